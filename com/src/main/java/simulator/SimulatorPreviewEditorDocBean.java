/*
 * Simulates the preview server in test mode. Each request method passes the call to the
 * superclass, then starts single-shot Swing timers that later replay XML event files or fire
 * save-job add-page events. Page size, CMYK and zoom requests are instead answered by an
 * ImageDataGenerator and go straight to the stored PreviewListener. All timers use this bean as
 * their ActionListener, so actionPerformed sends each one to the right handler. addPreviewListener
 * must be called before any generator-backed request, because those requests use the listener and
 * generator fields it sets.
 */
package simulator;

import com.obnetia.pos.previewdata.CMYKValueEvent;
import com.obnetia.pos.previewdata.JobPreviewEditorDocBean;
import com.obnetia.pos.previewdata.PageSizeValueEvent;
import com.obnetia.pos.previewdata.PreviewListener;
import com.obnetia.pos.previewdata.SaveJobAddPageEvent;
import com.obnetia.pos.previewdata.docobjects.BrightnessContrastInfo;
import com.obnetia.pos.previewdata.docobjects.GradationInfo;
import com.obnetia.pos.previewdata.docobjects.HSLTableInfo;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.Timer;

public class SimulatorPreviewEditorDocBean extends JobPreviewEditorDocBean implements java.awt.event.ActionListener
{
    /**
     * The single shared instance, created on the first call to getInstance and returned by every
     * call after that.
     */
    protected static JobPreviewEditorDocBean thisBean = null;
	private ImageDataGenerator generator;
	private PreviewListener listener;

	/**
	 * The constructor is protected so that instances come from getInstance; it switches the
	 * superclass into test mode before anything else runs.
	 */
	protected SimulatorPreviewEditorDocBean()
	{
		super.setTestMode(true);
	}

	public static JobPreviewEditorDocBean getInstance()
	{
		if(thisBean == null)
		{
			thisBean = new SimulatorPreviewEditorDocBean();
		}
		return thisBean;
	}

	/**
	 * Only one listener is kept, and each call builds a new generator around it, replacing the
	 * earlier pair.
	 */
	public void addPreviewListener(PreviewListener listener)
	{
		this.listener = listener;
		generator = new ImageDataGenerator(listener);
	}

	public void saveJobRequest(boolean isNewJob,
		String displayName, String jTName, int jobID,
		String jobName, int doImposedStructure, JobStructureInfo jsi)
	{
		super.saveJobRequest(isNewJob, displayName, jTName, jobID, jobName, doImposedStructure, jsi);
		// The page count sets how many add-page timers are started; with zero pages only the file
		// event and the finished event fire.
		int pages = jsi.getTotalPagesNumber();
		startTimer("XML/EventSaveJobAddPage.xml");

		try
		{
			// All add-page timers share the same 1 s delay and are started together, so their
			// events fire close together on the event dispatch thread, one per page numbered from
			// 1, after the file's add-page event (page 1) has been parsed.
			for(int i = 0; i < pages; i++)
			{
				SaveJobAddPageEvent event = new SaveJobAddPageEvent(this);
				event.setBookletNum(1);
				event.setPageNum(i + 1);
				event.setJobName(jobName);

				// Each page has its own timer that carries its event, so actionPerformed can get
				// the event back from the timer that fired.
				TestSaveTimer timer = new TestSaveTimer();
				timer.event = event;
				timer.setRepeats(false);//this is single shot timer
				timer.setInitialDelay(1000);
				timer.start();
			}
		}
		catch(Exception e)
		{
		}

		// The 10 second delay lets the finished event follow the add-page events, which fire after
		// 1 s.
		TestTimer timer = new TestTimer();
		timer.m_updateEventFile = "XML/EventSaveJobFinished.xml";
		timer.setRepeats(false);//this is single shot timer
		timer.setInitialDelay(10000);
		timer.start();
	}

	public void abortSaveJobRequest(String displayName)
	{
		super.abortSaveJobRequest(displayName);
		startTimer("XML/EventSaveJobAborted.xml");
	}

	public void getJobImpositionInfoRequest(String jtName)
	{
		super.getJobImpositionInfoRequest(jtName);
		startTimer("XML/EventJobImpositionInfo.xml");
	}

	public void getJobMergeCandidatesRequest(String jobName,int jobType,int returnType,String prefix)
	{
		//TODO : PARAMETER, TO BE IMPLEMENTED
		// returnType
		// jobType
		// prefix
		super.getJobMergeCandidatesRequest(jobName,jobType,returnType,prefix);
		// Both timers start together with the same 200 ms delay.
		startTimer("XML/EventJobMergeCandidatesAddJobs.xml");
		startTimer("XML/EventJobMergeCandidatesAllReady.xml");
	}

