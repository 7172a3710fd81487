/*
 * Applies a chosen RGBProfileInfo as three separate settings: profile, override flag and default.
 * They are written together to the current values, the outgoing changes and, when present, the
 * incoming changes, so the three maps stay in step.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.RGBProfileInfo;

class RGBProfileAction extends ActionAbstract {

    @Override
    protected void fixCurrentChanges(String shortKey, Pair data, String triggerNum) throws ConstrException {
        RGBProfileInfo rgbInfo = (RGBProfileInfo) data.value;
        String rgbProfile = rgbInfo.getRGBProfile();
        Boolean overrideRGBCSA = rgbInfo.getOverrideRGBCSA();
        String defaultRGBCSA = rgbInfo.getDefaultRGBCSA();
        // All three fields must be non-null; otherwise nothing is written and a ConstrException
        // carrying the trigger number is thrown.
        if (rgbProfile != null && overrideRGBCSA != null && defaultRGBCSA != null) {
            m_currentValues.put("RGBProfile", rgbProfile);
            m_currentValues.put("OverrideRGBCSA", overrideRGBCSA);
            m_currentValues.put("DefaultRGBCSA", defaultRGBCSA);
            m_changeValuesOut.put("RGBProfile", rgbProfile);
            m_changeValuesOut.put("OverrideRGBCSA", overrideRGBCSA);
            m_changeValuesOut.put("DefaultRGBCSA", defaultRGBCSA);
            if (m_changeValuesIn != null) {
                m_changeValuesIn.put("RGBProfile", rgbProfile);
                m_changeValuesIn.put("OverrideRGBCSA", overrideRGBCSA);
                m_changeValuesIn.put("DefaultRGBCSA", defaultRGBCSA);
            }
        } else {
            throw new ConstrException("RGBProfileAction error", triggerNum);
        }
    }
}
