package com.obnetia.pos.imposition.common.application;

import javax.swing.Action;
import javax.swing.JFrame;

/**
 * Base of the imposition applications: one application instance, whose action opens it, and
 * the frame that owns its dialogs.
 */
public abstract class AbstractApplication {

    /**
     * Shared by all subclasses and null until one assigns it.
     */
    protected static AbstractApplication application = null;

    private static JFrame frameOwner = null;

    /**
     * The hidden frame that owns the applications' dialogs, made on first use.
     */
    public static synchronized JFrame getFrameOwner() {
        // Synchronized, so concurrent first calls still create a single frame.
        if (frameOwner == null)
            frameOwner = new JFrame();
        return frameOwner;
    }

    public abstract Action getApplicationAction();
}
