/*
 * Holds shared constants for the resource center UI: localized labels from the ResourceCenterRes
 * bundle for the default locale, colors, the frame size, table column indexes, icon file names and
 * preloaded ImageIcons. Java runs static initializers in textual order, so the static block must
 * stay above every field that calls res.getString; below them, res would still be null. The icons
 * are loaded once, at class initialization, from ICONS_PATH joined to a file name.
 */
package com.obnetia.pos.resourcecenter.util;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

 public abstract class CommonDefs 
{
	private static ResourceBundle res;	
	public static ResourceBundle RESOURCE_BUNDLE;
	
	/**
	 * res and RESOURCE_BUNDLE refer to the same bundle; RESOURCE_BUNDLE is public so other classes
	 * can look up further keys.
	 */
	static
	{
		Locale local = Locale.getDefault(); 
		String path = "com.obnetia.pos.resourcecenter.lang.ResourceCenterRes";
		// getBundle throws MissingResourceException if no bundle is found, which fails
		// initialization of the whole class.
		res = ResourceBundle.getBundle(path, local);
		RESOURCE_BUNDLE = res;
	}
	
	public static final Color BASE_BACKGROUND = new Color(238,238,238);
	public static final Color ADD_BACKGROUND = new Color(220,220,220);
	
	public static final Dimension RC_FRAME_SIZE = new Dimension(700, 500);
	/**
	 * Each getString here throws MissingResourceException when its key is absent, so every key
	 * used below must exist in the bundle.
	 */
	public static final String RC_FRAME_TITLE = res.getString("Resource_Center");
	
	/**
	 * ICONS_PATH is not final, but the icons below read it only once, during class initialization;
	 * a later change affects only code that builds paths afterwards.
	 */
	public static String ICONS_PATH = "ResourceCenter/";
	
	public static final String EDIT = res.getString("Edit");
	public static final String REMOVE = res.getString("Remove");
	public static final String NEW = res.getString("New");
	public static final String RENAME = res.getString("Rename");
	public static final String ADD = res.getString("Add");;
	public static final String IMPORT = res.getString("Import");;

	/**
	 * Column indexes 0 to 4 give the column order of the resource table.
	 */
	public static final int TITLE_COLUMN_NUMBER = 0;
	public static final int PUBLISHED_COLUMN_NUMBER = 1;
	public static final int OVERRIDE_PPD_COLUMN_NUMBER = 2;
	public static final int DYNAMIC_PAGE_COLUMN_NUMBER = 3;
	public static final int COMMENTS_COLUMN_NUMBER = 4;

	/**
	 * ICONS
	 */
	public static final String RENAME_ICON = "rename.gif";
	public static final String EDIT_ICON = "edit.gif";
	public static final String EDIT_PRESSED_ICON = "edit_pressed.gif";
	public static final String NEW_ICON = "new.gif";	
	public static final String NEW_PRESSED_ICON = "new_pressed.gif";	
	public static final String REMOVE_ICON = "remove.gif";
	public static final String REMOVE_PRESSED_ICON = "remove_pressed.gif";
	public static final String IMPORT_ICON = "import.gif";
	public static final String IMPORT_PRESSED_ICON = "import_pressed.gif";
	public static final String SAVE_ICON = "FloppyDrive.gif";
	public static final String ENABLED_ICON = "enable.gif";
	public static final String DISABLED_ICON = "disable.gif";
	public static final String DEFAULT_ICON = "default.gif";
	public static final String IMPORT_BUTTON = "import.gif";
	
	/**
	 * These are mutable static objects shared by every user of the class.
	 */
	public static Color TOOL_TIP_COLOR = new Color (255, 255, 204);
	public static Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 11);
	
    /**
     * Keys and files pair up as in ICON_ADD, which loads "ResourceCenter/" + "new.gif".
     */
    public static final ImageIcon ICON_ADD = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+NEW_ICON);
    public static final ImageIcon ICON_EDIT = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+EDIT_ICON);
    public static final ImageIcon ICON_REMOVE = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+REMOVE_ICON);
	public static final ImageIcon ICON_DEFAULT = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+DEFAULT_ICON);
	public static final ImageIcon ICON_ENABLED = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+ENABLED_ICON);
	public static final ImageIcon ICON_DISABLED = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+DISABLED_ICON);
	public static final ImageIcon ICON_SAVE = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+SAVE_ICON);
	public static final ImageIcon ICON_RENAME = UIToolkit.getUIToolkit().loadImageIcon(ICONS_PATH+RENAME_ICON);
	
}
