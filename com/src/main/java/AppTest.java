/*
 * Test harness window that lets a user pick a job-ticket path, a file type and an opening mode,
 * then opens either the job ticket viewer or the job ticket report with those choices. Startup
 * runs in stages. main sets the skin and the default connector, builds the frame, reads an
 * optional test-mode argument and starts a one-shot two-second timer. The timer's callback, this
 * class's actionPerformed, loads the resource and configuration doc beans and creates the viewer
 * and report. Both action buttons stay disabled until that callback finishes, so their handlers
 * can rely on m_JTViewer and m_JTReport being set.
 */
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.jobprogrammingapp.JTReportDoc;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewer;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.JobInfo;
import com.obnetia.spire.javabase.resourcesparserutils.ResourceRepositoryBase;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.Preferences;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;

/**
 * The class is its own ActionListener so that the startup timer in main can call actionPerformed
 * on it.
 */
public class AppTest extends JFrame
    implements ActionListener
{
    private JButton jtEditorJButton = new JButton();
    /**
     * The viewer and report are created in actionPerformed and stay null until the startup timer
     * fires.
     */
    JobTicketViewer m_JTViewer = null;
    JTReportDoc     m_JTReport = null;
    private JCheckBox jTestModeCheckBox = new JCheckBox();
    private JPanel formPanel = new JPanel();
    private TitledBorder titledBorder1;
    private JComboBox jComboBoxMode = new JComboBox();
    private JLabel modeLabel = new JLabel();
    private JTextField jJTtextField = new JTextField();
    private JLabel jtPathLabel = new JLabel();
    private JLabel typeLabel = new JLabel();
    private JComboBox jComboBoxType = new JComboBox();
    private JLabel jLabelMessage = new JLabel();
    /**
     * Set from the first command-line argument before the timer fires; when true, actionPerformed
     * loads the update XML files into the doc beans.
     */
    boolean m_testMode = true;
    JButton jtReportButton = new JButton();

    public AppTest()
    {
        try 
        {
            ResourceRepositoryBase.TEST = true;
            jbInit();
            // Each type entry starts with a two-digit code that the button handlers parse back
            // into an int, e.g. "20_FILE_TYPE_PDF" gives 20, so any new entry must keep a
            // two-digit prefix.
            jComboBoxType.addItem("14_FILE_TYPE_PRN");
            jComboBoxType.addItem("15_FILE_TYPE_PS");
            jComboBoxType.addItem("16_FILE_TYPE_RTP");
            jComboBoxType.addItem("17_FILE_TYPE_TIFF");
            jComboBoxType.addItem("18_FILE_TYPE_VPS");
            jComboBoxType.addItem("19_FILE_TYPE_VPSD");
            jComboBoxType.addItem("20_FILE_TYPE_PDF");
            jComboBoxType.addItem("24_FILE_TYPE_PPML");
            jComboBoxType.addItem("25_FILE_TYPE_VIPP");

            // Only the first character of a mode entry is parsed, e.g. "3_READ_ONLY_JT" gives mode
            // 3, so mode codes must stay single digits.
            jComboBoxMode.addItem("0_EDIT_JT_PARAMS");
            jComboBoxMode.addItem("1_EDIT_SUBMIT_JT");
            jComboBoxMode.addItem("2_EDIT_JT_TEMPLATE");
            jComboBoxMode.addItem("3_READ_ONLY_JT");
            jComboBoxMode.addItem("4_EDIT_NEW_JT_TEMPLATE");
        } 
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Everything is placed with absolute bounds, since both the content pane and formPanel use
     * null layouts; both buttons start disabled and the red message stays until initialisation
     * finishes.
     */
    private void jbInit() throws Exception {
        titledBorder1 = new TitledBorder("");
        formPanel.setBorder(BorderFactory.createLoweredBevelBorder());
        formPanel.setBounds(new Rectangle(14, 20, 363, 175));
        formPanel.setLayout(null);
        this.setBounds(new Rectangle(50, 50, 500, 500));
        jtEditorJButton.setBounds(new Rectangle(19, 206, 120, 35));
        jtEditorJButton.setEnabled(false);
        jtEditorJButton.setText("Call JTEditor");
        jtEditorJButton.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                jtEditorJButton_actionPerformed(e);
            }
        });
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setLayout(null);
        jtPathLabel.setText("JT Path:");
        jtPathLabel.setBounds(new Rectangle(16, 20, 60, 20));
        jJTtextField.setText("D:\\CXP6000\\TEMPLATES\\ProcessPrint.jtt");
        jJTtextField.setBounds(new Rectangle(80, 20, 200, 20));
        typeLabel.setText("Type:");
        typeLabel.setBounds(new Rectangle(16, 80, 60, 20));
        jComboBoxType.setBounds(new Rectangle(80, 80, 200, 20));
        modeLabel.setText("Mode:");
        modeLabel.setBounds(new Rectangle(16, 110, 60, 20));
        jComboBoxMode.setBounds(new Rectangle(80, 110, 200, 20));
        jTestModeCheckBox.setSelected(true);
        jTestModeCheckBox.setText("Test mode");
        jTestModeCheckBox.setBounds(new Rectangle(16, 140, 84, 25));
        jLabelMessage.setFont(new java.awt.Font("Dialog", 0, 20));
        jLabelMessage.setForeground(Color.red);
        jLabelMessage.setText("Init please wait ...");
        jLabelMessage.setBounds(new Rectangle(18, 249, 345, 49));
        jtReportButton.setBounds(new Rectangle(154, 206, 120, 35));
        jtReportButton.setText("Call JTReport");
        jtReportButton.setEnabled(false);
        jtReportButton.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                jtReportButton_actionPerformed(e);
            }
        });
        getContentPane().add(formPanel, null);
        getContentPane().add(jtEditorJButton, null);
        getContentPane().add(jLabelMessage, null);
        getContentPane().add(jtReportButton, null);
        formPanel.add(jtPathLabel, null);
        formPanel.add(jTestModeCheckBox, null);
        formPanel.add(modeLabel, null);
        formPanel.add(jComboBoxMode, null);
        formPanel.add(typeLabel, null);
        formPanel.add(jComboBoxType, null);
        formPanel.add(jJTtextField, null);
    }


    /**
     * Builds a one-element JobInfo array from the form and passes it to the viewer's init with the
     * mode and test-mode flag; only a status of 0 opens the viewer modally, any other status is
     * just shown in the label.
     */
    void jtEditorJButton_actionPerformed(ActionEvent e)
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try
        {
            // These defaults are always overwritten by the parsed combo values below.
            int mode = 1;
            int type = 15;
            boolean testMode = jTestModeCheckBox.isSelected();


            // A combo box filled with items preselects the first one, so with no user choice
            // "14_FILE_TYPE_PRN" gives type 14.
            String typeSTR = (String) jComboBoxType.getSelectedItem();
            typeSTR = typeSTR.substring(0, 2);
            type = Integer.parseInt(typeSTR);


            String modeSTR = (String) jComboBoxMode.getSelectedItem();
            modeSTR = modeSTR.substring(0, 1);
            mode = Integer.parseInt(modeSTR);

            JobInfo[] jobs = new JobInfo[1];

            // A failure while filling the JobInfo is swallowed, so init still runs with whatever
            // fields were set before it.
            try 
            {
                jobs[0] = new JobInfo();
                jobs[0].initData("JobInfo");
                // Fixed job ID 13, the same value the report handler passes.
                jobs[0].setJobID(new Integer(13)); 
                jobs[0].setJobDataType(new Integer(type));
                jobs[0].setJTName(jJTtextField.getText());
            } 
            catch(Exception ex) {}

            long t1 = (new java.util.Date()).getTime();

            int status = m_JTViewer.init(jobs, mode, testMode);

            long t2 = (new java.util.Date()).getTime();
            // Elapsed milliseconds divided by 1000 give seconds for the console, e.g. 2350 ms
            // prints 2.35.
            float dt1_2 = ((float)(t2 - t1)) / 1000f;

            System.out.println("m_JTViewer :: init --- time: " + dt1_2);

            // The cursor is reset before the viewer is shown so it does not stay a wait cursor
            // while the viewer is open.
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            jLabelMessage.setText("Status == " + status);

            if(status == 0)
            {
                m_JTViewer.jobTicketDoModal();
            }
        }
        catch (Exception ex) 
        {
            // Any failure, such as a combo item without a numeric prefix, prints the stack trace
            // and resets the cursor; the label keeps its previous text.
            ex.printStackTrace();
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }


    /**
     * Passes the path text as the job name, the parsed type, job ID 13, null and the test-mode
     * flag to the report's init, then shows the report; unlike the viewer handler, it does not
     * check a result from init.
     */
    void jtReportButton_actionPerformed(ActionEvent e)
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try
        {
            int type = 15;
            boolean testMode = jTestModeCheckBox.isSelected();
            String typeSTR = (String) jComboBoxType.getSelectedItem();
            typeSTR = typeSTR.substring(0, 2);
            type = Integer.parseInt(typeSTR);

            String jobName = jJTtextField.getText();

            long t1 = (new java.util.Date()).getTime();

            m_JTReport.init(jobName, type,new Integer(13), null, testMode);

            long t2 = (new java.util.Date()).getTime();
            float dt1_2 = ((float)(t2 - t1)) / 1000f;

            System.out.println("m_JTReport :: init --- time: " + dt1_2);

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            m_JTReport.show();

        }
        catch (Exception ex)
        {
            // Exceptions are dropped here without output; only the cursor is reset.
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

    }

    /**
     * Timer callback, run once on the event thread two seconds after startup. Update files are
     * applied only in test mode and only when DocManager returns the bean; their relative paths
     * resolve against the working directory. The buttons are enabled last, so their handlers never
     * run while the viewer or report is still null.
     */
    public void actionPerformed(ActionEvent e)
    {
          ResourceDocBean beanResource = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
          if (beanResource != null && m_testMode)
          {
                beanResource.updateFromFile("XML/Resources/Update/GetResources.xml");
          }
          ConfigurationDocBean configurationDocBean = (ConfigurationDocBean) DocManager.GetDocBean("CONFIGURATION");
          if (configurationDocBean != null && m_testMode)
          {
                configurationDocBean.updateFromFile("XML/Configuration/Update/GetConfiguration.xml");
          }

       // The result is discarded; the call only makes sure the Preferences singleton exists before
       // the viewer and report are constructed.
       Preferences.getInstance();
       m_JTViewer = new JobTicketViewer(this);
       m_JTReport = new JTReportDoc(this);

       jLabelMessage.setForeground(Color.blue);
       jLabelMessage.setText("Init finished");
       jtEditorJButton.setEnabled(true);
       jtReportButton.setEnabled(true);

    }


	/**
	 * Action that stores a Locale under its own "Locale" key and, when fired, makes that locale
	 * the JVM default.
	 */
	class LocaleSelectAction extends AbstractAction
	{

		/**
		 * This is a key into AbstractAction's value table, alongside NAME, which holds the button
		 * text.
		 */
		private String LOCALE = "Locale";

		public LocaleSelectAction(String text, Locale locale)
		{
			putValue(NAME, text);
			putValue(LOCALE, locale);
		}

		public void actionPerformed(ActionEvent e)
		{
			Locale locale = (Locale) getValue(LOCALE);
			Locale.setDefault(locale);
		}
	}


	/**
	 * Modal 300 by 300 dialog offering seven locales as toggle buttons flowing left to right; each
	 * button fires its own LocaleSelectAction.
	 */
	class LocaleDialog extends JDialog
	{
		Container cont = getContentPane();
		public LocaleDialog()
		{
			cont.setLayout(new FlowLayout(FlowLayout.LEFT));
			JToggleButton localeUS = new JToggleButton(new LocaleSelectAction("US", new Locale("en", "US")));
			JToggleButton localeEN = new JToggleButton(new LocaleSelectAction("English", new Locale("en", "GB")));
			JToggleButton localeFR = new JToggleButton(new LocaleSelectAction("French", new Locale("fr", "FR")));
			JToggleButton localeDE = new JToggleButton(new LocaleSelectAction("German", new Locale("de", "DE")));
			JToggleButton localeES = new JToggleButton(new LocaleSelectAction("Espaniol", new Locale("es", "ES")));
			JToggleButton localeIT = new JToggleButton(new LocaleSelectAction("Italian", new Locale("it", "IT")));
			JToggleButton localeCA = new JToggleButton(new LocaleSelectAction("Candian", new Locale("fr", "CA")));
			cont.add(localeUS, null);
			cont.add(localeEN, null);
			cont.add(localeFR, null);
			cont.add(localeDE, null);
			cont.add(localeES, null);
			cont.add(localeIT, null);
			cont.add(localeCA, null);

			setModal(true);
			setSize(300, 300);
		}
	}


    /**
     * Order matters here: the look and feel is set before any Swing component exists, the default
     * connector before the frame, and m_testMode before the timer can fire.
     */
    public static void main(String[] args)
    {
         try 
         {
            SkinManager manager = SkinManager.getInstance();
            manager.setUI();
         }
         catch (Exception e) 
         {
            e.printStackTrace();
         }

         // The doc beans talk to the print server of AppInfo.xml through its socket connector,
         // which must be the default one before the first bean is made.
         MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());

         AppTest appTest = new AppTest();

         // new Boolean(String) is true only for "true" in any letter case, so any other argument
         // turns test mode off; with no argument it stays true.
         if(args != null && args.length > 0)
         {
            try
            {
                Boolean testMode = new Boolean(args[0]);
                appTest.m_testMode = testMode.booleanValue();
            }
            catch(Exception ex) {}
         }

         // One-shot two-second delay: the frame appears first with the wait message, and
         // initialisation runs afterwards on the event thread.
         Timer timer = new Timer(2000, appTest);
         timer.setRepeats(false);
         timer.start();

        appTest.setVisible(true);
    }


}
