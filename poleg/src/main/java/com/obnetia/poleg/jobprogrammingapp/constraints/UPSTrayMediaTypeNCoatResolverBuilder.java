/*
 * Builds what a conflict resolver shows when a paper stock's tray and media type clash.
 * prepareConflictResolver reads the current UPS, records its tray and media type display strings,
 * and builds candidates for whichever of the two was not last modified. Those candidates are
 * merged into the global PaperStocks optional values. Each PaperStocks value in this builder's
 * collection is then tested against the constraint expression, and the failing ones are kept.
 * prepareResolver passes the labels, current values, message and kept set to the resolver, using
 * fields set earlier in the same call.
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

public class UPSTrayMediaTypeNCoatResolverBuilder extends ConflResBuilderAbst {
   private static String UPS_OPTIONAL_VALUES_KEY = "PaperStocks";
   /**
    * Display strings set in prepareConflictResolver and read by prepareResolver.
    */
   private String current_tray = null;
   private String current_m_type = null;
   static ResourceBundle m_resourceBundle;
   /**
    * Last-modified property of the current UPS. It chooses both the candidate list and which label
    * pair setInfo receives first.
    */
   private String last_modified = "";


   static {
      // Loaded once per class for the default locale. Any exception is discarded, and the field
      // stays null.
      try {
         Locale locale = Locale.getDefault();
         m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.Constraints.lang.ConstraintsRes",
                 locale);
      } catch (Exception ignored) {
      }
   }

   public UPSTrayMediaTypeNCoatResolverBuilder() {
   }

   public String prepareConflictResolver(IConflictResolver resolver) throws ConstrException {
      // The expression returned by goToPossibleReference replaces expr, so the loop below
      // evaluates that same expression.
      this.expr = DataExpression.goToPossibleReference(this.expr);
      this.invalidKey = this.expr.getAttribute("COL");
      // StringTokenizer treats each ':' as a delimiter, so only the text before the first colon is
      // kept; for example, "A::B" gives "A".
      StringTokenizer st = new StringTokenizer(this.invalidKey, "::");
      this.invalidKey = st.nextToken();
      OptionalValues traysOptional = (OptionalValues) this.optionalValuesCollection.get("Trays");
      OptionalValues mediaTypesOptional = (OptionalValues) this.optionalValuesCollection.get("MediaType");
      OptionalValues iniOptVals = (OptionalValues) Constraints.getOptionalValues().get(UPS_OPTIONAL_VALUES_KEY);
      // Both entries are checked before any global value is written, so a ConstrException carrying
      // the trigger number leaves the globals unchanged.
      if (traysOptional == null) {
         throw new ConstrException("Trays Key is not found in colection of optional values", this.triggerNum);
      } else if (mediaTypesOptional == null) {
         throw new ConstrException("MediaType Key is not found in colection of optional values", this.triggerNum);
      } else {
         UPS ups_current = ConstraintsResolversUtils.getCurrentUPS(this.currentValues);
         this.current_m_type = ConstraintsResolversUtils.getCurrentMediaTypeDisplay(this.optionalValuesCollection,
                 ups_current);
         this.current_tray = ConstraintsResolversUtils.getCurrentTrayDisplay(this.optionalValuesCollection, ups_current);
         Hashtable ups_resolving_list = new Hashtable();
         this.last_modified = ups_current.getLastModifiedProperty();
         // After a tray change the candidates vary the media type; after any other change they
         // vary the tray.
         if (this.last_modified.equals("Tray")) {
            ups_resolving_list = ConstraintsResolversUtils.createMediaTypesResolveList(this.optionalValuesCollection, ups_current);
         } else {
            ups_resolving_list = ConstraintsResolversUtils.createTraysResolveList(this.optionalValuesCollection, ups_current);
         }

         // Merges the existing global PaperStocks entry with the new candidates and stores the
         // result under the same key.
         OptionalValues upsOptional = new OptionalValues(iniOptVals, ups_resolving_list);
         Constraints.getOptionalValues().put(UPS_OPTIONAL_VALUES_KEY, upsOptional);
         // The values offered are read from this builder's own optionalValuesCollection, not from
         // the object built above.
         upsOptional = (OptionalValues) this.optionalValuesCollection.get(UPS_OPTIONAL_VALUES_KEY);
         this.resolveValues.copyFrom(upsOptional);
         this.resolveValuesHash = new Hashtable();
         Hashtable allSet = upsOptional.getOptionalValuesSet();
         Enumeration en = allSet.keys();

         // Each candidate is placed under "TMP" in the current values and the expression is
         // rebuilt against it; candidates for which resolveExpression returns false are kept. Key
         // order is unspecified, and "TMP" keeps the last candidate.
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
    * The final flag is true only when at least one candidate was kept.
    */
   protected void prepareResolver(IConflictResolver resolver) {
      Constraints constr = null;

      // A failure here is printed, and the method continues.
      try {
         constr = Constraints.getInstance();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      String message = Constraints.getMessage(this.triggerNum);
      String trayKey = "";
      String mediaKey = "";
      // getString throws MissingResourceException for an absent key. The stock name is looked up
      // even for MainStock, though it is used only for other stocks.
      String stockName = m_resourceBundle.getString(this.key);
      if (this.key.equals("MainStock")) {
         trayKey = m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
         mediaKey = m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
      } else {
         // For example, stock name "S" yields "S " followed by the tray label.
         trayKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.TRAY_TYPE_KEY);
         mediaKey = stockName + " " + m_resourceBundle.getString(ConstraintsResolversUtils.MEDIA_TYPE_KEY);
      }

      // The pair whose candidates were built comes first: media type after a tray change, tray
      // otherwise.
      if (this.last_modified.equals("Tray")) {
         resolver.setInfo(mediaKey, this.current_m_type, trayKey, this.current_tray, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      } else {
         resolver.setInfo(trayKey, this.current_tray, mediaKey, this.current_m_type, message, this.resolveValuesHash,
                 this.resolveValuesHash.size() > 0);
      }

   }
}
