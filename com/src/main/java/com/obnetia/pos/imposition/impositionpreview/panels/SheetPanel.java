/*
 * Container with a background color that centers one Sheet in a GridBagLayout with an even margin
 * on all sides. addSheet replaces any earlier content, and setMargin changes the gap used by later
 * adds.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.common.element.Sheet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class SheetPanel extends JPanel implements IPreviewPanel {

	/**
	 * Replaced by the constructor's setMargin call.
	 */
	protected int          SHEET_MARGIN = 10;
	protected Insets       insets = new Insets(SHEET_MARGIN, SHEET_MARGIN, SHEET_MARGIN, SHEET_MARGIN);
	protected Color        backgroundColor = new Color(100, 100, 100);
	protected GridBagConstraints  gridBagConstraints = new GridBagConstraints(0, 0, 
			1, 1, 0.0, 0.0, GridBagConstraints.CENTER, 
			GridBagConstraints.NONE, insets, 0, 0);

	public SheetPanel(int margin) {
		setColorScheme();
		setLayout(new GridBagLayout());
		setBackground(backgroundColor);
		setMargin(margin);
	}

	public void setMargin(int margin) {
		SHEET_MARGIN = margin;
		insets = new Insets(SHEET_MARGIN, SHEET_MARGIN, SHEET_MARGIN, SHEET_MARGIN);
		// The shared constraints take the new insets, which apply to sheets added afterwards.
		gridBagConstraints.insets = insets;
	}

	protected void setColorScheme() {
		// Replaces the built-in gray with the UI default; if that key has no value, UIManager
		// returns null.
		backgroundColor = UIManager.getColor("SheetContainerElement.backgroundColor");
	}

	public void addSheet(Sheet sheet) {
		// removeAll keeps at most one sheet in the panel.
		removeAll();
		add(sheet, gridBagConstraints);
	}

}
