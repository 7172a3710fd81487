/*
 * Draws one imposition page as a Swing button: a filled rectangle, a one-pixel border, a folded
 * corner on the head side, an optional head-direction arrow image and the centered page number.
 * The constructor wires a mouse handler and a resize listener, loads colors and a font from
 * UIManager and builds the shared paints. paint() runs drawPage, drawBorder, drawFold (which may
 * call drawArrow) and drawText, and the order depends on whether the parent is opaque. drawPage
 * and drawBorder refresh the width and height fields, and getTextFont reads height afterwards.
 * Selection, mirror and blank flags choose colors and which parts are drawn, and pages compare,
 * equal and hash by page index alone.
 */
package com.obnetia.pos.imposition.common.element;

import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.common.element.ui.ImpositionElementUI;
import com.obnetia.pos.imposition.common.shapes.ShapeFactory;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.common.util.MenuCreator;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

/**
 * This class represents graphical implementation of the page in 2D .
 * This representation includes the page border, page fold, page number and head direction arrow
 */
public class PageElement extends AbstractButton implements Comparable, SMenuContainer, ImpositionFinalsInterface, ComponentListener, IElement {
    /**
     * Values for the float orientation field, which is only stored by setOrientation and read back
     * by getOrientation; they are unrelated to the head rotation.
     */
    public static final float OREINTATION_PORTRAIT = 0f;
    public static final float OREINTATION_LANDSCAPE = 1f;
    public static final int FOLD_NONE = 0;
    public static final int FOLD_NORTHWEST = 1;
    public static final int FOLD_NORTHEAST = 2;
    public static final int FOLD_SOUTHWEST = 3;
    public static final int FOLD_SOUTHEAST = 4;

    /**
     * Property names for change events; PROPERTY_PAGE_ROTATED is fired by setRotation with the old
     * and new rotation.
     */
    public static final String PROPERTY_PAGE_NUMBER       = "pageNumber";
    public static final String PROPERTY_PAGE_ROTATED      = "pageRotated";
    public static final String PROPERTY_START_RENUMBER    = "Start Renumber";

    /**
     * Not a constant: drawFold overwrites it on every paint with the computed fold width, and
     * drawArrow then divides by it to scale the arrow, so the arrow size depends on drawFold
     * having run first in the same paint.
     */
    private int FOLD_MAX_WIDTH = 15;
    private int ARROW_BASE_WIDTH = 16;
    private double ARROW_SIDE_PROPORTION = 0.15;
    /**
     * Fold size is 15% of the component width, or 25% when 15% is under 8 pixels; width 100 gives
     * 15, width 40 gives 6, which is under 8, so it becomes 10.
     */
    private double FOLD_WIDTH_PROPORTION1 = 0.15;
    private double FOLD_WIDTH_PROPORTION2 = 0.25;
    private int FOLD_MIN_FOR_PROPORTION1 = 8;

    private Color selectedBorderColor;
    private Color borderColor;
    private Color arrowBackgroundColor;
    private Color foldBackgroundColor;
    private Color pageBackgroundColor;
    private Color pageForegroundColor;
    private Color selectedPageBackgroundColor;
    private Color selectedPageForegroundColor;
    private Color selectedBackgroundArrowColor;
    private Color selectedBackgroundFoldColor;
    private Color blankPageBackgroundColor;
    // color for mirrored pages
    private Color mirroredPageBackgroundColor;
    private Font pageFont;
    /**
     * May stay null; getOriginalTrim then reports the current component size instead.
     */
    private Dimension originalTrim;
    private Dimension prevCompSize;

    /**
     * Keeps the page icon orientation.
     */
    private float orientation = OREINTATION_PORTRAIT;

