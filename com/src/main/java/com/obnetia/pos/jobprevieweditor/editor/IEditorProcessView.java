package com.obnetia.pos.jobprevieweditor.editor;

/**
 * This interface provide functionality for preview or editors to prepare
 * many operations like opening new job, saving job, etc
 */
public interface IEditorProcessView {
    /**
     * Prepare to process job to show in the main view 
     */
    void processMainJobStart();

    /**
     * Cleanup after job is shown
     */
    void processMainJobEnd();
    
    /**
     * Prepare to process job to show in the imposition view 
     */
    void processImpJobStart();

    /**
     * Cleanup after job is shown
     */
    void processImpJobEnd();

    /**
     * Prepare to process job to show in the merge candidate view 
     */
    void processCandidateJobStart();

    /**
     * Cleanup after job is shown
     */
    void processCandidateJobEnd();

    /**
     * Prepare application to switch to cover composition
     */
    void switchToCoverComposition();

    /**
     * Prepare application to switch to imposition
     */
    void switchToImposition();

    /**
     * Cleanup after job was saved
     */
    void saveJobEnd();
}
