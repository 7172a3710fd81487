package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Creates PaperSetUPS object. In this object Autoresolver
 * will be called to resolve UPS property constraint. Two columns are in constraint.
 * Main key and the key that need to be corrected actually has StockProperties value,
 * but to resolve errors we need the UPS value.
 */

public class StockUPSPaperSetResolverBuilder extends AutoResolverBuilder {
	/**
	 * Preparing conflict resolver for stock change.
	 * There are two autoResolvers set for PaperSets constraint.
	 * One is for each stock change and second in run every time trigger value changes.
	 * This class prepares the last one.
	 * @param resolver IConflictResolver interface that need to be prepared
	 * @return String is returned only to satisfy signature of caller
	 * @throws ConstrException
	 */
	public String prepareConflictResolver(IConflictResolver resolver)	throws ConstrException {
		expr = DataExpression.goToPossibleReference(expr);
		if (invalidKeyParam != null)
			invalidKey = invalidKeyParam.getStringValue();
		OptionalValues all = (OptionalValues) optionalValuesCollection
				.get("PaperSets");
		if (all == null)
			throw new ConstrException("PaperSets Key is not found in colection of optional values",
					triggerNum);
		resolveValues.copyFrom(all);
		this.resolveValuesHash = new Hashtable();
		Hashtable allSet = all.getOptionalValuesSet();
		Enumeration en = allSet.keys();
		// The current stock is kept so it can be restored after the trial loop; each trial works
		// on a copy, so this object is not modified.
		StockProperties stock_current=(StockProperties)currentValues.get(invalidKey);
		
		while (en.hasMoreElements()) {
			Object ups = en.nextElement();
			// Each candidate UPS is tried on a fresh copy of the current stock and put under
			// invalidKey, so the expression sees the stock with only its UPS replaced.
			StockProperties newStock = new StockProperties(stock_current);
			newStock.setUPS((UPS)ups);
			currentValues.put(invalidKey, newStock);
			DataExpression newExpr = new DataExpression(currentValues, expr,
					triggerNum);
			// Candidates that do not satisfy the expression become resolving choices, keyed by the
			// UPS and shown with its toString.
			if (!newExpr.resolveExpression()) {
				resolveValuesHash.put(ups, ups.toString());
			}
		}
		// Restores the stock that the trial loop replaced.
		currentValues.put(invalidKey, stock_current);
		prepareResolver(resolver);
		return invalidKey;
	}

