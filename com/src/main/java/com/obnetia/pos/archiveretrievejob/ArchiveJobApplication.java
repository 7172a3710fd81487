/*
 * Runs the archive dialog from inside the constructor and, on approval, hands the choice to
 * ArchieveJobEngine. With several jobs the user picks a folder and each job is archived there as
 * its name plus .Cab; with one job the user picks a single cabinet file, checked by a listener on
 * the approve button that stores the result in m_FilePath. The starting folder is the configured
 * default archive path, else the last folder used, which is read from and written back to a user
 * properties file through the static lastUserPath and properties fields.
 */
package com.obnetia.pos.archiveretrievejob;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.IFileChooserUI;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.SOptionPane;
import com.obnetia.spire.javabase.utils.ReadEnv;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;

import java.awt.Color;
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

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

public class ArchiveJobApplication implements DocManagerDefs
{
    // hold resource bundles (for the selected locale)
    private static ResourceBundle res = null;

    private String[] m_JTPathes = null;
	private UIToolkit uiToolkit= UIToolkit.getUIToolkit();
	private AbstractFileChooser m_SFileChooser = null;
    private String[] m_FileNames = null;
    private String CAB = ".Cab";
    /**
     * Read per instance; this works because the static block below has loaded res before any
     * instance is built.
     */
    private String TITLE = res.getString("Archive");
    private static final String LABEL_TEXT;
	public static final Color PANEL_BACKGROUND = new Color(220, 220, 220);
	private static final Dimension SIZE = new Dimension(505, 410);
    private Component m_Parent = null;
    /**
     * Set only by the approve-button listener in the single-job dialog; it stays null in the
     * multi-job case, which makes the engine build one group per job from the chosen folder.
     */
    private String m_FilePath = null;

    private static final String SYSTEM_FOLDER = "System Folder";
    private ArchieveJobEngine m_aEngine = null;
    /**
     * Static, so it is shared by every instance in the JVM; initApplication reloads it from the
     * properties file each time.
     */
    private static File lastUserPath = null;
    /**
     * Holds the whole loaded properties file so that savePropertyPath writes the other keys back
     * along with ARLastPath.
     */
    private static Properties properties=null;

    static
    {
		Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.pos.archiveretrievejob.lang.ArchiveRetrieveJobRes",locale);
        LABEL_TEXT = res.getString("Name_");
    }

    public ArchiveJobApplication(Component parent, String[] jTPathes, String[] jobs)
    {
        m_Parent = parent;
        m_FileNames = jobs;
        m_JTPathes = jTPathes;
		m_aEngine = new ArchieveJobEngine(res);
		initApplication();
    }

	private void initApplication()
    {// Calling engine to get a path from SERVER_INFO configuration doc bean
        File defaultArchivePath = m_aEngine.getDefaultArchivePath();
		lastUserPath = loadProperty();
        // An empty jobs array matches neither branch, so no dialog is shown and nothing is sent.
        if (m_FileNames != null && m_FileNames.length > 1) { // MultiArchieve approved        
    		AbstractFileChooser sFileC = uiToolkit.createFileChooser();
            sFileC.setName(BaseUIComponentsIDsDefs.archieveJobDlg.getID());
            m_Parent.setName(TITLE);
            if (defaultArchivePath != null) {
                sFileC.setCurrentDirectory(defaultArchivePath);
            } else if (lastUserPath != null){
                sFileC.setCurrentDirectory(lastUserPath);
            }
            int isArchive = sFileC.showMJArchieveDialog(m_Parent, TITLE, TITLE);
            if (isArchive == JFileChooser.APPROVE_OPTION) {
               // get selected dir
               File file = sFileC.getSelectedFile();
			   lastUserPath = file;
               if (file != null) {
                  FileSystemView fileSystemView = FileSystemView.getFileSystemView();
                  fileSystemView.getSystemTypeDescription(file);
                  String path = file.getPath();
				  if (path != null) {
                    // Only the chooser's current directory is remembered, while the request uses
                    // the selected folder's own path.
                    lastUserPath = sFileC.getCurrentDirectory();
					savePropertyPath();
					// m_FilePath is still null here, so the engine takes its per-job branch and
					// writes name.Cab for each job under path.
					m_aEngine.sendRequest(path, m_JTPathes, m_FilePath, m_FileNames);
				}
               }
        } } else if (m_FileNames.length == 1) // ArchieveJob Dialog
            {				
                m_SFileChooser = uiToolkit.createFileChooser();

                m_SFileChooser.setName(BaseUIComponentsIDsDefs.archieveJobDlg.getID());
                if (defaultArchivePath != null) {
                    m_SFileChooser.setCurrentDirectory(defaultArchivePath);
                } else if (lastUserPath != null){
                    m_SFileChooser.setCurrentDirectory(lastUserPath);
                }				
                
                m_SFileChooser.setFileFilter(m_aEngine.getCabFileFilter());
                // Attached before the dialog opens, because showExportDialog does not return until
                // the user closes it.
                initArchiveButtonListener();                
                m_SFileChooser.setPreferredSize(SIZE);                
				int isArchive = m_SFileChooser.showExportDialog(m_Parent, TITLE, m_FileNames[0]+CAB);
            
                if (isArchive == JFileChooser.APPROVE_OPTION) {
                					                    											   																										
                     lastUserPath = m_SFileChooser.getCurrentDirectory();
					 savePropertyPath();
					 // Passes null as the folder because the engine's single-job branch reads only
					 // jTPathes[0] and the m_FilePath set by the listener.
					 m_aEngine.sendRequest(null, m_JTPathes, m_FilePath, m_FileNames);
					
				}
         }
    }
    
