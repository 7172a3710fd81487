/*
 * Subclass of BaseInternalMessageType whose constructor is reachable only from this package or
 * subclasses.
 */
package com.obnetia.nimron.messagetranslation;

import com.obnetia.pos.utilities.messagetranslation.BaseInternalMessageType;

public class InternalMessageType extends BaseInternalMessageType {
    protected InternalMessageType() {
    }
}
