/*
 * Runs a job editing session. It sends requests for a job's structure, imposition settings and
 * merge candidates to a preview-editor doc bean, and the answers come back through
 * JStructureListener. The resulting structures are pushed to the registered editor views, filtered
 * by view mode. Views report page moves, copies and selections through EditorListener and
 * PageSelListener, which edit the JobStructureInfo for that mode and refresh the views that follow
 * it. The main, imposed, merge-candidate and selected Job references are shared state, and
 * m_selectedJob decides what mode-3 views show. The call order is: construct, add views and the
 * optional sheet, process and mediator views, then init; close unregisters the listeners and
 * clears everything.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.editor.IEditorProcessView;
import com.obnetia.pos.jobprevieweditor.editor.IJobEditorView;
import com.obnetia.pos.jobprevieweditor.editor.JobEditorViewBase;
import com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent;
import com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener;
import com.obnetia.pos.jobprevieweditor.editor.event.PageSelectedEvent;
import com.obnetia.pos.jobprevieweditor.editor.event.PageSelectedListener;
import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.previewdata.JobImpositionInfoEvent;
import com.obnetia.pos.previewdata.JobMergeCandidatesEvent;
import com.obnetia.pos.previewdata.JobPreviewEditorDocBean;
import com.obnetia.pos.previewdata.JobStructureAdapter;
import com.obnetia.pos.previewdata.JobStructureEvent;
import com.obnetia.pos.previewdata.SaveJobAbortedEvent;
import com.obnetia.pos.previewdata.SaveJobAdapter;
import com.obnetia.pos.previewdata.SaveJobAddPageEvent;
import com.obnetia.pos.previewdata.SaveJobFinishedEvent;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import simulator.SimulatorPreviewEditorDocBean;

public class JobEditorDoc {
	/**
	 * Target of every request; chosen once in constructMembers, either the simulator bean or the
	 * one held by DocManager.
	 */
	JobPreviewEditorDocBean m_previewEditorDocBean;
	JStructureListener m_jStructureListener;
	SaveJListener m_saveJListener;
	
	/**
	 * Filled by jobMergeCandidatesAddJob and emptied by close.
	 */
	protected Vector m_mergeJobCandidateVector = new Vector();
	
	/**
	 * MergeCandidatesListener objects, told about each candidate and about the end of the list, in
	 * registration order.
	 */
	private ArrayList mc_listeners = new ArrayList();
	
	/**
	 * Kept after impositionInfoReady so a sheet-info view set later still gets the same map.
	 */
	protected Hashtable m_jobImpInfo = null;
	/**
	 * Created by init; the imposed, candidate and selected jobs below are compared to it by
	 * reference.
	 */
	protected Job m_mainJob = null;
	protected Job m_mainImpJob = null;
	protected Job m_mergeCandidateJob = null; 
	/**
	 * Decides which job mode-3 views follow; it is set when the main structure arrives and changed
	 * by changeSelectedJob.
	 */
	protected Job m_selectedJob = null;
	
	/**
	 * Views added by addView; every broadcast loops over them and filters each one through
	 * isViewIntrested.
	 */
	protected Vector m_jobEditorViewVector = new Vector();
	
	protected ProgressViewDialog m_progressView;
	protected ISheetInfoView m_sheetInfoView;
	protected IPreviewMediator m_previewMediator;
	protected IEditorProcessView m_editorProcessView;
	
	protected EditorListener m_editorListener;
	protected PageSelListener m_pageSelListener;
	
	/**
	 * Static and read in constructMembers, so it must be set before a document is built.
	 */
	public static boolean m_testMode = false;
	
	/**
	 * When false, jobStructureReady does not request merge candidates.
	 */
	protected boolean m_editable = false;
	
	/**
	 * Captured in saveJob and used as the denominator of the save progress percentage.
	 */
	protected int m_mainJobNumPages = 0;
	
	/**
	 * Applies edits requested by a view: it picks the job for the view's mode, changes that job's
	 * structure in place, refreshes the views following that mode and flags the main job as
	 * changed.
	 */
	class EditorListener implements JobEditorListener {

		/* (non-Javadoc)
		 * @see com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener#movePageBefore(com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent)
		 */
		public void movePageBefore(JobEditorEvent e) {
			try {
				// The event source must be an IJobEditorView; any other source throws here, and
				// the catch below prints the exception.
				IJobEditorView vw = (IJobEditorView) e.getSource();
				int viewMode = vw.getJobViewMode();
				Job job = getJob(viewMode);
				PageInfo sourcePage = e.getSourcePage();
				PageInfo locationPage = e.getLocationPage();
				int src_booklet_number = sourcePage.getBookletNum();
				int src_page_number = sourcePage.getPageNum();
				int trg_booklet_number = locationPage.getBookletNum();
				int trg_page_number = locationPage.getPageNum();
				// Dropping a page on its own position returns before the structure is touched, so
				// nothing is revalidated or flagged as changed.
				if ((src_booklet_number == trg_booklet_number) && (src_page_number == trg_page_number)){
					return;
				}
				if (job != null && sourcePage != null && locationPage != null){
				JobStructureInfo jobStructureInfo = job.getJobStructureInfo();
				jobStructureInfo.movePageBefore(src_booklet_number, src_page_number, trg_booklet_number, trg_page_number);
				// Only views interested in this mode are refreshed; for example, a mode-0 edit
				// also refreshes mode-3 views while the main job is selected.
				revalidateJob(viewMode);			
				// The main job is the one flagged, whichever mode's job was edited.
				m_mainJob.setStructureChanged(true);
				}
			} catch(Exception ex){
				// Exceptions are printed and swallowed, so a failed edit leaves the views without
				// a refresh.
				ex.printStackTrace();
			}
		}

		/* (non-Javadoc)
		 * @see com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener#movePageAfter(com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent)
		 */
		public void movePageAfter(JobEditorEvent e) {
			try {
				IJobEditorView vw = (IJobEditorView) e.getSource();
				int viewMode = vw.getJobViewMode();
				Job job = getJob(viewMode);
				PageInfo sourcePage = e.getSourcePage();
				PageInfo locationPage = e.getLocationPage();
				int src_booklet_number = sourcePage.getBookletNum();
				int src_page_number = sourcePage.getPageNum();
				int trg_booklet_number = locationPage.getBookletNum();
				int trg_page_number = locationPage.getPageNum();
				if ((src_booklet_number == trg_booklet_number) && (src_page_number == trg_page_number)){
					return;
				}
				if (job != null && sourcePage != null && locationPage != null){
				JobStructureInfo jobStructureInfo = job.getJobStructureInfo();
				// Same as movePageBefore, but the page is placed after the target.
				jobStructureInfo.movePageAfter(src_booklet_number, src_page_number, trg_booklet_number, trg_page_number);
				revalidateJob(viewMode);			
				m_mainJob.setStructureChanged(true);
				}
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}
		
		/* (non-Javadoc)
			 * @see com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener#copyPageBefore(com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent)
			 */
		public void copyPageBefore(JobEditorEvent e) {
			try {
				IJobEditorView vw = (IJobEditorView) e.getSource();
				int viewMode = vw.getJobViewMode();
				Job job = getJob(viewMode);
				PageInfo sourcePage = e.getSourcePage();
				PageInfo locationPage = e.getLocationPage();
				// Unlike the moves, there is no same-position check, so a copy next to the source
				// page is passed on as is.
				if (job != null && sourcePage != null && locationPage != null){
					JobStructureInfo jobStructureInfo = job.getJobStructureInfo();
					jobStructureInfo.copyPageBefore(sourcePage, locationPage.getBookletNum(), locationPage.getPageNum());
					revalidateJob(viewMode);			
					m_mainJob.setStructureChanged(true);
				}
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}

		/* (non-Javadoc)
		 * @see com.obnetia.pos.jobprevieweditor.editor.event.JobEditorListener#copyPageAfter(com.obnetia.pos.jobprevieweditor.editor.event.JobEditorEvent)
		 */
		public void copyPageAfter(JobEditorEvent e) {
			try {
				IJobEditorView vw = (IJobEditorView) e.getSource();
				int viewMode = vw.getJobViewMode();
				Job job = getJob(viewMode);
				PageInfo sourcePage = e.getSourcePage();
				PageInfo locationPage = e.getLocationPage();
				if (job != null && sourcePage != null && locationPage != null){
				JobStructureInfo jobStructureInfo = job.getJobStructureInfo();
				jobStructureInfo.copyPageAfter(sourcePage, locationPage.getBookletNum(), locationPage.getPageNum());
				revalidateJob(viewMode);			
				m_mainJob.setStructureChanged(true);
				}
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}

	}
	
	/**
	 * Turns a view's page click into selectPage with that view's mode.
	 */
	class PageSelListener implements PageSelectedListener {

		/* (non-Javadoc)
		 * @see com.obnetia.pos.jobprevieweditor.editor.event.PageSelectedListener#pageSelected(com.obnetia.pos.jobprevieweditor.editor.event.PageSelectedEvent)
		 */
		public void pageSelected(PageSelectedEvent e) {
			selectPage((IJobEditorView) e.getSource(), e.getPageInfo());
		}

	}
	
	/**
	 * Without a progress dialog, saves show no progress and cannot be aborted from a dialog.
	 */
	public JobEditorDoc() {
		constructMembers();
	}
	
	public JobEditorDoc(ProgressViewDialog progressView) {
		constructMembers();
		m_progressView = progressView;
		progressView.addProgressAbortedListener(new ProgressAbortedListener(){

			public void progressAborted(ProgressAbortedEvent e){
				// Aborts using the temp name that SaveJListener.addPage recorded from the save
				// events.
				abortSaveJob(m_mainJob.getTempName());
			}
			
		});
	}
	
	/**
	 * Receives the bean's answers to the structure, imposition and merge-candidate requests and
	 * routes them into the job fields and views.
	 */
	class JStructureListener extends JobStructureAdapter {

		public void jobStructureReady(JobStructureEvent e) {
			String jobName = e.getJobName();
			String jtName = e.getJtName();
			// The candidate is checked first and must match on both job name and jt name, so a
			// reply matching both jobs goes to the candidate.
			if (m_mergeCandidateJob != null && m_mergeCandidateJob.getJobName().equals(jobName) 
					&& 	m_mergeCandidateJob.getJtName().equals(jtName)){
				
				m_mergeCandidateJob.setJobStructureInfo(e.getJobStructureInfo());
				// Fills mode-2 views; the candidate only becomes the selected job through a later
				// page selection.
				setViewJob(m_mergeCandidateJob.getJobStructureInfo(), 2, e.isMirror());
				if (m_editorProcessView != null){
					m_editorProcessView.processCandidateJobEnd();
				}
			}	
			else if (m_mainJob.getJobName().equals(jobName) && m_mainJob.getJtName().equals(jtName)){
				m_mainJob.setJobStructureInfo(e.getJobStructureInfo());
				// Once its structure arrives, the main job becomes the selected job, so mode-3
				// views start following it.
				m_selectedJob = m_mainJob;
				// Candidates are requested only when both the document and the job allow editing;
				// they come back through jobMergeCandidatesAddJob.
				if (m_editable && m_mainJob.isEditable()){
					m_previewEditorDocBean.getJobMergeCandidatesRequest(m_mainJob.getJobName(), m_mainJob.getJobType(), m_mainJob.getJobID(), m_mainJob.getJtName());
				}
				// The mirror flag is handed to the shared mediator before the views receive the
				// structure.
				MediatorImpl.getMediator().setMirror(e.isMirror());
				setViewJob(m_mainJob.getJobStructureInfo(), 0, e.isMirror());
				if (m_editorProcessView != null){
					m_editorProcessView.processMainJobEnd();
				}
			}	
		}

		public void impJobStructureReady(JobStructureEvent e) {
			try {
				Integer status = e.getStatus();
				String impJobName = e.getIMPJobName();
				// Needs status 1 and a non-empty imposed job name; otherwise no imposed job is
				// built, but processImpJobEnd below still runs.
				if (status != null && status.intValue() == 1 && impJobName != null && impJobName.length() > 0){
					m_mainImpJob = new Job(e.getIMPJobName(), e.getJobType(), e.getJtName(), m_mainJob.getJobDisplayName());
					m_mainImpJob.setJobStructureInfo(e.getJobStructureInfo());
					m_mainImpJob.getJobStructureInfo().getPageInfo(1, 1);
					setViewJob(m_mainImpJob.getJobStructureInfo(), 1);
				}
			} catch(Exception ex){
				ex.printStackTrace();
			}
			// Outside the try, so the process view hears the end of the step even after an
			// exception.
			if (m_editorProcessView != null){
				m_editorProcessView.processImpJobEnd();
			}
		}

		/**
		 * Reads the imposition map. A non-zero ImpositionMethod requests the imposed structure,
		 * whose answer ends the step in impJobStructureReady; in every other case the step ends
		 * here.
		 */
		public void impositionInfoReady(JobImpositionInfoEvent e) {
			boolean impOn = false;
			try {
				m_jobImpInfo = e.getJobImpInfo();
				if (m_jobImpInfo != null) {
					boolean user_imposition = false;
					boolean user_cover = false;
					boolean fcover = false;
					Object temp = m_jobImpInfo.get("UserImposition");
					if (temp != null) {
						user_imposition = ((Boolean) temp).booleanValue();
					}
					temp = m_jobImpInfo.get("UserCover");
					if (temp != null) {
						user_cover = ((Boolean) temp).booleanValue();
					}
					temp = m_jobImpInfo.get("FCover");
					if (temp != null) {
						fcover = ((Boolean) temp).booleanValue();
					}
					// A non-Integer value throws here; the exception is caught and impOn stays
					// false, so the step still ends below.
					Integer method = (Integer) m_jobImpInfo.get("ImpositionMethod");
					if (method != null && method.intValue() != 0) {
						impOn = true;
						m_previewEditorDocBean.getImposedJobStructureRequest(m_mainJob.getJobName(), m_mainJob.getJobType(), m_mainJob.getJtName());
						// Missing keys count as false. Example: UserImposition false, UserCover
						// false, FCover true picks the cover view; any user flag set picks the
						// imposition view.
						if (!user_imposition && !user_cover && fcover){
							switchToCoverCompositionView() ;
						}
						else {
							switchToImpositionView();
						}
					} else {
						switchToImpositionView();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (!impOn && m_editorProcessView != null){
				m_editorProcessView.processImpJobEnd();
			}
		}
		/**
		 * Switches the process view and refills, shows and resets the sheet panel with the current
		 * map.
		 */
		private void switchToImpositionView(){
			m_editorProcessView.switchToImposition();
			if (m_sheetInfoView != null){
				m_sheetInfoView.setInfo(m_jobImpInfo);					
				m_sheetInfoView.setVisible(true);
				m_sheetInfoView.reset();
			}
		}
		
		/**
		 * The cover view hides the sheet panel instead of filling it.
		 */
		private void switchToCoverCompositionView(){
			m_editorProcessView.switchToCoverComposition();
			if (m_sheetInfoView != null){
				m_sheetInfoView.setVisible(false);
				m_sheetInfoView.reset();
			}
		}

		/**
		 * Builds one Job from the event, appends it, then hands that same object to each listener.
		 */
		public void jobMergeCandidatesAddJob(JobMergeCandidatesEvent e) {
			Job job = new Job(e.getJobName(), e.getJobType(), e.getJtName(), e.getJobDisplayName());
			job.setPages(e.getPages());
			job.setFileSize(e.getFileSize());
			job.setJobID(e.getJobID());
			job.setMirrored(e.isMirrored());
			job.setRotated180(e.isRotated180());
			m_mergeJobCandidateVector.addElement(job);
			for (int i = 0; i < mc_listeners.size(); i++){
				MergeCandidatesListener mcl = (MergeCandidatesListener) mc_listeners.get(i);
				mcl.mergeCandidateAdded(job);
			}
		}

		/**
		 * Marks the end of the candidate list for every listener.
		 */
		public void jobMergeCandidatesAllReady(EventObject e) {
			for (int i = 0; i < mc_listeners.size(); i++){
				MergeCandidatesListener mcl = (MergeCandidatesListener) mc_listeners.get(i);
				mcl.mergeCandidatesAllReady();
			}
		}

	}
	
	/**
	 * Reports save progress to the dialog and ends the save step on either abort or finish.
	 */
	class SaveJListener extends SaveJobAdapter {

		public void addPage(SaveJobAddPageEvent e){
			if (m_progressView != null){
				try {
					int booklet = e.getBookletNum();
					int page = e.getPageNum();
					String jobName = e.getJobName();
					if( jobName != null){
						// A job name in the event becomes the main job's temp name, which
						// abortSaveJob later passes to the bean; abort is only enabled from then
						// on.
						m_mainJob.setTempName(e.getJobName());
					if (m_progressView != null){
						m_progressView.enableAbort(true);
						}
					}
					JobStructureInfo jobStructureInfo = m_mainJob.getJobStructureInfo();
					PageInfo info = jobStructureInfo.getPageInfo(booklet, page);
					if (info != null){
						// Percentage is page position over total pages, e.g. page 25 of 200 gives
						// (25/200)*100 = 12.5, truncated to 12.
						int pageNum = jobStructureInfo.getPageNumber(info);
						int value = (int)(((float)pageNum / m_mainJobNumPages) * 100);
						m_progressView.setProgress(value);
					}
				} catch(Exception ex){
					ex.printStackTrace();
				}
			}
		}

		/**
		 * Abort and finish end the same way: the dialog closes and the process view hears
		 * saveJobEnd.
		 */
		public void jobAborted(SaveJobAbortedEvent e){
			if (m_progressView != null){
				m_progressView.close();
				}
			if (m_editorProcessView != null){
				m_editorProcessView.saveJobEnd();
			}
		}

		public void jobFinished(SaveJobFinishedEvent e){
			if (m_progressView != null){
				m_progressView.close();
				}
			if (m_editorProcessView != null){
				m_editorProcessView.saveJobEnd();
			}

		}

	}

	/**
	 * Creates each listener once, so the same instances added in initInfo can be removed in close.
	 */
	protected void constructMembers() {
		m_editorListener = new EditorListener();
		m_pageSelListener = new PageSelListener();
		m_jStructureListener = new JStructureListener();
		m_saveJListener = new SaveJListener();
		if (m_testMode) {
			m_previewEditorDocBean = SimulatorPreviewEditorDocBean.getInstance();
		} else {
			m_previewEditorDocBean = (JobPreviewEditorDocBean)DocManager.GetDocBean("PREVIEW_EDITOR");
		}
	}
	
	/**
	 * Shortcut with editing, thumbnails and imposition all turned on.
	 */
	public void init(String jobName, Integer jobType, String jtName, String jobDisplayName, Integer jobID, Integer inputFileType) {
		m_mainJob = new Job(jobName, jobType, jtName, jobDisplayName, jobID, inputFileType);
		initInfo(true, true, true);
	}

	public void init(String jobName, Integer jobType, String jtName, String jobDisplayName, Integer jobID, Integer inputFileType, boolean editable, boolean includeJobThumbnail, boolean includeImpJob) {
		m_mainJob = new Job(jobName, jobType, jtName, jobDisplayName, jobID, inputFileType);
		initInfo(editable, includeJobThumbnail, includeImpJob);
	}
	/**
	 * Listeners are added before any request, so no answer is missed; the structure request goes
	 * last, after the optional imposition request.
	 */
	protected void initInfo(boolean editable, boolean includeJobThumbnail, boolean includeImpJob) {
		m_editable = editable;
		m_previewEditorDocBean.addJobStructureListener(m_jStructureListener);
		m_previewEditorDocBean.addSaveJobListener(m_saveJListener);
		if (m_editorProcessView != null){
			m_editorProcessView.processMainJobStart();
		}
		if (includeImpJob){
			m_previewEditorDocBean.getJobImpositionInfoRequest(m_mainJob.getJtName());
			if (m_editorProcessView != null){
				m_editorProcessView.processImpJobStart();
			}
		}
		m_previewEditorDocBean.getJobStructureRequest(m_mainJob.getJobName(), m_mainJob.getJobType(), m_mainJob.getJobID(), m_mainJob.getJtName(), includeJobThumbnail);
	}
	
	/**
	 * Only JobEditorViewBase views report selections and edits back; other IJobEditorView views
	 * only receive updates.
	 */
	public void addView(IJobEditorView view){
		m_jobEditorViewVector.addElement(view);
		if (view instanceof JobEditorViewBase){
			((JobEditorViewBase) view).addPageSelectedListener(m_pageSelListener);
			((JobEditorViewBase) view).addJobEditorListener(m_editorListener);
		}
	}
	
	/**
	 * Applies imposition info that already arrived, so it does not matter whether this is called
	 * before or after impositionInfoReady.
	 */
	public void setSheetInfoView(ISheetInfoView sheetInfoView){
		m_sheetInfoView = sheetInfoView;
		if (m_jobImpInfo != null){
			m_sheetInfoView.setInfo(m_jobImpInfo);
		}
	}
	
	public void setPreviewMediator(IPreviewMediator previewMediator) {
		m_previewMediator = previewMediator;
	}
	public void setEditorProcessView(IEditorProcessView editorProcessView) {
		m_editorProcessView = editorProcessView;
	}
	
	/**
	 * Selects booklet 1, page 1 of the imposed job in mode 1. Returns true only when that page
	 * exists, yet selectPage still runs with a null page.
	 */
	public boolean selectFirstImpPage(){
		PageInfo selectedPage;
		boolean select = false;
		if (m_mainImpJob != null){
			try {
				selectedPage = m_mainImpJob.getJobStructureInfo().getPageInfo(1, 1);
				if (selectedPage != null){
					select = true;
				}
				selectPage(1, selectedPage);
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		return select;
	}
	
	/**
	 * Same for the main job in mode 0; if its structure has not arrived, the exception is caught
	 * and false is returned.
	 */
	public boolean selectFirstPage(){
		PageInfo selectedPage;
		boolean select = false;
		if (m_mainJob != null){
			try {
				selectedPage = m_mainJob.getJobStructureInfo().getPageInfo(1, 1);
				if (selectedPage != null){
					select = true;
				}
				selectPage(0, selectedPage);
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		return select;
	}
	
	protected void selectPage(IJobEditorView view, PageInfo page){
		int viewMode = view.getJobViewMode();
		selectPage(viewMode, page);
	}
	
	/**
	 * The selected job is switched first, so isViewIntrested sees the new selection; then views
	 * are told, then the preview is updated.
	 */
	protected void selectPage(int viewMode, PageInfo page){
		changeSelectedJob(viewMode);
		for (int i = 0; i < m_jobEditorViewVector.size(); i++) {
			IJobEditorView currentView = (IJobEditorView)m_jobEditorViewVector.elementAt(i);
			if (isViewIntrested(currentView, viewMode)){
				currentView.pageSelected(page);
				}
			}
		selectPreviewPage(viewMode, page);
	}
	protected void selectPreviewPage(int viewMode, PageInfo page) {
		// The preview only changes when a mediator has been set.
		if (m_previewMediator != null){
			m_previewMediator.showProgress();
			m_previewMediator.setPreview(this, page, 0, true, false, null, null, null);
		}
	}
	/**
	 * Modes 1 and 3 never change the selection. Picking in mode 0 or 2 makes that job selected and
	 * sends its structure to mode-3 views. Returns whether the selection changed.
	 */
	protected boolean changeSelectedJob(int viewMode){
		boolean change = false;
		if (viewMode== 3 || viewMode== 1){
			return change;
		}
		if (viewMode == 0 && m_selectedJob != m_mainJob) {
			change = true;
			m_selectedJob = m_mainJob;
			setViewJob(m_selectedJob.getJobStructureInfo(), 3);
		}
		else if (viewMode == 2 && m_selectedJob != m_mergeCandidateJob){
			change = true;
			m_selectedJob = m_mergeCandidateJob;
			setViewJob(m_selectedJob.getJobStructureInfo(), 3);
		}
		return change;
	}
	protected void setViewJob(JobStructureInfo jobStructureInfo, int viewMode){
		// Separations go to the mediator only for a real structure; clearing with null skips it.
		if (m_previewMediator != null && jobStructureInfo != null){
			m_previewMediator.setSeparations(jobStructureInfo.getSeparations());	
		}
		for (int i = 0; i < m_jobEditorViewVector.size(); i++) {
			IJobEditorView currentView = (IJobEditorView)m_jobEditorViewVector.elementAt(i);
			if (isViewIntrested(currentView, viewMode)){
				currentView.setJob(jobStructureInfo);
				}
			}
	}

	protected void setViewJob(JobStructureInfo jobStructureInfo, int viewMode, boolean mirror) {
		if (m_previewMediator != null && jobStructureInfo != null){
			m_previewMediator.setSeparations(jobStructureInfo.getSeparations());
		}
		for (int i = 0; i < m_jobEditorViewVector.size(); i++){
			IJobEditorView currentView = (IJobEditorView)m_jobEditorViewVector.elementAt(i);
			if (isViewIntrested(currentView, viewMode)){
				currentView.setJob(jobStructureInfo, mirror);
			}
		}
	}
	/**
	 * Unlike the other overloads, this one also selects a page in each view and leaves the
	 * mediator untouched.
	 */
	protected void setViewJob(JobStructureInfo jobStructureInfo, int viewMode, PageInfo selectedPage){
		for (int i = 0; i < m_jobEditorViewVector.size(); i++) {
			IJobEditorView currentView = (IJobEditorView)m_jobEditorViewVector.elementAt(i);
			if (isViewIntrested(currentView, viewMode)){
				currentView.setJob(jobStructureInfo);
				currentView.pageSelected(selectedPage);
				}
			}
	}
	
	// view modes: 0 main job, 1 imposed job, 2 merge candidate, 3 currently selected job
	protected boolean isViewIntrested(IJobEditorView view, int viewMode){
		// An exact mode match always counts. Otherwise mode 3 matches mode X only while the
		// selected job is X's job, in either direction. Example: with the main job selected, a
		// mode-0 broadcast reaches views 0 and 3, and a mode-3 broadcast reaches views 3 and 0.
		boolean res = false;
		if (viewMode == view.getJobViewMode()){
			res = true;
		}
		else if (view.getJobViewMode() == 3){
			if (viewMode == 0
					&& m_selectedJob == m_mainJob){
				res = true;
			}
			else if (viewMode == 1
					&& m_selectedJob == m_mainImpJob){
				res = true;
			}
			else if (viewMode == 2 
			&& m_selectedJob == m_mergeCandidateJob){
				res = true;
			}
		}
		else if (viewMode == 3){
			if (view.getJobViewMode() == 0
					&& m_selectedJob == m_mainJob){
				res = true;
			}
			else if (view.getJobViewMode() == 1
					&& m_selectedJob == m_mainImpJob){
				res = true;
			}
			else if (view.getJobViewMode() == 2 
					&& m_selectedJob == m_mergeCandidateJob){
				res = true;
			}
		}
		return res;
	}

	/**
	 * Lets interested views rebuild after their structure was changed in place.
	 */
	protected void revalidateJob(int viewMode) {
		for (int i = 0; i < m_jobEditorViewVector.size(); i++) {
			IJobEditorView currentView = (IJobEditorView)m_jobEditorViewVector.elementAt(i);
			if (isViewIntrested(currentView, viewMode)){
				currentView.revalidateJob();
				}
			}
	}

	/**
	 * Any other mode, such as 3, falls back to the selected job, so edits in a mode-3 view apply
	 * to whichever job is selected.
	 */
	protected Job getJob(int viewMode) {
		Job job = null;
		if (viewMode == 0) {
			job = m_mainJob;
		}
		else if (viewMode == 1) {
			job = m_mainImpJob;
		}
		else if (viewMode == 2) {
			job = m_mergeCandidateJob;
		}
		else {
			job = m_selectedJob;
		}
		return job;
	}
	
	/**
	 * Asks the bean to abort the save known by this name.
	 */
	protected void abortSaveJob(String displayName){
		m_previewEditorDocBean.abortSaveJobRequest(displayName);
	}

	/**
	 * Non-resumable save.
	 */
	public void saveJob(String displayName) {
		saveJob(displayName, false);
	}
	
	public void saveJob(String displayName, boolean resumable_job) {
		if (displayName != null){
		// The save counts as a new job when the name differs from the main job's display name. The
		// resumable flag is only used when the name is unchanged; a renamed save always takes the
		// plain request.
		boolean isNewJob = !displayName.equals(m_mainJob.getJobDisplayName());
		if(resumable_job && !isNewJob)
		{
			m_previewEditorDocBean.saveJobRequest(isNewJob, displayName, m_mainJob.getJtName(), m_mainJob.getJobID().intValue(), m_mainJob.getJobName(),
				m_mainJob.getJobType().intValue(), m_mainJob.getJobStructureInfo(),true);		
		}
		else
		{
			m_previewEditorDocBean.saveJobRequest(isNewJob, displayName, m_mainJob.getJtName(), m_mainJob.getJobID().intValue(), m_mainJob.getJobName(),
					m_mainJob.getJobType().intValue(), m_mainJob.getJobStructureInfo());			
		}
		if (m_progressView != null){
			// Total pages are captured here for the percentages in addPage, and the dialog opens
			// with a maximum of 100.
			m_mainJobNumPages = m_mainJob.getJobStructureInfo().getTotalPagesNumber();
			m_progressView.showSaveJobProgress(displayName, 100);
			}
		}
	}

	/**
	 * Unregisters from the bean first, so later answers no longer reach this document. It then
	 * ends an open mediator session, clears views for each loaded job and drops the references.
	 * The mediator must be set; views and merge listeners stay registered.
	 */
	public void close(){
		m_previewEditorDocBean.removeJobStructureListener(m_jStructureListener);
		m_previewEditorDocBean.removeSaveJobListener(m_saveJListener);
		if (m_previewMediator.isSessionOpen()){
			m_previewEditorDocBean.endSessionRequest();
			m_previewMediator.sessionClosed();
		}
		if (m_mainJob != null){
			setViewJob(null, 0);
		}
		if (m_mainImpJob != null){
			setViewJob(null, 1);
		}
		if (m_mergeCandidateJob != null){
			setViewJob(null, 2);
		}
		if (m_selectedJob != null){
			setViewJob(null, 3);
		}
		m_mainJob = null;
		m_mainImpJob = null;
		m_mergeCandidateJob = null;
		m_selectedJob = null;
		m_mergeJobCandidateVector.clear();
		m_jobImpInfo = null;
	}
	public Job getMainJob() {
		return m_mainJob;
	}
	public Job getImpJob() {
		return m_mainImpJob;
	}
	public Vector getMergeCandidateJobs() {
		// Returns the vector itself, so changes made by the caller affect this document.
		return m_mergeJobCandidateVector;
	}
	
	/**
	 * If the old candidate was selected, mode-3 views are cleared and the selection dropped first.
	 * A candidate without a structure clears mode-2 views and requests one with thumbnails;
	 * jobStructureReady fills the views when it arrives.
	 */
	public void selectCandidateJob(Job selectedJob){
		if (m_selectedJob == m_mergeCandidateJob){
			setViewJob(null, 3, selectedJob.isMirrored());
			m_selectedJob = null;
		}
		m_mergeCandidateJob = selectedJob;
		JobStructureInfo jobStructureInfo = m_mergeCandidateJob.getJobStructureInfo();
		if (jobStructureInfo == null){
			setViewJob(null, 2, selectedJob.isMirrored());
			if (m_editorProcessView != null){
				m_editorProcessView.processCandidateJobStart();
			}
			m_previewEditorDocBean.getJobStructureRequest(m_mergeCandidateJob.getJobName(), m_mergeCandidateJob.getJobType(), m_mergeCandidateJob.getJobID(), m_mergeCandidateJob.getJtName(), true);
		}
		else {
			setViewJob(jobStructureInfo, 2, selectedJob.isMirrored());
		}
	}
	/**
	 * Clears mode-2 views and drops the candidate, along with the selection if it pointed at the
	 * candidate.
	 */
	public void unSelectCandidateJob(){
		setViewJob(null, 2);
		if (m_selectedJob == m_mergeCandidateJob){
			m_selectedJob = null;
		}
		m_mergeCandidateJob = null;
	}
	/**
	 * Merges the candidate's structure into the main job's structure and refreshes mode-0 views;
	 * the main job is flagged as changed even when either structure is missing.
	 */
	public void mergeJobs(){
		if (m_mergeCandidateJob != null && m_mainJob != null){
			JobStructureInfo mainJob = m_mainJob.getJobStructureInfo();
			JobStructureInfo candidateJob = m_mergeCandidateJob.getJobStructureInfo();
			if (mainJob != null && candidateJob != null){
				mainJob.mergeJob(candidateJob);
				revalidateJob(0);
			}
			m_mainJob.setStructureChanged(true);
		}
	}
	
	/**
	 * Deletes by booklet and page number; the preview is cleared only when the same PageInfo
	 * object is shown, since the check compares references.
	 */
	public void deleteSelectedPage(PageInfo page){
		if (m_mainJob != null && page != null){
			JobStructureInfo mainJob = m_mainJob.getJobStructureInfo();
			if (mainJob != null){
				mainJob.deletePage(page.getBookletNum(), page.getPageNum());
				revalidateJob(0);
				if (page == m_previewMediator.getPageInfo() ){
					m_previewMediator.clear();
				}
			}
			m_mainJob.setStructureChanged(true);
		}
	}

	public void addMergeCandidatesListener(MergeCandidatesListener mc_listener) {
		mc_listeners.add(mc_listener);
	}
	
	public boolean removeMergeCandidatesListener(MergeCandidatesListener mc_listener){
		// Returns whether the listener was registered.
		return mc_listeners.remove(mc_listener);
	}
}
