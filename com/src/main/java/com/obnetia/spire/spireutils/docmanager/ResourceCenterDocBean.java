/*
 * Builds ResourceCenter request documents, sends them to the server side, and turns the data that
 * comes back into events for UI-side listeners. Requests go out three ways. SendSync returns a
 * response document that is parsed on the spot. SendSignal reports only a boolean.
 * m_gateDocUpdater.Send gets its answer later through updateFrom. Inbound data takes two paths:
 * dataGroup receives ResourceDocBean group changes and rebuilds the cached virtual printer table,
 * while updateFrom handles font groups at once and queues the rest of each RESPONSE\DATA group.
 * ParseDataThread takes the queued groups and hands them to processData, which dispatches them to
 * the single-slot font, VI, profile and mapping listeners.
 */
package com.obnetia.spire.spireutils.docmanager;

import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.obnetia.pos.SoNET.Gates.GatesImpl.GatesFactory;
import com.obnetia.pos.SoNET.Gates.IDataDocUpdatable;
import com.obnetia.pos.SoNET.Gates.IGateDocUpdater;
import com.obnetia.pos.SoNET.Gates.IGatesFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ImpTemplateInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.VPInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.logger.SLogManager;
import com.obnetia.spire.javabase.logger.TraceFileNotFoundException;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.BaseFolder;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.MediaMappingInfo;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.MediaRCMappingInfo;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.ResourceCenterException;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.SynchronizedHashMap;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.SynchronizedList;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VIPPFolder;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VPAddResponse;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VPParamConverter;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common.VirtualPrinter;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIElementsEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIElementsListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIFolderEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.AddVIFolderListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIElementsEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIElementsListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIFolderEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.DeleteVIFolderEventListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.FontsDeletedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.FontsDeletedListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.GetAllFontsEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.GetAllFontsListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.IMappingUpdateListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.IProfileManagerUpdateListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.ImpositionTemplateModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.ImpositionTemplateModifiedListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.KanjiFontStatusChangedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.KanjiFontStatusChangedListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.SetDefaultFontEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.SetDefaultFontListener;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedEvent;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Implements two inbound paths. GroupModifiedListener.dataGroup is driven by the ResourceDocBean
 * this bean registers on. IDataDocUpdatable.updateFrom is driven by the gate updater that Init
 * binds to this bean. Everything else here either builds a REQUEST group under a new document body
 * or reads a RESPONSE group out of a reply.
 */
public class ResourceCenterDocBean extends DocBean implements GroupModifiedListener, DocManagerDefs, IDataDocUpdatable{
	
	/**
	 * Default-server bean, created lazily by the no-argument getInstance. It is kept apart from
	 * the beans in m_insnancesMap, so a server name and the default server never share an
	 * instance.
	 */
	private static ResourceCenterDocBean m_Instance = null;
	/** the beans of other servers than the default one, by server name */
	private static HashMap m_insnancesMap = new HashMap();
	
	/**
	 * Source of current resource groups: virtual printers, imposition templates and the
	 * calibration media mapping. It is also the bean whose group changes reach dataGroup. When it
	 * is null, the factory below is never set either.
	 */
	private ResourceDocBean m_resourceDocBean = null;
		
	/**
	 * Name constant for virtual printer data.
	 */
	private static final String VP_DATA = "VP_DATA";
	
	/**
	 * Set only in the constructor, and only when a resource bean was found. Request builders
	 * either test it or dereference it directly, so without it the send methods do nothing or
	 * return their empty defaults. The spot ink and paper type mapping methods dereference it
	 * without a check.
	 */
	private IDataDocFactory m_IDataDocFactory = null;	
	
	/**
	 * Listeners for rebuilt virtual printer tables, notified by fireSendVirtualPrintersUpdate each
	 * time dataGroup parses a non-empty VirtualPrinters group.
	 */
	private SynchronizedList m_VPmodifiedListeners = new SynchronizedList();
	
	/**
	 * Listeners for imposition template changes, kept in the same kind of synchronized list as the
	 * virtual printer listeners.
	 */
	private SynchronizedList m_ITmodifiedListeners = new SynchronizedList();
	
	/**
	 * Cache keyed by group name. Only "VirtualPrinters" is stored here, holding the Object[][]
	 * table that parseVirtualPrintersData builds, so getVirtualPrinters can answer without parsing
	 * again.
	 */
	private SynchronizedHashMap m_ResourceCenterRepository = new SynchronizedHashMap();
	
	/**
	 * Name of the group inside an imposition template response that carries the CODE status value.
	 */
	private static final String STATUS_GROUP = "STATUS";	
	
	/**
	 * Function asked for by sendGetAllFonts; the font list comes back in a GetAllFonts group.
	 */
	private static final String GET_FONTS_FUNCTION = "ResourceCenter.GetAllFonts";
	
	/**
	 * Group read by updateFrom and processData to build a GetAllFontsEvent.
	 */
	private static final String GET_ALL_FONTS_UPDATE_GROUP = "GetAllFonts";
	
	/**
	 * Marker child of the GetAllFonts group. It is not a font, so it is left out of the name
	 * count, and the event is flagged as complete when it is present.
	 */
	private static final String ALL_REQUESTS_READY_GROUP = "AllRequestReady";
	
	/**
	 * Group listing deleted fonts, turned into a FontsDeletedEvent.
	 */
	private static final String DELETE_FONT_GROUP = "DeleteFont";
	
	/**
	 * Group listing Kanji fonts whose enabled state changed. Only updateFrom reads it; processData
	 * has no branch for it.
	 */
	private static final String KANJI_FONT_CHANGE_STATUS_GROUP = "KanjiFontChanged";
	
	/**
	 * Function sent by addImpositionTemplate; the reply must echo it before the status code is
	 * read.
	 */
	private static final String ADD_IT_FUNCTION = "ResourceCenter.AddImpositionTemplate";
	
	/**
	 * Function sent by setDefaultFont.
	 */
	private static final String SET_DEFAULT_FONT_FUNCTION = "ResourceCenter.SetDefaultFont";
	/**
	 * Group in inbound data that reports the new default font and its library type.
	 */
	private static final String SET_DEFAULT_FONT_GROUP = "SetDefaultFont";
	
	/**
	 * Function sent by renameImpositionTemplate. The reply echoes it as an attribute, not as a
	 * parameter.
	 */
	private static final String RENAME_IT_FUNCTION = "ResourceCenter.RenameImpositionTemplate";
	
	/**
	 * Status code key. Rename reads it as an attribute and add reads it as an integer parameter.
	 */
	private static final String CODE_PARAMETR = "CODE";
	
	/**
	 * Parameter carrying the template file path in an add request.
	 */
	private static final String TEMPLATE_PATH_PARAMETR = "TEMPLATE_PATH";
	
	/**
	 * Parameter carrying the lock flag in an add request.
	 */
	private static final String IS_LOCK_PARAMETR = "IS_LOCK";
	
	/**
	 * Parameter carrying the integer font library selector on font requests.
	 */
	private static final String FONT_LIBRARY_PARAMETR = "FontLibrary";
	
	/**
	 * Parameter carrying a font name, both in requests and in inbound font groups.
	 */
	private static final String FONT_NAME_PARAMETR = "FontName";
	
	/**
	 * Parameter carrying the HTH flag in an add request.
	 */
	private static final String IS_HTH_PARAMETR = "IS_HTH";		
	
    /**
     * Function sent by deleteImpositionTemplate.
     */
    private static final String DELETE_IT_FUNCTION= "ResourceCenter.RemoveImpositionTemplate";
    
    /**
     * Parameter naming the template to remove.
     */
    private static final String TEMPLATE_NAME_PARAMETR = "TEMPLATE_NAME";
    
    /**
     * Parameter carrying the current name in a rename request.
     */
    private static final String OLD_TEMPLATE_NAME_PARAMETR = "OLD_TEMPLATE_NAME";
    
    /**
     * Null when the trace file could not be found. loginfo checks it and stays silent in that
     * case.
     */
    private Logger m_Logger = null;
    
    /**
     * Parameter carrying the new name in a rename request.
     */
    private static final String NEW_TEMPLATE_NAME_PARAMETR = "NEW_TEMPLATE_NAME";
    
    /**
     * Single-slot font listener. Besides its own interface, it is cast to SetDefaultFontListener,
     * FontsDeletedListener and KanjiFontStatusChangedListener when those groups arrive. The
     * registered object must implement each of them, or a ClassCastException ends that update.
     */
    private GetAllFontsListener m_FontsModifiedListener = null;
    
    /**
     * Function sent by deleteFonts.
     */
    private static final String DELETE_FONT = "ResourceCenter.DeleteFont";
    
    /**
     * Response parameter read into VPAddResponse.printerName.
     */
    private static final String SHARED_PRINTER_NAME = "SHARED_PRINTER_NAME";
    
    /**
     * Response parameter whose value "true", in any case, marks success for add and modify of a
     * virtual printer.
     */
    private static final String VP_STATUS = "Status";

    /**
     * Key for the library type inside each KanjiFontInfo group of the enable and disable requests.
     */
    private static final String FONT_LIBRARY = "FontLibrary";
    
    /**
     * Subgroup name used once per font in a delete request.
     */
    private static final String FONT_GROUP = "Font";
    
    /**
     * Created in the constructor from the gates factory. No result is read from its Send calls,
     * and the data it delivers enters through updateFrom because Init registers this bean.
     */
    private IGateDocUpdater m_gateDocUpdater = null;

    /**
     * Compared with equalsIgnoreCase against response status strings.
     */
    private static final String TRUE = "true";
    
    /**
     * Response parameter read into VPAddResponse.jtt_Path.
     */
    private static final String JTT_PATH = "JTT_PATH";
    
    /**
     * Name constant for a folder info template.
     */
    private static final String FolderInfoTemplate = "FolderInfoTemplate";
    
    //requestname
    private static final String VIFoldersGroup = "VIFolders";
    
    /**
     * Function sent by sendGetAllVIFolders.
     */
    private static final String GetAllVIFoldersFunction = "ResourceCenter.GetAllVIFolders";
    
    //requestpara1
    private static final String VI_TYPE_PARAM = "VI_TYPE";
    
    //requestpara2
    private static final String TemplateNameParam = "TemplateName";
    
    //GetVIElementsForFolderRequest
    private static final String GetVIElementsForFolderFunction = "ResourceCenter.GetVIElementsForFolder";
    
    //requestpara1
    private static final String SharedJobNameParam = "SharedJobName";
    
    //VIElementInfoTemplate
    private static final String VIElementInfoTemplate = "VIElementInfoTemplate";
    
    //GetDeleteVIFolderRequest
    private static final String DeleteVIFolderFunction = "ResourceCenter.DeleteVIFolder";
    
    //DeleteVIElementRequest
    private static final String DeleteVIElementsFunction = "ResourceCenter.DeleteVIElements";
    
    //requestname
    private static final String ElementsGroup = "Elements";
    
    //requestpara1
    private static final String ElementName = "ElementName";
    
    //EventAddVIFolder
    private static final String EventAddVIFolderGroup = "EventAddVIFolder";
    
    //VI types
    private static final String VPS = "VPS";
    
    /**
     * VI type tag for PPML folders.
     */
    private static final String PPML = "PPML";
    
    /**
     * VI type tag for VIPP folders. processAddVIFolderEvent builds VIPPFolder objects, with their
     * extra shared fields, only for this type.
     */
    private static final String VIPP = "VIPP";
    
    //responsename
    private static final String VPSFolderInfoGroup = "VPSFolderInfo";
    
    //responsename
    private static final String PPMLFolderInfoGroup = "PPMLFolderInfo";
    
    //responsename
    private static final String VIPPFolderInfoGroup = "VIPPFolderInfo";
    
    //responsepara1
    private static final String JobNameParam = "JobName";
    
    //responsepara2
    private static final String JobDisplayNameParam = "JobDisplayName";
    
    //responsepara3
    private static final String JTNameParam = "JobTicket";
    
    //responsepara4
    private static final String JobDataTypeParam = "JobDataType";
    
    //responsepara5
    private static final String SharedScopeNameParam = "SharedScopeName";
    
    //responsepara6
    private static final String SharedLevelParam = "SharedLevel";
    
    /**
     * Single-slot VI listener. It is cast to AddVIElementsListener, DeleteVIElementsListener and
     * DeleteVIFolderEventListener when those events arrive, so the registered object must
     * implement each of them.
     */
    private AddVIFolderListener m_VIModifiedListener = null;
    
    //EventDeleteVIFolder (DeleteVIFolderEvent)
    private static final String EventDeleteVIFolderGroup = "EventDeleteVIFolder";
    
    //EventAddVIElements (AddVIElementsEvent)
    private static final String EventAddVIElementsGroup = "EventAddVIElements";
    
    private static final int VI_ELEMENT_LENGTH = 8;
    
    /**
     * Display text for feed direction code 0.
     */
    private static final String FIT = "FIT";
    
    /**
     * Display text for feed direction code 1.
     */
    private static final String LEF = "LEF";
    
    /**
     * Display text for feed direction code 2.
     */
    private static final String SEF = "SEF";
    
    /**
     * Unit suffix used by VIFileSizeObj.toString once the size is above 1024 KB.
     */
    private static final String MB = "MB";
    
    /**
     * Default unit suffix used by VIFileSizeObj.toString.
     */
    private static final String KB = "KB";
    
    /**
     * Divisor for both steps, bytes to KB and KB to MB, in VIFileSizeObj.toString.
     */
    private static final int UNIT = 1024;
    
    /**
     * FeedDirection codes matched in processAddVIElementsEvent. Any other value leaves the feed
     * column out of the row.
     */
    private static final int FIT_INT_VALUE = 0;
    
    private static final int LEF_INT_VALUE = 1;
    
    private static final int SEF_INT_VALUE = 2;
    
    /**
     * Name keys of the VIElementInfo parameters read by processAddVIElementsEvent, each looked up
     * by name within the element group.
     */
    private static final String OriginalElementName = "OriginalElementName";
    
    private static final String CreateTime = "CreateTime";
    
    private static final String ElementSize = "ElementSize";
    
    private static final String SubmitJobName = "SubmitJobName";
    
    private static final String FeedDirection = "FeedDirection";
    
    private static final String ThumbnailPath = "ThumbnailPath";
    
    private static final String ElementIndex = "ElementIndex";
    
    //EventDeleteVIElements (DeleteVIElementsEvent)
    private static final String EventDeleteVIElementGroup = "EventDeleteVIElements";
  
    //CLOSE VI PROCESS
    //requestname
    private static final String CloseViProcessGroup = "CloseViProcess";
    
    /**
     * Configuration group read by getEmulationMethod.
     */
    private static final String COLOR_GROUP = "Color";
    
    private static final String EmulationMethodsGroup = "EmulationMethods";
    
    private static final String EmulationMethodParam = "EmulationMethod";
    
    /**
     * Function sent by addPaperSet.
     */
    private static final String PAPER_SET_ADD_FUNCTION="ResourceCenter.AddPaperSet";
    
    /**
     * Function sent by modifyPaperSet.
     */
    private static final String PAPER_SET_MODIFY_FUNCTION="ResourceCenter.ModifyPaperSet";
    
    /**
     * Function sent by removePaperSet.
     */
    private static final String PAPER_SET_REMOVE_FUNCTION="ResourceCenter.RemovePaperSet";
    
    //ITEM CLOSE_PROCESS
    private static final String CLOSE_PROCESS_FUNCTION="ResourceCenter.CloseProcess";
    
    //IMPORT ICC PROFILE
    private static final String ImportSourceICCProfileFunction="ResourceCenter.ImportSourceICCProfile";
    
    /**
     * Function used when sendImportICCProfile is called with import type 1.
     */
    private static final String ImportDestinationICCProfileFunction="ResourceCenter.ImportDestinationICCProfile";
    
    /**
     * Parameter carrying the full path of the profile, used by both the import and the IsRGB
     * requests.
     */
    private static final String OrgProfileFullPathParam="OrgProfileFullPath";
    
    /**
     * Parameter carrying the name the imported profile gets.
     */
    private static final String NewNameParam="NewName";
    
    /**
     * Integer mode parameter shared by the import and delete profile requests.
     */
    private static final String ModeParam="Mode";
    
    /**
     * Subgroup that wraps the import parameters for destination profiles.
     */
    private static final String ImportDestinationICCProfileGroup="ImportDestinationICCProfile";
    
    /**
     * Subgroup that wraps the import parameters for source profiles.
     */
    private static final String ImportSourceICCProfileGroup="ImportSourceICCProfile";
    
    //DELETE ICC PROFILE
    private static final String DeleteDestinationICCProfileFunction="ResourceCenter.DeleteDestinationICCProfile";
    
    /**
     * Subgroup that wraps the delete parameters for destination profiles.
     */
    private static final String DeleteDestinationICCProfileGroup="DeleteDestinationICCProfile";
    
    /**
     * Parameter naming the profile to delete.
     */
    private static final String ProfileNameParam="ProfileName";
    
    /**
     * Function sent by deleteSourceICCProfile.
     */
    private static final String DeleteSourceICCProfileFunction="ResourceCenter.DeleteSourceICCProfile";
    
