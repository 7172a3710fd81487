package com.obnetia.spire.common.ui.beans;

/**
 * Receives a notification when the user clicks a tab button of an SJTTabbedPane.
 */
public interface SJTTabbedPaneListener
{
    /**
     * Not called for setSelectedIndex or arrow-key changes, only for clicks on a button.
     */
    public void activePaneChanged(SJTTabbedPaneEvent event);
}
