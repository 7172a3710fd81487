/*
 * Dialog that shows a paper-sets bean below a coloured strip of fixed height. main sets the look
 * and feel, loads update XML files into the resource and configuration doc beans, and then builds
 * the dialog on a parent frame that is never shown. init must be called after construction,
 * because it adds the bean, and it must run before the dialog is made visible.
 */
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.papersets.PaperSetsBean;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class TestBean extends JDialog
{
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel topPanel = new JPanel();
    JPanel beanPanel = new JPanel();
    JComboBox jComboBox1 = new JComboBox();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * Shared by the dialog size and the top strip's minimum, maximum and preferred widths so that
     * they stay equal.
     */
    final static int DIALOG_WIDTH = 540;

    public TestBean(JFrame parent)
    {
        super(parent);
        try 
        {
            jbInit();
        }
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }


    /**
     * Adds the bean to the centre of beanPanel, which relies on the BorderLayout set in jbInit;
     * the constructor has already run jbInit by the time this is called.
     */
    private void init()
    {
        PaperSetsBean window = new PaperSetsBean(this);
        window.init();
        beanPanel.add(window, BorderLayout.CENTER);
    }


    /**
     * The top strip is held at 50 pixels high, and the centre panel takes the rest of the
     * 500-pixel height.
     */
    private void jbInit() throws Exception 
    {
        this.setSize(new Dimension(DIALOG_WIDTH, 500));
        getContentPane().setLayout(borderLayout1);
        getContentPane().setSize(new Dimension(DIALOG_WIDTH, 500));
        getContentPane().setBounds(100, 100, DIALOG_WIDTH, 500);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        topPanel.setBackground(new Color( 160, 125, 178 ));
        topPanel.setMaximumSize(new Dimension(DIALOG_WIDTH, 50));
        topPanel.setMinimumSize(new Dimension(DIALOG_WIDTH, 50));
        topPanel.setPreferredSize(new Dimension(DIALOG_WIDTH, 50));
        beanPanel.setBackground(new Color( 160, 172, 125 ));
        beanPanel.setLayout(borderLayout2);
        getContentPane().add(topPanel, BorderLayout.NORTH);
        topPanel.add(jComboBox1, null);
        getContentPane().add(beanPanel, BorderLayout.CENTER);
    }


    public static void main(String[] args)
    {
        try
        {
            SUI ui = new SUI();
            ui.setUI();
            // The system look and feel is set after SUI's, so it is the one in force when the
            // components below are built.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Fixed to true, so the update files are always loaded; a bean that DocManager does not
        // return is skipped.
        boolean testMode = true;
        if(testMode)
        {
            ResourceDocBean beanResource = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
            if (beanResource != null)
            {
                beanResource.updateFromFile("XML\\Resources\\Update\\TaliGetResources.xml");
            }
            ConfigurationDocBean configurationDocBean = (ConfigurationDocBean) DocManager.GetDocBean("CONFIGURATION");
            if (configurationDocBean != null)
            {
                configurationDocBean.updateFromFile("XML\\Configuration\\Update\\GetConfiguration.xml");
            }
        }

        // This frame is never made visible; it only serves as the dialog's owner.
        JFrame jFrame = new JFrame();
        jFrame.setSize(new Dimension(500,500));

        TestBean application = new TestBean(jFrame);
        application.init();
        application.setVisible(true);
        application.toFront();

    }
}
