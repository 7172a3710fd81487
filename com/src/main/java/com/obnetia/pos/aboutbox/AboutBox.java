/*
 * Contract for showing the about dialog, optionally from a given configuration bean.
 */
package com.obnetia.pos.aboutbox;

import com.obnetia.spire.spireutils.docmanager.ConfigurationDocBean;

public interface AboutBox {

    public void setVisible();
    
    public void setVisible(ConfigurationDocBean configurationDocBean);

}
