/*
 * Opens a WeChat mini program from a route. The router fills the request fields, and onCreate
 * builds a launch request from them. It sends the request through the API that createWechatApi
 * makes and registers, then finishes the activity whether or not anything was sent.
 * WechatSubscribeMsgLauncher uses the same createWechatApi.
 */
package com.vallenix.android.sundries.miniapp;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;

/** Route /wechat/miniapp: hands the mini program {@code userName} at {@code path} to WeChat, then closes. */
@Route("/wechat/miniapp")
public class WechatMiniAppLauncher extends BaseActivity {

    @RequestParam
    public String userName;
    @RequestParam
    public String path;
    /**
     * Starts as the release type and keeps that value unless the router sets this field.
     */
    @RequestParam
    public int miniProgramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = createWechatApi(this);
        if (api != null) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = miniProgramType;
            api.sendReq(req);
        }
        // Runs on both paths, so the activity never stays on screen. When WeChat is missing, the
        // toast is the only visible result.
        finish();
    }

    /** The app's WeChat API, or null, with a toast, when WeChat is not installed. */
    public static IWXAPI createWechatApi(BaseActivity activity) {
        String appId = activity.getString(R.string.wechat_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        // The installation check comes first, so registerApp runs only when WeChat is present.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return null;
        }
        api.registerApp(appId);
        return api;
    }
}
