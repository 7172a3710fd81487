package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * this class provide access to data in DataGroup that provide
 * information about finisher destinations.
 * FinisherDestination is not immutable.
 */
 
public class FinisherDestination extends ComplexObject implements Serializable
{
	//////////////////////////////////
	// static constans
	//////////////////////////////////
	public static final String CLASS_NAME = "FinisherDestination";

	public static final int PUNCH_OPERATIONS  = 0;
	public static final int FOLD_OPERATIONS   = 1;
	public static final int OFFSET_OPERATIONS = 2;
	public static final int STAPLE_OPERATIONS = 3;
	public static final int TRIM_OPERATIONS   = 4;
	private static String OPERATION 				= "Operation";
	private static String DESTINATION_NAME 	= "DestinationName";
	private static String EXIST 						= "Exist";
	private static String STATUS 						= "Status";
	private static String AVAILABLE 				= "Available";
	

	//////////////////////////////////
	// state fields
	//////////////////////////////////
	private String		 m_destinationName 		= "";
	private Boolean 	 m_exist 					= new Boolean(false);
	private Integer 	 m_status 				= new Integer(0);
	private Boolean 	 m_available 			= new Boolean(false);
	private ArrayList	 m_operations 			= new ArrayList();

	///////////////////////////////////
	// operations indexed by type
	////////////////////////////////////
	private ArrayList	 m_punch_operations 	= new ArrayList();
	private ArrayList	 m_staple_operations 	= new ArrayList();
	private ArrayList	 m_trim_operations 		= new ArrayList();
	private ArrayList	 m_fold_operations 		= new ArrayList();
	private ArrayList	 m_offset_operations 	= new ArrayList();

	////////////////////////////////////
	// constructors
	////////////////////////////////////
	public FinisherDestination(){
	}

	/**
	 * This constructor and intByCopy copy nothing, so the result matches a freshly built, empty
	 * object.
	 */
	public FinisherDestination(FinisherDestination obj){
	}

	public void intByCopy(FinisherDestination other) {
	}

	/**
	*	returns name of finisher destination
	**/
	public String getDestinationName(){
		return m_destinationName;
	}

	/**
	 * returns true if destination exists.
	 */
	public boolean isExists(){
		return m_exist.booleanValue();
	}

	/**
	 * returns true if destination is currently available
	 */
	public boolean isAvailable(){
		return m_available.booleanValue();
	}

	public int getStatus(){
		return m_status.intValue();
	}

	/**
	 * returns iterator which iterate objects 
	 * FinisherOperation
	 */
	public Iterator getOperations(){
		return m_operations.iterator();
	}

	/**
	 * returns iterator which iterate objects 
	 * FinisherOperation of specified type
	 * @param type represents possible filtering types
	 * of operations
	 * @see #PUNCH_OPERATIONS
	 * @see #FOLD_OPERATIONS
	 * @see #OFFSET_OPERATIONS
	 * @see #STAPLE_OPERATIONS
	 * @see #TRIM_OPERATIONS
	 */
	public Iterator getOperations(int type){
		//////////////////////////////////////////////
		// filter data by type of operations
		/////////////////////////////////////////////
		ArrayList tmp = null;
		switch(type){
		case PUNCH_OPERATIONS:
			tmp = m_punch_operations;
			break;
		case FOLD_OPERATIONS:
			tmp = m_fold_operations;
			break;
		case OFFSET_OPERATIONS:
			tmp = m_offset_operations;
			break;
		case STAPLE_OPERATIONS:
			tmp = m_staple_operations;
			break;
		case TRIM_OPERATIONS:
			tmp = m_trim_operations;
			break;
		default:
		  tmp = m_operations;
		};
		return tmp.iterator();
	}

	/**
	*	interface implementation of ComplexObject
	*/
	public void initData(IDataGroup sourceGroup) throws ComplexObjException{
		m_sourceGroup = sourceGroup;
		initAllInfo();
		/////////////////////////////////////////
		// clear reference on source group
		/////////////////////////////////////////
		m_sourceGroup = null;
	}