    /**
     * Subgroup that wraps the delete parameters for source profiles.
     */
    private static final String DeleteSourceICCProfileGroup="DeleteSourceICCProfile";
    
    //ISRGB CHECK
    private static final String ISRGB_FUNCTION="ResourceCenter.IsRGB";
    
    /**
     * Boolean response parameter read by isRGBProfile.
     */
    private static final String RGB_GROUP="RGB";
    
    //GetProfileManagerInfo
    private static final String GetProfileManagerInfoFunction="ResourceCenter.GetProfileManagerInfo";
    
    /**
     * Template name sent with the profile manager info request.
     */
    private static final String ProfileManagerTemplate="ProfileManagerTemplate";
    
    //GetProfileManagerMapping
    private static final String GetProfileManagerMappingFunction="ResourceCenter.GetProfileManagerMapping";
    
    /**
     * Template name sent with the profile manager mapping request.
     */
    private static final String MediaMappingTemplate="MediaMappingTemplate";
    
    /**
     * Receives color mapping, default profile and ICC import status updates from processData. It
     * is null until a listener is registered, and each call site checks for null.
     */
    private IProfileManagerUpdateListener m_ProfileManagerBean=null;
    
    /**
     * Receives media mappings from processRCMediaMapping and calibration mappings from
     * getCalibrationMediaMappingInfos.
     */
    private IMappingUpdateListener m_MappingBean=null;
    
    /**
     * Consumer of the queue that updateFrom(IDataGroup) fills. It is null when no gate updater
     * could be created, and then queued processing never happens.
     */
    private ParseDataThread m_PartheDataThread = null;
    
    /**
     * Function sent by getPaperTypeMappingRequest.
     */
    private static final String GET_PAPER_TYPE_MAPPING_REQUEST = "ResourceCenter.GetPaperTypeMapping";
    
    /**
     * Function sent by setPaperTypeMappingRequest.
     */
    private static final String SET_PAPER_TYPE_MAPPING_REQUEST = "ResourceCenter.UpdateProfileIDDestinationProfile";
    
    private static final String MEDIA_MAPPING_TEMPLATE_GROUP_NAME = "MediaMappingTemplate";
    
    private static final String MEDIA_MAPPING_INFO_GROUP_NAME = "MediaMappingInfo";
    
    /**
     * Integer key of each MediaMappingInfo entry in the paper type mapping request and reply.
     */
    private static final String PAPER_PROFILE_ID_NAME = "ProfileID";
    
    private static final String DESTINATION_PROFILE_NAME = "DestinationProfileName";
    
    /**
     * Starts empty. It is overwritten, possibly with null, each time processData handles a
     * DefaultProfile group on the parse thread.
     */
    private  String defaultProfileName = "";          
    
    /**
     * Parameter names for the spot ink requests. SepID carries an integer separation id.
     */
    String SEP_ID_REQUEST = "SepID";
    String SEP_NAME_REQUEST = "SepName";
    String INK_NAME_REQUEST = "InkName";
    /**
     * Functions sent by addSpotInks, editSpotInks and removeSpotInks.
     */
    String ADD_SPOT_INK_REQUEST = "ResourceCenter.AddSpotInk";
    String EDIT_SPOT_INK_REQUEST = "ResourceCenter.EditSpotInk";
    String REMOVE_SPOT_INK_REQUEST = "ResourceCenter.RemoveSpotInk";
    
    /**
     * Functions for the substrate list profile mapping. The GET value is the same string as
     * GetProfileManagerMappingFunction.
     */
    String SET_DESTIONATION_PROFILE_FOR_SUBSTRATE_LIST = "ResourceCenter.SetProfileManagerMapping";
    String GET_DESTIONATION_PROFILE_FOR_SUBSTRATE_LIST = "ResourceCenter.GetProfileManagerMapping";
    /**
     * Group names of the substrate list request and reply: a template holding one info group per
     * medium.
     */
    String MEDIA_MAPPING_TEMPLATE  = "MediaMappingTemplate";
    String MEDIA_MAPPING_INFO  = "MediaMappingInfo";
    String GLOBAL_MEDIA_NAME = "GlobalMediaName";
    String SCREENING   = "Screening";
    String PROFILE_NAME  = "ProfileName";

    
    /**
     * Binds the bean to the default server.
     */
    private  ResourceCenterDocBean(){
        this(null);
    }

    /**
     * @param serverName the server whose resources this bean reads, null for the default one
     */
    private  ResourceCenterDocBean(String serverName){
        // A missing trace file only prints the stack trace. m_Logger stays null, and loginfo then
        // prints nothing.
        try {
            m_Logger = SLogManager.getLogger("ResourceCenter");
      }
      catch(TraceFileNotFoundException exc) {
            exc.printStackTrace();
      }
      
        IGatesFactory iGatesFactory = GatesFactory.getInstance();
      
      if (iGatesFactory != null)
      {
         m_gateDocUpdater = iGatesFactory.CreateGateDocUpdater();
         if (m_gateDocUpdater != null)
         {
            // The parse thread is started before Init binds this bean to the gate updater, so its
            // consumer is already taking from the queue when the first data is posted.
            m_PartheDataThread = new ParseDataThread();
            m_PartheDataThread.start();
            m_gateDocUpdater.Init(this, "RESOURCE_CENTER");
         }
      }
      
        // A null server name selects the shared "RESOURCES" bean from DocManager. Any other name
        // goes to ResourceDocBean.getInstance.
        m_resourceDocBean = (serverName == null) ?
         (ResourceDocBean) DocManager.GetDocBean("RESOURCES") : ResourceDocBean.getInstance(serverName);
        
        if(m_resourceDocBean != null){
            // Registering here makes the resource bean call dataGroup when the virtual printer
            // group changes.
            m_resourceDocBean.addGroupModifiedListener(this);
            try {
                // A failure is printed to standard output and leaves the factory null, which
                // disables every request builder.
                this.m_IDataDocFactory = DataDocFactory.getInstance();
            }
            catch (Exception exc) {
                    System.out.println(exc);
            }
    
        }
    }

    /**
     * Value of the most recent DefaultProfileName received. It is empty before any profile group
     * arrives.
     */
    public String getDefaultProfileName() {
        return defaultProfileName;
    }
    	
  /**
   * Writes to standard output, not to m_Logger, and only when the logger lookup in the constructor
   * succeeded.
   */
  private void loginfo(String message){
	    if (m_Logger != null){
	        System.out.println(message);
	    }
	}

  /**
   * Returns the cached table when one exists. Otherwise it reads the current VirtualPrinters group
   * and parses it, which also fills the cache. It throws when there is no resource bean or no such
   * group. A group without printers yields null and caches nothing, so the next call reads again.
   */
  public Object[][] getVirtualPrinters() throws ResourceCenterException{
        Object[][] virtualPrinters = (Object[][])m_ResourceCenterRepository.get("VirtualPrinters");
		if (virtualPrinters == null){
            loginfo("ResourceCenterDocBean getVirtualPrinters() ");
			if (m_resourceDocBean != null) {
                                IDataGroup resource = m_resourceDocBean.GetCurrentInfoForGroup(
                                        "VirtualPrinters");
                                 if (resource != null){                              
					 virtualPrinters = getVirtualPrinters(resource);						
				 }
                                 else{
                                     throw new ResourceCenterException(
                                        "Unpossible get Virtual Printers Group from ReosurceDocBean");
				 }
			}
                        else{
                            throw new ResourceCenterException(" ResourceDocBean =   " + m_resourceDocBean);
			}			
		}
		return virtualPrinters;
	}
	
  //return null if the group contains no virtual printers
  private Object[][] getVirtualPrinters(IDataGroup vpGroup) throws ResourceCenterException{
        // Returns null for a null group or one with no printer entries. In that case any cached
        // table is dropped, so the next call parses again.
        Object[][]virtualPrinters =(Object[][]) null;
			if (vpGroup != null){
                VPInfo[] vpInfos = getVPInfos(vpGroup);
                // Dropped before parsing, so an empty group or a parse that throws leaves no old
                // table in the cache.
                m_ResourceCenterRepository.remove("VirtualPrinters");
                if((vpInfos != null) && (vpInfos.length > 0)){
                    loginfo("get VPInfos " + vpInfos);
                    virtualPrinters = parseVirtualPrintersData(vpInfos);
				}	
			}
		return virtualPrinters;
	}
  
  //return null if the group has no subgroups
  private VPInfo[] getVPInfos(IDataGroup vpGroup)throws ResourceCenterException{
      VPInfo[] vpInfo = null;
      ValueList valueList = new ValueList();
              // A group without subgroups returns null rather than an empty array, which is why
              // callers test for both.
              if ((vpGroup != null) && (vpGroup.getIDataGroupsCount() > 0)){
                  try{
		    // Loads the group into a ValueList. A ComplexObjException here or while counting
		    // becomes a ResourceCenterException.
		    valueList.initData(vpGroup);
		    int objectsCount = valueList.getComplexObjCount();
                    vpInfo = new VPInfo[objectsCount];
                    // Rewinds so nextValue starts at the first complex object. Each object must be
                    // a VPInfo for the cast below.
                    valueList.rewind();
                    System.out.println("ResourceCenterDocBean::valueList.rewind");
                    for (int i = 0; i < objectsCount; i++){
                        vpInfo[i] = (VPInfo) valueList.nextValue();
                    }
		}
                catch(ComplexObjException exc){
		    throw new ResourceCenterException("Unpossible init ValueList", exc);							
                }
              }
              return vpInfo;
  }
  
  /**
   * Builds one eight-column row per VPInfo. Columns: 0 printer name, 1 publish, 2 ignorPPD, 3
   * setPageDevice (1 to 3 as strings from VPParamConverter), 4 comments or "", 5 isDefault as a
   * Boolean, 6 shared name, 7 a Boolean false. A missing required value throws and abandons the
   * whole table, so nothing is cached.
   */
  public Object[][] parseVirtualPrintersData(VPInfo[] vpInfos) throws ResourceCenterException{
	  Object[][] all_virtual_printers = null;
          if(vpInfos != null){
              Object[] virtualPrinter_Data = null;
	      String comments = null;
              String printer_Name = null;
	      Boolean publish = null;
              Boolean ignorPPD = null;
              Boolean setPageDevice = null;
              Boolean isDefault = null;
	      all_virtual_printers = new Object[vpInfos.length][8];
              // Column cursor for the current row. It is incremented before each write and reset
              // to 0 after the row is stored.
              int column = 0;//virtualPrinter_Data column  
		for (int i = 0; i < vpInfos.length; i++){
			    virtualPrinter_Data = new Object[8];
                                   
				printer_Name = vpInfos[i].getPRINTER_NAME();
				if ( printer_Name == null){
                                     throw new ResourceCenterException("Unpossible get PrinterSharedName Parametr");									
				}
				virtualPrinter_Data[column] = printer_Name;
					publish = vpInfos[i].getPUBLISH();	
					if(publish == null){
					    throw new ResourceCenterException("Unpossible get Published Parametr");			
					} 	
					column++;
					virtualPrinter_Data[column] = VPParamConverter.bool_To_String(publish);
                                   
                                        ignorPPD = vpInfos[i].getIgnorPPD();
					if(ignorPPD == null){
                                            throw new ResourceCenterException("Unpossible get IgnorPPD parametr");	
					} 	
                                        column++;
                                        virtualPrinter_Data[column] = VPParamConverter.bool_To_String(ignorPPD);
                                        
                                        setPageDevice = vpInfos[i].getSetPageDevice();
                                        if(setPageDevice == null){
					    throw new ResourceCenterException("Unpossible get setPageDevice parametr");	
					} 	
					column++;
					virtualPrinter_Data[column] = VPParamConverter.bool_To_String(setPageDevice);
					
					
                                   
                                    comments = vpInfos[i].getCOMMENTS();
                                        // Comments are optional. A null still advances the column
                                        // and writes "", which keeps later columns in their fixed
                                        // places.
                                        if(comments != null){
                                           column++;
                                           virtualPrinter_Data[column] = comments;                                
					} 	
                                        else {
                                            column++;
                                            virtualPrinter_Data[column] = "";
					}
                                        
                                        isDefault = vpInfos[i].getIsDEFAULT();
					if(isDefault == null){
					    throw new ResourceCenterException("Unpossible get isDefault parametr");			
					} 	
					column++;
					virtualPrinter_Data[column] = isDefault;            

					// Column 6 comes from getPRINTER_SHARED_NAME, reusing the printer_Name
					// variable.
					printer_Name = vpInfos[i].getPRINTER_SHARED_NAME();
				if ( printer_Name == null){
                                     throw new ResourceCenterException("Unpossible get PrinterName Parametr");									
				}
				column++;
				virtualPrinter_Data[column] = printer_Name;
                                
				column++;
				// Every row starts with false in the last column.
				virtualPrinter_Data[column] = new Boolean(false);                                
				
                                all_virtual_printers[i] = virtualPrinter_Data;
				column = 0; //clear row 
		}
                // Stores the fresh table. This public method also refreshes the cache when called
                // from outside.
                m_ResourceCenterRepository.put("VirtualPrinters", all_virtual_printers);
	    }
	  return all_virtual_printers;
  }

  
  /**
   * One bean per server name, created on first use like the default one.
   */
  public static synchronized ResourceCenterDocBean getInstance(String serverName){
      // Synchronized on the class, so concurrent callers with the same name get one bean. A null
      // name is a valid HashMap key, so getInstance(null) creates a bean distinct from the one the
      // no-argument getInstance returns.
      ResourceCenterDocBean bean = (ResourceCenterDocBean) m_insnancesMap.get(serverName);
      if (bean == null) {
          bean = new ResourceCenterDocBean(serverName);
          m_insnancesMap.put(serverName, bean);
      }
      return bean;
  }

  /**
   * Sends a request whose reply comes back as an update of this bean.
   */
  public void SendUpdateRequest(IDataDoc request){
      // A null request or a missing gate updater means nothing is sent and no error is raised.
      if (request != null && m_gateDocUpdater != null){
          m_gateDocUpdater.Send(request);
      }
  }

  public static ResourceCenterDocBean getInstance(){
      // Creates the default bean on the first call and returns that same object afterwards.
      return (m_Instance == null) ? (m_Instance = new ResourceCenterDocBean()): m_Instance;
  }
  
  /**
   * Sends the same DeleteVirtualPrinters function as the list variant, with a single
   * VirtualPrinter subgroup. Nothing happens for a null name or when there is no factory.
   */
  public void deleteVirtualPrinter(String printerName){
      if (printerName != null && m_IDataDocFactory != null){
      IDataDoc request = m_IDataDocFactory.createDataDoc();
      if (request != null){
         IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
         IDataGroup vpGroup = null;
         groupRequest.addIDataParam("FUNCTION", 
              "ResourceCenter.DeleteVirtualPrinters");
         vpGroup = groupRequest.addIDataGroup("VirtualPrinter", "");
        if(vpGroup != null){
            vpGroup.addIDataParam("PRINTER_NAME", printerName);
        }  
      }   
      SendSignal(request); 
    }
  }
  
  /**
   * One VirtualPrinter subgroup per non-null name. Null entries are skipped, and an empty list
   * still sends a request that holds only FUNCTION.
   */
  public void deleteVirtualPrinters(ArrayList printersNames){
    if (printersNames != null && m_IDataDocFactory != null){
        IDataDoc request = m_IDataDocFactory.createDataDoc();
        if (request != null){
           IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
           IDataGroup vpGroup = null;
           groupRequest.addIDataParam("FUNCTION", 
                "ResourceCenter.DeleteVirtualPrinters");
           String printerName = null;
           for(int i = 0; i < printersNames.size(); i++){
               printerName = (String) printersNames.get(i);
               if(printerName != null){
                    vpGroup = groupRequest.addIDataGroup("VirtualPrinter", "");
                    if(vpGroup != null){
                      vpGroup.addIDataParam("PRINTER_NAME", printerName);
                    }
                }
            }
           SendSignal(request);
         }      
      }
    }
  /**
   * The payload is only the empty CloseViProcess group next to the FUNCTION parameter.
   */
  public void CloseProcess(){
      if (m_IDataDocFactory != null){
      IDataDoc request = m_IDataDocFactory.createDataDoc();
      if (request != null){
         IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
         IDataGroup vpGroup = null;
         groupRequest.addIDataParam("FUNCTION", 
              "ResourceCenter.CloseProcess");
         groupRequest.addIDataGroup("CloseViProcess", "");
         SendSignal(request); 
      }   
    }
  }
  
