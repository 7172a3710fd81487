package com.obnetia.poleg.resourcecenter.paperstocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SocketConnector;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Component;
import java.awt.Container;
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

import org.junit.Test;

/**
 * The poleg Resource Center's paper stock page against the project's server emulator (a copy of
 * stubs/dfe-server): a stock added, edited and removed in its dialog goes to the server, which
 * sends the changed paper sets back for the page to list.
 */
public class PaperStocksPageTest
{
    /** The component of the type, or the button whose tooltip (the skin's text) is text */
    static Component find(Component c, Class type, String text)
    {
        if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getToolTipText())))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (find(children[i], type, text) != null)
                return find(children[i], type, text);
        return null;
    }

    /** Presses the button later (it opens the modal edit dialog) and returns the dialog. */
    static PaperStocksEditDialog open(final Component button) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((AbstractButton) button).doClick();
            }
        });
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
        for (int i = 0; i < 100 && !rows.equals(expected); i++, Thread.sleep(50))
        {
            rows = "";
            try {
                for (int row = 0; row < table.getRowCount(); row++)
                    rows += table.getValueAt(row, 2) + ":" + table.getValueAt(row, 4) + ";";
            } catch (ArrayIndexOutOfBoundsException e) {} // refilled while read: read again
        }
        assertEquals(expected, rows);
    }

    @Test
    public void addEditAndRemoveAStock() throws Exception
    {
        File repo = new File("../stubs/dfe-server");
        if (!repo.isDirectory())
            repo = new File("stubs/dfe-server");
        assumeTrue(repo.isDirectory());
        // the server writes back what it holds: serve a copy
        Path copy = Files.createTempDirectory("dfe").resolve("dfe-server");
        assertEquals(0, new ProcessBuilder("cp", "-r", repo.getPath(), copy.toString()).start().waitFor());
        DataDocHelper.currentConfigurationPath = copy + "/";
        DataDocHelper.currentRepositoryPath = copy.toString();
        ApplicationInfo.getInstance().setValue("Root", copy.resolve("cache").toString());
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        new SEBeansManager().Initialize(server.accept());
        server.close();
        SocketConnector connector = new SocketConnector();
        connector.Initialize(client, null);
        MultiConnectorsManager.getInstance().addNewConnector(ApplicationInfo.getInstance().getServer(), connector);
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        SkinManager.getInstance().setUI();
        for (int i = 0; i < 100 && !ResourceDocBean.getInstance().isAllReady(); i++)
            Thread.sleep(50);

        PaperStocksBean page = new PaperStocksBean(new JDialog());
        page.init();
        JTable table = (JTable) find(page, JTable.class, null);
        assertRows(table, "Plain A4:;Coated SRA3:;");

        PaperStocksEditDialog dialog = open(find(page, AbstractButton.class, CommonDefs.NEW));
        dialog.m_nameTextField.setText("Proof Gloss");
        ok(dialog);
        assertRows(table, "Plain A4:;Coated SRA3:;Proof Gloss:White;");

        table.setRowSelectionInterval(2, 2);
        dialog = open(find(page, AbstractButton.class, CommonDefs.EDIT));
        dialog.m_nameTextField.setText("Proof Matt");
        dialog.m_colorComboBox.setSelectedIndex(1);
        ok(dialog);
        assertRows(table, "Plain A4:;Coated SRA3:;Proof Matt:Yellow;");

        table.setRowSelectionInterval(2, 2);
        ((AbstractButton) find(page, AbstractButton.class, CommonDefs.REMOVE)).doClick();
        assertRows(table, "Plain A4:;Coated SRA3:;");
    }
}
