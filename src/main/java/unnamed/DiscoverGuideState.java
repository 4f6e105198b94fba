package unnamed;

/**
 * How far the user is through the discovery page's first-run guide, as saved on the device: 0
 * before it starts. At 2 and 4 the page points at the zhaokao tab; at 4 it may show its popup.
 */
public class DiscoverGuideState {
    public static final String GROUP = "module.feed.pref";
    public static final String KEY = "discover.guide.state";

    public static int getState() {
        return RemoteConfig.get(GROUP, PrefKeys.key(KEY), 0);
    }
}
