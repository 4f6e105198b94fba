package unnamed;

import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;

/** The member pay page's channel choice, shown while the selected product has a price to pay. */
public class ChannelPresenter {
    public ChannelPresenter(FbActivity activity, PayViewModel viewModel, PayChannelVerticalView channelView) {
        viewModel.product.observe(activity, product ->
                channelView.setVisibility(product != null && product.payPrice > 0 ? View.VISIBLE : View.GONE));
    }
}
