/*
 * Holds a set of named media properties (sizes, weights, coatings, tray and so on) as a
 * string-keyed table of typed values, loads it from an IDataGroup and writes it back to one. The
 * static m_typesTable maps each property key to a type code. initAllInfo walks that table to read
 * each key with the matching typed reader into m_propertiesTable, and toIDataGroup walks it again
 * to emit each stored value with the matching typed add call. The single-value getters and setters
 * go through getProperty and setProperty, which record the last key touched in
 * m_lastModifiedProperty. Derived views combine stored values: the cross-process and in-process
 * sizes from width, height and the LEF flag, a leading-edge code, a combined coating flag and a
 * weight range string.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Equality, copying and serialization work on m_propertiesTable, while the type table is static,
 * so it is shared by every instance and is not part of the serialized state.
 */
public class UPS extends ComplexObject implements Serializable {
   
    /**
     * Used as the group type and as both arguments to createIDataGroup when this object is written
     * out.
     */
    public static final String CLASS_NAME = "UPS";
    /**
     * The no-argument constructor stores this as the PaperStockReference value;
     * REFERENCE_SAME_AS_JOB is the other named value for that key.
     */
    public static final Integer REFERENCE_NONE = new Integer(0);
    public static final Integer REFERENCE_SAME_AS_JOB = new Integer(1);
    
    // data member's types:
    protected static final int INTEGER_TYPE = 1;
    protected static final int FLOAT_TYPE = 2;
    protected static final int BOOLEAN_TYPE = 3;
    protected static final int STRING_TYPE = 4;
    /**
     * Returned by getWeightAsString whenever either end of the weight range is unset.
     */
    private static final String WEIGHT_USE_PRINTER_SETTINGS = "0-0";
    
    
//  ups parameters
    public static final String UPS_LOADED_DECL = "Loaded";
    public static final String UPS_PAPER_SET_ID_DECL = "PaperSetId";
    public static final String UPS_MEDIA_ID_DECL = "MediaId";
    public static final String UPS_MEDIA_NAME_DECL = "MediaName";
    public static final String UPS_PAPER_SIZE_DECL = "PaperSize";
    public static final String UPS_X_DIMENSIONS_DECL = "X_dimensions";
    public static final String UPS_Y_DIMENSIONS_DECL = "Y_dimensions";
    public static final String UPS_HEIGHT_DECL = "Height";
    public static final String UPS_WIDTH_DECL = "Width";
    /**
     * LeadingEdgeLef holds a Boolean LEF flag and LeadingEdge an Integer code;
     * setPaperSize(PaperSizeInfo) and getLeadingEdge keep the two linked.
     */
    public static final String UPS_LEADIG_EDGE_LEF_DECL = "LeadingEdgeLef";
    public static final String UPS_LEADIG_EDGE_DECL = "LeadingEdge";
    public static final String UPS_MEDIA_TYPE_DECL = "MediaType";
    public static final String UPS_COLOR_DECL = "Color";
    public static final String UPS_COMMENTS_DECL = "Comments";
    public static final String UPS_TRAY_DECL = "Tray";
    public static final String UPS_WEIGHT_FROM_DECL = "WeightFrom";
    public static final String UPS_WEIGHT_TO_DECL = "WeightTo";
    public static final String UPS_CALIPER_DECL = "Caliper";
    public static final String UPS_BACK_SIDE_COATING_DECL = "BackSideCoating";
    public static final String UPS_FRONT_SIDE_COATING_DECL = "FrontSideCoating";
    public static final String UPS_DRILLED_DECL = "Drilled";
    public static final String UPS_FINISH_DECL = "Finish";
    public static final String UPS_GRADE_DECL = "Grade";
    /**
     * The stored and exchanged parameter name is the text "Grane", and getGrain and setGrain use
     * this key.
     */
    public static final String UPS_GRAIN_DECL = "Grane";
    public static final String UPS_MODULUS_DECL = "Modulus";
    public static final String UPS_PAPER_STOCK_REFERENCE_DECL = "PaperStockReference";
    public static final String UPS_TRUE_INSERT_DECL = "TrueInsert";
    public static final String UPS_MEDIA_SIDE_2_PRINT_DECL = "MediaSide2Print";
    public static final String UPS_CUSTOM_PAPER_PROFILE_DECL = "CustomPaperProfile";
    public static final String UPS_GLOBAL_MEDIA_NAME_DECL = "GlobalMediaName";
    public static final String UPS_WHITE_POINT_DECL = "WhitePoint";
    public static final String UPS_HIDDEN_DECL = "Hidden";
    public static final String UPS_XY_DIMENSIONS_DECL = "XY_Dimensions";
    public static final String UPS_COATING_DECL = "Coating";
    public static final String UPS_GLOBAL_MEDIA_COMMENTS_DECL = "GlobalMediaComments";
    public static final String UPS_FORCE_TRAY_DECL = "ForceTray";
    public static final String UPS_PAPER_PROFILE_ID_DECL = "PaperProfileID";
    public static final String UPS_PAPER_PROFILE_NAME_DECL = "PaperProfileName";
    public static final String UPS_IS_INDEXED_DECL = "IsIndexed";
    public static final String UPS_IS_COLORED_DECL = "IsColored";
    public static final String UPS_MEDIA_IMAGE_QUALITY_DECL = "MediaImageQuality";
    public static final String UPS_PAPER_SET_NAME_DECL = "PaperSetName";

