/*
 * createUI gives the list a focus listener that repaints the list on every focus gain or loss,
 * plus the component around its viewport when it sits in one, then returns a new BasicListUI-based
 * delegate. setUpdateLayoutState marks the model as changed so the cell layout is recomputed.
 */
package com.obnetia.kdk.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class KDListUI extends BasicListUI
{
	private Color focusColor = UIManager.getColor("KDComponent.focus");
	
	public KDListUI()
	{
		super();
	}
	
	public static ComponentUI createUI(JComponent list)
	{
		list.addFocusListener(new FocusListener()
		{
			@Override
			public void focusGained(FocusEvent ev)
			{
				JComponent src = (JComponent)ev.getSource();
				
				Component parent = src.getParent();
				if(parent instanceof JViewport)
				{
					// Inside a scroll pane the list's parent is the viewport, so the viewport's
					// own parent is repainted as well, not just the list.
					parent.getParent().repaint();
				}
				
				src.repaint();
			}

			@Override
			public void focusLost(FocusEvent ev)
			{
				JComponent src = (JComponent)ev.getSource();
				
				Component parent = src.getParent();
				if(parent instanceof JViewport)
				{
					parent.getParent().repaint();
				}
				
				src.repaint();
			}});
		return new KDListUI();
	}
	
	public void setUpdateLayoutState()
	{
		// modelChanged is BasicListUI's flag bit for a changed model; storing it makes the next
		// layout query recompute cell sizes.
		updateLayoutStateNeeded = modelChanged;
	}
	
}
