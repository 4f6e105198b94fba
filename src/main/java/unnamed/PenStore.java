/*
 * Stores each bound pen as Gson JSON under its MAC address, so saving a pen with an address
 * already stored replaces the earlier one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.vallenix.android.smartpen.manager.Pen;

/** The pens the user bound, kept in the app's preferences by address. */
public class PenStore {
    private static final PenStore INSTANCE = new PenStore();
    private final Gson gson = new Gson();

    public static PenStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("smartpen_pens", Context.MODE_PRIVATE);
    }

    public Pen get(String macAddress) {
        // A null or unknown address yields null without reaching Gson.
        String json = macAddress == null ? null : prefs().getString(macAddress, null);
        return json == null ? null : gson.fromJson(json, Pen.class);
    }

    public void save(Pen pen) {
        // apply writes to disk in the background, but a get right after already sees the new value
        // in memory.
        prefs().edit().putString(pen.macAddress, gson.toJson(pen)).apply();
    }

    public void remove(String macAddress) {
        prefs().edit().remove(macAddress).apply();
    }
}
