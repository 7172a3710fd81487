/*
 * Keeps a table of file-chooser icons per skin and serves icons from the table of the active skin.
 * At class load, the static block asks SkinManager for the skin name, loads every icon through
 * UIToolkit into the per-skin tables, registers those tables under short skin keys and then picks
 * the active table once. getImageIcon only reads that table, so a skin change after the class has
 * loaded is not picked up.
 */
package com.obnetia.pos.rmttools.rfchooser.utils;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.Icon;

public class ResourcesUtils {

  //Predefined tags that identify some images (functions)
  public final static String DIRECTORY_ICON = "DIRECTORY_ICON";
  /**
   * The same key names an image in every skin table, so one key resolves to that skin's version of
   * the image.
   */
  public final static String FILE_ICON = "FILE_ICON";
  public final static String HARD_DRIVE_ICON = "HARD_DRIVE_ICON";
  public final static String FLOPPY_DRIVE_ICON = "FLOPPY_DRIVE_ICON";
  public final static String CDROM_DRIVE_ICON = "CDROM_DRIVE_ICON";
  public final static String NETWORK_DRIVE_ICON = "NETWORK_DRIVE_ICON";
  public final static String COMPUTER_ICON = "COMPUTER_ICON";
  public final static String NEW_FOLDER_ICON = "NEW_FOLDER_ICON";
  public final static String UP_FOLDER_ICON = "UP_FOLDER_ICON";
  public final static String REFRESH_ICON = "REFRESH_ICON";

  private static String imagesPath = "";
  //Path shortcut to Active SkinSet
  private static String activeSkin = "";

  //Available SkinSets
  private final static String SPIRE = "spire";
  /**
   * These values are the keys of images_repository and also the form that activeSkin is normalized
   * to; "dfl" is the key of the generic set.
   */
  private final static String IBEX = "ibex";
  private final static String GENERIC = "dfl";
  private final static String KODAK = "kdk";

  //Icon sets per SkinSet
  private static Hashtable spire_icons = new Hashtable();
  /**
   * Each table maps an icon key from above to the Icon loaded for that skin.
   */
  private static Hashtable ibex_icons = new Hashtable();
  private static Hashtable generic_icons = new Hashtable();
  private static Hashtable kodak_icons = new Hashtable();

  /**
   * Maps a skin key to its icon table; it is read once, in the static block, to pick
   * active_images_repository.
   */
  private static Hashtable images_repository = new Hashtable();

  //Activ Skin ReadOnly reference
  private static Hashtable active_images_repository;

  public static ResourceBundle m_resourceBundle;

  static {
    //Loads activeSkin from the SkinManager
    loadImagesPath();
    //load images_repository
    initImagesRepository();
    //append SkinSets in repository
    images_repository.put(SPIRE, spire_icons);
    // A table's key must equal the activeSkin value left by loadImagesPath, or that skin finds no
    // table.
    images_repository.put(IBEX, ibex_icons);
    images_repository.put(GENERIC, generic_icons);
    images_repository.put(KODAK, kodak_icons);

    // Must run after activeSkin is set and the tables are registered, since both feed this lookup.
    active_images_repository = (Hashtable)images_repository.get(activeSkin);
  }

  /**
   * Takes the skin name from SkinManager and maps both "generic" and "kodak" to "dfl", so "kodak"
   * selects the generic icon table; any other name is kept unchanged.
   */
  private static void loadImagesPath() {
    SkinManager manager = SkinManager.getInstance();
    activeSkin = manager.getActiveSkinName();
    if(activeSkin.equals("generic"))
      activeSkin = GENERIC;
    if(activeSkin.equals("kodak"))
      activeSkin = GENERIC;
  }

  /**
   * Loads every image eagerly at class load, one loadImageIcon call per key per skin, each skin
   * from its own fixed resource folder; in the spire set the new-folder key reuses the directory
   * image.
   */
  private static void initImagesRepository() {
    UIToolkit ui = UIToolkit.getUIToolkit();

    //IBEX SUBSYSTEMS
    ibex_icons.put(DIRECTORY_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "Directory" + ".gif"));
    ibex_icons.put(FILE_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "File" + ".gif"));
    ibex_icons.put(HARD_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "HardDrive" + ".gif"));
    ibex_icons.put(FLOPPY_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "FloppyDrive" + ".gif"));
    ibex_icons.put(CDROM_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "CdromDrive" + ".gif"));
    ibex_icons.put(NETWORK_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "NetworkDrive" + ".gif"));
    ibex_icons.put(COMPUTER_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "Computer" + ".gif"));
    ibex_icons.put(NEW_FOLDER_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "new_folder" + ".gif"));
    ibex_icons.put(UP_FOLDER_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "up_folder" + ".gif"));
    ibex_icons.put(REFRESH_ICON, ui.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/" + "refresh" + ".gif"));

    //DFL GENERIC SUBSYSTEMS
    generic_icons.put(DIRECTORY_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "Directory" + ".gif"));
    generic_icons.put(FILE_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "File" + ".gif"));
    generic_icons.put(HARD_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "HardDrive" + ".gif"));
    generic_icons.put(FLOPPY_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "FloppyDrive" + ".gif"));
    generic_icons.put(CDROM_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "CdromDrive" + ".gif"));
    generic_icons.put(NETWORK_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "NetworkDrive" + ".gif"));
    generic_icons.put(COMPUTER_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "Computer" + ".gif"));
    generic_icons.put(NEW_FOLDER_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "new_folder" + ".gif"));
    generic_icons.put(UP_FOLDER_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "up_folder" + ".gif"));
    generic_icons.put(REFRESH_ICON, ui.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/" + "refresh" + ".png"));

    //SPIRE SUBSYSTEMS
    spire_icons.put(DIRECTORY_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "directory" + ".gif"));
    spire_icons.put(FILE_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "file" + ".gif"));
    spire_icons.put(HARD_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "hard_drive" + ".gif"));
    spire_icons.put(FLOPPY_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "floppy_drive" + ".gif"));
    spire_icons.put(CDROM_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "cdrom" + ".gif"));
    spire_icons.put(NETWORK_DRIVE_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "network_drive" + ".gif"));
    spire_icons.put(COMPUTER_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "computer" + ".gif"));
    spire_icons.put(NEW_FOLDER_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "directory" + ".gif"));
    spire_icons.put(UP_FOLDER_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "up" + ".gif"));
    spire_icons.put(REFRESH_ICON, ui.loadImageIcon("Images/com/obnetia/spire/rmttools/rfchooser/" + "refresh" + ".png"));
  }

  /**
   * Get Icon from the active skin's icon set, using specified key. The key is defined in the beginning of class.
   *
   * @param imageKey String
   * @return Icon
   */
  public static Icon getImageIcon(String imageKey) {
    // Returns null when the key is not in the active table; otherwise it returns the stored entry
    // cast to Icon.
    Object icon_obj = active_images_repository.get(imageKey);
    if(icon_obj == null)
      return null;
    return (Icon)icon_obj;
  }
}
