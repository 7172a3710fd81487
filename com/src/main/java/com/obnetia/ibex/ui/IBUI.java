/*
 * Switches Swing to the platform's system look and feel, then fills UIManager's global defaults
 * with the application's skin: delegate class names, colors, fonts, insets, borders and icons
 * stored under string keys. Most keys carry an IB prefix, and the IB delegates and components look
 * them up by those names. Unprefixed keys such as Panel, List, Label, Menu and FileView restyle
 * the standard Swing components too. Some entries are copied with UIManager.get from the look and
 * feel installed at the start, and a few read back keys stored earlier in the same run, so the
 * order of the steps matters. Components whose UI is installed after setUI returns pick up these
 * values.
 */
package com.obnetia.ibex.ui;

import com.obnetia.ibex.ui.plaf.IBIconsFactory;
import com.obnetia.pos.skinmng.UISkin;
import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.IconUIResource;
import javax.swing.plaf.InsetsUIResource;

/**
 * IBUI - composite of IB UI Delegates
 */
public class IBUI extends UISkin {

    /**
     * Runs in a fixed order. The look and feel is installed first, and only then are the keys
     * written. UIManager.put stores into the developer defaults, which are consulted before the
     * look and feel's own table, so every IB value overrides a same-named system value. Moving the
     * look-and-feel switch below the copying puts would copy values from whatever look and feel
     * was active before. A UI installed before this call keeps its old values until it is updated
     * again.
     */
    public    void setUI() {

        // Any exception from the switch, such as a class that cannot be found or loaded, is caught
        // and printed only. The method then still writes all of its keys on top of whichever look
        // and feel was already active.
        try {
            // getSystemLookAndFeelClassName returns the native look and feel's class name where
            // the platform has one, and the cross-platform class name otherwise.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            // After a failed switch, each later UIManager.get copy is taken from the previous look
            // and feel instead of the system one. This covers Button.border, ScrollBar.background,
            // the input and action maps and the rest, so those IB keys can differ from run to run.
            ex.printStackTrace();
        }

        // These two keys have no IB prefix, so any reader of arrowEnabledColor or
        // arrowDisabledColor gets them. Colors here are mostly ColorUIResource rather than plain
        // Color. That is the Swing marker which lets a delegate replace the value on a later
        // updateUI while leaving a color the application set directly on a component.
        UIManager.put("arrowEnabledColor", new ColorUIResource(71, 69, 69));
        UIManager.put("arrowDisabledColor", new ColorUIResource(169, 174, 180));

        // L&F colors & fonts
        UIManager.put("IBComponent.focusOuter",          new ColorUIResource(255, 215, 95));
        // The outer and inner focus rings share 255,215,95, so code that paints both shows one
        // solid color. The button and toggle button groups below repeat the same pair under their
        // own keys.
        UIManager.put("IBComponent.focusInner",          new ColorUIResource(255, 215, 95));
        UIManager.put("IBComponent.selectedTextColor",   new ColorUIResource(95, 102, 108));
        // Each font is fetched from UIToolkit once, when setUI runs, and the returned object is
        // stored under its key. Fonts that UIToolkit returns later reach these keys only if setUI
        // runs again.
        UIManager.put("IBComponent.verySmallFont",       UIToolkit.getSmallerFont());
        UIManager.put("IBComponent.plainFont",           UIToolkit.getPlainFont());
        UIManager.put("IBComponent.boldFont",            UIToolkit.getBoldFont());
        UIManager.put("IBComponent.smallPlainFont",      UIToolkit.getSmallFont());
        UIManager.put("IBComponent.smallBoldFont",       UIToolkit.getSmallBoldFont());

        // L&F - Slider
        UIManager.put("IBSliderUI",                      "com.obnetia.ibex.ui.plaf.IBSliderUI");
        // The IBSliderUI entry above holds a class name string. UIManager.getUI looks up a
        // component's getUIClassID under that key and instantiates the named class, so only a
        // component whose ID is exactly IBSliderUI gets this delegate. The IBSlider values are
        // fetched by exact name, and a misspelt key yields null from getColor.
        UIManager.put("IBSlider.thumb",                  new ColorUIResource(0, 0, 255));
        UIManager.put("IBSlider.background",             new ColorUIResource(235, 244, 252));
        UIManager.put("IBSlider.trackDark",              new ColorUIResource(162, 183, 204));
        UIManager.put("IBSlider.trackLight",             new ColorUIResource(255, 255, 255));
        UIManager.put("IBSlider.thumbBorderEnabled",     new ColorUIResource(180, 186, 191));
        UIManager.put("IBSlider.thumbBorderDisabled",    new ColorUIResource(207, 215, 222));
        UIManager.put("IBSlider.foreground",             new ColorUIResource(0, 0, 0));
        UIManager.put("IBSlider.highlight",              new ColorUIResource(255, 0, 0));
        UIManager.put("IBSlider.darkShadow",             new ColorUIResource(0, 255, 0));
        // The sizes are boxed Integers so that readers can use UIManager.getInt. That call returns
        // the stored value, here 2 and 10, and returns 0 when the key is missing or holds a
        // non-Integer.
        UIManager.put("IBSlider.trackWidth",             new Integer(2));
        UIManager.put("IBSlider.majorTickLength",        new Integer(10));

        // L&F - Button
        UIManager.put("IBButtonUI",                      "com.obnetia.ibex.ui.plaf.IBButtonUI");
        // Each button state has a light and a dark end for its gradient. Released runs from
        // 255,255,255 to 179,188,203, pressed from 228,231,237 to 164,175,192, and disabled and
        // rollover follow the same pattern. The toggle button group repeats every value, so a
        // color change has to be made in both groups.
        UIManager.put("IBButton.lightReleasedGradient",  new ColorUIResource(255, 255, 255));
        UIManager.put("IBButton.darkReleasedGradient",   new ColorUIResource(179, 188, 203));
        UIManager.put("IBButton.lightPressedGradient",   new ColorUIResource(228, 231, 237));
        UIManager.put("IBButton.darkPressedGradient",    new ColorUIResource(164, 175, 192));
        UIManager.put("IBButton.disabledLightGradient",  new ColorUIResource(243, 248, 253));
        UIManager.put("IBButton.disabledDarkGradient",   new ColorUIResource(211, 220, 232));
        UIManager.put("IBButton.lightRolloverGradient",  new ColorUIResource(232, 253, 253));
        UIManager.put("IBButton.darkRolloverGradient",   new ColorUIResource(169, 205, 237));
        UIManager.put("IBButton.disabledText",           new ColorUIResource(140, 155, 170));
        UIManager.put("IBButton.focusOuter",             new ColorUIResource(255, 215, 95));
        UIManager.put("IBButton.focusInner",             new ColorUIResource(255, 215, 95));
        UIManager.put("IBButton.enabledBorder",          new ColorUIResource(165, 172, 178));
        UIManager.put("IBButton.disabledBorder",         new ColorUIResource(207, 215, 222));
        // The gap and the shift are plain pixel counts read with getInt: 4 pixels between icon and
        // text, and an offset of 1.
        UIManager.put("IBButton.textIconGap",            new Integer(4));
        UIManager.put("IBButton.textShiftOffset",        new Integer(1));
        // InsetsUIResource takes top, left, bottom and right, so buttons get 2 pixels above and
        // below and 14 on each side. Because it is a UIResource, Swing's usual install rule does
        // not overwrite a margin that the application set itself.
        UIManager.put("IBButton.margin",                 new InsetsUIResource(2, 14, 2, 14));
        UIManager.put("IBButton.font",                   UIToolkit.getPlainFont());
        // The border, focus input map and action map are copied from the standard Button keys, so
        // IB buttons keep the platform's border and keyboard bindings. If the look and feel lacks
        // a key, get returns null. UIManager.put with a null value then removes the IB key rather
        // than storing null.
        UIManager.put("IBButton.border",                 UIManager.get("Button.border"));
        UIManager.put("IBButton.focusInputMap",          UIManager.get("Button.focusInputMap"));
        UIManager.put("IBButton.actionMap",              UIManager.get("Button.actionMap"));

        // L&F - Toggle button
        UIManager.put("IBToggleButtonUI",                "com.obnetia.ibex.ui.plaf.IBToggleButtonUI");
        // This group mirrors the IBButton group above value for value. Only the key prefix
        // differs, and the toggle group has no border entry.
        UIManager.put("IBToggleButton.lightReleasedGradient", new ColorUIResource(255, 255, 255));
        UIManager.put("IBToggleButton.darkReleasedGradient",  new ColorUIResource(179, 188, 203));
        UIManager.put("IBToggleButton.lightPressedGradient",  new ColorUIResource(228, 231, 237));
        UIManager.put("IBToggleButton.darkPressedGradient",   new ColorUIResource(164, 175, 192));
        UIManager.put("IBToggleButton.disabledLightGradient", new ColorUIResource(243, 248, 253));
        UIManager.put("IBToggleButton.disabledDarkGradient",  new ColorUIResource(211, 220, 232));
        UIManager.put("IBToggleButton.lightRolloverGradient", new ColorUIResource(232, 253, 253));
        UIManager.put("IBToggleButton.darkRolloverGradient",  new ColorUIResource(169, 205, 237));
        UIManager.put("IBToggleButton.disabledText",          new ColorUIResource(140, 155, 170));
        UIManager.put("IBToggleButton.focusOuter",            new ColorUIResource(255, 215, 95));
        UIManager.put("IBToggleButton.focusInner",            new ColorUIResource(255, 215, 95));
        UIManager.put("IBToggleButton.enabledBorder",         new ColorUIResource(165, 172, 178));
        UIManager.put("IBToggleButton.disabledBorder",        new ColorUIResource(207, 215, 222));
        UIManager.put("IBToggleButton.textIconGap",           new Integer(4));
        UIManager.put("IBToggleButton.textShiftOffset",       new Integer(1));
        // The margin is the same 2,14,2,14 as plain buttons, so switching a control between the
        // two delegates keeps its size.
        UIManager.put("IBToggleButton.margin",                new InsetsUIResource(2, 14, 2, 14));
        UIManager.put("IBToggleButton.font",                  UIToolkit.getPlainFont());
        UIManager.put("IBToggleButton.focusInputMap",         UIManager.get("ToggleButton.focusInputMap"));
        // The focus input map comes from ToggleButton.focusInputMap, but the action map is
        // Button.actionMap, the same map IB buttons use.
        UIManager.put("IBToggleButton.actionMap",             UIManager.get("Button.actionMap"));

        // L&F - Flat button
        UIManager.put("IBFlatButtonUI",                      "com.obnetia.ibex.ui.plaf.IBFlatButtonUI");
        // The gray 165,172,178 recurs as the enabled border of buttons, scroll panes, text fields,
        // password fields, text areas, spinners and progress bars. The disabled gray 207,215,222
        // recurs in the same way, so a theme change means editing every occurrence.
        UIManager.put("IBFlatButton.borderColor",            new ColorUIResource(165, 172, 178));
        UIManager.put("IBFlatButton.pressedBackground",      new ColorUIResource(194, 211, 227));

        // L&F - Toolbar button
        UIManager.put("IBToolbarButtonUI",                   "com.obnetia.ibex.ui.plaf.IBToolbarButtonUI");
        // Toolbar buttons have a darker border, 101,128,157, and a rollover color of their own.
        // The pressed background 194,211,227 is the same as the flat button's.
        UIManager.put("IBToolbarButton.borderColor",         new ColorUIResource(101, 128, 157));
        UIManager.put("IBToolbarButton.rolloverColor",       new ColorUIResource(206, 220, 236));
        UIManager.put("IBToolbarButton.pressedBackground",   new ColorUIResource(194, 211, 227));
        // Toolbar buttons have 2 pixels above and below like other buttons, but only 6 at the
        // sides instead of 14.
        UIManager.put("IBToolbarButton.margin",              new InsetsUIResource(2, 6, 2, 6));

        // L&F - Flat toggle button
        UIManager.put("IBFlatToggleButtonUI",                "com.obnetia.ibex.ui.plaf.IBFlatToggleButtonUI");

        // L&F - Tab pane
        UIManager.put("IBTabbedPaneUI",                      "com.obnetia.ibex.ui.plaf.IBTabbedPaneUI");
        // The tab area background 234,244,253 is the pale blue that many backgrounds share below:
        // scroll panes, check boxes, spinners, labels and more.
        UIManager.put("IBTabbedPane.tabAreaBackground",      new ColorUIResource(234, 244, 253));
        UIManager.put("IBTabbedPane.unselected",             new ColorUIResource(204, 231, 255));
        UIManager.put("IBTabbedPane.selectHighlight",        new ColorUIResource(139, 154, 175));
        UIManager.put("IBTabbedPane.selectedTextColor",      new ColorUIResource(95, 98, 103));
        UIManager.put("IBTabbedPane.deselectedTextColor",    new ColorUIResource(111, 141, 174));
        UIManager.put("IBTabbedPane.tabsSeparation",         new ColorUIResource(139, 154, 175));
        UIManager.put("IBTabbedPane.lightDecoration",        new ColorUIResource(229, 238, 255));
        UIManager.put("IBTabbedPane.darkDecoration",         new ColorUIResource(214, 224, 234));
        UIManager.put("IBTabbedPane.darkGrayedDecoration",   new ColorUIResource(166, 188, 196));
        UIManager.put("IBTabbedPane.lightGrayedDecoration",  new ColorUIResource(195, 233, 248));
        // These four keys carry no IB prefix, so they reach every JTabbedPane delegate that reads
        // them. The selected tab matches the IB tab area color, tabs get 1 pixel of bottom inset
        // and none elsewhere, and the tab area has no insets at all.
        UIManager.put("TabbedPane.selected",                 new ColorUIResource(234, 244, 253));
        UIManager.put("TabbedPane.tabInsets",                new InsetsUIResource(0, 0, 1, 0));
        UIManager.put("TabbedPane.tabAreaInsets",            new InsetsUIResource(0, 0, 0, 0));
        UIManager.put("TabbedPane.font",                     UIToolkit.getBoldFont());

        // L&F - Combobox
        UIManager.put("IBComboBoxUI",                        "com.obnetia.ibex.ui.plaf.IBComboBoxUI");
        // The disabled combo background 243,248,253 and foreground 141,146,151 match the disabled
        // and inactive text colors of the text field, password field and text area groups.
        UIManager.put("IBComboBox.disabledBackground",       new ColorUIResource(243, 248, 253));
        UIManager.put("IBComboBox.disabledForeground",       new ColorUIResource(141, 146, 151));
        UIManager.put("IBComboBox.selectionBackground",      new ColorUIResource(83, 115, 149));
        UIManager.put("IBComboBox.selectionForeground",      new ColorUIResource(255, 255, 255));
        UIManager.put("IBComboBox.background",               new ColorUIResource(255, 255, 255));
        UIManager.put("IBComboBox.foreground",               new ColorUIResource(0, 0, 0));
        // createLineBorder with only a color draws a 1-pixel line, so the normal combo border has
        // insets of 1 on every side.
        UIManager.put("IBComboBox.border",                   new BorderUIResource(BorderFactory.createLineBorder(new ColorUIResource(165, 172, 178))));

        // This reads back IBComboBox.border stored just above, so it must stay after that put. The
        // result nests three 1-pixel lines: gray 165,172,178 outside, then 210,180,89, then
        // 233,218,173 innermost. That gives insets of 3 per side against 1, so a focused combo has
        // 2 pixels less room on each side for its content.
        UIManager.put("IBComboBox.focusBorder",              new BorderUIResource(
                                                                 BorderFactory.createCompoundBorder(UIManager.getBorder("IBComboBox.border"),
                                                                 BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new ColorUIResource(210, 180, 89)),
                                                                                                    BorderFactory.createLineBorder(new ColorUIResource(233, 218, 173)))) ));

        // Like the other IB font keys, this one holds UIToolkit's plain font as it was when setUI
        // ran.
        UIManager.put("IBComboBox.font",                    UIToolkit.getPlainFont());

        // L&F - Scroll bar
        UIManager.put("IBScrollBarUI",                      "com.obnetia.ibex.ui.plaf.IBScrollBarUI");
        // Background and foreground are copied from the look and feel's ScrollBar keys, so they
        // follow the platform. The thumb and track colors below are fixed.
        UIManager.put("IBScrollBar.background",             UIManager.get("ScrollBar.background"));
        UIManager.put("IBScrollBar.foreground",             UIManager.get("ScrollBar.foreground"));
        UIManager.put("IBScrollBar.thumbLight",             new ColorUIResource(255, 255, 255));
        UIManager.put("IBScrollBar.thumbDark",              new ColorUIResource(185, 194, 208));
        UIManager.put("IBScrollBar.thumbRolloverLight",     new ColorUIResource(232, 253, 253));
        UIManager.put("IBScrollBar.thumbRolloverDark",      new ColorUIResource(169, 205, 237));
        UIManager.put("IBScrollBar.track",                  new ColorUIResource(242, 244, 247));
        UIManager.put("IBScrollBar.trackSeparation",        new ColorUIResource(203, 208, 212));
        // trackHighlight is copied too. A null from the look and feel removes the key instead of
        // storing it.
        UIManager.put("IBScrollBar.trackHighlight",         UIManager.get("ScrollBar.trackHighlight"));
        // The width, 19, is an Integer read with getInt. A missing key would read as 0.
        UIManager.put("IBScrollBar.width",                  new Integer(19));

        // L&F - Scroll pane
        UIManager.put("IBScrollPaneUI",                         "com.obnetia.ibex.ui.plaf.IBScrollPaneUI");
        // The scroll pane's enabled and disabled border colors are the same pair used by the text
        // and button groups.
        UIManager.put("IBScrollPane.enabledBorder",             new ColorUIResource(165, 172, 178));
        UIManager.put("IBScrollPane.disabledBorder",            new ColorUIResource(207, 215, 222));
        UIManager.put("IBScrollPane.background",                new ColorUIResource(234, 244, 253));
        // Foreground, font, viewport border, input maps and action map are taken from the standard
        // ScrollPane keys. IB scroll panes therefore keep the platform's keyboard scrolling.
        UIManager.put("IBScrollPane.foreground",                UIManager.get("ScrollPane.foreground"));
        UIManager.put("IBScrollPane.font",                      UIManager.get("ScrollPane.font"));
        UIManager.put("IBScrollPane.viewportBorder",            UIManager.get("ScrollPane.viewportBorder"));
        UIManager.put("IBScrollPane.ancestorInputMap",          UIManager.get("ScrollPane.ancestorInputMap"));
        // The RightToLeft map is a separate key because Swing keeps a second ancestor input map
        // for right-to-left orientation, with the horizontal scrolling keys mirrored.
        UIManager.put("IBScrollPane.ancestorInputMap.RightToLeft",
                                                                UIManager.get("ScrollPane.ancestorInputMap.RightToLeft"));
        UIManager.put("IBScrollPane.actionMap",                 UIManager.get("ScrollPane.actionMap"));

        // ProxyLazyValue holds only a class name and a static method name. IBBorders is loaded and
        // getScrollPaneBorder is called by reflection on the first lookup of a key holding this
        // object, and UIDefaults then keeps the created border under that key. The same proxy is
        // also stored as Table.scrollPaneBorder, and each key resolves it on its own first lookup.
        Object scrollPaneBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getScrollPaneBorder");
        UIManager.put("IBScrollPane.border",                     scrollPaneBorder);

        // L&F - Check box
        UIManager.put("IBCheckBoxUI",                       "com.obnetia.ibex.ui.plaf.IBCheckBoxUI");
        // Icons from IBIconsFactory are made now, not lazily. IconUIResource throws
        // IllegalArgumentException for a null icon, which would end setUI here and leave every
        // later key unset.
        UIManager.put("IBCheckBox.icon",                    new IconUIResource(IBIconsFactory.getCheckBoxIcon()));
        // The check box and radio button groups share the pale blue background and plain font, and
        // differ only in icon.
        UIManager.put("IBCheckBox.background",              new ColorUIResource(234, 244, 253));
        UIManager.put("IBCheckBox.font",                    UIToolkit.getPlainFont());

        // L&F - Radio button
        UIManager.put("IBRadioButtonUI",                    "com.obnetia.ibex.ui.plaf.IBRadioButtonUI");
        // The same eager creation and null rule as the check box icon apply to the radio icon.
        UIManager.put("IBRadioButton.icon",                 new IconUIResource(IBIconsFactory.getRadioButtonIcon()));
        UIManager.put("IBRadioButton.background",           new ColorUIResource(234, 244, 253));
        UIManager.put("IBRadioButton.font",                 UIToolkit.getPlainFont());

        // L&F - Panels
        UIManager.put("Panel.background",                   new ColorUIResource(235, 244, 252));
        // The Panel keys have no prefix, so every JPanel gets 235,244,252 and the plain font. That
        // is one step off the 234,244,253 used by most IB backgrounds.
        UIManager.put("Panel.font",                         UIToolkit.getPlainFont());

        // L&F - Decorated panels
        UIManager.put("IBDecoratedPanel.decorationBackColor",   new ColorUIResource(148, 176, 200));
        // No delegate class is registered for decorated panels or captions, so these keys are only
        // values for code that reads them by name. Active and inactive titles are both white.
        UIManager.put("IBDecoratedPanel.titleActiveColor",      new ColorUIResource(255, 255, 255));
        UIManager.put("IBDecoratedPanel.titleInactiveColor",    new ColorUIResource(255, 255, 255));
        UIManager.put("IBCaption.borderColor",                  new ColorUIResource(208, 215, 223));
        // Inactive captions run from 106,133,157 to 77,103,127. Active ones run from 241,216,129
        // to 255,233,156, the same pale yellow used for list and table selection.
        UIManager.put("IBCaption.lightGradient",                new ColorUIResource(106, 133, 157));
        UIManager.put("IBCaption.darkGradient",                 new ColorUIResource(77, 103, 127));
        UIManager.put("IBCaption.darkGradientActive",           new ColorUIResource(241, 216, 129));
        UIManager.put("IBCaption.lightGradientActive",          new ColorUIResource(255, 233, 156));
        UIManager.put("IBCaption.titleColorActive",             new ColorUIResource(3, 3, 3));
        UIManager.put("IBCaption.titleColor",                   new ColorUIResource(3, 3, 3));

        // L&F - Text field
        UIManager.put("IBTextFieldUI",                      "com.obnetia.ibex.ui.plaf.IBTextFieldUI");
        // The selection colors 83,115,149 with white text recur in the password field, text area,
        // formatted field and combo box groups. A change to them needs each of those edited as
        // well.
        UIManager.put("IBTextField.background",             new ColorUIResource(255, 255, 255));
        UIManager.put("IBTextField.inactiveBackground",     new ColorUIResource(234, 244, 253));
        UIManager.put("IBTextField.selectionBackground",    new ColorUIResource(83, 115, 149));
        UIManager.put("IBTextField.selectionForeground",    new ColorUIResource(255, 255, 255));
        UIManager.put("IBTextField.disabledBackground",     new ColorUIResource(243, 248, 253));
        UIManager.put("IBTextField.inactiveForeground",     new ColorUIResource(141, 146, 151));
        UIManager.put("IBTextField.enabledBorder",          new ColorUIResource(165, 172, 178));
        UIManager.put("IBTextField.disabledBorder",         new ColorUIResource(207, 215, 222));
        UIManager.put("IBTextField.font",                   UIToolkit.getPlainFont());

        // One lazy border object serves both IBTextField.border and IBPasswordField.border. Each
        // key calls getTextFieldBorder on its own first lookup.
        Object textFieldBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getTextFieldBorder");
        UIManager.put("IBTextField.border",                 textFieldBorder);

        // The focus input map and caret blink rate, an Integer of milliseconds, are copied from
        // the look and feel's TextField keys.
        UIManager.put("IBTextField.focusInputMap",          UIManager.get("TextField.focusInputMap"));
        UIManager.put("IBTextField.caretBlinkRate",         UIManager.get("TextField.caretBlinkRate"));

        // L&F - Password field
        UIManager.put("IBPasswordFieldUI",                      "com.obnetia.ibex.ui.plaf.IBPasswordFieldUI");
        // The password field values equal the text field values above one for one, so the two
        // controls look alike.
        UIManager.put("IBPasswordField.background",             new ColorUIResource(255, 255, 255));
        UIManager.put("IBPasswordField.inactiveBackground",     new ColorUIResource(234, 244, 253));
        UIManager.put("IBPasswordField.selectionBackground",    new ColorUIResource(83, 115, 149));
        UIManager.put("IBPasswordField.selectionForeground",    new ColorUIResource(255, 255, 255));
        UIManager.put("IBPasswordField.disabledBackground",     new ColorUIResource(243, 248, 253));
        UIManager.put("IBPasswordField.inactiveForeground",     new ColorUIResource(141, 146, 151));
        UIManager.put("IBPasswordField.enabledBorder",          new ColorUIResource(165, 172, 178));
        UIManager.put("IBPasswordField.disabledBorder",         new ColorUIResource(207, 215, 222));
        UIManager.put("IBPasswordField.font",                   UIToolkit.getPlainFont());
        UIManager.put("IBPasswordField.border",                 textFieldBorder);
        // The password field copies TextField.focusInputMap and TextField.caretBlinkRate, not
        // PasswordField keys, so it gets the text field's key bindings.
        UIManager.put("IBPasswordField.focusInputMap",          UIManager.get("TextField.focusInputMap"));
        UIManager.put("IBPasswordField.caretBlinkRate",         UIManager.get("TextField.caretBlinkRate"));

        // L&F - Text area
        UIManager.put("IBTextAreaUI",                       "com.obnetia.ibex.ui.plaf.IBTextAreaUI");
        // Text area borders use the shared gray pair. The selection background is set here, while
        // the selection foreground is copied from the look and feel further down.
        UIManager.put("IBTextArea.enabledBorder",           new ColorUIResource(165, 172, 178));
        UIManager.put("IBTextArea.disabledBorder",          new ColorUIResource(207, 215, 222));
        UIManager.put("IBTextArea.font",                    UIToolkit.getPlainFont());
        UIManager.put("IBTextArea.selectionBackground",     new ColorUIResource(83, 115, 149));
        UIManager.put("IBTextArea.disabledBackground",      new ColorUIResource(243, 248, 253));
        UIManager.put("IBTextArea.inactiveForeground",      new ColorUIResource(141, 146, 151));

        // The lazy border is created here but stored only after the copied keys, under
        // IBTextArea.border. It resolves through getTextAreaBorder.
        Object textAreaBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getTextAreaBorder");
        // Background, foreground, caret color, selection foreground, margin, blink rate and input
        // map all follow the system TextArea keys. Only the border and the colors above are fixed.
        UIManager.put("IBTextArea.background",              UIManager.get("TextArea.background"));
        UIManager.put("IBTextArea.foreground",              UIManager.get("TextArea.foreground"));
        UIManager.put("IBTextArea.caretForeground",         UIManager.get("TextArea.caretForeground"));
        UIManager.put("IBTextArea.selectionForeground",     UIManager.get("TextArea.selectionForeground"));
        UIManager.put("IBTextArea.margin",                  UIManager.get("TextArea.margin"));
        UIManager.put("IBTextArea.caretBlinkRate",          UIManager.get("TextArea.caretBlinkRate"));
        UIManager.put("IBTextArea.focusInputMap",           UIManager.get("TextArea.focusInputMap"));
        UIManager.put("IBTextArea.border",                   textAreaBorder);

        // L&F Spinner
        UIManager.put("IBSpinnerUI",                    "com.obnetia.ibex.ui.plaf.IBSpinnerUI");
        // Spinners use the shared enabled and disabled border grays. Their border is built lazily
        // by getSpinnerBorder.
        UIManager.put("IBSpinner.enabledBorder",        new ColorUIResource(165, 172, 178));
        UIManager.put("IBSpinner.disabledBorder",       new ColorUIResource(207, 215, 222));

        Object spinnerBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getSpinnerBorder");
        UIManager.put("IBSpinner.border",               spinnerBorder);

        // editorBorderPainted is a Boolean. UIManager.getBoolean returns false for a missing or
        // non-Boolean key as well, so this entry reads the same as having no entry.
        UIManager.put("IBSpinner.editorBorderPainted", new Boolean(false));
        // The background is the shared pale blue. The foreground and the input and action maps are
        // copied from the system Spinner keys.
        UIManager.put("IBSpinner.background",           new ColorUIResource(234, 244, 253));
        UIManager.put("IBSpinner.foreground",           UIManager.get("Spinner.foreground"));
        UIManager.put("IBSpinner.font",                 UIToolkit.getPlainFont());
        UIManager.put("IBSpinner.ancestorInputMap",     UIManager.get("Spinner.ancestorInputMap"));
        UIManager.put("IBSpinner.actionMap",            UIManager.get("Spinner.actionMap"));

        // L&F - List
        UIManager.put("List.selectionBackground",       new ColorUIResource(255, 233, 156));
        // The List keys have no prefix, so every JList whose delegate reads them shows its
        // selection as black on 255,233,156.
        UIManager.put("List.selectionForeground",       new ColorUIResource(0, 0, 0));
        UIManager.put("List.font",                      UIToolkit.getPlainFont());

        // L&F - Formatted text field
        UIManager.put("FormattedTextField.inactiveBackground",  new ColorUIResource(234, 244, 253));
        // The FormattedTextField keys have no prefix and restyle every JFormattedTextField. They
        // use the same inactive, selection and disabled colors as the IB text fields.
        UIManager.put("FormattedTextField.selectionBackground", new ColorUIResource(83, 115, 149));
        UIManager.put("FormattedTextField.disabledBackground",  new ColorUIResource(243, 248, 253));
        UIManager.put("FormattedTextField.inactiveForeground",  new ColorUIResource(141, 146, 151));
        UIManager.put("FormattedTextField.font",                UIToolkit.getPlainFont());

        // L&F - Label
        UIManager.put("Label.font",                     UIToolkit.getPlainFont());
        // A JLabel is not opaque by default, so this background shows only on labels that are made
        // opaque.
        UIManager.put("Label.background",               new ColorUIResource(234, 244, 253));
        UIManager.put("Label.foreground",               new ColorUIResource(0, 0, 0));

        // L&F Table
        UIManager.put("IBTableUI",                              "com.obnetia.ibex.ui.plaf.IBTableUI");
        // Table selection and the focused cell share black on 255,233,156, so a focused cell looks
        // the same as a selected row.
        UIManager.put("IBTable.selectionForeground",            new ColorUIResource(0, 0, 0));
        UIManager.put("IBTable.selectionBackground",            new ColorUIResource(255, 233, 156));
        UIManager.put("Table.focusCellBackground",              new ColorUIResource(255, 233, 156));
        UIManager.put("Table.focusCellForeground",              new ColorUIResource(0, 0, 0));
        // Table.scrollPaneBorder holds the same lazy proxy as IBScrollPane.border. Swing applies
        // it to a JTable's enclosing scroll pane when that pane's border is null or a UIResource.
        UIManager.put("Table.scrollPaneBorder",                 scrollPaneBorder);

        // The grid color 164,171,177 is nearly the same as the header separator 164,171,177 set
        // below, so header and body lines line up in color.
        UIManager.put("IBTable.gridColor",                      new ColorUIResource(164, 171, 177));
        UIManager.put("IBTable.background",                     new ColorUIResource(255, 255, 255));
        UIManager.put("IBTable.foreground",                     new ColorUIResource(0, 0, 0));
        UIManager.put("IBTable.font",                           UIToolkit.getPlainFont());

        // L&F Table header
        UIManager.put("IBTableHeaderUI",                        "com.obnetia.ibex.ui.plaf.IBTableHeaderUI");
        // Header font and colors are fixed here. The header's cell border is built lazily by
        // getTableCellBorder.
        UIManager.put("IBTableHeader.font",                     UIToolkit.getPlainFont());
        UIManager.put("IBTableHeader.background",               new ColorUIResource(234, 243, 252));
        UIManager.put("IBTableHeader.foreground",               new ColorUIResource(0, 0, 0));
        UIManager.put("IBTableHeader.separationBorder",         new ColorUIResource(164, 171, 177));
        UIManager.put("IBTableHeader.bottomBorder",             new ColorUIResource(185, 211, 237));

        Object cellBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getTableCellBorder");
        UIManager.put("IBTableHeader.cellBorder",    cellBorder);

        // L&F Progress bar
        UIManager.put("IBProgressBarUI",                        "com.obnetia.ibex.ui.plaf.IBProgressBarUI");
        // cellSpacing is 0. cellLength, the foreground and the selection colors are copied from
        // the system ProgressBar keys, while the light and dark foreground ends are fixed.
        UIManager.put("IBProgressBar.cellSpacing",              new Integer(0));
        UIManager.put("IBProgressBar.font",                     UIToolkit.getPlainFont());
        UIManager.put("IBProgressBar.background",               new ColorUIResource(255, 255, 255));
        UIManager.put("IBProgressBar.foreground",               UIManager.get("ProgressBar.foreground"));
        UIManager.put("IBProgressBar.selectionBackground",      UIManager.get("ProgressBar.selectionBackground"));
        UIManager.put("IBProgressBar.selectionForeground",      UIManager.get("ProgressBar.selectionForeground"));
        UIManager.put("IBProgressBar.cellLength",               UIManager.get("ProgressBar.cellLength"));
        UIManager.put("IBProgressBar.foregroundLight",          new ColorUIResource(166, 233, 255));
        UIManager.put("IBProgressBar.foregroundDark",           new ColorUIResource(54, 170, 214));
        UIManager.put("IBProgressBar.enabledBorder",            new ColorUIResource(165, 172, 178));
        UIManager.put("IBProgressBar.disabledBorder",           new ColorUIResource(207, 215, 222));

        // The progress bar border resolves lazily through getProgressBarBorder on first lookup.
        Object progressBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getProgressBarBorder");
        UIManager.put("IBProgressBar.border",                   progressBorder);

        // L&F Option pane
        UIManager.put("IBOptionPaneUI",                         "com.obnetia.ibex.ui.plaf.IBOptionPaneUI");
        // Button mnemonics are copied from the system OptionPane keys, so IB dialogs keep the
        // platform's shortcut letters for yes, no, cancel and OK.
        UIManager.put("IBOptionPane.yesButtonMnemonic",         UIManager.get("OptionPane.yesButtonMnemonic"));
        UIManager.put("IBOptionPane.noButtonMnemonic",          UIManager.get("OptionPane.noButtonMnemonic"));
        UIManager.put("IBOptionPane.cancelButtonMnemonic",      UIManager.get("OptionPane.cancelButtonMnemonic"));
        UIManager.put("IBOptionPane.okButtonMnemonic",          UIManager.get("OptionPane.okButtonMnemonic"));
        UIManager.put("IBOptionPane.font",                      UIToolkit.getPlainFont());
        UIManager.put("IBOptionPane.background",                new ColorUIResource(234, 243, 252));
        UIManager.put("IBOptionPane.foreground",                new ColorUIResource(0, 0, 0));
        // The option pane itself gets a zero empty border. The message area below gets 25 pixels
        // above and below and 15 at each side.
        UIManager.put("IBOptionPane.border",                    new EmptyBorder(0, 0, 0, 0));
        UIManager.put("IBOptionPane.minimumSize",               UIManager.get("OptionPane.minimumSize"));
        UIManager.put("IBOptionPane.windowBindings",            UIManager.get("OptionPane.windowBindings"));
        UIManager.put("IBOptionPane.actionMap",                 UIManager.get("OptionPane.actionMap"));
        UIManager.put("IBOptionPane.messageAreaBorder",         new EmptyBorder(25,15,25,15));
        UIManager.put("IBOptionPane.buttonAreaBorder",          UIManager.get("OptionPane.buttonAreaBorder"));
        // The double h in buttonClickThreshhold matches Swing's own key name, so the copy finds
        // the value.
        UIManager.put("IBOptionPane.buttonClickThreshhold",     UIManager.get("OptionPane.buttonClickThreshhold"));
        UIManager.put("IBOptionPane.informationSound",          UIManager.get("OptionPane.informationSound"));
        UIManager.put("IBOptionPane.questionSound",             UIManager.get("OptionPane.questionSound"));
        UIManager.put("IBOptionPane.warningSound",              UIManager.get("OptionPane.warningSound"));
        UIManager.put("IBOptionPane.errorSound",                UIManager.get("OptionPane.errorSound"));
        UIManager.put("IBOptionPane.messageForeground",         UIManager.get("OptionPane.messageForeground"));
        UIManager.put("IBOptionPane.messageFont",               UIToolkit.getPlainFont());
        UIManager.put("IBOptionPane.buttonFont",                UIToolkit.getPlainFont());
        // The four message icons are loaded now from image resources through
        // IBUtils.loadImageIcon. As with the check box icon, a null result makes IconUIResource
        // throw, and the method stops before the remaining keys.
        UIManager.put("IBOptionPane.errorIcon",                 new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/plaf/Error.gif")));
        UIManager.put("IBOptionPane.informationIcon",           new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/plaf/Information.gif")));
        UIManager.put("IBOptionPane.warningIcon",               new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/plaf/Warning.gif")));
        UIManager.put("IBOptionPane.questionIcon",              new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/plaf/Question.gif")));

        // L&F - Disk diagram
        UIManager.put("IBDiskDiagram.ovalLight",                new ColorUIResource(171, 174, 177));
        // The disk diagram keys come in light and dark pairs: oval outline, oval fill and
        // used-area fill. No delegate class is registered for them.
        UIManager.put("IBDiskDiagram.ovalDark",                 new ColorUIResource(19, 20, 22));
        UIManager.put("IBDiskDiagram.ovalFillLight",            new ColorUIResource(255, 255, 255));
        UIManager.put("IBDiskDiagram.ovalFillDark",             new ColorUIResource(224, 224, 224));
        UIManager.put("IBDiskDiagram.usedFillLight",            new ColorUIResource(97, 197, 229));
        UIManager.put("IBDiskDiagram.usedFillDark",             new ColorUIResource(81, 167, 192));

        // L&F - toolbar
        UIManager.put("ToolBar.background",                     new ColorUIResource(234, 244, 253));

        // L&F - miscelaneous
        UIManager.put("IBCalendarChooser.bold_font",            UIToolkit.getBoldFont());
        // The calendar chooser and tabbed list keys use bold_font and plain_font with underscores,
        // unlike the camel-case keys elsewhere, so readers must use these exact spellings.
        UIManager.put("IBCalendarChooser.plain_font",           UIToolkit.getPlainFont());

        UIManager.put("IBTabbedList.plain_font",                UIToolkit.getPlainFont());
        UIManager.put("IBTabbedList.bold_font",                 UIToolkit.getBoldFont());
        // The tabbed list selection 92,194,228 differs from the yellow used by lists and tables.
        UIManager.put("IBTabbedList.selectionBackground",       new ColorUIResource(92, 194, 228));

        // IBJTTabbedPane has light and dark pairs for the selected and normal backgrounds, with no
        // delegate class of its own here.
        UIManager.put("IBJTTabbedPane.selectionLightBackground", new ColorUIResource(120, 146, 175));
        UIManager.put("IBJTTabbedPane.selectionDarkBackground",  new ColorUIResource(85, 107, 132));
        UIManager.put("IBJTTabbedPane.lightBackground",          new ColorUIResource(182, 206, 225));
        UIManager.put("IBJTTabbedPane.darkBackground",           new ColorUIResource(164, 186, 203));

        // L&F - file chooser
        UIManager.put("ExtFileChooserUI",                       "com.obnetia.ibex.ui.plaf.IBExtendableFileChooserUI");
        // Two file chooser delegates are registered: ExtFileChooserUI, which has no IB prefix, and
        // IBFileChooserUI.
        UIManager.put("IBFileChooserUI",                        "com.obnetia.ibex.ui.plaf.IBFileChooserUI");
        // The four toolbar icons of the file chooser are loaded eagerly and are subject to the
        // same null rule as the other icons.
        UIManager.put("IBFileChooser.newFolderIcon",            new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/new_folder.gif")));
        UIManager.put("IBFileChooser.upFolderIcon",             new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/up_folder.gif")));
        UIManager.put("IBFileChooser.refreshIcon",              new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/refresh.gif")));
        UIManager.put("IBFileChooser.renameIcon",               new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/rename.gif")));
        // The FileView keys have no prefix, so they replace the directory, file and drive icons
        // for any file view that reads these standard keys.
        UIManager.put("FileView.directoryIcon",                 new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/Directory.gif")));
        UIManager.put("FileView.fileIcon",                      new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/File.gif")));
        UIManager.put("FileView.computerIcon",                  new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/Computer.gif")));
        UIManager.put("FileView.hardDriveIcon",                 new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/HardDrive.gif")));
        UIManager.put("FileView.floppyDriveIcon",               new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/FloppyDrive.gif")));
        UIManager.put("FileView.cdromDriveIcon",                new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/CdromDrive.gif")));
        UIManager.put("FileView.networkDriveIcon",              new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/NetworkDrive.gif")));
        UIManager.put("FileView.folderShortCutIcon",            new IconUIResource(IBUtils.loadImageIcon("Images/com/obnetia/ibex/ui/filechooser/folderShortcut.gif")));

        // L&F - Menu
        UIManager.put("MenuBar.background",                     new ColorUIResource(245, 245, 245));
        // The menu bar uses a neutral 245,245,245 and a zero empty border, unlike the blue menus
        // below.
        UIManager.put("MenuBar.foreground",                     new ColorUIResource(0, 0, 0));
        UIManager.put("MenuBar.font",                           UIToolkit.getPlainFont());
        UIManager.put("MenuBar.border",                         new EmptyBorder(0, 0, 0, 0));

        // The IB menu class IDs map to Swing's Basic delegates, so these menus are painted by
        // Basic code driven by the Menu, MenuItem, RadioButtonMenuItem and CheckBoxMenuItem keys.
        UIManager.put("IBMenuUI",                               "javax.swing.plaf.basic.BasicMenuUI");
        UIManager.put("Menu.background",                        new ColorUIResource(235, 244, 253));
        UIManager.put("Menu.foreground",                        new ColorUIResource(0, 0, 0));
        // Menus, menu items, radio items and check items all select with white text on 82,115,148.
        UIManager.put("Menu.selectionBackground",               new ColorUIResource(82, 115, 148));
        UIManager.put("Menu.selectionForeground",               new ColorUIResource(255, 255, 255));
        UIManager.put("Menu.font",                              UIToolkit.getPlainFont());
        UIManager.put("Menu.border",                            new EmptyBorder(1,1,1,1));
        // The menu arrow icon is created eagerly, and a null from IBIconsFactory would make
        // IconUIResource throw.
        UIManager.put("Menu.arrowIcon",                         new IconUIResource(IBIconsFactory.getMenuArrowIcon()));

        UIManager.put("IBMenuItemUI",                           "javax.swing.plaf.basic.BasicMenuItemUI");
        UIManager.put("MenuItem.background",                    new ColorUIResource(235, 244, 253));
        UIManager.put("MenuItem.foreground",                    new ColorUIResource(0, 0, 0));
        UIManager.put("MenuItem.font",                          UIToolkit.getPlainFont());
        // The 1-pixel border has the same color as the item background. An unselected item shows
        // no visible edge, while a selected item's dark fill is framed by a pale 1-pixel ring.
        UIManager.put("MenuItem.border",                        new LineBorder(new Color(235, 244, 253), 1));
        // borderPainted true makes the Basic menu item delegate paint that border, and the same
        // setting is repeated for radio and check items.
        UIManager.put("MenuItem.borderPainted",                 new Boolean(true));
        UIManager.put("MenuItem.selectionBackground",           new ColorUIResource(82, 115, 148));
        UIManager.put("MenuItem.selectionForeground",           new ColorUIResource(255, 255, 255));
        UIManager.put("MenuItem.disabledForeground",            new ColorUIResource(141, 146, 151));

        // The popup border is a plain 1-pixel LineBorder in gray 145,150,154. Popup separators use
        // the IB separator delegate.
        UIManager.put("PopupMenu.border",                       new LineBorder(new Color(145, 150, 154), 1));
        UIManager.put("PopupMenuSeparatorUI",                   "com.obnetia.ibex.ui.plaf.IBPopupMenuSeparatorUI");
        UIManager.put("PopupMenu.background",                   new ColorUIResource(235, 244, 253));
        UIManager.put("PopupMenu.foreground",                   new ColorUIResource(0, 0, 0));
        UIManager.put("PopupMenu.font",                         UIToolkit.getPlainFont());

        // Radio menu items repeat the menu item colors, font and border, and add an eagerly
        // created check icon.
        UIManager.put("RadioButtonMenuItem.background",         new ColorUIResource(235, 244, 253));
        UIManager.put("RadioButtonMenuItem.foreground",         new ColorUIResource(0, 0, 0));
        UIManager.put("RadioButtonMenuItem.selectionBackground", new ColorUIResource(82, 115, 148));
        UIManager.put("RadioButtonMenuItem.selectionForeground", new ColorUIResource(255, 255, 255));
        UIManager.put("RadioButtonMenuItem.font",                UIToolkit.getPlainFont());
        UIManager.put("RadioButtonMenuItem.border",              new LineBorder(new Color(235, 244, 253), 1));
        UIManager.put("RadioButtonMenuItem.borderPainted",       new Boolean(true));
        UIManager.put("RadioButtonMenuItem.disabledForeground",  new ColorUIResource(141, 146, 151));
        UIManager.put("RadioButtonMenuItem.checkIcon",           new IconUIResource(IBIconsFactory.getRadioButtonMenuItemIcon()));

        // Check box menu items repeat the same colors, font and border, and add their own eagerly
        // created check icon.
        UIManager.put("CheckBoxMenuItem.background",            new ColorUIResource(235, 244, 253));
        UIManager.put("CheckBoxMenuItem.foreground",            new ColorUIResource(0, 0, 0));
        UIManager.put("CheckBoxMenuItem.selectionBackground",   new ColorUIResource(82, 115, 148));
        UIManager.put("CheckBoxMenuItem.selectionForeground",   new ColorUIResource(255, 255, 255));
        UIManager.put("CheckBoxMenuItem.font",                  UIToolkit.getPlainFont());
        UIManager.put("CheckBoxMenuItem.border",                new LineBorder(new Color(235, 244, 253), 1));
        UIManager.put("CheckBoxMenuItem.borderPainted",         new Boolean(true));
        UIManager.put("CheckBoxMenuItem.disabledForeground",    new ColorUIResource(141, 146, 151));
        UIManager.put("CheckBoxMenuItem.checkIcon",             new IconUIResource(IBIconsFactory.getCheckBoxMenuItemIcon()));

        // L&F - Split pane
        UIManager.put("SplitPane.dividerSize",                  new Integer(8));
        UIManager.put("SplitPane.darkShadow",                   new ColorUIResource(255, 0, 0));
        UIManager.put("SplitPane.background",                   new ColorUIResource(220, 231, 249));

        // The light and dark border colors are data for the divider border built lazily below. The
        // dividerSize of 8 above sets the divider's thickness in pixels.
        UIManager.put("SplitPane.lightBorderColor",             new ColorUIResource(255, 255, 255));
        UIManager.put("SplitPane.darkBorderColor",              new ColorUIResource(163, 172, 177));
        // The divider border resolves through IBBorders.getSplitPaneDividerBorder the first time
        // SplitPaneDivider.border is looked up.
        Object splitDividerBorder = new UIDefaults.ProxyLazyValue("com.obnetia.ibex.ui.plaf.IBBorders", "getSplitPaneDividerBorder");
        UIManager.put("SplitPaneDivider.border",                splitDividerBorder);

        // Init default toolbar colors
        UIManager.put("IBToolBarUI",                            "com.obnetia.ibex.ui.plaf.IBToolBarUI");
        // This put replaces the 234,244,253 stored earlier under the same ToolBar.background key,
        // so toolbars end up with 181,207,231.
        UIManager.put("ToolBar.background",                     new ColorUIResource(181, 207, 231));
        // The separator size is a plain Dimension, 30 by 10. Swing's Basic separator delegate
        // gives this size to toolbar separators created without an explicit one.
        UIManager.put("ToolBar.separatorSize",                  new Dimension(30, 10));
    }
}
