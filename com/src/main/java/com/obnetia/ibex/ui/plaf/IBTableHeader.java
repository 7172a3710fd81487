/*
 * Gives table headers their own look-and-feel key and a default column renderer. The header
 * reports "IBTableHeaderUI" as its UI class ID, so UIManager resolves its delegate under that key.
 * createDefaultRenderer supplies a left-aligned UIResourceTableCellRenderer, which restyles itself
 * on every paint request from the table's header and from a border read from UIManager.
 */
package com.obnetia.ibex.ui.plaf;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class IBTableHeader
    extends JTableHeader {
  private static final String uiClassID = "IBTableHeaderUI";

  public IBTableHeader() {
    super();
  }

  public IBTableHeader(TableColumnModel cm) {
    super(cm);
  }


  /**
   * UIManager maps this ID to a delegate class, so the defaults table needs an entry under this
   * key.
   */
  public String getUIClassID(){
    return uiClassID ;
  }



  protected TableCellRenderer createDefaultRenderer() {
    DefaultTableCellRenderer label =
        new UIResourceTableCellRenderer();
    label.setHorizontalAlignment(SwingConstants.LEFT);
    return label;
  }

  public static class UIResourceTableCellRenderer
      extends DefaultTableCellRenderer
      implements UIResource {
    private EmptyIcon emptyIcon = new EmptyIcon();

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus, int row,
                                                   int column) {
      if (table != null) {
        JTableHeader header = table.getTableHeader();
        if (header != null) {
          setForeground(header.getForeground());
          setBackground(header.getBackground());
          setFont(header.getFont());
        }
      }

      // The icon is non-null but zero-sized, so the label still adds the 7-pixel icon-text gap and
      // the title starts 7 pixels inside the border.
      setIcon(emptyIcon);
      setText( (value == null) ? "" : value.toString());
      setBorder(UIManager.getBorder("IBTableHeader.cellBorder"));
      setIconTextGap(7);
      return this;
    }
  }

  private static class EmptyIcon
      implements Icon {
    public void paintIcon(Component c, Graphics g, int x, int y) {}

    public int getIconHeight() {
      return 0;
    }

    public int getIconWidth() {
      return 0;
    }
  }
}
