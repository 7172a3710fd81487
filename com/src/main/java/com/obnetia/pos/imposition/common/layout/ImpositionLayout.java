package com.obnetia.pos.imposition.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A layout manager class for the Imposition.
 * You can specify the position of the component that has been added to the container.
 */
public class ImpositionLayout implements LayoutManager2 {
    /**
     * Layout manager type.
     */
    public static final int LAYOUT_TYPE_SIMPLEX = 0;

    /**
     * Layout manager type.
     */
    public static final int LAYOUT_TYPE_DUPLEX = 1;

    /**
     * This value indicates that the first constraint was left at the bind position,
     * it is default.
     */
    public static final float BINDING_LEFT = 0.0f;
    /**
     * This value indicates that the first constraint was up at the bind position,
     */
    public static final float BINDING_TOP = 1.0f;
    /**
     * This value indicates that the first constraint was right at the bind position,
     */
    public static final float BINDING_RIGHT = 2.0f;
    /**
     * This value indicates that the first constraint was buttom at the bind position,
     */
    public static final float BINDING_BUTTOM = 3.0f;

    public boolean rotate = false;

    /**
     * Universal visible area width for all components
     */
    double visibleWidth = 0;
    /**
     * Universal visible area height for all components
     */
    double visibleHeight = 0;

    /**
     * Container scale, used only with FILL layout
     */
    private double containerScale = 1;

    /**
     * This method of layout indicates that the sub-items should be enlarged
     * as large as possible to fit the container.
     */
    public static final int FILL = 2;
    /**
     * This method of layout indicates that the sub-items should be placed
     * in the center ,mind both vertical and horizontal direction
     */
    public static final int CENTER = 1;
    /**
     * This method of layout places the sub-items at their absolute positions,
     * scaled against the base dimension.
     */
    public static final int ABSOLUTE = 0;

    private int layoutMethod = ABSOLUTE;


    /**
     * This is the base of any layout's width or height,
     * in other wards,we consider that the first component in the container is the base for
     * the container
     */
    private Dimension baseDimension = null;

    /**
     * Keeps the server pane origin point revise status
     */
    private int containerOriginX = 0;

    /**
     * Keeps the server pane origin point revise status
     */
    private int containerOriginY = 0;

    /**
     * Keeps the imposition layout style of x values
     */
    int[] pointsX;
    /**
     * Keeps the imposition layout style of y values
     */
    int[] pointsY;

    /**
     * This is a component table in the layout,keeps all contained components.
     */
    private Map comptable = new HashMap();

    /**
     * Construct a layout based on the actual base dimensions
     *
     * @param dim   -the actual base dimensions for the layout description,
     *              the consider baes on only x and y
     */
    public ImpositionLayout(Dimension dim) {
        baseDimension = dim;
    }

    /**
     * Construct a layout based on the actual base dimensions and layout method
     *
     * @param dim   -the actual base dimensions for the layout description,
     *              the consider baes on only x and y
     * @param layoutType -the imposition layout type
     */

    public ImpositionLayout(Dimension dim, int layoutType) {
        this(dim);
        layoutMethod = layoutType;
    }

    /**
     * Set up an imposition layout style
     *
     * @param px -row imposition describe
     * @param py -column imposition describe
     */
    public void setImpositionLayout(int[] px, int[] py) {
        this.pointsX = px;
        this.pointsY = py;
    }

    /**
     * Sets the layout method for this object
     * @param layoutType   -the imposition layout type
     */
    public void setLayoutMethod(int layoutType) {
        layoutMethod = layoutType;
    }


    /**
     * get the layout style
     */
    public int getLayoutMethod() {
        return layoutMethod;
    }


    /**
     * Components with ImpositionConstraints are not positioned.
     */
    private void layoutContainer(Container parent, Component comp, ImpositionConstraints node) {
    }


