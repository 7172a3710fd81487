/*
 * Installs the KDK skin as global Swing defaults: setUI first switches Swing to the Metal look and
 * feel, then writes color, font, border, icon, size and UI-delegate entries into the UIManager
 * table. The static font getters forward to UIToolkit and are also what setUI uses, so most font
 * keys it writes take their font from UIToolkit. All state lives in the UIManager defaults, which
 * every Swing component created afterwards reads. Defaults are read when a component installs its
 * UI, so components built before setUI runs keep their old look unless their UI is updated.
 */
package com.obnetia.kdk.ui;

import com.obnetia.kdk.ui.plaf.KDBorders;
import com.obnetia.kdk.ui.plaf.KDIconsFactory;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.IconUIResource;
import javax.swing.plaf.InsetsUIResource;

/**
 * Provides the KDK look and feel for styles, colors, fonts, component sizes
 * etc.
 */
public class KDUI extends UISkin {

    /**
     * Holds no state and writes no defaults, so creating a KDUI alone changes nothing; the skin
     * only takes effect once setUI is called.
     */
    public KDUI() {
        
    }
    
    /**
     * Forwards to UIToolkit, so whatever font UIToolkit returns when setUI runs is what gets
     * stored under nearly every font key below.
     */
    public static Font getPlainFont() {
        return UIToolkit.getPlainFont();
    }

    /**
     * Forwards to UIToolkit's bold font; setUI itself never stores it under a key.
     */
    public static Font getBoldFont() {
        return UIToolkit.getBoldFont();
    }

    /**
     * Forwards to UIToolkit's small font; setUI never stores it, so it is only reached by direct
     * static calls.
     */
    public static Font getSmallFont() {
        return UIToolkit.getSmallFont();
    }

    /**
     * Forwards to UIToolkit's smaller font, and like the small font it is not used by setUI.
     */
    public static Font getSmallerFont() {
        return UIToolkit.getSmallerFont();
    }

    /**
     * The method name differs from the one it calls: it returns UIToolkit.getSmallBoldFont.
     */
    public static Font getSmallFontBold() {
        return UIToolkit.getSmallBoldFont();
    }

