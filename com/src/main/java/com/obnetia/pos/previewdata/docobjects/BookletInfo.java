/*
 * Keeps the ordered list of PageInfo pages for one booklet, plus an optional page count read from
 * data. Pages come in by parsing an IDataGroup (constructor or addPages), by copying another
 * booklet, or through the add, copy and merge methods. They go out as PAGE groups through
 * toSaveIDataGroup or toSaveIDataGroupBatch. Public page numbers are 1-based and map to list index
 * number-1, and getPageInfo also writes that number into the page it returns. Most methods swallow
 * exceptions, so a failed call leaves the list as it was at the point of failure.
 */
package com.obnetia.pos.previewdata.docobjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.util.Enumeration;
import java.util.Vector;

/**
 *  Holds the pages of a booklet and their number.
 */
public class BookletInfo
{
    public static final String CLASS_NAME = "BookletInfo";

    /**
     * Pages in booklet order; index i holds page number i+1.
     */
    protected Vector m_pages = new Vector();
    /**
     * Taken from the PAGE_NUMBER param when present; getPagesNumber uses it only when m_pages is
     * null.
     */
    protected Integer m_pagesNumber = null;


    public BookletInfo()
    {
    }

    /**
     * Copy constructor; the pages are copied as well.
     */
    public BookletInfo(BookletInfo src)
    {
        // A null source gives an empty booklet with no page count.
        if( src == null )
        {
            return;
        }

        m_pagesNumber = src.m_pagesNumber;

        if( src.m_pages != null )
        {
            PageInfo pi = null;
            for( Enumeration e = src.m_pages.elements(); e.hasMoreElements(); )
            {

                pi = (PageInfo)e.nextElement();
                // Each page is a new PageInfo built from the source page, not the source's own
                // object.
                m_pages.addElement( new PageInfo( pi ) );
            }
        }
    }

