/*
 * Builds a file-type table from a properties file and answers questions about it: which type a
 * file name belongs to, its display text, specific type, icons and thumbnail flag, and whether a
 * file or folder name is hidden. The constructor reads the "ft" list into parallel arrays indexed
 * by entry position and fills maps from type ID and from extension to that index; the getters
 * resolve through these maps and fall back to the generic FILE or FOLDER entry. Separate passes
 * build the hidden-name pattern arrays and a suffix map from the "_ext" lists, which getFileType
 * uses when no file type claims a name's extension. All state is set in the constructor and only
 * read afterwards.
 */
package com.obnetia.pos.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;

import javax.swing.ImageIcon;

public class FileTypes {
	
	public static final String FOLDER = "folder"; //treat specially folders, so give it an ID
	public static final String FILE = "file"; //treat specially files, so give it an ID
	public static final String VOLUME = "volume";
	public static final String MOUNTED_VOLUME = "volume_mount";
	public static final String READ_ONLY_MOUNTED_VOLUME = "volume_mount_lock";
	public static final String CD = "cd";
	public static final String HOME_DIRECTORY = "home";
	public static final String HOT_FOLDER = "hf";
	public static final String JOB = "job";
	public static final String IMPOSITION_JOB = "job_impo";
	public static final String INCOMPLETE_IMPO_JOB = "job_impo_incomplete";
	public static final String PACKAGING_JOB = "job_pack";
	public static final String PAGE = "page";
	public static final String IMPOSITION_PAGE = "page_impo";
	public static final String PACKAGING_PAGE = "page_pack";
	public static final String PACKAGING_MASK_FOLDER = "pack_mask";
	public static final String IMPOSITION_LAYOUT = "layout_impo";
	public static final String PACKAGING_LAYOUT = "layout_pack";
	public static final String JOB_TICKET = "jt";
	public static final String JOB_TICKET_TEMPLATE = "jtt";
	public static final String JTT_SHORTCUT = "jtt_shortcut"; // JobTicket template shortcut
	public static final String JTT_HF = "jtt_hf"; // JobTicket template file for hot folders
	public static final String PDF = "pdf";
	public static final String PS = "ps";
	public static final String TIFF = "tiff";
	public static final String ICF = "icf";
	public static final String PCF = "pcf";
	public static final String CT = "ct";
	public static final String CT_HANDSHAKE = "ct_hs";
	public static final String CT_NEW = "ct_n";
	public static final String LW = "lw";
	public static final String LW_HANDSHAKE = "lw_hs";
	public static final String LW_NEW = "lw_n";
	public static final String TAR = "tar";
	public static final String Z = "z";

	/**
	 * Default properties file and icon folder used by the shorter constructors.
	 */
	private static final String PATH = "images/filetypes/";
	private static final String FILE_NAME = "filetypes.properties";
	private static final String LAYOUT = "layout";
	private static final String IMPO = "_impo";
	private static final String PACK = "_pack";
	/**
	 * Defaults for the marker names read at the end of the constructor when the properties leave
	 * them out.
	 */
	private static final String IMPOSITION_FILE = ".imposition_file";
	private static final String PACKAGING_FILE = ".packaging_file";
	private static final String PACKAGING_MASK_FILE = ".packaging_maskfile";
	public static final String INCOMPLETE_FILE = ".not_ready_impo_job";
	private static final String JPL_EXT = ",job,p,l,";
	private static final String BRISQUE_VOLUME_ID = "<BRISQUE_VOLUME>/";
	
	/**
	 * Hidden-name patterns built by initHiddenArrays: prefix, suffix and exact lists for files,
	 * prefix and exact lists for folders, and exact folder names that apply only when the caller's
	 * volume flag is set.
	 */
	private String[] hiddenFileEquals;
	private String[] hiddenFileStarts;
	private String[] hiddenFileEnds;
	private String[] hiddenFolderEquals;
	private String[] hiddenFolderStarts;
	private String[] bVolHiddenFolderEquals;
	
	/**
	 * Parallel arrays with one slot per "ft" entry: ID, display text, specific type, and whether
	 * the type is a directory type.
	 */
	private String[] aID;
	private String[] aText;
	private String[] aHF;
	private String[] specType;
	private boolean[] aDir;

	/**
	 * Only decides whether the JTT_SHORTCUT type is reported; with a null host such files are
	 * reported as FILE.
	 */
	private String host;
	private String impo;
	private String pack;
	private String packMask;
	private String impoIncomplete;
	/**
	 * ht maps a type ID to its entry index, and htExt maps a lower-case extension to the first
	 * entry that lists it; mapDirExt and mapFileExt split htExt by the entry's directory flag.
	 */
	private HashMap ht;
	private HashMap htExt;

