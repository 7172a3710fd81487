/*
 * Swing feature panel that lets the user pick a job's print mode (composite, separations,
 * progressive or custom) and, for the separations and custom modes, which color plates go on each
 * sheet. The constructor builds and lays out the widgets. init then loads the mode and
 * separation-color code tables from the JTModel and fills the mode combo box according to the
 * enabled features. setView and updateView push job values into the widgets. User actions rebuild
 * the sheet list of a ProgressivePrinting object and send it, with the mode where it changed,
 * through fireFeaturePropertyChanged. The m_loaded flag is cleared while the code itself changes
 * widgets, so the handlers ignore those events.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.common.ui.beans.SCheckBox;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ProgressivePrinting;
import com.obnetia.spire.javabase.datasource.DataDocObjects.Sheet;
import com.obnetia.spire.javabase.resourcesparserutils.WidgetInfo;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * Feature panel for selecting the print mode and its separation sheets.
 */
public class PrintMode extends SimpleGuiFeature
{

  /**
   * Holds the four mode cards under cardLayout1. Card names are the display strings registered in
   * initGui, and guiDependencies switches between them.
   */
  protected JPanel paramsPanel = new JPanel();
  /**
   * The four cards get null layouts in jbInit, so each child is placed only by the setBounds calls
   * in initGui.
   */
  protected JPanel compositePanel = new JPanel();
  protected JPanel separationsPanel = new JPanel();
  protected JPanel progrssivePanel = new JPanel();
  protected JPanel customPanel = new JPanel();
  /**
   * Used by paramsPanel only. CardLayout.show with a name that matches no card leaves the current
   * card in place.
   */
  protected CardLayout cardLayout1 = new CardLayout();
  /**
   * Items are WidgetInfo objects that pair a display string with the mode's Integer code.
   * initPrintModeGUI fills the combo, and setSelectedPrintMode matches items on that code.
   */
  protected JComboBox printModeSComboBox = m_UIToolkit.createComboBox();
  protected JLabel compositeIconSLabel = m_UIToolkit.createLabel();
  protected JRadioButton colorSRadioButton = m_UIToolkit.createRadioButton();
  protected JRadioButton grayscaleSRadioButton = m_UIToolkit.createRadioButton();
  /**
   * Makes the color and grayscale buttons exclusive, so selecting one deselects the other.
   */
  ButtonGroup group = new ButtonGroup();
  /**
   * Enabled only while grayscale is selected, as set in guiDependencies.
   */
  protected JCheckBox printSepNameSCheckBox = m_UIToolkit.createCheckBox();
  protected JLabel separationsIconSLabel = m_UIToolkit.createLabel();
  protected JLabel progressiveIconSLabel = m_UIToolkit.createLabel();
  /**
   * Row labels of the progressive card, one per sheet 1 to 4, shown beside the cumulative plate
   * labels below.
   */
  JLabel sheet1_SLabel = m_UIToolkit.createLabel();
  JLabel sheet2_SLabel = m_UIToolkit.createLabel();
  JLabel sheet3_SLabel = m_UIToolkit.createLabel();
  JLabel sheet4_SLabel = m_UIToolkit.createLabel();
  /**
   * Cumulative plate labels of the progressive card, matching getProgressiveSheets. Sheet 1
   * carries C, sheet 2 C and M, sheet 3 C, M and Y, and sheet 4 all four.
   */
  JLabel cSLabel = m_UIToolkit.createLabel();
  JLabel cmSLabel = m_UIToolkit.createLabel();
  JLabel cmySLabel = m_UIToolkit.createLabel();
  JLabel cmykSLabel = m_UIToolkit.createLabel();
  /**
   * Row labels of the custom card's 4 by 4 grid.
   */
  JLabel sheet1SLabel = m_UIToolkit.createLabel();
  JLabel sheet2SLabel = m_UIToolkit.createLabel();
  JLabel sheet3SLabel = m_UIToolkit.createLabel();
  JLabel sheet4SLabel = m_UIToolkit.createLabel();
  /**
   * Column headers of the custom grid, one per plate C, M, Y and K, each centred over its
   * check-box column.
   */
  JLabel cSepSLabel = m_UIToolkit.createLabel();
  JLabel mSepSLabel = m_UIToolkit.createLabel();
  JLabel ySepSLabel = m_UIToolkit.createLabel();
  JLabel kSepSLabel = m_UIToolkit.createLabel();
  /**
   * Horizontal rules drawn above each of the four custom rows.
   */
  JComponent bHorizontalSeparator1 = m_UIToolkit.createSeparator();
  JComponent bHorizontalSeparator2 = m_UIToolkit.createSeparator();
  JComponent bHorizontalSeparator3 = m_UIToolkit.createSeparator();
  JComponent bHorizontalSeparator4 = m_UIToolkit.createSeparator();
  /**
   * Custom grid check boxes: the letter names the plate and the digit the sheet, so m3 toggles the
   * M plate on sheet 3. Each handler casts the event source to SCheckBox, so the toolkit must
   * create SCheckBox instances here.
   */
  protected JCheckBox c1SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox c2SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox c3SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox c4SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox m1SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox m2SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox m3SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox m4SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox y1SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox y2SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox y3SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox y4SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox k1SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox k2SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox k3SCheckBox = m_UIToolkit.createCheckBox();
  protected JCheckBox k4SCheckBox = m_UIToolkit.createCheckBox();
  /**
   * Pixel geometry for the cards. jbInit sizes each card PANEL_WIDTH by PARAMS_PANEL_HEIGHT (290
   * by 202), and the preview labels sit at the bottom, 202 - 100 - 2 = 100 pixels from the top.
   */
  protected final static int PARAMS_PANEL_TOP = 68;
  protected final static int PARAMS_PANEL_HEIGHT = 202;
  protected final static int LEFT_SPACE = 0;
  protected final static int PREVIEW_HEIGHT = 100;
  protected final static int PANEL_WIDTH = 290;

  // *************************************************************************
  public static final String COMPOSITE =
      "Images/JTParamsImages/ProgressivePrint/composite.png";
  public static final String PROGRESSIVE =
      "Images/JTParamsImages/ProgressivePrint/progressive.png";
  /**
   * The two separation previews share separationsIconSLabel. guiDependencies loads the black and
   * white image when grayscale is selected and the color image otherwise.
   */
  public final static String SEPARATIONS_BW =
      "Images/JTParamsImages/ProgressivePrint/sep_bw.png";
  public final static String SEPARATIONS_COLOR =
      "Images/JTParamsImages/ProgressivePrint/sepa_color.png";
  /**
   * Print-mode code table from the model. The keys PrintModeComposite, PrintModeSeparations,
   * PrintModeProgressive and PrintModeCustom map to the Integer codes stored in the job's
   * PrintMode value. It stays null until init runs.
   */
  protected Hashtable m_printModeWidgetsValues = null;
  // SepColorWidgetsValues Hashtable
  protected Hashtable m_sepColorWidgetsValues = null;
  /**
   * Working copy of the job's ProgressivePrinting value: the mode plus a vector of Sheet objects.
   * Each sheet maps a plate key (the string form of a SepColor code) to the Integer color printed
   * for that plate. setView and updateView set it, and the mode and radio handlers change it in
   * place before firing it.
   */
  protected ProgressivePrinting m_progressivePrintObj = null;

