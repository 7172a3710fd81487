/*
 * Declares only String and int constants and no methods, so every value is a compile-time constant
 * that javac copies into each class that reads it; a changed value reaches those classes only when
 * they are recompiled. The constants name document identifiers, the elements of a REQUEST/RESPONSE
 * message, relative paths of request XML files, window and table keys, permission keys, and
 * per-service function and parameter names. Service names carry no dot while function names start
 * with one, so joining the two gives the Service.Function shape seen whole in THUMBNAIL_REQUEST
 * and AJF_RESOURCE_UPDATE. Several constants share one string value, so a comparison by value
 * cannot tell them apart.
 */
package com.obnetia.spire.spireutils.docmanager;

/**
 * Extending DefeatureDefs makes its constants reachable through this type too; a field declared
 * here with the same name as one there hides the inherited one, and a class that also implements
 * another interface with a same-named field gets a compile error wherever it uses that name
 * unqualified.
 */
public interface DocManagerDefs extends DefeatureDefs
{
	//document Guids
	public final static String GUID_QUEUE       		      	 = "QUEUE";
	/**
	 * Any lookup keyed by these identifiers depends on the string value, not the constant name;
	 * for instance GUID_RESOURCES_CENTER holds RESOURCE_CENTER and GUID_STARTSTOP holds
	 * START_STOP_MANAGER, so the text to match is the quoted value.
	 */
	public final static String GUID_ALERTS               		 = "ALERTS";
	/**
	 * CONFIGURATION, declared near the end, holds this same string, so a switch over strings
	 * cannot use both constants as case labels (the compiler rejects duplicate labels), and equals
	 * cannot distinguish them.
	 */
	public final static String GUID_CONFIGURATION          	     = "CONFIGURATION";
	public final static String GUID_RESOURCES     		         = "RESOURCES";
	public final static String GUID_JOBTICKET               	 = "JOBTICKET";
	public final static String GUID_JOBHISTORY                   = "JOBHISTORY";
	/**
	 * From here the modifiers appear as static final instead of final static; in an interface both
	 * orders mean the same, since every field is implicitly public, static and final anyway.
	 */
	public static final String GUID_MESSAGEVIEWER				 = "MESSAGEVIEWER";
	/**
	 * Each TEST_ identifier (messages, accounting, gradation tables) equals its partner's value
	 * with a TEST_ prefix, so a startsWith("TEST_") check on the string separates the two forms of
	 * the same document.
	 */
	public static final String GUID_TEST_MESSAGEVIEWER			 = "TEST_MESSAGEVIEWER";
	public static final String GUID_APPLICATION_LOADER			 = "APPLICATION_LOADER";
	public static final String GUID_ACCOUNTING					 = "ACCOUNTING";
	public static final String GUID_TEST_ACCOUNTING				 = "TEST_ACCOUNTING";
	public static final String GUID_PROGRESS_INDICATOR			 = "PROGRESS_INDICATOR";
	public static final String GUID_RESOURCES_CENTER			 = "RESOURCE_CENTER";
	/**
	 * Its value IMPOSITION equals IMPOSITION_SERVICE_NAME, whereas most other document identifiers
	 * differ from their service names in case, for example GUID_SECURITY is SECURITY but
	 * SECURITY_SERVICE_NAME is Security.
	 */
	public static final String GUID_IMPOSITION					 = "IMPOSITION";
	public static final String GUID_SECURITY					 = "SECURITY";
	public static final String GUID_ADMINISTRATION				 = "ADMINISTRATION";
	public static final String GUID_JOBPREFLIGHT				 = "JOBPREFLIGHT";
	public static final String GUID_STARTSTOP                    = "START_STOP_MANAGER";
	public static final String GUID_PREVIEW_EDITOR               = "PREVIEW_EDITOR";
	public static final String GUID_GRADATION_TABLES             = "GRADATION_TABLES";
	public static final String GUID_TEST_GRADATION_TABLES        = "TEST_GRADATION_TABLES";
	public static final String GUID_THUMBNAIL                    = "THUMBNAIL";
	public static final String GUID_TRAYALIGNMENT                = "TRAYALIGNMENT";
	public static final String GUID_DEFEATURE                    = "DEFEATURE";
	public static final String GUID_CALIBRATION                  = "CALIBRATION";
	public static final String GUID_REMOTE_FILE_CHOOSER          = "REMOTE_FILE_CHOOSER";
	/**
	 * APPSERVER here and APP_SERVER_SERVICE_NAME (AppServer) differ in case, so one cannot stand
	 * in for the other in a case-sensitive comparison.
	 */
	public static final String GUID_APP_SERVER  			     = "APPSERVER";
	public static final String GUID_REMOTE_SCAN					 = "REMOTESCAN";
	public static final String GUID_DISK_WIPE					 = "DISK_WIPE";
	/**
	 * The three LAUNCHER identifiers drop the DOC_BEAN part of their constant names from their
	 * values, so the value ends in PRINTER_INFO or JOBS_SEARCH.
	 */
	public static final String GUID_LAUNCHER_WEB_API_PRINTER_INFO_DOC_BEAN	 = "LAUNCHER_WEB_API_PRINTER_INFO";
	public static final String GUID_LAUNCHER_CADP_PRINTER_INFO_DOC_BEAN 	 = "LAUNCHER_CADP_PRINTER_INFO";
	public static final String GUID_LAUNCHER_CADP_JOBS_SEARCH_DOC_BEAN		 = "LAUNCHER_CADP_JOBS_SEARCH";
	public static final String GUID_PROFILING = "PROFILING";
	/**
	 * DATABASE_RECOVER is the document identifier; the service name used in requests is the
	 * separate DBRecover_SERVICE_NAME declared near the end.
	 */
	public static final String GUID_DATABASE_RECOVER = "DATABASE_RECOVER";
	//XML constants
	public final static String REQUEST                           = "REQUEST";
	/**
	 * STATUS_PARAM_PATH further down joins the values of RESPONSE, DATA and STATUS with
	 * backslashes, so renaming any of those three values leaves that path out of step.
	 */
	public final static String RESPONSE                          = "RESPONSE";
	public final static String FUNCTION                          = "FUNCTION";
	public final static String REQUESTID                         = "REQUESTID";
	public final static String RESPONSEID                        = "RESPONSEID";
	public final static String DATA                              = "DATA";
	/**
	 * STATUS is upper-case and so never equals TRAY_STATUS (Status) or SECURITY_LOGIN_STATUS
	 * (LoginStatus) under case-sensitive String.equals.
	 */
	public final static String STATUS                            = "STATUS";
	public final static String CODE                              = "CODE";
	public final static String DESCRIPTION                       = "DESCRIPTION";
	

	//Templates
	public final static String TEMPLATE_PARAM                   = "TemplateName";
	
	//Add value to an array 
	public final static String AND                              = "and";
	/**
	 * The only int among the neighbouring strings; as a compile-time constant it is copied into
	 * readers, so editing the 20 affects other classes only after their recompilation.
	 */
	public final static int  MAX_REQUEST_SIZE 					= 20;
	
	//Queue Constants
	public final static String INSTANCE_ID_PRINT_QUEUE			= "Print";
	/**
	 * Storage here also equals STORAGE_WINDOW, so a map keyed by plain strings would merge a queue
	 * instance entry with a window entry of the same text.
	 */
	public final static String INSTANCE_ID_PROCESS_QUEUE		= "Process";
	public final static String INSTANCE_ID_STORAGE_QUEUE		= "Storage";
	public final static String INSTANCE_ID_BG_QUEUE				= "BG";
	
