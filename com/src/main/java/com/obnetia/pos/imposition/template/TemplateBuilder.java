/*
 * Builds page-placement templates for print imposition and checks whether a given template is
 * consistent. A template is a grid of PageInfo cells, with a front grid and an optional back grid,
 * and each cell holds a page sequence number and the direction its head points. Step-and-repeat
 * and step-and-continue grids are filled directly here. Folded grids take their pagination from
 * TemplateFoldUtil and their head directions from the spine lines that SpineUtil reports, and
 * cover grids are put together cell by cell. Back-side positions and head directions depend on two
 * shared static EngineConfiguration flags that say whether the second side is turned about the Y
 * axis or the X axis. Validation runs a structural pass before the content pass, because the
 * content pass indexes cells that only the first pass has checked.
 */
package com.obnetia.pos.imposition.template;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.engine.SpineInfo;
import com.obnetia.pos.imposition.engine.SpineUtil;

import java.util.List;

import static com.obnetia.pos.imposition.EngineConfiguration.m_rotate180XSecondSide;
import static com.obnetia.pos.imposition.EngineConfiguration.m_rotate180YSecondSide;
import static com.obnetia.pos.imposition.ImpositionStatus.STATUS_OK;
import static com.obnetia.pos.imposition.ImpositionStatus.TEMPLATE_INVALID_BINDING;
import static com.obnetia.pos.imposition.ImpositionStatus.TEMPLATE_INVALID_FOLD;
import static com.obnetia.pos.imposition.ImpositionStatus.TEMPLATE_INVALID_PAGINATION;
import static com.obnetia.pos.imposition.ImpositionStatus.TEMPLATE_INVALID_STRUCTURE;

/**
 * The static utility class constructs and validates a template.
 */
public class TemplateBuilder
{
    /**
     * Runs the structural check first and the content check only if it passes, so the content
     * checks, which index every front and back cell, never see a missing array, a wrong size or a
     * null cell. The first failing status is returned, and STATUS_OK only when both checks pass.
     */
    public static ImpositionStatus templateValidation(Template template)
    {
        ImpositionStatus res = TemplateBuilder.templateStructureValidation(template);
        if(res == STATUS_OK)
        {
            res = templateContentValidation(template);
        }
        return res;
    }

