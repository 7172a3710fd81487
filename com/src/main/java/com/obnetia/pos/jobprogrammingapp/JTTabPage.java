package com.obnetia.pos.jobprogrammingapp;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Base class for job ticket tabs. The feature methods here do nothing, and getSelectedFeatureIndex
 * always returns 0 unless a subclass overrides them.
 */
public class JTTabPage extends JPanel {

    protected JTGuiView m_view;
    protected int m_type; // one of the tab type constants below
    protected String m_title; // title as appears in the tab


    // tab types:
    public static final int REGULAR_TAB = 0;
    public static final int EXCEPTIONS_TAB = 1;
    /**
     * Type values are plain ints and are not checked by the constructors.
     */
    public static final int SIGNLE_FEATURE_TAB = 2;

   // properties metrics:
    public static final int FEATURE_TAB_H = 17;
    public static final int FEATURE_SPACE_H = 20;
    public static final int FEATURE_SPACE_W = 22;

    /**
     * Construct empty Feature tab page
     */
    public JTTabPage() {
        setLayout(new BorderLayout());
    }

    /**
     * Construct empty Feature tab page
     */
    public JTTabPage(JTGuiView view) {
        setLayout(new BorderLayout());
        m_view = view;
    }

    /**
     * Construct empty Feature tab page
     */
    public JTTabPage(JTGuiView view, int type) {
        setLayout(new BorderLayout());
        m_view = view;
        m_type = type;
    }

    /**
     * Construct empty Feature tab page
     */
    public JTTabPage(JTGuiView view, int type, String title) {
        setLayout(new BorderLayout());
        m_view = view;
        m_type = type;
        m_title = title;
    }

    public void addFeature(GuiFeature feature) {
    }

    /**
     * Set features that their names will appear in table for regular tabs
     * and combo for exceptions  tab.
     */
    public void setFeatures(Vector tabFeatures) {
    }

    /**
     * Set selected feature in the card by order (index)
     */
    public void setSelectedFeature(int index) {
    }

    /**
     * Set selected feature in the card by name
     */
    public void setSelectedFeature(String title) {
    }

    /**
     * Get selected feature in the card by order (index)
     */
    public int getSelectedFeatureIndex() {
        // Always 0 in this class.
        return 0;
    }

    /**
     * Initialize feature tab page
     * @param jobNames - name of all jobs and default at end.
     * @param features - vector of tab features
     */
    public void init(String[] jobNames, Vector features, boolean isSpd) {
    }

}
