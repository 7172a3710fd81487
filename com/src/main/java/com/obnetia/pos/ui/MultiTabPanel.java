/*
 * Shows a vertical stack of fixed-height status rows, each with a status icon, a name and a status
 * line. Colors come from one of four skin palettes, chosen once when the class loads by the active
 * skin name from SkinManager. Each new panel copies its colors from that palette and loads its own
 * icons. Callers add rows by name, then update or remove them by the same name through the
 * sections map.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.skinmng.SkinManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This panel displays status bars for various image servers
 *
 *
 */
public class MultiTabPanel extends JPanel
{
    /**
     * Status codes understood by setRelevantIcon; any other value leaves a row's icon unchanged.
     */
    public final static int READY_STATUS = 0;
    public final static int WARNING_STATUS = 1;
    public final static int PAUSE_STATUS = 2;
    public final static int PRINTING_STATUS = 3;
    /**
     * Static fields initialize in textual order, so these maps and the key names below exist
     * before the static block fills and registers them.
     */
    private static Hashtable<String, Color> spire_objects = new Hashtable<String, Color>();
    private static Hashtable<String, Color> ibex_objects = new Hashtable<String, Color>();
    private static Hashtable<String, Color> generic_objects = new Hashtable<String, Color>();
    private static Hashtable<String, Color> kodak_objects = new Hashtable<String, Color>();
    private static Hashtable<String, Hashtable> objects_repository = new Hashtable<String, Hashtable>();
    /**
     * Chosen in the static block by skin name; if the active skin is none of the four keys it
     * stays null, and building a panel then fails with a NullPointerException in the color fields
     * below.
     */
    private static Hashtable<String, Color> active_objects_repository;
    private static String activeSkin = "";
    private static final String SPIRE = "spire";
    private static final String IBEX = "ibex";
    private static final String GENERIC = "generic";
    private static final String KODAK = "kodak";
    private static String BACKGROUND_COLOR = "BACKGROUND_COLOR";
    private static String SECTION_BACKGROUND_COLOR = "SECTION_BACKGROUND_COLOR";
    private static String TOP_LINE_COLOR = "TOP_LINE_COLOR";
    private static String BOTTOM_LINE_COLOR = "BOTTOM_LINE_COLOR";
    private static String MAJOR_NAME_COLOR = "MAJOR_NAME_COLOR";
    private static String STATUS_TEXT_COLOR = "STATUS_TEXT_COLOR";

