/*
 * Static helpers around the DataDoc API: they load documents through the shared DataDocFactory,
 * copy parameters between a data group and a Map, create and clone groups, merge one group tree
 * into another, and retry file loads and saves with file locking. The load helpers return null
 * instead of a document whenever the load reports failure. replaceParatialGroup walks a source
 * group's parameters, attributes and child groups into a target group. It recurses into child
 * groups whose names exist on both sides, pairing them by position.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

//==============================================================================
//	DataDocUtils class definition
//==============================================================================
public class DataDocUtils
{
	public static IDataDoc loadFromClassPath(String fileName) throws Exception
	{
		// A null or empty name gives null without touching the factory.
		if(fileName == null || fileName.length() == 0)
			return null;
		// A parser configuration failure from getInstance goes to the caller.
		IDataDocFactory factory = DataDocFactory.getInstance();
		IDataDoc doc = factory.createDataDoc();
		// fromClassPath's result decides between returning the filled document and returning null.
		return doc.fromClassPath(fileName) ? doc : null;
	}
//==============================================================================
	public static IDataDoc loadFromClassPathNoEncription(String fileName)
		throws Exception
	{
		// This is the same load as loadFromClassPath.
		return loadFromClassPath(fileName);
	}
//==============================================================================
	public static IDataDoc loadFromFile(String fileName) throws Exception
	{
		return loadFromFile(fileName, null);
	}
//==============================================================================
	public static IDataDoc loadFromFile(String fileName, String encoding)
		throws Exception
	{
		IDataDocFactory factory = DataDocFactory.getInstance();
		IDataDoc doc = factory.createDataDoc();
		// false turns file locking off; the encoding is passed on unchanged and may be null.
		return doc.fromFile(fileName, false, encoding) ? doc : null;
	}
//==============================================================================
	public static HashMap convertToHash(IDataGroup group)
	{
		// A new map is made on every call; a null group gives an empty map.
		HashMap map = new HashMap();
		addToHash(group, map);
		return map;
	}
//==============================================================================
	public static void addToHash(IDataGroup group, Map map)
	{

		if(group == null)
			return;
		// Rewinding makes iteration start at the first parameter; a later parameter with the same
		// name overwrites an earlier one in the map.
		group.rewind();
		for(IDataParam param = group.nextIDataParam(); param != null;
			param = group.nextIDataParam())
		{
			map.put(param.getName(), param.getObjectValue());
		}
	}
public static void fillDataGroup(IDataGroup group, Map map)
{
    if(group != null && map!= null){
        // Keys become parameter names through toString; entries with a null value are skipped by
        // addParameter.
        Iterator keyIterator = map.keySet().iterator();
        while(keyIterator.hasNext()){
            Object key = keyIterator.next();
            Object value = map.get(key);
            addIDataParam(group, key.toString(), value);
        }
    }
}
//==============================================================================
//	Gets the parameter value
//==============================================================================
	public static Object getParameterValue(IDataParam param)
		{
			return param.getObjectValue();
		}
//==============================================================================
//	Sets the parameter value
//==============================================================================
	public static void setParameterValue(Object value, IDataParam param)
		{
			param.setObjectValue(value);
		}
//==============================================================================
//	Adds a parameter to IDataGroup
//==============================================================================
	public static IDataParam addIDataParam(IDataGroup group,
											 				   String     paramName,
											 				   Object     value)
	{
		return addParameter(group, paramName, value);
	}
//==============================================================================
//	Adds a parameter to IDataGroup
//==============================================================================
	public static IDataParam addParameter(IDataGroup group,
											 				  String     paramName,
											 				  Object     value)
	{
		IDataParam param = null;
		// A null value or null group gives null and adds nothing.
		if((value == null) || (group == null))
			return param;
		// The parameter is created with an empty value and then set to the given object.
		param = group.addIDataParam(paramName, "");
		param.setObjectValue(value);
		return param;
	}
//==============================================================================
//	Creates a clone from a given IDataGroup
//==============================================================================
	public static IDataGroup cloneIDataGroup(IDataGroup group)
		throws ParserConfigurationException
	{
		// The clone refers to the same parent group and owning document as the source;
		// copyContentFrom then fills in its content.
		IDataGroup   resIDataGroup = new DataGroup(group.getParentGroup(),
			group.getOwnedDoc());
		resIDataGroup.copyContentFrom(group);
		return resIDataGroup;
	}
//==============================================================================
//	Creates a new IDataGroup
//==============================================================================
	public static IDataGroup createIDataGroup(String name, String groupType)
		throws ParserConfigurationException
	{
		// The new group stands alone, with no parent and no owning document.
		IDataGroup   resIDataGroup = new DataGroup(null, null);
		resIDataGroup.setGroupType(groupType);
		resIDataGroup.setName(name);
		return resIDataGroup;
	}
//==============================================================================
//	replaces / modifies partial IDataGroups removing the ones that do not
//	exist in the new IDataGroup, besides the
//  unique groups
//==============================================================================
	public static void replaceParatialGroup(boolean       addParameter,
							   								  IDataGroup   group,
							   								  IDataGroup   bodyGroup)
	{
		// handles the parameters
		group.rewind();
		// Each source parameter either overwrites the matching value in the target (addParameter
		// false) or is added to the target as a copy (true).
		for(IDataParam currentParam = group.nextIDataParam();
			currentParam != null;
			currentParam = group.nextIDataParam())
		{
			if(!addParameter)
				bodyGroup.setIDataParamValue(currentParam);
			else
				bodyGroup.addByCopy(currentParam);
		}
		// handles the attributes
		Hashtable hash = group.getAttributes();
		// Source attributes overwrite target attributes with the same key; attributes that only
		// the target has are kept.
		Enumeration keys = hash.keys();
		while(keys.hasMoreElements())
		{
			String key = (String)keys.nextElement();
			bodyGroup.setAttribute(key, (String)hash.get(key));
		}
		// handles the replacement of multiple groups if any
		Vector groupNamesVector = new Vector();
		group.rewind();
		// In this first pass, a child group whose name the target lacks is copied in, and a name
		// found on both sides is recorded once for the second pass.
		for(IDataGroup currentGroup = group.nextIDataGroup();
			currentGroup != null;
			currentGroup = group.nextIDataGroup())
		{
			String gName = currentGroup.getName();
			if(!groupNamesVector.contains(gName))
			{
				IDataGroup currentGroupBody = bodyGroup.
												getIDataGroupByName(gName);
				if(currentGroupBody == null)
				{
					bodyGroup.addByCopy(currentGroup);
				}
				else
				{
					groupNamesVector.add(gName);
				}
			}
		}
		// now rules the rest of the groups
		Enumeration groupNameElements = groupNamesVector.elements();
		while(groupNameElements.hasMoreElements())
		{
			String groupName = (String)groupNameElements.nextElement();
			// The name rule selects every same-named child group on each side, in order.
			ISelectRule rule = new SelectRule();
			rule.setRule(groupName);
			Vector newGroups = group.selectIDataGroups(rule);
			Vector currentGroups = bodyGroup.selectIDataGroups(rule);
			Enumeration newGroupEnum = newGroups.elements();
			Enumeration currentGroupEnum = currentGroups.elements();
			// Groups are paired by position and each pair is merged recursively; for example,
			// three source "Item" groups against two target ones merge two pairs and then move the
			// third source group in.
			while(newGroupEnum.hasMoreElements() &&
				  currentGroupEnum.hasMoreElements())
			{
				IDataGroup groupNew = (IDataGroup)newGroupEnum.nextElement();
				IDataGroup groupCurrent =
									(IDataGroup)currentGroupEnum.nextElement();
				replaceParatialGroup(addParameter, groupNew, groupCurrent);
			}
			// remaining current groups without a new counterpart are deleted
			while(currentGroupEnum.hasMoreElements())
			{
				// For example, one source group against three target groups merges the first pair
				// and deletes the last two target groups.
				bodyGroup.deleteIDataGroup(
									(IDataGroup)currentGroupEnum.nextElement());
			}
			// remaining new groups are moved into the body group
			while(newGroupEnum.hasMoreElements())
			{
				bodyGroup.addByMove((IDataGroup)newGroupEnum.nextElement());
			}

		}
	}
//==============================================================================
	public static IDataDoc loadFromFileWithFileLocking(String  fullFileName,
   												                int     nTries,
   												                long    delayInterval)
   		throws ParserConfigurationException
	{
		IDataDocFactory factory = DataDocFactory.getInstance();
		IDataDoc doc = factory.createDataDoc();

		boolean   res  = false;
		try
		{
			do
			{
				// Each attempt reads with file locking on and no explicit encoding.
				res = doc.fromFile(fullFileName, true, null);

				if(!res)
				{
					// nTries counts all attempts: with nTries 3, a failing load runs three times
					// with two sleeps; nTries 0 or 1 gives a single attempt and no sleep.
					if (--nTries > 0)
					{
						Thread.sleep(delayInterval);
					}
				}
			}
			while (!res && (nTries > 0));
		}
		catch (InterruptedException ex)
		{
		  // An interrupted sleep ends the retries, and the result of the last finished attempt is
		  // kept.
		  ex.printStackTrace();
		}
		// Null is returned only when no attempt succeeded.
		return res ? doc : null;
	}
//==============================================================================
	public static boolean saveToFileWithFileLocking(IDataDoc  dataDoc,
					  							 				  String    fullFileName,
					  							 				  int       nTries,
					  							 				  long      delayInterval)
	{
		boolean  result = false;
		// A missing document or file name gives false without any attempt.
		if(     dataDoc == null
			   || fullFileName == null
			   || fullFileName.length() == 0)
			{
				return result;
			}
		try
		{
			do
			{
				// Retries are counted as in loadFromFileWithFileLocking: nTries is the total
				// number of attempts, with a sleep only between them.
				result = dataDoc.toFile(fullFileName, true, null);

				if (!result)
				{
					if (--nTries > 0)
						Thread.sleep(delayInterval);
				}
			}
			while (!result && (nTries > 0));
		}
		catch (InterruptedException ex)
		{
			ex.printStackTrace();
		}
		return result;
	}
}
