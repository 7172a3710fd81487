package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.ArrayList;

/**
 * Easily maintain tray alignment information
 */
public class TrayAlignmentInfo 
{
	////////////////////////////////////////////////////////////////////////////////
	// CONSTANTS
	/////////////////////////////////////////////////////////////////////////////////
	/**
	 * Default position value
	 */
	public static float DEFAULT_POSITION_VALUE = 0.0f;
	/**
	 * Maximal position value
	 */
	public static float MAX_POSITION_VALUE = Float.MAX_VALUE;
	/**
	 * Minimal position value
	 */
	public static float MIN_POSITION_VALUE = -Float.MAX_VALUE;
	/**
	 * Position input step
	 */
	public static float IMAGE_POSITION_STEP = 0.1f;
	/**
	 * Default rotation value
	 */
	public static float DEFAULT_ROTATE_VALUE = 0.0f;
	/**
	 * Maximal rotation value
	 */
	public static float MAX_ROTATE_VALUE = 5.0f;
	/**
	 * Minimal rotation value
	 */
	public static float MIN_ROTATE_VALUE = -5.0f;
	/**
	 * Rotation input step
	 */
	public static float IMAGE_ROTATE_STEP = 0.1f;

	/**
	 * Class name
	 */
	public static final String CLASS_NAME = "TrayAlignmentInfo";
		
	/**
	 * Position data for one face of the sheet. Rear and lead are stored halved and written
	 * doubled, so a stored 1.5 goes out as 3.0, and a read 3.0 comes back as 1.5.
	 */
	public class ImagePositionInfo
	{
		/**
		 * Class name
		 */
		public static final String CLASS_NAME = "ImagePositionInfo";
		/**
		 * Image position attributes
		 */
		public static final String	REAR = "Rear",
									LEAD = "Lead",
									IMAGE_POS_SIDE = "ImagePosSide",
									ROTATE = "Rotate";
		// parameters
		private float m_currentRearPosition = DEFAULT_POSITION_VALUE,
		 			  m_currentLeadPosition = DEFAULT_POSITION_VALUE,
		 			  m_curRotateImagePosition = DEFAULT_ROTATE_VALUE;
		/**
		 * Derived, never set directly: addToIDataGroup recomputes it on every write, 0 when rear
		 * and lead are both zero and 1 otherwise.
		 */
		private int   m_currentImagePosSide = 0;

		/**
		 * Get rotation
		 * @return float
		 */
		public float getRotation()
		{
			return m_curRotateImagePosition;
		}
		/**
		 * Get rear position
		 * @return float
		 */
		public float getRearPosition()
		{
			return m_currentRearPosition;
		}
		/**
		 * Get lead position
		 * @return float
		 */
		public float getLeadPosition()
		{
			return m_currentLeadPosition;
		}
		/**
		 * Set rotation
		 * @param value float
		 */
		public void setRotation(float value)
		{
			m_curRotateImagePosition = value;
		}
		/**
		 * Set rear position
		 * @param value float
		 */
		public void setRearPosition(float value)
		{
			m_currentRearPosition = value;
		}
		/**
		 * Set lead position
		 * @param value float
		 */
		public void setLeadPosition(float value)
		{
			m_currentLeadPosition = value;
		}

