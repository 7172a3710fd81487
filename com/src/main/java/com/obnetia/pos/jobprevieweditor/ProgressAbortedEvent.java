package com.obnetia.pos.jobprevieweditor;

import java.util.EventObject;

/**
 * The user stopped a long operation (for instance saving a job) in the progress dialog.
 */
public class ProgressAbortedEvent extends EventObject
{
    private String m_name;

    public ProgressAbortedEvent(Object source, String name)
    {
        super(source);
        m_name = name;
    }

    /**
     * The name of the operation or job shown in the progress dialog.
     */
    public String getName()
    {
        return m_name;
    }
}
