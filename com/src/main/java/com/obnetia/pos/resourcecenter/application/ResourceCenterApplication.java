/*
 * Shows a modal dialog whose pages are chosen from a combo box and stacked in a card layout, each
 * card named by its shown name. The constructor makes an engine that builds the page beans and
 * names from an XML resource. jbInit then creates the widgets and lays them out, which fills the
 * combo box and the cards. The item listener tells the page being left and the page being shown,
 * initializing a page the first time it is shown. Opening calls onOpen on every page; closing by
 * button or window calls onClose on every page, hides the dialog and renews the fonts page.
 */
package com.obnetia.pos.resourcecenter.application;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.resourcecenter.fonts.FontsBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

//combo box with the menu features.
public class ResourceCenterApplication extends JDialog implements IResourceCenter {
    
    protected static final Logger logger = Logger.getLogger(
            ResourceCenterApplication.class);
    private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;
    /**
     * Made in the constructor before jbInit, which asks it first for the beans and then for the
     * names.
     */
    private ResourceCenterApplicationEngine m_rcEngine =null;
    private static final String RESOURCE_BEANS_PATH =
            "/Resources/ResourcesCenterGui.xml";
    private static final String RESOURCE = res.getString("Resource_");
    private UIToolkit ui_toolkit = UIToolkit.getUIToolkit();
    private JButton m_bClose;
    private JPanel m_baseScreen;
    private JLabel m_resourceLabel;
    private JComboBox m_resourceComboBox;
    private CardLayout m_card_layout = new CardLayout();
    /**
     * Parallel to m_BeansShownNames: index i in both is the same page, and that name is also the
     * page's card name.
     */
    private AbstractResourceCenterBean[] m_AbstractResourceCenterBeans = null;
    private String[] m_BeansShownNames = null;
    /**
     * Fetched once per dialog; when it is null, doOnClose stops right after hiding the dialog.
     */
    private ResourceCenterDocBean m_resourceCenterDocBean =
            (ResourceCenterDocBean) DocManager.GetDocBean(
            "RESOURCE_CENTER");
    /**
     * Index of the fonts page in both arrays, or -1 when there is none.
     */
    private int m_FontsBeanIndex = -1;
    
    /**
     * Exceptions while building are printed, which can leave a half-built dialog.
     */
    public ResourceCenterApplication(JFrame parent) {
        super(parent, true);
        m_rcEngine=new ResourceCenterApplicationEngine(RESOURCE_BEANS_PATH, CommonDefs.RESOURCE_BUNDLE);
        try {
            jbInit();
            setTestabilityIDs();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    
    private void setTestabilityIDs() {
        setName(ResourceCenterIDsDefs.resourceCenterDialog.getID());
        m_resourceComboBox.setName(ResourceCenterIDsDefs.resourceCenterComboBox.
                getID());
        m_bClose.setName(ResourceCenterIDsDefs.resourceCenterCloseButton.getID());
    }
    
    /**
     * The widgets must exist before initResourceCenterBaseWindow lays them out and installs the
     * pages. The names are read only after initAllBeans has set them.
     */
    public void jbInit() {
        setResizable(false);
        m_bClose = ui_toolkit.createButtonForButtonsPanel(res.getString("Close"));
        m_baseScreen = new JPanel();
        m_resourceLabel = ui_toolkit.createLabel(RESOURCE);
        m_resourceComboBox = ui_toolkit.createComboBox();
        m_AbstractResourceCenterBeans = m_rcEngine.initAllBeans(this);
        m_BeansShownNames=m_rcEngine.getShownNames();
        initResourceCenterBaseWindow();
    }
    
    private JPanel createToolPane() {
        JPanel toolBarPane = new JPanel() {

            // Draws a two-pixel separator under the combo box: light gray at y 38 over white at y
            // 39, from x 2 to width minus 4 (596 for a width of 600).
            @Override
            protected void paintComponent(Graphics g) {
                int w = getSize().width;
                g.setColor(Color.white);
                g.drawLine(2, 39, w - 4, 39);

                g.setColor(Color.lightGray);
                g.drawLine(2, 38, w - 4, 38);
            }
        };


        // Left aligned with 6 pixel horizontal and 10 pixel vertical gaps.
        FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 6, 10);

        toolBarPane.setLayout(fl);
        m_resourceComboBox.setPreferredSize(new Dimension(300, 24));
        toolBarPane.add(m_resourceLabel);
        toolBarPane.add(m_resourceComboBox);
        return toolBarPane;
    }


    public JPanel createButtonPanel() {

        FlowLayout fl = new FlowLayout(FlowLayout.RIGHT, 6, 10);
        JPanel ibp = ui_toolkit.createButtonsPanel(new JButton[]{m_bClose});
        ibp.setLayout(fl);
        return ibp;

    }


    /**
     * The card panel sits in one grid bag cell with weights of 1.0 and a 10 pixel inset, so it
     * takes all spare space.
     */
    public Container createDataPanels() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.add(m_baseScreen, new GridBagConstraints(1, 0, 1, 1, 1.0,
                1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(10, 10, 10, 10), 0, 0));
        return panel;
    }

