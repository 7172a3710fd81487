package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.poleg.jobprogrammingapp.JobNormalizerPoleg;
import com.obnetia.poleg.jobprogrammingapp.feature.Finisher;
import com.obnetia.poleg.jobprogrammingapp.feature.CustomPaperProfile;
import com.obnetia.poleg.jobprogrammingapp.feature.PaperStock;
import com.obnetia.poleg.resourcecenter.paperstocks.PaperStocksPageTest;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The poleg part's JTGui.xml, ahead of the base one on the class path, gives the job ticket window
 * its tabs, the poleg paper stock and finisher panels and the poleg job normalizer.
 */
public class PolegJTGuiTest
{
    /** The project's server emulator on a copy of stubs/dfe-server, as the program's server. */
    @BeforeClass
    public static void serve() throws Exception
    {
        // The same emulator; then waits up to about 5 seconds for SERVER_INFO, whose configuration
        // turns on the custom paper function.
        PaperStocksPageTest.serve();
        ConfigurationDocBean configuration = (ConfigurationDocBean) DocManager.GetDocBean("CONFIGURATION");
        for (int i = 0; i < 100 && configuration.GetCurrentInfoForGroup("SERVER_INFO") == null; i++)
            Thread.sleep(50);
    }

    @Test
    public void theWindowIsBuiltFromPolegsSettings() throws Exception
    {
        SkinManager.getInstance().setUI();
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertTrue(doc.m_jobNormalizer instanceof JobNormalizerPoleg);
        // Tabs are keyed by strings: "0" is Print, with PaperStock third, and "4" starts with
        // Finisher.
        assertEquals(6, ((JTGuiView) doc.getJTView()).getNumTabs());
        assertTrue(((Vector) doc.m_tabsTable.get("0")).elementAt(2) instanceof PaperStock);
        assertTrue(((Vector) doc.m_tabsTable.get("4")).elementAt(0) instanceof Finisher);
    }

    /** The component named id in c */
    static Component find(Component c, String id)
    {
        // The same search as PaperStocksPageTest.named.
        if (c == null || id.equals(c.getName()))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (find(children[i], id) != null)
                return find(children[i], id);
        return null;
    }

    /**
     * The server's custom paper function shows the Print tab's custom profile panel with the
     * served profiles; the profile chosen there is the job's.
     */
    @Test
    public void theCustomProfileChosenIsTheJobs() throws Exception
    {
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertEquals(0, doc.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0));
        Vector print = (Vector) doc.m_currentTabsFeaturesMap.get("0");
        // Searches back from the last feature, so the last CustomPaperProfile of the Print tab is
        // taken; -1 if there is none.
        int row = print.size() - 1;
        while (row >= 0 && !(print.elementAt(row) instanceof CustomPaperProfile))
            row--;
        assertTrue(row >= 0); // shown, as the server's configuration turns the function on
        doc.requestFeatureSelection(0, row, 0); // Print: Custom profile
        JComboBox profiles = (JComboBox) find(doc.getJTView(),
            com.obnetia.poleg.jobprogrammingapp.JobProgrammingIDsDefs.customProfileComboBox.getID());
        assertEquals(4, profiles.getItemCount()); // None and three profiles
        // Index 2 is the second served profile, after None at 0; the job stores the index, 2.
        profiles.setSelectedIndex(2);
        assertEquals(new Integer(2), doc.getJobData(0).getCurrentValue("CustomPaperProfile"));
    }
}
