package com.obnetia.pos.javabase.datasource.DataDoc.FastDataDoc;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.ByteArrayWrapper;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.CalendarSerializer;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataParam;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The class extends FastDataItem and is data type wrapper for Object class.
 * It has methods for read and write data value
 */
public class FastDataParam extends FastDataItem implements IDataParam, Serializable {
	
    private static final String LONG_ERROR = "Parameter's type is not integer";
    private static final String FLOAT_ERROR = "Parameter's type is not float";
    private static final String DATE_ERROR = "Parameter's type is not date";
    private static final String BOOLEAN_ERROR = "Parameter's type is not boolean";
    private static final String DOUBLE_ERROR = "Parameter's type is not double";	
    private static final String XML_ERROR = "Parameter's type is not xml";
    private static final String FIXEDBUFFER_ERROR = "Parameter's type is not BIN";

	private Object value;
	
	public FastDataParam() {
		super();
	}

	public FastDataParam(IDataParam source, BaseFastGroup parent){
		super(parent);
		this.setAttributes(source.getAttributes());
		if ("BIN".equals(source.getAttribute("IT")))
			value = new ByteArrayWrapper(source.getByteArray());
		else
			value = source.getStringValue();
	}
	
	/**
	 * All typed constructors funnel through here; an empty or null type leaves "IT" unset, so
	 * getInnerType sees whatever DataParam.getType returns for a missing type.
	 */
	private FastDataParam(BaseFastGroup parent, String name, String type, String value){
		super(parent);
		this.setAttribute("NAME", name);
		if(type != null && type.length() > 0)
			this.setAttribute("IT", type);
		this.value = value;
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, String Value) {
		this(parent, name, "", Value);
		this.setAttribute("UI", Integer.toString(id));
	}

	protected FastDataParam(BaseFastGroup parent, String name, String Value){
		this(parent, name, "STR", Value);
	}

	protected FastDataParam(BaseFastGroup parent, String name, Calendar value){
		this(parent, name, "DTM", CalendarSerializer.serializeCalendar(value));
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, Calendar value){
		this(parent, name, value);
		this.setID(id);
	}
	
	/**
	 * A double is tagged "I64", the same tag setValue(BigInteger) uses, so both kinds share inner
	 * type 5 and both read back through getDoubleValue and getBigIntegerValue.
	 */
	protected FastDataParam(BaseFastGroup parent, String name, double value){
		this(parent, name,"I64", Double.toString(value));
	}

	protected FastDataParam(BaseFastGroup parent, String name, int id, double value){
		this(parent, name, value);
		this.setID(id);
	} 
	
	/**
	 * Chains through the String constructor, so "IT" is first set to "STR" and then replaced with
	 * "XML" by setValue; the value is stored as serialized text, not as the Document.
	 */
	protected FastDataParam(BaseFastGroup parent, String name, Document value){
		this(parent, name, "");
		setValue(value);
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, Document value){
		this(parent, name, "");
		this.setValue(value);
		this.setID(id);
	}
	
	/**
	 * The "BIN" type is set before setValue, and setValue sets it again, so the stored value is
	 * always a ByteArrayWrapper.
	 */
	protected FastDataParam(BaseFastGroup parent, String name, byte[] value){
		this(parent, name, "BIN", "");
		this.setValue(value);
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, byte[] value){
		this(parent, name, "BIN", "");
		this.setValue(value);
		this.setID(id);
	}

	/**
	 * The type becomes "I64" through setValue, and the BigInteger object itself is stored, not its
	 * text; getBigIntegerValue reparses it through toString.
	 */
	protected FastDataParam(BaseFastGroup parent, String name, BigInteger value){
		this(parent, name, "");
		this.setValue(value);
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, BigInteger value){
		this(parent, name, "");
		this.setValue(value);
		this.setID(id);
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, float value){
		this(parent, name, "FLT", Float.toString(value));
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, float value){
		this(parent, name, value);
		this.setID(id);
	}


	protected FastDataParam(BaseFastGroup parent, String name, int value){
		this(parent, name, "I32", Integer.toString(value));
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, int value){
		this(parent, name, value);
		this.setID(id);
	}

	protected FastDataParam(BaseFastGroup parent, String name,  boolean value){
		this(parent, name, "BLN", Boolean.toString(value));
	}
	
