/*
 * Prepares a conflict resolver for a clash between a paper stock's weight and its media type.
 * prepareConflictResolver reads the current UPS, keeps its weight and media type display strings,
 * and builds candidates for the property that was not last modified. Either weight bound,
 * WeightFrom or WeightTo, counts as a weight change. The candidates are merged into the global
 * PaperStocks optional values. Each PaperStocks value in this builder's collection is tested
 * against the constraint expression, and the failing ones are kept. prepareResolver then sends
 * labels, current values, message and the kept set to the resolver, using fields set earlier in
 * that call.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConflResBuilderAbst;
import com.obnetia.pos.jobprogrammingapp.Constraints.ConstrException;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.DataExpression;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class UPSWeightMediaTypeNCoatResolverBuilder extends ConflResBuilderAbst {
   private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
   /**
    * Filled in prepareConflictResolver and shown by prepareResolver.
    */
   private String current_weight = null;
   private String current_m_type = null;
   static ResourceBundle m_resourceBundle;
   /**
    * Compared with both weight bound names to choose the candidate list and the order of the
    * setInfo pairs.
    */
   private String last_modified = "";

   static {
      // Loaded once per class for the default locale. A failure is ignored, and the field stays
      // null.
      try {
         Locale locale = Locale.getDefault();
         m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                 locale);
      } catch (Exception ignored) {
      }
   }

   public UPSWeightMediaTypeNCoatResolverBuilder() {
   }

   public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
      // Later evaluation uses the expression returned by goToPossibleReference instead of the
      // original expr.
      this.expr = DataExpression.goToPossibleReference(this.expr);
      this.invalidKey = this.expr.getAttribute("COL");
      // Each ':' acts as a delimiter, so only the text before the first colon is kept; "A::B"
      // yields "A".
      StringTokenizer st = new StringTokenizer(this.invalidKey, "::");
      this.invalidKey = st.nextToken();
      OptionalValues weightsOptional = (OptionalValues) this.optionalValuesCollection.get("WeightH");
      OptionalValues mediaTypesOptional = (OptionalValues) this.optionalValuesCollection.get("MediaType");
      OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);
      // Checking WeightH and MediaType before any global write means a missing entry throws a
      // ConstrException carrying the trigger number and alters nothing.
      if (weightsOptional == null) {
         throw new ConstrException("Weights Key is not found in colection of optional values", this.triggerNum);
      } else if (mediaTypesOptional == null) {
         throw new ConstrException("MediaType Key is not found in colection of optional values", this.triggerNum);
      } else {
         UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(this.currentValues);
         this.current_m_type = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(this.optionalValuesCollection,
                 ups_current);
         this.current_weight = ConstraintsResolversUtils.getCurrentWeightDisplay(this.optionalValuesCollection, ups_current);
         Hashtable ups_resolving_list = new Hashtable();
         this.last_modified = ups_current.getLastModifiedProperty();
         // A change to WeightFrom or WeightTo yields media type candidates; any other
         // last-modified property yields weight candidates. Both bounds must be listed, because
         // matching only one would send a change to the other bound down the weight branch.
         if (!this.last_modified.equals("WeightFrom") && !this.last_modified.equals("WeightTo")) {
            ups_resolving_list = ConstraintsResolversUtils.createWeightsResolveList(this.optionalValuesCollection, ups_current);
         } else {
            ups_resolving_list = ConstraintsResolversUtils.createMediaTypesResolveList(this.optionalValuesCollection, ups_current);
         }

         // Merges the existing PaperStocks global with the new candidates and stores the result
         // under the same key.
         OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
         Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
         // Candidates are then taken from this builder's optionalValuesCollection, not from the
         // object just stored.
         upsOptional = (OptionalValues) this.optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
         this.resolveValues.copyFrom(upsOptional);
         this.resolveValuesHash = new Hashtable();
         Hashtable allSet = upsOptional.getOptionalValuesSet();
         Enumeration en = allSet.keys();

         // Each candidate is bound to "TMP" and the expression is resolved again. Candidates for
         // which resolveExpression returns false are recorded with their toString text. The order
         // is unspecified, and "TMP" keeps the last candidate.
         while (en.hasMoreElements()) {
            Object ups = en.nextElement();
            this.currentValues.put("TMP", ups);
            DataExpression newExpr = new DataExpression(this.currentValues, this.expr, this.triggerNum);
            if (!newExpr.resolveExpression()) {
               this.resolveValuesHash.put(ups, ups.toString());
            }
         }

         this.prepareResolver(resolver);
         return this.invalidKey;
      }
   }

   /**
    * setInfo receives true only when at least one candidate was recorded.
    */
   protected void prepareResolver(IConflictResolver resolver) {
      Constraints constr = null;

      // An exception from getInstance is printed, and the method goes on.
      try {
         constr = Constraints.getInstance();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      String message = Constraints.getMessage(this.triggerNum);
      String weightKey = "";
      String mediaKey = "";
      // getString throws MissingResourceException for missing keys. The stock name is used as a
      // prefix only for keys other than MainStock.
      String stockName = m_resourceBundle.getString(this.key);
      if (this.key.equals("MainStock")) {
         weightKey = m_resourceBundle.getString(ConstraintsResolversUtils.WEIGHT_TYPE_KEY);
         mediaKey = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
      } else {
         // For example, stock name "S" gives "S " followed by the weight label.
         weightKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.WEIGHT_TYPE_KEY);
         mediaKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
      }

      // The pair whose candidates were built leads: weight unless a weight bound changed, media
      // type otherwise.
      if (!this.last_modified.equals("WeightFrom") && !this.last_modified.equals("WeightTo")) {
         resolver.setInfo(weightKey, this.current_weight, mediaKey, this.current_m_type, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      } else {
         resolver.setInfo(mediaKey, this.current_m_type, weightKey, this.current_weight, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      }

   }
}
