/*
 * A Swing header panel for a job-settings view that lets the user pick a document size from a
 * combo box, type a custom width and height, and load or save settings files through a file
 * chooser. init(JTModel) fills the combo box from PaperSizeUtils, and setView and updateView push
 * job values into the widgets. Both clear m_loaded while they do this, so the item listener does
 * not echo their own selections back. User edits in the combo box or text fields update the shared
 * ups and main_stock objects, collect the changed keys in a Hashtable and pass it to
 * fireFeaturePropertyChanged. setView must run before any user edit, because it is what creates
 * ups and main_stock.
 */
package com.obnetia.pos.jobprogrammingapp.dex.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.feature.SimpleGuiFeature;
import com.obnetia.pos.ui.AbstractFileChooser;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TopTitle extends SimpleGuiFeature {

  /**
   * Static, so it already exists when the instance field initializers below call it to build their
   * widgets.
   */
  private static UIToolkit uit = UIToolkit.getUIToolkit();
  /**
   * Instance fields are initialized in order, so these titles are set before ActionLoad and
   * ActionSave, built further down, read them as their descriptions.
   */
  private String TITLE_LOAD = m_resourceBundle.getString("Load_Setting"); // NOI18N
  private String TITLE_SAVE = m_resourceBundle.getString("Save_Setting"); // NOI18N

  private String CAPTION_SAVE_SETTINGS = "Save Setting"; // " mettere stringa a resbundle
  private Dimension size = new Dimension(100, 35);
  private JLabel settingsListLabel = uit.createLabel(CAPTION_SAVE_SETTINGS);
  private JComboBox listSettings = uit.createComboBox();
  /**
   * The actions are inner classes that read TITLE_LOAD and TITLE_SAVE in their constructors, so
   * these fields must stay below those two titles.
   */
  private JButton load = uit.createButton(new TopTitle.ActionLoad());
  private JButton save = uit.createButton(new TopTitle.ActionSave());
  private JButton advanceIBButton = uit.createButton(new TopTitle.ActionAdvance());
  /**
   * Built on first use by prepareFileChooser and then reused for both loading and saving.
   */
  private AbstractFileChooser fileChooser = null;
  private JPanel toolBarPanel = uit.createGeneralHeaderPanel();
  private final static int SAVE_DIALOG = 0;
  private final static int BROWSE_DIALOG = 1;

  JLabel settingsSLabel = uit.createLabel();
  /**
   * Holds the m_selectSTR entry first, followed by PaperSizeInfo items; code tells the two apart
   * by reference comparison with m_selectSTR.
   */
  protected JComboBox sizeSComboBox = uit.createComboBox(120);

  JLabel sizeSLabel = uit.createLabel();

  /**
   * jbInit replaces this with the panel from createWHPanel, which holds the width and height
   * fields and the unit label.
   */
  protected JPanel customPanel = new JPanel();
  JLabel sizeHSLabel = uit.createLabel();
  JLabel sizeWSLabel = uit.createLabel();

  JTextField sizeHSTextField = uit.createTextField();
  JTextField sizeWSTextField = uit.createTextField();

  JLabel unitsHSLabel = uit.createLabel();

  /**
   * Name of the custom paper size; any item whose getPaper_Size equals it is treated as custom. It
   * is set by init from the utils or overwritten by sortSizeValues.
   */
  protected String m_customSize = "";
  /**
   * Selects the unit shown in the text fields; m_sizeH and m_sizeW are always kept in millimetres
   * and converted only for display and input.
   */
  boolean m_unitsMM = true;
  String m_size = null;
  /**
   * Last known height and width in millimetres, from the job or typed by the user; a custom
   * selection uses these instead of the item's own dimensions.
   */
  protected Float m_sizeH = null;
  protected Float m_sizeW = null;
  Integer m_leading = null;
  /**
   * Fetched once, on the first init call; setSelectedSize and sizeSComboBoxItemSelected read
   * Integer entries LeadingEdgeSEF and LeadingEdgeLEF from it, so init must run first.
   */
  protected Hashtable m_widgets = null;
  /**
   * Built from the job's MainStock in setView; every user edit mutates ups, stores it back into
   * main_stock and fires MainStock.
   */
  protected UPS ups;
  protected StockProperties main_stock;
  PaperSizeUtils util = null;
  

  /**
   * Installed as the documents of the height and width fields in jbInit, with bounds 0 to
   * Float.MAX_VALUE.
   */
  STextFieldFilter filterH = new STextFieldFilter('3', 0.0, Float.MAX_VALUE);
  STextFieldFilter filterW = new STextFieldFilter('3', 0.0, Float.MAX_VALUE);

  public static final String IMAGE_SAVE = "Images/JTParamsImages/kim_save.png";
  public static final String IMAGE_LOAD = "Images/JTParamsImages/kim_load.png";
  private static final ImageIcon loadIcon = uit.loadImageIcon("Images/IbexJTParamsImages/save.gif");

  /**
   * If jbInit throws, the trace is printed and the panel stays partly built. The advance button,
   * the settings label and the settings list are created but always hidden here.
   */
  public TopTitle() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    advanceIBButton.setVisible(false);

    settingsListLabel.setVisible(false);
    listSettings.setVisible(false);
  }

  /**
   * Only CANCEL_OPTION returns early; any other result passes the chosen file's path to
   * m_view.loadSettings.
   */
  private void doLoad(ActionEvent e) {
    prepareFileChooser();
    int res = fileChooser.showOpenDialog(this);
    if (res == AbstractFileChooser.CANCEL_OPTION) {
      return;
    }
    File file = fileChooser.getSelectedFile();
    m_view.loadSettings(file.getPath());
  }

  /**
   * Same flow as doLoad, but with the save dialog, handing the path to m_view.storeSettings.
   */
  private void doSave(ActionEvent e) {
    prepareFileChooser();
    int res = fileChooser.showSaveDialog(this);
    if (res == AbstractFileChooser.CANCEL_OPTION) {
      return;
    }
    File file = fileChooser.getSelectedFile();
    m_view.storeSettings(file.getPath());
  }

  /**
   * The chooser is configured only once, for a single file with no accept-all filter. Its position
   * is asked from the view on every call, so it opens where the view wants it each time.
   */
  private void prepareFileChooser() {
    if (fileChooser == null) {
      fileChooser = uit.createFileChooser();
      fileChooser.setUseNativeFrame(true);
      fileChooser.setMultiSelectionEnabled(false);
      fileChooser.setAcceptAllFileFilterUsed(false);
      fileChooser.setFilterShow(false);
      fileChooser.setIllegalCharsCheckStatus(true);
    }
    Point location = m_view.getDialogLocation(fileChooser.getSize());
    fileChooser.setLocation(location);
  }

  private void doAdvance() {
  }

  @Override
  public void init(JTModel model) {
    m_loaded = false;

    if (m_widgets == null) {
      m_widgets = model.getWidgetsValues("LeadingEdge");
    }
    util = model.getPaperSizeUtils();
    if (util == null) {
      util = PaperSizeUtils.getInstance();
    }
    PaperSizeInfo[] sortedCollection = util.getSortedTrimSizeInfoValues();
    m_customSize = util.getCustomPaperSize();
    setPaperSizeValues(sortedCollection);
    m_loaded = true;
  }

  /**
   * The list is rebuilt only for a non-empty array: the m_selectSTR entry first, then every
   * non-null entry. After the earlier selection is restored, the last line selects m_selectSTR in
   * every case. A real size is chosen later by setSelectedSize.
   */
  protected void setPaperSizeValues(PaperSizeInfo[] sortedCollection) {
    if (sortedCollection != null) {
      Object selectedItem = sizeSComboBox.getSelectedItem();
      try {
        if (sortedCollection.length > 0) {
          sizeSComboBox.removeAllItems();
          sizeSComboBox.addItem(m_selectSTR);
          if (sortedCollection != null) {
            for (int i = 0; i < sortedCollection.length; i++) {
              if (sortedCollection[i] != null) {
                sizeSComboBox.addItem(sortedCollection[i]);
              }
            }
          }
        }
        //try to found previous selection    
        if (selectedItem != null) {
          sizeSComboBox.setSelectedItem(selectedItem);
        }
      } catch (Exception e) {    //just incase
        e.printStackTrace();
      }
      sizeSComboBox.setSelectedItem(m_selectSTR);
    }
  }

  /**
   * Unlike setPaperSizeValues, no m_selectSTR entry is added; the sorted entries fill the given
   * combo box. The earlier selection is restored only if the item is still present, because a
   * non-editable JComboBox ignores unknown items. Exceptions are silently dropped.
   */
  protected void setComboboxValues(ValueList valueList, JComboBox comboBox) {
    Object selectedItem = comboBox.getSelectedItem();
    try {
      if (valueList != null) {
        comboBox.removeAllItems();
        PaperSizeInfo[] sortedCollection = sortSizeValues(valueList);
        if (sortedCollection != null) {
          for (int i = 0; i < sortedCollection.length; i++) {
            if (sortedCollection[i] != null) {
              comboBox.addItem(sortedCollection[i]);
            }
          }
        }
        //try to found previous selection
        if (selectedItem != null) {
          comboBox.setSelectedItem(selectedItem);
        }
      }
    } catch (Exception e) {    //just incase
    }
  }

  /**
   * Reads the custom size name from the list into m_customSize as a side effect. Non-custom
   * entries are packed from slot 0, and the custom entry, if any, is appended after them. The
   * array is sized by getComplexObjCount, so unused trailing slots stay null, and it is null when
   * that count is 0.
   */
  protected PaperSizeInfo[] sortSizeValues(ValueList valueList) {
    PaperSizeInfo[] sortedArray = null;
    try {
      if (valueList != null) {
        int current;
        PaperSizeInfo customInfo = null, paperInfo1 = null, paperInfo2 = null;
        PaperSizeInfo tempInfo = null, value = null;
        m_customSize = (String) valueList.getGeneralListInfo("CustomPaperSize");
        int size = valueList.getComplexObjCount();
        if (size > 0) {
          sortedArray = new PaperSizeInfo[size];
          valueList.rewind();
          current = 0;
          for (value = (PaperSizeInfo) valueList.nextValue(); value != null; value = (PaperSizeInfo) valueList.nextValue()) {
            if (value.getPaper_Size().equals(m_customSize)) {
              customInfo = value;
            } else {
              sortedArray[current] = value;
              ++current;
            }
          }

          // Bubble sort by getIndex, ascending, over the first current slots only. Example:
          // indexes 3,1,2 give 1,3,2 and then 1,2,3 on the first pass, and nothing moves on the
          // second. Items swap only when strictly greater, so equal indexes keep their list order.
          for (int last = current - 1; last > 0; --last) {
            for (int index = 0; index < last; ++index) {
              paperInfo1 = sortedArray[index];
              paperInfo2 = sortedArray[index + 1];
              if ((paperInfo1 != null) && (paperInfo2 != null)) {
                int index1 = paperInfo1.getIndex();
                int index2 = paperInfo2.getIndex();
                if (index1 > index2) {
                  tempInfo = sortedArray[index];
                  sortedArray[index] = sortedArray[index + 1];
                  sortedArray[index + 1] = tempInfo;
                }
              }
            }
          }
          if (customInfo != null) {
            sortedArray[current] = customInfo;
            ++current;
          }
        }
      }
    } catch (Exception e) {
      // / just in case
    }
    return sortedArray;
  }

  @Override
  public String setView(JobData data) {
    m_loaded = false;

    String res = "";
    try {
      if (data != null) {
        Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
        if (mmValue != null) {
          m_unitsMM = mmValue.booleanValue();
        } else {
          m_unitsMM = true;
        }
        main_stock = new StockProperties((StockProperties) data.getCurrentValue("MainStock"));
        ups = new UPS(main_stock.getUPS());

        if (data.getCurrentValue("DMPaperSize") != null) {
          m_size = (String) data.getCurrentValue("DMPaperSize");
          m_sizeH = (Float) data.getCurrentValue("DMPaperLength");
          m_sizeW = (Float) data.getCurrentValue("DMPaperWidth");
          m_leading = (Integer) data.getCurrentValue("DMLeadingEdge");
          setSelectedSize(m_size, m_leading, m_sizeH, m_sizeW);
        }

        if (m_unitsMM) {
          unitsHSLabel.setText(m_resourceBundle.getString("mm"));
        } else {
          unitsHSLabel.setText(m_resourceBundle.getString("in"));
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    m_loaded = true;

    guiDependencies();
    return res;
  }

  /**
   * Nothing happens unless all four arguments are non-null. An item matches on paper name and also
   * on orientation: both the item's and the job's leading edge equal LeadingEdgeSEF, or neither
   * does. The custom size matches on name alone. Example: with LeadingEdgeSEF 1 and job leading 1,
   * a same-name item with leading 1 is selected and one with leading 2 is skipped.
   */
  protected String setSelectedSize(String size, Integer leading, Float sizeH, Float sizeW) {
    String value = "";
    if ((size != null) && (leading != null) && (sizeH != null) && (sizeW != null)) {
      for (int i = 0; i < sizeSComboBox.getItemCount(); i++) {
        Object item = sizeSComboBox.getItemAt(i);
        if (item != m_selectSTR) {
          String itemPPDValue = ((PaperSizeInfo) item).getPaper_Size();
          int itemLeading = ((PaperSizeInfo) item).getLeadingEdge();
          if ((itemPPDValue != null) && itemPPDValue.equals(size)) {
            int leadingValue = leading.intValue();
            int sesLeading = ((Integer) m_widgets.get("LeadingEdgeSEF")).intValue();
            if (itemPPDValue.equals(m_customSize) ||
                (itemLeading == sesLeading && leadingValue == sesLeading)
                || (itemLeading != sesLeading && leadingValue != sesLeading)) {
              sizeSComboBox.setSelectedIndex(i);
              value = item.toString();

              break;
            }
          }
        }
      }
      // The fields are filled even when no item matched. Values are shown as stored in
      // millimetres, or passed through Utils.mmToInches with a second argument of 4 in inch mode.
      if (m_unitsMM) {
        sizeHSTextField.setText(sizeH.toString());
        sizeWSTextField.setText(sizeW.toString());
      } else {
        double inVal = Utils.mmToInches(sizeH.floatValue(), 4);
        Float sizeValue = new Float(inVal);
        sizeHSTextField.setText(sizeValue.toString());
        inVal = Utils.mmToInches(sizeW.floatValue(), 4);
        sizeValue = new Float(inVal);
        sizeWSTextField.setText(sizeValue.toString());
      }
      int ldChoice = leading.intValue();

    }
    // Returns the selected item's text, or the empty string when nothing matched.
    return value;
  }

  protected void guiDependencies() {
    // show the width/height panel only when the custom size is selected
    String size = null;
    boolean custom;
    // A null selection leaves the panel's visibility as it was; the m_selectSTR entry hides it.
    Object item = sizeSComboBox.getSelectedItem();
    if (item != m_selectSTR) {
      if (item != null) {
        size = ((PaperSizeInfo) item).getPaper_Size();
        custom = size.equals(m_customSize);
        customPanel.setVisible(custom);
      }
    } else {
      customPanel.setVisible(false);
    }
  }

  @Override
  public String updateView(Hashtable currentValues) {
    m_loaded = false;
    String res = "";
    try {
      if (currentValues != null) {
        boolean change = false;
        if (currentValues.containsKey("DMPaperSize")) {
          m_size = (String) currentValues.get("DMPaperSize");
          change = true;
        }
        if (currentValues.containsKey("DMLeadingEdge")) {
          m_leading = (Integer) currentValues.get("DMLeadingEdge");
          change = true;
        }
        if (currentValues.containsKey("DMPaperLength")) {
          m_sizeH = (Float) currentValues.get("DMPaperLength");
          change = true;
        }
        if (currentValues.containsKey("DMPaperWidth")) {
          m_sizeW = (Float) currentValues.get("DMPaperWidth");
          change = true;
        }

        if (change) {
          setSelectedSize(m_size, m_leading, m_sizeH, m_sizeW);
        }
        PaperSizeInfo info = (PaperSizeInfo) sizeSComboBox.getSelectedItem();
        if (info != null) {
          res = info.toString();
        }
      }
    } catch (Exception e) {
    }
    m_loaded = true;
    guiDependencies();
    return res;
  }

  //Component initialization
  private void jbInit() throws Exception {
    JPanel sizePanel = new JPanel() {
      @Override
      public Dimension getPreferredSize() {
        return new Dimension(400, 50);
      }
    };
    sizePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 2));
    JPanel settingsPanel = new JPanel() {
      @Override
      public Dimension getPreferredSize() {
        return new Dimension(150, 50);
      }
    };
    settingsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 2));

    setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

    ImageIcon icon;
    icon = BUtils.loadImageIcon(IMAGE_SAVE);
    if (icon != null) {
      save.setIcon(icon);
    }
    save.setToolTipText(m_resourceBundle.getString("Save_Setting")); // NOI18N

    icon = BUtils.loadImageIcon(IMAGE_LOAD);
    if (icon != null) {
      load.setIcon(icon);
    }
    load.setToolTipText(m_resourceBundle.getString("Load_Setting")); // NOI18N
    sizeSLabel.setText(m_resourceBundle.getString("DocumentSize_")); // NOI18N

    sizePanel.add(sizeSLabel);
    sizePanel.add(sizeSComboBox);

    //for custom size 
    customPanel = createWHPanel();
    sizePanel.add(customPanel);
    // On macOS the whole size row is hidden, so only the settings label and the load and save
    // buttons remain visible.
    if (System.getProperty("os.name", "").startsWith("Mac")) {
      sizePanel.setVisible(false);
    }

    // Create load save button panel
    settingsSLabel.setText(m_resourceBundle.getString("Settings_"));
    settingsPanel.add(settingsSLabel);
    settingsPanel.add(load);
    settingsPanel.add(save);

    settingsPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

    // The filter document is installed before setText, so the initial text already goes through
    // the filter.
    sizeHSTextField.setDocument(filterH);
    sizeHSTextField.setText("100.1234");
    sizeWSTextField.setDocument(filterW);
    sizeWSTextField.setText("100.1234");
    JPanel p = new JPanel(new BorderLayout()) {
      @Override
      public Dimension getPreferredSize() {
        return new Dimension(610, 50);
      }
    };
    JPanel p1 = new JPanel(new BorderLayout()) {
      @Override
      public Dimension getPreferredSize() {
        return new Dimension(430, 50);
      }
    };
    p1.add(sizePanel, BorderLayout.CENTER);
    p.add(p1, BorderLayout.WEST);
    p.add(settingsPanel, BorderLayout.CENTER);
    p.setOpaque(false);
    p1.setOpaque(false);
    sizePanel.setOpaque(false);
    settingsPanel.setOpaque(false);
    toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 9));
    toolBarPanel.add(p);

    // This BorderLayout replaces the FlowLayout set at the start of the method; only the toolbar
    // panel is added to this panel.
    setLayout(new BorderLayout());
    add(toolBarPanel, BorderLayout.CENTER);
    sizeSComboBox.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        sizeSComboBoxItemSelected(e);
      }
    });

    // Both Enter and focus loss call the same update method, so a value committed with Enter and
    // then left fires only once, because the second call finds it unchanged.
    sizeHSTextField.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        sizeHSTextField_actionPerformed(e);
      }
    });
    sizeHSTextField.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        sizeHSTextField_leave(e);
      }
    });
    sizeWSTextField.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        sizeWSTextField_actionPerformed(e);
      }
    });
    sizeWSTextField.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        sizeWSTextField_leave(e);
      }
    });

  }

  /**
   * Only SELECTED events while m_loaded is true are handled, which means user picks and never
   * programmatic refills. The first pick removes the m_selectSTR entry so it cannot be chosen
   * again. Every pick stores the item in ups; a custom pick also writes the cached dimensions and
   * the leading edge into ups.
   */
  protected void sizeSComboBoxItemSelected(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED) {
      if (m_loaded) {
        sizeSComboBox.removeItem(m_selectSTR);
        Hashtable valuesChanged = new Hashtable();
        PaperSizeInfo item = (PaperSizeInfo) e.getItem();
        String size = item.getPaper_Size();
        ups.setPaperSize(item);
        Integer leading = item.getLeadingEdge();
        Float sizeH = item.getPaperHeight();
        Float sizeW = item.getPaperWidth();

        if (size.equals(m_customSize)) {
          sizeH = m_sizeH;
          sizeW = m_sizeW;
          int leadingValue = leading.intValue();
          int sefLeading = ((Integer) m_widgets.get("LeadingEdgeSEF")).intValue();
          // For the custom size, any leading edge other than the LeadingEdgeSEF value is replaced
          // by the LeadingEdgeLEF widget value.
          if (leadingValue != sefLeading) { //we propagate only for LEF
            leading = (Integer) m_widgets.get("LeadingEdgeLEF");
          }
          ups.setWidth(sizeW);
          ups.setHeight(sizeH);
          ups.setLeadingEdge(leading);

        }

        // Each value is published under both its DM key and its Imposition key, and the leading
        // edge under LeadingEdge and DMLeadingEdge.
        if (size != null) {
          valuesChanged.put("DMPaperSize", size);
          valuesChanged.put("ImpositionTrimSize", size);
        }
        if (leading != null) {
          valuesChanged.put("LeadingEdge", leading);
          valuesChanged.put("DMLeadingEdge", leading);
        }
        if (sizeH != null) {
          valuesChanged.put("ImpositionTrimHeight", sizeH);
          valuesChanged.put("DMPaperLength", sizeH);
        }
        if (sizeW != null) {
          valuesChanged.put("ImpositionTrimWidth", sizeW);
          valuesChanged.put("DMPaperWidth", sizeW);
        }
        main_stock.setUPS(ups);
        valuesChanged.put("MainStock", main_stock);

        fireFeaturePropertyChanged(valuesChanged);
      }
    }
  }

  /**
   * The field text is parsed as a Float and, in inch mode, converted to millimetres with
   * Utils.inchesToMm. A change is fired only when the result differs from m_sizeH by Float.equals,
   * with the updated MainStock plus DMPaperLength and ImpositionTrimHeight.
   */
  protected void updateHeight() {
    if (m_loaded) {
      if (sizeHSTextField.getText().length() > 0) {
        Float value = new Float(sizeHSTextField.getText());
        if (!m_unitsMM) {
          double inVal = Utils.inchesToMm(value.floatValue(), 4);
          value = new Float(inVal);
        }

        if (!value.equals(m_sizeH)) {
          m_sizeH = value;
          ups.setHeight(m_sizeH);
          main_stock.setUPS(ups);
          Hashtable valuesChanged = new Hashtable();
          valuesChanged.put("MainStock", main_stock);
          valuesChanged.put("DMPaperLength", m_sizeH);
          valuesChanged.put("ImpositionTrimHeight", m_sizeH);
          fireFeaturePropertyChanged(valuesChanged);
        }
      }
    }
  }

  void sizeHSTextField_actionPerformed(ActionEvent e) {
    updateHeight();
  }

  void sizeHSTextField_leave(FocusEvent e) {
    updateHeight();
  }

  /**
   * Mirror of updateHeight for width, using m_sizeW and the DMPaperWidth and ImpositionTrimWidth
   * keys.
   */
  protected void updateWidth() {
    if (m_loaded) {
      if (sizeWSTextField.getText().length() > 0) {
        Float value = new Float(sizeWSTextField.getText());
        if (!m_unitsMM) {
          double inVal = Utils.inchesToMm(value.floatValue(), 4);
          value = new Float(inVal);
        }
        if (!value.equals(m_sizeW)) {
          m_sizeW = value;
          ups.setWidth(m_sizeW);
          main_stock.setUPS(ups);
          Hashtable valuesChanged = new Hashtable();
          valuesChanged.put("MainStock", main_stock);
          valuesChanged.put("DMPaperWidth", m_sizeW);
          valuesChanged.put("ImpositionTrimWidth", m_sizeW);
          fireFeaturePropertyChanged(valuesChanged);

        }
      }
    }
  }

  void sizeWSTextField_actionPerformed(ActionEvent e) {
    updateWidth();
  }

  void sizeWSTextField_leave(FocusEvent e) {
    updateWidth();
  }

  /**
   * Lays out the width field before the height field. The maximum sizes stop BoxLayout from
   * stretching the fields, and trailing glue takes the spare space. The unit label starts as mm
   * until setView sets it from the job units. This reuses the shared field instances, so calling
   * it again moves them into the new panel.
   */
  public JPanel createWHPanel() {
    JPanel p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
    p.setOpaque(false);

    sizeHSLabel.setText("H:");
    sizeWSLabel.setText("W:");
    unitsHSLabel.setText("mm");
    p.add(sizeWSLabel);
    p.add(Box.createHorizontalStrut(2));
    sizeWSTextField.setColumns(6);
    sizeWSTextField.setMaximumSize(new Dimension(100, 20));
    p.add(sizeWSTextField);
    p.add(Box.createHorizontalStrut(4));
    p.add(sizeHSLabel);
    p.add(Box.createHorizontalStrut(2));
    sizeHSTextField.setColumns(6);
    sizeHSTextField.setMaximumSize(new Dimension(100, 20));
    p.add(sizeHSTextField);
    p.add(Box.createHorizontalStrut(4));
    p.add(unitsHSLabel);
    p.add(Box.createHorizontalGlue());
    return p;
  }

  /**
   * Removes everything from this panel and shows only the toolbar panel, with load and save added
   * to it. Since a Swing component has one parent, the buttons move out of the settings panel into
   * the toolbar panel, next to whatever jbInit already put there.
   */
  public void init() {
    removeAll();
    toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 9));
    toolBarPanel.add(load);
    toolBarPanel.add(save);
    setLayout(new BorderLayout());
    add(toolBarPanel, BorderLayout.CENTER);
  }

  /**
   * Supplies the load icon and TITLE_LOAD as tooltip; jbInit sets the icon and tooltip on the
   * button again.
   */
  class ActionLoad
    extends AbstractAction {

    public ActionLoad() {
      ImageIcon loadIcon = BUtils.loadImageIcon(IMAGE_LOAD);
      putValue(AbstractAction.SMALL_ICON, loadIcon);
      putValue(AbstractAction.SHORT_DESCRIPTION, TITLE_LOAD);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      doLoad(e);
    }
  }

  /**
   * Only a description is set here; the save icon comes from jbInit.
   */
  class ActionSave
    extends AbstractAction {

    public ActionSave() {
      putValue(AbstractAction.SHORT_DESCRIPTION, TITLE_SAVE);
    }

    public void actionPerformed(ActionEvent e) {
      doSave(e);
    }
  }

  /**
   * Backs advanceIBButton, which the constructor hides.
   */
  class ActionAdvance
    extends AbstractAction {

    public ActionAdvance() {
      super("Advance");//$NON-NLS-1$
    }

    public void actionPerformed(ActionEvent e) {
      doAdvance();
    }
  }
}
