/*
 * Shows a dismissable banner for live episodes: bindData inflates a one-episode or many-episode
 * layout, fills it, wires tap and close handlers, and starts a countdown that closes the banner by
 * itself. The close button and the countdown share the closed flag and the disposable, so
 * whichever comes first calls CloseListener.onClose and the other then does nothing. Rebinding
 * resets that shared state and cancels the previous countdown before building the new layout.
 */
package com.vallenix.android.home.liveremind;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.home.R;

import java.util.concurrent.TimeUnit;

import unnamed.Analytics;
import unnamed.RequestObserver;
import unnamed.CollectionUtils;
import unnamed.ImageUrls;
import unnamed.EpisodeRouter;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import io.reactivex.Observable;

public class LiveRemindView extends RelativeLayout {
    /**
     * Looked up again from the freshly inflated layout on every bind, so they always point into
     * the current layout.
     */
    public TextView messageView;
    public ImageView avatarView;
    /**
     * Set by the first close, from either the close button or the countdown, so onClose runs once
     * per binding.
     */
    public boolean closed = false;
    /**
     * Subscription of the running countdown, so a close tap or a rebind can cancel it.
     */
    public Disposable disposable;

    public LiveRemindView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.live_remind_view_bg);
    }

    public LiveRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.live_remind_view_bg);
    }

    /**
     * Counts down three seconds in the given view and closes the remind when it ends.
     */
    @SuppressLint("SetTextI18n")
    public final void startCountdown(final TextView textView, final CloseListener listener) {
        if (textView == null) {
            return;
        }

        // Ticks are produced on the io scheduler but delivered on the main thread, since onNext
        // writes to a view.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((Observable<Long> upstream) -> upstream.doOnSubscribe(disposable -> {
                    // Captured at subscription time rather than from subscribe's result, so it is
                    // set before the first tick can arrive.
                    this.disposable = disposable;
                }))
                .subscribe(new RequestObserver<Long>() {
                    @Override
                    public void onNext(Long l) {
                        super.onNext(l);
                        // With l going 0, 1, 2 the text reads 3s, 2s, 1s; the first tick comes one
                        // second after subscribing, so the close at l == 2 happens three seconds
                        // in.
                        textView.setText((3 - l) + "s");
                        if (l == 2 && !closed) {
                            closed = true;
                            listener.onClose();
                        }
                    }
                });
    }

    public void bindData(HomeEpisodeRemindLogic.TabSwitcher remindLogic, final LiveRemindBean liveRemindBean, CloseListener closeListener) {
        // Without a listener or at least one episode nothing is rebuilt, and any earlier layout
        // and countdown stay as they were.
        if (closeListener == null || liveRemindBean == null || CollectionUtils.isEmpty(liveRemindBean.getLiveEpisodeList())) {
            return;
        }
        // Reset so a rebound remind can close again; the earlier layout and countdown go.
        closed = false;
        if (disposable != null) {
            disposable.dispose();
        }
        removeAllViews();
        setVisibility(View.VISIBLE);
        final int size = liveRemindBean.getLiveEpisodeList().size();
        // Exactly one episode gets the single layout; two or more get the multiple layout, which
        // shows a count instead of a teacher.
        int layoutId = size == 1 ? R.layout.live_remind_single_episode : R.layout.live_remind_multiple_episode;
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        messageView = findViewById(R.id.remindMessage);
        avatarView = findViewById(R.id.avatar);

        if (size > 1) {
            showEpisodeCount(size);
        } else if (size > 0) {
            // Only the one-episode case reaches here; showTeacher fills the avatar view that the
            // single layout provides.
            showTeacher(liveRemindBean.getLiveEpisodeList().get(0).getEpisode().getTeacher());
        }

        findViewById(R.id.remindPanel).setOnClickListener(v -> {
            Analytics.trackEvent(20012023);
            if (size <= 0) {
                return;
            }
            LiveRemindBean.LiveEpisodeBean bean = liveRemindBean.getLiveEpisodeList().get(0);
            // One episode opens it directly; several switch to the profile tab instead.
            if (size == 1) {
                EpisodeRouter.openEpisode(v.getContext(), bean.getKePrefix(), bean.getEpisode().getId(), bean.getBizType(), bean.getBizId());
            } else {
                remindLogic.switchTab("profile");
            }
        });

        findViewById(R.id.closePanel).setOnClickListener(v -> {
            Analytics.trackEvent(20012024);
            // Once the countdown or an earlier tap has closed the remind, further taps are only
            // tracked.
            if (closed) {
                return;
            }
            closed = true;
            // Stops the remaining ticks so the timer text no longer changes after the remind is
            // closed.
            if (disposable != null) {
                disposable.dispose();
            }
            closeListener.onClose();
        });

        TextView remainTimeView = findViewById(R.id.remainingTime);
        // Does nothing if the inflated layout has no remainingTime view, leaving the remind open
        // until the close button is tapped.
        startCountdown(remainTimeView, closeListener);
    }

    public void showEpisodeCount(int count) {
        String message = "您有 " + count + " 节课程直播中...";
        messageView.setText(message);
    }

    public void showTeacher(final Teacher teacher) {
        messageView.setText(teacher.getName());
        Glide.with(avatarView)
                .load(ImageUrls.getImageUrl(teacher.getAvatar()))
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.fb_logo_circle_gray)
                        .error(R.drawable.fb_logo_circle_gray))
                .into(avatarView);
    }

    public interface CloseListener {
        void onClose();
    }
}
