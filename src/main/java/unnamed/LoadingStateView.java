/*
 * Declares accessors for a root, title, content, empty and error view and a progress bar. It also
 * declares setters for loading, retry, error and empty visibility, and an int state code.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public interface LoadingStateView {

    TextView getTitleView();

    View getRootView();

    View getEmptyView();

    void setRetryVisible(boolean visible);

    void setErrorVisible(boolean visible);

    TextView getContentView();

    int getStateCode();

    void setEmptyVisible(boolean visible);

    void setLoading(boolean isLoading);

    ProgressBar getProgressBar();

    View getErrorView();
}
