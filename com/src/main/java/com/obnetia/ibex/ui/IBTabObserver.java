package com.obnetia.ibex.ui;

/**
 * Interface, that notifies about index of new tab when tab changed.
 */
public interface IBTabObserver {

	/**
	 * Called when new tab selected.
	 * @param	selectedIndex	index of the newly selected tab
	 */
	public void tabSelected( int selectedIndex );
}
