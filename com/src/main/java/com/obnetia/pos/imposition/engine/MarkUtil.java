/*
 * Builds the printer's marks for one rectangular block of pages on a flat and attaches them to
 * that flat. fillMarksOutput reads the mark switches from the input, then calls private helpers
 * that append Mark objects to one shared list. Fold marks go first, then crop marks, then the
 * control strip, and the list goes to flat.addMarks once at the end. Every helper reads the same
 * block: the template's rows and columns, starting at startRow/startCol in flat.getPages().
 * Positions come from each page's trim offset and cutting trim, with index 0 as x and index 1 as
 * y.
 */
package com.obnetia.pos.imposition.engine;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Mark;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no state; the private helpers only append to the list they are
 * given, and only fillMarksOutput changes the flat.
 */
public class MarkUtil {

    /**
     * The block from startRow/startCol with the template's row and column counts must lie inside
     * flat.getPages(), since the helpers index its last row and column directly and an
     * out-of-range block throws ArrayIndexOutOfBoundsException.
     */
    public static void fillMarksOutput(ImpositionInput input, MarginsInfo marginsInfo, Layout layout,
                                         Flat flat, int startRow, int startCol) {
        CollectionType collectionType = input.getCollectionType();
        // The template's row and column counts set the block size that every helper walks.
        int rowNum = input.getTemplate().getRowNum();
        int colNum = input.getTemplate().getColNum();

        boolean cropMarks = input.isUseCropMarks();
        boolean foldMarks = input.isUseFoldMarks();
        boolean controlStrip = input.isUseContrStrip();
        boolean addMarkOnBackSide = input.isAddMarkOnBackSide();

        // A back-side flat gets no marks unless addMarkOnBackSide is set; a front-side flat always
        // continues.
        if(!addMarkOnBackSide && flat.getFlatSide() != Flat.FlatSide.FRONT)
            return;

        // Fold marks are numbered from 1 across all four edges, and each helper returns the next
        // unused number, so the call order down, left, right, up fixes the numbering; for a full
        // 2-row, 3-column block that gives down 1-2, left 3, right 4, up 5-6.
        int foldMarkNum = 1;
        List<Mark> marksList = new ArrayList<Mark>();

        // Fold marks are made only for PERFECT or SADDLE collection; other collection types skip
        // them even when fold marks are switched on.
        if(foldMarks &&
                (collectionType == CollectionType.PERFECT || collectionType == CollectionType.SADDLE)) {
            foldMarkNum = MarkUtil.fillDownFoldMarkOutput(foldMarkNum, marksList, flat, layout, rowNum, colNum, marginsInfo, startRow, startCol);
            foldMarkNum = MarkUtil.fillLeftFoldMarkOutput(foldMarkNum, marksList, flat, layout, rowNum, colNum, marginsInfo, startRow, startCol);
            foldMarkNum = MarkUtil.fillRightFoldMarkOutput(foldMarkNum, marksList, flat, layout, rowNum, colNum, marginsInfo, startRow, startCol);
            foldMarkNum = MarkUtil.fillUpFoldMarkOutput(foldMarkNum, marksList, flat, layout, rowNum, colNum, marginsInfo, startRow, startCol);
        }

        // Corner marks come first, then the marks between columns, then the marks between rows.
        if(cropMarks) {
            MarkUtil.fillCornerCropMarksOutput(marksList, flat, layout, rowNum, colNum, startRow, startCol);
            MarkUtil.fillVerCropMarksOutput(marksList, flat, layout, rowNum, colNum, startRow, startCol);
            MarkUtil.fillHorCropMarksOutput(marksList, flat, layout, rowNum, colNum, startRow, startCol);
        }

        if(controlStrip) {
            MarkUtil.fillControlStripMarkOutput(marksList, flat, layout, marginsInfo, startRow, startCol);
        }

        // An empty list leaves the flat untouched; otherwise the list is copied into an array
        // because addMarks takes an array.
        if(marksList.size() > 0) {

            int size = marksList.size();
            Mark marks[] = new Mark[size];
            for (int i = 0; i < size; i++) marks[i] = marksList.get(i);
            flat.addMarks(marks);
        }
    }

