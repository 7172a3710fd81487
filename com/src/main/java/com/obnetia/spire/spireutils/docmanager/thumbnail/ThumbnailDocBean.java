package com.obnetia.spire.spireutils.docmanager.thumbnail;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.spireutils.docmanager.DocBean;
import com.obnetia.spire.spireutils.docmanager.DocManagerDefs;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;

public class ThumbnailDocBean extends DocBean implements DocManagerDefs
{

	/**
	 * Property for sending JT file name for page thumbnail request
	 */
	public static String JT_NAME = "JTFullPathName";

	/**
	 * Instance of <code> ThumbnailDocBean <code>
	 */
	protected static ThumbnailDocBean thisBean = null;

	/**
	 * One bean per server name, for the beans of getInstance(String)
	 */
	protected static HashMap m_insnancesMap = new HashMap();

	/**
	 * Server the requests go to; null for the default connection
	 */
	protected String m_serverName = null;

	/**
	 * If this flag is TRUE data doc is loading from local file and request to RWS is not sent
	 */
	protected boolean m_testMode = false;

	/**
	 * Instance of {@link PageThumbnailListener}
	 */
	private transient Vector pageThumbnailListeners;

	/**
	 * Constructor
	 */
	protected ThumbnailDocBean()
	{
		super("THUMBNAIL", null);
	}

	/**
	 * Create an instance of this class.
	 */
	public static ThumbnailDocBean getInstance()
	{
		// Not synchronized, so two threads calling this at the same moment can each create a bean.
		if (thisBean == null)
		{
			thisBean = new ThumbnailDocBean();
		}

		return thisBean;
	}

	/**
	 * Returns the bean of a server, created on first use; its requests go to that server.
	 */
	public static ThumbnailDocBean getInstance(String serverName)
	{
		ThumbnailDocBean newBean = (ThumbnailDocBean) m_insnancesMap.get(serverName);
		if (newBean == null)
		{
			newBean = new ThumbnailDocBean();
			newBean.m_serverName = serverName;
			m_insnancesMap.put(serverName, newBean);
		}
		return newBean;
	}

	/**
	 * The connectors are kept by ID, one connector per server name, so the server's bean is the
	 * one of getInstance(String) whatever the connector type.
	 */
	public static ThumbnailDocBean getInstance(String serverName, IConnector.ConnectorType connectorType)
	{
		return getInstance(serverName);
	}

	public void removeDocBeanByServerName(String serverName)
	{
		m_insnancesMap.remove(serverName);
	}

	/**
	 * Sends through the default connection, or to the bean's server with the reply parsed as
	 * an update.
	 */
	protected void sendRequest(IDataDoc request)
	{
		if (m_serverName == null)
			Send(request);
		else
			SendAsynchrAsUpdate(request, m_serverName);
	}

	/**
	 * Checks up test mode
	 */
	public boolean isTestMode()
	{
		return m_testMode;
	}

	/**
	 * Sets up test mode property
	 * @param testMode boolean value
	 */
	public void setTestMode(boolean testMode)
	{
		m_testMode = testMode;
	}

	/**
	 * Releases all resources
	 */
	public void Release()
	{
		super.Release();

		// Clearing the shared instance makes the next getInstance build a new bean instead of
		// handing out the released one.
		if (this == thisBean)
			thisBean = null;
	}

	/**
	 * Parses data document and send event to listeners
	 * @param data IDataGroup value
	 */
	public void parseData(IDataGroup data)
	{
		try
		{
			data.rewindGroups();

			// Only the first child group is turned into an event; any further sibling groups are
			// ignored.
			IDataGroup eventGroupData = data.nextIDataGroup();

			if (eventGroupData != null)
			{
				PageThumbnailEvent event = new PageThumbnailEvent(this, eventGroupData);

				// The event is queued rather than delivered here; delivery happens later through
				// sendEvent.
				m_eventSender.addEventToSend(event);
			}
		}
		catch (Exception e)
		{
			@SuppressWarnings("unused")
			String error = e.getMessage();
		}
	}

