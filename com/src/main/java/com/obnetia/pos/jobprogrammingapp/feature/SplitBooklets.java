/*
 * Edits one integer setting, DivideToBookletsNum, where 0 means splitting is off and a positive
 * number gives pages per booklet. A check box toggles the split and a filtered text field holds
 * the count. setView and updateView push stored values into both widgets and remember the value in
 * m_value. Unchecking, Enter and focus loss fire changes through fireFeaturePropertyChanged.
 * getReportData turns the same key into one or two report rows, and getStatus flags a checked box
 * that has no usable count.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.jobprogrammingapp.JobProgrammingIDsDefs;
import com.obnetia.pos.jobprogrammingapp.ReportData;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

public class SplitBooklets extends SimpleGuiFeature {
	protected JCheckBox splitBookletsCheckBox = m_UIToolkit.createCheckBox();
	protected JTextField splitBookletsNumSTextField = m_UIToolkit.createTextField();
	protected STextFieldFilter filter = new STextFieldFilter('1', 1L, (long) Integer.MAX_VALUE);
    protected FeaturePanel fp = null;

	/**
	 * Gives both widgets component names from JobProgrammingIDsDefs so they can be found by name.
	 */
	@Override
	protected void setGuiTestablityNames()
	{
		splitBookletsCheckBox.setName(JobProgrammingIDsDefs.splitBookletsCheckBox.getID());
		splitBookletsNumSTextField.setName(JobProgrammingIDsDefs.splitBookletsNumTextField_SplitBooklets.getID());
	}
	

	/**
	 * Holds the last value taken from setView or updateView, and is 0 after init.
	 * updateSplitBookletsNum skips firing when the entered number equals it; firing does not
	 * update it.
	 */
	int m_value = 0;

	/**
	 * By now the superclass constructor has built featureParamsPanel and the fields above are
	 * initialized, so this jbInit can add widgets to it.
	 */
	public SplitBooklets() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Vector getFeatureKeyNames() {
		Vector resVector = new Vector();
		resVector.add("DivideToBookletsNum");
		return resVector;
	}

	public static Vector getReportData(JTModel model, JobData data) {
		Vector resVector = new Vector();
		try {
			// A missing or non-Integer value throws and is caught, returning an empty vector. For
			// example, 4 gives two rows, On and 4 pages per booklet, while 0 or less gives one Off
			// row.
			int value = ((Integer) data.getCurrentValue("DivideToBookletsNum")).intValue();
			ReportData reportData = new ReportData(getDisplayString("Split_to_Booklet_"), 0);

			if (value > 0) {
				reportData.setValue(getDisplayString("On"));
				resVector.addElement(reportData);
				reportData = new ReportData(getDisplayString("Number_of_pages_per_booklet_"), 0);
				reportData.setValue(String.valueOf(value));
				resVector.addElement(reportData);
			} else {
				reportData.setValue(getDisplayString("Off"));
				resVector.addElement(reportData);
			}

		} catch (Exception e) {
		}

		return resVector;
	}

	/**
	 * Get feature mandatory status, and feature validity
	 * 
	 * @return 0 if feature is valid and does not need user input, 1 if the
	 *         split is checked but no valid page number was entered
	 */
	public int getStatus(JobData data) {
		int res = GUI_FEATURE_STATUS_READY;
		// The widgets are checked only when data is null; with data the status is READY. A checked
		// box with text "" or "0" gives INCOMPLETE.
		if (data == null && splitBookletsCheckBox.isSelected() && splitBookletsNumSTextField.getText().length() == 0) {
			res = GUI_FEATURE_STATUS_INCOMPLETE;
		} else if (data == null && splitBookletsCheckBox.isSelected() && splitBookletsNumSTextField.getText().length() > 0
				&& Integer.parseInt(splitBookletsNumSTextField.getText()) == 0) {
			res = GUI_FEATURE_STATUS_INCOMPLETE;
		}
		return res;
	}

	/**
	 * Set focus on the non valid item in case of mandatory feature.
	 */
	public void setFocusNonValidItem() {
		splitBookletsNumSTextField.requestFocus();
	}

	public void init(JTModel model) {
		m_value = 0;
	}

	/**
	 * Set feature display view according to the job data object Return error
	 * string if any, "" otherwise.
	 */
	public String setView(JobData data) {
		String res = "";
		try {
			if (data != null) {
				// Null data leaves the widgets as they are. JCheckBox.setSelected fires no
				// ActionEvent, so these updates do not reach splitBookletsCheckBox_actionPerformed
				// and nothing is fired back.
				m_value = ((Integer) data.getCurrentValue("DivideToBookletsNum")).intValue();
				if (m_value > 0) {
					splitBookletsCheckBox.setSelected(true);
					splitBookletsNumSTextField.setText(Integer.toString(m_value));
				} else {
					splitBookletsCheckBox.setSelected(false);
					splitBookletsNumSTextField.setText("");
				}
			}
		} catch (Exception e) {
		}

		return res;
	}

	/**
	 * Update feature display view with the values from the given Hahstable
	 * Return error string if any, "" otherwise.
	 */
	public String updateView(Hashtable currentValues) {
		String res = "";
		try {
			if (currentValues != null) {
				// Only DivideToBookletsNum is read; a change set without it leaves the widgets and
				// m_value untouched.
				if (currentValues.containsKey("DivideToBookletsNum")) {
					m_value = ((Integer) currentValues.get("DivideToBookletsNum")).intValue();
					if (m_value > 0) {
						splitBookletsCheckBox.setSelected(true);
						splitBookletsNumSTextField.setText(Integer.toString(m_value));
					} else {
						splitBookletsCheckBox.setSelected(false);
						splitBookletsNumSTextField.setText("");
					}
				}
			}
		} catch (Exception e) {
		}

		return res;
	}

	public String getTitle() {
		return SimpleGuiFeature.getDisplayString("Split_to_Booklet");
	}

	void splitBookletsCheckBox_actionPerformed(ActionEvent e) {
		// Checking only moves focus, and the count is fired later when the field is committed.
		// Unchecking clears the field and fires 0 at once, which turns the split off.
		if (splitBookletsCheckBox.isSelected()) {
			splitBookletsNumSTextField.requestFocus();
		} else {
			splitBookletsNumSTextField.setText("");
			Hashtable valuesChanged = new Hashtable();
			valuesChanged.put("DivideToBookletsNum", new Integer(0));
			SplitBooklets.this.fireFeaturePropertyChanged(valuesChanged);
		}
	}

	protected void updateSplitBookletsNum() {
		if (splitBookletsNumSTextField.getText().length() > 0) {
			// Runs on Enter and on focus loss. Empty text, a 0 entry or a value equal to m_value
			// fire nothing.
			int num = Integer.parseInt(splitBookletsNumSTextField.getText());
			if (num > 0 && num != m_value) {
				Hashtable valuesChanged = new Hashtable();
				valuesChanged.put("DivideToBookletsNum", new Integer(num));
				SplitBooklets.this.fireFeaturePropertyChanged(valuesChanged);
			}
		}
	}

	void splitBookletsNumSTextField_actionPerformed(ActionEvent e) {
		updateSplitBookletsNum();
	}

	void splitBookletsNumSTextField_leave(FocusEvent e) {
		updateSplitBookletsNum();
	}

	void splitBookletsNumSTextField_keyTyped(KeyEvent e) {
		// Typing a digit from 1 to 9 checks the box. setSelected fires no ActionEvent, so this
		// neither clears the field nor fires 0.
		if (e.getKeyChar() >= '1' && e.getKeyChar() <= '9' && !splitBookletsCheckBox.isSelected()) {
			splitBookletsCheckBox.setSelected(true);
		}
	}

	protected void jbInit() throws Exception {
		splitBookletsCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				splitBookletsCheckBox_actionPerformed(e);
			}
		});

		splitBookletsNumSTextField.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				splitBookletsNumSTextField_keyTyped(e);
			}
		});

		splitBookletsNumSTextField.setToolTipText(getDisplayString("Min_1"));
		splitBookletsNumSTextField.setDocument(filter);

		splitBookletsNumSTextField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				splitBookletsNumSTextField_actionPerformed(e);
			}
		});

		splitBookletsNumSTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				splitBookletsNumSTextField_leave(e);
			}
		});

		// Widgets go into featureParamsPanel, which the superclass constructor built. The string
		// arguments are keys of the same kind that getTitle passes to getDisplayString.
		fp = new FeaturePanel(featureParamsPanel, m_resourceBundle);
		fp.setLeftMargin(50);
		fp.addTitle("Split_to_Booklet");
		fp.addCheckBox("Split_to_Booklet", splitBookletsCheckBox, 30);
		fp.addTextField("Number_of_pages_per_booklet_", splitBookletsNumSTextField, 6);
	}

}
