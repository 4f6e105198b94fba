/*
 * Shows the episodes of a member-rights entry as grid items and routes taps to an episode play
 * page. For episodes that are neither qualified nor open to audition, taps open a member episode
 * list instead. The episode list is read from the Rights object's ExamAnalysis content in the
 * constructor, and again in update, which then redraws every item. Each bind hides the member tag,
 * parses the raw JSON into a MemberEpisode and attaches the click handler. The layout methods at
 * the end override BaseGroupAdapter's grid sizing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.activity.MemberEpisodeListActivity;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.course.ui.MemberEpisodeItemView;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.google.gson.JsonElement;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 *    会员课次列表
 */
public class MemberEpisodeAdapter extends BaseGroupAdapter<RecyclerView.ViewHolder> {

	/**
	 * Raw JSON per episode, parsed into a MemberEpisode again on every bind; getItemCount is its
	 * size.
	 */
	public List<JsonElement> episodes;
	public UserMemberState userMemberState;
	public Rights rights;

	public MemberEpisodeAdapter(UserMemberState userMemberState, Rights rights) {
		this.rights = rights;
		this.userMemberState = userMemberState;
		// Requires rights to be non-null and to carry ExamAnalysis content; getItemCount then
		// relies on the episode list being non-null.
		this.episodes = rights.getContentData(Rights.ExamAnalysis.class).getEpisodes();
	}

	@Override
	public int getItemCount() {
		return episodes.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		JsonElement episodeElement = episodes.get(position);
		// The prefix is read from the raw JSON, defaulting to gwy, and is used in both the play
		// URL and the analytics event.
		final String memberPre = getCoursePrefix(episodeElement);
		// Hidden on every bind, so a recycled view never shows a stale tag.
		View memberTag = holder.itemView.findViewById(R.id.member_tag);
		if (memberTag != null) {
			memberTag.setVisibility(View.GONE);
		}

		// The element is turned back into a string and then parsed into a MemberEpisode, once per
		// bind.
		final MemberEpisode episode = JsonUtils.fromJson(episodeElement.toString(), MemberEpisode.class);
		((MemberEpisodeItemView) holder.itemView).bindData(2, episode, memberPre, () -> {
            // Gate callback for the item view. A qualified episode returns true. Otherwise the
            // episode list opens with a from tag of memberstate_rightpop_ plus the member type,
            // and false is returned.
            if (episode.isQualified()) {
                return true;
            }
            openEpisodeList(holder.itemView.getContext(), episode, "memberstate_rightpop_" + userMemberState.getMemberType());
            return false;
        }, episode.isHasAudition());

		// Click order: a missing detail only tracks the click. An episode with no audition that is
		// not qualified opens the episode list. Anything else records the audition event when
		// there is an audition and then routes to the play page.
		holder.itemView.setOnClickListener(v -> {
            if (episode == null || episode.getEpisodeDetail() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Episode episodeDetail = episode.getEpisodeDetail();
            if (!episode.isHasAudition() && !episode.isQualified()) {
                openEpisodeList(v.getContext(), episode, "memberstate_rightpop_" + userMemberState.getMemberType());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (episode.isHasAudition()) {
                Analytics.trackEvent(10012914L, "member_type", rights.getMemberTypeName());
            }
            RouteRequest.Builder builder = new RouteRequest.Builder();
            // For example, prefix gwy and episode id 123 give /gwy/episode/123/play.
            builder.setUrl(String.format("/%s/episode/%s/play", memberPre, episodeDetail.getId()));
            builder.addParam("bizType", episodeDetail.getBizType());
            builder.addParam("bizId", episodeDetail.getBizId());
            // Downloads are turned off for playback opened from this list.
            builder.addParam("downloadEnable", false);
            Router.getInstance().route(v.getContext(), builder.build());
            Analytics.trackEvent(40011516L, "memberType", memberPre);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
	}

	/**
	 * Replaces both inputs and the episode list, then redraws every item because no per-item diff
	 * is computed.
	 */
	public void update(UserMemberState userMemberState, Rights rights) {
		this.rights = rights;
		this.userMemberState = userMemberState;
		this.episodes = rights.getContentData(Rights.ExamAnalysis.class).getEpisodes();
		this.notifyDataSetChanged();
	}

	/**
	 * Launches only when the context is a BaseActivity; with any other context the tap does
	 * nothing beyond tracking.
	 */
	public final void openEpisodeList(@NonNull Context context, MemberEpisode list, String from) {
		if (context instanceof BaseActivity) {
			MemberEpisodeListActivity.launch(context, list.getPrivilegePopInfo(), list.getValidMemberTypes(), from, 6);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Every row is a MemberEpisodeItemView, which onBindViewHolder relies on when it casts
		// itemView, so viewType is not used.
		return new RecyclerView.ViewHolder(new MemberEpisodeItemView(parent.getContext())) {
		};
	}

	public static String getCoursePrefix(JsonElement jsonElement) {
		String coursePrefix;
		// A missing keCoursePrefix key makes get return null and falls back to gwy. The element
		// must be a JSON object, or getAsJsonObject throws.
		JsonElement prefixElement = (jsonElement.getAsJsonObject().get("keCoursePrefix"));
		if (prefixElement == null) {
			coursePrefix = "gwy";
		} else {
			coursePrefix = prefixElement.getAsString();
		}
		return coursePrefix;
	}

	@Override
	public int getLeadingOffset(@NonNull Resources resources) {
		return - DensityUtils.dp2px(10);
	}

	@Override
	public int getSpanCount(@NonNull Resources resources) {
		// Span count and half offset come from module resources, so they can differ per screen
		// configuration.
		return resources.getInteger(R.integer.vip_member_rights_group_banner_full_item);
	}

	@Override
	public int getHalfItemOffset(@NonNull Resources resources) {
		return resources.getDimensionPixelSize(R.dimen.vip_member_rights_lecture_half_offset);
	}

	@NonNull
	@Override
	public ItemSpacing getItemInsets(@NonNull Resources resources) {
		return ItemSpacing.of(DensityUtils.dp2px(7),
				DensityUtils.dp2px(10),
				DensityUtils.dp2px(7),
				DensityUtils.dp2px(20));
	}
}
