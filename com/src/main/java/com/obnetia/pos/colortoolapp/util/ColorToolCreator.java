/*
 * Creates the gradation tool dialog by reflection from the class name the skin manager gives for
 * the GradationsTool feature, so the concrete dialog class depends on the active skin. The two
 * overloads differ only in the owner type, which decides the one-argument constructor that is
 * looked up.
 */
package com.obnetia.pos.colortoolapp.util;

import com.obnetia.pos.colortoolapp.ColorToolDialog;
import com.obnetia.pos.skinmng.SkinManager;

import java.lang.reflect.Constructor;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * 用来找到渐变工具对应的类名，并根据传入的参数构造颜色工具对象。
 */
public class ColorToolCreator 
{
	
	/**
	 * 静态方法，新建一个颜色工具对象。
	 * @param parent 父窗口。
	 * @return 颜色工具对象。
	 */
	public static ColorToolDialog createColorTool(JFrame parent) 
	{
		ColorToolDialog color_tool;
		color_tool = null;
		SkinManager manager = SkinManager.getInstance();
		try 
		{
			String class_name = manager.getFeatureClassName("GradationsTool");
			Class editor_class = Class.forName(class_name);
			Constructor cons = editor_class.getDeclaredConstructor(new Class[] { JFrame.class });
			color_tool = (ColorToolDialog) cons.newInstance(new Object[] { parent });
		} 
		catch (Exception ex) 
		{
			// Any failure is only printed and null is returned, so callers must check for null.
			// Failures include an unknown class name, no constructor taking exactly this owner
			// type, or a class that is not a ColorToolDialog.
			ex.printStackTrace();
		}
		
		return color_tool;
	}
	
	/**
	 * 静态方法，新建一个颜色工具对象。
	 * @param parent 父窗口。
	 * @return 颜色工具对象。
	 */
	public static ColorToolDialog createColorTool(JDialog parent) 
	{
		ColorToolDialog color_tool;
		color_tool = null;
		SkinManager manager = SkinManager.getInstance();
		try 
		{
			String class_name = manager.getFeatureClassName("GradationsTool");
			Class editor_class = Class.forName(class_name);
			Constructor cons = editor_class.getDeclaredConstructor(new Class[] { JDialog.class });
			color_tool = (ColorToolDialog) cons.newInstance(new Object[] { parent });
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		
		return color_tool;
	}
}
