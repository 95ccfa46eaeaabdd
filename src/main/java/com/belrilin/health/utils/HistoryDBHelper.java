/*
 * Opens the SQLite file history.db through ORMLite as a single process-wide helper and hands out a
 * cached DAO for the hospital search history table. getInstance creates the helper on its first
 * call. onCreate builds the table, and onUpgrade drops it and calls onCreate again, so stored rows
 * are lost on a version change.
 */
package com.belrilin.health.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belrilin.health.bean.HistroySearchHospitalBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's ORMLite database, one per process, holding the hospital search history
 * (HistroySearchHospitalBean rows).
 */
public class HistoryDBHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "history.db";
    private static final int DATABASE_VERSION = 1;
    private static HistoryDBHelper sInstance;
    private Dao<HistroySearchHospitalBean, Integer> mHistroySearchHospitalDao;

    private HistoryDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized HistoryDBHelper getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, so the long-lived helper holds no reference to the
            // calling Activity.
            sInstance = new HistoryDBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, HistroySearchHospitalBean.class);
        } catch (SQLException e) {
            // The overridden onCreate declares no checked exceptions, so the SQLException is
            // rethrown unchecked and a failed table creation ends in a crash.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, HistroySearchHospitalBean.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }

    public Dao<HistroySearchHospitalBean, Integer> getHistroySearchHospitalDao() throws SQLException {
        // The DAO is fetched from ORMLite on the first call and the same object is returned
        // afterwards.
        if (mHistroySearchHospitalDao == null) {
            mHistroySearchHospitalDao = getDao(HistroySearchHospitalBean.class);
        }
        return mHistroySearchHospitalDao;
    }
}
