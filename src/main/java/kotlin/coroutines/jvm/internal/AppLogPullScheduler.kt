/*
 * Runs timed background pulls of logging settings and wraps two callback-based prefetch calls as
 * suspending functions. pollLoop never returns. On each tick it flushes queued events through
 * FeatureGate6, but only when some are waiting. applySettingsPullDelay makes up to two rounds of
 * pulls, one on entry and one after a configured delay, and each pull has its own flag.
 */
package kotlin.coroutines.jvm.internal

import common.AppLogPullFlagA
import common.AppLogPullFlagB
import common.FeatureGate6
import common.PrefetchCallback
import common.PrefetchListener
import common.PrefetchManager2
import common.PullDelayConfig
import common.PullIntervalProvider

import com.ss.android.ugc.aweme.experiment.AppLogPullSettingsDelay

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

object AppLogPullScheduler {
    suspend fun pollLoop() {
        while (true) {
            // The interval is given in seconds
            delay(PullIntervalProvider.instance.intervalSeconds() * 1000L)
            // The flush is skipped while a send is in progress, and the queued events wait a full
            // interval for the next check.
            if (FeatureGate6.pendingEvents.isNotEmpty() && !FeatureGate6.isSending) {
                FeatureGate6.flush()
            }
        }
    }

    /**
     * The caller stays suspended until PrefetchCallback resumes the continuation, and the result
     * may be null.
     */
    suspend fun prefetchPhoneSmsLogin() = suspendCancellableCoroutine<Triple<String, String, String>?> {
        PrefetchManager2.getInstance().prefetch("phone_sms_login_prefetch", PrefetchCallback(it))
    }

    suspend fun fetchPhoneSmsLogin() = suspendCancellableCoroutine<Triple<String, String, String>?> {
        PrefetchManager2.getInstance().fetch("phone_sms_login_prefetch", PrefetchListener(it))
    }

    suspend fun applySettingsPullDelay() {
        if (AppLogPullFlagB.instance.enabledOnStart.value) {
            AppLogPullSettingsDelay.pullSettings()
        }
        if (AppLogPullFlagA.instance.enabledOnStart.value) {
            AppLogPullSettingsDelay.pullAppLogConfig()
        }
        // The value is taken as milliseconds and read on each call. For 3000, the second round
        // starts about three seconds after the first.
        delay(PullDelayConfig.delayMillis.value.toLong())
        if (AppLogPullFlagB.instance.enabledAfterDelay.value) {
            AppLogPullSettingsDelay.pullSettings()
        }
        if (AppLogPullFlagA.instance.enabledAfterDelay.value) {
            AppLogPullSettingsDelay.pullAppLogConfig()
        }
    }
}
