/*
 * Opens a RemoteFileChooser on a background thread against a connector registered under a server
 * name. The connector answers each request at once, either with a tree holding Desktop or with a
 * listing of Jobs and a.pdf. The tests find the shown dialog through Window.getWindows and its
 * table through a component search, and poll until the listing arrives. They then act on the Swing
 * event thread: a double click on a folder, a selection approved with the default button, and a
 * double click while a second part of a listing is held back by a latch.
 */
package com.obnetia.pos.rmttools.rfchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.RemoteFileChooser;
import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RemoteFileChooserImplTest {

    /**
     * The parts test appends -parts to this name, so its connector is registered under a name of
     * its own.
     */
    static final String SERVER = "rfc-chooser-server";

    /**
     * Returns an Element group without its closing tag, so the caller closes it with </GROUP>.
     */
    static String element(String name, String path, int type, String typeText) {
        return "<GROUP NAME=\"Element\">"
            + "<PARAM NAME=\"ElementID\">" + name + "</PARAM>"
            + "<PARAM NAME=\"SystemDisplayName\">" + name + "</PARAM>"
            + "<PARAM NAME=\"FullPath\">" + path + "</PARAM>"
            + "<PARAM NAME=\"Type\" IT=\"I32\">" + type + "</PARAM>"
            + "<PARAM NAME=\"DisplayedType\">" + typeText + "</PARAM>";
    }

    /**
     * A STATUS group with CODE 0, placed before DATA in every reply.
     */
    static final String OK_STATUS = "<GROUP NAME=\"STATUS\"><PARAM NAME=\"CODE\" IT=\"I32\">0</PARAM></GROUP>";

    static final String TREE = "<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\">" + OK_STATUS
        + "<GROUP NAME=\"DATA\">" + element("Desktop", "/srv/Desktop", 1, "Files Folder")
        + "</GROUP></GROUP></GROUP></GROUP></DATADOC>";

    /**
     * Reply to every function other than GetSystemTree: a List with folder Jobs (type 1) and file
     * a.pdf (type 6), followed by IsAllElements 1.
     */
    static final String LIST = "<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\">" + OK_STATUS
        + "<GROUP NAME=\"DATA\"><GROUP NAME=\"List\">"
        + element("Jobs", "/srv/Desktop/Jobs", 1, "Files Folder") + "</GROUP>"
        + element("a.pdf", "/srv/Desktop/a.pdf", 6, "File") + "</GROUP>"
        + "<PARAM NAME=\"IsAllElements\">1</PARAM>"
        + "</GROUP></GROUP></GROUP></GROUP></DATADOC>";

    /** The print server's connector: the tree, then every folder holds Jobs and a.pdf. */
    static class ServerConnector extends AbstractConnector {
        /**
         * Chooses the reply by the suffix of REQUEST\FUNCTION and calls back on the sending thread
         * before Send returns. Any failure prints its trace and makes Send return false.
         */
        public boolean Send(IDataDoc request, IReceiveCalback calback) {
            try {
                String function = request.getBody().GetParamByRelPath("REQUEST\\FUNCTION").getStringValue();
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                reply.fillFromString(function.endsWith("GetSystemTree") ? TREE : LIST);
                calback.Calback(reply);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean UnregisterCalback(IReceiveCalback calback) {
            return true;
        }
    }

    /** Lists the first folder in two parts, holding the second back until released. */
    static class PartsConnector extends ServerConnector {
        /**
         * The test counts this down to let the held-back Next request answer.
         */
        final CountDownLatch release = new CountDownLatch(1);
        /**
         * Only the first GetElements request gets the partial listing; later ones fall through to
         * the full reply.
         */
        private boolean first = true;

        public boolean Send(IDataDoc request, IReceiveCalback calback) {
            try {
                String function = request.getBody().GetParamByRelPath("REQUEST\\FUNCTION").getStringValue();
                String part = null;
                // First part: only Jobs, with no IsAllElements param, so the listing is not marked
                // complete.
                if (function.endsWith("GetElements") && first) {
                    first = false;
                    part = element("Jobs", "/srv/Desktop/Jobs", 1, "Files Folder") + "</GROUP>";
                } else if (function.endsWith("Next")) {
                    // Blocks the thread that sent Next until the latch is released; the second
                    // part then adds late.pdf and sets IsAllElements.
                    release.await();
                    part = element("late.pdf", "/srv/Desktop/late.pdf", 6, "File") + "</GROUP>"
                        + "<PARAM NAME=\"IsAllElements\">1</PARAM>";
                }
                if (part == null) {
                    return super.Send(request, calback);
                }
                IDataDoc reply = DataDocFactory.getInstance().createDataDoc();
                reply.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"RESPONSE\">" + OK_STATUS
                    + "<GROUP NAME=\"DATA\"><GROUP NAME=\"List\">" + part + "</GROUP></GROUP></GROUP></GROUP></DATADOC>");
                calback.Calback(reply);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Written by the showing thread in chooserReturnsTheServerPathChosen and read after join,
     * which makes the write visible; it stays -1 until then.
     */
    private int result = -1;

    /**
     * Depth-first: a child container is searched fully before its later siblings are checked.
     */
    private static Component find(Container c, Class type) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (type.isInstance(child)) {
                return child;
            }
            if (child instanceof Container && find((Container) child, type) != null) {
                return find((Container) child, type);
            }
        }
        return null;
    }

    /**
     * Null once no JDialog is showing, for example after the chooser has closed.
     */
    private static JDialog showingDialog() {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] instanceof JDialog && windows[i].isShowing()) {
                return (JDialog) windows[i];
            }
        }
        return null;
    }

    /** Waits for the shown chooser to list the two elements of a folder; returns its table. */
    private static JTable listed() throws Exception {
        // Polls up to 100 times at 50 ms for a table of exactly two rows, then asserts, so a
        // timeout fails the test.
        JTable table = null;
        for (int i = 0; i < 100; i++) {
            JDialog dlg = showingDialog();
            table = (dlg == null) ? null : (JTable) find(dlg.getContentPane(), JTable.class);
            if (table != null && table.getRowCount() == 2) {
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull(table);
        assertEquals(2, table.getRowCount());
        return table;
    }

    /**
     * Double-clicking a folder opens it, once: "Look in" names it and it is listed once.
     */
    @Test
    public void doubleClickOpensTheFolderOnce() throws Exception {
        SkinManager.getInstance().setUI();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, new ServerConnector());
        final RemoteFileChooser chooser = new RemoteFileChooserImpl((JFrame) null, SERVER);
        // showOpenDialog runs on its own thread so that the test thread stays free to find and
        // drive the dialog.
        new Thread() {
            public void run() {
                chooser.showOpenDialog();
            }
        }.start();
        final JTable files = listed();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Row 0 is selected first, so the double click (a click count of 2 at 5,5) applies
                // to Jobs.
                files.setRowSelectionInterval(0, 0);
                files.dispatchEvent(new MouseEvent(files, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            }
        });
        // The pause gives any further listing request time to land; a folder listed twice would
        // show more than two rows.
        Thread.sleep(500);
        JDialog dlg = showingDialog();
        JComboBox lookIn = (JComboBox) find(dlg.getContentPane(), JComboBox.class);
        assertEquals("Jobs", ((FSElement) lookIn.getSelectedItem()).getDisplayedName());
        assertEquals(2, listed().getRowCount());
        dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * The chooser lists the folder the server sends and returns the path of the file chosen.
     */
    @Test
    public void chooserReturnsTheServerPathChosen() throws Exception {
        SkinManager.getInstance().setUI();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER, new ServerConnector());
        final RemoteFileChooser chooser = new RemoteFileChooserImpl((JFrame) null, SERVER);
        // Row 1, the file a.pdf, is chosen below, and its full server path is expected back.
        chooser.setFileSelectionMode(RemoteFileChooser.FILES_ONLY);
        Thread shower = new Thread() {
            public void run() {
                result = chooser.showOpenDialog();
            }
        };
        shower.start();
        final JTable files = listed();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                files.setRowSelectionInterval(1, 1);
                showingDialog().getRootPane().getDefaultButton().doClick();
            }
        });
        // Waits at most five seconds; if showOpenDialog has not returned by then, result is still
        // -1 and the next assertion fails.
        shower.join(5000);
        assertEquals(JFileChooser.APPROVE_OPTION, result);
        assertEquals("/srv/Desktop/a.pdf", chooser.getSelectedFile());
        assertTrue(showingDialog() == null);
    }

    /**
     * A part of a folder's listing that arrives after another folder was opened is not added to
     * the folder opened.
     */
    @Test
    public void aLatePartOfTheFolderLeftIsNotListed() throws Exception {
        SkinManager.getInstance().setUI();
        PartsConnector server = new PartsConnector();
        MultiConnectorsManager.getInstance().addNewConnector(SERVER + "-parts", server);
        final RemoteFileChooser chooser = new RemoteFileChooserImpl((JFrame) null, SERVER + "-parts");
        new Thread() {
            public void run() {
                chooser.showOpenDialog();
            }
        }.start();
        JTable table = null;
        // Waits for the first part, a single row for Jobs, before acting on it.
        for (int i = 0; i < 100 && (table == null || table.getRowCount() != 1); i++) {
            Thread.sleep(50);
            JDialog dlg = showingDialog();
            table = (dlg == null) ? null : (JTable) find(dlg.getContentPane(), JTable.class);
        }
        final JTable files = table;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Opening Jobs here leaves the Desktop listing still waiting for its second part.
                files.setRowSelectionInterval(0, 0);
                files.dispatchEvent(new MouseEvent(files, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            }
        });
        // Waits until Jobs shows its two rows before the late part is released.
        listed();
        // Releasing the latch lets the held Next request answer with late.pdf for the folder that
        // was left.
        server.release.countDown();
        Thread.sleep(500);
        // Rows are read before the dialog closes; a third row would mean that late.pdf was added
        // to the opened folder.
        int rows = files.getRowCount();
        JDialog dlg = showingDialog();
        dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));
        assertEquals(2, rows);
    }
}
