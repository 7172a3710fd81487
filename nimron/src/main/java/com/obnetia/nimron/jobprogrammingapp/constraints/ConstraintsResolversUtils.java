/*
 * Turns a UPS record's current settings into display text, and builds lists of alternative UPS
 * records from a collection of optional-value sets keyed by the names declared below. Each display
 * getter looks the record's current value up in the matching set. When a label is found it is
 * translated through Constraints.simpleTranslate; otherwise the raw value's toString is used. Each
 * resolve-list builder makes a new UPS from the current one for every allowed key, changes one
 * attribute, sets its presentation and maps it to a display string. The paper size, color, media
 * type and modulus builders do this only when the record has no media name.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.XYDimensionInfo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds no instance state: every method is static and reads only its two arguments and the key
 * constants.
 */
public class ConstraintsResolversUtils {


    /**
     * Keys into the optional-values collection. MEDIA_TYPE_KEY is also used as a resource-bundle
     * key by the resolver builders. These fields are not final, so they can be reassigned at
     * runtime.
     */
    public static String MEDIA_TYPE_KEY		= "MediaType";
    public static String TRAY_TYPE_KEY		= "Tray";
    public static String AUTO_TRAY_KEY		= "Auto";
    public static String MODULUS_TYPE_KEY 		= "Modulus";
    public static String COLOR_TYPE_KEY		= "Color_Type_Name";
    public static String ORIENTATION_TYPE_KEY 	= "LeadingEdge";
    public static String UNDEFINED_DISPLAY_KEY 	= "Undefined";
    public static String CUSTOM_DISPLAY_KEY	= "Custom";
    public static String XY_DIMENSION_KEY		= "XYDimensionList";

    /**
     * Tolerance for matching float paper dimensions. For example, 8.5 and 8.5009 differ by 0.0009,
     * which is below 0.0014 and counts as a match; 8.5 and 8.502 differ by 0.002 and do not match.
     */
    public final static float EPSILON = 0.0014F;
    //---------------------------------------------------------------------------------------------
    public static String getCurrentColorDisplay(Hashtable optionalValuesCollection, UPS ups_current) {
        String current_color = null;
        // The collection must hold an entry under COLOR_TYPE_KEY; a missing entry leaves
        // colorOptional null, and the next line then throws NullPointerException.
        OptionalValues colorOptional = (OptionalValues) optionalValuesCollection.get(COLOR_TYPE_KEY);
        Hashtable colorHash = colorOptional.getOptionalValuesSet();
        // The set is keyed by the raw color value and maps it to an untranslated label key. A
        // value with no entry falls back to its own string form.
        Object current_color_obj = colorHash.get(ups_current.getColor());
        if (current_color_obj == null) {
            current_color = ups_current.getColor().toString();		
        }
        else {
            current_color = Constraints.simpleTranslate((String)current_color_obj);		
        }
        return current_color;
    }
    //---------------------------------------------------------------------------------------------
    public static String getCurrentModulusDisplay(Hashtable optionalValuesCollection, UPS ups_current) {
        String current_modulus = null;
        OptionalValues modulusOptional = (OptionalValues) optionalValuesCollection.get(MODULUS_TYPE_KEY);
        Hashtable modulusHash = modulusOptional.getOptionalValuesSet();
        Integer modulusValue = ups_current.getModulus();
        // The modulus is looked up by its string form, so for modulus 2 the key tried is "2"; an
        // Integer-keyed set would never match here and would fall through to the raw number.
        Object current_modulus_obj = modulusHash.get(modulusValue.toString());
        if (current_modulus_obj == null) {
            current_modulus = ups_current.getModulus().toString();		
        }
        else {
            current_modulus = Constraints.simpleTranslate((String)current_modulus_obj);		
        }
        return current_modulus;
    }
    //---------------------------------------------------------------------------------------------
    public static String getCurrentOrientaiontDisplay(Hashtable optionalValuesCollection, UPS ups_current) {
        String current_orient = null;
        OptionalValues orientOptional = (OptionalValues) optionalValuesCollection.get(ORIENTATION_TYPE_KEY);
        Hashtable orientHash = orientOptional.getOptionalValuesSet();
        // The leading-edge object is used directly as the key, so it must equal the set's key type
        // for a label to be found.
        Object current_orient_obj = orientHash.get(ups_current.getLeadingEdge());
        if (current_orient_obj == null) {
            current_orient = ups_current.getLeadingEdge().toString();		
        }
        else {
            current_orient = Constraints.simpleTranslate((String)current_orient_obj);		
        }
        return current_orient;
    }
    //---------------------------------------------------------------------------------------------
    public static String getCurrentPaperSizeDisplay(Hashtable optionalValuesCollection, UPS ups_current) {
        String current_ps = null;
        // Both dimensions are boxed Floats and may be null, which selects the Undefined branch
        // below.
        Float xDimension = ups_current.getX_dimensions();
        Float yDimension = ups_current.getY_dimensions();

        // Scans the dimension entries in hashtable order and keeps the first one within EPSILON on
        // both axes. If two entries both match within tolerance, which one is returned is not
        // fixed.
        if (xDimension != null && yDimension != null) {
            OptionalValues xyDimensionOptional = (OptionalValues) optionalValuesCollection.get(XY_DIMENSION_KEY);
            Hashtable xyDimensionHash = xyDimensionOptional.getOptionalValuesSet();
            Enumeration en_xyDimension = xyDimensionHash.keys();
            while (en_xyDimension.hasMoreElements()) {
                XYDimensionInfo item = (XYDimensionInfo)en_xyDimension.nextElement();
                Float x_dimension = item.getX_Dimension();
                Float y_dimension = item.getY_Dimension();

                if (x_dimension != null && Math.abs(x_dimension.floatValue() - xDimension.floatValue()) < EPSILON && 
                    y_dimension != null && Math.abs(y_dimension.floatValue() - yDimension.floatValue()) < EPSILON) {
                    current_ps = item.toString();
                    break;
                }
            }
        }
        else {
            // A missing dimension yields the translated Undefined label; because that is non-null,
            // the Custom fallback below does not apply.
            current_ps = Constraints.simpleTranslate(UNDEFINED_DISPLAY_KEY);		
        }

        // no known paper size matches the current dimensions
        if (current_ps == null) {
            // Reached only when both dimensions exist but no entry matched, or when the set is
            // empty.
            current_ps = Constraints.simpleTranslate(CUSTOM_DISPLAY_KEY);		
        }

        return current_ps;
    }
    //---------------------------------------------------------------------------------------------

