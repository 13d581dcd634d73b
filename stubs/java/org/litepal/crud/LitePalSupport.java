package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's {@code org.litepal.crud.LitePalSupport}: a small stand-in written for
 * this project. Base class of the stored entities (see LitePal for how they are stored).
 */
public class LitePalSupport {

    /**
     * The row id, 0 until saved or read (LitePal sets it).
     */
    private transient long baseObjId;

    /**
     * Inserts this entity, or updates its row when it was saved or read before. Returns whether
     * it was stored.
     */
    public boolean save() {
        return LitePal.save(this);
    }
}
