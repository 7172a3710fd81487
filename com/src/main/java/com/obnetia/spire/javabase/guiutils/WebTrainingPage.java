package com.obnetia.spire.javabase.guiutils;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.spireutils.docmanager.Preferences;

/**
 * The <code>WebTrainingPage</code> class is to keep the value of trainingPageURL
 * so all UI can use the same.
 */
public class WebTrainingPage
{
    public static final String TRAINING_PAGE = "TrainingPageURL";

    private static String trainingPageURL = null;

    /**
     * Reads the TrainingPageURL client setting once and caches it. Errors are ignored and null is
     * returned, which means the read is repeated on the next call; the cache has no
     * synchronization.
     */
    public static String getTrainingPageURL()
    {
        if (trainingPageURL == null) {
            try {
                Preferences preferences = Preferences.getInstance();
                IDataGroup clientConfigGroup = preferences.GetClientConfig();
                trainingPageURL = clientConfigGroup.GetParamByRelPath(TRAINING_PAGE).getStringValue();
            }
            catch (Exception e)
            {
            }
        }
        return trainingPageURL;
    }
}
