package com.obnetia.spire.javabase.guiutils.snfilechooser;

import com.obnetia.pos.ui.filechooser.JobsPanel;

/**
 * The jobs import panel of the SNJobsChooser: the list of the files to import, with the
 * virtual printer (and server) choice.
 */
public class SNJobsPanel extends JobsPanel implements SNExtensionPanel
{
    /**
     * The one-argument form builds the panel without the virtual printer choice.
     */
    public SNJobsPanel(SNJobsChooser chooser)
    {
        this(chooser, false);
    }

    public SNJobsPanel(SNJobsChooser chooser, boolean showVirtualPrinters)
    {
        super(chooser, showVirtualPrinters);
    }
}