    private static ImpositionStatus templateStructureValidation(Template template)
    {
        // Starts as invalid, so a missing binding type, collection type or front grid, or a
        // non-positive row or column count, falls through to TEMPLATE_INVALID_STRUCTURE without
        // further work.
        ImpositionStatus res = TEMPLATE_INVALID_STRUCTURE;

        if(template.getBindingType() != null &&
           template.getCollectionType() != null &&
           template.getSignatureFrontPages() != null )
        {
            int rowNum = template.getRowNum();
            int colNum = template.getColNum();
            // The row count is checked against the outer array and the column count only against
            // row 0. Example: rowNum 3 and colNum 2 need a front array of length 3 whose row 0 has
            // length 2.
            if( rowNum > 0 && colNum > 0 &&
                template.getSignatureFrontPages().length == rowNum &&
                template.getSignatureFrontPages()[0].length == colNum )
            {
                res = STATUS_OK;
                // The break leaves only the inner loop, but nothing sets the result back to OK
                // during the scan, so one null cell is enough to fail the whole check.
                for (int row=0; row<rowNum; row++)
                {
                    for (int col=0; col<colNum; col++)
                    {
                        if(template.getSignatureFrontPages()[row][col] == null)
                        {
                            res = TEMPLATE_INVALID_STRUCTURE;
                            break;
                        }
                    }
                }
                // A back grid is optional, since a single-sided template has none. When one is
                // present it must match the front's size and have no null cells, and it is
                // examined only if the front has already passed.
                if(template.getSignatureBackPages() != null)
                {
                    if(res == STATUS_OK)
                    {
                        res = TEMPLATE_INVALID_STRUCTURE;
                        if( template.getSignatureBackPages().length == rowNum &&
                            template.getSignatureBackPages()[0].length == colNum )
                        {
                            res = STATUS_OK;
                            for (int row=0; row<rowNum; row++)
                            {
                                for (int col=0; col<colNum; col++)
                                {
                                    if(template.getSignatureBackPages()[row][col] == null)
                                    {
                                        res = TEMPLATE_INVALID_STRUCTURE;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * Asks the collection type whether it accepts the template's print method, single-sided or
     * duplex. A refusal is reported as a structural problem, not as a content one.
     */
    private static ImpositionStatus templatePrintMethodValidation(Template template)
    {
        ImpositionStatus res = STATUS_OK;
        if(template.getCollectionType().isEnablePrintMethod(template.isDuplexTemplate()) == false)
        {
            res = TEMPLATE_INVALID_STRUCTURE;
        }
        return res;
    }

    /**
     * Dispatches on the collection type. Step-and-repeat gets a pagination check, saddle and
     * perfect binding get a fold and binding check, and any other type passes once its print
     * method is accepted.
     */
    private static ImpositionStatus templateContentValidation(Template template)
    {
        ImpositionStatus res = templatePrintMethodValidation(template);
        if(res != STATUS_OK)
        {
            return res;
        }

        // step and repeat
        if(template.getCollectionType() == CollectionType.STEPREPEAT)
        {
            res = templateStepRepeatContentValidation(template);
        }
        // folded imposition
        else if(template.getCollectionType() == CollectionType.SADDLE ||
                template.getCollectionType() == CollectionType.PERFECT)
        {
            // The spine lines are derived from the template's own grid. An empty list means no
            // fold line fits the layout, which is reported as TEMPLATE_INVALID_FOLD rather than as
            // a binding error.
            List spineList = SpineUtil.findSpineLine(
                    template.getCollectionType(),
                    template);
            if(!spineList.isEmpty())
            {
                //pagination and head direction
                res = templateBindingValidation(template, spineList);
            }
            else
            {
                res = TEMPLATE_INVALID_FOLD;
            }
        }
        return res;
    }

    /**
     * Every front cell of a step-and-repeat template must carry page 1 and, for a duplex template,
     * every back cell page 2, which is what buildStepAndRepeatTemplate produces. The first
     * mismatch sets TEMPLATE_INVALID_PAGINATION, and later cells cannot reset it.
     */
    private static ImpositionStatus templateStepRepeatContentValidation(Template template)
    {
        ImpositionStatus res = STATUS_OK;

        int rowNum = template.getRowNum();
        int colNum = template.getColNum();
        for (int row=0; row<rowNum; row++)
        {
            for (int col=0; col<colNum; col++)
            {
                if (template.getSignatureFrontPages()[row][col].getPageSeq() != 1)
                {
                    res = TEMPLATE_INVALID_PAGINATION;break;
                }
            }
        }
        // Reading the back grid here depends on the structural pass having confirmed that a duplex
        // template has a complete back grid of the front's size.
        if(template.isDuplexTemplate())
        {
            for (int row=0; row<rowNum; row++)
            {
                for (int col=0; col<colNum; col++)
                {
                    if (template.getSignatureBackPages()[row][col].getPageSeq() != 2)
                    {
                        res = TEMPLATE_INVALID_PAGINATION;break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Checks the binding through one cell only, the front page at row 0, column 0. Its stored head
     * direction is compared with the one that the spine list, the page's parity and the template's
     * binding type require, and any difference gives TEMPLATE_INVALID_BINDING.
     */
    private static ImpositionStatus templateBindingValidation(Template template, List spineList)
    {
        ImpositionStatus res = STATUS_OK;

        // Single-element arrays left at index 0 select the checked cell, column 0 and row 0.
        int[] row = new int[1];
        int[] col = new int[1];
        PageInfo page = template.getSignatureFrontPages()[row[0]][col[0]];
        // HTH is passed as true here, so the required direction ignores the HTH choice the
        // template may have been built with.
        OrientationType requiredHeadDirection = TemplateBuilder.getFoldedTemplatePageHeadDirection(
                spineList,
                page.getPageSeq(),
                col[0],
                row[0],
                Flat.FlatSide.FRONT,
                template.getBindingType(),
                true);
        OrientationType headDirection = page.getHeadDirection();
        if(requiredHeadDirection.equals(headDirection)==false)
        {
            res = TEMPLATE_INVALID_BINDING;
        }
        return res;
    }



    /**
     * Returns a new template whose grid is turned a quarter turn clockwise, with rows and columns
     * swapped, and leaves the source template as it was. Example with 2 rows and 3 columns: the
     * result has 3 rows and 2 columns, new cell [0][0] comes from old [1][0], and new cell [2][1]
     * comes from old [0][2].
     */
    public static Template rotateTemplateLayout90(Template template)
    {
        int rowNum = template.getRowNum();
        int colNum = template.getColNum();

        int tempRowNum = colNum;
        int tempColNum = rowNum;

        PageInfo[][] tempSignatureFrontPages = new PageInfo[tempRowNum][tempColNum];
        PageInfo[][] tempSignatureBackPages = null;
        // A back grid is allocated only for a duplex source, so a single-sided result keeps a null
        // back grid.
        if(template.isDuplexTemplate())
        {
            tempSignatureBackPages = new PageInfo[tempRowNum][tempColNum];
        }

        for (int tempCol=0 ; tempCol<tempColNum ; ++tempCol)
        {
            for (int tempRow=0 ; tempRow<tempRowNum ; ++tempRow)
            {
                // Front mapping: new cell [tempRow][tempCol] reads old cell
                // [rowNum-1-tempCol][tempRow], and each head direction turns clockwise along with
                // the grid, so UP becomes RIGHT.
                int pageRow = rowNum - (tempCol + 1);
                int pageCol = tempRow;
                tempSignatureFrontPages[tempRow][tempCol]= new PageInfo(
                        template.getPageNumAt(Flat.FlatSide.FRONT, pageRow, pageCol),
                        TemplateBuilder.rotate90HeadDirection(
                                template.getPageOrientationAt(Flat.FlatSide.FRONT, pageRow, pageCol),
                                Flat.FlatSide.FRONT));
                if(tempSignatureBackPages != null)
                {
                    // When the second side is turned about either axis, the back is read with the
                    // opposite quarter turn, so new cell [tempRow][tempCol] reads old cell
                    // [tempCol][colNum-1-tempRow]. With neither flag set, the back reads the same
                    // source cell as the front. pageRow and pageCol are computed again at the
                    // start of each iteration, so this overwrite does not carry over to the next
                    // front cell.
                    if (m_rotate180YSecondSide || m_rotate180XSecondSide)
                    {
                        pageRow = tempCol;
                        pageCol = colNum - (tempRow + 1);
                    }
                    tempSignatureBackPages[tempRow][tempCol]= new PageInfo(
                            template.getPageNumAt(Flat.FlatSide.BACK, pageRow, pageCol),
                            TemplateBuilder.rotate90HeadDirection(
                                    template.getPageOrientationAt(Flat.FlatSide.BACK, pageRow, pageCol),
                                    Flat.FlatSide.BACK));
                }
            }
        }
        // The binding type, the step flag and the collection type are copied unchanged from the
        // source template.
        return new Template(
                tempRowNum,
                tempColNum,
                tempSignatureFrontPages,
                tempSignatureBackPages,
                template.getBindingType(),
                template.isStep_n_repeat(),
                template.getCollectionType());
    }

    /**
     * Used for default template.
     * @param colNum
     * @param rowNum
     * @param bindingType
     * @param collectionType stepAndRepeat or (perfectBinding or saddleBinding)
     * @param duplex Single or Double side printing.
     * @return a reference to the template object, or null in case of error.
     */
    public static Template buildTemplate(
            int colNum, int rowNum,
            BindingType bindingType,
            CollectionType collectionType,
            boolean duplex)
    {
        // Defaults HTH to true, with no rotation, no north-south imposition and no volume spine
        // hint.
        return TemplateBuilder.buildTemplate(
                colNum, rowNum,
                bindingType, collectionType,
                duplex,
                true,   // HTH
                false,  // rotate90
                false,  // impositionNorthSouth
                null);  // volumeSpine
    }

    /**
     * Used for default template.
     * @param colNum
     * @param rowNum
     * @param bindingType
     * @param collectionType stepAndRepeat or (perfectBinding or saddleBinding)
     * @param duplex Single or Double side printing.
     * @param HTH Turning long edge on the left or right.
     * @return a reference to the template object, or null in case of error.
     */
    public static Template buildTemplate(
            int colNum, int rowNum,
            BindingType bindingType,
            CollectionType collectionType,
            boolean duplex,
            boolean HTH)
    {
        // Keeps the given HTH and uses the same other defaults as the shortest overload: no
        // rotation, no north-south imposition and no volume spine.
        return TemplateBuilder.buildTemplate(
                colNum, rowNum,
                bindingType, collectionType,
                duplex,
                HTH, false, false, null);
    }

    /**
     * Used for default template.
     * @param colNum
     * @param rowNum
     * @param bindingType
     * @param collectionType stepAndRepeat or (perfectBinding or saddleBinding)
     * @param duplex Single or Double side printing.
     * @param HTH Turning long edge on the left or right.
     * @param rotate90 Rotates the template layout by 90 degrees.
     * @return a reference to the template object, or null in case of error.
     */
    public static Template buildTemplate(
            int colNum, int rowNum,
            BindingType bindingType,
            CollectionType collectionType,
            boolean duplex,
            boolean HTH,
            boolean rotate90,
            boolean impositionNorthSouth)
    {
        // Passes null as the volume spine, which only buildVolumeTemplate reads, for 1 by 1 saddle
        // or perfect templates.
        return TemplateBuilder.buildTemplate(
                colNum, rowNum,
                bindingType, collectionType,
                duplex, HTH, rotate90, impositionNorthSouth, null);
    }

    /**
     * Used for default template.
     * @param colNum
     * @param rowNum
     * @param bindingType
     * @param collectionType stepAndRepeat or (perfectBinding or saddleBinding)
     * @param duplex Single or Double side printing.
     * @param HTH Turning long edge on the left or right.
     * @param rotate90 Rotates the template layout by 90 degrees.
     * @param volumeSpine It's valid for a one page template and used to resolve the head direction ambiguity.
     * @return a reference to the template object, or null in case of error.
     */
    public static Template buildTemplate(
            int colNum, int rowNum,
            BindingType bindingType,
            CollectionType collectionType,
            boolean duplex,
            boolean HTH,
            boolean rotate90,
            boolean impositionNorthSouth,
            OrientationType volumeSpine)
    {
        // Stays null for any collection type not handled below, such as a cover type, and is set
        // back to null when building throws, so callers must check for null.
        Template resTemplate = null;
        try
        {
            // ZSORTING is built exactly like step-and-repeat, and the result is labelled
            // STEPREPEAT. Neither step builder receives the binding type or the volume spine, and
            // only this builder receives impositionNorthSouth.
            if(collectionType.equals(CollectionType.STEPREPEAT) ||
               collectionType.equals(CollectionType.ZSORTING))
            {
                // The second-side flags are read from EngineConfiguration at call time and passed
                // on, so changing them between calls changes the back layouts that are built.
                resTemplate = TemplateBuilder.buildStepAndRepeatTemplate(
                        colNum, rowNum,
                        m_rotate180YSecondSide, m_rotate180XSecondSide,
                        rotate90,
                        duplex,
                        HTH,
                        impositionNorthSouth);
            }
            else if(collectionType.equals(CollectionType.STEPCONTINUE))
            {
                resTemplate = TemplateBuilder.buildStepAndContinueTemplate(
                        colNum, rowNum,
                        m_rotate180YSecondSide, m_rotate180XSecondSide,
                        rotate90,
                        duplex,
                        HTH);
            }
            // This is a separate if rather than an else-if, but the collection types tested are
            // distinct, so at most one builder runs.
            if(collectionType.equals(CollectionType.PERFECT) ||
               collectionType.equals(CollectionType.SADDLE))
            {
                // A grid of at most one column and one row holds a single page, and its head
                // direction comes from the volume spine in buildVolumeTemplate. Larger grids get
                // fold pagination and head directions from their spine lines.
                if(colNum <= 1 && rowNum <= 1)
                {
                    resTemplate = TemplateBuilder.buildVolumeTemplate(
                            bindingType, collectionType,
                            duplex,
                            HTH,
                            rotate90,
                            volumeSpine);
                }
                else
                {
                    resTemplate = TemplateBuilder.buildFoldedTemplate(colNum, rowNum, bindingType, collectionType, HTH, rotate90);
                }
            }
        }
        catch (Exception e)
        {
            // Any runtime failure, including a null collection type reaching the equals calls
            // above, is printed and turned into a null result instead of being thrown.
            resTemplate = null;
            e.printStackTrace();
        }
        return resTemplate;
    }

    /**
     * Builds a cover grid. An empty cover gives a 0 by 0 template with no page arrays, a
     * single-page cover gives a 1 by 1 grid, and any other cover gives a three-cell strip holding
     * the back cover, the spine and the front cover. The strip runs across columns when the cover
     * orientation is UP or DOWN, and down rows otherwise.
     */
    public static Template buildCoverTemplate(
            BindingType bindingType,
            OrientationType coverOrientation,
            boolean emptyCover,
            boolean singlePageCover,
            boolean duplexCover,
            boolean coverHTH,
            boolean composeSpine)
    {
        Template resTemplate = null;
        try
        {
            PageInfo[][] signatureFrontPages = null;
            PageInfo[][] signatureBackPages = null;
            int rowNum = 0;
            int colNum = 0;
            // SADDLE_COVER remains the type of an empty cover, which skips the whole block below.
            CollectionType type = CollectionType.SADDLE_COVER;

            if(!emptyCover)
            {
                // An UP or DOWN cover places the spine between columns, which gives a 1 by 3
                // strip. Any other orientation gives a 3 by 1 strip.
                boolean colSpine = (
                        coverOrientation == OrientationType.UP ||
                        coverOrientation == OrientationType.DOWN);
                if(singlePageCover)
                {
                    type = CollectionType.STEPCONTINUE_COVER;
                    rowNum = 1;
                    colNum = 1;
                    // A single-page cover has no spine cell, so only cell [0][0] is filled on each
                    // side.
                    signatureFrontPages = new PageInfo[rowNum][colNum];
                    if(duplexCover)
                    {
                        signatureBackPages = new PageInfo[rowNum][colNum];
                    }
                    addSignalePageCoverToCoverTemplate(
                            bindingType,
                            duplexCover, coverHTH,
                            signatureFrontPages, signatureBackPages,
                            colSpine);
                }
                else
                {
                    type = CollectionType.SADDLE_COVER;
                    if(colSpine)
                    {
                        rowNum = 1; colNum = 3;
                    }
                    else
                    {
                        rowNum = 3; colNum = 1;
                    }
                    signatureFrontPages = new PageInfo[rowNum][colNum];
                    if(duplexCover)
                    {
                        signatureBackPages = new PageInfo[rowNum][colNum];
                    }
                    // The spine fills the middle cell, the front cover the last cell and the back
                    // cover the first. Each helper writes only its own cells, so between them they
                    // fill all three positions on both sides when the cover is duplex, whichever
                    // mirroring the flags apply.
                    addSpineToCoverTemplate(
                            coverOrientation,
                            bindingType,
                            duplexCover, coverHTH,
                            composeSpine,
                            signatureFrontPages, signatureBackPages,
                            colSpine);
                    addFrontCoverToCoverTemplate(
                            bindingType,
                            duplexCover, coverHTH,
                            composeSpine,
                            signatureFrontPages, signatureBackPages,
                            colSpine);
                    addBackCoverToCoverTemplate(
                            bindingType,
                            duplexCover, coverHTH,
                            composeSpine,
                            signatureFrontPages, signatureBackPages,
                            colSpine);

                }
            }
            // A cover template always has its step flag set to false.
            resTemplate = new Template(
                    rowNum, colNum,
                    signatureFrontPages,signatureBackPages,
                    bindingType, false,
                    type);
        }
        catch (Exception ex)
        {
            resTemplate = null;
            // Failures are written to standard error and give a null result.
            System.err.println("Exception in buildCoverTemplate ");
            ex.printStackTrace(System.err);
        }
        return resTemplate;
    }

    /**
     * The single page gets the head direction of an odd page with the spine before it. When the
     * cover is duplex, its back gets page 2 and a head direction from the second-side rules.
     */
    private static void addSignalePageCoverToCoverTemplate(
            BindingType bindingType,
            boolean duplexCover,
            boolean coverHTH,
            PageInfo[][] signatureFrontPages,
            PageInfo[][] signatureBackPages,
            boolean colSpine)
    {
        OrientationType headDirection =  TemplateBuilder.getFoldedTemplatePageHeadDirection(
                1, bindingType, coverHTH, colSpine, false);
        signatureFrontPages[0][0]  = new PageInfo(1, headDirection);
        if(duplexCover)
        {
            OrientationType backHeadDirection = TemplateBuilder.getSecondSideHeadDirection(headDirection, coverHTH);
            signatureBackPages[0][0] = new PageInfo(2, backHeadDirection);
        }
    }

    /**
     * The back cover's front cell is [0][0], so the spine lies after it. Its head direction is
     * computed as for an even page with the spine after it, and only the parity of the fixed 4
     * matters.
     */
    private static void addBackCoverToCoverTemplate(
            BindingType bindingType,
            boolean duplexCover,
            boolean coverHTH,
            boolean composeSpine,
            PageInfo[][] signatureFrontPages,
            PageInfo[][] signatureBackPages,
            boolean colSpine)
    {
        OrientationType headDirection =  TemplateBuilder.getFoldedTemplatePageHeadDirection(
                4, bindingType, coverHTH, colSpine, true);
        // The number counts the pages placed before it. Duplex with a composed spine gives 5 (back
        // 4), duplex without one gives 4 (back 3), single-sided with a spine gives 3, and
        // single-sided without one gives 2.
        int pageSeqNum = 4;
        if(composeSpine && duplexCover)
        {
            pageSeqNum = 5;
        }
        else if(composeSpine && !duplexCover)
        {
            pageSeqNum = 3;
        }
        else if(!composeSpine && !duplexCover)
        {
            pageSeqNum = 2;
        }
        signatureFrontPages[0][0]  = new PageInfo(pageSeqNum, headDirection);

        int rowIndex = 0;
        int colIndex = 0;
        // The back of the back cover takes the number one below its front, for example 5 becomes
        // 4.
        int pageBackSeqNum = pageSeqNum -1;
        addBackSide(duplexCover, coverHTH, signatureBackPages, colSpine, headDirection, rowIndex, colIndex, pageBackSeqNum);
    }

    /**
     * Writes the back cell of a duplex cover at the position behind the given front cell. In a
     * three-cell strip the mirror of index i is 3-(i+1), so 0 and 2 swap and the middle cell 1
     * stays where it is. Rows are mirrored only for a row strip turned about Y, and columns only
     * for a column strip turned about X.
     */
    private static void addBackSide(
            boolean duplexCover,
            boolean coverHTH,
            PageInfo[][] signatureBackPages,
            boolean colSpine,
            OrientationType headDirection,
            int rowIndex,
            int colIndex,
            int pageBackSeqNum)
    {
        // Single-sided covers have no back grid, so nothing is written.
        if(duplexCover)
        {
            if(colSpine == false &&
                m_rotate180YSecondSide)
            {
                // Row 0 maps to row 2 and row 2 to row 0. The 3 is the length of the cover strip,
                // so this only fits three-cell strips.
                rowIndex = 3 - (rowIndex + 1);
            }
            else if(colSpine && m_rotate180XSecondSide)
            {
                colIndex = 3 - (colIndex + 1);
            }
            OrientationType backHeadDirection = TemplateBuilder.getSecondSideHeadDirection(headDirection, coverHTH);
            signatureBackPages[rowIndex][colIndex] = new PageInfo(pageBackSeqNum, backHeadDirection);
        }
    }

    /**
     * The front cover takes the last cell of the strip, [0][2] or [2][0], with the spine before
     * it, and its head direction is that of an odd page with the spine before it. It is page 1, or
     * page 2 when a composed spine takes page 1, and its back takes the next number, 2 or 3.
     */
    private static void addFrontCoverToCoverTemplate(
            BindingType bindingType,
            boolean duplexCover,
            boolean coverHTH,
            boolean composeSpine,
            PageInfo[][] signatureFrontPages,
            PageInfo[][] signatureBackPages,
            boolean colSpine)
    {
        OrientationType headDirection =  TemplateBuilder.getFoldedTemplatePageHeadDirection(
                1, bindingType, coverHTH, colSpine, false);

        int pageSeqNum = 1;
        if(composeSpine)
        {
            pageSeqNum = 2;
        }
        int rowIndex = 0;
        int colIndex = 2;
        if(!colSpine)
        {
            rowIndex = 2; colIndex = 0;
        }
        signatureFrontPages[rowIndex][colIndex]  = new PageInfo(pageSeqNum, headDirection);
        int pageBackSeqNum = pageSeqNum + 1;
        addBackSide(duplexCover, coverHTH, signatureBackPages, colSpine, headDirection, rowIndex, colIndex, pageBackSeqNum);
    }

    /**
     * The spine takes the middle cell and keeps the cover orientation as its head direction. A
     * composed spine is page 1 and is turned 180 degrees under RIGHT binding; otherwise the spine
     * is page 0. Its back cell is always page 0 with the same head direction, and it needs no
     * mirroring because the middle of a three-cell strip mirrors onto itself.
     */
    private static void addSpineToCoverTemplate(
            OrientationType coverOrientation,
            BindingType bindingType,
            boolean duplexCover,
            boolean coverHTH,
            boolean composeSpine,
            PageInfo[][] signatureFrontPages,
            PageInfo[][] signatureBackPages,
            boolean colSpine)
    {
        int rowIndex = 0;
        int colIndex = 1;
        if(!colSpine)
        {
            rowIndex = 1; colIndex = 0;
        }
        OrientationType headDirection = coverOrientation;
        int pageSeqNum = 0;
        if(composeSpine)
        {
            pageSeqNum = 1;
            if(bindingType == BindingType.RIGHT)
            {
                headDirection = TemplateBuilder.rotate180HeadDirection(coverOrientation);
            }
        }
        signatureFrontPages[rowIndex][colIndex] = new PageInfo(pageSeqNum, headDirection);
        if(duplexCover)
        {
            signatureBackPages[rowIndex][colIndex] = new PageInfo(0, headDirection);
        }
    }

    /**
     * Fills every front cell with page 1 and every back cell with page 2, so each cell prints the
     * same page pair. The head direction is taken before rows and columns are swapped for a
     * rotated layout, so 2 columns by 3 rows becomes 2 rows by 3 columns with heads pointing
     * RIGHT.
     */
    protected static Template buildStepAndRepeatTemplate(
            int colNum, int rowNum,
            boolean rotate180YSecondSide,
            boolean rotate180XSecondSide,
            boolean rotated,
            boolean duplex,
            boolean HTH,
            boolean impositionNorthSouth)
    {
        PageInfo[][] signatureFrontPages = null;
        PageInfo[][] signatureBackPages = null;

        OrientationType headDirection = TemplateBuilder.getFrontSideHeadDirection(rotated, duplex, HTH);
        if(rotated)
        {
            int tmp = colNum; colNum = rowNum; rowNum = tmp;
        }

        signatureFrontPages = new PageInfo[rowNum][colNum];

        PageInfo frontPage = new PageInfo(1, headDirection);
        for (int row=0 ; row<rowNum ; ++row)
        {
            for (int col=0 ; col<colNum ; ++col)
            {
                // North-south imposition applies only to two-cell grids. In those,
                // isNorthSouthIndex picks one cell whose page is turned 180 degrees, so the two
                // copies point in opposite directions.
                if(impositionNorthSouth && isNorthSouthIndex(colNum, rowNum, row, col, rotate180YSecondSide,
                        rotate180XSecondSide, Flat.FlatSide.FRONT))
                {
                    signatureFrontPages[row][col] = new PageInfo(
                            1,
                            rotate180HeadDirection(headDirection));
                }
                else
                {
                    // Each cell gets its own PageInfo object built from the shared prototype, so
                    // no two cells share one object.
                    signatureFrontPages[row][col] = new PageInfo(frontPage);
                }
            }
        }

        if(duplex)// add back side
        {
            signatureBackPages = new PageInfo[rowNum][colNum];

            // Back site differs from front side
            headDirection = TemplateBuilder.getBackSideHeadDirection(
                            rotate180YSecondSide, rotate180XSecondSide, rotated, duplex, HTH);

            // Every back cell carries page 2, the value that templateStepRepeatContentValidation
            // requires.
            PageInfo backPage = new PageInfo(2, headDirection);
            for (int row=0 ; row<rowNum ; ++row)
            {
                for (int col=0 ; col<colNum ; ++col)
                {
                    if(impositionNorthSouth && isNorthSouthIndex(colNum, rowNum, row, col, rotate180YSecondSide,
                            rotate180XSecondSide, Flat.FlatSide.BACK))
                    {
                        signatureBackPages[row][col] = new PageInfo(
                                2,
                                rotate180HeadDirection(headDirection));
                    }
                    else
                    {
                        signatureBackPages[row][col] = new PageInfo(backPage);
                    }
                }
            }
        }
        return new Template(
                rowNum, colNum,
                signatureFrontPages,
                signatureBackPages,
                BindingType.LEFT,
                true,
                CollectionType.STEPREPEAT);
    }

    /**
     * Picks the one cell of a two-cell grid that north-south imposition turns around. On the
     * front, or on a back whose sheet is not turned, that cell is [0][0]. On a turned back it is
     * the cell behind front [0][0]: turning about Y mirrors rows, so a 1 by 2 grid keeps [0][0]
     * and a 2 by 1 grid uses [1][0]; turning about X mirrors columns, so a 1 by 2 grid uses [0][1]
     * and a 2 by 1 grid keeps [0][0].
     */
    private static boolean isNorthSouthIndex( int colNum, int rowNum, int row, int col,
                                         boolean rotate180YSecondSide, boolean rotate180XSecondSide,Flat.FlatSide flatSide)
    {
        boolean isNorthSouthIndex = false;
        // Any grid that does not have exactly two cells returns false, so north-south imposition
        // leaves larger grids unchanged.
        if(rowNum * colNum == 2)
        {
            if(flatSide != Flat.FlatSide.FRONT &&
                    (rotate180YSecondSide || rotate180XSecondSide))
            {
                if(rotate180YSecondSide)
                {
                    if(rowNum == 1 && row == 0 && col == 0)
                    {
                        isNorthSouthIndex = true;
                    }
                    else if(colNum == 1 && row == 1 && col == 0)
                    {
                        isNorthSouthIndex = true;
                    }
                }
                else if(rotate180XSecondSide)
                {
                    if(rowNum == 1 && row == 0 && col == 1)
                    {
                        isNorthSouthIndex = true;
                    }
                    else if(colNum == 1 && row == 0 && col == 0)
                    {
                        isNorthSouthIndex = true;
                    }
                }
            }
            else if(row == 0 && col == 0)
            {
                isNorthSouthIndex = true;
            }
        }
        return isNorthSouthIndex;
    }


    /**
     * Numbers the front cells row by row from 1. The step is 2 for a duplex template, which leaves
     * each even number for the back of that cell, and 1 for a single-sided one. Example, 2 columns
     * by 3 rows, duplex: the front rows read 1 3, 5 7, 9 11.
     */
    protected static Template buildStepAndContinueTemplate(
            int colNum, int rowNum,
            boolean rotate180YSecondSide,
            boolean rotate180XSecondSide,
            boolean rotated,
            boolean duplex,
            boolean HTH)
    {
        PageInfo[][] signatureFrontPages = null;
        PageInfo[][] signatureBackPages = null;

        OrientationType headDirection    = TemplateBuilder.getFrontSideHeadDirection(rotated, duplex, HTH);
        // As in the step-and-repeat builder, the head direction is taken before the dimensions are
        // swapped for a rotated layout.
        if(rotated)
        {
            int tmp = colNum; colNum = rowNum; rowNum = tmp;
        }

        signatureFrontPages = new PageInfo[rowNum][colNum];

        int pageIndex = 1;
        for (int row=0 ; row<rowNum ; ++row)
        {
            for (int col=0 ; col<colNum ; ++col)
            {
                signatureFrontPages[row][col] = new PageInfo(pageIndex, headDirection);
                if(duplex)
                {
                    pageIndex += 2;
                }
                else
                {
                    ++pageIndex;
                }
            }
        }

        if(duplex)// add back side
        {
            signatureBackPages = new PageInfo[rowNum][colNum];

            // Back site differs from front side
            headDirection = TemplateBuilder.getBackSideHeadDirection(
                            rotate180YSecondSide, rotate180XSecondSide,  rotated,  duplex, HTH);

            for (int row=0 ; row<rowNum ; ++row)
            {
                for (int col=0 ; col<colNum ; ++col)
                {
                    // A back cell shows the page after the front cell it lies behind. Turning
                    // about Y uses the row-mirrored cell and turning about X the column-mirrored
                    // cell, with Y checked first. Continuing the example, turning about Y makes
                    // back row 0 read 10 12, and with neither flag it reads 2 4.
                    int pageSeq = signatureFrontPages[row][col].getPageSeq() + 1;
                    if( rotate180YSecondSide)
                    {
                        pageSeq = signatureFrontPages[rowNum - (row+1)][col].getPageSeq() + 1;
                    }
                    else if(rotate180XSecondSide)
                    {
                        pageSeq = signatureFrontPages[row][colNum - (col+1)].getPageSeq() + 1;
                    }
                    signatureBackPages[row][col] = new PageInfo(pageSeq, headDirection);
                }
            }
        }
        // The binding is always LEFT, whatever binding type was requested.
        return new Template(
                rowNum, colNum,
                signatureFrontPages,
                signatureBackPages,
                BindingType.LEFT,
                true,
                CollectionType.STEPCONTINUE);
    }

    /**
     * Folded sheets always have two sides here, so both grids are allocated. Pagination must be
     * filled before head directions, because updateTemplateHeadDirection reads each cell's page
     * number and writes its head direction into the PageInfo objects already placed. Rotation,
     * when requested, runs last on the finished template.
     */
    protected static Template buildFoldedTemplate(int colNum, int rowNum,
            BindingType bindingType, CollectionType collectionType, boolean HTH, boolean rotate90)
    {
        Template resTemplate = null;

        PageInfo[][] signatureFrontPages = new PageInfo[rowNum][colNum];
        PageInfo[][] signatureBackPages  = new PageInfo[rowNum][colNum];

        TemplateFoldUtil.fillFoldedTemplatePagination(colNum, rowNum,
                bindingType, signatureFrontPages, signatureBackPages);
        TemplateBuilder.updateTemplateHeadDirection(colNum, rowNum,
                bindingType, collectionType, signatureFrontPages, signatureBackPages, HTH);
        resTemplate = new Template(rowNum, colNum, signatureFrontPages, signatureBackPages,
                bindingType, false, collectionType);
        if (rotate90)
        {
            resTemplate = TemplateBuilder.rotateTemplateLayout90(resTemplate);
        }
        return resTemplate;
    }

    /**
     * Builds the 1 by 1 template used when a saddle or perfect collection has a single page per
     * side. The spine comes from findVolumeSpine using the caller's volumeSpine, page 1 gets the
     * head direction for that spine, and for a duplex template page 2 on the back gets the
     * second-side direction derived from it.
     */
    protected static Template buildVolumeTemplate(BindingType bindingType, CollectionType collectionType,
            boolean duplex, boolean HTH,
            boolean rotate90, OrientationType volumeSpine)
    {
        Template resTemplate = null;

        PageInfo[][] signatureFrontPages = new PageInfo[1][1];
        PageInfo[][] signatureBackPages  = null;

        List<SpineInfo> spineList = SpineUtil.findVolumeSpine(collectionType, 1,1, volumeSpine);

        // Column and row are passed as 1 and 1, the same values given to findVolumeSpine.
        OrientationType head1 = TemplateBuilder.getFoldedTemplatePageHeadDirection(
                spineList,
                1,
                1, 1,
                Flat.FlatSide.FRONT,
                bindingType, HTH);
        signatureFrontPages[0][0] = new PageInfo(1, head1);
        if (duplex)
        {
            signatureBackPages = new PageInfo[1][1];
            OrientationType head2 = TemplateBuilder.getSecondSideHeadDirection(head1, HTH);
            signatureBackPages[0][0] = new PageInfo(2, head2);
        }

        resTemplate = new Template(1, 1, signatureFrontPages, signatureBackPages,
                bindingType, false, collectionType);
        if (rotate90)
        {
            resTemplate = TemplateBuilder.rotateTemplateLayout90(resTemplate);
        }
        return resTemplate;
    }

    /**
     * Overwrites the head direction of every front and back cell in place. The spine list is
     * derived from the grid size, the collection type and the binding type alone. Each cell's
     * position relative to a spine, together with its page parity, then decides its direction.
     * Both arrays must already be rowNum by colNum and completely filled with PageInfo objects.
     */
    protected static void updateTemplateHeadDirection(
            int colNum, int rowNum,
            BindingType bindingType, CollectionType collectionType,
            PageInfo[][] signatureFrontPages, PageInfo[][] signatureBackPages,
            boolean HTH)
    {
        List spineList = SpineUtil.findSpineLineForValidTemplate(
                collectionType, rowNum, colNum, bindingType, true);

        for (int row=0; row<rowNum; row++)
        {
            for (int col=0; col<colNum; col++)
            {
                PageInfo page1 = signatureFrontPages[row][col];
                OrientationType head1 = TemplateBuilder.getFoldedTemplatePageHeadDirection(spineList,
                                                                    page1.getPageSeq(), col, row, Flat.FlatSide.FRONT, bindingType, HTH);
                page1.setHeadDirection(head1);
                PageInfo page2 = signatureBackPages[row][col];
                OrientationType head2 = TemplateBuilder.getFoldedTemplatePageHeadDirection(spineList,
                        page2.getPageSeq(), col, row, Flat.FlatSide.BACK, bindingType, HTH);
                page2.setHeadDirection(head2);
            }
        }
    }

    /**
     * Returns the head direction of the page based on the location of the page in the page imposition matrix.
     *
     * @param pageSeq   - a page number.
     * @param col       - a column index of the page in the page imposition matrix.
     * @param row       - a row index of the page in the page imposition matrix.
     * @param side - a page side FlatSide.FRONT or FlatSide.BACK.
     * @return the head direction of the specified page.
     */
    protected static OrientationType getFoldedTemplatePageHeadDirection(
            List spineList, int pageSeq,
            int col, int row, Flat.FlatSide side,
            BindingType bindingType, boolean HTH)
    {
        OrientationType resOrientationType = null;

        // Newly created boolean arrays start as false, so a cell next to no spine line is treated
        // as having a row spine before it.
        boolean[] colSpine   = new boolean[1];
        boolean[] spineAfter = new boolean[1];

        // Finds which spine line touches the cell and on which side, then looks up the direction
        // from that position, the page parity, the binding type and HTH.
        TemplateBuilder.getSpineLocation(spineList, col, row, colSpine, spineAfter);
        resOrientationType = TemplateBuilder.getFoldedTemplatePageHeadDirection(
                                pageSeq, bindingType, HTH, colSpine[0], spineAfter[0]);
        return resOrientationType;
    }

    /**
     * Maps the binding type, the spine position and the page parity to a head direction. For UP
     * and DOWN binding an even page turns 180 degrees only when HTH is false; for LEFT and RIGHT
     * binding, only when HTH is true. Example: LEFT binding, spine just after the page's column,
     * page 2, HTH true, so the odd-page value DOWN becomes UP. Any other binding type gives null.
     */
    private static OrientationType getFoldedTemplatePageHeadDirection(
                        int pageSeq, BindingType bindingType, boolean HTH, boolean colSpine, boolean spineAfter)
    {
        OrientationType resOrientationType = null;
        // Only the parity of pageSeq matters: odd numbers count as the first page of a pair and
        // even numbers as the second.
        boolean first = (pageSeq % 2 != 0) ? true : false;
        // Binding UP case, page head direction in case of HTH==true
        if(bindingType == BindingType.UP)
        {
            if(colSpine && spineAfter)
            {
                resOrientationType = OrientationType.RIGHT;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.LEFT;
                }
            }
            else if(colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.LEFT;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.RIGHT;
                }
            }
            else if(!colSpine && spineAfter)
            {
                resOrientationType = OrientationType.DOWN;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.UP;
                }
            }
            else if(!colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.UP;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.DOWN;
                }
            }
        }

        // Binding DWON case, page head direction in case of HTH==true
        else if(bindingType == BindingType.DOWN)
        {
            if(colSpine && spineAfter)
            {
                resOrientationType = OrientationType.LEFT;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.RIGHT;
                }
            }
            else if(colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.RIGHT;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.LEFT;
                }
            }
            else if(!colSpine && spineAfter)
            {
                resOrientationType = OrientationType.UP;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.DOWN;
                }
            }
            else if(!colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.DOWN;
                if(!first && !HTH)
                {
                    resOrientationType = OrientationType.UP;
                }
            }
        }

        // Binding LEFT case, page head direction in case of HTH==true
        else if(bindingType == BindingType.LEFT)
        {
            if(colSpine && spineAfter)
            {
                resOrientationType = OrientationType.DOWN;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.UP;
                }
            }
            else if(colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.UP;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.DOWN;
                }
            }
            else if(!colSpine && spineAfter)
            {
                resOrientationType = OrientationType.LEFT;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.RIGHT;
                }
            }
            else if(!colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.RIGHT;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.LEFT;
                }
            }
        }

        // Binding RIGHT case, page head direction in case of HTH==true
        else if(bindingType == BindingType.RIGHT)
        {
            if(colSpine && spineAfter)
            {
                resOrientationType = OrientationType.UP;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.DOWN;
                }
            }
            else if(colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.DOWN;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.UP;
                }
            }
            else if(!colSpine && spineAfter)
            {
                resOrientationType = OrientationType.RIGHT;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.LEFT;
                }
            }
            else if(!colSpine && !spineAfter)
            {
                resOrientationType = OrientationType.LEFT;
                if(!first && HTH)
                {
                    resOrientationType = OrientationType.RIGHT;
                }
            }
        }

        return resOrientationType;
    }

