package unnamed;

import android.view.View;

/** The location option of a sale page: its view, which opens the locations when tapped. */
public class LocationHelper {
    public final LocationHost host;
    public final View view;

    public LocationHelper(LocationHost host, View view) {
        this.host = host;
        this.view = view;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
