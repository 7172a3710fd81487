package com.obnetia.poleg.messagetranslation;

import com.obnetia.pos.utilities.messagetranslation.BaseInternalMessageType;

/**
 * Internal message types used in the message translation.
 * The actual definitions are in BaseInternalMessageType.
 */
public class InternalMessageType extends BaseInternalMessageType
{
    // Protected constructor: not meant for general instantiation.
    protected InternalMessageType()
    {
    }
}
