/*
 * Builds the concrete template builder dialog as a lazily created single instance. It lays out the
 * selection, tab and layout panels side by side above a row of simulate, save and close buttons.
 * The base constructor calls init(), which creates the panels, wires the buttons to the base
 * class's save and close actions and to the tab panel's simulate action, and assigns test IDs.
 * Property changes reach the base handler first and then enable the simulate button whenever a
 * template bean is current. main() applies the skin, sets the default connector, refreshes the
 * queue, configuration and resource documents from local files and shows the dialog.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import com.obnetia.pos.imposition.common.application.AbstractApplication;
import com.obnetia.pos.imposition.common.application.ImpositionTemplateBuilderMainApplication;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.panels.TemplateLayoutPanel;
import com.obnetia.pos.imposition.impositiontemplatebuilder.panels.TemplateSelectionsPanel;
import com.obnetia.pos.imposition.impositiontemplatebuilder.panels.TemplateTabPanel;
import com.obnetia.pos.imposition.impositiontemplatebuilder.util.CommonDefs;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.QueueDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ImpostionTemplateBuilderApplication extends ImpositionTemplateBuilderApplicationBase
{
    /**
     * Created in createApplicationButtonsPanel; its action comes from the tab panel.
     */
    private JButton 		simulateButton ;
    private static ImpostionTemplateBuilderApplication		impostionTemplateBuilderApplication = null;

    private ImpostionTemplateBuilderApplication()
    {
        // A static helper is needed because no statement may run before super(); it creates the
        // main application so that getFrameOwner() has an owner to return.
        super(getFrameOwnerAfterMainInit());
    }

    // the main application must exist before the frame owner is fetched
    private static JFrame getFrameOwnerAfterMainInit()
    {
        ImpositionTemplateBuilderMainApplication.getInstance();
        return AbstractApplication.getFrameOwner();
    }

    public static ImpostionTemplateBuilderApplication getInstance()
    {
        // The first call builds the dialog, which runs init() and starts data loading; later calls
        // return the same instance, even after it has been disposed, since the field is never
        // reset.
        if(impostionTemplateBuilderApplication == null)
        {
            impostionTemplateBuilderApplication = new ImpostionTemplateBuilderApplication();
        }
        return impostionTemplateBuilderApplication;
    }

	@Override
	protected void init()
	{
		// Every panel gets 10 pixels above and below and 24 on its right; only the first column
		// has a left margin.
		Insets insetsLeft	= new Insets(10, 10, 10, 24) ;
		Insets insetsMiddle = new Insets(10,  0, 10, 24) ;
		Insets insetsRight	= new Insets(10,  0, 10, 24) ;
		JPanel mainPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		mainPanel.setLayout(layout);

        UIToolkit		uiToolkit = UIToolkit.getUIToolkit() ;
		uiToolkit.setDefaultWindowBorder(this) ;

		// The panels must exist before createApplicationButtonsPanel, which takes the simulate
		// action from templateTabPanel.
		templateLayoutPanel = new TemplateLayoutPanel(tbScreenDataBean);
		templateSelectionPanel	= new TemplateSelectionsPanel(tbScreenDataBean);
		templateTabPanel	= new TemplateTabPanel(tbScreenDataBean);


		int	gridX = 0;
		int gridY = 0;
		int gridWidth = 1;
		int gridHeight = 1;
		double WeightX = 0.0;
		double WeightY = 1.0;
		int anchor = GridBagConstraints.NORTHWEST;
		int fill = GridBagConstraints.VERTICAL;
		int padX = 0;
		int padY = 0;
		// Column 0 keeps its preferred width and fills only vertically.
		mainPanel.add(templateSelectionPanel,
				new GridBagConstraints(gridX, gridY, gridWidth, gridHeight, WeightX, WeightY,
									   anchor, fill, insetsLeft, padX, padY));

		// Column 2 is the only cell with horizontal weight and BOTH fill, so the layout panel
		// takes all extra width when the dialog grows.
		gridX = 2;
		gridY = 0;
		gridWidth = 1;
		gridHeight = 1;
        WeightX = 1.0;
        WeightY = 1.0;
		anchor = GridBagConstraints.NORTHWEST;
		fill = GridBagConstraints.BOTH;
		padX = 0;
		padY = 0;

		mainPanel.add(templateLayoutPanel,
				new GridBagConstraints(gridX, gridY, gridWidth, gridHeight, WeightX, WeightY,
									   anchor, fill, insetsRight, padX, padY));

		// Added last but placed in column 1, between the selection and layout panels.
		gridX = 1;
		gridY = 0;
		gridWidth = 1;
		gridHeight = 1;
        WeightX = 0.0;
        WeightY = 1.0;
		anchor = GridBagConstraints.NORTHWEST;
		fill = GridBagConstraints.VERTICAL;
		padX = 0;
		padY = 0;

		mainPanel.add(templateTabPanel,
				new GridBagConstraints(gridX, gridY, gridWidth, gridHeight, WeightX, WeightY,
									   anchor, fill, insetsMiddle, padX, padY));


		container = getContentPane();
		container.setLayout(new BorderLayout());
		container.add(mainPanel, BorderLayout.CENTER);

		buttonsPanel = createApplicationButtonsPanel() ;
		container.add(buttonsPanel, BorderLayout.SOUTH) ;


		// Together with the base class's componentResized, this dimension is also the smallest
		// size the dialog keeps.
		mainPanel.setMinimumSize(TemplateBuilderFrameDimension);
		setSize(TemplateBuilderFrameDimension);
		setResizable(true);
		setTitle(IMPOSITION_TITLE);
		// Turns on the proportional resizing handled in the base class.
		addComponentListener(this);
		// Runs after the buttons exist; an exception here is only logged and the dialog stays
		// usable.
		setTestabilityIDs() ;
	}

	private void setTestabilityIDs()
	{
		try
		{
			setName(ImpositionUIIDsDefs.impositionTemplateBuilderDlg.getID()) ;
			saveButton.setName(ImpositionUIIDsDefs.saveTemplateButton.getID()) ;
			cancelButton.setName(ImpositionUIIDsDefs.closeTemplateButton.getID()) ;
			simulateButton.setName(ImpositionUIIDsDefs.simulateTemplateButton.getID()) ;
		}
		catch (Exception ex)
		{
			System.err.println("!!! ImpostionTemplateBuilderApplication: setTestabilityIDs exception caught: ") ;
			ex.printStackTrace(System.err) ;
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
        // The base handler runs first, so the save button state and the bean subscription are
        // settled before the simulate button changes.
        super.propertyChange(evt);

		if (evt.getSource() instanceof TBScreenDataBean)
		{// the current template bean has been replaced
			Object object = evt.getNewValue();
			if (object == null)
			{
				simulateButton.setEnabled(false); // disable simulate button
				return;
			}

		    // Any non-null new value enables simulate, even one the base handler skipped as not a
		    // TemplateDataBean; events from the bean itself leave this button alone.
		    simulateButton.setEnabled(true);
		}
	}

	protected JPanel createApplicationButtonsPanel()
	{
		UIToolkit uiToolkit = UIToolkit.getUIToolkit() ;

		saveButton = uiToolkit.createButtonForButtonsPanel();
		saveButton.setAction(new SaveAction());

		cancelButton = uiToolkit.createButtonForButtonsPanel();
		cancelButton.setAction(new CloseAction());

		simulateButton	= uiToolkit.createButtonForButtonsPanel();
		simulateButton.setAction(templateTabPanel.getSimulateAction());

		JPanel panel = uiToolkit.createButtonsPanel();
		// Both minimum and preferred sizes are pinned, so the south slot of BorderLayout keeps
		// this height.
		panel.setMinimumSize(new Dimension(1011, 42));
		panel.setPreferredSize(new Dimension(1011, 42));
		LayoutManager			layout = new GridBagLayout() ;
		panel.setLayout(layout) ;
		JPanel dummyPanel = new JPanel() ;
		dummyPanel.setOpaque(false) ;
		int buttonTopMargin		= 9 ;
		int buttonLeftMargin	= 10 ;
		int buttonRightMargin	= 10 ;
		int buttonBottomMargin	= 9 ;
		int buttonXGap			= 6 ;
		int gridX				= 0 ;
		// gridX++ places the four cells in columns 0 to 3: simulate on the left, then the spacer,
		// then save and close.
		panel.add(simulateButton,
				  new GridBagConstraints(gridX++, 1, 1, 1, 0, 0,
										 GridBagConstraints.EAST,
										 GridBagConstraints.NONE,
										 new Insets(buttonTopMargin, buttonLeftMargin,
													buttonBottomMargin, 9),
										 0, 0)) ;

		// The transparent spacer is the only cell with horizontal weight, so it takes the spare
		// width and pushes save and close to the right edge.
		panel.add(dummyPanel,
				  new GridBagConstraints(gridX++, 1, 1, 1, 1, 0,
										 GridBagConstraints.WEST,
										 GridBagConstraints.HORIZONTAL,
										 new Insets(0, 0, 0, 0),
										 0, 0)) ;
		panel.add(saveButton,
				new GridBagConstraints(gridX++, 1, 1, 1, 0, 0,
									   GridBagConstraints.EAST,
									   GridBagConstraints.NONE,
									   new Insets(buttonTopMargin, 0, buttonBottomMargin, 0),
									   0, 0)) ;

		// Close sits 6 pixels from save and 10 pixels from the panel's right edge.
		panel.add(cancelButton,
				new GridBagConstraints(gridX++, 1, 1, 1, 0, 0,
									   GridBagConstraints.EAST,
									   GridBagConstraints.NONE,
									   new Insets(buttonTopMargin, buttonXGap,
												  buttonBottomMargin, buttonRightMargin),
									  0, 0)) ;

		panel.setBackground(CommonDefs.ADD_BACKGROUND);

		return panel;

	}

	public static void main(String[] args)
    {

        // A skin failure is printed and startup continues.
        try
        {
    		SkinManager manager = SkinManager.getInstance();
    		manager.setUI();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // The doc beans below talk to the print server of AppInfo.xml (the server emulator here)
        // through its socket connector, which must be the default one before the first bean is made.
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        // Read the configuration from a file directly, where one is found.
        QueueDocBean queueDocBean = (QueueDocBean)DocManager.GetDocBean("QUEUE");
        // A document that DocManager does not return is skipped rather than updated.
        if ( queueDocBean != null )
        	queueDocBean.updateFromFile("XML/Resources/Update/Queue.update.xml");

        ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
        if ( configurationDocBean != null )
        	configurationDocBean.updateFromFile("XML/Configuration/GetConfiguration.xml");

        ResourceDocBean resourceDocBean = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
        if ( resourceDocBean != null )
        	resourceDocBean.updateFromFile("XML/Resources/Update/GetResources.xml");

        ImpostionTemplateBuilderApplication.getInstance().show();
    }

}
