package com.obnetia.pos.imposition.common.element;

import com.obnetia.pos.imposition.OrientationType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the demo buttons of PageElement.main to a page: Up, Down, Left, Right set the head
 * direction, Landscape and Portrait the orientation, Select the selection.
 */
public class ActionCatcher implements ActionListener
{
    private PageElement page;

    public ActionCatcher(PageElement page)
    {
        // Every event acts on this one page.
        this.page = page;
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        // Commands are matched exactly and case sensitively; an unknown command changes nothing.
        if ("Up".equals(command))
            page.setRotation(OrientationType.UP);
        else if ("Down".equals(command))
            page.setRotation(OrientationType.DOWN);
        else if ("Left".equals(command))
            page.setRotation(OrientationType.LEFT);
        else if ("Right".equals(command))
            page.setRotation(OrientationType.RIGHT);
        else if ("Landscape".equals(command))
            page.setOrientation(PageElement.OREINTATION_LANDSCAPE);
        else if ("Portrait".equals(command))
            page.setOrientation(PageElement.OREINTATION_PORTRAIT);
        else if ("Select".equals(command))
            page.setSelected(!page.isSelected());
        // Repaints after every command, including unknown ones.
        page.repaint();
    }
}
