/*
 * Sets up a tabs panel with the toolkit's tabs-panel border, given insets of 5, 3, 3 and 2, and a
 * mid-grey background color.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDBorders;
import com.obnetia.pos.ui.TabsPanelAbstract;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Insets;

public class KDTabsPanel extends TabsPanelAbstract {
	
	private UIToolkit uit = UIToolkit.getUIToolkit();

	
	
	public KDTabsPanel() {
		super();
		initSettings();
	}

	
	
	public KDTabsPanel(boolean fixed_position) {
		super(fixed_position);
		initSettings();
	}
	
	
	
	private void initSettings() {
		
		// The cast throws ClassCastException unless the toolkit returns a DefaultPanelBorder; the
		// insets are set on that returned object itself.
		KDBorders.DefaultPanelBorder border = (KDBorders.DefaultPanelBorder)uit.getTabsPanelBorder();
		Insets ins = new Insets(5, 3, 3, 2);			
		border.setBorderInsets(ins);		
		setBorder(border);		
	}	
	
	
	
	protected void initColorsAndFonts() {
		background = new Color(194, 194, 194);		
	}
}
