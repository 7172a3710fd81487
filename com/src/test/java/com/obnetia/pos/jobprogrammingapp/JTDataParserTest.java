/*
 * Loads the ticket of job "job1" through JTDataParser from the JTServerStandIn connector and
 * checks the values that reach the model. A changed value is then saved, and the test inspects the
 * save request the connector kept. A second test opens the ticket twice with a close in between
 * and checks that the server's PaperSets resource is still listed.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The ticket parser reads a job's ticket from the server into the model and saves back only the
 * values the user changed.
 */
public class JTDataParserTest
{
    @Test
    public void aTicketIsLoadedAndItsChangesSaved() throws Exception
    {
        // Registers the connector as the default server and keeps it so the sent requests can be
        // read back.
        JTServerStandIn server = JTServerStandIn.install();
        JTModel model = new JTModel();
        model.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0, null);
        JTDataParser parser = new JTDataParser();

        // 0 is the success result; the values checked next come from ProcessPrintTemplate.xml,
        // which the connector returns.
        assertEquals(0, parser.readEntireJTData(model));
        JobData job = model.getJobData("job1");
        assertEquals(new Integer(1), job.getCurrentValue("Duplex_Mode"));
        assertEquals("Sample job", job.getCurrentValue("JobNameForDisplay"));

        Hashtable change = new Hashtable();
        change.put("Duplex_Mode", new Integer(2));
        job.updateValues(change);
        parser.saveEntireJTData(model, 0);

        // Takes the most recent request with this function name.
        IDataDoc save = server.lastRequest("JobTicket.SaveJobTicket");
        IDataGroup saved = save.GetGroupByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTProperties");
        assertEquals(2, saved.getIDataParamByName("Duplex_Mode").getIntValue());
        // OverPrint was not changed, so its absence shows that only changed values are saved.
        assertNull(saved.getIDataParamByName("OverPrint"));
    }

    @Test
    public void aTicketOpenedAgainStillListsTheServerResources() throws Exception
    {
        JTServerStandIn.install();
        // The second pass runs after parser.close, so PaperSets must still be loaded for a ticket
        // opened again.
        for (int i = 0; i < 2; i++)
        {
            JTModel model = new JTModel();
            model.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0, null);
            JTDataParser parser = new JTDataParser();
            assertEquals(0, parser.readEntireJTData(model));
            parser.close();
            assertTrue(model.getOptionalValuesKeys().contains("PaperSets"));
        }
    }
}
