package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.nimron.jobprogrammingapp.JobNormalizer;
import com.obnetia.nimron.jobprogrammingapp.feature.Finisher;
import com.obnetia.nimron.jobprogrammingapp.feature.InkSaving;
import com.obnetia.nimron.jobprogrammingapp.feature.ImpositionSize;
import com.obnetia.nimron.jobprogrammingapp.feature.PaperStock;
import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Frame;
import java.util.Vector;

import org.junit.Test;

/**
 * The nimron part's JTGui.xml, ahead of the base one on the class path, gives the job ticket window
 * its tabs with the nimron paper stock, imposition size, ink saving and finisher panels and the nimron job
 * normalizer.
 */
public class NimronJTGuiTest
{
    @Test
    public void theWindowIsBuiltFromNimronsSettings() throws Exception
    {
        SkinManager.getInstance().setUI();
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertEquals(6, ((JTGuiView) doc.getJTView()).getNumTabs());
        assertTrue(((Vector) doc.m_tabsTable.get("0")).elementAt(2) instanceof PaperStock);
        assertTrue(((Vector) doc.m_tabsTable.get("1")).elementAt(2) instanceof ImpositionSize);
        assertTrue(((Vector) doc.m_tabsTable.get("3")).elementAt(0) instanceof InkSaving);
        assertTrue(((Vector) doc.m_tabsTable.get("4")).elementAt(0) instanceof Finisher);
        assertTrue(doc.m_jobNormalizer instanceof JobNormalizer);
    }
}
