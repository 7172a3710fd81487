package com.obnetia.pos.jobprogrammingapp.dex.feature;

/**
 * Dex variant of the Apr feature; it only swaps in the dex editor panel.
 */
public class Apr extends com.obnetia.pos.jobprogrammingapp.feature.Apr 
{
    //createAprEditorPanel creates the dex-specific instance 
    //of AprEditorPanel.
    protected void createAprEditorPanel()
    {
       aprEditorPanel = new AprEditorPanel(this);
    }
}
