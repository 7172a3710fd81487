/*
 * Paints a decorative band: a vertical gradient over the whole area from the light to the dark
 * IBTabbedPane decoration colour, a dark line on top, and at the bottom a highlight line just
 * above a white line.
 */
package com.obnetia.ibex.ui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class IBCaptionPanel extends JPanel
{
    Color lightDecoration = UIManager.getColor("IBTabbedPane.lightDecoration");
    Color darkDecoration = UIManager.getColor("IBTabbedPane.darkDecoration");
    
	Color darkGrayedDecoration = UIManager.getColor("IBTabbedPane.darkGrayedDecoration");
	Color lightGrayedDecoration = UIManager.getColor("IBTabbedPane.lightGrayedDecoration");

	Color selectHighlight = UIManager.getColor("IBTabbedPane.selectHighlight");

	public IBCaptionPanel()
	{
	}
    
	/**
	 * Does not call super.paintComponent; the gradient fill covers every pixel of the component,
	 * and the three lines are drawn after it so they sit on top.
	 */
	public void paintComponent(Graphics g)
    {
		int gen_width = getWidth();
        int gen_height = getHeight();

		GeneralPath path= new GeneralPath();
		path.moveTo(0, 0);
		path.lineTo(gen_width, 0);
		path.lineTo(gen_width, gen_height);
		path.lineTo(0, gen_height);
		path.closePath();

		Point p_light = new Point(gen_width/2, 0);
		Point p_dark = new Point(gen_width/2, gen_height);

		GradientPaint paint = new GradientPaint(p_light, lightDecoration, p_dark, darkDecoration);

		((Graphics2D)g).setPaint(paint);
		
		((Graphics2D)g).fill(path);

        g.setColor(Color.white);
        g.drawLine(0, gen_height - 1, gen_width, gen_height - 1);
        g.setColor(selectHighlight);
        g.drawLine(0, gen_height - 2, gen_width, gen_height - 2);
		g.setColor(new Color(59, 67, 78));
		g.drawLine(0, 0, gen_width, 0);
    }
}
