/*
 * In-memory group that keeps its parameters and child groups together in one Vector, in insertion
 * order, and answers lookups by linear scans over it. Items are identified by attributes inherited
 * from FastDataItem: "NAME" for names, "UI" for numeric ids as decimal text, and "GT" for the
 * group type. Two independent cursors walk the same list, one stopping only on parameters and one
 * only on groups, so rewind must be called before each fresh pass. A tree can be built by adding
 * items directly or by copying a DataGroup, which recurses through its nested groups.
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
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;

public class FastDataGroup extends BaseFastGroup implements Serializable {
    /**
     * Parameters and child groups share this list in the order they were added. Every lookup,
     * count, cursor and delete works on it, so insertion order decides which of several same-named
     * items is found first.
     */
    Vector dataItemsList = new Vector();
    /**
     * The next list slot to examine for nextIDataParam and for nextIDataGroup respectively. The
     * two move independently and are reset only by the rewind methods.
     */
    int currentParamIdx = 0;
    int currentGroupIdx = 0;

    public FastDataGroup() {
    }

    //we need this constructor when we copy SunDataDoc to
    //FastDataDoc, and when a FastGroup must have a "parent"
    public FastDataGroup(DataGroup source, BaseFastGroup parent) {
        super(parent);
        //copy attributes
        setAttributes(source.getAttributes());

        //copy contents
        Vector importedItems = null;
        // Child items come from selectConstraintsIDataItems, and each nested group is copied
        // recursively with this group as its parent, so the whole subtree is duplicated before the
        // constructor returns. Any IDataGroup must be a DataGroup for the cast to succeed, and
        // items that are neither groups nor params are skipped.
        importedItems = source.selectConstraintsIDataItems();
        for (int i = 0; i < importedItems.size(); i++) {
            Object obj = importedItems.elementAt(i);
            FastDataItem fastDataItem = null;
            if (obj instanceof IDataGroup) {
                fastDataItem = new FastDataGroup((DataGroup) obj, this);
            } else if (obj instanceof IDataParam) {
                fastDataItem = new FastDataParam((IDataParam) obj, this);
            }
            if (fastDataItem != null) {
                dataItemsList.add(fastDataItem);
            }
        }
    }

    /**
     * Each addIDataParam overload builds a FastDataParam owned by this group and appends it to the
     * end of the list. None checks for an existing parameter of the same name, so a later
     * getIDataParamByName still returns the earlier one.
     */
    public IDataParam addIDataParam(String Name, BigInteger Value) {
        IDataParam result = new FastDataParam(this, Name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String Name, int id, byte[] Value) {
        IDataParam p = new FastDataParam(this, Name, id, Value);
        dataItemsList.add(p);
        return p;
    }

    public IDataParam addIDataParam(String Name, byte[] Value) {
        IDataParam p = new FastDataParam(this, Name, Value);
        dataItemsList.add(p);
        return p;
    }

    public IDataParam addIDataParam(String Name, int id, Document Value) {
        IDataParam result = new FastDataParam(this, Name, id, Value);
        dataItemsList.add(result);
        return result;
    }

    public IDataGroup getIDataGroupByAttribute(String attributeName, String attributeValue) {
        IDataGroup g = null;
        Vector v = selectIDataGroups("*");
        for (int i = 0; i < v.size(); i++) {
            g = (IDataGroup) v.get(i);
            if (g != null) {
                String str = g.getAttribute(attributeName);
                if (str.equals(attributeValue)) {
                    return g;
                }
            }
        }
        return null;
    }


    /**
     * Same contract as the base class getters: a missing name or a failed conversion sets success
     * false and returns null.
     */
    public byte[] getByteArrayParamValue(String name, Success success) {
        byte[] value = null;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getByteArray();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public Document getDocumentParamValue(String name, Success success) {
        Document value = null;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getXMLValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public BigInteger getI64ParamValue(String name, Success success) {
        BigInteger value = null;
        IDataParam param = null;
        try {
            param = getIDataParamByName(name);
            value = param.getBigIntegerValue();
            success.set(true);
        } catch (Exception exc) {
            success.set(false);
        }
        return value;
    }

    public IDataGroup getParentGroup() {
        return null;
    }

    public IDataGroup getIDataGroupByName(String name, Hashtable attributes) {
        return null;
    }

    public IDataParam getIDataParamByName(String name, Hashtable attributes) {
        return null;
    }



    /**
     * Unlike the base class setters, this overload and the byte[] and BigInteger ones create the
     * parameter when the name is absent and then report true. An existing parameter is updated,
     * and setValue's own result is returned.
     */
    public boolean setIDataParamValue(String name, Document value) {
        IDataParam param = getIDataParamByName(name);
        if (param != null) {
            return param.setValue(value);
        } else {
            addIDataParam(name, value);
            return true;
        }
    }


    public boolean setIDataParamValue(String name, byte[] value) {
        IDataParam param = getIDataParamByName(name);
        if (param != null) {
            return param.setValue(value);
        } else {
            addIDataParam(name, value);
            return true;
        }
    }

    public boolean setIDataParamValue(String name, BigInteger value) {
        IDataParam param = getIDataParamByName(name);
        if (param != null) {
            return param.setValue(value);
        } else {
            addIDataParam(name, value);
            return true;
        }
    }

    /**
     * Appends the item as it is without touching its parent, so the caller must have built it with
     * this group as parent if getParent is relied on.
     */
    public void addDataItem(FastDataItem fastDataItem) {
        dataItemsList.add(fastDataItem);
    }

    /**
     * Appends copies of the source's direct children, taken from selectIDataItems("*"), after the
     * existing items. Nested groups are copied recursively as in the copying constructor, but the
     * source's own attributes are not copied onto this group.
     */
    public void addDataGroup(DataGroup source, int hashedLevels) {
        Vector importedItems = null;
        importedItems = source.selectIDataItems("*");
        for (int i = 0; i < importedItems.size(); i++) {
            Object obj = importedItems.elementAt(i);
            FastDataItem fastDataItem = null;
            if (obj instanceof IDataGroup) {
                fastDataItem = new FastDataGroup((DataGroup) obj, this);
            } else if (obj instanceof IDataParam) {
                fastDataItem = new FastDataParam((IDataParam) obj, this);
            }
            if (fastDataItem != null) {
                dataItemsList.add(fastDataItem);
            }
        }
    }

    /**
     * Used by addIDataGroup to create an empty child linked to this group; the caller sets NAME
     * and GT afterwards.
     */
    private FastDataGroup(BaseFastGroup parent) {
        super(parent);
    }

    /**
     * Returns null when the group was created with a null type, since setAttribute ignores null
     * values.
     */
    public String getGroupType() {
        return getAttribute("GT");
    }

    public void setGroupType(String GroupType) {
        setAttribute("GT", GroupType);
    }

    /**
     * True only when the group holds neither parameters nor child groups.
     */
    public boolean isEmpty() {
        return (dataItemsList.size() == 0);
    }

    /**
     * Counts by scanning the whole list on each call, so the cost grows with the number of items
     * of both kinds.
     */
    public int getIDataParamsCount() {
        int count = 0;
        for (int i = 0; i < (dataItemsList.size()); i++) {
            Object obj = dataItemsList.elementAt(i);
            if (obj instanceof IDataParam) {
                count++;
            }

        }
        return count;
    }

    public int getIDataGroupsCount() {
        int count = 0;
        for (int i = 0; i < (dataItemsList.size()); i++) {
            Object obj = dataItemsList.elementAt(i);
            if (obj instanceof IDataGroup) {
                count++;
            }
        }
        return count;
    }

    /**
     * Resets both cursors; rewindParams or rewindGroups resets either one alone.
     */
    public void rewind() {
        rewindParams();
        rewindGroups();
    }

    public void rewindParams() {
        currentParamIdx = 0;
    }

    public void rewindGroups() {
        currentGroupIdx = 0;
    }

    public void rewindGroupsEx() {
        rewindGroups();
    }

    /**
     * Scans forward from the parameter cursor, stepping over groups, and leaves the cursor just
     * past the parameter returned. For a list [param a, group b, param c], the first call returns
     * a with the cursor at 1. The second skips b and returns c with the cursor at 3, and the third
     * returns null.
     */
    public IDataParam nextIDataParam() {
        IDataParam curParam = null;
        while (currentParamIdx < dataItemsList.size()) {
            Object obj = dataItemsList.elementAt(currentParamIdx);
            if (obj instanceof IDataParam) {
                currentParamIdx++;
                curParam = (IDataParam) obj;
                break;
            }
            currentParamIdx++;
        }
        return curParam;
    }

    /**
     * Mirror of nextIDataParam over the group cursor: parameters are stepped over, and null marks
     * the end until rewindGroups is called.
     */
    public IDataGroup nextIDataGroup() {
        IDataGroup curGroup = null;
        while (currentGroupIdx < dataItemsList.size()) {
            Object obj = dataItemsList.elementAt(currentGroupIdx);
            if (obj instanceof IDataGroup) {
                currentGroupIdx++;
                curGroup = (IDataGroup) obj;
                break;
            }
            currentGroupIdx++;
        }
        return curGroup;
    }

    public IDataGroup nextIDataGroupEx() {
        return nextIDataGroup();
    }

    /**
     * Parses the "UI" attribute; Integer.parseInt throws NumberFormatException when the attribute
     * is absent or is not a decimal integer.
     */
    public int getID() {
        return Integer.parseInt(getAttribute("UI"));
    }

    public void setID(int ID) {
        setAttribute("UI", Integer.toString(ID));
    }

    //accepts attribute name/value to find item that matches
    private IDataParam getIDataParam(String attributeName, String name) {
        // Returns the first parameter whose attribute equals the given text exactly; parameters
        // without the attribute are skipped, and null means no match. The comparison is on
        // strings, so an id lookup for 7 matches "7" but not "07".
        IDataParam param = null;
        for (int i = 0; i < (dataItemsList.size()); i++) {
            Object obj = dataItemsList.elementAt(i);
            if (obj instanceof IDataParam) {
                IDataParam p = (IDataParam) obj;
                String value = p.getAttribute(attributeName);
                if ((value != null) && (value.equals(name))) {
                    param = p;
                    break;
                }
            }
        }

        return param;
    }

    /**
     * Matches on each parameter's value in string form rather than on any attribute, and returns
     * the first parameter whose text equals v.
     */
    public IDataParam getIDataParamByValue(String v) {
        IDataParam param = null;
        for (int i = 0; i < (dataItemsList.size()); i++) {
            Object obj = dataItemsList.elementAt(i);
            if (obj instanceof IDataParam) {
                IDataParam p = (IDataParam) obj;
                String value = p.getStringValue();
                if ((value != null) && (value.equals(v))) {
                    param = p;
                    break;
                }
            }
        }

        return param;
    }


    public IDataParam getIDataParamByName(String name) {
        return getIDataParam("NAME", name);

    }

    /**
     * Removes only the first parameter with this name; any later duplicates remain. Removing
     * shifts later items left, so a cursor already past the removed slot skips one item on its
     * next call.
     */
    public boolean deleteIDataParamByName(String name) {
        boolean result = false;
        IDataParam param = getIDataParamByName(name);
        if (param != null) {
            if (dataItemsList.remove(param)) {
                result = true;
            }
        }
        return result;
    }

    public IDataParam getIDataParamByID(int id) {
        return getIDataParam("UI", Integer.toString(id));
    }

    public boolean deleteIDataParamByID(int id) {
        boolean result = false;
        IDataParam param = getIDataParamByID(id);
        if (param != null) {
            if (dataItemsList.remove(param)) {
                result = true;
            }
        }
        return result;
    }


    /**
     * Vector.remove deletes the first element equal to the argument and returns false when none is
     * found.
     */
    public boolean deleteIDataParam(IDataParam param) {
        return dataItemsList.remove(param);
    }


    //accepts attribute name/value to find item that matches
    private IDataGroup getIDataGroup(String attributeName, String name) {
        // Same first-match rule as getIDataParam, applied to child groups only.
        IDataGroup group = null;
        for (int i = 0; i < (dataItemsList.size()); i++) {
            Object obj = dataItemsList.elementAt(i);
            if (obj instanceof IDataGroup) {
                IDataGroup g = (IDataGroup) obj;
                String value = g.getAttribute(attributeName);
                if ((value != null) && (value.equals(name))) {
                    group = g;
                    break;
                }
            }
        }
        return group;
    }


    public IDataGroup getIDataGroupByName(String name) {
        return getIDataGroup("NAME", name);
    }

    public boolean deleteIDataGroupByName(String name) {
        boolean result = false;
        IDataGroup group = getIDataGroupByName(name);
        if (group != null) {
            if (dataItemsList.remove(group)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Looks up by the "UI" attribute as decimal text, matching how setID and the id overload of
     * addIDataGroup store it.
     */
    public IDataGroup getIDataGroupByID(int id) {
        return getIDataGroup("UI", Integer.toString(id));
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


    public boolean deleteIDataGroupByID(int id) {
        boolean result = false;
        IDataGroup group = getIDataGroupByID(id);
        if (group != null) {
            if (dataItemsList.remove(group)) {
                result = true;
            }
        }
        return result;
    }


    public boolean deleteIDataGroup(IDataGroup dataSet) {
        return dataItemsList.remove(dataSet);
    }


    public IDataParam addIDataParam(String name, int id, int Value) {
        IDataParam result = new FastDataParam(this, name, id, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, int Value) {
        IDataParam result = new FastDataParam(this, name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, int id, boolean Value) {
        IDataParam result = new FastDataParam(this, name, id, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, boolean Value) {
        IDataParam result = new FastDataParam(this, name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, int id, String Value) {
        IDataParam result = new FastDataParam(this, name, id, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, String Value) {
        IDataParam result = new FastDataParam(this, name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String Name, int id, double Value) {
        IDataParam result = new FastDataParam(this, Name, id, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String Name, double Value) {
        IDataParam result = new FastDataParam(this, Name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String Name, int id, BigInteger Value) {
        IDataParam result = new FastDataParam(this, Name, id, Value);
        dataItemsList.add(result);
        return result;
    }

    public IDataParam addIDataParam(String Name, Document Value) {
        IDataParam result = new FastDataParam(this, Name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, int id, Calendar calendar) {
        IDataParam result = new FastDataParam(this, name, id, calendar);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String name, Calendar calendar) {
        IDataParam result = new FastDataParam(this, name, calendar);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String Name, int id, float Value) {
        IDataParam result = new FastDataParam(this, Name, id, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    public IDataParam addIDataParam(String Name, float Value) {
        IDataParam result = new FastDataParam(this, Name, Value);
        if (result != null) {
            dataItemsList.add(result);
        }
        return result;
    }

    /**
     * Creates an empty child whose NAME and GT come from the arguments and appends it. A null name
     * or type leaves that attribute unset, because setAttribute ignores nulls.
     */
    public IDataGroup addIDataGroup(String name, String GroupType) {
        IDataGroup group = new FastDataGroup(this);
        group.setAttribute("NAME", name);
        group.setAttribute("GT", GroupType);
        dataItemsList.add(group);
        return group;
    }

    public Vector selectIDataParams(String paramName) {
        return null;

    }


    public Vector selectIDataGroups(String groupName) {
        return new Vector();

    }

    public Vector selectIDataItems(String itemName) {
        return null;
    }

    public IDataGroup addByMove(IDataGroup moveGroup) {
        return null;
    }

    public boolean insertBefore(IDataGroup InsertBeforeThisGroup) {
        return false;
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
        return null;
    }

    public IDataParam GetParamByRelPath(String relPath) {
        return null;
    }

    public boolean DeleteGroupByRelPath(String relPath) {
        return false;
    }

    public boolean DeleteParamByRelPath(String relPath) {
        return false;
    }

    /**
     * Empties the list but keeps this group's attributes and leaves both cursors where they were,
     * so rewind is needed before iterating anything added afterwards.
     */
    public boolean cleanContent() {
        dataItemsList.clear();
        return true;
    }

    public boolean copyContentFrom(IDataGroup CopyFromThisGroup) {
        return false;
    }

    public boolean insertAfter(IDataGroup sourceGroup, IDataGroup anchorGroup, boolean ifReplace) {
        return false;
    }

    public boolean insertBefore(IDataGroup sourceGroup, IDataGroup anchorGroup, boolean ifReplace) {
        return false;
    }

    public Vector selectItems() {
        // Returns a new Vector holding the same item objects. Reordering or removing entries in it
        // does not change this group, while changes made to the items themselves do.
        return new Vector(dataItemsList);
    }

    /**
     * Keeps every item whose name is not in names, in list order; anything that is not a parameter
     * is cast to IDataGroup. For names {"A","B"}, an item named "C" runs j up to 2 and is added,
     * while one named "B" stops at j 1 and is left out.
     */
    public Vector selectItemsWithoutNames(String[] names) {
        Vector result = new Vector();
        for (int i = 0; i < dataItemsList.size(); i++) {
            Object obj = dataItemsList.elementAt(i);
            String name;
            if (obj instanceof IDataParam) {
                name = ((IDataParam) obj).getName();
            } else {
                name = ((IDataGroup) obj).getName();
            }
            //search item name in the given array of names. If not found add the item to the result
            int j;
            // An item with a null name never equals a non-null entry, so it is kept. A null entry
            // in names throws NullPointerException once the scan reaches it.
            for (j = 0; j < names.length; j++) {
                if (names[j].equals(name)) {
                    break;
                }
            }
            if (j >= names.length) {
                result.add(obj);
            }
        }
        return result;
    }

    public boolean setIDataParamValue(IDataParam dataParam) {
        return false;
    }

    public boolean mergeIDataGroup(IDataGroup mergeGroup, boolean isReplaceNeeded) {
        return false;
    }

    /**
     * Always throws; walk parameters and groups with the rewind and next methods instead.
     */
    public DataDocIterator getIDataParamIterator() {
        throw new RuntimeException("There is no support for this method in current implementation");
    }

    public DataDocIterator getIDataGroupIterator() {
        throw new RuntimeException("There is no support for this method in current implementation");
    }

}
