/*
 * Works out the user's locale and checks it against the languages the product lists. getLocale
 * turns text such as "lang_COUNTRY_variant" into a Locale, and both decodeLCID and
 * getDefaultLocale feed their results through it. getDefaultLocale starts a second JVM that runs
 * this class's main, reads the default locale that child prints, and caches the parsed result in a
 * static field. defaultLocaleWorkaround and setDefaultLocale install a result as the JVM default
 * only when one was found. isLanguageSupported loads two property resources through
 * Utils.loadProperties and needs the locale in both.
 */
package com.obnetia.spire.javabase.utils.javautils;

import com.obnetia.spire.javabase.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Properties;

/**
 * <p/>
 * Utility used to retrieve the user's locale information from the OS locale information that would
 * be used for the OS.
 */
public class LocaleUtil
{
	/**
	 * Cache for the child JVM's answer. It stays null after an exception or a non-zero exit, so
	 * each later getDefaultLocale call launches the child again.
	 */
	private static Locale m_defaultLocale = null;
	
	public static final String RES_PATH = "Resources/";
	public static final String RES_PATH_ADMIN = RES_PATH + "AdministrationResources/";
	public static final String ALL_LANGUAGES_FILE = "all_languages.properties";
	public static final String LANGUAGES_FILE = "languages.properties";
	public static final String LANGUAGES = "languages";

    /**
     * Sets the default locale to the one reported by a separate JVM, if it could be retrieved.
     */
    public static void defaultLocaleWorkaround()
    {
        // When the child process gives nothing, the current JVM default locale is left as it is.
        Locale locale = getDefaultLocale();
        if (locale != null)
        {
            Locale.setDefault(locale);
        }
    }
    
    public static void setDefaultLocale(String lcid)
    {
    	// A null, short or unknown code yields null here, and the default locale is then left
    	// unchanged.
    	Locale l = decodeLCID(lcid);
    	if(l != null)
    	{
    		Locale.setDefault(l);
    	}
    }

    /**
     * Splits on the first two underscores. For example, "en_US" has an underscore at index 2 and
     * no second one, giving Locale("en", "US"), while "no_NO_NY" gives language, country and
     * variant. Null or empty input returns null.
     */
    public static Locale getLocale(String localeString)
    {
        Locale l = null;

        if ((localeString != null) &&
                (localeString.length() > 0))
        {
            int underscore = localeString.indexOf("_");

            // An underscore at index 0 is not taken as a separator, so such text falls to the
            // two-character branch.
            if (underscore > 0)
            {
                int variant = localeString.indexOf("_", underscore + 1);

                if (variant > 0)
                {
                    l = new Locale(localeString.substring(0, underscore),
                            localeString.substring(underscore + 1, variant),
                            localeString.substring(variant + 1));
                }
                else
                {
                    l = new Locale(localeString.substring(0, underscore),
                            localeString.substring(underscore + 1));
                }
            }
            else
            {
                // Without an underscore, only the first two characters become the language, so
                // "fr" and "french" both give Locale("fr").
                l = new Locale(localeString.substring(0, 2), "");
            }
        }
        
        return l;
    }

    protected static Locale decodeLCID(String lcid)
    {
        // Only codes longer than four characters are looked up, so a code of exactly four
        // characters returns null.
        if ((lcid != null) &&
                (lcid.length() > 4))
        {
            String locales[][] =
                    {
                            { "3801", "ar_AE" }, { "3c01", "ar_BH" }, { "1401", "ar_DZ" }, { "0c01", "ar_EG" },
                            { "0801", "ar_IQ" }, { "2c01", "ar_JO" }, { "3401", "ar_KW" }, { "3001", "ar_LB" },
                            { "1001", "ar_LY" }, { "1801", "ar_MA" }, { "2001", "ar_OM" }, { "4001", "ar_QA" },
                            { "0401", "ar_SA" }, { "2801", "ar_SY" }, { "1c01", "ar_TN" }, { "2401", "ar_YE" },
                            { "0423", "be_BY" }, { "0402", "bg" }, { "0403", "ca" }, { "0405", "cs" },
                            { "0406", "da_DK" }, { "0c07", "de_AT" }, { "0807", "de_CH" }, { "0407", "de_DE" },
                            { "1007", "de_LU" }, { "0408", "el" }, { "0c09", "en_AU" }, { "1009", "en_CA" },
                            { "0809", "en_GB" }, { "1809", "en_IE" }, { "1409", "en_NZ" }, { "0409", "en_US" },
                            { "1c09", "en_ZA" }, { "2c0a", "es_AR" }, { "400a", "es_BO" }, { "340a", "es_CL" },
                            { "240a", "es_CO" }, { "140a", "es_CR" }, { "1c0a", "es_DO" }, { "300a", "es_EC" },
                            { "0c0a", "es_ES" }, { "040a", "es_ES" }, { "100a", "es_GT" }, { "480a", "es_HN" },
                            { "080a", "es_MX" }, { "4c0a", "es_NI" }, { "180a", "es_PA" }, { "280a", "es_PE" },
                            { "500a", "es_PR" }, { "3c0a", "es_PY" }, { "440a", "es_SV" }, { "380a", "es_UY" },
                            { "200a", "es_VE" }, { "0425", "et" }, { "040b", "fi_FI" }, { "080c", "fr_BE" },
                            { "0c0c", "fr_CA" }, { "100c", "fr_CH" }, { "040c", "fr_FR" }, { "140c", "fr_LU" },
                            { "0439", "hi_IN" }, { "041a", "hr" }, { "040e", "hu" }, { "040f", "is" },
                            { "0810", "it_CH" }, { "0410", "it_IT" }, { "040d", "iw" }, { "0411", "ja_JP" },
                            { "0412", "ko" }, { "0812", "ko" }, { "0827", "lt" }, { "0427", "lt" }, { "0426", "lv" },
                            { "0813", "nl_BE" }, { "0413", "nl_NL" }, { "0414", "no_NO" }, { "0814", "no_NO_NY" },
                            { "0415", "pl" }, { "0416", "pt_BR" }, { "0816", "pt_PT" }, { "0418", "ro" },
                            { "0419", "ru_RU" }, { "041b", "sk" }, { "0424", "sl" }, { "041c", "sq" }, { "041d", "sv_SE" },
                            { "041e", "th" }, { "041f", "tr" }, { "0422", "uk" }, { "0804", "zh_CN" }, { "1404", "zh_CN" },
                            { "0c04", "zh_HK" }, { "0404", "zh_TW" }
                    };

            // For example, a six-character code "ab0409" is reduced to "0409", which the table
            // maps to "en_US".
            lcid = lcid.substring(lcid.length() - 4); // We want the last four digits.

            int n = locales.length;

            for (int i = 0; i < n; i++)
            {
                // The match ignores case, and the first matching row wins. Several codes share one
                // locale string, so the mapping does not run backwards.
                if (lcid.equalsIgnoreCase(locales[ i ][ 0 ]))
                {
                    return getLocale(locales[ i ][ 1 ]);
                }
            }
        }

        return null;
    }

