/*
 * Hands four paper stocks to a ResourcesParser as a resources-added event, as the resources
 * document bean would, with no server involved. It then asks PaperStockMatchUtils for the stocks
 * that match a UPS ticket. Both singletons are fetched under the same server name, and the test
 * expects the stocks the parser received to be those the matcher searches.
 */
package com.obnetia.spire.javabase.resourcesparserutils;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.spireutils.docmanager.GroupAddedEvent;

import java.util.Vector;

import org.junit.Test;

/**
 * The paper stock picker offers the server's stocks that match the ticket's paper: its size, media
 * type and weight must all agree.
 */
public class PaperStockMatchTest
{
    /**
     * Returns a UPS group whose name doubles as its MediaName, with media type, weight and both
     * dimensions as float params.
     */
    static String stock(String name, String type, float weight, float x, float y)
    {
        return "<GROUP NAME=\"" + name + "\" GT=\"UPS\"><PARAM NAME=\"MediaName\">" + name + "</PARAM>"
            + "<PARAM NAME=\"MediaType\">" + type + "</PARAM>"
            + "<PARAM NAME=\"WeightFrom\" IT=\"FLT\">" + weight + "</PARAM>"
            + "<PARAM NAME=\"X_dimensions\" IT=\"FLT\">" + x + "</PARAM>"
            + "<PARAM NAME=\"Y_dimensions\" IT=\"FLT\">" + y + "</PARAM></GROUP>";
    }

    @Test
    public void onlyTheStockOfTheTicketsSizeTypeAndWeightMatches() throws Exception
    {
        // no server answers: the stocks come with the resources added event, as the
        // resources document bean sends it
        ResourcesParser parser = ResourcesParser.getInstance("paper-stock-match-server");
        PaperStockMatchUtils stocks = PaperStockMatchUtils.getInstance("paper-stock-match-server");
        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        // Of the four stocks, only "Coated SRA3" agrees with the ticket on every point. "Plain
        // SRA3" differs in type, "Coated A4" in size, and "Heavy SRA3" in weight (250 against
        // 120).
        doc.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"PaperSets\" GT=\"ValueList\" INFOT=\"UPS\">"
            + stock("Plain SRA3", "Plain", 120f, 320f, 450f) + stock("Coated A4", "Coated", 120f, 210f, 297f)
            + stock("Coated SRA3", "Coated", 120f, 320f, 450f) + stock("Heavy SRA3", "Coated", 250f, 320f, 450f)
            + "</GROUP></GROUP></DATADOC>");
        Vector added = new Vector();
        added.add(doc.getBody().getIDataGroupByName("PaperSets"));
        // The event carries the PaperSets value-list group, which holds all four stocks.
        parser.resourcesAdded(new GroupAddedEvent(added));

        UPS ticket = new UPS();
        ticket.setMediaType("Coated");
        ticket.setWeightFrom(new Float(120f));
        // The ticket is 320.2 by 449.8, each side 0.2 off the stock's 320 by 450. The expected
        // match therefore needs the size comparison to accept that small difference.
        ticket.setX_dimensions(new Float(320.2f));
        ticket.setY_dimensions(new Float(449.8f));
        Vector match = stocks.getMatchStocks(ticket);
        // All four stocks are kept even though only one matches.
        assertEquals(4, stocks.getAllStocks().size());
        assertEquals(1, match.size());
        assertEquals("Coated SRA3", ((UPS) match.elementAt(0)).getMediaName());
    }
}
