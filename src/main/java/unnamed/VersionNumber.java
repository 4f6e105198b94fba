package unnamed;

import java.util.Arrays;

public final class VersionNumber extends BaseVersion {

    public final boolean strictCompare;

    public static final VersionNumber DEFAULT_VERSION
            = new VersionNumber(1, 6, 0);

    static {
        new VersionNumber();
    }

    public VersionNumber(int[] versionArray, boolean strictCompare) {
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.strictCompare = strictCompare;
    }

    public VersionNumber(int... numbers) {
        this(numbers, false);
    }

    // Version 1.0 is never compatible; otherwise strict mode uses the base comparison, and the
    // lenient mode needs the same major version and a minor version at most one above DEFAULT_VERSION's.
    public boolean isCompatible() {
        if (getMajor() == 1 && getMinor() == 0) {
            return false;
        } else {
            return strictCompare ? VersionNumber.super.isCompatibleWith(DEFAULT_VERSION) : getMajor() == DEFAULT_VERSION.getMajor() && getMinor() <= DEFAULT_VERSION.getMinor() + 1;
        }
    }
}
