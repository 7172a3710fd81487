package com.obnetia.pos.jobprogrammingapp.jtcreator.feature;

// Note : This class need to be overriden because in JTCreator we dont need preview button to disply on GUI
public class ImpositionSpacing  extends  com.obnetia.pos.jobprogrammingapp.feature.ImpositionSpacing
{
   /**
    * Returning false suppresses the preview button the base imposition spacing feature would
    * otherwise show.
    */
   protected boolean showPreviewButton()
   {
        return false;
   }
}