    /**
     * Reports the first match in a fixed order: spine just after the column, just before the
     * column, just after the row, then just before the row. When none match, the arrays are left
     * untouched, so callers must supply them already set.
     */
    protected static void getSpineLocation(List spineList,
                                        int col, int row,
                                        boolean[] colSpine,
                                        boolean[] spineAfter)
    {
        if(SpineUtil.isSpineJustAfterColumn(spineList, col))
        {
            colSpine[0] = true;
            spineAfter[0] = true;
        }
        else if(SpineUtil.isSpineJustBeforeColumn(spineList, col))
        {
            colSpine[0] = true;
            spineAfter[0] = false;
        }
        else if(SpineUtil.isSpineJustAfterRow(spineList, row))
        {
            colSpine[0] = false;
            spineAfter[0] = true;
        }
        else if(SpineUtil.isSpineJustBeforeRow(spineList, row))
        {
            colSpine[0] = false;
            spineAfter[0] = false;
        }
    }

    /**
     * Step layouts start with heads pointing UP, or RIGHT when the layout is rotated.
     */
    protected static OrientationType getFrontSideHeadDirection(boolean rotated, boolean duplex, boolean HTH)
    {
        OrientationType headDirection = OrientationType.UP;
        if(rotated)
        {
            headDirection = OrientationType.RIGHT;
        }
        return headDirection;
    }

