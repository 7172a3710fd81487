/*
 * Command-line tool that writes two serialized files into the folder named by the first argument,
 * or "." when none is given. It first loads the common and then the specific option-value XML
 * documents from the class path. Each top-level group becomes an OptionalValues entry keyed by its
 * group name, and the whole table is written to OptValues.ser. It then loads the common and
 * specific constraint documents, merges them into one HashedDataGroup and writes it to
 * Constraints.ser.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc.HashedDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

class SerFilesBuilder extends Exception {

    /**
     * Class-path resources read as input.
     */
    private static final String OPT_VAL_COMMON_FILE_NAME = "Resources/ConstraintsResources/OptValuesCommon.xml";
    private static final String OPT_VAL_SPECIFIC_FILE_NAME = "Resources/ConstraintsResources/OptValuesSpecific.xml";
    private static final String COMMON_CONSTR_FILE_NAME = "Resources/ConstraintsResources/CommonConstraints.xml";
    private static final String SPECIFIC_CONSTR_FILE_NAME = "Resources/ConstraintsResources/SpecificConstraints.xml";
    /**
     * Output names, written inside the folder given to main.
     */
    private static final String SER_FILE_NAME = "Constraints.ser";
    private static final String SER_OPT_VALS_FILE_NAME = "OptValues.ser";
    /**
     * The INFOT type of a group is appended to this prefix to load its ComplexObject class.
     */
    private static final String COMPLEX_OBJECT_PACKAGE_NAME = "com.obnetia.spire.javabase.datasource.DataDocObjects.";

    /**
     * "REF" is both an INFOT type value and the attribute that holds the reference text.
     */
    private static final String INFOT_DECL = "INFOT";
    private static final String OPT_VAL_REF_DECL = "REF";
    private static final String NUM_DECL = "NAME";
    public static final String DISPLAY_DECL = "DISPLAY_KEY";
    public static final String PROP_TYPE_DECL = "TYPE";
    
    private IDataDoc m_constraintsDoc;
    private static IDataGroup m_constraintsBody;

    /**
     * Replaced with a new table on each createOptionalValuesFile call, then filled and serialized.
     */
    private static Hashtable m_optionalValuesSet;

    /**
     * Maps a group's NAME attribute to its TYPE attribute. An entry is made only when both are
     * present, and later groups with the same name overwrite earlier ones.
     */
    private Hashtable m_parameterType = new Hashtable();
    
    public SerFilesBuilder() {
    }

    private void putParamTypeToHash(IDataGroup group) {
        String name = group.getAttribute(NUM_DECL);
        String type = group.getAttribute(PROP_TYPE_DECL);
        if ((name != null) && (type != null)) {
        	m_parameterType.put(name, type);
        }
    }

    /**
     * Picks one of three cases. For type "REF", it stores a reference and an optional function. If
     * the group has child groups, each child becomes a complex object. Otherwise, each parameter
     * becomes a value. In every case the DISPLAY_KEY attribute is the label, with "" when it is
     * absent.
     */
    private OptionalValues getAllValues(String display, String type, IDataGroup group) throws Exception {
    	OptionalValues value = new OptionalValues(display);
        if (type.equals(OPT_VAL_REF_DECL)) {
            String reference = group.getAttribute(OPT_VAL_REF_DECL);
        	if (reference == null)
        	    reference = "";
            // "Stocks.filter" gives reference "Stocks" and function "filter". A missing REF
            // attribute becomes "", which has no token, so nextToken throws
            // NoSuchElementException.
            StringTokenizer st = new StringTokenizer(reference, ".");
            value.setReference(st.nextToken());
            if (st.hasMoreTokens())
                value.setFunction(st.nextToken());
        }
        else {
        	boolean isComplicatedParameter = false;
            IDataGroup dataGroup = null;
            // The group is rewound before reading, so iteration starts at its first child.
            group.rewindGroups();
            // Child groups are complex objects of the class named by the type attribute
            while( (dataGroup = group.nextIDataGroup()) != null) {
                isComplicatedParameter = true;
                String label = dataGroup.getAttribute(DISPLAY_DECL);
            	if (label == null)
            	    label = "";
                // The class is found by name for each child group and must have a no-argument
                // constructor; the cast requires it to be a ComplexObject.
                Class setupClass = Class.forName(COMPLEX_OBJECT_PACKAGE_NAME + type);
                ComplexObject parameterValue = (ComplexObject)setupClass.newInstance();
                parameterValue.initData(dataGroup);
            	Hashtable valueSet = value.getOptionalValuesSet();
                valueSet.put(parameterValue, label);
            }
            // Once any child group exists, the group's parameters are ignored.
            if ( isComplicatedParameter )
                return value;
            IDataParam dataParam = null;
            group.rewindParams();
            while( (dataParam = group.nextIDataParam()) != null) {
                String label = dataParam.getAttribute(DISPLAY_DECL);
            	if (label == null)
            	    label = "";
            	// Each parameter's converted value becomes a key, and its label is the value.
            	Object parameterValue = DataDocUtils.getParameterValue(dataParam);
            	value.getOptionalValuesSet().put(parameterValue, label);
            }
        }
        return value;
    }

    /**
     * Callers pass null for shortKey, so the group name is used. The entry is mutable unless KIND1
     * is "NotMutable". A later group with the same key replaces the earlier one, so specific
     * entries override common ones.
     */
    private void putOtionalValuesToHash(IDataGroup group, String shortKey) throws Exception {
        String type = group.getAttribute(INFOT_DECL);
        if (type == null)
        	type = "";
        if (shortKey == null)
        	shortKey = group.getName();
        String display = group.getAttribute(DISPLAY_DECL);
        if (display == null)
        	display = "";
        OptionalValues value = getAllValues(display, type, group);

        String kind1Str = group.getAttribute( "KIND1");
        if ( kind1Str == null) {
			kind1Str = "";
        }
        if ( kind1Str.equals( "NotMutable")) {
			value.setMutable(false);
        } else {
            value.setMutable( true);
        }

        m_optionalValuesSet.put(shortKey, value);
    }

    private void createOptionalValuesFile(String path) throws Exception {
        IDataDocFactory factory = DataDocFactory.getInstance();
        IDataDoc dataDoc = factory.createDataDoc();
        IDataDoc dataDocSpec = factory.createDataDoc();
        dataDoc.fromClassPath(OPT_VAL_COMMON_FILE_NAME);
    	IDataGroup body = dataDoc.getBody();
    	dataDocSpec.fromClassPath(OPT_VAL_SPECIFIC_FILE_NAME);
    	IDataGroup bodySpec = dataDocSpec.getBody();

       	m_optionalValuesSet = new Hashtable();
        body.rewindGroups();
    	IDataGroup group;
        // Common groups are processed before specific ones, so specific entries win on duplicate
        // names.
        while( (group = body.nextIDataGroup()) != null) {
        	putParamTypeToHash(group);
            putOtionalValuesToHash(group, null);
    	}
        bodySpec.rewindGroups();
        while( (group = bodySpec.nextIDataGroup()) != null) {
        	putParamTypeToHash(group);
            putOtionalValuesToHash(group, null);
        }

        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(path + "/" + SER_OPT_VALS_FILE_NAME));
        oos.writeObject(m_optionalValuesSet);
        oos.close();
    }

    private void createConstraintsFile(String path) throws Exception {
    	IDataDocFactory factory = DataDocFactory.getInstance();
    	m_constraintsDoc = factory.createDataDoc();
    	IDataDoc specificDoc = factory.createDataDoc();
        ((DataDoc) m_constraintsDoc).isParamsGroupsArrangeNeed = true;
        m_constraintsDoc.fromClassPath( COMMON_CONSTR_FILE_NAME);
        ((DataDoc) specificDoc).isParamsGroupsArrangeNeed = true;
        specificDoc.fromClassPath( SPECIFIC_CONSTR_FILE_NAME);
        m_constraintsBody = m_constraintsDoc.getBody();
        IDataGroup specificConstraintsBody = specificDoc.getBody();
        // The common body is wrapped in a HashedDataGroup, and the specific body is added into it,
        // giving one merged group to serialize.
        m_constraintsBody = new HashedDataGroup( (DataGroup)m_constraintsBody, null, 2);
    	((HashedDataGroup)m_constraintsBody).addDataGroup((DataGroup)specificConstraintsBody, 2);
    	ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(path + "/" + SER_FILE_NAME));
        oos.writeObject(m_constraintsBody);
        oos.close();
    }

    public static void main( String []args) throws Exception {
    	String path = ".";
    	// An optional first argument sets the output folder.
    	if ( args.length > 0) {
    		path = args[0];
    	}
    	SerFilesBuilder cons = new SerFilesBuilder();
    	System.out.print( "Creating OptValues.ser file ......");
    	cons.createOptionalValuesFile( path);
    	System.out.println( " Done.");
    	System.out.print( "Creating Constraints.ser file ......");
    	cons.createConstraintsFile( path);
    	System.out.println( " Done.");
    }
}
