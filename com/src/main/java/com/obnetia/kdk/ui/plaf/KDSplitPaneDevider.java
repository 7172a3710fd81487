/*
 * A split pane divider that drops its border and draws an image centred on the divider, chosen by
 * orientation. It reports a width five pixels larger for horizontal splits than the UIManager size
 * it read when constructed.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDUtils;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class KDSplitPaneDevider extends BasicSplitPaneDivider
{
	private BasicSplitPaneUI ui;
	/**
	 * Read once for each divider, when it is constructed.
	 */
	private int devider_size = ((Integer)UIManager.get("SplitPane.dividerSize")).intValue();
	public KDSplitPaneDevider(BasicSplitPaneUI ui)
	{
		super(ui);
		this.ui = ui;
	}

	public void paint(Graphics g)
	{
		setBorder(null);
		super.paint(g);
		paintDecoration(g);
	}

	public int getDividerSize()
	{
		JSplitPane split = ui.getSplitPane();
		int orientation = split.getOrientation();
		// Example: with SplitPane.dividerSize 6, a horizontal split reports 11 and a vertical one
		// 6.
		if(orientation == JSplitPane.HORIZONTAL_SPLIT)
			return devider_size + 5;
		else return devider_size;
	}

	private void paintDecoration(Graphics g)
	{
		String image_name = "";
		// orientation is the field inherited from BasicSplitPaneDivider; a vertical split gets the
		// horizontal thumb image, and the image is loaded again on each paint.
		switch (orientation)
		{
			case JSplitPane.VERTICAL_SPLIT   : image_name = "Images/com/obnetia/kdk/ui/splitter_hthumb.png"; break;
			case JSplitPane.HORIZONTAL_SPLIT : image_name = "Images/com/obnetia/kdk/ui/splitter_vthumb.png"; break;
		}
		ImageIcon decor = KDUtils.loadImageIcon(image_name);
		Dimension size = getSize();
		// This centres the image: a divider 100 wide with an icon 20 wide gives x = 40.
		int x = (size.width - decor.getIconWidth())/2;
		int y = (size.height - decor.getIconHeight())/2;
		g.drawImage(decor.getImage(), x, y, decor.getIconWidth(), decor.getIconHeight(), this);
	}
}
