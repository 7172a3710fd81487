/*
 * Shows a modal dialog with a content component above a row of buttons and reports which button
 * closed it. The static showDialog builds or reuses the buttons and constructs the dialog through
 * getModalDialog. It then attaches one shared AL listener to the buttons and the optional text
 * field, and packs, positions and shows the dialog. The show call blocks until AL or the Escape
 * action hides the dialog. The result is then read from returnValue, the listeners are removed and
 * the dialog is disposed, so each dialog serves a single showing.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Constructs a common modal dialog.
 */
public class SModalDialog extends JDialog implements SwingConstants {
	protected JPanel mPanel;
	protected JButton[] buttons;
	/**
	 * Starts at -1 and keeps that value when the dialog is closed by Escape or the window's close
	 * box, so callers can tell a cancel from button 0.
	 */
	protected int returnValue;
	protected AL al;
	/**
	 * Pressing Enter here closes the dialog as if button 0 were pressed.
	 */
	protected JTextField inputTextField;

	public SModalDialog(
		JDialog parentComponent,
		String title,
		Component component,
		JButton[] buttons,
		int horizontalAlignment,
		JTextField inputTextField) {

		super(parentComponent, title, true);
		init(component, buttons, horizontalAlignment, inputTextField);
	}

	public SModalDialog(
		Component parentComponent,
		String title,
		Component component,
		JButton[] buttons,
		int horizontalAlignment,
		JTextField inputTextField) {

		// With a null or frameless parent, getFrameForComponent falls back to the shared root
		// frame of JOptionPane, so the dialog still has an owner.
		super(JOptionPane.getFrameForComponent(parentComponent), title, true);
		init(component, buttons, horizontalAlignment, inputTextField);
	}