    /**
     * Puts a mark just outside each of the four corner cells of the block and skips any corner
     * whose cell is null. A mark on the left or top side is shifted back by its own size, and one
     * on the right or bottom side starts at trim offset plus cutting trim. For example, trim
     * offset (10, 20) and a 5 by 5 top-left mark give an offset of (5, 15).
     */
    private static void fillCornerCropMarksOutput(List<Mark> markList, Flat flat, Layout layout,
                                                  int rowNum, int colNum, int startRow, int startCol) {
        Page page;
        page = flat.getPages()[startRow][startCol];
        if(page != null) {
            Mark mark = new Mark(Mark.CROP_TL);
            mark.setOffsetX(page.getTrimOffset()[0] - Mark.CROP_TL.getSize()[0]);
            mark.setOffsetY(page.getTrimOffset()[1] - Mark.CROP_TL.getSize()[1]);
            markList.add(mark);
        }
        // The bottom-left mark sits left of the trim box and starts just below its bottom edge.
        page = flat.getPages()[startRow + rowNum - 1][startCol];
        if(page != null) {
            Mark mark = new Mark(Mark.CROP_BL);
            mark.setOffsetX(page.getTrimOffset()[0] - Mark.CROP_BL.getSize()[0]);
            mark.setOffsetY(page.getTrimOffset()[1] + page.getCuttingTrim()[1]);
            markList.add(mark);
        }
        page = flat.getPages()[startRow][startCol + colNum - 1];
        if(page != null) {
            Mark mark = new Mark(Mark.CROP_TR);
            mark.setOffsetX(page.getTrimOffset()[0] + page.getCuttingTrim()[0]);
            mark.setOffsetY(page.getTrimOffset()[1] - Mark.CROP_TR.getSize()[1]);
            markList.add(mark);
        }
        page = flat.getPages()[startRow + rowNum - 1][startCol + colNum - 1];
        if(page != null) {
            Mark mark = new Mark(Mark.CROP_BR);
            mark.setOffsetX(page.getTrimOffset()[0] + page.getCuttingTrim()[0]);
            mark.setOffsetY(page.getTrimOffset()[1] + page.getCuttingTrim()[1]);
            markList.add(mark);
        }
    }

