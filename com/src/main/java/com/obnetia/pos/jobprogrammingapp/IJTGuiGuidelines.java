/*
 * Holds the fixed sizes and colors that lay out the job ticket window: the column count range,
 * window and panel dimensions, button geometry, and the colors for the body, toolbar, separators
 * and tables.
 */
package com.obnetia.pos.jobprogrammingapp;

import java.awt.Color;

public interface IJTGuiGuidelines
{
  static final int JT_MIN_NUM_COLUMNS = 2;
  static final int JT_MAX_NUM_COLUMNS = 4;

  static final int WINDOW_CATION_HEIGHT = 30;
  
  /**
   * With the minimum of two columns this is 2 * 290 + 30 = 610, the same as JT_MAX_WIDTH.
   */
  static final int JT_MIN_WIDTH = JT_MIN_NUM_COLUMNS * 290 + 30;
  static final int JT_MAX_WIDTH = 610;
  static final int JT_HEIGHT = 516;

  /**
   * Together these three give 24 + 84 + 340 = 448.
   */
  static final int JOB_INFO_H = 24;
  static final int TAB_H = 84;
  static final int BODY_H = 340;
  
  static final int BOTTOM_PANEL_H = 42;
  static final int BUTTONS_PANEL_H = 40;
  static final int BUTTONS_PANEL_W = 283;

  static final int SEPARATOR_H = 2;
  static final int BOTTOM_FEATURE_W = 350;
  
  static final int COLUMN_W = 125;
  static final int BODY_MARGIN = 20;
  static final int BODY_PANEL_H = 326;
  static final int BODY_PANEL_W = 290;
  
  /**
   * Three buttons of this width with two MAIN_BUTTON_SPACE gaps and MAIN_BUTTON_RIGHT_EDGE_SPACE
   * add up to BUTTONS_PANEL_W: 3 * 85 + 2 * 8 + 12 = 283.
   */
  static final int MAIN_BUTTON_W = 85;
  static final int MAIN_BUTTON_H = 20;
  static final int MAIN_BUTTON_TOP = 10;
  static final int MAIN_BUTTON_LEFT = 0;
  static final int MAIN_BUTTON_SPACE = 8;
  static final int MAIN_BUTTON_RIGHT_EDGE_SPACE = 12;

  /**
   * Same light gray as IGuiFeature.GUI_DEF_BACKGROUND_COLOR and TABLE_SEPARATOR_COLOR.
   */
  static final Color GUI_BODY_BACKGROUND_COLOR = new Color (238, 238, 238);
  static final Color GUI_TOOLBAR_BACKGROUND_COLOR = new Color (220, 220, 220);
  static final Color GUI_APPLY_SECTION_BACKGROUND_COLOR = new Color (220, 220, 220);
  static final Color GUI_SEPARATOR_TOP_COLOR = new Color (180, 180, 180);
  static final Color GUI_SEPARATOR_BOTTOM_COLOR = new Color (255, 255, 255);  

  static final Color TABLE_SEPARATOR_COLOR = new Color (238, 238, 238);
  static final Color	TABLE_SELECTION_COLOR = new Color (64, 102, 170);
  
  static final int TABLE_ROW_HEIGHT = 19;

}
