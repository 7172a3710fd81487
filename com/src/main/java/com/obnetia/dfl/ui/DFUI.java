/*
 * Sets up the application's Swing appearance: setUI switches to the Metal look and feel and then
 * writes a long run of UIManager defaults for colors, fonts, margins, sizes, icons, lazily built
 * borders and UI delegate class names, which component delegates read when they install. Every
 * font comes from UIToolkit through the static getters, so changing a font there changes every
 * font key written here. Borders are stored as ProxyLazyValue entries that call static factory
 * methods of DFBorders on first lookup, while icons are loaded at once through DFUtils. Components
 * created before setUI runs keep the values they already installed until their UI is updated.
 */
package com.obnetia.dfl.ui;

import com.obnetia.dfl.ui.plaf.DFIconsFactory;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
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
 * Skin whose only behavior is setUI; the static font getters let setUI and other code share the
 * same UIToolkit fonts.
 */
public class DFUI extends UISkin {

	/**
	 * Delegates to UIToolkit; setUI stores this font under the plain font key of nearly every
	 * component it configures.
	 */
	public static Font getPlainFont() {
		return UIToolkit.getPlainFont();
	}

	/**
	 * Used by setUI for TabbedPane.selectedFont and InternalFrame.titleFont.
	 */
	public static Font getBoldFont() {
		return UIToolkit.getBoldFont();
	}

	public static Font getSmallFont() {
		return UIToolkit.getSmallFont();
	}

	public static Font getSmallerFont() {
		return UIToolkit.getSmallerFont();
	}

	public static Font getSmallFontBold() {
		return UIToolkit.getSmallBoldFont();
	}