	/**
	 * i16 and i32 map a type ID to its 16 and 32 pixel icons; both stay empty when icons are not
	 * loaded, and the icon getters then return null.
	 */
	private HashMap i16;
	private HashMap i32;
	/**
	 * map_ext maps a name suffix found after the last underscore to a type name; it is built by
	 * init_ext.
	 */
	private HashMap map_ext;
	private HashMap mapDirExt;
	private HashMap mapFileExt;
	private HashSet thumbs; // types whose flags contain "T"

	/** Creates a new instance of FileTypes */
	public FileTypes(String host, boolean loadIcons, String propertiesFileName, String imagesPath) {
		this.host = host;

		Properties p = BUtils.loadProperties(propertiesFileName);
		ht = new HashMap();
		htExt = new HashMap();
		mapDirExt = new HashMap();
		mapFileExt = new HashMap();
		i16 = new HashMap();
		i32 = new HashMap();
		thumbs = new HashSet();

		// load
		String[] entries = BUtils.getListFromProperties(p, "ft");
		aID = new String[entries.length];
		aText = new String[entries.length];
		specType = new String[entries.length];
		aDir = new boolean[entries.length];
		for (int i=0; i<entries.length; i++) {
			// Fields are the ID, the flags, the display text, the specific type, then any number
			// of extensions; missing fields become "", and missing flags mean a file type.
			String[] fields = BUtils.stringToArray(entries[i]);
			aID[i] = (fields.length > 0 ? fields[0] : "");
			if (fields.length <= 1) {
				aDir[i] = false;
			} else {
				// Flags are read without regard to case: D marks a directory type and T a type
				// with thumbnails.
				aDir[i] = fields[1].toUpperCase().indexOf('D') >= 0;
				if (fields[1].toUpperCase().indexOf('T') >= 0) thumbs.add(aID[i]);
			}
			aText[i] = (fields.length > 2 ? fields[2] : "");
			specType[i] = (fields.length > 3 ? fields[3] : "");
			for (int j=4; j<fields.length; j++) {
				String s = fields[j].toLowerCase();
				if (!htExt.containsKey(s)) { // first element for the extension wins
					htExt.put(s, new Integer(i));
					// Because of the check above, an extension goes into only one of the two split
					// maps.
					if (aDir[i]) {
						mapDirExt.put(s, new Integer(i));
					} else {
						mapFileExt.put(s, new Integer(i));
					}
				}
			}
			// When an ID repeats, the last entry's index wins here, so text and specific type come
			// from that entry while the icons keep the first entry's images.
			ht.put(aID[i], new Integer(i));
			if (loadIcons) {
				// The icon base path is the images path plus the "ft.icon.<id>" property, or the
				// ID itself; for ID "pdf" with no override and the default path this loads
				// "images/filetypes/pdf16.gif" and "images/filetypes/pdf32.gif".
				String s = imagesPath+p.getProperty("ft.icon."+aID[i], aID[i]);
				// first assignment for icon16 wins
				if (!i16.containsKey(aID[i]))
					i16.put(aID[i], BUtils.loadImageIcon(s+"16.gif"));
				// first assignment for icon32 wins
				if (!i32.containsKey(aID[i]))
					i32.put(aID[i], BUtils.loadImageIcon(s+"32.gif"));
			}
		}
		aHF = BUtils.getListFromProperties(p, "ft.hf"); // load hot folder properties
		impo = p.getProperty("ft.impo", IMPOSITION_FILE);
		pack = p.getProperty("ft.pack", PACKAGING_FILE);
		packMask = p.getProperty("ft.pack_mask", PACKAGING_MASK_FILE);
		impoIncomplete = p.getProperty("ft.impo_incomplete", INCOMPLETE_FILE);
		initHiddenArrays(p);
		init_ext(p);
	}

	public FileTypes(String host, boolean loadIcons) {
		this(host, loadIcons, FILE_NAME, PATH);
	}

	/**
	 * No host is set, so JTT shortcut files are reported as FILE, and icons load from the default
	 * path.
	 */
	public FileTypes() {
		this(null, true, FILE_NAME, PATH);
	}

