/*
 * Keeps one node of a tree of named params and child groups in two Hashtables keyed by name, so
 * lookup, replacement and deletion by name each take one hash lookup, while lookups by ID, value
 * or attribute scan every entry. The constructors copy a DataGroup tree recursively, and a level
 * count decides how deep the copy stays hashed before switching to FastDataGroup nodes.
 * addDataGroup later merges more source groups in by name. Walking the children goes through
 * cursor enumerations that rewind must set first, and their order is the Hashtable's, not the
 * source's.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;

/**
 * Java Base -> IDataGroup implementation
 */
public class HashedDataGroup extends BaseFastGroup implements Serializable {

	/**
	 * Params keyed by their name; putting a second param under an existing name replaces the
	 * first, and a null name or value is rejected by Hashtable with NullPointerException.
	 */
	Hashtable hashedDataParams = new Hashtable();

	/**
	 * Child groups keyed by name, holding HashedDataGroup or FastDataGroup nodes; the same
	 * replace-on-duplicate rule applies as for params.
	 */
	Hashtable hashedDataGroups = new Hashtable();

	/**
	 * Cursor used by nextIDataParam; it is null until rewindParams or rewind runs, and being
	 * transient it is null again after deserialization.
	 */
	transient Enumeration paramKeys;

	/**
	 * Cursor used by nextIDataGroup; null until rewindGroups or rewind runs, including after
	 * deserialization.
	 */
	transient Enumeration groupKeys;

	public HashedDataGroup() {
		super();
	}

	/**
	 * Copies the whole source subtree, making every nested level a HashedDataGroup with this node
	 * as the parent. Child groups are read first and params second, and source.rewind resets both
	 * source cursors before either loop. Two source children with the same name leave only the
	 * later one in the table.
	 */
	public HashedDataGroup(DataGroup source, BaseFastGroup parent) {

		super(parent);
		setAttributes(source.getAttributes());
		IDataGroup curGroup = null;
		source.rewind();
		while ((curGroup = source.nextIDataGroup()) != null) {
			HashedDataGroup newGroup = new HashedDataGroup((DataGroup) curGroup, this);
			hashedDataGroups.put(newGroup.getName(), newGroup);
		}

		IDataParam curParam = null;
		while ((curParam = source.nextIDataParam()) != null) {
			FastDataParam newParam = new FastDataParam(curParam, this);
			hashedDataParams.put(newParam.getName(), newParam);
		}
	}

	/**
	 * The level count is decremented before children are built, so it counts the hashed levels
	 * including this one. For example, 2 gives a hashed node whose children get 1, become hashed,
	 * and then decrement to 0, so the grandchildren are FastDataGroup nodes. A count of 1 or less
	 * makes every direct child a FastDataGroup.
	 */
	public HashedDataGroup(DataGroup source, BaseFastGroup parent, int hashedLevels) {

		super(parent);
		hashedLevels--;

		setAttributes(source.getAttributes());
		IDataGroup curGroup = null;
		source.rewind();
		while ((curGroup = source.nextIDataGroup()) != null) {
			IDataGroup newGroup;
			if (hashedLevels > 0)
				newGroup = new HashedDataGroup((DataGroup) curGroup, this, hashedLevels);
			else
				newGroup = new FastDataGroup((DataGroup) curGroup, this);

			hashedDataGroups.put(newGroup.getName(), newGroup);
		}

		IDataParam curParam = null;
		while ((curParam = source.nextIDataParam()) != null) {
			FastDataParam newParam = new FastDataParam(curParam, this);
			hashedDataParams.put(newParam.getName(), newParam);
		}
	}

	/**
	 * Merges the source's child groups into this node by name, applying the same level rule as the
	 * constructor. A name not yet present gets a newly built subtree. A name already present is
	 * merged recursively into the existing child with the decremented count. Only groups are read
	 * here; the source's params are not copied.
	 */
	public void addDataGroup(DataGroup source, int hashedLevels) {
		hashedLevels--;
		IDataGroup curGroup = null;
		source.rewind();
		while ((curGroup = source.nextIDataGroup()) != null) {
			String name = curGroup.getName();
			BaseFastGroup oldParentGroup = (BaseFastGroup) hashedDataGroups.get(name);
			if (oldParentGroup == null) {
				BaseFastGroup newGroup;
				if (hashedLevels > 0)
					newGroup = new HashedDataGroup((DataGroup) curGroup, this, hashedLevels);
				else
					newGroup = new FastDataGroup((DataGroup) curGroup, this);

				hashedDataGroups.put(newGroup.getName(), newGroup);
			} else {
				// Resets the source child's group cursor so the recursive merge starts walking it
				// from its first group.
				curGroup.rewindGroups();
				oldParentGroup.addDataGroup((DataGroup) curGroup, hashedLevels);
			}
		}
	}

