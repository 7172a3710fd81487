/*
 * Abstract listener with one callback that signals a job ticket value changed.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator;

import java.util.EventListener;

public abstract class JTChangeListener implements EventListener
{
    public abstract void JTValueChanged();
}
