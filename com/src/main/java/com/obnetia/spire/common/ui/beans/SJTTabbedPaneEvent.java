package com.obnetia.spire.common.ui.beans;

import com.obnetia.ibex.ui.jttabbedpane.JTTabbedPaneEvent;

import java.awt.Component;

/**
 * Snapshot of the newly selected tab of an SJTTabbedPane, created when a tab button is clicked.
 */
public class SJTTabbedPaneEvent extends JTTabbedPaneEvent
{
    /**
     * Passes the tab text, its index and its component unchanged to the base event.
     */
    public SJTTabbedPaneEvent(String name, int index, Component c)
    {
        super(name, index, c);
    }
}
