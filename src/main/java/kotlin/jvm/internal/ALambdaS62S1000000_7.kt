/*
 * Bundles eight one-argument bodies into one class. invoke passes its argument to the companion's
 * invoke$N chosen by $t, and any other $t yields null. Each body uses the captured string s0 as a
 * key, widget name, URL or tracking value. The bodies update module config from a map entry,
 * notify a live room controller, report preload success or failure, log an error, clear cached
 * bytecode, or write s0 into a JSONObject. Arguments are cast to the expected type, so a mismatch
 * throws ClassCastException. The exception is invoke$4, which ignores its argument.
 */
package kotlin.jvm.internal

import X.ErrorLogger3
import X.ModuleConfigUpdater
import X.ParseModuleLogger
import X.PreDownloadReporter
import com.bytedance.android.livesdkapi.room.controller.ILiveRoomController
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.zenlafen.tasm.LynxEnv
import org.json.JSONObject

/**
 * Single-argument lambdas that share one captured string; `$t` selects the body that runs.
 */
class ALambdaS62S1000000_7(
    @JvmField var s0: String,
    @JvmField val `$t`: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (`$t`) {
        0 -> `invoke$0`(this, p1)
        1 -> `invoke$1`(this, p1)
        2 -> `invoke$2`(this, p1)
        3 -> `invoke$3`(this, p1)
        4 -> `invoke$4`(this, p1)
        5 -> `invoke$5`(this, p1)
        6 -> `invoke$6`(this, p1)
        7 -> `invoke$7`(this, p1)
        else -> null
    }

    companion object {
        @JvmStatic
        fun `invoke$0`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            // The cast happens before the try, so a non-map argument still throws. Only failures
            // during the lookup or the update are swallowed.
            val log = p1 as Map<Any?, Any?>
            ParseModuleLogger.log("virgo_parse_module", "update key: ${self.s0} -- value: $log", null)
            try {
                val channelMap = log[self.s0]
                // Only a mutable map stored under key s0 is passed on. A missing key, a null value
                // or any other type is skipped silently.
                if (channelMap is MutableMap<*, *>) {
                    ModuleConfigUpdater.update(
                        self.s0,
                        channelMap as MutableMap<String, Any?>,
                        false
                    )
                }
            } catch (e: Exception) {
                // 安全处理异常
            }
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$1`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            val liveRoom = p1 as ILiveRoomController
            liveRoom.onSpecificWidgetLoadFinished(self.s0)
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$2`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            val resourceInfo = p1 as ResourceInfo
            // Success and failure of the same preload are both reported under s0 with the tag
            // "preload".
            PreDownloadReporter.reportSuccess(self.s0, "preload", resourceInfo)
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$6`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            val obj = p1 as JSONObject
            // Both keys are put on the caller's object, and put replaces any value already stored
            // under them.
            obj.put("jsb_name", "createJumpSourceBtmToken")
            obj.put("btm", self.s0)
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$3`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            val throwable = p1 as Throwable
            // Only the throwable's message is reported, and that message may be null.
            PreDownloadReporter.reportFailure(self.s0, "preload", throwable.message)
            return Unit
        }

        @JvmStatic
        fun `invoke$4`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            // Failures while clearing are caught and logged, so one bad URL does not stop the
            // caller.
            try {
                HybridLogger.info("UrlUsageTracker", "\u6e05\u7406\u5355\u4e2a\u4e0d\u518d\u9ad8\u70ed\u7684CodeCache\uff0cURL: " + self.s0)
                LynxEnv.clearBytecode(self.s0, false)
            } catch (e: java.lang.Exception) {
                HybridLogger.e("UrlUsageTracker", "clearNotHotUsageCache clear bytecode error:" + e.message)
            }
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$5`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            val throwable = p1 as Throwable
            ErrorLogger3.logError("preloadLynxView failed", self.s0, null, throwable, 10)
            return kotlin.Unit
        }

        @JvmStatic
        fun `invoke$7`(self: ALambdaS62S1000000_7, p1: Any?): Any? {
            val obj = p1 as JSONObject
            // Sets only the page field, unlike invoke$6, which writes two fields.
            obj.put("btm_page", self.s0)
            return kotlin.Unit
        }
    }
}