    /**
     * Marks each gap between columns at the top and bottom rows of the block: col > 0 marks the
     * left edge of column col, and col < colNum - 1 marks its right edge. One column gives no
     * marks; three full columns give 8.
     */
    private static void fillVerCropMarksOutput(List<Mark> markList, Flat flat, Layout layout,
                                               int rowNum, int colNum, int startRow, int startCol) {
        for(int col = 0; col < colNum; col++) {
            Page page;
            if(col > 0) {
                page = flat.getPages()[startRow][startCol + col];
                if(page != null) {
                    Mark mark = new Mark(Mark.VERCROP_TL);
                    mark.setOffsetX(page.getTrimOffset()[0] - Mark.VERCROP_TL.getSize()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] - Mark.VERCROP_TL.getSize()[1]);
                    markList.add(mark);
                }
                page = flat.getPages()[startRow + rowNum - 1][startCol + col];
                if(page != null) {
                    Mark mark = new Mark(Mark.VERCROP_BL);
                    mark.setOffsetX(page.getTrimOffset()[0] - Mark.VERCROP_TL.getSize()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] + page.getCuttingTrim()[1]);
                    markList.add(mark);
                }
            }
            if(col < colNum - 1) {
                page = flat.getPages()[startRow][startCol + col];
                if(page != null) {
                    Mark mark = new Mark(Mark.VERCROP_TR);
                    mark.setOffsetX(page.getTrimOffset()[0] + page.getCuttingTrim()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] - Mark.VERCROP_TR.getSize()[1]);
                    markList.add(mark);
                }
                page = flat.getPages()[startRow + rowNum - 1][startCol + col];
                if(page != null) {
                    Mark mark = new Mark(Mark.VERCROP_BR);
                    mark.setOffsetX(page.getTrimOffset()[0] + page.getCuttingTrim()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] + page.getCuttingTrim()[1]);
                    markList.add(mark);
                }
            }
        }
    }

    /**
     * Marks each gap between rows, at the block's first and last columns: row > 0 marks the top
     * edge of that row, and row < rowNum - 1 marks its bottom edge.
     */
    private static void fillHorCropMarksOutput(List<Mark> markList, Flat flat, Layout layout,
                                               int rowNum, int colNum, int startRow, int startCol) {
        for(int row = 0; row < rowNum; row++) {
            Page page;
            if(row > 0) {
                page = flat.getPages()[startRow + row][startCol];
                if(page != null) {
                    Mark mark = new Mark(Mark.HORCROP_TL);
                    mark.setOffsetX(page.getTrimOffset()[0] - Mark.HORCROP_TL.getSize()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] - Mark.HORCROP_TL.getSize()[1]);
                    markList.add(mark);
                }
                page = flat.getPages()[startRow + row][startCol + colNum - 1];
                if(page != null) {
                    Mark mark = new Mark(Mark.HORCROP_TR);
                    mark.setOffsetX(page.getTrimOffset()[0] + page.getCuttingTrim()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] - Mark.HORCROP_TR.getSize()[1]);
                    markList.add(mark);
                }
            }
            if(row < rowNum - 1) {
                page = flat.getPages()[startRow + row][startCol];
                if(page != null) {
                    Mark mark = new Mark(Mark.HORCROP_BL);
                    mark.setOffsetX(page.getTrimOffset()[0] - Mark.HORCROP_BL.getSize()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] + page.getCuttingTrim()[1]);
                    markList.add(mark);
                }
                page = flat.getPages()[startRow + row][startCol + colNum - 1];
                if(page != null) {
                    Mark mark = new Mark(Mark.HORCROP_BR);
                    mark.setOffsetX(page.getTrimOffset()[0] + page.getCuttingTrim()[0]);
                    mark.setOffsetY(page.getTrimOffset()[1] + page.getCuttingTrim()[1]);
                    markList.add(mark);
                }
            }
        }
    }

    /**
     * Only the block at grid origin (0, 0) adds a strip, so a flat holding several blocks gets at
     * most one. The down margin is taken from the side the flat is on.
     */
    private static void fillControlStripMarkOutput(List<Mark> markList, Flat flat, Layout layout,
                                                   MarginsInfo marginsInfo, int startRow, int startCol) {
        if(startRow != 0 || startCol != 0) return;

        double size[] = layout.getPaperSize();

        double min = marginsInfo.getFrontDown();
        if(flat.getFlatSide() != Flat.FlatSide.FRONT) {
            min = marginsInfo.getBackDown();
        }

        // Needs paper wider than the strip and a down margin at least as large as the strip height.
        if(size[0] > Mark.CONTROL_STRIP_BR_X.getSize()[0] && min >= Mark.CONTROL_STRIP_BR_X.getSize()[1]) {
            // The strip is centred across the paper and set against its far y edge; for example,
            // paper width 700 and strip width 300 give offsetX 350 - 150 = 200.
            Mark mark = new Mark(Mark.CONTROL_STRIP_BR_X);
            mark.setOffsetX(size[0] / 2 - Mark.CONTROL_STRIP_BR_X.getSize()[0] / 2);
            mark.setOffsetY(size[1] - Mark.CONTROL_STRIP_BR_X.getSize()[1]);
            markList.add(mark);
        }
    }

    /**
     * Adds a DOWN mark between each pair of neighbouring non-null pages in the block's first row,
     * at y 0; a single-column block adds none.
     */
    private static int fillDownFoldMarkOutput(int foldMarkNum, List<Mark> markList, Flat flat, Layout layout,
                                               int rowNum, int colNum, MarginsInfo marginsInfo, int startRow, int startCol) {
        for(int col = 0; col < colNum - 1; col++) {
            Page pageAfter = flat.getPages()[startRow][startCol + col];
            Page pageBefore = flat.getPages()[startRow][startCol + col + 1];
            if(pageAfter != null && pageBefore != null) {
                Mark foldMark = Mark.getFoldMark(foldMarkNum, OrientationType.DOWN);
                // delta is the gap between the right trim edge of the page at col and the left
                // trim edge of the page at col + 1, and the mark is centred in it. For example, an
                // edge at 10 + 100 = 110 and a next page at 120 give delta 10, centre 115, and a
                // 4-wide mark at 113.
                double delta = pageBefore.getTrimOffset()[0] - (pageAfter.getTrimOffset()[0] + pageAfter.getCuttingTrim()[0]);
                double offsetX = pageAfter.getTrimOffset()[0] + pageAfter.getCuttingTrim()[0] + delta / 2 - foldMark.getSize()[0] / 2;
                foldMark.setOffsetX(offsetX);
                foldMark.setOffsetY(0);
                markList.add(foldMark);
                foldMarkNum++;
            }
        }
        return foldMarkNum;
    }

    /**
     * Same x placement as the DOWN marks, but along the block's last row, with each mark's far
     * edge on the paper's y size.
     */
    private static int fillUpFoldMarkOutput(int foldMarkNum, List<Mark> markList, Flat flat, Layout layout,
                                               int rowNum, int colNum, MarginsInfo marginsInfo, int startRow, int startCol) {
        for(int col = 0; col < colNum - 1; col++) {
            Page pageAfter = flat.getPages()[startRow + rowNum - 1][startCol + col];
            Page pageBefore = flat.getPages()[startRow + rowNum - 1][startCol + col + 1];
            if(pageAfter != null && pageBefore != null) {
                Mark foldMark = Mark.getFoldMark(foldMarkNum, OrientationType.UP);
                double delta = pageBefore.getTrimOffset()[0] - (pageAfter.getTrimOffset()[0] + pageAfter.getCuttingTrim()[0]);
                double offsetX = pageAfter.getTrimOffset()[0] + pageAfter.getCuttingTrim()[0] + delta / 2 - foldMark.getSize()[0] / 2;
                foldMark.setOffsetX(offsetX);
                foldMark.setOffsetY(layout.getPaperSize()[1] - foldMark.getSize()[1]);
                markList.add(foldMark);
                foldMarkNum++;
            }
        }
        return foldMarkNum;
    }

    /**
     * Adds a LEFT mark between each pair of vertically neighbouring non-null pages in the block's
     * last column. Each mark is centred in the gap on y, and placed at the paper's x size less the
     * mark's width.
     */
    private static int fillLeftFoldMarkOutput(int foldMarkNum, List<Mark> markList, Flat flat, Layout layout,
                                               int rowNum, int colNum, MarginsInfo marginsInfo, int startRow, int startCol) {
        for(int row = 0; row < rowNum - 1; row++) {
            Page pageAfter = flat.getPages()[startRow + row][startCol + colNum - 1];
            Page pageBefore = flat.getPages()[startRow + row + 1][startCol + colNum - 1];
            if(pageAfter != null && pageBefore != null) {
                Mark foldMark = Mark.getFoldMark(foldMarkNum, OrientationType.LEFT);
                double delta = pageBefore.getTrimOffset()[1] - (pageAfter.getTrimOffset()[1] + pageAfter.getCuttingTrim()[1]);
                double offsetY = pageAfter.getTrimOffset()[1] + pageAfter.getCuttingTrim()[1] + delta / 2 - foldMark.getSize()[1] / 2;
                foldMark.setOffsetX(layout.getPaperSize()[0] - foldMark.getSize()[0]);
                foldMark.setOffsetY(offsetY);
                markList.add(foldMark);
                foldMarkNum++;
            }
        }
        return foldMarkNum;
    }

    /**
     * Same y placement as the LEFT marks, but along the block's first column, with each mark at x
     * 0.
     */
    private static int fillRightFoldMarkOutput(int foldMarkNum, List<Mark> markList, Flat flat, Layout layout,
                                                 int rowNum, int colNum, MarginsInfo marginsInfo, int startRow, int startCol) {
        for(int row = 0; row < rowNum - 1; row++) {
            Page pageAfter = flat.getPages()[startRow + row][startCol];
            Page pageBefore = flat.getPages()[startRow + row + 1][startCol];
            if(pageAfter != null && pageBefore != null) {
                Mark foldMark = Mark.getFoldMark(foldMarkNum, OrientationType.RIGHT);
                double delta = pageBefore.getTrimOffset()[1] - (pageAfter.getTrimOffset()[1] + pageAfter.getCuttingTrim()[1]);
                double offsetY = pageAfter.getTrimOffset()[1] + pageAfter.getCuttingTrim()[1] + delta / 2 - foldMark.getSize()[1] / 2;
                foldMark.setOffsetX(0);
                foldMark.setOffsetY(offsetY);
                markList.add(foldMark);
                foldMarkNum++;
            }
        }
        return foldMarkNum;
    }
}
