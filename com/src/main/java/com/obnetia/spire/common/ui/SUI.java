/*
 * Supplies the Spire skin: a UISkin whose setUI installs the system look and feel and then writes
 * colors, fonts, borders, icons and UI delegate class names into the UIManager defaults, alongside
 * static helpers that components call afterwards. Colors are addressed by keys made of a prefix
 * plus red_green_blue, and getColor builds such a color on first request and stores it in
 * UIManager, so later lookups of the same key return the stored entry. The setSStyle helpers give
 * single tables and scroll panes the row height, renderers and borderless look, and the nested
 * border paints split pane divider edges.
 */
package com.obnetia.spire.common.ui;

import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.common.ui.plaf.SIconsFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.IconUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SUI extends UISkin {
    private static boolean isSetUI = false;

    /**
     * Only keys that start with this prefix are parsed into colors by getColor(String); any other
     * unknown key falls back to black.
     */
    private static final String SC_PREF = "spire.COLOR_";
    /**
     * Row height applied to every table passed to setSStyle.
     */
    public static final int ROW_HEIGHT = 19;

    /**
     * Fully transparent (alpha 0) and shared; used as the line color of focus borders so they keep
     * their one pixel width but paint nothing.
     */
    private static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    /**
     * Each constant is a lookup key, not a color; getColor(String) turns it into one, e.g.
     * BACKGROUND is split into 220, 220 and 220 on first use and then cached under the same key.
     */
    public static final String BACKGROUND = SC_PREF + "220_220_220";
    public static final String DIALOG_BACKGROUND = SC_PREF + "238_238_238";
    public static final String TITLE_BACKGROUND = SC_PREF + "80_80_80";
    public static final String SELECTION_BACKGROUND = SC_PREF + "121_139_158";
    public static final String SELECTION_FOREGROUND = SC_PREF + "255_255_255";
    public static final String HIGHLIGHT_FOREGROUND = SC_PREF + "255_218_79";
    public static final String TOOLTIP_BACKGROUND = SC_PREF + "255_255_204";
    public static final String MESSAGE_BACKGROUND = SC_PREF + "255_255_235";
    public static final String BUTTON_BACKGROUND = SC_PREF + "200_200_200";
    public static final String SECTION_TITLE_FOREGROUND = SC_PREF + "55_114_164";
    public static final String DISABLED_FOREGROUND = SC_PREF + "160_160_160";

    /**
     * Returns the cached color for this triple, creating and registering it on the first call, so
     * repeated calls with the same numbers share one UIManager entry.
     */
    public static Color getColor(int r, int g, int b) {
        String key = SC_PREF + r + "_" + g + "_" + b;
        Color c = UIManager.getColor(key);
        if (c == null) {
            // The Color constructor throws IllegalArgumentException for a component outside 0 to
            // 255, and nothing is stored in that case.
            UIManager.put(key, new ColorUIResource(new Color(r, g, b)));
            // Reads back from UIManager so the caller gets exactly the stored entry rather than
            // the local object.
            c = UIManager.getColor(key);
        }
        return c;
    }

    /**
     * Gray shortcut: getColor(180) uses the key built from 180_180_180 and yields the same entry
     * as getColor(180, 180, 180).
     */
    public static Color getColor(int c) {
        return getColor(c, c, c);
    }

    /**
     * Resolves a key already in UIManager directly; otherwise tries to parse a prefixed
     * red_green_blue key and caches the result.
     */
    public static Color getColor(String key) {
        Color c = UIManager.getColor(key);
        if (c == null) {
            // Black is returned but never stored, so every later call with the same unresolvable
            // key parses it again.
            c = Color.black;
            if (key.startsWith(SC_PREF)) {
                String[] parts = BUtils.stringToArray(key.substring(SC_PREF.length()), "_");
                int[] rgb = new int[3];
                // A key with other than three parts, such as the prefix followed by 10_20, skips
                // parsing and yields black.
                if (parts.length == 3) {
                    for (int i = 0; i < 3; i++) {
                        // stringToInt is given -1 as its fallback, so a part read as negative
                        // returns black at once; a part above 255 reaches the Color constructor
                        // below and throws instead.
                        rgb[i] = BUtils.stringToInt(parts[i], -1);
                        if (rgb[i] < 0) {
                            return Color.black;
                        }
                    }
                    UIManager.put(key, new ColorUIResource(new Color(rgb[0], rgb[1], rgb[2])));
                    c = UIManager.getColor(key);
                }
            }
        }
        return c;
    }

    public static Color getTransparentColor() {
        return TRANSPARENT;
    }

    /**
     * Set the Spire style for a JTable.
     *
     * @param table
     *            The JTable to be styled.
     * @param cellRenderer
     *            The renderer to be used for the body of the JTable.
     * @param headerCellRenderer
     *            The renderer to be used for the header of the JTable.
     */
    public static void setSStyle(JTable table, TableCellRenderer cellRenderer, TableCellRenderer headerCellRenderer) {
        // A null table is ignored so callers can pass an uncreated table without checking.
        if (table == null) {
            return;
        }
        table.setRowHeight(ROW_HEIGHT);
        TableColumnModel tcm = table.getColumnModel();
        // Only columns present in the column model now are changed; columns created later keep
        // their old renderers. One renderer instance is shared by every column.
        for (int i = 0; i < tcm.getColumnCount(); i++) {
            // A null renderer leaves the column's current renderer in place, which lets the
            // overloads change just the header.
            if (cellRenderer != null) {
                tcm.getColumn(i).setCellRenderer(cellRenderer);
            }
            if (headerCellRenderer != null) {
                tcm.getColumn(i).setHeaderRenderer(headerCellRenderer);
            }
        }
    }

    /**
     * Set the Spire style for a JTable.
     * Assign a default Spire Table Header Cell Renderer.
     *
     * @param table
     *            The JTable to be styled.
     * @param cellRenderer
     *            The renderer to be used for the body of the JTable.
     */
    public static void setSStyle(JTable table, TableCellRenderer cellRenderer) {
        // Each call creates a fresh header renderer, so tables styled separately never share one.
        setSStyle(table, cellRenderer, new STableHeaderCellRenderer());
    }

    /**
     * Set the Spire style for a JTable.
     * Assign a default Spire Table Header Cell Renderer; cell renderers are left unchanged.
     *
     * @param table
     *            The JTable to be styled.
     */
    public static void setSStyle(JTable table) {
        // Passing null for the cell renderer leaves body renderers untouched while still setting
        // row height and a new header renderer.
        setSStyle(table, null, new STableHeaderCellRenderer());
    }

    public static void setSStyle(JScrollPane scrollPane, Component component) {
        if (scrollPane == null) {
            return;
        }
        // Both the outer border and the viewport border are removed, so the scroll pane draws no
        // frame of its own.
        scrollPane.setBorder(null);
        scrollPane.setViewportBorder(null);
        if (component != null) {
            // Copying the component's background to the viewport makes the area below short
            // content match it; with a null component the viewport keeps its default.
            scrollPane.getViewport().setBackground(component.getBackground());
        }
    }

    public static JScrollPane createScrollPaneAndSetBStyle(Component c) {
        // A null component still yields a usable, empty, borderless scroll pane.
        JScrollPane sp = c == null ? new JScrollPane() : new JScrollPane(c);
        setSStyle(sp, c);
        return sp;
    }

    @Override
    public void setUI() {
        try {
            // On failure the stack trace is printed and the overrides below are still applied over
            // whichever look and feel is current.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Wrapping in ColorUIResource marks these as look-and-feel values, which Swing delegates
        // replace when a component's UI is reinstalled; plain Color entries further down, once
        // copied into a component, are treated like values set by the program and kept.
        ColorUIResource bg = new ColorUIResource(getColor(BACKGROUND));
        ColorUIResource dialogBg = new ColorUIResource(getColor(DIALOG_BACKGROUND));
        ColorUIResource selbg = new ColorUIResource(getColor(SELECTION_BACKGROUND));
        ColorUIResource selfg = new ColorUIResource(getColor(SELECTION_FOREGROUND));
        ColorUIResource black = new ColorUIResource(Color.black);

        // A palette title height of zero, stored as an Integer because UIManager holds objects.
        UIManager.put("InternalFrame.paletteTitleHeight", new Integer(0));

        UIManager.put("Tree.collapsedIcon", BUtils.loadImageIcon("images/collapse.gif"));
        UIManager.put("Tree.expandedIcon", BUtils.loadImageIcon("images/expand.gif"));
        UIManager.put("Tree.selectionBackground", selbg);
        UIManager.put("Tree.selectionForeground", selfg);
        UIManager.put("Tree.selectionBorderColor", selbg);
        UIManager.put("Tree.font", getPlainFont());

        UIManager.put("Table.selectionBackground", selbg);
        UIManager.put("Table.selectionForeground", selfg);
        UIManager.put("Table.focusCellForeground", selfg);
        UIManager.put("Table.font", getPlainFont());
        UIManager.put("Table.scrollPaneBorder", new BorderUIResource(SBorder.createTableBorder()));

        // A transparent line border removes the visible focus rectangle on table cells while
        // keeping the one pixel inset that the cell layout expects.
        UIManager.put("Table.focusCellHighlightBorder", new BorderUIResource(BorderFactory.createLineBorder(TRANSPARENT)));

        UIManager.put("TableHeader.background", bg);
        UIManager.put("TableHeader.font", getPlainFont());
        UIManager.put("TableHeader.cellBorder", new BorderUIResource(SBorder.createTableHeaderBorder()));
        UIManager.put("Table.gridColor", dialogBg);

        UIManager.put("ScrollPane.border", new BorderUIResource(SBorder.createScrollPaneBorder()));
        UIManager.put("ScrollPane.background", bg);

        UIManager.put("Menu.borderPainted", Boolean.FALSE);
        UIManager.put("MenuItem.borderPainted", Boolean.FALSE);
        UIManager.put("CheckBoxMenuItem.borderPainted", Boolean.FALSE);
        UIManager.put("MenuItem.background", bg);
        // Entries whose value is a class name are read by UIManager.getUI, which looks up a
        // component's UI class ID and instantiates the named delegate; custom IDs here only take
        // effect for components that report that ID.
        UIManager.put("PopupMenuSeparatorUI", "com.obnetia.spire.common.ui.plaf.SPopupMenuSeparatorUI");
        UIManager.put("PopupMenu.background", bg);
        UIManager.put("PopupMenu.border", SBorder.createPopupMenuBorder());
        UIManager.put("CheckBoxMenuItem.background", bg);
        UIManager.put("Menu.background", bg);
        UIManager.put("MenuBar.background", bg);
        UIManager.put("Separator.foreground", getColor(180));

        UIManager.put("List.selectionBackground", selbg);
        UIManager.put("List.selectionForeground", selfg);
        UIManager.put("List.font", getPlainFont());
        UIManager.put("List.focusCellHighlightBorder", new BorderUIResource(BorderFactory.createLineBorder(TRANSPARENT)));

        UIManager.put("ComboBox.selectionBackground", selbg);
        UIManager.put("ComboBox.selectionForeground", selfg);

        UIManager.put("TextField.selectionBackground", selbg);
        UIManager.put("TextField.selectionForeground", selfg);
        UIManager.put("TextField.font", getPlainFont());

        UIManager.put("PasswordField.selectionBackground", selbg);
        UIManager.put("PasswordField.selectionForeground", selfg);
        UIManager.put("PasswordField.font", getPlainFont());

        UIManager.put("TextArea.selectionBackground", selbg);
        UIManager.put("TextArea.selectionForeground", selfg);
        UIManager.put("TextArea.font", getPlainFont());

        UIManager.put("Menu.selectionBackground", selbg);
        UIManager.put("Menu.selectionForeground", selfg);
	UIManager.put("Menu.arrowIcon", new IconUIResource(SIconsFactory.getMenuArrowIcon()));

        UIManager.put("MenuItem.selectionBackground", selbg);
        UIManager.put("MenuItem.selectionForeground", selfg);
        UIManager.put("Menu.font", getPlainFont());
        UIManager.put("MenuItem.font", getPlainFont());
        UIManager.put("MenuItem.acceleratorSelectionForeground", selfg);
        UIManager.put("MenuItem.acceleratorForeground", black);

        UIManager.put("CheckBoxMenuItem.selectionBackground", selbg);
        UIManager.put("CheckBoxMenuItem.selectionForeground", selfg);
        UIManager.put("CheckBoxMenuItem.font", getPlainFont());
        UIManager.put("CheckBoxMenuItem.acceleratorSelectionForeground", selfg);
        UIManager.put("CheckBoxMenuItem.acceleratorForeground", black);

        UIManager.put("ToolTip.font", getPlainFont());
        UIManager.put("ToolTip.border", new BorderUIResource(BorderFactory.createLineBorder(Color.black)));
        UIManager.put("ToolTip.background", new ColorUIResource(getColor(TOOLTIP_BACKGROUND)));

        // ScrollBar.background, thumb, thumbShadow and thumbHighlight are written again after the
        // split pane block, and since a later put replaces the earlier one, those later values are
        // the ones in effect.
        UIManager.put("ScrollBar.background", bg);
        UIManager.put("ScrollBar.thumb", new ColorUIResource(getColor(180, 190, 202)));
        UIManager.put("ScrollBar.thumbShadow", new ColorUIResource(getColor(116, 126, 138)));
        UIManager.put("ScrollBar.thumbHighlight", new ColorUIResource(getColor(244, 254, 255)));

        UIManager.put("Button.disabledText", new Color(160, 160, 160));
        UIManager.put("ToggleButton.disabledText", new Color(160, 160, 160));

        UIManager.put("ExtFileChooserUI", "com.obnetia.spire.javabase.guiutils.plaf.SNExtendableFileChooserUI");
        UIManager.put("SNFileChooserUI", "com.obnetia.spire.javabase.guiutils.plaf.SNFileChooserUI");
        UIManager.put("SNFileChooser.newFolderIcon", BUtils.loadImageIcon("/Images/com/obnetia/spire/javabase/guiutils/snfilechooser/chooser_new_folder.gif"));
        UIManager.put("SNFileChooser.upFolderIcon", BUtils.loadImageIcon("/Images/com/obnetia/spire/javabase/guiutils/snfilechooser/chooser_up_folder.gif"));
        UIManager.put("FileView.directoryIcon", BUtils.loadImageIcon("/images/filetypes/folder16.gif"));
        UIManager.put("FileView.fileIcon", BUtils.loadImageIcon("/images/filetypes/generic_file16.gif"));
        UIManager.put("FileView.folderShortCutIcon", BUtils.loadImageIcon("/Images/com/obnetia/spire/javabase/guiutils/snfilechooser/folderShortcut.gif"));

        // JSplitPane support--begin--
        UIManager.put("SplitPane.dividerSize", new Integer(8));
        // One border instance is shared by all dividers; it holds only its two colors and takes
        // the orientation from each divider when painting.
        Border splitPaneBorder = new SplitDeviderBorder();
        // split panes use the same color as the window background
        UIManager.put("SplitPane.background", new Color(238, 238, 238));
        UIManager.put("SplitPaneDivider.border", splitPaneBorder);
        // JSplitPane support--end--
        UIManager.put("RadioButtonMenuItem.selectionBackground", new Color(62, 102, 170));
        UIManager.put("ScrollBarUI", "com.obnetia.spire.common.ui.plaf.SScrollBarUI");
        UIManager.put("ScrollBar.background", new Color(200, 200, 200));
        UIManager.put("ScrollBar.thumbHighlight", new Color(234, 234, 234));
        UIManager.put("ScrollBar.thumbShadow", new Color(197, 197, 197));
        UIManager.put("ScrollBar.thumbDarkShadow", new Color(144, 144, 144));
        UIManager.put("ScrollBar.thumbInnerHighlight", new Color(227, 227, 227));
        UIManager.put("ScrollBar.thumb", new Color(220, 220, 220));
        UIManager.put("ScrollBar.track", new Color(200, 200, 200));
        UIManager.put("ScrollBar.trackHighlight", new Color(255, 255, 255));
        UIManager.put("ScrollBar.width", new Integer(16));
        UIManager.put("ScrollBar.minimumThumbSize", new Dimension(14, 14));
        UIManager.put("SSpinner.thumb", new Color(220, 220, 220));
        UIManager.put("Slider.background", new Color(238, 238, 238));
        // Start Spire Supports
        UIManager.put("SpireButtonUI", "com.obnetia.spire.common.ui.plaf.SButtonUIN");
        UIManager.put("SpireToggleButtonUI", "com.obnetia.spire.common.ui.plaf.SToggleButtonUI");
        UIManager.put("SpireCheckBoxUI", "com.obnetia.spire.common.ui.plaf.SCheckBoxUI");
        UIManager.put("SpireRadioButtonUI", "com.obnetia.spire.common.ui.plaf.SRadioButtonUI");
        UIManager.put("SpireTextFieldUI", "com.obnetia.spire.common.ui.plaf.STextFieldUI");
        UIManager.put("SpirePasswordFieldUI", "com.obnetia.spire.common.ui.plaf.SPasswordFieldUI");
        UIManager.put("SpireTextAreadUI", "com.obnetia.spire.common.ui.plaf.STextAreaUI");
        UIManager.put("SpireHeaderButtonUI", "com.obnetia.spire.common.ui.plaf.SHeaderButtonUI");
        UIManager.put("SComboBoxUI", "com.obnetia.spire.common.ui.plaf.SComboBoxUI");
        // combo box colors
        UIManager.put("SComboBox.background", new ColorUIResource(new Color(238, 238, 238)));
        UIManager.put("SComboBox.foreground", new ColorUIResource(new Color(0, 0, 0)));
        UIManager.put("SComboBox.focus", new ColorUIResource(new Color(77, 122, 179)));
        // Only the right side gets a one pixel gap; the other three sides get none.
        Border empty = BorderFactory.createEmptyBorder(0, 0, 0, 1);

        UIManager.put("ComboBox.border", empty);

        UIManager.put("Panel.background", new ColorUIResource(238, 238, 238));

        UIManager.put("Button.selectColor", new Color(172, 172, 172));
        UIManager.put("SNTabbedPaneUI", "com.obnetia.spire.common.ui.tabbedpane.SNTabbedPaneUI");
        UIManager.put("ProgressBarUI", "com.obnetia.spire.common.ui.plaf.SProgressBarUI");
        UIManager.put("ProgressBar.cellSpacing", new Integer(0));
        UIManager.put("ProgressBar.font", getPlainFont());
        UIManager.put("ProgressBar.background", Color.white);
        UIManager.put("ProgressBar.foregroundLight", new ColorUIResource(125, 186, 255));
        UIManager.put("ProgressBar.foregroundDark", new ColorUIResource(45, 109, 181));
        // A zero empty border removes the progress bar frame while keeping a Border object in the
        // defaults.
        UIManager.put("ProgressBar.border", new EmptyBorder(0, 0, 0, 0));

        // Stored as a Float; components that read this key get 0.4 as the transparency for their
        // disabled state.
        UIManager.put("SComponent.disabledTransparency", new Float(0.4f));

        // start SpTabbedPane
        UIManager.put("TabbedPaneUI", "com.obnetia.spire.common.ui.plaf.SpTabbedPaneUI");
        UIManager.put("TabbedPane.background", new ColorUIResource(231, 231, 231));
        // InsetsUIResource lets the tabbed pane delegate replace these insets on a UI reinstall,
        // the same way as the color resources above.
        UIManager.put("TabbedPane.tabAreaInsets", new InsetsUIResource(0, 0, 10, 0));
        UIManager.put("TabbedPane.contentBorderInsets", new InsetsUIResource(1, 1, 2, 1));
        UIManager.put("TabbedPane.selected", new ColorUIResource(80, 80, 80));
        UIManager.put("TabbedPane.tabAreaBackground", new ColorUIResource(210, 210, 210));
        UIManager.put("TabbedPane.font", getPlainFont());
        UIManager.put("TabbedPane.borderSide1", new ColorUIResource(151, 151, 151));

        // tab foreground colors
        UIManager.put("TabbedPane.selectedForeground", new Color(255, 220, 0));
        UIManager.put("TabbedPane.deselectedForeground", new Color(255, 255, 255));
        UIManager.put("TabbedPane.disabledForeground", new Color(141, 151, 161));
        // end SpTabbedPane

        UIManager.put("EtchedLabelUI", "com.obnetia.spire.common.ui.plaf.SEtchedLabelUI");

        //	ToolBars Setting
        UIManager.put("SToolBarUI", "com.obnetia.spire.common.ui.plaf.SToolBarUI");
        UIManager.put("ToolBar.background", new ColorUIResource(220, 220, 220));
        UIManager.put("ToolBar.border", new EmptyBorder(0, 0, 0, 0));
        // Rollover is turned off for tool bar buttons by default through this Boolean entry.
        UIManager.put("ToolBar.isRollover", new Boolean(false));
        UIManager.put("ToolBar.separatorSize", new Dimension(30, 10));

        // alternating table row colors
        UIManager.put("Table.NoOddRowColor", new Color(238, 244, 251));
        UIManager.put("Table.OddRowColor", new Color(255, 255, 255));

        UIManager.put("InternalFrameUI", "com.obnetia.spire.common.ui.plaf.SInternalFrameUI");

        // STScrollBar settings
        UIManager.put("STScrollBarUI", "com.obnetia.pos.ui.plaf.STScrollBarUI");
        UIManager.put("STScrollPaneUI", "com.obnetia.pos.ui.plaf.STScrollPaneUI");
        UIManager.put("STScrollBar.leftColor", new java.awt.Color(126, 137, 149));
        UIManager.put("STScrollBar.rightColor", new java.awt.Color(107, 119, 131));
        UIManager.put("STScrollBar.width", new Integer(15));
        UIManager.put("STScrollBar.borderColor", new java.awt.Color(50, 59, 71));
        UIManager.put("STScrollBar.trackBackground", new java.awt.Color(78, 87, 96));

        // Set only after every entry above has been written; an exception from any earlier put
        // leaves it false.
        isSetUI = true;
    }

    /**
     * The font accessors all delegate to UIToolkit; setUI calls getPlainFont for each entry, so
     * every key gets whatever font UIToolkit returns at that moment.
     */
    public static Font getPlainFont() {
        return UIToolkit.getPlainFont();
    }

    public static Font getBoldFont() {
        return UIToolkit.getBoldFont();
    }

    public static Font getSmallFont() {
        return UIToolkit.getSmallFont();
    }

    public static Font getSmallerFont() {
        return UIToolkit.getSmallerFont();
    }

    public static Font getSmallBoldFont() {
        return UIToolkit.getSmallBoldFont();
    }

    public static Font getItalicFont() {
        return UIToolkit.getItalicFont();
    }

    public static Font getBoldItalicFont() {
        return UIToolkit.getBoldItalicFont();
    }

    public static Font getBigFont() {
        return UIToolkit.getBigFont();
    }

    public static Font getBigBoldFont() {
        return UIToolkit.getBigBoldFont();
    }

    public static Font getBigerBoldFont() {
        return UIToolkit.getBigerBoldFont();
    }

    public static Font getBigerFont() {
        return UIToolkit.getBigerFont();
    }

    // border for the split pane divider
    public static class SplitDeviderBorder extends AbstractBorder implements UIResource {
        /**
         * Protected so a subclass can change the two line colors.
         */
        protected Color light_line = new Color(250, 250, 250);
        protected Color dark_line = new Color(153, 153, 153);

        public SplitDeviderBorder() {
            super();
        }

        /**
         * A null component counts as not horizontal, so the top and bottom lines are drawn.
         */
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            boolean horizontal = false;
            if (c != null) {
                // The component must be a BasicSplitPaneDivider; any other component makes this
                // cast throw ClassCastException.
                BasicSplitPaneDivider split = (BasicSplitPaneDivider) c;
                horizontal = split.getBasicSplitPaneUI().getOrientation() == JSplitPane.HORIZONTAL_SPLIT;
            }
            if (!horizontal) {
                g.setColor(light_line);
                // Light line across the top row and dark line across the last row at y + height -
                // 1, so both lie inside the area.
                g.drawLine(x, y, x + width, y);
                g.setColor(dark_line);
                g.drawLine(x, y + height - 1, x + width, y + height - 1);
            } else {
                g.setColor(light_line);
                // For a horizontal split the lines are vertical instead: light at the left column
                // and dark at x + width - 1.
                g.drawLine(x, y, x, y + height);
                g.setColor(dark_line);
                g.drawLine(x + width - 1, y, x + width - 1, y + height);
            }
        }

        /**
         * Allocates new Insets and passes them to the overload below, which overwrites all four
         * fields, so the starting values given here make no difference.
         */
        public Insets getBorderInsets(Component c) {
            BasicSplitPaneDivider split = (BasicSplitPaneDivider) c;
            if (split.getBasicSplitPaneUI().getOrientation() == JSplitPane.VERTICAL_SPLIT) {
                return getBorderInsets(c, new Insets(1, 0, 1, 0));
            } else {
                return getBorderInsets(c, new Insets(0, 1, 0, 1));
            }
        }

        /**
         * Reserves one pixel exactly on the two edges that paintBorder draws, e.g. top and bottom
         * for a vertical split, and zero on the other two; there is no null check here, unlike
         * paintBorder.
         */
        public Insets getBorderInsets(Component c, Insets insets) {
            BasicSplitPaneDivider split = (BasicSplitPaneDivider) c;
            if (split.getBasicSplitPaneUI().getOrientation() == JSplitPane.VERTICAL_SPLIT) {
                insets.bottom = 1;
                insets.top = 1;
                insets.right = 0;
                insets.left = 0;
            } else {
                insets.bottom = 0;
                insets.top = 0;
                insets.right = 1;
                insets.left = 1;
            }
            return insets;
        }
    }
}
