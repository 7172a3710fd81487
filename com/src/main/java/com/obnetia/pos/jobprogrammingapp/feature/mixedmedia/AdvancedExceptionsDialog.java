/*
 * Builds a modal Swing dialog for per-exception advanced options: a destination profile, a trim
 * orientation and, in an inner panel, image shift values for odd and even pages. The caller
 * creates the dialog, fills its choices with init, can set simplex or duplex, then calls
 * showAdvancedOptions with a Hashtable of current parameters. That call preselects the controls
 * from the table, blocks while the dialog is shown, and on Save writes the choices back into the
 * same table. A shared m_loaded flag stops listeners from enabling Save or recording values while
 * the code itself is setting controls. Three keys in a properties file decide which sections are
 * laid out.
 */
package com.obnetia.pos.jobprogrammingapp.feature.mixedmedia;

import com.obnetia.dfl.ui.DFTitledSeparator;
import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.feature.AdvancedExceptionsAbstractDialog;
import com.obnetia.pos.jobprogrammingapp.feature.StockParamsContainer;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.DestinationProfileInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.RuleValue;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetsUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Flow: construct (builds layout), init(model) (fills the combo boxes), optionally setJobSimplex,
 * then showAdvancedOptions, which returns 0 for Save and 1 for Cancel. Subclasses can add rows
 * through addAditionalComponentsToDialog and can override the isXxxShown checks.
 */
public class AdvancedExceptionsDialog extends AdvancedExceptionsAbstractDialog {

  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Assigned in the static block at the end of the class; instance field initializers such as
   * m_units_mm and the button labels can read it because class initialization finishes before any
   * instance is built.
   */
  protected static ResourceBundle m_resourceBundle;
  private static String m_selectSTR = "";

  /**
   * While false, every item, change and action listener in the dialog and its panel returns at
   * once, so code that sets values during init or showAdvancedOptions does not turn on Save or
   * write into the image position container.
   */
  protected boolean m_loaded = true;

  /**
   * True when shift values are shown in millimetres; the container always holds millimetres, and
   * setSingleParameter and setDetails convert at the boundary when this is false.
   */
  private boolean m_unitsMM = true;
  /**
   * Unit text shown beside the four spinners; showAdvancedOptions sets it and updateUnits copies
   * it into the panel labels.
   */
  protected String m_units_str = "";
  protected String m_units_mm = m_resourceBundle.getString("mm");
  protected String m_units_in = m_resourceBundle.getString("in");
  protected ImagePositionPanel im_posPanel = null;
  /**
   * Combined with isImagePositionShown to decide whether the image position panel is built,
   * whether its container is returned, and whether showAdvancedOptions fills it.
   */
  protected static boolean image_position_available = true;




  /**
   * Running top coordinate for rows laid out by jbInit; its final value also sets the dialog
   * height in showAdvancedOptions.
   */
  int m_yPosition = 24;

  /**
   * Result of the last showing: 0 after Save, 1 after Cancel, starting at 1; showAdvancedOptions
   * returns it and writes values back only when it is 0.
   */
  private int status = 1;

  protected static UIToolkit m_UIToolkit;

  protected final static String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
  /**
   * Loaded once in the static block; getJTFeatureBooleanPropertyValue reads the section switches
   * from it.
   */
  protected static Properties m_jtFeaturesProperties = null;

  protected final static String JT_FEATURE_IMAGE_POSITION_EXIST = "exception.advanced.ImpagePosition.exist";
  protected final static String JT_FEATURE_TRIM_ORIENTATION_EXIST = "exception.advanced.TrimOrientation.exist";
  protected final static String JT_FEATURE_DESTINATION_PROFILE_EXIST = "exception.advanced.DestinationProfile.exist";




  /**
   * Created from m_UIToolkit, which is also set in the static block, so this initializer relies on
   * class initialization having run first.
   */
  private JPanel btns_panel = m_UIToolkit.createButtonsPanel();
  JTModel m_model = null;
  protected JPanel main_panel = new JPanel();
  protected JButton saveButton = m_UIToolkit.createButtonForButtonsPanel(m_resourceBundle.getString("Save"));
  protected JButton cancelButton = m_UIToolkit.createButtonForButtonsPanel(m_resourceBundle.getString("Cancel"));

  protected DFTitledSeparator sep = new DFTitledSeparator(m_resourceBundle.getString("Destination_Profile"));
  protected JLabel destinationLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Destination_Profile_"));
  protected JLabel trimLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Orientation"));
  protected UPS selected_ups = null;
  protected JComboBox destinationComboBox = m_UIToolkit.createComboBox();
  protected JComboBox trimOrientationComboBox = m_UIToolkit.createComboBox();
  /**
   * Starts as duplex; setJobSimplex stores the inverse of its argument here, and the panel uses it
   * to enable or disable the even-page controls.
   */
  protected boolean m_isJobDuplex = true;

    /**
     * Assigns fixed component names taken from JobProgrammingIDsDefs so the dialog, its buttons
     * and its combo boxes can be found by name.
     */
    public void setGuiTestablityNames() {
        setName(JobProgrammingIDsDefs.AdvancedDialogExceptions.getID());
        saveButton.setName(JobProgrammingIDsDefs.saveButtonAdvancedDialog.getID());
        cancelButton.setName(JobProgrammingIDsDefs.cancelButtonAdvancedDialog.getID());
        destinationComboBox.setName(JobProgrammingIDsDefs.destinationComboBoxAdvancedDialog.getID());
        trimOrientationComboBox.setName(JobProgrammingIDsDefs.trimOrientationComboBoxAdvancedDialog.getID());
    }