    /**
     * Has the same text as UPS_MEDIA_SIDE_2_PRINT_DECL, so both constants address one table entry
     * and one registration in m_typesTable.
     */
    public static final String UPS_MEDIA_SIDE_2PRINT_DECL = "MediaSide2Print";

    /**
     * Initial and cleared value of m_lastModifiedProperty, before any key has been set or removed.
     */
    public static final String UPS_UNKNOWN_PROPERTY = "Unknown";
    
    
    /**
     * Per-instance values keyed by the *_DECL strings; Hashtable rejects null values, so an unset
     * property is an absent key rather than a null entry.
     */
    private Hashtable m_propertiesTable = new Hashtable();
    
    /**
     * Maps each key that is loaded and saved to its type code; filled once by the static block and
     * shared by all instances. A key stored through setProperty but absent here lives in memory
     * only and is never read from or written to an IDataGroup.
     */
    protected static Hashtable m_typesTable = new Hashtable();
    
    /**
     * Name of the key most recently set or removed, or UPS_UNKNOWN_PROPERTY; callers read it
     * through getLastModifiedProperty.
     */
    private String m_lastModifiedProperty = UPS_UNKNOWN_PROPERTY;
    
    /**
     * When it has non-whitespace content, toString returns it instead of the media name.
     */
    protected String m_str_presentation = "";
    
    static {
        // Runs when the class is initialized, before any instance exists, so constructors and
        // initAllInfo see a filled type table.
        initTypesTable();
    }  
    
    /**
     * A new instance starts with PaperStockReference set to REFERENCE_NONE, which also makes that
     * key the last modified property.
     */
    public UPS(){ 
        setPaperStockReference(REFERENCE_NONE);
    }
    
    
    /**
     * Takes a shallow clone of the other table: the Hashtable is new but its value objects are
     * shared. The last modified name and presentation text are not taken, no PaperStockReference
     * default is set, and a null argument leaves an empty table.
     */
    public UPS(UPS obj) {
        if (obj != null) {
            m_propertiesTable = (Hashtable)(obj.m_propertiesTable.clone());
        }
        
        
    }
    