    /**
     * An unrotated layout gives UP when exactly one of HTH and the Y flag is set, and DOWN
     * otherwise. A rotated layout gives RIGHT when exactly one of HTH and the X flag is set, and
     * LEFT otherwise. Example: upright, HTH true and no turn about Y gives UP, the same as the
     * front.
     */
    protected static OrientationType getBackSideHeadDirection(
                                boolean rotate180YSecondSide, boolean rotate180XSecondSide,
                                boolean rotated, boolean duplex, boolean HTH)
    {
        OrientationType headDirection = OrientationType.UP;
        if( (rotated && HTH && !rotate180XSecondSide) ||
            (rotated && !HTH && rotate180XSecondSide) )
        {
            headDirection = OrientationType.RIGHT;
        }
        else if( (rotated && !HTH && !rotate180XSecondSide) ||
                 (rotated && HTH  &&  rotate180XSecondSide) )
        {
            headDirection = OrientationType.LEFT;
        }
        else if( (!rotated && !HTH && rotate180YSecondSide) ||
                 (!rotated && HTH && !rotate180YSecondSide) )
        {
            headDirection = OrientationType.UP;
        }
        else if( (!rotated && HTH && rotate180YSecondSide) ||
            (!rotated && !HTH && !rotate180YSecondSide) )
        {
            headDirection = OrientationType.DOWN;
        }
        return headDirection;
    }

