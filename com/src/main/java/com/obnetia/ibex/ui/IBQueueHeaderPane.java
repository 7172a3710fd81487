package com.obnetia.ibex.ui;

import com.obnetia.pos.ui.QueueHeaderPaneAbstract;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class creates an IB looking queue header including caption and closable button.
 */
public class IBQueueHeaderPane extends QueueHeaderPaneAbstract {
	/**
	 * Header with a caption on top and a center panel that takes every component added from
	 * outside.
	 */
	private IBCaption	top;
	private JPanel  	center;
	/**
	 * Height reported by getPreferredSize whatever the children ask for; 21 once the extension is
	 * removed.
	 */
	private int       	preferred_height 	= 60;

	public IBQueueHeaderPane() {
		super();
		this.init("", false);
	}

	/**
	 * Creates a queue header that is not closable.
	 *
	 * @param text	string to be displayed in the caption
	 */
	public IBQueueHeaderPane(String text) {
		super(text);
		init(text, false);
	}

	/**
	 * Creates a queue header.
	 *
	 * @param text	string to be displayed in the caption
	 */
	public IBQueueHeaderPane(String text, boolean closable) {
		super(text, closable);
		this.init(text, closable);
	}

	/**
	 * This function initializes components in the header pane.
	 *
	 * @param text 		text of the caption
	 * @param closable	indicate if the close button should show up
	 */
	private	void	init(String text, boolean closable)	{
		// create the stuff
		this.top  = new IBCaption(text, closable);
		this.center = new JPanel();

		// set the layout
		super.setLayout(new BorderLayout());

		// assign to the corresponding places
		super.add(this.top,		BorderLayout.NORTH);
		// Both parts are added through super because this class redirects add to the center panel,
		// which is still being built.
		super.add(this.center,	BorderLayout.CENTER);
	}
	/**
	 * This method returns the header pane itself.
	 *
	 * @return	the header part 
	 */
	public	JPanel	getHeaderPart()	{
		// The pane is itself the header part.
		return this;
	}

	/**
	 * This method returns the close label.
	 *
	 * @return	the close label 
	 */
	public	JLabel	getCloseLabel()	{
		return null;
	}

	/**
	 * This method activates the header by painting label as well as border
	 * with active color.
	 *
	 * @param active	the flag that indicates if the panel should be active.
	 */
	public	void	setActive(boolean active)	{
		this.top.setActive(active);
		this.repaint();
	}
	
	/**
	 * This method shows or hides the close button.
	 *
	 * @param closable	the flag that indicate if the close button should be visible.
	 */
	public	void	setClosable(boolean closable)	{
		this.top.setClosable(closable);
	}	    

	/**
	 * This method sets the queue extension to its minimal -- cuts the extension part. 
	 */
	@Override
	public  void    setNoExtension()          {
    		// Leaves only the caption, so the reported height drops to the caption row. After this
    		// call add still goes to the removed center panel, which is no longer shown.
    		this.preferred_height    	= 21;
		super.remove(this.center);
	}
	
	@Override
	public Dimension getPreferredSize() {
		Dimension	dim;
		
		dim 			= super.getPreferredSize();
		// The preferred width comes from the layout, but the height is always fixed.
		dim.height		= this.preferred_height;
		return dim;
	}
	
	////////////////////////////////////////////////////////////////////////////
	// 
	// Functions below handle the assignment of new components to the center part 
	// of the header (the flowlayout)
    //
	////////////////////////////////////////////////////////////////////////////
	@Override
	public void setLayout(LayoutManager layout) {
		// Before init the center panel is null, so a layout set during construction applies to the
		// pane itself; afterwards it goes to the center panel.
		if(this.center == null)
			super.setLayout(layout);
		else   			
			this.center.setLayout(layout);
	}
   	@Override
	public Component add(Component c) {
		return this.center.add(c);
	}
    	@Override
	public Component add(Component c, int index) {
		return this.center.add(c, index);
	}
	@Override
	public void add(Component c, Object constraints) {
		this.center.add(c, constraints);
	}
	@Override
	public void add(Component c, Object constraints, int index) {
		this.center.add(c, constraints, index);
	}
	@Override
	public Component add(String name, Component c)  {
		return this.center.add(name, c);
	}
    
}
