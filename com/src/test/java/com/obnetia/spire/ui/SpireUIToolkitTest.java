/*
 * Checks that after SkinManager sets the UI, UIToolkit.getUIToolkit returns a SpireUIToolkit, and
 * that its factory methods build Spire components with the skin's delegates, renderers and sizes.
 * Component work runs inside invokeAndWait on the event thread. An assertion that fails there
 * reaches the test wrapped in InvocationTargetException.
 */
package com.obnetia.spire.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.ISpinnerUI;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.common.ui.beans.SComboBox;
import com.obnetia.spire.common.ui.beans.SnTable;
import com.obnetia.spire.common.ui.plaf.SComboBoxRenderer;
import com.obnetia.spire.common.ui.plaf.SComboBoxUI;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SpireUIToolkitTest {

    /**
     * Under the spire skin the toolkit makes the Spire components, drawn by the skin's delegates.
     */
    @Test
    public void factoryGivesTheSkinsComponents() throws Exception {
        // setUI runs before the toolkit is fetched; the toolkit class checked next is expected to
        // follow from the skin.
        SkinManager.getInstance().setUI();
        final UIToolkit ui = UIToolkit.getUIToolkit();
        assertEquals(SpireUIToolkit.class, ui.getClass());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JComboBox combo = ui.createComboBox(new Object[] { "one", "two" });
                assertTrue(combo instanceof SComboBox);
                assertEquals(SComboBoxUI.class, combo.getUI().getClass());
                assertTrue(combo.getRenderer() instanceof SComboBoxRenderer);
                // The combo's preferred height must equal the toolkit's combo height.
                assertEquals(ui.getComboBoxHeight(), combo.getPreferredSize().height);

                JSpinner spinner = ui.createSpinner();
                ISpinnerUI spinnerUI = (ISpinnerUI) spinner.getUI();
                // Auto repeat is turned off, then read back through a fresh getUI call, so the
                // setting must be held on the installed delegate.
                spinnerUI.setAutoRepeatEnabled(false);
                assertEquals(false, ((ISpinnerUI) spinner.getUI()).isAutoRepeatEnabled());

                JTable table = ui.createTable(2, 2);
                assertTrue(table instanceof SnTable);
                // Column 0 must carry its own header renderer; a plain TableColumn leaves it null
                // and falls back to the header's default.
                assertTrue(table.getColumnModel().getColumn(0).getHeaderRenderer() != null);
            }
        });
    }

    /**
     * A text area made with initial text shows that text.
     */
    @Test
    public void textAreaShowsItsInitialText() throws Exception {
        SkinManager.getInstance().setUI();
        final UIToolkit ui = UIToolkit.getUIToolkit();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertEquals("Note", ui.createTextArea("Note").getText());
                assertEquals("Note", ui.createTextArea("Note", 2, 10).getText());
            }
        });
    }

    /**
     * A float spinner with a wide range, as the imposition spacing's in mm, keeps a large typed value.
     */
    @Test
    public void floatSpinnerKeepsALargeValue() throws Exception {
        SkinManager.getInstance().setUI();
        // With the maximum at Float.MAX_VALUE, 30000 lies well inside the range.
        SpinnerModel model = UIToolkit.getUIToolkit().createSpinnerNumberModel(new Float(0f), new Float(0f),
            new Float(Float.MAX_VALUE), new Float(1.0));
        // The value is set as a Float and must read back as an equal Float.
        model.setValue(new Float(30000f));
        assertEquals(new Float(30000f), model.getValue());
    }
}
