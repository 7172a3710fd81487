package com.obnetia.spire.spireutils.utils.cacheutils;

import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;
import com.obnetia.spire.spireutils.utils.CacheManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;

import javax.swing.ImageIcon;

/**
 * Keeps page thumbnails on disk for a remote client, one file per page in a folder per job, under
 * the thumbnails folder of the client cache.
 */
public class ThumbnailSerializer
{
	private static ThumbnailSerializer instance = null;

	private File m_folder;

	/**
	 * Synchronized so only one instance is built; the cache path is taken once here, so a later
	 * server change does not move the folder.
	 */
	public static synchronized ThumbnailSerializer getInstance()
	{
		if (instance == null)
		{
			// Without a current server getCachePath returns null, and this instance then keeps a
			// null folder for good.
			String path = CacheManager.getInstance().getCachePath(CacheManager.THUMBNAILS_CACHE_DIRECTORY);
			instance = new ThumbnailSerializer(path == null ? null : new File(path));
		}
		return instance;
	}

	/**
	 * @param folder the thumbnails folder; with null (no cache path) nothing is saved or found
	 */
	ThumbnailSerializer(File folder)
	{
		m_folder = folder;
	}

	private File getJobFolder(String jobName)
	{
		try
		{
			// URL encoding turns characters that cannot appear in a folder name into escapes; for
			// example "a/b c" becomes "a%2Fb+c".
			return new File(m_folder, URLEncoder.encode(jobName, "UTF-8"));
		}
		catch (Exception e)
		{
			// A null result makes saveThumbnail, read and releaseThumbnail skip the job.
			return null;
		}
	}

	private File getFile(String jobName, int jobType, Integer bookletNum, Integer pageNum)
	{
		File jobFolder = getJobFolder(jobName);
		if (jobFolder == null)
			return null;
		return new File(jobFolder, jobType + "_" + VirtualCache.pageKey(bookletNum, pageNum) + ".thb");
	}

	/**
	 * Writes the thumbnail; failures are printed and the thumbnail is simply not kept.
	 */
	public synchronized void saveThumbnail(PageThumbnailInfo info)
	{
		if (m_folder == null || info.getJobName() == null || info.getPageNum() == null || info.getImage() == null)
			return;

		// A missing job type is stored as 0, so only a lookup with jobType 0 finds it.
		int jobType = (info.getJobType() == null) ? 0 : info.getJobType().intValue();
		File file = getFile(info.getJobName(), jobType, info.getBookletNum(), info.getPageNum());
		ObjectOutputStream out = null;
		try
		{
			file.getParentFile().mkdirs();
			out = new ObjectOutputStream(new FileOutputStream(file));
			// Rotation first, then image; read must take them in the same order.
			out.writeObject(info.getRotationDegree());
			out.writeObject(info.getImage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Removes a partly written file so that read does not find a broken thumbnail.
			file.delete();
		}
		finally
		{
			try { if (out != null) out.close(); } catch (Exception e) {}
		}
	}

	public PageThumbnailInfo getThumbnail(String jobName, int jobType, int bookletNum, int pageNum)
	{
		// Booklet-relative lookup; the absolute overload passes a null booklet number instead.
		return read(jobName, jobType, new Integer(bookletNum), new Integer(pageNum));
	}

	public PageThumbnailInfo getThumbnail(String jobName, int jobType, int absPageNum)
	{
		return read(jobName, jobType, null, new Integer(absPageNum));
	}

	/**
	 * Returns null when the page was never saved or its file cannot be read.
	 */
	private synchronized PageThumbnailInfo read(String jobName, int jobType, Integer bookletNum, Integer pageNum)
	{
		if (m_folder == null || jobName == null)
			return null;

		File file = getFile(jobName, jobType, bookletNum, pageNum);
		if (file == null || !file.isFile())
			return null;

		ObjectInputStream in = null;
		try
		{
			in = new ObjectInputStream(new FileInputStream(file));
			Integer rotation = (Integer)in.readObject();
			ImageIcon image = (ImageIcon)in.readObject();
			// bookletNum is null for absolute page lookups, as passed in by the caller.
			PageThumbnailInfo info = new PageThumbnailInfo(jobName, new Integer(jobType), bookletNum, pageNum, image);
			info.setRotationDegree(rotation);
			return info;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			try { if (in != null) in.close(); } catch (Exception e) {}
		}
	}

	/**
	 * Deletes every saved page of the job.
	 */
	public synchronized void releaseThumbnail(String jobName)
	{
		if (m_folder == null || jobName == null)
			return;

		File jobFolder = getJobFolder(jobName);
		File[] files = (jobFolder == null) ? null : jobFolder.listFiles();
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++)
			files[i].delete();
		// Succeeds only once the folder is empty, which holds when it contains only the saved page
		// files.
		jobFolder.delete();
	}
}
