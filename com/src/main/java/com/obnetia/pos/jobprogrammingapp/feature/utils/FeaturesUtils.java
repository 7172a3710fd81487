/*
 * Static helpers that classify a job from its JobData values: whether its type or input file type
 * is one of a fixed set of codes, whether it meets the cut-stack sheet-range case, and reading a
 * Boolean value with null treated as false. isCutStackSheetRange builds on isVIJob and compares
 * imposition values with the widget-value tables its caller passes in.
 */
package com.obnetia.pos.jobprogrammingapp.feature.utils;

import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Hashtable;

public class FeaturesUtils {
    /**
     * Exact page count per booklet that isCutStackSheetRange requires, so a PagesPerBooklet of 2
     * fails the check.
     */
    public static final int VI_CS_SHEET_RANGE_NUM_PAGES_PER_BOOKLET = 1;

    /**
     * checks if a job is a VI or other Chunking Job.
     *
     * @param type the job type
     * @param inpFileType the input file type
     */
    public static boolean isVIJob(int type, int inpFileType) {
        boolean Res = false;
        // Either argument alone decides: the same five codes are tested on the job type first and
        // then on the input file type, so isVIJob(0, 24) is true.
        if (type == 25 ||
            type == 18 ||
            type == 19 ||
            type == 24 ||
            type == 31) {
            Res = true;
        } else if (inpFileType == 18 ||
                   inpFileType == 19 ||
                   inpFileType == 25 ||
                   inpFileType == 24 ||
                   inpFileType == 31) {
            Res = true;
        }

        return Res;
    }

    public static boolean isCutStackSheetRange(Hashtable methodWidgetsValues,
                                               Hashtable zSortWidgetsValues,
                                               JobData data) {
        boolean isCutStackSheetRange = false;
        int type = data.getType();
        // These two casts unbox without a null check, so InpFileType and DivideToBookletsNum must
        // be present as Integer values or a NullPointerException follows.
        int inputFileType = ((Integer)data.getCurrentValue("InpFileType")).intValue();
        int splitBookletsNum = ((Integer)data.getCurrentValue("DivideToBookletsNum")).intValue();
        // A positive booklet split count counts as chunking even when neither code matches.
        boolean isVI = (FeaturesUtils.isVIJob(type, inputFileType) ||
                        splitBookletsNum > 0);
        if (isVI) {
            Integer impositionMethod =
                (Integer)data.getCurrentValue("ImpositionMethod");
            Integer impositionZSort =
                (Integer)data.getCurrentValue("impositionZSorting");
            Integer numPagesPerBooklet = null;
            if (data.getCurrentValue("PagesPerBooklet") != null)
                numPagesPerBooklet =
                        (Integer)data.getCurrentValue("PagesPerBooklet");

            Boolean isGallop = (Boolean)data.getCurrentValue("PipeLineMode");
            // Every condition must hold: method and z-sort equal the StepRepeat and ZSortingYes
            // entries of the passed tables, the type is 16, one page per booklet, and PipeLineMode
            // is false; any of these values being null gives false.
            if (impositionMethod != null &&
                impositionMethod.equals(methodWidgetsValues.get("ImpositionMethodStepRepeat")) &&
                type == 16 && impositionZSort != null &&
                numPagesPerBooklet != null && isGallop != null &&
                impositionZSort.equals(zSortWidgetsValues.get("ZSortingYes")) &&
                numPagesPerBooklet.intValue() == VI_CS_SHEET_RANGE_NUM_PAGES_PER_BOOKLET &&
                !isGallop.booleanValue())
                isCutStackSheetRange = true;

        }

        return isCutStackSheetRange;
    }

    public static boolean getBooleanFromJobData(JobData data, String keyName) {
        // A missing key yields false below; a value that is not a Boolean throws
        // ClassCastException here.
        Boolean b = (Boolean)data.getCurrentValue(keyName);
        return b == null ? false : b.booleanValue();
    }
}
