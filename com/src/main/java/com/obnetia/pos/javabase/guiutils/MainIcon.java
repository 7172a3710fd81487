/*
 * Loads the main frame's icon once, at class initialization. The image path is chosen by the
 * active skin name, and the generic skin's image is used if the skin manager throws.
 */
package com.obnetia.pos.javabase.guiutils;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;

import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 *
 * This class provides the icon for the main application frame.
 */
public class MainIcon {

public static ImageIcon MAIN_ICON;
static UIToolkit toolkit = UIToolkit.getUIToolkit();
static Hashtable frameicons = new Hashtable();
static String skin = "generic";


	static {
		frameicons.put("spire",   "Images/posd_icon.png");
		frameicons.put("generic", "Images/frame_icon.png");
		frameicons.put("ibex",    "");
		frameicons.put("kodak",   "");


		try {     
			SkinManager sm = SkinManager.getInstance();
			skin = sm.getActiveSkinName();
		} catch (Exception ex) { 
			ex.printStackTrace();
		}  
		MAIN_ICON = toolkit.loadImageIcon((String) frameicons.get(skin));

	}

}
