/*
 * Offers only the print or screen optimization choice, as two absolutely placed radio buttons in
 * one group. Print is selected by default because jbInit overrides the screen button's initial
 * state. getOptimizedType turns the choice into 1 for print or 2 for screen.
 */
package com.obnetia.dfl.javabase.workspaceutils;

import java.awt.Rectangle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class PDF2GoPanel extends JPanel
{
	private static ResourceBundle res;

	static
	{
		Locale l = Locale.getDefault();
		res = ResourceBundle.getBundle("com.obnetia.dfl.javabase.workspaceutils.lang.WorkspaceutilsRes", l);
	}

	JRadioButton rdbPrint = new JRadioButton(res.getString("Print_Optimized"), false);
	JRadioButton rdbScreen = new JRadioButton(res.getString("Screen_Optimized"), true);
	ButtonGroup rbg = new ButtonGroup();

	public PDF2GoPanel()
	{
		jbInit();
	}

	/**
	 * 
	 * @return 1 for print optimized, 2 for screen optimized
	 */
	public int getOptimizedType()
	{
		if (rdbPrint.isSelected())
			return 1;
		else
			return 2;
	}

	private void jbInit()
	{
		setLayout(null);
		rdbPrint.setBounds(new Rectangle(20, 25, 155, 40));
		rdbScreen.setBounds(new Rectangle(20, 57, 155, 40));
		rbg.add(rdbPrint);
		rbg.add(rdbScreen);
		add(rdbPrint);
		add(rdbScreen);
		rdbPrint.setSelected(true);
		setBorder(null);
	}
	
}
