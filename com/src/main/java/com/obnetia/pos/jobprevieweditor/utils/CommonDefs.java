/*
 * Supplies fixed look constants and skin-dependent UI resources for the job preview editor. A
 * static initializer reads the active skin name from SkinManager, fills four per-skin tables with
 * colors and borders under the shared string keys below, registers each table by skin name, and
 * keeps the table for the active skin; getObject then looks keys up only in that table. getObject
 * needs the active skin to be one of the four registered names, because any other name leaves the
 * active table null. Callers cast each result to Color or Border according to its key.
 */
package com.obnetia.pos.jobprevieweditor.utils;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Hashtable;

import javax.swing.BorderFactory;

public class CommonDefs
{
    //
    // consts
    //
    public static final Dimension RC_FRAME_SIZE = new Dimension( 615, 430 );

    public static final Color TOOL_TIP_COLOR = new Color( 0xff, 0xff, 0xcc );

	public static final Font DEFAULT_FONT = new Font( "Dialog", Font.PLAIN, 11 );

    /**
     * The mode flags are distinct powers of two, so they combine with bitwise OR and are tested
     * with AND: for example CYAN | BLACK is 9, and (9 & BLACK) != 0 while (9 & MAGENTA) == 0.
     */
    public static int CYAN = 1;

    public static int MAGENTA = 2;

    public static int YELLOW = 4;

    public static int BLACK = 8;

    public static int TAGS = 16;

    public static int LW = 32;

    public static int CT = 64;

    public static int PREVIEW = 128;

    public static int HSL = 256;

    public static int GRADATION = 512;

	public static int COMPRESSION = 1024;

	public static int TEST_MODE = 2048;

    public static int DEBUG_MODE = 4096;

	public static int TRANSF_TABLE_MODE = 8192;

    //
    // public objects definition
    //
    public static final String PREVIEW_BACKGROUND_COLOR = "PREVIEW_BACKGROUND_COLOR";

    public static final String PREVIEW_PANES_BACKGROUND_COLOR = "PREVIEW_PANES_BACKGROUND_COLOR";

    public static final String PREVIEW_THUMBS_BACKGROUND_COLOR = "PREVIEW_THUMBS_BACKGROUND_COLOR";

    public static final String PREVIEW_THUMB_PAGE_SELECTION_COLOR = "PREVIEW_THUMB_PAGE_SELECTION_COLOR";

    public static final String PREVIEW_THUMB_PAGE_FOCUS_COLOR = "PREVIEW_THUMB_PAGE_FOCUS_COLOR";

    public static final String IMAGE_PANE_BACKGROUND_COLOR = "IMAGE_PANE_BACKGROUND_COLOR";

    public static final String ORIGINAL_TITLE_COLOR = "ORIGINAL_TITLE_COLOR";

    public static final String EDITED_TITLE_COLOR = "EDITED_TITLE_COLOR";

    public static final String JOB_TAB_PANEL_BORDER = "JOB_TAB_PANEL_BORDER";

	//
    // internal objects definition
    //
	private static String activeSkin = "";

	/**
	 * These names are Hashtable keys compared exactly, so they must equal the string SkinManager
	 * returns as the active skin name, including case.
	 */
	private static final String SPIRE = "spire";

	private static final String IBEX = "ibex";

	private static final String GENERIC = "generic";

	private static final String KODAK = "kodak";

	/**
	 * Each per-skin table maps the public key names above to a Color or a Border for that skin.
	 */
	private static Hashtable spire_objects = new Hashtable();
	private static Hashtable ibex_objects = new Hashtable();
	private static Hashtable generic_objects = new Hashtable();
	private static Hashtable kodak_objects = new Hashtable();
	/**
	 * Maps a skin name to its per-skin table.
	 */
	private static Hashtable objects_repository = new Hashtable();
	/**
	 * Chosen once when the class loads, so a skin switched later is not reflected here.
	 */
	private static Hashtable active_objects_repository;

    //
	// initialization
	//
	static
	{
		SkinManager manager = SkinManager.getInstance();
		// The skin name is read at class-load time, the first time any member of this class is
		// used.
		activeSkin = manager.getActiveSkinName();

		initObjectsRepository();

		objects_repository.put( SPIRE, spire_objects );
		objects_repository.put( IBEX, ibex_objects );
		objects_repository.put( GENERIC, generic_objects );
		objects_repository.put( KODAK, kodak_objects );

		// Null when activeSkin matches none of the four registered names.
		active_objects_repository = (Hashtable)objects_repository.get( activeSkin );		
	}

