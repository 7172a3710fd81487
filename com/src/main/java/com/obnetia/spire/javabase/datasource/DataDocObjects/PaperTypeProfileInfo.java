package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;

/**
 * class - represent information from PaperTypeProfileInfo group
 */
public class PaperTypeProfileInfo extends ComplexObject implements Serializable {    

  private Integer ProfileID;
  private Integer PaperWeigth;
  private Boolean Punched;
  private String PaperName;
  private String PaperType;
  private String DestinationProfileName;
  private String name;

  public static final String CLASS_NAME = "PaperTypeProfileInfo";


  public PaperTypeProfileInfo() {
  }

  public void initData(IDataGroup sourceGroup) throws ComplexObjException {
    // Delegates with fastInit false; the two-argument form ignores fastInit.
    initData(sourceGroup,false);
  }

  public void initData( IDataGroup sourceGroup, boolean fastInit ) throws ComplexObjException { 
    // The source group is held only for the duration of parsing and cleared afterwards, so the
    // object keeps no reference to it.
    m_sourceGroup = sourceGroup;
    isValidType();
    initAllInfo();
    m_sourceGroup = null;
  }


 /**
  * Reads the group name and all profile values from m_sourceGroup.
  */
  protected void initAllInfo() {

    IDataGroup tempGroup = m_sourceGroup;
    try {
      // The name comes from the original group, read before m_sourceGroup is swapped for its
      // reader.
      this.name = m_sourceGroup.getName();
      // Throws ClassCastException if the group is not a DataGroup; the catch below then restores
      // the group and leaves the fields as they were.
      m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
      this.ProfileID = getIntParam("ProfileID");
      this.PaperWeigth = getIntParam("PaperWeigth");
      this.Punched = getBooleanParam("Punched");
      this.PaperName = getStringParam("PaperName");
      this.PaperType = getStringParam("PaperType");
      this.DestinationProfileName = getStringParam("DestinationProfileName");
      
      m_sourceGroup = tempGroup;
    }catch( Exception e ){
      // Fields read before a failure keep their new values; later ones keep their old ones.
      m_sourceGroup = tempGroup;
    }
  }

  public IDataGroup toIDataGroup() {
    IDataGroup resGroup = null;
    try {
      // The group is created with an empty first argument and CLASS_NAME as the second, and no
      // profile values are added to it; null is returned if creation fails.
      resGroup = DataDocUtils.createIDataGroup("", PaperTypeProfileInfo.CLASS_NAME);
    }catch(Exception e) {}
    return resGroup;
  }

  /**
   * @return Returns the punched.
   */
  public Boolean getPunched() {
    return Punched;
  }
  /**
   * @param punched The punched to set.
   */
  public void setPunched(Boolean punched) {
    this.Punched = punched;
    // The field and the parameter store are set together; setName below updates only the field.
    setBooleanParam("Punched",punched);
  }
  
  /**
   * @return Returns the profileID.
   */
  public Integer getProfileID() {
    return this.ProfileID;
  }

  /**
   * @param profileID The profileID to set.
   */
  public void setProfileID(Integer profileID) {
    this.ProfileID = profileID;
    setIntParam("ProfileID",profileID);
  }

  /**
   * @return Returns the paperWeigth.
   */
  public Integer getPaperWeigth() {
    return PaperWeigth;
  }

  /**
   * @param paperWeigth The paperWeigth to set.
   */
  public void setPaperWeigth(Integer paperWeigth) {
    this.PaperWeigth = paperWeigth;
    setIntParam("PaperWeigth",paperWeigth);
  }

  /**
   * @return Returns the paperName.
   */
  public String getPaperName() {
    return PaperName;
  }

  /**
   * @param paperName The paperName to set.
   */
  public void setPaperName(String paperName) {
    this.PaperName = paperName;
    setStringParam("PaperName",paperName);
  }

  /**
   * @return Returns the paperType.
   */
  public String getPaperType() {
    return PaperType;
  }

  /**
   * @param paperType The paperType to set.
   */
  public void setPaperType(String paperType) {
    this.PaperType = paperType;
    setStringParam("PaperType", paperType);
  }

  /**
   * @return Returns the destinationProfileName.
   */
  public String getDestinationProfileName() {
    return DestinationProfileName;
  }

  /**
   * @param destProfileName The destinationProfileName to set.
   */
  public void setDestinationProfileName(String destProfileName) {
    this.DestinationProfileName = destProfileName;
    setStringParam("DestinationProfileName",destProfileName);
  }

  /**
   * @return Returns the name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * @param name The name to set.
   */
  public void setName(String name) {
    this.name = name;
  }
}
