/*
 * Continuation that retries a downgrade check for one task key, then fires the registered
 * downgrade task with a snapshot of power and block state.
 */
package app.model;

import bolts.Continuation;
import bolts.Task;

import com.ss.android.ugc.aweme.block.service.BlockProfile;
import com.ss.android.ugc.aweme.commercialize.power.FeedAdLowPowerServiceImpl;
import com.ss.android.ugc.aweme.commercialize.power.IFeedAdPowerDowngradeTask;

import kotlin.Unit;

    public final class FeedAdDowngradeContinuation implements Continuation {
        public final FeedAdLowPowerServiceImpl service;
        public final String taskKey;
        public final int times;
        public final long intervalMs;

        public FeedAdDowngradeContinuation(FeedAdLowPowerServiceImpl serviceImpl, String taskKey, int times,
                                    long intervalMs) {
            this.service = serviceImpl;
            this.taskKey = taskKey;
            this.times = times;
            this.intervalMs = intervalMs;
        }

        /**
         * The incoming task is ignored. While the key still has pending work and retries remain,
         * another check is scheduled with one fewer try and this call stops. Example: times 2 with
         * work pending schedules times 1, then times 0; the check with 0 falls through and
         * downgrades even if work is still pending.
         */
        @Override
        public Object then(Task task) {
            FeedAdLowPowerServiceImpl serviceImpl = this.service;
            String key = this.taskKey;
            int remainingTimes = this.times;
            long interval = this.intervalMs;
            if (serviceImpl.getPendingCount(key) > 0 && remainingTimes > 0) {
                serviceImpl.scheduleCheck(remainingTimes - 1, interval, key);
                return Unit.INSTANCE;
            }
            IFeedAdPowerDowngradeTask downgradeTask = serviceImpl.downgradeTasks.get(key);
            // If no task is registered for the key, the chain ends with null instead of Unit.
            if (downgradeTask == null) {
                return null;
            }
            int powerLevel = serviceImpl.powerLevel;
            long powerLevelTime = serviceImpl.powerLevelTime;
            BlockProfile blockProfile = serviceImpl.blockProfile;
            // With no block profile, both ratios stay 0.
            float javaUsedRate = 0.0f;
            float blockRatio = blockProfile != null ? blockProfile.blockRatio : 0.0f;
            BlockProfile currentProfile = serviceImpl.blockProfile;
            if (currentProfile != null) {
                javaUsedRate = currentProfile.javaUsedRate;
            }
            downgradeTask.onDowngrade(0, new PowerDowngradeInfo(powerLevel, powerLevelTime, blockRatio, javaUsedRate));
            return Unit.INSTANCE;
        }
    }
