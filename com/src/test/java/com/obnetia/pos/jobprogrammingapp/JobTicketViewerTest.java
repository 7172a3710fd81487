package com.obnetia.pos.jobprogrammingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import com.obnetia.pos.imposition.Signature;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.impositionpreview.panels.FBPreviewPanel;
import com.obnetia.pos.jobprogrammingapp.feature.PaperStock;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;

import org.junit.Test;

/**
 * The job ticket window builds the tabs of JTGui.xml, fills its features from the ticket the
 * server sends, and runs every change through the constraints.
 */
public class JobTicketViewerTest
{
    /** The component of the window named with the given control id. */
    public static Component find(Component c, String id)
    {
        // a child slot may be empty while the event thread changes the panel
        if (c == null)
            return null;
        if (id.equals(c.getName()))
            return c;
        if (c instanceof Container)
        {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++)
            {
                Component found = find(children[i], id);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * One job, "job1" with id 7, in mode 0, answered with the sample ticket.
     */
    static JTGuiDoc open() throws Exception
    {
        JTServerStandIn.install();
        JTGuiDoc doc = new JTGuiDoc(new Frame());
        assertEquals(0, doc.init(new String[] {"job1"}, new int[] {0}, new Integer[] {new Integer(7)}, null, 0));
        return doc;
    }

    @Test
    public void tabsAreFilledFromTheTicket() throws Exception
    {
        JTGuiDoc doc = open();
        JTGuiView view = (JTGuiView) doc.getJTView();

        // Print, Imposition, Quality, Color, Finishing, Services: the Exceptions tab, Creep,
        // Compression and Photo Enhancement need licence keys the server does not enable
        assertEquals(6, view.getNumTabs());
        // Feature counts per tab, keyed by tab index "0" to "5" in display order.
        assertEquals(11, ((Vector) doc.m_tabsTable.get("0")).size());
        assertEquals(5, ((Vector) doc.m_tabsTable.get("1")).size());
        assertEquals(4, ((Vector) doc.m_tabsTable.get("2")).size());
        assertEquals(7, ((Vector) doc.m_tabsTable.get("3")).size());
        assertEquals(2, ((Vector) doc.m_tabsTable.get("4")).size());
        assertEquals(8, ((Vector) doc.m_tabsTable.get("5")).size());

        // Arguments are tab index, then feature index within that tab.
        doc.requestFeatureSelection(2, 0, 0); // Quality: Overprint

        AbstractButton black = (AbstractButton) find(view, JobProgrammingIDsDefs.blackOverprintCheckBox.getID());
        AbstractButton ps = (AbstractButton) find(view, JobProgrammingIDsDefs.psOverprintCheckBox.getID());
        assertTrue(black.isSelected());
        assertFalse(ps.isSelected());
        doc.requestFeatureSelection(3, 0, 0); // Color: Ink saving
        JComboBox gcr = (JComboBox) find(view, JobProgrammingIDsDefs.gcrComboBox.getID());
        assertEquals(1, gcr.getSelectedIndex());
    }

    @Test
    public void colorAdjustmentsFillTheTicket() throws Exception
    {
        JTGuiDoc doc = open();
        JTGuiView view = (JTGuiView) doc.getJTView();
        doc.requestFeatureSelection(3, 1, 0); // Color: Color adjustments
        JComboBox brightness = (JComboBox) find(view, JobProgrammingIDsDefs.brightnessComboBox.getID());
        JComboBox gradation = (JComboBox) find(view, JobProgrammingIDsDefs.gradationComboBox.getID());
        assertEquals(3, brightness.getSelectedIndex()); // Normal
        assertEquals(0, gradation.getSelectedIndex()); // None (PB_None)
        brightness.setSelectedIndex(5); // Darker (10%)
        assertEquals("Dark10", doc.getJobData(0).getCurrentValue("Brightness"));
    }

    @Test
    public void paperStockReadsTheTicketsStock() throws Exception
    {
        JTGuiDoc doc = open();
        // The third feature of the Print tab.
        assertTrue(((Vector) doc.m_tabsTable.get("0")).elementAt(2) instanceof PaperStock);
        StockProperties stock = (StockProperties) doc.getJobData(0).getCurrentValue("MainStock");
        assertEquals("Plain A4", stock.getUPS().getMediaName());
        // Width in millimetres of the A4 stock.
        assertEquals(new Float(210.0f), stock.getUPS().getX_dimensions());
    }

    @Test
    public void aConflictingChangeIsResolved() throws Exception
    {
        JTGuiDoc doc = open();
        JTGuiView view = (JTGuiView) doc.getJTView();
        JobData job = doc.getJobData(0);

        doc.requestFeatureSelection(2, 1, 0); // Quality: Image quality
        JComboBox image = (JComboBox) find(view, JobProgrammingIDsDefs.imageQualityComboBox.getID());
        // Normal first, so spool only is accepted without a conflict.
        image.setSelectedIndex(0); // Normal
        doc.requestFeatureSelection(0, 1, 0); // Print: Job flow
        ((AbstractButton) find(view, JobProgrammingIDsDefs.spoolOnlyRadioButton.getID())).doClick();
        // 2 is spool only; 0, below, is Process & Print.
        assertEquals(new Integer(2), job.getCurrentValue("JobFlow"));

        // high image quality for a spooled job: the rule sets the flow back to Process & Print
        doc.requestFeatureSelection(2, 1, 0);
        image.setSelectedIndex(1); // High
        assertEquals(Boolean.TRUE, job.getCurrentValue("SmoothScale"));
        assertEquals(new Integer(0), job.getCurrentValue("JobFlow"));
        doc.requestFeatureSelection(0, 1, 0);
        assertTrue(((AbstractButton) find(view, JobProgrammingIDsDefs.processPrintRadioButton.getID())).isSelected());
    }

    @Test
    public void aTestModeSaveWritesTheJobFlowIntoTheTicket() throws Exception
    {
        JTGuiDoc doc = open();
        doc.requestFeatureSelection(0, 1, 0); // Print: Job flow
        ((AbstractButton) find(doc.getJTView(), JobProgrammingIDsDefs.processOnlyRadioButton.getID())).doClick();

        // test mode's save writes the changes into the ticket it read, then that ticket to its file
        JTDataParser parser = (JTDataParser) doc.m_dataParser;
        parser.saveJTXMLData(doc.m_model);
        assertEquals(1, parser.m_responseJTValues.GetParamByRelPath(
            "BODY\\RESPONSE\\DATA\\JOB_DATA\\JobFlowInfo\\JobFlow").getIntValue());
    }

    @Test
    public void impositionPreviewShowsTheTicketLayout() throws Exception
    {
        JTGuiDoc doc = open();
        JTGuiView view = (JTGuiView) doc.getJTView();
        doc.requestFeatureSelection(1, 0, 0); // Imposition: Method

        // the ticket: Step & Repeat, 2 x 2 A5 pages on SRA3, duplex head to head
        Container previewPanel = find(view, JobProgrammingIDsDefs.impositionPreviewWindowButton.getID()).getParent();
        // Depends on the layout: the preview is the first child of the second component beside the
        // preview window button.
        FBPreviewPanel preview = (FBPreviewPanel) ((Container) previewPanel.getComponent(1)).getComponent(0);
        ImpositionData data = preview.getImpostionData();
        assertTrue(data.isDuplex());
        Signature signature = preview.getPreviewDataBean().getLayout(1).getSignatures()[0];
        assertEquals(2, signature.getRowNum());
        assertEquals(2, signature.getColumnNum());
        // Two flats: front and back of the duplex sheet.
        assertEquals(2, signature.getFlats().length);
        assertFalse(data.getIsConflict());
    }

    @Test
    public void theWindowReopensWhereItWasClosed() throws Exception
    {
        Component view = open().getJTView();
        // Hidden, not disposed; the next open must come back at 123, 45.
        view.setLocation(123, 45);
        view.hide();
        assertEquals(new Point(123, 45), open().getJTView().getLocation());
    }
}