    /**
     * Sets the bounds of a component according to its fixed constraints
     * and the current layout method.
     */
    private void layoutContainer(Container parent, Component comp, ImpositionFixConstraints node) {
        double scaleWidth = 1, scaleHeight = 1, scale = 1;

        Rectangle rect = new Rectangle();
        if (layoutMethod == ABSOLUTE) {
            // Scales the base dimension uniformly to fit the parent, keeping aspect ratio; e.g.
            // parent 800x400 over base 400x400 gives scale min(2.0, 1.0) = 1.0. A zero base width
            // or height makes the ratio infinite or NaN.
            scaleWidth = parent.getWidth() / baseDimension.getWidth();
            scaleHeight = parent.getHeight() / baseDimension.getHeight();
            scale = Math.min(scaleWidth, scaleHeight);

            rect.width = (int) (node.getW() * scale);
            rect.height = (int) (node.getH() * scale);

            // The origin offset is added before scaling, so it is in base units here, unlike FILL
            // where it is added in pixels after scaling.
            rect.x = (int) ((containerOriginX + node.getX()) * scale);
            rect.y = (int) ((containerOriginY + node.getY()) * scale);

        } else if (layoutMethod == FILL) {
            rect.width = (int) (node.getW() * containerScale);
            rect.height = (int) (node.getH() * containerScale);

            // In FILL every cell takes this component's scaled size, so row and column steps
            // assume all components share one trim size; e.g. W=100, scale 0.5, column 3 gives x =
            // originX + 150.
            rect.y = containerOriginY + node.getRow() * rect.height;
            rect.x = containerOriginX + node.getColumn() * rect.width;
        } else if (layoutMethod == CENTER) {
            rect.width = (int) node.getW();
            rect.height = (int) node.getH();
            rect.x = (int) (containerOriginX + node.getX());
            rect.y = (int) (containerOriginY + node.getY());
        }
        // Any method other than ABSOLUTE, FILL or CENTER leaves rect at zero size at (0,0).
        comp.setBounds(rect);
    }


    /**
     * Get the visible height.
     */
    public double getVisibleHeight() {
        return visibleHeight;
    }


    /**
     * Get the visible width.
     */
    public double getVisibleWidth() {
        return visibleWidth;
    }

