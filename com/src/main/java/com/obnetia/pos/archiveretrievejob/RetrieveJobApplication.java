/*
 * Shows the retrieve dialog from its constructor and, on approval, sends the chosen cabinet files
 * to the RetrieveJobEngine of another package. The chooser lists only cabinet files and opens in
 * the last archive folder read through ArchiveJobApplication.loadProperty.
 */
package com.obnetia.pos.archiveretrievejob;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;

import java.awt.Component;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class RetrieveJobApplication
{
    // hold resource bundles (for the selected locale)
    private static ResourceBundle res = null;

	private UIToolkit uiToolkit= UIToolkit.getUIToolkit();
	private IJobsChooser m_SFileChooser = null;
	private com.obnetia.spire.javabase.workspaceutils.RetrieveJobEngine m_rEngine = null;
    private static final String TITLE;

    static
    {
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.pos.archiveretrievejob.lang.ArchiveRetrieveJobRes",locale);
        TITLE = res.getString("Retrieve");
    }

    public RetrieveJobApplication(Component parent)
    {
		// This is the engine class from the workspace-utils package, not the RetrieveJobEngine in
		// this package.
		m_rEngine = new com.obnetia.spire.javabase.workspaceutils.RetrieveJobEngine(res);
		initApplication(parent);
    }

	private void initApplication(Component parent)
    {
    	// The toolkit's jobs chooser must be a JFileChooser subclass, since each setup call below
    	// casts it.
    	this.m_SFileChooser = uiToolkit.createJobsChooser();
        ((JFileChooser)this.m_SFileChooser).setName(BaseUIComponentsIDsDefs.retrieveJobDlg.getID());
                
        ((JFileChooser)this.m_SFileChooser).setFileFilter(m_rEngine.getCabFileFilter());
        ((JFileChooser)this.m_SFileChooser).setAcceptAllFileFilterUsed(false);
		
		File lastPath = ArchiveJobApplication.loadProperty();
		if (lastPath != null) {
            ((JFileChooser)this.m_SFileChooser).setCurrentDirectory(lastPath);            
            }
        
        if (this.m_SFileChooser != null)
        {
            // Does not return until the dialog closes; files are read only on approval, and an
            // empty selection sends nothing.
            int returnVal = this.m_SFileChooser.showImportDialog(parent, TITLE, TITLE);
            JFileChooser m_SFileChooser = (JFileChooser)this.m_SFileChooser;
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                File[] mFiles = this.m_SFileChooser.getImportedFiles();
                if (mFiles != null && mFiles.length > 0)
                    m_rEngine.sendRequest(mFiles);
            }
        }
    }
	
	
	
	
    public static void main(String[] args)
    {
        SkinManager manager = SkinManager.getInstance();
        manager.setUI();
        new ApplicationLoader();
  	    RetrieveJobApplicationCreator.createInstance(new JFrame());
    }
}
