/*
 * Writes a ComplexObj.xml with a PaperSize group into the working directory, runs Starter.main
 * with its standard output captured, and checks that the output holds Ku-ku, 987 and 123.45 on
 * consecutive lines and as the three PARAM elements in place of A4, 1 and 210.0.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Test;

public class StarterTest {

    @Test
    public void printsThePaperSizeRoundTripOfComplexObjXml() throws Exception {
        // Starter reads ComplexObj.xml from the working directory
        File file = new File("ComplexObj.xml");
        // The file must not exist beforehand, since the finally block deletes it.
        assertTrue(!file.exists());
        FileWriter writer = new FileWriter(file);
        writer.write("<?xml version=\"1.0\"?>\n<DATADOC><GROUP NAME=\"HEADERS\"></GROUP><GROUP NAME=\"BODY\">"
                + "<GROUP NAME=\"PaperSize\" GT=\"PaperSizeInfo\"><PARAM NAME=\"Paper_Size\">A4</PARAM>"
                + "<PARAM NAME=\"LeadingEdge\" IT=\"I32\">1</PARAM><PARAM NAME=\"PaperWidth\" IT=\"FLT\">210.0</PARAM>"
                + "</GROUP></GROUP><GROUP NAME=\"ATTACHMENTS\"></GROUP></DATADOC>\n");
        writer.close();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true));
            Starter.main(new String[0]);
        } finally {
            // Output is restored and the file removed even when main throws.
            System.setOut(out);
            file.delete();
        }
        String text = printed.toString();
        // The platform separator makes the check match lines printed on this system.
        String nl = System.getProperty("line.separator");
        assertTrue(text, text.contains("Ku-ku" + nl + "987" + nl + "123.45" + nl));
        assertTrue(text, text.contains("<PARAM NAME=\"Paper_Size\">Ku-ku</PARAM>"));
        assertTrue(text, text.contains("<PARAM NAME=\"LeadingEdge\" IT=\"I32\">987</PARAM>"));
        assertTrue(text, text.contains("<PARAM NAME=\"PaperWidth\" IT=\"FLT\">123.45</PARAM>"));
    }
}
