/*
 * Holds a snapshot of job ticket current values together with version, product and virtual printer
 * name strings, and is Serializable so it can go through Java object streams. setData copies the
 * given table so later puts and removes on the caller's table do not reach the snapshot. main is a
 * round trip demo: it serializes a four-entry sample to a file, reads it back and prints the
 * fields and entries.
 */
package com.obnetia.pos.jobprogrammingapp.dex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class JTDexDataObject implements Serializable
{
	private Hashtable	m_currentValues;
	private String		m_version;
	private String		m_product;
	private String		m_virtualPrinterName;

	/**
	 * Leaves every field null, so all getters return null until the object is filled by
	 * deserialization or setData.
	 */
	public JTDexDataObject()
	{
	}

	public JTDexDataObject( Hashtable currentValues, String version, String product, String vpName )
	{
		setData( currentValues, version, product, vpName );
	}

	protected void setData( Hashtable currentValues, String version, String product, String vpName )
	{
		// Hashtable.clone is shallow: the mappings are copied but the key and value objects are
		// shared, and a null table throws NullPointerException.
		m_currentValues = ( Hashtable ) currentValues.clone();
		m_version = version;
		m_product = product;
		m_virtualPrinterName = vpName;
	}

	public Hashtable getJTCurrentValues()
	{
		// Returns the internal table itself, so a caller's changes alter this object's values.
		return m_currentValues;
	}

	public String getVersion()
	{
		return m_version;
	}

	public String getProduct()
	{
		return m_product;
	}

	public String getVirtualPrinterName()
	{
		return m_virtualPrinterName;
	}

	public static void main( String[] args )
	{

		String path = "C:\\DexTest\\JTData.ser";
		Hashtable hash = new Hashtable();
		hash.put( "NumCopies", new Integer( 4 ) );
		hash.put( "CoverPage", new Boolean( true ) );
		hash.put( "StockName", new String( "kuku1" ) );
		hash.put( "Height", new Float( 251.8 ) );

		JTDexDataObject sampleObject = new JTDexDataObject( hash, "Ver1.0", "Sfida", "CXP33_SpoolStorage" );
		try
		{
			ObjectOutputStream oos = new ObjectOutputStream( new FileOutputStream( path ) );
			oos.writeObject( sampleObject );
			oos.close();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

		Hashtable readBackValues = null;
		JTDexDataObject readBackObject = new JTDexDataObject();
		try
		{
			File fileS = new File( path );
			// If the write failed and no file exists, readBackValues stays null and the entry loop
			// below is skipped.
			if( fileS.exists() )
			{
				ObjectInputStream ois = new ObjectInputStream( new FileInputStream( path ) );
				readBackObject = ( JTDexDataObject ) ois.readObject();
				readBackValues = readBackObject.getJTCurrentValues();
				ois.close();
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}

		System.out.println( "Read JTDexDataObject:" );
		// This is always true, because readBackObject starts out as an empty instance; when the
		// read fails it prints null fields.
		if( readBackObject != null )
		{
			String version = readBackObject.getVersion();
			String product = readBackObject.getProduct();
			String vpName = readBackObject.getVirtualPrinterName();

			System.out.println( "version = " + version );
			System.out.println( "product = " + product );
			System.out.println( "vpName = " + vpName );
		}
		String valueStr = "";
		if( readBackValues != null )
		{
			// Hashtable enumeration order is not insertion order, so the four entries may print in
			// any order.
			Enumeration enumer = readBackValues.keys();
			while( enumer.hasMoreElements() )
			{
				// The cast holds here because every key in the sample table is a String.
				String key = ( String ) enumer.nextElement();
				Object value = readBackValues.get( key );
				if( value != null )
					valueStr = value.toString();
				else
					valueStr = "";

				System.out.println( "Key = " + key + ", Value = " + valueStr );
			}

		}
	}

}
