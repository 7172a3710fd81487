/*
 * Puts a job with auto creep on and zero creep values into an ImpositionCreep view. It then
 * changes only the start creep out to 3 and expects the same display text as auto creep with creep
 * in 0 and creep out 3.
 */
package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.jobprogrammingapp.JobData;
import com.obnetia.pos.skinmng.SkinManager;

import java.util.Hashtable;

import org.junit.Test;

/**
 * Creep out is set apart from the auto/custom choice of creep in.
 */
public class ImpositionCreepTest {

    @Test
    public void aCreepOutChangeKeepsAutoCreep() throws Exception {
        SkinManager.getInstance().setUI();
        ImpositionCreep feature = new ImpositionCreep();
        Hashtable job = new Hashtable();
        job.put("ImpositionAutoCreep", Boolean.TRUE);
        job.put("ImpositionTotalCreepIn", new Float(0));
        job.put("ImpositionStartCreepOut", new Float(0));
        JobData data = new JobData("job", 0);
        // One table serves as both the original and the current values.
        data.setJobValues(job, job);
        feature.setView(data);
        Hashtable creepOut = new Hashtable();
        creepOut.put("ImpositionStartCreepOut", new Float(3));
        assertEquals(feature.getDisplayValue(true, new Float(0), new Float(3)), feature.updateView(creepOut));
    }
}
