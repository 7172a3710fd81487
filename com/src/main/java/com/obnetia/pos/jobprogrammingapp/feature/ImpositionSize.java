/*
 * Builds and drives a Swing panel for imposition sizing, where the user picks a paper set (a UPS
 * entry of the main stock) and a trim size with height and width, and sees the trim orientation.
 * init fills both combos from the model and PaperSizeUtils. setView and updateView copy job values
 * into the widgets while m_loaded is false, so listeners stay silent. User edits in the listeners
 * become Hashtables of changed job keys passed to fireFeaturePropertyChanged. Trim dimensions are
 * held and sent in millimetres and shown in inches when m_unitsMM is false; the static report
 * methods and getStatus read the same job keys.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;
import com.obnetia.spire.javabase.resourcesparserutils.PaperSizeUtils;
import com.obnetia.spire.javabase.utils.Utils;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Two optional widget groups, paper set and trim size, are each created, laid out, filled and read
 * only when their static flag is on. Every listener checks m_loaded, so selections and text set by
 * code while it is false produce no change events.
 */
public class ImpositionSize extends ImpositionGuiFeature {

    private JLabel m_paperSetLb;
    private JComboBox m_paperSetCmb;
    protected JButton m_paperSetSelectBtn;

    private JLabel m_trimSizeLb;
    private JLabel m_trimUnitsLabel;
    private JComboBox m_trimSizeComboBox;
    private JLabel m_trimOrientationLb;
    private JLabel m_trimOrientationLbValue;

    private JLabel m_trimSizeWidthLb;
    private JTextField m_trimSizeWidthField;
    private JLabel m_trimSizeHeightLb;
    private JTextField m_trimSizeHeightField;
    /**
     * Resolved once at class load from the shared bundle, so the static fillTrimSizeReportData can
     * use them without an instance.
     */
    protected static final String LANDSCAPE_ORIENTATION_STRING = m_resourceBundle.getString("Landscape");
    protected static final String PORTRAIT_ORIENTATION_STRING = m_resourceBundle.getString("Portrait");

    /**
     * Feature property keys that the static block below reads to decide which widget groups exist.
     */
    protected static final String JT_FEATURE_PAPER_SET_EXIST = "imposition.impositionSizes.PaperSet.exist";
    protected static final String JT_FEATURE_TRIM_SIZE_EXIST = "imposition.impositionSizes.TrimSize.exist";
    /**
     * Static, so all instances and the static report methods see the same setting; the true
     * defaults are overwritten when the class loads.
     */
    protected static boolean m_isPaperSetShown = true;
    protected static boolean m_isTrimSizeShown = true;

