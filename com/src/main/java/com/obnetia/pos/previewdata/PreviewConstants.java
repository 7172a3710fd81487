/*
 * Holds the shared string keys for talking to the JobPreviewEditor service: request names, which
 * all begin with a dot, event names, and the param and group names read from event data groups.
 * Interface fields are implicitly public static final, so the listed modifiers add nothing, and
 * implementing classes can use the names unqualified. Values are matched as exact strings, so
 * editing a value changes which data is found, while renaming a constant changes only the Java
 * side.
 */
package com.obnetia.pos.previewdata;

public interface PreviewConstants
{
	//////////////////////////
	// Service Names
	public final String PREVIE_EDITOR_SERVICE_NAME = "JobPreviewEditor";

	//////////////////////////
	// Request
	public final String PREVIE_EDITOR_SAVE_JOB_REQUEST = ".SaveJob";
	public final String PREVIE_EDITOR_ADORT_SAVE_JOB_REQUEST = ".AbortSaveJob";
	
	public final String PREVIE_EDITOR_GET_JOB_IMP_INFO_REQUEST = ".GetJobImpositionInfo";

	public final String PREVIE_EDITOR_GET_JOB_MERGE_CAN_REQUEST = ".GetJobMergeCandidates";
	
	public final String PREVIE_EDITOR_GET_JOB_STRUCTURE_REQUEST = ".GetJobStructure";
	public final String PREVIE_EDITOR_GET_IMP_JOB_STRUCTURE_REQUEST = ".GetImposedJobStructure";
	
	
	public final String PREVIE_EDITOR_GET_PAGE_PREVIEW_REQUEST = ".GetPagePreview";
	public final String PREVIE_EDITOR_GET_CMYK_VALUE_REQUEST = ".GetCMYKValue";
	public final String PREVIE_EDITOR_GET_PAGE_SIZE_REQUEST = ".GetPageSize";

	public final String PREVIE_EDITOR_GET_END_SESSION_REQUEST = ".EndSession";

	//////////////////////////
	// Events
	public final String PREVIE_EDITOR_EVENT_SAVE_JOB_ADD_PAGE = "EventSaveJobAddPage";
	public final String PREVIE_EDITOR_EVENT_SAVE_JOB_ABORTED = "EventSaveJobAborted";
	public final String PREVIE_EDITOR_EVENT_SAVE_JOB_FINISHED = "EventSaveJobFinished";

	public final String PREVIE_EDITOR_EVENT_JOB_IMP_INFO = "EventJobImpositionInfo";

	public final String PREVIE_EDITOR_EVENT_MERGE_CAN_ADD_JOBS = "EventJobMergeCandidatesAddJobs";
	public final String PREVIE_EDITOR_EVENT_MERGE_CAN_ALL_READY = "EventJobMergeCandidatesAllReady";
	
	public final String PREVIE_EDITOR_EVENT_JOB_STRUCTURE = "EventJobStructure";
	public final String PREVIE_EDITOR_EVENT_IMP_JOB_STRUCTURE = "EventImposedJobStructure";
	
	public final String PREVIE_EDITOR_EVENT_PREVIEW_PROGRESS = "EventPagePreviewProgress";
	public final String PREVIE_EDITOR_EVENT_PREVIEW_COMPLETE = "EventPreviewComplete";

	public final String PREVIE_EDITOR_EVENT_CMYK_VALUE = "EventCMYKValue";
	public final String PREVIE_EDITOR_EVENT_PAPER_SIZE_VALUE = "EventPageSizeValue";

	/////////////////////////
	// Parameters
	public final String IMP_JOB_NAME_PARAM = "IMPJobName";
	/**
	 * JobName is read by PreviewCompleteEvent and by all three save-job events.
	 */
	public final String JOB_NAME_PARAM = "JobName";
	public final String IS_NEW_JOB_PARAM = "IsNewJob";
	public final String RESUMABLE_JOB_PARAM = "ResumableJob";
	public final String DISPLAY_NAME_PARAM = "DisplayName";
	public final String JOB_ID_PARAM = "JobID";
	/**
	 * Has the same value as REPLACE_JT_NAME_PARAM below, so both constants name one and the same
	 * param.
	 */
	public final String JT_NAME_PARAM = "JTName";
	public final String JOB_TYPE_PARAM = "JobType";
	public final String GET_JOB_IMPTEMPLATE = "JobImpositionInfoTemplate";

