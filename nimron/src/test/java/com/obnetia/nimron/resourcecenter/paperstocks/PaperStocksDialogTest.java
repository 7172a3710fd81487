/*
 * Drives the stock picker through Swing. A one-time setup starts the served data and waits for the
 * resource bean. One test opens the picker from the slip sheet select button, then checks the
 * listed rows and the stock written back to the job. The other test checks that closing the window
 * after an earlier Select yields no stock. Clicks run on the event thread, and the test thread
 * polls in 50 ms steps, at most 100 times.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obnetia.pos.jobprogrammingapp.JTGuiDoc;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.NimronJTGuiTest;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The nimron stock picker that the ticket's slip sheet "..." shows without a server name lists the
 * served stocks from its first use, and the stock picked there is the job's slip sheet stock.
 */
public class PaperStocksDialogTest
{
    @BeforeClass
    public static void serve() throws Exception
    {
        NimronJTGuiTest.serve();
        // Waits up to 100 polls of 50 ms, about 5 seconds; if the bean is still not ready, the
        // loop just ends and the tests run anyway.
        for (int i = 0; i < 100 && !ResourceDocBean.getInstance().isAllReady(); i++)
            Thread.sleep(50);
    }

    @Test
    public void slipSheetPickerListsTheServedStocks() throws Exception
    {
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        // The test expects init to return 0 for its single job.
        assertEquals(0, doc.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0));
        doc.requestFeatureSelection(0, 7, 0); // Print: Slip sheet
        ((AbstractButton) NimronJTGuiTest.find(doc.getJTView(), JobProgrammingIDsDefs.yesCheckBox_SlipSheet.getID())).doClick();
        final AbstractButton select = (AbstractButton) NimronJTGuiTest.find(doc.getJTView(), JobProgrammingIDsDefs.selectButton_SlipSheet.getID());
        // The picker is modal, so the click is queued with invokeLater; invokeAndWait would block
        // this thread until the dialog closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                select.doClick();
            }
        });
        // Polls until the static dialog field on PaperStocksBean is set and that dialog is on
        // screen.
        for (int i = 0; i < 100 && (PaperStocksBean.dialog == null || !PaperStocksBean.dialog.isShowing()); i++)
            Thread.sleep(50);
        final PaperStocksDialog picker = PaperStocksBean.dialog;
        final JTable table = PaperStocksBeanTest.table(picker);
        assertEquals(2, table.getRowCount()); // Plain A4, Coated SRA3
        // Selecting the first row and pressing Select on the event thread hides the modal dialog,
        // which lets the queued click return.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table.setRowSelectionInterval(0, 0);
                picker.mRefBtnSelect.doClick();
            }
        });
        StockProperties stock = null;
        // The stock reaches the job only after the picker closes, so the loop rereads
        // SlipSheetStock until it names Plain A4; the sleep sits in the update clause, so the
        // first read happens at once.
        for (int i = 0; i < 100 && (stock == null || !"Plain A4".equals(stock.getUPS().getMediaName())); i++, Thread.sleep(50))
            stock = (StockProperties) doc.getJobData(0).getCurrentValue("SlipSheetStock");
        assertEquals("Plain A4", stock.getUPS().getMediaName());
    }

    @Test
    public void closingTheWindowAfterAnEarlierOkGivesNoStock() throws Exception
    {
        final PaperStocksDialog picker = new PaperStocksDialog(new Frame());
        show(picker);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                PaperStocksBeanTest.table(picker).setRowSelectionInterval(0, 0);
                picker.mRefBtnSelect.doClick();
            }
        });
        // Reopens the same dialog while mIsApproved is still true from the first Select.
        show(picker);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                PaperStocksBeanTest.table(picker).setRowSelectionInterval(1, 1);
                // The closing event reaches the window listener, which clears approval, so the
                // second row selection is ignored and null is returned.
                picker.dispatchEvent(new WindowEvent(picker, WindowEvent.WINDOW_CLOSING));
            }
        });
        assertNull(picker.getSelectedPaperStock());
    }

    /**
     * Shows the modal dialog from the event queue so this thread is not blocked, then polls until
     * it is showing or about 5 seconds pass.
     */
    private static void show(final PaperStocksDialog picker) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                picker.setVisible(true);
            }
        });
        for (int i = 0; i < 100 && !picker.isShowing(); i++)
            Thread.sleep(50);
    }
}
