package com.obnetia.pos.printermonitor.printerStatus;

import java.util.Vector;

/**
 * This class will hold all the required information for the printer status
 * screen.
 * 
 */
public class PrinterStatusInfo {
    
    // display
    String m_displayStatus = "";
    /**
     * PrinterStatusDoc keeps each detail display once, so this vector can be shorter than the
     * internal detail vector and its indexes need not match.
     */
    Vector m_displayStatusDetails = new Vector();
    Vector m_displayGeneralStatus = new Vector();
    // internal values
    String m_internalValueStatus = "";
    Vector m_internalValueStatusDetails = new Vector();
    Vector m_internalValueGeneralStatus = new Vector();
    // status type
    String m_statusType = "";
    
    /**
     * Constructor
     * 
     */
    public PrinterStatusInfo() {
    }   // end of constructor
    
    /**
     * Return the diplay for the status.
     * 
     * @return String
     */
    public String getDisplayStatus() {
        return m_displayStatus;
    }   // end of getDiplayStatus()
    
    /**
     * Return vector of full status (get only the key (Vector of String)).
     * 
     * @return Vector
     */
    public Vector getDisplayStatusDetails() {
        // Getters return the live vectors that PrinterStatusDoc updates in place; callers see
        // later changes.
        return m_displayStatusDetails;
    }   // end of getDisplayStatusDetails()
    
    /**
     * Return vector of full status (get only the key (Vector of String)).
     * 
     * @return Vector
     */
    public Vector getDisplayGeneralStatus() {
        return m_displayGeneralStatus;
    }   // end of getDisplayGeneralStatus()
    
     /**
     * Return the internal value of the status.
     * 
     * @return String
     */
    public String getInternalValueStatus() {
        return m_internalValueStatus;
    }   // end of getStatus()
    
    /**
     * Return vector of full status (get only the key (Vector of String)).
     * 
     * @return Vector
     */
    public Vector getInternalValueStatusDetails() {
        return m_internalValueStatusDetails;
    }   // end of getInternalValueFullStatus()
    
    /**
     * Return vector of full status (get only the key (Vector of String)).
     * 
     * @return Vector
     */
    public Vector getInternalValueGeneralStatus() {
        return m_internalValueGeneralStatus;
    }   // end of getInternalValueGeneralStatus()
    
    /**
     * Return the status type.
     * 
     * @return String
     */
    public String getStatusType() {
        return m_statusType;
    }   // end of getStatusType()
    
}   // end of PrinterStatusInfo
