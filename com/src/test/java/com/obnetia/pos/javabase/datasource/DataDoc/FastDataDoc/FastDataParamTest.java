/*
 * Builds a data document from text, wraps its binary BODY parameter in a FastDataParam, and checks
 * the bytes twice: as the copy reads them, and after the copy writes them into a new parameter of
 * the same document.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import static org.junit.Assert.assertArrayEquals;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

import org.junit.Test;

/** A fast copy of a data document's parameter keeps its value. */
public class FastDataParamTest {

    @Test
    public void aCopiedBinaryParamKeepsItsBytes() throws Exception {
        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        doc.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><PARAM NAME=\"Data\" IT=\"BIN\">AQID+g==</PARAM></GROUP></DATADOC>");
        IDataParam source = doc.getBody().getIDataParamByName("Data");

        FastDataParam copy = new FastDataParam(source, null);
        assertArrayEquals(new byte[] {1, 2, 3, (byte) 250}, copy.getByteArray());
        // and back into a data document's parameter
        IDataParam back = doc.getBody().addIDataParam("Back", "");
        // The target starts as an empty string parameter, so any bytes it holds afterwards must
        // come from copyContentToDataParam.
        copy.copyContentToDataParam(back);
        assertArrayEquals(new byte[] {1, 2, 3, (byte) 250}, back.getByteArray());
    }
}