    /**
     * Get all of the component in the container, layout them one by one.
     */
    public void layoutContainer(Container parent) {
        // This first pass only reaches the no-op overload, so plain ImpositionConstraints
        // components are never given bounds.
        Iterator iterator = comptable.keySet().iterator();
        while (iterator.hasNext()) {
            Component comp = (Component) iterator.next();
            Object constraints = comptable.get(comp);
            if (constraints instanceof ImpositionConstraints)
                layoutContainer(parent, comp, (ImpositionConstraints) constraints);
        }
        // The iterator must be recreated after each full pass; reusing an exhausted one would skip
        // the next loop entirely.
        iterator = comptable.keySet().iterator();

        // Sets visible width and height
        if (layoutMethod == CENTER) {
            while (iterator.hasNext()) {
                Component comp = (Component) iterator.next();
                Object constraints = comptable.get(comp);
                if (constraints instanceof ImpositionFixConstraints) {
                    ImpositionFixConstraints constTrains = (ImpositionFixConstraints) constraints;
                    // visibleWidth and visibleHeight only grow across calls in CENTER mode, so
                    // removing or shrinking components does not reduce them.
                    visibleWidth = Math.max(visibleWidth, (int) (constTrains.getX() + constTrains.getW()));
                    visibleHeight = Math.max(visibleHeight, (int) (constTrains.getY() + constTrains.getH()));
                }
                // The origin is recomputed each iteration, but only the value from the last
                // component matters, centring the accumulated extent in the parent.
                containerOriginX = (int) Math.round((parent.getWidth() - visibleWidth) / 2D);
                containerOriginY = (int) Math.round((parent.getHeight() - visibleHeight) / 2D);
            }
        }



        if (layoutMethod == FILL) {
            // Starting at -1 makes the extent (maxRow + 1) * trimHeight equal 0 when no
            // ImpositionFixConstraints components exist, which falls through to scale 1.
            int maxRow = -1, maxCol = -1;
            double trimWidth = 0d, trimHeight = 0d;

            while (iterator.hasNext()) {
                Component comp = (Component) iterator.next();
                Object constraints = comptable.get(comp);
                if (constraints instanceof ImpositionFixConstraints) {
                    ImpositionFixConstraints constTrains = (ImpositionFixConstraints) constraints;
                    maxRow = Math.max(maxRow, constTrains.getRow());
                    maxCol = Math.max(maxCol, constTrains.getColumn());
                    trimWidth = Math.max(trimWidth, constTrains.getW());
                    trimHeight = Math.max(trimHeight, constTrains.getH());
                }
            }
            // Grid extent in base units; e.g. columns 0..2 with widest trim 100 give 3 * 100 =
            // 300.
            visibleWidth = (maxCol + 1) * trimWidth; //W * C
            visibleHeight = (maxRow + 1) * trimHeight; //H * R

            if (visibleWidth != 0 && visibleHeight != 0) {
                // Uniform fit of the whole grid; e.g. parent 600x300 over grid 300x300 gives
                // min(2.0, 1.0) = 1.0, leaving 150 pixels of margin on each side horizontally.
                containerScale = Math.min(
                        new Double(parent.getWidth()).doubleValue() / visibleWidth,
                        new Double(parent.getHeight()).doubleValue() / visibleHeight);

                double tempWidth = visibleWidth * containerScale;
                double tempHeight = visibleHeight * containerScale;

                containerOriginX = (int) Math.round((parent.getWidth() - tempWidth) / 2D);
                containerOriginY = (int) Math.round((parent.getHeight() - tempHeight) / 2D);
            } else {
                containerScale = 1;
            }
        }

        // Bounds are set only after the CENTER or FILL pass has fixed the origin and scale, so
        // this pass must stay last.
        iterator = comptable.keySet().iterator();
        while (iterator.hasNext()) {
            Component comp = (Component) iterator.next();
            Object constraints = comptable.get(comp);
            if (constraints instanceof ImpositionFixConstraints) {
                layoutContainer(parent, comp, (ImpositionFixConstraints) constraints);
            }
        }
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.0f;
    }


    public float getLayoutAlignmentY(Container target) {
        return 0.0f;
    }


    public void invalidateLayout(Container target) {
    }


    public Dimension maximumLayoutSize(Container target) {
        return null;
    }


    public void addLayoutComponent(Component comp, Object constraints) {
        // A later add for the same component replaces its constraints; any non-constraint object
        // is stored but never laid out.
        comptable.put(comp, constraints);
    }


    public void removeLayoutComponent(Component comp) {
        comptable.remove(comp);
    }


    /**
     * String-named adds are ignored, so such components are never positioned.
     */
    public void addLayoutComponent(String name, Component comp) {
    }


    public Dimension minimumLayoutSize(Container parent) {
        // Minimum and preferred size both report the parent's current size, so the parent's own
        // size drives the layout rather than its children.
        return parent.getSize();
    }


    public Dimension preferredLayoutSize(Container parent) {
        return parent.getSize();
    }

    /**
     * Get point by index to map x and y,
     * In some case,index can be treated as x + y * x_length.
     */
    public Point getLocationByIndex(int index) {
        // Treats the index as row-major over pointsX columns; e.g. with 3 x values, index 7 maps
        // to pointsX[1], pointsY[2]. setImpositionLayout must be called first, and the index must
        // stay within pointsY.length * pointsX.length.
        Point point = new Point();
        point.x = pointsX[index % pointsX.length];
        point.y = pointsY[index / pointsX.length];
        return point;
    }
}
