package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

import java.util.HashMap;

/**
 * A map whose operations lock the map; the resource center keeps its parsed data in it while
 * the reply thread fills it.
 */
public class SynchronizedHashMap extends HashMap {

    /**
     * Only get, put, remove and clone take the lock; inherited methods such as containsKey or
     * iteration run without it.
     */
    public synchronized Object get(Object key) {
        return super.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public synchronized Object clone() {
        return super.clone();
    }
}
