/*
 * Puts the colors, fonts, borders and clip-mark stroke for the imposition elements into the Swing
 * UIManager defaults under string keys, so painting code can look them up by key. setUI must run
 * before any code reads these keys, and calling it again overwrites the same entries.
 */
package com.obnetia.pos.imposition.common.element.ui;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * Registers the colors, fonts, borders and strokes of the imposition elements in the UIManager,
 * which makes the look of the imposition UI configurable.
 */
public class ImpositionElementUI {

    public static boolean setUI() {
        //PageElement UI settings
        UIManager.put("PageElement.selectedBorderColor", (new ColorUIResource(54, 82, 129)));
        UIManager.put("PageElement.borderColor", (new ColorUIResource(100, 100, 100)));
        UIManager.put("PageElement.arrowBackgroundColor", (new ColorUIResource(new Color(200, 200, 200))));
        UIManager.put("PageElement.foldBackgorundColor", (new ColorUIResource(new Color(201, 201, 201))));

        //PageElement UI settings
        UIManager.put("SheetElement.sheetBackgroundColor", (new ColorUIResource(Color.white)));
        UIManager.put("PageElement.pageBackgroundColor", (new ColorUIResource(Color.white)));
        UIManager.put("PageElement.pageForegroundColor", (new ColorUIResource(Color.black)));

        UIManager.put("PageElement.selectedPageBackgroundColor", (new ColorUIResource(new Color(83, 115, 149))));
        UIManager.put("PageElement.selectedPageForegroundColor", (new ColorUIResource(255, 255, 255)));
        UIManager.put("PageElement.selectedBackgroundArrowColor", (new ColorUIResource(255, 255, 255)));
        UIManager.put("PageElement.selectedBackgroundFoldColor", (new ColorUIResource(255, 255, 255)));

        // The returned toolkit is discarded, so this call matters only for what it sets up before
        // the static getPlainFont call below.
        UIToolkit.getUIToolkit();
        Font font = UIToolkit.getPlainFont();
        // Keeps the plain font's name and style but fixes the size at 12 points, while the
        // unchanged plain font is stored separately as ImpositionUI.DefaultFont.
        UIManager.put("PageElement.pageFont", new Font(font.getFontName(), font.getStyle(), 12));

        //ContainerElement
        UIManager.put("SheetContainerElement.backgroundColor", (new ColorUIResource(new Color(100, 100, 100))));

        //BlankPageLayout
        UIManager.put("PageElement.blankPageBackgroundColor", (new ColorUIResource(new Color(200, 200, 200))));

        UIManager.put("BuilderLayout.FrontBackDivderLine", (new ColorUIResource(new Color(145, 145, 145))));

        UIManager.put("BuilderLayout.FrontBackCaptionBackground", (new ColorUIResource(new Color(80, 80, 80))));
        UIManager.put("BuilderLayout.FrontBackCaptionForeground", (new ColorUIResource(new Color(255, 255, 255))));

        Color borderColor = new Color(114, 121, 127);
        // Unlike the other entries, this is a one-pixel LineBorder object and not a
        // ColorUIResource, so readers of this key get a Border.
        UIManager.put("SheetContainerElement.border", new LineBorder(borderColor, 1));

        UIManager.put("ClipMarkElement.ClipIndicatorColor", (new ColorUIResource(Color.red)));
        // A 2-unit-wide line with round caps and joins, dashed as 2 units drawn and 2 units
        // skipped, starting at phase 0.
        UIManager.put("ClipMarkElement.ClipMarkLineStroke", new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f,
                new float[]{2.0f, 2.0f, 2.0f, 2.0f}, 0));

        //to set the default font for UI header
        UIManager.put("ImpositionUI.DefaultFont", font);
        // The result is always true, so callers cannot detect a failure from it.
        return true;
    }
}
