/*
 * Base Swing panel whose recursive helpers walk the component tree to push a cursor, an enabled
 * state or a font down to every nested child. It also offers GridBagLayout shortcuts and error and
 * confirm dialogs routed through the shared UIToolkit. The four add overloads chain into the
 * nine-argument one, which fills in defaults of zero insets, HORIZONTAL fill and a NORTHWEST
 * anchor. The tree walkers recurse into each child that is a Container, and every Swing component
 * is one.
 */
package com.obnetia.pos.imposition.common.panels;

import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InnerPanel extends JPanel
{
	UIToolkit uiToolkit;


	protected Insets insets_none = new Insets(0, 0, 0, 0);
	/**
	 * Debug mode is on only when the system property impositionDebug is exactly "1"; a missing
	 * property defaults to "0".
	 */
	protected boolean isDebug = System.getProperty("impositionDebug", "0").equals("1");
	public final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);
	public final Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);

	public InnerPanel()
	{
		this.uiToolkit = UIToolkit.getUIToolkit();
	}

	public InnerPanel(Color backColor)
	{
		this();
		this.setBackground(backColor);
	}

	public InnerPanel(LayoutManager layout)
	{
		super(layout);
	}

	public InnerPanel(Color backColor, Dimension preffredSize)
	{
		this(backColor);
		this.setPreferredSize(preffredSize);
	}

	public InnerPanel(Dimension preffredSize)
	{
		this.setPreferredSize(preffredSize);
	}

	protected void lockScreen(boolean lock)
	{
		this.lockScreen(this, lock);
	}

	/**
	 * Climbs parents until it reaches a JDialog or a container with no parent, so a panel outside
	 * any dialog yields the top of its tree.
	 */
	public Container getTopMostDialog(Container container)
	{
		if (container.getParent() == null)
			return container;
		if (container instanceof JDialog)
			return container;
		return getTopMostDialog(container.getParent());
	}

	@Override
	public void setCursor(Cursor cursor)
	{
		// Applies the cursor to the panel's descendants instead of calling super, so the panel's
		// own cursor is not changed here.
		this.setCursor(this, cursor);
	}

	protected void setCursor(Container container, Cursor cursor)
	{
		Component comps[] = container.getComponents();
		for (int iCounter = 0; iCounter < comps.length; iCounter++)
		{
			Component comp = comps[iCounter];
			comp.setCursor(cursor);
			if (comp instanceof JPanel)
				comp.setCursor(cursor);
			if (comp instanceof Container)
			{
				Container contained = (Container) comp;
				setCursor(contained, cursor);
			}
		}
	}

	/**
	 * Recurses into children before setting each component's enabled flag to lock, so true enables
	 * and false disables every descendant; the panel itself is left as it is.
	 */
	protected void lockScreen(Container container, boolean lock)
	{
		Component comps[] = container.getComponents();
		for (int iCounter = 0; iCounter < comps.length; iCounter++)
		{
			Component comp = comps[iCounter];
			if (comp instanceof Container)
				lockScreen((Container) comp, lock);
			comp.setEnabled(lock);
		}

	}

	public void setFontForAllControl(Font font)
	{
		this.setFont(this, font);
	}

	protected void setFont(Container container, Font font)
	{
		Component comps[] = container.getComponents();
		for (int iCounter = 0; iCounter < comps.length; iCounter++)
		{
			Component comp = comps[iCounter];
			if (comp instanceof Container)
				setFont((Container) comp, font);
			// The font is applied only when isExcludeForFontSet returns true, which the base class
			// always does; a subclass returning false skips every component but the recursion
			// still runs.
			if (isExcludeForFontSet())
				comp.setFont(font);
		}

	}

	/**
	 * Using the same size for maximum, minimum and preferred lets layout managers that honour
	 * these bounds neither stretch nor shrink the component.
	 */
	public void setFixedSize(JComponent component, Dimension size)
	{
		component.setMaximumSize(size);
		component.setMinimumSize(size);
		component.setPreferredSize(size);
	}

	protected void showErrorMessage(ResponseException e, String localMessage, String title)
	{
		// The dialog text is the local message, a newline, then the exception's description; the
		// stack trace is printed once showConfirmDialog returns.
		UIToolkit.getUIToolkit().showConfirmDialog(InnerPanel.this, localMessage + "\n" + e.getDescription(), title, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		e.printStackTrace();
	}


	public Set getFocusOrderSet()
	{
		// A new empty TreeSet is returned on every call.
		return new TreeSet();
	}

	protected boolean isExcludeForFontSet()
	{
		return true;
	}

	protected int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType)
	{
		return UIToolkit.getUIToolkit().showConfirmDialog(parentComponent, message, title, optionType, messageType);
	}

	protected void add(Container container, Component comp, int x, int y, int xSpan, int ySpan)
	{
		this.add(container, comp, x, y, xSpan, ySpan, this.insets_none);
	}

	protected void add(Container container, Component comp, int x, int y, int xSpan, int ySpan, Insets insets, int fill)
	{
		this.add(container, comp, x, y, xSpan, ySpan, insets, fill, GridBagConstraints.NORTHWEST);
	}

	protected void add(Container container, Component comp, int x, int y, int xSpan, int ySpan, Insets insets, int fill, int anchor)
	{
		// weightx 1.0 lets columns share extra width, weighty 0.0 keeps rows at their preferred
		// height, and internal padding is zero.
		container.add(comp, new GridBagConstraints(x, y, xSpan, ySpan, 1.0, 0.0, anchor, fill, insets, 0, 0));
	}

	protected void add(Container container, Component comp, int x, int y, int xSpan, int ySpan, Insets insets)
	{
		this.add(container, comp, x, y, xSpan, ySpan, insets, GridBagConstraints.HORIZONTAL);
	}

}
