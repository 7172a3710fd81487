package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class JobTicketMergeSplitUtils
{
	public static final String INSERTS_BEFORE = "-";	// Insert before will be as a negative
	public static final String INSERTS_AFTER = "+";		// of the offset (-100 etc)

/**
* This function takes a page range rule layer and converts it to a hash table
* Where in the hash table the key is the combined page ranges of all rules with the same rule value
* and the object is a vector of all rules that have this value
* @param layer The page range layer
* @return a hashtable of rules (in vectors of same rule value) with the combined page ranges as key
*/
public static Hashtable combinePageRangeByRuleValue(RuleLayer layer)
{
	// Stays null when layer is null; any exception while walking the layer also leaves a partially
	// filled table or null, with no error reported.
	Hashtable resHash = null;
	try
	{
		if (layer != null)
		{
			resHash = new Hashtable();
			layer.rewind();
			RuleProperties rule = layer.nextRule();
			while (rule != null)
			{
				combinePageRangeRule(rule, resHash);
				rule = layer.nextRule();
			}						
		}
	}
	catch (Exception e)
	{
	}
	return resHash;
}

/**
* This function takes an inserts rule layer and converts it to a hash table
* Where in the hash table the key is the combined offsets (with inserts before/after sign)
* of all rules with the same rule value, before/after and quantity
* and the object is a vector of all rules that have this value
* @param layer The inserts layer
* @return a hashtable of rules (in vectors of same rule value) with the combined offsets as key
*/
public static Hashtable combineInsertsByRuleValue(RuleLayer layer)
{
	Hashtable resHash = null;
	try
	{
		if (layer != null)
		{
			resHash = new Hashtable();
			layer.rewind();
			RuleProperties rule = layer.nextRule();
			while (rule != null)
			{
				combineInsertRule(rule, resHash);
				rule = layer.nextRule();
			}
		}
	}
	catch (Exception e)
	{
	}
	return resHash;
}

/**
* This function takes an old layer and merges its content with the newly
* sent layer. Only the sent changes are applied to the original layer,
* and these changes should have no overlap with the existing rules
* @param oldLayer The layer which was the base layer for editing
* @param newLayer The new value set of the edited layer
* @return true if the layer has been changed
*/
public static boolean mergeSplitRules(RuleLayer oldLayer, RuleLayer newLayer)
{
	boolean layerChanged = false;
	try
	{
		// Create a copy of the current layer and work on the temp layer
		RuleLayer tempLayer = new RuleLayer(oldLayer);
		// Clear all rules which were deleted in the new layer
		// Assume tempLayer is same as oldLayer and newRules in newLayer
		clearRemovedRules(tempLayer, newLayer);
		// Update rules in temp layer which exactly match (ID, value1, value2) those in new layer, collect the rest
		Vector newRulesVector = updateRules(tempLayer, newLayer);
		// When every rule in newLayer matched an existing rule by ID and both values, newLayer is
		// left untouched and false is returned, even if rule values were updated in tempLayer.
		if (newRulesVector.size() > 0)
		{
			// Add the new rules to the temp layer
			layerChanged = updateNewRules(tempLayer, newLayer, newRulesVector);
			if (layerChanged)
				newLayer.copyContent(tempLayer);
		}		
	}
	catch (Exception e)
	{
	}
	return layerChanged;
}

protected static void combinePageRangeRule(RuleProperties rule, Hashtable resHash)
{
	if (rule == null ||	resHash == null)
		;
	else
	{
		boolean foundRange = false;
		RuleValue ruleValue = rule.getRuleValue();
		// Removing and re-putting a key while enumerating is tolerated here because the loop stops
		// as soon as foundRange is set.
		Enumeration en = resHash.keys();
		while ((en.hasMoreElements()) && !foundRange)
		{
			String key = (String)en.nextElement();
			Vector vector = (Vector)resHash.get(key);
			RuleProperties currentRule = (RuleProperties)vector.elementAt(0);
			RuleValue currentRuleValue = currentRule.getRuleValue();
			if ((currentRuleValue != null) && 
				(currentRuleValue.equals(ruleValue)))
			{
				foundRange = true;
				resHash.remove(key);
				// Example: rules 3..5 and 7..7 with equal rule values produce the key "3-5,7"; the
				// key is rebuilt, so the old entry is removed before the grown vector is put back.
				String value = rule.getRuleValue1() + "-" + rule.getRuleValue2();
				if (rule.getRuleValue1().equals(rule.getRuleValue2()))
					value = rule.getRuleValue1().toString();
				key += ("," + value);
				vector.addElement(rule);
				resHash.put(key, vector);
			}
		}
		if (!foundRange)
		{
			String key = rule.getRuleValue1() + "-" + rule.getRuleValue2();
			if (rule.getRuleValue1().equals(rule.getRuleValue2()))
					key = rule.getRuleValue1().toString();
			Vector vector = new Vector();
			vector.addElement(rule);
			resHash.put(key, vector);
		}
	}
}

// See definitions of INSERTS_BEFORE, INSERTS_AFTER
protected static void combineInsertRule(RuleProperties rule, Hashtable resHash)
{
	if (rule == null ||	resHash == null)
		;
	else
	{
		boolean foundRange = false;
		RuleValue ruleValue = rule.getRuleValue();
		boolean before = (rule.getRuleValue1().intValue() < 0);
		Enumeration en = resHash.keys();
		while ((en.hasMoreElements()) && !foundRange)
		{
			String key = (String)en.nextElement();
			Vector vector = (Vector)resHash.get(key);	// All rules with same rule value
			RuleProperties currentRule = (RuleProperties)vector.elementAt(0);
			// Only the first rule stored under a key is compared, so every rule in one vector
			// shares its rule value; a rule with a null rule value never joins a group and so
			// always starts a new key.
			RuleValue currentRuleValue = currentRule.getRuleValue();
			if ((currentRuleValue == null) ||
				!(currentRuleValue.equals(ruleValue)))
				continue;
			boolean currentBefore = (currentRule.getRuleValue1().intValue() < 0);
			int quantity = rule.getRuleValue2();
			int currentQuantity = currentRule.getRuleValue2();

			if ((before == currentBefore) &&
				(quantity == currentQuantity))
			{
				foundRange = true;
				resHash.remove(key);
				// The key carries only the absolute offset; the before/after sign is set once by
				// the first rule of the group, and all later members share it because grouping
				// requires the same sign and quantity.
				int value = Math.abs((rule.getRuleValue1()).intValue());
				value = Math.abs(value);
				key += ("," + value);
				vector.addElement(rule);
				resHash.put(key, vector);
			}
		}
		if (!foundRange)
		{
			int value = Math.abs((rule.getRuleValue1()).intValue());
			String key = String.valueOf(value);
			// Example: a rule with value1 -100 gets key "-100", with value1 100 gets key "+100"; a
			// later matching rule with value1 -250 makes the first key "-100,250".
			if (before)
				key = INSERTS_BEFORE + key;
			else
				key = INSERTS_AFTER + key;
			Vector vector = new Vector();
			vector.addElement(rule);
			resHash.put(key, vector);
		}
	}
}

/**
* This function removes from oldLayer all rules which do not exist in the newLayer
* Note:	This function ignores potential changes in other parameters.
*		Any changes in both values/layer finish by overwriting the rule's value (overlapping rules)
* @param oldLayer The layer which was the base layer for editing
* @param newLayer The new value set of the edited layer
* @return true if rules have been removed
*/
protected static boolean clearRemovedRules(RuleLayer oldLayer, RuleLayer newLayer)
{
	boolean removed = false;
	Vector deletedRuleVector = new Vector();
	oldLayer.rewind();
	RuleProperties rule = oldLayer.nextRule();
	while (rule != null)
	{
		Integer ruleId = rule.getRuleID();
		Integer ruleValue1 = rule.getRuleValue1();
		Integer ruleValue2 = rule.getRuleValue2();
		// A rule counts as kept only if newLayer has a rule with the same ID, value1 and value2; a
		// moved boundary therefore deletes the old rule here and re-adds it as a new one later.
		RuleProperties newrule = newLayer.findRule(ruleId, ruleValue1, ruleValue2);
		if (newrule == null)
			deletedRuleVector.add(rule);
		rule = oldLayer.nextRule();
	}
	// Removal is deferred to a second pass so the layer is not changed while nextRule is walking
	// it.
	Enumeration en = deletedRuleVector.elements();
	while (en.hasMoreElements())
	{
		RuleProperties deletedRule = (RuleProperties)en.nextElement();
		oldLayer.removeRule(deletedRule);
		removed = true;
	}
	return removed;
}

/**
* This function updates rules in oldLayer from rules in newLayer which exactly match their ID/value1/value2.
* Note:	This function ignores potential changes in other parameters.
*		Most parameters (ID/value1/value2/layer) of such rules are assumed to be same
*		Overlapping rules (not matching values) are not dealt with
* @param oldLayer The layer which was the base layer for editing
* @param newLayer The new value set of the edited layer
* @return a vector of rules which were found in newLayer but had no exact match in oldLayer
*/
protected static Vector updateRules(RuleLayer oldLayer, RuleLayer newLayer)
{
	Vector newRulesVector = new Vector();
	// Tracks rules already used to overwrite an old rule, so a second new rule with the same
	// value1/value2 is treated as new instead of overwriting again.
	Vector foundRuleVector = new Vector();	// Empty when starting a new set
	newLayer.rewind();
	RuleProperties rule = newLayer.nextRule();
	while (rule != null)
	{
		Integer ruleId = rule.getRuleID();
		Integer ruleValue1 = rule.getRuleValue1();
		Integer ruleValue2 = rule.getRuleValue2();
		RuleProperties oldrule = oldLayer.findRule(ruleId, ruleValue1, ruleValue2);
		
		if (oldrule == null)
		{
			newRulesVector.add(rule);
		} else
		{
			if (containsRule(foundRuleVector, rule))
				// If value1/value2 of the new rule are equal to a previous rule
				// Then the new rule should be added no matter what
				newRulesVector.add(rule);
			else
			{
				oldrule.setRuleValue(rule.getRuleValue());
				foundRuleVector.add(rule);
			}
		}
		rule = newLayer.nextRule();
	}
	return newRulesVector;
}

/**
* This function checks if the given foundRuleVector contains a rule with same value1/value2 as the given rule,
* @param foundRuleVector The vector of rules to check against
* @param rule The given rule to check value1/value2 on
* @return true if the vector contains a rule with same value1/value2 as the given rule
*/
protected static boolean containsRule(Vector foundRuleVector, RuleProperties rule)
{
	boolean contains = false;
	Integer ruleValue1 = rule.getRuleValue1();
	Integer ruleValue2 = rule.getRuleValue2();
	Enumeration en = foundRuleVector.elements();
	while (en.hasMoreElements() && !contains)
	{
		RuleProperties currentRule = (RuleProperties)en.nextElement();
		Integer currentRuleValue1 = currentRule.getRuleValue1();
		Integer currentRuleValue2 = currentRule.getRuleValue2();
		// Matches when both are null or equal by value, so distinct Integer objects with the same
		// number still count as the same range.
		if ((ruleValue1 == currentRuleValue1 || (ruleValue1 != null && ruleValue1.equals(currentRuleValue1))) &&
			(ruleValue2 == currentRuleValue2 || (ruleValue2 != null && ruleValue2.equals(currentRuleValue2))))
			contains = true;
	}
	return contains;
}

/**
* This function updates oldLayer with the newRulesVector rules
* @param oldLayer The layer which was the base layer for editing
* @param newLayer The new value set of the edited layer
* @param newRulesVector A vector of new rules to add to the oldLayer
* @return true if the layer has been changed
*/
protected static boolean updateNewRules(RuleLayer oldLayer, RuleLayer newLayer, Vector newRulesVector)
{
	boolean layerChanged = false;
	Enumeration en = newRulesVector.elements();
	while (en.hasMoreElements())
	{
		RuleProperties newRule = (RuleProperties)en.nextElement();
		boolean changes = updateNewRule(oldLayer, newLayer, newRule);
		layerChanged = (layerChanged || changes);
	}
	return layerChanged;
}

/**
* This function checks the new rules and add it in places where there can be no conflict. In such cases:
* < New Rule layer > < 1 > < Old Rule layer is empty > ==> Just add
* < New Rule layer > < 2 > < Falls within old rule > ==> Split the old rule into 2 and add between
* < New Rule layer > < 3 > < Falls on boundaries of old rule > ==> Adjust old rule boundary and add between
* < New Rule layer > < 4 > < Falls on value overlap with old rule > ==> Adjust new rule boundary and add
* < New Rule layer > < 5 > < Surrounds an old rule > ==> Overwrite old rule and add between
* < New Rule layer > < 6 > < Adjacent (above and below) to new rule with same values > ==> Merge adjacent rules, keeping oldest ID 
* < New Rule layer > < 7 > < Adjacent (above and below) to new rule with different values > ==> Adjust adjacent rules, then add
* < New Rule layer > < 8 > < Adjacent (above or below) to new rule with same values > ==> Merge adjacent rules, keeping oldest ID 
* < New Rule layer > < 9 > < Adjacent (above or below) to new rule with different values > ==> Adjust adjacent rules, then add
* < New Rule layer > < 10 > < No overlap + no adjacent > ==> Just add
* All different mixing of 2-5 is implemented as well + Combinations with 6-9
* @param oldLayer The layer which was the base layer for editing
* @param newLayer The new value set of the edited layer
* @param newRule The new rule which must not conflict with the old rules
* @return true if the layer has been changed
*/
protected static boolean updateNewRule(RuleLayer oldLayer, RuleLayer newLayer, RuleProperties newRule)
{
	boolean layerChanged = false;
	// Handle containing rules (row 2)
	boolean checkNeighbors = true;
	Vector containRuleVector = new Vector();
	// Order matters: containing rules are trimmed or split first, then neighbors are merged or
	// adjusted, and fully covered rules are removed last, after newRule is already in the layer.
	fillContainingRules(oldLayer, newRule, containRuleVector);
	if (containRuleVector.size() > 0)
	{
		// False means the new rule needed no further placement: either an old rule with the same
		// value already covers it, or the old rule was split around it and newRule was added.
		checkNeighbors = updateContaingRule(oldLayer,  newRule, containRuleVector);
		layerChanged = true;
	}
	// Must handle adjacent before contained in or conflict (thinks it's contained in)
	// Handle neighbors (row 6-9)
	if (checkNeighbors)
	{
		Vector leftNeighborRuleVector = new Vector();
		Vector rightNeighborRuleVector = new Vector();
		fillNeighborsCandidates(oldLayer, newRule, leftNeighborRuleVector,  rightNeighborRuleVector);

		// Update the rule, or add it if there are no conflicts (row 10)
		if ((leftNeighborRuleVector.size() <= 0) && (rightNeighborRuleVector.size() <= 0))
			oldLayer.addRule(newRule);
		else
			layerChanged = updateNeighborsRule(oldLayer, newRule, leftNeighborRuleVector, rightNeighborRuleVector) || layerChanged;
	}
	// Handle contained in rules (row 5)
	Vector containedInRuleVector = new Vector();
	fillContainedInRules(oldLayer, newRule, containedInRuleVector);
	if (containedInRuleVector.size() > 0)
	{
		layerChanged = true;
		Enumeration en = containedInRuleVector.elements();
		while (en.hasMoreElements())
			oldLayer.removeRule((RuleProperties)en.nextElement());
	}

	return layerChanged;
}

protected static boolean updateContaingRule(RuleLayer oldLayer, RuleProperties newRule, Vector containRuleVector)
{
	// Handle existing containing rules, must be either an equal rule or conflict
	// if it's an equal rule, then return without checking neighbors, otherwise (in case of conflict rule) check neighbors
	boolean checkNeighbors = true;
	Enumeration en = containRuleVector.elements();
	if (en.hasMoreElements())
	{
		// There should be exactly one such rule
		RuleProperties oldRule = (RuleProperties)en.nextElement();
		RuleValue newValue = newRule.getRuleValue();
		RuleValue oldValue = oldRule.getRuleValue();
		if (newValue.equals(oldValue))
			checkNeighbors = false;
		// else it's a conflict of rule values, more or less handle as "falls within" (row 2)
		else
		{
			int value1Boundary = newRule.getRuleValue1();
			int value2Boundary = newRule.getRuleValue2();
			int value1 = oldRule.getRuleValue1();
			int value2 = oldRule.getRuleValue2();
			// Example: old 3..10, new 5..6 with a different value gives old 3..4 (added with old
			// value), old rule moved to 7..10, and new 5..6 between them.
			if ((value1 < value1Boundary) && (value2 > value2Boundary))
			{
				RuleProperties rule = oldLayer.addRule(new Integer(value1), new Integer(value1Boundary - 1));
				rule.setRuleValue(oldValue);
				oldRule.setRuleValue1(new Integer(value2Boundary + 1));
				checkNeighbors = false;
				oldLayer.addRule(newRule);
			}
			else if (value1 < value1Boundary)
				oldRule.setRuleValue2(new Integer(value1Boundary - 1));
			else if (value2 > value2Boundary)
				oldRule.setRuleValue1(new Integer(value2Boundary + 1));
			else
				// falls on overlap area with current rule/ cover (really contained in, remove from old layer as any other conflict)
				// Note: Although we catch this overlap individually after already adding the rule,
				//  it's important to deal with it here since otherwise we will not find the neighbors (they are not really neighbors).
				oldLayer.removeRule(oldRule);
		}
	}
	return checkNeighbors;
}

protected static void fillContainingRules(RuleLayer oldLayer, RuleProperties newRule, Vector containRuleVector)
{
	int value1Boundary = newRule.getRuleValue1();
	int value2Boundary = newRule.getRuleValue2();
	oldLayer.rewind();
	RuleProperties rule = oldLayer.nextRule();
	while (rule != null)
	{
		int value1 = rule.getRuleValue1();
		int value2 = rule.getRuleValue2();
		// Inclusive bounds, so an old rule with the exact same range counts as containing.
		if ((value1 <= value1Boundary) && (value2 >= value2Boundary))
			containRuleVector.add(rule);
		rule = oldLayer.nextRule();
	}
}

protected static void fillContainedInRules(RuleLayer oldLayer, RuleProperties newRule, Vector containRuleVector)
{
	int value1Boundary = newRule.getRuleValue1();
	int value2Boundary = newRule.getRuleValue2();
	oldLayer.rewind();
	RuleProperties rule = oldLayer.nextRule();
	while (rule != null)
	{
		int value1 = rule.getRuleValue1();
		int value2 = rule.getRuleValue2();
		// Strict bounds: a rule sharing a boundary with newRule is not removed here; it was
		// already handled as a containing rule or neighbor.
		if ((value1Boundary < value1) && (value2Boundary > value2))
			containRuleVector.add(rule);
		rule = oldLayer.nextRule();
	}
}

protected static void fillNeighborsCandidates(RuleLayer oldLayer, RuleProperties newRule, Vector leftNeighborRuleVector, Vector rightNeighborRuleVector)
{
	int value1Boundary = newRule.getRuleValue1();
	int value2Boundary = newRule.getRuleValue2();
	oldLayer.rewind();
	RuleProperties rule = oldLayer.nextRule();
	while (rule != null)
	{
		int value1 = rule.getRuleValue1();
		int value2 = rule.getRuleValue2();
		// TODO: Check > < vs >= <=
		if ((value1 <= value1Boundary) &&
			(value2 + 1) >= value1Boundary)
			leftNeighborRuleVector.add(rule);
		else
			if ((value2 >= value2Boundary) &&
				(value1 - 1) <= value2Boundary)
				rightNeighborRuleVector.add(rule);
		rule = oldLayer.nextRule();
	}
}

protected static boolean updateNeighborsRule(RuleLayer oldLayer, RuleProperties newRule, Vector leftNeighborRuleVector,  Vector rightNeighborRuleVector)
{
	boolean layerChanged = false;
	RuleValue newValue = newRule.getRuleValue();
	Enumeration en = leftNeighborRuleVector.elements();
	if (en.hasMoreElements())
	{
		RuleProperties neighborRule = (RuleProperties)en.nextElement();
		// There should be exactly one such rule
		RuleValue value = neighborRule.getRuleValue();
		// Can actually be equal values, separated by conflict (between) rules
		if (newValue.equals(value))
		{
			newRule.setRuleValue1(neighborRule.getRuleValue1());
			oldLayer.removeRule(neighborRule);
			layerChanged = true;
		} else
		{
			// Can actually cover neighbors (some which can be eliminated because of being between other neighbors)
			// TODO: For now change their values only (and delete ones which fall between them)
			int newValue2 = newRule.getRuleValue1() - 1;
			int oldValue2 = neighborRule.getRuleValue2();
			int value1 = neighborRule.getRuleValue1();
			// The neighbor would end before it starts, so it is removed; its value2 is still set
			// afterwards but has no effect on the layer.
			if (newValue2 < value1)
			{
				oldLayer.removeRule(neighborRule);
				layerChanged = true;
			}
			if (newValue2 != oldValue2)
			{
				neighborRule.setRuleValue2(new Integer(newValue2));
				layerChanged = true;
			}
		}
	}
	en = rightNeighborRuleVector.elements();
	if (en.hasMoreElements())
	{
		RuleProperties neighborRule = (RuleProperties)en.nextElement();
		// There should be exactly one such rule
		RuleValue value = neighborRule.getRuleValue();
		// Can actually be equal values, separated by conflict (between) rules
		if (newValue.equals(value))
		{
			// Mirror of the left merge: the new rule is extended to the neighbor's end.
			newRule.setRuleValue2(neighborRule.getRuleValue2());
			oldLayer.removeRule(neighborRule);
			layerChanged = true;
		} else
		{
			// Can actually cover neighbors (some which can be eliminated because of being between other neighbors)
			// TODO: For now change their values only (and delete ones which fall between them)
			int newValue1 = newRule.getRuleValue2() + 1;
			int oldValue1 = neighborRule.getRuleValue1();
			int value2 = neighborRule.getRuleValue2();
			if (newValue1 > value2)
			{
				oldLayer.removeRule(neighborRule);
				layerChanged = true;
			}
			if (newValue1 != oldValue1)
			{
				neighborRule.setRuleValue1(new Integer(newValue1));
				layerChanged = true;
			}
		}
	}
	// newRule is always added here, after neighbor merges may have widened its range, even when no
	// neighbor changed and false is returned.
	oldLayer.addRule(newRule);
	return layerChanged;
}

/**
 *  Test function of merging and splitting page range rules
 **/
public static void main(String[] args)
{
	try
	{
		RuleLayer oldLayer = new RuleLayer();
		oldLayer.initData("LAYER_PAGE_RANGE");
		RuleLayer newLayer = new RuleLayer();
		newLayer.initData("LAYER_PAGE_RANGE");
		UPS ups1 = new UPS();
		ups1.initData("UPS");
		ups1.setMediaName("UPS1");
		UPS ups2 = new UPS();
		ups2.initData("UPS");
		ups2.setMediaName("UPS2");
		UPS ups3 = new UPS();
		ups3.initData("UPS");
		ups3.setMediaName("UPS3");
		
		RuleProperties rule = newLayer.addRule(new Integer(3), new Integer(10));
		RuleValue value = rule.getRuleValue();
		value.setUPS(ups1);
		
		// Each step copies the merged newLayer into oldLayer, so the next edit is merged against
		// the previous result.
		boolean changed = mergeSplitRules(oldLayer, newLayer);

		oldLayer = new RuleLayer(newLayer);

		rule = newLayer.addRule(new Integer(5), new Integer(6));
		value = rule.getRuleValue();
		value.setUPS(ups2);

		changed = mergeSplitRules(oldLayer, newLayer);

		testPrintLayer(oldLayer, "XML\\SampleUser\\OldDoc1.xml");
		testPrintLayer(newLayer, "XML\\SampleUser\\NewDoc1.xml");

		oldLayer = new RuleLayer(newLayer);
		
		rule = newLayer.addRule(new Integer(2), new Integer(8));
		value = rule.getRuleValue();
		value.setUPS(ups2);

		changed = mergeSplitRules(oldLayer, newLayer);

		testPrintLayer(oldLayer, "XML\\SampleUser\\OldDoc2.xml");
		testPrintLayer(newLayer, "XML\\SampleUser\\NewDoc2.xml");

		oldLayer = new RuleLayer(newLayer);
	}
	catch (Exception e)
	{
		int i = 0;
	}

}

protected static void testPrintLayer(RuleLayer layer, String fileName)
{
	try
	{
		IDataDocFactory factory = DataDocFactory.getInstance();
		IDataDoc doc = factory.createDataDoc();
		doc.getBody().addByCopy(layer.toIDataGroup());
		doc.toFile(fileName);
	}
	catch (Exception e)
	{
	}
}

}
