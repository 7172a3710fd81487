/*
 * Saves templates with TemplateFormatter into a per-test temporary folder and reads them back
 * through ImpFlowManager.getTemplate. It then checks that equality, binding type, name and
 * collection type survive the round trip.
 */
package com.obnetia.pos.imposition.template;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.ImpFlowManager;
import com.obnetia.pos.imposition.OrientationType;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A template file saved and read back.
 */
public class TemplateFormatterTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Template roundTrip(Template template) throws Exception {
        // The file is named after the template, so the name must be set before roundTrip is
        // called.
        String path = new File(folder.getRoot(), template.getTemplateName() + ".xml").getPath();
        new TemplateFormatter().saveTemplateToFile(template, path);
        return ImpFlowManager.getTemplate(path);
    }

    @Test
    public void savedTemplateLoadsBackEqual() throws Exception {
        Template template = TemplateBuilder.buildTemplate(4, 2, BindingType.RIGHT, CollectionType.SADDLE, true);
        template.setTemplateName("4x2");
        Template loaded = roundTrip(template);
        // Compared with Template.equals, then binding and name are checked on their own.
        assertEquals(template, loaded);
        assertEquals(BindingType.RIGHT, loaded.getBindingType());
        assertEquals("4x2", loaded.getTemplateName());
    }

    @Test
    public void coverTemplateKeepsItsMethod() throws Exception {
        Template cover = TemplateBuilder.buildCoverTemplate(BindingType.LEFT, OrientationType.LEFT,
                false, false, true, true, true);
        cover.setTemplateName("cover");
        // The cover template is read back with the SADDLE_COVER collection type.
        assertEquals(CollectionType.SADDLE_COVER, roundTrip(cover).getCollectionType());
    }
}
