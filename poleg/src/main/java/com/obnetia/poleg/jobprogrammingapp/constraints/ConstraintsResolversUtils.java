/*
 * Static helpers for UPS conflict resolution that read one attribute of the current UPS (weight,
 * media type, tray or paper size) and either turn it into display text or build a table of
 * candidates. getCurrentUPS pulls the UPS under test out of the shared currentValues table. The
 * allowed values come from OptionalValues entries of optionalValuesCollection under fixed keys
 * such as "WeightH", "Trays" and "PaperSizes". Each create…ResolveList method returns a new
 * Hashtable that maps a candidate UPS to a display string. Four of them copy the current UPS and
 * change one attribute; the paper-set list instead copies each set.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.poleg.datawrappers.UPS;
import com.obnetia.poleg.resourcecenter.paperstocks.PaperStocksConstrains;
import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.OptionalValues;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObject;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;

import java.util.Enumeration;
import java.util.Hashtable;

public class ConstraintsResolversUtils {

	/**
	 * Shared with the resolver builders: MEDIA_TYPE_KEY is both an optional-values key and a
	 * resource-bundle key, and UNDEFINED_VALUE is the media-type key that stands for a UPS without
	 * a media type.
	 */
	public static String MEDIA_TYPE_KEY = "MediaType";
	public static String WEIGHT_TYPE_KEY = "Weight";
	public static String TRAY_TYPE_KEY = "Tray";
	public static String PAPER_SIZE_TYPE_KEY = "PaperSize";
	public static String AUTO_TRAY_KEY = "Auto";
	public static String UNDEFINED_VALUE = "undefined";

	public ConstraintsResolversUtils() {

	}

	/**
	 * "TMP_RES2" normally holds the UPS, but when it holds a RuleValue the UPS is read from
	 * "TMP_RES3". A data-layer UPS is copied into a new poleg UPS through intByCopy, while a poleg
	 * UPS is returned as is; an object of any other non-null type fails the cast with
	 * ClassCastException.
	 */
	public static UPS getCurrentUPS(Hashtable currentValues)
	{
		Object tmp_object = currentValues.get("TMP_RES2");

		Object ups_current_object = null;

		if ( tmp_object instanceof RuleValue )
		{
			ups_current_object = currentValues.get("TMP_RES3");
		} else {
			ups_current_object = tmp_object;
		}

		UPS ups_current = null;

		if ( !(ups_current_object instanceof UPS) ) {
			com.obnetia.spire.javabase.datasource.DataDocObjects.UPS tempUps;

			tempUps = (com.obnetia.spire.javabase.datasource.DataDocObjects.UPS)ups_current_object;

			ups_current = new UPS();

			ups_current.intByCopy(tempUps);

		} else {
			ups_current = (UPS)ups_current_object;
		}
		return ups_current;
	}


	/**
	 * A weight listed in "WeightH" shows its translated label, and an unlisted one falls back to
	 * the UPS's own weight string.
	 */
	public static String getCurrentWeightDisplay(Hashtable optionalValuesCollection,UPS ups_current) {

		String current_weight = null;

		OptionalValues weightOptional = (OptionalValues)optionalValuesCollection.get("WeightH");
		Hashtable weightsHash = weightOptional.getOptionalValuesSet();

		Object current_weight_obj = weightsHash.get(ups_current.getWeight());

		if ( current_weight_obj == null ) {
			current_weight = ups_current.getWeightAsString();
		} else {
			current_weight = Constraints.simpleTranslate((String)current_weight_obj);
		}

		return current_weight;

	}

	public static Hashtable createWeightsResolveList(Hashtable optionalValuesCollection,UPS ups_current) {
		// The media type yields an inclusive weight range {min, max}; a null or differently sized
		// array means no limit, so every weight is offered.
		int[] weightsArray = PaperStocksConstrains.getConstrains(ups_current.getMediaTypeNCoat());
		boolean addAllWeight = false;
		if	((weightsArray == null) || (weightsArray.length != 2))
		{
			addAllWeight = true;
		}

		OptionalValues weightOptional = (OptionalValues)optionalValuesCollection.get("WeightH");
		Hashtable weightsHash = weightOptional.getOptionalValuesSet();
		Hashtable ups_weights = new Hashtable();

		Enumeration en_w = weightsHash.keys();
		while ( en_w.hasMoreElements() ) {
			Object weight = en_w.nextElement();
			int weightValue = ( (Integer)weight ).intValue();
			// Example: with range {80, 200}, weight 70 is dropped while 80 and 200 are kept; keys
			// of "WeightH" must be Integer for the cast above.
			if	(addAllWeight || ((weightValue >= weightsArray[0]) && (weightValue <= weightsArray[1])))
			{			
				UPS temp = new UPS(ups_current);					
				temp.setWeight((Integer)weight);
				// Each candidate loses its media name and shows its weight string, which is also
				// its table value.
				temp.setMediaName(null);
				temp.setPresentation(temp.getWeightAsString());
				ups_weights.put(temp, temp.getWeightAsString());
			}
		}
		return ups_weights;
	}

	/**
	 * A null media type is looked up under UNDEFINED_VALUE; with no match the raw media type,
	 * possibly null, is returned untranslated.
	 */
	public static String getCurrentMediaTypeDisplay(Hashtable optionalValuesCollection,UPS ups_current) {

		String current_m_type = null;

		Hashtable mediaTypesHash = ((OptionalValues)optionalValuesCollection.get(MEDIA_TYPE_KEY)).getOptionalValuesSet();

		String mediaTypeValue = ups_current.getMediaTypeNCoat();

		Object current_m_type_obj = null;

		if ( mediaTypeValue == null ) {
			current_m_type_obj = mediaTypesHash.get(UNDEFINED_VALUE);
		} else { 
			current_m_type_obj = mediaTypesHash.get(mediaTypeValue);
		}

		if ( current_m_type_obj == null ) {
			current_m_type = ups_current.getMediaTypeNCoat();
		} else {
			current_m_type = Constraints.simpleTranslate((String)current_m_type_obj);
		}

		return current_m_type;
	}

	public static Hashtable createMediaTypesResolveList(Hashtable optionalValuesCollection,UPS ups_current) {

		Hashtable ups_m_types = new Hashtable();
		Hashtable mediaTypesHash = ((OptionalValues)optionalValuesCollection.get(MEDIA_TYPE_KEY)).getOptionalValuesSet();

		Enumeration en_m_t = mediaTypesHash.keys();
		while ( en_m_t.hasMoreElements() ) {
			Object media_type = en_m_t.nextElement();
			UPS temp = new UPS(ups_current);
			String media_type_display = Constraints.simpleTranslate((String)mediaTypesHash.get(media_type));
			// The UNDEFINED_VALUE entry becomes a candidate with no media type, mirroring the
			// lookup in getCurrentMediaTypeDisplay.
			if ( UNDEFINED_VALUE.equals(media_type) ) {
				temp.setMediaTypeNCoat(null);
			} else {
				temp.setMediaTypeNCoat((String)media_type);
			}
			temp.setMediaName(null);
			temp.setPresentation(media_type_display);
			ups_m_types.put(temp,media_type_display);
		}

		return ups_m_types;
	}

	/**
	 * Searches the "Trays" set first and, only if nothing matched and "FeederStatus" exists, the
	 * feeder set, whose non-TrayInfo keys are skipped. A null UPS tray never matches and is
	 * returned as the fallback. With duplicate JT values, which entry wins depends on the
	 * unspecified Hashtable order.
	 */
	public static String getCurrentTrayDisplay(Hashtable optionalValuesCollection,UPS ups_current) {
		String current_tray = null;

		OptionalValues traysOptional = (OptionalValues)optionalValuesCollection.get("Trays");

		OptionalValues feedersOptional = (OptionalValues)optionalValuesCollection.get("FeederStatus");

		String upsTrayValue = ups_current.getTray();

		Hashtable traysHash = traysOptional.getOptionalValuesSet();

		Enumeration en_trs = traysHash.keys();
		while ( en_trs.hasMoreElements() ) {
			TrayInfo tr_info = (TrayInfo)en_trs.nextElement();


			String tr_val = tr_info.getJTValue();

			if ( tr_val.equals(upsTrayValue) ) {
				current_tray = tr_info.toString();
				break;
			}
		}

		if ( (current_tray == null) && ( feedersOptional != null) ) {
			//try to look at the feeders
			Hashtable feedersHash = feedersOptional.getOptionalValuesSet();

			Enumeration en_feeders = feedersHash.keys();
			while ( en_feeders.hasMoreElements() ) {
				Object feederObj = en_feeders.nextElement();

				if ( feederObj instanceof TrayInfo ) {

					TrayInfo tr_info = (TrayInfo)feederObj;
					String tr_val = tr_info.getJTValue();

					if ( tr_val.equals(upsTrayValue) ) {
						current_tray = tr_info.toString();
						break;
					}
				}

			}
		}

		if ( current_tray == null ) {
			// It means that the selected Tray does not belong 
			// to the current selected set
			current_tray = upsTrayValue;
		}
		return current_tray;
	}

	public static Hashtable createTraysResolveList(Hashtable optionalValuesCollection,UPS ups_current) {
		Hashtable ups_resolving_list = new Hashtable();

		OptionalValues traysOptional = (OptionalValues)optionalValuesCollection.get("Trays");

		Hashtable traysHash = traysOptional.getOptionalValuesSet();

		Enumeration en_trs = traysHash.keys();
		while ( en_trs.hasMoreElements() ) {
			TrayInfo tr_info = (TrayInfo)en_trs.nextElement();

			// The automatic tray is never offered; the table value is the tray's display key,
			// while the presentation uses its toString.
			if ( tr_info.getJTValue().equals(AUTO_TRAY_KEY ) ) {
				continue;
			}

			UPS temp = new UPS(ups_current);

			temp.setTray(tr_info.getJTValue());
			temp.setPresentation(tr_info.toString());

			ups_resolving_list.put(temp,tr_info.getDisplayKey());

		}

		return ups_resolving_list;
	}

	/**
	 * Returns the first entry whose name matches and, for standard sizes, whose leading edge is
	 * compatible, or null if none matches. A custom size ends the search at the first name match
	 * and appends the UPS height and width. The UPS leading edge must be non-null once a
	 * non-custom name matches.
	 */
	public static String getCurrentPaperSizeDisplay(Hashtable optionalValuesCollection,UPS ups_current) {
		String current_p_size = null;

		String ups_paper_size = ups_current.getPaperSize();
		Integer ups_leading_edge = ups_current.getLeadingEdge();
		PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();

		OptionalValues paperSizeOptional = (OptionalValues)optionalValuesCollection.get("PaperSizes");

		Hashtable p_sizezHash = paperSizeOptional.getOptionalValuesSet();

		Enumeration en_tr = p_sizezHash.keys();
		while ( en_tr.hasMoreElements() ) {
			PaperSizeInfo ps_info = (PaperSizeInfo)en_tr.nextElement();

			String p_s_val = ps_info.getPaper_Size();

			if ( !p_s_val.equals(ups_paper_size) )
			{
				continue;
			}

			if (paperSizeUtils != null && paperSizeUtils.isCustomSize(p_s_val))
			{
				Float sizeH  = ups_current.getHeight();
				Float sizeW = ups_current.getWidth();

				current_p_size = ps_info.toString() + " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);

				break;
			}

			Integer ps_leading_edge = ps_info.getLeadingEdge();

			boolean leading_edge_compatible = false;

			// Edges 1 and 2 count as compatible with each other: a UPS with edge 1 matches an
			// entry with edge 2, but against edge 3 the entry is skipped and the search continues.
			if ( ups_leading_edge.equals(ps_leading_edge) ) {
				leading_edge_compatible = true;
			} else if ( (ups_leading_edge.intValue() == 1) && (ps_leading_edge.intValue() == 2) ) {
				leading_edge_compatible = true;
			} else if ( (ups_leading_edge.intValue() == 2) && (ps_leading_edge.intValue() == 1) ) {
				leading_edge_compatible = true;
			} else {
				leading_edge_compatible = false;
			}

			if ( leading_edge_compatible ) {
				current_p_size = ps_info.toString();
				break;
			}

		}

		return current_p_size;
	}


	public static Hashtable createPaperSizesResolveList(Hashtable optionalValuesCollection,UPS ups_current) {
		Hashtable ups_resolving_list = new Hashtable();

		OptionalValues paperSizesOptional = (OptionalValues)optionalValuesCollection.get("PaperSizes");

		Hashtable paperSizesHash = paperSizesOptional.getOptionalValuesSet();

		Enumeration en_p_s = paperSizesHash.keys();
		while ( en_p_s.hasMoreElements() ) {
			PaperSizeInfo p_s_info = (PaperSizeInfo)en_p_s.nextElement();

			UPS temp = new UPS(ups_current);

			// The whole PaperSizeInfo is handed to the candidate; the table value is the entry's
			// display key.
			temp.setPaperSize(p_s_info);
			temp.setMediaName(null);
			temp.setPresentation(p_s_info.toString());

			ups_resolving_list.put(temp,p_s_info.getDisplayKey());
		}

		return ups_resolving_list;

	}

	/**
	 * Each paper set becomes a new UPS from ComplexObject filled by intByCopy, accepting either
	 * UPS type and skipping other keys. The current tray is forced onto every candidate, so
	 * picking a set keeps the selected tray.
	 */
	public static Hashtable createPaperSetsResolveList(Hashtable optionalValuesCollection,UPS ups_current) {
		Hashtable ups_resolving_list = new Hashtable();

		OptionalValues paperSetsOptional = (OptionalValues)optionalValuesCollection.get("PaperSets");

		String trayValue = ups_current.getTray();

		Hashtable paperSetsHash = paperSetsOptional.getOptionalValuesSet();

		Enumeration en_ps = paperSetsHash.keys();
		while ( en_ps.hasMoreElements() ) {

			Object nextObj = en_ps.nextElement();

			UPS ups = (UPS)ComplexObject.getComplexObject("UPS");

			if ( nextObj instanceof com.obnetia.spire.javabase.datasource.DataDocObjects.UPS  ) {
				ups.intByCopy((com.obnetia.spire.javabase.datasource.DataDocObjects.UPS)nextObj);
			} else if ( nextObj instanceof UPS  ) {
				ups.intByCopy((UPS)nextObj);
			} else {
				continue;
			}

			ups.setTray(trayValue);

			ups_resolving_list.put(ups,ups.toString());
		}

		return ups_resolving_list;

	}

}
