/*
 * Holds a print mode number and an ordered list of Sheet objects, and converts them to and from an
 * IDataGroup tree. initData points the inherited m_sourceGroup at the source, checks it with
 * isValidType, fills the fields through initAllInfo, then drops the reference. toIDataGroup writes
 * the mode as a "PrintMode" parameter and each sheet as a child "Sheet" group. The copy
 * constructor rebuilds every sheet, and equals compares the mode and then the sheet lists in
 * order.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ProgressivePrinting extends ComplexObject implements Serializable{
	public static final String CLASS_NAME = "ProgressivePrinting";
	/**
	 * Null means no mode was read or set; toIDataGroup then writes no "PrintMode" parameter.
	 */
	protected Integer m_PrintMode = null;
	/**
	 * Every element is cast to Sheet when copied or written, so only Sheet objects may be stored
	 * here.
	 */
	protected Vector m_SheetVector = new Vector();

	public ProgressivePrinting(){}

	/**
	 * A null source leaves the defaults: a null mode and an empty vector. Each sheet is rebuilt
	 * through Sheet's copy constructor, so this object does not hold the source's Sheet instances.
	 */
	public ProgressivePrinting(ProgressivePrinting resBlankJobCon){
		if (resBlankJobCon == null)
			return;
		if (resBlankJobCon.m_PrintMode != null)
			m_PrintMode = new Integer(resBlankJobCon.m_PrintMode.intValue());
		if (resBlankJobCon.m_SheetVector != null){
			Iterator iter = resBlankJobCon.m_SheetVector.iterator();
			while (iter.hasNext()){
				Sheet BowOption = (Sheet)iter.next();
				Sheet resBowOption = new Sheet(BowOption);
				m_SheetVector.add(resBowOption);
			}
		}
	}

	
	public void initData(IDataGroup source) throws ComplexObjException
	{
		// The flag is ignored by the two-argument overload, so both overloads behave the same.
		initData(source, false);
	}

	
	public void initData(IDataGroup source, boolean FastInitMode) throws ComplexObjException
	{
		// The source must be set before isValidType and initAllInfo, because both work on
		// m_sourceGroup. If isValidType throws, parsing is skipped and the reference is not
		// cleared.
		m_sourceGroup = source;
		isValidType();
		initAllInfo();
		m_sourceGroup = null;
	}

	protected void initAllInfo(){
		// m_sourceGroup is swapped for the group's reader while getIntParam runs, then restored so
		// the child groups are walked on the group itself.
		IDataGroup oldGroup = m_sourceGroup;
		try{
			// A source that is not a DataGroup throws here, and the catch below leaves the mode
			// null and adds no sheets.
			DataGroup d_group = (DataGroup)m_sourceGroup;
			m_sourceGroup = d_group.GetDataGroupReader();
			m_PrintMode = getIntParam("PrintMode");
			m_sourceGroup = oldGroup;
			// Rewinding starts the walk at the first child. Every child group becomes a Sheet,
			// whatever its name.
			m_sourceGroup.rewind();
			IDataGroup sheetGroup = m_sourceGroup.nextIDataGroup();
			while (sheetGroup != null){
				Sheet sheet = new Sheet();
				sheet.initData(sheetGroup);
				// Sheets are appended, so calling initData twice on one object adds a second copy
				// of the list rather than replacing it.
				m_SheetVector.add(sheet);
				sheetGroup = m_sourceGroup.nextIDataGroup();
			}
		}
		catch(Exception e){
			// Any sheets parsed before the failure stay in the vector.
			m_sourceGroup = oldGroup;
			System.err.println("DataDocObjects-ProgressivePrinting:: Exception in initAllInfo()");
		}
	}

	
	public IDataGroup toIDataGroup (){
		IDataGroup resGroup = null;
		try{
			// Creates an empty group and hands it to the filling overload below.
			resGroup = DataDocUtils.createIDataGroup("ProgressivePrinting", CLASS_NAME);
			resGroup = toIDataGroup(resGroup);
		}
		catch(Exception e){
			System.err.println("DataDocObjects-ProgressivePrinting:: Exception in toIDataGroup()");
		}
		return resGroup;
	}

	public IDataGroup toIDataGroup (IDataGroup source){
		try{
			// A null group is returned unchanged. On an exception, the partly filled group is
			// still returned after logging.
			if (source != null){
				source.setGroupType(CLASS_NAME);
				if (m_PrintMode != null)
					source.addIDataParam("PrintMode", m_PrintMode.intValue());
				Iterator iter = m_SheetVector.iterator();
				while (iter.hasNext()){
					Sheet sheet = (Sheet)iter.next();
					IDataGroup sheetGroup = source.addIDataGroup("Sheet", "Sheet");
					sheet.toIDataGroup(sheetGroup);
				}
			}
		}
		catch(Exception e){
			System.err.println("DataDocObjects-ProgressivePrinting:: Exception in toIDataGroup(IDataGroup group)");
		}
		return source;
	}


	
	public boolean equals(Object object){
		boolean res = false;
		try{
			if (!(object instanceof ProgressivePrinting))
				return res;
			ProgressivePrinting progPrinting = (ProgressivePrinting)object;
			res = true;
			// Example: modes 2 and 2 go on to the sheet comparison. Modes null and 2 give false,
			// and so do 2 and null, because Integer.equals(null) is false.
			if (m_PrintMode == null && progPrinting.m_PrintMode != null)
				res = false;
			else if (m_PrintMode != null && !m_PrintMode.equals(progPrinting.m_PrintMode))
				res = false;
			else if (!compareVector(m_SheetVector, progPrinting.m_SheetVector))
				res = false;
		}
		catch(Exception e){
			System.err.println("DataDocObjects-ProgressivePrinting:: Exception in equals(Object obj)");
		}
		return res;
	}

	public Integer getPrintMode() {
		return m_PrintMode;
	}
	public void setPrintMode(Integer PrintMode) {
		m_PrintMode = PrintMode;
	}
	public Vector getSheetVector() {
		// Returns the live vector, so adding to it changes this object; main relies on this.
		return m_SheetVector;
	}
	public void setSheetVector(Vector SheetVector) {
		// The vector is stored by reference, not copied.
		m_SheetVector = SheetVector;
	}

	public static void main(String[] args) {
		Sheet sh1 = new Sheet();
		Hashtable sep1 = new Hashtable();
		sep1.put("1", new Integer(0));
		sep1.put("2", new Integer(2));
		sep1.put("3", new Integer(1));
		sep1.put("4", new Integer(3));
		sh1.setNumber(new Integer(1));
		sh1.setSepHash(sep1);

		Sheet sh2 = new Sheet();
		Hashtable sep2 = new Hashtable();
		sep2.put("1", new Integer(1));
		sep2.put("2", new Integer(2));
		sep2.put("3", new Integer(3));
		sh2.setNumber(new Integer(2));
		sh2.setSepHash(sep2);

		Sheet sh3 = new Sheet();
		Hashtable sep3 = new Hashtable();
		sep3.put("1", new Integer(0));
		sep3.put("2", new Integer(2));
		sep3.put("3", new Integer(1));
		sep3.put("4", new Integer(3));
		sh3.setNumber(new Integer(1));
		sh3.setSepHash(sep3);

		// sh1 and sh3 get the same number and separator map while sh2 differs, so the two results
		// contrast a matching pair with a differing one.
		boolean equalsSh2 = sh1.equals(sh2);
		boolean equalsSh3 = sh1.equals(sh3);
		ProgressivePrinting progressive = new ProgressivePrinting();
		progressive.setPrintMode(new Integer(2));
		Vector AddSheetV = new Vector();
		AddSheetV.addElement(sh1);
		AddSheetV.addElement(sh2);
		AddSheetV.addElement(sh3);
		progressive.setSheetVector(AddSheetV);
		ProgressivePrinting NewPrinting = new ProgressivePrinting(progressive);

			try{
			IDataDocFactory factory = DataDocFactory.getInstance();
			IDataDoc doc = factory.createDataDoc();
			// Writes the object to a file, reloads it into a fresh instance and compares it with
			// equals to check the round trip. Any exception is swallowed.
			doc.getBody().addByCopy(progressive.toIDataGroup());
			doc.toFile("M:\\SampleSepOption_Dev\\COMMON_GUI\\JavaBase\\DataDocObjects\\TestProgressivePrinting.xml");

			ProgressivePrinting OldNewPrinting = new ProgressivePrinting();
			IDataDoc oldDoc = com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils.loadFromFile("M:\\SampleSepOption_Dev\\COMMON_GUI\\JavaBase\\DataDocObjects\\TestProgressivePrinting.xml");
			IDataGroup loadedGroup = oldDoc.getBody().nextIDataGroup();
			OldNewPrinting.initData(loadedGroup);
			boolean loadedEquals = progressive.equals(OldNewPrinting);
			// sh3 is the same object held in progressive's vector, so this also renumbers it
			// there. The reloaded instance gains it as a fourth sheet before the second file is
			// written.
			sh3.setNumber(new Integer(3));
			OldNewPrinting.getSheetVector().addElement(sh3);
			IDataDoc doc1 = factory.createDataDoc();
			doc1.getBody().addByCopy(OldNewPrinting.toIDataGroup());
			doc1.toFile("M:\\SampleSepOption_Dev\\COMMON_GUI\\JavaBase\\DataDocObjects\\TestProgressivePrinting2.xml");
			}catch (Exception ex){
			}

		int i=0;

	}
}
