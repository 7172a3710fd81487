/*
 * Checks that paper sizes are named from the size list a server returns. A fake connector answers
 * every request at once with a document holding one XYDimensionList entry, A4 at 210 by 297,
 * followed by an EventAllRequestReady group. The parser for that server name is polled until the
 * list appears. MessageTranslationUtil then translates two sizes under the same server name.
 */
package com.obnetia.nimron.messagetranslation;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.utilities.messagetranslation.BaseInternalMessageType;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import org.junit.Test;

/**
 * The printer monitor of a nimron printer names a tray's paper size by the sizes its server
 * lists; a size the server does not list is shown by its dimensions.
 */
public class MessageTranslationUtilTest
{
    /**
     * Registration, parser and translation must all use this one name to reach the fake connector.
     */
    static final String SERVER = "nimron-sizes-server";

    /** The server's connector: answers the resources request with its list of paper sizes. */
    static class ServerConnector extends AbstractConnector
    {
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try
            {
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
                    + "<GROUP NAME=\"EventAdd\">"
                    + "<GROUP NAME=\"XYDimensionList\" GT=\"ValueList\" INFOT=\"XYDimensionInfo\">"
                    + "<GROUP NAME=\"A4\" GT=\"XYDimensionInfo\" DISPLAY_KEY=\"A4\">"
                    + "<PARAM NAME=\"X_dimension\" IT=\"FLT\">210.0</PARAM>"
                    + "<PARAM NAME=\"Y_dimension\" IT=\"FLT\">297.0</PARAM></GROUP>"
                    + "</GROUP></GROUP><GROUP NAME=\"EventAllRequestReady\"></GROUP>"
                    + "</GROUP></GROUP></GROUP></DATADOC>");
                // The reply is delivered on the sending thread before Send returns true.
                calback.Calback(reply);
                return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // A reply that cannot be built reports the send as failed.
                return false;
            }
        }
    }

    private UPS size(float x, float y)
    {
        UPS ups = new UPS();
        ups.setX_dimensions(new Float(x));
        ups.setY_dimensions(new Float(y));
        return ups;
    }

    @Test
    public void aTraysSizeIsNamedByTheServersSizes() throws Exception
    {
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, new ServerConnector());
        ResourcesParser parser = ResourcesParser.getInstance(SERVER);
        // Polls up to 100 times at 50 ms, about five seconds. If the list never arrives the loop
        // just ends, and the assertions below fail instead of hanging.
        for (int i = 0; i < 100 && parser.getOptionalValues("XYDimensionList") == null; i++)
            Thread.sleep(50);

        MessageTranslationUtil util = new MessageTranslationUtil();
        // 210 by 297 matches the listed A4 exactly.
        assertEquals("A4", util.messageTranslation(SERVER, size(210f, 297f), BaseInternalMessageType.PAPER_SIZE));
        String custom = util.messageTranslation(SERVER, size(100f, 150f), BaseInternalMessageType.PAPER_SIZE);
        // Only checks that the unlisted 100 by 150 is not named A4; the text returned for it is
        // not checked.
        assertEquals(false, "A4".equals(custom));
    }
}
