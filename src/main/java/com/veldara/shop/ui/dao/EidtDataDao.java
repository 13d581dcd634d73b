package com.veldara.shop.ui.dao;

import java.util.List;

/**
 * Access to EditData rows keyed by uid. insert returns the uid of the new row. getAll returns an
 * empty list when there are none.
 */
public interface EidtDataDao {
    long insert(EditData user);

    void delete(EditData user);

    void update(EditData user);

    List<EditData> getAll();


}
