package unnamed;

import android.view.ViewGroup;

/**
 * Stands in for the advertising banner at the bottom of a solution screen: the ad service is not
 * part of this build, so no banner is shown.
 */
public class AdBanner implements BottomBar {

    @Override
    public void attach(ViewGroup container) {
    }
}
