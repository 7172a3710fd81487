/*
 * Checks the imposition engine on a 16 page job of 148 by 105 pages on a 297 by 420 sheet, 2 by 2
 * pages a side. TemplateBuilder templates are read cell by cell, and full layouts come from
 * ImpFlowManager in memory. Each test changes one setting by appending a key to the shared job
 * buffer. The tests cover page order, best fit, the not-fit status, creep, bleed, fold validation,
 * signature counting and process info.
 */
package com.obnetia.pos.imposition;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The engine's rules: page order of each binding and method, best fit, creep, bleed and the
 * not-fit status.
 */
public class ImpFlowManagerTest {

    /**
     * Tests that change a default repeat its key in extra, which comes after the default line.
     */
    static String buffer(String extra) {
        return "% ImpostripMakeJob \"Job1\"\n% CollatingMethod SS\n% PageSize 148 9 105 9\n"
            + "% EltezoPage 16\n% PaperSize 297 9 420 9\n% ImpositionMode 0\n% ImpositionBinding 0\n"
            + "% ImpositionRotate 0\n% ImpositionRows 2\n% ImpositionColumns 2\n"
            + "% Duplex_Mode \"PB_DupHeadToHead\"\n% ImpositionScale 1.0\n% ImpositionMethod 1\n"
            + "% PagesPerBooklet 16\n% NumberOfBooklets 1\n" + extra;
    }

    /**
     * Fails right here unless the engine returns STATUS_OK, so callers get a complete layout.
     */
    static Layout layout(String extra) {
        Layout layout = new Layout();
        assertEquals(ImpositionStatus.STATUS_OK, ImpFlowManager.createLayout(
                ImpositionInput.createInstance(buffer(extra)), layout, ImpFlowManager.OUTPUT_MEMORY_LAYOUT));
        return layout;
    }

    /** Page numbers of one side of a 2 x 2 template, row by row. */
    static String side(Template t, Flat.FlatSide side) {
        // Reads row 0 then row 1, columns 0 and 1, joined by single spaces.
        return t.getPageNumAt(side, 0, 0) + " " + t.getPageNumAt(side, 0, 1) + " "
            + t.getPageNumAt(side, 1, 0) + " " + t.getPageNumAt(side, 1, 1);
    }

    /** Front page numbers of a 2 x 2 perfect bound template, row by row. */
    static String front(BindingType binding) {
        return side(TemplateBuilder.buildTemplate(2, 2, binding, CollectionType.PERFECT, true), Flat.FlatSide.FRONT);
    }

    @Test
    public void eachBindingFoldsToItsPageOrder() {
        // For left binding the front has pages 1 and 8 on the top row and 4 and 5 on the bottom;
        // each other binding reorders those same four pages.
        assertEquals("1 8 4 5", front(BindingType.LEFT));
        assertEquals("8 1 5 4", front(BindingType.RIGHT));
        assertEquals("8 5 1 4", front(BindingType.UP));
        assertEquals("1 4 8 5", front(BindingType.DOWN));
    }

    @Test
    public void stepAndRepeatRepeatsThePage() {
        Template t = TemplateBuilder.buildTemplate(2, 2, BindingType.LEFT, CollectionType.STEPREPEAT, true);
        for (int r = 0; r < 2; r++)
            for (int c = 0; c < 2; c++) {
                // Step and repeat puts page 1 in every front cell and page 2 in every back cell.
                assertEquals(1, t.getPageNumAt(Flat.FlatSide.FRONT, r, c));
                assertEquals(2, t.getPageNumAt(Flat.FlatSide.BACK, r, c));
            }
    }

    @Test
    public void stepAndContinueBacksEachPageWithTheNext() {
        // the back side is turned over its rows (Rotate180YSecondSide), so row 0 backs onto row 1
        Template t = TemplateBuilder.buildTemplate(2, 2, BindingType.LEFT, CollectionType.STEPCONTINUE, true);
        assertEquals("1 3 5 7", side(t, Flat.FlatSide.FRONT));
        assertEquals("6 8 2 4", side(t, Flat.FlatSide.BACK));
    }

