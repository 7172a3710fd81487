/*
 * Tests JobTicketDocBean saves. Two save overloads are routed through a fake connector registered
 * under a server name. saveJobTicketToFile is checked against the path held in the shared static
 * m_properties. The connector answers each Send at once through the callback, with a reply whose
 * JOB_DATA gives STATUS 0 for job a.jt. This lets the bean's returned status be compared with that
 * reply.
 */
package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

/**
 * Test mode writes the saved ticket to the file of GET_RESPONSE_JT_PATH; the bean says whether it
 * was written. The bean of a server sends its saves to that server.
 */
public class JobTicketDocBeanTest
{
    /**
     * Key under which the fake connector is registered and the bean is looked up, tying the bean
     * to that connector.
     */
    static final String SERVER = "jt-test-server";

    /** The server's connector: answers every save with the status 0 of job a.jt. */
    static class ServerConnector extends AbstractConnector
    {
        /**
         * Counts Send calls, so each test can check that one save makes exactly one request.
         */
        int requests = 0;

        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try
            {
                requests++;
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                // The reply nests BODY, RESPONSE, DATA and JOB_DATA, with STATUS typed I32, so it
                // is read as the Integer 0 the tests expect.
                reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
                    + "<GROUP NAME=\"JOB_DATA\"><PARAM NAME=\"STATUS\" IT=\"I32\">0</PARAM>"
                    + "<PARAM NAME=\"JTPath\">a.jt</PARAM></GROUP></GROUP></GROUP></GROUP></DATADOC>");
                // The reply is delivered on the calling thread, inside Send, before Send returns.
                calback.Calback(reply);
                return true;
            }
            catch (Exception e)
            {
                // If building the reply fails, Send returns false and the callback is never
                // called.
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Always reports success, so unregistering a callback never fails against this connector.
         */
        public boolean UnregisterCalback(IReceiveCalback calback)
        {
            return true;
        }
    }

    @Test
    public void severalJobsAreSavedOnTheBeansServer() throws Exception
    {
        ServerConnector connector = new ServerConnector();
        // Each test registers a fresh connector under SERVER, so its request count starts at zero.
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, connector);

        // The arrays run in parallel and hold one job: id 15, path a.jt, no data group and an
        // empty table. The returned status table is keyed by job path, hence the lookup by a.jt.
        Hashtable status = JobTicketDocBean.getInstance(SERVER).saveJobTicket(new Integer[] {Integer.valueOf(15)},
            new String[] {"a.jt"}, new IDataGroup[] {null}, new Hashtable[] {new Hashtable()}, true, "Save", false, null, false);
        assertEquals(1, connector.requests);
        assertEquals(Integer.valueOf(0), status.get("a.jt"));
    }

    @Test
    public void oneJobIsSavedOnTheBeansServer() throws Exception
    {
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, connector);

        // The single-job overload returns the status Integer directly rather than a table.
        Integer status = JobTicketDocBean.getInstance(SERVER).saveJobTicket("ProcessPrint", new Hashtable(), true, "Save", false, false);
        assertEquals(1, connector.requests);
        assertEquals(Integer.valueOf(0), status);
    }

    @Test
    public void aTicketThatIsNotWrittenIsNotReportedSaved() throws Exception
    {
        JobTicketDocBean bean = JobTicketDocBean.getInstance();
        IDataDoc ticket = DataDocFactory.getInstance().createDataDoc();
        File folder = Files.createTempDirectory("jt").toFile();
        // m_properties is static and shared, so the old path is kept here and put back in finally.
        String path = JobTicketDocBean.m_properties.getProperty(JobTicketDocBean.GET_RESPONSE_PATH);
        try
        {
            // A path inside a folder that does not exist cannot be written, so the save must
            // report false.
            JobTicketDocBean.m_properties.setProperty(JobTicketDocBean.GET_RESPONSE_PATH, new File(folder, "missing/ticket.xml").getPath());
            assertFalse(bean.saveJobTicketToFile(ticket));
            JobTicketDocBean.m_properties.remove(JobTicketDocBean.GET_RESPONSE_PATH);
            // With no path set at all, the save is also expected to report false.
            assertFalse(bean.saveJobTicketToFile(ticket));
            JobTicketDocBean.m_properties.setProperty(JobTicketDocBean.GET_RESPONSE_PATH, new File(folder, "ticket.xml").getPath());
            assertTrue(bean.saveJobTicketToFile(ticket));
            assertTrue(new File(folder, "ticket.xml").isFile());
        }
        finally
        {
            // A null old path is not put back, since Properties.setProperty rejects null values.
            if (path != null)
                JobTicketDocBean.m_properties.setProperty(JobTicketDocBean.GET_RESPONSE_PATH, path);
        }
    }
}
