package com.obnetia.pos.ui.filechooser;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

/**
 * File filter of the text (tab delimited) files: folders and the files ending in ".txt".
 */
public class TxtFileFilter extends FileFilter {

	private static final String EXTENSION = ".txt";

	public boolean accept(File f) {
		if (f == null) {
			return false;
		}
		// Folders are accepted so the user can browse into them; the name is lowercased, so ".TXT"
		// matches too.
		return f.isDirectory() || f.getName().toLowerCase().endsWith(EXTENSION);
	}

	public String getDescription() {
		ResourceBundle res = ResourceBundle.getBundle(
			"com.obnetia.pos.ui.filechooser.lang.CommonFileChooserRes", Locale.getDefault());
		return res.getString("TxtFile");
	}
}
