/*
 * Tests the job preview editor document, and JobStructureInfo's page edits, on structures built by
 * the structure helper. The first test sets test mode, gives the mediator an active preview and
 * initialises the document before the simulator bean fires a structure event. The document takes
 * the event's structure as its main job's structure. The other tests call JobStructureInfo
 * directly: moving a page, saving a batch to a data group, and deleting after a merge.
 */
package com.obnetia.pos.previewdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.jobprevieweditor.JobEditorDoc;
import com.obnetia.pos.jobprevieweditor.preview.MediatorImpl;
import com.obnetia.pos.jobprevieweditor.preview.util.PreviewCreator;
import com.obnetia.pos.previewdata.docobjects.BookletInfo;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;

import org.junit.Test;

import simulator.SimulatorPreviewEditorDocBean;

/**
 * The job preview editor's document in test mode, fed by the project's simulator bean: the job
 * structure it receives, and pages deleted and moved in it.
 */
public class JobPreviewEditorSimulatorTest {

    /** Booklets of four pages; each page remembers its original number. */
    private static JobStructureInfo structure(int booklets) {
        JobStructureInfo structure = new JobStructureInfo();
        for (int b = 0; b < booklets; b++) {
            BookletInfo booklet = new BookletInfo();
            for (int p = 1; p <= 4; p++) {
                PageInfo page = new PageInfo();
                // Original numbers run on across booklets: the loop's booklet b holds b*4+1 to
                // b*4+4, so with two booklets the second holds 5 to 8.
                page.setOriginalPageNum(new Integer(b * 4 + p));
                booklet.addPage(page);
            }
            structure.addBooklet(booklet);
        }
        return structure;
    }

    @Test
    public void editorTakesJobStructureAndDeletesPage() {
        // m_testMode is static, so it stays set for any later test in the same JVM.
        JobEditorDoc.m_testMode = true;
        JobEditorDoc doc = new JobEditorDoc();
        // The mediator gets an active preview and is handed to the document before init.
        MediatorImpl.getMediator().setActivePreview(PreviewCreator.createPreview());
        doc.setPreviewMediator(MediatorImpl.getMediator());
        doc.init("Golfer", new Integer(16), "Golfer.jt", "Golfer", new Integer(15), new Integer(15), false, false, false);

        JobStructureInfo structure = structure(2);
        JobStructureEvent event = new JobStructureEvent(this);
        event.setJobName("Golfer");
        event.setJtName("Golfer.jt");
        event.setJobStructureInfo(structure);
        // The bean delivers the event to the document, which must keep this very JobStructureInfo
        // object, as assertSame checks.
        SimulatorPreviewEditorDocBean.getInstance().fireJobStructureReady(event);
        assertSame(structure, doc.getMainJob().getJobStructureInfo());

        // Deleting page 2 of booklet 1 (original 2) leaves 7 pages, and original 3 moves up into
        // that place.
        doc.deleteSelectedPage(structure.getPageInfo(1, 2));
        assertEquals(7, structure.getTotalPagesNumber());
        assertEquals(new Integer(3), structure.getPageInfo(1, 2).getOriginalPageNum());
        assertTrue(doc.getMainJob().isStructureChanged());
    }

    @Test
    public void movedPageLandsAfterTarget() {
        JobStructureInfo structure = structure(2);
        // Page 1 of booklet 1 goes after page 2 of booklet 2, which holds originals 5 to 8.
        // Booklet 1 drops to 3 pages, booklet 2 grows to 5, and original 1 lands third, after
        // original 6.
        structure.movePageAfter(1, 1, 2, 2);
        assertEquals(3, structure.getBookletInfo(1).getPagesNumber());
        assertEquals(5, structure.getBookletInfo(2).getPagesNumber());
        assertEquals(new Integer(1), structure.getPageInfo(2, 3).getOriginalPageNum());
    }

    @Test
    public void savedBatchHoldsPagesOfEveryBooklet() throws Exception {
        IDataGroup group = DataDocFactory.getInstance().createDataDoc().getBody().addIDataGroup("", "");
        // Pages 1 to 8 are saved; the walk below counts the page groups under each booklet group,
        // and both booklets' four pages must be there.
        structure(2).toSaveIDataGroupBatch(group, 1, 8);
        int pages = 0;
        group.rewindGroups();
        for (IDataGroup booklet = group.nextIDataGroup(); booklet != null; booklet = group.nextIDataGroup()) {
            booklet.rewindGroups();
            while (booklet.nextIDataGroup() != null) {
                pages++;
            }
        }
        assertEquals(8, pages);
    }

    @Test
    public void mergedPageKeepsItsPlaceWhenCandidateIsShown() {
        JobStructureInfo main = structure(1);
        JobStructureInfo candidate = structure(1);
        // Merging one four-page booklet into another gives booklet 1 eight pages, so page 6 is the
        // candidate's page 2. Reading the candidate's page 2 must not move the merged page:
        // deleting it by its own page number leaves 7 pages, and page 2 still holds original 2.
        main.mergeJob(candidate);
        PageInfo merged = main.getPageInfo(1, 6);
        candidate.getPageInfo(1, 2);
        main.deletePage(1, merged.getPageNum().intValue());
        assertEquals(7, main.getTotalPagesNumber());
        assertEquals(new Integer(2), main.getPageInfo(1, 2).getOriginalPageNum());
    }
}
