/*
 * Shows a file chooser for exporting one job as an InSite job file and, once approved, sends a
 * request document through a synchronous doc-bean signal. The constructor does its work only when
 * both the job-tree path and the job name are non-null; it stores the name and then runs
 * initApplication. initApplication sets up the chooser with a ".job" filter, the job name as the
 * suggested name, and a custom Export/Cancel button panel. The Export listener checks the typed
 * name, sets m_FilePath and approves the selection. Only when showDialog returns APPROVE_OPTION
 * does buildExportAsInsiteJobRequest read m_JobName and m_FilePath into the request that is sent.
 */
package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFButtonsPanel;
import com.obnetia.dfl.ui.DFFileChooser;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;
import com.obnetia.spire.spireutils.docmanager.DocBeanSignalSynchronous;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

public class ExportAsInsiteJobApplication implements DocManagerDefs{

	private static ResourceBundle res;
    private DFFileChooser m_DFFileChooser = null;
    /**
     * Appended to typed names that lack it and matched case-insensitively by JobFileFilter.
     */
    private final static String JOB = ".job";
    /**
     * Created with the instance and used to send the request after approval.
     */
    private DocBeanSignalSynchronous m_DocBeanSignalSynchronous =  new DocBeanSignalSynchronous();
    
    private final static String JOB_FILES;
    /**
     * Value of the FUNCTION parameter that names the requested operation in the request document.
     */
    private static final String EXPORT_AS_INSITE_JOB_FUNCTION = "InSite.InSiteJob";
    
    /**
     * Name of the subgroup under REQUEST that carries the job parameters named below.
     */
    private static final String JOB_GROUP = "Job";
    private static final String JTPATH_PARAMETR = "JTPath";
    private static final String INSITE_JOB_PATH_PARAMETR = "FullPathOfInsiteJobFile";
    private static final String JOB_NAME_PARAMETR = "JobName";
    private static final String JOB_TYPE_PARAMETR = "JobType";
    private static final String JOB_DATATYPE_PARAMETR = "JobDataType";
    
    /**
     * These instance initializers read res, which the static block has already loaded by the time
     * any instance is built.
     */
    private JButton m_CancelButton = new JButton(res.getString("Cancel"));
	private JButton m_ExportButton = new JButton(res.getString("Export"));
	
    private static final String LABEL_TEXT;
 	public static final String TITLE;
	public static final Color PANEL_BACKGROUND = new Color(220,220,220);
	/**
	 * Compared with the FileSystemView description of the current directory; on a match, the
	 * Export listener ignores a bare name.
	 */
	private static final String SYSTEM_FOLDER = "System Folder";

    private static final Dimension SIZE = new Dimension(505, 410);
    
    private Component m_Parent = null;
    /**
     * Filled by the Export listener just before approveSelection and read when the request is
     * built; while null, no file-path parameter is added.
     */
    private String 	m_FilePath = null;	
    /**
     * Set only when the constructor goes on to initApplication; it becomes the JobName parameter.
     */
    private String	m_JobName = null;
    
 	static{
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes",locale);
        JOB_FILES = res.getString("Job_file");
        LABEL_TEXT = res.getString("Name_");
        TITLE = res.getString("Export_as_Insite_Job");
  	}
  		
   	/**
	 * Constructor
	 * Creates a new Export as InSite Job Application instance and shows the
	 * export dialog when both the JT path and the job are given.
	 * 
	 * @param parent
	 */
	public ExportAsInsiteJobApplication(Component parent,String jTPath,int jobType,int jobDataType,String job,String computerName,String userName) {
		m_Parent = parent;
	    // With a null path or a null job, no dialog is shown and no request is sent.
	    if ((jTPath != null)&&(job != null)){
	    	m_JobName = job;
			initApplication(jTPath,jobType,jobDataType,job,computerName,userName);
	    }
	}

