package v1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite.db.SupportSQLiteDatabase under the name the recovered database code uses: i is execSQL. */
public final class c_2 {
    public final SupportSQLiteDatabase a;

    public c_2(SupportSQLiteDatabase db) {
        this.a = db;
    }

    public final void i(String sql) { a.execSQL(sql); }
}
