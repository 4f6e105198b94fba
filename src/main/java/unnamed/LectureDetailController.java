package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureDetailView;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/**
 * Joins a lecture sale page to its store: loads the detail, binds each loaded detail to the
 * page's views and hands buy taps to the page's listener. A paid result from the pay screen
 * refreshes the detail and runs the after-purchase flow.
 */
public class LectureDetailController {
    public static final int REQUEST_PAY = 111;

    public interface Listener {
        void onNormalBuy(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime);

        void onGrouponBuy(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime);
    }

    public final FbActivity activity;
    public final String kePrefix;
    public final String source;
    public final int provinceId;
    public final int initialTab;
    public final LectureStore store;
    public LectureDetailView detailView;
    public BuyUtils buyUtils;

    public LectureDetailController(FbActivity activity, String kePrefix, String source, int provinceId, int initialTab,
                                   LectureStore.Builder builder) {
        this.activity = activity;
        this.kePrefix = kePrefix;
        this.source = source;
        this.provinceId = provinceId;
        this.initialTab = initialTab;
        this.store = new ViewModelProvider(activity, builder).get(LectureStore.class);
    }

    public LectureStore getStore() {
        return store;
    }

    /** Binds the views, then loads the detail; popupScene goes into every order and pay launch. */
    public void bind(Listener listener, String source, int popupScene) {
        buyUtils = new BuyUtils(kePrefix, source, store, popupScene);
        detailView = new LectureDetailView(activity, activity.findViewById(android.R.id.content), source, provinceId);
        store.getDetailLiveData().observe(activity, detail -> {
            if (detail == null) {
                return;
            }
            detailView.bindDetail(detail, buy -> {
                onLecturePick(listener, detail, buy);
                return null;
            }, buy -> {
                if (buy) {
                    listener.onGrouponBuy(detail, buyUtils, false);
                }
                return null;
            });
        });
        store.refresh();
    }

    /** apply(false) only marks the labels as chosen; apply(true) is a buy tap. */
    protected void onLecturePick(Listener listener, LectureSPUDetail detail, boolean buy) {
        if (buy) {
            listener.onNormalBuy(detail, buyUtils, false);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PAY) {
            return false;
        }
        LectureSPUDetail detail = store.getDetailLiveData().getValue();
        if (resultCode == Activity.RESULT_OK && detail != null && detail.getChosenLecture() != null) {
            store.refresh();
            buyUtils.onBuySuccess(activity, detail.getChosenLecture());
        }
        return true;
    }

    public void release() {
        if (detailView != null) {
            detailView.release();
        }
    }
}
