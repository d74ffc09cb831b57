/*
 * Makes a location attempt once boot finishes and reports its outcome as the
 * location_cold_boot_result event. LaunchLocateTask schedules LaunchLocateRunnable on the
 * computation scheduler without delay. Its locate and reportResult split the work the same way as
 * the high-score variant, but use a different cert token and LaunchLocateCallback. Timings are
 * offsets from getColdBootLocateTime, which retries ColdBootAction through LocateUtils.runAction
 * while the time is 0 and fewer than two attempts are counted.
 */
package com.ss.android.ugc.aweme.location.locate

import support.ColdBootAction
import support.LaunchLocateCallback
import support.LaunchLocateRunnable
import support.LocateUtils
import android.content.Context
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

object ColdBootLocateManager {

    private var locateTime = 0L

    /**
     * 记录的bpea证书token，未记录时为空。
     */
    private var certToken: String? = null

    private val locateCount = AtomicInteger(0)

    @JvmStatic
    fun getColdBootLocateTime(): Long {
        // Each call while the time is still 0 and the count is below 2 can start another
        // ColdBootAction, including the calls made from reportResult.
        if (locateCount.get() < 2 && locateTime == 0L) {
            LocateUtils.runAction(locateCount, ColdBootAction.INSTANCE)
        }
        return locateTime
    }

    /**
     * Synchronized so that, when callers race, only the first token is kept; later calls are
     * ignored.
     */
    @Synchronized
    fun recordCertToken(token: String) {
        if (certToken == null) {
            certToken = token
        }
    }

    class LaunchLocateTask(val immediate: Boolean) : LegoTask {
        /**
         * Recorded when the task is built; commit_time reports it relative to the cold-boot time.
         */
        private val commitTime = System.currentTimeMillis()
        private var executeTime: Long? = null

        override fun run(context: Context?) {
            val scope = MethodTracer.push(992)
            try {
                Schedulers.computation().scheduleDirect(LaunchLocateRunnable(this))
            } finally {
                MethodTracer.pop(scope)
            }

        }

        override fun type(): WorkType {
            // BOOT_FINISH marks this task for the boot-finish stage, unlike the BACKGROUND
            // high-score task.
            return WorkType.BOOT_FINISH
        }

        fun locate() {
            executeTime = System.currentTimeMillis()

            // Without location permission, no request is made; the token is still recorded, so the
            // failure event carries it.
            if (!SimpleLocationHelper.isLocationEnabled) {
                recordCertToken("bpea-try_to_locate_after_cold_boot")
                reportResult("lack of location permission", false)
                return
            }
            SimpleLocationHelper.INSTANCE.requestLocation(TokenCert.with("bpea-try_to_locate_after_cold_boot").apply { auth("wwac") }, LaunchLocateCallback(this), true)
        }

        fun reportResult(failReason: String?, isLocateSuccess: Boolean) {
            val finishTime = System.currentTimeMillis()

            val eventMapBuilder = EventMapBuilder()
                    .appendParam("success", if (isLocateSuccess) "1" else "0")
            if (!isLocateSuccess) {
                // A null reason is sent as "undefined", and reasons over 100 characters keep only
                // their first 100.
                eventMapBuilder.appendParam("fail_reason", (if (failReason == null) "undefined" else if (failReason.length > 100) failReason.substring(0, 100) else failReason))
            }

            eventMapBuilder.appendParam("cert_token", certToken ?: "undefined")
                    .appendParam("commit_time", commitTime - getColdBootLocateTime())
                    .appendParam("execute_time", executeTime?.let { it - getColdBootLocateTime() } ?: -1L)
                    .appendParam("finish_time", finishTime - getColdBootLocateTime())

            MobClickHelper.onEventV3("location_cold_boot_result", eventMapBuilder.builder())
        }
    }
}
