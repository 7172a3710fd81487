package com.obnetia.spire.spireutils.docmanager.thumbnail;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;

import java.util.EventObject;
import java.util.Vector;

public class PageThumbnailEvent extends EventObject
{

	/**
	 * Vector of {@link PageThumbnailInfo} vector values
	 */
	protected Vector m_pagesVector = new Vector();

	/**
	 * Constructores
	 * @param source object to send the event
	 */
	public PageThumbnailEvent(Object source)
	{
		super(source);
	}

	/**
	 * Constructores
	 * @param source object to send the event
	 * @param eventGroup {@link IDataGroup} value to get event data
	 */
	public PageThumbnailEvent(Object source, IDataGroup eventGroup)
	{
		super(source);

		PageThumbnailInfo info;

		// Any failure while reading stops the loop silently, so the vector holds only the pages
		// parsed before the failure.
		try
		{
			eventGroup.rewindGroups();

			IDataGroup group = eventGroup.nextIDataGroup();

			// Every child group of the event group becomes one PageThumbnailInfo, kept in the
			// order the groups arrive.
			while (group != null)
			{
				info = new PageThumbnailInfo(group);

				m_pagesVector.addElement(info);
				group = eventGroup.nextIDataGroup();
			}
		}
		catch (Exception ignore)
		{
		}
	}

    /**
     * Constructores
     * @param source object to send the event
     * @param eventGroup {@link IDataGroup} value to get event data
     * @param attachment IAttachment with access to thumbnail file data.
     */
    public PageThumbnailEvent(Object source, IDataGroup eventGroup, IAttachment attachment)
    {
        super(source);

        PageThumbnailInfo info;

        // Unlike the two-argument constructor, a failure here prints a stack trace, and the pages
        // read before it are kept.
        try
        {
            eventGroup.rewindGroups();

            IDataGroup group = eventGroup.nextIDataGroup();

            while (group != null)
            {
                info = new PageThumbnailInfo(group, attachment);

                m_pagesVector.addElement(info);
                group = eventGroup.nextIDataGroup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	public Vector getPagesVector()
	{
		return m_pagesVector;
	}

	/**
	 * Replaces the vector itself, so a vector taken earlier from getPagesVector no longer reflects
	 * this event.
	 */
	public void setPagesVector(Vector pagesVector)
	{
		m_pagesVector = pagesVector;
	}
}
