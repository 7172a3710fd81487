/*
 * Checks the skin loaded as DFUI in three ways. Installed by reflection, as a skin manager would,
 * its toolkit must build components whose UI delegates are the skin's own. Separators added to its
 * combo box must reach the renderer. Its masked field must mark text that the validator refuses.
 * Each test calls setUI before building anything, because the delegates come from what setUI
 * installs. That setting is global to the JVM, so it carries over into any other test run in the
 * same process.
 */
package com.obnetia.dfl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.dfl.ui.plaf.DFButtonUI;
import com.obnetia.dfl.ui.plaf.DFComboBoxUI;
import com.obnetia.dfl.ui.plaf.DFExtendableFileChooserUI;
import com.obnetia.dfl.ui.plaf.DFFileChooserUI;
import com.obnetia.dfl.ui.plaf.DFScrollBarUI;
import com.obnetia.dfl.ui.plaf.DFSpinnerUI;
import com.obnetia.dfl.ui.plaf.DFTabbedPaneUI;
import com.obnetia.dfl.ui.plaf.DFTableHeaderUI;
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

public class DFUISkinTest {

    /**
     * The "generic" skin installed as SkinManager does it, its components made by its toolkit.
     */
    @Test
    public void skinInstallsAndToolkitMakesItsComponents() throws Exception {
        // The class is loaded by name and cast to the UISkin interface, so only that interface is
        // exercised. newInstance needs an accessible no-argument constructor, and its checked
        // exceptions pass out through the test's throws clause.
        UISkin skin = (UISkin) Class.forName("com.obnetia.dfl.ui.DFUI").newInstance();
        skin.setSkinPrefix("generic");
        skin.setUI();
        // Components are built and shown on the event thread. An assertion failing in here comes
        // back from invokeAndWait wrapped in an InvocationTargetException, which still fails the
        // test.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                UIToolkit ui = new DflUIToolkit();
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
                JFrame frame = new JFrame("generic");
                frame.getContentPane().add(top, BorderLayout.NORTH);
                frame.getContentPane().add(tabs, BorderLayout.CENTER);
                // The frame is packed and shown so the components are laid out and displayed under
                // the skin, not only constructed.
                frame.pack();
                frame.setVisible(true);

                assertTrue(button.getUI() instanceof DFButtonUI);
                assertTrue(combo.getUI() instanceof DFComboBoxUI);
                assertTrue(spinner.getUI() instanceof DFSpinnerUI);
                // The table builds its own header and the scroll pane builds its own scroll bar.
                // These checks therefore show that the skin also reaches components the toolkit
                // does not create directly.
                assertTrue(table.getTableHeader().getUI() instanceof DFTableHeaderUI);
                assertTrue(scroll.getVerticalScrollBar().getUI() instanceof DFScrollBarUI);
                assertTrue(tabs.getUI() instanceof DFTabbedPaneUI);
                // The choosers are cast to JComponent only to read their delegate; they are never
                // shown.
                assertTrue(((JComponent) ui.createFileChooser()).getUI() instanceof DFFileChooserUI);
                assertTrue(((JComponent) ui.createJobsChooser()).getUI() instanceof DFExtendableFileChooserUI);
                frame.dispose();
            }
        });
    }

    /**
     * A separator added to a combo box reaches the renderer through the combo box delegate.
     */
    @Test
    public void comboBoxSeparatorsReachTheRenderer() throws Exception {
        new DFUI().setUI();
        // Three items give insertSeparatorAfter(0) a valid position.
        DFComboBox combo = new DFComboBox(new Object[] { "one", "two", "three" });
        combo.insertSeparatorAfter(0);
        combo.addTitledDashedSeparator("more");
        // The cast fails with a ClassCastException if the combo box carries a different renderer.
        // The same renderer reference is read before and after the removal.
        com.obnetia.dfl.ui.plaf.DFComboBoxRenderer renderer = (com.obnetia.dfl.ui.plaf.DFComboBoxRenderer) combo.getRenderer();
        // insertSeparatorAfter and addTitledDashedSeparator each add one entry, giving 2;
        // removeAllSeparators then brings the list back to 0.
        assertEquals(2, renderer.getSeparatorsList().size());
        combo.removeAllSeparators();
        assertEquals(0, renderer.getSeparatorsList().size());
    }

    /**
     * A text the group's validator refuses is shown in red once the field loses the focus.
     */
    @Test
    public void maskFieldMarksRefusedText() throws Exception {
        new DFUI().setUI();
        DFMaskTextField field = new DFMaskTextField(3, "999");
        field.setValidator(new com.obnetia.pos.ui.textfieldgroup.FieldValidator() {
            public boolean isValid(String text) {
                // Only text of exactly three characters is accepted, so "12" is refused and "123"
                // passes.
                return text.length() == 3;
            }
        });
        field.setText("12");
        // focusLost is called directly with a constructed event, so no window or real focus owner
        // is needed for the check.
        field.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
        assertEquals(java.awt.Color.red, field.getForeground());
        field.setText("123");
        field.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
        // After valid text the test only checks that the colour is no longer red, not which colour
        // it has.
        assertTrue(!java.awt.Color.red.equals(field.getForeground()));
    }
}