    @Test
    public void bestFitPlacesMostPages() {
        // ImpositionMode 1 lets best fit choose rows and columns instead of the 2 by 2 in the
        // buffer.
        ImpositionInput input = ImpositionInput.createInstance(buffer("% ImpositionMode 1\n"));
        assertEquals(ImpositionStatus.STATUS_OK, ImpFlowManager.bestFitCalculation(input));
        // 4 rows by 2 columns is 8 pages a side, twice the 2 by 2 grid.
        assertEquals(4, input.getImpositionRows());
        assertEquals(2, input.getImpositionColumns());
    }

    @Test
    public void layoutLargerThanSheetDoesNotFit() {
        // A 200 by 200 sheet cannot take two pages across either way: 2 * 148 = 296 and 2 * 105 =
        // 210 both exceed 200.
        ImpositionInput input = ImpositionInput.createInstance(buffer("% PaperSize 200 9 200 9\n"));
        // With build-on-fit-only set, the engine reports the misfit instead of building a layout.
        input.setBuildLayoutOnFitOnly(true);
        ImpositionStatus status = ImpFlowManager.createLayout(input, new Layout(), ImpFlowManager.OUTPUT_MEMORY_LAYOUT);
        assertEquals(ImpositionStatus.STATUS_LAYOUT_NOT_FIT, status);
        // The not-fit status carries the number 2.
        assertEquals(2, status.getEnum());
    }

    @Test
    public void creepMovesTheMiddlePages() {
        // page 8 is at row 1, column 0 of the second signature's front; it gets the whole creep-in
        Page plain = layout("").getSignatures()[1].getFlats()[0].getPages()[1][0];
        // Creep of 2 shifts page 8, at row 1, column 0 of the second signature's front, by 2.0
        // along the first offset axis compared with the same page without creep.
        Page crept = layout("% Creep 0 9 2 9\n").getSignatures()[1].getFlats()[0].getPages()[1][0];
        assertEquals(8, crept.getPageNum());
        assertEquals(2.0, Math.abs(crept.getPgOffset()[0] - plain.getPgOffset()[0]), 0.001);
    }

    @Test
    public void bleedWidensTheClip() {
        Page page = layout("% BleedOdd 1 3 9\n% GutterSize 10 9\n").getSignatures()[0].getFlats()[0].getPages()[0][0];
        // The trim stays 105, while the bleed widens the clip to 111, 6 more in the second
        // dimension.
        assertEquals(105.0, page.getTrim()[1], 0.001);
        assertEquals(111.0, page.getClipSize()[1], 0.001);
    }

    @Test
    public void templateWithWrongFoldIsRefused() {
        Template t = TemplateBuilder.buildTemplate(2, 2, BindingType.LEFT, CollectionType.PERFECT, true);
        // Swapping pages 1 and 2 in the front top row breaks the fold order, so validation returns
        // TEMPLATE_INVALID_FOLD.
        t.setPageSeq(Flat.FlatSide.FRONT, 0, 0, 2, false);
        t.setPageSeq(Flat.FlatSide.FRONT, 0, 1, 1, false);
        assertEquals(ImpositionStatus.TEMPLATE_INVALID_FOLD, TemplateBuilder.templateValidation(t));
    }

    @Test
    public void signatureCountWithCoverAndExceptionPageRepeats() {
        // a preview counts the signatures on a clone, which shares the job's exception pages
        ImpositionInput input = ImpositionInput.createInstance(buffer(
                "% COMPOSECOVER 1\n% CoverDuplexMode 2\n% ZFoldSheetsSize 11 9 297 9 210 9\n"));
        // Counting twice must give 4 both times, so counting does not change the job's state.
        assertEquals(4, ImpFlowManager.getSignatureNum(input));
        assertEquals(4, ImpFlowManager.getSignatureNum(input));
    }

    @Test
    public void processInfoListsEveryPage() {
        List<PageProcessInfo> list = new ArrayList<PageProcessInfo>();
        assertEquals(ImpositionStatus.STATUS_OK, ImpFlowManager.getProcessInfoListFromLayout(
                ImpositionInput.createInstance(buffer("")), list, ImpFlowManager.OUTPUT_MEMORY_LAYOUT));
        // One entry per page, 16 in all, and the last is page 16.
        assertEquals(16, list.size());
        assertEquals(16, list.get(15).getPageNum());
    }
}
