/*
 * Collects the shared constants of the imposition template builder screens: localized captions and
 * messages read from one resource bundle, icon file names and the icons loaded from them,
 * combo-box item arrays, integer codes for the imposition methods, and pixel sizes for the panels.
 * Every field is implicitly public, static and final, and the fields that are not compile-time
 * constants are set in textual order when the interface is first initialized. That order runs the
 * UI setup call first, then the font lookup, then the bundle lookups and icon loads. An exception
 * in any of them stops all later fields from being set.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.common.element.ui.ImpositionElementUI;
import com.obnetia.pos.imposition.common.util.ImpositionConfiguration;
import com.obnetia.pos.imposition.common.util.ResourceBundleUtils;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Implementing classes reach every field by its simple name. Reading a String literal, a literal
 * concatenation or an int field does not initialize the interface, because those compile-time
 * constants are copied into the reading class. Reading a bundle caption, an icon or a Dimension
 * does initialize it. After changing a constant, every class that uses it must be recompiled.
 */
public interface ImpositionFinalsInterface
{

    /**
     * Declared first so that setUI() runs before every other initializer here, including the
     * UIManager font lookup and all icon loads; its returned boolean is simply stored in this
     * field.
     */
    boolean load = ImpositionElementUI.setUI();
    /**
     * Set by a call at initialization rather than from a literal, so it is not a compile-time
     * constant, and reading it initializes the interface.
     */
    final String K = ImpositionConfiguration.getStringKey("p");
    /**
     * Prefix for every builder icon loaded below; names built on ICONS_CAPRI_PATH nest a second
     * folder under it, so NEW_ICON loads from
     * "/Images/impositiontemplatebuilder/Imposition/impositiontemplatebuilder/new.gif".
     */
    final String ICONS_PATH = "/Images/impositiontemplatebuilder/";
    final String ICONS_CAPRI_PATH = "Imposition/impositiontemplatebuilder/";
    final String RENAME_ICON = ICONS_CAPRI_PATH + "rename.gif";
    /**
     * Unlike its neighbours this name has no ICONS_CAPRI_PATH prefix, as is also true of
     * EDIT_PRESSED_ICON, so it resolves only against whatever folder a caller joins it to.
     */
    final String EDIT_ICON = "edit.gif";
    final String NEW_ICON = ICONS_CAPRI_PATH + "new.gif";
    final String DUPLICATE_ICON = ICONS_CAPRI_PATH + "duplicate.gif";
    final String IMPORT_ICON = ICONS_CAPRI_PATH + "import.gif";
    final String EXPORT_ICON = ICONS_CAPRI_PATH + "export.gif";
    final String REMOVE_ICON = ICONS_CAPRI_PATH + "delete.gif";

    final String RENAME_PRESSED_ICON = ICONS_CAPRI_PATH + "rename_pressed.gif";
    final String EDIT_PRESSED_ICON = "edit_pressed.gif";
    final String NEW_PRESSED_ICON = ICONS_CAPRI_PATH + "new_pressed.gif";
    final String DUPLICATE_PRESSED_ICON = ICONS_CAPRI_PATH + "duplicate_pressed.gif";
    final String IMPORT_PRESSED_ICON = ICONS_CAPRI_PATH + "import_pressed.gif";
    final String EXPORT_PRESSED_ICON = ICONS_CAPRI_PATH + "export_pressed.gif";
    final String REMOVE_PRESSED_ICON = ICONS_CAPRI_PATH + "delete_pressed.gif";

    /**
     * These names carry no ICONS_CAPRI_PATH prefix; ICON_ROTATE and the orientation, duplex and
     * binding images below join them straight to ICONS_PATH.
     */
    final String ROTATE = "rotate180.gif";
    final String ROTATE_UP = "pageheadup_selected.gif";
    final String ROTATE_DOWN = "pageheaddown_selected.gif";
    final String PORTRAIT_ICON_STRING = "portrait.png";
    final String LANDSCAPE_ICON_STRING = "landscape.png";
    final String DUPLEX_IMAGE_STRING = "duplex.png";
    final String SIMPLEX_IMAGE_STRING = "simplex.png";
    final String BINDING_LEFT_IMAGE_STRING = "bind_left.png";
    final String BINDING_RIGHT_IMAGE_STRING = "bind_right.png";
    final String BINDING_TOP_IMAGE_STRING = "bind_top.png";
    final String BINDING_BOTTOM_IMAGE_STRING = "bind_bottom.png";