		/**
		 * Add object to pool
		 * @param info IDataGroup
		 * @param attribute String - IDataGroup attribute for class data
		 * @return boolean
		 */
		public boolean addToIDataGroup(IDataGroup info, String attribute)
		{
			// pointer to the image position data structure inside the given info

			IDataGroup imagePosition = info.addIDataGroup(attribute, CLASS_NAME);
			// rear
			imagePosition.addIDataParam(REAR, m_currentRearPosition*2);
			// lead
			imagePosition.addIDataParam(LEAD, m_currentLeadPosition*2);
			// image pos side
			if ((m_currentRearPosition == 0) && (m_currentLeadPosition == 0))
				m_currentImagePosSide = 0;
			else
				m_currentImagePosSide = 1;

			// Rear or lead at -0.0f still counts as zero here, because == treats -0.0f as equal to
			// 0.
			imagePosition.addIDataParam(IMAGE_POS_SIDE, m_currentImagePosSide);
			// Rotation
			imagePosition.addIDataParam(ROTATE, m_curRotateImagePosition);

			return true;
		}
		/**
		 * Parse data read from the pool
		 * @param info IDataGroup
		 */
		public void parseData(IDataGroup info)
		{
			// read rear
			IDataParam rearParam = info.getIDataParamByName(REAR);
			// A missing parameter keeps the value already held, so a partial group updates only
			// the fields it contains.
			if (rearParam != null)
				m_currentRearPosition = (rearParam.getFloatValue()/2);
			// else leave last value as current
			else
				System.out.println("rearParam is null");

			// read lead
			IDataParam leadParam = info.getIDataParamByName(LEAD);
			if (leadParam != null)
				m_currentLeadPosition = (leadParam.getFloatValue()/2);
			// else leave last value as current
			else
				System.out.println("leadParam is null");
			
			// read rotate
			IDataParam rotateParam = info.getIDataParamByName(ROTATE);
			if (rotateParam != null)
				m_curRotateImagePosition = rotateParam.getFloatValue();
			// else leave last value as current
			else
				System.out.println("rotateParam is null");
		}
	}
	// Settings attributes
	public static final String TA_ORIENTATION = "TrayAlignmentOrientation",
			   				   DUPLEX_MODE = "Duplex_Mode",
			   				   TRAY = "Tray",
			   				   FACE_UP_POSITION = "FacingUpPosition",
					 		   FACE_DOWN_POSITION = "FacingDownPosition",
					 		   PAPER_SIZE = "Paper_Size",
					 		   PAPER_HEIGHT = "PaperHeight",
					 		   PAPER_WIDTH = "PaperWidth",
					 		   LEADING_EDGE = "LeadingEdge",
					 		   TRAY_ALIGNMENT_FLOW = "TrayAlignmentFlow",
					 		   IMAGE_POS_SAME_SIDE = "ImagePosSameSides",
					 		   TRAY_ALIGNMENT_FORCE = "TrayAlignmentForce",
					 		   IMAGE_QUALITY = "MediaImageQuality",
					 		   GLOSS = "GlossyFinishing",
					 		   MEDIA_TYPE = "Media_Type";
	// default value
	public static final String DEFAULT_VALUE = "undefined";

	// parameters
	private TrayInfo    m_currentTray; 		// selected tray info
	/**
	 * Both are written even when null; no default is put in their place.
	 */
	private String	 	m_currentOrientation, 	// selected orientation
						m_currentPrintMethod; 	// selected print method
	private String		m_paper_size;
	private int			m_leadingEdge;
	private boolean		m_testTrayAlignment = false;

	/**
	 * Both faces start at zero offsets and zero rotation, so writing before any parse sends
	 * all-zero positions with side 0.
	 */
	private ImagePositionInfo m_currentUpPosition = new ImagePositionInfo();		//	front face position data
	private ImagePositionInfo m_currentDownPosition = new ImagePositionInfo();	// back face position data

	/**
	 * Set current tray
	 * @param trayInfo TrayInfo
	 */
	public void setCurrentTray(TrayInfo trayInfo)
	{
		m_currentTray = trayInfo;
	}
	/**
	 * Get current tray
	 * @return TrayInfo
	 */
	public TrayInfo getCurrentTray()
	{
		return m_currentTray;
	}

	/**
	 * Set current print method
	 * @function setCurrentPrintMethod
	 * @param method String
	 */
	public void setCurrentPrintMethod(String method)
	{
		m_currentPrintMethod = method;
	}
	
