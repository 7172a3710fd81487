package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The conflict resolver builder for Rule Layer in case of changing a paper size.
 */
public class RuleLayerPaperSizeResolverBuilder
    extends ConflResBuilderAbst {

  protected static String PAPER_SIZE_OBJ_DECL = "PaperSizes";

  /**
   * The case of changing paper size.
   * Every supported paper size is put into a temporary UPS and checked against
   * the expression; the sizes for which the expression does not resolve are
   * collected.
   *@param  resolver - a conflict resolver
   *@return key for which option changing will resolve the conflict
   *@throws ConstrException if the paper sizes are missing in the optional values
   */
  public String prepareConflictResolver(
      IConflictResolver resolver) throws
      ConstrException {
    // go ahead in expression with refrences to conditions
    // to refer to condition which contain erroneous predicate
    expr = DataExpression.goToPossibleReference(expr);
    // get predicate keyword
    invalidKey = expr.getAttribute("COL");
    StringTokenizer st = new StringTokenizer(invalidKey, "::");
    invalidKey = st.nextToken();
    // get optional value set for invalid key
    OptionalValues paperSizesOptional = (OptionalValues) optionalValuesCollection.
        get(PAPER_SIZE_OBJ_DECL);
    if (paperSizesOptional == null) {
      throw new ConstrException(PAPER_SIZE_OBJ_DECL +
                                " Key is not found in colection of optional values",
                                triggerNum);
    }
    resolveValues.copyFrom(paperSizesOptional);
    resolveValuesHash = new Hashtable();
    Hashtable allPapersSet = paperSizesOptional.getOptionalValuesSet();
    Enumeration paperSetKeys = allPapersSet.keys();
    // One UPS is reused for every candidate; only the size, width, height and leading edge fields
    // change between tries.
    UPS ups = new UPS();
    try {
      ups.initData("UPS");
      Object savedObj = this.currentValues.get("TMP");
      while (paperSetKeys.hasMoreElements()) {
        // take any paper size from list of supported and
        // put it into the temporary UPS
        PaperSizeInfo paperSize = (PaperSizeInfo) paperSetKeys.nextElement();
        ups.setPaperSize(paperSize.getPaper_Size());
        ups.setWidth(paperSize.getPaperWidth());
        ups.setHeight(paperSize.getPaperHeight());
        Integer leadingEdge = paperSize.getLeadingEdge();
        // Leading edge 1 sets null, 3 sets FALSE, and any other value sets TRUE; a null leading
        // edge throws NullPointerException.
        if (leadingEdge.equals(new Integer(1))) {
          ups.setLeadingEdgeLEF(null);
        }
        else if (leadingEdge.equals(new Integer(3))) {
          ups.setLeadingEdgeLEF(Boolean.FALSE);
        }
        else {
          ups.setLeadingEdgeLEF(Boolean.TRUE);
        }
        currentValues.put("TMP", ups);
        DataExpression newExpr = new DataExpression(currentValues, expr,
            this.triggerNum);

        // Only sizes for which the expression does not resolve are offered as resolutions.
        if (!newExpr.resolveExpression()) {
          resolveValuesHash.put(paperSize, paperSize.toString());
        }
      }
      // "TMP" is restored only on the normal path; an exception inside the loop leaves the last
      // trial UPS there.
      this.currentValues.put("TMP", savedObj);
    }
    catch (Exception ex) {
      // Errors are printed and swallowed, so the resolver is still prepared with whatever sizes
      // were collected.
      ex.printStackTrace();
    }
    this.prepareResolver(resolver);
    return invalidKey;
  }

  /**
   * Calculates a string representation of the first temporary result.
   *@param currentValues   current values
   *@param resolveValues   optional values of the resolver
   *@return String representation of the first temporary result
   */
  protected static String getRuleLayerString1(Hashtable currentValues,
                                              OptionalValues resolveValues) {
    // get first result key
    String tmpResultPrefix = "TMP_RES";
    Object collection = currentValues.get(tmpResultPrefix);
    return collection.toString();
  }

  /**
   * Calculates a string from the first temporary result, the display of the
   * optional values and the paper size of the third temporary result.
   *@param currentValues   current values
   *@param resolveValues   optional values of the resolver
   *@return combined display string
   */
  protected static String getRuleLayerPaperSizeString(Hashtable currentValues,
      OptionalValues resolveValues) {
    // get first result key
    String tmpResultPrefix = "TMP_RES";
    Object value1 = currentValues.get(tmpResultPrefix + 1);
    Object value3 = currentValues.get(tmpResultPrefix + 3);
    String paperSizeDisplay = "";

    // When the third result is not a UPS, the size part stays empty.
    if (value3 instanceof UPS) {
      String upsPaperSize = ( (UPS) value3).getPaperSize();
      Integer upsLeadingEdge = ( (UPS) value3).getLeadingEdge();
      PaperSizeUtils utils = PaperSizeUtils.getInstance();
      if (utils != null) {
        paperSizeDisplay = utils.findSizeDispaly(upsPaperSize,
                                                 upsLeadingEdge);
      }
      // If no display name is found, the raw paper size name is shown.
      if (paperSizeDisplay == null) {
        paperSizeDisplay = upsPaperSize;
      }
    }

    // The first result must exist, or toString throws.
    String result = value1.toString() + " ";
    String resolveValuesDisplay = resolveValues.getDisplay();
    if (resolveValuesDisplay != null) {
      resolveValuesDisplay = Constraints.simpleTranslate(
          resolveValuesDisplay);
    }
    // A null display is written into the text as "null".
    result += resolveValuesDisplay + ": " + paperSizeDisplay;
    return result;
  }

  /**
   * Like getRuleLayerPaperSizeString, but for a custom paper size the built
   * size display is appended.
   */
  protected static String getRuleLayerPaperSizeExtendString(Hashtable
      currentValues, OptionalValues resolveValues) {
    // get first result key
    String tmpResultPrefix = "TMP_RES";
    Object value1 = currentValues.get(tmpResultPrefix + 1);
    Object value3 = currentValues.get(tmpResultPrefix + 3);
    String paperSizeDisplay = "";

    if (value3 instanceof UPS) {
      String upsPaperSize = ( (UPS) value3).getPaperSize();
      Integer upsLeadingEdge = ( (UPS) value3).getLeadingEdge();
      PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
      if (paperSizeUtils != null) {
        paperSizeDisplay = paperSizeUtils.findSizeDispaly(upsPaperSize,
            upsLeadingEdge);
      }
      if (paperSizeDisplay == null) {
        paperSizeDisplay = upsPaperSize;
      }
      // paperSizeUtils is dereferenced here without the null check used above.
      if (paperSizeUtils.isCustomSize(upsPaperSize)) {
        Float sizeH = ( (UPS) value3).getHeight();
        Float sizeW = ( (UPS) value3).getWidth();
        paperSizeDisplay = paperSizeDisplay + " " + paperSizeUtils.
            buildSizeDispaly(sizeH, sizeW);
      }
    }

    String result = value1.toString() + " ";
    String resolveValuesDisplay = resolveValues.getDisplay();
    if (resolveValuesDisplay != null) {
      resolveValuesDisplay = Constraints.simpleTranslate(
          resolveValuesDisplay);
    }
    result += resolveValuesDisplay + ": " + paperSizeDisplay;
    return result;
  }

  /**
   * Prepare the resolver.
   *@param resolver - conflict resolver
   */
  protected void prepareResolver(IConflictResolver resolver) {
    Constraints constr = null;
    try {
      constr = Constraints.getInstance();
    }
    catch (Exception ex) {
    }
    // set message to resolver
    String message = constr.getMessage(triggerNum);
    // set FollowingSelection to resolver
    // set FollowingSelectionValue to resolver
    String followingSelection = "";
    String valueDisplay = "";
    // page range and inserts are shown from the temporary results
    if (key.equals(invalidKey) &&
        (key.equals("LAYER_PAGE_RANGE") ||
         key.equals("LAYER_INSERTS"))) {
      followingSelection = getRuleLayerString1(currentValues, resolveValues);
      valueDisplay = getRuleLayerPaperSizeExtendString(currentValues, resolveValues);
    }
    else {
      OptionalValues followingValues = (OptionalValues) optionalValuesCollection.
          get(key);
      String display = followingValues.getDisplay();
      followingSelection = constr.translate(display);
      Object value = currentValues.get(key);
      Hashtable followingValuesSet = followingValues.getOptionalValuesSet();
      valueDisplay = (String) followingValuesSet.get(value);
      if (valueDisplay == null) {
        // A value missing from the set is shown through its own toString; a null value throws.
        valueDisplay = value.toString();
      }
      else {
        valueDisplay = Constraints.simpleTranslate(valueDisplay);
      }
    }
    String conflictsWith = getRuleLayerString1(currentValues, resolveValues);
    String conflictsValue = getRuleLayerPaperSizeString(currentValues, resolveValues);
    resolver.setInfo(conflictsWith,
                     conflictsValue,
                     followingSelection,
                     valueDisplay,
                     message, resolveValuesHash,
                     resolveValuesHash.size() > 0);
  }

}
