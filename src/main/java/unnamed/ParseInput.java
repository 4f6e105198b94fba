package unnamed;

/** What a Parser reads. */
public interface ParseInput {
}
