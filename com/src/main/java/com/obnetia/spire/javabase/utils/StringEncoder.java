package com.obnetia.spire.javabase.utils;

import java.nio.charset.StandardCharsets;

/**
 * Turns the secure printing password into the bytes sent in the job. The 
 * server's own encoding of the password is not known here: the bytes are 
 * the UTF-8 bytes of the string.
 */
public class StringEncoder {

	private StringEncoder() {
	}

	public static byte[] encodeString(String s) {
		// Non-ASCII characters take more than one byte each, so the array can be longer than s.
		return s.getBytes(StandardCharsets.UTF_8);
	}
}
