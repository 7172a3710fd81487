/*
 * Registers a test connector under a server name, then asks RemoteFileChooserDocBean for that
 * server's system tree. The connector records the request's function and answers at once through
 * the callback with a canned reply of three nested elements. The test checks the resulting tree:
 * root path, single child, parent link, and the file's type, name, path and subtree flag.
 */
package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import org.junit.Test;

/**
 * The remote file chooser asks its server for the file system tree and builds the tree of
 * elements from the reply the server's connector hands back.
 */
public class RemoteFileChooserDocBeanTest
{
    static final String SERVER = "rfc-test-server";

    /**
     * Each element is left open, so Desktop contains Jobs, which contains a.pdf. The first three
     * closing tags close those elements and the last three close DATA, RESPONSE and BODY.
     */
    static final String REPLY =
        "<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\">"
        + "<GROUP NAME=\"STATUS\"><PARAM NAME=\"CODE\" IT=\"I32\">0</PARAM></GROUP>"
        + "<GROUP NAME=\"DATA\">"
        + element("Desktop", "/srv/Desktop", 1, "Files Folder")
        + element("Jobs", "/srv/Desktop/Jobs", 1, "Files Folder")
        + element("a.pdf", "/srv/Desktop/Jobs/a.pdf", 6, "File")
        + "</GROUP></GROUP></GROUP>"
        + "</GROUP></GROUP></GROUP></DATADOC>";

    /**
     * Opens an Element group without closing it; the caller nests the next element inside and
     * closes the groups itself.
     */
    static String element(String name, String path, int type, String typeText)
    {
        return "<GROUP NAME=\"Element\">"
            + "<PARAM NAME=\"ElementID\">" + name + "</PARAM>"
            + "<PARAM NAME=\"SystemDisplayName\">" + name + "</PARAM>"
            + "<PARAM NAME=\"FullPath\">" + path + "</PARAM>"
            + "<PARAM NAME=\"Type\" IT=\"I32\">" + type + "</PARAM>"
            + "<PARAM NAME=\"DisplayedType\">" + typeText + "</PARAM>";
    }

    /** The server's connector: answers every request with the canned reply. */
    static class ServerConnector extends AbstractConnector
    {
        /**
         * The FUNCTION of the last request, checked by the test.
         */
        String function = null;

        /**
         * Calls back before Send returns, so the reply reaches the bean within getSystemTree's own
         * call. A reply that fails to parse makes Send return false.
         */
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try
            {
                function = request.getBody().GetParamByRelPath("REQUEST\\FUNCTION").getStringValue();
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                reply.fillFromString(REPLY);
                calback.Calback(reply);
                return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Accepts every unregistration.
         */
        public boolean UnregisterCalback(IReceiveCalback calback)
        {
            return true;
        }
    }

    @Test
    public void systemTreeComesFromTheServersReply()
    {
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, connector);

        FSElement tree = RemoteFileChooserDocBean.getInstance(SERVER).getSystemTree();

        assertEquals("RemoteFileChooser.GetSystemTree", connector.function);
        assertNotNull(tree);
        // The tree's text is the root's full path.
        assertEquals("/srv/Desktop", tree.toString());
        assertEquals(1, tree.getChilds().size());
        FSElement jobs = (FSElement) tree.getChilds().get(0);
        assertSame(tree, jobs.getParent());
        FSElement file = (FSElement) jobs.getChilds().get(0);
        assertEquals(6, file.getType());
        assertEquals("a.pdf", file.getDisplayedName());
        assertEquals("/srv/Desktop/Jobs/a.pdf", file.getPath());
        assertTrue(file.isAllFromSubTree());
    }
}
