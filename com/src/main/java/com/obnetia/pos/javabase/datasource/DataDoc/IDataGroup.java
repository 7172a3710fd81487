package com.obnetia.pos.javabase.datasource.DataDoc;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;

/**
 * A group holds params and nested groups; a group is found by name first and by id second, and ids
 * need not be unique.
 */
public interface IDataGroup extends IDataItem {

	/** XML element tag which defines a group in the DataDoc XML
	 */
	final String GROUP_TAG_DECL = "GROUP";
	
	/** Id attribute name in XML
	 */
	final String ID_ATTRIB_DECL = "UI";
	
	/** Name attribute name in XML
	 */
	final String NAME_ATTRIB_DECL = "NAME";
	
	/** Type attribute name in XML
	 */
	final String TYPE_ATTRIB_DECL = "GT";
	
	/** Default of a group id (group is nearly identified by it's name and additionally by id
	 */
	final int ID_DEFAULT_GROUP = 0;
	
	/** Return type of the group
	 *
	 * @return type (group's contains type) of the group
	 */
	public String getGroupType();

	/** Sets type of the group. Group type MUST be the part of a defined format
	 * 
	 * @param strType type (group's contains type) of the group
	 */
	public void setGroupType(String strType);
	
	/** Returns xml attribute for the group's tag
	 *
	 * @param strAttributeName attribute name for which to return it's value for this group
	 */
	public String getAttribute(String strAttributeName);
	
	/** Hashtable that contains all group's attributes and their appropriate values
	 *
	 * @return hashtable containing group's attributes
	 */
	public Hashtable getAttributes();
	
	/** Adds or modifies new xml attribute with strAttributeName and strValue to group's xml attributes
	 * 
	 *	@param strAttributeName name of the attribute to be added / modified
	 *	@param strValue value of the attribute to be added / modified
	 */
	public void setAttribute(String strAttributeName, String strValue);
	
	/**Imports DataGroup in the current group by coping all the group's inners together with attributes and groups's name;
	 * Example of copying Group2 into CurrentGroup. 
	 *
	 *
	 * BEFORE:                               AFTER:
	 * CurrentGroup                          CurrentGroup
	 *  Group1                                Group1
	 *  Group2                                Group2
	 * 		Value1                                 Value1
	 * 		Value2	                               Value2
	 *                                           Value1
	 *                                           Value2
	 *
	 * @param iCopyGroup new group to be copied
	 * @return returns IDataGroup representing newly added group
	 */
	public IDataGroup addByCopy( IDataGroup iCopyGroup );
	
	/** Imports a copy of the given DataParam in the current group
	 *
	 * @param iCopyParam param to be copied
	 * @return returns IDataParam representing newly added parameter
	 */
	public IDataParam addByCopy( IDataParam iCopyParam );
	
	/**Imports DataGroup in the current group by moving all the group's inners together with attributes and groups's name; deletes the old group;
	 * Example of moving Group2 into CurrentGroup. 
	 *
	 *
	 * BEFORE:                               AFTER:
	 * CurrentGroup                          CurrentGroup
	 *  Group1                                Group1
	 *                                        Value1
	 *                                        Value2
	 *
	 * @param iMoveGroup new group to be moved
	 * @return returns IDataGroup representing newly added group
	 */
	public IDataGroup addByMove( IDataGroup iMoveGroup );

	/** Moves the given DataParam into the current group
	 *
	 * @param iMoveParam param to be moved
	 * @return returns IDataParam representing newly added parameter
	 */
	public IDataParam addByMove( IDataParam iMoveParam );


	/** Appends parameter of given type and value. If there is existing
	 * param with the same name and of the same type, it's value and attributes will be modified
	 * (overwritten by given ones).
	 * If there is more than one param presented with the same name the first 
	 * param of the parameter with the given type is overriden
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param strParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, String strParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param nParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, int nParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param fParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, float fParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param clParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName,Calendar clParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param bParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName,boolean bParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param iValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, BigInteger iValue);
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param byValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam(String strParamName, byte[] byValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param domValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam(String strParamName,Document domValue);
	
	/** Appends parameter of given type, nintern and value. If there is existing
	 * param with the same name and of the same type, it's value and attributes will be modified
	 * (overwritten by given ones).
	 * If there is more than one param presented with the same name the first 
	 * param of the parameter with the given type is overriden
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param strParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, int nIntern, String strParamValue);
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param nParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, int nIntern, int nParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param fParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, int nIntern, float fParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param clParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, int nIntern, Calendar clParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param bParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName, int nIntern, boolean bParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param iParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam( String strParamName,int nIntern, BigInteger iParamValue);

	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param byParamValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam(String strParamName, int nIntern, byte[] byParamValue );
	
	/** @see addIDataParam 
	 *
	 * @param strParamName DataParam's name that will be added if it's new or modified
	 * @param domValue Param's value
	 * @return returns new Newly added or modified IDataParam
	 */
	public IDataParam addIDataParam(String strParamName,int nIntern,Document domValue);
	
