package unnamed;

import android.content.SharedPreferences;

/** Gives the device store that struck-out options are kept in. */
public class OptionStorageFactory {
    private static final OptionStorageFactory INSTANCE = new OptionStorageFactory();

    public static OptionStorageFactory getInstance() {
        return INSTANCE;
    }

    public SharedPreferences create() {
        return RemoteConfig.prefs("question_option_exclude");
    }
}
