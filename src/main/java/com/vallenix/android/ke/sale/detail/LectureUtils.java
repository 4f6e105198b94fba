/*
 * Fills the sale bar of a lecture detail page: the buy button's label and enabled state, the price
 * text with its discount or promotion tag, the sale-info text and, when a group buy applies, a
 * second button for starting one. bindSaleInfoViews is the entry point. It always sets the
 * sale-info text, then uses isGrouponAvailable to choose the group-buy layout or the normal
 * price-and-buy layout. Both layouts re-anchor sale_info inside buy_container and take the buy
 * state from getBuyButtonState. startGroupon sends the start request off the main thread and opens
 * the group's detail page when it succeeds. Every method is static and holds no state of its own.
 */
package com.vallenix.android.ke.sale.detail;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.GrouponRule;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.UserGroupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.Groupon;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.ApplicationHolder;
import unnamed.UiSchedulers;
import unnamed.LectureApi;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogConstants;
import unnamed.PriceFormatter;
import unnamed.GoodsTextHelper;
import unnamed.CustomerServiceHelper;

public class LectureUtils {
    /**
     * Delegates to formatGroupDetailUrl; startGroupon builds its success URL through this method.
     */
    public static String getGroupDetailUrl(String groupType, long lectureId, String grouponId) {
        return formatGroupDetailUrl(groupType, lectureId, grouponId);
    }

    /**
     * Returns the pair (enabled, label); a null lecture gives (false, "") so callers can bind it
     * without their own null check.
     */
    public static Pair<Boolean, CharSequence> getBuyButtonState(Lecture lecture) {
        if (lecture == null) {
            return new Pair(false, "");
        }
        boolean active = false;
        int stringId = R.string.lecture_buy;
        // The status is computed from the lecture's sale status and its sale window against the
        // current time; 0 is the only value that lets an unpaid lecture be bought.
        int status = GoodsTextHelper.getStatus(lecture.getSaleStatus(),
                System.currentTimeMillis(),
                lecture.getStartSaleTime(),
                lecture.getStopSaleTime());
        if (!lecture.isPaid() && status == 0) {
            // Even while on sale, the button is enabled only when the buy limit is disabled or
            // absent; the label stays lecture_buy either way, so a limited lecture shows the buy
            // text on a disabled button.
            active = lecture.isBuyLimitDisable() || lecture.getBuyLimit() == null;
        } else {
            // Paid wins over every status, so a paid lecture with status 1 still shows
            // lecture_paid; any status other than 1, -1 or 2 falls through to
            // sale_status_unavailable.
            stringId = lecture.isPaid() ? R.string.lecture_paid :
                    1 == status ? R.string.sale_status_end :
                            -1 == status ? R.string.sale_status_expired :
                                    2 == status ? R.string.sale_status_prepared :
                                            R.string.sale_status_unavailable;
        }
        return new Pair(active, ApplicationHolder.getApplication().getString(stringId));
    }

    /**
     * Returns the price builder and a tag for bindPriceView to put on a second line; the three
     * branches pick discount, promotion or origin price, in that order.
     */
    static public Pair<SpanUtils, String> buildPriceSpan(LectureSPUDetail.LectureForSale lecture) {
        // Only the first discount is checked; it counts when the user can use it, or whenever the
        // lecture's raw sale status is not 0, even if the user can't.
        boolean hasDiscount = lecture.getDiscounts() != null
                && lecture.getDiscounts().size() > 0
                && (lecture.getDiscounts().get(0).isUserAvailable()
                || lecture.getSaleStatus() != 0);
        SpanUtils builder = new SpanUtils();
        String tag = "";
        if (hasDiscount) {
            // Display type 1 shows the floor-to-top range in every branch, so pay and promotion
            // prices are then ignored.
            if (lecture.getPriceDisplayType() == 1) {
                appendPriceRange(builder, lecture.getFloorPrice(), lecture.getTopPrice());
            } else {
                float nowPrice = lecture.getPayPrice();
                float oldPrice = lecture.getOriginPrice();
                appendPriceWithOrigin(builder, nowPrice, oldPrice);
            }
            tag = lecture.getDiscounts().get(0).getTag();
        } else if (lecture.getPromotionPrice() < lecture.getOriginPrice()) {
            if (lecture.getPriceDisplayType() == 1) {
                appendPriceRange(builder, lecture.getFloorPrice(), lecture.getTopPrice());
            } else {
                float nowPrice = lecture.getPromotionPrice();
                float oldPrice = lecture.getOriginPrice();
                appendPriceWithOrigin(builder, nowPrice, oldPrice);
            }
            tag = lecture.getPromotionDesc();
        } else {
            if (lecture.getPriceDisplayType() == 1) {
                appendPriceRange(builder, lecture.getFloorPrice(), lecture.getTopPrice());
            } else {
                // Plain origin price, with the currency sign scaled by the same proportion the
                // other branches use.
                builder.append("\uffe5").setFontProportion(0.57894737f)
                        .setBold()
                        .append(PriceFormatter.format(lecture.getOriginPrice())).setBold();
            }
        }
        // The buy-limit tag is only a fallback, e.g. a promotion with an empty description ends up
        // showing the buy limit's tag.
        if (TextUtils.isEmpty(tag) && lecture.getBuyLimit() != null) {
            tag = lecture.getBuyLimit().getTag();
        }
        return new Pair<>(builder, tag);
    }

