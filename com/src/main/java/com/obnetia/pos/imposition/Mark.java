/*
 * Describes marks (crop, directional crop, control-strip and fold marks), each with a file name, a
 * type, a location key, an orientation, a width and height in millimetres, and an X/Y offset. When
 * the class loads, the static block reads point sizes and orientations from a marks properties
 * resource and builds fourteen shared marks from them. Fold marks are not preloaded; getFoldMark
 * builds a new one on each call. getFileName works out which artwork file a mark uses. The copy
 * constructor and clone give separate copies that callers can move through the offset setters.
 */
package com.obnetia.pos.imposition;

import com.obnetia.spire.javabase.utils.Utils;

import java.util.Properties;

public class Mark implements Cloneable{
	/**
	 * Location keys for the predefined marks. The static block stores each one as a mark's
	 * location, while the mark's name holds its .eps file name.
	 */
	public static final String M_CROP_TL = "Mark CROP_TL";
	public static final String M_CROP_TR = "Mark CROP_TR";
	public static final String M_CROP_BL = "Mark CROP_BL";
	public static final String M_CROP_BR = "Mark CROP_BR";
	
	public static final String M_HORCROP_TL = "Mark_HorCrop_TL";
	public static final String M_HORCROP_TR = "Mark_HorCrop_TR";
	public static final String M_HORCROP_BL = "Mark_HorCrop_BL";
	public static final String M_HORCROP_BR = "Mark_HorCrop_BR";
	
	public static final String M_VERCROP_TL = "Mark_VerCrop_TL";
	public static final String M_VERCROP_TR = "Mark_VerCrop_TR";
	public static final String M_VERCROP_BL = "Mark_VerCrop_BL";
	public static final String M_VERCROP_BR = "Mark_VerCrop_BR";
	
	public static final String M_CONTROL_STRIP_BR_X = "Mark_ContStrip_BR_X";
	public static final String M_CONTROL_STRIP_BL_Y = "Mark_ContStrip_BL_Y";
	
	/**
	 * Fold marks use this string as both type and location. getFileName compares the type against
	 * it to replace the stored name with FOLD_MARK_HOR or FOLD_MARK_VER.
	 */
	public static final String FOLD_MARK_TYPE = "DynamicFoldLine";
	public static final String FOLD_MARK_HOR = "SciMark_HorFold_25";
	public static final String FOLD_MARK_VER = "SciMark_VerFold_25";
	
	/**
	 * For predefined marks this holds the .eps file name; for fold marks it holds the fold
	 * sequence number as text.
	 */
	private String m_name;
	private String m_type;
	private String m_location;
	
	private OrientationType m_orientation ;
	/**
	 * Width and height in millimetres, at index 0 and 1; clone and main both read exactly these
	 * two entries.
	 */
	private double[] m_size ;
	private double m_offsetX;
	private double m_offsetY;
	private static Properties marksProperties;
	/**
	 * Held in points, not millimetres. Static initializers run in textual order, so this starts at
	 * 13 and the static block then overwrites it with the integer part of the TL crop width,
	 * turning 13.9 into 13. MARK_FOLD_SIZE keeps 25 and feeds getFoldMark.
	 */
	public static int MARK_CROP_SIZE = 13;
	public static int MARK_FOLD_SIZE = 25;

