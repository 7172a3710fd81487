/*
 * Provides a settings page for job slug items: a column of check boxes plus a comment field, each
 * bound to a JobData key that also serves as the widget's action command. setView and updateView
 * load the widgets from full job data or from a table of changed values while m_loaded is false,
 * and return a localized yes/no summary. They also cache imposition, crop and paper sizes so
 * setConstraintLabel can show a warning when the slug does not fit or the margins are under the
 * threshold. User edits flow back through actionPerformed and the comment field's Enter and
 * focus-lost handlers, which send the changed key together with the aggregate JobSlug flag.
 * getReportData builds yes/no report rows statically from JobData, with no widgets involved.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.NormalizerUtils;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.jobprogrammingapp.feature.utils.FeaturesUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
  * The GUI feature class that presents a set of selectable
  * informational items within the slug region. 
  */
public class JobSlug extends SimpleGuiFeature implements ActionListener
{
	
  // ********** constants **********

  // define length of number of comment chars
  protected final static int MAX_NUM_COMMENT_CHARS =  30;

  // resource keys for the display strings
  protected final static String JOB_SLUG = "Job_Slug"; 

  /**
   * Each display key is passed to FeaturePanel.addCheckBox in jbinit as the label of the matching
   * check box.
   */
  protected final static String JOB_SLUG_COLOR_BAR = "Job_Slug_Color_Bar";
  protected final static String JOB_SLUG_NAME = "Job_Slug_Name";
  protected final static String JOB_SLUG_SHEET_NUMBER = "Sheet_number_and_side";
  protected final static String JOB_SLUG_DATE = "Date_and_Time";
  protected final static String JOB_SLUG_COMMENT = "Job_Slug_Comment";
  protected final static String JOB_SLUG_ISO = "Job_Slug_ISO";
  protected final static String JOB_SLUG_PINT_DESCR = "Job_Slug_Print_Descr";
  protected final static String JOB_SLUG_COLOR_SERVER = "Job_Slug_Color_Server";
  protected final static String JOB_SLUG_COLOR_MEDIA = "Job_Slug_Color_Media";
  protected final static String JOB_SLUG_COLOR_PROFILES = "Job_Slug_Color_Profiles";
  protected final static String JOB_SLUG_CALIB_DATE = "Job_Slug_Calib_Date";

  // resource keys used in the reports
  protected final static String JOB_SLUG_COLOR_BAR_REPORT = "Job_Slug_Color_Bar_";
  /**
   * These are the same items with a trailing underscore, so report labels get their own resource
   * entries; getReportData and the comment label in jbinit use them.
   */
  protected final static String JOB_SLUG_NAME_REPORT = "Job_Slug_Name_";
  protected final static String JOB_SLUG_SHEET_NUMBER_REPORT = "Sheet_number_and_side_";
  protected final static String JOB_SLUG_DATE_REPORT = "Date_and_Time_";
  protected final static String JOB_SLUG_COMMENT_REPORT = "Job_Slug_Comment_";
  protected final static String JOB_SLUG_ISO_REPORT = "Job_Slug_ISO_";
  protected final static String JOB_SLUG_PINT_DESCR_REPORT = "Job_Slug_Print_Descr_";
  protected final static String JOB_SLUG_COLOR_SERVER_REPORT = "Job_Slug_Color_Server_";
  protected final static String JOB_SLUG_COLOR_MEDIA_REPORT = "Job_Slug_Color_Media_";
  protected final static String JOB_SLUG_COLOR_PROFILES_REPORT = "Job_Slug_Color_Profiles_";
  protected final static String JOB_SLUG_CALIB_DATE_REPORT = "Job_Slug_Calib_Date_";


  // ********** Swing variables **********

  protected JCheckBox colorBarCheckBox = m_UIToolkit.createCheckBox();
  /**
   * Widgets are built by m_UIToolkit during instance initialization, which runs before the
   * constructor body, so they already exist when jbinit wires them. dataSCheckBox is the one bound
   * to JobSlugDate.
   */
  protected JCheckBox jobNameSCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox sheetInfoSCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox dataSCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox isoLevelCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox printDescrCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox colorServerDescrCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox colorantAndMediaCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox colorProfilesCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox calibrationDateCheckBox = m_UIToolkit.createCheckBox();
  protected JLabel commentsSLabel = m_UIToolkit.createLabel();
  protected JTextField commentsSTextField = m_UIToolkit.createTextField();
  
  // printer description / color server description / media and color data / color profiles / calibration date   
  protected static boolean printDescrShown = true;
  /**
   * The property is read once at class load, in textual order after this key is set. When it
   * resolves false, jbinit never adds the printer description box and getReportData omits its row,
   * but the widget is still cleared and loaded.
   */
  protected static String printDescExists = "jobslug.printdescr.exists";
  static
  {
	  //are checkboxes needed at all?
	  printDescrShown = getJTFeatureBooleanPropertyValue(printDescExists);
  }
  
  /**
   * This flag works the same way for the color server description box and its report row.
   */
  protected static boolean colorServerDescrShown = true;
  protected static String colorServerDescExists = "jobslug.colorserverdescr.exists";
  static
  {
	  //are checkboxes needed at all?
	  colorServerDescrShown = getJTFeatureBooleanPropertyValue(colorServerDescExists);
  }

