/*
 * Carries the two pages involved in a page move or copy to the JobEditorListener methods, which
 * all take this event; the source object comes from EventObject. Both page fields are mutable
 * through setters and stay null until given a value.
 */
package com.obnetia.pos.jobprevieweditor.editor.event;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import java.util.EventObject;

/**
 * The class used by the JobEditorListener
 */
public class JobEditorEvent extends EventObject {
    private PageInfo sourcePage;
    private PageInfo locationPage;

    /**
     * Leaves sourcePage and locationPage null, so the caller must fill them with the setters
     * before a listener reads them.
     */
    public JobEditorEvent(Object source) {
        super(source);
    }

    public JobEditorEvent(Object source, PageInfo sourcePage, PageInfo locationPage) {
        super(source);
        this.sourcePage = sourcePage;
        this.locationPage = locationPage;
    }

    public PageInfo getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(PageInfo page) {
        sourcePage = page;
    }

    public void setLocationPage(PageInfo page) {
        locationPage = page;
    }

    public PageInfo getLocationPage() {
        return locationPage;
    }

}
