/*
 * Text field with a suggestion popup drawn from a list of known values. Every insertion or removal
 * in the field runs checkText, which filters the known values by case-insensitive prefix into the
 * shared list model and shows the popup when anything matches. Keys drive the open popup: the
 * arrows move, Enter accepts, Escape closes, and Delete on a blank field forgets the selected
 * value. Losing focus or pressing Enter with the popup closed adds unknown text to the known
 * values and notifies the listeners. The model keeps a reference to whichever list it was last
 * given, so m_data and the popup's contents can be the very same list.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class AutoCompletionEditor extends JPanel
{
    protected JTextField edit_field;

    private UIToolkit toolkit = UIToolkit.getUIToolkit();

	/**
	 * Known values; setData replaces this with the caller's own list, which is sorted in place and
	 * shared with the model rather than copied.
	 */
	private ArrayList m_data = new ArrayList();

    private AutoCompletionPopup popup;

    private ACListModel model = new ACListModel();

    private Vector listeners = new Vector();

    public AutoCompletionEditor()
    {
        // A limit of zero means no length cap, because constructGUI installs the fixed-length
        // document only for a positive limit.
        this(0);
    }
    public AutoCompletionEditor(int length_limit)
    {
        constructGUI(length_limit);
    }

    public void addEditorValueChangedListener(ACEditorValueChangedListener l)
    {
        listeners.add(l);
    }

    public void removeEditorValueChangedListener(ACEditorValueChangedListener l)
    {
        listeners.remove(l);
    }


    /**
     * Sorts the caller's list in place, so its elements must be mutually Comparable or
     * Collections.sort throws ClassCastException.
     */
    public void setData(ArrayList data)
    {
        Collections.sort(data);
        m_data = data;
        model.setData(data);
    }


    /**
     * Appends without sorting, without a duplicate check and without refreshing the model, so the
     * value appears in suggestions only after the next checkText.
     */
    public void addValue(Object value)
    {
        m_data.add(value);
    }


    /**
     * setText fires the document listener, so this call also runs checkText and may open the
     * popup; the value is then stored unless already known, with no sort and no listener
     * notification.
     */
    public void setSelectedValue(String value)
    {
        edit_field.setText(value);
        if (!contains(value))
            m_data.add(value);
    }
    
    
    public void setTestabilityIds(GUICtrlInfo textfield_id, GUICtrlInfo popup_id)
    {      
    	edit_field.setName(textfield_id.getID());
    	popup.setName(popup_id.getID());
    }

    /**
     * Exact, case-sensitive match on toString, while the popup filter ignores case, so "Abc" and
     * "abc" are kept as two separate values.
     */
    private boolean contains(String text)
    {
        for (int i=0; i<m_data.size(); i++)
        {
            String tmp = m_data.get(i).toString();
            if (tmp.equals(text))
                return true;
        }
        return false;
    }


    public String getSelectedValue()
    {
        return edit_field.getText();
    }


    private void constructGUI(int length_limit)
    {

        edit_field = toolkit.createTextField();
        if (length_limit > 0)
            edit_field.setDocument(new FixedLengthPlainDocument(length_limit));
        toolkit.getTextFieldHeight();
        // The popup shares the model, so each later setData on the model changes what the popup
        // lists.
        popup = new AutoCompletionPopup(this, edit_field, model);

        add(edit_field);

        setOpaque(false);

        // Only insertions and removals refilter; changedUpdate reports attribute changes, which do
        // not alter the text.
        edit_field.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent ev) {}
            public void insertUpdate(DocumentEvent ev) {
                checkText();
            }
            public void removeUpdate(DocumentEvent ev)
            {
                checkText();
            }
        });

        edit_field.addFocusListener(new FocusAdapter()
            {
                public void focusLost(FocusEvent ev)
                {
                    // Blank text is reported as an empty string each time focus leaves; non-blank
                    // text is reported only when it is new, and it is then stored and the known
                    // values re-sorted.
                    if (popup.isShowing())
                        popup.hide();

                    String txt = edit_field.getText().trim();

                    if (txt.length() == 0)
                    {
                        firePropertyChanged(txt);
                        return;
                    }

                    if (!contains(txt))
                    {
                        m_data.add(txt);
                        Collections.sort(m_data);
                        firePropertyChanged(txt);
                    }
                }
            });

        edit_field.addKeyListener(new KeyAdapter()
            {
                public void keyPressed(KeyEvent ev)
                {

                    if (popup.isShowing())
                    {
                        if (ev.getKeyCode() == KeyEvent.VK_ESCAPE)
                        {
                            popup.hide();
                        }
                        else if (ev.getKeyCode() == KeyEvent.VK_ENTER)
                        {
                            // With an empty model the typed text is left as it is; setText reruns
                            // checkText, which may reopen the popup, so the hide comes last.
                            if (model.getSize() != 0)
                            {
                                String txt = popup.getSelectedObject().toString();
                                edit_field.setText(txt);
                                firePropertyChanged(txt);
                            }
                            popup.hide();
                        }
                        else if (ev.getKeyCode() == KeyEvent.VK_UP)
                        {
                            popup.moveSelectionUp();
                        }
                        else if (ev.getKeyCode() == KeyEvent.VK_DOWN)
                        {
                            popup.moveSelectionDown();
                        }
                        else if (ev.getKeyCode() == KeyEvent.VK_DELETE &&
                            edit_field.getText().trim().length() == 0)
                        {
                            // Delete command

                            if (m_data.size() == 0) return;

                            // Deleting needs blank text, and blank text made checkText put m_data
                            // itself into the model, so the popup's selected index refers to the
                            // same list that is shrunk here.
                            Object val = popup.getSelectedObject();
                            if (val != null)
                            {
                                String txt = val.toString();
                                JList list = popup.getList();
                                int index = list.getSelectedIndex();
                                // Removes the first value equal to the text; update then refreshes
                                // the list that the model shares.
                                m_data.remove(txt);
                                model.update();
                                int size = m_data.size();

                                // When the last row was removed, the old index now points past the
                                // end, so the selection moves to the new last row; for example,
                                // deleting index 4 of 5 leaves size 4 and selects index 3.
                                if (index == size)
                                {
                                    list.setSelectedIndex(size - 1);
                                }
                            }
                        }

                    }
                    else
                    {
                        // Shows the popup without refiltering, so it lists whatever the model last
                        // held.
                        if (ev.getKeyCode() == KeyEvent.VK_DOWN)
                        {
                            popup.show();
                        }
                        else if (ev.getKeyCode() == KeyEvent.VK_ENTER)
                        {
                            // With the popup closed, Enter on new text stores and reports it and
                            // reopens suggestions; known text causes no event.
                            String txt = edit_field.getText().trim();

                            if (txt.length() == 0)
                            {
                                firePropertyChanged(txt);
                                return;
                            }
                            // m_data itself stays unsorted here, unlike in focusLost; checkText
                            // sorts only its filtered copy.
                            if (!contains(txt))
                            {
                                m_data.add(txt);
                                firePropertyChanged(txt);
                                checkText();
                            }
                        }
                    }
                }
            });
    }

    /**
     * Calls the listeners in the order they were added, on the calling thread.
     */
    void firePropertyChanged(String new_value)
    {
        for (int i=0; i<listeners.size(); i++)
        {
            ACEditorValueChangedListener l =
                (ACEditorValueChangedListener)listeners.get(i);
            l.valueChanged(new_value);
        }
    }

    private void showData()
    {
        popup.show();
    }

    private void checkText()
    {
        String text = edit_field.getText();

        ArrayList filtered_data = new ArrayList();

        // Blank text puts all known values into the model but keeps the popup closed; otherwise
        // the model gets a sorted copy of the prefix matches, so "ap" matches both "apple" and
        // "Apricot".
        if (text.trim().length() == 0)
        {
            model.setData(m_data);
            popup.hide();
        }
        else
        {
            for (int i=0; i<m_data.size(); i++)
            {
                Object obj = m_data.get(i);
                if (obj.toString().toLowerCase().startsWith(text.toLowerCase()))
                {
                    filtered_data.add(obj);
                }
            }

            Collections.sort(filtered_data);

            model.setData(filtered_data);

            // The popup is always closed here, reopened only when matches exist, and left closed
            // when nothing matches.
            popup.hide();
            if (model.getSize() > 0)
                showData();
        }
    }

    /**
     * Fixed preferred size of 200 by 30, whatever the content.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(200, 30);
    }

    public void doLayout()
    {
        // The panel's own layout runs first, and the field's bounds are then overridden to span
        // the full width at y 4 with the toolkit's text field height.
        super.doLayout();
        Dimension dim = getSize();
        int width = dim.width;
        int height = toolkit.getTextFieldHeight();


        int editor_w = width;

        edit_field.setBounds(0, 4, editor_w, height);
    }


    /**
     * Reads from a held List in place of DefaultListModel's own storage, so the inherited add and
     * remove methods do not change what is shown; setData keeps a reference to the list, not a
     * copy.
     */
    private class ACListModel extends DefaultListModel
    {
        /**
         * Null until the first setData; getSize treats that state as empty.
         */
        private List data = null;

        public ACListModel()
        {}

        public void setData(List data)
        {
            this.data = data;
            super.fireContentsChanged(this, 0, data.size());
        }

        public Object getElementAt(int index)
        {
            return data.get(index);
        }

        public void update()
        {
            super.fireContentsChanged(this, 0, data.size());
        }

        public int getSize()
        {
            if (data == null) return 0;
            return data.size();
        }

    }

    public class FixedLengthPlainDocument extends PlainDocument
    {
        private int maxLength;
        public FixedLengthPlainDocument(int maxLength)
        {
            this.maxLength = maxLength;
        }

        public void insertString(int offset,
                                 String text,
                                 AttributeSet attributes)
                    throws BadLocationException
        {
            // An insertion that would exceed maxLength is dropped entirely, not truncated; for
            // example, with a limit of 5 and 3 characters present, pasting 3 more beeps and
            // inserts nothing.
            if (getLength() + text.length() > maxLength)
            {
                Toolkit.getDefaultToolkit().beep();
            }
            else
            {
                super.insertString(offset, text, attributes);
            }
        }
    }
}
