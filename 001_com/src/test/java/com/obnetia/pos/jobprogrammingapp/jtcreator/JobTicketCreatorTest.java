package com.obnetia.pos.jobprogrammingapp.jtcreator;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JTServerStandIn;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewerTest;

import java.awt.Frame;

import javax.swing.JComboBox;

import org.junit.Test;

/**
 * The job ticket creator, as a calling program embeds it, opens on the local ticket template and
 * returns the ticket with the user's changes.
 */
public class JobTicketCreatorTest
{
    @Test
    public void theReturnedTicketCarriesTheChange() throws Exception
    {
        JTServerStandIn.install();
        JobTicketCreatorProgrammingViewer creator = new JobTicketCreatorProgrammingViewer(new Frame());
        assertEquals(0, creator.init("jt-test-server"));

        creator.m_jobTicket.requestFeatureSelection(3, 1, 0); // Color: Color adjustments
        JComboBox brightness = (JComboBox) JobTicketViewerTest.find(creator.getJTView(),
            JobProgrammingIDsDefs.brightnessComboBox.getID());
        brightness.setSelectedIndex(5); // Darker (10%)

        IDataDoc ticket = creator.save();
        String job = "BODY\\DexExternalParams\\DATA\\JOB_DATA\\";
        assertEquals("JTCreator", ticket.GetParamByRelPath(job + "VirtualPrinter").getStringValue());
        assertEquals("Dark10", ticket.GetParamByRelPath(job + "JTProperties\\Brightness").getStringValue());
    }
}
