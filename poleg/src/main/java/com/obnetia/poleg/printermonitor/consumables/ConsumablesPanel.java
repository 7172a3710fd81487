/*
 * Turns rows of the consumables table model into Swing display sections.
 * getRowFromPrinterMonitorTableModel pulls a row out as three values, preferring each cell's icon
 * over its text. createSection lays the first two values out as labels in a padded horizontal box,
 * and the third value only decides whether the state label is drawn red.
 */
package com.obnetia.poleg.printermonitor.consumables;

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
import javax.swing.SwingConstants;

public class ConsumablesPanel extends PrinterMonitorTabPanel {

  /**
   * Preferred height of each section in pixels, and the width of the gap placed before it.
   */
  private int SECTION_HEIGHT = 32;
  private int PADDING = 8;

  public ConsumablesPanel() {
  }

  /**
   * Both ways of building the panel, the no-argument constructor followed by init or the
   * one-argument constructor, pass 3 to the base class.
   */
  public void init(DynamicTabAbstract dt) {
    super.init(3, dt);
  }

  public ConsumablesPanel(DynamicTabAbstract dt) {
    super(3, dt);
  }

  /**
   * @param a_row
   *          The row to be extracted
   * @return The chosen row (from a PrinterMonitorTableModel) as an Object array
   */
  public Object[] getRowFromPrinterMonitorTableModel(int a_row) {
    // Columns are found by header name. Any exception while reading a cell is swallowed, so the
    // entries not yet filled stay null.
    Object[] value = new Object[3];

    try {
      value[0] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(a_row, printerMonitorTableModel
          .findColumn("Item"))).getIcon();
      if (value[0] == null)
        value[0] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(a_row, printerMonitorTableModel
            .findColumn("Item"))).getDisplay();

      value[1] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(a_row, printerMonitorTableModel
          .findColumn("State"))).getIcon();
      if (value[1] == null)
        value[1] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(a_row, printerMonitorTableModel
            .findColumn("State"))).getDisplay();

      // Status is always taken as text, such as Error or an empty string, because createSection
      // only compares it.
      value[2] = ((PrinterMonitorCell) printerMonitorTableModel.getValueAt(a_row, printerMonitorTableModel
          .findColumn("Status"))).getDisplay();
    } catch (Exception exc) {
    }

    return value;
  }

  /**
   * @param a_data
   *          A row from the table model that will be the source for the tabs section
   * @return The JComponent to be used as the section (from a PrinterMonitorTableModel row)
   */
  public JComponent createSection(Object[] a_data) {
    Box section = Box.createHorizontalBox();
    JPanel sectionSubPanel = new JPanel(new GridLayout(1, 2, 10, 4));
    JLabel label1 = new JLabel();
    label1.setHorizontalAlignment(SwingConstants.LEFT);
    label1.setForeground(NORMAL_TEXT_COLOR);
    // An icon's description doubles as the label text. Any value that is not an icon is cast to
    // String.
    if (a_data[0] instanceof ImageIcon) {
      label1.setIcon((ImageIcon) a_data[0]);
      label1.setText(((ImageIcon) a_data[0]).getDescription());
    } else {
      label1.setText((String) a_data[0]);
    }
    JLabel label2 = new JLabel();
    label2.setHorizontalAlignment(SwingConstants.LEFT);
    label2.setForeground(NORMAL_TEXT_COLOR);
    if (a_data[1] instanceof ImageIcon) {
      label2.setIcon((ImageIcon) a_data[1]);
      label2.setText(((ImageIcon) a_data[1]).getDescription());
    } else {
      label2.setText((String) a_data[1]);
    }

    // Must match ConsumablesDoc's error text exactly; an empty status keeps the normal colour.
    if (a_data[2] != null && a_data[2].equals("Error"))
      label2.setForeground(RED_TEXT_COLOR);

    sectionSubPanel.setOpaque(false);
    // Fixes the preferred height at SECTION_HEIGHT; the preferred width is set to 1.
    sectionSubPanel.setPreferredSize(new Dimension(1, SECTION_HEIGHT));
    sectionSubPanel.add(label1);
    sectionSubPanel.add(label2);
    section.add(Box.createHorizontalStrut(PADDING));
    section.add(sectionSubPanel);

    return section;
  }
}
