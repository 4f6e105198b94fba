package unnamed;

import dagger.internal.Factory;

/**
 * Makes the notices of a solution screen.
 */
public final class SolutionNoticesFactory implements Factory<SolutionNotices> {
    public static SolutionNoticesFactory create() {
        return new SolutionNoticesFactory();
    }

    @Override
    public SolutionNotices get() {
        return new SolutionNotices();
    }
}
