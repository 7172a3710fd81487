package com.obnetia.pos.resourcecenter.profilemanager;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Shows the details of the selected profile, with a destination-profile row and a Make Default
 * button that can be hidden.
 */
public class ProfileDetailsPanel extends JPanel 
{
	// Component Provider
	private static UIToolkit uiToolkit = UIToolkit.getUIToolkit();
	
	//Resource bundle variable
	private static ResourceBundle res;

	private JLabel m_ProfileNameLable =	null;
	private JLabel m_ProfileNameLableValue = null;
	private JLabel m_OriginalLabel	= null;
	private JLabel m_OriginalLabelValue	= null;
	private JLabel m_CreatedLabel = null;
	private JLabel m_CreatedLabelValue = null;
	private JLabel m_ColorSpcaesLabel = null;
	private JLabel m_ColorSpcaesLabelValue = null;
	private JLabel m_DefaultPrfoileNameTitle = null;
	private JLabel m_DefaultProfileNameText = null;
	private JButton m_MakeDefaultButton = null;
	private JDialog m_Parent = null;
	private ProfileManagerBean m_ProfileManagerBean = null;
	
	static
	{
		Locale locale = Locale.getDefault();
		res	= ResourceBundle.getBundle("com.obnetia.pos.resourcecenter.lang.ResourceCenterRes",locale);
	}
	
	public ProfileDetailsPanel(JDialog parent,ProfileManagerBean profileManagerBean) 
	{
		m_Parent = parent;
		m_ProfileManagerBean = profileManagerBean;
		
		// A failed build is only printed, so the panel may be left partly built.
		try 
		{
			jbInit();
			setTestabilityIDs();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * This method intialiazes the compnenets like Labels.
	 * 
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception 
	{

		m_ProfileNameLable	= uiToolkit.createLabel(res.getString("Profile_Name_"));
		m_ProfileNameLableValue	= uiToolkit.createLabel();
		m_OriginalLabel = uiToolkit.createLabel(res.getString("Original_"));
		m_OriginalLabelValue = uiToolkit.createLabel();
		m_CreatedLabel = uiToolkit.createLabel(res.getString("Created_"));
		m_CreatedLabelValue = uiToolkit.createLabel();
		m_ColorSpcaesLabel = uiToolkit.createLabel(res.getString("Color_Space_"));
		m_ColorSpcaesLabelValue = uiToolkit.createLabel();
		m_DefaultPrfoileNameTitle	= uiToolkit.createLabel(res.getString("Destination_Profile_"));
		m_DefaultProfileNameText	= uiToolkit.createLabel();
		m_MakeDefaultButton	= uiToolkit.createButton(res.getString("Make_Default"));
		setLayout(new GridBagLayout());

		// Add the Lable - Profile Name.
		add(m_ProfileNameLable,
			new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(0,20,0,0),0,0));
		
		//Add the Value of the Profile Name.
		add(m_ProfileNameLableValue,
			new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(0,20,0,0),0,0));

		// Add the label - Original.
		add(m_OriginalLabel,
			new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));
		
