package com.obnetia.dfl.ui.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The file chooser UI of the DF skin ("DFFileChooserUI"), with the texts of the
 * dfl filechooser bundle and the skin's "DFFileChooser." icons.
 */
public class DFFileChooserUI extends CommonFileChooserUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// Only JFileChooser components can use this UI; any other component fails the cast.
		return new DFFileChooserUI((JFileChooser) c);
	}

	public DFFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		// Matches DFExtendableFileChooserUI, so both choosers share texts and icons.
		return "com.obnetia.dfl.ui.filechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		return "DFFileChooser";
	}
}
