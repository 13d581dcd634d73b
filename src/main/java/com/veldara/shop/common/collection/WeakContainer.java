/*
 * Keeps elements as weak keys of a WeakHashMap, all mapped to one shared marker object, so an
 * element drops out once nothing else holds it strongly. Membership follows the elements' equals
 * and hashCode.
 */
package com.veldara.shop.common.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Using weak reference to build a container.
 */
public class WeakContainer<E> implements Iterable<E> {

    private final WeakHashMap<E, Object> mMap = new WeakHashMap<>();
    private final Object mValue = new Object();

    public void add(E e) {
        if (e == null) {
            mMap.size();
            return;
        }
        mMap.put(e, mValue);
    }

    public void clear() {
        mMap.clear();
    }

    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    public int size() {
        return mMap.size();
    }

    public void remove(E e) {
        if (e == null) {
            mMap.size();
            return;
        }
        mMap.remove(e);
    }

    /**
     * Removes and returns the first live key in the map's unordered iteration, so repeated calls
     * drain the container; returns null when it is empty.
     */
    public E peek() {
        if (mMap.size() == 0) return null;
        E e = null;
        for (E key : mMap.keySet()) {
            if (key != null) {
                e = key;
                break;
            }
        }
        mMap.remove(e);
        return e;
    }

    @Override
    public Iterator<E> iterator() {
        // Snapshots the live keys into a list, so iteration ignores later changes and keeps those
        // elements reachable while the iterator lives.
        List<E> list = new ArrayList<>(mMap.size());
        for (E key : mMap.keySet()) {
            if (key != null) list.add(key);
        }
        return list.iterator();
    }

    public boolean contains(E e) {
        return mMap.containsKey(e);
    }
}
