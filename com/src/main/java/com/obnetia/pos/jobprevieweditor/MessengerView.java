/*
 * Implements Messenger by showing each message in a toolkit dialog owned by the given component.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.Component;

public class MessengerView implements Messenger
{
    private Component m_parent;

    public MessengerView(Component parent)
    {
        m_parent = parent;
    }

    public void showMessage(String str, int type)
    {
        // The title is passed as an empty string, and type goes to the toolkit unchanged.
        UIToolkit.getUIToolkit().showMessageDialog(m_parent, str, "", type);
    }
}
