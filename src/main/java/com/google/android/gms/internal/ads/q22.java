package com.google.android.gms.internal.ads;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import persistence.RoomStatement;

/**
 * Static helpers that the recovered code calls under one merged name. In the data layer they are
 * androidx.room.util.DBUtil: o is query, n dropFtsSyncTriggers.
 */
public final class q22 {
    private q22() {}

    /** DBUtil.query(db, query, maybeCopy, null) */
    public static Cursor o(RoomDatabase db, RoomStatement query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy, null);
    }

    /** DBUtil.dropFtsSyncTriggers */
    public static void n(v1.c_2 db) { DBUtil.dropFtsSyncTriggers(db.a); }
}
