/*
 * Builds Swing panels for messages, input prompts and dialogs. createInputPanel turns the message
 * into components (strings wrapped to a width, icons, or ready-made components) and places them
 * beside an optional icon, with an optional input component below. createButtonPanel puts a row of
 * buttons under a separator, and createInputDialogPanel stacks the two on a colored background.
 * Every other method is an overload that fills in the default width 400, row height 18, right
 * alignment or a null input, so the message variants are input variants with no input. Inner
 * panels are non-opaque so the dialog background shows through.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.SUI;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Factory methods for message and input panels and their dialog variants
 * with a button row.
 */
public class SComponents implements SwingConstants
{
  /**
   * Standard dialog icons, loaded once at class initialization and shared as static constants.
   */
  public static final ImageIcon ERROR_ICON
    = BUtils.loadImageIcon(
        "Images/com/obnetia/spire/ui/messages/Error_big.gif");
  public static final ImageIcon INFORMATION_ICON
    = BUtils.loadImageIcon(
        "Images/com/obnetia/spire/ui/messages/info_big.gif");
  public static final ImageIcon WARNING_ICON
    = BUtils.loadImageIcon(
        "Images/com/obnetia/spire/ui/messages/warning_big.gif");
  public static final ImageIcon QUESTION_ICON
    = BUtils.loadImageIcon(
        "Images/com/obnetia/spire/ui/messages/query_big.gif");
  /**
   * Defaults used by the shorter overloads: the total panel width in pixels and the height of one
   * wrapped text row.
   */
  private static final int D_WIDTH = 400;
  private static final int D_ROW_HEIGHT = 18;

  /**
   * Private so the class is used only through its static factories.
   */
  private SComponents()
  {
  }

  /**
   * Buttons are laid out left to right with an 8 pixel gap. LEFT docks the row west, CENTER
   * centers it, and any other value, including RIGHT, docks it east. An SSeparator sits above the
   * padded row; an empty array gives just the separator and padding.
   */
  public static JPanel createButtonPanel(JButton[] b,
                                         int horizontalAlignment)
  {
    JPanel p = new JPanel(
      new FlowLayout(FlowLayout.CENTER, 8, 0));
    p.setOpaque(false);

    for (int i = 0; i < b.length; ++i) {
      p.add(b[i]);
    }

    JPanel p1 = new JPanel(new BorderLayout());

    p1.setOpaque(false);
    p1.setBorder(BorderFactory.createEmptyBorder(10, 4, 10, 4));

    switch (horizontalAlignment) {
      case LEFT:
        p1.add(p, BorderLayout.WEST);
        break;
      case CENTER:
        p1.add(p, BorderLayout.CENTER);
        break;
      default:
        p1.add(p, BorderLayout.EAST);
        break;
    }

    JPanel p2 = new JPanel(new BorderLayout());

    p2.setOpaque(false);

    p2.add(new SSeparator(), BorderLayout.NORTH);
    p2.add(p1, BorderLayout.SOUTH);

    return p2;
  }

  public static JPanel createButtonPanel(JButton[] b)
  {
    return createButtonPanel(b, RIGHT);
  }

