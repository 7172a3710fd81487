package com.obnetia.pos.util;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * E-mail validator
 */
public class EMailValidator{

   /**
    * Loaded once per class for the default locale at load time; a missing bundle or key fails
    * class initialisation.
    */
   private static ResourceBundle res;
   public static final int LEGAL_ADDRESS = 0;
   public static final int WRONG_ADDRESS_FORMAT = 1;
   public static final int ADDRESS_TOO_LONG = 2;
   public static final int ADDRESS_INCLUDES_NOT_SUPPORTED_CHARS = 3;
   public static final int LOCAL_PART_TOO_LONG = 4;
   public static final int ADDRESS_CANT_START_WITH_DOT = 5;
   public static final int ADDRESS_CANT_END_WITH_DOT = 6;
   public static final int DOTS_APPEAR_CONSECUTIVELY = 7;
   public static final int DOMAIN_PART_TOO_LONG = 8;
   public static final int DOMAIN_CANT_START_WITH_HYPHEN = 9;
   public static final int DOMAIN_CANT_END_WITH_HYPHEN = 10;
   public static final int DOMAIN_INCLUDES_NOT_SUPPORTED_CHARS = 11;
   public static final int SERVERNAME_TOO_LONG = 12;
   public static final int SERVERNAME_CANT_START_WITH_DOT = 13;
   public static final int SERVERNAME_CANT_END_WITH_DOT = 14;
   public static final int SERVERNAME_INCLUDES_NOT_SUPPORTED_CHARS = 15;
   public static final int SERVERNAME_CANT_START_WITH_HYPHEN = 16;
   public static final int SERVERNAME_CANT_END_WITH_HYPHEN = 17;
   private static final String WRONG_ADDRESS_GENERIC_TEXT;
   /**
    * Validation state is kept per instance, so one validator must not be shared across threads
    * checking addresses at once.
    */
   private int errorCode = LEGAL_ADDRESS;
   private String errorText = "";
   /**
    * Filled only after the common format check passes, and reset to empty on every later failure.
    */
   private String localPart = "";
   private String domain = "";
   /**
    * Applies only to the whole-address character check; domain characters are always checked.
    */
   private boolean m_characters_check = true;

   static{
     Locale locale = Locale.getDefault();
     res = ResourceBundle.getBundle("com.obnetia.pos.ui.lang.CommonJavaBeansRes", locale);
     WRONG_ADDRESS_GENERIC_TEXT = res.getString("WRONG_ADDRESS_TEXT");
   }


   /**
    * Constructor
    * @param charsCheck boolean - shows that Do we want to check if if all entered character is supported or not
    */
   public EMailValidator(boolean charsCheck){
      this.m_characters_check = charsCheck;
   }

   /**
    * Method gets error text for concret error
    * @return String - error text
    */
   public String getErrorText()
   {
     // Every failure code maps to the same generic text; only LEGAL_ADDRESS gets its own text.
     // Codes are not reset on success, so this reflects the last failure.
     switch (errorCode){
       case LEGAL_ADDRESS: errorText = "Address is OK";
                         break;
       case WRONG_ADDRESS_FORMAT: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case ADDRESS_TOO_LONG: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case ADDRESS_INCLUDES_NOT_SUPPORTED_CHARS: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case LOCAL_PART_TOO_LONG : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case ADDRESS_CANT_START_WITH_DOT : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case ADDRESS_CANT_END_WITH_DOT: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case DOTS_APPEAR_CONSECUTIVELY : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case DOMAIN_PART_TOO_LONG: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case DOMAIN_CANT_START_WITH_HYPHEN : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case DOMAIN_CANT_END_WITH_HYPHEN: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case DOMAIN_INCLUDES_NOT_SUPPORTED_CHARS: errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case SERVERNAME_TOO_LONG : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case SERVERNAME_CANT_START_WITH_DOT : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case SERVERNAME_CANT_END_WITH_DOT : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case SERVERNAME_INCLUDES_NOT_SUPPORTED_CHARS : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case SERVERNAME_CANT_START_WITH_HYPHEN : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       case SERVERNAME_CANT_END_WITH_HYPHEN : errorText = WRONG_ADDRESS_GENERIC_TEXT;
                         break;
       default : break;
     }
     return errorText;
  }

  /**
    * Method gets error code for e-mail or server name check
    * @return int - error code
    */
  public int getErrorCode(){
    return errorCode;
  }

