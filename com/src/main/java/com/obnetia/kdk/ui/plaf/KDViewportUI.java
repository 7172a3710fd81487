/*
 * A viewport UI that fills an opaque viewport with a background color and then paints normally.
 * createUI hands the same lazily created instance to every viewport, so the texture built in the
 * constructor is made once.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDUtils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ViewportUI;
import javax.swing.plaf.basic.BasicViewportUI;

public class KDViewportUI extends BasicViewportUI
{

	/**
	 * Created by the first createUI call and then returned for every viewport.
	 */
	private static ViewportUI viewportUI ;
	private Paint p;
	
	public static ComponentUI createUI(JComponent c)
	{
		if (viewportUI == null)
			viewportUI = new KDViewportUI();
		return viewportUI;
	}

	public KDViewportUI()
	{
		// The image is drawn into a 41 by 21 buffer and wrapped in a TexturePaint anchored at 0,0,
		// so it repeats every 41 by 21 pixels.
		BufferedImage buff = new BufferedImage(41, 21, BufferedImage.TYPE_INT_ARGB);
		ImageIcon icon = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/viewport_back.png");
		Graphics g = buff.getGraphics();
		g.drawImage(icon.getImage(), 0, 0, null);
		p = new TexturePaint(buff, new Rectangle(0, 0, 41, 21));
	}
	
	public void update(Graphics g, JComponent c)
    {
		JViewport v = (JViewport)c;

		// An empty viewport paints nothing, not even its background.
		if( v.getComponentCount() == 0 )
			return;

		// Only the first child decides the fill color.
		Component comp = v.getComponents()[0];

		// Tables paint their own background over the whole viewport.
		if( c.isOpaque() )
		{
			if( comp instanceof JTable )
			{
				g.setColor( comp.getBackground() );
			}
			else
			{
				g.setColor( c.getBackground() );
			}
			g.fillRect(0,0,c.getWidth(),c.getHeight());
		}

		paint(g,c);
    }
}
