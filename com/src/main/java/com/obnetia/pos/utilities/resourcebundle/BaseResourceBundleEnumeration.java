package com.obnetia.pos.utilities.resourcebundle;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Enumerates the keys of a bundle's own table, then the keys of its parent
 * that the table does not hold.
 */
class BaseResourceBundleEnumeration implements Enumeration {

	private Set m_set;
	private Iterator m_iterator;
	private Enumeration m_enumeration;	// may be null
	private Object m_next = null;

	public BaseResourceBundleEnumeration(Set set, Enumeration enumeration) {
		m_set = set;
		m_iterator = set.iterator();
		m_enumeration = enumeration;
	}

	public boolean hasMoreElements() {
		// m_next holds an element fetched but not yet returned, so repeated hasMoreElements calls
		// skip nothing.
		if (m_next == null) {
			if (m_iterator.hasNext()) {
				m_next = m_iterator.next();
			} else if (m_enumeration != null) {
				while (m_next == null && m_enumeration.hasMoreElements()) {
					m_next = m_enumeration.nextElement();
					// Parent keys already in this bundle's set are skipped, so each key is
					// returned once.
					if (m_set.contains(m_next)) {
						m_next = null;
					}
				}
			}
		}
		return m_next != null;
	}

	public Object nextElement() {
		if (hasMoreElements()) {
			Object result = m_next;
			m_next = null;
			return result;
		}
		throw new NoSuchElementException();
	}
}
