package unnamed;

/** The question bank that an episode's exercises and notes come from, named by its key. */
public class TikuSource {
    public final String key;

    public TikuSource(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
