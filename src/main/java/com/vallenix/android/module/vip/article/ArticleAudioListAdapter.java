/*
 * Binds a paged list of audio articles into rows that show the audio name, publish day, duration
 * and read state, and highlights the row whose audio is the one the shared audio player currently
 * holds. At bind time the adapter copies its membership flag and member type into each item and
 * derives the audition flag from isAuditionAvailable, so every later click reads these values from
 * the item, not from the adapter. Tapping the row body opens the detail page through
 * ArticleHelper.openArticleDetail. Tapping the play icon, or the animation while playback is
 * paused, goes through openArticle, which records the current article, then plays the audio or
 * shows the membership prompt, and tracks the play. setLocalMember, setLocalMemberType and
 * setLauncher should be called before rows are created and bound, because holders copy the
 * launcher when they are created and bind reads the flags each time.
 */
package com.vallenix.android.module.vip.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppContext;
import unnamed.AudioPlayerManager;
import unnamed.PagingListAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import unnamed.ViewFinder;

public class ArticleAudioListAdapter extends PagingListAdapter<ArticleListBean, RecyclerView.ViewHolder> {
    /**
     * Passed to every holder so that opening an article, routing and showing dialogs have an
     * activity to work from.
     */
    public FbActivity activity;
    /**
     * Forwarded to the page router when a detail page is launched. Each holder copies the value it
     * had when onCreateViewHolder ran, so changing it later does not reach holders that already
     * exist.
     */
    public ActivityResultCallback<ActivityResult> launcher;

    /**
     * Written into each bound item; ArticleHelper later uses it to pick which pay page the
     * membership prompt opens.
     */
    public int localMemberType;
    // 是否是会员
    public boolean localMember;

    /**
     * Only the activity is stored here; membership state and the launcher come later through the
     * setters.
     */
    public ArticleAudioListAdapter(final FbActivity activity, int spanCount) {
        this.activity = activity;
    }

    public static void openArticle(final FbActivity activity, final ArticleListBean item) {
        startAudioArticle(activity, item);
    }

    /**
     * Audition applies only to non-members, and only when the article's issue day is exactly seven
     * days before today. For example, a member always gets false, and a non-member gets false for
     * an article issued six or eight days ago.
     */
    public static boolean isAuditionAvailable(ArticleListBean item, boolean isLocalMember) {
        return item != null && !isLocalMember && ArticleHelper.isIssuedSevenDaysAgo(item);
    }

    /**
     * Reads the audition, member and member-type values that onBindViewHolder wrote into the item,
     * so the item should have been bound at least once before this is called. The item's article
     * summary must be non-null.
     */
    public static void startAudioArticle(final FbActivity activity, final ArticleListBean item) {
        AudioRepeatPlayManager.getInstance().setCurrentArticle(item.getArticleSummary());
        ArticleHelper.openArticle(activity, item.getArticleSummary(), item.getLocalHasAudition(), item.isLocalMember(), item.getLocalMemberType(), item.getArticleSummary().getId());
        VipEventUtils.trackAudioPlay(item, "列表页");
    }

    public void setLocalMember(boolean localMember) {
        this.localMember = localMember;
    }

    public void setLocalMemberType(int localMemberType) {
        this.localMemberType = localMemberType;
    }

