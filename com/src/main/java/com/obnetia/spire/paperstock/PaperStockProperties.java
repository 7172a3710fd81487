/*
 * Modal read-only dialog that shows a paper stock's properties as two aligned columns, names on
 * the left and values on the right, with one Close button. The constructor stores the parent and
 * the parallel names and rowData arrays. It then builds the layout and sizes and centres the
 * dialog over the parent. Only after that are the testability names assigned. A failure while
 * building is printed, not thrown, and the dialog is left partly built.
 */
package com.obnetia.spire.paperstock;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SComponents;
import com.obnetia.spire.common.ui.beans.SRoundButton;
import com.obnetia.spire.javabase.guiutils.IGuiGuidelines;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class PaperStockProperties extends JDialog {

	static ResourceBundle res = ResourceBundle.getBundle("com.obnetia.spire.paperstock.lang.PaperStockRes");
	private SRoundButton[] bRoundButton = new SRoundButton[1];
	private JPanel buttonPanel = null;

	Box nameBox = new Box(BoxLayout.Y_AXIS);
	Box valueBox = new Box(BoxLayout.Y_AXIS);

	JPanel paperStockProperties = new JPanel();
	FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT, 20, 20);

	Font font = SUI.getBigerFont();

	JDialog parent = null;
	String[] names = null;
	Object[] rowData = null;

	private final static int DIALOG_WIDTH = 495;
	private final static int DIALOG_HEIGHT = 735;

	/**
	 * rowData must have at least as many entries as names, and parent must be non-null because its
	 * bounds place the dialog.
	 */
	public PaperStockProperties(JDialog parent, String[] names, Object[] rowData) {
		super(parent);
		this.rowData = rowData;
		this.parent = parent;
		this.names = names;

		try {
			jbInit();
			// Runs after jbInit because the Close button it names is only created there; if jbInit
			// throws, this step is skipped.
			setTestabilityIDs();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		nameBox.setOpaque(false);
		valueBox.setOpaque(false);

		JLabel label = null;

		for (int i = 0; i < names.length; i++) {
			nameBox.add(label = new JLabel(names[i] + ":"));
			label.setFont(font);
			String value = null;
			if (rowData[i] != null) {
				value = rowData[i].toString();
			}

			// A blank value becomes a single space so its label keeps a text height and stays
			// level with its name label in the other column.
			if (value == null || value.equals("")) {
				value = " ";
			}

			valueBox.add(label = new JLabel(value));
			label.setFont(font);
		}

		paperStockProperties.setOpaque(false);
		paperStockProperties.setLayout(flowLayout);

		paperStockProperties.add(nameBox);
		paperStockProperties.add(valueBox);

		bRoundButton[0] = new SRoundButton(res.getString("Close"));

		bRoundButton[0].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closing only disposes the dialog; nothing is returned to the caller, and no
				// selection or edit is made.
				dispose();
			}
		});

		buttonPanel = SComponents.createButtonPanel(bRoundButton);
		buttonPanel.setOpaque(true);
		buttonPanel.setBackground(IGuiGuidelines.APPLY_SECTION_BACKGROUND_COLOR);

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().setBackground(IGuiGuidelines.BODY_BACKGROUND_COLOR);
		this.getContentPane().add(paperStockProperties, BorderLayout.CENTER);
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		this.setModal(true);
		this.setResizable(false);
		this.setTitle(res.getString("Paper_Stock_Properties_Title"));
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		Dimension pref = this.getContentPane().getPreferredSize();
		// Adds one vertical gap (20) to the content's preferred height to give room below the
		// FlowLayout row.
		pref.height = pref.height+flowLayout.getVgap();
		this.setSize(pref);

		Rectangle bounds = parent.getBounds();
		// Centres on the parent. For example, a parent at x=100 with width 800 and a dialog width
		// of 400 gives 100+400-200=300.
		this.setLocation(bounds.x + bounds.width / 2 - pref.width / 2, bounds.y
				+ bounds.height / 2 - pref.height / 2);
	}

	private void setTestabilityIDs(){
        this.setName(PaperStockIDsDefs.paperStockPropertiesDialog.getID());
        bRoundButton[0].setName(PaperStockIDsDefs.paperStockPropertiesButtonClose.getID());
	}
}
