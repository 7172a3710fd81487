/*
 * Shows a save dialog for archiving one or more jobs and passes the chosen destination to an
 * archive engine. The constructor stores the parent, the job-tree paths and the job names, builds
 * the engine, and runs initApplication, so the whole dialog runs during construction. The dialog
 * starts in the engine's default archive path if it has one, otherwise in the folder saved under
 * ARLastPath in a user property file. After approval, the folder the user browsed to is written
 * back to that file. More than one job opens a multi-job dialog and sends the selected file's
 * path. Exactly one job opens a single-job dialog whose Archive button listener checks the typed
 * name and fills m_FilePath before the request is sent.
 */
package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFFileChooser;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.utils.ReadEnv;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;
import com.obnetia.spire.javabase.workspaceutils.ArchieveJobEngine;
import com.obnetia.pos.archiveretrievejob.ArchiveJobApplicationCreator;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

public class ArchiveJobApplication implements DocManagerDefs {

    /**
     * Loaded in the static block before any instance exists, so the instance initializer of TITLE
     * can already read from it.
     */
    private static ResourceBundle res;
    
    private DFFileChooser m_SFileChooser = null;
    private String[] m_JTPathes = null;
    private String[] m_FileNames = null;
    
	/**
	 * Appended to typed names that lack it, compared case-insensitively: "job1" becomes "job1.Cab"
	 * while "job1.CAB" is kept as typed.
	 */
	private String CAB = ".Cab";
	private String TITLE =res.getString("Archive");
    private static final String LABEL_TEXT;
    
    /**
     * Set by the Archive button listener in single-job mode and passed to the engine as the target
     * file; it stays null in multi-job mode.
     */
    private String m_FilePath = null;
    /**
     * Static, so every instance shares the remembered folder; savePropertyPath writes nothing
     * while it is null.
     */
    private static File lastUserPath = null;
    /**
     * Keeps the properties read by loadProperty, so savePropertyPath stores them back along with
     * ARLastPath instead of dropping the other keys.
     */
    private static Properties properties = null;
    
    private static final Dimension SIZE = new Dimension(505, 410);
    
    private Component m_Parent = null;
	private ArchieveJobEngine m_aEngine = null;


  	static{
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes",locale);
        LABEL_TEXT = res.getString("Name_");
  	}
  		
   	/**
	 * Constructor
	 * Creates a new Archive Job Application instance and shows the archive dialog.
	 * 
	 * @param parent
	 */
	public ArchiveJobApplication(Component parent,String[] jTPathes, String[] jobs) {
		m_Parent = parent;
		m_FileNames = jobs;
		m_JTPathes = jTPathes;
		m_aEngine = new ArchieveJobEngine(res);
		initApplication();
	}

	/**
	 *	This method load the properties from the property file(UserProperty.txt)
	 */
 	 public static File loadProperty(){
 	 	
		File fPath = null;
 		try{
	         String path = "";
	         Properties p = ReadEnv.getEnvVars();
	         // The property file sits under the folder given by the SCISYS environment value.
	         path = p.getProperty("SCISYS") + "/CommonGUI/Configuration/UserProperty.txt";
		
 	 		File f = new File(path);
	 	 	// A missing or unreadable file returns null and leaves properties unchanged.
	 	 	if (f.canRead()){
				FileInputStream inputStream = new FileInputStream(f);
				properties = new Properties();	 		
				properties.load(inputStream);
		 		path = properties.getProperty("ARLastPath");
		 		// If ARLastPath is absent, path is null and new File throws NullPointerException,
		 		// which the catch below turns into a null result.
		 		fPath = new File(path);
	 	 	}
 		}catch (Throwable e){
			System.out.println("Cannot get the UserConfiguration.txt");
			fPath = null;
 		}
	 	return fPath;
	}
    