	public IDataGroup selectIDataGroup(ISelectRule iselectrule) {
		return null;
	}

	public IDataParam selectIDataParam(ISelectRule iselectrule) {
		return null;
	}

	public Vector selectIDataGroups(ISelectRule groupName) {
		return null;
	}

	public Vector selectIDataItems(ISelectRule itemName) {
		return null;
	}

	public Vector selectIDataParams(ISelectRule paramName) {
		return null;
	}

	public Vector selectItemsWithoutNames(ISelectRule names) {
		return null;
	}

	/**
	 * Creates an empty node with no attributes; addIDataGroup relies on this and then sets its
	 * name and type.
	 */
	public HashedDataGroup(BaseFastGroup parent) {
		super(parent);
	}

	/**
	 * The group type is stored as the "GT" attribute, the same key addIDataGroup writes.
	 */
	public String getGroupType() {
		return getAttribute("GT");
	}

	public void setGroupType(String GroupType) {
		setAttribute("GT", GroupType);
	}

	public boolean isEmpty() {
		return hashedDataParams.size() == 0 && hashedDataGroups.size() == 0;
	}

	public int getIDataParamsCount() {
		return hashedDataParams.size();
	}

	public int getIDataGroupsCount() {
		return hashedDataGroups.size();
	}

	/**
	 * Resets both cursors; a walk must start here or with the single-cursor rewinds, because the
	 * next methods dereference the cursors without a null check.
	 */
	public void rewind() {
		rewindParams();
		rewindGroups();
	}

	public void rewindParams() {
		// Takes a new key enumeration, so a walk restarts from the first key in the Hashtable's
		// own order.
		paramKeys = hashedDataParams.keys();
	}

	public void rewindGroups() {
		groupKeys = hashedDataGroups.keys();
	}

	public void rewindGroupsEx() {
		rewindGroups();
	}

	/**
	 * Returns the param for the next key, or null once the keys run out. A NullPointerException
	 * results if no rewind came first.
	 */
	public IDataParam nextIDataParam() {
		IDataParam curParam = null;
		if (paramKeys.hasMoreElements()) {
			Object key = paramKeys.nextElement();
			curParam = (IDataParam) hashedDataParams.get(key);
		}

		return curParam;
	}

	/**
	 * Same cursor scheme as nextIDataParam, over the group table and its cursor.
	 */
	public IDataGroup nextIDataGroup() {
		IDataGroup curGroup = null;
		if (groupKeys.hasMoreElements()) {
			Object key = groupKeys.nextElement();
			curGroup = (IDataGroup) hashedDataGroups.get(key);
		}

		return curGroup;
	}

	public IDataGroup nextIDataGroupEx() {
		return nextIDataGroup();
	}

	/**
	 * Reads the "UI" attribute; a missing or non-numeric value makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public int getID() {
		return Integer.parseInt(getAttribute("UI"));
	}

	public void setID(int ID) {
		setAttribute("UI", Integer.toString(ID));
	}

	/**
	 * Linear scan over all params that returns the first one whose attribute equals the given
	 * text. "First" follows Hashtable key order, so with duplicates the result is not tied to
	 * insertion order. Params lacking the attribute are skipped.
	 */
	private IDataParam getIDataParam(String attributeName, String name) {
		IDataParam param = null;
		Enumeration paramKeys = hashedDataParams.keys();
		while (paramKeys.hasMoreElements()) {
			Object key = paramKeys.nextElement();
			IDataParam p = (IDataParam) hashedDataParams.get(key);
			String value = p.getAttribute(attributeName);
			if (value != null && value.equals(name)) {
				param = p;
				break;
			}
		}

		return param;
	}

	/**
	 * Linear scan comparing each param's string value with v; null values never match, and the
	 * result is null when none does.
	 */
	public IDataParam getIDataParamByValue(String v) {
		IDataParam param = null;
		Enumeration paramKeys = hashedDataParams.keys();
		while (paramKeys.hasMoreElements()) {
			Object key = paramKeys.nextElement();
			IDataParam p = (IDataParam) hashedDataParams.get(key);
			String value = p.getStringValue();
			if (value != null && value.equals(v)) {
				param = p;
				break;
			}
		}

		return param;

	}

	public IDataParam getIDataParamByName(String name) {
		return (IDataParam) hashedDataParams.get(name);
	}

