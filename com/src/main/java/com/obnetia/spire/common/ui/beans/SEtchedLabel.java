/*
 * JLabel whose UI class ID is "EtchedLabelUI", so the look and feel installs the delegate
 * registered under that ID. The constructors only pass through to JLabel.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.plaf.SEtchedLabelUI;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JLabel;

public class SEtchedLabel extends JLabel implements Serializable
{
  private static final String uiClassID = "EtchedLabelUI";


  public SEtchedLabel()
  {
  }

  public SEtchedLabel(Icon image)
  {
    super(image);
  }

  public SEtchedLabel(Icon image, int horizontalAlignment)
  {
    super(image, horizontalAlignment);
  }

  public SEtchedLabel(String text)
  {
    super(text);
  }

  public SEtchedLabel(String text, Icon image, int horizontalAlignment)
  {
    super(text, image, horizontalAlignment);
  }

  public SEtchedLabel(String text, int horizontalAlignment)
  {
    super(text, horizontalAlignment);
  }

  /**
   * Casts the installed delegate to SEtchedLabelUI; any other delegate throws ClassCastException.
   */
  public void setEtchedColor(Color c)
  {
    ((SEtchedLabelUI)ui).setEtchedColor(c);
  }

  /**
   * UIManager reads this to pick the delegate.
   */
  public String getUIClassID()
  {
    return uiClassID;
  }
}
