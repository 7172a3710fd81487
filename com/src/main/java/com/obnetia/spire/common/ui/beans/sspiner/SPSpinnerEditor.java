/*
 * Builds an integer spinner editor. Its document runs every insert and replace through a digit
 * filter placed in front of the formatter's own filter, and the formatter still checks type and
 * range on commit.
 */
package com.obnetia.spire.common.ui.beans.sspiner;

import java.beans.PropertyChangeListener;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.AbstractDocument;
import javax.swing.text.NumberFormatter;
import javax.swing.text.PlainDocument;

/**
 * Integer editor of the SPSpinner: its field takes only digits (and a leading minus when the
 * minimum is negative), no more of them than the bounds have, and keeps the value in
 * [min, max].
 */
public class SPSpinnerEditor extends JSpinner.NumberEditor {

    public SPSpinnerEditor(JSpinner spinner, int min, int max) {
        // Commits on Enter or focus loss, reverts invalid text, and registers no listener.
        this(spinner, min, max, false, JFormattedTextField.COMMIT_OR_REVERT, null);
    }

    /**
     * @param commitAfterKey the value is committed after every key, not only on Enter or focus loss
     * @param behavior what a focus loss does with the text (JFormattedTextField.COMMIT, ...)
     * @param propertyChangeListener told of the changes of the field's "value"
     */
    public SPSpinnerEditor(JSpinner spinner, int min, int max, boolean commitAfterKey,
                           int behavior, PropertyChangeListener propertyChangeListener) {
        super(spinner, "#");
        final JFormattedTextField field = getTextField();
        NumberFormatter formatter = (NumberFormatter) field.getFormatter();
        formatter.setValueClass(Integer.class);
        formatter.setMinimum(new Integer(min));
        formatter.setMaximum(new Integer(max));
        formatter.setCommitsOnValidEdit(commitAfterKey);
        field.setFocusLostBehavior(behavior);
        // Longest digit count of the two bounds: with min -50 and max 1000 it is 4, so a fifth
        // digit is refused.
        final int maxDigits = Math.max(String.valueOf(Math.abs(min)).length(),
                                       String.valueOf(Math.abs(max)).length());
        final boolean negative = min < 0;
        // One-slot holder for the formatter's filter, which is known only once the formatter
        // installs it.
        final DocumentFilter[] formatterFilter = new DocumentFilter[1];
        final DocumentFilter digitFilter = new DocumentFilter() {
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
                throws BadLocationException {
                replace(fb, offset, 0, text, attr);
            }

            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
                throws BadLocationException {
                String current = fb.getDocument().getText(0, fb.getDocument().getLength());
                // Text the document would hold after the edit: "12" with "3" typed at offset 1
                // gives "132".
                String result = current.substring(0, offset) + (text == null ? "" : text)
                    + current.substring(offset + length);
                // Illegal edits are dropped silently; min and max are left to the formatter.
                if (isLegal(result)) {
                    if (formatterFilter[0] != null) {
                        formatterFilter[0].replace(fb, offset, length, text, attrs);
                    } else {
                        super.replace(fb, offset, length, text, attrs);
                    }
                }
            }

            // Removals go unchecked, since deleting characters cannot make legal text illegal.
            public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
                if (formatterFilter[0] != null) {
                    formatterFilter[0].remove(fb, offset, length);
                } else {
                    super.remove(fb, offset, length);
                }
            }

            private boolean isLegal(String s) {
                // A lone minus or empty text passes, so the user can clear the field or start a
                // negative number.
                int start = (negative && s.startsWith("-")) ? 1 : 0;
                if (s.length() - start > maxDigits) {
                    return false;
                }
                for (int i = start; i < s.length(); i++) {
                    if (!Character.isDigit(s.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
        };
        field.setDocument(new PlainDocument() {
            public void setDocumentFilter(DocumentFilter filter) {
                // The requested filter becomes the delegate while the digit filter stays
                // installed; the digit filter itself is never kept as the delegate, so it never
                // calls itself.
                formatterFilter[0] = (filter == digitFilter) ? null : filter;
                super.setDocumentFilter(digitFilter);
            }
        });
        // The new document starts empty and unfiltered; setting the value again reinstalls the
        // formatter, which writes the text and routes its filter through the override above.
        field.setValue(field.getValue());
        if (propertyChangeListener != null) {
            // Added after the value is set again, so that step reaches no listener.
            field.addPropertyChangeListener("value", propertyChangeListener);
        }
    }
}
