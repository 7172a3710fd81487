package com.obnetia.spire.paperstock;

import com.obnetia.spire.common.ui.beans.SCheckBox;
import com.obnetia.spire.javabase.guiutils.stable.STable;
import com.obnetia.spire.javabase.guiutils.stable.TableSorter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The body of the Paper Stock dialog: the stocks table over the given sorter,
 * and below it the view combo box and the "show non-matching" check box (hidden
 * until matching attributes are given).
 */
public class PaperStockBean extends JPanel {
	/**
	 * The bundle is loaded once with the class. A missing bundle, or a missing key in the
	 * getString calls below, throws MissingResourceException.
	 */
	static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.paperstock.lang.PaperStockRes");

	private STable sTable = null;
	private JComboBox comboBox = new JComboBox();
	private SCheckBox checkBox = new SCheckBox(res.getString("Show_non_matching"));

	public PaperStockBean(TableSorter sorter) {
		sTable = new STable(sorter);
		JPanel controlsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		controlsPanel.add(new JLabel(res.getString("View")));
		controlsPanel.add(comboBox);
		controlsPanel.add(checkBox);
		// Not opaque, so the background of the bean shows behind the controls.
		controlsPanel.setOpaque(false);
		// Stays hidden until setMatcingCheckBox is called.
		checkBox.setVisible(false);

		setLayout(new BorderLayout());
		add(sTable, BorderLayout.CENTER);
		add(controlsPanel, BorderLayout.SOUTH);
	}

	/**
	 * Returns the live table. Changes made through it show in the dialog.
	 */
	public STable getSTable() {
		return sTable;
	}

	public JComboBox getSComboBox() {
		return comboBox;
	}

	public SCheckBox getSCheckBox() {
		return checkBox;
	}

	/**
	 * Shows the check box that toggles the display of non-matching stocks.
	 */
	public void setMatcingCheckBox() {
		checkBox.setVisible(true);
	}
}
