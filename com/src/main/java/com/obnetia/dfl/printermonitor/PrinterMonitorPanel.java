/*
 * Builds a tabbed printer monitor view from an XML GUI description loaded from the classpath. Each
 * child group of the "Tabs" group becomes one tab. The tab's content panel is created by
 * reflection from the group's ClassName parameter and placed at the top of a BorderLayout panel,
 * so it is that panel's first component. A refresh walks every tab and asks each such tab panel to
 * rebuild its sections.
 */
package com.obnetia.dfl.printermonitor;

import com.obnetia.dfl.ui.DFTabsPanel;
import com.obnetia.dfl.ui.DynamicTab;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.spire.javabase.utils.javautils.ReflectWrapper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class PrinterMonitorPanel extends DFTabsPanel {
    private static final String GUI_STRUCTURE_FILE_NAME =
            "Resources/PrinterMonitorResources/PrinterMonitorGui.xml";
    private static final String TABS_GROUP_NAME = "Tabs";
    private static final String CLASS_PARAM_NAME = "ClassName";

    public PrinterMonitorPanel() {
        super();
        try {
            // Any exception from building the tabs is printed rather than thrown, so the panel is
            // still constructed, possibly with fewer tabs.
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
         try {
            IDataDoc guiDataDoc = DataDocUtils.loadFromClassPath(GUI_STRUCTURE_FILE_NAME);

            IDataGroup body = guiDataDoc.getBody();
            IDataGroup tabsGroup = body.getIDataGroupByName(TABS_GROUP_NAME);
            // If the XML has no Tabs group, the panel ends up with no tabs.
            if (tabsGroup != null) {
                // Rewinds the group's cursor so that nextIDataGroup starts from the first child;
                // the loop ends when it returns null.
                tabsGroup.rewind();
                for (IDataGroup group = tabsGroup.nextIDataGroup(); group != null; group = tabsGroup.nextIDataGroup()) {
                    JPanel panel = new JPanel(new BorderLayout());
                    // The tab title is looked up from the group name through PrinterMonitorDoc
                    // rather than used as it stands.
                    String tabdisplay = PrinterMonitorDoc.getPrinterMonitorDisplay(group.getName());
                    DynamicTab dynamicTab = new DynamicTab(tabdisplay,  panel, true);

                    // each tab panel class is instantiated by name with the tab as constructor argument
                    IDataParam param = group.getIDataParamByName(CLASS_PARAM_NAME);
                    // Every tab group is expected to carry a ClassName parameter; the result of
                    // the lookup is not checked for null here.
                    String className = param.getStringValue();
                    // The named class must declare a one-argument constructor whose parameter type
                    // is exactly the runtime class of the DynamicTab, and it must extend
                    // PrinterMonitorTabPanel. Otherwise the lookup or the cast throws, and the
                    // catch outside the loop stops any further tabs from being added.
                    Class[] paramsClass = new Class[1];
                    paramsClass[0] = dynamicTab.getClass();
                    Object[] paramsValue = new Object[1];
                    paramsValue[0] = dynamicTab;
                    PrinterMonitorTabPanel tabPanel = (PrinterMonitorTabPanel)ReflectWrapper.
                                                      getObjectValue(className, paramsClass, paramsValue);

                    panel.setOpaque(false);
                    // At NORTH the tab panel keeps its preferred height, and as the panel's only
                    // child it is component 0, which UpdatePanels relies on.
                    panel.add(tabPanel, BorderLayout.NORTH);
                    addTab(dynamicTab);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateContent() {
        UpdatePanels();
    }

    public void UpdatePanels() {
        for(int i = 0; i < getTabsCount(); i++) {
            // Takes component 0 of each tab's panel, which is where the constructor put the tab
            // panel; the instanceof check skips any other kind of component.
            Component comp = getTab(i).getPanel().getComponent(0);
            if (comp instanceof PrinterMonitorTabPanel)
                ((PrinterMonitorTabPanel)comp).UpdatePanel();
        }
    }
}
