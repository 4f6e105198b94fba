package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallenix.android.business.question.data.answer.AnswerTypeAdapterFactory;

/**
 * The app's shared Gson.
 */
public class GsonHolder {

    public static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new AnswerTypeAdapterFactory()).create();

    public static Gson get() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
