/*
 * Swing table model with two columns: the spot name and the ink it maps to. Each entry is a
 * SpotInkInfoWrapper that adds a "temporary" flag, meaning the row is not yet stored in the
 * document. Predefined entries are kept in m_incs but hidden. Every row index is shifted by
 * predefined_incs_count, so the predefined entries must sit at the front of the list. New rows
 * start out temporary and are stored through engine.addMapping once their name is confirmed or
 * normalize runs. Rows that are already stored are updated through editSpotInks. Whenever the
 * engine reports changed spot inks, it replaces the rows through setData.
 */
package com.obnetia.pos.resourcecenter.spotmapping;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInkInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;
import javax.xml.parsers.ParserConfigurationException;

public class SpotMappingTableModel extends AbstractTableModel
{

    /**
     * Loaded once for the default locale. It supplies the column headers, the default spot-name
     * prefix and the error messages.
     */
    static ResourceBundle res;
    private SpotMappingEngine engine = null;
    /**
     * Holds every entry, predefined ones included. New rows are appended at the end.
     */
    private ArrayList m_incs = new ArrayList();
    private SpotMappingBean m_parent;
    private int predefined_incs_count = 0;
    private WidgetInfo noneWidget = null; 
    private UIToolkit uiToolkit = UIToolkit.getUIToolkit();
    

    static
    {
        Locale locale = Locale.getDefault();
        res = ResourceBundle.getBundle("com.obnetia.pos.resourcecenter.lang.ResourceCenterRes", locale);
    }

