/*
 * A Swing panel that shows an ordered list of folder entries in a three-column table (enable check
 * box, subfolder check box, path), with buttons to add, remove, edit and reorder them. setData
 * builds the row vector from a path string and puts a fixed row holding the input-folder flags in
 * front of it. getData splits that row off again to build an APRPathInfo. The inner table model
 * reads and writes the shared data vector directly, and actionPerformed changes it through the
 * model's row operations before telling the owning Apr through aprPathInfoChanged. Selection
 * changes drive enableDisableButtons, so row 0 can never be removed, edited or moved, and no other
 * row can move above it.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * The panel is its own listener for every button it creates (through the action command) and for
 * the table's selection model.
 */
public class AprEditorPanel extends JPanel implements ActionListener, ListSelectionListener  {

    private UIToolkit uit = UIToolkit.getUIToolkit();
    private static final String IMG_PATH = "Images/JTParamsImages/apr/";

    /**
     * Each key is used twice: as the resource-bundle key for the button label and as the button's
     * action command, which actionPerformed compares against.
     */
    protected static final String KEY_ADD = "apr.add";
    protected static final String KEY_REMOVE = "apr.remove";
    protected static final String KEY_EDIT = "apr.edit";
    protected static final String KEY_TOP = "apr.top";
    protected static final String KEY_UP = "apr.up";
    protected static final String KEY_DOWN = "apr.down";
    protected static final String KEY_BOTTOM = "apr.bottom";

    /**
     * These are indexes into editButtons and follow the order add, remove, edit passed in
     * createButtonPanel().
     */
    protected static int IB_REMOVE = 1;
    protected static int IB_EDIT = 2;

    private static final int IB_TOP    = 0;
    private static final int IB_UP     = 1;
    private static final int IB_DOWN   = 2;
    private static final int IB_BOTTOM = 3;

    private static final int DEFAULT_ROW_COUNT = 1;

    /**
     * A zero margin, used so the check boxes in the renderer and editor take up no extra space.
     */
    private static final Insets I0000 = new Insets(0, 0, 0, 0);

    private static final Insets I0200 = new Insets(0, 2, 0, 0);

    /**
     * Supplies the resource bundle for every label and receives aprPathInfoChanged after each
     * edit.
     */
    protected Apr apr;

    private JTable         table;
    private AprTableModel   model;
    private CBEditor       editor;

    protected JButton[]    editButtons;
    protected JButton[]    navButtons;

    /**
     * The rows shown by the table. After setData, index 0 is the input-folder row and the rest are
     * the sub-path entries.
     */
    private Vector data;

    protected JDialog m_dialog = null;

    /**
     * Gives the table a fixed component name taken from the IDs definitions.
     */
    protected void setGuiTestablityNames() {
        table.setName(JobProgrammingIDsDefs.aprTableApr.getID());
    }

    public AprEditorPanel(Apr apr) {
        // apr must be set before the model is built, because AprTableModel reads its column titles
        // through getString, which uses apr's resource bundle.
        this.apr = apr;
        data = new Vector();
        model = new AprTableModel();
        table = uit.createTable(model);
        // Single selection matters because every button handler works on the one row from
        // getSelectedRow.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(this);

        // The visible height is nine rows plus one pixel, so a row height of 16 gives a viewport
        // 145 pixels tall, while the width is kept.
        Dimension d = table.getPreferredScrollableViewportSize();
        table.setPreferredScrollableViewportSize(
            new Dimension(d.width, table.getRowHeight() * 9 + 1));
        TableColumnModel tcm = table.getColumnModel();
        CBCellRenderer cr = new CBCellRenderer();
        // Columns 0 and 1 share one renderer instance and one editor instance. Each only reflects
        // the value of the cell it is handed at that moment.
        tcm.getColumn(0).setCellRenderer(cr);
        tcm.getColumn(1).setCellRenderer(cr);
        tcm.getColumn(2).setCellRenderer(new TCellRenderer());
        editor = new CBEditor();
        tcm.getColumn(0).setCellEditor(editor);
        tcm.getColumn(1).setCellEditor(editor);
        // Capping the check-box columns at 60 pixels leaves the remaining width to the path
        // column.
        tcm.getColumn(0).setMaxWidth(60);
        tcm.getColumn(1).setMaxWidth(60);

        JScrollPane scrollPane = uit.createScrollPane(table);
        // Matching the viewport background to the table fills the area below the last row with the
        // same color.
        scrollPane.getViewport().setBackground(table.getBackground());
        setLayout(new BorderLayout());
        setOpaque(false);
        add(scrollPane, BorderLayout.CENTER);

        add(createButtonPanel(), BorderLayout.SOUTH);
    }

