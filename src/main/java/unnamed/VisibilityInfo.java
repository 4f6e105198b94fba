/*
 * Immutable pair of an optional Owner and an enabled flag.
 */
package unnamed;

public final class VisibilityInfo {

    public final Owner owner;

    public final boolean enabled;

    public VisibilityInfo(boolean enabled) {
        // With only a flag the owner is null, so callers of getOwner must handle null.
        this(null, enabled);
    }

    public VisibilityInfo(Owner owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    public Owner getOwner() {
        return owner;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
