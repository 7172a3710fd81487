package com.obnetia.pos.jobprogrammingapp.jtcreator.translators;

import java.util.Hashtable;

/**
 * This class translates the DEX Paper Size properties to JT properties and entered JT properties
 * for paper size params to DEX params. 
 */
public interface IJDFParamsTranslator
{
    /**
     * Key of the DEX paper size value, a space-separated "width height" string in points, for
     * example "612 792".
     */
    static final String PAPER_SIZE_DECL = "Paper_Size";
    /**
     * Translates from DEX Paper Size Properties to JT Paper Size Properties.
     * @param currentJTValues
     * @param propertiesToTranslate
     * @throws Exception
     */
    public void translateFromJDFToJT(Hashtable currentJTValues, Hashtable propertiesToTranslate, String serverName) throws Exception;
    
    /**
     * Translates from JT Paper Size Properties to DEX Paper Size Properties.
     * @param currentJTValue
     * @param translatedProperties
     * @throws Exception
     */
    public void translateFromJTToJDF(Hashtable currentJTValue, Hashtable translatedProperties) throws Exception;
}
