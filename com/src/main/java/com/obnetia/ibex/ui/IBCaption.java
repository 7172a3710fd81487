/*
 * Draws a caption bar: a vertical gradient whose colours depend on the active flag, a tab-shaped
 * title area with a slanted right edge, a half-transparent top border and, when closable, a close
 * label at the right. The label imitates a button: mouse handlers swap its icons and, on release
 * after a press, call every registered ActionListener. setActive and the press handler share the
 * active flag and the label's icon. Colours and the font come from UIManager keys, read once per
 * instance.
 */
package com.obnetia.ibex.ui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class IBCaption extends JPanel
{
	private Color lightGradientActive = UIManager.getColor("IBCaption.lightGradientActive");
	private Color darkGradientActive = UIManager.getColor("IBCaption.darkGradientActive");

	private Color lightGradient = UIManager.getColor("IBCaption.lightGradient");
	private Color darkGradient = UIManager.getColor("IBCaption.darkGradient");

	private Color borderColor = UIManager.getColor("IBCaption.borderColor");

	private Color titleColorActive = UIManager.getColor("IBCaption.titleColorActive");
	private Color titleColor = UIManager.getColor("IBCaption.titleColor");
	private Font titleFont = UIManager.getFont("IBComponent.boldFont");

	private final int TEXT_LEFT_PAD = 10;
	private final int TEXT_RIGHT_PAD = 5;
	private final int TEXT_DOWN_PAD = 2;

	private ImageIcon close_released = IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/close.gif");
	private ImageIcon close_active_pressed = IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/close_pressed.gif");
	private ImageIcon close_rollover = IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/close_rollover.gif");

	private boolean active;
	private String title;
	private int textWidth;

	private JLabel closeButton;
	/**
	 * Listeners registered through addActionListener. Each is called with a null event, so none
	 * may read from its argument.
	 */
	private ArrayList listeners = new ArrayList();

	private boolean pressed = false;

    private boolean closable = false;
    
	public IBCaption()
	{
		this(null, false);
	}

	public IBCaption(String title)
	{
		this(title, false);
	}

    public IBCaption(String title, boolean closable)
    {
		this.title = title;
        this.closable = closable;

		setLayout(null);

		setPreferredSize(new Dimension(1500, 19));

		setLayout(new FlowLayout(FlowLayout.RIGHT, 3, 2));

		closeButton = new JLabel(close_released);
		closeButton.setIconTextGap(0);

		// Right-button presses and releases are ignored. A press activates the caption before
		// showing the pressed icon, because setActive resets the icon to the released one.
		closeButton.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent ev)
			{
				if(ev.getButton() == MouseEvent.BUTTON3)
					return;

				pressed = true;

				if(!active)
					setActive(true);
				closeButton.setIcon(close_active_pressed);
			}

			public void mouseReleased(MouseEvent ev)
			{
				if(ev.getButton() == MouseEvent.BUTTON3)
					return;

				// Only a release that follows a non-right press fires the listeners. The pressed
				// flag is checked, not the pointer position, so releasing after leaving the label
				// still fires.
				if(pressed)
				{
					pressed = false;
					closeButton.setIcon(close_released);
					
					for(int i=0; i<listeners.size(); i++)
						((ActionListener)listeners.get(i)).actionPerformed(null);
				}
			}

			public void mouseEntered(MouseEvent ev)
			{
				closeButton.setIcon(close_rollover);
			}

			public void mouseExited(MouseEvent ev)
			{
				closeButton.setIcon(close_released);
			}
		});
    
        if(closable)
    		add(closeButton);
    }
    
    public boolean isClosable()
    {
        return closable;
    }

    /**
     * Adds or removes the label only when the mode changes, then repaints; a repeated call with
     * the same mode returns at once.
     */
    public void setClosable(boolean mode)
    {
        if(mode == closable)
            return;
            
        if(mode && !closable)
    		add(closeButton);
        else if(!mode && closable)
            remove(closeButton);    
        
        closable = mode;
        
        repaint();
    }
    
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		int w = getWidth();
		int h = getHeight();
		Graphics2D g2 = (Graphics2D)g;

		// textWidth is measured with the title font before any drawing, and it sizes the title
		// area below.
		if(title != null)
        {
			g2.setFont(titleFont);
			textWidth = g2.getFontMetrics().stringWidth(title);
        }

		GradientPaint grad = null;
		
		if(active)
			grad = new GradientPaint(w/2, 0, lightGradientActive, w/2, h, darkGradientActive);
		else
			grad = new GradientPaint(w/2, 0, lightGradient, w/2, h, darkGradient);

		g2.setPaint(grad);
		g2.fillRect(0, 0, w, h);

		if(title != null)
        {
			Color background = null;
			Component parent = getParent();
			if(parent != null)
				background = parent.getBackground();
			else
				background = getBackground();

            g2.setColor(background);
            // The title area is filled with the parent's background, or this panel's own when
            // there is no parent. It spans textWidth plus 15 pixels of padding plus 1, so
            // textWidth 60 gives 76 pixels.
            g2.fillRect(0, 0, textWidth + TEXT_LEFT_PAD + TEXT_RIGHT_PAD + 1, h);

			if(active)
				g2.setColor(titleColorActive);
			else
				g2.setColor(titleColor);
	
            g2.drawString(title, TEXT_LEFT_PAD, h - TEXT_DOWN_PAD);
	
			// A right triangle slopes down at 45 degrees from the title area's right edge, so its
			// width equals the height. With textWidth 60 and height 19 its corners are (75,0),
			// (94,19) and (75,19).
			GeneralPath path = new GeneralPath();
			path.moveTo(textWidth + TEXT_LEFT_PAD + TEXT_RIGHT_PAD, 0);
			path.lineTo(textWidth + TEXT_LEFT_PAD + TEXT_RIGHT_PAD + h, h);
			path.lineTo(textWidth + TEXT_LEFT_PAD + TEXT_RIGHT_PAD, h);
			path.closePath();

			g2.setColor(background);
			g2.fill(path);        
        }

		g2.setColor(borderColor);

		// The top border is drawn at 50% opacity, then the previous composite is restored so later
		// drawing with this Graphics is not translucent.
		Composite old = g2.getComposite();
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
		g2.drawLine(0, 0, w, 0);
		g2.setComposite(old);
	}

	public void addActionListener(ActionListener listener)
	{
		listeners.add(listener);
	}

	public void removeActionListener(ActionListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Also resets the close icon to released, which is why the press handler sets the pressed icon
	 * after calling this method.
	 */
	public void setActive(boolean mode)
	{
		active = mode;
		closeButton.setIcon(close_released);
		repaint();
	}

	public boolean isActive()
	{
		return active;
	}
}