    /** Rotation degree of page head in the UI */
    private OrientationType rotation = OrientationType.UP;
    /**
     * Bounds minus one, refreshed by drawPage and drawBorder on each paint; getTextFont reads
     * height, so before the first paint it sees 0.
     */
    private int width;
    private int height;
    /** The color of the background behind the page*/
    private static Color BACKGROUND_COLOR = Color.white;
    private int pageIndex = 0;
    private int pageNumber = 0;
    private int bookletNumber = 0;
    private boolean selected = false;
    private boolean enabled = true;
    private boolean enablePagination;
    private boolean isMirror = false;
    private boolean isBlank = false;
    /**
     * Patterns passed to MessageFormat in setPageNumber, formatted with the page number, or with
     * the booklet number and then the page number.
     */
    public static String TOOLTIP_TEXT = CAPTION_PAGE_NUMBER_TOOLTIP;
    public static String TOOLTIP_TEXT_BOOKLET_PAGE = CAPTION_BOOKLET_PAGE_NUMBER_TOOLTIP;
    public static String TOOLTIP_BLANK_PAGE = "";
    private boolean showArrow;
    private java.awt.Color parentColor;
    /**
     * Static, so every constructor rebuilds them and all pages share the paints made from the
     * colors of the most recently constructed page.
     */
    private static Paint mirroredPagePaint;
    private static Paint emptyPagePaint;

    /**
     * Colors must be loaded before the paints are built from them; the page number defaults to
     * index plus one, and setSize here is the override that also pins min, max and preferred size.
     */
    public PageElement(OrientationType headDirection, Dimension size, int pageIndex, boolean showArrow) {
        // Listening to itself lets componentResized and componentShown trigger repaints.
        addComponentListener(this);
        addMouseListener(new MouseHandler(this));
        // making all transparent areas of the page opaque
        setOpaque(true);

        // make sure the layout manager is null
        setLayout(null);
        
        // Sets the component name used by UI tests; any exception is printed and construction
        // continues.
        setTestabilityIDs();

        setColorScheme();
        setFontScheme();

        // Depends on setColorScheme having filled selectedPageBackgroundColor and
        // pageBackgroundColor just above.
        mirroredPagePaint = ShapeFactory.getMirroredPagePaint(selectedPageBackgroundColor, pageBackgroundColor);
        emptyPagePaint    = ShapeFactory.getEmptyPagePaint(pageBackgroundColor);
        setSize(size);
        this.pageIndex = pageIndex;
        this.pageNumber = pageIndex + 1;
        this.rotation = headDirection;
        this.showArrow = showArrow;
    }

    /**
     * Runs the basic constructor first, then overrides its defaults; setPageNumber comes last so
     * the tooltip sees isBlank and bookletNumber already assigned, and passing false avoids
     * painting during construction.
     */
    public PageElement(OrientationType headDirection, Dimension size, int pageIndex, int pageNumber, int bookletNumber, boolean enabled, boolean allowPagination, boolean showArrow, boolean isBlank, Dimension originalTrim) {
        this(headDirection, size, pageIndex, showArrow);
        this.enabled         = enabled;
        this.enablePagination= allowPagination;
        this.pageNumber      = pageNumber;
        this.bookletNumber   = bookletNumber;
        this.originalTrim    = originalTrim;
        this.isBlank         = isBlank;
        setPageNumber(pageNumber, false);
    }

    private void setTestabilityIDs() {
        try {
            setName(ImpositionUIIDsDefs.pageElementPanel.getID());
        } catch (Exception ex) {
            System.err.println("!!! PageElement: setTestabilityIDs exception caught: ");
            ex.printStackTrace(System.err);
        }   // try-catch
    }   // setTestabilityIDs


    /**
     * Returns the stored trim, or a new Dimension of the current width and height when none was
     * given.
     */
    public Dimension getOriginalTrim() {
        if (originalTrim == null) {
            return new Dimension(this.getWidth(), this.getHeight());
        }
        return originalTrim;
    }

    public void setParentColor(Color parentColor) {
        this.parentColor = parentColor;
    }

    /**
     * On a new instance the fields are still null, so every construction calls
     * ImpositionElementUI.setUI before reading keys; a key absent from UIManager yields a null
     * color. The mirrored color is fixed and not taken from UIManager.
     */
    protected void setColorScheme() {
        if (this.selectedBorderColor == null) {
            ImpositionElementUI.setUI();
        }
        this.selectedBorderColor = UIManager.getColor( "PageElement.selectedBorderColor" );
        this.borderColor = UIManager.getColor( "PageElement.borderColor" );
        this.arrowBackgroundColor = UIManager.getColor( "PageElement.arrowBackgroundColor" );
        this.foldBackgroundColor = UIManager.getColor( "PageElement.foldBackgorundColor" );
        this.pageBackgroundColor = UIManager.getColor( "PageElement.pageBackgroundColor" );
        this.pageForegroundColor = UIManager.getColor( "PageElement.pageForegroundColor" );
        this.selectedPageBackgroundColor = UIManager.getColor( "PageElement.selectedPageBackgroundColor" );
        this.selectedPageForegroundColor = UIManager.getColor( "PageElement.selectedPageForegroundColor" );
        this.selectedBackgroundArrowColor = UIManager.getColor( "PageElement.selectedBackgroundArrowColor" );
        this.selectedBackgroundFoldColor = UIManager.getColor( "PageElement.selectedBackgroundFoldColor" );
        this.blankPageBackgroundColor = UIManager.getColor( "PageElement.blankPageBackgroundColor" );
        this.mirroredPageBackgroundColor = java.awt.Color.pink;
    }

