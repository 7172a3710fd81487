package com.obnetia.pos.printermonitor.printerStatus;

/******************************************************************************
 * class:       IEmailSMSMode.java
 * description: Interface defining Types of Email/SMS Mode
 *
 ******************************************************************************/

public interface IEmailSMSMode 
{
    /**
     * Value of a yes/no option, kept as the literal text.
     */
    public static final String MODE_YES = "Yes";
    public static final String MODE_NO = "No";
}
