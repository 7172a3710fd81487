/*
 * Component for choosing a rotation and a flip with two combo boxes, showing the result as an icon
 * in a bordered 56x56 preview label. It uses a null layout with fixed bounds inside a fixed 240x80
 * size. Any selection change looks up the preview as R[rotate index][flip index]. Only 0° and 90°
 * images exist; the 180° and 270° rows reuse them because rotating by 180° equals flipping both
 * ways. The public accessors translate between combo indices and string keys such as "Rotate90"
 * and "FlipHoriz".
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.pos.util.BUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class SR extends JComponent implements Serializable {
    private static final String PATH = "Images/com/obnetia/spire/common/ui/beans/images/";
    private static final Dimension DIM_SIZE = new Dimension(240, 80);

    private ImageIcon ii_R0n;
    private ImageIcon ii_R0h;
    private ImageIcon ii_R0v;
    private ImageIcon ii_R0b;
    private ImageIcon ii_R90n;
    private ImageIcon ii_R90h;
    private ImageIcon ii_R90v;
    private ImageIcon ii_R90b;
    /**
     * Indexed as [rotation 0..3][flip 0..3], in the same order as the two combo boxes' items.
     */
    private ImageIcon R[][];

    private SLabel rotateLabel = new SLabel();
    private SComboBox rotateComboBox = new SComboBox();
    private SLabel flipLabel = new SLabel();
    private SComboBox flipComboBox = new SComboBox();
    private JLabel RLabel = new JLabel();

    private String rotate[];
    private String rotateItems[];
    private String flip[];
    private String flipItems[];
    private String rotateText;
    private String flipText;

    public SR() {
        setLayout(null);
        // Each setter gets its own copy, so the component never holds the shared static Dimension.
        setMaximumSize(new Dimension(DIM_SIZE));
        setMinimumSize(new Dimension(DIM_SIZE));
        setPreferredSize(new Dimension(DIM_SIZE));

        ii_R0n = BUtils.loadImageIcon(PATH + "R0n.gif");
        ii_R0h = BUtils.loadImageIcon(PATH + "R0h.gif");
        ii_R0v = BUtils.loadImageIcon(PATH + "R0v.gif");
        ii_R0b = BUtils.loadImageIcon(PATH + "R0b.gif");
        ii_R90n = BUtils.loadImageIcon(PATH + "R90n.gif");
        ii_R90h = BUtils.loadImageIcon(PATH + "R90h.gif");
        ii_R90v = BUtils.loadImageIcon(PATH + "R90v.gif");
        ii_R90b = BUtils.loadImageIcon(PATH + "R90b.gif");
        R = new ImageIcon[4][4];
        R[0][0] = ii_R0n;
        R[0][1] = ii_R0h;
        R[0][2] = ii_R0v;
        R[0][3] = ii_R0b;
        R[1][0] = ii_R90n;
        R[1][1] = ii_R90h;
        R[1][2] = ii_R90v;
        R[1][3] = ii_R90b;
        // A 180° turn is a flip in both directions, so the flip column runs in reverse: 180° with
        // no flip is R0b, and 180° with a horizontal flip is R0v.
        R[2][0] = ii_R0b;
        R[2][1] = ii_R0v;
        R[2][2] = ii_R0h;
        R[2][3] = ii_R0n;
        R[3][0] = ii_R90b;
        R[3][1] = ii_R90v;
        R[3][2] = ii_R90h;
        R[3][3] = ii_R90n;

        rotateText = "Rotate:";
        flipText = "Flip:";

        // Keys line up by index with rotateItems, so combo entry i maps to rotate[i].
        rotate = new String[4];
        rotate[0] = "Rotate0";
        rotate[1] = "Rotate90";
        rotate[2] = "Rotate180";
        rotate[3] = "Rotate270";

        rotateItems = new String[4];
        rotateItems[0] = "0'";
        rotateItems[1] = "90'";
        rotateItems[2] = "180'";
        rotateItems[3] = "270'";

        for (int i = 0; i < rotateItems.length; i++) {
            rotateComboBox.addItem(rotateItems[i]);
        }

        flip = new String[4];
        flip[0] = "FlipNone";
        flip[1] = "FlipHoriz";
        flip[2] = "FlipVert";
        flip[3] = "FlipBoth";
        flipItems = new String[4];
        flipItems[0] = "None";
        flipItems[1] = "Horizontal";
        flipItems[2] = "Vertical";
        flipItems[3] = "Both";
        for (int i = 0; i < flipItems.length; i++) {
            flipComboBox.addItem(flipItems[i]);
        }
        rotateLabel.setText(rotateText);
        // Absolute bounds are needed because the layout manager is null.
        rotateLabel.setBounds(new Rectangle(12, 14, 40, 17));
        rotateComboBox.setBounds(new Rectangle(54, 12, 108, 21));
        flipLabel.setText(flipText);
        flipLabel.setBounds(new Rectangle(12, 49, 40, 17));
        flipComboBox.setBounds(new Rectangle(54, 47, 108, 21));
        RLabel.setBorder(BorderFactory.createLineBorder(Color.black));
        RLabel.setBounds(new Rectangle(172, 12, 56, 56));
        add(rotateLabel, null);
        add(rotateComboBox, null);
        add(flipLabel, null);
        add(flipComboBox, null);
        add(RLabel, null);
        // The listeners are added after the items, so filling the boxes does not call setR; each
        // later change calls it again, reading the current indices.
        rotateComboBox.addItemListener(new RItemListener());
        flipComboBox.addItemListener(new RItemListener());
        // Sets the first preview, R[0][0], before any selection event has happened.
        setR();
    }

    private void setR() {
        // Both boxes must have a selection; an index of -1 would fall outside R.
        int rotate = rotateComboBox.getSelectedIndex();
        int flip = flipComboBox.getSelectedIndex();
        RLabel.setIcon(R[rotate][flip]);
    }

    public JComboBox getRotateComboBox() {
        return rotateComboBox;
    }

    public JComboBox getFlipComboBox() {
        return flipComboBox;
    }

    public String getRotateSelectedItem() {
        // Maps the selected index to its key, for example index 1 gives "Rotate90".
        return this.rotate[rotateComboBox.getSelectedIndex()];
    }

    public void setRotateSelectedItem(String i) {
        // A key that is unknown or null matches nothing and leaves the selection unchanged; a
        // match changes the index, which updates the preview through the item listener.
        for (int j = 0; j < this.rotate.length; j++) {
            if (this.rotate[j].equals(i)) {
                rotateComboBox.setSelectedIndex(j);
                break;
            }
        }
    }

    public String getFlipSelectedItem() {
        return this.flip[flipComboBox.getSelectedIndex()];
    }

    /**
     * Works like setRotateSelectedItem, matching against the flip keys.
     */
    public void setFlipSelectedItem(String i) {
        for (int j = 0; j < this.flip.length; j++) {
            if (this.flip[j].equals(i)) {
                flipComboBox.setSelectedIndex(j);
                break;
            }
        }
    }

    private class RItemListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            setR();
        }
    }

    /**
     * Serialization uses only the default mechanism; no field is handled specially.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        ois.defaultReadObject();
    }
}
