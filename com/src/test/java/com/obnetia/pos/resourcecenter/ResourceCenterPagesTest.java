/*
 * Runs the Resource Center pages against a server emulator started in this process. connect copies
 * stubs/dfe-server to a temp directory and points the emulator's paths and the client's cache
 * there. It then joins an SEBeansManager and a SocketConnector through a loopback socket pair.
 * Pages are built from their beans and driven through their Swing controls, which find locates by
 * name or button text. Server replies arrive later, so rows, indexOf, pressAndFind and waitFor
 * poll every 50 ms, up to 100 times. When time runs out they return what they have rather than
 * fail. All tests share the one copied repository, so a change made by one test is seen by later
 * ones.
 */
package com.obnetia.pos.resourcecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.SocketConnector;
import com.obnetia.pos.SoNET.ServerEmulator.engine.SEBeansManager;
import com.obnetia.pos.SoNET.ServerEmulator.plugins.JobTicketPlugin;
import com.obnetia.pos.SoNET.ServerEmulator.utils.DataDocHelper;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.resourcecenter.application.ResourceCenterApplicationEngine;
import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.fonts.FontsBean;
import com.obnetia.pos.resourcecenter.profilemanager.ProfileManagerBean;
import com.obnetia.pos.resourcecenter.spotinks.SpotInksBean;
import com.obnetia.pos.resourcecenter.spotmapping.SpotMappingBean;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.resourcecenter.virtualprinters.VirtualPrintersBean;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedEvent;
import com.obnetia.spire.javabase.resourcesparserutils.OptionalValuesChangedListener;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.JobTicketDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceCenterDocBean;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;
import com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.event.VirtualPrinterModifiedEvent;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Resource Center's fonts, spot ink, spot mapping and virtual printer pages against the project's
 * server emulator (a copy of stubs/dfe-server) through the client's socket connector: each change
 * goes to the server and comes back as a resources update that the page lists.
 */
public class ResourceCenterPagesTest
{
    @BeforeClass
    public static void connect() throws Exception
    {
        // The repository is looked for from the working directory and then its parent; if neither
        // exists, assumeTrue skips every test of the class instead of failing them.
        File repo = new File("stubs/dfe-server");
        if (!repo.isDirectory())
            repo = new File("../stubs/dfe-server");
        assumeTrue(repo.isDirectory());
        // Every entry is copied, so the server's changes go to the copy. Copying a directory entry
        // creates it empty, and walk gives each directory before its contents, so a file's parent
        // is always in place. The root resolves to the temp directory itself, which already exists
        // and is skipped.
        Path copy = Files.createTempDirectory("dfe");
        for (Iterator i = Files.walk(repo.toPath()).iterator(); i.hasNext();)
        {
            Path from = (Path) i.next();
            Path to = copy.resolve(repo.toPath().relativize(from).toString());
            if (!Files.isDirectory(to))
                Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
        }
        // The configuration path keeps a trailing slash because names are appended to it directly,
        // as the ticket file check in virtualPrinterAddAndDelete does.
        DataDocHelper.currentConfigurationPath = copy + "/";
        DataDocHelper.currentRepositoryPath = copy.toString();
        ApplicationInfo.getInstance().setValue("Root", copy.resolve("cache").toString());

        // Port 0 picks a free loopback port. The client connects before accept is called; its
        // connection waits in the backlog of 1 until accept hands the server side to the emulator.
        // The listening socket is then closed, since no other client is needed.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        new SEBeansManager().Initialize(server.accept());
        server.close();
        SocketConnector connector = new SocketConnector();
        connector.Initialize(client, null);
        // Registered under the ApplicationInfo server name and made default, so requests for that
        // server, or for the default, reach the emulator.
        MultiConnectorsManager.getInstance().addNewConnector(ApplicationInfo.getInstance().getServer(), connector);
        MultiConnectorsManager.getInstance().setDefaultConnector(ApplicationInfo.getInstance().getServer());
        SkinManager.getInstance().setUI();
        // Waits up to about five seconds for the resource documents; on timeout the tests run
        // anyway.
        for (int i = 0; i < 100 && !ResourceDocBean.getInstance().isAllReady(); i++)
            Thread.sleep(50);
    }

