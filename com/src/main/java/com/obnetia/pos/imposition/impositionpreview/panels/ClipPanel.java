/*
 * Draws a transparent overlay that marks where the sheet is too small for the job. When the
 * required sheet height exceeds the sheet height, it draws lines along the top and bottom edges.
 * When the required width exceeds the width, it draws lines along the left and right edges, so
 * both together form a full rectangle. Sizes come from the shared preview bean's imposition data
 * and are divided by its zoom factor. The sheet's location gives the position. Once setSheet
 * registers the panel as a listener on the sheet, the sheet's resize and show events cause a
 * repaint.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.common.element.Sheet;
import com.obnetia.pos.imposition.common.impositiondata.ImpositionData;
import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * This panel draws the clip indicator.
 * The indicator is shown when the required sheet size exceeds the sheet size.
 */
public class ClipPanel extends JPanel implements ComponentListener
{
    private ImpositionPreviewDataBean impositionPreviewDataBean;
    private Sheet sheet;
    private Color clipIndicatorColor = Color.red;
    private Stroke clipStroke = new BasicStroke(2);
    /**
     * Negative left and top values with positive right and bottom values push the marks 2 pixels
     * outside the sheet on each side. For example, a 200-pixel-wide sheet at x=10 gets lines from
     * x=8 to x=212.
     */
    private Insets insets = new Insets(-2, -2, 2, 2);

    public  ClipPanel(ImpositionPreviewDataBean impositionPreviewDataBean ,Sheet sheet)
    {

        this.impositionPreviewDataBean = impositionPreviewDataBean;
         this.sheet = sheet;
        setOpaque(false);
        setColorScheme();
    }

    protected ImpositionPreviewDataBean getImpositionPreviewDataBean()
    {
        return impositionPreviewDataBean;
    }

    protected Sheet getSheet()
    {
        return sheet;
    }

    protected Insets getClipInsets()
    {
        return insets;
    }

    protected Stroke getClipStroke()
    {
        return clipStroke;
    }

    protected Color getClipIndicatorColor()
    {
        return clipIndicatorColor;
    }

    public void setSheet(Sheet sheet)
    {
        this.sheet = sheet;
        this.sheet.addComponentListener(this);
    }

    protected void setColorScheme()
    {
        // The red default is replaced by whatever the look and feel gives for this key, while the
        // stroke below keeps its 2-pixel default unless a Stroke is registered.
        clipIndicatorColor = UIManager.getColor("ClipMarkElement.ClipIndicatorColor");

        Object object = UIManager.get("ClipMarkElement.ClipMarkLineStroke");

        if(object != null && object instanceof Stroke)
        {
            clipStroke = (Stroke)object;
        }

    }






    /**
     * The indicator is painted after the normal panel painting, so it sits on top of it.
     */
    public void paint(Graphics graphics)
    {
        super.paint(graphics);
        drawClipIndicator(graphics);
    }



    private void drawClipIndicator(Graphics graphics)
    {

        ImpositionData impositionData = getImpositionPreviewDataBean().getImpositionData();

        if (sheet == null)
        {
            return;
        }

       	double zoomFactor = getImpositionPreviewDataBean().getZoomFactor();

        // Millimetres are divided by the zoom factor to get pixels: a 500 mm sheet at zoom 2.5 is
        // drawn 200 pixels tall.
        double sheetHeight 	= impositionData.getSheetHeightInMM()/zoomFactor;
        double sheetWidth 	= impositionData.getSheetWidthInMM()/zoomFactor;

        graphics.setColor(clipIndicatorColor);
        int x = getSheet().getLocation().x + getClipInsets().left;
        int y = getSheet().getLocation().y + getClipInsets().top;

        ((Graphics2D)graphics).setStroke(getClipStroke());

        // The sizes are compared in millimetres, so the zoom level does not affect whether a mark
        // appears.
        if( impositionData.getRequiredSheetHeightInMM() > impositionData.getSheetHeightInMM())
        {
            int clipWidth = (int)sheetWidth - getClipInsets().left + getClipInsets().right;
            int clipHeight = (int)sheetHeight - getClipInsets().top + getClipInsets().bottom;
            graphics.drawLine(x, y, x + clipWidth, y);
            graphics.drawLine(x, y + clipHeight, x + clipWidth, y + clipHeight);
        }

        if( impositionData.getRequiredSheetWidthInMM() > impositionData.getSheetWidthInMM())
        {

            int clipHeight = (int)sheetHeight - getClipInsets().top + getClipInsets().bottom;
            int clipWidth = (int)sheetWidth - getClipInsets().left + getClipInsets().right;
            graphics.drawLine(x, y, x, y + clipHeight);
            graphics.drawLine(x + clipWidth, y, x + clipWidth, y + clipHeight);
        }
    }



    public void componentHidden(ComponentEvent componentEvent)
    {

    }

    public void componentMoved(ComponentEvent componentEvent)
    {

    }

    public void componentResized(ComponentEvent componentEvent)
    {
        repaint();
    }

    public void componentShown(ComponentEvent componentEvent)
    {
        repaint();
    }
}
