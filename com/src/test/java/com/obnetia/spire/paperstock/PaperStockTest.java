/*
 * Builds a paper stock dialog whose updateStocks only counts its calls, then disposes it. It then
 * fires the resources parser's change event through reflection and expects no update.
 */
package com.obnetia.spire.paperstock;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.lang.reflect.Method;
import java.util.Hashtable;

import org.junit.Test;

/**
 * A paper stock dialog that was closed no longer follows the resources parser's changes.
 */
public class PaperStockTest {

    @Test
    public void aDisposedDialogIsNoLongerRefreshed() throws Exception {
        SkinManager.getInstance().setUI();
        PaperStock.setTestMode(true);
        final int[] updates = {0};
        PaperStock dialog = new PaperStock(null, null) {
            public void updateStocks() {
                updates[0]++;
            }
        };
        dialog.dispose();
        // The count is reset after dispose, so only calls caused by the fired event are counted.
        updates[0] = 0;
        // The fire method is reached by reflection and given an empty table as its changes.
        Method fire = ResourcesParser.class.getDeclaredMethod("fireOptionalValuesChanged", Hashtable.class);
        fire.setAccessible(true);
        fire.invoke(ResourcesParser.getInstance(), new Hashtable());
        assertEquals(0, updates[0]);
    }
}