    final String ROTATE_PRESSED_UP = "new.gif";
    final String ROTATE_PRESSED_DOWN = "new.gif";

    /**
     * UIManager.getFont returns null when nothing is registered under this key. The lookup happens
     * once, at initialization and after setUI() has run, so a font registered later is not picked
     * up here.
     */
    final Font DEFAULT_FONT = UIManager.getFont("ImpositionUI.DefaultFont");
    /**
     * Held without a leading dot.
     */
    final String TEMPLATE_EXTENSION = "xml";

    /**
     * Fixed, untranslated values, unlike CAPTION_PROTRAIT and CAPTION_LANDSCAPE, which come from
     * the bundle; these stay the same in every locale.
     */
    final String VALUE_LANDSCAPE = "Landscape";
    final String VALUE_PORTRAIT = "Portrait";

    //captions used
    ResourceBundle resourceBundle = ResourceBundleUtils.getResourceBundle();

    /**
     * getString throws MissingResourceException when a key is absent from the bundle. Thrown here,
     * it aborts interface initialization with ExceptionInInitializerError, and every later use of
     * a non-constant field then fails with NoClassDefFoundError, so each key below must exist.
     */
    final String CAPTION_RE_NUMBER_PAGE = resourceBundle.getString("renumber");
    final String CAPTION_PAGE_NUMBER_TOOLTIP = resourceBundle.getString("_page_number_");
    final String CAPTION_BOOKLET_PAGE_NUMBER_TOOLTIP = resourceBundle.getString("_bookletpage_number_");

    /**
     * Six spaces of padding for tab titles. The layout title gets six spaces before the text and
     * eight after it (six plus two). The spacing title gets six before and seven after. A
     * translated word of n characters becomes n + 14 and n + 13 characters.
     */
    final String strEmpty = "      ";
    final String CAPTION_TAB_LAYOUT = strEmpty + resourceBundle.getString("_layout") + strEmpty + "  ";
    final String CAPTION_SPACING = strEmpty + resourceBundle.getString("_spacing") + strEmpty + " ";

    final String IMPOSITION_TITLE = resourceBundle.getString("_imposition_template_builder");
    final String CAPTION_LAYOUT = resourceBundle.getString("_layout");
    final String CAPTION_MARGINS = resourceBundle.getString("_margins");
    final String CAPTION_TOP = resourceBundle.getString("_top:");
    final String CAPTION_BOTTOM = resourceBundle.getString("_bottom:");
    final String CAPTION_LEFT = resourceBundle.getString("_left:");
    final String CAPTION_RIGHT = resourceBundle.getString("_right:");
    final String CAPTION_GUTTER = resourceBundle.getString("_gutter");
    final String CAPTION_HORIZONTAL = resourceBundle.getString("_horizontal:");
    final String CAPTION_VERTICAL = resourceBundle.getString("_vertical:");
    final String CAPTION_SAVE = resourceBundle.getString("_save");
    final String CAPTION_CANCEL = resourceBundle.getString("_cancel");
    final String CAPTION_CLOSE = resourceBundle.getString("_close");

    final String CAPTION_FRONT = resourceBundle.getString("_front");
    final String CAPTION_BACK = resourceBundle.getString("_back");
    final String CAPTION_ROTATE = resourceBundle.getString("_rotate");

