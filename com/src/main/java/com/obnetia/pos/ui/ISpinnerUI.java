/*
 * Contract for a spinner UI whose auto-repeat can be read and switched.
 */
package com.obnetia.pos.ui;

public interface ISpinnerUI
{
	public boolean isAutoRepeatEnabled();
	public void setAutoRepeatEnabled(boolean b);
}
