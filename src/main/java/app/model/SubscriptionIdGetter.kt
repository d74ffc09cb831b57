/*
 * Wraps the telephony manager's subscription id read as a no-argument function returning Int, so
 * the privacy API hook can return its own value before the real getter runs.
 */
package app.model

import android.telephony.TelephonyManager
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SubscriptionIdGetter(@JvmField val telephonyManager: TelephonyManager) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        val manager = this.telephonyManager
        // Lets the privacy API hook intercept the call and supply its own value
        if (!HeliosOptimize.shouldSkip(102014, manager)) {
            val args = arrayOf<Any?>()
            // Either skip check, on the receiver alone or with the empty argument array, sends
            // control straight to the real getter.
            if (!HeliosOptimize.shouldSkip(102014, manager, args)) {
                val hook = HeliosApiHook()
                val info = ExtraInfo(false, "()I")
                info.setHashTokenValue(547796829)
                info.psm = 0
                val result = hook.preInvoke(
                    102014, "android/telephony/TelephonyManager", "getSubscriptionId", manager, args,
                    "int", info
                )
                if (result.isIntercept) {
                    // An intercepted value that is not an Int makes this cast throw.
                    return result.returnValue as Int
                }
            }
        }
        return this.telephonyManager.subscriptionId
    }
}
