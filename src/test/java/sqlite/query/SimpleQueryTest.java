/*
 * Checks that SimpleQuery.ArgBinder.bindArgs picks one bind call per argument by its Java type, at
 * 1-based positions, and that an unsupported type throws after the earlier arguments are already
 * bound.
 */
package sqlite.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SimpleQueryTest {

    /** Records each bind as "kind index value". */
    private static final class RecordingProgram implements SqliteProgram {
        /**
         * Entries are kept in call order, so each test compares the whole bind sequence at once.
         */
        final List<String> binds = new ArrayList<>();
        @Override public void bindNull(int index) { binds.add("null " + index); }
        @Override public void bindLong(int index, long value) { binds.add("long " + index + " " + value); }
        @Override public void bindDouble(double value, int index) { binds.add("double " + index + " " + value); }
        @Override public void bindBlob(int index, byte[] value) { binds.add("blob " + index + " " + value.length); }
        @Override public void bindText(String value, int index) { binds.add("text " + index + " " + value); }
        @Override public void close() {}
    }

    @Test
    public void bindArgsPicksTheBinderByTypeAtOneBasedIndexes() {
        RecordingProgram program = new RecordingProgram();
        SimpleQuery.ArgBinder.bindArgs(program, new Object[] {null, new byte[2], 1.5f, 7, "flour", true});
        // Float 1.5f arrives as double 1.5, Boolean true as long 1, and the two-byte array is
        // logged by its length, 2.
        assertEquals(List.of("null 1", "blob 2 2", "double 3 1.5", "long 4 7", "text 5 flour", "long 6 1"), program.binds);
    }

    @Test
    public void bindArgsRejectsAnUnsupportedTypeAfterBindingTheEarlierOnes() {
        RecordingProgram program = new RecordingProgram();
        assertThrows(IllegalArgumentException.class,
                () -> SimpleQuery.ArgBinder.bindArgs(program, new Object[] {"a", new Object()}));
        // Only the first argument was bound: binding stops at the bad element and does not undo
        // earlier binds.
        assertEquals(List.of("text 1 a"), program.binds);
    }
}
