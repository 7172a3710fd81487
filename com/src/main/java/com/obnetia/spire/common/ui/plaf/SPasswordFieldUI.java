package com.obnetia.spire.common.ui.plaf;

import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.common.ui.beans.SPasswordField;

import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicPasswordFieldUI;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PasswordView;
import javax.swing.text.View;

public class SPasswordFieldUI extends BasicPasswordFieldUI {

    private static final SPasswordFieldFocusHandler focusHandler = new SPasswordFieldFocusHandler();
    /**
     * Static and shared by all fields. It is set on a mouse press and cleared on the next focus
     * gain.
     */
    static boolean mouseEvent = false;
    protected Border textFieldBorder;
	/**
	 * True while this UI or its focus handler changes the border, so that borderChanged does not
	 * record the change.
	 */
	boolean ignore_change = false;
	/**
	 * Once true, the UI stops applying its own borders, and focus loss restores textFieldBorder.
	 */
	boolean border_was_set = false;

    public SPasswordFieldUI() {
        super();
    }
    /**
     * Creates the UI for the given component.
     *
     * @param c the component to create the UI for
     * @return the UI for the component
     */
    public static ComponentUI createUI(JComponent c) {
        return new SPasswordFieldUI();
    }

    /**
     * Fetches the name used as a key to lookup properties through the
     * UIManager.  This is used as a prefix to all the standard
     * text properties.
     *
     * @return the name ("PasswordField")
     */
    protected String getPropertyPrefix() {
        return "PasswordField";
    }

    /**
     * Creates a view (PasswordView) for an element.
     *
     * @param elem the element
     * @return the view
     */
    public View create(Element elem) {
        return new PasswordView(elem);
    }

    public void uninstallUI(JComponent c) {
        super.uninstallUI(c);
        // Removes both registrations of the shared handler made in installUI.
        c.removeFocusListener(focusHandler);
        c.removeMouseListener(focusHandler);
    }

	public void installUI(JComponent c) {
		super.installUI(c);
		// Applies the background and border for the current editable state before the focus
		// listeners are attached.
		ignore_change = true;
		editableChanged(c, ((JTextComponent)c).isEditable());
		ignore_change = false;
		c.addFocusListener(focusHandler);
		c.addMouseListener(focusHandler);
	}


	 /**
	 * Handles changes of the "editable" and "border" properties of the
	 * password field.
	 * @param e  A PropertyChangeEvent object describing the event source
	 * 		and the property that has changed.
	 */
	protected void propertyChange(PropertyChangeEvent e) {
		String propName = e.getPropertyName();

		if (propName.equals("editable")) {
			JComponent source = (JComponent)e.getSource();
			boolean editable = ((Boolean)e.getNewValue()).booleanValue();
			// Keeps the border change made by editableChanged from counting as a border set from
			// outside.
			ignore_change = true;
			editableChanged(source, editable);
			ignore_change = false;

		} else if (propName.equals("border")) {
			borderChanged((Border)e.getOldValue(), (Border)e.getNewValue());
		}
	}


	/**
	 * This method is invoked whenever text field Border changes its value.
	 * It remembers a border set from outside this UI.
	 */
	protected void borderChanged(Border oldBorder, Border newBorder) {
		// Only borders set outside ignore_change are remembered.
		if (!ignore_change) {
			textFieldBorder = newBorder;
			border_was_set = true;
		}
	}
	/**
	 *  Change border depending of focus
	 */
	private void changeBorder(JComponent c) {
		if ( !border_was_set && c instanceof SPasswordField ) {
			SPasswordField tf = (SPasswordField)c;
			// A focused field gets the focused or default border, with the caret shown only if
			// editable. An unfocused field gets the locked border either way.
			if ( tf.hasFocus() ) {
				if ( tf.isFocusPainted() ) {
					tf.setBorder(tf.getFocusedBorder());
				} else {
					tf.setBorder(tf.getDefaultBorder());
				}
				((JTextComponent)c).getCaret().setVisible(tf.isEditable());
			} else {
				tf.setBorder(tf.getLockedBorder());
			}
		}
	}

	private void editableChanged(JComponent c, boolean editable) {

		Color background = c.getBackground();
		// A non-editable field gets a fixed gray. An editable field gets TextField.background back
		// only if its current colour is a UIResource, so a colour set by the application is kept.
		if ( !editable ) {
				c.setBackground(SUI.getColor("spire.COLOR_238_238_238"));
		} else if ( (background instanceof UIResource) ) {
			c.setBackground(UIManager.getColor("TextField.background"));
		}
		changeBorder(c);
		c.revalidate();
		c.repaint();
	}
}
