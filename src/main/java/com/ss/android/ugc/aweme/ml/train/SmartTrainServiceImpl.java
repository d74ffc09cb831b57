/*
 * Gates on-device model training. When the enabled flag holds, the first train call configures the
 * shared scheduler from the AITrainExperiment model, registers a listener for the app entering the
 * background, and may log how long setup took. Each call then throttles per model name with a
 * timestamp kept in KeyValueStore. It asks the registered model task for its feature order,
 * training config and two model files, and submits a TrainTask only when all four come back with
 * the expected types. The outcome is reported as a sampled ml_scene_run event.
 */
package com.ss.android.ugc.aweme.ml.train;

import support.BackgroundTrainListener;
import support.DefaultTrainer;
import support.KeyValueStore;
import support.SceneMonitorConfig;
import support.SmartMethodRegistry;
import support.SmartModelTask;
import support.TrainEnabledProvider;
import support.TrainExecutors;
import support.TrainListener;
import support.TrainMonitor;
import support.TrainRunnerConfig;
import support.TrainSample;
import support.TrainScheduler;
import support.TrainTask;

import android.os.SystemClock;

import com.ss.android.ml.process.bl.TrainConfig;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.ml.ab.AITrainExperiment;
import com.ss.android.ugc.aweme.ml.api.SmartTrainService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.clientai.core.api.SmartMethodParams;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

import org.json.JSONObject;

public final class SmartTrainServiceImpl implements SmartTrainService {
    /**
     * Double-checked locking over the volatile instance field creates one shared service lazily.
     */
    public static SmartTrainServiceImpl getInstance() {
        if (SmartTrainServiceImpl.instance == null) {
            synchronized(SmartTrainServiceImpl.class) {
                if (SmartTrainServiceImpl.instance == null) {
                    SmartTrainServiceImpl.instance = new SmartTrainServiceImpl();
                }
            }
        }
        return SmartTrainServiceImpl.instance;
    }

    @Override
    public final boolean getEnabled() {
        // The enabled flag is computed once by TrainEnabledProvider and then reused for the life
        // of the singleton.
        return (Boolean) this.enabledLazy.getValue();
    }