    /**
     * Turns a head direction a quarter turn to match rotateTemplateLayout90. The turn is clockwise
     * (UP, RIGHT, DOWN, LEFT) on the front, and on any side when neither second-side flag is set.
     * It is counter-clockwise (UP becomes LEFT) on the back of a turned sheet, whose grid is read
     * with the opposite turn. Any other value gives null.
     */
    protected static OrientationType rotate90HeadDirection(OrientationType headDirection, Flat.FlatSide flatSide)
    {
        OrientationType resHeadDirection = null;

        if(flatSide == Flat.FlatSide.FRONT ||
           (m_rotate180YSecondSide == false &&
            m_rotate180XSecondSide == false))
        {
            if(headDirection.equals(OrientationType.UP))
            {
                resHeadDirection = OrientationType.RIGHT;
            }
            else if(headDirection.equals(OrientationType.RIGHT))
            {
                resHeadDirection = OrientationType.DOWN;
            }
            else if(headDirection.equals(OrientationType.DOWN))
            {
                resHeadDirection = OrientationType.LEFT;
            }
            else if(headDirection.equals(OrientationType.LEFT))
            {
                resHeadDirection = OrientationType.UP;
            }
        }
        else if(m_rotate180YSecondSide == true ||
                m_rotate180XSecondSide == true)
        {
            // This repeats the enclosing condition, so the counter-clockwise table always applies
            // in this branch.
            if(m_rotate180YSecondSide == true ||
               m_rotate180XSecondSide == true)
            {
                if(headDirection.equals(OrientationType.UP))
                {
                    resHeadDirection = OrientationType.LEFT;
                }
                else if(headDirection.equals(OrientationType.RIGHT))
                {
                    resHeadDirection = OrientationType.UP;
                }
                else if(headDirection.equals(OrientationType.DOWN))
                {
                    resHeadDirection = OrientationType.RIGHT;
                }
                else if(headDirection.equals(OrientationType.LEFT))
                {
                    resHeadDirection = OrientationType.DOWN;
                }
            }
        }
        return resHeadDirection;
    }

