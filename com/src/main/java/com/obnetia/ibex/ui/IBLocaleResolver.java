/*
 * Maps a locale code string to a java.util.Locale through a fixed lookup table and can install the
 * result as the JVM-wide default. decodeLCID keeps only the last four characters of its input,
 * matches them against the table without regard to case, and hands the matching language string to
 * getLocale, which splits it on underscores.
 */
package com.obnetia.ibex.ui;

import java.util.Locale;

 // Class that aims to resolve what default Locale is to be used
  public class IBLocaleResolver {

    /**
     * Unmatched codes, and codes of four or fewer characters, give null, and in that case the
     * current default locale is left unchanged.
     */
    public static void setDefaultLocale(String lcid) {
      Locale locale = decodeLCID(lcid);
      if ( locale != null ) {
        Locale.setDefault(locale);
      }
    } 

    /**
     * Splits on the first two underscores: "de_CH" gives Locale("de","CH"), and "no_NO_NY" gives
     * i=2 and j=5, which gives Locale("no","NO","NY"). Null or empty input returns null.
     */
    protected static Locale getLocale(String localeString) {
      Locale locale = null;
      if ( localeString != null && localeString.length() > 0 ) {
        int i = localeString.indexOf("_");
        if ( i > 0 ) {
          int j = localeString.indexOf("_",i+1);
          if ( j > 0 ) {
            locale = new Locale(localeString.substring(0,i),localeString.substring(i+1,j),localeString.substring(j+1));
          } else {
            locale = new Locale(localeString.substring(0,i),localeString.substring(i+1));
          }
        }  else {
          // With no underscore, or with one at index 0, only the first two characters are used, so
          // "bg" gives Locale("bg","") and input shorter than two characters throws
          // StringIndexOutOfBoundsException.
          locale = new Locale(localeString.substring(0,2),"");
        } 
      }
      return locale;
    }

    protected static Locale decodeLCID(String lcid) {
      // The input must be longer than four characters; an exactly four-character code such as
      // "0409" returns null without a lookup.
      if ( lcid != null && lcid.length() > 4 ) {
        String table[][] = 
        {{"3801", "ar_AE"},
         {"3c01", "ar_BH"},
         {"1401", "ar_DZ"},
         {"0c01", "ar_EG"},
         {"0801", "ar_IQ"},
         {"2c01", "ar_JO"},
         {"3401", "ar_KW"},
         {"3001", "ar_LB"},
         {"1001", "ar_LY"},
         {"1801", "ar_MA"},
         {"2001", "ar_OM"},
         {"4001", "ar_QA"},
         {"0401", "ar_SA"},
         {"2801", "ar_SY"},
         {"1c01", "ar_TN"},
         {"2401", "ar_YE"},
         {"0423", "be_BY"},
         {"0402", "bg"},
         {"0403", "ca"},
         {"0405", "cs"},
         {"0406", "da"},
         {"0c07", "de_AT"},
         {"0807", "de_CH"},
         {"0407", "de_DE"},
         {"1007", "de_LU"},
         {"0408", "el"},
         {"0c09", "en_AU"},
         {"1009", "en_CA"},
         {"0809", "en_GB"},
         {"1809", "en_IE"},
         {"1409", "en_NZ"},
         {"0409", "en_US"},
         {"1c09", "en_ZA"},
         {"2c0a", "es_AR"},
         {"400a", "es_BO"},
         {"340a", "es_CL"},
         {"240a", "es_CO"},
         {"140a", "es_CR"},
         {"1c0a", "es_DO"},
         {"300a", "es_EC"},
         {"0c0a", "es_ES"},
         {"040a", "es_ES"},
         {"100a", "es_GT"},
         {"480a", "es_HN"},
         {"080a", "es_MX"},
         {"4c0a", "es_NI"},
         {"180a", "es_PA"},
         {"280a", "es_PE"},
         {"500a", "es_PR"},
         {"3c0a", "es_PY"},
         {"440a", "es_SV"},
         {"380a", "es_UY"},
         {"200a", "es_VE"},
         {"0425", "et"},
         {"040b", "fi"},
         {"080c", "fr_BE"},
         {"0c0c", "fr_CA"},
         {"100c", "fr_CH"},
         {"040c", "fr_FR"},
         {"140c", "fr_LU"},
		 {"0439", "hi_IN"},
         {"041a", "hr"},
         {"040e", "hu"},
         {"040f", "is"},
         {"0810", "it_CH"},
         {"0410", "it_IT"},
         {"040d", "iw"},
         {"0411", "ja"},
         {"0412", "ko"},
         {"0812", "ko"},
         {"0827", "lt"},
         {"0427", "lt"},
         {"0426", "lv"},
         {"0813", "nl_BE"},
         {"0413", "nl_NL"},
         {"0414", "no_NO"},
         {"0814", "no_NO_NY"},
         {"0415", "pl"},
         {"0416", "pt_BR"},
         {"0816", "pt_PT"},
         {"0418", "ro"},
         {"0419", "ru"},
	 {"041b", "sk"},
         {"0424", "sl"},
         {"041c", "sq"},
         {"041d", "sv"},
         {"041e", "th"},
         {"041f", "tr"},
         {"0422", "uk"},
         {"0804", "zh_CN"},
         {"1404", "zh_CN"},
         {"0c04", "zh_HK"},
         {"0404", "zh_TW"}};
      
      
        // LCID will always have four characters at the end
        lcid = lcid.substring(lcid.length()-4);
        
        // The first entry that matches wins. For example, a six-character input ending in "0C07"
        // keeps "0C07", matches "0c07" ignoring case, and resolves to Locale("de","AT").
        for ( int i = 0, n = table.length; i < n; i++ ) {
          if ( lcid.equalsIgnoreCase(table[i][0]) ) {
            return getLocale(table[i][1]);
          }
        }
      }
      return null;
    }

  }