	/**
	 * Promote and Demote equal SECURITY_PROMOTE and SECURITY_DEMOTE further down, so the same
	 * literal serves as both a queue action and a permission key wherever values are compared.
	 */
	public final static String ACTION_PROMOTE 					= "Promote";
	public final static String ACTION_PROMOTE_TO_TOP 			= "PromoteToTop";
	public final static String ACTION_DEMOTE 					= "Demote";
	public final static String ACTION_DEMOTE_TO_BOTTOM 			= "DemoteToBottom";
	public final static String ACTION_MOVE_BEFORE 				= "MoveBefore";
	
	/**
	 * Only these two queue states are named; any other string matches neither, and the match is
	 * case-sensitive, so suspended would not equal QUEUE_STATE_SUSPENDED.
	 */
	public final static String QUEUE_STATE_SUSPENDED			= "Suspended";
	public final static String QUEUE_STATE_RESUMED				= "Resumed";
	
	  //Requests
	  public final static String FIRST_REQUEST_QUEUE				= "Queue/GetAllJobsInfo/GetAllJobsInfoRequest2.xml";
	  /**
	   * Each path has three segments, an area folder, a function folder and an XML file, joined by
	   * forward slashes and with no leading slash, so it resolves relative to whatever base
	   * location is put in front of it.
	   */
	  public final static String FIRST_REQUEST_ALERTS				= "Alerts/GetAllAlertsInfo/GetAllAlertsInfoRequest.xml";
	  public final static String FIRST_REQUEST_JOBHISTORY			= "JobHistory/GetAllJobHistoryInfo/GetAllJobHistoryInfoRequest.xml";
	  public final static String FIRST_REQUEST_CONFIGURATION        = "Configuration/GetConfiguration/GetConfigurationRequest.xml";
	  public final static String FIRST_REQUEST_RESOURCE        	    = "Resources/GetResources/GetResourcesRequest.xml";
	  public final static String FIRST_REQUEST_PROGRESS        		= "ProgressIndicator/GetProgress/GetProgressRequest.xml";
	  public final static String FIRST_REQUEST_ADMINISTRATION       = "Administration/GetAdmin/GetAdminRequest.xml";
	  public final static String DELETE_ALERT_REQUEST       	    = "Alerts/DeleteAlert/DeleteAlertRequest.xml";
	  public final static String DELETE_ALL_ALERTS_REQUEST      	= "Alerts/DeleteAllAlerts/DeleteAlertRequest.xml";
	  public final static String ABORT_JOB_REQUEST                  = "Queue/AbortJob/AbortJobRequest.xml";
	 
	  public final static String CHANGE_JOB_POSITION_REQUEST        = "Queue/ChangePosition/ChangePositionRequest.xml";
	  public final static String CHANGE_QUEUE_STATE_REQUEST         = "Queue/ChangeQueueState/ChangeQueueStateRequest.xml";
	  public final static String DELETE_JOB_REQUEST                 = "Queue/DeleteJob/DeleteJobRequest.xml";
	  public final static String GET_THUMBNAIL_INFO_REQUEST         = "Queue/GetThumbnailInfo/GetThumbnailInfoRequest.xml";
	  public final static String MOVE_JOB_REQUEST                   = "Queue/Move/MoveRequest.xml";
	  public final static String RUSH_JOB_REQUEST        		    = "Queue/RushJob/RushJobRequest.xml";
	  public final static String DUPLICATE_JOB_REQUEST        		= "Queue/DuplicateJob/DuplicateJobRequest.xml";
	  /**
	   * Unlike the Queue and Alerts paths above it sits under the Security folder, the same word
	   * as SECURITY_SERVICE_NAME, with Login matching the SECURITY_FUNCTION_LOGIN suffix.
	   */
	  public final static String LOGIN_REQUEST                      = "Security/Login/LoginRequest.xml";
	 
	  
	    //Resources Path
	  	public final static String LOCAL_CONFIG_PATH               = "CONFIGURATION\\ConfigurationClient.xml";
	  	/**
	  	 * Java escapes turn each doubled backslash in LOCAL_CONFIG_PATH into one, giving
	  	 * CONFIGURATION\ConfigurationClient.xml at run time; this path instead uses forward
	  	 * slashes, the separator Java class-path resource names use.
	  	 */
	  	public final static String LOCAL_CONFIG_CLASS_PATH         = "Resources/ConfigurationClient.xml";
		/**
		 * The runtime value is \CONFIGURATION\Config.xml, starting with a backslash, so appending
		 * it to a directory string that already ends in a separator yields a doubled separator.
		 */
		public final static String LOCAL_CONFIG_SONET			   = "\\CONFIGURATION\\Config.xml";
	  
	  
	  
	  	//Windows State Constants
		public final static String    MAIN_WINDOW						= "MainFrame";
		public final static String    QUEUE_WINDOW						= "Queue";
		public final static String    STORAGE_WINDOW					= "Storage";
		public final static String    ALERTS_WINDOW						= "Alerts";
		public final static String    PAPERSTOCK_WINDOW				= "PaperStock";
		public final static String    JOBPARAMETERS_WINDOW			    = "JobParameters";
		public final static String    THUMBNAIL_WINDOW					= "Thumbnail";
		public final static String    JTVIEWER_WINDOW					= "JobTicketViewer";
		public final static String    PRINTER_MONITOR_WINDOW			= "PrinterMonitor";
		public final static String    JOB_HISTORY_WINDOW				= "JobHistory";
		public final static String    MESSAGE_VIEWER_WINDOW 			= "MessageViewer";
		public final static String    ACCOUNTING_WINDOW					= "Accounting";
		public final static String 	  PAPER_PROFILE_WINDOW				= "PaperProfiles";
		public final static String	  MESSAGE_DETAILS_WINDOW			= "MessageDetails";
		public final static String	  PREFLIGHT_MONITOR_WINDOW			= "PreflightReport";
		public final static String    SPOTCOLOR_MONITOR_WINDOW			= "SpotColorEditor";
		public final static String    ADMINISTRATION_WINDOW				= "Administration";
		public final static String    CONFIGURATION_WINDOW				= "Configuration";
		public final static String    TRAYALIGNMENT_VIEWER_WINDOW       = "TrayAlignment";
		/**
		 * The only window key whose value ends in Window; it shares a stem with
		 * JOB_TICKET_SUBSTRATES_TABLE below, but that value is upper-case with underscores, so the
		 * two never compare equal.
		 */
		public final static String    JOB_TICKET_SUBSTRATES_WINDOW      = "JobTicketSubstratesWindow";
		
		//Table ID
		public final static String 	  QUEUE_TABLE						= "QUEUE_TABLE";
		/**
		 * Every table ID value repeats its own constant name exactly, so a value seen at run time
		 * maps straight back to the constant that produced it.
		 */
		public final static String 	  STORAGE_TABLE						= "STORAGE_TABLE";
		public final static String 	  ALERTS_TABLE					 	= "ALERTS_TABLE";
		public final static String  	MESSAGES_TABLE 					= "MESSAGES_TABLE";
		public final static String 	  JOBHISTORY_TABLE 					= "JOBHISTORY_TABLE";
		public final static String 	  ACCOUNTING_TABLE					= "ACCOUNTING_TABLE";
		public final static String 	  PAPER_PROFILES_TABLE				= "PAPER_PROFILES_TABLE";
		public final static String 	  RESOURCE_CENTER_SUBSTRATES_TABLE	= "RESOURCE_CENTER_SUBSTRATES_TABLE";
		public final static String 	  JOB_TICKET_SUBSTRATES_TABLE		= "JOB_TICKET_SUBSTRATES_TABLE";
		
