/*
 * Renders the explanation video block for an exercise inside one vertical LinearLayout. It
 * chooses, from the episode and the user's member state, whether to offer direct playback, a
 * claimable trial membership, a counted free trial or a purchase prompt. Control runs from
 * createView or fetchEpisode through showEpisode into renderVideoView, which rebuilds the whole
 * container every time. playEpisode then either plays a fetched MediaMeta inline through
 * createPlayer or routes to a separate video page. Lifecycle callbacks and the player listener
 * share the mutable fields played, firstFrameRendered, retryState, disposable and videoPlayerView,
 * while FreeTrialVM keeps the remaining trial count in LiveData so the tips redraw when it
 * changes.
 */
package com.vallenix.android.question.common.render;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.vip.MemberViewModel;
import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.question.common.view.VideoScoreBarView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.video.DefaultVideoPlayerView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseRender;
import unnamed.BaseViewModel;
import unnamed.CollectionUtils;
import unnamed.Analytics;
import androidx.lifecycle.DefaultLifecycleObserver;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils;
import unnamed.ExerciseHost;
import unnamed.FreeTrialService;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MediaMetaUtils;
import unnamed.EpisodeApi;
import unnamed.MemberConfig;
import unnamed.MemberStateService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.Observable;
import androidx.lifecycle.Observer;
import unnamed.EpisodeViewModel;
import unnamed.PlayCallback;
import unnamed.PlayerHelper;
import unnamed.RenderHost;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.ScreenUtils;
import unnamed.VideoHost;
import unnamed.VideoPlayLogger;
import unnamed.VideoPresenter;
import unnamed.VisibleAware;
import unnamed.ViewHolder;
import unnamed.ViewModelFactory;

/**
 * The container field is the single root view handed out; every render clears and refills it
 * instead of creating a new root, so references to it stay valid across resets.
 */
public class MemberVideoRender extends BaseRender implements VisibleAware, DefaultLifecycleObserver, RenderHost {

    public LinearLayout container;
    public FragmentActivity activity;
    public long exerciseId;
    public String tiCourse;
    public LifecycleOwner lifecycleOwner;
    public DefaultVideoPlayerView videoPlayerView;
    /**
     * Re-pointed by ButterKnife on each renderVideoView call and passed to VideoHost.bindVideo;
     * the inflated wrapper is also looked up locally for the rounded outline.
     */
    @BindView(R.id.member_video_wrapper)
    public ViewGroup memberVideoWrapper;
    /**
     * Defaults to a no-op so the deprecated constructor can leave it unset; the two arguments are
     * whether the play has permission or membership, and whether it counted as a trial.
     */
    public PlayCallback<Boolean, Boolean> memberCallback = (isMember, isFreeTrial) -> {};
    @Deprecated
    public EpisodeViewModel episodeViewModel;
    @Deprecated
    public MemberViewModel memberViewModel;
    public Episode episode;
    public UserMemberState memberState;
    public PlayerHelper playerHelper;
    /**
     * Holds the media meta request from playEpisode so renderVideoView and onDestroy can cancel
     * it; otherwise a late result could start playback in a layout that has already been replaced.
     */
    public Disposable disposable;
    @BindView(R.id.tip_container)
    public FrameLayout tipContainer;
    @Deprecated
    public Observer<Map<Integer, Episode>> episodeMapObserver;
    /**
     * Created once and reused so the exact same instance can be removed before it is observed
     * again on the next render.
     */
    public Observer<Integer> freeTrialObserver;
    /**
     * Priority order of media types, passed to MediaMetaUtils.selectByMediaType and
     * VideoHost.bindVideo; it is static, so every instance shares the one list filled once by the
     * static block.
     */
    public static List<Integer> mediaTypeOrder = new ArrayList<>();

    static {
        mediaTypeOrder.add(3);
        mediaTypeOrder.add(0);
        mediaTypeOrder.add(2);
        mediaTypeOrder.add(1);
    }