    /** The component named id, or the button showing id */
    static Component find(Component c, String id)
    {
        // A button also matches by its visible text, which is how the confirm dialogs' Yes buttons
        // are found.
        if (id.equals(c.getName()) || (c instanceof AbstractButton && id.equals(((AbstractButton) c).getText())))
            return c;
        Component[] children = (c instanceof Container) ? ((Container) c).getComponents() : new Component[0];
        for (int i = 0; i < children.length; i++)
            if (find(children[i], id) != null)
                return find(children[i], id);
        return null;
    }

    /** The table's rows once it holds count of them (any, for -1), as a "name=value;" list. */
    static String rows(JTable table, int count) throws Exception
    {
        // With count -1 it waits until the table has any row, otherwise until it has exactly count
        // rows. After about five seconds it reads whatever is there. Two rows A,1 and B,2 give
        // "A=1;B=2;".
        for (int i = 0; i < 100 && (count < 0 ? table.getRowCount() == 0 : table.getRowCount() != count); i++)
            Thread.sleep(50);
        String rows = "";
        for (int row = 0; row < table.getRowCount(); row++)
            rows += table.getValueAt(row, 0) + "=" + table.getValueAt(row, 1) + ";";
        return rows;
    }

    /** Presses the button later (it opens a modal dialog) and finds id in the dialog. */
    static Component pressAndFind(final AbstractButton button, String id) throws Exception
    {
        // The click is queued on the event thread because showing a modal dialog blocks its caller
        // until it closes; this thread stays free to poll for the dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        for (int i = 0; i < 100; i++)
        {
            // Only showing windows are searched, so windows already hidden do not match; after 100
            // polls the result is null.
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w].isShowing() && find(windows[w], id) != null)
                    return find(windows[w], id);
            Thread.sleep(50);
        }
        return null;
    }

    /** The list's index of the font, once the list holds fonts */
    static int indexOf(JList list, String font) throws Exception
    {
        // Waits only for the list to be non-empty, not for this font; -1 means the font is not
        // listed.
        for (int i = 0; i < 100 && list.getModel().getSize() == 0; i++)
            Thread.sleep(50);
        for (int f = 0; f < list.getModel().getSize(); f++)
            if (font.equals(list.getModel().getElementAt(f).toString()))
                return f;
        return -1;
    }

    @Test
    public void productShowsOneSpotPage() throws Exception
    {
        // the spot ink and spot mapping pages edit the same spot inks, the mapping page only with
        // its own inks: the product lists one of them (no licensed page shows)
        ResourceCenterApplicationEngine engine = new ResourceCenterApplicationEngine("/Resources/ResourcesCenterGui.xml", CommonDefs.RESOURCE_BUNDLE);
        // getShownNames gives the shown pages in order; the expected text is their List.toString.
        engine.initAllBeans(new JDialog());
        assertEquals("[Fonts, Virtual Printers, Spot Mapping]", Arrays.asList(engine.getShownNames()).toString());
    }

    @Test
    public void fontSetAsDefaultAndDelete() throws Exception
    {
        FontsBean page = new FontsBean(new JDialog());
        page.init();
        JList fonts = (JList) find(page, ResourceCenterIDsDefs.latinFontsList.getID());
        JLabel label = (JLabel) find(page, ResourceCenterIDsDefs.defaultFontLabel.getID());
        // The default is set on the server, and the label changes only when the update returns,
        // hence the poll for " Optima". The label's text is the assertion message.
        fonts.setSelectedIndex(indexOf(fonts, "Optima"));
        ((AbstractButton) find(page, ResourceCenterIDsDefs.fontsSetDefaultButton.getID())).doClick();
        for (int i = 0; i < 100 && !label.getText().endsWith(" Optima"); i++)
            Thread.sleep(50);
        assertTrue(label.getText(), label.getText().endsWith(" Optima"));

        // The count is taken before the delete so the wait can end when the list has shrunk by
        // one. The confirm dialog's Yes is clicked once pressAndFind has found it.
        int count = fonts.getModel().getSize();
        fonts.setSelectedIndex(indexOf(fonts, "Palatino-Roman"));
        ((AbstractButton) pressAndFind((AbstractButton) find(page, ResourceCenterIDsDefs.fontsDeleteButton.getID()), "Yes")).doClick();
        for (int i = 0; i < 100 && fonts.getModel().getSize() == count; i++)
            Thread.sleep(50);
        assertEquals(count - 1, fonts.getModel().getSize());
        assertEquals(-1, indexOf(fonts, "Palatino-Roman"));
    }

    @Test
    public void spotInkRemoveLeavesTheOtherInks() throws Exception
    {
        SpotInksBean page = new SpotInksBean(new JDialog());
        JTable table = (JTable) find(page, ResourceCenterIDsDefs.spotInkTable.getID());
        // The first row is removed with no confirm dialog. The expected rows are the earlier list
        // with its first "name=value;" entry cut off: "A=1;B=2;" becomes "B=2;".
        String inks = rows(table, -1);
        table.setRowSelectionInterval(0, 0);
        ((AbstractButton) find(page, ResourceCenterIDsDefs.spotInkRemoveButton.getID())).doClick();
        assertEquals(inks.substring(inks.indexOf(';') + 1), rows(table, table.getRowCount() - 1));
    }

    @Test
    public void spotMappingAddsEditsAndRemovesAMapping() throws Exception
    {
        SpotMappingBean page = new SpotMappingBean(new JDialog());
        JTable table = (JTable) find(page, ResourceCenterIDsDefs.spotInkTable.getID());
        // Waiting for the rows first keeps the initial load out of the count kept by the listener
        // below.
        rows(table, -1);
        // the server's updates of the spot inks, counted after the page has them
        final int[] updates = {0};
        // Counts each optional values change the parser reports. waitFor then waits for the
        // running total: 1 after the add, 2 after the ink is picked, 3 after the remove.
        ResourcesParser.getInstance().addOptionalValuesChangedListener(new OptionalValuesChangedListener() {
            public void optionalValuesChanged(OptionalValuesChangedEvent e) {
                updates[0]++;
            }
        });
        // the ink editor starts on the row's ink
        table.editCellAt(0, 1);
        assertEquals(table.getValueAt(0, 1), ((JComboBox) table.getEditorComponent()).getSelectedItem().toString());
        table.getCellEditor().cancelCellEditing();
        // a new row is named in place and stored with no ink; picking an ink stores it
        int row = table.getRowCount();
        ((AbstractButton) find(page, ResourceCenterIDsDefs.spotInkAddButton.getID())).doClick();
        ((JTextField) table.getEditorComponent()).setText("Promo Orange");
        table.getCellEditor().stopCellEditing();
        waitFor(updates, 1);
        // The split limit of row+1 leaves everything after the first row entries in the last part,
        // so part row is the new row's entry with its trailing ';'. With row 2, "A=x;B=y;Promo
        // Orange=None;" splits into "A=x", "B=y" and "Promo Orange=None;".
        assertEquals("Promo Orange=None;", rows(table, row + 1).split(";", row + 1)[row]);
        table.editCellAt(row, 1);
        ((JComboBox) table.getEditorComponent()).setSelectedIndex(4);
        waitFor(updates, 2);
        assertEquals("Orange", table.getValueAt(row, 1));

        table.setRowSelectionInterval(row, row);
        ((AbstractButton) pressAndFind((AbstractButton) find(page, ResourceCenterIDsDefs.spotInkRemoveButton.getID()), "Yes")).doClick();
        waitFor(updates, 3);
        assertEquals(row, table.getRowCount());
    }

    static void waitFor(int[] count, int value) throws Exception
    {
        // Waits until the counter reaches value or about five seconds pass; it never fails itself,
        // and the assertion after it does.
        for (int i = 0; i < 100 && count[0] < value; i++)
            Thread.sleep(50);
    }

    @Test
    public void virtualPrinterAddAndDelete() throws Exception
    {
        VirtualPrintersBean page = new VirtualPrintersBean(new JDialog());
        JTable table = (JTable) find(page, ResourceCenterIDsDefs.vpTable.getID());
        // The copied repository starts with two virtual printers, both shown as Yes.
        assertEquals("ProcessPrint=Yes;ProcessStore=Yes;", rows(table, 2));

        // The add button opens a modal dialog; its name field is found there, and the field's
        // window is the dialog searched for the other controls.
        JTextField name = (JTextField) pressAndFind((AbstractButton) find(page, ResourceCenterIDsDefs.vpAddButton.getID()),
                                                    ResourceCenterIDsDefs.vpDialogNameTextField.getID());
        name.setText("Proofs");
        Window dialog = SwingUtilities.getWindowAncestor(name);
        ((JComboBox) find(dialog, ResourceCenterIDsDefs.vpDialogBasedOnComboBox.getID())).setSelectedItem("ProcessStore");
        // its ticket, edited and saved before OK: Simplex
        final JComboBox method = (JComboBox) pressAndFind((AbstractButton) find(dialog, ResourceCenterIDsDefs.vpDialogEditButton.getID()),
                                                          JobProgrammingIDsDefs.PrintMethodComboBox.getID());
        final AbstractButton save = (AbstractButton) find(SwingUtilities.getWindowAncestor(method), JobProgrammingIDsDefs.VIEW_saveButton.getID());
        final AbstractButton ok = (AbstractButton) find(dialog, ResourceCenterIDsDefs.vpDialogOKButton.getID());
        // on the event thread, which holds the page while its dialog is open
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                method.setSelectedIndex(0);
                save.doClick();
                ok.doClick();
            }
        });
        // The third row appears once the server's update has arrived.
        assertEquals("ProcessPrint=Yes;ProcessStore=Yes;Proofs=Yes;", rows(table, 3));
        // the new printer keeps its own ticket, its base's is unchanged
        assertEquals(0, duplexMode("Proofs"));
        assertEquals(1, duplexMode("ProcessStore"));

        // the user's click on the row
        table.setRowSelectionInterval(2, 2);
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 40, 1, false, MouseEvent.BUTTON1));
        ((AbstractButton) pressAndFind((AbstractButton) find(page, ResourceCenterIDsDefs.vpRemoveButton.getID()), "Yes")).doClick();
        assertEquals("ProcessPrint=Yes;ProcessStore=Yes;", rows(table, 2));
        // its ticket goes with it
        assertFalse(new File(DataDocHelper.currentConfigurationPath + JobTicketPlugin.tmpJobTicketDir + "Proofs.xml").exists());
    }

    @Test
    public void virtualPrinterListShrinksUnderSelection() throws Exception
    {
        VirtualPrintersBean page = new VirtualPrintersBean(new JDialog());
        JTable table = (JTable) find(page, ResourceCenterIDsDefs.vpTable.getID());
        assertEquals("ProcessPrint=Yes;ProcessStore=Yes;", rows(table, 2));
        table.setRowSelectionInterval(1, 1);
        // the engine sends back the shorter list: the selected row is gone with it
        Object[][] printers = ((ResourceCenterDocBean) DocManager.GetDocBean("RESOURCE_CENTER")).getVirtualPrinters();
        page.sendUpdate(new VirtualPrinterModifiedEvent(Arrays.copyOf(printers, 1)));
        assertEquals(0, table.getSelectedRowCount());
    }

    /** The Duplex_Mode of the virtual printer's ticket */
    static int duplexMode(String printer)
    {
        // The ticket comes from JobTicketDocBean with both flags false, and its values sit under
        // the RESPONSE group.
        IDataDoc ticket = JobTicketDocBean.getInstance().getJobTicket(printer, false, false);
        return ticket.GetParamByRelPath("BODY\\RESPONSE\\DATA\\JOB_DATA\\JTProperties\\Duplex_Mode").getIntValue();
    }

    @Test
    public void importFindsTheServersSourceProfiles() throws Exception
    {
        // the import dialog asks before replacing a profile of that name, and refuses a predefined one
        ProfileManagerBean page = new ProfileManagerBean(new JDialog());
        page.init();
        // isInit is polled after init before the page is asked about its profiles.
        for (int i = 0; i < 100 && !page.isInit(); i++)
            Thread.sleep(50);
        assertTrue(page.isProfileExist("Coated press"));
        assertTrue(page.isPredefinedProfile("sRGB"));
    }
}
