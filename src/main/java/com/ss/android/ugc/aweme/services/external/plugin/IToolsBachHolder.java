package com.ss.android.ugc.aweme.services.external.plugin;

import X.NormalVLMTestListener;

import com.ss.ugc.clientai.core.api.SmartService;

import java.util.HashMap;
import java.util.Map;

/**
 * The creation tools' holder of Bach algorithms (the on-device model runner): runs a language model
 * on a parameter map and answers a map with "errCode" and "result", and frees an algorithm by name.
 */
public interface IToolsBachHolder {
    void releaseBachAlgorithm(String name);

    HashMap<String, Object> runBachLLMSync(HashMap<String, Object> params);

    void runNormalVLMTestDemo(String name, Map map, NormalVLMTestListener listener);

    void runBachVLMTestDemo(String name, String epResourcesId, Map<String, String> map, SmartService.Callback callback);
}