    /**
     * Row 0 is taken off the data vector, and its enable and subfolder flags become the
     * input-folder settings. The same vector, now holding only the sub-path rows, is passed as the
     * path list.
     */
    public APRPathInfo getData() {
        // This is the result when there are no rows: both flags true and an empty list.
        APRPathInfo aprPathInfo = new APRPathInfo (true, true, new Vector(),0 );

        if ( data.size() > 0 ) {
            APRSubPathInfo inputFolderInfo = (APRSubPathInfo)data.elementAt(0);
            data.removeElementAt(0);
            aprPathInfo = new APRPathInfo(inputFolderInfo.m_enable, inputFolderInfo.m_searchSubDirs, data, 0);
        }
        return aprPathInfo;
    }

    /**
     * The path string is turned into the entry vector, and the input-folder row is inserted at
     * index 0. Its label comes from the bundle and is shown in bold by TCellRenderer.
     */
    public void setData(boolean enableInputFolder, boolean searchInputSubDirs, String aprPath) {
        data = APRPathInfo.getAprSubPathCollection(aprPath);
        data.insertElementAt(new APRSubPathInfo(enableInputFolder, getString("apr.search_in_input_folder"), searchInputSubDirs), 0);

        // The old selection index is read before the model refresh and then selected again,
        // because fireTableDataChanged clears the JTable selection. With no selection it falls
        // back to row 0, and past the end of the new data to the last row.
        int n = table.getSelectedRow();
        if (n == -1) n = 0;
        if (n >= data.size()) n = data.size() - 1;
        model.fireTableDataChanged();
        table.setRowSelectionInterval(n, n);
    }

    /**
     * Returns an empty string when the bundle or key is null, or when the lookup throws (for
     * example on a missing key), so labels never come back null.
     */
    public String getString(String key) {
        String s = "";
        if (apr.m_resourceBundle != null && key != null) {
          try {
            s = apr.m_resourceBundle.getString(key);
          } catch (Exception ex) {}
        }
        return s;
    }

    /**
     * Builds one button per key with the label from the bundle, normal and pressed icons from the
     * Apr image folder, the key as action command, and this panel as listener. The images and
     * pressed_images arrays must be at least as long as keys.
     */
    public JButton[] createRegularButtons(Container cnt, String[] keys,
                String[] images, String[] pressed_images, boolean imageOnly) {
        JButton[] b = new JButton[keys.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = uit.createSmallButton(getString(keys[i]));
            b[i].setIcon(uit.loadImageIconRelative("JobProgramming/Apr/" + images[i]));
            b[i].setPressedIcon(uit.loadImageIconRelative("JobProgramming/Apr/" + pressed_images[i]));

            uit.setImageButtonStyle(b[i], cnt);
            b[i].setActionCommand(keys[i]);
            b[i].addActionListener(this);
            setButtonsTestabilityId(b[i]);
        }
        return b;
    }

    /**
     * Builds icon buttons whose label comes from the bundle. With imageOnly the label is only a
     * tooltip; otherwise it is the button text.
     */
    public JButton[] createSmallButtons(String[] keys,
                    String[] images, boolean imageOnly) {
        JButton[] b = new JButton[keys.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = uit.createSmallButton();
            b[i].setIcon(uit.loadImageIconRelative("JobProgramming/Apr/" + images[i]));
            if (imageOnly) {
                b[i].setToolTipText(getString(keys[i]));
            } else {
                b[i].setText(getString(keys[i]));
            }
            b[i].setActionCommand(keys[i]);
            b[i].addActionListener(this);
            setButtonsTestabilityId(b[i]);
        }
        return b;
    }

