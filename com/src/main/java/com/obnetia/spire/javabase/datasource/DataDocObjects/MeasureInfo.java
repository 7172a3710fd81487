/*
 * Holds measured points per strip and writes them either into a data-document group tree or into a
 * measurement text file built from a bundled template. All points live in one map whose keys are
 * Integer strip ids or String strip names and whose lists hold Double readings or LABData colour
 * entries. addToIDataGroup visits only the Integer keys, in ascending order, and writes each list
 * from its last element to its first. saveToFile fills the template's per-strip entries with
 * truncated L, a and b values and writes the result to a path.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.utils.measureparser.MeasureData;
import com.obnetia.spire.javabase.utils.measureparser.MeasureFileParser;

import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class MeasureInfo implements Serializable
{
	/**
	 * Resource path tried first relative to this class's package and then from the classpath root.
	 */
	public static final String TEMLATE_MEASURE_FILE = "Resources/DefaultMeasure.txt";

	public static final String CLASS_NAME = "MeasureInfo";
	public static final String FULL_CLASS_NAME = "com.obnetia.spire.javabase.datasource.DataDocObjects." + CLASS_NAME;

	private String m_szSeparation =	"Separation_"; 
	private String m_szMeasurePoints = "MeasuredPoints";
	private String m_szPoint = "Point";
 
	/**
	 * Maps strip key (Integer id or String name) to an ArrayList of points; the Integer 2 and the
	 * String "2" are separate entries.
	 */
	private HashMap m_stripsData; 
	private int status;

	public MeasureInfo()
	{    
		m_stripsData = new HashMap();        
	}

	public MeasureInfo(IDataGroup group)
	{    
		m_stripsData = new HashMap();        
		try{parseData(group);} catch (Exception e){e.printStackTrace();}
	}

	/**
	 * Replaces any list already stored under this id; the list reference itself is stored, so
	 * later changes to it show here.
	 */
	public void addStripData(int stripId, ArrayList data)
	{
		m_stripsData.put(new Integer(stripId), data);
	}
	public void addStripData(String stripName, ArrayList data)
	{
		m_stripsData.put(stripName, data);
	}
	/**
	 * Returns null when nothing was added under this id, including data added only by name.
	 */
	public ArrayList getStripData(int stripId)
	{
		return (ArrayList)m_stripsData.get(new Integer(stripId));
	}


	public void clear(){
	}

	protected void parseData(IDataGroup group)
	{      
		Collection col = m_stripsData.values();
		Iterator iter = col.iterator();
		while (iter.hasNext())
		{
			ArrayList item = (ArrayList) iter.next();
			if (item.size()>0)
				item.clear();
		}

	}

	/**
	 * Returns false only for a null parent; otherwise adds one MeasureInfo group holding a
	 * Separation_<id> group per Integer key, leaving out keys added by name.
	 */
	public boolean addToIDataGroup (IDataGroup parent)
	{

		if (parent == null)
			return false;

		IDataGroup measureGroup = parent.addIDataGroup(CLASS_NAME,"");

		Set keys = m_stripsData.keySet();
		Integer []arr = new Integer[keys.size()];
		int k =0;
		for (Iterator iter = keys.iterator(); iter.hasNext();)
		{

			Object item = iter.next();
			// Only Integer keys are collected, so k can be smaller than the array and the trailing
			// slots stay null; keys 3, 1 and "cyan" give [3, 1, null] with k 2, sorted to [1, 3].
			if (item instanceof Integer)
			{
				arr[k] = (Integer) item;
				k++;
			}

		}    

		// only the first k entries hold numeric strip ids
		Arrays.sort(arr, 0, k, new SepComparator());

		for (int i=0; i<k; ++i)    
		{
			ArrayList data = (ArrayList)m_stripsData.get(arr[i]);

			IDataGroup separationGroup = measureGroup.addIDataGroup(m_szSeparation+arr[i],"");

			IDataGroup measurePoints = separationGroup.addIDataGroup(m_szMeasurePoints,"");
			// Walking from the end means the first element added becomes the last Point written;
			// elements that are neither Double nor LABData are skipped.
			for (int j=data.size()-1; j>=0; j--)

			{

				Object separatioPoins = data.get(j);

				if(separatioPoins instanceof java.lang.Double)
				{

					measurePoints.addIDataParam(m_szPoint, ((Double)data.get(j)).floatValue());

				}
				else if(separatioPoins instanceof LABData)

				{

					((LABData)separatioPoins).addToIDataGroup(measurePoints);
				}
			}

		} 

		return true;
	} 

	/**
	 * Each call adds a new MeasureInfo group under parent; returns false when parent is null or no
	 * list is stored for stripId.
	 */
	public boolean addToIDataGroup (IDataGroup parent, int stripId){

		if (parent == null)
			return false;

		ArrayList arr = getStripData(stripId);
		if (arr == null)
			return false;

		IDataGroup measureGroup = parent.addIDataGroup(CLASS_NAME,"");

		IDataGroup separationGroup = measureGroup.addIDataGroup(m_szSeparation+stripId,"");

		IDataGroup measurePoints = separationGroup.addIDataGroup(m_szMeasurePoints,"");

		for (int i=arr.size()-1; i>=0; i--)
		{
			// Double points are narrowed to float when stored; LABData points write themselves.
			Object point = arr.get(i);
			if (point instanceof Double)
				measurePoints.addIDataParam(m_szPoint, ((Double)point).floatValue());
			else if (point instanceof LABData)
				((LABData)point).addToIDataGroup(measurePoints);
		}

		return true;
	}

	/**
	 * Returns false when the template resource is not found or any step throws, and true once the
	 * filled template has been written to fullFileName.
	 */
	public boolean saveToFile (String fullFileName)
	{
		boolean bRes = true;
		MeasureFileParser parser = new MeasureFileParser();
		
		try{
			InputStream stream = getTemplateInputStream ();  
			if (stream != null){
		parser.read (stream);
		// Points per strip: every strip list must hold at least this many entries, or data.get
		// throws and the method returns false.
		int count = parser.getMeasureHead().LGOROWLENGTH;        
		String lab_l = parser.getMeasureDataFormat().LAB_L;
		String lab_a = parser.getMeasureDataFormat().LAB_A;
		String lab_b = parser.getMeasureDataFormat().LAB_B;            
		
		Set keys = m_stripsData.keySet();
		Object []keyArr = keys.toArray();
		HashMap measureDataMap = parser.getMeasureDataArray().getMeasureDataMap();
		for (int i=0; i<keyArr.length; ++i){

			ArrayList data = (ArrayList)m_stripsData.get(keyArr[i]);
			// The template entry is looked up by key text plus count-j, so with key 2 and count 3
			// index 2 fills "21" and index 0 fills "23"; a missing entry for a LABData point
			// throws and the method returns false.
			for (int j=count-1; j>=0; j--)
			{

				Object separatioPoins = data.get(j);
				if(separatioPoins instanceof LABData)
				{

					HashMap measureData = ((MeasureData)measureDataMap.get(keyArr[i].toString()+(count-j))).getDataMap();

					// ROUND_DOWN truncates toward zero to two decimals, so 52.379 is written as
					// "52.37" and -3.456 as "-3.45".
					measureData.put(lab_l, new BigDecimal(((LABData)separatioPoins).getL()).setScale(2, BigDecimal.ROUND_DOWN).toString());
					measureData.put(lab_a, new BigDecimal(((LABData)separatioPoins).getA()).setScale(2, BigDecimal.ROUND_DOWN).toString());
					measureData.put(lab_b, new BigDecimal(((LABData)separatioPoins).getB()).setScale(2, BigDecimal.ROUND_DOWN).toString());
				}
			}
		}
		stream.close();
		parser.write(fullFileName);  
			}else{
		bRes = false;
			}    
		}catch (Exception ex){
			ex.printStackTrace();
			bRes = false;
		}    

		return bRes;
	}   

	private InputStream getTemplateInputStream () throws ClassNotFoundException
	{
		InputStream stream;
		Class dg = Class.forName (FULL_CLASS_NAME);
		stream = dg.getResourceAsStream (TEMLATE_MEASURE_FILE);  
		if (stream == null)
		stream = dg.getResourceAsStream ("/" + TEMLATE_MEASURE_FILE);

		return stream;
	}    

	private class SepComparator implements Comparator
	{
		public int compare (Object o1, Object o2)
		{
			return ((Integer)o1).intValue()-((Integer)o2).intValue();
		}
	}    
}
