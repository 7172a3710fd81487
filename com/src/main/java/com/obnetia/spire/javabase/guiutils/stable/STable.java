/*
 * Wraps a Table in a scroll pane inside a panel and adds a header popup with check items that show
 * or hide removable columns. The column model, selection model, header columns, menu-item models
 * and row colours all come from STableModel, so the panel and the model share that state. jbInit
 * wires every listener once, from whichever constructor runs. Mouse, selection and scroll events
 * are routed to handlers that repaint, snap scrolling to whole rows, and forward selection and
 * right-click events to listeners kept in copy-on-write Vectors. paint extends row colours and
 * selection into the empty viewport area to the right of the columns.
 */
package com.obnetia.spire.javabase.guiutils.stable;

import com.obnetia.spire.common.ui.STableHeaderCellRenderer;
import com.obnetia.spire.common.ui.SUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.MenuElement;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
  * The STable class is a panel holding a scrollable table
 * with a column visibility popup menu.
 *
 */
public class STable extends JPanel {
    BorderLayout borderLayout1 = new BorderLayout();
    STableModel sModel = null;
    TableSorter sorter = null;
    DefaultTableColumnModel tcModel = null;
    Table table = null;
    /**
     * Listener lists are replaced with fresh copies on each add or remove, never edited in place,
     * so a fire loop can walk an old reference safely.
     */
    private transient Vector buttonClickedListeners;
    private transient Vector listSelectionListeners;
    private transient Vector tableRightClickedListeners;
    JPopupMenu columnsPopupMenu = new JPopupMenu();
    JScrollPane scrollPane = null;
    /**
     * Set only by updateSortHeaderRenderer, and only when a sorter exists; it stays null
     * otherwise.
     */
    public SortTableHeaderCellRenderer headerRenderer = null;

