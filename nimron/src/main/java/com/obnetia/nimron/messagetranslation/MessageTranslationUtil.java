/*
 * Turns internal media and paper values into display strings by looking them up in named option
 * lists from a ResourcesParser. The parser comes from the local server, or from the one named by
 * the inherited m_serverName when that is set. The first messageTranslation overload sends media
 * type, weight, coating and finisher to getDisplayValue with a list group name, and
 * getDisplayValue scans the list that getOptionalValuesList returns. The UPS overload handles
 * paper size itself and passes every other type to the superclass. getCoatingMessage and
 * getWeightMessage pass single UPS fields through the first overload.
 */
package com.obnetia.nimron.messagetranslation;

import com.obnetia.pos.utilities.messagetranslation.BaseInternalMessageType;
import com.obnetia.pos.utilities.messagetranslation.BaseMessageTranslationUtil;
import com.obnetia.spire.javabase.datasource.DataDocObjects.CoatingInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PropertyDisplay;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.util.ResourceBundle;

public class MessageTranslationUtil extends BaseMessageTranslationUtil {

    protected static ResourceBundle resourceBundle;

    public MessageTranslationUtil() {
    }

    /**
     * Types are compared by reference, so only the BaseInternalMessageType constants match. Input
     * tray, punched paper and any other type leave displayValue null, and null is returned.
     */
    public String messageTranslation(BaseInternalMessageType anInternalMessageType, Object anInternalValue) {

        String displayValue = null;

        System.out.println("MT_BU>>----------------start messageTranslation BU---------------");


        if (BaseInternalMessageType.MEDIA_TYPE == anInternalMessageType) {
            displayValue = getDisplayValue(anInternalValue, "MediaTypeList");
        } else if (BaseInternalMessageType.INPUT_TRAY == anInternalMessageType) {
            // input tray is not translated here
        } else if (BaseInternalMessageType.WEIGHT == anInternalMessageType) {

            displayValue = getDisplayValue(anInternalValue, "WeightList");

        } else if (BaseInternalMessageType.COATED == anInternalMessageType) {
            displayValue = getDisplayValue(anInternalValue, "CoatingList");

        } else if (BaseInternalMessageType.FINISHER == anInternalMessageType) {
            displayValue = getDisplayValue(anInternalValue, "FinishList");


        } else if (BaseInternalMessageType.PUNCHED_PAPER == anInternalMessageType) {
            // punched paper is not translated here
        }

        System.out.println("MT_BU>>messageTranslation displayValue = " + displayValue);
        System.out.println("MT_BU>>----------------end messageTranslation BU--------------- ");
        return displayValue;

    }

