package com.obnetia.pos.jobprogrammingapp.feature;

import com.obnetia.spire.javabase.datasource.DataDocObjects.ComplexObjException;
import com.obnetia.spire.javabase.datasource.DataDocObjects.TrayInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.ValueList;

import java.util.Hashtable;

// Common helper for finding the interposer feeder.
public class InterposerUtil
{
    /**
     * Finds the existing feeder whose JT value matches the interposer value in interPoserWidgets.
     * @param feedersList - the feeders list
     * @param interPoserWidgets - the interposer widget values
     * @return - the interposer, or null if none was found
     */
    public static TrayInfo GetInterposer(ValueList feedersList, Hashtable interPoserWidgets)
    {
        if (feedersList == null)
        {
            return null;
        }

        // interPoserWidgets must not be null when feedersList is non-null.
        String interposerValue = (String) interPoserWidgets.get("Interposer");
        TrayInfo trayInfo = null;

        try
        {
            feedersList.rewind();
            trayInfo = (TrayInfo)feedersList.nextValue();
            while(trayInfo != null)
            {
                // A matching feeder that does not exist is skipped, and the scan continues looking
                // for another match that does.
                if((trayInfo != null) && trayInfo.getJTValue().equals(interposerValue))
                {
                    // Only an existing interposer is returned.
                    if(trayInfo.getExist())
                    {
                        break;
                    }
                }
                trayInfo = (TrayInfo)feedersList.nextValue();
            }
        }
        catch(ComplexObjException ex)
        {
            ex.printStackTrace();
            return null;
        }
        // When the loop ends without a match, trayInfo is null, so null means no existing
        // interposer.
        return trayInfo;
    }
}