    /**
     * Replaces this instance's table with a shallow clone of the other one and takes its last
     * modified name; the presentation text is left as it was, and a null argument changes nothing.
     */
    public void intByCopy(UPS other) {
        if (other != null) {
            m_propertiesTable = (Hashtable)(other.m_propertiesTable.clone());
            m_lastModifiedProperty = other.getLastModifiedProperty(); 
        }
    }
    
    
    /**
     * Registers each loaded and saved key with its type; since initAllInfo and toIDataGroup
     * iterate this table, adding a key here is what makes it travel to and from an IDataGroup.
     */
    private static void initTypesTable(){
        m_typesTable.put(UPS.UPS_BACK_SIDE_COATING_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_CALIPER_DECL, new Integer(FLOAT_TYPE));
        m_typesTable.put(UPS.UPS_COLOR_DECL, new Integer(STRING_TYPE));
        m_typesTable.put(UPS.UPS_COMMENTS_DECL, new Integer(STRING_TYPE));
        m_typesTable.put(UPS.UPS_DRILLED_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_FINISH_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_FRONT_SIDE_COATING_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_GRADE_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_GRAIN_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_HEIGHT_DECL, new Integer(FLOAT_TYPE));
        m_typesTable.put(UPS.UPS_LEADIG_EDGE_LEF_DECL, new Integer(BOOLEAN_TYPE));
        m_typesTable.put(UPS.UPS_LEADIG_EDGE_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_LOADED_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_MEDIA_ID_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_MEDIA_NAME_DECL, new Integer(STRING_TYPE));
        m_typesTable.put(UPS.UPS_MEDIA_TYPE_DECL, new Integer(STRING_TYPE));
        m_typesTable.put(UPS.UPS_MODULUS_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_PAPER_SET_ID_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_PAPER_SIZE_DECL, new Integer(STRING_TYPE));
        m_typesTable.put(UPS.UPS_PAPER_STOCK_REFERENCE_DECL, new Integer(INTEGER_TYPE));
        m_typesTable.put(UPS.UPS_TRAY_DECL, new Integer(STRING_TYPE));
        m_typesTable.put(UPS.UPS_TRUE_INSERT_DECL, new Integer(BOOLEAN_TYPE)); 
        m_typesTable.put(UPS.UPS_MEDIA_SIDE_2PRINT_DECL, new Integer(BOOLEAN_TYPE)); 
        m_typesTable.put(UPS.UPS_WEIGHT_FROM_DECL, new Integer(FLOAT_TYPE));  
        m_typesTable.put(UPS.UPS_WEIGHT_TO_DECL, new Integer(FLOAT_TYPE)); 
        m_typesTable.put(UPS.UPS_WIDTH_DECL, new Integer(FLOAT_TYPE));   
        m_typesTable.put(UPS.UPS_X_DIMENSIONS_DECL, new Integer(FLOAT_TYPE));   
        m_typesTable.put(UPS.UPS_Y_DIMENSIONS_DECL, new Integer(FLOAT_TYPE));    
        m_typesTable.put(UPS.UPS_CUSTOM_PAPER_PROFILE_DECL, new Integer(INTEGER_TYPE));   
        m_typesTable.put(UPS.UPS_GLOBAL_MEDIA_NAME_DECL, new Integer(STRING_TYPE)); 
        m_typesTable.put(UPS.UPS_WHITE_POINT_DECL, new Integer(INTEGER_TYPE));    
        m_typesTable.put(UPS.UPS_HIDDEN_DECL, new Integer(BOOLEAN_TYPE));    
        m_typesTable.put(UPS.UPS_COATING_DECL, new Integer(STRING_TYPE));   
        m_typesTable.put(UPS.UPS_XY_DIMENSIONS_DECL, new Integer(STRING_TYPE));    
        m_typesTable.put(UPS.UPS_GLOBAL_MEDIA_COMMENTS_DECL, new Integer(STRING_TYPE));    
        m_typesTable.put(UPS.UPS_FORCE_TRAY_DECL, new Integer(BOOLEAN_TYPE)); 
        m_typesTable.put(UPS.UPS_PAPER_PROFILE_ID_DECL, new Integer(INTEGER_TYPE));   
        m_typesTable.put(UPS.UPS_PAPER_PROFILE_NAME_DECL, new Integer(STRING_TYPE));   
        m_typesTable.put(UPS.UPS_IS_INDEXED_DECL, new Integer(BOOLEAN_TYPE));    
        m_typesTable.put(UPS.UPS_IS_COLORED_DECL, new Integer(BOOLEAN_TYPE));    
        m_typesTable.put(UPS.UPS_MEDIA_IMAGE_QUALITY_DECL, new Integer(STRING_TYPE)); 

        m_typesTable.put(UPS.UPS_PAPER_SET_NAME_DECL, new Integer(STRING_TYPE));
        
    }
    

    /**
     * Empties the table outright, so unlike a new instance the cleared object has no
     * PaperStockReference and getPaperStockReference returns null.
     */
    public void clear(){ 
        m_lastModifiedProperty = UPS_UNKNOWN_PROPERTY;
        m_str_presentation = "";
        m_propertiesTable.clear();
    }
    
    @Override
    public void initData(IDataGroup source_grp) throws ComplexObjException {
        initData(source_grp, false);
    }

    @Override
    public void initData(IDataGroup source_grp, boolean fast_init) throws ComplexObjException {
        
        // initAllInfo reads through m_sourceGroup, so the source must be stored before it runs.
        m_sourceGroup = source_grp;
        
        isValidType();
        
        initAllInfo();
        
        // Drops the reference once loading is done, so the instance keeps no link to the source
        // group after initData returns.
        m_sourceGroup = null;

    }
    
