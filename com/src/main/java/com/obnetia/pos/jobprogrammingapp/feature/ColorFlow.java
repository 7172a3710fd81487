/*
 * Drives the color-flow panel of the job-programming GUI. It holds combo boxes for the CMYK source
 * emulation, the RGB source profile, the CMYK and RGB rendering intents and the destination
 * profile, plus two check boxes. The init method fetches widget-value tables and option lists from
 * the JTModel, fills the rendering combos and lays out the panel through jbInit. The setView and
 * updateView methods copy job values into the widgets while m_loaded is false, so the shared
 * itemStateChanged handler ignores those programmatic changes. User selections are sent out as
 * key-to-value Hashtables through fireFeaturePropertyChanged. m_isDeviceLink decides whether the
 * device-link or the CSA entries and keys are used, and static getReportData builds the same
 * summary as report rows without any widgets.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.NormalizerUtils;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RGBProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.SourceCMYKEmulationInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Class for handling Color Flow Feature.
 *
 */
public class ColorFlow extends SimpleGuiFeature implements ItemListener {

    // GUI COMPONENTS

    // ---Color Source---//
    //CMYK source
    protected JComboBox cmykSourceProfileComboBox = m_UIToolkit.createComboBox();
    /**
     * When this box is selected, guiDependencies forces both rendering combos to the absolute
     * colorimetric value and disables them and the apply-CMYK-profile box. jbInit adds it to the
     * panel only when emulate_paper_tint_shown and the defeature parameter are both true.
     */
    protected JCheckBox cmykEmulateSourcePaperTintCheckBox = m_UIToolkit.createCheckBox();
    /**
     * Bound to the EmulateRGBElements key. rgbElementsChanged sends its state, and
     * sourcePaperTintChanged also sets EmulateRGBElements to true when paper tint is ticked.
     */
    protected JCheckBox applyCMYKProfileCheckBox = m_UIToolkit.createCheckBox();
    /**
     * Filled with RenderingInfo items by cmyk_initRenderingGUI. A user selection sends the item's
     * m_jtValue under RenderingIntent.
     */
    protected JComboBox cmykRenderingIntentComboBox = m_UIToolkit.createComboBox();
    /**
     * jbInit replaces these two labels with the ones returned by fp.addComboBox when their rows
     * are shown. guiDependencies enables and disables each label together with its combo.
     */
    protected JLabel cmykRenderingIntentLabel = m_UIToolkit.createLabel();
    protected JLabel rgbRenderingIntentLabel = m_UIToolkit.createLabel();

    // original emulation widgets
    protected Hashtable m_orgEmulationValuesWidgets = null;
    // widgets to hold cmyk rendering widgets values
    protected Hashtable cmyk_renderingWidgets = null;
    // widgets to hold emulation method widgets values
    protected Hashtable cmyk_emulationMethodsWidgets = null;
    //widgets to hold the is-original values
    protected Hashtable cmyk_originalEmulationWidgets = null;
    //widgets to hold original emulation DL and CSA values
    protected Hashtable cmyk_originalEmulationValuesWidgets = null;
    //ValueList of source CMYK emulations
    protected ValueList m_cmykEmulations = null;
    //---RGB Source---//
    //RGB source
    protected JComboBox rgbSourceProfileComboBox = m_UIToolkit.createComboBox();
    /**
     * Holds RenderingInfo items built by rgb_initRenderingGUI. A selection is sent under
     * RenderingIntentRGB.
     */
    protected JComboBox rgbRenderingIntentComboBox = m_UIToolkit.createComboBox();
    // constant values for different emulation methods
    public static final int DEVICE_LINK_METHOD = 2;
    public static final int CSA_METHOD = 1;
    public static final int BOTH_METHODS = 3;
    // widgets to hold rgb rendering widgets values
    protected Hashtable rgb_renderingWidgets = null;
    // widget to hold emulation method widgets values
    Hashtable rgb_emulationMethodsWidgets = null;
    //ValueList of RGB profiles
    ValueList m_rgbProfiles = null;
    //---Destination---//
    //ValueList of destination profiles
    protected ValueList m_destinationProfiles = null;
    //Destination profile
    protected JComboBox destinationProfileComboBox = m_UIToolkit.createComboBox();
    /**
     * findDestination and destinationProfileItemSelected test combo items against this reference
     * with ==. The Linked entry must therefore be this exact String object, not merely an equal
     * string.
     */
    protected String m_linkedStr = m_resourceBundle.getString("Linked");
    /**
     * Copied from is_linked_shown in the constructor. When it is true, setDestinationProfileValues
     * puts the Linked entry at the top of the destination combo.
     */
    protected boolean m_addLink = false;
    /**
     * Table fetched under DestinationProfile in init. destinationProfileItemSelected reads its
     * DestinationProfileLinked entry as the value sent when Linked is chosen.
     */
    protected Hashtable m_destinationProfilesWidgets = null;

    //---Constants---//
    //whether device link or cmyk conversion
    protected boolean m_isDeviceLink = true;
    //rgb device link profile
    protected String m_rgbProfileDL = null;
    //rgb cmyk conversion profile
    protected String m_rgbProfileCSA = null;
    //paper profile mode - Linked
    protected boolean m_paperProfileMode = true;
    //grayscale value of the color mode
    Object grayScaleValue = null;
    /**
     * Set by comparing the job's Color_Mode with grayScaleValue, the ColorModeBW widget value.
     * setConstraint combines it with the rendering combos' enabled state to show or hide the
     * constraint label.
     */
    protected boolean m_isGrayScale = false;

    /**
     * The static block replaces each of the following flags, except m_isEmulatePaperTintFeature,
     * with a feature property value when the class loads. Being static, they are shared by every
     * instance and by the static getReportData.
     */
    private static boolean emulate_paper_tint_shown = true;
    private static boolean cmyk_rendering_intent_shown = true;
    private static boolean rgb_rendering_intent_shown = true;
    private static boolean apply_cmyk_profile_shown = true;
    private static boolean print_grays_using_black_toner_shown = true;
    private static boolean destination_profile_shown = true;
    private static boolean is_linked_shown = false;
    /**
     * Static, yet assigned in init from the defeature doc bean, so every instance sees the value
     * from the latest init call. getReportData reads the same parameter itself rather than using
     * this field.
     */
    private static boolean m_isEmulatePaperTintFeature;


    static {
        // Runs once at class load. The initial values written on the field declarations are
        // overwritten here, one property key per flag.
        emulate_paper_tint_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.emulate_paper_tint_shown.exist");
        cmyk_rendering_intent_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.cmyk_rendering_intent_shown.exist");
        rgb_rendering_intent_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.rgb_rendering_intent_shown.exist");
        apply_cmyk_profile_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.apply_cmyk_profile_shown.exist");
        print_grays_using_black_toner_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.print_grays_using_black_toner_shown.exist");
        destination_profile_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.destination_profile_shown.exist");
        is_linked_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.is_linked_shown.exist");
    }

    /**
     * Feature's constractor.
     */
    public ColorFlow() {
        // m_addLink is fixed at construction from is_linked_shown, so changing that flag later
        // does not affect this instance.
        super();
        try {
            m_loaded = false;
            m_addLink = is_linked_shown;
            m_loaded = true;
            //label for the constraint shown when color mode is grayscale
            setConstraintLabelText(m_resourceBundle.getString("Grayscale_color_NCON"));

        } catch (Exception e) {
            // A failure here is only printed; the object is still created, with whatever fields
            // had been set.
            e.printStackTrace();
        }
    }

    /**
     *  Set the testability names for GUI components
     */
    @Override
    protected void setGuiTestablityNames() {
        // Each widget gets its name from JobProgrammingIDsDefs so that GUI tests can locate it by
        // name; the labels and panel get no names here.
        cmykSourceProfileComboBox.setName(JobProgrammingIDsDefs.originalComboBox.getID());
        cmykEmulateSourcePaperTintCheckBox.setName(JobProgrammingIDsDefs.sourcePaperTintCheckBox.getID());
        applyCMYKProfileCheckBox.setName(JobProgrammingIDsDefs.applyCMYKProfileCheckBox.getID());
        cmykRenderingIntentComboBox.setName(JobProgrammingIDsDefs.renderingComboBoxCMYKWorkflow.getID());
        rgbSourceProfileComboBox.setName(JobProgrammingIDsDefs.rgbWorkflowComboBox.getID());
        rgbRenderingIntentComboBox.setName(JobProgrammingIDsDefs.renderingComboBox.getID());
        destinationProfileComboBox.setName(JobProgrammingIDsDefs.profileComboBoxDestination.getID());
    }

    @Override
    public Vector getFeatureKeyNames() {
        // Lists the job keys this feature reads or writes. DefaultCMYKCSA and CMYKProfile are
        // added in both the source and RGB sections, so the vector holds them twice. The optional
        // keys follow the static flags, and Color_Mode is added unconditionally.
        Vector resVector = new Vector();
        // Source
        resVector.add("CONFIG_EmulationMethod");
        resVector.add("OverrideCMYKCSA");
        resVector.add("DefaultCMYKCSA");
        resVector.add("CMYKProfile");
        if (emulate_paper_tint_shown) {
            // m_isEmulatePaperTintFeature stays false until an init call sets it, so
            // SourcePaperTint is listed only after init has read the defeature parameter as true.
            if (m_isEmulatePaperTintFeature)
                resVector.add("SourcePaperTint");
        }
        if (apply_cmyk_profile_shown) {
            resVector.add("EmulateRGBElements");
        }
        if (cmyk_rendering_intent_shown) {
            resVector.add("RenderingIntent");
        }
        resVector.add("SourceCMYKEmulations");

        //RGB
        resVector.add("DefaultCMYKCSA");
        resVector.add("CMYKProfile");
        if (rgb_rendering_intent_shown) {
            resVector.add("RenderingIntentRGB");
        }
        resVector.add("OverrideRGBCSA");
        resVector.add("DefaultRGBCSA");
        resVector.add("RGBProfile");
        resVector.add("RGBProfiles");
        // Destination
        if (destination_profile_shown) {
            // MainStock is needed because setView and updateView read the paper profile ID from it
            // to decide whether the Linked destination is selected.
            resVector.add("CMYKOutputProfile");
            resVector.add("DestinationProfiles");
            resVector.add("MainStock");
        }
        // Color_Mode drives the grayscale flag behind the constraint label.
        resVector.add("Color_Mode");

        return resVector;
    }

