/*
 * Exercises the toolkit's file choosers against a temporary folder holding list.txt and job.pdf.
 * The modal file chooser is shown on a helper thread, polled until its background-loaded list
 * fills, and approved on the event thread. The jobs chooser is embedded in a modeless dialog and
 * driven within one event-thread task. A third check reads a translated message.
 */
package com.obnetia.spire.javabase.guiutils.snfilechooser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.IJobsChooser;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.ui.filechooser.TxtFileFilter;
import com.obnetia.spire.javabase.guiutils.plaf.SNExtendableFileChooserUI;
import com.obnetia.spire.javabase.guiutils.plaf.SNFileChooserUI;
import com.obnetia.spire.javabase.utils.ui.BaseUIComponentsIDsDefs;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.junit.BeforeClass;
import org.junit.Test;

public class SNFileChooserTest {

    private static File dir;
    private static File txt;
    private static File pdf;
    /**
     * -2 differs from every JFileChooser return code (APPROVE 0, CANCEL 1, ERROR -1), so a dialog
     * that never returned cannot pass.
     */
    private int result = -2;

    @BeforeClass
    public static void setUp() throws Exception {
        SkinManager.getInstance().setUI();
        // Creating a temp file and replacing it with a folder of the same name gives a unique
        // directory path.
        dir = File.createTempFile("chooser", "");
        dir.delete();
        dir.mkdir();
        txt = new File(dir, "list.txt");
        pdf = new File(dir, "job.pdf");
        txt.createNewFile();
        pdf.createNewFile();
        txt.deleteOnExit();
        pdf.deleteOnExit();
        dir.deleteOnExit();
    }

    /**
     * Polls for up to five seconds, then asserts once more, so a timeout fails with the condition
     * false.
     */
    private static void waitFor(Condition c) throws Exception {
        for (int i = 0; i < 100 && !c.holds(); i++) {
            Thread.sleep(50);
        }
        assertTrue(c.holds());
    }

    private interface Condition {
        boolean holds();
    }

    /**
     * The toolkit's chooser lists the files of its filter and returns the file named.
     */
    @Test
    public void fileChooserFiltersAndReturnsTheChoice() throws Exception {
        final AbstractFileChooser chooser = UIToolkit.getUIToolkit().createFileChooser(dir);
        assertTrue(chooser.getUI() instanceof SNFileChooserUI);
        // With the accept-all filter removed, TxtFileFilter is the only filter left, so the
        // listing shows only what it accepts.
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileFilter(new TxtFileFilter());
        Thread shower = new Thread() {
            public void run() {
                result = chooser.showDialog(null, "Choose");
            }
        };
        shower.start();
        waitFor(new Condition() {
            public boolean holds() {
                // The model fills after the chooser shows, so a size of zero means the listing is
                // not yet loaded.
                return chooser.isShowing() && ((BasicFileChooserUI) chooser.getUI()).getModel().getSize() > 0;
            }
        });
        List listed = ((BasicFileChooserUI) chooser.getUI()).getModel().getFiles();
        assertTrue(listed.contains(txt));
        assertFalse(listed.contains(pdf));
        // Typing the name and clicking approve run on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SNFileChooserUI ui = (SNFileChooserUI) chooser.getUI();
                ui.setFileName("list.txt");
                ui.getApproveButton().doClick();
            }
        });
        shower.join(5000);
        assertEquals(JFileChooser.APPROVE_OPTION, result);
        assertEquals(txt, chooser.getSelectedFile());
    }

    /**
     * Depth-first search returning the first button with the given component name.
     */
    private static JButton findButton(Container c, String name) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponent(i);
            if (child instanceof JButton && name.equals(child.getName())) {
                return (JButton) child;
            }
            if (child instanceof Container) {
                JButton found = findButton((Container) child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The jobs chooser shown in a window of its caller: the selected file goes to the import list
     * with "Add", and approving closes the window with the status and the files to import.
     */
    @Test
    public void jobsChooserCollectsTheFilesToImport() throws Exception {
        IJobsChooser jobs = UIToolkit.getUIToolkit().createJobsChooser(true);
        final SNJobsChooser chooser = (SNJobsChooser) jobs;
        assertTrue(chooser.getUI() instanceof SNExtendableFileChooserUI);
        // A plain JDialog is modeless, so setVisible returns and the whole sequence can run inside
        // one invokeAndWait. A failed assertion there surfaces as InvocationTargetException and
        // fails the test.
        final JDialog dlg = new JDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser.setCurrentDirectory(dir);
                chooser.setVirtualPrinters(new String[] { "printer1", "printer2" });
                dlg.getContentPane().add(chooser);
                chooser.onNotModalShowing("Import");
                dlg.pack();
                dlg.setVisible(true);
                // Before approval the status reads CANCEL_OPTION.
                assertEquals(JFileChooser.CANCEL_OPTION, chooser.getStatus());
                chooser.setSelectedFiles(new File[] { pdf });
                JButton add = findButton(chooser, BaseUIComponentsIDsDefs.fileChooserAddFileToListBtn.getID());
                assertTrue(add.isEnabled());
                // Adds the selected pdf to the import list that getImportedFiles returns.
                add.doClick();
                assertTrue(chooser.getUI() instanceof SNExtendableFileChooserUI);
                ((SNExtendableFileChooserUI) chooser.getUI()).getApproveButton().doClick();
            }
        });
        // Approving hides the caller's dialog.
        assertFalse(dlg.isVisible());
        assertEquals(JFileChooser.APPROVE_OPTION, chooser.getStatus());
        assertArrayEquals(new File[] { pdf }, chooser.getImportedFiles());
        // With no printer picked, the first of the two virtual printers is reported.
        assertEquals("printer1", chooser.getSelectedPrinter());
        dlg.dispose();
    }

    /**
     * The message the chooser shows when a name holds an illegal character is text, not its key.
     */
    @Test
    public void illegalCharactersMessageIsText() throws Exception {
        SNFileChooserUI ui = (SNFileChooserUI) UIToolkit.getUIToolkit().createFileChooser(dir).getUI();
        // The backslash is escaped in the Java literal; the text itself holds one.
        assertEquals("File name cannot contain any of the following characters: \\  /  :  *  ?  \"  >  <  |",
                ui.translateText("illegal_characters"));
    }
}
