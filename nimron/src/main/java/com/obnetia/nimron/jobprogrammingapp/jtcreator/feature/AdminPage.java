/*
 * Subclass constructor hides m_paperSetSelectBtn if m_isPaperSetShown is true.
 */
package com.obnetia.nimron.jobprogrammingapp.jtcreator.feature;

public class AdminPage extends com.obnetia.nimron.jobprogrammingapp.feature.AdminPage {
    public AdminPage() {
        if (m_isPaperSetShown)
            m_paperSetSelectBtn.setVisible(false);
    }
}
