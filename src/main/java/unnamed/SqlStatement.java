/*
 * SQLite program that can be run as an insert, giving a long result, or as an update or delete,
 * giving an int result.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement extends SupportSQLiteProgram {
  long executeInsert();

  int executeUpdateDelete();
}
