/*
 * Wraps a Hashtable of named properties that is loaded from and written to an IDataGroup through
 * JobTicketUtils, with typed accessors for a few keys. initData sets the inherited m_sourceGroup,
 * checks its type, clears and refills the table in initHash, then drops the group. toIDataGroup
 * hands the table to JobTicketUtils and tags the group with CLASS_NAME, and equals compares tables
 * entry by entry through compareHash. The table is the shared state: getValuesHash and
 * setValuesHash expose it directly, and main runs a full write-then-read cycle.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;

public class RuleValue extends ComplexObject implements Serializable
{
    public static final String CLASS_NAME = "RuleValue";

    public RuleValue()
    {
        super();
    }
    
    /**
     * Hashtable.clone copies the table but not its values, so a UPS stored under "PaperStockObj"
     * is the same object in both copies. A null argument or null table leaves the new empty table
     * in place.
     */
    public RuleValue(RuleValue ruleValue)
    {
        super();
        if(ruleValue != null && ruleValue.m_valuesHash != null)
        {
            m_valuesHash = (Hashtable)ruleValue.m_valuesHash.clone();
        }
    }

    public void initData(IDataGroup sourceGroup) throws ComplexObjException 
    {
        m_sourceGroup = sourceGroup;
        isValidType();
        
        initHash();
        
        m_sourceGroup = null;
    }
    
    /**
     * keyValue is not read; the table is refilled from whatever m_sourceGroup currently holds and
     * is left empty when that is null.
     */
    public void initData(String keyValue) throws ParserConfigurationException
    {
        initHash();
        m_sourceGroup = null;
    }

    /**
     * bflag is not read; this behaves the same as initData(IDataGroup).
     */
    public void initData(IDataGroup sourceGroup, boolean bflag) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        isValidType();
        initHash();
        m_sourceGroup = null;
    }
    
    /**
     * Returns the live table, not a copy; puts on it change this object directly, as main does.
     */
    public Hashtable getValuesHash()
    {
        return(m_valuesHash);
    }
    
    public void setValuesHash(Hashtable valuesHash)
    {
        // Stores the caller's table by reference, so later changes through either reference show
        // in both.
        m_valuesHash = valuesHash;
    }
    
    protected void initHash()
    {
        // Cleared first so that keys from an earlier load don't survive a reload.
        m_valuesHash.clear();
        
        if(m_sourceGroup != null)
        {
            JobTicketUtils.fillPropertiesJTDataHash(m_sourceGroup,m_valuesHash);
        }
    }
    
    public Boolean getGlossyFinishing()
    {
        Object obj = m_valuesHash.get("GlossyFinishing");
        // A missing key reads as false; a stored value that is not a Boolean throws
        // ClassCastException on the cast below.
        if(obj == null)
        {
            return(new Boolean(false));
        }
        
        return(((Boolean)obj));
    }

    public UPS getUPS()
    {
        UPS resUPS = null;
        // Null when there is no "PaperStockObj" entry.
        resUPS = (UPS)m_valuesHash.get("PaperStockObj");
        return resUPS;
    }

    public void setUPS(UPS parVal)
    {
        // Hashtable rejects null values, so clearing is done by removing the key instead of
        // putting null.
        if(parVal == null)
        {
            m_valuesHash.remove("PaperStockObj");
        }
        else
        {
            m_valuesHash.put("PaperStockObj",parVal);
        }
    }
    
    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;
        try
        {
            // If creating or filling throws, the exception is swallowed and null is returned.
            resGroup = DataDocUtils.createIDataGroup(CLASS_NAME,CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch(Exception ex){}
        
        return resGroup;
    }

    public IDataGroup toIDataGroup(IDataGroup group)
    {
        try
        {
            if(group != null)
            {
                JobTicketUtils.fillPropertiesFromHash(group,m_valuesHash);
                
                group.setGroupType(CLASS_NAME);
            }
        }
        catch(Exception ex)
        {
            // A failure part way returns null rather than the partly filled group.
            group = null;
        }

        return group;
    }

    public boolean equals(Object obj)
    {
        boolean result = false;
        try
        {
            if(obj instanceof RuleValue)
            {
                RuleValue ruleValue = (RuleValue)obj;
                result = compareHash(m_valuesHash,ruleValue.m_valuesHash);
            }
        }
        catch(Exception ex){}
        
        return result;
    }
    
    public boolean compareHash(Hashtable firstHash,Hashtable secondHash)
    {
        boolean equals = true;
        
        // The same reference, including both null, counts as equal; exactly one null or differing
        // sizes counts as unequal.
        if( firstHash != secondHash )
        {
            if((firstHash != null) && (secondHash != null))
            {
                if(firstHash.size() == secondHash.size())
                {
                    Object keyObj,firstVal,secondVal;
                    Enumeration fEnum = firstHash.keys();
                    // With equal sizes it is enough that each key of the first table maps to an
                    // equal value in the second; {A=1,B=2} against {A=1,C=2} fails at B because
                    // the second table returns null.
                    while(fEnum.hasMoreElements())
                    {
                        keyObj = fEnum.nextElement();
                        firstVal = firstHash.get(keyObj);
                        secondVal = secondHash.get(keyObj);
                        // firstVal is never null here, because Hashtable stores no null values.
                        if(!firstVal.equals(secondVal))
                        {
                            equals = false;
                            break;
                        }
                    }
                }
                else
                {
                    equals = false;
                }
            }
            else
            {
                equals = false;
            }
        }
        
        return equals;
    }
    
    /**
     * Starts empty, so initHash and the accessors need no null check unless setValuesHash replaces
     * it.
     */
    Hashtable m_valuesHash = new Hashtable();

    /**
     * Stores a red UPS and a Float under "ImageShiftX1", serializes into a new data document
     * written to TestRuleValue1.xml in the working directory, then loads a second RuleValue from
     * the copied group and reads the UPS colour back. Results are kept only in locals, and any
     * exception is dropped.
     */
    static public void main(String[] args)
    {
        try
        {
            RuleValue ruleValue = new RuleValue();

            ruleValue.initData("");

            UPS ups = new UPS();
            ups.initData("");
            ups.setColor("Red");
            ruleValue.setUPS(ups);

            UPS resUPS = ruleValue.getUPS();
            String color = resUPS.getColor();

            Hashtable valuesHash = ruleValue.getValuesHash();
            valuesHash.put("ImageShiftX1",new Float(5.5f));

            ruleValue.setValuesHash(valuesHash);

            IDataGroup resGroup = ruleValue.toIDataGroup();
            IDataDocFactory docFactory = DataDocFactory.getInstance();
            IDataDoc doc = docFactory.createDataDoc();
            IDataGroup body = doc.getBody();
            // addByCopy returns the copy placed in the body; that copy, not resGroup, is what
            // ruleValue2 loads.
            IDataGroup group = body.addByCopy(resGroup);

            doc.toFile("TestRuleValue1.xml");

            RuleValue ruleValue2 = new RuleValue();
            ruleValue2.initData(group);

            UPS resUPS2 = ruleValue2.getUPS();
            String color2 = resUPS2.getColor();

            int i=0;
        }
        catch(Exception ex)
        {
            
        }
    }
 }
