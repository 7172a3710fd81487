package com.obnetia.pos.javabase.guiutils;

import java.util.EventListener;

/**
 *
 * Defines a contract that will be implemented by an object that wants to listen for certain
 * type of events.<BR>
 *
 *
 *
 */
public interface OkSecurePrintingListener extends EventListener
{

/**
 * This method is invoked when user clicks on "OK" button of the dialog.
 * @param evt event object carrying the encoded password entered by user.
 */
void dataChanged(OkSecurePrintingEvent evt);
}