  /**
    * Method checks if e-amil address is legal
    * @return boolean - true if the e-mail address is legal, else false
    */
  public boolean isLegalEMail(String mail){
     // Order matters: the local and domain checks read the fields that isCommonFormatLegal fills,
     // so it must run first.
     boolean result = true;
     result = this.isCommonFormatLegal(mail);
     if(!result){ return false; }
     result = this.isLocalPartLegal();
     if(!result){ return false; }
     result = this.isDomainPartLegal();
     if(!result){ return false; }
     return true;
  }

  /**
    * Method checks if e-amil address server name is legal
    * @param server String server name
    * @return boolean - true if the server name is legal, else false
    */
  public boolean isLegalServerName(String server){

      // check length - total length should't be longer than 255 octets 
      if(server.length() > 255){ this.errorCode = EMailValidator.SERVERNAME_TOO_LONG; return false; }

      // it sholdn't start with dot
      if(server.startsWith(".")){ this.errorCode = EMailValidator.SERVERNAME_CANT_START_WITH_DOT; return false; }

      // it sholdn't end with dot
      if(server.endsWith(".")){ this.errorCode = EMailValidator.SERVERNAME_CANT_END_WITH_DOT; return false; }

      // it sholdn't start with hyphen
      if(server.startsWith("-")){ this.errorCode = EMailValidator.SERVERNAME_CANT_START_WITH_HYPHEN; return false; }

      // it sholdn't end with hyphen
      if(server.endsWith("-")){ this.errorCode = EMailValidator.SERVERNAME_CANT_END_WITH_HYPHEN; return false; }

      // dots shouldn't appear consecutively
      ArrayList<Integer> indeces = new ArrayList<Integer>();
      // Example: "a..b" has dots at 2 and 3, difference 1, so it is rejected.
      char[] chars = server.toCharArray();
      for(int i = 0; i < chars.length; i++){
         if(chars[i] == '.'){ indeces.add(i); }
      }
      if(indeces.size() > 1){
         for(int i = 0; i < (indeces.size() - 1); i++){
            if((indeces.get(i + 1).intValue() - indeces.get(i).intValue()) == 1){ this.errorCode = EMailValidator.DOTS_APPEAR_CONSECUTIVELY; return false; }
         }
      }

      // check whether all characters belong to allowed list
      if(!this.areSupportedCharacters(server, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-.")){
         this.errorCode = EMailValidator.SERVERNAME_INCLUDES_NOT_SUPPORTED_CHARS;
         return false;
      }
      
    return true;
  }

  /**
    * Method checks validity of domain part of an e-mail address
    * @return boolean - true if the address is legal, else false
    */
  private boolean isDomainPartLegal(){

     // domain part length shouldn't be longer than 253 ASCII characters
     if(this.domain.length() > 253){
        this.errorCode = EMailValidator.DOMAIN_PART_TOO_LONG;
        this.localPart = "";
        this.domain = "";
        return false;
     }

     // check dots appearance
     boolean dotBehaviourResult = this.isDotAppearenceLegal(this.domain);
     if(!dotBehaviourResult){ 
        this.localPart = "";
        this.domain = "";
        return false; 
     }

     // check hyphen appearance
      boolean hypenBehaviourResult = this.isHypenAppearenceLegal(this.domain);
      if(!hypenBehaviourResult){
         this.localPart = "";
         this.domain = "";
         return false;
      }

     // check whether all characters belong to allowed list
     if(!this.areSupportedCharacters(this.domain, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-.")){
        this.errorCode = EMailValidator.DOMAIN_INCLUDES_NOT_SUPPORTED_CHARS;
        this.localPart = "";
        this.domain = "";
        return false;
     }

    return true;
  }

  /**
    * Method checks validity of local part of an e-mail address
    * @return boolean - true if the address is legal, else false
    */
  private boolean isLocalPartLegal(){

     // local part length shouldn't be longer than 64 ASCII characters
     if(this.localPart.length() > 64){
        this.errorCode = EMailValidator.LOCAL_PART_TOO_LONG;
        this.localPart = "";
        this.domain = "";
        return false;
     }

     // check dots appearance
     boolean dotBehaviourResult = this.isDotAppearenceLegal(this.localPart);
     if(!dotBehaviourResult){ 
        this.localPart = "";
        this.domain = "";
        return false; }

    return true;
  }

  /**
    * Method checks validity of format of an e-mail address
    * @return boolean - true if the address is legal, else false
    */
  private boolean isCommonFormatLegal(String mail){
     // StringTokenizer drops empty tokens, so "@b" or "a@@b" give one or two tokens; the separate
     // @ count below rejects "a@@b", which has two tokens but two @.
     StringTokenizer tokenizer = new StringTokenizer(mail, "@");
     int tokenCount = tokenizer.countTokens();

      // address has to consist of exactly two parts separated by a single @
      if(tokenCount != 2){
        this.errorCode = EMailValidator.WRONG_ADDRESS_FORMAT;
        this.localPart = "";
        this.domain = "";
        return false;
      }
      if(getAtCount(mail) != 1){
        this.errorCode = EMailValidator.WRONG_ADDRESS_FORMAT;
        this.localPart = "";
        this.domain = "";
        return false;
      }

      // address shouldn't be longer than 254 ASCII characters
      if(mail.length() > 254){
        this.errorCode = EMailValidator.ADDRESS_TOO_LONG;
        this.localPart = "";
        this.domain = "";
        return false;
      }

      // check whether all characters belong to allowed list
      if(this.m_characters_check && !this.areSupportedCharacters(mail, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.@!#$%&'*+-/=?^_`{|}~")){
            this.errorCode = EMailValidator.ADDRESS_INCLUDES_NOT_SUPPORTED_CHARS;
            this.localPart = "";
            this.domain = "";
            return false;
      }

      // Exactly two tokens are guaranteed here by the count check above.
      this.localPart = tokenizer.nextToken();
      this.domain = tokenizer.nextToken();
   return true;
  }

  /**
    * Method looks for @ in an e-mail and it's count
    * @return int - count of @ found in passed address
    */
  private int getAtCount(String mail){
    // Counts raw @ characters, unlike the tokenizer, which collapses adjacent ones.
    int count = 0;
    char[] chars = mail.toCharArray();
    for(int i = 0; i < chars.length; i++){
      if(chars[i] == '@'){ count++; }
    }
    return count;
  }

  /**
    * Method checks behaviour of hypen
    * (
    * is not legal to put into the beginning or end of words
    * )
    * @param text String
    * @return boolean - true if the check was ok, else false
    */
  private boolean isHypenAppearenceLegal(String text){

      // it sholdn't start with hyphen
      if(text.startsWith("-")){ this.errorCode = EMailValidator.DOMAIN_CANT_START_WITH_HYPHEN; return false; }

      // it sholdn't end with hyphen
      if(text.endsWith("-")){ this.errorCode = EMailValidator.DOMAIN_CANT_END_WITH_HYPHEN; return false; }


    return true;
  }

  /**
    * Method checks plausibility of dots appearance
    * (
    * It isn't legal to put dots in the beginning and end of words.
    * Also it isn't legal to put more than one dot consecutively
    * )
    * @param text String
    * @return boolean - true if the check was ok, else false
    */
  private boolean isDotAppearenceLegal(String text){

      // it sholdn't start with dot
      if(text.startsWith(".")){ this.errorCode = EMailValidator.ADDRESS_CANT_START_WITH_DOT; return false; }

      // it sholdn't end with dot
      if(text.endsWith(".")){ this.errorCode = EMailValidator.ADDRESS_CANT_END_WITH_DOT; return false; }
      
      // dots shouldn't appear consecutively
      ArrayList<Integer> indeces = new ArrayList<Integer>();
      char[] chars = text.toCharArray();
      for(int i = 0; i < chars.length; i++){
         if(chars[i] == '.'){ indeces.add(i); }
      }
      if(indeces.size() > 1){
         for(int i = 0; i < (indeces.size() - 1); i++){
            if((indeces.get(i + 1).intValue() - indeces.get(i).intValue()) == 1){ this.errorCode = EMailValidator.DOTS_APPEAR_CONSECUTIVELY; return false; }
         }
      }
    return true;
  }


  /**
    * Method checks whether all characters given as parameter belongs to character set
    * @param text String - text to check
    * @param characters Patern as String - which characters are allowed and which aren't
    * @return boolean - true if all characters in text param are allowed characters, else false
    */
  private boolean areSupportedCharacters(String text, String characters){
    // Linear scan per character; the allowed list is short, so cost is text length times list
    // length.
    char pattern[] = characters.toCharArray();
    char[] charsToCheck = text.toCharArray();
    for(int i = 0; i < charsToCheck.length; i++){
        char c = charsToCheck[i];
        boolean ok = false;
        for(int j = 0; j < pattern.length; j++){
            if(c == pattern[j]){
                ok = true;
                break;
            }
        }
        if(!ok){ return false; }
    }
  return true;
  }

  public static void main(String[] args) {
     // "kjkjjk@765" passes every rule, since a domain without a dot or made of digits is accepted.
     String mail = "kjkjjk@765";
     EMailValidator checker = new EMailValidator(true);
     if(!checker.isLegalEMail(mail)){
        System.out.println(checker.getErrorText());
     }else{
      System.out.println("Everything OK");
     }
  }

}