    /**
     * Maps each known action command to its component name from the IDs definitions. Commands that
     * match no key leave the name unchanged.
     */
    protected void setButtonsTestabilityId(JButton button){
        String actionCommand = button.getActionCommand();
        if (actionCommand.equals(KEY_ADD)){
            button.setName(JobProgrammingIDsDefs.addButtonAPR.getID());
        }
        if (actionCommand.equals(KEY_REMOVE)){
            button.setName(JobProgrammingIDsDefs.removeButtonAPR.getID());
        }
        if (actionCommand.equals(KEY_EDIT)){
            button.setName(JobProgrammingIDsDefs.editButtonAPR.getID());
        }
        if (actionCommand.equals(KEY_TOP)){
            button.setName(JobProgrammingIDsDefs.topButtonAPR.getID());
        }
        if (actionCommand.equals(KEY_UP)){
            button.setName(JobProgrammingIDsDefs.upButtonAPR.getID());
        }
        if (actionCommand.equals(KEY_DOWN)){
            button.setName(JobProgrammingIDsDefs.downButtonAPR.getID());
        }
        if (actionCommand.equals(KEY_BOTTOM)){
            button.setName(JobProgrammingIDsDefs.bottomButtonAPR.getID());
        }
    }

    /**
     * Lays buttons out side by side at fixed positions (null layout), all with the same width and
     * height h, separated by gap pixels.
     */
    public JPanel createButtonPanel(JButton[] b, int w, int h, int gap) {
        JPanel p = new JPanel();
        p.setLayout(null);
        p.setOpaque(false);
        int width = w;
        // With w of zero or less, the width becomes the largest preferred width among the buttons.
        // If reading a preferred size throws, the width falls back to 70.
        if (w <= 0) {
            for (int i = 0; i < b.length; i++) {
                try {
                    int x = b[i].getPreferredSize().width;
                    if (x > width) width = x;
                } catch (Exception ex) { width = 70; }
            }
        }
        // Three buttons of width 50 with gap 2 need 50*3 + 2*2 = 154 pixels. They are placed at x
        // = 0, 52 and 104.
        p.setPreferredSize(new Dimension(width * b.length +
                                         gap * (b.length - 1),
                                         h));
        int x = 0;
        for (int i = 0; i < b.length; i++) {
            b[i].setBounds(x, 0, width, h);
            p.add(b[i]);
            x += (width + gap);
        }
        return p;
    }