	protected FastDataParam(BaseFastGroup parent, String name, int id, boolean value){
		this(parent, name, value);
		this.setID(id);
	}
	
	
	public Object getObjectValue()
	{
		return value;
	}
	
	/**
	 * Dispatches on the runtime class; anything unmatched, Double included, goes to
	 * setValue(String), which only stores it when the inner type is 0. A null argument throws
	 * NullPointerException at toString.
	 */
	public void setObjectValue(Object val)
	{
		if ((val instanceof Integer)) {
			setValue(((Integer) val).intValue());
		} else
		if ((val instanceof Float)) {
			setValue(((Float) val).floatValue());
		} else
		if ((val instanceof BigInteger)) {
			setValue((BigInteger)val);
		}else		
		if ((val instanceof org.w3c.dom.Document)) {
			setValue((Document) val);
		} else
		if ((val instanceof Boolean)) {
			setValue(((Boolean) val).booleanValue());
		} else
		if ((val instanceof Calendar)) {
			setValue((Calendar) val);
		} else {
			setValue(val.toString());
		}
	}

	// returns the value as string, serializing XML documents when needed
	protected String getValue()
	{
		// With a null value this returns an empty string, not null.
		String result = "";
		if (value != null) {
			String Attr = getAttribute("IT");
			// Only an XML-tagged value that is still a Document object is serialized; everything
			// else, including XML already stored as text, goes through toString.
			if (Attr != null && Attr.equalsIgnoreCase("XML") ) {
				if (value instanceof Document )
					result = DocumentToString( (Document)value );
				else
					result = value.toString();
			} else
				result = value.toString();
		}
		return result;
	}
	
	public BigInteger getBigIntegerValue()throws IllegalArgumentException
	{
		BigInteger result = null;
		try{
			// Only inner type 5 is accepted; any failure, including a number format error, is
			// rethrown as IllegalArgumentException carrying the original message.
			if (getInnerType() != 5)
			{
				throw new IllegalArgumentException(DOUBLE_ERROR);
			}

			String val = getValue();
			result = new BigInteger(val);
		}
		catch ( Exception exc )
		{
			throw new IllegalArgumentException(exc.getMessage());
		}
		
		return result;
	}
	
	public void copyContentToDataParam(IDataParam param)
	{
		super.copyContentToDataParam(param);
		// The value is copied as a string, so a BigInteger reaches the target only through its
		// toString form; a binary value is copied as its bytes.
		if ("BIN".equals(getAttribute("IT")))
			param.setValue(getByteArray());
		else
			param.setValue(this.getValue());
	}
	
	
    /**
     * Get numeric representation of parameter id
     * @return parameter id as numeric representation
     */
    public int getID(){
        int result = 0;
        String attr = this.getAttribute("UI");
        // A missing or empty "UI" attribute yields 0; a non-numeric one makes parseInt throw
        // NumberFormatException.
        if (attr != null && attr.length() != 0)
        	result = Integer.parseInt(attr); 
        return result;
    }
	
    public void setID(int id){
        this.setAttribute("UI", Integer.toString(id));
    }
	
	/**
	 * Get String representation of parameter value.
	 * @return Returns String representation of parameter value.
	 */
	public String getStringValue() throws IllegalArgumentException{
		// Unlike getValue, this throws NullPointerException when no value is set.
		return value.toString();
	}

	/**
	 * Get int value of parameter
	 * @return Returns int value of parameter.
	 * @throws IllegalArgumentException
	 */
	public int getIntValue() throws IllegalArgumentException{
		int result = 0;
		try{
			int type = getInnerType();
			// The value is cast to String, so a BigInteger or byte wrapper stored here fails the
			// cast; the catch turns that into IllegalArgumentException. A float-typed value is
			// truncated, for example "3.9" gives 3.
			if (type == 1)
				result = Integer.parseInt((String) value);
			else if (type == 3)
				result = (int)Float.parseFloat((String)value);
			else throw new IllegalArgumentException(LONG_ERROR);
		}catch (Exception exc){
			throw new IllegalArgumentException(exc.getMessage());
		}
		return result;
	}

	public int getInnerType(){
		String type = this.getAttribute("IT");
		return DataParam.getType(type);
	}
	
