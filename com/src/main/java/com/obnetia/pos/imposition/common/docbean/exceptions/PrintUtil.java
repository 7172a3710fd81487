/*
 * Renders an IDataGroup tree as indented, tag-like text for ResponseException.toString. Each group
 * becomes a GROUP element with its attributes, holding one PARAM line per parameter followed by
 * its child groups, nested by recursion.
 */
package com.obnetia.pos.imposition.common.docbean.exceptions;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.Hashtable;
import java.util.Iterator;

class PrintUtil {
    private static final String CAPTION_GROUP  = "GROUP";
    private static final String CAPTION_PARAM  = "PARAM";
    private static final int    indentLength = 5;


    private PrintUtil() {
    }

    public static String print(IDataGroup data)
    {
        StringBuffer buff = new StringBuffer(0);

        // Starting at level 5, the root group is indented 6 times 5, which is 30 spaces, its
        // params 35, and each deeper group five spaces more.
        printIDataGroup(data, buff, indentLength );

        return buff.toString();
    }

    private static void printIDataGroup( IDataGroup data, StringBuffer buff, int iLevel )
    {
        boolean bDone = false;
        iLevel++;

        // Groups are rewound before the params are read, so the child loop below starts from the
        // first group.
        data.rewindGroups();
        buff.append(fill(' ', iLevel * indentLength )).append("<").append(CAPTION_GROUP);
        printAttributes( data.getAttributes(), buff );
        buff.append(">\n");


        data.rewindParams();
        // Params are read by count after a rewind, and a null param is skipped.
        for( int iCounter = 0; iCounter < data.getIDataParamsCount(); iCounter++ )
        {
            IDataParam param = data.nextIDataParam();
            if ( param!=null )
            {
                buff.append(fill(' ', (iLevel+1) * indentLength )).append("<").append(CAPTION_PARAM);
                printAttributes( param.getAttributes(), buff );
                buff.append(">").append(param.getStringValue()).append("<\\").append(CAPTION_PARAM).append(">\n");
            }
        }

        // Child groups are read until nextIDataGroupEx returns null or throws; an exception is
        // printed and ends this level only, and the closing tag is still written.
        while( !bDone )
        {
            try
            {
                IDataGroup group = data.nextIDataGroupEx();
                if( group==null )
                {
                    bDone = true;
                }
                else
                {
                    printIDataGroup( group, buff, iLevel );
                }
            }
            catch( Exception e )
            {
                e.printStackTrace();
                bDone = true;
            }
        }

        buff.append(fill(' ', iLevel * indentLength )).append("</").append(CAPTION_GROUP).append(">\n");
    }

    private static void printAttributes( Hashtable attributesTable, StringBuffer buff )
    {
        // Each attribute is written as a space then key=value, in the Hashtable's key order, which
        // is not sorted.
        Iterator iterator = attributesTable.keySet().iterator();
        while( iterator.hasNext() )
        {
            String key = iterator.next().toString();
            String value = attributesTable.get(key).toString();
            buff.append(" ").append(key).append("=").append(value);
        }
    }

    private static String fill( char fillChar, int count )
    {
        if( count<=0 )
            return "";

        char[] arrChar = new char[count];
        for( int i=0; i<count; i++ )
            arrChar[i]=fillChar;

        return new String(arrChar);
    }
}
