package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;

import org.junit.Test;

/**
 * The queue bean, alive with the configuration bean (as in the imposition template builder), takes
 * the storage queue's deletion policy from the configuration the print server stand-in serves.
 */
public class QueueDocBeanTest
{
    @Test
    public void storagePolicyComesWithTheServedConfiguration() throws Exception
    {
        // A created and then deleted temp file leaves a unique path that does not exist yet, used
        // as the client cache Root.
        File root = File.createTempFile("clientcache", "");
        root.delete();
        ApplicationInfo.getInstance().setValue("Root", root.getPath());
        // the default server connection: takes the beans' requests, the test hands on the reply
        AbstractConnector server = new AbstractConnector() {
            public boolean Send(IDataDoc request)
            {
                return true;
            }
        };
        // Registered as the default so beans created without a server name send through it.
        server.Initialize(null);
        MultiConnectorsManager.getInstance().addNewConnector("queue-test-server", server);
        MultiConnectorsManager.getInstance().setDefaultConnector("queue-test-server");
        // The queue exists before the configuration arrives, so it must pick up the policy from
        // the update.
        QueueDocBean queue = QueueDocBean.getInstance();

        // Found from the working folder or its parent, as in the other tests.
        File f = new File("stubs/dfe-server/REQUEST_RESPONSE/Configuration/GetConfiguration/GetConfiguration.xml");
        if (!f.isFile())
            f = new File("../" + f.getPath());
        ConfigurationDocBean.getInstance().updateFromFile(f.getPath());
        // The policy may arrive on another thread; this waits up to 100 x 50 ms = 5 s.
        for (int i = 0; i < 100 && queue.getDeletionPolicy("Storage") == null; i++)
            Thread.sleep(50);

        assertEquals(0, ((DeletionPolicy) queue.getDeletionPolicy("Storage")).getUnit());
    }
}
