/*
 * Callbacks a file-chooser side panel receives on selection, clearing, approval and showing.
 */
package com.obnetia.dfl.ui.filechooser;

import java.io.File;

public interface ExtensionPanel
{
	public void fileSelected(File[] files);
	public void selectionCleared();
	public void folderSelected(File[] folders);
	public void fileChoosed(File file);
	public void approveOptionChoosed();

	public void onShowing();
}
