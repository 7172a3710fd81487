/*
 * Checks that the about box chosen by AboutBoxCreator opens and shows the version served with the
 * configuration. A connector registered under a test server name answers every request with the
 * stub GetConfiguration reply. The configuration bean for that name is polled until it holds
 * SERVER_INFO. The box is then shown from a separate thread, while the test polls until it is
 * showing, checks its version and background image, and disposes it.
 */
package com.obnetia.pos.aboutbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Test;

/**
 * The about box named by Resources/aboutBox/AboutBoxGUI.txt opens and shows the server information
 * the print server stand-in serves with the configuration.
 */
public class AboutBoxCreatorTest
{
    /**
     * This name keys the connector, the named application info and the configuration bean, so they
     * are kept apart from the default instance.
     */
    static final String SERVER = "about-box-test-server";

    /** The server: answers the configuration request with the stand-in's reply. */
    static class ConfigurationServer extends AbstractConnector
    {
        /**
         * Ignores the request and calls back at once on the caller's thread with the stub
         * GetConfiguration reply. The reply file is looked up from the working directory or its
         * parent, and any read or parse failure is rethrown unchecked.
         */
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try {
                File f = new File("stubs/dfe-server/REQUEST_RESPONSE/Configuration/GetConfiguration/GetConfiguration.xml");
                if (!f.isFile())
                    f = new File("../" + f.getPath());
                IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
                doc.fillFromString(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
                calback.Calback(doc);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        }
    }

    @Test
    public void theAboutBoxShowsTheServedVersion() throws Exception
    {
        // Creating a temp file and deleting it yields a unique path that does not exist. That path
        // serves as the cache root for both the default and the named application info.
        File root = File.createTempFile("clientcache", "");
        root.delete();
        ApplicationInfo.getInstance().setValue("Root", root.getPath());
        ApplicationInfo.getInstance(SERVER).setValue("Root", root.getPath());
        // The connector is registered before the bean is obtained, and the loop then waits up to
        // 100 times 50 ms, about 5 seconds, for SERVER_INFO.
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, new ConfigurationServer());
        final ConfigurationDocBean bean = ConfigurationDocBean.getInstance(SERVER);
        for (int i = 0; i < 100 && bean.GetCurrentInfoForGroup("SERVER_INFO") == null; i++)
            Thread.sleep(50);

        final AboutBox box = AboutBoxCreator.getBox(new JFrame());
        assertTrue(box instanceof AboutBoxDefault);
        // Anything thrown while the box is shown would otherwise end only the shower thread, so it
        // is stored and checked after the join.
        final Throwable[] failure = new Throwable[1];
        Thread shower = new Thread() {
            public void run() {
                try {
                    box.setVisible(bean);
                } catch (Throwable t) {
                    failure[0] = t;
                }
            }
        };
        shower.start();
        // Waits up to about 5 seconds for the dialog to show, stopping early if showing it failed.
        for (int i = 0; i < 100 && !((JDialog) box).isShowing() && failure[0] == null; i++)
            Thread.sleep(50);
        assertTrue(((JDialog) box).isShowing());
        assertEquals("1.0", ((AboutBoxBase) box).getVersion());
        // the background its white labels are drawn on
        assertTrue(((AboutBoxDefault) box).aboutBoxImage != null);
        ((JDialog) box).dispose();
        // Disposing the dialog lets setVisible return if it was blocking, so the join, bounded at
        // 5 seconds, can finish.
        shower.join(5000);
        assertEquals(null, failure[0]);
    }
}
