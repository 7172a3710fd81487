/*
 * Prepares a conflict resolver for a clash between a paper stock's tray and its weight.
 * prepareConflictResolver reads the current UPS, stores its tray and weight display strings, and
 * builds candidates for weight after a tray change, or for tray otherwise. The candidates are
 * merged into the global PaperStocks optional values. Each PaperStocks value in this builder's
 * collection is then evaluated against the constraint expression, and the failing ones are kept.
 * prepareResolver gives the resolver the labels, current values, message and the kept set, and it
 * needs the fields assigned earlier in the same call.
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

public class UPSTrayWeightResolverBuilder extends ConflResBuilderAbst {
   private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
   /**
    * Display values produced by ConstraintsResolversUtils and consumed by prepareResolver.
    */
   private String current_tray = null;
   private String current_weight = null;
   static ResourceBundle m_resourceBundle;
   /**
    * Governs the candidate list and the order of label pairs in setInfo.
    */
   private String last_modified = "";


   static {
      // Loaded once per class with the default locale. Exceptions are dropped, which leaves the
      // field null.
      try {
         Locale locale = Locale.getDefault();
         m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                 locale);
      } catch (Exception ignored) {
      }
   }

   public UPSTrayWeightResolverBuilder() {
   }

   public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
      // The referenced expression replaces expr, so the evaluation loop uses it.
      this.expr = DataExpression.goToPossibleReference(this.expr);
      this.invalidKey = this.expr.getAttribute("COL");
      // Every ':' splits tokens, so the key is the text before the first colon; for example,
      // "A::B" becomes "A".
      StringTokenizer st = new StringTokenizer(this.invalidKey, "::");
      this.invalidKey = st.nextToken();
      OptionalValues traysOptional = (OptionalValues) this.optionalValuesCollection.get("Trays");
      OptionalValues weightsOptional = (OptionalValues) this.optionalValuesCollection.get("WeightH");
      OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);
      // The presence checks on Trays and WeightH come before any global write, so a missing entry
      // raises a ConstrException and leaves the globals unchanged.
      if (traysOptional == null) {
         throw new ConstrException("Trays Key is not found in colection of optional values", this.triggerNum);
      } else if (weightsOptional == null) {
         throw new ConstrException("Weight Key is not found in colection of optional values", this.triggerNum);
      } else {
         UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(this.currentValues);
         this.current_weight = ConstraintsResolversUtils.getCurrentWeightDisplay(this.optionalValuesCollection, ups_current);
         this.current_tray = ConstraintsResolversUtils.getCurrentTrayDisplay(this.optionalValuesCollection, ups_current);
         Hashtable ups_resolving_list = new Hashtable();
         this.last_modified = ups_current.getLastModifiedProperty();
         // A tray change yields weight candidates; every other last-modified property yields tray
         // candidates.
         if (this.last_modified.equals("Tray")) {
            ups_resolving_list = ConstraintsResolversUtils.createWeightsResolveList(this.optionalValuesCollection, ups_current);
         } else {
            ups_resolving_list = ConstraintsResolversUtils.createTraysResolveList(this.optionalValuesCollection, ups_current);
         }

         // Builds the combined PaperStocks values from the old global entry plus the candidates,
         // and puts them back under that key.
         OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
         Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
         // The tested set is read from this builder's own collection, not from the object stored
         // above.
         upsOptional = (OptionalValues) this.optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
         this.resolveValues.copyFrom(upsOptional);
         this.resolveValuesHash = new Hashtable();
         Hashtable allSet = upsOptional.getOptionalValuesSet();
         Enumeration en = allSet.keys();

         // Each candidate goes into "TMP", and a new DataExpression is resolved against it.
         // Candidates for which resolveExpression returns false are kept. The enumeration order is
         // unspecified, and "TMP" still holds the final candidate afterwards.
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
    * The last argument to setInfo signals whether at least one candidate was kept.
    */
   protected void prepareResolver(IConflictResolver resolver) {
      Constraints constr = null;

      // Errors from getInstance are printed, and execution continues.
      try {
         constr = Constraints.getInstance();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      String message = Constraints.getMessage(this.triggerNum);
      String trayKey = "";
      String weightKey = "";
      // getString throws MissingResourceException for unknown keys. The stock name prefixes the
      // labels only when the key is not MainStock.
      String stockName = m_resourceBundle.getString(this.key);
      if (this.key.equals("MainStock")) {
         trayKey = m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
         weightKey = m_resourceBundle.getString(ConstraintsResolversUtils.WEIGHT_TYPE_KEY);
      } else {
         // Stock name "S" produces "S " followed by the tray label.
         trayKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
         weightKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.WEIGHT_TYPE_KEY);
      }

      // The pair whose candidates were built comes first: weight after a tray change, tray
      // otherwise.
      if (this.last_modified.equals("Tray")) {
         resolver.setInfo(weightKey, this.current_weight, trayKey, this.current_tray, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      } else {
         resolver.setInfo(trayKey, this.current_tray, weightKey, this.current_weight, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      }

   }
}
