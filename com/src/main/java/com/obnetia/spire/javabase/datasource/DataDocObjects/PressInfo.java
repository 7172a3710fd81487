/*
 * Holds four optional strings describing a press: press type, host name, an ICF HW version and a
 * display key. Values come from the constructors or from a source group through initData, which
 * sets m_sourceGroup, runs parseData and then drops the group reference. toIDataGroup writes the
 * non-null values back into a group of type PressInfo, using the same param names and the
 * DISPLAY_KEY attribute that parseData reads. equals compares all four fields, treating two nulls
 * as equal, and toString returns the display key without translation.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import javax.xml.parsers.ParserConfigurationException;

public class PressInfo extends ComplexObject {

  private String pressType = null;
  private String hostName = null;
  private String ICF_HW_version = null;
  private String displayKey = null;

  final static public String CLASS_NAME = "PressInfo";

  public PressInfo() {}

  public PressInfo(String pressType, String hostName, String ICF_HW_version, 
                   String displayKey) {
    
    this.pressType = pressType;
    this.hostName = hostName;
    this.ICF_HW_version = ICF_HW_version;
    this.displayKey = displayKey;
  }

  /**
   * A null argument leaves all four fields null.
   */
  public PressInfo(PressInfo pressInfo) {
    if (pressInfo != null) {
      this.pressType = pressInfo.pressType;
      this.hostName = pressInfo.hostName;
      this.ICF_HW_version = pressInfo.ICF_HW_version;
      this.displayKey = pressInfo.displayKey;
    }
  }

  public void initData( IDataGroup sourceGroup) throws ComplexObjException {

      m_sourceGroup = sourceGroup;
      isValidType();
      parseData();
      // Clearing the reference after parsing means the object holds only the copied strings and no
      // group.
      m_sourceGroup = null;
  }

  /**
   * The name argument is not read. Parsing runs against whatever m_sourceGroup holds, and if that
   * is null parseData catches the resulting exception and prints it.
   */
  public void initData(String name) throws ParserConfigurationException {

      try {
          parseData();
          m_sourceGroup = null;
      }catch(Exception e1) { 
          System.err.println("PressInfo:: initData(String name) Exception message "+e1.getMessage());
      } 
  }

  /**
   * fastInit is not consulted, so this behaves exactly like the one-argument initData.
   */
  public void initData( IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException {

    m_sourceGroup = sourceGroup;
    isValidType();
    parseData();
    m_sourceGroup = null;
  }

  protected void parseData() {

    IDataGroup tempGroup = m_sourceGroup;
    try {
      // The attribute is read from the original group before the swap, so it is already set even
      // if the DataGroup cast below fails and the params stay unread.
      this.displayKey = m_sourceGroup.getAttribute("DISPLAY_KEY");
      m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();

      this.pressType = getStringParam("PressType");
      this.hostName = getStringParam("HostName");
      // The param name contains spaces, and toIDataGroup must write the identical key for a round
      // trip to work.
      this.ICF_HW_version = getStringParam("ICF HW version"); 

      m_sourceGroup = tempGroup;
    } catch(Exception e) { 
        m_sourceGroup = tempGroup;
        System.err.println("PressInfo:: parseData() Exception message "+e.getMessage());
    }
  }
  
  public IDataGroup toIDataGroup() {
    IDataGroup resGroup = null;
    try {
      // The group is created with CLASS_NAME as both of its first two arguments; the overload
      // below sets the group type to CLASS_NAME again.
      resGroup = DataDocUtils.createIDataGroup(PressInfo.CLASS_NAME, PressInfo.CLASS_NAME );
      resGroup = toIDataGroup(resGroup);
    } 
    catch(Exception e) {
        System.err.println("PressInfo:: toIDataGroup() Exception message "+e.getMessage());
    }
    return resGroup;
  }

  public IDataGroup toIDataGroup( IDataGroup group ) {
    try {
      if (group != null) {
        group.setGroupType(PressInfo.CLASS_NAME);

        // Null fields are left out of the group rather than written as empty params.
        if (this.pressType != null) {
            group.addIDataParam("PressType",this.pressType);
        }

        if (this.hostName != null) {
            group.addIDataParam("HostName",this.hostName);
        }

        if (this.ICF_HW_version != null) {
            group.addIDataParam("ICF HW version",this.ICF_HW_version);
        }

        if (this.displayKey != null) {
            // The display key is stored as an attribute, matching where parseData looks for it.
            group.setAttribute("DISPLAY_KEY",this.displayKey);
        }
      }
    } catch(Exception e) { 
        System.err.println("PressInfo:: toIDataGroup() Exception message "+e.getMessage());
    }
    return group;
  }

  public boolean equals(Object obj) {

    boolean result = false;
    try {
      if (obj instanceof PressInfo) {
        PressInfo pressInfo = (PressInfo)obj;
        // result starts true, and the else-if chain clears it at the first field that differs; a
        // field matches when both values are null or equal. For example, two null press types
        // match, but hosts "a" and "b" then give false.
        result = true;

        // compare pressType
        if( (this.pressType == null) && (pressInfo.pressType != null) || 
            (this.pressType != null) && !this.pressType.equals(pressInfo.pressType) )
        {
          result = false;
        }
        // compare hostName
        else if( (this.hostName == null) && (pressInfo.hostName != null) || 
                 (this.hostName != null) && !this.hostName.equals(pressInfo.hostName) )
        {
          result = false;
        }
        // compare ICF_HW_version
        else if( (this.ICF_HW_version == null) && (pressInfo.ICF_HW_version != null) || 
                 (this.ICF_HW_version != null) && !this.ICF_HW_version.equals(pressInfo.ICF_HW_version) )
        {
         result = false;
        }
        // compare displayKey
        else if( (this.displayKey == null) && (pressInfo.displayKey != null) || 
                 (this.displayKey != null) && !this.displayKey.equals(pressInfo.displayKey) )
        {
          result = false;
        }
      }
    }catch (Exception e2) { 
        System.err.println("PressInfo:: equals() Exception message "+e2.getMessage());
    }
    return result;
  }

  public String getPressType() 
  {
    return this.pressType;
  }
  public void setPressType(String s) 
  {
    this.pressType = s;
  }

  public String getHostName() 
  {
    return this.hostName;
  }
  public void setHostName(String s) 
  {
    this.hostName = s;
  }

  public String getICF_HW_version() 
  {
    return this.ICF_HW_version;
  }
  public void setICF_HW_version(String s) 
  {
    this.ICF_HW_version = s;
  }

  public String getDisplayKey() 
  {
    return this.displayKey;
  }
  public void setDisplayKey(String s) 
  {
    this.displayKey = s;
  }

  public String toString() {

    // Unlike the display name in the other data objects, the key is returned as is, with no
    // translation.
    String res = getDisplayKey();
    if ( res == null )
      res = "";

    return res;
  }

  public static void main(String arg[]) {
    // for test only
    PressInfo pressInfo1 = new PressInfo("pressTypeKuKu1", "hostNameKuKu1", 
                                        "ICF_HW_versionKuKu1", "displayKeyKuKu1");
    PressInfo pressInfo2 = new PressInfo("pressTypeKuKu2", "hostNameKuKu2", 
                                        "ICF_HW_versionKuKu2", "displayKeyKuKu2");
    PressInfo pressInfo3 = new PressInfo(pressInfo1);

    // test equals method
    boolean res = pressInfo1.equals(pressInfo2);
    // The copy constructor copies all four fields, so this comparison gives true, while the one
    // above gives false because every field differs.
    res = pressInfo3.equals(pressInfo1);

    try {
        IDataDocFactory docFact = DataDocFactory.getInstance();
        IDataDoc responceDocument = docFact.createDataDoc();
        // This is a relative path with backslash separators, resolved against the working
        // directory.
        String filename = "TestFiles\\PressInfo.xml";
        responceDocument.fromFile(filename);
        IDataGroup root = responceDocument.getBody();

        IDataGroup infoGroup = root.GetGroupByRelPath("RESPONSE\\DATA\\EventAdd\\Presses");

        // test complex object
        if(infoGroup != null) {
            // The Presses group is expected to map to a ValueList. Its first value is read through
            // toString, and its DefaultPress list info is read as a String; results are only held
            // in locals, and any exception is ignored.
            ValueList infoValues = (ValueList)ComplexObject.getComplexObject(infoGroup);

            if(infoValues != null) {
                infoValues.rewind();

                Object pressInfo = infoValues.nextValue();
                String pressName = pressInfo.toString();
                String defaultPress = (String)infoValues.getGeneralListInfo("DefaultPress");
                int debug = 0;
            }
        }
    }catch(Exception e) { }
}

}
