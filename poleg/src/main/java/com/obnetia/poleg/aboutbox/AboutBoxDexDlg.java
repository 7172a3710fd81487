/*
 * Builds a fixed-size about dialog whose content is a panel painting a bundled image, with version
 * and driver version label pairs placed at absolute coordinates on top of it. jbInit creates the
 * components. The no-argument setVisible fills the value labels from the base class getters,
 * centers the dialog on the screen and shows it.
 */
package com.obnetia.poleg.aboutbox;

import com.obnetia.pos.aboutbox.AboutBoxBase;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutBoxDexDlg extends AboutBoxBase 
{
	/**
	 * Dialog size in pixels, used both for the initial size and for centering in setVisible.
	 */
	private static int WIDTH  = 477; 
	private static int HEIGHT = 492; 

	private UIToolkit uiToolkit;


	private JLabel m_lVersion = null;
	private JLabel m_lDriverVersion = null;
	
	protected void jbInit()
	{
		BorderLayout  borderLayout;
		uiToolkit = UIToolkit.getUIToolkit();
		
		// Background must be created after uiToolkit is assigned above, because its image field is
		// loaded through uiToolkit when the panel is constructed.
		borderLayout = new BorderLayout();		Background	back 			= new Background();
		
		JLabel			l_DriverVersion	= uiToolkit.createLabel();
		JLabel			l_version		= uiToolkit.createLabel();
		
		m_lDriverVersion = uiToolkit.createLabel();
		m_lVersion = uiToolkit.createLabel();
		

		setSize(WIDTH,HEIGHT);
		getContentPane().setLayout(borderLayout);
		getContentPane().add(back,BorderLayout.CENTER);

		setResizable(false);
		// A null layout makes the setBounds calls below the only positioning the labels get.
		back.setLayout(null);
	
		l_version.setText(getTranslatedString("Version_"));
		l_version.setBounds(145,250,90,20);
		m_lVersion.setBounds(255,250,200,20);


		l_DriverVersion.setBounds(145,270,90,20);
		l_DriverVersion.setText(getTranslatedString("DriverVersion_"));		
		m_lDriverVersion.setBounds(255,270,200,20);



		
		back		.add(l_version);
		back		.add(l_DriverVersion);
		back		.add(m_lVersion);
		back		.add(m_lDriverVersion);
	
	}
	
	
	public void setVisible()
	{
		//update and show the dialog to the center of the desktop
		updateUIValues();
		Dimension 		screen	= Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the dialog: on a 1920x1080 screen, x = (1920-477)/2 = 721 and y = (1080-492)/2 =
		// 294.
		setBounds((screen.width-WIDTH)/2,(screen.height-HEIGHT)/2,WIDTH,HEIGHT);
		validateTree();
		setVisible(true);
	}

	
	private void updateUIValues()
	{
		m_lVersion.setText(getVersion());
		m_lDriverVersion.setText(getDriverVersionName());
	}
	
	
	
	public AboutBoxDexDlg(JFrame parent)
	{
		super(parent, getTranslatedString("About"));
	}
	
	private class Background extends JPanel
	{
		private Image image = uiToolkit.loadImageIcon("Images/aboutbox/about.png").getImage();
		public Background()
		{
		}
		
		
		@Override
		protected void paintComponent(Graphics g)
		{
			g.drawImage(image,0,0,this);
		}
	}	

}