    public void setLauncher(ActivityResultCallback<ActivityResult> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AudioHolder) {
            ArticleListBean item = getItem(position);
            // Copying the adapter-wide state into the item lets click handlers and ArticleHelper
            // work from the item alone. A change to localMember therefore reaches an item only
            // when that item is bound again.
            item.setLocalMember(localMember);
            item.setLocalMemberType(localMemberType);
            // For example, with localMember false and an issue day exactly seven days back, the
            // flag is true and the audition badge shows. With localMember true the flag is false,
            // but openArticle still plays because the member flag grants access.
            item.setLocalHasAudition(isAuditionAvailable(item, localMember));
            ((AudioHolder) holder).bindData(item, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. The holder receives the launcher
        // value as it stands at this moment.
        return new AudioHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_article_list_adapter_audio, parent, false), activity, launcher);
    }

    public static class AudioHolder extends RecyclerView.ViewHolder {
        public FbActivity activity;
        public ActivityResultCallback<ActivityResult> launcher;

        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.audio_title)
        public TextView audioTitle;
        @BindView(R.id.audition)
        public View audition;
        @BindView(R.id.audio_content)
        public TextView audioContent;
        @BindView(R.id.audio_during)
        public TextView audioDuring;
        @BindView(R.id.read_status)
        public TextView readStatus;
        @BindView(R.id.bodyLayout)
        public View bodyLayout;
        @BindView(R.id.audio_play_anim)
        public SVGAImageView audioPlayAnim;
        @BindView(R.id.audio_start_play)
        public ImageView audioStartPlay;

        public AudioHolder(@NonNull View itemView, FbActivity activity, ActivityResultCallback<ActivityResult> launcher) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            this.launcher = launcher;
        }

        /**
         * Returns before touching any view when the article has no audio. In that case the
         * recycled row keeps the views and click listeners from its previous bind.
         */
        public void bindData(ArticleListBean item, int position) {
            final Article article = item.getArticleSummary();
            final Audio audio = article.getAudio();
            if (audio == null) {
                return;
            }
            // The first row hides its divider with INVISIBLE, so the divider's space stays in the
            // layout.
            if (position == 0) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            audioTitle.setText(audio.getName());

            // The issue time is read as epoch milliseconds and shown as a four-digit year, month
            // and day separated by dots, in the device's default locale and time zone.
            String publishTime = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(article.getIssueTime()));
            audioContent.setText(publishTime);

            // The duration is in milliseconds and is truncated to whole seconds. For example,
            // 125400 ms gives 125 s and is shown as "2:05". Minutes are not wrapped into hours, so
            // 3725 s is shown as "62:05".
            int duringSeconds = audio.getDuration() / 1000;
            audioDuring.setText(String.format("%d:%02d", duringSeconds / 60, duringSeconds % 60));
            // The read marker is shown only once the item is no longer unread; markArticleRead and
            // markAllRead in the view model clear this flag.
            readStatus.setVisibility(item.isUnread() ? View.INVISIBLE : View.VISIBLE);

            // Rows are matched to the player by audio id. On a match the title and duration go
            // into their selected state and the play icon is hidden so that the animation can take
            // its place.
            Audio currentPlayingAudio = AudioPlayerManager.getInstance().getAudio();
            if (currentPlayingAudio != null && item.getArticleSummary().getAudio().getId() == currentPlayingAudio.getId()) {
                audioTitle.setSelected(true);
                audioDuring.setSelected(true);
                audioStartPlay.setVisibility(View.INVISIBLE);

                // The asset is parsed on each bind of the matching row, and the result arrives
                // later in a callback. On success the animation is shown and loops continuously
                // while the player is playing; when paused it rests on frame 1 as a still image.
                // If parsing fails, the animation view is hidden.
                new SVGAParser(AppContext.get()).decodeFromAssets("vip_article_list_play_ani.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        audioPlayAnim.setVisibility(View.VISIBLE);
                        audioPlayAnim.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        if (AudioPlayerManager.getInstance().isPlaying()) {
                            audioPlayAnim.setLoops(0);
                            audioPlayAnim.startAnimation();
                        } else {
                            audioPlayAnim.stepToFrame(1, false);
                        }
                    }

                    @Override
                    public void onError() {
                        audioPlayAnim.setVisibility(View.INVISIBLE);
                    }
                }, null);
            } else {
                // Rows that are not playing reset their selection and stop any animation left over
                // from an earlier bind of this recycled holder.
                audioTitle.setSelected(false);
                audioDuring.setSelected(false);
                audioStartPlay.setVisibility(View.VISIBLE);
                audioPlayAnim.setVisibility(View.INVISIBLE);
                audioPlayAnim.stopAnimation();
            }

            // The audition badge follows the flag computed in onBindViewHolder.
            audition.setVisibility(item.getLocalHasAudition() ? View.VISIBLE : View.INVISIBLE);

            // Marks the article as current before opening the detail. ArticleHelper then either
            // routes to the page or shows the membership prompt.
            bodyLayout.setOnClickListener(v -> {
                AudioRepeatPlayManager.getInstance().setCurrentArticle(item.getArticleSummary());
                ArticleHelper.openArticleDetail(activity, item, launcher);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            audioStartPlay.setOnClickListener(v -> {
                openArticle(activity, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // While audio is playing, a tap on the animation only records the click. While paused,
            // it reopens the article through openArticle, the same path as the play icon.
            audioPlayAnim.setOnClickListener(v -> {
                if (!AudioPlayerManager.getInstance().isPlaying()) {
                    openArticle(activity, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    public static class AudioHolder_ViewBinding implements Unbinder {
        @UiThread
        public AudioHolder_ViewBinding(ArticleAudioListAdapter.AudioHolder target, View source) {
            target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
            target.audioTitle = ViewFinder.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
            target.audition = ViewFinder.findRequiredView(source, R.id.audition, "field 'audition'");
            target.audioContent = ViewFinder.findRequiredViewAsType(source, R.id.audio_content, "field 'audioContent'", TextView.class);
            target.audioDuring = ViewFinder.findRequiredViewAsType(source, R.id.audio_during, "field 'audioDuring'", TextView.class);
            target.readStatus = ViewFinder.findRequiredViewAsType(source, R.id.read_status, "field 'readStatus'", TextView.class);
            target.bodyLayout = ViewFinder.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
            target.audioPlayAnim = ViewFinder.findRequiredViewAsType(source, R.id.audio_play_anim, "field 'audioPlayAnim'", SVGAImageView.class);
            target.audioStartPlay = ViewFinder.findRequiredViewAsType(source, R.id.audio_start_play, "field 'audioStartPlay'", ImageView.class);
        }

        @Override
        public void unbind() {
            // 无需释放
        }
    }
}
