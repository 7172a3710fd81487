/*
 * Holds the panels and data behind the driver-extension frame: a postscript panel, a printer
 * monitor panel, a status panel and the launch data document. The frame sets the document and doc
 * beans, then calls init for a new job or reinitialize for later ones. updatePostscriptData moves
 * parameters between the document body and the postscript panel, and getResultDataDoc builds a
 * fresh document with an exit status plus, on OK, the panel's parameters.
 */
package com.obnetia.pos.workspace;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.dex.PostScriptPanel;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * SpireWorkspace implements management for all work panels.
 */

public class SpireWorkSpace
{
    /**
     * Created in the constructor and shown in the Postscript dialog; it supplies the postscript
     * data in each OK result document.
     */
    private PostScriptPanel postScriptPanel = null;
    private SStatusPanel statusPanel = null;
    private JPanel printerMonitorPanel = null;
    /**
     * Launch document set by setDataDoc; updatePostscriptData reads and rewrites its body.
     */
    IDataDoc dataDoc;
    
    ApplicationInfo applInfo = null;
    ResourceDocBean resourceDocBean = null;
    ConfigurationDocBean configurationDocBean = null;
    StatusPanelBean statusPanelBean = null;
    PaperStock paperStock = null;
    boolean swingWorkerFinished = true;
    /**
     * abort records a Cancel that came before an output file name was known; abortAbsolutely makes
     * Cancel write and exit even then.
     */
    boolean abort = false;
    boolean abortAbsolutely = false;
    
    
    public SpireWorkSpace() {
        try {
            postScriptPanel = new PostScriptPanel(null);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public void setDataDoc (IDataDoc dataDoc2) {
        dataDoc = dataDoc2;
    }
    
    public void updateWorkspace()
    {}
    
    /**
     * Each step has its own try, so a failure building one panel still lets the others run; the
     * last step needs setDataDoc to have been called.
     */
    public void init() {
        try {
            paperStock = new PaperStock(this, null);
            JComponent printerMonitorComponent = paperStock.getPrinterMonitorComponent(); 
            printerMonitorPanel = new JPanel(new BorderLayout());
            printerMonitorPanel.setOpaque(false);
            printerMonitorPanel.add(printerMonitorComponent, BorderLayout.NORTH);
        } catch(Exception e) {
            e.printStackTrace();
        }
		
        try {
            statusPanelBean = new StatusPanelBean(this);
            statusPanel = new SStatusPanel(statusPanelBean);
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        try {
            updatePostscriptData(false); //initialize data of PostscriptParamsPanel.
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Keeps the existing panels and only refreshes the status bean's resources and the postscript
	 * panel; needs init to have created the status bean.
	 */
	public void reinitialize() {
		try {
			statusPanelBean.udateBeanResource();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			updatePostscriptData(false); //initialize data of PostscriptParamsPanel.
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns a new document whose body holds a DexConfigParams group with ExitStatus, or null if
	 * building it throws.
	 */
	private IDataDoc setExitStatus (boolean aSucceededStatus) {
		IDataDoc dataDoc = null;
		
		try {
			IDataDocFactory dataDocFactory = DataDocFactory.getInstance();
			dataDoc = dataDocFactory.createDataDoc();
			IDataGroup body = dataDoc.getBody();
			IDataGroup dexConfigParams = body.addIDataGroup ("DexConfigParams", "");
			dexConfigParams.addIDataParam("ExitStatus", aSucceededStatus);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return dataDoc;
	}
	
	/**
	 * With isOk true the postscript panel's group is added beside the exit status; with false the
	 * document carries only the exit status.
	 */
	public IDataDoc getResultDataDoc (boolean isOk) {
		int res ;
		res = 1 ;
		IDataDoc dataDoc = null;
		try {
			dataDoc = setExitStatus (isOk);
			
			if (isOk == true){
				
				IDataGroup dexCommonParams = postScriptPanel.getData();
				IDataGroup body = dataDoc.getBody();
				
				body.addByMove (dexCommonParams);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataDoc;		
	}
	
	/**
	 * Writes the result to the OutputFileName from the application info in UTF-16LE and ends the
	 * JVM, but only when the document was built without an exception.
	 */
	public void OkButton_actionPerformed() {
		int res = 1 ;
		
		IDataDoc dataDoc = null;
		try {
			dataDoc = setExitStatus (true);

			IDataGroup dexCommonParams = postScriptPanel.getData();
			
			IDataGroup body = dataDoc.getBody();
			body.addByMove (dexCommonParams);
			res = 0 ;
				
		} catch (Exception e) {
			e.printStackTrace();
		}

		if( res == 0 ) {
			try {
				dataDoc.toFile((String)applInfo.getValue("OutputFileName"), false, "UTF-16LE");
			} catch(Exception e) {
				e.printStackTrace();
			}

			System.exit(0);
		}
	}
	
	public void CancelButton_actionPerformed() {
		// Without abortAbsolutely and with no output file name known, only marks abort and
		// returns; otherwise writes an exit status of false and ends the JVM even if writing
		// failed.
		if (abortAbsolutely == false && (applInfo == null || applInfo.getValue("OutputFileName") == null)) {
			// applInfo is not defined yet; only mark the abort request
			abort = true;
		} else {
			IDataDoc dataDoc = null;
			try {
				dataDoc = setExitStatus (false);
				dataDoc.toFile((String)applInfo.getValue("OutputFileName"), false, "UTF-16LE");
			} catch(Exception e) {
				e.printStackTrace();
			}
			System.exit(0);
		}
	}
	
	public JPanel getPrinterMonitorPanel() {
		return printerMonitorPanel;
	}
	
	public SStatusPanel getStatusPanel() {
		return statusPanel;
	}
	
	/**
	 * true copies the panel's parameters into the document; false loads the document's
	 * DexCommonParams group into the panel.
	 */
	public void updatePostscriptData (boolean bSaveData)
	{
		if(bSaveData)
		{
			IDataGroup dexCommonParams = postScriptPanel.getData();

			IDataGroup body = dataDoc.getBody();
			// Clearing first means the body holds only the newly added parameters instead of
			// gathering another group on each save.
			body.cleanContent(); // clean data doc for new adding parameters
			body.addByMove(dexCommonParams);
		}
		else
		{
			IDataGroup body = dataDoc.getBody();
			IDataGroup dexCommonParams = body.getIDataGroupByName("DexCommonParams");
			postScriptPanel.setData(dexCommonParams);
		}
	}
	
	public PostScriptPanel getPostScriptPanel() {
		return postScriptPanel;
	}
	
	public void setResourceDocBean(ResourceDocBean aResourceDocBean) {
		resourceDocBean = aResourceDocBean;
	}
	
	public ResourceDocBean getResourceDocBean() {
		return resourceDocBean;
	}
	
	public void setConfigurationDocBean(ConfigurationDocBean aConfigurationDocBean) {
		configurationDocBean = aConfigurationDocBean;
	}
	
	public ConfigurationDocBean getConfigurationDocBean() {
		return configurationDocBean;
	}
}