		//Settings
		public final static String SUBSTRATES_LIST_FILTERS				= "SUBSTRATES_LIST_FILTERS";
		
		//Views
		public final static String CURRENT_VIEW 				= "Current";
		/**
		 * View names contain spaces and mixed case; a match needs the exact text, so Spire classic
		 * and Spire classic plus differ only by the trailing word and a startsWith test on the
		 * shorter would also accept the longer.
		 */
		public final static String SPIRE_CLASSIC_VIEW 		    = "Spire classic";
		public final static String SPIRE_CLASSIC_PLUS_VIEW      = "Spire classic plus";
		public final static String QUEUES_VIEW  		    	= "Queues";
		
		/**
		 * A key, not a view name: its value LastView is none of the four view values above.
		 */
		public final static String LAST_VIEW = "LastView";
		
		//windows State
		public final static int WINDOW_STATE_CLOSED		= 0;
		/**
		 * The three states are 0, 1 and 2, and an int outside that range matches none; being plain
		 * ints they also compile wherever the equal JT_SAVE_STATUS or password status codes are
		 * expected, so the type gives no guard against mixing them.
		 */
		public final static int WINDOW_STATE_DOCKED    	= 1;
		public final static int WINDOW_STATE_UNDOCKED	= 2;
		
		
		//Cookies Parameters
		public final static String IS_MM_PARAM 		 =  "IsMM";
		/**
		 * PRODUCT_PARAM alone is upper-case while IsMM and Language are mixed case; keep each
		 * value's case exactly, since Java string equality is case-sensitive.
		 */
		public final static String LANGUAGE_PARAM    =  "Language";
		public final static String PRODUCT_PARAM     =  "PRODUCT";
		
		//Resources
		public final static String  RESOURCE_SERVICE_NAME	   				= "Resources";	
		/**
		 * Appended to RESOURCE_SERVICE_NAME it gives Resources.Refresh; CONFIG_REFRESH_REQUEST and
		 * FUNCTION_REFRESH hold the same .Refresh text, so only the service prefix tells the
		 * targets apart.
		 */
		public final static String  RESOURCE_REFRESH_REQUEST				=".Refresh";
		/**
		 * Despite the REFRESH_ prefix, both values are template names ending in Template, the same
		 * suffix the other template-name constants in this interface use.
		 */
		public final static String REFRESH_CALIBRATIONS        			    = "CalibrationsTemplate";
		public final static String REFRESH_GRADATIONS                       = "GradationsTemplate";
		
		/**
		 * TRAYS further down also holds Trays, and DFA_STATUS (DFA_Status) is a different key from
		 * DFA_RESOURCE, so the two DFA constants are not interchangeable.
		 */
		public final static String TRAYS_RESOURCE 			                = "Trays";
		public final static String DFA_RESOURCE 			                = "DFA";
		public final static String PAPER_SIZES_RESOURCE		            	= "PaperSizes";
		public final static String TRIM_SIZES_RESOURCE		                = "TrimSizes";	
		public final static String VIRTUAL_PRINTERS_RESOURCE		        = "VirtualPrinters";	
		public final static String SUBSTRATES_LIST_RESOURCE    	            = "SubstartesList";
		public final static String CALIBRATIONS_RESOURCE    	            = "Calibrations";
		
		/**
		 * The value is SourceCMYKEmulations, so any lookup needs that exact text rather than the
		 * Profiles wording of the constant name.
		 */
		public final static String SOURCE_CMYKPROFILES_RESOURCE            	= "SourceCMYKEmulations";
		public final static String GRADATIONS_RESOURCE                      = "Gradations";
		/**
		 * PAPER_SETS_PARAM in the restore groups holds the same PaperSets value, as
		 * IMP_TEMPLATES_PARAM does for ImpositionTemplates and FINISHERS_STATUS does for
		 * FinisherStatus.
		 */
		public final static String PAPER_SETS_RESOURCE                      = "PaperSets";
		public final static String RGB_PROFILES_RESOURCE                    = "RGBProfiles";
		public final static String SCREENINGS_RESOURCE                      = "Screenings";
		public final static String DESTINATION_PROFILES_RESOURCE            = "DestinationProfiles";
		public final static String IMPOSITION_TEMPLATE_RESOURCE             = "ImpositionTemplates";
		public final static String CONSUMABLES_STATUS_RESOURCE              = "ConsumablesStatus";
		public final static String FINISHER_STATUS_RESOURCE                 = "FinisherStatus";
		public final static String PRINTER_STATUS_RESOURCE                  = "PrinterStatus";
		public final static String FEEDER_STATUS_RESOURCE                   = "FeederStatus";
		public final static String PRESS_STATUS_RESOURCE                    = "PressStatus";
		

		
		//JobTicket doc manager
		  public final static String  JOBTICKET_SERVICE_NAME	   				       = "JobTicket";	
		  /**
		   * Joined to JOBTICKET_SERVICE_NAME these give JobTicket.GetJobTicket and
		   * JobTicket.SaveJobTicket; the leading dot is part of each value, so the service name
		   * must be concatenated without adding another separator.
		   */
		  public final static String  JOBTICKET_FUNCTION_GET				           = ".GetJobTicket";
		  public final static String  JOBTICKET_FUNCTION_SAVE			               = ".SaveJobTicket";
		  public final static String  SAVE_LOGIC_NAME                                  = "SaveLogic";
		  /**
		   * The two Usage values that follow are upper-case, READONLY and FORCHANGE, while the
		   * SaveFlow values below are mixed case, so each parameter's values must be copied
		   * exactly.
		   */
		  public final static String  USAGE_NAME                                       = "Usage";
		  public final static String  USAGE_READONLY_VALUE                             = "READONLY";
		  public final static String  USAGE_FORCHANGE_VALUE                            = "FORCHANGE";
		  public final static String  SAVE_FLOW_NAME                                   = "SaveFlow";
		  public final static String  SAVE_ONLY_VALUE                                  = "Save";
		  /**
		   * Save_Submit begins with the text of SAVE_ONLY_VALUE, so a startsWith("Save") test
		   * would accept both; only an exact equals separates Save from Save_Submit.
		   */
		  public final static String  SAVE_SUBMIT_VALUE                                = "Save_Submit";
		  public final static String  CANCEL_VALUE                                     = "Cancel";
		  
		  /**
		   * Three save outcomes numbered 0 to 2; any other int returned matches none of them, and
		   * 0 also equals WINDOW_STATE_CLOSED and OK_PASSWORD_STATUS, which the int type cannot
		   * tell apart.
		   */
		  public final static int  JT_SAVE_STATUS_OK                                   = 0;
		  public final static int  JT_SAVE_STATUS_ERROR                                = 1;
		  public final static int  JT_SAVE_STATUS_ERROR_MERGE_JOB                      = 2;
		  
		  
		//Impostion doc manager
		  public final static String  IMPOSITION_SERVICE_NAME                          = "IMPOSITION";
		  /**
		   * IMPOSITION plus .CalcImpositionScale gives IMPOSITION.CalcImpositionScale; this
		   * service name is upper-case, unlike the mixed-case JobTicket, Security and
		   * Administration service names.
		   */
		  public final static String  IMPOSITION_FUNCTION_CALC_SCALE                   = ".CalcImpositionScale";
		  public final static String  IMPOSITION_FUNCTION_GET_THUMBNAIL                = ".GetImpositionThumbnail";
		  /**
		   * Both thumbnail functions end in ImpositionThumbnail, so an endsWith test on that text
		   * would match the mapped and the plain one alike; only equals tells them apart.
		   */
		  public final static String  IMPOSITION_FUNCTION_GET_MAPPED_THUMBNAIL         = ".GetMappedImpositionThumbnail";
		  
