/*
 * Stacks the visible children of a container in one column. layoutSize gives the preferred or
 * minimum size: the summed heights and the widest width. layoutContainer stretches each child to
 * the inner width at its preferred height and shifts the whole column according to align. Both
 * methods read the child list on every call, so the add and remove callbacks keep no state.
 */
package com.obnetia.pos.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible components of a container out from top to bottom, one under the other,
 * each as wide as the container (less the horizontal gaps) and as high as it prefers.
 * The alignment places the column at the TOP, MIDDLE or BOTTOM of the container.
 */
public class VerticalFlowLayout implements LayoutManager, java.io.Serializable
{
    public static final int TOP = 0;
    public static final int MIDDLE = 1;
    public static final int BOTTOM = 2;

    /**
     * Values other than MIDDLE or BOTTOM lay out as TOP.
     */
    private int align;
    private int hgap;
    private int vgap;

    public VerticalFlowLayout(int align, int hgap, int vgap)
    {
        this.align = align;
        this.hgap = hgap;
        this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    private Dimension layoutSize(Container target, boolean preferred)
    {
        synchronized (target.getTreeLock())
        {
            Dimension dim = new Dimension(0, 0);
            int count = 0;
            for (int i = 0; i < target.getComponentCount(); i++)
            {
                Component m = target.getComponent(i);
                if (m.isVisible())
                {
                    Dimension d = preferred ? m.getPreferredSize() : m.getMinimumSize();
                    dim.width = Math.max(dim.width, d.width);
                    dim.height += d.height;
                    count++;
                }
            }
            // Gaps go only between visible components; with 0 or 1 of them, none is added here.
            if (count > 1)
            {
                dim.height += (count - 1) * vgap;
            }
            Insets insets = target.getInsets();
            // The outer margins are one hgap on each side and one vgap at top and bottom. Example
            // with insets 0, hgap 4, vgap 5, heights 20, 30, 10 and widest 100: width 100+8=108,
            // height 60+10+10=80.
            dim.width += insets.left + insets.right + 2 * hgap;
            dim.height += insets.top + insets.bottom + 2 * vgap;
            return dim;
        }
    }

    public Dimension preferredLayoutSize(Container target)
    {
        return layoutSize(target, true);
    }

    public Dimension minimumLayoutSize(Container target)
    {
        return layoutSize(target, false);
    }

    public void layoutContainer(Container target)
    {
        synchronized (target.getTreeLock())
        {
            Insets insets = target.getInsets();
            int width = target.getWidth() - (insets.left + insets.right + 2 * hgap);
            int height = target.getHeight() - (insets.top + insets.bottom);
            // Content height including both outer vgaps, 80 in that example; a container shorter
            // than this gets offset 0, and the column runs past its bottom.
            int used = preferredLayoutSize(target).height - (insets.top + insets.bottom);
            int y = insets.top + vgap;
            if (align == MIDDLE)
            {
                y += Math.max(0, (height - used) / 2);
            }
            else if (align == BOTTOM)
            {
                // With height 200, MIDDLE starts at 5+60=65 and BOTTOM at 5+120=125, so the last
                // child ends at 195, one vgap above the edge.
                y += Math.max(0, height - used);
            }
            int x = insets.left + hgap;
            for (int i = 0; i < target.getComponentCount(); i++)
            {
                Component m = target.getComponent(i);
                if (m.isVisible())
                {
                    Dimension d = m.getPreferredSize();
                    m.setBounds(x, y, width, d.height);
                    y += d.height + vgap;
                }
            }
        }
    }
}
