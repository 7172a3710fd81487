package com.obnetia.pos.jobprogrammingapp.Constraints;

/**
 * The auto resolver builder for Rule Layer on changing a paper size straight,
 * e.g. paper size does not match with paths chosen
 */
public class RuleLayerPaperSizeKeyResolveBuilder
    extends AutoResolverBuilder {

  // key of the paper sizes in the optional values collection
  private static String SIZE_OPTIONAL_VALUES_KEY = "PaperSizes";

  /**
   * Prepare the resolver, with set initial values
   *@param resolver - conflict resolver
   */
  protected void prepareResolver(IConflictResolver resolver) {
    // If getInstance fails, constr stays null and getMessage throws a NullPointerException.
    Constraints constr = null;
    try {
      constr = Constraints.getInstance();
    }
    catch (Exception ex) {
    }
    // set message to resolver
    String message = constr.getMessage(triggerNum);
    // set FollowingSelection to resolver
    String followingSelection = RuleLayerPaperSizeResolverBuilder.
        getRuleLayerString1(currentValues, resolveValues);
    OptionalValues sizeOptional = (OptionalValues) optionalValuesCollection.
        get(SIZE_OPTIONAL_VALUES_KEY);
    // set FollowingSelectionValue to resolver
    String followingValue = RuleLayerPaperSizeResolverBuilder.
        getRuleLayerPaperSizeString(currentValues, sizeOptional);
    String conflictsWith = resolveValues.getDisplay();
    conflictsWith = constr.translate(conflictsWith);
    String invalidDisplay = getInvalidValueDisplay(constr);
    // the conflict part is cleared when it repeats the following selection
    // and its value
    if ( (followingSelection != null) && followingSelection.equals(
        conflictsWith)
        && (followingValue != null) && followingValue.equals(invalidDisplay)) {
      conflictsWith = "";
      invalidDisplay = "";
    }

    resolver.setInfo(conflictsWith,
                     invalidDisplay,
                     followingSelection,
                     followingValue,
                     message, this.resolveValuesHash,
                     this.resolveValuesHash.size() > 0);
  }

}