	/**
	 * The method to be called internaly to generate possible results. It's 
	 * overriden to support UPS property constraint.
	 * for UPS_PROPERTY and UPS_PROPERTY_DISPLAY keys gets the value from resolveGroup 
	 * and passes to auxiliary functions.
	 * @param resolver IConflictResolver The interface that need to be prepared
	 */
	protected void prepareResolver(IConflictResolver resolver) {
		Constraints constr = null;
		try {
			constr = Constraints.getInstance();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		
		String upsProperty2Check = null;
		String upsPropertyDisplayKey = null;
		// The resolve group supplies the name of the UPS getter to call (UPS_PROPERTY) and the
		// optional values key used to display its value (UPS_PROPERTY_DISPLAY); if either is
		// missing, the lookups below fail.
		this.resolveGroup.rewindParams();
		IDataParam param = this.resolveGroup.nextIDataParam();
		while (param != null) {
			String name = param.getAttribute("NAME");

			if ("UPS_PROPERTY".equals(name)) {
				upsProperty2Check = param.getStringValue();
			}
			if ("UPS_PROPERTY_DISPLAY".equals(name)) {
				upsPropertyDisplayKey = param.getStringValue();
			}
			param = this.resolveGroup.nextIDataParam();
		}

		OptionalValues followingValues = (OptionalValues) optionalValuesCollection
				.get(key);
		OptionalValues conflictValues = (OptionalValues) optionalValuesCollection
				.get(invalidKey);
		OptionalValues upsPropertyKeyValues = (OptionalValues) optionalValuesCollection
				.get(upsPropertyDisplayKey);
		Constraints constraints =constr;
		String message = constraints.getMessage(triggerNum);
		String followingSelection = "";
		// For the main stock only the property name is shown; otherwise it is prefixed with the
		// column display, e.g. "<column> <property>".
		if (key.equals("MainStock")) {
			followingSelection =constraints.translate( upsPropertyKeyValues.getDisplay());
		} else {
			followingSelection =constraints.translate( followingValues.getDisplay()) + " "
					+constraints.translate( upsPropertyKeyValues.getDisplay());
		}
		String followingValue = getTriggerValueDisplay(constr,
				upsProperty2Check, upsPropertyKeyValues);

		String conflictsWith = "";
		if (invalidKey.equals("MainStock"))
			conflictsWith =constraints.translate( upsPropertyKeyValues.getDisplay());
		else
			conflictsWith = constraints.translate(conflictValues.getDisplay()) + " "
					+ constraints.translate(upsPropertyKeyValues.getDisplay());
		String invalidDisplay = getInvalidValueDisplay(constr,
				upsProperty2Check, upsPropertyKeyValues);

		resolver.setInfo(conflictsWith, invalidDisplay, followingSelection,
				followingValue, message, this.resolveValuesHash,
				resolveValuesHash.size() > 0);
	}
	/**
	 * The method to be called internaly to create display value for trigger for UPS
	 * parameter.
	 * @param constr Constraints - Constraints object for getting language and translation
	 * @param upsFunctionName String - the name of the UPS method call to get the value
	 * @param upsPropertyKeyValues OptionalValues to get display value of the parameter
	 * @return String - display value for trigger
	 */
	protected String getTriggerValueDisplay(Constraints constr,
			String upsFunctionName, OptionalValues upsPropertyKeyValues) {
		String valueDisplay = null;
		Object currentValue = currentValues.get(key);
		UPS ups = null;
		// The value may be a plain stock or a RuleLayer; for a RuleLayer the UPS of its first rule
		// is used.
		if (currentValue != null
				&& currentValue instanceof StockProperties) {
			ups = ((StockProperties) currentValue).getUPS();
		}
		if (currentValue != null && currentValue instanceof RuleLayer) {
			((RuleLayer) currentValue).rewind();
			ups = ((RuleLayer) currentValue).nextRule().getRuleValue()
					.getUPS();
		}
		if (ups != null) {
			try {
				Class userClass = UPS.class;

				// The getter is found by name through reflection and takes no arguments; any
				// failure is only printed and leaves the display null.
				Method method = userClass.getMethod(upsFunctionName,
						(Class[]) null);
				Object result = method.invoke(ups, (Object[]) null);
				Hashtable followingValuesSet = upsPropertyKeyValues
						.getOptionalValuesSet();
				// Uses the display string from the optional values set when the result is a key
				// there, otherwise the result's toString; either is then passed through
				// simpleTranslate.
				valueDisplay = (String) followingValuesSet.get(result);

				if (valueDisplay == null)
				{
					valueDisplay = result.toString();
					valueDisplay=constr.simpleTranslate(valueDisplay);
				}
				else
					valueDisplay=constr.simpleTranslate(valueDisplay);
				// LENGTH parameters have their units converted for display.
				Object paramType = constr.getParameterType(key);
				if (paramType != null
						&& paramType.toString().equals("LENGTH"))
				{
					valueDisplay = translateLengthUnits(valueDisplay,
							constr);
				}

			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
		return valueDisplay;
	}
	/**
	 * The method to be called internaly to create display value for conflict cell for UPS
	 * parameter.
	 * @param constr Constraints - Constraints object for getting language and translation
	 * @param upsFunctionName String - the name of the UPS method call to get the value
	 * @param upsPropertyKeyValues OptionalValues to get display value of the parameter
	 * @return String - display value for the conflict cell
	 */
	
	protected String getInvalidValueDisplay(Constraints constr,
			String upsFunctionName, OptionalValues upsPropertyKeyValues) {
		String valueDisplay = null;
		// Same as getTriggerValueDisplay but reads the value under invalidKey, so the conflict
		// cell shows the invalid stock's UPS property.
		Object currentValue = currentValues.get(invalidKey);
		UPS ups = null;
		if (currentValue != null
				&& currentValue instanceof StockProperties) {
			ups = ((StockProperties) currentValue).getUPS();
		}
		if (currentValue != null && currentValue instanceof RuleLayer) {
			((RuleLayer) currentValue).rewind();
			ups = ((RuleLayer) currentValue).nextRule().getRuleValue()
					.getUPS();
		}
		if (ups != null) {
			try {
				Class userClass = UPS.class;
				
				Method method = userClass.getMethod(upsFunctionName,
						(Class[]) null);
				Object result = method.invoke(ups, (Object[]) null);
				Hashtable followingValuesSet = upsPropertyKeyValues
				.getOptionalValuesSet();
				valueDisplay = (String) followingValuesSet.get(result);

				if (valueDisplay == null)
				{
					valueDisplay = result.toString();
					valueDisplay=constr.simpleTranslate(valueDisplay);
				}
				else
					valueDisplay=constr.simpleTranslate(valueDisplay);
				Object paramType = constr.getParameterType(invalidKey);
				if (paramType != null
						&& paramType.toString().equals("LENGTH"))
				{
					valueDisplay = translateLengthUnits(valueDisplay,
							constr);
				}

			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
		return valueDisplay;
	}
}
