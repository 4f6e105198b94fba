/*
 * Renders the white, shadowed header card of a lecture's detail page: its title, its time range
 * and a row of function entries. bind stores the page key, lecture and summary, fills the text and
 * calls renderFunctions. renderFunctions asks buildFunctions for the entries that apply to this
 * lecture and lays them out in funcList according to how many there are. Each entry carries its
 * own click listener, which opens a page and logs an analytics event. trackExposure reads the
 * fields that bind stored, so bind must be called first.
 */
package com.vallenix.android.snke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.advert.assistant.AssistantLink;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.snke.R;
import com.vallenix.android.snke.databinding.SnMyLectureDetailTitleCardBinding;
import com.vallenix.android.snke.my.detail.data.SnLecture;
import com.vallenix.android.snke.my.detail.data.SnStat;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.AssistantApi;
import unnamed.DensityUtils;
import unnamed.MyLectureDetailHeader;
import unnamed.FunctionListener;
import unnamed.Router;
import unnamed.SnAnalytics;
import unnamed.CharSequenceUtils;
import unnamed.TimeFormatUtils;
import unnamed.ViewUtils;
import unnamed.LectureDetailTracker;

public class SnMyLectureDetailTitleCard extends ShadowConstraintLayout implements MyLectureDetailHeader {

    public SnMyLectureDetailTitleCardBinding binding;
    public String pageKey;
    public Lecture lecture;
    public LectureSummary lectureSummary;

    public SnMyLectureDetailTitleCard(Context context) {
        super(context);
        init(context);
    }

    public SnMyLectureDetailTitleCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SnMyLectureDetailTitleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sn_my_lecture_detail_title_card, this);
        // The layout is inflated with this view as its parent, so the generated binding can be
        // bound directly to this.
        binding = SnMyLectureDetailTitleCardBinding.bind(this);
        // The card takes the full width and wraps its height, with a 15dp margin on each side.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int marginHorizontal = DensityUtils.dpToPx(15);
        layoutParams.setMargins(marginHorizontal, 0, marginHorizontal, 0);
        setLayoutParams(layoutParams);
        // A 20dp shadow with 5dp of room below the white card.
        shadowHelper.setShadowRadius(DensityUtils.dpToPx(20));
        shadowHelper.setShadowColor(0x0a1d1e58, 0x0a1d1e58, 0x0a1d1e58);
        setShadowPadding(0, 0, 0, DensityUtils.dpToPx(5));
        setColor(0xffffffff);
        setCornerRadius(DensityUtils.dpToPx(16));
    }

    /**
     * pageKey is kept for the click and exposure trackers; stats may be null, and then no homework
     * entry is built.
     */
    public void bind(@NonNull String pageKey, @NonNull Lecture lecture, @NonNull SnLecture lectureSummary, @Nullable SnStat stats) {
        this.pageKey = pageKey;
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;
        binding.lectureTitle.setText(lecture.getTitle());
        binding.lectureTime.setText(TimeFormatUtils.formatTimeRange(lecture.getStartTime(), lecture.getEndTime()));
        renderFunctions(pageKey, lecture, lectureSummary, stats);
    }


    /**
     * Entry names are restyled first, then one of three layouts is chosen by count. For example,
     * stats with 4 total and 2 unfinished exercises, plus a group mini-program URL, give two
     * entries: both names are bolded, the homework name becomes 课程作业(2个待完成) with the suffix in the
     * secondary colour at size 12, and the pair is laid out as two halves with a divider.
     */
    public final void renderFunctions(@NonNull String pageKey, @NonNull Lecture lecture, @NonNull SnLecture lectureSummary, @Nullable SnStat stats) {
        List<ActionItem> functions = buildFunctions(pageKey, lecture, lectureSummary, stats);
        binding.funcList.setVisibility(VISIBLE);
        if (!functions.isEmpty()) {
            for (ActionItem functionData : functions) {
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(functionData.getName());
                // Bold names and the homework suffix apply only with one or two entries; with
                // three or more, names keep their plain text.
                if (functions.size() < 3) {
                    spanUtils.setBold();
                    // stats is non-null here because buildFunctions adds the homework entry only
                    // when stats is non-null and its total is positive.
                    if (functionData.getName().equals("课程作业")) {
                        spanUtils.append(String.format("(%s个待完成)", stats.getUnFinishExerciseCount()));
                        spanUtils.setForegroundColor(getResources().getColor(R.color.textColorSecondary));
                        spanUtils.setFontSize(12, true);
                    }
                }
                // The spanned CharSequence replaces the plain name, so FunctionView shows the
                // styled text.
                functionData.setName(spanUtils.create());
            }
        }

        // With no entries the whole function list is hidden.
        if (functions.isEmpty()){
            binding.funcList.setVisibility(GONE);
        }else if (functions.size() == 1) {
            int marginHorizontal = DensityUtils.dpToPx(20);
            FunctionView functionView = new FunctionView(getContext(), R.layout.sn_my_lecture_funtion);
            functionView.setPadding(marginHorizontal, 0, marginHorizontal, 0);
            functionView.setLayoutParams(createFunctionLayoutParams());
            binding.funcList.addView(functionView);
            functionView.bindFunction(functions.get(0));
        } else if (functions.size() == 2) {
            FunctionView functionView1 = new FunctionView(getContext(), R.layout.sn_my_lecture_funtion2);
            functionView1.bindFunction(functions.get(0));
            functionView1.setLayoutParams(createFunctionLayoutParams());
            binding.funcList.addView(functionView1);
            // The divider layout is inflated directly into funcList, between the two entries.
            LayoutInflater.from(getContext()).inflate(R.layout.sn_my_lecture_function_divicer, binding.funcList);
            FunctionView functionView2 = new FunctionView(getContext(), R.layout.sn_my_lecture_funtion2);
            functionView2.bindFunction(functions.get(1));
            functionView2.setLayoutParams(createFunctionLayoutParams());
            binding.funcList.addView(functionView2);
        } else {
            // With three or more entries, each one uses the compact layout.
            for (ActionItem func : functions) {
                FunctionView functionView = new FunctionView(getContext(), R.layout.sn_my_lecture_funtion3);
                functionView.bindFunction(func);
                functionView.setLayoutParams(createFunctionLayoutParams());
                // The height is set after the shared params are applied, which raises it from 53dp
                // to 65dp.
                functionView.getLayoutParams().height = DensityUtils.dpToPx(65);
                binding.funcList.addView(functionView);
            }
        }
        binding.getRoot().invalidate();
    }

    /**
     * Entries are added in a fixed order: homework, class group, assistant. With all three present
     * the list has three entries, and renderFunctions uses the compact layout.
     */
    public final List<ActionItem> buildFunctions(@NonNull String pageKey, @NonNull Lecture lecture, @NonNull SnLecture lectureSummary, @Nullable SnStat stats) {
        List<ActionItem> functions = new ArrayList<>();
        if (stats != null && stats.getTotalExerciseCount() > 0) {
            functions.add(new ActionItem(R.drawable.sn_my_lecture_detail_func_homework_ic, "课程作业", new FunctionListener() {

                @Override
                public void onRootClick(@NonNull FunctionView view) {
                    Router.getInstance().open(view.getContext(), "/sn/exercise/home/" + lecture.getId());
                    SnAnalytics.logEnterCoursework(lecture);
                }

                @Override
                public void onActionClick() {

                }
            }));
        }
        if (lectureSummary.getWechatGroup() != null && CharSequenceUtils.isNotEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            // The host activity is resolved once, when the list is built, and both click handlers
            // capture it; the cast requires the view's context to lead to an FbActivity.
            FbActivity activity = (FbActivity) ViewUtils.getActivity(getContext());
            functions.add(new ActionItem(R.drawable.sn_my_lecture_detail_func_wechat_group_ic, "加入班群", new FunctionListener() {
                // The action click opens the group-join help and the root click opens the
                // mini-program URL; both pass -1L to the tracker, under the keys wechat.help and
                // wechat.
                @Override
                public void onActionClick() {
                    ActivityUtil.toWechatGroupHelp(activity, lectureSummary.getCourseId(), lectureSummary.getLectureId());
                    LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "wechat.help");
                }

                @Override
                public void onRootClick(@NonNull FunctionView view) {
                    Router.getInstance().open(activity, lectureSummary.getWechatGroup().getWxMiniUrl());
                    LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "wechat");
                }
            }, R.drawable.sn_ke_detail_qa_ic));
        }
        if (lectureSummary.getHasRedirectInstructorAfterPaid()) {
            FbActivity activity = (FbActivity) ViewUtils.getActivity(getContext());
            functions.add(new ActionItem(R.drawable.sn_my_lecture_detail_func_assistant_teacher_ic, "添加助教", new FunctionListener() {
                @Override
                public void onActionClick() {

                }

                @Override
                public void onRootClick(@NonNull FunctionView view) {
                    // The assistant link is fetched on every root click; only a successful
                    // response opens it, and failures go to the base observer's handling.
                    AssistantApi.getInstance().getAssistantLink(lecture.getCourseId(), lecture.getContentType(), lecture.getId()).subscribe(new BaseRspObserver<AssistantLink>() {
                        @Override
                        public void onSuccess(@NonNull AssistantLink assistantLink) {
                            Router.getInstance().open(activity, assistantLink.getLink());
                        }

                        @Override
                        public void onFailed(int statusCode, Throwable t) {
                            super.onFailed(statusCode, t);
                        }
                    });
                }
            }, 0, R.drawable.sn_ke_get_material_icon));
        }
        return functions;
    }

    /**
     * Zero width with weight 1 makes the entries split the row width equally, each 53dp tall.
     */
    public final LinearLayout.LayoutParams createFunctionLayoutParams() {
        return new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(53), 1);
    }

    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        // Header index 0, compared with 4 for the total view.
        return 0;
    }

    // Logs an exposure of the wechat group entry when it is shown
    @Override
    public void trackExposure() {
        // Exposure also requires group type 3, so a group entry shown under another group type
        // logs no exposure.
        if (lectureSummary.getGroupType() == 3 && lectureSummary.getWechatGroup() != null && !CharSequenceUtils.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "wechat");
        }
    }
}