    /** This method save the properties to the property file("UserProperty.txt")
     */
	private void savePropertyPath(){
        
		String path = "";
		
	 	if (lastUserPath == null)
			return;
		
 	 	try{
	         Properties p = ReadEnv.getEnvVars();
	         path = p.getProperty("SCISYS") + "/CommonGUI/Configuration/UserProperty.txt";

		 	File f = new File(path);
 	 		// The file is created when missing; if it is neither an existing file nor creatable,
 	 		// nothing is written.
 	 		if ((f.isFile()) || (f.createNewFile())){
			 
	 	 	FileOutputStream outputStream = new FileOutputStream(f);
	 	 	// When no property file could be read, a fresh set is started, so only ARLastPath is
	 	 	// stored.
	 	 	if (properties == null)
	 	 		properties = new Properties();
	 	 	
	 	  	// The canonical form resolves "." and ".." segments, so the stored folder reopens at
	 	  	// the same place.
	 	  	properties.setProperty("ARLastPath", lastUserPath.getCanonicalPath());
	 	 	properties.store(outputStream,null);
	 	 	outputStream.close();
 	 		}
 		}catch (Throwable e){
			System.out.println("Cannot get the UserConfiguration.txt");
			path = "";
 		}
	}
	
	/**
	 * This method gets the default archive path and shows the File chooser. 
	 * If the default archive path is not found, then the last user selected path is used.
	 * When the one file is selected only a single selection dialog is shown. 
	 * when there are multi files selected a multi selection dialog is shown
	 */
	private void initApplication() {
		
		String path = null;
		// The engine's default path takes priority, so the remembered folder is used only when
		// this returns null.
		File defaultArchivePath = m_aEngine.getDefaultArchivePath();
		lastUserPath = loadProperty();
		// Multi-selection mode
		if((m_FileNames != null)&&(m_FileNames.length>1))
		{
			System.out.println("Milti-selection mode");
			DFFileChooser sFileBrowser = new DFFileChooser();
			sFileBrowser.setName(BaseUIComponentsIDsDefs.archieveJobDlg.getID());
			m_Parent.setName(TITLE);
	
			if(defaultArchivePath != null){
				sFileBrowser.setCurrentDirectory(defaultArchivePath);
			}
			else if(lastUserPath != null)
				sFileBrowser.setCurrentDirectory(lastUserPath);
			
			int isArchive = sFileBrowser.showMJArchieveDialog(m_Parent,TITLE,TITLE);
			if(isArchive == DFFileChooser.APPROVE_OPTION){
				File file = sFileBrowser.getSelectedFile();
				lastUserPath = file;
				if(file != null){
					path = file.getPath();
					if(path != null){
						// The remembered folder is the chooser's current directory, not the
						// selected file, so the next dialog opens where the user last browsed.
						lastUserPath = sFileBrowser.getCurrentDirectory();
						savePropertyPath();
						// Multi-job mode sends the chosen path as the first argument and null as
						// the target file; single-job mode does the reverse.
						m_aEngine.sendRequest(path,m_JTPathes,null,m_FileNames);
					}
				}
				
			}
			

		}
		// Single-selection mode
		else if(m_FileNames.length==1)
		{
			// Reached only when exactly one job name is given; an empty array matches neither
			// branch, and no dialog is shown.
			System.out.println("Single-selection mode");
			// create SFileBrowser instance
			m_SFileChooser = new DFFileChooser();
			m_SFileChooser.setName(BaseUIComponentsIDsDefs.archieveJobDlg.getID());

		    if(defaultArchivePath != null){
		    	m_SFileChooser.setCurrentDirectory(defaultArchivePath);
		    }
		    else if(lastUserPath != null) 
		        m_SFileChooser.setCurrentDirectory(lastUserPath);

			m_SFileChooser.setFileFilter(m_aEngine.getCabFileFilter());
			
			//init buttons listeners
	   	 	initArchiveButtonListener();
	    		    
			//set the size of the Archive Dialog
			m_SFileChooser.setPreferredSize(SIZE);
						
			// file name initially shown in the dialog
			String fileNameUI = m_FileNames[0] + CAB;
			
			// The suggested name is the job name plus ".Cab", so a job named "Setup" appears as
			// "Setup.Cab".
			int isArchive = m_SFileChooser.showSJArchieveDialog(m_Parent,TITLE,TITLE,LABEL_TEXT,fileNameUI);
		    
			if(isArchive == DFFileChooser.APPROVE_OPTION) {
				lastUserPath = m_SFileChooser.getCurrentDirectory();
				savePropertyPath();
				// m_FilePath was set by the Archive listener just before approveSelection, so it
				// holds the checked full target path.
				m_aEngine.sendRequest(null,m_JTPathes, m_FilePath, m_FileNames);
		    }
		}
	}

