package com.obnetia.pos.imposition.common.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * A Swing action with a caption, tool tip, long description, normal/disabled/pressed icons and a
 * mnemonic. actionPerformed is passed to the listener set with setActionListener.
 */
public class SAction extends AbstractAction
{
    /**
     * Value keys for the extra icons; they are not standard Action keys, so only components that
     * read these names use them.
     */
    public static final String DISABLED_ICON = "DisabledIcon";
    public static final String PRESSED_ICON = "PressedIcon";

    private ActionListener actionListener = null;

    public SAction(String name, String shortDescription, String longDescription, Icon icon, int mnemonic)
    {
        // Disabled and pressed icons are left null.
        this(name, shortDescription, longDescription, icon, null, null, mnemonic);
    }

    public SAction(String name, String shortDescription, String longDescription,
                   Icon icon, Icon disabledIcon, Icon pressedIcon, int mnemonic)
    {
        super(name, icon);
        putValue(Action.SHORT_DESCRIPTION, shortDescription);
        putValue(Action.LONG_DESCRIPTION, longDescription);
        putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
        putValue(DISABLED_ICON, disabledIcon);
        putValue(PRESSED_ICON, pressedIcon);
    }

    /**
     * Replaces the listener that receives this action's events.
     */
    public void setActionListener(ActionListener actionListener)
    {
        this.actionListener = actionListener;
    }

    public void actionPerformed(ActionEvent e)
    {
        // With no listener set, events are dropped.
        if (actionListener != null)
            actionListener.actionPerformed(e);
    }
}
