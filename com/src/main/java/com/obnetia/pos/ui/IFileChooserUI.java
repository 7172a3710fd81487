/*
 * Contract for a file chooser that reports the chosen file name.
 */
package com.obnetia.pos.ui;

public interface IFileChooserUI
{
	public String getFileName();
}
