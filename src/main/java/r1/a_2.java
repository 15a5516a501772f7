package r1;

import androidx.room.migration.Migration;

/** androidx.room.migration.Migration under the name the recovered database code lists. */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