	/**
	 * Set current orientation
	 * @param orientation String
	 */
	public void setCurrentOrientation(String orientation)
	{
		m_currentOrientation = orientation;
	}
	
	/**
	 * Get current print method
	 * @function getCurrentPrintMethod
	 * @return String
	 */
	public String getCurrentPrintMethod()
	{
		return m_currentPrintMethod;
	}

	/**
	 * Return current orientation
	 * @return String
	 */
	public String getCurrentOrientation()
	{
		return m_currentOrientation;
	}
	
	/**
	 * Set up position data
	 * @param current ImagePositionInfo
	 */
	public void setUpPosition(ImagePositionInfo current)
	{
		m_currentUpPosition = current;
	}
	/**
	 * Get up position data
	 * @return ImagePositionInfo
	 */
	public ImagePositionInfo getUpPosition()
	{
		return m_currentUpPosition;
	}
	/**
	 * Set down position data
	 * @param current ImagePositionInfo
	 */
	public void setDownPosition(ImagePositionInfo current)
	{
		m_currentDownPosition = current;
	}
	/**
	 * Get down position data
	 * @return ImagePositionInfo
	 */
	public ImagePositionInfo getDownPosition()
	{
		return m_currentDownPosition;
	}

	/**
	 * Constructor without data
	 */
	public TrayAlignmentInfo()
	{
		super();
	}
	
	/**
	 * Add object to pool
	 * @param parent IDataGroup
	 * @return boolean
	 */
	public boolean addToIDataGroup(IDataGroup parent)
	{
		// check if pool defined
		if(parent == null)
			return false;

		// add group to pool
		IDataGroup info = parent.addIDataGroup(CLASS_NAME, CLASS_NAME);
		
		// The flow flag is always written as true, whatever the object holds.
		info.addIDataParam(TRAY_ALIGNMENT_FLOW,true);
		// add test tray alignment
		info.addIDataParam(TRAY_ALIGNMENT_FORCE, m_testTrayAlignment);
		// add tray info
		addTrayInfoToIDataGroup(info);
		// add current orientation
		info.addIDataParam(TA_ORIENTATION, m_currentOrientation);
		// add current print method
		info.addIDataParam(DUPLEX_MODE, m_currentPrintMethod);
		// adds image position for same side
		info.addIDataParam(IMAGE_POS_SAME_SIDE, false);
		// add media type and quality, left undefined
		info.addIDataParam(MEDIA_TYPE, DEFAULT_VALUE);
		// Media type and quality always go out as "undefined", and gloss and same-side always go
		// out as false; parseData reads none of them back.
		info.addIDataParam(IMAGE_QUALITY, DEFAULT_VALUE);
		// add default gloss
		info.addIDataParam(GLOSS, false);
		// add front face data
		m_currentUpPosition.addToIDataGroup(info, FACE_UP_POSITION);
		// add back face data
		m_currentDownPosition.addToIDataGroup(info, FACE_DOWN_POSITION);
		return true;
	}
	
	/** 
	 * Adds tray information to the specified IDataGroup (pool)
	 * @param info - IDataGroup
	 */
	public void addTrayInfoToIDataGroup(IDataGroup info)
	{
		if(m_currentTray != null)
		{
			// Any tray value starting with "Tray6" is written as plain "Tray6". parseData folds
			// its candidates the same way, so a round trip can land on the first Tray6* entry
			// rather than the exact one.
			final String TRAY_6 = "Tray6";
			// getJTValue may return null, and startsWith would then throw; the tray must have a
			// value before this runs.
			String tray = m_currentTray.getJTValue();
			// Paper size goes out only when set, but the leading edge is always written, as 0 when
			// never set.
			if(tray.startsWith(TRAY_6))
				tray = TRAY_6;

			// add tray
			info.addIDataParam(TRAY, tray);
			//add paper_size
			if(m_paper_size != null)
				info.addIDataParam(PAPER_SIZE, m_paper_size);
			// add paper height
			Float ph = m_currentTray.getPaperHeigth();
			// Height and width are optional in the tray's data, so each is written only when the
			// tray supplies it.
			if (ph != null)
				info.addIDataParam(PAPER_HEIGHT, ph.floatValue());
			// add paper width
			Float pw = m_currentTray.getPaperWidth();
			if (pw != null)
				info.addIDataParam(PAPER_WIDTH, pw.floatValue());
			// add leading edge info
			info.addIDataParam(LEADING_EDGE, m_leadingEdge);
		}
		
	}

