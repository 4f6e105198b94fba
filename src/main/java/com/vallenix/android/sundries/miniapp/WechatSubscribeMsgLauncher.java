/*
 * Asks WeChat to subscribe the user to a message template. The router fills templateId, scene and
 * reserved, and onCreate copies them into a SubscribeMessage request. It sends the request through
 * the shared WechatMiniAppLauncher.createWechatApi and then finishes.
 */
package com.vallenix.android.sundries.miniapp;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

/** Route /wechat/subscribe: asks WeChat to subscribe the user to the message template {@code templateId}, then closes. */
@Route("/wechat/subscribe")
public class WechatSubscribeMsgLauncher extends BaseActivity {

    @RequestParam
    public String templateId;
    /**
     * Stays 0 when the route does not set it, and is passed to WeChat unchanged.
     */
    @RequestParam
    public int scene;
    @RequestParam
    public String reserved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WechatMiniAppLauncher.createWechatApi(this);
        if (api != null) {
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.templateID = templateId;
            req.scene = scene;
            req.reserved = reserved;
            api.sendReq(req);
        }
        // Finishes even when WeChat is missing and no request was sent.
        finish();
    }
}