	public IDataGroup getParentGroup()
	{
		return null;
	}
	
	/**
	 * Returns the XML value of parameter. This function will be throw IllegalArgumentException if parameter's type is not XML
	 * @return Return the parameter's value in format Document
	 * @throws IllegalArgumentException parameter's type is not XML
	 */
	public Document getXMLValue() throws IllegalArgumentException {
		Document result = null;
		int type = getInnerType();
		// The stored text is parsed again on every call, so each call returns a new Document; a
		// parse failure yields null rather than an exception.
		if (type == 6)
		{
			String val = getValue();
			result = createDocument(val );
		}
		else throw new IllegalArgumentException(XML_ERROR);
		return result;
	}

	private Document createDocument(String savedDocument){
		Document docDOM = null;
		try{
		   	// Everything before the first "<?xml" is dropped before parsing; if the marker is
		   	// absent, indexOf returns -1, substring throws, and the catch makes this method return
		   	// null.
		   	savedDocument = savedDocument.substring( savedDocument.indexOf("<?xml"));

		    StringReader reader = new StringReader( savedDocument );
		    InputSource is = new InputSource( reader );

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entity features must be turned off before the builder is created, because a
			// builder takes its settings from the factory at creation time.
			disableExternalEntities(factory);
			docDOM = factory.newDocumentBuilder().parse( is );
		    reader.close();
		} catch (Exception ex){ ex.printStackTrace(); }
		return docDOM;
	}

	// keeps the parser from resolving external entities; unsupported features are skipped
	private static void disableExternalEntities(DocumentBuilderFactory factory){
		String[] features = {
			"http://xml.org/sax/features/external-general-entities",
			"http://xml.org/sax/features/external-parameter-entities",
			"http://apache.org/xml/features/nonvalidating/load-external-dtd"
		};
		for (String feature : features) {
			try {
				// Each feature is set on its own, so a parser that rejects one still gets the
				// others.
				factory.setFeature(feature, false);
			} catch (Exception ignored) {
			}
		}
	}

	protected static String DocumentToString(Document docDOM){
		String buf = null;
		try{
			TransformerFactory transFactory = TransformerFactory.newInstance();
			Transformer transformer = transFactory.newTransformer();
			DOMSource source = new DOMSource(docDOM);		  
			StringWriter writer = new StringWriter();
			transformer.transform( source, new StreamResult( writer ) );
			writer.flush();
			buf = writer.toString();
		    }		    		  
		  catch (Exception ex) 
		   {
			   // Transformation failures are swallowed; setValue(Document) will then store null as
			   // the value.
			   buf = null;
		   }	      
		return buf;
	}

	
	
	/**
	 * Set the parameter's value
	 * @param value Value will be set
	 * @return Return true if value was set
	 */
	public boolean setValue(double value ){
		boolean result = false;
		// Returns false and leaves the value unchanged unless the type is already 5; the typed
		// setters below follow the same rule for their own type.
		if (getInnerType() == 5){
			result = true;
			this.value = Double.toString(value);
		}
		return result;
	}
	
	public boolean setValue(Document value){
		setAttribute("IT","XML" );
		this.value = DocumentToString( value );
		return true;
	}
	
	public byte[] getByteArray() throws IllegalArgumentException {
		int type = getInnerType();
		if (type != 7 )
		{
			throw new IllegalArgumentException(FIXEDBUFFER_ERROR);
		}
		if( value instanceof ByteArrayWrapper ){
			ByteArrayWrapper bArr = (ByteArrayWrapper)value;			
			return bArr.getBytes();
		}else
			return null;
	}
	
	public boolean setValue(byte[] value){
		setAttribute("IT", "BIN");
		ByteArrayWrapper arr = new ByteArrayWrapper(value);
		this.value = arr; 
		return true;
	}

	/**
	 * Get double value of parameter
	 * @return Returns double value of parameter.
	 * @throws IllegalArgumentException
	 */
	public double getDoubleValue() throws IllegalArgumentException{
		double result = 0;
		try{
			int type = getInnerType();
			// A BigInteger stored under type 5 is not a String, so it is read through its text
			// form.
			if (type == 5)
				result = Double.parseDouble(value.toString());
			else if (type == 3)
				result = Float.parseFloat((String)value);
			else throw new IllegalArgumentException(DOUBLE_ERROR);
		}catch (Exception exc){
			throw new IllegalArgumentException(exc.getMessage());
		}
		return result;
	}


