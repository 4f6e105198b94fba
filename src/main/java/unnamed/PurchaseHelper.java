package unnamed;

import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/** Shows the buy bar only while a lecture is chosen, as nothing else can be bought. */
public class PurchaseHelper {
    public final FbActivity activity;
    public final View rootView;

    public PurchaseHelper(FbActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public void bind(LectureSPUDetail detail) {
        rootView.findViewById(R.id.buy_container)
                .setVisibility(detail.getChosenLecture() == null ? View.GONE : View.VISIBLE);
    }
}
