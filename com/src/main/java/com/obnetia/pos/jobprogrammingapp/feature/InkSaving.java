/*
 * Builds the Ink Saving panel, which holds a GCR combo box and a Print Grays Using Black Toner
 * check box, each present only when its feature property, read once in the static block, is on.
 * init loads the widget value tables from the model and fills the combo. After that, setView reads
 * a whole JobData and updateView applies a table of changed values. Both clear m_loaded while they
 * set the widgets, so the item listeners send nothing back for those changes. The emulation,
 * override flag and output profile they cache feed setConstraintLabel, which shows a note when a
 * non-None GCR may be altered by a custom or linked destination profile or an overridden Original
 * CMYK emulation. User edits leave through fireFeaturePropertyChanged under the InkSavingGCR and
 * IsOffice keys.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;

public class InkSaving extends SimpleGuiFeature
{
  /**
   * Static, so it holds the key name passed by the most recently constructed instance; the
   * no-argument constructor passes Identify_Black.
   */
  private static String jtnIsOfficeKey;

  /**
   * Whether the GCR setting is shown in the UI.
   */
  private static boolean gcr_shown = true;
  /**
   * Whether the Print Grays Using Black Toner checkbox is shown in the UI.
   */
  private static boolean print_grays_using_black_toner_shown = true;

  /** PrintGrayUsingBlack levels: grays of text only, or of text, graphics and images, printed with black. */
  public static final int TEXT_ONLY = 0;
  public static final int TEXT_GRAPHICS_AND_IMAGES = 2;

  /**
   * Holds GCRInfo items added by initGCR_GUI; each item carries the job's GCR value and shows its
   * display name.
   */
  protected javax.swing.JComboBox gcrComboBox = m_UIToolkit.createComboBox();
  protected JCheckBox printGraysUsingBlackCheckBox = m_UIToolkit.createCheckBox();
  /**
   * GCR widget values from the model, where the GCRNone and GCRYes keys map to Integer job values;
   * null until init, and once set it stops init from filling the combo a second time.
   */
  @SuppressWarnings("rawtypes")
  protected Hashtable m_gcrWidgets = null;
  /**
   * EmulationMethod widget values; setView compares the job's CONFIG_EmulationMethod with the
   * DeviceLink entry.
   */
  @SuppressWarnings("rawtypes")
  protected Hashtable cmyk_emulationMethodsWidgets = null;
  /**
   * OriginalEmulationValues widget values; an emulation equal to the EmulationValueOriginal entry
   * is the one that can conflict with GCR.
   */
  @SuppressWarnings("rawtypes")
  protected Hashtable cmyk_originalEmulationValuesWidgets = null;
  /**
   * DestinationProfile widget values; the DestinationProfileLinked entry identifies the linked
   * destination profile.
   */
  @SuppressWarnings("rawtypes")
  protected Hashtable m_destinationProfilesWidgets = null;
  /**
   * Destination profile list loaded by init and replaced by updateOptionalValues;
   * isCustomDestinationProfile scans it.
   */
  protected ValueList m_destinationProfiles = null;

  /**
   * Emulation profile cached for setConstraintLabel, read from CMYKProfile under device link and
   * from DefaultCMYKCSA otherwise.
   */
  protected String m_emulation = null;
  protected Boolean m_overrideCMYKCSA = null;
  protected String m_outputProfile = null;
  /**
   * Picks the key updateView reads the emulation from; only setView sets it from the emulation
   * method, so updateView relies on an earlier setView.
   */
  protected boolean m_isDeviceLink = true;

  /**
   * GCR value last given to the view; while it is null setConstraintLabel leaves the note
   * untouched.
   */
  protected Integer m_gcr = null;

  /**
   * Gives the two controls fixed component names taken from JobProgrammingIDsDefs.
   */
  protected void setGuiTestablityNames()
  {
      gcrComboBox.setName(JobProgrammingIDsDefs.gcrComboBox.getID());
      printGraysUsingBlackCheckBox.setName(JobProgrammingIDsDefs.identifyBlackCheckBox.getID());
  }

  /**
   * Runs once at class load, before any panel is built, so both show flags shape jbInit, init,
   * setView, updateView, the key names and the report for every instance.
   */
  static
  {
    gcr_shown = getJTFeatureBooleanPropertyValue("color.InkSaving.gcr_shown.exist");
    print_grays_using_black_toner_shown = getJTFeatureBooleanPropertyValue("color.ColorFlow.print_grays_using_black_toner_shown.exist");
  }

  /**
   * Initialize the feature with the key name of the "Print Grays Using Black" parameter.
   *
   * @param keyName The key name of the "Print Grays Using Black" parameter.
   */
  protected InkSaving (String keyName)
  {
    jtnIsOfficeKey = keyName;
    // jbInit builds the controls; if it throws, the trace is printed and the partly built panel is
    // kept.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public InkSaving ()
  {
    this("Identify_Black");
  }

  /**
   * Set or hide the feature's special note; that note signifies possible changes in the
   * requested print when combining the GCR, CMYK emulation and/or Destination profile.
   */
  protected void setConstraintLabel()
  {
    // If all parameters exist.
    if((m_gcr != null) && (m_gcrWidgets != null))
    {
      // Both flags stay false while GCR equals the GCRNone value, so with GCR None the note is
      // always hidden.
      boolean conflictsDestination = false;
      boolean conflictsEmulation = false;


      // Check all conditions that may imply a conflict between the GCR setting and another setting.
      // Currently, this is limited to cases where the GCR is enabled.
      if(!m_gcrWidgets.get("GCRNone").equals(m_gcr))
      {
        // If there is a Custom Destination Profile then the conflict message is displayed.
        if((m_outputProfile != null) && (m_outputProfile.length() > 0))
        {
          // A nonempty output profile conflicts only if the profile list holds it with the
          // predefined flag off.
          conflictsDestination = isCustomDestinationProfile(m_outputProfile);
        }
        // Otherwise, check whether the Linked Destination Profile is in use.
        else
        {
          // Reached with a null or empty output profile; a null one never conflicts, and an empty
          // one conflicts only if it equals the linked entry.
          String linked = (String) m_destinationProfilesWidgets.get("DestinationProfileLinked");
          if((m_outputProfile != null) && m_outputProfile.equals(linked))
          {
            conflictsDestination = true;
          }
        }

        // A conflict with the emulation applies only when the Original CMYK is overridden.
        if((m_emulation != null) && (m_overrideCMYKCSA != null) && m_overrideCMYKCSA)
        {
          // E.g. with override on and m_emulation equal to the EmulationValueOriginal entry the
          // flag is set; with override off or null it stays false whatever the emulation.
          String deviceCMYK = (String) cmyk_originalEmulationValuesWidgets.get("EmulationValueOriginal");
          if(m_emulation.equals(deviceCMYK))
          {
            conflictsEmulation = true;
          }
        }
      }
      // Report the detected conflicts.
      if(conflictsDestination || conflictsEmulation)
      {
        // Set the label appropriately, based on the possible causes of change in the computed end result.
        if(conflictsDestination && conflictsEmulation)
        {
          // Both causes at once, such as a custom destination profile together with an overridden
          // Original CMYK, get the combined message.
          setConstraintLabelText(m_resourceBundle.getString("GCR_ColorFlow"));

        }
        else if(conflictsDestination)
        {
          setConstraintLabelText(m_resourceBundle.getString("GCR_Destination"));
        }
        else if(conflictsEmulation)
        {
          setConstraintLabelText(m_resourceBundle.getString("GCR_Original_CMYK"));
        }
        // The label text is chosen first, then the note is made visible.
        showConstraintLabelText(true);
      }
      // Don't display the note otherwise.
      else
      {
        // Covers GCR None and a non-None GCR with no conflict; when m_gcr or the GCR table is null
        // the note keeps its previous state.
        showConstraintLabelText(false);
      }
    }
  }

  /**
   * Go through the list of Destination profiles and find whether a particular one is custom (user-defined) or not.
   * @param profile The name of the Destination profile to consider.
   * @return True for a custom profile and false otherwise.
   */
  protected boolean isCustomDestinationProfile(String profile)
  {
    // Starts false, so a null list, a null name, a profile absent from the list or an exception
    // during the scan all report not custom.
    boolean isCustom = false;
    try
    {
      if(null != m_destinationProfiles && profile != null)
      {
        // Resets the list cursor so the scan begins at the first entry whatever an earlier scan
        // left.
        m_destinationProfiles.rewind();
        Object value = m_destinationProfiles.nextValue();

        while(null != value)
        {
          DestinationProfileInfo item = (DestinationProfileInfo) value;
          if ((item.getCMYKOutputProfile() != null) && (item.getCMYKOutputProfile().equals(profile)))
          {
            // The first entry whose CMYK output profile matches decides; any later entry with the
            // same profile is never examined.
            isCustom = !item.getPredefined();
            break;
          }
          value = m_destinationProfiles.nextValue();
        }
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return isCustom;
  }

  @SuppressWarnings("rawtypes")
  public Vector getFeatureKeyNames()
  {
    // With GCR shown, all eight colour-flow keys are added; IsOffice is added only with the check
    // box shown; RGBProfiles is added in every case.
    Vector resVector = new Vector();
    if(gcr_shown == true)
    {
      resVector.add("InkSavingGCR");
      resVector.add("CONFIG_EmulationMethod");
      resVector.add("OverrideCMYKCSA");
      resVector.add("DefaultCMYKCSA");
      resVector.add("CMYKProfile");
      resVector.add("CMYKOutputProfile");
      resVector.add("SourceCMYKEmulations");
      resVector.add("DestinationProfiles");
    }
    if(print_grays_using_black_toner_shown == true)
    {
      resVector.add("IsOffice");
    }
    resVector.add("RGBProfiles");
    return resVector;
  }

  @SuppressWarnings("rawtypes")
  public static Vector getReportData(JTModel model, JobData data)
  {
    Vector resVector = new Vector();
    // Static, so it reads the GCR table from the model rather than the combo; rows come GCR first,
    // and an exception ends the list with the rows already added.
    try
    {
      ReportData reportData = null;
      if(gcr_shown == true)
      {
        Integer gcr = (Integer)data.getCurrentValue("InkSavingGCR");
        reportData = new ReportData(getDisplayString("GCR_"), 0);
        @SuppressWarnings("rawtypes")
        Hashtable gcrWidgets = model.getWidgetsValues("GCR");
        // getGCRDisplay turns the value into the High or Normal display string.
        reportData.setValue(getGCRDisplay(gcr, gcrWidgets));
        resVector.addElement(reportData);
      }
      if (print_grays_using_black_toner_shown == true)
      {
          Boolean isOffice = (Boolean) data.getCurrentValue("IsOffice");
          reportData = new ReportData(m_resourceBundle.getString("Print_Grays_Using_Black_Toner_"), 0);
          // Unboxed directly, so a missing IsOffice value throws and ends the report at the GCR
          // row.
          if (isOffice)
          {
              reportData.setValue(m_resourceBundle.getString("Yes"));
          }
          else
          {
              reportData.setValue(m_resourceBundle.getString("No"));
          }
          resVector.addElement(reportData);
      }
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    return resVector;
  }

  /**
   * The display of a GCR value: High for the GCRYes widget value, Normal for any other or a null one.
   */
  public static String getGCRDisplay(Integer gcr, Hashtable gcrWidgets)
  {
      // Starts at Normal, so a null value, a null table, a missing GCRYes entry or any other value
      // gives Normal; e.g. a GCR of 3 with GCRYes 3 gives High.
      String s = getDisplayString("GCR_Normal");
      if (gcrWidgets != null && gcr != null) {
          Integer iValue = (Integer)gcrWidgets.get("GCRYes");
          if (iValue != null && gcr.intValue() == iValue.intValue()) {
              s = getDisplayString("GCR_High");
          }
      }
      return s;
  }

  public static String getGCRDisplay(int gcr, Hashtable gcrWidgets)
  {
      // Boxes the int and uses the Integer version.
      return getGCRDisplay(new Integer(gcr), gcrWidgets);
  }

  /**
   * Brings the widgets that depend on others in line after the view is set; the base panel has none.
   */
  protected void guiDependencies()
  {
  }

  public String getTitle()
  {
      return getDisplayString("Ink_Saving");
  }

  @SuppressWarnings("rawtypes")
  public void init(JTModel model)
  {
    // Acts only with GCR shown; the combo is filled on the first call alone, while the other
    // tables and the profile list are read again on each call.
    if (gcr_shown == true)
    {
        if(m_gcrWidgets == null)
        {
            m_gcrWidgets = model.getWidgetsValues("GCR");
            initGCR_GUI();
        }
        cmyk_emulationMethodsWidgets = model.getWidgetsValues("EmulationMethod");
        cmyk_originalEmulationValuesWidgets = model.getWidgetsValues("OriginalEmulationValues");
        m_destinationProfilesWidgets =  model.getWidgetsValues("DestinationProfile");
        // This value list is needed when GCR constraint messaging applies.
        m_destinationProfiles = model.getOptionalValues("DestinationProfiles");
    }
  }

  public void updateOptionalValues(Hashtable optionalValues)
  {
    // Only the DestinationProfiles entry is taken; a null table or a missing key keeps the current
    // list.
    if (optionalValues != null)
    {
      if(optionalValues.containsKey("DestinationProfiles") == true)
      {
        m_destinationProfiles = (ValueList)optionalValues.get("DestinationProfiles");
      }
    }
  }

  public void initGCR_GUI()
  {
    if(m_gcrWidgets != null)
    {
      // Cleared because the first item added becomes the selection and fires gcrItemSelected,
      // which must send nothing here.
      m_loaded = false;
      try
      {
        GCRInfo gcr = null;
        // Normal is added before High; a missing key leaves that option out of the combo.
        if(m_gcrWidgets.containsKey("GCRNone") == true)
        {
          gcr = new GCRInfo(getDisplayString("GCR_Normal"), (Integer)m_gcrWidgets.get("GCRNone"));
          if(gcr != null)
          {
              gcrComboBox.addItem(gcr);
          }
        }
        if(m_gcrWidgets.containsKey("GCRYes") == true)
        {
          gcr = new GCRInfo(getDisplayString("GCR_High"), (Integer)m_gcrWidgets.get("GCRYes"));
          if(gcr != null)
          {
              gcrComboBox.addItem(gcr);
          }
        }
      }
      catch(Exception ex){}
      // Restored even when an add throws, since those exceptions are dropped.
      m_loaded = true;
    }
  }

  public String setView(JobData data)
  {
      String res = "";
      // Stays false for the whole load, so the selection and check box changes below send no
      // property changes.
      m_loaded = false;
      try
      {
          if(data != null)
          {
              if(gcr_shown == true)
              {
            	  m_gcr = (Integer)data.getCurrentValue("InkSavingGCR");
                  setGCR(m_gcr);
                  // The returned text is the selected GCR name; it stays empty when GCR is hidden
                  // or data is null.
                  res = gcrComboBox.getSelectedItem().toString();
                  // The emulation method decides which key holds the emulation and fixes
                  // m_isDeviceLink for later updateView calls.
                  int emulationMethod =
                      ((Integer)data.getCurrentValue("CONFIG_EmulationMethod")).intValue();
                  if (emulationMethod ==
                      ((Integer)cmyk_emulationMethodsWidgets.get("DeviceLink")).intValue())
                  {
                    m_isDeviceLink = true;
                    m_emulation = (String)data.getCurrentValue("CMYKProfile");
                  }
                  else
                  {
                    m_isDeviceLink = false;
                    m_emulation = (String)data.getCurrentValue("DefaultCMYKCSA");
                  }
                  m_overrideCMYKCSA = (Boolean)data.getCurrentValue("OverrideCMYKCSA");
                  m_outputProfile = (String)data.getCurrentValue("CMYKOutputProfile");
                  // Called only after all four cached inputs are current, so the note matches this
                  // job.
                  setConstraintLabel();

              }
              if(print_grays_using_black_toner_shown == true)
              {
                  Boolean isOffice = (Boolean)data.getCurrentValue("IsOffice");
                  printGraysUsingBlackCheckBox.setSelected(isOffice.booleanValue());
              }
          }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
      // Set again after an exception as well, so the listeners resume.
      m_loaded = true;
      return res;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public String updateView(Hashtable currentValues)
  {
      String res = "";
      m_loaded = false;
      try
      {
          if(currentValues != null)
          {
              if(gcr_shown == true)
              {
                  // Unlike setView, only keys present in the table replace cached values; the rest
                  // keep what setView or an earlier update left.
                  if(currentValues.containsKey("InkSavingGCR") == true)
                  {
                	  m_gcr = (Integer)currentValues.get("InkSavingGCR");
                      setGCR(m_gcr);
                      res = gcrComboBox.getSelectedItem().toString();
                  }
                  // The key follows the device-link flag from the last setView; a new
                  // CONFIG_EmulationMethod value does not switch it here.
                  if (m_isDeviceLink)
                  {
                    if (currentValues.containsKey("CMYKProfile") == true)
                    {
                      m_emulation = (String)currentValues.get("CMYKProfile");
                    }
                  }
                  else
                  {
                    if(currentValues.containsKey("DefaultCMYKCSA") == true)
                    {
                      m_emulation = (String)currentValues.get("DefaultCMYKCSA");
                    }
                  }
                  if (currentValues.containsKey("OverrideCMYKCSA") == true)
                  {
                    m_overrideCMYKCSA = (Boolean)currentValues.get("OverrideCMYKCSA");
                  }
                  if (currentValues.containsKey("CMYKOutputProfile") == true)
                  {
                    m_outputProfile = (String)currentValues.get("CMYKOutputProfile");
                  }
                  // Recomputed on each update with GCR shown, even when none of its inputs
                  // changed.
                  setConstraintLabel();
              }
              if(print_grays_using_black_toner_shown == true)
              {
                  if(currentValues.containsKey("IsOffice") == true)
                  {
                      Boolean isOffice = (Boolean)currentValues.get("IsOffice");
                      printGraysUsingBlackCheckBox.setSelected(isOffice.booleanValue());
                  }
              }

          }
      }
      catch(Exception e)
      {
      }
      // Exceptions above are dropped without a trace, and loading ends either way.
      m_loaded = true;
      return res;
  }

  @SuppressWarnings("rawtypes")
  public String getValue(JobData data)
  {
    String res = "";
    try
    {
      if(data != null)
      {
          Integer gcr = (Integer)data.getCurrentValue("InkSavingGCR");
          // Returns the matching combo item's name, or an empty string when no item matches or the
          // lookup throws.
          res = getGCRDisplayValue(gcr);
      }
    }
    catch(Exception e){}
    return res;
  }

  public void setGCR(Integer gcr)
  {
      GCRInfo item;
    // Selects the first item whose value equals gcr; with no match the selection stays as it was.
    // Callers clear m_loaded first, since selecting fires gcrItemSelected.
    for(int i = 0; i<gcrComboBox.getItemCount(); i++)
    {
      item  = (GCRInfo)gcrComboBox.getItemAt(i);
        if(item.m_jtValue.intValue() == gcr.intValue())
        {
            gcrComboBox.setSelectedIndex(i);
            break;
        }
    }
  }

  public String getGCRDisplayValue(Integer gcr)
  {
      GCRInfo item;
    String value = "";
    // Same scan as setGCR, but only reads the name and leaves the selection alone.
    for(int i = 0; i<gcrComboBox.getItemCount(); i++)
    {
      item = (GCRInfo)gcrComboBox.getItemAt(i);
        if(item.m_jtValue.intValue() == gcr.intValue())
        {
            value = item.toString();
            break;
        }
    }
    return value;
  }

  void gcrItemSelected(ItemEvent e)
  {
    // Ignored while loading; only SELECTED events send a change, so the DESELECTED event for the
    // old item adds nothing.
    if(m_loaded)
    {
      Hashtable valuesChanged = null;
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
        GCRInfo gcr = (GCRInfo)e.getItem();
            valuesChanged = new Hashtable();

        // Sends the model value of the item, not its display name.
        valuesChanged.put("InkSavingGCR", gcr.m_jtValue);

        fireFeaturePropertyChanged(valuesChanged);
        }
    }
  }

  void rgbGraysToBlackChanged(ItemEvent e)
  {
    if(m_loaded)
    {
        // Selected sends IsOffice true and deselected sends false.
        boolean selected = e.getStateChange() == ItemEvent.SELECTED;
        Hashtable valuesChanged = new Hashtable();
        valuesChanged.put("IsOffice", new Boolean(selected));
        fireFeaturePropertyChanged(valuesChanged);
    }
  }

  private void jbInit() throws Exception
  {
        FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
        // Indents the controls beneath the section title.
        fp.setLeftMargin(30);
        fp.addTitle("Ink_Saving");

        if(gcr_shown == true)
        {
            // Attached before any item exists; initGCR_GUI later clears m_loaded so its adds stay
            // quiet.
            gcrComboBox.addItemListener(
                new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        gcrItemSelected(e);
                    }
                }
            );
            fp.addComboBox("GCR_", gcrComboBox, 180);
        }
        fp.add(Box.createVerticalStrut(6));
        if(print_grays_using_black_toner_shown == true)
        {
            // Called only with the check box shown; a subclass overriding addchildComponents
            // controls what is added here.
            addchildComponents(fp);
        }
  }

  /**
   * Adds the Print Grays Using Black Toner check box; a product panel may put its own in place.
   */
  protected void addchildComponents(FeaturePanel fp)
  {
      // This is a single checkbox without any associated label.
      fp.addCheckBoxWithEmptyLabel("Print_Grays_Using_Black_Toner", printGraysUsingBlackCheckBox);
      // The listener forwards every change, and rgbGraysToBlackChanged drops those made while
      // loading.
      printGraysUsingBlackCheckBox.addItemListener(
          new ItemListener()
          {
              public void itemStateChanged(ItemEvent e)
              {
                  rgbGraysToBlackChanged(e);
              }
          }
      );
  }

  /**
   * Combo item pairing a display name with a job GCR value; toString gives the name the combo
   * shows, and getValue returns the same value as m_jtValue.
   */
  private class GCRInfo
  {
      public String m_name;
      public Integer m_jtValue;

      public GCRInfo(String name, Integer jtValue)
      {
          m_name = name;
          m_jtValue = jtValue;

      }

      public String toString()
      {
          return m_name;
      }

      public Integer getValue()
      {
          return m_jtValue;
      }
  }
}