	private void initHiddenArrays(Properties p) {
		int n;
		final char star = '*';

		// Each list is read twice: the first pass counts each kind to size the arrays, and the
		// second fills them in the same order.
		int nEquals = 0;
		int nStarts = 0;
		int nEnds = 0;
		String[] values = BUtils.getListFromProperties(p, "ft.hidden.files");
		for (int i=0; i<values.length; i++) {
			// A star at the start makes a suffix pattern ("*.tmp" keeps ".tmp"), and a star at the
			// end makes a prefix pattern ("tmp*" keeps "tmp"); any other value, with no star or a
			// star in the middle, is matched exactly as written.
			n = values[i].indexOf(star);
			if (n == 0) {
				nEnds++;
			} else if (n == values[i].length()-1) {
				nStarts++;
			} else {
				nEquals++;
			}
		}
		hiddenFileEquals = new String[nEquals];
		hiddenFileStarts = new String[nStarts];
		hiddenFileEnds = new String[nEnds];
		nEquals = 0;
		nStarts = 0;
		nEnds = 0;
		for (int i=0; i<values.length; i++) {
			n = values[i].indexOf(star);
			if (n == 0) {
				hiddenFileEnds[nEnds++] = values[i].substring(1);
			} else if (n == values[i].length()-1) {
				hiddenFileStarts[nStarts++] = values[i].substring(0, n);
			} else {
				hiddenFileEquals[nEquals++] = values[i];
			}
		}

		nEquals = 0;
		nStarts = 0;
		nEnds = 0;
		values = BUtils.getListFromProperties(p, "ft.hidden.folders");
		for (int i=0; i<values.length; i++) {
			n = values[i].indexOf(star);
			// Folder values that begin with the volume marker lose the marker and are kept as
			// exact names; folders have no suffix kind, so nEnds here counts these marked names.
			if (values[i].startsWith(BRISQUE_VOLUME_ID)) {
				nEnds++;
			} else if (n == values[i].length()-1) {
				nStarts++;
			} else {
				nEquals++;
			}
		}
		hiddenFolderEquals = new String[nEquals];
		hiddenFolderStarts = new String[nStarts];
		bVolHiddenFolderEquals = new String [nEnds];
		nEquals = 0;
		nStarts = 0;
		nEnds = 0;
		for (int i=0; i<values.length; i++) {
			n = values[i].indexOf(star);
			if (values[i].startsWith(BRISQUE_VOLUME_ID)) {
				bVolHiddenFolderEquals[nEnds++] = values[i].substring(BRISQUE_VOLUME_ID.length());
			} else if (n == values[i].length()-1) {
				hiddenFolderStarts[nStarts++] = values[i].substring(0, n);
			} else {
				hiddenFolderEquals[nEquals++] = values[i];
			}
		}
	}

	/**
	 * Prefixes are tested first, then suffixes, then exact names, comparing the name as given
	 * without changing case.
	 */
	public boolean isHiddenFile(String s) {
		for (int i=0; i<hiddenFileStarts.length; i++) {
			if (s.startsWith(hiddenFileStarts[i]))
				return true;
		}
		for (int i=0; i<hiddenFileEnds.length; i++) {
			if (s.endsWith(hiddenFileEnds[i]))
				return true;
		}
		for (int i=0; i<hiddenFileEquals.length; i++) {
			if (s.equals(hiddenFileEquals[i]))
				return true;
		}
		return false;
	}

	public boolean isHiddenFolder(String s, boolean isBrisqueVolume) {
		for (int i=0; i<hiddenFolderStarts.length; i++) {
			if (s.startsWith(hiddenFolderStarts[i]))
				return true;
		}
		for (int i=0; i<hiddenFolderEquals.length; i++) {
			if (s.equals(hiddenFolderEquals[i]))
				return true;
		}
		
		// Marked names are tested only when the flag is set; prefixes and the other exact names
		// apply to every folder.
		if (isBrisqueVolume) {
			for (int i=0; i<bVolHiddenFolderEquals.length; i++) {
				if (s.equals(bVolHiddenFolderEquals[i]))
					return true;
			}
		}
		
		return false;
	}

	private void init_ext(Properties p) {
		map_ext = new HashMap();
		// Each type name listed under "_ext" has its own list "_ext.<type>"; the first field of
		// each entry becomes a lower-case suffix mapped to that type, and a later entry with the
		// same suffix replaces an earlier one.
		String[] types = BUtils.getListFromProperties(p, "_ext");
		for (int i=0; i<types.length; i++) {
			String[] entries = BUtils.getListFromProperties(p, "_ext."+types[i]);
			for (int j=0; j<entries.length; j++){
				String[] fields = BUtils.stringToArray(entries[j]);
				if (fields.length > 0) {
					map_ext.put(fields[0].toLowerCase(), types[i]);
				}
				// With exactly three fields, the second and third give a number range appended to
				// the suffix, so "ch", 1, 3 adds "ch1", "ch2" and "ch3" beside "ch"; a maximum of
				// zero or less adds no numbers.
				if (fields.length == 3) {
					// sequences of numbers are also included
					int min = BUtils.stringToInt(fields[1]);
					int max = BUtils.stringToInt(fields[2]);
					if (max > 0) {
						for (int k=min; k<= max; k++) {
							map_ext.put(fields[0].toLowerCase()+k,types[i]);
						}
					}
				}
			}
		}
	}

