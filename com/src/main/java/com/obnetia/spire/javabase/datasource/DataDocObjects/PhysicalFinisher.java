package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * PhysicalFinisher class
 */
public class PhysicalFinisher extends ComplexObject implements Serializable {

  // < Constants >
  final static public String CLASS_NAME = "PhysicalFinisher";
  
  // < Group Names >
  private static String DESTINATION      = "Destination";
    
  // < Parameter Names >
  private static String FINISHER_NAME    = "FinisherName";
  private static String EXIST            = "Exist";
  private static String STATUS           = "Status";
  
  private String         m_finisherName  = "";
  /**
   * Defaults keep isExists and getStatus from dereferencing null before initData runs.
   */
  private Boolean        m_exist         = new Boolean(false);
  private Integer        m_status        = new Integer(0);
  private ArrayList      m_destinations  = new ArrayList(); 
  
  /**
   *  c-tor | Assign default values for all parameters
   */
  public PhysicalFinisher(){
    super();
  }
  
  /**
   *  copy c-tor
   */
  public PhysicalFinisher( PhysicalFinisher obj ){
    // Copies nothing, so the copy keeps the default values and an empty destination list.
    intByCopy( obj );
  }
  
  /**
   * intByCopy - copy initialization hook; currently copies nothing
   */
  public void intByCopy( PhysicalFinisher obj ){
    
  }
  
  /**
   *  getFinisherName - return PhysicalFinisher name
   */ 
  public String getFinisherName(){
    return m_finisherName;
  }

  /**
   *  isExists - check if finisher exist
   */ 
  public boolean isExists(){
    return m_exist.booleanValue();
  }

  /**
   *  getStatus - return status
   */ 
  public int getStatus(){
    return m_status.intValue();
  }
  
  /**
   *  getDestinations - return destination iterator
   */ 
  public Iterator getDestinations(){
    return m_destinations.iterator();
  }
 
  /**
   *  initData - initialize all parameters from sourceGroup
   */ 
  public void initData(IDataGroup sourceGroup) throws ComplexObjException {
    m_sourceGroup = sourceGroup;
    initAllInfo();
    m_sourceGroup = null;
  }
  
  /**
   * initAllInfo - Parse all group parameters from IDataGroup
   */
  protected void initAllInfo(){
    IDataGroup tempGroup = m_sourceGroup;
    try 
    {
      // Only a DataGroup offers a reader; any other IDataGroup is read directly.
      if (tempGroup instanceof DataGroup) { 
        m_sourceGroup     = ((DataGroup)tempGroup).GetDataGroupReader();
      } else {
        m_sourceGroup = tempGroup;
      }

      //force IDataGroup parameters initialization of this class
      m_finisherName = getStringParam(FINISHER_NAME);
      // These return null when a param is missing, and the defaults are then kept.
      Boolean exist  = getBooleanParam(EXIST);
      if (exist != null) m_exist = exist;
      Integer status = getIntParam(STATUS);
      if (status != null) m_status = status;
      
      // initialize Destination
      m_sourceGroup.rewindGroups();
      IDataGroup destinationGroup = m_sourceGroup.nextIDataGroup();
      while (destinationGroup != null) {
        FinisherDestination destination = new FinisherDestination();
        destination.initData(destinationGroup);
        // Destinations are appended, so calling initData twice doubles the list.
        m_destinations.add(destination);
        destinationGroup = m_sourceGroup.nextIDataGroup();
      }
      // restore origin source group
      m_sourceGroup = tempGroup;
    }
    catch ( Exception ex ) { 
      ex.printStackTrace();
      m_sourceGroup = tempGroup;
    }
  }
  
  /**
   * toString - return PhysicalFinisher name
   */
  public String toString() {
    if ( m_finisherName == null ){
     return ( "" );
    }

    // Try to translate string to current locale language
    try {
      // The finisher name is used as the resource key; a missing key or bundle falls back to the
      // raw name.
      return ( m_resourceBundle.getString( m_finisherName ) );
    }catch ( Exception ex ) {
      return ( m_finisherName );
    }
  }
    
  /** 
   * toIDataGroup - Return IDataGroup describing current object parameters.
   */
  public IDataGroup toIDataGroup() {
    IDataGroup resGroup = null;
    try 
    {
      resGroup = DataDocUtils.createIDataGroup( CLASS_NAME, "" );
      resGroup = toIDataGroup(resGroup);
    } 
    catch( Exception e ){
       e.printStackTrace();
    }
    return resGroup;
  }
  
  /**
   * toIDataGroup - Add to IDataGroup group parameters and nested groups 
   *                describing current object parameters.
   */
  public IDataGroup toIDataGroup( IDataGroup group ) {
    
    try
    {
      if ( group != null ){
        
        // Clears whatever group type the caller's group had.
        group.setGroupType( "" );
        
        group.addIDataParam( FINISHER_NAME, m_finisherName );
        group.addIDataParam( EXIST,         m_exist.booleanValue() );
        group.addIDataParam( STATUS,        m_status.intValue() );

        for (int i=0; i < m_destinations.size(); i++) {
          FinisherDestination destination = (FinisherDestination)m_destinations.get(i);
          // Each destination is written as its own nested group named DESTINATION, in list order.
          IDataGroup destinationGroup = group.addIDataGroup(DESTINATION, "");
          destination.toIDataGroup(destinationGroup);
        }
      }
    }
    catch( Exception e ){
      e.printStackTrace();
    }
    
    return ( group );
  }
  
  /**
   * equals - Override equals method. Return true if 
   *          this object has the same finisher name as obj
   */
  public boolean equals(Object obj){
    boolean result = false;
    
    try {
      if ( !(obj instanceof PhysicalFinisher) ) 
        return ( result );
    
      PhysicalFinisher other =  (PhysicalFinisher)obj; 
      // Only the finisher name is compared; status, existence and destinations are ignored. A null
      // name throws, is caught, and yields false.
      result = m_finisherName.equals( other.m_finisherName );
       
    }
    catch( Exception e ){
      e.printStackTrace();
    }
     
    return ( result );
  }  
}
