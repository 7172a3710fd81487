/*
 * Paints a combo box's drop-down button from three image slices: a left cap, a middle strip tiled
 * across the width, and a right cap. The regular, pressed or disabled set of slices is chosen from
 * the button model. Painting casts the parent to KDComboBox, so the button must sit inside one.
 * When that combo is editable, only the right cap is drawn. Otherwise the whole area is drawn,
 * with an outline when the button has focus, then the text. The same instance also works as a list
 * cell renderer, and its focus listener methods keep a focus flag and repaint.
 */
package com.obnetia.kdk.ui.plaf;

import com.obnetia.kdk.ui.KDComboBox;
import com.obnetia.kdk.ui.KDUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.text.View;

public class KDArrowButton extends JButton implements SwingConstants, ListCellRenderer, FocusListener {

    protected int direction;
    private Color focusColor;
    private Color rolloverColor;
    private Color triangleEnabled;
    private Color triangleDisabled;
    private Icon icon = KDIconsFactory.getComboBoxIcon();

    private BufferedImage buf_image;
    private boolean pressed = false;
    private boolean focused = false;
    private boolean rollover = false;

    private final int ICON_SIZE = 14;
    /**
     * The view rectangle.
     */
    private static Rectangle viewRect = new Rectangle();
    /**
     * The text rectangle.
     */
    private static Rectangle textRect = new Rectangle();
    /**
     * The icon rectangle.
     */
    private static Rectangle iconRect = new Rectangle();
    /**
     * Each instance loads its own slice images through KDUtils; the constructor measures only the
     * regular set.
     */
    private ImageIcon left_side_reg = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_l.png");
    private ImageIcon middle_reg = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_m.png");
    private ImageIcon right_side_reg = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_r.png");
    private ImageIcon left_side_pressed = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_l_p.png");
    private ImageIcon middle_pressed = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_m_p.png");
    private ImageIcon right_side_pressed = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_r_p.png");
    private ImageIcon left_side_dis = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_l_dis.png");
    private ImageIcon middle_dis = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_m_dis.png");
    private ImageIcon right_side_dis = KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/combo_r_dis.png");
    /**
     * These sizes come from the regular images and are used for the pressed and disabled sets too,
     * so all three sets must share the same widths and height.
     */
    private int left_width;
    private int middle_width;
    private int right_width;
    private int image_height;
    /**
     * Colour of the two focus arcs drawn in paint.
     */
    protected Color focus;

    /**
     * Slice sizes are read first because paint depends on them. The margin gets 4 pixels on the
     * left and right, and an EmptyIcon reserves a 16x16 space on the left so the text sits to its
     * right.
     */
    public KDArrowButton(int direction, Color background, Color foreground, Color focusedColor) {
        left_width = left_side_reg.getIconWidth();
        middle_width = middle_reg.getIconWidth();
        right_width = right_side_reg.getIconWidth();
        image_height = middle_reg.getIconHeight();
        focus = UIManager.getColor("Button.focus_1");

        // Mouse clicks will not request focus for this button.
        setRequestFocusEnabled(false);
        setDirection(direction);
        setBackground(background);
        setForeground(foreground);

        // The margin Insets are changed and then set back, so the new left and right values take
        // effect.
        Insets ins = getMargin();
        ins.left = 4;
        ins.right = 4;
        setMargin(ins);
        setIcon(new EmptyIcon());
        setHorizontalAlignment(SwingConstants.LEFT);
        setVerticalTextPosition(SwingConstants.CENTER);
        setHorizontalTextPosition(SwingConstants.RIGHT);

        focusColor = UIManager.getColor("KDComponent.focus");
        rolloverColor = UIManager.getColor("KDComponent.rollover");
        triangleEnabled = UIManager.getColor("KDComboBox.triangleEnabled");
        triangleDisabled = UIManager.getColor("KDComboBox.triangleDisabled");
    }


    public void focusLost(FocusEvent e) {

        focused = false;
        repaint();
       }
    public void focusGained(FocusEvent e) {
        focused = true;
        repaint();

      }

    /**
     * Uses the look-and-feel "control", "controlText" and "controlDkShadow" colours.
     */
    public KDArrowButton(int direction) {
        this(direction, UIManager.getColor("control"), UIManager.getColor("controlText"),
                UIManager.getColor("controlDkShadow"));
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int dir) {
        direction = dir;
    }

    protected Color getDisabledTextColor() {
        return UIManager.getColor("Button.disabledText");
    }

