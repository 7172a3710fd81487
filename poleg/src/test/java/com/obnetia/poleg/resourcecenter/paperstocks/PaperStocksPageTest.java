package com.obnetia.poleg.resourcecenter.paperstocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SocketConnector;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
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

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The poleg Resource Center's paper stock page against the project's server emulator (a copy of
 * stubs/dfe-server): a stock added, edited and removed in its dialog goes to the server, which
 * sends the changed paper sets back for the page to list; the job ticket's picker is the same page.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the server keeps the stock the picker adds
public class PaperStocksPageTest
{
    /** The component of the type, or the button whose tooltip (the skin's text) is text */
    static Component find(Component c, Class type, String text)
    {
        // With text null any component of the type matches; otherwise type must be a button class,
        // or the cast to AbstractButton throws.
        if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getToolTipText())))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        // Depth first, so the first match in child order wins; a subtree with a match is searched
        // twice, once to test and once to return.
        for (int i = 0; i < children.length; i++)
            if (find(children[i], type, text) != null)
                return find(children[i], type, text);
        return null;
    }

    /** The component named id in c */
    static Component named(Component c, String id)
    {
        // A null c gives null; the first component named id in depth-first order wins, and id must
        // not be null.
        if (c == null || id.equals(c.getName()))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (named(children[i], id) != null)
                return named(children[i], id);
        return null;
    }

    /** Presses the button later (it opens the modal edit dialog) and returns the dialog. */
    static PaperStocksEditDialog open(final Component button) throws Exception
    {
        // Later, not invokeAndWait: doClick opens a modal dialog and does not return until it
        // closes, so this thread must stay free to find it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((AbstractButton) button).doClick();
            }
        });
        // Up to 100 tries 50 ms apart, about 5 seconds; null if no edit dialog shows by then.
        for (int i = 0; i < 100; i++)
        {
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w].isShowing() && windows[w] instanceof PaperStocksEditDialog)
                    return (PaperStocksEditDialog) windows[w];
            Thread.sleep(50);
        }
        return null;
    }

    /** Presses OK on the event thread, which holds the page while its dialog is open. */
    static void ok(final PaperStocksEditDialog dialog) throws Exception
    {
        // The modal dialog's own event loop still runs queued events, so this returns once OK's
        // action has run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog.m_okButton.doClick();
            }
        });
    }

    /**
     * The table's rows as a "name:colour;" list are the expected ones, once the server's update
     * has refilled the table (on the connector's thread).
     */
    static void assertRows(JTable table, String expected) throws Exception
    {
        String rows = "";
        // Retries for about 5 seconds until the rows match, since the server's reply refills the
        // table on another thread; the last read is asserted.
        for (int i = 0; i < 100 && !rows.equals(expected); i++, Thread.sleep(50))
        {
            rows = "";
            try {
                // Column 2 is the name and column 4 the colour, so a stock without colour reads
                // "Plain A4:;".
                for (int row = 0; row < table.getRowCount(); row++)
                    rows += table.getValueAt(row, 2) + ":" + table.getValueAt(row, 4) + ";";
            } catch (ArrayIndexOutOfBoundsException e) {} // refilled while read: read again
        }
        assertEquals(expected, rows);
    }

    /** The project's server emulator on a copy of stubs/dfe-server, the program's default server. */
    @BeforeClass
    public static void serve() throws Exception
    {
        // Tried from the poleg module first, then from the repository root.
        File repo = new File("../stubs/dfe-server");
        if (!repo.isDirectory())
            repo = new File("stubs/dfe-server");
        // Without the server files the class is skipped rather than failed.
        assumeTrue(repo.isDirectory());
        // the server writes back what it holds: serve a copy
        Path copy = Files.createTempDirectory("dfe").resolve("dfe-server");
        // The target does not exist yet, so cp -r copies the directory itself under that name; a
        // non-zero exit fails the setup.
        assertEquals(0, new ProcessBuilder("cp", "-r", repo.getPath(), copy.toString()).start().waitFor());
        // The configuration path ends in a separator, the repository path does not.
        DataDocHelper.currentConfigurationPath = copy + "/";
        DataDocHelper.currentRepositoryPath = copy.toString();
        ApplicationInfo.getInstance().setValue("Root", copy.resolve("cache").toString());
        // Port 0 takes any free port, on loopback only with a backlog of 1; the client connects
        // before accept, so accept returns at once.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        // The emulator gets the server end; the listening socket is closed once its one connection
        // is accepted.
        new SEBeansManager().Initialize(server.accept());
        server.close();
        SocketConnector connector = new SocketConnector();
        connector.Initialize(client, null);
        // Registered under the application's server name and made the default, so the page's
        // requests reach the emulator.
        MultiConnectorsManager.getInstance().addNewConnector(ApplicationInfo.getInstance().getServer(), connector);
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        SkinManager.getInstance().setUI();
        // Waits up to about 5 seconds for the resource docs, then goes on even if they are not all
        // ready.
        for (int i = 0; i < 100 && !ResourceDocBean.getInstance().isAllReady(); i++)
            Thread.sleep(50);
    }

    @Test
    public void addEditAndRemoveAStock() throws Exception
    {
        PaperStocksBean page = new PaperStocksBean(new JDialog());
        page.init();
        JTable table = (JTable) find(page, JTable.class, null);
        // The copied server starts with these two stocks, neither with a colour.
        assertRows(table, "Plain A4:;Coated SRA3:;");

        PaperStocksEditDialog dialog = open(find(page, AbstractButton.class, CommonDefs.NEW));
        dialog.m_nameTextField.setText("Proof Gloss");
        ok(dialog);
        // A new stock whose colour is left unchanged is listed as White.
        assertRows(table, "Plain A4:;Coated SRA3:;Proof Gloss:White;");

        // Row 2 is the added stock; Edit and Remove act on the selected row.
        table.setRowSelectionInterval(2, 2);
        dialog = open(find(page, AbstractButton.class, CommonDefs.EDIT));
        dialog.m_nameTextField.setText("Proof Matt");
        // Index 1 of the colour list is listed as Yellow.
        dialog.m_colorComboBox.setSelectedIndex(1);
        ok(dialog);
        assertRows(table, "Plain A4:;Coated SRA3:;Proof Matt:Yellow;");

        // Remove is pressed on this thread, not later, as it opens no modal dialog.
        table.setRowSelectionInterval(2, 2);
        ((AbstractButton) find(page, AbstractButton.class, CommonDefs.REMOVE)).doClick();
        assertRows(table, "Plain A4:;Coated SRA3:;");
    }

    /**
     * The picker of the poleg ticket's Paper Stock "..." is the same page: a stock added in it
     * is listed from the server, and selected there it becomes the ticket's stock.
     */
    @Test
    public void pickerOfTheTicketAddsTheStockItPicks() throws Exception
    {
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertEquals(0, doc.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0));
        doc.requestFeatureSelection(0, 2, 0); // Print: Paper Stock
        final AbstractButton select = (AbstractButton) named(doc.getJTView(), JobProgrammingIDsDefs.selectButtonPaperSet.getID());
        // Later, as the picker is a modal dialog and would hold this thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                select.doClick();
            }
        });
        // Waits about 5 seconds for the picker, held in PaperStocksBean.dialog, to show.
        for (int i = 0; i < 100 && (PaperStocksBean.dialog == null || !PaperStocksBean.dialog.isShowing()); i++)
            Thread.sleep(50);
        final PaperStocksDialog picker = PaperStocksBean.dialog;

        PaperStocksEditDialog dialog = open(find(picker, AbstractButton.class, CommonDefs.NEW));
        dialog.m_nameTextField.setText("Proof Gloss");
        ok(dialog);
        final JTable table = (JTable) find(picker, JTable.class, null);
        // Only two stocks before it, as the first test, run first by name order, removed its own.
        assertRows(table, "Plain A4:;Coated SRA3:;Proof Gloss:White;");
        // Selection and Select run together on the event thread, so the row is selected when the
        // button reads it.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table.setRowSelectionInterval(2, 2);
                picker.mRefBtnSelect.doClick();
            }
        });
        StockProperties stock = null;
        // The ticket takes the stock once the picker closes; polls about 5 seconds for its name.
        for (int i = 0; i < 100 && (stock == null || !"Proof Gloss".equals(stock.getUPS().getMediaName())); i++, Thread.sleep(50))
            stock = (StockProperties) doc.getJobData(0).getCurrentValue("MainStock");
        assertEquals("Proof Gloss", stock.getUPS().getMediaName());
    }
}
