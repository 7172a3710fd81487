/*
 * Checks the archive and retrieve jobs end to end against a connector that records the one-way
 * requests it is sent. Before any test runs, the connector is registered once as the default, and
 * the application Root is moved to a new temp folder. Each test first starts a background "user"
 * thread. That thread polls the showing windows for a file chooser, then picks a file and clicks
 * buttons on the event dispatch thread. Meanwhile the test thread opens the job through its
 * creator, joins the user thread and reads the single recorded request.
 */
package com.obnetia.pos.archiveretrievejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Archive and retrieve job as the program starts them, through the creators: the dialog of
 * Resources/ArchiveRetrieveJob/ArchiveRetrieveJob.properties opens, the user picks a cabinet file
 * and the one-way request reaches the print server.
 */
public class ArchiveRetrieveJobTest
{
    /** The print server: keeps the one-way requests it is sent. */
    public static class Server extends AbstractConnector
    {
        /**
         * Holds IDataDoc requests and is shared by both tests through the static server.
         * lastRequest removes each entry, so a passing test leaves it empty for the next one.
         */
        public Vector requests = new Vector();

        /**
         * This is the one-way path: the request is recorded and success is reported, and no reply
         * is produced.
         */
        public boolean Send(IDataDoc request)
        {
            requests.add(request);
            return true;
        }

