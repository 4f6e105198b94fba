package unnamed;

/** One entry that a Parser yields. */
public interface ParsedEntry {
}
