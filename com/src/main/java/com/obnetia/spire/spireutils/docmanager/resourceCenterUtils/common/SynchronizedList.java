package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

import java.util.ArrayList;

/**
 * A list whose element operations lock the list, so listeners can be added and removed while
 * another thread takes a clone to notify them.
 */
public class SynchronizedList extends ArrayList {

    /**
     * Only these methods lock; iterator, indexOf and addAll run unlocked, so notifiers should
     * iterate a clone.
     */
    public synchronized boolean add(Object o) {
        return super.add(o);
    }

    public synchronized boolean remove(Object o) {
        return super.remove(o);
    }

    public synchronized Object get(int index) {
        return super.get(index);
    }

    public synchronized int size() {
        return super.size();
    }

    public synchronized boolean isEmpty() {
        return super.isEmpty();
    }

    public synchronized Object clone() {
        return super.clone();
    }
}
