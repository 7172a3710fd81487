package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFFileChooser;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.workspaceutils.PDF2GOApplicationCreator;
import com.obnetia.spire.javabase.workspaceutils.PDF2GOEngine;
import com.obnetia.spire.spireutils.utils.ApplicationLoader;
import com.obnetia.spire.spireworkspace.workspace.ImportFileFilter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

/**
 * 
 * Lets the user export the selected jobs as PDF files.
 * 
 */
public class PDF2GOApplication
{
	public static final String	PDF						= ".pdf";
	public static final String	CAB_FILES				= "Pdf file";
	public static final String  SYSTEM_FOLDER           = "System Folder";
	/**
	 * Background color for sub panels in the main dialog.
	 */
	public static final Color	PANEL_BACKGROUND		= new Color(220, 220,
																220);
	/**
	 * Default width and height for file JFileChooser,
	 */
	private static final Dimension SIZE = new Dimension(505, 410);

	private static ResourceBundle	res;
	
	public static boolean isVIFileTypeSupported = false;
	static
	{
		Locale l = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", l);
	}
	/**
	 * Engine used
	 */
	private PDF2GOEngine m_pdfEngine = null;

	/**
	 * Customized JFileChooser for Save operations.
	 */
	private DFFileChooser m_SFileChooser = null;

	/**
	 * Label Text
	 */
	public static final String	LABEL_TEXT				= res
																.getString("Name_");
	/**
	 * Archive Dialog Title
	 */
	public static final String	TITLE					= res
																.getString("PDF2Go");

	/**
	 * PDF Dialog Title
	 */
	public static final String	PDF_TITLE				= res
																.getString("PDF");
	/**
	 * Parent Frame UI reference.
	 */
	private Component m_Parent = null;

	/**
	 * Constructs a new PDF2GOApplication instance.
	 * 
	 * @param parent
	 * @param jTPathes
	 * @param jobTypes
	 * @param jobDataTypes
	 * @param jobNames
	 * @param computerName
	 * @param userName
	 */
	public PDF2GOApplication(Component parent, String[] jTPathes, int[] jobTypes,
			int[] jobDataTypes, String[] jobNames, String computerName,
			String userName)
	{
		// The parent is kept even when the inputs are rejected; initApplication later casts it to
		// JFrame when the options dialog is shown, so it must be a JFrame for VI or type 16 jobs.
		m_Parent = parent;
		// Create engine
		m_pdfEngine = new PDF2GOEngine();
		// All four arrays must be non-null, non-empty and of equal length; otherwise nothing is
		// shown and no request is sent.
		if (jobNames == null || jTPathes == null || jobTypes == null
				|| jobDataTypes == null || jobNames.length <= 0
				|| jTPathes.length != jobNames.length
				|| jobTypes.length != jobNames.length
				|| jobDataTypes.length != jobNames.length)
		{
			return;
		}

		initApplication(jTPathes, jobTypes, jobDataTypes, jobNames,
				computerName, userName);
	}