    public STable(STableModel sModel) {
        this.sModel = sModel;
        // If building the table or jbInit fails, the exception is only printed, leaving a panel
        // whose scroll pane and listeners may be missing.
        try {
            this.table = new Table(sModel, sModel.getCm(), sModel.getSm());
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    public javax.swing.JScrollPane getScrollPane(){
        return scrollPane;
    }
    
    public STable(TableSorter sorter) {
        this.sorter = sorter;
        // The cast runs outside the try block, so a sorter whose model is not an STableModel makes
        // this constructor throw ClassCastException.
        this.sModel = (STableModel) sorter.model;
        try {
            this.table = new Table(sorter, sModel.getCm(), sModel.getSm());
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Uses a caller-built table as is; the caller must make it share sModel's column and selection
     * models, since the handlers below work through sModel.getCm() and sModel.getSm().
     */
    public STable(TableSorter sorter, Table table) {
        this.sorter = sorter;
        this.sModel = (STableModel) sorter.model;
        this.table = table;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    //Component initialization

    private void jbInit() throws Exception{
        // This local renderer shadows the field; updateSortHeaderRenderer, called next, replaces
        // it with a sort renderer when a sorter is present.
        STableHeaderCellRenderer headerRenderer = new STableHeaderCellRenderer();

        headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        SUI.setSStyle(table, null, headerRenderer);

        updateSortHeaderRenderer();

        scrollPane = new JScrollPane(table);

        setLayout(borderLayout1);
        table.setIntercellSpacing(new Dimension(0, 0));
        table.setRowHeight(19);
        table.setRowMargin(1);
        table.getTableHeader().setBackground(new Color(220, 220, 220));
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setShowHorizontalLines(false);
        table.setShowVerticalLines(false);
        table.setFocusTraversalPolicy(null);
        //the setting make the tab key can move the focus in the table,the component out of the table.
        java.util.Set set = new java.util.HashSet();
        // Tab and Shift+Tab become the only traversal keys, so they move focus out of the table
        // instead of between cells.
        KeyStroke instanceKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
        set.add(instanceKeyStroke);
        table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);
        instanceKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK);
        set.clear();
        set.add(instanceKeyStroke);
        table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, set);

        scrollPane.setBorder(BorderFactory.createEtchedBorder(new Color(180,180,180),new Color(225,225,225)));
        scrollPane.getViewport().setBackground(Color.WHITE);
        add(scrollPane, BorderLayout.CENTER);
        setBackground(new Color(220, 220, 220));

        // The header column array is indexed in step with the column model, so both must hold at
        // least getColumnCount() entries.
        for (int i = 0; i < sModel.getColumnCount(); i++) {
            TableColumn tc = sModel.getCm().getColumn(i);
            SHeaderColumn shc = sModel.getHeaderColumns()[i];
            boolean isShow = true;
            int size = shc.getSize();

            // A size of 0 pins the column to zero width and later leaves its menu item unchecked.
            // A negative size matches neither branch, so the column keeps its default widths and
            // is shown.
            if (size == 0) {
                tc.setMinWidth(0);
                tc.setMaxWidth(0);
                isShow = false;
            } else if (size > 0) {
                // TableColumn clamps its width into the new bounds, so pinning min and max to size
                // forces the width to exactly size before the bounds are relaxed. For size 120 the
                // width becomes 120 and then stays 120, while the user can still resize between 15
                // and Integer.MAX_VALUE.
                tc.setMinWidth(size);
                tc.setMaxWidth(size);
                tc.setMinWidth(15);
                tc.setMaxWidth(Integer.MAX_VALUE);
            }
            if (shc.isRemovable()) {
                JCheckBoxMenuItem jMenuItem = new JCheckBoxMenuItem(shc.
                                         getName());
                jMenuItem.setName(shc.
                                         getNameKey());
                // The check item shares the model's ButtonModel, and the listener is attached to
                // that model, so toggling the model from anywhere shows or hides the column.
                jMenuItem.setModel(sModel.getMenuItemModel(i));
                sModel.getMenuItemModel(i).setSelected(isShow);
                jMenuItem.setBackground(new Color(220, 220, 220));
                sModel.getMenuItemModel(i).addActionListener(new
                        ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jMenuItem_actionPerformed(e);
                    }
                });
                columnsPopupMenu.add(jMenuItem);
            }
        }
        if (sorter != null) {
            sorter.addMouseListenerToHeaderInTable(table);
            sorter.addKeyListenerToTable(this);
        }
        ListSelectionModel listSelectionModel1 = table.getSelectionModel();

        listSelectionModel1.addListSelectionListener(new
                ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                jTable1_selChanged(e);
            }
        });
        // A model change only repaints, so the strip painted by paint picks up new row colours.
        sModel.addTableModelListener(new
                                                  TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    sModel_tableChanged(e);
                }
            });
        // Listens on press, not release, so the row under the pointer is selected before any
        // context menu a listener opens.
        table.addMouseListener(new
                                                  MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    jTable_mouseRightClicked(e);
                }
            });
            table.getTableHeader().addMouseListener(new
             MouseAdapter() {
          public void mouseReleased(MouseEvent e) {
            jTableHeader_mouseRightClicked(e);
          }
        });
                table.getTableHeader().addMouseMotionListener(new
         MouseMotionAdapter() {
       public void mouseDragged(MouseEvent e) {
         jTableHeader_mouseDragged(e);
       }
     });
        scrollPane.getVerticalScrollBar().addAdjustmentListener(new
                AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                scrollPane_adjustmentValueChanged(e);
            }
        });
        scrollPane.getViewport().addMouseListener(new
                                            MouseAdapter() {
                                        public void mouseReleased(MouseEvent
                        e) {
            viewport_mouseClicked(e);
        }
    });
    }

    public Table getTable() {
        return table;
    }

    /**
     * The action command must equal a column identifier in the column model, because
     * getColumnIndex looks it up by identifier and throws IllegalArgumentException when none
     * matches. Hiding pins the width to 0. Showing restores the 15..MAX bounds with a preferred
     * width of 80.
     */
    public void jMenuItem_actionPerformed(ActionEvent e) {
        TableColumnModel tcm = sModel.getCm();
        int index = tcm.getColumnIndex(e.getActionCommand());
        TableColumn tc = tcm.getColumn(index);
        ButtonModel jb = (ButtonModel) e.getSource();

        if (!jb.isSelected()) {
            tc.setMinWidth(0);
            tc.setMaxWidth(0);
        } else {
            tc.setMinWidth(15);
            tc.setMaxWidth(Integer.MAX_VALUE);
            tc.setPreferredWidth(80);
        }
    }

    public void sModel_tableChanged(TableModelEvent e) {
        repaint();
    }

    void jTable1_selChanged(ListSelectionEvent e) {
        fireValueChanged(e);
        repaint();
    }

        /**
         * The row is found by dividing y by the fixed row height, so rows must all be 19 pixels
         * tall. For example, y=45 gives 45/19 = 2. The y check drops clicks below the last row. A
         * row that is already selected keeps the current multi-selection, so the listeners receive
         * every selected row.
         */
        public void jTable_mouseRightClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3 && e.getY() < table.getHeight()) {
          TableRightClickedEvent rightClickEvent = new TableRightClickedEvent(this);
          rightClickEvent.x = e.getX();
          rightClickEvent.y = e.getY();

          int rowId = e.getY() / table.getRowHeight();

          if (!table.isRowSelected(rowId)) {
            sModel.getSm().clearSelection();
            sModel.getSm().setSelectionInterval(rowId, rowId);
          }
          rightClickEvent.selectedRows = table.getSelectedRows();
          fireDataChanged(rightClickEvent);
          repaint();
        }
      }
    /**
     * Same row arithmetic as the right-click handler, but with no button or height check, so a y
     * past the last row yields an index beyond the model.
     */
    public void rowSelect(MouseEvent e){
            int rowId = e.getY() / table.getRowHeight();
          if (!table.isRowSelected(rowId)) {
            sModel.getSm().clearSelection();
            sModel.getSm().setSelectionInterval(rowId, rowId);
          }
    }

    void jTableHeader_mouseRightClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3) {
            Component[] menuItems = columnsPopupMenu.getComponents();

            // The popup only opens when at least one column is removable.
            if (menuItems.length > 0) {
                columnsPopupMenu.show(table.getTableHeader(), e.getX(), e.getY());
            }
        }
    }

    void jTableHeader_mouseDragged(MouseEvent e) {
        repaint();
    }

    /**
     * Snaps the vertical scroll value down to a multiple of the unit increment so the top row is
     * never cut, except near the end, where it goes to the true maximum. With unit 19 and maximum
     * minus visible amount 200, the aligned limit is 190. A value of 50 becomes 38, 195 becomes
     * 200, and 190 or 200 stay unchanged. A unit increment of 0 makes these divisions throw
     * ArithmeticException. The setValue call raises another event, which finds the value already
     * aligned.
     */
    void scrollPane_adjustmentValueChanged(AdjustmentEvent e) {
        repaint();

        int value = e.getValue();
        JScrollBar scrollBar = (JScrollBar) e.getSource();
        int unitValue = scrollBar.getUnitIncrement();
        int maxValue = scrollBar.getMaximum() - scrollBar.getVisibleAmount();

        if (value < maxValue / unitValue * unitValue) {
            scrollBar.setValue(value / unitValue * unitValue);
        } else if (value > maxValue / unitValue * unitValue &&
                   value != maxValue) {
            scrollBar.setValue(maxValue);
        }
    }

    void viewport_mouseClicked(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();

        // Only clicks in the empty viewport area to the right of the columns and above the bottom
        // of the rows are handled here; clicks on the table itself go to its own listeners.
        if (x > table.getWidth() && y < table.getHeight()) {
            // When scrolled, the table sits at a negative y in the viewport. For example, at -38,
            // a click at y=10 maps to row (10+38)/19 = 2.
            int minY = table.getY();

            if (e.getButton() == MouseEvent.BUTTON1) {
                int rowId = (y - minY) / table.getRowHeight();

                if (e.isControlDown()) {
                    sModel.getSm().addSelectionInterval(rowId, rowId);
                } else {
                    sModel.getSm().setSelectionInterval(rowId, rowId);
                }
            } else {
                // Shifts the point into table coordinates so the right-click handler can reuse its
                // own row arithmetic. That handler still ignores buttons other than BUTTON3.
                e.translatePoint(0, -minY);
                jTable_mouseRightClicked(e);
            }
        }
    }

    public void paint(Graphics g) {
        super.paint(g);

        int tblHeight = table.getHeight();

        if (tblHeight <= 0) {
            return;
        }
        int tblWidth = table.getWidth();
        int vWidth = scrollPane.getViewport().getWidth();

        // With AUTO_RESIZE_OFF the columns can be narrower than the viewport. The strip to their
        // right is then filled so row colours and selection appear to span the full width, and the
        // clip keeps this painting inside that strip.
        if (tblWidth < vWidth) {
            int tblMy = table.getY();
            int vMy = scrollPane.getViewport().getY();
            int rheight = table.getRowHeight();

            g.setClip(tblWidth, vMy, vWidth - tblWidth,
                      table.getVisibleRect().height);

            // Keys must be Integer row indexes and values Colors, as the casts below require. Each
            // band is drawn one pixel short of the row height.
            Hashtable rbg = sModel.getRowBG();

            Enumeration rowKeys = rbg.keys();

            while (rowKeys.hasMoreElements()) {
                Integer key = (Integer) rowKeys.nextElement();
                int rowIndex = key.intValue();

                g.setColor((Color) rbg.get(key));
                g.fillRect(tblWidth, vMy + rowIndex * rheight + tblMy,
                           vWidth - tblWidth, rheight - 1);
            }

            // Selection is painted after the row colours so selected rows win over any custom
            // background.
            int[] rows = table.getSelectedRows();

            g.setColor(table.getSelectionBackground());
            for (int i = 0; i < rows.length; i++) {
                g.fillRect(tblWidth, vMy + rows[i] * rheight + tblMy,
                           vWidth - tblWidth, rheight - 1);

            }
        }
    }

    public void setBG(Color color) {
        table.setBackground(color);
        scrollPane.getViewport().setBackground(color);
    }

    public void setTestabilityIDs(String tableTestabilityID,
                                  String popupTestabilityID, String
                                  scrollTestabilityID) {
        table.setName(tableTestabilityID);
        columnsPopupMenu.setName(popupTestabilityID);

        // Each popup item is renamed to popupID_nameKey, for example "P_size". A second call
        // prefixes the names again.
        MenuElement[] meArray = columnsPopupMenu.getSubElements();

        for (int i = 0; i < meArray.length; i++) {
            Component mi = meArray[i].getComponent();

            mi.setName(popupTestabilityID + "_" + mi.getName());
        }
        scrollPane.setName(scrollTestabilityID);
    }

    public void updateSortHeaderRenderer() {
        if (sorter != null) {
            this.headerRenderer = null;
            this.headerRenderer = new SortTableHeaderCellRenderer();
            SUI.setSStyle(table, null, headerRenderer);
            // The sorter's direction is reset to -1 whenever a new sort renderer is installed.
            sorter.direction = -1;
        }
    }


    /**
       * Remove a ListSelectionListener.
       */
      public synchronized void removeListSelectionListener(ListSelectionListener l) {
        if (listSelectionListeners != null && listSelectionListeners.contains(l)) {
            Vector v = (Vector)listSelectionListeners.clone();
            v.removeElement(l);
            listSelectionListeners = v;
        }
    }

    /**
        * Add a ListSelectionListener.
        */
       public synchronized void addListSelectionListener(ListSelectionListener l) {
         // Adding an already registered listener changes nothing. Otherwise a copy with the new
         // listener replaces the list.
         Vector v = listSelectionListeners == null ? new Vector(2) : (Vector) listSelectionListeners.clone();
         if (!v.contains(l)) {
           v.addElement(l);
           listSelectionListeners = v;
         }
       }

       /**
        * The ListSelectionListeners will be told whenever the table selection has changed.
        */
       protected void fireValueChanged(ListSelectionEvent e) {
         if (listSelectionListeners != null) {
           Vector listeners = listSelectionListeners;
           int count = listeners.size();
           // Firing is unsynchronized but walks the Vector read once above. Because add and remove
           // swap in new Vectors, listeners added or removed during the loop take effect only on
           // the next event.
           for (int i = 0; i < count; i++) {
             ((ListSelectionListener) listeners.elementAt(i)).valueChanged(e);
           }
         }
       }
       
       /**
           * Remove a TableRightClickedListener.
           */
          public synchronized void removeTableRightClickedListener(TableRightClickedListener l) {
            if (tableRightClickedListeners != null && tableRightClickedListeners.contains(l)) {
                Vector v = (Vector)tableRightClickedListeners.clone();
                v.removeElement(l);
                tableRightClickedListeners = v;
            }
        }

        /**
           * Add a TableRightClickedListener.
           */
          public synchronized void addTableRightClickedListener(TableRightClickedListener l) {
            // Same copy-on-write rule as the selection listeners: duplicates are ignored and the
            // old Vector is never modified.
            Vector v = tableRightClickedListeners == null ? new Vector(2) : (Vector) tableRightClickedListeners.clone();
            if (!v.contains(l)) {
              v.addElement(l);
              tableRightClickedListeners = v;
            }
          }

          /**
           * The TableRightClickedListeners will be told whenever the table is right-clicked.
           */
          protected void fireDataChanged(TableRightClickedEvent e) {
            if (tableRightClickedListeners != null) {
              Vector listeners = tableRightClickedListeners;
              int count = listeners.size();
              // Each listener gets the same event object, which carries the click point and the
              // selected rows as captured before firing.
              for (int i = 0; i < count; i++) {
                ((TableRightClickedListener) listeners.elementAt(i)).dataChanged(e);
              }
            }
          }
          /**
           * Returns the live popup, so items added by a caller appear next to the column items and
           * also make the header right-click show the menu.
           */
          public  JPopupMenu getPopupMenu(){
              return columnsPopupMenu;
          }
}