    /**
     * Fills every palette with the same six keys; only the status text color, light gray, is
     * shared by all four skins.
     */
    private static void initObjectsRepository()
    {
        UIToolkit.getUIToolkit();

        spire_objects.put(BACKGROUND_COLOR, new Color(0x4e5760));
        spire_objects.put(SECTION_BACKGROUND_COLOR, new Color(0x6D7A86));
        spire_objects.put(TOP_LINE_COLOR, new Color(0x798795));
        spire_objects.put(BOTTOM_LINE_COLOR, new Color(0x505962));
        spire_objects.put(MAJOR_NAME_COLOR, Color.white);
        spire_objects.put(STATUS_TEXT_COLOR, Color.lightGray);
        
        ibex_objects.put(BACKGROUND_COLOR, new Color(0xbdc6d2));
        ibex_objects.put(SECTION_BACKGROUND_COLOR, new Color(0xcfd6de));
        ibex_objects.put(TOP_LINE_COLOR, new Color(0xd7dce3));
        ibex_objects.put(BOTTOM_LINE_COLOR, new Color(0xbdc6d2));
        ibex_objects.put(MAJOR_NAME_COLOR, new Color(0x5f6267));
        ibex_objects.put(STATUS_TEXT_COLOR, Color.lightGray);

        generic_objects.put(BACKGROUND_COLOR, new Color(0x3e3e3e));
        generic_objects.put(SECTION_BACKGROUND_COLOR, new Color(0x505050));
        generic_objects.put(TOP_LINE_COLOR, new Color(0x707070));
        generic_objects.put(BOTTOM_LINE_COLOR, new Color(0x2c2c2c));
        generic_objects.put(MAJOR_NAME_COLOR, new Color(0xfecf00));
        generic_objects.put(STATUS_TEXT_COLOR, Color.lightGray);

        kodak_objects.put(BACKGROUND_COLOR, new Color(0xc2c2c2));
        kodak_objects.put(SECTION_BACKGROUND_COLOR, new Color(0xd0d0d0));
        kodak_objects.put(TOP_LINE_COLOR, new Color(0xe8e8e8));
        kodak_objects.put(BOTTOM_LINE_COLOR, new Color(0xa2a2a2));
        kodak_objects.put(MAJOR_NAME_COLOR, new Color(0x393939));
        kodak_objects.put(STATUS_TEXT_COLOR, Color.lightGray);
    }
    /**
     * Read at each construction from the palette fixed at class load, so a panel does not follow a
     * skin change made after that.
     */
    private Color background = active_objects_repository.get(BACKGROUND_COLOR);
    private Color section_background = active_objects_repository.get(SECTION_BACKGROUND_COLOR);
    private Color top_line = active_objects_repository.get(TOP_LINE_COLOR);
    private Color bottom_line = active_objects_repository.get(BOTTOM_LINE_COLOR);
    private Color major_text_color = active_objects_repository.get(MAJOR_NAME_COLOR);
    private Color status_text_color = active_objects_repository.get(STATUS_TEXT_COLOR);
    private UIToolkit toolkit = UIToolkit.getUIToolkit();
    private ImageIcon ready_icon = toolkit.loadImageIconRelative("ui/Ready.png");
    private ImageIcon pause_icon = toolkit.loadImageIconRelative("ui/Pause.png");
    private ImageIcon warning_icon = toolkit.loadImageIconRelative("ui/Warning.png");
    private ImageIcon printing_icon = toolkit.loadImageIconRelative("ui/Printing.png");
    /**
     * Keyed by row name; a second row under an existing name replaces the entry here while the
     * earlier row stays on screen, so later updates and removals reach only the newest row.
     */
    private Hashtable<String, Section> sections = new Hashtable<String, Section>();
    /**
     * Height of every row and of its icon label; ICON_SIZE only sets the row's 10-pixel horizontal
     * gap (12 - 2).
     */
    private final static int SECTION_HEIGHT = 40;
    private final static int ICON_SIZE = 12;

    /**
     * Order matters: the skin name is read, palettes are filled and registered, and only then is
     * the active one looked up; for example, an active skin named ibex selects ibex_objects.
     */
    static
    {
        SkinManager sm = SkinManager.getInstance();
        activeSkin = sm.getActiveSkinName();

        initObjectsRepository();
        objects_repository.put(SPIRE, spire_objects);
        objects_repository.put(IBEX, ibex_objects);
        objects_repository.put(GENERIC, generic_objects);
        objects_repository.put(KODAK, kodak_objects);

        active_objects_repository = objects_repository.get(activeSkin);
    }

    /**
     * Rows stack top to bottom; each row's maximum size caps its height at SECTION_HEIGHT, so
     * BoxLayout does not stretch rows to fill the panel.
     */
    public MultiTabPanel()
    {
        setBackground(background);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        toolkit.setDefaultPanelBorder(this);
    }

    /**
     * Appends a row below the existing ones; unlike the removal methods, it does not call
     * revalidate.
     */
    public void addSection(String majorName, int status, String statusText)
    {
        Section sc = new Section(majorName, status, statusText);
        sections.put(majorName, sc);
        add(sc);
    }

    /**
     * Returns false and changes nothing for an unknown name; otherwise drops the row from both the
     * map and the container, then revalidates so the remaining rows close up.
     */
    public boolean removeSection(String majorName)
    {
        Section section = sections.remove(majorName);
        if (section == null)
        {
            return false;
        }
        remove(section);
        revalidate();
        return true;
    }

    /**
     * Clears the map and every child component, then revalidates.
     */
    public void removeAllSections()
    {
        sections.clear();
        removeAll();
        revalidate();
    }

    /**
     * Updates the named row's icon and status text in place, keeping its name label; returns false
     * for an unknown name.
     */
    public boolean setStatus(String majorName, int status, String statusText)
    {
        Section section = sections.get(majorName);
        if (section == null)
        {
            return false;
        }
        section.changeStatus(status, statusText);
        return true;
    }

