package com.obnetia.pos.jobprogrammingapp.feature;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Description:An interface/ABC for class that are responsible for resolving/loading
 *                the legal ranges for paper sheets/rolls</p>
 */
public abstract class LegalRangesResolver
{

    /**
     * Loaded once per class for the default locale at class-load time. A missing bundle fails
     * class initialisation.
     */
    protected static ResourceBundle m_resourceBundle;
    /**
     * Filled by loadConstraintedRanges in subclasses. Both lists start empty, so the getters
     * return null until loading runs.
     */
    protected ArrayList<Range> minimum_ranges=new ArrayList<Range>();
    protected ArrayList<Range> maximum_ranges=new ArrayList<Range>();


     static {
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
    }
     /** Loads the constrainted legal ranges needed to be used for this company.*/
    public abstract void loadConstraintedRanges();

    /**
     * Returns the single minimum legal range for all loaded minimum ranges
     * @return single minimum legal range for all loaded minimum ranges
     */
    public Range getMinimumLegalRange()
    {
        // Returns null when nothing is loaded. With one range that range is returned itself; with
        // more, each later range is passed to combine on the first one.
        int ranges_count = minimum_ranges.size();
        // No available ranges at all!!
        if(ranges_count == 0)
            return null;

        Range range = minimum_ranges.get(0);
        if(ranges_count > 1)
        {
            for(int i = 1; i < ranges_count; ++i)
                range.combine(minimum_ranges.get(i));
        }

        return range;
    }

    /**
     * Returns the single maximum legal range for all loaded maximum ranges
     * @return single maximum legal range for all loaded maximum ranges
     */
    public Range getMaximumLegalRange()
    {
        // Same folding as for the minimum ranges, applied to the maximum list.
        int ranges_count = maximum_ranges.size();
        // No available ranges at all!!
        if(ranges_count == 0)
            return null;

        Range range = maximum_ranges.get(0);
        if(ranges_count > 1)
        {
            for(int i = 1; i < ranges_count; ++i)
                range.combine(maximum_ranges.get(i));
        }

        return range;
    }

    public abstract Float getDefaultCustomPaperWidth();
    public abstract Float getDefaultCustomPaperHeight();
    public abstract Integer getDefaultCustomPaperOrientation();



}
