package com.obnetia.pos.printermonitor.printerStatus;

import com.obnetia.pos.printermonitor.PrinterMonitorDoc;

/**
 * This class will hold all the required information about any status
 *
 *
 */
public class PrinterStatusValue {

    String m_internalName;
    String m_displayKey;
    String m_methodCall;
    String m_statusType;
    /**
     * Null when absent or unparsable; lower values take precedence, and only values above zero can
     * override the main status.
     */
    Integer m_statusPriority;

    /**
     * Constructor
     *
     */
    public PrinterStatusValue() {
    }   // end of constructor

    /**
     * Return the display key.
     *
     * @return String
     */
    public String getDisplayKey() {
        return m_displayKey;
    }

    public String getInternalName() {
        return m_internalName;
    }

    @Override
    public String toString() {
        // Shows the translated display text, not the internal name, for example in list views.
        return PrinterMonitorDoc.getPrinterMonitorDisplay(m_displayKey);
    }
}   // end of PrinterStatusValue