	//--------------------------------------------------------------------------------------
	//  initObjectsRepository() 	
	//--------------------------------------------------------------------------------------
	private static void initObjectsRepository()
	{
		UIToolkit.getUIToolkit();

		ibex_objects.put( PREVIEW_BACKGROUND_COLOR, new Color( 235, 244, 252 ) );
        ibex_objects.put( PREVIEW_PANES_BACKGROUND_COLOR, new Color( 235, 244, 252 ) );
        ibex_objects.put( PREVIEW_THUMBS_BACKGROUND_COLOR, new Color( 235, 244, 252 ) );
        ibex_objects.put( PREVIEW_THUMB_PAGE_SELECTION_COLOR, new Color( 206, 231, 255 ) );
        ibex_objects.put( PREVIEW_THUMB_PAGE_FOCUS_COLOR, new Color( 74, 121, 181 ) );
        ibex_objects.put( IMAGE_PANE_BACKGROUND_COLOR, new Color( 235, 244, 252 ) );
        ibex_objects.put( ORIGINAL_TITLE_COLOR, Color.black );
       	ibex_objects.put( EDITED_TITLE_COLOR, Color.red );
  	    // createEmptyBorder takes top, left, bottom, right, so this is a 10 px inset on all sides;
  	    // the kodak skin differs only by a right inset of 0.
  	    ibex_objects.put( JOB_TAB_PANEL_BORDER, BorderFactory.createEmptyBorder(10, 10, 10, 10) );

		generic_objects.put( PREVIEW_BACKGROUND_COLOR, new Color( 74, 74, 74 ) );
		generic_objects.put(  PREVIEW_PANES_BACKGROUND_COLOR, new Color( 190, 190, 190 ) );
		generic_objects.put( PREVIEW_THUMBS_BACKGROUND_COLOR, new Color( 140, 158, 181 ) );
		generic_objects.put( PREVIEW_THUMB_PAGE_SELECTION_COLOR, new Color( 97, 107, 120 ) );
		generic_objects.put( PREVIEW_THUMB_PAGE_FOCUS_COLOR, new Color( 255, 203, 0 ) );
		generic_objects.put( IMAGE_PANE_BACKGROUND_COLOR, new Color( 113, 113, 113 ) );
		generic_objects.put( ORIGINAL_TITLE_COLOR, Color.white );
        generic_objects.put( EDITED_TITLE_COLOR, new Color( 255, 207, 0 ) );
        generic_objects.put( JOB_TAB_PANEL_BORDER, BorderFactory.createEmptyBorder(10, 10, 10, 10) );

        kodak_objects.put( PREVIEW_BACKGROUND_COLOR, new Color( 74, 74, 74 ) );
		kodak_objects.put(  PREVIEW_PANES_BACKGROUND_COLOR, new Color( 231, 231, 231 ) );
		kodak_objects.put( PREVIEW_THUMBS_BACKGROUND_COLOR, new Color( 205, 205, 205 ) );
		kodak_objects.put( PREVIEW_THUMB_PAGE_SELECTION_COLOR, new Color( 128, 128, 128 ) );
		kodak_objects.put( PREVIEW_THUMB_PAGE_FOCUS_COLOR, new Color( 255, 203, 0 ) );
		kodak_objects.put( IMAGE_PANE_BACKGROUND_COLOR, new Color( 113, 113, 113 ) );
		kodak_objects.put( ORIGINAL_TITLE_COLOR, Color.white );
        kodak_objects.put( EDITED_TITLE_COLOR, new Color( 255, 207, 0 ) );
        kodak_objects.put( JOB_TAB_PANEL_BORDER, BorderFactory.createEmptyBorder(10, 10, 10, 0) );

        spire_objects.put( PREVIEW_BACKGROUND_COLOR, new Color( 238, 238, 238 ) );
		spire_objects.put( PREVIEW_PANES_BACKGROUND_COLOR, new Color( 238, 238, 238 ) );
		spire_objects.put( PREVIEW_THUMBS_BACKGROUND_COLOR, new Color( 214, 221, 231 ) );
		spire_objects.put( PREVIEW_THUMB_PAGE_SELECTION_COLOR, new Color( 123, 138, 157 ) );
		spire_objects.put( PREVIEW_THUMB_PAGE_FOCUS_COLOR, new Color( 255, 220, 0 ) );
		spire_objects.put( IMAGE_PANE_BACKGROUND_COLOR, new Color( 238, 238, 238 ) );
		spire_objects.put( ORIGINAL_TITLE_COLOR, Color.black );
  		spire_objects.put( EDITED_TITLE_COLOR, Color.red );	
  		spire_objects.put( JOB_TAB_PANEL_BORDER, BorderFactory.createEmptyBorder(10, 10, 10, 10) );
  	}

    public static Object getObject( String objectKey )
    {
	    // Returns null for a key that no skin table defines.
	    return active_objects_repository.get( objectKey );
    }
}
