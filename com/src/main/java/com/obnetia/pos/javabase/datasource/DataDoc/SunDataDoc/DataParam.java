package com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * DataParam is a named parameter. <BR>
 * It's like a string (enum of characters), but decorated with some additional info 
 * such as name of parameter, ID, type and etc.
 * 
 */

 public class DataParam implements IDataParam, Serializable
{
   private static final String LONG_ERROR = "Parameter's type is not integer";
   private static final String FLOAT_ERROR = "Parameter's type is not float";
   private static final String DATE_ERROR = "Parameter's type is not date";
   private static final String BOOLEAN_ERROR = "Parameter's type is not boolean";
   private static final String DOUBLE_ERROR = "Parameter's type is not I64";
   private static final String XML_ERROR = "Parameter's type is not xml";
   private static final String FIXEDBUFFER_ERROR = "Parameter's type is not BIN";
     
   public static int UNDEFINED_TYPE = 5;

   /**
    * Parent data group for the holded parameter.
    */
   private IDataGroup parent = null;

   /**
    * Attributes of the parameter (such as name, ID, type and etc.).
    */
   private Hashtable attributes = new Hashtable();

   /**
    * Value of this parameter.
    */
   private Object value = null;

   /**
    * The "IT" attribute holds the type tag; an empty or null type leaves it unset, which
    * getInnerType reads as 0 (string).
    */
   protected DataParam(IDataGroup parent, String name, String type, String value)
   {
      this.parent = parent;
      attributes.put("NAME", name);
      this.value = value;
      if ((type!=null) && (type.length()>0))
         attributes.put("IT", type);
   }

   protected DataParam(IDataGroup parent, String name, int id, String value)
   {
      // An id-bearing string parameter always gets the explicit "STR" tag, unlike the
      // three-argument form which leaves the tag unset.
      this(parent, name, "STR", value);
      setID(id);
   }

   protected DataParam(IDataGroup parent, String name, String value)
   {
      this(parent, name, "", value);
   }

   protected DataParam(IDataGroup parent, String name, Calendar calendar)
   {
	   this(parent, name, "DTM", CalendarSerializer.serializeCalendar(calendar));
   }

   protected DataParam(IDataGroup parent, String name, int id, Calendar value)
   {
      this(parent, name, value);
      setID(id);
   }

   protected DataParam(IDataGroup parent, String name, float value)
   {
	   this(parent, name, "FLT", Float.toString(value));
   }

   protected DataParam(IDataGroup parent, String name, int id, float value)
   {
      this(parent, name, value);
      setID(id);
   }

   protected DataParam(IDataGroup parent, String name, Document value)
   {
      // The value starts empty and setValue then stores the document serialized as text, so the
      // stored value is a String, not a Document.
      this(parent, name, "XML", "");
      setValue(value);
   }

   protected DataParam(IDataGroup parent, String name, byte[] value)
   {
      // Tagging "BIN" first matters only for setValue(String); setValue(byte[]) sets the tag
      // itself and wraps the bytes in a ByteArrayWrapper.
      this(parent, name, "BIN", "");
      setValue(value);
   }

   protected DataParam(IDataGroup parent, String name, int id, byte[] value)
   {
      this(parent, name, "BIN", "");
      setValue(value);
      setID(id);
   }

   protected DataParam(IDataGroup parent, String name, int id, Document value)
   {
      // The type is left empty here, but setValue(Document) then sets "IT" to "XML", so the result
      // matches the two-argument form.
      this(parent, name, "");
      setValue(value);
      setID(id);
   }

   protected DataParam(IDataGroup parent, String name, BigInteger value)
   {
	  // A null BigInteger throws a NullPointerException here, before the parameter is built.
	  this(parent, name, "I64", value.toString());
   }

   protected DataParam(IDataGroup parent, String name, int id, BigInteger value)
   {
     this(parent, name, value);
     setID(id);
   }