         /**
          * Builds the CreateVirtualPrinter request. A null printer throws. Without a factory, or
          * when the document cannot be created, it returns null, and both callers treat that as
          * failure.
          */
         private IDataDoc buildAddVirtualPrinterRequest(VirtualPrinter virtualPrinter, boolean commit) throws ResourceCenterException{
      
      if (virtualPrinter == null){
          throw new ResourceCenterException("Unpossible create AddVirtualPrinterRequest VirtualPrinters = " 
                                          + virtualPrinter);
      }
    IDataDoc request = null;
	if (m_IDataDocFactory != null){
            request = m_IDataDocFactory.createDataDoc();
            if (request != null){
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION",
                                   "ResourceCenter.CreateVirtualPrinter");
            
            // The final name is sent as PRINTER_NAME, and the based shared name identifies the
            // printer the new one is derived from.
            groupRequest.addIDataParam("PRINTER_NAME", virtualPrinter.getFinalPrinterName());
            groupRequest.addIDataParam("BASED_SHARED_NAME", virtualPrinter.getBasedSharedName());
            groupRequest.addIDataParam("PUBLISH", virtualPrinter.getPublished());
		String comments = virtualPrinter.getComments();
            // Null comments are sent as an empty string, so COMMENTS is always present.
            if(comments == null){
		comments = new String("");					
            }
            groupRequest.addIDataParam("COMMENTS", comments);		

          groupRequest.addIDataParam("ignorPPD", virtualPrinter.getOverridePPD());
          groupRequest.addIDataParam("setPageDevice", virtualPrinter.getDynamicPage());
          
          // Commit is false from addVirtualPrinterTmp, which waits for a synchronous reply, and
          // true from addVirtualPrinter, which only signals.
          groupRequest.addIDataParam("Commit", commit);
        }
    }
      return request;
  }
         
  /**
   * Throws for a null paper set. Otherwise it returns the request, or null when there is no
   * factory or document.
   */
  private IDataDoc buildAddPaperSetRequest(UPS paperset) 
      throws ResourceCenterException
    {
        if (paperset == null)
        {
            throw new ResourceCenterException("Impossible to create buildAddPaperSetRequest " + 
                                              "since paperset = " + paperset);
        }
        
        IDataDoc request = null;
        if (m_IDataDocFactory != null){
            request = m_IDataDocFactory.createDataDoc();

            if (request != null)
            {
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                                           PAPER_SET_ADD_FUNCTION);              
                // The paper set's own group, from toIDataGroup, goes under REQUEST next to
                // FUNCTION.
                groupRequest.addByCopy(paperset.toIDataGroup());
                loginfo("buildAddPaperSetRequest: request created");
            }
        } 
        return request;
    }

  
  /**
   * Both arguments are required. MediaName names the existing paper set and the UPS group carries
   * its new values.
   */
  private IDataDoc buildModifyPaperSetRequest(String name, UPS paperset) 
      throws ResourceCenterException
    {
        if (name == null)
        {
            throw new ResourceCenterException("Impossible to create buildRemovePaperSetRequest " + 
                                              "since name = " + name);
        }
        if (paperset == null)
        {
            throw new ResourceCenterException("Impossible to create buildModifyPaperSetRequest " + 
                                              "since paperset = " + paperset);
        }
        IDataDoc request = null;      
        if (m_IDataDocFactory != null){
            request = m_IDataDocFactory.createDataDoc();
            if (request != null)
            {
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                                           PAPER_SET_MODIFY_FUNCTION);
                groupRequest.addIDataParam("MediaName", name);
                groupRequest.addByCopy(paperset.toIDataGroup());                    
                loginfo("buildModifyPaperSetRequest: request created");
            }
        }
        return request;
    }
    
    
    /**
     * MediaName is the only payload next to FUNCTION.
     */
    private IDataDoc buildRemovePaperSetRequest(String name) 
      throws ResourceCenterException
    {
        if (name == null)
        {
            throw new ResourceCenterException("Impossible to create buildRemovePaperSetRequest " + 
                                              "since name = " + name);
        }
        IDataDoc request = null;       
        if (m_IDataDocFactory != null){
            request = m_IDataDocFactory.createDataDoc();
            if(request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                                           PAPER_SET_REMOVE_FUNCTION);    
                groupRequest.addIDataParam("MediaName", name);                    
                loginfo("buildRemovePaperSetRequest: request created");
            }
        }
        return request;
    }
    
    /**
     * Asks synchronously for the default fonts. Index 0 holds the Latin default and index 1 the
     * Kanji default. An entry stays null when the reply, its RESPONSE group or that parameter is
     * missing.
     */
    public String[] sendGetDefaultFont(){
        IDataDoc response = null;
        String[] defaultFonts = new String[2];
         
        if (m_IDataDocFactory != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
               if (request != null){
                   IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                   groupRequest.addIDataParam("FUNCTION",
                                    "ResourceCenter.GetDefaultFont");                
                   
                   response = SendSync(request);
                   loginfo(" sendGetDefaultFont () reponse = " + response);
                   if(response != null){
                       IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
                       if(responseGroup != null){                           
                           IDataParam param = responseGroup.GetParamByRelPath("LatinDefaultFontName");
                           if(param != null){
                               defaultFonts[0] = param.getStringValue();
                           }
                           
                            param = responseGroup.GetParamByRelPath("KanjiDefaultFontName");
                            if(param != null){
                                defaultFonts[1] = param.getStringValue();
                            }
                       }
                   }
               }
            }
            return defaultFonts;
        
    }
    
    /**
     * Same request and response pattern as sendGetDefaultFont. Index 0 is the general font count
     * and index 1 the Kanji count, both 0 when not reported.
     */
    public int[] getFontsNumber(){
        IDataDoc response = null;
        int[] fontsNumber = new int[2];
        if (m_IDataDocFactory != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
               if (request != null){
                   IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                   groupRequest.addIDataParam("FUNCTION",
                                    "ResourceCenter.GetFontsNumber");                
                   
                   response = SendSync(request);
                   loginfo(" getFontsNumber () reponse = " + response);
                   if(response != null){
                       IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
                       if(responseGroup != null){                           
                           IDataParam param = responseGroup.GetParamByRelPath("FontsNumber");
                           if(param != null){
                               fontsNumber[0] = param.getIntValue();
                               loginfo(" sendGetDefaultFont () FontsNumber = " + fontsNumber[0]);
                           }
                           
                            param = responseGroup.GetParamByRelPath("KanjiFontsNumber");
                            if(param != null){
                                fontsNumber[1] = param.getIntValue();
                                loginfo(" sendGetDefaultFont () KanjiFontsNumber = " + fontsNumber[1]);
                            }
                       }
                   }
               }
            }
            return fontsNumber;
        
    }
    /**
     * Goes through the gate updater, so this returns at once. The font list arrives later as a
     * GetAllFonts group in updateFrom or processData.
     */
    public void sendGetAllFonts(int type){
        if(m_IDataDocFactory != null){
             IDataDoc request = m_IDataDocFactory.createDataDoc();
             if(request != null){
                 IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                 groupRequest.addIDataParam("FUNCTION",
                                            GET_FONTS_FUNCTION);
                 
                 groupRequest.addIDataParam(FONT_LIBRARY_PARAMETR, type);
                 if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                 }
             }
        }
    }
    
    /**
     * Asks for all three VI types in one request, with one VIFolders subgroup each naming its type
     * and its info template. processAddVIFolderEvent sorts folder lists by the same VI_TYPE
     * values.
     */
    public void sendGetAllVIFolders(){		
        if(m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
               if(request != null){
                   IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
               groupRequest.addIDataParam("FUNCTION",
                              GetAllVIFoldersFunction);
               
              IDataGroup vpsFoldersGroup = groupRequest.addIDataGroup(VIFoldersGroup, "");
               if(vpsFoldersGroup != null){
                   vpsFoldersGroup.addIDataParam(VI_TYPE_PARAM , VPS);
                   vpsFoldersGroup.addIDataParam(TemplateNameParam, "VPSFolderInfoTemplate");
               }

		IDataGroup ppmlFoldersGroup = groupRequest.addIDataGroup(VIFoldersGroup, "");
               if(ppmlFoldersGroup != null){
                    ppmlFoldersGroup.addIDataParam(VI_TYPE_PARAM , PPML);
                    ppmlFoldersGroup.addIDataParam(TemplateNameParam, "PPMLFolderInfoTemplate");
                }

		IDataGroup vippFoldersGroup = groupRequest.addIDataGroup(VIFoldersGroup, "");
                if(vippFoldersGroup != null){
                    vippFoldersGroup.addIDataParam(VI_TYPE_PARAM , VIPP);
                    vippFoldersGroup.addIDataParam(TemplateNameParam, "VIPPFolderInfoTemplate");
                }
                
                if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                }
           }
        }
    }
    
    /**
     * Requires both the type and the shared job name. The reply template is VIElementInfoTemplate,
     * whose fields processAddVIElementsEvent reads.
     */
    public void sendGetVIElementsForFolder(String type, String sharedJobName){
        if (type != null && sharedJobName != null && m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
               if(request != null){
                   IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                   groupRequest.addIDataParam("FUNCTION",
                                  GetVIElementsForFolderFunction);
               
                   groupRequest.addIDataParam(VI_TYPE_PARAM, type);
                   groupRequest.addIDataParam(SharedJobNameParam, sharedJobName);
                   groupRequest.addIDataParam(TemplateNameParam, VIElementInfoTemplate);
                   if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                   }
            }
        }
    }
    
    /**
     * Identifies the folder by VI type plus shared job name, and goes through the gate updater.
     */
    public void deleteVIFolder(String type, String sharedJobName){
        if (type != null && sharedJobName != null && m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if(request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                               DeleteVIFolderFunction);
               
                groupRequest.addIDataParam(VI_TYPE_PARAM, type);
                groupRequest.addIDataParam(SharedJobNameParam, sharedJobName);
                
                if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                }
                
            }
        }
    }
    
    /**
     * Each non-null element becomes a repeated ElementName parameter inside one Elements group. An
     * empty array still sends an empty Elements group.
     */
    public void deleteVIElements(String type, String sharedJobName, String[] elements){
        if (type != null && sharedJobName != null && elements != null && m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if(request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                               DeleteVIElementsFunction);
               
                groupRequest.addIDataParam(VI_TYPE_PARAM, type);
                groupRequest.addIDataParam(SharedJobNameParam, sharedJobName);
                
                IDataGroup elementsGroup = groupRequest.addIDataGroup(ElementsGroup, "");
                if(elementsGroup != null){
                    for(int i = 0; i < elements.length; i++){
                        if(elements[i] != null){
                            elementsGroup.addIDataParam(ElementName, elements[i]);
                        }
                    }
                }
                
                 if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                }
                
            }
        }
    }
    
    /**
     * Sends the library selector and the font name. The outcome comes back as a SetDefaultFont
     * group that becomes a SetDefaultFontEvent.
     */
    public void setDefaultFont(String fontName, int fontLibrary){
        if (fontName != null && m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if(request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                               SET_DEFAULT_FONT_FUNCTION);
                
                groupRequest.addIDataParam(FONT_LIBRARY_PARAMETR, fontLibrary);
                groupRequest.addIDataParam(FONT_NAME_PARAMETR, fontName);
                
                if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                }
                
            }
        }
    }
    
    /**
     * Not sent for a null or empty array. Each non-null name gets its own Font subgroup carrying
     * FontName, with FontLibrary once at REQUEST level.
     */
    public void deleteFonts(String[] fontNames, int fontLibrary){
        if ((fontNames != null && fontNames.length > 0) && m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if(request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                               DELETE_FONT);
                
                groupRequest.addIDataParam(FONT_LIBRARY_PARAMETR, fontLibrary);
               
                for(int i = 0; i < fontNames.length; i++){
                    if(fontNames[i] != null){
                        IDataGroup fontGroup = groupRequest.addIDataGroup(FONT_GROUP, "");
                        if(fontGroup != null){
                            fontGroup.addIDataParam(FONT_NAME_PARAMETR, fontNames[i]);
                        }
                        
                    }
                }
                
                if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                }
                
            }
        }
    }
    
    	/**
    	 * Nests MediaMappingTemplate, then MediaMappingInfo holding one media, screening and
    	 * profile triple. The whole request is printed to standard output before sending.
    	 */
    	public void sendMediaMappingChange(String globalMediaName, String screening,
			 String profileName) {
		if (m_IDataDocFactory != null) {			
			IDataDoc request = m_IDataDocFactory
					.createDataDoc();
			if (request != null) {
				 IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                 groupRequest.addIDataParam("FUNCTION",
                                            "ResourceCenter.SetProfileManagerMapping");
                 IDataGroup MediaMappingTemplate = groupRequest.addIDataGroup("MediaMappingTemplate", "");                 
                 IDataGroup MediaMappingInfo = MediaMappingTemplate.addIDataGroup("MediaMappingInfo", "");
                 if(MediaMappingInfo != null){
                     MediaMappingInfo.addIDataParam("GlobalMediaName",
                     globalMediaName);
                     MediaMappingInfo.addIDataParam("Screening", screening);
                     MediaMappingInfo.addIDataParam("ProfileName", profileName);
                   
                }
                 
                System.out.println(request.toString());
                if (m_gateDocUpdater != null) {
						m_gateDocUpdater.Send(request);
            }            			
			}
		}
	}
        
        /**
         * Same nesting as sendMediaMappingChange, with CalibrationMapping groups and a
         * CalibrationName in place of the profile.
         */
        public void sendCalibrationMappingChange(String globalMediaName, String screening,
			 String calibrationName) {
		if (m_IDataDocFactory != null) {			
			IDataDoc request = m_IDataDocFactory
					.createDataDoc();
			if (request != null) {
				 IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                 groupRequest.addIDataParam("FUNCTION",
                                            "ResourceCenter.SetCalibrationMapping");
                 IDataGroup CalibrationMappingTemplate = groupRequest.addIDataGroup("CalibrationMappingTemplate", "");                 
                 IDataGroup CalibrationMappingInfo = CalibrationMappingTemplate.addIDataGroup("CalibrationMappingInfo", "");
                 if(CalibrationMappingInfo != null){
                     CalibrationMappingInfo.addIDataParam("GlobalMediaName",
                     globalMediaName);
                     CalibrationMappingInfo.addIDataParam("Screening", screening);
                     CalibrationMappingInfo.addIDataParam("CalibrationName", calibrationName);
                                     
                }
                 
                System.out.println(request.toString());
                if (m_gateDocUpdater != null) {
						m_gateDocUpdater.Send(request);
            }            			
			}
		}
	}
       
  // responce не вернется    
  public boolean addPaperSet(UPS paperSet) throws ResourceCenterException{
      // Returns what SendSignal reports. It stays false when the request could not be built, while
      // a null paper set throws from the builder before anything is sent.
      boolean ok = false;
      IDataDoc request = buildAddPaperSetRequest(paperSet);
      if(request != null){
          loginfo("addPaperSet: request NOT null");
          ok = SendSignal(request);
      }
      if(ok){
          loginfo("addPaperSet: sendSignal succeeded");
      }
      else{
          loginfo("addPaperSet: sendSignal failed");
      }
      return ok;
  }
  
      /**
       * Builds one KanjiFontInfo per non-null name, all with Disable false. disableFonts differs
       * only in sending true.
       */
      public void enableFonts(Vector fontNames, int fontLibrary){
        if ((fontNames != null && fontNames.size() > 0) && m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if(request != null)  {
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                               "ResourceCenter.SetEnableDisableKanjiFonts");
                
                IDataGroup KanjiFontsSettingTemplate = groupRequest.addIDataGroup("KanjiFontsSettingTemplate", "");
                //loop
                String font = null;
                for(int i = 0; i < fontNames.size(); i++){
                    font = (String)fontNames.elementAt(i);
                if(font != null){
                IDataGroup fontGroup = KanjiFontsSettingTemplate.addIDataGroup("KanjiFontInfo", "");
                if(fontGroup != null){
                 fontGroup.addIDataParam(FONT_NAME_PARAMETR, font);
                 fontGroup.addIDataParam(FONT_LIBRARY, fontLibrary);
                 fontGroup.addIDataParam("Disable", false);
                }  
                }

                }
              
                if(m_gateDocUpdater != null){
                        m_gateDocUpdater.Send(request);
                }
            }
        }
    }
      
      /**
       * Mirror of enableFonts with Disable set to true. Null names are skipped, and an empty
       * vector sends nothing.
       */
      public void disableFonts(Vector fontNames, int fontLibrary){
          if ((fontNames != null && fontNames.size() > 0) && m_IDataDocFactory != null){
              IDataDoc request = m_IDataDocFactory.createDataDoc();
              if(request != null){
                  IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                  groupRequest.addIDataParam("FUNCTION",
                                 "ResourceCenter.SetEnableDisableKanjiFonts");

                  IDataGroup KanjiFontsSettingTemplate = groupRequest.addIDataGroup("KanjiFontsSettingTemplate", "");
                  //loop
                  String font = null;
                  for(int i = 0; i < fontNames.size(); i++){
                      font = (String)fontNames.elementAt(i);
                      if(font != null){
                          IDataGroup fontGroup = KanjiFontsSettingTemplate.addIDataGroup("KanjiFontInfo", "");
                          if(fontGroup != null){
                              fontGroup.addIDataParam(FONT_NAME_PARAMETR, font);
                              fontGroup.addIDataParam(FONT_LIBRARY, fontLibrary);
                              fontGroup.addIDataParam("Disable", true);
                          }
                      }

                  }
                  if(m_gateDocUpdater != null){
                      m_gateDocUpdater.Send(request);
                  }
              }
          }
      }
  
  // responce не вернется 
  public boolean modifyPaperSet(String name, UPS paperSet) throws ResourceCenterException {
      // Returns SendSignal's result. Exceptions from the builder, for a null name or paper set,
      // propagate to the caller.
      boolean ok = false;
      IDataDoc request = buildModifyPaperSetRequest(name, paperSet);
      if(request != null){
          loginfo("modifyPaperSet: request NOT null");
          ok = SendSignal(request);
      }
      if(ok){
          loginfo("modifyPaperSet: sendSignal succeeded");
      }
      else{
          loginfo("modifyPaperSet: sendSignal failed");
      }
      return ok;
    }
  
  // responce не вернется 
  public boolean removePaperSet(String name) throws ResourceCenterException {
      // Returns SendSignal's result. A null name throws from the builder.
      boolean ok = false;
      IDataDoc request = buildRemovePaperSetRequest(name);
      if(request != null){
          loginfo("removePaperSet: request NOT null");
          ok = SendSignal(request);
      }
      if(ok){
          loginfo("removePaperSet: sendSignal succeeded");
      }
      else{
          loginfo("removePaperSet: sendSignal failed");
      }
      return ok;
   }
  
  /**
   * Sends CreateVirtualPrinter with Commit false and waits for the reply. A missing reply or
   * RESPONSE group throws. Otherwise the fields are filled only from parameters that are present,
   * and the rest stay as VPAddResponse initialises them.
   */
  public VPAddResponse addVirtualPrinterTmp(VirtualPrinter virtualPrinter) throws ResourceCenterException{
	  IDataDoc response = null;
          VPAddResponse vpAddResponse = new VPAddResponse();
          IDataDoc request = buildAddVirtualPrinterRequest(virtualPrinter, false);
		if (request == null){
                    throw new ResourceCenterException("Add Virtual Printer Tmp Request =null ");
                }
		response = SendSync(request);
                if(response == null){
                     // error
                    loginfo("Error Add Virtula Printer Temp " + response);
                    throw new ResourceCenterException("AddVirtualPrinterRequest :" + 
                    "Response NULL ");
                }
                else {
                     loginfo(" Add Virtual Printer Temp  get response. ");
                     IDataGroup responseGroup = response.getBody().getIDataGroupByName(
                     "RESPONSE");		
                     if(responseGroup == null){
                         loginfo(" Group Response null");
                         throw new ResourceCenterException
                         (" AddVirtualPrinterRequest: unpossible get"
                         + " GroupRESPONSE from request");
                     }   
                     IDataParam functionParam =
                         responseGroup.getIDataParamByName("FUNCTION");
                     if(functionParam != null){
                         String function = functionParam.getStringValue();
                         loginfo(" Fuction name " + function);
                         // Status, printer name and JTT path are read only when the reply echoes
                         // CreateVirtualPrinter. Any other FUNCTION returns the untouched response
                         // object.
                         if(function != null && 
                         function.equals("ResourceCenter.CreateVirtualPrinter")){
                             //status
                             IDataParam statusParam = responseGroup.getIDataParamByName(VP_STATUS);
                             if(statusParam != null){
                                 String status = statusParam.getStringValue(); 
                                 if(status != null){
                                     loginfo("Status = " + status);
                                     // Only a status string equal to "true", ignoring case, sets
                                     // success. For example, "TRUE" gives true and "1" gives
                                     // false.
                                     vpAddResponse.status = 
                                     status.equalsIgnoreCase(TRUE);
                                 }
                             }
                             //printer name
                             IDataParam printerNameParam = responseGroup.getIDataParamByName(SHARED_PRINTER_NAME);
                             if(printerNameParam != null){
                                 String printerName = printerNameParam.getStringValue();
                                  loginfo("printer Name = " + printerName);
                                 if(printerName != null){
                                     vpAddResponse.printerName = printerName;
                                 }
                             }
                             
                             //jtt_path
                             IDataParam jtt_PathParam = responseGroup.getIDataParamByName(JTT_PATH);
                             if(jtt_PathParam != null){
                                 String jtt_PathName = jtt_PathParam.getStringValue();
                                  loginfo("jttPath = " + jtt_PathName);
                                 if(jtt_PathName != null){
                                     vpAddResponse.jtt_Path = jtt_PathName;
                                 }
                             }
						
						}
				}
		}
	    return vpAddResponse;
	}
  
  
  /**
   * Returns true only when the synchronous reply echoes ModifiedVirtualPrinter and carries Status
   * "true" in any case. A missing reply or RESPONSE group throws instead of returning false.
   */
  public boolean modifyVirtualPrinterTmp(VirtualPrinter virtualPrinter) throws ResourceCenterException{
      boolean retVal = false;
      IDataDoc response = null;
      IDataDoc request = buildModifiedVirtualPrinterRequest(virtualPrinter);
        if (request == null){
            throw new ResourceCenterException("Add Virtual Printer Tmp Request =null ");
          }
        response = SendSync(request);
        if(response == null){
            // error
           loginfo("Error Modify Virtula Printer Temp " + response);
           throw new ResourceCenterException("ModifyVirtualPrinterRequest :" + 
                   "Response NULL ");
        }
        else {
            loginfo(" Modify Virtual Printer Temp  get response. ");
            IDataGroup responseGroup = response.getBody().getIDataGroupByName(
                    "RESPONSE");		
            if(responseGroup == null){
                loginfo(" Group Response null");
                throw new ResourceCenterException(
                        " ModifyVirtualPrinterRequest: impossible get Group RESPONSE from request");
            }   
            IDataParam functionParam =
                responseGroup.getIDataParamByName("FUNCTION");
                if(functionParam != null){
                    String function = functionParam.getStringValue();
                    loginfo(" Fuction name " + function);
                    if(function != null && 
                    function.equals("ResourceCenter.ModifiedVirtualPrinter")){
                        //status
                        IDataParam statusParam = responseGroup.getIDataParamByName(VP_STATUS);
                        if(statusParam != null){
                            String status = statusParam.getStringValue(); 
                            if(status != null){
                                 loginfo("Status = " + status);
                                  retVal = status.equalsIgnoreCase(TRUE);
                            }    
                          }               
                }
              }
            }
          return retVal;    
     }
      
  /**
   * Sends the CommitVirtualPrinter form of the request without waiting. False means either no
   * request could be built or SendSignal reported failure.
   */
  public boolean commitVirtualPrinter(VirtualPrinter virtualPrinter) throws ResourceCenterException{
      IDataDoc request = buildCommitVirtualPrinterRequest(virtualPrinter);
      return (request != null) ? SendSignal(request) : false;
  }
  
  /**
   * Signalled variant of addVirtualPrinterTmp, with Commit true and no response parsing.
   */
  public boolean addVirtualPrinter(VirtualPrinter virtualPrinter) throws ResourceCenterException{
      IDataDoc request = buildAddVirtualPrinterRequest(virtualPrinter, true);
      return (request != null) ? SendSignal(request) : false;
  }
  
  /**
   * Signalled variant of modifyVirtualPrinterTmp. It sends the same request without reading any
   * status.
   */
  public boolean ModifiedVirtualPrinter(VirtualPrinter virtualPrinter) throws ResourceCenterException{
            IDataDoc request = buildModifiedVirtualPrinterRequest(virtualPrinter);
            return (request != null) ? SendSignal(request) : false;
  }
  
