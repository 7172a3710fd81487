/*
 * Opens a template's ticket with JTDataParser in mode 4. An anonymous connector passes each
 * request to the server emulator's JobTicketPlugin. The plugin reads the repository copy, and its
 * response is captured and handed back through the callback. The test then checks that the
 * template's Duplex_Mode reaches the job named "ProcessPrint".
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.SoNET.ServerEmulator.plugins.JobTicketPlugin;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.skinmng.SkinManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * A virtual printer's Add opens the job ticket editor on the printer's template (mode 4): the
 * server emulator's JobTicketPlugin answers the template's ticket and the parser loads it into
 * the job named by the template.
 */
public class JTTemplateTicketTest
{
    @Test
    public void theTemplatesTicketIsLoadedIntoItsJob() throws Exception
    {
        // Uses the repository from either the module or the parent folder; unlike connect, the
        // test does not skip when it is missing.
        File repo = new File("stubs/dfe-server");
        if (!repo.isDirectory())
            repo = new File("../stubs/dfe-server");
        // A new configuration folder with the plugin's temporary ticket subfolder already created.
        File conf = Files.createTempDirectory("jtt").toFile();
        new File(conf, JobTicketPlugin.tmpJobTicketDir).mkdirs();
        DataDocHelper.currentRepositoryPath = repo.getAbsolutePath();
        DataDocHelper.currentConfigurationPath = conf.getAbsolutePath() + "/";
        // The one-element array lets both anonymous classes share the plugin's latest response.
        final IDataDoc[] reply = new IDataDoc[1];
        final JobTicketPlugin plugin = new JobTicketPlugin()
        {
            // Captures the response instead of sending it.
            public boolean SendResponse(IDataDoc response)
            {
                reply[0] = response;
                return true;
            }
        };
        SkinManager.getInstance().setUI();
        MultiConnectorsManager.getInstance().addNewConnector("jtt-test-server", new AbstractConnector()
        {
            public boolean Send(IDataDoc request, IReceiveCalback calback)
            {
                // The plugin must call SendResponse before RequestReceived returns, or the
                // callback would get the previous response, or null on the first request.
                plugin.RequestReceived(request);
                calback.Calback(reply[0]);
                return true;
            }
        });
        MultiConnectorsManager.getInstance().setDefaultConnector("jtt-test-server");

        JTModel model = new JTModel();
        // The five-argument init passes no job IDs; the 4 selects template mode.
        model.init(new String[] {"ProcessPrint"}, new int[] {0}, null, null, 4);
        assertEquals(0, new JTDataParser().readEntireJTData(model));
        assertEquals(new Integer(1), model.getJobData("ProcessPrint").getCurrentValue("Duplex_Mode"));
    }
}
