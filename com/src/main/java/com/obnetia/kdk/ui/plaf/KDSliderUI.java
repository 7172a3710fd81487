/*
 * Paints sliders with image thumbs and a drawn groove, and keeps the superclass's layout and input
 * handling. installUI loads the thumb icons and tick metrics into static fields before the
 * superclass install, because the superclass computes the layout during install through the size
 * overrides here. It then reads the colors and the disabled alpha. paintThumb picks an icon by
 * orientation and focus. paintTrack draws a five-pixel groove under a composite that depends on
 * whether the slider is enabled. A property listener keeps the filledSlider flag in step with the
 * JSlider.isFilled client property.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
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

public class KDSliderUI extends BasicSliderUI
{

	/**
	 * Offset in pixels at which ticks start inside the tick area; getTickLength adds it in so the
	 * tick area has room for it.
	 */
	protected final int TICK_BUFFER = 4;
	
	protected boolean filledSlider = false;

	/**
	 * The static fields are shared by every slider that uses this UI and are overwritten by each
	 * installUI call.
	 */
	protected static Color   		thumbColor;
	protected static Color		highlightColor;
	protected static Color   		darkShadowColor;
	protected static int			trackWidth;
	protected static int			tickLength;
	
	protected static Icon		thumbIcon_hor;
	protected static Icon		thumbIcon_ver;
	protected static Icon		thumbFocusedIcon_hor;
	protected static Icon		thumbFocusedIcon_ver;
	private Color trackDark, trackLight;
	private float disabledTransparency;
	/**
	 * The alpha is the fraction of 255, rounded: 0.25 gives 64, 0.06 gives 15, 0.05 gives 13, 0.31
	 * gives 79 and 0.67 gives 171.
	 */
	private Color black_25 = new Color(0,0,0, (int)Math.round(255*0.25));
	private Color black_6 = new Color(0,0,0, (int)Math.round(255*0.06));
	private Color black_5 = new Color(0,0,0, (int)Math.round(255*0.05));
	private Color white_31 = new Color(255,255,255, (int)Math.round(255*0.31));
	private Color white_67 = new Color(255,255,255, (int)Math.round(255*0.67));
	private Color track_background = new Color(216,216,216);
	private boolean rollover = false;

	protected final String SLIDER_FILL = "JSlider.isFilled";


	public KDSliderUI()
	{ 
		super(null);
	}

	public static ComponentUI createUI(JComponent c)
	{
		return new KDSliderUI();
	}

	public void installUI(JComponent c)
	{
		// These are set before super.installUI because the superclass lays out the slider during
		// install, which calls getTickLength; the casts throw if a key is missing.
		trackWidth = ((Integer)UIManager.get("Slider.trackWidth")).intValue();
		tickLength = ((Integer)UIManager.get("Slider.majorTickLength")).intValue();
		
		thumbIcon_hor = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/slider_Hthumb.png");
		thumbFocusedIcon_hor = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/slider_Hthumb_focus.png");
		thumbIcon_ver = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/slider_Vthumb.png");
		thumbFocusedIcon_ver = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/slider_Vthumb_focus.png");
                
		super.installUI(c);

		thumbColor = UIManager.getColor("Slider.thumb");
		highlightColor = UIManager.getColor("Slider.highlight");
		darkShadowColor = UIManager.getColor("Slider.darkShadow");
		trackDark = UIManager.getColor("Slider.trackDark");
		trackLight = UIManager.getColor("Slider.trackLight");
		// The alpha paintTrack uses for a disabled slider.
		disabledTransparency = ((Float)UIManager.get("KDComponent.disabledTransparency")).floatValue();
                
		getThumbSize();
                
		// This turns off block scrolling in the inherited scroll listener; with
		// scrollDueToClickInTrack, a press on the track moves the slider one unit at a time.
		scrollListener.setScrollByBlock(false);

		// Initial fill setting comes from the optional client property.
		Object sliderFillProp = c.getClientProperty(SLIDER_FILL);
		if (sliderFillProp != null)
		{
			filledSlider = ((Boolean) sliderFillProp).booleanValue();
		}
	}

	/**
	 * Creates the listener that tracks property changes of the slider.
	 * @return a listener for property changes of the slider
	 */
	protected PropertyChangeListener createPropertyChangeListener(JSlider slider)
	{
		return new MetalPropertyListener();
	}

	/**
	* Property listener that additionally keeps the filled-slider flag in sync
	* with the JSlider.isFilled client property.
	*/
	protected class MetalPropertyListener extends PropertyChangeHandler
	{
		protected MetalPropertyListener()
		{
			super();
		}

		/**
		 * The superclass handler runs first for its own properties. A null new value for
		 * JSlider.isFilled clears the flag, and a value that is not a Boolean throws
		 * ClassCastException.
		 */
		public void propertyChange(PropertyChangeEvent e)
		{
			super.propertyChange(e);

			String name = e.getPropertyName();
			{
				if (name.equals(SLIDER_FILL))
				{
					if (e.getNewValue() != null)
					{
						filledSlider = ((Boolean) e.getNewValue()).booleanValue();
					}
					else
					{
						filledSlider = false;
					}
				}
			}
		}
	}

	public void paintThumb(Graphics g)
	{
		Rectangle knobBounds = thumbRect;
		Icon icon = null;
	
		// Translating to the thumb origin lets the icon paint at 0,0; the translate back at the
		// end restores the Graphics for the painting that follows.
		g.translate(knobBounds.x, knobBounds.y);
		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			if(slider.hasFocus()) icon = thumbFocusedIcon_hor; else icon = thumbIcon_hor;
			icon.paintIcon(slider, g, 0, 0);
		}
		else
		{
			if(slider.hasFocus()) icon = thumbFocusedIcon_ver; else icon = thumbIcon_ver;
			// The vertical thumb icon is drawn one pixel to the right of the thumb origin.
			icon.paintIcon(slider, g, 1, 0);
		}
		g.translate(-knobBounds.x, -knobBounds.y);
	}

	public void paintTrack(Graphics g)
	{
		// The caller's composite is saved and restored at the end, so the reduced alpha of a
		// disabled slider does not carry into later painting.
		Composite old_ac = ((Graphics2D)g).getComposite();
		
		if (slider.isEnabled())
		{
			Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
			((Graphics2D)g).setComposite(ac);
		}
		else
		{
			Composite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, disabledTransparency);
			((Graphics2D)g).setComposite(ac);
		}
		
		Rectangle trackBounds = trackRect;
		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			int pad = trackBuffer;
			int cx = pad;
			// cy puts the groove origin two pixels above the track centre. Example: a track 20
			// high gives cy = 8, a fill over rows 7 to 11, a dark top edge on row 6 and a light
			// bottom edge on row 12.
			int cy = (trackBounds.height / 2) - 2;
			int cw = trackBounds.width;
			
			g.translate(trackBounds.x, trackBounds.y + cy);
			
			// The single end pixels get a weaker alpha than the edge runs beside them.
			g.setColor(black_6);
			g.drawLine(0, -2, 0, -2);
			g.drawLine(trackBounds.width, -2, trackBounds.width, -2);

			g.setColor(black_25);
			g.drawLine(1, -2, trackBounds.width-1, -2);
			g.drawLine(0, -1, 0, 2);
			g.drawLine(trackBounds.width, -1, trackBounds.width, 2);

			g.setColor(black_5);
			g.drawLine(0, 3, 0, 3);
			g.drawLine(trackBounds.width, 3, trackBounds.width, 3);
			
			g.setColor(white_31);
			g.drawLine(0, 4, 0, 4);
			g.drawLine(trackBounds.width, 4, trackBounds.width, 4);

			g.setColor(white_67);
			g.drawLine(1, 4, trackBounds.width-1, 4);

			g.setColor(track_background);
			g.fillRect(1, -1, trackBounds.width-1, 5);
			
			g.translate(-trackBounds.x, -(trackBounds.y + cy));
		}
		else
		{
			int pad = trackBuffer;
			// This mirrors the horizontal case: the fill covers columns cx to cx + 4, with dark
			// sides at cx - 1 and cx + 5 and a light edge on row ch.
			int cx = (trackBounds.width / 2) - 2;
			int cy = pad;
			int ch = trackBounds.height;
			
			g.translate(trackBounds.x + cx, trackBounds.y);
			
			g.setColor(black_6);
			g.drawLine(-1, 0, -1, 0);
			g.drawLine(5, 0, 5, 0);

			g.setColor(black_25);
			g.drawLine(0, 0, 4, 0);
			g.drawLine(-1, 1, -1, ch-2);
			g.drawLine(5, 1, 5, ch-2);

			g.setColor(black_5);
			g.drawLine(-1, ch-1, -1, ch-1);
			g.drawLine(5, ch-1, 5, ch-1);
			
			g.setColor(white_31);
			g.drawLine(-1, ch, -1, ch);
			g.drawLine(5, ch, 5, ch);

			g.setColor(white_67);
			g.drawLine(0, ch, 4, ch);

			g.setColor(track_background);
			g.fillRect(0, 1, 5, ch-1);
			
			g.translate(-(trackBounds.x + cx), -trackBounds.y);
		}
		
		((Graphics2D)g).setComposite(old_ac);
	}

	/**
	 * No focus rectangle is drawn; focus shows only through paintThumb's focused icon.
	 */
	public void paintFocus(Graphics g) {}

	protected Dimension getThumbSize()
	{
		// The size is fixed and does not depend on the icons: 28 by 16 when horizontal, 16 by 28
		// when vertical.
		Dimension size = new Dimension();

		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			size.width = 28;
			size.height = 16;
		}
		else
		{
			size.width = 16;
			size.height = 28;
		}

		return size;
	}

	public int getTickLength()
	{
		// Example: with Slider.majorTickLength 6, a horizontal slider gets 6 + 4 + 1 = 11 and a
		// vertical one 6 + 4 + 3 = 13.
		return slider.getOrientation() == JSlider.HORIZONTAL ? tickLength + TICK_BUFFER + 1 : tickLength + TICK_BUFFER + 3;
	}

	protected int getTrackWidth()
	{
		// This strange calculation returns 7 for a thumb dimension of 16 and
		// it returns 5 for a thumb dimension of 12.  In addition, it correctly
		// scales for interim values.
		double kIdealTrackWidth      = 7.0;
		double kIdealThumbHeight     = 16.0;
		double kWidthScalar = kIdealTrackWidth / kIdealThumbHeight;

		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			return (int)(kWidthScalar * thumbRect.height);
		}
		else
		{
			return (int)(kWidthScalar * thumbRect.width);
		}
	}

	protected int getTrackLength()
	{
		if (slider.getOrientation() == JSlider.HORIZONTAL)
		{
			return trackRect.width;
		}

		return trackRect.height;
	}

	protected int getThumbOverhang()
	{
		// The cast applies to the difference before the integer division. A horizontal slider with
		// a 16-high thumb gives (16 - 7) / 2 = 4; a vertical one has a thumb height of 28 and a
		// track width of 7, giving (28 - 7) / 2 = 10.
		return (int) (getThumbSize().getHeight() - getTrackWidth()) / 2;
	}

	protected void scrollDueToClickInTrack(int dir)
	{
		// A press on the track moves one unit in direction dir instead of a block.
		scrollByUnit(dir);
	}

	 protected void paintMinorTickForHorizSlider( Graphics g, Rectangle tickBounds, int x)
	{
		 g.setColor( slider.isEnabled() ? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		 // Minor ticks are half the major length and start TICK_BUFFER pixels into the tick area;
		 // a disabled slider uses the Metal control shadow color.
		 g.drawLine( x, TICK_BUFFER, x, TICK_BUFFER + (tickLength/2) );
	}
	 
	 protected void paintMajorTickForHorizSlider( Graphics g, Rectangle tickBounds, int x )
	 {
		 g.setColor( slider.isEnabled() ? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		 // Horizontal major ticks end at TICK_BUFFER + tickLength - 1, one pixel shorter than
		 // vertical major ticks.
		 g.drawLine( x, TICK_BUFFER, x, TICK_BUFFER + (tickLength-1) );
	 }
	 
	 protected void paintMinorTickForVertSlider( Graphics g, Rectangle tickBounds, int y )
	 {
		 g.setColor( slider.isEnabled() ? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		 // Left-to-right vertical ticks start after the TICK_BUFFER offset; right-to-left ones
		 // start at x = 0.
		 if( KDUtils.isLeftToRight( slider) )
			 g.drawLine( TICK_BUFFER, y, TICK_BUFFER + (tickLength/2), y );
		 else
			 g.drawLine( 0, y, tickLength/2, y );
	 }
	 
	 protected void paintMajorTickForVertSlider( Graphics g, Rectangle tickBounds, int y )
	 {
		 g.setColor( slider.isEnabled() ? slider.getForeground() : MetalLookAndFeel.getControlShadow() );
		 if( KDUtils.isLeftToRight( slider) )
			 g.drawLine( TICK_BUFFER, y, TICK_BUFFER + tickLength, y );
		 else
			 g.drawLine( 0, y, tickLength, y );
	 }

}
