package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The key-value table of a Room database, reached through the database's own open helper. */
public class Kvdb {
    public final SupportSQLiteOpenHelper openHelper;

    public Kvdb(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }
}