	/**
	 * this method initialized the listener for the archive button,
	 * this listener perform a file verification and approves the selection.
	 */
    private void initArchiveButtonListener(){
    	// Hooks the chooser's approve button; the listener calls approveSelection only after the
    	// typed name passes its checks.
    	m_SFileChooser.getApproveButton().addActionListener(new ActionListener(){
    	public void actionPerformed(ActionEvent e)
    	{
    		File isExistFile = null;
		
    		//if the exist files not selected, create a new file
    		String filePath = m_SFileChooser.getFileTextFieldString();
    		// A null text field value does nothing and leaves the dialog open.
    		if (filePath != null)
    		{
    			if (!(filePath.toLowerCase().endsWith(CAB.toLowerCase()))){
    				filePath = filePath + CAB;
    			}
    		
    			isExistFile = new File(filePath);
    		
    			File isExistDirectory = isExistFile.getParentFile();
			
    			// A name whose parent folder is missing, such as "X/a.Cab" where X does not exist,
    			// shows an error and keeps the dialog open.
    			if (isExistDirectory!= null && !isExistDirectory.exists()){
	    			JOptionPane.showMessageDialog(m_SFileChooser,res.getString("Directory")+ isExistDirectory.getPath() +res.getString("does_not_exist_"),res.getString("Error"),JOptionPane.ERROR_MESSAGE);
	    			return;
    			}
    			File file = m_SFileChooser.getCurrentDirectory();
    			// a bare name goes into the chooser's current directory
    			if (isExistDirectory == null && file != null){
    				FileSystemView fileSystemView = FileSystemView.getFileSystemView();
    				fileSystemView.getSystemTypeDescription(file);
    				
    				// A bare name like "a.Cab" has no parent, so it is placed in the current
    				// directory: with "D:\arch" current it becomes "D:\arch\a.Cab".
    				isExistFile = new File(file.getPath() + File.separator + filePath); 
    			}
			
    			if (isExistFile != null)
    			{
    				// An existing file is replaced only after a Yes; No returns with the dialog
    				// still open for another name.
    				if (isExistFile.exists()){
    					int i = JOptionPane.showConfirmDialog(m_SFileChooser,res.getString("The_folder_already")+ isExistFile.getName() +res.getString("_Would_you_like_to"),res.getString("Confirm_file_replace"),JOptionPane.YES_NO_OPTION);
			
    					if(i == JOptionPane.YES_OPTION){
    						m_FilePath = isExistFile.getPath();
    						m_SFileChooser.approveSelection();
    					}
    					else return;
    				}
    				else
    				{
    					m_FilePath = isExistFile.getPath();
    					m_SFileChooser.approveSelection();
    				}
    			}
    			else 
    				return;
    		}
    	  }
    	 });
    }
    
    /**
     * Manual launcher that applies the skin and hands a parent frame and three-slot path and job
     * arrays, only the first slot of each filled, to ArchiveJobApplicationCreator.
     */
    public static void main(String[]  args )
    {
		SkinManager manager =SkinManager.getInstance();
		manager.setUI();
		ApplicationLoader loader = new ApplicationLoader();
		loader.isShow();
		JFrame jFrame = new JFrame();
		
		String[] jtPaths = new String[3];
		String[] jobs = new String[3];

		jtPaths[0] = "C:/CXP3535/General/Predefined Jobs/";
		jobs[0] = "Allagash_Setup.Cab";
		ArchiveJobApplicationCreator.createInstance(jFrame,jtPaths,jobs);
    }
}
