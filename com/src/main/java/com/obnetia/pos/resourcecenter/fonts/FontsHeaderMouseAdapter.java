/*
 * Mouse adapter for the font table header that keeps the FontTable it was built for and its own
 * FontsComparator.
 */
package com.obnetia.pos.resourcecenter.fonts;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FontsHeaderMouseAdapter
    extends MouseAdapter {
  // Define a table header mouse adapter
  private FontTable m_STable=null;
  private FontsComparator comparator = new FontsComparator();

	public FontsHeaderMouseAdapter(final FontTable ST)
	{
		super();
		m_STable=ST;
	}

  public void mouseClicked(MouseEvent e) {
  }

}
