package com.obnetia.pos.ui;

import java.io.File;

/**
 * Extension panel that is notified about file chooser events.
 */

public interface FCExtensionPanel
{
	/**
	 * Called with the files currently selected in the chooser.
	 */
	public abstract void fileSelected( final File[] files );
	public abstract void selectionCleared();
	public abstract void folderSelected(File[] folders);
	public abstract void fileChoosed(File file);
	public abstract void approveOptionChoosed();
	/**
	 * Called as the chooser is being shown.
	 */
	public abstract void onShowing();
}
