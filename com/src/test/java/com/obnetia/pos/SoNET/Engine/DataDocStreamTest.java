/*
 * Round-trips data documents through the record writer and reader over byte arrays. The first test
 * decodes the fixed-size header by hand as UTF-16LE and checks that its length field equals the
 * bytes that follow. It then reads the document back and sees the reader return null at the end of
 * the stream. The second test writes a long document with a 1024 buffer, which changes the
 * header's flag, and checks the reader joins the pieces back into the full string.
 */
package com.obnetia.pos.SoNET.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The SimpleDime record format of the local links, written and read back. */
public class DataDocStreamTest {

	/**
	 * Builds a document holding a FUNCTION parameter and a Configuration group with one string
	 * value and one boolean, so both value types make the round trip.
	 */
	private static IDataDoc startDex() throws Exception {
		IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
		doc.getBody().addIDataParam("FUNCTION", "START_DEX");
		IDataGroup conf = doc.getBody().addIDataGroup("Configuration", "");
		conf.addIDataParam("GUID", "G-1");
		conf.addIDataParam("UnitsIsMM", true);
		return doc;
	}

	@Test
	public void recordHeaderThenUtf16BodyAndBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new OutputDataDocStreamWriter(out).writeIDataDoc(startDex());
		byte[] bytes = out.toByteArray();

		// HEADER_SIZE counts bytes, and UTF-16LE spends two per character. The first 8 characters
		// are the fixed start, and characters 8 to 13 carry the body length.
		String header = new String(bytes, 0, InputDataDocStreamReader.HEADER_SIZE, "UTF-16LE");
		assertEquals("11LL D\r\n", header.substring(0, 8));
		// NUL padding in the length field is turned into spaces and trimmed before parsing. The
		// parsed value must equal the number of bytes after the header.
		int length = Integer.parseInt(header.substring(8, 14).replace('\0', ' ').trim());
		assertEquals(bytes.length - InputDataDocStreamReader.HEADER_SIZE, length);

		InputDataDocStreamReader reader = new InputDataDocStreamReader(new ByteArrayInputStream(bytes));
		IDataDoc read = reader.getIDataDoc();
		assertEquals("START_DEX", read.getBody().getIDataParamByName("FUNCTION").getStringValue());
		assertEquals("G-1", read.getBody().GetParamByRelPath("Configuration\\GUID").getStringValue());
		assertEquals(true, read.getBody().GetParamByRelPath("Configuration\\UnitsIsMM").getBooleanValue());
		// the stream ends: no further document
		assertNull(reader.getIDataDoc());
	}

	@Test
	public void aDocumentLargerThanTheBufferGoesInChunks() throws Exception {
		IDataDoc doc = startDex();
		StringBuffer big = new StringBuffer();
		// "chunk" plus the index, 500 times, gives 2500 letters and 1390 digits, so 3890
		// characters or 7780 UTF-16 bytes, far beyond the 1024 passed to the writer.
		for (int i = 0; i < 500; i++)
			big.append("chunk").append(i);
		doc.getBody().addIDataParam("Big", big.toString());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new OutputDataDocStreamWriter(out).writeIDataDoc(doc, 1024);
		byte[] bytes = out.toByteArray();
		// first chunk flag
		assertEquals("11LF D", new String(bytes, 0, 12, "UTF-16LE"));

		IDataDoc read = new InputDataDocStreamReader(new ByteArrayInputStream(bytes)).getIDataDoc();
		assertEquals(big.toString(), read.getBody().getIDataParamByName("Big").getStringValue());
	}
}
