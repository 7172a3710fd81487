package com.obnetia.spire.common.ui.tabbedpane;

/**
 * The former name of SNTabbedPane, kept for the callers that still use it.
 */
public class STabbedPane extends SNTabbedPane
{
	public STabbedPane(int mode, int tabMode, boolean showControlButton)
	{
		// Adds nothing to SNTabbedPane; all behaviour lives in the superclass.
		super(mode, tabMode, showControlButton);
	}
}
