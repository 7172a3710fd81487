/*
 * Starts a server emulator on a temporary copy of stubs/dfe-server and connects to it over a
 * loopback socket. It then opens an RTP job's ticket modally, opens the gradation tool from the
 * Color adjustments feature and chooses "Linear" there. Finally it waits for the ticket's
 * gradation combo to show that table. Modal dialogs block the thread that opens them, so they are
 * opened with invokeLater, and the test thread then polls for windows and values with short
 * sleeps.
 */
package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SocketConnector;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.colortoolapp.ColorToolIDsDefs;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.JobInfo;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * From the ticket of an RTP job, the Color adjustments "..." opens the gradation tool on the
 * project's server emulator (a copy of stubs/dfe-server); the table chosen there returns to the ticket.
 */
public class GradationToolTicketTest
{
    /**
     * Looks for the repository from either the module or the parent folder and skips the test with
     * assumeTrue when neither exists. The copy keeps files the emulator writes out of the
     * repository folder.
     */
    static void connect() throws Exception
    {
        File repo = new File("stubs/dfe-server");
        if (!repo.isDirectory())
            repo = new File("../stubs/dfe-server");
        assumeTrue(repo.isDirectory());
        Path copy = Files.createTempDirectory("dfe");
        // Files.walk lists each folder before its contents, so each target folder exists before
        // files are copied into it. The root resolves to the copy itself, which already exists as
        // a folder and is skipped. Any other folder is copied as a new, empty folder.
        for (Iterator i = Files.walk(repo.toPath()).iterator(); i.hasNext();)
        {
            Path from = (Path) i.next();
            Path to = copy.resolve(repo.toPath().relativize(from).toString());
            if (!Files.isDirectory(to))
                Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
        }
        // The configuration path carries a trailing slash and the repository path does not.
        DataDocHelper.currentConfigurationPath = copy + "/";
        DataDocHelper.currentRepositoryPath = copy.toString();
        ApplicationInfo.getInstance().setValue("Root", copy.resolve("cache").toString());
        // Port 0 picks a free port. The client connects before accept, so accept returns the
        // connection already queued in the one-slot backlog. Closing the listening socket then
        // leaves the accepted socket open.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        new SEBeansManager().Initialize(server.accept());
        server.close();
        SocketConnector connector = new SocketConnector();
        connector.Initialize(client, null);
        // The connector is registered under the application's server name and made the default, so
        // later requests without a named server go through it.
        MultiConnectorsManager.getInstance().addNewConnector(ApplicationInfo.getInstance().getServer(), connector);
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        SkinManager.getInstance().setUI();
        ResourceDocBean res = (ResourceDocBean) DocManager.GetDocBean("RESOURCES");
        // Waits up to about 10 seconds, in steps of 100 ms, for the Gradations resources to
        // arrive; it goes on without failing if they never do.
        for (int i = 0; i < 100 && res.GetCurrentInfoForGroup("Gradations") == null; i++)
            Thread.sleep(100);
    }

    @Test
    public void chosenTableReturnsToTheTicket() throws Exception
    {
        connect();
        final JobTicketViewer viewer = new JobTicketViewer(new Frame());
        JobInfo[] jobs = { new JobInfo() };
        // initData must run before the setters. Job 15 of data type 16 is the job whose ticket the
        // emulator serves.
        jobs[0].initData("JobInfo");
        jobs[0].setJobID(new Integer(15));
        jobs[0].setJobDataType(new Integer(16)); // RTP
        jobs[0].setJTName("Golfer.jt");
        assertEquals(0, viewer.init(jobs, 0, false));
        // jobTicketDoModal does not return while the ticket is open, so it is queued rather than
        // run with invokeAndWait.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                viewer.jobTicketDoModal();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() { // runs once the modal ticket shows
            public void run() {
                viewer.m_jobTicket.requestFeatureSelection(3, 1, 0); // Color: Color adjustments
            }
        });
        Component view = viewer.m_jobTicket.getJTView();
        // Both controls are looked up from the test thread after the ticket's feature panel has
        // been built.
        AbstractButton select = (AbstractButton) find(view, JobProgrammingIDsDefs.selectButtonColorAdjustments.getID());
        JComboBox gradation = (JComboBox) find(view, JobProgrammingIDsDefs.gradationComboBox.getID());
        assertTrue(select.isEnabled());
        assertEquals("None", String.valueOf(gradation.getSelectedItem()));

        // the tool opens on the ticket's table and lists the tables the server holds
        final JComboBox tables = (JComboBox) pressAndFind(select, ColorToolIDsDefs.tablesCombo.getID());
        // The table list fills after the tool opens, so the test polls for up to 5 seconds. The
        // check after the loop requires "Linear" not to be the first entry.
        for (int i = 0; i < 100 && indexOf(tables, "Linear") < 0; i++)
            Thread.sleep(50);
        assertTrue(indexOf(tables, "Linear") > 0);
        final AbstractButton ok = (AbstractButton) find(SwingUtilities.getWindowAncestor(tables), ColorToolIDsDefs.okBtn.getID());
        // Selecting the table and pressing OK run together on the event thread, so the selection
        // is set when OK reads it.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                tables.setSelectedIndex(indexOf(tables, "Linear"));
                ok.doClick();
            }
        });
        // The ticket's combo updates after the tool closes, so the test polls for up to 5 seconds.
        for (int i = 0; i < 100 && !"Linear".equals(String.valueOf(gradation.getSelectedItem())); i++)
            Thread.sleep(50);
        assertEquals("Linear", String.valueOf(gradation.getSelectedItem()));
    }

    /** The component named id in c */
    static Component find(Component c, String id)
    {
        // Depth-first search that returns the first component whose name equals id; a null
        // component gives null.
        if (c == null || id.equals(c.getName()))
            return c;
        // A component that is not a Container is treated as having no children.
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (find(children[i], id) != null)
                return find(children[i], id);
        return null;
    }

    /** Presses the button later (it opens a modal dialog) and finds id in a showing window. */
    static Component pressAndFind(final AbstractButton button, String id) throws Exception
    {
        // doClick opens a modal dialog and would block here, so it is queued on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        // Scans every showing window for up to 5 seconds, in 50 ms steps; returns null if id never
        // appears.
        for (int i = 0; i < 100; i++)
        {
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w].isShowing() && find(windows[w], id) != null)
                    return find(windows[w], id);
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Compares String.valueOf of each item, so a null item matches only the text "null". Returns
     * -1 when no item matches.
     */
    static int indexOf(JComboBox combo, String item)
    {
        for (int i = 0; i < combo.getItemCount(); i++)
            if (item.equals(String.valueOf(combo.getItemAt(i))))
                return i;
        return -1;
    }
}