   protected DataParam(IDataGroup parent, String name, int value)
   {
	   this(parent, name, "I32", Integer.toString(value));
   }

   protected DataParam(IDataGroup parent, String name, int id, int value)
   {
      this(parent, name, value);
      setID(id);
   }

   protected DataParam(IDataGroup parent, String name, boolean value)
   {
	   this(parent, name, "BLN", Boolean.toString(value));
   }

   protected DataParam(IDataGroup parent, String name, int id, boolean value)
   {
      this(parent, name, value);
      setID(id);
   }

   /**
    * Returns group that holds this parameter.
    * @return IDataGroup parent group object.
    */
   public IDataGroup getParentGroup()
   {
      return parent;
   }

   /**
    * Returns name of this parameter ("NAME" attribute).
    * @return Name of the parameter.
    */
   public String getName()
   {
	   return getAttribute("NAME");
   }

   /**
    * Sets the name of this parameter.
    * @param name Name of the parameter 
    */
   public void setName(String name)
   {
	   attributes.put("NAME", name);
   }

   /**
    * Returns id of this parameter ("UI" attribute).<br>
    * @return ID of the parameter.
    */
   public int getID()
   {
      // A missing or empty "UI" reads as 0, the same value setID refuses to store, so 0 means "no
      // ID".
      int result = 0;
      String attr = (String) attributes.get("UI");
      if ((attr != null) && (attr.length()>0))
         result = Integer.parseInt(attr);
      return result;
   }

   /**
    * Sets the ID of this parameter.<br>
    * If <I>id == 0</I> the ID will not be set.
    * @param id ID of the parameter 
    */
   public void setID(int id)
   {
      // An id of 0 leaves any earlier "UI" in place rather than clearing it.
      if (id!=0)
         attributes.put("UI", ""+id);
   }

   /**
    * A null value reads as "", never null; a Document value is serialized, and a failed
    * serialization gives null.
    */
   protected String getValue()
   {
     String result = "";
     if (value == null)
         return result;

     if (value instanceof Document)
         result = DocumentToString((Document)value);
     else
         result  = value.toString();
     
     return result;
   }
   
   /**
    * Any transform failure is swallowed and returns null instead of throwing.
    */
   protected static String DocumentToString(Document docDOM)
   {
      String buf=null;

      try
      {
        TransformerFactory transFactory = TransformerFactory.newInstance();
        Transformer transformer = transFactory.newTransformer();
        DOMSource source = new DOMSource(docDOM);
        StringWriter writer = new StringWriter();

	   	transformer.transform (source, new StreamResult(writer));
        writer.flush();
        buf = writer.toString();
      }
        catch (Exception ex){buf = null;}

     return buf;
   }

   /**
    * Returns value of this parameter as a string.<br>
    * If value of the parameter is XML, this XML document transforms to string
    * outside. <br>
    * @return Value of the parameter as a string. 
    */
   public String getStringValue()
   {
      return getValue();
   }

   /**
    * Returns value of this parameter as a object.
    * @return Value of the parameter as an object of its type. 
    */
   public Object getObjectValue()
   {
      // Codes come from getType: 0 STR, 1 I32, 2 BLN, 3 FLT, 4 DTM; I64, XML, BIN and unknown tags
      // fall to the default and return the raw stored object.
      int type = getInnerType();
      switch (type)
      {
         case 0: 
            return new String (getStringValue());
            
         case 1: 
            return new Integer (getIntValue());
         
         case 2: 
            return new Boolean (getBooleanValue());
            
         case 3: 
            return new Float (getFloatValue());
            
         case 4: 
            return getDateValue();
          
         // For BIN this is the ByteArrayWrapper, for XML the serialized string, for I64 whatever
         // setValue or the constructor stored.
         default:
         	return 	this.value;
                
      }      
   }
   
