/*
 * Static helpers wrap java.io.File and the Swing FileSystemView to create, delete, rename, test,
 * copy and summarise files and folders given as path strings. Most methods turn any exception into
 * a false, zero, empty or null result instead of throwing, so callers must check return values.
 * The recursive operations (deleteFolder, copyFolder, folderSummary) list entries through the
 * shared FSV view with hiding turned off, so hidden entries are included. The temp-directory
 * helpers resolve names under the java.io.tmpdir system property and create the folder when it is
 * missing.
 */
package com.obnetia.pos.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.filechooser.FileSystemView;

public class FSUtilities {
	//prevent instantiation
	private FSUtilities() {};

	/**
	 * Shared view used to create and list folders; getFiles(dir, false) does not skip hidden
	 * entries.
	 */
	private static final FileSystemView FSV = FileSystemView.getFileSystemView();

	//special functions to create folder
	public static File createNewFolder(String containingDir) {
		File f;
		try {
			f = new File(containingDir);
			// createNewFolder makes a folder with a default name inside the given directory and
			// returns it; any failure gives null.
			f = FSV.createNewFolder(f);
		} catch (Exception ex) {
			f = null;
		}
		return f;
	}
	public static boolean createFolder(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			// mkdirs also creates missing parents, and it returns false when the folder already
			// exists.
			b = f.mkdirs();
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	//delete files
	public static boolean delete(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = f.delete();
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	//recursively delete the folder and its content
	public static boolean deleteFolder(String pathname) {
		File f = null;
		boolean b;
		try {
			f = new File(pathname);
			// The result only reports whether the path was an existing directory, not whether
			// every entry was removed.
			b = (f.exists() && f.isDirectory());
		} catch (Exception ex) {
			b = false;
		}
		if (b && !f.delete()) { //cannot delete directly, maybe not empty
			File[] ff = FSV.getFiles(f, false); //all folder content including sub dirs and hidden files
			for (int i=0; i<ff.length; i++) { //recursively delete them all
				// A plain delete removes files and empty subfolders; when it fails, the recursion
				// empties and removes a non-empty subfolder and does nothing for an entry that is
				// not a directory.
				if (!ff[i].delete()) {
					deleteFolder(ff[i].getAbsolutePath());
				}
			}
			f.delete(); //and then the folder itself
		}
		return b;
	}

	public static boolean rename(String source, String destination) {
		boolean b;
		try {
			File f = new File(source);
			File dest = new File(destination);
			b = f.renameTo(dest);
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static boolean exists(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = f.exists();
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static boolean fileExists(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = (f.exists() && f.isFile());
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}


	public static boolean folderExists(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = (f.exists() && f.isDirectory());
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static boolean canRead(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = (f.exists() && f.canRead());
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static boolean canWrite(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = (f.exists() && f.canWrite());
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static long lastModified(String pathname) {
		try {
			File f = new File(pathname);
			// A missing path and an error both give 0, so a result of 0 does not tell the two
			// apart.
			if (!f.exists()) return 0;
			return f.lastModified();
		} catch (Exception ex) {
			return 0;
		}
	}

	public static boolean hasSubFolders(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = (f.exists() && f.isDirectory());
			if (b) {
				b = false;
				File[] ff = FSV.getFiles(f, false);
				// The loop stops at the first directory entry; a folder holding only files gives
				// false.
				for (int i=0; i<ff.length; i++) {
					if (ff[i].isDirectory()) {
						b = true;
						break;
					}
				}
			}
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static boolean isEmptyFolder(String pathname) {
		boolean b;
		try {
			File f = new File(pathname);
			b = (f.exists() && f.isDirectory());
			if (b) {
				File[] ff = FSV.getFiles(f, false);
				// Hidden entries count, so a folder holding only hidden files is not empty; a
				// missing path or a plain file gives false.
				b = (ff.length == 0);
			}
		} catch (Exception ex) {
			b = false;
		}
		return b;
	}

	public static boolean copyFile(String srcFilename, String dstFilename) {
		boolean b = true;
		try {
			FileInputStream fis = new FileInputStream(srcFilename);
			FileOutputStream fos = new FileOutputStream(dstFilename);
			// Both streams are closed only after the copy returns; any exception is printed and
			// the method returns false.
			BUtils.readStreamToStream(fis, fos);
			fis.close();
			fos.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			b = false;
		}
		return b;
	}

	public static boolean copyFolder(String srcFolder, String dstFolder, String folder, String newFolder) {
		File f = null;
		String s = BUtils.FILE_SEPARATOR;
		// Each path is parent plus separator plus name; the recursion below passes the current
		// folders as parents and the entry name for both, so everything below the top level keeps
		// its name.
		String src = srcFolder+s+folder;
		String dst = dstFolder+s+newFolder;
		boolean b;
		try {
			f = new File(src);
			b = (f.exists() && f.isDirectory());
		} catch (Exception ex) {
			b = false;
		}
		if (b) {
			// The destination folder and any missing parents are created before entries are copied
			// into it.
			if (!folderExists(dst))
				createFolder(dst);
			File[] ff = FSV.getFiles(f, false);
			for (int i=0; i<ff.length; i++) {
				String name = ff[i].getName();
				if (ff[i].isFile()) {
					b = copyFile(src+s+name, dst+s+name) && b;
				} else {
					b = copyFolder(src, dst, name, name) && b;
				}
			}

		}
		// The result is false if any entry failed to copy, even when later entries succeed.
		return b;
	}

	public static String getFileExt(String pathname) {
		int i = pathname.lastIndexOf(".");
		// The text after the last dot is returned in upper case, so "scan.tif" gives "TIF"; a name
		// with no dot, or whose only dot is its first character such as ".profile", gives "".
		return i > 0 ? pathname.substring(i+1).toUpperCase() : "";
	}

	public static File getTempDir(String pathname) {
		File f = null;
		try {
			// A null name returns the temp root itself; any other name is resolved inside it.
			if (pathname == null) {
				f = new File(System.getProperty("java.io.tmpdir"));
			} else {
				f = new File(System.getProperty("java.io.tmpdir"), pathname);
			}
			// The result is null when the folder cannot be created or when the path already exists
			// as a non-directory.
			if (!f.exists()) {
				boolean b = f.mkdirs();
				if (!b) f = null;
			} else {
				if (!f.isDirectory()) f = null;
			}
		} catch (Exception ex) {
			f = null;
		}
		return f;
	}

	public static File getTempDir() {
		return getTempDir(null);
	}

	public static String getTempDirPath(String pathname) {
		File f = getTempDir(pathname);
		// An empty string means no usable temp folder.
		return (f != null ? f.getAbsolutePath() : "");
	}

	public static String getTempDirPath() {
		return getTempDirPath(null);
	}

	//wait for file creation
	public static boolean waitForFileCreation(String filename, long waitingTime, long sleepTime) {
		boolean b = false; // assume false
		// A waiting time of zero or less polls until the file appears; a sleep time of zero or
		// less becomes 1000 ms.
		final boolean w = (waitingTime > 0);
		final long st = (sleepTime > 0 ? sleepTime : 1000L);
		final long t0 = System.currentTimeMillis();
		long t;
		do {
			b = fileExists(filename);
			if (b) break;
			t = System.currentTimeMillis();
			// The timeout is checked only after a failed test, so the file is always tested at
			// least once, and the last test can come up to one sleep interval past the limit.
			if (w && t - t0 > waitingTime) break;
			try {
				// Interruptions and other sleep exceptions are swallowed and polling goes on.
				Thread.sleep(st);
			} catch (Exception ex) {}
		} while (true);
		return b;
	}
	public static boolean waitForFileCreation(String filename, long waitingTime) {
		return waitForFileCreation(filename, waitingTime, 0L);
	}
	public static boolean waitForFileCreation(String filename) {
		return waitForFileCreation(filename, 0L, 0L);
	}

	public static String getUniqueFilename(String folder, String filename) {
		String s = BUtils.FILE_SEPARATOR;
		String c, d = filename;
		// The original name is tried first; then i=1 gives "Copy of a.txt", i=2 gives "Copy (2) of
		// a.txt", and so on until the name is not present in the folder.
		for(int i=1; exists(folder+s+d); i++) {
			c = (i == 1 ? "" : "(" + i + ") ");
			d = "Copy " + c + "of " + filename;
		}
		return d;
	}

	/**
	 * Indexes into the summary array passed to folderSummary, which must have at least
	 * FS_ARRAY_LENGTH slots.
	 */
	public static final int FS_ARRAY_LENGTH = 7;
	public static final int FS_SIZE = 0;
	public static final int FS_FILES = 1;
	public static final int FS_FOLDERS = 2;
	public static final int FS_CAN_READ_FILES = 3;
	public static final int FS_CAN_WRITE_FILES = 4;
	public static final int FS_READ_ONLY_FILES = 5;
	public static final int FS_HIDDEN_FILES = 6;

	public static boolean folderSummary(String pathname, long[] summary) { //cumulate statistics
		File f = null;
		boolean b;
		try {
			f = new File(pathname);
			b = (f.exists() && f.isDirectory());
		} catch (Exception ex) {
			b = false;
		}
		if (b) {
			File[] ff = FSV.getFiles(f, false);
			for (int i=0; i<ff.length; i++) {
				// Counts are added to whatever the array already holds, so callers start from
				// zeros; size includes the length reported for directories, and the read, write,
				// read-only and hidden counters include folders as well as files.
				summary[FS_SIZE] = summary[FS_SIZE] + ff[i].length();
				if (ff[i].isFile())
					summary[FS_FILES]++;
				if (ff[i].canRead())
					summary[FS_CAN_READ_FILES]++;
				if (ff[i].canWrite())
					summary[FS_CAN_WRITE_FILES]++;
				if (ff[i].canRead() && !ff[i].canWrite())
					summary[FS_READ_ONLY_FILES]++;
				if (ff[i].isHidden() || FSV.isHiddenFile(ff[i]))
					summary[FS_HIDDEN_FILES]++;
				if (ff[i].isDirectory()) {
					summary[FS_FOLDERS]++;
					// Each subfolder is counted and then walked with the same array, so the totals
					// cover the whole tree.
					folderSummary(ff[i].getAbsolutePath(), summary);
				}
			}
		}
		return b;
	}

}
