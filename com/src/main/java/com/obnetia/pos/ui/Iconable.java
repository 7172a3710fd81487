/*
 * Contract for any object that supplies an icon.
 */
package com.obnetia.pos.ui;

import javax.swing.Icon;

public interface Iconable
{
	public abstract Icon getIcon();
}