   public void setObjectValue(Object value)
   {
      // Order matters only for readability since the types are disjoint; anything unmatched is
      // stored through toString, and a null argument throws a NullPointerException there.
      if (value instanceof Integer)
      	this.setValue (((Integer)value).intValue());
      else
      if (value instanceof Float) 
      	this.setValue (((Float)value).floatValue());
      else
      if (value instanceof BigInteger) 
        	this.setValue ((BigInteger)value);
      else
      if (value instanceof Document) 
        	this.setValue ((Document)value);
      else
      if (value instanceof Boolean) 
          	this.setValue (((Boolean)value).booleanValue());
      else
      if (value instanceof Calendar) 
            	this.setValue ((Calendar)value);
      else
      	this.setValue(value.toString());
   }


   /**
    * Returns value of this parameter as a integer.<br>
    * @return Value of the parameter as a integer. 
    * @throws IllegalArgumentException
    */
   public int getIntValue() throws IllegalArgumentException
   {
      int result = 0;
      try
      {
         // I32 and FLT values are both accepted; the text is parsed as a number and truncated, so
         // "3.9" gives 3 and "-3.9" gives -3.
         if ((getInnerType() != 1) && (getInnerType() != 3))
            throw new IllegalArgumentException(LONG_ERROR);

         String val = getValue();
         // I32 text is parsed as a double, which holds every int exactly; FLT text is parsed as a float.
         result = (getInnerType() == 1) ? (int)Double.parseDouble(val) : (int)Float.parseFloat(val);
      }
      catch (Exception exc)
      {
         // Every failure, including the type check above, is rethrown as IllegalArgumentException
         // carrying only the message.
         throw new IllegalArgumentException(exc.getMessage());
      }
      return result;
   }

   public BigInteger getBigIntegerValue() throws IllegalArgumentException
   {
      BigInteger result = null;
      
      try
      {
        // Only I64 parameters qualify; the value must be a plain integer string for the BigInteger
        // constructor.
        if (getInnerType() != 5)
        {
           throw new IllegalArgumentException(DOUBLE_ERROR);
        }
        
        String val = getValue();
        result = new BigInteger(val);
      }
      catch (Exception exc)
      {
       	throw new IllegalArgumentException(exc.getMessage());
      }
      return result;
   }

   /**
    * Returns value of this parameter as a float.<br>
    * @return Value of the parameter as a float. 
    * @throws IllegalArgumentException
    */
   public float getFloatValue() throws IllegalArgumentException
   {
      float result = 0;
      try
      {
         // I32 values are accepted too, so an int parameter "7" reads as 7.0f.
         if ((getInnerType() != 1) && (getInnerType() != 3))
            throw new IllegalArgumentException(FLOAT_ERROR);
         String val = getValue();
         result = Float.parseFloat(val);
      }
      catch (Exception exc)
      {
         throw new IllegalArgumentException(exc.getMessage());
      }
      return result;
   }

   /**
    * Returns value of this parameter as a boolean.<br>
    * @return Value of the parameter as a boolean. 
    * @throws IllegalArgumentException
    */
   public boolean getBooleanValue() throws IllegalArgumentException
    {
      boolean result = false;
      try
      {
         if (getInnerType() != 2)
            throw new IllegalArgumentException(BOOLEAN_ERROR);

         String val = getValue();
         // Only "true" or "false", in any case, are accepted; anything else throws rather than
         // defaulting to false.
         if (val.equalsIgnoreCase("true"))
        	 result = true;
         else if (val.equalsIgnoreCase("false"))
             result = false;
         else
             throw new IllegalArgumentException(BOOLEAN_ERROR);
      }
      catch (Exception exc)
      {
         throw new IllegalArgumentException(exc.getMessage());
      }
      return result;
   }

