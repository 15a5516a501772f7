/*
 * Wraps Room's InvalidationTracker so the database code can build it from its table maps and
 * names, and adds a short call that creates LiveData recomputed whenever the listed tables change.
 */
package q1;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/** androidx.room.InvalidationTracker under the name the recovered database code builds. */
public final class o_2 extends InvalidationTracker {
    public o_2(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    /** createLiveData(tableNames, false, computeFunction) */
    public final <T> LiveData<T> b(String[] tableNames, Callable<T> computeFunction) {
        // false is inTransaction, so the compute function is not run inside a database
        // transaction.
        return createLiveData(tableNames, false, computeFunction);
    }
}
