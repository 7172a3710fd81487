package com.obnetia.pos.javabase.guiutils;

import java.util.EventObject;

/**
 * Event sent by the Secure Printing dialog when the user clicks "OK": it carries the encoded
 * password entered by the user.
 */
public class OkSecurePrintingEvent extends EventObject {
    /**
     * Null until setPassword is called; the array is stored and returned without copying.
     */
    private byte[] password = null;

    public OkSecurePrintingEvent(Object source) {
        super(source);
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public byte[] getPassword() {
        return password;
    }
}
