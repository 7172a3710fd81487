/*
 * Loads optional-value lists and constraint rules from XML resources into one shared instance,
 * then checks proposed parameter changes against those rules. Rule groups are keyed by the
 * parameter (trigger) whose change fires them. Each rule expression is evaluated by DataExpression
 * against a working value table. A violated expression is handed to a resolver builder and an
 * action class, both loaded by name. An expression that alters values makes the scan restart,
 * while one the resolver rejects makes the whole set invalid and turns the output table into a
 * restore list. The resolver, value tables and current rule name are held in fields for the length
 * of one isSetValid or isInitialSetValid call, so such calls must not interleave.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.DataDocIterator;
import com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc.BaseFastGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc.HashedDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SelectRule;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.IObjectsCollection;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Lazily created single instance; its constructor reads every resource once, so later checks only
 * walk the in-memory groups.
 */
public class Constraints {
    /**
     * Statuses returned by the per-rule checks: INVALID ends the whole check as failed, VALID
     * moves on to the next rule, and USER_CHANGE means an action or the user altered values, which
     * makes isSetValid rescan from the first trigger.
     */
    private static final int INVALID_STATUS = 0;
    private static final int VALID_STATUS = 1;
    private static final int USER_CHANGE_STATUS = 2;
    /**
     * Resolver passed in by the caller of the current check; each violated rule configures it and,
     * when its builder asks for user input, calls Resolve on it.
     */
    private IConflictResolver m_resolver;
    /**
     * Working value table that expressions and actions read. In isSetValid it is a clone of the
     * caller's table with the proposed changes written in; in isInitialSetValid it is the caller's
     * own table.
     */
    private Hashtable m_currentValues;
    /**
     * Proposed changes of the current isSetValid call, also handed to each action; null during
     * isInitialSetValid.
     */
    private Hashtable m_changeValuesIn;
    /**
     * Change table returned to the caller. It starts as a copy of the proposed changes, is cleared
     * when the set fails, and is then refilled with the old values of the changed keys.
     */
    private Hashtable m_changeValuesOut;
    /**
     * Parameter NAME to TYPE attribute, filled only from optional-value groups that carry both
     * attributes.
     */
    private Hashtable m_parameterType = new Hashtable();
    /**
     * Raw lines of the active-constraints list; isActive compares each line with the leading
     * digits of a rule name.
     */
    private ArrayList m_activeList = new ArrayList();
    private static final String OPT_VAL_COMMON_FILE_NAME = "Resources/ConstraintsResources/OptValuesCommon.xml";
    private static final String OPT_VAL_SPECIFIC_FILE_NAME = "Resources/ConstraintsResources/OptValuesSpecific.xml";
    private static final String COMMON_CONSTR_FILE_NAME = "Resources/ConstraintsResources/CommonConstraints.xml";
    private static final String SPECIFIC_CONSTR_FILE_NAME = "Resources/ConstraintsResources/SpecificConstraints.xml";
    private static final String ACTIVE_CONSTRAINTS_LIST = "Resources/ConstraintsResources/ActiveConstraints.txt";
    private static final String TEST_COMMON_CONSTR_FILE_NAME = "Test\\CommonConstraints.xml";
    private static final String TEST_SPECIFIC_CONSTR_FILE_NAME = "Test\\SpecificConstraints.xml";
    private static final String TEST_ACTIVE_CONSTR_FILE_NAME = "Test\\ActiveConstraints.txt";
    private static final String COMPLEX_OBJECT_PACKAGE_NAME = "com.obnetia.spire.javabase.datasource.DataDocObjects.";
    private static final String INFOT_DECL = "INFOT";
    private static final String OPT_VAL_REF_DECL = "REF";
    protected final static String CONSTR_VAL_REF_DECL = "REF";
    private static final String NUM_DECL = "NAME";
    final public static String DISPLAY_DECL = "DISPLAY_KEY";
    final public static String OPER_DECL = "OPER";
    final public static String OPER_INSTANCE_DECL = "OPER_INSTANCE";
    final public static String PROP_ID_DECL = "PROP_ID";
    final public static String PROP_TYPE_DECL = "TYPE";
    final public static String PROP_TYPE_LENGTH = "LENGTH";
    /**
     * Single instance, created on the first getInstance call.
     */
    private static Constraints m_constraints = null;
    /**
     * Optional-value key to OptionalValues. The field is static but is filled by the constructor
     * and by the update methods, and it is passed to every builder and action.
     */
    static Hashtable m_optionalValuesSet;
    private IDataDoc m_constraintsDoc;
    /**
     * Trigger groups, keyed by trigger name after initConstraintsDoc wraps them. It is static so
     * getInvalidKeys can read it, but it is only set once the singleton has loaded.
     */
    private static IDataGroup m_constraintsBody;
    static ResourceBundle m_resourceBundle;
    /**
     * Name attribute of the rule expression being checked. The trigger loops set it before each
     * check, and it is passed to DataExpression, the builders, the actions, the resolver and the
     * exception messages.
     */
    private String m_triggerNum;
    /**
     * True only during isInitialSetValid; it selects which TIM-tagged expressions run and is
     * forwarded to the resolver.
     */
    boolean m_InitialSetCheck = false;
    protected static Logger m_logger=null;
    protected static boolean m_testMode=false;

    static void logInfo(String s)
    {
    }