		  public final static String  IMP_THUMB_SIZEX_PARAM_NAME                       = "ThumbnailSizeX";
		  public final static String  IMP_THUMB_SIZEY_PARAM_NAME                       = "ThumbnailSizeY";
		  /**
		   * Holds TemplateName, the same value as TEMPLATE_PARAM and TEMPLATE_NAME, so these three
		   * constants are interchangeable in any comparison or map key.
		   */
		  public final static String  IMP_TEMPLATE_NAME_PARAM_NAME                     = "TemplateName";
		  public final static String  IMP_METHOD_PARAM_NAME                            = "ImpositionMethod";
		  public final static String  IMP_TRIMH_PARAM_NAME                             = "ImpositionTrimHeight";
		  public final static String  IMP_TRIMW_PARAM_NAME                             = "ImpositionTrimWidth";
		  public final static String  IMP_FIT_TO_SHEET_PARAM_NAME                      = "ImpositionFitToSheet";
		  public final static String  IMP_SHEETH_PARAM_NAME                            = "ImpositionSheetHeight";
		  public final static String  IMP_SHEETW_PARAM_NAME                            = "ImpositionSheetWidth";
		  public final static String  IMP_CREEP_OUT_PARAM_NAME                         = "ImpositionStartCreepOut";
		  public final static String  IMP_TO_FOLD_PARAM_NAME                           = "ImpositionToFold";
		  public final static String  IMP_CREEP_IN_PARAM_NAME                          = "ImpositionTotalCreepIn";
		  public final static String  IMP_GUTTER_PARAM_NAME                            = "ImpositionGutterSize";
		  public final static String  IMP_SPINE_PARAM_NAME                             = "ImpositionSpineTrimSize";
		  public final static String  IMP_MARGINS_PARAM_NAME                           = "ImpositionMarginSize";
		  public final static String  IMP_BLEED_PARAM_NAME                             = "ImpositionBleed";
		  public final static String  IMP_ORIENT_PARAM_NAME                            = "ImpositionOrientation";
		  /**
		   * LeadingEdge lacks the Imposition prefix the rest of this group carries, and it differs
		   * from LEADING_EDGE_LEF (LeadingEdgeLef) further down.
		   */
		  public final static String  IMP_LEADING_PARAM_NAME                           = "LeadingEdge";
		  
		  /**
		   * These three names come after the request parameter names; ImpositionScale and
		   * ThumbnailImage keep the group's naming style, while IsAttachment does not start with
		   * Imposition or Thumbnail.
		   */
		  public final static String  IMP_RES_SCALE_PARAM_NAME                         = "ImpositionScale";
		  public final static String  IMP_RES_THUMBNAIL_PARAM_NAME                     = "ThumbnailImage";
		  public final static String  IMP_RES_THUMBNAIL_IS_ATTACHMENT_PARAM_NAME       = "IsAttachment";
		  
		  
		//Security doc manager
		  public final static String  SECURITY_SERVICE_NAME                            = "Security";
		  /**
		   * Joined to SECURITY_SERVICE_NAME these give Security.Login and Security.GetLoginInfo.
		   */
		  public final static String  SECURITY_FUNCTION_LOGIN                          = ".Login";
		  public final static String  SECURITY_FUNCTION_GET_LOGIN_INFO                 = ".GetLoginInfo";
		  /**
		   * AccessLevel is also the value of ACCSESS_LEVEL_PARAM, and SECURITY_LOGIN_INFO_GROUP
		   * below equals LOGIN_INFO_GROUP (LoginInfo), so each pair compares equal.
		   */
		  public final static String  SECURITY_ACCESS_LEVEL                            = "AccessLevel";
		  public final static String  SECURITY_PASSWORD                                = "Password";
		  public final static String  SECURITY_TEMPLATE_NAME                           = "SecurityTemplate";
		  public final static String  SECURITY_LOGIN_INFO_GROUP                        = "LoginInfo";
		  public final static String  SECURITY_LOGIN_STATUS                            = "LoginStatus";
		  public final static String  SECURITY_PERMITIONS                              = "Permitions";
		  
		  /**
		   * Three access levels, all mixed case; a level spelled in another case does not equal
		   * any of them under String.equals.
		   */
		  public final static String  ACCESS_LEVEL_ADMINISTRATOR                       = "Administrator";
		  public final static String  ACCESS_LEVEL_OPERATOR                            = "Operator";
		  public final static String  ACCESS_LEVEL_GUEST                               = "Guest";
		  
		  /**
		   * If split with String.split, this value must be escaped or passed through
		   * Pattern.quote, because split takes a regular expression and a bare $ there is an
		   * end-of-input anchor.
		   */
		  public final static String  PASSWORD_DELIMITER                               = "$";
		  
