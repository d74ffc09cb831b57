package com.bytedance.timon.network.api.service;

import java.util.Map;

import org.json.JSONObject;

/** Reports the network requests and bodies that the privacy detector looks at. */
public interface INetTransDetectService {
    void reportRequest(String url, JSONObject info);

    void reportBody(String url, Map headers, byte[] body);
}