		// Add the Value of the Original.
		add(m_OriginalLabelValue,
			new GridBagConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));

		// Add the label - Created.
		add(m_CreatedLabel,
			new GridBagConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));
		
		// Add the Value of the Created.
		add(m_CreatedLabelValue,
			new GridBagConstraints(1,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));
		// Add the Lable - Color Space.
		add(m_ColorSpcaesLabel,
			new GridBagConstraints(0,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));
		
		// Add the Value for the Color Space.
		add(m_ColorSpcaesLabelValue,
			new GridBagConstraints(1,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));
		// Destination Profile title in bold.
		m_DefaultPrfoileNameTitle.setFont((Font)UIManager.get("DFComponent.boldFont"));
		// Add the Destination Profile.
		add(m_DefaultPrfoileNameTitle,
			new GridBagConstraints(0,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));

		// Add the Destination Profile Name.
		add(m_DefaultProfileNameText,
			new GridBagConstraints(1,4,1,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));

		// Zero margins keep the button as compact as the labels beside it.
		m_MakeDefaultButton.setMargin(new Insets(0,0,0,0));
		
		// Add the Make Default Button to the Details Panel.
		add(m_MakeDefaultButton,
			new GridBagConstraints(0,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
			new Insets(10,20,0,0),0,0));
		
	}
	
	/**
	 * This method sets the text to the Profile Name Lable.
	 * 
	 * @param profileName - The name of the Profile.
	 */
	public void setProfileName(String profileName)
	{
		m_ProfileNameLableValue.setText(profileName);
	}
	
	/**
	 * This method sets the text to the Original Lable.
	 * 
	 * @param original - The Original of the Profile.
	 */
	public void setOriginal(String original)
	{
		m_OriginalLabelValue.setText(original);
	}

	/**
	 * This method sets the text to the Created Lable.
	 * 
	 * @param created - The Created Date of the Profile.
	 */
	public void setCreated(String created)
	{
		m_CreatedLabelValue.setText(created);
	}

	/**
	 * This method sets the text to the Color Space Lable.
	 * 
	 * @param colorSpace - The Color Space of the Profile.
	 */
	public void setColorSpace(String colorSpace)
	{
		m_ColorSpcaesLabelValue.setText(colorSpace);
	}
	
	/**
	 * This method sets the text to the Default Profile Lable.
	 * 
	 * @param profileName - The name of the default Profile.
	 */
	public void setDefaultProfileName(String profileName)
	{
		m_DefaultProfileNameText.setText(profileName);
	}

	/**
	 * This method returns the instance of the Make Default Button.
	 * 
	 * @return - The Instance of the Make Default Button.
	 */
	public JButton getMakeDefaultButton() 
	{
		return m_MakeDefaultButton;
	}
	
	/**
	 * Swaps the layout weights between rows: hidden buttons leave the colour space value with
	 * weight 1.0 so it takes up the spare space, visible ones hand the vertical weight to the
	 * button row.
	 */
	public void setButtonsVisible(boolean isVisible)
	{
		if(!isVisible)
		{
			// Removing a component that is not present does nothing, so repeated calls with false
			// are harmless.
			remove(m_MakeDefaultButton);
			remove(m_DefaultPrfoileNameTitle);
			remove(m_DefaultProfileNameText);
			// Re-add the Color Space value so it takes the remaining space.
			remove(m_ColorSpcaesLabelValue);
			add(m_ColorSpcaesLabelValue,
				new GridBagConstraints(1,3,1,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets(10,20,0,0),0,0));
		}
		else
		{
			// Removed first so it is not added twice with different constraints.
			remove(m_ColorSpcaesLabelValue);
			add(m_ColorSpcaesLabelValue,
				new GridBagConstraints(1,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets(10,20,0,0),0,0));
		
			// Add the Destination Profile.
			add(m_DefaultPrfoileNameTitle,
				new GridBagConstraints(0,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets(10,20,0,0),0,0));
			
			// Add the Destination Profile Name.
			add(m_DefaultProfileNameText,
				new GridBagConstraints(1,4,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets(10,20,0,0),0,0));
			
			// Add the Make Default Button to the Details Panel.
			add(m_MakeDefaultButton,
				new GridBagConstraints(0,5,1,1,0.0,1.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets(10,20,0,0),0,0));
		}
		// Adding or removing components needs revalidate for the layout to update, and repaint for
		// the screen to update.
		revalidate();
		repaint();
	}
	
	private void setTestabilityIDs()
	{
		m_MakeDefaultButton.setName(ResourceCenterIDsDefs.pmMakeDefaultButton.getID());
		m_DefaultProfileNameText.setName(ResourceCenterIDsDefs.pmDefaultProfileLabel.getID());
	}
}
