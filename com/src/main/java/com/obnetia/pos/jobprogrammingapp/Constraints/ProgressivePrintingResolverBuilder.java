/*
 * Presents a progressive-printing conflict against the number of selected separations rather than
 * a single option value, and always offers no choices.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

class ProgressivePrintingResolverBuilder extends AutoResolverBuilder {

    @Override
    protected void prepareResolver(IConflictResolver resolver) {
        Constraints constr = null;
        try {
            constr = Constraints.getInstance();
        } catch (Exception ex) {
        }
        String message = Constraints.getMessage(this.triggerNum);
        String followingSelection = Constraints.translate("Selected_Separations_Count");
        String valueDisplay = ConstraintsMethods.getSelectedSeparationsCount(this.currentValues).toString();
        String conflictsWith = Constraints.translate(this.resolveValues.getDisplay());
        String invalidDisplay = this.getInvalidValueDisplay(constr);

        // When both sides would show the same label and the same value, the conflicting side is
        // blanked so the pair is not shown twice.
        if ((followingSelection != null && followingSelection.equals(conflictsWith)) &&
                ((valueDisplay != null && valueDisplay.equals(invalidDisplay)))) {
            conflictsWith = "";
            invalidDisplay = "";
        }
        // Clearing the table means the resolver always receives an empty list and a false flag.
        this.resolveValuesHash.clear();
        resolver.setInfo(conflictsWith, invalidDisplay, followingSelection, valueDisplay, message, this.resolveValuesHash, this.resolveValuesHash.size() > 0);
    }
}
