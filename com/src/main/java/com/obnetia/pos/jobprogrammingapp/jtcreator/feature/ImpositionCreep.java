package com.obnetia.pos.jobprogrammingapp.jtcreator.feature;

// Note : This class need to be overriden because in JTCreator we dont need preview button to disply on GUI
public class ImpositionCreep extends  com.obnetia.pos.jobprogrammingapp.feature.ImpositionCreep
{
    /**
     * Returning false keeps the base feature from showing its preview button; the other imposition
     * features override this the same way.
     */
    protected boolean showPreviewButton()
    {
        return false;
    }
}
