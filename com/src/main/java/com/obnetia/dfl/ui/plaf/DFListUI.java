package com.obnetia.dfl.ui.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class DFListUI extends BasicListUI {
	private Color focusColor = UIManager.getColor("DFComponent.focus");

	/**
	 * A new focus listener is attached on every createUI call. Installing the UI again on the same
	 * list adds another listener and repeats the repaints.
	 */
	public static ComponentUI createUI(final JComponent list) {
		list.addFocusListener(new FocusListener() {

			//Whenever focus changes on the list, check whether its parent is a JViewport; if so,
			//repaint the viewport's parent (the JScrollPane). In both cases the list itself
			//is repainted.

			public void focusGained(FocusEvent ev) {
				JComponent src = (JComponent)ev.getSource();
				Component parent = src.getParent();
				if (parent instanceof JViewport) {

					// A list inside a JViewport sits in a scroll pane, so this repaints the pane,
					// which depends on focus.
					parent.getParent().repaint();
				}
				src.repaint();

			}

			public void focusLost(FocusEvent ev) {
				JComponent src = (JComponent)ev.getSource();
				Component parent = src.getParent();
				if (parent instanceof JViewport) {

					parent.getParent().repaint();
				}
				src.repaint();
			}
		});
		return new DFListUI();
	}
	public void setUpdateLayoutState(){
		// Marks the layout cache as stale, so BasicListUI recomputes cell sizes on its next
		// layout.
		updateLayoutStateNeeded = 1;
	}
}
