package com.obnetia.spire.javabase.guiutils.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The extendable file chooser UI of the Spire skin ("ExtFileChooserUI"), with the texts of the
 * snfilechooser bundle and the skin's "SNFileChooser." icons.
 */
public class SNExtendableFileChooserUI extends CommonExtendableFileChooserUI
{
	/**
	 * The look and feel calls this factory for this UI. A component that is not a JFileChooser
	 * fails the cast with ClassCastException.
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new SNExtendableFileChooserUI((JFileChooser) c);
	}

	public SNExtendableFileChooserUI(JFileChooser filechooser)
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
