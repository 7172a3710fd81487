/*
 * Holds one rule entry (an ID, two integer values, an optional RuleValue of named properties and a
 * link to its owning RuleLayer) and converts it to and from an IDataGroup. Loading goes through
 * initData, which sets the inherited m_sourceGroup, checks its type, lets parseData read the three
 * integer params and the nested "Values" group, then drops the group reference. toIDataGroup
 * writes the same params and a nested "Values" group back out. The setters store fresh Integer and
 * RuleValue objects, while the owner layer is shared by reference and only decides how toString
 * formats the rule.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

public class RuleProperties extends ComplexObject implements Serializable
{
    /**
     * Tag that toIDataGroup(IDataGroup) sets as the group type.
     */
    public static final String CLASS_NAME = "RuleProperties";
    
    public RuleProperties()
    {
        super();
        m_RuleID = null;
        m_RuleValue1 = null;
        m_RuleValue2 = null;
        m_RuleValue = null;
    }
    
    /**
     * Copies through the setters, so the Integers and RuleValue are new objects while the owner
     * layer is the same instance; a null ruleProp leaves every field null.
     */
    public RuleProperties(RuleProperties ruleProp)
    {
        super();
        if(ruleProp != null)
        {
            setOwnerLayer(ruleProp.m_ownerLayer);
            setRuleID(ruleProp.m_RuleID);
            setRuleValue1(ruleProp.m_RuleValue1);
            setRuleValue2(ruleProp.m_RuleValue2);
            setRuleValue(ruleProp.m_RuleValue);
        }
    }

    public void initData(IDataGroup sourceGroup) throws ComplexObjException 
    {
        // The group is held only while parsing and cleared afterwards, so this object keeps no
        // reference to it once loaded.
        m_sourceGroup = sourceGroup;
        isValidType();
        
        parseData();
        
        m_sourceGroup = null;
    }
    
    /**
     * keyValue is not read: parseData runs on whatever m_sourceGroup currently holds, and when
     * that is null every field is reset to null. Any exception from parsing is caught and dropped,
     * so callers see no failure.
     */
    public void initData(String keyValue) throws ParserConfigurationException 
    {
        try
        {
            parseData();

            m_sourceGroup = null;
        }
        catch(Exception ex)
        {
        }
        
    }

    /**
     * bflag is not read; this behaves the same as initData(IDataGroup).
     */
    public void initData(IDataGroup sourceGroup, boolean bflag) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        isValidType();
        parseData();
        m_sourceGroup = null;
    }
    
    protected void parseData() throws ComplexObjException
    {
        
        // Fields are reset first, so a null source group yields an all-null object rather than
        // values left from an earlier load.
        m_RuleID = null;
        m_RuleValue1 = null;
        m_RuleValue2 = null;
        m_RuleValue = null;
        
        if(m_sourceGroup != null)
        {
            m_RuleID = getIntParam("RuleID");
            m_RuleValue1 = getIntParam("RuleValue1");
            m_RuleValue2 = getIntParam("RuleValue2");
            
            IDataGroup group = m_sourceGroup.getIDataGroupByName("Values");
            
            // A RuleValue is created whenever a source group exists, even with no "Values" child,
            // in which case its table stays empty.
            m_RuleValue = new RuleValue();
            if(group != null)
            {
                m_RuleValue.initData(group);
            }
        }
    }

    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;
        try
        {
            // If creating or filling the group throws, the exception is swallowed and null is
            // returned.
            resGroup = DataDocUtils.createIDataGroup("",CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch(Exception ex){}
        
        return resGroup;
    }

    /**
     * Writes into the caller's group and returns that same instance; a null group comes back as
     * null, and an exception part way leaves the group partly filled.
     */
    public IDataGroup toIDataGroup(IDataGroup group)
    {
        try
        {
            if(group != null)
            {
                group.setGroupType(CLASS_NAME);

                // Null fields are written as 0, so a rule with only RuleValue1=5 set produces
                // RuleID=0, RuleValue1=5, RuleValue2=0.
                if(m_RuleID != null)
                {
                    group.addIDataParam("RuleID",m_RuleID.intValue());
                }
                else
                {
                    group.addIDataParam("RuleID",0);
                }

                if(m_RuleValue1 != null)
                {
                    group.addIDataParam("RuleValue1",m_RuleValue1.intValue());
                }
                else
                {
                    group.addIDataParam("RuleValue1",0);
                }

                if(m_RuleValue2 != null)
                {
                    group.addIDataParam("RuleValue2",m_RuleValue2.intValue());
                }
                else
                {
                    group.addIDataParam("RuleValue2",0);
                }
                
                // The child is named "Values" to match the name parseData looks up; with no
                // RuleValue no child group is written.
                if(m_RuleValue != null)
                {
                    IDataGroup ruleValueGroup = group.addIDataGroup("Values","RuleValue");
                    
                    m_RuleValue.toIDataGroup(ruleValueGroup);
                }
            }
        }
        catch(Exception ex){}

        return group;
    }
    
    public Integer getRuleID()
    {
        return(m_RuleID);
    }
    
    public void setRuleID(Integer parVal)
    {
        if(parVal == null)
        {
            m_RuleID = null;
        }
        else
        {
            // Stores a new Integer with the same value rather than the caller's object.
            m_RuleID = new Integer(parVal.intValue());
        }
    }

    public Integer getRuleValue1()
    {
        return(m_RuleValue1);
    }
    
    public void setRuleValue1(Integer parVal)
    {
        if(parVal == null)
        {
            m_RuleValue1 = null;
        }
        else
        {
            m_RuleValue1 = new Integer(parVal.intValue());
        }
    }
    
    public Integer getRuleValue2()
    {
        return(m_RuleValue2);
    }

    public void setRuleValue2(Integer parVal)
    {
        if(parVal == null)
        {
            m_RuleValue2 = null;
        }
        else
        {
            m_RuleValue2 = new Integer(parVal.intValue());
        }
    }
    
    public RuleLayer getOwnerLayer()
    {
        return m_ownerLayer;
    }
    
    public void setOwnerLayer(RuleLayer parVal)
    {
        // Stored by reference; the layer is not copied.
        m_ownerLayer = parVal;
    }
    
    public RuleValue getRuleValue()
    {
        return(m_RuleValue);
    }
    
    public void setRuleValue(RuleValue parVal)
    {
        if(parVal == null)
        {
            m_RuleValue = null;
        }
        else
        {
            // The RuleValue copy constructor clones the property table, so later puts on the
            // caller's table don't reach this rule, though the stored values themselves are
            // shared.
            m_RuleValue = new RuleValue(parVal);
        }
    }
    
    public boolean equals(Object obj)
    {
        boolean result = false;
        
        try
        {
            if(obj instanceof RuleProperties)
            {
                RuleProperties ruleProp = (RuleProperties)obj;
                // Each field matches when both sides are the same reference (which covers both
                // null) or the left one is non-null and equals the right. The owner layer takes no
                // part in the comparison.
                result = ((m_RuleID == ruleProp.m_RuleID)||(m_RuleID != null && m_RuleID.equals(ruleProp.m_RuleID)))
                        && ((m_RuleValue1 == ruleProp.m_RuleValue1)||(m_RuleValue1 != null && m_RuleValue1.equals(ruleProp.m_RuleValue1)))
                        && ((m_RuleValue2 == ruleProp.m_RuleValue2)||(m_RuleValue2 != null && m_RuleValue2.equals(ruleProp.m_RuleValue2)))
                        && ((m_RuleValue == ruleProp.m_RuleValue)||(m_RuleValue != null && m_RuleValue.equals(ruleProp.m_RuleValue)));
            }
        }
        catch(Exception ex){}
        
        return result;
    }
    
    /**
     * Compares only the ID and the two integer values, ignoring the RuleValue and owner layer, so
     * two rules with different property tables still match. rule must be non-null, since its
     * getters are called directly.
     */
    public boolean equalsByRule(RuleProperties rule)
    {
        boolean result = false;
        
        Integer RuleID = getRuleID();
        Integer RuleValue1 = getRuleValue1();
        Integer RuleValue2 = getRuleValue2();
        Integer ruleRuleID = rule.getRuleID();
        Integer ruleRuleValue1 = rule.getRuleValue1();
        Integer ruleRuleValue2 = rule.getRuleValue2();
        
        result = ((RuleID == ruleRuleID)||(RuleID != null && RuleID.equals(ruleRuleID)))
                && ((RuleValue1 == ruleRuleValue1)||(RuleValue1 != null && RuleValue1.equals(ruleRuleValue1)))
                && ((RuleValue2 == ruleRuleValue2)||(RuleValue2 != null && RuleValue2.equals(ruleRuleValue2)));
        
        return result;
    }
    
    public String toString()
    {
        String res = "";
        try
        {
            // Insert layers render as "value1(value2)", others as "value1-value2"; values 3 and 7
            // give "3(7)" or "3-7", and a null value prints as the text null.
            if(m_ownerLayer != null && m_ownerLayer.isInsertLayer())
            {
                res = getRuleValue1() + "(" + getRuleValue2() + ")";
            }
            else
            {
                res = getRuleValue1() + "-" + getRuleValue2();
            }
        }
        catch(Exception ex)
        {
            res = "";
        }
        return res;
    }
    
    /**
     * Owning layer, read only by toString.
     */
    protected RuleLayer m_ownerLayer;
    protected Integer m_RuleID;
    protected Integer m_RuleValue1;
    protected Integer m_RuleValue2;
    
    /**
     * Nested property table, written out as the "Values" child group.
     */
    protected RuleValue m_RuleValue;
}
