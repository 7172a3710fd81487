package com.obnetia.pos.ui;

import java.awt.Dimension;

public interface ICustomPaperDialog
{
	/**
	* returns the selected orientation
	*/
	public int getSelectedOrientation();

	/**
	* returns the selected size object
	* */
	public Dimension getSelectedSize();
	  /**
	   * shows the dialog
	   * @param isPortraitCold <b>true</b> if the current orientation
	   *              is portrait
	   */
	public int showDialog( boolean isPortraitCold, final float hormax, final float vermax, final boolean is_me );

}
