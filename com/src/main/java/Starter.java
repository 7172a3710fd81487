/*
 * Console check that parses ComplexObj.xml from the working directory into a data document. It
 * binds the document's PaperSize group to a PaperSizeInfo, then sets, reads back and prints three
 * of its fields. Finally it prints the serialised document.
 */
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PaperSizeInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

class Starter
{
    /**
     * Sizes the buffer by the file's byte length but keeps only the characters actually read,
     * since a multi-byte encoding returns fewer characters than bytes; an empty file yields an
     * empty buffer.
     */
    private StringBuffer readFromFile(String fileName)throws Exception
    {
        File file = new File(fileName);
        int len = (int) file.length();
        char[] charArr = new char[len];
        BufferedReader rdr = new BufferedReader(new FileReader(file));
        if (rdr.ready()){
            len = rdr.read(charArr);
        }
        return new StringBuffer(String.copyValueOf(charArr,0, len));
    }

    public Starter()
    {
        try
        {
            IDataDocFactory factory  = DataDocFactory.getInstance();
            IDataDoc doc = factory.createDataDoc();
            StringBuffer buffer = readFromFile("ComplexObj.xml");
            doc.toStringBuffer();

            doc.fillFromStringBuffer(buffer);
            IDataGroup body = doc.getBody();
            IDataGroup paperSizeInfoGroup = body.getIDataGroupByName("PaperSize");
            PaperSizeInfo ps = new PaperSizeInfo();
            ps.initData(paperSizeInfoGroup);
            ps.setPaper_Size("Ku-ku");
            String paper_size = ps.getPaper_Size();
            System.out.println(paper_size);

            ps.setLeadingEdge(new Integer(987));
            Integer leading = ps.getLeadingEdge();
            System.out.println(leading);

            ps.setPaperWidth(new Float(123.45));
            Float pw = ps.getPaperWidth();
            System.out.println(pw);

            System.out.println(doc.toStringBuffer().toString());

        } catch(Exception ex){
            System.err.print(ex.getMessage());
        }

    }

    public  static void main(String[] args)
    {
        new Starter();
    }
}
