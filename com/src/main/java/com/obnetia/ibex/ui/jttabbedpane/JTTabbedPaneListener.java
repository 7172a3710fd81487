/*
 * Callback invoked when a tab button click changes the shown tab.
 */
package com.obnetia.ibex.ui.jttabbedpane;

public interface JTTabbedPaneListener
{
    public void activePaneChanged(JTTabbedPaneEvent event);
}
