/*
 * Callback reporting a new integer state for a tab named by a string id.
 */
package com.obnetia.pos.ui;

public interface TabListener
{
    public void tabStateChanged (String id, int state);
}
