package com.obnetia.dfl.ui.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The extendable file chooser UI of the DF skin ("ExtFileChooserUI"), with the texts of the
 * dfl filechooser bundle and the skin's "DFFileChooser." icons.
 */
public class DFExtendableFileChooserUI extends CommonExtendableFileChooserUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// Only JFileChooser components can use this UI; any other component fails the cast.
		return new DFExtendableFileChooserUI((JFileChooser) c);
	}

	public DFExtendableFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		// The same bundle and icon prefix as DFFileChooserUI, so both choosers show the same texts
		// and icons.
		return "com.obnetia.dfl.ui.filechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		return "DFFileChooser";
	}
}
