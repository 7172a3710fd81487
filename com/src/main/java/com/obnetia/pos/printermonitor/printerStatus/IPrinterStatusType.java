/*
 * Defines the printer status type strings; AllDevicesPanel maps Idle to image index 0,
 * Attention_Error to 1, Waiting to 2 and Working to 3.
 */
package com.obnetia.pos.printermonitor.printerStatus;

/******************************************************************************
 * class:       IPrinterStatusType.java
 * description: Interface defining Types of Printer Status
 * 
 ******************************************************************************/

public interface IPrinterStatusType 
{
			
    public static final String TYPE_IDLE = "Idle";
    public static final String TYPE_WORKING = "Working";
    public static final String TYPE_WAITING = "Waiting";    
    public static final String TYPE_ATTENTION_ERROR = "Attention_Error";
}
