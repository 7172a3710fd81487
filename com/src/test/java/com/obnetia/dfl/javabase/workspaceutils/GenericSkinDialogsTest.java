package com.obnetia.dfl.javabase.workspaceutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.archiveretrievejob.ArchiveRetrieveJobTest;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.spire.javabase.workspaceutils.PDF2GOApplicationCreator;
import com.obnetia.spire.spireworkspace.workspace.IImportJobApplication;
import com.obnetia.spire.spireworkspace.workspace.ImportJobApplicationCreator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The archive, export and import dialogs of the "generic" skin, as their creators make them (the
 * caller, for the InSite export): the user names or adds a file and the one-way request reaches
 * the print server.
 */
public class GenericSkinDialogsTest
{
    /**
     * Static so the connection made once in connect serves every test.
     */
    static ArchiveRetrieveJobTest.Server server = new ArchiveRetrieveJobTest.Server();

    @BeforeClass
    public static void connect() throws Exception
    {
        // The skin class is loaded by name and its prefix set before setUI applies it.
        UISkin skin = (UISkin) Class.forName("com.obnetia.dfl.ui.DFUI").newInstance();
        skin.setSkinPrefix("generic");
        skin.setUI();
        ArchiveRetrieveJobTest.connect(server);
    }

    /** The one request the job sent, waited for as long as the dialog takes. */
    static IDataDoc request() throws Exception
    {
        // Polls every 50 ms for up to 5 seconds, stopping as soon as a request arrives.
        for (int i = 0; i < 100 && server.requests.isEmpty(); i++)
            Thread.sleep(50);
        // Exactly one request is allowed; removing it leaves the list empty for the next test.
        assertEquals(1, server.requests.size());
        return (IDataDoc) server.requests.remove(0);
    }

    @Test(timeout = 30000)
    public void pdf2GoExportsToTheFileTheUserNamed() throws Exception
    {
        File dir = ArchiveRetrieveJobTest.folder();
        Thread user = ArchiveRetrieveJobTest.user(new File(dir, "Job1"), null, null);
        PDF2GOApplicationCreator.createInstance(new JFrame(), new String[] { "/jobs/Job1/" }, new int[] { 1 },
                new int[] { 1 }, new String[] { "Job1" }, "host1", "user1");
        // Waits up to 15 seconds, inside the test's 30 second timeout.
        user.join(15000);
        IDataDoc export = request();
        assertEquals("ExportAsPDF2Go.DoExportAsPDF2Go", ArchiveRetrieveJobTest.param(export, "FUNCTION"));
        // The user named Job1, so the expected path shows the dialog adding .pdf.
        assertEquals(new File(dir, "Job1.pdf").getPath(), ArchiveRetrieveJobTest.param(export, "JOBLIST\\Job\\FullPathOfPdfFile"));
    }

