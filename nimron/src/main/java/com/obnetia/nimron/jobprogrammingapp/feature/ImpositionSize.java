/*
 * Keeps the base imposition size feature but hides its paper set and preview button.
 */
package com.obnetia.nimron.jobprogrammingapp.feature;

public class ImpositionSize extends com.obnetia.pos.jobprogrammingapp.feature.ImpositionSize {
	static {
		m_isPaperSetShown = false;
	}
	
	protected boolean showPreviewButton() {
		return false;
	}

}
