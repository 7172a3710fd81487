/*
 * Shows a print-method combo box (simplex, duplex head-to-head, duplex head-to-toe) and, when a
 * defeature setting enables it, a manual-duplex check box, and maps them to and from the job
 * values "Duplex_Mode" and "ManualDuplexSelected". The constructor fills the combo from a
 * properties list or built-in defaults. init caches the model's "Duplex" and "ImpositionMethod"
 * widget-value tables, and every later mapping compares job values against these tables, skipping
 * the work while they are null. setView and updateView copy job values into the widgets with
 * m_loaded cleared, and user edits leave through fireFeaturePropertyChanged. The static
 * getReportData builds display rows from a model and job data.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.pos.ui.AbstractComboBox;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;

public class PrintMethod extends SimpleGuiFeature
  implements ActionListener {
	  
  protected static final String JT_FEATURES_PROPERTIES = "Resources/JTParamsResources/JTFeaturesProperties.txt";
  protected static final String PRINT_METHOD_KEYS = "print.method";
  /**
   * Fallback resource keys used when the properties list is empty; their order must match
   * I_SIMPLEX, I_DUPLEX_HTH and I_DUPLEX_HTT, because combo indexes are treated as those
   * constants.
   */
  protected static final String[] DEF_RES_KEYS = {
    "Simplex", "Duplex_head_to_head", "Duplex_head_to_toe"};
  protected static final int I_SIMPLEX = 0;
  protected static final int I_DUPLEX_HTH = 1;
  protected static final int I_DUPLEX_HTT = 2;
  /**
   * Static but assigned in jbInit by each constructor call; the static getReportData indexes it,
   * so it is filled only once an instance has been constructed.
   */
  protected static String[] printMethodResKeys;
  protected AbstractComboBox comboBox = m_UIToolkit.createComboBox();
  protected JCheckBox m_manualDuplexCheckBox = m_UIToolkit.createCheckBox();
  /**
   * Cached "Duplex" table from the model that maps widget names such as "Duplex_None" to the
   * actual Duplex_Mode values; fetched only on the first init.
   */
  protected Hashtable m_widgetsValues = null;
  protected Hashtable m_methodWidgetsValues = null;
  /**
   * Read once when the class loads; if the lookup throws, it stays false and the manual-duplex
   * widget, key name and report row are all left out.
   */
  protected static boolean m_manualDuplexFeatureExists = false;

  
  static {
    try {
      DefeatureDocBean defeatureDocBean = DefeatureDocBean.getInstance();
      m_manualDuplexFeatureExists = defeatureDocBean.getParameter("CORE::MANUAL_DUPLEX");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public PrintMethod() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  
  protected void setGuiTestablityNames() {
    comboBox.setName(JobProgrammingIDsDefs.PrintMethodComboBox.getID());
    if (m_manualDuplexFeatureExists) { 
      m_manualDuplexCheckBox.setName(JobProgrammingIDsDefs.manualDuplexCheckBox.getID());
    }
  }

  /**
   * "Duplex_Mode" is always listed; "ManualDuplexSelected" is added only when the manual-duplex
   * feature exists.
   */
  public Vector getFeatureKeyNames() {
    Vector<String> resVector = new Vector<String>();
    resVector.add("Duplex_Mode");
    if (m_manualDuplexFeatureExists) { 
      resVector.add("ManualDuplexSelected");
    }
    return resVector;
  }

  /**
   * The print-method row compares Duplex_Mode with the head-to-head and head-to-toe values;
   * anything else, including Duplex_None, is reported as simplex. When the value or the table is
   * null, the row is still added but no value is set on it.
   */
  public static Vector getReportData(JTModel model, JobData data) {
    Vector<ReportData> resVector = new Vector<ReportData>();
    try {
      Object value =
          data.getCurrentValue("Duplex_Mode");
      ReportData reportData =
        new ReportData(m_resourceBundle.getString("Print_Method_"), 0);
      Hashtable widgetsValues = model.getWidgetsValues("Duplex");
      if ((value != null) && (widgetsValues != null)) {
        if (value.equals(widgetsValues.get("DuplexHeadToHead"))) {
          reportData.setValue(getDisplayString(printMethodResKeys[I_DUPLEX_HTH]));
        } else if (value.equals(widgetsValues.get("DuplexHeadToToe"))) {
          reportData.setValue(getDisplayString(printMethodResKeys[I_DUPLEX_HTT]));
        } else {
           reportData.setValue(getDisplayString(printMethodResKeys[I_SIMPLEX]));
        }
      }
      resVector.addElement(reportData);    
      if (m_manualDuplexFeatureExists) { 
          Object manualDuplexValue =
              data.getCurrentValue("ManualDuplexSelected"); 
          if (manualDuplexValue != null ) {
              String manualDuplexStringStatus = "";
              reportData = new ReportData(m_resourceBundle.getString("Manual_Duplex_"), 0);
              // Assumes a Boolean; any other type throws, the outer catch prints it, and rows
              // already added are still returned.
              boolean manualDuplex = ((Boolean) manualDuplexValue).booleanValue();
              manualDuplexStringStatus = manualDuplex ? m_resourceBundle.getString("On") : m_resourceBundle.getString("Off") ;
              reportData.setValue(manualDuplexStringStatus);  
              resVector.addElement(reportData);
          }    
      }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return resVector;
  }

  public String getTitle() {
    return m_resourceBundle.getString("Print_Method");
  }

  /**
   * The widget-value tables are fetched only while null, so later calls with another model keep
   * the first tables.
   */
  public void init(JTModel model) {
    m_loaded = false;
    if (m_widgetsValues == null) {
      m_widgetsValues = model.getWidgetsValues("Duplex");
    }
    if (m_methodWidgetsValues == null) {
      m_methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");
    }
    setConstraintLabelText(m_resourceBundle.getString("Imposition_PrintMethod"));
    m_loaded = true;
  }

  public void updateOptionalValues(Hashtable optionalValues) {
  }

  public int getStatus(JobData data, String keyName, Vector missingValues) {
    return GUI_FEATURE_STATUS_READY;
  }

  public void setFocusNonValidItem() {
  }

  /**
   * m_loaded stays false while widgets are set, so the check box listener does not send job values
   * back out as changes. Returns the display text of the matched mode, or "" when nothing matches;
   * for example, a Duplex_Mode equal to the table's "DuplexHeadToToe" selects index 2 and returns
   * that item's text.
   */
  public String setView(JobData data) {
    m_loaded = false;
    String res = "";
    try {
      if (data != null) {
        Object methodValue = data.getCurrentValue("ImpositionMethod");
        setConstraintLabel(methodValue);
        Object value =
            data.getCurrentValue("Duplex_Mode");
        if ((value != null) && (m_widgetsValues != null)) {
          if (value.equals(m_widgetsValues.get("Duplex_None"))) {
            comboBox.setSelectedIndex(I_SIMPLEX);
            res = comboBox.getItemAt(I_SIMPLEX).toString();
          } else if (value.equals(m_widgetsValues.get("DuplexHeadToHead"))) {
            comboBox.setSelectedIndex(I_DUPLEX_HTH);
            res = comboBox.getItemAt(I_DUPLEX_HTH).toString();
          } else if (value.equals(m_widgetsValues.get("DuplexHeadToToe"))) {
            comboBox.setSelectedIndex(I_DUPLEX_HTT);
            res = comboBox.getItemAt(I_DUPLEX_HTT).toString();
          }
        }
        if (m_manualDuplexFeatureExists) { 
            Object manualDuplexValue =
                data.getCurrentValue("ManualDuplexSelected"); 
            if (manualDuplexValue != null &&
                (m_widgetsValues != null)) {
                    initManualDuplex(manualDuplexValue);
            }
        }
      }
    } catch (Exception e) {
        e.printStackTrace();
    }
    m_loaded = true;
    return res;
  }

  
  /**
   * Only keys present in currentValues are applied, and absent keys leave the widgets as they are.
   * A null ImpositionMethod leaves the constraint label unchanged here, whereas setView hides it.
   */
  public String updateView(Hashtable currentValues) {
    m_loaded = false;
    String res = "";
    try {
      Object methodValue =
          currentValues.get("ImpositionMethod");
      if (methodValue != null) {
        setConstraintLabel(methodValue);
      }
      if ((m_widgetsValues != null) && (currentValues != null)) {
        if (currentValues.containsKey("Duplex_Mode")) {
          Object value =
              currentValues.get("Duplex_Mode");
          if (value != null) {
            if (value.equals(m_widgetsValues.get("Duplex_None"))) {
              comboBox.setSelectedIndex(I_SIMPLEX);
              res = comboBox.getItemAt(I_SIMPLEX).toString();
            } else if (value.equals(m_widgetsValues.get("DuplexHeadToHead"))) {
              comboBox.setSelectedIndex(I_DUPLEX_HTH);
              res = comboBox.getItemAt(I_DUPLEX_HTH).toString();
            } else if (value.equals(m_widgetsValues.get("DuplexHeadToToe"))) {
              comboBox.setSelectedIndex(I_DUPLEX_HTT);
              res = comboBox.getItemAt(I_DUPLEX_HTT).toString();
            }
          }
        }
        if (m_manualDuplexFeatureExists && currentValues.containsKey("ManualDuplexSelected")) {
            Object manualDuplexValue = currentValues.get("ManualDuplexSelected"); 
            initManualDuplex(manualDuplexValue);
        }
      }  
    } catch (Exception e) {
        e.printStackTrace();
    }  
    m_loaded = true;
    return res;
  }

  /**
   * A value that is not a Boolean throws, is printed, and leaves the check box unchanged.
   */
  private void initManualDuplex(Object manualDuplexValue) {
    try {
        boolean select = ((Boolean)manualDuplexValue).booleanValue();
        m_manualDuplexCheckBox.setSelected(select);
    } catch (Exception e) {
        e.printStackTrace();
    }    
  }
    
  /**
   * Shows the constraint label whenever the imposition method differs from the table's
   * "ImpositionMethodNone" entry; a null value or a null table hides it.
   */
  protected void setConstraintLabel(Object methodValue) {
    boolean showLabel = false;
    if ((methodValue != null) && (m_methodWidgetsValues != null)) {
      if (!methodValue.equals(m_methodWidgetsValues.get("ImpositionMethodNone"))) {
        showLabel = true;
      } else {
        showLabel = false;
      }
    }
    showConstraintLabelText(showLabel);

  }

  /**
   * Maps the selected combo index to the matching Duplex_Mode value from the table; any other
   * index, such as -1 when nothing is selected, fires nothing.
   */
  public void actionPerformed(ActionEvent e) {
    if (m_widgetsValues != null) {
      int i = comboBox.getSelectedIndex();
      if ((i == I_SIMPLEX) || (i == I_DUPLEX_HTH) || (i == I_DUPLEX_HTT)) {
        Hashtable<String, Object> valuesChanged = new Hashtable<String, Object>();
        switch (i) {
        case I_SIMPLEX:
            valuesChanged.put("Duplex_Mode", m_widgetsValues.get("Duplex_None"));
            break;
        case I_DUPLEX_HTH:
            valuesChanged.put("Duplex_Mode", m_widgetsValues.get("DuplexHeadToHead"));
            break;

        case I_DUPLEX_HTT:
            valuesChanged.put("Duplex_Mode", m_widgetsValues.get("DuplexHeadToToe"));
        break;
        }
        fireFeaturePropertyChanged(valuesChanged);
      }
    }
  }

  /**
   * Each resource key is added in order, so combo index i always shows printMethodResKeys[i].
   */
  private void jbInit() throws Exception {
    Properties properties = BUtils.loadProperties(JT_FEATURES_PROPERTIES);

    printMethodResKeys = BUtils.getListFromProperties(properties, PRINT_METHOD_KEYS);
    if (printMethodResKeys.length == 0) {
      printMethodResKeys = DEF_RES_KEYS;
    }
    
    for (int i = 0; i < printMethodResKeys.length; i++) {
      comboBox.addItem(getDisplayString(printMethodResKeys[i]));
    }
    comboBox.setSelectedIndex(I_SIMPLEX);
    comboBox.addActionListener(this);
    comboBox.setDynamicPopupSize(true);
    
    // Clamps the preferred width to 150..220 and picks the label percentage. Over 220 gives 220
    // and 35%, under 150 gives 150 and 43%, and otherwise the real width is kept with 40%; for
    // example, 180 stays 180 at 40%.
    int comboRealSize = comboBox.getPreferredSize().width;    
    int percent = 40;
    if(comboRealSize  > 220 ) {
        percent = 35;
        comboRealSize = 220;
    }
    if(comboRealSize  < 150 ) {
        comboRealSize = 150;
        percent = 43;
    }
    setConstraintLabelText(getDisplayString("Imposition_is_on_use"));
    FeaturePanel fp = new FeaturePanel(featureParamsPanel,m_resourceBundle,percent);
    fp.addTitle("Print_Method");
    fp.addComboBox("Print_Method_", comboBox, comboRealSize);
    // The strut and check box are added only when the feature exists, so the listener is also
    // attached only then.
    if(m_manualDuplexFeatureExists) {
        fp.add(Box.createVerticalStrut(6));
        fp.addCheckBoxWithEmptyLabel("Manual_Duplex_",m_manualDuplexCheckBox);
        m_manualDuplexCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
              manualDuplexCheckBox_itemStateChanged(e);
            }
          });
    }    
  }

  /**
   * Ignored while m_loaded is false (during init, setView and updateView), so only user clicks are
   * reported as a Boolean "ManualDuplexSelected".
   */
  private void manualDuplexCheckBox_itemStateChanged(ItemEvent e) {
    if ((m_loaded) && (m_widgetsValues != null)) {
            Hashtable valuesChanged = new Hashtable();
            boolean checked =  m_manualDuplexCheckBox.isSelected();
            valuesChanged.put("ManualDuplexSelected", new Boolean(checked));
            fireFeaturePropertyChanged(valuesChanged);
       
    }
  }
}
