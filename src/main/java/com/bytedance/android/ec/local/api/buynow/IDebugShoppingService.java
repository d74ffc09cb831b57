/*
 * Debug hooks for shopping pages: a WebSocket client for the order UI, JSB method lists, and
 * debug-module, reporting and messaging helpers.
 */
package com.bytedance.android.ec.local.api.buynow;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public interface IDebugShoppingService {
    void orderUICloseWSClient();

    List<Object> orderUIDebugJSBMethods();

    /**
     * Keyed by the string argument. Pairs with orderUICloseWSClient.
     */
    IDebugWSClient orderUIGetOrCreateDebugWSClient(String str);

    void toast(Context context, String str);

    IYataFrontierDebugHelper yataFrontierDebugHelper(String str);

    Object yataGetDebugInfo(String str);

    List<Object> yataGetDebugToolJSBMethods();

    /**
     * Takes a channel function and returns one with the same signature, so the result can be used
     * wherever the input was.
     */
    Function2<String, Map<String, ? extends Object>, Object> yataGetRemoteDebugChannel(Function2<? super String, ? super Map<String, ? extends Object>, ? extends Object> function2);

    void yataInitDebugModule();

    /**
     * Receives named durations as Long values in a map.
     */
    void yataRecodeDurationToListText(String str, Map<String, Long> map);

    void yataReportErrorByNodeService(Map<String, ? extends Object> map);

    void yataSendMsgToLarkUser(String str, String str2, String str3);
}
