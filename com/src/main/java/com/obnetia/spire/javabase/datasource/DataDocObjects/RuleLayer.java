package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * RuleLayer class - a named collection of RuleProperties
 */
public class RuleLayer extends ComplexObject implements IObjectsCollection, Serializable {

	public static final String CLASS_NAME  = "RuleLayer";

	Vector			m_rulesVector 	= new Vector();
	Enumeration		m_enum		  	= null;
	//----- RuleLayer DATA -----------

	String			m_layerName		= "";

	public RuleLayer() {	}
	
	/**
	 * Copy constructor: each rule is copied, and the copies' owner layer is not set here. The name
	 * is copied only when the source list is not null.
	 */
	public RuleLayer (RuleLayer source) {	
		if (source == null)
			return;
		if (source.m_rulesVector != null){
			Enumeration rulesEnum = source.m_rulesVector.elements();
			while (rulesEnum.hasMoreElements() ){
				RuleProperties resRule = new RuleProperties((RuleProperties)rulesEnum.nextElement());
				m_rulesVector.addElement(resRule);
			}
			if (source.m_layerName != null)
				m_layerName = new String(source.m_layerName);
		}
		m_enum = m_rulesVector.elements();
	}

	/**
	 *	 Init RuleLayer data from IDataGroup
	 *	 @param source is IDataGroup source
	 */
	public void initData (IDataGroup source) throws ComplexObjException {
		m_sourceGroup = source;
		isValidType();
		parseData();
		m_sourceGroup = null;
	}

	/**
	 * fileName is unused; this parses whatever group is already attached and swallows every
	 * exception.
	 */
	public void initData (String fileName) throws ParserConfigurationException{
		try{
			parseData();
			m_sourceGroup = null;
		}catch (Exception ex){
		}
	}

	/**
	 *	 Init RuleLayer data from IDataGroup
	 *	 @param MasterSource is IDataGroup source
	 */
	public void initData (IDataGroup MasterSource, boolean FastInitMode) throws ComplexObjException {
		m_sourceGroup = MasterSource;
		isValidType();
		parseData();
		m_sourceGroup = null;
	}

	/**
	 * Parse data by m_sourceGroup and fill internals for use
	 */
	protected void parseData() {
		m_rulesVector.clear();
		if (m_sourceGroup != null){
			m_sourceGroup.rewind();
			m_layerName = m_sourceGroup.getName();
			IDataGroup rulesgroup = m_sourceGroup.nextIDataGroupEx();
			while (rulesgroup != null) {
				try{
					RuleProperties resRule = new RuleProperties();
					resRule.initData(rulesgroup);
					resRule.setOwnerLayer(this);
					m_rulesVector.addElement(resRule);
				}
				catch(Exception e){
				}
				rulesgroup = m_sourceGroup.nextIDataGroupEx();
			}
		}
		m_enum = m_rulesVector.elements();
	}

	/**
	 * Create jDataGroup and fill with data.
	 * @return IDataGroup
	 */
	public IDataGroup toIDataGroup (){
		IDataGroup resGroup = null;
		try{
			resGroup = DataDocUtils.createIDataGroup("", CLASS_NAME);

			resGroup = toIDataGroup(resGroup);
		}catch(Exception e){
		}
		return resGroup;
	}
	/**
	 * Fill the given group with data.
	 * @return IDataGroup
	 */
	public IDataGroup toIDataGroup (IDataGroup source){
		try{
			if (source != null){
				source.setGroupType(CLASS_NAME);
				if (m_layerName != null)
					source.setName(m_layerName);

				Enumeration rulesEnum = m_rulesVector.elements();
				while (rulesEnum.hasMoreElements() ){
					RuleProperties resRule = (RuleProperties)rulesEnum.nextElement();
					IDataGroup ruleGroup = source.addIDataGroup("Rule", "RuleProperties");
					resRule.toIDataGroup(ruleGroup);
				}
			}
		}catch(Exception e){
		}
		return source;
	}

