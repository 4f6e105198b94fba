package unnamed;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GsonHolder {

    public static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
