package com.obnetia.dfl.ui;

import com.obnetia.pos.ui.textfieldgroup.FieldValidator;
import com.obnetia.pos.ui.textfieldgroup.IMaskTextField;
import com.obnetia.pos.ui.textfieldgroup.SizeDocument;
import com.obnetia.pos.ui.textfieldgroup.TextFieldGroup;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.event.DocumentEvent;

/**
 * One field of a TextFieldGroup: holds at most mask.length() characters, shows the mask while
 * empty (or the rest of it, when the group displays partial masks), moves to the next field of
 * the group once full and checks its text with the validator when it loses the focus.
 */
public class DFMaskTextField extends DFTextField implements IMaskTextField {

    private String mask;
    private int size;
    private TextFieldGroup parent;
    private FieldValidator validator;
    private boolean focusTraversable = false;

    public DFMaskTextField(int size, String mask) {
        // The same size is given to the SizeDocument and used as the column count.
        super(new SizeDocument(size), "", size);
        this.size = size;
        this.mask = mask;
        // The field listens to its own document, focus and keys, so the callbacks below see only
        // its own events.
        getDocument().addDocumentListener(this);
        addFocusListener(this);
        addKeyListener(this);
    }

    /**
     * The group around the fields shows the border; a field draws no focus frame of its own.
     */
    protected boolean isFocusPainted() {
        return false;
    }

    public void setParent(TextFieldGroup parent) {
        this.parent = parent;
    }

    public void setValidator(FieldValidator validator) {
        this.validator = validator;
    }

    public void setFocusTraversable(boolean traversable) {
        focusTraversable = traversable;
    }

    /**
     * Only the first field of a group is reached by the focus keys; the others by the arrows.
     */
    public boolean isFocusTraversable() {
        return focusTraversable;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (mask == null) {
            return;
        }
        int length = getDocument().getLength();
        // With text present, the rest of the mask shows only when the group displays partial
        // masks; a field without a group never shows it then.
        if (length != 0 && (parent == null || !parent.isDisplayPartialMask())) {
            return;
        }
        // Once the text is as long as the mask, there is no mask left to show.
        if (length >= mask.length()) {
            return;
        }
        FontMetrics fm = g.getFontMetrics(getFont());
        Insets insets = getInsets();
        // The mask tail starts where the typed text ends, e.g. text "12" with mask "MMYY" draws
        // "YY" right after the "12".
        int x = insets.left + fm.stringWidth(getText());
        // The baseline is the top inset plus half the free height plus the ascent, which centres
        // one text line between the insets.
        int y = insets.top + (getHeight() - insets.top - insets.bottom - fm.getHeight()) / 2 + fm.getAscent();
        g.setColor((parent != null) ? parent.getMaskColor() : Color.gray);
        g.drawString(mask.substring(length), x, y);
    }

    public void insertUpdate(DocumentEvent e) {
        // Only a focused field moves on, so text set from code into an unfocused field does not
        // move the focus.
        if (parent != null && hasFocus() && getDocument().getLength() >= size) {
            parent.tab(this, TextFieldGroup.TAB_NEXT);
        }
        // Repaints so the drawn mask tail follows the new text length.
        repaint();
    }

    public void removeUpdate(DocumentEvent e) {
        repaint();
    }

    public void changedUpdate(DocumentEvent e) {
    }

    public void focusGained(FocusEvent e) {
        // Selecting all lets the first keystroke replace the old text.
        selectAll();
    }

    /**
     * A text the validator refuses is shown in red, with a beep.
     */
    public void focusLost(FocusEvent e) {
        if (validator != null && !validator.isValid(getText())) {
            Toolkit.getDefaultToolkit().beep();
            setForeground(Color.red);
        } else {
            // A null foreground clears the red, so the colour is taken from the parent again.
            setForeground(null);
        }
    }

    /**
     * Backspace in an empty field goes back to the previous field.
     */
    public void keyPressed(KeyEvent e) {
        // With a selection, backspace deletes it as usual instead of leaving the field.
        if (parent != null && e.getKeyCode() == KeyEvent.VK_BACK_SPACE && getCaretPosition() == 0
                && getSelectionStart() == getSelectionEnd()) {
            parent.tab(this, TextFieldGroup.TAB_PREVIOUS);
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }
}
