/*
 * Hands out one shared parser for shortcut files: a backslash path separator selects the Windows
 * parser, any other separator the generic one, and each parser is created on first request and
 * then reused.
 */
package com.obnetia.pos.ui;

import java.io.File;

/**
 * The LnkParser serves as a parent class for link to file parsers.
 */
public abstract class LnkParser
{
	static LnkParser windowsLnkParser = null;
	static LnkParser genericLnkParser = null;
	public static final String SHORTCUT_PARSER_CHANGED_PROPERTY = "ShortCutParserChangedProperty";

	public static LnkParser getShortCutParser()
	{
		if (File.separatorChar=='\\')
		{
			if (windowsLnkParser==null)
			{
				windowsLnkParser = new WindowsFolderLnkParser ();
			}
			return windowsLnkParser;
		}
		else
		{
			if (genericLnkParser==null)
			{
				genericLnkParser = new GenericLnkParser ();
			}
			return genericLnkParser;
		}
	}

	/**
	 * Subclasses decide what counts as a link and how its target is resolved.
	 */
	public abstract boolean isLinkFile (File file);
	public abstract File getLinkedToFile (File file);
	public abstract boolean isLinkedFileDirectory (File file);
}
