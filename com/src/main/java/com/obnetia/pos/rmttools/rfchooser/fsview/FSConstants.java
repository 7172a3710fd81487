/*
 * Integer identifiers for root locations of a file-system view; RemoteFSView passes DESKTOP_ROOT
 * to the test view when it builds the system tree.
 */
package com.obnetia.pos.rmttools.rfchooser.fsview;

public interface FSConstants {

    public final static int   DESKTOP_ROOT              = 1;
    public final static int   MY_COMPUTER_ROOT          = 2;
    public final static int   MY_DOCUMENTS_ROOT         = 3;
    public final static int   C_ROOT                    = 4;
    public final static int   MY_NETWORK_PLACES_ROOT    = 5;

}
