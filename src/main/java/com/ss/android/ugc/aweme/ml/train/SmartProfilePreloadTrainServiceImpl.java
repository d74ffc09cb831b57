/*
 * Exposes profile-preload training as a lazily created singleton. Each call forwards to the shared
 * PreloadTrainServiceBase logic, and config updates are tagged with the "profile_preload_ml" key.
 */
package com.ss.android.ugc.aweme.ml.train;

import support.PreloadTrainServiceBase;

import com.ss.android.ugc.aweme.ml.api.SmartProfilePreloadTrainService;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SmartProfilePreloadTrainServiceImpl extends PreloadTrainServiceBase implements SmartProfilePreloadTrainService {
    public static SmartProfilePreloadTrainServiceImpl getInstance() {
        // Double-checked locking means only the first caller that reaches the synchronized block
        // constructs the instance. The volatile field makes the finished object visible to other
        // threads.
        if (SmartProfilePreloadTrainServiceImpl.instance == null) {
            synchronized (SmartProfilePreloadTrainServiceImpl.class) {
                if (SmartProfilePreloadTrainServiceImpl.instance == null) {
                    SmartProfilePreloadTrainServiceImpl.instance = new SmartProfilePreloadTrainServiceImpl();
                }
            }
        }
        return SmartProfilePreloadTrainServiceImpl.instance;
    }

    @Override
    public final void startTrain(String modelName) {
        CheckNpeV2.throwNpe1(modelName, 0);
        this.startTrainInternal(modelName);
    }

    @Override
    public final void updateConfig(SmartSceneConfig config) {
        CheckNpeV2.throwNpe1(config, 0);
        // The key keeps this service's config apart from the comment and virtual variants, which
        // pass their own keys to the same base method.
        this.updateConfigInternal(config, "profile_preload_ml");
    }

    @Override
    public final void trainByType(int type, String modelName) {
        CheckNpeV2.throwNpe1(modelName, 0);
        this.trainByTypeInternal(type, modelName);
    }

    public static volatile SmartProfilePreloadTrainServiceImpl instance;

}
