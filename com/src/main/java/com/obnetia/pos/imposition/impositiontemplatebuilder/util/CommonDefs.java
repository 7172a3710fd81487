/*
 * Shared constants for the imposition template builder: background and remark colours, an icon
 * directory with normal and pressed icon file names, a default font and the template file
 * extension.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.util;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Font;

/**
 * Declared abstract and holding only static members, so it serves as a constant holder and cannot
 * be instantiated directly.
 */
public abstract class CommonDefs {

	public static final Color BASE_BACKGROUND = new Color(238, 238, 238);

	public static final Color ADD_BACKGROUND = new Color(220, 220, 220);

	public static final Color REMARK_COLOR = new Color(0, 128, 255);

	public static String ICONS_PATH = "/Images/impositiontemplatebuilder/";

	public static String RENAME_ICON = "rename.gif";
	public static String EDIT_ICON = "edit.gif";
	public static String NEW_ICON = "new.gif";
	public static String DUPLICATE_ICON = "duplicate.gif";
	public static String IMPORT_ICON = "import.gif";
	public static String EXPORT_ICON = "export.gif";
	public static String REMOVE_ICON = "delete.gif";

	public static String RENAME_PRESSED_ICON = "rename_pressed.gif";
	public static String EDIT_PRESSED_ICON = "edit_pressed.gif";
	public static String NEW_PRESSED_ICON = "new_pressed.gif";
	public static String DUPLICATE_PRESSED_ICON = "duplicate_pressed.gif";
	public static String IMPORT_PRESSED_ICON = "import_pressed.gif";
	public static String EXPORT_PRESSED_ICON = "export_pressed.gif";
	public static String REMOVE_PRESSED_ICON = "delete_pressed.gif";

	public static String ROTATE_UP = "pageheadup_selected.gif";
	public static String ROTATE_DOWN = "pageheaddown_selected.gif";
	/**
	 * Both pressed rotate states reuse the same image file as NEW_ICON.
	 */
	public static String ROTATE_PRESSED_UP = "new.gif";
	public static String ROTATE_PRESSED_DOWN = "new.gif";

	/**
	 * Resolved once at class initialization, so UIToolkit must be usable when CommonDefs is first
	 * accessed.
	 */
	public static Font DEFAULT_FONT = UIToolkit.getUIToolkit().getPlainFont();

	/**
	 * Stored without a leading dot.
	 */
	public static String TEMPLATE_EXTENSION = "xml";

}
