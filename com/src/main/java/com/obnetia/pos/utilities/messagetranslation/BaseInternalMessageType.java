/*
 * Defines a closed set of message-type tokens that carry no data. Each is a distinct instance, so
 * callers such as BaseMessageTranslationUtil pick a translation by reference comparison (==) with
 * these constants.
 */
package com.obnetia.pos.utilities.messagetranslation;

public class BaseInternalMessageType{

    // No need of further check, just to know these are the Constants
    protected BaseInternalMessageType(){}

    /**
     * Only identity matters here: an instance made through the protected constructor never equals
     * any constant below.
     */
    public static final BaseInternalMessageType PAPER_SIZE = new BaseInternalMessageType();
    public static final BaseInternalMessageType INPUT_TRAY = new BaseInternalMessageType();
    public static final BaseInternalMessageType MEDIA_TYPE = new BaseInternalMessageType();
    public static final BaseInternalMessageType COATED = new BaseInternalMessageType();
    public static final BaseInternalMessageType WEIGHT = new BaseInternalMessageType();
    public static final BaseInternalMessageType FINISHER = new BaseInternalMessageType();
    public static final BaseInternalMessageType PUNCHED_PAPER = new BaseInternalMessageType();
}
