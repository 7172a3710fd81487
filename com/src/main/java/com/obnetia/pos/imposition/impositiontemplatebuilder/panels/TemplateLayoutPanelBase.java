package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.common.element.PageElement;
import com.obnetia.pos.imposition.common.element.SMenuContainer;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.common.util.ImpositionUIIDsDefs;
import com.obnetia.pos.imposition.impositiontemplatebuilder.ImpositionFinalsInterface;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TemplateDataBean;
import com.obnetia.pos.util.BUtils;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.OverlayLayout;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

/**
 * This class display the whole number of pages printed in 
 * a front and back panel.
 */
public abstract class TemplateLayoutPanelBase extends InnerPanel
        implements ImpositionFinalsInterface, PropertyChangeListener,
        SMenuContainer, ComponentListener, ActionListener {

    /** 
     * Background color for the page panel.
     */
    protected Color backgroundColor = new Color(100, 100, 100);

    /** 
     * User-interface header panel color (background color)
     */
    protected Color headerBackgroundColor = new Color(80, 80, 80);

    /** 
     * Foreground color for the front/back label.
     */
    protected Color headerForegroundColor = Color.white;

    /**
     * TBScreenDataBean reference - source of the template data bean.
     */
    private TBScreenDataBean tbScreenDataBean;

    /**
     * Front panel.
     */
    private InnerLayoutPanel frontPanel;

    /**
     * Back panel.
     */
    private InnerLayoutPanel backPanel;

    /** 
     * Checkbox indicating whether changes should be applied
     * for both panels.
     */
    protected JCheckBox applyChangesButton;

    /**
     * Button used to rotate pages.
     */
    protected JButton rotateButton;

    /** 
     * Label for the page number change control.
     */
    protected JLabel pageNumberEditorLabel;

    /** 
     * Text box used to change the current page 
     * (renumbering pages) 
     */
    protected JTextField pageNumberEditor;

    /**
     * Group for the front, back and both view buttons 
     */
    protected ButtonGroup buttonGroup;

    /** 
     * Button used for changing the panel to the back panel. 
     */
    protected JToggleButton backButton;

    /** 
     * Button used for changing the panel to the front panel. 
     */
    protected JToggleButton frontButton;

    /**
     * Button used for viewing both panels.
     */
    protected JToggleButton bothButton;

    /** 
     * Front caption label.
     */
    private JLabel frontLabel = new JLabel(CAPTION_FRONT, JLabel.CENTER);

    /** 
     * Back caption label.
     */
    private JLabel backLabel = new JLabel(CAPTION_BACK, JLabel.CENTER);

    /** 
     * Indicates that the front panel should be shown (but not the 
     * back panel).
     */
    private int SHOW_FRONT = 0;

    /** 
     * Indicates that the back panel should be shown (but not the
     * front panel).
     */
    private int SHOW_BACK = 1;

    /** 
     * Indicates that both panels should be shown.
     */
    private int SHOW_BOTH = 2;

    /**
     * Contains an indicator of whether front only, back only, or both panels
     * should be shown.
     */
    private int panelState = SHOW_FRONT;

    /**
     * The panel which overlays the divider panel, 
     * and the layout panel (front, back, divider, etc.) 
     */
    private JPanel overlayPanel;

    /**
     * The layout panel contains the front and back panels.
     */
    private JPanel layoutPanel = new JPanel();

    /** 
     * Provides the ability to paint the divider line when in the 
     * "show both" state. 
     */
    private DividerPanel dividerPanel = new DividerPanel();

    private InnerLayoutPanel selectedPanel;

    //Action types
    protected final String ACTION_PAGE_NUMBER_CHANGED = "PAGE_NUMBER_CHANGED";

    //Defaults
    protected final String DEFAULT_PAGE_NUMBER = "1";

    /**
     * Parametrizable constructor of the panel class
     * @param tbScreenDataBean the screen data bean.
     */
    public TemplateLayoutPanelBase(TBScreenDataBean tbScreenDataBean) {
        // Runs before the data bean is stored, so initControls, init and any subclass override
        // must not touch tbScreenDataBean; the bean is only wired up after the controls and panels
        // exist.
        setColorScheme();
        // Subclasses must create every button, label, checkbox and text field here, because init
        // and createButtonPanel dereference them without null checks.
        initControls();
        init();
        setFontForAllControl(getSkinFont());
        this.tbScreenDataBean = tbScreenDataBean;
        // Only the "templateDataBean" property is observed here; changes to the template's own
        // properties arrive through the listener that propertyChange registers on each new
        // TemplateDataBean.
        this.tbScreenDataBean.addPropertyChangeListener("templateDataBean", this);
        addComponentListener(this);
        setTestabilityIDs();
    }

    /**
     * Sets the IDs for testability
     */
    private void setTestabilityIDs() {
        try {
            frontButton.setName(ImpositionUIIDsDefs.templateFrontViewButton.getID());
            backButton.setName(ImpositionUIIDsDefs.templateBackViewButton.getID());
            bothButton.setName(ImpositionUIIDsDefs.templateTwoSidesViewButton.getID());
            applyChangesButton.setName(ImpositionUIIDsDefs.applyChangesTwoBothSidesCheckBox.getID());
            pageNumberEditor.setName(ImpositionUIIDsDefs.changePageNumberTextFld.getID());
            rotateButton.setName(ImpositionUIIDsDefs.tempaltePageRotateButton.getID());
            layoutPanel.setName(ImpositionUIIDsDefs.templateLayoutPanel.getID());
        } catch (Exception ex) {
            System.err.println("!!! TemplateLayoutPanelBase: setTestabilityIDs exception caught: ");
            ex.printStackTrace(System.err);
        }
    }

    /**
     * Replaces the field defaults with look-and-feel colors; any key that is missing leaves that
     * color null.
     */
    protected void setColorScheme() {
        backgroundColor = UIManager.getColor("SheetContainerElement." + "backgroundColor");
        headerBackgroundColor = UIManager.getColor("BuilderLayout." + "FrontBackCaptionBackground");
        headerForegroundColor = UIManager.getColor("BuilderLayout." + "FrontBackCaptionForeground");
    }

    protected abstract Font getSkinFont();

    public abstract void initControls();

    public void initData() {
        readDataFromBean(tbScreenDataBean.getTemplateDataBean(), "templateDataBean");
    }

    public InnerLayoutPanel getBackPanel() {
        return backPanel;
    }

    public InnerLayoutPanel getFrontPanel() {
        return frontPanel;
    }

    /**
     * This sets up the initial look for all the 
     * graphics including Front/Back and pages.  
     */
    protected void init() {

        // Instantiate the layout manager.
        GridBagLayout gridBagLayout = new GridBagLayout();

        // Setup the layout manager/panel.
        layoutPanel.setLayout(null);

        // Create the front and back panels.
        frontPanel = new InnerLayoutPanel(CAPTION_FRONT, Flat.FlatSide.FRONT.ordinal());
        backPanel = new InnerLayoutPanel(CAPTION_BACK, Flat.FlatSide.BACK.ordinal());
        frontPanel.setOppositPanel(backPanel);
        backPanel.setOppositPanel(frontPanel);
        frontPanel.addPropertyChangeListener("PageSelected", this);
        backPanel.addPropertyChangeListener("PageSelected", this);

        // Setup the display settings of the layoutPanel.
        layoutPanel.setOpaque(false);

        // Add up the panels into the display panel.
        layoutPanel.add(frontPanel);
        layoutPanel.add(backPanel);

        drawSheetPanels();

        JPanel parentLayoutPanel = new InnerPanel(gridBagLayout);
        parentLayoutPanel.setBorder(BorderFactory.createBevelBorder(
                BevelBorder.LOWERED, Color.white, backgroundColor));

        parentLayoutPanel.add(
                getHeaderPanel(),
                new GridBagConstraints(0, 0, 1, 1, 1, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 2), 0, 0));

        parentLayoutPanel.add(
                layoutPanel,
                new GridBagConstraints(0, 1, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        parentLayoutPanel.setBackground(backgroundColor);
        parentLayoutPanel.setOpaque(false);

        overlayPanel = new JPanel();
        overlayPanel.setLayout(new OverlayLayout(overlayPanel));
        overlayPanel.add(parentLayoutPanel);
        overlayPanel.add(dividerPanel);
        dividerPanel.clearBackground();

        setLayout(new BorderLayout());
        add(overlayPanel, BorderLayout.CENTER);
        add(createButtonPanel(), BorderLayout.SOUTH);

        parentLayoutPanel.addComponentListener(this);
        // Mouse events on the container go to the front panel regardless of which side is
        // currently shown.
        parentLayoutPanel.addMouseListener(frontPanel);
    }

    /**
     * Creates a panel which contains two front and back 
     * (section - header) labels.
     * @return the header panel.
     */
    public JPanel getHeaderPanel() {
        // Create the panel. 
        InnerPanel panel = new InnerPanel(headerBackgroundColor);
        panel.setOpaque(true);
        panel.setLayout(null);

        // Setup the labels.
        frontLabel.setOpaque(true);
        backLabel.setOpaque(true);
        frontLabel.setSize(new Dimension(100, 20));
        backLabel.setSize(new Dimension(100, 20));
        frontLabel.setBackground(headerBackgroundColor);
        backLabel.setBackground(headerBackgroundColor);
        frontLabel.setForeground(headerForegroundColor);
        backLabel.setForeground(headerForegroundColor);

        // Add the labels to the panel.
        panel.add(frontLabel);
        panel.add(backLabel);

        // Size the panel.
        panel.setFixedSize(panel, new Dimension(getWidth(), 21));

        return panel;
    }

    /**
     * Draws the sheet panels. 
     */
    public void drawSheetPanels() {
        int margin = 10;
        int topX = 0;
        int topY = 0;
        int side;
        int sideW;
        int sideH;
        int halfside;
        int labelHeight = 20;

        layoutPanel.setOpaque(false);

        // Get the max side length for the sheet panel.
        side = Math.min(
                layoutPanel.getWidth() - 2 * margin,
                layoutPanel.getHeight() - 2 * margin);

        // Half of the square side with a half-margin gap taken out. For example, side 200 and
        // margin 10 give (200 - 5) / 2 = 97. The value is computed but not used below.
        halfside = (side - margin / 2) / 2;

        // Adjust margins to center panel.
        topX = (layoutPanel.getWidth() - side) / 2;
        topY = (layoutPanel.getHeight() - side) / 2;

        //Show/hide the front/back label depending on the current 
        //panel state.
        frontLabel.setVisible(panelState == SHOW_FRONT || panelState == SHOW_BOTH);
        backLabel.setVisible(panelState == SHOW_BACK || panelState == SHOW_BOTH);

        // Size the panels according to what selection has been made.
        if (panelState == SHOW_FRONT) {
            // Show only the front panel and label. 
            frontPanel.reshape(topX, topY, side, side);
            frontLabel.reshape(topX, 0, side, labelHeight);
            frontPanel.getSheet().repaint();
        } else if (panelState == SHOW_BACK) {
            // Show only the back panel and label. 
            backPanel.reshape(topX, topY, side, side);
            backLabel.reshape(topX, 0, side, labelHeight);
            backPanel.getSheet().repaint();
        } else if (panelState == SHOW_BOTH) {
            // Show both the front and back panels side by side, 
            // with their labels.
            sideW = (layoutPanel.getWidth() - 4 * margin) / 2;
            sideH = layoutPanel.getHeight() - 2 * margin;

            layoutPanel.repaint();
            topX = margin;
            topY = margin;
            frontPanel.reshape(topX, topY, sideW, sideH);
            backPanel.reshape(topX + sideW + 2 * margin,
                    topY,
                    sideW, sideH);
            frontPanel.getSheet().repaint();
            backPanel.getSheet().repaint();
            frontLabel.reshape(topX, 0, sideW, labelHeight);
            // Uses the back panel's x as just set by reshape, so this must stay after the back
            // panel is positioned.
            backLabel.reshape(backPanel.getX(), 0, sideW, labelHeight);
        }

        // The following re-layouts and draws the panels.
        if (overlayPanel != null) {
            overlayPanel.doLayout();
            overlayPanel.repaint();
            dividerPanel.repaint();
        }
        revalidate();
        repaint();
    }

    /**
     * Invoked when the user clicks the Back (BackgroundAction) button
     */
    public void doBackSideSelected() {
        setSelectedPanel(backPanel);

        // Set the panel state to show the back panel only.
        panelState = SHOW_BACK;
        backPanel.setVisible(true);
        frontPanel.setVisible(false);

        // Show the back caption, but not the Front. 
        frontLabel.setVisible(false);
        backLabel.setVisible(true);
        drawSheetPanels();
    }

    /**
     * Invoked when the user clicks the Front (ForegroundAction) button
     */
    public void doFrontSideSelected() {
        setSelectedPanel(frontPanel);

        // Set the panel state to show the front panel only.
        panelState = SHOW_FRONT;
        backPanel.setVisible(false);
        frontPanel.setVisible(true);

        // Show the front caption, but not the back.
        frontLabel.setVisible(true);
        backLabel.setVisible(false);
        drawSheetPanels();
    }

    /**
     * Invoked when the user clicks the Both sides (BothAction) button
     */
    public void doBothSidesSelected() {
        // Set the panel state to show both panels.
        panelState = SHOW_BOTH;
        backPanel.setVisible(true);
        frontPanel.setVisible(true);

        // Show both captions.
        frontLabel.setVisible(true);
        backLabel.setVisible(true);
        drawSheetPanels();
    }

    public void pageNumberEditorEnabled(boolean enabled) {
        boolean enablePagination;

        enablePagination = (tbScreenDataBean.getImpositionMethod().getId().isEnablePagination());

        enabled = enablePagination && enabled;

        // The editor is enabled only when pagination is allowed, the caller asks for it, and the
        // selected panel has at least one selected page. The text is refreshed only for a single
        // selected page that is not a mirror.
        enabled = enabled && (getSelectedPanel() != null && getSelectedPanel().getSelectedPage() != null
                && getSelectedPanel().getSelectedPage().length >= 1);

        pageNumberEditor.setEnabled(enabled);

        if (enabled && getSelectedPanel() != null && getSelectedPanel().getSelectedPage().length == 1) {
            // Assumes every selected object is a PageElement; any other type throws
            // ClassCastException.
            PageElement pageElement = (PageElement) getSelectedPanel().getSelectedPage()[0];
            if (pageElement.isSelected() && !pageElement.isMirror()) {
                Integer pgNumber = new Integer(pageElement.getPageNumber());
                pageNumberEditor.setText(pgNumber.toString());
            }
        }
    }

    /**
     * Create a button panel with a front, back, and on both sides button
     * @return the button panel
     */
    protected JPanel createButtonPanel() {
        frontButton.setAction(new ForegroundAction());
        backButton.setAction(new BackgroundAction());
        bothButton.setAction(new BothAction());

        // Tab focus.
        frontButton.setFocusable(true);
        backButton.setFocusable(true);
        bothButton.setFocusable(true);

        pageNumberEditorLabel.setText(CAPTION_PAGE_NUMBER);

        buttonGroup = new ButtonGroup();
        buttonGroup.add(frontButton);
        buttonGroup.add(backButton);
        buttonGroup.add(bothButton);


        // Setup the rotate button.  
        rotateButton.setSelectedIcon(ICON_ROTATE);
        rotateButton.setFocusPainted(false);

        // Create the panel and add the controls.
        InnerPanel panel = new InnerPanel();
        panel.setLayout(new GridBagLayout());
        rotateButton.setOpaque(true);
        rotateButton.setText("");

        panel.add(
                frontButton, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));

        panel.add(
                backButton, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));

        panel.add(
                bothButton, new GridBagConstraints(2, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));


        panel.add(
                applyChangesButton, new GridBagConstraints(3, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0), 0, 0));

        JPanel panelDummy = new JPanel();
        panelDummy.setOpaque(false);
        panel.add(
                panelDummy, new GridBagConstraints(4, 0, 1, 1, 1, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 0, 0), 0, 0));


        panel.add(
                pageNumberEditorLabel, new GridBagConstraints(5, 0, 1, 1, 0, 0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));

        pageNumberEditor.addActionListener(this);
        pageNumberEditor.setActionCommand(ACTION_PAGE_NUMBER_CHANGED);
        pageNumberEditor.addFocusListener(new PageNumberFocusListener());

        panel.add(
                pageNumberEditor, new GridBagConstraints(6, 0, 1, 1, 0, 0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE,
                new Insets(5, 4, 0, 0), 0, 0));

        panel.add(
                rotateButton, new GridBagConstraints(7, 0, 1, 1, 0, 0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0), 0, 0));

        return (panel);
    }

    public void setSelectedPanel(InnerLayoutPanel selectedPanel) {
        this.selectedPanel = selectedPanel;
    }

    public InnerLayoutPanel getSelectedPanel() {
        return selectedPanel;
    }

    public void rotatePages() {
        // Throws NullPointerException if no panel has been selected yet. The selected panel
        // interprets the "PageRotated" property itself; the old and new values carry no data.
        selectedPanel.propertyChange(new PropertyChangeEvent(this, "PageRotated", null, ""));

    }

    public PageElement getSelectedPage() {
        InnerLayoutPanel selectedPanel;
        Object[] objects;

        selectedPanel = getSelectedPanel();
        if (selectedPanel == null) {
            return (null);
        }
        objects = selectedPanel.getSelectedPage();
        // Returns a page only when exactly one page is selected; an empty or multiple selection
        // gives null.
        if (objects == null || objects.length != 1 || objects[0] == null) {
            return (null);
        }
        return (((PageElement) objects[0]));
    }

    private void readDataFromBean(TemplateDataBean templateDataBean, String propertyName) {
        try {
            // Checking templateDataBean for null value
            if (templateDataBean == null) {
                pageNumberEditor.setText(DEFAULT_PAGE_NUMBER);
                rotateButton.setEnabled(false);
                return;
            }

            // Only a newly assigned template is handed to both panels; property changes on an
            // existing template reuse the bean the panels already hold.
            if (propertyName.equals("templateDataBean")) {
                pageNumberEditor.setText(DEFAULT_PAGE_NUMBER);
                backPanel.setTempalteDataBean(templateDataBean);
                frontPanel.setTempalteDataBean(templateDataBean);
                rotateButton.setEnabled(false);
            }
            // Any change to layout geometry or duplex mode invalidates the current page selection,
            // so selection and the page number editor are reset, and controls that only make sense
            // for two sides follow isDuplex.
            if (propertyName.equals("templateDataBean")
                    || propertyName.equals("orientation")
                    || propertyName.equals("DuplexMode")
                    || propertyName.equals("columns")
                    || propertyName.equals("rows")
                    || propertyName.equals("bindings")) {

                frontPanel.getSheet().clearSelection();
                backPanel.getSheet().clearSelection();
                pageNumberEditor.setText(DEFAULT_PAGE_NUMBER);
                pageNumberEditor.setEnabled(false);

                applyChangesButton.setEnabled(templateDataBean.isDuplex());
                applyChangesButton.setSelected(templateDataBean.isDuplex());

                frontPanel.setApplyToBothSide(templateDataBean.isDuplex());
                backPanel.setApplyToBothSide(templateDataBean.isDuplex());

                frontButton.setEnabled(true);
                backButton.setEnabled(templateDataBean.isDuplex());
                bothButton.setEnabled(templateDataBean.isDuplex());

                // This will set the rows and columns.
                frontPanel.setGrid(templateDataBean);

                // We need to reset the pages portrait|landscape orientation
                // In the case the paper orientation is changed
                if (propertyName.equals("orientation")) {
                    frontPanel.setPageOrientation(templateDataBean.getOrientation());

                    // Reads the templateDataBean back from the front panel
                    templateDataBean = frontPanel.getTempalteDataBean();

                    // This will reset all rows, columns etc
                    frontPanel.setGrid(templateDataBean);
                }
                // If the template is duplex
                // Set the same grid for back panel
                if (templateDataBean.isDuplex()) {
                    backPanel.setGrid(templateDataBean);

                    if (propertyName.equals("orientation")) {
                        backPanel.setPageOrientation(templateDataBean.getOrientation());
                    }
                }
            }

        } finally {
            // set default selection on first time. 
            if (templateDataBean != null && !templateDataBean.isDuplex()) {
                frontButton.setSelected(true);
                doFrontSideSelected();
            } else if (templateDataBean != null && templateDataBean.isDuplex() && buttonGroup.getSelection() == null) {
                bothButton.setSelected(true);
                doBothSidesSelected();
            }
        }

    }

    /**
     * Clears the sheet
     */
    public void clearSheet() {
        frontLabel.setVisible(false);
        backLabel.setVisible(false);
        frontButton.setEnabled(false);
        backButton.setEnabled(false);
        bothButton.setEnabled(false);
        pageNumberEditor.setEnabled(false);

        frontPanel.clearSheet();
        backPanel.clearSheet();
    }

    /**
     * Sets whether changes are applied to both sides.
     * @param apply the new apply to both states
     */
    public void setApplyChange(boolean apply) {
        frontPanel.setApplyToBothSide(apply);
        backPanel.setApplyToBothSide(apply);
    }

    /**
     * Sets the selected page number to the text field.
     * @param page the page
     */
    public void setSelectedPageNumber(PageElement page) {
        if (page.isSelected() && !page.isMirror()) {
            pageNumberEditor.setText(Integer.toString(page.getPageNumber()));
        }
    }

    /** 
     * Returns an integer constant indicating which of the "flats" is opposite. 
     * NOTE: returns the front flat if neither front nor back panels are currently active.
     * @return the "flat".
     */
    public int getOppositeFlat() {
        // Throws NullPointerException when no panel has been selected yet. If a selected panel has
        // a flat that is neither front nor back, the front flat is returned.
        if (getSelectedPanel().getFlat() == Flat.FlatSide.BACK.ordinal()) {
            return (Flat.FlatSide.FRONT.ordinal());
        } else if (getSelectedPanel().getFlat() == Flat.FlatSide.FRONT.ordinal()) {
            return (Flat.FlatSide.BACK.ordinal());
        }
        return (Flat.FlatSide.FRONT.ordinal());
    }

    /** 
     * Returns the opposite inner layout panel which was set at initialization.
     * NOTE: returns null if neither front nor back panels are currently active.
     * @return the inner layout panel set in the initialization.
     */
    public InnerLayoutPanel getOppositeInnerLayoutPanel() {
        // Also dereferences the selected panel without a null check, so call it only after a panel
        // has been selected.
        if (getSelectedPanel().getFlat() == Flat.FlatSide.BACK.ordinal()) {
            return frontPanel;
        } else if (getSelectedPanel().getFlat() == Flat.FlatSide.FRONT.ordinal()) {
            return backPanel;
        } else {
            return null;
        }
    }

    /**
     * PageElement selection change event fired.
     * TemplateDataBean has been changed.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        if (evt.getSource() instanceof InnerLayoutPanel &&
                evt.getPropertyName().equals("PageSelected")) {

            InnerLayoutPanel innerLayoutPanel = (InnerLayoutPanel) evt.getSource();

            // Get the selected pages
            Object[] selectedObjects = innerLayoutPanel.getSheet().getSelectedPage();

            // Nothing has been selected
            if (selectedObjects == null) {
                pageNumberEditorEnabled(false);
                rotateButton.setEnabled(false);
                return;
            }

            setSelectedPanel(innerLayoutPanel);

            // Nothing has been selected
            if (selectedObjects.length == 0) {
                rotateButton.setEnabled(false);
            }

            // One Page was selected
            if (selectedObjects.length == 1) {

                PageElement page = (PageElement) selectedObjects[0];

                // Set the selected page number to the text field 
                // if the page is not a mirror
                setSelectedPageNumber(page);
                pageNumberEditorEnabled(true);
                rotateButton.setEnabled(true);
            }

            // Multiple pages are selected
            if (selectedObjects.length > 1) {
                pageNumberEditorEnabled(true);
                rotateButton.setEnabled(true);
            }

            // The panel that raised the selection event becomes the target for later rotate and
            // renumber actions.
            setSelectedPanel(innerLayoutPanel);

        }

        //The screen data bean has changed - TemplateDataBean could be null
        if (evt.getSource() instanceof TBScreenDataBean) {
            Object object = evt.getNewValue();
            // No template is set, so clear the sheet.
            if (object == null) {
                clearSheet();
                return;
            }

            TemplateDataBean templateDataBean = (TemplateDataBean) object;
            //Remove and add the property change, so there may be no duplicates
            templateDataBean.removePropertyChangeListener(this);
            templateDataBean.addPropertyChangeListener(this);

            readDataFromBean(templateDataBean, evt.getPropertyName());

            // Pagination is decided by the collection type here, while pageNumberEditorEnabled
            // also checks the imposition method; both must allow it for the editor to be enabled.
            boolean enabledPagination = templateDataBean.getCollectionType().isEnablePagination();
            pageNumberEditorEnabled(enabledPagination);
        } //A property of the template data bean has been changed
        else if (evt.getSource() instanceof TemplateDataBean) {
            TemplateDataBean templateDataBean = (TemplateDataBean) evt.getSource();
            readDataFromBean(templateDataBean, evt.getPropertyName());
        }
    }

    /**
     * Action performed handler
     * @param evt the action event
     */
    public void actionPerformed(ActionEvent evt) {
        // The page number changed
        if (evt.getActionCommand().equals(ACTION_PAGE_NUMBER_CHANGED)) {
            changeSelectedPageNumber();
        }

    }

    /**
     * Changes the page number from the text box editor.
     */
    protected void changeSelectedPageNumber() {
        String pageNumberStr;
        int newPageNumber = 0;
        // Renumbering needs a selected panel whose first selected page is not null; otherwise the
        // call is ignored.
        if (getSelectedPanel() == null || getSelectedPanel().getSelectedPage() == null
                || getSelectedPanel().getSelectedPage().length <= 0
                || getSelectedPanel().getSelectedPage()[0] == null) {
            return;
        }

        pageNumberStr = pageNumberEditor.getText();
        if (pageNumberStr == null) {
            return;
        }

        // Text that cannot be parsed leaves newPageNumber at 0, and 0 is treated as "no change".
        // As a result, page number 0 can never be entered, while negative numbers are passed
        // through.
        try {
            newPageNumber = Integer.parseInt(pageNumberStr);
        } catch (Exception ex) {
        }

        if (newPageNumber == 0) {
            return;
        }
        boolean pagesRenumbered = false;

        for (int i = 0; i < getSelectedPanel().getSelectedPage().length; i++) {
            PageElement page = ((PageElement) getSelectedPanel().getSelectedPage()[i]);

            // A disabled editor blocks renumbering even when the call comes from focus loss.
            // Mirror pages and pages that already carry the number are skipped.
            if (pageNumberEditor.isEnabled() && page.isSelected() &&
                    (!page.isMirror()) && page.getPageNumber() != newPageNumber) {
                // With several pages selected, every eligible page gets the same number.
                page.setPageNumber(newPageNumber, true);
                pagesRenumbered = true;
            }
        }

        TemplateDataBean templateDataBean = tbScreenDataBean.getTemplateDataBean();
        // The panel is told about renumbering only when at least one page actually changed and a
        // template is loaded.
        if (templateDataBean != null && pagesRenumbered) {
            selectedPanel.propertyChange(new PropertyChangeEvent(this, "PageRenumber", null, ""));
        }
    }

    /**
     * Gets the integer value
     * @param value the input value
     * @return the integer value
     */
    private int getIntValue(Object value) {
        int newPageNumber = 0;
        if (value instanceof Float) {
            newPageNumber = ((Float) value).intValue();
        } else if (value instanceof Integer) {
            newPageNumber = ((Integer) value).intValue();
        } else if (value instanceof String) {
            // A numeric string such as "3.7" is parsed as a float and truncated toward zero,
            // giving 3. Non-numeric text throws NumberFormatException, and any other type,
            // including null, gives 0.
            newPageNumber = new Float((String) value).intValue();
        }
        return newPageNumber;
    }

    /** 
     * Action for selecting the Foreground panel. 
     */
    public class ForegroundAction extends AbstractAction {

        private ImageIcon icon = BUtils.loadImageIcon("/Images/impositiontemplatebuilder/" + "front.gif");
        private String toolTip = resourceBundle.getString("Foreground");

        public ForegroundAction() {
            putValue(Action.SHORT_DESCRIPTION, toolTip);
            putValue(Action.SMALL_ICON, icon);
        }

        public void actionPerformed(ActionEvent e) {
            doFrontSideSelected();
        }
    }

    /** 
     * Class to handle the apply changes action. 
     */
    public class ApplyChangesAction extends AbstractAction {

        public ApplyChangesAction(String caption) {
            super(caption);
        }

        public void actionPerformed(ActionEvent e) {
            if (e.getSource() instanceof AbstractButton) {
                setApplyChange(((AbstractButton) e.getSource()).isSelected());
            }
        }
    }

    /** 
     * Action for the when the "Both sides" button is pressed. 
     */
    public class BothAction extends AbstractAction {

        private ImageIcon icon = BUtils.loadImageIcon("Images/ImpositionPreviewImg/" + "front&back.gif");
        private String toolTip = resourceBundle.getString("_both");

        public BothAction() {
            putValue(Action.SHORT_DESCRIPTION, toolTip);
            putValue(Action.SMALL_ICON, icon);
        }

        public void actionPerformed(ActionEvent e) {
            doBothSidesSelected();

        }
    }

    /** 
     * Action for selecting the Back panel. 
     */
    public class BackgroundAction extends AbstractAction {

        private ImageIcon icon = BUtils.loadImageIcon("Images/ImpositionPreviewImg/" + "back.gif");
        private String toolTip = resourceBundle.getString("Background");

        public BackgroundAction() {
            putValue(Action.SHORT_DESCRIPTION, toolTip);
            putValue(Action.SMALL_ICON, icon);
        }

        public void actionPerformed(ActionEvent e) {
            doBackSideSelected();
        }
    }

    /** 
     * Rotates the selected pages. 
     */
    public class RotatePageAction extends AbstractAction {

        public RotatePageAction(Icon icon, String caption) {
            putValue(Action.SMALL_ICON, icon);
            putValue(Action.NAME, caption);
            putValue(Action.SHORT_DESCRIPTION, caption);
            putValue("focusPainted", new Boolean(false));
        }

        public void actionPerformed(ActionEvent e) {
            rotatePages();
        }
    }

    @Override
    public void createMenu(JPopupMenu menu) {
        menu.add(
                new JMenuItem(new RotatePageAction(ICON_ROTATE, CAPTION_ROTATE)));
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
        drawSheetPanels();
    }

    public void componentShown(ComponentEvent e) {
        repaint();
    }

    /**
     * Creates a divider panel between the front and back sheets, when showing both.
     */
    protected class DividerPanel extends JPanel
            implements ComponentListener {

        private Stroke stroke = new BasicStroke(1f, 2, 0);
        private Color divColor = new Color(145, 145, 145);
        private Color backgroundColor;

        public DividerPanel() {
            // Colors come from the current look and feel; if a key is missing, UIManager returns
            // null.
            setColorScheme();

            setOpaque(true);
            setBackground(backgroundColor);
            addComponentListener(this);
        }

        protected void setColorScheme() {
            backgroundColor = UIManager.getColor("SheetContainerElement." + "backgroundColor");
            divColor = UIManager.getColor("BuilderLayout." + "FrontBackDivderLine");
        }

        public void clearBackground() {
            Graphics graphics;
            int height;
            int width;

            // getGraphics returns null until the panel is displayable, so calling this during
            // construction does nothing.
            graphics = getGraphics();
            if (graphics == null) {
                return;
            }
            height = getHeight();
            width = getWidth();
            // Fill the panel with the background color.
            graphics.setColor(backgroundColor);
            graphics.fillRect(0, 0, width, height);
        }

        @Override
        public void paint(Graphics graphics) {
            int height;
            int width;
            Color prevColor;

            super.paint(graphics);
            // Outside both-sides mode only the default paint runs, so no center line is drawn.
            if (panelState == SHOW_BOTH) {
                // Clear the background
                height = getHeight();
                width = getWidth();

                prevColor = graphics.getColor();

                //Clear the panel setting to the background color only when the 
                //app is in SHOW_BOTH mode.
                graphics.setColor(backgroundColor);
                graphics.fillRect(0, 0, width, height);

                // Set up the stroke for the line.
                ((Graphics2D) graphics).setStroke(stroke);

                // Draw in the center line.
                graphics.setColor(divColor);
                // The center line sits at width / 2 of the overlay. This matches the gap between
                // the two panels because both are sized symmetrically around the middle in
                // drawSheetPanels.
                graphics.drawLine(width / 2, 0, width / 2, height);

                graphics.setColor(prevColor);
            }
        }

        public void componentHidden(ComponentEvent e) {
        }

        public void componentMoved(ComponentEvent e) {
        }

        public void componentResized(ComponentEvent e) {
            repaint();
        }

        public void componentShown(ComponentEvent e) {
            repaint();
        }
    }

    /** 
     * Focus listener class for handling the page change. 
     */
    class PageNumberFocusListener extends FocusAdapter {

        @Override
        public void focusLost(FocusEvent e) {
            // Losing focus commits the typed number the same way that pressing Enter in the field
            // does.
            changeSelectedPageNumber();
        }
    }
    

}