  /**
   * Builds the content panel. Message elements become components stacked vertically, the icon sits
   * top-left and an input JComponent goes below the message. w tracks the width of single-line
   * content so the panel can be narrowed at the end.
   */
  public static JPanel createInputPanel(Object message,
                                        Icon icon,
                                        Object input,
                                        int width,
                                        int rowHeight)
  {
    JLabel l = null;
    // d_width is the room for text: width minus the 16 left and 20 right border insets, and also
    // minus the icon and its 16 pixel gap when an icon is given. deltaWidth is everything else, so
    // w + deltaWidth rebuilds a total width. Example: width 400 with a 32 pixel icon gives d_width
    // 316 and deltaWidth 84.
    int d_width = width - 16 - 20;

    if (icon != null) {
      l = new JLabel(icon);
      d_width = d_width - l.getPreferredSize().width - 16;
    }

    int w = d_width;
    int deltaWidth = width - d_width;

    JPanel p1 = new JPanel(new BorderLayout());

    p1.setOpaque(false);;

    Object[] m;

    // A non-array message is treated as a one-element array, so strings, icons and components all
    // take the same path.
    if (message instanceof Object[]) {
      m = (Object[])message;
    }
    else {
      m = new Object[1];
      m[0] = message;
    }

    Component[] cs = new Component[m.length];

    for (int i = 0; i < m.length; ++i) {
      // The border of p1 is reset for each element, so the type of the last element decides it:
      // 20/16/20/20 for components and icons, 15/16/17/20 for text. Components are used as-is and
      // leave w unchanged.
      if (m[i] instanceof Component) {
        p1.setBorder(BorderFactory.createEmptyBorder(20, 16, 20, 20));
        cs[i] = (Component)m[i];
        continue;
      }

      if (m[i] instanceof Icon) {
        p1.setBorder(BorderFactory.createEmptyBorder(20, 16, 20, 20));

        JLabel l1 = new JLabel((Icon)m[i]);

        // The first icon resets w from its d_width start value so that a narrow icon can shrink
        // the panel; later icons only widen it.
        if (i == 0) w = 0;
        w = Math.max(w, l1.getPreferredSize().width);
        cs[i] = l1;
        continue;
      }

      p1.setBorder(BorderFactory.createEmptyBorder(15, 16, 17, 20));

      JLabel l1 = new JLabel();

      l1.setFont(SUI.getBoldFont());

      FontMetrics fm = l1.getFontMetrics(l1.getFont());

      // Text is split into lines that fit d_width. Only single-line text updates w, so wrapped
      // text keeps w at its current value, which starts at d_width.
      String[] s = Utils.getMultiLineText(fm, m[i].toString(), d_width);

      if (s.length == 1) {
        w = (i == 0) ?
              SwingUtilities.computeStringWidth(fm, s[0]) :
              Math.max(w, SwingUtilities.computeStringWidth(fm, s[0]));
      }

      // Every line label gets the same fixed size of w by rowHeight.
      Dimension labelDimension = new Dimension(w, rowHeight);
      JPanel textPanel = new JPanel();

      textPanel.setOpaque(false);
      textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));

      for (int j = 0; j < s.length; ++j) {
        l1 = new JLabel(s[j]);
        l1.setFont(SUI.getBoldFont());
        l1.setForeground(Color.black);
        l1.setPreferredSize(labelDimension);
        l1.setMaximumSize(labelDimension);
        textPanel.add(l1);
      }

