/*
 * Converts job values between the form the server stores and the form the GUI edits. Going to the
 * server, it builds a slug comment from job flags, feature properties, display strings and model
 * lists. It puts a three-digit length in front, appends the user's free text, and writes the
 * comment and the generated length into the job's current values. Going to the GUI, it uses that
 * stored length to take out the free text, replaces one spot-colour mapping when a defeature flag
 * is off, and creates missing rule layers. Both directions collect changes in a table and apply
 * them through JobData.updateValues, which also records them as differences from the original
 * values.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleLayer;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;
import com.obnetia.spire.spireutils.docmanager.ResourceDocBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class JobNormalizerBase implements JobNormalizer {
	
	/**
	 * Loaded once by the static block and shared by all instances; a key missing from it makes
	 * string lookups return null and boolean lookups return true.
	 */
	protected static Properties m_jtFeaturesProperties = null;
	protected static final String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
	
	// resource bundle
    protected static ResourceBundle m_resourceBundle;
    
    static {
    	
        // Runs once when the class loads, so the display strings follow the default locale at that
        // moment.
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);

        m_jtFeaturesProperties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);
    }	
    
	public void normalizeJobFromGUIToServerDirection(JobData data, JTModel model) {
	    
	    Hashtable norm_values = new Hashtable();
	    
	    boolean isoLevel = getBooleanFromJobData(data,"JobSlugIsoLevel");
      	boolean printDescr = getBooleanFromJobData(data,"JobSlugPrintDescr");
    	boolean colorServerDescr = getBooleanFromJobData(data, "JobSlugColorServerDescr");
    	boolean colorantAndMedia = getBooleanFromJobData(data, "JobSlugColorMedia");
    	boolean colorProfiles = getBooleanFromJobData(data, "JobSlugColorProfiles");
    	boolean calibrationDate = getBooleanFromJobData(data, "JobSlugCalibDate");
	    
	    // Any one of the six flags turns on the generated comment; a flag with no value reads as
	    // false.
	    if (isoLevel || printDescr || colorServerDescr || colorantAndMedia || colorProfiles || calibrationDate) {
	        
	        String comment = "";
	        
	        if (isoLevel) {
	            comment += getDisplayString("ISO");
	        }
	        
	        if (printDescr) {
		        String manufacturer = getJTFeatureStringPropertyValue("jobSlug.Manufacturer");
		        if ( manufacturer != null ) {
		        	comment += manufacturer + ",";	
		        } 
            
	            String product = getJTFeatureStringPropertyValue("jobSlug.Product");
	            if ( product != null ) {
	            	comment+=(product+". ");
	            }
	        }
	        
	        if (colorServerDescr) {
                // color server family & brand
                
                String dfeFamily = getJTFeatureStringPropertyValue("jobSlug.DFEFamily");
                if ( dfeFamily != null ) {
	                comment += dfeFamily + ",";
                }
                String dfeBrand = getJTFeatureStringPropertyValue("jobSlug.DFEBrand");
                if ( dfeBrand != null ) {
                	comment+=(dfeBrand + ". ");
                }
	        } 
	        
	        if (colorantAndMedia) {
		        comment += getColorandAndMediaComment(data, model);
	        }
	        
	        // The length is taken before the profile and calibration parts so that, when this
	        // first line has text, the three-digit prefix counts only that line.
	        int firstLineLength = comment.length();
	        
	        if (firstLineLength != 0) {
		        //add first line length to the beggining of comment
		        comment = updateCommentWithFirstLineLength(comment);
	        }
	        
	        if (colorProfiles) {
	            comment += getColorProfilesComment(data, model);
	        }
	        
	        if (calibrationDate) {
	            comment += getDisplayString("Last_Calibration_") + " " + getCalibrationDate(data, model) + ".";	            
	        }
	        
	        Object freeComment = data.getCurrentValue("JobSlugComment");
	        String userComment = (freeComment == null) ? "" : freeComment.toString();	        
	        // When none of the first-line parts produced text, the prefix is added here instead
	        // and counts the profile and calibration text too.
	        if (firstLineLength == 0) {
		        //add first line length to the beggining of comment
		        comment = updateCommentWithFirstLineLength(comment);
	        }
	        // The added length includes the three prefix digits, so the free text starts at
	        // exactly this index in the stored comment; a 40-character generated text becomes 43
	        // characters and the user's text starts at index 43.
	        norm_values.put("JobSlugAddedLength", comment.length());
	        norm_values.put("JobSlugComment", comment+userComment);
	        
	    } else {
	        Object freeComment = data.getCurrentValue("JobSlugComment");
	        // With no slug flags set, only non-empty free text is stored, prefixed with its own
	        // length: "Hello" becomes "005Hello" with an added length of 3.
	        if (freeComment != null && freeComment.toString().length() != 0) {
	            // only the three-digit length prefix is added
		        norm_values.put("JobSlugAddedLength", 3);
	            norm_values.put("JobSlugComment", updateCommentWithFirstLineLength(freeComment.toString()));
	        }
	    }
	    
	    // When no comment was produced, nothing is written, so the current values and the
	    // difference table stay as they were.
	    if (norm_values.size() != 0) {
	    	data.updateValues(norm_values);
	    }
	}
	
	/**
	 * Left-pads the decimal length of the whole comment to three digits and puts it in front: a
	 * 7-character comment gets "007" and a 245-character one gets "245". At 1000 characters or
	 * more, the prefix is the fixed text "120" with no padding.
	 */
	protected String updateCommentWithFirstLineLength(String comment) {
        String result = "";
        String firstLineLengthString  = String.valueOf(comment.length());
        int numberOfChars = (firstLineLengthString).length();
        if (numberOfChars > 3 ) {
            // exceptional case - length does not fit in three digits
            firstLineLengthString = "120";
        } else {
            for (int i = 0; i < (3 - numberOfChars); i++) {
                result += '0';
            }
        }
        return result + firstLineLengthString + comment;        
	}
	
	/**
	 * Reads the last calibration date from the RESOURCES document's Calibrations group and formats
	 * it as day, short month name, year and 24-hour time in the default locale. A missing bean or
	 * group, or any exception, gives the N_A display string.
	 */
	protected String getCalibrationDate(JobData jobData, JTModel model) {
        try {
            ResourceDocBean beanResource = (ResourceDocBean)DocManager.GetDocBean("RESOURCES");
	        if (beanResource != null) {
			    IDataGroup dateInfo = beanResource.GetCurrentInfoForGroup("Calibrations");
			    if (dateInfo != null) {
		            Calendar generatedTime = dateInfo.GetParamByRelPath("LastCalibrationDate").getDateValue();			        
			        String date = "";
			        
			        int year = generatedTime.get(Calendar.YEAR);
			        // A year of 1899 is reported as N_A, the same as a failed lookup.
			        if (year == 1899) {
			            return getDisplayString("N_A");
			        }
			         
			        SimpleDateFormat formatDate = new SimpleDateFormat("d MMM yyyy, HH:mm");
			        date = formatDate.format(generatedTime.getTime());			        
			        return date;
		        }
	        }
        } catch (Exception ex) {
        }             
        return getDisplayString("N_A");
	}
	
	/**
	 * Each paper part is added only when its feature property is true or absent. Media weight is
	 * empty in this class, and the colour mode part always ends the text with a period.
	 */
	protected String getColorandAndMediaComment(JobData jobData, JTModel model) {
	    
	    String comment = "";
	    StockProperties main_stock = new StockProperties((StockProperties)jobData.getCurrentValue("MainStock"));
	    
	    UPS ups = null;
	    if ( main_stock != null ) { 
	    	ups = new UPS(main_stock.getUPS()); 
	    }
	    if (getJTFeatureBooleanPropertyValue("paperStock.paperStock.exist")) {
	    	if ( ups != null ) {
	    		comment += getPaperStock(ups);
	    	}
	    }
	    if (getJTFeatureBooleanPropertyValue("paperStock.paperSize.exist")) {
	    	if ( ups != null ) {
	    		comment += getPaperSize(ups, model);
	    	}
	    }
	    if (getJTFeatureBooleanPropertyValue("paperStock.mediaType.exist")) {
	    	if ( ups != null ) {
	    		comment += getMediaType(ups);
	    	}
	    }
	    comment += getMediaWeight(jobData);
	    comment += getColorMode(jobData, model) + ".";	    
	    return comment;
	}
	
	protected String getMediaWeight(JobData jobData) {
	    return "";
	}
	
	protected String getPaperStock(UPS ups) {
	    
	    // Uses the Undefined display string when there is no media name; the result always ends
	    // with a comma.
	    String paperStock = getDisplayString("Paper_Stock_");
	    if ( ups != null ) {
	    	Object name = ups.getMediaName();
	    	if (name == null) {
	    		paperStock += getDisplayString("Undefined");
	    	} else {
	    		paperStock += name.toString();
	    	}
	    } else {
    		paperStock += getDisplayString("Undefined");
	    }
	    return paperStock + ",";
	}
	
	/**
	 * Appends the model's display text for the size and leading edge, plus height and width when
	 * the size is custom, and ends with a comma.
	 */
	protected String getPaperSize(UPS ups, JTModel model) {
	    
	    String paperSize = getDisplayString("Paper_Size_");
	    
	    String size = ups.getPaperSize();
	    
	    PaperSizeUtils paperSizeUtils = model.getPaperSizeUtils();
	    
	    Integer leading = ups.getLeadingEdge();
	    paperSize += paperSizeUtils.findSizeDispaly(size, leading);
	    
	    // custom size
	    if (paperSizeUtils.isCustomSize(size)) {
	        Float sizeH = ups.getHeight();
	        Float sizeW = ups.getWidth();
	        paperSize += " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);	        
	    }
	    
	    return paperSize + ",";
	}
	
	protected String getMediaType(UPS ups) {
		
	    try {
	        String mediaType = ups.getMediaType();
	        // A null or empty media type adds nothing; any exception is printed and also adds
	        // nothing.
	        if (mediaType == null || mediaType.length() == 0) {
	            return "";
	        }
	        return getDisplayString("Media_Type_") + mediaType + ".";
	    } catch (Exception ex) {
	      ex.printStackTrace();
	    }
	    return "";
	}
	
	protected String getColorMode(JobData jobData, JTModel model) {
	    String colorMode = getDisplayString("Color_Mode_");
	    
	    Hashtable widgetsValues = model.getWidgetsValues("ColorMode");
	    Object value = jobData.getCurrentValue("Color_Mode");
	    
	    // Returns an empty string, without even the label, when the job value or the widget table
	    // is missing; any value other than the CMYK widget value is shown as Grayscale.
	    if (value == null || widgetsValues == null) {
	    	return "";
	    }
	    
	    if (value.equals(widgetsValues.get("ColorModeCMYK"))) {
	        colorMode += getDisplayString("CMYK");
	    } else {
	    	colorMode += getDisplayString("Grayscale");
	    }
	    return colorMode;
	}
	
	protected String getColorProfilesComment(JobData jobData, JTModel model) {
	    
	    String comment = "";
		String cmykProfile = "";
	    
		Integer emulationMethod =(Integer) jobData.getCurrentValue("CONFIG_EmulationMethod");
		String emulationDL = (String) jobData.getCurrentValue("CMYKProfile");						
		String emulationCSA = (String) jobData.getCurrentValue("DefaultCMYKCSA");
		Boolean overrideCMYKCSA = (Boolean)jobData.getCurrentValue("OverrideCMYKCSA");
		Hashtable emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
		ValueList cmykEmulations = model.getOptionalValues("SourceCMYKEmulations");
		ValueList rgbProfiles = model.getOptionalValues("RGBProfiles");
		        

		// Device-link emulation takes its display name from CMYKProfile, and every other method
		// takes it from DefaultCMYKCSA; both pass OverrideCMYKCSA.
		if (emulationMethod.intValue() == ((Integer)emulationMethodsWidgets.get("DeviceLink")).intValue()) {
			cmykProfile = NormalizerUtils.getDLEmulationDisplayStr(cmykEmulations, emulationDL, overrideCMYKCSA);
		} else {
			cmykProfile = NormalizerUtils.getCSAEmulationDisplayStr(cmykEmulations, emulationCSA, overrideCMYKCSA);
		}

	    // Each profile line is added only when its display text is non-null and non-empty.
	    if ( cmykProfile != null ) {
		    if(cmykProfile.length()!=0)
		    	comment += getDisplayString("CMYK_Source_Profile_") +  cmykProfile + ".";
	    }

		String rgbProfile = "";
		emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
		rgbProfile = NormalizerUtils.getDisplayRGBWorkflowValue(rgbProfiles, emulationMethodsWidgets, jobData);
	    if ( rgbProfile != null ) {
		    if(rgbProfile.length()!=0)
		    	comment += getDisplayString("RGB_Source_Profile_") +  rgbProfile + ".";
	    }
	    
	    
		// destination profile
		if (getJTFeatureBooleanPropertyValue("color.ColorFlow.destination_profile_shown.exist")) {
		    // The destination line is added even when the profile lookup returns an empty string,
		    // which leaves just the label and a period.
		    comment += getDisplayString("Destination_Profile_") + getDestinationProfile(jobData, model) + ".";
		}
	    
	    return comment;
	}
	
	/**
	 * Returns the Linked display string when no output profile is set or it equals the widget's
	 * linked value. Otherwise it returns the text of the first DestinationProfiles entry whose
	 * CMYK output profile matches, or an empty string when none matches or the list cannot be
	 * read.
	 */
	protected String getDestinationProfile(JobData data, JTModel model) {
		String profile =(String)data.getCurrentValue("CMYKOutputProfile");
		Hashtable destinationProfilesWidgets = model.getWidgetsValues("DestinationProfile"); 
		String linked = "";
		if(destinationProfilesWidgets.containsKey("DestinationProfileLinked"))
			linked  = (String) destinationProfilesWidgets.get("DestinationProfileLinked");
		if(profile != null && !profile.equals(linked)){
			try {
				ValueList valueList = model.getOptionalValues("DestinationProfiles");
				if (valueList != null && profile != null) {
					// Rewound first so the search starts from the list's first entry.
					valueList.rewind();

					for (Object objValue = valueList.nextValue(); objValue != null; objValue = valueList.nextValue()) {
						DestinationProfileInfo item = (DestinationProfileInfo) objValue;
						if (item.getCMYKOutputProfile() != null && item.getCMYKOutputProfile().equals(profile)) {
							return item.toString();
						}				
					}
				}
			} catch (ComplexObjException ex) {
			}		
		}else{
			return getDisplayString("Linked");
		}
		return "";
		
		
	}
	
	public void normalizeJobFromServerToGUIDirection(JobData jobData, JTModel model) {
	    
	    Hashtable changedValues = new Hashtable();
	    
	    boolean feature_enabled = false;
	    DefeatureDocBean docBean =
	       (DefeatureDocBean) DocManager.GetDocBean("DEFEATURE");
	
	    // The current mapping is kept only when the DEFEATURE document has entries and enables
	    // CORE::AUTO_PANTONE_ON_PROFILES; otherwise a MapCreoCMMModule mapping is replaced by
	    // getDefaultMapSpotColorUsingValue.
	    if (docBean.getDefeatureInfo().size() > 0) {
	       feature_enabled = docBean.getParameter("CORE::AUTO_PANTONE_ON_PROFILES");
	    }

	    //if not enabled
	    if (!feature_enabled) {
			Hashtable widgetsValues = model.getWidgetsValues("MapSpotColorsUsing");
			Integer mapSpotUsing = (Integer)jobData.getCurrentValue("MapSpotColorsUsing");
			
			if (mapSpotUsing != null && mapSpotUsing.equals(widgetsValues.get("MapCreoCMMModule"))) {
				changedValues.put("MapSpotColorsUsing", getDefaultMapSpotColorUsingValue(widgetsValues));
			}    
	    }

	    String comments = (String) jobData.getCurrentValue("JobSlugComment");
	    if(comments == null)
	        comments = "";
	    
	    // Without a stored JobSlugAddedLength, the comment is left as it is.
	    if(comments.length() != 0) {
		    Object length = jobData.getCurrentValue("JobSlugAddedLength");
		    if (length != null) {
			    comments = NormalizerUtils.takeFreeText(comments, (Integer)length);			
			    changedValues.put("JobSlugComment",comments);
		    }
	    }


	    try {
	    	 Object inLayerObj = jobData.getCurrentValue("LAYER_INSERTS");
	    	 // Missing insert and page-range layers are created empty under their own key names; a
	    	 // failure is printed and leaves that key unset.
	    	 if (inLayerObj == null) {
			    RuleLayer inLayer = new RuleLayer();
			    inLayer.initData("LAYER_INSERTS");		    
        		changedValues.put("LAYER_INSERTS", inLayer);
	    	 }
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
  
	    try {
	    	 Object exLayerObj = jobData.getCurrentValue("LAYER_PAGE_RANGE");
	    	 if (exLayerObj == null) {
				    RuleLayer exLayer = new RuleLayer();
				    exLayer.initData("LAYER_PAGE_RANGE");		    
		        	changedValues.put("LAYER_PAGE_RANGE", exLayer);
	    	 }
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}

	    if (changedValues.size() != 0) {
	    	jobData.updateValues(changedValues);
	    }
	    
	}
	/**
	 * Subclasses can return a different replacement; this class returns the MapSpotDictionary
	 * widget value.
	 */
	public Integer getDefaultMapSpotColorUsingValue(Hashtable widgetsValues){
		return (Integer)widgetsValues.get("MapSpotDictionary");
	} 
	public void setDataTuner(Object dataTuner) {
	}
	
	/**
	 * An absent value counts as false.
	 */
	public static boolean getBooleanFromJobData(JobData data, String keyName) {
		Boolean b = (Boolean)data.getCurrentValue(keyName);
		return (b == null) ? false :b.booleanValue();
	}
	
    /**
     * A missing key gives an empty string, so an absent label drops out of the comment.
     */
    protected static String getDisplayString(String key) {
        String res = "";
        try {
	        res  = m_resourceBundle.getString(key);
        } catch (Exception e) {
            // failed to find string in the resource bundle - return ""
            res = "";
        }
	
	    return res;
    }
    	    
    public static String getJTFeatureStringPropertyValue(String key) {
    	String featureValue = m_jtFeaturesProperties.getProperty(key);
    	if ( featureValue != null ) {
    		return featureValue.toString();
    	}
    	return null;
    }
	
    /**
     * Gives true when the key is absent; otherwise parseBoolean gives true only for "true" in any
     * letter case, so any other text turns the feature off.
     */
    public static boolean getJTFeatureBooleanPropertyValue(String key) {
        String featureValue = m_jtFeaturesProperties.getProperty(key);
	    boolean returnValue = true;
	    if (featureValue != null) {
            returnValue = Boolean.parseBoolean(featureValue);
        }
	    return returnValue;
    }	

}
