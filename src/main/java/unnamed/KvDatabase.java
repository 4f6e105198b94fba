package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The key-value table of a Room database: the question module's Kvdb, over the e-book database. */
public class KvDatabase extends Kvdb {
    public KvDatabase(SupportSQLiteOpenHelper openHelper) {
        super(openHelper);
    }
}
