package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.DocBeanCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

/** 
 * The ResourceRepositoryBase class stores and loads lists and maps of values under a property type group of the repository XML file.
 */
public class ResourceRepositoryBase 
{
	
	  
	  public static final String FILE_NAME = "RepositoryData.xml";
	  public static final String LOGICAL_NAME = "Resources";
	  public static final String SERVER_NAME = "localhost";	  
	  /**
	   * When TEST is true, getIDataDoc reads the fixed test file instead of the cache. It is
	   * static, so it affects every instance.
	   */
	  public static boolean TEST = false; // this is a debug mode, will only take data from c:\Test1.xml file
	  
	  List listeners=new ArrayList();
	  private String m_propertyType = null;
	  
	  protected static Map m_ResRepPool = new HashMap();
	  protected static ResourceRepositoryBase m_ResourceRepository = null;
	  
	  /**
	   * Construct the repository
	   */
	  protected ResourceRepositoryBase() {
//		  No Impl.
	  }
	  
	  /**
	   * This method returns the reference to the ResourceRepositoryBase. There is one instance per property type.
	   */
	  public static ResourceRepositoryBase getInstance(String propertyType) 
	  {
	    // One instance per property type, the same pooling as ResourceRepository. The property
	    // type may be a slash-separated path into nested groups.
	    if (!m_ResRepPool.containsKey(propertyType))
	    {
	      m_ResourceRepository = new ResourceRepositoryBase();
	      m_ResRepPool.put(propertyType, m_ResourceRepository);
	      m_ResourceRepository.m_propertyType = propertyType;
	      }
	    else 
	    {
	      m_ResourceRepository = (ResourceRepositoryBase)m_ResRepPool.get(propertyType);
	    }
	    return m_ResourceRepository;
	  }

	  /**
	   * This method loads all the data from the XML file.
	   * Put in list all the key values that are in the subgroup m_propertyType
	   */
	  public void loadData(List list) {
	    if (list==null)
	    {
	    	System.err.println("List recieved is Null");
	    	return;
	    }
	    
	    IDataDoc dataDoc = getIDataDoc();
	    IDataGroup groupToEnumerate = getIDataGroup(dataDoc);
	    // Params are read by the index names "0".."count-1". A missing index yields a null param
	    // and fails on the next call.
	    for (int i = 0; (groupToEnumerate != null) && (i < groupToEnumerate.getIDataParamsCount()); i++) {
	    	getValueFromIDataParam(list,groupToEnumerate,i);
	    }
	  }

	private IDataGroup getIDataGroup(IDataDoc dataDoc) {
		IDataGroup resources = dataDoc.getBody();
		// The lookup walks m_propertyType as a slash path such as "a/b", the same way as on save.
		IDataGroup groupToEnumerate = resources;
		String [] groups = m_propertyType.split("/");
		for (int i = 0; (groupToEnumerate != null) && (i < groups.length); i++) {
			groupToEnumerate = groupToEnumerate.getIDataGroupByName(groups[i]);
		}
		return groupToEnumerate;
	}
	  
	  /**
	   * This method returns DataDoc object containing information from the XML file.
	   */
	  protected IDataDoc getIDataDoc() {
		if (TEST==true)
		{
			System.err.println("BE AWARE: WORKING IN TEST MODE!!!!!!");
		    return getTestIdataDoc();
		}
	    ApplicationInfo.getInstance();
	    IDataDoc dataDoc = null;
	    dataDoc = DocBeanCache.load(SERVER_NAME, LOGICAL_NAME, FILE_NAME);
	    if (dataDoc == null) {
	      IDataDocFactory factory = null;
	      try {
	        factory = DataDocFactory.getInstance();
	      }
	      catch (ParserConfigurationException ex) {
	        ex.printStackTrace();
	      }
	      dataDoc = factory.createDataDoc();
	    }
	    return dataDoc;
	  }
	  
	/**
	 * This method accepts list of elements and add it to the xml file in the
	 * m_propertyType group if list contains invalid element then this value is not
	 * written to the file.
	 */
	public void saveData(List list) {
//		clean the m_propertyType from the xml data file it will be replaced later by the list content.
		IDataDoc dataDoc = getIDataDoc();
		// The old group is deleted, so the saved content replaces the previous values rather than
		// merging with them.
		deleteFullGroupFromDataDocObject(dataDoc);
		IDataGroup temp = getCleanIDataGroup(dataDoc, this.m_propertyType);
		for (int i = 0; (list != null) && (i < list.size()); i++) {
			addParamToGroup(list, temp, i);
		}
		// A copy is also written to the fixed test file on every save.
		dataDoc.toFile("C:\\Test1.xml");
		saveIDataDoc(dataDoc);
	}

	/***
	 * This method deletes a whole group from the dataDoc object.
	 */
	private void deleteFullGroupFromDataDocObject(IDataDoc dataDoc) {
		dataDoc.getBody().deleteIDataGroupByName(m_propertyType);
	}

