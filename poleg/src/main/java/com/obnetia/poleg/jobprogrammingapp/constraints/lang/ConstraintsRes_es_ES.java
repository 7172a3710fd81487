/*
 * Spanish (Spain) version of the constraint text table. Its rows use exactly the default table's
 * keys, so lookups by key land on Spanish text. One static String[][] array holds every {key,
 * text} pair, and getContents returns it as is. Accented characters such as á and ó appear in the
 * text, so the source must be compiled with an encoding that preserves them.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

/**
 * Has no fields besides the static table and adds no behaviour beyond exposing it.
 */
public class ConstraintsRes_es_ES extends ExtResourceBundle {

    /**
     * Weight text spaces out the range, as in "64 - 80 g/m2", while the keys keep the compact form
     * such as Weight_64-80. Formatting can vary per locale because lookups never parse the key.
     * "Activado" and "Desactivado" cover both the fold on/off and the staple booklet/none entries.
     * The MESSAGE_17xx rows share one text, and the blank line before GenPunchPosition only groups
     * rows. Only String values can be stored, because the runtime type is String[][].
     */
    static final Object[][] contents = new String[][]{

        {"Weight_0-0", "Utilizar parámetros de la impresora"},
        {"Weight_64-80", "64 - 80 g/m2"},
        {"Weight_81-90", "81 - 90 g/m2"},
        {"Weight_91-105", "91 - 105 g/m2"},
        {"Weight_106-128", "106 - 128 g/m2"},
        {"Weight_129-150", "129 - 150 g/m2"},
        {"Weight_151-176", "151 - 176 g/m2"},
        {"Weight_177-220", "177 - 220 g/m2"},
        {"Weight_221-256", "221 - 256 g/m2"},
        {"Weight_257-300", "257 - 300 g/m2"},

        {"MediaTypeUncoated", "No revestido"},
        {"MediaTypeCoated", "Revestido"},
        {"MediaTypePrePunched", "Pre-perforado"},
        {"MediaTypeTab", "Ficha"},
        {"MediaTypeTransparency", "Transparencia"},
        {"MediaTypeTransfer", "Transferencia"},
        {"MediaTypeUncoated_sd2", "No revestido lado 2"},
        {"MediaTypeCoated_sd2", "Revestido lado 2"},
        {"MediaTypePostCard", "Postal"},
        {"MediaTypeRecycled", "Reciclado"},
        {"MediaTypeLabel", "Etiqueta"},
        {"MediaTypeCustom1", "Personalizado 1"},
        {"MediaTypeCustom2", "Personalizado 2"},
        {"MediaTypeCustom3", "Personalizado 3"},
        {"MediaTypeCustom4", "Personalizado 4"},
        {"MediaTypeCustom5", "Personalizado 5"},
        {"MediaTypeCustom6", "Personalizado 6"},
        {"MediaTypeCustom7", "Personalizado 7"},
        {"MediaTypeCustom8", "Personalizado 8"},
        {"MediaTypeCustom9", "Personalizado 9"},
        {"MediaTypeCustom10", "Personalizado 10"},

        {"HCS", "HCS"},
        {"Advanced", "Avanzado"},
        {"Professional", "Profesional"},
        {"LightProduction", "Producción básica C"},

        {"SetOffset", "Offset por juego"},
        {"GenFoldType_ZFold", "Plegado en Z central"},
        {"GenFoldType_None", "Desactivado"},
        {"GenFoldType_Z_Fold_On", "Activado"},
        {"GenFoldType_TriFold", "Plegado de carta"},
        {"GenFoldType_Tri_Fold_C", "Plegado en C"},
        {"GenFoldType_Tri_Fold_Z", "Plegado en Z"},

        {"GenPunchPosition", "Tipo de perforadora"},
        {"GenStaplePosition", "Posición de engrapadora"},
        {"GenStaplePosition_Booklet", "Grapa"},
        {"GenStaplePosition_Common", "Posición de engrapadora"},

        {"StaplePositionNone", "Desactivado"},
        {"StaplePositionFront", "Delante"},
        {"StaplePositionRear", "detrás"},
        {"StaplePositionDual", "Doble"},
        {"StaplePositionCenter", "Centro"},
        {"StaplePositionCenterBooklet", "Activado"},
        {"GBCPunch", "Perforación GBC"},

        {"MESSAGE_1457_1", "Las portadas no están disponibles para el tipo de imposición de encuadernación perfecta"}, // "Covers are not available for Perfect Bound imposition type."
        
        {"MESSAGE_1712", "Tamaño personalizado no válido"}, // "Illegal custom size"
        {"MESSAGE_1713", "Tamaño personalizado no válido"}, // "Illegal custom size"
        {"MESSAGE_1714", "Tamaño personalizado no válido"}, // "Illegal custom size"
        {"MESSAGE_1717", "Tamaño personalizado no válido"}, // "Illegal custom size"
        {"MESSAGE_1720", "Tamaño personalizado no válido"}, // "Illegal custom size"
        {"MESSAGE_1721", "Tamaño personalizado no válido"}, // "Illegal custom size"
        {"MESSAGE_1723", "Tamaño personalizado no válido"}, // "Illegal custom size"

    
    };

    /**
     * Returns the shared static array rather than a copy, so callers must not write to it; a
     * change would show up in every later Spanish lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