    /**
     * Returns the display text of the first list item that matches anInternalValue. It returns
     * null if no item matches or the list is null. It also returns null on any exception, because
     * every exception is caught and printed, including the NullPointerException a null
     * anInternalValue causes.
     */
    protected String getDisplayValue(Object anInternalValue, String IOptionalValues_GroupName) {
        String displayValue = null;
        try {
            ValueList list = getOptionalValuesList(IOptionalValues_GroupName);
            if (list != null) {

                Object value;
                System.out.println("MT_BU>>anInternalValue.toStriong = " + anInternalValue.toString());
                // rewind is required because getOptionalValuesList has already walked the list to
                // its end while printing it. nextValue returns null past the last item, and that
                // ends the loop.
                for (list.rewind(), value = list.nextValue(); null != value; value = list.nextValue()) {

                    // The coating branch is chosen by group name, not by item type. An item that
                    // is not a CoatingInfo throws ClassCastException, which ends the scan with
                    // null.
                    if (IOptionalValues_GroupName.compareTo("CoatingList") == 0) {

                        CoatingInfo coatingItem = (CoatingInfo) value;

                        // only the front side coating is compared
                        String internalValueString = anInternalValue.toString();

                        // Compares string forms, so an internal value of any type matches if its
                        // toString equals the front side coating's. The match returns the whole
                        // item's toString.
                        if (coatingItem.getFrontSideCoating().toString().equals(internalValueString) == true) {
                            displayValue = coatingItem.toString();
                            break;
                        }

                    } else if (value instanceof PropertyDisplay) {

                        PropertyDisplay propertyDisplay = (PropertyDisplay) value;

                        System.out.println("MT_BU>>PropertyDisplay.getValue= " + propertyDisplay.getValue());

                        if (IOptionalValues_GroupName.compareTo("WeightList") == 0) {

                            String propertyValue = (String) propertyDisplay.getValue();

                            // Both weights are truncated to int before comparing. For example, a
                            // list value "80.7" and an internal 80.2 both become 80 and match, and
                            // the raw "80.7" is returned. A non-numeric value throws
                            // NumberFormatException, which ends the whole scan with null.
                            int currentWeight = (int) Float.parseFloat(propertyValue);

                            int weightInt = (int) Float.parseFloat(anInternalValue.toString());
                            if (currentWeight == weightInt) {
                                displayValue = propertyValue;
                                break;
                            }

                        } else if (propertyDisplay.getValue().equals(anInternalValue) == true) {

                            displayValue = propertyDisplay.toString();
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        System.out.println("MT_BU>> getDisplayValue return displayValue " + displayValue);
        return displayValue;
    }

    /**
     * Fetches the named list and prints every item before returning it, which leaves the list
     * cursor at the end. A null list makes the rewind inside the try throw; the exception is
     * caught here and null is returned.
     */
    protected ValueList getOptionalValuesList(String IOptionalValues_GroupName) {

        ResourcesParser parser = null;
        System.out.println("MT_BU>>getOptionalValuesList for " + IOptionalValues_GroupName);

        if (m_serverName == null) {
            System.out.println("MT_BU>>get ResourceParser instance from local server");
            parser = ResourcesParser.getInstance();
        } else {
            System.out.println("MT_BU>>get ResourceParser instance where server name = " + m_serverName);
            parser = ResourcesParser.getInstance(m_serverName);
        }


        ValueList widgetsList = parser.getOptionalValues(IOptionalValues_GroupName);


        System.out.println("MT_BU>>try to print IOptionalValues_GroupName = " + IOptionalValues_GroupName);
        Object value;
        try {
            for (widgetsList.rewind(), value = widgetsList.nextValue(); value != null; value = widgetsList.nextValue()) {

                System.out.println("BU>>value.toString =" + value.toString());
            }
        } catch (Exception except) {
            except.printStackTrace();
        }
        System.out.println("MT_BU>>finish printing IOptionalValues_GroupName = " + IOptionalValues_GroupName);
        return widgetsList;
    }


    /**
     * Only PAPER_SIZE is handled here. The result is the name of a known X/Y size when one
     * matches, otherwise a size string built by PaperSizeUtils.
     */
    @Override
    public String messageTranslation(UPS ups, BaseInternalMessageType anInternalMessageType) {
        String message = null;

        System.out.println("MT_BU>>start messageTranslation BU(UPS, anInternalMessageType)");

        if (BaseInternalMessageType.PAPER_SIZE == anInternalMessageType) {
            System.out.println("MT_BU>>messageTranslation : BaseInternalMessageType.PAPER_SIZE found");
            PaperSizeUtils paperSizeUtils = null;
            ResourcesParser resourcesParser = null;
            ResourceDocBean resourcesDocBean = null;

            // All three singletons come from the same source, either the local server or
            // m_serverName, so the lookups stay consistent.
            if (m_serverName == null) {
                System.out.println("MT_BU>>get PaperSizeUtils instance from local server");
                paperSizeUtils = PaperSizeUtils.getInstance();
                resourcesParser = ResourcesParser.getInstance();
                resourcesDocBean = ResourceDocBean.getInstance();
            } else {
                System.out.println("MT_BU>>get PaperSizeUtils instance where server name = " + m_serverName);
                paperSizeUtils = PaperSizeUtils.getInstance(m_serverName);
                resourcesParser = ResourcesParser.getInstance(m_serverName);
                resourcesDocBean = ResourceDocBean.getInstance(m_serverName);
            }


            Float sizeW = ups.getX_dimensions();
            Float sizeH = ups.getY_dimensions();

            // A null dimension throws NullPointerException here, outside the try, and it
            // propagates to the caller.
            String xDimension = sizeW.toString();
            String yDimension = sizeH.toString();


            // Only NumberFormatException and ComplexObjException are swallowed. In either case
            // message stays null, so the custom size fallback below runs. A ClassCastException
            // from an item that is not an XYDimensionInfo is not caught.
            try {
                ValueList valueList = resourcesParser.getOptionalValues("XYDimensionList");
                if (valueList != null) {
                    valueList.rewind();

                    Object value = valueList.nextValue();
                    while (value != null) {
                        XYDimensionInfo item = (XYDimensionInfo) value;
                        // X is compared only to X and Y only to Y, each within EPSILON, so the
                        // same size in swapped orientation does not match. For example, 11 against
                        // 11.001 differs by 0.001 and matches, while 11.002 differs by 0.002,
                        // exceeds 0.0014 and does not.
                        if ((Math.abs(item.getX_Dimension().floatValue() - Float.parseFloat(xDimension)) < EPSILON) && (Math.abs(item.getY_Dimension().floatValue() - Float.parseFloat(yDimension)) < EPSILON)) {
                            message = item.toString();
                            break;
                        }

                        value = valueList.nextValue();
                    }
                }
            } catch (NumberFormatException nfe) {

            } catch (ComplexObjException e) {

            }


            // Also covers a matched item whose name is empty. Note that height is passed before
            // width.
            if ((message == null) || (message.length() == 0)) {
                System.out.println("MT_BU>>messageTranslation: BaseInternalMessageType.PAPER_SIZE: custom size..");
                message = paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
            }

            System.out.println("MT_BU>>messageTranslation: BaseInternalMessageType.PAPER_SIZE: sizeH=" + sizeH + " sizeW" + sizeW + " message=" + message);

        } else {
            message = super.messageTranslation(ups, anInternalMessageType);
        }

        System.out.println("MT_BU>>end messageTranslation(UPS, anInternalMessageType) message = " + message);

        return message;
    }

    /**
     * Tolerance for paper size matching, in the same units as the UPS dimensions.
     */
    public static final float EPSILON = 0.0014f;

    /**
     * Input tray is never translated and always yields null.
     */
    protected String getInputTrayMessage(UPS ups) {
        return null;
    }

    /**
     * Translates the front side coating only, through the CoatingList lookup. The method returns
     * null when nothing matches, because the initial empty string is always overwritten.
     */
    protected String getCoatingMessage(UPS ups) {

        System.out.println("MT_BU>>Translation trace>>>> start BU getCoatingMessage, ups.getFrontSideCoating()=" + ups.getFrontSideCoating());
        String message = "";

        message = messageTranslation(BaseInternalMessageType.COATED, ups.getFrontSideCoating());
        System.out.println("MT_BU>>Translation trace>>>> end BU getCoatingMessage, message = " + message);
        return message;
    }

    /**
     * Only getWeightFrom is translated, through the WeightList lookup with its integer truncation.
     * The method returns null when there is no match.
     */
    protected String getWeightMessage(UPS ups) {

        System.out.println("MT_BU>> Translation trace>>>> start BU getWeightMessage, ups.ups.getWeightFrom()= " + ups.getWeightFrom());
        String message = "";
        message = messageTranslation(BaseInternalMessageType.WEIGHT, ups.getWeightFrom());

        System.out.println("MT_BU>> Translation trace>>>> end BU getWeightMessage, message = " + message);
        return message;

    }

    /**
     * Punched paper is never translated and always yields null.
     */
    protected String getPunchedPaperMessage(UPS ups) {

        return null;
    }




}
