package com.obnetia.pos.jobprogrammingapp.Constraints;

/**
 * Resolver builder for the Rule Layer, where the trigger value is shown as
 * the paper size of the temporary results.
 */
public class RuleLayerPSizeToTypeResolverBuilder
    extends RuleLayerTypeResolverBuilder {
  // key of the paper sizes in the optional values collection
  protected static String OPTIONAL_VALUES_KEY = "PaperSizes";

  /**
   * Get display value for readable(resolved) value
   *@param constr - Constraints class instance
   *@return paper size display string
   */
  protected String getTriggerValueDisplay(Constraints constr) {
    // OPTIONAL_VALUES_KEY is static, so this.OPTIONAL_VALUES_KEY refers to the field declared in
    // this class.
    OptionalValues sizeOptional = (OptionalValues) optionalValuesCollection.
        get(this.OPTIONAL_VALUES_KEY);
    // Gives "<TMP_RES1> <sizes display>: <paper size of TMP_RES3>".
    String valueDisplay = RuleLayerPaperSizeResolverBuilder.
        getRuleLayerPaperSizeString(currentValues, sizeOptional);
    return valueDisplay;
  }
}
