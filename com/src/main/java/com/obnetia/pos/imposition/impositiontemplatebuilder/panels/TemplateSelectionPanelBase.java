/*
 * Swing panel base that lists the imposition templates of the chosen imposition method in a
 * sortable one-column table, with a combo box of methods above it, and runs the new, import,
 * export, duplicate, rename and delete actions against the shared TBScreenDataBean. That data bean
 * holds the current method and current template; the panel listens to it, and to the current
 * template, and reacts to their property changes by clearing, re-listening and enabling buttons.
 * Row selection flows through valueChanged and exitFromBean. Any step that would leave or replace
 * a changed template first goes through ifSaveCurrentBean, which asks the user to save or discard.
 * Subclasses supply the layout, font, file chooser and button enabling. The constructor builds the
 * table before calling init, so the table and scroll pane exist when a subclass lays them out.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.items.ImpositionMethod;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.table.TemplateSorterModel;
import com.obnetia.pos.imposition.impositiontemplatebuilder.table.TemplateTableModel;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

/**
 * Base panel for choosing, creating and managing imposition templates.
 */

abstract public class TemplateSelectionPanelBase extends InnerPanel implements PropertyChangeListener,ImpositionFinalsInterface,ListSelectionListener,ItemListener
{

    /**
     * Shared screen state: the current imposition method and the current TemplateDataBean; every
     * action here reads or replaces them.
     */
    protected TBScreenDataBean tbScreenDataBean = null;
    /**
     * Stays null until setImpostionMethodsList runs; initData, setSelectedTemplate and
     * setDefaultMethod use it without a null check.
     */
    protected JComboBox methodsList;
    protected JTextField textEditor = UIToolkit.getUIToolkit().createTextField();
    /**
     * One editor instance for the name column; getCellEditor and setCellEditor install it, and
     * CatchNewAction listeners are attached to it.
     */
    protected TemplateCellEditor cellEditor = new TemplateCellEditor(textEditor);
    protected TemplatesTable templatesTable = null;
    /**
     * Wraps tableModel and is the model the table shows, so row numbers from the table are sorter
     * rows; removal goes through tableModel instead.
     */
    protected TemplateSorterModel sorterModel = null;
    protected TemplateTableModel tableModel = null;

    protected JScrollPane sp;
    /**
     * Last directory used by the import or export chooser, restored when the next dialog opens so
     * the user starts where they left off.
     */
    protected File userPath;
    /**
     * Built lazily by getTemplateFileFilter; on reuse only its isImport flag changes, so the
     * extensions given on the first call stay in effect.
     */
    protected TemplateFileFilter templateFileFilterObj;

