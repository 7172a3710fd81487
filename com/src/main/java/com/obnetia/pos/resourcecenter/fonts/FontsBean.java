/*
 * Builds a fonts panel with a latin tab and a kanji tab, each backed by a FontTable, plus
 * Set-as-Default and Delete buttons and two labels showing the selected tab's font count and
 * default font. A FontsEngine constructed with this panel as its listener reports results back
 * through AllFontsEvent, FontsDeletedEvent, DefaultFontEvent and the kanji status callbacks, which
 * update the matching table and refresh the labels. Button actions and label refreshes act on
 * whichever tab is selected, with index 0 being latin. Kanji entries may carry a status suffix
 * after a fixed separator, which is split into a name and a boolean flag.
 */
package com.obnetia.pos.resourcecenter.fonts;

import com.obnetia.pos.resourcecenter.application.ResourceCenterIDsDefs;
import com.obnetia.pos.resourcecenter.util.CommonDefs;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.guiutils.resourcecenterutils.AbstractResourceCenterBean;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements both listener interfaces so the FontsEngine, which is given this panel in the
 * constructor, can call back with loaded, deleted, default and status-changed fonts.
 */
public class FontsBean extends AbstractResourceCenterBean implements
        FontsUpdateListener,
        KanjiFontsStatusUpdateListener
{
    /**
     * ui_toolkit
     */
    private UIToolkit ui_toolkit = UIToolkit.getUIToolkit();

    /**
     * protectedFonts
     */
    protected String[] protectedFonts = {
        "AdobeSansMM",
        "AdobeSerifMM",
        "Times-Roman",
        "Helvetica",
        "Courier",
        "Symbol",
        "Times-Bold",
        "Helvetica-Bold",
        "Courier-Bold",
        "ZapfDingbats",
        "Times-Italic",
        "Helvetica-Oblique",
        "Courier-Oblique",
        "Times-BoldItalic",
        "Helvetica-BoldOblique",
        "Courier-BoldOblique"};

    /**
     * Resource
     */
    private static ResourceBundle res = CommonDefs.RESOURCE_BUNDLE;

    /**
     * Table for latin fonts
     */
    private FontTable m_latinTable = null;

    /**
     * Table for kanji fonts
     */
    private FontTable m_kanjiTable = null;

    /**
     * indication for the query for data
     */
    private boolean isInit = false;

    /**
     * Total_Fonts_in_List
     */
    private String m_sTotalFonts = res.getString("Total_Fonts_in_List_");

    /**
     * The string representing the current default font
     */
    private String m_sDefaultFont = res.getString("Default_Font_");

    /**
     * display Label with all the fonts
     */
    private JLabel m_lTotalFonts;

    /**
     * display Label with the default font
     */
    private JLabel m_lDefaultFont;

    /**
     * Reference to the parent container
     */
    private JDialog m_parent = null;

    /**
     * Reference to the Engine
     */
    private FontsEngine m_fEngine = null;

    /**
     * Tabbed Pane
     */
    private JTabbedPane m_tabbedPane;

    /**
     * Panel for all buttons
     */
    private JPanel buttonsPanel = null;

    /**
     * Panel for the table and buttons
     */
    private JPanel panel = null;

    /**
     * Default Button
     */
    private JButton m_Default = null;

    /**
     * Delete Button
     */
    private JButton m_Delete = null;

    /**
     * Main constructor
     *
     * @param dlg main window
     */
    public FontsBean(JDialog dlg)
    {
        // Order matters: the engine must exist before jbInit because createTabPane passes it to
        // both FontTables, and jbInit must run before setTestabilityIDs and setListners because
        // they dereference the tables, buttons and labels it creates.
        m_parent = dlg;
        m_fEngine = new FontsEngine(this);
        jbInit();
        setTestabilityIDs();
        setListners();
    }

    /**
     * Gives each tab, list, scroll pane, button and label a fixed component name taken from
     * ResourceCenterIDsDefs, so they can be located by name.
     */
    private void setTestabilityIDs()
    {
        m_tabbedPane.setName(ResourceCenterIDsDefs.fontsTabbedPane.getID());
        m_latinTable.getList().setName(ResourceCenterIDsDefs.latinFontsList.getID());
        m_latinTable.getScrollPane().setName(ResourceCenterIDsDefs.latinFontsScrollPane.getID());
        m_kanjiTable.getList().setName(ResourceCenterIDsDefs.kanjiFontsList.getID());
        m_kanjiTable.getScrollPane().setName(ResourceCenterIDsDefs.kanjiFontsScrollPane.getID());
        m_Default.setName(ResourceCenterIDsDefs.fontsSetDefaultButton.getID());
        m_Delete.setName(ResourceCenterIDsDefs.fontsDeleteButton.getID());
        m_lTotalFonts.setName(ResourceCenterIDsDefs.totalfontsLabel.getID());
        m_lDefaultFont.setName(ResourceCenterIDsDefs.defaultFontLabel.getID());
    }

    /**
     * init  - starter function. Loads the default fonts through the engine
     * on a separate thread.
     */
    public void init()
    {
        // Loads the default fonts on a new thread so the caller does not wait on the engine; this
        // method returns as soon as the thread is started.
        Thread t = new Thread() {
            public void run() {
                initFontsBeanData();
                // Clearing the flag after loading makes the next AllFontsEvent batch clear its
                // table before adding fonts, instead of appending to earlier contents.
                isInit = false;
            }
        };
        t.start();
    }

    /**
     * Asks the engine for the default fonts, where element 0 is the latin default and element 1
     * the kanji default, and pushes each into its table before updating the default-font label.
     */
    private void initFontsBeanData()
    {
        if (m_fEngine != null)
        {
            String[] defaultFonts = m_fEngine.getDefaultFonts();
            // Nothing is set when the engine returns null, an empty array or a null latin entry;
            // element 1 is then read without a length check, so a non-empty result is expected to
            // have at least two elements.
            if ((defaultFonts != null) && (defaultFonts.length > 0) && (defaultFonts[0] != null))
            {
                m_latinTable.setDefaultFont(defaultFonts[0]);
                if (defaultFonts[1] != null)
                    m_kanjiTable.setDefaultFont(defaultFonts[1]);
                // The label shows the default of the tab that is currently selected, which is not
                // necessarily the latin one just set.
                m_lDefaultFont.setText(m_sDefaultFont + " " + getCurrentActiveTable().getDefaultFontName());
            }
        }
    }

    /**
     * Maps tab index 0 to the latin table and every other index to the kanji table, matching the
     * tab order added in createTabPane.
     */
    private FontTable getCurrentActiveTable()
    {
        FontTable t = null;
        t = (m_tabbedPane.getSelectedIndex() == 0) ? m_latinTable : m_kanjiTable;
        return t;
    }

    /**
     * show whether the panel was initiated
     *
     * @return always false
     */
    public boolean isInit()
    {
        // Returns a constant false, independent of the isInit field that init and AllFontsEvent
        // maintain.
        return false;
    }

    /**
     * helper Actions to the buttons
     */
    class ActionSetDefault extends AbstractAction
    {
        public ActionSetDefault()
        {
            putValue(NAME, res.getString("Set_as_Default"));
            putValue(SMALL_ICON, CommonDefs.ICON_DEFAULT);
        }

        /**
         * Applies to the table of the selected tab, so the same button sets the latin or the kanji
         * default depending on the tab shown.
         */
        public void actionPerformed(ActionEvent e)
        {
            getCurrentActiveTable().setDefaultFont();
        }
    }

    /**
     * Deletes through the selected tab's table; for the latin tab the Delete button is disabled
     * while a protected font is selected.
     */
    class ActionDelete extends AbstractAction
    {
        public ActionDelete() {
            putValue(NAME, res.getString("Delete"));
            putValue(SHORT_DESCRIPTION, res.getString("Delete"));
            putValue(SMALL_ICON, CommonDefs.ICON_REMOVE);
        }

        public void actionPerformed(ActionEvent e)
        {
            getCurrentActiveTable().deleteFonts();
        }
    }

    /**
     * Disables the selected fonts of the active table; it is built here but not attached to any
     * button created in createButtonPanel.
     */
    class ActionDisable extends AbstractAction
    {
        public ActionDisable() {
            putValue(NAME, res.getString("Disable_font"));
            putValue(SHORT_DESCRIPTION, res.getString("Disable_font"));
            putValue(SMALL_ICON, CommonDefs.ICON_DISABLED);
        }

        public void actionPerformed(ActionEvent e)
        {
            getCurrentActiveTable().disableFonts();
        }
    }

    /**
     * Enables the selected fonts of the active table; like ActionDisable it is not attached to a
     * created button.
     */
    class ActionEnable extends AbstractAction
    {
        public ActionEnable() {
            putValue(NAME, res.getString("Enable_font"));
            putValue(SHORT_DESCRIPTION, res.getString("Enable_font"));
            putValue(SMALL_ICON, CommonDefs.ICON_ENABLED);
        }

        public void actionPerformed(ActionEvent e)
        {
            getCurrentActiveTable().enableFonts();
        }
    }

    /**
    * Set Listeners
    */
    private void setListners()
    {
        // On a tab switch, getCurrentActiveTable already returns the newly selected table, so its
        // selection is cleared and Delete is re-enabled because no protected font can be selected;
        // both labels are then recomputed for the new tab.
        m_tabbedPane.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                getCurrentActiveTable().getList().clearSelection();
                m_Delete.setEnabled(true);
                m_lTotalFonts.setText(m_sTotalFonts + "   "
                    + getCurrentActiveTable().getList().getModel().getSize());
                m_lDefaultFont.setText(m_sDefaultFont + "   "
                    + getCurrentActiveTable().getDefaultFontName());
            }
        });

        // Only the latin list is watched, so kanji selections never disable Delete. An empty
        // selection leaves the button state unchanged.
        m_latinTable.getList().getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                int[] rows = m_latinTable.getList().getSelectedIndices();
                if (rows != null && rows.length > 0)
                {
                    String fontName = null;
                    // Stops at the first protected name. Selecting "Arial" and "helvetica"
                    // disables Delete, since the match ignores case; selecting only unprotected
                    // names enables it.
                    for (int i = 0; i < rows.length; i++)
                    {
                        fontName = m_latinTable.getList().getModel().getElementAt(rows[i]).toString();
                        if (checkForProtect(fontName))//this is protected
                            {m_Delete.setEnabled(false); return;}
                    }
                    m_Delete.setEnabled(true);
                }
            }
        });
    }

    /**
     * Check if the font is in protected list
     * @return true if it is in the protected list
     */
    private boolean checkForProtect(String fontName)
    {
        // Null or empty names count as unprotected. Otherwise the name is compared
        // case-insensitively against each entry of protectedFonts.
        boolean bProtected = false;
        if (fontName != null && fontName.length() != 0)
        {
            for (int i = 0; i < protectedFonts.length; i++)
            {
                if (protectedFonts[i].equalsIgnoreCase(fontName))
                {//This is protected
                   return true;
                }
            }
            return false;
        }
        return bProtected;
    }

    /**
     * Set the heights,width parameters
     */
    private void setFixSize(JComponent panel, Dimension dim)
    {
        // Setting minimum, preferred and maximum to the same size keeps layout managers from
        // stretching or shrinking the component.
        panel.setMinimumSize(dim);
        panel.setPreferredSize(dim);
        panel.setMaximumSize(dim);
    }

    /**
     * Stacks a table's scroll pane above a button panel; it is not instantiated by the code in
     * this class.
     */
    class TablePanelContainer extends JPanel
    {
        FontTable fontTable = null;

        public TablePanelContainer(FontTable fontTable, JPanel buttonPanel)
        {
            // The scroll pane spans rows 0–1 with weighty 1.0 and takes all extra height; the
            // button row at gridy 2 has weighty 0.0 and keeps its natural height.
            super(new GridBagLayout());
            this.add(fontTable.getScrollPane(),
                    new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,
                            new Insets(3, 3, 3, 3), 0, 0));

            this.add(buttonPanel,
                    new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Labels and the tabbed pane are created first because createTabAndButtonsPanel and
     * createTextPanel place and size them.
     */
    private void jbInit()
    {
        m_lTotalFonts = ui_toolkit.createLabel(m_sTotalFonts);
        m_lDefaultFont = ui_toolkit.createLabel(m_sDefaultFont);

        m_tabbedPane = ui_toolkit.createTabbedPane();

        setLayout(new GridBagLayout());

        // Three columns: the tabs and buttons in column 0, the labels in column 1 widened by an
        // ipadx of 30 pixels, and an empty panel in column 2.
        this.add(createTabAndButtonsPanel(),
                 new GridBagConstraints(0, 0, 1, 3, 0.0, 1.0,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.VERTICAL,
                       new Insets(0, 0, 0, 0), 0, 0)
                       );
        this.add(createTextPanel(),
                 new GridBagConstraints(1, 0, 1, 3, 0.0, 1.0,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.VERTICAL,
                       new Insets(0, 0, 0, 0), 30, 0)
                       );
        // The empty panel is the only child with weightx 1.0, so it absorbs all extra width and
        // keeps the first two columns at the left edge.
        this.add(new JPanel(),
                 new GridBagConstraints(2, 0, 1, 3, 1.0, 1.0,
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.BOTH,
                       new Insets(0, 0, 0, 0), 0, 0)
                       );
    }

    /**
     * Stores the new panel in the field and fills the tab pane and the buttonsPanel field before
     * adding them, since they would otherwise be empty or null.
     */
    private JPanel createTabAndButtonsPanel()
    {
        panel = new JPanel(new GridBagLayout());
        createTabPane();
        createButtonPanel();
        panel.add(m_tabbedPane,
                    new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,
                            new Insets(3, 3, 3, 3), 0, 0));

            panel.add(buttonsPanel,
                    new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(3, 3, 3, 3), 0, 0));

        return panel;
    }

    /**
     * Fixes the tabbed pane at 280 by 195 pixels and adds the latin tab first, so it has index 0
     * as getCurrentActiveTable expects, then the kanji tab at index 1.
     */
    private void createTabPane()
    {
        int tabbedPaneWidth  = 280;
        int tabbedPaneHeight = 195;

        Dimension tabbedPaneSize = new Dimension(tabbedPaneWidth, tabbedPaneHeight);

        setFixSize(m_tabbedPane, tabbedPaneSize);

        // tab type 0 = latin, 1 = kanji
        m_latinTable = new FontTable(m_parent, FontTable.LATIN_FONT_TYPE, m_fEngine);
        m_kanjiTable = new FontTable(m_parent, FontTable.KANJI_FONT_TYPE, m_fEngine);

        String kanjiFontTitle = res.getString("Kanji");
        // The kanji tab title switches to the "CID" resource when the default locale string
        // contains "zh_CN", for example a locale of zh_CN.
        if (Locale.getDefault().toString().indexOf("zh_CN") >= 0)
            kanjiFontTitle = res.getString("CID");

        m_tabbedPane.add(res.getString("Latin"),   m_latinTable.getScrollPane());
        m_tabbedPane.add(kanjiFontTitle,           m_kanjiTable.getScrollPane());
        m_tabbedPane.setSelectedIndex(0);
    }

    private JPanel createTextPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        JPanel textPanel = new JPanel(layout);
        // Each of the two rows is given a minimum height of 30 pixels.
        final int[] rowHeights = {30,30};
        layout.rowHeights = rowHeights;
        textPanel.add(m_lTotalFonts,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0)
                                       );
        // Giving only the second label weighty 1.0 sends leftover height below it, so both labels
        // stay at the top.
        textPanel.add(m_lDefaultFont,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0,
                                       GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0)
                                       );
        return textPanel;
    }

    /**
     * Only Set-as-Default and Delete are placed, left-aligned with 5-pixel gaps; the fields hold
     * the buttons for setTestabilityIDs and the listeners.
     */
    private JPanel createButtonPanel()
    {
        buttonsPanel = new JPanel();
        m_Default = ui_toolkit.createButton(new ActionSetDefault());
        m_Delete = ui_toolkit.createButton(new ActionDelete());

        FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 5, 5);
        buttonsPanel.setLayout(layout);
        buttonsPanel.add(m_Default);
        buttonsPanel.add(m_Delete);

        return buttonsPanel;
    }

    /**
     * Checks whether the font entry carries a status suffix
     *
     * @param fontName String
     * @return true if the status separator is present
     */
    private boolean isStatusDefined(String fontName)
    {
        // The separator marks a kanji entry that includes a status suffix; entries without it are
        // plain font names.
        boolean bRet = false;
        if (fontName.indexOf("$%^%$%^%$^") != -1)
            bRet = true;

        return bRet;
    }

    /**
     * getFontsAndStatus
     * @param fonts String[]
     */
    private void getFontsAndStatus(String[] fonts)
    {
        // Converts each status-bearing entry into a KanjiFont and hands the batch to the kanji
        // table; unlike the plain-name path in AllFontsEvent, no clear() is called here first.
        Vector vFonts = new Vector();
        for (int i = 0; i < fonts.length; i++)
        {
            KanjiFont f = new KanjiFont(getFontName(fonts[i]), getStatus(fonts[i]));
            vFonts.addElement(f);
        }
        m_kanjiTable.setFonts(vFonts);
    }

    /**
     * getFontName
     *
     * @param str String
     * @return String
     */
    private String getFontName(String str)
    {
        // Returns the text before the separator; the entry must contain it, otherwise indexOf
        // yields -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
        int iIndex = str.indexOf("$%^%$%^%$^");
        return str.substring(0, iIndex);
    }

    /**
     * getStatus
     *
     * @param str String
     * @return boolean
     */
    private boolean getStatus(String str)
    {
        // Skips the 10 characters of the separator and returns true only when the remaining text,
        // uppercased, equals "FALSE": "FontA" + separator + "false" gives true, while "true" gives
        // false.
        int iIndex = str.indexOf("$%^%$%^%$^");
        return str.substring(iIndex + 10, str.length()).toUpperCase().equals("FALSE");
    }

    /**
     * AllFontsEvent
     *
     * @param fonts String[]
     * @param fontType int
     */
    public void AllFontsEvent(String[] fonts, int fontType, boolean isAllRequestsReady)
    {
        // The first batch after a reset clears the table, and later batches append because isInit
        // is then true. For kanji, only fonts[0] is checked for a status suffix, so the whole
        // batch is treated alike, and an empty array throws.
        if (fontType == FontTable.LATIN_FONT_TYPE)
        {
            if (!isInit)
                m_latinTable.clear();
            m_latinTable.setFonts(fonts);
        }
        else if (fontType == FontTable.KANJI_FONT_TYPE)
        {
            if (!isStatusDefined(fonts[0]))
            {
                if (!isInit)
                    m_kanjiTable.clear();
                m_kanjiTable.setFonts(fonts);
            }
            else //with status
            {
                getFontsAndStatus(fonts);
            }
        }
        // The flag is set after any batch, including one whose fontType is neither latin nor kanji.
        isInit = true;
        //Update the list size
        if (isAllRequestsReady)
            m_lTotalFonts.setText(m_sTotalFonts + " "
                                    + getCurrentActiveTable().getList().getModel().getSize());
    }

    /**
     * kanji fonts status update
     *
     * @param fonts ArrayList updated fonts list
     * @param fontType int
     */
    public void kanjiFontsStatusUpdate(ArrayList fonts, int fontType)
    {
        // Each element is cast to String and split like getFontsAndStatus, but the result goes to
        // changeFontsStatus; a non-String element throws ClassCastException, and fontType is not
        // used.
        ArrayList vFonts = new ArrayList();
        Iterator fontsIterator = fonts.iterator();
        while(fontsIterator.hasNext())
        {
            Object object = fontsIterator.next();
            KanjiFont f = new KanjiFont(getFontName((String)object), getStatus((String)object));
            vFonts.add(f);
        }
        m_kanjiTable.changeFontsStatus(vFonts);
    }

    /**
     * KanjiFontsStatusUpdate
     *
     * @param fonts ArrayList
     * @param fontType int
     */
    public void KanjiFontsStatusUpdate(ArrayList fonts, int fontType)
    {
        // Delegates so that both capitalisations of the callback behave identically.
        kanjiFontsStatusUpdate(fonts, fontType);
    }

    /**
     * FontsDeletedEvent
     *
     * @param fonts ArrayList
     * @param fontType int
     */
    public void FontsDeletedEvent(ArrayList fonts, int fontType)
    {
        // An unknown fontType changes neither table, but both labels below are still refreshed.
        switch (fontType) {
            case FontTable.LATIN_FONT_TYPE:
                m_latinTable.deleteFonts(fonts);
                break;
            case FontTable.KANJI_FONT_TYPE:
                m_kanjiTable.deleteFonts(fonts);
                break;
        }
        //Update the list size
        m_lTotalFonts.setText(m_sTotalFonts + " "
                            + getCurrentActiveTable().getList().getModel().getSize());

        // The labels describe the selected tab, which may differ from the type whose fonts were
        // just deleted.
        m_lDefaultFont.setText(m_sDefaultFont + " "
                            + getCurrentActiveTable().getDefaultFontName());
    }

    /**
     * DefaultFontEvent
     *
     * @param font String
     * @param fontType int
     */
    public void DefaultFontEvent(String font, int fontType)
    {
        // As in FontsDeletedEvent, only a latin or kanji type updates a table, and the label is
        // refreshed in every case.
        switch (fontType) {
            case FontTable.LATIN_FONT_TYPE:
                m_latinTable.setDefaultFont(font);
                break;
            case FontTable.KANJI_FONT_TYPE:
                m_kanjiTable.setDefaultFont(font);
                break;
        }
        // Shows the selected tab's default, so a kanji default change is not visible on the label
        // while the latin tab is selected.
        m_lDefaultFont.setText(m_sDefaultFont + " "
                            + getCurrentActiveTable().getDefaultFontName());
    }
}
