package com.obnetia.spire.common.ui.tabbedpane;

import com.obnetia.spire.common.ui.SUI;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

/**
 * Tabbed pane with scrolling tab layout, a display mode, a tab size mode and an optional control
 * button.
 */
public class SNTabbedPane extends JTabbedPane
{	
	/**
	 * mode
	 */
    private int mode = 1;
	private int tabMode = 0;
    
    /**
     * control button flag and control button
     */
	private boolean showControlButton = false;
	private JButton m_controlButton;

	/**
	 * The UI class ID string
	 */
    private final static String uiClassID = "SNTabbedPaneUI";

    
    /**
	 * constructor
	 */
	public SNTabbedPane()
	{
		// Defaults: display mode 1, small tabs (tab mode 0), no control button.
		this(1, 0, false);
	}

    /**
	 * constructor
	 */
	public SNTabbedPane(int mode)
	{
		this(mode, 0, false);
	}

	/**
	 * constructor
	 */
	public SNTabbedPane(boolean showControlButton)
	{
		this(1, 0, showControlButton);
	}

	/**
	 * constructor
	 */
	public SNTabbedPane(int mode, boolean showControlButton)
	{
		this(mode, 0, showControlButton);
	}

	public SNTabbedPane(int mode, int tabMode, boolean showControlButton)
	{
		// SCROLL_TAB_LAYOUT is fixed here and no setter for the layout policy is overridden.
		super(TOP, SCROLL_TAB_LAYOUT);
		init(mode, tabMode, showControlButton);
	}
	
	private void init(int mode, int tabMode, boolean showControlButton)
	{
		// The tab mode is set before the control button, because the button takes its size from
		// it.
		setTabModel(tabMode);
		setControlButtonIsShown(showControlButton);
		setFont(SUI.getPlainFont());
		setTabPlacement(TOP);
		setMode(mode);
	}

	/**
	 * @see javax.swing.JComponent#getUIClassID()
	 */
	public String getUIClassID()
	{
		return uiClassID;
	}
	
	/**
	 * @see javax.swing.JTabbedPane#getForegroundAt(int)
	 */
	public Color getForegroundAt(int index)
	{
		// The selected tab's text color differs from all other tabs; colors set per tab are not
		// used.
		if(getSelectedIndex() == index) return SUI.getColor("spire.COLOR_255_218_79");
		return SUI.getColor("spire.COLOR_255_255_255");
	}
	
	/**
	 * 
	 * @return the control button
	 */
	public JButton getControlButton()
	{
		return m_controlButton;
	}

    /**
     * Returns the display mode.
     * @return The display mode. The value is 0, 1 or 2.
     */
    public int getMode()
    {
    	return mode;
    }

    /**
     * Changes the display mode.
     * @param mode Display mode. Before and after the value change, the value 
     *             is passed using property change "displayModePropertyChanged". 
     *             The value is 0, 1 or 2.
     * @exception IllegalArgumentException Thrown when any other mode is given. 
     */
    public void setMode(int mode)
    {
        //When a mode other than the defined mode is specified, 
        //exception is thrown.
        int oldMode = this.mode;
    	// Only 0, 1 and 2 are accepted; an event is fired only when the value actually changes.
    	switch(mode)
    	{
    		case 0:
    		case 1:
            case 2:
    			if(this.mode != mode) 
    			{
    				this.mode = mode;
    				firePropertyChange("displayModePropertyChanged", oldMode, mode);
    			}
    			break;

    		default: 
    			throw new IllegalArgumentException("mode can be DEFAULT_MODE, PALETTE_MODE or FIXED_SIZE_MODE.");
    	}
	}
	
	/**
	 * Sets the tab size mode; values other than 0 or 1 fall back to 0.
	 * @param model
	 */
	public void setTabModel(int model)
	{
		// Fires its event even when the value is unchanged or was reset to 0; for example 5
		// becomes 0.
		int oldModel = this.tabMode;
		tabMode = model;
		if((tabMode != 0) && (tabMode != 1))
		{
			tabMode = 0;
		}
		firePropertyChange("tabModelPropertyChanged", oldModel, tabMode);
	}

	/**
	 * Returns the Tab mode i.e large/small.
	 * @return The Tab mode. The value is 0 or 1.
	 */
	public int getTabModel()
	{
		return this.tabMode;
	}
	
	/**
	 * @see javax.swing.JTabbedPane#setTabPlacement(int)
	 */
	public void setTabPlacement(int tabPlacement)
	{
		// BOTTOM and any other value are rejected with an IllegalArgumentException.
		switch(tabPlacement)
		{
			case TOP: case LEFT: case RIGHT: 
				break;
			default: 
				throw new IllegalArgumentException("illegal value");
		}
		super.setTabPlacement(tabPlacement);
	}

    /**
     * Returns TRUE if this control button is displayed.
	 * @return TRUE if the button is displayed. FALSE otherwise.
     */
    public boolean getControlButtonIsShown()
    {
    	return showControlButton;
    }

    /**
     * Changes the display/hide status of the control button. Before and
     * after the value change, the value is passed using property
     * change "controlButtonDisplayPropertyChanged".
     * @param isShown Displays the button when TRUE is specified.
     */
    public void setControlButtonIsShown(boolean isShown)
    {
		showControlButton = isShown;
		
		// The button is created once and kept when hidden; its size comes from the tab mode at
		// creation time.
		if(showControlButton && m_controlButton == null)
		{
			int direction = EAST;
			m_controlButton = new STabArrowButton(direction, getTabModel());
		}

		// The old value is assumed to be the negation of the new one, so this event fires on every
		// call.
		firePropertyChange("controlButtonDisplayPropertyChanged", !isShown, isShown);
    }
}