	/**
	 * The lookup before the removal means a missing name returns false without touching the table.
	 */
	public boolean deleteIDataParamByName(String name) {
		boolean result = false;
		IDataParam param = this.getIDataParamByName(name);
		if (param != null)
			if (hashedDataParams.remove(name) != null)
				result = true;

		return result;
	}

	/**
	 * Searches by the "UI" attribute in decimal text form, so id 42 matches a param whose "UI" is
	 * exactly "42" and not "042".
	 */
	public IDataParam getIDataParamByID(int id) {
		return getIDataParam("UI", Integer.toString(id));
	}

	/**
	 * Finds the param by scanning, then removes it through the values view, which deletes the
	 * first entry whose value equals it; the scan cost is linear in the param count.
	 */
	public boolean deleteIDataParamByID(int id) {
		boolean result = false;
		IDataParam param = this.getIDataParamByID(id);
		if (param != null)
			if (hashedDataParams.values().remove(param))
				result = true;

		return result;
	}

	public IDataGroup getIDataGroupByAttribute(String attributeName, String attributeValue) {
		Vector v = this.selectIDataGroups("*");
		for (int i = 0; i < v.size(); i++) {
			IDataGroup g = (IDataGroup) v.get(i);
			if (g != null) {
				String str = g.getAttribute(attributeName);
				if (str.equals(attributeValue))
					return g;

			}
		}
		return null;
	}

	public boolean deleteIDataParam(IDataParam param) {
		// the table is keyed by name, so the entry is located by its value
		return hashedDataParams.values().remove(param);
	}

	/**
	 * Group counterpart of the private param scan: returns the first child group, in key order,
	 * whose attribute equals the given text.
	 */
	private IDataGroup getIDataGroup(String attributeName, String name) {
		IDataGroup group = null;
		Enumeration groupKeys = hashedDataGroups.keys();
		while (groupKeys.hasMoreElements()) {
			Object key = groupKeys.nextElement();
			IDataGroup g = (IDataGroup) hashedDataGroups.get(key);
			String value = g.getAttribute(attributeName);
			if (value != null && value.equals(name)) {
				group = g;
				break;
			}
		}

		return group;
	}

	public IDataGroup getIDataGroupByName(String name) {
		return (IDataGroup) hashedDataGroups.get(name);
	}

	/**
	 * Removes by key. It returns false when no group has that name and true only when the removal
	 * found an entry.
	 */
	public boolean deleteIDataGroupByName(String name) {
		boolean result = false;
		IDataGroup group = this.getIDataGroupByName(name);
		if (group != null) {
			if (hashedDataGroups.remove(name) != null)
				result = true;
		}

		return result;
	}

	/**
	 * Matches the "UI" attribute written by setID, so id 7 looks for the text "7".
	 */
	public IDataGroup getIDataGroupByID(int id) {
		return getIDataGroup("UI", Integer.toString(id));
	}

	/**
	 * Scans for the group by ID, then removes its entry through the values view, since the table
	 * is keyed by name and not by ID.
	 */
	public boolean deleteIDataGroupByID(int id) {
		boolean result = false;
		IDataGroup group = this.getIDataGroupByID(id);
		if (group != null)
			if (hashedDataGroups.values().remove(group))
				result = true;

		return result;
	}

	public boolean deleteIDataGroup(IDataGroup dataSet) {
		// the table is keyed by name, so the entry is located by its value
		return hashedDataGroups.values().remove(dataSet);
	}

