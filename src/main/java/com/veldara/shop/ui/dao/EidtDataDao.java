package com.veldara.shop.ui.dao;

import java.util.List;

/**
 * Access to EditData rows keyed by uid. getAll returns an empty list when there are none.
 */
public interface EidtDataDao {
    void insert(EditData user);

    void delete(EditData user);

    void update(EditData user);

    List<EditData> getAll();


}
