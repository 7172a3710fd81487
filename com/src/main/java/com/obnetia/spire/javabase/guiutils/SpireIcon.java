package com.obnetia.spire.javabase.guiutils;

import com.obnetia.pos.util.BUtils;

import javax.swing.ImageIcon;

/**
 * The <code>SpireIcon</code> class is to wrap up the icon file for Spire.
 */
public class SpireIcon
{
    /**
     * Loaded once, when the class is first used.
     */
    public static ImageIcon SPIRE_ICON = BUtils.loadImageIcon("Images/spireIcon.gif");
}
