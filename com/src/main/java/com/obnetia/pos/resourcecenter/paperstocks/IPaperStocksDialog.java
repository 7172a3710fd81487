package com.obnetia.pos.resourcecenter.paperstocks;

import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

/**
 * Contract for a dialog that lets the user pick one paper stock from a set of known stocks.
 */
public interface IPaperStocksDialog
{
	/**
	 * getSelectedPaperStock()
	 * Get the selected paper stock.
	 * return - UPS 
	 */
	public UPS getSelectedPaperStock();
	
	/**
	 * getKnownPaperStocks()
	 * Get the known paper stocks.
	 * return - UPS[] 
	 */
	public UPS[] getKnownPaperStocks();
	/**
	 * setVisible()
	 * Shows or hides the dialog.
	 */
	public void setVisible(boolean b);
	/**
	 * setVisible()
	 * Shows or hides the dialog with the paper stocks of the given server.
	 */
	public void setVisible(String serverName, boolean b);
}
