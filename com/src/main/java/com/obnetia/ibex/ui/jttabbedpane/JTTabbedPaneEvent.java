/*
 * Carries the text, index and component of a tab chosen by clicking its button. The tabbed pane's
 * click handler creates it, and each listener receives it; there are no setters.
 */
package com.obnetia.ibex.ui.jttabbedpane;

import java.awt.Component;

public class JTTabbedPaneEvent
{
    private int selectedIndex;
    private String tabeName;
    private Component selectedComponent;
    
    public JTTabbedPaneEvent(String name, int index, Component c)
    {
        this.selectedIndex = index;
        this.tabeName = name;
        this.selectedComponent = c;
    }
    
    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public String getTabeName()
    {
        return tabeName;
    }
    
    public Component getSelectedComponent()
    {
        return selectedComponent;
    }
}
