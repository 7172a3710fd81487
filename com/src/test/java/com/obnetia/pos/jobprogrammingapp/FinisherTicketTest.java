/*
 * Opens the DEX job ticket viewer against the server emulator that GradationToolTicketTest.connect
 * starts. It checks that FinisherData reads the expected trays and defaults. It also checks that a
 * staple choice made in the Finishing view is written into the ticket that onOK returns.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinisherData;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The finisher of the workspace window's Finishing tab, against the project's server emulator: its
 * trays and choices come from FinisherData.xml for the finisher the server selects, and a choice
 * made in it returns in the ticket on OK.
 */
public class FinisherTicketTest
{
    /**
     * Copies the emulator repository and registers the connector once for the class; if no
     * repository folder is found, assumeTrue skips the tests.
     */
    @BeforeClass
    public static void connect() throws Exception
    {
        GradationToolTicketTest.connect();
    }

    @Test
    public void finisherDataIsBuiltFromTheShippedFile() throws Exception
    {
        // Built without arguments, so the trays and defaults come from the file it loads by
        // itself; the tray order must match the listed order.
        FinisherData data = new FinisherData();
        assertEquals(Arrays.asList(new String[] {"BookletMainTray", "BookletFoldTray"}), Arrays.asList(data.getFinisherTrays()));
        assertEquals("BookletMainTray", data.getDefaultTray());
        assertEquals("HalfFold", data.getDefaultFold("BookletFoldTray"));
    }

    @Test
    public void aFinisherChoiceReturnsInTheTicket() throws Exception
    {
        // The "dex-test" instance name is the same string as the GUID put into the plugin
        // document's Configuration group. Server is copied from the default instance, under which
        // connect registered the connector.
        ApplicationInfo info = ApplicationInfo.getInstance("dex-test");
        info.setValue("VirtualPrinterName", "ProcessPrint");
        info.setValue("Server", ApplicationInfo.getInstance().getServer());
        info.setValue("UnitsIsMM", Boolean.TRUE);
        IDataDoc plugin = DataDocFactory.getInstance().createDataDoc();
        plugin.getBody().addIDataGroup("Configuration", "").addIDataParam("GUID", "dex-test");
        plugin.getBody().addIDataGroup("DexCommonParams", "").addIDataParam("dmCopies", 1);
        DexJobTicketViewer viewer = new DexJobTicketViewer(new Frame());
        JFrame workspace = new JFrame();
        viewer.setMainFrame(workspace);
        // A result of 0 is the success code that the test requires before the view is used.
        assertEquals(0, viewer.init(plugin, true, false));
        // Puts the view into a window so that its components have a parent.
        workspace.getContentPane().add(viewer.getJTView());

        // Finishing: the booklet finisher's main tray staples at the front
        JComboBox staples = (JComboBox) JobTicketViewerTest.find(viewer.getJTView(), JobProgrammingIDsDefs.FS607_BookletMainTray_Staple.getID());
        // The main tray starts at "None"; index 1 is the choice that onOK must write as "Front".
        assertEquals("None", staples.getSelectedItem().toString());
        staples.setSelectedIndex(1);

        // Starts from an empty document, so the staple position read back can only come from onOK.
        IDataDoc ticket = DataDocFactory.getInstance().createDataDoc();
        assertEquals(0, viewer.onOK(ticket));
        assertEquals("Front", ticket.GetParamByRelPath(
            "BODY\\DexExternalParams\\DATA\\JOB_DATA\\JTProperties\\GenStaplePosition").getStringValue());
    }
}