	/**
	 * Get float value of parameter
	 * @return Returns float value of parameter.
	 * @throws IllegalArgumentException
	 */
	public float getFloatValue() throws IllegalArgumentException{
		float result;
		try{
			int type = getInnerType();
			// Both integer (1) and float (3) text parse as float, for example "7" gives 7.0f.
			if (type == 1 || type == 3)
				 result = Float.parseFloat( (String) value );
			else throw new IllegalArgumentException(FLOAT_ERROR);
		}catch (Exception exc){
			throw new IllegalArgumentException(exc.getMessage());
}
		return result;
}

	/**
	 * Get boolean value of parameter
	 * @return Returns boolean value of parameter.
	 * @throws IllegalArgumentException
	 */
	public boolean getBooleanValue() throws IllegalArgumentException {
		boolean result = false;
		int type = getInnerType();
		if (type != 2 )
		{
			throw new IllegalArgumentException(BOOLEAN_ERROR);
		}

		// Only "true" or "false", in any letter case, are accepted; anything else throws instead
		// of defaulting to false.
		if( ((String) value).equalsIgnoreCase("true") )
			result = true;
		else if( ((String) value).equalsIgnoreCase("false") )
			result = false;
		else throw new IllegalArgumentException(BOOLEAN_ERROR);
		return result;
}
	/**
	 * Get date value of parameter
	 * @return Returns date value of parameter.
	 * @throws IllegalArgumentException
	 */
	public Calendar getDateValue() throws IllegalArgumentException {
		Calendar result = null;
		try{
			int type = getInnerType();
			if (type == 4){
				result = CalendarSerializer.parseCalendar((String)value);

			}else throw new IllegalArgumentException(DATE_ERROR);
		}catch (Exception exc){
			throw new IllegalArgumentException(exc.getMessage());
		}
		return result;
	}


	/**
	 * Set the parameter's value
	 * @param value Value will be set
	 * @return Return true if value was set
	 */
	public boolean setValue(String value){
		boolean result = false;
		if (getInnerType() == 0){
			result = true;
			this.value = value;
		}
		return result;
	}

	/**
	 * Set the parameter's value
	 * @param value Value will be set
	 * @return Return true if value was set
	 */
	public boolean setValue(int value){
		boolean result = false;
		if (getInnerType() == 1){
			result = true;
			this.value = Integer.toString(value);
		}
		return result;
	}

	/**
	 * Set the parameter's value
	 * @param value Value will be set
	 * @return Return true if value was set
	 */
	public boolean setValue(boolean value){
		boolean result = false;
		if (getInnerType()== 2){
			result = true;
			this.value = Boolean.toString(value);
		}
		return result;
	}

	/**
	 * Set the parameter's value
	 * @param value Value will be set
	 * @return Return true if value was set
	 */
	public boolean setValue(float value){
		boolean result = false;
		if (getInnerType() == 3){
			result = true;
			this.value = Float.toString(value);
		}
		return result;
	}
	
	public boolean setValue(BigInteger biginteger){
		setAttribute("IT","I64");
		value = biginteger;
		return true;
	}

	/**
	 * Set the parameter's value
	 * @param value Value will be set
	 * @return Return true if value was set
	 */
	public boolean setValue(Calendar value){
		boolean result = false;
		if (getInnerType() == 4){
			result = true;
			this.value = CalendarSerializer.serializeCalendar(value);
		}
		return result;
	}

	public boolean setValue(String Value, int type) {
		return false;
	}
	
	public int hashCode() {
		// The hash is derived from toString, so it changes whenever the text form of the parameter
		// changes.
		String str = toString();
		if(str != null)
			return str.hashCode();
		else
			return 0;
	}

	public boolean equals(Object obj) {
		// Apart from this object itself, only DataParam instances can be equal to this object, and
		// equality rests only on matching hash codes, so a hash collision also counts as equal.
		if (obj == this)
			return true;
		if(obj instanceof DataParam) {
			int hash = obj.hashCode();
			if (hash == this.hashCode())
				return true;
		}
		return false;
	}
}
