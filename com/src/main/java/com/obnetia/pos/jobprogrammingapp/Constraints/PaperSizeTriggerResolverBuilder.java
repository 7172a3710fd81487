/*
 * Supplies the display text for a paper-size trigger value by looking it up through PaperSizeUtils
 * by size name and leading edge.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

public class PaperSizeTriggerResolverBuilder extends AutoResolverBuilder {

    protected static String LEADING_EDGE_DECL = "LeadingEdge";

    @Override
    protected String getTriggerValueDisplay(Constraints constr) {
        String invalidDisplay = null;
        Object invalidValue = this.currentValues.get(this.key);
        Integer currentLeadingEdge = (Integer) this.currentValues.get(LEADING_EDGE_DECL);
        System.out.println("PaperSizeTriggerResolverBuilder %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% currentLeadingEdge: " + currentLeadingEdge);
        PaperSizeUtils utils = PaperSizeUtils.getInstance();
        if (utils != null) {
            // The lookup first uses the current leading edge. If that finds nothing it retries
            // with leading edge 2, and after that it falls back to the raw value's text. When
            // PaperSizeUtils.getInstance() returns null the method returns null.
            invalidDisplay = utils.findSizeDispaly((String) invalidValue, currentLeadingEdge);
            System.out.println("PaperSizeTriggerResolverBuilder %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidDisplay(1): " + invalidDisplay);
            if (invalidDisplay == null) {
                currentLeadingEdge = new Integer(2);
                invalidDisplay = utils.findSizeDispaly((String) invalidValue, currentLeadingEdge);
                System.out.println("PaperSizeTriggerResolverBuilder %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% invalidDisplay(2): " + invalidDisplay);
            }
            if (invalidDisplay == null) {
                invalidDisplay = invalidValue.toString();
            }
        }
        return invalidDisplay;
    }
}
