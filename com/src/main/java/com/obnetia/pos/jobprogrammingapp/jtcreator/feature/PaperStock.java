/*
 * Subclass constructor, run after the base constructor: hides the inherited interleave paper set
 * select button when the inherited shown flag is true.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator.feature;

public class PaperStock extends com.obnetia.pos.jobprogrammingapp.feature.PaperStock
{
	public PaperStock()
	{
		if (m_isInterleavePaperSetShown)
		{
			m_InterleavePaperSetSelectBtn.setVisible(false);
		}
	}

}