	/**
	 * Each addIDataParam overload builds a FastDataParam owned by this group and stores it under
	 * the given name, replacing any param already there. With no id argument, the FastDataParam
	 * constructor gets no id.
	 */
	public IDataParam addIDataParam(String name, int id, int Value) {
		IDataParam result = new FastDataParam(this, name, id, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;

	}

	public IDataParam addIDataParam(String name, int Value) {
		IDataParam result = new FastDataParam(this, name, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;
	}

	public IDataParam addIDataParam(String name, int id, boolean Value) {
		IDataParam result = new FastDataParam(this, name, id, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;

	}

	public IDataParam addIDataParam(String name, boolean Value) {
		IDataParam result = new FastDataParam(this, name, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, int id, BigInteger Value) {
		IDataParam result = new FastDataParam(this, Name, id, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, BigInteger Value) {
		IDataParam result = new FastDataParam(this, Name, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, int id, Document Value) {
		IDataParam result = new FastDataParam(this, Name, id, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, Document Value) {
		IDataParam result = new FastDataParam(this, Name, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, byte[] Value) {
		IDataParam result = new FastDataParam(this, Name, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, int id, byte[] Value) {
		IDataParam result = new FastDataParam(this, Name, id, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String name, int id, String Value) {
		IDataParam result = new FastDataParam(this, name, id, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;

	}

	public IDataParam addIDataParam(String name, String Value) {
		IDataParam result = new FastDataParam(this, name, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;
	}

	public IDataParam addIDataParam(String name, int id, Calendar calendar) {
		IDataParam result = new FastDataParam(this, name, id, calendar);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;
	}

	public IDataParam addIDataParam(String name, Calendar calendar) {
		IDataParam result = new FastDataParam(this, name, calendar);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, int id, double Value) {
		IDataParam result = new FastDataParam(this, Name, id, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String Name, double Value) {
		IDataParam result = new FastDataParam(this, Name, Value);
		if (result != null)
			hashedDataParams.put(Name, result);

		return result;
	}

	public IDataParam addIDataParam(String name, int id, float Value) {
		IDataParam result = new FastDataParam(this, name, id, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;

	}

	public IDataParam addIDataParam(String name, float Value) {
		IDataParam result = new FastDataParam(this, name, Value);
		if (result != null)
			hashedDataParams.put(name, result);

		return result;

	}

	/**
	 * The new child is keyed by the name argument and also gets it as its "NAME" attribute. An
	 * existing child with that name is replaced. The new child starts with empty tables.
	 */
	public IDataGroup addIDataGroup(String name, String GroupType) {
		IDataGroup group = new HashedDataGroup(this);
		group.setAttribute("NAME", name);
		group.setAttribute("GT", GroupType);
		hashedDataGroups.put(name, group);

		return group;
	}

	public IDataParam selectIDataParam(String SelectRule) {
		IDataParam result = null;

		// needed implementation

		return result;
	}

	public Vector selectIDataParams(String SelectRule) {
		Vector vector = null;

		// needed implementation

		return vector;
	}

	public IDataGroup selectIDataGroup(String SelectRule) {
		IDataGroup result = null;

		// needed implementation

		return result;
	}

	public Vector selectIDataGroups(String SelectRule) {
		Vector vector = new Vector();

		// needed implementation

		return vector;
	}

	public Vector selectIDataItems(String SelectRule) {

		// needed implementation

		return null;
	}

	// nested object operations
	public IDataGroup addByMove(IDataGroup moveGroup) {
		return null;
	}

	public IDataGroup getIDataGroupByName(String name, Hashtable attributes) {
		return null;
	}

	public IDataParam getIDataParamByName(String name, Hashtable attributes) {
		return null;
	}

	/**
	 * Updates the named param in place and returns its setValue result. If no param has that name,
	 * one is added and true is returned.
	 */
	public boolean setIDataParamValue(String name, Document value) {
		IDataParam param = getIDataParamByName(name);
		if (param != null)
			return param.setValue(value);
		else {
			addIDataParam(name, value);
			return true;
		}
	}

	/**
	 * Same update-or-add rule as the Document overload, for byte arrays.
	 */
	public boolean setIDataParamValue(String name, byte[] value) {
		IDataParam param = getIDataParamByName(name);
		if (param != null)
			return param.setValue(value);
		else {
			addIDataParam(name, value);
			return true;
		}
	}

	/**
	 * Same update-or-add rule, for BigInteger values.
	 */
	public boolean setIDataParamValue(String name, BigInteger value) {
		IDataParam param = getIDataParamByName(name);
		if (param != null)
			return param.setValue(value);
		else {
			addIDataParam(name, value);
			return true;
		}
	}

	public boolean insertBefore(IDataGroup InsertBeforeThisGroup) {
		boolean result = false;

		// needed implementation

		return result;
	}

	public IDataGroup addByCopy(IDataGroup copyGroup) {
		return null;
	}

	public IDataParam addByMove(IDataParam moveParam) {
		return null;
	}

	public IDataParam addByCopy(IDataParam copyParam) {
		return null;
	}

	public IDataDoc getOwnedDoc() {
		return null;
	}

	public IDataGroup GetGroupByRelPath(String relPath) {

		// needed implementation
		return null;
	}

	public IDataParam GetParamByRelPath(String relPath) {

		// needed implementation

		return null;
	}

	public boolean DeleteGroupByRelPath(String relPath) {

		// needed implementation

		return false;
	}

	public boolean DeleteParamByRelPath(String relPath) {

		// needed implementation

		return false;
	}

	/**
	 * Empties both tables but leaves attributes and the parent link as they were; it always
	 * returns true.
	 */
	public boolean cleanContent() {
		hashedDataParams.clear();
		hashedDataGroups.clear();
		return true;
	}

	public boolean copyContentFrom(IDataGroup CopyFromThisGroup) {
		boolean result = false;

		// needed implementation

		return result;
	}

	/**
	 * Collects all params first and then all child groups into one new Vector, each part in
	 * Hashtable key order. The cursors used by nextIDataParam and nextIDataGroup are left
	 * untouched.
	 */
	public Vector selectItems() {
		Vector result = new Vector();
		Enumeration enumPar = hashedDataParams.keys();
		while (enumPar.hasMoreElements()) {
			Object key = enumPar.nextElement();
			result.add(hashedDataParams.get(key));
		}

		Enumeration enumer = hashedDataGroups.keys();
		while (enumer.hasMoreElements()) {
			Object key = enumer.nextElement();
			result.add(hashedDataGroups.get(key));
		}
		return result;
	}

	/**
	 * A missing name makes the param lookup return null, and the NullPointerException that follows
	 * is caught. The caller then sees success false and a null result. Any exception thrown by
	 * getByteArray itself is reported the same way.
	 */
	public byte[] getByteArrayParamValue(String name, Success success) {
		byte[] value = null;
		try {
			IDataParam param = this.getIDataParamByName(name);
			value = param.getByteArray();
			success.set(true);
		} catch (Exception exc) {
			success.set(false);
		}

		return value;
	}

	/**
	 * Same success-flag scheme as getByteArrayParamValue, reading the param's XML value.
	 */
	public Document getDocumentParamValue(String name, Success success) {

		Document value = null;
		try {
			IDataParam param = this.getIDataParamByName(name);
			value = param.getXMLValue();
			success.set(true);
		} catch (Exception exc) {
			success.set(false);
		}

		return value;
	}

	/**
	 * Same success-flag scheme, reading the param's BigInteger value.
	 */
	public BigInteger getI64ParamValue(String name, Success success) {
		BigInteger value = null;
		try {
			IDataParam param = this.getIDataParamByName(name);
			value = param.getBigIntegerValue();
			success.set(true);
		} catch (Exception exc) {
			success.set(false);
		}

		return value;
	}

	/**
	 * Returns every param and child group whose key is not in names, params first. Each key is
	 * compared against the whole array, so the cost is the item count times names.length. For
	 * example, names {"A"} skips key "A", because the scan stops at j 0, and keeps "B", because j
	 * reaches 1. A null element in names throws NullPointerException.
	 */
	public Vector selectItemsWithoutNames(String[] names) {
		Vector result = new Vector();
		Enumeration enumPar = hashedDataParams.keys();
		while (enumPar.hasMoreElements()) {
			Object key = enumPar.nextElement();
			// skip the key if it is one of the excluded names
			int j = 0;
			while (j < names.length && !names[j].equals(key)) {
				j++;
			}

			if (j >= names.length)
				result.add(hashedDataParams.get(key));
		}

		Enumeration enumer = hashedDataGroups.keys();
		while (enumer.hasMoreElements()) {
			Object key = enumer.nextElement();
			// skip the key if it is one of the excluded names
			int j = 0;
			while (j < names.length && !names[j].equals(key)) {
				j++;
			}

			if (j >= names.length)
				result.add(hashedDataGroups.get(key));
		}

		return result;
	}

	/**
	 * Returns the parent passed to the constructor, which is null for a node built with the
	 * no-argument constructor.
	 */
	public IDataGroup getParentGroup() {
		return parent;
	}

	public boolean setIDataParamValue(IDataParam dataParam) {
		return false;
	}

	public boolean mergeIDataGroup(IDataGroup mergeGroup, boolean isReplaceNeeded) {
		return false;
	}

	public boolean insertAfter(IDataGroup sourceGroup, IDataGroup anchorGroup,
			boolean ifReplace) {
		boolean result = false;

		// needed implementation

		return result;
	}

	public boolean insertBefore(IDataGroup sourceGroup, IDataGroup anchorGroup,
			boolean ifReplace) {
		boolean result = false;

		// needed implementation

		return result;
	}

	/**
	 * Always throws, so callers must walk params with rewindParams and nextIDataParam instead.
	 */
	public DataDocIterator getIDataParamIterator() {
		throw new RuntimeException("There is no support for this method in current implementation");
	}

	/**
	 * Always throws, so callers must walk child groups with rewindGroups and nextIDataGroup
	 * instead.
	 */
	public DataDocIterator getIDataGroupIterator() {
		throw new RuntimeException("There is no support for this method in current implementation");
	}

}