  /**
   * Default sheet lists hold this many sheets, numbered 1 to 8, each with this many plate entries.
   * Only sheets 1 to 4 ever receive colors, and only those four appear in the custom grid.
   */
  protected static final int NUM_SHEETS = 8;
  protected JTModel m_jtModel;

  /**
   * The order of calls matters. jbInit sets layouts, listeners and parents; initGui then sets
   * texts and bounds and registers the cards; loadIcons fills the previews. A failure in any step
   * is printed and the later steps are skipped, leaving a partly built panel.
   */
  public PrintMode()
  {
    try
    {
      jbInit();
      initGui();
      loadIcons();
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // *************************************************************************
  protected void initGui()
  {
    // Keeps the handlers quiet while widgets are set up; the flag is restored at the end of the
    // method.
    m_loaded = false;
    int listWidth = 200;

    /**
     * add the panels
     */
    paramsPanel.add(getDisplayString("Composite"), compositePanel);
    // Each card is registered under a localized display string. guiDependencies looks a card up by
    // the string form of the selected combo item, so that form must equal one of these names.
    paramsPanel.add(getDisplayString("Separations"), separationsPanel);
    paramsPanel.add(getDisplayString("Progressive"), progrssivePanel);
    paramsPanel.add(getDisplayString("Custom"), customPanel);

    /**
     * compositePanel
     */
    int separatorH = 2;
    // Preview labels fill the bottom of each card. With card height 202, preview 100 and a 2 pixel
    // gap, sepY = 202 - 100 - 2 = 100, so each preview spans y 100 to 200.
    int sepY = PARAMS_PANEL_HEIGHT - PREVIEW_HEIGHT - separatorH;
    compositeIconSLabel.setBounds(new Rectangle(LEFT_SPACE, sepY,
        PANEL_WIDTH, PREVIEW_HEIGHT));
    compositeIconSLabel.setHorizontalAlignment(SwingConstants.CENTER);

    /**
     * separationsPanel
     */
    int width = PANEL_WIDTH;
    // The radio buttons stack at y 0 and 20 and the name check box sits at y 48, all at full card
    // width.
    colorSRadioButton.setText(getDisplayString("PrintSepColor"));
    colorSRadioButton.setBounds(new Rectangle(LEFT_SPACE, 0, width,
        m_UIToolkit.getRadioButtonHeight()));

    grayscaleSRadioButton.setText(getDisplayString("PrintSepGrayscale"));
    grayscaleSRadioButton.setBounds(new Rectangle(LEFT_SPACE, 20, width,
        m_UIToolkit.getRadioButtonHeight()));

    printSepNameSCheckBox.setText(getDisplayString("PrintSepName"));
    printSepNameSCheckBox.setBounds(new Rectangle(LEFT_SPACE, 48, width,
        m_UIToolkit.getCheckBoxHeight()));

    separationsIconSLabel.setBounds(new Rectangle(LEFT_SPACE, sepY,
        PANEL_WIDTH, PREVIEW_HEIGHT));
    separationsIconSLabel.setHorizontalAlignment(SwingConstants.CENTER);

    /**
     * progressivePanel
     */
    width = 70;
    // Sheet labels are 70 wide and 20 tall at y 0, 20, 40 and 60, one row per progressive sheet.
    sheet1_SLabel.setText(getDisplayString("Sheet1_"));
    sheet1_SLabel.setBounds(new Rectangle(LEFT_SPACE, 0, width, 20));
    sheet2_SLabel.setText(getDisplayString("Sheet2_"));
    sheet2_SLabel.setBounds(new Rectangle(LEFT_SPACE, 20, width, 20));
    sheet3_SLabel.setText(getDisplayString("Sheet3_"));
    sheet3_SLabel.setBounds(new Rectangle(LEFT_SPACE, 40, width, 20));
    sheet4_SLabel.setText(getDisplayString("Sheet4_"));
    sheet4_SLabel.setBounds(new Rectangle(LEFT_SPACE, 60, width, 20));

    // Plate labels start 8 pixels after the sheet labels, at x = 0 + 70 + 8 = 78, and take the
    // remaining 290 - 78 = 212 pixels.
    int x = LEFT_SPACE + width + 8;
    int width1 = PANEL_WIDTH - x;
    cSLabel.setText(getDisplayString("C_Sep"));
    cSLabel.setBounds(new Rectangle(x, 0, width1, 20));
    cmSLabel.setText(getDisplayString("C_M_Sep"));
    cmSLabel.setBounds(new Rectangle(x, 20, width1, 20));
    cmySLabel.setText(getDisplayString("C_M_Y_Sep"));
    cmySLabel.setBounds(new Rectangle(x, 40, width1, 20));
    cmykSLabel.setText(getDisplayString("C_M_Y_K_Sep"));
    cmykSLabel.setBounds(new Rectangle(x, 60, width1, 20));

    progressiveIconSLabel.setBounds(new Rectangle(LEFT_SPACE, sepY,
        PANEL_WIDTH, PREVIEW_HEIGHT));
    progressiveIconSLabel.setHorizontalAlignment(SwingConstants.CENTER);

    /**
     * customPanel
     */
    width = 70;
    width1 = 20;
    int width2 = 14;
    int spaceX = 6;
    int left = 7;

    // Columns start after a 7 pixel indent plus the 70 pixel sheet labels, then step by check-box
    // width plus gap: x1 = 7 + 70 = 77, x2 = 77 + 20 + 6 = 103, x3 = 129, x4 = 155. Headers are 14
    // wide and check boxes 20 wide at those x positions.
    int x1 = left + width;
    int x2 = x1 + width1 + spaceX;
    int x3 = x2 + width1 + spaceX;
    int x4 = x3 + width1 + spaceX;
    cSepSLabel.setText(getDisplayString("C_Sep"));
    cSepSLabel.setBounds(new Rectangle(x1, 0, width2, 20));
    mSepSLabel.setText(getDisplayString("M_Sep"));
    mSepSLabel.setBounds(new Rectangle(x2, 0, width2, 20));
    ySepSLabel.setText(getDisplayString("Y_Sep"));
    ySepSLabel.setBounds(new Rectangle(x3, 0, width2, 20));
    kSepSLabel.setText(getDisplayString("K_Sep"));
    kSepSLabel.setBounds(new Rectangle(x4, 0, width2, 20));

    cSepSLabel.setHorizontalAlignment(SwingConstants.CENTER);
    mSepSLabel.setHorizontalAlignment(SwingConstants.CENTER);
    ySepSLabel.setHorizontalAlignment(SwingConstants.CENTER);
    kSepSLabel.setHorizontalAlignment(SwingConstants.CENTER);

    int spaceY = 2;
    int height = 20;
    // Each row advances by row height 20, gap 2 and one more 2 pixel separator, a pitch of 24: y1
    // = 22, y2 = 22 * 2 + 2 = 46, y3 = 66 + 4 = 70, y4 = 88 + 6 = 94. Separators sit at these y
    // values, with labels and check boxes 2 pixels below them, leaving the top row for the
    // headers.
    int y1 = height + spaceY;
    int y2 = y1 * 2 + separatorH;
    int y3 = y1 * 3 + 2 * separatorH;
    int y4 = y1 * 4 + 3 * separatorH;
    bHorizontalSeparator1.setBounds(new Rectangle(LEFT_SPACE, y1, listWidth,
        separatorH));
    bHorizontalSeparator2.setBounds(new Rectangle(LEFT_SPACE, y2, listWidth,
        separatorH));
    bHorizontalSeparator3.setBounds(new Rectangle(LEFT_SPACE, y3, listWidth,
        separatorH));
    bHorizontalSeparator4.setBounds(new Rectangle(LEFT_SPACE, y4, listWidth,
        separatorH));
    sheet1SLabel.setText(getDisplayString("Sheet1"));
    sheet1SLabel.setBounds(new Rectangle(left, y1 + spaceY, width, 20));
    sheet2SLabel.setText(getDisplayString("Sheet2"));
    sheet2SLabel.setBounds(new Rectangle(left, y2 + spaceY, width, 20));
    sheet3SLabel.setText(getDisplayString("Sheet3"));
    sheet3SLabel.setBounds(new Rectangle(left, y3 + spaceY, width, 20));
    sheet4SLabel.setText(getDisplayString("Sheet4"));
    sheet4SLabel.setBounds(new Rectangle(left, y4 + spaceY, width, 20));

    // The C column sits at x1 for sheets 1 to 4; the M, Y and K columns below follow the same rows
    // at x2, x3 and x4.
    c1SCheckBox.setBounds(new Rectangle(x1, y1 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    c2SCheckBox.setBounds(new Rectangle(x1, y2 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    c3SCheckBox.setBounds(new Rectangle(x1, y3 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    c4SCheckBox.setBounds(new Rectangle(x1, y4 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));

    m1SCheckBox.setBounds(new Rectangle(x2, y1 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    m2SCheckBox.setBounds(new Rectangle(x2, y2 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    m3SCheckBox.setBounds(new Rectangle(x2, y3 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    m4SCheckBox.setBounds(new Rectangle(x2, y4 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));

    y1SCheckBox.setBounds(new Rectangle(x3, y1 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    y2SCheckBox.setBounds(new Rectangle(x3, y2 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    y3SCheckBox.setBounds(new Rectangle(x3, y3 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    y4SCheckBox.setBounds(new Rectangle(x3, y4 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));

    k1SCheckBox.setBounds(new Rectangle(x4, y1 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    k2SCheckBox.setBounds(new Rectangle(x4, y2 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    k3SCheckBox.setBounds(new Rectangle(x4, y3 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));
    k4SCheckBox.setBounds(new Rectangle(x4, y4 + spaceY, width1,
        m_UIToolkit.getCheckBoxHeight()));

    // From here on, user changes reach the handlers.
    m_loaded = true;
  }

  // *************************************************************************
  protected void loadIcons()
  {
    loadIcon(COMPOSITE, compositeIconSLabel);

    loadIcon(PROGRESSIVE, progressiveIconSLabel);

    // Both separation images target the same label. guiDependencies reloads this label from the
    // radio state whenever setView or updateView runs, so the initial image only lasts until then.
    loadIcon(SEPARATIONS_BW, separationsIconSLabel);
    loadIcon(SEPARATIONS_COLOR, separationsIconSLabel);
  }

  // *************************************************************************
  protected void guiDependencies()
  {
    // With no selection, for example an empty combo, the visible card stays as it is.
    if (printModeSComboBox.getSelectedItem() != null)
    {
      String panelName = ((WidgetInfo) printModeSComboBox
          .getSelectedItem()).toString();
      cardLayout1.show(paramsPanel, panelName);
    }

    // The separation-name option is enabled only for grayscale output, and the preview image below
    // follows the same radio state.
    printSepNameSCheckBox.setEnabled(grayscaleSRadioButton.isSelected());

    if (grayscaleSRadioButton.isSelected())
    {
      loadIcon(SEPARATIONS_BW, separationsIconSLabel);
    }
    else
    {
      loadIcon(SEPARATIONS_COLOR, separationsIconSLabel);
    }

  }

  // *************************************************************************
  @Override
  protected void setGuiTestablityNames()
  {

    // Gives the combo, both radio buttons, the name check box and the 16 grid check boxes fixed
    // component names from JobProgrammingIDsDefs, so they can be found by name. Labels and panels
    // get no name.
    printModeSComboBox.setName(JobProgrammingIDsDefs.printModeComboBox
        .getID());
    colorSRadioButton.setName(JobProgrammingIDsDefs.colorRadioButton.getID());
    grayscaleSRadioButton.setName(JobProgrammingIDsDefs.grayscaleRadioButton
        .getID());
    printSepNameSCheckBox.setName(JobProgrammingIDsDefs.printSepNameCheckBox
        .getID());

    c1SCheckBox.setName(JobProgrammingIDsDefs.c1CheckBox.getID());
    c2SCheckBox.setName(JobProgrammingIDsDefs.c2CheckBox.getID());
    c3SCheckBox.setName(JobProgrammingIDsDefs.c3CheckBox.getID());
    c4SCheckBox.setName(JobProgrammingIDsDefs.c4CheckBox.getID());

    m1SCheckBox.setName(JobProgrammingIDsDefs.m1CheckBox.getID());
    m2SCheckBox.setName(JobProgrammingIDsDefs.m2CheckBox.getID());
    m3SCheckBox.setName(JobProgrammingIDsDefs.m3CheckBox.getID());
    m4SCheckBox.setName(JobProgrammingIDsDefs.m4CheckBox.getID());

    y1SCheckBox.setName(JobProgrammingIDsDefs.y1CheckBox.getID());
    y2SCheckBox.setName(JobProgrammingIDsDefs.y2CheckBox.getID());
    y3SCheckBox.setName(JobProgrammingIDsDefs.y3CheckBox.getID());
    y4SCheckBox.setName(JobProgrammingIDsDefs.y4CheckBox.getID());

    k1SCheckBox.setName(JobProgrammingIDsDefs.k1CheckBox.getID());
    k2SCheckBox.setName(JobProgrammingIDsDefs.k2CheckBox.getID());
    k3SCheckBox.setName(JobProgrammingIDsDefs.k3CheckBox.getID());
    k4SCheckBox.setName(JobProgrammingIDsDefs.k4CheckBox.getID());
  }

  // *************************************************************************
  @Override
  public void init(JTModel model)
  {
    // Clearing m_loaded while the combo is emptied and refilled keeps its item events out of
    // printModeSComboBox_ItemSelected. m_jtModel must be set before initPrintModeGUI, which reads
    // feature switches through it.
    m_loaded = false;
    m_jtModel = model;
    m_printModeWidgetsValues = model.getWidgetsValues("PrintMode");
    m_sepColorWidgetsValues = model.getWidgetsValues("SepColor");

    initPrintModeGUI();
    m_loaded = true;
  }

  // *************************************************************************
  public void initPrintModeGUI()
  {
    // Without a mode table the combo keeps its current items. Items are added in the fixed order
    // Composite, Separations, Progressive, Custom, each only when its key is present. Separations
    // also needs the separation feature switch; Progressive and Custom both need the progressive
    // switch. A failing step, such as a code that is not an Integer, is printed, and the items
    // added so far remain.
    if (m_printModeWidgetsValues != null)
    {
      try
      {
        WidgetInfo printMode = null;
        printModeSComboBox.removeAllItems();
        // composite
        if (m_printModeWidgetsValues.containsKey(
            "PrintModeComposite"))
        {
          printMode = new WidgetInfo(getDisplayString("Composite"),
              (Integer) m_printModeWidgetsValues.get("PrintModeComposite"));
          if (printMode != null)
          {
            printModeSComboBox.addItem(printMode);
          }
        }

        if (isSeparationPrintingEnabled()
            && m_printModeWidgetsValues.containsKey
            ("PrintModeSeparations"))
        {
          printMode = new WidgetInfo(getDisplayString("Separations"),
              (Integer) m_printModeWidgetsValues.get("PrintModeSeparations"));
          if (printMode != null)
          {
            printModeSComboBox.addItem(printMode);
          }
        }
        if (isPrgressiveEnabled())
        {
          // progressive
          if (m_printModeWidgetsValues.containsKey
              ("PrintModeProgressive"))
          {
            printMode = new WidgetInfo(getDisplayString("Progressive"),
                (Integer) m_printModeWidgetsValues.get("PrintModeProgressive"));
            if (printMode != null)
            {
              printModeSComboBox.addItem(printMode);
            }
          }
          // custom
          if (m_printModeWidgetsValues.containsKey
              ("PrintModeCustom"))
          {
            printMode = new WidgetInfo(getDisplayString("Custom"),
                (Integer) m_printModeWidgetsValues.get("PrintModeCustom"));
            if (printMode != null)
            {
              printModeSComboBox.addItem(printMode);
            }
          }
        }
      } catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  // *************************************************************************
  public boolean isSeparationPrintingEnabled()
  {
    // Reads the feature switch from the model's DefeatureDocBean, so it needs init to have set
    // m_jtModel.
    DefeatureDocBean defeatureDocBean = m_jtModel.getDefeatureDocBean();
    return defeatureDocBean.
        getParameter("CORE::PRINT_MODE_SEPARATIONS");
  }

  // **********************************************************
  public boolean isPrgressiveEnabled()
  {
    // Same lookup for the progressive switch, which gates both the Progressive and the Custom
    // modes in initPrintModeGUI.
    DefeatureDocBean defeatureDocBean = m_jtModel.getDefeatureDocBean();
    return defeatureDocBean.
        getParameter("CORE::PROGRESSIVE_PRINTING");
  }

  // *************************************************************************
  @Override
  public Vector getFeatureKeyNames()
  {
    // The two job value keys this feature reads in setView and writes through
    // fireFeaturePropertyChanged.
    Vector resVector = new Vector();
    resVector.add("PrintMode");
    resVector.add("ProgressivePrinting");

    return resVector;
  }

  // *************************************************************************
  public static Vector getReportData(JTModel model, JobData data)
  {
    // Static, so it uses the code table of the passed model rather than m_printModeWidgetsValues,
    // along with the shared m_resourceBundle. It produces one row labelled by the Mode_ resource,
    // holding the localized mode name. A code that matches none of the four modes leaves the value
    // empty. A missing PrintMode value makes equals throw, which is printed and yields an empty
    // vector.
    Vector resVector = new Vector();
    try
    {
      String value = "";
      Integer printMode = (Integer) data.getCurrentValue(
          "PrintMode");
      Hashtable printModeWidgetsValues = model.getWidgetsValues(
          "PrintMode");
      if (printMode.equals(printModeWidgetsValues.get(
          "PrintModeComposite")))
      {
        value = m_resourceBundle.getString("Composite");
      }
      else if (printMode.equals(printModeWidgetsValues.get(
          "PrintModeSeparations")))
      {
        value = m_resourceBundle.getString("Separations");
      }
      else if (printMode.equals(printModeWidgetsValues.get(
          "PrintModeProgressive")))
      {
        value = m_resourceBundle.getString("Progressive");
      }
      else if (printMode.equals(printModeWidgetsValues.get(
          "PrintModeCustom")))
      {
        value = m_resourceBundle.getString("Custom");
      }

      ReportData reportData = new ReportData(m_resourceBundle.getString(
          "Mode_"),
          value, 0);
      resVector.addElement(reportData);
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    return resVector;
  }

  // *************************************************************************
  @Override
  public String getTitle()
  {
    return getDisplayString("PrintMode");
  }

  // *************************************************************************
  @Override
  public int getStatus(JobData data)
  {
    // The feature has no invalid state, so every job is reported ready.
    return GUI_FEATURE_STATUS_READY;
  }

  // *************************************************************************
  @Override
  public void setFocusNonValidItem()
  {
  }

  // *************************************************************************
  @Override
  public String setView(JobData data)
  {
    // Rebuilds the widgets from a job with the handlers silenced. The combo selection comes from
    // PrintMode. The sheet list comes from the job's ProgressivePrinting when present; otherwise
    // createPrintObj builds the mode's defaults. Only the Separations and Custom cards carry
    // per-sheet widgets, so only those two modes push sheet data into the radio buttons or the
    // grid. The result string is empty in every case.
    String res = "";
    m_loaded = false;
    try
    {
      if (data != null)
      {
        Integer printMode = (Integer) data.getCurrentValue(
            "PrintMode");
        setSelectedPrintMode(printMode);
        Object progressivePrint = data.getCurrentValue(
            "ProgressivePrinting");
        if (progressivePrint != null)
        {
          // The handlers' setPrintMode and setSheetVector calls then go to this new object, not to
          // the one held by data.
          m_progressivePrintObj = new ProgressivePrinting((ProgressivePrinting)
              progressivePrint);
        }
        else
        {
          m_progressivePrintObj = createPrintObj(printMode);
        }

        // A null PrintMode makes an equals call throw, here or inside createPrintObj. The catch
        // below prints it, and guiDependencies still runs afterwards.
        if (printMode.equals((Integer)
            m_printModeWidgetsValues.get("PrintModeSeparations")))
        {
          // Grayscale is not stored separately; isPrintInGrayscale recognises it from the sheet
          // colors.
          if (isPrintInGrayscale(m_progressivePrintObj.getSheetVector()))
          {
            grayscaleSRadioButton.setSelected(true);
          }
          else
          {
            colorSRadioButton.setSelected(true);
          }
        }
        else if (printMode.equals((Integer)
            m_printModeWidgetsValues.get("PrintModeCustom")))
        {
          setSelectedCustomSeparations(m_progressivePrintObj.getSheetVector());
        }
      }

    } catch (Exception e)
    {
      e.printStackTrace();
    }
    guiDependencies();
    m_loaded = true;
    return res;
  }

  // *************************************************************************
  @Override
  public String updateView(Hashtable currentValues)
  {
    // Applies only the keys present in a change set. The radio buttons and grid are driven by the
    // mode inside the ProgressivePrinting value, not by the PrintMode key. So a change set holding
    // only PrintMode moves the combo but leaves the sheet widgets as they were.
    String res = "";
    m_loaded = false;
    try
    {
      if (currentValues != null)
      {
        if (currentValues.containsKey("PrintMode"))
        {
          Integer printMode = (Integer) currentValues.get(
              "PrintMode");
          setSelectedPrintMode(printMode);
        }
        if (currentValues.containsKey("ProgressivePrinting"))
        {
          Object progressivePrint = currentValues.get(
              "ProgressivePrinting");
          if (progressivePrint != null)
          {
            // The held object is replaced only when none is held or the incoming one is not equal
            // to it; an equal value keeps the existing instance.
            if (m_progressivePrintObj == null || !progressivePrint.equals(m_progressivePrintObj))
            {
              m_progressivePrintObj = new ProgressivePrinting((ProgressivePrinting)
                  progressivePrint);
            }
          }

          Integer printMode = m_progressivePrintObj.getPrintMode();
          if (printMode.equals((Integer)
              m_printModeWidgetsValues.get("PrintModeSeparations")))
          {
            if (isPrintInGrayscale(m_progressivePrintObj.getSheetVector()))
            {
              grayscaleSRadioButton.setSelected(true);
            }
            else
            {
              colorSRadioButton.setSelected(true);
            }
          }
          else if (printMode.equals((Integer)
              m_printModeWidgetsValues.get("PrintModeCustom")))
          {
            setSelectedCustomSeparations(m_progressivePrintObj.getSheetVector());
          }
        }
      }

    } catch (Exception e)
    {
      e.printStackTrace();
    }
    guiDependencies();
    m_loaded = true;
    return res;
  }

  // *************************************************************************
  @Override
  public String getValue(JobData data)
  {
    // Same mapping as getReportData, but through this instance's table, so init must have run. It
    // returns the localized mode name, or an empty string when the code matches no mode or an
    // exception is printed.
    String res = "";
    try
    {
      Integer printMode = (Integer) data.getCurrentValue(
          "PrintMode");
      if (printMode.equals(m_printModeWidgetsValues.get(
          "PrintModeComposite")))
      {
        res = getDisplayString("Composite");
      }
      else if (printMode.equals(m_printModeWidgetsValues.get(
          "PrintModeSeparations")))
      {
        res = getDisplayString("Separations");
      }
      else if (printMode.equals(m_printModeWidgetsValues.get(
          "PrintModeProgressive")))
      {
        res = getDisplayString("Progressive");
      }
      else if (printMode.equals(m_printModeWidgetsValues.get(
          "PrintModeCustom")))
      {
        res = getDisplayString("Custom");
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    return res;
  }

  // *************************************************************************
  @Override
  public void clearView()
  {

  }

  // *************************************************************************
  private void setSelectedPrintMode(Integer printMode)
  {
    // Linear search for the first item whose Integer code equals printMode. With items Composite,
    // Separations, Progressive in that order, Progressive's code selects index 2. No match, or a
    // null code, leaves the selection unchanged. The selection change can reach the item listener,
    // so the callers clear m_loaded first.
    if (printMode != null)
    {
      for (int i = 0; i < printModeSComboBox.getItemCount(); i++)
      {
        WidgetInfo item = (WidgetInfo) printModeSComboBox.getItemAt(i);
        if (((Integer) item.getValue()).intValue()
            == printMode.intValue())
        {
          printModeSComboBox.setSelectedIndex(i);
          break;
        }

      }
    }
    else
    {
      // no current print mode selection, do nothing
    }

  }

  // *************************************************************************
  private ProgressivePrinting createPrintObj(Integer printMode)
  {
    // Builds a fresh ProgressivePrinting for a mode, filled with that mode's default sheets;
    // Separations defaults to color. A code that matches none of the four modes leaves the sheet
    // vector null. If construction fails, printModeObj stays null and setPrintMode then throws to
    // the caller.
    ProgressivePrinting printModeObj = null;
    try
    {
      printModeObj = new ProgressivePrinting();
      printModeObj.initData("PrintMode");
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    printModeObj.setPrintMode(printMode);
    Vector sheetsCollection = null;
    if (printMode.equals((Integer)
        m_printModeWidgetsValues.get("PrintModeComposite")))
    {
      sheetsCollection = getCompositeSheets();
    }
    else if (printMode.equals((Integer)
        m_printModeWidgetsValues.get("PrintModeSeparations")))
    {
      sheetsCollection = getSeparationsSheets(true);
    }
    else if (printMode.equals((Integer)
        m_printModeWidgetsValues.get("PrintModeProgressive")))
    {
      sheetsCollection = getProgressiveSheets();
    }
    else if (printMode.equals((Integer)
        m_printModeWidgetsValues.get("PrintModeCustom")))
    {
      sheetsCollection = getCustomDefaultSheets();
    }
    printModeObj.setSheetVector(sheetsCollection);
    return printModeObj;
  }

  // *************************************************************************
  private Vector createEmptySheets()
  {
    // Builds eight sheets numbered 1 to 8, each with its own table. The table keys are the strings
    // "1" to "8", all set to the SepColorNone code. The builders below put entries under the
    // string form of each C, M, Y and K code; such a put replaces one of these entries only when
    // the strings coincide.
    Vector sheetsCollection = new Vector();
    Sheet sheet;
    Hashtable seps;
    // create empty sheets
    for (int i = 1; i <= NUM_SHEETS; i++)
    {
      sheet = new Sheet();
      seps = new Hashtable();
      for (int j = 1; j <= NUM_SHEETS; j++)
      {
        seps.put(String.valueOf(j), (Integer)
            m_sepColorWidgetsValues.get("SepColorNone"));
      }
      sheet.setNumber(new Integer(i));
      sheet.setSepHash(seps);
      sheetsCollection.addElement(sheet);
    }
    return sheetsCollection;
  }

  // *************************************************************************
  private Vector getCompositeSheets()
  {
    // All four plates go on sheet 1, each key mapped to its own color, and sheets 2 to 8 stay
    // empty. Sheet numbers equal index + 1, so the loop stops at the first element.
    Sheet sheet;
    Hashtable seps;
    Vector sheetsCollection = createEmptySheets();
    for (int i = 0; i < NUM_SHEETS; i++)
    {
      sheet = (Sheet) sheetsCollection.elementAt(i);
      if (sheet.getNumber().intValue() == 1)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorC").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorC"));
        seps.put(m_sepColorWidgetsValues.get("SepColorM").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorM"));
        seps.put(m_sepColorWidgetsValues.get("SepColorY").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorY"));
        seps.put(m_sepColorWidgetsValues.get("SepColorK").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorK"));
        sheet.setSepHash(seps);
        break;
      }
    }
    return sheetsCollection;
  }

  // *************************************************************************
  protected Vector getSeparationsSheets(boolean printInColor)
  {
    // One plate per sheet: C on sheet 1, M on 2, Y on 3 and K on 4. In grayscale the C, M and Y
    // entries keep their own keys but get the K code, so sheet 2, for example, maps the M key to
    // black. K is black either way. isPrintInGrayscale relies on exactly this pattern.
    Sheet sheet;
    Vector sheetsCollection = createEmptySheets();
    Hashtable seps;
    for (int i = 0; i < NUM_SHEETS; i++)
    {
      sheet = (Sheet) sheetsCollection.elementAt(i);
      if (sheet.getNumber().intValue() == 1)
      {
        seps = sheet.getSepHash();
        if (printInColor)
        {
          seps.put(m_sepColorWidgetsValues.get("SepColorC").
              toString(), (Integer)
              m_sepColorWidgetsValues.get("SepColorC"));
        }
        else
        {
          seps.put(m_sepColorWidgetsValues.get("SepColorC").
              toString(), (Integer)
              m_sepColorWidgetsValues.get("SepColorK"));
        }
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 2)
      {
        seps = sheet.getSepHash();
        if (printInColor)
        {
          seps.put(m_sepColorWidgetsValues.get("SepColorM").
              toString(), (Integer)
              m_sepColorWidgetsValues.get("SepColorM"));
        }
        else
        {
          seps.put(m_sepColorWidgetsValues.get("SepColorM").
              toString(), (Integer)
              m_sepColorWidgetsValues.get("SepColorK"));
        }
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 3)
      {
        seps = sheet.getSepHash();
        if (printInColor)
        {
          seps.put(m_sepColorWidgetsValues.get("SepColorY").
              toString(), (Integer)
              m_sepColorWidgetsValues.get("SepColorY"));
        }
        else
        {
          seps.put(m_sepColorWidgetsValues.get("SepColorY").
              toString(), (Integer)
              m_sepColorWidgetsValues.get("SepColorK"));
        }
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 4)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorK").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorK"));
        sheet.setSepHash(seps);
      }
    }
    return sheetsCollection;
  }

  // *************************************************************************
  private Vector getProgressiveSheets()
  {
    // Plates accumulate sheet by sheet, each mapped to its own color: sheet 1 holds C, sheet 2 C
    // and M, sheet 3 C, M and Y, and sheet 4 all four. This matches the labels of the progressive
    // card.
    Vector sheetsCollection = createEmptySheets();
    Sheet sheet;
    Hashtable seps;
    for (int i = 0; i < NUM_SHEETS; i++)
    {
      sheet = (Sheet) sheetsCollection.elementAt(i);
      if (sheet.getNumber().intValue() == 1)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorC").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorC"));
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 2)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorC").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorC"));
        seps.put(m_sepColorWidgetsValues.get("SepColorM").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorM"));
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 3)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorC").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorC"));
        seps.put(m_sepColorWidgetsValues.get("SepColorM").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorM"));
        seps.put(m_sepColorWidgetsValues.get("SepColorY").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorY"));
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 4)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorC").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorC"));
        seps.put(m_sepColorWidgetsValues.get("SepColorM").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorM"));
        seps.put(m_sepColorWidgetsValues.get("SepColorY").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorY"));
        seps.put(m_sepColorWidgetsValues.get("SepColorK").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorK"));
        sheet.setSepHash(seps);
      }
    }
    return sheetsCollection;
  }

  // *************************************************************************
  private Vector getCustomDefaultSheets()
  {
    // Starting point for the custom grid, with one plate per sheet in C, M, Y, K order. It has the
    // same layout as getSeparationsSheets(true), so the grid shows a diagonal of checked boxes.
    Vector sheetsCollection = createEmptySheets();
    Sheet sheet;
    Hashtable seps;
    for (int i = 0; i < NUM_SHEETS; i++)
    {
      sheet = (Sheet) sheetsCollection.elementAt(i);
      if (sheet.getNumber().intValue() == 1)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorC").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorC"));
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 2)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorM").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorM"));
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 3)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorY").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorY"));
        sheet.setSepHash(seps);
      }
      else if (sheet.getNumber().intValue() == 4)
      {
        seps = sheet.getSepHash();
        seps.put(m_sepColorWidgetsValues.get("SepColorK").
            toString(), (Integer)
            m_sepColorWidgetsValues.get("SepColorK"));
        sheet.setSepHash(seps);
      }
    }
    return sheetsCollection;
  }

  // *************************************************************************
  private boolean isPrintInGrayscale(Vector sheetsCollection)
  {
    // True only when sheets 1, 2 and 3 map their own plate key (C, M and Y respectively) to the K
    // code. A null list, or a list lacking one of those sheets, leaves that flag true and gives
    // false. Null elements are skipped, and sheet 4 and above are not inspected. For example,
    // getSeparationsSheets(false) gives true, while getSeparationsSheets(true) gives false because
    // sheet 1 maps C to C.
    boolean printCyanInColor = true;
    boolean printMagentaInColor = true;
    boolean printYellowInColor = true;
    Hashtable seps;
    Integer sepColor;
    if (sheetsCollection != null)
    {
      Integer black = (Integer)
          m_sepColorWidgetsValues.get("SepColorK");
      for (int i = 0; i < sheetsCollection.size(); i++)
      {
        if (sheetsCollection.elementAt(i) == null)
        {
          continue;
        }
        Sheet sheet = (Sheet) sheetsCollection.elementAt(i);
        seps = sheet.getSepHash();
        if (sheet.getNumber().intValue() == 1)
        {
          // The lookup key is the string form of the plate code, the same key the builders write.
          // A table lacking it yields null, and equals then throws.
          sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorC").
              toString());
          if (sepColor.equals(black))
          {
            printCyanInColor = false;
          }
        }
        else if (sheet.getNumber().intValue() == 2)
        {
          sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorM").
              toString());
          if (sepColor.equals(black))
          {
            printMagentaInColor = false;
          }
        }
        else if (sheet.getNumber().intValue() == 3)
        {
          sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorY").
              toString());
          if (sepColor.equals(black))
          {
            printYellowInColor = false;
          }
        }
      }
    }
    // All three plates must be black for grayscale; one plate left in its own color makes the
    // sheets count as color.
    return !printCyanInColor && !printMagentaInColor && !printYellowInColor;
  }

  // *************************************************************************
  private void setCustomSeparationValue(
      Vector sheetsCollection, int sheetNumber, String sepName, Integer sepColor)
  {
    // Sets one plate entry on every non-null sheet numbered sheetNumber, changing that sheet's
    // existing table in place. An unknown sheet number changes nothing.
    if (sheetsCollection != null)
    {
      for (int i = 0; i < sheetsCollection.size(); i++)
      {
        if (sheetsCollection.elementAt(i) == null)
        {
          continue;
        }
        Sheet sheet = (Sheet) sheetsCollection.elementAt(i);
        if (sheet.getNumber().intValue() == sheetNumber)
        {
          Hashtable seps = sheet.getSepHash();
          seps.put(sepName, sepColor);
          sheet.setSepHash(seps);
        }
      }
    }
  }

  // *************************************************************************
  private void setSelectedCustomSeparations(Vector sheetsCollection)
  {
    // Maps sheets 1 to 4 onto the four grid rows. Other sheet numbers and null elements are
    // skipped, and rows whose sheet is absent keep their previous check state.
    if (sheetsCollection != null)
    {
      for (int i = 0; i < sheetsCollection.size(); i++)
      {
        if (sheetsCollection.elementAt(i) == null)
        {
          continue;
        }
        Sheet sheet = (Sheet) sheetsCollection.elementAt(i);
        if (sheet.getNumber().intValue() == 1)
        {
          setSelectedCustomSheetSeps(sheet, c1SCheckBox,
              m1SCheckBox, y1SCheckBox, k1SCheckBox);
        }
        else if (sheet.getNumber().intValue() == 2)
        {
          setSelectedCustomSheetSeps(sheet, c2SCheckBox,
              m2SCheckBox, y2SCheckBox, k2SCheckBox);
        }
        else if (sheet.getNumber().intValue() == 3)
        {
          setSelectedCustomSheetSeps(sheet, c3SCheckBox,
              m3SCheckBox, y3SCheckBox, k3SCheckBox);
        }
        else if (sheet.getNumber().intValue() == 4)
        {
          setSelectedCustomSheetSeps(sheet, c4SCheckBox,
              m4SCheckBox, y4SCheckBox, k4SCheckBox);
        }
      }
    }
  }

  // *************************************************************************
  private void setSelectedCustomSheetSeps(Sheet sheet,
      JCheckBox cSCheckBox, JCheckBox mSCheckBox,
      JCheckBox ySCheckBox, JCheckBox kSCheckBox
      )
  {
    // A box is checked when its plate entry holds any code other than SepColorNone, so a plate
    // remapped to black still shows as checked. The C, M, Y and K keys must all be present in the
    // sheet's table, or equals is called on null and throws.
    Integer noColor = (Integer) m_sepColorWidgetsValues.get(
        "SepColorNone");
    if (sheet != null)
    {
      Hashtable seps = sheet.getSepHash();
      Integer sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorC").
          toString());
      cSCheckBox.setSelected(!sepColor.equals(noColor));
      sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorM").
          toString());
      mSCheckBox.setSelected(!sepColor.equals(noColor));
      sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorY").
          toString());
      ySCheckBox.setSelected(!sepColor.equals(noColor));
      sepColor = (Integer) seps.get(m_sepColorWidgetsValues.get("SepColorK").
          toString());
      kSCheckBox.setSelected(!sepColor.equals(noColor));
    }
  }

  // *************************************************************************
  private void jbInit() throws Exception
  {

    // Card sizes match PANEL_WIDTH by PARAMS_PANEL_HEIGHT. The null layouts on the four cards let
    // initGui place children with setBounds, while paramsPanel itself uses the CardLayout.
    printModeSComboBox.setPreferredSize(new Dimension(140, 24));
    paramsPanel.setPreferredSize(new Dimension(290, 202));
    paramsPanel.setLayout(cardLayout1);
    compositePanel.setPreferredSize(new Dimension(290, 202));
    compositePanel.setLayout(null);
    separationsPanel.setPreferredSize(new Dimension(290, 202));
    separationsPanel.setLayout(null);
    progrssivePanel.setPreferredSize(new Dimension(290, 202));
    progrssivePanel.setLayout(null);
    customPanel.setPreferredSize(new Dimension(290, 202));
    customPanel.setLayout(null);
    // A combo selection change fires a DESELECTED event for the old item and a SELECTED event for
    // the new one; the handler acts only on SELECTED.
    printModeSComboBox.addItemListener(new java.awt.event.ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        printModeSComboBox_ItemSelected(e);
      }
    });
    colorSRadioButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        colorSRadioButton_actionPerformed(e);
      }
    });

    grayscaleSRadioButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        grayscaleSRadioButton_actionPerformed(e);
      }
    });
    printSepNameSCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        printSepNameSCheckBox_actionPerformed(e);
      }
    });

    // Each grid box forwards to its own handler, which supplies the sheet number and plate to the
    // shared customSeparationSCheckBox_actionPerformed.
    c1SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        c1SCheckBox_actionPerformed(e);

      }
    });

    m1SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m1SCheckBox_actionPerformed(e);
      }
    });

    y1SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        y1SCheckBox_actionPerformed(e);
      }
    });

    k1SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        k1SCheckBox_actionPerformed(e);
      }
    });

    c2SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        c2SCheckBox_actionPerformed(e);

      }
    });

    m2SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m2SCheckBox_actionPerformed(e);
      }
    });

    y2SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        y2SCheckBox_actionPerformed(e);
      }
    });

    k2SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        k2SCheckBox_actionPerformed(e);
      }
    });
    c3SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        c3SCheckBox_actionPerformed(e);

      }
    });

    m3SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m3SCheckBox_actionPerformed(e);
      }
    });

    y3SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        y3SCheckBox_actionPerformed(e);
      }
    });

    k3SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        k3SCheckBox_actionPerformed(e);
      }
    });
    c4SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        c4SCheckBox_actionPerformed(e);

      }
    });

    m4SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m4SCheckBox_actionPerformed(e);
      }
    });

    y4SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        y4SCheckBox_actionPerformed(e);
      }
    });

    k4SCheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        k4SCheckBox_actionPerformed(e);
      }
    });
    compositePanel.add(compositeIconSLabel, null);
    // Grouping makes the two radio buttons exclusive.
    group.add(colorSRadioButton);
    group.add(grayscaleSRadioButton);

    separationsPanel.add(colorSRadioButton, null);
    separationsPanel.add(grayscaleSRadioButton, null);
    separationsPanel.add(separationsIconSLabel, null);
    progrssivePanel.add(sheet1_SLabel, null);
    progrssivePanel.add(sheet2_SLabel, null);
    progrssivePanel.add(sheet3_SLabel, null);
    progrssivePanel.add(sheet4_SLabel, null);
    progrssivePanel.add(cSLabel, null);
    progrssivePanel.add(cmSLabel, null);
    progrssivePanel.add(cmySLabel, null);
    progrssivePanel.add(cmykSLabel, null);
    progrssivePanel.add(progressiveIconSLabel, null);
    customPanel.add(sheet1SLabel, null);
    customPanel.add(sheet2SLabel, null);
    customPanel.add(sheet3SLabel, null);
    customPanel.add(sheet4SLabel, null);
    customPanel.add(cSepSLabel, null);
    customPanel.add(mSepSLabel, null);
    customPanel.add(ySepSLabel, null);
    customPanel.add(kSepSLabel, null);
    customPanel.add(bHorizontalSeparator1, null);
    customPanel.add(bHorizontalSeparator2, null);
    customPanel.add(bHorizontalSeparator3, null);
    customPanel.add(bHorizontalSeparator4, null);

    customPanel.add(c1SCheckBox, null);
    customPanel.add(c2SCheckBox, null);
    customPanel.add(c3SCheckBox, null);
    customPanel.add(c4SCheckBox, null);
    customPanel.add(m1SCheckBox, null);
    customPanel.add(m2SCheckBox, null);
    customPanel.add(m3SCheckBox, null);
    customPanel.add(m4SCheckBox, null);
    customPanel.add(y1SCheckBox, null);
    customPanel.add(y2SCheckBox, null);
    customPanel.add(y3SCheckBox, null);
    customPanel.add(y4SCheckBox, null);
    customPanel.add(k1SCheckBox, null);
    customPanel.add(k2SCheckBox, null);
    customPanel.add(k3SCheckBox, null);
    customPanel.add(k4SCheckBox, null);

    // Puts the title, the mode combo labelled by the Mode_ resource, an 11 pixel vertical gap and
    // the card panel into the inherited featureParamsPanel.
    FeaturePanel fp = new FeaturePanel(featureParamsPanel,
        m_resourceBundle, 30);
    fp.addTitle("PrintMode");
    fp.addComboBox("Mode_", printModeSComboBox);
    fp.add(Box.createVerticalStrut(11));
    fp.addComponent("params_Panel", paramsPanel);
  }

  // *************************************************************************
  void printModeSComboBox_ItemSelected(ItemEvent e)
  {
    // On a user choice, sets the new mode on the held object and replaces its sheets with that
    // mode's defaults. An earlier custom or grayscale choice is dropped, and Separations restarts
    // in color. It then fires both PrintMode and the updated object. It needs
    // m_progressivePrintObj from an earlier setView or updateView. It does not call
    // guiDependencies, which is what switches the card.
    if (m_loaded)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        Vector sheetsCollection = null;
        WidgetInfo item = (WidgetInfo) printModeSComboBox.getSelectedItem();
        // Changes the held object directly, whereas the grid handlers fire a new object instead.
        m_progressivePrintObj.setPrintMode((Integer) item.getValue());
        if (item.getValue().equals(m_printModeWidgetsValues.
            get("PrintModeComposite")))
        {
          sheetsCollection = getCompositeSheets();
        }
        else if (item.getValue().equals(m_printModeWidgetsValues.
            get("PrintModeSeparations")))
        {
          sheetsCollection = getSeparationsSheets(true);
        }
        else if (item.getValue().equals(m_printModeWidgetsValues.
            get("PrintModeProgressive")))
        {
          sheetsCollection = getProgressiveSheets();
        }
        else if (item.getValue().equals(m_printModeWidgetsValues.
            get("PrintModeCustom")))
        {
          // set default
          sheetsCollection = getCustomDefaultSheets();
        }
        // A mode with no matching code entry gets a null sheet vector here.
        m_progressivePrintObj.setSheetVector(sheetsCollection);
        Hashtable valuesChanged = new Hashtable();
        valuesChanged.put("PrintMode",
            item.getValue());
        valuesChanged.put("ProgressivePrinting",
            m_progressivePrintObj);
        // Both keys go out in one change set, so listeners receive the mode together with its
        // sheets.
        fireFeaturePropertyChanged(valuesChanged);
      }
    }

  }

  // *************************************************************************
  void colorSRadioButton_actionPerformed(ActionEvent e)
  {
    // Selecting color rebuilds the separations sheets with each plate in its own color. Only
    // ProgressivePrinting is fired, because the mode stays Separations. The held object is changed
    // in place before firing.
    if (m_loaded)
    {
      if (colorSRadioButton.isSelected())
      {
        Vector sheetsCollection = getSeparationsSheets(true);
        m_progressivePrintObj.setSheetVector(sheetsCollection);
        Hashtable valuesChanged = new Hashtable();
        valuesChanged.put("ProgressivePrinting",
            m_progressivePrintObj);
        fireFeaturePropertyChanged(valuesChanged);
      }
    }
  }

  // *************************************************************************
  void grayscaleSRadioButton_actionPerformed(ActionEvent e)
  {
    // Same as the color handler, but with C, M and Y mapped to the K code, the pattern
    // isPrintInGrayscale later recognises.
    if (m_loaded)
    {
      if (grayscaleSRadioButton.isSelected())
      {
        Vector sheetsCollection = getSeparationsSheets(false);
        m_progressivePrintObj.setSheetVector(sheetsCollection);
        Hashtable valuesChanged = new Hashtable();
        valuesChanged.put("ProgressivePrinting",
            m_progressivePrintObj);
        fireFeaturePropertyChanged(valuesChanged);
      }
    }
  }

  // *************************************************************************
  void printSepNameSCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {

    }
  }

  // *************************************************************************
  void customSeparationSCheckBox_actionPerformed(
      SCheckBox checkBox, int sheetNumber, String sepName, Integer sepColor)
  {
    // An unchecked box stores SepColorNone for its plate, and a checked one stores the plate's own
    // color. Only the new object built from the held one is fired, and m_progressivePrintObj is
    // not reassigned here. updateView replaces it when handed an unequal object. For example,
    // unchecking m3 sets sheet 3's M entry to SepColorNone.
    if (m_loaded)
    {
      if (!checkBox.isSelected())
      {
        sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorNone");
      }
      ProgressivePrinting new_obj = new ProgressivePrinting(
          m_progressivePrintObj);
      Vector sheetsCollection = new_obj.getSheetVector();
      setCustomSeparationValue(sheetsCollection, sheetNumber, sepName, sepColor);
      new_obj.setSheetVector(sheetsCollection);
      Hashtable valuesChanged = new Hashtable();
      valuesChanged.put("ProgressivePrinting",
          new_obj);
      fireFeaturePropertyChanged(valuesChanged);
    }
  }

  // *************************************************************************
  void c1SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      // The plate key is the string form of the C code and the stored color is the code itself,
      // matching how the sheet builders key their tables.
      String sepName = m_sepColorWidgetsValues.get("SepColorC").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorC");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          1, sepName, sepColor);
    }
  }

  // *************************************************************************
  void m1SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorM").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorM");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          1, sepName, sepColor);
    }
  }

  // *************************************************************************
  void y1SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorY").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorY");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          1, sepName, sepColor);
    }
  }

  // *************************************************************************
  void k1SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorK").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorK");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          1, sepName, sepColor);
    }
  }

  // *************************************************************************
  void c2SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorC").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorC");
      // Row 2 handlers pass sheet number 2; the other rows differ only in that number and the
      // plate.
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          2, sepName, sepColor);
    }
  }

  // *************************************************************************
  void m2SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorM").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorM");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          2, sepName, sepColor);
    }
  }

  // *************************************************************************
  void y2SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorY").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorY");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          2, sepName, sepColor);
    }
  }

  // *************************************************************************
  void k2SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorK").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorK");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          2, sepName, sepColor);
    }
  }

  // *************************************************************************
  void c3SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorC").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorC");
      // Row 3 handlers pass sheet number 3.
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          3, sepName, sepColor);
    }
  }

  // *************************************************************************
  void m3SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorM").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorM");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          3, sepName, sepColor);
    }
  }

  // *************************************************************************
  void y3SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorY").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorY");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          3, sepName, sepColor);
    }
  }

  // *************************************************************************
  void k3SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorK").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorK");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          3, sepName, sepColor);
    }
  }

  // *************************************************************************
  void c4SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorC").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorC");
      // Row 4 handlers pass sheet number 4.
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          4, sepName, sepColor);
    }
  }

  // *************************************************************************
  void m4SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorM").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorM");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          4, sepName, sepColor);
    }
  }

  // *************************************************************************
  void y4SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      String sepName = m_sepColorWidgetsValues.get("SepColorY").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorY");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          4, sepName, sepColor);
    }
  }

  // *************************************************************************
  void k4SCheckBox_actionPerformed(ActionEvent e)
  {
    if (m_loaded)
    {
      // Last grid cell: the K plate on sheet 4.
      String sepName = m_sepColorWidgetsValues.get("SepColorK").toString();
      Integer sepColor = (Integer) m_sepColorWidgetsValues.get("SepColorK");
      customSeparationSCheckBox_actionPerformed((SCheckBox) e.getSource(),
          4, sepName, sepColor);
    }
  }

}
