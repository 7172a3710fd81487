/*
 * Supplies five Russian label texts as key/value pairs through getContents, using the same five
 * keys as the other AprEditorRes tables.
 */
package com.obnetia.spire.javabase.guiutils.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class AprEditorRes_ru_RU extends SpireResourceBundle{

    static final Object[][] contents = new String[][] {
        {"Search_in_the_input", "Искать во входной папке"},
        {"_Sub", "+вложенные"},
        {"Path", "Путь"},
        {"Done", "Готово"},
        {"HiRes_Path", "  Путь для высокого разрешения"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

}
