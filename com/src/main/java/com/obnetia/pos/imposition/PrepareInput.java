/*
 * Prepares an ImpositionInput in stages: choosing or building the sheet and cover templates,
 * computing row and column repeats, setting job size, dimensions, scale and creep, and setting a
 * schematic page count. Each stage writes its results back into the same input and returns an
 * ImpositionStatus. prepareTemplate and prepareLayout catch any Throwable, print it and report
 * STATUS_ERROR, while prepareSizes and prepareScematicLayout let exceptions propagate.
 */
package com.obnetia.pos.imposition;

import com.obnetia.pos.imposition.engine.Engine;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateBuilder;
import com.obnetia.pos.imposition.template.TemplateFormatter;

public class PrepareInput {
    public static ImpositionStatus prepareTemplate(ImpositionInput input) {
        ImpositionStatus status = ImpositionStatus.STATUS_OK;
        try {
            Template template = null;

            ImpositionMode impositionMode = input.getImpositionMode();

            // BEST_FIT runs the best-fit calculation first and then still takes the builder branch
            // below, because it is not TEMPLATE, so the template is built from the columns and
            // rows the input holds after that call.
            if (impositionMode.equals(ImpositionMode.BEST_FIT)) {
                Engine.bestFitCalculation(input );

            }
            // Any rotate value other than 0 is passed to the builder as true, whereas a file or
            // preset template below is rotated only when the value is exactly 1; for example 2
            // passes true to the builder but leaves a loaded template unrotated.
            if (!impositionMode.equals(ImpositionMode.TEMPLATE)) {
                template = TemplateBuilder.buildTemplate(
                        input.getImpositionColumns(),
                        input.getImpositionRows(),
                        input.getBindingType(),
                        input.getCollectionType(),
                        input.isDuplex(),
                        input.isLayoutHTH(),
                        input.getImpositionRotate() != 0,
                        input.isImpositionNorthSouth());

            } else {
                // A template already on the input is reused; only when it is null is one read from
                // the file named by getTemplateFullName.
                if (input.getTemplate() == null) {
                    TemplateFormatter templFormatter = new TemplateFormatter();
                    template = templFormatter.loadTemplateFromFile(input.getTemplateFullName());
                } else {
                    template = input.getTemplate();
                }
                if (input.getImpositionRotate() == 1) {
                    template = TemplateBuilder.rotateTemplateLayout90(template);
                }
                // The duplex flag is overwritten from the template, so in TEMPLATE mode the
                // template's setting wins over the input's own value.
                input.setDuplex(template.isDuplexTemplate());
            }
            input.setTemplate(template);

            // A cover template already set on the input is kept as is, and getCoverRotate is not
            // applied to it.
            if (input.isComposeCover() && (input.getCoverTemplate() == null)) {
                Template coverTemplate = TemplateBuilder.buildCoverTemplate(input.getBindingType(),
                        input.getCoverOrientation(), input.isEmptyCover(),
                input.isSinglePageCover(), input.isDuplexCover(), input.isCoverHTH(), input.isComposeSpine());
                if (input.getCoverRotate() == 1) {
                    coverTemplate = TemplateBuilder.rotateTemplateLayout90(coverTemplate);
                }
                input.setCoverTemplate(coverTemplate);
            }
        }
        catch(Throwable e) {
            e.printStackTrace();
            status = ImpositionStatus.STATUS_ERROR;
        }
        return status;

    }

    public static ImpositionStatus prepareLayout(ImpositionInput input) {
        ImpositionStatus status = ImpositionStatus.STATUS_OK;
        try {
            ImpositionStatus engineStatus = Engine.calcRepeatRowAndColumn(input);
            // Only STATUS_ERROR is passed on; any other engine status is reported as STATUS_OK.
            if (engineStatus.equals(ImpositionStatus.STATUS_ERROR)) {
                status = ImpositionStatus.STATUS_ERROR;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            status = ImpositionStatus.STATUS_ERROR;
        }
        return status;
    }
    


    /**
     * An error from the size, dimension or scale step is returned at once; the order matters
     * because scale and creep use the sizes set first.
     */
    public static ImpositionStatus prepareSizes(ImpositionInput input) {
        ImpositionStatus status = ImpositionStatus.STATUS_OK;
        status = Engine.initJobSize(input);
        if (status.equals(ImpositionStatus.STATUS_ERROR)) {
            return status;
        }
        status = Engine.initJobDimensions(input);
        if (status.equals(ImpositionStatus.STATUS_ERROR)) {
            return status;
        }

        if (input.isImpositionFitToSheet()) {
            status = Engine.calcFitToSheet(input);
        } else {
            status = Engine.calcScale(input);
        }
        // Creep runs only when the scale or fit step returned exactly STATUS_OK.
        if (input.isAutoCreep() && status.equals(ImpositionStatus.STATUS_OK)) {
            status = Engine.calcCreepIn(input);
        }
        return status;
    }

    public static ImpositionStatus prepareScematicLayout(ImpositionInput input) {
        ImpositionStatus status = ImpositionStatus.STATUS_OK;
        // The page count comes from the engine's layout units and the split mode is forced to
        // pages; the status returned is always STATUS_OK.
        int pages = Engine.getLayoutRUnits(input);
        input.setPageCount(pages);
        input.setSplitMode(ImpositionInput.JOB_SPLIT_MODE_PAGES);

        return status;
    }
}
