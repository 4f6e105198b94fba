package unnamed;

import android.view.View;
import android.widget.TextView;

import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.R;

/**
 * Shows the state of a paged list's first page on its screen: the loading view while it loads,
 * the list once it came, and the hint view when it is empty or failed.
 */
public class PagingStateCallback {
    public final View container;
    public final View loadingView;
    public final TextView hintView;

    public PagingStateCallback(View container, View loadingView, TextView hintView) {
        this.container = container;
        this.loadingView = loadingView;
        this.hintView = hintView;
    }

    public void onStateChanged(LoadState state) {
        setVisible(loadingView, state == LoadState.LOADING);
        setVisible(hintView, false);
        setVisible(container, state != LoadState.LOADING);
        if (state == LoadState.EMPTY) {
            onEmpty(hintView);
        } else if (state == LoadState.INIT_FAILED) {
            onFailed(hintView);
        }
    }

    public void onEmpty(View hintView) {
        showHint(hintView, hintView == null ? "" : hintView.getContext().getString(R.string.paging_empty), 0);
    }

    public void onFailed(View hintView) {
        showHint(hintView, hintView == null ? "" : hintView.getContext().getString(R.string.click_retry_network_request), 0);
    }

    /** Shows the hint view with the text, and the drawable (if any) above it. */
    public void showHint(View hintView, String text, int drawableRes) {
        if (!(hintView instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) hintView;
        textView.setText(text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        textView.setVisibility(View.VISIBLE);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
