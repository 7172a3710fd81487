/*
 * A described set of file extensions; the description doubles as its string form.
 */
package com.obnetia.pos.ui;

public abstract class RFileFilter
{
    public abstract String [] getExtensions();
    public abstract String getDescription();
    public String toString()
    {
        return getDescription();
    }
}
