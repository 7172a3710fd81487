package com.obnetia.pos.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class ProgressIconAbstract extends ImageIcon
{

    /**
     * Default Width and height
     */
    protected int width = 100;
    /**
     * These sizes are returned by getIconWidth and getIconHeight, so a caller may resize the icon
     * freely.
     */
    protected int height = 10;
    /**
     * Store the percentage completed
     */
    protected int percent = 0;
    /**
     * Used for the foreground fill
     */
    protected GradientPaint foreGrad;
    /**
     * Used for the background
     */
    protected GradientPaint backGrad;

    /**
     * The colours are obtained from the current UIManager
     */
    protected Color foregroundLight = UIManager.getColor("ProgressBar.foregroundLight");
    protected Color foregroundDark = UIManager.getColor("ProgressBar.foregroundDark");
    protected Color backgroundLight = UIManager.getColor("ProgressBar.backgroundLight");
    protected Color backgroundDark = UIManager.getColor("ProgressBar.backgroundDark");

    /**
     * Need to override this to allow for resizing
     */
    public int getIconWidth()
    {
        return width;
    }

    /**
     * Need to override this to allow for resizing
     */
    public int getIconHeight()
    {
        return height;
    }

    /**
     * Sets the width and height of the icon
     */
    public void setSize(int w, int h)
    {

        width = w;
        height = h;

    }

    public void setSize(Dimension d)
    {

        width = d.width;
        height = d.height;

    }

    public void setPercent(int pc)
    {
        // Only 0 to 100 inclusive is accepted.
        if (pc > 100 || pc < 0)
        {
            throw new IllegalArgumentException("Percentage: " + pc);
        }
        percent = pc;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setHeight(int h)
    {
        height = h;
    }

    /**
     * Set Percentage of progress made
     *
     * @param pc Percent of progress made
     */
    public void setPercent(float pc)
    {

        // The float form takes a fraction: 0.5f gives 50. The cast truncates, so 0.999f gives 99,
        // and 1.005f gives 100 and is still accepted.
        int pcInt = (int) (pc * 100f);
        if (pcInt > 100 || pcInt < 0)
        {
            throw new IllegalArgumentException("Percentage: " + pcInt);
        }
        percent = pcInt;
    }
}