    final String CAPTION_ROWS = resourceBundle.getString("_rows:");
    final String CAPTION_COLUMNS = resourceBundle.getString("_columns:");
    final String CAPTION_X = resourceBundle.getString("_x");
    final String CAPTION_TYPE = resourceBundle.getString("_type:");
    final String CAPTION_SIMPLEX = resourceBundle.getString("_simplex");
    final String CAPTION_DUPLEX = resourceBundle.getString("_duplex");
    final String CAPTION_ORIENTATION = resourceBundle.getString("_orientation:");
    final String CAPTION_TRIM_ORIENTATION = resourceBundle.getString("_trim_orientation:");
    final String CAPTION_FOR_DISPLAY_ONLY = resourceBundle.getString("for_display_only");
    /**
     * Even the colon is read from the bundle under a key that is the colon itself, so a locale can
     * replace it.
     */
    final String CAPTION_COLON = resourceBundle.getString(":");
    final String CAPTION_PROTRAIT = resourceBundle.getString("_portrait");
    final String CAPTION_LANDSCAPE = resourceBundle.getString("_landscape");
    final String CAPTION_BINDING = resourceBundle.getString("_binding:");
    final String CAPTION_BINDINGS = resourceBundle.getString("_bindings");
    final String OPTION_BINDINGS_LEFT_EDGE = resourceBundle.getString("_left_edge");
    final String OPTION_BINDINGS_RIGHT_EDGE = resourceBundle.getString("_right_edge");
    final String OPTION_BINDINGS_TOP_EDGE = resourceBundle.getString("_top_edge");
    final String OPTION_BINDINGS_BOTTOM_EDGE = resourceBundle.getString("_right_bottom");
    final String CAPTION_SIMULATE = resourceBundle.getString("_simulate...");
    final String CAPTION_APPLY_CHANGES = resourceBundle.getString("_apply_changes_to_front_and_back");
    final String CAPTION_PAGE_NUMBER = resourceBundle.getString("_page number");

    final String CAPTION_METHOD = resourceBundle.getString("_method:");
    final String CAPTION_NEW = resourceBundle.getString("_new");
    final String CAPTION_IMPORT = resourceBundle.getString("_import");
    final String CAPTION_EXPORT = resourceBundle.getString("_export");
    final String CAPTION_DUPLICATE = resourceBundle.getString("_duplicate");
    final String CAPTION_RENAME = resourceBundle.getString("_rename");
    final String CAPTION_DELETE = resourceBundle.getString("_delete");
    final String OPTION_STEP_REPEAT = resourceBundle.getString("_step_&_repeat");
    final String OPTION_STEP_CONTINUE = resourceBundle.getString("_step_&_continue");
    final String OPTION_SADDLE_STITCH = resourceBundle.getString("_saddle_stitch");
    final String OPTION_PERFECT_BOUND = resourceBundle.getString("_perfect_bound");
    final String OPTION_NESTED_SADDLE = resourceBundle.getString("_nested_saddle");

    final String CAPTION_SIMULATE_JOB = resourceBundle.getString("_simulate_job:");
    final String CAPTION_BROWSE = resourceBundle.getString("_browse...");

    final String CAPTION_SHEET_SIZE = resourceBundle.getString("_sheet_size:");
    final String CAPTION_TRIM_SIZE = resourceBundle.getString("_trim_size:");
    final String CAPTION_BLEED_SIZE = resourceBundle.getString("_bleed_size:");
    final String CAPTION_SET_PER_SHEET = resourceBundle.getString("_set_per_sheet:");
    final String CAPTION_CROP_MARKS = resourceBundle.getString("_crop_marks:");
    final String CAPTION_FOLD_MARKS = resourceBundle.getString("_fold_marks");
    final String CAPTION_ROTATE_90 = resourceBundle.getString("_rotate_90");
    final String CAPTION_LEF = resourceBundle.getString("_lef");
    final String CAPTION_SEF = resourceBundle.getString("_sef");
    final String CAPTION_W = resourceBundle.getString("_w:");
    final String CAPTION_H = resourceBundle.getString("_h:");
    final String CAPTION_PAPER_STOCK = resourceBundle.getString("_paper_stock");
    final String CAPTION_SELECT_ITEM = resourceBundle.getString("<select>");
    final String CAPTION_SELECT = resourceBundle.getString("select");
    final String CAPTION_VIEW_SIMULATED_JOB = resourceBundle.getString("_view_simulated_job");