  /**
   * This flag works the same way for the colorant and media box and its report row.
   */
  protected static boolean colorMediaShown = true;
  protected static String colorMediaExists = "jobslug.colorandmedia.exists";
  static
  {
	  //are checkboxes needed at all?
	  colorMediaShown = getJTFeatureBooleanPropertyValue(colorMediaExists);
  }

  /**
   * This flag works the same way for color profiles. Calibration date has no such flag and is
   * always shown and reported.
   */
  protected static boolean colorProfilesShown = true;
  protected static String colorProfilesExists = "jobslug.colorprofiles.exists";
  static
  {
	  //are checkboxes needed at all?
	  colorProfilesShown = getJTFeatureBooleanPropertyValue(colorProfilesExists);
  }

  // ********** member variables **********

  protected Hashtable m_methodWidgetsValues = null;
  /**
   * Installed as the comment field's document in jbinit and built with MAX_NUM_COMMENT_CHARS (30).
   */
  protected STextFieldFilter commentsFilter = new STextFieldFilter(MAX_NUM_COMMENT_CHARS);
 
   /**
    * Imposition and paper state is cached by setView and updateView only for setConstraintLabel. A
    * null here means not yet known and makes that method skip the checks that need it.
    */
   protected Object m_impMethod = null;
   protected Object m_marginsValue = null;
   protected Boolean m_Crop = null;
   /**
    * Set only when the job data holds both CropHeight and CropWidth; updateView never changes
    * them.
    */
   protected Float m_cropH = null;
   protected Float m_cropW = null;
   /**
    * Filled by getPaperSize from the main stock and compared against the crop sizes.
    */
   protected Float m_sizeH = null;
   protected Float m_sizeW = null;
   protected Boolean m_Fold = null;
   /**
    * This is false until setView runs, and setView defaults it to true when CONFIG_IsMM is absent.
    * It only selects the metric or inch wording of the margin message.
    */
   private boolean m_unitsMM;
 
  /**
  * Constructor 
  */
  public JobSlug()
  {
    // Builds the layout and wires listeners; the static flags are already set, because class
    // initialization precedes any constructor.
    jbinit();
  }

  /**
  * Returns the visible name of this GUI feature.
*/
  public String getTitle()
  {
    return getDisplayString(JOB_SLUG);
  }

  /**
  * This returns the list of JobData feature keys for this GUI feature.
*/
  public Vector getFeatureKeyNames()
  {
    // The first thirteen keys belong to the slug itself; the rest are read only to drive the
    // constraint label.
    Vector resVector = new Vector();
    
    resVector.add("JobSlug");
    resVector.add("JobSlugColorBar");
    resVector.add("JobSlugName");
    resVector.add("JobSlugSheetNumber");
    resVector.add("JobSlugDate");
    resVector.add("JobSlugComment");
    resVector.add("JobSlugIsoLevel");
    resVector.add("JobSlugPrintDescr");
    resVector.add("JobSlugColorServerDescr");
    resVector.add("JobSlugColorMedia");
    resVector.add("JobSlugColorProfiles");
    resVector.add("JobSlugCalibDate");
    // JobSlugAddedLength has no widget. getReportData uses it to shorten the comment, and
    // updateView resets it to 0.
    resVector.add("JobSlugAddedLength");
    
    // keys for format
    resVector.add("ImpositionCropMarks");
    resVector.add("ImpositionFoldMarks");
    resVector.add("ImpositionMethod");
    resVector.add("ImpositionMarginSize");
    // CONFIG_IsMM picks the margin message wording and MainStock supplies the paper size used in
    // the fit check.
    resVector.add("CONFIG_IsMM");
    resVector.add("MainStock");

    return resVector;
  }

  
  
  // ********** reporting methods **********

  /**
  * Returns the string for the localized yes or no (used in reports to indicate a Boolean value).
*/
  protected static String getYesNo(boolean b)
  {
    // Maps to the resource keys Yes and No so report values come from the current resource bundle.
    return getDisplayString(b ? "Yes" : "No");
  }

  /**
  * Fill the Vector with boolean values of yes and no.
*/
  protected static void fillBooleanReportData(Vector resVector, String resKey, boolean b)
  {
    // The row label comes from the report resource key; every row this class builds passes the
    // same 0 alongside it.
    ReportData reportData = new ReportData(getDisplayString(resKey), 0);
    
    reportData.setValue(getYesNo(b));

    resVector.addElement(reportData);
  }


  // ********** GuiFeaturePage interface **********

  /**
  * Clears the components of the GUI feature.
  */
  public void clearView()
  {
    // Only the widgets are reset. Cached imposition state and m_loaded stay as they are, and no
    // change is fired.
    colorBarCheckBox.setSelected(false);
    jobNameSCheckBox.setSelected(false);
    sheetInfoSCheckBox.setSelected(false);
    dataSCheckBox.setSelected(false);
    isoLevelCheckBox.setSelected(false);
    printDescrCheckBox.setSelected(false);
    colorServerDescrCheckBox.setSelected(false);
    colorantAndMediaCheckBox.setSelected(false);
    colorProfilesCheckBox.setSelected(false);
    calibrationDateCheckBox.setSelected(false);
    
    commentsSTextField.setText("");
  }

