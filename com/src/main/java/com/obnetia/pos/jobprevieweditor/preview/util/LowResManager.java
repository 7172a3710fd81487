/*
 * Cuts from a low-resolution image the part that matches a region given in original page
 * coordinates, where the low-resolution image is already turned by the given rotation. The
 * request's two corners are scaled by the size ratio, then mapped into the turned image. The
 * result is clamped to its bounds and cut out with getSubimage, which shares pixels with the
 * source image.
 */
package com.obnetia.pos.jobprevieweditor.preview.util;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;

public class LowResManager{

	private ImageRotator rotator = new ImageRotator();

	public BufferedImage cutLowResPart(BufferedImage lowResImage, PreviewRequest request, Dimension dim_original, int rotation){

		Point p1 = request.getP1();
		Point p2 = request.getP2();

		BufferedImage subImage = null;
		double low_res_w = lowResImage.getWidth();
		double low_res_h = lowResImage.getHeight();

		double k = 0.0;

		// A turned image's width matches the original width for 0 or 180 but the original height
		// for 90 or 270. Example: an original of 2000 by 1000 with a 90-degree low-res of 100 by
		// 200 gives k = 100 / 1000 = 0.1.
		if((rotation == 0) || (rotation == 180)){
			k = low_res_w / dim_original.getWidth();
		}else{
			k = low_res_w / dim_original.getHeight();
		}

		System.out.println("k: " + k);

		int x1 = (int)Math.round(p1.x * k);
		int y1 = (int)Math.round(p1.y * k);
		int x2 = (int)Math.round(p2.x * k);
		int y2 = (int)Math.round(p2.y * k);

		int translated_x1 = 0;
		int translated_x2 = 0;
		int translated_y1 = 0;
		int translated_y2 = 0;
		int translated_width = 0;
		int translated_height = 0;

		// p1 is taken as the smaller corner. With k = 0.1, corners (500,200) and (800,600) scale
		// to (50,20) and (80,60). At 90 degrees on a 100-wide image they map to x 40..80 and y
		// 50..80, a 40 by 30 cut. Any other rotation leaves the region at zero size.
		if(rotation == 0){
			translated_x1 = x1;
			translated_x2 = x2;
			translated_y1 = y1;
			translated_y2 = y2;
		}else if(rotation == 180){
			translated_x1 = (int)low_res_w - x2;
			translated_x2 = (int)low_res_w - x1;
			translated_y1 = (int)low_res_h - y2;
			translated_y2 = (int)low_res_h - y1;
		}else if(rotation == 90){
			translated_x1 = (int)low_res_w - y2;
			translated_x2 = (int)low_res_w - y1;
			translated_y1 = x1;
			translated_y2 = x2;
		}else if(rotation == 270){
			translated_x1 = y1;
			translated_x2 = y2;
			translated_y1 = (int)low_res_h - x2;
			translated_y2 = (int)low_res_h - x1;
		}
		translated_width = translated_x2 - translated_x1;
		translated_height = translated_y2 - translated_y1;

		System.out.println("translated_x1: " + translated_x1 + ",  translated_y1: " + translated_y1 + ",  translated_width: " +
				translated_width + ",  translated_height: " + translated_height);

		System.out.println("low_res_image width: " + low_res_w + ",  low_res_image height: " + low_res_h);

		// A negative origin is moved to 0 without shrinking the size; the size is then trimmed so
		// the cut ends at the image edge.
		if(translated_y1 < 0){
			translated_y1 = 0;
		}
		if(translated_x1 < 0){
			translated_x1 = 0;
		}

		if(translated_y1 + translated_height > low_res_h){
			translated_height = (int)Math.round(low_res_h) - translated_y1;
			System.out.println("Now translated_height: " + translated_height);
		}
		if(translated_x1 + translated_width > low_res_w){
			translated_width = (int)Math.round(low_res_w) - translated_x1;
			System.out.println("Now translated_width: " + translated_width);
		}

		subImage = lowResImage.getSubimage(translated_x1, translated_y1, translated_width, translated_height);


		return subImage;
	}
}
