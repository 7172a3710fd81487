/*
 * Callback receiving one FSElement as the result.
 */
package com.obnetia.pos.rmttools.rfchooser;

import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

interface ResultTreeHandler {

    void setResult( FSElement result );
}
