/*
 * A dropdown menu built from a view binding with three buttons, each of which dismisses the popup
 * before acting. The learning method button opens the explain URL through the /browser route. The
 * push button asks the listener to open or close push, and the read button asks it to mark all
 * articles read. The owner sets pushEnabled and explainUrl from the server before showing the
 * menu.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipArticleListMenuPopUpBinding;

/**
 * The article list's menu: the learning method page, the push switch and marking every article
 * read. The switch offers the opposite of the push state the server last reported.
 */
public class ArticlePopup extends PopupWindow {
    public Activity activity;
    public PopupListener listener;
    public VipArticleListMenuPopUpBinding binding;
    public boolean pushEnabled;
    public String explainUrl;

    public ArticlePopup(Activity activity, PopupListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.listener = listener;
        binding = VipArticleListMenuPopUpBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Outside touches and focus let a tap elsewhere or the back key close the menu.
        setOutsideTouchable(true);
        setFocusable(true);
        binding.learningMethod.setOnClickListener(v -> {
            dismiss();
            // Until setExplainUrl supplies an address, this button only closes the menu.
            if (explainUrl != null) {
                Router.getInstance().open(activity, new RouteRequest.Builder().path("/browser").addParam("url", explainUrl).build());
            }
        });
        binding.pushBtn.setOnClickListener(v -> {
            dismiss();
            // pushEnabled true means push is on, so a tap asks to close it; false asks to open it.
            if (pushEnabled) {
                this.listener.onPushClose();
            } else {
                this.listener.onPushOpen();
            }
        });
        binding.readBtn.setOnClickListener(v -> {
            dismiss();
            this.listener.onMarkAllRead();
        });
        // Starts as off, so the button shows the open-push label until the server's state arrives.
        setPushEnabled(false);
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        binding.pushBtn.setText(pushEnabled ? R.string.vip_article_push_close : R.string.vip_article_push_open);
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    /** Lets go of the page and its listener; the popup is not shown again. */
    public void release() {
        activity = null;
        listener = null;
    }

    public interface PopupListener {
        void onPushOpen();

        void onPushClose();

        void onMarkAllRead();
    }
}