	/**
	 * Writes all keys in one pass with UIManager.put, which stores into the developer defaults;
	 * those take precedence over the look and feel defaults, and a key written twice keeps only
	 * its last value.
	 */
	@Override
	public void setUI() {
		// Metal is installed first so that its defaults are in place for the UIManager.get calls
		// made further down, which copy some of its values.
		try {
			UIManager
					.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch (Exception ex) {
			// A failed switch is only printed; the puts below still run, on top of whatever look
			// and feel was active before.
			ex.printStackTrace();
		}
		
		
		
		// ColorUIResource marks a color as a UI resource: LookAndFeel.installColors replaces a
		// component color only when it is null or a UIResource, so these values are refreshed on
		// the next updateUI while colors set by application code are kept.
		UIManager.put("Button.background", new ColorUIResource(204, 204, 204));
		UIManager.put("Button.foreground", new ColorUIResource(0, 0, 0));
		UIManager
				.put("Button.darkShadow", new ColorUIResource(102, 102, 102));
		UIManager.put("ToggleButton.background", new ColorUIResource(204,
				204, 204));
		UIManager
				.put("ToggleButton.darkShadow", new ColorUIResource(102,
						102, 102));
		UIManager.put("ToggleButton.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("ToggleButton.select", new ColorUIResource(153, 153,
				153));
		UIManager.put("ToggleButton.shadow", new ColorUIResource(153, 153,
				153));

		UIManager.put("arrowEnabledColor", new ColorUIResource(71, 69, 69));
		UIManager.put("arrowDisabledColor", new ColorUIResource(169, 174, 180));

		UIManager.put("IBComponent.selectedTextColor", new ColorUIResource(95,
				102, 108));

		// Custom keys with no meaning to Swing itself; only code that looks them up by name reads
		// them.
		UIManager.put("DFComponent.plainFont", getPlainFont());
		UIManager.put("DFComponent.boldFont", getBoldFont());
		UIManager.put("DFComponent.titleColor", new Color(74, 121, 173));
		// Icons are loaded now, during setUI, not on first use; if loadImageIcon returned null,
		// the IconUIResource constructor would throw IllegalArgumentException and the keys after
		// this one would not be written.
		UIManager.put("DFComponent.errorIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/error20.png")));
		UIManager.put("DFComponent.warningIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/warning20.png")));
		UIManager.put("DFComponent.infoIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/info20.png")));
		UIManager.put("DFComponent.queryIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/query20.png")));
		UIManager.put("DFComponent.errorButtonIcon", new IconUIResource(
				DFUtils.loadImageIcon("Images/com/obnetia/dfl/ui/toggle_error.png")));
		UIManager
				.put("DFComponent.warningButtonIcon", new IconUIResource(DFUtils
						.loadImageIcon("Images/com/obnetia/dfl/ui/toggle_warning.png")));
		UIManager.put("DFComponent.infoButtonIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/toggle_info.png")));
		UIManager
				.put("DFComponent.queryButtonIcon", new IconUIResource(DFUtils
						.loadImageIcon("Images/com/obnetia/dfl/ui/toggle_query.png")));

		//General button border and shading colors. These colors are 
		//used by borders of all buttons.
		UIManager.put("DFComponent.borderTop1", new Color(0, 0, 0, 13));
		// ColorUIResource has no constructor that takes alpha, so translucent entries such as
		// borderTop1 above, with alpha 13 of 255 (about 5% opaque), are plain Color objects, while
		// opaque ones use ColorUIResource.
		UIManager.put("DFComponent.borderTop2", new ColorUIResource(255, 255,
				255));
		UIManager.put("DFComponent.borderTop3", new ColorUIResource(233, 233,
				233));
		UIManager.put("DFComponent.borderBottom1", new Color(0, 0, 0, 25));
		UIManager.put("DFComponent.borderBottom2", new ColorUIResource(98, 98,
				98));
		UIManager.put("DFComponent.borderBottom3", new ColorUIResource(181,
				181, 181));
		UIManager.put("DFComponent.borderSide1", new Color(0, 0, 0, 64));
		UIManager.put("DFComponent.borderSide2", new ColorUIResource(255, 255,
				255));
		// Translucent overlays: rollover has alpha 25 (about 10% opaque) and focus has alpha 90
		// (about 35%).
		UIManager.put("DFComponent.rollover", new Color(0, 150, 255, 25));
		UIManager.put("DFComponent.focus", new Color(0, 150, 255, 90));
		UIManager.put("DFComponent.checkBackground", new Color(2, 115, 255,
				180));
		UIManager.put("DFComponent.darkReleasedGradient",
				new ColorUIResource(210, 210, 210));
		UIManager.put("DFComponent.lightReleasedGradient",
				new ColorUIResource(232, 232, 232));

		// Stored as a boxed Float, so readers must cast the value to Float or Number rather than
		// expect a Double.
		UIManager.put("DFComponent.disabledTransparency", new Float(0.4));

		//ToolTips
		UIManager.put("ToolTip.font",getPlainFont());
		// Pale yellow background, written as RGB (255, 255, 200).
		UIManager.put("ToolTip.background", new ColorUIResource(255, 255, 200));
		
		//Slider
		UIManager.put("SliderUI", "com.obnetia.dfl.ui.plaf.DFSliderUI");
		// These Slider keys take effect through the DFSliderUI delegate registered under SliderUI
		// just above.
		UIManager.put("Slider.thumb", new ColorUIResource(0, 0, 255));
		UIManager.put("Slider.background", new ColorUIResource(200, 200, 200));
		UIManager.put("Slider.trackDark", new Color(0, 0, 0, 89));
		UIManager.put("Slider.trackLight", new ColorUIResource(255, 255, 255));
		// Integer entries must stay Integer objects, because UIManager.getInt returns 0 for any
		// value that is not an Integer.
		UIManager.put("Slider.trackWidth", new Integer(2));
		UIManager.put("Slider.majorTickLength", new Integer(10));

		//TextArea,TextField
		UIManager.put("TextAreaUI", "com.obnetia.dfl.ui.plaf.DFTextAreaUI");
		// The same delegate class is registered under both TextAreaUI and DFTextAreaUI, so a
		// component reporting either UI class ID gets DFTextAreaUI.
		UIManager.put("DFTextAreaUI", "com.obnetia.dfl.ui.plaf.DFTextAreaUI");
		// ProxyLazyValue calls DFBorders.getTextAreaBorder by reflection the first time the key is
		// looked up and stores the result in place of the proxy, so DFBorders is not touched
		// during setUI.
		Object textAreaBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getTextAreaBorder");
		UIManager.put("TextArea.border", textAreaBorder);
		UIManager.put("TextArea.font", getPlainFont());
		UIManager.put("TextArea.selectionBackground", new ColorUIResource(54,
				82, 129));
		UIManager.put("TextArea.selectionForeground", new ColorUIResource(255,
				255, 255));

		// Only DFTextFieldUI is registered here; TextFieldUI is not remapped, so a plain
		// JTextField keeps Metal's delegate and picks up only the TextField colors, font and
		// border below.
		UIManager.put("DFTextFieldUI","com.obnetia.dfl.ui.plaf.DFTextFieldUI");
		UIManager.put("TextField.background",
				new ColorUIResource(255, 255, 255));
		UIManager.put("TextField.inactiveBackground", new ColorUIResource(207,
				207, 207));
		UIManager.put("TextField.selectionBackground", new ColorUIResource(54,
				82, 129));
		UIManager.put("TextField.selectionForeground", new ColorUIResource(255,
				255, 255));
		UIManager.put("TextField.disabledBackground", new ColorUIResource(207,
				207, 207));
		UIManager.put("TextField.inactiveForeground", new ColorUIResource(141,
				146, 151));
		// Despite the key name, enabledBorder and disabledBorder hold colors, not Border objects.
		UIManager.put("TextField.enabledBorder", new ColorUIResource(165, 172,
				178));
		UIManager.put("TextField.disabledBorder", new ColorUIResource(207, 215,
				222));
		UIManager.put("TextField.font", this.getPlainFont());

		// This one proxy is also stored under PasswordField.border below; UIDefaults resolves a
		// lazy value per key, so getTextFieldBorder is called once for each key that is read.
		Object textFieldBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getTextFieldBorder");
		UIManager.put("TextField.border", textFieldBorder);
		
		// Only the second top line differs between enabled (210) and disabled (185) text fields;
		// every other edge color is shared by both states.
		UIManager.put("TextField.borderTop1", new ColorUIResource(98, 98, 98));
		UIManager.put("TextField.borderTop2_en", new ColorUIResource(210, 210, 210));
		UIManager.put("TextField.borderTop2_dis", new ColorUIResource(185, 185, 185));
		UIManager.put("TextField.borderTop3", new ColorUIResource(240, 240, 240));
		UIManager.put("TextField.borderBottom1", new ColorUIResource(192, 192, 192));
		UIManager.put("TextField.borderBottom2", new ColorUIResource(240, 240, 240));
		UIManager.put("TextField.borderSide1", new ColorUIResource(151, 151, 151));
		UIManager.put("TextField.borderSide2", new ColorUIResource(240, 240, 240));
		
		UIManager
				.put("FormattedTextField.font", this.getPlainFont());
		UIManager.put("FormattedTextField.selectionBackground",
				new ColorUIResource(54, 82, 129));
		UIManager.put("FormattedTextField.selectionForeground",
				new ColorUIResource(255, 255, 255));

		// As with text fields, PasswordFieldUI itself is not remapped; only a component reporting
		// the DFPasswordFieldUI ID gets the custom delegate.
		UIManager.put("DFPasswordFieldUI",
				"com.obnetia.dfl.ui.plaf.DFPasswordFieldUI");
		UIManager.put("PasswordField.border", textFieldBorder);
		UIManager.put("PasswordField.font", this.getPlainFont());
		UIManager.put("PasswordField.background", new ColorUIResource(255,
				255, 255));
		UIManager.put("PasswordField.inactiveBackground", new ColorUIResource(
				207, 207, 207));
		UIManager.put("PasswordField.selectionBackground", new ColorUIResource(
				54, 82, 129));
		UIManager.put("PasswordField.selectionForeground", new ColorUIResource(
				255, 255, 255));
		UIManager.put("PasswordField.disabledBackground", new ColorUIResource(
				207, 207, 207));
		UIManager.put("PasswordField.inactiveForeground", new ColorUIResource(
				141, 146, 151));

		
		
		/////////// SideButton ///////////
		UIManager.put("DFSideButtonUI", "com.obnetia.dfl.ui.plaf.DFSideButtonUI");
		/////////// DarkButton ///////////
		UIManager.put("DFDarkButtonUI", "com.obnetia.dfl.ui.plaf.DFDarkButtonUI");
				
				
		// The pressed pair (94 and 87) is darker than the released pair (102 and 110), so a
		// pressed DarkButton reads darker than a released one.
		UIManager.put("DarkButton.lightPressedGradient", new ColorUIResource(94, 94, 94));
		UIManager.put("DarkButton.darkPressedGradient", new ColorUIResource(87, 87, 87));
		UIManager.put("DarkButton.darkReleasedGradient", new ColorUIResource(102, 102, 102));
		UIManager.put("DarkButton.lightReleasedGradient", new ColorUIResource(110, 110, 110));
			
		//no rollover colors... always the same...
		UIManager.put("DarkButton.borderSide1", new Color(0, 0, 0, 25));
		// DarkButton uses the same edge layout as the DFComponent border keys, with darker grays
		// and lower alphas (25, 5 and 10 of 255).
		UIManager.put("DarkButton.borderSide2", new ColorUIResource(120, 120, 120));
		UIManager.put("DarkButton.borderTop1", new Color(0, 0, 0, 5));
		UIManager.put("DarkButton.borderTop2", new ColorUIResource(120, 120, 120));
		UIManager.put("DarkButton.borderTop3", new ColorUIResource(107, 107, 107));
		UIManager.put("DarkButton.borderBottom1", new Color(0, 0, 0, 10));
		UIManager.put("DarkButton.borderBottom2", new ColorUIResource(46, 46, 46));
		UIManager.put("DarkButton.borderBottom3", new ColorUIResource(85, 85, 85));
						
		
		/////////// Button ///////////
		UIManager.put("ButtonUI", "com.obnetia.dfl.ui.plaf.DFButtonUI");
		// Pressed gradient for standard buttons; the released pair comes from
		// DFComponent.darkReleasedGradient and lightReleasedGradient above.
		UIManager.put("Button.lightPressedGradient", new ColorUIResource(228, 231, 237));
		UIManager.put("Button.darkPressedGradient", new ColorUIResource(164, 175, 192));
		
		UIManager.put("Button.disabledText", new ColorUIResource(140, 155, 170));
		UIManager.put("Button.textIconGap", new Integer(4));
		UIManager.put("Button.textShiftOffset", new Integer(1));
		// Insets are top, left, bottom, right, so a button gains 14 + 14 = 28 pixels of width and
		// 2 + 2 = 4 pixels of height around its text and icon.
		UIManager.put("Button.margin", new InsetsUIResource(2, 14, 2, 14));
		UIManager.put("Button.font", this.getPlainFont());

		/////////// ToggleButton ///////////
		UIManager.put("ToggleButtonUI",
				"com.obnetia.dfl.ui.plaf.DFToggleButtonUI");
		UIManager.put("ToggleButton.font", this.getPlainFont());
		UIManager.put("ToggleButton.textIconGap", new Integer(4));
		UIManager.put("ToggleButton.textShiftOffset", new Integer(1));
		UIManager.put("ToggleButton.margin", new InsetsUIResource(2, 14, 2, 14));

		/////////// CellButton ///////////
		UIManager.put("DFCellButtonUI", "com.obnetia.dfl.ui.plaf.DFCellButtonUI");

		// Reads the input map Metal supplies for this key and stores it back, which copies it into
		// the developer defaults so it stays even if the look and feel changes later.
		Object tempInputMap = UIManager.get("ToggleButton.focusInputMap");
		UIManager.put("ToggleButton.focusInputMap", tempInputMap);

		/////////// ComboBox ///////////
		UIManager.put("DFComboBoxUI", "com.obnetia.dfl.ui.plaf.DFComboBoxUI");
		// These DFComboBox keys serve the DFComboBoxUI delegate; ComboBoxUI is not remapped, so
		// only a component reporting the DFComboBoxUI ID gets it.
		UIManager.put("DFComboBox.background",
				new ColorUIResource(200, 200, 200));
		UIManager
				.put("DFComboBox.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("DFComboBox.selectionBackground",
				new ColorUIResource(54, 82, 129));
		UIManager.put("DFComboBox.selectionForeground",
				new ColorUIResource(255, 255, 255));
		UIManager.put("DFComboBox.focus", new ColorUIResource(77, 122, 179));
		// Enabled arrows are fully opaque black; disabled ones use alpha 102, about 40% opaque.
		UIManager.put("DFComboBox.triangleEnabled",new Color(0, 0, 0, 255));
		UIManager.put("DFComboBox.triangleDisabled",new Color(0, 0, 0, 102));

		UIManager.put("DFComboBox.font", this.getPlainFont());
		
		// One-pixel right inset only; the same EmptyBorder instance is reused for
		// SplitPane.border, and because it is not a UIResource, installBorder will not replace it
		// once a component holds it.
		Border empty = BorderFactory.createEmptyBorder(0,0,0,1);
		UIManager.put("ComboBox.border", empty);

		/////////// Checkbox ///////////
		UIManager.put("CheckBoxUI", "com.obnetia.dfl.ui.plaf.DFCheckBoxUI");
		// The icon is built by DFIconsFactory when setUI runs and wrapped so it is treated as a UI
		// resource.
		UIManager.put("CheckBox.icon", new IconUIResource(DFIconsFactory
				.getCheckBoxIcon()));
		UIManager.put("CheckBox.background", new ColorUIResource(200, 200, 200));
		UIManager.put("CheckBox.font", this.getPlainFont());

		/////////// RadioButton ///////////
		UIManager.put("RadioButtonUI", "com.obnetia.dfl.ui.plaf.DFRadioButtonUI");
		UIManager.put("RadioButton.icon", new IconUIResource(DFIconsFactory
				.getRadioButtonIcon()));
		UIManager.put("RadioButton.background", new ColorUIResource(200, 200, 200));
		UIManager.put("RadioButton.font", this.getPlainFont());

		/////////// Others components ///////////
		UIManager.put("Panel.background", new ColorUIResource(200, 200, 200));
		// Panel, Label, CheckBox, RadioButton and ScrollPane share the same light gray (200, 200,
		// 200) background.
		UIManager.put("Panel.font", this.getPlainFont());

		UIManager.put("Label.font", this.getPlainFont());
		UIManager.put("Label.background", new ColorUIResource(200, 200, 200));
		UIManager.put("Label.foreground", new ColorUIResource(0, 0, 0));

		/////////// Table Items ///////////
		UIManager.put("TableUI", "com.obnetia.dfl.ui.plaf.DFTableUI");
		// Selected and focused cells use the same dark blue background (54, 82, 129) with white
		// text, matching the selection colors of text fields, lists and menus.
		UIManager.put("Table.selectionForeground", new ColorUIResource(255,
				255, 255));
		UIManager.put("Table.selectionBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("Table.focusCellBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("Table.focusCellForeground", new ColorUIResource(255,
				255, 255));

		// Two one-pixel line borders nested, so the focused cell highlight is 2 pixels wide on
		// each side, darker outside and lighter inside.
		Border outside = BorderFactory.createLineBorder(new Color(99,150,189));
		Border inside = BorderFactory.createLineBorder(new Color(140,190,231));
		CompoundBorder cell_border = new CompoundBorder(outside, inside);
		UIManager.put("Table.focusCellHighlightBorder", new BorderUIResource(
				cell_border));

		// A separate proxy, resolved on first lookup, supplies the border for a table's enclosing
		// scroll pane.
		Object scrollPaneBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getScrollPaneBorder");
		UIManager.put("Table.scrollPaneBorder", scrollPaneBorder);

		UIManager.put("Table.gridColor", new ColorUIResource(234, 234, 234));
		UIManager.put("Table.background", new ColorUIResource(255, 255, 255));
		UIManager.put("Table.foreground", new ColorUIResource(0, 0, 0));
		// Table header cells get their border from this proxy, resolved through
		// DFBorders.getTableCellBorder on first lookup.
		Object cellBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getTableCellBorder");
		UIManager.put("TableHeader.cellBorder", cellBorder);

		UIManager.put("Table.font", this.getPlainFont());
		// Custom row-height key holding 22; Swing does not read it on its own, so only code that
		// looks it up applies it.
		UIManager.put("Table.dflRowHeight", new Integer(22));


		/////////// TableHeader ///////////
		UIManager.put("TableHeaderUI", "com.obnetia.dfl.ui.plaf.DFTableHeaderUI");
		UIManager.put("TableHeader.font", getPlainFont());
		UIManager.put("TableHeader.background", new ColorUIResource(232, 232,
				232));
		UIManager
				.put("TableHeader.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("TableHeader.cellBorder", cellBorder);

		/////////// ListUI ///////////
		UIManager.put("ListUI", "com.obnetia.dfl.ui.plaf.DFListUI");
		UIManager.put("List.font", this.getPlainFont());
		// Lists get their border from DFBorders.getListBorder on first lookup.
		Object listBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getListBorder");
		UIManager.put("List.border", listBorder);
		UIManager.put("List.selectionBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("List.selectionForeground", new ColorUIResource(255,
				255, 255));
		UIManager.put("Viewport.background", new ColorUIResource(128, 128,
				128));

		/////////// FileChooser ///////////
		UIManager.put("ScrollPane.background",
				new ColorUIResource(200, 200, 200));
		// Two chooser delegates are registered under custom UI class IDs; FileChooserUI itself is
		// left to Metal.
		UIManager.put("ExtFileChooserUI",
				"com.obnetia.dfl.ui.plaf.DFExtendableFileChooserUI");
		UIManager.put("DFFileChooserUI",
				"com.obnetia.dfl.ui.plaf.DFFileChooserUI");
		// File chooser toolbar and file-view icons are loaded eagerly, like the other icons; the
		// resource paths mix GIF and PNG files.
		UIManager.put("DFFileChooser.newFolderIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/new_folder.gif")));
		UIManager.put("DFFileChooser.upFolderIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/up_folder.gif")));
		UIManager.put("DFFileChooser.refreshIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/refresh.png")));		
		UIManager.put("DFFileChooser.renameIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/rename.gif")));
		UIManager.put("FileView.directoryIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/Directory.gif")));
		UIManager.put("FileView.fileIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/File.gif")));
		UIManager.put("FileView.computerIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/Computer.gif")));
		UIManager.put("FileView.hardDriveIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/HardDrive.gif")));
		UIManager.put("FileView.floppyDriveIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/FloppyDrive.gif")));
		UIManager.put("FileView.cdromDriveIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/CdromDrive.gif")));
		UIManager.put("FileView.networkDriveIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/NetworkDrive.gif")));
		UIManager
				.put("FileView.folderShortCutIcon", new IconUIResource(DFUtils
						.loadImageIcon("Images/com/obnetia/dfl/ui/filechooser/folderShortcut.gif")));


		/////////// Menu ///////////
		UIManager.put("MenuBar.background", new ColorUIResource(234, 234, 234));
		UIManager.put("MenuBar.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("MenuBar.font", getPlainFont());
		// No border around the menu bar, so menus sit flush against its edges.
		UIManager.put("MenuBar.border", new EmptyBorder(0,0,0,0));
		
		// Menus and menu items use the Basic delegates instead of custom ones, while still reading
		// the colors, fonts, borders and icons set here.
		UIManager.put("MenuUI", "javax.swing.plaf.basic.BasicMenuUI");
		UIManager.put("Menu.background", new ColorUIResource(234, 234, 234));
		UIManager.put("Menu.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("Menu.selectionBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("Menu.selectionForeground", new ColorUIResource(255,
				255, 255));
		UIManager.put("Menu.font", this.getPlainFont());
		UIManager.put("Menu.border", new EmptyBorder(1,1,1,1));
		UIManager.put("Menu.arrowIcon", new IconUIResource(DFIconsFactory
				.getMenuArrowIcon()));
		
		UIManager.put("MenuItemUI", "javax.swing.plaf.basic.BasicMenuItemUI");
		UIManager.put("MenuItem.background", new ColorUIResource(234, 234, 234));
		UIManager.put("MenuItem.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("MenuItem.font", this.getPlainFont());
		// A one-pixel LineBorder in the same gray as MenuItem.background, as a plain Border rather
		// than a UIResource.
		UIManager.put("MenuItem.border", new LineBorder(new Color(234, 234, 234), 1));
		// Boolean entries are read by Boolean type, so the value must stay a Boolean object.
		UIManager.put("MenuItem.borderPainted", new Boolean(true));
		UIManager.put("MenuItem.selectionBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("MenuItem.selectionForeground", new ColorUIResource(255,
				255, 255));
		UIManager.put("MenuItem.disabledForeground", new ColorUIResource(141,
				146, 151));
		// Despite the variable name, this proxy is stored only as PopupMenu.border; menu items
		// keep the LineBorder set above.
		Object menuItemBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getPopupMenuBorder");
		UIManager.put("PopupMenu.border", menuItemBorder);
		
		// Separators inside popup menus use a custom delegate; other separators are not remapped
		// here.
		UIManager.put("PopupMenuSeparatorUI","com.obnetia.dfl.ui.plaf.DFPopupMenuSeparatorUI");
		UIManager.put("PopupMenu.background", new ColorUIResource(234, 234, 234));
		UIManager.put("PopupMenu.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("PopupMenu.font", this.getPlainFont());
		
		UIManager.put("RadioButtonMenuItem.background", new ColorUIResource(234, 234, 234));
		UIManager.put("RadioButtonMenuItem.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("RadioButtonMenuItem.selectionBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("RadioButtonMenuItem.selectionForeground", new ColorUIResource(255,
				255, 255));
		// Color for the radio mark of a selected, enabled radio menu item.
		UIManager.put("RadioButtonMenuItem.enabledSignColor", new ColorUIResource(0, 0, 0));	
		UIManager.put("RadioButtonMenuItem.font", this.getPlainFont());
		
		UIManager.put("RadioButtonMenuItem.border", new LineBorder(new Color(234, 234, 234), 1));
		UIManager.put("RadioButtonMenuItem.borderPainted", new Boolean(true));
		UIManager.put("RadioButtonMenuItem.disabledForeground", new ColorUIResource(141,
				146, 151));
		// Radio and check menu items take their check icons from DFIconsFactory, built when setUI
		// runs.
		UIManager.put("RadioButtonMenuItem.checkIcon", new IconUIResource(DFIconsFactory
				.getRadioButtonMenuItemIcon()));
		
		UIManager.put("CheckBoxMenuItem.background", new ColorUIResource(234, 234, 234));
		UIManager.put("CheckBoxMenuItem.foreground", new ColorUIResource(0, 0, 0));
		UIManager.put("CheckBoxMenuItem.selectionBackground", new ColorUIResource(54, 82,
				129));
		UIManager.put("CheckBoxMenuItem.selectionForeground", new ColorUIResource(255,
				255, 255));
		UIManager.put("CheckBoxMenuItem.enabledSignColor", new ColorUIResource(0, 0, 0));
		UIManager.put("CheckBoxMenuItem.font", this.getPlainFont());
		
		UIManager.put("CheckBoxMenuItem.border", new LineBorder(new Color(234, 234, 234), 1));
		UIManager.put("CheckBoxMenuItem.borderPainted", new Boolean(true));
		UIManager.put("CheckBoxMenuItem.disabledForeground", new ColorUIResource(141,
				146, 151));
		UIManager.put("CheckBoxMenuItem.checkIcon", new IconUIResource(DFIconsFactory
				.getCheckBoxMenuItemIcon()));
		
		// Replaces the Viewport.background value written earlier, since only the last put for a
		// key is kept; this one is a plain Color, not a UIResource.
		UIManager.put("Viewport.background", new Color(234,234,234));
		
		/////////// Spinner ///////////
		UIManager.put("SpinnerUI", "com.obnetia.dfl.ui.plaf.DFSpinnerUI");
		// Spinner border from DFBorders.getSpinnerBorder, resolved on first lookup.
		Object spinnerBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getSpinnerBorder");
		UIManager.put("Spinner.border", spinnerBorder);
		UIManager.put("Spinner.background", new ColorUIResource(255, 255, 255));
		// Copies Metal's spinner foreground into the developer defaults, the same way
		// ToggleButton.focusInputMap is copied above.
		UIManager.put("Spinner.foreground", UIManager.get("Spinner.foreground"));
		UIManager.put("Spinner.font", this.getPlainFont());
		// A plain Insets of zero on all four sides, not an InsetsUIResource.
		UIManager.put("Spinner.arrowButtonInsets", new Insets(0,0,0,0));
		
		/////////// Scroll ///////////
		UIManager.put("ScrollBarUI", "com.obnetia.dfl.ui.plaf.DFScrollBarUI");
		// Gray edge colors for the custom scroll bar delegate registered under ScrollBarUI.
		UIManager.put("ScrollBar.borderGray",
				new ColorUIResource(151, 151, 151));
		UIManager.put("ScrollBar.borderDarkGray", new ColorUIResource(100, 100,
				100));
		UIManager.put("ScrollBar.darkShadow",new ColorUIResource(57,57,57));
		UIManager.put("ScrollBar.background",
				new ColorUIResource(200, 200, 200));
		// The thumb has a light and a dark shade for both released and pressed states; the pressed
		// pair is the more saturated blue.
		UIManager.put("ScrollBar.thumbReleasedLight",
				new ColorUIResource(185, 216, 237));
		UIManager.put("ScrollBar.thumbReleasedDark",
				new ColorUIResource(174, 204, 225));
		UIManager.put("ScrollBar.thumbPressedLight", new ColorUIResource(128,
				181, 221));
		UIManager.put("ScrollBar.thumbPressedDark", new ColorUIResource(108,
				160, 198));

		UIManager.put("ScrollBar.trackBackground",
				new ColorUIResource(224, 224, 224));
		UIManager.put("ScrollBar.borderBottom1", new Color(0, 0, 0, 25));
		UIManager.put("ScrollBar.borderBottom2", new Color(0, 0, 0, 50));

		// 18 pixels is used for both the width and the height of a scroll bar.
		UIManager.put("ScrollBar.width", new Integer(18));
		UIManager.put("ScrollBar.height", new Integer(18));

		/////////// ScrollPane ///////////
		UIManager.put("ScrollPaneUI", "com.obnetia.dfl.ui.plaf.DFScrollPaneUI");
		// A second proxy for the same factory method; it is independent of Table.scrollPaneBorder,
		// so each key gets its own border object when resolved.
		Object scrollpaneBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getScrollPaneBorder");
		UIManager.put("ScrollPane.border", scrollpaneBorder);
		
		/////////// Tabbed Pane ///////////
		UIManager.put("TabbedPaneUI", "com.obnetia.dfl.ui.plaf.DFTabbedPaneUI");
		UIManager.put("TabbedPane.background",
				new ColorUIResource(190, 190, 190));
		// Tab area insets are 2 on top, 3 left, 0 bottom and 3 right; content border insets below
		// are 1, 1, 2, 1.
		UIManager
				.put("TabbedPane.tabAreaInsets", new InsetsUIResource(2,3,0,3));
		UIManager.put("TabbedPane.contentBorderInsets",
				new InsetsUIResource(1, 1, 2, 1));
		UIManager.put("TabbedPane.selected", new ColorUIResource(80,
				80, 80));
		
		UIManager.put("TabbedPane.tabAreaBackground",
				new ColorUIResource(210, 210, 210));
		UIManager.put("TabbedPane.font", this.getPlainFont());
		// Selected tabs switch to the bold font, while the other tabs use the plain font.
		UIManager.put("TabbedPane.selectedFont", this.getBoldFont());
		UIManager.put("TabbedPane.borderSide1", new ColorUIResource(151,151,151));
		// Focus color with alpha 150, about 59% opaque.
		UIManager.put("TabbedPane.focus", new Color(0, 150, 255,150));
		
		UIManager.put("TabbedPane.grayLightSeparator", new Color(150, 150, 150));
		UIManager.put("TabbedPane.graySeparator", new Color(38, 38, 38));
		UIManager.put("TabbedPane.grayDarkSeparator", new Color(30, 30, 30));
		// Selected tab text is yellow (254, 204, 0) and deselected tab text is white.
		UIManager.put("TabbedPane.selectedForeground", new Color(254, 204, 0));
		UIManager.put("TabbedPane.deselectedForeground", new Color(255, 255, 255));
		UIManager.put("TabbedPane.selectedLightGradient", new Color(56, 56, 56));
		UIManager.put("TabbedPane.selectedDarkGradient", new Color(47, 47, 47));
		UIManager.put("TabbedPane.deselectedLightGradient", new Color(105, 105, 105));
		UIManager.put("TabbedPane.deselectedDarkGradient", new Color(84, 84, 84));
		UIManager.put("TabbedPane.disabledLightGradient", new Color(150, 150, 150));
		UIManager.put("TabbedPane.disabledDarkGradient", new Color(120, 120, 120));
		UIManager.put("TabbedPane.disabledForeground", new Color(100, 100, 100));

		/////////// SplitPane ///////////
		UIManager.put("SplitPaneUI", "com.obnetia.dfl.ui.plaf.DFSplitPaneUI");
		// Reuses the EmptyBorder instance created for ComboBox.border.
		UIManager.put("SplitPane.border", empty);
		// The divider is 10 pixels thick.
		UIManager.put("SplitPane.dividerSize", new Integer(10));
		UIManager.put("SplitPane.darkShadow", new ColorUIResource(255, 0, 0));
		UIManager.put("SplitPane.background",
				new ColorUIResource(200, 200, 200));
		UIManager.put("SplitPane.lightBorderColor", new ColorUIResource(255,
				255, 255));
		UIManager.put("SplitPane.darkBorderColor", new ColorUIResource(163,
				172, 177));
		// Divider border from DFBorders.getSplitPaneDividerBorder on first lookup.
		Object splitDividerBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getSplitPaneDividerBorder");
		UIManager.put("SplitPaneDivider.border", splitDividerBorder);
		UIManager.put("SplitPaneDivider.background", new ColorUIResource(232,
				232, 232));
		UIManager.put("SplitPaneDivider.oneTouchButtonBackground",
				new ColorUIResource(80, 80, 80));
		UIManager.put("SplitPaneDivider.oneTouchButtonShadow",
				new ColorUIResource(0, 0, 0));
		UIManager.put("SplitPaneDivider.oneTouchButtonHighlight",
				new ColorUIResource(255, 255, 255));

		/////////// ProgressBar ///////////
		UIManager.put("ProgressBarUI", "com.obnetia.dfl.ui.plaf.DFProgressBarUI");
		// A cell spacing of 0 means the bar is filled as one continuous block rather than in
		// separate cells.
		UIManager.put("ProgressBar.cellSpacing", new Integer(0));
		UIManager.put("ProgressBar.font", this.getPlainFont());
		// Color.white is a plain Color, not a UIResource, so installColors will not replace it on
		// a later updateUI.
		UIManager.put("ProgressBar.background", Color.white);
		UIManager.put("ProgressBar.foregroundLight", new ColorUIResource(79,
				168, 255));
		UIManager.put("ProgressBar.foregroundDark", new ColorUIResource(37,
				121, 202));
		UIManager.put("ProgressBar.backgroundLight", new ColorUIResource(240,
				240, 240));
		UIManager.put("ProgressBar.backgroundDark", new ColorUIResource(168,
				168, 168));
		// Border color with alpha 80, about 31% opaque.
		UIManager.put("ProgressBar.borderColor", new Color(0, 0, 0, 80));
		Object progressBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getProgressBarBorder");
		UIManager.put("ProgressBar.border", progressBorder);

		/////////// InternalFrame ///////////
		UIManager.put("InternalFrameUI",
				"com.obnetia.dfl.ui.plaf.DFInternalFrameUI");
		// Internal frames use a custom delegate and a border built on first lookup.
		Object internalFrameBorder = new UIDefaults.ProxyLazyValue(
				"com.obnetia.dfl.ui.plaf.DFBorders", "getInternalFrameBorder");
		UIManager.put("InternalFrame.border", internalFrameBorder);
		UIManager.put("InternalFrame.borderColor",
				new ColorUIResource(160, 172, 178));
		UIManager.put("InternalFrame.inactiveTitleBackground",
				new ColorUIResource(100, 116, 123));
		UIManager.put("InternalFrame.borderDarkShadow",
				new ColorUIResource(0, 0, 0));
		UIManager.put("InternalFrame.inactiveTitleForeground",
				new ColorUIResource(192, 192, 192));
		UIManager.put("InternalFrame.activeBorderColor", new ColorUIResource(
				160, 172, 178));
		// Border width as an Integer, so UIManager.getInt returns 1.
		UIManager.put("InternalFrame.borderWidth", new Integer(1));
		UIManager.put("InternalFrame.titleFont", this.getBoldFont());
		UIManager.put("InternalFrame.activeTitleForeground",
				new ColorUIResource(255, 255, 255));
		UIManager.put("InternalFrame.borderShadow", new ColorUIResource(100,
				116, 123));
		UIManager.put("InternalFrame.inactiveBorderColor",
				new ColorUIResource(160, 172, 178));
		UIManager.put("InternalFrame.borderHighlight", new ColorUIResource(208,
				214, 217));
		UIManager.put("InternalFrame.activeTitleBackground",
				new ColorUIResource(0, 0, 128));
		UIManager.put("InternalFrame.inactiveTitleGradient",
				new ColorUIResource(0, 0, 0));
		UIManager.put("InternalFrame.activeTitleGradient", new ColorUIResource(
				0, 0, 0));
		UIManager
				.put("InternalFrame.borderLight", new ColorUIResource(160, 172,
						178));
		// Unlike the other icons, this image is loaded from the top level of the Images folder.
		UIManager.put("InternalFrame.icon", new IconUIResource(DFUtils
				.loadImageIcon("Images/frame_icon.png")));

		/////////// OptionPane ///////////
		UIManager.put("OptionPaneUI", "com.obnetia.dfl.ui.plaf.DFOptionPaneUI");
		// Option pane icons are separate, larger-named images from the 20-suffixed DFComponent
		// message icons above.
		UIManager.put("OptionPane.background",
				new ColorUIResource(200, 200, 200));
		UIManager.put("OptionPane.errorIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/error70.png")));
		UIManager.put("OptionPane.informationIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/info70.png")));
		UIManager.put("OptionPane.questionIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/query70.png")));
		UIManager.put("OptionPane.warningIcon", new IconUIResource(DFUtils
				.loadImageIcon("Images/com/obnetia/dfl/ui/warning70.png")));

		// inactiveCaption and control are system color keys; both are given the same light gray
		// used for panels.
		UIManager.put("inactiveCaption", new ColorUIResource(200, 200, 200));
		UIManager.put("control", new ColorUIResource(200, 200, 200));

		// Separator colors: a darker line on top and a lighter line below; the DFDarkSeparator
		// pair keeps the same order in darker grays.
		UIManager.put("DFSeparator.topColor", new Color(132,132,132));
		UIManager.put("DFSeparator.bottomColor", new Color(255, 255, 255));
		UIManager.put("DFSeparator.titleColor", new Color(74, 121, 173));
		UIManager.put("DFDarkSeparator.topColor", new Color(38, 38, 38));
		UIManager.put("DFDarkSeparator.bottomColor", new Color(98, 98, 98));

		// Three light/dark pairs, one each for the upper, center and lower parts of the toolbar
		// pane.
		UIManager.put("DFToolbarPane.upLight", new Color(238,238,238));
		UIManager.put("DFToolbarPane.upDark", new Color(225,225,225));
		UIManager.put("DFToolbarPane.centerLight", new Color(224,224,224));
		UIManager.put("DFToolbarPane.centerDark", new Color(197,197,197));
		UIManager.put("DFToolbarPane.downLight", new Color(190,190,190));
		UIManager.put("DFToolbarPane.downDark", new Color(110,110,110));
		UIManager.put("DFToolbarPane.height", new Integer(42));
		
		// Thumbnail border from DFBorders.getThumbnailBorder, resolved on first lookup.
		Object thumbnailBorder = new UIDefaults.ProxyLazyValue("com.obnetia.dfl.ui.plaf.DFBorders", "getThumbnailBorder");
		UIManager.put("Thumbnail.border", thumbnailBorder);

		// Only the DFToolBarUI ID is registered; ToolBarUI stays with Metal.
		UIManager.put("DFToolBarUI", "com.obnetia.dfl.ui.plaf.DFToolBarUI");
		UIManager.put("ToolBar.border",new EmptyBorder(0,0,0,0));
		// Rollover mode is switched off for toolbars by default.
		UIManager.put("ToolBar.isRollover", new Boolean(false));
		
		
		// Separators in toolbars are 30 by 10 pixels.
		UIManager.put("ToolBar.separatorSize", new Dimension(30, 10));
		
		/////////// ST ScrollBar ///////////
		UIManager.put("STScrollBarUI","com.obnetia.pos.ui.plaf.STScrollBarUI");
		// These two delegates come from the com.obnetia.pos.ui.plaf package rather than
		// com.obnetia.dfl.ui.plaf.
		UIManager.put("STScrollPaneUI","com.obnetia.pos.ui.plaf.STScrollPaneUI");
		UIManager.put("STScrollBar.leftColor",new Color(120,120,120));
		UIManager.put("STScrollBar.rightColor",new Color(100,100,100));
		// At 15 pixels, ST scroll bars are narrower than the 18-pixel standard scroll bars set
		// above.
		UIManager.put("STScrollBar.width",new Integer(15));
		UIManager.put("STScrollBar.borderColor",new Color(62,62,62));
		UIManager.put("STScrollBar.trackBackground",new Color(38,38,38));
		
	}
}
