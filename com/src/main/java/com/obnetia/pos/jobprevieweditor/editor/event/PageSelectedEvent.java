/*
 * Carries the selected PageInfo, along with the event source, to
 * PageSelectedListener.pageSelected.
 */
package com.obnetia.pos.jobprevieweditor.editor.event;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.util.EventObject;

/**
 * The class used by the PageSelectedListener
 */
public class PageSelectedEvent extends EventObject {

    /**
     * Package-private, so classes in this package can read or replace the page without the
     * accessors; null until set.
     */
    PageInfo m_page;

    public PageSelectedEvent(Object source) {
        super(source);
    }

    public PageSelectedEvent(Object source, PageInfo page) {
        super(source);
        m_page = page;
    }

    public void setPageInfo(PageInfo page) {
        m_page = page;
    }

    public PageInfo getPageInfo() {
        return m_page;
    }

}
