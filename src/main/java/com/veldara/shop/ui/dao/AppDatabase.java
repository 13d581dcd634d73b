/*
 * Room database base class that hands out the EidtDataDao.
 */
package com.veldara.shop.ui.dao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
     public abstract EidtDataDao eidtDataDao();
}
