package com.obnetia.pos.printermonitor;

import com.obnetia.pos.skinmng.SkinManager;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * A JPanel holding a vertical Box of sections, with text colors that depend on the active skin
 */
public class PrinterMonitorTabPanelBase extends JPanel {

    /**
     * Text colors per skin name; a skin missing from these tables gives null constants below.
     */
    static Hashtable normalcolor = new Hashtable();
    static Hashtable redcolor = new Hashtable();
    static Hashtable bluecolor = new Hashtable();
    static Hashtable yellowcolor = new Hashtable();
    static String skin = "generic";

    UIToolkit toolkit = UIToolkit.getUIToolkit();
    /** the border of the section */
    Border border = null;

    /** The Box of the class */
    Box box = new Box(BoxLayout.Y_AXIS);

    static {
        normalcolor.put("spire", Color.white);
        normalcolor.put("generic", new Color(200,200,200));
        normalcolor.put("ibex", Color.white);
        normalcolor.put("kodak", Color.white);

        redcolor.put("spire", new Color(252,109,94));
        redcolor.put("generic", new Color(255,102,85));
        redcolor.put("ibex", new Color(255,102,85));
        redcolor.put("kodak", new Color(255,102,85));

        bluecolor.put("spire", new Color(255,219,74));
        bluecolor.put("generic", new Color(127,204,255));
        bluecolor.put("ibex", new Color(127,204,255));
        bluecolor.put("kodak", new Color(127,204,255));

        yellowcolor.put("spire", new Color(255,255,0));
        yellowcolor.put("generic", new Color(255, 204,0));
        yellowcolor.put("ibex", new Color(255, 204,0));
        yellowcolor.put("kodak", new Color(255, 204,0));


        // Must run after the tables are filled and before the color constants below, which are
        // initialized in textual order from skin.
        try {
            SkinManager manager = SkinManager.getInstance();
            skin = manager.getActiveSkinName();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

  /** Constant for normal text color of tab panel */
    public static final Color NORMAL_TEXT_COLOR = (Color) normalcolor.get(skin);
    public static final Color RED_TEXT_COLOR = (Color) redcolor.get(skin);
    public static final Color BLUE_TEXT_COLOR = (Color) bluecolor.get(skin);
    public static final Color YELLOW_TEXT_COLOR = (Color) yellowcolor.get(skin);

    public PrinterMonitorTabPanelBase() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        border = toolkit.createTabBorder();
      box.setOpaque(false);
      this.setOpaque(false);
      this.setLayout(new BorderLayout());
      this.add(box, BorderLayout.NORTH);
    }

    /**
     * Add a section (i.e. a JComponent) at the end of the box
     * @param section the JComponent that has to be added to the box
     */
    public void addSection(JComponent section) {
        // Sections are made transparent and given the shared tab border so the skin background
        // shows through.
        section.setOpaque(false);
        section.setBorder(border);
        box.add(section);
    }

    /**
     * Remove all the Sections from the box
     */
    public void removeAll() {
        // Overrides JPanel.removeAll to clear only the sections; the box itself stays in the
        // panel.
        box.removeAll();
    }
}
