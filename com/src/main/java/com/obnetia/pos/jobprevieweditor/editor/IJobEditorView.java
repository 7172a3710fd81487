package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

/**
 * This interface defines functionality of the View for the job Editor
 */
public interface IJobEditorView {

    /**
     * View job modes
     */
    int VIEW_JOB_MODE_MAIN = 0;
    /**
     * Mode constants are plain ints compared with ==, so each value must stay distinct;
     * JobNavigatorView checks VIEW_JOB_MODE_IMP to label pages as sheets.
     */
    int VIEW_JOB_MODE_IMP = 1;
    int VIEW_JOB_MODE_MERGE_CANDIDATE = 2;
    int VIEW_JOB_MODE_SELECTED = 3;

    /**
     * @return job view mode
     */
    int getJobViewMode();

    /**
     * Sets job to the view
     *
     * @param jobInfo structure data for the job to show
     */
    void setJob(JobStructureInfo jobInfo);

    /**
     * Sets job to the view
     *
     * @param jobInfo structure data for the job to show
     * @param mirror mirror option, used by views that support it
     */
    void setJob(JobStructureInfo jobInfo, boolean mirror);

    /**
     * Reloads the view structure
     */
    void revalidateJob();

    /**
     * Called when page is selected on any other view
     *
     * @param page structure object for selected page
     */
    void pageSelected(PageInfo page);
}
