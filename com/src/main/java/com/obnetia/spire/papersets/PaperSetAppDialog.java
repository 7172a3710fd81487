package com.obnetia.spire.papersets;

import com.obnetia.pos.resourcecenter.paperstocks.IPaperStocksDialog;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SHorizontalSeparator;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.guiutils.IGuiGuidelines;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

/** 
 * The "Select Paper Set" dialog which enables user to select one of the existing sets.
 * 
 */
public class PaperSetAppDialog extends JDialog implements IPaperStocksDialog
{
	/**
	 * Loaded once per class from the default locale; the button fields below read it at
	 * construction, so the static block must run first.
	 */
	static ResourceBundle res;
	
	// the contant panel of app
	protected BorderLayout borderLayout1 = new BorderLayout();
	protected JPanel bodyPanel = new JPanel();
	protected JPanel bodyLeftPaddingPanel = new JPanel();
	protected JPanel bodyRightPaddingPanel = new JPanel();
	protected JPanel bodyUpPaddingPanel = new JPanel();
	protected JPanel bodyBottomPaddingPanel = new JPanel();
	protected JPanel beanPanel = new JPanel();
	
	// the bottom panel of app
	protected JPanel bottomPanel = new JPanel();
	protected FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEFT, 10, 10);
	protected BorderLayout borderLayout2 = new BorderLayout();
	protected SHorizontalSeparator separator = new SHorizontalSeparator();
	protected JPanel  buttonsPanel = new JPanel();
	protected SRoundButton selectButton = new SRoundButton(res.getString("Select"));
	protected SRoundButton closeButton = new SRoundButton(res.getString("Close"));
	
	// the PaperSetBean
	protected PaperSetsBean m_paperSetsBbean = null;
	
	// indicator whether "select" button was pushed
	protected boolean m_selected = false;
	
	protected static final int WINDOW_CAPTION_HEIGHT = 30;
	protected static final int DIALOG_HEIGHT = 390;
	protected static final int DIALOG_WIDTH = 615;
	protected static final int BODY_MARGIN = 10;


	static
	{
		Locale l = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.spire.papersets.lang.PaperSetsRes", l);
	}
	
	public PaperSetAppDialog(JFrame parent)
	{
		super(parent);
		// A failure while building the layout is only printed, and init still runs, so the dialog
		// may show with parts missing.
		try 
		{
			jbInit();
			setTestabilityIDs();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		init();
	}

	public PaperSetAppDialog(JDialog parent)
	{
		super(parent);
		try 
		{
			jbInit();
			setTestabilityIDs();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		init();
		
		// Centers this dialog over the parent, e.g. a 700x500 parent at (100,100) and this 615x390
		// dialog give (142,155).
		if (parent != null) {
			Point p = parent.getLocation();
			Dimension d = parent.getSize();
			Dimension s = getSize();
			p.translate(((d.width - s.width) / 2),
						((d.height - s.height) / 2));
			setLocation(p);
		}
		else {
			setLocation(100, 100);
		}
	}

	/**
	 * Initializes the components of the applcation GUI
	 */
	private void init()
	{
		// Initializes the PaperSetsBean and adds it to the dialog
		m_paperSetsBbean = new PaperSetsBean(this);
		m_paperSetsBbean.init();
		beanPanel.add(m_paperSetsBbean, BorderLayout.CENTER);
	}

	/**
	 * The method shows the paper set dialog as modal and returnes the selected paper set.
	 * If dialog has been closed with "Close" button ot "X" button on top right corner
	 * of the dialog, the return value is null.
	 * 
	 * @return The selected paper set UPS object or null, if dialog was closed without "Select".
	 * 			
	 */
	public UPS getDialogResult()
	{
		UPS selectedPaperSet = null;
		
		// Blocks until the dialog is disposed because jbInit makes it modal; m_selected is read
		// only after it closes.
		super.show();

		// Get the selected paper set UPS object for further use.
		if (m_selected && m_paperSetsBbean != null)
		{
			selectedPaperSet = m_paperSetsBbean.getSelectedPaperSet();
		}
		
		return selectedPaperSet;
	}

	/**
	 * The paper stock picker of the job ticket features (paperStock.paperStock_method).
	 */
	public static IPaperStocksDialog getPaperStocksDialog(JDialog parent)
	{
		return new PaperSetAppDialog(parent);
	}

	/**
	 * @return the paper set chosen with "Select" once the modal dialog closed, else null
	 */
	public UPS getSelectedPaperStock()
	{
		return (m_selected && m_paperSetsBbean != null) ? m_paperSetsBbean.getSelectedPaperSet() : null;
	}

	public UPS[] getKnownPaperStocks()
	{
		return (m_paperSetsBbean != null) ? m_paperSetsBbean.getPaperSets() : new UPS[0];
	}

	/**
	 * The method creates the compopnents of the application GUI
	 * @throws Exception we do not use exceptions
	 */
	private void jbInit() throws Exception
	{
		setSize(new Dimension(615, DIALOG_HEIGHT));

		// title of the dialog (window)
		setTitle(res.getString("Paper_Set_Title"));
		getContentPane().setLayout(borderLayout1);
		getContentPane().setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
		// The window listener also disposes, so closing by the window button and by Close behave
		// the same.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() 
			{
				public void windowClosing(WindowEvent e) 
				{
					window_closing(e);
				}
			});
		bodyPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		bodyPanel.setLayout(new BorderLayout());
		// height of the area between the top and bottom paddings
		int beanHeight = 318;
		bodyLeftPaddingPanel.setSize(new Dimension(BODY_MARGIN, beanHeight));
		bodyLeftPaddingPanel.setPreferredSize(new Dimension(BODY_MARGIN, beanHeight));
		bodyLeftPaddingPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		bodyRightPaddingPanel.setSize(new Dimension(BODY_MARGIN, beanHeight));
		bodyRightPaddingPanel.setPreferredSize(new Dimension(BODY_MARGIN, beanHeight));
		bodyRightPaddingPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		bodyUpPaddingPanel.setSize(new Dimension(DIALOG_WIDTH, BODY_MARGIN));
		bodyUpPaddingPanel.setPreferredSize(new Dimension(DIALOG_WIDTH, BODY_MARGIN));
		bodyUpPaddingPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		bodyBottomPaddingPanel.setSize(new Dimension(DIALOG_WIDTH, BODY_MARGIN));
		bodyBottomPaddingPanel.setPreferredSize(new Dimension(DIALOG_WIDTH, BODY_MARGIN));
		bodyBottomPaddingPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		beanPanel.setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		beanPanel.setLayout(borderLayout2);
		bottomPanel.setLayout(new BorderLayout());
		bottomPanel.setSize(DIALOG_WIDTH, 42);
		bottomPanel.setMinimumSize(new Dimension(DIALOG_WIDTH, 42));
		bottomPanel.setMaximumSize(new Dimension(DIALOG_WIDTH, 42));
		bottomPanel.setPreferredSize(new Dimension(DIALOG_WIDTH, 42));
		bottomPanel.setBackground(IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR);
		separator.setMaximumSize(new Dimension(615, 2));
		separator.setBottomColor(IGuiGuidelines.SEPARATOR_BOTTOM_COLOR);
		separator.setTopColor(IGuiGuidelines.SEPARATOR_TOP_COLOR);
		// Null layout so the buttons keep the absolute bounds set below.
		buttonsPanel.setLayout(null);
		buttonsPanel.setSize(DIALOG_WIDTH, 40);
		buttonsPanel.setBackground(IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR);

		int closeButton_x = 518;
		// The Select button sits one button width of 85 plus an 8 gap to the left of Close, at x
		// 425.
		int selectButton_x = closeButton_x - 85 - 8;
		
		selectButton.setBounds(new Rectangle(selectButton_x, 10, 85, 20));
		selectButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					selectButton_actionPerformed(e);
				}
			});
		closeButton.setBounds(new Rectangle(closeButton_x, 10, 85, 20));
		closeButton.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					closeButton_actionPerformed(e);
				}
			});
			
		setModal(true);
		setResizable(false);

		getContentPane().add(bottomPanel,  BorderLayout.SOUTH);
		getContentPane().add(bodyPanel, BorderLayout.CENTER);

		bodyPanel.add(bodyLeftPaddingPanel,  BorderLayout.WEST);
		bodyPanel.add(bodyRightPaddingPanel,  BorderLayout.EAST);
		bodyPanel.add(bodyUpPaddingPanel, BorderLayout.NORTH);
		bodyPanel.add(bodyBottomPaddingPanel, BorderLayout.SOUTH);

		// Added last into the body center, inside the four padding panels; init later places the
		// bean in this panel.
		bodyPanel.add(beanPanel, BorderLayout.CENTER);
		bottomPanel.add(separator,BorderLayout.NORTH);

		bottomPanel.add(buttonsPanel, BorderLayout.CENTER);
		
		buttonsPanel.add(selectButton, null);
		buttonsPanel.add(closeButton, null);

	}

	/**
	 * Select, Close and the "X" button all dispose the dialog; the bean is then unregistered from
	 * the shared resources parser, which no longer holds it nor refreshes its table.
	 */
	public void dispose()
	{
		if (m_paperSetsBbean != null)
		{
			m_paperSetsBbean.close();
		}
		super.dispose();
	}

	/**
	 * // The method handles the "select" button push event
	 */ 
	void selectButton_actionPerformed(ActionEvent e)
	{
		// remember that select button was pushed
		m_selected = true;

		this.dispose();
	}

	/**
	 * // The method handles the "close" button push event
	 */ 
	void closeButton_actionPerformed(ActionEvent e)
	{
		this.dispose();
	}
	
	/**
	 * // The method handles top-right quit ("X") button push event
	 */ 
	void window_closing(WindowEvent e)
	{
		this.dispose();
	}
	
	/**
	 * The method sets testability IDs on the GUI components
	 */
	 private void setTestabilityIDs()
	 {
		 this.setName(PaperSetsIDsDefs.paperSetsDialog.getID());
		 selectButton.setName(PaperSetsIDsDefs.paperSetsDialogSelectButton.getID());
		 closeButton.setName(PaperSetsIDsDefs.paperSetsDialogCloseButton.getID());
	 }
	
	
	/**
	 * main method 
	 */
	public static void main(String[] args) 
	{
		try
		{
			SUI ui = new SUI();
			ui.setUI();
		  
			//	----------------------------------------------------------------------------------------
			// Sets the Look & Feel for implementation to be the look and feel of the underlying operating system
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

        // Test mode loads sample resource and configuration files from relative paths, so main
        // must run from a directory holding that XML folder.
        boolean testMode = true;
		if (testMode)
		  {
			  ResourceDocBean beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
			  if (beanResource != null)
			  {
				  beanResource.updateFromFile("XML\\Resources\\Update\\SampleUserGetResources.xml");
			  }

			  ConfigurationDocBean configurationDocBean = (ConfigurationDocBean)DocManager.GetDocBean("CONFIGURATION");
		      if (configurationDocBean != null)
			  {
			     configurationDocBean.updateFromFile("XML\\Configuration\\Update\\GetServerConfiguration.xml");
			  }
		  }
			
		JFrame jFrame = new JFrame();
		jFrame.setSize(new Dimension(500, 500));
		PaperSetAppDialog application = new PaperSetAppDialog(jFrame);

		UPS paperSet = application.getDialogResult();
		
		if (paperSet != null)
		{
			System.out.println("PaperSetAppDialog: selectButton_actionPerformed() - m_selectedPaperSet = " + paperSet.getMediaName());
		}
		else
		{
			System.out.println("PaperSetAppDialog: No paper set has been selected ");
		}
	}

	/**
	 * The stocks were read for the connected server when the dialog was built.
	 */
	public void setVisible(String serverName, boolean b)
	{
		setVisible(b);
	}
}
