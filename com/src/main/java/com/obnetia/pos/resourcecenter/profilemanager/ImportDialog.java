/*
 * Shows a modal dialog in which the user picks an ICC profile file, names it, and passes it to an
 * IProfileManagerBean for import. The constructor builds the components in initDialog, places them
 * in initBasePanel, retitles them for the profile type and then names them, so initDialog must run
 * first. The Browse button opens a file chooser at the bean's last import path, stores the
 * chooser's directory back in the bean, and fills both fields from the chosen file. The Import
 * button checks the name, the file, the RGB rules, predefined names and name clashes before
 * calling sendImportICCProfile.
 */
package com.obnetia.pos.resourcecenter.profilemanager;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ImportDialog extends JDialog
{
	/**
	 * Shared toolkit that creates every button, field, label, chooser and message dialog here.
	 */
	protected static UIToolkit uiToolkit = UIToolkit.getUIToolkit();

	//Resource bundle variable
	private static ResourceBundle res;
	/**
	 * Owner of the dialog, used to centre it and as the parent of the file chooser and message
	 * dialogs.
	 */
	private JDialog m_parent = null;
	private JPanel m_basePanel = new JPanel();
	private JButton m_ImportButton = null;
	private JButton m_CloseButton = null;
	private JTextField m_sourceProfileField = null;
	private JTextField m_EmulationNameField = null;
	private JButton m_ICCProfileImportButton = null;

	/**
	 * Public so that setCaptions can change its text for a destination-profile import.
	 */
	public JLabel sourceProfileLabel = null;

	public JLabel emulationNameLabel = null;

	/**
	 * Loaded once by the static block below; getString throws MissingResourceException for a
	 * missing key, so class loading fails.
	 */
	private static final String IMPORT;
	private static final String CANCEL;
	private static final String Default_Text;
	private static final String SOURCE_PROFILE_TITLE;
	private static final String EMULATION_NAME_TITLE;

	static
	{
		Locale locale = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.pos.resourcecenter.lang.ResourceCenterRes", locale);
		IMPORT = res.getString("Import");
		CANCEL = res.getString("Cancel");
		Default_Text = res.getString("Select_ICC_Profile");
		SOURCE_PROFILE_TITLE = res.getString("Source_Profile_");
		EMULATION_NAME_TITLE = res.getString("Emulation_Name_");
	}

	private IProfileManagerBean m_profileManagerBean = null;
	/**
	 * Profile type given to the constructor; doOnImport compares it with
	 * DESTINATION_PROFILE_INDEX.
	 */
	private int m_type = -1;

	/**
	 * The parent must not be null, because initDialog reads its location and size to centre this
	 * dialog.
	 */
	public ImportDialog(int type,JDialog parent,IProfileManagerBean profileManagerBean)
	{
		super(parent,true);
		m_type = type;
		m_profileManagerBean = profileManagerBean;
		m_parent = parent;
		initDialog();
		initBasePanel();
		setCaptions(type);
		setTestabilityIDs();
	}

	private void setCaptions(int i_type)
	{
		// Any other type sets no title and keeps the source-profile labels.
		switch(i_type)
		{
			// Import source profile
			case ProfileManagerBean.SOURCE_PROFILE__INDEX:
			{
				setTitle(res.getString("Import_Source_ICC"));
				break;
			}
			// Import destination profile
			case IProfileManagerBean.DESTINATION_PROFILE_INDEX:
			{
				setTitle(res.getString("Import_Destination"));
				emulationNameLabel.setText(res.getString("Destination_Name"));
				sourceProfileLabel.setText(res.getString("Destination_Profile_"));
				break;
			}
		}
	}

	private void initDialog()
	{
		// Initialize components.
		m_basePanel						= new JPanel();
		m_ImportButton					= uiToolkit.createButtonForButtonsPanel(IMPORT);
		m_CloseButton					= uiToolkit.createButtonForButtonsPanel(CANCEL);
		m_sourceProfileField			= uiToolkit.createTextField();
		// The field starts with prompt text instead of a path; doOnImport passes whatever text is
		// in the field to new File.
		m_sourceProfileField.setText(Default_Text);
		m_EmulationNameField			= uiToolkit.createTextField();
		m_ICCProfileImportButton		= uiToolkit.createButton();
		sourceProfileLabel				= uiToolkit.createLabel(SOURCE_PROFILE_TITLE);
		emulationNameLabel				= uiToolkit.createLabel(EMULATION_NAME_TITLE);
		m_ICCProfileImportButton.addActionListener(new ActionListener()
												   {
													   public void actionPerformed(ActionEvent e)
													   {
														   doOnICCProfileImport();
													   }
												   });
		m_CloseButton.addActionListener(new ActionListener()
										{
											public void actionPerformed(ActionEvent e)
											{
												doOnCancel();
											}
										});
		m_ImportButton.addActionListener(new ActionListener()
										 {
											 public void actionPerformed(ActionEvent e)
											 {
												 doOnImport();
											 }
										 });
		getContentPane().add(m_basePanel);
		m_basePanel.setLayout(new BorderLayout());
		setResizable(false);
		setSize(500, 190);
		Point p	= m_parent.getLocation();
		Dimension d = m_parent.getSize();
		Dimension s	= getSize();
		// Centres the dialog on its parent. For example, a parent at (100,100) sized 700x390 and
		// this 500x190 dialog give an offset of (100,100), so the dialog is placed at (200,200).
		p.translate(((d.width - s.width) / 2),((d.height - s.height) / 2));
		setLocation(p);
		JButton[] buttons = new JButton[]{m_ImportButton,m_CloseButton};
		JPanel buttonsPanel = uiToolkit.createButtonsPanel(buttons, 4);
		m_basePanel.add(buttonsPanel, BorderLayout.SOUTH);
	}
	private void initBasePanel()
	{
		JPanel basePanel = new JPanel();
		// The 25-pixel outer insets pad the grid from the left and right dialog edges.
		Insets leftInsets	= new Insets(5,25,5,5);
		Insets rightInsets	= new Insets(5,5,5,25);
		Insets middleInsets = new Insets(5,5,5,5);
		m_ICCProfileImportButton.setText(res.getString("Browse_"));

		basePanel.setLayout(new GridBagLayout());
		// sourceProfileLabel
		basePanel.add(sourceProfileLabel,
					  new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,leftInsets,0,0));
		// emulationNameLabel
		basePanel.add(emulationNameLabel,
					  new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,leftInsets,0,0));
		// m_sourceProfileField
		basePanel.add(m_sourceProfileField,
					  new GridBagConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,middleInsets,0,0));
		// m_EmulationNameField
		basePanel.add(m_EmulationNameField,
					  new GridBagConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,middleInsets,0,0));
		// m_ICCProfileImportButton
		basePanel.add(m_ICCProfileImportButton,
					  new GridBagConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,rightInsets,0,0));
		m_basePanel.add(basePanel,BorderLayout.CENTER);
	}

	private void doOnICCProfileImport()
	{
		File currentDirectory	= null;
		int isImport	= 0;
		String path		= "";
		String fileName	= "";
		String icmExt	= "";
		String iccExt	= "";

		// Get the last imported path..
		String lastImportPath = m_profileManagerBean.getLastImportPath();

		// Create a FileBrowser
		JFileChooser sFileBrowser = uiToolkit.createFileChooser();

		// Set the JFileChooser to select files and directories.
		sFileBrowser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		sFileBrowser.setAcceptAllFileFilterUsed(true);

		if(lastImportPath != null)
		{
			File f = new File(lastImportPath);
			if(f.exists())
			{
				sFileBrowser.setCurrentDirectory(f);
			}
		}
		// Get the return value after the user selects a file / cancel.
		isImport = sFileBrowser.showOpenDialog(m_parent);

		// The directory is stored even when the user cancels, so the next Browse opens where the
		// user last browsed.
		currentDirectory = sFileBrowser.getCurrentDirectory();

		if(currentDirectory != null)
		{
			// Get the current directory.
			path = currentDirectory.getPath();

			if(path != null)
			{
				// Maintaining the path of the last imported profile in the bean
				m_profileManagerBean.storeLastImportPath(path);
			}
		}

		// The chooser allows folders, so approving a folder returns without touching either field.
		if(isImport == JFileChooser.APPROVE_OPTION)
		{
			// Get the selected file name.
			File file = sFileBrowser.getSelectedFile();
			if(file != null)
			{
				if(file.isDirectory())
				{
					return;
				}
				// Get the full path of the selected file.
				path = file.getPath();
				fileName = file.getName();

				if(path != null && fileName != null)
				{
					m_sourceProfileField.setText(path);

					icmExt = ".icm";
					iccExt = ".icc";

					// Strips a lowercase .icm or .icc suffix to form the default name, e.g.
					// "Proof.icc" gives "Proof". A match is case-sensitive, so "Proof.ICC" is kept
					// whole.
					if(fileName.endsWith(icmExt))
					{
						int index = fileName.lastIndexOf(icmExt);
						fileName = fileName.substring(0,index);
					}
					else if(fileName.endsWith(iccExt))
					{
						int index = fileName.lastIndexOf(iccExt);
						fileName = fileName.substring(0,index);
					}
					m_EmulationNameField.setText(fileName);
				}
			}
		}
	}

	private void doOnImport()
	{
		String emulataionName = m_EmulationNameField.getText();
		if(emulataionName != null)
		{
			emulataionName = emulataionName.trim();
			// An empty or whitespace-only name shows an error and leaves the dialog open.
			if(emulataionName.equals(""))
			{
				uiToolkit.showMessageDialog(m_parent,res.getString("Please_enter"),res.getString("Error"),0);
			}
			else
			{
				String path = m_sourceProfileField.getText();
				if(path != null)
				{
					File file = new File(path);
					// If the path names no existing file or the bean is null, the click does
					// nothing and the dialog stays open.
					if( file != null && m_profileManagerBean != null && file.exists()) // check whether the file exists for the specified content.
					{
						boolean isRGB = false;
						isRGB = m_profileManagerBean.isRGB(path);
						// An RGB profile is rejected for the CSA method and as a destination profile.
						if(isRGB && m_profileManagerBean.isCSACurrentMethod() || isRGB && m_type == IProfileManagerBean.DESTINATION_PROFILE_INDEX)
						{
							uiToolkit.showMessageDialog(m_parent,res.getString("Error_in_Profile"),res.getString("Error"),0);
							dispose();
							return;
						}
						// A predefined name only shows a message titled with this dialog's title;
						// the user can change the name and try again.
						if(m_profileManagerBean.isPredefinedProfile(emulataionName))
						{
							uiToolkit.showMessageDialog(m_parent,res.getString("Predefined_Profile"),getTitle(),0);
							return;
						}
						// Ask for confirmation if another profile has the same name.
						if(m_profileManagerBean.isProfileExist(emulataionName) )
						{
							// Only a return value of 0 proceeds with the import; any other value
							// returns without importing.
							int i = uiToolkit.showConfirmDialog(m_parent,res.getString("Color_Emulation"),"",0);
							if(i != 0 )
							{	
								return;
							}
							else
							{
								// Both import paths set the wait cursor before the bean call.
								setCursor(new Cursor(Cursor.WAIT_CURSOR));
								m_profileManagerBean.sendImportICCProfile(isRGB,path,emulataionName);
							}
						}
						else
						{
							setCursor(new Cursor(Cursor.WAIT_CURSOR));
							m_profileManagerBean.sendImportICCProfile(isRGB,path,emulataionName);
						}
					}
				}
			}
		}
	}
	private void doOnCancel()
	{
		// Closes the dialog without importing; the last import path stays as stored by Browse.
		dispose();
	}

	private void setTestabilityIDs()
	{
		// Gives each component a fixed name taken from ResourceCenterIDsDefs, so it can be found
		// by that name.
		setName(ResourceCenterIDsDefs.pmImportDialog.getID());
		m_sourceProfileField.setName(ResourceCenterIDsDefs.pmImportDialogProfileTextField.getID());
		m_EmulationNameField.setName(ResourceCenterIDsDefs.pmImportDialogNameTextField.getID());
		m_ICCProfileImportButton.setName(ResourceCenterIDsDefs.pmImportDialogOpenFileChooserButton.getID());
		m_ImportButton.setName(ResourceCenterIDsDefs.pmImportDialogImportButton.getID());
		m_CloseButton.setName(ResourceCenterIDsDefs.pmImportDialogCloseButton.getID());
	}
}
