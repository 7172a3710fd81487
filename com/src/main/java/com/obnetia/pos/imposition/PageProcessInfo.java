/*
 * Identifies a page by five values: orientation, flat side, signature number, page number and
 * booklet number. fillIDataGroup writes them as named parameters into a data group, and
 * getInstance reads such a group back, so both must keep the same parameter names. equals and
 * hashCode compare all five fields, so instances can serve as keys in hash-based collections.
 */
package com.obnetia.pos.imposition;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

public class PageProcessInfo implements Cloneable {

	private OrientationType m_orientation;
	private Flat.FlatSide m_flatSide;
	private int m_sigNum;
	private int m_pageNum;
	private int m_bookletNum;
	
	public PageProcessInfo(OrientationType orientation, Flat.FlatSide flatSide, int sigNum, int pageNum, int bookletNum) {
		this.m_orientation = orientation;
		this.m_flatSide = flatSide;
		this.m_sigNum = sigNum;
		this.m_pageNum = pageNum;
		this.m_bookletNum = bookletNum;
	}
	
	public void setOrientation(OrientationType m_orientation) {
		this.m_orientation = m_orientation;
	}

	public OrientationType getOrientation() {
		return m_orientation;
	}

	public void setFlatSide(Flat.FlatSide m_flatSide) {
		this.m_flatSide = m_flatSide;
	}

	public Flat.FlatSide getFlatSide() {
		return m_flatSide;
	}

	public void setSigNum(int m_sigNum) {
		this.m_sigNum = m_sigNum;
	}

	public int getSigNum() {
		return m_sigNum;
	}

	public void setPageNum(int m_pageNum) {
		this.m_pageNum = m_pageNum;
	}

	public int getPageNum() {
		return m_pageNum;
	}

	public void setBookletNum(int m_bookletNum) {
		this.m_bookletNum = m_bookletNum;
	}

	public int getBookletNum() {
		return m_bookletNum;
	}	
	
	/**
	 * Orientation and flat side are written only when set, as their toString text. The three
	 * numbers are always written, so a zero still appears in the group.
	 */
	public void fillIDataGroup(IDataGroup group) {
		if(m_orientation != null)
			group.addIDataParam("OrientationType", m_orientation.toString());
		if(this.m_flatSide != null)
			group.addIDataParam("FlatSide", m_flatSide.toString());
		group.addIDataParam("SigNum", this.m_sigNum);
		group.addIDataParam("BookletNum", this.m_bookletNum);
		group.addIDataParam("PageNum", this.m_pageNum);
	}
	
	/**
	 * Each missing parameter keeps its default: null for orientation and flat side, 0 for the
	 * numbers. An empty group therefore gives an instance with all defaults. The flat-side text
	 * must match a constant name exactly, or Enum.valueOf throws IllegalArgumentException.
	 */
	public static PageProcessInfo getInstance(IDataGroup group) {
		PageProcessInfo info = null;
		OrientationType orientation = null;
		Flat.FlatSide flatSide = null;
		int sigNum = 0;
		int bookletNum = 0;
		int pageNum = 0;
		IDataParam p = group.getIDataParamByName("OrientationType");
		if(p != null)
			orientation = OrientationType.getOrientationType(p.getStringValue());
		p = group.getIDataParamByName("FlatSide");
		if(p != null)
			flatSide = Enum.valueOf(Flat.FlatSide.class, p.getStringValue());
		p = group.getIDataParamByName("SigNum");
		if(p != null)
			sigNum = p.getIntValue();
		p = group.getIDataParamByName("BookletNum");
		if(p != null)
			bookletNum = p.getIntValue();
		p = group.getIDataParamByName("PageNum");
		if(p != null)
			pageNum = p.getIntValue();
		info = new PageProcessInfo(orientation, flatSide, sigNum, pageNum, bookletNum);
		return info;
	}
	
	/**
	 * Folds each field into a hash using the multiplier 31, counting null objects as 0. It covers
	 * the same five fields that equals compares, so equal instances get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result
				+ ((m_flatSide == null) ? 0 : m_flatSide.hashCode());
		result = PRIME * result
				+ ((m_orientation == null) ? 0 : m_orientation.hashCode());
		result = PRIME * result + m_bookletNum;
		result = PRIME * result + m_pageNum;
		result = PRIME * result + m_sigNum;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final PageProcessInfo other = (PageProcessInfo) obj;
		if (m_flatSide == null) {
			if (other.m_flatSide != null)
				return false;
		} else if (!m_flatSide.equals(other.m_flatSide))
			return false;
		if (m_orientation == null) {
			if (other.m_orientation != null)
				return false;
		} else if (!m_orientation.equals(other.m_orientation))
			return false;
		if (m_bookletNum != other.m_bookletNum)
			return false;
		if (m_pageNum != other.m_pageNum)
			return false;
		if (m_sigNum != other.m_sigNum)
			return false;
		return true;
	}
	
	/**
	 * Object.clone copies the five fields as they are, so the copy shares the orientation and
	 * flat-side objects with this instance.
	 */
	public Object clone() {
		Object newInstance= null;
		try {
			newInstance = super.clone();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return newInstance;
	}
}
