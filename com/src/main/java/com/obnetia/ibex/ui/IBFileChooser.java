/*
 * Wraps a Swing file chooser in preset modes: directory browsing, archive/export file saving, and
 * save with a given filter. Most display toggles are forwarded to the installed IBFileChooserUI,
 * so the look and feel must install that delegate for those casts to succeed. Every constructor
 * first calls refreshBugFix and then init, which installs a shortcut parser and a file view that
 * uses it. Save-style dialogs pass their result through check4Save, which can turn an approval
 * into an error when the current directory is not writable. approveSelection follows shortcut
 * links and can optionally reject file names that contain reserved characters before approving.
 */
package com.obnetia.ibex.ui;

import com.obnetia.ibex.ui.plaf.IBFileChooserUI;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.LnkParser;
import com.obnetia.pos.ui.ShortcutFileView;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.basic.BasicDirectoryModel;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class IBFileChooser extends AbstractFileChooser {



	/**
	 * Key that the look and feel maps to the UI delegate through getUIClassID; the casts to
	 * IBFileChooserUI throughout this class depend on that mapping.
	 */
	private static final String uiClassID = "IBFileChooserUI";


    /**
     * Preferred size that only showFileFilerSaveDialog applies; the other dialogs keep whatever
     * size they already have.
     */
    private static final Dimension SIZE = new Dimension(505, 410);
	
    //shortcuts
	private LnkParser mShortCutParser;

    /** Indicates whether the illegal characters check is enabled*/
    private boolean mIsIllegalCharsCheckEnabled = false;
    
    /**
     * The super constructor has already installed the UI delegate, which refreshBugFix reads; init
     * must come after it so that the parser and file view are set on a fully built chooser.
     */
    public IBFileChooser() {
    	super();
        refreshBugFix();
        init();
    }


    public IBFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
        refreshBugFix();
        init();
    }

    public IBFileChooser(File currentDirectory) {
        super(currentDirectory);
        refreshBugFix();
        init();
    }

    public IBFileChooser(FileSystemView fsv) {
        super(fsv);
        refreshBugFix();
        init();
    }

    public IBFileChooser(File currentDirectory, FileSystemView fsv) {
        super(currentDirectory, fsv);
        refreshBugFix();
        init();
    }

    public IBFileChooser(String currentDirectoryPath, FileSystemView fsv) {
        super(currentDirectoryPath, fsv);
        refreshBugFix();
        init();
    }

    public String getUIClassID() {
	    return uiClassID;
    }


   /**
    * Fixed 12-pixel top inset with no side or bottom inset, whatever border is set.
    */
   public Insets getInsets() {
        return new Insets(12,0,0,0);
    }
    
    // Rescans the current directory whenever the directory model changes
    private void refreshBugFix() {
        // Casts to BasicFileChooserUI, so any other delegate throws here during construction; the
        // listener reacts to every add, remove or change event of the directory model by
        // rescanning.
        BasicDirectoryModel dm = ((BasicFileChooserUI)getUI()).getModel();
        dm.addListDataListener(new javax.swing.event.ListDataListener() {
            public void contentsChanged(javax.swing.event.ListDataEvent lde) {
                rescanCurrentDirectory();
            }
            public void intervalAdded(javax.swing.event.ListDataEvent e) {
                rescanCurrentDirectory();
            }
            public void intervalRemoved(javax.swing.event.ListDataEvent e) {
                rescanCurrentDirectory();
            }
        });
    }
    
    /**
     * This accessor and the setters below only delegate to IBFileChooserUI, and each throws
     * ClassCastException if another UI is installed.
     */
    public JButton getApproveButton(){
        IBFileChooserUI fileChooserUI = (IBFileChooserUI)this.getUI();
        return fileChooserUI.getApproveButton();
    }
    public void setNewFolderButtonVisible(boolean show){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setNewButtonShow(show);
    }
    public void setFileTextFieldShow(boolean show){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setFileTextFieldShow(show);
    }
    public String getFileTextFieldString(){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        return fileChooserUI.getFileTextFieldString();
    }
    public void setFilterShow(boolean show){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setFilterShow(show);
    }
    public void setButtonsPanel(JPanel panel){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setButtonsPanel(panel);
    }
    public void setApproveButtonManagement(boolean b){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setApproveButtonManagement(b);
    }
    public void setFileName(String fileName){
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setFileName(fileName);
    }
    

    public void setFileNameTextField(String labelName, String fileName) {
        IBFileChooserUI fileChooserUI =  (IBFileChooserUI)this.getUI();
        fileChooserUI.setFileNameTextField(labelName,fileName);
    }

    /**
     * Directory picker with no file field and no filter, and with approve-button management on;
     * the raw showDialog result is returned with no write-access check.
     */
    public int showMJArchieveDialog(Component parent,String title,String approve) {
        ( ((IBFileChooserUI)super.getUI()) ).setApproveEnabled(true);
        setNewFolderButtonVisible(true );
        setFileTextFieldShow(false);
        setFilterShow(false);
        setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        setMultiSelectionEnabled(false);
        setAcceptAllFileFilterUsed(false);
        setApproveButtonManagement(true);
        super.setDialogTitle(title);
        return super.showDialog(parent,approve);
       }
    
    /**
     * Same behaviour as showSJArchieveDialog with identical arguments.
     */
    public int showPDF2GOFileChooser(Component parent,String title,String approve,String labelName, String fileName) {
    	return showSJArchieveDialog(parent,title,approve,labelName,fileName);
    }
    /**
     * Single-file picker with a visible filter and a labelled file-name field; auto-close is
     * turned off, and APPROVE_OPTION can come back as ERROR_OPTION from check4Save.
     */
    public int showSJArchieveDialog(Component parent,String title,String approve,String labelName, String fileName) {
        ( ((IBFileChooserUI)super.getUI()) ).setApproveEnabled(true);
        ( ((IBFileChooserUI)super.getUI()) ).isAutomaticlyClose = false;
        setNewFolderButtonVisible(true );
        setFileTextFieldShow(false);
        setFilterShow(true);
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        setMultiSelectionEnabled(false);
        setAcceptAllFileFilterUsed(false);
        setFileNameTextField(labelName,fileName);
        super.setDialogTitle(title);
        int showDlgResult = super.showDialog(parent,approve);
        showDlgResult   = check4Save(showDlgResult);
        return  showDlgResult;
    }
    
    /**
     * Calls the inherited showSaveDialog rather than this class's override, so the text-field
     * settings that the override applies are not made here; the result still goes through
     * check4Save.
     */
    public int showExportDialog(Component parent,String title,String fileName) {
        ( ((IBFileChooserUI)super.getUI()) ).setApproveEnabled(true);
        ( ((IBFileChooserUI)super.getUI()) ).isAutomaticlyClose = false;
        setNewFolderButtonVisible(true );
        setFilterShow(true);
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        setMultiSelectionEnabled(false);
        setAcceptAllFileFilterUsed(false);
        setFileName(fileName);
        super.setDialogTitle(title);
        int showDlgResult = super.showSaveDialog(parent);
        showDlgResult   = check4Save(showDlgResult);
        return   showDlgResult;
    }
   public void setUseNativeFrame(boolean b) {}

   /**
    * Directory picker opened through showDialog with the caller's approve text; unlike the save
    * variants it does no write check.
    */
   public int showBrowseDialog(Component parent,String approveButtonText) {
      ( ((IBFileChooserUI)super.getUI()) ).setApproveEnabled(true);
      setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      setFileTextFieldShow(false);
      setFilterShow(false);
      setApproveButtonManagement(true);
      setMultiSelectionEnabled(false);
      return showDialog(parent,approveButtonText);
   }

    /**
     * Forces the file text field to be visible and active before showing, then applies the same
     * write check as the other save dialogs.
     */
    public int showSaveDialog(Component parent) {
        setFileTextFieldShow(true);
        setNewFolderButtonVisible(true );
        setFileFilterShow();
        ((IBFileChooserUI)super.getUI()).isTextFieldActive = true;
        int showDlgResult = super.showSaveDialog(parent);
        showDlgResult   = check4Save(showDlgResult);
        return  showDlgResult;
    }

    /**
     * Unlike showSaveDialog, this returns the dialog result directly, without check4Save, so a
     * read-only directory can still be approved.
     */
    public int showFileFilerSaveDialog(Component parent,FileFilter fLFilter) {
        setFileFilter(fLFilter);
        setPreferredSize(SIZE);
        setNewFolderButtonVisible(true);
        setFileTextFieldShow(true);
        setFilterShow(true);
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        ((IBFileChooserUI)super.getUI()).isTextFieldActive = true;
        setApproveButtonManagement(true);
        return  super.showSaveDialog(parent);
    }
       
    /**
     * Only APPROVE_OPTION is examined, and a null current directory passes through unchanged. A
     * directory is rejected only when File.canWrite and Utils.canWriteDirectory both report it as
     * not writable. For example, an approval inside a read-only folder shows the access-denied
     * message and returns ERROR_OPTION.
     */
    public int check4Save(int showDlgResult) {
        int returnedResultValue = showDlgResult; 
        if( returnedResultValue == JFileChooser.APPROVE_OPTION ) {
            File currentDir = getCurrentDirectory();
            if( currentDir != null && !currentDir.canWrite() ) {
                if( !Utils.canWriteDirectory(currentDir) ) {
                    IBOptionPane.showMessageDialog(null,
                            ((IBFileChooserUI)super.getUI()).getAccessDeniedErrorText(),
                            getDialogTitle(),
                            JOptionPane.ERROR_MESSAGE);
                    returnedResultValue = JFileChooser.ERROR_OPTION;
                }
            }
        }
        return returnedResultValue;
    }
  /**
   * Set the check status. If it is enabled the approveSelection method will test
   * whether the selection contains illegal characters
   **/
  public void setIllegalCharsCheckStatus(boolean status)
  {
    // approveSelection reads this flag only in FILES_ONLY mode and only while a shortcut parser is
    // set.
    mIsIllegalCharsCheckEnabled = status;
  }

  /**
   * @return whether the illegel chars check is enabled
   **/
  public boolean getIllegalCharsCheckStatus()
  {
    return mIsIllegalCharsCheckEnabled;
  }
  
  /**
   * Manual test entry: builds a chooser after SkinManager.setUI, shows a filter save dialog with a
   * null filter and exits the VM whatever the result.
   */
  public static void main(String[] args)
  {
    SkinManager manager = SkinManager.getInstance();
    manager.setUI();
    IBFileChooser fc = new IBFileChooser();
    
    fc.showFileFilerSaveDialog(null, null);
    System.exit(0);
}

  /* Shortcuts support */

	/**
	 * Perform all initializations.
	 * Shortcuts must be made first.
	 */
	protected void init() {

		// The parser is set first because ShortcutFileView is built from the field's current
		// value; replacing the parser later does not rebuild this view.
		setShortCutParser( LnkParser.getShortCutParser() );

		/* creates the shortcut file view */
		ShortcutFileView shortcutFileView = new ShortcutFileView(mShortCutParser);
		setFileView(shortcutFileView);
	}

	public LnkParser getShortCutParser() {
		return mShortCutParser;
	}

	/**
	 * Sets a new ShortcutParser to perform shortcut resolution...
	 *
	 * @param lnkParser the shortcut parser
	 */
	public void setShortCutParser(LnkParser lnkParser) {
		LnkParser oldValue = mShortCutParser;
		this.mShortCutParser = lnkParser;
		// Listeners must register under this exact property name; as is usual for Swing, no event
		// is fired when the old and new values are equal, including both null.
		firePropertyChange("ShortCutParserChangedProperty", oldValue, mShortCutParser);
	}

    /**
     * Processes the approve selection: checks if we have a link with a directory target
     */
    public void approveSelection() {
        // Link resolution and the character check run only in FILES_ONLY mode with a parser set;
        // every other case goes straight to super.approveSelection.
        if(mShortCutParser != null && getFileSelectionMode() == FILES_ONLY) {
			File file = getSelectedFile();
			if (mShortCutParser.isLinkFile(file)) {
                File dest = mShortCutParser.getLinkedToFile(file);
                if (dest != null) {
                    // A link to a directory opens that directory and returns without approving, so
                    // the dialog stays open; a link to a different file replaces the selection and
                    // approval continues.
                    if (dest.isDirectory()) {
						setCurrentDirectory(dest);
						return;
					} else if (!dest.equals(file)) {
						setSelectedFile(dest);
					}
				}
			}
            // Checks the UI's real file name, not getSelectedFile. For "a:b.txt" the loop finds
            // ':' at index 1, shows the translated error and returns without approving. A null
            // name skips the check.
            if(mIsIllegalCharsCheckEnabled)
            {
              IBFileChooserUI filechooserUI = (IBFileChooserUI)getUI();
              String currentFileName = filechooserUI.getRealFileName();
              if (currentFileName != null)
              {
                char[] chars = currentFileName.toCharArray();
                for(int i = 0;i < chars.length;i++)
                {
                  if( chars[i] == '\\' || chars[i] == '/' || chars[i] == ':' || chars[i] == '*' || chars[i] == '?' || 
                      chars[i] == '\"' || chars[i] == '>' || chars[i] == '<' || chars[i] == '|' )
                  {
                    String message = filechooserUI.translateText("illegal_characters");
                    IBOptionPane.showMessageDialog(null, message, getDialogTitle(), JOptionPane.ERROR_MESSAGE);
                    return;
                  }
                }
              }
            }
        }
        // Reached only when no early return fired; this approves the selection and closes the
        // dialog.
        super.approveSelection();
    }

	/**
	 * Names the dialog after the chooser's own name, or after the default file-chooser ID when
	 * that name is null or empty; any exception while naming is printed, and the dialog is still
	 * returned.
	 */
	protected JDialog createDialog(Component parent) throws HeadlessException {
	    JDialog createdDlg = super.createDialog(parent);
		try    {
			String currentFileChooserName = getName();
			if ( currentFileChooserName == null || currentFileChooserName.length() ==0 ) {
	            createdDlg.setName(BaseUIComponentsIDsDefs.fileChooserDlg.getID());	
	        } else { // name was set in code...
	        	createdDlg.setName(currentFileChooserName);
	        }
	    } catch (Exception e)    {
	        e.printStackTrace();
	    }
	    return createdDlg;
	}
  
}
