/*
 * Switches between a page's normal content and one full-screen video view: show hides the content,
 * fills the container with the view and turns to landscape, and hide undoes each step and turns
 * back to portrait. A set customView is the only mark of full screen, and callback is kept so the
 * page can be told when the view leaves.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a web page's video full screen: the page's content hides and the video's view fills the
 * full-screen container, in landscape, until the page or the user leaves full screen.
 */
public class FullScreenHelper {
    public final Activity activity;
    public final View content;
    public final ViewGroup fullScreenContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback callback;

    public FullScreenHelper(Activity activity, View content, ViewGroup fullScreenContainer) {
        this.activity = activity;
        this.content = content;
        this.fullScreenContainer = fullScreenContainer;
    }

    public boolean isFullScreen() {
        return customView != null;
    }

    public void show(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show while one view is up is refused: its view is not added, and its own
        // callback hears at once that it is hidden.
        if (isFullScreen()) {
            callback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        this.callback = callback;
        content.setVisibility(View.GONE);
        fullScreenContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreenContainer.setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void hide() {
        if (!isFullScreen()) {
            return;
        }
        fullScreenContainer.removeView(customView);
        fullScreenContainer.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView = null;
        callback.onCustomViewHidden();
        callback = null;
    }
}
