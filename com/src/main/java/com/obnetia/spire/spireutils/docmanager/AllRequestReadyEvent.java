/*
 * Event carrying its source and an optional device name, which is set after construction.
 */
package com.obnetia.spire.spireutils.docmanager;

import java.util.EventObject;

public class AllRequestReadyEvent extends EventObject{

	/**
	 * Stays null until setDeviceName is called.
	 */
	private String deviceName = null;
	public AllRequestReadyEvent(Object source) {
		super(source);
	}
	
	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}
	
	public String getDeviceName(){
		return deviceName;
	}

}