	public final String INCLUDE_THUMBNAIL_PARAM = "IncludeThumbnailInfo";

	/**
	 * PreviewCompleteEvent reads Separation through PageNum, and SaveJobAddPageEvent also reads
	 * the BookletNum and PageNum keys.
	 */
	public final String SEPARATION_PARAM = "Separation";
	public final String PREVIEW_MODE_PARAM = "PreviewMode";
	public final String AFTER_MODE_PARAM = "AfterMode";
	public final String JOB_BOOKLET_NUM_PARAM = "BookletNum";
	public final String JOB_PAGE_NUM_PARAM = "PageNum";
	public final String LOCATION_TOP_PARAM = "LocationTop";
	public final String LOCATION_LEFT_PARAM = "LocationLeft";
	public final String LOCATION_BOTTOM_PARAM = "LocationBottom";
	public final String LOCATION_RIGHT_PARAM = "LocationRight";
	public final String FRAME_RATIO_PARAM = "FrameRatio";

	/**
	 * These keys differ from the plain job keys by a ReplacePage prefix, except
	 * REPLACE_JT_NAME_PARAM, whose value is the same JTName as JT_NAME_PARAM.
	 */
	public final String REPLACE_JOB_NAME_PARAM = "ReplacePageJobName";
	public final String REPLACE_JOB_TYPE_PARAM = "ReplacePageJobType";
	public final String REPLACE_JT_NAME_PARAM = "JTName";
	public final String REPLACE_JOB_BOOKLET_NUM_PARAM = "ReplacePageBookletNum";
	public final String REPLACE_JOB_PAGE_NUM_PARAM = "ReplacePagePageNum";

	public final String XLOCATION_PARAM = "XLocation";
	public final String YLOCATION_PARAM = "YLocation";
	/**
	 * JobDisplayName is a different key from DisplayName, which SaveJobAddPageEvent reads.
	 */
	public final String JOB_DISPLAY_NAME_PARAM = "JobDisplayName";
	public final String PAGES_PARAM = "Pages";
	public final String FILE_SIZE_PARAM = "FileSize";
	public final String JOB_MIRROR_PARAM = "Mirror";
	public final String JOB_ROTATE180_PARAM = "Rotate180";
	/**
	 * Read by PreviewCompleteEvent as an int.
	 */
	public final String STATUS_PARAM = "Status";
	/**
	 * A group name, not a param name; its text matches the imposition-info event name without the
	 * Event prefix.
	 */
	public final String JOB_IMP_INFO_GROUP = "JobImpositionInfo";

	public final String CVALUE_PARAM = "CValue";
	public final String MVALUE_PARAM = "MValue";
	public final String YVALUE_PARAM = "YValue";
	public final String KVALUE_PARAM = "KValue";
	public final String BIT_IN_MASK_ATTR = "BIT_IN_MASK";
	
	/**
	 * Read by PreviewProgressEvent.
	 */
	public final String COUNT_PARAM="Count";
	
	/**
	 * PreviewCompleteEvent reads the width, height and rotation from these keys, not from the
	 * PageWidth and PageHeight keys below.
	 */
	public final String DATA_WIDTH_PARAM = "DataWidth";
	public final String DATA_HEIGHT_PARAM = "DataHeight";
	public final String DATA_ROTATE_PARAM = "DataRotate";
	public final String PAGE_WIDTH_PARAM = "PageWidth";
	public final String PAGE_HEIGHT_PARAM = "PageHeight";
	/**
	 * All three save-job events read Result as an int.
	 */
	public final String JOB_RESULT_PARAM = "Result";
	public final String USER_IMPOSITON_PARAM = "UserImposition";
	public final String USER_COVER_PARAM = "UserCover";
	public final String FCOVER_PARAM = "FCover";
}