    /**
     * Returns the opposite direction, for example RIGHT for LEFT, and null for any value outside
     * the four.
     */
    protected static OrientationType rotate180HeadDirection(OrientationType headDirection)
    {
        OrientationType resHeadDirection = null;
        if(headDirection.equals(OrientationType.UP))
        {
            resHeadDirection = OrientationType.DOWN;
        }
        else if(headDirection.equals(OrientationType.RIGHT))
        {
            resHeadDirection = OrientationType.LEFT;
        }
        else if(headDirection.equals(OrientationType.DOWN))
        {
            resHeadDirection = OrientationType.UP;
        }
        else if(headDirection.equals(OrientationType.LEFT))
        {
            resHeadDirection = OrientationType.RIGHT;
        }
        return resHeadDirection;
    }

    /**
     * Keeps or flips the head direction for the back of the same cell. A vertical head (UP or
     * DOWN) flips when HTH equals the Y flag, and a horizontal head (LEFT or RIGHT) flips when HTH
     * equals the X flag. Example: UP with HTH true and no turn about Y stays UP, and with the Y
     * flag set it becomes DOWN.
     */
    public static OrientationType getSecondSideHeadDirection(OrientationType headDirection, boolean HTH)
    {
        // UP is the result for a head direction outside the four, since none of the branches below
        // match it.
        OrientationType secondHeadDirection = OrientationType.UP;
        if ((headDirection == OrientationType.UP   && HTH && m_rotate180YSecondSide) ||
            (headDirection == OrientationType.UP   && !HTH && !m_rotate180YSecondSide) ||
            (headDirection == OrientationType.DOWN && !HTH && m_rotate180YSecondSide) ||
            (headDirection == OrientationType.DOWN && HTH && !m_rotate180YSecondSide))
        {
            secondHeadDirection = OrientationType.DOWN;
        }
        else if ((headDirection == OrientationType.DOWN && HTH && m_rotate180YSecondSide) ||
                 (headDirection == OrientationType.DOWN && !HTH && !m_rotate180YSecondSide)  ||
                 (headDirection == OrientationType.UP && !HTH && m_rotate180YSecondSide) ||
                 (headDirection == OrientationType.UP && HTH && !m_rotate180YSecondSide))
        {
            secondHeadDirection = OrientationType.UP;
        }
        else if ((headDirection == OrientationType.LEFT && !HTH && !m_rotate180XSecondSide) ||
                 (headDirection == OrientationType.LEFT && HTH && m_rotate180XSecondSide) ||
                 (headDirection == OrientationType.RIGHT && HTH && !m_rotate180XSecondSide) ||
                 (headDirection == OrientationType.RIGHT && !HTH && m_rotate180XSecondSide))
        {
            secondHeadDirection = OrientationType.RIGHT;
        }
        else if ((headDirection == OrientationType.RIGHT && !HTH && !m_rotate180XSecondSide) ||
                (headDirection == OrientationType.RIGHT && HTH && m_rotate180XSecondSide) ||
                (headDirection == OrientationType.LEFT && HTH && !m_rotate180XSecondSide) ||
                (headDirection == OrientationType.LEFT && !HTH && m_rotate180XSecondSide) )
        {
            secondHeadDirection = OrientationType.LEFT;
        }
        return secondHeadDirection;
    }

