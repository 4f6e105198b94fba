/*
 * Asks the system clock app to create an alarm by firing an ACTION_SET_ALARM intent with hour,
 * minute and label extras. setAlarm is the shorthand that always skips the clock's own UI.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;

public class AlarmUtils {

    public static void setAlarm(Context context, String title, int hours, int minutes) {
        setAlarmSkipUi(context, title, hours, minutes, true);
    }

    public static void setAlarmSkipUi(Context context, String title, int hours, int minutes, boolean skipUI) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, hours)
                .putExtra(AlarmClock.EXTRA_MINUTES, minutes)
                .putExtra(AlarmClock.EXTRA_MESSAGE, title)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, skipUI);
        // When no app can handle the intent, the failure is only printed and no alarm is set.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
