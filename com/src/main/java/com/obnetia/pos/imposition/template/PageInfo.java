package com.obnetia.pos.imposition.template;

import com.obnetia.pos.imposition.OrientationType;

/**
 * The Page Information Object contains the Page Sequence number in signature and
 * Page Head Direction.
 */
public class PageInfo
{
	/**
	 * Page Sequence number in signature.
	 */
	private int pageSeq;

	/**
	 * Page Head Direction.
	 */
	private OrientationType headDirection;

	/**
	 * Constructor.
	 * @param pageSeq Page sequence in signature.
	 * @param headDirection Page Head Direction.
	 */
	public PageInfo(int pageSeq, OrientationType headDirection)
	{
		// The head direction may be null; equals and hashCode both accept that.
		this.pageSeq = pageSeq;
		this.headDirection = headDirection;
	}

	/**
	 * Copy constructor.
	 * @param pageInfo Page to copy.
	 */
	public PageInfo(PageInfo pageInfo)
	{
		// Field values are copied, so the head direction reference is shared with the source page.
		this.pageSeq = pageInfo.pageSeq;
		this.headDirection = pageInfo.headDirection;
	}
	
	/**
	 * @return Page sequence number in signature.
	 */
	public int getPageSeq()
	{
		return this.pageSeq;
	}

	/**
	 * Set Page sequence number.
	 * @param pageSeq Page sequence number in signature.
	 */
	public void setPageSeq(int pageSeq)
	{
		this.pageSeq = pageSeq; 
	}
	
	/**
	 * @return Page Head Direction.
	 */
	public OrientationType getHeadDirection()
	{
		return this.headDirection;
	}

	/**
	 * Set Page Head Direction.
	 * @param headDirection Page Head Direction.
	 */
	public void setHeadDirection(OrientationType headDirection)
	{
		this.headDirection = headDirection; 
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return "PageSeq=" + pageSeq + "; Head Direction=" + headDirection; 
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Uses the same two fields as equals, so equal pages hash alike. Both fields have setters,
		// so changing a page while it is held in a hash-based collection makes it unfindable.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((headDirection == null) ? 0 : headDirection.hashCode());
		result = PRIME * result + pageSeq;
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if ( !(obj instanceof PageInfo) )
			return false;
		final PageInfo other = (PageInfo)obj;
		// A null head direction equals only another null one.
		if (headDirection == null)
		{
			if (other.headDirection != null)
				return false;
		} else if (!headDirection.equals(other.headDirection))
		{
			return false;
		}
		if (pageSeq != other.pageSeq)
			return false;
		return true;
	}
}
