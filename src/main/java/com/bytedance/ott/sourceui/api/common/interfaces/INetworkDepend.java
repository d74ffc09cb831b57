/*
 * Network calls the host provides. GET, HEAD and the two POST forms return a Response directly,
 * while TTNetRedirectUrl reports through an IGetRedirectUrlCallback instead of returning a value.
 */
package com.bytedance.ott.sourceui.api.common.interfaces;

import com.bytedance.ott.sourceui.api.common.bean.Response;

import java.util.Map;

public interface INetworkDepend {
    void TTNetRedirectUrl(String str, long j, IGetRedirectUrlCallback iGetRedirectUrlCallback);

    Response doGet(String str, Map<String, String> map);

    Response doHead(String str, Map<String, String> map);

    Response doPost(String str, String str2, Map<String, String> map, String str3);

    Response doPost(String str, Map<String, String> map, Map<String, String> map2);
}
