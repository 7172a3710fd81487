/*
 * Callback for showing a text message with an int type code.
 */
package com.obnetia.pos.jobprevieweditor;

public interface Messenger
{
    public void showMessage(String str, int type);
}