    /**
     * A null value removes the key, since Hashtable does not accept null values; either way the
     * name becomes the last modified property. A null name is ignored and leaves the last modified
     * name as it was. The value is stored as given, with no check against m_typesTable, so a
     * getter or toIDataGroup cast may later throw if its class does not match the key's type.
     */
    public void setProperty(String paramName, Object obj){
        if (paramName != null) {
            if (obj == null) {
                m_propertiesTable.remove(paramName);
            }
            else {
                m_propertiesTable.put(paramName, obj);
            }
            
            m_lastModifiedProperty = paramName;
        }
    }
    
    
    /**
     * Same effect as setProperty with a null value: the key is dropped and recorded as last
     * modified.
     */
    private void removeProperty(String paramName){
        if (paramName != null) {
            m_propertiesTable.remove(paramName);
            m_lastModifiedProperty = paramName;
        }
    }
    
    
    /**
     * Returns null both for a null name and for a key that has no value.
     */
    public Object getProperty(String paramName) {
        Object returned_val = null;
        if (paramName != null) {
            returned_val = m_propertiesTable.get(paramName);
        }
        return returned_val;
    }
    
    
    /**
     * Fills the table by walking m_typesTable and reading each key with the reader for its type. A
     * read that returns null leaves any existing entry in place, so values such as the
     * constructor's PaperStockReference survive when the source lacks them. Hashtable iteration
     * order is unspecified, so no key may rely on another being read first.
     */
    protected void initAllInfo() {
        IDataGroup tempGroup = m_sourceGroup;
        try {

        // For a DataGroup the reads go through the reader it hands out; m_sourceGroup is swapped
        // to that reader for the loop and set back to the original afterwards, on both the normal
        // and the exception path.
        if (tempGroup instanceof DataGroup){
            m_sourceGroup = ((DataGroup)tempGroup).GetDataGroupReader();
        }
        else
            m_sourceGroup = tempGroup;
        
        Enumeration keys = m_typesTable.keys();
        Object val = null;
        while (keys.hasMoreElements()){
            Object key = keys.nextElement();
           
            int type = ((Integer)m_typesTable.get(key)).intValue();
            switch (type) {
            
                case INTEGER_TYPE : {
                    // The key is used as the parameter name in the source, so a source parameter
                    // that matches no key in m_typesTable is never read.
                    val = getIntParam(key.toString());
                    if (val != null)
                        m_propertiesTable.put(key, val);
                    break;
                }
                
                case FLOAT_TYPE :  {
                    val = getFloatParam(key.toString());
                    if (val != null)
                        m_propertiesTable.put(key, val);
                    break;
                } 
                case STRING_TYPE :  {
                    val = getStringParam(key.toString());
                    if (val != null)
                        m_propertiesTable.put(key, val);
                    break;
                }
                case BOOLEAN_TYPE :  {
                    val = getBooleanParam(key.toString());
                    if (val != null)
                        m_propertiesTable.put(key, val);
                    break;
                }
            }

        }
        
        // Puts back the group initData stored, which initData then clears.
        m_sourceGroup = tempGroup;

        }
        catch (Exception e) {e.printStackTrace(); m_sourceGroup = tempGroup;}
        
    }
    
    
    @Override
    public IDataGroup toIDataGroup() {
        IDataGroup resGroup = null;
        try {
            // If creating the group throws, the error is printed and null is returned instead of a
            // partly built group.
            resGroup = DataDocUtils.createIDataGroup(UPS.CLASS_NAME, UPS.CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        } catch (Exception e) {e.printStackTrace();}
        
        return resGroup;
        
    }
    
    @Override
    public IDataGroup toIDataGroup(IDataGroup group) {
        // A null group is returned unchanged with nothing written.
        try {
            if (group != null) {
                
                // Sets the group type to CLASS_NAME before adding parameters, whether the group
                // was just created or supplied by the caller.
                group.setGroupType(UPS.CLASS_NAME);
                Enumeration keys_enum = m_typesTable.keys();
                while (keys_enum.hasMoreElements()) {
                    Object key = keys_enum.nextElement();
                    // Coating and XY_Dimensions are read by initAllInfo but are left out of the
                    // written group.
                    if (key.equals(UPS_COATING_DECL) || key.equals(UPS_XY_DIMENSIONS_DECL))
                        continue;
                    Object val = m_propertiesTable.get(key);
                    int type = ((Integer)m_typesTable.get(key)).intValue();
                    
                    // Keys with no value are skipped, so the group receives only properties that
                    // are set. Integer, Float and Boolean keys are cast to exactly those wrappers;
                    // a value of another class stored through setProperty throws
                    // ClassCastException, which the outer catch prints, ending the loop with only
                    // the keys added so far.
                    if (val != null) {
                        switch (type) {
                            case INTEGER_TYPE : {
                                group.addIDataParam(key.toString(), ((Integer)val).intValue());
                                break;
                            }
                            case FLOAT_TYPE :  {
                                group.addIDataParam(key.toString(), ((Float)val).floatValue());
                                break;
                            } 
                            case STRING_TYPE :  {
                                // Any stored object is written through toString, so string-typed
                                // keys cannot fail a cast here.
                                group.addIDataParam(key.toString(), val.toString());
                                break;
                            }
                            case BOOLEAN_TYPE :  {
                                group.addIDataParam(key.toString(), ((Boolean)val).booleanValue());
                                break;
                            }
                        }
                    }
                }
                
            }
        } catch (Exception e) {e.printStackTrace();}
        
        return group;
        
    }
    
    

    /**
     * Two instances are equal when compareHash judges their property tables equal; the last
     * modified name and presentation text play no part. Any argument that is not a UPS, null
     * included, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        try {
            if (!(obj instanceof UPS))
                return result;
            UPS ups = (UPS)obj;
            return super.compareHash(m_propertiesTable, ups.m_propertiesTable);
        } catch (Exception e) {e.printStackTrace();}
        return result;
    }

    
    
    public String getLastModifiedProperty(){
        return m_lastModifiedProperty;
    }
//    additional methods:
    public void setPaperSize(PaperSizeInfo info) {
        // Copies leading edge, height, width and paper size from info in one step, writing the
        // table directly, so PaperSize is the only last modified name recorded. Each value that
        // comes back null removes its key, and a null info changes nothing.
        if (info != null) {
            Object val = null;
            int l_edge = info.getLeadingEdge();
            // 1 = automatic feed, 2 = LEF, 3 = SEF
            switch (l_edge) {
                case 1:  {
                    val = null;
                    break;
                }    
                case 2 : {
                    val = new Boolean(true);
                    break;
                }
                case 3 : {
                    val = new Boolean(false);
                    break;
                }
            }
            // Example: an edge of 2 stores LEF true and an edge of 3 stores LEF false, each with
            // the same code under LeadingEdge; an edge of 1, or any code other than 2 or 3, leaves
            // val null and so removes the flag.
            if (val != null) m_propertiesTable.put(UPS_LEADIG_EDGE_LEF_DECL, val);
            else m_propertiesTable.remove(UPS_LEADIG_EDGE_LEF_DECL);
            
            val = info.getLeadingEdge();
            if (val != null) m_propertiesTable.put(UPS_LEADIG_EDGE_DECL, val);
            else m_propertiesTable.remove(UPS_LEADIG_EDGE_DECL);

            val = info.getPaperHeight();
            if (val != null) m_propertiesTable.put(UPS_HEIGHT_DECL, val);
            else m_propertiesTable.remove(UPS_HEIGHT_DECL);
            
            val = info.getPaperWidth();
            if (val != null) m_propertiesTable.put(UPS_WIDTH_DECL, val);
            else m_propertiesTable.remove(UPS_WIDTH_DECL);

            val = info.getPaper_Size();
            if (val != null) m_propertiesTable.put(UPS_PAPER_SIZE_DECL, val);
            else m_propertiesTable.remove(UPS_PAPER_SIZE_DECL);
            
            // Set once for the whole update, since the puts above bypass setProperty.
            m_lastModifiedProperty = UPS_PAPER_SIZE_DECL;
        }
    }
    
   
    /**
     * Returns the stored Integer or null; the cast assumes the key holds an Integer, so a
     * different class stored through setProperty would throw ClassCastException here, and the
     * other typed getters follow the same pattern.
     */
    public Integer getLoaded() {
        Object prop = getProperty(UPS_LOADED_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
    public void setLoaded(Integer value) {
        setProperty(UPS_LOADED_DECL, value);
    }

    public Integer getPaperSetID() {
        Object prop = getProperty(UPS_PAPER_SET_ID_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    public void setPaperSetID(Integer value) {
        setProperty(UPS_PAPER_SET_ID_DECL, value);
    }
    
    
    
     public Integer getMediaID() {
        Object prop = getProperty(UPS_MEDIA_ID_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setMediaID(Integer value) {
        setProperty(UPS_MEDIA_ID_DECL, value);
    }

    
    public String getMediaName() {
        Object prop = getProperty(UPS_MEDIA_NAME_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }

    
    public void setMediaName(String value) {
        setProperty(UPS_MEDIA_NAME_DECL, value);
    }
    
    /**
     * Reports presence only: any stored value gives true whatever it holds, and a new Boolean is
     * returned on each call.
     */
    public Boolean isPaperSizeDefined() {
        Object prop = getProperty(UPS_PAPER_SIZE_DECL);
        if (prop == null) { 
            return new Boolean(false);
        }
        else {
            return new Boolean(true);
        }
    }

    
    public String getPaperSize() {
        Object prop = getProperty(UPS_PAPER_SIZE_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
    
    
 /**
  * Sets only the PaperSize key; unlike the PaperSizeInfo overload, the LEF flag, leading edge,
  * height and width are left as they were.
  */
 public void setPaperSize(String value) {
        setProperty(UPS_PAPER_SIZE_DECL, value);
    }

    
     /**
      * Kept apart from Width and Height: the SEF-only check below reads these, while
      * getCrossProcess and getInProcess read Width and Height.
      */
     public Float getX_dimensions() {
        Object prop = getProperty(UPS_X_DIMENSIONS_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
        
public void setX_dimensions(Float value) {
        setProperty(UPS_X_DIMENSIONS_DECL, value);
    }
     
    

    public Float getY_dimensions() {
        
        Object prop = getProperty(UPS_Y_DIMENSIONS_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
    
    public void setY_dimensions(Float value) {
        setProperty(UPS_Y_DIMENSIONS_DECL, value);
    }
    
      
    
    public Float getHeight() {
        
        Object prop = getProperty(UPS_HEIGHT_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
    
    public void setHeight(Float value) {
        setProperty(UPS_HEIGHT_DECL, value);
    }
    
        
    public Float getWidth() {
        
        Object prop = getProperty(UPS_WIDTH_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
    
    public void setWidth(Float value) {
        setProperty(UPS_WIDTH_DECL, value);
    }
    
    
    /**
     * Null means no LEF or SEF choice was recorded; getCrossProcess and getInProcess then treat
     * the size as LEF.
     */
    public Boolean getLeadingEdgeLEF() {
        Object prop = getProperty(UPS_LEADIG_EDGE_LEF_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }
    }
    
    
    public void setLeadingEdgeLEF(Boolean value) {
        setProperty(UPS_LEADIG_EDGE_LEF_DECL, value);
    }
    
    
    /**
     * Sets only the stored code; getLeadingEdge falls back to the LEF flag when this is unset, so
     * clearing it with null does not make getLeadingEdge return null while the flag is still set.
     */
    public void setLeadingEdge(Integer value) {
        setProperty(UPS_LEADIG_EDGE_DECL, value);
    }
    
    /**
     * Reads the entry shared by both MediaSide2Print constants, whichever of the two a caller
     * uses.
     */
    public Boolean getMediaSide2Print() {
        Object prop = getProperty(UPS_MEDIA_SIDE_2PRINT_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }
    }

    
    public void setMediaSide2Print(Boolean value) {
        setProperty(UPS_MEDIA_SIDE_2PRINT_DECL, value);
    }
    
    public String getMediaImageQuality() {
        Object prop = getProperty(UPS_MEDIA_IMAGE_QUALITY_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }

    
    public void setMediaImageQuality(String value) {
        setProperty(UPS_MEDIA_IMAGE_QUALITY_DECL, value);
    }
    
    /**
     * Presence check like isPaperSizeDefined: true for any stored media type, with a new Boolean
     * per call.
     */
    public Boolean isMediaTypeDefined() {
        Object prop = getProperty(UPS_MEDIA_TYPE_DECL);
        if (prop == null) { 
            return new Boolean(false);
        }
        else {
            return new Boolean(true);
        }
    }
    
    public String getMediaType() {
        Object prop = getProperty(UPS_MEDIA_TYPE_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
      
    
      public void setMediaType(String value) {
        setProperty(UPS_MEDIA_TYPE_DECL, value);
    }
    
   
    public String getColor() {
        Object prop = getProperty(UPS_COLOR_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
    
    
     public void setColor(String value) {
        setProperty(UPS_COLOR_DECL, value);
    }
    
    public String getComments() {
        Object prop = getProperty(UPS_COMMENTS_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
    
    
     public void setComments(String value) {
        setProperty(UPS_COMMENTS_DECL, value);
    }
    
      
      
      
      public String getTray() {
        Object prop = getProperty(UPS_TRAY_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
    
    
     public void setTray(String value) {
        setProperty(UPS_TRAY_DECL, value);
    }
    
       
    /**
     * Forms, with WeightTo, the range that getWeightAsString prints; both ends must be set for a
     * numeric range.
     */
    public Float getWeightFrom() {
        Object prop = getProperty(UPS_WEIGHT_FROM_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
    
     public void setWeightFrom(Float value) {
        setProperty(UPS_WEIGHT_FROM_DECL, value);
    }
     
          
    public Float getWeightTo() {
        Object prop = getProperty(UPS_WEIGHT_TO_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
    
     public void setWeightTo(Float value) {
        setProperty(UPS_WEIGHT_TO_DECL, value);
    }
  
     public Float getCaliper() {
        Object prop = getProperty(UPS_CALIPER_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Float)prop;
        }
    }
    
    
     public void setCaliper(Float value) {
        setProperty(UPS_CALIPER_DECL, value);
    }
     
        /**
         * Read together with FrontSideCoating by getSfidaCoating, which yields a value only when
         * both sides are set.
         */
        public Integer getBackSideCoating() {
        Object prop = getProperty(UPS_BACK_SIDE_COATING_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setBackSideCoating(Integer value) {
        setProperty(UPS_BACK_SIDE_COATING_DECL, value);
    }
     
    
    
    public Integer getPaperProfileID() {
        Object prop = getProperty(UPS_PAPER_PROFILE_ID_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setPaperProfileID(Integer value) {
        setProperty(UPS_PAPER_PROFILE_ID_DECL, value);
    }
     
    
    public String getPaperProfileName() {
        Object prop = getProperty(UPS_PAPER_PROFILE_NAME_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }

    
    public void setPaperProfileName(String value) {
        setProperty(UPS_PAPER_PROFILE_NAME_DECL, value);
    }
    
     public Integer getFrontSideCoating() {
        Object prop = getProperty(UPS_FRONT_SIDE_COATING_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setFrontSideCoating(Integer value) {
        setProperty(UPS_FRONT_SIDE_COATING_DECL, value);
    }
     
           
    public Integer getDrilled() {
        Object prop = getProperty(UPS_DRILLED_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setDrilled(Integer value) {
        setProperty(UPS_DRILLED_DECL, value);
    }
     
           
    public Integer getFinish() {
        Object prop = getProperty(UPS_FINISH_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setFinish(Integer value) {
        setProperty(UPS_FINISH_DECL, value);
    }
     
           
    public Integer getGrade() {
        Object prop = getProperty(UPS_GRADE_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setGrade(Integer value) {
        setProperty(UPS_GRADE_DECL, value);
    }
     
           
    public Integer getGrain() {
        Object prop = getProperty(UPS_GRAIN_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setGrain(Integer value) {
        setProperty(UPS_GRAIN_DECL, value);
    }
     
           
    public Integer getModulus() {
        Object prop = getProperty(UPS_MODULUS_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setModulus(Integer value) {
        setProperty(UPS_MODULUS_DECL, value);
    }
     
           
    /**
     * Holds REFERENCE_NONE from the no-argument constructor until changed, and returns null after
     * clear.
     */
    public Integer getPaperStockReference() {
        Object prop = getProperty(UPS_PAPER_STOCK_REFERENCE_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setPaperStockReference(Integer value) {
        setProperty(UPS_PAPER_STOCK_REFERENCE_DECL, value);
    }
     
    public Boolean getTrueInsert() {
        Object prop = getProperty(UPS_TRUE_INSERT_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }
    }
    
    
    public void setTrueInsert(Boolean value) {
        setProperty(UPS_TRUE_INSERT_DECL, value);
    }

    public Boolean getIsColored() {
    Object prop = getProperty(UPS_IS_COLORED_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }    
    }


    public void setIsColored(Boolean value) {
        setProperty(UPS_IS_COLORED_DECL, value);
    }
            
    
    
    public Boolean getIsIndexed() {
    Object prop = getProperty(UPS_IS_INDEXED_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }    
    }
    
    public void setIsIndexed(Boolean value) {
        setProperty(UPS_IS_INDEXED_DECL, value);
    }
    


   
    public Integer getCustomPaperProfile() {
        Object prop = getProperty(UPS_CUSTOM_PAPER_PROFILE_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setCustomPaperProfile(Integer value) {
        setProperty(UPS_CUSTOM_PAPER_PROFILE_DECL, value);
    }
     
    
    public String getGlobaMediaName() {
            Object prop = getProperty(UPS_GLOBAL_MEDIA_NAME_DECL);
            if (prop == null) { 
                return null;
            }
            else {
                return prop.toString();
            }
        }
    
    public void setGlobaMediaName(String value) {
        setProperty(UPS_GLOBAL_MEDIA_NAME_DECL, value);
    }
    
    
     public String getPaperSetName() {
        Object prop = getProperty(UPS_PAPER_SET_NAME_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }

    
    public void setPaperSetName(String value) {
        setProperty(UPS_PAPER_SET_NAME_DECL, value);
    }

    
   
    public Integer getWhitePoint() {
        Object prop = getProperty(UPS_WHITE_POINT_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Integer)prop;
        }
    }
    
    
     public void setWhitePoint(Integer value) {
        setProperty(UPS_WHITE_POINT_DECL, value);
    }
     
           
    public Boolean getHidden() {
        Object prop = getProperty(UPS_HIDDEN_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }
    }
    
    
     public void setHidden(Boolean value) {
        setProperty(UPS_HIDDEN_DECL, value);
    }
     
    
    
    
    public Boolean getForceTray() {
        Object prop = getProperty(UPS_FORCE_TRAY_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return (Boolean)prop;
        }
    }
    
    
     public void setForceTray(Boolean value) {
        setProperty(UPS_FORCE_TRAY_DECL, value);
    }
     
  
       
    /**
     * Kept in memory and filled by initAllInfo, but toIDataGroup skips this key, and the same
     * holds for XY_Dimensions below.
     */
    public String getCoating() {
        Object prop = getProperty(UPS_COATING_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
    
    
     public void setCoating(String value) {
        setProperty(UPS_COATING_DECL, value);
    }

    
    public String getXY_dimensions() {
        Object prop = getProperty(UPS_XY_DIMENSIONS_DECL);
        if (prop == null) { 
            return null;
        }
        else {
            return prop.toString();
        }
    }
    
    
     public void setXY_dimensions(String value) {
        setProperty(UPS_XY_DIMENSIONS_DECL, value);
    }
     

      public String getGlobaMediaComments() {
            Object prop = getProperty(UPS_GLOBAL_MEDIA_COMMENTS_DECL);
            if (prop == null) { 
                return null;
            }
            else {
                return prop.toString();
            }
        }
    
    public void setGlobaMediaComments(String value) {
        setProperty(UPS_GLOBAL_MEDIA_COMMENTS_DECL, value);
    }

/**
 * Returns the longer of width and height unless the LEF flag is explicitly false, in which case it
 * returns the shorter. Example: width 210 and height 297 give 297 with the flag null or true and
 * 210 with it false. Width and Height must both be set, since calling floatValue on a null getter
 * result throws NullPointerException.
 */
public Float getCrossProcess() {
        float width = getWidth().floatValue();
        float height = getHeight().floatValue();
        
        // an undefined leading edge counts as LEF
        boolean leadingSEF = (getLeadingEdgeLEF() != null) && (!getLeadingEdgeLEF().booleanValue());
        
        float result; 
        if (!leadingSEF)
            result = Math.max(width, height);
        else 
            result = Math.min(width, height);
        return new Float(result);
    }
    
    /**
     * Mirror of getCrossProcess: 210 by 297 gives 210 for LEF or no flag and 297 for SEF, so the
     * two methods together always return the shorter and longer side, in one order or the other.
     */
    public Float getInProcess() {
        float width = getWidth().floatValue();
        float height = getHeight().floatValue();
        
        // an undefined leading edge counts as LEF
        boolean leadingSEF = (getLeadingEdgeLEF() != null) && (!getLeadingEdgeLEF().booleanValue());
        float result; 
        if (!leadingSEF)
            result = Math.min(width, height);
        else 
            result = Math.max(width, height);
        return new Float(result);
    }

    /**
     * A stored code wins even when it disagrees with the LEF flag; only when it is absent does the
     * flag decide, so no LeadingEdge with LEF false returns 3, and with both absent the result is
     * null.
     */
    public Integer getLeadingEdge() {
        Object prop = getProperty(UPS_LEADIG_EDGE_DECL);
        if (prop == null) { 
            // derive from the LEF flag: 2 = LEF, 3 = SEF
            Boolean leadingEdgeLef = getLeadingEdgeLEF();
            if (leadingEdgeLef != null)
              return (leadingEdgeLef.booleanValue() ?  new Integer(2):new Integer(3));
            else
              return null;
        }
        else {
            return (Integer)prop;
        }
    }
        
    
    /**
     * A null or blank string makes toString fall back to the media name.
     */
    public void setPresentation(String str_present){
        m_str_presentation = str_present;
    } 
   
    @Override
    public String toString(){
        // Returns the presentation text if it has non-whitespace content, else the media name,
        // else an empty string, so toString never returns null.
        if (m_str_presentation != null && !m_str_presentation.trim().equals("")){
            return m_str_presentation;
        }
        String res = getMediaName();
        if (res == null) res = "";
        return res;
    }

    
    /**
     * Combines the two coating codes into one flag: null unless both sides are set, false only
     * when both are 0, true otherwise. Example: back 0 and front 2 gives true; back 0 with front
     * unset gives null.
     */
    public Boolean getSfidaCoating() {
        Boolean res = null;
        Integer backCoating = getBackSideCoating();
        Integer frontCoating = getFrontSideCoating();
        if (backCoating != null && frontCoating != null) {
            if ((backCoating.intValue() == 0) 
                    && (frontCoating.intValue() == 0))
            {
                res = new Boolean(false);
            }
            else {
                res = new Boolean(true);
            }
        }
        
        return res;
    }

    /**
     * Writes both sides together, as 1 for true, 0 for false, or removes both for null, so
     * getSfidaCoating returns the flag that was set; FrontSideCoating is written second and
     * becomes the last modified name.
     */
    public void setSfidaCoating(Boolean coating) {
        if (coating == null) {
            setBackSideCoating(null);
            setFrontSideCoating(null);
        }
        else {
            if (coating.booleanValue()) {
                setBackSideCoating(new Integer(1));
                setFrontSideCoating(new Integer(1));
            }
            else if (!coating.booleanValue()) {
                setBackSideCoating(new Integer(0));
                setFrontSideCoating(new Integer(0));
            }
        }
    }
    public Integer getSfidaWeight() {
      // not implemented
        return new Integer(0);
    }
    
    public void setSfidaWeight(Integer value) {
      // not implemented
    }

    /**
     * Uses X and Y dimensions rather than Width and Height and returns true when the larger one
     * exceeds 363.98, in whatever unit those values are stored. Example: 330 by 488 gives true,
     * 320 by 330 gives false. Both dimensions must be set, since calling floatValue on a null
     * result throws NullPointerException.
     */
    public Boolean IsIgenSefOnly() {
        boolean sefOnly = false;
        float w = getX_dimensions().floatValue();
        float h = getY_dimensions().floatValue();
        float max = Math.max(w, h);
        if (max > 363.98) {
            sefOnly = true;
        }
        return new Boolean(sefOnly);
    }
    
    /**
     * Truncates each end toward zero before joining them with a hyphen, so 80.7 and 120.2 give
     * "80-120"; if either end is unset, WEIGHT_USE_PRINTER_SETTINGS is returned instead.
     */
    public String getWeightAsString() {

        String weight = "";
        Float weightFrom = getWeightFrom();
        Float weightTo = getWeightTo();
        if (weightFrom != null && weightTo != null) {
            int w_from = weightFrom.intValue();
            int w_to = weightTo.intValue();
            weight = w_from + "-" + w_to;
        }
        else {
            weight = WEIGHT_USE_PRINTER_SETTINGS;
        }
        return weight;
    }
    
    
}
