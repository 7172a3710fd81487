/*
 * Shows the front and back of a job side by side in a GridBagLayout, each in its own
 * InnerPreviewPanel with its own preview bean. The front is always in column 0. The back's bean is
 * set to the BACK flat side, and the back is added at column 1 only when the front's imposition
 * input is duplex, otherwise it is removed. Job changes go to the front first, because the duplex
 * decision is read from the data the front has just rebuilt. Only then is the back updated. The
 * data getters and setFlat act on the front container alone.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;
import com.obnetia.pos.imposition.template.Template;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class FBPreviewPanel extends JPanel implements ILayoutContainer
{

private ILayoutContainer frontLayoutContainer;
private ILayoutContainer backLayoutContainer; 

private Insets insets = new Insets(0,0,0,0);
 private GridBagConstraints gbc = new GridBagConstraints
(0,0,1,1,1,1
		,GridBagConstraints.CENTER
		,GridBagConstraints.BOTH
		,insets
		,0,0);

	public FBPreviewPanel()
	{
		this(false);
	}
	
	/**
	 * Rotation can be turned on only through this argument, which sets the flag on both beans,
	 * because supportRotate does nothing.
	 */
	public FBPreviewPanel(boolean isSupportRotate)
	{
		GridBagLayout gbl = new GridBagLayout();
		
		this.removeAll();
		this.setLayout(gbl);
		
		frontLayoutContainer = new InnerPreviewPanel();
		backLayoutContainer = new InnerPreviewPanel();
		/*
		 * When rotation is supported, both front and back
		 * layouts are rotated.
		 */
		if(isSupportRotate){
			
			frontLayoutContainer.getPreviewDataBean().setLayoutShouldBeRotatedFlag(true);
			backLayoutContainer.getPreviewDataBean().setLayoutShouldBeRotatedFlag(true);
		}
		
		
		 gbc = new GridBagConstraints
		(0,0,1,1,1,1
				,GridBagConstraints.CENTER
				,GridBagConstraints.BOTH
				,insets
				,0,0);
		
		this.add((JComponent)frontLayoutContainer,gbc);
		
		
		backLayoutContainer.getPreviewDataBean().setFlat(Flat.FlatSide.BACK.ordinal());

		
	}
	
	public void jobDataHasChanged(Map m_currentValues_hash)
	{
		
		
		frontLayoutContainer.jobDataHasChanged(m_currentValues_hash);
		
		
		
		// Must follow the front update, since that call rebuilds the data that isDuplex is read
		// from.
		boolean isDuplex = frontLayoutContainer.getImpostionData().getImpositionInput().isDuplex();
		
	
		((JComponent)backLayoutContainer).setVisible(isDuplex);
		
		if(isDuplex)
		{
			 gbc.gridx = 1;
			 // Re-adding the back panel on later duplex updates is harmless, since Container.add
			 // removes a component from its current parent first. The shared gbc keeps gridx at 1
			 // from then on.
			 this.add((JComponent)backLayoutContainer,gbc);
			 backLayoutContainer.jobDataHasChanged(m_currentValues_hash);
		}
		else
		{
			gbc.gridx = 1;
			this.remove((JComponent)backLayoutContainer);
		}

	}
	
	
	public void jobDataHasChanged(Map m_currentValues_hash,Template template)
	{
		frontLayoutContainer.jobDataHasChanged(m_currentValues_hash,template);
		boolean isDuplex = frontLayoutContainer.getImpostionData().getImpositionInput().isDuplex();
		
		
		((JComponent)backLayoutContainer).setVisible(isDuplex);
		if(isDuplex)
		{
			gbc.gridx = 1;
			 this.add((JComponent)backLayoutContainer,gbc);
			 backLayoutContainer.jobDataHasChanged(m_currentValues_hash,template);
		}
		else
		{
			this.remove((JComponent)backLayoutContainer);
		}
		
	}
	

	
	
	/**
	 * Always false, whatever was passed to the constructor.
	 */
	public boolean isSupportRotate()
	{
		return false;
	}

	
	public void supportRotate(boolean supportRotate)
	{
	}

	

	public ImpositionData getImpostionData() {
		
		return frontLayoutContainer.getImpostionData();
	}

	
	public ImpositionPreviewDataBean getPreviewDataBean() {
		
		return frontLayoutContainer.getPreviewDataBean();
	}
	
	/**
	 * Changes only the front bean's flat side, since getPreviewDataBean returns the front's bean.
	 */
	public void setFlat(int flatSide)
	{
		getPreviewDataBean().setFlat(flatSide);
	}
	
	
}
