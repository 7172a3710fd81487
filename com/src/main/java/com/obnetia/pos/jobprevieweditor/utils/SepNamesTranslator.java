/*
 * Translates separation names between their internal and display forms using two mutually inverse
 * maps, filled once when the class loads from an XML mapping on the classpath. Each parameter of
 * the SeparationsMapping group supplies an internal name (its parameter name) and a display name
 * (its DISPLAY_NAME attribute). Both lookups are static, fall back to the name they were given,
 * and print a message when no mapping exists.
 */
package com.obnetia.pos.jobprevieweditor.utils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.util.Hashtable;

public class SepNamesTranslator
{
	// Singleton
	private static SepNamesTranslator instance = new SepNamesTranslator();

	/**
	 * When two entries share a display name, the later one overwrites the reverse mapping, so the
	 * two maps are then no longer exact inverses.
	 */
	private static Hashtable mapInternalToDisplay = new Hashtable();

	private static Hashtable mapDisplayToInternal = new Hashtable();

	private static String SEPARATIONS_MAPPING_FILE_NAME = "Resources/JobPreview/SepNamesMapping.xml";
	//    
	// c'tor
	//
	public SepNamesTranslator()
	{
	}

	//-------------------------------------------------------------------------------------
	//	static
	//-------------------------------------------------------------------------------------
	static
	{
		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();
			IDataDoc doc = factory.createDataDoc();

			// The path is resolved on the classpath, not the working directory.
			doc.fromClassPath(SEPARATIONS_MAPPING_FILE_NAME);

			IDataGroup bodyGroup = doc.getBody();
			IDataGroup separationsMappingGroup = bodyGroup.getIDataGroupByName("SeparationsMapping");

			// Without this group both maps stay empty and every lookup falls back to its input.
			if (separationsMappingGroup != null)
			{
				// Rewind resets the group's cursor so nextIDataParam starts from the first
				// parameter.
				separationsMappingGroup.rewind();
				IDataParam sep_param = separationsMappingGroup.nextIDataParam();

				while (sep_param != null)
				{
					String internal_name = sep_param.getName();
					// If this attribute comes back null, Hashtable.put throws
					// NullPointerException, the catch below prints it, and later entries are not
					// loaded.
					String display_name = sep_param.getAttribute("DISPLAY_NAME");

					mapInternalToDisplay.put(internal_name, display_name);
					mapDisplayToInternal.put(display_name, internal_name);

					sep_param = separationsMappingGroup.nextIDataParam();
				}
			}
		}
		catch (Exception ex)
		{
			// A failure partway leaves the maps holding only the entries read before it.
			ex.printStackTrace();
		}
	}

	//----------------------------------------------------------------------------- 
	// getInstance()
	//-----------------------------------------------------------------------------
	public static SepNamesTranslator getInstance()
	{
		return instance;
	}
	//---------------------------------------------------------------------------------
	// getDisplayName(String internalName)
	//---------------------------------------------------------------------------------
	public static String getDisplayName(String internalName)
	{
		Object displayName = mapInternalToDisplay.get(internalName);

		// Example: an unmapped "Spot1" is returned unchanged as "Spot1" after a console message.
		if (displayName == null)
		{
			displayName = internalName;

			System.out.println("---> display name for " + internalName
				+ " not found: internal name will be used.");
		}

		return (String) displayName;
	}

	//---------------------------------------------------------------------------------
	// getInternalName(String displayName)
	//---------------------------------------------------------------------------------
	public static String getInternalName(String displayName)
	{
		Object internalName = mapDisplayToInternal.get(displayName);

		if (internalName == null)
		{
			internalName = displayName;

			System.out.println("---> internal name for " + displayName
				+ " not found: internal name will be used.");
		}

		return (String) internalName;
	}
}
