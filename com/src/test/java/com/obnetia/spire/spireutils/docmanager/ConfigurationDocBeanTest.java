package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;

import org.junit.Test;

/**
 * The refresh of one configuration template reaches the server as a request it can read: the
 * function under the REQUEST group, as in the other configuration requests.
 */
public class ConfigurationDocBeanTest
{
    static final String SERVER = "configuration-test-server";

    /** The server's connector: keeps the last request. */
    static class ServerConnector extends AbstractConnector
    {
        IDataDoc request = null;

        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            this.request = request;
            return true;
        }
    }

    @Test
    public void theRefreshOfATemplateNamesItsFunctionUnderRequest() throws Exception
    {
        File root = File.createTempFile("clientcache", "");
        root.delete();
        ApplicationInfo.getInstance(SERVER).setValue("Root", root.getPath());
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, connector);

        ConfigurationDocBean.getInstance(SERVER).createRefreshRequest("DEX_CONFIG_General");
        assertEquals("Configuration.Refresh",
                     connector.request.getBody().GetParamByRelPath("REQUEST\\FUNCTION").getStringValue());
        assertEquals("DEX_CONFIG_General",
                     connector.request.getBody().GetParamByRelPath("REQUEST\\TemplateName").getStringValue());
    }
}