   /**
    * Returns byte array representation of this parameter's value.
    * @return Value of the parameter as byte array. 
    * @throws IllegalArgumentException
    */
   public byte[] getByteArray() throws IllegalArgumentException
   {
      int type = getInnerType();

      if (type != 7)
         throw new IllegalArgumentException(FIXEDBUFFER_ERROR);

      // A BIN parameter whose value is not a ByteArrayWrapper, or is null, gives null rather than
      // an exception.
      if (value instanceof ByteArrayWrapper)
      {
         ByteArrayWrapper bArr = (ByteArrayWrapper)value;
         return bArr.getBytes();
      }

      return null;
   }
   
   /**
    * Returns value of this parameter as a XML document.<br>
    * @return Value of the parameter as a XML document. 
    * @throws IllegalArgumentException
    */
   public Document getXMLValue() throws IllegalArgumentException
   {
      Document result = null;
      int type = getInnerType();

      if (type != 6)
         throw new IllegalArgumentException(XML_ERROR);

 
    	 // Parse failures inside createDocument are printed and give null, so this can return null
    	 // without throwing.
    	 String val = getValue();
         result = createDocument(val);

      return result;
   }

   private Document createDocument(String savedDocument)
   {
      Document docDOM = null;
      try
      {
         // Anything before the first "<?xml" is dropped; with no declaration indexOf is -1,
         // substring throws, and the result is null.
         savedDocument = savedDocument.substring(savedDocument.indexOf("<?xml"));
         final StringReader reader = new StringReader(savedDocument);
         final InputSource is = new InputSource(reader);
         // external entities are not resolved
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         // These settings must be applied before newDocumentBuilder, since the factory
         // configuration is captured when the builder is created.
         dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         dbf.setExpandEntityReferences(false);
         docDOM = dbf.newDocumentBuilder().parse(is);
         reader.close();
      }
      catch(Exception ex)
      {
		  ex.printStackTrace();
      }
      return docDOM;
   }

   /**
    * Returns value of this parameter as a date.<br>
    * @return Value of the parameter as a date. 
    * @throws IllegalArgumentException
    */
   public Calendar getDateValue() throws IllegalArgumentException
   {
      Calendar result = null;
      try
      {
         if (getInnerType() != 4)
            throw new IllegalArgumentException(DATE_ERROR);

         result =  CalendarSerializer.parseCalendar(getValue());
      }
      catch (Exception exc)
      {
         throw new IllegalArgumentException(exc.getMessage());
      }
      return result;
   }
   
   /**
    * Sets the value (as string) of this parameter.
    * @param value New value of the parameter. 
    * @return true if operation was done - parameter type is right
    */
   public boolean setValue(String value)
   {
      // On a BIN parameter the text is taken as an encoded form: newlines and spaces are stripped
      // before ByteArrayWrapper decodes it; other types store the string as is without changing
      // "IT".
      if (getInnerType() == 7)
      {
	 	 value = value.replaceAll("\n","");
	 	 value = value.replaceAll(" ","");
	 	 ByteArrayWrapper baw = new ByteArrayWrapper(value);
	 	 this.value= baw;
      }
      else
    	  this.value = value;
      return true;
   }

   /**
    * Sets the value (as int) of this parameter.
    * @param value New value of the parameter. 
    * @return true if operation was done - parameter type is right
    */
   public boolean setValue(int value)
   {
      // Each typed setter retags the parameter, so it can change the parameter's type, unlike
      // setValue(String).
      setAttribute("IT","I32");
      this.value = new Integer(value);
      return true;
   }

   /**
    * Sets the value (as boolean) of this parameter.
    * @param value New value of the parameter. 
    * @return true if operation was done - parameter type is right
    */
   public boolean setValue(boolean value)
   {
      setAttribute("IT","BLN");
      this.value = new Boolean(value);
      return true;
   }

   /**
    * Sets the value (as float) of this parameter.
    * @param value New value of the parameter. 
    * @return true if operation was done - parameter type is right
    */
   public boolean setValue(float value)
   {
       setAttribute("IT","FLT");
       this.value = new Float(value);
       return true;
   }

