/*
 * Builds the Resource Center fonts page on a fresh dialog and sends replies shaped like
 * GetAllFonts answers to the doc bean. It then reads the lists the page builds by searching its
 * component tree for their testability names. Latin fonts sent as Times-Roman then Courier must
 * come back sorted by name. After a KanjiFontChanged update that disables one kanji font, both
 * kanji fonts must still be listed, with only the changed one disabled.
 */
package com.obnetia.pos.resourcecenter.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.Test;

/**
 * The fonts page of the Resource Center lists the fonts the server holds: the server's answer to
 * GetAllFonts reaches the page through the resource center doc bean.
 */
public class FontsBeanTest
{
    /** The latin fonts list, found by its testability name */
    private JList latinList(Container c)
    {
        // Depth-first search: a matching JList at this level is returned at once; otherwise the
        // first child container that holds one is searched.
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component child = c.getComponent(i);
            if (child instanceof JList && ResourceCenterIDsDefs.latinFontsList.getID().equals(child.getName()))
                return (JList) child;
            // On a hit the recursive search runs twice, once to test and once to return, and both
            // runs give the same list because the tree does not change in between.
            if (child instanceof Container && latinList((Container) child) != null)
                return latinList((Container) child);
        }
        // Null when no list with that name is anywhere below c.
        return null;
    }

    /** The kanji fonts list, found by its testability name */
    private JList kanjiList(Container c)
    {
        // Same search as latinList, matched on the kanji list's ID.
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component child = c.getComponent(i);
            if (child instanceof JList && ResourceCenterIDsDefs.kanjiFontsList.getID().equals(child.getName()))
                return (JList) child;
            if (child instanceof Container && kanjiList((Container) child) != null)
                return kanjiList((Container) child);
        }
        return null;
    }

    @Test
    public void theFontsPageListsTheServersFonts() throws Exception
    {
        FontsBean page = new FontsBean(new JDialog());
        // The page is built first and the reply delivered afterwards, so its list must reflect
        // data that arrives after construction.
        ResourceCenterDocBean bean = (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");

        IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
        // The reply lists Times-Roman before Courier, so the order asserted below must come from
        // the page, not from the reply.
        reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
            + "<GROUP NAME=\"GetAllFonts\"><PARAM NAME=\"FontLibrary\" IT=\"I32\">0</PARAM>"
            + "<GROUP NAME=\"Font\"><PARAM NAME=\"FontName\">Times-Roman</PARAM></GROUP>"
            + "<GROUP NAME=\"Font\"><PARAM NAME=\"FontName\">Courier</PARAM></GROUP>"
            + "<GROUP NAME=\"AllRequestReady\"></GROUP></GROUP>"
            + "</GROUP></GROUP></GROUP></DATADOC>");
        bean.updateFrom(reply);

        ListModel fonts = latinList(page).getModel();
        assertEquals(2, fonts.getSize());
        assertEquals("Courier", fonts.getElementAt(0).toString());
        assertEquals("Times-Roman", fonts.getElementAt(1).toString());
    }

    @Test
    public void aKanjiFontStatusChangeKeepsTheFontListed() throws Exception
    {
        FontsBean page = new FontsBean(new JDialog());
        ResourceCenterDocBean bean = (ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER");

        IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
        // Both kanji fonts start with Disable false.
        reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
            + "<GROUP NAME=\"GetAllFonts\"><PARAM NAME=\"FontLibrary\" IT=\"I32\">1</PARAM>"
            + "<GROUP NAME=\"Font\"><PARAM NAME=\"FontName\">Ryumin-Light-H</PARAM><PARAM NAME=\"Disable\">false</PARAM></GROUP>"
            + "<GROUP NAME=\"Font\"><PARAM NAME=\"FontName\">GothicBBB-Medium-H</PARAM><PARAM NAME=\"Disable\">false</PARAM></GROUP>"
            + "<GROUP NAME=\"AllRequestReady\"></GROUP></GROUP>"
            + "</GROUP></GROUP></GROUP></DATADOC>");
        bean.updateFrom(reply);
        IDataDoc update = DataDocFactory.getInstance().createDataDoc();
        // The update names only Ryumin-Light-H, now with Disable true.
        update.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
            + "<GROUP NAME=\"KanjiFontChanged\">"
            + "<GROUP NAME=\"Font\"><PARAM NAME=\"FontName\">Ryumin-Light-H</PARAM><PARAM NAME=\"Disable\">true</PARAM></GROUP>"
            + "</GROUP></GROUP></GROUP></GROUP></DATADOC>");
        bean.updateFrom(update);

        ListModel fonts = kanjiList(page).getModel();
        // Still two entries, so the change must update the font in place. Ryumin-Light-H sits at
        // index 1 after GothicBBB-Medium-H, and only it is disabled.
        assertEquals(2, fonts.getSize());
        assertEquals("Ryumin-Light-H", fonts.getElementAt(1).toString());
        assertFalse(((KanjiFont) fonts.getElementAt(1)).isEnabled());
        assertTrue(((KanjiFont) fonts.getElementAt(0)).isEnabled());
    }
}
