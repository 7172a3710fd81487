/*
 * Builds the Swing tab where a user sets an imposition template's grid of columns and rows, its
 * simplex or duplex type, its orientation and its binding, and keeps those controls in step with
 * the template held by a TBScreenDataBean. The constructor builds every control through init and
 * createLayoutPanel, which installs the listeners, and only then stores the screen bean and
 * subscribes to its "templateDataBean" property. readDataFromBean copies a template's values into
 * the controls. Each listener writes the user's edits back to whatever template the screen bean
 * holds when the event fires, so it re-reads that template on every event instead of keeping one.
 * Setting a combo selection in code also fires its action listener, so filling the combos can
 * write values back to the template.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.common.docbean.exceptions.ResponseException;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBeanFinals;
import com.obnetia.pos.imposition.impositiontemplatebuilder.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class TemplateTabPanel extends TemplateTabPanelExtend {
    /**
     * Shared preferred and minimum size, 120 by 24 pixels, for the type, orientation and binding
     * combo boxes.
     */
    private Dimension bindingSelectionSize = new Dimension(120, 24);
    UIToolkit uiToolkit = UIToolkit.getUIToolkit();
    private JTextField rowsText;
    private JTextField columnsText;
    private JComboBox bindingsComboBox;
    private JTextField topText;
    private JTextField bottomText;
    private JTextField leftText;
    private JTextField rightText;
    private JTextField horizontalText;
    private JTextField verticalText;
    private JComboBox typeComboBox;
    private JComboBox orientationComboBox;
    /**
     * Placeholder text for the two range labels until readDataFromBean replaces it with the real
     * limits.
     */
    private static String EMPTY_RANGE_STRING = "(__-__)";
    private static String METHOD_SET_ICON = "setIcon";
    private JLabel maxRowLabel = new JLabel(EMPTY_RANGE_STRING);
    private JLabel maxColLabel = new JLabel(EMPTY_RANGE_STRING);
    private JLabel orientationImageLabel;
    private JLabel typeImageLabel;
    private JLabel bindingImageLabel;
    private JLabel marginsLabel;
    private JLabel topLabel;
    private JLabel bottomLabel;
    private JLabel leftLabel;
    private JLabel rightLabel;
    private JLabel gutterLabel;
    private JLabel horizontalLabel;
    private JLabel verticalLabel;
    private JLabel rowsLabel;
    private JLabel columnsLabel;
    private JLabel layoutLabel;
    private JLabel typeLabel;
    private JLabel orientationLabel;
    private JLabel forDisplayOnlyLabel;
    private JLabel bindingLabel;
    private JPanel layoutPanel;
    /**
     * Focus-loss handlers, each built with its own field constant and the opposite field, so the
     * pair can be checked together when focus leaves either one.
     */
    HandleRowColumnLostFocus rowListener;
    HandleRowColumnLostFocus colListener;

    /**
     * TemplateTabPanel constructor.
     */
    public TemplateTabPanel(TBScreenDataBean tbScreenDataBean) {
        // init runs before this constructor assigns tbScreenDataBean, so addListenersToControls,
        // reached through init, does not see the bean passed in here; its listeners look the bean
        // up again each time they fire.
        init();
        this.tbScreenDataBean = tbScreenDataBean;
        // Subscribes this panel to the screen bean's "templateDataBean" property, so it is
        // notified when the screen's current template is replaced.
        this.tbScreenDataBean.addPropertyChangeListener("templateDataBean", this);
    }

    /**
     * init method.
     */
    private void init() {
        setLayout(new GridBagLayout());
        createSpacingPanel();
        layoutPanel = createLayoutPanel();
        // Weight 1.0 in both directions with no fill and a north-west anchor keeps the layout
        // panel at its preferred size in the top-left corner.
        add(layoutPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets_none, 0, 0));
        // An empty filler panel in the second row also has weight 1.0 in both directions, so it
        // shares the spare vertical space and the layout panel stays at the top.
        add(new JPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets_none, 0, 0));
        // Must run after createLayoutPanel, because the font can only be applied to controls that
        // already exist.
        setFontForAllControl(UIManager.getFont("DFComponent.plainFont"));

        // Set the names of the controls to the testability IDs defined in
        // ImpositionUIIDsDefs.
        setTestabilityIDs();
    }

    /**
     * setTestabilityIDs method.
     * Set the names of the controls to the testability IDs defined in
     * ImpositionUIIDsDefs.
     */
    private void setTestabilityIDs() {
        // Any exception here is printed and swallowed, so a missing testability ID cannot stop the
        // panel from being built.
        try {
            rowsText.setName(ImpositionUIIDsDefs.rowsNumsTextFld.getID());
            columnsText.setName(ImpositionUIIDsDefs.columnsNumsTextFld.getID());
            orientationComboBox.setName(ImpositionUIIDsDefs.templateOrientationCombo.getID());
            typeComboBox.setName(ImpositionUIIDsDefs.templateSimplexDuplexCombo.getID());
            bindingsComboBox.setName(ImpositionUIIDsDefs.templateBindingTypeCombo.getID());
        } catch (Exception ex) {
            System.err.println("!!! TemplateTabPanel: setTestabilityIDs exception caught: ");
            ex.printStackTrace(System.err);
        }
    }

    /**
     * createSpacingPanel method.
     */
    private JPanel createSpacingPanel() {
        JPanel panel = new JPanel();
        GridBagLayout l = new GridBagLayout();
        panel.setLayout(l);

        // Four columns of 5, 70, 70 and 5 pixels and ten rows of 30 pixels each; the labels and
        // fields below are placed in pairs, one pair per row.
        l.columnWidths = new int[]{5, 70, 70, 5};
        l.rowHeights = new int[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
        panel.setLayout(l);

        marginsLabel = new JLabel(CAPTION_MARGINS);
        topLabel = new JLabel(CAPTION_TOP);
        bottomLabel = new JLabel(CAPTION_BOTTOM);
        leftLabel = new JLabel(CAPTION_LEFT);
        rightLabel = new JLabel(CAPTION_RIGHT);
        gutterLabel = new JLabel(CAPTION_GUTTER);
        horizontalLabel = new JLabel(CAPTION_HORIZONTAL);
        verticalLabel = new JLabel(CAPTION_VERTICAL);

        topText = uiToolkit.createTextField();
        bottomText = uiToolkit.createTextField();
        leftText = uiToolkit.createTextField();
        rightText = uiToolkit.createTextField();
        horizontalText = uiToolkit.createTextField();
        verticalText = uiToolkit.createTextField();

        add(panel, marginsLabel, 0, 0, 1, 1);
        add(panel, uiToolkit.createSeparator(), 1, 0, 3, 1);
        add(panel, topLabel, 1, 1, 1, 1);
        add(panel, topText, 2, 1, 1, 1);

        add(panel, bottomLabel, 1, 2, 1, 1);
        add(panel, bottomText, 2, 2, 1, 1);

        add(panel, leftLabel, 1, 3, 1, 1);
        add(panel, leftText, 2, 3, 1, 1);

        add(panel, rightLabel, 1, 4, 1, 1);
        add(panel, rightText, 2, 4, 1, 1);

        add(panel, gutterLabel, 0, 5, 1, 1);
        add(panel, uiToolkit.createSeparator(), 1, 5, 3, 1);

        add(panel, horizontalLabel, 1, 6, 2, 1);
        add(panel, horizontalText, 2, 6, 2, 1);
        add(panel, verticalLabel, 1, 7, 2, 1);
        add(panel, verticalText, 2, 7, 2, 1);

        return panel;
    }

    /**
     * createLayoutPanel method.
     */
    protected JPanel createLayoutPanel() {
        // Colour used for the "Layout" heading text only.
        Color captionColor = new Color(51, 102, 153);
        Dimension imageSize = new Dimension(35, 35);
        Dimension rowColumnSize = new Dimension(50, 24);

        InnerPanel panel = new InnerPanel();
        new InnerPanel();

        GridBagLayout l = new GridBagLayout();
        panel.setLayout(l);

        rowsLabel = new JLabel(CAPTION_ROWS);
        columnsLabel = new JLabel(CAPTION_COLUMNS);
        layoutLabel = new JLabel(CAPTION_LAYOUT);
        typeLabel = new JLabel(CAPTION_TYPE);
        orientationLabel = new JLabel(CAPTION_ORIENTATION);
        forDisplayOnlyLabel = new JLabel(CAPTION_FOR_DISPLAY_ONLY);
        bindingLabel = new JLabel(CAPTION_BINDING);

        rowsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        columnsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        layoutLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        typeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        orientationLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        forDisplayOnlyLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        bindingLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        typeLabel.setVerticalAlignment(SwingConstants.CENTER);
        orientationLabel.setVerticalAlignment(SwingConstants.CENTER);
        bindingLabel.setVerticalAlignment(SwingConstants.CENTER);

        layoutLabel.setForeground(captionColor);

        typeComboBox = uiToolkit.createComboBox(types);
        orientationComboBox = uiToolkit.createComboBox(orientations);
        typeImageLabel = new JLabel();
        orientationImageLabel = new JLabel();
        bindingImageLabel = new JLabel();

        rowsText = uiToolkit.createTextField();
        columnsText = uiToolkit.createTextField();
        bindingsComboBox = uiToolkit.createComboBox(bindingsItems);

        typeComboBox.setPreferredSize(bindingSelectionSize);
        orientationComboBox.setPreferredSize(bindingSelectionSize);
        bindingsComboBox.setPreferredSize(bindingSelectionSize);
        typeComboBox.setMinimumSize(bindingSelectionSize);
        orientationComboBox.setMinimumSize(bindingSelectionSize);
        bindingsComboBox.setMinimumSize(bindingSelectionSize);

        panel.setFixedSize(typeImageLabel, imageSize);
        panel.setFixedSize(orientationImageLabel, imageSize);
        panel.setFixedSize(bindingImageLabel, imageSize);

        // Both fields start with a filtering document of wide bounds; readDataFromBean later
        // narrows each one with setRange to run from 1 to the screen's maximum row or column
        // count.
        rowsText.setDocument(new STextFieldFilter('1', 0L, Integer.MAX_VALUE));
        columnsText.setDocument(new STextFieldFilter('1', 0L, Integer.MAX_VALUE));

        setFixedSize(rowsText, rowColumnSize);
        setFixedSize(columnsText, rowColumnSize);

        forDisplayOnlyLabel.setForeground(CommonDefs.REMARK_COLOR);

        final int topMargin = 16;
        final int leftIndent = 20;
        final int controlsGap = 8;
        final int verticalGap = 6;
        final int rightIndent = 24;

        // Row counter for the grid; the heading takes row 0, the separator row 1, and the extra
        // increment leaves row 2 empty, so columns land in row 3, rows in 4, type in 5,
        // orientation in 6 and binding in 7.
        int gridY = 0;

        add(panel, layoutLabel, 0, gridY++, 2, 1, new Insets(topMargin, 0, 0, 0), GridBagConstraints.NONE);
        add(panel, uiToolkit.createSeparator(), 0, gridY++, 3, 1, new Insets(verticalGap, 0, 0, 0), GridBagConstraints.HORIZONTAL);
        gridY++;
        add(panel, columnsLabel, 0, gridY, 1, 1, new Insets(topMargin, leftIndent, 0, 0), GridBagConstraints.NONE, GridBagConstraints.EAST);
        add(panel, columnsText, 1, gridY, 1, 1, new Insets(topMargin, controlsGap, 0, 0), GridBagConstraints.NONE);

        // The column-range label in grid column 2 has horizontal weight 1.0, so it takes up the
        // panel's spare width.
        panel.add(maxColLabel, new GridBagConstraints(2, gridY, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(topMargin, controlsGap, 0, 0), 0, 0));
        gridY++;
        add(panel, rowsLabel, 0, gridY, 1, 1, new Insets(verticalGap, leftIndent, 0, 0), GridBagConstraints.NONE, GridBagConstraints.EAST);
        add(panel, rowsText, 1, gridY, 1, 1, new Insets(verticalGap, controlsGap, 0, 0), GridBagConstraints.NONE);

        panel.add(maxRowLabel, new GridBagConstraints(2, gridY, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(verticalGap, controlsGap, 0, 0), 0, 0));


        gridY++;
        // The type label has weights 1.0 by 1.0 with BOTH fill and a north anchor, and the
        // orientation label below repeats this, so both stretch to fill their cells.
        panel.add(typeLabel, new GridBagConstraints(0, gridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                                    new Insets(verticalGap, leftIndent, 0, 0), 0, 0));

        // The combo spans grid columns 1 and 2, with a 24-pixel right inset so it ends short of
        // the panel's edge.
        panel.add(typeComboBox, new GridBagConstraints(1, gridY, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                       new Insets(verticalGap, controlsGap, 0, rightIndent), 0, 0));
        gridY++;
        panel.add(orientationLabel, new GridBagConstraints(0, gridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                                           new Insets(verticalGap, leftIndent, 0, 0), 0, 0));

        panel.add(orientationComboBox, new GridBagConstraints(1, gridY, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                              new Insets(verticalGap, controlsGap, 0, rightIndent), 0, 0));
        gridY++;
        add(panel, bindingLabel, 0, gridY, 1, 1, new Insets(verticalGap, leftIndent, 0, 0), GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        add(panel, bindingsComboBox, 1, gridY, 2, 1, new Insets(verticalGap, controlsGap, 0, rightIndent), GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        // Replaces the 35 by 35 size set earlier for this label; the later call decides its final
        // size.
        panel.setFixedSize(bindingImageLabel, new Dimension(50, 50));

        // Listeners are added last, once every control they touch has been created.
        addListenersToControls();

        return panel;
    }

    /**
     * addListenersToControls method.
     */
    @Override
    protected void addListenersToControls() {
        // templateDataBean stays null when tbScreenDataBean is not yet set, which is the case when
        // this is reached from the constructor.
        TemplateDataBean templateDataBean = null;

        if (tbScreenDataBean != null) {
            templateDataBean = tbScreenDataBean.getTemplateDataBean();
        }

        // The row handler gets the columns field as its partner and the column handler gets the
        // rows field, so each can look at the other dimension.
        rowListener = new HandleRowColumnLostFocus(ROW_FIELD, columnsText);
        colListener = new HandleRowColumnLostFocus(COL_FIELD, rowsText);

        rowsText.addFocusListener(rowListener);
        columnsText.addFocusListener(colListener);

        setBindings(templateDataBean);

        // setTypeCombobox's own setSelectedItem calls fire this listener too, so for a SADDLE or
        // PERFECT collection the template's duplex mode is set from the duplex wrapper's type.
        typeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (tbScreenDataBean == null || tbScreenDataBean.getTemplateDataBean() == null) {
                    return;
                }

                // The selection is null just after removeAllItems, and the null check skips that
                // case.
                TypeWrapper wrapper = (TypeWrapper) typeComboBox.getSelectedItem();

                if (wrapper != null) {
                    tbScreenDataBean.getTemplateDataBean().setDuplexMode(wrapper.type);
                }
            }
        });

        orientationComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (tbScreenDataBean == null || tbScreenDataBean.getTemplateDataBean() == null) {
                    return;
                }

                OrientationWrapper wrapper = (OrientationWrapper) orientationComboBox.getSelectedItem();
                // Items come from orientations, whose order readDataFromBean relies on when it
                // selects index 0 or 1.
                tbScreenDataBean.getTemplateDataBean().setOrientation(wrapper.type);
            }
        });

        // Fires when Enter is pressed in the rows field; the template is updated only when
        // handleRowColumnValueChange accepts the new value.
        rowsText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                System.out.println("addListenersToControls:: actionPerformed rowsText");

                if (tbScreenDataBean != null) {
                    if (tbScreenDataBean.getTemplateDataBean() != null) {
                        if (handleRowColumnValueChange(ROW_FIELD, rowsText, columnsText)) {
                            tbScreenDataBean.getTemplateDataBean().setRows(Integer.parseInt(rowsText.getText()));
                        }
                    }
                } else {
                    System.out.println("addListenersToControls:: actionPerformed rowsText tbScreenDataBean == NULL");
                }
            }
        });

        // Mirrors the rows listener with the field roles swapped: the columns field is checked
        // against the rows field, then stored with setColumns.
        columnsText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (tbScreenDataBean != null) {
                    if (tbScreenDataBean.getTemplateDataBean() != null) {
                        if (handleRowColumnValueChange(COL_FIELD, columnsText, rowsText)) {
                            tbScreenDataBean.getTemplateDataBean().setColumns(Integer.parseInt(columnsText.getText()));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void showErrorMessage(ResponseException e, String localMessage, String title) {
        // Joins the caller's localised message and the exception's description with a newline in
        // one modal error dialog that has only the default button.
        UIToolkit.getUIToolkit().showConfirmDialog(this, localMessage + "\n" + e.getDescription(), title, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        e.printStackTrace();
    }

    /**
     * readDataFromBean method.
     */
    @Override
    protected void readDataFromBean(TemplateDataBean templateDataBean) {
        STextFieldFilter docum;

        // With no template, only the binding selection is cleared; the row, column, type and
        // orientation controls keep their old values.
        if (templateDataBean == null) {
            bindingsComboBox.setSelectedItem(null);
            return;
        }

        // Subscribes to row and column changes on the template, so the panel hears when either
        // value changes.
        templateDataBean.addPropertyChangeListener("rows", this);
        templateDataBean.addPropertyChangeListener("columns", this);

        // The binding combo is filled before the type combo; both selections fire listeners that
        // write back to the screen bean's current template.
        setBindingComboBox(templateDataBean);
        setTypeCombobox(templateDataBean);

        // For example, a maximum of 8 rows makes the label read "( 1-8 )".
        maxRowLabel.setText("( 1-" + TBScreenDataBean.getMaxRow() + " )");
        maxColLabel.setText("( 1-" + TBScreenDataBean.getMaxCol() + " )");
        docum = (STextFieldFilter) rowsText.getDocument();
        // The accepted range is narrowed before the current value is written into the field.
        docum.setRange(1, TBScreenDataBean.getMaxRow());
        rowsText.setText(Integer.toString(templateDataBean.rows));
        docum = (STextFieldFilter) columnsText.getDocument();
        docum.setRange(1, TBScreenDataBean.getMaxCol());
        columnsText.setText(Integer.toString(templateDataBean.columns));

        // Landscape selects index 1 and any other orientation selects index 0, which matches the
        // order of the orientations list.
        if (templateDataBean.getOrientation() == TemplateDataBeanFinals.ORIENTATION_LANDSCAPE) {
            orientationComboBox.setSelectedIndex(1);
        } else {
            orientationComboBox.setSelectedIndex(0);
        }

        // Simulation is enabled only while the screen bean currently holds a template.
        boolean simulationEnabled = (tbScreenDataBean.getTemplateDataBean() != null);
        this.getSimulateAction().setEnabled(simulationEnabled);
    }

    /**
     * A SADDLE or PERFECT collection offers only duplex. Any other collection offers simplex at
     * index 0 and duplex at index 1, and selects one of them from the template's duplex mode.
     */
    public void setTypeCombobox(TemplateDataBean templateDataBean) {
        CollectionType collationtype = templateDataBean.getCollectionType();
        typeComboBox.removeAllItems();
        // Clears the selection left from before, so no stale wrapper stays selected while the
        // items are rebuilt.
        typeComboBox.setSelectedItem(null);

        if (collationtype == CollectionType.SADDLE || collationtype == CollectionType.PERFECT) {
            typeComboBox.insertItemAt(duplexTypeWrapper, 0);
            typeComboBox.setSelectedItem(duplexTypeWrapper);
        } else {
            typeComboBox.insertItemAt(simplexTypeWrapper, 0);
            typeComboBox.insertItemAt(duplexTypeWrapper, 1);

            if (templateDataBean.getDuplexMode()) {
                typeComboBox.setSelectedItem(duplexTypeWrapper);
            } else {
                typeComboBox.setSelectedItem(simplexTypeWrapper);
            }
        }
    }

    /**
     * setBindingComboBox method.
     */
    @Override
    public void setBindingComboBox(TemplateDataBean templateDataBean) {
        int i;
        // The bindings on offer depend on the template's row and column counts, so this must be
        // called again whenever either count changes.
        BindingTypeWrapper[] bindingTypeWrappers = getBindingTypeWrappers(templateDataBean.getRows(), templateDataBean.getColumns());
        bindingsComboBox.removeAllItems();
        bindingsComboBox.setSelectedItem(null);

        CollectionType collationtype = templateDataBean.getCollectionType();
        // Binding applies only to SADDLE and PERFECT collections; for any other collection the
        // combo, its label and its image are disabled and the combo stays empty.
        boolean bindingEnabled = (collationtype == CollectionType.SADDLE || collationtype == CollectionType.PERFECT);
        bindingsComboBox.setEnabled(bindingEnabled);
        bindingLabel.setEnabled(bindingEnabled);
        bindingImageLabel.setEnabled(bindingEnabled);

        if (bindingEnabled) {
            for (i = 0; i < bindingTypeWrappers.length; i++) {
                bindingsComboBox.insertItemAt(bindingTypeWrappers[i], i);
            }

            // Maps the stored binding type to its display wrapper.
            BindingTypeWrapper bindingTypeWrapper = getBindingTypeWrapper(templateDataBean.getBindings());

            // Fall back to the first available binding when the stored one is not offered
            if (bindingTypeWrapper != null)
            {
                // When no wrapper matches, the loop ends with i equal to the array length. For
                // example, with three wrappers on offer and no match, i ends at 3 and the first
                // wrapper is chosen instead.
                for (i = 0; i < bindingTypeWrappers.length; i++) {
                    if (bindingTypeWrapper.equals(bindingTypeWrappers[i])) {
                        break;
                    }
                }

                if (i == bindingTypeWrappers.length) {
                    bindingTypeWrapper = bindingTypeWrappers[0];
                }
            }

            // This fires the binding listener, so a fallback choice is also written back to the
            // template; a null wrapper leaves nothing selected.
            bindingsComboBox.setSelectedItem(bindingTypeWrapper);
        }
    }

    /**
     * setBindings.
     */
    @Override
    protected void setBindings(TemplateDataBean templateDataBean) {
        // The listener ignores the parameter and reads the screen bean's current template each
        // time it fires, so it keeps working after the template is replaced.
        bindingsComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (tbScreenDataBean == null || tbScreenDataBean.getTemplateDataBean() == null)
                {
                    return;
                }

                BindingTypeWrapper wrapper = (BindingTypeWrapper) bindingsComboBox.getSelectedItem();

                if (wrapper != null) {
                    tbScreenDataBean.getTemplateDataBean().setBindings(wrapper.getBindingType());
                }
            }
        });
    }

    /**
     * showErrorMessage method.
     */
    @Override
    protected void showErrorMessage(ResponseException e) {
        // The error code, as text, is the key into the resource bundle; for example, code 42 looks
        // up key "42", and MessageFormat then fills that message's {0}, {1} and so on from
        // e.getObjects().
        String localeCode = resourceBundle.getString(String.valueOf(e.getCode()));
        String localeMessage = MessageFormat.format(localeCode, e.getObjects());

        // Passes the localised text to the three-argument overload, with the imposition title as
        // the dialog caption.
        showErrorMessage(e, localeMessage, IMPOSITION_TITLE);

        // In debug mode, also prints the class name and the message to standard output.
        if (isDebug) {
            System.out.println(getClass().getName());
            System.out.println(localeMessage);
        }
    }
}
