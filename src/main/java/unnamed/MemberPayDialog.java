/*
 * Holds a PayViewModel that the constructor seeds with the product before onCreate runs. onCreate
 * inflates the layout and hands that same view model to the pay bar and coupon presenters, so they
 * share one state. A tap on pay passes the view model, the channel selected at that moment, the
 * source, the config's title and the user's member state as text to a new PayExecutor.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.databinding.VipRightsPayDialogBinding;
import com.vallenix.android.module.vip.pay.MemberProductInfo;
import com.vallenix.android.module.vip.pay.huabei.PayActivity;

/**
 * Pays one member product from the member center: its price, the channel and the pay button. The
 * payment goes through the PayExecutor; a paid order closes the dialog.
 */
public class MemberPayDialog extends FbBaseDialog {
    public final FbActivity activity;
    public final MemberConfig memberConfig;
    public final UserMemberState userMemberState;
    public final String source;
    public final PayViewModel viewModel = new PayViewModel();
    public VipRightsPayDialogBinding binding;

    public MemberPayDialog(FbActivity activity, DialogListener listener, MemberProductInfo product, MemberConfig memberConfig,
            UserMemberState userMemberState, String source) {
        super(activity, activity.getDialogManager(), listener);
        this.activity = activity;
        this.memberConfig = memberConfig;
        this.userMemberState = userMemberState;
        this.source = source;
        viewModel.selectProduct(product);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipRightsPayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new PayBarPresenter(activity, viewModel, binding.payBar);
        new CouponPresenter(activity, "gwy", viewModel, binding.coupon);
        // The channel is read at each tap, so a channel changed after the dialog opens is the one
        // used; the callback closes the dialog only for status 1 and leaves it open for any other
        // status.
        binding.payBar.setPayClickListener(v -> new PayExecutor().pay(activity, viewModel, binding.payChannel.getPayChannel(),
                "gwy", source, memberConfig.getTitle(), PayActivity.userStateToString(userMemberState), status -> {
                    if (status == 1) {
                        dismiss();
                    }
                }));
    }
}
