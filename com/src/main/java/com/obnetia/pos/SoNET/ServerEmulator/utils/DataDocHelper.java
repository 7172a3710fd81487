package com.obnetia.pos.SoNET.ServerEmulator.utils;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.SelectRule;

import java.util.Vector;

/**
 * Вспомогательные методы для работы с IDataDoc's
 */

public class DataDocHelper 
{
    ///////////////////////////////////////////////////////////////////////////
    // Public fields
    ///////////////////////////////////////////////////////////////////////////
    public static String currentRepositoryPath = null; // Корень DataDoc Repository
    /**
     * Both roots are joined to a relative path by plain string concatenation. No separator is
     * inserted, so a root and a relative path must fit together as they are.
     */
    public static String currentConfigurationPath = null; // Корень DataDoc Configuration
  
    
    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Определяет имя запрашиваемой функции
     *
     * @param doc IDataDoc
     *
     * @return имя запрашиваемой функции или null
     */
    public static String getFunctionName(IDataDoc doc)
    {
        if ( doc == null )
            return null;
        
        // Segments of the path are separated by backslashes. The function name is split at its
        // first dot by the two methods below.
        IDataParam p = doc.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
        
        if ( p == null )
            return null;
        
        return p.getStringValue();
    }
    
    /**
     * Определяет абонента, которому адресован запрос
     *
     * @param doc IDataDoc
     *
     * @return абонента, которому адресован запрос либо null
     */
    public static String getSubscriberName(IDataDoc doc)
    {
        // This returns the text before the first dot, so "Bank.Card.Pay" gives "Bank". A name
        // without a dot gives null, not the whole name.
        String functionName = getFunctionName(doc);
        
        if ( functionName == null )
            return null;
        
        if ( functionName.indexOf(".") >= 0 )
            return functionName.substring(0, functionName.indexOf("."));
        
        return null;
    }
    
    /**
     * Определяет имя запроса
     *
     * @param doc IDataDoc
     *
     * @return имя запроса
     */
    public static String getRequestName(IDataDoc doc)
    {
        // This returns the text after the first dot, so "Bank.Card.Pay" gives "Card.Pay". A name
        // without a dot gives null.
        String functionName = getFunctionName(doc);
        
        if ( functionName == null )
            return null;
        
        if ( functionName.indexOf(".") >= 0 )
            return functionName.substring(functionName.indexOf(".")+1, functionName.length());
        
        return null;
    }
    
    /**
     * Создает минимальный IDataDoc ответа на запрос
     *
     * @param request IDataDoc запроса
     *
     * @return IDataDoc ответа на запрос
     */
    public static IDataDoc createResponseFromRequest(IDataDoc request)
    {
        IDataDoc response = null;
        
        if ( request == null )
            return response;
        
        try
        {
            IDataParam reqID = request.GetParamByRelPath("BODY\\REQUEST\\REQUESTID");
            IDataParam resID = request.GetParamByRelPath("BODY\\REQUEST\\RESPONSEID");
            IDataParam func = request.GetParamByRelPath("BODY\\REQUEST\\FUNCTION");
            
            // All three identifiers must be present. Otherwise null is returned and no partial
            // response is built.
            if ( reqID == null || resID == null || func == null )
                return response;
            
            response = DataDocFactory.getInstance().createDataDoc();
            // The RESPONSE group is added under the new document's body with an empty value. If it
            // cannot be added, the created document is dropped.
            IDataGroup resG = response.getBody().addIDataGroup("RESPONSE", "");
            
            if ( resG == null )
                return null;
         
            // Names are taken from the request's parameters, so the response echoes REQUESTID,
            // RESPONSEID and FUNCTION exactly as the request named them.
            resG.addIDataParam(reqID.getName(), reqID.getStringValue());
            resG.addIDataParam(resID.getName(), resID.getStringValue());
            resG.addIDataParam(func.getName(), func.getStringValue());
        }
        catch(Exception ex)
        {
            // Any failure while building gives null rather than a half-filled document.
            response = null;
        }
           
        return response;
    }
    
    
    /**
     * Загружает IDataDoc Template из папки Configuration
     *
     * @param tepmlPath String - путь к шаблону, относительно папки Configuration
     *
     * @return IDataDoc Template или null
     */
    public static IDataDoc loadDataDocFromConfiguration(String tepmlPath)
    {
        if ( currentConfigurationPath == null )
            return null;
        
        String tepmlatePath = currentConfigurationPath + tepmlPath;
        
        return loadDataDocFromFullPath(tepmlatePath);
    }
    
