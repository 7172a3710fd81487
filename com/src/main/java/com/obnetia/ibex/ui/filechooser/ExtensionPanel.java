/*
 * Callbacks a file chooser sends to an attached side panel about selection changes, chosen files,
 * approval and dialog showing.
 */
package com.obnetia.ibex.ui.filechooser;

import java.io.File;

public interface ExtensionPanel {
	public void fileSelected(File[] file);
	public void selectionCleared();
	public void folderSelected(File[] file);
	public void fileChoosed(File file);
	public void approveOptionChoosed();
	public void onShowing();
}
