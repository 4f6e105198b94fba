package unnamed;

import android.view.View;

/** An advert shown in a list; the list reports when it is first seen. */
public interface AdvertView {
    View getView();

    boolean needExposure();

    int getExposureHeight();

    void onExposure();
}
