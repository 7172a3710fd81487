/*
 * Builds the printer-monitor tab set from an XML description on the classpath. Each child group of
 * the "Tabs" group becomes one dynamic tab, titled through PrinterMonitorDoc's resource bundle.
 * Its content is a PrinterMonitorTabPanel subclass that is created by reflection from the group's
 * ClassName parameter and wrapped in a scroll pane sized to follow its host panel. UpdatePanels
 * later walks the tabs, unwraps each scroll pane and asks every tab panel found to rebuild its
 * sections.
 */
package com.obnetia.pos.printermonitor;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.ui.DynamicTabAbstract;
import com.obnetia.pos.ui.TabsPanelAbstract;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class PrinterMonitorPanel {

    /** the xml file that contains the structure of the Doc */
    private static final String GUI_STRUCTURE_FILE_NAME = "Resources/PrinterMonitorResources/PrinterMonitorGui.xml";
    /** Tabs group name xml */
    private static final String TABS_GROUP_NAME = "Tabs";
    /** ClassName param name xml */
    private static final String CLASS_PARAM_NAME = "ClassName";

    public TabsPanelAbstract tabsPanel;

    public PrinterMonitorPanel() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        // An exception anywhere here is printed and swallowed, so the loop stops at the failing
        // group; tabs added before it stay, and later groups get no tab.
        try{
            UIToolkit toolkit = UIToolkit.getUIToolkit();
            tabsPanel = toolkit.createTabsPanel();

            //load the parameters of gui
            IDataDoc guiDataDoc = DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);
            IDataGroup body = guiDataDoc.getBody();

            //Tabs data
            IDataGroup tabsGroup = body.getIDataGroupByName(TABS_GROUP_NAME);
            if (tabsGroup != null) {
                tabsGroup.rewind();
                IDataGroup group = tabsGroup.nextIDataGroup();
                while(group != null) {

                    JPanel panel = new JPanel(new BorderLayout());
                    // The group name doubles as the resource key for the tab title; a missing key
                    // yields an empty title rather than an error.
                    String tabdisplay = PrinterMonitorDoc.getPrinterMonitorDisplay(group.getName());
                    final DynamicTabAbstract dynamicTab = toolkit.createDynamicTab(tabdisplay, panel, true);

                    // A group without a ClassName parameter gives a null param, and the resulting
                    // exception ends tab creation through the catch below.
                    IDataParam param = group.getIDataParamByName(CLASS_PARAM_NAME);
                    String className = param.getStringValue();

                    Class c = Class.forName(className);
                    // newInstance needs a public no-argument constructor, and the cast fails
                    // unless the class extends PrinterMonitorTabPanel.
                    PrinterMonitorTabPanel tabPanel = (PrinterMonitorTabPanel)c.newInstance();

                    final JScrollPane scroll = toolkit.createSTScrollPane(tabPanel);
                    scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                    scroll.setOpaque(false);
                    scroll.getViewport().setOpaque(false);
                    scroll.setBorder(null);

                    // The base init(DynamicTabAbstract) is empty, so the subclass's override is
                    // what binds the panel to its doc and to this tab.
                    tabPanel.init(dynamicTab);

                    // BorderLayout.NORTH gives the scroll pane only its preferred height, so
                    // copying the host's size into both size and preferred size makes it fill the
                    // tab and scroll vertically.
                    panel.addComponentListener(new ComponentAdapter() {
                        public void componentResized(ComponentEvent ev) {
                            Dimension dim = ev.getComponent().getSize();
                            scroll.setSize(dim);
                            scroll.setPreferredSize(dim);
                            scroll.revalidate();
                            scroll.repaint();
                        }
                    });

                    panel.setOpaque(false);
                    panel.add(scroll, BorderLayout.NORTH);
                    tabsPanel.addTab(dynamicTab);
                    // A null next group ends the loop.
                    group = tabsGroup.nextIDataGroup();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void updateContent() {
        UpdatePanels();
    }

    public void UpdatePanels() {
        for(int i = 0; i < tabsPanel.getTabsCount(); i++){
            // Child 0 is the scroll pane added above; the tab panel is its view.
            Component comp = (tabsPanel.getTab(i)).getPanel().getComponent(0);
            // Anything that is not a scroll pane or a tab panel is skipped without an update.
            if (comp instanceof JScrollPane)
                comp = ((JScrollPane)comp).getViewport().getView();

            if (comp instanceof PrinterMonitorTabPanel)
                ((PrinterMonitorTabPanel)comp).UpdatePanel();
        }
    }
}
