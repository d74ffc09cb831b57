package com.ss.android.ugc.aweme.ml.ab;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The on-device training experiment. No experiment server is here, so users stay in the control
 * group (no model: training off) unless a model is set before first use.
 */
public final class AITrainExperiment {
    public static volatile AITrainModel model;
    public static final Lazy<AITrainModel> lazyModel = LazyKt.lazy(() -> model);

    private AITrainExperiment() {
    }

    /** The experiment group's training setup. */
    public static final class AITrainModel {
        private final long runIntervalMillis;
        private final long trainIntervalSeconds;
        private final int maxSamples;
        private final long backgroundDelaySeconds;

        public AITrainModel(long runIntervalMillis, long trainIntervalSeconds, int maxSamples, long backgroundDelaySeconds) {
            this.runIntervalMillis = runIntervalMillis;
            this.trainIntervalSeconds = trainIntervalSeconds;
            this.maxSamples = maxSamples;
            this.backgroundDelaySeconds = backgroundDelaySeconds;
        }

        public long getRunIntervalMillis() {
            return runIntervalMillis;
        }

        public long getTrainIntervalSeconds() {
            return trainIntervalSeconds;
        }

        public int getMaxSamples() {
            return maxSamples;
        }

        public long getBackgroundDelaySeconds() {
            return backgroundDelaySeconds;
        }
    }
}