		  //Permissions
		  public final static String  SECURITY_ADMIN_OPTIONS                           = "AdminOptions";
		  public final static String  SECURITY_PREFERENCE_OPTIONS                      = "PreferenceOptions";
		  public final static String  SECURITY_STORAGE_WINDOW                          = "StorageWindow";
		  public final static String  SECURITY_JOB_STATUS_BAR                          = "JobStatusBar";
		  public final static String  SECURITY_STORAGE_VIEW_OPTIONS		               = "StorageViewOptions";
		  public final static String  SECURITY_PROCESS_PRINT_WINDOWS                   = "ProcessPrintWindows";
		  public final static String  SECURITY_ALERT_WINDOW                            = "AlertsWindow";
		  public final static String  SECURITY_SORTING_OPTIONS                         = "SortingOptions";
		  public final static String  SECURITY_SUBMIT                                  = "Submit";
		  public final static String  SECURITY_RUN_IMMEDIATELY                         = "RunImmediately";
		  public final static String  SECURITY_ARCHIVE                                 = "Archive";
		  public final static String  SECURITY_EXPORT_AS_PDF2GO                        = "ExportAsPDF2Go";
		  public final static String  SECURITY_EXPORT_AS_INSITE_JOB                    = "ExportAsInsiteJob";
		  public final static String  SECURITY_OPEN_EDIT_JOB_PARAMETERS                = "OpenEditJobParameters";
		  public final static String  SECURITY_JOB_PREVIEW_EDITOR                      = "JobPreviewEditor";
		  public final static String  SECURITY_JOB_HISTORY                             = "JobHistory";
		  public final static String  SECURITY_JT_REPORT                               = "JTReport";
		  public final static String  SECURITY_PREFLIGHT_REPORT                        = "PreflightReport";
		  public final static String  SECURITY_DELETE                                  = "Delete";
		  public final static String  SECURITY_DUPLICATE                               = "Duplicate";
		  public final static String  SECURITY_SEND_TO_OTHER_SPIRE                     = "SendToOtherSpire";
		  public final static String  SECURITY_MOVE_TO_STORAGE                         = "MoveToStorage";
		  public final static String  SECURITY_PROMOTE                                 = "Promote";
		  public final static String  SECURITY_DEMOTE                                  = "Demote";
		  public final static String  SECURITY_ABORT                                   = "Abort";
		  public final static String  SECURITY_MESSAGE_VIEWER                          = "MessageViewer";
		  public final static String  SECURITY_ACCOUNTING                              = "Accounting";
		  public final static String  SECURITY_THUMBNAIL                               = "Thumbnail";
		  public final static String  SECURITY_PROCESS_INDICATOR                       = "ProcessIndicator";
		  public final static String  SECURITY_PRINT_INDICATOR                         = "PrintIndicator"; 
		  public final static String  SECURITY_IO_QUEUE                                = "IOQueue";
		  public final static String  SECURITY_IMPORT_WINDOW_OPERATION                  = "ImportWindowOperation";
		  public final static String  SECURITY_RETREIVE_WINDOW_OPERATION               = "RetrieveWindowOperation";
		  /**
		   * Gradations here also equals GRADATIONS_RESOURCE, so the same literal is both a
		   * permission key and a resource name.
		   */
		  public final static String  SECURITY_GRADATION                               = "Gradations";
		  public final static String  SECURITY_CALIBRATION                             = "Calibration";
		  /**
		   * The value is LogOnAsDifferentUser, so matching needs LogOn rather than the Login
		   * wording of the constant name.
		   */
		  public final static String  SECURITY_LOGIN_AS_DIFFERENT_USER                 = "LogOnAsDifferentUser";
		  public final static String  SECURITY_VIEW_MENU                               = "ViewMenu";
		  public final static String  SECURITY_SPOT_COLOR_EDITOR                       = "SpotColorEditor";
		  public final static String  SECURITY_PRINTER_MONITOR                         = "PrinterMonitor";
		  public final static String  SECURITY_DFE_MONITOR                             = "DFEMonitor";
		  public final static String  SECURITY_ABOUT_WINDOW                            = "AboutWindow";
		  public final static String  SECURITY_TOPICS                                  = "Topics";
		  public final static String  SECURITY_EXIT                                    = "Exit";
		  public final static String  SECURITY_EXIT_WORKSPACE                          = "ExitWorkspace";
		  public final static String  SECURITY_DISCARD                                 = "DiscardRTP";
		  /**
		   * Revert_To_Source and Resources_Center_Items use underscores between words, unlike the
		   * surrounding camel-case keys, and must be matched with those underscores.
		   */
		  public final static String  SECURITY_REVERT_TO_SOURCE                        = "Revert_To_Source";
		  /**
		   * SECURITY_CLOSE holds the long key ExitWorkspaceFromTheCloseButtonInTheTopBar, which
		   * differs from SECURITY_EXIT_WORKSPACE (ExitWorkspace) although it starts with that
		   * text.
		   */
		  public final static String  SECURITY_CLOSE                                   = "ExitWorkspaceFromTheCloseButtonInTheTopBar";
		  public final static String  SECURITY_RESOURCES_CENTER                        = "Resources_Center_Items";
		  public final static String  SECURITY_TRAYALIGNMENT_VIEWER                    = "TrayAlignmentViewer";
		  public final static String  SECURITY_JOBFORWARDING                           = "JobForwarding";
		  public final static String  SECURITY_PROFILING_TOOL                          = "ProfilingTool";
		  /**
		   * PrintSimulator is also the value of PRINTER_SIMULATOR, the service name under which
		   * the .Start and .Stop suffixes appear.
		   */
		  public final static String  SECURITY_PRINT_SIMULATOR                         = "PrintSimulator";
		  public final static String  SECURITY_COLOR_MODE_OPERATION                    = "ColorModeOperation";
		  
		 
		  
		//Administration doc manager
		  public final static String  ADMIN_SERVICE_NAME                               = "Administration";
		  

		  /**
		   * Each suffix is appended to ADMIN_SERVICE_NAME, for example
		   * Administration.ServerInfoChanged; all but five of the twenty-five end in Changed, the
		   * others being the backup, restore, change-password and two clear-log functions.
		   */
		  public final static String  ADMIN_AUTO_SPLIT_JOBS_CHANGED_REQUEST    		   = ".AutoSplitJobsChanged";
		  public final static String  ADMIN_SERVER_INFO_CHANGED_REQUEST        		   = ".ServerInfoChanged";
		  public final static String  ADMIN_NETWORK_CHANGED_REQUEST                       = ".NetworkInfoChanged";
		  public final static String  ADMIN_REMOTE_TOOLS_CHANGED_REQUEST                  = ".RemoteToolsChanged";
		  public final static String  ADMIN_SECURITY_CHANGED_REQUEST                      = ".SecuritySettingsChanged";
		  public final static String  ADMIN_SYSTEM_DISKS_CHANGED_REQUEST                  = ".SystemDisksChanged";
		  public final static String  ADMIN_PPD_FILE_NAME_CHANGED_REQUEST                 = ".PPDFileNameChanged";
		  /**
		   * These two values differ from CONFIGURATION_BACKUP_GROUP and
		   * CONFIGURATION_RESTORE_GROUP only by the leading dot, so the same word serves as
		   * function suffix here and group name there.
		   */
		  public final static String  ADMIN_FUNCTION_BACKUPCONFIG                         = ".BackupConfiguration";
		  public final static String  ADMIN_FUNCTION_RESTORECONFIG                        = ".RestoreConfiguration";
		  public final static String  ADMIN_LOCALIZATION_CHANGED_REQUEST                  = ".LocalizationChanged";
		  /**
		   * The hyphen in Pre-RIPPreviewChanged is part of the value, matching
		   * PRE_RIP_PREVIEW_INFO (Pre-RIPPreview), though the constant names use underscores.
		   */
		  public final static String  ADMIN_PRE_RIPPREVIEW_CHANGED_REQUEST                = ".Pre-RIPPreviewChanged";
		  public final static String  ADMIN_PRINTING_MODES_CHANGED_REQUEST                = ".PrintingModesChanged";
		  public final static String  ADMIN_GENERAL_DEFAULTS_CHANGED_REQUEST              = ".GeneralDefaultsChanged";
		  public final static String  ADMIN_TEST_PAGE_CHANGED_REQUEST                     = ".TestPageChanged";
		  public final static String  ADMIN_PRINT_QUEUE_MANAGER_CHANGED_REQUEST           = ".PrintQueueManagerChanged";
		  public final static String  ADMIN_COLOR_CHANGED_REQUEST                         = ".ColorChanged";
		  public final static String  ADMIN_MESSAGES_CHANGED_REQUEST                      = ".MessagesChanged";
		  public final static String  ADMIN_FUNCTION_CHANGE_PASSWORD                      = ".ChangePassword";
		  public final static String  ADMIN_FUNCTION_CHANGE_CALIB_REMINDER                = ".CalibrationReminderChanged";
		  public final static String  ADMIN_FUNCTION_CLEAR_MESSAVE_VIEWER_LOG             = ".ClearMessageViewerLog";
		  public final static String  ADMIN_FUNCTION_CLEAR_ACCOUNTING_LOG                 = ".ClearAccountingLog";
		  public final static String  ADMIN_FUNCTION_JDF_OUTPUTS_CHANGED_REQUEST          = ".JDFOutputsChanged";
		  public final static String  ADMIN_FUNCTION_STOCK_RULES_CHANGED_REQUEST          = ".StockRulesChanged";
		  public final static String  ADMIN_SCAN_MANAGEMENT_CHANGED_REQUEST               = ".ScanManagementChanged";
		  public final static String  ADMIN_IPXPRINTING_CHANGED_REQUEST				   = ".IPXPrintingChanged";	  
		  
		  
		  