        /** Requests that wait for a reply get none. */
        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            // Returns false without calling the callback. A job that waited for a reply would get
            // nothing, so the tests expect the one-way overload.
            return false;
        }
    }

    static Server server = new Server();

    @BeforeClass
    public static void connect() throws Exception
    {
        // Sets the look and feel before any dialog is built.
        SkinManager.getInstance().setUI();
        connect(server);
    }

    /** The server becomes the client's print server; the client's cache goes to a new folder. */
    public static void connect(Server server) throws Exception
    {
        // Each call to folder() makes a distinct empty directory, so Root starts empty.
        ApplicationInfo.getInstance().setValue("Root", folder().getPath());
        // The connector is added under a name first, because setDefaultConnector selects it by
        // that name. Requests that name no connector then reach it.
        MultiConnectorsManager.getInstance().addNewConnector("workspace-tools-test-server", server);
        MultiConnectorsManager.getInstance().setDefaultConnector("workspace-tools-test-server");
    }

    /**
     * Depth-first search in child order that also checks c itself. It returns the first
     * JFileChooser found, or null when the tree has none.
     */
    static JFileChooser find(Component c)
    {
        if (c instanceof JFileChooser)
            return (JFileChooser) c;
        if (c instanceof Container)
            for (int i = 0; i < ((Container) c).getComponentCount(); i++) {
                JFileChooser f = find(((Container) c).getComponent(i));
                if (f != null)
                    return f;
            }
        return null;
    }

    /**
     * Same walk as find, matching an AbstractButton whose text equals text exactly. text must not
     * be null, since equals is called on it.
     */
    static AbstractButton button(Component c, String text)
    {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
            return (AbstractButton) c;
        if (c instanceof Container)
            for (int i = 0; i < ((Container) c).getComponentCount(); i++) {
                AbstractButton b = button(((Container) c).getComponent(i), text);
                if (b != null)
                    return b;
            }
        return null;
    }

    /**
     * Once the job's file chooser shows, the user picks the file, presses the add button when the
     * chooser has one and then the button named approve (the chooser's approve button when null).
     */
    public static Thread user(final File file, final String add, final String approve)
    {
        Thread t = new Thread() {
            public void run()
            {
                try {
                    JFileChooser chooser = null;
                    // Polls up to 200 times with 50 ms sleeps, about 10 seconds in all. This fits
                    // inside the 15 s join and the 30 s test timeout. Only showing windows are
                    // searched, so windows that are built but hidden are skipped.
                    for (int i = 0; i < 200 && chooser == null; i++) {
                        Thread.sleep(50);
                        Window[] w = Window.getWindows();
                        for (int j = 0; j < w.length && chooser == null; j++)
                            if (w[j].isShowing())
                                chooser = find(w[j]);
                    }
                    // A final copy is needed so that the anonymous Runnable can use the chooser.
                    final JFileChooser c = chooser;
                    // The chooser is changed and clicked on the event dispatch thread.
                    // invokeAndWait blocks this thread until the clicks have run, so the user
                    // thread ends only after they have happened.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run()
                        {
                            // The directory is set before the file is selected, so the chooser
                            // shows the file's folder.
                            c.setCurrentDirectory(file.getParentFile());
                            c.setSelectedFile(file);
                            // Add is clicked before approve, so in the retrieve dialog the picked
                            // file is already in the list when approve runs.
                            if (add != null)
                                button(c, add).doClick();
                            if (approve != null)
                                button(c, approve).doClick();
                            else if (c instanceof AbstractFileChooser)
                                ((AbstractFileChooser) c).getApproveButton().doClick();
                            else
                                button(c, c.getApproveButtonText()).doClick();
                        }
                    });
                } catch (Exception e) {
                    // The exception is thrown on the user thread, so it does not fail the test by
                    // itself. The test sees it only when lastRequest finds no request.
                    throw new RuntimeException(e);
                }
            }
        };
        t.start();
        return t;
    }

    /** The one request the job sent. */
    static IDataDoc lastRequest()
    {
        // Exactly one request must have been sent. Removing it resets the shared Vector.
        assertEquals(1, server.requests.size());
        return (IDataDoc) server.requests.remove(0);
    }

    public static String param(IDataDoc doc, String path)
    {
        // Paths are relative to REQUEST in the body. For example, param(doc, "Job\\JTPath") reads
        // BODY/REQUEST/Job/JTPath.
        return doc.getBody().GetParamByRelPath("REQUEST\\" + path).getStringValue();
    }

    public static File folder() throws Exception
    {
        // createTempFile reserves a unique name. Deleting that file and making a directory under
        // the same name gives a fresh folder.
        File dir = File.createTempFile("archive", "");
        dir.delete();
        dir.mkdirs();
        return dir;
    }

    @Test(timeout = 30000)
    public void archiveSendsTheCabinetFileTheUserNamed() throws Exception
    {
        File dir = folder();
        // The user thread is started first because the creator may block while its dialog shows,
        // and someone must already be waiting to answer it.
        Thread user = user(new File(dir, "Job1"), null, null);
        // One job path and one job name, matched by index.
        ArchiveJobApplicationCreator.createInstance(new JFrame(), new String[] { "/jobs/Job1/" }, new String[] { "Job1" });
        user.join(15000);
        IDataDoc archive = lastRequest();
        assertEquals("ArchiveRetrieve.DoArchive", param(archive, "FUNCTION"));
        assertEquals("/jobs/Job1/", param(archive, "Job\\JTPath"));
        // The user named "Job1" with no extension, yet the request carries Job1.Cab in the same
        // folder. The expected value is built with File.getPath, so it uses the platform
        // separator.
        assertEquals(new File(dir, "Job1.Cab").getPath(), param(archive, "Job\\FullPathOfCabinetFile"));
        // No RESPONSEID, as expected for a one-way request.
        assertNull(archive.getBody().GetParamByRelPath("REQUEST\\RESPONSEID"));
    }

    @Test(timeout = 30000)
    public void retrieveSendsTheCabinetFilesTheUserAdded() throws Exception
    {
        File cab = new File(folder(), "Job1.Cab");
        // The file really exists, so the chooser can select it and Add can list it.
        cab.createNewFile();
        Thread user = user(cab, "Add", null);
        RetrieveJobApplicationCreator.createInstance(new JFrame());
        user.join(15000);
        IDataDoc retrieve = lastRequest();
        assertEquals("ArchiveRetrieve.DoRetrieve", param(retrieve, "FUNCTION"));
        assertEquals(cab.getAbsolutePath(), param(retrieve, "Job\\FullPathOfCabinetFile"));
    }
}
