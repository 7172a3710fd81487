/*
 * Builds one node of a tree of named data: each DataGroup holds string attributes, an ordered list
 * of child params and an ordered list of child groups, plus links to its parent group and owning
 * document. Lookups by name or ID scan children in insertion order and take the first match, while
 * backslash paths are resolved one segment at a time by recursing into child groups. Two cursor
 * fields are shared by the next/rewind methods and by every select method, and each select call
 * rewinds a cursor and then leaves it at the end. Copy and merge walk another group's children
 * through that group's cursors and recurse into subgroups. toString renders the subtree as
 * indented GROUP markup, and hashCode is derived from that text.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataItem;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.w3c.dom.Document;

public class DataGroup
  implements IDataGroup, Serializable
{
  /**
   * Keyed by attribute name. NAME, UI (the numeric ID as text) and GT (the group type) are all
   * kept here next to any other attributes.
   */
  private Hashtable attributes = new Hashtable();
  /**
   * Order matters: it drives toString output, cursor iteration and which of several same-named
   * children a lookup finds.
   */
  private Vector childGroups = new Vector();
  private Vector childParams = new Vector();
  /**
   * Filled only by addIDataParam(String, String) and addIDataGroup(String, String), and only when
   * the owning document's arrange flag is set.
   */
  private Vector allElements = new Vector();
  /**
   * Index of the next child group nextIDataGroup will return. It is reset by rewindGroups and by
   * every selectIDataGroups call.
   */
  private int childGroupIterator = 0;
  /**
   * Same role as childGroupIterator, for params.
   */
  private int childParamsIterator = 0;
  private IDataGroup parent = null;
  private IDataDoc root = null;

  /**
   * Only records the links. The new group is not added to the parent's child list, so the caller
   * must add it.
   */
  public DataGroup(IDataGroup parent, IDataDoc ownedDocument)
  {
    this.parent = parent;
    this.root = ownedDocument;
  }

  public String getName()
  {
    return getAttribute("NAME");
  }

  public void setName(String Name)
  {
    setAttribute("NAME", Name);
  }

  /**
   * Used by insertBefore, insertAfter and addByMove to repoint a group. It does not touch the
   * child list of the previous parent.
   */
  public void setParent(IDataGroup newParent, IDataDoc newRoot)
  {
    this.parent = newParent;
    this.root = newRoot;
  }

  /**
   * A missing or empty UI attribute gives 0. Any other text goes through Integer.parseInt, so "42"
   * gives 42 and non-numeric text throws NumberFormatException.
   */
  public int getID()
  {
    int result = 0;
    String attr = getAttribute("UI");
    if ((attr == null) || (attr.length() == 0))
    {
      return result;
    }
    result = Integer.parseInt(attr);
    return result;
  }

  /**
   * An ID of 0 is ignored, so setID(0) leaves any earlier UI value in place.
   */
  public void setID(int ID)
  {
    if (ID != 0)
      setAttribute("UI", "" + ID);
  }

  public String getGroupType()
  {
    return getAttribute("GT");
  }

  public void setGroupType(String GroupType)
  {
    setAttribute("GT", GroupType);
  }

  /**
   * Counts only child params and groups. A group that has attributes but no children is still
   * empty.
   */
  public boolean isEmpty() {
    return (this.childGroups.size() == 0) && (this.childParams.size() == 0);
  }

  public int getIDataParamsCount() {
    return this.childParams.size();
  }

  public IDataGroup getParentGroup() {
    return this.parent;
  }

  public int getIDataGroupsCount() {
    return this.childGroups.size();
  }

  /**
   * Lookup methods call this on the group they return, so a caller can iterate it from the start.
   */
  public void rewind() {
    rewindParams();
    rewindGroups();
  }

  public void rewindParams() {
    this.childParamsIterator = 0;
  }

  public void rewindGroups()
  {
    this.childGroupIterator = 0;
  }

  public void rewindGroupsEx()
  {
    rewindGroups();
  }

  /**
   * Returns null once the cursor reaches the end and leaves it there until a rewind. The usual
   * loop is rewindParams followed by calling this until it returns null.
   */
  public IDataParam nextIDataParam()
  {
    IDataParam curParam = null;
    if ((this.childParamsIterator >= 0) && (this.childParamsIterator < this.childParams.size()))
      curParam = (IDataParam)this.childParams.get(this.childParamsIterator++);
    return curParam;
  }

  public IDataGroup nextIDataGroup() {
    IDataGroup curGroup = null;
    if ((this.childGroupIterator >= 0) && (this.childGroupIterator < this.childGroups.size()))
      curGroup = (IDataGroup)this.childGroups.get(this.childGroupIterator++);
    return curGroup;
  }

  public IDataGroup nextIDataGroupEx()
  {
    return nextIDataGroup();
  }

  /**
   * Compares each param's string form with Value and returns the first equal one. A null Value
   * returns null at once.
   */
  public IDataParam getIDataParamByValue(String Value)
  {
    IDataParam param = null;
    if (Value == null)
      return param;
    for (int i = 0; i < this.childParams.size(); i++)
    {
      IDataParam p = (IDataParam)this.childParams.get(i);
      if ((p != null) && (p.getStringValue().equals(Value)))
      {
        param = p;
        break;
      }
    }
    return param;
  }

  /**
   * A linear scan that returns the first param with this name. Later params with the same name are
   * never found here.
   */
  public IDataParam getIDataParamByName(String Name)
  {
    IDataParam param = null;
    for (int i = 0; i < this.childParams.size(); i++)
    {
      IDataParam p = (IDataParam)this.childParams.get(i);
      if ((p != null) && (p.getName().equals(Name)))
      {
        param = p;
        break;
      }
    }
    return param;
  }

  /**
   * Candidates come from selectIDataParams, which also runs this group's param cursor to the end.
   * A param matches only if it holds every key in the table with an equal value. A null or empty
   * table falls back to a plain name lookup.
   */
  public IDataParam getIDataParamByName(String name, Hashtable attributes) {
    if ((attributes == null) || (attributes.size() == 0)) return getIDataParamByName(name);
    Vector tmp = selectIDataParams(name);
    for (int i = 0; i < tmp.size(); i++) {
      IDataParam param = (IDataParam)tmp.get(i);
      if (checkAttributes(param, attributes))
        return param;
    }
    return null;
  }

  /**
   * With ifReplace, sourceGroup is first removed from this group's list so it is not held twice. A
   * null or unknown anchor appends at the end. For example, children [A,B,C] with insertBefore(S,
   * B) find index 1 and give [A,S,B,C]. sourceGroup must be a DataGroup for the setParent cast.
   */
  public boolean insertBefore(IDataGroup sourceGroup, IDataGroup anchorGroup, boolean ifReplace) {
    boolean bRet = false;
    if (sourceGroup == null) return bRet;
    if (ifReplace) {
      deleteIDataGroup(sourceGroup);
    }
    if (anchorGroup == null) {
      this.childGroups.add(sourceGroup);
      ((DataGroup)sourceGroup).setParent(this, this.root);
    } else {
      int index = this.childGroups.indexOf(anchorGroup);

      if (index == -1) this.childGroups.add(sourceGroup);
      else {
        this.childGroups.insertElementAt(sourceGroup, index);
      }
      ((DataGroup)sourceGroup).setParent(this, this.root);
    }
    return true;
  }

  /**
   * A null or unknown anchor puts the group at the front, not the end. For example, [A,B,C] with
   * insertAfter(S, C) finds index 2 and inserts at 3, giving [A,B,C,S]. insertElementAt accepts an
   * index equal to the size.
   */
  public boolean insertAfter(IDataGroup sourceGroup, IDataGroup anchorGroup, boolean ifReplace) {
    if (sourceGroup == null) return false;
    if (ifReplace) {
      deleteIDataGroup(sourceGroup);
    }
    if (anchorGroup == null) {
      this.childGroups.insertElementAt(sourceGroup, 0);
      ((DataGroup)sourceGroup).setParent(this, this.root);
    } else {
      int index = this.childGroups.indexOf(anchorGroup);

      if (index == -1) this.childGroups.insertElementAt(sourceGroup, 0);
      else if (index == this.childGroups.size()) this.childGroups.add(sourceGroup); else {
        this.childGroups.insertElementAt(sourceGroup, index + 1);
      }
      ((DataGroup)sourceGroup).setParent(this, this.root);
    }
    return true;
  }

  /**
   * Like the param version: the first same-named group whose attributes include every entry in the
   * table is returned, after being rewound.
   */
  public IDataGroup getIDataGroupByName(String name, Hashtable attributes) {
    if ((attributes == null) || (attributes.size() == 0)) return getIDataGroupByName(name);
    Vector tmp = selectIDataGroups(name);
    for (int i = 0; i < tmp.size(); i++) {
      IDataGroup param = (IDataGroup)tmp.get(i);
      if (checkAttributes(param, attributes))
      {
        param.rewind();
        return param;
      }
    }
    return null;
  }

  /**
   * Returns the first child group in insertion order whose attribute equals attributeValue,
   * rewound. The scan also runs this group's own group cursor to the end.
   */
  public IDataGroup getIDataGroupByAttribute(String attributeName, String attributeValue)
  {
    // Every child group is a candidate. A group lacking the attribute returns null from
    // getAttribute and is skipped.
    Vector v = selectIDataGroups("*");

    for (int i = 0; i < v.size(); i++) {
      IDataGroup g = (IDataGroup)v.get(i);

      if (g != null) {
        String str = g.getAttribute(attributeName);
        if ((str != null) && str.equals(attributeValue)) {
          g.rewind();
          return g;
        }
      }
    }

    return null;
  }

  /**
   * Removes only the first param with this name, so any duplicates remain.
   */
  public boolean deleteIDataParamByName(String Name)
  {
    boolean bRes = false;
    for (int i = 0; i < this.childParams.size(); i++)
    {
      IDataParam p = (IDataParam)this.childParams.get(i);
      if ((p != null) && (p.getName().equals(Name)))
      {
        this.childParams.remove(i);
        bRes = true;
        break;
      }
    }
    return bRes;
  }

  /**
   * The id is turned into decimal text, so 7 becomes "7", and that text is compared with each
   * param's UI attribute.
   */
  public IDataParam getIDataParamByID(int id)
  {
    IDataParam param = null;
    String ID = "" + id;
    for (int i = 0; i < this.childParams.size(); i++)
    {
      IDataParam p = (IDataParam)this.childParams.get(i);
      if ((p != null) && (p.getAttribute("UI").equals(ID)))
      {
        param = p;
        break;
      }
    }
    return param;
  }

  /**
   * Matches the same way as getIDataParamByID but removes the first hit instead of returning it.
   */
  public boolean deleteIDataParamByID(int id)
  {
    boolean bRes = false;
    String ID = "" + id;
    for (int i = 0; i < this.childParams.size(); i++)
    {
      IDataParam p = (IDataParam)this.childParams.get(i);
      if ((p != null) && (p.getAttribute("UI").equals(ID)))
      {
        this.childParams.remove(i);
        bRes = true;
        break;
      }
    }
    return bRes;
  }

  /**
   * Removal relies on IDataParam.equals and stops after the first equal element.
   */
  public boolean deleteIDataParam(IDataParam Param)
  {
    boolean bRes = false;
    for (int i = 0; i < this.childParams.size(); i++)
    {
      IDataParam p = (IDataParam)this.childParams.get(i);
      if ((p != null) && (p.equals(Param)))
      {
        this.childParams.remove(i);
        bRes = true;
        break;
      }
    }
    return bRes;
  }

  /**
   * The matched group is rewound before it is returned, which resets both of its cursors.
   */
  public IDataGroup getIDataGroupByName(String Name)
  {
    IDataGroup param = null;
    for (int i = 0; i < this.childGroups.size(); i++)
    {
      IDataGroup p = (IDataGroup)this.childGroups.get(i);
      if ((p != null) && (p.getName().equals(Name)))
      {
        param = p;
        param.rewind();
        break;
      }
    }
    return param;
  }

  public boolean deleteIDataGroupByName(String Name)
  {
    boolean bRes = false;
    for (int i = 0; i < this.childGroups.size(); i++)
    {
      IDataGroup p = (IDataGroup)this.childGroups.get(i);
      if ((p != null) && (p.getName().equals(Name)))
      {
        this.childGroups.remove(i);
        bRes = true;
        break;
      }
    }
    return bRes;
  }

  /**
   * ID.equals(...) is written with the literal side first, so groups without a UI attribute are
   * just skipped.
   */
  public IDataGroup getIDataGroupByID(int id)
  {
    IDataGroup param = null;
    String ID = "" + id;
    for (int i = 0; i < this.childGroups.size(); i++)
    {
      IDataGroup p = (IDataGroup)this.childGroups.get(i);
      if ((p != null) && (ID.equals(p.getAttribute("UI"))))
      {
        param = p;
        param.rewind();
        break;
      }
    }
    return param;
  }

  /**
   * Uses the same null-tolerant comparison as getIDataGroupByID and removes only the first match.
   */
  public boolean deleteIDataGroupByID(int id)
  {
    boolean bRes = false;
    String ID = "" + id;
    for (int i = 0; i < this.childGroups.size(); i++)
    {
      IDataGroup p = (IDataGroup)this.childGroups.get(i);
      if ((p != null) && (ID.equals(p.getAttribute("UI"))))
      {
        this.childGroups.remove(i);
        bRes = true;
        break;
      }
    }
    return bRes;
  }

  /**
   * Vector.remove(Object) drops the first equal element and reports whether one was found. The
   * removed group keeps its parent reference.
   */
  public boolean deleteIDataGroup(IDataGroup DataSet)
  {
    return this.childGroups.remove(DataSet);
  }

  /**
   * Each addIDataParam overload builds a DataParam with this group as parent and appends it. No
   * overload checks for an existing name, so a repeated name adds a second param that name lookups
   * never reach.
   */
  public IDataParam addIDataParam(String Name, int id, int Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int Value)
  {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, BigInteger Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, byte[] Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, byte[] Value)
  {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, BigInteger Value)
  {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, Document Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, Document Value) {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, boolean Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, boolean Value)
  {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, String Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public Vector selectIDataParams(ISelectRule rule)
  {
    return selectIDataParams(rule.getRule());
  }

  /**
   * "*" matches every param. The scan uses the shared cursor and leaves it at the end, so a caller
   * who was stepping through params with nextIDataParam must rewind afterwards.
   */
  public Vector selectIDataParams(String paramName)
  {
    Vector ret = new Vector();
    rewindParams();
    IDataParam p = null;
    while ((p = nextIDataParam()) != null) {
      if ((p != null) && ((p.getName().equals(paramName)) || (paramName.equals("*"))))
      {
        ret.add(p);
      }
    }

    return ret;
  }

  /**
   * Returns the internal vector itself, not a copy, so a caller's changes show up in this group.
   */
  public Vector selectConstraintsIDataItems()
  {
    return this.allElements;
  }

  public Vector selectIDataItems(ISelectRule rule)
  {
    return selectIDataItems(rule.getRule());
  }

  /**
   * All matching groups come first, then all matching params, each in insertion order. Both
   * cursors end up at the end.
   */
  public Vector selectIDataItems(String itemName)
  {
    Vector ret = selectIDataGroups(itemName);
    ret.addAll(selectIDataParams(itemName));

    return ret;
  }

  public IDataGroup GetDataGroupReader()
  {
    return this;
  }

  public IDataGroup selectIDataGroup(ISelectRule iselectrule) {
    return GetGroupByRelPath(iselectrule.getRule());
  }

  public IDataParam selectIDataParam(ISelectRule iselectrule) {
    return GetParamByRelPath(iselectrule.getRule());
  }

  public Vector selectItemsWithoutNames(ISelectRule rule)
  {
    return selectItemsWithoutNames(rule.getRules());
  }

  /**
   * Keeps every child, groups before params, whose name is not in names. For example, names {"A"}
   * with groups A and B and params A and C gives [B, C]. An empty array keeps every child.
   */
  public Vector selectItemsWithoutNames(String[] names) {
    Vector result = new Vector();
    Vector dataItemsList = selectIDataItems("*");
    for (int i = 0; i < dataItemsList.size(); i++) {
      Object obj = dataItemsList.elementAt(i);
      String name = ((IDataItem)obj).getName();
      int j = 0;
      while ((j < names.length) && (!names[j].equals(name))) {
        j++;
      }

      if (j >= names.length) {
        result.add(obj);
      }
    }
    return result;
  }

  public Vector selectIDataGroups(ISelectRule rule) {
    return selectIDataGroups(rule.getRule());
  }

  /**
   * Mirrors selectIDataParams: "*" matches all groups, and the group cursor is left at the end.
   */
  public Vector selectIDataGroups(String groupName) {
    Vector ret = new Vector();
    rewindGroups();
    IDataGroup p = null;
    while ((p = nextIDataGroup()) != null) {
      if ((p != null) && ((p.getName().equals(groupName)) || (groupName.equals("*"))))
      {
        ret.add(p);
      }
    }

    return ret;
  }

  /**
   * Together with addIDataGroup(String, String), this is one of the two add paths that also
   * records the item in allElements. copyContentFrom builds its children through both of them.
   */
  public IDataParam addIDataParam(String Name, String Value)
  {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    if (isArrangePapram_Group_Needed()) this.allElements.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, Calendar calendar)
  {
    IDataParam p = new DataParam(this, Name, id, calendar);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, Calendar calendar)
  {
    IDataParam p = new DataParam(this, Name, calendar);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, int id, float Value)
  {
    IDataParam p = new DataParam(this, Name, id, Value);
    this.childParams.add(p);
    return p;
  }

  public IDataParam addIDataParam(String Name, float Value)
  {
    IDataParam p = new DataParam(this, Name, Value);
    this.childParams.add(p);
    return p;
  }

  /**
   * Maps type codes to tags: 0 gives STR, 1 gives I32, 2 gives BLN, 3 gives FLT and 4 gives DTM.
   * Any other code leaves strType null when it is passed to DataParam.
   */
  protected IDataParam addIDataParam(String Name, String Value, int type) {
    String strType = null;
    switch (type) {
    case 3:
      strType = "FLT";
      break;
    case 1:
      strType = "I32";
      break;
    case 4:
      strType = "DTM";
      break;
    case 0:
      strType = "STR";
      break;
    case 2:
      strType = "BLN";
    }

    IDataParam param = new DataParam(this, Name, strType, Value);
    this.childParams.add(param);
    return param;
  }

  /**
   * The UI attribute is written even when id is 0, unlike setID. The child shares this group's
   * owning document.
   */
  public IDataGroup addIDataGroup(String Name, int id, String GroupType)
  {
    IDataGroup p = new DataGroup(this, this.root);
    p.setName(Name);
    p.setAttribute("GT", GroupType);
    p.setAttribute("UI", "" + id);
    this.childGroups.add(p);
    return p;
  }

  /**
   * Sets no UI attribute, so getID on the new group returns 0.
   */
  public IDataGroup addIDataGroup(String Name, String GroupType)
  {
    IDataGroup p = new DataGroup(this, this.root);
    p.setName(Name);
    p.setAttribute("GT", GroupType);
    this.childGroups.add(p);
    if (isArrangePapram_Group_Needed()) this.allElements.add(p);
    return p;
  }

  /**
   * A null value is ignored, so this cannot clear an attribute, and Hashtable never receives a
   * null value from here.
   */
  public void setAttribute(String AttributeName, String AttributeValue)
  {
    if (AttributeValue != null)
      this.attributes.put(AttributeName, AttributeValue);
  }

  /**
   * Returns null when the attribute has never been set.
   */
  public String getAttribute(String AttributeName)
  {
    String attr = (String)this.attributes.get(AttributeName);
    return attr == null ? null : attr;
  }

  /**
   * Returns the live table, not a copy.
   */
  public Hashtable getAttributes()
  {
    return this.attributes;
  }

  /**
   * The group is appended before it is removed from its old parent, and removal takes the first
   * equal element. So moving a group within its own parent sends it to the end: [A,B,C] with
   * addByMove(A) becomes [A,B,C,A] and then [B,C,A]. The argument must be a DataGroup.
   */
  public IDataGroup addByMove(IDataGroup moveGroup)
  {
    this.childGroups.add(moveGroup);
    ((DataGroup)moveGroup).parent.deleteIDataGroup(moveGroup);
    ((DataGroup)moveGroup).setParent(this, this.root);
    return moveGroup;
  }

  /**
   * Makes a deep copy through copyContentFrom and leaves the source in place, apart from its
   * cursors, which copyContentFrom runs to the end.
   */
  public IDataGroup addByCopy(IDataGroup copyGroup) {
    IDataGroup p = new DataGroup(this, this.root);
    p.copyContentFrom(copyGroup);
    this.childGroups.add(p);
    return p;
  }

  /**
   * Appends the param, then removes the first equal param from the group returned by
   * getParentGroup. As with groups, moving within the same group sends the param to the end.
   */
  public IDataParam addByMove(IDataParam moveParam)
  {
    this.childParams.add(moveParam);
    ((DataParam)moveParam).getParentGroup().deleteIDataParam(moveParam);
    return moveParam;
  }

  /**
   * Path segments are separated by a single backslash. Each segment but the last picks the first
   * child group with that name, and the last segment deletes the first group with that name. For
   * example, A\B\C deletes C under B under A. A null path or one of length 1 or less returns true
   * without deleting anything, and a missing intermediate group returns false.
   */
  public boolean DeleteGroupByRelPath(String path) {
    if ((path == null) || (path.length() <= 1)) return true;
    int index = path.indexOf("\\");
    if (index == -1)
      return deleteIDataGroupByName(path);
    String name = path.substring(0, index);
    String newPath = path.substring(index + 1);
    IDataGroup g = getIDataGroupByName(name);
    if (g == null) return false;
    return g.DeleteGroupByRelPath(newPath);
  }

  /**
   * Walks the same way as DeleteGroupByRelPath, but the last segment names a param, which is
   * removed by name.
   */
  public boolean DeleteParamByRelPath(String path)
  {
    if ((path == null) || (path.length() <= 1)) return true;
    int index = path.indexOf("\\");
    if (index == -1)
      return deleteIDataParamByName(path);
    String name = path.substring(0, index);
    String newPath = path.substring(index + 1);
    IDataGroup g = getIDataGroupByName(name);
    if (g == null) return false;
    return g.DeleteParamByRelPath(newPath);
  }

  /**
   * Resolves the same backslash path and returns the group named by the last segment. It returns
   * null for a null path, a path of length 1 or less, or any missing segment.
   */
  public IDataGroup GetGroupByRelPath(String path)
  {
    if ((path == null) || (path.length() <= 1)) return null;
    int index = path.indexOf("\\");
    if (index == -1)
      return getIDataGroupByName(path);
    String name = path.substring(0, index);
    String newPath = path.substring(++index);
    IDataGroup g = getIDataGroupByName(name);
    if (g == null) return null;
    return g.GetGroupByRelPath(newPath);
  }

  /**
   * Intermediate segments resolve to groups and the last one names a param in the innermost group.
   */
  public IDataParam GetParamByRelPath(String path)
  {
    if ((path == null) || (path.length() <= 1)) return null;
    int index = path.indexOf("\\");
    if (index == -1)
      return getIDataParamByName(path);
    String name = path.substring(0, index);
    String newPath = path.substring(++index);
    IDataGroup g = getIDataGroupByName(name);
    if (g == null) return null;
    return g.GetParamByRelPath(newPath);
  }

  /**
   * Keeps only the NAME attribute, so UI and GT are dropped too. If the name was null, setName
   * does nothing and no attributes remain. The cursors are not reset, but the next calls return
   * null because the lists are empty.
   */
  public boolean cleanContent()
  {
    String name = getName();
    this.childGroups.clear();
    this.childParams.clear();
    this.attributes.clear();
    setName(name);

    return true;
  }

  /**
   * The copy is rebuilt from the source's name and string value, then given its attributes. It is
   * constructed directly rather than through addIDataParam, so it never enters allElements.
   */
  public IDataParam addByCopy(IDataParam copyParam)
  {
    IDataParam p = new DataParam(this, copyParam.getName(), copyParam.getStringValue());
    p.setAttributes(copyParam.getAttributes());
    this.childParams.add(p);
    return p;
  }

  public IDataDoc getOwnedDoc()
  {
    return this.root;
  }

  public String toString()
  {
    return toString(0, false);
  }

  public String toString(int numberOfTab)
  {
    return toString(numberOfTab, false);
  }

  /**
   * NAME is written first, the other attributes follow sorted by key, then params and then
   * subgroups, each at one deeper tab. For example, a group named G with GT="X" and no children at
   * depth 0 renders as <GROUP NAME="G" GT="X"> then a newline then </GROUP>. Children are cast to
   * DataParam and DataGroup.
   */
  public String toString(int numberOfTab, boolean isEscape)
  {
    int i = 0;
    StringBuffer str = new StringBuffer();

    setTabs(numberOfTab, str);
    str.append("<GROUP ");
    str.append("NAME=\"");
    str.append(isEscape ? DataParam.escape(getName()) : getName());
    str.append("\"");

    // Sorting through a TreeMap makes the attribute order independent of Hashtable iteration,
    // which keeps the text, and so hashCode, stable.
    TreeMap tm = new TreeMap(this.attributes);
    Set e = tm.keySet();
    Iterator it = e.iterator();

    while (it.hasNext()) {
      String key = (String)it.next();
      if (key.equals("NAME"))
        continue;
      String val = (String)this.attributes.get(key);
      str.append(" ");
      str.append(key);
      str.append("=\"");
      str.append(isEscape ? DataParam.escape(val) : val);
      str.append("\"");
    }

    str.append(">\n");
    for (i = 0; i < this.childParams.size(); i++) {
      String s = ((DataParam)this.childParams.get(i)).toString(numberOfTab + 1, isEscape);
      s = s + "\n";
      str.append(s);
    }
    for (int j = 0; j < this.childGroups.size(); j++) {
      String s = ((DataGroup)this.childGroups.get(j)).toString(numberOfTab + 1, isEscape);
      s = s + "\n";
      str.append(s);
    }
    setTabs(numberOfTab, str);
    str.append("</GROUP>");

    return str.toString();
  }

  /**
   * If a param with this name exists, the first one is updated and its setValue result is
   * returned. Otherwise a new param is appended and the result is true. The other
   * setIDataParamValue overloads with a name follow the same pattern.
   */
  public boolean setIDataParamValue(String name, int value)
  {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  public boolean setIDataParamValue(String name, boolean value) {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  /**
   * With no same-named param, a copy of dataParam is appended. Otherwise the raw value and inner
   * type are passed to the existing param, which requires dataParam to be a DataParam.
   */
  public boolean setIDataParamValue(IDataParam dataParam) {
    boolean bRet = false;
    String name = dataParam.getName();
    IDataParam param = getIDataParamByName(name);
    if (param == null) {
      IDataParam pN = addByCopy(dataParam);
      if (pN != null) bRet = true;
      else bRet = false;
    } else {
      bRet = param.setValue(((DataParam)dataParam).getValue(), dataParam.getInnerType());
    }
    return bRet;
  }

  public boolean setIDataParamValue(String name, byte[] value) {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  public boolean setIDataParamValue(String name, Document value)
  {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  public boolean setIDataParamValue(String name, BigInteger value) {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  public boolean setIDataParamValue(String name, Calendar value) {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  public boolean setIDataParamValue(String name, float value) {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  public boolean setIDataParamValue(String name, String value) {
    IDataParam param = getIDataParamByName(name);
    if (param != null) {
      return param.setValue(value);
    }
    addIDataParam(name, value);
    return true;
  }

  /**
   * A missing param makes the call on null throw, and a failing conversion throws too. Both are
   * caught, success is set to false and the default value is returned. The other typed getters
   * below work the same way. success must not be null, because it is written on both paths.
   */
  public boolean getBooleanParamValue(String name, Success success)
  {
    boolean value = false;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getBooleanValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public BigInteger getI64ParamValue(String name, Success success) {
    BigInteger value = null;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getBigIntegerValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public byte[] getByteArrayParamValue(String name, Success success) {
    byte[] value = (byte[])null;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getByteArray();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public Document getDocumentParamValue(String name, Success success)
  {
    Document value = null;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getXMLValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public Calendar getCalendarParamValue(String name, Success success) {
    Calendar value = null;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getDateValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public float getFloatParamValue(String name, Success success) {
    float value = 0.0F;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getFloatValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public int getIntParamValue(String name, Success success)
  {
    int value = 0;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getIntValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  public String getStringParamValue(String name, Success success) {
    String value = null;
    try {
      IDataParam param = getIDataParamByName(name);
      value = param.getStringValue();
      success.set(true);
    }
    catch (Exception exc) {
      success.set(false);
    }
    return value;
  }

  /**
   * Replaces this group's attributes, params and groups with a deep copy of the other group. Each
   * param is first added empty and then filled by copyContentToDataParam, and each subgroup is
   * added empty and filled recursively. The source's cursors are rewound and left at the end.
   */
  public boolean copyContentFrom(IDataGroup CopyFromThisGroup) {
    this.attributes.clear();
    setAttributes(CopyFromThisGroup.getAttributes());
    this.childParams.clear();
    CopyFromThisGroup.rewindParams();
    IDataParam p = null;
    while ((p = CopyFromThisGroup.nextIDataParam()) != null) {
      IDataParam tmp = addIDataParam("", "");
      p.copyContentToDataParam(tmp);
    }
    CopyFromThisGroup.rewindGroups();
    IDataGroup g = null;
    this.childGroups.clear();
    while ((g = CopyFromThisGroup.nextIDataGroup()) != null) {
      IDataGroup tmp = addIDataGroup("", "");
      tmp.copyContentFrom(g);
    }

    return true;
  }

  /**
   * Adds or overwrites keys but never removes keys that attr lacks. Callers clear the table first
   * when they want an exact copy.
   */
  protected void setAttributes(Hashtable attr) {
    Enumeration e = attr.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      setAttribute(key, (String)attr.get(key));
    }
  }

  /**
   * Every key in attr must be present on the param with an equal value. An empty table matches any
   * param.
   */
  protected boolean checkAttributes(IDataParam param, Hashtable attr) {
    Enumeration e = attr.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      String paramVal = param.getAttribute(key);
      if ((paramVal == null) || (!paramVal.equals(attr.get(key))))
        return false;
    }
    return true;
  }

  /**
   * Same rule as the param version, applied to a group's attributes.
   */
  protected boolean checkAttributes(IDataGroup param, Hashtable attr) {
    Enumeration e = attr.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      String paramVal = param.getAttribute(key);
      if ((paramVal == null) || (!paramVal.equals(attr.get(key))))
        return false;
    }
    return true;
  }

  private void setTabs(int numberOfTab, StringBuffer buf) {
    while (numberOfTab-- > 0)
      buf.append("\t");
  }

  /**
   * Each incoming child group is matched to this group's first group with the same name. Matches
   * are merged recursively, and unmatched groups are deep-copied after the loop. Because the
   * lookups run before any copies are added, two incoming groups both named X with no local X give
   * two copies. It returns false only for a null argument.
   */
  public boolean mergeIDataGroup(IDataGroup groupToMerge, boolean isReplaceNeeded)
  {
    boolean bRes = false;

    if (groupToMerge != null)
    {
      Hashtable hash = groupToMerge.getAttributes();

      mergeAttributes(hash, isReplaceNeeded);

      groupToMerge.rewindGroups();

      IDataGroup currGroup = null;

      Vector v = new Vector();
      while ((currGroup = groupToMerge.nextIDataGroup()) != null)
      {
        IDataGroup g = getIDataGroupByName(currGroup.getName());
        if (g == null)
          v.add(currGroup);
        else {
          g.mergeIDataGroup(currGroup, isReplaceNeeded);
        }
      }

      if (v.size() > 0) {
        for (int i = 0; i < v.size(); i++) {
          IDataGroup gr = (IDataGroup)v.elementAt(i);
          addByCopy(gr);
        }
      }

      mergeParams(groupToMerge, isReplaceNeeded);
      bRes = true;
    }
    return bRes;
  }

  /**
   * Casts the owning document to DataDoc to read its flag. Without a document the result is false.
   */
  private boolean isArrangePapram_Group_Needed() {
    if ((this.root != null) && (((DataDoc)this.root).isParamsGroupsArrangeNeed)) return true;

    return false;
  }

  /**
   * Replace mode overwrites every incoming key. Otherwise only missing keys are filled: with local
   * GT="A" and incoming GT="B", UI="5", GT stays A and UI becomes 5.
   */
  private void mergeAttributes(Hashtable attributesToMerge, boolean isReplaceNeeded)
  {
    if (isReplaceNeeded)
    {
      setAttributes(attributesToMerge);
    }
    else
    {
      Enumeration e = attributesToMerge.keys();
      while (e.hasMoreElements()) {
        String key = (String)e.nextElement();
        String str = getAttribute(key);
        if (str == null)
          setAttribute(key, (String)attributesToMerge.get(key));
      }
    }
  }

  /**
   * Replace mode deletes the first local param with the name and appends a copy, so a replaced
   * param moves to the end. If the incoming group holds two params named X, the second deletes the
   * copy of the first, so the last one wins. Without replace, only names absent here are copied,
   * so the first incoming X wins.
   */
  private void mergeParams(IDataGroup groupToMerge, boolean isReplaceNeeded)
  {
    groupToMerge.rewindParams();
    IDataParam p = null;
    while ((p = groupToMerge.nextIDataParam()) != null) {
      IDataParam tmp = getIDataParamByName(p.getName());
      if (isReplaceNeeded) {
        if (tmp != null) {
          deleteIDataParam(tmp);
        }
        addByCopy(p);
      } else if (tmp == null) {
        addByCopy(p);
      }
    }
  }

  /**
   * Rebuilds the whole subtree text on each call, so the value changes whenever any attribute or
   * descendant changes.
   */
  public int hashCode()
  {
    String str = toString();
    return str == null ? 0 : str.hashCode();
  }

  /**
   * The iterator holds the vector returned by selectIDataParams, built at this call, so params
   * added later are not seen. Building it runs this group's param cursor to the end.
   */
  public DataDocIterator getIDataParamIterator()
  {
    return new IteratorImpl(selectIDataParams("*"));
  }

  public DataDocIterator getIDataGroupIterator()
  {
    return new IteratorImpl(selectIDataGroups("*"));
  }

  /**
   * Walks a fixed vector by position, separate from the group's shared cursors.
   */
  private class IteratorImpl
    implements DataDocIterator
  {
    private Vector elements = null;

    private int current_position = 0;

    IteratorImpl(Vector elements) {
      this.elements = elements;
    }

    public boolean hasMoreElements() {
      boolean bRes = false;
      if ((this.elements != null) && (this.elements.size() > this.current_position)) bRes = true;
      return bRes;
    }

    /**
     * Has no bounds check, so calling it past the end makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException. Check hasMoreElements first.
     */
    public Object nextElement() {
      Object oRes = null;
      if (this.elements != null) oRes = this.elements.elementAt(this.current_position++);
      return oRes;
    }

    /**
     * Returns null without advancing when the current element is not a param, so calling it on a
     * group iterator yields null every time.
     */
    public IDataParam nextIDataParam() {
      Object gRes = null;
      gRes = nextObject(IDataParam.class);

      return gRes == null ? null : (IDataParam)gRes;
    }

    /**
     * Mirrors nextIDataParam for groups and also leaves the position unchanged when the type does
     * not match.
     */
    public IDataGroup nextIDataGroup() {
      Object gRes = null;
      gRes = nextObject(IDataGroup.class);

      return gRes == null ? null : (IDataGroup)gRes;
    }

    // Advances only when the element at the current position has the requested type
    private Object nextObject(Class className) {
      Object gRes = null;
      if (this.elements == null) return gRes;
      // Unlike nextElement, this checks the size first, so calling it past the end returns null.
      if (this.current_position >= this.elements.size()) return gRes;
      Object oRes = this.elements.elementAt(this.current_position);
      if (className.isInstance(oRes)) {
        gRes = oRes;
        this.current_position += 1;
      }
      return gRes;
    }
  }
}
