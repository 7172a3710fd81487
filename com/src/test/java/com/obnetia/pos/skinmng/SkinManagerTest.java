/*
 * Checks that SkinManager installs its active skin's UI delegates, both with its skin file and
 * without it. The second case loads a private copy of SkinManager through a loader that hides
 * active_skin.txt. It drives that copy by reflection and reads the outcome from the global
 * UIManager table, which both copies share.
 */
package com.obnetia.pos.skinmng;

import static org.junit.Assert.assertEquals;

import com.obnetia.spire.common.ui.beans.SButton;
import com.obnetia.spire.common.ui.plaf.SButtonUIN;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.junit.Test;

public class SkinManagerTest {

    /**
     * active_skin.txt names "spire": setUI installs SUI, whose delegates the components then get.
     */
    @Test
    public void setUIInstallsTheActiveSkin() throws Exception {
        SkinManager manager = SkinManager.getInstance();
        assertEquals("spire", manager.getActiveSkinName());
        manager.setUI();
        assertEquals(SButtonUIN.class, new SButton("OK").getUI().getClass());
        assertEquals("com.obnetia.spire.common.ui.plaf.SpTabbedPaneUI", new JTabbedPane().getUI().getClass().getName());
        assertEquals("com.obnetia.spire.common.ui.plaf.SScrollBarUI",
            new JScrollPane().getVerticalScrollBar().getUI().getClass().getName());
        assertEquals("com.obnetia.pos.colortoolapp.ColorToolDialogBase",
            manager.getFeatureClassName(SkinManager.GRADATIONS_TOOL));
    }

    /**
     * Without active_skin.txt the manager takes the "spire" skin.
     */
    @Test
    public void missingActiveSkinFileGivesSpire() throws Exception {
        // Clearing the key first means the final assertion passes only if the private copy's setUI
        // wrote it, not an earlier setUI of the shared singleton.
        UIManager.put("SpireButtonUI", null);
        ClassLoader loader = new HidingLoader(getClass().getClassLoader());
        // The copy is a distinct Class with its own statics, and so its own singleton. A cast to
        // SkinManager would throw ClassCastException, so every call goes through reflection.
        Class cls = loader.loadClass(SkinManager.class.getName());
        Object manager = cls.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        assertEquals("spire", cls.getMethod("getActiveSkinName", new Class[0]).invoke(manager, new Object[0]));
        cls.getMethod("setUI", new Class[0]).invoke(manager, new Object[0]);
        assertEquals("com.obnetia.spire.common.ui.plaf.SButtonUIN", UIManager.get("SpireButtonUI"));
    }

    /**
     * Loads its own copy of SkinManager, which finds no active_skin.txt.
     */
    private static class HidingLoader extends ClassLoader {
        HidingLoader(ClassLoader parent) {
            super(parent);
        }

        protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Only SkinManager is redefined. All other classes, UIManager included, come from the
            // parent and share its state.
            if (!name.equals(SkinManager.class.getName())) {
                return super.loadClass(name, resolve);
            }
            // Defining the same name twice in one loader throws LinkageError, so an existing
            // definition is reused.
            Class c = findLoadedClass(name);
            if (c == null) {
                try {
                    // These are the same bytes as the parent's class, but defined here, so
                    // resource lookups made through this loader reach the overrides below.
                    InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class");
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0;) {
                        out.write(buf, 0, n);
                    }
                    byte[] bytes = out.toByteArray();
                    c = defineClass(name, bytes, 0, bytes.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
            return c;
        }

        public URL getResource(String name) {
            // Hides the file under any folder; other resources resolve as usual.
            return name.endsWith("active_skin.txt") ? null : super.getResource(name);
        }

        public Enumeration getResources(String name) throws java.io.IOException {
            return name.endsWith("active_skin.txt") ? new Vector().elements() : super.getResources(name);
        }
    }
}
