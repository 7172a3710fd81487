/*
 * Paints a 40-pixel-high button strip with a vertical gradient and a top separator line. It keeps
 * an off-screen copy of that drawing so getColor can report the background colour at a given row.
 * The copy is rebuilt only on the first paint or when the size changes.
 */
package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class IBButtonsPanel extends JPanel
{
	private BufferedImage image=null;
	private GradientPaint grad = null;
	private int panel_width;
	private int panel_height;

    private Color dark = new Color(0xD3, 0xDE, 0xEB);
    private Color light = new Color(0xE4, 0xEE, 0xFA);
    private Color separator = new Color(0x8B, 0x9A, 0xAF);

	public IBButtonsPanel()
	{
		super();
		
		try
		{
			jbInit();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
   
	public Dimension getPreferredSize()
    {
		Dimension dim = super.getPreferredSize();
		dim.height = 40;
		return dim;
    }
	
	void jbInit() throws Exception
	{
	}
	
	 /**
	  * A change of width or height recreates both the gradient and the image; otherwise the cached
	  * gradient is reused and the image is left as it is.
	  */
	 public void paintComponent(Graphics g)
	{ 
		int w = getWidth();
		int h = getHeight();
		
		boolean redraw_image = false;

		if(panel_width != w || panel_height != h || grad == null)
		{
			grad = new GradientPaint(w/2, 0, dark, w/2, h, light);
			image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			redraw_image = true;
			panel_width = w;
			panel_height = h;
		}
		
		((Graphics2D)g).setPaint(grad);
		g.fillRect(0, 0, w, h);
		g.setColor(separator);
		g.drawLine(0, 0, w, 0);
		if(redraw_image == true)
		{
			Graphics g_image = image.getGraphics();
			((Graphics2D)g_image).setPaint(grad);
			g_image.fillRect(0, 0, w, h);
			g_image.setColor(separator);
			g_image.drawLine(0, 0, w, 0);
		}
	}
	 
	 /**
	  * Samples column 0 of the cached image. Returns white before the first paint, or when y lies
	  * outside the image, because getRGB then throws and the exception is swallowed.
	  */
	 public Color getColor(int y)
	 {
		 if(image==null)
			 return Color.white;
		 Color c = Color.white;
		 try
		 {
			 c = new Color(image.getRGB(0,y));
		 }
		 catch(Exception ex)
		 {}
		 
		 return c;
	}
}
