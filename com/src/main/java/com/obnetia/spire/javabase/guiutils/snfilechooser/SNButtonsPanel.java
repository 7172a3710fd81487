package com.obnetia.spire.javabase.guiutils.snfilechooser;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SRoundButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A panel for holding buttons, drawn with a top demarcation line.
 */
public class SNButtonsPanel extends JPanel
{
    /**
     * Light grey fill. The white line drawn just below the darker rule stands out against it.
     */
    private static Color BACKGROUND = new Color(220,220,220);

    /**
     * Default constructor
     */
    public SNButtonsPanel()
    {
      jbInit();
    }

    /**
     * Get the preferred dimention of the panel
     * @return Dimension
     */
    @Override
    public Dimension getPreferredSize()
    {
        // Always 400 by 50, whatever the child buttons need, so a layout that honors preferred
        // size will not grow the panel to fit wider content.
        return new Dimension(400,50);
    }

    /**
     * Paint the panel.
     * Draw a top demarcation line
     * @param g - the graphics context to paint on.
     */
    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // A darker line at y=10 with a white line at y=11 directly beneath it gives a one-pixel
        // etched divider 10 pixels from the top.
        Color LT_COLOR = new Color(180,180,180);
        Color RB_COLOR = new Color(255,255,255);
        g.setColor(LT_COLOR);
        g.drawLine(0,10,getWidth(),10);
        g.setColor(RB_COLOR);
        g.drawLine(0,11,getWidth(),11);
    }

    /**
     * Initialize the panel
     */
    void jbInit()
    {
        this.setBackground(BACKGROUND);
    }

    /**
     * Shows the panel with two test buttons in a frame.
     * @param args
     */
    public static void main(String[] args)
    {
        // create the SUI for the application
        try
        {
            // The SUI look and feel is set before any component is built. Components created
            // earlier would keep their old UI delegates.
            SUI ui = new SUI();
            ui.setUI();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        JFrame frame = new JFrame("SNButtonsPanel Test");
        JPanel panel = new JPanel(new BorderLayout());
        SNButtonsPanel snButtonsPanel = new SNButtonsPanel();
        snButtonsPanel.setBackground(BACKGROUND);
        // The vertical gap of 20 pushes the buttons below the divider drawn at y=10.
        snButtonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,15,20));
        SRoundButton button1 = new SRoundButton("Test1");
        SRoundButton button2 = new SRoundButton("Test2");
        snButtonsPanel.add(button1);
        snButtonsPanel.add(button2);
        panel.add(snButtonsPanel, BorderLayout.SOUTH);
        frame.getContentPane().add(panel);
        frame.setSize(new Dimension(300,400));
        frame.setVisible(true);
    }
}