  /**
  * Handler for the check boxes. Sends notification about the change.
*/
  public void actionPerformed(ActionEvent e)
  {
    // m_loaded is false while setView or updateView loads the widgets, so events raised during
    // loading are not sent back to the model.
    if (m_loaded)
    {
      JCheckBox cb = (JCheckBox)e.getSource();

      Hashtable valuesChanged = new Hashtable();
      // jbinit set the action command to the item's JobData key, so it is used directly as the
      // change key.
      valuesChanged.put(cb.getActionCommand(), new Boolean(cb.isSelected()));
      
      // JobSlug is recomputed from all widgets. For example, ticking only the color bar sends
      // JobSlugColorBar=true and JobSlug=true, and unticking the last set item sends
      // JobSlug=false.
      valuesChanged.put("JobSlug", new Boolean(isSlug()));

      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  /**
  * This returns the JobTicket data for Reports for this GUI feature.
*/
  public static Vector getReportData(JTModel model, JobData data) 
  {
    Vector resVector = new Vector();

    try
    {
      // Values are read straight from JobData rather than from widgets, so reports need no page
      // instance.
      boolean colorBar =  FeaturesUtils.getBooleanFromJobData( data, "JobSlugColorBar");
      boolean name =      FeaturesUtils.getBooleanFromJobData( data, "JobSlugName");
      boolean info =      FeaturesUtils.getBooleanFromJobData( data, "JobSlugSheetNumber");
      boolean date =      FeaturesUtils.getBooleanFromJobData( data, "JobSlugDate");
      boolean isoLevel =  FeaturesUtils.getBooleanFromJobData( data, "JobSlugIsoLevel");
      boolean printDescr = FeaturesUtils.getBooleanFromJobData( data, "JobSlugPrintDescr");
      boolean colorServerDescr = FeaturesUtils.getBooleanFromJobData( data, "JobSlugColorServerDescr");
      boolean colorantAndMedia = FeaturesUtils.getBooleanFromJobData( data, "JobSlugColorMedia");
      boolean colorProfiles = FeaturesUtils.getBooleanFromJobData( data, "JobSlugColorProfiles");
      boolean calibrationDate = FeaturesUtils.getBooleanFromJobData( data, "JobSlugCalibDate");
      String comments = (String)data.getCurrentValue("JobSlugComment");
      
      // A missing comment is treated as empty.
      if(comments == null)
        comments = "";
      if(comments.length() != 0)
      {
        // When JobSlugAddedLength is present, the comment and that length go to
        // NormalizerUtils.takeFreeText. A non-Integer value throws ClassCastException, and the
        // outer catch then returns an empty vector.
        Object length = data.getCurrentValue("JobSlugAddedLength");

        if(length != null)
          comments = NormalizerUtils.takeFreeText(comments, (Integer)length);
      }

      // A whitespace-only comment counts as empty, as it does in isSlug. When nothing is set, no
      // rows at all are produced.
      boolean b = colorBar || name || info || date 
        || isoLevel || printDescr || colorServerDescr 
        || colorantAndMedia || colorProfiles || calibrationDate 
        || comments.trim().length() > 0;
      
      if(b)
      {
        // Rows are appended in this fixed order. Once any item is set, these five rows and
        // calibration date always appear, even when their value is false.
        fillBooleanReportData(resVector, JOB_SLUG_COLOR_BAR_REPORT, colorBar);
        fillBooleanReportData(resVector, JOB_SLUG_NAME_REPORT, name);
        fillBooleanReportData(resVector, JOB_SLUG_SHEET_NUMBER_REPORT, info);
        fillBooleanReportData(resVector, JOB_SLUG_DATE_REPORT, date);
        fillBooleanReportData(resVector, JOB_SLUG_ISO_REPORT, isoLevel);
        
        
        // printer description / color server description / media and color data / color profiles / calibration date   
        if(printDescrShown)
        	fillBooleanReportData(resVector, JOB_SLUG_PINT_DESCR_REPORT, printDescr);
        // As with the printer description row, each optional row appears only when its class-load
        // flag is true, so hidden items never reach the report.
        if(colorServerDescrShown)
        	fillBooleanReportData(resVector, JOB_SLUG_COLOR_SERVER_REPORT, colorServerDescr);
        if(colorMediaShown)
        	fillBooleanReportData(resVector, JOB_SLUG_COLOR_MEDIA_REPORT, colorantAndMedia);
        if(colorProfilesShown)
        	fillBooleanReportData(resVector, JOB_SLUG_COLOR_PROFILES_REPORT, colorProfiles);
        
        fillBooleanReportData(resVector, JOB_SLUG_CALIB_DATE_REPORT, calibrationDate);
                 
        // The comment row carries the possibly shortened text itself rather than yes/no, and it is
        // added last.
        if(comments.trim().length() > 0)
        {
          ReportData reportData = new ReportData(getDisplayString(JOB_SLUG_COMMENT_REPORT), 0);
          reportData.setValue(comments);
          resVector.addElement(reportData);
        }
      }
    }
    catch(Exception e)
    {
      // Any failure is printed, and the rows added so far are returned.
      e.printStackTrace();
    }

    return resVector;
 }


 // ********** BaseJobInfoCustomizerInterface interface **********

  /**
  * This does setting the names of the GUI components of the class for use by the GUI automated tests.  
*/
  protected void setGuiTestablityNames()
  {
    // Each widget gets the ID from JobProgrammingIDsDefs so automated GUI tests can find it by
    // name.
    colorBarCheckBox.setName(JobProgrammingIDsDefs.colorBarCheckBox.getID());
    jobNameSCheckBox.setName(JobProgrammingIDsDefs.jobNameCheckBox.getID());
    sheetInfoSCheckBox.setName(JobProgrammingIDsDefs.sheetInfoCheckBox.getID());
    dataSCheckBox.setName(JobProgrammingIDsDefs.dataCheckBox.getID());
    isoLevelCheckBox.setName(JobProgrammingIDsDefs.isoLevelCheckBox.getID());
    printDescrCheckBox.setName(JobProgrammingIDsDefs.printDescrCheckBox.getID());
    colorServerDescrCheckBox.setName(JobProgrammingIDsDefs.colorServerDescrCheckBox.getID());
    colorantAndMediaCheckBox.setName(JobProgrammingIDsDefs.colorantAndMediaCheckBox.getID());
    colorProfilesCheckBox.setName(JobProgrammingIDsDefs.colorProfilesCheckBox.getID());
    calibrationDateCheckBox.setName(JobProgrammingIDsDefs.calibrationDateCheckBox.getID());
    commentsSTextField.setName(JobProgrammingIDsDefs.commentsTextField.getID());
  }

  /**
  * Initialize GUI feature.
  * @param model Data Model.
*/
  public void init(JTModel model)
  {
    // The imposition method's widget values are cached only once. Until init runs, the table is
    // null and setConstraintLabel skips the margin check.
    if(m_methodWidgetsValues == null)
    {
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    }
  }

  /**
   * @return True if the slug components are supposed to display.
   */
  protected boolean isSlug()
  {
    // This mirrors getSlugValue but reads the live widgets. A comment of only spaces does not
    // count as a slug item.
    return colorBarCheckBox.isSelected()
           || jobNameSCheckBox.isSelected()
           || sheetInfoSCheckBox.isSelected()
           || dataSCheckBox.isSelected()
           || commentsSTextField.getText().trim().length() > 0
           || isoLevelCheckBox.isSelected()
           || printDescrCheckBox.isSelected()
           || colorServerDescrCheckBox.isSelected()
           || colorantAndMediaCheckBox.isSelected()
           || colorProfilesCheckBox.isSelected()
           || calibrationDateCheckBox.isSelected();
  }

  /**
   * Get the value of slug.
   * @param colorBar color bar value
   * @param name job name
   * @param info sheet number/side
   * @param date date and time
   * @param isoLevel ISO level
   * @param comments comment text
   * @return localized yes if any slug item is set, otherwise no
   */
  protected String getSlugValue( boolean colorBar, boolean name, boolean info, boolean date, 
                                 boolean isoLevel, boolean printDescr, boolean colorServerDescr, boolean colorAndMedia, boolean colorProfiles, boolean calibrationDate,
                                 String comments)
  {
    // && binds tighter than ||, so the null check guards only the comment term. For example, all
    // flags false with comment "  " gives No, and comment "A" gives Yes.
    boolean b = colorBar || name || info || date || isoLevel
                || printDescr || colorServerDescr || colorAndMedia || colorProfiles || calibrationDate
                || comments != null && comments.trim().length() > 0;
    return getYesNo(b);
  }

  /**
   * Set/hide the constraint label text.
   */
  protected void setConstraintLabel()
  {
     // With no slug item set, the label is always hidden whatever the imposition state is.
     if(!isSlug())
     {
       showConstraintLabelText(false);
       return;
     }
     boolean showLabel = false;
     // Both checks need a known imposition method and crop flag; if either is null, showLabel
     // stays false and the label is hidden.
     if(m_impMethod != null && m_Crop != null)
     {
       try
       {
         // The fit check runs only when all four crop and paper sizes are known.
         if(m_cropH != null && m_cropW != null && m_sizeH != null && m_sizeW != null)
         {
           float cH = m_cropH.floatValue(); // H size with crop mark
           float cW = m_cropW.floatValue(); // W size with crop mark
           float sH = m_sizeH.floatValue();
           float sW = m_sizeW.floatValue();
           if(cH > 1 && cW > 1) // otherwise the crop marks are meaningless
           {
             boolean chFitSh = cH < sH + 1; // true if crop H fit paper H (+1 because of compute error)
             boolean chFitSW = cH < sW + 1; // true if crop H fit paper W
             boolean cwFitSh = cW < sH + 1; // true if crop W fit paper H
             boolean cwFitSw = cW < sW + 1;
             // The label shows when the crop fits the paper in neither orientation. For example,
             // crop 297x210 on paper 279.4x215.9 gives 297<280.4 false and 297<216.9 false, so it
             // shows. Crop 297x210 on paper 297x210 fits upright (297<298, 210<211), so it does
             // not.
             showLabel = ! (chFitSh && cwFitSw) && ! (chFitSW && cwFitSh);
             if( showLabel)
             {
               // Only the text is set here; visibility is applied once at the end through
               // showConstraintLabelText.
               setConstraintLabelText(m_resourceBundle.getString("Job_Slug_over"));
             }
           }
         }
       } catch(Exception e){}
       // no margin constraint when no imposition method is set
       if( ! showLabel && m_impMethod != null && m_methodWidgetsValues != null
           &&(m_marginsValue != null)
           && (m_Crop != null)
           && (m_Fold != null)
           && ! m_impMethod.equals(m_methodWidgetsValues.get("ImpositionMethodNone")))
         {
           // Reached only when the size check did not already raise the label, so the overflow
           // message takes priority over the margin message.
           try
           {
             // The margin value must be a Float; anything else throws and leaves the label hidden.
             // The 8.0 threshold is the same for both unit settings, for example 5.0 raises the
             // label and 8.0 does not.
             float margins = ((Float)m_marginsValue).floatValue();
             if( margins < 8.0)
             {
               showLabel = true;
               if(m_unitsMM)
                 setConstraintLabelText(m_resourceBundle.getString("JobSlug_and_Margins_Constraints"));
               else
                 setConstraintLabelText(m_resourceBundle.getString("JobSlug_and_Margins_Constraints_inch"));
             }
           } catch(Exception e){}
         }
     }
     // The final visibility is applied once here for every path that got past the slug check.
     showConstraintLabelText(showLabel);

  }

  /**
  * Sets the view limited to the features in the JobData.
  * @param data Job Data
  * @return Setting view info (slug value)
  */
  public String setView(JobData data)
  {
    // An empty string is returned when data is null or loading fails before the summary is
    // computed.
    String res = "";

    // suppress change notifications while the view is being loaded
    m_loaded = false;

    try
    {
      if (data != null)
      {
        // FeaturesUtils reads the first four items; the rest are unboxed below, with null meaning
        // false. A non-Boolean value throws into the catch and skips every later step.
        colorBarCheckBox.setSelected(FeaturesUtils.getBooleanFromJobData(data, "JobSlugColorBar"));
        jobNameSCheckBox.setSelected(FeaturesUtils.getBooleanFromJobData(data, "JobSlugName"));
        sheetInfoSCheckBox.setSelected(FeaturesUtils.getBooleanFromJobData(data, "JobSlugSheetNumber"));
        dataSCheckBox.setSelected(FeaturesUtils.getBooleanFromJobData(data, "JobSlugDate"));
        
        Object dataValue = data.getCurrentValue("JobSlugIsoLevel");
        isoLevelCheckBox.setSelected(dataValue == null ? false : ((Boolean )dataValue).booleanValue());

        // printer description / color server description / media and color data / color profiles / calibration date   
        dataValue = data.getCurrentValue("JobSlugPrintDescr");
        printDescrCheckBox.setSelected(dataValue == null ? false : ((Boolean )dataValue).booleanValue());
        dataValue = data.getCurrentValue("JobSlugColorServerDescr");
        colorServerDescrCheckBox.setSelected(dataValue == null ? false : ((Boolean )dataValue).booleanValue());
        dataValue = data.getCurrentValue("JobSlugColorMedia");
        colorantAndMediaCheckBox.setSelected(dataValue == null ? false : ((Boolean )dataValue).booleanValue());
        dataValue = data.getCurrentValue("JobSlugColorProfiles");
        colorProfilesCheckBox.setSelected(dataValue == null ? false : ((Boolean )dataValue).booleanValue());
        dataValue = data.getCurrentValue("JobSlugCalibDate");
        calibrationDateCheckBox.setSelected(dataValue == null ? false : ((Boolean )dataValue).booleanValue());
        
        dataValue = data.getCurrentValue("JobSlugAddedLength");

        String s = (String)data.getCurrentValue("JobSlugComment");
        commentsSTextField.setText(s == null ? "" : s);

        // While the user is typing in the field, a reload keeps the caret at the end of the text.
        if(commentsSTextField.hasFocus())
          commentsSTextField.setCaretPosition(commentsSTextField.getText().length());

        // The summary is taken from the widget state just loaded, so it matches what the page
        // shows.
        res = getSlugValue(colorBarCheckBox.isSelected(), 
                           jobNameSCheckBox.isSelected(), 
                           sheetInfoSCheckBox.isSelected(), 
                           dataSCheckBox.isSelected(), 
                           isoLevelCheckBox.isSelected(), 
                           printDescrCheckBox.isSelected(),
                           colorServerDescrCheckBox.isSelected(),
                           colorantAndMediaCheckBox.isSelected(),
                           colorProfilesCheckBox.isSelected(),
                           calibrationDateCheckBox.isSelected(),
                           commentsSTextField.getText());
        // The imposition state is cached only for setConstraintLabel; no widget here displays it.
        m_impMethod = data.getCurrentValue("ImpositionMethod");
        m_marginsValue = data.getCurrentValue("ImpositionMarginSize");
        // The crop flag and paper size are refreshed only when CropHeight is present, and the crop
        // sizes only when CropWidth is also present. Otherwise the values from an earlier call
        // stay in place.
        if(data.getCurrentValue("CropHeight") != null)
        {
          m_Crop = (Boolean)data.getCurrentValue("ImpositionCropMarks");
          if(data.getCurrentValue("CropWidth") != null)
          {
            m_cropH = (Float)data.getCurrentValue("CropHeight");
            m_cropW = (Float)data.getCurrentValue("CropWidth");
          }
          // getPaperSize needs a non-null MainStock. A failure there lands in the catch and skips
          // the fold, units and label updates.
          getPaperSize((StockProperties)data.getCurrentValue("MainStock"));
        }
        m_Fold = (Boolean)data.getCurrentValue("ImpositionFoldMarks");
        // When the unit flag is absent, metric is assumed.
        Boolean mmValue = (Boolean)data.getCurrentValue("CONFIG_IsMM");
        if(mmValue != null)
          m_unitsMM = mmValue.booleanValue();
        else
          m_unitsMM = true;
        // This must run after all cached values above are set, because it reads them.
        setConstraintLabel();
      }

    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    // Notifications are re-enabled even after an exception, so the page never stays muted.
    m_loaded = true;
    
    //make sure all derived data gets reset  so they don't display within 
    //customizers if the  requested feature (like trim) is off
    boolean jobSlug = FeaturesUtils.getBooleanFromJobData(data, "JobSlug");
    if(!jobSlug)
    {
        Hashtable valuesChanged = new Hashtable();
        valuesChanged.put("JobSlugColorBar", new Boolean(false));
        valuesChanged.put("JobSlugName", new Boolean(false));
        valuesChanged.put("JobSlugSheetNumber", new Boolean(false));
        valuesChanged.put("JobSlugDate", new Boolean(false));
        valuesChanged.put("JobSlugComment", new String(""));

        fireFeaturePropertyChanged(valuesChanged);
    }

    return res;
  }

  /**
   * Applies a partial update: a key absent from the table leaves its check box untouched. A
   * non-Boolean value throws ClassCastException to the caller.
   */
  protected void setCheckBoxValue( Hashtable currentValues, String keyName, JCheckBox cb)
  {
    if (currentValues.containsKey(keyName))
    {
      // Get the value
      Boolean b = (Boolean)currentValues.get(keyName);
      if(b != null)
        cb.setSelected(b.booleanValue());
    }
  }

  /**
  * This returns the string that displays the value in the prompt.
*/
  public String updateView(Hashtable currentValues)
  {
    // Returns an empty string when currentValues is null or loading fails before the summary is
    // computed.
    String res = "";

    // suppress change notifications while the view is being loaded
    m_loaded = false;

    try
    {
      if (currentValues != null)
      {
        // Only keys present in currentValues change widgets, so a table holding just the changed
        // entries is enough.
        setCheckBoxValue(currentValues, "JobSlugColorBar", colorBarCheckBox);
        setCheckBoxValue(currentValues, "JobSlugName", jobNameSCheckBox);
        setCheckBoxValue(currentValues, "JobSlugSheetNumber", sheetInfoSCheckBox);
        setCheckBoxValue(currentValues, "JobSlugDate", dataSCheckBox);
        setCheckBoxValue(currentValues, "JobSlugIsoLevel", isoLevelCheckBox);
        setCheckBoxValue(currentValues, "JobSlugPrintDescr", printDescrCheckBox);
        setCheckBoxValue(currentValues, "JobSlugColorServerDescr", colorServerDescrCheckBox);
        setCheckBoxValue(currentValues, "JobSlugColorMedia", colorantAndMediaCheckBox);
        setCheckBoxValue(currentValues, "JobSlugColorProfiles", colorProfilesCheckBox);
        setCheckBoxValue(currentValues, "JobSlugCalibDate", calibrationDateCheckBox);


        // The comment is replaced only when its key is present, with the same caret handling as
        // setView.
        if (currentValues.containsKey("JobSlugComment"))
        {
          String s = (String)currentValues.get("JobSlugComment");
          commentsSTextField.setText(s == null ? "" : s);
          if(commentsSTextField.hasFocus())
            commentsSTextField.setCaretPosition(commentsSTextField.getText().length());
        }

        res = getSlugValue(colorBarCheckBox.isSelected(), 
                           jobNameSCheckBox.isSelected(), 
                           sheetInfoSCheckBox.isSelected(), 
                           dataSCheckBox.isSelected(), 
                           isoLevelCheckBox.isSelected(),
                           printDescrCheckBox.isSelected(),
                           colorServerDescrCheckBox.isSelected(), 
                           colorantAndMediaCheckBox.isSelected(),
                           colorProfilesCheckBox.isSelected(),
                           calibrationDateCheckBox.isSelected(),
                           commentsSTextField.getText());
        // The imposition cache is patched key by key. Crop sizes are not read on this path and
        // keep what setView stored.
        if(currentValues.containsKey("ImpositionMethod"))
          m_impMethod = currentValues.get("ImpositionMethod");
        if(currentValues.containsKey("ImpositionMarginSize"))
          m_marginsValue = currentValues.get("ImpositionMarginSize");
        if(currentValues.containsKey("ImpositionCropMarks"))
          m_Crop = (Boolean)currentValues.get("ImpositionCropMarks");
        if(currentValues.containsKey("ImpositionFoldMarks"))
          m_Fold = (Boolean)currentValues.get("ImpositionFoldMarks");
        // The paper size is recomputed only when a new MainStock arrives.
        if(currentValues.containsKey("MainStock"))
          getPaperSize((StockProperties)currentValues.get("MainStock"));
        setConstraintLabel();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    // Notifications are re-enabled whatever happened in the try block.
    m_loaded = true;
    
    //make sure all derived data gets reset  so they don't display within 
    //customizers if the  requested feature (like trim) is off
    if(currentValues != null && currentValues.containsKey("JobSlug"))
    {
      // A Hashtable holds no null values, so this unboxing fails only on a non-Boolean value, and
      // that failure is outside the try and reaches the caller.
      boolean jobSlug = ((Boolean)currentValues.get("JobSlug")).booleanValue();
      if(!jobSlug)
      {
          // Unlike setView, this clears every item and also sets JobSlugAddedLength to 0.
          Hashtable valuesChanged = new Hashtable();
          valuesChanged.put("JobSlugColorBar", new Boolean(false));
          valuesChanged.put("JobSlugName", new Boolean(false));
          valuesChanged.put("JobSlugSheetNumber", new Boolean(false));
          valuesChanged.put("JobSlugDate", new Boolean(false));
          valuesChanged.put("JobSlugComment", new String(""));
          valuesChanged.put("JobSlugIsoLevel", new Boolean(false));
          valuesChanged.put("JobSlugPrintDescr", new Boolean(false));
          valuesChanged.put("JobSlugColorServerDescr", new Boolean(false));
          valuesChanged.put("JobSlugColorMedia", new Boolean(false));
          valuesChanged.put("JobSlugColorProfiles", new Boolean(false));
          valuesChanged.put("JobSlugCalibDate", new Boolean(false));
          valuesChanged.put("JobSlugAddedLength", new Integer(0));
          
          fireFeaturePropertyChanged(valuesChanged);
      }
    }
    
    return res;
  }

  private void getPaperSize(StockProperties main_stock)
  {
    // Wraps the stock's UPS value and caches its height and width for the fit check in
    // setConstraintLabel.
    UPS ups = new UPS(main_stock.getUPS());
    m_sizeH = ups.getHeight();
    m_sizeW = ups.getWidth();
  }

  /**
  * This returns the string that displays the value in the prompt.
  * @param data JobData
  * @return Current value of feature
*/
  public String getValue(JobData data)
  {
    // Computes the same summary as setView from JobData alone, without touching widgets or cached
    // state; null data gives an empty string.
    String res = "";

    try
    {
      if (data != null)
      {
        boolean colorBar = FeaturesUtils.getBooleanFromJobData( data, "JobSlugColorBar");
        boolean name = FeaturesUtils.getBooleanFromJobData( data, "JobSlugName");
        boolean info = FeaturesUtils.getBooleanFromJobData( data, "JobSlugSheetNumber");
        boolean date = FeaturesUtils.getBooleanFromJobData( data, "JobSlugDate");

        Object dataValue = data.getCurrentValue("JobSlugIsoLevel");
        boolean isoLevel = dataValue == null ? false : ((Boolean )dataValue).booleanValue();

        // printer description / color server description / media and color data / color profiles / calibration date   
        dataValue = data.getCurrentValue("JobSlugPrintDescr");
        boolean printDescr = dataValue == null ? false : ((Boolean )dataValue).booleanValue();
        dataValue = data.getCurrentValue("JobSlugColorServerDescr");
        boolean colorServerDescr = dataValue == null ? false : ((Boolean )dataValue).booleanValue();
        dataValue = data.getCurrentValue("JobSlugColorMedia");
        boolean colorantAndMedia = dataValue == null ? false : ((Boolean )dataValue).booleanValue();
        dataValue = data.getCurrentValue("JobSlugColorProfiles");
        boolean colorProfiles = dataValue == null ? false : ((Boolean )dataValue).booleanValue();
        dataValue = data.getCurrentValue("JobSlugCalibDate");
        boolean calibrationDate = dataValue == null ? false : ((Boolean )dataValue).booleanValue();

        
        
        // A null comment is passed through, and getSlugValue treats it as empty.
        String comments = (String)data.getCurrentValue("JobSlugComment");

        res = getSlugValue(colorBar, name, info, date, isoLevel, 
                printDescr, colorServerDescr, colorantAndMedia, colorProfiles, calibrationDate,
                comments);
      }

    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    return res;
  }

  // ********** Swing component listeners **********

  void commentsSTextField_actionPerformed(ActionEvent e)
  {
    // Runs when Enter is pressed in the comment field; it is ignored during loading.
    if (m_loaded)
    {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("JobSlugComment", commentsSTextField.getText());
      
      // JobSlug is sent with the comment, so clearing the only set item turns the whole slug off.
      valuesChanged.put("JobSlug", new Boolean(isSlug()));
      
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  /**
   * Adds the check box to the panel
   * @param cb    the checkbox
   * @param y     the y location
   * @param resKey       the resource key name
   * @param jtnKey      the jtn key name
   */
  protected void initCheckBox(JCheckBox cb, int y, String resKey, String jtnKey)
  {
    // Uses absolute placement at x 0 with the preferred width and a height of 20, unlike the
    // FeaturePanel layout in jbinit. The JobData key becomes the action command, so
    // actionPerformed can forward it.
    cb.setText(getDisplayString(resKey));
    cb.setLocation( 0, y);
    cb.setSize(cb.getPreferredSize().width, 20);
    cb.setActionCommand(jtnKey);
    cb.addActionListener(this);
    add(cb);
  }

  /**
   * Mirrors the Enter handler so edits reach the model when the user tabs away; pressing Enter and
   * then leaving sends the same values twice.
   */
  void commentsSTextField_leave(FocusEvent e)
  {
    if (m_loaded)
    {
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("JobSlugComment", commentsSTextField.getText());
      valuesChanged.put("JobSlug", new Boolean(isSlug()));

      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  // ********** Swing initialization **********
  
  private void jbinit()
  {
    // The panel is built top to bottom: title, check boxes separated by 6-pixel struts, a 10-pixel
    // gap, then the comment label and field.
    FeaturePanel fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);

    fp.setLeftMargin(30);

    fp.addTitle(JOB_SLUG);

    // The action command is the JobData key that actionPerformed puts into the change table.
    colorBarCheckBox.setActionCommand("JobSlugColorBar");
    colorBarCheckBox.addActionListener(this);
    fp.addCheckBox(JOB_SLUG_COLOR_BAR, colorBarCheckBox, 37);
    
    fp.add(Box.createVerticalStrut(6));
    
    jobNameSCheckBox.setActionCommand("JobSlugName");
    jobNameSCheckBox.addActionListener(this);
    fp.addCheckBox(JOB_SLUG_NAME, jobNameSCheckBox, 37);
    
    fp.add(Box.createVerticalStrut(6));
    
    sheetInfoSCheckBox.setActionCommand("JobSlugSheetNumber");
    sheetInfoSCheckBox.addActionListener(this);
    fp.addCheckBox(JOB_SLUG_SHEET_NUMBER, sheetInfoSCheckBox, 37);
    
    fp.add(Box.createVerticalStrut(6));
    
    dataSCheckBox.setActionCommand("JobSlugDate");
    dataSCheckBox.addActionListener(this);
    fp.addCheckBox(JOB_SLUG_DATE, dataSCheckBox, 37);
    
    fp.add(Box.createVerticalStrut(6));
    
    isoLevelCheckBox.setActionCommand("JobSlugIsoLevel");
    isoLevelCheckBox.addActionListener(this);
    fp.addCheckBox(JOB_SLUG_ISO, isoLevelCheckBox, 37);
    
    fp.add(Box.createVerticalStrut(6));
    
    // printer description / color server description / media and color data / color profiles / calibration date   
    if(printDescrShown)
    {
        // Optional boxes are wired and added only when their class-load flag is true; otherwise
        // they have no listener and are not on the panel.
        printDescrCheckBox.setActionCommand("JobSlugPrintDescr");
        printDescrCheckBox.addActionListener(this);
        fp.addCheckBox(JOB_SLUG_PINT_DESCR, printDescrCheckBox, 37);
        
        fp.add(Box.createVerticalStrut(6));
    }
    
    if(colorServerDescrShown)
    {
        colorServerDescrCheckBox.setActionCommand("JobSlugColorServerDescr");
        colorServerDescrCheckBox.addActionListener(this);
        fp.addCheckBox(JOB_SLUG_COLOR_SERVER, colorServerDescrCheckBox, 37);
        
        fp.add(Box.createVerticalStrut(6));
    }
    
    if(colorMediaShown)
    {
        colorantAndMediaCheckBox.setActionCommand("JobSlugColorMedia");
        colorantAndMediaCheckBox.addActionListener(this);
        fp.addCheckBox(JOB_SLUG_COLOR_MEDIA, colorantAndMediaCheckBox, 37);
        
        fp.add(Box.createVerticalStrut(6));
    }
    
    if(colorProfilesShown)
    {
        colorProfilesCheckBox.setActionCommand("JobSlugColorProfiles");
        colorProfilesCheckBox.addActionListener(this);
        fp.addCheckBox(JOB_SLUG_COLOR_PROFILES, colorProfilesCheckBox, 37);
        
        fp.add(Box.createVerticalStrut(6));
    }

    
    // Calibration date has no visibility flag and is always added.
    calibrationDateCheckBox.setActionCommand("JobSlugCalibDate");
    calibrationDateCheckBox.addActionListener(this);
    fp.addCheckBox(JOB_SLUG_CALIB_DATE, calibrationDateCheckBox, 37);
    
    fp.add(Box.createVerticalStrut(10));

    
    
    // The filter document must be installed before any text is set, so loaded and typed comments
    // all pass through it.
    commentsSTextField.setDocument(commentsFilter);
    // The Enter and focus-lost listeners both delegate to handlers that check m_loaded.
    commentsSTextField.addActionListener( new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        commentsSTextField_actionPerformed(e);
      }
    });
    commentsSTextField.addFocusListener( new FocusAdapter() 
    {
      public void focusLost(FocusEvent e) 
      {
        commentsSTextField_leave(e);
      }
    });
    
    // The comment label uses the report resource key, not JOB_SLUG_COMMENT.
    fp.addLabel(JOB_SLUG_COMMENT_REPORT);
    fp.addTextField("", commentsSTextField);
  }
}
