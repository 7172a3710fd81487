/*
 * Base for typed wrappers over an IDataGroup: a subclass is bound to a group whose group type maps
 * to its class name. Typed getters and setters read and write named params of that group. Static
 * factories turn a group type into a class name, first through a properties repository loaded once
 * at class load and otherwise by prefixing the type with OBJECTS_PACKAGE. They then build the
 * object with its public no-argument constructor and hand it the group through initData. Failures
 * in lookups, factories and param access are swallowed and come back as null or false.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.utils.Utils;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * this abstract class for all complex objects
 */
 
public abstract class ComplexObject implements Serializable
{
	/**
	 * Prefix for default class names; for the group type "FinisherDestination" it gives the full
	 * name of that class in this package.
	 */
	protected static String OBJECTS_PACKAGE = "com.obnetia.spire.javabase.datasource.DataDocObjects."; 

	/**
	 * Backing group for all param access; it is null until initData or the copy constructor sets
	 * it, and it is reset to null when type validation fails.
	 */
	protected IDataGroup m_sourceGroup;

	protected static String translate(String key)
	{
		String res="";
		try
		{
			// With no bundle loaded the result stays an empty string; when the lookup throws, as
			// for a missing key, the key itself is returned.
			if(m_resourceBundle!=null) res=m_resourceBundle.getString(key);
		}
		catch(Exception e){res=key;}
        return res;
	}

	/**
	 * Set by the static initializer for the default locale, or left null if loading fails.
	 */
	static ResourceBundle m_resourceBundle;
    public ComplexObject(){}

    /**
     * this constructor can be used only for an object that is not already initialized
     * it makes copy of data component only
     */
	public ComplexObject(ComplexObject obj){
		if(obj==null)return;
		// Copies only when the argument has the same runtime class and a group; a clone failure is
		// ignored and leaves this object without a group.
		if(obj.getClass().equals(getClass())&&obj.m_sourceGroup!=null)
			try{ m_sourceGroup=DataDocUtils.cloneIDataGroup(obj.m_sourceGroup);
			}catch(Exception e){
			}
	}

	public void initData(IDataGroup sourceGroup) throws ComplexObjException{
		m_sourceGroup=sourceGroup;
		// Runs after the assignment because the check reads the group type; on a mismatch it
		// clears the group and throws.
		isValidType();
	}

	public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException{
		// The fastInit flag is not used here; this overload only delegates.
		initData(sourceGroup);
	}

  	/**
	*	this method create new IDataGroup as new document
	**/
	public void initData(String name) throws ParserConfigurationException{
		String className=getClass().getName();
		// The group type is the simple class name: for a.b.DestinationProfileInfo the last dot is
		// found and DestinationProfileInfo is kept; with no dot idx is -1 and the whole name is
		// kept.
		int idx=className.lastIndexOf('.');
		className=className.substring(idx+1);
		m_sourceGroup=DataDocUtils.createIDataGroup(name,className);
	}

	public IDataGroup toIDataGroup(){ return m_sourceGroup; }

	public boolean equals(Object obj){
		boolean result = false;
		if (obj != null && obj instanceof ComplexObject) {
			ComplexObject info = (ComplexObject)obj;
			// Equality compares the string forms of the two groups, so it is false whenever either
			// side has no group.
			if (m_sourceGroup != null && info.toIDataGroup()!= null) {
				String currStr = m_sourceGroup.toString();
				result = currStr.equals(info.toIDataGroup().toString());
			}
		}
		return result;
	}

	protected void isValidType() throws ComplexObjException{
		String className=getClass().getName(),
		groupType=m_sourceGroup.getGroupType();
		// Accepts either the class mapped in the repository or the default package-prefixed name,
		// so a subclass still validates when the repository maps its type elsewhere.
		String expectedName = getDocObjClassName(groupType);
		String defName = getDocObjDefaultClassName(groupType);
		if (!className.equals(expectedName) &&
			!className.equals(defName))
		{
			m_sourceGroup=null;
			throw new ComplexObjException (className, groupType);
		}
	}

 /*	функции для работы с локальными параметрами */

	// paramName should be exactly as name in XML
	public String getStringParam(String paramName) {
		String result = null;
		try {
			// Any exception, including one from a null backing group, yields null, the same as a
			// missing param.
			IDataParam param = m_sourceGroup.getIDataParamByName(paramName);
			if(null != param){
				result = param.getStringValue();
			}
		} catch(Exception e){
			result = null;
		}
		return result;
	}

