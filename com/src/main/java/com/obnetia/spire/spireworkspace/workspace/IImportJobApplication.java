package com.obnetia.spire.spireworkspace.workspace;

import javax.swing.JFrame;

/**
 * The import job dialog, as created by ImportJobApplicationCreator.
 */
public interface IImportJobApplication
{
    /** Shows the dialog over the given frame. */
    void show(JFrame parent);

    /** @return true while remote uploads remain */
    boolean isRemoteImporting();

    /** Stops the remote uploads. */
    void abortAllRemoteImports();
}
