package support;

import com.bytedance.keva.Keva;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;

/**
 * The shared base of the preload models' on-device training services (comment, profile and
 * virtual preload). Each service owns one scene, whose experiment config it is handed under the
 * scene's key; until then the scene is off and a training request is dropped. With a config, a
 * request (the model, the kind of training, 0 for a plain start, and the config's output type) is
 * kept as the model's pending training in the scene's store, "ml_train_" and the scene key, which
 * the on-device trainer (the client-AI engine, not in this program) works from.
 */
public abstract class PreloadTrainServiceBase {
    public static final int TRAIN_TYPE_DEFAULT = 0;
    private static final String TAG = "PreloadTrainService";

    private volatile SmartSceneConfig config;
    private volatile String sceneKey;

    public final void updateConfigInternal(SmartSceneConfig config, String sceneKey) {
        this.sceneKey = sceneKey;
        this.config = config;
    }

    public final void startTrainInternal(String modelName) {
        trainByTypeInternal(TRAIN_TYPE_DEFAULT, modelName);
    }

    public final void trainByTypeInternal(int type, String modelName) {
        SmartSceneConfig sceneConfig = config;
        String scene = sceneKey;
        if (sceneConfig == null || scene == null) {
            ALog.i(TAG, "no config, training of " + modelName + " dropped");
            return;
        }
        if (modelName.isEmpty()) {
            ALog.w(TAG, "training without a model name in scene " + scene);
            return;
        }
        Keva store = Keva.getRepo("ml_train_" + scene);
        store.storeInt("train_type_" + modelName, type);
        store.storeString("out_type_" + modelName, sceneConfig.outType);
        store.storeLong("train_time_" + modelName, System.currentTimeMillis());
    }
}
