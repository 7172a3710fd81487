/*
 * A small dialog that mirrors one page element so its page number can be edited. setPage copies
 * the reference page's index, number, orientation and rotation onto a private screen page and
 * loads the number into a text field. Value changes reported by that field are parsed and written
 * back to the reference page. The listener is only registered inside setPage, so setPage has to be
 * called before any edit can reach propertyChange. setVisible keeps the open/closed state in step
 * with the window's visibility.
 */
package com.obnetia.pos.imposition.common.element;

import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.Timer;

public class PageZoom extends JDialog implements ActionListener, PropertyChangeListener
{
	private Timer timer = null;

	private String text = "";

	private Dimension size = new Dimension(70, 100);

	private Dimension editorSize = new Dimension(60, 25);

	private String pageNumber = "0";

	private static PageZoom pageZoom = null;

	/**
	 * The page being edited; edits from the editor are written to it, not to screenPage.
	 */
	private PageElement refrencePage = null;

	/**
	 * A separate element that only shows a copy of the reference page; it is built once at the
	 * constructor's size and refreshed by each setPage call.
	 */
	private PageElement screenPage = null;

	public static final int STATE_OPEN = 0;

	public static final int STATE_CLOSE = 1;

	private int state = STATE_CLOSE;

	private JTextField editor = null;

	public PageZoom(Dialog owner)
	{
		super(owner);

		// Initalize.
		timer = new Timer(500, this);
		editor = UIToolkit.getUIToolkit().createTextField();
		editor.setDocument(new STextFieldFilter('1', 0L, 121L));
		screenPage = new PageElement(OrientationType.UP, size, 0, false);
	}

	public int getState()
	{
		return state;
	}

	/**
	 * The state always follows visibility, and hidePanel goes through this method, so getState
	 * reports STATE_OPEN only while the dialog is shown.
	 */
	public void setVisible(boolean b)
	{
		super.setVisible(b);
		if (b)
		{
			setState(STATE_OPEN);
		}
		else
		{

			setState(STATE_CLOSE);
		}
	}

	public void setState(int state)
	{
		this.state = state;
	}

	/**
	 * Copies the reference page onto the screen page and loads its number into the editor.
	 */
	public void setPage(PageElement aPage)
	{
		refrencePage = aPage;
		text = String.valueOf(aPage.getPageNumber());
		screenPage.setPageIndex(refrencePage.getPageIndex());
		screenPage.setPageNumber(refrencePage.getPageNumber(), true);
		screenPage.setOrientation(refrencePage.getOrientation());
		screenPage.setRotation(refrencePage.getRotation());
		editor.removePropertyChangeListener(this);
		// The old number is replaced and then fully selected, so typing overwrites it instead of
		// appending to it.
		editor.setText(Integer.toString(refrencePage.getPageNumber()));
		editor.setCaretPosition(0);
		editor.setSelectionStart(0);
		editor.setSelectionEnd(editor.getText().length());
		// Numbering can only be typed when the reference page allows pagination.
		editor.setEditable(refrencePage.isPaginationAllowed());
		editor.addPropertyChangeListener("value", this);

		editor.requestFocus();
		editor.setAlignmentX(.5f);

		repaint();
	}

	public PageElement getReferencePage()
	{
		return refrencePage;
	}

	public JComponent getEditor()
	{
		return editor;
	}

	public PageElement getScreenPage()
	{
		return screenPage;
	}

	public void hidePanel()
	{
		setVisible(false);
		return;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		// The editor text is taken as the new number. Empty or non-numeric text makes parseInt
		// throw before the page is touched.
		refrencePage.setPageNumber(Integer.parseInt(editor.getText()), true);
		refrencePage.repaint();
	}

}
