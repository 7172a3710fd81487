/*
 * Acts as the abstract base for skin-specific widget factories. getUIToolkit picks one concrete
 * subclass by the active skin name, builds it once by reflection and caches it, and falls back to
 * a fixed class when the lookup or construction fails. Static font getters lazily load one shared
 * set of fonts from a locale-specific resource bundle named by that toolkit, with hard-coded
 * fallbacks. Most factory methods return plain Swing components, often subclassed to pin a
 * preferred width or size, and tables get Mac-specific mouse-press rewriting. Image helpers look
 * for icons on the class path, then on the file system or an applet code base, and fill
 * per-instance status-icon tables.
 */
package com.obnetia.pos.ui;

import com.obnetia.pos.guijavabeans.GUICtrlInfo;
import com.obnetia.pos.skinmng.SkinManager;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.AbstractSpinnerModel;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.FontUIResource;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Document;

/**
 * Subclasses must supply combo boxes, file choosers, calendar and remote choosers, titled
 * separators, the theme name, printer status colors and the font bundle path. Every other method
 * has a working or empty default that they may override. Instances are created by reflection in
 * getUIToolkit, so each subclass needs a public no-argument constructor.
 */
public abstract class UIToolkit {

    /**
     * Fixed RGB colors returned by getDialogBackground, getButtonsPanelBackground and
     * getSectionTitleForeground. The constants are private, so a skin changes these colors only by
     * overriding those getters.
     */
    private static final Color        DIALOG_BACKGROUND   = new Color(0xee, 0xee, 0xee);
    private static final Color        BUTTONS_PANEL_BACKGROUND = new Color(0xdc, 0xdc, 0xdc);
    private static final Color        SECTION_TITLE_FOREGROUND = Color.black;

    /**
     * Set at the end of loadFonts in both its success path and its fallback path, so later font
     * getter calls skip loading.
     */
    private static boolean            fontsLoaded         = false;
    /**
     * Shared fonts filled by loadFonts. The number in each field name is only the fallback size;
     * when the bundle loads, its value decides the real size.
     */
    private static FontUIResource     font_plain_11       = null;
    private static FontUIResource     font_bold_11        = null;
    private static FontUIResource     font_small_10       = null;
    private static FontUIResource     font_small_9        = null;
    private static FontUIResource     font_bold_small_10  = null;
    private static FontUIResource     font_italic_11      = null;
    private static FontUIResource     font_bold_italic_11 = null;
    private static FontUIResource     font_big_12         = null;
    private static FontUIResource     font_bold_big_12    = null;
    private static FontUIResource     font_biger_14       = null;
    private static FontUIResource     font_bold_biger_14  = null;

    /**
     * Cached toolkit returned by getUIToolkit. It stays null if neither the skin's class nor the
     * fallback class could be created.
     */
    private static UIToolkit          uiToolkit;
    private static Properties         uiProperties;
    /**
     * Maps a skin name from SkinManager to the fully qualified class of its toolkit, filled once
     * by the static initializer below. Each listed class must extend UIToolkit and have a public
     * no-argument constructor, because getUIToolkit casts the result of newInstance.
     */
    private static Hashtable<String, String> toolkits;
    /**
     * Records that getUIToolkit has made its single attempt. It is set even when no toolkit could
     * be built, so a failed lookup is not retried.
     */
    private static boolean            evaluated           = false;
    static {
        // Keys must equal the names getActiveSkinName returns, matched exactly. A name with no
        // entry yields a null class name, which ends in the fallback class.
        toolkits = new Hashtable<String, String>();
        toolkits.put ("spire",   "com.obnetia.spire.ui.SpireUIToolkit");
        toolkits.put ("generic", "com.obnetia.dfl.ui.DflUIToolkit");
        toolkits.put ("ibex",    "com.obnetia.ibex.ui.IbexUIToolkit");
        toolkits.put ("kodak",   "com.obnetia.kdk.ui.KdkUIToolkit");
    }

    /**
     * Returns the cached toolkit after the first call. On the first call it reads the active skin
     * name, looks up the class name and instantiates that class. Any exception there is printed
     * and the fixed fallback class is tried instead; this includes the NullPointerException
     * Class.forName throws when the skin has no entry. The evaluated flag is set afterwards
     * whatever the outcome.
     */
    public static UIToolkit getUIToolkit()
    {
        if (evaluated)
            return uiToolkit;

        SkinManager manager = SkinManager.getInstance();

            String active_skin = manager.getActiveSkinName ();
            String toolkit_class_name = toolkits.get(active_skin);
            try
            {
                Class toolkitClass = Class.forName (toolkit_class_name);
                // newInstance needs an accessible no-argument constructor. If the class does not
                // extend UIToolkit the cast throws ClassCastException, and that also leads to the
                // fallback.
                uiToolkit = (UIToolkit) toolkitClass.newInstance ();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                try
                {
                    // The fallback class name is the same as one of the map's values, so an
                    // unknown skin still gets a toolkit whenever that class is on the class path.
                    Class toolkitClass = Class.forName ("com.obnetia.spire.ui.SpireUIToolkit");
                    uiToolkit = (UIToolkit) toolkitClass.newInstance ();
                }
                catch (Exception e1) { e1.printStackTrace(); }
            }
        // Set after both attempts, so a null result is cached as well. Callers of the returned
        // value get null on every call when neither class could be created.
        evaluated = true;

        return uiToolkit;
    }

