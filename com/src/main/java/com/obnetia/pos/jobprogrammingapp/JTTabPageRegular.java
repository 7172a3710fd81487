/*
 * Shows one feature panel at a time in a card-layout centre area framed by four fixed margin
 * panels. Each feature is added as a card keyed by its title, and the titles are also kept in
 * order, so a feature can be selected by position or by title. Every constructor calls initView
 * after the superclass constructor, so the layout is built once per instance.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

public class JTTabPageRegular extends JTTabPage {
    
    private JPanel northPanel = new JPanel();
    private JPanel southPanel = new JPanel();
    private JPanel westPanel = new JPanel();
    private JPanel eastPanel = new JPanel();
    private JPanel featureAreaPanel = new JPanel();
    /**
     * The one layout used by featureAreaPanel, so every show call must pass featureAreaPanel as
     * the parent.
     */
    private CardLayout cardLayout1 = new CardLayout();
    
    // list of feature titles by order of addition
    protected Vector m_featureNames = new Vector();
    // index -> featureTitle map.
    protected Hashtable m_tableIndexFeatureTitleMap = new Hashtable();
    
	protected boolean m_stateChanged = false;
    
    // margin size
    public static final int MARGIN_H = 24;
	public static final int MARGIN_W = 24;
	
    public JTTabPageRegular() {
        initView();
    }
    public JTTabPageRegular(JTGuiView owner) {
        super(owner);
        initView();
    }
    public JTTabPageRegular(JTGuiView owner, int tabRangeStart) {
        super(owner, tabRangeStart);
        initView();
    }
    public JTTabPageRegular(JTGuiView owner, int tabRangeStart, String tabTitle) {
        super(owner, tabRangeStart, tabTitle);
        initView();
    }
    
    /**
     * An exception from building the layout is printed, not thrown, so construction still
     * completes.
     */
    protected void initView() {
        try  {
            jbInit();
            setRequestFocusEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Adds the feature as a card in the feature area, keyed by its title.
     */
    public void addFeature(GuiFeature feature) {
        // Titles and cards are added together, so the title at index i in m_featureNames names the
        // i-th card.
        m_featureNames.addElement(feature.getTitle());                
        featureAreaPanel.add(feature.getTitle(), feature);                
    }
    
    
    /**
     * Sets Idx-th feature in tab to be visible.
     * If invalid index given, no action is performed.
     */
    public void setSelectedFeature(int idx) {        
        // Example: with three features added, 0 to 2 select a card, while -1 or 3 leave the
        // current card showing.
        if (idx >= 0 && idx < m_featureNames.size()) {
            String featureTitle = (String) m_featureNames.elementAt(idx);
            cardLayout1.show(featureAreaPanel, featureTitle);
        }        
    }
    
    public void setSelectedFeature(String featureTitle) {
        cardLayout1.show(featureAreaPanel, featureTitle);
    }
    
    /**
     * BorderLayout uses only the preferred height of the north and south panels and the preferred
     * width of the west and east ones, so each margin is 24 pixels thick.
     */
    private void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        featureAreaPanel.setLayout(cardLayout1);
        
        northPanel.setPreferredSize(new Dimension(MARGIN_H, MARGIN_H));
        southPanel.setPreferredSize(new Dimension(MARGIN_H, MARGIN_H));
        westPanel.setPreferredSize(new Dimension(MARGIN_W, MARGIN_W));
        eastPanel.setPreferredSize(new Dimension(MARGIN_W, MARGIN_W));
        
        this.add(northPanel, BorderLayout.NORTH);
        this.add(southPanel, BorderLayout.SOUTH);
        this.add(westPanel, BorderLayout.WEST);
        this.add(eastPanel, BorderLayout.EAST);
        this.add(featureAreaPanel, BorderLayout.CENTER);        
    }    
    
}
