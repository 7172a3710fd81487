/*
 * Drives the printer status docs from a saved server reply to the displayed status. A connector
 * registered under a server name keeps the callback of the resources request, and the workspace
 * with its status panel bean binds the docs to that server. The test then replays two saved
 * replies through that callback and polls until each status appears. A second test feeds
 * PrinterStatusDoc one status details group directly and checks which status it settles on.
 */
package com.obnetia.pos.printermonitor.printerStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.printermonitor.PrinterMonitorDoc;
import com.obnetia.pos.printermonitor.SimplePrinterMonitorDoc;
import com.obnetia.pos.workspace.SpireWorkSpace;
import com.obnetia.pos.workspace.StatusPanelBean;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The printer status of the workspace window, bound to the window's resources by the base
 * program's status panel bean, follows what the print server stand-in serves: the printer
 * resources it answers the resources request with (printing, the trays), then its "idle" update.
 */
public class PrinterStatusDocTest
{
    /**
     * Name under which the connector and the application root are registered.
     */
    static final String SERVER = "printer-status-test-server";

    /** The server's connector: keeps the callback of the resources request to answer through it. */
    static class ServerConnector extends AbstractConnector
    {
        /**
         * Null until the first Send, so serve works only after the resources request has been
         * sent.
         */
        IReceiveCalback calback = null;

        /**
         * Only records the callback and reports success; no reply is delivered until serve is
         * called.
         */
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            this.calback = calback;
            return true;
        }

        void serve(String template) throws Exception
        {
            // The relative path is tried from the working directory first, then from its parent,
            // so the test finds the file from either place.
            File f = new File("stubs/dfe-server/UPDATES/Resources/GetResources/" + template);
            if (!f.isFile())
                f = new File("../" + f.getPath());
            IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
            // The file's bytes are decoded as UTF-8, parsed into a data document and handed to the
            // saved callback as the server's answer.
            doc.fillFromString(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
            calback.Calback(doc);
        }
    }

    private void waitFor(PrinterStatusDoc doc, String status) throws Exception
    {
        // Polls every 50 ms for at most 100 rounds, about five seconds, and returns quietly on
        // timeout so that the next assertion reports the failure.
        for (int i = 0; i < 100 && !status.equals(doc.getCurrentInfo().getInternalValueStatus()); i++)
            Thread.sleep(50);
    }

    @Test
    public void theStatusFollowsTheServedResourcesAndUpdates() throws Exception
    {
        // createTempFile reserves a unique name; deleting the file leaves that path free to serve
        // as the client cache root.
        File root = File.createTempFile("clientcache", "");
        root.delete();
        ApplicationInfo.getInstance().setValue("Root", root.getPath());
        ApplicationInfo.getInstance(SERVER).setValue("Root", root.getPath());
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, connector);
        SpireWorkSpace workSpace = new SpireWorkSpace();
        workSpace.setResourceDocBean(ResourceDocBean.getInstance(SERVER));
        // The base program's status panel bean (Resources/DriverExt/ProductSpecificClasses.xml)
        // binds the printer monitor docs to the window's resources.
        new StatusPanelBean(workSpace);
        PrinterStatusDoc doc = PrinterStatusDoc.getInstance();
        assertEquals("No_Communication", doc.getCurrentInfo().getInternalValueStatus());

        connector.serve("PrinterTrays.xml");
        waitFor(doc, "Printing");
        assertEquals("Printing", doc.getCurrentInfo().getInternalValueStatus());
        assertEquals("Working", doc.getCurrentInfo().getStatusType());
        // The trays doc is filled from the same reply, perhaps after the status, so it is polled
        // as well.
        SimplePrinterMonitorDoc trays = PrinterMonitorDoc.getPrinterMonitorDoc(PrinterMonitorDoc.PAPER_STOCK_DOC);
        for (int i = 0; i < 100 && trays.getCurrentInfo().getRowCount() == 0; i++)
            Thread.sleep(50);
        assertTrue(trays.getCurrentInfo().getRowCount() > 0);

        connector.serve("PrinterIdle.xml");
        waitFor(doc, "Idle");
        assertEquals("Idle", doc.getCurrentInfo().getStatusType());
        // The display text is compared with the mapping for Ready, not with a literal.
        assertEquals(PrinterStatusDoc.getPrinterMonitorDisplay("Ready"), doc.getCurrentInfo().getDisplayStatus());
    }

    @Test
    public void detailsSharingADisplayBesideTheFaultStillGiveTheStatus() throws Exception
    {
        // Ready and Idle both show "Ready"; the fault status is dropped beside them
        PrinterStatusDoc doc = new PrinterStatusDoc();
        // A doc built directly needs its status mapping initialised before it can analyse an
        // update.
        doc.initStatusMappingHash();
        IDataDoc update = DataDocFactory.getInstance().createDataDoc();
        update.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"PrinterStatus\"><GROUP NAME=\"StatusDetails\">"
            + "<PARAM NAME=\"Status\">Ready</PARAM><PARAM NAME=\"Status\">Idle</PARAM>"
            + "<PARAM NAME=\"Status\">Attention_Required</PARAM></GROUP></GROUP></GROUP></DATADOC>");
        doc.analyzeCurrentInfo(update.getBody().getIDataGroupByName("PrinterStatus"));
        assertEquals("Ready", doc.getCurrentInfo().getInternalValueStatus());
        assertEquals(PrinterStatusDoc.getPrinterMonitorDisplay("Ready"), doc.getCurrentInfo().getDisplayStatus());
    }
}