		  /**
		   * These group names carry no leading dot, unlike the request suffixes above, so they are
		   * used as names on their own rather than appended to a service name.
		   */
		  public final static String  ADMIN_CONFIGPATH                                    = "ConfigurationPath";
		  public final static String  DATE_INFO                                           = "Date";
		  public final static String  NETWORK_INFO                                        = "Network";
		  public final static String  SECURITY_INFO                                       = "SecuritySettings";
		  public final static String  SYSTEM_DISKS_INFO                                   = "SystemDisks";    
		  public final static String  PPD_FILE_INFO                                       = "PPDFile";    
		  public final static String  CONFIGURATION_BACKUP_INFO                           = "ConfigurationBackup";   
		  public final static String  PRE_RIP_PREVIEW_INFO                                = "Pre-RIPPreview";   
		  public final static String  GENERAL_DEFAULTS_INFO                               = "GeneralDefaults";   
		  public final static String  PRINT_QUEUE_MANAGER_INFO                            = "PrintQueueManager";   
		  public final static String  MESSAGES_INFO                                       = "Messages";   
		  public final static String  TEST_PAGE_INFO                                      = "TestPage";   
		  public final static String  CALIB_REMINDER_INFO                                 = "CalibrationReminder";   
		  public final static String  JDF_OUTPUTS_INFO                                    = "JDFOutputs";
		  
		  /**
		   * Restore and backup events both use the parameter name success, as
		   * AJF_EVENT_SUCCESS_PARAM does, so all three parameter constants compare equal.
		   */
		  public final static String  RESTORE_EVENT                                       = "EventRestoreFinished";
		  public final static String  RESTORE_EVENT_STATUS_PARAM                         = "success";
		 
		  public final static String  BACKUP_EVENT                                           = "EventBackupCompleted";
		  public final static String  BACKUP_EVENT_SUCCESS_PARAM                         = "success";
		  
		  //Change Password Request
		  public final static String  LOGIN_INFO_GROUP                                = "LoginInfo";
		  public final static String  ACCSESS_LEVEL_PARAM                             = "AccessLevel";
		  public final static String  OLD_PASSWORD_PARAM                              = "OldPassword";
		  public final static String  NEW_PASSWORD_PARAM                              = "NewPassword";
		  /**
		   * With each doubled backslash reduced to one, the runtime value is RESPONSE\DATA\STATUS,
		   * its segments matching the RESPONSE, DATA and STATUS element constants.
		   */
		  public final static String  STATUS_PARAM_PATH                               = "RESPONSE\\DATA\\STATUS";
		  /**
		   * Password change results 0 to 2, where 0 is success and 1 and 2 separate an
		   * old-password from a new-password failure; other ints match none of the three.
		   */
		  public final static int 	  OK_PASSWORD_STATUS                              = 0;
		  public final static int	  ICORRECT_OLD_PASSWORD_STATUS                    = 1;
		  public final static int	  ICORRECT_NEW_PASSWORD_STATUS                    = 2;
		  
		  
		  //Backup Configuration Request
		  public final static String  CONFIGURATION_BACKUP_GROUP                         = "BackupConfiguration";
		  public final static String  CONFIGURATION_BACKUP_PATH_PARAM                    = "ConfigurationFullPath";
		  
		  //Restore Configuration Request
		  public final static String  CONFIGURATION_RESTORE_GROUP                         = "RestoreConfiguration";
		  /**
		   * The possible values are three words, not booleans: Boolean.parseBoolean("Yes") returns
		   * false, since it accepts only true (ignoring case), so None, Yes and No must be
		   * compared as text.
		   */
		  public final static String  REPLACE_ALL_PARAM                                   = "ReplaceAll";
		  
		  //replace all groups
		  public final static String  RESTORE_GROUP                                       = "RestoreGroup";
		  /**
		   * ServerInfo here is mixed case and differs from SERVER_INFO (SERVER_INFO) in the
		   * configuration group, so the two never compare equal.
		   */
		  public final static String  SERVER_INFO_PARAM                                   = "ServerInfo";
		  public final static String  NETWORK_PARAM                                       = "NetworkSetup";
		  public final static String  SERVER_RESOURCES_PARAM                              = "ServerResources";
		  public final static String  IOT_INFO_PARAM                                      = "IOTInfo";
		  public final static String  COLOR_PARAM                                         = "ColorTables";
		  public final static String  IMP_TEMPLATES_PARAM                                 = "ImpositionTemplates";
		  public final static String  PAPER_SETS_PARAM                                    = "PaperSets";
		  
		  //Possible values
		  public final static String  REPLACE_ALL_NONE                                    = "None";
		  public final static String  REPLACE_ALL_YES                                     = "Yes";
		  public final static String  REPLACE_ALL_NO                                      = "No";
		  
		  //IPX Printing
		  public final static String  IPXPRINTING_GROUP									  = "IPXPrinting";
		  
		  
		  
		  //Explorer Context Menu
		  public final static String  TREE_NAME_PARAM                                    = "TreeName";
		  public final static String  CONTEXT_NAME_PARAM                                 = "ContextName";
		  /**
		   * The value is QueuesContextName, so despite the BRANCH wording of the constant name,
		   * matching needs that text.
		   */
		  public final static String  BRANCH_NAME_PARAM                                  = "QueuesContextName";
		  
		  
		  //Configuration doc manager
		  public final static String  CONFIG_SERVICE_NAME                                 = "Configuration";
		  /**
		   * Configuration.Refresh results from joining it to CONFIG_SERVICE_NAME;
		   * CONFIGURATION_SERVICE_NAME holds the same Configuration value, so either prefix gives
		   * the same request.
		   */
		  public final static String  CONFIG_REFRESH_REQUEST                              = ".Refresh";
		  
		  /**
		   * SERVER_INFO and DEFAULT_VALUES are upper-case with underscores while Color,
		   * Localization and Presses are mixed case, so each must be matched in its own case.
		   */
		  public final static String  SERVER_INFO                                         = "SERVER_INFO";
		  public final static String  COLOR_INFO                                          = "Color";
		  public final static String  LOCALIZATION_INFO                                   = "Localization";
		  public final static String  DEFAULT_VALUES                                      = "DEFAULT_VALUES";
		  public final static String  PRESSES                                             = "Presses";
		  
		  //Progress Ids
		  public final static int  PROGRESS_ID_PROCESS                                   = 1;
		  public final static int  PROGRESS_ID_PRINT                                     = 2;
		  public final static int  PROGRESS_ID_BG                                        = 3;
		  
		  //Preflight requests
		  public final static String  PREFLIGHT_SERVICE_NAME                              = "PreFlight";
		  /**
		   * The function value itself already ends in Request, giving
		   * PreFlight.GetPreflightReportRequest when joined, and the service name has a capital F
		   * that the function text does not.
		   */
		  public final static String  PREFLIGHT_FUNCTION_GET                              = ".GetPreflightReportRequest";
		  public final static String  PREFLIGHT_TEMPLATE_NAME                             = "GetPreflightReportTemplate";
		  //parameters
		  public final static String  JOB_NAME_PARAN                                      = "JobName";
		  public final static String  JOB_TYPE_PARAN                                      = "JobType";
		  public final static String  JOB_BOOKLET_NUM_PARAN                               = "BookletNum";
		  public final static String  JOB_PAGE_NUM_PARAN                                  = "PageNum";
		  public final static String  JOB_ABS_PAGE_NUM_PARAN                              = "AbsolutePageNum";
		  public final static String  INCLUDE_ORG_PAGES_PARAN                             = "IncludeOriginalPagesInfo";
		  public final static String  IMAGE_PATH_PARAN                                    = "ImagePath";
		  
		  
		  /**
		   * Unlike most requests this constant holds the whole Service.Function string rather than
		   * a dot-prefixed suffix, so it is used as is and not appended to a service name.
		   */
		  public final static String  THUMBNAIL_REQUEST							          = "Thumbnail.GetPageThumbnail";
		  public final static String  PAGE_PARAN                                          = "PAGE";
		  
		  
		  //Printer Simulator
		  public final static String PRINTER_SIMULATOR                                      = "PrintSimulator";
		  /**
		   * These suffixes go after PRINTER_SIMULATOR, giving PrintSimulator.Start and
		   * PrintSimulator.Stop; .Start differs from DISK_WIPE_START_REQUEST (.StartWiping).
		   */
		  public final static String START                                                  = ".Start";
		  public final static String STOP                                                   = ".Stop";
		  public final static String SET_TRAY_STATE                                         = ".SetTrayState";
		  public final static String SET_PRINTER_STATE                                      = ".SetPrinterState";
		  public final static String SET_FINISHER_STATE                                     = ".SetFinisherState";
		  
