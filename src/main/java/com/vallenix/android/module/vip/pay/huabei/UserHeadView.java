/*
 * Builds the header for the VIP payment screen: the signed-in user's display name, a circular
 * avatar and, for members, a VIP icon and an expiry line. The name is filled once in initView,
 * while the avatar and member state arrive later through loadAvatar and showMemberState.
 * UserHeadRender puts the view into a container, clearing it first. It then fetches the avatar URL
 * on an IO thread and passes it to loadAvatar on the main thread. Its observer is built with the
 * host LifecycleOwner.
 */
package com.vallenix.android.module.vip.pay.huabei;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.text.SimpleDateFormat;

import unnamed.AvatarUrlRepository;
import unnamed.ScreenUtils;
import unnamed.TimeFormatUtils;
import unnamed.UserManager;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

/**
 * 用户头像视图
 */

public class UserHeadView extends FbLinearLayout {
    public UserHeadView(Context context) {
        super(context);
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflating with attachToRoot true makes the layout's children direct children of this
        // view, so the findViewById calls here and in the other methods search them.
        LayoutInflater.from(context).inflate(R.layout.vip_pay_user_info_view, this, true);
        TextView nick = findViewById(R.id.nick);
        nick.setText(UserManager.getInstance().getDisplayName());
    }


    public void loadAvatar(String avatarUrl) {
        // The Glide request is bound to this view. The default avatar drawable shows until the
        // image is ready, and circleCrop clips the loaded bitmap to a circle.
        Glide.with(this).load(avatarUrl).apply(new RequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                .into((ImageView) findViewById(R.id.avatar));
    }


    public void showMemberState(UserMemberState state, MemberConfig memberConfig) {
        final ImageView vipIcon = findViewById(R.id.vip_icon);
        // A null state is treated like a non-member. The icon is hidden and the subtitle keeps
        // whatever text the layout gave it.
        if (state == null || !state.isMember()) {
            vipIcon.setVisibility(GONE);
        } else {
            vipIcon.setVisibility(VISIBLE);
            Glide.with(this).load(memberConfig.getIcon()).into(vipIcon);

            TextView subTitle = findViewById(R.id.sub_title);
            if (state.isMember()) {
                // The expiry time is formatted with the pattern yyyy-MM-dd (four-digit year,
                // zero-padded month and day), and the word for expired is appended.
                subTitle.setText(TimeFormatUtils.format(state.getExpireTime(), new SimpleDateFormat("yyyy-MM-dd")) + " 过期");
            } else {
                subTitle.setText("开通会员尊享特权");
            }
        }
    }

    public static class UserHeadRender {
        public LifecycleOwner host;

        public UserHeadRender(LifecycleOwner host) {
            this.host = host;
        }

        public void render(ViewGroup container, UserHeadView userHeadView) {
            // Clearing first leaves the container holding only this header, so calling render
            // again does not stack copies of it.
            container.removeAllViews();
            ScreenUtils.addView(container, userHeadView);

            // The fetch runs on an IO scheduler and the callback on the main thread, because
            // loadAvatar touches views. Only onSuccess is handled here.
            AvatarUrlRepository.fetchAvatarUrl()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<String>(host) {
                        @Override
                        public void onSuccess(String url) {
                            userHeadView.loadAvatar(url);
                        }
                    });
        }
    }
}