	/**
	 * This method returns a clean new DataDocGroup of by a given propertyType.
	 */
	 private IDataGroup getCleanIDataGroup(IDataDoc dataDoc, String propertyType)
	  {
		 IDataGroup base = dataDoc.getBody();
		 // For "a/b/c", groups "a" and "b" are found or created, and base ends at "b". For a name
		 // without a slash, base stays at the body.
		 base= getParentGroupsForEndLeafs(base, propertyType);	//creates whole sub-path parent structure			 	
		 // getSunGroup creates the leaf if it is missing, so it is always non-null here and is
		 // deleted. This gives a fresh empty leaf.
		 IDataGroup tempGroup = getSunGroup(base,propertyType); //check if the last part already exists
		if(tempGroup != null) {
			base.deleteIDataGroup(tempGroup);
		}
		String [] groups = propertyType.split("/");			//prepares the path till the wanted end leaf group	
		tempGroup = base.addIDataGroup(groups[groups.length-1], ""); //add last item in group
		return tempGroup;
	  }

	private IDataGroup getSunGroup(IDataGroup base, String propertyType) {
		IDataGroup tempGroup=null;
		IDataGroup sunGroup = null;
		String [] groups = propertyType.split("/");
		// split never returns an empty array for a non-empty string, so the else branch is only
		// reached for inputs such as "/".
		String temp = groups[groups.length-1];
		 if (groups.length != 0) 
			 {				
				sunGroup = base.getIDataGroupByName(temp);
				if(sunGroup == null) {						
					sunGroup = base.addIDataGroup(temp, temp);						
				}
			 }			
		else 
			{
			sunGroup = base.getIDataGroupByName(propertyType);
			}
		return sunGroup;
	}

	private IDataGroup getParentGroupsForEndLeafs(IDataGroup base, String propertyType) {
		String [] groups = propertyType.split("/");
		 IDataGroup sunGroup=null;
		 IDataGroup tempGroup=null;
		
			if (groups.length != 0) 
				 {	
						// The loop stops before the last element, so only the parent groups are
						// created; the leaf is left to the caller.
						for(int i = 1 ; i < groups.length ; i++){
														
							tempGroup = base.getIDataGroupByName(groups[i-1]);
							if(tempGroup == null) {		
								tempGroup = base.addIDataGroup(groups[i-1], groups[i-1]);							
							}
							base=tempGroup;							
						}
				 }			
		return base;
	}
	  
	/**
	 * Adds a paramter to a group.
	 * @param list - getting the value from this list.
	 * @param group
	 * @param i
	 */
	  private void addParamToGroup(List list, IDataGroup group, int i) 
	  {
	    // Only String, Integer and Float elements are written; anything else is dropped, and the
	    // written params keep consecutive index names.
	    String name = String.valueOf(group.getIDataParamsCount());
	    if (list.get(i) instanceof String)
	    {
	      group.addIDataParam(name, list.get(i).toString());
	      }
	    if  (list.get(i) instanceof Integer)
	    {
	      group.addIDataParam(name, ((Integer)list.get(i)).intValue());
	      }
	    if  (list.get(i) instanceof Float)
	    {
	      group.addIDataParam(name, ((Float)list.get(i)).floatValue());
	      }
	    }
	  
	  /**
	   * This method writes and saves the data containing in DataDoc object to the XML file.
	   */
	  protected void saveIDataDoc(IDataDoc dataDoc) {
		ApplicationInfo.getInstance();
	    DocBeanCache.save(dataDoc, SERVER_NAME, LOGICAL_NAME, FILE_NAME);
	    System.out.println("application was loaded properly");
	  }
	  
	
	  /**
	   * This method loads all the values under the m_propertyType group into the given map,
	   * sub groups are added as nested maps.
	   * @param map The map to fill.
	   */
	  public void LoadData(Map map) {
		    if (map==null)
		    {
		    	System.err.println("Map recieved is Null");
		    	return;
		    }
		    
		    IDataDoc dataDoc = getIDataDoc();
		    IDataGroup groupToEnumerate = getIDataGroup(dataDoc);
		    if (groupToEnumerate == null)
		    {
		    	return;
		    }
		    	
		    	// Nested groups become nested maps keyed by group name, the same shape that
		    	// saveData(Map) writes back.
		    	addAllMapValuesToMap(map,groupToEnumerate);
	  }
	  
	  /**
	   * Adds all the values which are under groupToEnumerate to the map parameter.
	   * @param map
	   * @param groupToEnumerate
	   */
	private void addAllMapValuesToMap(Map map, IDataGroup groupToEnumerate) {
		DataDocIterator iterator = groupToEnumerate.getIDataParamIterator();
	    while (iterator.hasMoreElements()) {
	    	IDataParam param = iterator.nextIDataParam();
	    	getValueFromIDataParam(map,param);
	    }
	    iterator = groupToEnumerate.getIDataGroupIterator();
	    while (iterator.hasMoreElements()){
	    	IDataGroup key = iterator.nextIDataGroup();
	    	Map newMap = new HashMap();
	    	map.put(key.getName(), newMap); // adds the new map to this map
	    	addAllMapValuesToMap(newMap, key);
	    	}
	}
	