/**
 * Carries both the name before editing and the final name, so the server can rename as part of the
 * change. A null printer throws.
 */
private IDataDoc buildModifiedVirtualPrinterRequest(VirtualPrinter virtualPrinter) throws ResourceCenterException{
       
       if(virtualPrinter == null){
           throw new ResourceCenterException("Unpossible create AddVirtualPrinterRequest VirtualPrinters=" 
                                             + virtualPrinter);
       } 
        IDataDoc request = null;
        if (m_IDataDocFactory != null){
            request = m_IDataDocFactory.createDataDoc();
            if (request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION", 
                                       "ResourceCenter.ModifiedVirtualPrinter");
                groupRequest.addIDataParam("BEGIN_PRINTER_NAME", 
                                                   virtualPrinter.getBeginPrinterName());
                groupRequest.addIDataParam("FINAL_PRINTER_NAME", 
                                                   virtualPrinter.getFinalPrinterName());
                groupRequest.addIDataParam("PUBLISH", 
                                          virtualPrinter.getPublished());
                String comments = virtualPrinter.getComments();
                if(comments == null){
                     comments = new String("");					
                }
                groupRequest.addIDataParam("COMMENTS", 
                                           comments);
                groupRequest.addIDataParam("ignorPPD", virtualPrinter.getOverridePPD());
                groupRequest.addIDataParam("setPageDevice", 
                                          virtualPrinter.getDynamicPage());	 	
            }
        }          
        return request;   
    }
      
  /**
   * Identical to the modify builder except for the FUNCTION value. Both send begin and final
   * names, publish, comments ("" when null) and the two PPD flags.
   */
  private IDataDoc buildCommitVirtualPrinterRequest(VirtualPrinter virtualPrinter) throws ResourceCenterException{
      
       if(virtualPrinter == null){
           throw new ResourceCenterException("Unpossible create AddVirtualPrinterRequest VirtualPrinters=" 
                                             + virtualPrinter);
       } 
        IDataDoc request = null;
        if (m_IDataDocFactory != null){
            request = m_IDataDocFactory.createDataDoc();
            if (request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION", 
                                       "ResourceCenter.CommitVirtualPrinter");
                groupRequest.addIDataParam("BEGIN_PRINTER_NAME", 
                                                   virtualPrinter.getBeginPrinterName());
                groupRequest.addIDataParam("FINAL_PRINTER_NAME", 
                                                   virtualPrinter.getFinalPrinterName());
                groupRequest.addIDataParam("PUBLISH", 
                                          virtualPrinter.getPublished());
                String comments = virtualPrinter.getComments();
                if(comments == null){
                     comments = new String("");					
                }
                groupRequest.addIDataParam("COMMENTS", 
                                           comments);
                groupRequest.addIDataParam("ignorPPD", virtualPrinter.getOverridePPD());
                groupRequest.addIDataParam("setPageDevice", 
                                          virtualPrinter.getDynamicPage());	 	
            }
        }          
        return request;   
    }
  
    /**
     * Called by the resource bean. Each modified group named VirtualPrinters is parsed again,
     * which also replaces the cache. Parse errors are only logged, so one bad group does not stop
     * the loop.
     */
    public void dataGroup(GroupModifiedEvent groupModifiedEvent)
    {
        loginfo("ResourceCenterDocBean dataGroup() called " + groupModifiedEvent);
	Object[][] virtualPrinters = null;
        Vector groups = groupModifiedEvent.GetModifiedGroups();
        int size = groups.size();
        for (int i = 0; i < size; i++)
        {
	    IDataGroup group = (IDataGroup) groups.elementAt(i);
            if(group != null){
                String name = group.getName();
                if(name != null && name.equals("VirtualPrinters")){
                    try{
                        loginfo("ResourceCenterDocBean dataGroup() find Virtual Printers Group ");
                        virtualPrinters = getVirtualPrinters((IDataGroup) groups.elementAt(i));
                        // An empty group clears the cache but fires no event, so listeners keep
                        // their previous table.
                        if((virtualPrinters != null) && (virtualPrinters.length > 0)){
                           loginfo("ResourceCenterDocBean dataGroup() parse Virtual Printers Group! "); 
                           fireSendVirtualPrintersUpdate(virtualPrinters);
			}
                    }
                    catch(ResourceCenterException exc){
                        loginfo("ResourceCenterDocBean dataGroup()  " + exc.toString());
		    }
                }
            }
        }
    }
    
	/**
	 * Adds to the list, so several virtual printer listeners can be registered at once.
	 */
	public void addVirtualPrintersModifiedListener(VirtualPrinterModifiedListener listener){
		m_VPmodifiedListeners.add(listener);
	}
	
	public boolean removeVirtualPrintersModifiedListener(VirtualPrinterModifiedListener listener){
		return m_VPmodifiedListeners.remove(listener);
	}
	
	public void addImpositionTemplatesModifiedListener(ImpositionTemplateModifiedListener listener){
		m_ITmodifiedListeners.add(listener);
	}
	
	public boolean removeImpositionTemplatesModifiedListener(ImpositionTemplateModifiedListener listener){
		return m_ITmodifiedListeners.remove(listener);
	}
	
	/**
	 * Unlike the list-based listeners, this replaces any earlier font listener. Only one receives
	 * font events at a time.
	 */
	public void addFontsUpdateListener(GetAllFontsListener listener){
        m_FontsModifiedListener = listener;
    }
	
	   public void removeFontsUpdateListener(){
	       m_FontsModifiedListener = null;
	    }
	
	/**
	 * Wraps the table in one event object shared by all listeners.
	 */
	private void fireSendVirtualPrintersUpdate(Object[][] virtualPrinters){
            loginfo("ResourceCenterDocBean fireSendVirtualPrintersUpdate " + virtualPrinters );
		VirtualPrinterModifiedEvent event =
				new VirtualPrinterModifiedEvent(virtualPrinters);
		if(!m_VPmodifiedListeners.isEmpty()){
			// Dispatches over clone() of the list rather than the live list.
			SynchronizedList clone_list = (SynchronizedList)m_VPmodifiedListeners.clone();
			for (int i = 0; i < clone_list.size(); i++){
				((VirtualPrinterModifiedListener) clone_list.get(i)).sendUpdate(event);
			}
		}
	}
	
	private void fireSendImpositionTemplatesUpdate(ArrayList impTemplateInfos){
            loginfo("ResourceCenterDocBean fireSendImpositionTemplatesUpdate() " + impTemplateInfos );
            ImpositionTemplateModifiedEvent event =
				new ImpositionTemplateModifiedEvent(impTemplateInfos);
		if(!m_ITmodifiedListeners.isEmpty()){
			SynchronizedList clone_list = (SynchronizedList)m_ITmodifiedListeners.clone();
			for (int i = 0; i < clone_list.size(); i++){
				((ImpositionTemplateModifiedListener) clone_list.get(i)).sendUpdate(event);
			}
		}
	}
	
	  /**
	   * Reads the current ImpositionTemplates group each call, with no caching. The result holds
	   * only custom templates. It throws when the resource bean or the group is missing.
	   */
	  public ArrayList getImpositionTemplates() throws ResourceCenterException{
          ArrayList impTemplateInfo = null;
          if (m_resourceDocBean != null) {
              IDataGroup resource = m_resourceDocBean.GetCurrentInfoForGroup(
                        "ImpositionTemplates");
              if (resource != null){                              
		        impTemplateInfo = getImpositionTemplates(resource);						
		  }
              else{
                   throw new ResourceCenterException(
                       "Unpossible get IMPOSITION TEMPLATE Group from ReosurceDocBean");
			}
              return impTemplateInfo;
          }
          else{
              throw new ResourceCenterException(" ResourceDocBean =   " + m_resourceDocBean);
          }			
	}
	
  //return null if the group is null
  private ArrayList getImpositionTemplates(IDataGroup itGroup) throws ResourceCenterException{
        ArrayList impTemplateInfos = null;
        if (itGroup != null){
             impTemplateInfos = getImpTemplateInfos(itGroup);
        }
        return impTemplateInfos;
  }
  
  /**
   * Sends a request to remove the imposition template with the given name.
   */
  public void deleteImpositionTemplate(String templateName){

        
      // Signalled without reply handling. Nothing is sent for a null name or when there is no
      // factory.
      IDataDoc request = null; 
      
      if(templateName != null && m_IDataDocFactory != null){
             request = m_IDataDocFactory.createDataDoc();
        if(request != null){
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            if(groupRequest != null){
                groupRequest.addIDataParam("FUNCTION",
                               DELETE_IT_FUNCTION);
                groupRequest.addIDataParam(TEMPLATE_NAME_PARAMETR, templateName);
            }
            SendSignal(request);
        }
        
    }
  }
  
  /**
   * Returns the CODE status from a synchronous reply, or -1 when no request could be built, no
   * reply came, or FUNCTION or STATUS is missing. CODE is parsed with Integer.parseInt, so a
   * non-numeric value throws NumberFormatException.
   */
  public int renameImpositionTemplate(String oldName, String newName) throws ResourceCenterException{
	  int code = -1;
	  
      IDataDoc response = null;
    	  
      IDataDoc request = buildRenameImpositionTemplateRequest(oldName, newName); 
      if(request != null){
    	  response = SendSync(request);
    	   if(response != null){
               IDataGroup responseGroup = response.getBody().getIDataGroupByName(
                       "RESPONSE");
               if(responseGroup != null){
                   // The rename reply carries FUNCTION as an attribute of RESPONSE, unlike the add
                   // reply, which uses a parameter.
                   String function = responseGroup.getAttribute("FUNCTION");
                   if(function != null && function.equals(RENAME_IT_FUNCTION)){
                       IDataGroup statusGroup = responseGroup.getIDataGroupByName(STATUS_GROUP);
                       if(statusGroup != null){
                           String codeAttribute = 
                               statusGroup.getAttribute(CODE_PARAMETR);
                           if(codeAttribute != null){
                              code = Integer.parseInt(codeAttribute);
                           }
                       }
                   }
               }
         }
		
      }
	  return code;
  }
  
   /**
    * Adds an imposition template and returns the status code from the response.
    * @param templatePath - path of imposition template
    * @param isLocked  - true if template must be lock otherwise false
    * @param  isHTH  - true if file is HTH 
    * @return code   status of function, -1 if no status was received
    */
   public int addImpositionTemplate(String templatePath, boolean isLocked, boolean isHTH){
       // Returns -1 unless the reply echoes AddImpositionTemplate and has a STATUS group. Once
       // those groups exist, the FUNCTION and CODE parameters are dereferenced directly, so they
       // must be present.
       int code = -1;
	  
       IDataDoc response = null;
     	  
       IDataDoc request = buildAddImpositionTemplateRequest(templatePath, isLocked, isHTH); 
       if(request != null){
    	   response = SendSync(request);
    	   if(response != null){
               IDataGroup responseGroup = response.getBody().getIDataGroupByName(
                       "RESPONSE");
               if(responseGroup != null){
                   String function = responseGroup.getIDataParamByName("FUNCTION").getStringValue();
                   if(function != null && function.equals(ADD_IT_FUNCTION)){
                       IDataGroup statusGroup = responseGroup.getIDataGroupByName(STATUS_GROUP);
                       if(statusGroup != null){
                           code =  statusGroup.getIDataParamByName(CODE_PARAMETR).getIntValue();
                       }
                   }
               }
           }
       }
       return code;
   }
   
    /**
     * Returns null for a null path or missing factory. The two flags are sent as boolean
     * parameters next to the path.
     */
    private IDataDoc buildAddImpositionTemplateRequest(String templatePath, 
       boolean isLocked, boolean isHTH){
    IDataDoc request = null;      
       if(templatePath != null  && m_IDataDocFactory != null){
        request = m_IDataDocFactory.createDataDoc();
        if(request != null){
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            if(groupRequest != null){
            groupRequest.addIDataParam("FUNCTION",
                           ADD_IT_FUNCTION);
            
            groupRequest.addIDataParam(TEMPLATE_PATH_PARAMETR, templatePath);
            groupRequest.addIDataParam(IS_LOCK_PARAMETR, isLocked);
            groupRequest.addIDataParam(IS_HTH_PARAMETR, isHTH);
            }
        }
       }
    return request;
    }
   
   /**
    * Both names are required; otherwise no request is built and the caller returns -1.
    */
   private IDataDoc buildRenameImpositionTemplateRequest(String oldName, 
           String newName){
	    IDataDoc request = null;      
	    if(oldName != null &&  newName != null && m_IDataDocFactory != null){
	    	request = m_IDataDocFactory.createDataDoc();
		    if(request != null){
		         IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
		         if(groupRequest != null){
		             groupRequest.addIDataParam("FUNCTION",
		                           RENAME_IT_FUNCTION);
		
		             groupRequest.addIDataParam(OLD_TEMPLATE_NAME_PARAMETR, oldName);
		             groupRequest.addIDataParam(NEW_TEMPLATE_NAME_PARAMETR, newName);
		         }
		     }
	    }
	    return request;
    }
   
   //returns only the custom imposition templates
  private ArrayList getImpTemplateInfos(IDataGroup vpGroup) throws ResourceCenterException{
      // Walks the group's complex objects as ImpTemplateInfo and keeps only those whose custom
      // flag is Boolean true. A null flag counts as not custom.
      loginfo(" getImpTemplateInfos() called ");
      ArrayList impTemplateInfos = new ArrayList();
      ValueList valueList = new ValueList();
              if ((vpGroup != null) && (vpGroup.getIDataGroupsCount() > 0)){
                  try{
		    valueList.initData(vpGroup);
		    int objectsCount = valueList.getComplexObjCount();
                    ImpTemplateInfo impTemplateInfo = null;
                    Boolean isCustomTemplate = null;
                    for (int i = 0; i < objectsCount; i++){
                        impTemplateInfo = (ImpTemplateInfo) valueList.nextValue();
                        loginfo(" get impTemplateInfo value " + impTemplateInfo);
                        isCustomTemplate = impTemplateInfo.getIsCustomTemplate();
                        loginfo("Boolean isCustomTemplate = " + isCustomTemplate);
                        if(isCustomTemplate != null && isCustomTemplate.booleanValue()){
                            impTemplateInfos.add(impTemplateInfo);
                        }
                    }
		}
                catch(ComplexObjException exc){
		    loginfo(exc.getMessage() + exc.toString());							
                }
              }
              return impTemplateInfos;
  }

  /**
   * Runs on the gate updater's callback. With a font listener set, it handles the font groups of
   * RESPONSE\DATA here. It then forwards the body to updateFrom(IDataGroup), which queues it for
   * processData, unless a font group was already handled. It always returns true.
   */
  @Override
  public boolean updateFrom(IDataDoc dataDoc)
  {
      loginfo("ResourceCenterDocBean updateFrom() called  " + dataDoc);
      IDataGroup body = null;
	  IDataGroup dataGroup = null;
	  IDataGroup allFontsGroup = null;
	  IDataGroup allRequestsReady = null;
      IDataGroup setDefaultFontGroup  = null;
	  IDataGroup deleteFontGroup = null;
	  
//Fonts
	  boolean isSend = true;
	  if (m_FontsModifiedListener != null){
	      IDataGroup kanjiChangeStatusGroup = null;
              String[] fonts_Names = null;
		  boolean isAllRequestsReady = false;
		  int size = 0;
		  int i = 0;
          try{
              // Errors while locating RESPONSE\DATA are swallowed, leaving dataGroup null so that
              // only the forwarding step below can run.
              body = dataDoc.getBody();
              dataGroup = body.GetGroupByRelPath("RESPONSE\\DATA");
         }
              catch(Exception e){
                  e.getMessage();
              }
              if (dataGroup != null){
                   allFontsGroup = dataGroup.getIDataGroupByName(
                           GET_ALL_FONTS_UPDATE_GROUP);
                              if(allFontsGroup != null){
                                  // When a GetAllFonts, SetDefaultFont or DeleteFont group is present, isSend is
                                  // cleared so the body is not also forwarded. This stops the
                                  // parse thread from sending the same font events a second time.
                                  isSend = false;
                                  allRequestsReady = 
                                      allFontsGroup.getIDataGroupByName(ALL_REQUESTS_READY_GROUP);
                                      if(allRequestsReady != null){
                                        // The marker group is not a font. For example, three font
                                        // groups plus AllRequestReady give a count of 4, so the
                                        // array gets 3 slots and the event is marked complete.
                                        size = allFontsGroup.getIDataGroupsCount() - 1;
                                        isAllRequestsReady = true;
                                      }   
                                      else{
                                          size = allFontsGroup.getIDataGroupsCount();
                                      }
				 fonts_Names = new String[size];
				dataGroup.getIDataGroupsCount();
                             IDataGroup currentGroup = allFontsGroup.nextIDataGroup();
                             // Walks child groups in order and stops at the marker or at the end.
                             // A font group without FontName leaves its slot null but still
                             // advances the index.
                             while(((currentGroup != null) && 
                                    !currentGroup.getName().equals(ALL_REQUESTS_READY_GROUP))){
                                 IDataParam idataParam = currentGroup.getIDataParamByName(
                                 FONT_NAME_PARAMETR);
                                 String fontName = null;
                                 String status = null;
                                 if(idataParam != null){
                                 fontName = idataParam.getStringValue();
                                 }
                                 idataParam = currentGroup.getIDataParamByName(
                                 "Disable");
								 if(idataParam != null){
								 status = idataParam.getStringValue();
								 }
                                 // A font sent with its status carries it after the
                                 // separator, as in the KanjiFontChanged group below.
                                 if(status != null && fontName != null){
                                     // A font sent with its status carries it after a fixed
                                     // separator, the same one the KanjiFontChanged branch uses.
                                     fontName += "$%^%$%^%$^" + status;
                                 }
                                 if(fontName != null){
									 fonts_Names[i] = fontName;
								 }
								 currentGroup = allFontsGroup.nextIDataGroup();  
                                 i++;
                            }
                             // The library type is taken from the group's next parameter through
                             // its cursor, defaulting to 0 when there is none.
                             IDataParam idataParam =
                                 allFontsGroup.nextIDataParam();
                             int type = 0;
                             if(idataParam != null){
                                 type = idataParam.getIntValue();
                             }
					    GetAllFontsEvent event = new GetAllFontsEvent(fonts_Names, isAllRequestsReady, type);
					    if(event != null)
                        {
						   m_FontsModifiedListener.sendUpdate(event);
                        }
				 }
                              
                   setDefaultFontGroup  = dataGroup.getIDataGroupByName(
                        SET_DEFAULT_FONT_GROUP); 
                   if(setDefaultFontGroup != null){
                       // Handled here, so the parse thread does not read the same group again.
                       isSend = false;
                       // Only the first parameter of the first child group is used as the font
                       // name. The type comes from the SetDefaultFont group's own next parameter.
                       IDataGroup fontGroup = setDefaultFontGroup.nextIDataGroup();
                        if(fontGroup != null){
                            IDataParam idataParam = 
                                    fontGroup.nextIDataParam();
                                        String fontName = idataParam.getStringValue();
                                        if(fontName !=  null){
										 IDataParam typeParam =
                                         setDefaultFontGroup.nextIDataParam();
                            int type = 0;
                            if(typeParam != null){
                                type = typeParam.getIntValue();
                            }
                            SetDefaultFontEvent event = new 
                                SetDefaultFontEvent(fontName, type);
                            SetDefaultFontListener listener = 
                               (SetDefaultFontListener)m_FontsModifiedListener;
                               // Fires only when a font name was present.
                               listener.sendUpdate(event);
                        }
                    }                                      
                        
                  }
                  
                  deleteFontGroup = dataGroup.getIDataGroupByName(DELETE_FONT_GROUP);
                  if(deleteFontGroup != null){
                      isSend = false;
                      // An empty DeleteFont group still clears isSend but fires no event.
                      if(deleteFontGroup.getIDataGroupsCount() > 0){
                          ArrayList deletedFonts = new ArrayList();
                          String fontName = null;
                          IDataGroup currentFontGroup = null;
                          for(int j = 0; j <  deleteFontGroup.getIDataGroupsCount(); 
                              j++){
                              // Each child group contributes its first parameter as a deleted font
                              // name, and null names are dropped.
                              currentFontGroup = deleteFontGroup.nextIDataGroup();
                              if(currentFontGroup != null){
                                 IDataParam idataParam = 
                                 currentFontGroup.nextIDataParam();
                                 fontName =idataParam.getStringValue();
                                 if(fontName != null){
                                     deletedFonts.add(fontName);
                                 }
                              }  
                          }
                         int type = 0;
                         IDataParam idataParam = 
                         deleteFontGroup.nextIDataParam();
                         if(idataParam != null){
                             type = idataParam.getIntValue();
                         }
                         FontsDeletedEvent event = new FontsDeletedEvent(deletedFonts, type);
                         FontsDeletedListener listener = (FontsDeletedListener)m_FontsModifiedListener;
                         listener.sendUpdate(event);     
                      }
                 }                    
		    
            }
            // Checked even when none of the groups above were present. This branch does not clear
            // isSend, so the body is still queued, and processData has no Kanji branch, so the
            // event fires only here.
            kanjiChangeStatusGroup = (dataGroup != null)
                    ? dataGroup.getIDataGroupByName(KANJI_FONT_CHANGE_STATUS_GROUP) : null;
            if(kanjiChangeStatusGroup != null && kanjiChangeStatusGroup.getIDataGroupsCount() > 0){
                ArrayList changedFonts = new ArrayList();
                
                    String fontName = null;
                    IDataGroup currentGroup = kanjiChangeStatusGroup.nextIDataGroup();
                    // Fonts whose name is missing reuse fontName from the previous group, since
                    // the variable is declared outside the loop.
                    while(currentGroup != null){
                        IDataParam idataParam = currentGroup.getIDataParamByName(
                        FONT_NAME_PARAMETR);
                        String status = null;
						if(idataParam != null){
						fontName = idataParam.getStringValue();
						}
                        idataParam = currentGroup.getIDataParamByName(
                        "Disable");
						if(idataParam != null){
						status = idataParam.getStringValue();
						}
						if(status != null && fontName != null){
							// font name and status joined by a separator
							fontName += "$%^%$%^%$^" + status;
						}
						if(fontName != null){
							changedFonts.add(fontName);
						}
						currentGroup = kanjiChangeStatusGroup.nextIDataGroup();  
                        i++;
                    }
					// Sends the collected names, each possibly suffixed with its status, together
					// with a fixed type of 1.
					KanjiFontStatusChangedEvent event = new KanjiFontStatusChangedEvent(changedFonts, 1);
					KanjiFontStatusChangedListener listener = (KanjiFontStatusChangedListener)m_FontsModifiedListener;
					listener.sendUpdate(event);
            }
          
        }
//Fonts
	  if (body == null && dataDoc != null){
		  // When there was no font listener, the body was never read above, so it is fetched here
		  // for forwarding.
		  body = dataDoc.getBody();
	  }
	  if (body != null && isSend){
		  updateFrom(body);
	  }
      return true;
  }

  /**
   * Builds a colorName to profileName map from the ColorMappingInfos children. It then records the
   * default profile name and notifies the profile manager when both the default and original
   * default names are present.
   */
  private void processColorMappingInfos(IDataGroup eventAddGroup)
    {
        IDataGroup colorMappingInfos = eventAddGroup.GetGroupByRelPath("ColorMappingInfos");
        HashMap map = new HashMap();
        if(colorMappingInfos != null)
        {
            int count = colorMappingInfos.getIDataGroupsCount();
            for(int i = 0; i < count; i++)
            {
                IDataGroup group = colorMappingInfos.nextIDataGroup();
                if(group != null)
                {
			
			    // Each ColorMappingInfo must carry both ColorName and ProfileName parameters,
			    // since their values are read without a null check.
			    String colorName = 
                         group.GetParamByRelPath("ColorName").getStringValue();
			    String profileName = 
                         group.GetParamByRelPath("ProfileName").getStringValue();
				
                if(colorName != null && profileName != null)
                {
                    // A repeated color name overwrites the earlier mapping, so the last entry
                    // wins.
                    map.put(colorName, profileName);
                }
            }
        }
        }
		
        IDataGroup defaultProfileGroup = eventAddGroup.GetGroupByRelPath("DefaultProfile");
        if(defaultProfileGroup != null)
        {
            String defaultProfileName = 
                (defaultProfileGroup.GetParamByRelPath("DefaultProfileName")).getStringValue();
            String orgDefProfileName = 
                (defaultProfileGroup.GetParamByRelPath("OrgDefaultProfileName")).getStringValue();
            // The bean's default profile is updated even when the new name is null or no listener
            // is registered.
            this.defaultProfileName = defaultProfileName;
            System.out.println("defaultProfileName: " + defaultProfileName);
            System.out.println("orgDefProfileName: " + orgDefProfileName);
            if(defaultProfileName != null &&
                orgDefProfileName != null
                && m_ProfileManagerBean != null)
                m_ProfileManagerBean.sendColorMappingUpdate(map, defaultProfileName, orgDefProfileName);
        }
    }

    /**
     * Collects MediaRCMappingInfo entries from MediaMappingInfos and a screening to profile table
     * from DefaultProfilesMapping, then hands both to the mapping listener.
     */
    private void processRCMediaMapping(IDataGroup eventAddGroup)
    {
        System.out.println("processRCMediaMapping is called");
        IDataGroup mediaMappingInfos = eventAddGroup.GetGroupByRelPath("MediaMappingInfos");
        
	Vector v = new Vector();
        
	Hashtable table = new Hashtable();
        
	IDataGroup defaultProfilesMapping = eventAddGroup.GetGroupByRelPath("DefaultProfilesMapping");
        
	if(defaultProfilesMapping != null)
        {
            // Rewinds first so the parameter cursor starts at the beginning regardless of earlier
            // reads of this group.
            defaultProfilesMapping.rewind();
            int count1 = defaultProfilesMapping.getIDataParamsCount();
            for(int i = 0; i < count1; i++)
            {
                IDataParam param = defaultProfilesMapping.nextIDataParam();
                if(param != null)
                {
                    // In DefaultProfilesMapping, each parameter's name is the screening and its
                    // value is the profile. For example, a parameter named S1 with value P maps S1
                    // to P.
                    String screening = param.getName();
                    String profile = param.getStringValue();
                    table.put(screening, profile);
                }
            }
        }
        
	if(mediaMappingInfos != null)
        {
			mediaMappingInfos.rewind();
            int count = mediaMappingInfos.getIDataGroupsCount();
            for(int i = 0; i < count; i++)
            {
                IDataGroup group = mediaMappingInfos.nextIDataGroup();
                if(group != null)
                {
                    // Missing media, screening or profile values become "", so every entry has
                    // three non-null strings.
                    String globalMediaName = 
                        group.GetParamByRelPath("GlobalMediaName") == null ? "" : 
                        group.GetParamByRelPath("GlobalMediaName").getStringValue();
                    
		    String screening = 
                        group.GetParamByRelPath("Screening") == null ? "" : group.GetParamByRelPath("Screening").getStringValue();
                    
		    String ProfileName = 
                        group.GetParamByRelPath("ProfileName") == null ? "" : group.GetParamByRelPath("ProfileName").getStringValue();
                    
		    MediaRCMappingInfo mmi = 
                        new MediaRCMappingInfo(globalMediaName, screening, ProfileName);
                    
		    v.addElement(mmi);
                }
            }
        }
        // The listener is called even when both collections are empty.
        if(m_MappingBean != null)
        {
		m_MappingBean.sendMediaRCMappingUpdate(v, table);
        }
    }

    /**
     * Reads the calibration mapping synchronously from the resource bean's current data rather
     * than from an inbound event. Each entry becomes a MediaMappingInfo, with "" for missing
     * values.
     */
    public void getCalibrationMediaMappingInfos(){
    	Vector v = new Vector();
    	IDataGroup mediaMappingInfos = m_resourceDocBean.GetCurrentInfoForGroup("MediaMapping\\CalibrationMappingInfos\\MediaMapping");
    	if (mediaMappingInfos != null){
    		mediaMappingInfos.rewind();
    		int count = mediaMappingInfos.getIDataGroupsCount();
    		for (int i = 0; i < count; i++){
    			IDataGroup group = mediaMappingInfos.nextIDataGroup();
    			if (group != null){
    				String globalMediaName = group.GetParamByRelPath("GlobalMediaName") == null ? "" : group.GetParamByRelPath("GlobalMediaName").getStringValue();
    				String screening = group.GetParamByRelPath("Screening") == null ? "" : group.GetParamByRelPath("Screening").getStringValue();
    				String calibration = group.GetParamByRelPath("Calibration") == null ? "" : group.GetParamByRelPath("Calibration").getStringValue();
    				MediaMappingInfo mmi = new MediaMappingInfo(globalMediaName, screening, calibration); 
    				v.addElement(mmi);
    			}
    		}
    	}
    	// Unlike processRCMediaMapping, an empty result does not notify the listener.
    	if (v.size() > 0 && m_MappingBean != null){
    		m_MappingBean.sendMediaMappingUpdate(v);
    	}
    }
    
    /**
     * Returns true whenever any reply arrives. Its content is not inspected, and false means no
     * factory, no document or no reply.
     */
    public boolean closeJDF(){
    	boolean isClose = false;
    	IDataDoc response = null;
    	if (m_IDataDocFactory != null){
    		IDataDoc request = m_IDataDocFactory.createDataDoc();
    		if (request != null){
    			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
    			groupRequest.addIDataParam("FUNCTION", "ResourceCenter.CloseJdf");
    			
    			 response = SendSync(request);
                 if(response == null){
                     // error
                    isClose = false;
                 }
                 else {

                	 isClose = true;

                 }
    		}
    	}
    	return isClose;
    }
    /**
     * Same extraction as the DefaultProfile part of processColorMappingInfos. Both parameters must
     * exist because their values are read directly.
     */
    private void processDefaultProfile(IDataGroup defaultProfileGroup)
    {
        String defaultPrfoileName = 
                (defaultProfileGroup.GetParamByRelPath("DefaultProfileName")).getStringValue();
            // The field is overwritten before the null checks, so a null DefaultProfileName clears
            // it.
            defaultProfileName = defaultPrfoileName;
            String orgDefaultProfileName = 
                (defaultProfileGroup.GetParamByRelPath("OrgDefaultProfileName")).getStringValue();
            if(defaultPrfoileName != null &&
                orgDefaultProfileName  != null
                && m_ProfileManagerBean != null)
                m_ProfileManagerBean.sendDefaultProfileUpdate(defaultPrfoileName, orgDefaultProfileName);
    }
  /**
   * Locates RESPONSE\DATA in the body and queues it for the parse thread. Without that group, or
   * without a thread, nothing happens. It always returns true.
   */
  @Override
  public boolean updateFrom(IDataGroup data)
  {
        if(data != null)
                {
    loginfo("ResourceCenterDocBean updateFrom() called  " + data.toString());
	  IDataGroup dataGroup = null;
          try{
              dataGroup = data.GetGroupByRelPath("RESPONSE\\DATA");
	  }catch(Exception e)
          {
              loginfo(e.toString());
          }
          // Hands off to ParseDataThread, so processData and the listener callbacks it triggers
          // run on that thread, not on the caller's.
          if (dataGroup != null && m_PartheDataThread != null){
             m_PartheDataThread.PostDataGroup(dataGroup);
          }
  }
      return true;
  }
  
      /**
       * Reads the event's parameters by position. The first is the VI type, the second the shared
       * job name, and every later one is an element name.
       */
      private void processDeleteVIElementEvent(IDataGroup group){
        loginfo(" processDeleteVIElementEvent  called " + group);
        if(m_VIModifiedListener != null){
            // For example, five parameters give three element names. The two header parameters
            // must come first for this offset to hold.
            int size = group.getIDataParamsCount() - 2;//ignore vi type and shared jobname
            String[] elementsNames = new String[size];
            String viType = group.nextIDataParam().getStringValue();
            String sharedJobName = group.nextIDataParam().getStringValue();
            for(int i = 0; i < size; i++){
                IDataParam param = group.nextIDataParam();
                if(param != null){
                    String elementName = param.getStringValue();
                    if(elementName != null){
                        elementsNames[i] = elementName;
                    }
                }
                
            }
            // Notifies only when at least one slot exists and both header values are present.
            // Slots whose parameter was missing stay null in the array.
            if(elementsNames.length > 0 && viType != null && sharedJobName != null){
                DeleteVIElementsEvent deleteVIElemntsEvent = 
                    new DeleteVIElementsEvent(elementsNames, viType, sharedJobName);
                ((DeleteVIElementsListener)m_VIModifiedListener).sendUpdate(deleteVIElemntsEvent);
            }
        }
    }

    /**
     * Runs on the parse thread for each queued RESPONSE\DATA group. It checks in turn for EventAdd
     * mappings, the default profile, ICC import results, the four VI events and the font groups,
     * dispatching each group found. Several may be handled from one data group.
     */
    private void processData(IDataGroup dataGroup){
        IDataGroup body = null;
	  IDataGroup allFontsGroup = null;
	  IDataGroup allRequestsReady = null;
      IDataGroup setDefaultFontGroup  = null;
	  IDataGroup deleteFontGroup = null;
		  
      String[] fonts_Names = null;
	  boolean isAllRequestsReady = false;
	  int size = 0;
	  int i = 0;
      
      // Within EventAdd, ColorMappingInfos takes precedence. MediaMappingInfos is examined only
      // when no color mapping group is present.
      IDataGroup eventAddGroup = dataGroup.GetGroupByRelPath("EventAdd");
      if(eventAddGroup != null){
            IDataGroup idGroup = eventAddGroup.GetGroupByRelPath("ColorMappingInfos");
               if(idGroup != null)
               {
                   processColorMappingInfos(eventAddGroup);
               }
            else{
			idGroup = eventAddGroup.GetGroupByRelPath("MediaMappingInfos");
			if(idGroup != null){
                    processRCMediaMapping(eventAddGroup);
                    loginfo("MediaMappingInfos getting");
			}
                }
            }
      IDataGroup defaultProfileGroup = dataGroup.GetGroupByRelPath("DefaultProfileTemplate\\DefaultProfile");
      if(defaultProfileGroup != null)
          processDefaultProfile(defaultProfileGroup);
      // Import results carry an integer Status, forwarded unchanged to the profile manager
      // listener when one is registered.
      IDataGroup eventImportSource = dataGroup.getIDataGroupByName("EventImportSourceProfileFinished");
      if(eventImportSource != null){
          IDataParam importSourceStatusParam = eventImportSource.GetParamByRelPath("Status");
          if(importSourceStatusParam != null){
              int importSourceStatus = importSourceStatusParam.getIntValue();
              if(m_ProfileManagerBean != null)
                m_ProfileManagerBean.sendImportSourceProfileStatus(importSourceStatus);
          }
      }
      IDataGroup eventImportDestination = dataGroup.getIDataGroupByName("EventImportDestinationProfileFinished");
      if(eventImportDestination != null)
      {
          System.out.println("eventImportDestination !=null");
          IDataParam eventImportDestinationParam = eventImportDestination.GetParamByRelPath("Status");
          if(eventImportDestinationParam != null)
          {
              int importDestinationStatus = eventImportDestinationParam.getIntValue();
              if(m_ProfileManagerBean != null)
                  m_ProfileManagerBean.sendImportDestinationProfileStatus(importDestinationStatus);
          }
      }
      // The four VI event groups are checked independently, so one data group can produce add and
      // delete events together.
      IDataGroup eventAddVIFolderGroup = dataGroup.getIDataGroupByName(EventAddVIFolderGroup);
      if(eventAddVIFolderGroup != null){
          processAddVIFolderEvent(eventAddVIFolderGroup);
      }
      
      IDataGroup eventAddVIElementsGroup = dataGroup.getIDataGroupByName(EventAddVIElementsGroup); 
      if(eventAddVIElementsGroup != null){
          processAddVIElementsEvent(eventAddVIElementsGroup);
      }
      
       IDataGroup eventDeleteVIFolderGroup = dataGroup.getIDataGroupByName(EventDeleteVIFolderGroup);
      if(eventDeleteVIFolderGroup != null){
          processDeleteVIFolderEvent(eventDeleteVIFolderGroup);
      }
      
       IDataGroup eventDeleteVIElementGroup = dataGroup.getIDataGroupByName(EventDeleteVIElementGroup);
      if(eventDeleteVIElementGroup != null){
          processDeleteVIElementEvent(eventDeleteVIElementGroup);
      }
				
	    // Font handling mirrors updateFrom, but here each GetAllFonts child contributes only its
	    // first parameter as the name, with no status suffix.
	    if (m_FontsModifiedListener != null){
               allFontsGroup = dataGroup.getIDataGroupByName(
                       GET_ALL_FONTS_UPDATE_GROUP);
                          if(allFontsGroup != null){
                              allRequestsReady = 
                                  allFontsGroup.getIDataGroupByName(ALL_REQUESTS_READY_GROUP);
                                  if(allRequestsReady != null){
                                    size = allFontsGroup.getIDataGroupsCount() - 1;
                                    isAllRequestsReady = true;
                                  }   
                                  else{
                                      size = allFontsGroup.getIDataGroupsCount();
                                  }
                                  // Sized as in updateFrom: the child count, minus one when the
                                  // AllRequestReady marker is present.
                                  fonts_Names = new String[size];
                                  dataGroup.getIDataGroupsCount();
                         IDataGroup currentGroup = allFontsGroup.nextIDataGroup();
                         while(((currentGroup != null) && 
                                !currentGroup.getName().equals(ALL_REQUESTS_READY_GROUP))){
                             IDataParam idataParam = currentGroup.nextIDataParam();
                             String fontName = idataParam.getStringValue();
                             if(fontName != null){
                                 fonts_Names[i] = fontName;
                             }
                             currentGroup = allFontsGroup.nextIDataGroup();  
                             i++;
                        }
                         IDataParam idataParam =
                             allFontsGroup.nextIDataParam();
                         int type = 0;
                         if(idataParam != null){
                             type = idataParam.getIntValue();
                         }
                        GetAllFontsEvent event = new GetAllFontsEvent(fonts_Names, isAllRequestsReady, type);
                        if(event != null)
                        {
                           m_FontsModifiedListener.sendUpdate(event);
                        }
                    }

               // Same SetDefaultFont parsing as updateFrom. The first child's first parameter is
               // the name, and the group's next parameter is the type.
               setDefaultFontGroup  = dataGroup.getIDataGroupByName(
                    SET_DEFAULT_FONT_GROUP); 
               if(setDefaultFontGroup != null){
                   IDataGroup fontGroup = setDefaultFontGroup.nextIDataGroup();
                    if(fontGroup != null){
                        IDataParam idataParam = 
                                fontGroup.nextIDataParam();
                                    String fontName = idataParam.getStringValue();
                                    if(fontName !=  null){
                                     IDataParam typeParam =
                                     setDefaultFontGroup.nextIDataParam();
                        int type = 0;
                        if(typeParam != null){
                            type = typeParam.getIntValue();
                        }
                        SetDefaultFontEvent event = new 
                            SetDefaultFontEvent(fontName, type);
                        SetDefaultFontListener listener = 
                           (SetDefaultFontListener)m_FontsModifiedListener;
                           listener.sendUpdate(event);
                    }
                }                                      

              }

              // Unlike updateFrom, an empty DeleteFont group is skipped entirely here.
              deleteFontGroup = dataGroup.getIDataGroupByName(DELETE_FONT_GROUP);
              if(deleteFontGroup != null && deleteFontGroup.getIDataGroupsCount() > 0){
                  ArrayList deletedFonts = new ArrayList();
                  String fontName = null;
                  IDataGroup currentFontGroup = null;
                  for(int j = 0; j <  deleteFontGroup.getIDataGroupsCount(); 
                      j++){
                      currentFontGroup = deleteFontGroup.nextIDataGroup();
                      if(currentFontGroup != null){
                         IDataParam idataParam = 
                         currentFontGroup.nextIDataParam();
                         fontName =idataParam.getStringValue();
                         if(fontName != null){
                             deletedFonts.add(fontName);
                         }
                      }  
                  }
                 int type = 0;
                 IDataParam idataParam = 
                 deleteFontGroup.nextIDataParam();
                 if(idataParam != null){
                     type = idataParam.getIntValue();
                 }
                 FontsDeletedEvent event = new FontsDeletedEvent(deletedFonts, type);
                 FontsDeletedListener listener = (FontsDeletedListener)m_FontsModifiedListener;
                 listener.sendUpdate(event);     
              }                    

	    
    }
								
    }
    
       /**
        * Turns each VIElementInfo child into a seven-slot row and sends them in one
        * AddVIElementsEvent with the event's VI type and shared job name. Both of those parameters
        * must be present on the group.
        */
       private void processAddVIElementsEvent(IDataGroup group){
        loginfo("processAddVIElementsEvent() called " + group);
        int groups_size = group.getIDataGroupsCount();
        if(groups_size > 0){
            String viType = group.GetParamByRelPath(VI_TYPE_PARAM).getStringValue();
            String sharedJobNameParam = group.GetParamByRelPath(SharedJobNameParam).getStringValue();
            ArrayList all_VI_Elements = new ArrayList();
            Object[] vi_Element = null;
            // Slot 0 is reserved for the thumbnail path. The other values fill slots from 1 upward
            // only when present, so a missing value shifts later ones left. With all present: 1
            // original name, 2 element name, 3 date, 4 size, 5 submit job name, 6 feed direction.
            int column = 1;//0 - thumbnailPath
            for(int i = 0; i < groups_size; i++){
                IDataGroup viElementInfoGroup = group.nextIDataGroup();
                if(viElementInfoGroup != null){
                    vi_Element = new Object[7];
                    String elementName = viElementInfoGroup.GetParamByRelPath(OriginalElementName).getStringValue();
                    if(elementName != null){
                        vi_Element[column] = elementName;
                    }
                    
                    elementName = viElementInfoGroup.GetParamByRelPath(ElementName).getStringValue();
                    if(elementName != null){
                        column++;
                        vi_Element[column] = elementName;
                    }
                    
                    // Formatted with the default locale's SHORT date style. A missing date leaves
                    // no slot, so the size moves up one position.
                    Calendar createTime = viElementInfoGroup.GetParamByRelPath(CreateTime).getDateValue();
                    if(createTime != null){
                        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
                        String value = dateFormat.format(createTime.getTime());
                        column++;
                        vi_Element[column] = value;
                    }
                    
                    int elementSize = viElementInfoGroup.GetParamByRelPath(ElementSize).getIntValue();
                    // The size is always written, wrapped so the table can hold a number while
                    // showing KB or MB text.
                    VIFileSizeObj sizeObj = new VIFileSizeObj(elementSize);
                    column++;
                    vi_Element[column] = sizeObj;
                    
                    String submitJobName = viElementInfoGroup.GetParamByRelPath(SubmitJobName).getStringValue();
                    if(submitJobName != null){
                        column++;
                        vi_Element[column] = submitJobName;
                    }
                    
                    int feedDirection = viElementInfoGroup.GetParamByRelPath(FeedDirection).getIntValue();
                    String feedDirectionString = null;
                    // Codes 0, 1 and 2 map to FIT, LEF and SEF. Any other code writes nothing.
                    switch(feedDirection){
                        case FIT_INT_VALUE:{
                            feedDirectionString = FIT;
                            break;
                        }
                        case LEF_INT_VALUE:{
                            feedDirectionString = LEF;
                            break;
                        }
                        case SEF_INT_VALUE:{
                            feedDirectionString = SEF;
                            break;
                        }
                        
                        default:{
                            break;
                        }
                    }
                    if(feedDirectionString != null){
                        column++;
                        vi_Element[column] = feedDirectionString;
                    }
                    
                    String thumbnailPath = viElementInfoGroup.GetParamByRelPath(ThumbnailPath).getStringValue();
                    if(thumbnailPath != null){
                        // The thumbnail is written to slot 0 last, independent of the column
                        // cursor.
                        vi_Element[0] = thumbnailPath;
                    }
                    
                    all_VI_Elements.add(vi_Element);
                    
                }
                // Reset after every child, including a null one, so each row starts at slot 1.
                column = 1;//0 - thumbnailPath

            }
            
            
            
            // No event is sent when no child produced a row.
            if(all_VI_Elements.size() > 0){
                AddVIElementsEvent event = new AddVIElementsEvent(all_VI_Elements, viType, sharedJobNameParam);
            if(m_VIModifiedListener != null){
                ((AddVIElementsListener)m_VIModifiedListener).sendUpdate(event);
                }
            }
        }
    }
    
    /**
     * A Number whose numeric value is the byte count and whose toString shows a rounded KB or MB
     * figure.
     */
    public class VIFileSizeObj extends Number{
        private int fileSize = 0;
        public VIFileSizeObj(int aSize){
            fileSize = aSize;
        }
        
        @Override
        public int intValue() {
            return fileSize;
        }

        @Override
        public byte byteValue() {
            
            return (byte)-1;
        }

        @Override
        public long longValue() {
            return (long)fileSize;
        }

        @Override
        public float floatValue() {
            return (float)fileSize;
        }

        @Override
        public double doubleValue() {
            return (double)fileSize;
        }
        
       @Override
       public String toString(){
           String sizeUnits = KB;
           // Bytes are converted to KB, and the value moves to MB only above 1024 KB. It is then
           // truncated to one decimal place. For example, 1100 bytes is 1.074 KB, which becomes
           // "1.0KB", while 1572864 bytes is 1536 KB, which becomes "1.5MB".
           float size = fileSize / (float) UNIT;
           if(size > UNIT){
               size = size/UNIT;
               sizeUnits = MB;
           }
           // keep one decimal digit
           int number = (int)(size * 10);
           size = number / 10.0F;
           return size + sizeUnits;
       }
    }
    
    /**
     * Sorts the folder info groups under each VIFolders child by its VI_TYPE into VPS, PPML and
     * VIPP lists. One AddVIFolderEvent is then sent, with only the non-empty lists set. The event
     * is sent even when all three lists are empty.
     */
    private void processAddVIFolderEvent(IDataGroup eventAddVIFolderGroup){
        loginfo("processAddVIFolderEvent() called " + eventAddVIFolderGroup);
        if(m_VIModifiedListener != null){
            ArrayList vpsList = new ArrayList();
            ArrayList vippList = new ArrayList();
            ArrayList ppmlList = new ArrayList();
            for(int i = 0; i < eventAddVIFolderGroup.getIDataGroupsCount(); i++){
                // Each child must be a group carrying VI_TYPE. Its own child groups are read until
                // nextIDataGroup returns null.
                IDataGroup VIFolders = eventAddVIFolderGroup.nextIDataGroup();
                IDataParam param = VIFolders.GetParamByRelPath(VI_TYPE_PARAM);
                if(param != null){
                    String type = param.getStringValue();
                    if(type != null){
                        if(type.equals(VPS)){
                            IDataGroup vpsFolderInfoGroup = null;
                            while((vpsFolderInfoGroup = VIFolders.nextIDataGroup()) != null){
                                BaseFolder baseFolder = getBaseFolder(vpsFolderInfoGroup);
                                if(baseFolder != null){
                                   vpsList.add(baseFolder);
                               }
                            }
                        }
                        if(type.equals(PPML)){
                            IDataGroup ppmlFolderInfoGroup = null;
                            while((ppmlFolderInfoGroup = VIFolders.nextIDataGroup()) != null){
                                BaseFolder baseFolder = getBaseFolder(ppmlFolderInfoGroup);
                                if(baseFolder != null){
                                   ppmlList.add(baseFolder);
                               }
                            }
                        }
                        if(type.equals(VIPP)){
                            IDataGroup vippFolderInfoGroup = null;
                            while((vippFolderInfoGroup = VIFolders.nextIDataGroup()) != null){
                                // VIPP folders are built with the shared job, scope and level
                                // fields that the other two types do not have.
                                VIPPFolder vippFolder = getVIPPFolder(vippFolderInfoGroup);
                                if(vippFolder != null){
                                   vippList.add(vippFolder);
                               }
                            }
                        }
                    }
                    
                }
            }
            AddVIFolderEvent addVIFolderEvent = new AddVIFolderEvent();
            if(vpsList.size() > 0){
                addVIFolderEvent.setVPSList(vpsList);
            }
            if(vippList.size() > 0){
                addVIFolderEvent.setVIIPList(vippList);
            }
            if(ppmlList.size() > 0){
                addVIFolderEvent.setPPMLList(ppmlList);
            }
            
            m_VIModifiedListener.sendUpdate(addVIFolderEvent);
        }
    }
    
    /**
     * Collects shared job names from every parameter except VI_TYPE. The VI type can sit anywhere
     * among the parameters, because it is skipped wherever it appears.
     */
    private void processDeleteVIFolderEvent(IDataGroup group){
        loginfo(" processDeleteVIFolderEvent() called " + group);
        if(m_VIModifiedListener != null){
            int size = group.getIDataParamsCount() - 1;
            String[] sharedJobNames = new String[size];
            String viType = group.GetParamByRelPath(VI_TYPE_PARAM).getStringValue();
            // Rewinds after reading VI_TYPE by name so the positional walk starts at the first
            // parameter.
            group.rewind();
            for(int i = 0; i < size; i++){
                IDataParam param = group.nextIDataParam();
                // For example, parameters VI_TYPE, A, B give two slots. The first pass meets
                // VI_TYPE and moves on to A, and the second reads B.
                if(param != null && VI_TYPE_PARAM.equals(param.getName())){
                    param = group.nextIDataParam();
                }
                if(param != null){
                    String sharedJobName = param.getStringValue();
                    if(sharedJobName != null){
                        sharedJobNames[i] = sharedJobName;
                    }
                }
                
            }
            if(sharedJobNames.length > 0 && viType != null){
                DeleteVIFolderEvent deleteVIFolderEvent = new DeleteVIFolderEvent(sharedJobNames, viType);
                ((DeleteVIFolderEventListener)m_VIModifiedListener).sendUpdate(deleteVIFolderEvent);
            }
        }
    }
    
    /**
     * Looks up each parameter by name. All four must be present, since their values are read
     * directly.
     */
    private BaseFolder getBaseFolder(IDataGroup group){
        String jobName =
                group.GetParamByRelPath(JobNameParam).getStringValue();
        String JobDisplayName =
                group.GetParamByRelPath(JobDisplayNameParam).getStringValue();
        String JTName =
                group.GetParamByRelPath(JTNameParam).getStringValue();
        int JobDataType =
                group.GetParamByRelPath(JobDataTypeParam).getIntValue();
        BaseFolder baseFolder =
                new BaseFolder(jobName, JobDisplayName, JTName, JobDataType);
        return baseFolder;
    }
    
    /**
     * Same four fields as getBaseFolder, plus the shared job name, scope name and level, all
     * required.
     */
    private VIPPFolder getVIPPFolder(IDataGroup group){
        String jobName =
                group.GetParamByRelPath(JobNameParam).getStringValue();
        String JobDisplayName =
                group.GetParamByRelPath(JobDisplayNameParam).getStringValue();
        String JTName =
                group.GetParamByRelPath(JTNameParam).getStringValue();
        int JobDataType =
                group.GetParamByRelPath(JobDataTypeParam).getIntValue();
        String sharedJobName = group.GetParamByRelPath(SharedJobNameParam).getStringValue();
        String sharedScopeName = group.GetParamByRelPath(SharedScopeNameParam).getStringValue();
        int sharedLevel = group.GetParamByRelPath(SharedLevelParam).getIntValue();
        VIPPFolder vIPPFolder =
                new VIPPFolder(jobName, JobDisplayName, JTName, JobDataType, 
        sharedJobName, sharedScopeName, sharedLevel);
        return vIPPFolder;
    }
	
	/**
	 * Replaces any earlier VI listener. Only one receives VI events.
	 */
	public void addVIModifiedListener(AddVIFolderListener listener){
		m_VIModifiedListener = listener;
	}
	
	public void removeVIModifiedListener(){
		m_VIModifiedListener = null;
	}
    
    //return integer value of emulation method
    //if get error return -1
    public int getEmulationMethod(){
        // Reads Color, then EmulationMethods, then EmulationMethod from the CONFIGURATION bean's
        // current data. It returns -1 when any level is missing. The configuration bean itself
        // must be available.
        int method = -1;    
    ConfigurationDocBean configurationBean = 
                (ConfigurationDocBean) DocManager.GetDocBean("CONFIGURATION");
                IDataGroup colorGroup = configurationBean.GetCurrentInfoForGroup(COLOR_GROUP);
                if(colorGroup != null){
                        IDataGroup group = colorGroup.getIDataGroupByName(EmulationMethodsGroup);
                        if(group != null){
                                IDataParam param = group.GetParamByRelPath(EmulationMethodParam);
                                if(param != null){
                                        method = param.getIntValue();
                                }
                        }
                }
            return method;
    }
    
    /**
     * Formats InstallationDate with the default locale's date-time style. It returns null when
     * SERVER_INFO or the date is missing.
     */
    public String getInstallationDate(){
        String date = null;
        ConfigurationDocBean configurationBean = 
                (ConfigurationDocBean) DocManager.GetDocBean("CONFIGURATION");
        IDataGroup serverInfo = configurationBean.GetCurrentInfoForGroup("SERVER_INFO");
        if(serverInfo != null){
            Calendar generatedTime  = 
                    serverInfo.GetParamByRelPath("InstallationDate").getDateValue();
            if(generatedTime != null){
                DateFormat dateFormat = DateFormat.getDateTimeInstance();
                date = dateFormat.format(generatedTime.getTime());
            }
        }
        return date;
        
    }
    
    /**
     * Import type 0 selects the source ICC function and group, and 1 selects the destination pair.
     * The path, new name and mode go in that group. Nothing is sent when a string is null or mode
     * or type is -1.
     */
    public void sendImportICCProfile(String fullPath, String newName, int mode, 
                                    int importType){
        if(fullPath != null && newName != null && m_IDataDocFactory != null &&
           mode != -1 && importType != -1){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if (request != null){
            String functionName = null;
            String groupName = null;
            if(importType == 0){
                functionName = ImportSourceICCProfileFunction;
                groupName = ImportSourceICCProfileGroup;
            }
            if(importType == 1){
                functionName = ImportDestinationICCProfileFunction;
                groupName = ImportDestinationICCProfileGroup;        
            }
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                if(functionName != null){
                    groupRequest.addIDataParam("FUNCTION", functionName);
                }
                    IDataGroup importGroup = groupRequest.addIDataGroup(groupName, "");
                    importGroup.addIDataParam(OrgProfileFullPathParam, fullPath);
                    importGroup.addIDataParam(NewNameParam, newName);
                    importGroup.addIDataParam(ModeParam, mode);    
                    
                if(m_gateDocUpdater != null){
                    m_gateDocUpdater.Send(request);
                }
        }
    }
    }
    
    /**
     * Signals a DeleteSourceICCProfile request with the profile name and mode inside its own
     * subgroup. Nothing is sent for a null name.
     */
    public void deleteSourceICCProfile(String profileName, int mode){

        
      IDataDoc request = null; 
      
      if(profileName != null && m_IDataDocFactory != null){
             request = m_IDataDocFactory.createDataDoc();
        if(request != null){
            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
            groupRequest.addIDataParam("FUNCTION",
                           DeleteSourceICCProfileFunction);
            IDataGroup deleteGroup = groupRequest.addIDataGroup(DeleteSourceICCProfileGroup, "");
            deleteGroup.addIDataParam(ProfileNameParam, profileName);
            deleteGroup.addIDataParam(ModeParam, mode);
                SendSignal(request);
    }   
  }
  }
    
    /**
     * Destination counterpart of deleteSourceICCProfile, with the same name and mode payload under
     * DeleteDestinationICCProfile.
     */
    public void deleteDestinationICCProfile(String profileName, int mode){
        
        IDataDoc request = null; 
        
        if(profileName != null && m_IDataDocFactory != null){
               request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
                             DeleteDestinationICCProfileFunction);                  
              IDataGroup deleteGroup = groupRequest.addIDataGroup(DeleteDestinationICCProfileGroup, "");
                
              deleteGroup.addIDataParam(ProfileNameParam, profileName);
              deleteGroup.addIDataParam(ModeParam, mode);
                  
                  SendSignal(request); 
            }   
       }
    }
    
    //return false if error
    public boolean isRGBProfile(String path){
        // Asks synchronously whether the profile file at the path is RGB. Any missing reply,
        // RESPONSE group or RGB parameter yields false, the same as a non-RGB answer.
        boolean isRGB = false;
        IDataDoc response = null;
        if(path != null && m_IDataDocFactory != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
                               ISRGB_FUNCTION);
               groupRequest.addIDataParam(OrgProfileFullPathParam,
                               path);  
              response = SendSync(request);
                   if(response != null){
                       IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
                       if(responseGroup != null){
                           IDataParam param2 = responseGroup.GetParamByRelPath(RGB_GROUP);
                           if(param2 != null){
                               isRGB = param2.getBooleanValue();
                               loginfo("Response =" + isRGB);
                           }
                       }
                }
            }   
       }
         return isRGB;
    }
    
    /**
     * Requests the profile manager data using the ProfileManagerTemplate layout, through the gate
     * updater.
     */
    public void sendGetProfileManagerInfo(){        
        if (m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if (request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                                    GetProfileManagerInfoFunction);
                groupRequest.addIDataParam(TemplateNameParam,
                                    ProfileManagerTemplate);
                if(m_gateDocUpdater != null){
                    m_gateDocUpdater.Send(request);
                    loginfo("sendGetProfileManagerInfo() called");
                }
             }
        }
    }
    
    /**
     * Requests the media to profile mapping through the gate updater. Mapping data that arrives
     * later is parsed in processData, under EventAdd.
     */
    public void sendGetProfileManagerMapping(){        
        if (m_IDataDocFactory != null){
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if (request != null){
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                                    GetProfileManagerMappingFunction);
                
                groupRequest.addIDataParam(TemplateNameParam,
                                    MediaMappingTemplate);
                if(m_gateDocUpdater != null){
                    m_gateDocUpdater.Send(request);
                    loginfo("sendGetProfileManagerMapping() called");
                }
             }
        }
    }    
    /**
     * Uses the DefaultProfileTemplate then DefaultProfile nesting, the same path processData reads
     * when the new default is reported back.
     */
    public void SetDefaultDestinationProfile(String profileName){
        if(profileName != null && m_IDataDocFactory != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
              "ResourceCenter.SetDefaultDestinationProfile");
              IDataGroup defaultProfileTemplateGroup = groupRequest.addIDataGroup("DefaultProfileTemplate", "");
                if(defaultProfileTemplateGroup != null){
                    IDataGroup defaultProfileGroup = defaultProfileTemplateGroup.addIDataGroup("DefaultProfile", "");
                    if(defaultProfileGroup != null){
                        defaultProfileGroup.addIDataParam("DefaultProfileName", profileName);
                        if(m_gateDocUpdater != null){
                            m_gateDocUpdater.Send(request);
                        }
                    }
                }
                
           }
        }
    }
 
    /**
     * Signals adding one color, as a single Color parameter inside an AddColors group.
     */
    public void addColor(String colorName){
        if(m_IDataDocFactory != null && colorName != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
              "ResourceCenter.AddColors");

              IDataGroup colorsGroup = groupRequest.addIDataGroup("AddColors", "");
              colorsGroup.addIDataParam("Color", colorName);
                 SendSignal(request);
           }
        }
    }
   
     /**
      * Signals deleting one color, in the same single-parameter layout under DeleteColors.
      */
     public void deleteColor(String colorName){
        if(m_IDataDocFactory != null && colorName != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
              "ResourceCenter.DeleteColors");

              IDataGroup colorsGroup = groupRequest.addIDataGroup("DeleteColors", "");
              colorsGroup.addIDataParam("Color", colorName);
                 SendSignal(request);
           }
        }
    }
     
     /**
      * Each name becomes a repeated Color parameter in one RemoveColors group. A null or empty
      * array sends nothing.
      */
     public void removeColorsFromMapping(String[] colorNames){
        if(m_IDataDocFactory != null && colorNames != null && colorNames.length > 0){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
              "ResourceCenter.RemoveColorsFromMapping");

              IDataGroup colorsGroup = groupRequest.addIDataGroup("RemoveColors", "");
              for(int i = 0; i < colorNames.length; i++)
                  colorsGroup.addIDataParam("Color", colorNames[i] );
                 SendSignal(request);
           }
        }
    }
     /**
      * Pairs the two vectors by index, looping over profiles. paperColors must be at least as long
      * as profiles, or get throws. A null element leaves that half out of its ColorMappingInfo.
      */
     public void setColorMapping(Vector paperColors, Vector profiles){
        if(m_IDataDocFactory != null && paperColors != null && profiles != null){
               IDataDoc request = m_IDataDocFactory.createDataDoc();
          if(request != null){
              IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
              groupRequest.addIDataParam("FUNCTION",
              "ResourceCenter.SetColorMapping");

                IDataGroup colorMappingTemplate = groupRequest.addIDataGroup("ColorMappingTemplate", "");
                if(colorMappingTemplate != null){
                    for(int i = 0; i < profiles.size(); i++){
                     IDataGroup colorMappingInfo = colorMappingTemplate.addIDataGroup("ColorMappingInfo", "");                     
                     Object paperColor = paperColors.get(i);
                     if(paperColor != null){
                         colorMappingInfo.addIDataParam("ColorName", (String)paperColor);
                     }
                     Object profile = profiles.get(i);
                     if(profile != null){
                         colorMappingInfo.addIDataParam("ProfileName", (String)profile);
                     }
                    }
                    SendSignal(request);
                }
           }
        }
    }
     
    /**
     * One ColorMappingInfo per key, pairing each color with its profile. HashMap iteration order
     * is unspecified, so the entries go out in no fixed order.
     */
    public void setColorMapping(HashMap map) {
        if (m_IDataDocFactory != null && map != null) {
            IDataDoc request = m_IDataDocFactory.createDataDoc();
            if (request != null) {
                IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
                groupRequest.addIDataParam("FUNCTION",
                        "ResourceCenter.SetColorMapping");

                IDataGroup colorMappingTemplate = groupRequest.addIDataGroup("ColorMappingTemplate", "");
                if (colorMappingTemplate != null) {
                    Set set = map.keySet();
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        IDataGroup colorMappingInfo = colorMappingTemplate.addIDataGroup("ColorMappingInfo", "");
                        Object paperColor = iterator.next();
                        if (paperColor != null) {
                            colorMappingInfo.addIDataParam("ColorName", (String) paperColor);
                        }
                        Object profile = map.get(paperColor);
                        if (profile != null) {
                            colorMappingInfo.addIDataParam("ProfileName", (String) profile);
                        }
                    }
                    SendSignal(request);
                }
            }
        }
    }

