/*
 * Drives the shared Constraints engine with a requested change of PrintGrayUsingBlack and reads
 * what it puts in the out table. change builds the current values around a main stock whose UPS
 * carries the given loaded value, then asks isSetValid to accept the change. It fails the test if
 * the set is refused. NoUser turns any call to Resolve into an exception, so each result must come
 * from the rules alone.
 */
package com.obnetia.nimron.jobprogrammingapp.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.jobprogrammingapp.Constraints.Constraints;
import com.obnetia.pos.jobprogrammingapp.Constraints.IConflictResolver;
import com.obnetia.spire.javabase.datasource.DataDocObjects.StockProperties;
import com.obnetia.spire.javabase.datasource.DataDocObjects.UPS;

import java.util.Hashtable;

import org.junit.Test;

/**
 * Rule 101 of the nimron SpecificConstraints.xml calls this variant's ConstraintsMethods by name:
 * with the main stock loaded long edge first, grays of images printed black set ink saving to none.
 */
public class NimronConstraintsTest
{
    /** No dialog may be needed: the rule resolves by itself. */
    static class NoUser implements IConflictResolver
    {
        public void setInfo(String a, String b, String c, String d, String e, Hashtable values, boolean has) {}
        public void cancel() {}
        public Object getSelectedData() { return null; }
        /**
         * Throwing turns any need for a user decision into a test failure.
         */
        public boolean Resolve() { throw new IllegalStateException("no resolver expected"); }
        public void setJobName(String name) {}
        public void setIsInitialSetCheck(boolean initial) {}
        public void setNCONNumber(String number) {}
    }

    static Hashtable change(int loaded) throws Exception
    {
        UPS ups = new UPS();
        ups.setLoaded(new Integer(loaded));
        StockProperties stock = new StockProperties();
        stock.setUPS(ups);
        Hashtable values = new Hashtable();
        values.put("MainStock", stock);
        // Current InkSavingGCR is 1, so a 0 in the result shows the rule changed it.
        values.put("InkSavingGCR", new Integer(1));
        values.put("PrintGrayUsingBlack", new Integer(0));
        Hashtable in = new Hashtable();
        in.put("PrintGrayUsingBlack", new Integer(2));
        Hashtable out = new Hashtable();
        // values holds the current settings, in holds the requested change, and out receives the
        // further changes the rules make.
        assertTrue(Constraints.getInstance().isSetValid(values, in, out, new NoUser()));
        return out;
    }

    @Test
    public void theVariantsMethodDecidesTheRule() throws Exception
    {
        // Loaded 1 yields InkSavingGCR 0 in out; loaded 0 leaves no entry at all, so the rule did
        // not fire.
        assertEquals(new Integer(0), change(1).get("InkSavingGCR"));
        assertNull(change(0).get("InkSavingGCR"));
    }
}
