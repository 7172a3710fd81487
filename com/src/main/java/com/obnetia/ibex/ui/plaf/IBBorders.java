/*
 * Static factories that build a new border object on every call. Each frame border is a
 * DFBorders.FrameBorder built from an "IB..." key prefix and an integer: 2 for the text field and
 * text area, 0 for the rest. The table header cell border is drawn here, with its own colours and
 * fixed insets.
 */
package com.obnetia.ibex.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * Borders of the IB look; IBUI reaches the getters through UIDefaults.ProxyLazyValue. The
 * frames are those of the DF look in the colours of the IB keys.
 */
public class IBBorders
{
    public static Border getScrollPaneBorder(){
        return new DFBorders.FrameBorder("IBScrollPane.", 0);
    }

    public static Border getTextFieldBorder(){
        return new DFBorders.FrameBorder("IBTextField.", 2);
    }

    public static Border getTextAreaBorder(){
        return new DFBorders.FrameBorder("IBTextArea.", 2);
    }

    public static Border getSpinnerBorder(){
        return new DFBorders.FrameBorder("IBSpinner.", 0);
    }

    public static Border getProgressBarBorder(){
        return new DFBorders.FrameBorder("IBProgressBar.", 0);
    }

    public static Border getSplitPaneDividerBorder(){
        // The divider reuses the "IBScrollPane." prefix, so it takes the scroll pane's frame
        // colours.
        return new DFBorders.FrameBorder("IBScrollPane.", 0);
    }

    public static Border getTableCellBorder(){
        return new TableCellBorder();
    }

    /**
     * Table header cell: a separation line on the right and the bottom line under the header.
     */
    public static class TableCellBorder extends AbstractBorder implements UIResource
    {
        public void paintBorder(Component c, Graphics g, int x, int y, int w, int h){
            Color sep = UIManager.getColor("IBTableHeader.separationBorder");
            Color bottom = UIManager.getColor("IBTableHeader.bottomBorder");
            // Each line colour falls back to gray when its key is missing.
            g.setColor(sep != null ? sep : Color.gray);
            // The separator leaves 2 rows clear at the top and 3 at the bottom; for example, h =
            // 20 draws it from y+2 to y+16, and the bottom line goes at y+19.
            g.drawLine(x + w - 1, y + 2, x + w - 1, y + h - 4);
            g.setColor(bottom != null ? bottom : Color.gray);
            g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
        }

        public Insets getBorderInsets(Component c){
            // A new Insets is built on every call, so callers may change the result freely.
            return getBorderInsets(c, new Insets(0, 0, 0, 0));
        }

        /**
         * Fills the caller's Insets in place: 1 at the top, 3 at each side and 2 at the bottom,
         * which leaves room for the bottom line and the separator.
         */
        public Insets getBorderInsets(Component c, Insets insets){
            insets.top = 1;
            insets.left = 3;
            insets.bottom = 2;
            insets.right = 3;
            return insets;
        }
    }
}
