package com.ss.android.ugc.aweme.commercialize.utils.open;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens WeChat pages through the WeChat open SDK.
 */
public final class WechatOpenUtilsImpl {
    private static final WechatOpenUtilsImpl INSTANCE = new WechatOpenUtilsImpl();

    public static WechatOpenUtilsImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Launches the mini program {@code userName} at {@code path}; false when there is no context,
     * no user name, or WeChat is not installed to take the request.
     */
    public boolean launchMiniProgram(Context context, int miniProgramType, String userName, String path) {
        if (context == null || TextUtils.isEmpty(userName)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniProgramType;
        return api.sendReq(req);
    }
}
