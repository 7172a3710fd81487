/*
 * Subclass constructor always hides the inherited m_selectButton.
 */
package com.obnetia.nimron.jobprogrammingapp.jtcreator.feature;

public class PaperStock extends com.obnetia.nimron.jobprogrammingapp.feature.PaperStock {
    public PaperStock() {
        m_selectButton.setVisible(false);
    }
}
