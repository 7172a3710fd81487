package com.obnetia.pos.jobprogrammingapp;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Job ticket Feature GUI class
 */
public class JTTabPageException
        extends JTTabPage {

    private JPanel northPanel = new JPanel();
    private JPanel southPanel = new JPanel();
    private JPanel westPanel = new JPanel();
    private JPanel eastPanel = new JPanel();
    private JPanel featureAreaPanel = new JPanel();
    private CardLayout cardLayout1 = new CardLayout();
    // Vector of titles (unique)
    protected Vector m_featureNames = new Vector();
    // Hashtable key = selected table row, value = feature title
    protected Hashtable m_tableIndexFeatureTitleMap = new Hashtable();
    /**
     * Reads no value in this class, which never changes it from false.
     */
    protected boolean m_stateChanged = false;

    // Tab metrics
    public static final int MARGIN_H = 24;
    public static final int MARGIN_W = 24;

    /**
     * Construct empty Feature tab page
     */
    public JTTabPageException() {
        super();
        initView();
    }

    /**
     * Construct empty Feature tab page
     */
    public JTTabPageException(JTGuiView view) {
        super(view);
        initView();
    }

    /**
     * Construct empty Feature tab page
     */
    public JTTabPageException(JTGuiView view, int type) {
        super(view, type);
        initView();
    }

    /**
     * Construct empty Feature tab page
     */
    public JTTabPageException(JTGuiView view, int type, String title) {
        super(view, type, title);
        initView();
    }

    protected void initView() {
        try {
            jbInit();
            setRequestFocusEnabled(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add feature to the card panel
     */
    public void addFeature(GuiFeature feature) {
        m_featureNames.addElement(feature.getTitle());
        featureAreaPanel.add(feature.getTitle(), feature);
    }

    /**
     * Add feature to the card panel
     */
    public void addFeature(GuiFeature feature, boolean isSpd) {
        // Each title is recorded once, so a regular card and an SPD card with the same title
        // share one index. Selection by index and by title works for every card added.
        if (!m_featureNames.contains(feature.getTitle())) {
            m_featureNames.addElement(feature.getTitle());
        }
        if (isSpd) {
            // SPD cards are keyed by title plus "_spd", so the same title can hold both a regular
            // card and an SPD card. The setSelectedFeature methods append the same suffix.
            featureAreaPanel.add(feature.getTitle()+"_spd", feature);
        } else {
            featureAreaPanel.add(feature.getTitle(), feature);
        }
    }

    /**
     * Set selected feature in the card by order index
     */
    public void setSelectedFeature(int index) {
        // A null or missing "PageExceptionsThroughSPD" value counts as false. Indices outside
        // m_featureNames are ignored, leaving the current card shown.
        Boolean spd = (Boolean)m_view.getJobData().
                getCurrentValue("PageExceptionsThroughSPD");
        boolean isSpd = false;
        if (spd != null) {
            isSpd = spd.booleanValue();
        }
        if (index >= 0 && index < m_featureNames.size()) {
            String featureTitle = (String)m_featureNames.elementAt(index);
            if (isSpd) {
                featureTitle += "_spd";
            }
            cardLayout1.show(featureAreaPanel, featureTitle);
        }
    }

    /**
     * Set selected feature in the card by title
     */
    public void setSelectedFeature(String title) {
        Boolean spd = (Boolean)m_view.getJobData().
                getCurrentValue("PageExceptionsThroughSPD");
        boolean isSpd = false;
        if (spd != null) {
            isSpd = spd.booleanValue();
        }
        // If no card matches the built key, CardLayout.show leaves the current card showing.
        String featureTitle = title + ((isSpd) ? "_spd" : "");
        cardLayout1.show(featureAreaPanel, featureTitle);
    }

    /**
     * Initialize view components
     */
    private void jbInit() throws Exception {
        setLayout(new BorderLayout());

        featureAreaPanel.setLayout(cardLayout1);

        // MARGIN_H and MARGIN_W are both 24, so each margin panel is 24x24. The border layout uses
        // only the width for west and east and only the height for north and south.
        northPanel.setPreferredSize(new Dimension(MARGIN_H, MARGIN_W));
        southPanel.setPreferredSize(new Dimension(MARGIN_H, MARGIN_W));
        westPanel.setPreferredSize(new Dimension(MARGIN_H, MARGIN_W));
        eastPanel.setPreferredSize(new Dimension(MARGIN_H, MARGIN_W));

        add(northPanel, BorderLayout.NORTH);
        add(southPanel, BorderLayout.SOUTH);
        add(westPanel, BorderLayout.WEST);
        add(eastPanel, BorderLayout.EAST);
        add(featureAreaPanel, BorderLayout.CENTER);
    }

}
