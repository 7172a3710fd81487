/*
 * Extends the data-source UPS object with a media-type setter that derives back and front coating
 * values, and with a weight-range lookup. Both are driven by a properties resource loaded once
 * into a static table when the class loads. Weight is exchanged as an index i into the WeightFrom
 * i and WeightTo i entries: setWeight turns an index into from and to floats, and getWeight maps
 * the stored from value back to an index.
 */
package com.obnetia.poleg.datawrappers;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

public class UPS extends com.obnetia.spire.javabase.datasource.DataDocObjects.UPS implements Serializable
{
	public static final String MEDIA_TYPE_N_COAT = "MediaTypeNCoat";
	private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";
	private static String PROPERTY_FILE_NAME = "Resources/UPSProperties.txt";

	private static Properties m_Properties;

	/**
	 * Tolerance for matching a stored weight to a table entry; for example, 2.5 and 2.5009 differ
	 * by 0.0009 and match.
	 */
	private static final float WEIGHT_DELTA = 0.0014f;

	private boolean TEST_MODE = false;

	static
	{
		initProperties();
	}

	public UPS()
	{
		super();
		initTypes();
	}

	public UPS(UPS obj)
	{
		super(obj);
		initTypes();
	}

	public void setTestMode(String PropFilePath)
	{
		PROPERTY_FILE_NAME = PropFilePath;
		TEST_MODE = true;
	}

	private void initTypes()
	{
		m_typesTable.put(MEDIA_TYPE_N_COAT, (Integer.valueOf(STRING_TYPE)));
	}

	public String getMediaTypeNCoat()
	{
		Object ret = getProperty("MediaType");
		if(ret == null)
		{
			return null;
		}
		else
		{
			return (String) ret;
		}
	}

	public void setMediaTypeNCoat(String value)
	{
		setProperty(MEDIA_TYPE_N_COAT, value);
		Integer backSideCoating = null;
		Integer frontSideCoating = null;
		if(value != null)
		{
			// Keys are the media type with 0 or 1 appended: "Glossy" reads "Glossy0" for the back
			// side and "Glossy1" for the front. A missing key makes the Integer constructor throw
			// NumberFormatException.
			backSideCoating = new Integer(m_Properties.getProperty(value + 0));
			frontSideCoating = new Integer(m_Properties.getProperty(value + 1));
		}
		// A null value stores null for both coatings and for the media type.
		setProperty("BackSideCoating", backSideCoating);
		setProperty("FrontSideCoating", frontSideCoating);
		setProperty("MediaType", value);
	}

	public Integer getWeight()
	{
		Integer res = null;
		try
		{
			Float weightFrom = getWeightFrom();
			if(weightFrom != null)
			{
				float floatWeightFrom = weightFrom.floatValue();

				String value = m_Properties.getProperty("WeightCounter");
				int weightsNum = (Integer.valueOf(value)).intValue();

				String propVal = null;
				// The loop does not stop at a match, so if several entries lie within the
				// tolerance the highest index wins; a missing WeightCounter throws inside the try
				// and yields null.
				for(int i = 0; i < weightsNum; i++)
				{
					propVal = m_Properties.getProperty("WeightFrom" + i);
					if(floatDeltaEquals(floatWeightFrom, Float.valueOf(propVal)))
					{
						res = new Integer(i);
					}
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("UPS:: getWeight() :: Exception " + e.getMessage());
		}
		return res;
	}

	private boolean floatDeltaEquals(float f1, float f2)
	{
		return Math.abs(f1 - f2) < WEIGHT_DELTA;
	}

	public void setWeight(Integer value)
	{
		if(value != null)
		{
			// The static getters log a missing or unparsable entry for this index and return 0 for
			// it.
			float valueTo = this.getWeightTo(value.intValue());
			float valueFrom = this.getWeightFrom(value.intValue());
			setWeightTo(new Float(valueTo));
			setWeightFrom(new Float(valueFrom));
		}
		else
		{
			setWeightTo(null);
			setWeightFrom(null);
		}
	}

	public static float getWeightFrom(int weight)
	{
		float retWeight = 0f;
		try
		{
			String value = m_Properties.getProperty("WeightFrom" + weight);
			retWeight = (Float.valueOf(value)).floatValue();
		}
		catch(Exception e)
		{
			System.out.println("UPS:: getWeightFrom :: Exception " + e.getMessage());
		}
		return retWeight;
	}

	public static float getWeightTo(int weight)
	{
		float retWeight = 0f;
		try
		{
			String value = m_Properties.getProperty("WeightTo" + weight);
			retWeight = (Float.valueOf(value)).floatValue();
		}
		catch(Exception e)
		{
			System.out.println("UPS:: getWeightTo :: Exception " + e.getMessage());
		}
		return retWeight;
	}

	private static void initProperties()
	{
		if(m_Properties == null)
		{
			m_Properties = new Properties();
			try
			{
				// Tries the name relative to this class's package first, then from the classpath
				// root; if neither exists the table stays empty and later lookups fail.
				InputStream stream = UPS.class.getResourceAsStream(PROPERTY_FILE_NAME);
				if(stream == null)
				{
					stream = UPS.class.getResourceAsStream('/' + PROPERTY_FILE_NAME);
				}
				if(stream != null)
				{
					m_Properties.load(stream);
					stream.close();
				}
			}
			catch(Exception e)
			{
				System.out.println("UPS:: initProperties :: Exception " + e.getMessage());
			}
		}
	}

	public static void main(String[] args)
	{
		UPS ups = new UPS();
		ups.setWeight(new Integer(6));
		System.out.println(ups.getWeightAsString());
	}
}