      // Height is (rowHeight * lines) - 1, e.g. 3 lines at 18 give 53 pixels.
      labelDimension = new Dimension(w, rowHeight * s.length - 1);
      textPanel.setPreferredSize(labelDimension);
      textPanel.setMaximumSize(labelDimension);
      cs[i] = textPanel;
    }

    Component c;

    // A single element is used directly; several are stacked top to bottom.
    if (cs.length == 1) {
      c = cs[0];
    }
    else {
      JPanel p3 = new JPanel();

      p3.setOpaque(false);
      p3.setLayout(new BoxLayout(p3, BoxLayout.Y_AXIS));

      for (int i = 0; i < cs.length; ++i) {
        p3.add(cs[i]);
      }

      c = p3;
    }

    JPanel p2 = new JPanel(new BorderLayout());

    p2.setOpaque(false);
    // The gap left of the message is 16 with an icon and 4 without.
    p2.setBorder(BorderFactory.createEmptyBorder(0, icon != null ? 16 : 4, 0, 0));
    p2.add(c, BorderLayout.CENTER);

    // Only a JComponent input is shown; any other non-null input is not added but still counts as
    // input in the width rule below.
    if (input instanceof JComponent) {
      JPanel p3 = new JPanel(new BorderLayout());

      p3.setOpaque(false);
      p3.setBorder(BorderFactory.createEmptyBorder(7, 0, 3, 0));
      p3.add((JComponent)input, BorderLayout.CENTER);
      p2.add(p3, BorderLayout.SOUTH);
    }

    // The icon sits at the NORTH of its own panel so it stays at the top instead of stretching
    // beside a tall message.
    if (icon != null) {
      JPanel p0 = new JPanel(new BorderLayout());

      p0.setOpaque(false);
      p0.add(l, BorderLayout.NORTH);
      p1.add(p0, BorderLayout.WEST);
    }

    p1.add(p2, BorderLayout.CENTER);
    // The panel narrows to w + deltaWidth when there is an input or a non-String message and the
    // content is narrower than d_width; otherwise it keeps the full width. Example: width 400, no
    // icon, a one-line String 120 pixels wide with an input gives 156; the same message without
    // input gives 400. Height stays the layout's own preferred height.
    p1.setPreferredSize(
      new Dimension(
        (input != null || !(message instanceof String)) &&
          (w < d_width) ?
            w + deltaWidth : width,
        p1.getPreferredSize().height));

    return p1;
  }

  public static JPanel createInputPanel(Object message,
                                        Icon   icon,
                                        Object input)
  {
    return createInputPanel(message, icon, input, D_WIDTH, D_ROW_HEIGHT);
  }

  public static JPanel createInputPanel(Object message,
                                        Object input)
  {
    return createInputPanel(message, null, input, D_WIDTH, D_ROW_HEIGHT);
  }

  public static JPanel createMessagePanel(Object message, Icon icon, int width, int rowHeight)
  {
    return createInputPanel(message, icon, null, width, rowHeight);
  }

  public static JPanel createMessagePanel(Object message, Icon icon)
  {
    return createInputPanel(message, icon, null, D_WIDTH, D_ROW_HEIGHT);
  }

  public static JPanel createMessagePanel(Object message)
  {
    return createInputPanel(message, null, null, D_WIDTH, D_ROW_HEIGHT);
  }

  /**
   * Puts the content panel in the center and the button panel at the bottom. The background comes
   * from SUI.getColor, and the inner panels are non-opaque so this color fills the whole dialog.
   */
  public static JPanel createInputDialogPanel(Object m,
                                              Icon icon,
                                              Object input,
                                              int width,
                                              int rowHeight,
                                              JButton[] b,
                                              int horizontalAlignment)
  {
    JPanel p = new JPanel(new BorderLayout());

    p.setBackground(SUI.getColor("spire.COLOR_220_220_220"));
    p.add(
        createInputPanel(m, icon, input, width, rowHeight),
        BorderLayout.CENTER);
    p.add(
        createButtonPanel(b, horizontalAlignment),
        BorderLayout.SOUTH);

    return p;
  }

  public static JPanel createInputDialogPanel(Object m,
                                              Icon icon,
                                              Object input,
                                              JButton[] b,
                                              int horizontalAlignment)
  {
    return createInputDialogPanel(
             m, icon, input, D_WIDTH, D_ROW_HEIGHT, b, horizontalAlignment);
  }

  public static JPanel createInputDialogPanel(Object m,
                                              Icon icon,
                                              Object input,
                                              JButton[] b)
  {
    return createInputDialogPanel(
             m, icon, input, D_WIDTH, D_ROW_HEIGHT, b, RIGHT);
  }

  public static JPanel createInputDialogPanel(Object m,
                                              Object input,
                                              JButton[] b)
  {
    return createInputDialogPanel(
             m, null, input, D_WIDTH, D_ROW_HEIGHT, b, RIGHT);
  }

  /**
   * Message dialogs are input dialogs with a null input, so a String message always takes the full
   * width.
   */
  public static JPanel createMessageDialogPanel(Object m,
                                                Icon icon,
                                                int width,
                                                int rowHeight,
                                                JButton[] b,
                                                int horizontalAlignment)
  {
    return createInputDialogPanel(m, icon, null, width, rowHeight, b, horizontalAlignment);
  }

  public static JPanel createMessageDialogPanel(Object m,
                                                Icon icon,
                                                JButton[] b,
                                                int horizontalAlignment)
  {
    return createInputDialogPanel(
             m, icon, null, D_WIDTH, D_ROW_HEIGHT, b, horizontalAlignment);
  }

  public static JPanel createMessageDialogPanel(Object m,
                                                Icon icon,
                                                JButton[] b)
  {
    return createInputDialogPanel(
             m, icon, null, D_WIDTH, D_ROW_HEIGHT, b, RIGHT);
  }

  public static JPanel createMessageDialogPanel(Object m,
                                                JButton[] b)
  {
    return createInputDialogPanel(
             m, null, null, D_WIDTH, D_ROW_HEIGHT, b, RIGHT);
  }
}
