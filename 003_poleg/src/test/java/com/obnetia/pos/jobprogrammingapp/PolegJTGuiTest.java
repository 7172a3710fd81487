package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.poleg.jobprogrammingapp.JobNormalizerPoleg;
import com.obnetia.poleg.jobprogrammingapp.feature.Finisher;
import com.obnetia.poleg.jobprogrammingapp.feature.PaperStock;

import java.awt.Frame;
import java.util.Vector;

import org.junit.Test;

/**
 * The poleg part's JTGui.xml, ahead of the base one on the class path, gives the job ticket window
 * its tabs, the poleg paper stock and finisher panels and the poleg job normalizer.
 */
public class PolegJTGuiTest
{
    @Test
    public void theWindowIsBuiltFromPolegsSettings() throws Exception
    {
        SkinManager.getInstance().setUI();
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertTrue(doc.m_jobNormalizer instanceof JobNormalizerPoleg);
        assertEquals(6, ((JTGuiView) doc.getJTView()).getNumTabs());
        assertTrue(((Vector) doc.m_tabsTable.get("0")).elementAt(2) instanceof PaperStock);
        assertTrue(((Vector) doc.m_tabsTable.get("4")).elementAt(0) instanceof Finisher);
    }
}