    /**
     * Order matters: the look and feel is installed first because later steps read its values
     * back, as the two focusInputMap entries do. Every later put goes into the UIManager defaults
     * and so reaches components whose UI is installed after this method returns.
     */
    @Override
    public void setUI() {
        // Metal is named by class name; any failure (class not found, unsupported, and so on) is
        // caught and printed, and the rest of the method still runs over whatever look and feel
        // was active.
        try {
            UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //KDComponent
        UIManager.put("KDComponent.disabledTransparency", new Float(0.4));

        //DFComponent
        UIManager.put("DFComponent.borderTop1", new Color(0,0,0,13));
        // The alpha values carry the effect: 13 of 255 is about 5 percent opacity, 25 about 10
        // percent and 64 about 25 percent, so these lines darken whatever lies beneath them rather
        // than painting a fixed gray.
        UIManager.put("DFComponent.borderBottom1", new Color(0,0,0,25));
        // Unlike its neighbours this one is an opaque ColorUIResource.
        UIManager.put("DFComponent.borderBottom2", new ColorUIResource(98,98,98));
        UIManager.put("DFComponent.borderSide1", new Color(0,0,0,64));
        // Alpha 90 out of 255 gives a blue focus tint at roughly 35 percent opacity.
        UIManager.put("DFComponent.focus", new Color(0,150,255,90));

        // KDSeparator
        UIManager.put("KDSeparator.topColor", new Color(132, 132, 132));
        UIManager.put("KDSeparator.bottomColor", new Color(255, 255, 255));

        // ToolTip
        UIManager.put("ToolTip.font", getPlainFont());
        UIManager.put("ToolTip.background", new ColorUIResource(255, 255, 200));

        // KDSlider
        UIManager.put("SliderUI", "com.obnetia.kdk.ui.plaf.KDSliderUI");
        // Swing picks the delegate class by UI class ID, so the SliderUI entry above makes every
        // standard slider use the KD slider delegate; the colors and sizes here are values that
        // delegate can read.
        UIManager.put("Slider.thumb", new ColorUIResource(0,0,255));
        UIManager.put("Slider.background", new ColorUIResource(231,231,231));
        // Alpha 89 is about 35 percent opacity, so the dark track edge blends with the background.
        UIManager.put("Slider.trackDark",  new Color(0,0,0,89));
        UIManager.put("Slider.trackLight",  new ColorUIResource(255,255,255));
        UIManager.put("Slider.trackWidth", new Integer(7));
        UIManager.put("Slider.majorTickLength", new Integer(10));
        

        //TextArea
        Border text_area_border = new CompoundBorder(
            KDBorders.getTextAreaBorder(),
            new EmptyBorder(0, 10, 0, 10));

        UIManager.put("TextArea.border", text_area_border);
        UIManager.put("TextArea.font", getPlainFont());
        UIManager.put("TextArea.selectionBackground", new ColorUIResource(54, 82, 129));
        UIManager.put("TextArea.selectionForeground", new ColorUIResource(255, 255, 255));

        //KDTextField
        UIManager.put("KDTextFieldUI", "com.obnetia.kdk.ui.plaf.KDTextFieldUI");
        // Alpha 200 of 255 is about 78 percent opacity; the same translucent blue is reused below
        // for button, check box, radio button and table focus.
        UIManager.put("TextField.focus", new Color(86, 136, 184, 200));
        UIManager.put("TextField.inactiveBackground", new ColorUIResource(233, 233, 233));
        UIManager.put("TextField.inactiveForeground", new ColorUIResource(190, 190, 190));
        UIManager.put("TextField.selectionBackground", new ColorUIResource(141, 151, 161));
        UIManager.put("TextField.selectionForeground", new ColorUIResource(255, 255, 255));

        UIManager.put("TextField.font", getPlainFont());
        // EmptyBorder takes top, left, bottom, right, so text gets 2 pixels above and below and 12
        // at each side; the password field uses the same padding.
        UIManager.put("TextField.border", new EmptyBorder(2, 12, 2, 12));

        //FormattedTextField
        UIManager.put("FormattedTextField.background", new ColorUIResource(255, 255, 255));
        UIManager.put("FormattedTextField.selectionBackground", new ColorUIResource(141, 151, 161));
        UIManager.put("FormattedTextField.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("FormattedTextField.inactiveForeground", new ColorUIResource(190, 190, 190));
        UIManager.put("FormattedTextField.inactiveBackground", new ColorUIResource(233, 233, 233));


        //KDPasswordField
        UIManager.put("KDPasswordFieldUI", "com.obnetia.kdk.ui.plaf.KDPasswordFieldUI");
        UIManager.put("PasswordField.border", new EmptyBorder(2, 12, 2, 12));
        UIManager.put("PasswordField.font", getPlainFont());
        UIManager.put("PasswordField.background", new ColorUIResource(255, 255, 255));
        UIManager.put("PasswordField.inactiveBackground", new ColorUIResource(207, 207, 207));
        UIManager.put("PasswordField.selectionBackground", new ColorUIResource(54, 82, 129));
        UIManager.put("PasswordField.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("PasswordField.disabledBackground", new ColorUIResource(207,207,207));
        UIManager.put("PasswordField.inactiveForeground", new ColorUIResource(141, 146, 151));

        //Panel
        UIManager.put("Panel.background", new ColorUIResource(231, 231, 231));
        UIManager.put("Panel.font", getPlainFont());

        //KDButton
        UIManager.put("KDSmallButtonUI", "com.obnetia.kdk.ui.plaf.KDSmallButtonUI");
        UIManager.put("KDSmallToggleButtonUI", "com.obnetia.kdk.ui.plaf.KDSmallToggleButtonUI");
        UIManager.put("KDButtonUI", "com.obnetia.kdk.ui.plaf.KDButtonUI");
        UIManager.put("KDButton.textIconGap", new Integer(4));
        UIManager.put("KDButton.textShiftOffset", new Integer(1));
        // InsetsUIResource holds top, left, bottom, right: 2 pixels above and below the content
        // and 14 at each side.
        UIManager.put("KDButton.margin", new InsetsUIResource(2, 14, 2, 14));
        UIManager.put("KDButton.font", getPlainFont());
        UIManager.put("KDButton.foreground", new ColorUIResource(57, 57, 57));
        UIManager.put("KDButton.disabled_foreground", new ColorUIResource(190, 190, 190));
        UIManager.put("KDButton.focus_1", new Color(86, 136, 184, 200));
        UIManager.put("KDButton.focus_2", new Color(86, 136, 184, 100));
        // Copies the key bindings the installed look and feel keeps for standard buttons under a
        // KD key; it reads the live table, so it depends on setLookAndFeel having run above.
        UIManager.put("KDButton.focusInputMap", UIManager.get("Button.focusInputMap"));

        // KDToggleButton
        UIManager.put("KDToggleButtonUI", "com.obnetia.kdk.ui.plaf.KDToggleButtonUI");
        UIManager.put("KDToggleButton.font", getPlainFont());
        UIManager.put("KDToggleButton.textIconGap", new Integer(4));
        UIManager.put("KDToggleButton.textShiftOffset", new Integer(1));
        UIManager.put("KDToggleButton.margin", new InsetsUIResource(2, 14, 2, 14));
        // Same reuse as for KDButton, taking the bindings of the standard toggle button.
        UIManager.put("KDToggleButton.focusInputMap", UIManager.get("ToggleButton.focusInputMap"));

        //ComboBox
        UIManager.put("KDComboBoxUI", "com.obnetia.kdk.ui.plaf.KDComboBoxUI");
        UIManager.put("KDComboBox.background", new ColorUIResource(231, 231, 231));
        UIManager.put("KDComboBox.foreground", new ColorUIResource(57, 57, 57));
        UIManager.put("KDComboBox.selectionBackground", new ColorUIResource(141, 151, 161));
        UIManager.put("KDComboBox.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("KDComboBox.font", getPlainFont());
        // Pads one pixel on the right only; this same instance is stored again as the split pane
        // border, so changing it here affects both.
        Border combo_border = BorderFactory.createEmptyBorder(0,0,0,1);
        UIManager.put("KDComboBox.border", combo_border);

        //CheckBox
        UIManager.put("KDCheckBoxUI", "com.obnetia.kdk.ui.plaf.KDCheckBoxUI");
        // IconUIResource marks the factory icon as skin-supplied, the same role ColorUIResource
        // plays for colors.
        UIManager.put("KDCheckBox.icon", new IconUIResource(KDIconsFactory.getCheckBoxIcon()));
        UIManager.put("KDCheckBox.font",getPlainFont());
        UIManager.put("KDCheckBox.focus", new Color(86, 136, 184, 200));

        //RadioButton
        UIManager.put("KDRadioButtonUI", "com.obnetia.kdk.ui.plaf.KDRadioButtonUI");
        UIManager.put("KDRadioButton.icon", new IconUIResource(KDIconsFactory.getRadioButtonIcon()));
        UIManager.put("KDRadioButton.font",getPlainFont());
        UIManager.put("KDRadioButton.focus", new Color(86, 136, 184, 200));

        //ToolBar
        UIManager.put("KDToolBarUI", "com.obnetia.kdk.ui.plaf.KDToolBarUI");
        UIManager.put("ToolBar.background", new ColorUIResource(231, 231, 231));
        UIManager.put("ToolBar.border", new KDBorders.ToolBarBorder());
        UIManager.put("ToolBar.isRollover", new Boolean(false));
        // Separators added to a tool bar take 30 by 10 pixels from this entry.
        UIManager.put("ToolBar.separatorSize", new Dimension(30, 10));

        //KDLabel
        UIManager.put("LabelUI", "com.obnetia.kdk.ui.plaf.KDLabelUI");
        UIManager.put("Label.font", getPlainFont());
        UIManager.put("Label.background", new ColorUIResource(231, 231, 231));
        UIManager.put("Label.foreground", new ColorUIResource(0, 0, 0));

        //Table
        UIManager.put("Table.font", getPlainFont());
        UIManager.put("Table.background", new Color(250, 248, 238));
        UIManager.put("Table.foreground", new ColorUIResource(57, 57, 57));
        // Wrapping an existing Color keeps its alpha, so the grid is a beige line at 64 of 255,
        // about 25 percent opacity; the three-argument ColorUIResource constructors used elsewhere
        // are fully opaque.
        UIManager.put("Table.gridColor", new ColorUIResource(new Color(199, 196, 181, 64)));
        UIManager.put("Table.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("Table.selectionBackground", new ColorUIResource(141, 151, 161));
        // Table: focus cell highlight border
        Border focus_cell_border = BorderFactory.createLineBorder(new Color(86, 136, 184, 200));
        // The focused cell is outlined by a one-pixel line in the shared translucent focus blue,
        // wrapped as a UI resource.
        UIManager.put("Table.focusCellHighlightBorder", new BorderUIResource(focus_cell_border));

        //TableHeader
        UIManager.put("TableHeader.font", getPlainFont());
        UIManager.put("TableHeader.background", new ColorUIResource(235, 232, 217));
        UIManager.put("TableHeader.foreground", new ColorUIResource(57, 57, 57));
        UIManager.put("TableHeader.borderColor", new Color(199, 196, 181));
        // TableHeader: cell border
        KDBorders.TableHeaderCellBorder header_border = new KDBorders.TableHeaderCellBorder();
        UIManager.put("TableHeader.cellBorder", new BorderUIResource(header_border));

        // Table Scroll Pane border
        KDBorders.TableScrollPaneBorder paneBorder = new KDBorders.TableScrollPaneBorder();
        // Stored as the KDBorders object itself, without a BorderUIResource wrapper.
        UIManager.put("Table.scrollPaneBorder", paneBorder);

        //Viewport
        UIManager.put("ViewportUI", "com.obnetia.kdk.ui.plaf.KDViewportUI");
        // Viewport and scroll pane share one warm off-white, slightly darker than the table and
        // tree background of 250, 248, 238.
        UIManager.put("Viewport.background", new ColorUIResource(246, 244, 237));
        UIManager.put("ScrollPane.background", new ColorUIResource(246, 244, 237));

        //Tree
        UIManager.put("Tree.background", new ColorUIResource(250, 248, 238));
        UIManager.put("Tree.textBackground", new ColorUIResource(250, 248, 238));
        UIManager.put("Tree.selectionBackground", new ColorUIResource(141, 151, 161));
        UIManager.put("Tree.selectionForeground", new ColorUIResource(255, 255, 255));

        //KDList
        UIManager.put("ListUI", "com.obnetia.kdk.ui.plaf.KDListUI");
        UIManager.put("List.font", getPlainFont());
        // One renderer instance is created here and every lookup of this key returns that same
        // object.
        UIManager.put("List.cellRenderer", new KDDefaultListCellRenderer());
        // A zero-size empty border means the focused list cell gets no outline at all.
        UIManager.put("List.focusCellHighlightBorder", new EmptyBorder(0, 0, 0, 0));
        UIManager.put("List.selectionBackground", new ColorUIResource(141, 151, 161));
        UIManager.put("List.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("List.background", new ColorUIResource(205, 205, 205));

        //KDExtendableFileChooser
        UIManager.put("ExtFileChooserUI", "com.obnetia.kdk.ui.plaf.KDExtendableFileChooserUI");

        //KDFileChooser
        UIManager.put("KDFileChooserUI", "com.obnetia.kdk.ui.plaf.KDFileChooserUI");
        // Each icon is loaded once, when setUI runs, and wrapped as an IconUIResource; the same
        // applies to the FileView and OptionPane icons further down.
        UIManager.put("KDFileChooser.newFolderIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/new_folder.png")));
        UIManager.put("KDFileChooser.upFolderIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/up_folder.png")));
        UIManager.put("KDFileChooser.refreshIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/refresh.png")));
        UIManager.put("KDFileChooser.renameIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/rename.png")));
        UIManager.put("FileView.directoryIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/Directory.png")));
        UIManager.put("FileView.fileIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/File.png")));
        UIManager.put("FileView.computerIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/Computer.png")));
        UIManager.put("FileView.hardDriveIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/HardDrive.png")));
        UIManager.put("FileView.floppyDriveIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/FloppyDrive.png")));
        UIManager.put("FileView.cdromDriveIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/CdromDrive.png")));
        UIManager.put("FileView.networkDriveIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/NetworkDrive.png")));
        UIManager.put("FileView.folderShortCutIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/filechooser/folderShortcut.png")));

        //Menu
        UIManager.put("MenuBar.font",getPlainFont());
        UIManager.put("Menu.background",new ColorUIResource(240, 240, 240));
        UIManager.put("Menu.foreground",new ColorUIResource(0, 0, 0));
        UIManager.put("Menu.selectionBackground",new ColorUIResource(141,151,161));
        UIManager.put("Menu.selectionForeground",new ColorUIResource(255, 255, 255));
        UIManager.put("Menu.font",getPlainFont());
        //MenuItem
        UIManager.put("MenuItem.background",new ColorUIResource(240, 240, 240));
        UIManager.put("MenuItem.foreground",new ColorUIResource(0, 0, 0));
        UIManager.put("MenuItem.font",getPlainFont());
        UIManager.put("MenuItem.selectionBackground",new ColorUIResource(141,151,161));
        UIManager.put("MenuItem.selectionForeground",new ColorUIResource(255, 255, 255));

        // PopupMenu
        Object popupBorder = KDBorders.getPopupMenuBorder();
        UIManager.put("PopupMenu.border", popupBorder);
        // The popup background is a plain Color with the same gray as the menu items'
        // ColorUIResource.
        UIManager.put("PopupMenu.background", new Color(240, 240, 240));
        UIManager.put("PopupMenu.foreground", new ColorUIResource(0, 0, 0));
        UIManager.put("PopupMenu.font", getPlainFont());

        // RadioButtonMenuItem
        UIManager.put("RadioButtonMenuItem.background", new ColorUIResource(234, 234, 234));
        UIManager.put("RadioButtonMenuItem.foreground", new ColorUIResource(0, 0, 0));
        UIManager.put("RadioButtonMenuItem.selectionBackground", new ColorUIResource(54, 82, 129));
        UIManager.put("RadioButtonMenuItem.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("RadioButtonMenuItem.enabledSignColor", new ColorUIResource(0, 0, 0));
        UIManager.put("RadioButtonMenuItem.font", getPlainFont());
        // A one-pixel line in the item's own background gray gives the item a frame that matches
        // its fill.
        UIManager.put("RadioButtonMenuItem.border", new LineBorder(new Color(234,234,234),1));
        UIManager.put("RadioButtonMenuItem.borderPainted", new Boolean(true));
        UIManager.put("RadioButtonMenuItem.disabledForeground", new ColorUIResource(141, 146, 151));
        // Radio and check menu items take their check marks from KDIconsFactory, each wrapped as
        // an IconUIResource.
        UIManager.put("RadioButtonMenuItem.checkIcon", new IconUIResource(KDIconsFactory.getRadioButtonMenuItemIcon()));

        // CheckBoxMenuItem
        UIManager.put("CheckBoxMenuItem.background", new ColorUIResource(240, 240, 240));
        UIManager.put("CheckBoxMenuItem.foreground", new ColorUIResource(0, 0, 0));
        UIManager.put("CheckBoxMenuItem.selectionBackground", new ColorUIResource(141, 151, 161));
        UIManager.put("CheckBoxMenuItem.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("CheckBoxMenuItem.enabledSignColor", new ColorUIResource(0, 0, 0));
        UIManager.put("CheckBoxMenuItem.font", getPlainFont());
        UIManager.put("CheckBoxMenuItem.border", new LineBorder(new Color(234,234,234),1));
        UIManager.put("CheckBoxMenuItem.borderPainted", new Boolean(true));
        UIManager.put("CheckBoxMenuItem.disabledForeground", new ColorUIResource(141, 146, 151));
        UIManager.put("CheckBoxMenuItem.checkIcon", new IconUIResource(KDIconsFactory.getCheckBoxMenuItemIcon()));
        

        //Spinner Component
        UIManager.put("KDSpinnerUI", "com.obnetia.kdk.ui.plaf.KDSpinnerUI");
        // Insets of 3 above, 5 left, 4 below and 3 right pad the spinner content.
        UIManager.put("Spinner.border", new EmptyBorder(3, 5, 4, 3));
        UIManager.put("Spinner.background",new Color(255,255,255));
        UIManager.put("Spinner.foreground",UIManager.get("Spinner.foreground"));
        UIManager.put("Spinner.font",getPlainFont());
        // Zero insets let the arrow buttons fill their area with no margin.
        UIManager.put("Spinner.arrowButtonInsets",new Insets(0,0,0,0));
        UIManager.put("Spinner.editorBorderPainted",new Boolean(false));
        UIManager.put("Spinner.inactiveBackground",new Color(233,233,233));


        // ScrollBarUI
        UIManager.put("ScrollBarUI", "com.obnetia.kdk.ui.plaf.KDScrollBarUI");
        // The scroll bar thumb never shrinks below 12 by 26 pixels, and the bar itself is 13
        // pixels wide.
        UIManager.put("ScrollBar.minimumThumbSize", new Dimension(12, 26));
        UIManager.put("ScrollBar.width", new Integer(13));
        UIManager.put("ScrollBar.borderColor", new Color(0,0,0,38));

        // ScrollPaneUI
        UIManager.put("ScrollPaneUI", "com.obnetia.kdk.ui.plaf.KDScrollPaneUI");

        // TabbedPaneUI
        UIManager.put("TabbedPaneUI", "com.obnetia.kdk.ui.plaf.KDTabbedPaneUI");
        UIManager.put("TabbedPane.background", new ColorUIResource(231,231,231));
        UIManager.put("TabbedPane.tabAreaInsets", new InsetsUIResource(0,0,5,0));
        UIManager.put("TabbedPane.contentBorderInsets", new InsetsUIResource(1,1,2,1));
        UIManager.put("TabbedPane.selected",new ColorUIResource(80,80,80));
        UIManager.put("TabbedPane.tabAreaBackground",new ColorUIResource(210,210,210));
        // Unlike the other font keys, tabs use a fixed Arial bold 12 rather than a font from
        // UIToolkit.
        UIManager.put("TabbedPane.font",new Font("Arial", Font.BOLD, 12));
        UIManager.put("TabbedPane.borderSide1", new ColorUIResource(151,151,151));
        UIManager.put("TabbedPane.focus", new Color(0,150,255,150));
        UIManager.put("TabbedPane.selectedForeground", new Color(255,220,0));
        UIManager.put("TabbedPane.deselectedForeground", new Color(255,255,255));
        UIManager.put("TabbedPane.selectedTabBackground", new Color(63,70,78));
        UIManager.put("TabbedPane.deselectedTabBackground", new Color(87,97,109));
        UIManager.put("TabbedPane.disabledForeground", new Color(141,151,161));
        // Math.round(255 / 2.0) is Math.round(127.5), which gives 128, so the tab shadow is black
        // at about 50 percent opacity.
        UIManager.put("TabbedPane.shadowForeground", new Color(0,0,0,(int)Math.round((255/2.0))));

        // Split pane
        UIManager.put("SplitPaneUI", "com.obnetia.kdk.ui.plaf.KDSplitPaneUI");
        // Reuses the one-pixel right padding built for the combo box.
        UIManager.put("SplitPane.border",  combo_border);
        UIManager.put("SplitPane.dividerSize",  new Integer(10));
        UIManager.put("SplitPane.background",  new ColorUIResource(231, 231, 231));
        // UIDefaults removes a key when given null rather than storing null, so this drops any
        // skin value for the divider border; what a lookup then returns is up to the installed
        // look and feel.
        UIManager.put("SplitPaneDivider.border", null);

        // ProgressBar
        UIManager.put("ProgressBarUI","com.obnetia.kdk.ui.plaf.KDProgressBarUI");
        // Zero cell spacing with the light and dark color pairs below describes a continuous bar,
        // not separate cells.
        UIManager.put("ProgressBar.cellSpacing", new Integer(0));
        UIManager.put("ProgressBar.font",getPlainFont());
        UIManager.put("ProgressBar.background",Color.white);
        UIManager.put("ProgressBar.foregroundLight", new ColorUIResource(144,182,219));
        UIManager.put("ProgressBar.foregroundDark", new ColorUIResource(124,166,206));
        UIManager.put("ProgressBar.backgroundLight", new ColorUIResource(255,255,255));
        UIManager.put("ProgressBar.backgroundDark", new ColorUIResource(244,244,244));
        // Like the popup border, the KDBorders result is stored as returned.
        Object progressBarBorder = KDBorders.getProgressBarBorder();
        UIManager.put("ProgressBar.border",progressBarBorder);

        // OptionPane
        UIManager.put("OptionPaneUI", "com.obnetia.kdk.ui.plaf.KDOptionPaneUI");
        UIManager.put("OptionPane.background",new ColorUIResource(231,231,231));
        UIManager.put("OptionPane.errorIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/error.png")));
        UIManager.put("OptionPane.informationIcon",new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/info.png")));
        UIManager.put("OptionPane.questionIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/query.png")));
        UIManager.put("OptionPane.warningIcon", new IconUIResource(KDUtils.loadImageIcon("Images/com/obnetia/kdk/ui/warning.png")));

        // Caption and control colors
        UIManager.put ("inactiveCaption", new ColorUIResource ( 231, 231, 231) );
        UIManager.put ("control", new ColorUIResource ( 231, 231, 231));
        
        
        // STScrollBar
        UIManager.put("STScrollBarUI", "com.obnetia.pos.ui.plaf.STScrollBarUI");
        UIManager.put("STScrollPaneUI", "com.obnetia.pos.ui.plaf.STScrollPaneUI");
        UIManager.put("STScrollBar.leftColor", new Color(233,233,233));
        UIManager.put("STScrollBar.rightColor", new Color(218,218,218));
        UIManager.put("STScrollBar.width", new Integer(15));
        UIManager.put("STScrollBar.borderColor", new Color(169,169,169));
        UIManager.put("STScrollBar.trackBackground", new Color(174,174,174));
    }



}