		//Values
		  public final static String PRINTER_STATE                                        = "PrinterState";
		  public final static String OLD_STATUS                                     	  = "OldStatus";
		  public final static String NEW_STATUS                                     	  = "NewStatus";
	      public final static String FINISHERS_STATUS								      = "FinisherStatus";
		  public final static String FINISHER_INFO									  = "FinisherInfo";
		  public final static String CONNECTED                                            = "CONNECTED";
		  /**
		   * The status keys share a _Status suffix with a device prefix, so OCT_Status,
		   * HCS1_Status, HCS2_Status, HCSS_Status and DFA_Status are five distinct keys.
		   */
		  public final static String OCT_STATUS                                           = "OCT_Status";
		  public final static String HCS1_STATUS                                          = "HCS1_Status";
		  public final static String HCS2_STATUS                                          = "HCS2_Status";
		  public final static String HCSS_STATUS                                          = "HCSS_Status";
		  public final static String DFA_STATUS                                           = "DFA_Status";
		  
		  public final static String TRAYS                                         		  = "Trays";
		  
		  
		  public final static String VALUE_LIST                                           = "ValueList";
		  public final static String TRAY                                                 = "Tray";
		  public final static String TRAY_INFO                                            = "TrayInfo";
		  /**
		   * Status here is mixed case and differs from the upper-case STATUS element constant near
		   * the top.
		   */
		  public final static String TRAY_STATUS                                          = "Status";
		  public final static String EXIST                                                = "Exist";
		  public final static String UPS                                                  = "UPS";
		  public final static String PAPER_SIZE                                           = "PaperSize";
		  public final static String HEIGHT                                               = "Height";
		  public final static String WIDTH                                                = "Width";
		  public final static String LEADING_EDGE_LEF                                     = "LeadingEdgeLef";
		  public final static String DISPLAY_KEY_ATTR									  = "DISPALY_KEY";
		  /**
		   * WeightFrom and WeightTo are two separate keys, one per end of the weight range.
		   */
		  public final static String WEIGHT_FROM										  = "WeightFrom";
		  public final static String WEIGHT_TO											  = "WeightTo";
		  public final static String BACK_SIDE_COATING									  = "BackSideCoating";
		  public final static String FRONT_SIDE_COATING									  = "FrontSideCoating";
		  
		  //AppServer
		  public final static String  APP_SERVER_SERVICE_NAME                             = "AppServer";
		  /**
		   * Joined to APP_SERVER_SERVICE_NAME these give AppServer.AppStart and AppServer.AppStop.
		   */
		  public final static String  APP_START_REQUEST                                   = ".AppStart";	
		  public final static String  APP_STOP_REQUEST                                    = ".AppStop"; 
		  //parameters
		  public final static String SERVER_NAME_PARAM                                    = "ServerName";
		  public final static String APP_NAME_PARAM                                       = "AppName";
		  public final static String APP_VERSION_PARAM                                    = "AppVersion";
		  public final static String APP_PRODUCT_PARAM                                    = "AppProduct";
		  public final static String REASON_PARAM                                         = "Reason";
		  
		  //remote scan
		  public final static String SCAN_SERVICE_NAME									  = "Scan";
		  /**
		   * .GetScanBox is a prefix of .GetScanBoxes, so a startsWith test would take both for the
		   * single-box request; only equals tells them apart.
		   */
		  public final static String GET_SCAN_BOXES_REQUEST								  = ".GetScanBoxes";
		  public final static String GET_SCAN_BOX_REQUEST								  = ".GetScanBox";
		  public final static String GET_SCAN_JOB_REQUEST								  = ".GetScanJob";
		  public final static String DELETE_SCAN_JOBS_REQUEST							  = ".DeleteScanJobs";
		  public final static String ADD_SCAN_BOX_REQUEST								  = ".AddScanBox";
		  public final static String EDIT_SCAN_BOX_REQUEST								  = ".EditScanBox";
		  public final static String REMOVE_SCAN_BOX_REQUEST							  = ".RemoveScanBox";
		  public final static String SCAN_BOX_MANAGER_LOGIN_REQUEST						  = ".ScanBoxManagerLogin";
		  public final static String SCAN_BOX_CHANGE_PSW_REQUEST						  = ".ScanBoxChangePassword";
		  public final static String EMAIL_SCAN_JOBS_REQUEST							  = ".EmailScanJobs";
		  
		  public final static String GENERAL_INFO_PARAM									  = "GeneralInfo";
		  /**
		   * ScanBoxesList and ScanBoxInfo equal SCAN_BOXES_LIST_GROUP and SCAN_BOX_GROUP below, so
		   * parameter and group constants with these values are interchangeable.
		   */
		  public final static String SCAN_BOXES_LIST_PARAM								  = "ScanBoxesList";
		  public final static String SCAN_BOX_INFO_PARAM								  = "ScanBoxInfo";
		  public final static String SCAN_JOB_LIST_PARAM								  = "ScanJobList";
		  public final static String SCAN_BOX_NAME_PARAM								  = "ScanBoxName";
		  public final static String SCAN_BOX_PSW_PARAM									  = "ScanBoxPSW";
		  public final static String SCAN_JOB_ID_PARAM									  = "ScanJobID";
		  public final static String SCAN_JOB_NAME_PARAM								  = "ScanJobName";
		  /**
		   * ScanBoxes and ScanBoxesList are different keys, the shorter being a prefix of the
		   * longer.
		   */
		  public final static String SCAN_BOXES_PARAM									  = "ScanBoxes";
		  
		  /**
		   * Template names all end in Template; ScanBoxInfoMinTemplate and ScanBoxInfoTemplate
		   * differ only by the Min part.
		   */
		  public final static String GENERAL_INFO_TEMPLATE								  = "ScanBoxesGeneralInfoTemplate";
		  public final static String SCAN_BOX_MIN_TEMPLATE								  = "ScanBoxInfoMinTemplate";
		  public final static String SCAN_JOB_TEMPLATE									  = "ScanJobTemplate";
		  public final static String SCAN_BOX_TEMPLATE							  		  = "ScanBoxInfoTemplate";
		  
		  public final static String SCAN_BOXES_LIST_GROUP								  = "ScanBoxesList";
		  /**
		   * SCAN_JOBS_LIST_GROUP and SCAN_JOBS_GROUP both hold ScanJobs, so they cannot be
		   * separate case labels in one string switch.
		   */
		  public final static String SCAN_JOBS_LIST_GROUP								  = "ScanJobs";
		  public final static String SCAN_BOX_GROUP										  = "ScanBoxInfo";
		  public final static String SCAN_JOB_GROUP										  = "ScanJob";
		  public final static String SCAN_JOBS_GROUP									  = "ScanJobs";
		  
		  
		  //CADP
		  public final static String  CADP 											= "CADP";
		  public final static String  GET_EXT_PRINTER_INFO                          = ".GetExtPrinterInfo";
		  /**
		   * TemplateName again, the same value as TEMPLATE_PARAM and IMP_TEMPLATE_NAME_PARAM_NAME.
		   */
		  public final static String  TEMPLATE_NAME                                 = "TemplateName"; 
		  public final static String  PRINTER_INFO_EX								= "PrinterInfoEx";
		  public final static String  STAMP                   						= "Stamp";
		  /**
		   * The value equals CONFIG_SERVICE_NAME and gives Configuration.GetConfiguration with the
		   * next suffix; RESOURCES_SERVICE_NAME below likewise equals RESOURCE_SERVICE_NAME.
		   */
		  public final static String  CONFIGURATION_SERVICE_NAME			        = "Configuration";
		  public final static String  CONFIGURATION_FUNCTION_GET                    = ".GetConfiguration";
		  public final static String  RESOURCES_SERVICE_NAME			            = "Resources";
		  public final static String  RESOURCES_FUNCTION_GET                        = ".GetResources";
		  
