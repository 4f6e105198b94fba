package unnamed;

/**
 * Statement run for its effect: insert returns a long, update/delete returns an int.
 */
public interface SqlStatement extends SqlProgram {
  long executeInsert();

  int executeUpdateDelete();
}
