package com.ss.android.ugc.aweme.ml.api;

import X.NormalVLMTestListener;

import com.ss.ugc.clientai.core.api.SmartInputData;
import com.ss.ugc.clientai.core.api.SmartOutputData;
import com.ss.ugc.clientai.core.api.SmartService;

import java.util.Map;

/** The on-device model runs that go through the Bach engine: a language model, and model tests. */
public interface SmartBachService {
    void releaseBachAlgorithm(String name);

    SmartOutputData runBachLLMSync(SmartInputData input);

    void runNormalVLMTest(String name, Map map, NormalVLMTestListener listener);

    void runBachVLMTest(String name, String epResourcesId, Map<String, String> map, SmartService.Callback callback);
}