    /**
     * Same pattern as setColorScheme: the UI defaults are installed first whenever the font field
     * is still null.
     */
    protected void setFontScheme() {
        if (this.pageFont == null) {
            ImpositionElementUI.setUI();
        }
        this.pageFont = UIManager.getFont( "PageElement.pageFont" );
    }

    public void setIsMirror(boolean isMirror) {
        this.isMirror = isMirror;

        repaint();
    }

    public boolean isMirror() {
        return isMirror;
    }

    /**
     * Walks up from the given container to the first opaque one and returns its background, or
     * white past the root. Called with this page, which the constructor makes opaque, so the
     * result is the page's own background unless opacity was changed.
     */
    public Color getParentContainerBackColor(Container cont) {
        if (cont != null) {
            if (cont.isOpaque()) {
                return cont.getBackground();
            } else {
                return getParentContainerBackColor(cont.getParent());
            }
        } else {
            return BACKGROUND_COLOR;
        }
    }

    /**
     * Computed once and cached; setParentColor replaces the cached value, and nothing else
     * refreshes it.
     */
    public Color getParentContainerBackColor() {
        if (parentColor == null) {
            parentColor = getParentContainerBackColor(this);
        }
        return parentColor;
    }

    public OrientationType getRotation() {
        return rotation;
    }

    public float getOrientation() {
        return orientation;
    }

    /**
     * Uses a private flag, not the AbstractButton state; setEnabled below changes only this flag
     * and does not repaint.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRotation(OrientationType rotation) {
        setRotation(rotation, true);
    }

    /**
     * UP is stored as LEFT and DOWN as RIGHT, so through this method the rotation only becomes
     * LEFT, RIGHT or whatever other value is passed. The event carries the old value and the
     * remapped new one; firePropertyChange sends nothing when they are equal.
     */
    public void setRotation(OrientationType rotation, boolean fireEvent) {
        OrientationType oldRotation = this.rotation;
        if (rotation == OrientationType.UP) {
            rotation = OrientationType.LEFT;
        }
        if (rotation == OrientationType.DOWN) {
            rotation = OrientationType.RIGHT;
        }
        this.rotation = rotation;
        repaint();
        if (fireEvent) {
            firePropertyChange(PROPERTY_PAGE_ROTATED, oldRotation, rotation);
        }
    }

