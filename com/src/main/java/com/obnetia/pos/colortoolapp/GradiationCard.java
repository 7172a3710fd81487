/*
 * Builds the gradation card: a table-selection panel stacked above a graph-controls panel, framed
 * by fixed-height padding and a separator on the right, and forwards each call it receives to one
 * or both of those panels. It registers itself with the MediatorImpl singleton when built, and
 * routes some table updates back out through that mediator to refresh the preview.
 */
package com.obnetia.pos.colortoolapp;

import com.obnetia.pos.colortoolapp.baseui.GradiationTablePanel;
import com.obnetia.pos.colortoolapp.baseui.GraphControlsPanel;
import com.obnetia.pos.colortoolapp.baseui.IGradationCard;
import com.obnetia.pos.colortoolapp.baseui.SimpleSeparator;
import com.obnetia.pos.colortoolapp.util.CommonUtils;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

public class GradiationCard extends JPanel implements
	IGradationCard
{
	static ResourceBundle res = CommonUtils.m_resourceBundle;

	private JPanel center_panel;

	/**
	 * Created at field initialization, which runs before the constructor body, so its undo button
	 * already exists when the table panel is built.
	 */
	private GraphControlsPanel controls_pan = new GraphControlsPanel();

	private SimpleSeparator vert_sep = new SimpleSeparator();

	private GradiationTablePanel grad_tbl_pan;

	/**
	 * Set false by selectGradationTable; setGradationTable reads it to skip one preview refresh
	 * and sets it back to true. close calls the table panel directly, so it leaves this flag as it
	 * is.
	 */
	private boolean m_sensitive = true;
	
	public GradiationCard()
	{
		setLayout(new BorderLayout(0, 10));

		// Registration comes before the child panels are built, so mediator calls that check for a
		// registered card, such as updatePreview, already see this card while the panels below are
		// created.
		MediatorImpl.getInstance().register(this);

		grad_tbl_pan = new GradiationTablePanel(this, controls_pan
				.getUndoButton());

		center_panel = new JPanel();
		
		add(center_panel, BorderLayout.CENTER);
		add(vert_sep, BorderLayout.EAST);

		center_panel.setLayout(new BorderLayout());

		JPanel middle_pane = new JPanel();
		middle_pane.setLayout(new BorderLayout());
		middle_pane.add(grad_tbl_pan, BorderLayout.NORTH);
		middle_pane.add(controls_pan, BorderLayout.CENTER);

		// In a BorderLayout north or south slot only the preferred height counts and the width is
		// stretched to the container, so these pads add 15-pixel strips above and below the middle
		// panel.
		JPanel pad_up = new JPanel() {
			public Dimension getPreferredSize()
			{
				return new Dimension(13000, 15);
			}
		};

		JPanel pad_down = new JPanel() {
			public Dimension getPreferredSize()
			{
				return new Dimension(13000, 15);
			}
		};

		center_panel.add(pad_up, BorderLayout.NORTH);
		center_panel.add(middle_pane, BorderLayout.CENTER);
		center_panel.add(pad_down, BorderLayout.SOUTH);

	}

	public GradiationTablePanel getGradiationTablePanel()
	{
		return grad_tbl_pan;
	}
	
	public boolean isTableReady(String gradTable)
	{
		return grad_tbl_pan.isTableReady(gradTable);
	}

	public void init()
	{
		grad_tbl_pan.init();
	}

	public void showRGBSeparations()
	{
		controls_pan.showRGBSeparations();
		grad_tbl_pan.showRGBSeparations();
	}

	public void setSeparations(Vector separations)
	{
		controls_pan.setSeparations(separations);
		grad_tbl_pan.updateDefaultGradationTable(separations);
	}

	public void imageLoaded()
	{
		controls_pan.imageLoaded();
		grad_tbl_pan.imageLoaded();
	}

	public void close()
	{
		grad_tbl_pan.onClosing();
		grad_tbl_pan.selectGradationTable("PB_None");
	}

	public void setMode(int mode)
	{
		controls_pan.setMode(mode);
		grad_tbl_pan.setMode(mode);
	}

	/**
	 * Lowering the flag before the selection means the next setGradationTable call skips its
	 * preview refresh, whichever table it carries.
	 */
	public void selectGradationTable(String gradationTableName)
	{
		m_sensitive = false;
		grad_tbl_pan.selectGradationTable(gradationTableName);

	}
	
	public String getAssignedGRDTableName()
	{
		return grad_tbl_pan.getAssignedGRDTableName();
	}

	public void clearUndoList()
	{
		controls_pan.clearUndoList();

	}

	public void setDefaultGradationInfo(GradationInfo info)
	{
		controls_pan.setDefaultGradationInfo(info);
		
		MediatorImpl.getInstance().updatePreview();
	}

	/**
	 * When the flag is up, refreshes the preview and logs the table name; any exception from
	 * either step is printed and not passed on to the caller.
	 */
	public void setGradationTable(GradationInfo info)
	{
		controls_pan.setGradationInfo(info);
		
		// a table chosen via selectGradationTable skips one preview refresh
		if (!m_sensitive)
		{
			m_sensitive = true;
		}

		else
		try
		{
			MediatorImpl.getInstance().updatePreview();

			System.out.println("GradationCard: table data received: "
					+ info.getTableName());
			
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	public GradationInfo getGradationInfo()
	{
		return controls_pan.getGradationInfo();
		
	}

}