	public void setStringParam(String paramName, String value) {
		setParamValue(paramName, value);
	}

	public Integer getIntParam(String paramName) {
		Integer result = null;
		try {
			IDataParam param = m_sourceGroup.getIDataParamByName(paramName);
			if(null != param){
				// Returns null rather than a default when the param is missing, so callers can
				// tell an absent value from zero.
				result = new Integer(param.getIntValue());
			}
		} catch(Exception e){}
		return result;
	}

	public void setIntParam(String paramName, Integer value) {
		setParamValue(paramName, value);
	}

	protected boolean setParamValue(String paramName, Object value) {
		boolean bRes=false;
		try
		{
			// The old param is deleted first, so a null value only removes it, and a failure while
			// adding leaves the param removed and returns false.
			m_sourceGroup.deleteIDataParamByName(paramName);
			if(null==value)
			{
				bRes=true;
			}
			else
			{
				// Created with an empty string and then set from the object passed in, so one path
				// serves the String, Integer, Float, Boolean and Calendar setters.
				IDataParam param = m_sourceGroup.addIDataParam(paramName, "");
				param.setObjectValue(value);
				bRes=true;
			}
		}
		catch(Exception ex){bRes=false;}
		return bRes;
	 }

	public Float getFloatParam(String paramName) {
		Float result = null;
		try {
			IDataParam param = m_sourceGroup.getIDataParamByName(paramName);
			if(null != param){
				result = new Float(param.getFloatValue());
			}
		} catch(Exception e){}
		return result;
	}

	public void setFloatParam(String paramName, Float value) {
		setParamValue(paramName, value);
	}

	public Boolean getBooleanParam(String paramName) {
		Boolean result = null;
		try {
			IDataParam param = m_sourceGroup.getIDataParamByName(paramName);
			if(null != param){
				result = new Boolean(param.getBooleanValue());
			}
		} catch(Exception e){}
		return result;
	}

	public void setBooleanParam(String paramName, Boolean value) {
		setParamValue(paramName, value);
	}

	public Calendar getCalendarParam(String paramName) {
		Calendar result = null;
		try {
			IDataParam param = m_sourceGroup.getIDataParamByName(paramName);
			if(null != param){
				result = param.getDateValue();
			}
		} catch(Exception e){}
		return result;
	}

	public void setCalendarParam(String paramName, Calendar value) {
		setParamValue(paramName, value);
	}
 /*	функции для работы с локальными группами */

	public static ComplexObject getComplexObject(IDataGroup group){
		return getComplexObject(group,false);
	}
	public static ComplexObject getComplexObject(IDataGroup group, boolean fastInit)
	{
		ComplexObject resObject = null;
		if(group == null)
			return resObject;
		String type = group.getGroupType();
		if(null != type){
			try{
				// An unknown type makes getComplexObject(type) return null, so the next call
				// throws; that, like a failed type check, ends in a null result.
				resObject = getComplexObject(type);
				resObject.initData(group, fastInit);
			}catch(Exception e){
				resObject = null;
			}
		}
		return resObject;
	}

	public static ComplexObject getComplexObject(String type)
	{
		ComplexObject retObject = null;
		if(null == type || type.length() == 0)
			return retObject;
		else
		{
			try
			{
				String className = getDocObjClassName(type);
				Class classVal = Class.forName(className);
				// Needs a public no-argument constructor on the resolved class; a missing class, a
				// missing constructor or a class that is not a ComplexObject all give null.
				Constructor constructor = classVal.getConstructor((Class[]) null);
				retObject = (ComplexObject)constructor.newInstance((Object[]) null);
			}catch(Exception e){
				retObject = null;
			}
		return retObject;
		}
	}

	protected static ComplexObject createComplexObject( String type )
	{
		ComplexObject retObject = null;
		if( (null == type) || (type.length() == 0) )
			return retObject;
		else
		{
			try
			{
				// Unlike getComplexObject, this skips the repository and always uses the package
				// prefix, so a repository mapping has no effect here.
				type=OBJECTS_PACKAGE+type;
				Class classVal = Class.forName(type);
				Constructor constructor = classVal.getConstructor((Class[]) null);
				retObject = (ComplexObject)constructor.newInstance((Object[]) null);
			}catch(Exception e)
			{
				retObject = null;
			}
			return retObject;
		}
	}	


