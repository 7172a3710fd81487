/*
 * Static helpers that derive values from a Hashtable of current job values and from resource lists
 * read through the ResourcesParser singleton. Each public method takes that table, reads fixed
 * keys such as "InpFileType", "PaperWidth", "TMP" or "TMP_RES2", and returns a boxed Integer,
 * Float, Boolean, a String or a primitive boolean. Methods with an Object[] params argument treat
 * params[0], and for the comparison methods params[1], as a key into the table, a flag name or a
 * UPS property name. Most methods return a fixed default (0, 1, false or "") when data is missing.
 * Two pieces of state are shared by every caller: the DEFEATURE doc bean, fetched once when the
 * class loads, and the printer-mode result, cached after the first call.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.FinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.IObjectsCollection;
import com.obnetia.spire.javabase.datasource.DataDocObjects.LogicalFinisherInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ProgressivePrinting;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.Sheet;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SpotInksObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class ConstraintsMethods {
    /**
     * Keys into currentValues. The four *SetName keys hold a paper set name that
     * getPaperSetOrientation matches against media names in the "PaperSets" resource list.
     */
    private static final String INP_FILE_TYPE_DECL = "InpFileType";
    private static final String PAGES_PER_BOOKLET_DECL = "PagesPerBooklet";
    private static final String NUMBER_OF_PAGES_DECL = "NumberOfPages";
    private static final String PRINT_RANGE_DECL = "PrintRange";
    private static final String PUNCH_STATUS = "PunchKit_Status";
    private static final String BACK_COVER_SET_NAME = "BCPaperSetName";
    private static final String FRONT_COVER_SET_NAME = "FCPaperSetName";
    private static final String ADMIN_COVER_SET_NAME = "CPagePaperSetName";
    private static final String SLIP_SHEET_SET_NAME = "SlipSheetPaperSetName";

    private static Constraints m_constraints;

    /**
     * Stores the module in a static field, so one value is shared by all callers and each call
     * replaces the previous one.
     */
    public static void setConstraintsModule(Constraints constraints) {
        m_constraints = constraints;
    }

    private Hashtable currentValues;

    /**
     * Fetched once during class initialization; IsEnabled reads its flags through getParameter.
     */
    private static DefeatureDocBean docBean = (DefeatureDocBean) DocManager.GetDocBean("DEFEATURE");

    /**
     * Returns the page count minus one. InpFileType 18, 19, 24 or 25 reads PagesPerBooklet, and
     * any other type reads NumberOfPages. Example: type 19 with PagesPerBooklet 8 gives 7, and
     * type 1 with NumberOfPages 10 gives 9. A missing InpFileType or count fails when it is
     * unboxed, with a NullPointerException.
     */
    public static Integer lustPageNumMinus1(Hashtable currentValues) {
        boolean isBooklet = false;
        Integer inpFileType = (Integer) currentValues.get(INP_FILE_TYPE_DECL);
        int type = inpFileType.intValue();

        // booklet input file types
        if (type == 18 ||
                type == 19 ||
                type == 25 ||
                type == 24)
            isBooklet = true;
        // The key chosen here decides which count is used; the two counts are never combined.
        String numberOfPagesKey;
        if (isBooklet)
            numberOfPagesKey = PAGES_PER_BOOKLET_DECL;
        else
            numberOfPagesKey = NUMBER_OF_PAGES_DECL;
        Integer numberOfPages = (Integer) currentValues.get(numberOfPagesKey);
        return new Integer(numberOfPages.intValue() - 1);
    }

    /**
     * Applies the same booklet rule as lustPageNumMinus1 but returns the count unchanged. Example:
     * type 24 with PagesPerBooklet 12 gives 12.
     */
    public static Integer lastPageNum(Hashtable currentValues) {
        boolean isBooklet = false;

        Integer inpFileType = (Integer) currentValues.get(INP_FILE_TYPE_DECL);
        int type = inpFileType.intValue();
        if (type == 18
                || type == 19
                || type == 25
                || type == 24)
            isBooklet = true;

        String numberOfPagesKey;
        if (isBooklet)
            numberOfPagesKey = PAGES_PER_BOOKLET_DECL;
        else
            numberOfPagesKey = NUMBER_OF_PAGES_DECL;
        Integer numberOfPages = (Integer) currentValues.get(numberOfPagesKey);
        return new Integer(numberOfPages.intValue());
    }

    /**
     * Computes exactly what lustPageNumMinus1 computes, the selected page count minus one.
     */
    public static Integer oneBeforeLastPageNum(Hashtable currentValues) {
        boolean isBooklet = false;

        Integer inpFileType = (Integer) currentValues.get(INP_FILE_TYPE_DECL);
        int type = inpFileType.intValue();
        if (type == 18
                || type == 19
                || type == 25
                || type == 24)
            isBooklet = true;

        String numberOfPagesKey;
        if (isBooklet)
            numberOfPagesKey = PAGES_PER_BOOKLET_DECL;
        else
            numberOfPagesKey = NUMBER_OF_PAGES_DECL;
        Integer numberOfPages = (Integer) currentValues.get(numberOfPagesKey);
        return new Integer(numberOfPages.intValue() - 1);
    }

    /**
     * True when PrintRange contains at least one comma. Example: "1-3,5" gives true and "1-5"
     * gives false. PrintRange must be present, because a null value throws at indexOf.
     */
    public static Boolean printRangeContainsComma(Hashtable currentValues) {
        String printRange = (String) currentValues.get(PRINT_RANGE_DECL);
        if (printRange.indexOf(',') == -1)
            return new Boolean(false);
        return new Boolean(true);
    }

    /**
     * Each param's toString() is looked up as a flag in docBean. The result is true only if every
     * flag is true, and the loop stops at the first false. An empty params array returns true
     * because the loop never runs. A null params throws at params.length.
     */
    public static Boolean IsEnabled(Hashtable currentValues, Object[] params) {
        if(DataExpression.DEBUG_MODE){
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            System.out.println("IsEnabled() called with parameters:");
            for(int i=0; i < params.length; i++){
                System.out.println("\t" + params[i].toString());
            }
        }

        int paramsCount = params.length;
        boolean enabled = true;
        for (int i = 0; i < paramsCount; i++) {
            // enabled is overwritten on each pass, so the break is what keeps a false result from
            // being replaced by a later true.
            enabled = docBean.getParameter(params[i].toString());
            if (!enabled)
                break;
        }

        if(DataExpression.DEBUG_MODE){
            System.out.println("IsEnabled() return " + enabled);
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        }
        return new Boolean(enabled);
    }


    /**
     * Picks one paper edge from PaperWidth and PaperHeight: the longer edge when LeadingEdge is 3,
     * the shorter one otherwise. Example: 210 by 297 gives 297 with LeadingEdge 3 and 210 with
     * LeadingEdge 1. CrossProcess returns the other edge of the same pair.
     */
    public static Float InProcess(Hashtable currentValues) {
        Integer LeadingEdge = (Integer) currentValues.get("LeadingEdge");
        Float Width = (Float) currentValues.get("PaperWidth");
        Float Height = (Float) currentValues.get("PaperHeight");
        float width = Width.floatValue();
        float height = Height.floatValue();

        int leading = LeadingEdge.intValue();
        float result = 0;
        if (leading == 3) result = Math.max(width, height);
        else result = Math.min(width, height);

        return new Float(result);
    }

    /**
     * Mirror of InProcess: the shorter edge when LeadingEdge is 3, the longer one otherwise.
     * Example: 210 by 297 with LeadingEdge 3 gives 210. All three keys must be present or unboxing
     * throws.
     */
    public static Float CrossProcess(Hashtable currentValues) {
        Integer LeadingEdge = (Integer) currentValues.get("LeadingEdge");
        Float Width = (Float) currentValues.get("PaperWidth");
        Float Height = (Float) currentValues.get("PaperHeight");
        float width = Width.floatValue();
        float height = Height.floatValue();

        int leading = LeadingEdge.intValue();
        float result = 0;
        if (leading == 3) result = Math.min(width, height);
        else result = Math.max(width, height);

        return new Float(result);
    }

    /**
     * Same edge rule as InProcess, but the leading edge and size come from the UPS object stored
     * under "TMP". Returns 0 when TMP is not a UPS, which is reported on stderr. Also returns 0,
     * with no message, when any of the three UPS values is null.
     */
    public static Float InProcessUPS(Hashtable currentValues) {
        float result = 0;

        Object obj = currentValues.get("TMP");
        if ((obj != null) && (obj instanceof UPS)) {
            UPS upsObj = (UPS) obj;
            Integer LeadingEdge = upsObj.getLeadingEdge();
            Float Width = upsObj.getWidth();
            Float Height = upsObj.getHeight();

            if ((LeadingEdge != null) && (Width != null) && (Height != null)) {
                float width = Width.floatValue();
                float height = Height.floatValue();

                int leading = LeadingEdge.intValue();
                if (leading == 3) result = Math.max(width, height);
                else result = Math.min(width, height);
            }
        } else System.err.println("InProcessUPS: Failed to get temporary UPS object");

        return new Float(result);
    }

    /**
     * Mirror of InProcessUPS: the shorter edge for LeadingEdge 3 and the longer edge otherwise. It
     * has the same 0 fallbacks.
     */
    public static Float CrossProcessUPS(Hashtable currentValues) {
        float result = 0;

        Object obj = currentValues.get("TMP");
        if ((obj != null) && (obj instanceof UPS)) {

            UPS upsObj = (UPS) obj;
            Integer LeadingEdge = upsObj.getLeadingEdge();
            Float Width = upsObj.getWidth();
            Float Height = upsObj.getHeight();

            if ((LeadingEdge != null) && (Width != null) && (Height != null)) {
                float width = Width.floatValue();
                float height = Height.floatValue();

                int leading = LeadingEdge.intValue();
                if (leading == 3) result = Math.min(width, height);
                else result = Math.max(width, height);
            }
        } else System.err.println("CrossProcessUPS: Failed to get temporary UPS object");

        return new Float(result);
    }


    /**
     * Three-way edge rule: LeadingEdge 3 gives the long edge and 2 gives the short edge. Any other
     * value decides by size, giving the long edge when isC2DSefOnly is true and the short edge
     * otherwise. Example: LeadingEdge 1 with 297 by 420 gives 420, because 420 exceeds 330.2. With
     * 210 by 297 it gives 210.
     */
    public static Float InProcessC2D(Hashtable currentValues) {
        Integer LeadingEdge = (Integer) currentValues.get("LeadingEdge");
        Float Width = (Float) currentValues.get("PaperWidth");
        Float Height = (Float) currentValues.get("PaperHeight");
        float width = Width.floatValue();
        float height = Height.floatValue();

        int leading = LeadingEdge.intValue();
        float result = 0;
        if (leading == 3) result = Math.max(width, height);
        else {
            if (leading == 2) result = Math.min(width, height);
            else {
                if (isC2DSefOnly(width, height))
                    result = Math.max(width, height);
                else result = Math.min(width, height);
            }
        }

        return new Float(result);
    }

    /**
     * Mirror of InProcessC2D, so for the same inputs the two methods return the two different
     * edges. Example: LeadingEdge 1 with 297 by 420 gives 297, and LeadingEdge 2 with 210 by 297
     * gives 297.
     */
    public static Float CrossProcessC2D(Hashtable currentValues) {
        Integer LeadingEdge = (Integer) currentValues.get("LeadingEdge");
        Float Width = (Float) currentValues.get("PaperWidth");
        Float Height = (Float) currentValues.get("PaperHeight");
        float width = Width.floatValue();
        float height = Height.floatValue();

        int leading = LeadingEdge.intValue();
        float result = 0;
        if (leading == 3) result = Math.min(width, height);
        else {
            if (leading == 2) result = Math.max(width, height);
            else {
                // 330.2  ->  13 inches
                if (isC2DSefOnly(width, height)) {
                    result = Math.min(width, height);
                } else {
                    result = Math.max(width, height);
                }
            }
        }
        return new Float(result);
    }

    /**
     * True only when the longer edge is strictly greater than 330.2. A long edge of exactly 330.2
     * gives false.
     */
    private static boolean isC2DSefOnly(float width, float height) {
        float long_edge = Math.max(width, height);
        if (long_edge > 330.2F) //13 in
        {
            return true;
        } else {
            return false;
        }
    }

    // get name of nitai "Selected" finisher. Identified as having Selected TRUE
    public static String getNitaiSelectedFinisher(Hashtable currentValues) {
        // Returns the logical name of the first "FinisherStatus" entry whose isSelected() is true,
        // and "" when no entry is selected. The loop is bounded by getComplexObjCount(), not by
        // nextValue() returning null.
        ResourcesParser resourcesParser = ResourcesParser.getInstance();
        ValueList optionalValues = resourcesParser.getOptionalValues("FinisherStatus");
        // Resets the list's read position so nextValue() starts at the first entry. This call sits
        // outside the try, so a null list throws out of the method.
        optionalValues.rewind();
        LogicalFinisherInfo finisherInfo = null;
        for (int i = 0; i < optionalValues.getComplexObjCount(); i++) {
            try {
                finisherInfo = (LogicalFinisherInfo) optionalValues.nextValue();
                if (!finisherInfo.isSelected()) continue;
                return finisherInfo.getLogicalFinisherName();
            } catch (Exception ex) {
                System.out.println("No finisher returned from resources... returning default Finisher");
                ex.printStackTrace();
                return null;
            }
        }
        return "";
    }

    /**
     * Cache for getPrinterAreaConfiguration. After the first call the stored value is returned
     * whatever currentValues holds. If CONFIG_PrinterMode or the widgets were missing on that
     * first call, the default 1 is kept for good, because the flag is still set.
     */
    private static boolean printerModeEvaluated = false;
    private static Integer printerModeInt = new Integer(1);

    public static Integer getPrinterAreaConfiguration(Hashtable currentValues) {
        if (!printerModeEvaluated) {
            ResourcesParser resourcesParser = ResourcesParser.getInstance();
            Hashtable printerModeWidgets = null;
            if (printerModeWidgets == null) {

                // Worked case: when CONFIG_PrinterMode equals the "PrinterModeNorthAmerica" widget
                // value the result is 1. Any other non-null string gives 2.
                printerModeWidgets = resourcesParser.getWidgetsValues("PrinterMode");
                String printerMode = (String) currentValues.get("CONFIG_PrinterMode");


                if ((printerMode != null) && (printerModeWidgets != null)) {
                    // 1 = North America, 2 = any other printer mode
                    if (printerMode.equals(printerModeWidgets.get("PrinterModeNorthAmerica"))) {
                        printerModeInt = new Integer(1);
                    } else {
                        printerModeInt = new Integer(2);
                    }
                }
            }

            printerModeEvaluated = true;
        }
        return printerModeInt;
    }

    /**
     * Scans the whole "FinisherStatus" list as FinisherInfo until nextValue() returns null. It
     * takes the holes count from each entry named PunchKit_Status that has a non-null count, so
     * the last such entry wins. Returns 0 when there is no match or no list. If an exception
     * occurs later, a value already taken is still returned.
     */
    public static Integer getPunchKitHolesNumber(Hashtable currentValues) {
        int punchNumber = 0;
        try {
            ResourcesParser resourcesParser = ResourcesParser.getInstance();
            ValueList finisherList = resourcesParser.getOptionalValues("FinisherStatus");

            if (finisherList != null) {
                finisherList.rewind();
                FinisherInfo value = (FinisherInfo) finisherList.nextValue();
                while (value != null) {
                    String name = value.getName();
                    if (name != null)
                        if (name.equals(PUNCH_STATUS)) {
                            Integer num = value.getHolesNum();
                            if (num != null) punchNumber = num.intValue();
                        }
                    value = (FinisherInfo) finisherList.nextValue();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return new Integer(punchNumber);
    }

    /**
     * Returns getPredefined() of the first "DestinationProfiles" entry whose CMYK output profile
     * name equals the CMYKOutputProfile value. Returns false when there is no match, no list, or
     * an exception. A null CMYKOutputProfile never matches, because it is passed as the argument
     * to equals.
     */
    public static Boolean IsPredefinedProfile(Hashtable currentValues) {

        Boolean predefined = new Boolean(false);
        String profile_name = (String) currentValues.get("CMYKOutputProfile");

        try {
            ResourcesParser resourcesParser = ResourcesParser.getInstance();
            ValueList profilesList = resourcesParser.getOptionalValues("DestinationProfiles");

            if (profilesList != null) {
                profilesList.rewind();
                DestinationProfileInfo value = (DestinationProfileInfo) profilesList.nextValue();

                while (value != null) {
                    String name = value.getCMYKOutputProfile();
                    if (name != null)
                        if (name.equals(profile_name)) {
                            predefined = value.getPredefined();
                            break;
                        }
                    value = (DestinationProfileInfo) profilesList.nextValue();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return predefined;
    }

    /**
     * Total repeats: the spot repeat sum plus RepeatBlack when that key is present. Example: spots
     * with repeats 2 and 1 and RepeatBlack 3 give 6.
     */
    public static Integer getRepeatsCount(Hashtable currentValues) {
        int count = getRepeatsSpotCount(currentValues);

        Object incs_obj = currentValues.get("RepeatBlack");
        if (incs_obj != null) {
            count += ((Integer) incs_obj).intValue();
        }

        System.out.println("--------------------------------------------------------  Repeats count: " + count);
        return new Integer(count);
    }

    /**
     * Sums getRepeat() over every SpotInfo in the SpotInksObject, and returns 0 when that object
     * is absent.
     */
    public static Integer getRepeatsSpotCount(Hashtable currentValues) {
        int count = 0;

        Object incs_obj = currentValues.get("SpotInksObject");
        if (incs_obj != null) {
            SpotInksObject incs = (SpotInksObject) incs_obj;

            ArrayList spots = incs.getSpotsInfo();
            for (int i = 0; i < spots.size(); i++) {
                count += ((SpotInfo) spots.get(i)).getRepeat();
            }
        }

        System.out.println("--------------------------------------------------------  RepeatsSpot count: " + count);
        return new Integer(count);

    }

    /**
     * Number of SpotInfo entries, or 0 when the SpotInksObject or its list is missing.
     */
    public static Integer getSpotsCount(Hashtable currentValues) {
        int count = 0;

        Object incs_obj = currentValues.get("SpotInksObject");
        if (incs_obj != null) {
            SpotInksObject incs = (SpotInksObject) incs_obj;

            ArrayList spots = incs.getSpotsInfo();
            if (spots != null) {
                count = spots.size();
            }
        }

        System.out.println("--------------------------------------------------------  Spots count: " + count);

        return new Integer(count);
    }

    /**
     * For each non-null Sheet numbered 1 to 4, counts how many of its separation entries "1" to
     * "4" are non-zero; sheets with other numbers add nothing. Example: sheet 1 with values
     * 1,0,2,0 and sheet 3 with 1,1,1,1 give 2 + 4 = 6. Any exception, such as a missing separation
     * key, returns 0 and discards the partial sum.
     */
    public static Integer getSelectedSeparationsCount(Hashtable currentValues) {

        try {
            Object progressivePrint = currentValues.get("ProgressivePrinting");
            if (progressivePrint == null) {
                System.out.println("getSelectedSeparationsCount() returning 0");
                return new Integer(0);
            } else {
                ProgressivePrinting printing = (ProgressivePrinting) progressivePrint;

                Vector sheetsCollection = printing.getSheetVector();

                int sum = 0;
                for (int i = 0; i < sheetsCollection.size(); i++) {
                    if (sheetsCollection.elementAt(i) != null) {
                        Sheet sheet = (Sheet) sheetsCollection.elementAt(i);
                        Hashtable seps = sheet.getSepHash();
                        int sepNumber = sheet.getNumber();
                        // Cases 1 to 4 fall through to one shared block, and the default case
                        // skips the sheet.
                        switch (sepNumber) {
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                int c_sep = ((Integer) (seps.get("1"))).intValue();
                                if (c_sep != 0)
                                    sum++;
                                int m_sep = ((Integer) (seps.get("2"))).intValue();
                                if (m_sep != 0)
                                    sum++;
                                int y_sep = ((Integer) (seps.get("3"))).intValue();
                                if (y_sep != 0)
                                    sum++;
                                int k_sep = ((Integer) (seps.get("4"))).intValue();
                                if (k_sep != 0)
                                    sum++;
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }

                System.out.println("getSelectedSeparationsCount() returning " + sum);

                return new Integer(sum);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("getSelectedSeparationsCount() returning 0");
            return new Integer(0);
        }


    }

    /**
     * Both dimensions are read through toString() and parsed, so a Number or a numeric String
     * works. The result is true when the larger one exceeds 363.98. Example: "320" and "450" give
     * true. A missing or unparsable value prints a stack trace and gives false.
     */
    public static Boolean isIgenSEFOnly(Hashtable currentValues) {
        boolean sefOnly = false;


        try {
            float x_dimension = Float.parseFloat(currentValues.get("X_dimension").toString());
            float y_dimension = Float.parseFloat(currentValues.get("Y_dimension").toString());

            float max = Math.max(x_dimension, y_dimension);

            if (max > 363.98)
                sefOnly = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.out.println("ConstraintsMethods::isIgenSEFOnly() returns " + sefOnly);
        return new Boolean(sefOnly);
    }

    /**
     * This getter and the three below differ only in which set-name key they read before
     * delegating to getPaperSetOrientation.
     */
    public static Integer getBackCoverOrientation(Hashtable currentValues) {
        String setName = (String) currentValues.get(BACK_COVER_SET_NAME);
        return getPaperSetOrientation(setName);
    }

    public static Integer getFrontCoverOrientation(Hashtable currentValues) {
        String setName = (String) currentValues.get(FRONT_COVER_SET_NAME);
        return getPaperSetOrientation(setName);
    }

    public static Integer getAdminCoverOrientation(Hashtable currentValues) {
        String setName = (String) currentValues.get(ADMIN_COVER_SET_NAME);
        return getPaperSetOrientation(setName);
    }

    public static Integer getSlipSheetOrientation(Hashtable currentValues) {
        String setName = (String) currentValues.get(SLIP_SHEET_SET_NAME);
        return getPaperSetOrientation(setName);
    }

    /**
     * Returns the leading edge of the first "PaperSets" entry, read as a UPS, whose media name
     * equals setName. The default is 1 when nothing matches or an exception occurs. A null setName
     * never matches. An entry with a null media name throws inside the try, which ends the scan
     * with the default.
     */
    private static Integer getPaperSetOrientation(String setName) {


        ResourcesParser resourcesParser = ResourcesParser.getInstance();
        ValueList valueList = resourcesParser.getOptionalValues("PaperSets");

        valueList.rewind();
        Integer ret_val = new Integer(1);
        try {
            Object value = valueList.nextValue();

            while (value != null) {
                UPS ups = (UPS) value;
                String name = ups.getMediaName();
                if (name.equals(setName)) {
                    ret_val = ups.getLeadingEdge();
                    break;
                }
                value = valueList.nextValue();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.out.println("================>>> getPaperSetOrientation() for setName " + setName + " returns " + ret_val);
        return ret_val;
    }

    // get layer / rule paramenters
    // handles case when property object is a String
    public static String getRuleLayerStringValue(Hashtable currentValues, Object[] params) {
        // Looks up params[0] in the values hash of the RuleValue stored under "TMP", and returns
        // it only when it is a String. Every missing or mismatched case returns "", so the result
        // is never null.
        String returnValue = null;

        if (currentValues == null) returnValue = "";
        else if (params == null) returnValue = "";
        else if (params.length == 0) returnValue = "";
        else {
            Object foundValue = currentValues.get("TMP");
            if (foundValue == null) returnValue = "";
            else if (!(foundValue instanceof RuleValue)) returnValue = "";
            else {
                RuleValue ruleValueObj = (RuleValue) foundValue;
                Object value = ruleValueObj.getValuesHash().get(params[0]);
                if (value == null) returnValue = "";
                else if (value instanceof String) returnValue = (String) value;
                else returnValue = "";
            }
        }
        return returnValue;
    }

    // get layer / rule paramenters for boolean widget
    // handles case when property object is a Boolean
    public static boolean getRuleLayerBooleanValue(Hashtable currentValues, Object[] params) {
        // Boolean counterpart of getRuleLayerStringValue: the value is returned only when it is a
        // Boolean, and false in every missing or mismatched case.
        boolean returnValue = false;

        if (currentValues == null) returnValue = false;
        else if (params == null) returnValue = false;
        else if (params.length == 0) returnValue = false;
        else {
            Object foundValue = currentValues.get("TMP");
            if (foundValue == null) returnValue = false;
            else if (!(foundValue instanceof RuleValue)) returnValue = false;
            else {
                RuleValue ruleValueObj = (RuleValue) foundValue;
                Object value = ruleValueObj.getValuesHash().get(params[0]);
                if (value == null) returnValue = false;
                else if (value instanceof Boolean) returnValue = ((Boolean) value).booleanValue();
                else returnValue = false;
            }
        }
        return returnValue;
    }


    /**
     * A UPS whose PaperStockReference property is the Integer 1 counts as 'same as job' in
     * checkIfUPSisSameAsJob.
     */
    private static final String PAPER_STOCK_REFERENCE = "PaperStockReference";
    private static final Integer PAPER_STOCK_REFERENCE_SAME_AS_JOB = new Integer(1);

    /**
     * params[0] names a StockProperties entry in currentValues, and params[1] names the UPS
     * property to compare. A non-empty params must hold both, or reading params[1] throws. Returns
     * true when the stock UPS is 'same as job', when either property value is null, or when the
     * values are equal. Returns false when params is empty, when the stock, its UPS or TMP_RES2 is
     * missing, or when the values differ.
     */
    public static boolean isUPSAndStockUPSParameterEqual(Hashtable currentValues, Object[] params) {
        boolean isEqual = false;

        if (params == null || params.length == 0) return isEqual;

        String stockName2CompareWith = (String) params[0];

        String property2Compare = (String) params[1];

        StockProperties stock2CompareWith = (StockProperties) currentValues.get(stockName2CompareWith);


        UPS ups2CompareWith = null;
        if (stock2CompareWith != null)
            ups2CompareWith = stock2CompareWith.getUPS();

        UPS ups_current = (UPS) currentValues.get("TMP_RES2");
        if (ups_current != null && ups2CompareWith != null) {

            // if UPS is 'same as job' compare always returns - true
            if (!checkIfUPSisSameAsJob(ups2CompareWith)) {

                // get value to check
                Object propertyValueCurrent = ups_current.getProperty(property2Compare);
                Object propertyValue2Compare = ups2CompareWith.getProperty(property2Compare);
                if (propertyValueCurrent != null && propertyValue2Compare != null)
                    isEqual = propertyValueCurrent.equals(propertyValue2Compare);

                // return true if either value was not found
                if (propertyValueCurrent == null || propertyValue2Compare == null)
                    isEqual = true;
            } else isEqual = true;
        }

        return isEqual;
    }

    /**
     * Leading edge of the UPS in the StockProperties entry named by params[0]. The default is 1
     * when params is empty or the stock or its UPS is missing.
     */
    public static Integer getStockPropertiesUPSLeadingEdge(Hashtable currentValues, Object[] params) {

        Integer upsLeadingEdge = new Integer(1);

        if (params == null || params.length == 0) return upsLeadingEdge;

        String stockName2Check = (String) params[0];

        StockProperties stock2Check = (StockProperties) currentValues.get(stockName2Check);
        UPS ups2check = null;
        if (stock2Check != null)
            ups2check = stock2Check.getUPS();

        if (ups2check != null) {
            upsLeadingEdge = ups2check.getLeadingEdge();
        }

        return upsLeadingEdge;
    }


    /**
     * True only when the StockProperties entry named by params[0] has a UPS that
     * checkIfUPSisSameAsJob accepts.
     */
    public static boolean ifUPSisSameAsJob(Hashtable currentValues, Object[] params) {
        boolean isSameAsJob = false;

        if (params == null || params.length == 0) return isSameAsJob;

        String stockName2Check = (String) params[0];

        StockProperties stock2Check = (StockProperties) currentValues.get(stockName2Check);
        UPS ups2check = null;
        if (stock2Check != null)
            ups2check = stock2Check.getUPS();

        if (ups2check != null) {
            isSameAsJob = checkIfUPSisSameAsJob(ups2check);
        }

        return isSameAsJob;
    }

    /**
     * The property must be an Integer equal to 1. A String "1" or a Long 1 fails the instanceof
     * test and gives false.
     */
    private static boolean checkIfUPSisSameAsJob(UPS ups2check) {
        boolean isSameAsJob = false;

        Object paperStockRef = ups2check.getProperty(PAPER_STOCK_REFERENCE);
        if (paperStockRef != null && paperStockRef instanceof Integer)
            if (paperStockRef.equals(PAPER_STOCK_REFERENCE_SAME_AS_JOB)) {
                isSameAsJob = true;
            }
        return isSameAsJob;
    }

    // compares UPS object from current collection with UPS object(from other rules) at current dimension value
    public static boolean isUPSAndRuleLayerUPSParameterEqual(Hashtable currentValues, Object[] params) {
        // Walks the IObjectsCollection named by params[0] and compares property params[1] of each
        // RuleProperties UPS with the UPS under TMP_RES2. Same-as-job entries and null property
        // values count as equal. The first mismatch stops the walk with false. Returns false when
        // the collection or TMP_RES2 is missing or no entry has a UPS. Example: entries equal,
        // then same-as-job, give true, while equal, different, equal gives false.
        boolean isEqual = false;

        if (params == null || params.length == 0) return isEqual;

        String collection2CompareWith = (String) params[0];

        String property2Compare = (String) params[1];

        IObjectsCollection collection = (IObjectsCollection) currentValues.get(collection2CompareWith);
        if (collection == null) {
            System.out.println("---isUPSParameterEqual--- nothing to compare with, object " + collection2CompareWith + " not found in JT");
        } else {
            UPS ups_current = (UPS) currentValues.get("TMP_RES2");
            if (ups_current != null) {

                // Resets the collection's read position so nextObject() starts at the first entry.
                // The loop ends when nextObject() returns null.
                collection.rewind();
                Object obj2CompareWith = null;
                while ((obj2CompareWith = collection.nextObject()) != null) {
                    if (obj2CompareWith instanceof RuleProperties) {
                        UPS upsObj = ((RuleProperties) obj2CompareWith).getRuleValue().getUPS();

                        if (upsObj != null) {

                            // if UPS is 'same as job' compare always returns - true
                            if (!checkIfUPSisSameAsJob(upsObj)) {
                                // get value to check
                                Object propertyValueCurrent = ups_current.getProperty(property2Compare);
                                Object propertyValue2Compare = upsObj.getProperty(property2Compare);
                                if (propertyValueCurrent != null && propertyValue2Compare != null)
                                    isEqual = propertyValueCurrent.equals(propertyValue2Compare);

                                // return true if either value was not found
                                if (propertyValueCurrent == null || propertyValue2Compare == null)
                                    isEqual = true;

                                // Without this break, a later matching or same-as-job entry would
                                // set isEqual back to true and hide the mismatch.
                                if (!isEqual) break;
                            } else isEqual = true;
                        }
                    }
                }
            } else {
                System.out.println("---isUPSParameterEqual--- current UPS trigger not found in JT");
            }
        }

        return isEqual;
    }

    /**
     * True only when "TMP" holds a UPS whose property named by params[0] is null. TMP must hold a
     * UPS or be absent, since any other type makes the cast throw ClassCastException. An empty
     * params or an absent TMP gives false.
     */
    public static boolean isUPSParameterNULL(Hashtable currentValues, Object[] params) {
        boolean isEqualNull = false;

        if (params == null || params.length == 0) return isEqualNull;

        String property2Check = (String) params[0];


        UPS ups_current = (UPS) currentValues.get("TMP");


        if (ups_current != null) {
            // get value to check
            Object propertyValueCurrent = ups_current.getProperty(property2Check);
            if (propertyValueCurrent == null)
                isEqualNull = true;
        }

        return isEqualNull;
    }

    /**
     * Returns the Boolean property named by params[0] from the UPS under "TMP". Gives false when
     * params is empty, TMP is absent, or the property is missing or not a Boolean.
     */
    public static boolean getUPSBooleanParameterByName(Hashtable currentValues, Object[] params) {
        boolean booleanValue = false;

        if (params == null || params.length == 0) return booleanValue;

        String property2Check = (String) params[0];


        UPS ups_current = (UPS) currentValues.get("TMP");


        if (ups_current != null) {
            // get value to check
            Object propertyValueCurrent = ups_current.getProperty(property2Check);
            if (propertyValueCurrent != null && propertyValueCurrent instanceof Boolean)
                booleanValue = ((Boolean) propertyValueCurrent).booleanValue();
        }

        return booleanValue;
    }
}
