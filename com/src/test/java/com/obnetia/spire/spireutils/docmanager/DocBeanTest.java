package com.obnetia.spire.spireutils.docmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

import org.junit.Test;

/**
 * A bean built with a document id parses its updates on its own thread; releasing the bean ends
 * that thread. Its unkeyed document and the documents of instance IDs are apart.
 */
public class DocBeanTest
{
    @Test
    public void releaseEndsTheParseThread() throws Exception
    {
        DocBean bean = new DocBean("DOC_BEAN_TEST") {
            public void parseData(IDataGroup dataGroup) {
            }
        };
        assertTrue(bean.parseDataThread.isAlive());
        bean.Release();
        bean.parseDataThread.join(5000);
        assertFalse(bean.parseDataThread.isAlive());
    }

    @Test
    public void clearingAnInstanceLeavesTheUnkeyedDocumentApart()
    {
        DocBean bean = new DocBean() {
            public void parseData(IDataGroup dataGroup) {
            }
        };
        bean.getCurrentInfo("DOC_BEAN_TEST_JOB");
        IDataDoc keyed = bean.clearInfo("DOC_BEAN_TEST_JOB");
        assertNotSame(keyed, bean.getCurrentInfo());
    }
}
