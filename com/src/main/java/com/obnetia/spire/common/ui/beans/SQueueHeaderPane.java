/*
 * Builds a header pane that stacks a painted caption strip above a grey content panel in a
 * BorderLayout. Once construction has created the inner panel, the layout and add overrides send
 * callers' components and layout managers to that panel, so the outer BorderLayout stays fixed.
 * The caption tiles a background image across its width and draws the title centred over a
 * decoration made of left, middle and right images. setNoExtension shrinks the pane to the caption
 * alone by removing the inner panel and lowering the preferred height from 60 to 21.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.ui.QueueHeaderPaneAbstract;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.font.FontRenderContext;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SQueueHeaderPane extends QueueHeaderPaneAbstract {
    private UIToolkit uit = UIToolkit.getUIToolkit();

    private Caption top;
    private JPanel center;
    /**
     * Forced as the preferred height whatever the layout computes: 60 with the content panel, 21
     * once setNoExtension has removed it.
     */
    private int preferred_height = 60;

    public SQueueHeaderPane() {
        super();
        // An empty title still gives non-null text, so the caption draws a decoration 50 pixels
        // wide (25 + 0 + 25) with nothing written in it.
        init("", false);
    }

    public SQueueHeaderPane(String title) {
        super(title);
        init(title, false);
    }

    public SQueueHeaderPane(String title, boolean closable) {
        super(title, closable);
        init(title, closable);
    }

    private void init(String text, boolean closable) {
        top = new Caption(text);
        center = new JPanel();
        center.setBackground(new Color(220, 220, 220));
        // Calls super.setLayout directly because center is already assigned, and this class's own
        // setLayout would now send the BorderLayout to center instead.
        super.setLayout(new BorderLayout());
        super.add(top, BorderLayout.NORTH);
        super.add(center, BorderLayout.CENTER);
    }

    public Dimension getPreferredSize() {
        // Only the height is replaced; the width is the one the layout computed.
        Dimension dim = super.getPreferredSize();
        dim.height = preferred_height;
        return dim;
    }

    public JPanel getHeaderPart() {
        return top;
    }

    @Override
    public void setLayout(LayoutManager layout) {
        // center is still null while the superclass constructor runs before init, so any layout
        // set then is applied to the pane itself.
        if (center == null) {
            super.setLayout(layout);
            return;
        }
        center.setLayout(layout);
    }

    @Override
    public Component add(Component c) {
        // This and the other add overloads rely on center, which exists only after init has run in
        // the constructor.
        return center.add(c);
    }

    @Override
    public Component add(Component c, int index) {
        return center.add(c, index);
    }

    @Override
    public void add(Component c, Object constraints) {
        center.add(c, constraints);
    }

    @Override
    public void add(Component c, Object constraints, int index) {
        center.add(c, constraints, index);
    }

    @Override
    public Component add(String name, Component c) {
        return center.add(name, c);
    }

    @Override
    public void setActive(boolean active) {
        // The flag is not stored; the pane only asks to be repainted.
        repaint();
    }

    @Override
    public JLabel getCloseLabel() {
        // There is no close label, so callers get null and must handle it.
        return null;
    }

    @Override
    public void setClosable(boolean closable) {
        // do nothing
    }

    @Override
    public void setNoExtension() {
        // Removing center leaves only the 21-pixel caption, and the preferred height drops to
        // match it.
        preferred_height = 21;
        super.remove(center);
    }

    /**
     * Each Caption loads its own icons, and the widths below are read once when it is built, so
     * later image changes are not picked up.
     */
    private class Caption extends JPanel {

        private ImageIcon title_body = uit.loadImageIcon("Images/com/obnetia/spire/ui/title_body.gif");
        private ImageIcon title_caption_left =
            uit.loadImageIcon("Images/com/obnetia/spire/ui/title_caption_left.png");
        private ImageIcon title_caption_middle =
            uit.loadImageIcon("Images/com/obnetia/spire/ui/title_caption_mid.png");
        private ImageIcon title_caption_right =
            uit.loadImageIcon("Images/com/obnetia/spire/ui/title_caption_right.png");

        /**
         * Field initialisers run in textual order, so the icons above are loaded before their
         * sizes are read here.
         */
        private int body_element_width = title_body.getIconWidth();

        private int left_caption_width = title_caption_left.getIconWidth();
        private int right_caption_width = title_caption_right.getIconWidth();
        private int middle_caption_width = title_caption_middle.getIconWidth();
        private int image_height = title_caption_middle.getIconHeight();

        private String text;
        private int textWidth;

        private int labelWidth;
        private int TEXT_OFFSET = 25;

        public Caption(String text) {
            super();
            this.text = text;

            Font font = UIToolkit.getBoldFont();
            setFont(font);
            setForeground(Color.white);
            // The width is measured with a plain render context with no transform, antialiasing or
            // fractional metrics, not with the Graphics used to paint; a 100-pixel text gives
            // labelWidth 25 + 100 + 25 = 150.
            textWidth = (int)(font.getStringBounds(text, new FontRenderContext(null, false, false))
                .getWidth());
            labelWidth = TEXT_OFFSET + textWidth + TEXT_OFFSET;

        }

        public Dimension getPreferredSize() {
            Dimension dim = super.getPreferredSize();
            // Fixed at 21 to match the bottom edge that drawDecoration aligns its images to.
            dim.height = 21;
            return dim;
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            int w = getWidth();
            // One extra tile covers the remainder: width 250 with 40-pixel tiles gives 6 + 1 = 7
            // tiles, reaching 280.
            int count = w / body_element_width + 1;
            for (int i = 0; i < count; i++) {
                g.drawImage(title_body.getImage(), i * body_element_width, 0, this);
            }
            if (this.text != null) {
                int center = w / 2;
                // Centres the decoration: width 400 and labelWidth 150 give x = 125, and the text
                // starts at 150 on baseline 18.
                int x = center - labelWidth / 2;
                drawDecoration(g, x, labelWidth);
                g.setColor(getForeground());
                g.drawString(this.text, x + TEXT_OFFSET, 18);
            }
        }

        private void drawDecoration(Graphics g, int x, int width) {
            // Width 150 with 10-pixel end images leaves 130; with 20-pixel middle images that is 6
            // full tiles and a 10-pixel remainder, which is scaled into the last slice.
            int w = width - left_caption_width - right_caption_width;
            int count = w / middle_caption_width;
            int delta = w - count * middle_caption_width;

            // Subtracting the image height from 21 aligns each image to the bottom of the caption
            // strip.
            g.drawImage(this.title_caption_left.getImage(), x, 21 - image_height, this);
            int pos = x + left_caption_width;
            for (int i = 0; i < count; i++) {
                g.drawImage(this.title_caption_middle.getImage(), pos, 21 - image_height, null);
                pos += middle_caption_width;
            }
            if (delta > 0) {
                g.drawImage(this.title_caption_middle.getImage(), pos, 21 - image_height, delta,
                    image_height, null);
            }
            g.drawImage(this.title_caption_right.getImage(), x + width - right_caption_width,
                21 - image_height, null);
        }
    }
}