  /**
   * Passes the localized title and true to the base dialog, builds the layout, sizes it with pack,
   * then resets the image panel to its same-as-job state; any exception here is printed and the
   * dialog is left as far as it got.
   */
  public AdvancedExceptionsDialog(JDialog dialog) {
    super(dialog, m_resourceBundle.getString("Advanced_Options"), true);
    try {
      jbInit();
      pack();
      clearImagePosition();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the duplex state used later by sameAsJobDependencies and forwards it to the panel at
   * once when the panel exists, which also relabels the page headings.
   */
  public void setJobSimplex(boolean isJobSimplex) {
    m_isJobDuplex = !isJobSimplex;
    if (im_posPanel != null) {
      im_posPanel.setDuplexMode(m_isJobDuplex);
    }
  }

  /**
   * Must run before showAdvancedOptions, since the preselection loops there search the items added
   * here. m_loaded is false during the fill so the combo item events do not enable Save.
   */
  public void init(JTModel model) {
    m_loaded = false;
    m_model = model;
    ValueList destProfilesList = model.getOptionalValues("DestinationProfiles");
    setDestinationValues(destProfilesList);
    WidgetsUtils widgetsUtils = WidgetsUtils.getInstance();
    setTrimOrienationOptionalValues(trimOrientationComboBox, widgetsUtils);
    m_loaded = true;
  }
  /**
   * Rebuilds the combo from the "ImpositionOrientation" widget list. Index 0 is always a "Same as
   * job" WidgetInfo whose value is null; callers rely on that slot by skipping index 0 when
   * matching and by testing its display name when saving.
   */
  protected void setTrimOrienationOptionalValues(JComboBox combobox, WidgetsUtils widgetsUtils) {
    Vector trimOrientationWidgets = widgetsUtils.getWidgetsInfo("ImpositionOrientation");
    combobox.removeAllItems();
    combobox.addItem(new WidgetInfo(m_resourceBundle.getString("Same_as_job"), null));

    // With no widget list the combo holds only the "Same as job" entry.
    if (trimOrientationWidgets != null) {
      for (int i = 0; i < trimOrientationWidgets.size(); i++) {
        combobox.addItem((WidgetInfo) trimOrientationWidgets.elementAt(i));
      }
    }
  }

  /**
   * Rebuilds the destination combo: index 0 is the plain "Same as job" String, the rest are the
   * list's values, read from the start after rewind until nextValue returns null.
   */
  protected void setDestinationValues(ValueList valueList) {
    // Kept so that a refill does not drop the user's current choice; it is reselected only when a
    // list was given.
    Object selectedItem = destinationComboBox.getSelectedItem();
    try {
    destinationComboBox.removeAllItems();
    destinationComboBox.addItem(m_resourceBundle.getString("Same_as_job"));
    if (valueList != null) {
        valueList.rewind();
        for (Object value = valueList.nextValue(); value != null; value = valueList.nextValue()) {
            destinationComboBox.addItem(value);
        }

      if (selectedItem != null) {
        destinationComboBox.setSelectedItem(selectedItem);
      }
    }
    }catch(Exception ex){ex.printStackTrace();}
  }

  /**
   * Builds the dialog with absolute positions on main_panel and the button row docked south. Each
   * optional row is placed and added only if its switch is on, and m_yPosition moves down after
   * each one.
   */
  private void jbInit() throws Exception {
    setResizable(false);
    panel1.setLayout(borderLayout1);

    btns_panel.setPreferredSize(new Dimension(220, 42));
    panel1.add(btns_panel, BorderLayout.SOUTH);
    panel1.add(main_panel, BorderLayout.CENTER);

    btns_panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 8, 10));
    btns_panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 4));
    btns_panel.add(saveButton);
    btns_panel.add(cancelButton);
    // Save stays disabled until a listener sees a user change with m_loaded true;
    // showAdvancedOptions disables it again before each showing.
    saveButton.setEnabled(false);
    getContentPane().add(panel1);

    // Cancel and Save only set status and hide the dialog; the code after setVisible in
    // showAdvancedOptions then reads status.
    cancelButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        status = 1;
        setVisible(false);
      }
    });

    saveButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        status = 0;
        setVisible(false);
      }
    });

    // Both combo listeners only turn Save on, and only once loading has finished; the chosen
    // values are read from the combos when Save is processed.
    destinationComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (!m_loaded) {
                        return;
                    }
                    saveButton.setEnabled(true);

                }
            });
    trimOrientationComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (!m_loaded) {
                        return;
                    }

                    saveButton.setEnabled(true);

                }
            });



    // Null layout, so every child of main_panel must get explicit bounds; the label and combo
    // pairs below get 177 and 180 pixel widths at x 20 and 205.
    main_panel.setLayout(null);
    m_yPosition = 24;

    // Example: with both rows shown, the destination row sits at y 24, the trim row at 54, and
    // m_yPosition ends at 78; the combo is drawn 2 pixels higher than its label to line up their
    // text.
    if (isDestinationProfileShown()) {
        destinationLabel.setBounds(20, m_yPosition, 177, 20);
        this.destinationLabel.setHorizontalAlignment(JLabel.RIGHT);
        destinationComboBox.setBounds(205, m_yPosition - 2, 180, m_UIToolkit.getComboBoxHeight());
        m_yPosition += 30;
    }

    if (isTrimOrientationShown()) {
        trimLabel.setBounds(20, m_yPosition, 177, 20);
        this.trimLabel.setHorizontalAlignment(JLabel.RIGHT);
        trimOrientationComboBox.setBounds(205, m_yPosition-2, 180, m_UIToolkit.getComboBoxHeight());
        m_yPosition += 24;
    }


    
    main_panel.add(sep);

    if (isDestinationProfileShown()) {
        main_panel.add(this.destinationLabel);
        main_panel.add(destinationComboBox);
    }

    if (isTrimOrientationShown()) {
        main_panel.add(this.trimLabel);
        main_panel.add(trimOrientationComboBox);
    }

    // A subclass may place more rows from this y and must return the next free y.
    m_yPosition = addAditionalComponentsToDialog(m_yPosition);
    if (image_position_available && isImagePositionShown()) {
        im_posPanel = new ImagePositionPanel();
        // A value still equal to the starting 24 means no row above was placed, so the image panel
        // is moved to the top. Example: both combos hidden and no extra rows gives a panel at y 0
        // and a final m_yPosition of 240.
        m_yPosition = (m_yPosition == 24) ? 0 : m_yPosition;
        im_posPanel.setBounds(20, m_yPosition, 450, 240);
        main_panel.add(im_posPanel);
        m_yPosition += 240;
    }
  }

  /**
   * Default hook for extra rows: adds nothing and returns the y it was given unchanged.
   */
  protected int addAditionalComponentsToDialog(int yPosition) {
    return yPosition;
  }


  public UPS getUPS() {
    return selected_ups;
  }

  /**
   * Returns null when the "Same as job" String or nothing is selected, since only
   * DestinationProfileInfo items have a display key.
   */
  public String getDestinationProfile() {
      Object selected = destinationComboBox.getSelectedItem();
      if (!(selected instanceof DestinationProfileInfo)) {
          return null;
      }
      return ((DestinationProfileInfo) selected).getDisplayKey();
  }

  /**
   * Returns null for the "Same as job" entry, whose value is null. It needs a selected item, so
   * the combo must have been filled by init.
   */
  public String getTrimOrientation() {
    return (String) ((WidgetInfo) trimOrientationComboBox.getSelectedItem()).m_jtValue;
  }
  
  /**
   * Null when the image position section is off, and also between clearDetails and the next
   * setDetails, because the panel's container is null then.
   */
  public StockParamsContainer getStockParamsContainer() {
      if (image_position_available && isImagePositionShown()) {
          return im_posPanel.getStockParamsContainer();
      } else {
          return null;
      }
  }

  /**
   * Returns 0 if the user saved and 1 if they cancelled. advancedParameters is both the input for
   * preselection and, on Save, the output that is changed in place. paramsContainer is null, a
   * StockProperties, a RuleValue or an Integer stock index, and chooses how the image panel is
   * filled.
   */
  public int showAdvancedOptions(Hashtable advancedParameters, boolean is_mm, Object paramsContainer) {
    if (advancedParameters.get("CMYKOutputProfile") == null) {
        System.out.println("++++++++++> Current destinationProfile is NULL !!!!!!!!!!!!");
    } else {
        System.out.println("++++++++++> Current destinationProfile is NOT NULL !!!!!!!!!!!!");
    }
      
    m_unitsMM = is_mm;
    if (m_unitsMM) {
      m_units_str = m_units_mm;
    }
    else {
        m_units_str = m_units_in;
    }

      // Cleared before each showing so Save is enabled only by a change made in this session.
      saveButton.setEnabled(false);
    JDialog parent = (JDialog) getParent();
    Rectangle p_rect = parent.getBounds();
    // Places the top-left corner at the middle of the parent and sizes the height from the
    // laid-out rows plus 90. Example: parent at (100,100) sized 601x402 gives x 400 and y 300;
    // with m_yPosition 318 the height is 408.
    setBounds(p_rect.x + (p_rect.width - 1) / 2, p_rect.y + (p_rect.height - 2) / 2,
          495, m_yPosition + 15 + 75);

    // Turned off before any preselection so the combo, checkbox and spinner listeners ignore the
    // programmatic changes below.
    m_loaded = false;
    if (isDestinationProfileShown()) {
        if (advancedParameters.get("CMYKOutputProfile") != null) {
            setselectedDesintionProfile(advancedParameters);
        } else {
            // With no stored profile the String entry at index 0 is selected, which
            // getDestinationProfile and updateDestinationValue treat as no profile.
            destinationComboBox.setSelectedItem(m_resourceBundle.getString("Same_as_job"));
        }
    }
    if (isTrimOrientationShown()) {
      if (advancedParameters.get("ImpositionOrientation") != null) {
          String selectedOrientation = (String) advancedParameters.get("ImpositionOrientation");
          // Starts at 1 because index 0 has a null value and equals on it would throw. No break,
          // so the last matching entry wins; with no match the current selection is kept.
          for (int i = 1; i < trimOrientationComboBox.getItemCount(); i++) {
              if (((WidgetInfo) trimOrientationComboBox.getItemAt(i)).m_jtValue.equals(selectedOrientation)) {
                  trimOrientationComboBox.setSelectedIndex(i);
              }
          }
      }
    }

    if (image_position_available && isImagePositionShown()) {
    m_loaded = false;
    im_posPanel.updateUnits();
    // An Integer keeps whatever the panel already shows, since setDetails returns early for it;
    // any other value first resets the panel so earlier values do not leak into the new data.
    if(!(paramsContainer instanceof Integer)){// null (first time) or a properties object: clear old values
        clearImagePosition();
    }
    im_posPanel.setDetails(paramsContainer);
    }

    // setVisible(true) is expected to block until Save or Cancel hides the dialog, because status
    // is read right after it to decide whether to write values back.
    m_loaded = true;
    setVisible(true);
    if (status == 0) {
      updateValuesFromDialog(advancedParameters);
    }

    return status;
  }

  /**
   * Selects the entry whose CMYK output profile equals the stored "CMYKOutputProfile" string.
   * Index 0 is skipped because it is a String, and casting it would throw.
   */
  protected void setselectedDesintionProfile(Hashtable advancedParameters) {
    String current_destinationProfile = (String) advancedParameters.get("CMYKOutputProfile");

      for (int i = 1; i < destinationComboBox.getItemCount(); i++) {
          if (((DestinationProfileInfo) destinationComboBox.getItemAt(i)).getCMYKOutputProfile().equals(current_destinationProfile)) {
              destinationComboBox.setSelectedIndex(i);
          }
      }
  }

  /**
   * Writes the dialog's choices back into advancedParameters: each "Same as job" choice removes
   * its key and any other choice puts the chosen value, only for the sections that are shown.
   */
  protected void updateValuesFromDialog(Hashtable advancedParameters) {
    if (isDestinationProfileShown()) {
        updateDestinationValue(advancedParameters);

    }

    if (isTrimOrientationShown()) {
      Object widgetInfo = trimOrientationComboBox.getSelectedItem();
      if (widgetInfo != null) {
          // The first entry is recognized by its localized display name, since its value is null.
          if (((WidgetInfo) widgetInfo).m_name.equals(m_resourceBundle.getString("Same_as_job"))) {
              advancedParameters.remove("ImpositionOrientation");
          }
          else {
              Object trimOrientaionValue = ((WidgetInfo) widgetInfo).m_jtValue;
              advancedParameters.put("ImpositionOrientation", trimOrientaionValue);
          }
      }
    }

      // The image shift values reach advancedParameters only through stockProperties: when
      // same-as-job is checked the panel container is cleared and stockProperties stays empty, so
      // putAll adds nothing.
      StockParamsContainer container = getStockParamsContainer();
      StockProperties stockProperties = new StockProperties();
      if (im_posPanel != null && im_posPanel.isSameAsJob()) {
          if (container != null) {
              container.removeAllImagePositionParams();
          }
      } else {
          if (container != null && isImagePositionShown()) {
              container.fillParameters(stockProperties);
          }
      }
      advancedParameters.putAll(stockProperties.getValuesHash());
  }

  /**
   * A DestinationProfileInfo selection stores its CMYK output profile under "CMYKOutputProfile";
   * the "Same as job" String removes that key.
   */
  protected void updateDestinationValue(Hashtable advancedParameters) {
      String outputProfile = null;
      if (destinationComboBox.getSelectedItem() instanceof DestinationProfileInfo) {
          outputProfile = ((DestinationProfileInfo) destinationComboBox.getSelectedItem()).getCMYKOutputProfile();
          advancedParameters.put("CMYKOutputProfile", outputProfile);
      } else {
          advancedParameters.remove("CMYKOutputProfile");
      }
  }

    /**
     * Puts the panel back to zero shifts, not same on both sides, and same as job checked, and
     * drops its container.
     */
    private void clearImagePosition() {
        im_posPanel.clearDetails();

    }

    /**
     * Lays out the image position section: odd-page (left) and even-page (right) rear and lead
     * spinners, a Center button for each side, and checkboxes for same as job and same on both
     * sides. The values go into current_container under the keys ImagePosSameSides,
     * ImageShiftX1/X2 (rear) and ImageShiftY1/Y2 (lead), always in millimetres.
     */
    private class ImagePositionPanel extends JPanel {

        private JCheckBox sameAsJobCheckbox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Same_as_job"));
        private JCheckBox sameCheckbox = m_UIToolkit.createCheckBox(m_resourceBundle.getString("Same_on_both_sides_2"));
        private JLabel oddLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Odd_Pages_"));
        private JLabel evenLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Even_Pages_"));
        private JLabel left_rearLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Rear_"));
        private JLabel right_rearLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Rear_"));
        private JLabel left_leadLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Lead_"));
        private JLabel right_leadLabel = m_UIToolkit.createLabel(m_resourceBundle.getString("Lead_"));
        private JSpinner rear_leftSpinner = m_UIToolkit.createSpinner();
        private JSpinner lead_leftSpinner = m_UIToolkit.createSpinner();
        private JSpinner rear_rightSpinner = m_UIToolkit.createSpinner();
        private JSpinner lead_rightSpinner = m_UIToolkit.createSpinner();
        private JButton leftCenterBtn = m_UIToolkit.createButton(m_resourceBundle.getString("Center_"));
        private JButton rightCenterBtn = m_UIToolkit.createButton(m_resourceBundle.getString("Center_"));
        private JLabel units_1 = m_UIToolkit.createLabel();
        private JLabel units_2 = m_UIToolkit.createLabel();
        private JLabel units_3 = m_UIToolkit.createLabel();
        private JLabel units_4 = m_UIToolkit.createLabel();
        private javax.swing.AbstractSpinnerModel rear_leftSpinnerModel;
        private javax.swing.AbstractSpinnerModel lead_leftSpinnerModel;
        private javax.swing.AbstractSpinnerModel rear_rightSpinnerModel;
        private javax.swing.AbstractSpinnerModel lead_rightSpinnerModel;
        /**
         * Created by setDetails and set to null by clearDetails. The listeners that call
         * addParameter on it without a null check run only while m_loaded is true, which follows a
         * setDetails call in showAdvancedOptions.
         */
        private StockParamsContainer current_container = null;
        public ImagePositionPanel() {
                    setGImagePositionTestabilityNames();
            initGui();
            initListeners();
        }

      protected void setGImagePositionTestabilityNames() {
          sameAsJobCheckbox.setName(JobProgrammingIDsDefs.sameAsJobSCheckBoxAD.getID());
          sameCheckbox.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsSameCheckbox.getID());
          rear_leftSpinner.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsRearleftSpinner.getID());
          lead_leftSpinner.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsLead_leftSpinner.getID());
          rear_rightSpinner.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsRear_rightSpinner.getID());
          lead_rightSpinner.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsLead_rightSpinner.getID());
          leftCenterBtn.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsLeftCenterBtn.getID());
          rightCenterBtn.setName(JobProgrammingIDsDefs.AdvancedDialogExceptionsRightCenterBtn.getID());
      }

        /**
         * Read by updateValuesFromDialog to decide whether the stored image position parameters
         * are removed or filled.
         */
        protected boolean isSameAsJob() {
            return sameAsJobCheckbox.isSelected();
        }

        /**
         * Recomputes which controls are enabled from both checkboxes and the duplex flag. The left
         * side needs same-as-job off; the right side and even label also need duplex and same on
         * both sides off.
         */
        private void sameAsJobDependencies() {

            boolean sameAsJobOff = !sameAsJobCheckbox.isSelected();
            boolean isBothSides = sameCheckbox.isSelected();

            evenLabel.setEnabled(sameAsJobOff && m_isJobDuplex);
            rear_leftSpinner.setEnabled(sameAsJobOff);
            lead_leftSpinner.setEnabled(sameAsJobOff);
            rear_rightSpinner.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            lead_rightSpinner.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            rightCenterBtn.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            leftCenterBtn.setEnabled(sameAsJobOff);
            right_rearLabel.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            right_leadLabel.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            units_3.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            units_4.setEnabled(sameAsJobOff && !isBothSides && m_isJobDuplex);
            sameCheckbox.setEnabled(sameAsJobOff);
        }
        // init listeners
        private void initListeners(){
            // Only a user change, with m_loaded true, enables Save and refreshes the enabled
            // states.
            sameAsJobCheckbox.addItemListener(new java.awt.event.ItemListener() {

                public void itemStateChanged(ItemEvent ev) {
                    if(m_loaded) {
                    if (ev.getStateChange() == ItemEvent.SELECTED) {
                    }
                        saveButton.setEnabled(true);
                    sameAsJobDependencies();
                }
                }
            });

            // Checking "same on both sides" disables the right side and copies the left values
            // into the right spinners. Because m_loaded is true here, those setValue calls also
            // fire the right spinner listeners, which store ImageShiftX2 and ImageShiftY2 in the
            // container.
            sameCheckbox.addItemListener(new java.awt.event.ItemListener() {

                public void itemStateChanged(ItemEvent ev) {
                    if (m_loaded) {
                        if (ev.getStateChange() == ItemEvent.SELECTED) {
                            evenLabel.setEnabled(false);
                            right_rearLabel.setEnabled(false);
                            right_leadLabel.setEnabled(false);
                            units_3.setEnabled(false);
                            units_4.setEnabled(false);
                            rear_rightSpinner.setEnabled(false);
                            lead_rightSpinner.setEnabled(false);
                            rightCenterBtn.setEnabled(false);
                            rear_rightSpinner.setValue(rear_leftSpinner.getValue());
                            lead_rightSpinner.setValue(lead_leftSpinner.getValue());
                            current_container.addParameter("ImagePosSameSides", new Boolean(true));
                        } else {
                            evenLabel.setEnabled(m_isJobDuplex);
                            right_rearLabel.setEnabled(m_isJobDuplex);
                            right_leadLabel.setEnabled(m_isJobDuplex);
                            units_3.setEnabled(m_isJobDuplex);
                            units_4.setEnabled(m_isJobDuplex);
                            rear_rightSpinner.setEnabled(m_isJobDuplex);
                            lead_rightSpinner.setEnabled(m_isJobDuplex);
                            rightCenterBtn.setEnabled(m_isJobDuplex);
                            // Unchecking re-enables the right side only for duplex jobs and keeps
                            // the copied values.
                            current_container.addParameter("ImagePosSameSides", new Boolean(false));
                        }
                        saveButton.setEnabled(true);
                    }
                }
            });

            // Centering the left side also centers the right side when both sides must stay the
            // same, so the two stay equal.
            leftCenterBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    if (m_loaded) {
                        onLeftCenter();
                        if (sameCheckbox.isSelected()) {
                            onRightCenter();
                        }

                        saveButton.setEnabled(true);
                    }
                }
            });

            rightCenterBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    if(m_loaded){
                         onRightCenter();
                         saveButton.setEnabled(true);
                    }
                }
            });


            // Each spinner holds a Float from -1000 to 1000 in steps of 0.1, in the unit currently
            // shown; the listeners cast getValue to Float, which depends on this model.
            rear_leftSpinnerModel = m_UIToolkit.createSpinnerNumberModel(new Float(0), new Float(-1000), new Float(1000), new Float(.1));
            rear_leftSpinner.setModel(rear_leftSpinnerModel);
            rear_leftSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_loaded) {
                        Float value = (Float) rear_leftSpinner.getValue();
                        // Stores the displayed value under its key, converted to millimetres when
                        // inches are shown.
                        setSingleParameter("ImageShiftX1", value);
                        if (sameCheckbox.isSelected()) {
                            // Keeps the right side equal to the left while same on both sides is
                            // checked; the right spinner's own listener then stores ImageShiftX2.
                            rear_rightSpinner.setValue(value);
                        }
                        saveButton.setEnabled(true);
                    }
                }
            });

            lead_leftSpinnerModel = m_UIToolkit.createSpinnerNumberModel(new Float(0), new Float(-1000), new Float(1000), new Float(.1));
            lead_leftSpinner.setModel(lead_leftSpinnerModel);
            lead_leftSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_loaded) {
                        Float value = (Float) lead_leftSpinner.getValue();
                        setSingleParameter("ImageShiftY1", value);
                        if (sameCheckbox.isSelected()) {
                            lead_rightSpinner.setValue(value);
                        }
                        saveButton.setEnabled(true);
                    }
                }
            });

            rear_rightSpinnerModel = m_UIToolkit.createSpinnerNumberModel(new Float(0), new Float(-1000), new Float(1000), new Float(.1));
            rear_rightSpinner.setModel(rear_rightSpinnerModel);
            rear_rightSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_loaded) {
                        Float value = (Float) rear_rightSpinner.getValue();
                        setSingleParameter("ImageShiftX2", value);
                        saveButton.setEnabled(true);
                    }
                }
            });

            lead_rightSpinnerModel = m_UIToolkit.createSpinnerNumberModel(new Float(0), new Float(-1000), new Float(1000), new Float(.1));
            lead_rightSpinner.setModel(lead_rightSpinnerModel);
            lead_rightSpinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_loaded) {
                        Float value = (Float) lead_rightSpinner.getValue();
                        setSingleParameter("ImageShiftY2", value);
                        saveButton.setEnabled(true);
                    }
                }
            });


        }

        /**
         * Does nothing when there is no container. In inch mode the spinner value is converted to
         * millimetres with Utils.inchesToMm before storing, so the container never holds inches.
         */
        private void setSingleParameter(String keyName, Float value) {
            if (current_container != null) {

                if (m_unitsMM) {
                    current_container.addParameter(keyName, value);
                } else {
                    current_container.addParameter(keyName,new Float(Utils.inchesToMm(value.floatValue(), 4)));

                }
            }
        }

        /**
         * Fills the panel from a parameter source and builds a fresh container from it. An Integer
         * returns at once and leaves everything as it was; null or any other unhandled type leaves
         * the five values at their defaults of false and 0.
         */
        private void setDetails(Object paramsContainer) {
            System.out.println("------------------------------>> setDetails() called");
            boolean same = false;
            Float rear_left = new Float(0f);
            Float rear_right = new Float(0f);
            Float lead_left = new Float(0f);
            Float lead_right = new Float(0f);
            Hashtable values = null;

            if (paramsContainer != null) {
                if (paramsContainer instanceof Integer) {//stock index received
                    return;
                } else if (paramsContainer instanceof StockProperties) {
                    StockProperties stock = (StockProperties) paramsContainer;
                    values = stock.getValuesHash();
                } else if (paramsContainer instanceof RuleValue) {
                    RuleValue rule = (RuleValue) paramsContainer;
                    values = rule.getValuesHash();

                }
            }

            if (values != null) {
                Object sameBothSides = values.get("ImagePosSameSides");
                Object rearLeft = values.get("ImageShiftX1");
                Object rearRight = values.get("ImageShiftX2");
                Object leadLeft = values.get("ImageShiftY1");
                Object leadRight = values.get("ImageShiftY2");

                // When none of the five keys is present the job's own image position is used, so
                // same as job is checked; any key present unchecks it, and missing shift values
                // fall back to 0.
                if (sameBothSides == null && rearLeft == null && rearRight == null && leadLeft == null && leadRight == null) {
                    sameAsJobCheckbox.setSelected(true);

                } else {
                    sameAsJobCheckbox.setSelected(false);
                    if (sameBothSides != null) {
                        same = ((Boolean) sameBothSides).booleanValue();
                    }
                    if (rearLeft != null) {
                        rear_left = (Float) rearLeft;
                    }
                    if (rearRight != null) {
                        rear_right = (Float) rearRight;
                    }
                    if (leadLeft != null) {
                        lead_left = (Float) leadLeft;
                    }
                    if (leadRight != null) {
                        lead_right = (Float) leadRight;
                    }
                }
            }

            // Sets the right-side enabled states directly from the same flag;
            // sameAsJobDependencies at the end then adjusts them for same as job and for duplex.
            sameCheckbox.setSelected(same);
            if (same) {
                evenLabel.setEnabled(false);
                right_rearLabel.setEnabled(false);
                right_leadLabel.setEnabled(false);
                units_3.setEnabled(false);
                units_4.setEnabled(false);
                rear_rightSpinner.setEnabled(false);
                lead_rightSpinner.setEnabled(false);
                rightCenterBtn.setEnabled(false);

                rightCenterBtn.setEnabled(false);
            } else {
                evenLabel.setEnabled(true);
                right_rearLabel.setEnabled(true);
                right_leadLabel.setEnabled(true);
                units_3.setEnabled(true);
                units_4.setEnabled(true);
                rear_rightSpinner.setEnabled(true);
                lead_rightSpinner.setEnabled(true);
                rightCenterBtn.setEnabled(true);

                rightCenterBtn.setEnabled(true);
            }

            // Stored values are millimetres; in inch mode they are converted for display only.
            if (m_unitsMM) {
                rear_leftSpinner.setValue(rear_left);
                rear_rightSpinner.setValue(rear_right);
                lead_leftSpinner.setValue(lead_left);
                lead_rightSpinner.setValue(lead_right);
            } else {
                rear_leftSpinner.setValue(new Float(Utils.mmToInches(rear_left.floatValue(), 4)));
                rear_rightSpinner.setValue(new Float(Utils.mmToInches(rear_right.floatValue(), 4)));
                lead_leftSpinner.setValue(new Float(Utils.mmToInches(lead_left.floatValue(), 4)));
                lead_rightSpinner.setValue(new Float(Utils.mmToInches(lead_right.floatValue(), 4)));
            }
            // Built after the spinners are set, and holds the millimetre values read above, not
            // the converted ones shown in inch mode.
            current_container = new StockParamsContainer();
            current_container.addParameter("ImagePosSameSides",new Boolean(same) );
            current_container.addParameter("ImageShiftX1", rear_left);
            current_container.addParameter("ImageShiftX2", rear_right);
            current_container.addParameter("ImageShiftY1", lead_left);
            current_container.addParameter("ImageShiftY2", lead_right);

            sameAsJobDependencies();
        }

        public StockParamsContainer getStockParamsContainer(){
            return current_container;
        }

        /**
         * Zeroes the spinners and selects same as job. The container is set to null, so
         * getStockParamsContainer returns null until the next setDetails.
         */
        private void clearDetails(){
            current_container = null;
            rear_leftSpinner.setValue(new Float(0));
            lead_leftSpinner.setValue(new Float(0));
            rear_rightSpinner.setValue(new Float(0));
            lead_rightSpinner.setValue(new Float(0));
            sameCheckbox.setSelected(false);

            sameAsJobCheckbox.setSelected(true);
        }

        /**
         * Sets the odd-page shifts to 0 both in the spinners and in the container; the right side
         * is handled separately by onRightCenter.
         */
        private void onLeftCenter(){
            rear_leftSpinner.setValue(new Float(0));
            lead_leftSpinner.setValue(new Float(0));
            current_container.addParameter("ImageShiftX1", new Float(0));
            current_container.addParameter("ImageShiftY1", new Float(0));
        }

        private void onRightCenter(){
            rear_rightSpinner.setValue(new Float(0));
            lead_rightSpinner.setValue(new Float(0));
            current_container.addParameter("ImageShiftX2", new Float(0));
            current_container.addParameter("ImageShiftY2", new Float(0));

        }

      /**
       * Right-side controls are changed only when neither checkbox is checked, since in those
       * states sameAsJobDependencies or the same-sides logic controls them.
       */
      public void setDuplexMode(boolean isDuplex) {
            if (!sameAsJobCheckbox.isSelected() && !sameCheckbox.isSelected() ) {
                right_rearLabel.setEnabled(isDuplex);
                right_leadLabel.setEnabled(isDuplex);
                units_3.setEnabled(isDuplex);
                units_4.setEnabled(isDuplex);
                rear_rightSpinner.setEnabled(isDuplex);
                lead_rightSpinner.setEnabled(isDuplex);
                rightCenterBtn.setEnabled(isDuplex);
                rightCenterBtn.setEnabled(isDuplex);
                // For a simplex job the stored even-page shifts are forced to 0 while the right
                // spinners keep their displayed values.
                if (!isDuplex && current_container != null) {
                    current_container.addParameter("ImageShiftX2", new Float(0));
                    current_container.addParameter("ImageShiftY2", new Float(0));
                }
            }
            // In simplex the left heading becomes "All pages" and the right heading is blank.
            oddLabel.setText(isDuplex ? m_resourceBundle.getString("Odd_Pages_") : m_resourceBundle.getString("All_Pages"));
            evenLabel.setText(isDuplex ? m_resourceBundle.getString("Even_Pages_") : "");
        }

        /**
         * Absolute layout 450 pixels wide: title at y 10, checkbox rows from y 30, page headings
         * at y 105, rear and lead rows at y 130, Center buttons at y 200. The left column spans x
         * 0 to 220, the right column x 230 to 450, and a vertical separator sits at x 224.
         */
        private void initGui() {
            setLayout(null);
            JComponent sep2 = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Image_position"));
            sep2.setBounds(0, 10, 450, 20);

            JPanel up_panel = new JPanel();
            up_panel.setBounds(0, 30, 450, 60);
            up_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
            JPanel sameAsJobCheckBoxPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            sameAsJobCheckBoxPanel.setPreferredSize(new Dimension(412, 24));
            sameAsJobCheckBoxPanel.add(sameAsJobCheckbox);
            JPanel sameCheckBoxPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            sameCheckBoxPanel.setPreferredSize(new Dimension(450, 24));
            sameCheckBoxPanel.add(sameCheckbox);
            up_panel.add(sameAsJobCheckBoxPanel);
            up_panel.add(sameCheckBoxPanel);

            add(sep2);
            add(up_panel);

            JComponent vert_sep = m_UIToolkit.createVerticalSeparator();
            vert_sep.setBounds(224, 100, 2, 250);
            JPanel left_up = new JPanel();
            JPanel right_up = new JPanel();
            left_up.setLayout(new FlowLayout(FlowLayout.CENTER));
            right_up.setLayout(new FlowLayout(FlowLayout.CENTER));
            left_up.setBounds(0, 105, 220, 30);
            right_up.setBounds(230, 105, 220, 30);
            left_up.add(oddLabel);           
            right_up.add(evenLabel);

            JPanel leftCtrlsPanel = new JPanel();
            leftCtrlsPanel.setLayout(null);
            leftCtrlsPanel.setBounds(0, 130, 220, 60);


            //title area
            JPanel left_left_panel = new JPanel();
            left_left_panel.setLayout(null);
            left_left_panel.setBounds(0, 0, 90, 60);
            JPanel p11_l_panel = new JPanel();
            p11_l_panel.setBounds(0,5,90,25);
            p11_l_panel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,5));
            p11_l_panel.add(left_rearLabel);
            left_left_panel.add(p11_l_panel);
            JPanel p12_panel = new JPanel();
            p12_panel.setBounds(0,35,90,25);
            p12_panel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,5));
            p12_panel.add(left_leadLabel);
            left_left_panel.add(p12_panel);
            leftCtrlsPanel.add(left_left_panel);
            //spinners area
            JPanel left_right_panel = new JPanel();
            left_right_panel.setLayout(null);
            left_right_panel.setBounds(90, 0, 130, 60);
            JPanel p21_l_panel = new JPanel();
            p21_l_panel.setBounds(0,0,130,30);
            p21_l_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
            rear_leftSpinner.setPreferredSize(new Dimension(60, 23));
            p21_l_panel.add(rear_leftSpinner);
            p21_l_panel.add(units_1);
            left_right_panel.add(p21_l_panel);
            JPanel p22_l_panel = new JPanel();
            p22_l_panel.setBounds(0,30,130,30);
            p22_l_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
            lead_leftSpinner.setPreferredSize(new Dimension(60, 23));
            p22_l_panel.add(lead_leftSpinner);
            p22_l_panel.add(units_2);
            left_right_panel.add(p22_l_panel);
            leftCtrlsPanel.add(left_right_panel);
            
            JPanel rightCtrlsPanel =  new JPanel();
            rightCtrlsPanel.setLayout(null);
            rightCtrlsPanel.setBounds(230, 130, 220, 60);
            //title area
            JPanel right_left_panel = new JPanel();
            right_left_panel.setLayout(null);
            right_left_panel.setBounds(0, 0, 90, 60);
            JPanel p11_r_panel = new JPanel();
            p11_r_panel.setBounds(0,5,90,25);
            p11_r_panel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,5));
            p11_r_panel.add(right_rearLabel);
            right_left_panel.add(p11_r_panel);
            JPanel p12_r_panel = new JPanel();
            p12_r_panel.setBounds(0,35,90,25);
            p12_r_panel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,5));
            p12_r_panel.add(right_leadLabel);
            right_left_panel.add(p12_r_panel);
            rightCtrlsPanel.add(right_left_panel);
            //spinners area
            JPanel right_right_panel = new JPanel();
            right_right_panel.setLayout(null);
            right_right_panel.setBounds(90, 0, 130, 60);
            JPanel p21_r_panel = new JPanel();
            p21_r_panel.setBounds(0,0,130,30);
            p21_r_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
            rear_rightSpinner.setPreferredSize(new Dimension(60, 23));
            p21_r_panel.add(rear_rightSpinner);
            p21_r_panel.add(units_3);
            right_right_panel.add(p21_r_panel);
            JPanel p22_r_panel = new JPanel();
            p22_r_panel.setBounds(0,30,130,30);
            p22_r_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
            lead_rightSpinner.setPreferredSize(new Dimension(60, 23));
            p22_r_panel.add(lead_rightSpinner);
            p22_r_panel.add(units_4);
            right_right_panel.add(p22_r_panel);
            rightCtrlsPanel.add(right_right_panel);

            JPanel left_down = new JPanel();
            JPanel right_down = new JPanel();
            left_down.setLayout(new FlowLayout(FlowLayout.CENTER));
            right_down.setLayout(new FlowLayout(FlowLayout.CENTER));
            left_down.setBounds(0, 200, 220, 30);
            right_down.setBounds(230, 200, 220, 30);
            left_down.add(leftCenterBtn);

            right_down.add(rightCenterBtn);

            add(vert_sep);
            add(left_up);
            add(right_up);
            add(leftCtrlsPanel);
            add(rightCtrlsPanel);
            add(left_down);
            add(right_down);
        }
        /**
         * Copies the current unit text onto all four unit labels; showAdvancedOptions calls it on
         * every showing, since the unit can change between calls.
         */
        private void updateUnits() {
            units_1.setText(m_units_str);
            units_2.setText(m_units_str);
            units_3.setText(m_units_str);
            units_4.setText(m_units_str);
        }
    }
  static  {
        // Runs once, before any instance exists, and sets up the statics the instance initializers
        // read: the bundle for the default locale, the toolkit and the feature properties.
        Locale locale = Locale.getDefault();
        m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.jobprogrammingapp.lang.POSJTRes", locale);
        m_selectSTR = m_resourceBundle.getString("Select_");
        m_UIToolkit = UIToolkit.getUIToolkit();
        m_jtFeaturesProperties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);
        DefeatureDocBean docBean = (DefeatureDocBean) DocManager.GetDocBean("DEFEATURE");
        image_position_available = true;
        
    }

    /**
     * Each section switch reads one key from the feature properties.
     */
    protected boolean isImagePositionShown() {
        return getJTFeatureBooleanPropertyValue(JT_FEATURE_IMAGE_POSITION_EXIST);
    }

    protected boolean isTrimOrientationShown() {
        return getJTFeatureBooleanPropertyValue(JT_FEATURE_TRIM_ORIENTATION_EXIST);
    }

    protected boolean isDestinationProfileShown() {
        return getJTFeatureBooleanPropertyValue(JT_FEATURE_DESTINATION_PROFILE_EXIST);
    }

    /**
     * A missing key counts as true, so a section is shown unless the file turns it off. A present
     * value goes through Boolean.parseBoolean, so only "true" in any letter case turns it on and
     * any other text turns it off.
     */
    protected static boolean getJTFeatureBooleanPropertyValue(String key) {
        String featureValue = m_jtFeaturesProperties.getProperty(key);
        boolean returnValue = true;
        if (featureValue != null) {
            returnValue = Boolean.parseBoolean(featureValue);
        }

        return returnValue;
    }

}
