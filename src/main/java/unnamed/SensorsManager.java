package unnamed;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * Page views for the analytics SDK.
 */
public class SensorsManager {

    public static void trackFragmentShow(Fragment fragment) {
        SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
    }
}
