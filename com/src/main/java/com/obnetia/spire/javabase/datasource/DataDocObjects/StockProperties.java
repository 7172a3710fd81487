package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.JobTicketUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Stock name, optional UPS and a hash of plain params; it also acts as a one-item collection of
 * itself.
 */
public class StockProperties extends ComplexObject implements IObjectsCollection, Serializable
{
    public static final String CLASS_NAME = "StockProperties";

    private String m_stock_name = "";
    private String m_presentation = "";
    private UPS m_ups = null;
    private Hashtable m_valuesHash = new Hashtable();

    public StockProperties()
    {
    }

    public StockProperties(String stock_name)
    {
        m_stock_name = stock_name;
    }

    public Hashtable getValuesHash()
    {
        return m_valuesHash;
    }

    public void setValuesHash(Hashtable valuesHash)
    {
        this.m_valuesHash = valuesHash;
    }

    public StockProperties(StockProperties stock)
    {
        if (stock != null)
        {
            m_stock_name = stock.m_stock_name;

            // The second null check of stock is redundant but harmless; the UPS is deep-copied
            // through intByCopy.
            if(stock != null && stock.m_ups != null)
            {
                m_ups = (UPS) ComplexObject.getComplexObject("UPS");
                m_ups.intByCopy(stock.m_ups);
            }

            if(stock.m_valuesHash != null)
            {
                // The hash is copied entry by entry; keys and values themselves are shared with
                // the source.
                m_valuesHash = new Hashtable();
                Enumeration keys = stock.m_valuesHash.keys();

                while (keys.hasMoreElements())
                {
                    Object key = keys.nextElement();
                    Object value = stock.m_valuesHash.get(key);
                    m_valuesHash.put(key, value);
                }
            }
        }
    }

    /**
     * update this object info from newSource group
     *
     * @param sourceGroup IDataGroup
     */
    public void initData(IDataGroup sourceGroup) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        // Validity is checked before init(), which reads m_sourceGroup.
        isValidType();
        
        //copy catalog attributes
        init();
        // The hash is filled from the same group, after init(); the group is cleared only
        // afterwards.
        initHash();
        
        m_sourceGroup = null;
    }

    /**
     * update this object info from IJTDataHash object
     *
     * @param name String
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void initData(String name) throws ParserConfigurationException
    {
        // really dont have doc update
        init();
        // Uses whatever m_sourceGroup holds; the name is not used.
        initHash();
        m_sourceGroup = null;
    }

    /**
     * update this object info from group. checks for validity on request
     *
     * @param sourceGroup IDataGroup
     * @param fastInit    boolean
     * @throws ComplexObjException
     */
    public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
    {
        m_sourceGroup = sourceGroup;
        isValidType();
        
        //copy catalog attributes
        init();
        initHash();
        
        m_sourceGroup = null;
    }
    
    protected void initHash()
    {
    	// The hash is always cleared, so a null source group leaves it empty.
    	m_valuesHash.clear();
    	if(m_sourceGroup != null)
    	{
    		JobTicketUtils.fillPropertiesJTDataHashParamsOnly(m_sourceGroup, m_valuesHash);
    	}
    }

    public boolean isExists()
    {
        // A stock "exists" only when a PaperStockObj group supplied a UPS.
        return (m_ups != null);
    }

    /**
     * This method returns the stock name
     *
     * @return String
     */
    public String getStockName()
    {
        return m_stock_name;
    }

    /**
     * This method sets the stock name
     *
     * @param stock_name String
     */
    public void setStockName(String stock_name)
    {
        m_stock_name = stock_name;
    }

    /**
     * This method returns the UPS information defined for this stock properties
     *
     * @return UPS
     */
    public UPS getUPS()
    {
        return m_ups;
    }

    /**
     * This methods sets the UPS object for this StockProperties object
     *
     * @param ups UPS
     */
    public void setUPS(UPS ups)
    {
        m_ups = ups;
    }

    /**
     * This method sets this StockProperties object from the source group
     */
    private void init()
    {
        if (m_sourceGroup != null)
        {
            // The stock name comes from the group name.
            m_stock_name = m_sourceGroup.getName();
            m_sourceGroup.rewind();

            IDataGroup ups_group = m_sourceGroup.getIDataGroupByName("PaperStockObj");

            if (ups_group == null)
            {
                // With no PaperStockObj child, any earlier UPS is kept.
                return;
            }

            // The UPS is assigned before initData, so a failed parse still leaves a non-null,
            // partly filled UPS and isExists() returns true.
            m_ups = (UPS) ComplexObject.getComplexObject("UPS");
            try
            {
                m_ups.initData(ups_group);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * export to new IDataDoc representation
     *
     * @return IDataGroup
     */
    public IDataGroup toIDataGroup()
    {
        IDataGroup resGroup = null;
        try
        {
            resGroup = DataDocUtils.createIDataGroup(m_stock_name, CLASS_NAME);
            resGroup = toIDataGroup(resGroup);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return resGroup;
    }

    /**
     * write this stock properties object into the input group, using it as a root.
     *
     * @param group IDataGroup
     * @return IDataGroup
     */
    public IDataGroup toIDataGroup(IDataGroup group)
    {
        try
        {
            if (group != null)
            {
                group.setGroupType(CLASS_NAME);
                group.setName(m_stock_name);

                JobTicketUtils.fillPropertiesFromHash(group, m_valuesHash);

                if (m_ups != null)
                {
                    // The UPS is built in a separate group and added by copy under the name
                    // "PaperStockObj", matching what init() looks for.
                    IDataGroup upsGroup = DataDocUtils.createIDataGroup("PaperStockObj", "UPS");
                    m_ups.toIDataGroup(upsGroup);
                    group.addByCopy(upsGroup);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // return the enclosing group
        return group;
    }

    /**
     * This method returns the string value presentation of this stock
     *
     * @return String
     */
    public String toString()
    {
        if (m_ups != null)
        {
            // Reflects only whether a UPS is present.
            return "ON";
        }
        return "OFF";
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        boolean result = false;

        try
        {
            if(obj instanceof StockProperties)
            {
                StockProperties stock = (StockProperties) obj;

                // Hash and name are compared first; a null hash or name on this object lands in
                // the catch and returns false.
                if (!m_valuesHash.equals(stock.m_valuesHash))
                {
                    return false;
                }
                if (!m_stock_name.equals(stock.m_stock_name))
                {
                    return false;
                }

				// checking availability conditions
				if((m_ups == null)&&(stock.m_ups != null))
				{
					return false;
				}
				if((m_ups != null)&&(stock.m_ups == null))
				{
					return false;
				}
                if((m_ups == null)&&(stock.m_ups == null))
                {
                    return true;
                }

                return m_ups.equals(stock.m_ups);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }


    /**********************************************************
     *
     * IObjectsCollection methods
     *
     **********************************************************/

    private int counter = 0;

    /**
     * The collection view yields this object once per rewind; add and remove do nothing.
     */
    public void rewind()
    {
        counter = 0;
    }

    public int getCount()
    {
        // Always 1, even when no UPS is present.
        return 1;
    }

    public ComplexObject nextObject()
    {
        if (counter == 0)
        {
            counter++;
            return this;
        }
        return null;
    }

    public void removeObject(ComplexObject obj){}

    public void removeAllObjects(){}

    public void addObject(ComplexObject obj){}
}