    /**
     * Exactly equal floats print a single price; otherwise the floor, a hyphen and the top are
     * appended, each bold, after one scaled currency sign.
     */
    public static void appendPriceRange(SpanUtils builder, float floorPrice, float topPrice) {
        builder.append("\uffe5").setFontProportion(0.57894737f)
                .setBold();
        if (topPrice == floorPrice) {
            builder.append(PriceFormatter.format(topPrice))
                    .setBold();
        } else {
            builder.append(PriceFormatter.format(floorPrice))
                    .setBold().append("-").setBold()
                    .append(PriceFormatter.format(topPrice))
                    .setBold();
        }
    }

    /**
     * Only the trailing origin price, with its own currency sign, is struck through, scaled down
     * and grey; the current price before it stays bold at full size.
     */
    public static void appendPriceWithOrigin(SpanUtils builder, float nowPrice, float oldPrice) {
        builder.append("\uffe5").setFontProportion(0.57894737f)
                .setBold()
                .append(PriceFormatter.format(nowPrice)).setBold()
                .append(" ")
                .append(String.format("\uffe5%s", PriceFormatter.format(oldPrice)))
                .setStrikethrough().setFontProportion(0.57894737f)
                .setForegroundColor(ApplicationHolder.getApplication().getResources().getColor(R.color.fb_gray));
    }

    /**
     * Segments come in the order base, group type, lecture id, groupon id, e.g. type "x", id 12,
     * groupon "ab" gives the base followed by "/#/groupDetail/x/12/ab".
     */
    public static String formatGroupDetailUrl(String groupType, long lectureId, String grouponId) {
        return String.format("%s/#/groupDetail/%s/%s/%s", LogConstants.baseUrl,
                groupType, lectureId, grouponId);
    }

