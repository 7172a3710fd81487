/*
 * Puts a PageElement with index 4 into a PageZoom popup and checks that it shows page number 5 in
 * both its screen page and its text editor.
 */
package com.obnetia.pos.imposition.common.element;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JTextField;

import org.junit.Test;

/** The page number popup shows the page it is given and its number. */
public class PageZoomTest {

	@Test
	public void showsTheGivenPage() {
		SkinManager.getInstance().setUI();
		// The index is zero-based, so index 4 is shown as page number 4 + 1 = 5.
		PageElement page = new PageElement(OrientationType.UP, new Dimension(70, 100), 4, false);
		// The cast to Frame selects the Dialog constructor that takes an owner frame, here null.
		PageZoom zoom = new PageZoom(new Dialog((Frame) null));
		zoom.setPage(page);
		assertEquals(5, zoom.getScreenPage().getPageNumber());
		assertEquals(4, zoom.getScreenPage().getPageIndex());
		assertEquals("5", ((JTextField) zoom.getEditor()).getText());
	}
}
