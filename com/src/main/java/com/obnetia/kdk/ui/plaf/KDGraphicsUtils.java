package com.obnetia.kdk.ui.plaf;

import java.awt.Graphics;

import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Text drawing helpers of the KD delegates.
 */
public class KDGraphicsUtils {

    /**
     * Draws the text with its baseline at (x, y), the character at underlinedIndex underlined.
     */
    public static void drawStringUnderlineCharAt(Graphics g, String text, int underlinedIndex, int x, int y) {
        // A negative index, or one not inside the text, draws the text with no underline.
        BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, underlinedIndex, x, y);
    }
}
