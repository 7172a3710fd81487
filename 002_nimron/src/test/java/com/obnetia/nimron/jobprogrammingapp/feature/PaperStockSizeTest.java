package com.obnetia.nimron.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.skinmng.SkinManager;

import org.junit.Test;

/**
 * A stock of a size the printer does not list shows as the custom size; picking a second such
 * stock keeps the custom entry selected (the job ticket then shows the picked stock).
 */
public class PaperStockSizeTest
{
    @Test
    public void aSecondCustomSizeStaysCustom() throws Exception
    {
        SkinManager.getInstance().setUI();
        PaperStock feature = new PaperStock();
        String custom = feature.setSelectedSize(new Float(320f), new Float(450f));
        assertEquals(custom, feature.setSelectedSize(new Float(210f), new Float(297f)));
    }
}