    /**
     * Derives the partner page number from the order of an existing pair. If that pair's first
     * number was higher than its second, the result is pageSeq + 1, otherwise pageSeq - 1.
     * Example: pageSeq 10 with an original pair of 5 and 4 gives 11, and an original pair of equal
     * numbers gives 9.
     */
    public static int getSecondSidePageSeq(int pageSeq,
                                           int orgPageSeq,
                                           int orgSecondPageSeq)
    {
        int secondPageSeq = 0;
        if(orgPageSeq > orgSecondPageSeq)
        {
            secondPageSeq = pageSeq + 1;
        }
        else
        {
            secondPageSeq = pageSeq - 1;
        }
        return secondPageSeq;
    }

    /**
     * Returns the cell on the other side of the sheet, behind the given one, using the mirrored
     * location. A FRONT request reads the BACK grid, and any other side reads the FRONT grid.
     */
    public static PageInfo getTemplateMirrorPage(Template template, Flat.FlatSide flatSide, int row, int col)
    {
        PageInfo pageInfo = null;
        int[] rowIndex = new int[1];
        int[] colIndex = new int[1];
        TemplateBuilder.getTemplateMirrorPageLocation(template, row, col, rowIndex, colIndex);
        if(flatSide == Flat.FlatSide.FRONT)
        {
            pageInfo = template.getPageInfo(Flat.FlatSide.BACK, rowIndex[0], colIndex[0]);
        }
        else
        {
            pageInfo = template.getPageInfo(Flat.FlatSide.FRONT, rowIndex[0], colIndex[0]);
        }
        return pageInfo;
    }

