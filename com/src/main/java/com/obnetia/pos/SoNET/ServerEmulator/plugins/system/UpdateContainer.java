/*
 * Holds one configured update template: its path, the name shown for it, and whether it is sent.
 */
package com.obnetia.pos.SoNET.ServerEmulator.plugins.system;

public class UpdateContainer
{
	
	public String absPath = null;
	public String displayName = null;
	public boolean isEnabled = false;
	
	public UpdateContainer(String absPath, String displayName, boolean isEnabled){
		this.absPath = absPath;
		this.displayName = displayName;
		this.isEnabled = isEnabled;
	}
	//*****************************************************************************
	@Override
	public String toString(){
		return absPath;
	}
	//*****************************************************************************
}