	/** Creates and adds IDataGroup with given name strGroupName and type strType 
	 * If there is existing IDataItem with given name strGroupName and strType,
	 * a new IDataGroup will not be added.
	 * @param strGroupName
	 * @param strType
	 * @return return IDataGroup representing newly added data group
	 */
	public IDataGroup addIDataGroup( String strGroupName, String strType );
	
	/** Creates and adds IDataGroup with given name strGroupName, type strType and ID nID
	 * If there is existing IDataItem with given name strGroupName, id and strType,
	 * a new IDataGroup will not be added
	 *
	 * @param strGroupName name of the newly created group
	 * @param nID id of the newly created group
	 * @param strType type of the newly created group
	 *
	 * @return return IDataGroup representing newly added data group
	 */
	public IDataGroup addIDataGroup( String strGroupName, int nID, String strType );
	
	/** Returns if the group is empty (has no params and no inner groups)
	 *
	 * @return returns true if the group is empty 
	 */
	public boolean isEmpty();
	
	/** Returns the total count of the parameters that the group contains
	 * 
	 * @return  the total count of the parameters that the group contains
	 */
	public int getIDataParamsCount();
	
	/** Returns the total count of the groups that belong to the current group (subgroups without the subgroups subgroups)
	 *
	 * @return the total count of the groups that belong to the current group (subgroups without the subgroups subgroups) 
	 */
	public int getIDataGroupsCount();
	
	/** Sequential method for getting Parameters it works together with rewindParams() 
	 * It doesn't rewind to the begining of the list of parameters because
	 * of performance considereaitons
	 *
	 * @return next IDataParam in the group  to be accessed by a call to rewindParams(), otherwise null
	 */
	public IDataParam nextIDataParam();
	
	/**
	 * Returns a separate iterator over the params, for use when the rewind and next cursor of this
	 * group is already in use.
	 */
	public DataDocIterator getIDataParamIterator();
	
	/** rewinds all the resources in reserve order of nextIDataParam()
	 *
	 * @see nextIDataParam
	 */
	public void rewindParams();
	
	/** Sequential method for getting groups. It works together with rewindParams() 
	 * It doesn't rewind to the begining of the list of parameters
	 * because of performance considereaitons
	 *
	 * @return next IDataGroup in the group to be accessed by a call to rewindParams(), otherwise null
	 */
	public IDataGroup nextIDataGroupEx();
	
	/**rewinds all the resources in reserve order of nextIDataGroupEx()
	 *
	 * @see nextIDataGroupEx
	 */
	public void rewindGroupsEx();
	
	/**
	 * Gives the group that contains this one, so callers can walk back up the tree.
	 */
	public IDataGroup getParentGroup();
	
	/** Initializes the recources of the next elements to be taken when calling nextIDataGroup() 
	 * It doesn't rewind to the begining of the list of parameters
	 * because of performance considereaitons  
	 *
	 * @see nextIDataGroup
	 */
	public void rewindGroups();
	
	/** Sequential method for getting groups without tree structure representation. It works together with rewindParams() 
	 * It doesn't rewind to the begining of the list of parameters
	 * because of performance considereaitons
	 *
	 * @return next IDataGroup in the group with the start of rewindGroupsEx() Ex - from Extended Groups, otherwise null
	 */
	public IDataGroup nextIDataGroup();
	
	/**
	 * Returns a separate iterator over the groups, apart from the rewind and next cursor.
	 */
	public DataDocIterator getIDataGroupIterator();
	
	/**rewinds all the resources in reserve order of nextIDataGroup()
	 *
	 * @see nextIDataGroup
	 */
	public void rewind();
	
	/** Deletes IDataParam Item with given item ID from the list of all parameters 
	 *  contained in the group
	 *
	 * @param nID ID of the param to be erased
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean deleteIDataParamByID( int nID );
	
	/** Deletes IDataParam Item with given name strParamName from the list of all parameters 
	 *  contained in the group
	 *
	 * @param strParamName DataParam name that should be deleted
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean deleteIDataParamByName( String strParamName );
	
	/** Deletes IDataParam Item with given item from the list of all parameters 
	 *  contained in the group
	 *
	 * @param iParamToDelete DataParam that will be deleted
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean deleteIDataParam( IDataParam iParamToDelete );
	
	/** Deletes IDataGroup Item with given item from the list of all groups 
	 *  contained in the group
	 *
	 * @param iDataGroup DataGroup that will be deleted
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean deleteIDataGroup( IDataGroup iDataGroup );
	
	/** Deletes IDataGroup Item with given name strDataGroupName from the list of all groups 
	 *  contained in the group
	 *
	 * @param strDataGroupName
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean deleteIDataGroupByName( String strDataGroupName );
	
	/** Deletes IDataGroup Item with given item ID from the list of all groups 
	 *  contained in the group
	 *
	 * @param nDataGroupID ID of the group to be erased
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean deleteIDataGroupByID( int nDataGroupID );
	
	/** Gets    IDataParam Item with given item ID from the list of all parameters 
	 *                       contained in the group
	 * @param nParamID ID of the param to be returned
	 * @return - returns an IDataParam by a given param ID 
	 */
	public IDataParam getIDataParamByID( int nParamID );
	