    /**
     * Base name passed to ResourceBundle.getBundle in loadFonts, so it follows bundle naming:
     * package-qualified, with no locale suffix or file extension.
     */
    protected abstract String getFontsDefsPath ();
    /**
     * Fills all eleven font fields from the toolkit's font bundle for the default locale. Each key
     * holds a font name and a size joined by an underscore. For a value such as Dialog_11 the
     * tokenizer yields the name Dialog and the size 11. The style comes from the key, not from the
     * value. Only the first token is taken as the name, so a font name must not itself contain an
     * underscore.
     */
    protected static void     loadFonts        ()
    {
        try
        {
            // If getUIToolkit returned null, the next call throws, and the catch below installs
            // the default fonts.
            UIToolkit ui = UIToolkit.getUIToolkit ();
            String fontsResouceFile = ui.getFontsDefsPath ();
            System.out.println ("UIToolkit: Try to load fonts from:" + fontsResouceFile);

            Locale locale = Locale.getDefault();
            System.out.println("UIToolkit: For Locale:"+locale.toString());

            // The cast throws ClassCastException if the bundle found is class-based rather than a
            // properties file. A missing bundle throws MissingResourceException. Both end in the
            // fallback below.
            PropertyResourceBundle fonts = (PropertyResourceBundle) ResourceBundle.getBundle(fontsResouceFile,locale);

            // Every key must be present: getString throws MissingResourceException for any absent
            // key, which abandons the whole parse. trim removes spaces around a value so they
            // never reach the tokenizer.
            String plain_font = fonts.getString("plain_font").trim();
            System.out.println ("UIToolkit: Plain Font:" + plain_font);
            String bold_font  = fonts.getString("bold_font").trim();
            String small_font_10  = fonts.getString("small_font_10").trim();
            String small_font_9  = fonts.getString("small_font_9").trim();
            String small_bold_font_10  = fonts.getString("small_bold_font_10").trim();
            String italic_font     = fonts.getString("italic_font").trim();
            String italic_bold_font = fonts.getString("italic_bold_font").trim();
            String big_font  = fonts.getString("big_font_12").trim();
            String big_bol_font_12 = fonts.getString("big_bold_font_12").trim();
            String big_font_14  = fonts.getString("big_font_14").trim();
            String big_bol_font_14 = fonts.getString("big_bold_font_14").trim();

            StringTokenizer token = new StringTokenizer (plain_font, "_");
            String font_name = token.nextToken ();
            // nextToken throws when a value has no underscore, and parseInt rejects a non-numeric
            // size. Either failure lands in the catch.
            int    font_size = Integer.parseInt(token.nextToken ());
            font_plain_11 = new FontUIResource (font_name, Font.PLAIN, font_size);

            token = new StringTokenizer (bold_font, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_bold_11 = new FontUIResource (font_name, Font.BOLD, font_size);

            token = new StringTokenizer (small_font_10, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_small_10 = new FontUIResource (font_name, Font.PLAIN, font_size);

            token = new StringTokenizer (small_font_9, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_small_9 = new FontUIResource (font_name, Font.PLAIN, font_size);

            token = new StringTokenizer (small_bold_font_10, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_bold_small_10 = new FontUIResource (font_name, Font.BOLD, font_size);

            token = new StringTokenizer (italic_font, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_italic_11  = new FontUIResource (font_name, Font.ITALIC, font_size);

            token = new StringTokenizer (italic_bold_font, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            // Font.BOLD + Font.ITALIC equals BOLD | ITALIC, because the two style bits do not
            // overlap.
            font_bold_italic_11 = new FontUIResource (font_name, Font.BOLD + Font.ITALIC, font_size);

            token = new StringTokenizer (big_font, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_big_12  = new FontUIResource (font_name, Font.PLAIN, font_size);

            token = new StringTokenizer (big_bol_font_12, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_bold_big_12 = new FontUIResource (font_name, Font.BOLD, font_size);

            token = new StringTokenizer (big_font_14, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_biger_14  = new FontUIResource (font_name, Font.PLAIN, font_size);

            token = new StringTokenizer (big_bol_font_14, "_");
            font_name = token.nextToken ();
            font_size = Integer.parseInt(token.nextToken ());
            font_bold_biger_14 = new FontUIResource (font_name, Font.BOLD, font_size);

            // Reached only when all eleven keys parsed. A failure part way leaves some fields
            // already built, but the catch reassigns every field, so the set is never a mix of
            // bundle and default fonts.
            fontsLoaded = true;
        }
        catch (java.lang.Exception e)
        {
            // Fallback to the logical Dialog family at the sizes the field names carry. All eleven
            // fields are set here, which discards any partial parse.
            e.printStackTrace();
            font_plain_11       = new FontUIResource("Dialog", Font.PLAIN,  11);
            font_bold_11        = new FontUIResource("Dialog", Font.BOLD,   11);
            font_small_10       = new FontUIResource("Dialog", Font.PLAIN,  10);
            font_small_9        = new FontUIResource("Dialog", Font.PLAIN,   9);
            font_bold_small_10  = new FontUIResource("Dialog", Font.BOLD,   10);
            font_italic_11      = new FontUIResource("Dialog", Font.ITALIC, 11);
            font_bold_italic_11 = new FontUIResource("Dialog", Font.BOLD + Font.ITALIC, 11);
            font_big_12         = new FontUIResource("Dialog", Font.PLAIN,  12);
            font_bold_big_12    = new FontUIResource("Dialog", Font.BOLD,   12);
            font_biger_14       = new FontUIResource("Dialog", Font.PLAIN,  14);
            font_bold_biger_14  = new FontUIResource("Dialog", Font.BOLD,   14);

            // Also marked loaded here, so a broken bundle is read only once and not on every font
            // request.
            fontsLoaded = true;
        }
    }

    /** Returns short string describing ui. */
    public String getUIType ()
    {
        return "";
    }

    /**
     * Base UI flags: only isJavaUI answers true in this class, and a subclass can override the one
     * that matches it.
     */
    public boolean isJavaUI ()
    {
        return true;
    }

    public boolean    isDflUI          ()
    {
       return false;
    }

    public boolean    isIbexUI         ()
    {
       return false;
    }

    public boolean      isSpireUI        ()
    {
       return false;
    }

    /**
     * Returns the same object as getPlainFont.
     */
    public static Font getFont         ()
    {
        return getPlainFont ();
    }

    /**
     * Each font getter loads the shared set on first use through loadFonts and then returns the
     * cached field. Fonts are immutable, so all callers share the same instance.
     */
    public static Font getPlainFont         ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_plain_11;
    }

    public static Font getBoldFont          ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_bold_11;
    }

    public static Font getItalicFont        ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_italic_11;
    }

    public static Font getBoldItalicFont    ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_bold_italic_11;
    }

    public static Font getSmallFont         ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_small_10;
    }

    public static Font getSmallBoldFont     ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_bold_small_10;
    }

    /**
     * Smallest font, read from the small_font_9 key, with the 9-point Dialog font as fallback.
     */
    public static Font getSmallerFont         ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_small_9;
    }

    public static Font getBigFont           ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_big_12;
    }

    public static Font getBigBoldFont       ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_bold_big_12;
    }

