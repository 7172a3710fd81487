/*
 * STable puts a Table, built from an STableModel and optionally wrapped by a TableSorter, into a
 * scroll pane, restyling it from a one-cell template table supplied by UIToolkit. A header
 * right-click popup hides and re-shows removable columns by forcing their width to zero, and moves
 * columns left or right past zero-width ones. The field columnIndex, set by that right-click or by
 * setColumnIndex, is shared state that the Add and Move actions read, so it must be set before
 * they run. Row selection changes and right-clicks are forwarded to listeners held in
 * copy-on-write vectors. When the table is narrower than the viewport, paint and viewport clicks
 * make the empty strip to its right behave like an extension of the rows.
 */
package com.obnetia.pos.javabase.guiutils.stable;

import com.obnetia.pos.ui.UIToolkit;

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
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.MenuElement;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.TableHeaderUI;
import javax.swing.plaf.TableUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class STable extends JPanel {

  static ResourceBundle res = ResourceBundle.
      getBundle("com.obnetia.pos.javabase.guiutils.lang.GuiUtilsRes");
  /**
   * Always set by the constructors; sorter stays null with the first constructor, and then no sort
   * header renderer or header sort listener is installed.
   */
  STableModel sModel = null;
  TableSorter sorter = null;
  Table table = null;
  /**
   * Both listener vectors are replaced by a modified clone on every add or remove, so a fire
   * method can loop over the vector it read without being disturbed by concurrent changes.
   */
  private transient Vector listSelectionListeners;
  private transient Vector tableRightClickedListeners;

  private JPopupMenu jPopupMenuBase = new JPopupMenu();
  private JMenu jMenuAdd = new JMenu(res.getString("Add"));
  private JMenu jMenuDelete = new JMenu(res.getString("Remove"));

  private JMenuItem jMenuMoveLeft = new JMenuItem(res.getString("left"));
  private JMenuItem jMenuMoveRight = new JMenuItem(res.getString("right"));

  private JMenu jMenuMove = new JMenu(res.getString("Move"));

  private JScrollPane scrollPane = null;

  /**
   * View index of the header column last right-clicked, or -1 when the click hit no column; the
   * Add, Move Left and Move Right actions position columns relative to it.
   */
  private int columnIndex = -1;

  private SortTableHeaderCellRenderer headerRenderer;

  public JScrollPane getScrollPane() {
    return scrollPane;
  }

  /**
   * STable contructor
   *
   */
  public STable(STableModel sModel) {
    this.sModel = sModel;
    try {
      table = new Table(sModel, sModel.getCm(), sModel.getSm());
      // Any exception from building the table or from jbInit is printed and not rethrown, so the
      // constructor still returns.
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * STable contructor
   *
   */
  public STable(TableSorter sorter) {
    this.sorter = sorter;
    // The sorter's model must be an STableModel; this cast sits outside the try block, so a
    // ClassCastException reaches the caller.
    this.sModel = (STableModel) sorter.model;

    try {
      table = new Table(sorter, sModel.getCm(), sModel.getSm());
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * STable contructor
   *
   */
  public STable(TableSorter sorter, Table table) {
    this.sorter = sorter;
    this.sModel = (STableModel) sorter.model;
    // The given Table is used as is; jbInit still replaces its UI, row height and header
    // renderers.
    this.table = table;
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * jbinit
   *
   */
  private void jbInit() throws Exception {
    UIToolkit toolkit = UIToolkit.getUIToolkit();
    // A one-cell table from the toolkit acts as a template only. Its table UI, header UI, row
    // height and header renderer are copied onto table.
    JTable tb = toolkit.createTable(1, 1);

    // table
    TableUI tui = tb.getUI();
    table.setUI(tui);
    TableHeaderUI thui = tb.getTableHeader().getUI();
    table.getTableHeader().setUI(thui);
    table.setRowHeight(tb.getRowHeight());

    // Every column first gets the template's header renderer; updateSortHeaderRenderer, called
    // below, replaces it again when a sorter exists, so that call must stay after this loop.
    TableCellRenderer hcr = tb.getColumnModel().getColumn(0).getHeaderRenderer();
    for (int i = 0; i < sModel.getColumnCount(); i++) {
      sModel.getCm().getColumn(i).setHeaderRenderer(hcr);
    }

    // scrollpane
    scrollPane = toolkit.createScrollPane(table);
    this.setLayout(new BorderLayout());
    updateSortHeaderRenderer();
    // No horizontal gap between cells and a one-pixel vertical gap between rows, matching the
    // one-pixel grid lines paint draws in the filler strip.
    table.setIntercellSpacing(new Dimension(0, 1));
    table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    table.setShowVerticalLines(false);

    // Only Tab and Shift+Tab are registered as focus traversal keys, so Tab moves focus out of the
    // table instead of between cells.
    table.setFocusTraversalPolicy(null);
    Set set = new HashSet();
    KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
    set.add(keyStroke);
    table.setFocusTraversalKeys(KeyboardFocusManager.
                                 FORWARD_TRAVERSAL_KEYS, set);

    keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK);
    set.clear();
    set.add(keyStroke);
    table.setFocusTraversalKeys(KeyboardFocusManager.
                                 BACKWARD_TRAVERSAL_KEYS, set);

    scrollPane.getViewport().setBackground(Color.WHITE);
    this.add(scrollPane, BorderLayout.CENTER);

    for (int i = 0; i < sModel.getColumnCount(); i++) {
      TableColumn column = sModel.getCm().getColumn(i);
      SHeaderColumn headerColumn = sModel.getHeaderColumns()[i];
      boolean isShow = true;
      int size = headerColumn.getSize();
      // Size 0 hides the column and lists it under Add. A positive size pins min and max to it,
      // which forces the width, then relaxes the bounds to 15..MAX so the user can resize; for
      // example, width 75 and size 40 end at width 40. A negative size keeps default widths.
      if (size == 0) {
        column.setMinWidth(0);
        column.setMaxWidth(0);
        isShow = false;
      }
      else if (size > 0) {
        column.setMinWidth(size);
        column.setMaxWidth(size);
        column.setMinWidth(15);
        column.setMaxWidth(Integer.MAX_VALUE);
      }

      // Only removable columns get a menu item; its action command is the name key, which
      // jMenuItem_actionPerformed later looks up as a column identifier.
      if (headerColumn.isRemovable()) {
        MenuAction menuAction = new MenuAction(headerColumn.getName(),
                                               headerColumn.getNameKey());
        JMenuItem jMenuItem = new JMenuItem(menuAction);
        jMenuItem.setName(headerColumn.getNameKey());
        if (isShow) {
          jMenuDelete.add(jMenuItem);
        }
        else {
          jMenuAdd.add(jMenuItem);
        }
      }
    }

    jMenuMoveLeft.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jMenuMoveLeft_actionPerformed();
      }
    });
    jMenuMoveRight.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jMenuMoveRight_actionPerformed();
      }
    });
    // Left and Right are enabled afresh each time the Move submenu opens, because hidden columns
    // and the clicked column change between openings.
    jMenuMove.addMenuListener(new javax.swing.event.MenuListener() {
      public void menuSelected(MenuEvent e) {
        jMenuMove_menuSelected(e);
      }

      public void menuDeselected(MenuEvent e) {
      }

      public void menuCanceled(MenuEvent e) {
      }
    });

    jMenuMove.add(jMenuMoveLeft);
    jMenuMove.add(jMenuMoveRight);

    if (sorter != null) {
      sorter.addMouseListenerToHeaderInTable(table);
    }

    ListSelectionModel rowSM = table.getSelectionModel();
    rowSM.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        jTable1_selChanged(e);
      }
    });

    sModel.addTableModelListener(new javax.swing.event.TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        sModel_tableChanged(e);
      }
    });

    // Right-clicks are detected on release, both here and on the header and viewport below.
    table.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jTable_mouseRightClicked(e);
      }
    });

    table.getTableHeader().addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jTableHeader_mouseRightClicked(e);
      }
    });

    table.getTableHeader().addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        jTableHeader_mouseDragged(e);
      }
    });

    scrollPane.getVerticalScrollBar().addAdjustmentListener(
        new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        scrollPane_adjustmentValueChanged(e);
      }
    });

    scrollPane.getViewport().addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        viewport_mouseClicked(e);
      }
    });

  }

  public Table getTable() {
    return table;
  }

  /**
   * The action command must match a column identifier in the column model; otherwise
   * getColumnIndex throws IllegalArgumentException.
   */
  public void jMenuItem_actionPerformed(ActionEvent e) {
    TableColumnModel tcModel = sModel.getCm();
    int columnIndex = tcModel.getColumnIndex(e.getActionCommand());
    TableColumn column = tcModel.getColumn(columnIndex);
    JMenuItem menuItem = (JMenuItem) e.getSource();
    // The item's parent shows which submenu it came from: from Remove, the column is hidden by
    // zero width and the item moves to Add; from Add, the column is shown again and the item moves
    // back.
    if (menuItem.getParent().equals(jMenuDelete.getPopupMenu())) {
      column.setMinWidth(0);
      column.setMaxWidth(0);
      jMenuDelete.remove(menuItem);
      jMenuAdd.add(menuItem);
    }
    else {
      // The column lands just right of the right-clicked one. With columnIndex 3, a column at 1
      // moves to 3, since the clicked column shifts to 2; a column at 5 moves to 4.
      tcModel.moveColumn(columnIndex, columnIndex < this.columnIndex ?
                         this.columnIndex : this.columnIndex + 1);
      column.setMinWidth(15);
      column.setMaxWidth(Integer.MAX_VALUE);
      // A preferred width is needed because the hidden column's width was 0.
      column.setPreferredWidth(50);
      jMenuAdd.remove(menuItem);
      jMenuDelete.add(menuItem);
    }
  }

  /**
   * moveColumn(i--, i) evaluates its first argument before the decrement, so each pass moves the
   * column from i to i-1. It repeats while the column it just passed has width 0. Example: column
   * 4, column 3 hidden, column 2 visible gives 4→3, then 3→2. Left is enabled only when a visible
   * column exists on that side.
   */
  void jMenuMoveLeft_actionPerformed() {
    TableColumnModel tcModel = sModel.getCm();
    int i = this.columnIndex;
    do {
      tcModel.moveColumn(i--, i);
    }
    while (tcModel.getColumn(i + 1).getWidth() == 0);
  }

  /**
   * Mirror of the left move: each pass moves the column from i to i+1 and continues while the
   * column it passed, now at i-1, has width 0.
   */
  void jMenuMoveRight_actionPerformed() {
    TableColumnModel tcModel = sModel.getCm();
    int i = this.columnIndex;
    do {
      tcModel.moveColumn(i++, i);
    }
    while (tcModel.getColumn(i - 1).getWidth() == 0);
  }

  /**
   * Each direction is enabled only if some column on that side of columnIndex has positive width;
   * a loop that runs off the end leaves i at -1 or at the column count.
   */
  void jMenuMove_menuSelected(MenuEvent e) {
    TableColumnModel tcModel = sModel.getCm();
    int i;
    for (i = this.columnIndex - 1; i > -1; i--) {
      if (tcModel.getColumn(i).getWidth() > 0) {
        break;
      }
    }
    if (i == -1) {
      jMenuMoveLeft.setEnabled(false);
    }
    else {
      jMenuMoveLeft.setEnabled(true);
    }
    for (i = this.columnIndex + 1; i < tcModel.getColumnCount(); i++) {
      if (tcModel.getColumn(i).getWidth() > 0) {
        break;
      }
    }
    if (i == tcModel.getColumnCount()) {
      jMenuMoveRight.setEnabled(false);
    }
    else {
      jMenuMoveRight.setEnabled(true);
    }
  }

  void sModel_tableChanged(TableModelEvent e) {
    repaint();
  }

  void jTable1_selChanged(ListSelectionEvent e) {
    fireValueChanged(e);
    repaint();
  }

  public void jTable_mouseRightClicked(MouseEvent e) {
    // The row is found by dividing y by the row height, which assumes equal heights; with height
    // 20, y=45 gives row 2. An unselected row replaces the selection, while a click on a selected
    // row keeps the whole multi-selection for the event.
    if (e.getButton() == MouseEvent.BUTTON3 && e.getY() < table.getHeight()) {
      TableRightClickedEvent tableRightClickedEvent = new
          TableRightClickedEvent(this);
      tableRightClickedEvent.x = e.getX();
      tableRightClickedEvent.y = e.getY();
      int rowId = e.getY() / table.getRowHeight();
      if (!table.isRowSelected(rowId)) {
        sModel.getSm().clearSelection();
        sModel.getSm().setSelectionInterval(rowId, rowId);
      }
      tableRightClickedEvent.selectedRows = table.getSelectedRows();
      fireDataChanged(tableRightClickedEvent);
      repaint();
    }
  }

  public void rowSelect(MouseEvent e) {
    int rowId = e.getY() / table.getRowHeight();
    // Clicks below the last row are ignored, and an already selected row leaves the selection
    // unchanged.
    if (rowId < table.getRowCount()) {
      if (!table.isRowSelected(rowId)) {
        sModel.getSm().clearSelection();
        sModel.getSm().setSelectionInterval(rowId, rowId);
      }
    }
  }

  /**
   * The popup is rebuilt per click. Add goes first only when hidden items exist and a column was
   * hit, Remove goes second when it has items, and Move is appended only over a column. Adding a
   * menu already in the popup moves it rather than duplicating it.
   */
  void jTableHeader_mouseRightClicked(MouseEvent e) {
    if (e.getButton() == MouseEvent.BUTTON3) {
      columnIndex = table.getTableHeader().columnAtPoint(e.getPoint());
      int itemCount = jMenuAdd.getPopupMenu().getComponentCount();

      if (itemCount > 0 && columnIndex > -1) {
        jPopupMenuBase.insert(jMenuAdd, 0);
      }
      else {
        jPopupMenuBase.remove(jMenuAdd);
      }
      itemCount = jMenuDelete.getPopupMenu().getComponentCount();
      if (itemCount > 0) {
        jPopupMenuBase.insert(jMenuDelete, 1);
      }
      else {
        jPopupMenuBase.remove(jMenuDelete);
      }
      if (columnIndex > -1) {
        jPopupMenuBase.add(jMenuMove);
      }
      else {
        jPopupMenuBase.remove(jMenuMove);
      }
      // Here itemCount holds the Remove count, so a click beside all columns still opens the popup
      // when there are columns to remove.
      if (columnIndex > -1 || itemCount > 0) {
        jPopupMenuBase.show(table.getTableHeader(), e.getX(), e.getY());
      }
    }
  }

  /**
   * Lets callers choose the column that the Add and Move actions work relative to, without a
   * header click.
   */
  public void setColumnIndex(int columnIndex) {
    this.columnIndex = columnIndex;
  }

  void jTableHeader_mouseDragged(MouseEvent e) {
    repaint();
  }

  /**
   * Snaps the vertical scroll to multiples of the unit increment, except near the end. With unit
   * 20 and max 770, the last multiple is 760: value 45 becomes 40, and 765 becomes 770. setValue
   * fires this listener again, and the aligned value then changes nothing.
   */
  void scrollPane_adjustmentValueChanged(AdjustmentEvent e) {
    repaint();
    int value = e.getValue();
    JScrollBar jScrollBar = (JScrollBar) e.getSource();
    int unitIncrement = jScrollBar.getUnitIncrement();
    int max = jScrollBar.getMaximum() - jScrollBar.getVisibleAmount();
    if (value < max / unitIncrement * unitIncrement) {
      jScrollBar.setValue(value / unitIncrement * unitIncrement);
    }
    else if (value > max / unitIncrement * unitIncrement && value != max) {
      jScrollBar.setValue(max);
    }
  }

  /**
   * Handles clicks in the viewport strip to the right of the table. tableY is the table's offset
   * in the viewport, negative when scrolled; with tableY -40, row height 20 and y=10, row 2 is
   * chosen. A left click selects the row, or adds it with Ctrl; other buttons are shifted into
   * table coordinates and passed to the right-click handler.
   */
  void viewport_mouseClicked(MouseEvent e) {
    int x = e.getX();
    int y = e.getY();
    if (x > table.getWidth() && y < table.getHeight()) {
      int tableY = table.getY();
      if (e.getButton() == MouseEvent.BUTTON1) {
        int rowId = (y - tableY) / table.getRowHeight();
        if (e.isControlDown()) {
          sModel.getSm().addSelectionInterval(rowId, rowId);
        }
        else {
          sModel.getSm().setSelectionInterval(rowId, rowId);
        }
      }
      else {
        e.translatePoint(0, -tableY);
        jTable_mouseRightClicked(e);
      }
    }
  }

  /**
   * After normal painting, the strip right of a narrower table is painted in panel coordinates.
   * Row backgrounds from getRowBG are drawn first, then the selection colour, then a grid line
   * under each row. Each row's top is row*rowHeight+viewportY+tableY; row 3 at height 20,
   * viewportY 25 and tableY -40 starts at 45.
   */
  public void paint(Graphics g) {
    super.paint(g);
    if (table.getHeight() > 0) {
      int tableWidth = table.getWidth();
      int viewportWidth = scrollPane.getViewport().getWidth();
      if (tableWidth < viewportWidth) {
        int tableY = table.getY();

        int viewportY = scrollPane.getViewport().getY();
        int viewportHeight = scrollPane.getViewport().getHeight();
        int rowHeight = table.getRowHeight();
        g.setClip(tableWidth, viewportY,
                  viewportWidth - tableWidth, viewportHeight);
        Hashtable rowBG = sModel.getRowBG();
        Enumeration enumer = rowBG.keys();
        while (enumer.hasMoreElements()) {
          int row = ( (Integer) enumer.nextElement()).intValue();
          g.setColor( (Color) rowBG.get(row));
          // Filling rowHeight-1 pixels leaves each row's last pixel line for the grid line drawn
          // afterwards.
          g.fillRect(tableWidth, row * rowHeight + viewportY + tableY,
                     viewportWidth - tableWidth, rowHeight - 1);
        }
        int[] rows = table.getSelectedRows();
        g.setColor(table.getSelectionBackground());
        for (int i = 0; i < rows.length; i++) {
          g.fillRect(tableWidth, rows[i] * rowHeight + viewportY + tableY,
                     viewportWidth - tableWidth, rowHeight - 1);
        }
        g.setColor(table.getGridColor());
        for (int i = 0; i < table.getRowCount(); i++) {
          g.drawLine(tableWidth, (i + 1) * rowHeight + viewportY + tableY - 1,
                     viewportWidth, (i + 1) * rowHeight + viewportY + tableY -
                     1);
        }
      }
    }
  }

  /**
   * The viewport gets the same colour so the area around the table matches its rows.
   */
  public void setBG(Color bg) {
    table.setBackground(bg);
    scrollPane.getViewport().setBackground(bg);
  }

  /**
   * With a sorter, every column gets one new SortTableHeaderCellRenderer, and sorter.direction is
   * set to -1; without one, nothing changes.
   */
  public void updateSortHeaderRenderer() {
    if (sorter != null) {
      headerRenderer = null;
      headerRenderer = new SortTableHeaderCellRenderer();
      for (int i = 0; i < sModel.getColumnCount(); i++) {
        sModel.getCm().getColumn(i).setHeaderRenderer(headerRenderer);
      }
      sorter.direction = -1;
    }
  }

  // ListSelectionModel Listener

  public synchronized void removeListSelectionListener(ListSelectionListener l) {
    if (listSelectionListeners != null && listSelectionListeners.contains(l)) {
      Vector v = (Vector) listSelectionListeners.clone();
      v.removeElement(l);
      listSelectionListeners = v;
    }
  }

  public synchronized void addListSelectionListener(ListSelectionListener l) {
    Vector v = listSelectionListeners == null ? new Vector(2) :
        (Vector) listSelectionListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      listSelectionListeners = v;
    }
  }

  /**
   * Reads the field once and loops over that vector, which add and remove never modify, so
   * listeners added during delivery are not called this time.
   */
  protected void fireValueChanged(ListSelectionEvent e) {
    if (listSelectionListeners != null) {
      Vector listeners = listSelectionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ( (ListSelectionListener) listeners.elementAt(i)).valueChanged(e);
      }
    }
  }

  public synchronized void
      removeTableRightClickedListener(TableRightClickedListener l) {
    if (tableRightClickedListeners != null &&
        tableRightClickedListeners.contains(l)) {
      Vector v = (Vector) tableRightClickedListeners.clone();
      v.removeElement(l);
      tableRightClickedListeners = v;
    }
  }

  public synchronized void
      addTableRightClickedListener(TableRightClickedListener l) {
    Vector v = tableRightClickedListeners == null ? new Vector(2) :
        (Vector) tableRightClickedListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      tableRightClickedListeners = v;
    }
  }

  /**
   * Same snapshot delivery as fireValueChanged, passing the right-click event to each listener's
   * dataChanged.
   */
  protected void fireDataChanged(TableRightClickedEvent e) {
    if (tableRightClickedListeners != null) {
      Vector listeners = tableRightClickedListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ( (TableRightClickedListener) listeners.elementAt(i)).dataChanged(e);
      }
    }
  }

  public JPopupMenu getPopupMenu() {
    return jPopupMenuBase;
  }

  public JMenu getJMenuAdd() {
    return jMenuAdd;
  }

  public JMenu getJMenuDelete() {
    return jMenuDelete;
  }

  /**
   * Sets component names from the given IDs; the names of the sub-elements of the Add and Remove
   * menus get popupMenuID and an underscore prefixed to their current names, so a second call
   * prefixes them again.
   */
  public void setTestabilityIDs(String tableID,
                                String popupMenuID,
                                String menuAddID,
                                String menuDeleteID,
                                String menuMoveID,
                                String menuItemMoveLeftID,
                                String menuItemMoveRightID,
                                String scrollPaneID) {
    table.setName(tableID);
    jPopupMenuBase.setName(popupMenuID);
    jMenuAdd.setName(menuAddID);
    jMenuDelete.setName(menuDeleteID);
    jMenuMove.setName(menuMoveID);
    jMenuMoveLeft.setName(menuItemMoveLeftID);
    jMenuMoveRight.setName(menuItemMoveRightID);
    MenuElement[] menuItems = jMenuAdd.getSubElements();
    int i = 0;
    for (i = 0; i < menuItems.length; i++) {

      Component c = menuItems[i].getComponent();
      c.setName(popupMenuID + "_" + c.getName());
    }
    menuItems = jMenuDelete.getSubElements();
    for (i = 0; i < menuItems.length; i++) {
      Component c = menuItems[i].getComponent();
      c.setName(popupMenuID + "_" + c.getName());
    }
    scrollPane.setName(scrollPaneID);
  }

  /**
   * Shows the column name as text and carries the column's name key as the action command, which
   * jMenuItem_actionPerformed turns back into a column.
   */
  public class MenuAction extends AbstractAction {
    public MenuAction(String text, String command) {
      super(text);
      putValue(AbstractAction.ACTION_COMMAND_KEY, command);
    }

    public void actionPerformed(ActionEvent e) {
      jMenuItem_actionPerformed(e);
    }
  }
}
