/*
 * Builds a transparent panel showing an incoming icon above an outgoing icon, both held at the
 * bottom of the panel. Its preferred size is the incoming icon's width by 48 points, so the
 * outgoing icon does not affect the requested width.
 */
package com.obnetia.pos.workspace;

import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * InOutPane as an In/Out pane
 */

public class InOutPane extends JPanel implements DocManagerDefs
{
	ImageIcon imageIn = null;
	ImageIcon imageOut = null;

	JLabel jLabelIn = new JLabel();
	JLabel jLabelOut = new JLabel();
	JPanel jPanelInOut = new JPanel();

	public InOutPane(SpireWorkSpace aSpireWorkSpace)
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		UIToolkit toolkit = UIToolkit.getUIToolkit();

		// media source
		imageIn = toolkit.loadImageIcon("Images/StatusPanel/Animation/In/in.gif");
		jLabelIn.setIcon(imageIn);

		// destination
		imageOut = toolkit.loadImageIcon("Images/StatusPanel/Animation/out/out.gif");

		jLabelOut.setIcon(imageOut);

		jPanelInOut.setOpaque(false);

		jPanelInOut.setLayout(new BorderLayout());
		jPanelInOut.add(jLabelIn, BorderLayout.CENTER);
		jPanelInOut.add(jLabelOut, BorderLayout.SOUTH);

		this.setOpaque(false);
		this.setPreferredSize(new Dimension(imageIn.getIconWidth(), 48));

		this.setLayout(new BorderLayout());
		// SOUTH keeps the icon pair at the bottom when the panel is taller than the icons.
		this.add(jPanelInOut, BorderLayout.SOUTH);
	}
}