    /**
     * The 14-point bold font, read from the big_bold_font_14 key.
     */
    public static Font getBigerBoldFont       ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_bold_biger_14;
    }

    public static Font getBigerFont           ()
    {
        if (!fontsLoaded)
            loadFonts();
        return font_biger_14;
    }

    /**
     * Returns the private constant; a skin needs an override to use another color.
     */
    public Color      getDialogBackground          ()
    {
        return DIALOG_BACKGROUND;
    }

    public Color      getButtonsPanelBackground    ()
    {
        return BUTTONS_PANEL_BACKGROUND;
    }

    public Color      getSectionTitleForeground    ()
    {
        return SECTION_TITLE_FOREGROUND;
    }

    /**
     * Layout metrics with base defaults. Inside this class only getSpinnerHeight is read, by the
     * spinner factories; the other metrics are not read here.
     */
    public int          getLeftMargin              ()
    {
        return 0;
    }

    public int          getRightMargin             ()
    {
        return 0;
    }

    public int          getLabelPrefferedWidth     ()
    {
        return 0;
    }

    public int          getSpinnerPrefferedWidth   ()
    {
        return 60;
    }

    /**
     * Every createSpinner variant uses this as the spinner's preferred height, so overriding it
     * changes the height of all spinners made by this toolkit.
     */
    public int          getSpinnerHeight           ()
    {
        return 0;
    }

    public int          getRowHeight               ()
    {
        return 20;
    }

    public int          getTextFieldHeight         ()
    {
        return 20;
    }

    public int          getComboBoxHeight          ()
    {
        return 20;
    }

    public int          getCheckBoxHeight          ()
    {
        return 20;
    }

    public int          getRadioButtonHeight       ()
    {
        return 20;
    }

    public int          getButtonHeight            ()
    {
        return 20;
    }

    public int          getTableRowHeight          ()
    {
        return 16;
    }

    public JLabel createLabel ()
    {
        return new JLabel ();
    }

    public JLabel createLabel (ImageIcon icon)
    {
        return new JLabel (icon);
    }

    public JLabel createLabel (String txt)
    {
        return new JLabel (txt);
    }

    public JTextField createTextField ()
    {
        return new JTextField ();
    }

    /**
     * getPreferredSize returns the caller's Dimension itself and ignores text and font. The object
     * is not copied, so changing it later changes this field's preferred size too, and passing one
     * Dimension to several fields ties their sizes together.
     */
    public JTextField createTextField (final Dimension preferred)
    {
        return new JTextField ()
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };
    }

    public JTextField createTextField(final int columns )
    {
        return new JTextField(columns);
    }

    /**
     * Keeps the height the look and feel computes from the font and column count and forces only
     * the width. With 10 columns and preferred_width 120, the field asks for 120 pixels, whatever
     * 10 columns would measure.
     */
    public JTextField createTextField(final int columns, final int preferred_width)
    {
        return new JTextField(columns)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    /**
     * Null text leaves the document's content as it is, and 0 columns lets the field size itself
     * from that content.
     */
    public JTextField createTextField(Document doc)
    {
        return new JTextField(doc, null, 0);
    }

    public JTextField createTextField(Document doc, String text, int columns )
    {
        return new JTextField(doc, text, columns);
    }

    public JPasswordField createPasswordField ()
    {
        return new JPasswordField ();
    }

    public JTextArea createTextArea() {
        return new JTextArea();
    }
    public JTextArea createTextArea(Document doc) {
        return new JTextArea(doc);
    }
    public JTextArea createTextArea(Document doc, String text, int rows, int columns) {
        return new JTextArea(doc, text, rows, columns);
    }
    public JTextArea createTextArea(int rows, int columns) {
        return new JTextArea(rows, columns);
    }
    public JTextArea createTextArea(String text) {
        return new JTextArea(text);
    }
    public JTextArea createTextArea(String text, int rows, int columns) {
        return new JTextArea(text,rows,columns);
    }

    public JScrollPane createScrollPane ()
    {
        return new JScrollPane ();
    }

    public JScrollPane createScrollPane (Component view)
    {
        return new JScrollPane (view);
    }

    public STScrollPane createSTScrollPane ()
    {
        return new STScrollPane ();
    }

    public STScrollPane createSTScrollPane (Component view)
    {
        return new STScrollPane (view);
    }

    public JButton createButton ()
    {
        return new JButton ();
    }

    public JButton createButton (Action action)
    {
        return new JButton (action);
    }

    /**
     * The action supplies text, icon and listeners. Only the preferred width is forced; the height
     * still follows the action's text and icon.
     */
    public JButton createButton (Action action, final int preferred_width)
    {
        return new JButton (action)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    /**
     * The whole preferred size is the caller's Dimension, handed out as is on each call rather
     * than copied.
     */
    public JButton createButton (final Dimension preferred)
    {
        JButton button = new JButton ()
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };

        return button;
    }

    /**
     * Width-only buttons keep the height computed by the look and feel, which differs from the
     * Dimension variants, where the caller's height also applies.
     */
    public JButton createButton (final int preferred_width)
    {
        return new JButton ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JButton createButton (String text)
    {
        return new JButton (text);
    }

    public JButton createButton (String text, final Dimension preferred)
    {
        JButton button = new JButton (text)
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };

        return button;
    }

    public JButton createButton (String text, final int preferred_width)
    {
        return new JButton (text)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JButton createButton (Icon icon)
    {
        return new JButton (icon);
    }

    public JButton createButton (Icon icon, final Dimension preferred)
    {
        JButton button = new JButton (icon)
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };

        return button;
    }

    public JButton createButton (Icon icon, final int preferred_width)
    {
        return new JButton (icon)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JToggleButton createToggleButton ()
    {
        return new JToggleButton ();
    }

    public JToggleButton createToggleButton (final Dimension preferred)
    {
        return new JToggleButton ()
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };
    }

    public JToggleButton createToggleButton(final int preferred_width)
    {
        return new JToggleButton ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JToggleButton createToggleButton (String text)
    {
        return new JToggleButton (text);
    }

    public JToggleButton createToggleButton (String text, final Dimension preferred)
    {
        return new JToggleButton (text)
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };
    }

    public JToggleButton createToggleButton (String text, final int preferred_width)
    {
        return new JToggleButton (text)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    /**
     * In the base toolkit, flat toggle buttons are plain toggle buttons; they look different only
     * where a subclass overrides these methods.
     */
    public JToggleButton createFlatToggleButton ()
    {
       return new JToggleButton ();
    }

    public JToggleButton createFlatToggleButton (final Dimension preferred)
    {
        return new JToggleButton ()
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };
    }

    /**
     * Small buttons are the same as regular buttons here; any size difference comes only from an
     * overriding subclass.
     */
    public JButton createSmallButton ()
    {
       return new JButton ();
    }

    public JButton createSmallButton (String text)
    {
       return new JButton (text);
    }

    public JButton createSmallButton (final Dimension preferred)
    {
        JButton button = new JButton ()
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };

        return button;
    }

    public JButton createSmallButton (String text, final Dimension preferred)
    {
        JButton button = new JButton (text)
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };

        return button;
    }

    public JToggleButton createSmallToggleButton ()
    {
        return new JToggleButton ();
    }

    public JToggleButton createSmallToggleButton (String text)
    {
       return new JToggleButton (text);
    }

    public JToggleButton createSmallToggleButton (final Dimension preferred)
    {
        return new JToggleButton ()
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };
    }

    public JToggleButton createSmallToggleButton (String text, final Dimension preferred)
    {
        return new JToggleButton (text)
        {
            public Dimension getPreferredSize()
            {
               return preferred;
            }
        };
    }

    /**
     * Combo boxes have no default: each concrete toolkit builds its own AbstractComboBox, with or
     * without initial items and a fixed width.
     */
    public abstract AbstractComboBox createComboBox ();

    public abstract AbstractComboBox createComboBox (Dimension preferred);

    public abstract AbstractComboBox createComboBox (int preferred_width);

    public abstract AbstractComboBox createComboBox (Object items[]);

    public abstract AbstractComboBox createComboBox (Object items[], int preferred_width);

    public abstract AbstractComboBox createComboBox (Vector items);

    public abstract AbstractComboBox createComboBox (Vector items, int preferred_width);

    public JCheckBox    createCheckBox  ()
    {
        return new JCheckBox ();
    }

    /**
     * Unlike the button factories, the check box Dimension variants use only the width;
     * preferred.height is ignored and the box keeps its natural height.
     */
    public JCheckBox    createCheckBox  (final Dimension preferred)
    {
        return new JCheckBox ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred.width;
               return dim;
            }
        };
    }

    public JCheckBox    createCheckBox  (final int preferred_width)
    {
        return new JCheckBox ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JCheckBox    createCheckBox  (String text)
    {
        return new JCheckBox (text);
    }

    public JCheckBox    createCheckBox  (String text, final Dimension preferred)
    {
        return new JCheckBox (text)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred.width;
               return dim;
            }
        };
    }

    public JCheckBox    createCheckBox  (String text, final int preferred_width)
    {
        return new JCheckBox (text)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JRadioButton createRadioButton ()
    {
        return new JRadioButton ();
    }

    /**
     * Follows the same width-only rule as the check boxes: preferred.height is ignored.
     */
    public JRadioButton createRadioButton (final Dimension preferred)
    {
        return new JRadioButton ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred.width;
               return dim;
            }
        };
    }

    public JRadioButton createRadioButton (final int preferred_width)
    {
        return new JRadioButton ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    public JRadioButton createRadioButton (String txt)
    {
        return new JRadioButton (txt);
    }

    public JRadioButton createRadioButton (String txt, final Dimension preferred)
    {
        return new JRadioButton (txt)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred.width;
               return dim;
            }
        };
    }

    public JRadioButton createRadioButton (String txt, final int preferred_width)
    {
        return new JRadioButton (txt)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred_width;
               return dim;
            }
        };
    }

    /**
     * getSpinnerHeight inside these anonymous spinners resolves to the enclosing toolkit, since
     * JSpinner has no such method, so a subclass override takes effect. The width is still
     * computed from the spinner's editor.
     */
    public JSpinner createSpinner ()
    {
        return new JSpinner ()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.height = getSpinnerHeight();
               return dim;
            }
        };
    }

    /**
     * Width comes from the caller and height from the toolkit; the Dimension's own height is
     * ignored. A new Dimension is built on each call, so the caller's object is never handed out.
     */
    public JSpinner createSpinner (final Dimension preferred)
    {
        JSpinner spinner = new JSpinner ()
        {
            public Dimension getPreferredSize()
            {
               return new Dimension (preferred.width, getSpinnerHeight ());
            }
        };

        return spinner;
    }

    public JSpinner createSpinner (final int preferred_width)
    {
        JSpinner spinner = new JSpinner ()
        {
            public Dimension getPreferredSize()
            {
               return new Dimension (preferred_width, getSpinnerHeight ());
            }
        };

        return spinner;
    }

    /**
     * Sizes the spinner like the no-argument variant but uses the caller's model.
     */
    public JSpinner createSpinner (final SpinnerModel model)
    {
        return new JSpinner (model)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.height = getSpinnerHeight();
               return dim;
            }
        };
    }

    public JSpinner createSpinner (final SpinnerModel model, final Dimension preferred)
    {
        JSpinner spinner = new JSpinner (model)
        {
            public Dimension getPreferredSize()
            {
               return new Dimension (preferred.width, getSpinnerHeight ());
            }
        };

        return spinner;
    }

    public JSpinner createSpinner (final SpinnerModel model, final int preferred_width)
    {
        JSpinner spinner = new JSpinner (model)
        {
            public Dimension getPreferredSize()
            {
               return new Dimension (preferred_width, getSpinnerHeight ());
            }
        };

        return spinner;
    }

    public JSlider createSlider()
    {
        return new JSlider();
    }

    public JSlider createSlider(BoundedRangeModel brm)
    {
        return new JSlider(brm);
    }

    /**
     * orientation must be JSlider.HORIZONTAL or JSlider.VERTICAL; any other value makes the
     * JSlider constructor throw IllegalArgumentException.
     */
    public JSlider createSlider (int orientation)
    {
        return new JSlider (orientation);
    }

    public JSlider createSlider(int min, int max)
    {
        return new JSlider(min, max);
    }

    public JSlider createSlider(int min,int max,int value)
    {
        return new JSlider(min, max, value);
    }

    public JSlider createSlider(int orientation, int min, int max, int value)
    {
        return new JSlider(orientation, min, max, value);
    }

    /**
     * JSeparator is horizontal by default.
     */
    public JComponent createSeparator ()
    {
        return new JSeparator ();
    }

    public JComponent createSeparator (int orientation)
    {
        return new JSeparator();
    }

    public JComponent createSeparator (int orientation, int preferred_length)
    {
        return new JSeparator();
    }

    public JComponent createHorizontalSeparator ()
    {
        return new JSeparator ();
    }

    /**
     * This is the only factory here that builds a vertical separator.
     */
    public JComponent createVerticalSeparator ()
    {
        return new JSeparator (JSeparator.VERTICAL);
    }

    /**
     * On a Mac, the returned table rewrites two kinds of mouse press before JTable handles them,
     * so its selection code sees the modifiers that platform's users produce. On other systems it
     * is a plain JTable. Only MOUSE_PRESSED events are changed.
     */
    public JTable createTable ()
    {
        JTable table = null;
        // os.name is read on every call. When the property is absent, the empty default fails the
        // prefix test and a plain table is built.
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable () {
                public void processMouseEvent (MouseEvent e)
                {
                    // A Control-click that is a popup trigger is re-sent without the control and
                    // left-button bits and with the right-button bit set. For example,
                    // CTRL_MASK|BUTTON1_MASK becomes BUTTON3_MASK, so the table treats the press
                    // as a right-button press rather than a control toggle.
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        // Component, id, time, position, click count and popup flag are copied
                        // from the original event; only the modifier bits differ.
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        // A press with meta down and control up is re-sent with the meta bit
                        // swapped for the control bit, so Command-click reaches JTable's selection
                        // code as a Control-click, which toggles a row's selection.
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        // Releases, clicks, drags and any press that matches neither rule pass
                        // through unchanged.
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable ();

        return table;
    }

    /**
     * Applies the same Mac press rewriting as the no-argument createTable, to a table with numRows
     * by numColumns empty cells.
     */
    public JTable createTable (int numRows, int numColumns)
    {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable (numRows, numColumns) {
                public void processMouseEvent (MouseEvent e)
                {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable (numRows, numColumns);

        return table;
    }

    /**
     * Applies the same Mac press rewriting, to a table built from the given arrays.
     */
    public JTable createTable (Object[][] rowData, Object[] columnNames)
    {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable (rowData, columnNames) {
                public void processMouseEvent (MouseEvent e)
                {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable (rowData, columnNames);

        return table;
    }

    /**
     * Applies the same Mac press rewriting, with the caller's table model used directly.
     */
    public JTable createTable (TableModel dm)
    {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable (dm) {
                public void processMouseEvent (MouseEvent e)
                {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable (dm);

        return table;
    }

    /**
     * Applies the same Mac press rewriting, with the caller's table and column models.
     */
    public JTable createTable (TableModel dm, TableColumnModel cm)
    {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable (dm, cm) {
                public void processMouseEvent (MouseEvent e)
                {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable (dm, cm);

        return table;
    }

    /**
     * Each model given is used as is; the Mac branch differs from the plain one only by the
     * overridden processMouseEvent.
     */
    public JTable createTable (TableModel dm, TableColumnModel cm, ListSelectionModel sm)
    {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable (dm, cm, sm) {
                public void processMouseEvent (MouseEvent e)
                {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable (dm, cm, sm);

        return table;
    }

    /**
     * Applies the same Mac press rewriting, with rows and column names taken from the vectors.
     */
    public JTable createTable (Vector rowData, Vector columnNames)
    {
        JTable table = null;
        if (System.getProperty("os.name", "").startsWith("Mac"))
            table = new JTable (rowData, columnNames) {
                public void processMouseEvent (MouseEvent e)
                {
                    if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.CTRL_MASK & ~MouseEvent.BUTTON1_MASK) | MouseEvent.BUTTON3_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.isMetaDown() && !e.isControlDown())
                    {
                        MouseEvent me = new MouseEvent (
                                e.getComponent(),
                                e.getID(),
                                e.getWhen(),
                                (e.getModifiers() & ~MouseEvent.META_MASK) | MouseEvent.CTRL_MASK,
                                e.getX(),
                                e.getY(),
                                e.getClickCount(),
                                e.isPopupTrigger()
                                );
                        super.processMouseEvent (me);
                    }
                    else
                    {
                        super.processMouseEvent( e );
                    }
                }
            };
        else
            table = new JTable (rowData, columnNames);

        return table;
    }

    public JList createList ()
    {
        return new JList ();
    }

    public JList createList (ListModel dataModel)
    {
        return new JList (dataModel);
    }

    public JList createList (Object[] listData)
    {
        return new JList (listData);
    }

    public JList createList (Vector listData)
    {
        return new JList (listData);
    }

    public JTabbedPane createTabbedPane ()
    {
        return new JTabbedPane ();
    }

    /**
     * File choosers and the calendar chooser are abstract; each concrete toolkit must supply them.
     */
    public abstract AbstractFileChooser createFileChooser();

    public abstract AbstractFileChooser createFileChooser( String path );

    public abstract AbstractFileChooser createFileChooser( File file );

    public abstract AbstractFileChooser createFileChooser( FileSystemView fileSystemView );

    public abstract AbstractFileChooser createFileChooser( File file, FileSystemView fileSystemView );

    public abstract AbstractFileChooser createFileChooser( String path, FileSystemView fileSystemView );

    public abstract AbstractCalendarChooser createCalendarChooser (JFrame owner, String error_msg);

    public SearchPanel createSearchPanel ()
    {
        return new SearchPanel ();
    }

    public AutoCompletionEditor createAutoCompletionEditor ()
    {
        return new AutoCompletionEditor ();
    }

    public AutoCompletionEditor createAutoCompletionEditor (int length_limit)
    {
        return new AutoCompletionEditor (length_limit);
    }

    /**
     * The base toolkit returns null for jobs choosers; a caller gets a chooser only from a toolkit
     * that overrides these.
     */
    public IJobsChooser createJobsChooser () { return null; }

    public IJobsChooser createJobsChooser (boolean showVirtualPrinters) { return null; }

    /**
     * The base toolkit has no arrow icon, so callers get null.
     */
    public Icon getArrowIcon ()
    {
        return null;
    }

    /**
     * Folder name that loadImageIconRelative inserts between Images/ and the relative path.
     */
    public abstract String getThemeName();

    /**
     * Loads the path and, if the result is null or reports a width or height of zero or less,
     * retries once with a swapped extension. .png becomes .gif, and .gif or .jpg becomes .png. For
     * Images/T/a.png, a failed load retries Images/T/a.gif. Any other extension retries the same
     * path. The second result is returned even if it is also empty.
     */
    public ImageIcon loadImageIcon( String image_path )
    {
        // First try to load the originaly requested file
        ImageIcon icon = loadImageIconInternal( image_path );
        if ( ( icon == null ) || ( icon.getIconWidth() <= 0 ) || (icon.getIconHeight() <= 0 ) )
        {
            // Try to load a different format of the originaly requested file
            String old = image_path;
            if ( image_path.endsWith( ".png" ) )
                image_path = changeExtension( image_path, "gif" );
            else if ( ( image_path.endsWith( ".gif" ) ) || (image_path.endsWith( ".jpg" ) ) )
                image_path = changeExtension( image_path, "png" );

            // Printed on every retry, even when the path was left unchanged.
            System.out.println( "----------------->> No image " + old + " found. Try to load " + image_path + " ..." );
            icon = loadImageIconInternal( image_path );
        }
        return icon;
    }


    /**
     * Prefixes the theme folder. With theme T, status/idle.gif becomes Images/T/status/idle.gif,
     * which then goes through loadImageIcon and its extension retry.
     */
    public ImageIcon loadImageIconRelative( String image_path )
    {
        image_path = "Images/" + getThemeName() + "/" + image_path;
        return loadImageIcon ( image_path);
    }

    /**
     * Replaces everything after the last dot, so changeExtension("a/b.png", "gif") gives a/b.gif.
     * Callers reach it only after an endsWith check, so a dot is always present.
     */
    private String changeExtension( String fileName, String ext )
    {
        int ind = fileName.lastIndexOf( "." );
        return new StringBuffer( fileName ).replace( ind + 1, fileName.length(), ext ).toString();
    }

    /**
     * Tries three sources in order and moves on when a URL is missing or its image reports a width
     * of zero or less. First the name relative to the anchor class's package, then the same name
     * from the class-path root, and last the file system or applet code base.
     */
    private ImageIcon loadImageIconInternal(String fileName, String description)
    {
        ImageIcon icon = null;

        // The anchor is static and takes the runtime class of the first instance that loads an
        // image. Relative names then resolve against that subclass's package for every later
        // instance.
        if ( resourceAnchor == null )
            resourceAnchor = this.getClass();

        URL url = resourceAnchor.getResource( fileName );

        if ( url != null )
        {
          icon = new ImageIcon( url, description );
          // ImageIcon waits for the image to load, so a width of zero or less means the URL
          // existed but the image did not decode. Clearing url sends control on to the next
          // source.
          if   ( icon.getIconWidth() <= 0 )
            url = null;
        }
        if ( url == null )
        {
          // Class.getResource treats a leading slash as absolute, so this reads the name from the
          // class-path root instead of the anchor's package.
          url = resourceAnchor.getResource( '/' + fileName );
          if ( url != null )
          {
            icon = new ImageIcon( url, description );
            if ( icon.getIconWidth() <= 0 )
              url = null;
          }
        }
        // A URL still set at this point means one of the class-path attempts produced a usable
        // image.
        if ( url != null )
          return icon;
        else
          return loadImageIconFromFile(fileName, description);
    }

    private ImageIcon loadImageIconInternal( String fileName)
    {
        return loadImageIconInternal (fileName, "");
    }

    /**
     * Without an applet, the name is read as a file path relative to the working directory. A
     * missing file does not throw; it yields an icon whose width is -1, which loadImageIcon
     * detects. With an applet, the name is resolved against its code base, and a name the URL
     * parser rejects gives null.
     */
    private ImageIcon loadImageIconFromFile( String fileName, String description)
    {
        if ( applet == null)
            return (new ImageIcon( fileName, description));

        URL url;
        try
        {
            url = new URL( applet.getCodeBase(), fileName );
        }
        catch (MalformedURLException e)
        {
            return null;
        }
        return ( new ImageIcon( url, description ) );
    }

    private ImageIcon loadImageIconFromFile( String fileName)
    {
        return loadImageIconFromFile (fileName, "");
    }

    /**
     * Border hooks: the base toolkit has no default borders, and its setDefault methods do
     * nothing, so calling them leaves components unchanged.
     */
    public Border getDefaultWindowBorder()
    {
        return null;
    }
    public Border getDefaultPanelBorder()
    {
        return null;
    }

    public void setDefaultWindowBorder(JFrame frame)
    {
    }
    public void setDefaultWindowBorder(JDialog dialog)
    {
    }
    public void setDefaultWindowBorder(JInternalFrame frame)
    {
    }
    public void setDefaultWindowBorder(JMenuBar menuBar)
    {
    }
    public void setDefaultWindowBorder(JMenuBar menuBar, JDesktopPane desktop)
    {
    }
    public void setDefaultPanelBorder(JComponent component)
    {
    }
    public void setDefaultPanelBorder(JComponent component, Insets insets)
    {
    }

    /**
     * The base toolkit has no tabs-panel border and no thumbnail border; callers get null.
     */
    public Border getTabsPanelBorder()
    {
        return null;
    }
    public ThumbBorder createThumbnailBorder()
    {
        return null;
    }

    public JProgressBar createProgressBar()
    {
        return ( new JProgressBar() );
    }
    public JProgressBar createProgressBar(int min,int max)
    {
        return ( new JProgressBar(min,max) );
    }

    public JScrollBar createScrollBar()
    {
        return ( new JScrollBar() );
    }
    /**
     * Forces only the width from preferred and keeps the look and feel's height. A scroll bar
     * built without an orientation is vertical, so this width sets its thickness.
     */
    public JScrollBar createScrollBar(final Dimension preferred)
    {
        return ( new JScrollBar()
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               dim.width = preferred.width;
               return dim;
            }
        });
    }
    public JScrollBar createScrollBar(int orientation)
    {
        return ( new JScrollBar(orientation) );
    }
    /**
     * Forces the bar's length and keeps its thickness: a horizontal bar takes preferred.width and
     * a vertical bar takes preferred.height. This differs from the single-Dimension variant above,
     * which sets a vertical bar's width.
     */
    public JScrollBar createScrollBar(int orientation, final Dimension preferred)
    {
        return ( new JScrollBar(orientation)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               if ( super.orientation == JScrollBar.HORIZONTAL )
                    dim.width = preferred.width;
               else
                    dim.height = preferred.height;
               return dim;
            }
        });
    }
    public JScrollBar createScrollBar(int orientation,int value,int extent,int min, int max)
    {
        return ( new JScrollBar(orientation, value,extent,min,max) );
    }
    /**
     * Sizes the bar like the orientation variant above. The range values go into a
     * DefaultBoundedRangeModel, which throws IllegalArgumentException unless min <= value <= value
     * + extent <= max.
     */
    public JScrollBar createScrollBar(int orientation,int value,int extent,int min, int max, final Dimension preferred)
    {
        return ( new JScrollBar(orientation, value,extent,min,max)
        {
            public Dimension getPreferredSize()
            {
               Dimension dim = super.getPreferredSize();
               if ( this.orientation == JScrollBar.HORIZONTAL )
                    dim.width = preferred.width;
               else
                    dim.height = preferred.height;
               return dim;
            }
        });
    }

    public JSplitPane   createSplitPane ()
    {
        return new JSplitPane ();
    }

    public JSplitPane   createSplitPane (int orientation)
    {
        return new JSplitPane (orientation);
    }

    public JSplitPane   createSplitPane (int orientation, boolean continuousLayout)
    {
        return new JSplitPane (orientation, continuousLayout);
    }

    /**
     * leftComponent and rightComponent become the first and second panes; in a vertical split they
     * sit at the top and bottom.
     */
    public JSplitPane   createSplitPane (int orientation, boolean continuousLayout,
                                  Component leftComponent, Component rightComponent)
    {
        return new JSplitPane (orientation, continuousLayout, leftComponent, rightComponent);
    }

    public JSplitPane   createSplitPane (int orientation, Component leftComponent, Component rightComponent)
    {
        return new JSplitPane (orientation, leftComponent, rightComponent);
    }

    /**
     * Queue header panes, the general header panel and the progress icon have no base
     * implementation and return null.
     */
    public QueueHeaderPaneAbstract createQueueHeaderPane ()
    {
        return null;
    }

    public QueueHeaderPaneAbstract createQueueHeaderPane (String title)
    {
        return null;
    }

    public QueueHeaderPaneAbstract createQueueHeaderPane (String title, boolean closable)
    {
        return null;
    }

    public JPanel createGeneralHeaderPanel()
    {
        return null;
    }

    public ProgressIconAbstract createProgressIcon ()
    {
        return null;
    }

    /**
     * SpinnerNumberModel throws IllegalArgumentException unless min <= value <= max.
     */
    public AbstractSpinnerModel createSpinnerNumberModel (int value, int min, int max, int stepSize)
    {
        return new SpinnerNumberModel (value, min, max, stepSize);
    }

    /**
     * With boxed arguments, a null min or max means no bound in that direction, while value and
     * stepSize must be non-null.
     */
    public AbstractSpinnerModel createSpinnerNumberModel (Integer value, Integer min, Integer max, Integer stepSize)
    {
        return new SpinnerNumberModel (value, min, max, stepSize);
    }

    public AbstractSpinnerModel createSpinnerNumberModel (Float value, Float min, Float max, Float stepSize)
    {
        return new SpinnerNumberModel (value, min, max, stepSize);
    }

    /**
     * Plain titled separators are abstract; the three-argument variant below builds one from
     * standard Swing parts.
     */
    public abstract TitledSeparator createTitledSeparator ();
    public abstract TitledSeparator createTitledSeparator (String text);

    /**
     * Builds a label on the left and a horizontal separator that fills the rest of the row, with
     * optional strut margins above and below.
     */
    public JComponent createTitledSeparator (String text, int topMargin, int bottomMargin)
    {

        final JLabel label = createLabel();
        label.setText(text);
        // Four pixels of right padding keep the text off the line.
        label.setBorder(BorderFactory.createEmptyBorder (0,0,0,4));
        label.setForeground (getSectionTitleForeground ());
        JPanel sepPanel = new JPanel ();
        sepPanel.setLayout (new BoxLayout (sepPanel, BoxLayout.Y_AXIS));
        sepPanel.setOpaque (false);
        // Half the label's height pushes the separator down to the label's middle. For a label 16
        // pixels tall the strut is 8, so the line is drawn level with the centre of the text.
        int strutHeight = label.getPreferredSize ().height / 2;
        sepPanel.add (Box.createVerticalStrut (strutHeight));
        // Uses the cached instance from getUIToolkit, not this instance, so getUIToolkit must have
        // been called before this method.
        sepPanel.add (uiToolkit.createHorizontalSeparator ());
        JPanel panel = new JPanel (new BorderLayout ());
        panel.setOpaque (false);
        panel.add (label, BorderLayout.WEST);
        panel.add (sepPanel, BorderLayout.CENTER);
        // A margin of zero or less adds nothing; a positive value adds a strut of that height to
        // that edge.
        if (topMargin > 0)
            panel.add (Box.createVerticalStrut (topMargin), BorderLayout.NORTH);
        if (bottomMargin > 0)
            panel.add (Box.createVerticalStrut (bottomMargin), BorderLayout.SOUTH);

        return panel;
    }

    /**
     * Dialog wrappers delegate straight to JOptionPane, so a subclass can restyle every dialog in
     * one place. They block until the user closes the dialog and throw HeadlessException when no
     * display is available.
     */
    public void showMessageDialog(Component parentComponent, Object message) {
        JOptionPane.showMessageDialog(parentComponent,message);
    }

    public void showMessageDialog(Component parentComponent, Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(parentComponent,message,title,messageType);
    }

    public void showMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon) {
        JOptionPane.showMessageDialog(parentComponent,message,title,messageType, icon);
    }

    /**
     * Returns the JOptionPane option constant for the button pressed, or CLOSED_OPTION when the
     * dialog is closed without a choice.
     */
    public int showConfirmDialog(Component parentComponent, Object message) {
        return ( JOptionPane.showConfirmDialog(parentComponent,message));
    }

    public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType) {
        return ( JOptionPane.showConfirmDialog(parentComponent,message, title,optionType));
    }

    public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType) {
        return ( JOptionPane.showConfirmDialog(parentComponent,message,title,optionType, messageType));
    }

    public int showConfirmDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon) {
        return ( JOptionPane.showConfirmDialog(parentComponent,message, title,optionType,messageType, icon));
    }

    /**
     * Returns the index of the chosen entry in options, or CLOSED_OPTION. When options is null,
     * the result is one of the standard option constants instead.
     */
    public int showOptionDialog(
            Component parentComponent,
            Object message,
            String title,
            int optionType,
            int messageType,
            Icon icon,
            Object[] options,
            Object initialValue)
        throws HeadlessException
    {
        return ( JOptionPane.showOptionDialog(parentComponent,message, title,optionType,messageType, icon, options, initialValue));
    }


    /**
     * Wraps the buttons in a row panel, docks that row by alignment inside a padded panel, and
     * puts the result under a separator. Background null gives a transparent panel. An empty array
     * still yields the separator and the padding.
     */
    public JPanel createButtonsPanel(JButton[] b, int horizontalAlignment, Color background)
    {
        // Buttons sit in array order, 8 pixels apart with no vertical gap.
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 0));
        buttons.setOpaque(false);
        for (int i = 0; i < b.length; i++)
        {
            buttons.add(b[i]);
        }
        JPanel alignPanel = new JPanel(new BorderLayout());
        alignPanel.setOpaque(false);
        // Ten pixels above and below and four at each side separate the row from the separator and
        // from the panel's edges.
        alignPanel.setBorder(BorderFactory.createEmptyBorder(10, 4, 10, 4));
        // Only JLabel.CENTER and JLabel.LEFT have their own case; RIGHT, LEADING, TRAILING and any
        // other value dock the row at the east edge.
        switch (horizontalAlignment)
        {
        case JLabel.CENTER:
            alignPanel.add(buttons, BorderLayout.CENTER);
            break;
        case JLabel.LEFT:
            alignPanel.add(buttons, BorderLayout.WEST);
            break;
        default:
            alignPanel.add(buttons, BorderLayout.EAST);
            break;
        }
        JPanel panel = new JPanel(new BorderLayout());
        // With a color the panel paints it; with null the panel is made transparent so the parent
        // shows through.
        if (background != null)
        {
            panel.setBackground (background);
        }
        else
        {
            panel.setOpaque (false);
        }
        // createSeparator is called on this toolkit, so a subclass's separator appears above the
        // buttons.
        panel.add (createSeparator (), BorderLayout.NORTH);
        panel.add(alignPanel, BorderLayout.SOUTH);
        return panel;
    }

    public JPanel createButtonsPanel(JButton[] b, int horizontalAlignment)
    {
        return (createButtonsPanel(b,horizontalAlignment,null));
    }

    /**
     * The default alignment is right, which the switch above maps to the east edge.
     */
    public JPanel createButtonsPanel(JButton[] b, Color background)
    {
        return (createButtonsPanel(b, JLabel.RIGHT, background));
    }

    public JPanel createButtonsPanel(JButton[] b)
    {
        return (createButtonsPanel(b,JLabel.RIGHT, null));
    }

    /**
     * The no-argument form gives an empty FlowLayout panel, without the separator or spacing of
     * the array forms.
     */
    public JPanel createButtonsPanel()
    {
        return (new JPanel());
    }

    /**
     * Image button styling does nothing in the base toolkit.
     */
    public void setImageButtonStyle(AbstractButton b)
    {
    }

    public void setImageButtonStyle(AbstractButton b, Container c)
    {
    }

    public void setImageButtonStyle(AbstractButton b, Container c, boolean tooltipInstaedOfText)
    {
    }

    /**
     * Delegates to the matching createButton overload, so overriding createButton also changes
     * buttons made for button panels.
     */
    public JButton createButtonForButtonsPanel()
    {
        return (createButton());
    }

    public JButton createButtonForButtonsPanel(int preferred_width)
    {
        return (createButton(preferred_width));
    }

    public JButton createButtonForButtonsPanel(String text)
    {
        return (createButton(text));
    }

    public JButton createButtonForButtonsPanel(String text, int preferred_width)
    {
        return (createButton(text, preferred_width));
    }
    public JButton createButtonForButtonsPanel(Icon icon)
    {
        return (createButton(icon));
    }

    public JButton createButtonForButtonsPanel(Icon icon, int preferred_width)
    {
        return (createButton(icon, preferred_width));
    }

    /**
     * The sort header renderer, tabs panel and its background, tabbed list and dynamic tabs all
     * return null here; only an overriding toolkit provides them.
     */
    public ISortHeaderRenderer createSortHeaderRenderer()
    {
       return null;
    }

    public Color getTabsPanelBackground()
    {
        return null;
    }

    public TabsPanelAbstract createTabsPanel ()
    {
        return null;
    }

    public TabsPanelAbstract createTabsPanel (boolean fixed_position)
    {
        return null;
    }

    public TabbedListAbstract createTabbedList ()
    {
        return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, boolean status_painted)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, boolean status_painted, GUICtrlInfo info)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, ImageIcon icon, boolean status_painted)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, ImageIcon icon, boolean status_painted, GUICtrlInfo info)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, ImageIcon icon)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, ImageIcon icon, GUICtrlInfo info)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel)
    {
       return null;
    }

    public DynamicTabAbstract createDynamicTab (String title, JComponent panel, GUICtrlInfo info)
    {
       return null;
    }

    /**
     * Toolbars are anonymous AbstractToolBar subclasses whose logo setters do nothing, so a logo
     * passed to them is not shown by the base toolkit.
     */
    public AbstractToolBar createToolBar()
    {
        return new AbstractToolBar()
        {
            public void setLogoIcon (ImageIcon logo)
            {
            }

            public void setLogoIcon (ImageIcon logo, int position)
            {
            }
        };
    }
    public AbstractToolBar createToolBar(int orientation)
    {
        return new AbstractToolBar(orientation)
        {
            public void setLogoIcon (ImageIcon logo)
            {
            }

            public void setLogoIcon (ImageIcon logo, int position)
            {
            }
        };
    }
    public AbstractToolBar createToolBar(String name)
    {
        return new AbstractToolBar(name)
        {
            public void setLogoIcon (ImageIcon logo)
            {
            }

            public void setLogoIcon (ImageIcon logo, int position)
            {
            }
        };
    }
    public AbstractToolBar createToolBar(String name, int orientation)
    {
        return new AbstractToolBar(name,orientation)
        {
            public void setLogoIcon (ImageIcon logo)
            {
            }

            public void setLogoIcon (ImageIcon logo, int position)
            {
            }
        };
    }

    /**
     * Remote file choosers must come from each concrete toolkit, for a dialog owner or a frame
     * owner, with an optional path.
     */
    public abstract RemoteFileChooser createRemoteFileChooser( JDialog owner );

    public abstract RemoteFileChooser createRemoteFileChooser( JFrame owner );

    public abstract RemoteFileChooser createRemoteFileChooser( JDialog owner, String path );

    public abstract RemoteFileChooser createRemoteFileChooser( JFrame owner, String path );

    /**
     * Device status and animation panels are empty JPanels in the base toolkit.
     */
    public JPanel createDeviceStatusPanel()
    {
        return new JPanel();
    }

    public JPanel createDeviceAnimationPanel()
    {
        return new JPanel();
    }

    /**
     * Empty borders with zero insets, so tabs show no visible border but still receive a non-null
     * Border.
     */
    public Border createTabBorder ()
    {
        return new EmptyBorder (0, 0, 0, 0);
    }

    public Border createRightTabBorder ()
    {
        return new EmptyBorder (0, 0, 0, 0);
    }

    /**
     * The base toolkit has no masked text field, so callers get null.
     */
    public JTextField createMaskTextField (int size, String mask)
    {
        return null;
    }

    /**
     * Looks up an icon stored by loadPredefinedImages under one of the TYPE_ constants. It returns
     * null for an unknown name or before the images are loaded, and Hashtable throws
     * NullPointerException for a null name.
     */
    public ImageIcon getPrinterStatusIcon( String printerStatusName )
    {
        return m_status_images.get( printerStatusName );
    }

    /**
     * Status font colors have no default; each toolkit maps status names to colors.
     */
    public abstract Color getPrinterStatusFontColor( String printerStatusName );

    /**
     * Keys are the toner constants, such as CYAN_TONER_50, with the same null rules as
     * getPrinterStatusIcon.
     */
    public ImageIcon getTonerStatusIcon( String tonerStatusName )
    {
        return m_toner_images.get( tonerStatusName );
    }

    /**
     * Keys are the TRAY_ constants.
     */
    public ImageIcon getTrayStatusIcon( String trayStatusName )
    {
        return m_tray_images.get( trayStatusName );
    }

    /**
     * Keys are the OIL_, DISPENSER_ and ROLL_WEB_ constants.
     */
    public ImageIcon getConsumableStatusIcon( String consumableStatusName )
    {
        return m_consumables_images.get( consumableStatusName );
    }

    /**
     * Fills the four icon tables from theme-relative paths, each keyed by the public constants
     * below. It is protected and not called inside this class, so every lookup returns null until
     * it runs. A path whose load failed still stores the empty icon loadImageIcon returned.
     */
    protected void loadPredefinedImages()
    {
        // Hashtable rejects null values, so if a load ever returned null, put would throw
        // NullPointerException and the entries after it would not be stored.
        m_status_images.put( TYPE_IDLE, loadImageIconRelative( "status/idle.gif" ) );
        m_status_images.put( TYPE_WORKING, loadImageIconRelative( "status/printing.gif" ) );
        m_status_images.put( TYPE_WAITING, loadImageIconRelative( "status/maintenance.gif" ) );
        m_status_images.put( TYPE_ATTENTION_ERROR, loadImageIconRelative( "status/warning.gif" ) );

        // Toner files are named colour_level.png, where level is empty, 25, 50, 75 or 100, and 100
        // is stored under the FULL key.
        m_toner_images.put( CYAN_TONER_EMPTY,    loadImageIconRelative( "toners/cyan_empty.png" ) );
        m_toner_images.put( CYAN_TONER_25,       loadImageIconRelative( "toners/cyan_25.png"     ) );
        m_toner_images.put( CYAN_TONER_50,       loadImageIconRelative( "toners/cyan_50.png"     ) );
        m_toner_images.put( CYAN_TONER_75,       loadImageIconRelative( "toners/cyan_75.png"     ) );
        m_toner_images.put( CYAN_TONER_FULL,     loadImageIconRelative( "toners/cyan_100.png"    ) );

        m_toner_images.put( MAGENTA_TONER_EMPTY, loadImageIconRelative( "toners/magenta_empty.png" ) );
        m_toner_images.put( MAGENTA_TONER_25,    loadImageIconRelative( "toners/magenta_25.png"    ) );
        m_toner_images.put( MAGENTA_TONER_50,    loadImageIconRelative( "toners/magenta_50.png"    ) );
        m_toner_images.put( MAGENTA_TONER_75,    loadImageIconRelative( "toners/magenta_75.png"    ) );
        m_toner_images.put( MAGENTA_TONER_FULL,  loadImageIconRelative( "toners/magenta_100.png"   ) );

        m_toner_images.put( YELLOW_TONER_EMPTY,  loadImageIconRelative( "toners/yellow_empty.png"  ) );
        m_toner_images.put( YELLOW_TONER_25,     loadImageIconRelative( "toners/yellow_25.png"     ) );
        m_toner_images.put( YELLOW_TONER_50,     loadImageIconRelative( "toners/yellow_50.png"     ) );
        m_toner_images.put( YELLOW_TONER_75,     loadImageIconRelative( "toners/yellow_75.png"     ) );
        m_toner_images.put( YELLOW_TONER_FULL,   loadImageIconRelative( "toners/yellow_100.png"    ) );

        m_toner_images.put( BLACK_TONER_EMPTY,   loadImageIconRelative( "toners/black_empty.png" ) );
        m_toner_images.put( BLACK_TONER_25,      loadImageIconRelative( "toners/black_25.png"    ) );
        m_toner_images.put( BLACK_TONER_50,      loadImageIconRelative( "toners/black_50.png"    ) );
        m_toner_images.put( BLACK_TONER_75,      loadImageIconRelative( "toners/black_75.png"    ) );
        m_toner_images.put( BLACK_TONER_FULL,    loadImageIconRelative( "toners/black_100.png"   ) );

        m_toner_images.put( RED_TONER_EMPTY,     loadImageIconRelative( "toners/red_empty.png"  ) );
        m_toner_images.put( RED_TONER_25,        loadImageIconRelative( "toners/red_25.png"     ) );
        m_toner_images.put( RED_TONER_50,        loadImageIconRelative( "toners/red_50.png"     ) );
        m_toner_images.put( RED_TONER_75,        loadImageIconRelative( "toners/red_75.png"     ) );
        m_toner_images.put( RED_TONER_FULL,      loadImageIconRelative( "toners/red_100.png"    ) );

        m_toner_images.put( GREEN_TONER_EMPTY,   loadImageIconRelative( "toners/green_empty.png"  ) );
        m_toner_images.put( GREEN_TONER_25,      loadImageIconRelative( "toners/green_25.png"     ) );
        m_toner_images.put( GREEN_TONER_50,      loadImageIconRelative( "toners/green_50.png"     ) );
        m_toner_images.put( GREEN_TONER_75,      loadImageIconRelative( "toners/green_75.png"     ) );
        m_toner_images.put( GREEN_TONER_FULL,    loadImageIconRelative( "toners/green_100.png"    ) );

        m_toner_images.put( BLUE_TONER_EMPTY,    loadImageIconRelative( "toners/blue_empty.png"  ) );
        m_toner_images.put( BLUE_TONER_25,       loadImageIconRelative( "toners/blue_25.png"     ) );
        m_toner_images.put( BLUE_TONER_50,       loadImageIconRelative( "toners/blue_50.png"     ) );
        m_toner_images.put( BLUE_TONER_75,       loadImageIconRelative( "toners/blue_75.png"     ) );
        m_toner_images.put( BLUE_TONER_FULL,     loadImageIconRelative( "toners/blue_100.png"    ) );

        m_toner_images.put( ORANGE_TONER_EMPTY,  loadImageIconRelative( "toners/orange_empty.png"  ) );
        m_toner_images.put( ORANGE_TONER_25,     loadImageIconRelative( "toners/orange_25.png"     ) );
        m_toner_images.put( ORANGE_TONER_50,     loadImageIconRelative( "toners/orange_50.png"     ) );
        m_toner_images.put( ORANGE_TONER_75,     loadImageIconRelative( "toners/orange_75.png"     ) );
        m_toner_images.put( ORANGE_TONER_FULL,   loadImageIconRelative( "toners/orange_100.png"    ) );

        m_toner_images.put( VIOLET_TONER_EMPTY,  loadImageIconRelative( "toners/violet_empty.png"  ) );
        m_toner_images.put( VIOLET_TONER_25,     loadImageIconRelative( "toners/violet_25.png"     ) );
        m_toner_images.put( VIOLET_TONER_50,     loadImageIconRelative( "toners/violet_50.png"     ) );
        m_toner_images.put( VIOLET_TONER_75,     loadImageIconRelative( "toners/violet_75.png"     ) );
        m_toner_images.put( VIOLET_TONER_FULL,   loadImageIconRelative( "toners/violet_100.png"    ) );

        m_toner_images.put( CLEAR_TONER_EMPTY,   loadImageIconRelative( "toners/clear_empty.png"  ) );
        m_toner_images.put( CLEAR_TONER_25,      loadImageIconRelative( "toners/clear_25.png"     ) );
        m_toner_images.put( CLEAR_TONER_50,      loadImageIconRelative( "toners/clear_50.png"     ) );
        m_toner_images.put( CLEAR_TONER_75,      loadImageIconRelative( "toners/clear_75.png"     ) );
        m_toner_images.put( CLEAR_TONER_FULL,    loadImageIconRelative( "toners/clear_100.png"    ) );

        m_toner_images.put( WASTE_TONER_EMPTY,   loadImageIconRelative( "toners/waste_empty.png"  ) );
        m_toner_images.put( WASTE_TONER_25,      loadImageIconRelative( "toners/waste_25.png"     ) );
        m_toner_images.put( WASTE_TONER_50,      loadImageIconRelative( "toners/waste_50.png"     ) );
        m_toner_images.put( WASTE_TONER_75,      loadImageIconRelative( "toners/waste_75.png"     ) );
        m_toner_images.put( WASTE_TONER_FULL,    loadImageIconRelative( "toners/waste_100.png"    ) );

        // Trays add open and broken states to the five fill levels.
        m_tray_images.put( TRAY_EMPTY,   loadImageIconRelative( "trays/tray_empty.png"  ) );
        m_tray_images.put( TRAY_25,      loadImageIconRelative( "trays/tray_25.png"     ) );
        m_tray_images.put( TRAY_50,      loadImageIconRelative( "trays/tray_50.png"     ) );
        m_tray_images.put( TRAY_75,      loadImageIconRelative( "trays/tray_75.png"     ) );
        m_tray_images.put( TRAY_FULL,    loadImageIconRelative( "trays/tray_100.png"    ) );
        m_tray_images.put( TRAY_OPEN,    loadImageIconRelative( "trays/tray_open.png"   ) );
        m_tray_images.put( TRAY_BROKEN,  loadImageIconRelative( "trays/tray_broken.png" ) );

        // Each consumable has three states: oil and roll web by level, the dispenser by condition.
        m_consumables_images.put( OIL_EMPTY,  loadImageIconRelative( "consumables/oil_empty.png" ) );
        m_consumables_images.put( OIL_LOW,    loadImageIconRelative( "consumables/oil_low.png"   ) );
        m_consumables_images.put( OIL_OK,     loadImageIconRelative( "consumables/oil_ok.png"    ) );

        m_consumables_images.put( DISPENSER_BROKEN,   loadImageIconRelative( "consumables/dispenser_broken.png"   ) );
        m_consumables_images.put( DISPENSER_NEAR_BROKEN,   loadImageIconRelative( "consumables/dispenser_nearBroken.png"   ) );
        m_consumables_images.put( DISPENSER_OK,     loadImageIconRelative( "consumables/dispenser_ok.png"    ) );

        m_consumables_images.put( ROLL_WEB_EMPTY,  loadImageIconRelative( "consumables/roll_web_empty.png"   ) );
        m_consumables_images.put( ROLL_WEB_LOW,    loadImageIconRelative( "consumables/roll_web_low.png"    ) );
        m_consumables_images.put( ROLL_WEB_OK,     loadImageIconRelative( "consumables/roll_web_ok.png"    ) );
    }


    /**
     * Applet whose code base resolves file-based icons; while it is null, names are read as file
     * paths.
     */
    private static Applet applet = null;
    /**
     * Class used for class-path lookups, set lazily from the runtime class of the first instance
     * that loads an image.
     */
    private static Class resourceAnchor = null;

    /**
     * Per-instance icon tables keyed by the constants below; they stay empty until
     * loadPredefinedImages runs.
     */
    private Hashtable<String, ImageIcon> m_status_images       = new Hashtable<String, ImageIcon>();
    private Hashtable<String, ImageIcon> m_toner_images = new Hashtable<String, ImageIcon>();
    private Hashtable<String, ImageIcon> m_tray_images  = new Hashtable<String, ImageIcon>();
    private Hashtable<String, ImageIcon> m_consumables_images  = new Hashtable<String, ImageIcon>();

    /**
     * Keys into m_status_images; getPrinterStatusIcon expects one of these four names.
     */
    public static final String TYPE_IDLE               = "Idle";
    public static final String TYPE_WORKING            = "Working";
    public static final String TYPE_WAITING            = "Waiting";
    public static final String TYPE_ATTENTION_ERROR    = "Attention_Error";

    /**
     * Toner keys come in groups of five per colour, from empty through 25, 50 and 75 to full,
     * matching the suffixes of the image files.
     */
    public static final String CYAN_TONER_EMPTY = "CyanTonerEmpty";
    public static final String CYAN_TONER_25    = "CyanToner25";
    public static final String CYAN_TONER_50    = "CyanToner50";
    public static final String CYAN_TONER_75    = "CyanToner75";
    public static final String CYAN_TONER_FULL  = "CyanTonerFull";

    public static final String MAGENTA_TONER_EMPTY = "MagentaTonerEmpty";
    public static final String MAGENTA_TONER_25    = "MagentaToner25";
    public static final String MAGENTA_TONER_50    = "MagentaToner50";
    public static final String MAGENTA_TONER_75    = "MagentaToner75";
    public static final String MAGENTA_TONER_FULL  = "MagentaTonerFull";

    public static final String YELLOW_TONER_EMPTY = "YellowTonerEmpty";
    public static final String YELLOW_TONER_25    = "YellowToner25";
    public static final String YELLOW_TONER_50    = "YellowToner50";
    public static final String YELLOW_TONER_75    = "YellowToner75";
    public static final String YELLOW_TONER_FULL  = "YellowTonerFull";

    public static final String BLACK_TONER_EMPTY = "BlackTonerEmpty";
    public static final String BLACK_TONER_25    = "BlackToner25";
    public static final String BLACK_TONER_50    = "BlackToner50";
    public static final String BLACK_TONER_75    = "BlackToner75";
    public static final String BLACK_TONER_FULL  = "BlackTonerFull";

    public static final String RED_TONER_EMPTY = "RedTonerEmpty";
    public static final String RED_TONER_25    = "RedToner25";
    public static final String RED_TONER_50    = "RedToner50";
    public static final String RED_TONER_75    = "RedToner75";
    public static final String RED_TONER_FULL  = "RedTonerFull";

    public static final String GREEN_TONER_EMPTY = "GreenTonerEmpty";
    public static final String GREEN_TONER_25    = "GreenToner25";
    public static final String GREEN_TONER_50    = "GreenToner50";
    public static final String GREEN_TONER_75    = "GreenToner75";
    public static final String GREEN_TONER_FULL  = "GreenTonerFull";

    public static final String BLUE_TONER_EMPTY = "BlueTonerEmpty";
    public static final String BLUE_TONER_25    = "BlueToner25";
    public static final String BLUE_TONER_50    = "BlueToner50";
    public static final String BLUE_TONER_75    = "BlueToner75";
    public static final String BLUE_TONER_FULL  = "BlueTonerFull";

    public static final String ORANGE_TONER_EMPTY = "OrangeTonerEmpty";
    public static final String ORANGE_TONER_25    = "OrangeToner25";
    public static final String ORANGE_TONER_50    = "OrangeToner50";
    public static final String ORANGE_TONER_75    = "OrangeToner75";
    public static final String ORANGE_TONER_FULL  = "OrangeTonerFull";

    public static final String VIOLET_TONER_EMPTY = "VioletTonerEmpty";
    public static final String VIOLET_TONER_25    = "VioletToner25";
    public static final String VIOLET_TONER_50    = "VioletToner50";
    public static final String VIOLET_TONER_75    = "VioletToner75";
    public static final String VIOLET_TONER_FULL  = "VioletTonerFull";

    public static final String CLEAR_TONER_EMPTY = "ClearTonerEmpty";
    public static final String CLEAR_TONER_25    = "ClearToner25";
    public static final String CLEAR_TONER_50    = "ClearToner50";
    public static final String CLEAR_TONER_75    = "ClearToner75";
    public static final String CLEAR_TONER_FULL  = "ClearTonerFull";

    /**
     * Waste keys use the same five levels as the toner colours.
     */
    public static final String WASTE_TONER_EMPTY = "WasteTonerEmpty";
    public static final String WASTE_TONER_25    = "WasteToner25";
    public static final String WASTE_TONER_50    = "WasteToner50";
    public static final String WASTE_TONER_75    = "WasteToner75";
    public static final String WASTE_TONER_FULL  = "WasteTonerFull";

    /**
     * Tray keys: five fill levels plus the open and broken states.
     */
    public static final String TRAY_EMPTY  = "TrayEmpty";
    public static final String TRAY_25     = "Tray25";
    public static final String TRAY_50     = "Tray50";
    public static final String TRAY_75     = "Tray75";
    public static final String TRAY_FULL   = "TrayFull";
    public static final String TRAY_OPEN   = "TrayOpen";
    public static final String TRAY_BROKEN = "TrayBroken";

    /**
     * Oil keys, from empty through low to ok.
     */
    public static final String OIL_EMPTY = "OilEmpty";
    public static final String OIL_LOW   = "OilLow";
    public static final String OIL_OK    = "OilOk";

    /**
     * Dispenser keys describe its condition rather than a fill level.
     */
    public static final String DISPENSER_BROKEN = "DispenserBroken";
    public static final String DISPENSER_NEAR_BROKEN = "DispenserNearBroken";
    public static final String DISPENSER_OK     = "DispenserOk";

    /**
     * Roll web keys follow the same empty, low, ok pattern as oil.
     */
    public static final String ROLL_WEB_EMPTY = "RollWebEmpty";
    public static final String ROLL_WEB_LOW   = "RollWebLow";
    public static final String ROLL_WEB_OK    = "RollWebOk";

}
