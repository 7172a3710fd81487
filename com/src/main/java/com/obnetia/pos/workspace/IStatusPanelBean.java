package com.obnetia.pos.workspace;

/**
 * Describes general interface of StatusPanelBean, which contains InOutPane graphics
 */

public interface IStatusPanelBean {

    /**
     * Called once, right after the class is created.
     */
    public void init(SpireWorkSpace aSpireWorkSpace);

    public InOutPane getInOutPane();

    /**
     * Reloads resource-dependent content on relaunch.
     */
    public void udateBeanResource();
}
