package com.obnetia.pos.jobprevieweditor;

import java.util.Hashtable;

/**
 *An interface to display the information about imposed pages on sheet
 */
public interface ISheetInfoView {


   /**
    * Takes a Hashtable keyed by the IImpositionKeyNames constants.
    */
   public void setInfo( Hashtable imposition_info);

   public void setVisible( boolean visible);

   public void reset();



}
