/*
 * Shows the rows of a shared sorter as a wrapping grid of fixed-size thumbnail cells inside a
 * scroll pane, using the model's own selection model for the list. Setup happens once, in jbInit,
 * called from the constructor. After that, any change the sorter reports repaints the list, and a
 * right-button mouse release becomes a TableRightClickedEvent for registered listeners. Both
 * listener lists are copy-on-write vectors, and the nested renderer draws ImageIcon values as an
 * icon with a caption beneath.
 */
package com.obnetia.pos.javabase.guiutils.stable;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.ThumbBorder;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class SList extends JScrollPane {
  public static final int CELL_WIDTH=130;
  public static final int CELL_HEIGHT=160;
  /**
   * Maps a skin name to the list background colour.
   */
  static Hashtable background = new Hashtable();
  /**
   * Stays "generic", and so white, when the skin lookup in the static block throws.
   */
  static String skin = "generic";

  // list background colour per skin; the active skin is looked up once
  static {
	  background.put("spire",new Color(214,221,230));
	  background.put("generic",Color.white);
	  background.put("ibex",Color.white);
	  background.put("kodak",Color.white);
	  try {
		skin = SkinManager.getInstance().getActiveSkinName();
	} catch (Exception ex) {
		ex.printStackTrace();
	}
  }

  /**
   * Static initialisers run in textual order, so this is set after the block has filled the table
   * and replaced skin; declared above the block it would read an empty table.
   */
  public static final Color BACKGROUND_COLOR = (Color)background.get(skin);

  UIToolkit toolkit = UIToolkit.getUIToolkit();

  /**
   * Taken from sorter.model in jbInit; it supplies the selection model the list shares.
   */
  private STableModel sModel = null;
  private SharedSorter sorter = null;
  private JList list = null;

  /**
   * Errors during jbInit are printed and swallowed, which can leave a pane with no view.
   */
  public SList(final SharedSorter sorter) {
    this.sorter = sorter;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // The cast requires the sorter to wrap an STableModel; otherwise the ClassCastException ends
    // in the constructor's catch.
    sModel = (STableModel)sorter.model;

    list = toolkit.createList(sorter);
    list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // With HORIZONTAL_WRAP, a visible row count of -1 makes the list fill the viewport width and
    // wrap cells onto as many rows as needed.
    list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
    list.setVisibleRowCount(-1);
    // Selections made here and through sModel.getSm() are the same state, which the right-click
    // handler relies on when it edits sModel.getSm() directly.
    list.setSelectionModel(sModel.getSm());
    // Fixed 130 by 160 cells keep the grid regular without measuring each rendered value.
    list.setFixedCellWidth(CELL_WIDTH);
    list.setFixedCellHeight(CELL_HEIGHT);
    // Listens on release; the handler itself filters for the right button.
    list.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jList_mouseRightClicked(e);
      }
    });
    list.setCellRenderer(new SListCellRenderer());
    list.setFocusTraversalPolicy(null);

    list.setBackground(BACKGROUND_COLOR);

    // Limits focus moves to plain Tab forward and Shift+Tab backward.
    Set set = new HashSet();
    KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
    set.add(keyStroke);
    list.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);
    keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK);
    set.clear();
    set.add(keyStroke);
    list.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, set);
    // Any change the sorter reports only triggers a repaint, leaving selection and cell sizes
    // untouched.
    sorter.addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        sorter_tableChanged(e);
      }
    });
    this.getViewport().setView(list);
  }

  /**
   * Acts only for BUTTON3. Right-clicking an unselected cell replaces the selection with that cell
   * alone, while right-clicking inside the selection keeps it. For example, with cells 2 and 5
   * selected, a right-click on 5 reports [2, 5] and a right-click on 7 reports [7].
   */
  public void jList_mouseRightClicked(MouseEvent e) {
    if (e.getButton() == MouseEvent.BUTTON3) {
      int index = list.locationToIndex(new Point(e.getX(), e.getY()));
      if (!list.isSelectedIndex(index)) {
        sModel.getSm().clearSelection();
        sModel.getSm().setSelectionInterval(index, index);
      }
      TableRightClickedEvent tableRightClickedEvent = new TableRightClickedEvent(this);
      // Coordinates are relative to the list, not to this scroll pane.
      tableRightClickedEvent.x = e.getX();
      tableRightClickedEvent.y = e.getY();
      tableRightClickedEvent.selectedRows = list.getSelectedIndices();
      fireDataChanged(tableRightClickedEvent);
    }
  }

  /**
   * Forwards a selection event to this pane's own selection listeners.
   */
  void jTable1_selChanged(ListSelectionEvent e) {
    fireValueChanged(e);
  }

  void sorter_tableChanged(TableModelEvent e) {
    list.repaint();
  }

  public JList getList() {
    return list;
  }

  //****************************** List Selection Listener ************************************************

  private transient Vector listSelectionListeners;
  /**
   * Copy-on-write: a fresh Vector replaces the old one, so a fire loop already holding the
   * previous vector is unaffected. Removing an absent listener does nothing.
   */
  public synchronized void removeListSelectionListener (ListSelectionListener l) {
    if (listSelectionListeners != null && listSelectionListeners.contains(l)) {
      Vector v = (Vector) listSelectionListeners.clone();
      v.removeElement(l);
      listSelectionListeners = v;
    }
  }
  public synchronized void addListSelectionListener (ListSelectionListener l) {
    // A listener already present is not added twice.
    Vector v = listSelectionListeners == null ? new Vector(2) : (Vector) listSelectionListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      listSelectionListeners = v;
    }
  }

  protected void fireValueChanged (ListSelectionEvent e) {
    if (listSelectionListeners != null) {
      // Holds the current vector, so listeners added or removed during dispatch take effect from
      // the next event.
      Vector listeners = listSelectionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ListSelectionListener) listeners.elementAt(i)).valueChanged(e);
      }
    }
  }
  //****************************** END List Selection Listener ******************************************

  //****************************** Table Right Clicked Listener ************************************************

  private transient Vector tableRightClickedListeners;
  /**
   * Same copy-on-write scheme as the selection listeners above.
   */
  public synchronized void removeTableRightClickedListener (TableRightClickedListener l) {
    if (tableRightClickedListeners != null && tableRightClickedListeners.contains(l)) {
      Vector v = (Vector) tableRightClickedListeners.clone();
      v.removeElement(l);
      tableRightClickedListeners = v;
    }
  }
  public synchronized void addTableRightClickedListener (TableRightClickedListener l) {
    Vector v = tableRightClickedListeners == null ? new Vector(2) : (Vector) tableRightClickedListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      tableRightClickedListeners = v;
    }
  }

  /**
   * Despite its name, this notifies the right-click listeners through dataChanged, in registration
   * order.
   */
  protected void fireDataChanged(TableRightClickedEvent e) {
    if (tableRightClickedListeners != null) {
      Vector listeners = tableRightClickedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((TableRightClickedListener) listeners.elementAt(i)).dataChanged(e);
      }
    }
  }
  //****************************** END Table Right Clicked Listener ******************************************

  public class SListCellRenderer extends DefaultListCellRenderer {
    /**
     * A four-pixel top and left edge in the list background colour, set only on selected cells.
     */
    Border border = new MatteBorder(4,4,0,0,BACKGROUND_COLOR);
    ThumbBorder thumbBorder = toolkit.createThumbnailBorder();

    public SListCellRenderer() {
      // Centres the icon and places the caption beneath it.
      setHorizontalAlignment(SwingConstants.CENTER);
      setVerticalTextPosition(SwingConstants.BOTTOM);
      setHorizontalTextPosition(SwingConstants.CENTER);
    }

    /**
     * The super call resets text, colours and border for every cell, so the matte border set on a
     * selected cell does not carry over to later unselected ones. ImageIcon values get their
     * description as caption; other values keep the default text.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected, boolean cellHasFocus) {
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      if(value!=null && value instanceof ImageIcon) {
        ImageIcon image = (ImageIcon)value;
        setText(image.getDescription());
        if (isSelected) {
          setBorder(border);
        }
        setIcon(image);
      }
      return this;
    }
  }
}