	public String getFileType(String filename) {
		// Only file types are checked here, so an extension that belongs to a directory type falls
		// through to the underscore rule.
		String s = FSUtilities.getFileExt(filename).toLowerCase();
		Integer integer = (Integer) mapFileExt.get(s);
		if (integer != null) {
			int i = integer.intValue();
			if (aID[i].equals(FileTypes.JTT_SHORTCUT)) {
				return (host != null ? FileTypes.JTT_SHORTCUT : FileTypes.FILE); // the JTT shortcut is only recognized when a host is set
			}
			if (aID[i].equals(FileTypes.TIFF)) {
				// For TIFF, the last extension-length-plus-four characters are looked up in htExt,
				// so a longer compound ending can override the type: "page.ct.tif" gives
				// ".ct.tif", and when nothing matches the type stays TIFF.
				int j = filename.length() - s.length() - 4;
				if (j>=0) {
					s = filename.substring(j).toLowerCase();
					integer = (Integer) htExt.get(s);
					if (integer != null) i = integer.intValue();
				}
			}
			return aID[i];
		} else {
			int i;
			// With no file-type extension, the text after the last underscore is looked up in
			// map_ext, so "scan_ch2" gives "ch2"; a name with no underscore, or one only at its
			// start, looks up the empty string instead.
			i = filename.lastIndexOf("_");
			s = (i > 0 ? filename.substring(i+1).toLowerCase() : "");
			s = (String) map_ext.get(s);
			if (s != null) {
				return s;
			} else {
				return FileTypes.FILE;
			}
		}
	}

	public boolean hasThumbnail(String type) {
		return thumbs.contains(type);
	}

	public ImageIcon getIcon16(String type) {
		ImageIcon icon = null;
		Integer i = (Integer) ht.get(type);
		if (i != null) {
			icon = (ImageIcon) i16.get(aID[i.intValue()]);
			if (icon != null && icon.getIconWidth() <= 0) icon = null; // image not loaded
		}
		// Unknown types, and known types whose icon is missing or failed to load, fall back to the
		// generic FILE icon.
		if (icon == null)
			icon = (ImageIcon) i16.get(FILE);
		return icon;
	}

	public ImageIcon getIcon32(String type) {
		ImageIcon icon = null;
		Integer i = (Integer) ht.get(type);
		if (i != null) {
			icon = (ImageIcon) i32.get(aID[i.intValue()]);
			if (icon != null && icon.getIconWidth() <= 0) icon = null; // image not loaded
		}
		if (icon == null)
			icon = (ImageIcon) i32.get(FILE);
		return icon;
	}

	public String getText(String type) {
		Integer i = (Integer) ht.get(type);
		// An unknown type gives "" rather than null.
		return (i != null ? aText[i.intValue()] : "");
	}

	public String getSpecificType(String type) {
		Integer i = (Integer) ht.get(type);
		return (i != null ? specType[i.intValue()] : "");
	}

	public ImageIcon getIcon16(String ext, boolean isDir) {
		ImageIcon icon = null;
		Integer i = (Integer) htExt.get(ext.toLowerCase());
		if (i != null) {
			int n = i.intValue();
			// The extension's entry is used only when its directory flag matches isDir; otherwise
			// the generic FOLDER or FILE icon is used, so a directory-type extension asked for
			// with isDir false gets the file icon.
			if (isDir == aDir[n]) {
				icon = (ImageIcon) i16.get(aID[n]);
				if (icon != null && icon.getIconWidth() <= 0) icon = null; // image not loaded
			}
		}
		if (icon == null)
			icon = (ImageIcon) i16.get(isDir ? FOLDER : FILE);
		return icon;
	}

	public ImageIcon getIcon32(String ext, boolean isDir) {
		ImageIcon icon = null;
		// Same lookup as the 16-pixel version, against the 32-pixel icons.
		Integer i = (Integer) htExt.get(ext.toLowerCase());
		if (i != null) {
			int n = i.intValue();
			if (isDir == aDir[n]) {
				icon = (ImageIcon) i32.get(aID[n]);
				if (icon != null && icon.getIconWidth() <= 0) icon = null; // image not loaded
			}
		}
		if (icon == null)
			icon = (ImageIcon) i32.get(isDir ? FOLDER : FILE);
		return icon;
	}

	public String getText(String ext, boolean isDir) {
		String s = null;
		Integer i = (Integer) htExt.get(ext.toLowerCase());
		if (i != null) {
			int n = i.intValue();
			if (isDir == aDir[n]) {
				// A matching entry's text is returned even when it is "", because the fallback
				// below runs only when no matching entry was found.
				s = aText[n];
			}
		}
		if (s == null)
			s = getText(isDir ? FOLDER : FILE);
		return s;
	}
}
