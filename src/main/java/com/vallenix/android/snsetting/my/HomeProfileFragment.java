/*
 * Builds the personal-profile screen on top of ProfileFragment by filling its inherited items list
 * with a header row and menu rows, then restyling the view and registering a header binder with
 * the adapter. Each menu row is a ProfileMeCardTitle with a click lambda. For the order, wallet
 * and coupon rows, that lambda sends guests to the login launcher and signed-in users to a router
 * path. A row's description comes from the userHome data when that entry is present. The wallet
 * row also keeps a per-user new-feature flag in RemoteConfig and refreshes the adapter after
 * clearing it.
 */
package com.vallenix.android.snsetting.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.home.setting.ProfileFragment;
import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.home.setting.view.ProfileDivideViewBinder;
import com.vallenix.android.setting.databinding.ProfileActivityMeBinding;
import com.vallenix.android.setting.wallet.data.UserHomeBean;
import com.vallenix.android.snsetting.R;

import unnamed.ProfileHeaderBinder;
import unnamed.LoginLauncher;
import unnamed.Router;
import unnamed.UserManager;
import unnamed.CustomerServiceHelper;
import unnamed.RemoteConfig;
import unnamed.CharSequenceUtils;

public class HomeProfileFragment extends ProfileFragment {

    public ProfileActivityMeBinding binding;


    @Override
    public void addMenuItems() {
        // Rows are appended in display order, so this divider and the one before the
        // customer-service row split the list into an account group and a support group.
        items.add(new ProfileDivideViewBinder.Divide());

        // Guests are sent to login instead of the orders page; the wallet and coupon rows use the
        // same guest check, while the customer-service row opens for anyone.
        ProfileMeCardTitle orderItem = new ProfileMeCardTitle(R.drawable.sn_profile_icon_order, R.drawable.sn_profile_right_arrow, "我的订单", () -> {
            if (UserManager.getInstance().isGuest()) {
                LoginLauncher.launch(getBaseActivity());
            } else {
                Router.getInstance().open(this, "/pay/orders");
            }
        }, 1, true);
        // When userHome or its order entry is null, for example before home data is loaded, the
        // row is added with no description.
        if (userHome != null && userHome.userOrderEntry != null) {
            orderItem.setDescription(userHome.userOrderEntry.getNews());
        }
        items.add(orderItem);


        // 钱包
        if (getResources().getBoolean(com.vallenix.android.setting.R.bool.setting_config_show_wallet)) {
            // The flag key embeds the user id, so user 42 reads
            // key_profile_wallet_show_new_feature_tag_42 and each account keeps its own tag state.
            String set_key = String.format("key_profile_wallet_show_new_feature_tag_%s", UserManager.getInstance().getUserId());
            // The click lambda is written before walletItem exists, so it reaches the item through
            // this one-slot array, which is filled right after construction.
            final ProfileMeCardTitle[] walletHolder = new ProfileMeCardTitle[1];
            ProfileMeCardTitle walletItem = new ProfileMeCardTitle(R.drawable.sn_profile_icon_wallet,
                    R.drawable.sn_profile_right_arrow, "我的钱包",
                    () -> {
                        if (UserManager.getInstance().isGuest()) {
                            LoginLauncher.launch(getBaseActivity());
                        } else {
                            Router.getInstance().open(this, "/wallet/home");
                            // 点击以后就清除新功能标记，再次进入不再显示，登录切换账号会重新显示
                            RemoteConfig.put("com.vallenix.android.setting", set_key, false);
                            walletHolder[0].setShowNewFeatureTag(false);
                            // The row was already bound with the tag showing, so the adapter must
                            // redraw for the cleared tag to disappear.
                            adapter.notifyDataSetChanged();
                        }
                    }, 0, true);
            walletHolder[0] = walletItem;
            // A key that was never written yields the default true, so an account that has not
            // opened the wallet sees the tag.
            boolean show_tag = RemoteConfig.get("com.vallenix.android.setting", set_key, true);
            walletItem.setShowNewFeatureTag(show_tag);

            if (userHome != null && userHome.getUserWalletEntry() != null) {
                walletItem.setDescription(userHome.getUserWalletEntry().getNews());
            }
            items.add(walletItem);

        }
        ProfileMeCardTitle couponItem = new ProfileMeCardTitle(R.drawable.sn_profile_icon_coupon,
                R.drawable.sn_profile_right_arrow, "优惠券",
                () -> {
                    if (UserManager.getInstance().isGuest()) {
                        LoginLauncher.launch(getBaseActivity());
                    } else {
                        Router.getInstance().open(this, "/pay/coupons");
                    }
                }, 2, false);
        if (userHome != null && userHome.getUserCouponEntry() != null) {
            couponItem.setDescription(userHome.getUserCouponEntry().getNews());
        }
        items.add(couponItem);

        items.add(new ProfileDivideViewBinder.Divide());


        ProfileMeCardTitle csItem = new ProfileMeCardTitle(R.drawable.sn_profile_icon_customer_service,
                R.drawable.sn_profile_right_arrow, "在线客服", () -> {
            CustomerServiceHelper.open(getActivity());
        }, 1, true);

        items.add(csItem);

        // 联系我们
        String phoneNumber = getString(com.vallenix.android.setting.R.string.about_content_phone_number);

        // The phone number is read from a string resource and passed into the row as its displayed
        // text, and this row has no trailing arrow icon.
        ProfileMeCardTitle phoneItem =
                new ProfileMeCardTitle(R.drawable.sn_profile_phone_number, 0, "电话客服", false, phoneNumber, true, () -> {
                }, 2, false);
        items.add(phoneItem);


    }

    @Override
    public void addHeader() {
        User user = UserManager.getInstance().getUser();
        // Starting from an empty string lets a null user fall through to the account fallback
        // below, e.g. a null user or an empty nickname both show the account name.
        String nickname = "";
        if (user != null) {
            nickname = user.getNickname();

        }

        if (CharSequenceUtils.isEmpty(nickname)) {
            nickname = UserManager.getInstance().getAccount();
        }
        // avatarUrl and picUrls are inherited state set up by the superclass.
        items.add(new ProfileMeHeaderData(nickname, avatarUrl, picUrls.getStatus(), null));
    }

    @Override
    public String getPageName() {
        return "shouna.personal";
    }

    @Override
    public void addCardItem() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass runs first, and the binding and binder registration below act on the view
        // it has set up.
        super.onViewCreated(view, savedInstanceState);

        binding = ProfileActivityMeBinding.bind(view);
        binding.topBg.setImageResource(R.drawable.sn_setting_my_bg);
        binding.scanBtn.setVisibility(View.GONE);
        binding.settingsBtn.setImageResource(R.drawable.sn_setting_icon);
        binding.getRoot().setBackgroundColor(0xfff7f7f9);
        // The anonymous subclass only swaps the header layout to snsetting_header_profile_me,
        // while taps on the header go to openAccountPage.
        ProfileHeaderBinder userHomeHeaderItemViewBinder = new ProfileHeaderBinder(this, this::openAccountPage) {
            @NonNull
            @Override
            public ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                View view = inflater.inflate(R.layout.snsetting_header_profile_me, parent, false);
                return new ViewHolder(view);
            }
        };

        // Registering for ProfileMeHeaderData ties this binder to the header row that addHeader
        // appends.
        adapter.registerBinder(ProfileMeHeaderData.class, userHomeHeaderItemViewBinder);
    }
}