	/**
	 * Parse data read from the pool
	 * @param info IDataGroup
	 * @param trays ArrayList of TrayInfo to pick the current tray from
	 */
	public void parseData(IDataGroup info, ArrayList trays)
	{
		//
		// read tray
		//
		IDataParam trayParam = info.getIDataParamByName(TRAY);
		// find TrayInfo by its tray names
		if ((trayParam != null) && (trays != null) &&(trays.size() >  0 ) )
		{
			// i is kept past the loop: i == count means no tray matched and the current tray stays
			// as it was.
			int i;
			int count = trays.size();
			final String TRAY_6 = "Tray6";

			for(i=0 ; i<count ; ++i)
			{
				System.out.println("(TrayInfo) trays.get(i)).getJTValue()===="+ ((TrayInfo)trays.get(i)).getJTValue());
				String sz_tray = ((TrayInfo)trays.get(i)).getJTValue();
				if(sz_tray.startsWith(TRAY_6))
					sz_tray = TRAY_6;
				// A group without a Tray parameter never reaches this search and keeps the last
				// tray. The first match in list order wins.
				if(sz_tray.equals(trayParam.getStringValue()))
					break;
			}
			if(i < count)
			{
				m_currentTray = (TrayInfo)trays.get(i);
				System.out.println("m_currentTray===="+m_currentTray);
			}
		}
		// else leave last tray
		//
		// read orientation
		//
		IDataParam orientationParam = info.getIDataParamByName(TA_ORIENTATION);
		// Orientation and print method keep their last value when absent. The face groups are
		// passed on even when absent, and a null group makes ImagePositionInfo.parseData throw.
		if (orientationParam != null)
			m_currentOrientation = orientationParam.getStringValue();
		// else leave last value as current

		//
		// read print method
		//
		IDataParam methodParam = info.getIDataParamByName(DUPLEX_MODE);
		if (methodParam != null)
			m_currentPrintMethod = methodParam.getStringValue();
		// else leave last value as current

		//
		// read up position
		//
		m_currentUpPosition.parseData(info.getIDataGroupByName(FACE_UP_POSITION));
		
		//
		// read down position
		//
		m_currentDownPosition.parseData(info.getIDataGroupByName(FACE_DOWN_POSITION));
	}
	
    /**
     * Without a tray this returns -1 as a marker; with a tray it returns the tray's value, which
     * may be null.
     */
    public Float getPaperHeght()
    {
        return (m_currentTray != null) ? m_currentTray.getPaperHeigth() : new Float(-1);
    }

    public Float getPaperWidth()
    {
	    return (m_currentTray != null) ? m_currentTray.getPaperWidth() : new Float(-1);
    }

    public String getLeadingEdgeName()
    {
		// Gives the tray's leading-edge string, which is separate from the int held by
		// getLeadingEdge.
		return (m_currentTray != null) ? m_currentTray.getLeadingEdge() : "";
    }

	public String getPaperSize()
	{
		return m_paper_size;
	}

	public void setPaperSize(String sz_paper_size)
	{
		m_paper_size = sz_paper_size;
	}

    public int getLeadingEdge()
    {
	    return m_leadingEdge;
    }

	public void setLeadingEdge(int val)
	{
		m_leadingEdge = val;
	}

	public void setTestTrayAlignment(boolean val)
	{
		m_testTrayAlignment = val;
	}
}
