package s1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo under the name the recovered database code validates with: a reads
 * a table's layout from the database; equals and toString are TableInfo's.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    public final TableInfo info;

    public a_2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, a_3> column : ((Map<String, a_3>) columns).entrySet()) {
            tableColumns.put(column.getKey(), column.getValue().column);
        }
        this.info = new TableInfo(name, tableColumns, foreignKeys, indices);
    }

    private a_2(TableInfo info) {
        this.info = info;
    }

    /** read */
    public static a_2 a(v1.c_2 db, String tableName) {
        return new a_2(TableInfo.read(db.a, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && info.equals(((a_2) other).info);
    }

    @Override
    public int hashCode() { return info.hashCode(); }

    @Override
    public String toString() { return info.toString(); }

    /** TableInfo.Column, taking primaryKeyPosition and createdFrom first and notNull last. */
    public static final class a_3 {
        public final TableInfo.Column column;

        public a_3(int primaryKeyPosition, int createdFrom, String name, String type,
                String defaultValue, boolean notNull) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                    createdFrom);
        }
    }
}
