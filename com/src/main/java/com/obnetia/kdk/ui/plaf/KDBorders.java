/*
 * Builds the Swing borders of a custom look: there are ten nested border classes, all
 * AbstractBorder subclasses marked UIResource, and static factory methods hand out new instances
 * of most of them. Each class paints fixed-color lines, translucent gradients or corner images in
 * paintBorder, and getBorderInsets reports the space those pixels take. Several borders read the
 * component's parent background at paint time, so their edges and rounded corners blend into the
 * surrounding container. The only shared state is the table header color, read from UIManager once
 * when the class is initialized. Everything else lives per border instance, including the corner
 * icons that the rounded borders load through KDUtils.loadImageIcon.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Holds static factories and nested border types and no instance state. Each factory call
 * constructs a fresh border, so per-instance settings such as setShow or setBorderInsets are not
 * shared between components that got their borders from separate calls.
 */
public class KDBorders 
{
    /**
     * Read once from UIManager when KDBorders is first initialized, so a later change to the
     * TableHeader.background default is not seen here. TableScrollPaneBorder paints its top band
     * with this value.
     */
    private static Color table_header_color = UIManager.getColor("TableHeader.background");
    /**
     * Returns a new PopupMenuBorder, whose insets are 1 top, 3 on each side and 5 bottom to leave
     * room for the drawn shadow rows.
     */
    public static Border getPopupMenuBorder(){
        return new PopupMenuBorder();
    }
    
    /**
     * Returns a new RootPaneBorder with its five-pixel strip shown.
     */
    public static Border getRootPaneBorder(){
        return new RootPaneBorder();
    }
    /**
     * Returns a new RootPaneBottomBorder, which draws the same five rows as the root pane strip
     * but along the bottom edge.
     */
    public static Border getRootPaneBottomBorder(){
        return new RootPaneBottomBorder();
    }
    
    /**
     * The returned border is a TableScrollPaneBorder, which paints the shared table header color
     * into its top band.
     */
    public static Border getScrollPaneBorder(){
        return new TableScrollPaneBorder();
    }
    
    /**
     * Returns a new ProgressBarBorder; the color of its corner pixels comes from the component's
     * parent at paint time.
     */
    public static Border getProgressBarBorder(){
        return new ProgressBarBorder();
    }
    
    /**
     * Returns a new DefaultPanelBorder, which uses insets 8, 3, 5, 2 until setBorderInsets is
     * called on it.
     */
    public static Border getDefaultPanelBorder(){
        return new DefaultPanelBorder();
    }
    
    /**
     * Returns a new TableHeaderCellBorder, whose line color is taken from UIManager when it is
     * constructed.
     */
    public static Border getTableHeaderCellBorder(){
        return new TableHeaderCellBorder();
    }
    /**
     * Returns a new TableBorder; unlike the scroll pane variant, it paints no background fills
     * before its gradient.
     */
    public static Border getTableBorder(){
        return new TableBorder();
    }
    
    /**
     * Returns a TextAreaBorder that paints the white bottom rows and reserves 7 pixels at the top
     * and at the bottom.
     */
    public static Border getTextAreaBorder(){
        return new TextAreaBorder();
    }
    /**
     * Returns a TextAreaBorder built with bottom set to false, which skips the white bottom rows
     * and shrinks the insets to 2, 2, 2, 1.
     */
    public static Border getTextAreaBorderNoBottom(){
        return new TextAreaBorder(false);
    }
    
    /**
     * Five-pixel strip along the top of a root pane: a gray line, three rows of the middle color,
     * then a light line. The painted height equals the top inset, so content starts just below the
     * strip.
     */
    public static class RootPaneBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        protected Color topLine;
        protected Color middle;
        protected Color bottomLine;
        /**
         * Controls both painting and the top inset; false makes the border draw nothing and take
         * no space.
         */
        private boolean show = true;
        
