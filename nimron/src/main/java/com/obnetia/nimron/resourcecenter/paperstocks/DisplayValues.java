/*
 * Looks up display strings for raw paper-stock property values in nine option lists. The lists are
 * loaded from a ResourcesParser into static fields. updateOptionalValues must run first: until
 * then every field is null and every getter returns null. Each getter rewinds its list, walks it
 * with nextValue until null, and returns the toString of the first entry whose key equals the
 * argument. Any exception during the lookup is swallowed and the result stays null, so callers
 * cannot tell a missing list from an unmatched value or a bad argument.
 */
package com.obnetia.nimron.resourcecenter.paperstocks;

import com.obnetia.spire.javabase.datasource.DataDocObjects.CoatingInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ColorInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PropertyDisplay;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;
import com.obnetia.spire.spireutils.docmanager.Preferences;

public class DisplayValues{
    
    protected static ValueList valueListColor = null; // ValueList containing ColorInfo objects
    protected static ValueList valueListSize = null; // ValueList containing XYDimensionInfo objects
    protected static ValueList valueListWeight = null; // ValueList containing PropertyDisplays objects
    protected static ValueList valueListCoating = null; // ValueList containing CoatingInfo objects
    protected static ValueList valueListType = null; // ValueList containing PropertyDisplays objects
    protected static ValueList valueListDrilled = null; // ValueList containing PropertyDisplays objects
    protected static ValueList valueListModulus = null; // ValueList containing PropertyDisplays objects
    protected static ValueList valueListFinish = null; // ValueList containing PropertyDisplays objects
    protected static ValueList valueListGrain = null; // ValueList containing PropertyDisplays objects
    /**
     * Read once, when the class initializes, so a later change to the millimetre preference is not
     * seen by getSize; a null here makes the unboxing in getSize throw, which that method catches,
     * returning null.
     */
    static Boolean unitsMMValue = Preferences.getInstance().getIsMMUnits();
    
    // Reloads all optional value lists from the parser
    public static void updateOptionalValues(ResourcesParser resourceParser){
        // Each call replaces every list outright, and a null result is allowed because each getter
        // checks its list for null before walking it.
        valueListColor = resourceParser.getOptionalValues("Colors");
        valueListSize = resourceParser.getOptionalValues("XYDimensionList");
        valueListWeight = resourceParser.getOptionalValues("WeightList");
        valueListCoating = resourceParser.getOptionalValues("CoatingList");
        valueListType = resourceParser.getOptionalValues("MediaTypeList");
        valueListDrilled = resourceParser.getOptionalValues("DrilledList");
        valueListModulus = resourceParser.getOptionalValues("ModulusList");
        valueListFinish = resourceParser.getOptionalValues("FinishList");
        valueListGrain = resourceParser.getOptionalValues("GrainList");
    }
    
