/*
 * Paints sliders as a thin two-line track and a fixed-size thumb with a gradient body and several
 * border lines. All colours, metrics and the disabled transparency come from UIManager in
 * installUI, so installUI must run before any painting. A disabled slider is shown by drawing the
 * track and the thumb body through an AlphaComposite at that transparency. The "JSlider.isFilled"
 * client property is read at install time and then tracked by the property listener. A click in
 * the track moves the slider by one unit, not by a block.
 */
package com.obnetia.dfl.ui.plaf;

import com.obnetia.dfl.ui.DFUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class DFSliderUI extends BasicSliderUI
{
	/**
	 * Pixel gap between the edge of the tick area and the start of each tick; getTickLength also
	 * counts it.
	 */
	protected final int TICK_BUFFER = 4;
    
    protected final String SLIDER_FILL = "JSlider.isFilled";

    protected boolean filledSlider = false;

	/**
	 * These static fields are shared by every instance, and each installUI call overwrites them,
	 * so all sliders use the values loaded last.
	 */
	protected static Color thumbColor;
	protected static Color highlightColor;
	protected static Color darkShadowColor;
	protected static int trackWidth;
	protected static int tickLength;
	protected static Icon horizThumbIcon;
	protected static Icon vertThumbIcon;

    private boolean rollover = false;

    private GradientPaint gradReleased;
    private Color lightReleased;
    private Color darkReleased;
    
    private Color trackDark;
    private Color trackLight;

    private Color top1;
    private Color top2;
    private Color top3;

    private Color bottom1;
    private Color bottom2;
    private Color bottom3;
    
    private Color side1;
    private Color side2;
    
    private float disabledTransparency;

	public static ComponentUI createUI(JComponent c)
	{
		return new DFSliderUI();
	}
	
    public DFSliderUI()
    {
        // A null slider is passed here; the base installUI assigns the real slider later.
        super( null );
    }

    public void installUI( JComponent c )
    {
		// getTickLength reads tickLength and the base install lays out the slider, so these values
		// are loaded before super.installUI. If a key is missing, the unboxing throws a
		// NullPointerException.
		trackWidth = ((Integer)UIManager.get("Slider.trackWidth")).intValue();
		tickLength = ((Integer)UIManager.get("Slider.majorTickLength")).intValue();
		horizThumbIcon = UIManager.getIcon( "Slider.horizontalThumbIcon" );
		vertThumbIcon = UIManager.getIcon( "Slider.verticalThumbIcon" );

        super.installUI( c );

		thumbColor = UIManager.getColor( "Slider.thumb" );
		highlightColor = UIManager.getColor( "Slider.highlight" );
		darkShadowColor = UIManager.getColor( "Slider.darkShadow" );
    	lightReleased = UIManager.getColor("DFComponent.lightReleasedGradient");
    	darkReleased = UIManager.getColor("DFComponent.darkReleasedGradient");
    	trackDark = UIManager.getColor("Slider.trackDark" );
    	trackLight = UIManager.getColor("Slider.trackLight" );
    	top1 = UIManager.getColor("DFComponent.borderTop1" );
    	top2 = UIManager.getColor("DFComponent.borderTop2" );
    	top3 = UIManager.getColor("DFComponent.borderTop3" );
    	bottom1 = UIManager.getColor("DFComponent.borderBottom1" );
    	bottom2 = UIManager.getColor("DFComponent.borderBottom2" );
    	bottom3 = UIManager.getColor("DFComponent.borderBottom3" );
    	side1 = UIManager.getColor("DFComponent.borderSide1" );
    	side2 = UIManager.getColor("DFComponent.borderSide2" );
    	disabledTransparency = ((Float)UIManager.get( "DFComponent.disabledTransparency" )).floatValue();

    	// getThumbSize reads the slider's orientation, so this step needs the slider that
    	// super.installUI assigned.
    	Dimension dim = getThumbSize();
    
	    // The thumb gradient is built once: it runs down the thumb's centre column, from the dark
	    // colour at y=0 to the light colour at the full thumb height.
	    gradReleased = new GradientPaint(dim.width/2, 0, darkReleased, dim.width/2, dim.height, lightReleased);
        // The base scroll listener now steps by unit while the mouse is held in the track.
        scrollListener.setScrollByBlock( false );

        // The flag changes only if the property is present; otherwise it keeps its default of
        // false.
        Object sliderFillProp = c.getClientProperty( SLIDER_FILL );
        if ( sliderFillProp != null ) {
            filledSlider = ((Boolean)sliderFillProp).booleanValue();
        }
    }

	protected PropertyChangeListener createPropertyChangeListener( JSlider slider )
    {
        return new MetalPropertyListener();
    }

    protected class MetalPropertyListener extends PropertyChangeHandler
    {
        protected MetalPropertyListener()
        {
            super();
        }

        /**
         * The base handler runs first. A null new value for the fill property resets the flag to
         * false, not leaving it unchanged.
         */
        public void propertyChange( PropertyChangeEvent e )
        {
        	super.propertyChange(e);
            String name = e.getPropertyName();
            if ( name.equals( SLIDER_FILL ) ) {
                if ( e.getNewValue() != null ) {
                    filledSlider = ((Boolean)e.getNewValue()).booleanValue();
                } else {
                    filledSlider = false;
                }
            }
        }
    }

    /**
     * Shifts the origin to the thumb, clears its rectangle with the parent's background, draws the
     * body and borders under the enabled or disabled composite, restores the composite, then adds
     * the overlays. The slider must have a parent.
     */
    public void paintThumb( Graphics g )
    {
        Rectangle knobBounds = thumbRect;
        int w = knobBounds.width;
        int h = knobBounds.height;
        
        g.translate( knobBounds.x, knobBounds.y );

        g.setColor( slider.getParent().getBackground() );
        g.fillRect( 0, 0, w, h );

	    Composite old_ac = ((Graphics2D)g).getComposite();
	    if ( slider.isEnabled() ) {
		    Composite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 1.0f );
		    ((Graphics2D)g).setComposite( ac );
		}
		else {
		    Composite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, disabledTransparency );
		    ((Graphics2D)g).setComposite( ac );
		}

    	((Graphics2D)g).setPaint(gradReleased);
        // After this, w and h index the last pixel column and row. For a 14x20 thumb, w=13 and
        // h=19, so the fill covers x 1..12 and y 1..18, and the outer lines sit at x 0 and 13 and
        // at y 0 and 19.
        w--;
        h--;
		g.fillRect( 1, 1, w - 1, h -1 );
        
        g.setColor(top1);
        g.drawLine( 0, 0, w, 0 );
        
        g.setColor(top2);
        g.drawLine( 1, 1, w - 1, 1 );

        g.setColor(top3);
        g.drawLine( 2, 2, w - 2, 2 );

        g.setColor(bottom1);
        g.drawLine( 0, h, w, h );

        g.setColor(bottom2);
        g.drawLine( 1, h - 1, w - 1, h - 1 );

        g.setColor(bottom3);
        g.drawLine( 1, h - 2, w - 1, h - 2 );
        
        g.setColor(side1);
        g.drawLine( 0, 1, 0, h-1 );
        g.drawLine( w, 1, w, h-1 );

        g.setColor(side2);
        g.drawLine( 1, 1, 1, h - 3 );
        g.drawLine( w - 1, 1, w - 1, h - 3 );

      	((Graphics2D)g).setComposite(old_ac);

        // The composite was restored above, so the rollover tint and focus ring are drawn at full
        // opacity even when the slider is disabled.
        if ( rollover ) {
            g.setColor( new Color( 0, 150, 255, 25 ) );
            g.fillRect( 1, 1, w - 1, h -1 );
        }

        // paintFocus is empty, so this two-pixel tinted frame is the only sign of focus.
        if ( slider.hasFocus() ) {
            g.setColor( new Color( 0, 150, 255, 90 ) );
            g.drawRect( 0, 0, w, h );
            g.drawRect( 1, 1, w - 2, h - 2 );
        }

        // Undoes the translation so that later painting uses the slider's own origin.
        g.translate( -knobBounds.x, -knobBounds.y );
    }
    
    /**
     * Draws a dark line and then a light line, one pixel each, across the middle of trackRect.
     * Horizontally, cy = height/2 - 2; for a height of 20, cy is 8 and the lines fall at rows 9
     * and 10 of the track.
     */
    public void paintTrack( Graphics g )
    {
        Composite old_ac = ((Graphics2D)g).getComposite();
	    if ( slider.isEnabled() ) {
		    Composite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 1.0f );
		    ((Graphics2D)g).setComposite( ac );
		}
		else {
		    Composite ac = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, disabledTransparency );
		    ((Graphics2D)g).setComposite( ac );
		}
        Rectangle trackBounds = trackRect;
        if ( slider.getOrientation() == JSlider.HORIZONTAL )
        {
            int pad = trackBuffer;
            int cx = pad;
            int cy = (trackBounds.height / 2) - 2;
            int cw = trackBounds.width;

            g.translate( trackBounds.x, trackBounds.y + cy );

            g.setColor( trackDark );
            g.drawLine( 0, 1, cw - 1, 1 );

            g.setColor( trackLight );
            g.drawLine( 0, 2, cw - 1, 2 );

            g.translate( -trackBounds.x, -(trackBounds.y + cy) );
        }
        else
        {
            int pad = trackBuffer;
            int cx = (trackBounds.width / 2) - 2;
            int cy = pad;
            int ch = trackBounds.height;

            g.translate( trackBounds.x + cx, trackBounds.y );

            g.setColor( trackDark );
            g.drawLine( 1, 0, 1, ch - 1 );

            g.setColor( trackLight );
            g.drawLine( 2, 0, 2, ch - 1 );

            g.translate( -(trackBounds.x + cx), -trackBounds.y );
        }
      	((Graphics2D)g).setComposite(old_ac);
    }

    /**
     * Left empty so the base class paints no focus rectangle; paintThumb draws focus instead.
     */
    public void paintFocus( Graphics g )
    {
    }

    /**
     * The size is fixed at 14x20 for horizontal sliders and 20x14 for vertical ones, so the
     * thumb's long side always lies across the track.
     */
    protected Dimension getThumbSize()
    {
        Dimension size = new Dimension();

        if ( slider.getOrientation() == JSlider.VERTICAL )
        {
            size.width = 20;
        	size.height = 14;
        }
        else
        {
            size.width = 14;
            size.height = 20;
        }

        return size;
    }

    /**
     * Adds the buffer and a few extra pixels to the tick length; with tickLength 6 this gives 11
     * for a horizontal slider and 13 for a vertical one.
     */
    public int getTickLength() 
    {
		return slider.getOrientation() == JSlider.HORIZONTAL ? tickLength + TICK_BUFFER +1 : tickLength + TICK_BUFFER + 3;
    }

    /**
     * Returns 7/16 of the thumb's cross size, truncated; for a thumb 20 high this is
     * 0.4375*20=8.75, which becomes 8.
     */
    protected int getTrackWidth()
    {
        double kIdealTrackWidth = 7.0;
        double kIdealThumbHeight = 16.0;
        double kWidthScalar = kIdealTrackWidth / kIdealThumbHeight;

        if ( slider.getOrientation() == JSlider.HORIZONTAL ) {
            return (int)(kWidthScalar * thumbRect.height);
        }
        else {
            return (int)(kWidthScalar * thumbRect.width);
        }
    }

    protected int getTrackLength()
    {
        if ( slider.getOrientation() == JSlider.HORIZONTAL ) {
            return trackRect.width;
        }
        else {
            return trackRect.height;
        }
    }

    protected int getThumbOverhang()
    {
        // Always uses the thumb's height, whatever the orientation. Horizontal: (20-8)/2=6.
        // Vertical: the height is 14 and the track width is taken from a width of 20, which gives
        // 8, so the result is (14-8)/2=3.
        return (int)(getThumbSize().getHeight() - getTrackWidth()) / 2;
	}

    protected void scrollDueToClickInTrack( int dir )
    {
        scrollByUnit( dir );
    }

    /**
     * Minor ticks are half of tickLength, using integer division. They start TICK_BUFFER pixels in
     * and use the Metal control shadow colour when the slider is disabled.
     */
    protected void paintMinorTickForHorizSlider( Graphics g, Rectangle tickBounds, int x )
	{
		g.setColor( slider.isEnabled()? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		g.drawLine( x, TICK_BUFFER, x, TICK_BUFFER + tickLength / 2 );
	}

    protected void paintMajorTickForHorizSlider( Graphics g, Rectangle tickBounds, int x )
	{
		g.setColor( slider.isEnabled()? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		g.drawLine( x, TICK_BUFFER, x, TICK_BUFFER + tickLength - 1 );
	}

    protected void paintMinorTickForVertSlider( Graphics g, Rectangle tickBounds, int y )
	{
		g.setColor( slider.isEnabled()? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		// For left-to-right layouts the tick starts after the buffer; otherwise it starts at x=0.
		if ( DFUtils.isLeftToRight( slider ) )
			g.drawLine( TICK_BUFFER, y, TICK_BUFFER + tickLength / 2, y );
		else
			g.drawLine( 0, y, tickLength / 2, y );
	}

    protected void paintMajorTickForVertSlider( Graphics g, Rectangle tickBounds, int y )
	{
		g.setColor( slider.isEnabled()? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		if ( DFUtils.isLeftToRight( slider ) )
			g.drawLine( TICK_BUFFER, y, TICK_BUFFER + tickLength, y );
		else
			g.drawLine( 0, y, tickLength, y );
	}
}
