package unnamed;

/** Where SkipCheck is asked whether to skip. */
public interface SkipContext {
}
