/*
 * Reuses the inherited color adjustments panel but hides its gradation selection button once
 * construction finishes.
 */
package com.obnetia.pos.jobprogrammingapp.jtcreator.feature;

public class ColorAdjustments extends  com.obnetia.pos.jobprogrammingapp.feature.ColorAdjustments
{
    public ColorAdjustments()
    {
        super();
        this.selectGradationBtn.setVisible(false);
    }
}
