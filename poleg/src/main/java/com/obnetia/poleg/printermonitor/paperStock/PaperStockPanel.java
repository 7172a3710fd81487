/*
 * Shows each paper-tray row as a compact horizontal section. getRowFromPrinterMonitorTableModel
 * copies one table row, found by column name, into a six-slot array in its own order.
 * createSection turns that array into a tray label and an info label. The info label shows size,
 * type and weight in normal colour, or the state text in red when the status is missing or
 * "Error".
 */
package com.obnetia.poleg.printermonitor.paperStock;

import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTabPanel;
import com.obnetia.pos.ui.DynamicTabAbstract;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel Paper Stock unit, contains Paper Stock table doc.
 *
 */
public class PaperStockPanel extends PrinterMonitorTabPanel {

    /**
     * Fixed section height in pixels; the width of 1 set in createSection leaves horizontal sizing
     * to the layout.
     */
    private int SECTION_HEIGHT = 43;
    private int PADDING = 8;
    private int LABEL_WIDTH = 90;

    /**
     * Sets nothing up; init passes the same 0 and tab to the superclass as the other constructor
     * does.
     */
    public PaperStockPanel()
    {

    }


    public void init(DynamicTabAbstract dynamicTab)
    {
    	super.init(0,dynamicTab);
    }


    public PaperStockPanel(DynamicTabAbstract dynamicTab) {
        super(0, dynamicTab);
    }


    /**
     * Slot order differs from the table: 0 tray icon or text, 1 size, 2 type, 3 weight, 4 state, 5
     * status. A null cell throws, the exception is caught, and the remaining slots stay null.
     */
    public Object[] getRowFromPrinterMonitorTableModel(int row) {
        Object[] value = new Object[PaperStockDoc.MODEL_COL];

        try {

            value[0] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Tray"))).getIcon();
            // Falls back to the tray text when no icon was loaded.
            if(value[0] == null)
                value[0] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Tray"))).getDisplay();

            value[1] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Size"))).getDisplay();
            value[2] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Paper_Type"))).getDisplay();
            value[3] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Weight"))).getDisplay();
            value[4] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("State"))).getDisplay();
            value[5] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Status"))).getDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public JComponent createSection(Object[] data) {
        Box section = Box.createHorizontalBox();

        JPanel grid = new JPanel(new GridLayout(1,2,10,4));

        JLabel trayLabel = new JLabel();
        trayLabel.setHorizontalAlignment(JLabel.LEFT);
        trayLabel.setForeground(NORMAL_TEXT_COLOR);
        // The icon description holds the tray display text set by PaperStockDoc.
        if(data[0] instanceof ImageIcon) {
            trayLabel.setIcon((ImageIcon)data[0]);
            trayLabel.setText(((ImageIcon) data[0]).getDescription());
        }
        else{
            trayLabel.setText((String)data[0]);
        }

        JLabel infoLabel = new JLabel();
        infoLabel.setHorizontalAlignment(JLabel.LEFT);

        // Only a non-null status other than "Error" shows the media details; a null status also
        // takes the red branch.
        if(data[5] != null && !data[5].equals("Error")) {
            // The HTML paragraph breaks put size and type on the first line and weight on the
            // second.
            infoLabel.setText("<html><p>" + data[1] + " " + data[2] + "<p>" + data [3]);
            infoLabel.setForeground(NORMAL_TEXT_COLOR);
        }
        else{
            infoLabel.setText(data[4].toString());
            infoLabel.setForeground(RED_TEXT_COLOR);
        }

        grid.setOpaque(false);
        grid.setPreferredSize(new Dimension(1, SECTION_HEIGHT));

        grid.add(trayLabel);
        grid.add(infoLabel);

        // The strut indents each section by PADDING pixels before the grid.
        section.add(Box.createHorizontalStrut(PADDING));
        section.add(grid);

        return  section;
    }
}
