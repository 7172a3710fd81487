package com.obnetia.pos.previewdata.docobjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

/**
* Brightness and contrast info; currently writes nothing.
*/

public class BrightnessContrastInfo {
	
	/**
	 * Always returns false and adds nothing.
	 */
	public boolean addToIDataGroup(IDataGroup idg) { return false; }

}
