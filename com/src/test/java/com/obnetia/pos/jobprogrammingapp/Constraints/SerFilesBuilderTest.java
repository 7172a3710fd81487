package com.obnetia.pos.jobprogrammingapp.Constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

/**
 * The developer tool writes the optional values and the rules of the constraint XML files as
 * serialized objects into the given folder.
 */
public class SerFilesBuilderTest
{
    /**
     * Reads one serialized object and closes the stream even when reading fails.
     */
    static Object read(File file) throws Exception
    {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
        try
        {
            return in.readObject();
        }
        finally
        {
            in.close();
        }
    }

    @Test
    public void theSerFilesHoldTheXmlRules() throws Exception
    {
        File dir = Files.createTempDirectory("serfiles").toFile();
        // deleteOnExit deletes in reverse order of registration, so the files go before their
        // folder.
        dir.deleteOnExit();
        new File(dir, "OptValues.ser").deleteOnExit();
        new File(dir, "Constraints.ser").deleteOnExit();
        // The output folder is the only argument.
        SerFilesBuilder.main(new String[] {dir.getPath()});

        Hashtable values = (Hashtable) read(new File(dir, "OptValues.ser"));
        // Optional values are kept per key as OptionalValues.
        assertTrue(values.get("OverPrint") instanceof OptionalValues);
        IDataGroup rules = (IDataGroup) read(new File(dir, "Constraints.ser"));
        // the rule in full, as Constraints builds it: its params, KEY and resolver
        IDataGroup rule = rules.getIDataGroupByName("SmoothScale").getIDataGroupByName("2");
        assertEquals(3, rule.getIDataParamsCount());
        assertEquals("JobFlow", rule.getIDataParamByName("KEY").getStringValue());
        assertNotNull(rule.getIDataGroupByName("RSL").getIDataGroupByName("ACT"));
    }
}
