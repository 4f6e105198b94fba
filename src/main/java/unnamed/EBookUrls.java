/*
 * Builds e-book URLs and router requests: the host depends on the server type, the base URL adds a
 * port only when it is not 80, and image ids become sized image URLs. The remaining methods
 * assemble route requests for member payment, comment creation, the comment list and viewing a
 * book.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import java.util.List;

/**
 * 功能描述 项目的url地址类
 */
public class EBookUrls {
    /**
     * Fixed at 80, so getBaseUrl as written never appends a port.
     */
    private static final int port = 80;

    static {
        String basePath =
                DeviceManager.getInstance().getDataDir() + "/vip_ebook_pdf/";
    }


    public static int getPort() {
        return port;
    }

    public static String getHost() {
        // DEV servers use UrlConfig.devHost; every other server type gets the fixed assets host.
        if (FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV) {
            return UrlConfig.devHost;
        } else {
            return "assets.example";
        }
    }

    public static String getBaseUrl() {
        if (getPort() == 80) {
            return UrlConfig.getScheme() + getHost();
        }
        return UrlConfig.getScheme() + getHost() + ":" + getPort();
    }

    public static String getImageUrl(String imageUrl) {
        // Anything starting with http, including https, passes through unchanged; otherwise the
        // value is an image id, e.g. abc becomes base/api/images/abc?width=160&height=160.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            return imageUrl;
        }
        return String.format("%s/api/images/%s?width=%d&height=%d", getBaseUrl(), imageUrl, 160, 160);
    }

    /**
     * 开通会员路由
     */
    public static void startMemberPay(Context activity, List<Integer> types, String source) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/member/pay");
        // Only the first member type is sent; an empty list throws IndexOutOfBoundsException.
        builder.addParam("memberType", types.get(0));
        builder.addParam("fb_source", source);
        RouteRequest request = builder.build();
        Router.getInstance().route(activity, request);
    }

    /**
     * 点评创建
     */
    public static RouteRequest buildCreateCommentRequest(long currentFbId, float score) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // The book id goes into the path, e.g. 42 gives /ebook/comment/create/42.
        builder.setPath(String.format("/ebook/comment/create/%s", currentFbId));
        builder.addParam("score", score);
        return builder.build();
    }


    /**
     * 我的点评列表路由
     */
    public static RouteRequest buildCommentListRequest(long currentFbId, String bookTitle,
                                                       EBookItemBean.EBookScoreStatsBean bean, boolean isBuy) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath(String.format("/ebook/comment/list/%s", currentFbId));
        builder.addParam("bookTitle", bookTitle);
        builder.addParam("scoreStats", bean);
        builder.addParam("hasCommentRight", isBuy);
        return builder.build();
    }
    /**
     * 电子书查看路由，地址为空时返回null
     */
    public static RouteRequest buildViewRequest(long currentFbId, String url) {
        if(TextUtils.isEmpty(url)){
            return null;
        }
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/ebook/view");
        builder.addParam("bookId", currentFbId);
        builder.addParam("bookUrl", url);
        return builder.build();
    }

}
