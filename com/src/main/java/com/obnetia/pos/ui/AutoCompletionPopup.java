package com.obnetia.pos.ui;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * The list of suggestions of an AutoCompletionEditor, shown under its text field. The text
 * field keeps the focus: the editor moves the selection with the arrow keys and takes it with
 * Enter; a click on a suggestion takes it too.
 */
public class AutoCompletionPopup
{
    /**
     * Upper bound on rows shown at once; longer lists scroll inside the popup.
     */
    private static final int VISIBLE_ROWS = 8;

    private AutoCompletionEditor editor;
    private JTextField field;
    private JList list;
    private JPopupMenu popup = new JPopupMenu();
    private JScrollPane scroll;

    public AutoCompletionPopup(AutoCompletionEditor editor, JTextField field, ListModel model)
    {
        this.editor = editor;
        this.field = field;
        list = new JList(model);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Not focusable, so a click on the list leaves focus, and with it the arrow and Enter
        // keys, in the text field.
        list.setFocusable(false);
        list.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // locationToIndex gives the nearest row, so a click below the last row takes the
                // last suggestion; it is -1 only for an empty list.
                int index = list.locationToIndex(e.getPoint());
                if (index >= 0)
                {
                    String txt = list.getModel().getElementAt(index).toString();
                    AutoCompletionPopup.this.field.setText(txt);
                    AutoCompletionPopup.this.editor.firePropertyChanged(txt);
                    hide();
                }
            }
        });
        scroll = new JScrollPane(list);
        // The popup, scroll pane and scroll bar are all non-focusable, so showing or scrolling
        // never takes focus from the field.
        scroll.setFocusable(false);
        scroll.getVerticalScrollBar().setFocusable(false);
        popup.setFocusable(false);
        popup.setBorder(null);
        popup.add(scroll);
    }

    public void setName(String name)
    {
        popup.setName(name);
        list.setName(name + "_list");
    }

    /**
     * Shows the suggestions under the text field, as wide as it, the first one selected.
     */
    public void show()
    {
        // The popup is placed relative to the field on screen, so nothing is shown while the field
        // is not showing.
        if (!field.isShowing())
        {
            return;
        }
        int size = list.getModel().getSize();
        // Clamped to 1..VISIBLE_ROWS: 3 suggestions give 3 rows, 20 give 8, and none still give
        // one empty row.
        list.setVisibleRowCount(Math.max(1, Math.min(size, VISIBLE_ROWS)));
        if (size > 0 && list.getSelectedIndex() < 0)
        {
            list.setSelectedIndex(0);
        }
        // Cleared first so the preferred size is recomputed from the new row count instead of
        // returning the size fixed on the last show.
        scroll.setPreferredSize(null);
        Dimension pref = scroll.getPreferredSize();
        scroll.setPreferredSize(new Dimension(field.getWidth(), pref.height));
        popup.pack();
        // A y of the field's height puts the popup's top edge on the field's bottom edge.
        popup.show(field, 0, field.getHeight());
    }

    public void hide()
    {
        popup.setVisible(false);
    }

    public boolean isShowing()
    {
        return popup.isVisible();
    }

    public void moveSelectionUp()
    {
        int index = list.getSelectedIndex();
        // No wrap: at the top, or with nothing selected, the selection stays.
        if (index > 0)
        {
            list.setSelectedIndex(index - 1);
            list.ensureIndexIsVisible(index - 1);
        }
    }

    public void moveSelectionDown()
    {
        int index = list.getSelectedIndex();
        // With nothing selected the index is -1, so Down selects the first suggestion; at the last
        // one it stays.
        if (index < list.getModel().getSize() - 1)
        {
            list.setSelectedIndex(index + 1);
            list.ensureIndexIsVisible(index + 1);
        }
    }

    /**
     * The selected suggestion, or the first one when none is selected (null for no suggestions).
     */
    public Object getSelectedObject()
    {
        Object value = list.getSelectedValue();
        if (value == null && list.getModel().getSize() > 0)
        {
            value = list.getModel().getElementAt(0);
        }
        return value;
    }

    public JList getList()
    {
        return list;
    }
}
