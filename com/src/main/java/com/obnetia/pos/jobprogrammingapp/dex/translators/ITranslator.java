/*
 * Declares the contract for translators that move one setting between DEX data and the JT value
 * table in both directions, and that expose its key names, access mode and types.
 */
package com.obnetia.pos.jobprogrammingapp.dex.translators;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import java.util.Hashtable;

public interface ITranslator {
	void translateFromDexToJT(Object dexValue,Hashtable JTResourceValuesHash,Hashtable commonDataHash,String serverName);
	void translateFromJTToDex(Object dexValue,Hashtable JTResourceValuesHash);
        void translateFromDexToJT(Hashtable JTResourceValuesHash, Hashtable commonDataHash,String serverName);
        void translateFromJTToDex(Hashtable JTResourceValuesHash, IDataGroup commonDataHash);
	String getJTKeyName();
	String getDEXKeyName();
	int getAccessMode();
	int getDexType();
        int getJTType();
        /**
         * Values returned by getAccessMode; PaperSizeTranslator maps the ACCESS attribute values
         * RO and RW to these.
         */
        public static final int READ_ONLY=1;
        public static final int READ_WRITE=2;
	public static final String ACCESS_DECL = "ACCESS";
        public static final String ACCESS_READ_ONLY_DECL = "RO";
        public static final String ACCESS_READ_WRITE_DECL = "RW";
	/**
	 * Names of the PD type param and the Values subgroup read from a translator's configuration
	 * group.
	 */
	public static final String PD_TYPE_DECL = "PDType";
	public static final String VALUES_DECL = "Values";
        public static final String JT_DICTIONARY_KEY_DECL = "JTDictionaryKeyName";
        public static final String INNER_TYPE_DECL="IT";
}
