package androidx.activity;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Static helpers that the recovered code calls under one merged name. In the data layer: r is
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow (the database code also names the class
 * where an AutoMigrationSpec type stands).
 */
public final class m_2 {
    private m_2() {}

    /** CursorUtil.getColumnIndexOrThrow */
    public static int r(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
