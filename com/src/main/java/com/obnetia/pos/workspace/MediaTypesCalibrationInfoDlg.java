package com.obnetia.pos.workspace;

import javax.swing.JDialog;

/**
 * MediaTypesCalibrationInfoDlg presents detailed information for calibration status of all
 * paper media types.
 */

public class MediaTypesCalibrationInfoDlg extends JDialog
{

	/**
	 * Has no effect.
	 */
	public void activate()
	{
	}
}