    /**
     * Builds report rows (label, value, 0) from the job data and the model's tables without
     * touching any widget. The whole body shares one try, so an exception (a missing or null job
     * value, for instance) stops adding rows and the rows built so far are returned.
     */
    public static Vector getReportData(JTModel model, JobData data) {
        Vector resVector = new Vector();
        try {
            // Same EmulationMethod and Rendering tables that init reads, fetched here because this
            // method is static and cannot use the instance fields.
            Hashtable emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
            Hashtable renderingWidgets = model.getWidgetsValues("Rendering");

            //source
            ValueList cmykEmulations = model.getOptionalValues("SourceCMYKEmulations");
            ReportData reportData = null;
            Boolean overrideCMYKCSA = (Boolean) data.getCurrentValue("OverrideCMYKCSA");
            // Only the DeviceLink value selects the device-link display; any other method value
            // falls to the CSA branch.
            int emulationMethod = ((Integer) data.getCurrentValue("CONFIG_EmulationMethod")).intValue();
            String value = "";
            if (emulationMethod == ((Integer) emulationMethodsWidgets.get("DeviceLink")).intValue()) {
                String emulationDL = (String) data.getCurrentValue("CMYKProfile");
                // NormalizerUtils produces the display text from the emulation list, the profile
                // value and the override flag; the CSA branch does the same with DefaultCMYKCSA.
                value = NormalizerUtils.getDLEmulationDisplayStr(cmykEmulations, emulationDL, overrideCMYKCSA);
            } else {
                String emulationCSA = (String) data.getCurrentValue("DefaultCMYKCSA");
                value = NormalizerUtils.getCSAEmulationDisplayStr(cmykEmulations, emulationCSA, overrideCMYKCSA);
            }
            reportData = new ReportData(m_resourceBundle.getString("CMYK_Source_Profile_"), value, 0);
            resVector.addElement(reportData);
            DefeatureDocBean defeatureDocBean = model.getDefeatureDocBean();
            // The parameter is read fresh from the model, so the row appears only when both the
            // static flag and this parameter are true.
            boolean isEmulatePaperTintFeature = defeatureDocBean.getParameter("CORE::EMULATE_PAPER_TINT");
            if (emulate_paper_tint_shown && isEmulatePaperTintFeature) {
                // The Boolean is unboxed below, so a null SourcePaperTint throws and ends the
                // report at this row.
                Boolean paperTint = (Boolean) data.getCurrentValue("SourcePaperTint");
                reportData = new ReportData(m_resourceBundle.getString("CMYK_Emulate_Source_Paper_Tint_"), 0);
                if (paperTint.booleanValue()) {
                    reportData.setValue(m_resourceBundle.getString("On"));
                } else {
                    reportData.setValue(m_resourceBundle.getString("Off"));
                }
                resVector.addElement(reportData);
            }
            if (apply_cmyk_profile_shown) {
                Boolean rgbElements = (Boolean) data.getCurrentValue("EmulateRGBElements");
                reportData = new ReportData(m_resourceBundle.getString("CMYK_Emulate_RGB_Elements_"), 0);
                if (rgbElements.booleanValue()) {
                    reportData.setValue(m_resourceBundle.getString("On"));
                } else {
                    reportData.setValue(m_resourceBundle.getString("Off"));
                }
                resVector.addElement(reportData);
            }
            if (cmyk_rendering_intent_shown) {
                Integer rendering = (Integer) data.getCurrentValue("RenderingIntent");
                // getRenderingvalue maps the stored Integer back to a localized label, or to an
                // empty string when it matches none of the four keys it checks.
                value = ColorFlow.getRenderingvalue(renderingWidgets, rendering);
                reportData = new ReportData(m_resourceBundle.getString("CMYK_Rendering_Intent_"), value, 0);
                resVector.addElement(reportData);
            }

            //RGB source
            ValueList rgbProfiles = model.getOptionalValues("RGBProfiles");
            // Re-fetched under the same key as above, so it is the same table the CMYK branch
            // used.
            emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
            // The RGB display text is derived entirely by NormalizerUtils from the RGB profile
            // list, the method table and the job data.
            value = NormalizerUtils.getDisplayRGBWorkflowValue(rgbProfiles, emulationMethodsWidgets, data);
            reportData = new ReportData(m_resourceBundle.getString("RGB_Source_Profile_"), value, 0);
            resVector.addElement(reportData);
            if (rgb_rendering_intent_shown) {
                renderingWidgets = model.getWidgetsValues("Rendering");
                Integer rendering = (Integer) data.getCurrentValue("RenderingIntentRGB");
                value = getRenderingvalue(renderingWidgets, rendering);
                reportData = new ReportData(m_resourceBundle.getString("RGB_Rendering_Intent_"), value, 0);
                resVector.addElement(reportData);
            }

            //Destination
            if (destination_profile_shown) {
                // The row starts with a label only. If no destination entry matches below, the row
                // is still added with its value unset.
                reportData = new ReportData(m_resourceBundle.getString("Destination_Profile_"), 0);
                String profile = (String) data.getCurrentValue("CMYKOutputProfile");
                Hashtable destinationProfilesWidgets = model.getWidgetsValues("DestinationProfile");
                // Stays empty unless the DestinationProfile table yields a linked value, so by
                // default an empty CMYKOutputProfile is reported as Linked.
                String linked = "";
                if (destinationProfilesWidgets.contains("DestinationProfileLinked"))
                    linked = (String) destinationProfilesWidgets.get("DestinationProfileLinked");
                // A null profile or one equal to the linked value shows Linked. For example, with
                // linked "" and profile "", the else branch sets the Linked text.
                if (profile != null && !profile.equals(linked)) {
                    ValueList valueList = model.getOptionalValues("DestinationProfiles");
                    if (valueList != null && profile != null) {
                        // ValueList keeps an iteration cursor, so it is rewound before scanning
                        // from the first entry.
                        valueList.rewind();
                        Object objValue = valueList.nextValue();
                        while (objValue != null) {
                            DestinationProfileInfo item = (DestinationProfileInfo) objValue;
                            if (item.getCMYKOutputProfile() != null) {
                                if (item.getCMYKOutputProfile().equals(profile)) {
                                    // The first entry whose CMYKOutputProfile equals the job value
                                    // supplies the display text through toString.
                                    reportData.setValue(item.toString());
                                    break;
                                }
                            }
                            objValue = valueList.nextValue();
                        }
                    }
                } else {
                    reportData.setValue(m_resourceBundle.getString("Linked"));
                }
                resVector.addElement(reportData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

    @Override
    public String getTitle() {
        // Localized title of the feature taken from the shared resource bundle.
        return m_resourceBundle.getString("Color_Flow");
    }

    @Override
    public void init(JTModel model) {
        // m_loaded stays false while the widgets are rebuilt, so item events raised by filling the
        // combos are ignored by the handlers.
        m_loaded = false;

        //Init data structures
        //source
        cmyk_emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
        cmyk_originalEmulationWidgets = model.getWidgetsValues("OriginalEmulation");
        cmyk_originalEmulationValuesWidgets = model.getWidgetsValues("OriginalEmulationValues");
        cmyk_renderingWidgets = model.getWidgetsValues("Rendering");
        // Fetched under the same key as cmyk_originalEmulationValuesWidgets. guiDependencies reads
        // EmulationValueOriginal from both.
        m_orgEmulationValuesWidgets = model.getWidgetsValues("OriginalEmulationValues");
        // Must follow the Rendering lookup just above, because cmyk_initRenderingGUI does nothing
        // while cmyk_renderingWidgets is null.
        cmyk_initRenderingGUI();
        // Only stored here; the CMYK source combo is filled later by setCMYKProfiles, from setView
        // or updateOptionalValues.
        m_cmykEmulations = model.getOptionalValues("SourceCMYKEmulations");
        //RGB
        rgb_emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
        rgb_renderingWidgets = model.getWidgetsValues("Rendering");
        rgb_initRenderingGUI();
        m_rgbProfiles = model.getOptionalValues("RGBProfiles");
        //Destination
        m_destinationProfilesWidgets = model.getWidgetsValues("DestinationProfile");
        m_destinationProfiles = model.getOptionalValues("DestinationProfiles");
        // m_paperProfileMode starts true, so this first fill appends and selects the Linked entry
        // until a job's stock says otherwise.
        setDestinationProfileValues(m_destinationProfiles);
        // grayscale value of the color mode
        Hashtable colorModeValues = model.getWidgetsValues("ColorMode");
        // Kept for equals comparisons against the job's Color_Mode value in setView and
        // updateView.
        grayScaleValue = colorModeValues.get("ColorModeBW");

        //View
        try {
            DefeatureDocBean defeatureDocBean = model.getDefeatureDocBean();
            // Must be read before jbInit, which decides from it whether the paper tint check box
            // is placed on the panel.
            m_isEmulatePaperTintFeature = defeatureDocBean.getParameter("CORE::EMULATE_PAPER_TINT");
            // Clearing the panel first keeps a repeated init from stacking a second copy of every
            // row.
            if (null != featureParamsPanel)
                featureParamsPanel.removeAll();
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Handlers react to user changes only from this point on.
        m_loaded = true;

    }

    @Override
    public void updateOptionalValues(Hashtable optionalValues) {
        // Only the lists present in the map are replaced and their combos rebuilt; a null map
        // changes nothing.
        if (optionalValues != null) {
            m_loaded = false;
            //source
            if (optionalValues.containsKey("SourceCMYKEmulations")) {
                m_cmykEmulations = (ValueList) optionalValues.get("SourceCMYKEmulations");
                // setCMYKProfiles rebuilds the combo for the current m_isDeviceLink and, unlike
                // setRGBProfiles, does not restore the previous selection; the next setView or
                // updateView selects the job value.
                setCMYKProfiles();
            }
            if (optionalValues.containsKey("RGBProfiles")) {
                m_rgbProfiles = (ValueList) optionalValues.get("RGBProfiles");
                // setRGBProfiles re-selects the previously selected object if it is still among
                // the new entries.
                setRGBProfiles();
            }
            if (optionalValues.containsKey("DestinationProfiles")) {
                m_destinationProfiles = (ValueList) optionalValues.get("DestinationProfiles");
                // The destination combo is rebuilt with the previous selection restored, then
                // Linked is selected if m_paperProfileMode is true.
                setDestinationProfileValues(m_destinationProfiles);
            }
            m_loaded = true;
        }
    }

    @Override
    public String setView(JobData data) {
        // Full refresh from the job. The emulation method is resolved first because
        // setCMYKProfiles and setRGBProfiles filter entries by m_isDeviceLink, and each selection
        // is made only after its combo is rebuilt. The returned string is the display text from
        // the last selection step that ran.
        String res = "";
        m_loaded = false;
        // One try covers every step, so an exception (for example a missing Color_Mode) skips the
        // rest, but m_loaded is still restored and guiDependencies still runs.
        try {
            if (data != null) {
                //source
                int emulationMethod = ((Integer) data.getCurrentValue("CONFIG_EmulationMethod")).intValue();
                if (emulationMethod == ((Integer) cmyk_emulationMethodsWidgets.get("DeviceLink")).intValue()) {
                    m_isDeviceLink = true;
                } else {
                    m_isDeviceLink = false;
                }
                // Rebuilt before selecting, so the selection below searches only entries of the
                // active method.
                setCMYKProfiles();
                Boolean overrideCMYKCSA = (Boolean) data.getCurrentValue("OverrideCMYKCSA");
                String emulationDL;
                String emulationCSA;
                if (m_isDeviceLink) {
                    emulationDL = (String) data.getCurrentValue("CMYKProfile");
                    // setDLEmulation returns the chosen entry's text, or an empty string when it
                    // had to fall back to the m_selectSTR placeholder.
                    res = setDLEmulation(emulationDL, overrideCMYKCSA);
                } else {
                    emulationCSA = (String) data.getCurrentValue("DefaultCMYKCSA");
                    res = setCSAEmulation(emulationCSA, overrideCMYKCSA);
                }
                if (cmyk_rendering_intent_shown) {
                    Integer rendering = (Integer) data.getCurrentValue("RenderingIntent");
                    // A missing intent leaves the current selection; setSelectedRendering itself
                    // would throw on null.
                    if (rendering != null)
                        setSelectedRendering(cmykRenderingIntentComboBox, rendering);
                }
                if (emulate_paper_tint_shown) {
                    if (m_isEmulatePaperTintFeature) {
                        Boolean paperTint = (Boolean) data.getCurrentValue("SourcePaperTint");
                        if (paperTint != null)
                            cmykEmulateSourcePaperTintCheckBox.setSelected(paperTint.booleanValue());
                    }
                }
                if (apply_cmyk_profile_shown) {
                    Boolean rgbElements = (Boolean) data.getCurrentValue("EmulateRGBElements");
                    if (rgbElements != null) {
                        applyCMYKProfileCheckBox.setSelected(rgbElements.booleanValue());
                    }
                }
                // equals is called on the job value, so a missing Color_Mode throws and ends the
                // refresh here.
                m_isGrayScale = data.getCurrentValue("Color_Mode").equals(grayScaleValue);
                //RGB
                emulationMethod = ((Integer) data.getCurrentValue("CONFIG_EmulationMethod")).intValue();
                if (emulationMethod == ((Integer) rgb_emulationMethodsWidgets.get("DeviceLink")).intValue()) {
                    m_isDeviceLink = true;
                } else {
                    m_isDeviceLink = false;
                }
                // The RGB combo is rebuilt for the same method before a profile is picked.
                setRGBProfiles();
                Boolean overrideRGBCSA = (Boolean) data.getCurrentValue("OverrideRGBCSA");
                // Without an override the first non-overriding ("use source") entry is selected;
                // otherwise the job's device-link or CSA profile is matched.
                if (!overrideRGBCSA.booleanValue()) {
                    res = setSelectedRGBProfile(overrideRGBCSA.booleanValue());
                } else {
                    if (m_isDeviceLink) {
                        String rgbDLProfile = (String) data.getCurrentValue("RGBProfile");
                        // Cached so that a later updateView carrying OverrideRGBCSA but no
                        // RGBProfile can reselect this profile.
                        m_rgbProfileDL = rgbDLProfile;
                        res = setSelectedDLRGBProfile(rgbDLProfile);
                    } else {
                        String rgbCSAProfile = (String) data.getCurrentValue("DefaultRGBCSA");
                        // Cached for the same reason as the device-link profile, for the CSA
                        // branch of updateView.
                        m_rgbProfileCSA = rgbCSAProfile;
                        res = setSelectedCSARGBProfile(rgbCSAProfile);
                    }
                }
                if (rgb_rendering_intent_shown) {
                    Integer rendering = (Integer) data.getCurrentValue("RenderingIntentRGB");
                    // Unlike the CMYK intent, there is no null check here; a null RGB intent
                    // throws inside setSelectedRendering and ends the refresh.
                    setSelectedRendering(rgbRenderingIntentComboBox, rendering);
                }
                //Destination
                if (destination_profile_shown) {
                    StockProperties main_stock = (StockProperties) data.getCurrentValue("MainStock");
                    // A paper profile ID on the main stock's UPS sets m_paperProfileMode true,
                    // which makes setDestinationProfileValues append and select the Linked entry.
                    UPS ups = main_stock.getUPS();
                    Integer profileID = ups.getPaperProfileID();
                    if (profileID != null) {
                        m_paperProfileMode = true;
                    } else {
                        m_paperProfileMode = false;
                    }
                    String value = (String) data.getCurrentValue("CMYKOutputProfile");
                    // The rebuild must come after m_paperProfileMode is set above, since the
                    // rebuild reads it.
                    setDestinationProfileValues(m_destinationProfiles);
                    // Overwrites res, so when the destination row is shown the method returns the
                    // destination text. Otherwise it returns the RGB text from the step above.
                    res = setSelectedDestinationProfile(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // m_loaded must become true before guiDependencies. When paper tint is selected,
        // guiDependencies may change the rendering selections. If their listeners were registered
        // in jbInit, those events then send RenderingIntent and RenderingIntentRGB changes.
        m_loaded = true;
        guiDependencies();

        return res;
    }

    @Override
    public String updateView(Hashtable currentValues) {
        // Applies only the keys present in currentValues. m_isDeviceLink keeps the value from the
        // last setView, and the source combos are not rebuilt here.
        String res = "";
        m_loaded = false;
        try {
            if (currentValues != null) {

                //source
                Boolean overrideCMYKCSA = new Boolean(true);
                if (currentValues.containsKey("OverrideCMYKCSA"))
                    overrideCMYKCSA = (Boolean) currentValues.get("OverrideCMYKCSA");
                String emulationDL;
                String emulationCSA;
                // Uses the method resolved by the last setView, since the method key is not
                // examined in this partial update.
                if (m_isDeviceLink) {
                    if (currentValues.containsKey("CMYKProfile")) {
                        emulationDL = (String) currentValues.get("CMYKProfile");
                        res = setDLEmulation(emulationDL, overrideCMYKCSA);
                    }
                } else {
                    if (currentValues.containsKey("DefaultCMYKCSA")) {
                        emulationCSA = (String) currentValues.get("DefaultCMYKCSA");
                        res = setCSAEmulation(emulationCSA, overrideCMYKCSA);
                    }
                }
                if (cmyk_rendering_intent_shown) {
                    if (currentValues.containsKey("RenderingIntent")) {
                        Integer rendering = (Integer) currentValues.get("RenderingIntent");
                        setSelectedRendering(cmykRenderingIntentComboBox, rendering);
                    }
                }
                if (emulate_paper_tint_shown) {
                    if (m_isEmulatePaperTintFeature) {
                        if (currentValues.containsKey("SourcePaperTint")) {
                            Boolean paperTint = (Boolean) currentValues.get("SourcePaperTint");
                            cmykEmulateSourcePaperTintCheckBox.setSelected(paperTint.booleanValue());
                        }
                    }
                }
                if (apply_cmyk_profile_shown) {
                    if (currentValues.containsKey("EmulateRGBElements")) {
                        Boolean rgbElements = (Boolean) currentValues.get("EmulateRGBElements");
                        applyCMYKProfileCheckBox.setSelected(rgbElements.booleanValue());
                    }
                }
                //Color mode
                if (currentValues.containsKey("Color_Mode")) {
                    // Without a Color_Mode key the previous grayscale state is kept.
                    m_isGrayScale = currentValues.get("Color_Mode").equals(grayScaleValue);
                }
                //RGB
                if (currentValues.containsKey("OverrideRGBCSA")) {
                    Boolean overrideRGBCSA = (Boolean) currentValues.get("OverrideRGBCSA");
                    if (!overrideRGBCSA.booleanValue()) {
                        res = setSelectedRGBProfile(overrideRGBCSA.booleanValue());
                    } else {
                        if (m_isDeviceLink) {
                            // When the profile key is absent, the value cached by the last setView
                            // or updateView is reselected.
                            if (currentValues.containsKey("RGBProfile")) {
                                String rgbDLProfile = (String) currentValues.get("RGBProfile");
                                m_rgbProfileDL = rgbDLProfile;
                                res = setSelectedDLRGBProfile(rgbDLProfile);
                            } else
                                res = setSelectedDLRGBProfile(m_rgbProfileDL);
                        } else {
                            // CSA
                            if (currentValues.containsKey("DefaultRGBCSA")) {
                                String rgbCSAProfile = (String) currentValues.get("DefaultRGBCSA");
                                m_rgbProfileCSA = rgbCSAProfile;
                                res = setSelectedCSARGBProfile(rgbCSAProfile);
                            } else
                                res = setSelectedCSARGBProfile(m_rgbProfileCSA);
                        }
                    }
                }

                if (rgb_rendering_intent_shown) {
                    if (currentValues.containsKey("RenderingIntentRGB")) {
                        Integer rendering = (Integer) currentValues.get("RenderingIntentRGB");
                        setSelectedRendering(rgbRenderingIntentComboBox, rendering);
                    }
                }
                //Destination
                if (destination_profile_shown) {
                    // The destination is refreshed only when MainStock changes. The combo is not
                    // rebuilt here, so the Linked entry it holds reflects the last rebuild.
                    if (currentValues.containsKey("MainStock")) {
                        StockProperties main_stock = (StockProperties) currentValues.get("MainStock");
                        UPS ups = main_stock.getUPS();
                        Integer profileID = ups.getPaperProfileID();
                        if (profileID != null) {
                            m_paperProfileMode = true;
                        } else {
                            m_paperProfileMode = false;
                        }
                        // If CMYKOutputProfile is absent, get returns null, findDestination
                        // returns -1 and the m_selectSTR placeholder is selected.
                        String value = (String) currentValues.get("CMYKOutputProfile");
                        res = setSelectedDestinationProfile(value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = true;
        // Same order as setView: handlers are re-enabled before the dependent widgets are
        // recomputed.
        guiDependencies();

        return res;
    }

    /*
     *  Shows the constraint label when grayscale mode is set
     *  and a rendering intent is enabled
     */
    protected void setConstraint() {
        // Shown only in grayscale with at least one rendering combo enabled. For example, with
        // paper tint ticked both combos are disabled, so the label stays hidden even in grayscale.
        boolean showLabel = m_isGrayScale && (rgbRenderingIntentComboBox.isEnabled() || cmykRenderingIntentComboBox.isEnabled());
        showConstraintLabelText(showLabel);
    }

    /**
     * Returns enable/disable artifact status.
     * @param data     the current job data
     * @param keyName  the current data key name
     * @return   status code - 0 when OK, 1 when a value is missing.
     */
    @Override
    public int getStatus(JobData data, String keyName, Vector missingValues) {
        // Starts as ready and becomes incomplete only when the check for the given key fails;
        // other keys are ready. The failing value is appended to missingValues by the check.
        int res = GUI_FEATURE_STATUS_READY;
        try {
            if ("SourceCMYKEmulations".equals(keyName)) {
                if (!isEmulationExist(data, missingValues))
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
            }

            if ("RGBProfiles".equals(keyName)) {
                if (!isRGBProfileExist(data, missingValues))
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
            }

            if ("DestinationProfiles".equals(keyName)) {
                if (!isDestinationExist(data, missingValues))
                    res = GUI_FEATURE_STATUS_INCOMPLETE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;

    }

    /**
     *  Focus on the problematic UI Components
     */
    @Override
    public void setFocusNonValidItem() {
        // Each combo currently showing the m_selectSTR placeholder requests focus, in the order
        // CMYK source, RGB source, destination.
        if (m_selectSTR.equals(cmykSourceProfileComboBox.getSelectedItem()))
            cmykSourceProfileComboBox.requestFocus();

        // RGB
        if (m_selectSTR.equals(rgbSourceProfileComboBox.getSelectedItem()))
            rgbSourceProfileComboBox.requestFocus();

        if (m_selectSTR.equals(destinationProfileComboBox.getSelectedItem()))
            destinationProfileComboBox.requestFocus();
    }

    /**
     * Feature for checking if CMYK emulation combination box
     * already contains the given Emulation
     * @param data     the current job data
     * @param missingValues  the missing and new combo values
     * @return true if the cmyk emulation combination box already contains the given emulation
     */
    protected boolean isEmulationExist(JobData data, Vector missingValues) {
        // Starts as true, so an exception during the check leaves the status reported as present.
        // The method comes from the job data, not from m_isDeviceLink.
        boolean exist = true;

        try {
            String value = "";
            Boolean overrideCMYKCSA = (Boolean) data.getCurrentValue("OverrideCMYKCSA");
            int emulationMethod = ((Integer) data.getCurrentValue("CONFIG_EmulationMethod")).intValue();
            if (emulationMethod == ((Integer) cmyk_emulationMethodsWidgets.get("DeviceLink")).intValue()) {
                value = (String) data.getCurrentValue("CMYKProfile");
                exist = findEmulation(value, overrideCMYKCSA, true);
            } else {
                value = (String) data.getCurrentValue("DefaultCMYKCSA");
                exist = findEmulation(value, overrideCMYKCSA, false);
            }
            // The appended value can be null when the job holds no profile for the method.
            if (!exist && missingValues != null)
                missingValues.addElement(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Feature for checking if the source CMYK emulations
     * contain the given Emulation
     * @param emulation  the DL or CSA emulation value
     * @param overrideCMYKCSA  the override value
     * @param isDeviceLink  whether to look for a device link emulation
     * @return true if the source CMYK emulations contain the given emulation
     */
    private boolean findEmulation(String emulation, Boolean overrideCMYKCSA, boolean isDeviceLink) {
        // Searches the full m_cmykEmulations list, not the combo. An entry matches only when its
        // method flag is Boolean true and both its profile and its override flag equal the
        // arguments. A null list gives false.
        boolean exist = false;
        try {
            if (m_cmykEmulations != null) {
                // The list cursor is shared with other scans of m_cmykEmulations, so it is reset
                // before every search.
                m_cmykEmulations.rewind();
                Object value = m_cmykEmulations.nextValue();
                if (isDeviceLink) {
                    while (value != null) {
                        SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) value;
                        if (item.getDLEmulationMethod() != null) {
                            if (item.getDLEmulationMethod().booleanValue()) {
                                if (item.getCMYKProfile().equals(emulation)
                                        && item.getOverrideCMYKCSA().equals(overrideCMYKCSA)) {
                                    exist = true;
                                    break;
                                }
                            }
                        }
                        value = m_cmykEmulations.nextValue();
                    }
                } else {
                    while (value != null) {
                        SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) value;
                        if (item.getCSAEmulationMethod() != null) {
                            if (item.getCSAEmulationMethod().booleanValue()) {

                                if (item.getDefaultCMYKCSA().equals(emulation) && item.getOverrideCMYKCSA().equals(overrideCMYKCSA)) {
                                    exist = true;
                                    break;
                                }
                            }
                        }
                        value = m_cmykEmulations.nextValue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return exist;
    }

    /**
     * Feature for checking if RGB Workflow combination box
     * already contains the given RGB profile
     * @param data       the current job data
     * @param missingValues  the missing and new combo values
     * @return true if the RGB profile combination box already contains the given RGB profile
     */
    protected boolean isRGBProfileExist(JobData data, Vector missingValues) {
        // Without an override only a use-source entry is needed. With an override the device-link
        // or CSA profile must appear among entries of the matching method. Like isEmulationExist,
        // it starts as true.
        boolean exist = true;

        try {
            String value = "";
            Boolean overrideRGBCSA = (Boolean) data.getCurrentValue("OverrideRGBCSA");
            if (!overrideRGBCSA.booleanValue()) {
                exist = isUseSourceExist();
            } else {
                int emulationMethod = ((Integer) data.getCurrentValue("CONFIG_EmulationMethod")).intValue();
                // The CMYK method table holds the same EmulationMethod lookup the RGB side uses.
                if (emulationMethod == ((Integer) cmyk_emulationMethodsWidgets.get("DeviceLink")).intValue()) {
                    value = (String) data.getCurrentValue("RGBProfile");
                    exist = isDLRGBProfileExist(value);
                } else {
                    value = (String) data.getCurrentValue("DefaultRGBCSA");
                    exist = isCSARGBProfileExist(value);
                }
            }
            if (!exist && missingValues != null)
                missingValues.addElement(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Feature for checking if RGB Workflow combination box
     * already contains "Use Source" option
     * @return true if the RGB profile combination box already contains the given RGB profile
     */
    private boolean isUseSourceExist() {
        // Looks for any entry with OverrideRGBCSA false, whatever its method. A null m_rgbProfiles
        // throws inside the try, so the result is false.
        boolean exist = false;

        try {
            m_rgbProfiles.rewind();
            Object value = m_rgbProfiles.nextValue();
            while (value != null) {
                RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
                if (!rgbProfile.getOverrideRGBCSA().booleanValue()) {
                    exist = true;
                    break;
                }
                value = m_rgbProfiles.nextValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return exist;
    }

    /**
     * Feature for checking if RGB Workflow combination box
     * already contains the given RGB device link profile
     * @param rgbDLProfile     the current rgb device link profile
     * @return true if the RGB profile combination box already contains the given RGB profile
     */
    private boolean isDLRGBProfileExist(String rgbDLProfile) {
        // Only entries with method 2 or 3 are compared, matching the filtering that setRGBProfiles
        // applies in device-link mode.
        boolean exist = false;

        try {
            m_rgbProfiles.rewind();
            Object value = m_rgbProfiles.nextValue();
            while (value != null) {
                RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
                if (rgbProfile.getEmulationMethod().intValue() == DEVICE_LINK_METHOD
                        || rgbProfile.getEmulationMethod().intValue() == BOTH_METHODS) {
                    if (rgbProfile.getRGBProfile() != null) {
                        if (rgbProfile.getRGBProfile().equals(rgbDLProfile)) {
                            exist = true;
                            break;
                        }
                    }
                }
                value = m_rgbProfiles.nextValue();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Feature for checking if RGB Workflow combination box
     * already contains the given RGB CSA profile
     * @param rgbCSAProfile     the current rgb csa profile
     * @return true if the RGB profile combination box already contains the given RGB profile
     */
    private boolean isCSARGBProfileExist(String rgbCSAProfile) {
        // Only entries with method 1 or 3 are compared, matching the CSA filtering in
        // setRGBProfiles.
        boolean exist = false;

        try {
            m_rgbProfiles.rewind();
            Object value = m_rgbProfiles.nextValue();
            while (value != null) {
                RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
                if (rgbProfile.getEmulationMethod().intValue() == CSA_METHOD
                        || rgbProfile.getEmulationMethod().intValue() == BOTH_METHODS) {
                    if (rgbProfile.getDefaultRGBCSA() != null) {
                        if (rgbProfile.getDefaultRGBCSA().equals(rgbCSAProfile)) {
                            exist = true;
                            break;
                        }
                    }
                }
                value = m_rgbProfiles.nextValue();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Feature for checking if destination profile combination box
     * already contains the given profile
     * @param data       the current job data
     * @param missingValues  the missing and new combo values
     * @return true if the destination profile combination box already contains the given profile
     */
    protected boolean isDestinationExist(JobData data, Vector missingValues) {
        // Unlike the other checks, this one searches the destination combo's current items. For
        // example, an empty CMYKOutputProfile counts as present whenever the Linked entry is in
        // the combo.
        boolean exist = true;

        try {
            String value = (String) data.getCurrentValue("CMYKOutputProfile");
            int index = findDestination(value);
            if (index < 0) {
                if (missingValues != null)
                    missingValues.addElement(value);
                exist = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    /**
     * Init cmyk rendering widgets
     */
    public void cmyk_initRenderingGUI() {
        // Items are added in a fixed order: automatic, relative colorimetric, absolute
        // colorimetric, saturation, perceptual. Each is added only if its key is in the Rendering
        // table and carries that table's Integer as m_jtValue. The combo is cleared first, so
        // calling again does not duplicate items.
        if (cmyk_renderingWidgets != null) {
            try {
                RenderingInfo rendering = null;
                cmykRenderingIntentComboBox.removeAllItems();
                if (cmyk_renderingWidgets.containsKey("RenderingAutomatic")) {
                    rendering = new RenderingInfo(m_resourceBundle.getString("Auto_1"), (Integer) cmyk_renderingWidgets.get("RenderingAutomatic"));
                    if (rendering != null)
                        cmykRenderingIntentComboBox.addItem(rendering);
                }
                if (cmyk_renderingWidgets.containsKey("RenderingRelativeColorimetric")) {
                    rendering =
                            new RenderingInfo(m_resourceBundle.getString("Relative_Colorimetric"), (Integer) cmyk_renderingWidgets.get("RenderingRelativeColorimetric"));
                    if (rendering != null)
                        cmykRenderingIntentComboBox.addItem(rendering);
                }
                if (cmyk_renderingWidgets.containsKey("RenderingAbsoluteColorimetric")) {
                    rendering =
                            new RenderingInfo(m_resourceBundle.getString("Absolute_Colorimetric"), (Integer) cmyk_renderingWidgets.get("RenderingAbsoluteColorimetric"));
                    if (rendering != null)
                        cmykRenderingIntentComboBox.addItem(rendering);
                }
                if (cmyk_renderingWidgets.containsKey("RenderingSaturation")) {
                    rendering = new RenderingInfo(m_resourceBundle.getString("Saturation"), (Integer) cmyk_renderingWidgets.get("RenderingSaturation"));
                    if (rendering != null)
                        cmykRenderingIntentComboBox.addItem(rendering);
                }
                if (cmyk_renderingWidgets.containsKey("RenderingPerceptual")) {
                    rendering = new RenderingInfo(m_resourceBundle.getString("Rendering_Perceptual"), (Integer) cmyk_renderingWidgets.get("RenderingPerceptual"));
                    if (rendering != null)
                        cmykRenderingIntentComboBox.addItem(rendering);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Set combo box with CMYK profiles obtained from OPL
     */
    public void setCMYKProfiles() {
        // This lookup is outside the try, so a missing IsOriginalYes entry throws to the caller.
        // Entries of the active method whose IsOriginal equals it go first, in list order.
        // Predefined and then custom entries follow, each group sorted by text ignoring case. For
        // example, [custom B, original O, predefined Z, predefined A] gives O, A, Z, B.
        int original = ((Integer) cmyk_originalEmulationWidgets.get("IsOriginalYes")).intValue();
        ArrayList predefinedEmulations = new ArrayList();
        ArrayList customEmulations = new ArrayList();
        try {
            if (m_cmykEmulations != null) {
                // The combo is cleared only when a list exists; with a null list the old items
                // remain.
                cmykSourceProfileComboBox.removeAllItems();
                m_cmykEmulations.rewind();
                Object value = m_cmykEmulations.nextValue();
                // Entries whose flag for the active method is null or false are left out of the
                // combo.
                if (m_isDeviceLink) {
                    while (value != null) {
                        if (((SourceCMYKEmulationInfo) value).getDLEmulationMethod() != null) {
                            if (((SourceCMYKEmulationInfo) value).getDLEmulationMethod().booleanValue()) {
                                if (((SourceCMYKEmulationInfo) value).getIsOriginal() != null
                                        && ((SourceCMYKEmulationInfo) value).getIsOriginal().intValue() == original)
                                    cmykSourceProfileComboBox.addItem(value);
                                else if ((((SourceCMYKEmulationInfo) value).getPredefined()))
                                    predefinedEmulations.add(value);
                                else
                                    customEmulations.add(value);
                            }
                        }

                        value = m_cmykEmulations.nextValue();
                    }
                } else {
                    while (value != null) {
                        if (((SourceCMYKEmulationInfo) value).getCSAEmulationMethod() != null) {
                            if (((SourceCMYKEmulationInfo) value).getCSAEmulationMethod().booleanValue()) {
                                if (((SourceCMYKEmulationInfo) value).getIsOriginal() != null
                                        && ((SourceCMYKEmulationInfo) value).getIsOriginal().intValue() == original)
                                    cmykSourceProfileComboBox.addItem(value);
                                else if ((((SourceCMYKEmulationInfo) value).getPredefined()))
                                    predefinedEmulations.add(value);
                                else
                                    customEmulations.add(value);
                            }
                        }

                        value = m_cmykEmulations.nextValue();
                    }
                }

                if (predefinedEmulations.size() > 0) {
                    // EmulationComparator orders by toString ignoring case, so "abc" and "ABC"
                    // compare equal and keep their relative order.
                    Collections.sort(predefinedEmulations, new EmulationComparator());
                    for (int i = 0; i < predefinedEmulations.size(); i++) {
                        cmykSourceProfileComboBox.addItem(predefinedEmulations.get(i));
                    }
                }

                if (customEmulations.size() > 0) {
                    Collections.sort(customEmulations, new EmulationComparator());
                    for (int i = 0; i < customEmulations.size(); i++) {
                        cmykSourceProfileComboBox.addItem(customEmulations.get(i));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set to view the selected Device-Link emulation method
     *
     * @param emulationDL
     *            String DL emulation
     * @param overrideCMYKCSA
     *            Boolean override value
     * @return String emulation value
     */
    public String setDLEmulation(String emulationDL, Boolean overrideCMYKCSA) {
        String value = "";

        // This first pass skips the placeholder and casts every other item; a
        // ClassCastException here goes back to the caller.
        for (int i = 0; i < cmykSourceProfileComboBox.getItemCount(); i++) {
            if (m_selectSTR.equals(cmykSourceProfileComboBox.getItemAt(i)))
                continue;
            SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) cmykSourceProfileComboBox.getItemAt(i);
            if (item.getCMYKProfile().equals(emulationDL) && item.getOverrideCMYKCSA().equals(overrideCMYKCSA)) {
                cmykSourceProfileComboBox.setSelectedIndex(i);
                value = item.toString();
                break;
            }
        }

        // The second pass drops the override condition. For example, if the job has profile P with
        // override false but the combo only offers P with override true, that entry is selected.
        // If nothing matches, the placeholder is selected and an empty string returned.
        if (value.length() == 0) {
            //If cannot find by emulation and override, look by emulation only
            int i = 0;
            for (i = 0; i < cmykSourceProfileComboBox.getItemCount(); i++) {
                if (!cmykSourceProfileComboBox.getItemAt(i).equals(m_selectSTR)) {
                    SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) cmykSourceProfileComboBox.getItemAt(i);
                    if (item.getCMYKProfile() != null) {
                        if (item.getCMYKProfile().equals(emulationDL))
                            break;
                    }
                }
            }
            if (i < cmykSourceProfileComboBox.getItemCount()) {
                cmykSourceProfileComboBox.setSelectedIndex(i);
                value = cmykSourceProfileComboBox.getSelectedItem().toString();
            } else { // set an invalid selection
                // Removing before adding keeps exactly one m_selectSTR entry, at the end of the
                // list.
                cmykSourceProfileComboBox.removeItem(m_selectSTR);
                cmykSourceProfileComboBox.addItem(m_selectSTR);
                cmykSourceProfileComboBox.setSelectedItem(m_selectSTR);
            }
        }
        return value;
    }

    /**
     * Set to view the selected CSA emulation method
     *
     * @param emulationCSA
     *            String CSA emulation
     * @param overrideCMYKCSA
     *            Boolean override value
     * @return String emulation value
     */
    public String setCSAEmulation(String emulationCSA, Boolean overrideCMYKCSA) {
        // Same two-pass match as setDLEmulation, keyed on DefaultCMYKCSA instead of CMYKProfile.
        String value = "";

        for (int i = 0; i < cmykSourceProfileComboBox.getItemCount(); i++) {
            if (m_selectSTR.equals(cmykSourceProfileComboBox.getItemAt(i)))
                continue;
            SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) cmykSourceProfileComboBox.getItemAt(i);
            if (item.getDefaultCMYKCSA().equals(emulationCSA) && item.getOverrideCMYKCSA().equals(overrideCMYKCSA)) {
                cmykSourceProfileComboBox.setSelectedIndex(i);
                value = item.toString();
                break;
            }
        }
        if (value.length() == 0) {
            //If cannot find by emulation and override, look by emulation only
            int i = 0;
            for (i = 0; i < cmykSourceProfileComboBox.getItemCount(); i++) {
                if (!cmykSourceProfileComboBox.getItemAt(i).equals(m_selectSTR)) {
                    SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) cmykSourceProfileComboBox.getItemAt(i);
                    if (item.getDefaultCMYKCSA() != null) {
                        if (item.getDefaultCMYKCSA().equals(emulationCSA))
                            break;
                    }
                }
            }
            if (i < cmykSourceProfileComboBox.getItemCount()) {
                cmykSourceProfileComboBox.setSelectedIndex(i);
                value = cmykSourceProfileComboBox.getSelectedItem().toString();
            } else { // set invalid selection
                // As in setDLEmulation, the placeholder is moved to the end and selected when no
                // entry has this CSA.
                cmykSourceProfileComboBox.removeItem(m_selectSTR);
                cmykSourceProfileComboBox.addItem(m_selectSTR);
                cmykSourceProfileComboBox.setSelectedItem(m_selectSTR);
            }
        }

        return value;
    }

    /**
     * Set to view the selected rendering
     *
     * @param comboBox
     *            JComboBox to be updated
     * @param rendering
     *            Integer rendering
     */
    private void setSelectedRendering(JComboBox comboBox, Integer rendering) {
        // Linear search by m_jtValue; the first equal item is selected and no match leaves the
        // selection unchanged. Every item must be a RenderingInfo, and a null rendering throws.
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            RenderingInfo item = (RenderingInfo) comboBox.getItemAt(i);
            if (item.m_jtValue.intValue() == rendering.intValue()) {
                comboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * GUI dependencies logic.
     *
     */
    protected void guiDependencies() {
        // b enables the paper tint box. It becomes false when the selected emulation's
        // active-method value equals the EmulationValueOriginal entry. isDirect, which disables
        // the CMYK rendering intent, needs an overriding entry whose CMYKProfile equals that same
        // value. With the placeholder selected, b stays true and isDirect false.
        boolean b = true;
        boolean isDirect = false;
        if (!m_selectSTR.equals(cmykSourceProfileComboBox.getSelectedItem())) {
            SourceCMYKEmulationInfo item = (SourceCMYKEmulationInfo) cmykSourceProfileComboBox.getSelectedItem();
            String deviceCMYK = (String) cmyk_originalEmulationValuesWidgets.get("EmulationValueOriginal");
            // The entry's device-link flag decides whether CMYKProfile or DefaultCMYKCSA is
            // compared with the original value.
            if (item.getDLEmulationMethod() != null && item.getDLEmulationMethod().booleanValue()) {
                if (item.getCMYKProfile().equals(deviceCMYK))
                    b = false;
            } else if (item.getDefaultCMYKCSA().equals(deviceCMYK))
                b = false;
            isDirect =
                    item.getOverrideCMYKCSA().booleanValue() && item.getCMYKProfile() != null
                            && item.getCMYKProfile().equals(m_orgEmulationValuesWidgets.get("EmulationValueOriginal"));
        }
        cmykEmulateSourcePaperTintCheckBox.setEnabled(b);
        // Clearing the box fires an ItemEvent. When m_loaded is true, sourcePaperTintChanged sends
        // the change and calls guiDependencies again.
        if (!b && cmykEmulateSourcePaperTintCheckBox.isSelected())
            cmykEmulateSourcePaperTintCheckBox.setSelected(false);
        applyCMYKProfileCheckBox.setEnabled(b);
        // With paper tint ticked, both combos are moved to the absolute colorimetric value when
        // that key exists. Both are then locked, along with their labels and the
        // apply-CMYK-profile box.
        if (cmykEmulateSourcePaperTintCheckBox.isSelected()) {
            if (cmyk_renderingWidgets.containsKey("RenderingAbsoluteColorimetric")) {
                Integer absoluteRendering = (Integer) cmyk_renderingWidgets.get("RenderingAbsoluteColorimetric");
                // The selection is changed only when it differs, so no redundant selection event
                // reaches the rendering listeners.
                if (cmykRenderingIntentComboBox.getSelectedItem() == null
                        || absoluteRendering.intValue() != ((RenderingInfo) cmykRenderingIntentComboBox.getSelectedItem()).getValue().intValue()) {
                    setSelectedRendering(cmykRenderingIntentComboBox, absoluteRendering);
                }
            }
            cmykRenderingIntentLabel.setEnabled(false);
            cmykRenderingIntentComboBox.setEnabled(false);

            if (rgb_renderingWidgets.containsKey("RenderingAbsoluteColorimetric")) {
                Integer absoluteRendering = (Integer) rgb_renderingWidgets.get("RenderingAbsoluteColorimetric");
                if (rgbRenderingIntentComboBox.getSelectedItem() == null
                        || absoluteRendering.intValue() != ((RenderingInfo) rgbRenderingIntentComboBox.getSelectedItem()).getValue().intValue()) {
                    setSelectedRendering(rgbRenderingIntentComboBox, absoluteRendering);
                }
            }
            rgbRenderingIntentLabel.setEnabled(false);
            rgbRenderingIntentComboBox.setEnabled(false);

            applyCMYKProfileCheckBox.setEnabled(false);
        } else {
            // Without paper tint only the CMYK intent depends on isDirect; the RGB intent and the
            // apply-CMYK-profile box are re-enabled.
            cmykRenderingIntentLabel.setEnabled(!isDirect);
            cmykRenderingIntentComboBox.setEnabled(!isDirect);
            rgbRenderingIntentLabel.setEnabled(true);
            rgbRenderingIntentComboBox.setEnabled(true);
            applyCMYKProfileCheckBox.setEnabled(true);
        }
        //Show/hide constraint label
        setConstraint();
    }

    /**
     * Get the GUI text of a rendering value
     *
     * @param renderingWidgets
     *            Hashtable
     * @param rendering
     *            Integer with rendering value
     * @return String rendering text
     */
    public static String getRenderingvalue(Hashtable renderingWidgets, Integer rendering) {
        // Maps a stored intent to its localized label by comparing with four table entries in
        // turn. An intent equal to none of them, or a null table or intent, yields an empty
        // string.
        String value = "";
        if (renderingWidgets != null && rendering != null) {
            try {
                if (rendering.equals(renderingWidgets.get("RenderingRelativeColorimetric")))
                    value = m_resourceBundle.getString("Relative_Colorimetric");
                else if (rendering.equals(renderingWidgets.get("RenderingAbsoluteColorimetric")))
                    value = m_resourceBundle.getString("Absolute_Colorimetric");
                else if (rendering.equals(renderingWidgets.get("RenderingPerceptual")))
                    value = m_resourceBundle.getString("Rendering_Perceptual");
                else if (rendering.equals(renderingWidgets.get("RenderingSaturation")))
                    value = m_resourceBundle.getString("Saturation");

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Returns corresponding CSA/DL emulation value if current emulation method is DL/CSA
     * @param emulation String ; displayed value corresponding to both CSA & DL emulation methods
     * @return String value of corresponding DL/CSA emulation as per current emulation method.
     */
    private String getNonActiveMethodEmulationValue(String emulation) {
        // Finds the first emulation whose display text equals the given text and that has a
        // non-null value for the inactive method. For example, in device-link mode with text "X",
        // an entry "X" whose DefaultCMYKCSA is "c" yields "c". It returns null when there is no
        // such entry.
        String emulationVal = null;
        if (emulation != null) {
            try {
                if (m_cmykEmulations != null) {
                    m_cmykEmulations.rewind();
                    Object value = m_cmykEmulations.nextValue();
                    while (value != null) {
                        if (((SourceCMYKEmulationInfo) value).toString().equals(emulation)) {
                            if (m_isDeviceLink) {
                                // If current emulation method adapter is currently DL & need the corresponding CSA value for the DL emulation selected in combobox.
                                if (((SourceCMYKEmulationInfo) value).getDefaultCMYKCSA() != null) {
                                    emulationVal = ((SourceCMYKEmulationInfo) value).getDefaultCMYKCSA();
                                    break;
                                }
                            } else {
                                if (((SourceCMYKEmulationInfo) value).getCMYKProfile() != null) {
                                    emulationVal = ((SourceCMYKEmulationInfo) value).getCMYKProfile();
                                    break;
                                }
                            }
                        }
                        value = m_cmykEmulations.nextValue();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return emulationVal;
    }

    /**
     * CMYK emulation selected actions logic.
     *
     * @param item
     *            SourceCMYKEmulationInfo
     */
    void cmykEmulationSelected(SourceCMYKEmulationInfo item) {
        // Sends the active method's value and the override flag, plus the other method's value
        // taken from the item or from a same-named entry. This keeps both keys filled when the
        // method changes later. guiDependencies then recomputes the dependent widgets.
        Hashtable valuesChanged = new Hashtable();

        if (m_isDeviceLink) {
            valuesChanged.put("CMYKProfile", item.getCMYKProfile());
            valuesChanged.put("OverrideCMYKCSA", item.getOverrideCMYKCSA());
            if (item.getDefaultCMYKCSA() != null) {
                valuesChanged.put("DefaultCMYKCSA", item.getDefaultCMYKCSA());
            } else {
                // The lookup is called twice, once to test and once to store; both scans see the
                // same list and give the same result.
                if (getNonActiveMethodEmulationValue(item.toString()) != null) {
                    valuesChanged.put("DefaultCMYKCSA", getNonActiveMethodEmulationValue(item.toString()));
                }
            }
        } else {
            valuesChanged.put("DefaultCMYKCSA", item.getDefaultCMYKCSA());
            valuesChanged.put("OverrideCMYKCSA", item.getOverrideCMYKCSA());
            if (item.getCMYKProfile() != null) {
                valuesChanged.put("CMYKProfile", item.getCMYKProfile());
            } else {
                if (getNonActiveMethodEmulationValue(item.toString()) != null) {
                    valuesChanged.put("CMYKProfile", getNonActiveMethodEmulationValue(item.toString()));
                }
            }
        }
        if (!valuesChanged.isEmpty())
            fireFeaturePropertyChanged(valuesChanged);
        guiDependencies();
    }

    /**
     * Init rgb rendering gui
     */
    public void rgb_initRenderingGUI() {
        // Same fixed order and key checks as cmyk_initRenderingGUI, applied to the RGB combo and
        // table.
        if (rgb_renderingWidgets != null) {
            try {
                RenderingInfo rendering = null;
                rgbRenderingIntentComboBox.removeAllItems();
                if (rgb_renderingWidgets.containsKey("RenderingAutomatic")) {
                    rendering = new RenderingInfo(m_resourceBundle.getString("Auto_1"), (Integer) rgb_renderingWidgets.get("RenderingAutomatic"));
                    if (rendering != null)
                        rgbRenderingIntentComboBox.addItem(rendering);
                }
                if (rgb_renderingWidgets.containsKey("RenderingRelativeColorimetric")) {
                    rendering =
                            new RenderingInfo(m_resourceBundle.getString("Relative_Colorimetric"), (Integer) rgb_renderingWidgets.get("RenderingRelativeColorimetric"));
                    if (rendering != null)
                        rgbRenderingIntentComboBox.addItem(rendering);
                }
                if (rgb_renderingWidgets.containsKey("RenderingAbsoluteColorimetric")) {
                    rendering =
                            new RenderingInfo(m_resourceBundle.getString("Absolute_Colorimetric"), (Integer) rgb_renderingWidgets.get("RenderingAbsoluteColorimetric"));
                    if (rendering != null)
                        rgbRenderingIntentComboBox.addItem(rendering);
                }
                if (rgb_renderingWidgets.containsKey("RenderingSaturation")) {
                    rendering = new RenderingInfo(m_resourceBundle.getString("Saturation"), (Integer) rgb_renderingWidgets.get("RenderingSaturation"));
                    if (rendering != null)
                        rgbRenderingIntentComboBox.addItem(rendering);
                }
                if (rgb_renderingWidgets.containsKey("RenderingPerceptual")) {
                    rendering = new RenderingInfo(m_resourceBundle.getString("Rendering_Perceptual"), (Integer) rgb_renderingWidgets.get("RenderingPerceptual"));
                    if (rendering != null)
                        rgbRenderingIntentComboBox.addItem(rendering);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * RGB source display when the job does not override the RGB CSA: the first profile that is
     * not marked as overriding.
     */
    public static String getRBGSourceProfileNotOverrideDisplay(ValueList rgbProfiles) throws ComplexObjException {
        // Returns the text of the first entry with OverrideRGBCSA false, or an empty string when
        // there is none or the list is null.
        String res = "";
        if (rgbProfiles != null) {
            rgbProfiles.rewind();
            for (Object value = rgbProfiles.nextValue(); value != null; value = rgbProfiles.nextValue()) {
                RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
                if (!rgbProfile.getOverrideRGBCSA().booleanValue()) {
                    res = rgbProfile.toString();
                    break;
                }
            }
        }
        return res;
    }

    /**
     * RGB source display of an overriding device link profile: the profile whose RGBProfile
     * matches, among those of emulation methods 2 and 3.
     */
    public static String getRBGSourceProfileDisplay(ValueList rgbProfiles, String rgbDLProfile) throws ComplexObjException {
        // Returns the text of the first method 2 or 3 entry whose RGBProfile equals the argument,
        // or an empty string when there is none.
        String res = "";
        if (rgbProfiles != null) {
            rgbProfiles.rewind();
            for (Object value = rgbProfiles.nextValue(); value != null; value = rgbProfiles.nextValue()) {
                RGBProfileInfo rgbProfile = (RGBProfileInfo) value;
                int method = rgbProfile.getEmulationMethod().intValue();
                if ((method == DEVICE_LINK_METHOD || method == BOTH_METHODS) && rgbProfile.getRGBProfile() != null
                        && rgbProfile.getRGBProfile().equals(rgbDLProfile)) {
                    res = rgbProfile.toString();
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Set rgb profiles
     */
    protected void setRGBProfiles() {
        // Remembers the selected object, then rebuilds the list for the active method in this
        // order: one use-source entry, sorted predefined entries, sorted custom entries. It
        // finally tries to reselect the remembered object. On a non-editable JComboBox,
        // reselecting an object that is no longer listed, such as the removed placeholder, leaves
        // the new first item selected.
        Object selectedRGB = rgbSourceProfileComboBox.getSelectedItem();
        RGBProfileInfo useSource = null;
        ArrayList predefinedProfiles = new ArrayList();
        ArrayList customProfiles = new ArrayList();
        try {
            if (m_rgbProfiles != null) {
                rgbSourceProfileComboBox.removeAllItems();
                m_rgbProfiles.rewind();
                Object value = m_rgbProfiles.nextValue();
                while (value != null) {
                    if (m_isDeviceLink) {
                        if (((RGBProfileInfo) value).getEmulationMethod().intValue() == DEVICE_LINK_METHOD
                                || ((RGBProfileInfo) value).getEmulationMethod().intValue() == BOTH_METHODS) {
                            if (!((RGBProfileInfo) value).getOverrideRGBCSA().booleanValue()) {
                                // Each qualifying non-overriding entry replaces the previous one,
                                // so the last such entry in the list becomes the single use-source
                                // item.
                                useSource = (RGBProfileInfo) value;
                            } else {
                                if ((((RGBProfileInfo) value).getPredefined()))
                                    predefinedProfiles.add(value);
                                else
                                    customProfiles.add(value);
                            }
                        }
                    } else {
                        if (((RGBProfileInfo) value).getEmulationMethod().intValue() == CSA_METHOD
                                || ((RGBProfileInfo) value).getEmulationMethod().intValue() == BOTH_METHODS) {
                            if (!((RGBProfileInfo) value).getOverrideRGBCSA().booleanValue()) {
                                useSource = (RGBProfileInfo) value;
                            } else {
                                if ((((RGBProfileInfo) value).getPredefined()))
                                    predefinedProfiles.add(value);
                                else
                                    customProfiles.add(value);
                            }
                        }
                    }
                    value = m_rgbProfiles.nextValue();
                }

                if (useSource != null)
                    rgbSourceProfileComboBox.addItem(useSource);

                if (predefinedProfiles.size() > 0) {
                    Collections.sort(predefinedProfiles, new RGBComparator());
                    for (int i = 0; i < predefinedProfiles.size(); i++) {
                        rgbSourceProfileComboBox.addItem(predefinedProfiles.get(i));
                    }
                }

                if (customProfiles.size() > 0) {
                    Collections.sort(customProfiles, new RGBComparator());
                    for (int i = 0; i < customProfiles.size(); i++) {
                        rgbSourceProfileComboBox.addItem(customProfiles.get(i));
                    }
                }

                if (selectedRGB != null)
                    rgbSourceProfileComboBox.setSelectedItem(selectedRGB);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set rgb profile selected from OPL
     *
     * @param overrideRGBCSA
     *            boolean
     * @return String rgb profile value
     */
    protected String setSelectedRGBProfile(boolean overrideRGBCSA) {
        String value = "";
        int index = findRGBProfile();
        // Without a match the m_selectSTR placeholder is appended and selected, and an empty
        // string is returned.
        if (index > -1) {
            rgbSourceProfileComboBox.setSelectedIndex(index);
            value = rgbSourceProfileComboBox.getSelectedItem().toString();
        } else {
            //set an invalid selection
            rgbSourceProfileComboBox.removeItem(m_selectSTR);
            rgbSourceProfileComboBox.addItem(m_selectSTR);
            rgbSourceProfileComboBox.setSelectedItem(m_selectSTR);
        }
        return value;
    }

    /**
     * Set rgb profile selected from DL
     *
     * @param rgbProfile
     *            String
     * @return String rgb profile value
     */
    private String setSelectedDLRGBProfile(String rgbProfile) {
        String value = "";
        int index = findDL_RGBProfile(rgbProfile);
        if (index > -1) {
            rgbSourceProfileComboBox.setSelectedIndex(index);
            value = rgbSourceProfileComboBox.getSelectedItem().toString();
        } else {
            rgbSourceProfileComboBox.removeItem(m_selectSTR);
            rgbSourceProfileComboBox.addItem(m_selectSTR);
            rgbSourceProfileComboBox.setSelectedItem(m_selectSTR);
        }
        return value;
    }

    /**
     * Set rgb profile selected from CSA
     *
     * @param rgbProfile
     *            String
     * @return String rgb profile value
     */
    private String setSelectedCSARGBProfile(String rgbProfile) {
        String value = "";
        int index = findCSA_RGBProfile(rgbProfile);
        if (index > -1) {
            rgbSourceProfileComboBox.setSelectedIndex(index);
            value = rgbSourceProfileComboBox.getSelectedItem().toString();
        } else {
            rgbSourceProfileComboBox.removeItem(m_selectSTR);
            rgbSourceProfileComboBox.addItem(m_selectSTR);
            rgbSourceProfileComboBox.setSelectedItem(m_selectSTR);
        }
        return value;
    }

    /**
     * Find the rgb profile selection from OPL
     *
     * @return int index of selected rgb profile
     */
    private int findRGBProfile() {
        // Skips the placeholder by reference and casts every other item to RGBProfileInfo. It
        // returns the index of the first non-overriding entry, or -1.
        int index = -1;
        for (int i = 0; i < rgbSourceProfileComboBox.getItemCount(); i++) {
            Object current = rgbSourceProfileComboBox.getItemAt(i);
            if (current != m_selectSTR) {
                RGBProfileInfo item = (RGBProfileInfo) current;
                if (!item.getOverrideRGBCSA().booleanValue()) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Find the rgb profile selection from DL
     *
     * @param value
     *            String rgb profile value
     * @return int index of selected rgb profile
     */
    private int findDL_RGBProfile(String value) {
        // Returns the index of the first entry whose RGBProfile equals the value, or -1. A null
        // value matches nothing.
        int index = -1;
        for (int i = 0; i < rgbSourceProfileComboBox.getItemCount(); i++) {
            Object current = rgbSourceProfileComboBox.getItemAt(i);
            if (current != m_selectSTR) {
                RGBProfileInfo item = (RGBProfileInfo) current;
                if (item.getRGBProfile() != null) {
                    if (item.getRGBProfile().equals(value)) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Find the rgb profile selection from CSA
     *
     * @param value
     *            String rgb profile value
     * @return int index of selected rgb profile
     */
    private int findCSA_RGBProfile(String value) {
        // Same search as findDL_RGBProfile, comparing DefaultRGBCSA.
        int index = -1;
        for (int i = 0; i < rgbSourceProfileComboBox.getItemCount(); i++) {
            Object current = rgbSourceProfileComboBox.getItemAt(i);
            if (current != m_selectSTR) {
                RGBProfileInfo item = (RGBProfileInfo) current;
                if (item.getDefaultRGBCSA() != null) {
                    if (item.getDefaultRGBCSA().equals(value)) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Set destination profiles data to proper combox box
     *
     * @param valueList
     */
    public void setDestinationProfileValues(ValueList valueList) {
        // Rebuild order: an optional leading Linked entry, every list entry in list order, then
        // the previous selection restored. Finally, in paper-profile mode, Linked is appended and
        // selected, which replaces the restored selection.
        Object selectedItem = destinationProfileComboBox.getSelectedItem();
        try {
            destinationProfileComboBox.removeAllItems();
            if (m_addLink)
                destinationProfileComboBox.addItem(m_linkedStr);
            if (valueList != null) {
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {
                    destinationProfileComboBox.addItem(value);
                    value = valueList.nextValue();
                }
                if (selectedItem != null)
                    destinationProfileComboBox.setSelectedItem(selectedItem);
            }
            if (m_paperProfileMode) {
                destinationProfileComboBox.addItem(m_linkedStr);
                destinationProfileComboBox.setSelectedItem(m_linkedStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set destination profile selection
     *
     * @param profile
     *            String destination profile
     * @return String
     */
    protected String setSelectedDestinationProfile(String profile) {
        // Selects the index from findDestination and returns its text. Otherwise the m_selectSTR
        // placeholder is appended and selected, and an empty string returned.
        String value = "";
        int index = findDestination(profile);
        if (index > -1) {
            destinationProfileComboBox.setSelectedIndex(index);
            value = destinationProfileComboBox.getSelectedItem().toString();
        } else {
            destinationProfileComboBox.removeItem(m_selectSTR);
            destinationProfileComboBox.addItem(m_selectSTR);
            destinationProfileComboBox.setSelectedItem(m_selectSTR);
        }
        return value;
    }

    /**
     * Find destination selection
     *
     * @param value
     *            String destination profile
     * @return int index of the destination profile
     */
    private int findDestination(String value) {
        // The placeholder and Linked entries are recognized by reference. Only an empty, non-null
        // value matches the Linked entry. For example, "" returns Linked's index and null returns
        // -1.
        int index = -1;
        for (int i = 0; i < destinationProfileComboBox.getItemCount(); i++) {
            Object current = destinationProfileComboBox.getItemAt(i);
            if ((current != m_selectSTR) && (current != m_linkedStr)) {
                DestinationProfileInfo item = (DestinationProfileInfo) current;
                if (item.getCMYKOutputProfile() != null) {
                    if (item.getCMYKOutputProfile().equals(value)) {
                        index = i;
                        break;
                    }
                }
            } else {
                if (value != null && value.length() == 0) {
                    if (current == m_linkedStr) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Emulation item selected actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void emulationItemSelected(ItemEvent e) {
        // Ignored while m_loaded is false and for the placeholder itself. On a real choice the
        // placeholder is removed, and the combo's current selection is then read and applied.
        if (m_loaded) {
            switch (e.getStateChange()) {
                case ItemEvent.SELECTED:
                    if (e.getItem() == m_selectSTR)
                        break;
                    cmykSourceProfileComboBox.removeItem(m_selectSTR);
                    Object item = cmykSourceProfileComboBox.getSelectedItem();
                    if (item != null) {
                        SourceCMYKEmulationInfo emulationItem = (SourceCMYKEmulationInfo) item;
                        cmykEmulationSelected(emulationItem);
                    }
                    break;
                case ItemEvent.DESELECTED:
                    break;
            }
        }
    }

    /**
     * Source paper tint changed actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void sourcePaperTintChanged(ItemEvent e) {
        // Ticking sends SourcePaperTint true, plus EmulateRGBElements true when that box is shown.
        // Unticking resets both intents to the CMYK table's automatic value. guiDependencies then
        // enforces the locking and the absolute colorimetric selection.
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("SourcePaperTint", new Boolean(selected));
            if (apply_cmyk_profile_shown) {
                if (selected)
                    valuesChanged.put("EmulateRGBElements", new Boolean(selected));
            }
            if (!selected) {
                Integer auto = (Integer) cmyk_renderingWidgets.get("RenderingAutomatic");
                valuesChanged.put("RenderingIntent", auto);
                valuesChanged.put("RenderingIntentRGB", auto);
            }
            fireFeaturePropertyChanged(valuesChanged);
            guiDependencies();
        }

    }

    /**
     * Source RGB elements changed actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void rgbElementsChanged(ItemEvent e) {
        // Sends only the new state; no widget dependencies change with this box.
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("EmulateRGBElements", new Boolean(selected));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Preserve pure colors changed actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void preservePureColorsChanged(ItemEvent e) {
        // Sends the new state under PreservePureColors; nothing else is updated.
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("PreservePureColors", new Boolean(selected));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * Preserve pure black changed actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void preservePureBlackChanged(ItemEvent e) {
        // Sends the new state under PreservePureBlack; nothing else is updated.
        if (m_loaded) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            Hashtable valuesChanged = new Hashtable();
            valuesChanged.put("PreservePureBlack", new Boolean(selected));
            fireFeaturePropertyChanged(valuesChanged);
        }
    }

    /**
     * CMYK rendering item selected actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void cmykRenderingItemSelected(ItemEvent e) {
        if (m_loaded) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // Items in this combo are RenderingInfo objects, so the event item carries the
                // intent value directly.
                RenderingInfo rendering = (RenderingInfo) e.getItem();
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put("RenderingIntent", rendering.m_jtValue);
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * RGB workflow item selected actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void rgbWorkflowItemSelected(ItemEvent e) {
        if (m_loaded) {
            // Reads the item from the event. The profile fields are sent only when non-null, while
            // OverrideRGBCSA is sent every time so the job knows whether the source profile is
            // used.
            if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() != m_selectSTR) {
                rgbSourceProfileComboBox.removeItem(m_selectSTR);
                RGBProfileInfo item = (RGBProfileInfo) e.getItem();
                Hashtable valuesChanged = new Hashtable();
                if (item.getRGBProfile() != null)
                    valuesChanged.put("RGBProfile", item.getRGBProfile());
                if (item.getDefaultRGBCSA() != null)
                    valuesChanged.put("DefaultRGBCSA", item.getDefaultRGBCSA());
                valuesChanged.put("OverrideRGBCSA", item.getOverrideRGBCSA());
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * RGB rendering item selected actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void rgbRenderingItemSelected(ItemEvent e) {
        if (m_loaded) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                RenderingInfo rendering = (RenderingInfo) e.getItem();
                Hashtable valuesChanged = new Hashtable();
                valuesChanged.put("RenderingIntentRGB", rendering.m_jtValue);
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Destination profile item selected actions logic.
     *
     * @param e
     *            ItemEvent
     */
    void destinationProfileItemSelected(ItemEvent e) {
        if (m_loaded) {
            if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() != m_selectSTR) {
                destinationProfileComboBox.removeItem(m_selectSTR);
                Hashtable valuesChanged = new Hashtable();
                // Linked is recognized by reference. It sends the DestinationProfileLinked value,
                // or "" by default, for the front and back sides, and a real entry sends its
                // profile for both sides.
                if (e.getItem() == m_linkedStr) {
                    String linked = "";
                    if (m_destinationProfilesWidgets.contains("DestinationProfileLinked"))
                        linked = (String) m_destinationProfilesWidgets.get("DestinationProfileLinked");
                    valuesChanged.put("CMYKOutputProfile", linked);
                    valuesChanged.put("CMYKOutputProfile_BackSide", linked);
                } else {
                    DestinationProfileInfo item = (DestinationProfileInfo) e.getItem();
                    if (item.getCMYKOutputProfile() != null) {
                        valuesChanged.put("CMYKOutputProfile", item.getCMYKOutputProfile());
                        valuesChanged.put("CMYKOutputProfile_BackSide", item.getCMYKOutputProfile());
                    }
                }
                // Fires even when the chosen entry has no output profile and the map is therefore
                // empty.
                fireFeaturePropertyChanged(valuesChanged);
            }
        }
    }

    /**
     * Routes each event by the identity of its source widget; sources not listed are ignored.
     */
    public void itemStateChanged(ItemEvent e) {
        Object x = e.getSource();
        if (x == cmykSourceProfileComboBox) {
            emulationItemSelected(e);
        } else if (x == cmykEmulateSourcePaperTintCheckBox) {
            sourcePaperTintChanged(e);
        } else if (x == applyCMYKProfileCheckBox)
            rgbElementsChanged(e);
        else if (x == cmykRenderingIntentComboBox) {
            cmykRenderingItemSelected(e);
        } else if (x == rgbSourceProfileComboBox) {
            rgbWorkflowItemSelected(e);
        } else if (x == rgbRenderingIntentComboBox) {
            rgbRenderingItemSelected(e);
        } else if (x == destinationProfileComboBox) {
            destinationProfileItemSelected(e);
        }
    }

    /**
     * Feature's GUI generator.
     *
     * @exception Exception
     *                thrown by the subcomponents.
     */
    private void jbInit() throws Exception {
        // Lays out the panel rows in order: the Source title, CMYK profile, CMYK intent, the two
        // check boxes, RGB profile, RGB intent, and the Destination section. Listeners are
        // attached only to widgets whose rows are added. Combos are 210 wide.
        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle, 43);
        int cbWidth = 210;

        fp.addTitle("Source");
        cmykSourceProfileComboBox.addItemListener(this);
        fp.addComboBox("CMYK_Source_Profile_", cmykSourceProfileComboBox, cbWidth);
        fp.add(Box.createVerticalStrut(6));

        if (cmyk_rendering_intent_shown) {
            // The label returned by the panel replaces the field, so guiDependencies enables and
            // disables the label the user actually sees.
            cmykRenderingIntentLabel = fp.addComboBox("CMYK_Rendering_Intent_", cmykRenderingIntentComboBox, cbWidth);
            cmykRenderingIntentComboBox.addItemListener(this);
        }
        fp.add(Box.createVerticalStrut(6));

        if (emulate_paper_tint_shown) {
            if (m_isEmulatePaperTintFeature) {
                // Placed only when both the static flag and the defeature parameter read in init
                // are true.
                fp.addCheckBoxWithEmptyLabel("CMYK_Emulate_Source_Paper_Tint", cmykEmulateSourcePaperTintCheckBox);
                cmykEmulateSourcePaperTintCheckBox.addItemListener(this);
            }
        }

        if (apply_cmyk_profile_shown) {
            fp.addCheckBoxWithEmptyLabel("Apply_CMYK_Profile", applyCMYKProfileCheckBox);
            applyCMYKProfileCheckBox.addItemListener(this);
        }

        fp.add(Box.createVerticalStrut(6));
        fp.addComboBox("RGB_Source_Profile_", rgbSourceProfileComboBox, cbWidth);
        rgbSourceProfileComboBox.addItemListener(this);
        fp.add(Box.createVerticalStrut(6));

        if (rgb_rendering_intent_shown) {
            rgbRenderingIntentLabel = fp.addComboBox("RGB_Rendering_Intent_", rgbRenderingIntentComboBox, cbWidth);
            rgbRenderingIntentComboBox.addItemListener(this);
            fp.add(Box.createVerticalStrut(6));
        }
        fp.add(Box.createVerticalStrut(8));

        if (destination_profile_shown) {
            fp.addSectionTitle("Destination");
            destinationProfileComboBox.addItemListener(this);
            fp.addComboBox("Destination_Profile_", destinationProfileComboBox, cbWidth);
        }
    }

    /* inner classes */

    /**
     * Inner class for handling rendering info.
     *
     */
    protected class RenderingInfo {
        /**
         * Display name of rendering intent name that appears in the combo box.
         */
        public String m_name;
        /**
         * Unique JT value of rendering intent.
         */
        public Integer m_jtValue;

        /**
         * RenderingInfo class constructor. Assigns name and jt value
         *
         * @param name
         *            String
         * @param jtValue
         *            Integer
         */
        public RenderingInfo(String name, Integer jtValue) {
            // m_name is the combo text and m_jtValue the job value compared by
            // setSelectedRendering and sent by the rendering listeners.
            m_name = name;
            m_jtValue = jtValue;
        }

        /**
         * Overrides Object's toString().
         *
         * @return the name of the rendering intent.
         */
        @Override
        public String toString() {
            // JComboBox shows items through toString, so the combo displays the localized intent
            // name.
            return m_name;
        }

        /**
         * Returns jt value of rendering intent.
         *
         * @return the jt value of rendering intent.
         */
        public Integer getValue() {
            return m_jtValue;
        }

    } // end of RenderingInfo inner class

    /**
     * Implements a comparator that compares two CMYK emulation objects by display text, ignoring case.
     */
    protected class EmulationComparator implements Comparator {
        /**
         * Compares two CMYK emulation objects.
         *
         * @param o1 Object  the first emulation object to be compared
         * @param o2 Object  the second emulation object to be compared
         * @return  the value <code>0</code> if the texts are equal;
         * a value less than <code>0</code> if the first text is less than the second and
         * a value greater than <code>0</code> if the first text is greater than the second.
         * @exception ClassCastException the arguments cannot be cast to SourceCMYKEmulationInfo
         */
        public int compare(Object o1, Object o2) {
            // Both arguments must be SourceCMYKEmulationInfo; the case-insensitive text order
            // decides where predefined and custom emulations appear.
            String text_1 = ((SourceCMYKEmulationInfo) o1).toString();
            String text_2 = ((SourceCMYKEmulationInfo) o2).toString();
            int res = 0;
            res = text_1.compareToIgnoreCase(text_2);
            return res;
        }
    } // end of EmulationComparator class

    /**
     * Implements a comparator that compares two RGB objects by display text, ignoring case.
     */
    protected class RGBComparator implements Comparator {
        /**
         * Compares two RGB objects.
         *
         * @param o1 Object  the first RGB object to be compared
         * @param o2 Object  the second RGB object to be compared
         * @return  the value <code>0</code> if the texts are equal;
         * a value less than <code>0</code> if the first text is less than the second and
         * a value greater than <code>0</code> if the first text is greater than the second.
         * @exception ClassCastException the arguments cannot be cast to RGBProfileInfo
         */
        public int compare(Object o1, Object o2) {
            // Orders RGB entries by case-insensitive text; non-RGBProfileInfo arguments throw
            // ClassCastException.
            String text_1 = ((RGBProfileInfo) o1).toString();
            String text_2 = ((RGBProfileInfo) o2).toString();
            int res = 0;
            res = text_1.compareToIgnoreCase(text_2);
            return res;
        }
    } // end of RGBComparator class


}
