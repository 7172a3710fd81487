package com.obnetia.spire.spireworkspace.workspace;

import com.obnetia.pos.SoNET.Connector.FTPManager.FTPJob;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * The progress window
 *
 */
public abstract class AbstractPreparingToImportProgressWindow extends JDialog {
    /**
     * Subclasses supply the actual progress widgets; the controller drives this window only
     * through the abstract setters below.
     */
    public AbstractPreparingToImportProgressWindow(Frame owner, String title) {
        super(owner, title);
    }

    /**
     * Sets progress value for importing job
     *
     * @param progressValue int
     */
    public abstract void setProgressValue(int progressValue);

    /**
     * Sets remaining jobs count
     *
     * @param remainJobs int
     */
    public abstract void setRemainJobs(int remainJobs);

    /**
     * Sets current job description
     *
     * @param currentJob FTPJob
     */
    public abstract void setCurrentJob(FTPJob currentJob);

    /**
     * Sets text to progress bar
     *
     * @param currentJobText String
     */
    public abstract void setCurrentJobText(String currentJobText);
}
