/*
 * Handles Windows shortcut files. A file counts as a link when its path ends in .lnk, and its
 * target is resolved through ShellFolder. Whether the target is a directory is read from one
 * attribute byte of the raw file. parse and the two static helpers read a target name straight
 * from the file's bytes.
 */
package com.obnetia.pos.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import sun.awt.shell.ShellFolder;

class WindowsFolderLnkParser extends LnkParser {

    public boolean isLinkFile(File f) {
        if (f == null) {
            return false;
        }
        // The suffix test is case-sensitive, so a path ending in .LNK returns false.
        return f.getPath().endsWith(".lnk");
    }

    /**
     * Returns null when the file is missing or resolution throws; the error goes to standard error
     * rather than to the caller.
     */
    public File getLinkedToFile(File f) {
        File linkedTo = null;

        try {
            ShellFolder sf = ShellFolder.getShellFolder(f);
            linkedTo = sf.getLinkLocation();
        } catch (FileNotFoundException ignore) {
            System.err.println("LnkParser: file not found");
        } catch (Exception ex) {
            System.err.println("LnkParser: some exception caught:");
            ex.printStackTrace(System.err);
        }
        return linkedTo;
    }

    private String parse(File f) throws Exception {
        FileInputStream fin = new FileInputStream(f);
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte buff[] = new byte[256];

        while (true) {
            int n = fin.read(buff);
            if (n == -1) {
                break;
            }
            bout.write(buff, 0, n);
        }

        fin.close();
        byte link[] = bout.toByteArray();

        int flags_offset = 0x14;
        byte flags = link[flags_offset];

        int file_atts_offset = 0x18;
        byte fileatts = link[file_atts_offset];

        byte is_dir_mask = (byte) 0x10;
        boolean is_dir;
        // The attribute byte is masked with 0x10; any nonzero result marks the target as a
        // directory.
        int mask = fileatts & is_dir_mask;
        if (mask > 0) {
            is_dir = true;
        } else {
            is_dir = false;
        }

        int shell_offset = 0x4C;
        int shell_len = 0;

        // When bit 0 of the flags byte is set, a block starts at shell_offset; its little-endian
        // length plus 2 is skipped before the file section begins.
        if ((flags & 1) > 0) {
            shell_len = bytes2short(link, shell_offset) + 2;
        }

        int file_start = 0x4C + shell_len;

        // The byte at file_start + 0x10 gives the offset, relative to file_start, of the
        // null-terminated name that is returned.
        int local_sys_off = link[file_start + 0x10] + file_start;

        String real_file = getNullDelimitedString(link, local_sys_off);
        System.out.println("real filename = " + real_file);
        return real_file;

    }

    /**
     * Collects bytes up to the first zero and decodes them with the platform default charset; with
     * no zero before the array end it throws ArrayIndexOutOfBoundsException.
     */
    static String getNullDelimitedString(byte[] bytes, int off) {
        int len = 0;
        while (bytes[off + len] != 0) {
            len++;
        }
        return new String(bytes, off, len);
    }

    /**
     * Little-endian: bytes 0x34 then 0x12 give 0x1234.
     */
    static int bytes2short(byte[] bytes, int off) {
        return (bytes[off] & 0xff) | ((bytes[off + 1] & 0xff) << 8);
    }

    /**
     * Reads the whole file and applies the same attribute test as parse; any exception, including
     * a file too short to hold that byte, is printed and yields false.
     */
    public boolean isLinkedFileDirectory(File f) {
        boolean is_dir = false;

        try {
            FileInputStream fin = new FileInputStream(f);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte buff[] = new byte[256];

            while (true) {
                int n = fin.read(buff);
                if (n == -1) {
                    break;
                }
                bout.write(buff, 0, n);
            }

            fin.close();
            byte link[] = bout.toByteArray();

            int file_atts_offset = 0x18;
            byte fileatts = link[file_atts_offset];

            byte is_dir_mask = (byte) 0x10;
            int mask = fileatts & is_dir_mask;
            if (mask > 0) {
                is_dir = true;
            } else {
                is_dir = false;
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }

        return is_dir;
    }
}
