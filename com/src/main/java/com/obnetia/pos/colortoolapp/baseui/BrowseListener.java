package com.obnetia.pos.colortoolapp.baseui;

import java.io.File;

/**
 * Like as ActionListener, but holds the reference to the selected file.
 */
public interface BrowseListener{
/**
 * Like as the event callback
 * @param file File
 */
	void fileSelected(File file);
}
