package com.obnetia.dfl.javabase.workspaceutils;

import com.obnetia.dfl.ui.DFButtonsPanel;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;

/**
 * Contains static functions that may be used from within the
 * packages that should not be globaly used from the outside
 * consumers.
 */
public class DFWorkSpaceUtils {

    /**
     * Create a buttons panel containing the given buttons array.
     *
     * @param buttons The buttons array to insert in the panel.
     *
     * @return DFButtonsPanel buttons panel, will never be null.
     *
     */
    static public DFButtonsPanel createButtonPanel(final JButton[] buttons) {

        final DFButtonsPanel dfButtonPanel = new DFButtonsPanel();
        dfButtonPanel.setOpaque(false);
        dfButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        // Insets are top 6, left 4, bottom 5, right 0 pixels.
        dfButtonPanel.setBorder(BorderFactory.createEmptyBorder(6,4,5,0));
        //add JButtons to the DFButtonsPanel
        for(int i=0; i<buttons.length; i++){
            dfButtonPanel.add(buttons[i]);
        }

        return dfButtonPanel;
    }
}
