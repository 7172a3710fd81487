/*
 * Shows the list of virtual printers as a sortable, read-only table with New, Remove and Edit
 * controls, and keeps it in step with the data the engine reports. Each row of the shared
 * m_vPrinters array holds eight values: title, published, override PPD, dynamic page, comments, an
 * isDefault Boolean, the printer name and an isLocked Boolean. Only the first five are shown.
 * Buttons, Enter keys and the table's popup menu all lead to doOnNew, doOnEdit and doOnRemove,
 * which open dialogs or ask VirtualPrintersEngine to delete. The engine answers through
 * sendUpdate, which swaps in a new array and refreshes or re-sorts the view. Sorting reorders
 * m_vPrinters in place, so a view row index is always the same index into the array.
 */
package com.obnetia.pos.resourcecenter.virtualprinters;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.ISortHeaderRenderer;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedListener;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Presentation Bean for Virtual Printers Tool within Resource Center.
 */

public class VirtualPrintersBean extends AbstractResourceCenterBean implements VirtualPrinterModifiedListener {

    /** i18n resources */
    private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;
    
    /** UI Toolkit to build the screen behind */
    private UIToolkit uiToolkit = UIToolkit.getUIToolkit();

    /** VirtualPrintersTool holds action objects to various using icons and labels */
    private AbstractAction actionRemove = new ActionRemove();

     /** VirtualPrintersTool holds action objects to various using icons and labels */
    private AbstractAction actionEdit = new ActionEdit();

     /** VirtualPrintersTool holds action objects to various using icons and labels */
    private AbstractAction actionNew = new ActionNew();

    /** Column names */
    private String[] COLUMN_NAMES = null;

    /** Colums sizes */
    private int[] COLUMN_SIZES = null;

    /** Holds reference to the main table */
    private JTable m_table = null;

    /** Holds reference to the parent for modal dialogs display */
    private JDialog m_parent = null;

    /** Holds reference to the JButton for remove action */
    private JButton m_bRemove;

    /** Holds reference to the JButton for edit action */
    private JButton m_bEdit;

    /** Holds reference to the JButton for add action */
    private JButton m_bNew;
    
    /** Is Edit window opened */
    protected boolean isEditWindowOpen = false;

    /** Holds reference to the data pool */
    private Object[][] m_vPrinters = null;

    /** Keeps state of the data pool */
    private boolean isUpdate = false;

    /** Holds reference of the logger */
    private Logger   m_Logger     = null;

    /**
     * Created in the constructor before initBean, because initTable reads the first printer list
     * from it; it also reports changes back through sendUpdate.
     */
    private VirtualPrintersEngine m_vpEngine = null;

    /**
     * Reads m_vPrinters directly on every call, so replacing or sorting the array only needs a
     * fireTableDataChanged to show up.
     */
    private VPTableModel     m_vpModel   = new VPTableModel();

    /**
     * One renderer instance is shared by the headers of all five visible columns and keeps the
     * per-column sort arrow state that the header click handler reads.
     */
    private ISortHeaderRenderer m_hRenderer;

    /**
     * Keeps the last chosen sort column and direction, so that sendUpdate can re-sort fresh data
     * the same way.
     */
    private VPComparator comparator = new VPComparator();

    private VPHeaderMouseAdapter m_hAdapter     = new VPHeaderMouseAdapter();

    /**
     * Set by the first sort and never cleared, after which every data update from the engine is
     * re-sorted.
     */
    private boolean isViewSorted     = false;
    
    /**
     * Construct the bean with specified parent.
     *
     * @param parent - the parent of the bean
     *                 (mostly modal dialog parent to be able to display modal dialogs)
     */
    public VirtualPrintersBean(JDialog parent){
        m_parent = parent;

        //init the bean user interface
        setLayout(new GridBagLayout());          
        // Filled before initBean runs, because the table model reports zero columns while this
        // array is null.
        COLUMN_NAMES =  new String[8];
        m_vpEngine = new VirtualPrintersEngine(this);
        
        // This define the column header names
        COLUMN_NAMES[0] = res.getString("Title");
        COLUMN_NAMES[1] = res.getString("Published");
        COLUMN_NAMES[2] = res.getString("Override_PPD1");
        COLUMN_NAMES[3] = res.getString("Dynamic_page");
        COLUMN_NAMES[4] = res.getString("Comments");
        COLUMN_NAMES[5] = res.getString("isDefault");
        COLUMN_NAMES[6] = res.getString("Name");
        COLUMN_NAMES[7] = res.getString("isLocked");
        
        // Only the first five widths are applied; the three hidden values never reach a table
        // column.
        COLUMN_SIZES  = new int[] { 200, 90, 90, 90, 200, 0,0,0};

        // Must run before setTestabilityIDs, which dereferences the table and buttons that
        // initBean creates.
        initBean();

                // Set the component names used for testability.
        setTestabilityIDs();
        // Logs only when m_Logger is set; while it is null this call does nothing.
        loginfo("Init VirtualPrintersBean");

    }
    
