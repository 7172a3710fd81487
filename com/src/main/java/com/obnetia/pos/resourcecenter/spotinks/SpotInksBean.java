/*
 * Builds a panel that lists spot inks in a table, with add, remove and edit buttons that act on
 * them through the resource-center document bean. Rows come from spotInkDataParser when the panel
 * is built and are held in MyTableModel, whose third column carries each ink's id. That column is
 * removed from the table's view but stays readable from the model. Add and edit open a modal
 * SpotInkUpdateDialog, which calls back into getSepIdIfExist to check for an existing separation
 * name, while remove sends the selected id straight to the doc bean. None of these handlers
 * changes the model itself, and getSpotInkDialog wraps one such panel in a dialog that is created
 * once and then reused.
 */
package com.obnetia.pos.resourcecenter.spotinks;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Panel listing the spot inks with add, remove and edit buttons.
 */
public class SpotInksBean extends AbstractResourceCenterBean {
	
	private static UIToolkit uiToolkit = UIToolkit.getUIToolkit();
    private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;

    //Active Doc Bean
    private ResourceCenterDocBean m_resourceCenterDocBean = null;
    
    private JScrollPane scroll = null;
    private JTable spotTable = null;
    /**
     * Holds all three columns, including the id column hidden from the view.
     */
    private MyTableModel model = null;
    private ListSelectionModel listSelectionModel = null;
    
    // Buttons
    private JButton m_bRemove, m_bEdit, m_bNew;

    // parent Container
    Container parent = null;
    // dialog
    static JDialog dialog = null;
    /**
     * Created with this panel and used in jbInit to load the starting rows.
     */
    protected spotInkDataParser spotInkDataParser = null;
    /**
     * Index of the id inside each model row; the table's view shows only columns 0 and 1.
     */
    int ID_COLUMN = 2;
    
    /**Constructor 
     * @param parent
     */
    public SpotInksBean(JDialog parent) {
    	
    	this.parent = parent;

        // The parser is given this panel and must exist before jbInit, which reads the rows from
        // it.
        this.spotInkDataParser = new spotInkDataParser(this);
               
        // Looked up under the RESOURCE_CENTER key and cast; every add, edit and remove request in
        // this class goes to this object.
        this.m_resourceCenterDocBean = (ResourceCenterDocBean) (DocManager.GetDocBean("RESOURCE_CENTER"));

        // jbInit must run before setTestabilityIDs, because the latter names the table and buttons
        // that jbInit creates.
        jbInit();
        setTestabilityIDs();
    }
    
    /** Sets UI's IDs for the bean
     */
    private void setTestabilityIDs() {
    	spotTable.setName(ResourceCenterIDsDefs.spotInkTable.getID());
    	m_bRemove.setName(ResourceCenterIDsDefs.spotInkRemoveButton.getID());
    	m_bEdit.setName(ResourceCenterIDsDefs.spotInkEditButton.getID());
    	m_bNew.setName(ResourceCenterIDsDefs.spotInkAddButton.getID());
    }
    
    /**
     * Returns the static dialog if it has valid instance to display
     * @param parent
     * @return JDialog
     */
    public static JDialog getSpotInkDialog(JDialog parent) {
    	
        // Built only on the first call. Later calls return the same dialog, holding the same
        // panel, whatever parent they pass.
        if (dialog == null) {
            final int DIALOG_WIDTH = 400;
            final int DIALOG_HEIGHT = 400;
            dialog = new JDialog(parent);
            uiToolkit.setDefaultWindowBorder(dialog);
            dialog.setModal(true);
            dialog.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
            dialog.getContentPane().setLayout(new BorderLayout());
            // The panel is created with the dialog as its parent Container.
            dialog.getContentPane().add(new SpotInksBean(dialog), BorderLayout.CENTER);
            
	        //centered dialog.
	        int parentWidth = parent.getWidth();
	        int parentHeight = parent.getHeight();
	        // The offset uses only the parent's size: an 800x600 parent gives (200, 100) for the
	        // 400x400 dialog. JDialog.setLocation takes screen coordinates.
	        int pointX = (parentWidth - DIALOG_WIDTH)/2;
	        int pointY = (parentHeight - DIALOG_HEIGHT)/2;
	        
	        dialog.setLocation(pointX, pointY);
        }
        
        return dialog;
    }
    
