package com.obnetia.ibex.ui.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonExtendableFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The extendable file chooser UI of the IB skin ("ExtFileChooserUI"), with the texts of the
 * ibex filechooser bundle and the skin's "IBFileChooser." icons.
 */
public class IBExtendableFileChooserUI extends CommonExtendableFileChooserUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// Used only for JFileChooser; any other component makes the cast throw ClassCastException.
		return new IBExtendableFileChooserUI((JFileChooser) c);
	}

	public IBExtendableFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		// Both IB file chooser UIs share this bundle and the icon prefix below.
		return "com.obnetia.ibex.ui.filechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		return "IBFileChooser";
	}
}
