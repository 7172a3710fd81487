/*
 * Builds the job ticket window against a live server emulator and checks the variant's panels and
 * the data they read and write. serve runs once before the tests. It copies the stub server
 * repository to a temp folder and points the emulator's paths and the application root at the
 * copy. It then joins an SEBeansManager and a SocketConnector over a loopback socket pair and
 * registers the connector as default under the application's server name. Every test shares that
 * one emulator and connection. Two tests poll until the configuration or resources have arrived
 * before building their window.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.obnetia.nimron.jobprogrammingapp.JobNormalizer;
import com.obnetia.nimron.jobprogrammingapp.feature.Finisher;
import com.obnetia.nimron.jobprogrammingapp.feature.InkSaving;
import com.obnetia.nimron.jobprogrammingapp.feature.ImpositionSize;
import com.obnetia.nimron.jobprogrammingapp.feature.PaperStock;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SocketConnector;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The nimron part's JTGui.xml, ahead of the base one on the class path, gives the job ticket window
 * its tabs with the nimron paper stock, imposition size, ink saving and finisher panels and the nimron job
 * normalizer.
 */
public class NimronJTGuiTest
{
    /** The project's server emulator on a copy of stubs/dfe-server, as the program's server. */
    @BeforeClass
    public static void serve() throws Exception
    {
        // The path is relative to the module folder; assumeTrue skips the whole class, rather than
        // failing it, when the repository is absent.
        File repo = new File("../stubs/dfe-server");
        assumeTrue(repo.isDirectory());
        // The copy is made with cp -r, whose exit code must be 0. The emulator then works on the
        // copy, not the repository.
        Path copy = Files.createTempDirectory("dfe").resolve("dfe-server");
        assertEquals(0, new ProcessBuilder("cp", "-r", repo.getPath(), copy.toString()).start().waitFor());
        DataDocHelper.currentConfigurationPath = copy + "/";
        DataDocHelper.currentRepositoryPath = copy.toString();
        ApplicationInfo.getInstance().setValue("Root", copy.resolve("cache").toString());
        // Port 0 takes a free port and the backlog is 1. The client connects before accept, so
        // accept returns at once without another thread. The listening socket is closed afterwards
        // because only this one connection is needed.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        new SEBeansManager().Initialize(server.accept());
        server.close();
        SocketConnector connector = new SocketConnector();
        connector.Initialize(client, null);
        // Registering under the application's server name and making it the default lets documents
        // reach the emulator without naming a server.
        MultiConnectorsManager.getInstance().addNewConnector(ApplicationInfo.getInstance().getServer(), connector);
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        SkinManager.getInstance().setUI();
    }

    @Test
    public void theWindowIsBuiltFromNimronsSettings() throws Exception
    {
        SkinManager.getInstance().setUI();
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        // m_tabsTable maps a tab index, as a string, to a Vector of that tab's panels in order;
        // for example, the third panel of tab "0" is the paper stock panel.
        assertEquals(6, ((JTGuiView) doc.getJTView()).getNumTabs());
        assertTrue(((Vector) doc.m_tabsTable.get("0")).elementAt(2) instanceof PaperStock);
        assertTrue(((Vector) doc.m_tabsTable.get("1")).elementAt(2) instanceof ImpositionSize);
        assertTrue(((Vector) doc.m_tabsTable.get("3")).elementAt(0) instanceof InkSaving);
        assertTrue(((Vector) doc.m_tabsTable.get("4")).elementAt(0) instanceof Finisher);
        assertTrue(doc.m_jobNormalizer instanceof JobNormalizer);
    }

    /** The component named id in c */
    public static Component find(Component c, String id)
    {
        // A null component returns null through the first check. The search is depth-first in
        // child order, and a matching child's subtree is searched twice, once to test and once to
        // return.
        if (c == null || id.equals(c.getName()))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (find(children[i], id) != null)
                return find(children[i], id);
        return null;
    }

    /**
     * The Color tab's ink saving panel: the emulation method of the server's configuration
     * reaches the job, so the panel's view is set in full, and its check box sets the job's gray
     * values.
     */
    @Test
    public void inkSavingReadsTheServersEmulationMethod() throws Exception
    {
        ConfigurationDocBean configuration = (ConfigurationDocBean) DocManager.GetDocBean("CONFIGURATION");
        // Waits up to about five seconds for the configuration's Color group to arrive from the
        // emulator.
        for (int i = 0; i < 100 && configuration.GetCurrentInfoForGroup("Color") == null; i++)
            Thread.sleep(50);

        JTGuiDoc doc = new JTGuiDoc(new Frame());
        // Opens one job, job1, and requires init to return 0.
        assertEquals(0, doc.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0));
        JobData job = doc.getJobData(0);
        assertEquals(new Integer(1), job.getCurrentValue("CONFIG_EmulationMethod")); // CSA
        // Tab 3, panel 0, matching the InkSaving entry of m_tabsTable "3".
        doc.requestFeatureSelection(3, 0, 0); // Color: Ink saving
        AbstractButton grays = (AbstractButton) find(doc.getJTView(), JobProgrammingIDsDefs.identifyBlackCheckBox.getID());
        assertTrue(!grays.isSelected());
        // doClick both selects the box and fires its listeners, which write PrintGrayUsingBlack
        // and IsOffice into the job.
        grays.doClick();
        assertEquals(new Integer(2), job.getCurrentValue("PrintGrayUsingBlack"));
        assertEquals(Boolean.TRUE, job.getCurrentValue("IsOffice"));
    }

    /**
     * The Paper Stock panel offers the served modulus, drilled, coat and finish lists; what is
     * picked in them is the job's main stock.
     */
    @Test
    public void paperStockOffersTheServedStockLists() throws Exception
    {
        // Waits for all served resources, since the panel's lists come from them.
        for (int i = 0; i < 100 && !ResourceDocBean.getInstance().isAllReady(); i++)
            Thread.sleep(50);
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertEquals(0, doc.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0));
        doc.requestFeatureSelection(0, 2, 0); // Print: Paper Stock
        GUICtrlInfo[] combos = {com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs.modulusComboBox,
            com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs.drilledComboBox,
            com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs.coatComboBox,
            com.obnetia.nimron.jobprogrammingapp.JobProgrammingIDsDefs.finishComboBox};
        int[] picks = {2, 1, 0, 2}; // 5, Yes, Uncoated, Rough
        // setSelectedIndex fires each combo's listeners, which write the pick into the main
        // stock's UPS.
        for (int i = 0; i < combos.length; i++)
            ((JComboBox) find(doc.getJTView(), combos[i].getID())).setSelectedIndex(picks[i]);
        UPS stock = ((StockProperties) doc.getJobData(0).getCurrentValue("MainStock")).getUPS();
        // Five values come from four combos: the single coat pick sets both front and back
        // coating, here to 0.
        assertEquals("5 1 0 0 2", stock.getModulus() + " " + stock.getDrilled() + " " + stock.getFrontSideCoating()
            + " " + stock.getBackSideCoating() + " " + stock.getFinish());
    }
}
