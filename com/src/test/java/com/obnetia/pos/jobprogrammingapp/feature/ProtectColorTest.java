package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.skinmng.SkinManager;

import java.util.Vector;

import org.junit.Test;

/**
 * With the protect CMYK option hidden, the feature lists the keys of the RGB and gray options
 * it shows, and not the CMYK key.
 */
public class ProtectColorTest {

    @Test
    public void theKeysAreThoseOfTheShownOptions() throws Exception {
        SkinManager.getInstance().setUI();
        SimpleGuiFeature.getJTFeatureProperties().setProperty("color.ColorFlow.protect_cmy_shown.exist", "false");
        Vector keys = new ProtectColor().getFeatureKeyNames();
        assertFalse(keys.contains("SupportCMYKSpotColors"));
        assertTrue(keys.contains("SupportRGBSpotColors"));
        assertTrue(keys.contains("SupportGraySpotColors"));
    }
}
