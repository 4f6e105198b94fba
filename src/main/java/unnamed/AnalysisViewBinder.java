/*
 * Fills an AnalysisView with one rights item: an episode plus the question or paper it explains.
 * bindAnalysisView sets the title, then picks a play, audition or pay icon from membership and
 * audition access. It then loads the rounded cover, shows the average score and wires click
 * handlers. openEpisodePlayer opens the episode, and the solution button routes to a path built
 * from the tiku prefix and id. Listeners are set again on each bind, so a reused view acts on the
 * item it was last bound to.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeCommentStat;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.RightsUtils;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

/**
 * Holds no fields besides the shared instance, so the click handlers can call back through
 * instance without keeping a reference to the caller.
 */
public final class AnalysisViewBinder {
    public static final AnalysisViewBinder instance = new AnalysisViewBinder();

    /**
     * large switches both the icon drawables and the cover corner radius.
     * userEpisodeTiku.userEpisode and its episode stat are dereferenced without checks, so neither
     * may be null.
     */
    public final void bindAnalysisView(final Context context, boolean large, final AnalysisView analysisView, final Rights.UserEpisodeTiku userEpisodeTiku, final UserMemberState userMemberState) {
        // Only paper views can show a title, and only when the episode title is non-empty; all
        // other cases hide it with GONE, so it takes no layout space.
        if (analysisView.isPaper()) {
            boolean hasTitle = true;
            if (!(!TextUtils.isEmpty(userEpisodeTiku.userEpisode.getTitle()))) {
                hasTitle = false;
            }
            if (hasTitle) {
                analysisView.getTitle().setText(userEpisodeTiku.userEpisode.getTitle());
                analysisView.getTitle().setVisibility(View.VISIBLE);
            } else {
                analysisView.getTitle().setVisibility(View.GONE);
            }
        } else {
            analysisView.getTitle().setVisibility(View.GONE);
        }
        // Members and users with audition access both get a cover tap that opens the player; they
        // differ only in the icon shown.
        if (userMemberState.isMember()) {
            int iconRes = R.drawable.vip_rights_video_play_small;
            if (large) {
                iconRes = R.drawable.vip_rights_video_play_large;
            }
            analysisView.getPlayIcon().setImageResource(iconRes);
            analysisView.getCover().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @SensorsDataInstrumented
                public final void onClick(View view) {
                    AnalysisViewBinder.instance.openEpisodePlayer(context, userEpisodeTiku, userMemberState);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else if (userEpisodeTiku.hasAudition) {
            int iconRes = R.drawable.vip_rights_video_audition_small;
            if (large) {
                iconRes = R.drawable.vip_rights_video_audition_large;
            }
            analysisView.getPlayIcon().setImageResource(iconRes);
            analysisView.getCover().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @SensorsDataInstrumented
                public final void onClick(View view) {
                    AnalysisViewBinder.instance.openEpisodePlayer(context, userEpisodeTiku, userMemberState);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // Users who are neither members nor have audition access see the pay icon.
            int iconRes = R.drawable.vip_rights_video_pay_small;
            if (large) {
                iconRes = R.drawable.vip_rights_video_pay_large;
            }
            analysisView.getPlayIcon().setImageResource(iconRes);
            // In this branch the listener goes on the play icon instead of the cover. It opens the
            // pay page for the user's member type, passing an empty string as the third argument.
            analysisView.getPlayIcon().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @SensorsDataInstrumented
                public final void onClick(View view) {
                    RightsUtils.openPayPage(context, userMemberState.getMemberType(), "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Large views round the cover by 8dp and small ones by 6dp, converted to pixels before
        // building RoundedCorners.
        int radius = large ? DensityConverter.dpToPx(8.0f) : DensityConverter.dpToPx(6.0f);
        ImageLoader.with(analysisView.getCover()).load(userEpisodeTiku.coverIcon).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(analysisView.getCover());
        EpisodeCommentStat episodeStat = userEpisodeTiku.userEpisode.getEpisodeStat();
        // The five-grade average is narrowed to float because RatingBar takes a float rating.
        bindScore(analysisView, (float) episodeStat.getFiveGradeAvgScore());
        // The rating bar, score text and rate button all open the episode player, the same as a
        // cover tap for members.
        analysisView.getRatingBar().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public final void onClick(View view) {
                AnalysisViewBinder.instance.openEpisodePlayer(context, userEpisodeTiku, userMemberState);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        analysisView.getScoreText().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public final void onClick(View view) {
                AnalysisViewBinder.instance.openEpisodePlayer(context, userEpisodeTiku, userMemberState);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        analysisView.getRateButton().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public final void onClick(View view) {
                AnalysisViewBinder.instance.openEpisodePlayer(context, userEpisodeTiku, userMemberState);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Route choice. For prefix "shenlun" with id 12, a paper goes to
        // /shenlun/paper/12/solution and a question to /shenlun/search/question/12. For any other
        // prefix p, a paper goes to /p/paper/12/solution. A question goes to /p/search/solution,
        // and the id travels as the questionId parameter instead of in the path.
        analysisView.getSolutionButton().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public final void onClick(View view) {
                RouteRequest.Builder builder;
                if (TextUtils.equals(userEpisodeTiku.tikuPrefix, "shenlun")) {
                    if (analysisView.isPaper()) {
                        builder = new RouteRequest.Builder();
                        builder.uri(String.format("/shenlun/paper/%s/solution", Arrays.copyOf(new Object[]{Long.valueOf(userEpisodeTiku.tikuId)}, 1)));
                    } else {
                        builder = new RouteRequest.Builder();
                        builder.uri(String.format("/%s/search/question/%s", Arrays.copyOf(new Object[]{userEpisodeTiku.tikuPrefix, Long.valueOf(userEpisodeTiku.tikuId)}, 2)));
                    }
                } else if (analysisView.isPaper()) {
                    builder = new RouteRequest.Builder();
                    builder.uri(String.format("/%s/paper/%s/solution", Arrays.copyOf(new Object[]{userEpisodeTiku.tikuPrefix, Long.valueOf(userEpisodeTiku.tikuId)}, 2)));
                } else {
                    builder = new RouteRequest.Builder();
                    builder.uri(String.format("/%s/search/solution", Arrays.copyOf(new Object[]{userEpisodeTiku.tikuPrefix}, 1)));
                    builder.param("questionId", userEpisodeTiku.tikuId);
                }
                Router.getInstance().open(context, builder.build());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The rating bar and the label show the same value. The label has one decimal followed by the
     * unit character, so 3.14 reads "3.1分". String.format uses the default locale, which decides
     * the decimal separator.
     */
    public final void bindScore(AnalysisView analysisView, float score) {
        analysisView.getRatingBar().setRating(score);
        TextView scoreView = analysisView.getScoreText();
        scoreView.setText(String.format("%.1f分", Arrays.copyOf(new Object[]{Float.valueOf(score)}, 1)));
    }

    /**
     * Reads only the episode's prefix, id, biz type and biz id. The activity is resolved from the
     * given context before EpisodeRouter opens it.
     */
    public final void openEpisodePlayer(Context context, Rights.UserEpisodeTiku userEpisodeTiku, UserMemberState userMemberState) {
        Episode episode = userEpisodeTiku.userEpisode;
        EpisodeRouter.openEpisode(ViewUtils.getActivity(context), episode.getKePrefix(), episode.getId(), episode.getBizType(), episode.getBizId());
    }
}