    @Override  // com.ss.android.ugc.aweme.ml.api.SmartTrainService
    public final void train(String modelName, List<TrainSample> positiveSamples, List<TrainSample> negativeSamples, TrainListener trainListener) {
        try {
            CheckNpeV2.throwNpe4(modelName, positiveSamples, negativeSamples, trainListener, 0, 0, 0, 0);
            if (!this.getEnabled()) {
                return;
            }
            // Past the early return this is always true, so setup depends only on claimInit.
            boolean enabled = this.getEnabled();
            boolean trainStarted = true;
            // One-time setup of the scheduler and the background trigger
            if (enabled && this.claimInit()) {
                long startTime = SystemClock.uptimeMillis();
                TrainRunnerConfig runnerConfig = new TrainRunnerConfig(new DefaultTrainer());
                Lazy modelLazy = AITrainExperiment.lazyModel;
                AITrainExperiment.AITrainModel intervalModel = (AITrainExperiment.AITrainModel) modelLazy.getValue();
                // Without an experiment model, the runner interval falls back to 1000 ms.
                runnerConfig.intervalMillis = intervalModel != null ? intervalModel.getRunIntervalMillis() : 1000L;
                AITrainExperiment.AITrainModel trainIntervalModel = (AITrainExperiment.AITrainModel) modelLazy.getValue();
                if (trainIntervalModel != null) {
                    // trainIntervalSeconds and maxSamples keep their field defaults, 86400 and 0,
                    // when no experiment model is present.
                    this.trainIntervalSeconds = trainIntervalModel.getTrainIntervalSeconds();
                }
                AITrainExperiment.AITrainModel maxSamplesModel = (AITrainExperiment.AITrainModel) modelLazy.getValue();
                if (maxSamplesModel != null) {
                    this.maxSamples = maxSamplesModel.getMaxSamples();
                }
                AITrainExperiment.AITrainModel delayModel = (AITrainExperiment.AITrainModel) modelLazy.getValue();
                // The delay is configured in seconds and converted here: with no model, 300 s
                // becomes 300000 ms.
                long backgroundDelayMillis = (delayModel != null ? delayModel.getBackgroundDelaySeconds() : 300) * 1000L;
                TrainScheduler scheduler = this.trainScheduler;
                CheckNpeV2.throwNpe1(runnerConfig, 0);
                // The scheduler takes a config only the first time, so a later assignment cannot
                // replace the running one.
                if (!scheduler.started) {
                    scheduler.started = true;
                    scheduler.config = runnerConfig;
                }
                SmartMethodRegistry.INSTANCE.addEventListener("app_enter_background", new BackgroundTrainListener(this, backgroundDelayMillis));
                long initDuration = SystemClock.uptimeMillis() - startTime;
                TrainMonitor.enabled = SceneMonitorConfig.isSceneEnabled("train");
                if (TrainMonitor.enabled) {
                    // Init timing is logged only for a random fraction of calls: with a sampleRate
                    // of 0.1, about one setup in ten is reported.
                    if (Random.Default.nextFloat() < SceneMonitorConfig.sampleRate) {
                        JSONObject initObj = new JSONObject();
                        initObj.put("scene", "train");
                        initObj.put("sdk_duration", initDuration);
                        MobClickHelper.onEventV3("ml_scene_init", initObj);
                    }
                }
            }
            // Each model name gets its own key, so throttling one model does not block another.
            String lastTrainKey = "last_train_time_" + modelName;
            long lastTrainTime = KeyValueStore.getLong(lastTrainKey);
            long nowSeconds = System.currentTimeMillis() / 1000;

            // Calls are skipped until the interval has elapsed. For example, with the default
            // 86400 s, a last run at 1000 and now 50000 gives 49000, which is under the interval,
            // so the call returns.
            if (nowSeconds - lastTrainTime < this.trainIntervalSeconds) {
                return;
            }

            // The timestamp is stored before the task is checked, so a call whose task is missing
            // or unready still uses up the interval.
            KeyValueStore.putLong(lastTrainKey, nowSeconds);
            SmartModelTask task = SmartMethodRegistry.INSTANCE.getModelTask(modelName);
            // Each of the four task queries must return a result of the expected type. Any null or
            // mismatch drops out of the block and marks the run as not started.
            label1: {
                if (task != null) {
                    task.prepare();
                    if (task.isReady()) {
                        SmartMethodParams params = task.callMethod("featureOrderList", null);
                        Object featureResult = params != null ? params.get("result") : null;
                        if (featureResult instanceof List) {
                            List paramList = (List) featureResult;
                            params = task.callMethod("trainConfig", null);
                            Object configResult = params != null ? params.get("result") : null;
                            if (configResult instanceof TrainConfig) {
                                TrainConfig trainConfig = (TrainConfig) configResult;
                                params = task.callMethod("optModelFile", null);
                                Object optModelResult = params != null ? params.get("result") : null;
                                if (optModelResult instanceof File) {
                                    File optModel = (File) optModelResult;
                                    params = task.callMethod("modelFile", null);
                                    Object currentModelResult = params != null ? params.get("result") : null;
                                    if (currentModelResult instanceof File) {
                                        File currentModel = (File) currentModelResult;
                                        // Training runs off the caller's thread on TrainExecutors,
                                        // and the positive and negative samples and the listener
                                        // are handed over with the task.
                                        TrainExecutors.submit(new TrainTask(this, modelName, optModel, currentModel, trainConfig, paramList, positiveSamples, negativeSamples, trainListener));
                                        break label1;
                                    }
                                }
                            }
                        }
                    }
                }
                trainStarted = false;
            }

            CheckNpeV2.throwNpe1(modelName, 0);
            if (TrainMonitor.enabled && SceneMonitorConfig.shouldSample()) {
                // The event records 0 when a task was submitted and -1 when the chain of checks
                // failed.
                int success = trainStarted ? 0 : -1;
                JSONObject runObj = new JSONObject();
                runObj.put("scene", "train_task");
                runObj.put("model_name", modelName);
                runObj.put("success", success);
                runObj.put("sdk_success", success);
                MobClickHelper.onEventV3("ml_scene_run", runObj);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates to the caller as is instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown without a
        // throws clause on train.
        throw (T) thrown;
    }

    // Sets the flag once and returns true only for the first caller
    private synchronized boolean claimInit() {
        if (this.initialized) {
            return false;
        }
        this.initialized = true;
        return true;
    }

    public static volatile SmartTrainServiceImpl instance;
    /**
     * Shared by all train calls; it accepts its runner config only once.
     */
    public final TrainScheduler trainScheduler = new TrainScheduler();
    public final Lazy enabledLazy = LazyKt.lazy(new TrainEnabledProvider());
    public volatile boolean initialized;
    public int maxSamples;
    /**
     * 86400 seconds is one day between runs for the same model name.
     */
    public long trainIntervalSeconds = 86400L;
}
