package u1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement under the name RecipeDaoImpl holds pooled statements by. */
public final class g_2 extends sqlite.query.g_2 {
    public g_2(SupportSQLiteStatement statement) {
        super(statement);
    }
}
