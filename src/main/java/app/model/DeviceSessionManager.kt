/*
 * Builds a casting session and sends it through a lazily created ByteCastSource, with all state
 * held in the companion of a private-constructor singleton. send stamps a new session id, made
 * from the server device id and the current time, into the shared extraInfo JSON, optionally adds
 * a verify code, then passes the JSON text with a CastSendCallback. deviceName reads a device name
 * from system settings, routing the Settings.Global read through a Helios preInvoke and postInvoke
 * pair unless Helios says to skip it.
 */
package app.model

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings

import com.zaltatro.cast.common.source.ServiceInfo
import com.bytedance.android.live.utility.GlobalContext
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.common.applog.TeaAgent
import com.ss.cast.source.api.ByteCastSource

import java.lang.ref.WeakReference

import org.json.JSONObject

class DeviceSessionManager private constructor() {

    companion object {
        /**
         * The only instance, since the constructor is private.
         */
        val instance = DeviceSessionManager()

        /**
         * Shared by every send call; while it is null, the verify code and session id are not
         * recorded and an empty string is sent as the payload.
         */
        var extraInfo: JSONObject? = null
        var sessionId: String = ""

        val verifyCodes = mutableListOf<Any>()
        var listenerRef: WeakReference<Any>? = null

        /**
         * Evaluated once, on the first read of value inside send.
         */
        val castSourceLazy = kotlin.lazy {
            val source = ByteCastSource()
            source
                .getDeviceScanner()
                ?.addConnectedListeners(listOf(BDLinkServiceConfig::class.java))
                ?.addNetQualityListener(BDLinkServiceConfig::class.java)
            source
        }
        val supportedProtocols = listOf("BDLink")

        // Falls back to the device brand when no name could be read from the settings
        @JvmStatic
        val deviceName: String
            get() {
                var s = ""
                try {
                    // Apps targeting API 32 or higher skip the bluetooth_name read entirely.
                    if (GlobalContext.getApplication().applicationInfo.targetSdkVersion <= 31) {
                        try {
                            s = ViewUtils.getSettingString(
                                GlobalContext.getApplication().contentResolver,
                                "bluetooth_name"
                            )
                        } catch (e: Throwable) {
                        }
                    }
                    // A device_name result overwrites any bluetooth_name value; if it is null the
                    // !! throws, the catch swallows it, and s keeps its earlier value. For
                    // example, on API 30 with target 33 and no device_name, s stays empty, so the
                    // brand is used.
                    if (Build.VERSION.SDK_INT >= 25) {
                        try {
                            val cr = GlobalContext.getApplication().contentResolver
                            s = DeviceSessionManager_getString(cr)!!
                        } catch (e: Throwable) {
                        }
                    }
                } catch (e: Throwable) {
                }
                if (s.isEmpty()) {
                    s = Build.BRAND
                }
                return s
            }

        // Reads Settings.Global "device_name" through the Helios API hook
        @JvmStatic
        fun DeviceSessionManager_getString(cr: ContentResolver): String? {
            // Both skip checks, first without and then with the arguments, lead to a plain read
            // that bypasses the hook.
            if (HeliosOptimize.shouldSkip(102027, Settings.Global::class.java)) {
                return Settings.Global.getString(cr, "device_name")
            }
            val args = arrayOf<Any?>(cr, "device_name")
            if (HeliosOptimize.shouldSkip(102027, Settings.Global::class.java, args)) {
                return Settings.Global.getString(cr, "device_name")
            }
            val hook = HeliosApiHook()
            // The descriptor is the JVM signature of Settings.Global.getString(ContentResolver,
            // String).
            val info = ExtraInfo(false, "(Landroid/content/ContentResolver;Ljava/lang/String;)Ljava/lang/String;")
            info.setHashTokenValue(676670817)
            info.psm = 0
            val hapiEx = hook.preInvoke(
                102027,
                "android/provider/Settings\$Global",
                "getString",
                Settings.Global::class.java,
                args,
                "java.lang.String",
                info
            )
            // When the hook intercepts, its return value replaces the real read and postInvoke
            // gets false; otherwise the real value is reported with true.
            if (hapiEx.isIntercept()) {
                hook.postInvoke(
                    102027,
                    "android/provider/Settings\$Global",
                    "getString",
                    Settings.Global::class.java,
                    args,
                    hapiEx.returnValue,
                    info,
                    false
                )
                return hapiEx.returnValue as String?
            }
            val s = Settings.Global.getString(cr, "device_name")
            hook.postInvoke(
                102027,
                "android/provider/Settings\$Global",
                "getString",
                Settings.Global::class.java,
                args,
                s,
                info,
                true
            )
            return s
        }

        @JvmStatic
        fun send(info: ServiceInfo, reference: WeakReference<*>, bool: Boolean) {
            // The verify code is added only when bool is true; otherwise any value already in
            // extraInfo stays.
            if (bool) {
                extraInfo?.put("verify_code", VerifyCodeHolder.verifyCode)
            }
            // For a device id 123 at time 1700000000000, the session id becomes
            // did[123]t[1700000000000].
            val msg = StringBuilderCache.get()
                .append("did[")
                .append(TeaAgent.getServerDeviceId())
                .append("]t[")
                .append(System.currentTimeMillis())
                .append(']')
            // Each call replaces the shared sessionId, so it holds the id of the latest send.
            DeviceSessionManager.sessionId = StringBuilderCache.release(msg)
            extraInfo?.put("session_id", sessionId)
            // The JSON is serialized after both puts, so the sent text carries the new session id.
            castSourceLazy.value
                ?.send(
                    info,
                    extraInfo?.let { ViewUtils.toJsonString(it) } ?: "",
                    CastSendCallback(reference)
                )
        }

    }
}
