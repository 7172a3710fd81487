package com.obnetia.pos.jobprogrammingapp.jtcreator.feature;

// Note : This class need to be overriden because in JTCreator we dont need preview button to disply on GUI
public class ImpositionSize extends  com.obnetia.pos.jobprogrammingapp.feature.ImpositionSize
{
    /**
     * Returning false suppresses the preview button the base imposition size feature would
     * otherwise show.
     */
    protected boolean showPreviewButton()
    {
        return false;
    }
}
