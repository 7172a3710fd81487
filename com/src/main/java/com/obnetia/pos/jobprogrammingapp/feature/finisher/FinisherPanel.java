/*
 * Builds and drives a finisher settings panel: a tray combo box on top and a CardLayout below with
 * one card per tray, each holding finisher components made by FinisherDataFactory from the
 * FinishersBuild configuration. init must run before the view methods, because it creates the
 * combo and the components, fills each component with display labels and values from the model,
 * and optionally asks a FinisherPanelExtension to relabel fold types and adjust punch options.
 * setView and updateView select the tray card, push job values into the components and gather
 * image properties into imageDisplayHash. User changes flow back as fireFeaturePropertyChanged
 * calls from the Observer update and from the tray listener. A static path builds report rows for
 * the job's tray without any GUI, passing fold relabelling state through static fields.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherDataFactory;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherGenericComponent;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.TrayOptionalValue;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FinisherPanel extends SimpleGuiFeature implements Observer
{
	/**
	 * Used both as the model widget-values key read in init and as the job ticket key that marks
	 * fold components in setTraysDefaultValue.
	 */
	public final static String FOLD_TYPES = "GenFoldType";

    /**
     * Assigned in init and read by nearly every instance method, so none of them may run before
     * init.
     */
    FinishersBuild finishersBuild = null;
    /**
     * False while cards are built or views refreshed; traysCombo_itemStateChanged only fires
     * property changes while it is true, so tray selections made by setView or updateView are not
     * echoed back as user changes.
     */
    boolean m_loaded = false;
    JComboBox traysCombo = null;
    /**
     * Maps a component data type to its image display value, plus the IS_DISPLAY_IMAGE flag;
     * cleared and refilled on each setView and updateView and handed out by getImagesProperties.
     */
    HashMap imageDisplayHash = new HashMap();
    /**
     * One card per tray, each named by the tray's key value, the same name CardLayout.show is
     * given when a tray is chosen.
     */
    JPanel m_TraysPanel = new JPanel(new CardLayout());
    /**
     * Holds the components of every tray in creation order, so the loops over it filter by tray
     * where only the shown tray matters.
     */
    ArrayList componentsList = new ArrayList();
    /**
     * Keyed by tray text + "_" + data type and handed to extension methods; a second component
     * with the same tray and type replaces the first.
     */
    HashMap componentsTypeAndLocation = new HashMap();
    JLabel imageLabel = m_UIToolkit.createLabel();
    FinisherPanelExtension extension = null;
    /**
     * Widget values for GenFoldType captured at the start of init; looked up by formatted widget
     * key, or by raw fold type, to supply a fold default when the tray changes.
     */
    Map m_optianlFoldTypes = null;
    JTModel m_model;
    
    /**
     * Key in imageDisplayHash set to "true" once any component on the shown tray supplies an image
     * value.
     */
    public final String IS_DISPLAY_IMAGE = "isDisplayImage";

    /**
     * Rebuilds all components and cards from scratch, then fills every component with its
     * selectable items; safe to call again because lists, cards and m_loaded are reset first.
     */
    public void init(JTModel model)
    {
    	Hashtable widgetValues = null;
    	String widgetKey = null;
    	String formatedWidgetKey = null;
    	FinisherGenericComponent component = null;
    	
    	// save origional fold type values
		m_optianlFoldTypes = model.getWidgetsValues(FOLD_TYPES);
    	
    	// reset data objects and gui, init may be called more than once
    	componentsList.clear();
    	componentsTypeAndLocation.clear();
    	m_TraysPanel.removeAll();
    	m_loaded = false;
    	
    	ResourcesParser parser = model.getResourcesParser();
    	String serverName = null;
    	if(parser != null)
    	{
    		serverName = parser.getServerName();
    	}

    	// A blank or whitespace-only server name is treated like no server name, selecting the
    	// default FinishersBuild instance.
    	if(serverName != null && serverName.trim().length() > 0)
    	{
    		finishersBuild = FinishersBuild.getInstance(parser);
    	}
    	else
    	{
    		finishersBuild = FinishersBuild.getInstance();
    	}

        // Creates traysCombo and fills componentsList and componentsTypeAndLocation, which the
        // extension check and the fill loop below depend on.
        initFinisherComponents();
        
		// Without an extension, logicalFinisherName and foldOptions stay null, so fold items keep
		// their plain resource labels.
		extension = checkNeedForExtension(model, finishersBuild);
		String logicalFinisherName = null;
		HashMap foldOptions = null;
		
		if(extension != null)
		{
			logicalFinisherName = extension.finisherInfo.getLogicalFinisherName();
			foldOptions = checkFoldTypeOptionsWithFinisherName(logicalFinisherName, extension, null);
		}
        
        // fill all the componenets with list data
        for (int i = 0 ; i < componentsList.size(); i++ )
        {
            component = (FinisherGenericComponent)componentsList.get(i);
            // Two-step lookup: the component's IJTWidgetKey attribute gives a widget key,
            // getWidgetsValue turns it into the formatted key, and the model maps that to a table
            // of formatted item keys to ticket values.
            widgetKey = finishersBuild.getComponentAttribute(component.getOrderValue(), "IJTWidgetKey", component.getTray());
            formatedWidgetKey = (String)finishersBuild.getWidgetsValue(widgetKey);
            widgetValues = model.getWidgetsValues(formatedWidgetKey);
            Object[] specificComponentWidgetInfo = finishersBuild.getComponentOptionalValues(component.getOrderValue(), component.getTray());
             
            component.clearComponent();
            for( int j = 0 ; j < specificComponentWidgetInfo.length; j++ )
            {   
            	
            	// Each optional value is turned the same way into a formatted key; its display
            	// text comes from resources and its ticket value from widgetValues.
            	widgetKey = specificComponentWidgetInfo[j].toString();
                formatedWidgetKey = (String)finishersBuild.getWidgetsValue(widgetKey);
                
               String dusplaydWidgetKey =  finishersBuild.getResourcesValue(formatedWidgetKey);
               dusplaydWidgetKey = setSpecialFoldTypeAccordingToFinisherName(formatedWidgetKey, foldOptions,
						logicalFinisherName, extension, finishersBuild, dusplaydWidgetKey);
                				
            	component.addItem(new WidgetInfo(dusplaydWidgetKey, widgetValues.get(formatedWidgetKey)));
            }
            if (extension != null)
            {
            	// Runs setPunchConfigurationOption once for every Punch component, always passing
            	// the full type-and-location map of all trays.
            	if(component.getDataType().equals("Punch"))
            		extension.runMethod(componentsTypeAndLocation, "setPunchConfigurationOption");
            }
        }
        
        m_loaded = true;
    }

	/**
	 * Returns the given display text unchanged unless the extension has
	 * setFoldTypeOptionWithFinisherName, fold options and a finisher name exist, and the formatted
	 * key is one of the option values; then the text is read from resource key + "_" + finisher
	 * name, e.g. "FoldZ" with finisher "A" reads "FoldZ_A".
	 */
	private static String setSpecialFoldTypeAccordingToFinisherName(
			String formatedWidgetKey, HashMap foldOptions, String logicalFinisherName, FinisherPanelExtension extension,
			FinishersBuild finishersBuild, String dusplaydWidgetKey) {
		String displaydWidgetKey = dusplaydWidgetKey;
		
		if (extension != null
				&& extension.isMethodExist("setFoldTypeOptionWithFinisherName")
				&& foldOptions != null
				&& logicalFinisherName != null
				&& foldOptions.containsValue(formatedWidgetKey))
		{
			String newWidgetKey = new String(formatedWidgetKey + "_"
					+ logicalFinisherName);
			displaydWidgetKey = finishersBuild.getResourcesValue(newWidgetKey);
		}
		
		return displaydWidgetKey;
	}

	/**
	 * The map is whatever setFoldTypeOptionWithFinisherName leaves as the extension's return
	 * value; both callers pass null for the type-and-location argument.
	 */
	private static HashMap checkFoldTypeOptionsWithFinisherName(String logicalFinisherName, FinisherPanelExtension extension, HashMap componentsTypeAndLocation) 
	{
		HashMap foldOptions = null;
		if (extension != null
				&& extension.isMethodExist("setFoldTypeOptionWithFinisherName"))
		{
			extension.runMethod(componentsTypeAndLocation,
					"setFoldTypeOptionWithFinisherName");
			foldOptions = (HashMap) extension.getMethodReturnValue();
		}
		return foldOptions;
	}

    /**
     * Only components on the tray named by the job's FinisherTray value are checked; any of them
     * returning 1 makes the result incomplete, and every other status leaves it ready.
     */
    public int getStatus(JobData data, String keyName, Vector missingValues)
    {
    	FinisherGenericComponent component = null;
    	int status = GUI_FEATURE_STATUS_READY;
    	
    	for (int i = 0 ; i < this.componentsList.size(); i++ )
        {
            component = (FinisherGenericComponent)this.componentsList.get(i);
            if (component.getTray().getKeyValue().equals(data.getCurrentValue("FinisherTray")))
            {
            	int componentStatus = component.getStatus(data,keyName,missingValues);
	            if (componentStatus == 1)
	            	status = GUI_FEATURE_STATUS_INCOMPLETE;
            }
        }
        return status;
    }
    
	/**
	 * Requests focus for each combo component whose selected item text equals m_selectSTR.
	 */
	public void setFocusNonValidItem() 
	{
		FinisherGenericComponent component = null;
       
        for (int i = 0 ; i < this.componentsList.size(); i++ )
        {
            component = (FinisherGenericComponent)this.componentsList.get(i);
            if (component instanceof JFinisherComboBox && m_selectSTR.equals(((JComboBox)component).getSelectedItem().toString()))
            	((JComboBox)component).requestFocus();
        }
	}

    /**
     * Row 0 holds the tray selector stretched horizontally; row 1 holds the tray cards, taking all
     * extra height below a 15 pixel gap.
     */
    private void initFinisherComponents()
    {
		this.removeAll();
		this.setLayout(new GridBagLayout());
		
        this.add(getGeneralComponentsPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
						      ,GridBagConstraints.NORTH
						      ,GridBagConstraints.HORIZONTAL
						      ,new Insets(0,0,0,0),0,0));
        
        initTraysPanel(m_TraysPanel);
		
		this.add(m_TraysPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0
						      ,GridBagConstraints.NORTHWEST
						      ,GridBagConstraints.BOTH
						      ,new Insets(15,0,0,0),0,0));		
    }

    /**
     * Static so that both init and the report path can decide on an extension the same way, from
     * isUseDerivedClass alone.
     */
    private static FinisherPanelExtension checkNeedForExtension(JTModel model, FinishersBuild finishersBuild)
    {
		FinisherPanelExtension extension = null;
		if(finishersBuild.isUseDerivedClass())
		{
			extension = new FinisherPanelExtension(finishersBuild, model);
		}
		return extension;
	}

    private JPanel getGeneralComponentsPanel()
    {
        JPanel generalComponentsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 1));
        generalComponentsPanel.setPreferredSize(new Dimension(10, 60));
        // Replaces the FlowLayout given to the constructor: the title separator goes north, the
        // tray label and combo in the centre and a thin separator south, with 15 pixel vertical
        // gaps.
        generalComponentsPanel.setLayout(new BorderLayout(0,15));
        
        JComponent sep = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Finisher1"));
        generalComponentsPanel.add(sep, BorderLayout.NORTH);

		// first combo
        JLabel trayText = m_UIToolkit.createLabel(finishersBuild.getResourcesValue("Tray_"));
        // The combo items are the TrayOptionalValue objects themselves, which is why selections
        // are cast back to that type everywhere.
        traysCombo= m_UIToolkit.createComboBox(finishersBuild.getTrays());
        traysCombo.addItemListener(
			new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				traysCombo_itemStateChanged(e);
			}
		});

		// Gives the combo its testability ID so it can be found by name.
		traysCombo.setName(JobProgrammingIDsDefs.finisherTraysComboBox.getID());

        JPanel fn_panel = new JPanel();
		fn_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		fn_panel.setPreferredSize(new Dimension(fn_panel.getPreferredSize().width, 27));
		fn_panel.setMinimumSize(new Dimension(fn_panel.getPreferredSize().width, 27));
		trayText.setPreferredSize(new Dimension(100,22));
		trayText.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		fn_panel.add(trayText);

		traysCombo.setPreferredSize(new Dimension(195,m_UIToolkit.getComboBoxHeight()));
		fn_panel.add(traysCombo);

       generalComponentsPanel.add(fn_panel, BorderLayout.CENTER);

       JComponent sep1 = m_UIToolkit.createSeparator();
       sep1.setPreferredSize(new Dimension(this.getPreferredSize().width,2));
       generalComponentsPanel.add(sep1, BorderLayout.SOUTH);
       
       return generalComponentsPanel;
    }

    /**
     * The card name is the tray key value, the same string setView, updateView and the tray
     * listener pass to CardLayout.show.
     */
    private void initTraysPanel(JPanel traysPanel)
    {
	    TrayOptionalValue[] trayObject = finishersBuild.getTrays();
	    
	    for (int i = 0; i < trayObject.length; i++)
	    {
	        JPanel tray = getFinisherCenterPanel(trayObject[i]);
	        traysPanel.add(tray, trayObject[i].getKeyValue());
	    }
    }

    /**
     * Builds one tray card: for component orders 1 to the tray's count, the factory's component
     * (null ones skipped) becomes a row of right-aligned label and component, is observed by this
     * panel and is recorded in both component collections; a last row holds a PaperImagePanel.
     */
    private JPanel getFinisherCenterPanel(TrayOptionalValue tray)
    {
	    m_loaded = false;
	    
	    JPanel centerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 1));

        imageDisplayHash.clear();
		
		int compoentCount = finishersBuild.getComponenetsCount(tray);
		FinisherGenericComponent comp = null;
		JPanel singelComponentPanel = null;
		for (int i = 1; i <= compoentCount; i++)
		{
			// create the component (punch,staple,...)
			comp = FinisherDataFactory.getGenericComponent(finishersBuild, tray, i);
			if(comp != null)
			{
				singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
				String textForLabel = comp.getLabelText();
				JLabel componentLabel = m_UIToolkit.createLabel();
				componentLabel.setPreferredSize(new Dimension(100,22));
				componentLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				if(textForLabel != null)
				{
					componentLabel.setText(textForLabel);
				}
				
				((JComponent)comp).setPreferredSize(new Dimension(195,24));
				singelComponentPanel.add(componentLabel);
				singelComponentPanel.add((JComponent)comp);
				comp.registerObserve(this);
				componentsList.add(comp);
				
				// Registering here lets the extension reach components of every tray by tray and
				// type.
				componentsTypeAndLocation.put(comp.getTray() + "_" + comp.getDataType(), comp);
				
				String dataType = comp.getDataType();
                                
				// A missing data type is named "Offset" only for the testability ID; the map key
				// above keeps the raw value.
				if (dataType == null || dataType.equals(""))
				{
					dataType = "Offset";
				}
				
                                
                                
                                // For example finisher "F1", tray key "Tray-1" and type "Staple"
                                // give "F1_Tray-1_Staple", which becomes "F1_Tray1_Staple" once
                                // hyphens are removed.
                                String componentTestabiltyIdName = finishersBuild.getFinisherName() + "_" + comp.getTray().getKeyValue() + "_" + dataType;
                                
                                componentTestabiltyIdName = componentTestabiltyIdName.replaceAll("-", "");
                                
                                System.out.println("componentTestabiltyIdName = " + componentTestabiltyIdName);
                                // A failed ID lookup is printed and ignored, leaving the component
                                // unnamed while the card is still built.
                                try
                                {
                                    System.out.println("Gui Testablity ID " + finishersBuild.getGuiTestablityId(componentTestabiltyIdName));
                                    ((JComponent)comp).setName(finishersBuild.getGuiTestablityId(componentTestabiltyIdName));
                                }
                                catch(Exception ex)
                                {
                                    System.out.println(">>>>>>>componentTestabiltyIdName = " + componentTestabiltyIdName + " wasnt found in componentTestabiltyIdNames class");
                                    ex.printStackTrace();
                                }
				centerPanel.add(singelComponentPanel);
			}
		}
		singelComponentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 15));
		JLabel componentLabel = m_UIToolkit.createLabel();
		componentLabel.setPreferredSize(new Dimension(100,22));
		singelComponentPanel.add(componentLabel);
		singelComponentPanel.add(new PaperImagePanel(this,finishersBuild));
		centerPanel.add(singelComponentPanel);

		m_loaded = true;
		centerPanel.revalidate();
		return centerPanel;
	}

    public String getTitle()
    {
        return m_resourceBundle.getString("Finisher1");
    }

	/**
	 * The job data keys this feature handles; "GenFoldType" is the same key as FOLD_TYPES.
	 */
	public Vector getFeatureKeyNames()
	{
		Vector resVector = new Vector();
		resVector.add("FinisherTray");
		resVector.add("FinisherOffset");
		resVector.add("GenStaplePosition");
		resVector.add("GenPunchPosition");
        resVector.add("GenFoldType");
		resVector.add("FinisherTrim");
		resVector.add("FinisherStatus");

		return resVector;
	}

	/**
	 * Selects the job's tray, shows its card, seeds the Fold image from the tray, then lets every
	 * component read the job data and record its image value; any exception is printed, and
	 * m_loaded is still restored and "" returned.
	 */
	public String setView(JobData data)
	{
		m_loaded = false;
		
		try
		{
            setSelectedTray(data);
		
            TrayOptionalValue selectedTray = (TrayOptionalValue)traysCombo.getSelectedItem();
            
			((CardLayout)m_TraysPanel.getLayout()).show(m_TraysPanel, ((TrayOptionalValue)traysCombo.getSelectedItem()).getKeyValue());	
			m_TraysPanel.revalidate();
            
            imageDisplayHash.clear();
            
            // The tray image is looked up by the tray's display text; a Fold component with an
            // image value later overwrites this entry in setPictureProperty.
            if(selectedTray != null && finishersBuild.getTrayImage(selectedTray.toString()) != null)
            {
            	imageDisplayHash.put("Fold",finishersBuild.getTrayImage(selectedTray.toString()));
            }

            m_loaded = true;
			
			// Every component gets the job data, but setPictureProperty records images only for
			// components on the selected tray.
			for (int i = 0 ; i < componentsList.size(); i++ )
			{
				((FinisherGenericComponent)componentsList.get(i)).SetView(data);
                setPictureProperty((FinisherGenericComponent)componentsList.get(i));
			}
			
			// apply the extension's gui dependencies on the new view
			guiDependencies();
		
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		m_loaded = true;
		return "";
	}

	/**
	 * Unlike setView, only components on the selected tray are refreshed, and the tray changes
	 * only when currentValues has a FinisherTray entry; the card switch then comes from the combo
	 * listener, which with m_loaded false fires no property change.
	 */
	public String updateView(Hashtable currentValues)
	{
		m_loaded = false;
		
		try
		{
			if(currentValues.get("FinisherTray") != null)
			{
				for(int i=0;i<traysCombo.getItemCount();i++)
				{
					if(((TrayOptionalValue)traysCombo.getItemAt(i)).getKeyValue().equals((String)currentValues.get("FinisherTray")))
						traysCombo.setSelectedIndex(i);
				}
			}
			
			TrayOptionalValue selectedTray = (TrayOptionalValue)traysCombo.getSelectedItem();	

            imageDisplayHash.clear();
            
            if(selectedTray != null && finishersBuild.getTrayImage(selectedTray.toString()) != null)
            {
            	imageDisplayHash.put("Fold", finishersBuild.getTrayImage(selectedTray.toString()));
            }
            
			for (int i = 0 ; i < componentsList.size(); i++ )
			{
				if(((FinisherGenericComponent)componentsList.get(i)).getTray().equals(selectedTray))
				{
					((FinisherGenericComponent)componentsList.get(i)).updateView(currentValues);
					setPictureProperty((FinisherGenericComponent)componentsList.get(i));
				}
			}
			
			guiDependencies();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		m_loaded = true;
		return "";
	}
	
	public void updateOptionalValues(Hashtable optionalValues)
	{ 
	}
    
    /**
     * If no tray matches the job's value the selection stays as it was; a changed selection makes
     * the listener switch cards.
     */
    private void setSelectedTray(JobData jobData)
    {
        TrayOptionalValue tray = null;
        String traySelected = (String)jobData.getCurrentValue("FinisherTray");
        for(int i = 0; i < this.traysCombo.getItemCount(); i++)
        {
            tray = (TrayOptionalValue)this.traysCombo.getItemAt(i);
            if(tray.getKeyValue().equals(traySelected))
            {
                this.traysCombo.setSelectedIndex(i);
                break;
            }
        }
    }
    
    /**
     * Records an image entry for a component on the shown tray when it has an image value and a
     * non-empty data type, except a Fold set to "None" on a tray whose only component it is; with
     * two components that Fold still records "None" and sets the flag.
     */
    private void setPictureProperty(FinisherGenericComponent component)
    {
        if(!((TrayOptionalValue)this.traysCombo.getSelectedItem()).equals(component.getTray()))
            return;

        String imageType = component.getDataType();
        boolean isOnlyFold = imageType.equals("Fold") && component.getImageDisplayValue() != null && component.getImageDisplayValue().equals(finishersBuild.getResourcesValue("None")) && finishersBuild.getComponenetsCount(component.getTray()) == 1;
        if(component.getImageDisplayValue() != null && !imageType.equals("") && !isOnlyFold)
        {
            imageDisplayHash.put(imageType,component.getImageDisplayValue());
            imageDisplayHash.put(IS_DISPLAY_IMAGE, "true");
        }
    }
    
	/**
	 * Returns the live map, which the next setView or updateView clears and refills.
	 */
	public HashMap getImagesProperties()
	{
	    return this.imageDisplayHash;	
	}

	/**
	 * DESELECTED events are skipped so each change is handled once; the card always follows the
	 * combo, but values are only fired while m_loaded is true.
	 */
	private void traysCombo_itemStateChanged(ItemEvent e)
	{
	    if(e.getStateChange() == ItemEvent.DESELECTED)
	        return;
	    
	    TrayOptionalValue selectedTray = (TrayOptionalValue)traysCombo.getSelectedItem();
	    ((CardLayout)m_TraysPanel.getLayout()).show(m_TraysPanel,selectedTray.getKeyValue());
	    m_TraysPanel.revalidate();
	 
	    if (m_loaded)
	    {
	        Hashtable valuesChanged = new Hashtable();
	        valuesChanged.put("FinisherTray",selectedTray.getKeyValue());
            // Fold default chain: the tray's fold type, then its formatted widget key, then the
            // value stored for that key at init.
            String foldType = finishersBuild.getTrayFoldType(selectedTray.toString());
            if (foldType != null)
            {
                String formatedWidgetKey = (String)finishersBuild.getWidgetsValue(foldType);
                if(formatedWidgetKey != null)
                {
                	Object selectedFoldType =  m_optianlFoldTypes.get(formatedWidgetKey);
                	if(selectedFoldType != null)
                		valuesChanged.put("GenFoldType", selectedFoldType.toString());
                }
            }
    
            setTraysDefaultValue(selectedTray, valuesChanged, foldType);
	        fireFeaturePropertyChanged(valuesChanged);
	    }
	}

	/**
	 * Fold components get the defaults only when they belong to the given tray; all other
	 * components receive them whatever their tray.
	 */
	protected void setTraysDefaultValue(TrayOptionalValue tray,
			Hashtable valuesChanged, String foldType) 
	{
		FinisherGenericComponent comp = null;
		// The raw stored fold value is used only when the caller set no fold value and a stored
		// value exists for the fold type key.
		if (!valuesChanged.containsKey("GenFoldType") && foldType != null && m_optianlFoldTypes.get(foldType) != null)
			valuesChanged.put("GenFoldType", m_optianlFoldTypes.get(foldType));
		// run over all components
	    for(int i = 0; i < componentsList.size(); i++)
	    {
	    	comp = (FinisherGenericComponent)componentsList.get(i);
	    	if(comp.getJobTicketKey().equals(FOLD_TYPES))
	    	{
	    		// set fold type default value
	    		if(comp.getTray().getKeyValue().equals(tray.getKeyValue()))
	    			comp.setDefaultValueChangeEvent(valuesChanged);
	    	}
	    	else // if we are not inside the fold types scenario
	    	{
	    		comp.setDefaultValueChangeEvent(valuesChanged);
	    	}
	    } 	
	}

    /**
     * arg must be a HashMap holding "JTKey" and "selectedValue"; Hashtable rejects null keys and
     * values, so a notification missing either throws here, and after a successful put the map is
     * never empty.
     */
    public void update(Observable o, Object arg)
    {
        Hashtable valuesChanged = new Hashtable();
		Object JTKey = null;
		Object propertyValue = null;

		JTKey = ((HashMap)arg).get("JTKey");
		propertyValue = ((HashMap)arg).get("selectedValue");
		valuesChanged.put(JTKey,propertyValue);
        if(! valuesChanged.isEmpty())
        {
            fireFeaturePropertyChanged(valuesChanged);
        }
        
        this.repaint();
        return;
    }
    
	/**
	 * Runs after every setView and updateView so the extension can disable components based on the
	 * current values.
	 */
	protected void guiDependencies()
	{
		if (extension != null)
		{
			extension.runMethod(componentsTypeAndLocation, "disableComponent");
		}
	}
	
    /**
     * Any exception ends report building quietly, returning whatever rows were added before it.
     */
    public static Vector getReportData(JTModel model, JobData data)
    {
    	Vector resVector = new Vector();
    try
    {
    		fillFinisherReportData(model, data, resVector);
    }
    catch (Exception e){}

    return resVector;
    }
    
	/**
	 * Set by fillFinisherReportData and read by setComponentReportData, so the static report
	 * helpers share the fold relabelling state.
	 */
	static FinisherPanelExtension m_reportExtension = null;
	static HashMap m_reportFoldOptions = null;
	static String m_reportLogicalFinisherName = null;
	
    /**
     * Adds no rows when the job's tray matches no configured tray; otherwise adds finisher name,
     * tray, then one row per component order from 1 to the tray's count.
     */
    protected static void fillFinisherReportData(JTModel model, JobData data, Vector resVector)
    {
        String trayJTValue = (String)data.getCurrentValue("FinisherTray");
        // Always the default instance, whatever server name the model's resources parser carries.
        FinishersBuild finisherBuild = FinishersBuild.getInstance();
        TrayOptionalValue[] trays = finisherBuild.getTrays();
        TrayOptionalValue selectedTray = null;
        for(int i=0; i<trays.length; i++)
        {
            if(trays[i].getKeyValue().equals(trayJTValue))
            {
                selectedTray = trays[i];
                break;
            }
        }
        if(selectedTray == null)
            return;
        
        m_reportLogicalFinisherName = null;
    	m_reportExtension = null;
    	m_reportExtension = checkNeedForExtension(model, finisherBuild);
    	if(m_reportExtension != null)
		{
			m_reportLogicalFinisherName = m_reportExtension.finisherInfo.getLogicalFinisherName();
			m_reportFoldOptions = checkFoldTypeOptionsWithFinisherName(m_reportLogicalFinisherName, m_reportExtension, null);
		}

    	String finisherName = finisherBuild.getFinisherName();
    	
        ReportData finisherReportData = new ReportData(m_resourceBundle.getString("Finisher_Module_"), 0);
        finisherReportData.setValue(finisherName);
        resVector.add(finisherReportData);

        ReportData trayReportData = new ReportData(m_resourceBundle.getString("Tray_"), 0);
        trayReportData.setValue(selectedTray.toString());
        resVector.add(trayReportData);

        int componentCount = finisherBuild.getComponenetsCount(selectedTray);
        for(int i=1;i<=componentCount; i++)
        {
            setComponentReportData(selectedTray, finisherBuild, resVector, model, data, i);
        }
    }

	/**
	 * Builds one report row: the label comes from the Report_Key resource, or Center_Staples_ for
	 * a Staple check box; the value is found by searching the widget values for the job's value.
	 */
	private static void setComponentReportData(TrayOptionalValue selectedTray,
			FinishersBuild finisherBuild, Vector resVector, JTModel model, JobData data,
			int componentOrder) {
		String reportKey = finisherBuild.getComponentAttribute(componentOrder, "Report_Key", selectedTray);
		String reportDisplayKey = finisherBuild.getResourcesValue(reportKey);
		
		String widgetKey = finisherBuild.getComponentAttribute(componentOrder, "IJTWidgetKey", selectedTray);
		String widgetDisplayKey = (String)finisherBuild.getWidgetsValue(widgetKey);

		String dataType = finisherBuild.getComponentAttribute(componentOrder, "Data_Type", selectedTray);
		String componentType = finisherBuild.getComponentAttribute(componentOrder, "ComponentType", selectedTray);
		// treat special case of "Center Staples" label
		boolean isCenterStaples = ((dataType.equals("Staple")) && (componentType.equals("CheckBox")));

		String jtKey = finisherBuild.getComponentAttribute(componentOrder, "JT_KeyName", selectedTray);
		String jtDisplayKey = finisherBuild.getIJTKeyValue(jtKey);
		Object jtValue = data.getCurrentValue(jtDisplayKey);

		ReportData reportData = new ReportData(isCenterStaples?finisherBuild.getResourcesValue("Center_Staples_"):reportDisplayKey, 0);
		Hashtable widgetsValues = model.getWidgetsValues(widgetDisplayKey);

		// run over the widget values to rebuild the lable of the selected JT value
		
		Object[] key = widgetsValues.keySet().toArray();
		String selectedKeyWidget = null;

		// Reverse lookup: with widget values {"Staple_Left"=1, "Staple_Right"=2} and a job value
		// of 2, the key "Staple_Right" is chosen and shown through resources; job values that are
		// neither Integer nor String leave it null.
		if(jtValue instanceof java.lang.Integer)
		{
			for (int i=0; i<key.length; i++)
			{
				Integer widgetValue = (Integer)widgetsValues.get(key[i]);
				if (widgetValue.intValue() == ((Integer)jtValue).intValue())
				{
					selectedKeyWidget = (String)key[i];
					break;
				}
			}
		}

		if(jtValue instanceof String)
		{
			for(int i=0;i<key.length;i++)
			{
				String widgetValue = (String)widgetsValues.get(key[i]);
				if(widgetValue.equals((String)jtValue))
				{
					selectedKeyWidget = (String) key[i];
					break;
				}
			}
		}

		String displaySelectedValue = null;
		// For center staples an empty job string reads as Off and any other text as On.
		if (isCenterStaples)
		{
			if( ((String)jtValue).equals(""))
					displaySelectedValue = finisherBuild.getResourcesValue("Off");
			else
					displaySelectedValue = finisherBuild.getResourcesValue("On");
		}
		else
		{
			displaySelectedValue = finisherBuild.getResourcesValue(selectedKeyWidget);
			displaySelectedValue = setSpecialFoldTypeAccordingToFinisherName(selectedKeyWidget, m_reportFoldOptions,
					m_reportLogicalFinisherName, m_reportExtension, finisherBuild, displaySelectedValue);
		}
		// A missing display text still adds the row, only without a value.
		if( displaySelectedValue != null )
		{
				reportData.setValue(displaySelectedValue);
		}
		resVector.add(reportData);
	}
    /**
     * Installs the skin's look and feel, then shows a FinisherPanel in a 500 by 550 frame.
     */
    public static void main(String[] args)
    {
		SkinManager manager = SkinManager.getInstance();
    	manager.setUI();

        // for testinng
        JFrame frame = new JFrame();
        frame.setSize(500,550);

        FinisherPanel fp = new FinisherPanel();
        frame.getContentPane().add(fp);
        frame.setVisible(true);

    }

}