    private void setTestabilityIDs() {
        m_table.setName(ResourceCenterIDsDefs.vpTable.getID());
        m_bRemove.setName(ResourceCenterIDsDefs.vpRemoveButton.getID());
        m_bEdit.setName(ResourceCenterIDsDefs.vpEditButton.getID());
        m_bNew.setName(ResourceCenterIDsDefs.vpAddButton.getID());        
    }

    /**
     * Tells if this resource bean is already initialized
     */
    public boolean isInit() {
        // Always reports true, since all set-up is done in the constructor and init has nothing
        // left to do.
        return true;
    }

    public void init() {
    }


    /**
     * The wait cursor stays on the parent dialog until the next sendUpdate call resets it to the
     * default.
     */
    public void initCursor(){
        m_parent.setCursor( new Cursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Prints information to log
     *
     * @param message the message to be printed
     */
    private void loginfo(String message){
        if( m_Logger != null ){
            m_Logger.info(message);
        }
    }


    /**
     * Returns this bean itself, which the dialogs receive as their owner and callback target.
     */
    public VirtualPrintersBean getInstance(){
        return this;
    }


    /**
     * Inits table that holds virtual printers information
     */
    private void initTable(){
        m_hRenderer= uiToolkit.createSortHeaderRenderer();
        loginfo("Begin init Table ");
        // Loads the initial data before the table exists, so the first paint already has rows.
        m_vPrinters = m_vpEngine.getVirtualPrinters(); //default state

        m_table = uiToolkit.createTable(m_vpModel);
        m_table.addMouseListener(new STableDoubleClickListener());
        // With auto-resize off, the preferred widths below are kept as set and a wide table
        // scrolls sideways instead of shrinking its columns.
        m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tablecColumnModel = m_table.getColumnModel();
        tablecColumnModel.getColumn(0).setPreferredWidth(COLUMN_SIZES[0]);
        tablecColumnModel.getColumn(1).setPreferredWidth(COLUMN_SIZES[1]);
        tablecColumnModel.getColumn(2).setPreferredWidth(COLUMN_SIZES[2]);
        tablecColumnModel.getColumn(3).setPreferredWidth(COLUMN_SIZES[3]);
        tablecColumnModel.getColumn(4).setPreferredWidth(COLUMN_SIZES[4]);
       // Every visible header shares the sort renderer, so clicking any of them can show the sort
       // arrow.
       tablecColumnModel.getColumn(0).setHeaderRenderer(m_hRenderer);
        tablecColumnModel.getColumn(1).setHeaderRenderer(m_hRenderer);
        tablecColumnModel.getColumn(2).setHeaderRenderer(m_hRenderer);
       tablecColumnModel.getColumn(3).setHeaderRenderer(m_hRenderer);
       tablecColumnModel.getColumn(4).setHeaderRenderer(m_hRenderer);
        // Header clicks drive sorting through VPHeaderMouseAdapter; clicks on the rows themselves
        // go to STableDoubleClickListener.
        m_table.getTableHeader().addMouseListener(m_hAdapter);

        JScrollPane sp = uiToolkit.createScrollPane(m_table);
        // Paints the empty area below the last row in the table's own background color.
        sp.getViewport().setBackground (m_table.getBackground());
        // The scroll pane takes grid row 0 across three cells with weight 1 in both axes, so it
        // gets all spare space; the button panel below has weight 0.
        add(sp, new GridBagConstraints(0, 0, 3, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
    }

    /**
     * Backs the Remove entry of the table's popup menu and runs the same handler as the Remove
     * button.
     */
    class ActionRemove extends AbstractAction {
        public ActionRemove() {
            super();
            putValue(Action.NAME, CommonDefs.REMOVE);
            putValue(Action.SMALL_ICON, CommonDefs.ICON_REMOVE);
            putValue(Action.SHORT_DESCRIPTION, res.getString("Remove"));
        }

        public void actionPerformed(ActionEvent actionEvent) {
            doOnRemove();
        }
    }

    class ActionEdit extends AbstractAction {
        public ActionEdit() {
            super();
            putValue(Action.NAME, CommonDefs.EDIT);
            putValue(Action.SMALL_ICON, CommonDefs.ICON_EDIT);
            putValue(Action.SHORT_DESCRIPTION, res.getString("Edit"));
        }

        public void actionPerformed(ActionEvent actionEvent) {
            doOnEdit();
        }
    }

    class ActionNew extends AbstractAction {
        public ActionNew() {
            super();
            putValue(Action.NAME, CommonDefs.ADD);
            putValue(Action.SMALL_ICON, CommonDefs.ICON_ADD);
            putValue(Action.SHORT_DESCRIPTION, res.getString("Add"));
        }

        public void actionPerformed(ActionEvent actionEvent) {
            doOnNew();
        }
    }

    public JButton getAddButton(){
        return m_bNew;
    }

    public JButton getRemoveButton(){
        return m_bRemove;

    }

    public JButton getEditButton(){
        return m_bEdit;
    }



    /**
     * Hands the dialog the current printer array, which it receives through initBasedOn before it
     * is shown.
     */
    private synchronized void doOnNew(){
        AddVirtualPrinterDialog addVPDialog=
                new AddVirtualPrinterDialog(m_parent, getInstance(), res.getString("add_VP"));
        addVPDialog.initBasedOn(m_vPrinters);
        addVPDialog.setVisible(true);
    }

    private synchronized void doOnEdit(){
        // While the edit dialog is open this flag stops sendUpdate from calling updateTable.
        int[] rows = m_table.getSelectedRows();

        // Edit works on exactly one printer; zero or several selected rows make this a no-op.
        if( rows.length != 1) return;
        
        // Column 7 holds the lock flag as a Boolean; a locked printer gets an error message naming
        // its title from column 0, and no dialog opens.
        if(((Boolean) m_vPrinters[rows[0]][7]).booleanValue()){
            uiToolkit.showMessageDialog(m_parent, res.getString("The_virtual_printer") +
                                         m_vPrinters[rows[0]][0]+
                                         res.getString("is_Locked_by_another"),
                                         res.getString("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        EditVirtualPrinterDilaog editWin =
                new EditVirtualPrinterDilaog(m_parent, getInstance(),res.getString("edit_VP"));
        // The selected view row is used as an array index, which holds because sorting reorders
        // m_vPrinters itself rather than mapping the view.
        editWin.initData(m_vPrinters, rows[0]);
        // The flag is set only around setVisible, so a dialog that returns at once clears it right
        // away.
        isEditWindowOpen = true;
        editWin.setVisible(true);
        isEditWindowOpen = false;
        // Applies any refresh that sendUpdate held back while the flag was set; if no update
        // arrived, isUpdate is false and nothing repaints.
        updateTable();
    }


        /**
     * Invoked on remove event
     */
    private void doOnRemove(){

        String message = res.getString("Are_you_sure_to_want");

        // Collects the name values from column 6, which identify the printers for the engine's
        // delete call.
        ArrayList delPrinters= new ArrayList();

        int[] rows = m_table.getSelectedRows();

        // With no rows selected, no dialog appears and nothing is deleted.
        if( rows.length > 0 ){
            for(int i=0; i<rows.length; i++){
                Boolean is_default = (Boolean)m_vPrinters[rows[i]][5];
                // If any selected row is a default printer, the whole removal stops at once with
                // no message, even if other selected rows could be removed.
                if(is_default.booleanValue()) return ;

                delPrinters.add(m_vPrinters[rows[i]][6]);
            }
            // One printer puts its title into the question; for example, selecting three printers
            // instead appends the count 3 and the plural text.
            if(delPrinters.size() == 1){
                message +=res.getString("virtual_printer")+ (String)m_vPrinters[rows[0]][0]+ "?";
	        }
	     if(delPrinters.size() > 1) {
                    message += delPrinters.size() + res.getString("virtual_printers_");
	        }


            // Warn of possible destruction
            int i = uiToolkit.showConfirmDialog(m_parent, message, res.getString("deleteVP"),
                                           JOptionPane.YES_NO_OPTION);
            // OK_OPTION and YES_OPTION share the same value in JOptionPane, so this test matches
            // the Yes answer of the YES_NO dialog.
            if( i == JOptionPane.OK_OPTION )
            {
                // The wait cursor is cleared in sendUpdate once the engine reports the changed
                // list.
                m_parent.setCursor(new Cursor (Cursor.WAIT_CURSOR));
                m_vpEngine.deleteVirtualPrinters(delPrinters);
            }
        }
    }


    /**
     * Buttons must exist before initTable and the ButtonPanel, because both the table listeners
     * and the panel refer to them.
     */
    private void initBean() {
        // remove button
        m_bRemove = uiToolkit.createSmallButton(CommonDefs.REMOVE);
        m_bRemove.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove.gif"));
        m_bRemove.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "remove_pressed.gif"));
        uiToolkit.setImageButtonStyle(m_bRemove, this);
        m_bRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                doOnRemove();
            }
        });

        // edit button
        m_bEdit = uiToolkit.createSmallButton(CommonDefs.EDIT);
        m_bEdit.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "edit.gif"));
        m_bEdit.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "edit_pressed.gif"));
        uiToolkit.setImageButtonStyle(m_bEdit, this);
        m_bEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                doOnEdit();
            }
        });

        // New button
        m_bNew = uiToolkit.createSmallButton(CommonDefs.NEW);
        m_bNew.setIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "new.gif"));
        m_bNew.setPressedIcon(uiToolkit.loadImageIconRelative(CommonDefs.ICONS_PATH + "new_pressed.gif"));
        uiToolkit.setImageButtonStyle(m_bNew,this);
        m_bNew.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                doOnNew();
            }
        });

        // Add table
        initTable();

        // Enter on a focused button runs the same handler as a click, so keyboard use needs no
        // mouse.
        m_bRemove.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if( e.getKeyCode()==KeyEvent.VK_ENTER)
                {
                    doOnRemove();
                }
            }
        });

        m_bNew.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if( e.getKeyCode()==KeyEvent.VK_ENTER)
                {
                    doOnNew();
                }
            }
        });

        m_bEdit.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if(e.getKeyCode()==KeyEvent.VK_ENTER)
                {
                    doOnEdit();
                }
            }
        });

        // ButtonPanel reads the button fields in its constructor, so it is built only after all
        // three buttons exist.
        add(new ButtonPanel(),
            new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
    }

    // panel with buttons
    class ButtonPanel extends JPanel {
        /**
         * Remove and Edit start disabled and become enabled only after the row click listener
         * checks the selection.
         */
        public ButtonPanel() {
            setOpaque(false);
            setLayout(new FlowLayout(FlowLayout.LEFT, 5, 6));
            m_bRemove.setEnabled(false);
            m_bEdit.setEnabled(false);
            add(m_bNew);
            add(m_bRemove);
            add(m_bEdit);
        }
    }

    /**
     * Checks if a virtual printer with a given name exists.
     *
     * @param printerName The tested name.
     */

    public synchronized boolean isPrinterNameExist(String printerName){
        boolean isExist = false;
        if(m_vpModel != null){
            // The model's row count equals the length of m_vPrinters, so the loop covers every
            // printer, including ones that are not shown.
            int length = m_vpModel.getRowCount();
            String tmpPrinterName = null;
            for(int i=0; i<length; i++){   //seek in case insensitive
                // Compares against the name in column 6, not the displayed title; both sides are
                // upper-cased, so "Lab1" and "LAB1" count as the same name.
                tmpPrinterName= ((String)m_vPrinters[i][6]).toUpperCase();

                if( (tmpPrinterName!=null) && (tmpPrinterName.equals(printerName.toUpperCase()))){
                    return true; //found
                }
            }
        }
        return isExist;
    }


     /**
     * Updates table data
     */
    public synchronized void updateTable(){
        // isUpdate records that sendUpdate stored new data; without it, a call from doOnEdit after
        // an unchanged edit would repaint for nothing.
        if(isUpdate){
             m_vpModel.fireTableDataChanged();
             m_table.revalidate();
             m_table.repaint();
        }
        // Cleared on every call, so a pending refresh is applied at most once.
        isUpdate = false;
    }

    /**
     * Receives the engine's notice that the printer list changed and replaces the whole data array
     * with the one the event carries.
     */
    public void sendUpdate(VirtualPrinterModifiedEvent event){
        // Resets the cursor before the null check, so the wait cursor set by removal or initCursor
        // is cleared even when the event is null.
        m_parent.setCursor(Cursor.getDefaultCursor());
        if( event == null ) {
            return;
        }
	 //Refresh the virtual printer table
        m_vPrinters = event.getModifiedVirtualPrinters();
        // A null or empty array still replaces m_vPrinters, but it marks no pending refresh and
        // triggers no repaint here.
        if(m_vPrinters != null && m_vPrinters.length>0){
            isUpdate = true;
            // While the edit dialog is open the refresh stays pending; doOnEdit calls updateTable
            // after the dialog returns.
            if(!isEditWindowOpen) updateTable();
	    // Runs even while the edit dialog is open, and sort fires its own data change, so a sorted
	    // view refreshes at once in that case.
	    if(isViewSorted) sort();
        }
    }


    // double click listener
    class STableDoubleClickListener extends MouseAdapter {
        /**
         * Built once per listener and reused for each right click, with item states changed just
         * before each show.
         */
        private JPopupMenu m_popupMenu = new JPopupMenu();
        private JMenuItem   r_jMenuItem        = new JMenuItem(actionRemove);
        private JMenuItem   e_jMenuItem        = new JMenuItem(actionEdit);

        public STableDoubleClickListener() {
            m_popupMenu.setBackground(CommonDefs.ADD_BACKGROUND);
            m_popupMenu.add(r_jMenuItem);
            m_popupMenu.addSeparator();
            m_popupMenu.add(e_jMenuItem);

        }
        /**
         * Button and menu states are recalculated only here on clicks, not on selection changes
         * from the keyboard.
         */
        public void mouseClicked(MouseEvent e) {
            if(SwingUtilities.isLeftMouseButton(e)){

                // A double click opens the editor for the selection, with the same single-row and
                // lock checks as the Edit button.
                if (e.getClickCount()==2){
                    doOnEdit();
                } else if (e.getClickCount()==1) {
                    int[] rows = m_table.getSelectedRows();

                    // The loop leaves Remove enabled only if no selected row is a default printer;
                    // for example, selecting rows 2 and 5 where row 5 is default ends disabled.
                    if(rows.length>=1) {
                        for(int i=0;i<rows.length; i++){
                            Boolean is_default= (Boolean)m_vPrinters[rows[i]][5];
                            if(is_default.booleanValue()) {
                                m_bRemove.setEnabled(false);
                                break;
                            }
                            m_bRemove.setEnabled(true);
                        }
                    } else {
                        m_bRemove.setEnabled(false);
                    }
                    // Edit needs exactly one selected row, matching the check in doOnEdit.
                    if(rows.length == 1){
                     m_bEdit.setEnabled(true);
                     } else {
                        m_bEdit.setEnabled(false);
                    }
                }
            } else if (SwingUtilities.isRightMouseButton(e)){

                     if(e.getClickCount()==1){
                         int[] rows = m_table.getSelectedRows();
                         // The Edit menu item is disabled for several rows but stays enabled for
                         // zero, which doOnEdit then ignores.
                         if(rows.length>1){
                             e_jMenuItem.setEnabled(false);
                         } else {
                             e_jMenuItem.setEnabled(true);
                         }
                         // The popup appears only when at least one row is selected; in both
                         // branches below it is shown after the Remove item's state is settled.
                         if(rows.length > 0){
                            for(int i=0;i<rows.length; i++){
                               Boolean is_default= (Boolean)m_vPrinters[rows[i]][5];
                               if(is_default.booleanValue()) {
                                 r_jMenuItem.setEnabled(false);
                                 m_popupMenu.show((Component)e.getSource(), e.getX(), e.getY());
                                 return ;
                               }
                               r_jMenuItem.setEnabled(true);
                            }
                            m_popupMenu.show((Component)e.getSource(), e.getX(), e.getY());
                        }
                     }

            }
        }
    }
    
    /**
     * Marks the view as sorted and orders the whole array in place with the comparator's current
     * column and direction.
     */
    public void sort(){
        isViewSorted = true;
        // Reordering the array moves printers to new indices, so any selection made before the
        // sort no longer points at the same rows.
        Arrays.sort(m_vPrinters, comparator);
        m_vpModel.fireTableDataChanged();
        // Redraws the header so the renderer's new sort arrow becomes visible.
        m_table.getTableHeader().updateUI();
   }    

    private class VPTableModel extends AbstractTableModel{
            public int getColumnCount(){
                // Exposes five columns once names exist; the isDefault, name and isLocked values
                // stay in the row array but are not shown.
                return  (COLUMN_NAMES==null)?0:5;
            }
            public int getRowCount(){
                return (m_vPrinters==null)?0:m_vPrinters.length;
            }
            public String getColumnName(int col){
                switch(col){
                    case 0: case 1: case 2:{
                    return COLUMN_NAMES[col];
                    }
                    case 3:{
                    return(COLUMN_NAMES[col]);
                    }
                    case 4:{
                        return COLUMN_NAMES[col];
                    }
                    default:{
                    return("");
                    }
                }
            }

            public boolean isCellEditable(int row, int col) {
                return (false);
            }

            public Class getColumnClass (int c) {
                return (String.class);
            }

            /**
             * Columns 0 and 4 show raw values; a String in columns 1 to 3 is treated as a resource
             * key and shown as its translation, any other type as is.
             */
            public Object getValueAt(int row, int col){
                if(m_vPrinters==null) return "";
                switch(col){
                    case 0:{
                        return m_vPrinters[row][col];
                    }
                    case 1:
                    case 2:
                    case 3:{
                        return (m_vPrinters[row][col] instanceof String)?
                                res.getString((String)m_vPrinters[row][col]):m_vPrinters[row][col];
                    }
                    case 4:{
                        return(m_vPrinters[row][col]);
                    }
                    default:{
                        return "";
                    }
                }
            }

            public void setValueAt(Object aValue, int row, int column) {
            }
    }
        
        private class VPComparator implements Comparator{
                int     column        = 0;
                /**
                 * Starts descending on column 0; since each header click flips the direction
                 * first, the first click sorts ascending.
                 */
                boolean ascending    = false;
                public VPComparator() {
                }

                public int getColumn() {
                    return column;
                }

                public boolean isAscending(){
                    return ascending;
                }

                public void setSortParameters( int col,
                                               boolean ascdsc ) {
                    column = col;
                    ascending = ascdsc;
                }

                /**
                 * Each argument is a whole printer row; its value at the sort column is cast to
                 * String and compared ignoring case.
                 */
                public int compare( Object row1,
                                    Object row2 ) {
                    String s1 = (String)((Object[])row1)[column];
                    String s2 = (String)((Object[])row2)[column];
                    int k=s1.compareToIgnoreCase(s2);
                    
                    // Descending order just negates the ascending result; for example, "alpha"
                    // against "Beta" gives a negative k, so alpha sorts first ascending and after
                    // Beta descending.
                    return ascending?k:-k;
                }
            }    


    // mouse listener for the table column headers, sorts by the clicked column
        private class VPHeaderMouseAdapter extends MouseAdapter {
                public void mouseClicked(MouseEvent e) {

                    TableColumnModel columnModel = m_table.getColumnModel();
                    // Gives -1 when the click is right of the last column, which the check below
                    // filters out.
                    int index = columnModel.getColumnIndexAtX(e.getX());

                    if (e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e) && index != -1){
                            // Converts the view column to the model column, so sorting still uses
                            // the right data after the user drags columns around.
                            index = m_table.convertColumnIndexToModel(index);
                            // Column 4 holds comments and is left out of sorting, so a click there
                            // changes neither the buttons nor the order.
                            if(index == 4 )return ; //don't sort the comments column
                            // disable buttons
                            m_bRemove.setEnabled(false);
                            m_bEdit.setEnabled(false);

                                // Updates the header renderer according to the current direction
                                // and the column's arrow state: no call for DOWN while ascending
                                // or UP while descending, two calls for NONE while descending, one
                                // call otherwise.
                                if(comparator.isAscending()) {// the ascending
                                    switch(m_hRenderer.getState(index)){
                                        case ISortHeaderRenderer.NONE:
                                            m_hRenderer.setSelectedColumn(index);
                                            break;
                                        case ISortHeaderRenderer.DOWN:
                                            break;
                                        case ISortHeaderRenderer.UP:
                                            m_hRenderer.setSelectedColumn(index);
                                            break;
                                    }
                                } else {// the descending
                                    switch(m_hRenderer.getState(index)){
                                        case ISortHeaderRenderer.NONE:
                                            m_hRenderer.setSelectedColumn(index);
                                            m_hRenderer.setSelectedColumn(index);
                                            break;
                                        case ISortHeaderRenderer.DOWN:
                                            m_hRenderer.setSelectedColumn(index);
                                            break;
                                        case ISortHeaderRenderer.UP:
                                            break;
                                    }
                                }
                                // The direction always flips regardless of which column was
                                // clicked, so after an ascending sort on one column, a click on
                                // another sorts it descending.
                                comparator.setSortParameters(index,!comparator.isAscending());
                                sort();
                    }
                }
            }

    
}
