/*
 * Bundles seven unrelated three-argument operations into one Function3 type whose fixed index
 * selects the operation. invoke switches on that index and hands its untyped arguments to a static
 * helper in the companion, and obtain keeps one shared instance per index. The helpers join a
 * list, log at a chosen level, build a web or react-native kit for a Uri, build a StatusView whose
 * button calls back, and decide from settings lists whether a url may open. Each helper casts its
 * arguments, so wrong types throw ClassCastException.
 */
package kotlin.jvm.internal

import app.KitContext
import app.UrlSettings
import app.UrlAccessChecker
import app.StatusConfig
import app.StatusView
import app.ButtonStyle
import app.WebPageKit
import app.ReactNativeKit

import lambdas.ACListenerS11S0100000_12

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.base.utils.logger.LoggerContext
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsService
import com.bytedance.ies.bullet.service.base.standard.StandardServiceManager
import com.bytedance.rts.foundation.join as joinWith

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * index should be 0 to 6. invoke returns null for any other value, and obtain throws
 * IndexOutOfBoundsException for it because the cache has seven slots.
 */
open class AFLambdaS220S0000000_12(@JvmField val index: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /**
         * Slot i holds the shared instance for index i, and it stays null until obtain first asks
         * for it.
         */
        @JvmField
        val cache = AtomicReferenceArray<AFLambdaS220S0000000_12?>(7)

        // One shared instance per index, created on first use.
        @JvmStatic
        fun obtain(i: Int): AFLambdaS220S0000000_12 {
            // The null check and the compareAndSet are separate steps, so two threads can each
            // build an instance. compareAndSet installs only the first one, and both threads then
            // read that same instance back.
            if (cache.get(i) == null) {
                cache.compareAndSet(i, null, AFLambdaS220S0000000_12(i))
            }
            return cache.get(i) as AFLambdaS220S0000000_12
        }

        // Blocked ids are refused and allowed ids pass; otherwise the url keywords
        // and the lynxview host list decide.
        @JvmStatic
        fun isAllowedUrl(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            // p1 is the id looked up in both lists, p2 is the url being judged and p3 is the
            // source url.
            val url = p2 as String?
            val sourceUrl = p3 as String?
            val iBulletSettingsService = StandardServiceManager.get(IBulletSettingsService::class.java)
            val settings = iBulletSettingsService?.obtainSettings(UrlSettings::class.java) ?: UrlSettings.DEFAULT
            val blockedIds = settings.blockedIds()
            var allowed = true
            // A null blocked list counts as empty. An id on it ends the check with false, even
            // when it is also on the allowed list.
            if (blockedIds == null || !blockedIds.contains(p1)) {
                val allowedIds = settings.allowedIds()
                // An id on the allowed list skips every url check and keeps the result true.
                if (allowedIds == null || !allowedIds.contains(p1)) {
                    val lazy = UrlAccessChecker.lazyInstance
                    val urlKeywords = settings.urlKeywords()
                    if (urlKeywords != null && sourceUrl != null) {
                        val sourceUri = Uri.parse(sourceUrl)
                        if (sourceUri != null && sourceUri.isHierarchical) {
                            for (keyword in urlKeywords) {
                                if (url != null && url.contains(keyword)) {
                                    return allowed
                                }
                            }
                        }
                    }
                    val lazy1 = UrlAccessChecker.lazyInstance
                    val lynxHosts = settings.lynxHosts()
                    // A null host list or a null url rejects here.
                    if (lynxHosts != null && url != null) {
                        val parse = Uri.parse(url)
                        if (parse != null) {
                            val scheme = parse.scheme
                            if (scheme != null) {
                                allowed = when (scheme) {
                                    "http", "https" -> false
                                    "lynxview" -> lynxHosts.contains(parse.host)
                                    else -> false
                                }
                            } else {
                                allowed = false
                            }
                        } else {
                            allowed = false
                        }
                    } else {
                        allowed = false
                    }
                }
            } else {
                allowed = false
            }
            return allowed
        }

        @JvmStatic
        fun join(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            // p1 must be an ArrayList and p2 a Number, or the casts throw. The list and the =
            // separator go to joinWith, and its result is returned.
            val list = p1 as ArrayList<*>
            (p2 as Number).toInt()
            return joinWith(list, "=")
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun log(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            val intValue = (p1 as Number).toInt()
            val str = p2 as String
            // With a null map, or a missing or non-String value under name or session_id, that
            // value falls back to an empty string instead of failing.
            val map = p3 as Map<String, Any?>?
            val name = map?.get("name") as? String ?: ""
            val loggerContext = LoggerContext()
            loggerContext.pushStage("session_id", map?.get("session_id") as? String ?: "")
            // Levels 3 to 6 map to debug, info, warn and error. Any other level logs nothing, and
            // Unit is still returned.
            when (intValue) {
                3 -> HybridLogger.logDebug(loggerContext, str, name, map, false)
                4 -> HybridLogger.logInfo(loggerContext, str, name, map, false)
                5 -> HybridLogger.logWarn(loggerContext, str, name, map, false)
                6 -> HybridLogger.logError(loggerContext, str, name, map, false)
            }
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun httpRequest(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            // Only http and https, compared case-sensitively, produce a WebPageKit. Any other
            // scheme, or none at all, gives null.
            val uri = p1 as Uri
            val kitContext = p2 as KitContext
            val map = p3 as Map<String, Any?>
            val loadUrl: WebPageKit?
            if (uri.scheme != "http" && uri.scheme != "https") {
                loadUrl = null
            } else {
                loadUrl = WebPageKit(uri, kitContext, map)
            }
            return loadUrl
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun reactNativeRequest(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            // Follows the same pattern as httpRequest, but only the react-native scheme yields a
            // ReactNativeKit.
            val uri = p1 as Uri
            val kitContext = p2 as KitContext
            val map = p3 as Map<String, Any?>
            val reactNativeKit: ReactNativeKit?
            if (uri.scheme != "react-native") {
                reactNativeKit = null
            } else {
                reactNativeKit = ReactNativeKit(uri, kitContext, map)
            }
            return reactNativeKit
        }

        @JvmStatic
        fun buildView(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            // p1 must be a Context and p3 a Function0, which the button listener wraps together
            // with code 142.
            val context = p1 as Context
            val function = p3 as Function0<*>
            val statusView = StatusView(context)
            val config = StatusConfig()
            val applicationContext: Context = context.applicationContext
            config.iconRes = 2131241635
            applicationContext.resources.getDrawable(2131241635)
            config.hasIcon = true
            config.title = applicationContext.getString(2131841143)
            // The view is returned only when the title string is non-empty. An empty resource
            // value throws IllegalArgumentException instead.
            if (!TextUtils.isEmpty(config.title)) {
                config.hasTitle = true
                config.message = applicationContext.getString(2131841142)
                config.hasMessage = true
                val style = ButtonStyle.BORDER
                val listener = ACListenerS11S0100000_12(function, 142)
                config.buttonStyle = style
                config.buttonText = applicationContext.getString(2131841141)
                config.buttonListener = listener
                config.hasButton = true
                statusView.setStatus(config)
                // Color 0 is fully transparent, so whatever lies behind the view shows through.
                statusView.setBackgroundColor(0)
                return statusView
            }
            throw IllegalArgumentException("title should not be empty string!")
        }

        @JvmStatic
        fun buildAltView(lambda: AFLambdaS220S0000000_12, p1: Any?, p2: Any?, p3: Any?): Any? {
            // Follows the same steps as buildView, with other title, message and button strings
            // and listener code 143. The same empty-title rule applies.
            val context = p1 as Context
            val function = p3 as Function0<*>
            val statusView = StatusView(context)
            val config = StatusConfig()
            val applicationContext: Context = context.applicationContext
            config.iconRes = 2131241635
            applicationContext.resources.getDrawable(2131241635)
            config.hasIcon = true
            config.title = applicationContext.getString(2131841146)
            if (!TextUtils.isEmpty(config.title)) {
                config.hasTitle = true
                config.message = applicationContext.getString(2131841145)
                config.hasMessage = true
                val style = ButtonStyle.BORDER
                val listener = ACListenerS11S0100000_12(function, 143)
                config.buttonStyle = style
                config.buttonText = applicationContext.getString(2131841144)
                config.buttonListener = listener
                config.hasButton = true
                statusView.setStatus(config)
                statusView.setBackgroundColor(0)
                return statusView
            }
            throw IllegalArgumentException("title should not be empty string!")
        }
    }

    // kotlin.jvm.functions.Function3
    final override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments pass through unchanged. Index 6 is the url check, and any index outside 0 to 6
        // returns null.
        return when (this.index) {
            0 -> join(this, p1, p2, p3)
            1 -> log(this, p1, p2, p3)
            2 -> httpRequest(this, p1, p2, p3)
            3 -> reactNativeRequest(this, p1, p2, p3)
            4 -> buildView(this, p1, p2, p3)
            5 -> buildAltView(this, p1, p2, p3)
            6 -> isAllowedUrl(this, p1, p2, p3)
            else -> null
        }
    }
}
