/*
 * Builds one shared Gson with the answer adapter factory and a deserializer for Accessory that
 * picks the concrete class from the JSON's numeric type. The type-to-class map is filled from
 * sample instances in a static block placed before GSON, so it is ready by the time GSON is built;
 * parsing looks it up anew for each accessory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory;
import com.vallenix.android.business.question.data.accessory.MultiStepNestQuestionAccessory;
import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.AnswerTypeAdapterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared Gson. An accessory is read as the class that its type names (each accessory
 * class sets its own type), and as a plain accessory when no class names it.
 */
public class GsonHolder {

    public static final Map<Integer, Class<? extends Accessory>> ACCESSORY_CLASSES = new HashMap<>();

    static {
        for (Accessory accessory : new Accessory[]{new CircleBlankAccessory(), new MultiStepNestQuestionAccessory(),
                new PluginAccessory(), new StepQuoteAccessory(), new MatchAccessory()}) {
            // If two classes reported the same type, the later one in the array would replace the
            // earlier.
            ACCESSORY_CLASSES.put(accessory.getType(), accessory.getClass());
        }
    }

    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new AnswerTypeAdapterFactory())
            .registerTypeAdapter(Accessory.class, (JsonDeserializer<Accessory>) (json, type, context) -> {
                // A non-object, or an object without a type, cannot be matched and goes to the
                // plain fallback.
                JsonElement accessoryType = json.isJsonObject() ? json.getAsJsonObject().get("type") : null;
                Class<? extends Accessory> accessoryClass = accessoryType == null || !accessoryType.isJsonPrimitive()
                        ? null : ACCESSORY_CLASSES.get(accessoryType.getAsInt());
                // The fallback uses a fresh Gson because asking the context for Accessory.class
                // would call this same deserializer again; that fresh Gson has neither this
                // deserializer nor the answer adapter factory.
                return accessoryClass != null ? context.deserialize(json, accessoryClass) : new Gson().fromJson(json, Accessory.class);
            })
            .create();

    public static Gson get() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
