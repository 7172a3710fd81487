/*
 * Lets the dex APR editor pick paths on the server named by the feature's getServerName, using a
 * remote file chooser parented to m_dialog and titled with the apr.select resource string.
 * getSelectedPath accepts files or directories, while editSelectedPath accepts only directories.
 */
package com.obnetia.pos.jobprogrammingapp.dex.feature;

import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.pos.ui.UIToolkit;

import javax.swing.JFileChooser;

public class AprEditorPanel extends com.obnetia.pos.jobprogrammingapp.feature.AprEditorPanel 

{
        
    public AprEditorPanel(Apr forFeature )
    {
        super(forFeature);
    }
    
 
    
    protected String getSelectedPath()
    {
    	String path = null;
				
	UIToolkit ui = UIToolkit.getUIToolkit();
	RemoteFileChooser chooser = ui.createRemoteFileChooser(m_dialog, 
                                                               apr.getServerName());
	
	chooser.setFileSelectionMode(RemoteFileChooser.FILES_AND_DIRECTORIES);
	
	int result = chooser.showDialog(getString("apr.select"));
	// Only an approved dialog yields a path; any other result leaves path null, and null is what
	// the caller receives.
	if (result == JFileChooser.APPROVE_OPTION) {
	path = chooser.getSelectedFile();
	}
    
        return path;
    }
                	
    protected String editSelectedPath(String currentDir)
    {  
	String path = null;
	UIToolkit ui = UIToolkit.getUIToolkit();
	RemoteFileChooser chooser = ui.createRemoteFileChooser(m_dialog, 
                                                               apr.getServerName());
	// Restricts selection to directories, unlike getSelectedPath, which also allows files.
	chooser.setFileSelectionMode(RemoteFileChooser.DIRECTORIES_ONLY);
	int result = chooser.showDialog(getString("apr.select"));
	if (result == JFileChooser.APPROVE_OPTION) {
	path = chooser.getSelectedFile();
	}
    
        return path;
    }
    
        
    
}
