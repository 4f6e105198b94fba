/*
 * Keeps one report's quiz id, time and network state in the "push_report" preferences file, one
 * key each. Every getter and setter reopens the file, and the setters apply each value on its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The last quiz report that went through: its quiz, its time and the network state it was sent in. */
public final class ReportCache {
    private static final ReportCache INSTANCE = new ReportCache();

    /**
     * One shared instance; its state lives only in the file.
     */
    public static ReportCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences("push_report", Context.MODE_PRIVATE);
    }

    public String getCachedId() {
        // Nothing stored gives "" here, 0 for the time and -1 for the network state.
        return prefs().getString("quiz_id", "");
    }

    public void setCachedId(String quizId) {
        prefs().edit().putString("quiz_id", quizId).apply();
    }

    public long getCachedTime() {
        return prefs().getLong("time", 0L);
    }

    public void setCachedTime(long time) {
        prefs().edit().putLong("time", time).apply();
    }

    public int getCachedNetworkState() {
        return prefs().getInt("network_state", -1);
    }

    public void setCachedNetworkState(int state) {
        prefs().edit().putInt("network_state", state).apply();
    }
}
