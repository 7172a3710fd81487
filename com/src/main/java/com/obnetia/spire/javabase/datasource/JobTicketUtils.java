/*
 * Reads, writes and converts job-ticket data held in a JOB_DATA group. That group has a
 * JobFlowInfo child of plain named parameters and a JTProperties child whose parameters and groups
 * are told apart by NAME plus optional OPER, OPER_INSTANCE and PROP_ID attributes. A property is
 * addressed either by those four parts or by one key string joining them with DELIMITER; both
 * forms build a JTElement whose select-rule string then picks the node. The nested
 * JobTicketDictionary loads a classpath document once and maps each rule string to an application
 * key and back, plus the attributes to stamp on new nodes. fillJTHashData and updateFromHash use
 * it to turn a job group into a key-to-value table and write such a table back, the fillJobData
 * overloads build a new job group from one, and clearEqualsValues removes what still equals an
 * original copy.
 */
package com.obnetia.spire.javabase.datasource;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.ISelectRule;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SelectRule;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class JobTicketUtils
{

    /**
     * Rule cache keyed by the DELIMITER-joined key string, read by the key-string
     * findJobIDataParam and findJobIDataGroup before they build a rule; on a miss they build a
     * fresh JTElement on every call and do not store it here.
     */
    private static Hashtable m_JTXPathHash = new Hashtable();
    
    /**
     * Loaded through DataDocUtils.loadFromClassPath in the dictionary's static block, so it is
     * resolved against the classpath rather than the working directory.
     */
    public static final String DICT_PATH = "Resources/JobTicketDictionary.xml";
      
    public static final String JOB_DATA_GROUP_NAME = "JOB_DATA"; 
    
    public static final String PROPERTIES_GROUP_NAME = "JTProperties";
    
    public static final String JOB_FLOW_INFO_GROUP_NAME = "JobFlowInfo";
    
    public static final String JOB_HANDLING_GROUP_NAME = "JobHandlingInfo";
    
    public static final String JOB_ID_PARAM_NAME = "JobID";
    
    public static final String VIRTUAL_PRINTER_PARAM_NAME = "VirtualPrinter";
    
    public static final String VIRTUAL_PRINTER_JTT_PARAM_NAME = "JTTPath";
    
    public static final String JTPATH_PARAM_NAME = "JTPath";
    
    /**
     * NAME plus the OPER, OPER_INSTANCE and PROP_ID attributes identify one property under
     * JTProperties; every generated rule string tests them in this fixed order.
     */
    public static final String OPER_ATT = "OPER";
    
    public static final String OPER_INSTANCE_ATT = "OPER_INSTANCE";
    
    public static final String PROP_ID_ATT = "PROP_ID";
    
    /**
     * Dictionary groups carry their application key in this attribute, while dictionary parameters
     * carry it as their string value.
     */
    public static final String APP_KEY_ATT = "APP_KEY";  
  
    public static final String NUM_INSTANCE_PARAM_NAME = "NumInstance";      
    
    public static final String IS_RESUMABLE = "Resumable";      
    
    public static final String JOB_PASSWORD_PARAM_NAME = "Password";      
    
    public static final String JOB_STATUS_PARAM_NAME = "STATUS";      
    
    public static final String AND = "and";
    
    public static final String DEF_OPER_INSTANCE = "0";
    
    /**
     * The rule generators build this same prefix text inline, so a property rule always starts
     * with exactly these characters.
     */
    public static final String PROPERTIES_GROUP_PATH = "GROUP[@NAME=\"" + PROPERTIES_GROUP_NAME + "\"]/";
    
    public static final String PROPERTIES_GROUP_PATH_JTElement = PROPERTIES_GROUP_NAME;
    
    public static final String JOB_FLOW_INFO_GROUP_PATH = "GROUP[@NAME=\"" + JOB_FLOW_INFO_GROUP_NAME + "\"]/";
    
    public static final String JOB_FLOW_INFO_GROUP_PATH_JTElement = JOB_FLOW_INFO_GROUP_NAME;
    /**
     * The doubled backslash in the Java literal yields a single backslash, so the runtime path
     * handed to GetGroupByRelPath is RESPONSE\DATA.
     */
    public static final String DATA_GROUP_PATH = "RESPONSE\\DATA";
    
    /**
     * Separates up to four key parts in the order propName, operName, operInstance, propID; the
     * parsers use StringTokenizer, which skips empty tokens.
     */
    public static final String DELIMITER = "\005";
    
    /**
     * Returns null when the document, its body or the RESPONSE\DATA group is missing, so callers
     * need a single null check.
     */
    public static IDataGroup getDataResponseGroup(IDataDoc jtResponseDoc)
    {
        IDataGroup resGroup = null;
        if (jtResponseDoc != null) {
            IDataGroup body = jtResponseDoc.getBody();
            if (body != null ) {
               resGroup = body.GetGroupByRelPath(DATA_GROUP_PATH);
            }
        }
        return resGroup;
    }
    /**
     * Builds a parameter rule from the parts and applies it to jobDataGroup, which must be the
     * JOB_DATA level because the rule starts at the JTProperties group. A null propName yields no
     * rule, so the select call throws NullPointerException; the key-string overload checks for
     * that instead.
     */
    public static IDataParam findJobIDataParam(IDataGroup jobDataGroup,
            String propName,
            String OperName,
            String operInstance,
            String propID)
    {
        IDataParam param = null;
        JTElement selectRule = generateParameterISelectRule_SAX(propName, OperName, operInstance, propID);
        param = selectRule.selectIDataParam(jobDataGroup);
        return param;
    }
    
    /**
     * Same as findJobIDataParam except that the rule's last step is GROUP instead of PARAM, so it
     * finds complex-valued properties.
     */
    public static IDataGroup findJobIDataGroup(IDataGroup jobDataGroup,
            String propName,
            String OperName,
            String operInstance,
            String propID)
    {
        IDataGroup group = null;
        JTElement selectRule = generateGroupISelectRule_SAX(propName, OperName, operInstance, propID);
        group = selectRule.selectIDataGroup(jobDataGroup);
        return group;
    }
    
    /**
     * Job-flow values are addressed by parameter name alone, with no OPER or PROP_ID terms; a
     * missing group or parameter at any level yields null.
     */
    public static Object getJobFlowInfo(IDataGroup jobDataGroup, String paramName) 
    {
        Object resObj = null;
        if (jobDataGroup != null) {            
            IDataGroup jobFlowGroup = jobDataGroup.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
            if (jobFlowGroup != null) {
                IDataParam param = jobFlowGroup.getIDataParamByName(paramName);
                if (param != null) {
                    resObj = DataDocUtils.getParameterValue(param);
                }
            }
        }        
        return resObj;
    }
    
    /**
     * Updates the named JobFlowInfo parameter in place or, when it is absent, appends one through
     * addJobFlowInfo. When JobFlowInfo itself is missing, nothing is written.
     */
    public static void setJobFlowInfo(Object value, IDataGroup jobDataGroup, String paramName)
    {
        if (jobDataGroup != null && paramName != null) {            
            IDataGroup jobFlowGroup = jobDataGroup.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
            if (jobFlowGroup != null) {
                IDataParam param = jobFlowGroup.getIDataParamByName(paramName);
                if (param != null) {
                    DataDocUtils.setParameterValue(value, param);
                } else {
                    addJobFlowInfo(jobDataGroup, paramName, value);
                }
            }
        }        
    }
    
    /**
     * Appends without first looking for a parameter of the same name; setJobFlowInfo is the
     * update-or-add form. A missing JobFlowInfo group makes addJobParam add nothing.
     */
    public static void addJobFlowInfo(IDataGroup jobDataGroup, String paramName, Object value)
    {
        if (jobDataGroup != null && paramName != null) {            
            IDataGroup jobFlowGroup = jobDataGroup.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
            addJobParam(paramName, value, jobFlowGroup);
        }        
    }
    /**
     * Adds one parameter per map entry, named by the key's toString(). Values of a type
     * addJobParam does not handle are skipped, and when dataGroup is present a null value throws
     * NullPointerException. The map's iteration order decides the parameter order.
     */
    public static void addJobParams(Map currentJobParams, IDataGroup dataGroup)
    {
        if (currentJobParams != null && currentJobParams.size() > 0) {
            Object jobKeys[] = currentJobParams.keySet().toArray();
            for (int i = 0; i < jobKeys.length; i++) {
                addJobParam(jobKeys[i].toString(), 
                        currentJobParams.get(jobKeys[i]), dataGroup);
            }
        }        
    }    
    /**
     * Returns the new parameter, or null. A null dataGroup also yields null, without value being
     * examined.
     */
    private static IDataParam addJobParam(String paramName, Object value, IDataGroup dataGroup)
    {
        IDataParam param = null;
        if (dataGroup != null) {
             // Class names are compared exactly, except that any Calendar is accepted. A value of
             // any other type returns null and adds nothing. A null value throws NullPointerException.
             if (value.getClass().getName().equals("java.lang.String")) {
                    param = dataGroup.addIDataParam(paramName, (String)value);                
                } else  if (value.getClass().getName().equals("java.lang.Integer")) {
                    param = dataGroup.addIDataParam(paramName, ((Integer)value).intValue());                
                } else  if (value.getClass().getName().equals("java.lang.Float")) {
                    param = dataGroup.addIDataParam(paramName, ((Float)value).floatValue());                
                } else  if (value.getClass().getName().equals("java.lang.Boolean")) {
                    param = dataGroup.addIDataParam(paramName, ((Boolean)value).booleanValue());                
                } else  if (value instanceof Calendar) {
                    param = dataGroup.addIDataParam(paramName, (Calendar) value);                
                } else if (value.getClass().equals(byte[].class)) {  
                    param = dataGroup.addIDataParam(paramName, (byte [])value);
                } 
        }  
        
        return param;
    }   
    
    /**
     * A matching parameter takes precedence; only when none matches is a group with the same parts
     * looked up and wrapped as a ComplexObject. Returns null when neither exists.
     */
    public static Object getJobValue(IDataGroup jobDataGroup,
                                     String propName,
                                     String OperName,
                                     String operInstance,
                                     String propID)
    {
        Object resObj = null;
        IDataParam param = findJobIDataParam(jobDataGroup, propName, OperName, operInstance, propID);
        if (param != null) {            
            resObj = DataDocUtils.getParameterValue(param);
        } else {
            IDataGroup group = findJobIDataGroup(jobDataGroup, propName, OperName, operInstance, propID);
            if (group != null) {
                resObj = ComplexObject.getComplexObject(group);
            }
        }
        return resObj;
    }
    
    /**
     * Three outcomes: a matching parameter is overwritten in place; with neither a parameter nor a
     * group, a new property is added with the given attributes; when only a group matches, nothing
     * is written, so group-valued properties are not replaced through this method.
     */
    public static void setJobValue(Object value, 
                                   IDataGroup jobDataGroup,
                                   String propName,
                                   String OperName,
                                   String operInstance,
                                   String propID)
    {
        IDataParam param = findJobIDataParam(jobDataGroup, propName, OperName, operInstance, propID);
        if (param != null) {            
            DataDocUtils.setParameterValue(value, param);
        } else {
            IDataGroup group = findJobIDataGroup(jobDataGroup, propName, OperName, operInstance, propID);
            if (group == null) {
                addJobValue(value, jobDataGroup, propName, OperName, operInstance, propID);
            }             
        }
     }    
    
    /**
     * jobDataGroup must not be null, because its properties group is read first. Deletion is done
     * on JTProperties because every rule built here selects a direct child of that group; a
     * parameter match is removed in preference to a group match.
     */
    public static void removeJobValue(IDataGroup jobDataGroup,
            String propName,
            String OperName,
            String operInstance,
            String propID)
    {
        IDataGroup propertiesGroup = jobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
        if (propertiesGroup != null) {
            IDataParam param = findJobIDataParam(jobDataGroup, propName, OperName, operInstance, propID);
            if (param != null) {
                propertiesGroup.deleteIDataParam(param);
            } else {
                IDataGroup group = findJobIDataGroup(jobDataGroup, propName, OperName, operInstance, propID);
                if (group != null) {
                    propertiesGroup.deleteIDataGroup(group);
                }
            }              
        }
    }   
 
    // keyName holds propName, operName, operInstance and propID separated by DELIMITER
    public static void addJobValue(Object value, 
                                   IDataGroup jobDataGroup,
                                   String keyName)
    
    {
        String propName = null;
        String operName = null;
        String operInstance = null;
        String propID = null;
        // Example: "Copies" + DELIMITER + "Print" gives propName Copies, operName Print, and null
        // for the other two. Because empty tokens are skipped, "Copies", two delimiters, then "3"
        // gives operName 3, not operInstance 3. An empty key makes the first nextToken throw
        // NoSuchElementException.
        StringTokenizer tokenizer = new StringTokenizer(keyName, DELIMITER);
        propName = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {
            operName = tokenizer.nextToken();            
        }
        if (tokenizer.hasMoreTokens()) {
            operInstance = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens()) {
            propID = tokenizer.nextToken();
        }
        addJobValue(value, jobDataGroup, propName, operName, operInstance, propID);
     } 
 
    /**
     * A null value, or a job group without JTProperties, adds nothing, while a null jobDataGroup
     * throws. Scalars are matched by exact class name. Anything else, including byte[], is cast to
     * ComplexObject; a failed cast throws ClassCastException, which is printed and otherwise
     * ignored. No check is made for an existing property with the same parts.
     */
    public static void addJobValue(Object value, 
                                   IDataGroup jobDataGroup,
                                   String propName,
                                   String operName,
                                   String operInstance,
                                   String propID)
    
    {
        if (value != null) {
            IDataGroup propertiesGroup = jobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
            if (propertiesGroup != null) {
                if (value.getClass().getName().equals("java.lang.String")) {
                    IDataParam param = propertiesGroup.addIDataParam(propName, (String)value);
                    // setParameterAttributes sets the name again and stamps only the non-null
                    // parts, so the new parameter carries the same terms that a rule built from
                    // these four parts tests.
                    setParameterAttributes(param, propName, operName, operInstance, propID);
                } else  if (value.getClass().getName().equals("java.lang.Integer")) {
                    IDataParam param = propertiesGroup.addIDataParam(propName, ((Integer)value).intValue());
                    setParameterAttributes(param, propName, operName, operInstance, propID);
                } else  if (value.getClass().getName().equals("java.lang.Float")) {
                    IDataParam param = propertiesGroup.addIDataParam(propName, ((Float)value).floatValue());
                    setParameterAttributes(param, propName, operName, operInstance, propID);
                } else  if (value.getClass().getName().equals("java.lang.Boolean")) {
                    IDataParam param = propertiesGroup.addIDataParam(propName, ((Boolean)value).booleanValue());
                    setParameterAttributes(param, propName, operName, operInstance, propID);
                } else  if (value instanceof Calendar) {
                    IDataParam param = propertiesGroup.addIDataParam(propName, (Calendar) value);
                    setParameterAttributes(param, propName, operName, operInstance, propID);
                } else {
                    try {
                        addJobGroupValue((ComplexObject)value, jobDataGroup, propName, operName, operInstance, propID);
                    } catch (ClassCastException e) {
                        e.printStackTrace(); 
                    }                               
                }             
            }         
        } 
     }  
    
    /**
     * Adds the object's group form to JTProperties, then renames the group that addByCopy returns
     * to propName and stamps the non-null parts, the same steps as setGroupAttributes. A
     * ComplexObject whose toIDataGroup returns null adds nothing; a null value throws.
     */
    public static void addJobGroupValue(ComplexObject value, 
                                        IDataGroup jobDataGroup,
                                        String propName,
                                        String operName,
                                        String operInstance,
                                        String propID)
    {
        IDataGroup propertiesGroup = jobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
        if (propertiesGroup != null) {
            IDataGroup groupVal = value.toIDataGroup();
            if (groupVal != null) {
                IDataGroup group = propertiesGroup.addByCopy(groupVal);
                group.setName(propName);
                if (operName != null) {
                    group.setAttribute(OPER_ATT, operName);
                }
                if (operInstance != null) {
                    group.setAttribute(OPER_INSTANCE_ATT, operInstance);
                }
                if (propID != null) {
                    group.setAttribute(PROP_ID_ATT, propID);
                }
            }
        }
     } 
    
    /**
     * Null parts are skipped rather than cleared, so an attribute already on the group survives a
     * null argument. The name is always set, even to null.
     */
    public static void setGroupAttributes( IDataGroup group,
                                           String propName,
                                           String operName,
                                           String operInstance,
                                           String propID)
    {
        if (group != null) {
            group.setName(propName);
            if (operName != null) {
                group.setAttribute(OPER_ATT, operName);
            }
            if (operInstance != null) {
                group.setAttribute(OPER_INSTANCE_ATT, operInstance);
            }
            if (propID != null) {
                group.setAttribute(PROP_ID_ATT, propID);
            }
        }        
    }

    /**
     * Parameter counterpart of setGroupAttributes, with the same rule: the name is always set and
     * null parts leave existing attributes as they are.
     */
    public static void setParameterAttributes(IDataParam param,
                                              String propName,
                                              String operName,
                                              String operInstance,
                                              String propID)
    {
        if (param != null) {
            param.setName(propName);
            if (operName != null) {
                param.setAttribute(OPER_ATT, operName);
            }
            if (operInstance != null) {
                param.setAttribute(OPER_INSTANCE_ATT, operInstance);
            }
            if (propID != null) {
                param.setAttribute(PROP_ID_ATT, propID);
            }
        }        
    }
    
    /**
     * Key-string form: the cache is checked first, then a rule is parsed from the key. Unlike the
     * five-argument form, it returns null when no rule results, though a null or empty keyName
     * still throws during parsing.
     */
    public static IDataParam findJobIDataParam(IDataGroup jobDataGroup,
                                               String keyName) 
    {
        IDataParam param = null;
        JTElement selectRule = (JTElement)m_JTXPathHash.get(keyName);
        if (selectRule == null) {
            selectRule = generateParameterISelectRule_SAX(keyName);
        }
        if (selectRule != null) {
            param = selectRule.selectIDataParam(jobDataGroup);
        }
        return param;
    }
    
    /**
     * Group counterpart of the key-string findJobIDataParam. Both read the same cache, so an entry
     * cached under a key would serve both parameter and group lookups.
     */
    public static IDataGroup findJobIDataGroup(IDataGroup jobDataGroup,
            String keyName) 
    {
        IDataGroup group = null;
        JTElement selectRule = (JTElement)m_JTXPathHash.get(keyName);
        if (selectRule == null) {
            selectRule = generateGroupISelectRule_SAX(keyName);
        }
        if (selectRule != null) {
            group = selectRule.selectIDataGroup(jobDataGroup);
        }
        return group;
    }

    /**
     * Same parameter-then-group order as the five-argument getJobValue, addressed by key string.
     */
    public static Object getJobValue(IDataGroup jobDataGroup,
                                     String keyName)
    {
        Object resObj = null;
        IDataParam param = findJobIDataParam(jobDataGroup, keyName);
        if (param != null) {            
            resObj = DataDocUtils.getParameterValue(param);
        } else {
            IDataGroup group = findJobIDataGroup(jobDataGroup, keyName);
            if (group != null) {
                resObj = ComplexObject.getComplexObject(group);
            }
        }
        return resObj;
    }
    
    /**
     * Same three outcomes as the five-argument setJobValue; the add path parses keyName into its
     * four parts again.
     */
    public static void setJobValue(Object value, 
                                   IDataGroup jobDataGroup,
                                   String keyName)
    {
        IDataParam param = findJobIDataParam(jobDataGroup, keyName);
        if (param != null) {            
            DataDocUtils.setParameterValue(value, param);
        } else {
            IDataGroup group = findJobIDataGroup(jobDataGroup, keyName);
            if (group == null) {
                addJobValue(value, jobDataGroup, keyName);
            }             
        }
     }   
    
    /**
     * Same as the five-argument removeJobValue, addressed by key string; jobDataGroup must not be
     * null.
     */
    public static void removeJobValue(IDataGroup jobDataGroup,
            String keyName)
    {
        IDataGroup propertiesGroup = jobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
        if (propertiesGroup != null) {
            IDataParam param = findJobIDataParam(jobDataGroup, keyName);
            if (param != null) {
                propertiesGroup.deleteIDataParam(param);
            } else {
                IDataGroup group = findJobIDataGroup(jobDataGroup, keyName);
                if (group != null) {
                    propertiesGroup.deleteIDataGroup(group);
                }
            }              
        }
    }        
    
    /**
     * Parses the key with the same token rules as addJobValue(keyName) and returns a SelectRule,
     * not a JTElement.
     */
    protected static ISelectRule generateParameterISelectRule(String keyName) 
    {
        String propName = null;
        String operName = null;
        String operInstance = null;
        String propID = null;
        StringTokenizer tokenizer = new StringTokenizer(keyName, DELIMITER);
        propName = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {
            operName = tokenizer.nextToken();            
        }
        if (tokenizer.hasMoreTokens()) {
            operInstance = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens()) {
            propID = tokenizer.nextToken();
        }
        return generateParameterISelectRule(propName, operName, operInstance, propID);
    }
    
    /**
     * JTElement form of the key parser; its selectRule string is what JobTicketDictionary indexes,
     * so this form supports app-key lookups.
     */
    protected static JTElement generateParameterISelectRule_SAX(String keyName) 
    {
        String propName = null;
        String operName = null;
        String operInstance = null;
        String propID = null;
        StringTokenizer tokenizer = new StringTokenizer(keyName, DELIMITER);
        propName = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {
            operName = tokenizer.nextToken();            
        }
        if (tokenizer.hasMoreTokens()) {
            operInstance = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens()) {
            propID = tokenizer.nextToken();
        }
        return generateParameterISelectRule_SAX(propName, operName, operInstance, propID);
    }    

    protected static ISelectRule generateParameterISelectRule(String propName,
                                                        String OperName,
                                                        String operInstance,
                                                        String propID) 
    {
        ISelectRule resRule = null;
        
        if (propName != null) {
            String resStr = "GROUP[@NAME=\"" + PROPERTIES_GROUP_NAME + "\"]/";            
            resStr = resStr + "PARAM[@NAME=\"" + propName + "\"";
            if (OperName != null) {
                resStr = resStr + AND + "@" + OPER_ATT + "=" + "\"" + OperName + "\"";
            }
            if (operInstance != null) {
                resStr = resStr + AND + "@" + OPER_INSTANCE_ATT + "=" + "\"" + operInstance + "\"";
            }
            if (propID != null) {
                resStr = resStr + AND + "@" + PROP_ID_ATT + "=" + "\"" + propID + "\"";
            }
            resStr = resStr + "]";
            
            if (resStr != null) {
                resRule = new SelectRule();
                ((SelectRule)resRule).setRule(resStr);
            }            
        }
        return resRule;
    }
    
    /**
     * Produces the same string as generateParameterISelectRule and also records the parts on the
     * JTElement: rootPath JTProperties, paramName, and one attributes entry for each non-null
     * part. The dictionary builds its keys with this method, so a node whose non-null parts differ
     * from its entry's, such as an extra PROP_ID, yields a different string and gets no app key.
     */
    protected static JTElement generateParameterISelectRule_SAX(String propName,
            String OperName,
            String operInstance,
            String propID) 
    {
        JTElement resRule = null;

        if (propName != null) { 
            resRule = new JTElement();
            resRule.rootPath = PROPERTIES_GROUP_PATH_JTElement;
            resRule.paramName = propName;
            String resStr = "GROUP[@NAME=\"" + PROPERTIES_GROUP_NAME + "\"]/";            
            resStr = resStr + "PARAM[@NAME=\"" + propName + "\"";
            if (OperName != null) {
                resStr = resStr + AND + "@" + OPER_ATT + "=" + "\"" + OperName + "\"";
                resRule.attributes.put(OPER_ATT, OperName);
            }
            if (operInstance != null) {
                resStr = resStr + AND + "@" + OPER_INSTANCE_ATT + "=" + "\"" + operInstance + "\"";
                resRule.attributes.put(OPER_INSTANCE_ATT, operInstance);                
            }
            if (propID != null) {
                resStr = resStr + AND + "@" + PROP_ID_ATT + "=" + "\"" + propID + "\"";
                resRule.attributes.put(PROP_ID_ATT, propID);
            }
            resStr = resStr + "]";
            resRule.selectRule = resStr;           
        }
        return resRule;
    }    
    
    /**
     * Same key parsing as the parameter form; the parts are passed on to the group rule builder.
     */
    protected static ISelectRule generateGroupISelectRule(String keyName) 
    {
        String propName = null;
        String operName = null;
        String operInstance = null;
        String propID = null;
        StringTokenizer tokenizer = new StringTokenizer(keyName, DELIMITER);
        propName = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {
            operName = tokenizer.nextToken();            
        }
        if (tokenizer.hasMoreTokens()) {
            operInstance = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens()) {
            propID = tokenizer.nextToken();
        }
        return generateGroupISelectRule(propName, operName, operInstance, propID);
    }

    protected static ISelectRule generateGroupISelectRule(String propName,
                                                          String OperName,
                                                          String operInstance,
                                                          String propID) 
    {
        ISelectRule resRule = null;
        
        if (propName != null) {
            String resStr = "GROUP[@NAME=\"" + PROPERTIES_GROUP_NAME + "\"]/";
            resStr = resStr + "GROUP[@NAME=\"" + propName + "\"";
            if (OperName != null) {
                resStr = resStr + AND + "@" + OPER_ATT + "=" + "\"" + OperName + "\"";
            }
            if (operInstance != null) {
                resStr = resStr + AND + "@" + OPER_INSTANCE_ATT + "=" + "\"" + operInstance + "\"";
            }
            if (propID != null) {
                resStr = resStr + AND + "@" + PROP_ID_ATT + "=" + "\"" + propID + "\"";
            }
            resStr = resStr + "]";
            
            if (resStr != null) {
                resRule = new SelectRule();
                ((SelectRule)resRule).setRule(resStr);
            }            
        }
        return resRule;
    }    
    
    /**
     * Key-string entry to the JTElement group rule; parsing matches the other three parsers.
     */
    protected static JTElement generateGroupISelectRule_SAX(String keyName) 
    {
        String propName = null;
        String operName = null;
        String operInstance = null;
        String propID = null;
        StringTokenizer tokenizer = new StringTokenizer(keyName, DELIMITER);
        propName = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {
            operName = tokenizer.nextToken();            
        }
        if (tokenizer.hasMoreTokens()) {
            operInstance = tokenizer.nextToken();
        }
        if (tokenizer.hasMoreTokens()) {
            propID = tokenizer.nextToken();
        }
        return generateGroupISelectRule_SAX(propName, operName, operInstance, propID);
    }
    
    /**
     * fillPropertiesDict uses this for dictionary groups. A group and a parameter with identical
     * parts therefore still get distinct dictionary keys, because the last step differs.
     */
    protected static JTElement generateGroupISelectRule_SAX(String propName,
                                                            String OperName,
                                                            String operInstance,
                                                            String propID) 
    {
        JTElement resRule = null;
        
        if (propName != null) {
            resRule = new JTElement();            
            resRule.rootPath = PROPERTIES_GROUP_PATH_JTElement;
            resRule.paramName = propName;
            String resStr = "GROUP[@NAME=\"" + PROPERTIES_GROUP_NAME + "\"]/";
            resStr = resStr + "GROUP[@NAME=\"" + propName + "\"";
            if (OperName != null) {
                resStr = resStr + AND + "@" + OPER_ATT + "=" + "\"" + OperName + "\"";
                resRule.attributes.put(OPER_ATT, OperName);
            }
            if (operInstance != null) {
                resStr = resStr + AND + "@" + OPER_INSTANCE_ATT + "=" + "\"" + operInstance + "\"";
                resRule.attributes.put(OPER_INSTANCE_ATT, operInstance);
            }
            if (propID != null) {
                resStr = resStr + AND + "@" + PROP_ID_ATT + "=" + "\"" + propID + "\"";
                resRule.attributes.put(PROP_ID_ATT, propID);
            }
            resStr = resStr + "]";
            resRule.selectRule = resStr;            
        }
        return resRule;
    }
    
    /**
     * Turns current into a difference against original: in JobFlowInfo and JTProperties, every
     * entry whose same-named counterpart in original compares equal is deleted from current,
     * leaving changed and new entries. original is only read.
     */
    public static void clearEqualsValues(IDataGroup currentJobDataGroup, IDataGroup originalJobDataGroup) 
    {
        clearEqualsJobFlowInfoValues(currentJobDataGroup, originalJobDataGroup);
        clearEqualsPropertiesValues(currentJobDataGroup, originalJobDataGroup);
    }
    
    /**
     * Entries are matched by name only. When original has several entries with the same name, each
     * current entry is compared with whichever one getIDataParamByName returns. Equality is
     * decided by IDataParam.equals.
     */
    public static void clearEqualsJobFlowInfoValues(IDataGroup currentJobDataGroup, IDataGroup originalJobDataGroup) 
    {
        if (currentJobDataGroup != null && originalJobDataGroup != null) {            
            IDataGroup currentJobFlowGroup = currentJobDataGroup.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
            IDataGroup originalJobFlowGroup = originalJobDataGroup.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
            if (currentJobFlowGroup != null && originalJobFlowGroup != null) {
                // Deletions are collected and applied after the walk, so the group is not changed
                // while rewindParams and nextIDataParam step through it.
                Vector deletedParameVector = new Vector();
                IDataParam param;            
                currentJobFlowGroup.rewindParams();
                for (param = currentJobFlowGroup.nextIDataParam(); param != null; param = currentJobFlowGroup.nextIDataParam()) {
                    IDataParam orgParam =  originalJobFlowGroup.getIDataParamByName(param.getName());
                    if (orgParam != null) {
                        if (param.equals(orgParam)) {
                            deletedParameVector.add(param);
                        }
                    }
                }
                removeParameters(currentJobFlowGroup, deletedParameVector);
            }            
        }
    }
    
    /**
     * Same name-then-equals test as the job-flow version, applied first to the parameters and then
     * to the child groups of JTProperties; each pass collects its matches before deleting them.
     */
    public static void clearEqualsPropertiesValues(IDataGroup currentJobDataGroup, IDataGroup originalJobDataGroup) 
    {
        if (currentJobDataGroup != null && originalJobDataGroup != null) {
            IDataGroup currentPropertiesGroup = currentJobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
            IDataGroup originalPropertiesGroup = originalJobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
            if (currentPropertiesGroup != null && originalPropertiesGroup != null) {
                Vector deletedParameVector = new Vector();
                IDataParam param;            
                currentPropertiesGroup.rewindParams();
                for (param = currentPropertiesGroup.nextIDataParam(); param != null; param = currentPropertiesGroup.nextIDataParam()) {
                    IDataParam orgParam =  originalPropertiesGroup.getIDataParamByName(param.getName());
                    if (orgParam != null) {
                        if (param.equals(orgParam)) {
                            deletedParameVector.add(param);
                        }
                    }
                }
                removeParameters(currentPropertiesGroup, deletedParameVector);
                
                // Groups have their own cursor, reset here after the parameter deletions.
                currentPropertiesGroup.rewindGroups();
                Vector deletedGroupVector = new Vector();
                IDataGroup group;            
                for (group = currentPropertiesGroup.nextIDataGroup(); group != null; group = currentPropertiesGroup.nextIDataGroup()) {
                    IDataGroup orgGroup =  originalPropertiesGroup.getIDataGroupByName(group.getName());
                    if (orgGroup != null) {
                        if (group.equals(orgGroup)) {
                            deletedGroupVector.add(group);
                        }
                    }
                }
                removeGroups(currentPropertiesGroup, deletedGroupVector);
            }            
        }
    }
    
    
    /**
     * Deletes each listed parameter from group; a null group or list does nothing. removeGroups
     * does the same for child groups.
     */
    public static void removeParameters(IDataGroup group, Vector deletedParameVector) 
    {
        if (group != null && deletedParameVector != null) {
            Enumeration enumeration = deletedParameVector.elements();
            while (enumeration.hasMoreElements()) {
                IDataParam deletedParam = (IDataParam)enumeration.nextElement();
                group.deleteIDataParam(deletedParam);                
            }
        }
    }
    
    public static void removeGroups(IDataGroup group, Vector deletedGroupVector) 
    {
        if (group != null && deletedGroupVector != null) {
            Enumeration enumeration = deletedGroupVector.elements();
            while (enumeration.hasMoreElements()) {
                IDataGroup deletedGroup = (IDataGroup)enumeration.nextElement();
                group.deleteIDataGroup(deletedGroup);                
            }
        }
    }
    
    /**
     * Job-flow values go in under their parameter names, then properties under dictionary app
     * keys. The properties pass runs second, so on a shared key its value replaces the job-flow
     * one. An absent JobFlowInfo or JTProperties group simply contributes nothing.
     */
    public static Hashtable fillJTHashData(IDataGroup jobDataGroup) 
    {
        Hashtable resHashtable = new Hashtable(300);
        
        if (jobDataGroup != null) {            
            IDataGroup jobFlowGroup = jobDataGroup.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
            fillJobFlowJTDataHash(jobFlowGroup, resHashtable);
                   
            IDataGroup propertiesGroup = jobDataGroup.getIDataGroupByName(PROPERTIES_GROUP_NAME);
            fillPropertiesJTDataHash(propertiesGroup, resHashtable);
        }         
        return resHashtable;
    }  
    
    /**
     * Writes a table of app keys to values back onto existing nodes only. The dictionary supplies
     * the rule for each key; a ComplexObject value replaces the content of the selected group, and
     * any other value is set on the selected parameter. Keys unknown to the dictionary, and rules
     * that select nothing, are skipped; no node is created.
     */
    public static void updateFromHash(IDataGroup jobDataGroup, Hashtable jtHash) 
    {
        if (jobDataGroup != null && jtHash != null) {   
            Enumeration enumeration = jtHash.keys();
            while(enumeration.hasMoreElements()) {
                String appKey = (String)enumeration.nextElement();
                Object value = jtHash.get(appKey);
                
                Object rule = JobTicketDictionary.getRuleKey_SAX(appKey);
                
                if (rule != null) {
                    if (value instanceof ComplexObject) {
                        IDataGroup group = ((JTElement)rule).selectIDataGroup(jobDataGroup);
                        // toIDataGroup runs even when no group matches. cleanContent runs before
                        // copyContentFrom so the old content is cleared before the new content is
                        // copied in.
                        IDataGroup newValues = ((ComplexObject)value).toIDataGroup();
                        if (group != null) {
                            group.cleanContent();
                            group.copyContentFrom(newValues);
                        }
                    } else { 
                        IDataParam param = ((JTElement)rule).selectIDataParam(jobDataGroup);
                        if (param != null) {
                            DataDocUtils.setParameterValue(value, param);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Every non-null value goes in under its parameter name; null values are skipped because
     * Hashtable rejects null values.
     */
    public static void fillJobFlowJTDataHash(IDataGroup jobFlowGroup, Hashtable resHashtable) 
    {
        if (jobFlowGroup != null) {
            jobFlowGroup.rewindParams();
            IDataParam param;            
            for (param = jobFlowGroup.nextIDataParam(); param != null; param = jobFlowGroup.nextIDataParam()) {
                String appKey = param.getName();
                Object value = DataDocUtils.getParameterValue(param);
                if (value != null) {
                    resHashtable.put(appKey, value);                
                } 
            }
        }        
    }
    
    /**
     * For each JTProperties node, a rule is rebuilt from the node's own name and attributes and
     * looked up in the dictionary. Parameters without an app key are skipped, and a null value
     * makes put throw, which is caught and printed. For groups the key is not checked, so a
     * missing key makes put throw NullPointerException; the catch prints it and the loop moves on.
     */
    public static void fillPropertiesJTDataHash(IDataGroup propertiesGroup, Hashtable resHashtable) 
    {
        if (propertiesGroup != null) {
            JTElement rule;
            propertiesGroup.rewindParams();
            IDataParam param;            
            for (param = propertiesGroup.nextIDataParam(); param != null; param = propertiesGroup.nextIDataParam()) {
                String propName = param.getName();                
                String operName = param.getAttribute(OPER_ATT);
                String operInstance = param.getAttribute(OPER_INSTANCE_ATT);
                String propID = param.getAttribute(PROP_ID_ATT);    
                
                rule = generateParameterISelectRule_SAX(propName, operName, operInstance, propID);
                
                String appKey = JobTicketDictionary.getAppKey_SAX(rule);
                
                rule.appKey = appKey;                
                if (appKey != null) {
                    try {
                        Object value = DataDocUtils.getParameterValue(param);
                        resHashtable.put(appKey, value);                
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } 
            }
            
            propertiesGroup.rewindGroups();          
            IDataGroup group;            
            
            for (group = propertiesGroup.nextIDataGroup(); group != null; group = propertiesGroup.nextIDataGroup()) {
                String propName = group.getName();                
                String operName = group.getAttribute(OPER_ATT);
                String operInstance = group.getAttribute(OPER_INSTANCE_ATT);
                String propID = group.getAttribute(PROP_ID_ATT);    
                
                rule = generateGroupISelectRule_SAX(propName, operName, operInstance, propID);
                
                String appKey = JobTicketDictionary.getAppKey_SAX(rule);
                
                rule.appKey = appKey;
                try {
                    Object value = ComplexObject.getComplexObject(group);
                    resHashtable.put(appKey, value);                
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }        
    }

    /**
     * Parameter pass of fillPropertiesJTDataHash; the child groups of JTProperties are not read.
     */
    public static void fillPropertiesJTDataHashParamsOnly(IDataGroup propertiesGroup, Hashtable resHashtable) 
    {
        if (propertiesGroup != null) {
            JTElement rule;
            propertiesGroup.rewindParams();
            IDataParam param;            
            for (param = propertiesGroup.nextIDataParam(); param != null; param = propertiesGroup.nextIDataParam()) {
                String propName = param.getName();                
                String operName = param.getAttribute(OPER_ATT);
                String operInstance = param.getAttribute(OPER_INSTANCE_ATT);
                String propID = param.getAttribute(PROP_ID_ATT);    
                
                rule = generateParameterISelectRule_SAX(propName, operName, operInstance, propID);
                // The key is looked up by the rule string through the string-keyed _SAX lookup.
                String appKey = JobTicketDictionary.getAppKey_SAX(rule);
                if (appKey != null) {
                    try {
                        Object value = DataDocUtils.getParameterValue(param);
                        resHashtable.put(appKey, value);                
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } 
            }     
        }
    }
    
    /**
     * Builds a full job group in this order: renamed to JOB_DATA, JobID, JTPath, the cookie group,
     * then JobHandlingInfo, JobFlowInfo and JTProperties through the Map overload. A null jobID,
     * jtPath or cookie group is left out.
     */
    public static void fillJobData(IDataGroup jobGroup, Hashtable jobValuesHashtable, Integer jobID, String jtPath, IDataGroup CookieGroup, Map jobHandlingParams) 
    {
        if (jobGroup != null) {
            jobGroup.setName(JOB_DATA_GROUP_NAME);
            if (jobID != null) {
                jobGroup.addIDataParam(JOB_ID_PARAM_NAME, jobID.intValue());
            }

            if (jtPath != null) {
                jobGroup.addIDataParam(JTPATH_PARAM_NAME, jtPath);
            }
            
            if (CookieGroup != null) {
                jobGroup.addByCopy(CookieGroup);
            } 
            fillJobData(jobGroup, jobValuesHashtable, jobHandlingParams);
        }
     }  
    
    /**
     * The overload that ends with a String writes it as VirtualPrinter, and the one that starts
     * with a String writes it as JTTPath; neither adds JobHandlingInfo.
     */
    public static void fillJobData(IDataGroup jobGroup, Hashtable jobValuesHashtable, String vpName) 
    {
        if (jobGroup != null) {
            jobGroup.setName(JOB_DATA_GROUP_NAME);
            if (vpName != null) {
                jobGroup.addIDataParam(VIRTUAL_PRINTER_PARAM_NAME, vpName);
            }
            fillJobData(jobGroup, jobValuesHashtable);
        }
     }
    
    /**
     * JTTPath variant; only the argument order separates it from the VirtualPrinter overload.
     */
    public static void fillJobData(String jttPath, IDataGroup jobGroup, Hashtable jobValuesHashtable) 
    {
        if (jobGroup != null) {
            jobGroup.setName(JOB_DATA_GROUP_NAME);
            if (jttPath != null) {
                jobGroup.addIDataParam(VIRTUAL_PRINTER_JTT_PARAM_NAME, jttPath);
            }
            fillJobData(jobGroup, jobValuesHashtable);
        }
     }
    
    
    /**
     * Properties-only form of the loop in fillJobData(IDataGroup, Hashtable): keys that have
     * property attributes are added to an existing properties group, and all other keys are
     * ignored.
     */
    public static void fillPropertiesFromHash(IDataGroup propertiesGroup, Hashtable propValuesHashtable)   
    {
        if (propertiesGroup != null) {
            if (propValuesHashtable != null) {
                Enumeration enumeration = propValuesHashtable.keys();
                while(enumeration.hasMoreElements()) {
                    String appKey = (String)enumeration.nextElement();
                    Object value = propValuesHashtable.get(appKey);
                    Hashtable attributes = JobTicketDictionary.getJobPropertiesAttributes(appKey);
                    if (attributes != null) {
                        if (value instanceof ComplexObject) {
                            IDataGroup group = ((ComplexObject)value).toIDataGroup();
                            if (group != null) {
                                setIDataGroupAttributes(group, attributes);
                                propertiesGroup.addByCopy(group);
                            }
                        } else { 
                            IDataParam param = addIDataParam(propertiesGroup, value);
                            if (param != null) {
                                setIDataParamAttributes(param, attributes);
                            }
                        }
                    }        
                }
            }
        }        
    }  
    
    /**
     * jobGroup is used without a null check. JobHandlingInfo is added even for a null or empty
     * map, and it is placed before JobFlowInfo and JTProperties.
     */
    public static void fillJobData(IDataGroup jobGroup, Hashtable jobValuesHashtable, Map jobHandlingParams) 
    {
        IDataGroup jobHandlingGroup = jobGroup.addIDataGroup(JOB_HANDLING_GROUP_NAME, "");    
        addJobParams(jobHandlingParams, jobHandlingGroup);
        fillJobData(jobGroup, jobValuesHashtable);            
    }  
    
    /**
     * Each entry is routed by the dictionary: a key with property attributes goes to JTProperties,
     * otherwise a key with job-flow attributes goes to JobFlowInfo, and any other key is dropped.
     * Both groups are added even for an empty table. Hashtable enumeration order is unspecified,
     * so child order does not follow insertion order.
     */
    public static void fillJobData(IDataGroup jobGroup, Hashtable jobValuesHashtable) 
    {
        if (jobGroup != null && jobValuesHashtable != null) {
            IDataGroup jobFlowGroup = jobGroup.addIDataGroup(JOB_FLOW_INFO_GROUP_NAME, "");
            IDataGroup propertiesGroup = jobGroup.addIDataGroup(PROPERTIES_GROUP_NAME, "");
            Enumeration enumeration = jobValuesHashtable.keys();
            while(enumeration.hasMoreElements()) {
                String appKey = (String)enumeration.nextElement();
                Object value = jobValuesHashtable.get(appKey);
                Hashtable attributes = JobTicketDictionary.getJobPropertiesAttributes(appKey);
                if (attributes != null) {
                    if (value instanceof ComplexObject) {
                        IDataGroup group = ((ComplexObject)value).toIDataGroup();
                        if (group != null) {
                            setIDataGroupAttributes(group, attributes);
                            propertiesGroup.addByCopy(group);
                        }
                    } else { 
                        // Scalar properties are added with an empty name; the dictionary
                        // attributes copied onto them next are all that is set beyond the value.
                        IDataParam param = addIDataParam(propertiesGroup, value);
                        if (param != null) {
                            setIDataParamAttributes(param, attributes);
                        }
                    }
                } else {
                attributes = JobTicketDictionary.getJobFlowAttributes(appKey);
                    if (attributes != null) {
                        // Only scalars fit here; a ComplexObject under a job-flow key makes
                        // addIDataParam return null and is dropped.
                        IDataParam param = addIDataParam(jobFlowGroup, value);
                        if (param != null) {
                            setIDataParamAttributes(param, attributes);
                        }
                    }
                } 
                       
                
            }
        }
    }  
    
    /**
     * Copies every dictionary attribute onto the node; a non-String value in the table throws
     * ClassCastException.
     */
    protected static void setIDataGroupAttributes(IDataGroup group, Hashtable attributesHash) 
    {
        Enumeration enumeration = attributesHash.keys();
        while(enumeration.hasMoreElements()) {
            String key = (String)enumeration.nextElement();
            String value = (String)attributesHash.get(key);
            group.setAttribute(key, value);
        }
    }
    
    protected static void setIDataParamAttributes(IDataParam param, Hashtable attributesHash) 
    {
        Enumeration enumeration = attributesHash.keys();
        while(enumeration.hasMoreElements()) {
            String key = (String)enumeration.nextElement();
            String value = (String)attributesHash.get(key);
            param.setAttribute(key, value);
        }
    }
    
    /**
     * Adds an unnamed parameter for a Boolean, Float, Integer, Calendar or String value and
     * returns it; any other type, and null, yields null. Because the checks use instanceof, any
     * Calendar subclass is accepted.
     */
    protected static IDataParam addIDataParam(IDataGroup groupParent,  Object value) 
    {
        IDataParam res = null;
        if (value instanceof Boolean) {
            res = groupParent.addIDataParam("", ((Boolean)value).booleanValue());
        } else if (value instanceof Float) {
            res = groupParent.addIDataParam("", ((Float)value).floatValue());
        } else if (value instanceof Integer) {
            res = groupParent.addIDataParam("", ((Integer)value).intValue());
        } else if (value instanceof Calendar) {
            res = groupParent.addIDataParam("", (Calendar)value);
        }  
        if (value instanceof String) {
            res = groupParent.addIDataParam("", (String)value);
        }          
        return res;              
    }
    
    /**
     * Filled by the static block when the nested class is first initialized, so the first call to
     * any of its lookups triggers the dictionary load.
     */
    public static class JobTicketDictionary
    {
        /**
         * Maps a rule string to its app key; the rule strings come from JTElement.selectRule.
         */
        private static Hashtable m_JTParamsHash = new Hashtable(300);
        /**
         * Maps an app key to its JTElement rule, used by updateFromHash to find a node. When an
         * app key appears in both sections, the properties entry, loaded second, replaces the
         * job-flow one.
         */
        private static Hashtable m_AppKeyNamesHash = new Hashtable(300);
        /**
         * Maps an app key to the attribute table for new JobFlowInfo parameters, with IT removed.
         */
        private static Hashtable m_JobFlowAttributesHash = new Hashtable(300);
        /**
         * Maps an app key to the attribute table for new JTProperties nodes; parameter tables have
         * IT removed, while group tables are stored as getAttributes returns them.
         */
        private static Hashtable m_JobPropertiesAttributesHash = new Hashtable(300);
        
        static {
            // Any failure, such as a missing resource, is printed and leaves the tables empty or
            // partly filled; with empty tables every lookup returns null and the fill methods drop
            // every key.
            try {
                IDataDoc dictonaryDoc = DataDocUtils.loadFromClassPath(DICT_PATH);
                IDataGroup groupJobData = dictonaryDoc.getBody().getIDataGroupByName(JOB_DATA_GROUP_NAME);
                 
                IDataGroup jobFlowGroup = groupJobData.getIDataGroupByName(JOB_FLOW_INFO_GROUP_NAME);
                fillJobInfoDict(jobFlowGroup);
                
                IDataGroup propertiesGroup = groupJobData.getIDataGroupByName(PROPERTIES_GROUP_NAME);
                fillPropertiesDict(propertiesGroup);
            } catch (Exception e) {
                e.printStackTrace();                
            }
        }
        
        public static String getAppKey(ISelectRule rule) 
        {
             return (String)m_JTParamsHash.get(rule);
        }
        
        /**
         * Looks up by the rule's selectRule string, so any JTElement with an equal string finds
         * the entry. Values are normally Strings; a JTElement value yields its appKey.
         */
        public static String getAppKey_SAX(JTElement rule) 
        {
             Object tmp = m_JTParamsHash.get(rule.selectRule);
             if (tmp == null) return null;
             if (tmp instanceof JTElement) {
                 return ((JTElement)tmp).appKey;
             }
             return tmp.toString();
        }     
        
        public static ISelectRule getRuleKey(String appKey) 
        {
             return (ISelectRule)m_AppKeyNamesHash.get(appKey);
        }
        
        /**
         * Returns null for an unknown key. The stored rule itself is returned, so changing its
         * fields changes the dictionary entry.
         */
        public static JTElement getRuleKey_SAX(String appKey) 
        {
             return (JTElement)m_AppKeyNamesHash.get(appKey);
        }        
        
        public static Hashtable getJobFlowAttributes(String appKey) 
        {
             return (Hashtable)m_JobFlowAttributesHash.get(appKey);
        } 
        
        public static Hashtable getJobPropertiesAttributes(String appKey) 
        {
             return (Hashtable)m_JobPropertiesAttributesHash.get(appKey);
        }  
       
        public static void fillJobInfoDict(IDataGroup jobFlowGroup) 
        {
            if (jobFlowGroup != null) {
                IDataParam param;            
                String appKey;
                jobFlowGroup.rewindParams();
                for (param = jobFlowGroup.nextIDataParam(); param != null; param = jobFlowGroup.nextIDataParam()) {                                      
                    try {
                        appKey = param.getStringValue();
                        String resStr = "GROUP[@NAME=\"";
                        resStr = resStr + JOB_FLOW_INFO_GROUP_NAME + "\"]/PARAM[@NAME=\"" + param.getName() + "\"" + "]";
                        JTElement rule = new JTElement();
                        rule.appKey = appKey;
                        rule.selectRule = resStr;
                        rule.rootPath = JOB_FLOW_INFO_GROUP_PATH_JTElement;
                        rule.paramName = param.getName();
                        m_JTParamsHash.put(rule.selectRule, appKey);
                        m_AppKeyNamesHash.put(appKey, rule);
                        Hashtable attributes = param.getAttributes();
                        // IT is removed so that setIDataParamAttributes does not copy it onto new
                        // parameters.
                        attributes.remove("IT");
                        m_JobFlowAttributesHash.put(appKey, attributes);
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                                      
                }
            }             
        }  
        
        /**
         * Parameters and groups under JTProperties are indexed with the same generators used at
         * lookup time, so a node's rebuilt rule equals its dictionary entry exactly. Parameters
         * take their app key from their value and groups from the APP_KEY attribute; if that
         * attribute gives null, Hashtable.put throws before anything is stored for that group.
         */
        public static void fillPropertiesDict(IDataGroup propertiesGroup) 
        {
            if (propertiesGroup != null) {
                JTElement rule;
                IDataParam param;            
                String operName;
                String propName;
                String operInstance;                
                String propID;
                String appKey;
                propertiesGroup.rewindParams();
                for (param = propertiesGroup.nextIDataParam(); param != null; param = propertiesGroup.nextIDataParam()) {                                      
                    try {
                        propName = param.getName();                
                        operName = param.getAttribute(OPER_ATT);
                        operInstance = param.getAttribute(OPER_INSTANCE_ATT);
                        propID = param.getAttribute(PROP_ID_ATT);   
                        appKey = param.getStringValue();
                        
                        rule = generateParameterISelectRule_SAX(propName, operName, operInstance, propID);                        
                        rule.appKey = appKey;
                        m_JTParamsHash.put(rule.selectRule, appKey);
                        m_AppKeyNamesHash.put(appKey, rule);                        
                        Hashtable attributes = param.getAttributes();
                        attributes.remove("IT");
                        m_JobPropertiesAttributesHash.put(appKey, attributes);                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }                                      
                }                
                
                propertiesGroup.rewindGroups();          
                IDataGroup group;            
                
                for (group = propertiesGroup.nextIDataGroup(); group != null; group = propertiesGroup.nextIDataGroup()) {

                    try {
                        propName = group.getName();                
                        operName = group.getAttribute(OPER_ATT);
                        operInstance = group.getAttribute(OPER_INSTANCE_ATT);
                        propID = group.getAttribute(PROP_ID_ATT);
                        appKey = group.getAttribute(APP_KEY_ATT);                                             
                        
                        rule = JobTicketUtils.generateGroupISelectRule_SAX(propName, operName, operInstance, propID);
                        rule.appKey = appKey;
                        m_JTParamsHash.put(rule.selectRule, appKey);
                        m_AppKeyNamesHash.put(appKey, rule);
                        m_JobPropertiesAttributesHash.put(appKey, group.getAttributes());                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }                
            }             
        }       
    } 
}
