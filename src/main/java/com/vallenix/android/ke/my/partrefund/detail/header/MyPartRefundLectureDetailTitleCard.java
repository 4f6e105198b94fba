/*
 * A header card for a lecture detail screen that shows the lecture title, an optional bar leading
 * to the lecture's extra episode set (with a count and an unread dot), and a sorted row of
 * function entries. bindLecture fills the title and the bar, calls addMarkFunction to put one mark
 * entry into the shared functionItems list, and then calls refreshFunctionList to sort and bind
 * that list. The binding field is assigned only in initView, so bindLecture and
 * refreshFunctionList need initView to have run first. refreshFunctionList reads the bar's
 * visibility to decide the divider, so it must run after the bar has been shown or hidden.
 */
package com.vallenix.android.ke.my.partrefund.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyPartRefundLectureDetailTitleCardBinding;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTitleCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.MyLectureDetailHeader;
import unnamed.CollectionUtils;
import unnamed.LectureLocalStore;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ExtraEpisodeLogger;

/**
 * 课程详情 - 标题卡片
 */
public class MyPartRefundLectureDetailTitleCard extends FbLinearLayout implements MyLectureDetailHeader {


    /**
     * Items are appended here; addMarkFunction replaces the mark entry it added before, so a
     * card holds at most one mark entry from this class.
     */
    public final List<MyLectureDetailTitleCard.FunctionItem> functionItems = new ArrayList<>();
    /**
     * The mark entry added by the last addMarkFunction call, kept so the next call can remove it;
     * null before the first call.
     */
    private MyLectureDetailTitleCard.FunctionItem markFunctionItem;
    /**
     * Inflated in initView with attachToParent set to true, so the layout's views become children
     * of this card.
     */
    public MyPartRefundLectureDetailTitleCardBinding binding;

    public MyPartRefundLectureDetailTitleCard(Context context) {
        super(context);
    }

    public MyPartRefundLectureDetailTitleCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPartRefundLectureDetailTitleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return 0;
    }

    public View getView() {
        return this;
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MyPartRefundLectureDetailTitleCardBinding.inflate(inflater, this, true);
        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void release() {

    }

    public final void addMarkFunction(
            @NonNull final String prefix,
            @NonNull final Lecture lecture,
            boolean fromPartRefund
    ) {
        // The click listener captures this call's prefix, lecture and fromPartRefund, so each new
        // mark entry routes with the latest arguments.
        MyLectureDetailTitleCard.FunctionItem functionItem =  new MyLectureDetailTitleCard.FunctionItem(
                6,
                4,
                "课堂标记",
                R.drawable.my_lecture_detail_func_episode_mark_ic,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteRequest.Builder builder = new RouteRequest.Builder();
                        // For example, prefix "abc" and lecture id 12 give the path
                        // "/abc/lecture/12/mark/list".
                        builder.setPath(String.format("/%s/lecture/%s/mark/list", prefix, lecture.getId()));
                        builder.addParam("fromPartRefund", fromPartRefund);
                        Router.getInstance().open(getContext(), builder.build());
                    }
                },
                null);
        // Dropping the old mark entry before adding the new one keeps repeated bindLecture calls
        // from stacking duplicate mark entries.
        functionItems.remove(markFunctionItem);
        markFunctionItem = functionItem;
        functionItems.add(functionItem);
    }

    public void bindLecture(@NonNull final String prefix,
                            @NonNull final Lecture lecture,
                            @NonNull LectureSummary lectureSummary,
                            boolean fromPartRefund) {
        binding.lectureTitle.setText(lecture.getTitle());
        // The bar is hidden when there is no episode set panel or its episode count is zero or
        // negative; otherwise it gets a click route, a count and a dot.
        if (lectureSummary.getEpisodeSetPanel() == null
                || lectureSummary.getEpisodeSetPanel().getEpisodeCount() <= 0)  {
            binding.extraEpisodeBar.setVisibility(View.GONE);
        } else {
            binding.extraEpisodeBar.setVisibility(View.VISIBLE);
            binding.extraEpisodeBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteRequest.Builder builder = new RouteRequest.Builder();
                    builder.setPath(String.format("/%s/lecture/%s/extra_episode_set/list", prefix, lecture.getId()));
                    builder.addParam("fromPartRefund", Boolean.TRUE);
                    RouteRequest request = builder.build();
                    Router.getInstance().open(binding.extraEpisodeBar.getContext(), request);
                    // Recording the click time lets the comparison below hide the dot on later
                    // binds, and the dot is also hidden at once without waiting for a rebind.
                    LectureLocalStore.setLastClickExtraLecture(lecture.getId(), System.currentTimeMillis());
                    binding.extraEpisodeRedDot.setVisibility(GONE);
                    ExtraEpisodeLogger.logClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "supplement.course");
                }
            });
            // For example, an episode count of 3 is shown as "3节".
            binding.extraEpisodeCount.setText(String.format("%s节", lectureSummary.getEpisodeSetPanel().getEpisodeCount()));
            long lastClickTime = LectureLocalStore.getLastClickExtraLecture(lecture.getId());
            // The dot shows only when the panel's updated time is strictly later than the stored
            // last click; equal times hide it.
            binding.extraEpisodeRedDot.setVisibility(lectureSummary.getEpisodeSetPanel().getUpdatedTime() > lastClickTime? VISIBLE : GONE);
        }
        // Runs after the bar's visibility is set, because refreshFunctionList reads that
        // visibility to decide the divider.
        addMarkFunction(prefix, lecture, fromPartRefund);
        refreshFunctionList();
    }

    public final void refreshFunctionList() {
        // With no items the function list is hidden; the divider check below then hides the
        // divider as well.
        if (CollectionUtils.isEmpty(functionItems)) {
            binding.funcListView.setVisibility(GONE);
        } else {
            Collections.sort(functionItems, new Comparator<MyLectureDetailTitleCard.FunctionItem>() {
                @Override
                public int compare(MyLectureDetailTitleCard.FunctionItem o1, MyLectureDetailTitleCard.FunctionItem o2) {
                    // Sorts ascending by order; Collections.sort is stable, so entries with equal
                    // order keep the order in which they were added.
                    return o1.getOrder() - o2.getOrder();
                }
            });
            binding.funcListView.bindItems(functionItems);
            binding.funcListView.setVisibility(VISIBLE);
        }
        // The divider shows only when the extra-episode bar is gone and the function list is
        // visible; in every other combination it is hidden.
        binding.divider.setVisibility(binding.extraEpisodeBar.getVisibility() == GONE
                && binding.funcListView.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }
}
