package com.obnetia.spire.common.ui.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Label UI that draws the text etched: a copy in the etched colour one pixel down and right,
 * under the text in the label's foreground.
 */
public class SEtchedLabelUI extends BasicLabelUI
{
  private Color etchedColor = Color.white;

  public static ComponentUI createUI(JComponent c)
  {
    // One UI per label, since each label keeps its own etched colour.
    return new SEtchedLabelUI();
  }

  public void setEtchedColor(Color c)
  {
    etchedColor = c;
  }

  /**
   * Disabled labels are painted by the Basic UI, without etching.
   */
  protected void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY)
  {
    // Both copies carry the mnemonic underline, so the underline is etched as well.
    int mnemIndex = l.getDisplayedMnemonicIndex();
    g.setColor(etchedColor);
    BasicGraphicsUtils.drawStringUnderlineCharAt(g, s, mnemIndex, textX + 1, textY + 1);
    g.setColor(l.getForeground());
    BasicGraphicsUtils.drawStringUnderlineCharAt(g, s, mnemIndex, textX, textY);
  }
}
