/*
 * Callback receiving an error code together with a list of results.
 */
package com.obnetia.pos.rmttools.rfchooser;

import java.util.ArrayList;

public interface ResultPredefinedHandler {
    void setResult(int error, ArrayList result);
}