	/**
	 * Only the name and rules are serialised; the enumeration is rebuilt on read because it is not
	 * part of the stream.
	 */
	private void readObject(ObjectInputStream in)
													throws IOException, ClassNotFoundException {
		m_layerName	= (String)in.readObject();
		m_rulesVector 		= (Vector)in.readObject();
		if (m_rulesVector != null)
			m_enum = m_rulesVector.elements();
	}
    private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(m_layerName);
		out.writeObject(m_rulesVector);
	}

	/**
	 * Only the rules are compared, in order; two layers with different names but the same rules
	 * are equal.
	 */
	public boolean equals(Object oRuleLayer){
		boolean res = false;
		try{
			if (!(oRuleLayer instanceof RuleLayer))
				return res;
			RuleLayer newRuleLayer = (RuleLayer)oRuleLayer;
			res = compareVector(m_rulesVector, newRuleLayer.m_rulesVector);
		}catch(Exception e){
		}
		return res;
	}

	/**
	 * Compare vectors
	 * @param vect1 first vector
	 * @param vect2 second vector
	 * @return - true if vectors are identical and false if not identical
	 */
	public boolean compareVector(Vector vect1, Vector vect2){
		boolean res = true;
		if (vect1 == vect2)
			return res;
		if (vect1 == null || vect2 == null){
			res = false;
			return res;
		}
		if (vect1.size() != vect2.size()){
			res = false;
			return res;
		}
		Enumeration enum1 = vect1.elements();
		Enumeration enum2 = vect2.elements();
		Object iObj1 = null;
		Object iObj2 = null;
		while (enum1.hasMoreElements()){
			iObj1 = enum1.nextElement();
			iObj2 = enum2.nextElement();
			if (!iObj1.equals(iObj2)){
				res = false;
				return res;
			}
		}
		return res;
	}

	/**
	 * The rules are always cleared, but name and enumeration change only when the source and its
	 * list are present.
	 */
	public void copyContent(RuleLayer source)
	{
		m_rulesVector.clear();
		if (source != null){
			if (source.m_rulesVector != null){
				Enumeration rulesEnum = source.m_rulesVector.elements();
				while (rulesEnum.hasMoreElements() ){
					RuleProperties resRule = new RuleProperties((RuleProperties)rulesEnum.nextElement());
					m_rulesVector.addElement(resRule);
				}
				if (source.m_layerName != null)
					m_layerName = new String(source.m_layerName);
			}
			m_enum = m_rulesVector.elements();
		}
	}

	/**
	 * Every change to the rules list rebuilds the enumeration, since an old one may not reflect
	 * the changed list.
	 */
	public void rewind()
	{
		m_enum = m_rulesVector.elements();
	}

	public int getRuleCount()
	{
		return m_rulesVector.size();
	}
	/**
	 * Get the next rule of the layer, or null after the last one
	 */
	public RuleProperties nextRule()
	{
		RuleProperties res = null;
		if (m_enum.hasMoreElements()){
			res = (RuleProperties)m_enum.nextElement();
		}
		return res;
	}


	/**
	 * Find rule subgroup with the same RuleParameters (value itself is not important)
	 * @param RuleID
	 * @param RuleValue1
	 * @param RuleValue2
	 * @return
	 */
	public RuleProperties findRule(Integer RuleID, Integer RuleValue1, Integer RuleValue2){
		RuleProperties res = null;
		try{
			this.rewind();
			RuleProperties iRULE = this.nextRule();
			while (iRULE != null)
			{
				Integer iID =  iRULE.getRuleID();
				Integer iValue1 = iRULE.getRuleValue1();
				Integer iValue2 = iRULE.getRuleValue2();
				if ((RuleID == iID || (RuleID != null && RuleID.equals(iID)))
					&&
					(RuleValue1 == iValue1 || (RuleValue1 != null && RuleValue1.equals(iValue1)))
					&&
					(RuleValue2 == iValue2 || (RuleValue2 != null && RuleValue2.equals(iValue2))))
				{
					res = iRULE;
					res.setOwnerLayer(this);
					break;
				}
				iRULE = this.nextRule();
			}
		}catch(Exception e){
			res = null;
		}
		return res;
	}

	/**
	 * Removes by equality first; if nothing matched, looks up a rule with the same ID and values
	 * and removes that instead.
	 */
	public void removeRule(RuleProperties source)
	{
		if (source != null){
			boolean res = m_rulesVector.removeElement(source);
			if (!res){
				Integer iID =  source.getRuleID();
				Integer iValue1 = source.getRuleValue1();
				Integer iValue2 = source.getRuleValue2();
				source = findRule(iID, iValue1, iValue2);
				if (source != null)
					res = m_rulesVector.removeElement(source);
			}

			m_enum = m_rulesVector.elements();
		}
	}
	public void addRule(RuleProperties source)
	{
		if (source != null){
			m_rulesVector.addElement(source);
			m_enum = m_rulesVector.elements();
		}
	}

	/**
	 * The new rule always gets ID 0, whatever is passed, and an empty RuleValue.
	 */
	public RuleProperties addRule(Integer RuleValue1, Integer RuleValue2)
	{
		RuleProperties resRule = null;
		try{
			resRule = new RuleProperties();
			resRule.setRuleValue1(RuleValue1);
			resRule.setRuleValue2(RuleValue2);
			resRule.setRuleID(new Integer(0));
			resRule.setOwnerLayer(this);
			resRule.setRuleValue(new RuleValue());
			m_rulesVector.addElement(resRule);
		}catch (Exception e){
		}
		m_enum = m_rulesVector.elements();
		return resRule;
	}

	public void removeAllRules()
	{
		m_rulesVector.clear();
		m_enum = m_rulesVector.elements();
	}

	/**
	 * The name "LAYER_INSERTS" marks an insert layer; every other name is shown as an exception
	 * layer.
	 */
	public boolean isInsertLayer()
	{
		if ("LAYER_INSERTS".equals(m_layerName))
			return true;
		return false;
	}

	public String toString()	{
		String res = "";
		if (isInsertLayer()){
			res = translate("Insert");
		}else{
			res = translate("Exception");
		}
		return res;
	}

	//================= IObjectCollection implementation =============================
	/**
	 * Return count of objects in the collection
	 * @return Number of objects in the collection
	 */
	public int getCount(){
		return getRuleCount();
	}

	/**
	 * This method should go after rewind() and return nex ComplexObject and next time after the last
	 * object it should return null (rewind() should reinit nextObject()).
	 * @return ComplexObject - one of the objects of the collection.
	 * If collection does not cotains such object or out of collaboration reason it can not create
	 * the object the method return null.
	 */
	public ComplexObject nextObject()
	{
		return nextRule();
	}

	/**
	 * This method should remove object from the collection
	 * @param object
	 */
	public void removeObject(ComplexObject object)
	{
		this.removeRule((RuleProperties)object);
	}

	/**
	 * This method should add the object to the collection.
	 * @param object
	 */
	public void addObject(ComplexObject object)
	{
		this.addRule((RuleProperties)object);
	}

	/**
	 * This method should remove all objects from the collection.
	 */
	public void removeAllObjects()
	{
		this.removeAllRules();
	}

	
    public static void main(String argv[]) {
		try	{
			RuleLayer m_exLayer = new RuleLayer();
			RuleLayer old_exLayer = new RuleLayer();
			Integer RuleID = new Integer(1);
			Integer RuleValue1 = new Integer(5);
			RuleProperties aRule = m_exLayer.addRule(RuleID, RuleValue1);
			RuleValue  ryRuleValue = aRule.getRuleValue();
			
			UPS newPaperstock = new UPS();
			newPaperstock.initData("UPS");
			newPaperstock.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
			newPaperstock.setTray("Auto");
			ryRuleValue.setUPS(newPaperstock);

			old_exLayer = new RuleLayer(m_exLayer);

			RuleID = new Integer(2);
			RuleValue1 = new Integer(3);
			aRule = m_exLayer.addRule(RuleID, RuleValue1);
			ryRuleValue = aRule.getRuleValue();
			newPaperstock = new UPS();
			newPaperstock.initData("UPS");
			newPaperstock.setPaperStockReference(UPS.REFERENCE_SAME_AS_JOB);
			newPaperstock.setTray("Tray1");
			ryRuleValue.setUPS(newPaperstock);
			int i=0;
		} catch (Exception ex)	{
		}
	}

}
