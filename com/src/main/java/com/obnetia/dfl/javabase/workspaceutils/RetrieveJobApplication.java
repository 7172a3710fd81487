package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFJobsChooser;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.archiveretrievejob.RetrieveJobApplicationCreator;
import com.obnetia.spire.javabase.workspaceutils.RetrieveJobEngine;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;

import java.awt.Component;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class RetrieveJobApplication
{
	private static ResourceBundle res;
	static
	{
		Locale l = Locale.getDefault();
		// Set resource bundle
		res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", l);
	}

	/**
	 * Customized JFileChooser for Open operations.
	 */
	private DFJobsChooser m_SFileChooser = null;

	/**
	 * Engine with all the methods to perform the operations.
	 */
	private RetrieveJobEngine m_rEngine = null;

	/**
	 * Retrieve Dialog Title
	 */
	private static final String TITLE = res.getString("Retrieve");

	/**
	 * Constructor.
	 * 
	 */
	public RetrieveJobApplication(Component parent)
	{
		m_rEngine = new RetrieveJobEngine(res);
		initApplication(parent);
	}

	/**
	 * Initializes the RetrieveJobApplication.
	 */
	private void initApplication(Component parent)
	{
		// Create open file chooser.
		m_SFileChooser = new DFJobsChooser();
		m_SFileChooser.setFileFilter(m_rEngine.getCabFileFilter());
		m_SFileChooser.setAcceptAllFileFilterUsed(false);
		// Starts in the last folder saved by ArchiveJobApplication, when one is stored.
		File lastPath = ArchiveJobApplication.loadProperty();
		if (lastPath != null)
		{
			m_SFileChooser.setCurrentDirectory(lastPath);
		}


		//
		// Show dialog
		if (m_SFileChooser != null)
		{
			// Check which option was pressed by the user.
			int returnVal = m_SFileChooser.showImportDialog(parent,
					TITLE, TITLE);
			// If "Open" was pressed then start the import process.
			if (returnVal == DFJobsChooser.APPROVE_OPTION)
			{
				File[] mFiles = m_SFileChooser.getImportedFiles();
				// Nothing is sent when the user approves without choosing a file.
				if (mFiles != null && mFiles.length > 0)
				{
					m_rEngine.sendRequest(mFiles);
				}
			}
		}
	}

	public static void main(String[] args)
	{
		SkinManager sm = SkinManager.getInstance();
		sm.setUI();

		ApplicationLoader loader = new ApplicationLoader();
		loader.isShow();
		RetrieveJobApplicationCreator.createInstance(new JFrame());
	}
}
