/*
 * Builds an about dialog over a background image, showing version, date, license and update lists,
 * and printer name and version at fixed coordinates. jbInit picks the image, optionally from a
 * name in a properties resource, and sizes the dialog to it. It then lays out all components with
 * a null layout and fills them once. The no-argument setVisible refreshes the values, centers the
 * dialog and shows it. updateUIValues copies the results of the base class getters into the labels
 * and list models.
 */
package com.obnetia.poleg.aboutbox;

import com.obnetia.pos.aboutbox.AboutBoxBase;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class AboutBoxDlg extends AboutBoxBase 
{
	private static final String ABOUT_BOX_SETTINGS_FILE_PATH = "/Resources/aboutBox/AboutBoxGUI.txt";
	private static final String ABOUT_BOX_IMAGE = "AboutBoxImage";

	/**
	 * Static and not final: jbInit overwrites them from a configured image, so the new size
	 * carries over to every later instance and to the centering in setVisible.
	 */
	private static int WIDTH  = 477; 
	private static int HEIGHT = 492; 

	private UIToolkit uiToolkit;

	private JLabel m_lDate = null;
	private JLabel m_lVersion = null;
	private DefaultListModel m_updatesModel;
	private DefaultListModel m_licensesModel;
	private JLabel m_printerName = null;
	private JLabel m_printerVersion = null;
	private Image aboutBoxImage = null;

	public AboutBoxDlg(JFrame parent)
	{
		super(parent, getTranslatedString("About"));
	}

	protected void jbInit()
	{
		BorderLayout  borderLayout;
		uiToolkit = UIToolkit.getUIToolkit();

		// The bundled image is the default; it stays in use when the settings file names no image
		// or the named one has no positive width.
		aboutBoxImage = uiToolkit.loadImageIcon("Images/aboutbox/about.jpg").getImage();
		Properties p = BUtils.loadProperties(ABOUT_BOX_SETTINGS_FILE_PATH);
		String aboutBoxImageName = p.getProperty(ABOUT_BOX_IMAGE);
		if(aboutBoxImageName != null)
		{
			ImageIcon imageIcon = uiToolkit.loadImageIcon(aboutBoxImageName);
			if((imageIcon != null) && (imageIcon.getIconWidth() > 0))
			{
				aboutBoxImage = imageIcon.getImage();
				if(aboutBoxImage != null)
				{
					// The dialog takes the image width and a height 20 pixels more than the
					// image's; this must happen before setSize and the list bounds below, which
					// read WIDTH and HEIGHT.
					WIDTH = imageIcon.getIconWidth();
					HEIGHT = imageIcon.getIconHeight() + 20;
				}
			}
		}
		// Left edges shared by every caption label and every value component.
		int xLabel = 145;
		int xValue = 235;

		borderLayout = new BorderLayout();		Background	back 			= new Background();

		JLabel       	l_date 			= uiToolkit.createLabel();
		JLabel       	l_version 		= uiToolkit.createLabel();
		JLabel       	l_updates 		= uiToolkit.createLabel();

        JList  updatesList   		= uiToolkit.createList();
        JScrollPane updatesScroll = uiToolkit.createScrollPane();



        m_lDate 		= uiToolkit.createLabel();
		m_lVersion 		= uiToolkit.createLabel();

		m_updatesModel      = new DefaultListModel<String>();

		setSize(WIDTH,HEIGHT);
		getContentPane().setLayout(borderLayout);
		getContentPane().add(back,BorderLayout.CENTER);

		setResizable(false);
		back.setLayout(null);

		l_version.setText(getTranslatedString("Version_"));
		l_version.setBounds(xLabel,250,90,20);
		m_lVersion.setBounds(xValue,250,200,20);
		back		.add(l_version);
		back		.add(m_lVersion);

		l_date.setText(getTranslatedString("Date_"));
		l_date.setBounds(xLabel,266,90,20);
		m_lDate.setBounds(xValue,266,200,20);
		back		.add(l_date);
		back		.add(m_lDate);

            
            JLabel       	l_licenses 		= uiToolkit.createLabel();
            JList licensesList   		= uiToolkit.createList();
            JScrollPane licensesScroll = uiToolkit.createScrollPane();
            m_licensesModel      = new DefaultListModel<String>();
		
            
            
		l_licenses.setText(getTranslatedString("Licenses_"));



            licensesList.setModel(m_licensesModel);
            // Using the normal colors for selection leaves no visible highlight when an entry is
            // clicked.
            licensesList.setSelectionBackground(licensesList.getBackground());
            licensesList.setSelectionForeground(licensesList.getForeground());
            
            
            licensesScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            licensesScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            licensesScroll.getViewport().add(licensesList);

            l_licenses.setBounds(xLabel, 289, 90, 20);
            // List width runs from x = 235 to 16 pixels short of the right edge; with the default
            // WIDTH of 477 that is 226 pixels.
            licensesScroll.setBounds(xValue, 287, WIDTH - 235 - 16, 41); 

          
            
		back		.add(l_licenses);
            back        .add(licensesScroll);




		l_updates.setText(getTranslatedString("Updates_"));
              updatesList.setModel(m_updatesModel);
              updatesList.setSelectionBackground(updatesList.getBackground());
              updatesList.setSelectionForeground(updatesList.getForeground());
              
              
              updatesScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
              updatesScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
              updatesScroll.getViewport().add(updatesList);

            l_updates.setBounds(xLabel, 336, 90, 20);
            updatesScroll.setBounds(xValue, 334, WIDTH - 235 - 16, 41);           
            
		back		.add(l_updates);
		back		.add(updatesScroll);

		JLabel       	l_printerName 		= uiToolkit.createLabel();
		l_printerName.setText(getTranslatedString("PrinterName_"));
		l_printerName.setBounds(xLabel,383,90,20);
		m_printerName = uiToolkit.createLabel();
		m_printerName.setBounds(xValue,383,200,20);
		back		.add(l_printerName);
		back		.add(m_printerName);

		JLabel       	l_printerVersion 		= uiToolkit.createLabel();
		l_printerVersion.setText(getTranslatedString("PrinterVersion_"));
		l_printerVersion.setBounds(xLabel,399,90,20);
		m_printerVersion = uiToolkit.createLabel();
		m_printerVersion.setBounds(xValue,399,200,20);
		back		.add(l_printerVersion);
		back		.add(m_printerVersion);


		// Fills the values once here, so they are set even before setVisible refreshes them.
		updateUIValues();

	}

	public void setVisible()
	{
		//update and show the dialog to the center of the desktop
		updateUIValues();
		Dimension 		screen	= Toolkit.getDefaultToolkit().getScreenSize();
		setBounds((screen.width-WIDTH)/2,(screen.height-HEIGHT)/2,WIDTH,HEIGHT);
		validateTree();
		setVisible(true);
	}

	private void updateUIValues()
	{
		try
		{
			m_lVersion.setText(getVersion());
			m_lDate.setText(getDate());
	
			// Clearing before refilling keeps repeated calls, from jbInit and then setVisible,
			// from piling up duplicate entries.
			m_updatesModel.clear();
			ArrayList arrList = getUpdates();  
			for(int i = 0; i < arrList.size(); i++)
			{
				m_updatesModel.addElement(arrList.get(i));
			}
	
			m_licensesModel.clear();
			ArrayList licensesList = getLicenses();
			for(int i = 0; i < licensesList.size(); i++)
			{
				m_licensesModel.addElement(licensesList.get(i));
			}
	
			m_printerName.setText(getPrinterName());
			m_printerVersion.setText(getPrinterVersion());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}






	private class Background extends JPanel
	{
		public Background()
		{
		}


		@Override
		protected void paintComponent(Graphics g)
		{
			// Reads the outer field at paint time, so the image chosen in jbInit is the one drawn,
			// at the panel's top-left without scaling.
			g.drawImage(aboutBoxImage, 0, 0, this);
		}
	}	
}