    /**
     * Returns "" when no lecture is chosen; otherwise the start and end dates from the
     * epoch-millisecond times, followed by the class hours.
     */
    public static CharSequence getLectureDateRange(LectureSPUDetail lectureSPUDetail) {
        Lecture lecture = lectureSPUDetail.getChosenLecture();
        if (lecture == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return String.format(Locale.getDefault(), "%s - %s  %d课时",
                simpleDateFormat.format(new Date(lecture.getStartTime())),
                simpleDateFormat.format(new Date(lecture.getEndTime())),
                lecture.getClassHours());
    }

    /**
     * The lecture must be non-null, since it is read directly. This check is stricter than
     * getBuyButtonState: a null buy limit is not enough, so the limit must be disabled. Every rule
     * status except 3 passes, including statuses that bindGrouponButtons later shows as a disabled
     * button.
     */
    public static boolean isGrouponAvailable(Lecture lecture) {
        int saleStatus = GoodsTextHelper.getStatus(lecture.getSaleStatus(),
                System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());
        boolean couldGropByPrice = !lecture.isPaid() && saleStatus == 0
                && lecture.isBuyLimitDisable();
        return lecture.getGrouponRule() != null && couldGropByPrice &&
                lecture.getGrouponRule().getStatus() != 3;
    }

    /**
     * Does nothing without a chosen lecture; otherwise the price view is shown only on the normal
     * path, because the group-buy layout hides it.
     */
    public static void bindSaleInfoViews(final View container,
                                             @NonNull LectureSPUDetail model) {
        final LectureSPUDetail.LectureForSale lecture = model.getChosenLecture();
        if (lecture == null) {
            return;
        }
        bindSaleInfoText(container, lecture);
        if (isGrouponAvailable(lecture)) {
            bindGrouponBuyViews(container, lecture);
        } else {
            bindPriceView(container, lecture);
            bindNormalBuyViews(container, lecture);
        }

    }

    public static void bindNormalBuyViews(View container, Lecture selectedLecture) {
        container.findViewById(R.id.price).setVisibility(View.VISIBLE);
        TextView infoView = container.findViewById(R.id.sale_info);
        infoView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        // The current constraints are cloned so that only sale_info's horizontal anchor changes.
        // Its left link is cleared and its right edge is tied to the groupon button. This is the
        // reverse of bindGrouponBuyViews, so the same views can switch layouts when the chosen
        // lecture changes.
        ConstraintSet layoutConstraintSet = new ConstraintSet();
        ConstraintLayout buyContainer = container.findViewById(R.id.buy_container);
        layoutConstraintSet.clone(buyContainer);
        layoutConstraintSet.clear(R.id.sale_info, ConstraintLayout.LayoutParams.LEFT);
        layoutConstraintSet.connect(R.id.sale_info, ConstraintLayout.LayoutParams.RIGHT
                , R.id.buy_with_groupon, ConstraintLayout.LayoutParams.LEFT);
        layoutConstraintSet.applyTo(buyContainer);

        TextView grouponView = container.findViewById(R.id.buy_with_groupon);
        grouponView.setVisibility(View.GONE);
        TextView buyView = container.findViewById(R.id.buy);
        // The buy button takes both its enabled state and its label from the buy state.
        Pair<Boolean, CharSequence> pair = getBuyButtonState(selectedLecture);
        buyView.setEnabled(pair.first);
        buyView.setText(pair.second);
    }

    /**
     * Hides the price and left-aligns sale_info at the parent's left edge, leaving the right side
     * to the two buttons.
     */
    public static void bindGrouponBuyViews(View container, final Lecture selectedLecture) {
        container.findViewById(R.id.price).setVisibility(View.GONE);
        TextView infoView = container.findViewById(R.id.sale_info);
        infoView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        ConstraintSet layoutConstraintSet = new ConstraintSet();
        ConstraintLayout buyContainer = container.findViewById(R.id.buy_container);
        layoutConstraintSet.clone(buyContainer);
        layoutConstraintSet.clear(R.id.sale_info, ConstraintLayout.LayoutParams.RIGHT);
        layoutConstraintSet.connect(R.id.sale_info, ConstraintLayout.LayoutParams.LEFT,
                ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.LEFT);
        layoutConstraintSet.applyTo(buyContainer);

        final TextView buyView = container.findViewById(R.id.buy);
        TextView grouponView = container.findViewById(R.id.buy_with_groupon);

        // Both buttons start with the same enabled state, but bindGrouponButtons then overrides
        // the groupon button's state with the rule status, and the buy button's label with its own
        // price text.
        Pair<Boolean, CharSequence> pair = getBuyButtonState(selectedLecture);
        buyView.setEnabled(pair.first);
        grouponView.setEnabled(pair.first);

        bindGrouponButtons(selectedLecture, buyView, grouponView);
    }

    /**
     * The lecture's groupon rule must be non-null, since it is read without a check; callers reach
     * this only after isGrouponAvailable.
     */
    public static void bindGrouponButtons(final Lecture selectedLecture,
                                          TextView buyView, TextView grouponView) {
        GrouponRule grouponRule = selectedLecture.getGrouponRule();
        int status = grouponRule.getStatus();

        grouponView.setVisibility(View.VISIBLE);
        UserGroupon lastGroupon = selectedLecture.getIndividualInfo() == null ? null :
                selectedLecture.getIndividualInfo().getUserGroupon();
        // Only rule status 1 lets a group start; any other status gets the second label and a
        // disabled groupon button.
        boolean groupRulerAvailable = status == 1;

        String grouponInfo = groupRulerAvailable ? "立即开团" : "即将开团";
        // An invite label replaces it when the user's last group is partly filled. For example,
        // with a maximum of 3 and 1 participant, the label shows the remaining count reported by
        // getRestParticipantCount, which is not computed here.
        if (groupRulerAvailable && lastGroupon != null &&
                lastGroupon.getParticipantCount() > 0
                && lastGroupon.getParticipantCount() < grouponRule.getMaxGroupCount()) {
            grouponInfo = String.format("差%d人, 邀请好友", lastGroupon.getRestParticipantCount());
        }

        grouponView.setText(grouponInfo);
        SpanUtils spanUtils = new SpanUtils();
        // A two-line label: the minimum group price, with its prefix in 11sp translucent white,
        // above the status label. This spanned text replaces the plain text set just before.
        spanUtils.append("最低").setFontSize(11, true).setForegroundColor(0x99ffffff)
                .append(ApplicationHolder.getApplication().getString(R.string.money_rmb)).setFontSize(11, true).setBold()
                .append(PriceFormatter.format(selectedLecture.getGrouponRule().getMinGroupPayFee())).setBold()
                .append("\n")
                .append(grouponInfo).setFontSize(11, true).setBold();
        grouponView.setText(spanUtils.create());
        grouponView.setEnabled(groupRulerAvailable);

        // start is captured before each append so that each relative-size span covers only the
        // text just added; the currency sign and the second-line label are shrunk, while the pay
        // price stays full size.
        SpannableStringBuilder buySpanString = new SpannableStringBuilder();
        int start = buySpanString.length();
        buySpanString.append(ApplicationHolder.getApplication().getString(R.string.money_rmb));
        buySpanString.setSpan(new RelativeSizeSpan(0.6875f)
            , start, buySpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buySpanString.append(PriceFormatter.format(selectedLecture.getPayPrice()))
                .append(" \n");
        start = buySpanString.length();
        buySpanString.append("单独购买");
        buySpanString.setSpan(new RelativeSizeSpan(0.6875f)
            , start, buySpanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        buyView.setText(buySpanString);
        buyView.setVisibility(View.VISIBLE);
    }

    /**
     * The sale bar of a page that sells one lecture: its sale info, its price and the buy button's
     * state. The bar's other button is left to the page.
     */
    public static void renderSaleBar(View saleBar, @NonNull LectureSPUDetail detail) {
        // Unlike bindSaleInfoViews, never switches to the group-buy layout and leaves the
        // constraints and the groupon button untouched.
        LectureSPUDetail.LectureForSale lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }
        bindSaleInfoText(saleBar, lecture);
        bindPriceView(saleBar, lecture);
        TextView buyView = saleBar.findViewById(R.id.buy);
        Pair<Boolean, CharSequence> pair = getBuyButtonState(lecture);
        buyView.setEnabled(pair.first);
        buyView.setText(pair.second);
    }

    /** Opens the customer-service chat to consult about the lecture. */
    public static void openConsult(Activity activity, Lecture lecture, String kePrefix) {
        // The activity's decor view is passed to the helper together with the prefix and the
        // lecture.
        CustomerServiceHelper.startConsult(activity.getWindow().getDecorView(), kePrefix, lecture);
    }

    /**
     * A non-empty tag is appended on a new line at a smaller proportion; an empty tag leaves a
     * one-line price.
     */
    public static void bindPriceView(View container, LectureSPUDetail.LectureForSale selectedLecture) {
        Pair<SpanUtils, String> priceSpan = buildPriceSpan(selectedLecture);
        SpanUtils priceBuilder = priceSpan.first;
        String discount = priceSpan.second;
        if (!TextUtils.isEmpty(discount)) {
            priceBuilder.appendLine();
            priceBuilder.append(discount).setFontProportion(0.6315789f);
        }
        TextView priceTV = container.findViewById(R.id.price);
        priceTV.setText(priceBuilder.create());
    }

    public static void bindSaleInfoText(View container, @NonNull Lecture model) {
        // The text is built from the sale status, the student limit and count, and the sale window
        // against the current time, with "\n" passed as the separator.
        CharSequence saleInfo = GoodsTextHelper.getSaleInfoText(container.getContext(),
                model.getSaleStatus(),
                model.getStudentLimit(),
                model.getStudentCount(),
                System.currentTimeMillis(),
                model.getStartSaleTime(),
                model.getStopSaleTime(),
                "\n");
        TextView saleInfoTV = container.findViewById(R.id.sale_info);
        saleInfoTV.setText(saleInfo);
    }

    /**
     * Returns without any message when the lecture or its rule is missing, the rule status is not
     * 1, or the context is not an FbActivity, because the dialog manager is needed.
     */
    public static void startGroupon(Context context, Lecture selectedLecture, String groupType) {
        if (selectedLecture == null || selectedLecture.getGrouponRule() == null) {
            return;
        }
        // 发起开团
        int status = selectedLecture.getGrouponRule().getStatus();
        boolean groupRulerAvailable = status == 1;
        if (!groupRulerAvailable) {
            return;
        }
        if (!(context instanceof FbActivity)) {
            return ;
        }
        final FbActivity activity = (FbActivity) context;
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        activity.getDialogManager().showDialog(BaseActivity.LoadingDataDialog.class);
        LectureApi.getInstance()
                .sponsorGroupon(groupType, 0, selectedLecture.getId(), selectedLecture.getGrouponRule().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Groupon>() {
                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        // The base observer handles the failure first; the toast falls back to a
                        // fixed message when the throwable's message is empty.
                        super.onFailed(code, throwable);
                        activity.getDialogManager().dismissDialog(BaseActivity.LoadingDataDialog.class);
                        String message = TextUtils.isEmpty(throwable.getMessage()) ?
                                "发起团购失败" : throwable.getMessage();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(@NonNull Groupon groupon) {
                        // The new groupon's id from the response, together with the group type and
                        // lecture id, forms the detail URL opened in a web page.
                        activity.getDialogManager().dismissDialog(BaseActivity.LoadingDataDialog.class);
                        String url = LectureUtils.getGroupDetailUrl(groupType,
                                selectedLecture.getId(), groupon.getGrouponId());
                        ActivityUtil.openWebPage(context, "拼团详情", url);
                    }
                });
    }
}
