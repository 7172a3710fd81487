package com.obnetia.kdk.ui.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The extendable file chooser UI of the KD skin ("ExtFileChooserUI"), with the texts of the
 * kdk filechooser bundle and the skin's "KDFileChooser." icons.
 */
public class KDExtendableFileChooserUI extends CommonExtendableFileChooserUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// Each chooser gets its own UI bound to it; c must be a JFileChooser.
		return new KDExtendableFileChooserUI((JFileChooser) c);
	}

	public KDExtendableFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		// Same bundle as KDFileChooserUI, so both choosers show the same texts.
		return "com.obnetia.kdk.ui.filechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		// Same icon prefix as KDFileChooserUI.
		return "KDFileChooser";
	}
}
