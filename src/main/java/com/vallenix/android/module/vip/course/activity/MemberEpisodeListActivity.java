/*
 * Shows a member lecture's episodes in a load-more list, fetching PAGE_SIZE episodes per request
 * with the current list size as the start offset, so pages append in order. onCreate sets up the
 * header and the adapter and starts the first page. loadEpisodes appends to episodes, which the
 * adapter reads, and sets hasMore, which onFinish uses to reopen or end load more. A row tap goes
 * to play, which either routes to the player or opens this screen again with the episode's own
 * privilege info and member types.
 */
package com.vallenix.android.module.vip.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.data.MemberCourseApi;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.course.ui.MemberEpisodeItemView;
import com.vallenix.android.module.vip.databinding.VipMemberEpisodeListActivityBinding;
import com.vallenix.android.module.vip.databinding.VipMemberLectureHeaderBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.EBookService;
import unnamed.EBookUrls;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * Route /{kePrefix}/member/lecture/{lectureId}/episode/list: a member lecture's episodes, a page
 * at a time. A member plays one by a tap; the header offers membership to the others. Opened by
 * launch, it tells a user who lacks the membership what it brings.
 */
public class MemberEpisodeListActivity extends BaseActivity {

    /**
     * Sent as len; a page shorter than this is taken as the last one.
     */
    public static final int PAGE_SIZE = 20;

    @ViewBinding
    public VipMemberEpisodeListActivityBinding binding;

    @RequestParam("kePrefix")
    public String kePrefix;

    @RequestParam("lectureId")
    public long lectureId;

    @RequestParam
    public MemberEpisode.PrivilegePopInfo privilegePopInfo;

    /**
     * Both this and privilegePopInfo come from the extras that launch puts; the header pay button
     * passes this list on to the member pay page.
     */
    @RequestParam
    public List<Integer> validMemberTypes;

    @RequestParam("fb_source")
    public String fbSource;

    @RequestParam
    public int memberModuleType;

    public VipMemberLectureHeaderBinding headerBinding;
    /**
     * Every episode loaded so far, in page order; its size is the start offset of the next
     * request.
     */
    public final List<MemberEpisode> episodes = new ArrayList<>();
    public final EpisodeAdapter adapter = new EpisodeAdapter();
    /**
     * Set by each successful page and read in onFinish to decide whether load more stays open.
     */
    public boolean hasMore;

    public static void launch(Context context, MemberEpisode.PrivilegePopInfo privilegePopInfo, List<Integer> validMemberTypes,
                              String from, int memberModuleType) {
        Intent intent = new Intent(context, MemberEpisodeListActivity.class);
        intent.putExtra("privilegePopInfo", privilegePopInfo);
        // Copied into an ArrayList, which is Serializable, so the list can go as an extra; null
        // stays null.
        intent.putExtra("validMemberTypes", validMemberTypes == null ? null : new ArrayList<>(validMemberTypes));
        intent.putExtra("fb_source", from);
        intent.putExtra("memberModuleType", memberModuleType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is an included view inside the activity layout, so it is bound from its id
        // under the root.
        headerBinding = VipMemberLectureHeaderBinding.bind(binding.getRoot().findViewById(R.id.header_vip));
        if (privilegePopInfo != null) {
            binding.titleBar.setTitle(privilegePopInfo.title);
            headerBinding.vipTip.setText(privilegePopInfo.desc);
        }
        // With no member types there is nothing to buy, so the header and its pay button are
        // hidden.
        headerBinding.getRoot().setVisibility(validMemberTypes == null || validMemberTypes.isEmpty() ? View.GONE : View.VISIBLE);
        headerBinding.vipInfoButton.setOnClickListener(v -> EBookUrls.startMemberPay(this, validMemberTypes, fbSource));
        binding.listView.setAdapter(adapter);
        binding.listView.setOnLoadMoreListener(this::loadEpisodes);
        // Without kePrefix no request is made and load more is closed at once, leaving only the
        // title and header tip; this is the case for a screen opened by launch.
        if (!TextUtils.isEmpty(kePrefix)) {
            loadEpisodes();
        } else {
            binding.listView.finishLoadMore();
        }
    }

    public final void loadEpisodes() {
        binding.listView.setLoading(true);
        EBookService.onMain(MemberCourseApi.getApi().listEpisodes(kePrefix, lectureId, episodes.size(), PAGE_SIZE))
                .subscribe(new BaseRspObserver<List<MemberEpisode>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<MemberEpisode> page) {
                        episodes.addAll(page);
                        // Example: with PAGE_SIZE 20, a page of 20 keeps load more open and the
                        // next request starts at 20; a page of 7 ends it.
                        hasMore = page.size() >= PAGE_SIZE;
                        // Counts the loaded episodes, so while pages remain the header shows fewer
                        // than the lecture holds.
                        binding.episodeNum.setText(String.format(Locale.getDefault(), "共%d节", episodes.size()));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        if (hasMore) {
                            binding.listView.setLoading(false);
                        } else {
                            binding.listView.finishLoadMore();
                        }
                    }
                });
    }

    /** Plays the episode, or offers the membership when the user may neither watch nor try it. */
    public final void play(MemberEpisode episode) {
        Episode detail = episode.getEpisodeDetail();
        if (detail == null) {
            return;
        }
        // Only a user who may neither watch nor try is sent to a new copy of this screen, carrying
        // the episode's title, desc and member types.
        if (!episode.isQualified() && !episode.isHasAudition()) {
            launch(this, episode.getPrivilegePopInfo(), episode.getValidMemberTypes(), fbSource, memberModuleType);
            return;
        }
        // The player path takes the detail id; the episode's biz type and biz id go as route
        // params.
        Router.getInstance().route(this, new RouteRequest.Builder()
                .path(String.format("/%s/episode/%s/play", kePrefix, detail.getId()))
                .param("bizType", detail.getBizType())
                .param("bizId", detail.getBizId())
                .build());
    }

    public class EpisodeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return episodes.size();
        }

        @Override
        public MemberEpisode getItem(int position) {
            return episodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // This adapter makes only MemberEpisodeItemView rows, so a recycled convertView can be
            // cast and reused.
            MemberEpisodeItemView view = convertView == null ? new MemberEpisodeItemView(parent.getContext()) : (MemberEpisodeItemView) convertView;
            MemberEpisode episode = getItem(position);
            // The check is true when the user may watch or try, so the play button clicks the row
            // only then; the row click itself always calls play, which tests the same two flags
            // again.
            view.bindData(1, episode, kePrefix, () -> episode.isQualified() || episode.isHasAudition(), episode.isHasAudition());
            view.setOnClickListener(v -> play(episode));
            return view;
        }
    }
}
