package com.obnetia.dfl.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JInternalFrame;

/**
 * Class is a default realisetion of internal frame for DFL UI
 * 
 */
public class DFInternalFrame extends JInternalFrame{
	
	/**
	 * Default UIClassID
	 */
    private static final String uiClassID = "DFInternalFrameUI";
	
	/**
	 * Constructor
	 */
	public DFInternalFrame() {
		super();
		// Fully transparent background, so the area that paintComponent does not fill shows what
		// lies beneath.
		setBackground(new Color(0,0,0,0));
	}
	/**
	 * Constructor
     * 
	 * @param title of internal frame
	 */
	public DFInternalFrame(String title) {
		super(title);
		setBackground(new Color(0,0,0,0));
	}
	/**
	 * Constructor
     * 
	 * @param title of internal frame
	 * @param resizable
	 */
	public DFInternalFrame(String title, boolean resizable) {
		super(title, resizable);
		setBackground(new Color(0,0,0,0));
	}
	/**
	 * Constructor
     * 
	 * @param title of internal frame
	 * @param resizable
	 * @param closable
	 */
	public DFInternalFrame(String title, boolean resizable, boolean closable) {
		super(title, resizable, closable);
		setBackground(new Color(0,0,0,0));
	}
	/**
	 * Constructor
     * 
	 * @param title of internal frame
	 * @param resizable
	 * @param closable
	 * @param maximizable
	 */
	public DFInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable) {
		super(title, resizable, closable, maximizable);
		setBackground(new Color(0,0,0,0));
	}
	/**
	 * Constructor
     *
	 * @param title of internal frame
	 * @param resizable
	 * @param closable
	 * @param maximizable
	 * @param iconifiable
	 */
	public DFInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
		setBackground(new Color(0,0,0,0));
	}
	
	
	/**
	 * Method used for getting UIClassID
	 * @return UIClassID
	 */
	@Override
        public String getUIClassID(){
		return uiClassID;
	}
	/**
	 * Method used for paintComponent
	 * @param g graphic
	 */
	@Override
        public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Writes to stdout on every repaint.
		System.out.println("paintComponent()");
		g.setColor(new Color(200,200,200));
		// Leaves a 3 px margin on each side and 4 px at the bottom unpainted. For example, a
		// 200x100 frame is filled from x=3, 194 wide and 96 high.
		g.fillRect(3, 0, getWidth()-6, getHeight()-4);
	}
}
