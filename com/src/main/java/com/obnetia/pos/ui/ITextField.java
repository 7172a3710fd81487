/*
 * Contract for a text field whose auto-selection mode can be switched.
 */
package com.obnetia.pos.ui;

public interface ITextField
{
	public void setAutoSelectionMode(boolean autoSelectionMode);
}
