package com.obnetia.spire.javabase.resourcesparserutils;

import static org.junit.Assert.assertTrue;

import com.obnetia.spire.spireutils.utils.ApplicationInfo;

import java.io.File;

import org.junit.Test;

/**
 * The repositories of all property types share one file: saving one keeps what the others saved.
 */
public class ResourceRepositoryTest
{
    @Test
    public void savingOnePropertyTypeKeepsTheOthers() throws Exception
    {
        // the client cache goes to a scratch folder
        File root = File.createTempFile("clientcache", "");
        root.delete();
        ApplicationInfo.getInstance(ResourceRepository.SERVER_NAME).setValue("Root", root.getPath());

        ResourceRepository.getInstance("PAPER").addFavorite("Coated 90");
        ResourceRepository.getInstance("PAPER").saveData();
        ResourceRepository.getInstance("MEDIA").addFavorite("Gloss");
        ResourceRepository.getInstance("MEDIA").saveData();

        // read back as a new start of the program would
        ResourceRepository.m_ResRepPool.clear();
        assertTrue(ResourceRepository.getInstance("PAPER").isFavorite("Coated 90"));
        assertTrue(ResourceRepository.getInstance("MEDIA").isFavorite("Gloss"));
    }
}