    /**
     * Returns the ARLastPath folder from UserProperty.txt under the directory named by an
     * environment variable, or null if the file cannot be read; a missing key makes new File(null)
     * throw, which the catch also turns into null. It also replaces the static properties with the
     * file's contents, and RetrieveJobApplication calls it too.
     */
    public static File loadProperty() {		
		File fPath = null;
        	
      	try {    
            // get environment variables
        	Properties p =  ReadEnv.getEnvVars();
        	String path = p.getProperty("SCISYS")  + "/CommonGUI/Configuration/UserProperty.txt";      
   	
        	File f = new File(path);    	        	            	
        				
        	if (f.canRead()) {        		
			FileInputStream b = new FileInputStream(f);
		  	properties = new Properties();		
		  	properties.load(b);
		  	   
			path = properties.getProperty("ARLastPath");
           	fPath = new File(path);         			
			}                         	
		 }
		catch (Throwable e)
		{
			System.out.println("Cannot get the UserConfiguration.txt");				
			fPath = null;		
		}   
		
		return fPath; 
	}
   	
	/**
	 * Writes lastUserPath as a canonical path under ARLastPath, creating the file if absent;
	 * opening the stream empties the file, so other keys survive only if loadProperty filled
	 * properties first. A null lastUserPath writes nothing, and failures are printed and ignored.
	 */
	private void savePropertyPath() {		
		
	   String path="";
						 	
	   if (lastUserPath == null) return; 
	   	
		try {    
            // get environment variables
        	
			Properties p =  ReadEnv.getEnvVars();
			path = p.getProperty("SCISYS") + "/CommonGUI/Configuration/UserProperty.txt";        				
			
			File f = new File(path);      
			
			if (!f.isFile()) {
				//The file does not already exists, we must create it.
				if (!f.createNewFile()) {
					//Unable to create the UserProperty.txt the file. return.
					return;
				}
			}
			
			FileOutputStream b = new FileOutputStream(f);	
							  
			if (properties == null) properties = new Properties();		
			
			properties.setProperty("ARLastPath",lastUserPath.getCanonicalPath());				  
			properties.store(b, null);
			
			b.close();   
		}
		
		catch (Throwable e)
		{
			System.out.println("Cannot get the UserConfiguration.txt");				
			path = "";		}
	}
	
	/**
	 * Checks the typed name before the dialog closes: appends .Cab unless the name already ends
	 * with it in any case ("job1" becomes "job1.Cab", "JOB1.CAB" stays), rejects a name whose
	 * parent folder does not exist, resolves a bare name against the current directory, and asks
	 * before replacing an existing file. Only on acceptance does it set m_FilePath and approve the
	 * selection.
	 */
	private void initArchiveButtonListener()
    {
        m_SFileChooser.getApproveButton().addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent aEvent) {
					File isExistFile = null;
					String filePath = ((IFileChooserUI)m_SFileChooser.getUI()).getFileName();
					if (filePath != null)
                    {                      
                      if (!filePath.toLowerCase().endsWith(CAB.toLowerCase()))
                      {
                          filePath += CAB;                                               
                      }                        
                      
                      isExistFile = new File(filePath);
					  File isExistDirectory = isExistFile.getParentFile();
					  
					  if (isExistDirectory != null) {
					      if (!isExistDirectory.exists())
						  {
							  SOptionPane.showMessageDialog(m_SFileChooser, res.getString("Directory") + isExistDirectory.getPath() + res.getString("does_not_exist_"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                              return;
						  }                  
                      } else{
                        File file = m_SFileChooser.getCurrentDirectory();                     		
                        if (file != null) { 
                          FileSystemView fileSystemView = FileSystemView.getFileSystemView();
                          fileSystemView.getSystemTypeDescription(file);
                          isExistFile = new File(file.getPath() + File.separator + filePath);
                        }
                      }
                      if (isExistFile != null) { 
					    if (isExistFile.exists()) 
						  {
					      int i=SOptionPane.showConfirmDialog(m_SFileChooser, 
														res.getString("The_folder_already") + isExistFile.getName() + res.getString("_Would_you_like_to"),
                                                        res.getString("Confirm_file_replace"), JOptionPane.YES_NO_OPTION);
						 // Any answer but YES (option 0) leaves the dialog open and m_FilePath
						 // unchanged.
						 if (i!=0) return ;
					     m_FilePath = isExistFile.getPath();
						 m_SFileChooser.approveSelection();
					   } else {
						 m_FilePath = isExistFile.getPath();
						 m_SFileChooser.approveSelection();
						}
					  }
					}
				} } );
	}
    /**
     * Goes through the creator, so the class built for this sample data is whichever one the
     * properties file names.
     */
    public static void main(String[] args)
    {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        new ApplicationLoader();
        JFrame jFrame = new JFrame();
        String[] jtPaths = new String[1];
        String[] jobs = new String[1];
        jtPaths[0]="C:/CXP8000/General/Predefined Jobs/";
        jobs[0]="Allagash_Setup.Cab";
		ArchiveJobApplicationCreator.createInstance(jFrame,jtPaths ,jobs);				
               
    }
}
