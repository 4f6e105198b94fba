package unnamed;

/** The question bank that an episode's exercises and notes come from, named by its key. */
public interface TikuSource {
    String getKey();
}
