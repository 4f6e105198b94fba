/*
 * Declares the payment backend as a Retrofit service. Each method maps to one HTTP call and
 * returns an RxJava Observable of a BaseRsp wrapper, so a request is sent only once the caller
 * subscribes. Paths containing {keCourse} take that segment from the prefix argument; the others
 * are fixed to the gwy segment or have none. The nested TradeChannel enum and
 * AlipayOrderRequestData class are serialized into request bodies, with the enum written as its
 * numeric code.
 */
package com.vallenix.android.business.pay;

import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.pay.data.PayWeixinInfo;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.SignAgreement;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface PayApis {

    /**
     * The prefix argument replaces {keCourse}, so the same call serves whichever course segment
     * the caller passes; RequestOrder is serialized as the request body.
     */
    @POST("/android/{keCourse}/v3/orders/pre_info")
    Observable<BaseRsp<PreOrderInfoWrapper>> getPreOrderInfo(@Path("keCourse") String prefix, @Body RequestOrder requestData);

    @POST("/android/gwy/v3/orders/pre_best")
    // 请求最佳优惠
    Observable<BaseRsp<DiscountInfo>> getBestPreOrder(@Body RequestOrder requestData);

    @POST("/android/{keCourse}/v3/orders/unpaid_order")
    // 查询是否有未支付订单
    Observable<BaseRsp<UnPaidOrder>> getUnpaidOrder(@Path("keCourse") String prefix, @Body RequestOrder requestData);

    /**
     * All four filters travel as query parameters. Retrofit leaves out a query parameter whose
     * value is null, which only affiliatedItems can be because the others are primitives.
     */
    @GET("/android/{keCourse}/v3/user_content_forms/is_filled")
    // 表单信息是否已填
    Observable<BaseRsp<Boolean>> isContentFilled(@Path("keCourse") String prefix,
                                        @Query("content_id") long contentId,
                                        @Query("content_type") int contentType,
                                        @Query("form_type") int formType,
                                        @Query("affiliated_items") String affiliatedItems);

    @POST("/android/gwy/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getPreOrder(@Body RequestOrder requestOrder);

    /**
     * Takes a prebuilt okhttp RequestBody, so the caller decides the body's content and encoding;
     * fb_source is appended to the URL as a query parameter.
     */
    @POST("/android/gwy/v3/orders/uni")
        // 生成统一订单
    Observable<BaseRsp<PayOrder>> createUnifiedOrder(@Query("fb_source") String fbSource, @Body RequestBody body);

    /**
     * The request object supplies the order id, the channel and the instalment settings, and the
     * response payload is a single string.
     */
    @POST("/android/gwy/v3/pay/alipay/mobile_v2")
    Observable<BaseRsp<String>> getAlipayOrderInfo(@Body AlipayOrderRequestData requestData);

    @GET("/android/gwy/v3/orders/{orderId}/status")
    Observable<BaseRsp<String>> getOrderStatus(@Path("orderId") String orderId);

    @POST("/android/{keCourse}/v3/agreements/sign")
    Observable<BaseRsp<Long>> signAgreement(@Path("keCourse") String prefix, @Body SignAgreement signAgreement);

    @GET("/android/{keCourse}/v3/agreements/{productId}/url")
    Observable<BaseRsp<String>> getSignUrl(@Path("keCourse") String prefix, @Path("productId") long productId);

    @FormUrlEncoded
    @POST("/android/gwy/v3/pay/weixin")
    Observable<BaseRsp<PayWeixinInfo>> getWeixinPayInfo(@Field("order_id") String orderId);

    /**
     * Both ids are sent as query parameters even though this is a POST with no body.
     */
    @POST("/android/v3/coupon/receive")
    Observable<BaseRsp<CouponReceiveRsp>> receiveCoupon(@Query("activity_id") int activityId,
                                               @Query("template_id") int templateId);

    /**
     * The Java parameter is named activityId but is sent as home_page_coupons_id.
     */
    @POST("/android/v3/coupon/home_page_coupons_receive")
    Observable<BaseRsp<Object>> receiveHomePageCoupon(@Query("home_page_coupons_id") long activityId);

    @GET("/android/v3/user_orders/{orderId}/tradechannel")
    Observable<BaseRsp<List<DiscountInfo.ChannelInfo>>> getTradeChannels(@Path("orderId") String orderId);

    @POST("/android/v3/red_packet_share/users/share_url/by_order")
    Observable<BaseRsp<String>> getRedPacketShareUrl(@Query("activity_id") long activityId,
                                            @Query("order_id") String orderId);

    @GET("/android/v3/red_packet_share/activities/detail/by_order")
    Observable<BaseRsp<RedPacketInfo>> getRedPacketInfo(@Query("order_id") String orderId);

    enum TradeChannel {
        @SerializedName("1")
        ALIPAY(1, "支付宝"),
        @SerializedName("2")
        WEIXIN(2, "微信"),
        @SerializedName("3")
        BANK_CARD(3, "银行卡"),
        @SerializedName("4")
        BALANCE(4, "余额"),
        @SerializedName("5")
        APPLE_SUBSCRIBE(5, "苹果订阅"),
        @SerializedName("10")
        // 花呗分期
        ALIPAY_HB(10, "花呗分期");

        /**
         * The code and label arguments are discarded, so the constants carry no readable code or
         * label at runtime.
         */
        TradeChannel(int code, String label) {
        }
    }

    class AlipayOrderRequestData extends BaseData {
        public String orderId;
        public TradeChannel tradeChannel;
        public boolean instalment;
        public int instalmentPeriod;

        /**
         * Leaves instalment false and instalmentPeriod 0, so no instalment is requested.
         */
        public AlipayOrderRequestData(String orderId, TradeChannel tradeChannel) {
            this.orderId = orderId;
            this.tradeChannel = tradeChannel;
        }

        public AlipayOrderRequestData(String orderId, TradeChannel tradeChannel, boolean instalment, int instalmentPeriod) {
            this.orderId = orderId;
            this.tradeChannel = tradeChannel;
            this.instalment = instalment;
            this.instalmentPeriod = instalmentPeriod;
        }
    }
}
