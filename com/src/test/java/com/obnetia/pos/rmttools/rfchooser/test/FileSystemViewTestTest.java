package com.obnetia.pos.rmttools.rfchooser.test;

import static org.junit.Assert.assertTrue;

import com.obnetia.spire.spireutils.docmanager.rfchooser.FSElement;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

/** The local file system view lists the folders of its desktop. */
public class FileSystemViewTestTest {

    @Test
    public void aFolderOfADesktopWithoutShellFoldersIsListed() throws Exception {
        // this machine's desktop is its root, which holds no documents, computer or network folder
        File tmp = new File("/tmp");
        File made = File.createTempFile("fsview", ".txt", tmp);
        try {
            ArrayList list = new ArrayList();
            assertTrue(new FileSystemViewTest().getFolderContent(tmp.getName(), list, "*.*"));
            boolean listed = false;
            for (int i = 0; i < list.size(); i++)
                listed |= ((FSElement) list.get(i)).getPath().equals(made.getPath());
            assertTrue(listed);
        } finally {
            made.delete();
        }
    }
}