    /*=========================================================================*/
    /* Main */
    /*=========================================================================*/
    public static void main(String[] args)
    {

        // Demo: a fixed-size dialog with five rows covering all four status codes.
        JDialog dlg = new JDialog();
        dlg.setResizable(false);
        dlg.setTitle("Job Submission");

        JPanel base_panel = new JPanel();

        MultiTabPanel panel = new MultiTabPanel();

        panel.addSection("Moran1", MultiTabPanel.READY_STATUS, "Idle");
        panel.addSection("CX260", MultiTabPanel.WARNING_STATUS, "Meintanance");
        panel.addSection("Moran_22", MultiTabPanel.PAUSE_STATUS, "Pause");
        panel.addSection("CX250_A", MultiTabPanel.READY_STATUS, "Idle");
        panel.addSection("Moran3", MultiTabPanel.PRINTING_STATUS, "Printing");

        base_panel.setBorder(new EmptyBorder(6, 6, 6, 6));
        base_panel.setLayout(new BorderLayout());
        base_panel.add(panel);

        dlg.getContentPane().setLayout(new BorderLayout());

        dlg.getContentPane().add(base_panel, BorderLayout.CENTER);

        dlg.setBounds(200, 100, 250, 500);
        dlg.setVisible(true);
    }

    /**
     * One row: a fixed-size icon label followed by a two-line text block, name above status text,
     * on the section background between a top and a bottom edge line.
     */
    private class Section extends JPanel
    {
        private int m_status = 0;
        /**
         * Starts as ready_icon, so an unknown status passed to the constructor still shows the
         * ready icon; for example, status 7 keeps ready_icon.
         */
        private ImageIcon icon = ready_icon;
        /**
         * Fixed at 20 by SECTION_HEIGHT, so the text block starts at the same x in every row
         * whatever the icon.
         */
        private JLabel status_label = new JLabel()
        {
            // get the preferred size so as to have uniformity
            public Dimension getPreferredSize()
            {
                return new Dimension(20, SECTION_HEIGHT);
            }
        };
        private JPanel text_panel = new JPanel(new GridLayout(2, 1));
        private JLabel major_text_label = new JLabel();
        private JLabel status_text_label = new JLabel();

        public Section(String majorName, int status, String statusText)
        {
            m_status = status;

            setBackground(section_background);
            setRelevantIcon();
            // Left-aligned, with a 10-pixel gap between icon and text and no vertical gap.
            setLayout(new FlowLayout(FlowLayout.LEFT, ICON_SIZE - 2, 0));

            add(status_label);
            add(text_panel);
            text_panel.add(major_text_label);
            text_panel.add(status_text_label);

            major_text_label.setForeground(major_text_color);
            status_text_label.setForeground(status_text_color);

            major_text_label.setText(majorName);
            status_text_label.setText(statusText);

            text_panel.setOpaque(false);
            major_text_label.setOpaque(false);
            status_text_label.setOpaque(false);
        }

        public void changeStatus(int status, String statusText)
        {
            m_status = status;
            setRelevantIcon();
            status_text_label.setText(statusText);
        }

        /**
         * Paints the background, then a one-pixel line along the top edge and one along the
         * bottom; with height 40 the bottom line lands at y = 39, inside the row.
         */
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            g.setColor(top_line);
            g.drawLine(0, 0, getWidth(), 0);
            g.setColor(bottom_line);
            g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
        }

        // get the preferred size so as to have uniformity
        public Dimension getPreferredSize()
        {
            Dimension dim = new Dimension();
            // Width tracks the enclosing panel's current width, which is 0 until that panel has
            // been laid out.
            dim.width = MultiTabPanel.this.getSize().width;
            dim.height = SECTION_HEIGHT;
            return dim;
        }

        /**
         * Same as the preferred size; BoxLayout honors this maximum, keeping each row
         * SECTION_HEIGHT tall and no wider than the panel.
         */
        public Dimension getMaximumSize()
        {
            Dimension dim = new Dimension();
            dim.width = MultiTabPanel.this.getSize().width;
            dim.height = SECTION_HEIGHT;
            return dim;
        }

        /**
         * Maps m_status to one of the four icons; an unmatched code falls through to default and
         * reapplies the icon the row already had.
         */
        private void setRelevantIcon()
        {
            switch (m_status)
            {
                case READY_STATUS:
                    icon = ready_icon;
                    break;
                case WARNING_STATUS:
                    icon = warning_icon;
                    break;
                case PAUSE_STATUS:
                    icon = pause_icon;
                    break;
                case PRINTING_STATUS:
                    icon = printing_icon;
                    break;
                default:
                    break;
            }
            status_label.setIcon(icon);
        }
    }
}
