/*
 * Checks how the WidgetsRes bundle answers lookups: a missing key under each no-key mode, a
 * French-Canadian bundle that falls back to its parent, and the Russian media weight labels. The
 * bundle is driven through getString and SetNoKeyMode, and through ResourceBundle.getBundle with
 * an explicit locale.
 */
package com.obnetia.pos.utilities.resourcebundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Test;

public class BaseResourceBundleTest {

    @Test
    public void aMissingKeyIsAnsweredInEachNoKeyMode() {
        WidgetsRes res = new WidgetsRes();
        // With no mode set, a missing key comes back as the key itself with a leading dash.
        assertEquals("-No_such_key", res.getString("No_such_key"));
        res.SetNoKeyMode(BaseResourceBundle.KEY);
        assertEquals("No_such_key", res.getString("No_such_key"));
        res.SetNoKeyMode(BaseResourceBundle.EXCEPTION);
        // EXCEPTION and NULL modes are both expected to end in MissingResourceException for the
        // same missing key.
        assertMissing(res);
        res.SetNoKeyMode(BaseResourceBundle.NULL);
        assertMissing(res);
    }

    /**
     * Fails the test unless the lookup throws MissingResourceException; any other exception passes
     * up and errors the test.
     */
    private void assertMissing(ResourceBundle res) {
        try {
            res.getString("No_such_key");
            fail("a value for a missing key");
        } catch (MissingResourceException expected) {
        }
    }

    @Test
    public void ownKeysComeBeforeTheParentsAndTheGeneratedValue() {
        // With the fr_CA locale, getBundle searches the fr_CA bundle first and then its parents,
        // so one chain serves all three lookups below.
        ResourceBundle canadian = ResourceBundle.getBundle(
                "com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes", new Locale("fr", "CA"));
        assertEquals("Noir et blanc", canadian.getString("B_W"));
        // a key only the parent (English) bundle holds
        assertEquals("SCT", canadian.getString("SCT"));
        // Even after the parents are searched, a key no bundle holds still yields the
        // dash-prefixed key and not an exception.
        assertEquals("-No_such_key", canadian.getString("No_such_key"));
    }

    @Test
    public void russianWeightLabelsAreCyrillicLikeTheirSiblings() {
        ResourceBundle russian = ResourceBundle.getBundle(
                "com.obnetia.spire.javabase.resourcesparserutils.lang.WidgetsRes", new Locale("ru", "RU"));
        // The shared prefix of the coated labels is kept in one string, so each weight label is
        // compared against the same text and only the range differs.
        String coated = "\u041C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F ";
        assertEquals(coated + "100-120 \u0433/\u043C2", russian.getString("MediaTypeCoatedWeight1"));
        assertEquals(coated + "121-150 \u0433/\u043C2", russian.getString("MediaTypeCoatedWeight2"));
        assertEquals(coated + "231-280 \u0433/\u043C2", russian.getString("MediaTypeCoatedWeight5"));
        assertEquals("\u041D\u0435\u043C\u0435\u043B\u043E\u0432\u0430\u043D\u043D\u0430\u044F 81-104 \u0433/\u043C2",
                russian.getString("MediaTypeUncoatedWeight2"));
    }
}