/**
	 * Set paper type mapping by list of pair Paper Type ID as key and Destination
	 * ICC profile name as value
	 * 
	 * @param paperTypeMap
	 *            of pair of Paper Type ID and Destination ICC profile name for
	 *            setting paper type mapping in product.
	 * @return HashMap of pair of Paper Type ID and default Destination ICC Profile
	 *         name of success; or empty HashMap if set is not success.
	 */
	public HashMap setPaperTypeMappingRequest(HashMap paperTypeMap, boolean isTestMode) {

		// The factory is dereferenced without a check, so this needs a bean whose constructor
		// found the resource bean.
		IDataDoc request = m_IDataDocFactory.createDataDoc();
		if (request != null) {
			IDataDoc response = null;
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", SET_PAPER_TYPE_MAPPING_REQUEST);
			IDataGroup templateGroup = groupRequest.addIDataGroup(MEDIA_MAPPING_TEMPLATE_GROUP_NAME, "");
			// Keys must be Integer paper type ids and values String profile names. Other types
			// fail at the casts.
			for (Iterator iter = paperTypeMap.keySet().iterator(); iter.hasNext();) {
				Integer key = (Integer) iter.next();
				String value = (String) paperTypeMap.get(key);
				IDataGroup infoGroup = templateGroup.addIDataGroup(MEDIA_MAPPING_INFO_GROUP_NAME, "");
				infoGroup.addIDataParam(PAPER_PROFILE_ID_NAME, key.intValue());
				infoGroup.addIDataParam(DESTINATION_PROFILE_NAME, value);
			}

			// In test mode, the request is written to a file and a canned reply is loaded from a
			// relative path instead of calling the server. A load failure is printed and leaves
			// the reply null.
			if (!isTestMode) { // using normal setting
				response = SendSync(request);
			} else { // using test setting
				try {
					request.toFile("XML\\setPaperTypeMappingRequest_Result.xml");
					response = DataDocUtils.loadFromFile("XML\\GetPaperTypeMappingRequest.xml");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (response != null) {
				IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
				// The reply must carry a RESPONSE group. Its MediaMappingTemplate is parsed into
				// the returned map.
				return fillPaperTypeMapFromGroup(responseGroup.getIDataGroupByName(MEDIA_MAPPING_TEMPLATE_GROUP_NAME));
			}
		}
		return new HashMap();
	}

	/**
	 * Normal, non-test variant.
	 */
	public HashMap setPaperTypeMappingRequest(HashMap paperTypeMap) {
		return setPaperTypeMappingRequest(paperTypeMap, false);
	}

	/**
	 * Get paper type mapping by list of pair Paper Type ID as key and Destination
	 * ICC profile name as value
	 * 
	 * @return HashMap of pair of Paper Type ID and Destination ICC Profile name of
	 *         success; or empty HashMap if get is not success.
	 */
	public HashMap getPaperTypeMappingRequest(boolean isTestMode) {

		// Sends only FUNCTION. The reply is parsed by fillPaperTypeMapFromGroup, and an empty map
		// is returned when no reply is available.
		IDataDoc request = m_IDataDocFactory.createDataDoc();
		if (request != null) {
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", GET_PAPER_TYPE_MAPPING_REQUEST);
			IDataDoc response = null;
			if (!isTestMode)
				response = SendSync(request);
			else {
				try {
					// Test mode reads the same canned reply file as the set method's test mode.
					response = DataDocUtils.loadFromFile("XML\\GetPaperTypeMappingRequest.xml");
				} catch (Exception e) {
					e.printStackTrace(System.err);
					response = null;
				}
			}
			if (response != null) {
				IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
				return fillPaperTypeMapFromGroup(responseGroup.getIDataGroupByName(MEDIA_MAPPING_TEMPLATE_GROUP_NAME));
			}
		}
		return new HashMap();
	}

	/**
	 * Normal, non-test variant.
	 */
	public HashMap getPaperTypeMappingRequest() {
		return getPaperTypeMappingRequest(false);
	}

	/**
	 * Rewinds, then walks every child of the template. Each ProfileID string becomes an Integer
	 * key mapped to its DestinationProfileName. A missing parameter maps null, and a repeated id
	 * keeps the last value.
	 */
	private HashMap fillPaperTypeMapFromGroup(IDataGroup mappingGroup) {
		HashMap responesePaperTypeMap;
		Object key;
		Object value;
		responesePaperTypeMap = new HashMap();
		if (mappingGroup != null) {
			mappingGroup.rewind();
			for (IDataGroup mediaMappingGroup = mappingGroup.nextIDataGroup(); mediaMappingGroup != null; mediaMappingGroup = mappingGroup
					.nextIDataGroup()) {
				IDataParam paramValue = null;
				key = null;
				value = null;
				paramValue = mediaMappingGroup.getIDataParamByName(PAPER_PROFILE_ID_NAME);
				if (paramValue != null)
					key = new Integer(paramValue.getStringValue());
				paramValue = mediaMappingGroup.getIDataParamByName(DESTINATION_PROFILE_NAME);
				if (paramValue != null)
					value = paramValue.getStringValue();
				responesePaperTypeMap.put(key, value);
			}

		}
		return responesePaperTypeMap;
	}

    /**
     * Replaces any earlier profile manager listener. Only one is notified.
     */
    public void addProfileManagerUpdateListener(IProfileManagerUpdateListener listener)
    {
        m_ProfileManagerBean = listener;
    }

    public void removeProfileManagerUpdateListener()
    {
        m_ProfileManagerBean = null;
    }

    /**
     * Replaces any earlier mapping listener. Both media mappings and calibration mappings go to
     * this single slot.
     */
    public void addMediaMappingUpdateListener(IMappingUpdateListener listener)
    {
        m_MappingBean = listener;
    }

    public void removeMediaMappingUpdateListener()
    {
        m_MappingBean = null;
    }

    /**
     * Single consumer of the data groups that updateFrom(IDataGroup) posts. It handles them one at
     * a time in arrival order, so listener callbacks for successive updates never overlap.
     */
    class ParseDataThread extends Thread{        
        
        /**
         * Unbounded blocking queue from the util.concurrent library. put does not wait for space,
         * and take blocks until an item exists.
         */
        private LinkedQueue queue = null;
        public ParseDataThread()
        {
            queue = new LinkedQueue();
        }
        
        /**
         * Called on the gate callback thread. An interrupt during put is only printed, and that
         * data group is lost.
         */
        public void PostDataGroup(IDataGroup dataGroup)
        {
            try{
                queue.put(dataGroup);
            }
            catch(InterruptedException ex)
            {
                ex.printStackTrace();
            }
        }
        @Override
        public void run()
        {
            Object value = null;  
            while(true)
            {
                try
                {
                    // Blocks until a group is queued, then processes it on this thread.
                    value = queue.take();
                    processData((IDataGroup)value);
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();                    
                }
            }
      }  
}

	/**
	 * Left empty. Inbound data is handled by updateFrom and the parse thread instead.
	 */
	@Override
	public void parseData(IDataGroup dataGroup)
	{
	}
	
	/**
	 * Signals a new spot ink. SepID is sent as -1, with the separation and ink names. The return
	 * value is SendSignal's result, or false when no document could be created.
	 */
	public boolean addSpotInks(String sepName , String inkName)
	{
	
        IDataDoc request = m_IDataDocFactory.createDataDoc();
        int DEFAULT_SEP_ID_FOR_ADD_ACTIVITY = -1;
        boolean ok = false;
		
        if (request != null)
        {
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", ADD_SPOT_INK_REQUEST);
			groupRequest.addIDataParam(SEP_ID_REQUEST, DEFAULT_SEP_ID_FOR_ADD_ACTIVITY);
			groupRequest.addIDataParam(SEP_NAME_REQUEST, sepName);
			groupRequest.addIDataParam(INK_NAME_REQUEST, inkName);
            ok = SendSignal(request);
            if (ok)
                loginfo("addSpotInks: sendSignal succeeded");
            else
                loginfo("addSpotInks: sendSignal failed");

            return ok;	
        }
        else
        {
			loginfo("addSpotInks: The request was null");
			return ok;
        }    
	}
 
	/**
	 * sepId must be a decimal integer string, since Integer.parseInt runs before the request is
	 * built and throws NumberFormatException otherwise.
	 */
	public boolean editSpotInks(String sepId,String sepName , String inkName)
	{
        IDataDoc request = m_IDataDocFactory.createDataDoc();
        boolean ok = false;
        int m_sepId = Integer.parseInt(sepId);
        if (request != null)
        {
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			groupRequest.addIDataParam("FUNCTION", EDIT_SPOT_INK_REQUEST);
			groupRequest.addIDataParam(SEP_ID_REQUEST, m_sepId);
			groupRequest.addIDataParam(SEP_NAME_REQUEST, sepName);
			groupRequest.addIDataParam(INK_NAME_REQUEST, inkName);
            
            ok=SendSignal(request);
            if (ok)
                loginfo("addSpotInks: sendSignal succeeded");
            else
                loginfo("addSpotInks: sendSignal failed");

            return ok;	
        }
        else
        {
			loginfo("addSpotInks: The request was null");
			return ok;
        }    
	}
	
	/**
	 * Signals removal by separation id only. The id string is parsed as in editSpotInks.
	 */
	public boolean removeSpotInks(String sepId)
	{
		 IDataDoc request = m_IDataDocFactory.createDataDoc();
		 int m_sepId = Integer.parseInt(sepId);
		 boolean ok = false;
		 if (request != null)
		 {
		IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
		groupRequest.addIDataParam("FUNCTION", REMOVE_SPOT_INK_REQUEST);
		groupRequest.addIDataParam(SEP_ID_REQUEST, m_sepId);
		ok = SendSignal(request);
		if (ok)
		    loginfo("addSpotInks: sendSignal succeeded");
		else
		    loginfo("addSpotInks: sendSignal failed");

		return ok;	
		 }
		 else
		 {
			loginfo("addSpotInks: The request was null");
			return ok;
		 }    
	}

	/**
	 * Each list entry must be a String[] holding the media name first and the profile name second.
	 * Screening is always sent as a single space. The reply is read back into a media name to
	 * profile name map.
	 */
	public HashMap  setSubstrateListDestinationProfileRequest(ArrayList  destinationProfiles)
	{
		IDataDoc request = m_IDataDocFactory.createDataDoc();
		IDataDoc response = null;
		String [] ObjectData = null;
		if (request != null)
		{
		IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
		IDataGroup templateGroup = null;
		IDataGroup mediaMappingGroup = null;
		
		groupRequest.addIDataParam("FUNCTION", SET_DESTIONATION_PROFILE_FOR_SUBSTRATE_LIST);
		templateGroup = groupRequest.addIDataGroup(MEDIA_MAPPING_TEMPLATE, "");
		for (int i=0;i<destinationProfiles.size();i++)
		{
			ObjectData = (String[])destinationProfiles.get(i);
			mediaMappingGroup = templateGroup.addIDataGroup(MEDIA_MAPPING_INFO, "");
			mediaMappingGroup.addIDataParam(GLOBAL_MEDIA_NAME, ObjectData[0]);
			mediaMappingGroup.addIDataParam(SCREENING, " ");
			mediaMappingGroup.addIDataParam(PROFILE_NAME, ObjectData[1]);
		 }
			 
		response = SendSync(request);
		 if( response != null)
		 {
		 	HashMap responeseDestinationProfiles= new HashMap();
		 	IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
		       // The reply must carry a RESPONSE group. A missing template gives an empty map, the
		       // same result as no reply.
		       templateGroup = responseGroup.getIDataGroupByName(MEDIA_MAPPING_TEMPLATE);
		       if (templateGroup != null)
		       {
		      	 templateGroup.rewind();
		      	 for(mediaMappingGroup = templateGroup.nextIDataGroup();
		                     mediaMappingGroup != null; 
		                     mediaMappingGroup = templateGroup.nextIDataGroup())
				{		                     	
				String[] mediaInfo = new String[2];	                            
				IDataParam paramValue = null;
				paramValue = mediaMappingGroup.getIDataParamByName(GLOBAL_MEDIA_NAME);
				if (paramValue != null )
				    mediaInfo[0] = paramValue.getStringValue();
                                    
				paramValue = mediaMappingGroup.getIDataParamByName(PROFILE_NAME);
				if (paramValue != null)
					mediaInfo[1] = paramValue.getStringValue();
                                    
				// A repeated media name keeps the last profile. Missing parameters store null key
				// or value.
				responeseDestinationProfiles.put(mediaInfo[0], mediaInfo[1]);
                                    
			}	
		     }
			 return responeseDestinationProfiles;
		   }	
		}
		return new HashMap();
	}

	/**
	 * Sends only FUNCTION and parses the reply exactly as
	 * setSubstrateListDestinationProfileRequest does. An empty map means no document, no reply or
	 * no template.
	 */
	public HashMap getSubstrateListDestinationProfileResponse()
	{
		IDataDoc request = m_IDataDocFactory.createDataDoc();
		IDataDoc response = null;
		String [] ObjectData = null;
		if (request != null)
		{
			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");
			IDataGroup templateGroup = null;
			IDataGroup mediaMappingGroup = null;
			 
			groupRequest.addIDataParam("FUNCTION", GET_DESTIONATION_PROFILE_FOR_SUBSTRATE_LIST);
			response = SendSync(request);
	        if( response != null)
	        {
	    	    HashMap responeseDestinationProfiles= new HashMap();
	    	    IDataGroup responseGroup = response.getBody().getIDataGroupByName("RESPONSE");
	    	    templateGroup = responseGroup.getIDataGroupByName(MEDIA_MAPPING_TEMPLATE);
	    	    if (templateGroup != null)
	    	    {
	    	       templateGroup.rewind();
	    	       for(mediaMappingGroup = templateGroup.nextIDataGroup();
	    	                     mediaMappingGroup != null; 
	    	                     mediaMappingGroup = templateGroup.nextIDataGroup())
	    	    	  {
	    	       	 	String[] mediaInfo = new String[2];	                            
		                      IDataParam paramValue = null;
		                      paramValue = mediaMappingGroup.getIDataParamByName(GLOBAL_MEDIA_NAME);
		                      if (paramValue != null )
		                          mediaInfo[0] = paramValue.getStringValue();
	                                    
		                      paramValue = mediaMappingGroup.getIDataParamByName(PROFILE_NAME);
		                      if (paramValue != null)
		                            mediaInfo[1] = paramValue.getStringValue();
	                                    
		                      responeseDestinationProfiles.put(mediaInfo[0], mediaInfo[1]);
	                                    
	    	           }	
	    	       }
	    	       return responeseDestinationProfiles;
	    	   }		
	   	}	
		
		return new HashMap();
	}
}
