/*
 * Checks that the ticket editor opened on a virtual printer's template saves through a button of
 * its own, and that the workspace panel builds no such button. Server is registered as the default
 * connector. The viewer's init fetches its ticket through Server.Send, and the Save click sends a
 * SaveJobTicket request back to it, where the test reads the printer name. The workspace panel is
 * built only so its view can be searched for the save button's id.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;
import com.obnetia.pos.jobprogrammingapp.dex.DexJobTicketViewer;
import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;

import org.junit.Test;

/**
 * The Resource Center's virtual printer editor (JobTicketViewer on the printer's template) has its
 * own Save, which sends the printer's ticket; the workspace window's embedded panel has none.
 */
public class VirtualPrinterTicketSaveTest
{
    /** The print server: answers GetJobTicket with the sample ticket, keeps the saved one. */
    static class Server extends AbstractConnector
    {
        /**
         * The last SaveJobTicket request received, or null until a save has arrived.
         */
        IDataDoc saved;

        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try
            {
                // Requests are told apart by their function name; any exception while handling one
                // is printed and reported as false.
                String function = request.GetParamByRelPath("BODY\\REQUEST\\FUNCTION").getStringValue();
                if (function.equals("JobTicket.SaveJobTicket"))
                    saved = request;
                else
                {
                    // the reply names the job by the printer, as the server emulator's does
                    IDataDoc reply = DataDocUtils.loadFromClassPath("Resources/JTParamsResources/ProcessPrintTemplate.xml");
                    // The sample's JTPath is replaced by a copy of the request's VirtualPrinter
                    // param. The ticket the viewer loads then carries the printer it asked for,
                    // and that name is what the save later sends back.
                    IDataGroup job = reply.GetGroupByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA");
                    job.deleteIDataParamByName("JTPath");
                    job.addByCopy(request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\VirtualPrinter"));
                    // The reply is handed to the callback inside Send, before Send returns.
                    calback.Calback(reply);
                }
                // True only for GetJobTicket; a save, though recorded above, returns false, as
                // does any other function.
                return function.equals("JobTicket.GetJobTicket");
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Depth-first search for the first component whose getName equals id, testing c before its
     * children; null when nothing matches.
     */
    static Component find(Component c, String id)
    {
        if (id.equals(c.getName()))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (find(children[i], id) != null)
                return find(children[i], id);
        return null;
    }

    @Test
    public void saveSendsTheVirtualPrintersTicket() throws Exception
    {
        SkinManager.getInstance().setUI();
        Server server = new Server();
        // Made the default so requests through the default connector reach Server.Send.
        MultiConnectorsManager.getInstance().addNewConnector("vp-test-server", server);
        MultiConnectorsManager.getInstance().setDefaultConnector("vp-test-server");

        JobTicketViewer viewer = new JobTicketViewer(new Frame());
        // init must return 0 before m_jobTicket has a view to search for the save button.
        assertEquals(0, viewer.init("ProcessPrint", 15, JobTicketViewer.JOB_TICKET_EDIT_JT_TEMPLATE));
        JButton save = (JButton) find(viewer.m_jobTicket.getJTView(), JobProgrammingIDsDefs.VIEW_saveButton.getID());
        assertNotNull(save);
        save.doClick();
        // The VirtualPrinter in the saved request came from the reply built in Send, so the name
        // must travel from the GetJobTicket reply through the editor into the save.
        assertEquals("ProcessPrint", server.saved.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\VirtualPrinter").getStringValue());

        // The workspace panel is neither initialised nor connected; only the absence of the save
        // button's id in its view is checked.
        DexJobTicketViewer workspacePanel = new DexJobTicketViewer(new Frame());
        assertNull(find(workspacePanel.getJTView(), JobProgrammingIDsDefs.VIEW_saveButton.getID()));
    }
}
