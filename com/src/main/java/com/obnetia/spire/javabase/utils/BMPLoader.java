package com.obnetia.spire.javabase.utils;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Reads the BMP thumbnails the server sends or leaves on disk.
 */
public class BMPLoader {

	private BMPLoader() {
	}

	/**
	 * @return the image, or null when the data is not an image
	 */
	public static Image read(byte[] data) throws IOException {
		return read(new ByteArrayInputStream(data));
	}

	/**
	 * Reads the image and closes the stream.
	 * @return the image, or null when the data is not an image
	 */
	public static Image read(InputStream in) throws IOException {
		try {
			// Any format with an installed ImageIO reader is accepted, not only BMP.
			return ImageIO.read(in);
		} finally {
			in.close();
		}
	}

	/**
	 * @return the image of the file, or null when it can not be read
	 */
	public static Image load(String path) {
		try {
			// Unlike read, failures are printed and returned as null; an unreadable or missing
			// file also ends here.
			return ImageIO.read(new File(path));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
