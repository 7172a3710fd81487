/*
 * Checked exception for a failed response, carrying an error code, a description, optional detail
 * objects and optionally the data document involved. The code-and-description constructors append
 * a formatted second line to the message. toString adds the code, the description and a printed
 * dump of the document body, and equals compares by code and first detail object.
 */
package com.obnetia.pos.imposition.common.docbean.exceptions;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;

import java.text.MessageFormat;

public class ResponseException extends Exception {

  int code = 0;
  String description = "";
  IDataDoc  dataDoc = null;
  Object[] objects = null;
  public ResponseException() {
  }

  public ResponseException(String message) {
    super(message);
  }

  public ResponseException(String text, Object[] objects,int code) {
      super(text);
      this.objects = objects;
      this.code = code;
  }
     public ResponseException(String message, Throwable cause) {
    super(message, cause);
  }

     public ResponseException(Throwable cause) {
    super(cause);
  }
    public Object[] getObjects() {
        return objects;
    }
    public void setObjects(Object[] objects) {
        this.objects = objects;
    }
    public int getCode() {
        return code;
    }
    public String getDescription() {
        return description;
    }
    public static final String DESCRIPTIVE_MESSAGE = "Error ({0}) ({1})";
    private static String getDescMessage(int code, String desc){
        // MessageFormat turns code 5 and description timeout into Error (5) (timeout); large codes
        // get locale grouping, such as 1,234.
        return MessageFormat.format(DESCRIPTIVE_MESSAGE, new Object[]{new Integer(code), desc});
    }
    public ResponseException(String message,int code,String description) {
        // The message gets a newline and that line appended, e.g. Send failed followed by Error
        // (5) (timeout).
        this(message+ "\n" +getDescMessage(code,description));
        this.code = code;
        this.description = description;
    }
    public ResponseException(String message,int code,String description,IDataDoc datadoc) {
        this(message+ "\n" +getDescMessage(code,description));
        this.code = code;
        this.description = description;
        dataDoc = datadoc;
    }
    public String toString(){
       StringBuffer sb = new StringBuffer();
       sb.append(getMessage()+"\n");
       sb.append("Error Code" + code + "\n");
       sb.append("Error Description" + description + "\n");
       if(dataDoc!=null){
           sb.append(PrintUtil.print(dataDoc.getBody()));
       }
       return sb.toString();
    }
    public boolean equals(Object object) {
        if (!(object instanceof ResponseException))
            return false;
        ResponseException compResponseException = (ResponseException) object;
        if (code != compResponseException.code)
            return false;
        // Equal only when the codes match, both objects arrays are non-null and their first
        // elements are equal; if either array is null the result is false.
        if ((objects != null) && (compResponseException.objects != null)) {
            if (objects[0].equals(compResponseException.objects[0]))
                return true;
            else
                return false;
        }
        return false;
    }
}