    /**
     * Parses data container and send event to listeners
     * @param dataContainer ParseDataContainer containing IDataDoc value
     */
    public void parseData(ParseDataContainer dataContainer)
    {
        try
        {
            IDataGroup data = dataContainer.getDataGroup();
            data.rewindGroups();

            IDataGroup eventGroupData = data.nextIDataGroup();

            if (eventGroupData != null)
            {
                PageThumbnailEvent event = new PageThumbnailEvent(
                        this, eventGroupData, dataContainer.getAttachment());

                m_eventSender.addEventToSend(event);
            }
        }
        catch (Exception e)
        {
            @SuppressWarnings("unused")
            String error = e.getMessage();
        }
    }

	protected void sendEvent(EventObject event)
	{
		try
		{
			// Every event queued by this bean is a PageThumbnailEvent, so the cast holds; failures
			// during delivery are dropped.
			firePagesThumbnailReady((PageThumbnailEvent) event);
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Sends request for getting page thumbnail
	 * @param jobName array of String values
	 * @param jobType array of ints
	 * @param bookletNum array of ints
	 * @param pageNum array of ints
	 */
	public void getPagesThumbnailRequest(String jobName[], int jobType[], int bookletNum[], int pageNum[])
	{
		IDataDoc request = null;

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();

			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

			groupRequest.addIDataParam("FUNCTION", "Thumbnail.GetPageThumbnail");

			// jobName sets the page count; jobType and pageNum must be at least as long, or the
			// loop throws and nothing is sent.
			for (int index = 0; index < jobName.length; index++)
			{
				IDataGroup groupPage = groupRequest.addIDataGroup("PAGE", "");

				groupPage.addIDataParam("JobName", jobName[index]);
				groupPage.addIDataParam("JobType", jobType[index]);

				// A non-empty bookletNum switches the request from absolute page numbers to
				// booklet-relative page numbers; it must then be as long as jobName.
				if ((bookletNum != null) && (bookletNum.length > 0))
				{
					groupPage.addIDataParam("BookletNum", bookletNum[index]);
					groupPage.addIDataParam("PageNum", pageNum[index]);
				}
				else
				{
					groupPage.addIDataParam("AbsolutePageNum", pageNum[index]);
				}
			}

			// In test mode the request is written to a file and the reply is read from a file
			// instead of being sent.
			if (!isTestMode())
			{
				sendRequest(request);
			}
			else
			{
				request.toFile("D:\\Shared\\RWS\\THUMBNAIL\\Test\\GetPagesThumbnailRequest.xml");
				updateFromFile("D:\\Shared\\RWS\\THUMBNAIL\\Enqueue\\00006-16-51-26-Thumbnail.update.xml");
			}
		}
		catch (Exception e)
		{
			@SuppressWarnings("unused")
			String error = e.getMessage();
		}
	}

    /**
     * Sends request for getting page thumbnail
     * @param jtName array of String values. Full path name of the JT file.
     * @param jobName array of String values
     * @param jobType array of ints
     * @param bookletNum array of ints
     * @param pageNum array of ints
     */
    public void getPagesThumbnailRequest(String jtName[], String jobName[], int jobType[],
                                            int bookletNum[], int pageNum[])
    {
        IDataDoc request = null;

        try
        {
            IDataDocFactory factory = DataDocFactory.getInstance();

            request = factory.createDataDoc();

            IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

            groupRequest.addIDataParam("FUNCTION", "Thumbnail.GetPageThumbnail");

            // jtName must be as long as jobName as well, or the request fails and is not sent.
            for (int index = 0; index < jobName.length; index++)
            {
                IDataGroup groupPage = groupRequest.addIDataGroup("PAGE", "");

                groupPage.addIDataParam("JobName", jobName[index]);
                groupPage.addIDataParam(JT_NAME, jtName[index]);
                groupPage.addIDataParam("JobType", jobType[index]);

                if ((bookletNum != null) && (bookletNum.length > 0))
                {
                    groupPage.addIDataParam("BookletNum", bookletNum[index]);
                    groupPage.addIDataParam("PageNum", pageNum[index]);
                }
                else
                {
                    groupPage.addIDataParam("AbsolutePageNum", pageNum[index]);
                }
            }

            if (!isTestMode())
            {
                sendRequest(request);
            }
            else
            {
                request.toFile("D:\\Shared\\RWS\\THUMBNAIL\\Test\\GetPagesThumbnailRequest.xml");
                updateFromFile("D:\\Shared\\RWS\\THUMBNAIL\\Enqueue\\00006-16-51-26-Thumbnail.update.xml");
            }
        }
        catch (Exception e)
        {
            @SuppressWarnings("unused")
            String error = e.getMessage();
        }
    }

	/**
	 * Sends request for page thumbnail
	 * @param pages Array of PageInfo values
	 */
	public void getPagesThumbnailRequest(PageInfo pages[])
	{
		IDataDoc request = null;

		try
		{
			IDataDocFactory factory = DataDocFactory.getInstance();

			request = factory.createDataDoc();

			IDataGroup groupRequest = request.getBody().addIDataGroup("REQUEST", "");

			groupRequest.addIDataParam("FUNCTION", "Thumbnail.GetPageThumbnail");

			// Every PageInfo must have all original fields set, since each getter result is
			// unboxed with intValue.
			for (int index = 0; index < pages.length; index++)
			{
				IDataGroup groupPage = groupRequest.addIDataGroup("PAGE", "");

				groupPage.addIDataParam(JT_NAME, pages[index].getOriginalJTName());
				groupPage.addIDataParam("JobName", pages[index].getOriginalJobName());
				groupPage.addIDataParam("JobType", pages[index].getOriginalJobType().intValue());
				groupPage.addIDataParam("BookletNum", pages[index].getOriginalBookletNum().intValue());
				groupPage.addIDataParam("PageNum", pages[index].getOriginalPageNum().intValue());
			}

			// This overload ignores test mode and always sends the request.
			sendRequest(request);
		}
		catch (Exception e)
		{
			@SuppressWarnings("unused")
			String error = e.getMessage();
		}
	}

	/**
	 * Remove PageThumbnailListener from event list
	 */
	public synchronized void removePageThumbnailListener(PageThumbnailListener l)
	{
		if ((pageThumbnailListeners != null) && pageThumbnailListeners.contains(l))
		{
			// Listeners are changed on a copy so that a fire already running over the old vector
			// is not affected.
			Vector v = (Vector) pageThumbnailListeners.clone();

			v.removeElement(l);
			pageThumbnailListeners = v;
		}
	}

	/**
	 * Add PageThumbnailListener to the listeners list
	 */
	public synchronized void addPageThumbnailListener(PageThumbnailListener l)
	{
		// Copy-on-write: the stored vector is only swapped for the copy when a new listener is
		// actually added.
		Vector v = (pageThumbnailListeners == null) ? new Vector(2) : (Vector) pageThumbnailListeners.clone();

		if (!v.contains(l))
		{
			v.addElement(l);
			pageThumbnailListeners = v;
		}
	}

	/**
	 * Send event to listeners
	 * @param e PageThumbnailEvent value
	 */
	protected void firePagesThumbnailReady(PageThumbnailEvent e)
	{
		// Taking a local reference means one fire uses one fixed list even if listeners change
		// meanwhile; a null list, before any listener is added, throws here.
		Vector listeners = pageThumbnailListeners;
		int count = listeners.size();

		for (int i = 0; i < count; i++)
		{
			// One listener that throws does not stop the others from being notified.
			try
			{
				((PageThumbnailListener) listeners.elementAt(i)).pagesThumbnailReady(e);
			}
			catch (Exception ex)
			{
			}
		}
	}
}