    // Returns DisplayString for Dimensions
    public static String getSize(String aSize){
        String displayStr = null;
        try{
            // No list loaded means no lookup is possible, and null is returned.
            if(valueListSize != null){
                // The list's position is shared by every caller of this list, so it must be reset
                // before each walk or the search would start wherever the last one stopped.
                valueListSize.rewind();
                Object currentValue = valueListSize.nextValue();
                while(currentValue != null){
                    // The first entry whose dimension string equals aSize wins, and later
                    // duplicates are never reached; a null aSize never matches, so the result is
                    // null.
                    if(((XYDimensionInfo)currentValue).getXY_Dimensions().equals(aSize)){
                        Boolean customFlag = ((XYDimensionInfo)currentValue).getCustomFlag();
                        // The inch form is chosen only when the preference is not millimetres and
                        // the entry's custom flag is true; a null flag counts as false, so with
                        // inches set and the flag true, toInchString is used, and with the flag
                        // false or null, toString is used.
                        if(!unitsMMValue && customFlag != null && customFlag.booleanValue() ){
                            displayStr = ((XYDimensionInfo)currentValue).toInchString();
                        }else{
                            displayStr = ((XYDimensionInfo)currentValue).toString();
                        }
                        break;
                    }
                    currentValue = valueListSize.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Color
    public static String getColor(String aColor){
        String displayStr = null;
        try{
            if(valueListColor != null){
                valueListColor.rewind();
                Object currentValue = valueListColor.nextValue();
                while(currentValue != null){
                    // Compared on the color's value string; a null aColor matches nothing.
                    if(((ColorInfo)currentValue).getValue().equals(aColor)){
                        displayStr = ((ColorInfo)currentValue).toString();
                        break;
                    }
                    currentValue = valueListColor.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Weight
    public static String getWeight(Float aWeight){
        String displayStr = null;
        try{
            if(valueListWeight != null){
                valueListWeight.rewind();
                Object currentValue = valueListWeight.nextValue();
                while(currentValue != null){
                    // The Float is turned into text before comparing, so list values must be
                    // written the way Float.toString writes them: 80f becomes "80.0", and an entry
                    // stored as "80" would not match; a null aWeight throws here and yields null.
                    if(((PropertyDisplay)currentValue).getValue().equals(aWeight.toString())){
                        displayStr = ((PropertyDisplay)currentValue).toString();
                        break;
                    }
                    currentValue = valueListWeight.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Coating
    public static String getCoating(String aCoating){
        String displayStr = null;
        try{
            if(valueListCoating != null){
                valueListCoating.rewind();
                Object currentValue = valueListCoating.nextValue();
                while(currentValue != null){
                    // Matched on the coating field of each CoatingInfo rather than on a generic
                    // value.
                    if(((CoatingInfo)currentValue).getCoating().equals(aCoating)){
                        displayStr = ((CoatingInfo)currentValue).toString();
                        break;
                    }
                    currentValue = valueListCoating.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Type
    public static String getType(String aType){
        String displayStr = null;
        try{
            if(valueListType != null){
                valueListType.rewind();
                Object currentValue = valueListType.nextValue();
                while(currentValue != null){
                    // The raw string is compared directly, with no number conversion.
                    if(((PropertyDisplay)currentValue).getValue().equals(aType)){
                        displayStr = ((PropertyDisplay)currentValue).toString();
                        break;
                    }
                    currentValue = valueListType.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Drilled
    public static String getDrilled(Integer aDrilled){
        String displayStr = null;
        try{
            if(valueListDrilled != null){
                valueListDrilled.rewind();
                Object currentValue = valueListDrilled.nextValue();
                while(currentValue != null){
                    // Integer.toString of 3 gives "3", so entries must hold plain decimal digits;
                    // a null aDrilled throws here and the catch returns null.
                    if(((PropertyDisplay)currentValue).getValue().equals(aDrilled.toString())){
                        displayStr = ((PropertyDisplay)currentValue).toString();
                        break;
                    }
                    currentValue = valueListDrilled.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Modulus
    public static String getModulus(Integer aModulus){
        String displayStr = null;
        try{
            if(valueListModulus != null){
                valueListModulus.rewind();
                Object currentValue = valueListModulus.nextValue();
                while(currentValue != null){
                    // Same text matching as the other Integer lookups: a null aModulus yields
                    // null.
                    if(((PropertyDisplay)currentValue).getValue().equals(aModulus.toString())){
                        displayStr = ((PropertyDisplay)currentValue).toString();
                        break;
                    }
                    currentValue = valueListModulus.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for aFinish
    public static String getFinish(Integer aFinish){
        String displayStr = null;
        try{
            if(valueListFinish != null){
                valueListFinish.rewind();
                Object currentValue = valueListFinish.nextValue();
                while(currentValue != null){
                    // A null aFinish throws on toString, and the catch turns it into a null
                    // result.
                    if(((PropertyDisplay)currentValue).getValue().equals(aFinish.toString())){
                        displayStr = ((PropertyDisplay)currentValue).toString();
                        break;
                    }
                    currentValue = valueListFinish.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
    // Returns DisplayString for Grain
    public static String getGrain(Integer aGrain){
        String displayStr = null;
        try{
            if(valueListGrain != null){
                valueListGrain.rewind();
                Object currentValue = valueListGrain.nextValue();
                while(currentValue != null){
                    // Entries must hold the decimal text of the grain code; a null aGrain yields
                    // null through the catch.
                    if(((PropertyDisplay)currentValue).getValue().equals(aGrain.toString())){
                        displayStr = ((PropertyDisplay)currentValue).toString();
                        break;
                    }
                    currentValue = valueListGrain.nextValue();
                }
            }
        }catch(Exception e){}
        return displayStr;
    }
    
}