    /**
     * Launches a separate JVM running this class to return the default locale back from the OS.
     *
     * @return the default locale
     */
    public static Locale getDefaultLocale()
    {
        if (m_defaultLocale == null)
        {
            try
            {
                Runtime rt = Runtime.getRuntime();

                String classpath = System.getProperty("java.class.path", ".");
                // Runs "java" found by the operating system, with this JVM's class path, so the
                // child can load this class and run its main.
                Process proc = rt.exec(new String[] {"java", "-cp", classpath, LocaleUtil.class.getName()});

                InputStream stdout = proc.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(stdout));
                String line = null;
                String value = "";

                // Lines are joined with no separator. A single printed locale such as "en_US"
                // therefore arrives unchanged.
                while ((line = reader.readLine()) != null)
                {
                    value += line;
                }

                InputStream stderr = proc.getErrorStream();
                reader = new BufferedReader(new InputStreamReader(stderr));

                // stderr is read to its end only after stdout is done, before waitFor, so the
                // child is not left blocked on a full pipe.
                while (reader.readLine() != null)
                {
                    // Ignore output from stderr, only read to drain the pipe.
                }

                int exitVal = proc.waitFor();
                
                // Only a clean exit is trusted. Any other exit code leaves the cache null without
                // a message.
                if (exitVal == 0)
                {
                    System.out.println("LocaleUtil:: value from java.exe: " + value);

                    m_defaultLocale = getLocale(value);
                }
            }
            catch (Exception e)
            {
                System.out.println("LocaleUtil::getDefaultLocale Exception message: " + e.getMessage());
            }
        }

        return m_defaultLocale;
    }

	public static boolean isLanguageSupported(java.util.Locale aLocale)
	 {
		 // take the list of languages the products supports, to see if it's supported
		 Properties langSuperSet = Utils.loadProperties(RES_PATH + ALL_LANGUAGES_FILE);
		 // take the list of languages this particular product or plugin supports
		 Properties langProductSet = Utils.loadProperties(RES_PATH + LANGUAGES_FILE);
		 // When the product list is missing from the main resource folder, the administration
		 // resource folder is tried next.
		 if(langProductSet == null)
		 {
			 langProductSet = Utils.loadProperties(RES_PATH_ADMIN + LANGUAGES_FILE);
		 }
		 if(langProductSet != null)
		 {
			 String prodLanguages = langProductSet.getProperty(LANGUAGES);
			 if((prodLanguages != null) && (prodLanguages.length() > 0))
			 {
				 // The items are not trimmed, so in "en_US, fr_FR" the second item is " fr_FR" and
				 // never matches.
				 String[] prodSupportedLanguages = prodLanguages.split(",");
				 for(int i = 0; i < prodSupportedLanguages.length; i++)
				 {
					 // The item must equal aLocale.toString() exactly. It must also appear as a
					 // key in all_languages.properties, so a language listed only by the product
					 // is rejected.
					 if((prodSupportedLanguages[i].equals(aLocale.toString()))
							 && (langSuperSet.getProperty(prodSupportedLanguages[i]) != null))
					 {
						 return true;
					 }
				 }
			 }

		 }
		 return false;
	 }

	/**
     * Outputs the default locale to stdout, so that the value can be read back by
     * {@link #getDefaultLocale} from the launched process.
     *
     * @param args - not used
     *
     * @see #getDefaultLocale
     */
    public static void main(String[] args)
    {
    	// Prints the Locale's toString form, such as "en_US", which getLocale in the parent parses
    	// back.
    	System.out.println(Locale.getDefault());
    }
}
