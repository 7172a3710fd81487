/*
 * Checks the thumbnail cache and its disk store. The first test registers a recording connector
 * under a server name and gets the cache for that same name. It then feeds one page through a
 * thumbnail event, as if the server had sent it. A two-page lookup returns that page and null for
 * the other, and exactly one request, for the missing page, reaches the connector. The second test
 * saves a thumbnail into a fresh folder, reads it back by the same four values, and finds it gone
 * after the job is released.
 */
package com.obnetia.spire.spireutils.utils.cacheutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.obnetia.pos.SoNET.Connector.IReceiveCalback;
import com.obnetia.pos.SoNET.Connector.SimpleDimeConnector.MultiConnectorsManager;
import com.obnetia.pos.SoNET.Engine.AbstractConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;
import com.obnetia.spire.spireutils.docmanager.thumbnail.PageThumbnailEvent;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.junit.Test;

public class ThumbnailCacheTest
{
    /** The server's connector: keeps what is sent to it. */
    static class ServerConnector extends AbstractConnector
    {
        /**
         * Each IDataDoc handed to Send, in arrival order, so the test can count the cache's
         * requests and read their contents.
         */
        Vector sent = new Vector();

        public boolean Send(IDataDoc request, IReceiveCalback calback)
        {
            sent.add(request);
            // Reports the send as accepted but never calls calback, so nothing answers the request
            // within the test.
            return true;
        }
    }

    static PageThumbnailInfo page(String job, Integer booklet, int pageNum)
    {
        ImageIcon icon = new ImageIcon(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB));
        // The fixed 2 sits where the lookups pass their second value (the {2, 2} array and the 2
        // after the job name), so keys built here match them. The 8x6 image is what the disk test
        // measures after reading back.
        return new PageThumbnailInfo(job, new Integer(2), booklet, new Integer(pageNum), icon);
    }

    /**
     * A thumbnail the server sent is served from memory; only the page not yet received is asked
     * from the server.
     */
    @Test
    public void receivedThumbnailsAreServedAndOnlyMissingPagesRequested()
    {
        ServerConnector connector = new ServerConnector();
        MultiConnectorsManager.getInstance().addNewConnector("thumbnail-test-server", connector);

        // Same name the connector was just registered under, so this cache's requests reach the
        // recording connector.
        ThumbnailCache cache = ThumbnailCache.getInstance("thumbnail-test-server");
        PageThumbnailInfo received = page("Job1", new Integer(1), 2);
        PageThumbnailEvent event = new PageThumbnailEvent(this);
        event.getPagesVector().add(received);
        cache.pagesThumbnailReady(event);

        // The four arrays are read position by position: index 0 asks for Job1, 2, booklet 1, page
        // 2 (held in memory), and index 1 asks for page 3 (not held). The returned list keeps that
        // order.
        ArrayList pages = cache.getPagesThumbnail(new String[] {"Job1", "Job1"}, new int[] {2, 2},
                                                  new int[] {1, 1}, new int[] {2, 3});

        assertSame(received, pages.get(0));
        assertNull(pages.get(1));
        // Only one request: the page already held produced none.
        assertEquals(1, connector.sent.size());
        IDataGroup request = ((IDataDoc) connector.sent.get(0)).getBody().getIDataGroupByName("REQUEST");
        assertEquals("Thumbnail.GetPageThumbnail", request.GetParamByRelPath("FUNCTION").getStringValue());
        // The one request names page 3, the page not held.
        assertEquals(3, request.GetParamByRelPath("PAGE\\PageNum").getIntValue());
    }

    /**
     * A remote client keeps the thumbnails on disk: a saved page is read back under the same job,
     * booklet and page, and is gone once the job is released.
     */
    @Test
    public void savedThumbnailIsReadBackUntilTheJobIsReleased() throws Exception
    {
        // A temp file is created and deleted to get a unique path with nothing at it, so the
        // serializer starts from an empty location.
        File folder = File.createTempFile("thumbs", "");
        folder.delete();
        ThumbnailSerializer serializer = new ThumbnailSerializer(folder);
        // The job name holds a space and a slash; reading it back under the same name shows such a
        // name still finds its saved thumbnail.
        PageThumbnailInfo saved = page("Job 2/A", new Integer(1), 4);
        saved.setRotationDegree(new Integer(90));

        serializer.saveThumbnail(saved);
        PageThumbnailInfo read = serializer.getThumbnail("Job 2/A", 2, 1, 4);

        assertEquals(8, read.getImage().getIconWidth());
        assertEquals(6, read.getImage().getIconHeight());
        assertEquals(new Integer(90), read.getRotationDegree());
        // The three-value lookup finds nothing, so the saved page is found only through the four
        // values it was saved under.
        assertNull(serializer.getThumbnail("Job 2/A", 2, 4));
        serializer.releaseThumbnail("Job 2/A");
        assertNull(serializer.getThumbnail("Job 2/A", 2, 1, 4));
        // File.delete removes a directory only when it is empty.
        folder.delete();
    }
}
