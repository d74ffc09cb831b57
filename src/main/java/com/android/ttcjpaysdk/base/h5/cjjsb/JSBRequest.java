/*
 * Handles the page's network request bridge call. It checks the URL, builds the request headers
 * and dispatches a GET, JSON POST or form POST through HttpClient. The headers come from the
 * page-supplied header JSON plus the host cookie, a source marker, the environment, container
 * security headers and a SaaS marker. A RequestCallback wraps this instance together with the
 * bridge callback. getExtraTimestamps and getExtraParams report the stored start and end times for
 * monitoring. Bad URLs, unknown methods and unparsable JSON are answered through
 * BridgeResultHelper.fail.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.CJPayLogger;
import common.JsbParams;
import common.JsbNetCallback;
import common.BridgeResultHelper;
import common.JsbCallback;
import common.AppContextHolder;
import common.CookieProvider;
import common.RequestCallback;
import common.JsbHttpParam;
import common.JsonMapUtils;
import common.HttpClient;
import common.BridgeContextProvider;
import common.CJPayLogger2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbRequest;
import com.android.ttcjpaysdk.base.service.bean.WebViewCommonConfig;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.android.ttcjpaysdk.ktextension.CJSchemaExtensionKt;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSBRequest extends AbsJsbRequest {
    /**
     * Wall-clock millis stamped in realHandle just before the HTTP call is dispatched; it stays 0
     * if the call fails earlier.
     */
    public long requestStartTimestamp;
    /**
     * End of the request in millis; while it is 0 or negative, network_duration reports 0.
     */
    public long requestEndTimestamp;

    @Override
    public final Map<String, String> getExtraTimestamps() {
        // Both stamps are sent as decimal strings, so an unset stamp appears as "0".
        return MapsKt.mapOf(TuplesKt.to("request_start_timestamp", String.valueOf(this.requestStartTimestamp)),
                TuplesKt.to("request_end_timestamp", String.valueOf(this.requestEndTimestamp)));
    }

    @Override
    public final Map<String, Object> getExtraParams() {
        Pair[] pairArr = new Pair[3];
        JsbHttpParam httpParam = this.input;
        String url = httpParam != null ? httpParam.url : null;
        // A missing input or url becomes an empty string, so the map never holds null here; the
        // method below is handled the same way.
        pairArr[0] = TuplesKt.to("request_url", url == null ? "" : url);
        JsbHttpParam httpParam2 = this.input;
        String method = httpParam2 != null ? httpParam2.method : null;
        pairArr[1] = TuplesKt.to("request_method", method == null ? "" : method);
        // The duration is computed only when both stamps are positive. For example, start 1000 and
        // end 1350 gives 350, while end 0 gives 0 rather than a negative value.
        pairArr[2] = TuplesKt.to("network_duration", (this.requestEndTimestamp <= 0 || this.requestStartTimestamp <= 0) ? 0 : (this.requestEndTimestamp - this.requestStartTimestamp));
        return MapsKt.mapOf(pairArr);
    }

    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        // No input fields are reported for monitoring.
        return null;
    }

    @Override
    public final void realHandle(final Context context, JsbParams params, JsbCallback callback) {
        final JsbHttpParam httpParam = (JsbHttpParam) params;
        final JsbNetCallback jsbNetCallback = (JsbNetCallback) callback;
        final String url = httpParam.url;
        final String method = httpParam.method;
        final String dataType = httpParam.dataType;
        final String requestParams = httpParam.params;
        final String header = httpParam.header;
        if (URLUtil.isNetworkUrl(url)) {
            try {
                // Both params and header must parse as JSON objects, even for a JSON POST that
                // sends the raw string. A parse failure jumps to the JSONException handler.
                final JSONObject paramsJson = new JSONObject(JSONTokenerGetter.get(requestParams));
                final JSONObject headerJson = new JSONObject(JSONTokenerGetter.get(header));
                // map holds the outgoing headers. paramsMap holds the form fields and is used only
                // for a form POST.
                final HashMap<String, String> map = new HashMap<>();
                HashMap<String, String> paramsMap = new HashMap<>();
                final RequestCallback requestCallback = new RequestCallback(this, jsbNetCallback);
                JsonMapUtils.fillMap(map, headerJson);
                JsonMapUtils.fillMap(paramsMap, paramsJson);
                WebViewCommonConfig config;
                Boolean addHostCookie;
                //将宿主cookie加入到jsb请求中
                if (CJPaySettingsManager.getInstance() == null || (config = CJPaySettingsManager.getWebViewCommonConfig()) == null
                        || (addHostCookie = config.request_jsb_add_host_cookie) == null || addHostCookie) {
                    map.put("Cookie", CookieProvider.getCookie());
                }
                // These fixed headers, like the cookie above, are put after the page's headers.
                // They replace any page value with the exact same key, since this map compares
                // keys case-sensitively.
                map.put("x-from", "H5");
                if (!TextUtils.isEmpty(AppContextHolder.ttEnv)) {
                    map.put("X-TT-ENV", AppContextHolder.ttEnv);
                }

                IContainerContext iContainerContext = (IContainerContext) getService(IContainerContext.class);
                if (iContainerContext != null) {
                    Map<String, String> securityHeader = iContainerContext.getSecurityHeader();
                    if (securityHeader != null) {
                        // Security headers are put after the page, cookie and environment headers,
                        // so they override those on equal keys.
                        map.putAll(securityHeader);
                    }
                }
                BridgeContextProvider bridgeContextProvider = (BridgeContextProvider) getService(BridgeContextProvider.class);
                IContainerContext iContainerContext2 = (IContainerContext) getService(IContainerContext.class);
                boolean isSaas = false;
                Boolean saasPage;
                // 满足其一：左侧公参有saas标 或者 url中有saas标且 开启存量h5 方式
                if (bridgeContextProvider == null || (saasPage = bridgeContextProvider.isSaasPage()) == null || !saasPage) {
                    if (iContainerContext2 != null) {
                        String schema = iContainerContext2.getSchema();
                        if (schema != null) {
                            String queryParam = CJSchemaExtensionKt.getQueryParam(schema, "is_caijing_saas");
                            if (queryParam != null && queryParam.equals("1")
                                    && CJPaySettingsManager.getSettings().isOpenH52AnnieJSBAdapt()) {
                                isSaas = true;
                            }
                        }
                    }
                } else {
                    isSaas = true;
                }
                CJPayLogger2.log("Saas",
                        StringBuilderCache.release(StringBuilderCache.get().append("ttcjpay.request web jsb, url is: ")
                        .append(url).append(", check is saas page: ").append(isSaas)));
                // Every dispatched request carries this marker, either jsb_saas or not_saas, set
                // last so no other source can override it.
                map.put("caijing_saas_request_env", isSaas ? "jsb_saas" : "not_saas");

                // Stamped right before dispatch, so the measured duration excludes header
                // building.
                this.requestStartTimestamp = System.currentTimeMillis();
                // Method names match ignoring case, so "GET" and "Post" both match. Any other
                // method fails with "method error", code 2, after the start time has already been
                // stamped.
                if (StringsKt.equals("get", method, true)) {
                    HttpClient.get(url, map, requestCallback, true);
                } else if (StringsKt.equals("post", method, true)) {
                    // dataType must be exactly "JSON", case-sensitive, for the raw params string
                    // to be sent as the body. Any other value sends the parsed paramsMap as form
                    // fields.
                    if (TextUtils.equals("JSON", dataType)) {
                        HttpClient.postJson(url, null, map, requestParams, requestCallback);
                    } else {
                        HttpClient.postForm(url, paramsMap, map, requestCallback);
                    }
                } else {
                    BridgeResultHelper.fail(jsbNetCallback, "method error", null, 2);
                }
            } catch (JSONException e) {
                CJPayLogger.logException("JSBRequest#onFailure", e);
                CJPayLogger.logCatch("CJCatch", "JSBRequest#onFailure", e);
                // A parse error is reported as a network error with code 1, unlike the code 2 used
                // for a bad url or method.
                BridgeResultHelper.fail(jsbNetCallback, null, HttpClient.networkError(), 1);
            }
        } else {
            BridgeResultHelper.fail(jsbNetCallback, "url error", null, 2);
        }
    }
}
