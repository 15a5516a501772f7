package q1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * androidx.room.DatabaseConfiguration as the recovered database code reads it: a is context, b is
 * name, c is sqliteOpenHelperFactory.
 */
public final class h_2 {
    public final DatabaseConfiguration configuration;

    public final Context a;

    public final String b;

    public final sqlite.query.d_2.c_2 c;

    public h_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new sqlite.query.d_2.c_2(configuration.sqliteOpenHelperFactory);
    }
}
