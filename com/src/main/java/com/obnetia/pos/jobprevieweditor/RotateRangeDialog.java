/*
 * Shows a borderless modal wait box with a centered localized message above an indeterminate
 * progress bar; main previews it after applying the skin.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.utils.PreviewEditorUtils;
import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class RotateRangeDialog extends javax.swing.JDialog
{
	protected ResourceBundle m_resourceBundle = null;
	private static UIToolkit uit = UIToolkit.getUIToolkit();

	public RotateRangeDialog(JobPreviewEditorApp parent)
	{
		super(parent);
		init();
	}	// constructor

	public RotateRangeDialog()
	{
		init();
	}	// constructor

	private void init()
	{
		m_resourceBundle = PreviewEditorUtils.m_resourceBundle;
		setLayout(new FlowLayout());	

		JLabel label;
		JProgressBar pb;	

		JPanel listPane = new JPanel();
		listPane.setPreferredSize(new java.awt.Dimension(200, 100));

		listPane.setLayout(new BoxLayout(listPane, BoxLayout.PAGE_AXIS));

		add(listPane);

		setResizable(false);

		// The text comes from the shared bundle under wait_for_rotate, and getString throws if
		// that key is absent.
		label =  uit.createLabel(m_resourceBundle.getString("wait_for_rotate"));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setPreferredSize(new Dimension(200, uit.getTextFieldHeight()));
		listPane.add(Box.createVerticalStrut(15));
		listPane.add(label);
		listPane.add(Box.createVerticalStrut(15));

		pb = uit.createProgressBar();
		pb.setPreferredSize(new Dimension(200, pb.getHeight()));
		// Indeterminate mode animates with no value, so nothing needs updating while the wait
		// lasts.
		pb.setIndeterminate(true);
		listPane.add(pb);

		add(listPane);

		// This must run before the dialog first becomes displayable, or Swing rejects it.
		setUndecorated(true);
		// Being modal, setVisible(true) blocks the calling thread until the dialog is hidden or
		// disposed.
		setModal(true);

		// With no title bar, this black line marks the dialog's edge.
		getRootPane().setBorder(BorderFactory.createLineBorder(Color.black));
	}	// init

	public static void main(String[] args)
	{
		SkinManager si = SkinManager.getInstance();
		si.setUI();
		RotateRangeDialog dlg = new RotateRangeDialog();
		// Explicit bounds size and place the preview, since pack is never called.
		dlg.setBounds(300, 300, 300, 100);
		dlg.setVisible(true);
	}	// main
}