    /**
     * Order matters: tableInit creates the table and scroll pane that the subclass's init places,
     * the listener is added only after construction, and IDs are set last once the components
     * exist.
     */
    public TemplateSelectionPanelBase(TBScreenDataBean tbScreenDataBean) {
        this.tbScreenDataBean = tbScreenDataBean;
        textEditor = UIToolkit.getUIToolkit().createTextField();
        tableInit();
        init();
        tbScreenDataBean.addPropertyChangeListener(this);
        setTestabilityIDs();
    }
    /*
    * setTestabilityIDs
    * Set the ID for the testability.
    */
    protected void setTestabilityIDs(){
         // Any exception while naming components is printed to standard error and swallowed, so
         // construction still completes.
         try{
            // Each component is checked for null because a subclass's init may not create the
            // combo box.
            if(methodsList!=null){
            methodsList.setName(ImpositionUIIDsDefs.chooseImpositionMethodCmb.getID());
            }
            if(templatesTable!=null){
               templatesTable.setName(ImpositionUIIDsDefs.impositionTempalteChooseTable.getID());
            }
            if(sp!=null){
               sp.setName(ImpositionUIIDsDefs.impositionTempalteChooseTableScroll.getID());
            }

        }
        catch(Exception ex){
            System.err.println("!!! TemplateSelectionPanelBase: setTestabilityIDs exception caught: ");
            ex.printStackTrace(System.err);
        }

 }

/**
 * Builds the chain TemplateTableModel, then TemplateSorterModel, then TemplatesTable, and
 * registers this panel as the selection listener, so every row selection reaches valueChanged.
 */
public void tableInit() {

        tableModel = new TemplateTableModel(tbScreenDataBean);
        sorterModel =  new TemplateSorterModel(tableModel);
        templatesTable = new TemplatesTable(sorterModel);
        templatesTable.setFont(getTableFont());
        templatesTable.getSelectionModel().addListSelectionListener(this);
        templatesTable.setShowHorizontalLines(false);
        templatesTable.setBackground(getTableBackgroundColor());
        templatesTable.setSelectionBackground(getTableSelectionBackgroundColor());
        templatesTable.setSelectionForeground(getTableSelectionForegroundColor());

        // Rebinds whatever action the table's ancestor input map gives the Tab key, so Tab leaves
        // the table for the next focusable component instead of moving between cells.
        Action tabAction = new TransferFocusAction();
        KeyStroke tab = KeyStroke.getKeyStroke (KeyEvent.VK_TAB, 0);
        InputMap inputMap = templatesTable.getInputMap (JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        templatesTable.getActionMap().put (inputMap.get (tab), tabAction);

        textEditor.setSelectionColor(getTableSelectionBackgroundColor());
        textEditor.setSelectedTextColor(getTableSelectionForegroundColor());

        // The scroll pane is what getTableContainer returns; clearing its column header hides the
        // header row.
        sp = new JScrollPane(templatesTable);
        sp.getViewport().setBackground(getTableBackgroundColor());
        sp.setColumnHeader(null);
    }

    /**
     * Returns the container the includes all the components.
     *
     * @return The container that hosts all the components.
     */
    public Container getComponentsContainer() {
        return this;

    }

    /**
     * Moves focus to the component that follows the event source in the focus traversal policy of
     * its focus cycle root.
     */
    public class TransferFocusAction extends AbstractAction {

        public void actionPerformed(ActionEvent e) {
            Component component = (Component) e.getSource ();
            Container container = component.getFocusCycleRootAncestor ();
            Component componentAfter = container.getFocusTraversalPolicy ().getComponentAfter (container, component);
            componentAfter.requestFocus ();
        }
    }

    protected Container getTableContainer() {
        return sp;
    }

    /**
     * Called from the constructor after tableInit, so the table, scroll pane and text editor
     * already exist.
     */
    abstract protected void init();

    abstract protected Font getTableFont();

    /**
     * Only SELECTED events are handled, because the combo box also sends a DESELECTED event for
     * the old item. When ifSaveCurrentBean returns false, the data bean keeps its previous method.
     */
    public void itemStateChanged(ItemEvent itemEvent) {
        if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
            if (ifSaveCurrentBean(null))
            {
                tbScreenDataBean.setImpositionMethod((ImpositionMethod) itemEvent.getItem ());
            }
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method for handling selecting of a template
    //-------------------------------------------------------------------------------------------------------
    public void valueChanged(ListSelectionEvent e) {
        // Three cases: with no current template, the selected one is loaded and made current;
        // re-selecting the current one does nothing; any other choice goes through exitFromBean,
        // which may prompt.
        TemplateDataBean templateBean = getSelectedTemplate();
        if (templateBean != null) {
            if (tbScreenDataBean.getTemplateDataBean() == null) {

                // A bean made by performNewAction carries STATUS_BRFORE_NEW, so loading by name is
                // skipped for it.
                if ((templateBean.getBeanStatus() != TemplateDataBean.STATUS_BRFORE_NEW)) {
                    templateBean.getTemplate(templateBean.getName());
                }
                tbScreenDataBean.setTemplateDataBean(templateBean);
                return;
            }
            if (tbScreenDataBean.getTemplateDataBean().equals(templateBean)) {
                return ;
            }
            exitFromBean(templateBean);
        }

    }

    /**
     * Receives events from tbScreenDataBean and from the current TemplateDataBean, which is why
     * the branches test property names.
     */
    public void propertyChange(PropertyChangeEvent evt) {

        // Reverts the current template and shows the ResponseException that the event carries as
        // its new value.
        if (evt.getPropertyName() == "Error Status") {
            tbScreenDataBean.getTemplateDataBean().revert();
            showErrorMessage((ResponseException) evt.getNewValue());
            if (templatesTable.getEditorComponent () != null) {
                templatesTable.isCellEditable(templatesTable.getSelectedRow(), 0);
            }

        }
        // A new imposition method clears the current template and puts the shared cellEditor back
        // on the name column.
        if (evt.getPropertyName().equals("impositionMethod")) {
            tbScreenDataBean.setTemplateDataBean(null);
            setCellEditor();
        }
        if (evt.getPropertyName().equals("templateDataBean")) {
	    // Buttons that need a current template are enabled only while one is set.
	    boolean enabled = tbScreenDataBean.getTemplateDataBean() != null;
            setSelectionDepandantButtons(enabled);
	    // Listening moves from the old template to the new one. Remove-then-add on the new bean
	    // keeps this panel registered once, even when the same bean is set again.
	    if (evt.getOldValue() instanceof TemplateDataBean)
	       ((TemplateDataBean) evt.getOldValue()).removePropertyChangeListener(this);
	    if (tbScreenDataBean.getTemplateDataBean() != null) {
	       tbScreenDataBean.getTemplateDataBean().removePropertyChangeListener(this);
	       tbScreenDataBean.getTemplateDataBean().addPropertyChangeListener(this);
	    }
        }

    }
    //--------------------------------------------------------------------
    // Used to set selected row to specific template
    //--------------------------------------------------------------------
    protected void setSelectedTemplate(TemplateDataBean templateDataBean) {
        // If the template belongs to a method other than the combo's, the combo switches to the
        // matching method first. That switch fires itemStateChanged. The row is then looked up in
        // the sorter model, and -1 leaves the selection as it was.
        if (templateDataBean == null)
            return;
        CollectionType beanCollectionType = templateDataBean.getCollectionType();
        ImpositionMethod impositionMethod = (ImpositionMethod) methodsList.getSelectedItem();

        if (!impositionMethod.getId().equals(beanCollectionType)) {
            impositionMethod = getImpositonMethod(beanCollectionType);
            methodsList.setSelectedItem(impositionMethod);
        }
        int row = sorterModel.getRowIndex(templateDataBean);
        if (row != -1)
            templatesTable.setRowSelectionInterval(row, row);
    }

    //--------------------------------------------------------------------
    // This method used to return the imposition method in the list that
    // matches the given collection type
    //--------------------------------------------------------------------
    private ImpositionMethod getImpositonMethod(CollectionType collectionType) {

        // Linear scan over the combo items; returns the first whose id equals the collection type,
        // or null when none does.
        for (int iCounter = 0; iCounter < methodsList.getItemCount(); iCounter++) {
            ImpositionMethod impositionMethod = (ImpositionMethod) methodsList.getItemAt(iCounter);
            if (impositionMethod.getId().equals(collectionType))
                return impositionMethod;
        }
        return null;
    }

    /**
     * Given true when a current template exists and false when it is cleared.
     */
    abstract protected void setSelectionDepandantButtons(boolean enabled);
    
 //-------------------------------------------------------------------------------------------------------
 // This method used for setting default imposition method
 //-------------------------------------------------------------------------------------------------------
    protected void setDefaultMethod(CollectionType collectionType) {
           // Selects the first item whose id is the given type and stops; if none matches, the
           // combo stays as it was. A change of selection fires itemStateChanged.
           for (int iCounter = 0; iCounter < methodsList.getItemCount(); iCounter++) {
                ImpositionMethod method = (ImpositionMethod) methodsList.getItemAt(iCounter);
                if (method.getId() == collectionType) {
                    methodsList.setSelectedIndex(iCounter );
                    break;
                }
            }

    }


    //-------------------------------------------------------------------------------------------------------
    // This method used to create a new template
    //-------------------------------------------------------------------------------------------------------
    public void performNewAction() {

        // Stops when the user cancels in ifSaveCurrentBean, leaving the current template in place.
        if (!ifSaveCurrentBean(null)) {
            return;
        }

        CollectionType collectionType = tbScreenDataBean.getImpositionMethod().getId();
        // Clearing the current template first means the row selection below reaches valueChanged's
        // no-current-template branch, not exitFromBean, so it causes no second prompt.
        tbScreenDataBean.setTemplateDataBean(null);
        int index = tbScreenDataBean.getNextTemplateIndex();
        TemplateDataBean templateDataBean = new TemplateDataBean(collectionType,index, TemplateDataBean.STATUS_BRFORE_NEW);
        // addTemplate returns the sorter row where the new bean landed; that row is selected,
        // scrolled into view and put into edit mode.
        int row = sorterModel.addTemplate(templateDataBean);
        templatesTable.setRowSelectionInterval(row, row);
        Rectangle rect = templatesTable.getCellRect(row, 0, true);
        templatesTable.scrollRectToVisible (rect);
        tbScreenDataBean.setTemplateDataBean(templateDataBean);
        // Old listeners are dropped so that only this bean's CatchNewAction reacts. Cancelling the
        // name edit then removes the unnamed template again.
        getCellEditor().removeAllCellEditorListener();
        getCellEditor().addCellEditorListener(new CatchNewAction(templateDataBean));
        templatesTable.editCellAt(row, 0);
        templatesTable.getEditorComponent().requestFocus();
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to return current active template cell editor
    //-------------------------------------------------------------------------------------------------------
    protected TemplateCellEditor getCellEditor() {
        // JTable returns a cell editor only while editing, so when nothing is being edited the
        // shared cellEditor is reinstalled on column 0 before the column's editor is returned.
        if (templatesTable.getCellEditor() == null) {
            templatesTable.getColumnModel().getColumn(0).setCellEditor(cellEditor);
        }
        return (TemplateCellEditor) templatesTable.getColumnModel().getColumn(0).getCellEditor(); 
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to get selected template
    //-------------------------------------------------------------------------------------------------------
    protected TemplateDataBean getSelectedTemplate() {
        TemplateDataBean templateBean = null;
        DefaultListSelectionModel defaultListSelectionModel =
                (DefaultListSelectionModel) templatesTable.getSelectionModel();

        // The lowest selected sorter row, or -1 when nothing is selected; both -1 and a null cell
        // give null.
        int selectionIndex = defaultListSelectionModel.getMinSelectionIndex();
        if (selectionIndex != -1) {
            Object object = sorterModel.getValueAt(selectionIndex, 0);
            if (object == null) {
                return null;
            }
            templateBean = (TemplateDataBean) object;
        }
        return templateBean;
    }

     //-------------------------------------------------------------------------------------------------------
    // This method used to get selected row index
    //-------------------------------------------------------------------------------------------------------
    protected int getSelectedIndex() {
        // Returns -1 when no row is selected.
        DefaultListSelectionModel defaultListSelectionModel =
                (DefaultListSelectionModel) templatesTable.getSelectionModel();

        return defaultListSelectionModel.getMinSelectionIndex();
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to set editor component as cell editor
    //-------------------------------------------------------------------------------------------------------
    protected void setCellEditor() {
        templatesTable.getColumnModel().getColumn(0).setCellEditor(cellEditor);
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used for saving current template
    //-------------------------------------------------------------------------------------------------------
    public void doSave() {
        // On success all editor listeners are dropped, so a pending CatchNewAction cannot remove
        // the saved template on a later cancel. On a ResponseException only the message is shown.
        try {
            tbScreenDataBean.save();
            getCellEditor().removeAllCellEditorListener();
        }
        catch (ResponseException e) {
            showErrorMessage(e);
        }
    }

    abstract protected JFileChooser getFileChooser(boolean isImport);



    /**
     * Bound to one newly created bean. Either outcome unregisters the listener, so it acts at most
     * once; only a cancelled edit removes the bean and clears the current template.
     */
    protected class CatchNewAction implements CellEditorListener {
        TemplateDataBean templateDataBean;
        public CatchNewAction(TemplateDataBean templateDataBean) {
            this.templateDataBean = templateDataBean;
        }
        public void editingCanceled(ChangeEvent changeEvent) {
            removeTemplate(templateDataBean);
            cellEditor.removeCellEditorListener(this);
        }
        public void editingStopped(ChangeEvent changeEvent) {
            cellEditor.removeCellEditorListener(this);
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to save the given template under its own name
    //-------------------------------------------------------------------------------------------------------
    public boolean doSave(TemplateDataBean templateDataBean, boolean showErrorMessage) {

        // Saves under the bean's current name, by way of the same name check.
        return doSave(templateDataBean, templateDataBean.getName(), showErrorMessage);
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to save the given template after checking the given name
    //-------------------------------------------------------------------------------------------------------
    public boolean doSave(TemplateDataBean templateDatBean, String templateName, boolean showErrorMessage) {
        // An existing name shows an error and returns false without saving. A save returns true
        // and clears editor listeners. A ResponseException returns false, with a message only when
        // asked, so ifSaveCurrentBean can show its own prompt instead.
        boolean retVal = false;
        try {
            if (!checkValidTemplateName(templateName)) {
                return false;
            }
            tbScreenDataBean.save(templateDatBean);
            getCellEditor().removeAllCellEditorListener();
            retVal = true;
        }
        catch (ResponseException e) {
            if (showErrorMessage)
                showErrorMessage(e);
        }

        return retVal;
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to remove template
    //-------------------------------------------------------------------------------------------------------
    protected void removeTemplate(TemplateDataBean templateDataBean) {
        // The bean is marked STATUS_DELETED before it leaves the table; exitFromBean reads that
        // status to switch away without prompting.
        templateDataBean.setBeanStatus(TemplateDataBean.STATUS_DELETED);
        tableModel.removeTemplate(templateDataBean);
        tbScreenDataBean.setTemplateDataBean(null);
    }
//-------------------------------------------------------------------------------------------------------
// This method used for setting and applying default imposition method
//-------------------------------------------------------------------------------------------------------
    public void initData() {
        // The combo's selection is pushed to the data bean explicitly, so the method is set even
        // when STEPREPEAT was already selected and no item event fired.
        setDefaultMethod(CollectionType.STEPREPEAT);
        tbScreenDataBean.setImpositionMethod((ImpositionMethod) methodsList.getSelectedItem());
    }

    //-------------------------------------------------------------------------------------------------------
    // This Class for specifying Template file filter
    //-------------------------------------------------------------------------------------------------------
    class TemplateFileFilter extends FileFilter {

        /**
         * Extensions without the dot, compared case-insensitively; isImport decides what happens
         * to files with no extension.
         */
        String[] filters;
        boolean isImport;
        public TemplateFileFilter(String[] filters, boolean isImport) {
            this.filters = filters;
            this.isImport = isImport;
        }

        /**
         * A file with no extension is accepted for export and rejected for import, but only when
         * filters is non-empty; an empty array rejects every file. Example: "plan.XML" gives
         * "xml", which matches a filter "xml".
         */
        private boolean checkFileExtension(File f){
            String extension = getExtension(f);

            for (int iCounter = 0; iCounter < filters.length; iCounter++) {
                if (extension == null && isImport == false) return true;
                if (extension == null && isImport == true) return false;
                if (extension.equalsIgnoreCase(filters[iCounter])) return true;
            }
            return false;
        }

        /**
         * Directories are always shown so the user can browse into them.
         */
        public boolean accept(File f) {
            boolean showFile = true;
            showFile = f.isDirectory() || checkFileExtension(f);
            return showFile;
        }

        public String getDescription() {
            return getFilterDescription();

        }

        /**
         * Takes the text after the last dot, lowercased. Gives null for "name", ".hidden" (dot
         * first) and "name." (dot last); "a.b.XML" gives "xml".
         */
        public String getExtension(File f) {
            String ext = null;
            String s = f.getName();
            int i = s.lastIndexOf('.');
            if (i > 0 && i < s.length() - 1) {
                ext = s.substring(i + 1).toLowerCase();
            }
            return ext;
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This Class Wapper for new action
    //-------------------------------------------------------------------------------------------------------
    protected class  NewActionPerformed implements ActionListener
    {
         /**
          * Each of these action adapters keeps the panel and forwards the button event to one
          * perform method.
          */
         TemplateSelectionPanelBase  adapter;
         public NewActionPerformed( TemplateSelectionPanelBase adapter)
         {
             this.adapter = adapter;
         }
         public void actionPerformed(ActionEvent event)
         {
            adapter.performNewAction();
         }
      }
//-------------------------------------------------------------------------------------------------------
// This method used to return the shared template file filter
//-------------------------------------------------------------------------------------------------------
    protected TemplateFileFilter getTemplateFileFilter(String[] extentions, boolean isImport) {
        // The first call fixes the extensions; later calls only switch between import and export
        // behaviour.
        if (templateFileFilterObj == null) {
            templateFileFilterObj = new TemplateFileFilter(extentions, isImport);
        }
        else {
            templateFileFilterObj.isImport = isImport;
        }
        return templateFileFilterObj;
    }

    //-------------------------------------------------------------------------------------------------------
    // This Class Wapper for Import  action
    //-------------------------------------------------------------------------------------------------------
    protected class ImportActionPerformed implements ActionListener
    {
        TemplateSelectionPanelBase  adapter;
        public ImportActionPerformed(TemplateSelectionPanelBase adapter)
        {
            this.adapter = adapter;
        }
        public void actionPerformed(ActionEvent event)
        {
            adapter.performImportAction();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to perform template import action
    //-------------------------------------------------------------------------------------------------------
    public void performImportAction() {
        JFileChooser fileChooser = null;
	String templateName = null;
	// Import starts only after ifSaveCurrentBean lets the current template go.
	if (!ifSaveCurrentBean(null))
	    return;
	try {

            // Shows a wait cursor on the top dialog while the chooser is up; the finally block
            // restores it and records the directory, even after the early return on error.
            getTopMostDialog(this).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            fileChooser = getFileChooser(true);
            fileChooser.setDialogTitle(TITLE_IMPORT_TEMPLATE);           
           fileChooser.setApproveButtonText(CAPTION_FILE_CHOOSER_SELECT);
  
            if (userPath != null) {
                fileChooser.setCurrentDirectory(userPath);
            }
            // Selecting an empty file clears any file name left in the chooser.
            File file = new File("");
            fileChooser.setSelectedFiles(new File[]{file});
            int answer = fileChooser.showOpenDialog(this);

            getFileChooser(true);

            if (answer == JFileChooser.APPROVE_OPTION) {
                file = fileChooser.getSelectedFile();
                try {
                    String fileName = file.getAbsolutePath();
                    templateName = file.getName();
		      String extension = "";
		      // A trailing ".xml" in any case is cut to give the template name: "Plan.XML" gives
		      // "Plan". A name of exactly four characters, such as ".xml", is kept whole. indexOf
		      // finds the first match, so "a.xml.xml" gives "a".
		      if (templateName.length() > 4)
		          extension = templateName.substring(templateName.length() - 4, templateName.length());
		      if (extension.equalsIgnoreCase(".xml")) {
		      templateName = templateName.substring(0, templateName.indexOf(extension));
		      }
                    TemplateDataBean templateDataBean = tbScreenDataBean.importTemplate(templateName, fileName);

                    // To checkif the method of the imported template matches the current method in use.If yes,
                    // then select that template from the template list.
                    if (tbScreenDataBean.getImpositionMethod().getId() == templateDataBean.getCollectionType()) {
                        int row = sorterModel.addTemplate(templateDataBean);
                        templatesTable.getSelectionModel().setSelectionInterval(row,row);
                        Rectangle rect = templatesTable.getCellRect(row, 0, true);
                        templatesTable.scrollRectToVisible(rect);
                    }
                    else {
                        tbScreenDataBean.addTemplate(templateDataBean);
                    }
                }
                catch (ResponseException ex) {
                    // Adds the template name as the message argument before display.
                    ex.setObjects(new Object[]{templateName});
                    showErrorMessage(ex);
                    return;
                }
            }
        }
        finally {
            getTopMostDialog(this).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	     if (fileChooser != null) {
                userPath = fileChooser.getCurrentDirectory();
            }
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to perform export action
    //-------------------------------------------------------------------------------------------------------
    public void performExportAction() {
        JFileChooser fileChooser = null;
        try {
            getTopMostDialog(this).setCursor(new Cursor(Cursor.WAIT_CURSOR));
             fileChooser = getFileChooser(false);
            fileChooser.setDialogTitle(TITLE_EXPORT_TEMPLATE);            
           
            if (userPath != null) {
                fileChooser.setCurrentDirectory(userPath);
            }
            // The chooser starts with the current template's name, so export needs a current
            // template.
            File file = new File(tbScreenDataBean.getTemplateDataBean().getName());
            fileChooser.setSelectedFiles(new File[]{file});

            fileChooser.setApproveButtonText(CAPTION_FILE_CHOOSER_SAVE);
            int answer = fileChooser.showSaveDialog(this);
            String message = "";

            getFileChooser(false);

            if (answer == JFileChooser.APPROVE_OPTION) {
                File selectedFile = fileChooser.getSelectedFile();
                // No chosen file is reported as a ResponseException with code 1205 and an empty
                // name, which the catch below shows.
                if( selectedFile == null )
                    throw new ResponseException( MESSAGE_NAME_INVALID, new Object[]{""}, 1205 );

                String fileName = selectedFile.getAbsolutePath();
                String templateName = fileChooser.getSelectedFile().getName();
                String extension = "";
                int templateNameLen = templateName.length();
                if( templateNameLen > 4)
                    extension = templateName.substring(templateNameLen - 4, templateNameLen);

                if (extension.equalsIgnoreCase(".xml")) {
                    templateName = templateName.substring(0, templateName.indexOf(extension));
                }
		// The existence check and the export both use the path after correctFileName; the template
		// name was taken before it.
		fileName = tbScreenDataBean.correctFileName(fileName);

                file = new File(fileName);
                // An existing file is overwritten only after a YES in the confirm dialog; with no
                // such file the export runs at once.
                if( file.exists()) {
                    message = MessageFormat.format(MESSAGE_ALLOW_OVERIDE, fileName);
                    answer = showConfirmDialog(getParent(), message, IMPOSITION_TITLE, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (answer == JOptionPane.YES_OPTION) {
                        tbScreenDataBean.exportTemplate(templateName, fileName);
                    }
                }

                else
                    tbScreenDataBean.exportTemplate(templateName, fileName);
            }
        }
        catch (ResponseException ex) {
            showErrorMessage(ex);
            return;
        }
        finally {
            getTopMostDialog(this).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	     if (fileChooser != null) {
                userPath = fileChooser.getCurrentDirectory();
            }
        }

    }

    //-------------------------------------------------------------------------------------------------------
    // This Class Wapper for Export action
    //-------------------------------------------------------------------------------------------------------
    protected class ExportActionPerformed implements ActionListener
    {
        TemplateSelectionPanelBase  adapter;
        public ExportActionPerformed(  TemplateSelectionPanelBase adapter)
        {
            this.adapter = adapter;
        }
        public void actionPerformed(ActionEvent event)
        {
            adapter.performExportAction();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to perform duplicate action
    //-------------------------------------------------------------------------------------------------------
    public void performDuplicateAction() {

        // Nothing is duplicated if the user cancels or no row is selected.
        if (!ifSaveCurrentBean(null)) {
            return;
        }
        try {
            if(getSelectedTemplate() == null)
                return;
            try {
                // The copy from the data bean is added to the sorter, then selected and scrolled
                // to. Selecting it sends it through valueChanged.
                TemplateDataBean templateBean = tbScreenDataBean.duplicateTemplate(getSelectedTemplate());
                int row  = sorterModel.addTemplate(templateBean);
                templatesTable.getSelectionModel().setSelectionInterval(row,row);
                Rectangle rect = templatesTable.getCellRect(row, 0, true);
                templatesTable.scrollRectToVisible(rect);
            }
            catch (ResponseException ex) {
                showErrorMessage(ex);
            }
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This Class Wapper for duplicate action
    //-------------------------------------------------------------------------------------------------------
    protected class  DuplicateActionPerformed implements ActionListener
    {
        TemplateSelectionPanelBase  adapter;
        public DuplicateActionPerformed(TemplateSelectionPanelBase adapter)
        {
            this.adapter = adapter;
        }
        public void actionPerformed(ActionEvent event)
        {
            adapter.performDuplicateAction();
        }
    }
    //-------------------------------------------------------------------------------------------------------
    // This method used to perform rename action
    //-------------------------------------------------------------------------------------------------------
    public void performRenameAction() {
        // Reselects the current row and opens its name cell for editing. No CatchNewAction is
        // attached, so cancelling leaves the template in place.
        int row = getSelectedIndex();
        templatesTable.setRowSelectionInterval(row, row);
        templatesTable.editCellAt(row, 0);
        templatesTable.getEditorComponent().requestFocus();
    }

    //-------------------------------------------------------------------------------------------------------
    // This Class Wapper for Rename  action
    //-------------------------------------------------------------------------------------------------------
    protected class RenameActionPerformed implements ActionListener
    {
        TemplateSelectionPanelBase  adapter;
        public RenameActionPerformed(TemplateSelectionPanelBase adapter)
        {
            this.adapter = adapter;
        }
        public void actionPerformed(ActionEvent event)
        {
            adapter.performRenameAction();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to exit from current template administartion
    //-------------------------------------------------------------------------------------------------------
    protected void exitFromBean(TemplateDataBean templateBean) {
    // Does nothing when there is no target or no current template. A deleted current template is
    // replaced without a prompt. Otherwise ifSaveCurrentBean runs first, and after a false result
    // the switch still happens unless no current template is left.
    if (templateBean == null)
      return ;

    if (tbScreenDataBean.getTemplateDataBean() == null)
      return ;
    if (tbScreenDataBean.getTemplateDataBean().getBeanStatus() == TemplateDataBean.STATUS_DELETED) {
      tbScreenDataBean.setTemplateDataBean(templateBean);
      return ;
    }
    if (!ifSaveCurrentBean(templateBean)) {
      if (tbScreenDataBean.getTemplateDataBean() == null)
        return ;
      tbScreenDataBean.setTemplateDataBean(templateBean);
    } else
      tbScreenDataBean.setTemplateDataBean(templateBean);
  }
    //-------------------------------------------------------------------------------------------------------
    // This method used to leave the selected template when the panel closes
    //-------------------------------------------------------------------------------------------------------
    public int doClose() {
          // Runs the same leave logic for the selected row; always returns 0.
          exitFromBean(getSelectedTemplate());
          return 0;
     }

    //-------------------------------------------------------------------------------------------------------
    // This method used to ask to user for allow template delete or not
    //-------------------------------------------------------------------------------------------------------
    protected boolean allowDelete(String name){
      String message = MessageFormat.format(MESSAGE_DO_YOU_WANT_TO_DELETE,name);
      // True only when the user answers YES.
      return (JOptionPane.YES_OPTION == showConfirmDialog(this, message, IMPOSITION_TITLE, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE));
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to perform delete action
    //-------------------------------------------------------------------------------------------------------
    public void performDeleteAction() {
        boolean allowDelete = false;

        try {
            // The confirmation uses the selected template's name. Only stored templates, those not
            // in STATUS_NEW or STATUS_BRFORE_NEW, are removed through the data bean; all table
            // work happens in the finally block.
            TemplateDataBean templateDataBean = getSelectedTemplate();
            templatesTable.getSelectedRow();
            allowDelete = allowDelete(templateDataBean.getName());

            System.out.println("performDeleteAction:: allowDelete = "+allowDelete);
            System.out.println("performDeleteAction:: JOptionPane.YES_OPTION = "+JOptionPane.YES_OPTION );

            if (allowDelete && (templateDataBean.getBeanStatus() != TemplateDataBean.STATUS_NEW &&
                                templateDataBean.getBeanStatus() != TemplateDataBean.STATUS_BRFORE_NEW)) {
                System.out.println("Before send removeTemplateFromList Status = "+templateDataBean.getBeanStatus());
                tbScreenDataBean.removeTemplateFromList();
            }
        } catch (ResponseException ex) {
            allowDelete = false;
            showErrorMessage(ex);
            return;
        } finally {
            // After a ResponseException the error is shown and the bean is kept. Otherwise a
            // confirmed delete removes the current bean from the table and clears it. Status 0
            // and -1 beans are set to 4 first so they read as removed.
            if (allowDelete) {
                if (tbScreenDataBean.getTemplateDataBean().getBeanStatus() == TemplateDataBean.STATUS_NEW ||
                    tbScreenDataBean.getTemplateDataBean().getBeanStatus() == TemplateDataBean.STATUS_BRFORE_NEW)
                    tbScreenDataBean.getTemplateDataBean().setBeanStatus(TemplateDataBean.STATUS_DELETED);
                tableModel.removeTemplate(tbScreenDataBean.getTemplateDataBean());
                tbScreenDataBean.setTemplateDataBean(null);
            }

        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This Class Wapper for delete action
    //-------------------------------------------------------------------------------------------------------
    protected class  DeleteActionPerformed implements ActionListener
    {
        TemplateSelectionPanelBase  adapter;
        public DeleteActionPerformed(TemplateSelectionPanelBase adapter)
        {
            this.adapter = adapter;
        }
        public void actionPerformed(ActionEvent event)
        {
            adapter.performDeleteAction();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    // This method used to perform show error message
    //-------------------------------------------------------------------------------------------------------
    protected void showErrorMessage(ResponseException e) {
        // The exception code as text is the resource key of a message pattern, filled with the
        // exception's objects; code 1205 with {""} looks up key "1205". When isDebug is set, the
        // class name and message are also printed.
        String localeCode = resourceBundle.getString(String.valueOf(e.getCode()));
        String localeMessage = MessageFormat.format(localeCode,e.getObjects());
        super.showErrorMessage(e,localeMessage,IMPOSITION_TITLE);
	if (isDebug) {
	    System.out.println(getClass().getName());
	    System.out.println(localeMessage);
	}
    }
    //-------------------------------------------------------------------------------------------------------
    // This method used to check current template if yes ask to user for want to save or discard
    //-------------------------------------------------------------------------------------------------------

    // Returns if the operation can continue or disconnect.

    protected boolean ifSaveCurrentBean(TemplateDataBean nextTemplateDataBean)
    {

        // Returns true when the caller may go on. It returns true at once when there is no current
        // template or it has not changed.
        TemplateDataBean previousTemplateDataBean = tbScreenDataBean.getTemplateDataBean();
        if (previousTemplateDataBean == null)
            return true;
        String message = MessageFormat.format(MESSAGE_DO_YOU_WANT_TO_DISCARD,
                previousTemplateDataBean.getName());

        if (previousTemplateDataBean != null &&
                previousTemplateDataBean.getHasChanged()) {
            // Any answer but YES discards: an unsaved new template is removed, while a stored one
            // is reverted and, if a next template was given, made current and selected.
            int answer = showConfirmDialog(this, message, IMPOSITION_TITLE,
                                           JOptionPane.YES_NO_OPTION,
                                           JOptionPane.WARNING_MESSAGE);
            if (answer != JOptionPane.YES_OPTION) {
                if (previousTemplateDataBean.getBeanStatus() == TemplateDataBean.STATUS_BRFORE_NEW ||
                        previousTemplateDataBean.getBeanStatus() == TemplateDataBean.STATUS_NEW) {
                    removeTemplate(previousTemplateDataBean);
                } else {
                    previousTemplateDataBean.revert();
                    if (nextTemplateDataBean != null) {
                        tbScreenDataBean.setTemplateDataBean(nextTemplateDataBean);
                        setSelectedTemplate(nextTemplateDataBean);
                    }
                }
                return true;
            }
            // YES tries a silent save; if the save fails, a second OK/Cancel dialog asks whether
            // to drop the changes.
            if (doSave(previousTemplateDataBean, Boolean.FALSE))
                return true;
            message = MessageFormat.format(MESSAGE_INVALID_TEMPLATE_SHOULD_SAVE,
                                           previousTemplateDataBean.getName());

            answer = showConfirmDialog(this, message, IMPOSITION_TITLE,
                                       JOptionPane.OK_CANCEL_OPTION,
                                       JOptionPane.WARNING_MESSAGE);
            // OK shares its value with YES_OPTION, so OK discards as above and lets the caller
            // continue.
            if (answer == JOptionPane.YES_OPTION) {
                if (previousTemplateDataBean.getBeanStatus() == TemplateDataBean.STATUS_BRFORE_NEW ||
                        previousTemplateDataBean.getBeanStatus() == TemplateDataBean.STATUS_NEW)
                {
                    removeTemplate(previousTemplateDataBean);
                }
                else
                    previousTemplateDataBean.revert();
		return true;
            }
	    if (answer == JOptionPane.CANCEL_OPTION) {                
	       // Cancel restores the previous template as current. Setting null first makes the second
	       // set a change from null, so listeners see it, and then the row is reselected. Closing
	       // the dialog returns true.
	       tbScreenDataBean.setTemplateDataBean(null);
	       tbScreenDataBean.setTemplateDataBean(previousTemplateDataBean);
		setSelectedTemplate(previousTemplateDataBean);
		return false;
            }
        }
        return true;

    }



    private boolean checkValidTemplateName( String newName) {
        // An existing name shows an error dialog and fails the check.
        if( tbScreenDataBean.isTemplateNameExists( newName )) {
            String message = MessageFormat.format(MESSAGE_FILE_EXIST, newName);
            showConfirmDialog(getParent(),message,IMPOSITION_TITLE,JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * After refreshing the table, the first sorter row becomes the current template and is
     * selected.
     */
    public void refreshModels(){
        tableModel.fireTableDataChanged();
        TemplateDataBean templateDataBean = (TemplateDataBean)
               sorterModel.getValueAt(0, 0);
       tbScreenDataBean.setTemplateDataBean(templateDataBean);
       setSelectedTemplate(templateDataBean);
   }


    //-------------------------------------------------------------------------------------------------------
    // This method used to fill imposistion method list
    //-------------------------------------------------------------------------------------------------------
    protected void setImpostionMethodsList() {

        // Each method's name is used as a resource key for its display name before the combo is
        // built from the same array.
        ImpositionMethod[] methods = tbScreenDataBean.getImpositionMethods();
        for (int iCounter = 0; iCounter < methods.length; iCounter++) {
            String translatedName = methods[iCounter].getName();
            methods[iCounter].setDisplayName(resourceBundle.getString(translatedName));
        }
        methodsList = createMethodList(methods);
    }

    /**
     * Subclasses may override this to supply a different combo box.
     */
    protected JComboBox createMethodList(Object[] listItems) {
        return UIToolkit.getUIToolkit().createComboBox(listItems);
    }

    protected String getFilterDescription() {
       return resourceBundle.getString("_templates_files_filter");
    }

    /* Function : getTableBackgroundColor
     * Parameters : None
     * Returns : Color
     */
    protected Color getTableBackgroundColor() {
      // tableInit calls these colour hooks from the constructor, so an override runs before its
      // subclass's fields are initialised.
      return Color.white;
    }

    /* Function : getTableSelectionBackgroundColor
     * Parameters : None
     * Returns : Color
     */

    protected Color getTableSelectionBackgroundColor() {
      // Also used as the selection colour of the text editor in the name column.
      return new Color(62,102,170);
    }

    /* Function : getTableSelectionForegroundColor
     * Parameters : None
     * Returns : Color
     */
    protected Color getTableSelectionForegroundColor() {
      return Color.white;
    }

}
