/*
 * Shows a scaled, read-only preview of one flat of an imposition sheet and keeps it in step with a
 * shared ImpositionPreviewDataBean. Job values enter through jobDataHasChanged, which copies the
 * value map, rebuilds the bean's imposition data, then calls setSheet and setScale. setSheet
 * builds a new Sheet from the current signature's first-signature flat and hands it to the marks,
 * clip and sheet panels. setScale sizes that sheet to fit the parent. Bean changes to the current
 * signature or flat, and ancestor resizes, re-run the same sheet and scale steps.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Signature;
import com.obnetia.pos.imposition.common.element.Sheet;
import com.obnetia.pos.imposition.common.element.ui.ImpositionElementUI;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionDataFactory;
import com.obnetia.pos.imposition.common.layout.ImpositionLayout;
import com.obnetia.pos.imposition.common.panels.InnerPanel;
import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.OverlayLayout;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class InnerPreviewPanel extends InnerPanel implements PropertyChangeListener, HierarchyBoundsListener, ILayoutContainer {
    /**
     * Created with a BorderLayout, but instanceInit switches it to GridBagLayout so sheetPanel can
     * fill it through sheetPanelGridBagConstraints.
     */
    private JPanel layoutPanel = new JPanel(new BorderLayout());
    private MarksPanel marksPanel = null;
    private ClipPanel clipPanel = null;
    private Dimension size = null;

    /**
     * Replaced by a new Sheet on each setSheet run that gets past the null-data check, and shared
     * with marksPanel and clipPanel; it stays null until then, so setSheetSize needs setSheet to
     * have built one first.
     */
    private Sheet sheet = null;
    private int sheetMargin = 5;

    private Insets insets = new Insets(0, 0, 0, 0);
    protected Color backgroundColor = new Color(100, 100, 100);

    /**
     * Holds a shallow copy of the caller's map, taken by setCurrentValueHashData; the original
     * reference is kept in m_currentValuesHashOrg.
     */
    Map m_currentValuesHash = null;
    Map m_currentValuesHashOrg = null;


    protected ImpositionData impositionData;
    protected Border border = null;

    //data bean:
    private ImpositionPreviewDataBean impositionPreviewDataBean = null;

    private GridBagConstraints sheetPanelGridBagConstraints = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets, 0, 0);
    private SheetPanel sheetPanel;
    private boolean showBorder = false;

    /**
     * Fallback parent size used by setScale while the parent still reports zero width or height,
     * for example before its first layout.
     */
    int DEFAULT_SHEET_PANEL_WIDTH = 750;
    int DEFAULT_SHEET_PANEL_HEIGHT = 370;

    public void setSheetSize(Dimension size) {
        sheet.setSize(size);
        sheet.revalidate();
        sheet.repaint();
    }

    /**
     * A null container makes the panel show its border and use its own lazily created bean;
     * otherwise it shares the container's bean, so changes there reach this panel through
     * propertyChange.
     */
    public InnerPreviewPanel(IPreviewContainer ipreviewContainer) {
        border = UIToolkit.getUIToolkit().getDefaultPanelBorder();
        ImpositionElementUI.setUI();
        setShowBorder((ipreviewContainer == null));
        if (ipreviewContainer == null)
            impositionPreviewDataBean = getImpositionPreviewDataBean();
        else
            impositionPreviewDataBean = ipreviewContainer.getImpositionPreviewDataBean();

        instanceInit();
    }

    public ImpositionData getImpostionData()
    {
        if (impositionPreviewDataBean != null)
            return  impositionPreviewDataBean.getImpositionData();
        else
            return null;
    }
    public ImpositionPreviewDataBean getPreviewDataBean() {
        return impositionPreviewDataBean;
    }


    /**
     * Creates the bean on first call, so it never returns null.
     */
    public ImpositionPreviewDataBean getImpositionPreviewDataBean() {
        if (impositionPreviewDataBean == null)
            impositionPreviewDataBean = new ImpositionPreviewDataBean();
        return impositionPreviewDataBean;
    }

    /**
     * The marks and clip panels are built while sheet is still null, and the final setSheet call
     * gives them the real sheet once the bean has imposition data.
     */
    protected void instanceInit() {
        this.addHierarchyBoundsListener(this);
        marksPanel = new MarksPanel(impositionPreviewDataBean);
        clipPanel = new ClipPanel(impositionPreviewDataBean, sheet);
        // Registering here means changes to the "currentSigneture" or "flat" property rebuild and
        // rescale the preview.
        impositionPreviewDataBean.addPropertyChangeListener(this);

        layoutPanel.setLayout(new GridBagLayout());
        sheetPanel = new SheetPanel(sheetMargin);
        layoutPanel.add(sheetPanel, sheetPanelGridBagConstraints);
        // In Swing the first child added is painted on top, so marks draw above the clip panel,
        // which draws above the sheet.
        OverlayLayout overlayLayout = new OverlayLayout(this);
        setLayout(overlayLayout);
        add(marksPanel);
        add(clipPanel);
        add(layoutPanel);
        setBackground(backgroundColor);
        // A look-and-feel border under this key wins over the toolkit default border kept in the
        // border field.
        Border border = UIManager.getBorder("SheetContainerElement.border");
        if (border != null)
            setBorder(border);
        else
            setBorder(this.border);

        setSheet();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public boolean getShowBorder() {
        return showBorder;
    }

    public InnerPreviewPanel() {
        this((IPreviewContainer) null);
    }

    /**
     * Updates sheetPanel at once if it exists; setScale reads the new margin on its next run.
     */
    public void setMargin(int margin) {
        sheetMargin = margin;
        if (sheetPanel != null)
            sheetPanel.setMargin(sheetMargin);
    }

    public int getMargin() {
        return sheetMargin;
    }

    private void updateImpositionPreviewDataBean(Template template) {
        getImpositionPreviewDataBean().createInitialData(m_currentValuesHash, template, m_isSchematic);
        impositionData = getImpositionPreviewDataBean().getImpositionData();
    }

    protected void setScreenData(Template template) {
        // With no pages defined in the values map, the preview is built in schematic mode.
        m_isSchematic = !ImpositionDataFactory.isPagesDefined(m_currentValuesHash);
        updateImpositionPreviewDataBean(template);
    }

    public void jobDataHasChanged(Map currentValues_hash) {
        jobDataHasChanged(currentValues_hash, null);
    }


    /**
     * Order matters: the map copy must be in place before setScreenData reads it, and setScale
     * must follow setSheet so the new sheet gets sized.
     */
    public void jobDataHasChanged(Map currentValues_hash, Template template) {
        setCurrentValueHashData(currentValues_hash);

        setScreenData(template);
        setSheet();
        setScale();
    }

    /**
     * Returns early without changes when the bean has no data, no signatures, or a flat index past
     * the end of the first signature's flats; the finally block still re-adds the current sheet
     * and relays out the panel.
     */
    public void setSheet() {
        ImpositionData impositionData = impositionPreviewDataBean.getImpositionData();
        try {
            if (impositionData == null)
                return;
            Layout layout = impositionPreviewDataBean.getImpostionLayout(impositionPreviewDataBean.
                    getCurrentSigneture(), m_isSchematic);
            int sheetHeight = (int) impositionData.getSheetHeightInMM();
            int sheetWidth = (int) impositionData.getSheetWidthInMM();
            // Sheet size is truncated to whole millimetres and used unscaled here; setScale
            // shrinks it later.
            size = new Dimension(sheetWidth, sheetHeight);
            Dimension actualSize = new Dimension(sheetWidth, sheetHeight);
            ImpositionLayout impositionLayout = new ImpositionLayout(actualSize, 0);
            sheet = new Sheet(actualSize, Flat.FlatSide.FRONT.ordinal(), 0);


            sheet.setEnabled(false);

            marksPanel.setSheet(sheet);
            clipPanel.setSheet(sheet);

            sheet.setSize(size);
            sheet.setLayout(impositionLayout);
            Signature[] signatures = layout.getSignatures();
            if (signatures == null)
                return;
            if (signatures.length > 0) {

                Flat[] flat = signatures[0].getFlats();
                if (impositionPreviewDataBean.getFlat() >= flat.length)
                    return;

                boolean showBookletnumber = false;
                // Booklet numbers are shown only when the input has more than one booklet.
                if (impositionData.getImpositionInput().getBookletNum() > 1)
                    showBookletnumber = true;

                sheet.parseLayout(flat[impositionPreviewDataBean.getFlat()].getPages(),
                        1.0, false, showBookletnumber);
                marksPanel.setMarks(flat[impositionPreviewDataBean.getFlat()].getMarks());
                sheet.setErrorStatus(Sheet.ERROR_STATUS_OK);
            } else {
                // An empty signature array marks the sheet as faulty instead of parsing pages.
                sheet.setErrorStatus(Sheet.ERROR_STATUS_FAULT);
            }

        } finally {
            // Runs on every exit path, including the early returns.
            if (sheet != null) {
                sheetPanel.addSheet(sheet);
            }
            doLayout();
            revalidate();
            repaint();
        }
    }

    public void setScale() {
        ImpositionData impositionData = impositionPreviewDataBean.getImpositionData();
        if (impositionData == null)
            return;
        float sheetHeight = (float) impositionData.getSheetHeightInMM();
        float sheetWidth = (float) impositionData.getSheetWidthInMM();
        // Needs a parent; the sizes are in pixels while the sheet sizes are in millimetres, so
        // scale is millimetres per pixel.
        float panelWidth = getParent().getWidth();
        float panelHeight = getParent().getHeight();
        if (panelWidth == 0) panelWidth = DEFAULT_SHEET_PANEL_WIDTH;
        if (panelHeight == 0) panelHeight = DEFAULT_SHEET_PANEL_HEIGHT;
        int margin = getMargin();
        // A duplex sheet gets half the width, leaving room for two sides next to each other.
        if (impositionData.isDuplex())
            panelWidth = panelWidth / 2;
        // Taking the larger ratio makes the sheet fit both ways: a 700x500 mm sheet in a 750x370
        // panel with margin 5 gives max(700/740, 500/360) = 1.389, so the sheet is drawn 504x360
        // pixels.
        float scale = Math.max(sheetWidth / (panelWidth - 2 * margin), sheetHeight / (panelHeight - 2 * margin));
        impositionPreviewDataBean.setZoomFactor(scale);
        setSheetSize(new Dimension((int) (sheetWidth / scale), (int) (sheetHeight / scale)));
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Scales the current sheet, builds the new one for the changed signature or flat, then
        // scales again so the new sheet gets its on-screen size.
        if (evt.getPropertyName().equals("currentSigneture") || evt.getPropertyName().equals("flat")) {
            setScale();
            setSheet();
            setScale();
        }
    }

    public void ancestorMoved(HierarchyEvent e) {
    }

    /**
     * Keeps the sheet fitted when an enclosing container is resized.
     */
    public void ancestorResized(HierarchyEvent e) {
        setScale();
    }

    private boolean m_isSchematic = false;

    public void setSchematic(boolean isSchematic) {
        this.m_isSchematic = isSchematic;
    }

    public boolean isSchematic() {
        return m_isSchematic;
    }

    private void setCurrentValueHashData(Map currentValues_hash) {
        m_currentValuesHashOrg = currentValues_hash;
        // The HashMap copy constructor already makes a shallow copy, and clone gives another;
        // entry values stay shared with the caller's map.
        m_currentValuesHash = (Map) new HashMap<>(m_currentValuesHashOrg).clone();
    }

}
