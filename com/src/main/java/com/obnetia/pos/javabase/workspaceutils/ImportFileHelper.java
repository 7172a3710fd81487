/*
 * Builds the file-type filters for a Swing file chooser from an XML resource on the class path.
 * getFileFiltersIterator loads the document and turns the Families group into FamilyKey entries.
 * It keeps those whose defeature keys all pass and whose show flag holds, looks up each family's
 * extension list in the Types group, and wraps it in an ImportFileFilter labelled from the
 * resource bundle. A TreeMap keyed by FamilyKey returns the filters in numeric order of each
 * family's order attribute. accept replaces the chooser's filters with the all-files filter
 * followed by these.
 */
package com.obnetia.pos.javabase.workspaceutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireworkspace.workspace.ImportFileFilter;

import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class ImportFileHelper
{
    public static final String ATTRIBUTE_NAME = "name";
    public static final String ATTRIBUTE_DISPLAY_STRING = "displayString";
    public static final String ATTRIBUTE_TYPES = "types";
    public static final String ATTRIBUTE_DEFEATURE_NAME = "DefeatureName";
    public static final String ATTRIBUTE_ORDER = "order";
    public static final String ATTRIBUTE_IF_DEFEATURE = "ifDefatureShow";

    public static final String GROUP_FILE_TYPES = "FileTypes";
    public static final String GROUP_FAMILIES = "Families";
    public static final String GROUP_TYPES = "Types";

    private static ImportFileHelper importFileUtil = null;
    private ResourceBundle resourceBundle = null;
    private static String SUPPORTED_TYPES_FILE_NAME = "Resources/ImportFile/SupportedFileTypes.xml";
    private DefeatureDocBean defeatureDocBean = null;
    /**
     * Static and reassigned by every constructor call, so the most recently built helper's bundle
     * labels it for all instances.
     */
    public static ImportFileFilter allFilesFilter = null;

    public ImportFileHelper(ResourceBundle resourceBundle)
    {
				defeatureDocBean = DefeatureDocBean.getInstance();
        this.resourceBundle = resourceBundle;
        allFilesFilter = new ImportFileFilter(null, resourceBundle.getString("All_Files") + "(*.*)");
    }

    protected IDataDoc getSupportedFileTypesDataDoc(String fileName) throws Exception
    {
        IDataDoc dataDoc = null;
        dataDoc = DataDocUtils.loadFromClassPath(fileName);
        return dataDoc;
    }

    protected String[] parseFamilyTypesDataGroup(IDataGroup familyDataGroup, String type) throws Exception
    {
        int i = 0;
        String[] returnsStringArray = null;
        IDataParam dataParam;
        // The child group is named by the family's types attribute. If it is absent this returns
        // null, and addImportFileFilter then returns null, so that family gets no filter.
        IDataGroup dg = familyDataGroup.getIDataGroupByName(type);

        if (dg == null)
            return null;
        // Rewinding makes nextIDataParam start from the first param, even if the group was read
        // before.
        dg.rewind();

        // create returned array

        int paramCount = dg.getIDataParamsCount();
        // One slot per param, filled in document order; for example params ".a" and ".b" give
        // {".a", ".b"}.
        returnsStringArray = new String[paramCount];

        // get first data param

        dataParam = dg.nextIDataParam();

        while (dataParam != null)
        {
        	returnsStringArray[i++] = dataParam.getStringValue();
            dataParam = dg.nextIDataParam();
        }

        return returnsStringArray;
    }

    protected FamilyKey[] parseFamiliesDataGroup(IDataGroup familyDataGroup) throws Exception
    {
    	// An empty array is returned when the group is missing, so the caller's loop runs zero
    	// times.
    	FamilyKey[] keys = new FamilyKey[0];
        String name = "";
        String displayString = "";
        String types = "";
        String defeatureKey = "";
        String order = "";
        int i = 0;
        
        if (familyDataGroup == null)
        	return keys;

        // One slot per child group, and each child becomes one key; attributes are passed through
        // exactly as getAttribute returns them.
        keys = new FamilyKey[familyDataGroup.getIDataGroupsCount()];

        familyDataGroup.rewind();

        IDataGroup familyItemDataGroup = familyDataGroup.nextIDataGroup();

        while (familyItemDataGroup != null)
        {
            name = familyItemDataGroup.getAttribute(ATTRIBUTE_NAME);
    		displayString = familyItemDataGroup.getAttribute(ATTRIBUTE_DISPLAY_STRING);
    		types = familyItemDataGroup.getAttribute(ATTRIBUTE_TYPES);
    		defeatureKey = familyItemDataGroup.getAttribute(ATTRIBUTE_DEFEATURE_NAME);
    		order = familyItemDataGroup.getAttribute(ATTRIBUTE_ORDER);
    		String ifDefatureShow = familyItemDataGroup.getAttribute(ATTRIBUTE_IF_DEFEATURE);
            FamilyKey fk = new FamilyKey(name, displayString, types, defeatureKey, order, ifDefatureShow);
            keys[i++] = fk;
            familyItemDataGroup = familyDataGroup.nextIDataGroup();
        }

        return keys;
    }

    protected ImportFileFilter addImportFileFilter(FamilyKey familyKey, String[] types)
    {
        if (familyKey == null || types == null)
            return null;
        
        StringBuffer typesSB = new StringBuffer();
        typesSB.append("( ");
        // Builds the pattern list: types {".a", ".b"} give "( *.a, *.b ) ".
        for (int i = 0; i < types.length; i++)
        {
            typesSB.append("*" + types[i]);
            if (i < types.length - 1)
            	typesSB.append(", ");
        }
        typesSB.append(" ) ");
 
        // displayString is used as a resource-bundle key, and the looked-up text is followed by
        // the pattern list.
        ImportFileFilter importFileFilter = new ImportFileFilter(types, resourceBundle.getString(familyKey.displayString) + typesSB.toString());
        return importFileFilter;
    }
	
    protected boolean getDefeaureParam(String key)
    {
    	// Without a defeature bean every key counts as off.
    	return (defeatureDocBean != null) && defeatureDocBean.getParameter(key);
    }

    protected boolean shouldShow(FamilyKey familyKey)
    {
    	boolean retVal = true;
    	String key = null;
    	
    	if (familyKey.getDefeatureKey() == null)
    		return true;

    	// Keys are comma-separated and not trimmed, so a space after a comma becomes part of the
    	// key. Every key must be on, and evaluation stops asking the bean once one is off.
    	String[] defeatureKeys = familyKey.getDefeatureKey().split(",");
    	for (int i = 0; i < defeatureKeys.length; i++)
    	{
    		key = defeatureKeys[i];
        	retVal = retVal && getDefeaureParam(key);
    	}
    	
    	// The family's own show flag decides only when all keys pass; a null defeature key returns
    	// true earlier and ignores that flag.
    	if (retVal)
    	{
    		return familyKey.getIfDefeatureShow();
    	}
    	else
    	{
    		return false;
    	}
    }

    public void accept(JFileChooser fileChooser) throws Exception 
    {
        // getChoosableFileFilters returns an array, so removing filters inside the loop does not
        // disturb the indexing. Clearing first keeps repeated calls from stacking filters.
        FileFilter[] fileFilters = fileChooser.getChoosableFileFilters();
        for(int j = 0, n = fileFilters.length; j < n; j++)
        {
            FileFilter fileFilter = fileFilters[j];
            fileChooser.removeChoosableFileFilter(fileFilter);
        }
        // Added before the family filters, so it is listed first.
        fileChooser.addChoosableFileFilter(allFilesFilter);
        Iterator iterator = getFileFiltersIterator();
        
        if (iterator == null)
        	return;
        
        while (iterator.hasNext())
        {
            Object object = iterator.next();
            fileChooser.addChoosableFileFilter((FileFilter)object);
        }
    }

    protected Iterator getFileFiltersIterator() throws Exception 
    {
		FamilyKey[] familiesGroups = null;
		String type = null;
		String[] types = null;

		// Keys are ordered by FamilyKey.compareTo, i.e. by numeric order. Two families with equal
		// order, or both unparsable (0), share one key, and the later filter replaces the earlier.
		Map fileFilterMap = new TreeMap();
		ImportFileFilter importFileFilter = null;
		IDataDoc dataDoc = getSupportedFileTypesDataDoc(SUPPORTED_TYPES_FILE_NAME);
		IDataGroup gr = dataDoc.getBody();
		IDataGroup fileTypesGroup = gr.GetGroupByRelPath(GROUP_FILE_TYPES);
		IDataGroup familiesDataGroup = fileTypesGroup.GetGroupByRelPath(GROUP_FAMILIES);
		familiesGroups = parseFamiliesDataGroup(familiesDataGroup);

		IDataGroup typeGroup = fileTypesGroup.GetGroupByRelPath(GROUP_TYPES);

		for (int i = 0; i < familiesGroups.length; i++)
		{
			if (shouldShow(familiesGroups[i]))
			{
				type = familiesGroups[i].getTypes();
				types = parseFamilyTypesDataGroup(typeGroup, type);
				importFileFilter = addImportFileFilter(familiesGroups[i], types);
				if (importFileFilter != null)
					fileFilterMap.put(familiesGroups[i], importFileFilter);
			}
		}

		if (dataDoc == null)
			throw new Exception();

		// The values come out in ascending key order.
		return fileFilterMap.values().iterator();
    }
}
