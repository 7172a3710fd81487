package com.obnetia.pos.imposition.common.databeans;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Field;

/**
 * Base of the template builder's and preview's data beans. setProperty stores a value in the
 * bean's field of the same name and tells the listeners of that property.
 */
public abstract class ITBAbstractDataBean
{
    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Sets the field named propertyName (if the bean has one) and fires the change with the
     * field's former value.
     */
    public void setProperty(String propertyName, Object value)
    {
        Object oldValue = null;
        Field field = findField(propertyName);
        if (field != null)
        {
            try
            {
                // Lets private fields declared by subclasses be read and written.
                field.setAccessible(true);
                oldValue = field.get(this);
                // If the value does not fit the field's type, set throws, the field keeps its
                // value, and the event below still fires.
                field.set(this, value);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Fires even when no field matched, with a null old value; equal non-null old and new
        // values fire nothing.
        firePropertyChangeEvent(propertyName, oldValue, value);
    }

    private Field findField(String name)
    {
        // Searches up the class chain, so the nearest declaration wins; a null name finds nothing.
        for (Class c = getClass(); c != null && name != null; c = c.getSuperclass())
        {
            try
            {
                return c.getDeclaredField(name);
            }
            catch (NoSuchFieldException e)
            {
            }
        }
        return null;
    }

    protected void firePropertyChangeEvent(String propertyName, Object oldValue, Object value)
    {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener l)
    {
        propertyChangeSupport.addPropertyChangeListener(propertyName, l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    public void removeAllListeners()
    {
        PropertyChangeListener[] listeners = propertyChangeSupport.getPropertyChangeListeners();
        // Loops over a copy of the listeners, so removing inside the loop skips none.
        for (int i = 0; i < listeners.length; i++)
            propertyChangeSupport.removePropertyChangeListener(listeners[i]);
    }
}
