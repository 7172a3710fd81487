/*
 * Caches page thumbnails and fetches the missing ones in batches. A lookup checks the in-memory
 * VirtualCache first, then the ThumbnailSerializer, which exists only when the application runs as
 * a remote client. Pages found in neither place come back as null entries, and their keys are
 * queued in a ThumbnailRequest and sent to the ThumbnailDocBean in one call. When the doc bean
 * delivers results through pagesThumbnailReady, each thumbnail is stored in memory, written to the
 * serializer if there is one, and the event is passed on to this cache's own listeners. Instances
 * are kept one per server name in a static map, plus a separate default instance.
 */
package com.obnetia.spire.spireutils.utils.cacheutils;

import com.obnetia.pos.SoNET.Connector.IConnector;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;
import com.obnetia.spire.spireutils.docmanager.thumbnail.PageThumbnailEvent;
import com.obnetia.spire.spireutils.docmanager.thumbnail.PageThumbnailListener;
import com.obnetia.spire.spireutils.docmanager.thumbnail.ThumbnailDocBean;
import com.obnetia.spire.spireutils.utils.ApplicationInfo;
import com.obnetia.spire.spireutils.utils.IApplicationDefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/** 
 * Thumbnail cache class. 
 */
public class ThumbnailCache implements PageThumbnailListener
{
	/**
	 * Holds only the instance made by the no-argument getInstance; it is never placed in
	 * m_insnancesMap.
	 */
	private static ThumbnailCache instance = null;
 
	ThumbnailDocBean m_thumbnailDocBean;	

	VirtualCache m_vMemory = new VirtualCache();

	/**
	 * Stays null unless REMOTE_CLIENT is true, so every use checks it for null first.
	 */
	ThumbnailSerializer m_ThumbnailSerializer;
	
	// registered thumbnail listeners
	ArrayList m_listeners = new ArrayList();
	
	/**
	 * A single buffer shared by all calls on this instance: a getPagesThumbnail loop fills it and
	 * sendRequest empties it.
	 */
	ThumbnailRequest m_request = new ThumbnailRequest();

	
//	ThumbnailCache should has map of instances.
	protected static HashMap m_insnancesMap = new HashMap();

