/*
 * Builds the job ticket report for the "job1" ticket the connector serves. The test checks that
 * its table has rows and that the exported text contains the job's display name.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The job ticket report lists the settings of the served ticket, feature by feature, and exports
 * them as text.
 */
public class JTReportDocTest
{
    @Test
    public void theReportShowsAndExportsTheTicket() throws Exception
    {
        JTServerStandIn.install();
        JTReportDoc report = new JTReportDoc(new Frame());
        // 0 is the success result; after it the view's table is filled.
        assertEquals(0, report.init("job1", 0, new Integer(7), null));

        JTReportView view = (JTReportView) report.m_view;
        assertTrue(view.m_Table.getRowCount() > 0);

        File file = File.createTempFile("jtreport", ".txt");
        file.deleteOnExit();
        assertTrue(view.exportTable(view.m_Table, file));
        // The file is read as UTF-8 and printed before the check so the export can be seen in the
        // test output.
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        System.out.println(text);
        assertTrue(text.indexOf("Sample job") >= 0);
    }
}
