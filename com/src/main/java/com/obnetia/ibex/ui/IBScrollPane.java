package com.obnetia.ibex.ui;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.plaf.UIResource;

/**
 * Scroll pane whose own scrollbars are IBScrollBar instances, taking their increments from the
 * view unless set explicitly.
 */
public class IBScrollPane extends JScrollPane {
    private static final String	uiClassID = "IBScrollPaneUI";
    protected IBScrollBar verticalScrollBar;
    protected IBScrollBar horizontalScrollBar;    
	public IBScrollPane() {
		super();
	}
	public IBScrollPane(Component c) {
		super(c);			   
	}
	public IBScrollPane(Component c, int vp, int hp) {
		super(c, vp, hp);
	}
	public IBScrollPane(int vp, int hp) {
		super(vp, hp);
	}
    
    /**
     * Returns the suffix used to construct the name of the UI class used
     * to render this component. Return the string "IBScrollPaneUI".
     *
     * @return the string "IBScrollPaneUI"
     */
    public String getUIClassID() {
		return uiClassID;
    }	
    
    /**
     * Returns a horizontal scrollbar that takes its increments from the
     * viewport's view unless they are set explicitly.
     *
     * @return a <code>JScrollBar</code> specially crafted for horizontal scrolling 
     */
    public JScrollBar createHorizontalScrollBar() {
        return new IBScrollPane.ScrollBar(JScrollBar.HORIZONTAL);
    }

       
    /**
     * Returns a vertical scrollbar that takes its increments from the
     * viewport's view unless they are set explicitly.
     *
     * @return a <code>JScrollBar</code> specially crafted for vertical scrolling 
     */
    public JScrollBar createVerticalScrollBar() {
	    return new IBScrollPane.ScrollBar(JScrollBar.VERTICAL);
    }

    /**
     * Marked as UIResource so the look and feel treats these bars as its own defaults and may
     * replace them.
     */
    protected class ScrollBar extends IBScrollBar implements UIResource {
        /**
         * These flags become true on the first explicit set and never reset, so from then on the
         * stored value wins over the view's.
         */
        private boolean unitIncrementSet;
        private boolean blockIncrementSet;

        public ScrollBar(int orientation) {
    		super(orientation);
        }

        /**
         * Set the unitIncrement. If the unitIncrement has not been explicitly
         * set then the viewport view's scrollable unit increment is used
         * when the view implements Scrollable.
         *
         * @param unitIncrement  the new value of the unitIncrement property
         * 
         * @see #getUnitIncrement
         */
        public void setUnitIncrement(int unitIncrement) {
            unitIncrementSet = true;
            super.setUnitIncrement(unitIncrement);
        }


        /**
         * If the unitIncrement has not been explicitly set, determine
         * it dynamically.
         *
         * @return the new value of the unitIncrement property
         * @see #setUnitIncrement
         */
        public int getUnitIncrement(int direction) {
            // The scrollbar reads the viewport on each call, so a change of view takes effect
            // without rebuilding the bar.
            JViewport vp = IBScrollPane.this.getViewport();
            if (!unitIncrementSet && vp != null && vp.getView() instanceof Scrollable) {
                Scrollable view = (Scrollable)(vp.getView());
                // The current visible rectangle is passed so the view can size the step to what is
                // on screen.
                Rectangle vr = vp.getViewRect();
                return view.getScrollableUnitIncrement(vr, getOrientation(), direction);
            }
            else {
                return super.getUnitIncrement(direction);            
            }
        }


        /**
         * Set the blockIncrement. If the blockIncrement has not been explicitly
         * set then the scrollpanes viewport view's is inspected.  If the view
         * implements scrollable then getScrollableBlockIncrement() is used
         * to determine the blockIncrement. The default
         * value of the blockIncrement when the viewport view 
         * is not a scrollable is based on the viewports extent (width or height).
         *
         * @param blockIncrement  the new value of the blockIncrement property
         * @see #getBlockIncrement
         */
        public void setBlockIncrement(int blockIncrement) {
            blockIncrementSet = true;
            super.setBlockIncrement(blockIncrement);
        }


        /**
         * If the blockIncrement has not been explicitly set, determine it
         * dynamically depending on the scrollpanes viewport view.
         * If the view is a scrollable use the scrollable api,
         * otherwise base the block increment on the viewport's extent,
         * (height or width depending on the orientation).
         *
         * @return the new value of the blockIncrement property
         * @see Scrollable
         * @see JViewport#getExtentSize
         */
        public int getBlockIncrement(int direction) {
            JViewport vp = IBScrollPane.this.getViewport();
            /* If we're scrolling by blocks and there is a viewport
             * and if the viewport's view is scrollable, then return
             * the scrollables block increment.
             */
            if (!blockIncrementSet && (vp != null)) {
                if (vp.getView() instanceof Scrollable) {
                    Scrollable view = (Scrollable)(vp.getView());
                    Rectangle vr = vp.getViewRect();
                    return view.getScrollableBlockIncrement(vr, getOrientation(), direction);
                }
                else {
                    if (getOrientation() == JScrollBar.VERTICAL) {
                        return vp.getExtentSize().height;
                    }
                    else {
                        return vp.getExtentSize().width;
                    }
                }
            }
            else {
                // Reached when a value was set explicitly or there is no viewport.
                return super.getBlockIncrement(direction);
            }
        }
    } 
}
