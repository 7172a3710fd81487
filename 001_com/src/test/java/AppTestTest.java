import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JTReportView;
import com.obnetia.pos.jobprogrammingapp.JTServerStandIn;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.JobTicketViewerTest;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.Test;

/**
 * AppTest's "Call JTReport" opens the job ticket report of its job, read from the server, listing
 * the ticket's settings.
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
        for (int i = 0; i < form.length; i++)
            if (form[i] instanceof JCheckBox)
                ((JCheckBox) form[i]).setSelected(false);

        // the report is a modal dialog: the button returns when it is closed
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                app.jtReportButton.doClick();
            }
        });
        JTReportView report = null;
        for (int i = 0; i < 100 && report == null; i++)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int j = 0; j < windows.length; j++)
                if (windows[j] instanceof JTReportView && windows[j].isShowing())
                    report = (JTReportView) windows[j];
        }
        assertTrue(report != null);
        JTable table = (JTable) JobTicketViewerTest.find(report, JobProgrammingIDsDefs.jTReportTable.getID());
        assertTrue(table.getRowCount() > 10);
        String rows = "";
        for (int i = 0; i < table.getRowCount(); i++)
            rows += table.getValueAt(i, 0) + "=" + table.getValueAt(i, 1) + ";";
        assertTrue(rows, rows.indexOf("Duplex head to head") >= 0); // the served ticket's print method
        report.setVisible(false);

        IDataDoc request = server.lastRequest("JobTicket.GetJobTicket");
        assertEquals(13, request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JobID").getIntValue());
        assertEquals("D:\\CXP6000\\TEMPLATES\\ProcessPrint.jtt",
            request.GetParamByRelPath("BODY\\REQUEST\\DATA\\JOB_DATA\\JTPath").getStringValue());
    }
}
