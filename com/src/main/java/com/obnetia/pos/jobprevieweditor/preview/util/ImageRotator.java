/*
 * Rotates and mirrors page images, held either as BufferedImage or as ImageInfo with packed RGB
 * pixels. The ImageInfo overloads unpack the pixels into a TYPE_INT_RGB image and call the
 * BufferedImage version. They then pack the result into a new ImageInfo that keeps the page number
 * and original dimensions. A turn of 90 or 270 degrees on a non-square image pads it to a square,
 * rotates it about the centre and crops the turned band back out. Other angles rotate in place
 * about the centre.
 */
package com.obnetia.pos.jobprevieweditor.preview.util;

import com.obnetia.pos.jobprevieweditor.ImageInfo;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

public class ImageRotator{

	public BufferedImage getRotatedImage(BufferedImage src, double degrees) {

		int w = src.getWidth();
		int h = src.getHeight();

		BufferedImage dest = null;

		AffineTransformOp p = null;

		// Converts degrees to radians: 90 gives PI/2, 180 gives PI.
		double theta = ((degrees / 90.0) * Math.PI) / 2;

		// Only exactly 90 or 270 take the padded path; values such as -90 or 450 go through
		// rotateSquare.
		if ((degrees == 90) || (degrees == 270)) {
			BufferedImage tmp = null;
			AffineTransform at = null;
			System.out.println("width: " + w + ", height: " + h);
			// For a wide image, a w by w square is padded with the source centred vertically.
			// Example: w = 400 and h = 200 draw the source at y = 100. Turning it about (200, 200)
			// makes the band occupy x 100..300 over the full height, and the crop below returns
			// 200 by 400.
			if (w > h) {
				tmp = new BufferedImage(w, w, BufferedImage.TYPE_INT_RGB);
				Graphics g = tmp.getGraphics();
				g.drawImage(src, 0, Math.round((w - h) / 2), w, h, null);
				double side = (w / 2.0);
				at = AffineTransform.getRotateInstance(theta, side, side);
				p = new AffineTransformOp(at, AffineTransformOp.TYPE_BILINEAR);
				BufferedImage rotated_image = p.filter(tmp, null);
				tmp.flush();
				tmp = null;
				int x = Math.round((w - h) / 2);
				System.out.println("w > h");
				System.out.println("x: " + x + ", y: " + 0 + ", w: " + w + ", h: " + (w - 2 * x));
				// The crop width w - 2x equals h only when w - h is even; with w = 401 and h =
				// 200, x is 100 and the width is 201.
				dest = rotated_image.getSubimage(x, 0, (w - 2 * x), w);
			} else
			if (w < h) {
				// A tall image is the mirror case: it is centred horizontally in an h by h square,
				// and after turning it occupies a horizontal band at y = (h - w) / 2. For w = 200
				// and h = 400, that band is cropped to 400 by 200.
				tmp = new BufferedImage(h, h, BufferedImage.TYPE_INT_RGB);
				Graphics g = tmp.getGraphics();
				g.drawImage(src, Math.round((h - w) / 2), 0, w, h, null);
				System.out.println("tmp image: " + tmp.getWidth() + "  " + tmp.getHeight());
				double side = (h / 2.0);
				at = AffineTransform.getRotateInstance(theta, side, side);
				p = new AffineTransformOp(at, AffineTransformOp.TYPE_BILINEAR);
				BufferedImage rotated_image = p.filter(tmp, null);
				System.out.println("rotated image: " + rotated_image.getWidth() + "  " + rotated_image.getHeight());
				tmp.flush();
				tmp = null;
				int y = Math.round((h - w) / 2);
				System.out.println("w < h");
				System.out.println("x: 0, y: " + y + "w: " + h + "height: " + (h - 2 * y));
				dest = rotated_image.getSubimage(0, y, h, (h - 2 * y));
			} else {
				// w == h
				dest = rotateSquare(src, theta);
			}
		}else{
			dest = rotateSquare(src, theta);
		}
		return dest;
	}

	/**
	 * Mirroring keeps the dimensions, so w and h serve both for unpacking and repacking. getData
	 * must supply w * h pixels row by row.
	 */
	public ImageInfo getMirroredImage(ImageInfo src){
		System.out.println("------------------------------->>> IMAGE MIRRORING SHOULD BE DONE HERE !!!");
		int w = src.getWidth();
		int h = src.getHeight();
		BufferedImage tmp_image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		tmp_image.setRGB(0,0,w,h, src.getData(), 0, w);
		BufferedImage dest = getMirroredImage(tmp_image);
		ImageInfo ret = new ImageInfo(src.getPageNumber(), w, h, src.getOriginalWidth(), src.getOriginalHeight(), dest.getRGB(0,0,w,h,null,0,w));
		tmp_image.flush();
		tmp_image = null;
		dest.flush();
		dest = null;
		return ret;
	}

	public BufferedImage getMirroredImage(BufferedImage src){
		// Scaling x by -1 and then translating by -width maps x to width - x; for width 100,
		// column 30 lands at 70. The filter writes a new image and leaves the input unchanged.
		AffineTransform at = AffineTransform.getScaleInstance(-1,1);
		at.translate(-src.getWidth(null), 0);
		AffineTransformOp p = new AffineTransformOp(at, AffineTransformOp.TYPE_BILINEAR);
		src = p.filter(src, null);
		return src;
	}

	public ImageInfo getRotatedImage(ImageInfo image_info, double degrees){
		// create image from ImageInfo
		int w = image_info.getWidth();
		int h = image_info.getHeight();
		BufferedImage tmp_image = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
		tmp_image.setRGB(0,0,w,h,image_info.getData(), 0, w);
		BufferedImage dest = getRotatedImage(tmp_image, degrees);
		// after that we should create new ImageInfo based on dest image
		w = dest.getWidth();
		h = dest.getHeight();
		ImageInfo ret = new ImageInfo(image_info.getPageNumber(), w, h, image_info.getOriginalWidth(), image_info.getOriginalHeight(), dest.getRGB(0, 0, w, h, null, 0, w));
		tmp_image.flush();
		tmp_image = null;
		dest.flush();
		dest = null;
		return ret;
	}

	private BufferedImage rotateSquare(BufferedImage src, double theta){
		int w = src.getWidth();
		int h = src.getHeight();
		// The centre uses integer halves, so an odd size of 101 turns about 50.
		AffineTransform at = AffineTransform.getRotateInstance(theta, w / 2, h / 2);
        AffineTransformOp p = new AffineTransformOp(at, AffineTransformOp.TYPE_BILINEAR);
        return p.filter(src, null);
	}

}
