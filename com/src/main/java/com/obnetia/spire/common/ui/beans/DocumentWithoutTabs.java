package com.obnetia.spire.common.ui.beans;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A plain document that drops the tab characters typed or pasted into it, so that the Tab key
 * of a text area is left to focus traversal.
 */
public class DocumentWithoutTabs extends PlainDocument
{
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
        // Only text that holds a tab is rebuilt, and null passes through unchanged. A string of
        // tabs alone becomes empty and is still passed on.
        if (str != null && str.indexOf('\t') >= 0)
        {
            StringBuffer sb = new StringBuffer(str.length());
            for (int i = 0; i < str.length(); i++)
            {
                char ch = str.charAt(i);
                if (ch != '\t')
                {
                    sb.append(ch);
                }
            }
            str = sb.toString();
        }
        super.insertString(offs, str, a);
    }
}
