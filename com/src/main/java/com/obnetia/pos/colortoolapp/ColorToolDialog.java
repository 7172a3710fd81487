/*
 * Defines what a gradation tool dialog offers to its creator and to the mediator and panels around
 * it. This covers result codes, two run modes, the two ways to start a run, input blocking, wait
 * and message display, and preview refresh.
 */
package com.obnetia.pos.colortoolapp;

import com.obnetia.pos.jobprevieweditor.IExternalMediator;

import java.awt.Window;

public interface ColorToolDialog
{
    static public final String	images_path	= "GradationsTool/";
    /**
     * OK and CANCEL are the values the job-bound setVisible returns once the modal dialog closes.
     */
    public static final int OK          = 0;
    public static final int CANCEL      = 1;

    /**
     * WORKSPACE_MODE marks a run opened without a job, and JT_MODE marks a run opened for one job
     * and a requested table.
     */
    public static final int WORKSPACE_MODE     = 10;
    public static final int JT_MODE            = 20;
    public static final String NO_GRADATION_TABLE_NAME = "PB_None";

    public IExternalMediator getMediator();
    public void              setVisible();
    public int               setVisible(Integer jobID, String gradationTableName );
    public Window            getParentWindow();
    public String            getAssignedGRDTableName();
    public void              imageLoaded();
    public boolean           isVisible();
    public void              blockControls();
    public void              unblockControls();
    public void              updatePreview();
    public void              hideWaitMessage();
    public void              showWaitMessage(String txt);
    public void              showMessage(String message, String titlebar, int messageType);
    public int               showConfirmDialog(String message, String title, int optionType, int messageType);
    public void              setShowWait(boolean toShow);
    public void              showRGBSeparations();
}
