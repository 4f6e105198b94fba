package unnamed;

import android.content.Intent;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/**
 * The controller of a lecture SPU sale page: its view model loads the SPU, and both a spec pick
 * and a buy tap go to the page's callback, which lets the buyer choose specs before buying.
 */
public class LectureDetailPresenter extends LectureDetailController {

    public interface BuyCallback {
        void onBuy(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroupon);

        void onGrouponBuy(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroupon);
    }

    public LectureDetailPresenter(FbActivity activity, String kePrefix, String source, int provinceId, int initialTab,
                                  LectureDetailViewModel.Factory factory) {
        super(activity, kePrefix, source, provinceId, initialTab, factory);
    }

    public LectureDetailViewModel getViewModel() {
        return (LectureDetailViewModel) getStore();
    }

    public void init(BuyCallback callback, String source, int popupScene) {
        bind(new Listener() {
            @Override
            public void onNormalBuy(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime) {
                callback.onBuy(spuDetail, buyUtils, false);
            }

            @Override
            public void onGrouponBuy(LectureSPUDetail spuDetail, BuyUtils buyUtils, boolean needSelectTime) {
                callback.onGrouponBuy(spuDetail, buyUtils, true);
            }
        }, source, popupScene);
    }

    /** A spec pick opens the choice as a buy tap does. */
    @Override
    protected void onLecturePick(Listener listener, LectureSPUDetail detail, boolean buy) {
        listener.onNormalBuy(detail, buyUtils, false);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return handleActivityResult(requestCode, resultCode, data);
    }

    public void destroy() {
        release();
    }
}
