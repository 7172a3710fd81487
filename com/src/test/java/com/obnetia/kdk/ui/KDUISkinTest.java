/*
 * Checks the skin loaded as KDUI. Installed by reflection with its prefix, its toolkit must build
 * a button, label, combo box, spinner, scroll bar, tabbed pane and file chooser, each with the
 * skin's own delegate. Its spinner's arrows must also step the value once per click when auto
 * repeat is off. Both tests install the skin first and then do all their Swing work inside
 * invokeAndWait on the event thread.
 */
package com.obnetia.kdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.kdk.ui.plaf.KDButtonUI;
import com.obnetia.kdk.ui.plaf.KDComboBoxUI;
import com.obnetia.kdk.ui.plaf.KDFileChooserUI;
import com.obnetia.kdk.ui.plaf.KDLabelUI;
import com.obnetia.kdk.ui.plaf.KDScrollBarUI;
import com.obnetia.kdk.ui.plaf.KDSpinnerUI;
import com.obnetia.kdk.ui.plaf.KDTabbedPaneUI;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.ISpinnerUI;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class KDUISkinTest {

    /**
     * The "kodak" skin installed as SkinManager does it, its components made by its toolkit.
     */
    @Test
    public void skinInstallsAndToolkitMakesItsComponents() throws Exception {
        // The class is loaded by name and used only through the UISkin interface, which needs a
        // public no-argument constructor.
        UISkin skin = (UISkin) Class.forName("com.obnetia.kdk.ui.KDUI").newInstance();
        skin.setSkinPrefix("kodak");
        skin.setUI();
        // An assertion failing on the event thread reaches the test as an
        // InvocationTargetException from invokeAndWait.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                UIToolkit ui = new KdkUIToolkit();
                JButton button = ui.createButton("OK");
                JLabel label = ui.createLabel("Label");
                JComboBox combo = ui.createComboBox(new Object[] { "one", "two" });
                JSpinner spinner = ui.createSpinner();
                // The one-cell table only gives the scroll pane content, so that it has a vertical
                // scroll bar whose delegate can be checked.
                JScrollPane scroll = ui.createScrollPane(ui.createTable(new Object[][] { { "a" } }, new Object[] { "Name" }));
                JTabbedPane tabs = ui.createTabbedPane();
                tabs.addTab("Table", scroll);
                JPanel top = new JPanel(new FlowLayout());
                top.add(button);
                top.add(label);
                top.add(combo);
                top.add(spinner);
                JFrame frame = new JFrame("kodak");
                frame.getContentPane().add(top, BorderLayout.NORTH);
                frame.getContentPane().add(tabs, BorderLayout.CENTER);
                // The frame is packed and shown so the components are realized under the skin
                // before their delegates are read.
                frame.pack();
                frame.setVisible(true);

                assertTrue(button.getUI() instanceof KDButtonUI);
                assertTrue(label.getUI() instanceof KDLabelUI);
                assertTrue(combo.getUI() instanceof KDComboBoxUI);
                assertTrue(spinner.getUI() instanceof KDSpinnerUI);
                assertTrue(scroll.getVerticalScrollBar().getUI() instanceof KDScrollBarUI);
                assertTrue(tabs.getUI() instanceof KDTabbedPaneUI);
                // The file chooser is cast to JComponent only to read its delegate and is never
                // shown.
                assertTrue(((JComponent) ui.createFileChooser()).getUI() instanceof KDFileChooserUI);
                frame.dispose();
            }
        });
    }

    /**
     * Without auto repeat an arrow of the spinner steps once per click.
     */
    @Test
    public void arrowStepsOnceWithoutAutoRepeat() throws Exception {
        new KDUI().setUI();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The model starts at 5 within 0 to 10, step 1. One Next click gives 6, and two
                // Prev clicks then give 4, all inside the bounds.
                KDSpinner spinner = new KDSpinner(new SpinnerNumberModel(5, 0, 10, 1));
                ((ISpinnerUI) spinner.getUI()).setAutoRepeatEnabled(false);
                // The same delegate is cast again, this time to KDSpinnerUI, to reach its arrow
                // buttons. Those buttons are cast to AbstractButton so doClick can press them from
                // code.
                KDSpinnerUI ui = (KDSpinnerUI) spinner.getUI();
                ((AbstractButton) ui.getNextButton()).doClick();
                // The comparison with new Integer works because a SpinnerNumberModel built from
                // int arguments holds Integer values.
                assertEquals(new Integer(6), spinner.getValue());
                ((AbstractButton) ui.getPrevButton()).doClick();
                ((AbstractButton) ui.getPrevButton()).doClick();
                assertEquals(new Integer(4), spinner.getValue());
            }
        });
    }
}