	/**
	 * Initializes the PDF2GOApplication.
	 * 
	 * @param jTPathes
	 *            Jvf Path
	 * @param jobTypes
	 *            Job Type
	 * @param jobDataTypes
	 *            Job Data type
	 * @param fileNames
	 *            File Names
	 * @param computerName
	 *            Computer Name
	 * @param userName
	 *            User Name
	 */
	private void initApplication(String[] jTPathes, int[] jobTypes,
			int[] jobDataTypes, String[] fileNames, String computerName,
			String userName)
	{
		
		// Show the PDF options dialog for VI data or supported VI job types
		if (fileNames.length >= 1
				&& (jobDataTypes[0] == 16 || PDF2GoDialog
						.checkVIType(jobDataTypes[0]) && isVIFileTypeSupported))
		{

			// The dialog is modal, so setVisible blocks until OK, Cancel or the window is closed,
			// and the chosen options are pushed back through setOptimazedType and setBookletRange.
			m_Pdf2goDialog = new PDF2GoDialog((JFrame)m_Parent,
					jobDataTypes, this);
			m_Pdf2goDialog.setVisible(true);

			// Closing the window also counts as cancel; a cancelled dialog ends the export before
			// any file chooser opens.
			if (m_Pdf2goDialog.isCancelPressed())
			{
				m_Pdf2goDialog.dispose();
				return;
			}
		}

		// If user selects multiple jobs for export then we should run MJA
		if (fileNames.length > 1)
		{
			DFFileChooser sFileBrowser = new DFFileChooser();
			// Several jobs go to one chosen location, so this path is passed to the engine and
			// m_FilePath stays whatever the options left it.
			int isExport = sFileBrowser.showMJArchieveDialog(m_Parent,
					TITLE, TITLE);

			if (isExport == DFFileChooser.APPROVE_OPTION)
			{
				File file = sFileBrowser.getSelectedFile();
				if (file == null)
					return;

				FileSystemView fileSystemView = FileSystemView
						.getFileSystemView();
				String fileDescription = fileSystemView
						.getSystemTypeDescription(file);

				// a system folder without write access cannot take the export
				if (SYSTEM_FOLDER.equalsIgnoreCase(fileDescription)
						&& !file.canWrite())
				{
					return;
				}

				String path = file.getPath();
				if (path != null)
				{
					m_pdfEngine.sendRequest(jTPathes, jobTypes,
							jobDataTypes, fileNames, path, computerName,
							userName, m_OptimizedType, isVIFileTypeSupported, m_BookletRange, m_FilePath);
				}
			}
		}
		// If user selects a singel job for export, then we run SJA.
		else if (fileNames.length == 1)
		{
			// Create export file chooser.
			m_SFileChooser = new DFFileChooser();
			// The filter shows only ".pdf" files, labelled with CAB_FILES.
			String[] pdf = { PDF };
			m_SFileChooser.setFileFilter(new ImportFileFilter(pdf, CAB_FILES));

			// The approve button of DFFileChooser gets a listener that
			// validates the target file.
			initExportButtonListener();

			m_SFileChooser.setPreferredSize(SIZE);
			String s = null;

			// Type 16 jobs use the PDF2Go title; every other type uses the plain PDF title.
			if (jobDataTypes[0] == 16)
				s = TITLE;
			else
				s = PDF_TITLE;

			int isExport = m_SFileChooser.showPDF2GOFileChooser(m_Parent,
					s, res.getString("Export"), LABEL_TEXT, fileNames[0]);

			if (isExport == DFFileChooser.APPROVE_OPTION)
			{
				// A single job passes null as the target directory; the target is in m_FilePath,
				// set by the approve-button listener.
				m_pdfEngine.sendRequest(jTPathes, jobTypes, jobDataTypes,
						fileNames, null, computerName, userName, m_OptimizedType, isVIFileTypeSupported,
						m_BookletRange, m_FilePath);
			}
		}
	}

	/**
	 * This is set in GUI
	 * 
	 * @param type
	 */
	public void setOptimazedType(int type)
	{
		// Called by PDF2GoDialog on OK; 1 means print optimized and 2 screen optimized.
		m_OptimizedType = type;
	}

	/**
	 * This is needed for VI only
	 * 
	 * @param bookletRange
	 */
	public void setBookletRange(String bookletRange)
	{
		// Holds either the localized "All_Booklets" text or a range typed by the user.
		m_BookletRange = bookletRange;
	}

