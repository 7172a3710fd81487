/*
 * Loads the color tool's resource bundle and holds grid drawing settings for four skins, each in
 * its own Hashtable keyed by the public GRID_ constants. The settings are background, line and
 * number colors, plus a font for one skin. The static initializer fills all four tables, registers
 * them under their skin names and picks the table for the skin active at class load. getObject
 * reads only from that pick, so a skin switched later is not seen.
 */
package com.obnetia.pos.colortoolapp.util;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * 用于管理各种颜色。
 */
public class CommonUtils 
{
	
	/**
	 * 网格面板背景色的键。
	 */
	public static final String GRID_PANEL_BACKGROUND = "GRID_PANEL_BACKGROUND";
	
	/**
	 * 网格背景色的键。
	 */
	public static final String GRID_BACKGROUND = "GRID_BACKGROUND";
	
	/**
	 * 网格线颜色的键。
	 */
	public static final String GRID_LINES_COLOR = "GRID_LINES_COLOR";
	
	/**
	 * 网格数字颜色的键。
	 */
	public static final String GRID_NUMBERS_COLOR = "GRID_NUMBERS_COLOR";
	
	/**
	 * 网格数字字体的键。
	 */
	public static final String GRID_NUMBERS_FONT = "GRID_NUMBERS_FONT";
	
	/**
	 * 图标的路径。
	 */
	private static String imagesPath = "";
	
	/**
	 * 当前皮肤的名称。
	 */
	private static String activeSkin = "";

	/**
	 * spire 字符串表达式。
	 */
	private static final String SPIRE = "spire";
	
	/**
	 * ibex 字符串表达式。
	 */
	private static final String IBEX = "ibex";
	
	/**
	 * 通用 字符串表达式。
	 */
	private static final String GENERIC = "generic";
	
	/**
	 * kodak 字符串表达式。
	 */
	private static final String KODAK = "kodak";
	
	/**
	 * spire 池。
	 */
	private static Hashtable spire_objects;
	
	/**
	 * ibex 池。
	 */
	private static Hashtable ibex_objects;
	
	/**
	 * generic 池。
	 */
	private static Hashtable generic_objects;
	
	/**
	 * kodak 池。
	 */
	private static Hashtable kodak_objects;
	
	/**
	 * 储存所有的池。
	 */
	private static Hashtable objects_repository;
	
	/**
	 * 当前的池。
	 */
	private static Hashtable active_objects_repository;
	
	/**
	 * 字符串。
	 */
	public static ResourceBundle m_resourceBundle = null;
	
	
	static
	{
		spire_objects = new Hashtable();
		ibex_objects = new Hashtable();
		generic_objects = new Hashtable();
		kodak_objects = new Hashtable();
		objects_repository = new Hashtable();
		
		// 获得语言信息。
		Locale locale = Locale.getDefault();
		// The bundle is chosen once, at class load, for the JVM default locale; a later locale
		// change does not switch it.
		m_resourceBundle = ResourceBundle.getBundle("com.obnetia.pos.colortoolapp.lang.ColorToolsRes", locale);
		
		SkinManager manager = SkinManager.getInstance();
		activeSkin = manager.getActiveSkinName();
		
		initObjectsRepository();
		
		objects_repository.put(SPIRE, spire_objects);
		objects_repository.put(IBEX, ibex_objects);
		objects_repository.put(GENERIC, generic_objects);
		objects_repository.put(KODAK, kodak_objects);
		// Selects the table by the exact skin name. A name other than spire, ibex, generic or
		// kodak leaves this null, and getObject then throws NullPointerException.
		active_objects_repository = (Hashtable) objects_repository.get(activeSkin);
	}
	
	/**
	 * 初始化对象集合。
	 */
	private static void initObjectsRepository() 
	{
		// The result is discarded; the call is made before getSmallFont is read below.
		UIToolkit.getUIToolkit();
		
		ibex_objects.put(GRID_PANEL_BACKGROUND, new Color(235, 244, 252));
		ibex_objects.put(GRID_BACKGROUND, new Color(209, 230, 248));
		ibex_objects.put(GRID_LINES_COLOR, Color.lightGray);
		ibex_objects.put(GRID_NUMBERS_COLOR, Color.black);
		// Only the ibex table has a GRID_NUMBERS_FONT entry, so for the other skins getObject
		// returns null for that key.
		ibex_objects.put(GRID_NUMBERS_FONT, UIToolkit.getSmallFont());
		
		generic_objects.put(GRID_PANEL_BACKGROUND, new Color(131, 131, 131));
		generic_objects.put(GRID_BACKGROUND, new Color(131, 131, 131));
		generic_objects.put(GRID_LINES_COLOR, new Color(180, 180, 180));
		generic_objects.put(GRID_NUMBERS_COLOR, Color.white);
		
		kodak_objects.put(GRID_PANEL_BACKGROUND, new Color(128, 128, 128));
		kodak_objects.put(GRID_BACKGROUND, new Color(128, 128, 128));
		kodak_objects.put(GRID_LINES_COLOR, new Color(180, 180, 180));
		kodak_objects.put(GRID_NUMBERS_COLOR, Color.white);

		spire_objects.put(GRID_PANEL_BACKGROUND, new Color(238, 238, 238));
		spire_objects.put(GRID_BACKGROUND, new Color(220, 220, 220));
		spire_objects.put(GRID_LINES_COLOR, Color.lightGray);
		spire_objects.put(GRID_NUMBERS_COLOR, Color.black);
	}

	/**
	 * 根据给定的对象名称获得对象。
	 * @param objectKey 对象名称。
	 * @return 对象本身。
	 */
	public static Object getObject(String objectKey) 
	{
		// Returns null for any key not put into the active table; the caller casts the value, e.g.
		// to Color for the color keys.
		return active_objects_repository.get(objectKey);
	}
}
