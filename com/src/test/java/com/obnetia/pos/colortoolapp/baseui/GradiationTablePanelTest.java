/*
 * Two tests drive a GradiationTablePanel whose gradation card is a proxy that does nothing. In the
 * first, a GradationTablesAdded event parsed by the shared GradationTablesDocBean must add a table
 * to the combo box, and the model listener records whether that happened on the event dispatch
 * thread. In the second, the shared MediatorImpl is given a dialog that answers no to every
 * question. Deselecting an edited table must then disable Undo and clear the card's undo list
 * once.
 */
package com.obnetia.pos.colortoolapp.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.colortoolapp.ColorToolDialog;
import com.obnetia.pos.colortoolapp.MediatorImpl;

import com.obnetia.pos.gradationsdata.GradationTablesDocBean;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.skinmng.SkinManager;

import java.awt.Window;
import java.awt.event.ItemEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import com.obnetia.pos.jobprevieweditor.IExternalMediator;

import org.junit.Test;

/**
 * The gradation tool's table list follows the server's table events, and changes its combo box on
 * the event dispatch thread, as Swing requires.
 */
public class GradiationTablePanelTest
{
    @Test
    public void aTableTheServerAddsJoinsTheComboOnTheEventThread() throws Exception
    {
        // Sets up the skin before any Swing component is created.
        SkinManager.getInstance().setUI();
        // Every card method returns null, so only methods with object or void results can be
        // called on it; a primitive result would throw when unboxed.
        IGradationCard card = (IGradationCard) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IGradationCard.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            });
        GradiationTablePanel panel = new GradiationTablePanel(card, new JButton());
        panel.init();
        // A one-element array lets the anonymous listener write a result; null means the listener
        // has not fired yet.
        final Boolean[] onEventThread = new Boolean[1];
        panel.tables.getModel().addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                // Records, when a table is added, whether the add ran on the event dispatch
                // thread.
                onEventThread[0] = Boolean.valueOf(SwingUtilities.isEventDispatchThread());
            }
            public void intervalRemoved(ListDataEvent e) {
            }
            public void contentsChanged(ListDataEvent e) {
            }
        });

        IDataDoc update = DataDocFactory.getInstance().createDataDoc();
        // The event's BODY\DATA\EventModify\GradationTablesAdded group names a single table,
        // "Added".
        update.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"DATA\"><GROUP NAME=\"EventModify\">"
            + "<GROUP NAME=\"GradationTablesAdded\"><PARAM NAME=\"GradationTableName\">Added</PARAM></GROUP>"
            + "</GROUP></GROUP></GROUP></DATADOC>");
        // Only the DATA group is handed to the shared bean, which is where the panel learns of the
        // new table.
        GradationTablesDocBean.getInstance().parseData(update.getBody().getIDataGroupByName("DATA"));
        // Waits up to 100 times 50 ms (5 seconds) for the add, which may arrive later on the event
        // thread.
        for (int i = 0; i < 100 && onEventThread[0] == null; i++)
            Thread.sleep(50);

        assertTrue(panel.isPresent("Added"));
        assertTrue(onEventThread[0].booleanValue());
    }

    /**
     * Leaving an edited table and answering no to the save prompt drops its edits, and with them
     * the undo history, so Undo cannot replay them on the next table.
     */
    @Test
    public void answeringNoToTheSavePromptDropsTheUndoHistory() throws Exception
    {
        SkinManager.getInstance().setUI();
        // Counts calls to clearUndoList; the proxy matches on the method name alone.
        final int[] cleared = new int[1];
        IGradationCard card = (IGradationCard) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IGradationCard.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("clearUndoList"))
                        cleared[0]++;
                    return null;
                }
            });
        JButton undo = new JButton();
        GradiationTablePanel panel = new GradiationTablePanel(card, undo);
        // The shared mediator now answers NO_OPTION to the save prompt.
        MediatorImpl.getInstance().setColorToolDialog(new AnsweringNo());
        // Adding a table, marking it changed and enabling Undo sets up a table with unsaved edits
        // and an undo history.
        panel.tables.addItem("Edited");
        panel.setTableChanged();
        undo.setEnabled(true);

        // A DESELECTED event for "Edited" stands for leaving that table, which raises the save
        // prompt.
        panel.onGradTableSelected(new ItemEvent(panel.tables, ItemEvent.ITEM_STATE_CHANGED, "Edited",
            ItemEvent.DESELECTED));

        assertFalse(undo.isEnabled());
        // Exactly one clear shows the history was dropped once, not per prompt.
        assertEquals(1, cleared[0]);
    }

    /** The gradation tool's dialog, answering no to every question. */
    private static class AnsweringNo extends JDialog implements ColorToolDialog
    {
        public int showConfirmDialog(String message, String title, int optionType, int messageType) {
            // Answers NO_OPTION to every confirmation, whatever its text or option type.
            return JOptionPane.NO_OPTION;
        }
        public IExternalMediator getMediator() { return null; }
        public void setVisible() { }
        /**
         * Returns CANCEL for any job and table.
         */
        public int setVisible(Integer jobID, String gradationTableName) { return CANCEL; }
        public Window getParentWindow() { return null; }
        public String getAssignedGRDTableName() { return null; }
        public void imageLoaded() { }
        public void blockControls() { }
        public void unblockControls() { }
        public void updatePreview() { }
        public void hideWaitMessage() { }
        public void showWaitMessage(String txt) { }
        public void showMessage(String message, String titlebar, int messageType) { }
        public void setShowWait(boolean toShow) { }
        public void showRGBSeparations() { }
    }
}
