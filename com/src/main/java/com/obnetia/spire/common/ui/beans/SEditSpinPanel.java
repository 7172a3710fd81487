/*
 * Lays out a row of two-digit integer fields separated by ":" labels inside one text-field-style
 * border, and remembers which field had focus so an outside spinner can step that field. The
 * constructor creates the fields and labels before bInit sizes and places them. A shared focus
 * listener records the focused field when focus is gained and reformats it when focus is lost.
 * Value access and stepping are passed to the fields by index.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SBorder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Internal class of SComplexSpinButton
 */
class SEditSpinPanel extends JPanel
{
  /**
   * Per-field size in pixels; each delimiter gets half this width.
   */
  private static final int prefEditWidth = 14;
  private static final int prefEditHeight = 20;
  private SFilteredIntTextField[] edits;
  private SLabel[] delimitors;
  private int numberOfEdits;
  /**
   * Starts at 0 by the Java default, so field 0 is reported as current until the first focus
   * event.
   */
  private int currFocusedEdit; // -1 = none

  /**
   * One field gives no delimiters. With 0 the delimiter array size is negative, and the exception
   * is printed and the panel is left unbuilt.
   */
  public SEditSpinPanel(int numberOfEdits)
  {
    try
      {
        this.numberOfEdits = numberOfEdits;
        edits = new SFilteredIntTextField[numberOfEdits];

        for (int i = 0; i < numberOfEdits; i++)
          edits[i] = new SFilteredIntTextField("0");

        delimitors = new SLabel[numberOfEdits - 1];

        for (int i = 0; i < numberOfEdits - 1; i++)
          delimitors[i] = new SLabel(":");

        bInit();
      }
    catch (Exception e)
      {
        e.printStackTrace();
      }
  }

  public void setEditValue(int index, int value)
  {
    edits[index].setFormattedText(Integer.toString(value));
  }

  public int getEditValue(int index)
  {
    // Throws NumberFormatException when the text is not an integer, for example when the user has
    // cleared the field.
    return Integer.parseInt(edits[index].getText());
  }

  /**
   * Returns 0 after applying the range to the field, or -1 for an index outside
   * 0..numberOfEdits-1, without changing anything.
   */
  public int setEditProperties(int index, int start, int end, int format)
  {
    if (index >= 0 && index < numberOfEdits)
      {
        edits[index].setEditProperties(start, end, format);
        return 0;
      }

    return -1; // error
  }

  /**
   * Returns -1 when something other than a field, such as the panel itself, gained focus; the spin
   * workers skip stepping on -1.
   */
  public int getCurrentEdit()
  {
    return currFocusedEdit;
  }

  /**
   * The index is not range-checked here; the field wraps at its range ends.
   */
  public void increaseValue(int index)
  {
    edits[index].increaseValue();
  }

  public void decreaseValue(int index)
  {
    edits[index].decreaseValue();
  }

  private void bInit()
  {
    setBorder(SBorder.createTextFieldBorder());
    setPrefSizeAlignmentBorderBackground();

    setLayout(new GridBagLayout());

    // listener: track user action (getting current focus)
    EditFocusListener listener = new EditFocusListener();
    // The listener goes on the panel and on every field, so focus landing on the panel itself also
    // reruns the scan.
    addFocusListener(listener);

    Insets editInsets = new Insets(1,0,0,0);
    Insets delimitorInsets = new Insets(0,0,0,0);

    GridBagConstraints gbc = new GridBagConstraints(
                                0,
                                0,
                                1,
                                1,
                                0.0,
                                1.0,
                                GridBagConstraints.WEST,
                                GridBagConstraints.VERTICAL,
                                editInsets,
                                0,
                                0);

    // Fields sit in even columns and delimiters in odd ones; with 2 fields the columns are field
    // 0, ":", field 1.
    for (int i = 0; i < numberOfEdits; i++)
      {
        // last edit field should have no fixed width (resizeable panel)
        if (i == numberOfEdits - 1){ gbc.weightx = 1.0; gbc.fill = GridBagConstraints.BOTH;}

        // add edit field and attach focus listener
        add(edits[i], gbc);
        edits[i].addFocusListener(listener);
        gbc.gridx++;

        // add delimitor
        gbc.insets = delimitorInsets;
        if (i != numberOfEdits - 1) add(delimitors[i], gbc);
        gbc.gridx++;

        gbc.insets = editInsets;
      }
  }


  class EditFocusListener implements FocusListener
  {
    public void focusGained(FocusEvent e)
    {
      // Resets to -1 before rescanning, so focus gained by anything other than a field clears the
      // current index.
      currFocusedEdit = -1; // preset

      // check who get focus
      for (int i = 0; i < numberOfEdits; i++)
        if (edits[i].hasFocus())
          currFocusedEdit = i;
    }

    /**
     * Does not reset currFocusedEdit, so after focus leaves the panel the last field stays current
     * and can still be stepped. Reapplying the text pads a single typed digit, e.g. "5" becomes
     * "05".
     */
    public void focusLost(FocusEvent e)
    {
      // if previously focus was on one of Edit component make sure
      // that last typed text fits on the component format
      if (currFocusedEdit >= 0)
        edits[currFocusedEdit].setFormattedText (edits[currFocusedEdit].getText());
    }
  }

  /**
  * Set preferred size based on numberOfEdits
  * Align edits/delimitors to the left/center
  * Assign borders to all components to null
  *
  * Size used: number of edits/delimitors multiplied by their respective
  *            fixed sizes as defined in prefEditWidth/prefEditHeight.
  */
  private void setPrefSizeAlignmentBorderBackground()
  {
    // Width counts each delimiter as a full field width: 2 fields give (2*2-1)*14 = 42 by 20
    // pixels. Preferred, minimum and maximum sizes are set equal.
    int prefPanelWidth = (2 * numberOfEdits - 1) * prefEditWidth;

    setPreferredSize(new Dimension(prefPanelWidth, prefEditHeight));
    setMaximumSize(new Dimension(prefPanelWidth, prefEditHeight));
    setMinimumSize(new Dimension(prefPanelWidth, prefEditHeight));

    setOpaque(true);
    // Copies the first field's background so the panel and delimiters blend with the fields. Field
    // borders are removed because the panel carries the border.
    setBackground((edits[0].getBackground()));

    for (int i = 0; i < numberOfEdits; i++)
      {
        edits[i].setPreferredSize(new Dimension(prefEditWidth, prefEditHeight));
        edits[i].setMaximumSize(new Dimension(prefEditWidth, prefEditHeight));
        edits[i].setMinimumSize(new Dimension(prefEditWidth, prefEditHeight));
        edits[i].setHorizontalAlignment(SwingConstants.LEFT);
        edits[i].setBorder(null);

        if (i != numberOfEdits - 1)
          {
            delimitors[i].setPreferredSize(new Dimension(prefEditWidth / 2, prefEditHeight));
            delimitors[i].setMaximumSize(new Dimension(prefEditWidth / 2, prefEditHeight));
            delimitors[i].setMinimumSize(new Dimension(prefEditWidth / 2, prefEditHeight));
            delimitors[i].setHorizontalAlignment(SwingConstants.CENTER);
            delimitors[i].setBorder(null);
            delimitors[i].setOpaque(true);
            delimitors[i].setBackground((edits[0].getBackground()));
          }
      }
  }
}
