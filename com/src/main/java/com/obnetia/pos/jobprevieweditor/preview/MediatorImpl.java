package com.obnetia.pos.jobprevieweditor.preview;

import com.obnetia.pos.jobprevieweditor.Blockable;
import com.obnetia.pos.jobprevieweditor.DPreview;
import com.obnetia.pos.jobprevieweditor.IExternalMediator;
import com.obnetia.pos.jobprevieweditor.IPreviewMediator;
import com.obnetia.pos.jobprevieweditor.IProgressView;
import com.obnetia.pos.jobprevieweditor.ImageInfo;
import com.obnetia.pos.jobprevieweditor.JobEditorDoc;
import com.obnetia.pos.jobprevieweditor.JobPreviewEditor;
import com.obnetia.pos.jobprevieweditor.Messenger;
import com.obnetia.pos.jobprevieweditor.Preview;
import com.obnetia.pos.jobprevieweditor.Thumbnail;
import com.obnetia.pos.jobprevieweditor.preview.util.EventBus;
import com.obnetia.pos.jobprevieweditor.preview.util.ImageRotator;
import com.obnetia.pos.jobprevieweditor.preview.util.PreviewRequest;
import com.obnetia.pos.jobprevieweditor.utils.SepNamesTranslator;
import com.obnetia.pos.previewdata.CMYKValueEvent;
import com.obnetia.pos.previewdata.JobPreviewEditorDocBean;
import com.obnetia.pos.previewdata.PageSizeValueEvent;
import com.obnetia.pos.previewdata.PreviewCompleteEvent;
import com.obnetia.pos.previewdata.PreviewListener;
import com.obnetia.pos.previewdata.PreviewProgressEvent;
import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationData;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SeparationInfo;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JDialog;

public class MediatorImpl implements IPreviewMediator, PreviewListener 
{
	public static boolean RGB_SUPPORTED_FOR_JOB_PREVIEW = false;
	public static boolean OV_SUPPORTED_FOR_JOB_PREVIEW = false;
	
	public static boolean RGB_SUPPORTED_FOR_GRADATIONS_TOOL = false;
	public static boolean OV_SUPPORTED_FOR_GRADATIONS_TOOL = false;

	private static final String CYAN_INTERNAL_VALUE = "CValue";
	private static final String MAGENTA_INTERNAL_VALUE = "MValue";
	private static final String YELLOW_INTERNAL_VALUE = "YValue";
	private static final String BLACK_INTERNAL_VALUE = "KValue";
	
	private static final String CYAN_DISPLAY_VALUE = "C:";
	private static final String MAGENTA_DISPLAY_VALUE = "M:";
	private static final String YELLOW_DISPLAY_VALUE = "Y:";
	private static final String BLACK_DISPLAY_VALUE = "K:";
	private static final String ORANGE_DISPLAY_VALUE = "O:";
	private static final String VIOLET_DISPLAY_VALUE = "V:";
	private static final String MAGENTA_1_DISPLAY_VALUE = "M1:";

	
	private static final String RED_DISPLAY_VALUE = "R:";
	private static final String GREEN_DISPLAY_VALUE = "G:";
	private static final String BLUE_DISPLAY_VALUE = "B:";
	
	
	private static final int PROGRESS_WIDTH = 300;
	private static final int PROGRESS_HEIGHT = 85;
	
	private static MediatorImpl instance = new MediatorImpl();
	
	private static final String DYNAMIC_PARAM = "%0%";
	
	private Blockable blockableObject = null;
	
	private JobPreviewEditor editor = null;
	
	private ImageRotator rotator = new ImageRotator();

	private EventBus eventBus;
    private int presentationMode = 0;
    
    private JobPreviewEditorDocBean docBean;


    // unsuccessful preview
    private static final int PREVIEW_FAILED = 3;
    private static final int PREVIEW_OK = 2;
    private static final int PREVIEW_ABORTED = 4;
    
    private static final int NOT_DEFINED = 0;
    
    /** Indicates if only some separations are present during template preview generation. */
    private static final int PARTIAL_OK = 1;


    private JDialog main;
	private IProgressView progress;
	private Messenger messenger;
	
	
	
	private Preview s_preview;
	private Preview imp_preview;
	private Preview reg_preview;
	
	// contains values for CMYK at selected points
	private int[] cmyk_before = new int[4];
	private int[] cmyk_after = new int[4];

	private Iterator seps_before;
	private Iterator seps_after;

	private boolean shouldContinue = false;
	private boolean updateThumbnail = false;

	private int currentProgress = 0;
	
	// shows - preview or template
	private boolean isPreview;    
	// specifies before or after application of tone changes
	private boolean isAfter;
	
	private GradationInfo gradationInfo;
	private HSLTableInfo hslInfo;
	private BrightnessContrastInfo bctInfo;
	
	private int updates = 0;
	
