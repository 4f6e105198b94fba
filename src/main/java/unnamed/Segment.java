package unnamed;

/** One of the three parts a Triple holds. */
public interface Segment {
}
