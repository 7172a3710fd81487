package com.obnetia.spire.javabase.guiutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.spireutils.docmanager.Preferences;

/**
 * The <code>SpireProduct</code> class is to keep the value of product
 * so all UI can use the same.
 */
public class SpireProduct
{
    private static final String PRODUCT = "GUI_Product";
    private static String spireProduct = null;


    /**
     * Reads the GUI_Product client setting once and caches it. Any failure is swallowed and the
     * method returns null, so the next call tries the read again. The cache is not synchronized.
     */
    public static String getProduct()
    {
        if (spireProduct == null) {
            try {
                Preferences preferences = Preferences.getInstance();
                IDataGroup clientConfigGroup = preferences.GetClientConfig();
                spireProduct = clientConfigGroup.GetParamByRelPath(PRODUCT).getStringValue();
            }
            catch (Exception e)
            {
            }
        }
        return spireProduct;
    }
}