	private IExternalMediator ext_med;
	
	private PageInfo old_page = null;
	
	// used to find out what preview is partial (so the need to reget full preview)
	private boolean checkColorMode = true;

	private boolean cmyk_before_flag = true;
	private PageInfo cmyk_page_info;
	private Point cmyk_point;

	private Vector m_separations;
	
	private boolean m_mirror = false;
	// previous rotation, used to check if we need to update the thumbnail
	private int previous_rotation = 0;
	
	// states that we have a successful aquaring job
	private boolean open_session = false;
	
	/** The mask of requested template separations. */
	private int requested_sep_mask = 0;
	/** The mask of received template separations. */
	private int received_sep_mask = 0;

	/** Specifies if there is a preview data being received for this preview. */
	private boolean m_busy = false;

	
	/** 
	 * The mediator instance accessor. 
	 * 
	 * @return mediator instance
	 */
	public static IPreviewMediator getMediator()
    {
        return instance;
    }

	/** 
	 * The default constructor. 
	 */
	private MediatorImpl()
    {
        try 
		{
            eventBus = new EventBus(this);
            // Any failure is only printed, which leaves docBean null and makes every later request
            // fail.
            docBean = (JobPreviewEditorDocBean)DocManager.GetDocBean("PREVIEW_EDITOR");
            docBean.addPreviewListener(eventBus);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
	}

	public void setActiveBlockableObject(Blockable window)
	{
		blockableObject = window;
	}

	public void setExternalMediator(IExternalMediator ext_med)
	{
		this.ext_med = ext_med;
	}
	
	public Dimension getPreviewSize()
	{
		Dimension ret = null;
		if (s_preview != null)
		{
			ret = s_preview.getPreviewSize();
		}
		
		return ret;
	}
	
	public Dimension getDisplayedImageSize()
	{
		Dimension ret = null;
		if (s_preview != null)
		{
			ret = s_preview.getDisplayedImageSize();
		}
		
		return ret;
	}
	
	/** 
	 * This function is called by client code on job preview start 
	 * (after the job is normally loaded).
	 * 
	 * @param separations vector of separations
	 */
	public void setSeparations(Vector separations)
	{
		
		translateSeparationsNames(separations);
		
		m_separations = separations;
		
		if (ext_med != null)
		{
			ext_med.setSeparations(separations);
		}

        if (imp_preview != null)
        {
            imp_preview.setSeparations(separations);
        }
        if (reg_preview != null)
        {
            reg_preview.setSeparations(separations);
        }
		// The active preview is skipped when it is one of the two previews already updated above,
		// so no preview gets the separations twice.
		if (s_preview != null && s_preview != imp_preview && s_preview != reg_preview)
		{
			s_preview.setSeparations(separations);
		}
	}

	
	/**
	 * Open session request.
	 * 
	 */
	public boolean openSession()
	{
        int status = docBean.sendOpenSession();
		String message = "";
		switch (status)
		{
			// internal error
			case -1:
				message = "Internal Error";
				messenger.showMessage(message, 0);
				return false;
			// no error
			case 0:
				open_session = true;
				return true;
			// the tool is used by another client
			case 1:
				// The remote client name replaces the first placeholder in the translated message.
				message = s_preview.getTranslatedMessage("tool_is_busy");
				message = message.replaceFirst(DYNAMIC_PARAM, docBean.getRemoteClientName());
				messenger.showMessage(message, 0);
				return false;
		}
		return false;

	}
	
	public boolean acquireJob(String displayName, String jobName, Integer jobType, String jtName, Integer jobID)
	{
		int status = docBean.sendAcquireJob(jobName, jobType, jtName, jobID);
		String message = "";
		switch (status)
		{
			// internal error
			case -1:
				message = "Internal Error";
				messenger.showMessage(message, 0);
				return false;
			// no error
			case 0:
				return true;
			// the job is in use
			case 1:
				message = s_preview.getTranslatedMessage("job_is_in_use");
				message = message.replaceFirst(DYNAMIC_PARAM, displayName);
				messenger.showMessage(message, 0);
				return false;
		}
		return false;
	}

	/**
	 * Sends session end request and sets the internal flag to indicate so.
	 */
	public void endSession()
	{
		// The end request is sent only if opening succeeded; the flag is cleared in both cases.
		if (open_session)
		{
			docBean.endSessionRequest();
		}
		open_session = false;
	}
	
	/**
	 * Just sets the internal flag to indicate that session should be closed.
	 */
	public void sessionClosed()
	{
		open_session = false;
	}
	
	/**
	 * Indicates if the session is open or not.
	 * 
	 * @return flag for session
	 */
	public boolean isSessionOpen()
	{
		return open_session;
	}
	
	/**
	 * Translates separation names between internal and external form.
	 * 
	 * @param separations the vector with separations
	 */
	private void translateSeparationsNames(Vector separations)
	{
		// Called only to make sure the translator exists before its static methods are used.
		SepNamesTranslator.getInstance();

		for (int i = 0; i < separations.size(); i++)
		{
			SeparationInfo info = (SeparationInfo)separations.get(i);
			
			// Names are replaced in place, so the caller's vector and every preview share the
			// display names.
			String gui_name = SepNamesTranslator.getDisplayName(info.getSeparationName());
			info.setSeparationName(gui_name);
		}
	}
	
	public void previewComplete(PreviewCompleteEvent e)
	{
		int status = e.getStatus();
		
		System.out.println("MediatorImpl: previewComplete() " + e.isPreviewMode() + "  " + e.isAfterMode());
		
		// Status 2 and 4, and any other unknown value, take the image path; only 0, 1 and 3 are
		// reported as failures.
		if (status != PREVIEW_FAILED && status != NOT_DEFINED && status != PARTIAL_OK)
		{
			// add check for missed separations on preview
			received_sep_mask = e.getSeparation();
			
			// Missed separations are detected by comparing the masks as plain numbers, so a
			// received mask that lacks a low bit but has an extra high bit (requested 3, received
			// 4) counts as complete.
			if (requested_sep_mask > received_sep_mask)
			{
				// we've got a missing separations
				int missed = requested_sep_mask ^ received_sep_mask;
				System.err.println("requested_sep_mask   " + requested_sep_mask);
				System.err.println("received_sep_mask   " + received_sep_mask);
				System.err.println("missed separation !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!   " + missed);
				
				s_preview.setMissedSeparation(requested_sep_mask, received_sep_mask);
			}
			else
			{
				s_preview.clearMissedSeparation();
			}
			
			
			// synchronize check colors only if needed
			if (checkColorMode)
			{
				checkColorMode(e);
			}
		
			// may believe that our image is successfully acquired
			int imageWidth = e.getDataWidth();
			int imageHeight = e.getDataHeight();
			
			int[] rgbData = e.getRGBData();
			
			Dimension imagePixelSize = s_preview.getPageInfo().getImagePixelSize();
			
			int original_width = imagePixelSize.width;
			int original_height = imagePixelSize.height;

			ImageInfo lastImageInfo = new ImageInfo(s_preview.getPageInfo().getOriginalJobName(), imageWidth, imageHeight, original_width, original_height, rgbData);

			// Mirroring is applied before rotation, the reverse of the order used when the request
			// was built.
			if (m_mirror)
			{
				lastImageInfo = rotator.getMirroredImage(lastImageInfo);
			}

				// here we: check rotation and if it has been changed, update thumbnail
			int rotation = s_preview.getRotation();
			
			// A rotation change since the last image forces the thumbnail to be redrawn.
			if (rotation != previous_rotation)
			{
				previous_rotation = rotation;
				updateThumbnail = true;
			}

			lastImageInfo = rotator.getRotatedImage(lastImageInfo, rotation);

			if (s_preview instanceof DPreview)
			{
				System.out.println("We have a DPreview...");
				
				// The before image goes to the before side; only the after image ends the
				// busy state.
				if (!e.isAfterMode())
				{
					((DPreview)s_preview).setBeforeImageInfo(lastImageInfo);
				}
				else
				{
					((DPreview)s_preview).setAfterImageInfo(lastImageInfo);
					m_busy = false;
				}
			}
			else
			{
				s_preview.setImageInfo(lastImageInfo);
				m_busy = false;
			}

			if (updateThumbnail)
			{
				updateThumbnail();
				updateThumbnail = false;
			}
			
			// process progress disapearing
			System.out.println("Before checkProgress()");
			// Closes the progress once every expected image has arrived.
			checkProgress();
		}
		else
		{
			closeProgress();
			// specify that something is wrong with preview
			showMessage("Retrieving preview data failed.");
			messenger.showMessage(s_preview.getTranslatedMessage("retrieving_preview_failed"), 0);
		}
	}

	private void checkColorMode(PreviewCompleteEvent e)
	{
		int seps_mode = e.getSeparation();

		// black separation only
		if (seps_mode == 8)
		{
			s_preview.setBlackAndWhiteMode();
		}
		else
		{
			s_preview.setFullColorMode(seps_mode);
		}
		
		
		System.out.println("separations mode is: " + seps_mode);
	}
	
	private void checkProgress()
	{
		System.out.println("MediatorImpl: updates now = " + updates);

		if (s_preview instanceof DPreview)
		{
			System.out.println("MediatorImpl: should be updates = " + ((DPreview)s_preview).getUpdatesCount());
			
			updates++;
			
			// For a DPreview the progress closes only when the count reaches the number of images
			// the DPreview expects; the count is reset so the next set starts from zero.
			if (updates != ((DPreview)s_preview).getUpdatesCount())
			{
				return;
			}
			
			System.out.println("QQQQQQQQQQQQQQQQQ called from checkProgress() - 1");
			closeProgress();
			currentProgress = 0;
			updates = 0;
			progress.setProgress(currentProgress);
			
			if (ext_med != null)
			{
				ext_med.imageLoaded();
			}
		}
		else
		{
			System.out.println("QQQQQQQQQQQQQQQQQ called from checkProgress() - 2");
			closeProgress();
			currentProgress = 0;
			progress.setProgress(currentProgress);
		}
	}

	public void cmykValueComplete(CMYKValueEvent e)
	{
        boolean new_flow = false;
        
        // The per-separation list is used only once separations are known; otherwise the four
        // fixed CMYK values are read.
        if (m_separations != null && e.isMultiSeparationsMode())
        {
        	// we've got a multiseparation job
            new_flow = true;
        }

		if (s_preview instanceof DPreview)
		{
			if (cmyk_before_flag)
			{
				if (new_flow)
				{
					Iterator iter = e.getSeparations();
					seps_before = convertToDisplayableFormat(iter);
				}
				else
				{
					cmyk_before[0] = e.getCValue();
					cmyk_before[1] = e.getMValue();
					cmyk_before[2] = e.getYValue();
					cmyk_before[3] = e.getKValue();
				}
				
				// The flag is cleared before the second request so that its answer is handled as
				// the after values.
				cmyk_before_flag = false;
				docBean.getCMYKValueRequest(cmyk_page_info, cmyk_point, true);
			}
			else
			{
				if (new_flow)
				{
					Iterator iter = e.getSeparations();
					seps_after = convertToDisplayableFormat(iter);
					s_preview.setSepValuesForPoint(seps_before, seps_after);
				}
				else
				{
					cmyk_after[0] = e.getCValue();
					cmyk_after[1] = e.getMValue();
					cmyk_after[2] = e.getYValue();
					cmyk_after[3] = e.getKValue();
					s_preview.setCMYK(cmyk_before, cmyk_after);
				}
			}
		}
		else
		{
			if (new_flow)
			{
				Iterator iter = e.getSeparations();
				Iterator iter_converted = convertToDisplayableFormat(iter);
				s_preview.setSepValuesForPoint(iter_converted);
			}
			else
			{
				cmyk_before[0] = e.getCValue();
				cmyk_before[1] = e.getMValue();
				cmyk_before[2] = e.getYValue();
				cmyk_before[3] = e.getKValue();
				s_preview.setCMYK(cmyk_before);
			}
		}
	}

	/**
	 * Converts separations vector received from the preview data bean into the smaller size one which can
	 * be used directly to the displayed tooltip (without deciphering between cutters, black and usual colors).
	 * 
	 * @param iter the iterator of separations to be converted 
	 * @return the iterator for converted array
	 */
	private Iterator convertToDisplayableFormat(Iterator iter)
	{
		// Builds the tooltip entries in the order they arrive; unnamed separations are dropped.
		ArrayList converted = new ArrayList();
		
		int counter = 1;
		
		for (int i = 0; i < m_separations.size(); i++)
		{
			SeparationInfo sep_info = (SeparationInfo)m_separations.get(i);
			System.out.println("i = " + i + ":  " + sep_info.getSeparationName());
		}

		boolean ov_separations = false;

		while (iter.hasNext())
		{
			CMYKValueEvent.SepInfo info = (CMYKValueEvent.SepInfo)iter.next();

			String name = info.getName();
			int bit = info.getBit();
			int value = info.getValue();
			
			String display_name = "";
			
			if (name.equals(CYAN_INTERNAL_VALUE))
			{
				display_name = CYAN_DISPLAY_VALUE;
			}
			else if (name.equals(MAGENTA_INTERNAL_VALUE))
			{
				display_name = MAGENTA_DISPLAY_VALUE;
			}
			else if (name.equals(YELLOW_INTERNAL_VALUE))
			{
				display_name = YELLOW_DISPLAY_VALUE;
			}
			else if (name.equals(BLACK_INTERNAL_VALUE))
			{
				display_name = BLACK_DISPLAY_VALUE;
			}
			else
			{
				for (int i = 0; i < m_separations.size(); i++)
				{
					SeparationInfo sep_info = (SeparationInfo)m_separations.get(i);
					if (sep_info.getBitInMask() == bit)
					{
						String internal_name = sep_info.getSeparationName();
						
						if (internal_name.equals("HP_Orange"))
						{
							display_name = ORANGE_DISPLAY_VALUE;
							ov_separations = true;
						}
						else if (internal_name.equals("HP_Violet"))
						{
							display_name = VIOLET_DISPLAY_VALUE;
							ov_separations = true;
						}
						else if (internal_name.equals("Red"))
						{
							display_name = RED_DISPLAY_VALUE;
						}
						else if (internal_name.equals("Green"))
						{
							display_name = GREEN_DISPLAY_VALUE;
						}
						else if (internal_name.equals("Blue"))
						{
							display_name = BLUE_DISPLAY_VALUE;
						}
						else
						{
							display_name = internal_name + ":";
						}
						
						
						break;
					}
				}
			}
			
			if (display_name.trim().equals(""))
			{
				// Bit 7 has no matching separation name here; it is shown as the second magenta
				// only when an orange or violet separation was already met earlier in the same
				// iteration, so its position after them in the stream matters.
				if (ov_separations && bit == 7)
				{
					// substitute name for magenta_1 seperation
					
					display_name = MAGENTA_1_DISPLAY_VALUE;
				}
				else
				{
					continue;
				}
			}
			
			System.out.println("cunter: " + counter + ": " + display_name + ",  " + bit + ",  " + value);
			
			counter++;
			
			// Converts a raw 0..255 channel value to an ink percentage where 0 is full ink: value
			// 0 gives 100, value 255 gives 0, value 128 gives round(50.2) = 50.
			ShortSepInfo short_info = new ShortSepInfo(display_name, (int)Math.round((100 * (255 - value) / 255.0)));
			converted.add(short_info);
			
		}
		
		ShortSepInfo magenta = null;
		ShortSepInfo magenta_1 = null;
		
		for (int i = 0; i < converted.size(); i++)
		{
			ShortSepInfo inf = (ShortSepInfo)converted.get(i);
			
			String name = inf.getName();
			
			if (name.equals(MAGENTA_DISPLAY_VALUE))
			{
				magenta = inf;
			}
			else if (name.equals(MAGENTA_1_DISPLAY_VALUE))
			{
				magenta_1 = inf;
			}
			
			if (magenta != null && magenta_1 != null)
			{
				break;
			}
		}
		
		// we've got some OV separations
		if (magenta != null && magenta_1 != null)
		{
			// Merges the two magenta entries into one tooltip line and caps it at 100, e.g. 70 and
			// 45 give 100, 30 and 20 give 50.
			magenta.m_value = getCombinedValues(magenta.m_value, magenta_1.m_value);
			converted.remove(magenta_1);
		}
		
		return converted.iterator();
	}
	
	/**
	 * This method is used to return some combined value for magneta OV and CMYK separations.
	 * 
	 * @param magenta value for CMYK magenta
	 * @param magenta_1 value for OV separations
	 * 
	 * @return combined value
	 */
	private int getCombinedValues(int magenta, int magenta_1)
	{
		// it should be in range 0..100
		return Math.min(100, magenta + magenta_1);
	}

	/**
	 * One entry of the point tooltip: a display name such as "C:" and an ink percentage from 0 to
	 * 100.
	 */
	public static class ShortSepInfo
	{
		private String m_name = "";
		private int m_value = 0;
		
		public ShortSepInfo(String name, int value)
		{
			m_name = name;
			m_value = value;
		}
		
		public String getName()
		{
			return m_name;
		}
		
		public int getValue()
		{
			return m_value;
		}
	}

	public void pageSizeValueComplete(PageSizeValueEvent e)
	{
		// If we requested it, this means we should continue preview update
		System.out.println("MediatorImpl pageSizeValueComplete() starting...");

		int height = e.getHValue();
		int width = e.getWValue();
		
		PageInfo p_info = s_preview.getPageInfo();
		p_info.setImagePixelSize(new Dimension(width, height));

		if (shouldContinue)
		{
			Dimension pixelSize = p_info.getImagePixelSize();
			Dimension previewSize = s_preview.getPreviewSize();
			Dimension imageSize = calculatePreviewImageSize(previewSize, pixelSize);

			// Zoom is the fitted width over the real pixel width, e.g. 800 / 2000 = 0.4.
			float preview_zoom = ((float)(imageSize.getWidth()/pixelSize.getWidth()));
			
			Point p1 = new Point(0, 0);
			Point p2 = new Point(width, height);
			
			s_preview.setLastP1(p1);
			s_preview.setLastP2(p2);
			s_preview.setFitToPageZoom(preview_zoom);
			
			// no separations selected yet
			if (presentationMode == 0)
			{
				presentationMode = getAllAvailableSeparationsMask();
			}

			PreviewRequest request = new PreviewRequest(presentationMode, p1, p2, preview_zoom, isPreview, isAfter, gradationInfo, hslInfo, bctInfo);
			s_preview.setLastRequest(request);
		
			System.out.println("(::)(::)(::)(::)  1: " + isPreview + "   " + isAfter);
			
			// Remembered so that previewComplete can compare it with the mask that actually
			// arrived.
			requested_sep_mask = presentationMode;
			
			docBean.getPagePreviewRequest(p_info, presentationMode, isPreview, isAfter, p1, p2, preview_zoom, old_page, null, null, null);

			// Kept as the previous page for the next request sent to the doc bean.
			old_page = p_info;

			// Reset so that a later page size answer only updates the size and progress and does
			// not send another preview request.
			shouldContinue = false;
		}
		else
		{
			progress.setProgress(100);
		}
	}
	
	/**
	 * Called from preview data bean via event bus. Is used to update progress of preview generation.
	 * 
	 * @param e the progress complete event
	 */
	public void updatePreviewProgress(PreviewProgressEvent e)
	{
		int tmp_progress = e.getCount();

			progress.setProgress(tmp_progress);
	}
	
	private int getAllAvailableSeparationsMask()
	{
		int mask = 0;
		
		if (m_separations != null)
		{
			for (int i = 0; i < m_separations.size(); i++)
			{
				SeparationInfo sep_info =(SeparationInfo)m_separations.get(i); 
				mask |= sep_info.getBitNumber();
			}
		}
		
		if (mask == 0)
		{
			// no known separations, request all of them
			mask = 255;
		}
		
		return mask;
	}
	
	public void update1PreviewProgress(PreviewProgressEvent e)
	{

		int tmp_progress = e.getCount();

		// process completion
		if (tmp_progress == 100)
		{
			// for Duplication and Merge tools we have 
			// 2 previews, so call will be done every time for every preview
			// so if we are dealing with DP then check current status (1 or 2)
			// if current status is 1 then we need to wait fot the second call (status = 2) 
			// to close the progressbar
			if (s_preview instanceof DPreview)
			{	
				updates++;
				// Each of the two previews reports 100 separately; the progress is closed only
				// when the count reaches the value the DPreview expects, 1 or 2.
				if (updates != ((DPreview)s_preview).getUpdatesCount())
				{
					return;
				}
				progress.setProgress(100);
				System.out.println("QQQQQQQQQQQQQQQQQ called from update1PreviewProgress() - 1");
				closeProgress();
				currentProgress = 0;
				updates = 0;
				progress.setProgress(currentProgress);
			}
			// This block also runs after the DPreview branch has already closed the progress, so
			// closeProgress and the reset run twice in that case.
			progress.setProgress(100);
			System.out.println("QQQQQQQQQQQQQQQQQ called from update1PreviewProgress() - 2");
			closeProgress();
			currentProgress = 0;
			progress.setProgress(currentProgress);
		}
		else
		{
			// should increment progress of the panel by current percents
			if (currentProgress < tmp_progress)
			{
				currentProgress = tmp_progress;
				progress.setProgress(currentProgress);
			}
		}
	}

	public void registerProgress(IProgressView progress)
	{
		this.progress = progress;
	}
	
	public void registerMessanger(Messenger messenger)
	{
		this.messenger = messenger;
	}
	
	public Preview getActivePreview()
	{
		return s_preview;
	}
	
	public void setRegularPreview(Preview preview)
	{
		reg_preview = preview;
	}
	
	public void setImpositionPreview(Preview preview)
	{
        imp_preview = preview;
	}
	
	public void setActivePreview(Preview preview)
	{
		s_preview = preview;
		
		//this should be the action performed if tool has been activated for the first time
		presentationMode = 0;
		
		s_preview.synchronizeSeparationsFlags(this);
	}

	public void viewSizeZero()
	{
		if (s_preview != null)
		{
			s_preview.viewSizeZero();
		}
	}

	public void previewBlocked()
	{
		if (s_preview != null)
		{
			s_preview.previewBlocked();
		}
	}
	
	public void previewUnblocked()
	{
		if (s_preview != null)
		{
			s_preview.previewUnblocked();
		}
	}
	
	public double getRotation()
	{
		return s_preview.getRotation();
	}

	public void registerMainDialog(JDialog main)
	{
		this.main = main;
	}
	
	
	public void clear()
	{
		s_preview.clear();
		old_page = null;
		previous_rotation = 0;
	}
	
	public PageInfo getPageInfo()
	{
		return s_preview.getPageInfo();
	}
	
	public JDialog getMainDialog()
	{
		return main;
	}

	
	private void showMessage(String msg)
	{
		System.out.println(msg);
	}

	private Dimension calculatePreviewImageSize(Dimension previewSize, Dimension pixelSize)
	{
		double pane_w =  previewSize.getWidth();
		double pane_h =  previewSize.getHeight();
		
		double width = pixelSize.getWidth();
		double height = pixelSize.getHeight();

		double k = 0.0;
		double k_w = pane_w / width;
		double k_h = pane_h / height;

		// Uses the smaller of the two scale factors so the whole page fits the pane. A 2000x1000
		// image in an 800x600 pane gives k_w 0.4 and k_h 0.6, so k is 0.4 and the result is
		// 800x400.
		if (k_w >= k_h)
		{
			k = k_h;
		}
		else if (k_w < k_h)
		{
			k = k_w;
		}

		int pr_im_w = (int)Math.round(width * k);		
		int pr_im_h = (int)Math.round(height * k);

		return new Dimension(pr_im_w, pr_im_h);
	}
	
	/**
	 * Copies the current image and rotation into the thumbnail when the preview has one.
	 */
	private void updateThumbnail()
	{
		Thumbnail t_preview = s_preview.getThumbnail();
		
		if (t_preview != null)
		{
			ImageInfo lastImageInfo = s_preview.getImageInfo();
			t_preview.setExternalImage(lastImageInfo, s_preview.getRotation());
		}
	}
	
	public void addFlag(int flag)
	{
		this.presentationMode |= flag;
	}
	
	public void removeFlag(int flag)
	{
		// XOR toggles the bits rather than clearing them, so removing a flag that is not currently
		// set turns it on; callers must only remove flags they earlier added.
		this.presentationMode ^= flag;
	}

	public ImageInfo getImageInfo()
	{
		return s_preview.getImageInfo();
	}

	public void setPreview(Object source, PageInfo p_info, int previewType, boolean preview, 
			boolean after, GradationInfo grd_info, HSLTableInfo hsl_info,
			BrightnessContrastInfo bct_info)
	{
		// source - who called setPreview()
		// p_info - requested page
		// preview - preview or template (full page)
		// after - specifies before or after application of tone changes
		
		System.out.println("MediatorImpl setPreview() starting...");
		
		isPreview = preview;
		isAfter = after;
		
		gradationInfo = grd_info;
		hslInfo = hsl_info;
		bctInfo = bct_info;

		Point p1 = null;
		Point p2 = null;

		float zoom = 0.0f;

		updateThumbnail = true;
		
		if (source instanceof JobEditorDoc)
		{
			// Requests from the job document always start with every available separation,
			// dropping any earlier selection.
			presentationMode = 0;
			presentationMode = getAllAvailableSeparationsMask();
			
			System.out.println("MediatorImpl setPreview() called from JobEditorDoc...");
			
			checkColorMode = true;
			s_preview.setRotation(0, false);
			
			// do preview update for After separations
			if (s_preview instanceof DPreview)
			{
				DPreview d_preview = (DPreview)s_preview;
				
				// set after -> true
				isAfter = true;
				
				
				// check if some tone changes are used
				if (ext_med != null)
				{
					gradationInfo = ext_med.getGradationInfo();
					hslInfo = ext_med.getHSLInfo();
					bctInfo = ext_med.getBrightnessContrastInfo();
					// no changes -> updates = 1
					if (gradationInfo == null && hslInfo == null && bctInfo == null)
					{
						d_preview.setUpdatesCount(1);
						d_preview.setDuplication(true);
					}
					else
					{
						// Only the local parameter is set here; the request below uses it while
						// isAfter was already forced true above.
						after = true;
					}
				}
				// if no ext_med - then something STRANGE has happened!!!!!!
				else
				{
					d_preview.setUpdatesCount(1);
					d_preview.setDuplication(true);
				}
			}
		}
		else
		{
			System.out.println("MediatorImpl setPreview() called NOT from JobEditorDoc...");
			
			System.out.println("MediatorImpl setPreview() called from: " + source.getClass().getName());

			checkColorMode = false;
		}

		System.out.println("TESTTEST::: " + p1 + " " + p2 + " " + zoom);
		
		// if we've got type of request = full page
		if (p1 == null || p2 == null)
		{
			s_preview.setMode(0);
		}

		s_preview.setPageInfo(p_info);

		// if we are setting the template
		if (p_info.getImagePixelSize() == null)
		{
			s_preview.setLowResTemplate(true);
			
			// shouldContinue in public void pageSizeValueComplete(PageSizeValueEvent e)
			// - initiates preview if it is not null
			shouldContinue = true;
			
			docBean.getPageSizeRequest(p_info);
		}
		// performs the full-page preview
		else
		{
			if (p1 == null || p2 == null)
			{ // set temporary values for first request
				Dimension pixelSize = p_info.getImagePixelSize();
				int height = pixelSize.height;
				int width = pixelSize.width;

				Dimension previewSize = s_preview.getPreviewSize();
				
				int rotation = s_preview.getRotation();
				
				// For a quarter turn the pane is measured with width and height swapped so the fit
				// is computed against the rotated image. This changes the Dimension returned by
				// getPreviewSize in place.
				if (rotation == 90 || rotation == 270)
				{
					int tmp = previewSize.width;
					previewSize.width = previewSize.height;
					previewSize.height = tmp;
				}
				
				System.out.println("setPreview(): previewSize - " + previewSize);
				Dimension imageSize = calculatePreviewImageSize(previewSize, pixelSize);
				System.out.println("setPreview(): imageSize - " + imageSize);
				zoom = ((float)(imageSize.getWidth()/pixelSize.getWidth()));
				
				s_preview.setFitToPageZoom(zoom);
				
				// request that will be used later in Refresh of the tool
				
				
				p1 = new Point(0, 0);
				p2 = new Point(width, height);
				
				//STORE VALUES for future use
				s_preview.setLastP1(p1);
				s_preview.setLastP2(p2);

				s_preview.setLowResTemplate(true);

				PreviewRequest request = new PreviewRequest(presentationMode, p1, p2, zoom, isPreview, isAfter, gradationInfo, hslInfo, bctInfo);
				s_preview.setLastRequest(request);
			}
			
			
			GradationInfo translatedGradInfo = gradationInfo;
			// The gradation is copied and its color names changed to the internal form before it
			// is sent; the caller's object keeps the display names.
			if (gradationInfo != null)
			{
				translatedGradInfo = translateGradationInfo(gradationInfo);
			}
			
			// Must be stored before the request so the completion event can detect missing
			// separations.
			requested_sep_mask = presentationMode;
			
			docBean.getPagePreviewRequest(p_info, presentationMode, preview, after,	p1, p2, 
					zoom, old_page, translatedGradInfo, hslInfo, bctInfo);

			old_page = p_info;
		}
	}

	public boolean isBusy()
	{
		return m_busy;
	}
	
	public void getPreview(PreviewRequest request)
	{
		System.out.println("MediatorImpl getPreview() starting...");
		
		// Cleared again when the single image, or the after image of a DPreview, has been
		// delivered.
		m_busy = true;
		
		// Later requests keep the color mode found when the job was first loaded.
		checkColorMode = false;

		s_preview.setLastRequest(request);
		
		Point p1 = request.getP1();
		Point p2 = request.getP2();
		
		float zoom = request.getZoom();
		
		GradationInfo grd_info = request.getGradation();
		HSLTableInfo hsl_info = request.getHSL();
		BrightnessContrastInfo btc_info = request.getBrightnessContrast();
		
		s_preview.setLastP1(p1);
		s_preview.setLastP2(p2);
		
		PageInfo tmp_page = s_preview.getPageInfo();
		
		System.out.println("(::)(::)(::)(::)  3: " + request.isPreview() + "   " + request.isAfter());
		
		// check if we have enabled mirroring
		// need to change p1 and p2 points (swap x coordinates) if using mirroring
		if (m_mirror)
		{
			Dimension imagePixelSize = s_preview.getPageInfo().getImagePixelSize();
			
			int original_width = imagePixelSize.width;
			
			int x1_new = original_width - p2.x;
			int x2_new = original_width - p1.x;
			
			p1 = new Point(x1_new, p1.y);
			p2 = new Point(x2_new, p2.y);
		}
		
		GradationInfo translatedGradInfo = grd_info;
		if (grd_info != null)
		{
			translatedGradInfo = translateGradationInfo(grd_info);
		}
		
		requested_sep_mask = presentationMode;
		
		docBean.getPagePreviewRequest(tmp_page, presentationMode, request.isPreview(), request.isAfter(), p1, p2, 
				zoom, old_page, translatedGradInfo, hsl_info, btc_info);

		old_page = tmp_page;

	}

	/**
	 * Enumerates separations in gradation info and translates their names from GUI to internal form.
	 * 
	 * @param info the GradationInfo to be translated
	 * @return the translated GradationInfo
	 */
	private GradationInfo translateGradationInfo(GradationInfo info)
	{
		SepNamesTranslator.getInstance();

		GradationInfo tr_info = new GradationInfo(info);
		
		GradationData data = tr_info.getData();
		
		Hashtable seps = data.getSeparations();
		
		Enumeration en = seps.keys();
		
		while (en.hasMoreElements())
		{
			GradationData.SeparationPoints points = (GradationData.SeparationPoints)seps.get(en.nextElement());
			
			String color_name = points.getColorName();

			String new_name = SepNamesTranslator.getInternalName(color_name);
		
			points.setColorName(new_name);
		}
		
		return tr_info;
	}

	public void getCMYK(PageInfo p_info, Point p, boolean after)
	{
		docBean.getCMYKValueRequest(p_info, p, after);
	}
	
	public void getCMYK(PageInfo p_info, Point p)
	{
		// Starts a two-step exchange: this asks for the before values, and cmykValueComplete then
		// asks for the after values of the same page and point.
		cmyk_before_flag = true;
		
		cmyk_page_info = p_info;
		cmyk_point = p;
		
		docBean.getCMYKValueRequest(cmyk_page_info, cmyk_point, false);
	}
	
	public void setMirror(boolean mirror)
	{
		m_mirror = mirror;
	}

	public void showProgress()
	{
		if (blockableObject != null)
		{
			blockableObject.blockControls();
		}
		
		progress.showPreviewProgress();
	}
	
	
	private void closeProgress()
	{
		if (blockableObject != null)
		{
			blockableObject.unblockControls();
		}
		
		progress.close();
	}


}
