/*
 * Builds a padded panel around a single borderless table that is backed by a
 * PrinterMonitorTableModel and shown in a scroll pane, with fixed-height empty strips above and
 * below it. The constructors only run jbInit for layout. initTable (look of the table) and
 * initTableColumn (headers, widths and alignment from a data group) are protected and are not
 * called here, so whoever builds or extends the panel must call them after construction.
 */
package com.obnetia.spire.printermonitor;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.pos.printermonitor.PrinterMonitorTableModel;
import com.obnetia.spire.common.ui.STableHeaderCellRenderer;
import com.obnetia.spire.common.ui.SUI;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PrinterMonitorPanel extends JPanel
{
  protected BorderLayout borderLayout1 = new BorderLayout();
  /**
   * The model is created with the table, so the column count that initTableColumn reads comes from
   * PrinterMonitorTableModel.
   */
  protected JTable viewJTable = new JTable(new PrinterMonitorTableModel());
  protected JScrollPane tableScrollPane1 = new JScrollPane();

  protected JPanel northJPanel = new JPanel();
  protected JPanel southJPanel = new JPanel();
  protected JPanel eastJPanel = new JPanel();
  protected JPanel westJPanel = new JPanel();

  /**
   * Pixel sizes of the empty edge strips around the table.
   */
  public static final int NORTH_PANEL_H = 20;
  public static final int SOUTH_PANEL_H = 10;
  public static final int EAST_PANEL_W = 10;
  public static final int WEST_PANEL_W = 10;

  /**
   * Any exception from jbInit is printed and swallowed, which can leave the panel only partly laid
   * out.
   */
  public PrinterMonitorPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public PrinterMonitorPanel(IDataGroup infoGroup)
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Turns off grid lines and cell selection, and left-aligns the header text.
   */
  protected void initTable()
  {
    STableHeaderCellRenderer headerRenderer = new STableHeaderCellRenderer();
    headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);

    PrinterMonitorCellRenderer cellRenderer = new PrinterMonitorCellRenderer();

    SUI.setSStyle(viewJTable, cellRenderer, headerRenderer);

    viewJTable.setShowGrid(false);
    viewJTable.setShowHorizontalLines(false);
    viewJTable.setShowVerticalLines(false);
    viewJTable.setCellSelectionEnabled(false);
  }

  /**
   * Pairs the group's params with the table's columns by position, starting from the first param,
   * and stops when either runs out. Surplus params are ignored, and surplus columns keep their
   * defaults. Each param's string value becomes the header through the display lookup, and its
   * Width attribute becomes the preferred width. A missing or non-numeric Width makes
   * Integer.parseInt throw NumberFormatException and stops the method. The cast needs the model to
   * be a DefaultTableModel, or it throws ClassCastException. A null group changes nothing.
   */
  protected void initTableColumn(IDataGroup infoGroup)
  {
    if (infoGroup != null)
    {
      DefaultTableModel model = (DefaultTableModel) viewJTable.getModel();

      int col = 0, columnCount = model.getColumnCount();
      TableColumnModel columnModel = viewJTable.getColumnModel();

      // Rewinding first makes the walk start at the first param even if the group was read
      // earlier.
      infoGroup.rewindParams();
      IDataParam param = infoGroup.nextIDataParam();

      while (col < columnCount && param != null)
      {
        TableColumn tableColumn = columnModel.getColumn(col);
        tableColumn.setMinWidth(20);

        String display = PrinterMonitorDoc.getPrinterMonitorDisplay(param.getStringValue());
        tableColumn.setHeaderValue(display);

        tableColumn.setPreferredWidth(Integer.parseInt(param.getAttribute("Width")));

        String position = param.getAttribute("TextPosition");
        // Only the exact value "LEFT" gets its own renderer for that column; any other value or a
        // missing attribute keeps the table's default renderer.
        if (position != null && position.equals("LEFT"))
        {
          PrinterMonitorCellRenderer cellRenderer = new PrinterMonitorCellRenderer();
          cellRenderer.setHorizontalTextPosition(SwingConstants.LEFT);

          tableColumn.setCellRenderer(cellRenderer);
        }

        col++;
        param = infoGroup.nextIDataParam();
      }
    }
  }

  /**
   * getWidth() and getHeight() are still 0 here, so the strips' preferred sizes are 0 in their
   * free dimension. BorderLayout only uses the height of north and south parts, so the strips end
   * up 20 and 10 pixels tall.
   */
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    this.setBackground(PrinterMonitorView.GUI_BODY_BACKGROUND_COLOR);

    northJPanel.setSize(getWidth(), NORTH_PANEL_H);
    northJPanel.setPreferredSize(new Dimension(getWidth(), NORTH_PANEL_H));
    northJPanel.setOpaque(false);

    southJPanel.setSize(getWidth(), SOUTH_PANEL_H);
    southJPanel.setPreferredSize(new Dimension(getWidth(), SOUTH_PANEL_H));
    southJPanel.setOpaque(false);

    eastJPanel.setSize(EAST_PANEL_W, getHeight());
    eastJPanel.setPreferredSize(new Dimension(EAST_PANEL_W, getHeight()));
    eastJPanel.setOpaque(false);

    westJPanel.setSize(WEST_PANEL_W, getHeight());
    westJPanel.setPreferredSize(new Dimension(WEST_PANEL_W, getHeight()));
    westJPanel.setOpaque(false);

    tableScrollPane1.setBorder(null);
    // Adding the table to the viewport makes it the viewport's view.
    tableScrollPane1.getViewport().add(this.viewJTable, BorderLayout.CENTER);
    // Giving the viewport the table's background makes the empty area below the last row match the
    // table.
    tableScrollPane1.getViewport().setBackground(this.viewJTable.getBackground());

    this.add(northJPanel, BorderLayout.NORTH);
    this.add(southJPanel, BorderLayout.SOUTH);
    this.add(tableScrollPane1, BorderLayout.CENTER);
  }
}
