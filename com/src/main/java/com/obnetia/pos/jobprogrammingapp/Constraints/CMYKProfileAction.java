/*
 * Applies a chosen source CMYK emulation. The profile, override flag and default CSA of the
 * SourceCMYKEmulationInfo in data.value are written under the CMYKProfileResolverBuilder key
 * names. They go into the current values, the outgoing change table and, when it is present, the
 * incoming change table.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

import com.obnetia.spire.javabase.datasource.DataDocObjects.SourceCMYKEmulationInfo;

class CMYKProfileAction extends ActionAbstract {

    protected void fixCurrentChanges(String shortKey,Pair data,String triggerNum ) throws ConstrException{
        SourceCMYKEmulationInfo cmykInfo = (SourceCMYKEmulationInfo) data.value;
        String cmykProfile = cmykInfo.getCMYKProfile();
        Boolean overrideCMYKCSA = cmykInfo.getOverrideCMYKCSA();
        String defaultCMYKCSA = cmykInfo.getDefaultCMYKCSA();
        // All three fields must be set; if one is missing, ConstrException is thrown before any
        // table is touched, so no partial update is written.
        if(cmykProfile == null || overrideCMYKCSA == null || defaultCMYKCSA == null)
            throw new ConstrException("CMYKProfileAction error", triggerNum);
        m_currentValues.put(CMYKProfileResolverBuilder.CMYK_PROFILE_DECL, cmykProfile);
        m_currentValues.put(CMYKProfileResolverBuilder.OVERRIDE_CMYKCSA_DECL, overrideCMYKCSA);
        m_currentValues.put(CMYKProfileResolverBuilder.DEFAULT_CMYKCSA_DECL, defaultCMYKCSA);
        m_changeValuesOut.put(CMYKProfileResolverBuilder.CMYK_PROFILE_DECL, cmykProfile);
        m_changeValuesOut.put(CMYKProfileResolverBuilder.OVERRIDE_CMYKCSA_DECL, overrideCMYKCSA);
        m_changeValuesOut.put(CMYKProfileResolverBuilder.DEFAULT_CMYKCSA_DECL, defaultCMYKCSA);
        // The incoming change table may be null and is then skipped; the other two tables must
        // have been set by init.
        if (m_changeValuesIn != null) {
            m_changeValuesIn.put(CMYKProfileResolverBuilder.CMYK_PROFILE_DECL, cmykProfile);
            m_changeValuesIn.put(CMYKProfileResolverBuilder.OVERRIDE_CMYKCSA_DECL, overrideCMYKCSA);
            m_changeValuesIn.put(CMYKProfileResolverBuilder.DEFAULT_CMYKCSA_DECL, defaultCMYKCSA);
        }
    }
}