    public static Hashtable createPaperSizesResolveList(Hashtable optionalValuesCollection, UPS ups_current) {
        // Maps each candidate UPS, carrying one known paper size, to that size's untranslated
        // display key. It stays empty when the record has a media name.
        Hashtable ups_resolving_list = new Hashtable();
        String upsMediaName = ups_current.getMediaName();
        if (upsMediaName == null) {
            OptionalValues xyDimensionOptional = (OptionalValues) optionalValuesCollection.get(XY_DIMENSION_KEY);
            Hashtable xyDimensionHash = xyDimensionOptional.getOptionalValuesSet();
            Enumeration en_xyDimension = xyDimensionHash.keys();
            while (en_xyDimension.hasMoreElements()) {
                Object temporaryObject = en_xyDimension.nextElement();
                XYDimensionInfo item = (XYDimensionInfo)temporaryObject;
                if (item instanceof XYDimensionInfo)
                {
                    // Each candidate starts from ups_current and then receives the entry's x, y
                    // and combined dimension text.
                    UPS temp = new UPS(ups_current);
                    // getX_Dimension and getY_Dimension yield Float, and these lines unbox them to
                    // float, so an entry with a null dimension throws NullPointerException.
                    float x_dim = item.getX_Dimension();
                    float y_dim = item.getY_Dimension();
                    String xy_dim = item.getXY_Dimensions();
                    temp.setX_dimensions(x_dim);
                    temp.setY_dimensions(y_dim);                    
                    temp.setXY_dimensions(xy_dim);                    
                    // Unless the leading edge is 3, a size whose larger side exceeds
                    // ConstraintsMethods.MAX_DIMENSION gets setLeadingEdgeLEF(false). For example,
                    // sides 10 and 20 give max 20, which triggers it if MAX_DIMENSION is below 20.
                    if (temp.getLeadingEdge().intValue() != 3) {
                        float max = Math.max(x_dim, y_dim);                        
                        if (max > ConstraintsMethods.MAX_DIMENSION) {
                            temp.setLeadingEdgeLEF(false);                               
                        }
                    }                    
                    temp.setPresentation(item.toString());
                    // The map value is the entry's display key, untranslated, while the
                    // presentation is the entry's toString.
                    ups_resolving_list.put(temp, item.getDisplayKey());
                 }
            }
        }
        return ups_resolving_list;
    }
    //---------------------------------------------------------------------------------------------