    public int getPageNumber() {
        return this.pageNumber;
    }
    /**
     * A blank page gets the blank tooltip; a positive number gets the formatted one and, when
     * need2repaint is true and the component has a Graphics, is painted at once. Zero or a
     * negative number leaves the tooltip as it was and never paints.
     */
    public void setPageNumber(int pageNumber, boolean need2repaint) {
        this.pageNumber = pageNumber;
        if (isBlank) {
            setToolTipText(TOOLTIP_BLANK_PAGE);
        } else if (pageNumber > 0) {
            if (bookletNumber == 0) {
                setToolTipText(MessageFormat.format(TOOLTIP_TEXT, new Integer(pageNumber)));
            } else {
                setToolTipText(MessageFormat.format(TOOLTIP_TEXT_BOOKLET_PAGE, new Integer(bookletNumber), new Integer(pageNumber)));
            }
            if (getGraphics() != null && need2repaint) {
                paint(getGraphics());
            }
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Pinning minimum, maximum and preferred sizes keeps layout managers from resizing the page
     * away from this size.
     */
    public void setSize(Dimension size) {
        setMaximumSize(size);
        setMinimumSize(size);
        setPreferredSize(size);
        super.setSize(size);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Deselecting clears the mirror flag even on a disabled page, but the selected flag only
     * changes while enabled; a repaint is requested either way.
     */
    public void setSelected(boolean selected) {
        if (!selected) {
            setIsMirror(false);
        }
        if (isEnabled()) {
            this.selected = selected;
        } //endif
        repaint();
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    /**
     * With an opaque parent the border is drawn before the fold, so the fold covers the border at
     * its corner; otherwise the border is drawn last, over fold and text. A parent is required,
     * since getParent() is dereferenced.
     */
    public void paint(Graphics graphics) {
        super.paint(graphics);
        Graphics2D graphics2D = (Graphics2D) graphics;
        // paint page
        drawPage(graphics2D) ;
        // paint border below the fold when the parent is opaque
        if (getParent().isOpaque()) {
            drawBorder(graphics2D);
        }
        // paint fold and page number
        drawFold(graphics2D);
        drawText(graphics2D);
        if (!getParent().isOpaque()) {
            drawBorder(graphics2D);
        }
    }

    /**
     * A new one-pixel stroke with square caps and miter joins on each call.
     */
    private Stroke getStroke() {
        return new java.awt.BasicStroke(1.0f, java.awt.BasicStroke.CAP_SQUARE, java.awt.BasicStroke.JOIN_MITER);
    }

    /**
     * Draw a rectangle that represents the current page.
     * The graphical representation of the page is a basic rectangle with no border.
     * The page background color will be changed in relation to the page selection status.
     *
     * @param graphics2D The Graphics2D object used to draw the rectangle
     */
    private void drawPage(Graphics2D graphics2D) {
        // Fill precedence: the blank paint overrides the mirrored paint, which overrides the
        // selected or normal color; the mirror applies only to a selected page. For bounds 210 by
        // 197 the polygon spans 0 to 209 and 0 to 196. The original stroke and paint are restored
        // at the end.
        Stroke oldStroke = graphics2D.getStroke();
        Paint oldPaint = graphics2D.getPaint();

        if (graphics2D == null) {
            return;
        }

        Rectangle bounds = getBounds();
        width = (int) Math.floor(bounds.getWidth() - 1);
        height = (int) Math.floor(bounds.getHeight() - 1);

        int [] pagePolygonX;
        int [] pagePolygonY;
        Shape pageShape = null;
        // Set the fill color according to the selection status
        if (isSelected()) {
            graphics2D.setColor(this.selectedPageBackgroundColor);
        } else {
            graphics2D.setColor(this.pageBackgroundColor);
        }

        // mirror can't be on un-selected page
        if (isMirror() && isSelected()) {
            graphics2D.setColor(this.mirroredPageBackgroundColor);
            graphics2D.setPaint(getMirroredPagePaint());
        }

        if (this.isBlank) {
            graphics2D.setPaint(getEmptyPagePaint());
        }

        // Create the page with a Polygon
        pagePolygonX = new int[] {0, 0, width, width};
        pagePolygonY = new int[] {0, height, height, 0};
        pageShape = new Polygon(pagePolygonX, pagePolygonY, pagePolygonX.length);

        // fill the page using the page background color
        graphics2D.fill(pageShape);

        graphics2D.setStroke(oldStroke);
        graphics2D.setPaint(oldPaint);
    }

    /**
     * Draw the page border.
     * The border of the page is represented by a rectangle around the page.
     * The color of the border will be changed in relation to the page selection status.
     *
     * @param graphics2D The Graphics2D object used to draw the rectangle
     */
    private void drawBorder(Graphics2D graphics2D) {
        // Draws the same rectangle outline as drawPage with the one-pixel stroke, colored by
        // selection; an InternalError from draw is swallowed so the rest of paint still runs.
        int [] borderPolygonX = null;
        int [] borderPolygonY = null;
        Shape borderShape = null;
        Stroke oldStroke = graphics2D.getStroke();
        Paint oldPaint = graphics2D.getPaint();

        // Set the border's color according to the selection status
        java.awt.Color activeBorderColor;
        if (isSelected()) {
            activeBorderColor = this.selectedBorderColor;
        } else {
            activeBorderColor = this.borderColor;
        }

        Rectangle bounds = getBounds();
        width = (int) Math.floor(bounds.getWidth() - 1);
        height = (int) Math.floor(bounds.getHeight() - 1);

        // paint the outer border that represents the page's borders
        graphics2D.setColor(activeBorderColor);
        borderPolygonX = new int[] {0, 0, width, width};
        borderPolygonY = new int[] {0, height, height, 0};
        borderShape = new Polygon(borderPolygonX, borderPolygonY, borderPolygonX.length);
        graphics2D.setStroke(getStroke());

        try {
            graphics2D.draw(borderShape);
        } catch (InternalError err) {
        }
        // restore default stroke style
        graphics2D.setStroke(oldStroke);
        graphics2D.setPaint(oldPaint);
    }

    /**
     * Draw text (page number) on top of the image (rectangle).
     * @param graphics2D - The Graphics2D object that we want to paint on.
     */
    protected void drawText(Graphics2D graphics2D) {
        // Blank pages get no number; otherwise a TextLayout of the page number is centered on the
        // component.
        int xText = 0;
        int yText = 0;
        if (this.isBlank) {
            return; // no text on blank template pages
        }
        if (graphics2D == null) {
            return;
        }
        graphics2D.getFontMetrics();
        FontRenderContext frc = graphics2D.getFontRenderContext();
        TextLayout tl = new TextLayout(String.valueOf(pageNumber), getTextFont(), frc);

        // determine the x,y coordinates so that the text will be painted at the center of the rectangle (page).

        xText = (int) ((getWidth() - tl.getBounds().getWidth()) / 2);
        yText = (int) ((getHeight() + tl.getBounds().getHeight()) / 2);

        java.awt.Color prevColor = graphics2D.getColor();
        // A selected mirrored page uses the normal foreground so the number contrasts with the
        // mirrored fill instead of the selected one.
        if (isSelected() && !isMirror()) {
            graphics2D.setColor(this.selectedPageForegroundColor);
        } else {
            graphics2D.setColor(this.pageForegroundColor);
        }
        tl.draw(graphics2D, xText, yText);
        graphics2D.setColor(prevColor);
    }

    /**
     * Size is min(20 - 210 / h, 11) with integer division, using the height from the last paint. h
     * 196 gives 210/196 = 1, so 19, capped to 11; h 21 gives 10; h 14 gives 5. Any height of 22 or
     * more yields 11, and a zero height is treated as 1 so the division cannot fail.
     */
    protected Font getTextFont() {
        int pHeight = height;
        // do not allow a page of size zero
        if (height == 0) {
            pHeight = 1;
        }
        int fontSize = Math.min( 20 - 210 / pHeight, 11 ); // font size never exceeds 11
        return new Font(this.pageFont.getName(), Font.PLAIN, fontSize);
    }

    /**
     * Flips to the opposite direction through setHeadOrientationType, so there is no UP/DOWN
     * remapping and no property event, unlike setRotation.
     */
    public void rotate() {
        if (getRotation() == OrientationType.UP) {
            setHeadOrientationType(OrientationType.DOWN);
        }
        else if (getRotation() == OrientationType.DOWN) {
            setHeadOrientationType(OrientationType.UP);
        }
        else if (getRotation() == OrientationType.LEFT) {
            setHeadOrientationType(OrientationType.RIGHT);
        }
        else if (getRotation() == OrientationType.RIGHT) {
            setHeadOrientationType(OrientationType.LEFT);
        }
        repaint();
    }

    /**
     * Draw the page fold.
     * The fold is painted at the page corner that matches the page head direction.
     *
     * @param graphics2D - The 2D graphics that will be used to paint the fold
     */
    private void drawFold(Graphics2D graphics2D) {
        // Blank pages get no fold. The fold width is computed, stored in FOLD_MAX_WIDTH for
        // drawArrow, and both the fold and a square of the same size are built from it.
        if (graphics2D == null) {
            return;
        }

        if (this.isBlank) {
            return; // no fold on blank template pages
        }

        double pageFoldWidth = this.FOLD_WIDTH_PROPORTION1*getWidth();
        if (pageFoldWidth < this.FOLD_MIN_FOR_PROPORTION1) {
            pageFoldWidth = this.FOLD_WIDTH_PROPORTION2*getWidth();
        }
        FOLD_MAX_WIDTH = (int)pageFoldWidth;
        // Creates the page fold
        Shape shape = ShapeFactory.createPageFold(FOLD_MAX_WIDTH);
        Shape shapeSq = ShapeFactory.createSquare(FOLD_MAX_WIDTH);

        double translateX = 0;
        double translateY = 0;
        double rotatef = this.orientation == OREINTATION_PORTRAIT ? 0 : - Math.PI/2 ;
        rotatef = 0;

        // Places the origin per head direction: UP moves it to the right edge at the fold's height
        // and turns by pi, DOWN to the left edge at the bottom minus the fold height with no turn,
        // LEFT to the fold's width at the top turned by pi/2, and RIGHT to the right edge minus
        // the fold width at the bottom turned by 3pi/2.
        if (getRotation() == OrientationType.DOWN || getRotation() == OrientationType.UP) {
            if (getRotation() == OrientationType.UP) {
                translateX = getWidth();
                translateY = shape.getBounds().getHeight();
                rotatef += Math.PI;
            }

            if (getRotation() == OrientationType.DOWN) {
                translateX = 0;
                translateY = (getHeight() - shape.getBounds().getHeight());
            }
        } else if (getRotation() == OrientationType.LEFT) {
            translateX = shape.getBounds().getWidth();
            translateY = 0;
            rotatef += Math.PI/2;
        } else if (getRotation() == OrientationType.RIGHT) {
            translateX = (getWidth() - shape.getBounds().getWidth());
            translateY = getHeight();
            rotatef += 3*Math.PI/2;
        }

        graphics2D.translate(translateX, translateY);
        graphics2D.rotate(rotatef);
        graphics2D.setStroke(getStroke());

        // fills the page fold with the same color of it's parent container
        // in order to allow fills for the transparent areas of the fold
        java.awt.Color parentColor = getParentContainerBackColor();
        graphics2D.setColor(parentColor);
        graphics2D.fill(shapeSq);

        // Set the fold's background color according to the selection status
        Color activeColor;
        if (isSelected()) {
            activeColor = this.selectedBackgroundFoldColor;
        } else {
            activeColor = this.foldBackgroundColor;
        }
        graphics2D.setColor(activeColor);
        graphics2D.translate(-1 * translateX, -1 * translateY);

        graphics2D.translate(translateX, translateY);

        // paint the fold
        graphics2D.fill(shape);

        // Undo Transformations
        graphics2D.rotate(-1 * rotatef);
        graphics2D.translate(-1 * translateX, -1 * translateY);

        // draw a arrow in the fold's direction
        if (this.isShowArrow()) {
            // The coordinates passed here are replaced inside drawArrow by the ones from
            // getArrowPos.
            drawArrow(graphics2D, translateX, translateY);
        }
    }

    public boolean isShowArrow() {
        return this.showArrow;
    }

    public void showArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    /**
     * Places the arrow image centered along the edge of the head direction, inset by margin;
     * getWidth()/2 is integer division. Width 101 with an arrow 16 wide heading UP gives 50 - 8 =
     * 42, so the point is (42, 1).
     */
    private Point getArrowPos(int currentRotation, int margin, double arrowWidth, double arrowHeight){
        double translateX = 0;
        double translateY = 0;
        if (currentRotation == OrientationType.UP.getValue()) {
            // arrow centered at the top edge
           translateY = margin;
           translateX = getWidth()/2-arrowWidth/2;
        } else if (currentRotation == OrientationType.DOWN.getValue()) {
            // arrow centered at the bottom edge
            translateY = (getHeight() - (arrowHeight + margin));
            translateX = getWidth()/2-arrowWidth/2;
        } else if (currentRotation == OrientationType.LEFT.getValue()) {
            // arrow centered at the left edge
            translateX = margin;
            translateY = getHeight()/2-arrowHeight/2;
        } else if (currentRotation == OrientationType.RIGHT.getValue()) {
            // arrow centered at the right edge
            translateX = getWidth() - (arrowWidth + margin);
            translateY = getHeight()/2-arrowHeight/2;
        }
        return new Point((int)translateX, (int)translateY);
    }

    /**
     * Multiplying and dividing by 100 leaves the scale unchanged and the factor 100/100 is 1, so
     * the result is the integer part of the scale, at least 1: 2.7 gives 2 and 0.6 gives 1.
     */
    private double normalizeScale(double scale) {        
        int multi = 100;
        double normelizeScale = (int)(scale*multi/multi)*(multi/100);
        return Math.max(normelizeScale, 1.0);
    }

    /**
     * The scale is the arrow image width divided by the fold width from drawFold, truncated with a
     * floor of 1. A scale of 4 or more skips the arrow, and 3 is drawn as 2. An image 32 wide with
     * a fold of 15 gives 2.13, then 2, so it is drawn 16 wide; a fold of 10 gives 3.2, then 3,
     * then 2; a fold of 6 gives 5.33 and no arrow. Image.getWidth returns -1 while the size is
     * unknown, which normalizes to 1.
     */
    private void drawArrow(Graphics2D graphics2D, double x, double y) {
        double translateX = x;
        double translateY = y;
        int margin = 1;
        if (this.isBlank) {
            return; // no arrow on blank template pages
        }

        int currentRotation = getRotation().getValue();
        // Get the arrow's color
        Color activeColor;
        Color pColor;
        if (isSelected()) {
            activeColor = this.selectedBackgroundArrowColor;
            pColor = this.selectedPageBackgroundColor;
        } else {
            activeColor = this.arrowBackgroundColor;
            pColor = this.pageBackgroundColor;
        }

        graphics2D.setColor(activeColor);

        //-----Get Arrow Image-----

        Image arrowImage = ShapeFactory.createArrowShape(currentRotation,pColor, activeColor);

        double scale = arrowImage.getWidth(this) / new Double(FOLD_MAX_WIDTH);

        scale = normalizeScale(scale);

        if (scale >= 4) {
            return;  // The arrow is too big for the page
        } //end if
        
        if (scale == 3) {
            scale = 2;
        }
        
        // calculate the arrow's dimensions
        double arrowWidth = arrowImage.getWidth(this) / scale;
        double arrowHeight = arrowImage.getHeight(this) / scale;

        // calculate the arrow's position
        Point position = getArrowPos(currentRotation, margin, arrowWidth, arrowHeight);
        translateX = position.x;
        translateY = position.y;

        graphics2D.translate(translateX, translateY);

        // moving the arrow image according the scale
        if (scale == 0) {
            scale = 1;
        }
        // The image is drawn at (0, 0) in the scaled space, then the scale and translation are
        // undone in reverse order.
        graphics2D.scale(1 / scale, 1 / scale); // changes the image scale for moving

        //---Draws the arrow on the graphics---
        graphics2D.drawImage(arrowImage, 0, 0, this);
        // undo image translation and scaling
        graphics2D.scale(scale, scale); // undos the image scaling
        graphics2D.translate(-1 * translateX, -1 * translateY);
    }

    /**
     * Every click repaints, even on a disabled page. A single left click only ever selects, never
     * deselects; a single right click builds a popup through MenuCreator for this page and shows
     * it at the click point.
     */
    class MouseHandler extends MouseAdapter {
        private PageElement adapter;

        public MouseHandler(PageElement adapter) {
            this.adapter = adapter;
        }

        public void mouseClicked(MouseEvent e) {
            PageElement.this.repaint();
            if (!adapter.isEnabled()) {
                return;
            }

            if (e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON1) {
                PageElement.this.setSelected( true );
            }

            if (e.getClickCount() == 1 && e.getButton() == MouseEvent.BUTTON3) {
                MenuCreator menuCreator = new MenuCreator();
                menuCreator.create(adapter);
                JPopupMenu menu = menuCreator.getMenu();
                
                try {
                    menu.setName(ImpositionUIIDsDefs.pageElementMenu.getID());
                } catch (Exception ex) {
                    System.err.println("!!! PageElement menu: setTestabilityIDs exception caught: ");
                    ex.printStackTrace(System.err);
                }   // try-catch         
                menu.show(adapter, e.getX(), e.getY());
            }
        }
    }

    public void createMenu(JPopupMenu menu) {
    }

    /**
     * Row-major grid position: index 7 with 3 columns is row 2, column 1; zero columns throws
     * ArithmeticException.
     */
    public static int getRow(int pageIndex, int columns) {
        return pageIndex / columns;
    }

    public static int getColumn(int pageIndex, int columns) {
        return pageIndex % columns;
    }

    class RenumberAction extends AbstractAction {
        public RenumberAction() {
            putValue(Action.NAME, ImpositionFinalsInterface.CAPTION_RE_NUMBER_PAGE);
        }

        /**
         * Enablement is read from the page's pagination flag on each query, so it follows later
         * changes to that flag.
         */
        public boolean isEnabled() {
            return enablePagination;
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    public boolean isPaginationAllowed() {
        return enablePagination;
    }


    public OrientationType getHeadOrientationType() {
        return getRotation();
    }

    /**
     * Stores the direction as given and repaints, with no remapping and no property event.
     */
    public void setHeadOrientationType(OrientationType orientationType) {
        this.rotation = orientationType;
        repaint();
    }


    public Paint getMirroredPagePaint() {
        return mirroredPagePaint;
    }

    public Paint getEmptyPagePaint() {
        return emptyPagePaint;
    }

    /**
     * Orders pages by page index; anything other than a PageElement throws ClassCastException.
     */
    public int compareTo(Object o) {
        Integer thisInteger = new Integer(this.pageIndex);
        PageElement comparedPage = (PageElement) o;
        Integer comparedInteger = new Integer(comparedPage.getPageIndex());
        return thisInteger.compareTo(comparedInteger);
    }

    /**
     * Equality and hash use only the page index, matching compareTo, so two pages with the same
     * index count as one in sets and maps whatever their other state.
     */
    public boolean equals(Object object) {
        if (!(object instanceof PageElement)) return false;
        return this.getPageIndex() == ((PageElement) object).getPageIndex();
    }

    public int hashCode() {
        return this.getPageIndex();
    }

    /**
     * Opens a demo frame with a page at index 250, so numbered 251, and toggle buttons handed to
     * an ActionCatcher built on that page.
     */
    public static void main(String[] args) {
        Dimension size = new java.awt.Dimension(210, 197);
        PageElement page = new PageElement(OrientationType.UP, size, 250, true);
        page.setMaximumSize(size);
        page.setMinimumSize(size);
        page.setPreferredSize(size);

        JFrame frame = new JFrame();
        Container cont = frame.getContentPane();
        cont.setLayout(new BorderLayout());

        JPanel panel = new JPanel(new FlowLayout());

        JToggleButton rp = new JToggleButton("Up");
        JToggleButton rd = new JToggleButton("Down");
        JToggleButton rl = new JToggleButton("Left");
        JToggleButton rr = new JToggleButton("Right");

        JToggleButton lnd = new JToggleButton("Landscape");
        JToggleButton port = new JToggleButton("Portrait");
        JToggleButton select = new JToggleButton("Select");
        ActionCatcher actionCatcher = new ActionCatcher(page);
        ButtonGroup headDirectionGroup = new ButtonGroup();
        headDirectionGroup.add(rp);
        headDirectionGroup.add(rd);
        headDirectionGroup.add(rl);
        headDirectionGroup.add(rr);

        ButtonGroup orientationGroup = new ButtonGroup();
        orientationGroup.add(lnd);
        orientationGroup.add(port);

        rp.addActionListener(actionCatcher);
        rd.addActionListener(actionCatcher);
        rl.addActionListener(actionCatcher);
        rr.addActionListener(actionCatcher);
        lnd.addActionListener(actionCatcher);
        port.addActionListener(actionCatcher);
        select.addActionListener(actionCatcher);

        panel.add(rp);
        panel.add(rd);
        panel.add(rl);
        panel.add(rr);
        panel.add(lnd);
        panel.add(port);
        panel.add(select);

        cont.add(page, BorderLayout.CENTER);
        cont.add(panel, BorderLayout.SOUTH);
        frame.setSize(250, 200);
        frame.setVisible(true);
        // pack after setVisible resizes the frame to the preferred sizes, replacing the 250 by 200
        // set above.
        frame.pack();
    }

    // These methods allow us to detect when the button is moved or resized
    public void componentHidden(ComponentEvent e) {}
    public void componentMoved(ComponentEvent e)
    {  
    }
    /**
     * A resize changes the bounds that drawPage, drawBorder and drawFold read, so the page is
     * repainted to match.
     */
    public void componentResized(ComponentEvent e) {repaint();}
    public void componentShown(ComponentEvent e)
    {       
        repaint();
    }
}
