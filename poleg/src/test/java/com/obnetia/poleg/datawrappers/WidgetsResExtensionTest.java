package com.obnetia.poleg.datawrappers;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class WidgetsResExtensionTest {

    @Test
    public void theCoreWidgetsBundleTakesThePrinterExtension() {
        ResourceBundle res = ResourceBundle.getBundle(
                "com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes", Locale.ENGLISH);
        // keys of the printer's own bundle (Resources/ResourceBundleExtension.xml)
        assertEquals("Tab", res.getString("MediaTypePolegTab"));
        // which come before the core ones for the same key
        assertEquals("Label", res.getString("MediaTypeLabel"));
        // and the core ones
        assertEquals("Black and White", res.getString("B_W"));
        // A key in neither bundle gives "-" and the key, not ResourceBundle's usual
        // MissingResourceException, so this bundle answers every key.
        assertEquals("-No_such_key", res.getString("No_such_key"));
    }
}