	/**
	 * This method sets up the file chooser with the job file filter,
	 * the buttons panel and the dialog size, shows it and sends the
	 * export request when the selection is approved.
	 */
	private void initApplication(String jTPath,int jobType,int jobDataType,String fileName,String computerName,String userName) {
		
		// create SFileBrowser instance
		m_DFFileChooser = new DFFileChooser();
		m_DFFileChooser.setName(BaseUIComponentsIDsDefs.exportAsInsiteJobDlg.getID());
   	 	// hide the file name text field
	 	m_DFFileChooser.setFileTextFieldShow(false);
	 	//use the native frame
	 	m_DFFileChooser.setUseNativeFrame(true);
	 	//disable multiple selection
	 	m_DFFileChooser.setMultiSelectionEnabled(false);
	 	//disable use of All file
	 	m_DFFileChooser.setAcceptAllFileFilterUsed(false);
	 	//add job file filter
	 	m_DFFileChooser.setFileFilter(new JobFileFilter());
		
	 	// Supplies the label and the job name as the initial name; the Export listener later reads
	 	// the field back and adds ".job" when it is missing.
	 	m_DFFileChooser.setFileNameTextField(LABEL_TEXT,fileName);
		m_DFFileChooser.setDialogTitle(TITLE);
	 	//add buttons to dialog
	 	JButton[] buttons = new JButton[2]; 
	 	buttons[0] = m_ExportButton;  		
	 	buttons[1] = m_CancelButton;  		

	 	//creates panel including buttons
	 	DFButtonsPanel buttons_Panel = DFWorkSpaceUtils.createButtonPanel(buttons);
		
	 	//add buttons panel to dialog
	 	m_DFFileChooser.setButtonsPanel(buttons_Panel);
	 	
	 	//set listeners to the buttons on the panel
	 	initCancelButtonListener();
	 	// Both listeners must be attached before showDialog, whose result decides whether a
	 	// request is sent.
	 	initExportButtonListener();

		//set the size of the Export Job Dialog
        m_DFFileChooser.setPreferredSize(SIZE);

		m_ExportButton.setName(BaseUIComponentsIDsDefs.fileChooserApproveBtn.getID());
		m_CancelButton.setName(BaseUIComponentsIDsDefs.fileChooserCancelBtn.getID());
		
		int isArchive = m_DFFileChooser.showDialog(m_Parent,null);
		// Only an approved result builds and sends the request; any other result sends nothing.
		if(isArchive == DFFileChooser.APPROVE_OPTION){
			
			try {
				// Exceptions from building or sending are printed and not rethrown, so the
				// constructor still returns normally.
				IDataDoc request = buildExportAsInsiteJobRequest(jTPath,jobType,jobDataType,fileName,computerName,userName);
	
				if ((request != null)&&(m_DocBeanSignalSynchronous != null)){
					m_DocBeanSignalSynchronous.sendSignal(request);
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
	    }	
	}
    
    /**
     * Create the export job request.
     */
    private IDataDoc buildExportAsInsiteJobRequest(String jTPath,int jobType,int jobDataType,String fileName,String computerName,String userName) 
			throws Exception{
	
        IDataDoc request = null; 
	
        IDataDocFactory iDataDocFactory = null;
	
        // A factory failure is printed and leaves the factory null, so the method returns null and
        // the caller sends nothing.
        try {
            iDataDocFactory = DataDocFactory.getInstance();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
	
        if (iDataDocFactory != null) {
            request = iDataDocFactory.createDataDoc();
            if (request != null){
                // Builds a REQUEST group holding FUNCTION and a Job group with JTPath, JobName,
                // JobType, JobDataType and, when set, FullPathOfInsiteJobFile, COMPUTERNAME and
                // USERNAME. Exporting "SampleJob" to "C:\out\SampleJob.job" gives
                // JobName=SampleJob and FullPathOfInsiteJobFile=C:\out\SampleJob.job.
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                if (groupRequest != null) {
                    //***** Add Function parameter 
                    IDataGroup vpGroup = null;
                    groupRequest.addIDataParam("FUNCTION",EXPORT_AS_INSITE_JOB_FUNCTION);
                    //***** Add Job Group
                    vpGroup = groupRequest.addIDataGroup(JOB_GROUP, "");
                    if (vpGroup != null){
	                    vpGroup.addIDataParam(JTPATH_PARAMETR,jTPath);
	                    if (m_JobName != null)
	   						vpGroup.addIDataParam(JOB_NAME_PARAMETR,m_JobName);
	                    // Type and data type are passed through unchanged from the constructor
	                    // arguments as ints.
	                    vpGroup.addIDataParam(JOB_TYPE_PARAMETR,jobType);
	                    vpGroup.addIDataParam(JOB_DATATYPE_PARAMETR,jobDataType);
                    	// Optional values are left out rather than added as null parameters.
                    	if (m_FilePath != null)
	                    	vpGroup.addIDataParam(INSITE_JOB_PATH_PARAMETR, m_FilePath);

                    	if (computerName != null)
	                    	vpGroup.addIDataParam("COMPUTERNAME", computerName);

                    	if (userName != null)
	                    	vpGroup.addIDataParam("USERNAME", userName);
                    }
                }
            }
        }
        return request;
    }
    
    /**
     * this method initialized the listener for the export button,
     * this listener perform a file verification and approves the selection.
     */
    private void initExportButtonListener(){
    	m_ExportButton.addActionListener(new ActionListener(){
    	public void actionPerformed(ActionEvent e)
    	{
    		File isExistFile = null;
		
    		//if the exist files not selected, create a new file
    		String filePath = m_DFFileChooser.getFileTextFieldString();
    		// A null field value falls through to the outer else and leaves the dialog open.
    		if (filePath != null)
    		{
    			// "report" becomes "report.job", while "report.JOB" is kept as typed.
    			if (!(filePath.toLowerCase().endsWith(JOB.toLowerCase())))
    				filePath = filePath + JOB;

    			isExistFile = new File(filePath);
    		
    			File isExistDirectory = isExistFile.getParentFile();
			
    			// A typed path whose parent folder is missing shows an error and keeps the dialog
    			// open.
    			if (isExistDirectory!= null){
    				if (!isExistDirectory.exists()){
    					JOptionPane.showMessageDialog(m_DFFileChooser,res.getString("Directory")+ isExistDirectory.getPath() +res.getString("does_not_exist_"),res.getString("Error"),JOptionPane.ERROR_MESSAGE);
    					return;
    				}
    			}else{
    				// A bare name has no parent, so it is placed in the chooser's current
    				// directory.
    				File file = m_DFFileChooser.getCurrentDirectory();
    				if (file != null){
    					//in case the C:\ or D:\ deviceselected - do nothing
    					FileSystemView fileSystemView = FileSystemView.getFileSystemView();
    					String fileDescription = fileSystemView.getSystemTypeDescription(file);
    					// When the current directory's system description matches SYSTEM_FOLDER,
    					// the click is ignored and the dialog stays open.
    					if (SYSTEM_FOLDER.equalsIgnoreCase(fileDescription))
    						return;
    				
    					// Places the name, which already ends in ".job", in the current
    					// directory.
    					isExistFile = new File(file.getPath() + File.separator +
    					 		filePath); 
    				}
    			}
			
    			if (isExistFile != null)
    			{
    				// An existing file is replaced only after a Yes; No leaves the dialog open for
    				// another name.
    				if (isExistFile.exists()){
    					int i = JOptionPane.showConfirmDialog(m_DFFileChooser,res.getString("The_folder_already")+ isExistFile.getName() +res.getString("_Would_you_like_to"),res.getString("Confirm_file_replace"),JOptionPane.YES_NO_OPTION);
			
    					if(i == JOptionPane.YES_OPTION){
    						m_FilePath = isExistFile.getPath();
    						m_DFFileChooser.approveSelection();
    					}
    					else return;
    				}
    				else
    				{
    					// A new file needs no confirmation; its path is stored before approving so
    					// the request built after showDialog can read it.
    					m_FilePath = isExistFile.getPath();
    					m_DFFileChooser.approveSelection();
    				}
    			}
    		}
    		else 
    			return;
    	  }
    	 });
    }

    /**
     * Cancel closes the chooser without approval, so initApplication builds and sends no request.
     */
    private void initCancelButtonListener(){
    	m_CancelButton.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e)
    		{
				if (m_DFFileChooser != null)
	        		m_DFFileChooser.cancelSelection();
    		}
    	 });
    }
    
  	/**
  	 * Lists every directory so the user can navigate, and any file whose name ends in ".job" in
  	 * any letter case; a null file or name is rejected.
  	 */
  	class JobFileFilter extends FileFilter 
	{
		/**
		 * 
		 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
		 */
		public boolean accept(File f) 
		{
			if(f == null)
				return false;

			if(f.isDirectory())
				return true;

			String fileName = f.getName();

			if(fileName == null)
				return false;

			if (fileName.toLowerCase().endsWith(JOB.toLowerCase()))
				return true;

			return false;
		}
	
	
		/**
		 * get description of the filter
		 */
		public String getDescription() {
			// Localized "Job_file" text, loaded in the static block.
			return JOB_FILES;
		}
	}
  	
    /**
     * Manual launcher that applies the skin and opens the export dialog for a sample job; the
     * ApplicationLoader and DFFileChooser created first are not kept.
     */
    public static void main(String[] args)
    {
    	SkinManager manager =SkinManager.getInstance();
		manager.setUI();
		new ApplicationLoader();
		new DFFileChooser();
        new ExportAsInsiteJobApplication(new JFrame(),"C:\\",1,1,"SampleJob","workstation01","user01");
    }
}