   /**
    * Returns value of some attribute.<br>
    * @param name Name of the attribute.
    * @return Returns value of the attribute with passed name. 
    *         If parameter does not have such attribute, <I>null</I> is returned. 
    */
   public String getAttribute(String name)
   {
      return (String)attributes.get(name);
   }

   /**
    * Returns values of all attributes.
    * @return Values of all attributes are returned. 
    *         If parameter does not have attributes at all, empty Hashtable is returned. 
    */
   public Hashtable getAttributes()
   {
      return attributes;
   }

   /**
    * An empty tag counts as STR; any unrecognised tag gives UNDEFINED_TYPE, which is 5 and so
    * collides with I64. A null argument throws.
    */
   public static int getType(String attrStr)
   {
      int result = UNDEFINED_TYPE;
      if (attrStr.length()== 0)
         result = 0;
      else
      if (attrStr.equals("STR"))
         result= 0;
      else
      if (attrStr.equals("I32"))
      	result= 1;
      else
      if (attrStr.equals("BLN"))
      	result= 2;
      else
      if (attrStr.equals("FLT"))
         result = 3;
      else
      if (attrStr.equals("DTM"))
         result = 4;
      else
      if (attrStr.equals("I64"))
         result = 5;
      else
      if (attrStr.equals("XML"))
         result = 6;
      else
      if (attrStr.equals("BIN"))
      	result = 7;
   
    return result;
   }
   
    public int getInnerType()
    {
      String type = getAttribute("IT");
      // A parameter with no "IT" attribute is treated as a string.
      return (type == null) ? 0 : getType(type);
   }
   
   /**
    * Sets some attribute.<br>
    * @param name Name of the attribute.
    * @param value Value of the attribute.
	*/
   public void setAttribute(String name, String value)
   {
   	  attributes.put(name, value);
   }
   
   /**
    * Sets the value of this parameter if its inner type equals the passed type.
    * @param value 		New value of the parameter as a string. 
    * @param type 		expected inner type of the parameter.
    * @return 			<I>true</I> if operation was done - parameter type is right,
    *         			<I>false</I> - otherwise.
    */
   public boolean setValue(String value, int type)
   {
      boolean result = false;
      // Stores the raw string without conversion, so for BIN this skips the ByteArrayWrapper that
      // toString later casts to.
      if (getInnerType() == type)
      {
         result = true;
         this.value = value;
      }
      return result;
   }
   
   public boolean setValue(Calendar value)
   {
       setAttribute("IT","DTM");
       this.value = CalendarSerializer.serializeCalendar(value);
       return true;
   }

   
   public boolean setValue(byte[] value)
   {
       setAttribute("IT","BIN");
       ByteArrayWrapper bArr = new ByteArrayWrapper(value);
       this.value = bArr;
       return true;
   }

   public boolean setValue(Document value)
   {
       setAttribute("IT","XML");
       // The stored value is the serialized text, which may be null if serialization fails;
       // getXMLValue reparses it.
       this.value = DocumentToString(value);
       return true;
   }

   public boolean setValue(BigInteger bigValue)
   {
       setAttribute("IT","I64");

       this.value = bigValue;
       return true;
   }

   /**
    * "&" is replaced first so the entities added by later replacements are not escaped a second
    * time.
    */
   public static String escape( String text){
        return text.replaceAll("&","&amp;")
                   .replaceAll("<","&lt;")
                   .replaceAll(">","&gt;")
                   .replaceAll("'","&apos;")
                   .replaceAll("\"","&quot;");
   }

   /**
    * Returns symbol string representation of this parameter.
    * @return  String with XML-symbols representation of this parameter.
    */
   public String toString()
   {
     return toString(false);
   }

