/*
 * Builds request documents for a remote file chooser service, sends them synchronously to either
 * the default server or a named one, and turns the replies into FSElement objects. Instances are
 * cached: one for the default server in a static field, and one per server name in a static map. A
 * listing starts with getElements, and further batches come from getNext; both parse replies
 * through parseGetElementsOrNextResponse, which returns ALL_RECEIVED, PART_RECEIVED or
 * ERROR_RECEIVED. getSystemTree instead builds a whole tree by recursion over nested groups.
 * Failure text is stored in errorDescription for callers to read afterwards.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;
import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.logging.Logger;

public class RemoteFileChooserDocBean extends DocBean implements DocManagerDefs
{
    /**
     * Default-server instance, created on the first call to getInstance() and returned by every
     * call after that.
     */
    private static RemoteFileChooserDocBean thisBean = null;
    IDataGroup m_permitions = null;
    String m_accessLevel = null;
    protected Logger m_Logger = null;
    
    /**
     * Function names sent as the FUNCTION param of the REQUEST group; each public request method
     * uses exactly one of them.
     */
    private static final String GET_SYSTEM_TREE_FUNC_NAME = "RemoteFileChooser.GetSystemTree";
    private static final String GET_ELEMENTS_FUNC_NAME = "RemoteFileChooser.GetElements";
    private static final String GET_NEXT_FUNC_NAME = "RemoteFileChooser.Next";
    private static final String END_SESSION_FUNC_NAME = "RemoteFileChooser.EndSession";
    
    /**
     * Group, param and attribute names shared by the request builders and the response parsers;
     * each reply must use them exactly for its values to be found.
     */
    private static final String STATUS_GROUP = "STATUS";
    private static final String CODE_PARAM = "CODE";
    private static final String DESCRIPTION_PARAM = "DESCRIPTION";
    private static final String DATA_GROUP = "DATA";
    private static final String ELEMENT_GROUP = "Element";
    private static final String ELEMENT_ID_PARAM = "ElementID";
    private static final String SYSTEM_DISPLAY_NAME_PARAM = "SystemDisplayName";
    /**
     * Used both as an attribute on the ElementID request param and as the name of the element's
     * numeric type param when reading replies.
     */
    private static final String TYPE_ATTRIBUTE_NAME = "Type";
    private static final String IS_NETWORK_PATH_ATTRIBUTE_NAME = "isNetworkPath";
    private static final String DISPLAYED_TYPE_PARAM = "DisplayedType";
    private static final String FULL_PATH_PARAM = "FullPath";
    private static final String SIZE_PARAM = "Size";
    private static final String DATE_MODIFIED_PARAM = "DateModified";
    private static final String IS_ALL_ELEMENTS_PARAM = "IsAllElements";
    private static final String FILE_FILTER_PARAM = "FileFilter";
    private static final String SHOW_FILES_PARAM = "ShowItems";
    private static final String SHOW_FOLDERS_PARAM = "ShowContainers";
    private static final String SHOW_HIDDEN_PARAM = "ShowHidden";
    private static final String PREDEFINED_ATTRIBUTE_VALUE = "Predefined";
    
    
    /**
     * Starts empty and is written only on failure, never cleared, so after a successful call it
     * can still hold text from an earlier failure.
     */
    private String errorDescription = "";
    
    /**
     * Status codes returned by getElements and getNext; they also serve as indices into statuses
     * for log output.
     */
    public static final int ALL_RECEIVED = 0;
    public static final int PART_RECEIVED = 1;
    public static final int ERROR_RECEIVED = 2;
    
    /**
     * Order must match the status constants above: index 0 is "All", 1 is "Part", 2 is "Error".
     */
    private String[] statuses = {"All", "Part", "Error"};
    
    /**
     * When null, requests go through the single-argument SendSync; otherwise this name is passed
     * on each send.
     */
    protected String m_serverName = null;
    /**
     * Cache keyed by server name. A null key is accepted, which gives an instance with a null
     * server name that is separate from thisBean.
     */
    protected static HashMap m_insnancesMap = new HashMap();
    
    public RemoteFileChooserDocBean()
    {
        super("REMOTE_FILE_CHOOSER");
    }
    
    public RemoteFileChooserDocBean(String serverName)
    {
        super("REMOTE_FILE_CHOOSER");
        m_serverName = serverName;
    }
    
    /**
     * returns the shared instance for the default server.
     */
    public static RemoteFileChooserDocBean getInstance()
    {
        if (thisBean == null){
            thisBean = new RemoteFileChooserDocBean();
        }
        return thisBean;
    }
    
    public static RemoteFileChooserDocBean getInstance(String serverName)
    {
        // This local variable shadows the static thisBean, so the per-server path never touches
        // the default instance.
        RemoteFileChooserDocBean thisBean = (RemoteFileChooserDocBean) m_insnancesMap.get(serverName);
        if (thisBean == null){
            thisBean = new RemoteFileChooserDocBean(serverName);
            m_insnancesMap.put(serverName, thisBean);
        }
        return thisBean;
    }
    
    /**
     * Sends EndSession and ignores the reply. status is never used, and any exception is printed
     * to standard output rather than rethrown.
     */
    public void endSession()
    {
        IDataDoc endSessionRequest = null;
        IDataDoc response = null;
        int status = ERROR_RECEIVED;
        try
        {
            IDataDocFactory factory =
                DataDocFactory.getInstance();
            endSessionRequest = factory.createDataDoc();
            IDataGroup groupRequest = endSessionRequest.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", END_SESSION_FUNC_NAME);
            // The same choice between the default and the named server is made in every request
            // method.
            if (m_serverName == null){
                response = SendSync( endSessionRequest );
            } else {
                response = SendSync( endSessionRequest, m_serverName );
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.out);
        }
    }
    
    /**
     * just returns last error description if any.
     */
    public String getErrorDescription()
    {
        return errorDescription;
    }
    
    /**
     * returns next elements from servers queue.
     */
    public int getNext(ArrayList list)
    {
        IDataDoc getNextRequest = null;
        IDataDoc response = null;
        int status = ERROR_RECEIVED;
        
        try
        {
            IDataDocFactory factory =
                DataDocFactory.getInstance();
            
            getNextRequest = factory.createDataDoc();
            
            IDataGroup groupRequest = getNextRequest.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", GET_NEXT_FUNC_NAME);
            
            
            if (m_serverName == null){
                response = SendSync( getNextRequest );
            } else {
                response = SendSync( getNextRequest, m_serverName );
            }
            
            if (response != null)
                status = parseGetElementsOrNextResponse(response, list);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        return status;
    }
    
    
    /**
     * returns nonrecursively list of all sub elements of element with specifyed ID
     */
    public int getElements(ArrayList list, String elementID, boolean isPredefined, boolean isNetworkPath, String fileFilter, boolean showFiles, boolean showFolders, boolean showHidden)
    {
        System.out.println("RemoteFileChooserDocBean: getElements() started.");
        
        IDataDoc getElementsRequest = null;
        IDataDoc response = null;
        int status = ERROR_RECEIVED;
        
        System.out.println("RemoteFileChooserDocBean: getElements() before try block.");
        
        try
        {
            IDataDocFactory factory =
                DataDocFactory.getInstance();
            
            getElementsRequest = factory.createDataDoc();
            
            IDataGroup groupRequest = getElementsRequest.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", GET_ELEMENTS_FUNC_NAME);
            
            
            IDataParam elementIdParam = groupRequest.addIDataParam(ELEMENT_ID_PARAM, elementID);
            // The Type attribute is added only for predefined IDs; otherwise the ID goes without
            // it.
            if (isPredefined)
                elementIdParam.setAttribute(TYPE_ATTRIBUTE_NAME, PREDEFINED_ATTRIBUTE_VALUE);
            // The attribute is written only when the flag is true, so its value is always "true"
            // when present.
            if (isNetworkPath)
                elementIdParam.setAttribute(IS_NETWORK_PATH_ATTRIBUTE_NAME, String.valueOf(isNetworkPath));
            
            // A null or whitespace-only filter is left out of the request entirely, for example "
            // " sends no FileFilter param.
            if (fileFilter != null && fileFilter.trim().length() != 0)
                groupRequest.addIDataParam(FILE_FILTER_PARAM, fileFilter);
            // The three visibility flags are always sent, whether true or false.
            groupRequest.addIDataParam(SHOW_FILES_PARAM, showFiles);
            groupRequest.addIDataParam(SHOW_FOLDERS_PARAM, showFolders);
            groupRequest.addIDataParam(SHOW_HIDDEN_PARAM, showHidden);
            
            System.out.println("RemoteFileChooserDocBean: getElements() before Send() for server:"+m_serverName);
            if (m_serverName == null){
                response = SendSync( getElementsRequest );
            } else {
                response = SendSync( getElementsRequest, m_serverName );
            }
            
            if (response != null)
            {
                System.out.println("RemoteFileChooserDocBean: response is not null.");
                status = parseGetElementsOrNextResponse(response, list);
            }
            else
            {
                System.out.println("RemoteFileChooserDocBean: response is null.!!!!");
                errorDescription = "No response received from Server.";
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.out);
        }
        
        // status is always 0, 1 or 2 here, so the array index is in range.
        System.out.println("RemoteFileChooserDocBean: returning " + statuses[status]);
        return status;
    }
    
    /**
     * Checks RESPONSE, STATUS and CODE in turn. A nonzero CODE copies DESCRIPTION, when present,
     * into errorDescription and returns ERROR_RECEIVED. For code 0, elements are appended to list:
     * first the optional Parent/Element, then each nested group of List in order.
     */
    private int parseGetElementsOrNextResponse(IDataDoc response, ArrayList list)
    {
        int status = ERROR_RECEIVED;
        IDataGroup body = response.getBody();
        if (body != null)
        {
            IDataGroup responseGroup = body.getIDataGroupByName("RESPONSE");
            if (responseGroup != null)
            {
                IDataGroup statusGroup = responseGroup.getIDataGroupByName(STATUS_GROUP);
                if (statusGroup != null)
                {
                    IDataParam codeParam = statusGroup.getIDataParamByName(CODE_PARAM);
                    if (codeParam != null)
                    {
                        int status_code = codeParam.getIntValue();
                        if (status_code != 0) {
                            System.out.println("Status error");
                            IDataParam descriptionParam = statusGroup.getIDataParamByName(DESCRIPTION_PARAM);
                            if (descriptionParam != null)
                                errorDescription = descriptionParam.getStringValue();
                            return ERROR_RECEIVED;
                        } else {
                            System.out.println("Status ok");
                            IDataGroup data = responseGroup.getIDataGroupByName(DATA_GROUP);
                            // When the DATA group is absent, data is null and this line throws;
                            // both callers catch the exception and return ERROR_RECEIVED.
                            data.rewind();
                            IDataGroup parentGroup = data.getIDataGroupByName("Parent");
                            if (parentGroup != null)
                            {
                                IDataGroup elementGroup = parentGroup.getIDataGroupByName("Element");
                                if(elementGroup != null)
                                {
                                    FSElement tmp = createElement(elementGroup);
                                    // createElement returns null when the FSElement constructor
                                    // throws; such entries are skipped, so list can end up shorter
                                    // than the server's batch.
                                    if(tmp == null)
                                      System.out.println("Wrong element: skipping...");
                                    else
                                      list.add(tmp);
                                }
                            }
                            IDataGroup listGroup = data.getIDataGroupByName("List");
                            if (listGroup != null)
                            {
                                listGroup.rewind();
                                // Every group nested in List is taken as one element, walked with
                                // the cursor reset just above.
                                IDataGroup elementGroup = listGroup.nextIDataGroup();
                                while(elementGroup != null)
                                {
                                    FSElement tmp = createElement(elementGroup);
                                    if(tmp == null)
                                      System.out.println("Wrong element: skipping...");
                                    else
                                      list.add(tmp);
                                    elementGroup = listGroup.nextIDataGroup();
                                }
                                // Only the presence of IsAllElements matters; its value is never
                                // read. For example, a List with three elements and no such param
                                // adds three entries and returns PART_RECEIVED.
                                IDataParam allParam = listGroup.getIDataParamByName(IS_ALL_ELEMENTS_PARAM);
                                if (allParam != null)
                                   return ALL_RECEIVED;
                                return PART_RECEIVED;
                            }
                        }
                    }
                }
            }
        }
        // Reached when body, RESPONSE, STATUS or CODE is missing, or when the code is 0 but there
        // is no List group. In that last case a Parent element may already have been added to list
        // even though the result is ERROR_RECEIVED.
        System.out.println("Returning " + statuses[status]);
        return status;
    }

    /**
     * requests the whole file system tree from the server.
     */
    public FSElement getSystemTree()
    {
        IDataDoc systemTreeRequest = null;
        IDataDoc response = null;
        FSElement tree = null;
        try
        {
            IDataDocFactory factory =
                DataDocFactory.getInstance();
            
            systemTreeRequest = factory.createDataDoc();
            
            IDataGroup groupRequest = systemTreeRequest.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION", GET_SYSTEM_TREE_FUNC_NAME);
            
            if (m_serverName == null){
                response = SendSync( systemTreeRequest );
            } else {
                response = SendSync( systemTreeRequest, m_serverName );
            }
            
            if (response == null)
            {
              System.out.println("getSystemTree(): response from server:" + m_serverName + " is null !!!");
              errorDescription = "No response received from Server.";
              return tree;
            }else{
               System.out.println("getSystemTree(): response from server:" + m_serverName + " is NOT null !!!");   
            }
            
            IDataGroup body = response.getBody();
            if (body == null)
                return tree;
            
            IDataGroup responseGroup = body.getIDataGroupByName("RESPONSE");
            if (responseGroup == null)
                return tree;
            
            IDataGroup statusGroup = responseGroup.getIDataGroupByName(STATUS_GROUP);
            if (statusGroup == null)
                return tree;
            
            IDataParam codeParam = statusGroup.getIDataParamByName(CODE_PARAM);
            if (codeParam == null)
                return tree;
            
            int status_code = codeParam.getIntValue();
            
            // Only code 0 builds a tree; any other value leaves tree null.
            if (status_code == 0)
            {
                IDataGroup data = responseGroup.getIDataGroupByName(DATA_GROUP);
                tree = createTreeFromResponse(data);
            }
            else
            {
                IDataParam descriptionParam = statusGroup.getIDataParamByName(DESCRIPTION_PARAM);
                if (descriptionParam != null)
                    errorDescription = descriptionParam.getStringValue();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        return tree;
    }
     
    /**
     * creates FSTree structure using {@link #createElement} for each element.
     */
    private FSElement createTreeFromResponse(IDataGroup data)
    {
        FSElement tmp_tree = null;
        data.rewind();
        // Only this first Element group becomes the root; the rest of the tree comes from groups
        // nested inside it.
        IDataGroup root = data.getIDataGroupByName("Element");
        tmp_tree = createElementRecursive(root, null);
        tmp_tree.setAllFromSubTree(true);
        return tmp_tree;
    }
    
    /**
     * creates actual FSElement from data
     */
    private FSElement createElement(IDataGroup element)
    {
        String typeDisplayed = "";
        String displayName = "";
        String fullPath = "";
        String elementID = "";
        String size = "";
        
        boolean isNetworkPath = false;    
        int type = 0;
        Calendar cld = null;
        
        DataGroup dg = (DataGroup)element;
        IDataGroup readerGroup = dg.GetDataGroupReader();
        
        
        IDataParam param = readerGroup.getIDataParamByName(SYSTEM_DISPLAY_NAME_PARAM);
        if (param != null)
            displayName = param.getStringValue();
        param = readerGroup.getIDataParamByName(FULL_PATH_PARAM);
        if (param != null)
            fullPath = param.getStringValue();
        param = readerGroup.getIDataParamByName(ELEMENT_ID_PARAM);
        if (param != null)
        {
            elementID = param.getStringValue();
            String str_isNetworkPath = param.getAttribute(IS_NETWORK_PATH_ATTRIBUTE_NAME);
            // Only the exact lowercase text "true", after trimming, sets the flag; "TRUE" or "1"
            // leave it false.
            if (str_isNetworkPath != null && str_isNetworkPath.trim().equals("true"))
                isNetworkPath = true;
        }
        
        param = readerGroup.getIDataParamByName(TYPE_ATTRIBUTE_NAME);
        if (param != null)
            type = param.getIntValue();
        param = readerGroup.getIDataParamByName(DISPLAYED_TYPE_PARAM);
        if (param != null)
            typeDisplayed = param.getStringValue();
        
        FSElement tmp = null;
        try
        {
          // Only a constructor exception yields null; callers treat null as an element to skip.
          tmp = new FSElement(type, typeDisplayed, displayName, fullPath, elementID);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          return null;
        }
        tmp.setNetworkPath(isNetworkPath);
        
        param = readerGroup.getIDataParamByName(SIZE_PARAM);
        if (param != null)
            size = param.getStringValue();
        // Size is passed on as text and only when it is non-blank, so an empty Size param leaves
        // the element's size unset.
        if (size != null && size.trim().length() > 0)
        {
            tmp.setFileSizeAsString(size);
        }
        param = readerGroup.getIDataParamByName(DATE_MODIFIED_PARAM);
        // The date is parsed only when the param's text is non-blank; a blank DateModified leaves
        // the element without a modified date.
        if (param != null && param.getStringValue().trim().length() > 0)
        {
            cld = param.getDateValue();
        }
        if (cld != null)
        {
            tmp.setModified(cld);
        }
        return tmp;
    }
    
    /**
     * creates FSElement recursively with creating element from data.
     * @param root - data with representation of one element (+ its child elements)
     * @param parent - current parent, needed for creating correct parent-child dependance in FSElement
     */
    private FSElement createElementRecursive(IDataGroup root, FSElement parent)
    {
        FSElement tmp = createElement(root);
        if (parent != null)
            parent.addChild(tmp);
        // Resets root's cursor so nextIDataGroup starts from its first nested group.
        root.rewind();
        IDataGroup child = root.nextIDataGroup();
        while(child != null)
        {
            createElementRecursive(child, tmp);
            child = root.nextIDataGroup();
        }
        return tmp;
    }
    
    /**
    implemented abstract method
    */
    @Override
    public void parseData(IDataGroup data)
    {
        
    }

    /**
     * Only constructs an instance and sends nothing.
     */
    public static void main(String[] args)
    {
        new RemoteFileChooserDocBean();
    }

}
