/*
 * Acts as a single shared hub linking the color-tool dialog, gradation card and table panel: each
 * registers itself here, and calls from outside are forwarded to whichever of them holds the data.
 */
package com.obnetia.pos.colortoolapp;

import com.obnetia.pos.colortoolapp.baseui.BrowsePanel;
import com.obnetia.pos.colortoolapp.baseui.GradiationTablePanel;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;

import java.util.Vector;

import javax.swing.JDialog;

public class MediatorImpl implements 
	IExternalMediator
{
	private static MediatorImpl instance = null;
	
	private ColorToolDialog dialog;
	
	private GradiationTablePanel tbl_panel;
	
	private BrowsePanel browse_panel;
	
	private GradiationCard grd_card;
	
	public static boolean IN_OUT_SPINNERS_SHOWN = true;
	
	/**
	 * Creates the instance lazily on the first call; later calls return that same object.
	 */
	public static MediatorImpl getInstance()
	{
		if (instance == null)
			instance = new MediatorImpl();
		
		return instance;
	}
	
	private MediatorImpl()
	{
		
	}
	
	
	/**
	 * The card, not the dialog, is checked: once a card is registered, this and updatePreview call
	 * the dialog unguarded, so setColorToolDialog must have been called first.
	 */
	public void imageLoaded()
	{
		if (grd_card != null)
			dialog.imageLoaded();
	}
	
	
	/**
	 * Unlike imageLoaded, this has no null check, so a card must already be registered;
	 * getCurrentTableName and getGradationInfo likewise need their panel registered.
	 */
	public void setSeparations(Vector separations)
	{
		grd_card.setSeparations(separations);
	}
	
	
	public void setTableChanged()
	{
		if (tbl_panel != null)
			tbl_panel.setTableChanged();
	}
	
	
	public String getCurrentTableName()
	{
		return tbl_panel.getAssignedGRDTableName();
	}
	
	
	/**
	 * A null name or an unregistered table panel makes this a no-op.
	 */
	public void newJobLoaded(String gradTableName)
	{
		if (gradTableName == null)
			return;
		
		if (tbl_panel != null)
			tbl_panel.selectGradationTable(gradTableName);
	}

	
	public void updatePreview()
	{
		if (grd_card == null)
			return;
		
		dialog.updatePreview();
	}
	
	
	/**
	 * The cast requires a ColorToolDialog; any other JDialog throws ClassCastException.
	 */
	public void setColorToolDialog(JDialog dialog)
	{
		this.dialog = (ColorToolDialog)dialog;
	}
	
	
	public JDialog getDialog()
	{
		return (JDialog)dialog;
	}
	
	
	public void register(GradiationTablePanel tbl_panel)
	{
		this.tbl_panel = tbl_panel;
	}
	
	
	public void register(GradiationCard card)
	{
		this.grd_card = card;
	}
	
	
	public void register(BrowsePanel panel)
	{
		this.browse_panel = panel;
	}
	
	
	public GradationInfo getGradationInfo()
	{
		return grd_card.getGradationInfo();
	}

	
	public BrightnessContrastInfo getBrightnessContrastInfo()
	{
		return null;
	}

	
	public HSLTableInfo getHSLInfo()
	{
		return null;
	}

}
