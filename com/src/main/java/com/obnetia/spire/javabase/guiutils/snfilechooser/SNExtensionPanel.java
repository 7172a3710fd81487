package com.obnetia.spire.javabase.guiutils.snfilechooser;

import com.obnetia.pos.ui.FCExtensionPanel;

/**
 * Extension panel of the SNExtendableFileChooser, notified about file chooser events.
 */
public interface SNExtensionPanel extends FCExtensionPanel
{
}
