/*
 * Holds one separation's name, type code and bit values, built either directly or from a data
 * parameter that carries SEPARATION_TYPE and BIT_IN_MASK attributes. A static table, filled once
 * when the class loads, turns a 1-based BIT_IN_MASK position into its single-bit value. The
 * parameter constructor stores that value in bitNumber and keeps the raw position in bit_in_mask.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.Hashtable;

public class SeparationInfo
{

	// process separations
	public final static int CMYK_SEPARATION = 0;
	public final static int SPOT = 1;
	public final static int OV_SEPARATION = 2;
	public final static int M1_SEPARATION = 3;
  public final static int MIXED_SEPARATION = 5;

	public final static String CYAN_SEPARATION = "Cyan";
	public final static String MAGENTA_SEPARATION = "Magenta";
	public final static String YELLOW_SEPARATION = "Yellow";
	public final static String BLACK_SEPARATION = "Black";
	public final static String RED_SEPARATION = "Red";
	public final static String GREEN_SEPARATION = "Green";
	public final static String BLUE_SEPARATION = "Blue";
	public final static String MAGENTA_1_SEPARATION = "Magenta1";
	public final static String MAGENTA_1_SEPARATION_EXTENDED = "Indichrome_Magenta1_Ink";
	public final static String MAGENTA_1_SEPARATION_HP = "HP_Magenta1";
	public final static String ORANGE_SEPARATION = "Orange";
	public final static String ORANGE_SEPARATION_EXTENDED = "Indichrome_Orange_Ink";
	public final static String ORANGE_SEPARATION_HP = "HP_Orange";
	public final static String VIOLET_SEPARATION = "Violet";
	public final static String VIOLET_SEPARATION_WRONG = "Violate";
	public final static String VIOLET_SEPARATION_EXTENDED = "Indichrome_Violet_Ink";
	public final static String VIOLET_SEPARATION_HP = "HP_Violet";

	// sepatation corresponding bit in mask
	private static Hashtable sep_flags;

	// separation name
	private String separationName;

	// separationType
	private int separationType;

	//separation bit number
	private int bitNumber;
	
	/**
	 * The 1-based position read from BIT_IN_MASK; only the parameter constructor sets it, so the
	 * other two constructors leave it at 0.
	 */
	private int bit_in_mask;

	// static initializator
	static
	{
		sep_flags = new Hashtable();
		sep_flags.put(new Integer(1), new Integer(1<<0));
		sep_flags.put(new Integer(2), new Integer(1<<1));
		sep_flags.put(new Integer(3), new Integer(1<<2));
		sep_flags.put(new Integer(4), new Integer(1<<3));
		sep_flags.put(new Integer(5), new Integer(1<<4));
		sep_flags.put(new Integer(6), new Integer(1<<5));
		sep_flags.put(new Integer(7), new Integer(1<<6));
		sep_flags.put(new Integer(8), new Integer(1<<7));
	}
	
	public SeparationInfo()
	{
		separationName = "";
		separationType = 0;
		bitNumber = 0;
		bit_in_mask = 0;
	}
	
	/**
	 * Stores bit as given, with no table lookup, and leaves bit_in_mask at its default 0.
	 */
	public SeparationInfo(String sepName, int sepType, int bit)
	{
		separationName = sepName;
		separationType = sepType;
		bitNumber = bit;
	}
	
	public SeparationInfo(IDataParam sep_param)
	{
		separationName = sep_param.getName();
		// A name equal to VIOLET_SEPARATION_WRONG is stored as VIOLET_SEPARATION, so both
		// spellings end up equal to the Violet constant.
		if(separationName.equals(VIOLET_SEPARATION_WRONG))
		{
			separationName = VIOLET_SEPARATION;
		}

		// Both attributes are trimmed before parsing; text that is not a decimal integer makes
		// parseInt throw NumberFormatException out of the constructor.
		separationType = Integer.parseInt(sep_param.getAttribute("SEPARATION_TYPE").trim());
		
		bit_in_mask = Integer.parseInt(sep_param.getAttribute("BIT_IN_MASK").trim());
		
		// For BIT_IN_MASK 3 the lookup finds key 3 and stores 4; a position outside 1 to 8 has no
		// entry, so the cast and unboxing throw NullPointerException.
		bitNumber = ((Integer)sep_flags.get(new Integer(bit_in_mask))).intValue();
	}
	
	public String getSeparationName()
	{	
		return separationName;
	}

	public void setSeparationName(String sep_name)
	{	
		separationName = sep_name;
	}

	public int getSeparationType()
	{	
		return separationType;
	}
	
	public void setSeparationType(int type)
	{	
		separationType = type;
	}

	public int getBitNumber()
	{	
		return bitNumber;
	}
	
	public void setBitNumber(int bit)
	{	
		bitNumber = bit;
	}

	public int getBitInMask()
	{
		return bit_in_mask;
	}	
}