	/**
	 * Registers itself as a listener on the chosen doc bean, so results for pages it requested
	 * come back through pagesThumbnailReady.
	 */
	private ThumbnailCache(String serverName, IConnector.ConnectorType conType)
	{
		

		if(conType!=null)
			m_thumbnailDocBean = ThumbnailDocBean.getInstance(serverName, conType);
		else
			m_thumbnailDocBean = ThumbnailDocBean.getInstance(serverName);
		
		m_thumbnailDocBean.addPageThumbnailListener(this);
		
		// If reading the setting throws, isRemote stays false; a null value is also treated as not
		// remote.
		Boolean isRemote = false;	        
        try 
		{
			isRemote = (Boolean) ApplicationInfo.getInstance().getValue(IApplicationDefs.REMOTE_CLIENT);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
        if (isRemote != null && isRemote) 
        {
	        m_ThumbnailSerializer = ThumbnailSerializer.getInstance();
        }
		
	}	
	
	/**
	 * The map key is the server name alone, so conType matters only on the first call for a name;
	 * a later call with another type returns the existing instance.
	 */
	public static ThumbnailCache getInstance(String serverName, IConnector.ConnectorType conType)
	{
		
		String serverNameKey = serverName;
		ThumbnailCache newBean = (ThumbnailCache)m_insnancesMap.get(serverNameKey);
		if ( newBean == null )
		{
			newBean = new ThumbnailCache(serverName, conType);
			m_insnancesMap.put(serverNameKey, newBean);
		}
		return newBean;
	}	
	
	public static ThumbnailCache getInstance(String serverName)
	{
		
		return getInstance(serverName,null);
	}
	
	/**
	 * After this, the next getInstance for that name builds a new cache with an empty memory
	 * store. Callers that already hold this instance can still use it.
	 */
	public void removeDocBeanByServerName(String serverName)
	{
		m_thumbnailDocBean.removeDocBeanByServerName(serverName);
		m_insnancesMap.remove(serverName);
	}
	
	/**
	 * Only forgets the map entries; it removes no doc beans and clears no memory.
	 */
	public void removeAllDocBeans()
	{
		m_insnancesMap.clear();		
	}	
	
	public static ThumbnailCache getInstance()
	{
		if(instance == null)
		{
			instance = new ThumbnailCache();
		}
 
		return instance;
	}
 
	private ThumbnailCache()
	{
		m_thumbnailDocBean = ThumbnailDocBean.getInstance();
		m_thumbnailDocBean.addPageThumbnailListener(this);
		
		Boolean isRemote = false;	        
        try 
		{
			isRemote = (Boolean) ApplicationInfo.getInstance().getValue(IApplicationDefs.REMOTE_CLIENT);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
        if (isRemote != null && isRemote) 
        {
	        m_ThumbnailSerializer = ThumbnailSerializer.getInstance();
        }
	 
	}
 
	/**
	 * The returned list matches the input by index, with null for each missing page. For example,
	 * if three pages are asked for and only the second is missing, the result is [t0, null, t2]
	 * and one request with one entry is sent. The loop stops at the shortest of jobName,
	 * bookletNum and pageNum.
	 */
	public ArrayList getPagesThumbnail(String[] jobName, int[] jobType, int[] bookletNum, int[] pageNum)
	{
		ArrayList arr = new ArrayList();
		
		int[] pn = pageNum;
		int[] bn = bookletNum;
		int[] jt = jobType;
		
		for(int i = 0; i < jobName.length && i < bn.length && i < pn.length; i++)
		{
			PageThumbnailInfo thumbnail = getThumbnail(jobName[i], jt[i], bn[i], pn[i]);
			arr.add(thumbnail);
			if(thumbnail == null)
			{
				m_request. addToRequest(jobName[i], jt[i], bn[i], pn[i]);
			}
		}
		
		
		sendRequest();
		
		return arr;
	}

	/**
	 * The lookup ignores jtName; it is only queued for misses, which makes sendRequest use the doc
	 * bean call that takes job-template names.
	 */
	public ArrayList getPagesThumbnail(String[] jtName,String[] jobName, int[] jobType, int[] bookletNum, int[] pageNum)
	{
		ArrayList arr = new ArrayList();
		int[] pn = pageNum;
		int[] bn = bookletNum;
		int[] jt = jobType;
		for(int i = 0; i < jobName.length && i < bn.length && i < pn.length; i++)
		{
			PageThumbnailInfo thumbnail = getThumbnail(jobName[i], jt[i], bn[i], pn[i]);
			arr.add(thumbnail);
			if(thumbnail == null)
			{
				m_request. addToRequest(jtName[i], jobName[i], jt[i], bn[i], pn[i]);
			}
		}
		sendRequest();
		return arr;
	}

	/**
	 * Works with absolute page numbers, so no booklet numbers are queued; the request's
	 * getBookletNum then returns null.
	 */
	public ArrayList getPagesThumbnail(String[] jobName, int[] jobType, int[] absPageNum)
	{
		ArrayList arr = new ArrayList();
		int[] pn = absPageNum;
		int[] jt = jobType;
		for(int i = 0; i < jobName.length && i < pn.length; i++)
		{
			System.out.println("ThumbnailCache::getPagesThumbnail jobName = " + jobName[i]);
			System.out.println("ThumbnailCache::getPagesThumbnail absPageNum = " + absPageNum[i]);
			
			PageThumbnailInfo thumbnail = getThumbnail(jobName[i], jt[i], pn[i]);
			arr.add(thumbnail);
			if(thumbnail == null)
			{
				m_request.addToRequest(jobName[i], jt[i], pn[i]);
			}
		}
		sendRequest();
		return arr;
	}

	public ArrayList getPagesThumbnail(String[] jtName,String[] jobName, int[] jobType, int[] absPageNum)
	{
		ArrayList arr = new ArrayList();
		int[] pn = absPageNum;
		int[] jt = jobType;
		for(int i = 0; i < jobName.length && i < pn.length; i++)
		{
			System.out.println("ThumbnailCache::getPagesThumbnail jobName = " + jobName[i]);
			System.out.println("ThumbnailCache::getPagesThumbnail absPageNum = " + absPageNum[i]);
			
			PageThumbnailInfo thumbnail = getThumbnail(jobName[i], jt[i], pn[i]);
			arr.add(thumbnail);
			if(thumbnail == null)
			{
				m_request.addToRequest(jtName[i],jobName[i], jt[i], pn[i]);
			}
		}
		sendRequest();
		return arr;
	}
	
	
	
	/**
	 * Does not use m_request: the PageInfo objects of missing pages go directly to the doc bean,
	 * and no request is sent if every page is found.
	 */
	public ArrayList getPagesThumbnail(PageInfo[] pages)
	{
		ArrayList arr = new ArrayList();
		ArrayList newThumbnails = new ArrayList();
		
		for (int i = 0; i < pages.length; i++)
		{
			PageThumbnailInfo thumbnail = getThumbnail(pages[i].getOriginalJobName(), pages[i].getOriginalJobType().intValue(), pages[i].getOriginalBookletNum().intValue(), pages[i].getOriginalPageNum().intValue());
			arr.add(thumbnail);
			if(thumbnail == null)
			{
				newThumbnails.add(pages[i]);
			}
		}
		PageInfo[] pageInfo = null;
		if(!newThumbnails.isEmpty())
		{
			pageInfo = new PageInfo[newThumbnails.size()];
			for (int i = 0; i < pageInfo.length; i++)
			{
				pageInfo[i] = (PageInfo)newThumbnails.get(i);
			}
		}
		if(pageInfo != null)
		{
			m_thumbnailDocBean.getPagesThumbnailRequest(pageInfo);
		}
		return arr;
	}
	
	/**
	 * Picks the doc bean call with job-template names if any were queued. The buffer is cleared in
	 * every case so that the next batch starts empty.
	 */
	private void sendRequest()
	{
		String[] jobNames = m_request.getJobNames();
		if(jobNames!=null && jobNames.length>0)
		{
			String[] jtNames = m_request.getJTNames();
			if(jtNames!=null && jtNames.length>0) 
                m_thumbnailDocBean.getPagesThumbnailRequest(
                    jtNames,
                    jobNames,
                    m_request.getJobTypes(),
                    m_request.getBookletNum(),
                    m_request.getPageNum());
			else
                m_thumbnailDocBean.getPagesThumbnailRequest(
                    jobNames,
                    m_request.getJobTypes(),
                    m_request.getBookletNum(),
                    m_request.getPageNum());

		}

		m_request.clear();
	}

	/**
	 * The memory lookup does not use jobType; only the serializer fallback receives it.
	 */
	protected PageThumbnailInfo getThumbnail(String jobName, int jobType, int bookletNum, int pageNum)
	{
		PageThumbnailInfo humbnailInfo = (PageThumbnailInfo)m_vMemory.getThumbnalil(jobName, bookletNum, pageNum);

		if(humbnailInfo == null && m_ThumbnailSerializer != null)
		{
			humbnailInfo = m_ThumbnailSerializer.getThumbnail(jobName, jobType, bookletNum, pageNum);
		}

		return humbnailInfo;
	}

	protected PageThumbnailInfo getThumbnail(String jobName, int jobType, int pageNum)
	{
		PageThumbnailInfo humbnailInfo = (PageThumbnailInfo)m_vMemory.getThumbnalil(jobName, pageNum);

		if(humbnailInfo == null && m_ThumbnailSerializer != null)
		{
			humbnailInfo = m_ThumbnailSerializer.getThumbnail(jobName, jobType, pageNum);
		}

		return humbnailInfo;
	}

	/**
	 * Drops the job's thumbnails from memory and from the serializer if there is one.
	 */
	public void releaseThumbnail(String jobName)
	{

		System.out.println("ThumbnailCache::releaseThumbnail jobName = " + jobName);

		m_vMemory.releaseThumbnail(jobName);
		
		if(m_ThumbnailSerializer != null)
		{
			m_ThumbnailSerializer.releaseThumbnail(jobName);
		}
	}

	/**
	 * Empties only the memory store; serialized thumbnails are left in place.
	 */
	public void clear()
	{
		m_vMemory.clear();
	}
	
	/**
	 * Keeps the keys of missing pages in parallel lists, where index i in each list describes the
	 * same page. The three-argument overloads add nothing to m_bookletNum.
	 */
	class ThumbnailRequest
	{
		private ArrayList m_jobNames = new ArrayList();
        private ArrayList m_jtNames = new ArrayList();
		private ArrayList m_jobTypes = new ArrayList();
		private ArrayList m_bookletNum = new ArrayList();
		private ArrayList m_pageNum = new ArrayList();

		public void clear()
		{
			m_jobNames.clear();
			m_jtNames.clear();
			m_jobTypes.clear();
			m_bookletNum.clear();
			m_pageNum.clear();
		}

		private void addToRequest(String jobName, int jobType, int bookletNum, int pageNum)
		{
			m_jobNames.add(jobName);
			m_jobTypes.add(new Integer(jobType));
			m_bookletNum.add(new Integer(bookletNum));
			m_pageNum.add(new Integer(pageNum));
		}

		private void addToRequest(String jobName, int jobType, int pageNum)
		{
			m_jobNames.add(jobName);
			m_jobTypes.add(new Integer(jobType));
			m_pageNum.add(new Integer(pageNum));
		}

		private void addToRequest(String jtName,String jobName, int jobType, int bookletNum, int pageNum)
		{
			m_jobNames.add(jobName);
            m_jtNames.add(jtName);
            m_jobTypes.add(new Integer(jobType));
			m_bookletNum.add(new Integer(bookletNum));
			m_pageNum.add(new Integer(pageNum));
		}

		private void addToRequest(String jtName,String jobName, int jobType, int pageNum)
		{
            m_jtNames.add(jtName);
            m_jobNames.add(jobName);
			m_jobTypes.add(new Integer(jobType));
			m_pageNum.add(new Integer(pageNum));
		}
		
		/**
		 * Returns null rather than an empty array when nothing was queued.
		 */
		private int[] getArrayInt(ArrayList arr)
		{
			if (arr == null || arr.size() == 0)
				return null;
			
			int[] jobParam = new int[arr.size()];
			
			for (int i = 0; i < jobParam.length; i++)
			{
				jobParam[i] = ((Integer) arr.get(i)).intValue(); 
			}
			return jobParam;
		}
		
		
		/**
		 * Returns null when the list is empty, which sendRequest checks before it sends anything.
		 */
		private String[] getStringArray(ArrayList arr)
		{
			String[] jobNames = null;
			if (!arr.isEmpty())
			{
				jobNames = new String[arr.size()];
				for (int i = 0; i < jobNames.length; i++)
				{
					jobNames[i] = (String)arr.get(i); 
				}
			}
			
			return jobNames;
		}
				
		public int[] getJobTypes()
		{			
			return getArrayInt(m_jobTypes);
		}

		public int[] getBookletNum()
		{
			return getArrayInt(m_bookletNum);
		}

		public int[] getPageNum()
		{
			return getArrayInt(m_pageNum);
		}
		
		public String[] getJobNames()
		{		
			return getStringArray(m_jobNames);
		}

		public String[] getJTNames()
		{
			return getStringArray(m_jtNames);
		}
	}
	
	
	
	
	public void addThumbnailListener(PageThumbnailListener listeners)
	{
		m_listeners.add(listeners);
	}

	public void removeThumbnailListener(PageThumbnailListener listeners)
	{
		m_listeners.remove(listeners);
	}
	
	/**
	 * Calls the listeners in the order they were registered, passing each one the same event.
	 */
	protected void firePageThumbnailEvent(PageThumbnailEvent e)
	{
		for(int i = 0; i < m_listeners.size(); i++)
		{
			((PageThumbnailListener)m_listeners.get(i)).pagesThumbnailReady(e);
		}
	}
	
	/**
	 * Called by the doc bean. A thumbnail is serialized only if addThumbnail returns it as
	 * non-null; the original event is then passed on unchanged.
	 */
	public void pagesThumbnailReady(PageThumbnailEvent e)
	{
		Vector v = e.getPagesVector();
		
		for(int i = 0; i < v.size(); i++)
		{
			PageThumbnailInfo info = (PageThumbnailInfo)v.get(i);

			info = m_vMemory.addThumbnail(info);
			
			if(info != null && m_ThumbnailSerializer != null)
			{
				m_ThumbnailSerializer.saveThumbnail(info);
			}
		}

		firePageThumbnailEvent(e);
	}
 
	public static void main(String[] args)
	{
	 
	}
}
