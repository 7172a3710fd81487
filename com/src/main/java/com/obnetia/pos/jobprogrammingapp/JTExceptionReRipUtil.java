/*
 * Decides whether edits to a job's exceptions force a re-rip by comparing the current values in a
 * JobData with the original values it holds. MethodCallException runs four checks in turn: page
 * ranges, inserts, front cover and back cover. It stops at the first check that answers true.
 * Range and insert rules are read from rule layers and matched between original and current by
 * their start value, and for ranges also their end value; the matched rules are then compared with
 * each other or with the main stock. Cover checks compare stock UPS settings. Being an imposed job
 * makes most of these checks stricter.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Checks whether job exceptions (page ranges, inserts, covers) require a re-rip
 */
public class JTExceptionReRipUtil extends JTReRipUtil {

    /**
     * Compared with the CMYKOutputProfile value in the changed-cover check to decide whether the
     * cover duplex modes must also match.
     */
    public static final String LINKED_PROFILE = "";
    /**
     * When a UPS paper stock reference equals this value, checkUPSNeedReRip skips its leading-edge
     * comparison.
     */
    public static final Integer PAPER_STOCK_SAME_AS_JOB = new Integer(1);

    /**
     * Returns true at the first check that finds a change needing a re-rip, so later checks run
     * only when every earlier one returned false.
     */
    public static boolean MethodCallException(JobData data, String keyName, String[] keyNameUpdate) {
        // Check if there are any page ranges job exeptions on the original
        // selected job compared to the current job. Checking for
        // 1. any ranger no longer set
        // 2. any range with differant settings as fist range
        if (isPageRangeNeedReRip(data, keyName, keyNameUpdate)) {
            return true;
        }

        // check if there are any job exceptions on inserts. If so, these may
        // need to be ripped if different from main setting
        if (isInsertsNeedReRip(data, keyName, keyNameUpdate)) {
            return true;
        }

        // check if there are any job exceptions on front covers. If so, these
        // may
        // need to be ripped if different from common stock setting
        if (isFrontCoverNeedsReRip(data, keyName, keyNameUpdate)) {
            return true;
        }

        // check if there are any job exceptions on back covers. If so, these
        // may
        // need to be ripped if different from common stock setting
        if (isBackCoverNeedsReRip(data, keyName, keyNameUpdate)) {
            return true;
        }

        return false;
    }

    public static boolean isPageRangeNeedReRip(JobData data, String keyName, String[] keyNameUpdate) {
        // A layer missing from the current or original values is replaced by an empty RuleLayer,
        // so ranges present on one side only are still examined by the loops below.
        Object currObj = data.getCurrentValue("LAYER_PAGE_RANGE");
        Object origObj = data.getOriginalValue("LAYER_PAGE_RANGE");
        RuleLayer currLayer = null;
        RuleLayer origLayer = null;
        RuleProperties currRule = null;
        RuleProperties origRule = null;

        if (currObj != null) {
            currLayer = (RuleLayer) currObj;
        } else {
            currLayer = new RuleLayer();
        }

        if (origObj != null) {
            origLayer = (RuleLayer) origObj;
        } else {
            origLayer = new RuleLayer();
        }

        // 1. look for any current range no longer available on original job
        currLayer.rewind();
        // findRule rewinds and walks origLayer, not currLayer, so this loop's position is not
        // disturbed; searching the layer being iterated would restart this loop.
        while ((currRule = currLayer.nextRule()) != null) {
            Integer from = currRule.getRuleValue1();
            Integer to = currRule.getRuleValue2();

            // Ranges match only when both start and end are equal, so a range resized from 1-4 to
            // 1-5 counts as one removed range and one added range.
            origRule = findRule(from, to, origLayer);
            if (origRule == null) {
                // For an imposed job any unmatched range needs a re-rip; otherwise it matters only
                // if its settings differ from the main stock.
                if (isImposedJob(data)) {
                    return true;
                }

                if (checkPropertiesAginestMainJob(currRule, data)) {
                    return true;
                }
            } else {
                if (checkPropertiesBetweenRules(data, currRule, origRule)) {
                    return true;
                }
            }
        }

        // 2. look for any original range no longer available on current job
        origLayer.rewind();
        // Matched pairs are compared again here with the argument order swapped, which matters
        // because checkUPSNeedReRip treats its first UPS differently from its second.
        while ((origRule = origLayer.nextRule()) != null) {
            Integer from = origRule.getRuleValue1();
            Integer to = origRule.getRuleValue2();

            currRule = findRule(from, to, currLayer);
            if (currRule == null) {
                if (isImposedJob(data)) {
                    return true;
                }

                if (checkPropertiesAginestMainJob(origRule, data)) {
                    return true;
                }
            } else {
                if (checkPropertiesBetweenRules(data, origRule, currRule)) {
                    return true;
                }
            }
        }

        if (isImposedJob(data)) {
        }

        return false;
    }