   /**
    * Returns symbol string representation of this parameter.
    * @param	isEscape 	boolean flag showing is escaping enabled
    * @return  String with XML-symbols representation of this parameter.
    */
   public String toString(boolean isEscape)
   {
       String str = "<PARAM ";

       // NAME is written first, then the remaining attributes in sorted key order, so the output
       // is stable for hashCode and equals.
       String strN = isEscape ? escape(this.getName()): this.getName();

       str += "NAME=\"" + strN + "\"";
       
       TreeMap tm = new TreeMap(this.attributes);
       Set keySet = tm.keySet();
		Iterator it = keySet.iterator();
       while (it.hasNext())
       {
         String key = (String)it.next();
         if (key.equals("NAME"))
            continue;

         String val =(String) this.attributes.get(key);
         if (isEscape)
             val = escape(val);

         str += " "+key+"=\""+ val +"\"";
       }

       str += ">";

       int type = getInnerType();
       
       // XML and BIN content is wrapped in CDATA and, for BIN, encoded; escaping is still applied
       // to XML text when isEscape is set.
       if ((type == 6) || (type == 7))
       {
          str += "<![CDATA[";
       }

       if (value != null)
       {
    	   if (type == 7)
    	   {
    	       	// Assumes a BIN value is always a ByteArrayWrapper; a raw string stored through
    	       	// setValue(String, int) would throw ClassCastException here.
    	       	ByteArrayWrapper baw = (ByteArrayWrapper) value;
    	       	str += baw.getEncodedString();
    	   }
    	   else
    	       	str += isEscape ? escape (this.value.toString()): this.value.toString();
       }
       
       if ((type == 6) || (type == 7))
           str += "]]>";
       
       str += "</PARAM>";

      return str;
   }


   /**
    * Returns symbol string representation of this parameter.
    * @param  numberOfTab Number of tabulation signs before the parameter.
    * @return  String with XML-symbols representation of this parameter.
    */
   public String toString(int numberOfTab)
   {
       return toString(numberOfTab, false);
   }

   /**
    * Returns symbol string representation of this parameter.
    * @param  numberOfTab Number of tabulation signs before the parameter and
    * @param	isEscape	 boolean variable showing external presence of &, < ... characters and need to escape them
    * @return  String with XML-symbols representation of this parameter.
    */
   public String toString(int numberOfTab, boolean isEscape)
   {
      String str = "";
      while (numberOfTab-->0) str +="\t";
      str += toString(isEscape);

      return str;
   }

   /**
    * Clears attributes of the parameter.
    */
   public void clearAttributes()
   {
      this.attributes.clear();
   }

   /**
    * Sets attributes of the parameter.
    * @param attr Attributes to be set.
    */
   public void setAttributes(Hashtable attr)
   {
      // Merges into the existing attributes; keys absent from attr are kept, so call
      // clearAttributes first to replace them.
      Enumeration keys = attr.keys();
      while (keys.hasMoreElements())
      {
        String key = (String)keys.nextElement();
        setAttribute(key, (String)attr.get(key));
      }
   }

   public void copyContentToDataParam(IDataParam param)
   {
      String key;
      // Target attributes are replaced before the value is set, so the "IT" tag is in place when
      // setValue(String) decides how to store the value.
      param.clearAttributes();
      Enumeration keys = attributes.keys();
      while (keys.hasMoreElements())
      {
         key = (String)keys.nextElement();
         param.setAttribute(key, (String)attributes.get(key));
      }

      String str = getAttribute("IT");

      if((str!=null) && (str.equals("BIN")))
         param.setValue(getByteArray());
      else
         param.setValue(getValue());
   }

   public int hashCode()
   {
   	// Hash and equality both compare the full unescaped XML text, so name, attributes and value
   	// must all match.
   	String str = toString();

   	return (str == null) ? 0 : str.hashCode();
   }

   public boolean equals(Object obj)
   {
   	  if ((obj == null) || !(obj instanceof DataParam))
   	  	return false;

   	  String thisStr = this.toString();

   	  return (thisStr == null) ? false : thisStr.equals(((DataParam)obj).toString());
   }

}
