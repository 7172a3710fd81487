/*
 * Builds a compact search bar (a text field, an icon button and a small result pane) that finds
 * rows of a JTable whose chosen column matches the typed text and selects them one at a time. The
 * button's image doubles as state. The Search image starts a fresh count-and-select pass, and
 * after more than one hit it swaps to the Next image, so later presses step through the matches
 * and wrap past the last row. Edits to the field reset it to Search through checkText, and
 * setInactive restores the grey bold placeholder. setTable must be called first; until then
 * searchCommand does nothing.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

public class SearchPanel extends JPanel implements ListSelectionListener, TableModelListener
{
    //
    // Public interface
    //

    public static int PARTIAL_MATCH_MODE = 1;
    public static int FULL_MATCH_MODE = 2;

    private static ResourceBundle res;

    static {
        Locale locale = Locale.getDefault ();
        res = ResourceBundle.getBundle ("com.obnetia.pos.ui.lang.UIToolkitRes", locale);
    }

    public SearchPanel ()
    {
        constructGUI ();
    }

    /**
     * Assigns the component names from the given IDs; both arguments must be non-null, since getID
     * is called on each.
     */
    public void setTestabilityIds (GUICtrlInfo search_field_id,
                                   GUICtrlInfo search_btn_id)
    {
        search_field.setName (search_field_id.getID ());
        search_btn.setName (search_btn_id.getID ());
    }

    /**
     * The supplied icon and documents are stored before constructGUI runs, because construction
     * reads them; a null part falls back to a fresh icon or a default document.
     */
    public SearchPanel (SearchPanelDoc doc)
    {
        search_btn_icon = doc.getIcon ();
        search_field_doc = doc.getTextFieldDoc ();
        search_results_doc = doc.getTextPaneDoc ();
        constructGUI ();
    }

    /**
     * Moves this panel's model listener from the old table's model to the new one; only an
     * AbstractTableModel gets the listener. The column index is used by every match, and table
     * must be non-null.
     */
    public void setTable (JTable table, int search_column_index)
    {
        if (m_table != null) {
            Object model = m_table.getModel ();
            if (model instanceof AbstractTableModel)
                ((AbstractTableModel) model).removeTableModelListener (this);
        }

        m_table = table;
        m_searchable_column = search_column_index;

        Object model = m_table.getModel ();
       if (model instanceof AbstractTableModel)
           ((AbstractTableModel) model).addTableModelListener (this);

       ListSelectionModel sel_model = table.getSelectionModel ();
       sel_model.addListSelectionListener (this);
    }

    public void setMode (int mode)
    {
        m_mode = mode;
    }

    @Override
    public void tableChanged (TableModelEvent ev)
    {
    }

    /**
     * The icon's image is compared by identity to tell which of the two states the panel is in;
     * getSelectedRow gives -1 when nothing is selected, so the next scan starts at row 0.
     */
    @Override
    public void valueChanged (ListSelectionEvent ev)
    {
        // in "Next" mode the user's own selection becomes the starting point
        if (search_btn_icon.getImage () == search_next_image)
            current_highlight = m_table.getSelectedRow ();
    }

    //
    // Protected
    //

    protected JTextField search_field;
    protected JButton search_btn;
    protected JTextPane search_results;
    protected Font bold, font;
    protected JTable m_table;
    protected int m_searchable_column;

    //
    // Private
    //

    private UIToolkit toolkit = UIToolkit.getUIToolkit ();
    /**
     * Localized placeholder text shown while the field is inactive; checkText compares typed text
     * against it.
     */
    private String SEARCH = res.getString ("Search");
    private ImageIcon search_icon, search_next_icon; // Images
    private Image search_image, search_next_image;
    /**
     * -1 means no row is highlighted yet, so getNextMatch begins scanning at row 0.
     */
    private int current_highlight = -1; // last highlighted item
    private int m_mode = PARTIAL_MATCH_MODE;
    /**
     * Cleared by setInactive while it rewrites the field, so the document events this causes do
     * not make checkText restyle it.
     */
    private boolean check_text_sensible = true;

    /**
     * Optional parts supplied through SearchPanelDoc; with the no-argument constructor they stay
     * null and constructGUI creates defaults.
     */
    StyledDocument search_field_doc = null;
    ImageIcon search_btn_icon = null;
    StyledDocument search_results_doc = null;

    /**
     * Creates and places the controls and puts them in the inactive placeholder state before any
     * listener is attached, so the setText inside setInactive reaches no document listener.
     */
    private void constructGUI ()
    {
        // Icons, fonts
        bold = toolkit.getBoldFont ();
        font = toolkit.getPlainFont ();
        search_icon = toolkit.loadImageIcon ("Images/com/obnetia/pos/ui/search.png");
        search_next_icon = toolkit.loadImageIcon ("Images/com/obnetia/pos/ui/search_next.png");
        search_image = search_icon.getImage ();
        search_next_image = search_next_icon.getImage ();

        // Controls
        if (search_field_doc != null)
            search_field = toolkit.createTextField (search_field_doc);
        else
            search_field = toolkit.createTextField ();

        search_btn = toolkit.createButton ();

        if (search_btn_icon == null)
            search_btn_icon = new ImageIcon ();
        search_btn.setIcon (search_btn_icon);
        // The icon object stays the same for the panel's life; only its image is swapped, and that
        // image's identity is the Search/Next state tested elsewhere.
        search_btn_icon.setImage (search_image);
        search_btn_icon.setImageObserver (search_btn);
        search_btn.setFocusPainted (false);

        if (search_results_doc != null)
            search_results = new JTextPane (search_results_doc);
        else
            search_results = new JTextPane ();

        search_results.setEditable (false);
        search_results.setOpaque (false);

        // Absolute layout: setControlsBounds fixes the positions, and getPreferredSize reports the
        // matching 250 by 30 area.
        setLayout (null);
        setControlsBounds ();

        // Add components
        add (search_field);
        add (search_btn);
        add (search_results);

        // Global properties
        setOpaque (false);

        setInactive ();

        // Listeners
        search_field.getDocument ().addDocumentListener (new DocumentListener () {
            @Override
            public void changedUpdate (DocumentEvent ev) {}
            @Override
            public void insertUpdate (DocumentEvent ev) { checkText (); }
            @Override
            public void removeUpdate (DocumentEvent ev) { checkText (); }
        });

        // clicking button - same as hitting Enter in text field
        search_btn.addActionListener (new ActionListener () {
            @Override
             public void actionPerformed (ActionEvent ev) {searchCommand ();}
        });

        // hitting Enter
        search_field.addActionListener (new ActionListener () {
            @Override
            public void actionPerformed (ActionEvent ev) {
                if (search_btn.isEnabled ())
                    searchCommand ();
            }
        });

        // Leaving an empty field restores the placeholder. Entering while the bold placeholder
        // font is set clears the text, and the resulting removeUpdate makes checkText disable the
        // button until something is typed.
        search_field.addFocusListener (new FocusListener () {
            @Override
            public void focusLost (FocusEvent ev)
            {
                String txt = search_field.getText ().trim ();
                if (txt.equals (""))
                    setInactive ();
            }
            @Override
            public void focusGained (FocusEvent ev)
            {
                String txt = search_field.getText ().trim ();
                if (search_field.getFont () == bold)
                    search_field.setText ("");
            }
        });
    }

    /**
     * In Search state it counts matches first: zero writes "(0)" to the result pane, one selects
     * that row and stays in Search, and more than one also switches to Next. In Next state each
     * press selects the next match after current_highlight; when the scan returns that same row,
     * no other match exists and the button goes back to Search.
     */
    private void searchCommand ()
    {
        if (m_table == null)
            return;

        if (search_btn_icon.getImage () == search_image) { // button toggled to Search
            current_highlight = -1;
            int count = getSearchResultCount ();
            if (count == 0) {
                try {
                    // Clears an earlier three-character "(0)" marker; when the pane holds fewer
                    // characters the removal throws and the exception is ignored.
                    search_results.getDocument ().remove (0, 3);
                }
                catch (BadLocationException ex) {}
                try {
                    search_results.getDocument ().insertString (0, "(0)", null);
                }
                catch (BadLocationException ex) {}
            }
            else {
                if (count > 1)
                    search_btn_icon.setImage (search_next_image); // There are possibly other highlights

                try {
                    search_results.getDocument ().remove (0, 3);
                }
                catch (BadLocationException ex) {}

                current_highlight = getNextMatch (current_highlight);
                select (current_highlight);
            }
        }
        else { // button toggled to Next
            int next_highlight = getNextMatch (current_highlight);
            if (next_highlight == current_highlight) // last one
                search_btn_icon.setImage (search_image);
            else
                current_highlight = next_highlight;

            select (current_highlight);
        }
    }

    /**
     * Scans the rows below prev_match, then wraps to rows 0 through prev_match, and returns the
     * first match or -1. For example, with matches at rows 2 and 5, starting from 2 returns 5 and
     * starting from 5 wraps back to 2; with a single match at 2, starting from 2 returns 2 itself.
     */
    private int getNextMatch (int prev_match)
    {
        TableModel model = m_table.getModel ();
        int rows = model.getRowCount ();
        String pattern = search_field.getText ().trim ();

        for (int i = prev_match + 1; i < rows; i++) {
            // An empty (null) cell is read as an empty string.
            String value = cellText (model, i);
            if (match (pattern, value))
                return i;
        }

        if (prev_match > - 1) {
            for (int i = 0; i <= prev_match; i++) {
                String value = cellText (model, i);
                if (match (pattern, value))
                    return i;
            }
        }

        return -1;
    }

    /**
     * Selects only this row and scrolls its first-column cell into view; index must be a valid
     * row.
     */
    private void select (int index)
    {
        ListSelectionModel sel_model = m_table.getSelectionModel ();
        sel_model.setSelectionInterval (index, index);

        Rectangle rect = m_table.getCellRect (index, 0, true);
        m_table.scrollRectToVisible (rect);
    }

    private String cellText (TableModel model, int row)
    {
        Object cell = model.getValueAt (row, m_searchable_column);
        return cell == null ? "" : cell.toString ();
    }

    /**
     * Reads the field text again and counts matches over every row, so the count reflects the text
     * at the moment the button is pressed.
     */
    private int getSearchResultCount ()
    {
        int count = 0;
        String pattern = search_field.getText ().trim ();
        TableModel model = m_table.getModel ();
        int rows = model.getRowCount ();

        for (int i = 0; i < rows; i++) {
            String value = cellText (model, i);
            if (match (pattern, value))
                count++;
        }

        return count;
    }

    /**
     * Both sides are lower-cased in partial mode. An empty pattern would match every cell, but the
     * button is disabled while the text is empty.
     */
    private boolean match (String pattern, String value)
    {
        if (m_mode == PARTIAL_MATCH_MODE) {
            if (value.toLowerCase ().indexOf (pattern.toLowerCase ()) != -1)
                return true;
            else
                return false;
        }

        if (value.equalsIgnoreCase (pattern))
            return true;

        return false;
    }

    /**
     * Runs on each insert or removal in the field. Empty text gets the grey bold look and disables
     * the button. Text that differs from the placeholder, or any text in the plain font, restores
     * normal styling and enables the button; text equal to the placeholder while still bold leaves
     * the styling as it is. Every edit resets the image to Search so the next press starts a fresh
     * count.
     */
    private void checkText ()
    {
        if (!check_text_sensible)
            return;

        String txt = search_field.getText ().trim ();

        if (txt.equals ("")) {
            search_field.setFont (bold);
            search_field.setForeground (Color.gray);
            search_btn.setEnabled (false);
        }
        else if (!txt.equals (SEARCH) || search_field.getFont () != bold) {
            search_field.setFont (font);
            search_field.setForeground (Color.black);
            search_btn.setEnabled (true);
        }
        search_btn_icon.setImage (search_image);
    }

    @Override
    public Dimension getPreferredSize ()
    {
        return new Dimension (250, 30);
    }

    /**
     * Shows the placeholder and clears the result marker and the highlight, with checkText
     * suppressed during the rewrite so the placeholder is not treated as typed input.
     */
    public void setInactive ()
    {
        check_text_sensible = false;

        search_field.setFont (bold);
        search_field.setText (SEARCH);
        search_btn_icon.setImage (search_image);
        search_field.setForeground (Color.gray);

        try {
            search_results.getDocument ().remove (0, 3);
        }
        catch (BadLocationException ex) {}

        search_btn.setEnabled (false);
        current_highlight = -1;

        check_text_sensible = true;
    }

    /**
     * Field 150 wide at x 0, button 40 wide at x 155, result pane 50 wide at x 200, all at y 4
     * with the toolkit's text-field height; overriding this moves all three.
     */
    protected void setControlsBounds ()
    {
        int height = toolkit.getTextFieldHeight ();

        search_field.setBounds (0, 4, 150, height);
        search_btn.setBounds (155, 4, 40, height);
        search_results.setBounds (200, 4, 50, height);
    }
}