    /**
     * Загружает IDataDoc Template из папки DataDoc Repository
     *
     * @param tepmlPath String - путь к шаблону, относительно папки Repository
     *
     * @return IDataDoc Template или null
     */
    public static IDataDoc loadDataDocFromRepository(String tepmlPath)
    {
        // Only a path starting with a slash that names no file is resolved against the repository
        // root. Any other
        // path is loaded as given. A null argument throws here.
        if ( !tepmlPath.startsWith("/") || new java.io.File(tepmlPath).isFile() )
            return loadDataDocFromFullPath(tepmlPath);
        
        if ( currentRepositoryPath == null )
            return null;
        
        String tepmlatePath = currentRepositoryPath + tepmlPath;
        
        return loadDataDocFromFullPath(tepmlatePath);
    }
    
    /**
     * Загружает IDataDoc Template из файла (полный путь)
     *
     * @param fullPath String - полный путь к шаблону
     *
     * @return IDataDoc Template или null
     */
    public static IDataDoc loadDataDocFromFullPath(String fullPath)
    {
        IDataDoc template = null;
        
        if ( fullPath == null )
            return template;
        
        try
        {
            // Load errors are swallowed, so callers get null both for a missing path and for a
            // file that could not be loaded.
            template = DataDocUtils.loadFromFile(fullPath);
        }
        catch(Exception ex)
        {
            template = null;
        }
        
        return template;
    }
    
    /**
     * Добавляет RESPONSEID и REQUESTID от IDataDoc запроса к IDataDoc ответа
     *
     * @param response IDataDoc ответа
     * @param request IDataDoc запроса
     *
     */
    public static void addReqResID_ToResponse(IDataDoc response, IDataDoc request)
    {
        IDataParam reqID = request.GetParamByRelPath("BODY\\REQUEST\\REQUESTID");
        IDataParam resID = request.GetParamByRelPath("BODY\\REQUEST\\RESPONSEID");
        // Only a missing RESPONSE group in the response is checked here. The request itself must
        // carry both IDs.
        IDataGroup resG = response.GetGroupByRelPath("BODY\\RESPONSE");
         
        if ( resG == null )
            return;
        
        // The old IDs are deleted first, so repeated calls leave a single REQUESTID and a single
        // RESPONSEID.
        resG.deleteIDataParamByName("REQUESTID");
        resG.deleteIDataParamByName("RESPONSEID");
        
        resG.addIDataParam(reqID.getName(), reqID.getStringValue());
        resG.addIDataParam(resID.getName(), resID.getStringValue());
    }
    
    
    /**
     * Вливает ответ (набор групп и параметров) из шаблона в IDataDoc response
     *
     * @param response IDataDoc response
     * @param template IDataDoc
     */
    public static void mergeTemplateToResponse(IDataDoc response, IDataDoc template)
    {
        if ( response == null || template == null )
            return;
        
        IDataGroup templResp = template.GetGroupByRelPath("BODY\\RESPONSE");
        IDataGroup respResp = response.GetGroupByRelPath("BODY\\RESPONSE");
        
        if ( templResp == null || respResp == null )
            return;
        
        // The template group's cursor is reset before the wildcard selection.
        templResp.rewind();                         // Переносим все группы
        SelectRule rule = new SelectRule();
        rule.setRule("*");
        // The "*" rule selects every child group. Each one is added to the response as a copy.
        Vector DataGroups = templResp.selectIDataGroups(rule);
        
        for (int i = 0; i < DataGroups.size(); i++) 
        {
            IDataGroup group = (IDataGroup) DataGroups.elementAt(i);
            respResp.addByCopy(group);
        }
        
        Vector DataParams = templResp.selectIDataParams(rule);
        
        for (int i = 0; i < DataParams.size(); i++) 
        {
            IDataParam param = (IDataParam) DataParams.elementAt(i);
            respResp.addByCopy(param);
        }
        
        // Attachments are replaced, not merged. The response ends up with exactly the template's
        // attachments, or none if the template has none.
        response.getAttachments().RemoveAll();
        IAttachment attachment = template.getAttachments();
        attachment.Rewind();
        StringBuffer name = new StringBuffer();
        byte[] data = null;
        
        // Next fills name with the current attachment's name and returns its bytes. A null return
        // ends the loop.
        while ((data = attachment.Next(name)) != null)
           response.getAttachments().Add(name.toString(), data);        
    } 
}