    public void paint(Graphics g) {

        // Takes the parent's background before super.paint, so the default button painting and the
        // fill below both use the combo's colour.
        setBackground(getParent().getBackground());

        super.paint(g);

        int w = getWidth();
        int h = getHeight();

        ImageIcon left = left_side_reg;
        ImageIcon middle = middle_reg;
        ImageIcon right = right_side_reg;

        ButtonModel model = getModel();
        if (model.isEnabled()) {
            // The && binds tighter than ||, so the pressed slices show either while the button is
            // armed and pressed, or whenever it is selected.
            if (model.isArmed() && model.isPressed() || model.isSelected()) {
                left = left_side_pressed;
                right = right_side_pressed;
                middle = middle_pressed;
            }
        } else {
            left = left_side_dis;
            right = right_side_dis;
            middle = middle_dis;
        }

        KDComboBox p = (KDComboBox) getParent();
        // For an editable combo, only the right cap is drawn over the default painting, and the
        // method returns before the outline and text.
        if (p.isEditable()) {
            int x = w - right_width;
            g.drawImage(right.getImage(), x, 0, this);

            return;
        }


        g.setColor(getBackground());
        g.fillRect(0, 0, w, h);

        g.drawImage(left.getImage(), 0, 0, this);
        // divide total stuff to fill repeat
        // width minus left side width  minus right side width
        int t = w - left_width - right_width;
        int n = t / middle_width;
        int delta = t - (n * middle_width);
        int current_x = left_width;
        for (int i = 0; i < n; i++) {
            g.drawImage(middle.getImage(), current_x, 0, this);
            current_x += middle_width;
        }
        // draw clipped bit
        g.drawImage(middle.getImage(), current_x, 0, delta, image_height, this);


        int x = w - right_width;
        g.drawImage(right.getImage(), x, 0, this);


        ((Graphics2D) g).setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        // The outline is drawn only when focus painting is on and the button holds focus. It has a
        // half-circle at each end, twice the cap width in diameter, and two lines along the top
        // and bottom between the caps.
        if (isFocusPainted()) {
            if (hasFocus()) {
                System.out.println("focus painted");
                g.setColor(focus);
                // A start of -270 degrees (the top) with a 180-degree extent sweeps
                // counter-clockwise through the left side. The right arc starts at -90 (the
                // bottom) and sweeps through the right side.
                Arc2D.Float left_arc = new Arc2D.Float(1,
                        0, left_width * 2, left_width * 2, -270, 180, Arc2D.OPEN);
                ((Graphics2D) g).draw(left_arc);

                Arc2D.Float right_arc = new Arc2D.Float(w - right_width - right_width - 2,
                        0, right_width * 2, right_width * 2, -90, 180, Arc2D.OPEN);
                ((Graphics2D) g).draw(right_arc);

                g.setColor(new Color(134, 166, 196));
                g.drawLine(left_width, 0, w - right_width, 0);
                g.drawLine(left_width, h - 1, w - right_width, h - 1);

                g.setColor(new Color(180, 199, 216));

                g.drawLine(left_width - 1, 1, w - right_width, 1);
                g.drawLine(left_width - 1, h - 2, w - right_width, h - 2);


            }
        }

        // An HTML View in the "html" client property paints the text itself; plain text goes
        // through paintText. Both use the shared static textRect.
        String text = getText();
        if ((text != null) && !text.equals("")) {
            View v = (View) getClientProperty("html");
            if (v != null) {
                v.paint(g, textRect);
            } else {
                paintText(g, this, textRect, text);
            }
        }
    }

    /**
     * draw the button's text if any
     *
     * @param g
     */
    protected void paintText(Graphics g, AbstractButton c, Rectangle textRect, String text) {
        // The baseline is placed 14 pixels right of textRect and 4 pixels plus the font ascent
        // below its top. While armed and pressed, the text moves one pixel right and down.
        // Disabled text uses the unpressed position in getDisabledTextColor. The mnemonic
        // character is underlined at the displayed index.
        AbstractButton b = c;
        ButtonModel model = b.getModel();
        FontMetrics fm = g.getFontMetrics();
        int mnemIndex = b.getDisplayedMnemonicIndex();

        /* Draw the Text */
        if (model.isEnabled()) {
            /* paint the text normally */
            g.setColor(b.getForeground());
            if (model.isArmed() && model.isPressed()) {
                KDGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemIndex, textRect.x + 15 , textRect.y + 5 + fm.getAscent());
            } else {
                KDGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemIndex, textRect.x + 14, textRect.y + 4 + fm.getAscent());
            }
        } else {
            /* paint the text disabled ***/
            g.setColor(getDisabledTextColor());
            KDGraphicsUtils.drawStringUnderlineCharAt(g, text, mnemIndex, textRect.x  + 14, textRect.y + 4 + fm.getAscent());
        }
    }

    /**
     * Fixed at 16x23 whatever the text or icon.
     */
    public Dimension getPreferredSize() {
       return new Dimension(16,23);
    }

    public Dimension getMinimumSize() {
        return new Dimension(5, 5);
    }

    public Dimension getMaximumSize() {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returning false keeps the button out of focus traversal.
     */
    public boolean isFocusTraversable() {
        return false;
    }

    /**
     * A 16x16 icon that reserves space only. Filling with a fully transparent colour leaves the
     * pixels beneath it unchanged under the default composite.
     */
    private class EmptyIcon implements Icon, UIResource, Serializable {

        private int size = 16;

        protected int getControlSize() {
            return size;
        }

        EmptyIcon() {
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(new Color(0, 0, 0, 0));
            g.fillRect(x, y, size, size);
        }

        public int getIconWidth() {
            return size;
        }

        public int getIconHeight() {
            return size;
        }
    }

    /**
     * The one button instance serves every cell. Selected cells take the list's selection colours,
     * and others take its normal colours. An ImageIcon value replaces only the icon. Any other
     * value sets the text, and null shows as empty text.
     */
    public Component getListCellRendererComponent(
            JList list, // the list
            Object value, // value to display
            int index, // cell index
            boolean isSelected, // is the cell selected
            boolean cellHasFocus) // does the cell have focus

    {
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }
        setFont(list.getFont());
        if (value instanceof ImageIcon) {
            setIcon((ImageIcon) value);
        } else {
            String text = (value == null) ? "" : value.toString();
            setText(text);
        }
        return this;
    }
}
