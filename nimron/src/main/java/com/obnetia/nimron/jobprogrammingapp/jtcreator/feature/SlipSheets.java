/*
 * Like the admin-page subclass, hides m_paperSetSelectBtn when m_isPaperSetShown is true.
 */
package com.obnetia.nimron.jobprogrammingapp.jtcreator.feature;

public class SlipSheets extends com.obnetia.nimron.jobprogrammingapp.feature.SlipSheets {
    public SlipSheets() {
        if (m_isPaperSetShown)
            m_paperSetSelectBtn.setVisible(false);
    }
}
