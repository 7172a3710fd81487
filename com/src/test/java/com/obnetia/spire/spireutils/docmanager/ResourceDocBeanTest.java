/*
 * A test connector keeps the resources request and its callback without answering. The test gets
 * ResourceDocBean for that server and registers a group-added listener and an all-ready listener,
 * then checks that a Resources.GetResources request went out. It answers with an EventAdd holding
 * a Screenings group plus EventAllRequestReady, and waits for the all-ready event. It then checks
 * one added group, one ready event, the bean's ready state and the group's stored info.
 */
package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;

import java.util.Vector;

import org.junit.Test;

/**
 * The workspace waits for its server's resources: the server's answer to the resources request
 * comes back through the server's connector, and the bean hands the added groups and then "all
 * ready" to its listeners.
 */
public class ResourceDocBeanTest
{
    static final String SERVER = "resources-test-server";

    /**
     * EventAdd wraps the added group, Screenings; the empty EventAllRequestReady group signals
     * that all resources have arrived.
     */
    static final String REPLY =
        "<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
        + "<GROUP NAME=\"EventAdd\"><GROUP NAME=\"Screenings\">"
        + "<PARAM NAME=\"Screening\">Standard</PARAM></GROUP></GROUP>"
        + "<GROUP NAME=\"EventAllRequestReady\"></GROUP>"
        + "</GROUP></GROUP></GROUP></DATADOC>";

    /** The server's connector: keeps the request, and answers when the test says so. */
    static class ServerConnector extends AbstractConnector
    {
        IDataDoc request = null;
        IReceiveCalback calback = null;

        /**
         * Only stores the request and callback, so nothing comes back until the test calls answer.
         */
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            this.request = request;
            this.calback = calback;
            return true;
        }

        /**
         * Must follow a Send, since the callback is null until then.
         */
        void answer(String reply) throws Exception
        {
            IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
            doc.fillFromString(reply);
            calback.Calback(doc);
        }
    }

    @Test
    public void serversResourcesReachTheListeners() throws Exception
    {
        // the client cache goes to a scratch folder
        File root = File.createTempFile("clientcache", "");
        // Creating and then deleting a temp file yields a unique path that does not exist, used as
        // the cache root.
        root.delete();
        ApplicationInfo.getInstance().setValue("Root", root.getPath());
        // The default instance and the server's instance share the same cache root.
        ApplicationInfo.getInstance(SERVER).setValue("Root", root.getPath());
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, connector);
        final Vector added = new Vector();
        final Vector ready = new Vector();

        ResourceDocBean bean = ResourceDocBean.getInstance(SERVER);
        bean.addGroupAddedListener(new GroupAddedListener() {
            public void DataGroup(GroupAddedEvent e) {
                added.addAll(e.GetAddedGroups());
            }
        });
        bean.addResourcesAllReadyListener(new ResourcesAllReadyListener() {
            public void allReady(ResourcesAllReadyEvent e) {
                ready.add(e.getSource());
            }
        });
        // The request has gone out without an explicit call, while getting the bean or adding its
        // listeners; otherwise request would still be null here.
        assertEquals("Resources.GetResources",
                     connector.request.getBody().GetParamByRelPath("REQUEST\\FUNCTION").getStringValue());
        connector.answer(REPLY);
        // The listeners may run on another thread, so the test polls up to 100 times 50 ms (5 s)
        // and stops once the ready event arrives. Added groups are handed out before the ready
        // event.
        for (int i = 0; i < 100 && ready.isEmpty(); i++)
            Thread.sleep(50);

        // Only Screenings reaches the added listeners, not its EventAdd wrapper.
        assertEquals(1, added.size());
        assertEquals("Screenings", ((IDataGroup) added.get(0)).getName());
        assertEquals(1, ready.size());
        assertTrue(bean.isAllReady());
        assertNotNull(bean.GetCurrentInfoForGroup("Screenings"));
    }
}
