/*
 * Parses a document with two Job groups that differ only in their JobID attribute and wraps the
 * Jobs group in a HashedDataGroupEx. It checks that a path-style selection by JobID finds the
 * matching job. After that job is deleted through the wrapper, the same selection must return null
 * while the other job is still found.
 */
package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import org.junit.Test;

/** A hashed group of jobs, built from a plain data group, finds and drops its jobs by JobID. */
public class HashedDataGroupExTest {

    @Test
    public void jobsOfAPlainGroupAreSelectedAndDeletedByJobID() throws Exception {
        IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
        doc.fillFromString("<DATADOC><GROUP NAME=\"BODY\"><GROUP NAME=\"Jobs\">"
            + "<GROUP NAME=\"Job\" JobID=\"7\"><PARAM NAME=\"Title\">first</PARAM></GROUP>"
            + "<GROUP NAME=\"Job\" JobID=\"8\"><PARAM NAME=\"Title\">second</PARAM></GROUP>"
            + "</GROUP></GROUP></DATADOC>");
        // The interface result is cast to the concrete DataGroup for the wrapper's constructor, so
        // the factory's group must be of that class.
        HashedDataGroupEx jobs = new HashedDataGroupEx((DataGroup) doc.getBody().getIDataGroupByName("Jobs"), null);

        IDataGroup job = jobs.selectIDataGroup("Job[@JobID=\"7\"]");
        assertEquals("first", job.getIDataParamByName("Title").getStringValue());
        jobs.deleteIDataGroup(job);
        // Job 7 must give null after the delete rather than a stale entry, while job 8 is still
        // reached through the same kind of selection.
        assertNull(jobs.selectIDataGroup("Job[@JobID=\"7\"]"));
        assertEquals("second", jobs.selectIDataGroup("Job[@JobID=\"8\"]").getIDataParamByName("Title").getStringValue());
    }
}
