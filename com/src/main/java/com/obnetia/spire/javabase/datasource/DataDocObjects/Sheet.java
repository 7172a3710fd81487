package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class is corresponded to "Sheet" group type. 
 *
 */

public class Sheet extends ComplexObject 
{
	/**
	 * Object type string constant
	 */
	public static final String CLASS_NAME = "Sheet";
	
	/**
	 * Sheet's number.
	 */
	protected Integer m_Number = null;
	/**
	 * Separation's hash table.
	 */
	protected Hashtable m_SepHash = new Hashtable(); 
	
	/**
	 * Empty class constructor.
	 */
	public Sheet()
	{
	}
	
	/**
	 * This method is a copy constructor
	 */
	public Sheet (Sheet obj)
	{
		// A null source yields an empty sheet. Keys and Integer values are shared with the source
		// rather than copied, but the table itself is new.
		if (obj != null)
		{
			if (obj.m_Number != null)
			{
				this.m_Number = new Integer(obj.m_Number.intValue());
			}
			if (obj.m_SepHash != null)
			{
				Enumeration enumer = obj.m_SepHash.keys();
				while(enumer.hasMoreElements())
				{
					Object key = enumer.nextElement();
					Integer value = (Integer)obj.m_SepHash.get(key);
					m_SepHash.put(key,value);
				}// while
			} // if (obj.m_SepHash != null)
		} // if (obj != null)
	} // public Sheet (Sheet obj)
	
	/**
	 * This method makes initialization of "Sheet" object data.
	 * If there are wrong parameters (name of a source group is 
	 * different from the "Sheet", source group is null, etc), it will throw
	 * exception.
	 * 
	 * @param sourceGroup a DataGroup object, which is a source for init data 
	 * @exception ComplexObjException a exception is thrown by reason of wrong parameter values
	 */
	@Override
	public void initData (IDataGroup sourceGroup) throws ComplexObjException 
	{
		initData (sourceGroup, false);
	}
	
	
	/**
	 * This method makes initialization of "Sheet" object data.
	 * If there are wrong parameters (name of a source group is 
	 * different from the "Sheet", source group is null, etc), it will throw
	 * exception.
	 * 
	 * @param sourceGroup a DataGroup object, which is a source for init data 
	 * @param fastInit not used by this class
	 * @exception ComplexObjException a exception is thrown by reason of wrong parameter values
	 */
	@Override
	public void initData (IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
	{
		// The source group is held only for the duration of the read and cleared afterwards, so
		// this object keeps no reference to it.
		m_sourceGroup = sourceGroup;
		// Type validation runs before any field is read, so a group of the wrong type throws
		// before m_Number or m_SepHash change.
		isValidType ();
		initAllInfo ();
		m_sourceGroup = null;
	}
	
	/**
	 * Initialization method - reading information from sml data.
	 */
	protected void initAllInfo ()
	{
		try
		{
			// A missing or non-numeric "Number" throws here, is caught below, and skips every
			// separation, leaving m_Number unchanged.
			String numAtt = m_sourceGroup.getAttribute("Number");
			m_Number = new Integer(numAtt);

			// Rewinding restarts the parameter cursor so every parameter is read, even if the
			// group was iterated earlier.
			m_sourceGroup.rewind();
			IDataParam param;
			
			for (param = m_sourceGroup.nextIDataParam(); param != null; param = m_sourceGroup.nextIDataParam())
			 {
				// Each parameter name becomes a key; a repeated name keeps only the last value. An
				// exception partway through leaves the entries already added in place.
				m_SepHash.put(param.getName(), new Integer(param.getIntValue()));
		 }
		}
		catch (Exception e)
		{
			System.err.println("DataDocObjects-Sheet:: Exception in initAllInfo()");
		}
	} // protected void initAllInfo ()
	
	/**
	 * This method provides conversion from this "Sheet" data object to 
	 * DataGroup.
	 * 
	 * @return DataGroup object
	 */
	@Override
	public IDataGroup toIDataGroup ()
	{
		IDataGroup resGroup = null;
		try
		{
			resGroup = DataDocUtils.createIDataGroup("Sheet" , "Sheet");
			// On failure the error is printed and the group created so far, or null, is returned.
			resGroup = toIDataGroup (resGroup);
		}
		catch (Exception e)
		{
			System.err.println("DataDocObjects-Sheet:: Exception in toIDataGroup()");
		}
		return resGroup;
	} // public IDataGroup toIDataGroup ()
	
	/**
	 * This method provides conversion from this "Sheet" data object to 
	 * DataGroup. But the methods addes data to group, which is a parameter.
	 * If group parameter is null, the method returns null.
	 * 
	 * @return DataGroup object
	 */
	@Override
	public IDataGroup toIDataGroup (IDataGroup group)
	{
		try
		{
			if (group != null)
			{
				// Entries are added to whatever the group already holds, so calling this twice on
				// one group writes every separation twice.
				group.setGroupType("Sheet");

				if (m_Number != null)
				{
					group.setAttribute("Number", m_Number.toString());
				}
				
				// Hashtable enumeration order is unspecified, so parameter order in the output can
				// differ from the order read in.
				Enumeration enumer = m_SepHash.keys();
				while(enumer.hasMoreElements())
				{
					Object key = enumer.nextElement();
					Integer value = (Integer)m_SepHash.get(key);
					group.addIDataParam(key.toString(),value.intValue());
				}// while
			} // if (group != null)
		}
		catch (Exception e)
		{
			System.err.println("DataDocObjects-Sheet:: Exception in toIDataGroup(IDataGroup group)");
		}
		return group;
	} // public IDataGroup toIDataGroup (IDataGroup group)
	
	/**
	 * Standart <CODE>equals</CODE> methods implementation.
	 */
	@Override
	public boolean equals (Object obj)
	{
		boolean result = false;
		try
		{
			if (obj instanceof Sheet)
			{
				Sheet progSheet = (Sheet)obj;
				result = true;
				// Two null numbers count as equal; a non-null number must equal the other's number
				// before the separations are compared.
				if ((m_Number == null && progSheet.m_Number != null) ||
				(m_Number != null && !m_Number.equals(progSheet.m_Number)))
				{
					result = false;
				} // if ((m_Number
				else
				{
					if (!this.compareHash(m_SepHash, progSheet.m_SepHash))
					{
						result = false;
					} // if (!this.compareHash(m_SepHash, progSheet.m_SepHash))
				} //else
			} // if (obj instanceof Sheet)
		}
		catch (Exception e)
		{
			System.err.println("DataDocObjects-Sheet:: Exception in equals(Object obj)");
		}
		return result;
	}  //public boolean equals(Object obj)
	
	/**
	 * Give out the Sheet's number.
	 * 
	 * @return m_Number Sheet's number information.
	 */
	public Integer getNumber ()
	{
		return m_Number;
	} 
	
	/**
	 * Set up the Sheet's number
	 * 
	 * @param number Sheet's number information.
	 */
	public void setNumber (Integer number)
	{
		m_Number = number;
	} 

	/**
	 * Give out the Separation's hash table.
	 * 
	 * @return m_SepHash Sheet's Separation information.
	 */
	public Hashtable getSepHash ()
	{
		return m_SepHash;
	}
	
	/**
	 * Set up the the Separation's hash table.
	 * 
	 * @param sepHash Sheet's Separation information.
	 */
	public void setSepHash (Hashtable sepHash)
	{
		m_SepHash = sepHash;
	}
	
} // public class Sheet extends ComplexObject
