/*
 * Finds a group or parameter two levels below a parent group: first the child group named
 * rootPath, then inside it the item named paramName whose attributes match the attributes table.
 */
package com.obnetia.spire.javabase.datasource;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.Hashtable;

public class JTElement
{
    public Hashtable attributes = new Hashtable();
	public String rootPath;
	public String paramName;
	public String selectRule;
	public String appKey;

    public IDataGroup selectIDataGroup(IDataGroup parentGroup)
    {
        IDataGroup ret = null;

        // parentGroup must be non-null; a missing rootPath group gives null.
        IDataGroup g = parentGroup.getIDataGroupByName(rootPath);
        if (g != null)
        {
            ret = g.getIDataGroupByName(paramName, attributes);
		}
        return ret;
    }

    public IDataParam selectIDataParam(IDataGroup parentGroup)
    {
        IDataParam ret = null;

        IDataGroup g = parentGroup.getIDataGroupByName(rootPath);
        if (g != null)
        {
            ret = g.getIDataParamByName(paramName, attributes);
        }
        return ret;
    }

}
