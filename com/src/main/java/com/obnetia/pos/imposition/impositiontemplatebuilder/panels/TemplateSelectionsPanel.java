/*
 * Builds the template-selection side panel of the imposition template builder: a method combo box
 * on top, the template table below it, and a row of image buttons for new, delete, rename,
 * duplicate, import and export. init lays out the grid, and createButtonPanel gives the shared
 * ImpositionBuilderAction instances listeners bound to this panel, adds separate listener objects
 * to the buttons, and builds the popup menu through setMenu. setSelectionDepandantButtons walks
 * that popup menu, so createButtonPanel must have run before it is called. A single file chooser
 * is created on the first import or export request and reused after that.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.common.actions.SAction;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionBuilderAction;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.util.CommonDefs;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

public class TemplateSelectionsPanel extends TemplateSelectionPanelBase {

  /**
   * Applied both in createMethodList and again in init, so the combo box stays 55x24 whichever
   * call sets it last.
   */
  private final static Dimension methodSelectionSize = new Dimension(55, 24);
  private JButton newButton;
  private JButton deleteButton;
  private JButton importButton;
  private JButton exportButton;
  private JButton duplicateButton;
  private JButton renameButton;
 
  /**
   * Created on the first call to getFileChooser(boolean) and shared by import and export.
   */
  private AbstractFileChooser sfileChooser = null;
  /**
   * Filled by setMenu and scanned by setSelectionDepandantButtons to toggle the items that depend
   * on a selection.
   */
  protected JPopupMenu popupMenu;
  private JButton optionsButton;
  /**
   * Assigned in createButtonPanel from static ImpositionBuilderAction fields; the casts there fail
   * if those fields are not SAction instances.
   */
  SAction newAction;
  SAction importAction;
  SAction exportAction;
  SAction duplicateAction;
  SAction renameAction;
  SAction deleteAction;

  public TemplateSelectionsPanel(TBScreenDataBean createTBScreenDataBean) {
	  super(createTBScreenDataBean);
	  UIToolkit uiToolkit = UIToolkit.getUIToolkit();
	  setFontForAllControl(uiToolkit.getPlainFont());
	  
  }
	  
	  @Override
	  protected void init(){   
		  // Runs before methodsList is sized and placed below.
		  setImpostionMethodsList();
		  InnerPanel layoutPanel = new InnerPanel();
		  textEditor.setPreferredSize(new Dimension(175, 24));
		  textEditor.setMinimumSize(new Dimension(175, 24));
		  // Grid rows: row 0 holds the label and combo, and the post-increments in the constraints
		  // put the table at row 1 and the buttons at row 2.
		  int row = 0;
		  Insets insets = new Insets(0, 0, 6, 0);
		  GridBagLayout layout = new GridBagLayout();
		  layoutPanel.setLayout(layout);
		  
		  JLabel methodLabel = new JLabel();
	      methodLabel.setText(CAPTION_METHOD);
		  methodsList.setPreferredSize(methodSelectionSize);
		  layoutPanel.add(methodLabel,
		                    new GridBagConstraints(0, row, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST,
		                    		GridBagConstraints.NONE, insets,
		                                           0, 0));
		  
		  // weightx 1.0 gives all spare width to the combo, and the 4-pixel left inset separates
		  // it from the label.
		  layoutPanel.add(methodsList,
		                    new GridBagConstraints(1, row, 1, 1, 1.0d, 0.0d, GridBagConstraints.WEST,
		                    		GridBagConstraints.HORIZONTAL, new Insets(0, 4,6, 0),
		                                           0, 0));

		  row++;
		  @SuppressWarnings("deprecation")
		Container tableContainer = getTableContainer();
		  tableContainer.setFocusable(false);
		  ((JComponent)tableContainer).setPreferredSize(new Dimension(175, getHeight()));
		  layoutPanel.add(tableContainer,
		                    new GridBagConstraints(0, row++, 2, 1, 0.0d, 1.0d, GridBagConstraints.WEST,
		                    		GridBagConstraints.BOTH, new Insets(0,0,0,0),
		                                           0, 0));

		  layoutPanel.add(createButtonPanel(),
		                    new GridBagConstraints(0, row++, 2, 1, 0.0d, 0.0d, GridBagConstraints.WEST,
		                    		GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),
		                                           0, 0));
		  setLayout(new BorderLayout());
		  add(layoutPanel, BorderLayout.CENTER);
		  // The listener is added last, so selection changes made while the list was being filled
		  // above do not reach this panel.
		  methodsList.addItemListener(this);
		  
	  }
	  
	   protected Font getTableFont() {

	    return CommonDefs.DEFAULT_FONT;

	  }  

	   /**
	    * Delegates to the UIToolkit singleton instead of building the dialog here.
	    */
	   protected int showConfirmDialog(Component parentComponent, Object message, String title,
                                   int optionType, int messageType) {

            return UIToolkit.getUIToolkit().showConfirmDialog(parentComponent, message, title,
                                                              optionType,
                                                              messageType);

    }

  /**
   * Returns 0 regardless of what the superclass close did.
   */
  public int doClose() {

    super.doClose();
	return 0;
  }

	  protected Color getTableSelectionBackgroundColor() {

	    // Follows the current look-and-feel default for table selection.
	    return UIManager.getColor("Table.selectionBackground");

	  }
	  
	  /**
	   * Sets both the minimum and the preferred size so the grid layout does not squeeze the combo
	   * below 55x24.
	   */
	  protected JComboBox createMethodList(Object methods[]) {
		  
		  UIToolkit uiToolkit = UIToolkit.getUIToolkit();
		  JComboBox jcomboBox = uiToolkit.createComboBox(methods);
		  jcomboBox.setMinimumSize(methodSelectionSize);
		  jcomboBox.setPreferredSize(methodSelectionSize);
		  return jcomboBox;		  		  
	  }
	  
     
   private JPanel createButtonPanel() {
                     
        // These actions are static and shared, so the setActionListener calls below give them
        // listeners that point at this panel instance.
        newAction = (SAction) ImpositionBuilderAction.ACTION_NEW_TEMPLATE;
		deleteAction = (SAction) ImpositionBuilderAction.ACTION_DELETE_TEMPLATE;
		importAction = (SAction)ImpositionBuilderAction.ACTION_IMPORT_TEPLATE;
		exportAction = (SAction)ImpositionBuilderAction.ACTION_EXPORT_TEMPLATE;
		duplicateAction = (SAction)ImpositionBuilderAction.ACTION_DUPLICATE_TEMPLATE;
		renameAction = (SAction)ImpositionBuilderAction.ACTION_RENAME_TEMPLATE;
		
		newAction.setActionListener(new NewActionPerformed(this));
		importAction.setActionListener(new ImportActionPerformed(this));
		exportAction.setActionListener(new ExportActionPerformed(this));
		duplicateAction.setActionListener(new DuplicateActionPerformed(this));
		renameAction.setActionListener(new RenameActionPerformed(this));
		deleteAction.setActionListener(new DeleteActionPerformed(this));
			  
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		UIToolkit uiToolkit = UIToolkit.getUIToolkit();
	     
		newButton = uiToolkit.createSmallButton(ImpositionFinalsInterface.CAPTION_NEW);
		newButton.setIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/new.gif"));
		newButton.setPressedIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/new_pressed.gif"));
		// Buttons get their own listener objects instead of the shared actions, so disabling an
		// action does not disable its button.
		newButton.addActionListener(new NewActionPerformed(this));
	    uiToolkit.setImageButtonStyle(newButton, buttonPanel, true);
	     
		deleteButton = uiToolkit.createSmallButton(ImpositionFinalsInterface.CAPTION_DELETE);
		deleteButton.setIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/delete.gif"));
		deleteButton.setPressedIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/delete_pressed.gif"));
		deleteButton.addActionListener(new DeleteActionPerformed(this));
		uiToolkit.setImageButtonStyle(deleteButton, buttonPanel, true);
	    
	    renameButton = uiToolkit.createSmallButton(ImpositionFinalsInterface.CAPTION_RENAME);
	    renameButton.setIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/rename.gif"));
	    renameButton.setPressedIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/rename_pressed.gif"));	     
	    renameButton.addActionListener(new RenameActionPerformed(this));
	    uiToolkit.setImageButtonStyle(renameButton, buttonPanel, true);
	     
	    duplicateButton = uiToolkit.createSmallButton(ImpositionFinalsInterface.CAPTION_DUPLICATE);
	    duplicateButton.setIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/duplicate.gif"));
	    duplicateButton.setPressedIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/duplicate_pressed.gif"));
	    duplicateButton.addActionListener(new DuplicateActionPerformed(this));
	    uiToolkit.setImageButtonStyle(duplicateButton, buttonPanel, true);
	     
		importButton = uiToolkit.createSmallButton(ImpositionFinalsInterface.CAPTION_IMPORT);
		importButton.setIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/import.gif"));
		importButton.setPressedIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/import_pressed.gif"));
	    importButton.addActionListener(new ImportActionPerformed(this));
	    uiToolkit.setImageButtonStyle(importButton, buttonPanel, true);
	     
	     exportButton = uiToolkit.createSmallButton(ImpositionFinalsInterface.CAPTION_EXPORT);
	     exportButton.setIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/export.gif"));
	     exportButton.setPressedIcon(uiToolkit.loadImageIconRelative("Imposition/impositiontemplatebuilder/export_pressed.gif"));
	     exportButton.addActionListener(new ExportActionPerformed(this));
	     uiToolkit.setImageButtonStyle(exportButton, buttonPanel, true);
	     
	     // The add order sets the left-to-right order, with 2-pixel struts between buttons.
	     buttonPanel.add(newButton);
	     buttonPanel.add(Box.createHorizontalStrut(2));
	     buttonPanel.add(deleteButton);
	     buttonPanel.add(Box.createHorizontalStrut(2));
	     buttonPanel.add(renameButton);
	     buttonPanel.add(Box.createHorizontalStrut(2));
	     buttonPanel.add(duplicateButton);
	     buttonPanel.add(Box.createHorizontalStrut(2));
		 buttonPanel.add(importButton);
		 buttonPanel.add(Box.createHorizontalStrut(2));
	     buttonPanel.add(exportButton);
	     // Only the shared delete action starts disabled; deleteButton is not tied to it and stays
	     // enabled.
	     deleteAction.setEnabled(false);
	     // Must run here, because setSelectionDepandantButtons reads popupMenu and would throw a
	     // NullPointerException if it were still null.
	     setMenu();
	     
	     return buttonPanel;
	    }

  /**
   * Gives the buttons component names from ImpositionUIIDsDefs so UI tests can find them; the
   * buttons must already exist, which requires createButtonPanel to have run.
   */
  protected void setTestabilityIDs() {

	 super.setTestabilityIDs();
	 newButton.setName(ImpositionUIIDsDefs.newTemplateButton.getID());
     importButton.setName(ImpositionUIIDsDefs.importTemplateButton.getID());
     exportButton.setName(ImpositionUIIDsDefs.exportTemplateButton.getID());
     duplicateButton.setName(ImpositionUIIDsDefs.duplicateTemplateButton.getID());
     renameButton.setName(ImpositionUIIDsDefs.renameTemplateButton.getID());
     deleteButton.setName(ImpositionUIIDsDefs.deleteTemplateButton.getID());

  }

  /**
   * Holds rename, duplicate, export and import only; new and delete are reached through the
   * buttons alone.
   */
  protected void setMenu() {
	  popupMenu = new JPopupMenu();
	  popupMenu.add(new JMenuItem(ImpositionBuilderAction.ACTION_RENAME_TEMPLATE));
	  popupMenu.add(new JMenuItem(ImpositionBuilderAction.ACTION_DUPLICATE_TEMPLATE));
	  popupMenu.add(new JMenuItem(ImpositionBuilderAction.ACTION_EXPORT_TEMPLATE));
	  popupMenu.add(new JMenuItem(ImpositionBuilderAction.ACTION_IMPORT_TEPLATE));

  }

  protected void showOptions(ActionEvent e) {

	JComponent comp = (JComponent)e.getSource();
    // The x offset aligns the popup's right edge with the source's right edge, e.g. for a source
    // 80 wide and a popup 120 wide, x = 80 - 120 = -40; y places the popup above by its preferred
    // height.
    popupMenu.show(comp, comp.getWidth() - popupMenu.getPreferredSize().width, (comp.getY()-popupMenu.getPreferredSize().height));

  }

  /**
   * Opens the options popup from whatever fired it; the event source must be a JComponent or the
   * cast in showOptions fails.
   */
  public class OptionAction extends AbstractAction {

	  public void actionPerformed(ActionEvent e) {

		showOptions(e);

    }

  }

  /**
   * Returns null; import and export get their chooser through the boolean overload.
   */
  protected JFileChooser getFileChooser() {

	  return null;

	}
	  
  protected JFileChooser getFileChooser(boolean isImport) {      
        
       if (sfileChooser == null) {
     	
		 UIToolkit uiToolkit = UIToolkit.getUIToolkit();
		 sfileChooser = uiToolkit.createFileChooser();
		}
		// The filter is reset on every call because the same chooser serves both import and
		// export.
		sfileChooser.setFilterShow(isImport);      
	    sfileChooser.setFileFilter(getTemplateFileFilter(new String[]{CommonDefs.TEMPLATE_EXTENSION}, isImport));
		 return sfileChooser;
	}

  /**
   * Toggles popup items by identity against the shared actions; with the menu built by setMenu
   * this affects rename, duplicate and export, while import and the buttons are left unchanged.
   */
  protected void setSelectionDepandantButtons(boolean enable) {

	Component comp;
	Action action;
	for (int cnt = 0; cnt < popupMenu.getComponentCount(); cnt++) {

	  comp = popupMenu.getComponent(cnt);
	  if (comp instanceof JMenuItem) {

		action = ((JMenuItem) comp).getAction();
		if ((action == ImpositionBuilderAction.ACTION_DUPLICATE_TEMPLATE)||(action == ImpositionBuilderAction.ACTION_RENAME_TEMPLATE)||(action == ImpositionBuilderAction.ACTION_DELETE_TEMPLATE)||(action == ImpositionBuilderAction.ACTION_EXPORT_TEMPLATE)) {

		  // Enables or disables the menu item itself rather than its action, so other components
		  // bound to the same action keep their state.
		  comp.setEnabled(enable);

		}
	  }
	}
  }	   
	
}
