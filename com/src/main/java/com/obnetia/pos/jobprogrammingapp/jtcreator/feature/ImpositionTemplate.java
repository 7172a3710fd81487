package com.obnetia.pos.jobprogrammingapp.jtcreator.feature;

// Note : This class need to be overriden because in JTCreator we dont need preview button to disply on GUI
public class ImpositionTemplate  extends  com.obnetia.pos.jobprogrammingapp.feature.ImpositionTemplate
{
   /**
    * Returning false suppresses the preview button the base imposition template feature would
    * otherwise show.
    */
   protected boolean showPreviewButton()
   {
        return false;
   }
}