	static {
		// Every mark below reads three keys, <base>.orientation, .width and .height, with width
		// and height in points. A missing width or height reaches Double.valueOf as null and
		// throws, and any exception here fails initialization of the whole class, so every listed
		// entry must be present in the resource.
		marksProperties = Utils.loadProperties("Resources/marks.properties");
		MARK_CROP_SIZE = Double.valueOf(marksProperties.getProperty("SciMark_Crop_TL_13.width")).intValue();
		// Each mark gets its file name, type "Other", its M_ constant as location, the parsed
		// orientation, and width and height converted from points; a 13 point width becomes about
		// 4.586 mm.
		CROP_TL = new Mark("SciMark_Crop_TL_13.eps", "Other", Mark.M_CROP_TL,
				getOrientationType(marksProperties.getProperty("SciMark_Crop_TL_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_TL_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_TL_13.height"))));
		CROP_TR = new Mark("SciMark_Crop_TR_13.eps", "Other", Mark.M_CROP_TR,
				getOrientationType(marksProperties.getProperty("SciMark_Crop_TR_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_TR_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_TR_13.height"))));
		CROP_BL = new Mark("SciMark_Crop_BL_13.eps", "Other", Mark.M_CROP_BL,
				getOrientationType(marksProperties.getProperty("SciMark_Crop_BL_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_BL_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_BL_13.height"))));
		CROP_BR = new Mark("SciMark_Crop_BR_13.eps", "Other", Mark.M_CROP_BR,
				getOrientationType(marksProperties.getProperty("SciMark_Crop_BR_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_BR_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_Crop_BR_13.height"))));
		HORCROP_TL = new Mark("SciMark_HorCrop_TL_13.eps", "Other", Mark.M_HORCROP_TL,
				getOrientationType(marksProperties.getProperty("SciMark_HorCrop_TL_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_TL_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_TL_13.height"))));
		HORCROP_TR = new Mark("SciMark_HorCrop_TR_13.eps", "Other", Mark.M_HORCROP_TR,
				getOrientationType(marksProperties.getProperty("SciMark_HorCrop_TR_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_TR_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_TR_13.height"))));
		HORCROP_BL = new Mark("SciMark_HorCrop_BL_13.eps", "Other", Mark.M_HORCROP_BL,
				getOrientationType(marksProperties.getProperty("SciMark_HorCrop_BL_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_BL_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_BL_13.height"))));
		HORCROP_BR = new Mark("SciMark_HorCrop_BR_13.eps", "Other", Mark.M_HORCROP_BR,
				getOrientationType(marksProperties.getProperty("SciMark_HorCrop_BR_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_BR_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_HorCrop_BR_13.height"))));
		VERCROP_TL = new Mark("SciMark_VerCrop_TL_13.eps", "Other", Mark.M_VERCROP_TL,
				getOrientationType(marksProperties.getProperty("SciMark_VerCrop_TL_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_TL_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_TL_13.height"))));
		VERCROP_TR = new Mark("SciMark_VerCrop_TR_13.eps", "Other", Mark.M_VERCROP_TR,
				getOrientationType(marksProperties.getProperty("SciMark_VerCrop_TR_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_TR_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_TR_13.height"))));
		VERCROP_BL = new Mark("SciMark_VerCrop_BL_13.eps", "Other", Mark.M_VERCROP_BL,
				getOrientationType(marksProperties.getProperty("SciMark_VerCrop_BL_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_BL_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_BL_13.height"))));
		VERCROP_BR = new Mark("SciMark_VerCrop_BR_13.eps", "Other", Mark.M_VERCROP_BR,
				getOrientationType(marksProperties.getProperty("SciMark_VerCrop_BR_13.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_BR_13.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_VerCrop_BR_13.height"))));
		CONTROL_STRIP_BR_X = new Mark("SciMark_ContStrip_BR_X.eps", "Other", Mark.M_CONTROL_STRIP_BR_X,
				getOrientationType(marksProperties.getProperty("SciMark_ContStrip_BR_X.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_ContStrip_BR_X.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_ContStrip_BR_X.height"))));
		CONTROL_STRIP_BL_Y = new Mark("SciMark_ContStrip_BL_Y.eps", "Other", Mark.M_CONTROL_STRIP_BL_Y,
				getOrientationType(marksProperties.getProperty("SciMark_ContStrip_BL_Y.orientation")),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_ContStrip_BL_Y.width"))),
				pointTommUnits(Double.valueOf(marksProperties.getProperty("SciMark_ContStrip_BL_Y.height"))));
	}
	
	/**
	 * Maps the exact upper-case word to its constant. Any other spelling, lower case included,
	 * yields null rather than an error, and a null argument throws from o.equals, which stops
	 * class loading if an orientation key is missing.
	 */
	private static OrientationType getOrientationType(String o) {
		OrientationType orientation = null;
		if(o.equals("UP"))
			orientation = OrientationType.UP;
		else if(o.equals("DOWN"))
			orientation = OrientationType.DOWN;
		else if(o.equals("LEFT"))
			orientation = OrientationType.LEFT;
		else if(o.equals("RIGHT"))
			orientation = OrientationType.RIGHT;
		else if(o.equals("HORIZONTAL"))
			orientation = OrientationType.HORIZONTAL;
		else if(o.equals("VERTICAL"))
			orientation = OrientationType.VERTICAL;
		return orientation;
	}
	
	/**
	 * These instances are shared and getSize returns their live array, so a caller that needs a
	 * different size or offset should first copy the mark with the copy constructor or clone.
	 */
	public static final Mark CROP_TL;
	public static final Mark CROP_TR;
	public static final Mark CROP_BL;
	public static final Mark CROP_BR;
	
	public static final Mark HORCROP_TL; 
	public static final Mark HORCROP_TR; 
	public static final Mark HORCROP_BL; 
	public static final Mark HORCROP_BR; 
	public static final Mark VERCROP_TL; 
    public static final Mark VERCROP_TR; 
    public static final Mark VERCROP_BL;
    public static final Mark VERCROP_BR;
    public static final Mark CONTROL_STRIP_BR_X; 
    public static final Mark CONTROL_STRIP_BL_Y;
	
	// converts points to millimetres (2.83464566 points per mm)
	private static double pointTommUnits(double value) {
		// Divides by points per millimetre: 25 points / 2.83464566 ≈ 8.819 mm.
		return value/2.83464566;
	}
	
	/**
	 * Leaves every field null or zero. getFileName needs a type to be set first, and clone needs a
	 * size array of at least two entries.
	 */
	public Mark() {
		
	}
	
	private Mark(String fileName, String type, String location,
			OrientationType orientation, double sizeX, double sizeY) {
		m_name =  fileName;
		m_type = type;
		m_orientation = orientation;
		m_location = location;
		m_size = new double[] { sizeX, sizeY };
	}

	/**
	 * The size array is copied element by element whatever its length, so later changes to either
	 * mark's size do not reach the other; a null size stays null.
	 */
	public Mark(Mark mark) {
		this.m_name = mark.m_name;
		this.m_type = mark.m_type;
		this.m_orientation = mark.m_orientation;
		this.m_location = mark.m_location;
		if( mark.m_size != null) {
			this.m_size = new double [mark.m_size.length];
			for(int i = 0 ; i < mark.m_size.length ; i ++ ) {
				this.m_size[i] = mark.m_size[i] ;
			}
		}
		this.m_offsetX = mark.m_offsetX;
		this.m_offsetY = mark.m_offsetY;
	}

	/**
	 * Builds a square fold mark of 25 points on each side, about 8.819 mm, and uses the sequence
	 * number as its name.
	 */
	public static Mark getFoldMark(int foldSeqNo, OrientationType orientation)
	{
		Mark mark = new Mark();
		mark.m_name = String.valueOf(foldSeqNo);
		mark.m_type = Mark.FOLD_MARK_TYPE;
		mark.m_location = Mark.FOLD_MARK_TYPE;
		mark.m_orientation = orientation;
		mark.m_size = new double[] { Mark.pointTommUnits(Mark.MARK_FOLD_SIZE), Mark.pointTommUnits(Mark.MARK_FOLD_SIZE) };
		return mark;
	}
	
	/**
	 * For fold marks the stored name is ignored. UP and DOWN give the vertical fold file, and
	 * every other orientation, null included, gives the horizontal one. Other types return the
	 * name unchanged. Throws if the type is null.
	 */
	public String getFileName() {
		String fileName = m_name;
		if(m_type.equals(FOLD_MARK_TYPE))
		{
			if(m_orientation == OrientationType.UP || m_orientation == OrientationType.DOWN)
				fileName = FOLD_MARK_VER;
			else
				fileName = FOLD_MARK_HOR;
		}
		return fileName;
	}
	
	public String getName() {
		return m_name;
	}

	public OrientationType getOrientation() {
		return m_orientation;
	}

	/**
	 * Returns the internal array itself, not a copy, so writes through it change this mark.
	 */
	public double[] getSize() {
		return m_size;
	}

	public String getType() {
		return m_type;
	}

	public void setName(String m_fileName) {
		this.m_name = m_fileName;
	}

	public void setOrientation(OrientationType m_orientation) {
		this.m_orientation = m_orientation;
	}

	/**
	 * Stores the caller's array by reference, so later writes by the caller change this mark.
	 */
	public void setSize(double[] m_size) {
		this.m_size = m_size;
	}

	public void setType(String m_type) {
		this.m_type = m_type;
	}
	
	public double getOffsetY() {
		return this.m_offsetY;
	}
	
	public double getOffsetX() {
		return this.m_offsetX;
	}
	public void setOffsetY(double offsetY) {
		this.m_offsetY = offsetY;
	}
	public void setOffsetX(double offsetX) {
		this.m_offsetX = offsetX;
	}

	/**
	 * Reading HORCROP_BL triggers the static block, so this also shows whether the properties
	 * resource loads.
	 */
	public static void main(String[] args) {
		System.out.println("\nName = " + Mark.HORCROP_BL.getName() + "\nType = "
				+ Mark.HORCROP_BL.getType() + "\nOrientation = "
				+ Mark.HORCROP_BL.getOrientation() + "\nSizeX = "
				+ Mark.HORCROP_BL.getSize()[0] + "\nSizeY = "
				+ Mark.HORCROP_BL.getSize()[1]);
	}
		
	public String getLocation() {
		return m_location;
	}

	public void setLocation(String location) {
		m_location = location;
	}

	/**
	 * Unlike the copy constructor, this copies exactly the first two size entries, so it throws if
	 * the size is null or has fewer than two. The offsets are carried over.
	 */
	public Object clone()
	{
		Mark newMark = new Mark();
		newMark.setName(m_name);
		newMark.setType(m_type);
		newMark.setOrientation(m_orientation);
		if(m_location != null)
			newMark.m_location = m_location;
		newMark.setOffsetX(m_offsetX);
		newMark.setOffsetY(m_offsetY);
		double [] newSize = new double[2];
		newSize[0] = m_size[0]; newSize[1] = m_size[1];
		newMark.setSize(newSize);
		return newMark;
	}
}
