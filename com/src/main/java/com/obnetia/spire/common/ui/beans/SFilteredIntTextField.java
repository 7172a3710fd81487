/*
 * Integer text field with an inclusive range. Typed digits that would take the value out of range
 * are consumed with a beep, and increaseValue and decreaseValue step the value with wraparound at
 * the range ends. Text is shown through setFormattedText, which pads one digit to two.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
* Internal class of SComplexSpinButton called SEditSpinPanel
*/
class SFilteredIntTextField extends STextField
{
  SIntEditProperties editProp;
  STextFieldFilter editFilter = new STextFieldFilter('1');

  public SFilteredIntTextField(String initialText)
  {
    super(initialText);
    setDocument(editFilter);
    setFormattedText(initialText);
    editProp = new SIntEditProperties();

    addKeyListener( new KeyAdapter()
      {
        public void keyTyped(KeyEvent e)
        {
          char[] c = new char[1];

          c[0] = e.getKeyChar();

          if (Character.isDigit(c[0]))
            {
              SFilteredIntTextField src = (SFilteredIntTextField) e.getSource();
              String text = src.getText();
              int startSel = src.getSelectionStart();
              int endSel = src.getSelectionEnd();
              String typed = new String(c);
              // The candidate text drops the selection and appends the digit at the end, whatever
              // the caret position. Example: with range 0-59, typing "9" after "05" gives 59 and
              // is accepted, while "1" after "06" gives 61 and is rejected.
              String finalText = text.substring(0, startSel) + text.substring(endSel, text.length());
              finalText = finalText.concat(typed);

              int finalVal = Integer.parseInt(finalText);

              if (finalVal < src.editProp.startRange || finalVal > src.editProp.endRange)
                {
                  e.consume(); // do not propagate
                  getToolkit().beep();
                }
            }
        }
      }
    );
  }

  public void setEditProperties(int start, int end, int format)
  {
    editProp.setIntProperties(start, end, format);
  }

  public void increaseValue()
  {
    String text = this.getText();

    // Example with range 0-59: empty text gives "01", and "59" wraps to "00".
    if (text.equals("")) // empty field starts from the lower bound
     text = Integer.toString(editProp.startRange);

    int textValue = Integer.parseInt(text);
    ++textValue;

    if (textValue > editProp.endRange) textValue = editProp.startRange;

    text = Integer.toString(textValue);
    setFormattedText(text);
  }

  public void decreaseValue()
  {
    String text = this.getText();

    if (text.equals("")) // empty field starts from the lower bound
     text = Integer.toString(editProp.startRange);

    int textValue = Integer.parseInt(text);
    --textValue;

    // Example with range 0-59: "00" wraps to "59", and empty text also wraps to "59".
    if (textValue < editProp.startRange) textValue = editProp.endRange;

    text = Integer.toString(textValue);
    setFormattedText(text);
  }

  public void setFormattedText(String text)
  {
    // Only one-character text is padded: "7" becomes "07", while "" and "123" are unchanged.
    if (text.length() == 1) text = "0" + text;
    setText(text);
  }

/*
 * Internal class
 *
 */
class SIntEditProperties
{
  private int startRange;
  private int endRange;
  private int editFormat;

  public SIntEditProperties(int start, int end, int format)
  {
    startRange = start;
    endRange = end;
    editFormat = format;
  }

  // default
  public SIntEditProperties()
  {
    // Default range is 0 to Integer.MAX_VALUE until setIntProperties narrows it.
    startRange = 0;
    endRange = Integer.MAX_VALUE;
    editFormat = 0;
  }

  /**
   * Bounds are inclusive and stored as given, with no check that start <= end.
   */
  public void setIntProperties(int start, int end, int format)
  {
    startRange = start;
    endRange = end;
    editFormat = format;
  }
}
}
