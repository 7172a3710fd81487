/*
 * Base panel for resource-center views: each subclass must report and perform its own
 * initialization, and may override four empty lifecycle hooks.
 */
package com.obnetia.spire.javabase.guiutils.resourcecenterutils;

import javax.swing.JPanel;

public abstract class AbstractResourceCenterBean extends JPanel
{

    public abstract boolean isInit();

    public abstract void init();


    public void onClose()
    {
    }


    public void onOpen()
    {
    }

    public void onLeave()
    {
    }


    public void onEnter()
    {
    }
}
