package com.obnetia.pos.jobprogrammingapp.jtcreator;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JTServerStandIn;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewerTest;
import com.obnetia.pos.resourcecenter.ResourceCenterPagesTest;
import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Frame;

import javax.swing.AbstractButton;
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
        // Installed before init, so the server named in init is answered by JTServerStandIn; init
        // must return 0 for the rest to run.
        JTServerStandIn.install();
        JobTicketCreatorProgrammingViewer creator = new JobTicketCreatorProgrammingViewer(new Frame());
        assertEquals(0, creator.init("jt-test-server"));

        creator.m_jobTicket.requestFeatureSelection(3, 1, 0); // Color: Color adjustments
        JComboBox brightness = (JComboBox) JobTicketViewerTest.find(creator.getJTView(),
            JobProgrammingIDsDefs.brightnessComboBox.getID());
        brightness.setSelectedIndex(5); // Darker (10%)

        IDataDoc ticket = creator.save();
        // Path prefix of the job's data in the saved ticket; parts are separated by a backslash,
        // escaped here.
        String job = "BODY\\DexExternalParams\\DATA\\JOB_DATA\\";
        // The ticket is marked as made by the creator through its VirtualPrinter value.
        assertEquals("JTCreator", ticket.GetParamByRelPath(job + "VirtualPrinter").getStringValue());
        // Index 5 of the brightness combo is saved as "Dark10".
        assertEquals("Dark10", ticket.GetParamByRelPath(job + "JTProperties\\Brightness").getStringValue());
    }

    /**
     * On the emulator, with its server's configuration held by the calling program as the README
     * shows, the creator's ticket has its emulation method, so Ink saving shows in full and sets the
     * job's gray values.
     */
    @Test
    public void inkSavingReadsTheServersEmulationMethod() throws Exception
    {
        // Reuses the Resource Center fixture: a fresh emulator copy, connected as the default
        // server.
        ResourceCenterPagesTest.connect();
        String server = ApplicationInfo.getInstance().getServer();
        ConfigurationDocBean configuration = ConfigurationDocBean.getInstance(server);
        // Waits at most 100 x 50 ms = 5 s; a configuration still not ready fails the asserts
        // below, not this loop.
        for (int i = 0; i < 100 && !configuration.isAllReady(); i++)
            Thread.sleep(50);

        JobTicketCreatorProgrammingViewer creator = new JobTicketCreatorProgrammingViewer(new Frame());
        assertEquals(0, creator.init(server));
        JobData job = creator.m_jobTicket.getJobData(0);
        assertEquals(new Integer(1), job.getCurrentValue("CONFIG_EmulationMethod")); // CSA
        // The emulation method must already be in the job data before Ink saving is shown, or the
        // page does not show in full.
        creator.m_jobTicket.requestFeatureSelection(3, 0, 0); // Color: Ink saving
        ((AbstractButton) JobTicketViewerTest.find(creator.getJTView(),
            JobProgrammingIDsDefs.identifyBlackCheckBox.getID())).doClick();
        // Clicking identify black is what sets IsOffice in the job's values.
        assertEquals(Boolean.TRUE, job.getCurrentValue("IsOffice"));
    }
}
