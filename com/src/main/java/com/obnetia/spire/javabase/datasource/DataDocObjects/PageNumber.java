/*
 * Holds a booklet number and a page number, given directly or read from a data-document group's
 * BookletNum and PageNum parameters, and compares by both values.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

public class PageNumber
{
        /**
         * -1 marks a number that was never set or could not be read.
         */
        int m_bookletNumber = -1;
        int m_pageNumber = -1;

        public PageNumber(int bookletNumber, int pageNumber)
        {
                m_bookletNumber = bookletNumber;
                m_pageNumber = pageNumber;
        }

        public PageNumber(IDataGroup group)
        {
                // Exceptions are discarded; BookletNum is read before PageNum, so a failure leaves
                // -1 for each value not yet read.
                try{parseData(group);} catch (Exception e){}
        }

        public int getBookletNumber()
        {
                return m_bookletNumber;
        }

        public int getPageNumber()
        {
                return m_pageNumber;
        }

        public boolean equals (Object obj)
        {
                if (!(obj instanceof PageNumber))
                        return false;
                PageNumber info = (PageNumber)obj;
                return m_bookletNumber == info.m_bookletNumber && m_pageNumber == info.m_pageNumber;
        }

        protected void parseData(IDataGroup group) throws ComplexObjException
        {
                IDataGroup groupReader = ((DataGroup)group).GetDataGroupReader();
                m_bookletNumber = groupReader.getIDataParamByName("BookletNum").getIntValue();
                m_pageNumber = groupReader.getIDataParamByName("PageNum").getIntValue();
        }
}
