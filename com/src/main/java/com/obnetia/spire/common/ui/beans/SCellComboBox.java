/*
 * Builds a combo box with the plain SUI font and a white background, then installs a Metal-based
 * UI whose arrow button carries a chosen border. Each constructor calls super, then setUI(), then
 * installs a new SCellComboBoxUI.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SUI;

import java.awt.Color;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.border.Border;
import javax.swing.plaf.metal.MetalComboBoxButton;
import javax.swing.plaf.metal.MetalComboBoxIcon;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * Combo box using the SUI font and a Metal UI with a custom arrow button border.
 */
public class SCellComboBox extends JComboBox {

  public SCellComboBox() {
    super();
    // This no-argument overload only sets the font and background; the next line installs the
    // actual UI.
    setUI();
    SCellComboBoxUI cellComboBoxUI = new SCellComboBoxUI();
    setUI(cellComboBoxUI);
  }

  public SCellComboBox(ComboBoxModel aModel) {
    super(aModel);
    setUI();
    SCellComboBoxUI cellComboBoxUI = new SCellComboBoxUI();
    setUI(cellComboBoxUI);
  }

  public SCellComboBox(final Object items[]) {
    super(items);
    setUI();
    SCellComboBoxUI cellComboBoxUI = new SCellComboBoxUI();
    setUI(cellComboBoxUI);
  }

  public SCellComboBox(Vector items) {
    super(items);
    setUI();
    SCellComboBoxUI cellComboBoxUI = new SCellComboBoxUI();
    setUI(cellComboBoxUI);
  }

  public SCellComboBox(Border border) {
    super();
    setUI();
    // This is the only constructor that hands a border to the UI; the others leave the arrow
    // border null.
    SCellComboBoxUI cellComboBoxUI = new SCellComboBoxUI(border);
    setUI(cellComboBoxUI);
  }

  protected void setUI() {
    setFont(SUI.getPlainFont());
    setBackground(Color.white);
  }
  protected class SCellComboBoxUI extends MetalComboBoxUI {
    Border m_border = null;

    protected SCellComboBoxUI() {
      super();
    }

    protected SCellComboBoxUI(Border border) {
      this();
      m_border = border;
    }

    // extend the MetalComboBoxUI class so we can set our border on the arrow button
    protected JButton createArrowButton() {
      // Reads comboBox.isEditable() when the button is built.
      JButton button = new MetalComboBoxButton(
        comboBox,
        new MetalComboBoxIcon(),
        comboBox.isEditable(),
        currentValuePane,
        listBox);
      // Leaves 0 px above, 1 px on the left and bottom, and 3 px on the right of the arrow icon.
      button.setMargin(new Insets(0, 1, 1, 3));
      button.setBorder(m_border);
      return button;
    }
  }
}
