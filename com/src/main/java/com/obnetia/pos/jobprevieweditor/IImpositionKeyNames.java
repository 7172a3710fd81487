/*
 * Holds constants that name imposition properties in a key-value collection. Interface fields are
 * implicitly public static final. Lookups are case-sensitive, and IMP_ZSORT's value starts in
 * lower case unlike the others, so use the constants rather than retyped strings.
 */
package com.obnetia.pos.jobprevieweditor;

/**
 *Keys for imposition information collection
 */
public interface IImpositionKeyNames {

   public String IMP_METHOD = "ImpositionMethod";
   
   public String IMP_ZSORT = "impositionZSorting";

   public String IMP_SHEETH = "ImpositionSheetHeight";

   public String IMP_SHEET_SIZE = "ImpositionSheetSize";

   public String IMP_SHEETW = "ImpositionSheetWidth";

   public String IMP_SHEET_LEADING = "ImpositionSheetLeadingEdge";

   public String IMP_GUTTER = "ImpositionGutterSize";

   public String IMP_MARGIN = "ImpositionMarginSize";

   public String IMP_SPINE = "ImpositionSpineTrimSize";

   public String IMP_TRIM_SIZE = "ImpositionTrimSize";

   public String IMP_TRIM_H = "ImpositionTrimHeight";

   public String IMP_TRIM_W = "ImpositionTrimWidth";

   public String IMP_TEMPLATE = "TemplateName";
}
