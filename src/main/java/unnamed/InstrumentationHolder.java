package unnamed;

import android.util.Log;

/** The app's shared log of what its parts did, under each part's tag. */
public final class InstrumentationHolder {
    public static final InstrumentationHolder INSTANCE = new InstrumentationHolder();

    public static InstrumentationHolder getInstance() {
        return INSTANCE;
    }

    public void log(String tag, Throwable error, String message) {
        Log.i(tag, message, error);
    }
}