	private void init(
		Component component,
		JButton[] buttons,
		int horizontalAlignment,
		JTextField inputTextField) {

		setResizable(false);
		this.buttons = buttons;
		this.inputTextField = inputTextField;
		returnValue = -1;

		// Dialog block
		mPanel = new JPanel(new BorderLayout());
		mPanel.setBackground(SUI.getColor("spire.COLOR_220_220_220"));

		// Contents of dialog
		if (component != null)
			mPanel.add(component, BorderLayout.CENTER);

		// Button block
		if (this.buttons != null)
			mPanel.add(SComponents.createButtonPanel(this.buttons, horizontalAlignment),
				BorderLayout.SOUTH);

		getContentPane().add(mPanel);

		// Both branches of this test are empty, so the result has no effect. It compares the
		// whole java.version string, so short version strings are handled.
		if (!System.getProperty("os.name").startsWith("Mac") &&
			System.getProperty("java.version").compareTo("1.4") >= 0) {
		}

		// Allow dialog to close with [Esc] key
		Action action = new AbstractAction("CLOSE_DIALOG") {
			{
				// The accelerator is only descriptive; the input map and action map entries below
				// are what bind Escape to this action.
				putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke("ESCAPE"));
			}
			public void actionPerformed(ActionEvent evt) {
				// Hiding without touching returnValue lets the blocked show call return with -1.
				hide();
			}
		};
		// The input map links Escape to the action's name and the action map links that name to
		// the action; both entries are needed for the key to fire it.
		getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
			KeyStroke.getKeyStroke("ESCAPE"),
			action.getValue(Action.NAME));
		getRootPane().getActionMap().put(action.getValue(Action.NAME), action);
	}

	public SModalDialog(
		Component parentComponent,
		String title,
		Component component,
		JButton[] buttons,
		JTextField inputTextField) {

		this(parentComponent, title, component, buttons, RIGHT, inputTextField);
	}

	public SModalDialog(
		Component parentComponent,
		String title,
		Component component,
		JButton[] buttons,
		int horizontalAlignment) {

		this(parentComponent, title, component, buttons, horizontalAlignment, null);
	}

	public SModalDialog(
		Component parentComponent,
		String title,
		Component component,
		JButton[] buttons) {

		this(parentComponent, title, component, buttons, RIGHT, null);
	}

	public SModalDialog(Component parentComponent, String title, Component component) {

		this(parentComponent, title, component, null, RIGHT, null);
	}

	/**
	 * This drops al without removing it from the buttons, so a caller that called addListeners
	 * should call removeListeners first, as showDialog does.
	 */
	public void dispose() {
		super.dispose();

		getContentPane().removeAll();
		getLayeredPane().removeAll();
		getRootPane().removeAll();

		mPanel = null;
		buttons = null;
		al = null;
	}

	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * A single AL instance serves every button and the text field, telling them apart by the event
	 * source.
	 */
	protected void addListeners() {
		al = new AL();
		if (buttons != null) {
			for (int i = 0; i < buttons.length; i++) {
				buttons[i].addActionListener(al);
			}
		}
		if (inputTextField != null)
			inputTextField.addActionListener(al);
	}

	protected void removeListeners() {
		if (buttons != null) {
			for (int i = 0; i < buttons.length; i++) {
				buttons[i].removeActionListener(al);
			}
		}
		if (inputTextField != null)
			inputTextField.removeActionListener(al);
		al = null;
	}

	public static int showDialog(
		Component parentComponent,
		String title,
		Component component,
		Object[] buttons,
		int horizontalAlignment,
		int indexOfFocusedButton,
		JTextField inputTextField) {

		JButton[] b = null;

		// Create the buttons
		if (buttons != null) {
			// A JButton array is used as given; any other array becomes SRoundButtons labeled by
			// toString, so {"OK", "Cancel"} gives two buttons and clicking Cancel returns 1.
			if (buttons instanceof JButton[]) {
				b = (JButton[]) buttons;
			}
			else {
				b = new SRoundButton[buttons.length];
				for (int i = 0; i < b.length; i++)
					b[i] = new SRoundButton(buttons[i].toString());
			}
		}

		// create the dialog
		SModalDialog d =
			getModalDialog(parentComponent, title, component, b, horizontalAlignment, inputTextField);

		if (b != null)
			d.addListeners();
		d.pack();
		d.setLocationRelativeTo(parentComponent);
		// An index outside 0 to length-1, such as the -1 that the shorter overloads pass, leaves
		// focus wherever Swing puts it.
		if (b != null && indexOfFocusedButton >= 0 && indexOfFocusedButton < b.length)
			b[indexOfFocusedButton].requestFocus();
		// Blocks here because the dialog is modal, until a button, Enter, Escape or the close box
		// hides it.
		d.show();
		int n = d.getReturnValue();
		if (b != null)
			d.removeListeners();
		d.dispose();
		return n;
	}

	private static SModalDialog getModalDialog(
		Component parentComponent,
		String title,
		Component component,
		JButton[] b,
		int horizontalAlignment,
		JTextField inputTextField) {

		SModalDialog d = null;
		// A JDialog parent becomes the owner directly, so the new dialog is owned by that dialog
		// rather than by its frame.
		if (parentComponent instanceof JDialog) {
			d = new SModalDialog(
				(JDialog) parentComponent,
				title,
				component,
				b,
				horizontalAlignment,
				inputTextField);
		}
		else {
			d = new SModalDialog(
				parentComponent,
				title,
				component,
				b,
				horizontalAlignment,
				inputTextField);
		}
		return d;
	}

	public static int showDialog(
		Component parentComponent,
		String title,
		Component component,
		Object[] buttons,
		int horizontalAlignment,
		JTextField inputTextField) {

		return showDialog(
			parentComponent,
			title,
			component,
			buttons,
			horizontalAlignment,
			-1,
			inputTextField);
	}

	public static int showDialog(
		Component parentComponent,
		String title,
		Component component,
		Object[] buttons,
		JTextField inputTextField) {

		return showDialog(parentComponent, title, component, buttons, RIGHT, -1, inputTextField);
	}

	public static int showDialog(
		Component parentComponent,
		String title,
		Component component,
		Object[] buttons,
		int horizontalAlignment,
		int indexOfFocusedButton) {

		return showDialog(
			parentComponent,
			title,
			component,
			buttons,
			horizontalAlignment,
			indexOfFocusedButton,
			null);
	}

	public static int showDialog(
		Component parentComponent,
		String title,
		Component component,
		Object[] buttons,
		int horizontalAlignment) {

		return showDialog(
			parentComponent,
			title,
			component,
			buttons,
			horizontalAlignment,
			-1,
			null);
	}

	public static int showDialog(
		Component parentComponent,
		String title,
		Component component,
		Object[] buttons) {

		// Uses right-aligned buttons, no initially focused button and no input field.
		return showDialog(parentComponent, title, component, buttons, RIGHT, -1, null);
	}

	private class AL implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			Object obj = e.getSource();
			if (!(obj instanceof JTextField)) {
				// Any source other than a text field is taken to be a button; a button that is not
				// in the array leaves returnValue unchanged.
				JButton b = (JButton) obj;
				for (int i = 0; i < buttons.length; i++) {
					if (b == buttons[i]) {
						returnValue = i;
						break;
					}
				}
			}
			else { // implies Enter key pressed... yes responding to a textfield component
				// Enter in the text field reports index 0, the OK button of the input dialogs.
				returnValue = 0;
			}
			// Hiding ends the modal show in showDialog, which then reads returnValue.
			hide();
		}
	}
}
