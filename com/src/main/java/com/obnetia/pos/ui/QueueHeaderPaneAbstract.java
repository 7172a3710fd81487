/*
 * Base for a queue header panel: the constructors store a title and a closable flag, while
 * activation, the close label, closability and the header part are left to subclasses; by default
 * the left area is reported as unoccupied.
 */
package com.obnetia.pos.ui;

import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class QueueHeaderPaneAbstract extends JPanel
{
    protected String title;
    protected boolean closable;

    public QueueHeaderPaneAbstract()
    {
    }

    public QueueHeaderPaneAbstract(String title)
    {
        this.title = title;
    }

    public QueueHeaderPaneAbstract(String title, boolean closable)
    {
        this.title = title;
        this.closable = closable;
    }

    public abstract void setActive(boolean active);

    public boolean isLeftAreaOccupied()
    {
        return false;
    }

    public abstract JLabel getCloseLabel();

    public abstract void setClosable(boolean bool);

    public void setNoExtension()
    {
    }

    public abstract JPanel getHeaderPart();
}
