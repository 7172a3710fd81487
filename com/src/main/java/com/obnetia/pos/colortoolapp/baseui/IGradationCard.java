package com.obnetia.pos.colortoolapp.baseui;

import com.obnetia.pos.previewdata.docobjects.GradationInfo;

/**
 * Interface of the base class of Gradation cards set and template card.
 */
public interface IGradationCard{

   void clearUndoList();

   /**
    * Supplies the gradation data used as the default for the card.
    */
   public void setDefaultGradationInfo(GradationInfo grd_info);

   /**
    * Loads the given gradation data as the card's active table.
    */
   public void setGradationTable(GradationInfo grd_info);

/**
 * Frees used resourses
 */
   void close();
/**
 * Sets current mode of GUI - Before-After, After Only
 * @param mode_before_after int
 */
   public void setMode(int mode_before_after);
/**
 * Selects pointed GRD table
 * @param table_name String
 */
   void selectGradationTable(String table_name);
/**
 * Returns name of current GRD table
 * @return String
 */
   String getAssignedGRDTableName();
/**
 * Does appropriate actions after initial data load from server
 */
   void imageLoaded();
/**
 * Switches to the RGB color separations (if it possible)
 */
   public void showRGBSeparations();
/**
 * Initializes UI components
 */
   void init();

   /**
    * Reports whether the named table can be used yet.
    */
   public boolean isTableReady(String table_name);
}
