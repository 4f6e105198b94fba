package unnamed;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/** Struck-out options kept on the device, one entry an exercise. */
public class OptionStorage {

    /**
     * The struck-out options of one exercise: read from the device when made, changed in memory,
     * and written back by save.
     */
    public static class Base implements ExcludeStorage {
        public final String key;
        public final SharedPreferences prefs;
        public final Map<Long, TreeSet<Integer>> excluded;

        public Base(long exerciseId, SharedPreferences prefs) {
            this.key = "exclude-" + exerciseId;
            this.prefs = prefs;
            Map<Long, TreeSet<Integer>> saved = JsonUtils.fromJson(prefs.getString(key, null),
                    new TypeToken<Map<Long, TreeSet<Integer>>>() {}.getType());
            this.excluded = saved != null ? saved : new HashMap<>();
        }

        @Override
        public void exclude(long questionId, int index) {
            TreeSet<Integer> options = excluded.get(questionId);
            if (options == null) {
                options = new TreeSet<>();
                excluded.put(questionId, options);
            }
            options.add(index);
        }

        @Override
        public void restore(long questionId, int index) {
            TreeSet<Integer> options = excluded.get(questionId);
            if (options != null) {
                options.remove(index);
            }
        }

        @Override
        public boolean isExcluded(long questionId, int index) {
            TreeSet<Integer> options = excluded.get(questionId);
            return options != null && options.contains(index);
        }

        public void save() {
            prefs.edit().putString(key, JsonUtils.toJson(excluded)).apply();
        }

        /** Forgets every struck-out option of the exercise, on the device too. */
        public void clear() {
            excluded.clear();
            prefs.edit().remove(key).apply();
        }
    }
}
