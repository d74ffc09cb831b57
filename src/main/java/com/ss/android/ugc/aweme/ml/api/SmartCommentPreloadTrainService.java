package com.ss.android.ugc.aweme.ml.api;

import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;

/**
 * The on-device training service of the comment preload model: it takes the scene's experiment config
 * and trains the named model, by default or by a kind of training.
 */
public interface SmartCommentPreloadTrainService {
    void startTrain(String modelName);

    void updateConfig(SmartSceneConfig config);

    void trainByType(int type, String modelName);
}
