package com.ss.android.ugc.aweme.commercialize.utils.open;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens WeChat pages through the WeChat open SDK.
 */
public final class WechatOpenUtilsImpl {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final WechatOpenUtilsImpl INSTANCE = new WechatOpenUtilsImpl();

    public static WechatOpenUtilsImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Launches the mini program {@code userName} at {@code path}; false when there is no context,
     * no user name, or WeChat is not installed to take the request.
     */
    public boolean launchMiniProgram(Context context, int miniProgramType, String userName, String path) {
        if (context == null || TextUtils.isEmpty(userName) || !isWeChatInstalled(context)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniProgramType;
        return api.sendReq(req);
    }

    private static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
