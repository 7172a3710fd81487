package com.obnetia.spire.javabase.guiutils.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The file chooser UI of the Spire skin ("SNFileChooserUI"), with the texts of the
 * snfilechooser bundle and the skin's "SNFileChooser." icons.
 */
public class SNFileChooserUI extends CommonFileChooserUI
{
	/**
	 * The look and feel calls this factory for the SNFileChooserUI ID. Any component other than a
	 * JFileChooser throws ClassCastException.
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new SNFileChooserUI((JFileChooser) c);
	}

	public SNFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		return "com.obnetia.spire.javabase.guiutils.snfilechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		return "SNFileChooser";
	}
}