    /**
     * Matches on the start value only and returns the first such rule, which suits inserts keyed
     * by position. It rewinds the layer, so the layer's cursor is moved afterwards.
     */
    protected static RuleProperties findRule(Integer from, RuleLayer ruleLayer) {
        RuleProperties tempRule = null;

        if (ruleLayer == null) {
            return tempRule;
        }

        ruleLayer.rewind();
        while ((tempRule = ruleLayer.nextRule()) != null) {
            if (tempRule.getRuleValue1().equals(from)) {
                return tempRule;
            }
        }

        return null;
    }

    /**
     * Returns the first rule whose start and end both equal the given values, or null when there
     * is no such rule or the layer is null.
     */
    protected static RuleProperties findRule(Integer from, Integer to, RuleLayer ruleLayer) {
        RuleProperties tempRule = null;

        if (ruleLayer == null) {
            return tempRule;
        }

        ruleLayer.rewind();
        while ((tempRule = ruleLayer.nextRule()) != null) {
            if (tempRule.getRuleValue1().equals(from) && tempRule.getRuleValue2().equals(to)) {
                return tempRule;
            }
        }

        return null;
    }

    /**
     * Needs a MainStock current value that has a UPS. For the value table only the presence of a
     * checked key matters, not its value: on a non-imposed job a table holding only FoldType gives
     * false, while a table with any key outside the ignored lists gives true.
     */
    protected static boolean checkPropertiesAginestMainJob(RuleProperties rule, JobData data) {
        RuleValue ruleValue = rule.getRuleValue();
        Hashtable valuesHash = ruleValue.getValuesHash();
        UPS ups = ruleValue.getUPS();
        StockProperties stock = (StockProperties) data.getCurrentValue("MainStock");
        UPS mainStockUPS = stock.getUPS();

        if (ups != null && checkUPSNeedReRip(data, ups, mainStockUPS)) {
            return true;
        }

        if (valuesHash != null && checkRuleValuesNeedReRipAginstMainStock(data, valuesHash)) {
            return true;
        }

        return false;
    }

    /**
     * Each comparison runs only when both rules carry that part; a UPS or value table present on
     * one rule only is not treated as a difference here.
     */
    protected static boolean checkPropertiesBetweenRules(JobData data, RuleProperties currRule, RuleProperties origRule) {
        RuleValue ruleValue = currRule.getRuleValue();
        Hashtable currHash = ruleValue.getValuesHash();
        UPS currUPS = ruleValue.getUPS();

        ruleValue = origRule.getRuleValue();
        Hashtable origHash = ruleValue.getValuesHash();
        UPS origUPS = ruleValue.getUPS();

        if (currUPS != null && origUPS != null && checkUPSNeedReRip(data, currUPS, origUPS)) {
            return true;
        }

        if (currHash != null && origHash != null && checkRuleValuesNeedReRipBetweenRules(data, currHash, origHash)) {
            return true;
        }

        return false;
    }

