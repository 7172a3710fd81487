/*
 * Connects the spot-ink mapping table to the document bean and the shared resources parser. The
 * constructor registers with the ResourcesParser singleton. When a change event carries a
 * "SpotInks" entry, the engine turns its ValueList into a Vector of SpotInkInfo, pushes that
 * Vector into the model given to setMappingModel, and asks the bean to refresh. Add, edit and
 * remove requests are passed straight to ResourceCenterDocBean. The engine also hands out new
 * separation ids, starting above the highest id that getSpotInks has loaded.
 */
package com.obnetia.pos.resourcecenter.spotmapping;

import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInkInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SpotMappingEngine implements OptionalValuesChangedListener{

    private SpotMappingBean spotMappingBean = null;
    private ResourcesParser resourcesParser = null;
    private ResourceCenterDocBean m_resourceCenterDocBean = null;
    private SpotMappingTableModel m_model;
    /**
     * Filled by getSpotMappingWidgets, which appends the "SpotMapping" widgets to it and returns
     * it.
     */
    private ArrayList spotMappingWidgetsList = new ArrayList();
    /**
     * Maps each widget's value string to its WidgetInfo, so getIncDisplayName can turn a stored
     * ink name into the text shown in the table.
     */
    private Hashtable<String, WidgetInfo> hash = new Hashtable<String, WidgetInfo>();
	/**
	 * Stays null until getSpotMappingWidgets has found the widget whose value is "None".
	 */
	private WidgetInfo noneWidget;
	/**
	 * Never lowered: getSpotInks raises it to one above the largest loaded id, and
	 * incrementNextAvailableSepId counts up from there.
	 */
	private long nextAvailableSepId = 0;
    
    public SpotMappingEngine(SpotMappingBean bean, ResourceCenterDocBean docBean) 
    {
        spotMappingBean = bean; 
        m_resourceCenterDocBean = docBean; 
        resourcesParser = ResourcesParser.getInstance();
        // Registering here makes optionalValuesChanged run whenever the parser's optional values
        // change.
        resourcesParser.addOptionalValuesChangedListener(this);
    } 

    public void setMappingModel(SpotMappingTableModel model)
    {
        m_model = model;
    }
    
    
    /**
     * This method will be triggered when  
     * the corresponding optoinal values changes. 
     */
    public void optionalValuesChanged(OptionalValuesChangedEvent e) 
    {
        resourcesChanged(e);
    }
    
    /**
     * Must run before getNoneWidgetInfo or getIncDisplayName is used, because only this method
     * fills hash and noneWidget.
     */
    public ArrayList getSpotMappingWidgets() 
    {
        WidgetsUtils widgetsUtils = WidgetsUtils.getInstance(); 
        Vector typeWidgets = widgetsUtils.getWidgetsInfo("SpotMapping");  
        for (int i=0; i<typeWidgets.size(); i++) {
            WidgetInfo info = (WidgetInfo) typeWidgets.get(i);
            hash.put(info.getValue().toString(), info);
            if (info.getValue().toString().equals("None"))
            	noneWidget = info;
            spotMappingWidgetsList.add(info);
        }
        return spotMappingWidgetsList;
    }
    
    public WidgetInfo getNoneWidgetInfo()
    {
    	return noneWidget;
    }
    
    /**
     * The name must be a widget value already put into hash by getSpotMappingWidgets; otherwise
     * info is null.
     */
    public String getIncDisplayName(String internalName)
    {
        WidgetInfo info = hash.get(internalName);
        return info.toString();
    }
    
    public boolean addMapping(String spotName, String mapping)
    {
    	System.out.println("addSpotInks");
        return m_resourceCenterDocBean.addSpotInks(spotName,mapping);
    }
    
    public boolean editSpotInks(String sepId, String spotName, String mapping)
    {
    	System.out.println("editSpotInks");
    	return m_resourceCenterDocBean.editSpotInks(sepId, spotName, mapping);
    }
    
    public boolean removeSpotInks(String sepId)
    {
    	System.out.println("removeSpotInks");
    	return m_resourceCenterDocBean.removeSpotInks(sepId);
    }
    
    /**
     * Only the first "SpotInks" key found is handled, and any other keys are ignored.
     * setMappingModel must have been called first, since the reload writes into m_model. If
     * reading the entries fails, tableData stays null and the model keeps its old rows, but the
     * table is still refreshed.
     */
    protected void resourcesChanged(OptionalValuesChangedEvent event)
    {
        Hashtable   table = null;
        Enumeration keys = null;
        String      name = null;
        Vector      tableData = null;
        
        if (event != null) { 
            table = event.getChangedData();
            if (table != null){
                keys = table.keys();
                while (keys.hasMoreElements()){
                    name = (String)keys.nextElement();
                    if (name.equals("SpotInks")){
                 
                        if (spotMappingBean != null) {
                            ValueList tableChanged = (ValueList) table.get("SpotInks"); 
                            try {
                                tableData = getSpotInks(tableChanged);
                            } catch (ResourceCenterException ex) {
                                ex.printStackTrace();
                            }   
                            if (tableData != null) {
                                m_model.setData(tableData);
                            }
                            spotMappingBean.refreshTable();   
                        }
                        return;
                    } 
                } 
            }
        } 
    } 

    /**
     * A null argument means the current list is read from the parser. Every value is cast to
     * SpotInkInfo. If iteration fails, the error is printed and the entries collected up to that
     * point are still returned.
     */
    public Vector getSpotInks(ValueList tableChanged) throws ResourceCenterException 
    {
        ValueList valueList = null;
        Vector spotInkCollection = new Vector();

        if (tableChanged == null){
            valueList = getSpotInksValueList();
        } else {
            valueList = tableChanged;
        }
        if (valueList != null){
            try {
                valueList.rewind(); 
                Object value = valueList.nextValue();
                while (value != null) { 

                    SpotInkInfo spotInkInfo = (SpotInkInfo) value;
                    spotInkCollection.add(spotInkInfo);
                    value = valueList.nextValue();  
                } 
            } catch (Exception e) {
                System.out.println(e.getMessage());
                e.printStackTrace();
            }
        } 
        
        findNextAvailableSepId(spotInkCollection);
        return spotInkCollection;
    }
    
    /**
     * Example: the counter is 0 and the loaded ids are "3", "7" and "5". The running max becomes
     * 7, and the final increment leaves it at 8. An id that is not numeric throws
     * NumberFormatException out of getSpotInks, because this call is outside its try block.
     */
    private void findNextAvailableSepId(Vector data)
    {
    	for (int i=0; i<data.size(); i++) 
    	{
            SpotInkInfo spotInkInfo = (SpotInkInfo) data.get(i);
            String id_str = spotInkInfo.getSepID();
            long id = Long.parseLong(id_str);
            nextAvailableSepId = Math.max(nextAvailableSepId, id);
                     
        }
        nextAvailableSepId++;
    }
    
    /**
     * Returns the current value and then advances it. With the counter at 8, this returns "8" and
     * leaves 9.
     */
    public String incrementNextAvailableSepId()
    {
    	String id = nextAvailableSepId + "";
    	nextAvailableSepId++;
    	return id;
    }

    /**
     * Returns null when no parser is set.
     */
    private ValueList getResource(String resourceID) 
    {
        ValueList valueList = null;
        if (resourcesParser != null){
            valueList = resourcesParser.getOptionalValues(resourceID);
        } 
        return valueList;
    }

    private ValueList getSpotInksValueList()
    { 
        return getResource("SpotInks");
    } 

 
}
