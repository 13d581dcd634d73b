/*
 * Holds a numeric state with optional result data or an error, plus string-keyed tags that callers
 * read back with unchecked casts.
 */
package com.veldara.shop.features.update;

import android.util.ArrayMap;

@Deprecated
public class StatedData<T> {
    public int state;

    public T data;

    public Throwable error;

    private  ArrayMap<String, Object> tagMap = new ArrayMap<>();

    private static final String COMMON_KEY = "_common";

    public void setTag(Object tag) {
        tagMap.put(COMMON_KEY, tag);
    }

    public void setTag(String key, Object tag) {
        tagMap.put(key, tag);
    }

    /**
     * A wrong target type only fails with ClassCastException where the caller assigns the result;
     * a missing tag returns null.
     */
    @SuppressWarnings("unchecked")
    public <DATA> DATA getTag() {
        return (DATA) tagMap.get(COMMON_KEY);
    }

    @SuppressWarnings("unchecked")
    public <DATA> DATA getTag(String key) {
        return (DATA) tagMap.get(key);
    }


    // state 4 means the data is still being fetched
    public boolean isFinished() {
        // Other states also count as finished: with state 0, isFinished is true while success and
        // failed are both false.
        return state != 4;
    }

    public boolean success() {
        return state == 1;
    }

    public boolean failed() {
        return state == 2;
    }

}
