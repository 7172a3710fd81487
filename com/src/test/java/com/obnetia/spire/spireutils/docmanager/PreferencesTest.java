/*
 * Uses the shared Preferences and LocalConfiguration singletons. It checks that removing a view
 * drops it from both, and that saving under a new name lists the view and stores its preference
 * while Current stays listed.
 */
package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The views of the client configuration: a view is listed and stored by its name.
 */
public class PreferencesTest
{
    @Test
    public void aRemovedViewIsGone()
    {
        Preferences preferences = Preferences.getInstance();
        // The view is put both in the Preferences view list and in the local configuration's
        // views, so the removal is checked against both stores.
        preferences.GetViews().addIDataParam("My view", "My view");
        LocalConfiguration.getInstance().GetViewsInfo().addIDataGroup("My view", "");

        preferences.RemoveView("My view");
        assertFalse(preferences.ViewExist("My view"));
        assertNull(preferences.LoadView("My view"));
    }

    @Test
    public void aViewIsSavedUnderANewName()
    {
        Preferences preferences = Preferences.getInstance();
        preferences.SaveView("New view");
        assertTrue(preferences.ViewExist("New view"));
        assertNotNull(LocalConfiguration.getInstance().GetViewPreference("New view"));
        // Saving under a new name is expected to leave the Current view listed as well.
        assertTrue(preferences.ViewExist("Current"));
    }
}
