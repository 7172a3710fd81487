/*
 * Link parser that treats no file as a link: every query answers false or null.
 */
package com.obnetia.pos.ui;

import java.io.File;

class GenericLnkParser extends LnkParser
{
	public boolean isLinkFile(File f)
	{
		return false;
	}

	public File getLinkedToFile(File f)
	{
		return null;
	}

	public boolean isLinkedFileDirectory(File f)
	{
		return false;
	}
}
