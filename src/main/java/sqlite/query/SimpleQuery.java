/*
 * Wraps a fixed SQL string as a query with nothing to bind, and offers a helper that binds an
 * array of Java values to a program's parameters by runtime type.
 */
package sqlite.query;

import android.annotation.SuppressLint;

/**
 * Query made of a plain SQL string; it binds no arguments.
 */
public final class SimpleQuery
implements SqlQuery {
   public final String query;
   @Override
   public final String getQuery() { return query; }
   /**
    * Since bind does nothing, any placeholders in the string are left unbound when this query
    * runs.
    */
   @Override
   public final void bind(SqliteProgram program) {}
   public SimpleQuery(final String query) {
      this.query = query;
   }
    public static final class ArgBinder {

        // Binds each argument at its 1-based index according to its runtime type.
        @SuppressLint("SyntheticAccessor")
        public static void bindArgs(SqliteProgram program, Object[] bindArgs) {
            // A null array binds nothing, and an empty one loops zero times.
            if (bindArgs == null) {
                return;
            }
            int n = bindArgs.length;
            for (int i = 0; i < n; ++i) {
                // SQLite parameters are 1-based, so array element 0 binds to index 1.
                int index = i + 1;
                Object p = bindArgs[i];
                if (p == null) {
                    program.bindNull(index);
                    continue;
                }
                if (p instanceof byte[]) {
                    program.bindBlob(index, (byte[])p);
                    continue;
                }
                if (p instanceof Float) {
                    // Float is widened to double; note that bindDouble and bindText take the value
                    // before the index, unlike the other bind methods.
                    program.bindDouble(((Number)p).floatValue(), index);
                    continue;
                }
                if (p instanceof Double) {
                    program.bindDouble(((Number)p).doubleValue(), index);
                    continue;
                }
                if (p instanceof Long) {
                    // Long, Integer, Short and Byte all bind as 64-bit integers, so a Byte 7 binds
                    // as 7L.
                    program.bindLong(index, ((Number)p).longValue());
                    continue;
                }
                if (p instanceof Integer) {
                    program.bindLong(index, ((Number)p).longValue());
                    continue;
                }
                if (p instanceof Short) {
                    program.bindLong(index, ((Number)p).longValue());
                    continue;
                }
                if (p instanceof Byte) {
                    program.bindLong(index, ((Number)p).longValue());
                    continue;
                }
                if (p instanceof String) {
                    program.bindText((String)p, index);
                    continue;
                }
                if (p instanceof Boolean) {
                    // SQLite has no boolean type, so true binds as integer 1 and false as 0.
                    long l = (Boolean)p != false ? 1L : 0L;
                    program.bindLong(index, l);
                    continue;
                }
                // Any other type, such as a Character, throws here after the earlier arguments
                // have already been bound.
                throw new IllegalArgumentException("Cannot bind " + p + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }
}
