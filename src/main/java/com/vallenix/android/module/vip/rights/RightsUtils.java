/*
 * Static helpers for member-rights screens: popup keys from a module type, digit grouping, a
 * tag-styled label before text, a "more" dialog, pay-page routing and event reporting.
 * showMoreDialog ties several together: it builds the popup key, opens the pay page and reports
 * the event id that moduleIdMap gives for the rights' module type. reportEvent drops any type that
 * has no id.
 */
package com.vallenix.android.module.vip.rights;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.MemberRights;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.Analytics;
import unnamed.DensityConverter;
import unnamed.FbBaseDialog;
import unnamed.FixedWidthSpan;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.TagSpan;
import unnamed.TagStyle;
import unnamed.ViewHolderHelper;

public class RightsUtils {
    /**
     * Module types 2, 3, 4 and 6 have event ids; any other type gets null from get, which
     * reportEvent ignores. The anonymous subclass fills the map in an initializer block, and the
     * map stays mutable and shared.
     */
    public final static Map<Integer, Long> moduleIdMap = new HashMap<Integer, Long>() {
        {
            put(2, 40011509L);
            put(3, 40011512L);
            put(4, 40011515L);
            put(6, 40011518L);
        }
    };

    /**
     * Same result as buildPopupKey.
     */
    public static String getPopupKey(int memberTypeGroup, Rights rights) {

        return buildPopupKey(memberTypeGroup, rights);
    }

    /**
     * Returns this same raw-typed map instance, not a copy.
     */
    public static Map getModuleIdMap() {
        return moduleIdMap;
    }

    public static void reportMemberEvent(Long event, String data) {
        reportEvent(event, data);
    }

    /**
     * Appends title and applies each span to exactly the appended range; EXCLUSIVE_EXCLUSIVE stops
     * text appended later from extending the spans. A null title becomes one space, and a null
     * spans array is skipped by the loop condition.
     */
    public static void appendSpans(SpannableStringBuilder builder, String title, Object...spans) {
        if (title == null) {
            title = " ";
        }
        int start = builder.length();
        int end = start + title.length();
        builder.append(title);
        for(int i=0;spans != null && i<spans.length;i++) {
            builder.setSpan(spans[i], start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static String buildPopupKey(int memberTypeGroup, Rights rights) {
        // Module types 6, 3 and 2 each get a key; for example, type 3 with group 5 gives
        // "memberreport_rightpop_5". Type 4 and every other type return null.
        switch (rights.getMemberModuleType()) {
            case 6:
                return String.format(Locale.getDefault(), "memberstate_rightpop_%d", memberTypeGroup);
            case 3:
                return String.format(Locale.getDefault(), "memberreport_rightpop_%d", memberTypeGroup);
            case 2:
                return String.format(Locale.getDefault(), "dailyreading_rightpop_%d", memberTypeGroup);
        }
        return null;
    }

    public static String formatWithSeparator(int value, char separator) {
        StringBuilder builder = new StringBuilder(String.valueOf(value));
        // One separator is needed per full group of three digits beyond the first digit. For
        // 1234567 the length is 7 and (7-1)/3 = 2: the first insert goes at 7-3-0=4, giving
        // "1234,567", and the second at 8-6-1=1, giving "1,234,567".
        int digitCount = (builder.length() - 1) / 3;
        //当前从后到前的位数
        int index = 3;
        //目前position的偏移量
        int positionOffset = 0;
        for (int i = 0; i < digitCount; i++) {
            //数值总长度-当前的位置-偏移量=插入的位置
            builder.insert(builder.length() - index - positionOffset, separator);
            // index moves three more digits left, and positionOffset counts the separators already
            // inserted, which lengthen the builder.
            index += 3;
            positionOffset += 1;
        }
        return builder.toString();
    }

    public static void setStyledText(TextView textView, float marginLeftDp, String premontage, String text) {
        // Builds the premontage as a tag, then a 4dp fixed-width space, then the plain text. The
        // tag style uses the view's current text size, and the margin is converted from dp.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        TagStyle tagStyle = new TagStyle(
                DensityConverter.dpToPx(2), 0xFFFF6D25, Color.WHITE, DensityConverter.dpToPx(10), (int)textView.getTextSize());
        tagStyle.setPadding(DensityConverter.dpToPx(5));
        tagStyle.setMarginLeft(DensityConverter.dpToPx(marginLeftDp));
        appendSpans(builder, premontage,
                new TagSpan(tagStyle), new StyleSpan(Typeface.NORMAL));
        appendSpans(builder, " ",
                new FixedWidthSpan(DensityConverter.dpToPx(4)));
        appendSpans(builder, text);
        textView.setText(builder);
    }

    public static void setDefaultStyledText(TextView textView, String premontage, String text) {
        // Uses a fixed 3dp left margin for the tag.
        setStyledText(textView, 3, premontage, text);
    }

    public static void showMoreDialog(Context context, final String text, final int memberType, final Rights rights, final int top) {
        // The dialog manager is passed only when context is a BaseActivity, otherwise null. top is
        // a drawable resource id that is applied only when positive.
        FbBaseDialog dialog = new FbBaseDialog(context, context instanceof BaseActivity ? ((BaseActivity) context).getDialogManager() : null, null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.vip_more_about_member, null);
                ViewHolderHelper helper = new ViewHolderHelper(view);
                helper.setText(R.id.text, text);
                // "More" dismisses first and then opens the pay page, using memberType as the
                // popup-key group. It reports the event id for the module type, or nothing when
                // that type has no id.
                helper.setOnClickListener(R.id.more, v -> {
                    dismiss();
                    openPayPage(v.getContext(), memberType, getPopupKey(memberType, rights));
                    reportMemberEvent(moduleIdMap.get(rights.getMemberModuleType()), rights.getMemberTypeName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                if (top > 0) {
                    ((ImageView)view.findViewById(R.id.top)).setImageResource(top);
                }
                // A tap anywhere on the root view dismisses the dialog; outside touches and back
                // also cancel it.
                view.setOnClickListener(v -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                setContentView(view);
                setCanceledOnTouchOutside(true);
                setCancelable(true);
            }
        };
        dialog.show();
    }

    public static void openPayPage(Context context, int memberType, String source) {
        // Routes to "/member/pay" with the member type and the source.
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/member/pay");
        builder.addParam("memberType", memberType);
        builder.addParam("fb_source", source);
        RouteRequest request = builder.build();
        Router.getInstance().open(context, request);
    }

    public static void openPayPageWithRights(Context context, MemberRights rights, String source) {
        // Same route, but every member value comes from the rights' member config, including the
        // sale-center id, name and benefit list.
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/member/pay");
        builder.addParam("memberType", rights.getMemberConfig().getMemberType());
        builder.addParam("memberSaleCenterId", rights.getMemberConfig().getMemberSaleCenterId());
        builder.addParam("memberName", rights.getMemberConfig().getTitle());
        builder.addParam("memberBenefitList", rights.getMemberConfig().getMemberBenefits());
        builder.addParam("fb_source", source);
        RouteRequest request = builder.build();
        Router.getInstance().open(context, request);
    }
    public static void reportEvent(@Nullable Long event, String data) {
        // A null event, such as a module type missing from moduleIdMap, tracks nothing.
        if (event == null) {
            return;
        }
        Analytics.trackEvent(event, "memberType", data);
    }
}
