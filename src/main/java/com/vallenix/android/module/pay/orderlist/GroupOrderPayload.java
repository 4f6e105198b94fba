/*
 * Group-buy data attached to an order: type and status codes with named constants, ids, the lowest
 * group price, a content key, how many participants are still needed and the end time.
 * getCountDownStatusStr builds a styled countdown from endTime against the current clock. It must
 * be called again, for example on each timed redraw, to stay current.
 */
package com.vallenix.android.module.pay.orderlist;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.data.BaseData;

import java.util.concurrent.TimeUnit;

import unnamed.DensityConverter;
import unnamed.RoundedBackgroundSpan;

public class GroupOrderPayload extends BaseData {
    public static final int TYPE_GROUP_ORDER = 3;  //拼团订单

    public static final int STATUS_EXPIRED = -1; //拼团过期
    public static final int STATUS_CREATE = 0; //拼团初始化
    public static final int STATUS_FINISHED = 4; //拼团完成


    public int type;
    public int status;
    public int grouponId;
    public int userGrouponId;
    public float minGrouponPrice;

    public class ContentKey extends BaseData {
        public int type;
        public int contentId;

        public int getType() {
            return type;
        }

        public int getContentId() {
            return contentId;
        }
    }

    public ContentKey contentKey;

    //还差几个人成团
    public int restParticipantCount;

    //拼团过期时间
    public long endTime;

    public ContentKey getContentKey() {
        return contentKey;
    }

    public int getRestParticipantCount() {
        return restParticipantCount;
    }

    /**
     * With 2 participants missing this reads "差2人, 邀请好友参团".
     */
    public String getInviteText() {
        return String.format("差%d人, 邀请好友参团", restParticipantCount);
    }

    public int getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Splits the remaining milliseconds into hours, then minutes and seconds from what is left.
     * For example, 3,725,000 ms gives 1, 2 and 5, shown as "距结束 01 : 02 : 05". Under one hour the
     * hour box and its separator are left out, giving "02 : 05". Hours are not capped, so 30 hours
     * shows as 30.
     */
    public SpannableStringBuilder getCountDownStatusStr() {
        long count = getEndTime() - System.currentTimeMillis();
        long hours = TimeUnit.MILLISECONDS.toHours(count);
        long mins = TimeUnit.MILLISECONDS.toMinutes(count - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(count - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(mins));
        SpanUtils utils = new SpanUtils();
        int padding = DensityConverter.dpToPx(1.5f);
        utils.append("距结束 ").setForegroundColor(0xff1b2126);
        if (hours > 0) {
            String hs = hours < 10 ? "0" + hours : String.valueOf(hours);
            // Each number gets its own span instance, since one span object can mark only one
            // range of a Spannable.
            RoundedBackgroundSpan hourSpan = new RoundedBackgroundSpan(0xfff8563d, 0xffff6d25,
                    0xFFFFFFFF, DensityConverter.dpToPx(3), DensityConverter.dpToPx(5), 0, 2, 0x66ff6619);
            hourSpan.setPadding(padding, padding, padding, padding);
            utils.append(hs).setSpans(hourSpan);
            utils.append(" : ");
        }
        String ms = mins < 10 ? "0" + mins : String.valueOf(mins);
        RoundedBackgroundSpan minSpan = new RoundedBackgroundSpan(0xfff8563d, 0xffff6d25,
                0xFFFFFFFF, DensityConverter.dpToPx(3), DensityConverter.dpToPx(5), 0, 2, 0x66ff6619);
        minSpan.setPadding(padding, padding, padding, padding);
        utils.append(ms).setSpans(minSpan);
        utils.append(" : ");
        String ss = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        RoundedBackgroundSpan secondSpan = new RoundedBackgroundSpan(0xfff8563d, 0xffff6d25,
                0xFFFFFFFF, DensityConverter.dpToPx(3), DensityConverter.dpToPx(5), 0, 2, 0x66ff6619);
        secondSpan.setPadding(padding, padding, padding, padding);
        utils.setForegroundColor(0xffff6d25).append(ss).setSpans(secondSpan);
        utils.setSpans();
        return utils.create();
    }

    public float getMinGrouponPrice() {
        return minGrouponPrice;
    }

    public int getType() {
        return type;
    }

    public int getGrouponId() {
        return grouponId;
    }

    public int getUserGrouponId() {
        return userGrouponId;
    }
}
