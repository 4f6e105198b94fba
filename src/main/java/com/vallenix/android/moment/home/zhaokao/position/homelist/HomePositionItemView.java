/*
 * Renders one job position as a card with name, exam type, recruit count, match degree, unit,
 * source, province, date and enrollment status. Each optional field is hidden when it is empty or
 * non-positive. Tapping the card routes to the position's detail page. The feedback button opens a
 * popup that marks the position as not interesting on the server and reports it back through a
 * callback. The activity stored while binding is what later dims and restores the window.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist;

import unnamed.PositionApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.PositionInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentHomePositionItemViewBinding;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.DensityUtils;
import java.util.function.Consumer;
import unnamed.Router;
import unnamed.CharSequenceUtils;
import unnamed.TimeFormatter;

public class HomePositionItemView extends FbLinearLayout {

    public MomentHomePositionItemViewBinding binding;

    /**
     * Set on each successful bind. setBackgroundAlpha reads it, so the popup must not be shown
     * before a bind with non-null data.
     */
    public FbActivity activity;

    public HomePositionItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public HomePositionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomePositionItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        binding = MomentHomePositionItemViewBinding.inflate(inflater, this, true);
    }

    /**
     * Binds the card with no extra click listener, so a tap only opens the detail page.
     */
    public void bind(FbActivity activity, PositionInfo article, Consumer<PositionInfo> uninterestedCallback) {
        bindWithListener(activity, article, uninterestedCallback, null);
    }

    public void bindWithListener(FbActivity activity, PositionInfo positionInfo, Consumer<PositionInfo> uninterestedCallback, OnClickListener onClickListener) {
        // A null position leaves the view exactly as the previous bind left it, including its
        // listeners.
        if (positionInfo == null) {
            return;
        }
        this.activity = activity;

        binding.positionName.setText(positionInfo.positionName);

        bindExamInfo(positionInfo);

        bindLabeledText("工作单位", positionInfo.unit, binding.unit);
        bindLabeledText("公告来源", positionInfo.articleName, binding.articleSource);

        bindLocationAndDate(positionInfo);

        binding.feedback.setOnClickListener(view -> {
            showNoRecommendPopup(positionInfo, uninterestedCallback);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Replaces any earlier click listener, which matters when the view is rebound to another
        // position. Routing happens before the optional extra listener runs.
        setOnClickListener(view ->{
            Router.getInstance().open(getContext(), String.format("/moment/position/detail/%d", positionInfo.positionId));
            if(onClickListener != null){
                onClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public final void bindExamInfo(PositionInfo positionInfo) {
        if (!CharSequenceUtils.isEmpty(positionInfo.examType)) {
            binding.examType.setText(positionInfo.examType);
            binding.examType.setVisibility(View.VISIBLE);
        } else {
            binding.examType.setVisibility(View.GONE);
        }
        // Shows the count with only the number in the highlight colour, because SpanUtils applies
        // a style to the most recent append. For example, 5 renders as 招 + "5" (yellow) + 人. A
        // value of 0 or less hides the view.
        if (positionInfo.recruitNum > 0) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("招");
            spanUtils.append(positionInfo.recruitNum + "");
            spanUtils.setForegroundColor(getResources().getColor(R.color.fb_yellow));
            spanUtils.append("人");

            binding.recruitNum.setText(spanUtils.create());
            binding.recruitNum.setVisibility(View.VISIBLE);
        } else {
            binding.recruitNum.setVisibility(View.GONE);
        }

        // Always shown, with no hiding branch. A match degree of 80 reads "80%".
        binding.matchDegreeBar.matchDegreeView.setText(positionInfo.matchDegree + "%");
    }

    /**
     * getFbuiColor returning 0 is the signal to hide the badge. Otherwise the background colour,
     * text colour and text are all derived from the same status.
     */
    public final void bindEnrollStatus(int status) {
        int color = ZhaokaoView.getFbuiColor(getContext(), status);
        if (color == 0) {
            binding.enrollStatus.setVisibility(View.GONE);
        } else {
            int bgColor = ZhaokaoView.getMomentBgColor(getContext(), status);
            binding.enrollStatus.setRoundBackgroundColor(bgColor);
            binding.enrollStatus.setTextColor(color);
            binding.enrollStatus.setText(ZhaokaoView.getEnrollStatusText(status));
            binding.enrollStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the label in a fixed grey, then an 8 dp gap, then the value in black. An empty or null
     * value hides the whole line, label included.
     */
    public final void bindLabeledText(String label, String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(label);
            spanUtils.setForegroundColor(0xff9da4b9);
            spanUtils.appendSpace(DensityUtils.dp2px(8.0f));

            spanUtils.append(text);
            spanUtils.setForegroundColor(getResources().getColor(R.color.fb_black));
            textView.setText(spanUtils.create());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public final void bindLocationAndDate(PositionInfo positionInfo) {
        // The divider follows the province's visibility, so no separator is left hanging when
        // there is no province.
        if(!CharSequenceUtils.isEmpty(positionInfo.province)) {
            binding.province.setText(positionInfo.province);
            binding.province.setVisibility(View.VISIBLE);
            binding.provinceDivider.setVisibility(VISIBLE);
        }else{
            binding.province.setVisibility(View.GONE);
            binding.provinceDivider.setVisibility(GONE);
        }
        // A date of 0 or less is treated as absent and hides the date view.
        if (positionInfo.date > 0) {
            String formattedDate = TimeFormatter.formatDate(positionInfo.date);
            binding.date.setText(formattedDate);
            binding.date.setVisibility(View.VISIBLE);
        } else {
            binding.date.setVisibility(View.GONE);
        }

        // The enrollment badge is bound here as part of the location-and-date row.
        bindEnrollStatus(positionInfo.enrollStatus);

    }

    /**
     * Builds a new popup each time it is opened. A tap anywhere on its content fires the request
     * and closes the popup at once, without waiting for the response. The callback and the toast
     * follow only a successful result.
     */
    public final void showNoRecommendPopup(PositionInfo positionInfo, Consumer<PositionInfo> uninterestedCallback) {
        PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(getContext(), R.layout.moment_position_no_recommend_pop, null);
        view.setOnClickListener(v -> {
            PositionApi.get().addUninterestPosition(positionInfo.positionId).subscribe(new BaseRspObserver<Boolean>() {
                @Override
                public void onResult(@NonNull Boolean data) {
                    if(uninterestedCallback != null) {
                        uninterestedCallback.accept(positionInfo);
                    }
                    ToastUtils.showShort(R.string.moment_uninterest_tip);
                }
            });
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        // Restores full window opacity however the popup closes, which undoes the dimming set
        // after showAsDropDown.
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
        });
        popupWindow.showAsDropDown(binding.feedback);
        // Dim the host window while the popup is shown
        setBackgroundAlpha(0.5f);
    }
    /**
     * Changes the alpha of the host activity's whole window. 1 is opaque and 0.5 is the dimmed
     * level used while the popup is open.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setFeedbackVisible(boolean visible){
        // Uses GONE rather than INVISIBLE, so hiding the button gives its space back to the
        // layout.
        binding.feedback.setVisibility(visible ? VISIBLE : GONE);
    }

}
