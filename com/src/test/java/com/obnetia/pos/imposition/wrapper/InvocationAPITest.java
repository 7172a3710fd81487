/*
 * Calls the InvocationAPI entry points that a native program uses, on a 16 page A6 job on a 297 by
 * 420 sheet. A job buffer yields an ICF file or an in-memory layout, and a saved template plus a
 * filled-in input yields a thumbnail. The page order of each signature is flattened into one
 * string, so saddle stitch and perfect binding can be compared in full. A job with no pages must
 * give error code 1 and no memory layout.
 */
package com.obnetia.pos.imposition.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.Page;
import com.obnetia.pos.imposition.Signature;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateBuilder;
import com.obnetia.pos.imposition.template.TemplateFormatter;

import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The calls a native program makes: a job buffer in, an ICF file, a memory layout or a
 * thumbnail out.
 */
public class InvocationAPITest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 16 page A6 job on a 297 x 420 sheet, 2 x 2 pages a side, left binding, duplex. */
    static String buffer(String collation, int method, String destination) {
        // collation and method vary per test; destination is where the ICF file is written.
        return "% ImpostripMakeJob \"Job1\"\n% CollatingMethod " + collation + "\n% PageSize 148 9 105 9\n"
            + "% EltezoPage 16\n% PaperSize 297 9 420 9\n% Destination \"" + destination + "\"\n"
            + "% ImpositionMode 0\n% ImpositionBinding 0\n% ImpositionRotate 0\n% ImpositionRows 2\n"
            + "% ImpositionColumns 2\n% Duplex_Mode \"PB_DupHeadToHead\"\n% ImpositionScale 1.0\n"
            + "% ImpositionMethod " + method + "\n% PagesPerBooklet 16\n% NumberOfBooklets 1\n";
    }

    /** Page numbers of a signature, front then back, row by row. */
    static String pageOrder(Signature signature) {
        // Appends each flat's pages row by row, closes each flat with "| " and trims only the
        // trailing space, giving for example "1 16 4 13 | 3 14 2 15 |".
        StringBuffer sb = new StringBuffer();
        for (int f = 0; f < signature.getFlats().length; f++) {
            Page[][] pages = signature.getFlats()[f].getPages();
            for (int r = 0; r < pages.length; r++)
                for (int c = 0; c < pages[r].length; c++)
                    sb.append(pages[r][c].getPageNum()).append(' ');
            sb.append("| ");
        }
        return sb.toString().trim();
    }

    @Test
    public void createLayoutWritesIcfFile() throws Exception {
        File dir = folder.newFolder();
        // Code 0 means success, and the file is named after the job, Job1.icf, inside the
        // destination.
        assertEquals(0, InvocationAPI.createLayout(buffer("SS", 1, dir.getPath())));
        String icf = new String(Files.readAllBytes(new File(dir, "Job1.icf").toPath()));
        assertTrue(icf.contains("%SCImpTitle: Job1"));
    }

    @Test
    public void saddleStitchNestsTheSignatures() {
        JNILayout layout = InvocationAPI.createMemoryLayout(buffer("SS", 1, folder.getRoot().getPath()));
        // Eight pages per sheet, four a side, turn 16 pages into 2 signatures.
        assertEquals(2, layout.signatures.length);
        // Saddle stitch nests the signatures: the first holds the outer pages 1 to 4 and 13 to 16,
        // the second the middle pages 5 to 12.
        assertEquals("1 16 4 13 | 3 14 2 15 |", pageOrder(layout.signatures[0]));
        assertEquals("5 12 8 9 | 7 10 6 11 |", pageOrder(layout.signatures[1]));
    }

    @Test
    public void perfectBoundStacksTheSignatures() {
        JNILayout layout = InvocationAPI.createMemoryLayout(buffer("PB", 2, folder.getRoot().getPath()));
        // Perfect binding stacks them instead: pages 1 to 8 on the first, 9 to 16 on the second.
        assertEquals("1 8 4 5 | 3 6 2 7 |", pageOrder(layout.signatures[0]));
        assertEquals("9 16 12 13 | 11 14 10 15 |", pageOrder(layout.signatures[1]));
    }

    @Test
    public void failedBuildGivesNoMemoryLayout() {
        // Setting the page count to 0 is the failing input for both calls.
        String noPages = buffer("SS", 1, folder.getRoot().getPath()).replace("EltezoPage 16", "EltezoPage 0");
        // createLayout reports the failure as 1, and createMemoryLayout returns null instead of an
        // empty layout.
        assertEquals(1, InvocationAPI.createLayout(noPages));
        assertNull(InvocationAPI.createMemoryLayout(noPages));
    }

    @Test
    public void createThumbnailWritesImage() throws Exception {
        Template template = TemplateBuilder.buildTemplate(2, 2, BindingType.LEFT, CollectionType.PERFECT, true);
        template.setTemplateName("2x2");
        File templateFile = folder.newFile("2x2.xml");
        // The thumbnail call reads its template from this file, so it must be saved before the
        // call.
        new TemplateFormatter().saveTemplateToFile(template, templateFile.getPath());

        JNIImpositionInput input = InvocationAPI.getJNIImpositionInput();
        // A 420 by 297 sheet of 148 by 105 pages, with only sheet 1 rendered.
        input.sheetSizeW = 420;
        input.sheetSizeH = 297;
        input.trimSizeW = 148;
        input.trimSizeH = 105;
        input.sheetRange = true;
        input.sheetRangeFrom = 1;
        input.sheetRangeTo = 1;
        input.jobName = "thumb";
        input.templatePath = templateFile.getPath();
        input.outputPath = new File(folder.getRoot(), "thumb.png").getPath();
        // The image's width is checked against sizeX, 210.
        input.sizeX = 210;
        input.sizeY = 120;
        assertEquals(0, InvocationAPI.createThumbnail(input));
        assertEquals(210, ImageIO.read(new File(input.outputPath)).getWidth());
    }
}