    /**
     * @param memberCallback 回调参数<是否会员，是否免费试看>
     */
    public MemberVideoRender(String tiCourse, long exerciseId, FragmentActivity activity, LifecycleOwner lifecycleOwner,
                             Episode episode, UserMemberState memberState, PlayerHelper playerHelper,
                             @NonNull PlayCallback<Boolean, Boolean> memberCallback) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.exerciseId = exerciseId;
        this.container = new LinearLayout(activity);
        this.container.setOrientation(LinearLayout.VERTICAL);
        // Observes both the activity and the given owner, so pause, resume and destroy handling
        // can be triggered by either lifecycle.
        activity.getLifecycle().addObserver(this);
        lifecycleOwner.getLifecycle().addObserver(this);

        this.tiCourse = tiCourse;
        this.episode = episode;
        this.memberState = memberState;
        this.playerHelper = playerHelper;
        this.memberCallback = memberCallback;
    }

    /**
     * Leaves episode and memberState unset, which makes createView take the loading path; tiCourse
     * and the episode view model are only set up when the activity is an ExerciseHost, and only
     * the owner's lifecycle is observed.
     */
    @Deprecated()
    public MemberVideoRender(FragmentActivity activity, LifecycleOwner lifecycleOwner,
                             long exerciseId) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.exerciseId = exerciseId;
        this.container = new LinearLayout(activity);
        this.container.setOrientation(LinearLayout.VERTICAL);
        lifecycleOwner.getLifecycle().addObserver(this);

        if (activity instanceof ExerciseHost) {
            ExerciseHost exerciseHost = (ExerciseHost) activity;
            this.tiCourse = exerciseHost.getTiCourse();
            this.episodeViewModel = new ViewModelFactory(activity).get(EpisodeViewModel.class);
            this.episodeViewModel.setTiCourse(((ExerciseHost) activity).getTiCourse());
            this.episodeViewModel.setExerciseType(exerciseHost.getExerciseType());
        }
        this.memberViewModel = new ViewModelFactory(activity).get(MemberViewModel.class);
    }

    @Override
    public View createView() {
        // Renders at once only when an episode exists and is either free or already has a member
        // state; otherwise it renders again on every member-state emission for tiCourse and calls
        // fetch to load the episode.
        if (episode == null || !(isFreeEpisode(episode) || memberState != null)) {
            this.memberViewModel.getMemberStateLiveData(tiCourse).observe(lifecycleOwner, memberState -> {
                renderVideoView(tiCourse, episode, memberState);
            });
            fetch();
        } else {
            renderVideoView(tiCourse, episode, memberState);
        }
        return container;
    }

    public static boolean isFreeEpisode(Episode episode) {
        // With no predicate configured in MemberConfig every episode counts as paid.
        if (MemberConfig.getInstance().getFreeEpisodePredicate() == null) {
            return false;
        }
        return MemberConfig.getInstance().getFreeEpisodePredicate().apply(episode);
    }

    /**
     * 更新课程详情
     */
    public final void showEpisode(Episode episode) {
        if (episode == null) {
            showContent(null);
            return;
        }

        if (isFreeEpisode(episode)) {
            renderVideoView(tiCourse, episode, null);
            return;
        }

        // Uses a cached member state when present; otherwise it only starts loading, and rendering
        // happens later through the member-state observer that createView registered.
        if (memberViewModel.getMemberState(tiCourse) != null) {
            renderVideoView(tiCourse, episode, memberViewModel.getMemberState(tiCourse));
        } else {
            memberViewModel.loadMemberState(tiCourse);
        }
    }

    @Override
    public void pause() {
        if (videoPlayerView != null) {
            videoPlayerView.getPlayer().pause();
        }
    }

    @Override
    public void fetch() {
        fetchEpisode();
    }

    /**
     * Hides the view first, then takes the cached episode under key 0 if there is one; otherwise
     * it observes the episode map and triggers a load, hiding the view when the loaded map is
     * empty.
     */
    public final void fetchEpisode() {
        showContent(null);

        // Detaching the old observer before re-observing prevents duplicate callbacks when fetch
        // runs again.
        if (episodeMapObserver != null) {
            episodeViewModel.getEpisodesLiveData(exerciseId).removeObserver(episodeMapObserver);
        }

        if (episodeViewModel.hasEpisodes(exerciseId)) {
            episode = episodeViewModel.getEpisode(exerciseId, 0);
            showEpisode(episode);
            return;
        }

        episodeMapObserver = map -> {
            if (CollectionUtils.isEmpty(map)) {
                showContent(null);
            } else {
                episode = map.get(0);
                showEpisode(episode);
            }
        };
        episodeViewModel.getEpisodesLiveData(exerciseId).observe(lifecycleOwner, episodeMapObserver);

        episodeViewModel.loadEpisodes(exerciseId);
    }

    /**
     * Rebuilds the container for the given episode and member state: it cancels the pending media
     * request, releases the old player, inflates the layout, rounds its corners, fills the tip
     * area by permission, appends a score bar and shows the result. resetPlayback and onResume
     * call it again, so every step here must tolerate repeated calls.
     */
    public final void renderVideoView(String tiCourse, Episode episode, UserMemberState userMemberState) {
        // Same guard as createView. Passing it means userMemberState is non-null whenever the
        // episode is not free, which the later isMember calls rely on because isFreeEpisode is
        // tested first in each condition.
        if (episode == null || (!isFreeEpisode(episode) && userMemberState == null)) {
            showContent(null);
            return;
        }
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
        if (this.videoPlayerView != null) {
            this.videoPlayerView.getPlayer().release();
            this.videoPlayerView = null;
        }

        container.removeAllViews();
        LayoutInflater.from(activity).inflate(R.layout.solution_member_video_view, container);
        // Binding after inflation re-points tipContainer and memberVideoWrapper at the fresh
        // views; before this they still refer to views removed above.
        ButterKnife.bind(this, container);
        View memberVideoWrapper = container.findViewById(R.id.member_video_wrapper);
        // 圆角
        memberVideoWrapper.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The 8dp radius is applied to the current size whenever the outline is requested,
                // and setClipToOutline below makes the video child clip to it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dpToPx(8));
            }
        });
        memberVideoWrapper.setClipToOutline(true);
        // Playback is offered directly when a VideoHost activity handles it, the episode is free,
        // the user is a member or the episode grants permission; any other case goes to the
        // trial-membership check below.
        if (activity instanceof VideoHost
                || isFreeEpisode(episode) || userMemberState.isMember() || episode.isHasPermission()) {
            tipContainer.removeAllViews();
            LayoutInflater.from(activity).inflate(R.layout.solution_member_video_play, tipContainer, true);
            if (activity instanceof VideoHost) {
                VideoHost videoHost = ((VideoHost) activity);
                this.playView = tipContainer.findViewById(R.id.solution_video_play);
                View vipFlag = tipContainer.findViewById(R.id.solution_video_vip_flag);
                // The host receives the play button, VIP flag, media order and exercise id, and
                // this render sets no click listener of its own in this branch.
                videoHost.bindVideo(this, this.memberVideoWrapper, tipContainer, playView, vipFlag, episode, mediaTypeOrder, exerciseId);

            } else {
                this.playView = tipContainer.findViewById(R.id.solution_video_play);
                // Plays with full permission and no callback, so the play is not counted as a
                // trial; onError clicks this same view for its automatic retry.
                this.playView.setOnClickListener(v -> {
                    playEpisode(episode, true, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                View vipFlag = tipContainer.findViewById(R.id.solution_video_vip_flag);
                // The VIP flag is hidden only for free episodes.
                vipFlag.setVisibility(isFreeEpisode(episode) ? View.GONE : View.VISIBLE);

            }
            if (listener != null) {
                listener.onShown(container);
            }
        } else {
            // 判断是否免费试看领取活动
            MemberStateService.getInstance().getTrailMember(tiCourse)
                    .subscribe(new ApiObserverNew<TrailMember>(lifecycleOwner) {
                        @Override
                        public void onSuccess(TrailMember trailMember) {
                            boolean canFree = trailMember != null && trailMember.getPeriod() > 0 && trailMember.canDraw();
                            if (canFree) {
                                tipContainer.removeAllViews();
                                LayoutInflater.from(activity).inflate(R.layout.solution_member_video_pay, tipContainer, true);
                                ViewHolder holder = new ViewHolder(tipContainer);
                                holder.setText(R.id.solution_member_buy, "免费领取");
                                holder.setOnClick(R.id.solution_member_buy, v -> {
                                    openMemberCenter(tiCourse, exerciseId);
                                    // Reports the current member flag and a non-trial play when
                                    // the claim button opens the member center.
                                    memberCallback.accept(userMemberState.isMember(), false);
                                    ExerciseEventUtils.trackPlay(activity, exerciseId, userMemberState.isMember(), false);
                                    Analytics.logClick(10012925L, "member_type", tiCourse);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                // trailMember is non-null here because canFree checked it, so the
                                // tip always shows the period in days.
                                holder.setText(R.id.solution_member_tip, trailMember != null ? String.format("会员专享，免费赠送你%s天会员体验", trailMember.getPeriod()) : "会员专享，免费体验");
                                if (listener != null) {
                                    listener.onShown(container);
                                }
                            } else {
                                // The observer redraws the tips for each count change, while
                                // fetchFreeTrial sends a request only when no count is cached and
                                // none is in flight.
                                FreeTrialVM freeTrialVM = new ViewModelFactory(activity, FreeTrialVM.factory).get(FreeTrialVM.class);
                                if (freeTrialObserver == null) {
                                    freeTrialObserver = trialCount -> showFreeTrialTips(freeTrialVM, episode, trialCount);
                                } else {
                                    // Removed before observing again so repeated renders never add
                                    // the same observer twice.
                                    freeTrialVM.getTrialCountLiveData().removeObserver(freeTrialObserver);
                                }
                                freeTrialVM.getTrialCountLiveData().observe(lifecycleOwner, freeTrialObserver);
                                freeTrialVM.fetchFreeTrial(userMemberState.getMemberType());
                            }
                        }
                    });
        }

        // Appended after the tip area; since the container was cleared above, each render has
        // exactly one score bar, told whether the episode is free or the user is a member.
        VideoScoreBarView videoScoreBarView = new VideoScoreBarView(activity);
        videoScoreBarView.render(episode, isFreeEpisode(episode) || userMemberState.isMember());
        ScreenUtils.addView(container, videoScoreBarView);


        container.setVisibility(View.VISIBLE);

        showContent(container);
    }

    /**
     * With trials left it shows a trial button labelled with the count plus a buy button; at zero
     * or below it shows only the purchase prompt. The listener is told the container was shown in
     * both cases.
     */
    public final void showFreeTrialTips(FreeTrialVM freeTrialVM, Episode episode, int trialCount) {
        tipContainer.removeAllViews();
        if (trialCount > 0) {
            LayoutInflater.from(activity).inflate(R.layout.solution_member_video_free_trial, tipContainer, true);
            ViewHolder holder = new ViewHolder(tipContainer);
            holder.setText(R.id.solution_member_tip, "会员专享，开通会员上万视频免费看");
            holder.setText(R.id.solution_member_free_trial_number, String.format("%s次试听", trialCount));
            // Detaches the observer first so the decrement does not redraw the tips at once, then
            // plays as a trial. When playEpisode runs the callback, the tips redraw with the
            // captured count minus one: with 3 shown, a click sets the model to 2 and later draws
            // 2.
            holder.setOnClick(R.id.solution_member_free_trial_number, v -> {
                if (freeTrialObserver != null) {
                    freeTrialVM.getTrialCountLiveData().removeObserver(freeTrialObserver);
                }
                freeTrialVM.decrementTrialCount();
                playEpisode(episode, false, () -> showFreeTrialTips(freeTrialVM, episode, trialCount - 1));
                Analytics.logClick(10012924L, "member_type", tiCourse);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.setText(R.id.solution_member_buy, "开通会员");
            holder.setOnClick(R.id.solution_member_buy, v -> {
                openMemberPay(tiCourse, exerciseId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            LayoutInflater.from(activity).inflate(R.layout.solution_member_video_pay, tipContainer, true);
            ViewHolder holder = new ViewHolder(tipContainer);
            holder.setText(R.id.solution_member_tip, "会员专享，观看解析视频请开通会员");
            holder.setText(R.id.solution_member_buy, "开通会员");
            holder.setOnClick(R.id.solution_member_buy, v -> {
                openMemberPay(tiCourse, exerciseId);
                Analytics.logClick(10012926L, "member_type", tiCourse);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (listener != null) {
            listener.onShown(container);
        }
    }

    /**
     * Media type 1 plays inline: meta entries are fetched off the main thread, the best match by
     * mediaTypeOrder is chosen and the tip overlay hidden, and an empty list or no match leaves
     * the view unchanged. Media type 0 opens a routed video page. Other types launch nothing, but
     * the callback, tracking and played flag below still run.
     */
    public final void playEpisode(Episode episode, boolean isHasPermission, @Nullable Runnable onLoginSuccess) {
        if (1 == episode.getMediaType()) {
            EpisodeApi.getInstance().getMediaMeta("gwy", episode.getId(), episode.getBizType(), episode.getBizId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<List<MediaMeta>>() {
                        @Override
                        public void onSuccess(@NonNull List<MediaMeta> mediaMetas) {
                            if (CollectionUtils.isEmpty(mediaMetas)) {
                                return;
                            }
                            MediaMeta meta = MediaMetaUtils.selectByMediaType(mediaMetas, mediaTypeOrder);
                            if (meta == null) {
                                return;
                            }
                            tipContainer.setVisibility(View.GONE);
                            playMedia(meta);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Stored so renderVideoView and onDestroy can cancel the request.
                            MemberVideoRender.this.disposable = disposable;
                        }
                    });
        } else if (0 == episode.getMediaType()) {
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.path(String.format("/%s/lecture/%s/episode/%s/video", "gwy", 0, episode.getId()));
            builder.param("downloadEnable", false);
            // isTrail is true only when playing without permission and with a callback, as the
            // free-trial button does.
            builder.param("isTrail", !isHasPermission && onLoginSuccess != null);
            builder.param("bizId", episode.getBizId());
            builder.param("bizType", episode.getBizType());
            RouteRequest request = builder.build();
            // With a callback and a BaseActivity the page is started for a result and the callback
            // runs when it returns; otherwise it is opened plainly and the callback never runs.
            if (onLoginSuccess != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).getPageRouter().startForResult(activity, request, result -> onLoginSuccess.run());
            } else {
                Router.getInstance().open(activity, request);
            }
        }
        // A non-null callback marks the play as a trial for both the member callback and the
        // tracking event.
        memberCallback.accept(isHasPermission, onLoginSuccess != null);
        ExerciseEventUtils.trackPlay(activity, exerciseId, isHasPermission, onLoginSuccess != null);
        // Read by onResume to decide whether the player needs resetting.
        played = true;
    }

    public boolean played;
    public View playView;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        releasePlayer();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Resets only when a play started here and the player still reports playing; resetPlayback
        // then releases the player and redraws the cover and tips.
        if (played && videoPlayerView != null && videoPlayerView.getPlayer() != null && videoPlayerView.getPlayer().isPlaying()) {
            resetPlayback();
        }
    }

    /**
     * Separates startup failures, which are logged and may retry, from failures after the first
     * frame, which only show a toast.
     */
    public boolean firstFrameRendered;
    /**
     * 0 means no retry yet, 1 means an automatic retry is running, and 2 means a failure was
     * reported to the user; resetPlayback sets it back to 0.
     */
    public int retryState;

    public final void playMedia(MediaMeta meta) {
        // A cover of 0 makes createPlayer use the default cover image.
        createPlayer(meta, 0);
    }

    public final void releasePlayer() {
        if (videoPlayerView != null) {
            if (playerHelper != null) {
                // Detached before release so the helper stops working with a player that is about
                // to be released.
                playerHelper.detach(videoPlayerView.getPlayer());
            }
            videoPlayerView.release();
            videoPlayerView = null;
        }
    }

    /**
     * Builds the player view only on first use: full width, height from a 16:9 ratio, pinned to
     * the wrapper's top, default cover when coverRes is 0, attached to playerHelper and given an
     * error and first-frame listener. Later calls reuse the view and only change source and title.
     */
    public void createPlayer(MediaMeta meta, @DrawableRes int coverRes) {
        if (videoPlayerView == null) {
            videoPlayerView = new DefaultVideoPlayerView(container.getContext());
            videoPlayerView.setToastError(false);
            ViewGroup videoWrapper = container.findViewById(R.id.member_video_wrapper);
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.dimensionRatio = "16:9";
            videoWrapper.addView(videoPlayerView, layoutParams);
            if (coverRes == 0) {
                videoPlayerView.getCoverView().setImageResource(R.drawable.member_video_cover_default);
            } else {
                videoPlayerView.getCoverView().setImageResource(coverRes);
            }

            if (playerHelper != null) {
                playerHelper.attach(videoPlayerView.getPlayer());
            }

            videoPlayerView.getPlayer().addListener(new VideoPresenter.PlaybackListener() {

                @Override
                public void onError(Throwable error) {
                    // Only failures before the first frame are logged and considered for retry.
                    if (!firstFrameRendered) {
                        Map<String, String> extra = new HashMap<>();
                        extra.put("url", meta.getUrl());
                        if (retryState == 1) {
                            extra.put("retry_type", "auto");
                        } else if (retryState == 2) {
                            extra.put("retry_type", "manual");
                        }
                        boolean retryPlay = false;
                        // Only typed player errors are logged in detail, and the renderer type is
                        // the only one marked for retry; remote errors carry no exception to
                        // report.
                        if (error instanceof ExoPlaybackException) {
                            ExoPlaybackException exoError = (ExoPlaybackException) error;
                            String type;
                            Exception exception = null;
                            switch (exoError.type) {
                                case ExoPlaybackException.TYPE_SOURCE:
                                    type = "SOURCE";
                                    exception = exoError.getSourceException();
                                    break;
                                case ExoPlaybackException.TYPE_RENDERER:
                                    type = "RENDERER";
                                    exception = exoError.getRendererException();
                                    retryPlay = true;
                                    break;
                                case ExoPlaybackException.TYPE_UNEXPECTED:
                                    type = "UNEXPECTED";
                                    exception = exoError.getUnexpectedException();
                                    break;
                                case ExoPlaybackException.TYPE_REMOTE:
                                    type = "REMOTE";
                                    break;
                                default:
                                    type = null;
                            }
                            if (type != null) {
                                extra.put("exception_type", type);
                            }
                            if (exception != null) {
                                extra.put("exception_name", exception.getClass().getSimpleName());
                                extra.put("exception_message", exception.getMessage());
                            }
                            VideoPlayLogger.logOnPlayError(extra);
                        }
                        // 清理播放器
                        int lastRetryState = retryState;
                        // lastRetryState is read before this call because resetPlayback zeroes
                        // retryState. A first renderer failure sees 0, retries automatically and
                        // sets 1; a second failure sees 1, shows a toast and sets 2.
                        resetPlayback();
                        // 重试
                        if (retryPlay && lastRetryState == 0) {
                            if (playerHelper != null) {
                                playerHelper.reset();
                            }
                            // Set only after resetPlayback returns, because the reset would
                            // overwrite it with 0.
                            retryState = 1;
                            if (tipContainer != null) {
                                tipContainer.setVisibility(View.INVISIBLE);
                            }
                            if (playView != null) {
                                // Clicking the freshly rendered play button replays through
                                // playEpisode; on a VideoHost activity the click handling belongs
                                // to the host.
                                playView.callOnClick();
                            }
                        } else {
                            ToastUtils.showShort("播放失败，请重试");
                            retryState = 2;
                        }
                    } else {
                        // Failures after the first frame only show the error text, without logging
                        // or retry.
                        ToastUtils.showShort(error.toString());
                    }

                }

                @Override
                public void onRenderedFirstFrame() {
                    // Logs retry success once per reset, only when the play follows an automatic
                    // or reported failure.
                    if (!firstFrameRendered) {
                        firstFrameRendered = true;
                        if (retryState == 1 || retryState == 2) {
                            Map<String, String> extra = new HashMap<>();
                            extra.put("url", meta.getUrl());
                            if (retryState == 1) {
                                extra.put("retry_type", "auto");
                            } else if (retryState == 2) {
                                extra.put("retry_type", "manual");
                            }
                            VideoPlayLogger.logRetrySuccessAfterPlayError(extra);
                        }
                    }
                }
            });
        }
        videoPlayerView.getPlayer().setSource(meta.getUrl(), true);
        videoPlayerView.setTitle(episode.getTitle());
        // Start is posted to run on a later turn of the main loop; the null check covers a reset
        // or destroy that released the view in between.
        container.post(() -> {
            if (videoPlayerView != null) {
                videoPlayerView.getPlayer().start();
            }
        });
    }

    // 重置
    public final void resetPlayback() {
        // The player is released before renderVideoView so a fresh view gets built; the flags are
        // cleared afterwards, so callers such as onError set retryState only after this returns.
        releasePlayer();
        renderVideoView(tiCourse, episode, memberState);
        played = false;
        firstFrameRendered = false;
        retryState = 0;
    }

    public final void openMemberCenter(String tiCourse, long exerciseId) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // The source tag joins course and exercise, so tiCourse "abc" with exerciseId 42 gives
        // "member_paper_abc_42".
        builder.path(String.format("/%s/member/center", tiCourse));
        builder.param("fb_source", String.format("member_paper_%s_%s", tiCourse, exerciseId));
        RouteRequest routeRequest = builder.build();
        Router.getInstance().open(activity, routeRequest);
    }

    public final void openMemberPay(String tiCourse, long exerciseId) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/member/pay");
        builder.param("tiCourse", tiCourse);
        builder.param("fb_source", String.format("member_video_%s_%s", tiCourse, exerciseId));
        RouteRequest routeRequest = builder.build();
        Router.getInstance().open(activity, routeRequest);
        // Reports membership from the memberState field, which is false when that field is null,
        // and marks the purchase as a non-trial play.
        memberCallback.accept(memberState != null && memberState.isMember(), false);
        ExerciseEventUtils.trackPlay(activity, exerciseId, memberState != null && memberState.isMember(), false);
    }

    public static class FreeTrialVM extends BaseViewModel {

        /**
         * Each create call builds a new FreeTrialVM, cast unchecked to the requested type.
         */
        public static ViewModelFactory.Factory factory = new ViewModelFactory.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new FreeTrialVM();
            }
        };

        public final MutableLiveData<Integer> trialCount = new MutableLiveData<>();
        public Observable trialRequest;

        /**
         * Does nothing while no count is loaded and never goes below 0: 1 becomes 0, and 0 stays
         * 0.
         */
        public void decrementTrialCount() {
            if (trialCount.getValue() == null) {
                return;
            }
            int v = trialCount.getValue() - 1;
            trialCount.setValue(v < 0 ? 0 : v);
        }

        public MutableLiveData<Integer> getTrialCountLiveData() {
            return trialCount;
        }

        /**
         * Synchronized so at most one request runs; once a count is cached no further request is
         * sent, and a failure clears trialRequest so a later call can try again.
         */
        public synchronized void fetchFreeTrial(int memberType) {
            if (trialRequest != null) {
                return;
            }
            if (trialCount.getValue() != null) {
                return;
            }
            trialRequest = FreeTrialService.getInstance().getFreeTrial(memberType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            trialRequest.subscribe(new ApiObserver<BaseRsp<FreeTrialInfo>>() {

                @Override
                public void onFailed(ApiException e) {
                    super.onFailed(e);
                    trialRequest = null;
                }

                @Override
                public void onSuccess(BaseRsp<FreeTrialInfo> rsp) {
                    if (!rsp.isSuccess()) {
                        return;
                    }
                    FreeTrialInfo freeTrialInfo = rsp.getData();
                    if (freeTrialInfo == null) {
                        return;
                    }
                    int v = freeTrialInfo.getTrialCount(1);
                    // Setting the value notifies the observers, which redraw the tips through
                    // showFreeTrialTips; trialRequest is then cleared.
                    trialCount.setValue(v);
                    trialRequest = null;
                }
            });
        }

    }
}