	/** Gets IDataParam Item with param name strParamName
	 *
	 * @param strParamName name of the param to be searched for
	 * @return - returns an IDataParam by a given param name
	 */
	public IDataParam getIDataParamByName( String strParamName );

		
	/** Gets IDataParam which is contained in the group and has the given name
	 * and attributes
	 * NOTE: THIS METHOD STARTS PROCESS FROM THE BEGGINING OF PARAM LIST
	 *
	 * @param strParamName name of the param to be searched for
	 * @param htAttributes Hashtable containing attributes of the IDataParam
	 * @return - returns an IDataParam with given name and attributes, otherwise null
	 */
	public IDataParam getIDataParamByName( String strParamName, Hashtable htAttributes );
	
	/** Gets IDataParam Item with given param value - NOT NAME
	 * NOTE: THIS METHOD STARTS PROCESS FROM THE BEGGINING OF PARAM LIST
	 *
	 * @param strParamValue value of the param to be searched for
	 * @return - returns an IDataParam with given value, no matter of the value's type, otherwise null.
	 * It search for the first parameter with given param value
	 *
	 */
	public IDataParam getIDataParamByValue( String strParamValue );
	
	/** Gets group in the group currently specified by this generator 
	 *  which has ID nGroupID. 
	 * @param nGroupID GroupID that could be the same between more that 1 groups
	 * @return - returns an IDataGroup by a given group ID
	 *
	 */
	public IDataGroup getIDataGroupByID( int nGroupID );
	
	/** Gets group in the group currently specified by this generator 
	 *  which name is strGroupName
	 * @param strGroupName should be a distinguished name for the group in the groups's generator
	 * @return - returns an IDataGroup by a given group name
	 *
	 */
	public IDataGroup getIDataGroupByName( String strGroupName );
	
	/** Gets group in the group currently specified by this generator 
	 *  which name is strGroupName and which has the given attributes
	 * @param strGroupName should be a distinguished name for the group in the groups's generator
	 * @param htAttributes Hashtable containing attributes of the IDataGroup
	 * @return - returns an IDataGroup by a given group name 
	 * with given attributes, otherwise null
	 *
	 */
	public IDataGroup getIDataGroupByName( String strGroupName, Hashtable htAttributes );
	
	/**  Gets group in the group currently specified by this generator 
	*   which has an attribute strAttributeName with value strAttributeValue
	*
	* @param strAttributeName name of the attribute
	* @param strAttributeValue value of the attribute for which the group will be retrieved
	* @return - returns an IDataGroup by a given attribute value for which encapsulating group will be returned
	*/
	public IDataGroup getIDataGroupByAttribute (String strAttributeName, String strAttributeValue);

	/** Sets to all IDataParams new value strValue
	 * 
	 * @param strParamName what name the param should have
	 * @param strParamValue what value should the param have
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, String strParamValue );
	
	/** Sets to all IDataParams with given name new value nValue 
	 *
	 * @param strParamName name of the param
	 * @param nParamValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, int nParamValue );
	
	/** Sets to all IDataParams with given name new value fValue 
	 *
	 * @param strParamName name of the param
	 * @param fParamValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, float fParamValue );
	
	/** Sets to all IDataParams with given name new value clParamValue 
	 *
	 * @param strParamName name of the param
	 * @param clParamValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, Calendar clParamValue );
	
	/** Sets to all IDataParams with given name new value bValue 
	 *
	 * @param strParamName name of the param
	 * @param bParamValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, boolean bParamValue );
	
	/** Sets to all IDataParams with given name new value iValue 
	 *
	 * @param strParamName name of the param
	 * @param iParamValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, BigInteger iParamValue );

	/** Sets to all IDataParams with given name new value byParamValue 
	 *
	 * @param strParamName name of the param
	 * @param byParamValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, byte[] byParamValue );
	
	/** Sets to all IDataParams with given name new value domValue 
	 *
	 * @param strParamName name of the param
	 * @param domValue new value to be set to the param
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( String strParamName, Document domValue );
	
	/** Sets the values of param with given name strParamName to
	 *  the values of the given param iSourceParam
	 *
	 * @param iSourceParam The param which values shall be copied to all the internal param with equal name
	 * @return - returns boolean success / failure of opereation 
	 */
	public boolean setIDataParamValue( IDataParam iSourceParam );
	
