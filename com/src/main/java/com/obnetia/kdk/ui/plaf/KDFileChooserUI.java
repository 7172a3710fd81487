package com.obnetia.kdk.ui.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The file chooser UI of the KD skin ("KDFileChooserUI"), with the texts of the
 * kdk filechooser bundle and the skin's "KDFileChooser." icons.
 */
public class KDFileChooserUI extends CommonFileChooserUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// One UI per chooser, bound to it at creation; c must be a JFileChooser.
		return new KDFileChooserUI((JFileChooser) c);
	}

	public KDFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		// Shared with KDExtendableFileChooserUI.
		return "com.obnetia.kdk.ui.filechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		return "KDFileChooser";
	}
}
