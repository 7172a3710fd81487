/*
 * Provides the Turkish texts for the shared dialog keys; the class name carries only a language
 * suffix and no country part.
 */
package com.obnetia.pos.ui.lang;

import com.obnetia.spire.javabase.guiutils.resourcebundle.SpireResourceBundle;

public class CommonJavaBeansRes_tr extends SpireResourceBundle{
public Object[][] getContents(){return  contents;}

    /**
     * Values use Turkish letters such as the dotted capital İ; both OK keys map to "Tamam" and
     * both cancel keys map to "İptal".
     */
    static final private Object[][] contents = new String[][]{
            {"Cancel","İptal"},
            {"OK","Tamam"},
            {"Import","Al"},
            {"messageDialogTitle","İleti"},
            {"inputDialogTitle","Girdi"},
            {"titleText","Bir Seçenek Seçin"},
            {"yesButtonText","Evet"},
            {"noButtonText","Hayır"},
            {"cancelButtonText","İptal"},
            {"okButtonText","Tamam"},
            /* 10 */
            {"WRONG_ADDRESS_TEXT", "Bu geçerli bir adres değil. Geçerli bir adres yazın."},
    };
}
