/*
 * Drives the workspace's job ticket panel through its Swing controls. open builds the panel for a
 * host plugin document and initialises it. Each test changes controls, then calls onOK, which
 * writes the resulting ticket into a fresh document that okParam reads. The ticket loaded in init
 * comes from JTServerStandIn, registered as the connector named localhost, the name set as the
 * Server value in ApplicationInfo. The connectors manager and ApplicationInfo are shared
 * singletons, so each test starts by calling open, which registers the connector and sets those
 * values again.
 */
package com.obnetia.pos.jobprogrammingapp.dex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprogrammingapp.JTServerStandIn;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewerTest;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The job ticket panel of the workspace window: opened for the host's virtual printer with the
 * server's ticket, it gives the changed ticket back on OK.
 */
public class DexJobTicketViewerTest
{
    /** The window as the workspace opens it for the host's printer, with the host's copies. */
    static DexJobTicketViewer open(int copies) throws Exception
    {
        // The connector is registered under localhost, the same name the Server value below holds.
        JTServerStandIn server = JTServerStandIn.install();
        MultiConnectorsManager.getInstance().addNewConnector("localhost", server);
        ApplicationInfo info = ApplicationInfo.getInstance("dex-test");
        info.setValue("VirtualPrinterName", "ProcessPrint");
        info.setValue("Server", "localhost");
        info.setValue("UnitsIsMM", Boolean.TRUE);
        // The plugin document is the host's input. Configuration\GUID names the ApplicationInfo
        // instance filled above, and DexCommonParams\dmCopies carries the host's copies, which
        // hostsCopiesReturnChanged reads back in the pages field.
        IDataDoc plugin = DataDocFactory.getInstance().createDataDoc();
        plugin.getBody().addIDataGroup("Configuration", "").addIDataParam("GUID", "dex-test");
        plugin.getBody().addIDataGroup("DexCommonParams", "").addIDataParam("dmCopies", copies);

        DexJobTicketViewer viewer = new DexJobTicketViewer(new Frame());
        JFrame workspace = new JFrame();
        // The main frame is set before init, and the view is added to the workspace frame only
        // once init has returned 0.
        viewer.setMainFrame(workspace);
        assertEquals(0, viewer.init(plugin, true, false));
        workspace.getContentPane().add(viewer.getJTView());
        return viewer;
    }

    static IDataParam okParam(IDataDoc ticket, String name)
    {
        // onOK writes the panel's ticket values under DexExternalParams\DATA\JOB_DATA\JTProperties
        // of the document it is given.
        return ticket.GetParamByRelPath("BODY\\DexExternalParams\\DATA\\JOB_DATA\\JTProperties\\" + name);
    }

    @Test
    public void okReturnsTheChangedTicket() throws Exception
    {
        DexJobTicketViewer viewer = open(1);

        // Print method: simplex instead of the ticket's duplex head to head
        ((JComboBox) JobTicketViewerTest.find(viewer.getJTView(), JobProgrammingIDsDefs.PrintMethodComboBox.getID())).setSelectedIndex(0);

        // onOK fills this empty document and returns 0 on success; print method index 0 comes back
        // as Duplex_Mode 0.
        IDataDoc ticket = DataDocFactory.getInstance().createDataDoc();
        assertEquals(0, viewer.onOK(ticket));
        assertEquals(0, okParam(ticket, "Duplex_Mode").getIntValue());
    }

    @Test
    public void qualityAndColorChangesReturnInTheTicket() throws Exception
    {
        DexJobTicketViewer viewer = open(1);
        Component view = viewer.getJTView();

        // Each control is looked up only after its page has been selected with
        // requestFeatureSelection.
        viewer.m_jobTicket.requestFeatureSelection(2, 2, 0); // Quality: Trapping
        AbstractButton protect = (AbstractButton) JobTicketViewerTest.find(view, JobProgrammingIDsDefs.protectSmallTextCheckBox.getID());
        assertTrue(protect.isEnabled()); // the ticket's trapping is on
        // The click turns the option on; onOK returns it as ProtectedTextSize 1.
        protect.doClick();
        viewer.m_jobTicket.requestFeatureSelection(3, 2, 0); // Color: Color mode
        JComboBox colorMode = (JComboBox) JobTicketViewerTest.find(view, JobProgrammingIDsDefs.colorComboBox.getID());
        assertEquals(0, colorMode.getSelectedIndex()); // CMYK
        colorMode.setSelectedIndex(1); // Grayscale

        // Grayscale at index 1 comes back twice, as Color_Mode 1 and as ColorToGray true.
        IDataDoc ticket = DataDocFactory.getInstance().createDataDoc();
        assertEquals(0, viewer.onOK(ticket));
        assertEquals(1, okParam(ticket, "ProtectedTextSize").getIntValue());
        assertEquals(1, okParam(ticket, "Color_Mode").getIntValue());
        assertTrue(okParam(ticket, "ColorToGray").getBooleanValue());
    }

    @Test
    public void hostsCopiesReturnChanged() throws Exception
    {
        // open(3) puts 3 into dmCopies, which the pages field shows below.
        DexJobTicketViewer viewer = open(3);
        viewer.m_jobTicket.requestFeatureSelection(0, 3, 0); // Print: Copies and pages

        // Step & Repeat: the copies are counted in pages
        JTextField pages = (JTextField) JobTicketViewerTest.find(viewer.getJTView(), JobProgrammingIDsDefs.numOfPagesTextField.getID());
        assertEquals("3", pages.getText());
        // setText fires no key events. Each of the field's KeyListeners therefore gets a
        // KEY_RELEASED for '5', as typing would send, and the test relies on them to take up the
        // new value.
        pages.setText("5");
        KeyEvent typed = new KeyEvent(pages, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_5, '5');
        for (int i = 0; i < pages.getKeyListeners().length; i++)
            pages.getKeyListeners()[i].keyReleased(typed);

        IDataDoc ticket = DataDocFactory.getInstance().createDataDoc();
        assertEquals(0, viewer.onOK(ticket));
        // The changed copies return in two places: the host's DexCommonParams\dmCopies and the
        // ticket's CopiesNumber, both 5.
        assertEquals(5, ticket.GetParamByRelPath("BODY\\DexCommonParams\\dmCopies").getIntValue());
        assertEquals(5, ticket.GetParamByRelPath(
            "BODY\\DexExternalParams\\DATA\\JOB_DATA\\JTProperties\\CopiesNumber").getIntValue());
    }
}