    /**
     * Places the tool pane north, the cards center and the Close button south. Any exception is
     * printed, and cont is returned as far as it got.
     */
    public Container createContentPane(Container cont) {
        try {
            cont.setLayout(new BorderLayout());
            setSize(CommonDefs.RC_FRAME_SIZE);
            setTitle(CommonDefs.RC_FRAME_TITLE);

            cont.add(createToolPane(), BorderLayout.NORTH);
            cont.add(createDataPanels(), BorderLayout.CENTER);
            cont.add(createButtonPanel(), BorderLayout.SOUTH);
            m_bClose.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    doOnClose();
                }
            });
            // Pages are installed only after the card panel has been placed; installAllBeans also
            // adds the combo box listener.
            installAllBeans();
            m_resourceComboBox.setFocusable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cont;
    }
    
    public void initResourceCenterBaseWindow() {
        createContentPane(getContentPane());
    }

    @Override
    protected void processWindowEvent(WindowEvent e) {
        // Closing the window runs the same cleanup as the Close button.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            doOnClose();
        }
    }

    /**
     * Every page gets onClose before the dialog is hidden. With a doc bean present, its close
     * process runs. If there is a fonts page, the fonts listener is removed and that page is
     * replaced by a new FontsBean under the same index and card name.
     */
    public void doOnClose() {
        for (int i = 0; i < m_AbstractResourceCenterBeans.length; i++) {
            m_AbstractResourceCenterBeans[i].onClose();
        }
        setVisible(false);
        if (m_resourceCenterDocBean == null) {
            return;
        }
        //FINISH resource center Doc Bean
        m_resourceCenterDocBean.CloseProcess();
        if (m_FontsBeanIndex != -1) {
            m_resourceCenterDocBean.removeFontsUpdateListener();
            AbstractResourceCenterBean bean =
                    m_AbstractResourceCenterBeans[m_FontsBeanIndex];
            if (bean != null) {
                m_baseScreen.remove(bean);
                m_AbstractResourceCenterBeans[m_FontsBeanIndex] =
                        new FontsBean(this);
                m_baseScreen.add(m_BeansShownNames[m_FontsBeanIndex],
                        m_AbstractResourceCenterBeans[m_FontsBeanIndex]);
            }
        }
    }
        
    /**
     * Cards and combo items are added only when both arrays exist and have the same length;
     * otherwise the combo box stays empty. If several pages are FontsBean, the last one's index is
     * kept. The listener is added after the loop in every case.
     */
    private void installAllBeans() {
        logger.info(res.getString("size_") +
                m_BeansShownNames.length + " " + m_BeansShownNames.length);
        m_baseScreen.setLayout(m_card_layout);
        if(m_AbstractResourceCenterBeans!=null&&m_BeansShownNames!=null&&
                m_AbstractResourceCenterBeans.length==m_BeansShownNames.length){
            for (int i = 0; i < m_AbstractResourceCenterBeans.length; i++) {
                if (m_AbstractResourceCenterBeans[i] instanceof FontsBean) {
                    m_FontsBeanIndex = i;
                }
                m_resourceComboBox.addItem(m_BeansShownNames[i]);
                try {
                    m_baseScreen.add(m_BeansShownNames[i],
                            m_AbstractResourceCenterBeans[i]);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        m_resourceComboBox.addItemListener(new RCItemListener());
    }

    /**
     * Matches the event item against the shown names, so a page is found only by its exact name. A
     * deselected page gets onLeave. A selected page is brought to front, initialized if isInit is
     * false, then entered.
     */
    class RCItemListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == e.DESELECTED) {
                String item = (String) e.getItem();
                for (int i = 0; i < m_BeansShownNames.length; i++) {
                    if (item.equals(m_BeansShownNames[i])) {
                        m_AbstractResourceCenterBeans[i].onLeave();
                    }
                }
            } else if (e.getStateChange() == e.SELECTED) {
                String item = (String) e.getItem();
                for (int i = 0; i < m_BeansShownNames.length; i++) {
                    if (item.equals(m_BeansShownNames[i])) {
                        m_card_layout.show(m_baseScreen,
                                m_BeansShownNames[i]);
                        if (!m_AbstractResourceCenterBeans[i].isInit()) {
                            m_AbstractResourceCenterBeans[i].init();
                        }
                        m_AbstractResourceCenterBeans[i].onEnter();
                    }
                }
            }
        }
    }
    
    /**
     * Every page gets onOpen before display. Because the dialog is modal, setVisible(true) returns
     * only after the dialog is hidden, so this call blocks.
     */
    public void showResourceCenter() {
        if (m_resourceComboBox.getItemCount() > 0) {
            m_resourceComboBox.setSelectedIndex(0);
            // Filling the combo box selected the first page before its listener was added, so
            // that page is entered here the first time.
            if (!m_AbstractResourceCenterBeans[0].isInit()) {
                m_AbstractResourceCenterBeans[0].init();
                m_AbstractResourceCenterBeans[0].onEnter();
            }
        }
        for (int i = 0; i < m_AbstractResourceCenterBeans.length; i++) {
            m_AbstractResourceCenterBeans[i].onOpen();
        }
        setVisible(true);
    }
    
    /**
     * Only hides the dialog: unlike doOnClose, pages get no onClose and the doc bean is not
     * closed.
     */
    public void hideResourceCenter()
    {
        setVisible(false);
    }
    
    /**
     * Runs the dialog on its own, with the skin applied before any widget is made. The end message
     * prints once the modal dialog is hidden.
     */
    public static void main(String[] args) {
        try {
            System.out.println("Test Started!!!");
            //create the skin manager
            SkinManager manager = SkinManager.getInstance();
            
            manager.setUI();
            // The doc beans talk to the print server of AppInfo.xml through its socket connector,
            // which must be the default one before the first bean is made.
            MultiConnectorsManager.getInstance().setDefaultConnector(
                    ApplicationInfo.getInstance().getServer());
            IResourceCenter irc = new ResourceCenterApplication(new JFrame());
            irc.showResourceCenter();
            System.out.println("Test Ended !!!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
}
