package com.obnetia.spire.spireutils.utils.cacheutils;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;

import java.util.HashMap;

/**
 * Page thumbnails kept in memory, by job name and then by page: a booklet page is keyed by its
 * booklet and page numbers, a page given by its absolute number by that number alone.
 */
public class VirtualCache
{
	// job name -> (page key -> PageThumbnailInfo)
	private HashMap m_jobs = new HashMap();

	/**
	 * Booklet keys look like "2_5" for booklet 2, page 5. Absolute keys look like "A12" for page
	 * 12. A booklet key never starts with "A", so the two kinds never collide within one job.
	 */
	static String pageKey(Integer bookletNum, Integer pageNum)
	{
		return (bookletNum == null) ? "A" + pageNum : bookletNum + "_" + pageNum;
	}

	/**
	 * Stores the thumbnail and returns it. A thumbnail without a job name, a page number or an
	 * image is not stored, and null is returned.
	 */
	public synchronized PageThumbnailInfo addThumbnail(PageThumbnailInfo info)
	{
		if (info == null || info.getJobName() == null || info.getPageNum() == null || info.getImage() == null)
			return null;

		HashMap pages = (HashMap)m_jobs.get(info.getJobName());
		if (pages == null)
		{
			pages = new HashMap();
			m_jobs.put(info.getJobName(), pages);
		}
		// A second thumbnail for the same job and key replaces the first. The caller gets back the
		// info it passed in.
		pages.put(pageKey(info.getBookletNum(), info.getPageNum()), info);
		return info;
	}

	public synchronized Object getThumbnalil(String jobName, int bookletNum, int pageNum)
	{
		return get(jobName, pageKey(new Integer(bookletNum), new Integer(pageNum)));
	}

	public synchronized Object getThumbnalil(String jobName, int absPageNum)
	{
		return get(jobName, pageKey(null, new Integer(absPageNum)));
	}

	/**
	 * This helper takes no lock of its own. It is only called from the synchronized getters, which
	 * already hold the lock.
	 */
	private Object get(String jobName, String key)
	{
		HashMap pages = (HashMap)m_jobs.get(jobName);
		return (pages == null) ? null : pages.get(key);
	}

	public synchronized void releaseThumbnail(String jobName)
	{
		m_jobs.remove(jobName);
	}

	public synchronized void clear()
	{
		m_jobs.clear();
	}
}
