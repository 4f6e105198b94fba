/*
 * Base class for one database schema step from startVersion to endVersion; subclasses implement
 * migrate to change the given SQLite database.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public abstract class DbMigration {

  public final int startVersion;
  public final int endVersion;

  public DbMigration(int startVersion, int endVersion) {
    this.startVersion = startVersion;
    this.endVersion = endVersion;
  }

  public abstract void migrate(@NonNull SupportSQLiteDatabase database);
}
