package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

/** The app's web chrome: a page's video goes full screen through the FullScreenHelper, if set. */
public class BaseWebChromeClient extends WebChromeClient {
    public FullScreenHelper fullScreenHelper;

    public void setFullScreenHelper(FullScreenHelper fullScreenHelper) {
        this.fullScreenHelper = fullScreenHelper;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (fullScreenHelper == null) {
            callback.onCustomViewHidden();
        } else {
            fullScreenHelper.show(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (fullScreenHelper != null) {
            fullScreenHelper.hide();
        }
    }
}
