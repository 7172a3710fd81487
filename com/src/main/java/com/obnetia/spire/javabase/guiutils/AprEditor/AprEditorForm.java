/*
 * Shows a modal dialog that edits an ordered list of search paths, each row holding an enabled
 * flag, a path and a search-subfolders flag. Row 0 is a fixed input-folder row built from the
 * constructor flags and stripped back out by getDialogResult. The table edits a cloned vector
 * through ARPTableModel, and the Done button copies that vector back. Selection changes drive
 * enableDisableButtons, which keeps the move and edit buttons consistent with the selected row.
 * SCBEditor edits the checkbox columns, and its edits are committed explicitly before each button
 * action.
 */
package com.obnetia.spire.javabase.guiutils.AprEditor;

import com.obnetia.pos.jobprogrammingapp.feature.APRPathInfo;
import com.obnetia.pos.jobprogrammingapp.feature.APRSubPathInfo;
import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.common.ui.SActionButtonsBar;
import com.obnetia.spire.common.ui.beans.SHorizontalSeparator;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.javabase.guiutils.snfilechooser.SNFileChooser;

import java.awt.Color;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class AprEditorForm extends JDialog
{
    /**
     * Loaded once per class from the default locale, so every label and column title is localized
     * the same way for all instances.
     */
    static ResourceBundle m_resourceBundle;

    private static final int defaultRowsCount = 1;

    /**
     * Both sizes feed sInit: the dialog size, the separator width and the content panel height.
     */
    private static int DIALOG_WIDTH  = 469;
    private static int DIALOG_HEIGHT = 349;

    static
    {
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle("com.obnetia.spire.javabase.guiutils.lang.AprEditorRes", locale);
    }

    // default font for dialog components
    static final String FONT_NAME = "Dialog";
    static final int    FONT_SIZE = 11;

    /**
     * One renderer and one editor instance serve both checkbox columns, so
     * editor.fireEditingStopped commits whichever checkbox cell is being edited.
     */
    private SCBCellRenderer cr = new SCBCellRenderer();
    private SActionButtonsBar edit;
    private SActionButtonsBar navigation;
    private SHorizontalSeparator separator = new SHorizontalSeparator();
    private SCBEditor editor = new SCBEditor();
    private ARPTableModel model;
    private SRoundButton doneButton = new SRoundButton();
    private JPanel   panel = new JPanel();
    private JTable   table;
    private JScrollPane scrollPane;
    /**
     * Gives the anonymous listeners the dialog to use as the local file chooser's parent.
     */
    private AprEditorForm _this;

    /**
     * Holds the input-folder row at index 0 while the dialog is open; Done replaces it with the
     * model's own vector.
     */
    private Vector m_subPathsCollection = null;
    private String m_searchInputFolderStr = m_resourceBundle.getString("Search_in_the_input");

    /**
     * Stays at cancel unless Done is pressed, so closing the window any other way returns the
     * cancel code.
     */
    private int m_button = APRPathInfo.APR_EDITOR_RETURN_CANCEL;
    private boolean m_isDex = false;


    //Construct the dialog
    public AprEditorForm (Frame parent, boolean enableInputFolder, boolean searchInputSubDirs, String aprPath) throws HeadlessException
    {
        // The true argument makes the dialog modal, which is what lets getDialogResult block until
        // the dialog is hidden.
        super (parent, true);

        init(enableInputFolder, searchInputSubDirs, aprPath);
    }

    public AprEditorForm (JDialog parent, boolean enableInputFolder, boolean searchInputSubDirs, String aprPath) throws HeadlessException
    {
        super (parent, true);

        init(enableInputFolder, searchInputSubDirs, aprPath);
    }


    private void init(boolean enableInputFolder, boolean searchInputSubDirs, String aprPath)
    {
        _this = this;

        // Reset here because the field initializer has already run; both constructors route
        // through this method.
        m_button = APRPathInfo.APR_EDITOR_RETURN_CANCEL;

        m_subPathsCollection = APRPathInfo.getAprSubPathCollection(aprPath);

        // The synthetic first row carries the input-folder flags with a localized label instead of
        // a real path, which is why the row handlers treat index 0 specially.
        m_subPathsCollection.insertElementAt(new APRSubPathInfo(enableInputFolder, m_searchInputFolderStr, searchInputSubDirs), 0);

        try
        {
            // Order matters: jbInit adds the Done button, sInit builds the table and button bars,
            // and the testability names need those components to exist.
            jbInit();

            sInit();

            setGuiTestablityNames();
        }
        catch(Exception e)
        {
            // A failure here is only printed, so the dialog can still open partly built.
            e.printStackTrace();
        }

    }

    /**
     * Swallows plain show calls so the dialog is only displayed through getDialogResult, which
     * also collects the result.
     */
    public void show()
    {
        // do nothing, the dialog is shown by getDialogResult()
    }

    public APRPathInfo getDialogResult()
    {
        // show dialog
        super.show();

        // Fallback for an empty collection: both input-folder flags true, no sub-paths, and the
        // button code.
        APRPathInfo aprPathInfo = new APRPathInfo(true, true, new Vector(), m_button);

        if( m_subPathsCollection.size() > 0 )
        {
            // Index 0 is always the input-folder row inserted by init, as long as the top, bottom
            // and add handlers keep it first.
            APRSubPathInfo inputFolderInfo = (APRSubPathInfo)m_subPathsCollection.elementAt(0);

            // delete default Input Folder
            m_subPathsCollection.removeElementAt(0);

            // Example: rows [input(enabled, no subdirs), A, B] become APRPathInfo(true, false, [A,
            // B], button).
            aprPathInfo = new APRPathInfo(inputFolderInfo.m_enable, inputFolderInfo.m_searchSubDirs, m_subPathsCollection, m_button);
        }

        return aprPathInfo;
    }


    //Component initialization
    private void jbInit() throws Exception
    {
        doneButton.setBounds(new Rectangle(362, 295, 85, 20));
        doneButton.setText(m_resourceBundle.getString("Done"));

        // Null layout: every component below is placed with absolute bounds.
        getContentPane().setLayout(null);

        setResizable(false);

        setTitle(m_resourceBundle.getString("HiRes_Path"));

        getContentPane().add(doneButton, null);
    }

    private void sInit()
    {
        doneButton.addActionListener(new ActionListener () {

                public void actionPerformed (ActionEvent e)
                {
                    // Commits any checkbox still in edit mode so its value reaches the model
                    // before the rows are read.
                    editor.fireEditingStopped();
                    // After this assignment the result holds the model's vector itself, including
                    // any reordering, inserts and removals.
                    m_subPathsCollection = model.getRows();
                    m_button = APRPathInfo.APR_EDITOR_RETURN_OK;
                    hide();
                }
            }
        );

        // main panel
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        getContentPane().setBackground(new Color(220, 220, 220));

        // separator
        separator.setBounds(0, 283, DIALOG_WIDTH, 3);
        // Y of 283 places the separator right under the content panel, whose height is 349 - 66 =
        // 283.
        getContentPane().add(separator);

        // content panel
        panel.setLayout(null);
        panel.setBackground(new Color(238, 238, 238));
        panel.setBounds(0, 0, DIALOG_WIDTH, DIALOG_HEIGHT-66);
        getContentPane().add(panel);

        // panel buttons
        initButtons();

        // table model
        model = new ARPTableModel(m_subPathsCollection);
        table = new JTable(model);
        table.setShowGrid(false);
        table.setRowHeight(20);
        // Columns 0 and 2 are the two Boolean flags and are edited through checkboxes; column 1 is
        // the read-only path shown in bold.
        table.getColumnModel().getColumn(0).setCellRenderer(cr);
        table.getColumnModel().getColumn(2).setCellRenderer(cr);
        table.getColumnModel().getColumn(1).setCellRenderer(new BoldCellRenderer());
        table.getColumnModel().getColumn(0).setCellEditor(editor);
        table.getColumnModel().getColumn(2).setCellEditor(editor);
        // This listener must be added after initButtons, because enableDisableButtons uses the
        // button bars.
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e)
                {
                    enableDisableButtons();
                }
            }
        );

        // table panel
        scrollPane = new JScrollPane(table);
        scrollPane.setBounds(16, 21, 431, 226);
        scrollPane.getViewport().setBackground(Color.WHITE);
        panel.add(scrollPane);

        // The widths 30 + 349 + 50 = 429 fit inside the 431-pixel scroll pane.
        table.getColumnModel().getColumn(0).setPreferredWidth(30);
        table.getColumnModel().getColumn(1).setPreferredWidth(349);
        table.getColumnModel().getColumn(2).setPreferredWidth(50);

        // Selecting the input-folder row fires the listener, so the buttons start in the state for
        // row 0.
        table.addRowSelectionInterval(0, 0);
    }


    private void initButtons()
    {
        // up-down buttons
        navigation = new SActionButtonsBar(SActionButtonsBar.TOP_UP_DOWN_BOTTOM, 0);
        navigation.setBounds(365, 250, 85, 20);
        panel.add(navigation);
        navigation.setVisible(true);

        // top
        navigation.addButtonActionListener(0,  new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    // Commits the pending edit, moves the row to index 1 (insertRow adds after the
                    // given index), then selects it.
                    int row = table.getSelectedRow();
                    editor.fireEditingStopped();
                    APRSubPathInfo info = model.getRow(row);
                    model.deleteRow(row);
                    model.insertRow(info, 0);
                    table.setRowSelectionInterval(1, 1); // row 0 holds the input folder
                }
            }
        );

        // up
        navigation.addButtonActionListener(1, new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    int row = table.getSelectedRow();
                    editor.fireEditingStopped();
                    // Swaps the row with the one above; enableDisableButtons disables up for rows
                    // 0 and 1, so row 0 is never swapped away.
                    model.changeRows(row, row-1);
                    table.setRowSelectionInterval(row-1, row-1);
                }
            }
        );

        // bottom
        navigation.addButtonActionListener(3,  new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    editor.fireEditingStopped();
                    int row = table.getSelectedRow();
                    // Example with 5 rows and row 2 selected: maxRow is 4, the delete leaves 4
                    // rows, and insertRow(info, 3) puts the row back at index 4, the last row.
                    int maxRow = table.getRowCount()-1;
                    APRSubPathInfo info = model.getRow(row);
                    model.deleteRow(row);
                    model.insertRow(info, maxRow-1);
                    table.setRowSelectionInterval(maxRow, maxRow);
                }
            }
        );

        // down
        navigation.addButtonActionListener(2, new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    editor.fireEditingStopped();
                    int row = table.getSelectedRow();
                    // Swaps the row with the one below; down is disabled on the last row, so row+1
                    // is always in range.
                    model.changeRows(row, row+1);
                    table.setRowSelectionInterval(row+1, row+1);
                }
            }
        );

        // edit buttons
        edit = new SActionButtonsBar(SActionButtonsBar.ADD_REMOVE_EDIT, 0);
        edit.setEnabled(true);
        edit.setBounds(15, 250, 65, 20);
        panel.add(edit);
        edit.setVisible(true);

        // add
        edit.addButtonActionListener(5,  new ActionListener ()
            {
                public void actionPerformed (ActionEvent e)
                {
                    editor.fireEditingStopped();
                    // The new path is inserted just after the selected row and then selected; with
                    // row 0 selected it lands at index 1, after the input folder.
                    int row = table.getSelectedRow();
                    System.err.println("SActionButtonsBar.ADD was called mode = "+m_isDex);

                    if (m_isDex == false)
                    {
                        SNFileChooser chooser = new SNFileChooser();
                        // The local chooser returns a File whose path string is stored; the dex
                        // branch gets a String from the remote chooser.
                        int result = chooser.showBrowseDialog(_this);
                        if (result == JFileChooser.APPROVE_OPTION)
                        {
                            File file = chooser.getSelectedFile();
                            // New rows start enabled and with subfolder search on.
                            APRSubPathInfo info = new APRSubPathInfo(true, file.getPath(), true);
                            model.insertRow(info, row);
                            table.setRowSelectionInterval(row+1, row+1);
                        }
                    }
                    else
                    {
                        UIToolkit ui = UIToolkit.getUIToolkit();
                        RemoteFileChooser chooser = ui.createRemoteFileChooser((JFrame)null);

                        int result = chooser.showOpenDialog();
                        if (result == JFileChooser.APPROVE_OPTION)
                        {
                            String fileName = chooser.getSelectedFile();
                            APRSubPathInfo info = new APRSubPathInfo(true, fileName, true);
                            model.insertRow(info, row);
                            table.setRowSelectionInterval(row+1, row+1);
                        }
                    }
                }
            }
        );


        // remove
        edit.addButtonActionListener(6, new ActionListener ()
            {
                public void actionPerformed(ActionEvent e)
                {
                    int row = table.getSelectedRow();
                    editor.fireEditingStopped();
                    // If the deleted row was the last one, the selection moves up one row;
                    // otherwise the next row shifts into the same index and stays selected.
                    model.deleteRow(row);
                    if( table.getRowCount() == row )
                    {
                        row--;
                    }
                    table.setRowSelectionInterval(row, row);
                }
            }
        );

        // update
        edit.addButtonActionListener(7, new ActionListener ()
            {
                public void actionPerformed(ActionEvent e)
                {
                    int row = table.getSelectedRow();
                    editor.fireEditingStopped();

                    // The current path is read first so the local chooser can open on it; the
                    // remote chooser gets no starting path.
                    String dirName = model.getRow(row).m_aprPath;

                    System.err.println("SActionButtonsBar.UPDATE was called mode = "+m_isDex);
                    if (m_isDex == false)
                    {

                        SNFileChooser chooser = new SNFileChooser();
                        chooser.setSelectedFile(new File(dirName));
                        int result = chooser.showBrowseDialog(_this);
                        if (result == JFileChooser.APPROVE_OPTION)
                        {
                            File file = chooser.getSelectedFile();
                            // Replaces the row's path and resets both flags to true, in place,
                            // through updateRow.
                            APRSubPathInfo info = new APRSubPathInfo(true, file.getPath(), true);
                            model.updateRow(info, row);
                            table.setRowSelectionInterval(row, row);
                        }
                    }
                    else
                    {
                        UIToolkit ui = UIToolkit.getUIToolkit();
                        RemoteFileChooser chooser = ui.createRemoteFileChooser((JFrame)null);
                        int result = chooser.showOpenDialog();
                        if (result == JFileChooser.APPROVE_OPTION)
                        {
                            String fileName = chooser.getSelectedFile();
                            APRSubPathInfo info = new APRSubPathInfo(true, fileName, true);
                            model.updateRow(info, row);
                            table.setRowSelectionInterval(row, row);
                        }

                    }
                }
            }
        );
    }

    /**
     * Turns everything on and then switches off the buttons that do not fit the selected row, so
     * the checks must stay in this order.
     */
    private void enableDisableButtons()
    {
        int row = table.getSelectedRow();

        edit.enableButtons(0, 2);
        navigation.enableButtons(0, 3);

        // Row 0 (input folder) and no selection (-1) disable every edit button; on row 0 only the
        // first is re-enabled.
        if( row <= 0 )
        {
            edit.disableButtons(0, 2);
            if( row == 0 )
            {
                edit.enableButtons(0, 0);
            }
        }

        // Rows 0 and 1 cannot move up, since index 0 is reserved for the input folder.
        if( row <= 1 )
        {
            navigation.disableButtons(0, 1);
        }

        // The input-folder row itself can never be moved down.
        if( row <= 0 )
        {
            navigation.disableButtons(2, 3);
        }

        int rowCount = table.getRowCount();

        // The last row cannot move further down; for example, with 3 rows, row 2 disables buttons
        // 2 and 3.
        if( (row + 1) == table.getRowCount() )
        {
            navigation.disableButtons(2, 3);
        }
    }


    /**
     * Assigns stable component names from AprEditorIDsDefs; the button bars are looked up by the
     * same indices their listeners use, and absent buttons are skipped.
     */
    protected void setGuiTestablityNames()
    {
        setName(AprEditorIDsDefs.editAprPathBtn.getID());

        // edit button
        JButton editButton = edit.findButton(7);
        if( editButton!=null )
        {
            editButton.setName(AprEditorIDsDefs.editAprPathBtn.getID());
        }

        // add button
        JButton addButton = edit.findButton(5);
        if( addButton!=null )
        {
            addButton.setName(AprEditorIDsDefs.addAprPathBtn.getID());
        }

        // remove button
        JButton removeButton = edit.findButton(6);
        if( removeButton!=null )
        {
            removeButton.setName(AprEditorIDsDefs.removeAprPathBtn.getID());
        }

        // up button
        JButton upButton = navigation.findButton(1);
        if( upButton!=null )
        {
            upButton.setName(AprEditorIDsDefs.upAprPathBtn.getID());
        }

        // down button
        JButton downButton = navigation.findButton(2);
        if( downButton!=null )
        {
            downButton.setName(AprEditorIDsDefs.downAprPathBtn.getID());
        }

        // top button
        JButton topButton = navigation.findButton(0);
        if( topButton!=null )
        {
            topButton.setName(AprEditorIDsDefs.topAprPathBtn.getID());
        }

        // bottom button
        JButton bottomButton = navigation.findButton(3);
        if( bottomButton!=null )
        {
            bottomButton.setName(AprEditorIDsDefs.bottomAprPathBtn.getID());
        }

        // done button
        doneButton.setName(AprEditorIDsDefs.doneAprPathBtn.getID());

        // paths table
        table.setName(AprEditorIDsDefs.aprPathsTable.getID());

        // scroll panel
        scrollPane.setName(AprEditorIDsDefs.aprScrollPane.getID());
    }

    // in dex mode the remote file chooser is used instead of the local one
    public void setDexMode (boolean isDex)
    {
        // Must be set before getDialogResult, which blocks, so the add and update handlers read
        // the mode at click time.
        m_isDex = isDex;
        System.err.println("setDexMode was called mode = "+m_isDex);
    }


    /**
     * Backs the table with a shallow clone of the given vector: moves, inserts and deletes change
     * only the clone, while setValueAt and updateRow change the shared row objects.
     */
    class ARPTableModel extends AbstractTableModel
    {
        private Vector information;
        final String[] columnNames = {"  ", m_resourceBundle.getString("Path"), m_resourceBundle.getString("_Sub")};
        private final String[] classes = new String[]{"java.lang.Boolean", "java.lang.String", "java.lang.Boolean"};

        public ARPTableModel(Vector information)
        {
            // The clone keeps row changes out of the caller's vector until Done reassigns it.
            this.information = (Vector)information.clone();
        }

        public int getColumnCount()
        {
            return 3;
        }

        public int getRowCount()
        {
            return information.size();
        }

        public String getColumnName(int col)
        {
            return columnNames[col];
        }

        public Class getColumnClass(int c)
        {
            Class obj = null;

            try
            {
                obj = Class.forName(classes[0]);
            }
            catch(Exception ex)
            {
            }

            return obj;
        }

        public Object getValueAt(int row, int col)
        {
            Object result = null;
            APRSubPathInfo info = (APRSubPathInfo)information.elementAt(row);

            switch(col)
            {
                case 0:
                    result = new Boolean(info.m_enable);
                break;

                case 1:
                    result = info.m_aprPath;
                break;

                case 2:
                    result = new Boolean(info.m_searchSubDirs);
                break;
            }

            return result;
        } // getValueAt()


        /**
         * Only the two flag columns can be edited; paths change only through the add and update
         * buttons.
         */
        public boolean isCellEditable(int row, int col)
        {
            if( col == 1 )
            {
                return false;
            }

            return true;
        }


        /**
         * Called by the table when the checkbox editor stops; the cast relies on the editor
         * returning a Boolean for columns 0 and 2.
         */
        public void setValueAt(Object value, int row, int col)
        {
            APRSubPathInfo info = (APRSubPathInfo)information.elementAt(row);

            switch(col)
            {
                case 0:
                        info.m_enable = ((Boolean)value).booleanValue();
                break;

                case 1:
                        info.m_aprPath = (String)value;
                break;

                case 2:
                        info.m_searchSubDirs = ((Boolean)value).booleanValue();
                break;
            }

            fireTableCellUpdated(row, col);
        } // setValueAt()


        public void updateRow(APRSubPathInfo newData, int row)
        {
            APRSubPathInfo oldData = (APRSubPathInfo)information.elementAt(row);

            oldData.m_aprPath = newData.m_aprPath;
            oldData.m_enable = newData.m_enable;
            oldData.m_searchSubDirs = newData.m_searchSubDirs;

            fireTableRowsUpdated(row, row);
        } // updateRow()


        /**
         * Swaps two rows and notifies each one separately; both indices must be valid.
         */
        public void changeRows(int row1, int row2)
        {
            Object saveRow = information.elementAt(row1);
            information.setElementAt(information.elementAt(row2), row1);
            information.setElementAt(saveRow, row2);

            fireTableRowsUpdated(row1, row1);
            fireTableRowsUpdated(row2, row2);
        }


        public void deleteRow(int row)
        {
            information.remove(row);
            fireTableRowsDeleted(row, row);
        }

        /**
         * Inserts after the given index, not at it: insertRow(x, 0) puts x at index 1.
         */
        public void insertRow(APRSubPathInfo newData, int row)
        {
            information.insertElementAt(newData, row + 1);
            fireTableRowsInserted(row + 1, row + 1);
        }

        public APRSubPathInfo getRow(int row)
        {
            return (APRSubPathInfo)information.elementAt(row);
        }

        /**
         * Returns the live vector, so later changes to the model show up in whatever holds it.
         */
        public Vector getRows()
        {
            return information;
        }
    } // ARPTableModel

} // AprEditorForm
