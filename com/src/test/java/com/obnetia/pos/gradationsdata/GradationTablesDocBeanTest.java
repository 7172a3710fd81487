/*
 * Registers a connector that answers every request with status CODE 1 and a RemoteClient name, and
 * makes it the default. The test then checks that SendOpenSession turns that reply into
 * TOOL_IS_BUSY, sends Gradation.OpenSession, and exposes the holder's name through the bean
 * singleton. The connector is removed in finally, so later tests in the same JVM do not reach it.
 */
package com.obnetia.pos.gradationsdata;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import org.junit.Test;

/**
 * The gradation tool opens its session on the server before it shows: a tool busy with another
 * client is refused, and the client holding it is named.
 */
public class GradationTablesDocBeanTest
{
    static final String SERVER = "gradation-test-server";

    /** The server's connector: answers Gradation.OpenSession with the tool held by another client. */
    static class ServerConnector extends AbstractConnector
    {
        /**
         * The FUNCTION of the last request received, or null until one arrives.
         */
        String function = null;

        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try
            {
                function = request.getBody().GetParamByRelPath("REQUEST\\FUNCTION").getStringValue();
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                // The reply puts RemoteClient and STATUS/CODE (a 32-bit int, value 1) under
                // BODY/RESPONSE. It is the same for whatever function was asked.
                reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\">"
                    + "<PARAM NAME=\"RemoteClient\">station-2</PARAM>"
                    + "<GROUP NAME=\"STATUS\"><PARAM NAME=\"CODE\" IT=\"I32\">1</PARAM></GROUP>"
                    + "</GROUP></GROUP></DATADOC>");
                // The callback runs inside Send, so the bean has its reply before Send returns.
                calback.Calback(reply);
                return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // A reply that cannot be built or delivered is reported as a failed send.
                return false;
            }
        }
    }

    @Test
    public void aBusyToolRefusesTheSessionAndNamesItsHolder() throws Exception
    {
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager manager = MultiConnectorsManager.getInstance();
        manager.addNewConnector(SERVER, connector);
        manager.setDefaultConnector(SERVER);
        try
        {
            GradationTablesDocBean bean = GradationTablesDocBean.getInstance();
            assertEquals(IGradationDocBean.TOOL_IS_BUSY, bean.SendOpenSession());
            assertEquals("Gradation.OpenSession", connector.function);
            assertEquals("station-2", bean.getRemoteClientName());
        }
        finally
        {
            // Runs even when an assertion fails.
            manager.removeConnector(SERVER);
        }
    }
}
