/*
 * Renders an IDataGroup tree as indented XML-like text with GROUP and PARAM tags. The public entry
 * creates a buffer and starts the private recursive printer. For each group, the printer writes
 * the opening tag with attributes, then every param, then each child group one level deeper, then
 * the closing tag.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.Hashtable;
import java.util.Iterator;

class ToStringDataDoc
{
  static final String CAPTION_GROUP = "GROUP";
  static final String CAPTION_PARAM = "PARAM";

  /**
   * Sets the number of spaces per nesting level; the field is static and not final, so changing it
   * affects all later output.
   */
  static int indentLength = 5;

  /*
  <Group name="GROUP1">
     <Param name="PARAM1" type="ST">Value1</Param>
     <Group name="GROUP2">
       <Group name="GROUP3">
          <Param name="PARAM2" type="IT">Value2</Param>
       </Group>
     </Group>
  </Group>
  */
  public static String printIDataGroup(IDataGroup group)
  {
    StringBuffer stringBuffer = new StringBuffer();

    // With a start of 5 the printer raises indent to 6, so the top group is padded by 30 spaces,
    // its params by 35, and a child group by 35.
    printIDataGroup(group, stringBuffer, 5);

    return stringBuffer.toString();
  }

  private static void printIDataGroup(IDataGroup group, StringBuffer buffer, int indent)
  {
    boolean endOfGroup = false;
    indent++;
    // Both cursors are rewound so that printing starts from the first child, which also resets any
    // iteration a caller had in progress on this group.
    group.rewindGroups();
    IDataGroup dataGroup;
    buffer.append(fill(' ', indent*indentLength)).append("<").append(CAPTION_GROUP);
    printAttributes(group.getAttributes(), buffer);
    buffer.append(">\n");
    group.rewindParams();
    IDataParam param;
    for (int iCounter = 0; iCounter < group.getIDataParamsCount(); iCounter++)
    {
      param = group.nextIDataParam();
      if (param != null)
      {
        buffer.append(fill(' ', (indent+1)*indentLength)).append("<").append(CAPTION_PARAM);
        printAttributes(param.getAttributes(), buffer);
        buffer.append(">").append(param.getStringValue()).append("</").append(CAPTION_PARAM).append(">\n");
      }
    }
    // Child printing stops at the first null or at any exception, and an exception ends only this
    // group's children.
    while (!endOfGroup)
    {
      try
      {
        dataGroup = group.nextIDataGroupEx();
        if (dataGroup == null)
          endOfGroup = true;
        else
          printIDataGroup(dataGroup, buffer, indent);
      }
      catch(Exception e)
      {
        e.printStackTrace();
        endOfGroup = true;
      }
    }
    buffer.append(fill(' ', indent*indentLength)).append("</").append(CAPTION_GROUP).append(">\n");
  }

  private static void printAttributes(Hashtable attributesTable, StringBuffer buffer)
  {
    String key;
    String value;

    for (Iterator iterator = attributesTable.keySet().iterator(); iterator.hasNext();)
    {
      key = iterator.next().toString();
      // Attributes are written as key=value without quotes, in Hashtable key order rather than
      // insertion order.
      value = attributesTable.get(key).toString();
      buffer.append(" ").append(key).append("=").append(value);
    }
  }

  private static String fill(char c, int length)
  {
    // A zero or negative length gives an empty string instead of a zero- or negative-size array.
    if (length <= 0)
      return "";
    char[] chars = new char[length];
    for(int i=0; i<length; i++)
      chars[i] = c;
    return new String(chars);
  }

}