    public static Hashtable createColorsResolveList(Hashtable optionalValuesCollection, UPS ups_current) {
        Hashtable ups_colors = new Hashtable();
        String upsMediaName = ups_current.getMediaName();
        if (upsMediaName == null) {
            OptionalValues colorValues = (OptionalValues) optionalValuesCollection.get(COLOR_TYPE_KEY);
            if (colorValues != null) {
                Hashtable colorsHash = colorValues.getOptionalValuesSet();
                Enumeration en_m_t = colorsHash.keys();
                while (en_m_t.hasMoreElements()) {
                    en_m_t.nextElement();
                }
            }
            else {
                // A missing color set is only logged to standard output, and an empty table is
                // returned rather than an exception thrown.
                System.out.println("Constraints. Failed to get "+COLOR_TYPE_KEY+" from optional values collection");
            }
        }
        return ups_colors;
    }

    //---------------------------------------------------------------------------------------------


    public static String getCurrentMediaTypeDisplay(Hashtable optionalValuesCollection, UPS ups_current) {
        String current_media_type = null;
        OptionalValues mediaTypeOptional = (OptionalValues) optionalValuesCollection.get(MEDIA_TYPE_KEY);
        Hashtable mediaTypeHash = mediaTypeOptional.getOptionalValuesSet();
        // The same lookup pattern as the color getter, keyed by the record's media type; a missing
        // MEDIA_TYPE_KEY entry throws NullPointerException.
        Object current_mediaType_obj = mediaTypeHash.get(ups_current.getMediaType());
        if (current_mediaType_obj == null) {
            current_media_type = ups_current.getMediaType().toString();		
        }
        else {
            current_media_type = Constraints.simpleTranslate((String)current_mediaType_obj);		
        }
        return current_media_type;
    }

    //---------------------------------------------------------------------------------------------

    public static Hashtable createMediaTypeResolveList(Hashtable optionalValuesCollection, UPS ups_current) {
        Hashtable ups_m_types = new Hashtable();
        String upsMediaName = ups_current.getMediaName();
        if (upsMediaName == null) {
            // Each media-type key, cast to String, becomes the candidate's media type. Its
            // translated label serves both as the presentation and as the map value.
            OptionalValues mediaTypeValues = (OptionalValues) optionalValuesCollection.get(MEDIA_TYPE_KEY);
            if (mediaTypeValues != null) {
                Hashtable mediaTypeTypesHash = mediaTypeValues.getOptionalValuesSet();
                Enumeration en_m_t = mediaTypeTypesHash.keys();
                while (en_m_t.hasMoreElements()) {
                    Object mediaType_obj = en_m_t.nextElement();
                    UPS temp = new UPS(ups_current);
                    String mediaType_display = Constraints.simpleTranslate((String)mediaTypeTypesHash.get(mediaType_obj));
                    temp.setMediaType((String)mediaType_obj);                    
                    temp.setPresentation(mediaType_display);
                    ups_m_types.put(temp, mediaType_display);
                }
            }
            else {
                // With no media-type set, the problem is logged and an empty table is returned.
                System.out.println("Constraints. Failed to get "+MEDIA_TYPE_KEY+" from optional values collection");
            }
        }
        return ups_m_types;
    }
    //---------------------------------------------------------------------------------------------