  	/**
	*	this method init object from source group
	**/
	protected void initAllInfo(){
		// A plain IDataGroup is read directly; only a DataGroup goes through a reader.
		IDataGroup tempGroup=m_sourceGroup;
		try{
			if(tempGroup instanceof DataGroup){
				m_sourceGroup=((DataGroup)tempGroup).GetDataGroupReader();
			}else{
				m_sourceGroup = tempGroup;
			}
			m_destinationName	= getStringParam(DESTINATION_NAME);
			// These getters return null when a param is missing, and the defaults are then kept.
			Boolean exist = getBooleanParam(EXIST);
			if(exist != null) m_exist = exist;
			Integer status = getIntParam(STATUS);
			if(status != null) m_status = status;
			Boolean available = getBooleanParam(AVAILABLE);
			if(available != null) m_available = available;
			// The child iteration is rewound first so that every child group is read as an
			// operation from the start.
			m_sourceGroup.rewindGroups();
			IDataGroup operationGroup = m_sourceGroup.nextIDataGroup();
			while(operationGroup != null){
				FinisherOperation operation = new FinisherOperation();
				operation.initData(operationGroup);
				// Operations are appended, so calling initAllInfo a second time duplicates the
				// lists.
				m_operations.add(operation);
				operationGroup = m_sourceGroup.nextIDataGroup();
			}
			filterOperationsByType();
			m_sourceGroup = tempGroup;
		}catch(Exception e){
			e.printStackTrace();
			m_sourceGroup = tempGroup;
		}
	}

  /**
  *	interface implementation of ComplexObject
  **/
	public String toString(){
		if(null == m_destinationName){
			return "";
		}else{
			try{
				// A translation is used if the bundle has one, and otherwise the raw name is
				// returned.
				return m_resourceBundle.getString(m_destinationName);
			}catch(Exception ex){
				return m_destinationName;
			}
		}
	}

	private void filterOperationsByType(){
		for(int i = 0; i < m_operations.size(); i++){
			FinisherOperation operation = (FinisherOperation)m_operations.get(i);
			String op_name = operation.getOperationName();
			// Names are sorted by prefix, e.g. "PunchHoles" goes to punch. Names with no known
			// prefix appear only in the full list, and a null name throws.
			if(op_name.startsWith("Punch")){
				m_punch_operations.add(operation);
			}else if(op_name.startsWith("Fold")){
				m_fold_operations.add(operation);
			}else if(op_name.startsWith("Trim")){
				m_trim_operations.add(operation);
			}else if(op_name.startsWith("Staple")){
				m_staple_operations.add(operation);
			}else if(op_name.startsWith("Offset")){
				m_offset_operations.add(operation);
			}
		}
	}

  /**
  *	interface implementation of ComplexObject
  *	this method create new IDataGroup as new document
  **/
	public IDataGroup toIDataGroup(){
		IDataGroup resGroup = null;
		try{
			// Each call builds a new document from the extracted fields.
			resGroup = DataDocUtils.createIDataGroup(CLASS_NAME,"");
			resGroup = toIDataGroup(resGroup);
		}catch(Exception e){
			e.printStackTrace();
		}
		return resGroup;
	}

  /**
  *	interface implementation of ComplexObject
  *	this method will fill up received document as part for
  *	whole document
  **/
	public IDataGroup toIDataGroup(IDataGroup group){
		try{
			if(group != null){
				// The group type is cleared, so the result does not carry this class name for
				// getComplexObject to use.
				group.setGroupType("");
				group.addIDataParam(DESTINATION_NAME, m_destinationName);
				group.addIDataParam(EXIST, 						m_exist.booleanValue());
				group.addIDataParam(STATUS, 					m_status.intValue());
				group.addIDataParam(AVAILABLE, 				m_available.booleanValue());
				for(int i = 0; i < m_operations.size(); i++){
					FinisherOperation operation = (FinisherOperation)m_operations.get(i);
					IDataGroup operationGroup = group.addIDataGroup(OPERATION, "");
					operation.toIDataGroup(operationGroup);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return group;
	}

  /**
  *	Overrides ComplexObject.equals
  **/
	public boolean equals(Object obj){
		boolean result = false;
		try{
			if(!(obj instanceof FinisherDestination)){
				return result;
			}
			FinisherDestination other = (FinisherDestination)obj;
			// Equality depends only on the destination name, while hashCode is inherited from the
			// base class and uses the group, which initData sets to null.
			result = m_destinationName.equals(other.m_destinationName);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
}