    /**
     * Turning about Y mirrors the row, so row 0 of 3 becomes 2. Otherwise, turning about X mirrors
     * the column. With neither flag the location is unchanged, and Y takes precedence when both
     * flags are set.
     */
    public static void getTemplateMirrorPageLocation(Template template, int row, int col,
                                              int[] mirrowRow, int[] mirrowCol)
    {
        mirrowRow[0] = row;
        mirrowCol[0] = col;
        if(m_rotate180YSecondSide)
        {
            int rowNum = template.getRowNum();
            mirrowRow[0] = rowNum - (row + 1);
        }
        else if(m_rotate180XSecondSide)
        {
            int colNum = template.getColNum();
            mirrowCol[0] = colNum - (col + 1);
        }
    }

    /**
    * Prints sample step-and-repeat and step-and-continue templates.
    */
    public static void main( String[] args )
    {
        boolean duplex   = true;
        boolean HTH      = true;
        boolean rotate90 = false;
        // Every sample uses the overload with north-south imposition off and no volume spine. The
        // first number given is the column count, so 2, 3 means 2 columns by 3 rows.
        Template SRTemplate1 = TemplateBuilder.buildTemplate(2, 3, BindingType.LEFT, CollectionType.STEPREPEAT, duplex, HTH, rotate90, false);
        System.out.println("STEPREPEAT duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SRTemplate1.toString());

        duplex   = true;
        HTH      = true;
        rotate90 = true;
        Template SRTemplate2 = TemplateBuilder.buildTemplate(2, 3, BindingType.LEFT, CollectionType.STEPREPEAT, duplex, HTH, rotate90, false);
        System.out.println("STEPREPEAT duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SRTemplate2.toString());

        duplex   = true;
        HTH      = true;
        rotate90 = false;
        Template SCTemplate1 = TemplateBuilder.buildTemplate(2, 3, BindingType.LEFT, CollectionType.STEPCONTINUE, duplex, HTH, rotate90, false);
        System.out.println("STEPCONTINUE duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SCTemplate1.toString());

        duplex   = true;
        HTH      = true;
        rotate90 = true;
        Template SCTemplate2 = TemplateBuilder.buildTemplate(2, 3, BindingType.LEFT, CollectionType.STEPCONTINUE, duplex, HTH, rotate90, false);
        System.out.println("STEPCONTINUE duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SCTemplate2.toString());

        duplex   = false;
        HTH      = true;
        rotate90 = true;
        Template SRTemplate3 = TemplateBuilder.buildTemplate(4, 3, BindingType.LEFT, CollectionType.STEPREPEAT, duplex, HTH, rotate90, false);
        System.out.println("STEPREPEAT duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SRTemplate3.toString());

        duplex   = false;
        HTH      = true;
        rotate90 = false;
        Template SCTemplate3 = TemplateBuilder.buildTemplate(4, 3, BindingType.LEFT, CollectionType.STEPCONTINUE, duplex, HTH, rotate90, false);
        System.out.println("STEPCONTINUE duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SCTemplate3.toString());

        // Rotates a template that is already built and single-sided. This applies
        // rotateTemplateLayout90 after construction instead of through the rotate90 argument.
        Template rotatedTemplate = TemplateBuilder.rotateTemplateLayout90(SCTemplate3);
        System.out.println("Rotate the template 90:");
        System.out.println(rotatedTemplate.toString());

        duplex   = true;
        HTH      = false;
        rotate90 = false;
        Template SRTemplate4 = TemplateBuilder.buildTemplate(4, 3, BindingType.LEFT, CollectionType.STEPREPEAT, duplex, HTH, rotate90, false);
        System.out.println("STEPREPEAT duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SRTemplate4.toString());

        duplex   = true;
        HTH      = false;
        rotate90 = false;
        Template SCTemplate4 = TemplateBuilder.buildTemplate(4, 3, BindingType.LEFT, CollectionType.STEPCONTINUE, duplex, HTH, rotate90, false);
        System.out.println("STEPCONTINUE duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SCTemplate4.toString());

        duplex   = true;
        HTH      = false;
        rotate90 = true;
        Template SRTemplate5 = TemplateBuilder.buildTemplate(4, 3, BindingType.LEFT, CollectionType.STEPREPEAT, duplex, HTH, rotate90, false);
        System.out.println("STEPREPEAT duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SRTemplate5.toString());

        duplex   = true;
        HTH      = false;
        rotate90 = true;
        Template SCTemplate5 = TemplateBuilder.buildTemplate(4, 3, BindingType.LEFT, CollectionType.STEPCONTINUE, duplex, HTH, rotate90, false);
        System.out.println("STEPCONTINUE duplex: " + duplex + ", HTH: " + HTH + ", rotate90: " + rotate90);
        System.out.println(SCTemplate5.toString());
    }
}
