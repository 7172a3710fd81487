package com.obnetia.kdk.ui.plaf;

import com.obnetia.dfl.ui.plaf.DFComboBoxRenderer;

import javax.swing.border.EmptyBorder;

/**
 * List cell renderer of the KD combo boxes: the DF renderer, with its separators, in the KD
 * padding.
 */
public class KDComboBoxRenderer extends DFComboBoxRenderer {

    public KDComboBoxRenderer() {
        super();
        // Insets of 5 pixels on the left and 1 pixel on the other sides.
        setBorder(new EmptyBorder(1, 5, 1, 1));
    }

    /**
     * A UIResource, so a look and feel change may replace it, unlike a renderer the application
     * sets.
     */
    public static class UIResource extends KDComboBoxRenderer implements javax.swing.plaf.UIResource {
    }
}