	public void getJobStructureRequest(String jobName,int jobType,
		int returnType,String prefix,
		boolean includeThumbnailInfo)
	{
		//TODO : PARAMETER, TO BE IMPLEMENTED
		// returnType
		// jobType
		// prefix
		super.getJobStructureRequest(jobName,jobType,returnType,prefix,includeThumbnailInfo);
		// The job name is part of each file name, e.g. job "A" reads
		// "XML/EventJobStructureAddPages1A.xml", so each job name needs its own set of files.
		startTimer("XML/EventJobStructureAddPages1" + jobName + ".xml");
		startTimer("XML/EventJobStructureAddPages2" + jobName + ".xml");
		startTimer("XML/EventJobStructureAllReady" + jobName + ".xml");
	}

	public void getImposedJobStructureRequest(String jobName, int doImposedStructure, String prefix)
	{
		super.getImposedJobStructureRequest(jobName, doImposedStructure, prefix);
		startTimer("XML/EventImposedJobStructureAddPages1.xml");
		startTimer("XML/EventImposedJobStructureAddPages2.xml");
		startTimer("XML/EventImposedJobStructureAllReady.xml");
	}

	public void getPageSizeRequest(PageInfo page)
	{
		// Answered at once with no timer; the page's original number picks the size from the
		// generator.
		Integer pageNumber = page.getOriginalPageNum(); 
		Dimension dim = generator.getPageSize(pageNumber);
		PageSizeValueEvent event = new PageSizeValueEvent(this);
		event.setWValue(dim.width);
		event.setHValue(dim.height);
		listener.pageSizeValueComplete(event);
	}

	public void getCMYKValueRequest(PageInfo info, Point p, boolean isAfterSession)
	{
		// Only the point is used; the generator's array holds C, M, Y and K at indexes 0 to 3.
		int[] cmyk = generator.getCMYK(p.x, p.y);
		CMYKValueEvent event = new CMYKValueEvent(this);
		event.setCValue(cmyk[0]);
		event.setMValue(cmyk[1]);
		event.setYValue(cmyk[2]);
		event.setKValue(cmyk[3]);
		listener.cmykValueComplete(event);
	}

	public void getPagePreviewRequest(PageInfo info, int proofType, boolean isDoubleSided,
		boolean isAfterSession, Point topLeftLocation, Point bottomRightLocation, float frameRatio,
		PageInfo replacePage, GradationInfo gradInfo, HSLTableInfo hslInfo, BrightnessContrastInfo bncInfo)
	{
		// The gradation, HSL, brightness/contrast, proof type and replace-page arguments are not
		// passed on to the generator.
		generator.retrieveZoomData(this, info.getOriginalPageNum(), topLeftLocation, bottomRightLocation, frameRatio, isDoubleSided, isAfterSession);
	}

	public void endSessionRequest()
	{
		super.endSessionRequest();
	}

//Test Timers.
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		// Every timer here is a TestTimer or a TestSaveTimer, so any timer that is not a TestTimer
		// is cast as a TestSaveTimer.
		Timer timer = (javax.swing.Timer)(e.getSource());
		if(timer instanceof TestTimer)
			updateFromFile(((TestTimer)timer).m_updateEventFile);
		else
			fireSaveJobAddPage(((TestSaveTimer)timer).event);
    }

	/**
	 * Keeps TestTimer's default 200 ms delay.
	 */
	protected void startTimer(String eventFile)
	{
		TestTimer timer = new TestTimer();
		timer.m_updateEventFile = eventFile;
		timer.setRepeats(false);//this is single shot timer
		timer.start();
	}

	public void previewDataComplete(PreviewCompleteEventEx event)
	{
		// Passes the event on to the listener stored by addPreviewListener.
		listener.previewComplete(event);
	}

	class TestTimer extends Timer
	{
		/**
		 * Must be set before the timer starts, as startTimer and saveJobRequest both do.
		 */
		public String m_updateEventFile = "";
		TestTimer()
		{
			// The delay of 200 ms is fixed unless setInitialDelay is called, as it is for the
			// save-finished event.
			super(200, SimulatorPreviewEditorDocBean.this);
		}
	}

	class TestSaveTimer extends Timer
	{
		/**
		 * Set before the timer starts and read back in actionPerformed.
		 */
		public com.obnetia.pos.previewdata.SaveJobAddPageEvent event;
        TestSaveTimer()
        {
            // saveJobRequest overrides this delay with a 1000 ms initial delay.
            super(200, SimulatorPreviewEditorDocBean.this);
        }
    }
}
