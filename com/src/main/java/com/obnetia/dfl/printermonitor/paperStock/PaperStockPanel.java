/*
 * Renders one paper-stock row as a padded horizontal section with two labels. The tray label shows
 * an icon with its description, or plain text. The info label shows only the size in red for an
 * empty status, or size, type and weight on two lines otherwise.
 * getRowFromPrinterMonitorTableModel reads the five cells by column name into the array that
 * createSection expects.
 */
package com.obnetia.dfl.printermonitor.paperStock;

import com.obnetia.dfl.printermonitor.PrinterMonitorTabPanel;
import com.obnetia.dfl.ui.DynamicTab;
import com.obnetia.pos.printermonitor.PrinterMonitorCell;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PaperStockPanel extends PrinterMonitorTabPanel{

	private int SECTION_HEIGHT  = 42; 
    private int PADDING = 8; 
                  
	/** 
	 * Creates a new paper stock tab panel.
	 */
	public PaperStockPanel(DynamicTab dtabServer) {
		super(0, dtabServer);
	}

	/**
	 * Cells are found by column name, so their order in the model does not matter. Any failure,
	 * such as a null cell, leaves the remaining entries null. Entry 0 holds the tray icon when
	 * present and its text otherwise.
	 */
	public Object[] getRowFromPrinterMonitorTableModel(int row){
		
		Object[] value = new Object[5];
		
		try {	    	
			
			value [0] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Tray"))).getIcon();
			
			if(value [0] == null)
			{
				value [0] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Tray"))).getDisplay();
			}
			
			value [1] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Size"))).getDisplay();	
			value [2] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Paper_Type"))).getDisplay();	
			value [3] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Weight"))).getDisplay();
			value [4] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Status"))).getDisplay();
		} catch (Exception e) {
			// ignore
		}
		
		return value;
	}
	
	
	public JComponent createSection(Object[] data){
		
		Box section = Box.createHorizontalBox();

		JPanel grid = new JPanel(new GridLayout(1,2));
		// first column
		JLabel trayLabel = new JLabel();
		trayLabel.setHorizontalAlignment(SwingConstants.LEFT);
		trayLabel.setForeground(NORMAL_TEXT_COLOR);
		
		// The icon's description holds the tray text, so the label shows both icon and name.
		if (data[0] instanceof ImageIcon){
			trayLabel.setIcon((ImageIcon)data[0]);
			trayLabel.setText(((ImageIcon)data[0]).getDescription());
		}
		else
			trayLabel.setText((String) data[0]);

		// second column
		JLabel infoLabel = new JLabel();
		infoLabel.setHorizontalAlignment(SwingConstants.LEFT);
		
		// A null or "0" status is treated as empty; data[1] must then be non-null, or toString
		// throws.
		if (data[4] == null || data[4].equals("0")){
			//Paper Tray Empty
			infoLabel.setText(data[1].toString());
			infoLabel.setForeground(RED_TEXT_COLOR);
		}else{
			// HTML paragraphs split the label into two lines: size and type on the first, weight
			// on the second.
			String text = "<html><p>" + data[1] + " " + data[2] + "<p>" +data[3] ;
			infoLabel.setText(text);
			infoLabel.setForeground(NORMAL_TEXT_COLOR);
		}

		grid.setOpaque(false);
		// Fixes the section height at SECTION_HEIGHT, with a nominal preferred width of 1.
		grid.setPreferredSize(new Dimension(1, SECTION_HEIGHT));
		grid.add(trayLabel);
		grid.add(infoLabel);
		
		// Leading strut of PADDING pixels indents each section.
		section.add(Box.createHorizontalStrut(PADDING));
		section.add(grid);
		
		return section;
	}

}
