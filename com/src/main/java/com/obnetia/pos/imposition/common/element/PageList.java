package com.obnetia.pos.imposition.common.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pages of a sheet, in the order they were added, and their selection.
 */
public class PageList
{
    /**
     * Holds only PageElement objects, since every read casts to that type. Duplicates are kept.
     */
    private List pages = new ArrayList();

    public void add(PageElement page)
    {
        pages.add(page);
    }

    /**
     * Forgets all pages and takes the sheet's listeners off them.
     */
    public void clear(Sheet sheet)
    {
        for (Iterator it = pages.iterator(); it.hasNext();)
        {
            PageElement page = (PageElement) it.next();
            // Removes the three listeners that Sheet.addPage registers, so cleared pages stop
            // reporting to the sheet.
            page.removeMouseListener(sheet);
            page.removePropertyChangeListener(sheet);
            page.removeComponentListener(sheet);
        }
        pages.clear();
    }

    public Iterator getElements()
    {
        return pages.iterator();
    }

    /**
     * The page at the given index of the sheet's grid, or null.
     */
    public PageElement getPageByIndex(int pageIndex)
    {
        for (Iterator it = pages.iterator(); it.hasNext();)
        {
            PageElement page = (PageElement) it.next();
            // If indices repeat, the page added first wins.
            if (page.getPageIndex() == pageIndex)
                return page;
        }
        return null;
    }

    /**
     * The selected pages, or null when none is selected.
     */
    public Object[] getSelection()
    {
        List selection = new ArrayList();
        for (Iterator it = pages.iterator(); it.hasNext();)
        {
            PageElement page = (PageElement) it.next();
            if (page.isSelected())
                selection.add(page);
        }
        // An empty selection gives null, not an empty array.
        return selection.isEmpty() ? null : selection.toArray();
    }

    public void clearSelection()
    {
        for (Iterator it = pages.iterator(); it.hasNext();)
            ((PageElement) it.next()).setSelected(false);
    }

    /**
     * Selects the pages from the first selected one to the given page, by page index.
     */
    public void selectExtended(PageElement page)
    {
        int from = page.getPageIndex();
        // The anchor is the first selected page in the order pages were added, not the lowest
        // index. With nothing selected, only the clicked page is selected.
        Object[] selection = getSelection();
        if (selection != null)
            from = ((PageElement) selection[0]).getPageIndex();
        int low = Math.min(from, page.getPageIndex());
        int high = Math.max(from, page.getPageIndex());
        for (Iterator it = pages.iterator(); it.hasNext();)
        {
            PageElement p = (PageElement) it.next();
            // Pages outside the range are deselected. For example, with page 5 selected, a click
            // on 2 selects 2 through 5 and drops any other selected pages.
            p.setSelected(p.getPageIndex() >= low && p.getPageIndex() <= high);
        }
    }

    public void setPageOreintation(int orientation)
    {
        for (Iterator it = pages.iterator(); it.hasNext();)
        {
            PageElement page = (PageElement) it.next();
            page.setOrientation(orientation);
            page.repaint();
        }
    }
}
