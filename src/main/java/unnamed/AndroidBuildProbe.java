package unnamed;

public final class AndroidBuildProbe {
    public static final boolean IS_ANDROID;

    // True when the Android framework classes can be loaded.
    static {
        boolean found;
        try {
            // Catching Throwable makes linkage errors count as not Android too. The result is
            // fixed once, at class load.
            Class.forName("android.os.Build");
            found = true;
        } catch (Throwable e) {
            found = false;
        }
        IS_ANDROID = found;
    }

    public static final boolean isAndroid() {
        return AndroidBuildProbe.IS_ANDROID;
    }
}
