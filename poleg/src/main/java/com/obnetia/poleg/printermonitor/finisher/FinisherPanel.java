/*
 * Renders the finisher table model as Swing sections, one for each consecutive run of rows that
 * share a finisher name. UpdatePanel reads rows through getRowFromPrinterMonitorTableModel, groups
 * them, and passes each group to createSection. createSection builds a header label and a
 * two-column grid of component and state labels, with red state text where Status is "Error".
 * Afterwards the dynamic tab's parent is revalidated and repainted on the Swing event thread.
 */
package com.obnetia.poleg.printermonitor.finisher;

import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTabPanel;
import com.obnetia.pos.ui.DynamicTabAbstract;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class FinisherPanel extends PrinterMonitorTabPanel	
{
	String prevSection = null;
	
	public FinisherPanel() {};
	
	public void init(DynamicTabAbstract dynamicTab) 
	{
		super.init(1, dynamicTab);
	}
	
	public FinisherPanel(DynamicTabAbstract dynamicTab)
	{
		super(1, dynamicTab);
	}
	
	public void UpdatePanel()
	{
		// Old sections are dropped so the rebuild does not duplicate them.
		removeAll();
		try 
		{
			int count = printerMonitorTableModel.getRowCount();
			Vector vector = null;
			int i = 0;
			for (i=0;i<count;i++)
			{
				Object[] row = getRowFromPrinterMonitorTableModel(i);
				for (int j=0;j<row.length;j++)
				{
					// The row array has six slots but only four are filled, so the rest become
					// empty strings here. This also keeps the name comparison below from hitting
					// null.
					if (row[j] == null)
					{
						row[j] = new String("");
					}
				}
				// start a new section whenever the finisher name changes
				if (vector != null)
				{
					// Only adjacent rows are grouped. For example, names A, A, B, A produce three
					// sections: AA, B and A.
					if (!row[0].equals(((Object[])vector.get(0))[0]))
					{
						Object[] data = vector.toArray();
						JComponent section = createSection(data);
						addSection(section);
						vector = new Vector();
					}
				}
				else
				{
					vector = new Vector();					
				}
				vector.add(row);							
			}
			// Flushes the last group; vector stays null only when the model has no rows, and then
			// no section is added.
			if (vector != null)
			{
				Object[] data = vector.toArray();
				JComponent section = createSection(data);
				addSection(section);
			}
			// Called now and again after the deferred layout refresh.
			updateStatus();
			SwingUtilities.invokeLater(new Runnable() 
			{
				public void run() 
				{
					((JPanel)dynamicTab.getParent()).revalidate();
					((JPanel)dynamicTab.getParent()).repaint();
					updateStatus();
				}
			});
		}
		catch (Exception e)
		{
			// Sections added before the exception stay on the panel.
			e.printStackTrace();
		}
	}
	
	public Object[] getRowFromPrinterMonitorTableModel(int row)
	{
		Object[] value = new Object[6];
		try
		{
			// Columns are looked up by name, so these strings must match FinisherDoc's column
			// identifiers.
			value[0] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Finisher"))).getDisplay();
			value[1] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Component"))).getDisplay();
			// Prefers the state icon and falls back to the display text; createSection shows an
			// icon in this slot as the label icon and text as the label text.
			value[2] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("State"))).getIcon();
			if (value[2] == null)
			{
				value[2] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("State"))).getDisplay();
			}
			value[3] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Status"))).getDisplay();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return value;
	}

	public JComponent createSection(Object[] data)
	{
		// One grid row per table row, two columns, with 4-pixel gaps.
		GridLayout gridLayout = new GridLayout(data.length, 2, 4, 4);
		JPanel grid = new JPanel(gridLayout);
		grid.setOpaque(false);
		Object[] row = null;
		row = (Object[])data[0];
		// The header takes its text from the first row; every row in a group shares this name.
		JLabel finisher = new JLabel((String)row[0]);
		finisher.setHorizontalAlignment(SwingConstants.LEFT);
		finisher.setForeground(YELLOW_TEXT_COLOR);
		for (int i=0;i<data.length;i++)
		{
			row = (Object[])data[i];
			JLabel type = new JLabel((String)row[1]);
			type.setHorizontalAlignment(SwingConstants.LEFT);
			type.setForeground(NORMAL_TEXT_COLOR);
			grid.add(type);
			JLabel status = new JLabel();
			status.setHorizontalAlignment(SwingConstants.LEFT);
			status.setForeground(NORMAL_TEXT_COLOR);
			if (row[2] instanceof Icon)
			{
				status.setIcon((Icon)row[2]);
			}
			else
			{
				status.setText((String)row[2]);
			}
			// Matches the Error mark that FinisherDoc writes for any non-ready state.
			if ((row[3] != null) && (row[3].equals("Error")))
			{
				status.setForeground(RED_TEXT_COLOR);
			}
			grid.add(status);
		}
		JPanel section = new JPanel(new BorderLayout());
		JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,20,10));
		headerPanel.add(finisher);
		JPanel bottomPad = new JPanel();
		JPanel leftPad = new JPanel();
		JPanel rightPad = new JPanel();
		headerPanel.setOpaque(false);
		bottomPad.setOpaque(false);
		leftPad.setOpaque(false);
		rightPad.setOpaque(false);
		// 20-pixel side pads inset the grid from the section edges.
		Dimension dim = new Dimension(20,1);
		leftPad.setPreferredSize(dim);
		rightPad.setPreferredSize(dim);
		section.add(headerPanel,BorderLayout.NORTH);
		section.add(bottomPad,BorderLayout.SOUTH);
		section.add(leftPad,BorderLayout.WEST);
		section.add(rightPad,BorderLayout.EAST);
		section.add(grid, BorderLayout.CENTER);
		return section;
	}
}
