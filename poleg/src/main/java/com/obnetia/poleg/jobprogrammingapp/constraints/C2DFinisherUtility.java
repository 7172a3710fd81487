/*
 * Holds the shared ResourcesParser and the widget value tables for staple, fold, offset, staple
 * position and punch position, loaded once when the class is first used, along with the helpers
 * the finisher actions call to keep those settings consistent. The constants name the keys of the
 * value tables and the tray names that are compared against. handleFinisherTrayChanged resets
 * everything to none and then applies exceptions for some trays. handleFinisherStapleChanged sets
 * Staple to no staple when no staple position is chosen.
 */
package com.obnetia.poleg.jobprogrammingapp.constraints;

import com.obnetia.spire.javabase.resourcesparserutils.ResourcesParser;

import java.util.Hashtable;

public class C2DFinisherUtility {

    /**
     * Shared with C2DFinisherModuleAction through getResourcesParser; stays null if the static
     * setup fails before assigning it.
     */
    protected static ResourcesParser m_ResourcesParser = null;

    protected static final String FINISHER_TRAY = "FinisherTray";
    protected static final String FINISHER_MODULE = "Finisher";
    protected static final String FINISHER_OFFSET = "FinisherOffset";
    protected static final String STAPLE = "Staple";
    protected static final String GEN_STAPLE_POSITION = "GenStaplePosition";
    protected static final String GEN_PUNCH_POSITION = "GenPunchPosition";
    protected static final String GEN_FOLD_TYPE = "GenFoldType";


    protected static final String SCT = "SCT";
    protected static final String OCT = "OCT";
    protected static final String TOP_TRAY = "Top";
    protected static final String STACKER = "Stacker";
    protected static final String PRODUCTION= "Production";
    protected static final String BOOKLET_MAKER = "Booklet";
    protected static final String TRIFOLD = "TriFold";


    /**
     * Lookup tables keyed by widget names such as NoOffset or NoStaple; the settings tables
     * receive the values found here, not the names themselves.
     */
    protected static Hashtable m_offsetWidgets;
    protected static Hashtable m_stapleWidgets;
    protected static Hashtable m_foldWidgets;
    protected static Hashtable m_staplePositionWidgets;
    protected static Hashtable m_punchPositionWidgets;
    
    public final static int DEFAULT_PER_SET = 1;
    public final static int DEFAULT_PER_PAGE = 1;

    static {
        // Any failure is only printed, and the fields that come after the failing call stay null.
        try {
            m_ResourcesParser = ResourcesParser.getInstance();
            m_stapleWidgets = m_ResourcesParser.getWidgetsValues(STAPLE);
            m_foldWidgets = m_ResourcesParser.getWidgetsValues(GEN_FOLD_TYPE);
            m_offsetWidgets = m_ResourcesParser.getWidgetsValues(FINISHER_OFFSET);
            m_staplePositionWidgets = m_ResourcesParser.getWidgetsValues(GEN_STAPLE_POSITION);
            m_punchPositionWidgets = m_ResourcesParser.getWidgetsValues(GEN_PUNCH_POSITION);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    protected static void handleFinisherTrayChanged(Hashtable valuesChanged, String finisherTray) {
        try {
	        if (finisherTray != null) {
	            // Setting default values when finisher tray changed - no offset, no staple, no punch, no fold
	            setNoOffset(valuesChanged);
	
	            // Every tray starts from no staple, no staple or punch position and no fold, so a
	            // setting kept from the previous tray cannot carry over.
	            valuesChanged.put(STAPLE, m_stapleWidgets.get("NoStaple"));
	            valuesChanged.put(GEN_STAPLE_POSITION, m_staplePositionWidgets.get("GenStaplePositionNone"));
	            valuesChanged.put(GEN_PUNCH_POSITION, m_punchPositionWidgets.get("GenPunchPositionNone"));
	            valuesChanged.put(GEN_FOLD_TYPE, m_foldWidgets.get("GenFoldTypeNone"));
	
	            // OCT and Top then turn SetOffset back on, and TriFold takes the
	            // GenFoldType3Foldin fold value. Stacker, Booklet and any other name keep the
	            // all-none defaults. For OCT, for example, SetOffset ends up as the SetOffset
	            // widget value while WithinSetOffset stays NoOffset.
	            if ( finisherTray.equals(OCT) ) {
	                valuesChanged.put("SetOffset", m_offsetWidgets.get("SetOffset"));
	            }
	            else if ( finisherTray.equals(TOP_TRAY )) {
	                valuesChanged.put("SetOffset", m_offsetWidgets.get("SetOffset"));
	            }
	            else if ( finisherTray.equals(STACKER) ) {
	            }
	            else if ( finisherTray.equals(BOOKLET_MAKER) ) {
	            }
	            else if ( finisherTray.equals(TRIFOLD) ) {
	                valuesChanged.put(GEN_FOLD_TYPE, m_foldWidgets.get("GenFoldType3Foldin"));
	            }
	        }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Switches off both set and within-set offset and sets the set and page counts back to 1.
     */
    private static void setNoOffset(Hashtable valuesChanged) {
        valuesChanged.put("SetOffset", m_offsetWidgets.get("NoOffset"));
        valuesChanged.put("WithinSetOffset", m_offsetWidgets.get("NoOffset"));
        
        int setNum = DEFAULT_PER_SET;
        int pageNum = DEFAULT_PER_PAGE;
        valuesChanged.put("SetOffsetNumSets", new Integer(setNum)); 
        valuesChanged.put("WithinSetNumPages", new Integer(pageNum));
    }
    
    protected static void handleFinisherStapleChanged(Hashtable valuesChanged, String finisherStaple) {
        // Compares the new position with the widget value of GenStaplePositionNone; any other
        // position leaves Staple as it was.
        if ( finisherStaple.equals(m_staplePositionWidgets.get("GenStaplePositionNone")))
            valuesChanged.put(STAPLE, m_stapleWidgets.get("NoStaple"));
    }
    
    protected static ResourcesParser getResourcesParser() {
        return m_ResourcesParser;
    }

}