	//gets the values from xml file in the directory.
	private void getValueFromIDataParam(List list, IDataGroup groupToEnumerate, int i) {
		Hashtable hashTable = groupToEnumerate.getIDataParamByName(new Integer(i).toString()).getAttributes();
		// The IT attribute picks the type: no attribute means a string, "I32" an int, and "FLT" a
		// float. Any other IT value is skipped.
		String IT = (String) hashTable.get("IT");
	      if (IT == null) {
	    	  list.add(groupToEnumerate.getIDataParamByName(new Integer(i).toString()).getStringValue());
	      }
	      else if (IT.equals("I32")) {
		      list.add(Integer.valueOf(groupToEnumerate.getIDataParamByName(new Integer(i).toString()).getIntValue()));
		      }
		  else if (IT.equals("FLT")) {
		      list.add(Float.valueOf(groupToEnumerate.getIDataParamByName(new Integer(i).toString()).getFloatValue()));
		      }
	}
	
	//gets the values from xml file in the directory.
	private void getValueFromIDataParam(Map map, IDataParam param) {
		Hashtable hashTable = param.getAttributes();
		String IT = (String) hashTable.get("IT");
	      if (IT == null) {
	    	  map.put(param.getName(),param.getStringValue());
	      }
	      else if (IT.equals("I32")) {
		      map.put(param.getName(),param.getIntValue());
		      }
		  else if (IT.equals("FLT")) {
			  map.put(param.getName(),param.getFloatValue());
		      }
	}
	
	public void saveData(Map map) 
	{
			try
			{
				IDataDoc dataDoc = getIDataDoc();
				deleteFullGroupFromDataDocObject(dataDoc);
				// Each nested map gets its own slash path, for example "type/key", so
				// getCleanIDataGroup rebuilds the nested structure.
				addAllMapValuesToDataDoc(map, this.m_propertyType, dataDoc);
				dataDoc.toFile("C:\\Test1.xml");
				saveIDataDoc(dataDoc);
			}
			catch (Exception e)
			{
				System.err.println("JSMITH:ResourceRepository: Problem in saving DataDoc to Cache !!!!");
				e.printStackTrace();
			}
	  }
	
	private void addAllMapValuesToDataDoc(Map map, String currentPath, IDataDoc dataDoc) {
		// The whole group is recreated for this path, so a key holding a map must not collide with
		// a sibling group of the same name.
		IDataGroup temp = getCleanIDataGroup(dataDoc, currentPath);
	    Iterator iterator = map.keySet().iterator();
	    Object tempObject = null;
	    String key =null;
	    while (iterator.hasNext()) 
	    {
	    	 key = (String)iterator.next();
	    	 tempObject = map.get(key);
	    	 if (tempObject instanceof Map)
	    	 {
	    		addAllMapValuesToDataDoc((Map)tempObject, currentPath+"/"+key, dataDoc);
	    	 }
	    	 else
	    		 addParamToGroupFromMap(map, temp, key);
	    }
	}

	private void addParamToGroupFromMap(Map map, IDataGroup group,
			String key) {
		 if (map.get(key) instanceof String)
		    {
		      group.addIDataParam(key, map.get(key).toString());
		      }
		    if  (map.get(key) instanceof Integer)
		    {
		      group.addIDataParam(key, ((Integer)map.get(key)).intValue());
		      }
		    if  (map.get(key) instanceof Float)
		    {
		      group.addIDataParam(key, ((Float)map.get(key)).floatValue());
		      }
		
	}

	
	public static void main(String[] args) 
	{
		ResourceRepositoryBase rep = ResourceRepositoryBase.getInstance("test");
		// TEST is switched on after getInstance, which is fine because getInstance does not read
		// data.
		TEST = true;
		Map map=new HashMap();
		rep.LoadData(map);
		System.out.println("Finished Test");
	}
	
	  //
	  //Section for the file manipulation.
	  //

	  /**
	   * This method returns DataDoc object containing information from the XML file.
	   * THIS IS FOR TESTING, THE Test1.xml FILE NEEDS TO EXIST ON C DIR.
	   */
	  protected IDataDoc getTestIdataDoc() {
	    IDataDocFactory factory = null;
	    try {
	      factory = DataDocFactory.getInstance();
	    }
	    catch (ParserConfigurationException e) {
	      e.printStackTrace();
	    }
	    IDataDoc doc = factory.createDataDoc();
	    doc.fromFile("c:/Test1.xml");
	    return doc;
	  }
	
}
