/*
 * JButton made from an Action, with minimum and preferred sizes both fixed at 85 by 22 pixels.
 */
package com.obnetia.pos.resourcecenter.application;

import java.awt.Dimension;

import javax.swing.Action;
import javax.swing.JButton;

public class ResourceCenterButton extends JButton {

	Dimension size = new Dimension(85, 22);

	public ResourceCenterButton(Action action) {
		super(action);
		setMinimumSize(size);
		setPreferredSize(size);
	}
}
