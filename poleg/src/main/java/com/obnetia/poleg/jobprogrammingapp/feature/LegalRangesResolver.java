/*
 * Supplies fixed custom-paper defaults to the base resolver: width 210, height 297, orientation
 * code 2, and exactly one minimum and one maximum Range.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.feature.Range;

public class LegalRangesResolver
    extends com.obnetia.pos.jobprogrammingapp.feature.LegalRangesResolver
{

    public LegalRangesResolver()
    {
    }

    public Float getDefaultCustomPaperWidth()
    {
		return new Float(210.0F);	
    }

    public Float getDefaultCustomPaperHeight()
    {
		return new Float(297.0F);
    }

    public Integer getDefaultCustomPaperOrientation()
    {
		return new Integer(2);
    }

    public void loadConstraintedRanges()
    {
        // Clearing first means repeated calls still leave one entry in each list.
        minimum_ranges.clear();
        maximum_ranges.clear();
        Range r_min = new Range(148F, 100F, 0);
        Range r_max = new Range(488F, 331F, 1);
        minimum_ranges.add(r_min);
        maximum_ranges.add(r_max);
    }
}
