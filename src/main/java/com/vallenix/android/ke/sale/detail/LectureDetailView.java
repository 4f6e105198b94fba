/*
 * Binds a LectureSPUDetail to the sale-detail screen. The constructor looks up the title bar,
 * pager, tabs, app bar and consult view on the activity and attaches tab tracking. bindDetail then
 * fills the pager, title, spec summary, member hint, purchase area and footer, and wires the
 * share, buy, groupon-buy and consult clicks. Both buy buttons go through checkShowCoursePopup,
 * which may ask the server whether to show a redirect dialog before running the caller's callback.
 * The spec guide and the label check share the detail's hasUserChosenLabels flag, which gates the
 * pick callback invoked with false.
 */
package com.vallenix.android.ke.sale.detail;

import androidx.arch.core.util.Function;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.ActionBar;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.spec.SpecItem;
import com.vallenix.android.module.share.ShareDialog;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

import unnamed.LectureTitleHelper;
import unnamed.CollectionUtils;
import unnamed.GuideDialog;
import unnamed.BuyFooterHelper;
import unnamed.GuideItem;
import unnamed.Router;
import unnamed.PurchaseHelper;
import unnamed.ConfirmDialog;
import unnamed.ViewHolder;
import unnamed.LectureStatistics;
import unnamed.CustomerServiceHelper;
import unnamed.ViewTracker;
import unnamed.LogConstants;
import unnamed.Analytics;
import unnamed.TypedShareAction;
import unnamed.ShowCoursePopupApi;
import unnamed.GoodsTextHelper;
import unnamed.LectureDetailPagerAdapter;
import unnamed.SpecGuideHelper;
import unnamed.LectureShareInfoProvider;
import unnamed.ShareAction;

/**
 * Keeps no detail of its own; each bindDetail call replaces the pager adapter, title listener and
 * click listeners with ones that capture the new detail.
 */
public class LectureDetailView {

    private final FbActivity activity;
    private final View rootView;
    /**
     * Routing source, passed on to the pager adapter, share info provider, member hint and consult
     * helper.
     */
    private final String source;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ActionBar titleBar;
    private AppBarLayout appBarLayout;
    private View customerServiceView;

    /**
     * Built once here; bindDetail hands it each new detail.
     */
    private final PurchaseHelper purchaseHelper;

    /**
     * The only member that release touches.
     */
    private final BuyFooterHelper footerHelper = new BuyFooterHelper();
    /**
     * Used only as a parameter of the course-popup query.
     */
    private final int provinceId;