    /** This operation creates spotInks table
     */
    private void jbInit() {
        // UI for the bean
    	
    	// Remove btns
        this.m_bRemove = this.uiToolkit.createSmallButton(CommonDefs.REMOVE);
        // Each button gets a normal and a pressed icon from CommonDefs.ICONS_PATH and the
        // toolkit's image-button style before its listener is attached.
        this.m_bRemove.setIcon(this.uiToolkit.loadImageIconRelative(
                CommonDefs.ICONS_PATH + "remove.gif"));
        this.m_bRemove.setPressedIcon(this.uiToolkit.loadImageIconRelative(
                CommonDefs.ICONS_PATH + "remove_pressed.gif"));
        this.uiToolkit.setImageButtonStyle(this.m_bRemove, this);
        this.m_bRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
	            doOnRemove();
	        }
	    });
        
        //Edit btns
        this.m_bEdit = this.uiToolkit.createSmallButton(CommonDefs.EDIT);
        this.m_bEdit.setIcon(this.uiToolkit.loadImageIconRelative(
                CommonDefs.ICONS_PATH + "edit.gif"));
        this.m_bEdit.setPressedIcon(this.uiToolkit.loadImageIconRelative(
                CommonDefs.ICONS_PATH + "edit_pressed.gif"));
        this.uiToolkit.setImageButtonStyle(this.m_bEdit, this);
        this.m_bEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
	            doOnEdit();
	        }
	    });
        
        //Add btn
        this.m_bNew = this.uiToolkit.createSmallButton(CommonDefs.ADD);
        this.m_bNew.setIcon(this.uiToolkit.loadImageIconRelative(
                CommonDefs.ICONS_PATH + "new.gif"));
        this.m_bNew.setPressedIcon(this.uiToolkit.loadImageIconRelative(
                CommonDefs.ICONS_PATH + "new_pressed.gif"));
        this.uiToolkit.setImageButtonStyle(this.m_bNew, this);
        this.m_bNew.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
	            doOnAdd();
	        }
	    });
        
        
        Vector tableData = null;
        //Gets the spot ink rows from the parser
        try {
        	// On a ResourceCenterException the trace is printed and tableData stays null, which
        	// MyTableModel's name index treats as zero rows.
        	tableData = this.spotInkDataParser.getSpotInks(null);
        } catch (ResourceCenterException ex) {

            ex.printStackTrace();
        }

        //Model
        Vector columnNames = new Vector();
        columnNames.add(res.getString("Separation_Name"));
        columnNames.add(res.getString("Ink_Name"));
        // The third column name gives the model three columns, even though the id is never
        // displayed.
        columnNames.add(res.getString("Sep_Id"));
       
        model = new MyTableModel(tableData,columnNames);
        //Table
        this.spotTable = uiToolkit.createTable(model);
        
        //To make the hidden column
        
        TableColumnModel cm = spotTable.getColumnModel();
        // Removing the column from the column model hides the id from the view only. The model
        // still holds it at index 2, which remove and edit read.
        cm.removeColumn(cm.getColumn(2));
       
        this.listSelectionModel = spotTable.getSelectionModel();
        this.listSelectionModel
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With single selection, getSelectedRow's minimum index is the one selected row. This
        // listener enables Remove and Edit only while a row is selected.
        this.listSelectionModel.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {

                if(SpotInksBean.this.listSelectionModel.isSelectionEmpty()) {
                    SpotInksBean.this.m_bRemove.setEnabled(false);
                    SpotInksBean.this.m_bEdit.setEnabled(false);
                }else {
                    SpotInksBean.this.m_bRemove.setEnabled(true);
                    SpotInksBean.this.m_bEdit.setEnabled(true);
                }
            }
        });
       
           spotTable.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent e) {
                    // A left double-click opens the same edit dialog as the Edit button, using the
                    // row that the first click selected.
                    if(SwingUtilities.isLeftMouseButton(e) && (e.getClickCount()==2)) {
                        doOnEdit();
                    }
                }
            });
        
        this.scroll = uiToolkit.createScrollPane(spotTable);

        // Painting the viewport in the table's colour keeps the area below the last row from
        // showing a different background.
        this.scroll.getViewport().setBackground(this.spotTable.getBackground());


        setLayout(new GridBagLayout());
        // The scroll pane takes all spare space (weights 1,1 with fill BOTH) across three columns.
        // The button panel sits below it at its natural size, anchored top-left.
        add(this.scroll, new GridBagConstraints(0, 0, 3, 1, 1, 1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        add(createButtonsPanel(), new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));

    }
   
    public void refreshTable(){
        // Clearing the selection also disables Remove and Edit through the selection listener.
        listSelectionModel.clearSelection();
        
        // clear the global focus owner
        java.awt.KeyboardFocusManager.
                getCurrentKeyboardFocusManager().
                        clearGlobalFocusOwner();
    }

	/**
	 * Nothing to initialise beyond the constructor, so isInit always reports true.
	 */
	public void init() {
	}

	public boolean isInit() {
		return true;
	}
    
    
    /** Remove buttons action listener
     */
    private void doOnRemove() {
    	
    	// Returns quietly when the table is empty or nothing is selected.
    	if (model.getRowCount() == 0) return;
    	
        int selectedRow = getSelectedRow();
        	
    	if (selectedRow < 0 ) return;
    	
		// The id is read from the model's hidden column, not the view, and sent in its string
		// form. The table row itself is not removed here.
		boolean isSuccess = m_resourceCenterDocBean.removeSpotInks(
				(String)model.getValueAt(selectedRow, 2));
		
		if (!isSuccess) {
				uiToolkit.showMessageDialog(this, res
						.getString("No_Data_error"), res
						.getString("Server_Error_title"),
						JOptionPane.ERROR_MESSAGE);
		
		}
  }
  
  /** Add btns action listener
   * Displays add spot ink dialog
   */
  private void doOnAdd() {
      
      // The dialog is modal and shown from its own constructor, so this line returns only after
      // the user has finished with it.
      SpotInkUpdateDialog spotInkUpdateDialog = new SpotInkUpdateDialog(this, this.m_resourceCenterDocBean);
      boolean isSuccess = spotInkUpdateDialog.getIsSuccess();
      // An error is shown only when the request failed and the user did not press Cancel. Closing
      // the window sets success, so that case shows no error.
      if (!isSuccess && !spotInkUpdateDialog.getIsCancelRequest()) {
			uiToolkit.showMessageDialog(this, res
					.getString("No_Data_error"), res
					.getString("Server_Error_title"),
					JOptionPane.ERROR_MESSAGE);
      }
  }
  
  /** Edit btns action listener.
   * Displays edit spot ink dialog
   */
  private void doOnEdit() {
    	
	  int selectedRow = getSelectedRow();
	    	
    	if (selectedRow < 0 ) {
    		return;
    	}
    	// The id comes from the model's hidden column and must parse as a long, or Long.parseLong
    	// throws. The names come from view columns 0 and 1 of the same row.
    	SpotInkUpdateDialog spotInkUpdateDialog = new SpotInkUpdateDialog(this,
				Long
						.parseLong((String) model.getValueAt(selectedRow,
								2)), (String) spotTable.getValueAt(
						selectedRow, 0), (String) spotTable.getValueAt(
						selectedRow, 1), this.m_resourceCenterDocBean);
		boolean isSuccess = spotInkUpdateDialog.getIsSuccess();
		if (!isSuccess && !spotInkUpdateDialog.getIsCancelRequest()) {
			uiToolkit.showMessageDialog(this, res
					.getString("No_Data_error"), res
					.getString("Server_Error_title"),
					JOptionPane.ERROR_MESSAGE);

		}

  }
  
  /** @return selected row in table
   */
  private int getSelectedRow() {
      // Returns -1 when nothing is selected, which both remove and edit treat as nothing to do.
      return this.listSelectionModel.getMinSelectionIndex();
  }
  
  /**
   * @return MyTableModel
   */
  public MyTableModel getTableModel() {
      return model;
  }
  
  /** Returns Sep Id if exist in the table
   * @param sepName Separtion name
   */
  public long getSepIdIfExist(String sepName) {
      
      // Delegates to the model's name index; SpotInkUpdateDialog treats a result of 0 or more as
      // meaning the separation already exists.
      return model.getIdIfExist(sepName);
  }
  
  /**
   * Creates the btn panel 
   * @return 
   */
  private JPanel createButtonsPanel() {
     JPanel buttonsPanel = new JPanel();
        buttonsPanel.setOpaque(false);
        buttonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT,5,5));
        buttonsPanel.add(m_bNew);
        buttonsPanel.add(m_bRemove);
        buttonsPanel.add(m_bEdit);
        
        // Remove and Edit start disabled until a row is selected.
        m_bRemove.setEnabled(false);
        m_bEdit.setEnabled(false);
        return buttonsPanel;
}  
  /**
   * Adds a separation-name index over the rows and makes every cell read-only.
   */
  class MyTableModel extends DefaultTableModel  {
  	
	  /**
	   * Maps each row's column 0 value to the row Vector itself. Hashtable rejects null keys, so
	   * column 0 must never be null, and with a duplicate name only the later row is kept.
	   */
	  private Hashtable hashtable = new Hashtable();
  
      public MyTableModel(Vector data, Vector columnNames) {
          super(data,columnNames);
          
          // A null data Vector is indexed as zero rows.
          int dataSize = data == null ? 0 : data.size();
          for (int i = 0; i < dataSize; i++) {
              this.hashtable.put(((Vector) data.get(i)).get(0), data.get(i));
          }
      }
      
      				  	  
      public Object getValueAt(int row, int column) {
      	Object value = null;
      	// With no rows this returns "" for any row and column instead of reaching the row lookup.
      	if (super.getRowCount() == 0) return "";
      	// The id column is read straight from the row Vector in dataVector; the other columns go
      	// through DefaultTableModel.
      	if(column == ID_COLUMN)
      		value = dataVector.get(row).get(column);
      	else
      		value = super.getValueAt(row, column);
      	return value;
      }
  	  
  	  
      public boolean isCellEditable(int row, int column) {
      	// Read-only: edits go through SpotInkUpdateDialog, never through the table cells.
      	return false;
      }

      public void setTableData(Vector table) {
          Vector tableData = null;
      	
          int numRows = getRowCount();
          
          // A null table is logged to standard output and leaves the model empty.
          if(table != null) {
              tableData = table;
          } else {
          	System.out.println("SpotInksBean::setTableData - > table vector is null");
          }
          
          
          // Rows are removed from the last index down, so each removeRow call leaves the remaining
          // indices unchanged.
          for(int i = numRows-1; i >= 0; i--) {
          	removeRow(i);
          }
          
          // The index is rebuilt from scratch alongside the rows, so it matches only the new rows.
          this.hashtable.clear();
          
          int numSpotInk = tableData == null ? 0 : tableData.size();

          for(int i = 0; i < numSpotInk; i++) {
      		
              // Null entries are skipped in both the rows and the index.
              if(tableData.get(i) != null) {
      			
                  addRow((Vector)tableData.get(i));
                  this.hashtable.put(
                          ((Vector) tableData.get(i)).get(0), tableData.get(i));
      		}
          }
      }
      
      public long getIdIfExist(String name){
          Vector row = null;
          if( name != null){
              // Exact, case-sensitive match on the separation name. For example, an entry Gold ->
              // [Gold, Ink A, "7"] returns 7, while "gold" or null returns -1.
              if(this.hashtable.containsKey(name)){
                  row = (Vector)(this.hashtable.get(name));
                  return Long.parseLong((String)row.get(2));
              }
          }
          return -1;
      }
  }
}
