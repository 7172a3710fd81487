package com.obnetia.pos.jobprevieweditor;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.skinmng.SkinManager;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class JobChooserDialogTest {

    /**
     * The merge dialog sorts by pages and by size while a job lacks both; that job, shown as "#",
     * comes first in ascending order.
     */
    @Test
    public void jobWithoutPagesOrSizeSortsFirst() throws Exception {
        SkinManager.getInstance().setUI();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JobChooserDialog dialog = new JobChooserDialog();
                Job golfer = new Job("Golfer", new Integer(16), "Golfer.jt", "Golfer");
                golfer.setPages(new Integer(8));
                golfer.setFileSize(new Float(2400f));
                dialog.mergeCandidateAdded(golfer);
                dialog.mergeCandidateAdded(new Job("Anchor", new Integer(16), "Anchor.jt", "Anchor"));
                dialog.m_model.sortByColumn(1, true);
                assertEquals("#", dialog.m_model.getValueAt(0, 1));
                dialog.m_model.sortByColumn(2, true);
                assertEquals("#", dialog.m_model.getValueAt(0, 2));
                dialog.dispose();
            }
        });
    }

    /**
     * A row the user selects while further merge candidates are still arriving stays selected, so
     * OK returns that job.
     */
    @Test
    public void selectionSurvivesLaterCandidates() throws Exception {
        SkinManager.getInstance().setUI();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JobChooserDialog dialog = new JobChooserDialog();
                dialog.candidatesRetrievingStarted();
                dialog.mergeCandidateAdded(new Job("Golfer", new Integer(16), "Golfer.jt", "Golfer"));
                dialog.m_table.setRowSelectionInterval(0, 0);
                dialog.mergeCandidateAdded(new Job("Anchor", new Integer(16), "Anchor.jt", "Anchor"));
                assertEquals(0, dialog.m_table.getSelectedRow());
                dialog.dispose();
            }
        });
    }
}
