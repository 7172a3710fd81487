/*
 * Caches imposition template descriptions from the OP_IMP_TEMPLATES optional-value branch and
 * answers lookups by file name, by a parameter key, or by custom-template filters. The single
 * instance is built on the first getInstance call; it registers a change listener with
 * ResourcesParser and loads the current list. Each later change event rebuilds both maps through
 * initValues. One map is keyed by template file name and the other by a string built from eight
 * template parameters, and every query reads whichever maps the last load left in place. Until a
 * list has been loaded, both maps are null and the queries return null.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class ImpositionUtils 
{
	private static ImpositionUtils m_thisImpositionUtils = null;   
	/**
	 * Keyed by the output of getTemplateParamKey; when two templates share the same parameters,
	 * only the one loaded last is kept.
	 */
	private Map m_templatesParamMap;
	private Map m_templatesNameMap;
	
	private ImpositionUtils() 
	{
		init();
	}

	public static ImpositionUtils getInstance() 
	{
		if (m_thisImpositionUtils == null) 
		{
			m_thisImpositionUtils = new ImpositionUtils();
		}
		return m_thisImpositionUtils;
	}
	   
	protected void init()
	{
		ResourcesParser	resourcesParser = ResourcesParser.getInstance();
		if (resourcesParser != null) 
		{
			// The listener is registered before the current list is read, so a change published
			// after that read still rebuilds the maps.
			resourcesParser.addOptionalValuesChangedListener(new OptionalValuesChangedListener() 
			{
				public void optionalValuesChanged(OptionalValuesChangedEvent e) 
				{
					processOpValuesChanged(e);
				}
			});
			
			ValueList optionValuesList = resourcesParser.getOptionalValues(IOptionalValuesNames.OP_IMP_TEMPLATES);
			if (optionValuesList != null) 
			{
				initValues(optionValuesList);
			}
		}
	}
	   
	protected void processOpValuesChanged(OptionalValuesChangedEvent e) 
	{
		try 
		{
			// Only events that carry the template branch rebuild the maps. Any exception, such as
			// a value that is not a ValueList, is discarded and the previous maps stay in place.
			Hashtable changedValues = e.getChangedData();
			ValueList optionValuesList = (ValueList) changedValues.get(IOptionalValuesNames.OP_IMP_TEMPLATES);
			if (optionValuesList != null) 
			{
				initValues(optionValuesList);
			}
		}
		catch (Exception ex) 
		{}
	}
	   
	protected void initValues(ValueList optionValuesList) 
	{
		int templatesCount = optionValuesList.getComplexObjCount();
		if (templatesCount > 0) 
		{
			m_templatesParamMap = new HashMap(templatesCount);
			m_templatesNameMap  = new HashMap(templatesCount);
			optionValuesList.rewind();
			// A failure on one entry, such as a null Boolean field met in getTemplateParamKey,
			// stops the loop and leaves the later templates out of both maps.
			try 
			{
				ImpTemplateInfo valObj = (ImpTemplateInfo) optionValuesList.nextValue();
				while (valObj != null) 
				{
					m_templatesParamMap.put(getTemplateParamKey(valObj), valObj);
					m_templatesNameMap.put(valObj.getTemplateFileName(), valObj);
					valObj = (ImpTemplateInfo) optionValuesList.nextValue();
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}     
		else if (templatesCount == 0) 
		{
			// A zero count still replaces both maps with empty ones, so stale templates disappear;
			// a negative count leaves the previous maps in place.
			m_templatesParamMap = new HashMap(0);
			m_templatesNameMap  = new HashMap(0);
		}
	}

	protected String getTemplateParamKey(ImpTemplateInfo templateInfo)
	{
	   	// A template with no binding is keyed as binding 1, which is the value getTemplateInfo
	   	// tries first.
	   	int binding = 1;
	   	Integer bindingValue = templateInfo.getBinding();
	   	if (bindingValue != null)
	   	{
	   		binding = bindingValue.intValue(); 
	   	}
	   	
		// Every Boolean and Integer getter here except binding is unboxed, so a null in any of
		// them throws.
		return getTemplateParamKey(templateInfo.getIsCustomTemplate().booleanValue(),
								   templateInfo.getCanStepRepeat().booleanValue(),
								   templateInfo.getCanZSort().booleanValue(),
								   templateInfo.getIsNorthSouth().booleanValue(),
								   templateInfo.getLayout(),
								   templateInfo.getColNum().intValue(),
								   templateInfo.getRowNum().intValue(),
								   binding);
	}
	   
	protected String getTemplateParamKey(boolean isCustomTemplate,
										 boolean canStepRepeat,
										 boolean canZSort,
										 boolean isNorthSouth,
										 int layout,
										 int colNum,
										 int rowNum,
										 int binding)
	{
		// Joins the values with no separator. Example: false, true, true, false, layout 0, 3
		// columns, 4 rows and binding 1 give "falsetruetruefalse0341".
		String res = "";
		res += isCustomTemplate;
		res += canStepRepeat;
		res += canZSort;
		res += isNorthSouth;
		res += layout;
		res += colNum;
		res += rowNum;
		res += binding;
		return res;
	}
	
	public Collection getCustomTemplates(boolean canStepRepeat, boolean canZSort)
	{
		Collection res = null;
		// Returns null before any list is loaded; otherwise returns a new list, which may be
		// empty.
		if (m_templatesNameMap != null)
		{
			ArrayList al = new ArrayList();
			
			Collection templatesColl = m_templatesNameMap.values();
			Iterator iterator = templatesColl.iterator();
			
			while (iterator.hasNext() == true)
			{
				ImpTemplateInfo templateInfo = (ImpTemplateInfo) iterator.next();
				if (templateInfo.getIsCustomTemplate() == true)
				{
					// The template's step-repeat flag must equal the requested one. When
					// step-repeat and canZSort are both true, the template must also allow Z-sort;
					// every other combination accepts it. Example: (true, false) accepts
					// step-repeat templates whether or not they Z-sort.
					if (canStepRepeat == templateInfo.getCanStepRepeat().booleanValue() &&
						(canStepRepeat == false || (canStepRepeat == true && canZSort == true && templateInfo.getCanZSort() == true) || (canStepRepeat == true && canZSort == false)))
					{
						al.add(templateInfo);
					}
				}
			}
			res = al;
		}
		return res;		
	}
	   
	/**
	 * Step-repeat requests filter by the two flags; all other requests ignore canZSort and filter
	 * by imposition method instead.
	 */
	public Collection getCustomTemplates (boolean canStepRepeat, boolean canZSort, Integer impositionMethod)
	{
		Collection res = null;
		if (canStepRepeat == true)
		{
			res = getCustomTemplates(canStepRepeat, canZSort);
		}
		else
		{
			res = getCustomTemplates(impositionMethod);
		}
		return res;		
	}
	   
	/**
	 * impositionMethod must not be null, since it is unboxed for each custom template it is
	 * compared with; null is returned before any list is loaded.
	 */
	public Collection getCustomTemplates (Integer impositionMethod)
	{
		Collection res = null;
		if (m_templatesNameMap != null)
		{
			ArrayList al = new ArrayList();
			
			Collection templatesColl = m_templatesNameMap.values();
			Iterator iterator = templatesColl.iterator();
			
			while (iterator.hasNext() == true)
			{
				ImpTemplateInfo templateInfo = (ImpTemplateInfo) iterator.next();
				if (templateInfo.getIsCustomTemplate() == true &&
					templateInfo.getImpositionMethod().intValue() == impositionMethod.intValue())
				{
					al.add(templateInfo);
				}
			}
			res = al;
		}
		return res;		
	}
	   
	public ImpTemplateInfo getTemplateInfoByFileName(String templateFileName)
	{
		ImpTemplateInfo res = null;
		if (m_templatesNameMap != null)
		{
			res = (ImpTemplateInfo) m_templatesNameMap.get(templateFileName);
		}
		return res;
	}
	   
	public ImpTemplateInfo getTemplateInfo(boolean isCustomTemplate,
										   boolean canStepRepeat,
										   boolean canZSort,
										   boolean isNorthSouth,
										   int layout,
										   int colNum,
										   int rowNum)
	{
		ImpTemplateInfo res = null;
		// The search order is as follows. First the exact key with binding 1 is tried. Then, for
		// step-repeat without Z-sort, the same key is tried with canZSort true. Then, without
		// step-repeat, bindings 2, 3 and 4 are tried in turn. Example: (false, false, false,
		// false, 2, 1, 2) tries keys ending in "2121", "2122", "2123" and "2124", and returns the
		// first hit.
		int binding = 1;
		                        
	    if (m_templatesParamMap != null)
	    {
	    	res = (ImpTemplateInfo) m_templatesParamMap.get(getTemplateParamKey(isCustomTemplate, 
																			    canStepRepeat, 
																			    canZSort, 
																			    isNorthSouth, 
																			    layout, 
																			    colNum, 
																			    rowNum, 
																			    binding));
	    }                       
	    	   
	    if (res == null &&
	    	m_templatesParamMap != null &&
	    	canStepRepeat == true &&
		    canZSort == false)
	    {
	    	// Nothing is looked up here if no templates have been loaded yet.
	    	res = (ImpTemplateInfo) m_templatesParamMap.get(getTemplateParamKey(isCustomTemplate, 
	    																	canStepRepeat, 
	    																	true, 
	    																	isNorthSouth, 
	    																	layout, 
	    																	colNum, 
	    																	rowNum, 
	    																	binding));
	    }                   
	    	   
	    // fall back to the other binding values
	    if (res == null &&
	       	m_templatesParamMap != null &&
	       	canStepRepeat == false)  
	    {
	    	binding = 2;
	    	res = (ImpTemplateInfo) m_templatesParamMap.get(getTemplateParamKey(isCustomTemplate, 
	    																		canStepRepeat, 
	    																		canZSort, 
	    																		isNorthSouth, 
	    																		layout, 
	    																		colNum, 
	    																		rowNum, 
	    																		binding));
			if (res == null)
			{
	    		binding = 3;
	    		res = (ImpTemplateInfo) m_templatesParamMap.get(getTemplateParamKey(isCustomTemplate, 
						    																canStepRepeat, 
						    																canZSort, 
						    																isNorthSouth, 
						    																layout, 
						    																colNum, 
						    																rowNum, 
						    																binding));
				if (res == null)
				{
	    			binding = 4;
	    			res = (ImpTemplateInfo) m_templatesParamMap.get(getTemplateParamKey(isCustomTemplate, 
							    																canStepRepeat, 
							    																canZSort, 
							    																isNorthSouth, 
							    																layout, 
							    																colNum, 
							    																rowNum, 
							    																binding));
				}
			}
	    }
	    return res;
	}

	/**
	 * Loads a sample resources file into the RESOURCES bean, then runs each kind of query once and
	 * discards the results.
	 */
	public static void main(String[] args)
	{
		ResourceDocBean beanResource = 
			(ResourceDocBean)DocManager.GetDocBean("RESOURCES");
		if(beanResource != null)
		{
			beanResource.updateFromFile("Test\\ImpTemplatesResources.xml");
		}

		ImpositionUtils impositionUtils = ImpositionUtils.getInstance();

		impositionUtils.getCustomTemplates(true, true);
		impositionUtils.getCustomTemplates(false, false);

		impositionUtils.getTemplateInfoByFileName("Custom 1X1 DUP");
		impositionUtils.getTemplateInfoByFileName("3X4_DUP");

		impositionUtils.getTemplateInfo(false, true, true, false, 0, 3, 4);
		impositionUtils.getTemplateInfo(false, false, false, false, 2, 1, 2);

		int i = 0;
	}
}
