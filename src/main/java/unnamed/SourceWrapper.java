/*
 * An abstract UpstreamSource that wraps another UpstreamSource, rejecting null at construction
 * through Dagger's checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

public abstract class SourceWrapper extends UpstreamSource {
    public final UpstreamSource source;

    public SourceWrapper(UpstreamSource source) {
        Preconditions.checkNotNull(source, "source is null");
        this.source = source;
    }
}
