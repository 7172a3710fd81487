package com.obnetia.pos.utilities.resourcebundle;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle whose contents are public, so they can be merged
 * into a BaseResourceBundle.
 */
public abstract class ExtResourceBundle extends ListResourceBundle {
 
	/**
	 * Extends ListResourceBundle and redeclares getContents as public so BaseResourceBundle can
	 * read the raw pairs.
	 */
	public ExtResourceBundle() {
		super();
	}

    /**
     * Returns an array of the key-value pairs in this resource bundle.
     * @return an array of Ojbject-Object pairs in default locale.
     */
	public abstract Object[][] getContents();
}
