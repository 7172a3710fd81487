/*
 * Shows paper stock rows as stacked sections. getRowFromPrinterMonitorTableModel reads the name,
 * size, weight and type cells of one row of the inherited table model and returns their display
 * texts, and createSection lays those four values out in one HTML label. Columns are found by
 * header name, so their order in the model does not matter here.
 */
package com.obnetia.nimron.printermonitor.paperStock;

import com.obnetia.pos.printermonitor.PrinterMonitorCell;
import com.obnetia.pos.printermonitor.PrinterMonitorTabPanel;
import com.obnetia.pos.ui.DynamicTabAbstract;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class defines PaperStockPanel object which extend PrinterMonitorTabPanel.
 * PaperStockPanel class renders sections for paper stock of printer.
 */
public class PaperStockPanel extends PrinterMonitorTabPanel {
    private int SECTION_HEIGHT   = 43;
    private int PADDING          = 8;

    /**
     * Creates the panel without a tab; init supplies the tab afterwards.
     */
    public PaperStockPanel() {
    }

    public void init(DynamicTabAbstract dynamicTab) {
        super.init(0, dynamicTab);
    }

    public PaperStockPanel(DynamicTabAbstract dynamicTab){
        super(0, dynamicTab);
    }

    /**
     * Returns the display texts of the name, size, weight and type cells of the given row.
     */
    public Object[] getRowFromPrinterMonitorTableModel(int row) {
        // If reading any cell fails, for example a null cell or one that is not a
        // PrinterMonitorCell, the exception is printed and that entry and the ones after it stay
        // null.
        Object[] value = new Object[PaperStockDoc.MODEL_COL];
        try {
            value[0] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Name"))).getDisplay();
            value[1] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Size"))).getDisplay();
            value[2] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Weight"))).getDisplay();
            value[3] = ((PrinterMonitorCell)printerMonitorTableModel.getValueAt(row, printerMonitorTableModel.findColumn("Type"))).getDisplay();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Builds a section showing the name in bold, followed by size, weight and type.
     */
    public JComponent createSection(Object[] data) {
            JPanel section = new JPanel(null);
            JLabel infoLabel = new JLabel();
            infoLabel.setHorizontalAlignment(SwingConstants.LEFT);                
            // The first value is bold on its own line, the other three follow joined by commas:
            // values N, S, W, T show N above "S, W, T", and a null value prints as "null".
            infoLabel.setText("<html><p><b>" +                								
            						data[0] +
            						"</b><p>" +
                                	data[1] +
                                	", " +
                                	data[2] +
                                	", " + 
                                	data[3]
                                );            
            infoLabel.setForeground(NORMAL_TEXT_COLOR);
            // The section has no layout manager, so the label needs explicit bounds: its own
            // preferred size, placed PADDING pixels from the top left corner.
            infoLabel.setBounds(new Rectangle(PADDING,
                                              PADDING,
                                              infoLabel.getPreferredSize().width,
                                              infoLabel.getPreferredSize().height));
            section.setOpaque(false);
            // With SECTION_HEIGHT 43 and PADDING 8, a label taller than 35 pixels reaches past the
            // section's preferred height.
            section.setPreferredSize(new Dimension(1, SECTION_HEIGHT));            
            section.add(infoLabel);
            return section;
    }
}