    /** The first showing component of the type, waited for. */
    static Component showing(Class type) throws Exception
    {
        // Tries up to 200 times with 50 ms pauses, about 10 seconds, then returns null.
        for (int i = 0; i < 200; i++) {
            Window[] w = Window.getWindows();
            for (int j = 0; j < w.length; j++) {
                // Only showing windows are searched, so windows hidden by earlier tests are passed
                // over.
                Component c = w[j].isShowing() ? find(w[j], type) : null;
                if (c != null)
                    return c;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Searches depth first in component order and returns the first match, which may be c itself.
     */
    static Component find(Component c, Class type)
    {
        if (type.isInstance(c))
            return c;
        if (c instanceof Container)
            for (int i = 0; i < ((Container) c).getComponentCount(); i++) {
                Component f = find(((Container) c).getComponent(i), type);
                if (f != null)
                    return f;
            }
        return null;
    }

    @Test(timeout = 30000)
    public void pdf2GoStaysOpenOnAFolderThatDoesNotExist() throws Exception
    {
        // The missing folder is never created here, so this path names a directory that does not
        // exist.
        final File missing = new File(ArchiveRetrieveJobTest.folder(), "missing" + File.separator + "Job1");
        // An array lets the anonymous thread hand its result to the test after join.
        final boolean[] open = new boolean[1];
        Thread user = new Thread() {
            public void run()
            {
                try {
                    final AbstractFileChooser c = (AbstractFileChooser) showing(JFileChooser.class);
                    // The name is typed and approved on the event thread, as Swing requires.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            c.setFileNameTextField(null, missing.getPath());
                            c.getApproveButton().doClick();
                        }
                    });
                    // "Directory ... does not exist!": the user presses OK
                    ((JOptionPane) showing(JOptionPane.class)).setValue(new Integer(JOptionPane.OK_OPTION));
                    // Gives the chooser time to handle the OK before checking that it is still
                    // shown.
                    Thread.sleep(500);
                    open[0] = c.isShowing();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            // Cancelling closes the chooser the test left open.
                            c.cancelSelection();
                        }
                    });
                } catch (Exception e) {
                    // An exception ends the thread with open[0] still false, so the first
                    // assertion fails.
                    throw new RuntimeException(e);
                }
            }
        };
        user.start();
        PDF2GOApplicationCreator.createInstance(new JFrame(), new String[] { "/jobs/Job1/" }, new int[] { 1 },
                new int[] { 1 }, new String[] { "Job1" }, "host1", "user1");
        user.join(15000);
        assertTrue(open[0]);
        // Nothing may reach the server for the rejected path.
        assertTrue(server.requests.isEmpty());
    }

    @Test(timeout = 30000)
    public void inSiteExportsToTheJobFileTheUserNamed() throws Exception
    {
        File dir = ArchiveRetrieveJobTest.folder();
        Thread user = ArchiveRetrieveJobTest.user(new File(dir, "Job1"), null, "Export");
        new ExportAsInsiteJobApplication(new JFrame(), "/jobs/Job1/", 1, 1, "Job1", "host1", "user1");
        user.join(15000);
        IDataDoc export = request();
        assertEquals("InSite.InSiteJob", ArchiveRetrieveJobTest.param(export, "FUNCTION"));
        // Named Job1, the path gains the .job extension.
        assertEquals(new File(dir, "Job1.job").getPath(), ArchiveRetrieveJobTest.param(export, "Job\\FullPathOfInsiteJobFile"));
    }

    @Test(timeout = 30000)
    public void inSiteKeepsTheJobExtensionTheUserTyped() throws Exception
    {
        File dir = ArchiveRetrieveJobTest.folder();
        // Here the typed name already ends in .job, and the expected path shows it is not added
        // twice.
        Thread user = ArchiveRetrieveJobTest.user(new File(dir, "Job1.job"), null, "Export");
        new ExportAsInsiteJobApplication(new JFrame(), "/jobs/Job1/", 1, 1, "Job1", "host1", "user1");
        user.join(15000);
        assertEquals(new File(dir, "Job1.job").getPath(), ArchiveRetrieveJobTest.param(request(), "Job\\FullPathOfInsiteJobFile"));
    }

    @Test(timeout = 30000)
    public void archiveNamesTheCabinetFileInTheChosenFolder() throws Exception
    {
        File dir = ArchiveRetrieveJobTest.folder();
        Thread user = ArchiveRetrieveJobTest.user(new File(dir, "Job1"), null, null);
        new ArchiveJobApplication(new JFrame(), new String[] { "/jobs/Job1/" }, new String[] { "Job1" });
        user.join(15000);
        IDataDoc archive = request();
        assertEquals("ArchiveRetrieve.DoArchive", ArchiveRetrieveJobTest.param(archive, "FUNCTION"));
        // The chosen Job1 becomes Job1.Cab in the same folder.
        assertEquals(new File(dir, "Job1.Cab").getPath(), ArchiveRetrieveJobTest.param(archive, "Job\\FullPathOfCabinetFile"));
    }

    @Test(timeout = 30000)
    public void importSendsTheFilesTheUserAdded() throws Exception
    {
        File pdf = new File(ArchiveRetrieveJobTest.folder(), "doc.pdf");
        // createNewFile returns false without failing when the file already exists.
        pdf.createNewFile();
        Thread user = ArchiveRetrieveJobTest.user(pdf, "Add", null);
        // The dialog class comes from the properties read by ImportJobApplicationCreator; a null
        // result would fail at show.
        IImportJobApplication ija = ImportJobApplicationCreator.createInstance("user1");
        ija.show(new JFrame());
        user.join(15000);
        IDataDoc imp = request();
        assertEquals("ImportJobs.Import", ArchiveRetrieveJobTest.param(imp, "FUNCTION"));
        // Compared by absolute path, the form the import request carries.
        assertEquals(pdf.getAbsolutePath(), ArchiveRetrieveJobTest.param(imp, "ImportInfo\\JobImportInfo\\Path"));
    }
}
