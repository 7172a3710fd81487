/*
 * Reads a class path XML document in which each top-level group describes one resource center
 * page, and builds the page beans from it. For each group, an optional DefeatureName decides
 * whether the page is kept, and ShownName is a resource bundle key for the page title. ClassName
 * names a class built by reflection through a constructor taking the dialog. initAllBeans returns
 * the beans and stores the matching names, which getShownNames returns afterwards, so initAllBeans
 * must be called first.
 */
package com.obnetia.pos.resourcecenter.application;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public class ResourceCenterApplicationEngine
{
    private String RESOURCE_BEANS_PATH = "";
    /**
     * Static, so the bundle given to the most recently built engine serves every engine.
     */
    private static ResourceBundle res = null;
    private static final String ShownNameParam = "ShownName";
    private static final String ClassNameParam = "ClassName";
    /**
     * Null until initAllBeans runs; afterwards it has the same length and order as the beans that
     * call returned.
     */
    private String[] m_BeansShownNames = null;
    private static final String DEFEATURE_NAME_PARAM = "DefeatureName";

    
    public ResourceCenterApplicationEngine(String RESOURCE_BEANS_PATH,ResourceBundle res)
    {
        this.RESOURCE_BEANS_PATH=RESOURCE_BEANS_PATH;
        ResourceCenterApplicationEngine.res=res;
    }
    
    public String[] getShownNames()
    {
        return m_BeansShownNames;
    }
    
    /**
     * A document that fails to load is printed and yields empty arrays. A body with no groups
     * returns null and leaves the names from any earlier call.
     */
    public AbstractResourceCenterBean[] initAllBeans(JDialog dialog)
    {
         IDataGroup body = null;
         AbstractResourceCenterBean[] m_AbstractResourceCenterBeans = null;
        
        DefeatureDocBean defeatureDocBean = DefeatureDocBean.getInstance();
        Hashtable defeatureMap = defeatureDocBean.getDefeatureInfo();
        ArrayList rcNames=new ArrayList();
        ArrayList rcClasses=new ArrayList();
        try {
            IDataDoc guiDataDoc = DataDocUtils.loadFromClassPath(RESOURCE_BEANS_PATH);
            body = guiDataDoc.getBody();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (body!=null) {
            final int groupCount = body.getIDataGroupsCount();
            if (groupCount <= 0) {
                return null;
            }

            m_AbstractResourceCenterBeans=new AbstractResourceCenterBean[groupCount];
            m_BeansShownNames=new String[groupCount];
            IDataGroup resourceCenterBeanGroup;
            IDataParam param;

            for (int i = 0; i < groupCount; i++) {
                // Groups are read one after another, groupCount times; a null group is skipped.
                resourceCenterBeanGroup = body.nextIDataGroup();
                if (resourceCenterBeanGroup != null) {
                    boolean hasFeature = true;
                    param = resourceCenterBeanGroup.getIDataParamByName(
                            DEFEATURE_NAME_PARAM);
                    // A group without DefeatureName is always kept; one with it is kept only when
                    // the defeature map has that name as a key.
                    if (param != null) {
                        String defeatureName = param.getStringValue();
                        if (defeatureName != null) {
                            hasFeature = defeatureMap.containsKey(
                                    defeatureName);
                        }
                    }
                    if (hasFeature) {
                        String shownName = null;
                        param = resourceCenterBeanGroup.getIDataParamByName(
                                ShownNameParam);
                        if (param != null) {
                            shownName = param.getStringValue();
                            if (shownName != null) {                                
                                // getString throws MissingResourceException for an unknown key,
                                // and nothing here catches it, so the exception leaves
                                // initAllBeans.
                                shownName = res.getString(shownName);
                            }
                        }

                        param = resourceCenterBeanGroup.getIDataParamByName(ClassNameParam);
                        if (param != null) {
                            String className = param.getStringValue();
                            if (className != null) {
                                // The class needs a constructor taking exactly a JDialog. A class
                                // that cannot be found, a missing constructor or a constructor
                                // that throws is printed, and the page is left out.
                                Class[] classes={JDialog.class};
                                Object[] objects={dialog};
                                try {
                                    Class beanClass = Class.forName(className);
                                    Constructor constr=beanClass.getDeclaredConstructor(classes);
                                    Object object=constr.newInstance(objects);
                                    // A page is listed only with its name and its built bean.
                                    if(object instanceof AbstractResourceCenterBean && shownName != null)
                                    {
                                        rcNames.add(shownName);
                                        rcClasses.add(object);
                                    }
                                }catch(Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names and beans are paired by position: a page whose bean fails to build is left out.
        final int n=rcNames.size();
        // Four groups, one dropped by its defeature name and one whose class fails to load, give
        // arrays of length two.
        m_AbstractResourceCenterBeans=new AbstractResourceCenterBean[n];
        m_BeansShownNames=new String[n];
        for(int i=0;i<n;i++){
            m_BeansShownNames[i]=rcNames.get(i).toString();
            m_AbstractResourceCenterBeans[i]=(AbstractResourceCenterBean)rcClasses.get(i);
        }
        return m_AbstractResourceCenterBeans;
    }
}
