/*
 * Provides the toggle buttons of the tabbed pane, sized by a tab mode and able to switch tabs
 * during drag and drop. The constructor derives a greyed disabled icon from an ImageIcon, stores
 * the size extension for the mode as a client property, picks a taller empty border for mode 1 and
 * installs STabButtonUI. As a drop target it refuses every drag but starts a one-shot 500 ms timer
 * on entry. If the cursor stays until the timer fires, actionPerformed selects the button, while
 * leaving stops the timer.
 */
package com.obnetia.spire.common.ui.tabbedpane;

import com.obnetia.pos.util.ImageFilterUtility;

import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.Timer;
import javax.swing.border.Border;

final class STabButton extends JToggleButton implements DropTargetListener, ActionListener
{
	private Timer timer = null;
	
	public STabButton(String text, Icon icon, String tip)
	{
		this(text, icon, tip, 0);
	}
	
	public STabButton(String text, Icon icon, String tip, int tabMode)
	{
		super(text, icon, false);
		
		if(icon instanceof ImageIcon)
		{
			ImageIcon iIcon = (ImageIcon)icon;
			
 			//create and set disable image
 			ImageIcon disabled = new ImageIcon(
 										ImageFilterUtility.createBDisabledImage(iIcon.getImage())); 			
 			this.setDisabledIcon(disabled);		
 		}
		setFocusPainted(false);
		putClientProperty(SIZE_EXTENTION_PROPERTY, getSizeExtention(tabMode));

		if (tabMode == 1)
		{
			setBorder(bigButtonBorder);
		} else
		{
			setBorder(buttonBorder);
		}
		setUI((STabButtonUI) STabButtonUI.createUI(this));
		setToolTipText(tip);
		
		//To implement drag and drop, select a tab if cursor is
		//on the tab for a certain period.
		setDropTarget( new DropTarget( this, this ) );
	}
	static String getSizeExtention(int tabMode)
	{
		// Example: mode 0 gives "" and mode 1 gives "84"; any other mode, including a negative
		// one, lands in the catch and gives "".
		try
		{
			return TAB_SIZES[tabMode];
		} catch (Exception ex)
		{
			return "";
		}
	}
	static final String SIZE_EXTENTION_PROPERTY = "sizeExtention";
	private static final String[] TAB_SIZES = { "", "84" };

	private static final Border buttonBorder = BorderFactory.createEmptyBorder(
			2, 8, 0, 8);

	private static final Border bigButtonBorder = BorderFactory
			.createEmptyBorder(6, 8, 10, 8);

	public void dragEnter(DropTargetDragEvent e)
	{
		e.rejectDrag();
		startTimer();
	}

	public void dragOver(DropTargetDragEvent e)
	{
		e.rejectDrag();
	}
	public void dragExit(DropTargetEvent e)
	{
		stopTimer();
	}
	public void drop(DropTargetDropEvent e)
	{
	}
	public void dragScroll(DropTargetDragEvent e)
	{
	}
	public void dropActionChanged(DropTargetDragEvent e)
	{
	}
	
	private void stopTimer()
	{
		if(timer != null && timer.isRunning())
		{
			timer.stop();
		}
	}
	
	//Restarts the timer, stopping it first if it is running.
	private void startTimer()
	{
		stopTimer();
			
		if(timer == null)
		{
			// Created lazily on the first drag and then reused; setRepeats(false) makes each
			// restart fire only once.
			timer = new Timer(500, this);
			timer.setRepeats(false);
		}
		
		timer.restart();
	}
	
	public void actionPerformed(ActionEvent e)
	{
		setSelected(true);
	}
	
}
