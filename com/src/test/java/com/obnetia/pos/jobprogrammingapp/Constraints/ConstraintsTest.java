package com.obnetia.pos.jobprogrammingapp.Constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The rules of CommonConstraints.xml: a changed key triggers its rules; a broken rule is resolved
 * by the user's choice among the offered values, by an automatic action, or is refused.
 */
public class ConstraintsTest
{
    /** Plays the user in the resolver dialog: takes the first offered value, or cancels. */
    static class User implements IConflictResolver
    {
        /**
         * The answer Resolve gives; false plays a user who cancels.
         */
        boolean accept;
        Hashtable offered = null;

        User(boolean accept) { this.accept = accept; }

        public void setInfo(String conflictsWith, String invalidDisplay, String followingSelection,
                            String valueDisplay, String message, Hashtable values, boolean hasValues)
        {
            // Kept so getSelectedData can pick from the values offered.
            offered = values;
        }
        public void cancel() {}
        public Object getSelectedData()
        {
            // The first key of a Hashtable has no set order, so the result is fixed only when one
            // value is offered.
            Object value = offered.keys().nextElement();
            return new Pair(value, (String) offered.get(value));
        }
        public boolean Resolve() { return accept; }
        public void setJobName(String name) {}
        public void setIsInitialSetCheck(boolean initial) {}
        public void setNCONNumber(String number) {}
    }

    /**
     * The job's values before the change; the rules read these keys.
     */
    static Hashtable ticket()
    {
        Hashtable values = new Hashtable();
        values.put("OverPrint", Boolean.FALSE);
        values.put("BlackOverPrint", Boolean.FALSE);
        values.put("SmoothScale", Boolean.FALSE);
        values.put("JobFlow", new Integer(2));
        values.put("Duplex_Mode", new Integer(0));
        values.put("InkSavingGCR", new Integer(1));
        return values;
    }

    /**
     * Only the changed key goes in.
     */
    static Hashtable change(String key, Object value)
    {
        Hashtable in = new Hashtable();
        in.put(key, value);
        return in;
    }

    @Test
    public void theUsersChoiceResolvesTheConflict() throws Exception
    {
        User user = new User(true);
        Hashtable out = new Hashtable();
        // out receives the changed value and the resolved values.
        assertTrue(Constraints.getInstance().isSetValid(ticket(), change("OverPrint", Boolean.TRUE), out, user));
        // rule 1: PostScript overprint needs black overprint, the only value offered
        assertEquals(1, user.offered.size());
        assertEquals(Boolean.TRUE, out.get("BlackOverPrint"));
        assertEquals(Boolean.TRUE, out.get("OverPrint"));
    }

    @Test
    public void aCancelledResolverRefusesTheChange() throws Exception
    {
        Hashtable out = new Hashtable();
        assertFalse(Constraints.getInstance().isSetValid(ticket(), change("OverPrint", Boolean.TRUE), out, new User(false)));
        // On a refusal out holds the old value and nothing from the rule.
        assertEquals(Boolean.FALSE, out.get("OverPrint"));
        assertNull(out.get("BlackOverPrint"));
    }

    @Test
    public void anAutomaticResolutionNeedsNoUser() throws Exception
    {
        // This user would cancel, so success proves the rule ran without asking.
        User user = new User(false);
        Hashtable out = new Hashtable();
        assertTrue(Constraints.getInstance().isSetValid(ticket(), change("SmoothScale", Boolean.TRUE), out, user));
        // rule 2: high image quality sets the spooled job's flow to Process & Print
        assertEquals(new Integer(0), out.get("JobFlow"));
    }

    @Test
    public void aDisabledValueIsNotOffered() throws Exception
    {
        // An accepting user; the single value offered shows the disabled one is left out.
        User user = new User(true);
        Hashtable out = new Hashtable();
        assertTrue(Constraints.getInstance().isSetValid(ticket(), change("Duplex_Mode", new Integer(2)), out, user));
        // rule 3: high ink saving is disabled for head to toe duplex
        assertEquals(1, user.offered.size());
        // InkSavingGCR goes from 1 to 0, the value offered.
        assertEquals(new Integer(0), out.get("InkSavingGCR"));
    }
}
