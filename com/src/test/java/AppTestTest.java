import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JTGuiView;
import com.obnetia.pos.jobprogrammingapp.JTReportView;
import com.obnetia.pos.jobprogrammingapp.JTServerStandIn;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewerTest;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

/**
 * AppTest's "Call JTReport" opens the job ticket report of its job, read from the server, listing
 * the ticket's settings; in test mode its editor and report read the files of its folder.
 */
public class AppTestTest
{
    @Test
    public void theReportListsTheTicketOfTheJob() throws Exception
    {
        JTServerStandIn server = JTServerStandIn.install();
        final AppTest app = new AppTest();
        app.m_testMode = false;
        app.actionPerformed(null);
        // untick "Test mode": the ticket comes from the server
        Component[] form = ((Container) app.getContentPane().getComponent(0)).getComponents();
        // Unticks every check box on the form.
        for (int i = 0; i < form.length; i++)
            if (form[i] instanceof JCheckBox)
                ((JCheckBox) form[i]).setSelected(false);

        String rows = reportRows(app);
        assertTrue(rows, rows.indexOf("Duplex head to head") >= 0); // the served ticket's print method

        IDataDoc request = server.lastRequest("JobTicket.GetJobTicket");
        // The request must carry the job's ID and template path.
        assertEquals(13, request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JobID").getIntValue());
        assertEquals("D:\\CXP6000\\TEMPLATES\\ProcessPrint.jtt",
            request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTPath").getStringValue());
    }

    @Test
    public void testModeReadsTheFolderFiles() throws Exception
    {
        // "Test mode" ticked: the resources, configuration and ticket are the files of
        // stubs/apptest, the folder this test runs in
        final AppTest app = new AppTest();
        app.actionPerformed(null);
        press((AbstractButton) app.getContentPane().getComponent(1)); // Call JTEditor
        JComboBox calibration = (JComboBox) JobTicketViewerTest.find(showing(JTGuiView.class),
            JobProgrammingIDsDefs.calibrationComboBox.getID());
        assertEquals(4, calibration.getItemCount()); // Linked and the folder's three calibrations
        assertEquals("Plain (1 December)", calibration.getItemAt(1).toString());

        // the colour flow rows need the configuration's emulation method
        String rows = reportRows(app);
        assertTrue(rows, rows.indexOf("CMYK source profile") >= 0);
    }

    /** Clicks the button on the event thread, where a modal window it opens does not block. */
    static void press(final AbstractButton button)
    {
        // Returns at once. Clicking a button that opens a modal window would otherwise block here
        // until the window closed.
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                button.doClick();
            }
        });
    }

    /** The showing window of the given class, waited for. */
    static Window showing(Class type) throws InterruptedException
    {
        // Polls every 100 ms for about 10 seconds and returns null if nothing shows, so the
        // caller's next call fails.
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++)
                if (type.isInstance(windows[j]) && windows[j].isShowing())
                    return windows[j];
        }
        return null;
    }

    /** The rows of the report "Call JTReport" opens, as name=value; the report is closed. */
    static String reportRows(AppTest app) throws InterruptedException
    {
        press(app.jtReportButton);
        Window report = showing(JTReportView.class);
        JTable table = (JTable) JobTicketViewerTest.find(report, JobProgrammingIDsDefs.jTReportTable.getID());
        // More than 10 rows guards against an empty or half-filled report.
        assertTrue(table.getRowCount() > 10);
        String rows = "";
        for (int i = 0; i < table.getRowCount(); i++)
            rows += table.getValueAt(i, 0) + "=" + table.getValueAt(i, 1) + ";";
        // Hiding it means showing will not find this report again on the next call.
        report.setVisible(false);
        return rows;
    }
}