    static {
        m_isPaperSetShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_PAPER_SET_EXIST);
        m_isTrimSizeShown = getJTFeatureBooleanPropertyValue(JT_FEATURE_TRIM_SIZE_EXIST);
    }

    /**
     * Maps orientation widget names such as "OrientLandscape" to the job's orientation values,
     * taken from the model in init; while it is null the orientation label is never set.
     */
    protected Hashtable m_orientWidgets = null;
    /**
     * Latest "MainStock" value from the job; onPaperSetChanged reads its tray and copies it to
     * build the new stock, so setView or updateView must have set it before the paper set combo
     * can report a change.
     */
    protected StockProperties m_main_stock_properties = null;

    protected PaperSizeUtils m_paperSizeUtils;
    /**
     * Cached trim values, dimensions in millimetres. They let updateTrimHeight/updateTrimWidth
     * skip unchanged input, and they supply the dimensions when a custom trim size is selected.
     */
    protected Float m_trimSizeH = null;
    protected Float m_trimSizeW = null;
    protected String m_trimSize = null;

    @Override
    protected void initGui() {
        if (m_isPaperSetShown) {
            createPaperSetComponents();
        }

        if (m_isTrimSizeShown) {
            createTrimSizeComponents();
        }

        layoutComponents();
    }

    protected void createTrimSizeComponents() {
        m_trimSizeLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Size"));
        m_trimSizeComboBox = m_UIToolkit.createComboBox();
        // An ItemListener is called for both the deselected and the selected item; only the
        // selection of a real entry, not the placeholder, while loaded is reported.
        m_trimSizeComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (m_loaded &&
                        e.getStateChange() == ItemEvent.SELECTED && e.getItem() != m_selectSTR) {
                    trimSizeCmb_Listener(e);
                }
            }
        });
        m_trimOrientationLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Trim_Orientation"));
        m_trimOrientationLbValue = m_UIToolkit.createLabel();
        // Each field gets its own filter instance because a Swing document can back only one text
        // field.
        STextFieldFilter trimHFilter = new STextFieldFilter('3', 0, Float.MAX_VALUE);
        STextFieldFilter trimWFilter = new STextFieldFilter('3', 0, Float.MAX_VALUE);


        m_trimSizeHeightLb = m_UIToolkit.createLabel(m_resourceBundle.getString("H_"));
        m_trimSizeHeightField = m_UIToolkit.createTextField();
        m_trimSizeHeightField.setDocument(trimHFilter);

        m_trimSizeWidthLb = m_UIToolkit.createLabel(m_resourceBundle.getString("W_"));
        m_trimSizeWidthLb.setHorizontalTextPosition(SwingConstants.RIGHT);
        m_trimSizeWidthLb.setHorizontalAlignment(SwingConstants.RIGHT);
        m_trimSizeWidthField = m_UIToolkit.createTextField();
        m_trimSizeWidthField.setDocument(trimWFilter);

        m_trimUnitsLabel = m_UIToolkit.createLabel();
        m_trimUnitsLabel.setHorizontalAlignment(SwingConstants.LEFT);

        // Both focus loss and Enter commit the height. After Enter stores the value in
        // m_trimSizeH, the following focus loss finds it unchanged and fires nothing.
        m_trimSizeHeightField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                updateTrimHeight();
            }
        });

        m_trimSizeHeightField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateTrimHeight();
            }
        });

        m_trimSizeWidthField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                updateTrimWidth();
            }
        });

        m_trimSizeWidthField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateTrimWidth();
            }
        });


    }

    protected void createPaperSetComponents() {
        m_paperSetCmb = m_UIToolkit.createComboBox();
        // A combo ActionListener also fires on selections made by code, such as setSelectedIndex
        // in setSelectedPaperSet; the m_loaded check drops those.
        m_paperSetCmb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_loaded) {
                    paperSetCmb_actionListener(e);
                }
            }
        });

        m_paperSetLb = m_UIToolkit.createLabel(m_resourceBundle.getString("Paper_Stock_"));

        m_paperSetSelectBtn = m_UIToolkit.createButton("...");
        m_paperSetSelectBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_loaded) {
                    paperSetSelect_actionListener(e);
                }
            }
        });

    }

    protected void layoutComponents() {

        // The size grid is centred between two horizontal glues of weight 1, and a vertical glue
        // row of weight 1 below it takes spare height, so the controls stay at the top centre.
        JComponent sep = m_UIToolkit.createTitledSeparator(m_resourceBundle.getString("Size"));

        m_impositionParamsPanel.setLayout(new BorderLayout());
        m_impositionParamsPanel.add(sep, BorderLayout.NORTH);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets.bottom = 6;

        // The paper set occupies row 0 and the trim rows start at gridy + 1. When the paper set is
        // hidden, gridy is still GridBagConstraints.RELATIVE (-1), so the trim group also starts
        // at row 0.
        if (m_isPaperSetShown) {
            gbc.gridx = 0;
            gbc.gridy = 0;
            addPaperSetWidgets(mainPanel, gbc);
        }

        if (m_isTrimSizeShown) {
            gbc.gridy += 1;
            gbc.gridx = 0;
            addTrimWidgets(mainPanel, gbc);
        }

        mainPanel.setBorder(BorderFactory.createEmptyBorder(20, 0, 10, 0));


        JPanel basePanel = new JPanel();
        basePanel.setLayout(new GridBagLayout());

        GridBagConstraints gbcMain = new GridBagConstraints();
        gbcMain.gridy = 0;

        gbcMain.gridx = 0;
        gbcMain.gridwidth = 1;
        gbcMain.fill = GridBagConstraints.HORIZONTAL;
        gbcMain.anchor = GridBagConstraints.CENTER;
        gbcMain.weightx = 1.0;
        basePanel.add(Box.createHorizontalGlue(), gbcMain);

        gbcMain.gridx += 1;
        gbcMain.weightx = 0.0;
        basePanel.add(mainPanel, gbcMain);

        gbcMain.gridx += 1;
        gbcMain.weightx = 1.0;
        basePanel.add(Box.createHorizontalGlue(), gbcMain);

        gbcMain.gridy += 1;
        gbcMain.gridx = 0;
        gbcMain.weighty = 1.0;
        basePanel.add(Box.createVerticalGlue(), gbcMain);

        m_impositionParamsPanel.add(basePanel, BorderLayout.CENTER);
    }

    protected void addTrimWidgets(JPanel parentPanel, GridBagConstraints gbc) {
        // Lays out three rows. The first holds the label in column 0 and the combo over columns
        // 1–5. The second holds H label, H field, W label, W field and units in columns 1–5. The
        // third holds the orientation label in column 0 and its value over columns 1–4. The
        // caller's gbc is mutated and left at gridwidth 4.
        m_trimSizeLb.setHorizontalAlignment(SwingConstants.RIGHT);
        m_trimOrientationLb.setHorizontalAlignment(SwingConstants.RIGHT);

        gbc.weightx = 0.0;
        gbc.insets.right = 5;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Relies on gbc.gridwidth being 1 on entry, which addPaperSetWidgets leaves behind and
        // which is the default when the paper set is hidden.
        parentPanel.add(m_trimSizeLb, gbc);

        gbc.gridx += 1;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = 5;

        // Fill NONE with a fixed preferred width of 160 keeps the combo that wide even though its
        // cell spans five columns.
        m_trimSizeComboBox.setPreferredSize(new Dimension(160, m_UIToolkit.getComboBoxHeight()));
        parentPanel.add(m_trimSizeComboBox, gbc);

        gbc.gridy += 1;
        gbc.gridwidth = 1;

        gbc.gridx = 1;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        parentPanel.add(m_trimSizeHeightLb, gbc);

        gbc.gridx += 1;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        m_trimSizeHeightField.setPreferredSize(new Dimension(40, m_UIToolkit.getTextFieldHeight()));
        parentPanel.add(m_trimSizeHeightField, gbc);

        gbc.gridx += 1;
        // The W label takes the spare width and right-aligns its text, so it sits against the
        // width field instead of leaving a gap.
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        parentPanel.add(m_trimSizeWidthLb, gbc);

        gbc.gridx += 1;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.NONE;
        m_trimSizeWidthField.setPreferredSize(new Dimension(40, m_UIToolkit.getTextFieldHeight()));
        parentPanel.add(m_trimSizeWidthField, gbc);

        gbc.gridx += 1;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        parentPanel.add(m_trimUnitsLabel, gbc);

        gbc.gridy += 1;
        gbc.gridx = 0;
        gbc.insets.right = 5;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        parentPanel.add(m_trimOrientationLb, gbc);

        gbc.gridx += 1;
        gbc.gridwidth = 4;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        parentPanel.add(m_trimOrientationLbValue, gbc);
    }

    protected void addPaperSetWidgets(JPanel parentPanel, GridBagConstraints gbc) {
        // Puts the label in column 0 and the combo over columns 1–4, then the "..." button right
        // after the combo.
        m_paperSetLb.setHorizontalAlignment(SwingConstants.RIGHT);
        m_paperSetSelectBtn.setHorizontalAlignment(SwingConstants.LEFT);

        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.insets.right = 5;
        parentPanel.add(m_paperSetLb, gbc);

        gbc.gridx += 1;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = 4;
        m_paperSetCmb.setPreferredSize(new Dimension(160, m_UIToolkit.getComboBoxHeight()));
        parentPanel.add(m_paperSetCmb, gbc);

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 0.0;
        // Advances by the combo's span, 1 + 4 = 5, so the button lands in column 5. Resetting the
        // span to 1 is what addTrimWidgets expects for its first label.
        gbc.gridx += gbc.gridwidth;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        parentPanel.add(m_paperSetSelectBtn, gbc);
        gbc.gridwidth = 1;

    }

    protected void paperSetCmb_actionListener(ActionEvent ev) {
        // Once the user picks a real paper set, the placeholder entry is removed from the list.
        // The rebuilt main stock is then sent as a single change.
        m_paperSetCmb.removeItem(m_selectSTR);
        Hashtable valuesChanged = new Hashtable();
        onPaperSetChanged(valuesChanged);
        fireFeaturePropertyChanged(valuesChanged);
    }


    protected void trimSizeCmb_Listener(ItemEvent e) {
        m_trimSizeComboBox.removeItem(m_selectSTR);
        Hashtable valuesChanged = new Hashtable();
        // For a custom size, the cached dimensions replace the entry's own, and null values are
        // left out of the map. For example, a custom entry with m_trimSizeH 297 and m_trimSizeW
        // null sends only the size name and height.
        PaperSizeInfo item = (PaperSizeInfo) e.getItem();

        String size = item.getPaper_Size();
        Float sizeH = item.getPaperHeight();
        Float sizeW = item.getPaperWidth();

        boolean custom = m_paperSizeUtils.isCustomSize(size);

        if (custom) {
            sizeH = m_trimSizeH;
            sizeW = m_trimSizeW;
        }
        if (size != null) {
            valuesChanged.put("ImpositionTrimSize", size);
        }
        if (sizeH != null) {
            valuesChanged.put("ImpositionTrimHeight", sizeH);
        }
        if (sizeW != null) {
            valuesChanged.put("ImpositionTrimWidth", sizeW);
        }
        fireFeaturePropertyChanged(valuesChanged);
    }

    /**
     * Has no body, so the "..." button does nothing unless a subclass overrides this.
     */
    protected void paperSetSelect_actionListener(ActionEvent ev) {
    }

    protected void onPaperSetChanged(Hashtable valuesChanged) {
        // Starts from an empty UPS. When a UPS is selected, that combo item first takes the tray
        // of the current main stock and is then copied in. With the placeholder selected, the
        // empty UPS is used. The result is sent as a copy of the main stock carrying this UPS
        // under "MainStock".
        UPS ups = new UPS();
        if (m_isPaperSetShown) {
            Object paperSet_val = m_paperSetCmb.getSelectedItem();
            if (paperSet_val != null &&
                    paperSet_val instanceof UPS) {
                ((UPS) paperSet_val).setTray(m_main_stock_properties.getUPS().getTray());
                ups.intByCopy((UPS) paperSet_val);
            }
        }
        StockProperties m_stock = new StockProperties(m_main_stock_properties);
        m_stock.setUPS(ups);
        valuesChanged.put("MainStock", m_stock);
    }

    protected String setSelectedTrimSize(String size, Float sizeH, Float sizeW) {
        // Returns the selected entry's text, or m_selectSTR when nothing matched. A null or empty
        // size puts the placeholder at the end of the list (removed first so it appears once) and
        // selects it.
        String value = m_selectSTR;

        if (size == null || (size != null && size.length() == 0)) {
            m_trimSizeComboBox.removeItem(m_selectSTR);
            m_trimSizeComboBox.addItem(m_selectSTR);
            m_trimSizeComboBox.setSelectedItem(m_selectSTR);
        }

        // Matching and field updates happen only when the name and both dimensions are known. The
        // first entry whose paper size equals the name is selected; with no match, the combo keeps
        // its current selection.
        if (size != null && sizeH != null && sizeW != null) {
            for (int i = 0; i < m_trimSizeComboBox.getItemCount(); i++) {
                Object current = m_trimSizeComboBox.getItemAt(i);
                if (current != m_selectSTR) {
                    PaperSizeInfo item = (PaperSizeInfo) current;
                    String itemPPDValue = item.getPaper_Size();
                    if (itemPPDValue != null && itemPPDValue.equals(size)) {
                        m_trimSizeComboBox.setSelectedIndex(i);
                        value = item.toString();
                        break;
                    }
                }
            }

            if (size != null) {
                // Values arrive in millimetres and are written as is, or converted by
                // Utils.mmToInches with precision argument 4. The caret is moved to 0 so long
                // numbers show their leading digits in the narrow fields.
                if (m_unitsMM) {
                    m_trimUnitsLabel.setText(m_resourceBundle.getString("mm"));
                    m_trimSizeHeightField.setText(sizeH.toString());
                    m_trimSizeHeightField.setCaretPosition(0);
                    m_trimSizeWidthField.setText(sizeW.toString());
                    m_trimSizeWidthField.setCaretPosition(0);
                } else {
                    m_trimUnitsLabel.setText(m_resourceBundle.getString("in"));
                    double inVal = Utils.mmToInches(sizeH.floatValue(), 4);
                    Float sizeValue = new Float(inVal);
                    m_trimSizeHeightField.setText(sizeValue.toString());
                    m_trimSizeHeightField.setCaretPosition(0);
                    inVal = Utils.mmToInches(sizeW.floatValue(), 4);
                    sizeValue = new Float(inVal);
                    m_trimSizeWidthField.setText(sizeValue.toString());
                    m_trimSizeWidthField.setCaretPosition(0);
                }
            }
        }
        return value;
    }

    protected void setTrimSize(JobData data) {
        // Caches the job values before display, so later typed input and custom selections compare
        // against and reuse them.
        m_trimSize = (String) data.getCurrentValue("ImpositionTrimSize");
        m_trimSizeH = (Float) data.getCurrentValue("ImpositionTrimHeight");
        m_trimSizeW = (Float) data.getCurrentValue("ImpositionTrimWidth");
        setSelectedTrimSize(m_trimSize, m_trimSizeH, m_trimSizeW);
    }


    protected boolean updateTrimSize(Hashtable currentValues) {
        // Only keys present in the map overwrite the cache, and a present key with a null value
        // clears that cache entry. Returns true if any of the three keys was present, which tells
        // updateView to redisplay.
        boolean change = false;
        if (currentValues.containsKey("ImpositionTrimSize")) {
            m_trimSize = (String) currentValues.get("ImpositionTrimSize");
            change = true;
        }

        if (currentValues.containsKey("ImpositionTrimHeight")) {
            m_trimSizeH = (Float) currentValues.get("ImpositionTrimHeight");
            change = true;
        }

        if (currentValues.containsKey("ImpositionTrimWidth")) {
            m_trimSizeW = (Float) currentValues.get("ImpositionTrimWidth");
            change = true;
        }
        return change;
    }

    protected void updateTrimHeight() {

        // Ignored while loading or when the field is empty. Inch input is converted to millimetres
        // first, so the cache and events are always in millimetres. An event fires only when the
        // value differs from m_trimSizeH by Float.equals.
        if (m_loaded) {

            if (m_trimSizeHeightField.getText().length() > 0) {
                Float value = new Float(m_trimSizeHeightField.getText());
                if (!m_unitsMM) {
                    double inVal = Utils.inchesToMm(value.floatValue(), 4);
                    value = new Float(inVal);
                }
                if (!value.equals(m_trimSizeH)) {

                    m_trimSizeH = value;
                    Hashtable valuesChanged = new Hashtable();

                    valuesChanged.put("ImpositionTrimHeight", value);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        }

    }

    protected void updateTrimWidth() {
        // Same steps as updateTrimHeight, applied to the width field and m_trimSizeW.
        if (m_loaded) {
            if (m_trimSizeWidthField.getText().length() > 0) {
                Float value = new Float(m_trimSizeWidthField.getText());

                if (!m_unitsMM) {
                    double inVal = Utils.inchesToMm(value.floatValue(), 4);
                    value = new Float(inVal);
                }

                if (!value.equals(m_trimSizeW)) {

                    m_trimSizeW = value;
                    Hashtable valuesChanged = new Hashtable();

                    valuesChanged.put("ImpositionTrimWidth", value);
                    fireFeaturePropertyChanged(valuesChanged);
                }
            }
        }

    }

    protected void setImpositionOrientation(JobData data) {
        // An explicit ImpositionOrientation wins, and OriginalOrientation is the fallback. Any
        // value other than the landscape value shows Portrait. If both are empty, the label keeps
        // its previous text.
        if (m_orientWidgets != null) {

            String orgOrient = (String) data.getCurrentValue("OriginalOrientation");

            String orient = (String) data.getCurrentValue("ImpositionOrientation");
            if (orient != null && orient.length() > 0) {
                if (orient.equals(m_orientWidgets.get("OrientLandscape"))) {
                    m_trimOrientationLbValue.setText(m_resourceBundle.getString("Landscape"));
                } else {
                    m_trimOrientationLbValue.setText(m_resourceBundle.getString("Portrait"));
                }
            } else if (orgOrient != null && orgOrient.length() > 0) {
                if (orgOrient.equals(m_orientWidgets.get("OrientLandscape"))) {
                    m_trimOrientationLbValue.setText(m_resourceBundle.getString("Landscape"));
                } else {
                    m_trimOrientationLbValue.setText(m_resourceBundle.getString("Portrait"));
                }
            }
        }
    }

    protected void updateImpositionOrientation(Hashtable currentValues) {
        // Acts only when the orientation key is in the update. Unlike setImpositionOrientation, it
        // does not fall back to OriginalOrientation.
        if (currentValues.containsKey("ImpositionOrientation")) {
            String orient = (String) currentValues.get("ImpositionOrientation");
            if (m_orientWidgets != null) {
                if (orient.equals(m_orientWidgets.get("OrientLandscape"))) {
                    m_trimOrientationLbValue.setText(m_resourceBundle.getString("Landscape"));
                } else {
                    m_trimOrientationLbValue.setText(m_resourceBundle.getString("Portrait"));
                }
            }
        }
    }

    protected void setUnits(JobData data) {
        // Defaults to millimetres when the job has no "CONFIG_IsMM" value.
        Boolean mmValue = (Boolean) data.getCurrentValue("CONFIG_IsMM");
        if (mmValue != null) {
            m_unitsMM = mmValue.booleanValue();
        } else {
            m_unitsMM = true;
        }
    }

    protected void setPaperSet() {
        // Does nothing when there is no main stock or isExists() is false, so the combo keeps its
        // prior selection.
        if (m_main_stock_properties != null && m_main_stock_properties.isExists()) {
            UPS mainStock_UPS = m_main_stock_properties.getUPS();
            if (m_isPaperSetShown) {
                setSelectedPaperSet(mainStock_UPS);
            }
        }
    }

    protected String setSelectedPaperSet(UPS mainStockUPS) {
        // Returns the selected entry's text, or "" when no entry matches. In that case the
        // placeholder is moved to the end of the list and selected.
        String value = "";
        int index = findSelectedPaperSet(mainStockUPS);
        if (index > -1) {
            m_paperSetCmb.setSelectedIndex(index);
            value = m_paperSetCmb.getSelectedItem().toString();
        } else {
            m_paperSetCmb.removeItem(m_selectSTR);
            m_paperSetCmb.addItem(m_selectSTR);
            m_paperSetCmb.setSelectedItem(m_selectSTR);
        }
        return value;
    }

    protected String getPaperSetStringRepresentation(UPS paperSet) {
        return paperSet.toString();
    }

    protected int findSelectedPaperSet(UPS paperSet) {
        // Matches by the string from getPaperSetStringRepresentation, not by object identity, so a
        // subclass can change matching by overriding it. Returns the first matching index, or -1;
        // the placeholder and non-UPS items are skipped.
        int index = -1;

        for (int i = 0; i < m_paperSetCmb.getItemCount(); i++) {
            Object current = m_paperSetCmb.getItemAt(i);
            if (current != m_selectSTR &&
                    current instanceof UPS) {
                UPS currentUPS = (UPS) current;
                String currentUPSName = getPaperSetStringRepresentation(currentUPS);
                if (currentUPSName != null &&
                        currentUPSName.equals(getPaperSetStringRepresentation(paperSet))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }


    public String setView(JobData data) {
        // Listeners are muted while filling. Units are set first because setTrimSize formats the
        // fields by them. An exception is printed and the rest of setView still runs. m_loaded is
        // restored before guiDependencies, and the result is always "".
        super.setView(data);
        m_loaded = false;

        try {
            if (data != null) {
                setUnits(data);
                if (m_isPaperSetShown) {
                    m_main_stock_properties = (StockProperties) data.getCurrentValue("MainStock");
                    setPaperSet();
                }
                if (m_isTrimSizeShown) {
                    setTrimSize(data);
                    setImpositionOrientation(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        m_loaded = true;
        guiDependencies();
        return "";
    }

    public String updateView(Hashtable currentValues) {
        // Applies only the keys present in the update, and trim widgets are redrawn only when a
        // trim key arrived. m_loaded becomes true only after super.updateView, so widget changes
        // made there fire nothing either.
        m_loaded = false;
        try {
            if (currentValues != null) {
                if (m_isPaperSetShown && currentValues.containsKey("MainStock")) {
                    m_main_stock_properties = (StockProperties) currentValues.get("MainStock");
                    setPaperSet();
                }

                if (m_isTrimSizeShown) {
                    boolean change = updateTrimSize(currentValues);
                    if (change) {
                        setSelectedTrimSize(m_trimSize, m_trimSizeH, m_trimSizeW);
                    }
                    updateImpositionOrientation(currentValues);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        guiDependencies();
        super.updateView(currentValues);
        m_loaded = true;
        return "";
    }

    protected void guiDependencies() {
        // The dimension fields and their labels are enabled only when the selected entry is a
        // custom size. The placeholder or an empty selection disables them.
        if (m_isTrimSizeShown) {
            boolean enableCustomTrim = false;
            Object selectedTrim = m_trimSizeComboBox.getSelectedItem();
            if (selectedTrim != null &&
                    selectedTrim instanceof PaperSizeInfo) {
                String size = ((PaperSizeInfo) selectedTrim).getPaper_Size();
                enableCustomTrim = m_paperSizeUtils.isCustomSize(size);
            }

            m_trimSizeHeightField.setEnabled(enableCustomTrim);
            m_trimSizeWidthField.setEnabled(enableCustomTrim);
            m_trimSizeHeightLb.setEnabled(enableCustomTrim);
            m_trimSizeWidthLb.setEnabled(enableCustomTrim);
            m_trimUnitsLabel.setEnabled(enableCustomTrim);
        }
    }

    public static Vector getReportData(JTModel model, JobData data) {
        // Imposition counts as on unless the job's method equals the "ImpositionMethodNone" widget
        // value. A missing value or widget map also counts as on, unlike in getStatus. Any
        // exception is printed and the rows gathered so far are returned.
        Vector resVector = new Vector();

        try {
            boolean isImpositionOn = true;

            Hashtable methodWidgetsValues = model.getWidgetsValues("ImpositionMethod");

            Object impValue = data.getCurrentValue("ImpositionMethod");

            if (impValue != null && methodWidgetsValues != null) {
                isImpositionOn = !(impValue.equals(methodWidgetsValues.get("ImpositionMethodNone")));
            }
            if (isImpositionOn) {
                if (m_isPaperSetShown) {
                    fillSizeReportData(model, data, resVector);
                }
                if (m_isTrimSizeShown) {
                    fillTrimSizeReportData(model, data, resVector);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resVector;
    }

    public static void fillSizeReportData(JTModel model, JobData data, Vector resVector) {
        try {
            // Adds one row, whose value is the display for the stock's paper size and leading
            // edge, plus dimensions for a custom size. With no main stock the row is added with an
            // empty value; an exception before addElement leaves the row out.
            ReportData reportData = new ReportData(m_resourceBundle.getString("Paper_size_"), 0);

            PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
            StockProperties main_stock = (StockProperties) data.getCurrentValue("MainStock");
            String valueStr = "";
            if (main_stock != null) {
                UPS main_ups = main_stock.getUPS();

                String size = main_ups.getPaperSize();
                Integer leading = main_ups.getLeadingEdge();
                Float sizeH = main_ups.getHeight();
                Float sizeW = main_ups.getWidth();
                valueStr = paperSizeUtils.findSizeDispaly(size, leading);
                if (paperSizeUtils.isCustomSize(size)) {
                    valueStr = valueStr + " " + paperSizeUtils.buildSizeDispaly(sizeH, sizeW);
                }
            }
            reportData.setValue(valueStr);
            resVector.addElement(reportData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fillTrimSizeReportData(JTModel model, JobData data, Vector resVector) {
        // Always adds a trim size row and an orientation row unless something throws, which
        // getReportData catches. The orientation value follows the same precedence as
        // setImpositionOrientation and stays unset with no widget map or no orientation.
        String trimSize = (String) data.getCurrentValue("ImpositionTrimSize");
        Float trimSizeH = (Float) data.getCurrentValue("ImpositionTrimHeight");
        Float trimSizeW = (Float) data.getCurrentValue("ImpositionTrimWidth");

        ReportData reportData = new ReportData(m_resourceBundle.getString("Trim_size_1"), 0);

        PaperSizeUtils paperSizeUtils = PaperSizeUtils.getInstance();
        String value = paperSizeUtils.getTrimDisplay(trimSize);
        if (paperSizeUtils.isCustomSize(trimSize)) {
            value = value + " " + paperSizeUtils.buildSizeDispaly(trimSizeH, trimSizeW);
        }
        reportData.setValue(value);
        resVector.addElement(reportData);

        reportData = new ReportData(m_resourceBundle.getString("Trim_Orientation_1"), 0);


        Hashtable orientWidgets = model.getWidgetsValues("ImpositionOrientation");
        if (orientWidgets != null) {

            String orgOrient = (String) data.getCurrentValue("OriginalOrientation");

            String orient = (String) data.getCurrentValue("ImpositionOrientation");
            if (orient != null && orient.length() > 0) {
                if (orient.equals(orientWidgets.get("OrientLandscape"))) {
                    reportData.setValue(LANDSCAPE_ORIENTATION_STRING);
                } else {
                    reportData.setValue(PORTRAIT_ORIENTATION_STRING);
                }
            } else if (orgOrient != null && orgOrient.length() > 0) {
                if (orgOrient.equals(orientWidgets.get("OrientLandscape"))) {
                    reportData.setValue(LANDSCAPE_ORIENTATION_STRING);
                } else {
                    reportData.setValue(PORTRAIT_ORIENTATION_STRING);
                }
            }
        }

        resVector.addElement(reportData);
    }

    public void init(JTModel model) {
        // m_loaded stays false while both combos are filled, so filling fires no changes. The trim
        // list is fetched even when the trim group is hidden, but it is only used when the group
        // is shown.
        super.init(model);
        m_loaded = false;
        m_orientWidgets = model.getWidgetsValues("ImpositionOrientation");

        m_paperSizeUtils = PaperSizeUtils.getInstance();
        PaperSizeInfo[] sortedTrimCollection = m_paperSizeUtils.getSortedTrimSizeInfoValues();

        if (m_isPaperSetShown) {
            fillPaperSetsValues(model);
        }

        m_loaded = false;
        if (m_isTrimSizeShown) {
            setPaperSizeValues(sortedTrimCollection, m_trimSizeComboBox);
        }
        m_loaded = true;
    }

    public void updateOptionalValues(Hashtable optionalValues) {
        // Refills the paper set list only when the update carries "PaperSets" and that group is
        // shown.
        m_loaded = false;
        if (optionalValues != null) {
            if (m_isPaperSetShown && optionalValues.containsKey("PaperSets")) {
                ValueList valueList = (ValueList) optionalValues.get("PaperSets");
                setPaperSetValues(valueList);
            }
        }
        m_loaded = true;
    }

    protected void fillPaperSetsValues(JTModel model) {
        ValueList valueList = model.getOptionalValues("PaperSets");
        setPaperSetValues(valueList);
    }

    protected void setPaperSetValues(ValueList valueList) {


        // Saves and restores m_loaded instead of setting it to true, because init and
        // updateOptionalValues call this while it is already false. A null list leaves the combo
        // untouched; otherwise the old selection is reselected after the refill.
        boolean temp_m_loaded = m_loaded;
        m_loaded = false;
        Object selectedItem = m_paperSetCmb.getSelectedItem();
        try {
            if (valueList != null) {
                m_paperSetCmb.removeAllItems();
                valueList.rewind();
                Object value = valueList.nextValue();
                while (value != null) {

                    //value is UPS object
                    m_paperSetCmb.addItem(value);
                    value = valueList.nextValue();
                }
                if (selectedItem != null) {
                    m_paperSetCmb.setSelectedItem(selectedItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_loaded = temp_m_loaded;

    }

    protected void setPaperSizeValues(PaperSizeInfo[] sortedCollection,
                                      JComboBox comboBox) {
        // A null or empty array leaves the items as they were, and null entries are skipped. The
        // previous selection is reselected, and any exception is swallowed.
        if (sortedCollection != null) {
            Object selectedItem = comboBox.getSelectedItem();
            try {
                if (sortedCollection.length > 0) {
                    comboBox.removeAllItems();
                    if (sortedCollection != null) {

                        for (int i = 0; i < sortedCollection.length; i++) {
                            if (sortedCollection[i] != null) {
                                comboBox.addItem(sortedCollection[i]);
                            }
                        }
                    }
                }

                if (selectedItem != null) {
                    comboBox.setSelectedItem(selectedItem);
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Checks the main stock's UPS, which the paper set combo shows, against the paper set list; an
     * unmatched UPS is added to missingValues. Any failure, such as a missing main stock, is
     * printed and the resource counts as present.
     */
    protected boolean isPaperSetResourceExist(JobData data, Vector missingValues) {
        boolean exist = true;
        try {
            UPS value = ((StockProperties) data.getCurrentValue("MainStock")).getUPS();
            int index = findSelectedPaperSet(value);
            if (index < 0) {
                if (missingValues != null) {
                    missingValues.addElement(value);
                }
                exist = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    public int getStatus(JobData data, String keyName, Vector missingValues) {
        // Returns READY unless imposition is on and either the stock's UPS is not in the paper set
        // list (it is added to missingValues) or the trim size is null or empty. The trim check is
        // skipped once the status is INCOMPLETE. A missing method value or widget map counts as
        // off.
        int res = GUI_FEATURE_STATUS_READY;
        try {
            if (data != null) {
                boolean impositionOn = false;
                Object value = data.getCurrentValue("ImpositionMethod");
                if (value != null && m_methodWidgetsValues != null) {
                    if (value.equals(m_methodWidgetsValues.get("ImpositionMethodNone"))) {
                        impositionOn = false;
                    } else {
                        impositionOn = true;
                    }
                }
                if (impositionOn) {
                    if (m_isPaperSetShown && !isPaperSetResourceExist(data, missingValues)) {
                        res = GUI_FEATURE_STATUS_INCOMPLETE;
                    }
                    if (res == GUI_FEATURE_STATUS_READY) {
                        if (m_isTrimSizeShown) {
                            String trimSize = (String) data.getCurrentValue("ImpositionTrimSize");
                            if (trimSize == null ||
                                    (trimSize != null && trimSize.length() == 0)) {
                                res = GUI_FEATURE_STATUS_INCOMPLETE;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return res;
    }

    public Vector getFeatureKeyNames() {
        return super.getFeatureKeyNames();
    }

    public String getTitle() {
        return m_resourceBundle.getString("Size");
    }

    protected void setGuiTestablityNames() {
        // Names are set only for shown groups because a hidden group's widgets are never created
        // and stay null.
        super.setGuiTestablityNames();

        if (m_isPaperSetShown) {
            m_paperSetCmb.setName(JobProgrammingIDsDefs.impositionStockComboBox.getID());
            m_paperSetSelectBtn.setName(JobProgrammingIDsDefs.impositionSelectStockButton.getID());
        }
        if (m_isTrimSizeShown) {
            m_trimSizeComboBox.setName(JobProgrammingIDsDefs.impositionTrimSizeComboBox.getID());
            m_trimSizeWidthField.setName(JobProgrammingIDsDefs.impositionTrimWTextField.getID());
            m_trimSizeHeightField.setName(JobProgrammingIDsDefs.impositionTrimHTextField.getID());
        }
    }

    protected boolean showPreviewButton() {
        return true;
    }

//	getters

    protected JLabel getPaperSetLabel() {
        // Null when the paper set group is hidden, since createPaperSetComponents never ran.
        return m_paperSetLb;
    }

    protected JComboBox getPaperSetCombo() {
        return m_paperSetCmb;
    }

    protected JButton getPaperSetSelectionButton() {
        return m_paperSetSelectBtn;
    }

    protected JLabel getTrimSizeLabel() {
        // This getter and those below return null when the trim group is hidden, since
        // createTrimSizeComponents never ran.
        return m_trimSizeLb;
    }

    protected JComboBox getTrimSizeCombo() {
        return m_trimSizeComboBox;
    }

    protected JLabel getTrimOrientationLabel() {
        return m_trimOrientationLb;
    }

    protected JLabel getTrimOrientationValueLabel() {
        return m_trimOrientationLbValue;
    }

    protected JLabel getTrimSizeWidthLabel() {
        return m_trimSizeWidthLb;
    }

    protected JTextField getTrimSizeWidthField() {
        return m_trimSizeWidthField;
    }

    protected JLabel getTrimSizeHeightLabel() {
        return m_trimSizeHeightLb;
    }

    protected JTextField getTrimSizeHeightField() {
        return m_trimSizeHeightField;
    }

}
