package com.obnetia.ibex.ui.plaf;

import com.obnetia.pos.ui.filechooser.plaf.CommonFileChooserUI;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * The file chooser UI of the IB skin ("IBFileChooserUI"), with the texts of the
 * ibex filechooser bundle and the skin's "IBFileChooser." icons.
 */
public class IBFileChooserUI extends CommonFileChooserUI
{
	public static ComponentUI createUI(JComponent c)
	{
		// Used only for JFileChooser; any other component makes the cast throw ClassCastException.
		return new IBFileChooserUI((JFileChooser) c);
	}

	public IBFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
	}

	protected String getBundleName()
	{
		// Same bundle and icon prefix as IBExtendableFileChooserUI.
		return "com.obnetia.ibex.ui.filechooser.lang.FileChooserRes";
	}

	protected String getIconKeyPrefix()
	{
		return "IBFileChooser";
	}
}