    static{
        try {
            Locale locale= Locale.getDefault();
            // Bundle for the default locale. If loading fails the field stays null, and the
            // translation methods then fall back, because getString on null throws a
            // NullPointerException that their catch blocks absorb.
            m_resourceBundle = ResourceBundle.getBundle(
                    "com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                    locale) ;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try{
            // A logger failure leaves the field null instead of stopping class loading.
            m_logger=SLogManager.getLogger("ConstraintsModule");
        }
        catch(Exception e )
        {
            m_logger=null;
        }
    }

    /**
     * Must be called before the first getInstance, because the constructor picks the rule file
     * paths once and the instance is never rebuilt; the flag is also passed on to DataExpression.
     */
    public static void setTestMode(boolean value){
        m_testMode=value;
        DataExpression.setTestMode(value);
    }

    public static Hashtable getOptionalValues() {
        return m_optionalValuesSet;
    }

    public void addOptionalValues(Object key, OptionalValues values) {
        // Replaces any entry already stored under the same key.
        m_optionalValuesSet.put(key, values);
    }

    /**
     * Builds the value set of one optional-value group; type is the group's INFOT attribute.
     */
    private OptionalValues getAllValues(String display, String type, IDataGroup group) throws Exception {
        OptionalValues value = new OptionalValues(display);
        Hashtable valueSet;
        // The REF form does not list values; it stores a reference split at the first dot, e.g.
        // "Table.load" gives reference "Table" and function "load". A missing or empty REF leaves
        // no token, so nextToken throws NoSuchElementException to the caller.
        if (type.equals(OPT_VAL_REF_DECL)) {
            String reference = group.getAttribute(OPT_VAL_REF_DECL);
            if (reference == null)
                reference = "";
            StringTokenizer st = new StringTokenizer(reference, ".");
            value.setReference(st.nextToken());
            if (st.hasMoreTokens())
                value.setFunction(st.nextToken());
        } else {
            IDataGroup dataGroup = null;
            IDataParam dataParam = null;
            boolean isComplicatedParameter = false;
            // Subgroups and params are exclusive. If the group has any subgroup, each one becomes
            // an object, and plain params are then ignored.
            group.rewindGroups();
            while ((dataGroup = group.nextIDataGroup()) != null) {
                isComplicatedParameter = true;
                String label = dataGroup.getAttribute(DISPLAY_DECL);
                if (label == null)
                    label = "";
                Object parameterValue;
                // Each subgroup is instantiated as COMPLEX_OBJECT_PACKAGE_NAME plus the INFOT
                // type, e.g. type "Foo" loads the class Foo from that package. The class needs a
                // no-argument constructor and must be a ComplexObject, and it fills itself from
                // the subgroup.
                Class setupClass = Class.forName(Constraints.COMPLEX_OBJECT_PACKAGE_NAME + type);
                parameterValue = setupClass.newInstance();
                ((ComplexObject) parameterValue).initData(dataGroup);
                valueSet = value.getOptionalValuesSet();
                // Values are the keys and display labels are the entries, so two equal values keep
                // only the later label. Labels default to "" because Hashtable rejects null
                // entries.
                valueSet.put(parameterValue, label);
            }
            if (!isComplicatedParameter) {
                group.rewindParams();
                while ((dataParam = group.nextIDataParam()) != null) {
                    String label = dataParam.getAttribute(DISPLAY_DECL);
                    if (label == null)
                        label = "";
                    // Only reached for a group with no subgroups: each param is converted to its
                    // typed value and mapped to its DISPLAY_KEY label.
                    Object parameterValue = DataDocUtils.getParameterValue(dataParam);
                    value.getOptionalValuesSet().put(parameterValue, label);
                }
            }
        }
        return value;
    }

    /**
     * Builds a value set from a ValueList, labelling each value through getComplexObjDisplay.
     */
    private OptionalValues getAllValues(String display, ValueList list) throws Exception {
        OptionalValues value = new OptionalValues(display);
        Hashtable valueSet = value.getOptionalValuesSet();
        try {
            list.rewind();
            String label;
            Object parameterValue = list.nextValue();
            while (parameterValue != null) {
                // If the display lookup returns null, the put throws; the catch below only prints
                // it, so the values read so far are returned and the rest are dropped.
                label = getComplexObjDisplay(parameterValue);
                valueSet.put(parameterValue, label);
                parameterValue = list.nextValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            logInfo("getAllValues() Exception in ValueList " + list.getListDisplayKey());
        }
        return value;
    }

    /**
     * Display text of a value: its toString, or the full display name for an ImpTemplateInfo. It
     * returns null if toString itself throws.
     */
    private String getComplexObjDisplay(Object parameterValue)
    {
        String display = null;
        try
        {
            display = parameterValue.toString();
            if(parameterValue instanceof ImpTemplateInfo)
            {
                display = ((ImpTemplateInfo)parameterValue).getTemplateFullDisplayName();
            }
        }
        catch(Exception ex)
        {
            // keep whatever display was obtained so far
        }
        return display;
    }

    /**
     * Reads the common optional-value file, then the specific one. Groups of the specific file are
     * stored after the common ones, so a specific group with the same name replaces the common
     * entry and its TYPE.
     */
    private void initOptionalValues() throws Exception {
        IDataGroup group = null;

        IDataDocFactory factory = DataDocFactory.getInstance();
        IDataDoc dataDoc = factory.createDataDoc();
        IDataDoc dataDocSpec = factory.createDataDoc();
        ((DataDoc) dataDoc).isParamsGroupsArrangeNeed = true;
        dataDoc.fromClassPath(OPT_VAL_COMMON_FILE_NAME);
        IDataGroup body = dataDoc.getBody();
        ((DataDoc) dataDocSpec).isParamsGroupsArrangeNeed = true;
        dataDocSpec.fromClassPath(OPT_VAL_SPECIFIC_FILE_NAME);
        IDataGroup bodySpec = dataDocSpec.getBody();
        // The table is created only after both files have parsed, so a parse failure leaves it
        // unset.
        m_optionalValuesSet = new Hashtable();
        body.rewindGroups();
        while ((group = body.nextIDataGroup()) != null) {
            putParamTypeToHash(group);
            putOtionalValuesToHash(group, null);
        }
        bodySpec.rewindGroups();
        while ((group = bodySpec.nextIDataGroup()) != null) {
            putParamTypeToHash(group);
            putOtionalValuesToHash(group, null);
        }
    }

    /**
     * Logs and records NAME to TYPE; a group missing either attribute is skipped.
     */
    private void putParamTypeToHash(IDataGroup group){
        String name = group.getAttribute("NAME");
        String type = group.getAttribute("TYPE");
        if(name != null && type != null){
            System.out.println("Optional Values parsing: param name = " + name+", type = " + type);
            m_parameterType.put(name, type);
        }
    }
    /**
     * Returns "" for a name that no optional-value group typed.
     */
    public String getParameterType(String paramName){
        Object type_obj = m_parameterType.get(paramName);
        if(type_obj == null){
            return "";
        }
        String type = type_obj.toString();
        System.out.println("Constraints::getParameterType("+paramName+") returning type: " + type);
        return type;
    }

    /**
     * Builds and stores one group's values under shortKey, or under the group name when shortKey
     * is null. KIND1 equal to "NotMutable" marks the set immutable; any other or missing value
     * leaves it mutable.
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
        String kind1Str = group.getAttribute("KIND1");
        if (kind1Str == null)
            kind1Str = "";
        if (kind1Str.equals("NotMutable"))
            value.setMutable(false);
        else
            value.setMutable(true);
        m_optionalValuesSet.put(shortKey, value);
    }

    /**
     * Same as the group form, but the values come from the list and KIND1 and the default key come
     * from the list's IDataGroup form.
     */
    private void putOtionalValuesToHash(ValueList list, String shortKey) throws Exception {
        String display = list.getListDisplayKey();
        if (display == null)
            display = "";
        OptionalValues value = getAllValues(display, list);
        IDataGroup group = list.toIDataGroup();
        String kind1Str = group.getAttribute("KIND1");
        if (kind1Str == null)
            kind1Str = "";
        if (kind1Str.equals("NotMutable"))
            value.setMutable(false);
        else
            value.setMutable(true);
        if (shortKey == null)
            shortKey = group.getName();
        m_optionalValuesSet.put(shortKey, value);
    }

    private static void initInstance() throws Exception{
        m_constraints = new Constraints();

    }

    /**
     * Creates the instance on first use. Because the constructor only prints loading errors, the
     * instance returned may hold partly loaded tables.
     */
    public static Constraints getInstance() throws Exception {
        if (m_constraints == null)
            initInstance();
        return m_constraints;
    }

    private Constraints() throws Exception {

        // Optional values load before the constraints document; an exception in the first step
        // skips the second.
        try {
            initOptionalValues();
            initConstraintsDoc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing key or missing bundle gives "???" plus the key, e.g. "???OK_BUTTON", so untranslated
     * text stands out; simpleTranslate returns the bare key instead.
     */
    public static String translate(String key){
        String result = "";
        try {
            result = m_resourceBundle.getString(key);
        } catch (Exception e) {
            System.out.println("-------------------------> Exception in Constraints.translate() method: no value for key \""+key+"\" found.");
            result = null;

        }
        if (result == null)
            result = "???" + key;
        return result;
    }


    public static String simpleTranslate(String key){
        String result = "";
        try {
            result = m_resourceBundle.getString(key);
        } catch (Exception e) {
            System.out.println("-------------------------> Exception in Constraints.simpleTranslate() method: no value for key \""+key+"\" found.");
            result = null;

        }
        if (result == null)
            result = key;
        return result;
    }

    private static final String MESSAGE_PREFIX ="MESSAGE_";
    /**
     * The message key uses only the leading digits of the rule name, so "123A" and "123B" both
     * read MESSAGE_123. A missing entry yields "".
     */
    public static String getMessage(String constrNum) {
        int i = 0;
        for (; i < constrNum.length(); i++) {
            if (!Character.isDigit(constrNum.charAt(i)))
                break;
        }
        String shortNum = constrNum.substring(0, i);
        String message = "";
        try {
            message = m_resourceBundle.getString(MESSAGE_PREFIX + shortNum);
        } catch (Exception e) {
            System.out.println("No message found for key "+MESSAGE_PREFIX  + shortNum);
            message = null;

        }
        if (message == null)
            message = "";
        return message;
    }

    /**
     * Each entry maps a key to an IDataGroup. The table key, not the group name, becomes the
     * optional-value key, replacing any earlier set under that key.
     */
    public void updateOptionalValues(Hashtable optionalValues) throws Exception {
        Enumeration enumeration = optionalValues.keys();
        String key;
        IDataGroup values;
        while (enumeration.hasMoreElements()) {
            key = (String) enumeration.nextElement();
            values = (IDataGroup) optionalValues.get(key);
            putOtionalValuesToHash(values, key);
        }
    }

    /**
     * Same as updateOptionalValues, but each entry holds a ValueList.
     */
    public void updateOptionalValuesByValueList(Hashtable optionalValues) throws Exception {
        Enumeration enumeration = optionalValues.keys();
        String key;
        ValueList list;
        while (enumeration.hasMoreElements()) {
            key = (String) enumeration.nextElement();
            list = (ValueList) optionalValues.get(key);
            putOtionalValuesToHash(list, key);

        }
    }

    /**
     * Loads the common and specific rule documents from working-directory files in test mode, or
     * from the class path otherwise. Only common rules are filtered against the active list. The
     * common body is then wrapped in a HashedDataGroup and the specific groups are added to it, so
     * getTrigger finds either kind by name.
     */
    private void initConstraintsDoc() throws Exception {
        IDataDocFactory factory = DataDocFactory.getInstance();
        m_constraintsDoc = factory.createDataDoc();
        IDataDoc specificDoc = factory.createDataDoc();


        if (m_testMode) {
            ((DataDoc) m_constraintsDoc).isParamsGroupsArrangeNeed = true;
            m_constraintsDoc.fromFile(TEST_COMMON_CONSTR_FILE_NAME);
            ((DataDoc) specificDoc).isParamsGroupsArrangeNeed = true;
            specificDoc.fromFile(TEST_SPECIFIC_CONSTR_FILE_NAME);
        } else {
            ((DataDoc) m_constraintsDoc).isParamsGroupsArrangeNeed = true;
            m_constraintsDoc.fromClassPath(COMMON_CONSTR_FILE_NAME);
            ((DataDoc) specificDoc).isParamsGroupsArrangeNeed = true;
            specificDoc.fromClassPath(SPECIFIC_CONSTR_FILE_NAME);
        }
        // The active list is read before filtering; when no list file exists, every common rule
        // stays.
        boolean isActiveConstraintsListExists = initActiveCommonConstraintsList();
        // Common Constraints
        m_constraintsBody = m_constraintsDoc.getBody();
        System.out.println("=========>> CommonConstraints contains: "+m_constraintsBody.getIDataGroupsCount()+" nested groups");
        // Specific Constraints 
        IDataGroup specificConstraintsBody = specificDoc.getBody();
        System.out.println("=========>> SpecificConstraints contains: "+specificConstraintsBody.getIDataGroupsCount()+" nested groups");

        if (isActiveConstraintsListExists) {
            // Prints the count before and after filtering, and the rule names only after it.
            printAllConstraintsNumbers(false);
            filterNonActiveConstraints();
            printAllConstraintsNumbers(true);
        }
        // From here on m_constraintsBody is the hashed wrapper, which also holds the specific rule
        // groups.
        m_constraintsBody = new HashedDataGroup((DataGroup) m_constraintsBody, null, 2);
        ((HashedDataGroup) m_constraintsBody).addDataGroup((DataGroup) specificConstraintsBody, 2);
    }

    /**
     * Counts the rule groups nested one level under each trigger group; the flag only decides
     * whether each name is printed. It rewinds the body at both ends so later cursor-based walks
     * start from the first group.
     */
    private void printAllConstraintsNumbers(boolean ifPrintConstraintsNumbers) {
        m_constraintsBody.rewind();
        IDataGroup group = null;
        IDataGroup ncon_group = null;
        int i=0;
        group = m_constraintsBody.nextIDataGroup();
        while (group != null) {
            group.rewind();
            ncon_group = group.nextIDataGroup();
            while (ncon_group != null) {
                if (ifPrintConstraintsNumbers) {
                    System.out.println("NCON number: "+ncon_group.getName());
                }
                ncon_group = group.nextIDataGroup();
                i++;
            }
            group = m_constraintsBody.nextIDataGroup();
        }
        System.out.println("Common Constraints count: "+i);
        m_constraintsBody.rewind();
    }

    /**
     * Deletes every inactive rule group from its trigger group, then deletes trigger groups left
     * with no rules, so getTrigger returns null for them and isSetValid skips them.
     */
    private void filterNonActiveConstraints() {
        m_constraintsBody.rewind();
        IDataGroup group = null;
        IDataGroup ncon_group = null;
        boolean deleted;
        String groupName;
        int constraintsCount;
        int i=0;
        DataDocIterator bodyIterator = m_constraintsBody.getIDataGroupIterator();
        while ( bodyIterator.hasMoreElements()){ 
          group = bodyIterator.nextIDataGroup();
          // constraints in group
          DataDocIterator groupIterator = group.getIDataGroupIterator();
          while ( groupIterator.hasMoreElements()){ 
            ncon_group = groupIterator.nextIDataGroup();
                groupName=ncon_group.getName();
                if (!isActive(groupName)) {
                    System.out.print("----->> NON ACTIVE NCON: "+groupName+". It should be filtered...  ");
                    deleted = group.deleteIDataGroupByName(groupName);
                    System.out.println("Deleted: "+deleted);
                    i++;
                }
           } // end of while loop for current group
        } // end of while loop for body groups
        // delete empty groups
        
        DataDocIterator bodyIterator4Empty = m_constraintsBody.getIDataGroupIterator();
        while ( bodyIterator4Empty.hasMoreElements()){ 
          group = bodyIterator4Empty.nextIDataGroup();
          constraintsCount=group.getIDataGroupsCount();
          groupName=group.getName();
          if (constraintsCount==0){
            System.out.print("----->> EMPTY GROUP: "+groupName+". It should Deleted...  ");
            deleted = m_constraintsBody.deleteIDataGroupByName(groupName);
            System.out.println("Deleted: "+deleted);
            i++;
          }
        }
    }

    /**
     * Active means the leading digits of the rule name equal one list line exactly, e.g. "123A" is
     * active when a line reads "123". A line with surrounding spaces never matches.
     */
    private boolean isActive(String nconName) {
        boolean active = false;
        for (int i = 0; i < m_activeList.size(); i++) {
            String activeNCON = (String)m_activeList.get(i);
            int charIndex = 0;
            // Extract substring from current constraint name as integer number.
            // E.g. "123A" will be "123" or "4" -> "4", etc.
            for (; charIndex < nconName.length(); charIndex++) {
                if (!Character.isDigit(nconName.charAt(charIndex)))
                    break;
            }
            String shortNum = nconName.substring(0, charIndex);
            if (shortNum.equals(activeNCON)) {
                active = true;
                break;
            }
        }
        return active;
    }

    // The Active Common Constraints list is read from a txt file:
    // ...Resources/ConstraintsResources/ActiveConstraints.txt
    // the format is one constraint number per line for each constraint that should be used,
    // so if the list is empty - all constraints are inactive,
    // if the file (with the list) doesn't exist, all constraints are active,
    // if some number isn't in the list - it is inactive.

    private boolean initActiveCommonConstraintsList() {
        boolean isActiveListExists = true;
        m_activeList.clear();
        BufferedReader reader = null;
        // Open Reader
        if (m_testMode) {
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(TEST_ACTIVE_CONSTR_FILE_NAME)));
            } catch (Exception ex) {
                System.out.println("No file "+TEST_ACTIVE_CONSTR_FILE_NAME+" found. All common constraints will be used.");
                isActiveListExists = false;
            }
        } else {
            // The resource is looked up relative to this class's package first, then from the
            // class-path root. If neither is found, the InputStreamReader constructor throws on
            // the null stream, and the list is treated as absent.
            try {
                Class cls = getClass();
                InputStream stream = cls.getResourceAsStream(ACTIVE_CONSTRAINTS_LIST);
                if (stream == null)
                    stream = cls.getResourceAsStream("/" + ACTIVE_CONSTRAINTS_LIST);
                reader = new BufferedReader(new InputStreamReader(stream));
            } catch (Exception ex) {
                System.out.println("No file "+ACTIVE_CONSTRAINTS_LIST+" found. All common constraints will be used.");
                isActiveListExists = false;
            }
        }
        // Read numbers from reader (from file if exists) or from resources
        if (reader != null) {
            // Every line is kept as read, including blank ones; a read error keeps the lines read
            // before it.
            try {
                String nconNumber = reader.readLine();
                while (nconNumber != null) {
                    m_activeList.add(nconNumber);
                    nconNumber = reader.readLine();
                }
            } catch (java.lang.Exception ex) {
                ex.printStackTrace();
            }
        }
        return isActiveListExists;
    }

    /**
     * Trigger groups are named after the parameter key, so a key with no rules yields null.
     */
    private IDataGroup getTrigger(String name) {
        IDataGroup trigger = null;

        trigger = m_constraintsBody.getIDataGroupByName(name);
        return trigger;
    }

    /**
     * Checks proposed changes against the caller's current values. The values are cloned so the
     * caller's table stays untouched. The change table is cloned first because the actions receive
     * the original table.
     */
    public boolean isSetValid(Hashtable currentValues, Hashtable changeValuesInLongKey, Hashtable changeValuesOut, IConflictResolver resolver) throws Exception {
        m_InitialSetCheck = false;
        m_currentValues = (Hashtable) currentValues.clone();
        Hashtable orgChangeValuesInLongKey=(Hashtable) changeValuesInLongKey.clone();

        boolean valid = isSetValid(changeValuesInLongKey, changeValuesOut, resolver);
        // After a failure, changeValuesOut has already been cleared, and cancelChanges refills it
        // with the current value of each key the caller tried to change. E.g. a rejected change of
        // A from 1 to 2 returns {A=1}.
        if (!valid) {
            cancelChanges(currentValues, orgChangeValuesInLongKey, changeValuesOut);
        }
        return valid;
    }

    /**
     * Keys without a current value are left out of the restore list.
     */
    private void cancelChanges(Hashtable currentValues, Hashtable changeValuesInLongKey, Hashtable changeValuesOut) {
        Enumeration enumeration = changeValuesInLongKey.keys();
        Object key;
        Object value;
        while (enumeration.hasMoreElements()) {
            key = enumeration.nextElement();
            value = currentValues.get(key);
            if (value != null)
                changeValuesOut.put(key, value);
        }
    }

    /**
     * Writes the proposed changes into the working and output tables before checking, so
     * expressions see the new values; any failure clears the output table.
     */
    private boolean isSetValid(Hashtable changeValuesInLongKey, Hashtable changeValuesOut, IConflictResolver resolver) throws Exception {
        m_changeValuesIn = changeValuesInLongKey;
        m_changeValuesOut = changeValuesOut;
        m_resolver = resolver;
        boolean result;
        makeStartChanges(changeValuesInLongKey);
        result = isSetValid();
        if (!result) {
            rollBack();
        }
        return result;
    }

    /**
     * DataExpression evaluates the rule against the working values; only a true result leads to
     * conflict handling, otherwise the rule is VALID. A TRIGGER param makes its value the key for
     * the builder. The builder, chosen by the RSL group, prepares the resolver and returns the key
     * it reports as invalid. Without user input the action fixes values itself; with input, the
     * user's selected Pair is applied, and declining makes the set INVALID. Any applied fix
     * returns USER_CHANGE.
     */
    private int checkConstraint(IDataGroup expr, String key) throws Exception {
        int result = VALID_STATUS;

        DataExpression dataExpr = new DataExpression(m_currentValues, expr, m_triggerNum);
        if (dataExpr.resolveExpression()) {
            IDataGroup resolveGroup = getResolveGroup(expr);
           
            IDataParam triggerParam = expr.getIDataParamByName("TRIGGER");
            if (triggerParam != null)
                key = triggerParam.getStringValue();
            IDataParam invalidKeyParam = expr.getIDataParamByName("KEY");
            ConflResBuilderAbst setup = getConflictResolverBuilder(key, expr, resolveGroup, invalidKeyParam, m_triggerNum);
            String invalidKey = setup.prepareConflictResolver(m_resolver);
            boolean showResolver = setup.isResolverNeeded();
            m_resolver.setIsInitialSetCheck(m_InitialSetCheck);
            m_resolver.setNCONNumber(m_triggerNum);
            if (!showResolver) {
                ActionAbstract action = null;
                try {
                    action = getAction(resolveGroup, m_triggerNum, m_optionalValuesSet);
                    action.fixCurrentChanges(invalidKey, null, m_triggerNum);
                } catch (Exception e) {
                    // A failing automatic action is only printed; nothing was changed, so the
                    // rule counts as satisfied.
                    e.printStackTrace();
                    return VALID_STATUS;
                }
                return USER_CHANGE_STATUS;
            }
            boolean resolved = m_resolver.Resolve();
            if (resolved == true) {
                // The selection is assumed to be a Pair; another type fails the cast and surfaces
                // as an exception in the calling loop.
                Pair data = (Pair) m_resolver.getSelectedData();
                ActionAbstract action = getAction(resolveGroup, m_triggerNum, m_optionalValuesSet);                 
                action.fixCurrentChanges(invalidKey, data, m_triggerNum);
                return USER_CHANGE_STATUS;

            } else {
                return INVALID_STATUS;
            }
        }
        return result;
    }

    /**
     * Walks the changed keys and checks the rules of each trigger found. On INVALID it stops with
     * false. On USER_CHANGE it starts a new scan from the first key, so every trigger is rechecked
     * against the altered values; the result of that inner scan is returned as the result.
     */
    private boolean isSetValid() throws Exception {
        IDataGroup trigger;
        String key;
        boolean res = true;
        int result;
        Enumeration enumeration = m_changeValuesIn.keys();
        while (enumeration.hasMoreElements()) {
            key = (String) enumeration.nextElement();
            if (DataExpression.DEBUG_MODE)
                System.out.println("Trigger " + key + " Value " + m_changeValuesIn.get(key));
            trigger = getTrigger(key);
            if (trigger == null) {
                if (DataExpression.DEBUG_MODE)
                    System.out.println("Trigger is not found !");
                continue;
            } else
                result = VALID_STATUS;
            // An exception here is only printed, and result stays VALID, so the key is treated as
            // passing.
            try {
                result = checkConstraintForTrigger(key, trigger);
            } catch (Exception e) {
                e.printStackTrace();
                logInfo("isSetValid() Exception in key " + key + " - " + e.getMessage());
            }
            switch (result) {
                case INVALID_STATUS:
                    res = false;
                    return res;
                case USER_CHANGE_STATUS:
                    res = isSetValid();
                    return res;
            }
        }
        return res;
    }

    /**
     * Runs the trigger's rule expressions in order and returns the first INVALID or USER_CHANGE.
     * An expression tagged TIM=CHANGE is skipped during the initial check, and one tagged OPEN is
     * skipped during a change check; untagged ones always run.
     */
    private int checkConstraintForTrigger(String key, IDataGroup trigger) throws Exception {
        IDataGroup expr;
        int result = VALID_STATUS;
        try {
            trigger.rewindGroups();
            while ((expr = trigger.nextIDataGroup()) != null) {
                {
                    String time = expr.getAttribute("TIM");
                    if (!(time != null && time.equals("CHANGE") && m_InitialSetCheck
                        || time != null && time.equals("OPEN") && !m_InitialSetCheck)
                    ) {
                        m_triggerNum = expr.getAttribute("NAME");
                        if (m_triggerNum == null)
                            m_triggerNum = "";
                        if (DataExpression.DEBUG_MODE)
                            System.out.println("Constraints N " + m_triggerNum);
                        String colFullKeyName = expr.getAttribute("COL");
                        try {
                            // A COL attribute makes the rule run once per collection element
                            // instead of once.
                            if (colFullKeyName != null && colFullKeyName.length() != 0) {
                                result = checkObjectsCollectionConstraint(key, expr, colFullKeyName);
                            } else {
                                result = checkConstraint(expr, key);

                            }
                        } catch (Exception e) {
                            // An exception from one expression counts as VALID, so the remaining
                            // expressions still run.
                            result = VALID_STATUS;
                            logInfo("checkConstraintForTrigger() Exception num" + m_triggerNum + " in key " + key + " " + e.getMessage());
                            System.out.println("checkConstraintForTrigger() Exception num" + m_triggerNum + " in key " + key + " " + e.getMessage());
                        }
                        switch (result) {
                            case INVALID_STATUS:
                                return result;
                            case USER_CHANGE_STATUS:
                                return result;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (DataExpression.DEBUG_MODE)
                System.out.println("checkConstraintForTrigger() Exception in key " + key);
            logInfo("checkConstraintForTrigger() Exception in key " + key + " " + e.getMessage());
        }
        return result;
    }


    /**
     * Same filtering as checkConstraintForTrigger, but it does not stop at a non-valid expression,
     * so every expression of the trigger gets its chance to fix or reject values. Each evaluated
     * expression overwrites result, so the value returned is the status of the last one evaluated,
     * or VALID if none ran.
     */
    private int checkAllConstraintForTrigger(String key, IDataGroup trigger) throws Exception {
        IDataGroup expr;
        int result = VALID_STATUS;
         try {
            trigger.rewindGroups();
            while ((expr = trigger.nextIDataGroup()) != null) {
                {
                    String time = expr.getAttribute("TIM");
                    if (!(time != null && time.equals("CHANGE") && m_InitialSetCheck
                        || time != null && time.equals("OPEN") && !m_InitialSetCheck)
                    ) {
                        m_triggerNum = expr.getAttribute("NAME");
                        if (m_triggerNum == null)
                            m_triggerNum = "";
                        if (DataExpression.DEBUG_MODE)
                            System.out.println("Constraints N " + m_triggerNum);
                        String colFullKeyName = expr.getAttribute("COL");
                        try {
                            if (colFullKeyName != null && colFullKeyName.length() != 0) {
                                result = checkObjectsCollectionConstraint(key, expr, colFullKeyName);
                            } else {
                                result = checkConstraint(expr, key);

                            }
                        } catch (Exception e) {
                            result = VALID_STATUS;
                            logInfo("checkAllConstraintForTrigger() Exception num" + m_triggerNum + " in key " + key + " " + e.getMessage());
                        }
                        switch (result) {
                            case INVALID_STATUS:
                                break;
                            case USER_CHANGE_STATUS:
                                result = USER_CHANGE_STATUS;
                                break;
                            default:
                                continue;
                        }
                        if (result == VALID_STATUS)
                            result = INVALID_STATUS;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (DataExpression.DEBUG_MODE)
                System.out.println("checkAllConstraintForTrigger() Exception in key " + key);
            logInfo("checkAllConstraintForTrigger() Exception in key " + key + " " + e.getMessage());
        }
        return result;
    }
   
    /**
     * colFullKeyName is a collection key optionally followed by getter names. StringTokenizer
     * treats each ':' as a delimiter, so "ITEMS::getPrice" gives key "ITEMS" and method
     * "getPrice". A key missing from the working values is only logged and the rule counts as
     * VALID.
     */
    private int checkObjectsCollectionConstraint(String key, IDataGroup expr, String colFullKeyName) throws Exception {
        int result = VALID_STATUS;
        StringTokenizer st = new StringTokenizer(colFullKeyName, "::");
        String colKeyName = st.nextToken();
        boolean mustCallFunction = st.hasMoreTokens();
        Object tmpObject = null;
        IObjectsCollection collection = (IObjectsCollection) m_currentValues.get(colKeyName);
        if (collection == null) {
            logInfo("ObjectsCollection " + colKeyName + " isn't present in Current Values " + m_triggerNum);
        } else {
            final String tmpResultPrefix = "TMP_RES";
            // The collection itself goes under TMP_RES, each element under TMP_RES1, and each
            // successive getter result under TMP_RES2, TMP_RES3 and so on, so expressions can
            // refer to these keys.
            m_currentValues.put(tmpResultPrefix, collection);
            collection.rewind();
            while ((tmpObject = collection.nextObject()) != null) {
                try {
                    int idx = 0;
                    idx++;
                    String tmpResult = tmpResultPrefix + Integer.toString(idx).trim();
                    m_currentValues.put(tmpResult, tmpObject);
                    if (mustCallFunction) {
                        st = new StringTokenizer(colFullKeyName, "::");
                        st.nextToken();
                        do {
                            String methodName = st.nextToken();
                            // Each getter must be public and take no arguments. A null result is
                            // not stored, and the next getter call on it throws, which the catch
                            // below logs before moving on to the next element.
                            Method m = tmpObject.getClass().getMethod(methodName, (Class[]) null);
                            tmpObject = m.invoke(tmpObject, (Object[]) null); // all function are without parameters
                            idx++;
                            tmpResult = tmpResultPrefix + Integer.toString(idx).trim();
                            if (tmpObject != null) {
                                m_currentValues.put(tmpResult, tmpObject);
                            }
                        } while (st.hasMoreTokens());
                    }
                    if (tmpObject != null) {
                        // The final object of the chain is also stored as TMP for the expression.
                        m_currentValues.put("TMP", tmpObject);
                    }
                    // An INVALID element ends the scan at once, a USER_CHANGE is remembered while
                    // the remaining elements are still checked, and an element that throws is
                    // skipped.
                    int partialResult = checkConstraint(expr, key);
                    switch (partialResult) {
                        case INVALID_STATUS:
                            return partialResult;
                        case USER_CHANGE_STATUS:
                            result = partialResult;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logInfo("ObjectsCollection " + colKeyName + " Exception " + e.getMessage() + "trigger Num " + m_triggerNum);
                }
            }
        }
        return result;
    }

   /**
    * Finds the rule's RSL subgroup. Hashed groups look it up directly; other groups select it with
    * a plain name rule or a path rule, depending on the IS_SAX application value. No match gives
    * null, and more than one throws ConstrException.
    */
   private IDataGroup getResolveGroup(IDataGroup exprGroup) throws ConstrException {
     IDataGroup result = null;
     Vector items;
     if(exprGroup instanceof BaseFastGroup) {
       result = exprGroup.getIDataGroupByName("RSL");
     }
     else {

       items = new Vector();
       boolean isSAX = ((Boolean) ApplicationInfo.getInstance().getValue("IS_SAX")).booleanValue();
       if(isSAX) {
         ISelectRule rule = new SelectRule();
         rule.setRule("RSL");
         items = exprGroup.selectIDataItems(rule);
       }
       else {
         ISelectRule rule = new SelectRule();
         rule.setRule("./GROUP[@NAME=\"RSL\"]");
         items = exprGroup.selectIDataItems(rule);
       }

       int len = items.size();
       if(len == 0) {
         result = null;
       } else if(len > 1) {
         throw new ConstrException("number of groups with NAME=\"RSL\" > 1", m_triggerNum);
       } else {
         result = (IDataGroup)items.elementAt(0);
       }
    
     }
     return result;
   }

    /**
     * Each proposed change is copied into both the output table and the working table.
     */
    private void makeStartChanges(Hashtable changeValuesInLongKey) {
        Enumeration enumeration = changeValuesInLongKey.keys();
        String key;
        Object obj;
        while (enumeration.hasMoreElements()) {
            key = (String) enumeration.nextElement();
            obj = changeValuesInLongKey.get(key);
            m_changeValuesOut.put(key, obj);
            m_currentValues.put(key, obj);
        }
    }

    private void rollBack() {
        m_changeValuesOut.clear();
    }

    /**
     * Replaces the contents of target with the entries of source.
     */
    private void copyHashtable(Hashtable source, Hashtable target) {
        target.clear();
        Object key;
        Object value;
        Enumeration enumeration = source.keys();
        while (enumeration.hasMoreElements()) {
            key = enumeration.nextElement();
            value = source.get(key);
            target.put(key, value);
        }
    }

    /**
     * Checks the caller's current values as they stand, without a proposed change. The caller's
     * table is used directly, so fixes applied by actions land in it.
     */
    public boolean isInitialSetValid(Hashtable currentValues, Hashtable changeValuesOut, IConflictResolver resolver) throws Exception {
        m_InitialSetCheck = true;
        m_currentValues = currentValues;
        m_changeValuesOut = changeValuesOut;
        m_changeValuesIn = null;
        m_resolver = resolver;
        return isInitialSetValid();
    }

    /**
     * Every trigger group in the body is checked in full, including ones with no stored value; the
     * result turns false when any trigger reports INVALID, and exceptions are only printed.
     */
    private boolean isInitialSetValid() throws Exception {
        logInfo("isInitialSetValid start");
        boolean result = true;
        int partialResult=VALID_STATUS;
        do{
            IDataGroup trigger;
            String key;
            int currentRes = VALID_STATUS;
            m_constraintsBody.rewindGroups();
            while ((trigger = m_constraintsBody.nextIDataGroup()) != null) {
                key = trigger.getName();
                try {
                    currentRes = checkAllConstraintForTrigger(key, trigger);
                    if (currentRes == INVALID_STATUS)
                        result = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    logInfo("isInitialSetValid()() Exception in key " + key + " - " + e.getMessage());
                }
            }
        }while(partialResult != VALID_STATUS);   
        logInfo("isInitialSetValid end " + result);
        return result;
    }

    /**
     * Loads the builder named by getSetupClassName, first as given and then prefixed with this
     * package, so short names such as AutoResolverBuilder resolve here. The class must extend
     * ConflResBuilderAbst and have a no-argument constructor; load or init failures become
     * ConstrException.
     */
    private ConflResBuilderAbst getConflictResolverBuilder(String key, IDataGroup expr, IDataGroup resolveGroup, IDataParam invalidKeyParam, String triggerNum) throws ConstrException {

        String setupClassName = getSetupClassName(resolveGroup);
        ConflResBuilderAbst result = null;
        Class setupClass = null;
        try {
            setupClass =  Class.forName(setupClassName);
        } catch (Exception ex) {
            System.out.println("Failed loading class " + setupClassName + ". Trying default package");
        }
        if(setupClass == null) {
            try {
                String fullClassName = "com.obnetia.pos.jobprogrammingapp.Constraints." + setupClassName;
                setupClass =  Class.forName(fullClassName);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ConstrException("Error during build Conflict Resolver Building Class " + setupClassName + " ." + ex.getMessage(), triggerNum);
            }
        }
        if(setupClass != null) {
            try {
                result = (ConflResBuilderAbst) setupClass.newInstance();
                result.init(m_currentValues, m_optionalValuesSet, key, expr, resolveGroup, invalidKeyParam, triggerNum);
            } catch (Exception exc) {
                exc.printStackTrace();
                throw new ConstrException("Error duiring build Conflict Resolver Building Class " + setupClassName + " ." + exc.getMessage(), triggerNum);
            }
        }
        return result;
    }

    /**
     * No RSL group gives AutoResolverBuilder, and an RSL group with an empty or missing RSL
     * attribute gives DisableResolverBuilder. Otherwise the attribute names the class.
     */
    private String getSetupClassName(IDataGroup resolveGroup) {
        String result;
        if (resolveGroup == null) {
            result = "AutoResolverBuilder";
        } else {
            result = resolveGroup.getAttribute("RSL");
            if (result == null)
                result = "";
            if (result.length() == 0)
                result = "DisableResolverBuilder";
        }
        return result;
    }

    /**
     * Loads the action class the same way as the builder and initialises it with the working,
     * incoming and outgoing tables and the ACT subgroup, which may be null. The action therefore
     * writes its fixes straight into the tables of the running check.
     */
    private ActionAbstract getAction(IDataGroup resolveGroup, String triggerNum, Hashtable optionalValuesSet) throws ConstrException {
        String setupClassName = getActionClassName(resolveGroup);
        ActionAbstract result = null;
        try {
            Class setupClass = null;
       
            try {
                setupClass =  Class.forName(setupClassName);
            } catch (Exception ex) {
                System.out.println("Failed loading class " + setupClassName + ". Trying default package");
            }            
            if(setupClass == null) {
               String fullClassName = "com.obnetia.pos.jobprogrammingapp.Constraints." + setupClassName;
               setupClass =  Class.forName(fullClassName);
            }
            result = (ActionAbstract) setupClass.newInstance();
// RSL -> ACT
            IDataGroup actionGroup = null;
            if (resolveGroup != null) {
                actionGroup = resolveGroup.getIDataGroupByName("ACT");
            }
            result.init(m_currentValues, m_changeValuesIn, m_changeValuesOut, optionalValuesSet, actionGroup);
            return result;
        } catch (Exception exc) {
            exc.printStackTrace();
            throw new ConstrException("Error duiring build Conflict Resolver Building Class " + setupClassName + " ." + exc.getMessage(), triggerNum);
        }
    }

    
    /**
     * Reads RSL -> ACT -> attribute ACT; a missing RSL group, ACT group or attribute all give
     * DefaultAction.
     */
    private String getActionClassName(IDataGroup resolveGroup) {
        String result = "";
        if (resolveGroup != null) {
            IDataGroup actionGroup = resolveGroup.getIDataGroupByName("ACT");
            if(actionGroup != null){
                result = actionGroup.getAttribute("ACT");
                if (result == null)
                    result = "";
            }
            if (result.length() == 0)
                result = "DefaultAction";
        } else {
            result = "DefaultAction";
        }
        return result;
    }

    /**
     * Joins the invalid keys that DataExpression reports for each rule of the trigger, keeping the
     * first occurrence of each; an unknown trigger gives an empty Vector. It needs the singleton
     * to be loaded first, since m_constraintsBody is set only then.
     */
    public static Vector getInvalidKeys(String key) {
        IDataGroup curTrigger = m_constraintsBody.getIDataGroupByName(key);
        int i;
       Vector result = new Vector();
        if (curTrigger != null) {
            curTrigger.rewindGroups();
            IDataGroup curGroup = null;
            while ((curGroup = curTrigger.nextIDataGroup()) != null) {
                Vector vec = DataExpression.getInvalidKeys(curGroup, key);
                Object obj;
                for (i = 0; i < vec.size(); i++) {
                    obj = vec.elementAt(i);
                    if (!result.contains(obj))
                        result.add(obj);
                }
            }
            return result;
        } else
            return new Vector();

    }

}
