package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * An auto resolver builder, in case we have conflict failed while we tried
 * to match the paper size of the side
 */
public class RuleLayerPSTriggerReslBuilder
    extends AutoResolverBuilder {

  /**
   * Loaded once for the default locale; if loading fails, the field stays null and every later
   * getString throws.
   */
  static ResourceBundle m_resourceBundle = null;

  static {
    try {
      Locale locale = Locale.getDefault();
      m_resourceBundle = ResourceBundle.getBundle(
          "com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes", locale);
    }
    catch (Exception ex) {
    }
  }

  /**
   * Prepare the resolver, with set initial values
   *@param resolver - conflict resolver
   */
  protected void prepareResolver(IConflictResolver resolver) {
    Constraints constr = null;
    try {
      // A failure is only printed, so the getMessage call below then throws a
      // NullPointerException.
      constr = Constraints.getInstance();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // set message to resolver
    String message = constr.getMessage(triggerNum);
    // set FollowingSelection to resolver
    // set FollowingSelectionValue to resolver
    String followingSelection = m_resourceBundle.getString(this.key) + " ("
				+ m_resourceBundle.getString("PaperSize") + ")";

    String followingValue = getTriggerValueDisplay(constr);

    String conflictsWith = this.resolveValues.getDisplay();
    conflictsWith = constr.translate(conflictsWith);

    Object invalidValue = this.currentValues.get(this.invalidKey);
    OptionalValues invalidOptional = (OptionalValues) this.
        optionalValuesCollection.get(this.invalidKey);
    Hashtable invalidOptionalSet = invalidOptional.getOptionalValuesSet();
    // simpleTranslate receives the looked-up value even when it is null; the null check after it
    // covers the result.
    String invalidDisplay = (String) invalidOptionalSet.get(invalidValue);
    invalidDisplay = Constraints.simpleTranslate(invalidDisplay);
    if (invalidDisplay == null) {
      invalidDisplay = invalidValue.toString();
    }

    resolver.setInfo(conflictsWith,
                     invalidDisplay,
                     followingSelection,
                     followingValue,
                     message, this.resolveValuesHash,
                     this.resolveValuesHash.size() > 0);
  }

  /**
   *Get display value for the paper size of the third temporary result
   *@param constr - Constraints class instance
   *@return paper size display string
   */
  protected String getTriggerValueDisplay(Constraints constr) {
    String valueDisplay = null;
    String tmpResultPrefix = "TMP_RES";
    Object collection = currentValues.get(tmpResultPrefix);
    Object value1 = currentValues.get(tmpResultPrefix + 1);
    Object value2 = currentValues.get(tmpResultPrefix + 2);
    Object value3 = currentValues.get(tmpResultPrefix + 3);
    // The third temporary result must be a UPS; any other type throws ClassCastException.
    valueDisplay = ( (UPS) value3).getPaperSize();
    Integer ups_leading_edge = ( (UPS) value3).getLeadingEdge();
    Integer ps_leading_edge = null;
    OptionalValues paperSizeOptional = (OptionalValues) optionalValuesCollection.
        get("PaperSizes");
    Hashtable p_sizezHash = paperSizeOptional.getOptionalValuesSet();
    boolean found = false;
    Enumeration en_tr = p_sizezHash.keys();
    // find the paper size with a matching name and a compatible leading edge
    // (leading edges 1 and 2 are treated as compatible)
    while (en_tr.hasMoreElements()) {
      PaperSizeInfo ps_info = (PaperSizeInfo) en_tr.nextElement();
      String p_s_val = ps_info.getPaper_Size();
      // ps_leading_edge keeps the last edge read, so with no match the display uses the edge of
      // the final entry enumerated, and null if the set is empty.
      ps_leading_edge = ps_info.getLeadingEdge();
      boolean leading_edge_compatible = false;
      // An unboxed comparison with a null edge on either side throws NullPointerException.
      if (ups_leading_edge.equals(ps_leading_edge)) {
        leading_edge_compatible = true;
      }
      else if (ups_leading_edge.intValue() == 1
               && ps_leading_edge.intValue() == 2) {
        leading_edge_compatible = true;
      }
      else if (ups_leading_edge.intValue() == 2
               && ps_leading_edge.intValue() == 1) {
        leading_edge_compatible = true;
      }
      else {
        leading_edge_compatible = false;
      }
      if (p_s_val.equals(valueDisplay) && leading_edge_compatible) {
        found = true;
      }
      if (found) {
        break;
      }
    }

    PaperSizeUtils utils = PaperSizeUtils.getInstance();
    valueDisplay = utils.findSizeDispaly(valueDisplay,
                                         ps_leading_edge);
    return valueDisplay;
  }

  /**
   * Prepare condition for the resolver.
   * @param  resolver - a conflict resolver
   * @return key for which option changing will resolve the conflict
   * @throws ConstrException if an error occurs during search
   */
  public String prepareConflictResolver(
      IConflictResolver resolver) throws
      ConstrException {
    // go ahead in expression with refrences to conditions
    // to refer to condition which contain erroneous predicate
    expr = DataExpression.goToPossibleReference(expr);
    // An explicit invalid key parameter takes priority over searching the expression.
    if (invalidKeyParam != null) {
      invalidKey = invalidKeyParam.getStringValue();
    }
    else {
      // get predicate keyword
      Vector vecKeys = DataExpression.getInvalidKeys(expr, key);
      int size = 0;
      if ( (size = vecKeys.size()) == 0) {
        throw new ConstrException("Count of invalid keys in Autoresolver Builder = 0",
                                  triggerNum);
      }
      else if (size > 1) {
        // With several candidates, only mutable keys are kept; if none remain, the first of the
        // original list is used.
        Vector v = DataExpression.DeleteNotMutable(vecKeys);
        if (v.size() > 1) {
          throw new ConstrException(
              "Count of invalid keys in Autoresolver Builder > 1", triggerNum);
        }
        else if (v.size() != 0) {
          vecKeys = v;
        }
      }
      invalidKey = (String) vecKeys.elementAt(0);
    }

    // get optional value set for invalid key
    OptionalValues oldValues = (OptionalValues) this.optionalValuesCollection.get(
        invalidKey);
    if (oldValues == null) {
      throw new ConstrException("Key " + invalidKey +
                                " is not found in colection of optional values",
                                triggerNum);
    }
    // For a mutable key, every value is tried in turn and the values that still resolve the
    // expression are removed.
    if (oldValues.isMutable()) {
      Object saveValue = currentValues.get(invalidKey);
      resolveValues.copyFrom(oldValues);
      // start with all keys, that may be in collection, excepting the one,
      // which cause a conflict
      resolveValuesHash = resolveValues.getOptionalValuesSet();
      Hashtable oldValuesSet = oldValues.getOptionalValuesSet();
      for (Enumeration en = oldValuesSet.keys(); en.hasMoreElements(); ) {
        Object obj = en.nextElement();
        currentValues.put(invalidKey, obj);
        DataExpression newExpr = new DataExpression(currentValues, expr,
            this.triggerNum);
        // cause a conflict, must be deleted from collection od suited optional
        // values
        if (newExpr.resolveExpression()) {
          resolveValuesHash.remove(obj);
        }
      }
      // The original value is restored so the tries leave currentValues as they were.
      currentValues.put(invalidKey, saveValue);
    }
    else {
      // start with all keys, that may be in collection,
      resolveValues.copyFrom(oldValues);
      // An immutable key gives no alternatives, so the resolver is told none are available.
      resolveValuesHash = new Hashtable();
    }
    // prepare the resolver
    this.prepareResolver(resolver);
    return invalidKey;
  }

}