	/** Returns the value of IDataParam with given name strParamName
	 * Only one IDataParam will be taken into count. If there is more parater with the same name ore there is 
	 * not a param with given name but another type, null will be returned
	 * @param strParamName Param name that should be searched for
	 * @return - returns String value if can be retrieved, otherwise - null
	 */
	public String getStringParamValue( String strParamName, Success SSuccess);
	
	/** GetIDataParamValue
	 * 
	 * @return value if can be retrieved
	 */
	public int getIntParamValue( String strParamName, Success SSuccess );
	
	/** GetIDataParamValue
	 * 
	 * @return value if can be retrieved
	 */
	public float getFloatParamValue( String strParamName, Success SSuccess );
	
	/** GetIDataParamValue
	 * 
	 * @return value if can be retrieved, otherwise - null
	 */
	public Calendar getCalendarParamValue( String strParamName, Success SSuccess );
	
	/** GetIDataParamValue
	 * 
	 * @return value if can be retrieved
	 */
	public boolean getBooleanParamValue( String strParamName, Success SSuccess );
	
	/** GetIDataParamValue
	 * 
	 * @return value if can be retrieved, otherwise - null
	 */
	public BigInteger getI64ParamValue( String strParamName, Success SSuccess );
	
	/** GetIDataParamValue
	 * 
	 * @return value if can be retrieved, otherwise - null
	 */
	public byte[] getByteArrayParamValue( String strParamName, Success SSuccess );
	
	/** GetIDataParamValue
	 * 
	 * @return return value if can be retrieved, otherwise - null
	 */
	public Document getDocumentParamValue( String strParamName, Success SSuccess );
	
	/** Returns the group found at the relative path strRelPath
	 *
	 * @param strRelPath relative path of the group
	 */
	public IDataGroup GetGroupByRelPath(String strRelPath);
	
	/**
	 * Finds a param by a path relative to this group, in the same path form as GetGroupByRelPath.
	 */
	public IDataParam GetParamByRelPath(String strRelPath);

	
	/**
	 * Deletes the group at a relative path and reports whether it was removed.
	 */
	public boolean DeleteGroupByRelPath(String strRelPath);
	
	/**
	 * Deletes the param at a relative path and reports whether it was removed.
	 */
	public boolean DeleteParamByRelPath(String strRelPath);
	
	/**
	 * 
	 * @param iSelectRule Selection Rule
	 * @return Vector of the selected groups from the group that match iSelectRule
	 */
	public Vector selectIDataGroups( ISelectRule iSelectRule);
	
	/**
	 * 
	 * @param iSelectRule Selection Rule
	 * @return a Vector of all items ( groups and params ) 
	 * that was selected by the given select rule
	 */
	public Vector selectIDataItems( ISelectRule iSelectRule );
	
	/**
	 * Returns one group matching the rule, where selectIDataGroups returns all matches.
	 */
	public IDataGroup selectIDataGroup( ISelectRule iSelectRule);
	
	/**
	 * Returns one param matching the rule.
	 */
	public IDataParam selectIDataParam( ISelectRule iSelectRule );
	
	/**
	 * Returns all params matching the rule as a Vector.
	 */
	public Vector selectIDataParams( ISelectRule iSelectRule );
	
	/**
	 * Selects items as selectIDataItems does, but matches them without using their names.
	 */
	public Vector selectItemsWithoutNames( ISelectRule iSelectRule );
	
	/**
	 * 
	 * @param iGroup
	 * @param iBeforeGroup
	 * @return true if everything is ok otherwise false
	 */
	public boolean insertBefore(IDataGroup iGroup,IDataGroup iBeforeGroup,boolean bContainer);
	
	/**
	 * Places iGroup after iBeforeGroup; bContainer has the same meaning as in insertBefore.
	 */
	public boolean insertAfter(IDataGroup iGroup,IDataGroup iBeforeGroup,boolean bContainer);
	
	/**
	 * Merges the content of iGroup into this group; bNames works as in IDataDoc.mergeDataDoc.
	 */
	public boolean mergeIDataGroup(IDataGroup iGroup,boolean bNames);
	
	/**
	 * Copies the content of iGroup into this group and reports success.
	 */
	public boolean copyContentFrom(IDataGroup iGroup);

	/** 
	 *  @return	true if operation was successful otherwise false
	 */
	public boolean cleanContent();
	
	/**
	 * Gives the document that owns this group, so a group can reach its headers, body and
	 * attachments.
	 */
	public IDataDoc getOwnedDoc();

}
