/*
 * Presents a data group as an ordered list of values, built either from its parameters as
 * PropertyDisplay objects or from its subgroups as instances of the class named by the group's
 * INFOT attribute. Every initData variant and the copy constructor end by calling init, which
 * resolves that class and rewinds the group. After that, nextValue walks the group's cursor.
 * initObjects can then cache the whole walk in a Vector, and from that point nextValue and rewind
 * use the cache index instead. A main method prints each value of a group chosen from an XML file
 * by relative path.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

/**
 * <!--begin-user-doc -->
 * class  ValueList java base datasource documents
 * <!--end-user-doc -->
 *
 */

public class ValueList extends ComplexObject
{

    protected String m_DisplayKey = null;
    protected Vector m_values = null;
    protected int    m_currentIndex = 0;
    protected boolean m_useVector = false;
    /**
     * Class resolved from INFOT. It stays null when the attribute is missing or the class is not
     * found, which turns off the subgroup mode of nextValue.
     */
    protected Class m_infoClass = null;
    protected String ATT_INFOT = null;
  public ValueList()
  {
  }

  public ValueList(ValueList obj)
  {
    super(obj);
    init();
  }


  protected void init()
  {
    // Without a source group there is nothing to resolve, so nextValue later returns null at once.
    if (m_sourceGroup == null)
    {
      return;
    }
    ATT_INFOT = m_sourceGroup.getAttribute("INFOT");
    if(ATT_INFOT == null)
    {
      return;
    }

    try
    {
      m_infoClass = getComplexObjectClass(ATT_INFOT);
    }
    catch(ClassNotFoundException ex)
    {
      System.out.println("ValueList - ClassNotFoundException " + ex.getMessage());
    }
    // Puts the group's cursor at its start so the first nextValue call reads the first item.
    rewind();
  }


  @Override
  public void initData(IDataGroup sourceGroup) throws ComplexObjException
  {
    super.initData(sourceGroup);
    init();
  }

  @Override
  public void initData(String name) throws ParserConfigurationException
  {
    super.initData(name);
    init();
  }

  @Override
  public void initData(IDataGroup sourceGroup, boolean fastInit)throws ComplexObjException
  {
    super.initData(sourceGroup,fastInit);
    init();
  }

  public int  getComplexObjCount()
  {
    int count = 0;
    if(m_sourceGroup != null)
      count = m_sourceGroup.getIDataGroupsCount();
    return count;
  }

  public String getListDisplayKey()
  {
    // The attribute is read once and kept. A missing attribute leaves the field null, so the
    // lookup repeats on later calls.
    if(m_sourceGroup!= null && m_DisplayKey == null)
      m_DisplayKey = m_sourceGroup.getAttribute("DISPLAY_KEY");
    return m_DisplayKey;
  }
  public String getListDisplay()
  {
    String display = getListDisplayKey();
    // An absent key gives an empty string rather than a translation of null.
    return display == null?"":translate(display);
  }



  public Object getGeneralListInfo(String infoName)
  {
    Object res = null;
    if(m_sourceGroup != null && infoName != null)
    {
      IDataParam param = m_sourceGroup.getIDataParamByName(infoName);
      if(param != null)
        res = DataDocUtils.getParameterValue(param);
      }
      return res;
    }

  public void initObjects()
  {
    try
    {
      // m_useVector must be false while filling, or nextValue would read the empty cache and stop
      // at once. For example, a group with three subgroups yields a Vector of three, with the
      // index back at 0.
      m_values = new Vector();
      m_useVector = false;
      rewind();
      Object value = nextValue();
      while(value != null)
      {
        m_values.addElement(value);
        value = nextValue();
      }
      m_useVector = true;
      m_currentIndex = 0;
    }
    catch(Exception e)
    {
      // Any failure drops the partial cache so nextValue falls back to reading the source group.
      m_values = null;
      m_useVector = false;
      m_currentIndex = 0;
    }
  }

  public void rewind()
  {
    // Both cursors are reset, since nextValue uses the index in cache mode and the group cursor
    // otherwise.
    m_currentIndex = 0;
    if(m_sourceGroup != null)
      m_sourceGroup.rewind();
  }

  // Returns the next cached value, or builds the next one from the source group; null when exhausted.
  public Object nextValue() throws ComplexObjException
  {
    Object resObj = null;
    // A null from any branch marks the end, so a null value can never be part of the list.
    if(m_values != null && m_useVector)
    {
      if(m_currentIndex < m_values.size())
      {
        resObj = m_values.elementAt(m_currentIndex++);
      }
    }
    else if(m_sourceGroup != null && ATT_INFOT != null && ATT_INFOT.equals("PropertyDisplay"))
    {
      // In PropertyDisplay mode the items come from the group's parameters, not its subgroups.
      IDataParam param = m_sourceGroup.nextIDataParam();
      if(param != null)
        resObj = new PropertyDisplay(param);
    }
    else if(m_infoClass != null)
    {
      // Each subgroup becomes a new instance of m_infoClass initialised from that subgroup, so the
      // class needs a no-argument constructor and must extend ComplexObject.
      IDataGroup group = m_sourceGroup.nextIDataGroup();
      if(group != null)
      {
        try
        {
            resObj = m_infoClass.newInstance();
            ((ComplexObject)resObj).initData(group);
        }
        catch(Exception e){};
      }
    }

    return resObj;
  }


  public static void main(String[] args)
  {
     try
     {
       if(args.length < 2)
       {
         System.out.println("Usage: <xml file> <group relative path>");
         System.exit(0);
       }

       IDataDocFactory factory = DataDocFactory.getInstance();
       IDataDoc doc = factory.createDataDoc();
       doc.fromFile(args[0]);
       IDataGroup body = doc.getBody();
       IDataGroup group = body.GetGroupByRelPath(args[1]);
       if(group != null)
       {
         // getComplexObject picks the object type from the group, and the cast expects that type
         // to be a ValueList.
         ValueList list = (ValueList)ComplexObject.getComplexObject(group);
         if(list != null)
         {
           list.rewind();
           Object value = list.nextValue();
           while(value != null)
           {
             System.out.println(value.toString());
             value = list.nextValue();
           }
         }
       }
     }
     catch(Exception e){};
  }
}