	/**
	 * Adds an action listener to the "Open" button
	 */
	private void initExportButtonListener()
	{
		// This listener decides whether the chooser closes: every early return leaves the chooser
		// open so the user can correct the name.
		m_SFileChooser.getApproveButton()
				.addActionListener(new ActionListener()
				{
					/**
					 * Fires when an action occurs which can occur on
					 * successfully selecting files in the DFFileChooser.
					 */
					public void actionPerformed(ActionEvent e)
					{
						File isExistFile = null;

						// get file name from file text field
						String filePath = m_SFileChooser
								.getFileTextFieldString();

						if (filePath != null)
						{
							// set default extension if extension is not set
							if (!filePath.toLowerCase().endsWith(PDF))
							{
								// The extension check ignores case, so "A.PDF" is kept as is while
								// "report" becomes "report.pdf".
								filePath += PDF;
							}
							isExistFile = new File(filePath);

							// Verify the input value and print error message if
							// not
							File isExistDirectory = isExistFile.getParentFile();
							// A parent exists only when the user typed a path; a bare name has no
							// parent and is resolved against the chooser's current directory
							// below.
							if (isExistDirectory != null)
							{
								// if user enter full path, check for directory
								// validation
								if (isExistDirectory.exists() == false)
								{
									JOptionPane.showMessageDialog(m_SFileChooser,
											res
													.getString("Directory")
													+ isExistDirectory.getPath()
													+ res
															.getString("does_not_exist_"),
											res.getString("Error"),
											JOptionPane.ERROR_MESSAGE);
									return;
								}
							}
							else
							{
								// if the path is not full path, then it's the
								// file name, save it to current dir;
								File file = m_SFileChooser.getCurrentDirectory();
								if (file != null)
								{
									FileSystemView fileSystemView = FileSystemView
											.getFileSystemView();
									isExistFile = new File(file.getPath()
											+ File.separator + filePath);

									String fileDescription = fileSystemView
											.getSystemTypeDescription(file);

									if (SYSTEM_FOLDER
											.equalsIgnoreCase(fileDescription))
									{
										// A file is created and removed here to test that the user
										// may write into a system folder; a failure leaves the
										// chooser open silently.
										try
										{
											// creating the file checks that the
											// user may create files here
											if (isExistFile.createNewFile())
											{
												isExistFile.delete(); // remove the file just created by the check
											}
											isExistFile = new File(file
													.getPath()
													+ File.separator + filePath);
										}
										catch (Exception ex)
										{
											return;
										}

									}
								}
							}

							// An existing target is only overwritten after the user confirms; any
							// answer but yes keeps the chooser open.
							if (isExistFile != null)
							{
								if (isExistFile.exists())
								{
									int choice = JOptionPane
											.showConfirmDialog(
													m_SFileChooser,
													res
															.getString("The_folder_already")
															+ isExistFile
																	.getName()
															+ res
																	.getString("_Would_you_like_to"),
													res
															.getString("Confirm_file_replace"),
													JOptionPane.YES_NO_OPTION);

									// deny the export action based on the user
									// selection of "Cance", do not export
									if (choice != JOptionPane.OK_OPTION)
									{
										return;
									}
									else
									{
										m_FilePath = isExistFile.getPath();
										m_SFileChooser.approveSelection();
									}

								}
								else
								{
									m_FilePath = isExistFile.getPath();
									m_SFileChooser.approveSelection();
								}

							}
						}

					}
				});
	}

	/**
	 * Absolute path of the single-job target, set only when the approve button accepts a file.
	 */
	private String	m_FilePath		= null;
	private PDF2GoDialog m_Pdf2goDialog = null;
	private int	m_OptimizedType;
	private String	m_BookletRange	= null;

	/**
	 * Opens the export on one sample type 16 job, which first shows the options dialog.
	 */
	public static void main(String[] args)
	{
		// set skin manager
		SkinManager sm = SkinManager.getInstance();
		sm.setUI();
		ApplicationLoader loader = new ApplicationLoader();
		loader.isShow();
		JFrame jFrame = new JFrame();
		String[] jTPathes =
				{ "C:/CXP3535/General/Predefined Jobs/XriteChart_A4.Cab" };
		int[] jobTypes =
		{ 20 };
		int[] jobDataTypes =
		{ 16 };
		String[] jobNames =
		{ "Job Name 1" };
		String computerName = "workstation.example";
		String userName = "sample_user";

		PDF2GOApplicationCreator.createInstance(jFrame, jTPathes, jobTypes,
				jobDataTypes, jobNames, computerName, userName);

	}
}
