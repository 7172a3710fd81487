package com.obnetia.poleg.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.skinmng.SkinManager;

import org.junit.Test;

/**
 * The poleg paper stock offers only the weights its media type allows (PaperStocksConstrains over
 * the poleg weight widgets): transfer paper takes 129-150 and 151-176 gsm.
 */
public class PaperStockWeightTest
{
    @Test
    public void transferPaperOffersItsTwoWeights() throws Exception
    {
        SkinManager.getInstance().setUI();
        // not loaded, as while init fills the lists: the combos' changes are not sent
        PaperStock feature = new PaperStock() { { m_loaded = false; } };
        // The full list comes first; setWeightList then narrows it, from 10 entries to 3 for
        // transfer paper.
        feature.fillMediaWeightValues(feature.mediaWeightComboBox);
        assertEquals(10, feature.mediaWeightComboBox.getItemCount());

        feature.setWeightList("Transfer");
        // the printer's setting, then the two weights
        assertEquals(3, feature.mediaWeightComboBox.getItemCount());
        // Index 0 holds the printer's setting, so the allowed weights start at index 1.
        assertEquals("129-150 gsm", feature.mediaWeightComboBox.getItemAt(1).toString());
        assertEquals("151-176 gsm", feature.mediaWeightComboBox.getItemAt(2).toString());
    }
}
