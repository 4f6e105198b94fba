package unnamed;

/** Where the app keeps its cached course files: one folder a course set, one entry an item id. */
public class CacheDirs {

    public static String getCacheRoot() {
        return ApplicationHolder.getApp().getCacheDir().getPath();
    }
}
