/*
 * Holds the settings of one imposition template in nullable wrapper fields and moves them to and
 * from an IDataGroup. initData reads each named parameter from a source group, toIDataGroup writes
 * back only the fields that are set, and the copy constructor and setters duplicate values. The
 * static getLayout maps four flags onto one of eight layout codes, and getShortLayoutDisplay turns
 * that code into a label from the strings translated in the static block. toString,
 * getSystemDisplay and the two full-display-name methods build names from the grid size, the flags
 * and that label, and return an empty string when a field they need is null.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.parsers.ParserConfigurationException;

public class ImpTemplateInfo extends ComplexObject implements Serializable
{
	public	static final String	CLASS_NAME	= "ImpTemplateInfo" ;

	/**
	 * Layout codes 0 to 7, produced by getLayout and used as the keys of getShortLayoutDisplay. A
	 * simplex code depends only on rotation; a duplex code also depends on step-and-repeat and
	 * HTT.
	 */
	public	static final int SimplexNotRotated	= 0 ;
	public	static final int SimplexRotated		= 1 ;
	public	static final int DuplexNotRotated	= 2 ;
	public	static final int DuplexRotated		= 3 ;
	public	static final int DuplexHTHNotRotated= 4 ;
	public	static final int DuplexHTHRotated	= 5 ;
	public	static final int DuplexHTTNotRotated= 6 ;
	public	static final int DuplexHTTRotated	= 7 ;


	/**
	 * Binding-side values 1 to 4. setBinding stores any Integer without checking that it falls in
	 * this range.
	 */
	public static final int BINDING_SIDE_LEFT = 1;
	public static final int BINDING_SIDE_RIGHT = 2;
	public static final int BINDING_SIDE_TOP = 3;
	public static final int BINDING_SIDE_BOTTOM = 4;

	/**
	 * Display labels, filled by the static block when the class loads. They are public and not
	 * final, and getSystemDisplay and getShortLayoutDisplay read them on each call, so reassigning
	 * one changes every name built afterwards.
	 */
	public static String m_HTHStr = "";
	public static String m_HTTStr = "";
	public static String m_northSouthStr = "";
	public static String m_simStr = "";
	public static String m_simRStr = "";
	public static String m_dupStr = "";
	public static String m_dupRStr = "";
	public static String m_dupHTHStr = "";
	public static String m_dupHTHRStr = "";
	public static String m_dupHTTStr = "";
	public static String m_dupHTTRStr = "";

	/**
	 * Runs once at class load, so each label keeps whatever translate returned at that moment
	 * until something reassigns it.
	 */
	static
	{
		m_HTHStr			= translate("HTH") ;
		m_HTTStr			= translate("HTT") ;
		m_northSouthStr		= translate("North South") ;
		m_simStr			= translate("SIM") ;
		m_simRStr			= translate("SIM Rotated") ;
		m_dupStr			= translate("DUP") ;
		m_dupRStr			= translate("DUP Rotated") ;
		m_dupHTHStr			= translate("DUP HTH") ;
		m_dupHTHRStr		= translate("DUP HTH Rotated") ;
		m_dupHTTStr			= translate("DUP HTT") ;
		m_dupHTTRStr		= translate("DUP HTT Rotated") ;
	}
	
	/**
	 * Each setting is a wrapper so that null can mean unset. toIDataGroup skips null fields, and
	 * the display methods fall back to an empty string when a value they unbox is null.
	 */
	protected String m_TemplateFileName;

	protected Boolean m_IsLock;
	protected Boolean m_IsCustomTemplate;
	protected Boolean m_IsNorthSouth;
	protected Boolean m_IsRotated;
	protected Boolean m_IsDuplex;
	protected Boolean m_IsHTT;
	protected Integer m_ColNum;
	protected Integer m_RowNum;
	protected Boolean m_CanStepRepeat;
	protected Boolean m_CanZSort;
	protected Calendar m_CreateTime;
	protected Integer m_BindingSide;
	protected Integer m_ImpositionMethod;

	public ImpTemplateInfo()
	{
	}

	/**
	 * Copies every non-null field of obj into a new wrapper. A null obj leaves every field null,
	 * the same state as the no-argument constructor.
	 */
	public ImpTemplateInfo(final ImpTemplateInfo obj)
	{
		if (obj != null)
		{
			if (obj.m_TemplateFileName != null)
			{
				m_TemplateFileName = new String(obj.m_TemplateFileName);
			}

			if (obj.m_IsLock != null)
			{
				m_IsLock = new Boolean(obj.m_IsLock.booleanValue());
			}

			if (obj.m_IsCustomTemplate != null)
			{
				m_IsCustomTemplate = new Boolean(obj.m_IsCustomTemplate.booleanValue());
			}

			if (obj.m_IsNorthSouth != null)
			{
				m_IsNorthSouth = new Boolean(obj.m_IsNorthSouth.booleanValue());
			}

			if (obj.m_IsRotated != null)
			{
				m_IsRotated = new Boolean(obj.m_IsRotated.booleanValue());
			}

			if (obj.m_IsDuplex != null)
			{
				m_IsDuplex = new Boolean(obj.m_IsDuplex.booleanValue());
			}

			if (obj.m_IsHTT != null)
			{
				m_IsHTT = new Boolean(obj.m_IsHTT.booleanValue());
			}

			if (obj.m_ColNum != null)
			{
				m_ColNum = new Integer(obj.m_ColNum.intValue());
			}


			if (obj.m_RowNum != null)
			{
				m_RowNum = new Integer(obj.m_RowNum.intValue());
			}


			if (obj.m_CanStepRepeat != null)
			{
				m_CanStepRepeat = new Boolean(obj.m_CanStepRepeat.booleanValue());
			}


			if (obj.m_CanZSort != null)
			{
				m_CanZSort = new Boolean(obj.m_CanZSort.booleanValue());
			}


			// The Calendar is shared by reference, not copied, so mutating it through either
			// object shows in both.
			if (obj.m_CreateTime != null)
			{
				m_CreateTime = obj.m_CreateTime;
			}

			if (obj.m_BindingSide != null)
			{
				m_BindingSide = new Integer(obj.m_BindingSide.intValue());
			}

			if (obj.m_ImpositionMethod != null)
			{
				m_ImpositionMethod = new Integer(obj.m_ImpositionMethod.intValue());
			}

		}
	}

	public void initData(IDataGroup sourceGroup) throws ComplexObjException
	{
		initData(sourceGroup, false);
	}

	/**
	 * Points m_sourceGroup at the source only while isValidType and initAllInfo run. It then sets
	 * it back to null so the object keeps no reference to the group after loading.
	 */
	public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
	{
		m_sourceGroup = sourceGroup;

		isValidType() ;

		initAllInfo();

		m_sourceGroup = null;
	}

	/**
	 * Resets every setting to null through clearAllInfo, giving the same state as the no-argument
	 * constructor.
	 */
	public void initData(String name)
			throws ParserConfigurationException
	{
		clearAllInfo();
	}

	/**
	 * Reads each parameter through the reader obtained from the source group, which must be a
	 * DataGroup. The original group is put back in m_sourceGroup on both paths so initData can
	 * clear it afterwards. A failure part-way is swallowed: fields already read keep their new
	 * values and later ones keep their old values. A source that is not a DataGroup fails on the
	 * cast before any field changes.
	 */
	protected void initAllInfo()
	{
		IDataGroup tempGroup = m_sourceGroup;

		try
		{
			m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();

			m_TemplateFileName	= getStringParam("TemplateFileName");

			m_IsLock			= getBooleanParam("IsLock");
			m_IsCustomTemplate	= getBooleanParam("IsCustomTemplate");
			m_IsNorthSouth		= getBooleanParam("IsNorthSouth");
			m_IsRotated			= getBooleanParam("IsRotated");
			m_IsDuplex			= getBooleanParam("IsDuplex");
			m_IsHTT				= getBooleanParam("IsHTT");

			m_RowNum			= getIntParam("RowNum");
			m_ColNum			= getIntParam("ColNum");

			m_CanStepRepeat		= getBooleanParam("CanStepRepeat");
			m_CanZSort			= getBooleanParam("CanZSort");
			m_CreateTime		= getCalendarParam("CreateTime");
			m_BindingSide		= getIntParam("BindingSide");
			m_ImpositionMethod	= getIntParam("ImpositionMethod");

			m_sourceGroup = tempGroup;
		}
		catch(Exception e)
		{
			m_sourceGroup = tempGroup;
		}
	}
	
	protected void clearAllInfo()
	{
		try
		{
			m_TemplateFileName	= null;

			m_IsLock			= null;
			m_IsCustomTemplate	= null;
			m_IsNorthSouth		= null;
			m_IsRotated			= null;
			m_IsDuplex			= null;
			m_IsHTT				= null;

			m_ColNum			= null;
			m_RowNum			= null;

			m_CanStepRepeat		= null;
			m_CanZSort			= null;
			m_CreateTime		= null;
			m_BindingSide		= null;
			m_ImpositionMethod	= null;
		}
		catch(Exception e)
		{}
	}

	/**
	 * Creates a new group whose name and type are both ImpTemplateInfo and fills it. Returns null
	 * if creating the group throws, because the exception is swallowed.
	 */
	public IDataGroup toIDataGroup()
	{
		IDataGroup resGroup = null;

		try
		{
			resGroup = DataDocUtils.createIDataGroup( "ImpTemplateInfo" , "ImpTemplateInfo" );

			resGroup = toIDataGroup(resGroup);
		}
		catch(Exception e)
		{}

		return resGroup;
	}

	/**
	 * Sets the group type and adds one parameter for each non-null field, under the same names
	 * initAllInfo reads. A null group is returned unchanged. If addIDataParam throws, filling
	 * stops and the partly filled group is still returned.
	 */
	public IDataGroup toIDataGroup(IDataGroup group)
	{
		try
		{
			if (group != null)
			{
				group.setGroupType("ImpTemplateInfo");

				if (m_TemplateFileName != null)
				{
					group.addIDataParam("TemplateFileName", m_TemplateFileName);
				}

				if (m_IsLock != null)
				{
					group.addIDataParam("IsLock", m_IsLock.booleanValue());
				}

				if (m_IsCustomTemplate != null)
				{
					group.addIDataParam("IsCustomTemplate", m_IsCustomTemplate.booleanValue());
				}

				if (m_IsNorthSouth != null)
				{
					group.addIDataParam("IsNorthSouth", m_IsNorthSouth.booleanValue());
				}

				if (m_IsRotated != null)
				{
					group.addIDataParam("IsRotated", m_IsRotated.booleanValue());
				}

				if (m_IsDuplex != null)
				{
					group.addIDataParam("IsDuplex", m_IsDuplex.booleanValue());
				}

				if (m_IsHTT != null)
				{
					group.addIDataParam("IsHTT", m_IsHTT.booleanValue());
				}

				if (m_RowNum != null)
				{
					group.addIDataParam("RowNum", m_RowNum.intValue());
				}

				if (m_ColNum != null)
				{
					group.addIDataParam("ColNum", m_ColNum.intValue());
				}

				if (m_CanStepRepeat != null)
				{
					group.addIDataParam("CanStepRepeat", m_CanStepRepeat.booleanValue());
				}

				if (m_CanZSort != null)
				{
					group.addIDataParam("CanZSort", m_CanZSort.booleanValue());
				}

				if (m_CreateTime != null)
				{
					group.addIDataParam("CreateTime", m_CreateTime);
				}

				if (m_BindingSide != null)
				{
					group.addIDataParam("BindingSide", m_BindingSide.intValue());
				}

				if (m_ImpositionMethod != null)
				{
					group.addIDataParam("ImpositionMethod", m_ImpositionMethod.intValue());
				}

			}
		}
		catch(Exception e)
		{}

		return group;
	}


	/**
	 * Compares all fourteen settings in turn, treating two nulls as equal and stopping at the
	 * first mismatch. Any object that is not an ImpTemplateInfo, including null, gives false.
	 * CreateTime uses Calendar.equals, which compares the calendar settings such as time zone as
	 * well as the instant.
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;

		try
		{
			if (obj instanceof ImpTemplateInfo)
			{
				ImpTemplateInfo info = (ImpTemplateInfo)obj;

				result = true;

				if (((m_TemplateFileName == null) &&
					 (info.m_TemplateFileName != null)) ||
					((m_TemplateFileName != null) &&
					 (m_TemplateFileName.equals(info.m_TemplateFileName) == false)))
				{
					result = false;
				}
				else
				if (((m_IsCustomTemplate == null) && (info.m_IsCustomTemplate != null)) ||
					((m_IsCustomTemplate != null) && (m_IsCustomTemplate.equals(info.m_IsCustomTemplate) == false)))
				{
					result = false;
				}
				else
				if (((m_IsNorthSouth == null) && (info.m_IsNorthSouth != null)) ||
					((m_IsNorthSouth != null) && (m_IsNorthSouth.equals(info.m_IsNorthSouth) == false)))
				{
					result = false;
				}
				else
				if (((m_IsLock == null) && (info.m_IsLock != null)) ||
					((m_IsLock != null) && (m_IsLock.equals(info.m_IsLock) == false)))
				{
					result = false;
				}
				else
				if (((m_IsRotated == null) && (info.m_IsRotated != null)) ||
					((m_IsRotated != null) && (m_IsRotated.equals(info.m_IsRotated) == false)))
				{
					result = false;
				}
				else
				if (((m_IsDuplex == null) && (info.m_IsDuplex != null)) ||
					((m_IsDuplex != null) && (m_IsDuplex.equals(info.m_IsDuplex) == false)))
				{
					result = false;
				}
				else
				if (((m_IsHTT == null) && (info.m_IsHTT != null)) ||
					((m_IsHTT != null) && (m_IsHTT.equals(info.m_IsHTT) == false)))
				{
					result = false;
				}
				else
				if (((m_RowNum == null) && (info.m_RowNum != null)) ||
					((m_RowNum != null) && (m_RowNum.equals(info.m_RowNum) == false)))
				{
					result = false;
				}
				else
				if (((m_ColNum == null) && (info.m_ColNum != null)) ||
					((m_ColNum != null) && (m_ColNum.equals(info.m_ColNum) == false)))
				{
					result = false;
				}
				else
				if (((m_CanStepRepeat == null) && (info.m_CanStepRepeat != null)) ||
					((m_CanStepRepeat != null) && (m_CanStepRepeat.equals(info.m_CanStepRepeat) == false)))
				{
					result = false;
				}
				else
				if (((m_CanZSort == null) && (info.m_CanZSort != null)) ||
					((m_CanZSort != null) && (m_CanZSort.equals(info.m_CanZSort) == false)))
				{
					result = false;
				}
				else
				if (((m_CreateTime == null) && (info.m_CreateTime != null)) ||
					((m_CreateTime != null) && (m_CreateTime.equals(info.m_CreateTime) == false)))
				{
					result = false;
				}
				else
				if (((m_BindingSide == null) && (info.m_BindingSide != null)) ||
					((m_BindingSide != null) && (m_BindingSide.equals(info.m_BindingSide) == false)))
				{
					result = false;
				}
				else
				if (((m_ImpositionMethod == null) && (info.m_ImpositionMethod != null)) ||
					((m_ImpositionMethod != null) && (m_ImpositionMethod.equals(info.m_ImpositionMethod) == false)))
				{
					result = false;
				}

			}
		}
		catch(Exception e)
		{}

		return result;
	}

	public String getTemplateFileName()
	{
		return m_TemplateFileName;
	}

	/**
	 * Stores a copy of value, or null. Every setter except setCreateTime follows this same
	 * copy-or-null pattern.
	 */
	public void setTemplateFileName(String value)
	{
		if (value == null)
		{
			m_TemplateFileName = null;
		}
		else
		{
			m_TemplateFileName = new String(value);
		}
	}

	public Boolean getIsLock()
	{
		return m_IsLock;
	}

	public void setIsLock(Boolean value)
	{
		if (value == null)
		{
			m_IsLock = null;
		}
		else
		{
			m_IsLock = new Boolean(value.booleanValue());
		}
	}

	public Boolean getIsCustomTemplate()
	{
		return m_IsCustomTemplate;
	}

	public void setIsCustomTemplate(Boolean value)
	{
		if (value == null)
		{
			m_IsCustomTemplate = null;
		}
		else
		{
			m_IsCustomTemplate = new Boolean(value.booleanValue());
		}
	}

	public Boolean getIsNorthSouth()
	{
		return m_IsNorthSouth;
	}

	public void setIsNorthSouth(Boolean value)
	{
		if (value == null)
		{
			m_IsNorthSouth = null;
		}
		else
		{
			m_IsNorthSouth = new Boolean(value.booleanValue());
		}
	}

	public Boolean getIsRotated()
	{
		return m_IsRotated;
	}

	public void setIsRotated(Boolean value)
	{
		if (value == null)
		{
			m_IsRotated = null;
		}
		else
		{
			m_IsRotated = new Boolean(value.booleanValue());
		}
	}

	public Boolean getIsDuplex()
	{
		return m_IsDuplex;
	}

	public void setIsDuplex(Boolean value)
	{
		if (value == null)
		{
			m_IsDuplex = null;
		}
		else
		{
			m_IsDuplex = new Boolean(value.booleanValue());
		}
	}

	public Boolean getIsHTT()
	{
		return m_IsHTT;
	}

	public void setIsHTT(Boolean value)
	{
		if (value == null)
		{
			m_IsHTT = null;
		}
		else
		{
			m_IsHTT = new Boolean(value.booleanValue());
		}
	}

	public Integer getRowNum()
	{
		return m_RowNum;
	}

	public void setRowNum(Integer value)
	{
		if (value == null)
		{
			m_RowNum = null;
		}
		else
		{
			m_RowNum = new Integer(value.intValue());
		}
	}

	public Integer getColNum()
	{
		return m_ColNum;
	}

	public void setColNum(Integer value)
	{
		if (value == null)
		{
			m_ColNum = null;
		}
		else
		{
			m_ColNum = new Integer(value.intValue());
		}
	}

	public Boolean getCanStepRepeat()
	{
		return m_CanStepRepeat;
	}

	public void setCanStepRepeat(Boolean value)
	{
		if (value == null)
		{
			m_CanStepRepeat = null;
		}
		else
		{
			m_CanStepRepeat = new Boolean(value.booleanValue());
		}
	}

	public Boolean getCanZSort()
	{
		return m_CanZSort;
	}

	public void setCanZSort(Boolean value)
	{
		if (value == null)
		{
			m_CanZSort = null;
		}
		else
		{
			m_CanZSort = new Boolean(value.booleanValue());
		}
	}

	public Calendar getCreateTime()
	{
		return m_CreateTime;
	}

	/**
	 * Stores the Calendar by reference, so later changes the caller makes to it also change this
	 * template's CreateTime.
	 */
	public void setCreateTime(Calendar value)
	{
		m_CreateTime = value;
	}

	public Integer getBinding()
	{
		return m_BindingSide;
	}

	public void setBinding(Integer value)
	{
		if (value == null)
		{
			m_BindingSide = null;
		}
		else
		{
			m_BindingSide = new Integer(value.intValue());
		}
	}

	public Integer getImpositionMethod()
	{
		return m_ImpositionMethod;
	}

	public void setImpositionMethod(Integer value)
	{
		if (value == null)
		{
			m_ImpositionMethod = null;
		}
		else
		{
			m_ImpositionMethod = new Integer(value.intValue());
		}
	}


	/**
	 * Without duplex, only rotate matters. With duplex and no step-and-repeat, rotate picks
	 * between the two plain duplex codes. With duplex and step-and-repeat, isHTT chooses an HTT
	 * code over an HTH code. Every combination of the four flags reaches exactly one branch.
	 * Example: rotate true, duplex true, step_repeat true and isHTT false give DuplexHTHRotated,
	 * which is 5.
	 */
	public static int getLayout(boolean rotate, boolean duplex, boolean step_repeat, boolean isHTT)
	{
		int res = 0;

		try
		{
			if ((duplex == false) && (rotate == false))
			{
				res = SimplexNotRotated;
			}
			else
			if ((duplex == false) && (rotate == true))
			{
				res = SimplexRotated;
			}
			else
			if ((step_repeat == false) && (duplex == true) && (rotate == false))
			{
				res = DuplexNotRotated;
			}
			else
			if ((step_repeat == false) && (duplex == true) && (rotate == true))
			{
				res = DuplexRotated;
			}
			else
			if ((step_repeat == true) && (duplex == true) && (rotate == false) && (isHTT == true))
			{
				res = DuplexHTTNotRotated;
			}
			else
			if ((step_repeat == true) && (duplex == true) && (rotate == true) && (isHTT == true))
			{
				res = DuplexHTTRotated;
			}
			else
			if ((step_repeat == true) && (duplex == true) && (rotate == false) && (isHTT == false))
			{
				res = DuplexHTHNotRotated;
			}
			else
			if ((step_repeat == true) && (duplex == true) && (rotate == true) && (isHTT == false))
			{
				res = DuplexHTHRotated;
			}


		}
		catch(Exception e)
		{
			res = 0;
		}

		return res;
	}


	/**
	 * Unboxes four flags. If IsRotated, IsDuplex, CanStepRepeat or IsHTT is null, the
	 * NullPointerException is caught and 0 is returned, the same value as SimplexNotRotated.
	 */
	public int getLayout()
	{
		int res = 0;

		try
		{
			boolean rotate			= getIsRotated();
			boolean duplex			= getIsDuplex();
			boolean step_repeat		= getCanStepRepeat();
			boolean isHTT			= getIsHTT();
			res = getLayout(rotate, duplex, step_repeat, isHTT);
		}
		catch(Exception e)
		{
			res = 0;
		}

		return res;
	}

	/**
	 * Starts from toString and, for a non-custom template, appends a space and the short layout
	 * label. Example: ColNum 4 and RowNum 2, simplex and unrotated, with step-and-repeat and HTT
	 * both false, give "4X2", a space, then the SIM label. A null IsCustomTemplate makes the
	 * unboxing throw, and the result is an empty string.
	 */
	public String getTemplateFullDisplayName()
	{
		String nameRes = toString();

		try
		{
			boolean custom = getIsCustomTemplate();
			int layout = getLayout();

			String layoutStr;
			if (custom == false)
			{
				layoutStr = getShortLayoutDisplay(layout);
				nameRes += " "+layoutStr;
			}
		}
		catch(Exception e)
		{
			nameRes = "";
		}

		return nameRes;
	}

	/**
	 * Builds the same name as getTemplateFullDisplayName does for a non-custom template, but from
	 * explicit values instead of an instance. duplex affects only the appended layout label, not
	 * the grid part.
	 */
	public static String getSystemTemplateFullDisplayName(int row, int col, boolean rotated, boolean isStep_repeat, boolean isHTT, boolean isNorthSouth, boolean duplex)
	{
		String nameRes = getSystemDisplay(row, col, rotated, isStep_repeat, isHTT, isNorthSouth);

		try
		{
			int layout = getLayout(rotated, duplex, isStep_repeat, isHTT);
			String layoutStr = getShortLayoutDisplay(layout);
			nameRes += " "+layoutStr;
		}
		catch(Exception e)
		{
			nameRes = "";
		}

		return nameRes;
	}

	/**
	 * Maps a layout code to its translated label. Any code outside 0 to 7 gives an empty string.
	 */
	private static String getShortLayoutDisplay(int layout)
	{
		String res = "";

		switch(layout)
		{
			case SimplexNotRotated:{res = m_simStr; break;}
			case SimplexRotated:{res = m_simRStr; break;}
			case DuplexNotRotated:{res = m_dupStr; break;}
			case DuplexRotated:{res = m_dupRStr; break;}
			case DuplexHTHNotRotated:{res = m_dupHTHStr; break;}
			case DuplexHTHRotated:{res = m_dupHTHRStr; break;}
			case DuplexHTTNotRotated:{res = m_dupHTTStr; break;}
			case DuplexHTTRotated:{res = m_dupHTTRStr; break;}
			default:{break;}
		}

		return res;
	}

	/**
	 * Writes the grid as columns, then X, then rows: col 3 and row 2 give "3X2". The North South
	 * label is added only with step-and-repeat and the HTT label only without it, so at most one
	 * label follows the grid.
	 */
	public static String getSystemDisplay(int row, int col, boolean rotated, boolean isStep_repeat, boolean isHTT, boolean isNorthSouth)
	{
		String res = "";

		try
		{
			res = Integer.toString(col)+"X"+Integer.toString(row);

			if (isStep_repeat)
			{
				if (isNorthSouth)
				{
					res += " "+m_northSouthStr;
				}
			}

			if (isStep_repeat == false)
			{
				if (isHTT)
				{
					res += " "+m_HTTStr;
				}
			}
		}
		catch(Exception e)
		{
			res = "";
		}

		return res;
	}


	/**
	 * A custom template shows its file name, which may be null. Otherwise the name comes from
	 * getSystemDisplay. A null IsCustomTemplate, RowNum, ColNum or needed flag makes the unboxing
	 * throw and yields an empty string.
	 */
	public String toString()
	{
		String res = "";

		try
		{
			String fileName = getTemplateFileName();
			boolean custom			= getIsCustomTemplate();

			if (custom)
			{
				res = fileName;
			}
			else
			{
				int row = getRowNum();
				int col = getColNum();
				boolean rotated			= getIsRotated();
				boolean isStep_repeat	= getCanStepRepeat();
				boolean isHTT			= getIsHTT();
				boolean isNorthSouth 	= getIsNorthSouth();

				res = getSystemDisplay(row, col, rotated, isStep_repeat, isHTT, isNorthSouth);
			}
		}
		catch(Exception e)
		{
			res = "";
		}

		return res;
	}
}