    public static Hashtable createModulusResolveList(Hashtable optionalValuesCollection, UPS ups_current) {
        Hashtable ups_m_types = new Hashtable();
        String upsMediaName = ups_current.getMediaName();
        if (upsMediaName == null) {
            OptionalValues modulusValues = (OptionalValues) optionalValuesCollection.get(MODULUS_TYPE_KEY);
            if (modulusValues != null) {
                Hashtable modulusTypesHash = modulusValues.getOptionalValuesSet();
                Enumeration en_m_t = modulusTypesHash.keys();
                // Set keys may be Integer or String. A String key is parsed with new Integer, so
                // "3" yields modulus 3 and a non-numeric key throws NumberFormatException. Keys of
                // any other type add no candidate.
                while (en_m_t.hasMoreElements()) {
                    Object modulus_obj = en_m_t.nextElement();
                    UPS temp = new UPS(ups_current);
                    String modulus_type_display = Constraints.simpleTranslate((String)modulusTypesHash.get(modulus_obj));
                    if (modulus_obj instanceof java.lang.Integer) {
                        temp.setModulus((Integer) modulus_obj);                        
                        temp.setPresentation(modulus_type_display);
                        ups_m_types.put(temp, modulus_type_display);
                    } else if (modulus_obj instanceof java.lang.String) {
                        temp.setModulus(new Integer((String)modulus_obj));
                        temp.setPresentation(modulus_type_display);
                        ups_m_types.put(temp, modulus_type_display);                        
                    }
                    
                }
            }
            else {
                System.out.println("Constraints. Failed to get "+MODULUS_TYPE_KEY+" from optional values collection");
            }
        }
        return ups_m_types;
    }
    //---------------------------------------------------------------------------------------------


    public static String getCurrentTrayDisplay(Hashtable optionalValuesCollection, UPS ups_current) {
        String current_tray = null;
        // Uses the literal key "Trays" rather than a constant; a missing entry throws
        // NullPointerException on the next line.
        OptionalValues traysOptional = (OptionalValues) optionalValuesCollection.get("Trays");
        Hashtable traysHash = traysOptional.getOptionalValuesSet();
        Enumeration en_trs = traysHash.keys();
        while (en_trs.hasMoreElements()) {
            TrayInfo tr_info = (TrayInfo)en_trs.nextElement();
            String tr_val = tr_info.getJTValue();
            // Matches on the tray's JT value and returns that same value, so a found result equals
            // ups_current.getTray(); null means no tray in the set matched.
            if (tr_val.equals(ups_current.getTray())) {
                current_tray = tr_info.getJTValue();
                break;
            }
        }
        return current_tray;
    }
    //---------------------------------------------------------------------------------------------


    public static Hashtable createTraysResolveList(Hashtable optionalValuesCollection, UPS ups_current) {
        Hashtable ups_resolving_list = new Hashtable();
        OptionalValues traysOptional = (OptionalValues) optionalValuesCollection.get("Trays");
        Hashtable traysHash = traysOptional.getOptionalValuesSet();
        Enumeration en_trs = traysHash.keys();
        while (en_trs.hasMoreElements()) {
            TrayInfo tr_info = (TrayInfo)en_trs.nextElement();
            // The Auto tray is skipped, so it is never offered as a candidate.
            if (tr_info.getJTValue().equals(ConstraintsResolversUtils.AUTO_TRAY_KEY)) {
                continue;
            }
            UPS temp = new UPS(ups_current);
            temp.setTray(tr_info.getJTValue());
            temp.setPresentation(tr_info.toString());
            // The map value is the tray's display key, while the presentation is the tray's
            // toString.
            ups_resolving_list.put(temp, tr_info.getDisplayKey());
        }
        return ups_resolving_list;
    }
    //---------------------------------------------------------------------------------------------


    public static Hashtable createOrientationsResolveList(Hashtable optionalValuesCollection, UPS ups_current) {
        // Unlike the paper size, color, media type and modulus builders, this list is built
        // whether or not the record has a media name.
        Hashtable ups_orientations = new Hashtable();
        OptionalValues orientationsValues = (OptionalValues) optionalValuesCollection.get(ORIENTATION_TYPE_KEY);
        if (orientationsValues != null) {
            Hashtable orientationsTypesHash = orientationsValues.getOptionalValuesSet();
            Enumeration en_o = orientationsTypesHash.keys();
            while (en_o.hasMoreElements()) {
                Object orient_obj = en_o.nextElement();
                UPS temp = new UPS(ups_current);
                String orientation_display = Constraints.simpleTranslate((String)orientationsTypesHash.get(orient_obj));
                // Keys are cast to Integer, so a set keyed by any other type throws
                // ClassCastException here.
                temp.setLeadingEdge((Integer)orient_obj);
                temp.setPresentation(orientation_display);
                ups_orientations.put(temp, orientation_display);
            }
        }
        else {
            System.out.println("Constraints. Failed to get "+ORIENTATION_TYPE_KEY+" from optional values collection");
        }
        return ups_orientations;
    }
}
