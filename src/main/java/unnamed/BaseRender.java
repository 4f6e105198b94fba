package unnamed;

import android.view.View;

/**
 * A part of a page that fetches what it shows: it shows its content once that is there, hides
 * itself while there is none, and tells its listener when it shows.
 */
public abstract class BaseRender extends ViewRender {
    public ShowListener listener;

    /** Loads what the part shows. */
    public void fetch() {
    }

    /** The part's content is content; with none (null), the part is hidden. */
    public void showContent(View content) {
        if (view != null) {
            view.setVisibility(content == null ? View.GONE : View.VISIBLE);
        }
    }

    public interface ShowListener {
        void onShown(View view);
    }
}
