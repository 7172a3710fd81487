/*
 * Contract for a tabbed pane UI that can make tabs fill free space.
 */
package com.obnetia.pos.ui;

public interface ITabbedPaneUI
{
	public void setFillAllFreeSpace(boolean fill);
}