    /**
     * The engine's None widget must already be known here (getSpotMappingWidgets has run);
     * otherwise noneWidget stays null and addNewMapping cannot build a row. The model also
     * registers itself with the engine, so later "SpotInks" changes reload it.
     */
    public SpotMappingTableModel(SpotMappingBean parent)
    {
        engine = parent.getEngine();
        engine.setMappingModel(this);
        noneWidget = engine.getNoneWidgetInfo();
        try {
			setData(engine.getSpotInks(null));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
        m_parent = parent;
    }

	/**
	 * Replaces every row, which discards any unsaved temporary rows. Loaded entries are marked as
	 * stored. Objects that are not SpotInkInfo are skipped.
	 */
	public void setData(Vector incs)
	{
		m_incs.clear();
		predefined_incs_count = 0;
		for (int i = 0; i < incs.size(); i++) 
		{
			Object obj = incs.get(i);
			if (obj instanceof SpotInkInfo) 
			{
				SpotInkInfoWrapper info = new SpotInkInfoWrapper((SpotInkInfo)obj);
				info.setTemporary(false);
				m_incs.add(info);
				if(info.isPredefined()) {
					predefined_incs_count++;
				}
			}
		}

		fireTableDataChanged();
	}

   /**
    * @see javax.swing.table.TableModel#getRowCount()
    */
   public int getRowCount()
   {
       // Example: 5 entries, 2 of them predefined, give 3 visible rows.
       return m_incs.size() - predefined_incs_count;
   }

    public int getColumnCount()
    {
        return 2;
    }

    public Class getColumnClass(int column)
    {
        switch (column) {
        case 0 : return String.class;
        case 1 : return String.class;
        default : return String.class;
        }
    }

    public Object getValueAt(int row, int column)
    {
    	// With 2 predefined entries, visible row 0 reads index 2 of m_incs.
    	Object item = m_incs.get(row + predefined_incs_count);
        SpotInkInfo info = (SpotInkInfo) item;
        switch(column) {
            case 0 : return info.getSpotName();
            case 1 :
                    String incName = info.getInkName();
                    return engine.getIncDisplayName(incName);
            default : return "";
        }
    }

    
   /**
    * The new row is appended, so it becomes the last visible row. It keeps the wrapper's default
    * temporary flag, uses the "None" ink and takes the next separation id from the engine. The
    * parent then starts editing that row.
    */
   public void addNewMapping()
   {
	   String spot_name = generateSpotName();
       SpotInkInfo info = new SpotInkInfo(spot_name, noneWidget.getValue().toString(),
           engine.incrementNextAvailableSepId(), false);
       SpotInkInfoWrapper wrapper = new SpotInkInfoWrapper(info);
       m_incs.add(wrapper);   
       fireTableDataChanged();
       m_parent.setEditing(getRowCount()-1);
   }
   
   public void updateData()
   {
       fireTableDataChanged();
   }

   /**
    * Every entry is a SpotInkInfoWrapper, which is a SpotInkInfo, so this holds for any row in
    * range.
    */
   public boolean canDeleteRow(int selectedRow)
   {
   	    Object item = m_incs.get(selectedRow + predefined_incs_count);
	    return item instanceof SpotInkInfo;
    }
    
    /**
     * The mapping column can always be edited. The name column can be edited only for a new row
     * that is not yet stored.
     */
    public boolean isCellEditable(int row, int column)
    {
        if (column == 1)
        {
       		return true;
        }
        else if (isTemporaryObject(row))
        {
        	return true;
        }
        return false;
    }
    
    private boolean isTemporaryObject(int row) 
    {
    	SpotInkInfoWrapper wrapper = (SpotInkInfoWrapper)m_incs.get(row + predefined_incs_count);
    	return wrapper.isTemporary();
    }
    
    /**
     * Starts numbering at the visible row count plus one and counts upward until the name is
     * unused. Example: with 3 rows, "<Spot_Name> 4" is tried first, then "<Spot_Name> 5" if 4 is
     * taken.
     */
    private String generateSpotName()
    {
    	String name = "";
    	
    	int index = getRowCount()+1;
    	while(true) 
    	{ 
    	    name = res.getString("Spot_Name") + " " + index;
        
            if (isUniqueName(name))
                return name;
            index++;
    	}
    }
    
    /**
     * Checks all entries, predefined ones included, using an exact, case-sensitive match.
     */
    private boolean isUniqueName(String name)
    {
    	for (int i = 0 ; i < m_incs.size(); i++) 
    	{
    		SpotInkInfo info = (SpotInkInfo)m_incs.get(i);
    		String spotName = info.getSpotName();
    		if (spotName.equals(name))
    			return false;
    	}
    	
    	return true;
    }
    
	/**
	 * Stores every row still marked temporary with its current name and ink, then clears the flag
	 * so the row is not added twice.
	 */
	public void normalize() 
	{
		for (int i = 0 ; i < m_incs.size(); i++) 
    	{
    		SpotInkInfoWrapper item = (SpotInkInfoWrapper) m_incs.get(i);
    		if (item.isTemporary())
    		{
    			item.setTemporary(false);
    			engine.addMapping(item.getSpotName(), item.getInkName()); 
    		}
    	}
	}

    /**
     * Blank input is ignored, so a name or mapping can never be cleared.
     */
    public void setValueAt(Object value, int row, int column)
    {
        String str = value.toString().trim();

        if (str.equals(""))
        	return;

		if (column == 0) 
        {
        	String oldVal = getValueAt(row,0).toString();
        	
        	SpotInkInfoWrapper item = (SpotInkInfoWrapper) m_incs.get(row + predefined_incs_count);
        	// Entering the unchanged name confirms a new row: it is stored with its generated name
        	// and current ink.
        	if (oldVal.equals(value)) 
        	{
        		if (item.isTemporary()) 
				{
					engine.addMapping(str, item.getInkName());
					item.setTemporary(false);
				}
        		return;
        	}
        	else
       		{
				// A duplicate name is refused with an error dialog, and the row keeps its old
				// name.
				if (!isUniqueName(str))
				{
	            	String message = res.getString("mapping_already_exists");
					// Replaces the first "%1%" placeholder in the message with the rejected name.
					int index = message.indexOf("%1%");
					StringBuffer buf = new StringBuffer(message);
					message = buf.replace(index, index+3, str).toString();
					uiToolkit.showMessageDialog(m_parent.getParentDialog(),
						message,
						res.getString("SpotMapping"),
						JOptionPane.ERROR_MESSAGE);
            		return;
				}
					
				item.setSpotName(str);
				fireTableDataChanged();

				boolean ret=false;
				// A new row is stored with the ink chosen for it so far, which is "None" unless
				// its mapping was changed before its name was confirmed.
				if (item.isTemporary()) 
				{
					ret = engine.addMapping(str, item.getInkName());
					item.setTemporary(false);
				} else {
					ret = engine.editSpotInks(item.getSepID(), item.getSpotName(), item.getInkName());
				}
			}			
        }
        else 
        {
			String oldVal = getValueAt(row,1).toString();
			// Both sides are display strings. The old value comes from getIncDisplayName, and the
			// new one is the chosen widget's text, so picking the same ink again does nothing.
			if (oldVal.equals(value.toString()))
				return;

			SpotInkInfoWrapper item = (SpotInkInfoWrapper)m_incs.get(row + predefined_incs_count);
			// Values for the mapping column are expected to be WidgetInfo objects. The widget's
			// value, not its display text, is stored as the ink name.
			WidgetInfo info = (WidgetInfo)value; 
			item.setInkName(info.getValue().toString());
			// A row not yet stored keeps the ink and stores it when its name is confirmed.
			if (!item.isTemporary())
				engine.editSpotInks(item.getSepID(), item.getSpotName(), item.getInkName());
		}
	}

    /**
     * The row is removed from the table first, and then its separation id is removed from the
     * document. The result of that removal is not checked.
     */
    public void removeMapping(int row)
    {
    	SpotInkInfo item = (SpotInkInfo) m_incs.get(row + predefined_incs_count);
    	m_incs.remove(item);
    	fireTableDataChanged();
    	
    	engine.removeSpotInks(item.getSepID());
    }

    public String getColumnName(int column)
    {
        switch (column) {
        case 0 : return res.getString("SpotName");
        case 1: return res.getString("Mapping");
        default: return "";
        }
   }
   
   /**
    * Passes every getter and setter shown here to the wrapped m_info, so edits change the original
    * SpotInkInfo. The temporary flag starts as true, which is how rows from addNewMapping are
    * marked as unsaved. setData clears it for loaded entries.
    */
   class SpotInkInfoWrapper extends SpotInkInfo
   {
   	  private SpotInkInfo m_info;
   	  private boolean temporary = true;
   	  
   	  public SpotInkInfoWrapper(SpotInkInfo info)
   	  {
   	  	  super();
   	  	  m_info = info;
   	  }
   	  
   	  public void setTemporary(boolean t)
   	  {
   	  	temporary = t;
   	  }
   	  
   	  public boolean isTemporary()
   	  {
   	  	return temporary;
   	  }
   	  
      public java.lang.String getSpotName()
      {
      	return m_info.getSpotName();
      }
      
      public java.lang.String getSepID()
      {
      	return m_info.getSepID();
      }
      
      public java.lang.String getInkName()
      {
      	return m_info.getInkName();
      }
      
      public boolean isPredefined()
      {
      	return m_info.isPredefined();
      }
      
      public java.lang.Integer getRepeat()
      {
      	return m_info.getRepeat();
      }
      
      public boolean getDoubleHit()
      {
      	return m_info.getDoubleHit();
      }
      
      public java.lang.String getAngle()
      {
      	return m_info.getAngle();
      }
      
      public java.lang.String getDisplayName()
      {
      	return m_info.getDisplayName();
      }
      
      public void setPredefined(boolean predefined)
      {
      	m_info.setPredefined(predefined);
      }
      
      public void setSpotName(java.lang.String spot)
      {
      	m_info.setSpotName(spot);
      }
      
      public void setSepID(java.lang.String sepID)
      {
      	m_info.setSepID(sepID);
      }
      
      public void setInkName(java.lang.String ink)
      {
      	m_info.setInkName(ink);
      }
      
      public void setRepeat(java.lang.Integer value)
      {
      	m_info.setRepeat(value);
      }
      
      public void setDoubleHit(boolean value)
      {
      	m_info.setDoubleHit(value);
      }
      
      public void setAngle(java.lang.String value)
      {
      	m_info.setAngle(value);
      }
      
      public void setDisplayName(java.lang.String displayName)
      {
      	m_info.setDisplayName(displayName);
      }
      
      public void initData(IDataGroup sourceGroup) throws ComplexObjException
      {
      	m_info.initData(sourceGroup);
      }
      
      public void initData(String name) throws ParserConfigurationException
      {
      	m_info.initData(name);
      }
      public void initData(IDataGroup sourceGroup, boolean fastInit) throws ComplexObjException
      {
      	m_info.initData(sourceGroup, fastInit);
      }
      
      public IDataGroup toIDataGroup()
      {
      	return m_info.toIDataGroup();
      }
      
      public IDataGroup toIDataGroup(IDataGroup group)
      {
      	return m_info.toIDataGroup(group);
      }
      
      /**
       * Equality and text are taken from the wrapped object, not from the wrapper's own fields.
       */
      public boolean equals(Object obj)
      {
      	return m_info.equals(obj);
      }
      
      public String toString()
      {
      	return m_info.toString();
      }
  }
}