    /**
     * build all the info
     */
    public BookletInfo(IDataGroup group, String jobName, Integer jobType, String jtName)
    {
        try
        {
            // Parse failures are ignored; pages added before the failure stay, so the booklet may
            // hold only part of the group.
            parseData(group, jobName, jobType, jtName);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * add more info to exist one
     */
    public void addPages(IDataGroup group, String jobName, Integer jobType, String jtName)
    {
        try
        {
            // The group's pages are appended to the existing ones; m_pagesNumber is overwritten if
            // the group carries PAGE_NUMBER.
            parseData(group, jobName, jobType, jtName);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Adds a PAGE group for each page, numbered from 1.
     */
    public IDataGroup toSaveIDataGroup(IDataGroup outGroup)
    {
        try
        {
            if( outGroup == null || m_pages == null )
            {
                return outGroup;
            }

            PageInfo pi = null;
            IDataGroup  botDoc = null;

            for( int i=0; i<m_pages.size(); ++i )
            {
                pi = (PageInfo)m_pages.elementAt(i);
                if( pi == null )
                {
                    continue;
                }

            	botDoc = outGroup.addIDataGroup("PAGE", "PageInfo");
                // NUM is position+1, so a null slot is skipped but still uses up its number: pages
                // [A, null, B] give groups with NUM 1 and 3.
                botDoc.setAttribute("NUM", String.valueOf(i+1));
                pi.toSaveIDataGroup(botDoc);
            }
        }
        catch(Exception e)
        {
        }

        return outGroup;
    }

    /**
     * Adds PAGE groups for at most pageEnd pages, starting with page number pageStart.
     */
    public IDataGroup toSaveIDataGroupBatch(IDataGroup outGroup, int pageStart, int pageEnd)
    {
        try
        {
            if( outGroup == null || m_pages == null )
            {
                return outGroup;
            }

            PageInfo pi = null;
            IDataGroup  botDoc = null;
            int ix=0;

            // pageStart is a 1-based page number and pageEnd is a count of pages written, not a
            // last page. With 10 pages, pageStart=3 and pageEnd=4 write pages 3, 4, 5 and 6; a
            // null page is skipped and not counted.
            for( int i=pageStart; i<=m_pages.size() && ix<pageEnd; ++i)
            {
                // getPageInfo also stamps i into the page; an unreachable number such as
                // pageStart=0 gives null, which is skipped.
                pi = getPageInfo(i);
                if( pi == null )
                {
                    continue;
                }

            	botDoc = outGroup.addIDataGroup("PAGE", "PageInfo");
                botDoc.setAttribute("NUM", String.valueOf(i));
                pi.toSaveIDataGroup(botDoc);
                ++ix;
            }
        }
        catch(Exception e)
        {
        }

        return outGroup;
    }

    public int getPagesNumber()
    {
        // The list size takes priority over the parsed PAGE_NUMBER. The stored count is used only
        // when the list is null, and the result is 0 if neither is set.
        int res = 0;

        if( m_pages != null )
        {
            res = m_pages.size() ;
        }
        else if( m_pagesNumber != null )
        {
            res = m_pagesNumber.intValue();
        }

        return res;
    }

    protected void parseData(IDataGroup group, String jobName, Integer jobType, String jtName)
                                                    throws ComplexObjException
    {
        if( group == null )
        {
            return;
        }

        // Rewinds the group so reading starts from its beginning even if it was read before.
        group.rewind();

        // try to get the pagesNumber from the group
        IDataParam param = group.getIDataParamByName("PAGE_NUMBER");
        if( param != null )
        {
            m_pagesNumber = new Integer(param.getIntValue());
        }

        // If NUM is missing or not an integer, new Integer throws before any page of this group is
        // added, though m_pagesNumber may already be set.
        Integer bookletNum = new Integer(group.getAttribute("NUM"));

        // next - go trough groups
        IDataGroup botDoc = group.nextIDataGroup();

        PageInfo pi = null;
        // Each child group becomes one page, tagged with the job name, JT name, job type and
        // booklet number it came from.
        while( botDoc != null )
        {
            pi = new PageInfo(botDoc);
            pi.setOriginalJobName(jobName);
            pi.setOriginalJTName(jtName);
            pi.setOriginalJobType(jobType);
            pi.setOriginalBookletNum(bookletNum);

            m_pages.addElement(pi);

            botDoc = group.nextIDataGroup();
        }

    }

    /**
     * Returns the page with the given 1-based number, or null.
     */
    public PageInfo getPageInfo(int pageNumber)
    {
        PageInfo res = null;

        try
        {
            // Number n maps to index n-1; for 0, a negative number or one above the page count,
            // the exception is swallowed and null is returned. The returned page is the stored
            // object, and its page number is set to n.
            res = (PageInfo)m_pages.elementAt(pageNumber-1);
            res.setPageNum(new Integer(pageNumber));
        }
        catch(Exception e)
        {
        }

        return res;
    }

    public void deletePage(int pageNumber)
    {
        try
        {
            // 1-based like getPageInfo; later pages shift down, so page n+1 becomes page n. An
            // out-of-range number changes nothing.
            m_pages.removeElementAt(pageNumber-1);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Appends the pages of the given booklet.
    */
    public void mergeBooklet(BookletInfo booklet)
    {
        PageInfo pi = null;
        // Each page is copied, as copyPageAfter does: a page shared with the merged booklet would
        // take that booklet's page number back whenever it is looked up there. A null booklet
        // throws.
        if( booklet.m_pages != null )
        {
            for( Enumeration e = booklet.m_pages.elements(); e.hasMoreElements(); )
            {
                pi = (PageInfo)e.nextElement();
                m_pages.addElement(new PageInfo(pi));
            }
        }
    }


    public void copyPageAfter(PageInfo p, int pageAfter)
    {
        try
        {
            PageInfo pi = new PageInfo(p);
            // pageAfter is a 0-based insert index, so passing page number n puts the copy right
            // after page n: with A, B, C and pageAfter 2 the list becomes A, B, copy, C. An index
            // above the size is ignored.
            m_pages.insertElementAt(pi, pageAfter);
        }
        catch(Exception e)
        {
        }
    }

    public void addPageAfter(PageInfo p, int pageAfter)
    {
        try
        {
            // Same placement as copyPageAfter, but p itself is inserted, so the object is shared
            // with the caller.
            m_pages.insertElementAt(p, pageAfter);
        }
        catch(Exception e)
        {
        }
    }

    public void addPage(PageInfo p)
    {
        try
        {
            // Appends p as given; a null is accepted, and both save methods skip it.
            m_pages.addElement(p);
        }
        catch(Exception e)
        {
        }
    }    

}