		  /**
		   * The third constant holding .Refresh, alongside RESOURCE_REFRESH_REQUEST and
		   * CONFIG_REFRESH_REQUEST.
		   */
		  public final static String  FUNCTION_REFRESH                              = ".Refresh";
		  
		  public final static String  CONFIGURATION_TEMPLATE_GET                    = "GetConfigurationTemplate";
		  public final static String  RESOURCES_TEMPLATE_GET                        = "GetResourcesTemplate";
		  public final static String  TEMPLATE_LIST                                 = "TemplatesList";
		  
		  /**
		   * These attribute names are upper-case with underscores, so DATA_STAMP and CAN_CACHE do
		   * not match their mixed-case spellings.
		   */
		  public final static String  DATA_STAMP_ATT                                = "DATA_STAMP";
		  public final static String  CAN_CACHE_ATT                                = "CAN_CACHE";
		  
		  public final static String  ALL_REFRESH_READY_TEMPLATE                    = "AllRefreshReadyTemplate";
		  /**
		   * Event names start with Event, as do RESTORE_EVENT, BACKUP_EVENT and
		   * AJF_EVENT_RESOURCES_UPDATED, so a prefix check on Event covers all of them.
		   */
		  public final static String  EVENT_ADD                     = "EventAdd"; 
		  public final static String  EVENT_MODIFY                  = "EventModify";
		  public final static String  EVENT_ALL_CHUNKS_READY        = "EventAllChunksReady";
		  /**
		   * The value spells out AllRequestReady in full, not the REQ of the constant name.
		   */
		  public final static String  EVENT_ALL_REQ_READY           = "EventAllRequestReady";
		  public final static String  EVENT_ALL_REFRESH_READY       = "EventAllRefreshReady";
		  
		  public final static String  CHUNKS_STAMP                  = "CHUNKS_STAMP";
		  
		  //Disk Wipe
	      public final static String  DISK_WIPE_SERVICE_NAME		                = "DiskWipe";	
		  /**
		   * Joined to DISK_WIPE_SERVICE_NAME these give DiskWipe.StartWiping and DiskWipe.Abort;
		   * .Abort carries a dot, unlike SECURITY_ABORT (Abort).
		   */
		  public final static String  DISK_WIPE_START_REQUEST   	                = ".StartWiping"; 
		  public final static String  DISK_WIPE_ABORT_REQUEST                       = ".Abort";
		  /**
		   * The three event group names end in Event, and progress events carry their value under
		   * the CurrentProgress parameter name.
		   */
		  public final static String  DISK_WIPE_ABORTED_EVENT_GROUP		            = "DiskWipeAbortedEvent";
		  public final static String  DISK_WIPE_FINISH_EVENT_GROUP     		        = "DiskWipeFinishEvent";
		  public final static String  DISK_WIPE_PROGRESS_EVENT_GROUP		        = "DiskWipeProgressEvent";
		  public final static String  DISK_WIPE_PROGRESS_EVENT_PARAM                = "CurrentProgress";
		  
		  

		  //Defeature
		  public final static String  DEFEATURE_SERVICE_NAME                        = "Defeature";
		  /**
		   * Joined to DEFEATURE_SERVICE_NAME this gives Defeature.GetDefeatureInfo.
		   */
		  public final static String  DEFEATURE_FUNCTION_GET_DEFEATURE_INFO        = ".GetDefeatureInfo";
		  //state
		  public final static String  SERVER_STATE                                  = "ServerState";
		  
		  /**
		   * Same value as GUID_CONFIGURATION, so the two are indistinguishable in any comparison.
		   */
		  public final static String CONFIGURATION                                 = "CONFIGURATION";
		  public final static String DEFEATURE_INFO                                = "DefeatureInfo";
		  
		  
		  //DBRecover
		  public final static String  DBRecover_SERVICE_NAME                        				= "DBRecover";
		  public final static String  DBRecover_CHECK_DATABASES_REQUEST            				= ".CheckDataBases";
		  public final static String  DBRecover_REPAIR_DATABASES_REQUEST            				= ".RepairDataBases";
		  public final static String  DBRecover_SET_DATABASE_RECOVERY_VALUE_REQUEST                 = ".SetDatabaseRecoveryValue";
		  /**
		   * Event group names end in Event; DBRecover_JobsSubmitted_EVENT_PARAM also ends its
		   * value with Event though its constant name says PARAM.
		   */
		  public final static String  DBRecover_DBChecked_EVENT_GROUP								= "DataBaseCheckedEvent";
		  public final static String  DBRecover_ALL_DBChecked_EVENT_GROUP                           = "AllDataBasesCheckedEvent";
		  public final static String  DBRecover_DBRecovered_EVENT_GROUP                             = "DataBaseRecoveredEvent";
		  public final static String  DBRecover_FoundJobsToSubmit_EVENT_GROUP                       = "FoundJobsToSubmitEvent";
		  public final static String  DBRecover_JobsSubmitted_EVENT_PARAM                           = "JobsSubmittedEvent";
		  public final static String  DBRecover_DBNAME_PARAM										= "DBName";
		  /**
		   * CORRUPT is upper-case, unlike the other mixed-case parameter names in this group.
		   */
		  public final static String  DBRecover_CORRUPT_PARAM										= "CORRUPT";
		  public final static String  DBRecover_IsBustled_PARAM										= "IsBustled";
		  public final static String  DBRecover_NumJobs_PARAM										= "NumJobs";
		  public final static String  DBRecover_JobName_PARAM										= "JobName";
		  /**
		   * NumDBs and NumCorruptedDBs are separate count keys.
		   */
		  public final static String  DBRecover_NumDBs_PARAM										= "NumDBs";
		  public final static String  DBRecover_NumCorruptedDBs_PARAM								= "NumCorruptedDBs";
		  public final static String  DBRecover_Value_PARAM											= "Value";
		  
		  
		  //AJF parameters
		public final static String AJF_RESOURCE_UPDATE = "AutoForwarding.UpdateResources";
		public final static String AJF_TARGET_SERVER_IP_ADDRESS = "TargetServerIPAddress";
		/**
		 * AJF_AUTO_FORWARDING holds its own name as value, while AJF_AUTO_JOB_FORWARDING holds
		 * AutoJobForwarding, so the two are different keys.
		 */
		public static final String AJF_AUTO_FORWARDING = "AJF_AUTO_FORWARDING";
		public static final String AJF_EVENT_RESOURCES_UPDATED = "EventResourcesUpdated";
		/**
		 * success, the same value as RESTORE_EVENT_STATUS_PARAM and BACKUP_EVENT_SUCCESS_PARAM.
		 */
		public static final String AJF_EVENT_SUCCESS_PARAM = "success";
		public static final String AJF_AUTO_JOB_FORWARDING = "AutoJobForwarding";
		public static final String AJF_SERVER_NAME = "ServerName";
		  
 
}
