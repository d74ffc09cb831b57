package com.ss.android.ugc.aweme.miniapp_api.services;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;

/**
 * Marked for removal, so avoid new callers. A bare null url argument selects the String overload
 * of openAdOpenUrl, since String is more specific than Object.
 */
@kotlin.Deprecated(message = "此类后续会删除，暂时用于反向依赖主仓的main模块")
public interface IMiniAppRedundantService {

    /**
     *  打开广告链接.
     *
     * @param context 上下文;
     * @param url 目标地址;
     * @param useOpenUrlFirst 是否优先使用 openUrl 拉起目标;
     *
     * @return 是否可以处理;
     */
    boolean openAdOpenUrl(Context context, String url, boolean useOpenUrlFirst);

    /**
     *  打开广告链接.
     *
     * @param context 上下文;
     * @param url 目标;
     * @param useOpenUrlFirst 是否优先使用 openUrl 拉起目标;
     *
     * @return 是否可以处理;
     */
    boolean openAdOpenUrl(Context context, Object url, boolean useOpenUrlFirst);

    /**
     *  startAdsAppActivity
     *
     * @param context 上下文;
     * @param url 目标地址;
     */
    void startAdsAppActivity(Context context, String url);

    /**
     *  关闭AnchorBaseActivity;
     */
    void closeAnchorBaseActivity();

    /**
     * <pre>
     *     发送请求
     * </pre>
     *
     * @param method 请求方法.
     * @param url 请求地址;
     * @param consumer 请求回来回调;
     */
    void sendRequest(String method, String url, Function2 consumer) throws JSONException;
}