    /**
     * Checks run in order and return at the first difference. The media name counts as changed
     * when both names are set and differ, or when only the first is set; a name set only on
     * secondUPS passes.
     */
    protected static boolean checkUPSNeedReRip(JobData data, UPS ups, UPS secondUPS) {
        if (isImposedJob(data) && !ups.equals(secondUPS)) {
            return true;
        }

        if (ups.getMediaName() != null && secondUPS.getMediaName() != null && !secondUPS.getMediaName().equals(ups.getMediaName())) {
            return true;
        }

        if (ups.getMediaName() != null && secondUPS.getMediaName() == null) {
            return true;
        }

        // The leading edge is compared unless the first UPS's paper stock reference equals
        // PAPER_STOCK_SAME_AS_JOB.
        if (!PAPER_STOCK_SAME_AS_JOB.equals(ups.getPaperStockReference())) {
            if (ups.getLeadingEdge() != null && !ups.getLeadingEdge().equals(secondUPS.getLeadingEdge())) {
                return true;
            }
        }

        // Paper size matters only for fit-to-sheet; this value must be set, since unboxing a null
        // Boolean throws.
        if ((Boolean) data.getCurrentValue("ImpositionFitToSheet")) {
            boolean isCustomSize = ups.getPaperSize() != null ? PaperSizeUtils.getInstance().isCustomSize(ups.getPaperSize()) : false;
            boolean isCustomSizeSecondUPS = secondUPS.getPaperSize() != null ? PaperSizeUtils.getInstance().isCustomSize(secondUPS.getPaperSize()) : false;

            // A standard size on the first UPS must equal the second's size. Custom sizes are
            // compared by width and height instead, and only when both sides are custom.
            if (ups.getPaperSize() != null && !isCustomSize && !ups.getPaperSize().equals(secondUPS.getPaperSize())) {
                return true;
            }

            if (isCustomSize && isCustomSizeSecondUPS && (!ups.getWidth().equals(secondUPS.getWidth()) || !ups.getHeight().equals(secondUPS.getHeight()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true as soon as the table holds any key that propertyNeedToBeChecked does not
     * exclude; the stored values are never read.
     */
    protected static boolean checkRuleValuesNeedReRipAginstMainStock(JobData data, Hashtable valueHash) {
        Iterator<String> iter = valueHash.keySet().iterator();

        while (iter.hasNext()) {
            if (propertyNeedToBeChecked(iter.next(), data)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Walks the keys of both tables so that a property set on only one rule is caught. A key
     * missing from one side yields null there, which isValuesEqual treats as unequal to a set
     * value.
     */
    protected static boolean checkRuleValuesNeedReRipBetweenRules(JobData data, Hashtable valueHash, Hashtable secondValueHash) {
        Iterator<String> iter = valueHash.keySet().iterator();

        while (iter.hasNext()) {
            String key = iter.next();

            if (propertyNeedToBeChecked(key, data) && !isValuesEqual(valueHash.get(key), secondValueHash.get(key))) {
                return true;
            }
        }

        iter = secondValueHash.keySet().iterator();

        while (iter.hasNext()) {
            String key = iter.next();

            if (propertyNeedToBeChecked(key, data) && !isValuesEqual(valueHash.get(key), secondValueHash.get(key))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Two nulls are equal, and a null against a value is not. String, Integer and Float values are
     * compared by equals, and values of any other type are treated as equal.
     */
    protected static boolean isValuesEqual(Object val1, Object val2) {
        if (val1 == null && val2 == null) {
            return true;
        }

        if (val1 != null && val2 == null || (val2 != null && val1 == null)) {
            return false;
        }

        if (val1 instanceof String) {
            return ((String) val1).equals((String) val2);
        } else if (val1 instanceof Integer) {
            return ((Integer) val1).equals((Integer) val2);
        } else if (val1 instanceof Float) {
            return ((Float) val1).equals((Float) val2);
        }
        
        return true;
    }

    protected static boolean propertyNeedToBeChecked(String propertyName, JobData data) {
        // An imposed job checks every property. Otherwise fold, paper stock object, image shift,
        // image position and face-up settings are ignored, so a difference in them alone never
        // triggers a re-rip.
        if (isImposedJob(data)) {
            return true;
        }

        if ("ImpositionFoldMarks".equals(propertyName) ||
            "FoldType".equals(propertyName) ||
            "PaperStockObj".equals(propertyName)) {
            return false;
        }

        if ("ImageShiftX1".equals(propertyName) ||
            "ImageShiftY1".equals(propertyName) ||
            "ImagePosSameSides".equals(propertyName) ||
            "ImageShiftX2".equals(propertyName) ||
            "ImageShiftY2".equals(propertyName) ||
            "FaceUp".equals(propertyName) ||
            "ImagePosSameSides".equals(propertyName) ||
            "ImagePosSide1".equals(propertyName) ||
            "ImagePosSide2".equals(propertyName)) {
            return false;
        }

        return true;
    }

    public static boolean isInsertsNeedReRip(JobData data, String keyName, String[] keyNameUpdate) {
        String printMethod = (String) data.getCurrentValue("Duplex_Mode");

        // When the duplex mode equals the Duplex_None entry, inserts cannot need a re-rip, so the
        // layers are not examined.
        if (m_DuplexwidgetsValues != null && printMethod.equals(m_DuplexwidgetsValues.get("Duplex_None"))) {
            return false;
        }

        Object currObj = data.getCurrentValue("LAYER_INSERTS");
        Object origObj = data.getOriginalValue("LAYER_INSERTS");
        RuleLayer currLayer = null;
        RuleLayer origLayer = null;
        RuleProperties currRule = null;
        RuleProperties origRule = null;

        if (currObj != null) {
            currLayer = (RuleLayer) currObj;
        } else {
            currLayer = new RuleLayer();
        }

        if (origObj != null) {
            origLayer = (RuleLayer) origObj;
        } else {
            origLayer = new RuleLayer();
        }

        // 1. look for any current range no longer available on original job
        currLayer.rewind();
        while ((currRule = currLayer.nextRule()) != null) {
            Integer from = currRule.getRuleValue1();

            origRule = findRule(from, origLayer);
            // Only a position present on one side alone counts, and only if it is odd and positive
            // or even and negative. For example, from=3 gives 3 % 2 = 1 and returns true, and
            // from=-2 gives 0 and returns true, while from=2 and from=-3 (remainder -1) are
            // skipped.
            if (origRule == null && ((from > 0 && from % 2 != 0) || (from < 0 && from % 2 == 0))) {
                // insert only on the current job at an odd position (or even, counted from the end)
                return true;
            }
        }

        // 2. look for any original range no longer available on current job
        origLayer.rewind();
        while ((origRule = origLayer.nextRule()) != null) {
            Integer from = origRule.getRuleValue1();

            currRule = findRule(from, currLayer);
            if (currRule == null && ((from > 0 && from % 2 != 0) || (from < 0 && from % 2 == 0))) {
                // insert only on the original job at an odd position (or even, counted from the end)
                return true;
            }
        }

        return false;
    }

    public static boolean isFrontCoverNeedsReRip(JobData data, String keyName, String[] keyNameUpdate) {
        return isCoverNeedsReRip(data, keyName, keyNameUpdate, true);
    }

    public static boolean isBackCoverNeedsReRip(JobData data, String keyName, String[] keyNameUpdate) {
        return isCoverNeedsReRip(data, keyName, keyNameUpdate, false);
    }

    /**
     * Handles three cases for the stock under FrontCoverStock or BackCoverStock. A cover added
     * since the original and a cover that was removed are each compared with the main stock UPS,
     * while a cover present on both sides is compared with its original. MainStock and
     * ImpositionFitToSheet must both be set.
     */
    protected static boolean isCoverNeedsReRip(JobData data, String keyName, String[] keyNameUpdate, boolean isFront) {
        String JT_Property = isFront ? "FrontCoverStock" : "BackCoverStock";
        UPS currentUPS = null;
        UPS originalUPS = null;
        StockProperties stock = (StockProperties) data.getCurrentValue(JT_Property);
        StockProperties mainStock = (StockProperties) data.getCurrentValue("MainStock");
        UPS mainStockUPS = mainStock.getUPS();
        boolean isFitToSheet = (Boolean) data.getCurrentValue("ImpositionFitToSheet");

        if (stock != null) {
            currentUPS = stock.getUPS();
        }

        // The stock variable is reused for the original value; currentUPS was already taken from
        // the current stock.
        stock = (StockProperties) data.getOriginalValue(JT_Property);

        if (stock != null) {
            originalUPS = stock.getUPS();
        }

        // new cover definition
        if (currentUPS != null && originalUPS == null) {
            // An imposed job needs a re-rip for any added cover, whatever the cover's settings.
            if (isImposedJob(data)) {
                return true;
            }

            if (currentUPS.getMediaName() != null && !currentUPS.getMediaName().equals(mainStockUPS.getMediaName())) {
                return true;
            }

            if (currentUPS.getLeadingEdge() != null && !currentUPS.getLeadingEdge().equals(mainStockUPS.getLeadingEdge())) {
                return true;
            }

            if (isFitToSheet) {
                if (currentUPS.getPaperSize() != null && !currentUPS.getPaperSize().equals(mainStockUPS.getPaperSize())) {
                    return true;
                }

                // compare the individual dimensions
                if (currentUPS.getPaperSize() != null && PaperSizeUtils.getInstance().isCustomSize(currentUPS.getPaperSize())) {
                    // Reached only when the size equals the main stock's size; a custom size is
                    // then also compared by width and height.
                    if (!currentUPS.getWidth().equals(mainStockUPS.getWidth()) || !currentUPS.getHeight().equals(mainStockUPS.getHeight())) {
                        return true;
                    }
                }
            }
        }

        // cover definition removed
        if (currentUPS == null && originalUPS != null) {
            if (isImposedJob(data)) {
                return true;
            }

            if (originalUPS.getMediaName() != null && !originalUPS.getMediaName().equals(mainStockUPS.getMediaName())) {
                return true;
            }

            if (originalUPS.getLeadingEdge() != null && !originalUPS.getLeadingEdge().equals(mainStockUPS.getLeadingEdge())) {
                return true;
            }

            if (isFitToSheet) {
                if (originalUPS.getPaperSize() != null && !originalUPS.getPaperSize().equals(mainStockUPS.getPaperSize())) {
                    return true;
                }

                // compare the individual dimensions
                if (originalUPS.getPaperSize() != null && PaperSizeUtils.getInstance().isCustomSize(originalUPS.getPaperSize())) {
                    if (!originalUPS.getWidth().equals(mainStockUPS.getWidth()) || !originalUPS.getHeight().equals(mainStockUPS.getHeight())) {
                        return true;
                    }
                }
            }
        }

        // check any UPS change
        if (currentUPS != null && originalUPS != null) {
            // For an imposed job any UPS inequality counts; otherwise only the specific fields
            // below are compared.
            if (isImposedJob(data) && !currentUPS.equals(originalUPS)) {
                return true;
            }

            if (currentUPS.getMediaName() != null && !currentUPS.getMediaName().equals(originalUPS.getMediaName())) {
                return true;
            }

            if (currentUPS.getLeadingEdge() != null && !currentUPS.getLeadingEdge().equals(originalUPS.getLeadingEdge())) {
                return true;
            }

            // with a linked output profile (""), a cover media differing from the main stock needs a re-rip when its duplex mode changed
            String destinationProfile = (String) data.getCurrentValue("CMYKOutputProfile");

            if (LINKED_PROFILE.equals(destinationProfile)) {
                String mediaNameMainStock = mainStockUPS.getMediaName();
                String mediaName = currentUPS.getMediaName();

                if (mediaName != null && !mediaName.equals(mediaNameMainStock)) {
                    // The current cover duplex mode must be set for this comparison, and any
                    // change from the original value forces a re-rip.
                    Integer printMethodCurr = (Integer) data.getCurrentValue(isFront ? "FCoverDuplexMode" : "BCoverDuplexMode");
                    Integer printMethodOrig = (Integer) data.getOriginalValue(isFront ? "FCoverDuplexMode" : "BCoverDuplexMode");

                    if (!printMethodCurr.equals(printMethodOrig)) {
                        return true;
                    }
                }
            }

            if (isFitToSheet) {
                // Here the original UPS drives the size checks, so a size set only on the current
                // cover is not compared.
                if (originalUPS.getPaperSize() != null && !originalUPS.getPaperSize().equals(currentUPS.getPaperSize())) {
                    return true;
                }

                // compare the individual dimensions
                if (originalUPS.getPaperSize() != null && PaperSizeUtils.getInstance().isCustomSize(originalUPS.getPaperSize())) {
                    if (!originalUPS.getWidth().equals(currentUPS.getWidth()) || !originalUPS.getHeight().equals(currentUPS.getHeight())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    protected static boolean isImposedJob(JobData data) {
        // A job counts as imposed whenever its ImpositionMethod differs from the
        // ImpositionMethodNone entry of the superclass table, which includes an unset
        // ImpositionMethod.
        Integer impositionMethodNone = (Integer)m_ImposistionMethodWidgets.get("ImpositionMethodNone");
        Integer method = (Integer)data.getCurrentValue("ImpositionMethod");

        return !impositionMethodNone.equals(method);
    }
}