	public boolean compareHash(Hashtable table1, Hashtable table2){
		boolean equals = true;
		if(table1 == table2) return equals;
		if(table1 == null && table2 == null) return equals;
		// Tables match when their sizes agree and each key of table1 maps to an equal value in
		// table2; with equal sizes, a key absent from table2 gives null there and fails the check.
		if(table1 != null && table2 != null && table1.size() == table2.size()){
			Enumeration enumer = table1.keys();
			while (enumer.hasMoreElements()){
				Object key		= enumer.nextElement();
				Object value1	= table1.get(key);
				Object value2	= table2.get(key);
				if(!value1.equals(value2)){
					equals = false;
					break;
				}
			}
			return equals;
		}else return false;
	}

	public boolean compareVector(Vector vector1, Vector vector2){
		boolean equals = true;
		if(vector1 == vector2) return equals;
		if(vector1 == null && vector2 == null) return equals;
		// Elements are compared pairwise in order, so vectors holding the same elements in a
		// different order are not equal.
		if(vector1 != null && vector2 != null && vector1.size() == vector2.size()){
			Iterator iterator1 = vector1.iterator();
			Iterator iterator2 = vector2.iterator();
			while (iterator1.hasNext() && iterator2.hasNext()){
				Object value1	= iterator1.next();
				Object value2	= iterator2.next();
				if(!value1.equals(value2)){
					equals = false;
					break;
				}
			}
			return equals;
		}else return false;
	}

public static final String DOCOBJ_CONFIGURATION_FILE="Resources/ComplexObjectRepository.txt";
public static final String DOCOBJ_CONFIGURATION_FILE_EX="Resources/ComplexObjectRepositoryEX.txt";

	/**
	 * Initialised before the static block runs, because static initializers execute in text order;
	 * the block then replaces it with the loaded repository, or keeps this empty one if loading
	 * throws.
	 */
	private static Properties	repository=new Properties();
	static
		{initializeResources();
		 Locale locale=Locale.getDefault();
		 try
		 {	m_resourceBundle=ResourceBundle.getBundle(OBJECTS_PACKAGE+"lang.DataDocObjectsRes", locale);}
		 catch(Exception ex)
		 {	m_resourceBundle=null;
			// A missing bundle is only logged; translate then returns empty strings.
			System.out.println(OBJECTS_PACKAGE+"lang.DataDocObjectsRes not found locale = "+locale);
		 };
		};

	private static void initializeResources()
	{
		try
		{
		repository=Utils.loadProperties(DOCOBJ_CONFIGURATION_FILE,DOCOBJ_CONFIGURATION_FILE_EX);
		// A null result from loading is replaced so that lookups in getDocObjClassName still work.
		if(repository==null){repository=new Properties(); System.out.println("ComplexObject -- initializeResources empty repository");}
		}
		catch(Exception ex)
		{
	    ex.printStackTrace();
		}	
	}



  /* returns class name for DocObject of the groupType */
	protected static String getDocObjClassName(String groupType)
	{
		// Example: with no repository entry for "DestinationProfileInfo", the name falls back to
		// OBJECTS_PACKAGE followed by that type.
		String clasName=(String)repository.get(groupType);
		if(clasName==null) clasName=getDocObjDefaultClassName(groupType);
		return clasName;
	}

  /* returns default full class name for DocObject of the groupType */
	protected static String getDocObjDefaultClassName(String groupType)
	{
		return OBJECTS_PACKAGE+groupType;
	}

  /* returns class for DocObject of the groupType */
	protected static Class  getComplexObjectClass(String type) throws ClassNotFoundException
	{
		String className = getDocObjClassName(type);
		return Class.forName(className);
	}

	public int hashCode()
	{
		// Gives 0 for an object without a group.
		return m_sourceGroup!=null? m_sourceGroup.hashCode():0;
	}

	public IDataGroup toIDataGroup(IDataGroup group)
	{
		// Copies this object's content into the caller's group and returns that group, or returns
		// null when either group is missing.
		if((null==group)||(null==m_sourceGroup)) return null;
		else
		{
			group.copyContentFrom(m_sourceGroup);
			return group;
		}
	}

}
