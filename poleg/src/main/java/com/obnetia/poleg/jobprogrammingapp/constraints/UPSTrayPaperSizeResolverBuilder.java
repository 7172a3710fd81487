/*
 * Builds what a conflict resolver shows when a paper stock's tray and paper size clash.
 * prepareConflictResolver takes the current UPS, records its tray and paper size display strings,
 * and builds candidates for whichever of the two the tray change did not touch. The candidates are
 * merged into the global PaperStocks optional values. Each PaperStocks value in this builder's
 * collection is then run through the constraint expression, and the failing ones are kept.
 * prepareResolver then hands labels, current values, message and the kept set to the resolver,
 * relying on fields set earlier in that call.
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

public class UPSTrayPaperSizeResolverBuilder extends ConflResBuilderAbst {
   private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
   /**
    * Set in prepareConflictResolver and shown by prepareResolver.
    */
   private String current_tray = null;
   private String current_paperSize = null;
   static ResourceBundle m_resourceBundle;
   /**
    * Decides both the candidate list and the order of the label pairs passed to setInfo.
    */
   private String last_modified = "";


   static {
      // Runs once at class load for the default locale. Any exception is swallowed, and the bundle
      // stays null.
      try {
         Locale locale = Locale.getDefault();
         m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                 locale);
      } catch (Exception ignored) {
      }
   }

   public UPSTrayPaperSizeResolverBuilder() {
   }

   public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
      // Later steps, including the loop's DataExpression, use the expression returned by
      // goToPossibleReference.
      this.expr = DataExpression.goToPossibleReference(this.expr);
      this.invalidKey = this.expr.getAttribute("COL");
      // Each ':' is a delimiter, so only the text before the first colon remains; "A::B" becomes
      // "A".
      StringTokenizer st = new StringTokenizer(this.invalidKey, "::");
      this.invalidKey = st.nextToken();
      OptionalValues traysOptional = (OptionalValues) this.optionalValuesCollection.get("Trays");
      OptionalValues paperSizesOptional = (OptionalValues) this.optionalValuesCollection.get("PaperSizes");
      OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);
      // Both lookups are checked before any global write, so a missing entry throws a
      // ConstrException with the trigger number and changes nothing.
      if (traysOptional == null) {
         throw new ConstrException("Trays Key is not found in colection of optional values", this.triggerNum);
      } else if (paperSizesOptional == null) {
         throw new ConstrException("PaperSize Key is not found in colection of optional values", this.triggerNum);
      } else {
         UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(this.currentValues);
         this.current_paperSize = ConstraintsResolversUtils.getCurrentPaperSizeDisplay(this.optionalValuesCollection, ups_current);
         this.current_tray = ConstraintsResolversUtils.getCurrentTrayDisplay(this.optionalValuesCollection, ups_current);
         Hashtable ups_resolving_list = new Hashtable();
         this.last_modified = ups_current.getLastModifiedProperty();
         // A tray change produces paper size candidates; any other last-modified property produces
         // tray candidates.
         if (this.last_modified.equals("Tray")) {
            ups_resolving_list = ConstraintsResolversUtils.createPaperSizesResolveList(this.optionalValuesCollection, ups_current);
         } else {
            ups_resolving_list = ConstraintsResolversUtils.createTraysResolveList(this.optionalValuesCollection, ups_current);
         }

         // Combines the current global PaperStocks entry with the candidates and replaces it under
         // the same key.
         OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
         Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
         // The set that is tested comes from this builder's optionalValuesCollection, not from the
         // object just stored.
         upsOptional = (OptionalValues) this.optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
         this.resolveValues.copyFrom(upsOptional);
         this.resolveValuesHash = new Hashtable();
         Hashtable allSet = upsOptional.getOptionalValuesSet();
         Enumeration en = allSet.keys();

         // Every candidate is written to "TMP" and the expression is re-evaluated. Candidates for
         // which resolveExpression returns false are kept, mapped to their toString text.
         // Hashtable order is unspecified, and "TMP" keeps the last one.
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
    * The last argument to setInfo is true only when at least one candidate was kept.
    */
   protected void prepareResolver(IConflictResolver resolver) {
      Constraints constr = null;

      // An exception here is printed and ignored.
      try {
         constr = Constraints.getInstance();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      String message = Constraints.getMessage(this.triggerNum);
      String trayKey = "";
      String psKey = "";
      // getString throws MissingResourceException if the key is absent. The stock name is only
      // used for stocks other than MainStock.
      String stockName = m_resourceBundle.getString(this.key);
      if (this.key.equals("MainStock")) {
         trayKey = m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
         psKey = m_resourceBundle.getString(ConstraintsResolversUtils.PAPER_SIZE_TYPE_KEY);
      } else {
         // Example: stock name "S" gives "S " followed by the tray label.
         trayKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
         psKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.PAPER_SIZE_TYPE_KEY);
      }

      // The pair whose candidates were built goes first: paper size after a tray change, tray
      // otherwise.
      if (this.last_modified.equals("Tray")) {
         resolver.setInfo(psKey, this.current_paperSize, trayKey, this.current_tray, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      } else {
         resolver.setInfo(trayKey, this.current_tray, psKey, this.current_paperSize, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      }

   }
}
