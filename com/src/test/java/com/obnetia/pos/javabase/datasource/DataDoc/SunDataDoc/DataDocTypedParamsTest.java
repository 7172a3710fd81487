/*
 * Loads a typed sample from the classpath and reads the JOB group's string, int, boolean, float
 * and binary params. It checks that an unchanged save reloads to the same toString, and that
 * changed values survive a save and reload. It also checks that reading a param as the wrong type,
 * or a BLN value that is not a boolean, throws IllegalArgumentException. A Success flag reports
 * missing params, and fillFromString returns false for a BIN value that is not Base64.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.Success;

import java.io.File;

import org.junit.Test;

public class DataDocTypedParamsTest {

    /**
     * A classpath resource path, with no leading slash.
     */
    private static final String FILE = "DataDoc/TypedParams.xml";

    /**
     * JOB is a group directly under BODY.
     */
    private IDataGroup job(IDataDoc doc) {
        return doc.getBody().getIDataGroupByName("JOB");
    }

    @Test
    public void typedFileLoadsChangesAndSavesTheSame() throws Exception {
        IDataDoc doc = DataDocUtils.loadFromClassPath(FILE);
        assertNotNull(doc);
        IDataGroup job = job(doc);
        assertEquals("Brochure", job.getIDataParamByName("Name").getStringValue());
        assertEquals(3, job.getIDataParamByName("Copies").getIntValue());
        assertTrue(job.getIDataParamByName("Duplex").getBooleanValue());
        // A delta of 0 is enough because 1.5 is exact as a float.
        assertEquals(1.5f, job.getIDataParamByName("Ratio").getFloatValue(), 0.0f);
        // 250 is cast because Java bytes are signed (it becomes -6). The round trip must keep byte
        // values above 127.
        assertArrayEquals(new byte[] {1, 2, 3, (byte) 250}, job.getIDataParamByName("Data").getByteArray());

        File saved = File.createTempFile("typed", ".xml");
        try {
            // unchanged, it saves as it was read
            assertTrue(doc.toFile(saved.getPath()));
            // Comparing toString forms catches any change in names, types or values made by
            // saving.
            assertEquals(doc.toString(), DataDocUtils.loadFromFile(saved.getPath()).toString());
            // read with an explicit encoding too (the stream is checked for a byte order mark)
            assertEquals(doc.toString(), DataDocUtils.loadFromFile(saved.getPath(), "UTF-8").toString());

            // setIDataParamValue is called with an int, a boolean and a byte[] overload.
            job.setIDataParamValue("Copies", 5);
            job.setIDataParamValue("Duplex", false);
            job.setIDataParamValue("Data", new byte[] {9});
            assertTrue(doc.toFile(saved.getPath()));
            IDataGroup reread = job(DataDocUtils.loadFromFile(saved.getPath()));
            assertEquals(5, reread.getIDataParamByName("Copies").getIntValue());
            assertFalse(reread.getIDataParamByName("Duplex").getBooleanValue());
            assertArrayEquals(new byte[] {9}, reread.getIDataParamByName("Data").getByteArray());
            // The untouched Name param comes back as it was.
            assertEquals("Brochure", reread.getIDataParamByName("Name").getStringValue());
        } finally {
            saved.delete();
        }
    }

    @Test
    public void readingAParamAsAnotherTypeFails() throws Exception {
        IDataGroup job = job(DataDocUtils.loadFromClassPath(FILE));
        IDataParam name = job.getIDataParamByName("Name");
        try {
            // Name is a STR param, so reading it as an int throws.
            name.getIntValue();
            fail("a STR param read as a number");
        } catch (IllegalArgumentException expected) {
        }
        // Success is an output flag that the read sets; it is false after asking for a param that
        // does not exist.
        Success success = new Success();
        job.getIntParamValue("Missing", success);
        assertFalse(success.get());
        // The same Success object is reused, and a good read sets it back to true, so it reflects
        // only the last call.
        assertEquals(3, job.getIntParamValue("Copies", success));
        assertTrue(success.get());
    }

    @Test
    public void badTypedValuesAreRefused() throws Exception {
        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        // The document loads even though "maybe" is not a boolean; the BLN value is refused only
        // when it is read.
        assertTrue(doc.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><PARAM NAME=\"B\" IT=\"BLN\">maybe</PARAM></GROUP></DATADOC>"));
        try {
            doc.getBody().getIDataParamByName("B").getBooleanValue();
            fail("\"maybe\" read as a boolean");
        } catch (IllegalArgumentException expected) {
        }
        // a BIN value that is not Base64 can not be loaded
        assertFalse(doc.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><PARAM NAME=\"D\" IT=\"BIN\">***</PARAM></GROUP></DATADOC>"));
    }
}
