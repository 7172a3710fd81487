package com.obnetia.pos.printermonitor.paperStock;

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

public class PaperStockPanel
        extends PrinterMonitorTabPanel
{

  private int SECTION_HEIGHT = 42;
  private int PADDING = 8;

  public PaperStockPanel()
  {
    super();

  }  //-- PaperStockPanel()

  @Override
  public void init(DynamicTabAbstract dynamicTab)
  {
    super.init(0, dynamicTab); 
  }  //-- init

  /*
   * Will fill the data object[] from the printerMonitorTableModel
   * with the values to create the section:
   * data[0]: Tray
   * data[1]: Size
   * data[2]: Paper Type
   * data[3]: Weight
   * data[4]: Status
   */
  @Override
  public Object[] getRowFromPrinterMonitorTableModel(int row)
  {
    Object[] value = new Object[PaperStockDoc.MODEL_COL];
    // Any failure below, such as a missing column or a cell that is not a PrinterMonitorCell, is
    // swallowed; slots not yet filled stay null and the partial row is still returned.
    try
    {
      // first check the icon if exist.
      value[0] = ( (PrinterMonitorCell)printerMonitorTableModel.getValueAt(row,
              printerMonitorTableModel.findColumn("Tray"))).getIcon();
      // The tray falls back to the cell's display text when the cell has no icon.
      if (value[0] == null)
      {
        // if there is no icon get the text
        value[0] = ( (PrinterMonitorCell)printerMonitorTableModel.getValueAt(row,
                printerMonitorTableModel.findColumn("Tray"))).getDisplay();

      }
      value[PaperStockDoc.SIZE_COL] = ( (PrinterMonitorCell)printerMonitorTableModel.
                                       getValueAt(row,
              printerMonitorTableModel.findColumn("Size"))).getDisplay();
      value[PaperStockDoc.TYPE_COL] = ( (PrinterMonitorCell)printerMonitorTableModel.
                                       getValueAt(row,
              printerMonitorTableModel.findColumn("Paper_Type"))).getDisplay();
      value[PaperStockDoc.WEIGHT_COL] = ( (PrinterMonitorCell)
                                         printerMonitorTableModel.getValueAt(row,
              printerMonitorTableModel.findColumn("Weight"))).getDisplay();
      value[PaperStockDoc.STATUS_COL] = ( (PrinterMonitorCell)
                                         printerMonitorTableModel.getValueAt(row,
              printerMonitorTableModel.findColumn("Status"))).getDisplay();

    }
    catch (Exception ex)
    {
    }
    return value;
  }  //-- getRowFromPrinterMonitorTableModel

  /*
   * Will create a single section for the paper stock panel.
   * data[0]: Tray (icon or text)
   * data[1]: Size
   * data[2]: Paper Type
   * data[3]: Weight
   * data[4]: Status
   */
  @Override
  public JComponent createSection(Object[] data)
  {
    Box section = Box.createHorizontalBox();

    // One row of two equal columns: tray on the left, info on the right.
    JPanel grid = new JPanel(new GridLayout(1, 2));

    JLabel trayLabel = new JLabel();
    trayLabel.setHorizontalAlignment(JLabel.LEFT);
    trayLabel.setForeground(NORMAL_TEXT_COLOR);
    if (data[0] instanceof ImageIcon)
    {
      trayLabel.setIcon( (ImageIcon)data[0]);
      // The icon's description is also set as text, so the tray name shows beside the icon.
      trayLabel.setText( ( (ImageIcon)data[0]).getDescription());
    }
    else
    {
      trayLabel.setText( (String)data[0]);
    }

    // With a status that is neither null nor "0", the HTML paragraphs put size and paper type on
    // one line and weight on a second; otherwise only the size shows, in red.
    JLabel infoLabel = new JLabel();
    infoLabel.setHorizontalAlignment(JLabel.LEFT);

    // check if the status is empty
    if (data[4] != null && !data[4].equals("0"))
    {
      // print info size, paper type and weight
      infoLabel.setText("<html><p>" + data[1] + " " + data[2] + "<p>" +
                        data[3]);
      infoLabel.setForeground(NORMAL_TEXT_COLOR);
    }
    else
    {
      infoLabel.setText(data[1].toString());
      infoLabel.setForeground(RED_TEXT_COLOR);

    }

    grid.setOpaque(false);
    // The height fixes each section at SECTION_HEIGHT (42) pixels.
    grid.setPreferredSize(new Dimension(1, SECTION_HEIGHT));

    grid.add(trayLabel);
    grid.add(infoLabel);

    section.add(Box.createHorizontalStrut(PADDING));
    section.add(grid);
    return section;

  }  //-- createSection
}
