/*
 * Holds one shared Swing Action for each template operation (new, import, export, duplicate,
 * rename and delete). Each is built from a caption passed three times, normal, disabled and
 * pressed icons, and an integer code. The fields are static, so every component bound to one of
 * these actions shares its enabled state: disabling it in one place disables it everywhere.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder;

import com.obnetia.pos.imposition.common.actions.SAction;

import java.awt.event.KeyEvent;

import javax.swing.Action;

/**
 * Implementing the interface is what lets the CAPTION_ and ICON_ constants be used unqualified
 * here.
 */
public class ImpositionBuilderAction implements ImpositionFinalsInterface
{
	public static Action ACTION_NEW_TEMPLATE=new SAction(
			CAPTION_NEW,
			CAPTION_NEW,
			CAPTION_NEW,
			ICON_NEW,
			ICON_DISABLED_NEW,
			ICON_PRESSED_NEW,
			96
	);
	
	public static Action ACTION_IMPORT_TEPLATE=new SAction(
			CAPTION_IMPORT,
			CAPTION_IMPORT,
			CAPTION_IMPORT,
			ICON_IMPORT,
			ICON_DISABLED_IMPORT,
			ICON_PRESSED_IMPORT,
			91
	);	
	
	public static Action ACTION_EXPORT_TEMPLATE=new SAction(
			CAPTION_EXPORT,
			CAPTION_EXPORT,
			CAPTION_EXPORT,
			ICON_EXPORT,
			ICON_DISABLED_EXPORT,
			ICON_PRESSED_EXPORT,
			91
	);	
	
	public static Action ACTION_DUPLICATE_TEMPLATE=new SAction(
			CAPTION_DUPLICATE,
			CAPTION_DUPLICATE,
			CAPTION_DUPLICATE,
			ICON_DUPLICATE,
			ICON_DISABLED_DUPLICATE,
			ICON_PRESSED_DUPLICATE,
			KeyEvent.VK_U
	);
	
	public static Action ACTION_RENAME_TEMPLATE=new SAction(
			CAPTION_RENAME,
			CAPTION_RENAME,
			CAPTION_RENAME,
			ICON_RENAME,
			ICON_DISABLED_RENAME,
			ICON_PRESSED_RENAME,
			100
	);
	
	public static Action ACTION_DELETE_TEMPLATE=new SAction(
			CAPTION_DELETE,
			CAPTION_DELETE,
			CAPTION_DELETE,
			ICON_DELETE,
			ICON_DISABLED_DELETE,
			ICON_PRESSED_DELETE,
			KeyEvent.VK_DELETE
	);		
}
