package com.obnetia.pos.imposition.output;

import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.Page;
import com.obnetia.pos.imposition.Signature;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * {@link ImpositionOutputWriter} implementation that produces imposition thumbnail images (in PNG format).
 */
public class ThumbnailOutput implements ImpositionOutputWriter {

	/**
	 * Pixel gap around each flat in the thumbnail.
	 */
	final static int FLAT_FIX_MARGIN = 10;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.obnetia.pos.imposition.output.ImpositionOutputWriter#fillImpOutput(com
	 * .creo.pos.imposition.Layout)
	 */
	@Override
	public ImpositionStatus fillImpOutput(Layout l) {

		try {

			boolean overLimit = false;

			// The front flat takes the left half of the image and the back flat the right half.
			int thumbnailWidth = l.getThumbnailDim().width;	// thumbnail's width (in pixels)
			int thumbnailHeight = l.getThumbnailDim().height;	// thumbnail's height (in pixels)

			BufferedImage thumnailBufferImage = new BufferedImage(thumbnailWidth, thumbnailHeight, BufferedImage.TYPE_INT_RGB);
			
			Graphics2D g2D = thumnailBufferImage.createGraphics();

			g2D.setColor(Color.white);
			g2D.fillRect(0, 0, thumbnailWidth, thumbnailHeight);

			// calculate the flat's scale
			// the horizontal space available for a flat in the final thumbnail is half
			// the thumbnail's total width, minus two flat margins
			double flatWidthScale = (((0.5 * thumbnailWidth) - (2 * FLAT_FIX_MARGIN)) /
					Math.max(l.getPaperSize()[0], l.getRequiredPaperSize()[0]));
			// Dividing by the larger of the actual and required paper size keeps an oversized
			// requirement inside the frame.
			double flatHeightScale = (thumbnailHeight - (2 * FLAT_FIX_MARGIN)) /
					Math.max(l.getPaperSize()[1], l.getRequiredPaperSize()[1]);
			// A single scale is used for both axes so proportions are preserved.
			double flatScale = StrictMath.min(flatWidthScale, flatHeightScale);
			
			// calculate the scaled paper size
			double scaledPaperSizeWidth = l.getPaperSize()[0] * flatScale;
			double scaledPaperSizeHeight = l.getPaperSize()[1] * flatScale;
			// Slot width for placing the back flat uses the larger size, so the two flats never
			// overlap.
			double maxScaledPaperSizeWidth = StrictMath.max(l.getPaperSize()[0], l.getRequiredPaperSize()[0]) * flatScale;

			// we assume only one signature in the table
			Signature signatures = l.getSignatures()[0];
			
			// for each flat of the signature
			for (int flatSide = 0; flatSide < signatures.getFlats().length; flatSide++) {
				
				// get the flat
				Flat flat = signatures.getFlats()[flatSide];
				
				// determine the position of the flat
				// if the flat is the front, place it to the left of the thumbnail, and
				// if it is the back, place it the right
				double flatOffsetX = FLAT_FIX_MARGIN + (flatSide * (maxScaledPaperSizeWidth + (2 * FLAT_FIX_MARGIN)));
				double flatOffsetY = FLAT_FIX_MARGIN;

				// bleed indication
				if ((l.getPaperSize()[0] < l.getRequiredPaperSize()[0]
						&& StrictMath.abs(l.getRequiredPaperSize()[0] - l.getPaperSize()[0]) > 0.0014)
							|| (l.getPaperSize()[1] < l.getRequiredPaperSize()[1]
								&& StrictMath.abs(l.getRequiredPaperSize()[1] - l.getPaperSize()[1]) > 0.0014)) {
					g2D.setColor(Color.yellow);
					g2D.fill(new Rectangle2D.Double(flatOffsetX, FLAT_FIX_MARGIN, scaledPaperSizeWidth, scaledPaperSizeHeight));
					// Once set, the flag stays true for later flats, so their outline is drawn
					// green too.
					overLimit = true;
				}

				// get the flat pages
				Page[][] pages = flat.getPages();

				// get a single page trim size
				// we assume that all pages are in the same size and orientation
				double scaledPageWidth = pages[0][0].getTrim()[0] * flatScale;
				double scaledPageHeight = pages[0][0].getTrim()[1] * flatScale;
				
				// for each row
				for (int row = 0; row < pages.length; row++) {
					// for each column
					for (int col = 0; col < pages[row].length; col++) {
						
						// get the page at current row and column
						Page page = pages[row][col];
						
						// determine the offset of the page on the flat
						double scaledPageOffsetX = flatOffsetX + (page.getPgOffset()[0] * flatScale);
						// Pages are positioned against the fixed margin, matching flatOffsetY.
						double scaledPageOffsetY = FLAT_FIX_MARGIN + (page.getPgOffset()[1] * flatScale);

						// draw a black border around the page
						g2D.setColor(Color.black);
						g2D.draw(new Rectangle2D.Double(scaledPageOffsetX, scaledPageOffsetY, scaledPageWidth, scaledPageHeight));
						
						// determine the center position of the RUnit number
						float RUnitNumOffsetX = (float) (scaledPageOffsetX + scaledPageWidth / 2.0);
						float RUnitNumOffsetY = (float) (scaledPageOffsetY + scaledPageHeight / 2.0);
							
						// max font size is 1/3 of <the page's width> or <the page's height>, whichever is smallest (in pixels)
						int screenRes = Toolkit.getDefaultToolkit().getScreenResolution();

						// take the smallest length between the scaled page width and the scaled page height
						double minLength = StrictMath.min(scaledPageWidth, scaledPageHeight);
						// Converts the pixel length to a point size at the screen resolution; e.g.
						// 90 px at 96 dpi gives round(30*96/72) = 40.
						int fontSize = (int) StrictMath.round((minLength / 3.0) * screenRes / 72);

						// RUnit number font
						Font font = new Font("Ariel", Font.PLAIN, fontSize);
						String strRUnitNum = String.valueOf(page.getPageNum());

						g2D.setFont(font);

						// determine the RUnit number's horizontal position
						// so that it will be in the middle of the page
						int RUnitXPosition = (int) (RUnitNumOffsetX - (g2D.getFontMetrics()
								.stringWidth(strRUnitNum) / 2));
						
						//draw the RUnit number on the page
						g2D.drawString(strRUnitNum, RUnitXPosition, RUnitNumOffsetY);
						
						HeadDirectionIcon headDirection = null;
						
						OrientationType pageOrientation = page.getOrientation();
						
						if (pageOrientation == OrientationType.UP) {
							headDirection = HeadDirectionIcon.UP;
						}
						else if (pageOrientation == OrientationType.DOWN) {
							headDirection = HeadDirectionIcon.DOWN;
						}
						else if (pageOrientation == OrientationType.LEFT) {
							headDirection = HeadDirectionIcon.LEFT;
						}
						else if (pageOrientation == OrientationType.RIGHT) {
							headDirection = HeadDirectionIcon.RIGHT;
						}
						else {
							// Any orientation other than the four directions aborts the whole
							// thumbnail with STATUS_ERROR.
							throw new IllegalArgumentException();
						}
						
						// The icon is one third of the smaller page side minus 2 pixels, placed
						// centered horizontally and 2 pixels above the page bottom.
						double headDirectionIconSize = StrictMath.min((scaledPageWidth / 3.0) - 2.0,
								(scaledPageHeight / 3.0) - 2.0);
						double headDirectionOffsetX = (scaledPageOffsetX + (scaledPageWidth / 2.0)) -
								(headDirectionIconSize / 2.0);
						double headDirectionOffsetY = scaledPageOffsetY + scaledPageHeight - headDirectionIconSize - 2;
						
						// The cast assumes the icon is an ImageIcon; any other Icon type throws
						// ClassCastException.
						Image image = ((ImageIcon) headDirection.getHeadDirectionIcon()).getImage();
						
						g2D.drawImage(image, (int) headDirectionOffsetX, (int) headDirectionOffsetY,
								(int) headDirectionIconSize, (int) headDirectionIconSize, null);
					}
				}

				// draw the black/green surrounding rectangle
				if (overLimit){
					g2D.setColor(Color.green);
				}
				else{
					g2D.setColor(Color.black);
				}
				
				// The outline is drawn last so it stays on top of the yellow fill and the page
				// borders.
				g2D.draw(new Rectangle2D.Double(flatOffsetX, FLAT_FIX_MARGIN, scaledPaperSizeWidth, scaledPaperSizeHeight));
			}

			// Release the graphics context before encoding.
			g2D.dispose();

			saveAsPNG(l.getOutputPath(), thumnailBufferImage);

		} catch (Throwable ex) {
			ex.printStackTrace();
			return ImpositionStatus.STATUS_ERROR;
		}

		return ImpositionStatus.STATUS_OK;
	}
	
	/**
	 * Overwrites any existing file; ImageIO write errors propagate as IOException.
	 */
	protected static void saveAsPNG(String filename, BufferedImage bufferedImage) throws IOException {
		// 1. create a file...
		File file = new File(filename);

		// 2. write "image" to that file
		ImageIO.write(bufferedImage, "png", file);
	}

	protected static void saveAsJPG(String filename, BufferedImage bufferedImage) throws IOException {
		// 1. create a file...
		File file = new File(filename);

		// 2. write "image" to that file
		ImageIO.write(bufferedImage, "jpg", file);
	}

}
