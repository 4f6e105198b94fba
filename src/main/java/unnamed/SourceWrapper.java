package unnamed;

/**
 * Base class for sources that wrap another upstream source, which must not be null.
 */
public abstract class SourceWrapper extends UpstreamSource {
    public final UpstreamSource source;

    public SourceWrapper(UpstreamSource source) {
        Checks.requireNonNull(source, "source is null");
        this.source = source;
    }
}
