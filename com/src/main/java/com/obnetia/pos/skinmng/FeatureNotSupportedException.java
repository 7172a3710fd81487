/*
 * Checked exception that carries the feature key the active skin has no class for. The no-argument
 * form leaves the key as an empty string.
 */
package com.obnetia.pos.skinmng;

public class FeatureNotSupportedException extends Exception
{
    private String m_feature_key = "";

    public FeatureNotSupportedException()
    {
        super();
    }


    public FeatureNotSupportedException(String feature_key)
    {
        m_feature_key = feature_key;
    }

    public String getFeatureKey()
    {
        return m_feature_key;
    }

}
