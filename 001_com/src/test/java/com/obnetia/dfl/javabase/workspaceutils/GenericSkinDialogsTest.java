package com.obnetia.dfl.javabase.workspaceutils;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.archiveretrievejob.ArchiveRetrieveJobTest;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.spire.javabase.workspaceutils.PDF2GOApplicationCreator;
import com.obnetia.spire.spireworkspace.workspace.IImportJobApplication;
import com.obnetia.spire.spireworkspace.workspace.ImportJobApplicationCreator;

import java.io.File;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The archive, export and import dialogs of the "generic" skin, as their creators make them (the
 * caller, for the InSite export): the user names or adds a file and the one-way request reaches
 * the print server.
 */
public class GenericSkinDialogsTest
{
    static ArchiveRetrieveJobTest.Server server = new ArchiveRetrieveJobTest.Server();

    @BeforeClass
    public static void connect() throws Exception
    {
        UISkin skin = (UISkin) Class.forName("com.obnetia.dfl.ui.DFUI").newInstance();
        skin.setSkinPrefix("generic");
        skin.setUI();
        ArchiveRetrieveJobTest.connect(server);
    }

    /** The one request the job sent, waited for as long as the dialog takes. */
    static IDataDoc request() throws Exception
    {
        for (int i = 0; i < 100 && server.requests.isEmpty(); i++)
            Thread.sleep(50);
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
        user.join(15000);
        IDataDoc export = request();
        assertEquals("ExportAsPDF2Go.DoExportAsPDF2Go", ArchiveRetrieveJobTest.param(export, "FUNCTION"));
        assertEquals(new File(dir, "Job1.pdf").getPath(), ArchiveRetrieveJobTest.param(export, "JOBLIST\\Job\\FullPathOfPdfFile"));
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
        assertEquals(new File(dir, "Job1.job").getPath(), ArchiveRetrieveJobTest.param(export, "Job\\FullPathOfInsiteJobFile"));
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
        assertEquals(new File(dir, "Job1.Cab").getPath(), ArchiveRetrieveJobTest.param(archive, "Job\\FullPathOfCabinetFile"));
    }

    @Test(timeout = 30000)
    public void importSendsTheFilesTheUserAdded() throws Exception
    {
        File pdf = new File(ArchiveRetrieveJobTest.folder(), "doc.pdf");
        pdf.createNewFile();
        Thread user = ArchiveRetrieveJobTest.user(pdf, "Add", null);
        IImportJobApplication ija = ImportJobApplicationCreator.createInstance("user1");
        ija.show(new JFrame());
        user.join(15000);
        IDataDoc imp = request();
        assertEquals("ImportJobs.Import", ArchiveRetrieveJobTest.param(imp, "FUNCTION"));
        assertEquals(pdf.getAbsolutePath(), ArchiveRetrieveJobTest.param(imp, "ImportInfo\\JobImportInfo\\Path"));
    }
}