    public LectureDetailView(FbActivity activity, View rootView, String source, int provinceId) {
        this.activity = activity;
        this.rootView = rootView;
        this.source = source;
        this.provinceId = provinceId;
        // These views come from the activity, not rootView, so the activity's layout must already
        // hold these ids; tabLayout is used right below and would fail if it were missing.
        this.titleBar = activity.findViewById(R.id.title_bar);
        this.viewPager = activity.findViewById(R.id.view_pager);
        this.tabLayout = activity.findViewById(R.id.tab_layout);
        this.appBarLayout = activity.findViewById(R.id.appbar_layout);
        this.customerServiceView = activity.findViewById(R.id.customer_service);
        purchaseHelper = new PurchaseHelper(activity, rootView);
        // In this listener's onTabSelected, only tab.getPosition() values 1, 2 and 3 report
        // tracking, each a different event; any other value reports nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 1:
                        ViewTracker.getInstance().track(tab.view, "lecture.detail.syllabus");
                        LectureStatistics.trackClick(activity, "课程表点击");
                        break;
                    case 2:
                        ViewTracker.getInstance().track(tab.view, "lecture.detail.teacher");
                        LectureStatistics.trackClick(activity, "老师介绍点击");
                        break;
                    case 3:
                        Analytics.logEvent(20012015L);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Calls onSelect with false only while the detail's flag is still false, and sets the flag
     * first, so a later call from the guide or from bindDetail returns early; a null detail does
     * nothing.
     */
    private void markUserChosenLabels(LectureSPUDetail detail, Function<Boolean, Void> onSelect) {
        if (detail == null || detail.isHasUserChosenLabels()) {
            return;
        }
        detail.setHasUserChosenLabels(true);
        onSelect.apply(false);
    }

    /**
     * Runs onPass at once when the app name is "zj", or when there is no chosen lecture or it has
     * no redirect instructor; otherwise queries the server first. The detail itself must be
     * non-null.
     */
    private void checkShowCoursePopup(LectureSPUDetail detail, Runnable onPass) {
        if ("zj".equals(FbAppConfig.getInstance().getAppName())) {
            onPass.run();
            return;
        }
        if (detail.getChosenLecture() == null || !detail.getChosenLecture().isHasRedirectInstructor()) {
            onPass.run();
            return;
        }
        // Both outcomes dismiss this progress dialog; on failure onPass is not run, so the buy
        // flow stops there.
        activity.getDialogManager().showProgress(activity, "");
        ShowCoursePopupApi.getInstance().getCoursePopup(
                detail.getChosenLecture().getCourseId(),
                detail.getChosenLecture().getId(),
                detail.getChosenLecture().getContentType(),
                provinceId
        ).subscribe(new BaseRspObserver<ShowCoursePopup>(activity) {
            @Override
            public void onFailed(int code, Throwable error) {
                super.onFailed(code, error);
                LectureDetailView.this.activity.getDialogManager().dismissProgress();
            }

            @Override
            public void onSuccess(@NonNull ShowCoursePopup popup) {
                LectureDetailView.this.activity.getDialogManager().dismissProgress();
                // In the dialog the refuse text is the negative button and runs onPass to continue
                // the purchase, while the accept text is the positive button and opens popup.link
                // through the router instead.
                if (popup.isShow()) {
                    showConfirmDialog(
                            popup.msg,
                            popup.refuseButton,
                            popup.acceptButton,
                            () -> Router.getInstance().open(LectureDetailView.this.activity, popup.link),
                            onPass);
                } else {
                    onPass.run();
                }
            }
        });
    }

    /**
     * Offers share types 0, 1, 2, 3, 4 and 6; type 6 is replaced by a TypedShareAction built with
     * 7 and the lecture id as a string, so lecture must be non-null for that type, and all other
     * types use the default action.
     */
    private void showShareDialog(Lecture lecture, String source) {
        (new ShareDialog(activity, activity.getDialogManager(), (type) -> new LectureShareInfoProvider(this, source, lecture),
                new int[]{0, 1, 2, 3, 4, 6}) {
            @Override
            public ShareAction createShareAction(int type, ShareAction.Callback builder) {
                if (type == 6) {
                    return new TypedShareAction(builder, 7L, String.valueOf(lecture.getId()));
                }
                return super.createShareAction(type, builder);
            }
        }).show(true);
    }

    /**
     * Joins the base URL, prefix and id; for a prefix "abc" and id 42 the result ends in
     * "/#/lecturedetail/abc/42". The fixed locale keeps %d formatting independent of the device
     * locale.
     */
    public String buildLectureUrl(String kePrefix, long lectureId) {
        return String.format(Locale.CHINA, "%s/#/lecturedetail/%s/%d",
                LogConstants.baseUrl, kePrefix, lectureId);
    }

    public void release() {
        footerHelper.release();
    }

    /**
     * Joins chosen label names with "/" and drops the trailing slash, so names "A" and "B" give
     * "A/B/" and then "A/B"; with no chosen labels the summary stays empty and is hidden.
     */
    private void bindDetailViews(LectureSPUDetail detail, Function<Boolean, Void> onSelect) {
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isNotEmpty(detail.getChosenLabels())) {
            for (SpecItem item : detail.getChosenLabels()) {
                sb.append(item.getName());
                sb.append("/");
            }
            if (!TextUtils.isEmpty(sb)) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }

        ViewHolder holder = new ViewHolder(rootView.findViewById(R.id.appbar_layout));
        holder.setText(R.id.time, LectureUtils.getLectureDateRange(detail));
        holder.setVisibility(R.id.arrow, CollectionUtils.isNotEmpty(detail.getLabels()) ? View.VISIBLE : View.GONE);
        // Passes null instead of a handler when there are no labels, the same case that hides the
        // arrow above.
        holder.setOnClick(R.id.spec_trigger, CollectionUtils.isEmpty(detail.getLabels()) ? null : v -> {
            // Uses false, as markUserChosenLabels does; the buy buttons pass true.
            onSelect.apply(false);
            Analytics.logEvent(20012007L);
            LectureStatistics.trackClick(activity, "规格选择");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.setVisibility(R.id.summary, TextUtils.isEmpty(sb) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.summary, sb);
        holder.setText(R.id.subtitle, detail.getExplanation());
        holder.setVisibility(R.id.subtitle, TextUtils.isEmpty(detail.getExplanation()) ? View.GONE : View.VISIBLE);
        GoodsTextHelper.bindHighlights((FbFlowLayout) holder.findView(R.id.tags), detail.getContentHighlights());
    }

    /**
     * Order matters: the spec guide decision runs before LectureTitleHelper receives the guide
     * helper, and the purchase helper and sale views are bound before the footer helper gets
     * buyContainer.
     */
    public void bindDetail(@NonNull LectureSPUDetail detail, Function<Boolean, Void> onLecturePick,
                           Function<Boolean, Void> onBuyWithGroupon) {
        LectureDetailPagerAdapter adapter = new LectureDetailPagerAdapter(activity.getSupportFragmentManager(), detail, source);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The share action always uses the chosen lecture of the detail captured in this bind, so
        // it must be rebound when the detail changes.
        titleBar.setListener(new ActionBar.a() {
            @Override
            public void onActionClick(int id) {
                if (id == R.id.more) {
                    showShareDialog(detail.getChosenLecture(), source);
                } else {
                    super.onActionClick(id);
                }
            }
        });
        SpecGuideHelper guideHelper = new SpecGuideHelper(activity, new GuideDialog.Callback() {
            @Override
            public void onGuideShow(Dialog dialog, List<GuideItem> guides, int index) {
            }

            @Override
            public void onGuideClick(Dialog dialog, List<GuideItem> guides, int index) {
                // Labels count as chosen once the last guide is reached
                if (index >= guides.size() - 1) {
                    markUserChosenLabels(detail, onLecturePick);
                }
            }
        });
        // When no guide is shown but the detail has labels, the labels are marked as chosen right
        // away, which runs the pick callback with false at most once for this detail.
        if (SpecGuideHelper.shouldShowSpecGuide(detail)) {
            guideHelper.tryShowSpecGuide((TextView) rootView.findViewById(R.id.time));
        } else {
            if (CollectionUtils.isNotEmpty(detail.getLabels())) {
                markUserChosenLabels(detail, onLecturePick);
            }
        }
        new LectureTitleHelper((TextView) rootView.findViewById(R.id.title), guideHelper).bind(activity, detail);
        bindDetailViews(detail, onLecturePick);
        // The member hint view is only updated when a chosen lecture exists; otherwise it keeps
        // its previous state.
        if (detail.getChosenLecture() != null) {
            showMemberHint(detail.getChosenLecture());
        }
        purchaseHelper.bind(detail);
        View buyContainer = rootView.findViewById(R.id.buy_container);
        LectureUtils.bindSaleInfoViews(buyContainer, detail);
        buyContainer.findViewById(R.id.buy)
                .setOnClickListener(v -> {
                    // The popup check runs asynchronously, so the analytics calls below fire on
                    // every click whether or not the purchase goes ahead.
                    checkShowCoursePopup(detail, () -> onLecturePick.apply(true));
                    Analytics.logEvent(20012009L);
                    ViewTracker.getInstance().track(buyContainer.findViewById(R.id.buy), "lecture.detail.pay");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        buyContainer.findViewById(R.id.buy_with_groupon)
                .setOnClickListener(v -> {
                    // Same flow as the buy button but ends in the groupon callback; it logs the
                    // same event id and tracker name.
                    checkShowCoursePopup(detail, () -> onBuyWithGroupon.apply(true));
                    Analytics.logEvent(20012009L);
                    ViewTracker.getInstance().track(buyContainer.findViewById(R.id.buy_with_groupon), "lecture.detail.pay");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        footerHelper.bind(detail, buyContainer);
        // Shows the toast on every bind whose chosen lecture has a buy limit that is not disabled.
        showBuyLimitHint(detail);
        customerServiceView.setOnClickListener(
                v -> {
                    CustomerServiceHelper.startConsult(v, source, detail.getChosenLecture());
                    Analytics.logEvent(20012027L);
                    ViewTracker.getInstance().track(customerServiceView, "lecture.detail.im");
                    LectureStatistics.trackClick(v.getContext(), "咨询");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    /**
     * Returns silently when there is no chosen lecture, its buy limit is disabled, or it has no
     * buy limit object.
     */
    private void showBuyLimitHint(LectureSPUDetail detail) {
        Lecture buyLimitDisableLecture = detail.getChosenLecture();
        if (buyLimitDisableLecture == null || buyLimitDisableLecture.isBuyLimitDisable() || buyLimitDisableLecture.getBuyLimit() == null) {
            return;
        }
        ToastUtils.showShort(buyLimitDisableLecture.getBuyLimit().getHint());
    }

    private void showMemberHint(@NonNull Lecture lecture) {
        LectureDetailMemberHintView hintView = activity.findViewById(R.id.member_hint_view);
        Lecture.Discount discount = lecture.getBestDiscount();
        // Hidden when there is no best discount, the user can already use it, or it has no jump
        // path; only a discount the user cannot use yet and that has somewhere to go is shown.
        if (discount == null
                || discount.isUserAvailable()
                || CollectionUtils.isEmptyText(discount.getJumpPath())) {
            hintView.setVisibility(View.GONE);
            return;
        }
        hintView.setVisibility(View.VISIBLE);
        hintView.bindDiscount(discount, lecture.getId(), source);
    }

    private void showConfirmDialog(
            String message,
            String negativeText,
            String positiveText,
            Runnable onPositiveClick,
            Runnable onNegativeClick
    ) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setMessage(message);
        builder.setNegativeText(negativeText);
        builder.setPositiveText(positiveText);
        // Not cancelable, so the dialog closes only through one of its two buttons, each of which
        // runs exactly one of the given runnables.
        builder.setCancelable(false);
        builder.setDialogManager(activity.getDialogManager());
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                onPositiveClick.run();
            }

            @Override
            public void onNegativeClick() {
                onNegativeClick.run();
            }
        });
        builder.build().show();
    }
}
