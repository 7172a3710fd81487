/*
 * Checks the skin loaded as IBUI. Installed by reflection, its toolkit must build components that
 * carry the skin's own delegates, including the two choosers. Its option dialog must also return
 * the index of the pressed option. The dialog test calls showOptionDialog on the event thread,
 * where it blocks in a modal loop. Before that call it queues a Runnable that finds the showing
 * dialog, checks the button sits inside an IBOptionPane and clicks it. The returned index crosses
 * back to the test thread through a one-element array.
 */
package com.obnetia.ibex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.ibex.ui.plaf.IBButtonUI;
import com.obnetia.ibex.ui.plaf.IBComboBoxUI;
import com.obnetia.ibex.ui.plaf.IBExtendableFileChooserUI;
import com.obnetia.ibex.ui.plaf.IBFileChooserUI;
import com.obnetia.ibex.ui.plaf.IBScrollBarUI;
import com.obnetia.ibex.ui.plaf.IBSpinnerUI;
import com.obnetia.ibex.ui.plaf.IBTabbedPaneUI;
import com.obnetia.ibex.ui.plaf.IBTableHeaderUI;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class IBUISkinTest {

    /**
     * The "ibex" skin installed as SkinManager does it, its components made by its toolkit.
     */
    @Test
    public void skinInstallsAndToolkitMakesItsComponents() throws Exception {
        // newInstance needs an accessible no-argument constructor. A missing class or a failed
        // construction surfaces as a checked exception that the test declares.
        UISkin skin = (UISkin) Class.forName("com.obnetia.ibex.ui.IBUI").newInstance();
        skin.setSkinPrefix("ibex");
        skin.setUI();
        // All Swing work runs on the event thread. A failed assertion inside it is rethrown by
        // invokeAndWait wrapped in an InvocationTargetException, which fails the test.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                UIToolkit ui = new IbexUIToolkit();
                JButton button = ui.createButton("OK");
                JComboBox combo = ui.createComboBox(new Object[] { "one", "two" });
                JSpinner spinner = ui.createSpinner();
                JTable table = ui.createTable(new Object[][] { { "a", "1" } }, new Object[] { "Name", "Value" });
                JScrollPane scroll = ui.createScrollPane(table);
                JTabbedPane tabs = ui.createTabbedPane();
                tabs.addTab("Table", scroll);
                JPanel top = new JPanel(new FlowLayout());
                top.add(button);
                top.add(ui.createLabel("Label"));
                top.add(combo);
                top.add(spinner);
                JFrame frame = new JFrame("ibex");
                frame.getContentPane().add(top, BorderLayout.NORTH);
                frame.getContentPane().add(tabs, BorderLayout.CENTER);
                // Packing and showing the frame puts the components on screen under the skin, not
                // merely in memory.
                frame.pack();
                frame.setVisible(true);

                assertTrue(button.getUI() instanceof IBButtonUI);
                assertTrue(combo.getUI() instanceof IBComboBoxUI);
                assertTrue(spinner.getUI() instanceof IBSpinnerUI);
                // The header and the vertical scroll bar are created by the table and the scroll
                // pane, not by the toolkit, so these checks reach one level further.
                assertTrue(table.getTableHeader().getUI() instanceof IBTableHeaderUI);
                assertTrue(scroll.getVerticalScrollBar().getUI() instanceof IBScrollBarUI);
                assertTrue(tabs.getUI() instanceof IBTabbedPaneUI);
                // Both choosers are only cast to JComponent to read their delegate and are never
                // shown.
                assertTrue(((JComponent) ui.createFileChooser()).getUI() instanceof IBFileChooserUI);
                assertTrue(((JComponent) ui.createJobsChooser()).getUI() instanceof IBExtendableFileChooserUI);
                frame.dispose();
            }
        });
    }

    /**
     * The toolkit's option dialog is an IBOptionPane and returns the index of the chosen option.
     */
    @Test
    public void optionDialogReturnsChosenIndex() throws Exception {
        new IBUI().setUI();
        final int[] result = new int[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // presses "Two" once the modal dialog runs
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // The dialog is made with a null parent and no reference to it is kept, so
                        // every showing JDialog is searched. A dialog without a "Two" button is
                        // passed over.
                        java.awt.Window[] windows = java.awt.Window.getWindows();
                        for (int i = 0; i < windows.length; i++) {
                            if (windows[i].isShowing() && windows[i] instanceof javax.swing.JDialog) {
                                JButton two = findButton(((javax.swing.JDialog) windows[i]).getContentPane(), "Two");
                                if (two != null) {
                                    // The button must sit inside an IBOptionPane, which shows that
                                    // the toolkit built its own pane rather than a plain one.
                                    assertTrue(SwingUtilities.getAncestorOfClass(IBOptionPane.class, two) != null);
                                    two.doClick();
                                }
                            }
                        }
                    }
                });
                // The options are "One" and "Two", with "One" as the initial value. Pressing "Two"
                // returns its index in that array, 1, which the assertion below expects.
                result[0] = new IbexUIToolkit().showOptionDialog(null, "Which?", "Title", javax.swing.JOptionPane.DEFAULT_OPTION,
                        javax.swing.JOptionPane.QUESTION_MESSAGE, null, new Object[] { "One", "Two" }, "One");
            }
        });
        assertEquals(1, result[0]);
    }

    /**
     * Searches depth first for the first JButton whose text equals the given text, whether it is
     * visible or not. Returns null when none is found, and the caller checks for that before
     * clicking.
     */
    private static JButton findButton(java.awt.Container c, String text) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            java.awt.Component child = c.getComponent(i);
            if (child instanceof JButton && text.equals(((JButton) child).getText())) {
                return (JButton) child;
            }
            if (child instanceof java.awt.Container) {
                JButton b = findButton((java.awt.Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
