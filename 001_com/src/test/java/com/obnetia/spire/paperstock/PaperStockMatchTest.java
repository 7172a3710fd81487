package com.obnetia.spire.paperstock;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperStockMatchUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Vector;

import org.junit.Test;

/**
 * The paper stock picker offers the stocks of the printer's server that match the ticket's
 * paper: asked for coated paper, only the coated stock matches.
 */
public class PaperStockMatchTest
{
    static final String SERVER = "paper-stocks-server";

    static String stock(String name, String type, float weight)
    {
        return "<GROUP NAME=\"" + name + "\" GT=\"UPS\">"
            + "<PARAM NAME=\"MediaName\">" + name + "</PARAM>"
            + "<PARAM NAME=\"MediaType\">" + type + "</PARAM>"
            + "<PARAM NAME=\"WeightFrom\" IT=\"FLT\">" + weight + "</PARAM></GROUP>";
    }

    /** The server's connector: answers the resources request with its two paper stocks. */
    static class ServerConnector extends AbstractConnector
    {
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            try
            {
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\"><GROUP NAME=\"DATA\">"
                    + "<GROUP NAME=\"EventAdd\"><GROUP NAME=\"PaperSets\" GT=\"ValueList\" INFOT=\"UPS\">"
                    + stock("Office", "Plain", 80f) + stock("Gloss", "Coated", 120f)
                    + "</GROUP></GROUP><GROUP NAME=\"EventAllRequestReady\"></GROUP>"
                    + "</GROUP></GROUP></GROUP></DATADOC>");
                calback.Calback(reply);
                return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
    }

    @Test
    public void onlyTheStocksOfTheAskedPaperMatch() throws Exception
    {
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, new ServerConnector());
        // the server's answer is parsed before the stocks are read, so they are read once
        ResourcesParser parser = ResourcesParser.getInstance(SERVER);
        for (int i = 0; i < 100 && parser.getOptionalValues("PaperSets") == null; i++)
        {
            Thread.sleep(50);
        }
        PaperStockMatchUtils stocks = PaperStockMatchUtils.getInstance(SERVER);
        UPS coated = new UPS();
        coated.setMediaType("Coated");
        // the stocks arrive with the server's answer, and are read again when it is parsed
        Vector match = stocks.getMatchStocks(coated);
        for (int i = 0; i < 100 && (stocks.getAllStocks().size() < 2 || match.size() < 1); i++)
        {
            Thread.sleep(50);
            match = stocks.getMatchStocks(coated);
        }
        assertEquals(2, stocks.getAllStocks().size());
        assertEquals(1, match.size());
        assertEquals("Gloss", ((UPS) match.elementAt(0)).getMediaName());
    }
}
