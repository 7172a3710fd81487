/*
 * Callback receiving an integer error code when an operation finishes.
 */
package com.obnetia.pos.rmttools.rfchooser;

interface ResultHandler {
    void setResult(int error);
}