        public RootPaneBorder(){
            this.topLine = new Color(149, 149, 149);
            this.middle = new Color(255, 204, 0);
            this.bottomLine = new Color(243, 243, 243);
        }
        /**
         * Draws from row 0 and across c.getWidth() instead of using the y and width parameters, so
         * the strip always sits at the component's top edge and covers rows 0 to 4.
         */
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height){
            if(show){
                g.setColor(this.topLine);
                g.drawLine(0, 0, c.getWidth(), 0);
                g.setColor(this.middle);
                // fillRect with a height of 3 covers rows 1, 2 and 3, between the two one-pixel
                // lines.
                g.fillRect(0, 1, c.getWidth(), 3);
                g.setColor(this.bottomLine);
                g.drawLine(0, 4, c.getWidth(), 4);
            }
        }
        /**
         * Delegates to the two-argument form with a fresh Insets, so both overloads share one
         * source for the values.
         */
        @Override
        public Insets getBorderInsets(Component c){
            return getBorderInsets(c, new Insets(0, 0, 0, 0));
        }
        @Override
        public Insets getBorderInsets(Component c, Insets insets){
            // Only the top side depends on show: 5 when shown, 0 when hidden. The other sides are
            // reset to 0 because the Insets passed in may still hold earlier values.
            if(show) {
                insets.top = 5;
            } else {
                insets.top = 0;
            }
            insets.right = 0;
            insets.bottom = 0;
            insets.left = 0;
            return insets;
        }
        
        /**
         * Nothing here triggers a relayout or repaint, so a caller that toggles this must
         * revalidate and repaint the component before the new inset and strip take effect.
         */
        public void setShow(boolean show){
            this.show = show;
        }
    }
    
    /**
     * Draws the same five rows as RootPaneBorder, but anchored to the bottom edge and reserved
     * through the bottom inset instead of the top.
     */
    public static class RootPaneBottomBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        protected Color topLine;
        protected Color middle;
        protected Color bottomLine;
        private boolean show = true;
        
        public RootPaneBottomBorder(){
            this.topLine = new Color(149, 149, 149);
            this.middle = new Color(255, 204, 0);
            this.bottomLine = new Color(243, 243, 243);
        }
        /**
         * Rows are counted up from y + height. For y of 0 and height of 30, the gray line is row
         * 25, the middle color fills rows 26 to 28, and the light line is row 29.
         */
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            if(show){
                g.setColor(this.topLine);
                g.drawLine(0, y + height - 5, c.getWidth(), y + height - 5);
                g.setColor(this.middle);
                g.drawLine(0, y + height - 4, c.getWidth(), y + height - 4);
                g.drawLine(0, y + height - 3, c.getWidth(), y + height - 3);
                g.drawLine(0, y + height - 2, c.getWidth(), y + height - 2);
                g.setColor(this.bottomLine);
                g.drawLine(0, y + height - 1, c.getWidth(), y + height - 1);
            }
        }
        @Override
        public Insets getBorderInsets(Component c){
            return getBorderInsets(c, new Insets(0, 0, 0, 0));
        }
        @Override
        public Insets getBorderInsets(Component c, Insets insets){
            // Only the bottom side depends on show, taking 5 or 0; the other sides are forced to
            // 0.
            if(show){
                insets.bottom = 5;
            } else {
                insets.bottom = 0;
            }
            insets.right = 0;
            insets.top = 0;
            insets.left = 0;
            return insets;
        }
        /**
         * As with RootPaneBorder, the caller must revalidate after toggling before layout sees the
         * changed bottom inset.
         */
        public void setShow(boolean show){
            this.show = show;
        }
    }
    
    
    /**
     * Two-pixel separator at the bottom of a toolbar: a mid-gray line above a lighter line, with a
     * bottom inset of 2 to match the two rows.
     */
    public static class ToolBarBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        protected Color topLine;
        protected Color bottomLine;
        
        public ToolBarBorder(){
            this.topLine = new Color(208,208,208);
            this.bottomLine = new Color(243, 243, 243);
        }
        /**
         * Paints rows y + height - 2 and y + height - 1; for height 40 at y 0 these are rows 38
         * and 39. The line length comes from c.getWidth(), not from the width parameter.
         */
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height){
            g.setColor(this.topLine);
            g.drawLine(0, y + height - 2, c.getWidth(), y + height - 2);
            g.setColor(this.bottomLine);
            g.drawLine(0, y + height - 1, c.getWidth(), y + height - 1);
        }
        /**
         * The Insets passed down already holds 0, 0, 2, 0, but the two-argument form sets every
         * side anyway.
         */
        @Override
        public Insets getBorderInsets(Component c){
            return getBorderInsets(c, new Insets(0, 0, 2, 0));
        }
        @Override
        public Insets getBorderInsets(Component c, Insets insets){
            insets.right = 0;
            insets.top = 0;
            insets.left = 0;
            insets.bottom = 2;
            return insets;
        }
    }
    /**
     * One-pixel frame around a progress bar. The four corner pixels keep a background color while
     * the edges get translucent black, which softens the corners.
     */
    public static class ProgressBarBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        protected Color line;
        protected Color top_line;
        /**
         * Used as the corner color only when paintBorder receives a null component; otherwise the
         * parent's background is used.
         */
        protected Color background = Color.white;
        
        public ProgressBarBorder(){
            // Alpha values are fractions of 255 rounded by Math.round. For example, 0.15 gives 38
            // for the top edge and 0.20 gives 51 for the other three edges, so the top reads
            // slightly lighter.
            top_line = new Color(0, 0, 0, (int) Math.round(255.0*0.15));
            line = new Color(0, 0, 0, (int) Math.round(255.0*0.20));
        }
        public void setBackgroundColor(Color back){
            background = back;
        }
        @Override
        public void paintBorder(Component c, java.awt.Graphics g, int x, int y, int width, int height)
        {
            // Picks the corner color: the parent's background when c has a parent, or the
            // background field when c is null. If c exists but has no parent, g keeps whatever
            // color it already had.
            if(c != null){
                Component p = c.getParent();
                if(p != null){
                    g.setColor(p.getBackground());
                }
            } else {
                g.setColor(background);
            }
            // The first pass draws the whole frame in that color. The overlays below stop one
            // pixel short of each end, so only the four corner pixels keep it; for width 100 the
            // top overlay covers x + 1 to x + 98.
            g.drawLine(x, y, x + width, y);
            g.drawLine(x, y + height - 1, x + width , y + height - 1);
            g.drawLine(x, y, x, y + height);
            g.drawLine(x + width - 1, y, x + width - 1, y + height);
            g.setColor(top_line);
            g.drawLine(x + 1, y, x + width - 2, y);
            g.setColor(line);
            g.drawLine(x + 1, y + height - 1, x + width - 2, y + height - 1);
            g.drawLine(x, y + 1, x, y + height - 2);
            g.drawLine(x + width - 1, y + 1, x + width - 1, y + height - 2);
        }
        /**
         * Delegates with a fresh Insets; the two-argument form sets all sides to 1, matching the
         * one-pixel frame.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c)
        {
            return getBorderInsets(c, new Insets(1,1,1,1));
        }
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets)
        {
            insets.right = 1;
            insets.bottom = 1;
            insets.left = 1;
            insets.top = 1;
            return insets;
        }
    }
    
    /**
     * Popup menu frame with a light top line, three columns on each side and a five-row bottom
     * shadow that darkens toward the outer edge.
     */
    public static class PopupMenuBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        private Color top;
        private Color top2;
        private Color top3;
        private Color bottom1;
        private Color bottom2;
        private Color bottom3;
        private Color bottom4;
        private Color bottom5;
        private Color side1;
        private Color side2;
        private Color side3;
        private Color shadow;
        private Color background;
        /**
         * Alphas are fractions of 255 rounded by Math.round: 0.19 gives 48, 0.5 gives 128 and 0.24
         * gives 61.
         */
        public PopupMenuBorder(){
            this.top = new Color(216,216,216);
            this.side1 = new Color(0,0,0,(int) Math.round(255.0*0.19));
            this.side2 = new Color(237,237,237);
            this.side3 = new Color(239,239,239);
            this.bottom1 = new Color(0,0,0,(int) Math.round(255.0*0.5));
            this.bottom2 = new Color(0,0,0,(int) Math.round(255.0*0.24));
            this.bottom3 = new Color(223,223,223);
            this.bottom4 = new Color(229,229,229);
            this.bottom5 = new Color(236,236,236);
        }
        @Override
        public void paintBorder(Component c, java.awt.Graphics g, int x, int y, int width, int height)
        {
            // The top line starts at x + 1 and ends at x + width - 2, leaving its end pixels to
            // the outer side columns.
            g.setColor(this.top);
            g.drawLine(x + 1, y, x + width - 2, y);           
            
            // The outer columns run down to y + height - 3 and overlap the lower shadow rows. The
            // two inner columns stop at y + height - 6, one row above the innermost shadow row at
            // y + height - 5.
            g.setColor(this.side1);
            g.drawLine(x, y, x, y + height - 3);
            g.drawLine(x + width - 1, y, x + width - 1, y + height - 3);
            g.setColor(this.side2);
            g.drawLine(x + 1, y + 1, x + 1, y + height - 6);
            g.drawLine(x + width - 2, y + 1, x + width - 2, y + height - 6);
            g.setColor(this.side3);
            g.drawLine(x + 2, y + 1, x + 2, y + height - 6);
            g.drawLine(x + width - 3, y + 1, x + width - 3, y + height - 6);
            
            // Shadow rows are listed from the bottom edge upward. The two outer rows are
            // translucent black (alphas 128, then 61) spanning the full width; the three inner
            // rows are opaque grays that lighten inward and are inset one pixel on each side.
            g.setColor(this.bottom1);
            g.drawLine(x , y + height - 1, x + width - 1, y + height - 1);
            g.setColor(this.bottom2);
            g.drawLine(x , y + height - 2, x + width - 1, y + height - 2);
            g.setColor(this.bottom3);
            g.drawLine(x + 1, y + height - 3, x + width - 2, y + height - 3);
            g.setColor(this.bottom4);
            g.drawLine(x + 1, y + height - 4, x + width - 2, y + height - 4);
            g.setColor(this.bottom5);
            g.drawLine(x + 1, y + height - 5, x + width - 2, y + height - 5);
            
        }
        /**
         * Both overloads yield 1, 3, 5, 3: one top row, three side columns and five bottom rows,
         * the same counts that paintBorder draws.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c)
        {
            return getBorderInsets(c, new Insets(1,3,5,3));
        }
        
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets)
        {
            insets.top = 1;
            insets.right = 3;
            insets.left = 3;
            insets.bottom = 5;
            return insets;
        }
    }
    /**
     * Rounded frame for multi-line text, made of 7×7 corner images, one-pixel translucent sides
     * and a seven-row top gradient. The bottom flag switches the bottom area between white rows
     * plus an edge line and the edge line alone.
     */
    public static class TextAreaBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        private Color top1;
        private Color top2;
        private Color top3;
        private Color top4;
        private Color top5;
        private Color top6;
        private Color top7;
        private Color bottom1;
        private Color side;
        
        /**
         * Each instance calls KDUtils.loadImageIcon four times, once for each 7×7 corner image
         * that paintBorder draws.
         */
        private javax.swing.ImageIcon top_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/multiline_txt_tl.png");
        private javax.swing.ImageIcon top_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/multiline_txt_tr.png");
        private javax.swing.ImageIcon bottom_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/multiline_txt_bl.png");
        private javax.swing.ImageIcon bottom_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/multiline_txt_br.png");
        
        /**
         * Set only through the constructor. It changes both what paintBorder draws in the bottom
         * rows and which insets are returned.
         */
        private boolean bottom = true;
        public TextAreaBorder(){
            this(true);            
        }
        /**
         * Alphas are rounded fractions of 255: top1 at 0.21 gives 54 and side at 0.19 gives 48,
         * while bottom1 is a light gray at 0.61, giving 156. The top2 to top7 rows fade from gray
         * 245 to 253 toward the interior.
         */
        public TextAreaBorder(boolean bottom){
            this.bottom = bottom;
            this.top1 = new Color(0, 0, 0, (int) Math.round(255.0 * 0.21));
            this.top2 = new Color(245, 245, 245);
            this.top3 = new Color(245, 245, 245);
            this.top4 = new Color(247, 247, 247);
            this.top5 = new Color(249, 249, 249);
            this.top6 = new Color(251, 251, 251);
            this.top7 = new Color(253, 253, 253);
            this.bottom1 = new Color(219, 219, 219, (int) Math.round(255.0 * 0.61));
            this.side = new Color(0, 0, 0, (int) Math.round(255.0 * 0.19));
        }
        @Override
        public void paintBorder(Component c, java.awt.Graphics g, int x, int y, int width, int height)
        {           
            g.setColor(this.side);
            // Side lines run from y + 7 to y + height - 7, the span between the corner images. The
            // top and bottom rows likewise run from x + 7 to x + width - 7.
            g.drawLine(x, y + 7, x, y + height - 7);
            g.drawLine(x + width - 1, y + 7, x + width - 1, y + height - 7);
            // The seven top rows, y to y + 6, match the corner image height: a translucent dark
            // edge followed by grays that fade toward white.
            g.setColor(this.top1);
            g.drawLine(x + 7, y, x + width - 7, y);            
            g.setColor(this.top2);
            g.drawLine(x + 7, y +1, x + width - 7, y+1);
            g.setColor(this.top3);
            g.drawLine(x + 7, y + 2, x + width - 7, y + 2);
            g.setColor(this.top4);
            g.drawLine(x + 7, y + 3, x + width - 7, y + 3);
            g.setColor(this.top5);
            g.drawLine(x + 7, y + 4, x + width - 7, y + 4);
            g.setColor(this.top6);
            g.drawLine(x + 7, y + 5, x + width - 7, y + 5);
            g.setColor(this.top7);
            g.drawLine(x + 7, y + 6, x + width - 7, y + 6);
            // When bottom is true, six white rows fill y + height - 7 to y + height - 2, above the
            // edge line.
            if(bottom){
                g.setColor(Color.white);
                g.drawLine(x + 7, y + height - 7, x + width - 7, y + height - 7);
                g.drawLine(x + 7, y + height - 6, x + width - 7, y + height - 6);
                g.drawLine(x + 7, y + height - 5, x + width - 7, y + height - 5);
                g.drawLine(x + 7, y + height - 4, x + width - 7, y + height - 4);
                g.drawLine(x + 7, y + height - 3, x + width - 7, y + height - 3);
                g.drawLine(x + 7, y + height - 2, x + width - 7, y + height - 2);
            }           
            // The last row is first painted in the parent's background and then covered with the
            // translucent bottom1 gray. That way the gray always blends over the parent color
            // rather than over whatever was painted there before.
            g.setColor(c.getParent().getBackground());
            g.drawLine(x + 7, y + height - 1, x + width - 7, y + height - 1);
            g.setColor(this.bottom1);
            g.drawLine(x + 7, y + height -1, x + width -7, y + height - 1);
            
            // Each corner square is filled with the parent background before its image is drawn
            // scaled to 7×7, so transparent parts of the image show the parent's color. c is
            // passed as the image observer, so it repaints when the image finishes loading.
            g.setColor(c.getParent().getBackground());
            g.fillRect(x, y,7,7);
            g.drawImage(this.top_left_corner.getImage(), x, y, 7, 7, c);
            
            g.fillRect(x + width - 7, y,7,7);
            g.drawImage(this.top_right_corner.getImage(), x + width - 7, y, 7, 7, c);
            
            g.fillRect(x, y + height - 7,7,7);
            g.drawImage(this.bottom_left_corner.getImage(), x, y + height - 7, 7, 7, c);
            
            g.fillRect(x + width - 7, y + height - 7,7,7);
            g.drawImage(this.bottom_right_corner.getImage(), x + width - 7, y + height - 7, 7, 7, c);
            
        }
        /**
         * With bottom true the insets are 7, 1, 7, 1, reserving the full top gradient and bottom
         * rows; with bottom false they shrink to 2, 2, 2, 1. The two-argument form sets the same
         * numbers.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c)
        {
            if(bottom)
                return getBorderInsets(c, new Insets(7,1,7,1));
            else
                return getBorderInsets(c, new Insets(2,2,2,1));
        }
        
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets)
        {
            if(bottom){
                insets.top = 7;
                insets.bottom = 7;
                insets.left = 1;
            } else {
                insets.top = 2;
                insets.bottom = 2;
                insets.left = 2;
            }
            insets.right = 1;
            return insets;
        }
    }
    
    /**
     * Grid line for a single table header cell: a right-edge column and a bottom row in the header
     * border color.
     */
    public static class TableHeaderCellBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        /**
         * Read from UIManager when each instance is built, so instances made before a change to
         * TableHeader.borderColor keep the older color.
         */
        private Color header_border_color =  UIManager.getColor("TableHeader.borderColor");
        @Override
        public void paintBorder(Component c, java.awt.Graphics g, int x, int y, int width, int height)
        {
            g.setColor(header_border_color);
            // Coordinates are taken from the graphics origin, not from x and y. For a 120 by 24
            // cell, the right line is column 119 and the bottom line is row 23.
            g.drawLine(width - 1, 0, width - 1 , height);
            g.drawLine(0,height - 1, width - 1, height - 1);
        }
        /**
         * Both overloads return a new Insets(0, 0, 1, 1) for the one-pixel bottom and right lines;
         * the two-argument form leaves the passed object unchanged.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c){
            return new java.awt.Insets(0,0,1,1);
        }
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets){
            return new java.awt.Insets(0,0,1,1);
        }
    
    }
    
    
    /**
     * Rounded shadow frame made of 8×8 corner images, an eight-row top shadow, a four-row bottom
     * highlight and five translucent columns on each side.
     */
    public static class TableBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        private Color top1;
        private Color top2;
        private Color top3;
        private Color top4;
        private Color top5;
        private Color top6;
        private Color top7;
        private Color top8;
        private Color bottom1;
        private Color bottom2;
        private Color bottom3;
        private Color bottom4;
        private Color left1;
        private Color left2;
        private Color left3;
        private Color left4;
        private Color left5;
        private Color right1;
        private Color right2;
        private Color right3;
        private Color right4;
        private Color right5;
        
        
        /**
         * Uses the same four corner image paths as TableScrollPaneBorder and DefaultPanelBorder,
         * loaded again for each instance.
         */
        private javax.swing.ImageIcon top_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_tl.png");
        private javax.swing.ImageIcon top_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_tr.png");
        private javax.swing.ImageIcon bottom_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_bl.png");
        private javax.swing.ImageIcon bottom_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_br.png");
        /**
         * Each alpha is a fraction of 255 rounded by Math.round; for example, 0.36 gives 92 and
         * 0.03 gives 8.
         */
        public TableBorder(){
            int alpha;
            
            alpha = (int) Math.round(255.0*0.03);
            this.top1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.top2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.top3 = new Color(0, 0, 0, alpha);
            
            // Row 3 is the darkest (alpha 92). The rows above it (8, 18, 26) and below it (46, 26,
            // 10, 3) fade out, giving a soft shadow line.
            alpha = (int) Math.round(255.0*0.36);
            this.top4 = new Color(0, 0, 0, alpha);

            alpha = (int) Math.round(255.0*0.18);            
            this.top5 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.10);            
            this.top6 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.top7 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.top8 = new Color(0, 0, 0, alpha);
            
            // Bottom rows go from a translucent gray with alpha 122 to white rows with alphas 69,
            // 28 and 5, forming a fading highlight along the lower edge.
            alpha = (int) Math.round(255.0*0.48);
            this.bottom1 = new Color(176, 176, 176, alpha);
            
            alpha = (int) Math.round(255.0*0.27);
            this.bottom2 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.11);
            this.bottom3 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.02);
            this.bottom4 = new Color(255, 255, 255, alpha);
            
            // Left columns have alphas 26, 64, 18, 10, 3 from the outer edge inward. The right
            // columns mirror them, with 3, 10, 18, 64, 26 from the inside out.
            alpha = (int) Math.round(255.0*0.1);
            this.left1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.25);
            this.left2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.left3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.left4 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.left5 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.right1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.right2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.right3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.25);
            this.right4 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.right5 = new Color(0, 0, 0, alpha);
        }
        /**
         * Paints only the frame lines and images and fills nothing underneath, so whatever is
         * already painted there shows through the translucent colors.
         */
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            // The parent is used as the image observer, so image loading repaints the parent
            // rather than c.
            java.awt.Container parent = c.getParent();
            
            // Vertical positions use 0 and height instead of y, so with the usual y of 0 the
            // corners sit at the component edges. Horizontally the images start 2 pixels left of
            // x; for width 200 they cover x - 2 to x + 5 and x + 195 to x + 202.
            g.drawImage(this.top_left_corner.getImage(), x -2, 0, 8, 8, parent);
            g.drawImage(this.top_right_corner.getImage(), x + width -5, 0, 8, 8, parent);
            g.drawImage(this.bottom_left_corner.getImage(), x -2, height -8, 8, 8, parent);
            g.drawImage(this.bottom_right_corner.getImage(), x + width -5, height -8, 8, 8, parent);
            
            // Top rows 0 to 7 run between x + 6 and x + width - 6, just past the corner images.
            g.setColor(this.top1);
            g.drawLine(x + 6, 0, x + width - 6, 0);
            g.setColor(this.top2);
            g.drawLine(x + 6, 1, x + width - 6, 1);
            g.setColor(this.top3);
            g.drawLine(x + 6, 2, x + width - 6, 2);
            g.setColor(this.top4);
            g.drawLine(x + 6, 3, x + width - 6, 3);
            g.setColor(this.top5);
            g.drawLine(x + 6, 4, x + width - 6, 4);
            g.setColor(this.top6);
            g.drawLine(x + 6, 5, x + width - 6, 5);
            g.setColor(this.top7);
            g.drawLine(x + 6, 6, x + width - 6, 6);
            g.setColor(this.top8);
            g.drawLine(x + 6, 7, x + width - 6, 7);
            
            
            // Bottom rows height - 4 to height - 1 fall within the bottom corner images, which
            // span height - 8 to height - 1.
            g.setColor(this.bottom1);
            g.drawLine(x + 6, height - 4, x + width - 6, height - 4);
            g.setColor(this.bottom2);
            g.drawLine(x + 6, height - 3, x + width - 6, height - 3);
            g.setColor(this.bottom3);
            g.drawLine(x + 6, height - 2, x + width - 6, height - 2);
            g.setColor(this.bottom4);
            g.drawLine(x + 6, height - 1, x + width - 6, height - 1);
            
            
            // Side columns span rows 8 to height - 9, between the top and bottom corner images.
            // The left set covers x to x + 4 and the right set x + width - 4 to x + width.
            g.setColor(this.left1);
            g.drawLine(x + 0, 8, x + 0, height - 9);
            g.setColor(this.left2);
            g.drawLine(x + 1, 8, x + 1, height - 9);
            g.setColor(this.left3);
            g.drawLine(x + 2, 8, x + 2, height - 9);
            g.setColor(this.left4);
            g.drawLine(x + 3, 8, x + 3, height - 9);
            g.setColor(this.left5);
            g.drawLine(x + 4, 8, x + 4, height - 9);
            
            g.setColor(this.right1);
            g.drawLine(x + width - 4, 8, x + width - 4, height - 9);
            g.setColor(this.right2);
            g.drawLine(x + width - 3, 8, x + width - 3, height - 9);
            g.setColor(this.right3);
            g.drawLine(x + width - 2, 8, x + width - 2, height - 9);
            g.setColor(this.right4);
            g.drawLine(x + width - 1, 8,  x + width - 1, height - 9);
            g.setColor(this.right5);
            g.drawLine(x + width, 8, x + width, height - 9);
            
            
            
        }
        /**
         * Both overloads return a new Insets(8, 3, 5, 2) on each call and ignore any Insets passed
         * in.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c)
        {
            return new java.awt.Insets(8, 3,5,2);
        }
        
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets)
        {
            return new java.awt.Insets(8, 3,5,2);
        }
    }
    /**
     * Draws the same shadow frame as TableBorder, but first paints the parent background, a cream
     * fill on the inner strips and a band in the shared table header color. The translucent rows
     * are therefore blended over known colors.
     */
    public static class TableScrollPaneBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        private Color top1;
        private Color top2;
        private Color top3;
        private Color top4;
        private Color top5;
        private Color top6;
        private Color top7;
        private Color top8;
        private Color bottom1;
        private Color bottom2;
        private Color bottom3;
        private Color bottom4;
        private Color left1;
        private Color left2;
        private Color left3;
        private Color left4;
        private Color left5;
        private Color right1;
        private Color right2;
        private Color right3;
        private Color right4;
        private Color right5;
        
        
        /**
         * Each instance loads its four corner images through KDUtils.loadImageIcon.
         */
        private javax.swing.ImageIcon top_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_tl.png");
        private javax.swing.ImageIcon top_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_tr.png");
        private javax.swing.ImageIcon bottom_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_bl.png");
        private javax.swing.ImageIcon bottom_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_br.png");
        /**
         * Alphas repeat those of TableBorder: rounded fractions of 255, such as 0.36 giving 92 for
         * the darkest top row.
         */
        public TableScrollPaneBorder(){
            int alpha;
            
            alpha = (int) Math.round(255.0*0.03);
            this.top1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.top2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.top3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.36);
            this.top4 = new Color(0, 0, 0, alpha);

            alpha = (int) Math.round(255.0*0.18);            
            this.top5 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.10);            
            this.top6 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.top7 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.top8 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.48);
            this.bottom1 = new Color(176, 176, 176, alpha);
            
            alpha = (int) Math.round(255.0*0.27);
            this.bottom2 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.11);
            this.bottom3 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.02);
            this.bottom4 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.left1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.25);
            this.left2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.left3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.left4 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.left5 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.right1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.right2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.right3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.25);
            this.right4 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.right5 = new Color(0, 0, 0, alpha);
        }
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            java.awt.Container parent = c.getParent();
            
                        
             // When a parent exists, its background fills the whole border rectangle extended 2
             // pixels above and below (y - 2, height + 4). This wipes what was there before the
             // frame is redrawn.
             if(parent != null){
                g.setColor(parent.getBackground());
                g.fillRect(x,y-2, width, height+4);
            } 
            // Cream strip at columns x + width - 4 to x + width - 2, from row 8 for height - 17
            // rows, under the right shadow columns; for height 100 that is rows 8 to 90.
            g.setColor(new java.awt.Color(250,248,238));
            
            g.fillRect(x+width-4,8,3,height-17);
            // The shared header color fills rows 3 to 7, starting at x + 4 and spanning width - 8
            // pixels, so the lower top-shadow rows are drawn over it.
            g.setColor(table_header_color);
            
            
            g.fillRect(x+4,3,width-8,5);
            
            g.drawImage(this.top_left_corner.getImage(), x -2, 0, 8, 8, parent);
            g.drawImage(this.top_right_corner.getImage(), x + width -5, 0, 8, 8, parent);
            g.drawImage(this.bottom_left_corner.getImage(), x -2, height -8, 8, 8, parent);
            g.drawImage(this.bottom_right_corner.getImage(), x + width -5, height -8, 8, 8, parent);
            
            g.setColor(this.top1);
            g.drawLine(x + 6, 0, x + width - 6, 0);
            g.setColor(this.top2);
            g.drawLine(x + 6, 1, x + width - 6, 1);
            g.setColor(this.top3);
            g.drawLine(x + 6, 2, x + width - 6, 2);
            g.setColor(this.top4);
            g.drawLine(x + 6, 3, x + width - 6, 3);
            g.setColor(this.top5);
            g.drawLine(x + 6, 4, x + width - 6, 4);
            g.setColor(this.top6);
            g.drawLine(x + 6, 5, x + width - 6, 5);
            g.setColor(this.top7);
            g.drawLine(x + 6, 6, x + width - 6, 6);
            g.setColor(this.top8);
            g.drawLine(x + 6, 7, x + width - 6, 7);
            
            
            // A one-row cream band at height - 5, just above the bottom rows; with x of 0 it
            // starts at 6 and spans width - 12 pixels.
            g.setColor(new java.awt.Color(250,248,238));
            g.fillRect(x+6,height-5,x+width-12,1);
            g.setColor(this.bottom1);
            g.drawLine(x + 6, height - 4, x + width - 6, height - 4);
            g.setColor(this.bottom2);
            g.drawLine(x + 6, height - 3, x + width - 6, height - 3);
            g.setColor(this.bottom3);
            g.drawLine(x + 6, height - 2, x + width - 6, height - 2);
            g.setColor(this.bottom4);
            g.drawLine(x + 6, height - 1, x + width - 6, height - 1);
            
            // Cream block under the inner left columns, starting at row 8; with x of 0 it covers
            // columns 2 to 4 for height - 17 rows.
            g.setColor(new java.awt.Color(250,248,238));
            g.fillRect(x+2,8,x+3,height-17);
            g.setColor(this.left1);
            g.drawLine(x + 0, 8, x + 0, height - 9);
            g.setColor(this.left2);
            g.drawLine(x + 1, 8, x + 1, height - 9);
            g.setColor(this.left3);
            g.drawLine(x + 2, 8, x + 2, height - 9);
            g.setColor(this.left4);
            g.drawLine(x + 3, 8, x + 3, height - 9);
            g.setColor(this.left5);
            g.drawLine(x + 4, 8, x + 4, height - 9);
            
            g.setColor(this.right1);
            g.drawLine(x + width - 4, 8, x + width - 4, height - 9);
            g.setColor(this.right2);
            g.drawLine(x + width - 3, 8, x + width - 3, height - 9);
            g.setColor(this.right3);
            g.drawLine(x + width - 2, 8, x + width - 2, height - 9);
            g.setColor(this.right4);
            g.drawLine(x + width - 1, 8,  x + width - 1, height - 9);
            g.setColor(this.right5);
            g.drawLine(x + width, 8, x + width, height - 9);
            
            
            
        }
        /**
         * Both overloads return a new Insets(8, 3, 5, 2); the Insets passed in is not filled.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c)
        {
            return new java.awt.Insets(8,3,5,2);
        }
        
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets)
        {
            return new java.awt.Insets(8,3,5,2);
        }
    }
    /**
     * Rounded panel frame that draws the same shadow as TableBorder after clearing the edge strips
     * and corner pixels in the surrounding background. Its insets can be replaced through
     * setBorderInsets.
     */
    public static class DefaultPanelBorder extends javax.swing.border.AbstractBorder implements javax.swing.plaf.UIResource
    {
        private Color top1;
        private Color top2;
        private Color top3;
        private Color top4;
        private Color top5;
        private Color top6;
        private Color top7;
        private Color top8;
        private Color bottom1;
        private Color bottom2;
        private Color bottom3;
        private Color bottom4;
        private Color left1;
        private Color left2;
        private Color left3;
        private Color left4;
        private Color left5;
        private Color right1;
        private Color right2;
        private Color right3;
        private Color right4;
        private Color right5;
        
        
        private javax.swing.ImageIcon top_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_tl.png");
        private javax.swing.ImageIcon top_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_tr.png");
        private javax.swing.ImageIcon bottom_left_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_bl.png");
        private javax.swing.ImageIcon bottom_right_corner = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/rborder_br.png");
        /**
         * Null means the default 8, 3, 5, 2. When set, getBorderInsets returns this very object,
         * so changes a caller makes to its fields also change the border's insets.
         */
        private Insets insets = null;
        /**
         * Alphas repeat those of TableBorder, as rounded fractions of 255.
         */
        public DefaultPanelBorder(){
            int alpha;
            
            alpha = (int) Math.round(255.0*0.03);
            this.top1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.top2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.top3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.36);
            this.top4 = new Color(0, 0, 0, alpha);

            alpha = (int) Math.round(255.0*0.18);            
            this.top5 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.10);            
            this.top6 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.top7 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.top8 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.48);
            this.bottom1 = new Color(176, 176, 176, alpha);
            
            alpha = (int) Math.round(255.0*0.27);
            this.bottom2 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.11);
            this.bottom3 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.02);
            this.bottom4 = new Color(255, 255, 255, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.left1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.25);
            this.left2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.left3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.left4 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.left5 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.01);
            this.right1 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.04);
            this.right2 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.07);
            this.right3 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.25);
            this.right4 = new Color(0, 0, 0, alpha);
            
            alpha = (int) Math.round(255.0*0.1);
            this.right5 = new Color(0, 0, 0, alpha);
        }
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
             Color parent_back = null;
             java.awt.Container parent = c.getParent();
             // Inside a JSplitPane, the grandparent's background is used instead of the split
             // pane's. c must have a parent, plus a grandparent in the split pane case, because
             // both are dereferenced.
             if(parent instanceof javax.swing.JSplitPane){
                 parent_back = parent.getParent().getBackground();
             } else {
                 parent_back = parent.getBackground();
             }
             // clear the edges and rounded corners with the surrounding background
             g.setColor(parent_back);
             g.fillRect(x,y + 0,width,4);
             g.fillRect(x+2,y+4,2,1);g.fillRect(x+2,y+5,1,1);
             g.fillRect(x+width-3,y+4,2,1);g.fillRect(x+width-2,y+5,1,1);
             g.fillRect(x,y+height-4,width,4);g.fillRect(x+2,y+height-6,1,2);
             g.fillRect(x+3,y+height-5,1,1);g.fillRect(x+width-2,y+height-6,1,2);g.fillRect(x+width-3,y+height-5,1,1);
             // The left two columns are cleared for the full height, as is one column at width -
             // 1, which equals x + width - 1 when x is 0.
             g.fillRect(x,y,2,height);g.fillRect(width-1, y,1,height);
             
                          // More one-pixel fills around the lower corners: column x for rows
                          // height - 8 to height - 4, plus small runs beside both bottom corners.
                          g.fillRect(x,y+height-8,1,5);g.fillRect(x+1,y+height-4,2,1);
              g.fillRect(x+1,y+height-5,1,1);
              g.fillRect(x+width-1,y+height-5,1,2);g.fillRect(x+width-2,y+height-4,1,1);
              
            // Corner images are drawn after the clearing, with c as the image observer, at the
            // same offsets as in TableBorder.
            g.drawImage(this.top_left_corner.getImage(), x -2, 0, 8, 8, c);
            g.drawImage(this.top_right_corner.getImage(), x + width -5, 0, 8, 8, c);
            g.drawImage(this.bottom_left_corner.getImage(), x -2, height -8, 8, 8, c);
            g.drawImage(this.bottom_right_corner.getImage(), x + width -5, height -8, 8, 8, c);
            
            // The top, bottom and side lines below match TableBorder in position and color.
            g.setColor(this.top1);
            g.drawLine(x + 6, 0, x + width - 6, 0);
            g.setColor(this.top2);
            g.drawLine(x + 6, 1, x + width - 6, 1);
            g.setColor(this.top3);
            g.drawLine(x + 6, 2, x + width - 6, 2);
            g.setColor(this.top4);
            g.drawLine(x + 6, 3, x + width - 6, 3);
            g.setColor(this.top5);
            g.drawLine(x + 6, 4, x + width - 6, 4);
            g.setColor(this.top6);
            g.drawLine(x + 6, 5, x + width - 6, 5);
            g.setColor(this.top7);
            g.drawLine(x + 6, 6, x + width - 6, 6);
            g.setColor(this.top8);
            g.drawLine(x + 6, 7, x + width - 6, 7);
            
            
            g.setColor(this.bottom1);
            g.drawLine(x + 6, height - 4, x + width - 6, height - 4);
            g.setColor(this.bottom2);
            g.drawLine(x + 6, height - 3, x + width - 6, height - 3);
            g.setColor(this.bottom3);
            g.drawLine(x + 6, height - 2, x + width - 6, height - 2);
            g.setColor(this.bottom4);
            g.drawLine(x + 6, height - 1, x + width - 6, height - 1);
            
            
            g.setColor(this.left1);
            g.drawLine(x + 0, 8, x + 0, height - 9);
            g.setColor(this.left2);
            g.drawLine(x + 1, 8, x + 1, height - 9);
            g.setColor(this.left3);
            g.drawLine(x + 2, 8, x + 2, height - 9);
            g.setColor(this.left4);
            g.drawLine(x + 3, 8, x + 3, height - 9);
            g.setColor(this.left5);
            g.drawLine(x + 4, 8, x + 4, height - 9);
            
            g.setColor(this.right1);
            g.drawLine(x + width - 4, 8, x + width - 4, height - 9);
            g.setColor(this.right2);
            g.drawLine(x + width - 3, 8, x + width - 3, height - 9);
            g.setColor(this.right3);
            g.drawLine(x + width - 2, 8, x + width - 2, height - 9);
            g.setColor(this.right4);
            g.drawLine(x + width - 1, 8,  x + width - 1, height - 9);
            g.setColor(this.right5);
            g.drawLine(x + width, 8, x + width, height - 9);
            
        }
        
        /**
         * Passing null restores the default insets. The component must be revalidated before the
         * change affects layout.
         */
        public void setBorderInsets(Insets ins){
            insets = ins;
        }
        /**
         * Returns the stored Insets itself when one is set, or a new Insets(8, 3, 5, 2) otherwise.
         * The two-argument form behaves the same way and ignores the passed object.
         */
        @Override
        public java.awt.Insets getBorderInsets(Component c)
        {
            if(this.insets != null)
                return this.insets;
            
            return new java.awt.Insets(8, 3,5,2);
        }
        
        @Override
        public java.awt.Insets getBorderInsets(Component c, java.awt.Insets insets)
        {
            if(this.insets != null)
                return this.insets;
            
            return new java.awt.Insets(8, 3,5,2);
        }
    }
}
