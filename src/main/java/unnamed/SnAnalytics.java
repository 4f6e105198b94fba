/*
 * Builds analytics events with EventBuilder and sends them under fixed event names. It covers
 * banner clicks, course-list goods clicks, and entering a lecture or its coursework. A null input
 * sends nothing. The two lecture events share the fields filled in by buildLectureParams.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.snke.goods.Goods;

/**
 * 埋点事件上报
 */
public final class SnAnalytics {
    /**
     * 点击banner
     */
    public static void logBannerClick(@Nullable BannerData.Banner banner) {
        if (banner == null) {
            return;
        }
        // banner_source is always the same fixed label; the other fields come from the banner.
        EventBuilder event = EventBuilder.create();
        event.putString("banner_source", "人工配置");
        event.putString("banner_name", banner.getContent());
        event.put("banner_id", banner.getId());
        event.putString("jump_url", banner.getUrl());
        event.send("sn_banner_click");
    }

    /**
     * 点击课程列表
     */
    public static void logGoodsClick(@Nullable Goods goods) {
        if (goods == null) return;
        // 标题与商品状态
        String title = null;
        int saleStatus = 0;
        int contentType = goods.getContentType();
        // The content type selects which summary supplies the title and sale status: 14, 13, 3 or
        // 0. Any other type, say 5, leaves title null and saleStatus 0, so the event is reported
        // with the on-sale label.
        switch (contentType) {
            case 14:
                com.vallenix.android.business.ke.data.Goods.LectureSPUSummary spuSummary = goods.getLectureSPUSummary();
                title = spuSummary.getTitle();
                saleStatus = spuSummary.getSaleStatus();
                break;
            case 13:
                com.vallenix.android.business.ke.data.Goods.GuideContentSummary guideContentSummary = goods.getGuideContentSummary();
                title = guideContentSummary.getTitle();
                saleStatus = guideContentSummary.getSaleStatus();
                break;
            case 3:
                com.vallenix.android.business.ke.data.Goods.LectureSetSummary lectureSetSummary = goods.getLectureSetSummary();
                title = lectureSetSummary.getTitle();
                saleStatus = lectureSetSummary.getSaleStatus();
                break;
            case 0:
                Lecture lecture = goods.getLectureSummary();
                title = lecture.getTitle();
                saleStatus = lecture.getSaleStatus();
                break;
        }
        // 商品状态
        String status;
        // Maps -1 to stopped, 0 to on sale and 1 to sold out; any other value, such as 2, is
        // reported as not yet on sale.
        switch (saleStatus) {
            case -1:
                status = "已停售";
                break;
            case 0:
                status = "正在售卖";
                break;
            case 1:
                status = "售罄";
                break;
            default:
                status = "未开售";
                break;
        }
        EventBuilder event = EventBuilder.create();
        event.put("content_id", goods.getId());
        event.putString("content_title", title);
        event.put("content_type", goods.getContentType());
        event.putString("goods_sale_status", status);
        event.send("sn_courselist_click");
    }

    /**
     * Does no null check, so callers must test lecture first. The builder comes back unsent,
     * letting each caller pick its own event name.
     */
    public static EventBuilder buildLectureParams(Lecture lecture) {
        EventBuilder event = EventBuilder.create();
        event.put("lectureid", lecture.getId());
        event.put("lesson_type", lecture.getType());
        event.putString("lecture_name", lecture.getTitle());
        return event;
    }

    /**
     * 进入课程
     */
    public static void logEnterLecture(@Nullable Lecture lecture) {
        if (lecture == null) {
            return;
        }
        EventBuilder event = buildLectureParams(lecture);
        event.send("sn_enter_lecture");
    }

    /**
     * 进入课程作业
     */
    public static void logEnterCoursework(@Nullable Lecture lecture) {
        if (lecture == null) {
            return;
        }
        EventBuilder event = buildLectureParams(lecture);
        event.send("sn_enter_coursework");
    }
}
