/*
 * Contract for objects whose enabled state can be set and read.
 */
package com.obnetia.pos.ui;

public interface ICanEnable
{
	public void setEnabled(boolean enabled);
	public boolean isEnabled();
}
