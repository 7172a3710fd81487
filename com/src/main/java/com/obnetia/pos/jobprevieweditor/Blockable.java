/*
 * Declares a pair of calls that disable and re-enable an implementer's controls.
 */
package com.obnetia.pos.jobprevieweditor;

public interface Blockable {
    public void blockControls();
    public void unblockControls();
}