    final String TITLE_SIMULATE_IMPOSITION = resourceBundle.getString("_simulate_imposition");
    /**
     * Reads the same key as IMPOSITION_TITLE, so the two always hold the same text.
     */
    final String TITLE_IMPOSITION_BUILDER = resourceBundle.getString("_imposition_template_builder");
    final String TITLE_IMPORT_TEMPLATE = resourceBundle.getString("_import_template");
    final String TITLE_EXPORT_TEMPLATE = resourceBundle.getString("_export_template");
    //Initilize Combo Box Data
    final Object[] leadingEdgeItems = new Object[]
    {
         CAPTION_SEF, CAPTION_LEF
    };
    /**
     * Array order sets each item's combo index: LEFT 0, RIGHT 1, UP 2, DOWN 3. The SEF-before-LEF
     * order of leadingEdgeItems works the same way. The array references are final, but their
     * elements can still be replaced, which would change the list for every user.
     */
    final Object[] OPTIONS_BINDINGS = new Object[]
    {
         BindingType.LEFT, BindingType.RIGHT, BindingType.UP, BindingType.DOWN
    };
    //ICONS
    final Icon ICON_NEW = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + NEW_ICON);
    /**
     * Each icon is loaded once, when the interface initializes, and the same object is shared by
     * every user. The path is ICONS_PATH joined with a name above, so ICON_IMPORT comes from
     * "/Images/impositiontemplatebuilder/Imposition/impositiontemplatebuilder/import.gif".
     */
    final Icon ICON_IMPORT = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + IMPORT_ICON);
    final Icon ICON_EXPORT = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + EXPORT_ICON);
    final Icon ICON_DUPLICATE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + DUPLICATE_ICON);
    final Icon ICON_RENAME = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + RENAME_ICON);
    final Icon ICON_DELETE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + REMOVE_ICON);
    /**
     * ROTATE and the image names carry no ICONS_CAPRI_PATH prefix, so these come straight from
     * ICONS_PATH, for example "/Images/impositiontemplatebuilder/portrait.png".
     */
    final Icon ICON_ROTATE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + ROTATE);
    final Icon IMAGE_PORTRAIT = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + PORTRAIT_ICON_STRING);
    final Icon IMAGE_LANDSCAPE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + LANDSCAPE_ICON_STRING);
    final Icon DUPLEX_IMAGE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + DUPLEX_IMAGE_STRING);
    final Icon SIMPLEX_IMAGE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + SIMPLEX_IMAGE_STRING);
    final Icon BINDING_LEFT_IMAGE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + BINDING_LEFT_IMAGE_STRING);
    final Icon BINDING_TOP_IMAGE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + BINDING_TOP_IMAGE_STRING);
    final Icon BINDING_BOTTOM_IMAGE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + BINDING_BOTTOM_IMAGE_STRING);
    final Icon BINDING_RIGHT_IMAGE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + BINDING_RIGHT_IMAGE_STRING);

    /**
     * Pressed variants follow the same joining rule, and the REMOVE_ names map to the delete
     * files, so ICON_PRESSED_DELETE loads
     * "/Images/impositiontemplatebuilder/Imposition/impositiontemplatebuilder/delete_pressed.gif".
     */
    final Icon ICON_PRESSED_NEW = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + NEW_PRESSED_ICON);
    final Icon ICON_PRESSED_IMPORT = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + IMPORT_PRESSED_ICON);
    final Icon ICON_PRESSED_EXPORT = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + EXPORT_PRESSED_ICON);
    final Icon ICON_PRESSED_DUPLICATE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + DUPLICATE_PRESSED_ICON);
    final Icon ICON_PRESSED_RENAME = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + RENAME_PRESSED_ICON);
    final Icon ICON_PRESSED_DELETE = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + REMOVE_PRESSED_ICON);

    /**
     * The file name is written inline rather than declared as a name constant, giving
     * "/Images/impositiontemplatebuilder/openUp.gif".
     */
    final Icon OPTION_UP_ICON = (Icon) UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH + "openUp.gif");

    final Icon ICON_DISABLED_NEW = null;
    final Icon ICON_DISABLED_IMPORT = null;
    final Icon ICON_DISABLED_EXPORT = null;
    final Icon ICON_DISABLED_DUPLICATE = null;
    final Icon ICON_DISABLED_RENAME = null;
    final Icon ICON_DISABLED_DELETE = null;
    final Icon ICON_DISABLED_CHANGES = null;

    //SBCType
    final Integer STEP_AND_REPEAT = new Integer(0);
    /**
     * Codes 0 to 4 follow the order of the OPTION_ method captions: step & repeat, step &
     * continue, saddle stitch, perfect bound, nested saddle. new Integer makes distinct objects,
     * so compare them with equals or intValue. Using == against another Integer of the same value,
     * such as one from Integer.valueOf, gives false.
     */
    final Integer STEP_AND_CONTINUE = new Integer(1);
    final Integer SADDLE_STITICH = new Integer(2);
    final Integer PERFECT_BOUND = new Integer(3);
    final Integer NESTED_SADDLE = new Integer(4);

    /**
     * Bare file names with no folder; the folder comes from wherever a caller joins them.
     */
    final String RESIZE_ICON = "1-1.gif";
    final String FIT_ICON = "fit.gif";
    final String BACK_ICON = "back.gif";
    final String FRONT_ICON = "front.gif";
    final String BOTH_ICON = "front&back.gif";
    final String VIEW_FRAME_ICON = "view_frame.gif";
    final String VIEW_IMAGE_ICON = "view_image.gif";
    /**
     * A complete relative path, unlike the bare names just before it.
     */
    final String CONFLICT_ICONS_PATH = "Images/JTParamsImages/imposition_conflict.png";

    final Icon ICON_UP = null;
    final Icon ICON_DOWN = null;
    final Icon ICON_ROTATE_RIGHT = null;
    final Icon ICON_ROTATE_LEFT = null;

    /**
     * Heights and margins in pixels, the unit the Dimension sizes below are built in.
     */
    final int panelWindowButtonsHeight = 36;
    final int panelWorkingAreanHeight = 350;
    final int topMargin = 5;
    final int leftMargin = 10;

    /**
     * Widths of the three side-by-side sections, which sum to the builder panel's 929-pixel width.
     */
    final int panelTemplateSelectionWidth = 175;
    final int panelTemplateLayoutWidth = 480;
    final int panelTemplateParametersWidth = 274;
    final int innnerTopMargin = 10;
    final int innerLeftMargin = 10;
    final int innnerButtomMargin = 10;
    final int innerRightMargin = 24;
    final int innerRightGap = 24;
    final int DEFAULT_CONTROL_HEIGHT = 24;
    final int LEFT_INDENT = 18;

    /**
     * Outer frame size, 1011 by 540, used by TemplateBuilderFrameDimension. BUTTON_PANEL_HEIGHT is
     * a separate value from panelWindowButtonsHeight (42 versus 36).
     */
    final int PANEL_WIDTH = 1011;
    final int PANEL_HEIGHT = 540;
    final int BUTTON_PANEL_HEIGHT = 42;

    /**
     * The simulate window is 30 pixels taller than its panel (350 versus 320) at the same 560
     * width.
     */
    final Dimension SIMULATE_WINDOW_PREFFRED_SIZE = new Dimension(560, 350);
    final Dimension SIMULATE_PANEL_PREFFRED_SIZE = new Dimension(560, 320);

    final Dimension TemplateBuilderFrameDimension = new Dimension(PANEL_WIDTH, PANEL_HEIGHT);

    /**
     * 100 wide by the 36-pixel button-row height.
     */
    final Dimension panelWindowButtonsDimension = new Dimension(100, panelWindowButtonsHeight);
    /**
     * Derived from the section sizes: width 175 + 480 + 274 = 929, height 350 + 36 = 386. Changing
     * any section width or either height resizes it.
     */
    final Dimension panelTemplateBuilderDimension = new Dimension(
      panelTemplateSelectionWidth + panelTemplateLayoutWidth + panelTemplateParametersWidth,
      panelWorkingAreanHeight + panelWindowButtonsHeight);
    /**
     * All three sections share the working-area height of 350, so they line up side by side at
     * widths of 175, 480 and 274.
     */
    final Dimension panelTemplateSelectionDimension = new Dimension(panelTemplateSelectionWidth,
      panelWorkingAreanHeight);
    final Dimension panelTemplateLayoutDimension = new Dimension(panelTemplateLayoutWidth, panelWorkingAreanHeight);
    final Dimension panelTemplateParameterDimension = new Dimension(panelTemplateParametersWidth, panelWorkingAreanHeight);
    final Dimension VIEW_BUTTON_SIZE = new Dimension(24, 24);
    /**
     * Twice the width of VIEW_BUTTON_SIZE, so it fits two 24-pixel buttons in one slot at the same
     * 24 height.
     */
    final Dimension VIEW_BUTTON_DOUBLE_SIZE = new Dimension(48, 24);

    /**
     * MESSAGE_NAME_INVALID looks up its text by String.valueOf of this int, the key "1205", so
     * changing the number changes which message is read.
     */
    final int MESSAGE_NAME_INVALID_CODE = 1205;
    final int MESSAGE_TEMPLATE_EXIST_CODE = 1203;
    final String MESSAGE_TEMPLATE_NOT_VALID = resourceBundle.getString("_template_not_valid");
    final String MESSAGE_SAVE_OPERATION_FAIL = resourceBundle.getString("_save_operation_failed");
    final String MESSAGE_FAIL_TO_LOAD = resourceBundle.getString("_fail_to_load_File");
    final String MESSAGE_DO_YOU_WANT_TO_DISCARD = resourceBundle.getString("_discards_changes");
    final String MESSAGE_INVALID_TEMPLATE_SHOULD_SAVE = resourceBundle.getString("6001");
    /**
     * Repeats the key literal that the next line passes to the bundle rather than being passed
     * itself, so the two must be changed together.
     */
    final String MESSAGE_INVALID_TEMPLATE_ROWS_COLS_CODE = "6002";
    final String MESSAGE_INVALID_TEMPLATE_ROWS_COLS = resourceBundle.getString("6002");
    final String MESSAGE_FILE_EXIST = resourceBundle.getString("_template_exists");
    final String MESSAGE_NAME_INVALID = resourceBundle.getString(String.valueOf(MESSAGE_NAME_INVALID_CODE));
    final String MESSAGE_DO_YOU_WANT_TO_DELETE = resourceBundle.getString("_verify_delete");
    final String MESSAGE_ALLOW_OVERIDE = resourceBundle.getString("_allow_overide");
    final String TITLE_JOB_BROWSER = resourceBundle.getString("_job_browse_title");
    final String CAPTION_FILE_CHOOSER_SAVE = resourceBundle.getString("file_chooser_save");
    final String CAPTION_FILE_CHOOSER_SELECT = resourceBundle.getString("file_chooser_select");
    /**
     * The default template name and the copy suffix are localized like the captions.
     */
    final String DEAFULT_TEMPLATE_NAME = resourceBundle.getString("_new_template");
    final String SUFFIX_COPY = resourceBundle.getString("_copy");

    /**
     * Holds no leading slash, unlike ICONS_PATH.
     */
    final String PREVIEW_ICONS_PATH = "Images/ImpositionPreviewImg/";
    /**
     * Navigation icons come from full literal paths, are already typed ImageIcon, and are loaded
     * once at initialization like the others.
     */
    final ImageIcon MOVE_FIRST_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/JobsPreviewImages/Dfl_first.gif");
    final ImageIcon MOVE_LAST_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/JobsPreviewImages/Dfl_last.gif");
    final ImageIcon MOVE_NEXT_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/JobsPreviewImages/Dfl_next.gif");
    final ImageIcon MOVE_PREVIOUS = UIToolkit.getUIToolkit().loadImageIcon("Images/JobsPreviewImages/Dfl_previous.gif");

    /**
     * Pressed variants come from a different folder, Images/Thumbnail, than the normal navigation
     * icons.
     */
    final ImageIcon MOVE_FIRST_PRESSED_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/Thumbnail/view_first_down.gif");
    final ImageIcon MOVE_LAST_PRESSED_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/Thumbnail/view_last_down.gif");
    final ImageIcon MOVE_NEXT_PRESSED_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/Thumbnail/view_next_down.gif");
    final ImageIcon MOVE_PREVIOUS_PRESSED_ICON = UIToolkit.getUIToolkit().loadImageIcon("Images/Thumbnail/view_previous_down.gif");
}
