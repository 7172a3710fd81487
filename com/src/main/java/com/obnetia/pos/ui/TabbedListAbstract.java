/*
 * Shows a list of clickable labels, one per added title, and tracks one selected index. Clicks and
 * selectItem both go through doSelection, which updates the index, tells the single registered
 * TabItemListener and repaints. Titles and labels are kept in parallel lists, so a label's
 * position in its list is its item index.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.UIResource;

public class TabbedListAbstract extends JPanel
{
    private ArrayList titles_list = new ArrayList ();
    protected ArrayList labels_list = new ArrayList ();
    private Dimension size = null;
    private Icon emptyIcon = new EmptyIcon ();
    protected int selected_index = 0;
    private TabItemListener listener;

    public TabbedListAbstract ()
    {
    }

    /**
     * Only one listener is held; registering another replaces it.
     */
    public void addTabItemListener (TabItemListener listener)
    {
        this.listener = listener;
    }

    public void selectItem (int index)
    {
        doSelection (index);
    }

    public void removeAllTabs ()
    {
        titles_list.clear ();
        labels_list.clear ();
        // Resetting to 0 means a later selectItem(0) on new tabs counts as no change and calls no
        // listener.
        selected_index = 0;
        removeAll ();

        revalidate ();
        repaint ();
    }

    public int getSelectedIndex ()
    {
        return selected_index;
    }

    public int getRowCount ()
    {
        return titles_list.size ();
    }

    /**
     * Does nothing when the index is already selected. The listener may change the selection
     * itself, for example by calling selectItem again; the check after the call then skips this
     * repaint.
     */
    private void doSelection (int index)
    {
	if (index != selected_index) {
	    selected_index = index;

	    if (listener != null)
	    	listener.itemSelected (index);

	    if (selected_index != index) // changed in listener
	    	return;
	    repaint ();
	}
    }

    public void addItem (String title)
    {
        addItem (title, null);
    }

    public void addItem (String title, GUICtrlInfo info)
    {
        titles_list.add (title);
        JLabel label = UIToolkit.getUIToolkit ().createLabel (title);
        if (info != null)
            label.setName (info.getID ());

        // The transparent icon gives each label the same text offset that a real icon would.
        label.setIcon (emptyIcon);
        label.setOpaque (true);

        label.addMouseListener (new MouseAdapter () // click
        {
            @Override
            public void mousePressed (MouseEvent ev) {
                 // indexOf on the label list turns the clicked label into its item index.
                 int index = labels_list.indexOf (ev.getSource ());
                 doSelection (index);
            }
        });

    	add (label);
        labels_list.add (label);

        revalidate ();
        repaint ();
    }

    /**
     * Paints a fully transparent 16 by 16 square, taking up icon space without showing anything.
     */
    private static class EmptyIcon implements Icon, UIResource, java.io.Serializable {
	private int width = 16;
	private int height = 16;
        private Color color = new Color (0, 0, 0, 0);

	public EmptyIcon () {}

	public void paintIcon (Component c, Graphics g, int x, int y) {
            g.setColor (color);
	    g.fillRect (x, y, width, height);
	}

	public int getIconWidth () {
	    return width;
	}

	public int getIconHeight () {
	    return height;
	}
    }
}
