/*
 * Shows the title card at the top of a lecture detail page: the lecture title and time span, an
 * optional extra-episode bar with an unread red dot, and a sorted list of function entries (study
 * group, exercises, class marks, user form, agreement). bindLecture stores the page key, lecture
 * and summary in fields and fills the text and the extra-episode bar. It then has buildFunctions
 * rebuild the items list and refreshFunctions sort it by order and hand it to the list view. The
 * update methods change the enabled flag, and for some types the order, of one item type and then
 * call refreshFunctions again, so they have an effect only once items has been filled.
 * trackExposure reads the same fields, so it also needs bindLecture to have run first.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailTitleCardBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.LectureDetailTracker;
import unnamed.LectureLocalStore;
import unnamed.MyLectureDetailHeader;
import unnamed.QqGroupHelper;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.CharSequenceUtils;
import unnamed.TimeFormatUtils;
import unnamed.UserFormUtils;
import unnamed.ValueConsumer;

public class MyLectureDetailTitleCard extends FbLinearLayout implements MyLectureDetailHeader {

    /**
     * Assigned only in initView; every method that touches a view goes through it.
     */
    public MyLectureDetailTitleCardBinding binding;

    public String pageKey;
    public Lecture lecture;
    public LectureSummary lectureSummary;
    /**
     * Rebuilt by buildFunctions; refreshFunctions sorts this same list in place, so its order
     * changes after each refresh.
     */
    public final List<FunctionItem> items = new ArrayList<>();

    /**
     * One entry in the function list. Type is how the update methods find an item (0 user form, 1
     * agreement, 4 IM group, 5 exercise; 2, 3 and 6 are used for QQ, WeChat and class marks).
     * Order is the ascending sort key. helpClickListener is null for every type except QQ and
     * WeChat.
     */
    public static class FunctionItem {

        /**
         * Starts false for every item built here; only the update methods set it.
         */
        public boolean enabled;

        public final int type;
        /**
         * Mutable, unlike the other fields, because updateUserInfo and updateAgreement move items
         * by rewriting it.
         */
        public int order;
        public final String title;
        @DrawableRes
        public final int iconRes;
        public final View.OnClickListener clickListener;
        public final View.OnClickListener helpClickListener;

        public FunctionItem(int type, int order, String title, int iconRes, View.OnClickListener clickListener, View.OnClickListener helpClickListener) {
            this.type = type;
            this.order = order;
            this.title = title;
            this.iconRes = iconRes;
            this.clickListener = clickListener;
            this.helpClickListener = helpClickListener;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getOrder() {
            return order;
        }

        public View.OnClickListener getHelpClickListener() {
            return helpClickListener;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public MyLectureDetailTitleCard(Context context) {
        super(context);
    }

    public MyLectureDetailTitleCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailTitleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        binding = MyLectureDetailTitleCardBinding.inflate(inflater, this, true);
        // Fills the parent width and wraps the content height when placed in a LinearLayout.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    /**
     * Sends one show event for each entry that bindLecture and buildFunctions would show, using
     * the same conditions, with -1 as the episode id. It reads lectureSummary and lecture, so it
     * throws a NullPointerException if called before bindLecture.
     */
    @Override
    public void trackExposure() {
        if (lectureSummary.getEpisodeSetPanel() != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "supplement.course");
        }
        // At most one group event is sent: QQ (group type 1) is checked first, then WeChat (3),
        // then IM (2), matching the else-if chain in buildFunctions.
        if (lectureSummary.getGroupType() == 1 && lectureSummary.getQqGroup() != null && !CharSequenceUtils.isEmpty(lectureSummary.getQqGroup().getAndroidKey())) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "qq");
        } else if (lectureSummary.getGroupType() == 3 && lectureSummary.getWechatGroup() != null && !CharSequenceUtils.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "wechat");
        } else if (lectureSummary.getGroupType() == 2 && !CharSequenceUtils.isEmpty(lectureSummary.getImGroupId())) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "groupservice");
        }
        if (lectureSummary.isHasUserLectureExercise()) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "myexercise");
        }
        // The class-mark entry is always built, so its exposure is always sent.
        LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "course.sign");
        if (lectureSummary.isHasUserFormAfterOrder()) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "myinformation");
        }
        if (lectureSummary.isNeedAgreement()) {
            LectureDetailTracker.trackShow(pageKey, lecture.getTitle(), lecture.getId(), -1L, "agreement");
        }
    }

    /**
     * Clears items and rebuilds them from the summary without touching any view, so
     * refreshFunctions must follow to show them. The card's context must be an FbActivity because
     * it is cast directly. The starting orders are group 2, exercise 3, mark 4, user form 5 and
     * agreement 6, so when every option is present the list shows in that order.
     */
    public final void buildFunctions(@NonNull String pageKey,
                                     @NonNull Lecture lecture,
                                     @NonNull LectureSummary lectureSummary,
                                     ValueConsumer<Void> agreementClickListener,
                                     boolean fromPartRefund) {
        items.clear();
        final FbActivity activity = (FbActivity) getContext();

        // Only one group entry can exist. Each branch needs its group type plus a non-empty key,
        // URL or id; if none matches, no group entry is added. All three branches use order 2.
        if (lectureSummary.getGroupType() == 1 && lectureSummary.getQqGroup() != null && !CharSequenceUtils.isEmpty(lectureSummary.getQqGroup().getAndroidKey())) {
            FunctionItem item = new FunctionItem(2, 2, "QQ群", R.drawable.my_lecture_detail_func_qq_group_ic,
                    v -> {
                        // The lambdas capture the parameters of this call, so clicks use the
                        // summary and lecture passed here rather than whatever the fields hold
                        // later.
                        QqGroupHelper.getInstance().joinGroup(activity, lectureSummary.getQqGroup().getAndroidKey());
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "qq");
                    },
                    v -> {
                        ActivityUtil.toQqGroupHelp(activity, lectureSummary.getQqGroup().getQqGroupId());
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "qq.help");
                    });
            items.add(item);
        } else if (lectureSummary.getGroupType() == 3 && lectureSummary.getWechatGroup() != null && !CharSequenceUtils.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            FunctionItem item = new FunctionItem(3, 2, "微信群", R.drawable.my_lecture_detail_func_wechat_group_ic,
                    v -> {
                        Router.getInstance().routeUrl(activity, lectureSummary.getWechatGroup().getWxMiniUrl());
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "wechat");
                    },
                    v -> {
                        ActivityUtil.toWechatGroupHelp(activity, lectureSummary.getCourseId(), lectureSummary.getLectureId());
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "wechat.help");
                    });
            items.add(item);
        } else if (lectureSummary.getGroupType() == 2 && !CharSequenceUtils.isEmpty(lectureSummary.getImGroupId())) {
            FunctionItem item = new FunctionItem(4, 2, "IM群", R.drawable.my_lecture_detail_func_im_group_ic,
                    v -> {
                        RouteRequest.Builder builder = new RouteRequest.Builder();
                        builder.path(String.format("/im/chat/%s", lectureSummary.getImGroupId()));
                        builder.param("type", 1);
                        RouteRequest request = builder.build();
                        Router.getInstance().route(activity, request);
                        // Disables the IM item once the chat is opened, which re-sorts and rebinds
                        // the list from inside this click.
                        updateImGroup(false);
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "groupservice");
                    },
                    null);
            items.add(item);
        }

        if (lectureSummary.isHasUserLectureExercise()) {
            FunctionItem item = new FunctionItem(5, 3, "我的练习", R.drawable.my_lecture_detail_func_my_exercise_ic,
                    v -> {
                        ExerciseUtil.toMyExercise(activity, pageKey, lecture.getId());
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "myexercise");
                    },
                    null);
            items.add(item);
        }

        // The class-mark entry is added on every call, so items is never empty after
        // buildFunctions.
        FunctionItem item = new FunctionItem(6, 4, "课堂标记", R.drawable.my_lecture_detail_func_episode_mark_ic,
                v -> {
                    RouteRequest.Builder builder = new RouteRequest.Builder();
                    builder.path(String.format("/%s/lecture/%s/mark/list", pageKey, lecture.getId()));
                    // Passes the fromPartRefund flag through to the mark list route.
                    builder.param("fromPartRefund", fromPartRefund);
                    Router.getInstance().route(getContext(), builder.build());
                    LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "course.sign");
                },
                null);
        items.add(item);

        if (lectureSummary.isHasUserFormAfterOrder()) {
            FunctionItem userInfoItem = new FunctionItem(0, 5, "个人信息", R.drawable.my_lecture_detail_func_user_info_ic,
                    v -> {
                        // Routes to the browser path with a form URL built from the page key and
                        // lecture id, and sets a request code on the route.
                        RouteRequest.Builder builder = new RouteRequest.Builder();
                        builder.path("/browser");
                        builder.requestCode(1235);
                        builder.param("url", UserFormUtils.buildUrl(pageKey, lecture.getId(), 2));
                        Router.getInstance().route(getContext(), builder.build());
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "myinformation");
                    },
                    null);
            items.add(userInfoItem);
        }

        if (lectureSummary.isNeedAgreement()) {
            FunctionItem agreementItem = new FunctionItem(1, 6, "我的协议", R.drawable.my_lecture_detail_func_my_agreement_info_ic,
                    v -> {
                        // The caller supplies the agreement action; with a null listener the click
                        // only sends the tracking event.
                        if (agreementClickListener != null) {
                            agreementClickListener.accept(null);
                        }
                        LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "agreement");
                    },
                    null);
            items.add(agreementItem);
        }
    }

    /**
     * Stores the arguments in fields for trackExposure, writes the title and the formatted
     * start-to-end time, sets up the extra-episode bar, then rebuilds the function list and shows
     * it.
     */
    public void bindLecture(@NonNull String pageKey,
                            @NonNull Lecture lecture,
                            @NonNull LectureSummary lectureSummary,
                            ValueConsumer<Void> agreementClickListener,
                            boolean fromPartRefund) {
        this.pageKey = pageKey;
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;

        binding.lectureTitle.setText(lecture.getTitle());
        binding.lectureTime.setText(TimeFormatUtils.formatPeriod(lecture.getStartTime(), lecture.getEndTime()));

        LectureSummary.EpisodeSetPanel episodeSetPanel = lectureSummary.getEpisodeSetPanel();
        // The bar appears only when a panel exists with at least one episode. Otherwise it is
        // hidden, and refreshFunctions can show the divider instead.
        if (episodeSetPanel != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            binding.extraEpisodeBar.setVisibility(VISIBLE);
            binding.extraEpisodeBar.setOnClickListener(v -> {
                RouteRequest.Builder builder = new RouteRequest.Builder();
                builder.path(String.format("/%s/lecture/%s/extra_episode_set/list", pageKey, lecture.getId()));
                RouteRequest request = builder.build();
                Router.getInstance().route(binding.extraEpisodeBar.getContext(), request);
                // Stores the click time for this lecture so that later binds keep the red dot
                // hidden until the panel's updated time is later than it.
                LectureLocalStore.setLastClickExtraLecture(lecture.getId(), System.currentTimeMillis());
                binding.extraEpisodeRedDot.setVisibility(GONE);
                LectureDetailTracker.trackClick(pageKey, lecture.getTitle(), lecture.getId(), -1L, "supplement.course");
            });

            // A count of 12, for example, displays as 12节.
            binding.extraEpisodeCount.setText(String.format("%s节", lectureSummary.getEpisodeSetPanel().getEpisodeCount()));
            long lastClickTime = LectureLocalStore.getLastClickExtraLecture(lecture.getId());
            // The red dot shows when the panel was updated after the last stored click: an updated
            // time of 5000 against a stored 4000 shows it, and against a stored 6000 hides it.
            binding.extraEpisodeRedDot.setVisibility(lectureSummary.getEpisodeSetPanel().getUpdatedTime() > lastClickTime ? VISIBLE : GONE);
        } else {
            binding.extraEpisodeBar.setVisibility(GONE);
        }

        buildFunctions(pageKey, lecture, lectureSummary, agreementClickListener, fromPartRefund);
        refreshFunctions();
    }

    /**
     * Finds the type 0 user form item. Enabling moves it to order 0, the front, and disabling
     * returns it to its built order 5; the list is then re-sorted and rebound. Returns without
     * doing anything while items is empty.
     */
    public void updateUserInfo(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (FunctionItem item : items) {
            if (item.getType() == 0) {
                item.setEnabled(enabled);
                item.setOrder(enabled ? 0 : 5);
            }
        }
        refreshFunctions();
    }

    /**
     * Toggles the enabled flag of the type 4 IM group item without changing its order, then
     * refreshes. Returns without doing anything while items is empty.
     */
    public void updateImGroup(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (FunctionItem item : items) {
            if (item.getType() == 4 /* imgroup */) {
                item.setEnabled(enabled);
            }
        }
        refreshFunctions();
    }

    /**
     * Toggles the enabled flag of the type 5 exercise item without changing its order, then
     * refreshes. Returns without doing anything while items is empty.
     */
    public void updateExercise(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (FunctionItem item : items) {
            if (item.getType() == 5 /* exercise */) {
                item.setEnabled(enabled);
            }
        }
        refreshFunctions();
    }

    /**
     * Enabling moves the type 1 agreement item to order 1, behind an enabled user form item at 0
     * and ahead of the group item at 2. Disabling returns it to order 6.
     */
    public void updateAgreement(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (FunctionItem item : items) {
            if (item.getType() == 1 /* agreement */) {
                item.setEnabled(enabled);
                item.setOrder(enabled ? 1 : 6);
            }
        }
        refreshFunctions();
    }

    /**
     * Sorts items ascending by order and binds them to the list view, or hides the list when items
     * is empty. Collections.sort is stable, so items with equal order keep their insertion order.
     * The divider shows only when the extra-episode bar is gone and the list is visible; a visible
     * bar always hides it.
     */
    public final void refreshFunctions() {
        if (CollectionUtils.isEmpty(items)) {
            binding.funcListView.setVisibility(GONE);
        } else {
            Collections.sort(items, new Comparator<FunctionItem>() {
                @Override
                public int compare(FunctionItem o1, FunctionItem o2) {
                    // The difference is negative, zero or positive as a comparator requires; the
                    // orders set in this class stay between 0 and 6.
                    return o1.getOrder() - o2.getOrder();
                }
            });
            binding.funcListView.bindItems(items);
            binding.funcListView.setVisibility(VISIBLE);
        }

        binding.divider.setVisibility(binding.extraEpisodeBar.getVisibility() == GONE && binding.funcListView.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }
}
