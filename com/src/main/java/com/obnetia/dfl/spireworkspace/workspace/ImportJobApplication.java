/*
 * Runs the job-import dialog, which is a file chooser with format filters and a virtual-printer
 * choice inside a non-modal dialog. The constructor creates an ImportJobEngine from the local host
 * name and the user name, then fills the chooser's filters and loads the printer list. show opens
 * the dialog only when none is open. When the dialog is hidden, a confirmed selection goes either
 * to the remote upload controller or to the engine, and the printer, folder and size are kept in
 * static fields for the next show. The chooser, dialog and upload controller are static, so all
 * instances in the process share them.
 */
package com.obnetia.dfl.spireworkspace.workspace;

import com.obnetia.dfl.ui.DFJobsChooser;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPManager;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;
import com.obnetia.spire.spireworkspace.workspace.AbstractPreparingToImportProgressWindow;
import com.obnetia.spire.spireworkspace.workspace.IImportJobApplication;
import com.obnetia.spire.spireworkspace.workspace.ImportFileFilter;
import com.obnetia.spire.spireworkspace.workspace.ImportJobApplicationCreator;
import com.obnetia.spire.spireworkspace.workspace.ImportJobEngine;
import com.obnetia.spire.spireworkspace.workspace.RemoteImportUploadController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.net.InetAddress;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ImportJobApplication implements IImportJobApplication {
    /**
     * Static, so each new instance replaces the chooser used by every static method and by any
     * dialog already built.
     */
    private static DFJobsChooser m_SFileChooser = null;
    public static boolean isExist = false;
    /**
     * Empty means no printer has been chosen yet, and initVirtualPrinters then asks the engine for
     * its first-request list.
     */
    public static String lastPrinterSelected = "";

    public static String lastFileChooserPath;
    public static String defaultFileChooserPath = null;
    /**
     * Dialog size applied on each show and updated whenever a dialog is hidden.
     */
    public static Dimension currentSize = new Dimension(600, 540);
    private ImportJobEngine m_importEngine = null;
    /**
     * Non-null exactly while an import dialog is open, and show refuses to open a second one
     * during that time.
     */
    private static JDialog dlg = null;


    protected static ImportJobApplication m_ija = null;
    private static RemoteImportUploadController remoteImportUploadController;
    private String[] m_pdf =  {
            ".pdf" };
    private String[] m_postscript =  {
            ".ps", ".eps", ".prn" };
    private String[] m_vi =  {
            ".vps", ".ppml"};
    private String[] m_gap =  {
            ".assg", ".ct", ".lw", ".nct", ".nlw", ".fp", ".ifp", "_fp" };
    private String[] m_image =  {
            ".eps", ".tif", ".tiff", ".jpeg", ".jpg", ".jpe" };

    /**
     * Extension list for the all-supported filter when VI support is on. The basic list below
     * omits ".vps", ".ppml" and ".vdx".
     */
    private String[] m_allSpire =  {
            ".ps",".vps",".pdf",".eps",".prn",".tif",".tiff",".ppml", ".vdx", ".fp", ".ifp", "_fp", ".assg", ".ct", ".lw", ".nct", ".nlw", ".ch", ".jpeg", ".jpg", ".jpe", ".jdf" };

    private String[] m_allSpire_Basic =  {
            ".ps",".pdf",".eps",".prn",".tif",".tiff", ".fp", ".ifp", "_fp", ".assg", ".ct", ".lw", ".nct", ".nlw", ".ch", ".jpeg", ".jpg", ".jpe", ".jdf" };

    public static ResourceBundle res;

    static {
        Locale currentLocale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", currentLocale);	
    }

    public ImportJobApplication(String userName) {
        String currentUserName = userName;
        String ipAddress = null;
        try { 
    	    // A failed host-name lookup is printed, and the engine is still created with a null
    	    // address.
    	    ipAddress = InetAddress.getLocalHost().getHostName();
        }catch (Exception e) {
        	e.printStackTrace();
        }
        m_importEngine = new ImportJobEngine(res,ipAddress, currentUserName);
        // Order matters here, because initVirtualPrinters uses both the engine and the chooser
        // built just before it.
        initialize(currentUserName);
        initVirtualPrinters();
    }

    private void initialize(String userName) {

        m_SFileChooser = new DFJobsChooser(true);
        // The platform's accept-all filter is turned off, and an all-files filter with null
        // extensions is added first in its place.
        m_SFileChooser.setAcceptAllFileFilterUsed(false);
        m_SFileChooser.setFileHidingEnabled(false);

        DefeatureDocBean defeatureDocBean = DefeatureDocBean.getInstance();

        m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(null, ImportJobCommonDefs.AllFileFilterDescription));

        // PDF Files
        m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_pdf, ImportJobCommonDefs.PDFFileFilterDescription));

        //PostScript Files
        m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_postscript, ImportJobCommonDefs.PostScriptFileFilterDescription));

        // VI files are offered only when both defeature parameters are true. Without a defeature
        // bean they are not offered.
        boolean viFilesSupport = false;

        if (defeatureDocBean != null) {
            viFilesSupport = defeatureDocBean.getParameter("CORE::VI_VPS") && defeatureDocBean.getParameter("CORE::VI_PPML");
        }
        if (viFilesSupport)
        {
            // VI Files
            m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_vi, ImportJobCommonDefs.VIFileFilterDescription));
        }
        //GAP Files
        m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_gap, ImportJobCommonDefs.GAPFileFilterDescription));

        // Image Files
        m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_image, ImportJobCommonDefs.ImageFileFilterDescription));

        // All Supported Files
        if (viFilesSupport) {
            m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_allSpire, ImportJobCommonDefs.AllColorServerSupportedFilesFilterDescription));
        } else {
            m_SFileChooser.addChoosableFileFilter(new ImportFileFilter(m_allSpire_Basic, ImportJobCommonDefs.AllColorServerSupportedFilesFilterDescription_Basic));
        }
    }

    /**
     * Loads the printer list into the chooser and reselects the remembered printer. On the first
     * load it adopts the engine's own last selection. An exception or an empty list leaves the
     * chooser's printers unchanged.
     */
    private void initVirtualPrinters() {
        String[] vp = null;
        try {
            if (lastPrinterSelected.equals("")) {
                vp = m_importEngine.getFirstRequestVirtualPrinters();
                lastPrinterSelected = m_importEngine.lastPrinterSelected;
            } else {
                vp = m_importEngine.getVirtualPrinters();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        if (vp != null && vp.length > 0) {
            m_SFileChooser.setVirtualPrinters(vp);
            if (lastPrinterSelected != null && !lastPrinterSelected.equals("")) {
                m_SFileChooser.setSelectedPrinter(lastPrinterSelected);
            }
        }
    }

    /**
     * Saves the chooser's printer and folder and the dialog's size so that the next show restores
     * them. The chooser must already exist.
     */
    public static void StoreCurrentSelections(JDialog dlg) {
        isExist = false;
        lastPrinterSelected = m_SFileChooser.getSelectedPrinter();
        lastFileChooserPath = m_SFileChooser.getCurrentDirectory().getAbsolutePath();
        currentSize = dlg.getSize();
    }

    public void show(final JFrame parent) {
        // Without a chooser, show does nothing.
        if (m_SFileChooser != null) {
            if (dlg != null) {
                System.out.println("Show: dialog not equals null, second instance");
                return;
            }
            // The folder the chooser shows at the first show becomes the fallback for when the
            // remembered folder is missing.
            if (defaultFileChooserPath ==null) {
            	defaultFileChooserPath = m_SFileChooser.getCurrentDirectory().getAbsolutePath();
            }
            // The printer list is reloaded on every show.
            initVirtualPrinters();
            // A JDialog built with only an owner is not modal, so setVisible below returns at
            // once.
            dlg = new JDialog(parent);
            dlg.getContentPane().setLayout(new java.awt.BorderLayout());
            dlg.getContentPane().add(m_SFileChooser);
            dlg.setTitle(res.getString("Import"));

            m_SFileChooser.onNotModalShowing(res.getString("Import")); 
            
            dlg.setSize(currentSize);
            dlg.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentHidden(ComponentEvent ev) {
                    int status = m_SFileChooser.getStatus();
                    // status 0: the user confirmed the selection
                    if (status == 0) {
                        File[] mFiles = m_SFileChooser.getImportedFiles();
                        // When there are no files, or the status is not 0, the import is skipped,
                        // but the selections are still stored and the dialog is still disposed.
                        if (mFiles != null && mFiles.length > 0) {
                            if (ImportJobEngine.isRemoteMode())
                            {                                 
                            	// Created once per process. The controller is bound to a progress
                            	// window owned by the parent of this show, and it is registered as
                            	// an FTP listener only on the first remote import.
                            	if (remoteImportUploadController ==null) {
                            		remoteImportUploadController = RemoteImportUploadController.getInstance(); 
    								AbstractPreparingToImportProgressWindow progressWindow = new PreparingToImportProgressWindow(parent, res.getString("Preparing_to_Import"));
    								remoteImportUploadController.setPreparingToImportProgressWindow(progressWindow);
                            		
                            		FTPManager.getInstance().AddFTPListener(remoteImportUploadController);                                    
                            	}
                            	System.err.println("(Remote) Upload: "+mFiles.length);
                            	// Remote jobs go to the chooser's current printer choice.
                            	RemoteImportUploadController.JobData jobData = new RemoteImportUploadController.JobData(m_SFileChooser.getSelectedPrinter());
                            	remoteImportUploadController.upLoadJobsBatch(mFiles, jobData);
                            }
                            else
                            {
                                System.err.println("ImportJobApplication: Send locale import request ....");
                            	m_importEngine.sendImportRequest(m_SFileChooser.getSelectedPrinter(), mFiles);
                            }
                        } 
                    }                  
                    StoreCurrentSelections(dlg);
                    dlg.dispose();
                    // Clearing dlg after dispose lets the next show open a new dialog.
                    dlg = null;
                }
            });

            dlg.setVisible(true);
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            // On the first show lastFileChooserPath is null, so new File(null)
                            // throws NullPointerException and the catch leads to the default
                            // folder. A remembered folder that no longer exists falls back to the
                            // default in the same way.
                            File lastFileChooserPathFileObject = null;
                            try {
                                lastFileChooserPathFileObject = new File(lastFileChooserPath);
                            } catch (Exception e) {
                                lastFileChooserPathFileObject = null;
                            }
                            if (lastFileChooserPathFileObject != null && lastFileChooserPathFileObject.exists()) {
                                m_SFileChooser.setCurrentDirectory(lastFileChooserPathFileObject);
                            } else {
                                if (defaultFileChooserPath !=null) {
                                	try {
                                		m_SFileChooser.setCurrentDirectory(new File(defaultFileChooserPath));
                                	}catch (Exception e) {
                                		e.printStackTrace();
                                	}
                                }
                            }
                        }
                    });
        }
    }

    /**
     * True only while a remote upload controller exists and still counts jobs left to upload.
     */
    public boolean isRemoteImporting() {
    	if (remoteImportUploadController != null && remoteImportUploadController.getRemainJobsToUploadCounter()>0) return true;
        return false;
    }

    public void abortAllRemoteImports() {
        	// The controller exists only after a remote import in this process, so otherwise
        	// nothing is aborted.
        	if (remoteImportUploadController != null) {
    	        remoteImportUploadController.abortAllImports();    		
    		}
    		else {
    			System.err.println("Possibly not a Remote Mode!");
    		}
	}

    /**
     * Stand-alone start: applies the skin, sets up the defeature bean and the loader, creates the
     * application with an empty user name and shows it with a new, never-shown frame as its owner.
     */
    public static void main(String[] args) {
    	SkinManager.getInstance().setUI();
    	DefeatureDocBean.getInstanceNotRequest();
        new ApplicationLoader();
        IImportJobApplication ija = ImportJobApplicationCreator.createInstance("");
        if (ija != null) {
            JFrame jFrame = new JFrame();
            ija.show(jFrame);
        }
    }
}