    /**
     * Add, remove and edit sit on the left and top, up, down and bottom on the right, all at the
     * toolkit's button height with a 2-pixel gap.
     */
    protected JPanel createButtonPanel() {
        JPanel p = new JPanel(new BorderLayout());
        p.setOpaque(false);
        p.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));

        editButtons = createRegularButtons(p, new String[] {KEY_ADD,  KEY_REMOVE, KEY_EDIT},
                                                new String[] { "add.gif",
                                                               "remove.gif",
                                                               "edit.gif"},
                                                new String[] { "add_pressed.gif",
                                                               "remove_pressed.gif",
                                                               "edit_pressed.gif"},
                                                false);
        p.add(createButtonPanel(editButtons, 0, uit.getButtonHeight(), 2),
              BorderLayout.WEST);

        navButtons = createRegularButtons(p, new String[] {KEY_TOP, KEY_UP, KEY_DOWN, KEY_BOTTOM},
                                              new String[] {"top.gif",
                                                            "up.gif",
                                                            "down.gif",
                                                            "bottom.gif"},
                                              new String[] {"top_pressed.gif",
                                                            "up_pressed.gif",
                                                            "down_pressed.gif",
                                                            "bottom_pressed.gif" },
                                              false);

        p.add(createButtonPanel(navButtons, 0, uit.getButtonHeight(), 2),
              BorderLayout.EAST);
        return p;
    }

    /**
     * Row 0 is the fixed input-folder row, so remove and edit need row 1 or higher. No selection
     * (-1) disables every button except add.
     */
    private void enableDisableButtons() {
        int row = table.getSelectedRow();
        editButtons[IB_REMOVE].setEnabled(row >= 1);
        editButtons[IB_EDIT].setEnabled(row >= 1);
        // Top and up are allowed only from row 2 down, so no entry can be moved into row 0.
        boolean b = row > 1;
        navButtons[0].setEnabled(b);
        navButtons[1].setEnabled(b);
        // Down and bottom need a selected entry that is not the last row. With 4 rows, row 3
        // selected enables remove, edit, top and up but disables down and bottom.
        b = row >= 1 && row < table.getRowCount() - 1;
        navButtons[2].setEnabled(b);
        navButtons[3].setEnabled(b);
    }

    /**
     * Adjusting events are skipped, so the buttons are updated once per completed selection
     * change.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) {
          enableDisableButtons();
        }
    }

    /**
     * Opens a folder-only chooser that starts at currentDir. Returns the chosen path, or null on
     * cancel or when no file is returned.
     */
    protected String editSelectedPath(String currentDir) {
        String path = null;
        AbstractFileChooser chooser = uit.createFileChooser(currentDir);

        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        int result = chooser.showDialog(this, getString("apr.select"));
        if(result == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if (file != null) {
              path = file.getPath();
            }
        }
        return path;
    }

    /**
     * Same as editSelectedPath, but the chooser opens at its default folder. It is used when
     * adding a new entry.
     */
    protected String getSelectedPath() {
        String path = null;
        AbstractFileChooser chooser = uit.createFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int result = chooser.showDialog(this, getString("apr.select"));
        if(result == JFileChooser.APPROVE_OPTION) {
          File file = chooser.getSelectedFile();
          if (file != null) {
           path = file.getPath();
          };
        }
        return path;
    }

    protected void setParentView(JDialog dialog) {
        m_dialog = dialog;
    }

    /**
     * Dispatches on the action command set by createRegularButtons. Each branch relies on the
     * button states from enableDisableButtons for which rows it can receive.
     */
    public void actionPerformed(ActionEvent e) {
        String s = e.getActionCommand();

        boolean dataChanged = false;

        if (s.equals(KEY_ADD)) {
            int row = table.getSelectedRow();
            // With no selection the new entry goes after the last row. insertRow places it at row
            // + 1, so the new row is selected at that index.
            if (row == -1) {
                row = table.getRowCount() - 1;
            }

            String path = getSelectedPath();
            if (path != null) {
                dataChanged = true;
                APRSubPathInfo info = new APRSubPathInfo(true, path, true);

                // insertRow puts the entry after the given row. For example, with row 1 selected
                // it becomes row 2.
                model.insertRow(info, row);
                table.setRowSelectionInterval(row + 1, row + 1);
            }
        }
        else if (s.equals(KEY_REMOVE)) {
            int row = table.getSelectedRow();
            model.deleteRow(row);
            dataChanged = true;
            // When the removed row was the last one, the selection moves up one row. With 3 rows
            // and row 2 removed, 2 rows remain and row 1 is selected. Remove is only enabled from
            // row 1, so the result is at least row 0.
            if (table.getRowCount() == row) {
                row--;
            }
            table.setRowSelectionInterval(row, row);

        }
        else if (s.equals(KEY_EDIT)) {
            int row = table.getSelectedRow();
            // Row 0 has no path to edit, so only entries from row 1 on open the chooser, starting
            // at their current path.
            if (row > 0) {

                APRSubPathInfo newInfo = model.getRow(row);
                String currentPath = (String)model.getValueAt(row, 2);
                String path = editSelectedPath(currentPath);
                if (path != null) {
                    newInfo.m_aprPath = path;
                    model.updateRow(newInfo, row);
                    dataChanged = true;
                    table.setRowSelectionInterval(row, row);
                }
            }
        }
        else if (s.equals(KEY_TOP)) {
            // The entry is removed, then inserted after row 0, so it lands at index 1. This is the
            // highest position an entry can take.
            int row = table.getSelectedRow();
            APRSubPathInfo info = model.getRow(row);
            model.deleteRow(row);
            model.insertRow(info, 0);
            table.setRowSelectionInterval(1, 1);
            dataChanged = true;
        }
        else if (s.equals(KEY_UP)) {
            int row = table.getSelectedRow();
            // Up is enabled only for rows 2 and below, so the swap never reaches row 0.
            model.changeRows(row, row - 1);
            table.setRowSelectionInterval(row - 1, row - 1);
            dataChanged = true;
        }
        else if (s.equals(KEY_DOWN)) {
            int row = table.getSelectedRow();
            model.changeRows(row, row + 1);
            dataChanged = true;
            table.setRowSelectionInterval(row + 1, row + 1);
        }
        else if (s.equals(KEY_BOTTOM)) {
            int row = table.getSelectedRow();
            // maxRow is read before the delete. After the delete there is one row fewer, and
            // inserting after maxRow - 1 puts the entry at index maxRow, the last row. With 5 rows
            // and row 2 selected, the entry ends at row 4.
            int maxRow = table.getRowCount() - 1;

            APRSubPathInfo info = model.getRow(row);
            model.deleteRow(row);
            model.insertRow(info, maxRow - 1);
            table.setRowSelectionInterval(maxRow, maxRow);
            dataChanged = true;
        }

        // Add, remove, edit and the move buttons report a change here. Check-box edits report theirs in
        // setValueAt.
        if (dataChanged) {
            apr.aprPathInfoChanged();
        }
    }


    /**
     * A table model over the panel's data vector. Every row operation changes the vector first and
     * then fires the matching event, so the JTable repaints and adjusts its selection.
     */
    class AprTableModel extends AbstractTableModel {

      /**
       * The titles are read once, when the model is created in the constructor.
       */
      final String[] COLUMN_NAMES = new String[] {
                                                  getString("apr.enable"), getString("apr.sub"), getString("apr.path")};




          public int getColumnCount() {
              return COLUMN_NAMES.length;
          }

          /**
           * The row count is always the current size of data, which is replaced by setData.
           */
          public int getRowCount() {
              return data.size();
          }


          public Object getValueAt(int row, int col) {

              Object result = null;
              APRSubPathInfo info = (APRSubPathInfo)data.elementAt(row);

              switch (col) {
                  case 0:
                      // Columns 0 and 1 return Boolean objects, which the check-box renderer and
                      // editor cast back to boolean.
                      result = new Boolean(info.m_enable);
                      break;
                  case 1:
                      result = new Boolean(info.m_searchSubDirs);
                      break;
                  case 2:
                      result = info.m_aprPath;
                      break;
              }
              return result;
          }

          public String getColumnName(int col) {
              return COLUMN_NAMES[col];
          }

          /**
           * The column type is taken from the value in row 0, so columns 0 and 1 report Boolean
           * and column 2 reports the path's class.
           */
          public Class getColumnClass(int c) {
              Object o = getValueAt(0, c);
              return (o != null ? o.getClass() : Object.class);
          }

          /**
           * Only the two check-box columns can be edited in place. Paths change through the edit
           * button and the folder chooser.
           */
          public boolean isCellEditable(int row, int col) {
              return (col == 0 || col == 1);
          }

          public void setValueAt(Object value, int row, int col) {
             APRSubPathInfo info = (APRSubPathInfo)data.elementAt(row);
              switch (col) {
                  case 0:
                      info.m_enable = ((Boolean)value).booleanValue();
                      break;
                  case 1:
                      info.m_searchSubDirs = ((Boolean)value).booleanValue();
                      break;
                  case 2:
                      info.m_aprPath = (String)value;
                      break;
              }

              // Check-box edits arrive here from CBEditor, so this method notifies apr itself;
              // actionPerformed is not involved.
              fireTableCellUpdated(row, col);
              apr.aprPathInfoChanged();
          }

          /**
           * Copies the three fields into the object already stored at row, so the vector keeps the
           * same instance.
           */
          public void updateRow(APRSubPathInfo newData, int row) {
              APRSubPathInfo oldData = (APRSubPathInfo)data.elementAt(row);

              oldData.m_aprPath = newData.m_aprPath;
              oldData.m_enable = newData.m_enable;
              oldData.m_searchSubDirs = newData.m_searchSubDirs;

              fireTableRowsUpdated(row, row);
          }

          /**
           * Swaps the two entries in place and repaints both rows. The table's selection is not
           * moved, so callers set it themselves.
           */
          public void changeRows(int row1, int row2) {
              Object saveRow = data.elementAt(row1);
              data.setElementAt(data.elementAt(row2), row1);
              data.setElementAt(saveRow, row2);

              fireTableRowsUpdated(row1, row1);
              fireTableRowsUpdated(row2, row2);
          }

          public void deleteRow(int row) {
              data.remove(row);
              fireTableRowsDeleted(row, row);
          }

          /**
           * The entry goes in after row, at row + 1, and callers pass the row they want it to
           * follow.
           */
          public void insertRow(APRSubPathInfo newData, int row) {
              data.insertElementAt(newData, row + 1);
              fireTableRowsInserted(row + 1, row + 1);
          }

          public APRSubPathInfo getRow(int row) {
              return (APRSubPathInfo)data.elementAt(row);
          }

    }

    /**
     * Renders the path column in bold for row 0, the input-folder row, and in plain font for every
     * other row.
     */
    class TCellRenderer extends DefaultTableCellRenderer {
          Font plain;
          Font bold;

          TCellRenderer() {
            plain = uit.getPlainFont();
            bold = uit.getBoldFont();
          }

          public Component getTableCellRendererComponent(JTable table,
                                 Object value,
                                 boolean isSelected,
                                 boolean hasFocus,
                                 int row,
                                 int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The font is set on each call, because the same renderer component is reused for
            // every cell.
            setFont(row == 0 ? bold : plain);
            return this;
          }
        }

        /**
         * Draws a Boolean cell as one shared check box centered inside a transparent panel.
         */
        class CBCellRenderer implements TableCellRenderer {
          private JCheckBox cb = uit.createCheckBox();
          private JPanel p = new JPanel();

          public CBCellRenderer() {
            cb.setContentAreaFilled(false);
            cb.setMargin(I0000);
            // A GridBagLayout with a single unconstrained child centers the check box in the cell.
            p.setLayout(new GridBagLayout());
            p.setOpaque(false);
            p.add(cb);
          }

          public Component getTableCellRendererComponent(JTable table,
                                 Object value,
                                 boolean isSelected,
                                 boolean hasFocus,
                                 int row,
                                 int column) {
            // The value must be a Boolean; the model returns one for both check-box columns.
            cb.setSelected(((Boolean)value).booleanValue());
            return p;
          }
        }

        /**
         * Uses DefaultCellEditor's check-box handling, but returns a centering panel, so the
         * editor lines up with the renderer.
         */
        class CBEditor extends DefaultCellEditor {
          private JPanel p = new JPanel();

          public CBEditor() {
            super(uit.createCheckBox());
            ((JCheckBox)editorComponent).setContentAreaFilled(false);
            ((JCheckBox)editorComponent).setMargin(I0000);
            p.setLayout(new GridBagLayout());
            p.setOpaque(false);
            p.add(editorComponent);
          }

          /**
           * The check box is set from the cell value before editing starts. DefaultCellEditor then
           * reads its state back and passes it to the model's setValueAt.
           */
          public Component getTableCellEditorComponent(JTable table,
                                   Object value,
                                   boolean isSelected,
                                   int row,
                                   int column) {
            ((JCheckBox)editorComponent).setSelected(((Boolean)value).booleanValue());
            return p;
          }
        }

}
