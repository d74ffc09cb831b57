/*
 * Watches the device's internal and external image stores for new files whose paths look like
 * screenshots, and keeps a shared list of listeners for them. Adding the first listener registers
 * the internal observer on the ContentResolver and the external observer through
 * ContentObserverRegistrar, unless the poi_screenshot_share_settings value disables it. Removing
 * the last listener unregisters both. The registered flag keeps registration to once between those
 * points, and a private lifecycle owner is moved to RESUMED on register and to DESTROYED on
 * unregister. Resolver calls go through wrappers that let HeliosApiHook intercept them first.
 */
package com.bytedance.locallife.biz.screenshot

import shared.ContentObserverRegistrar
import shared.DefaultScreenShotModel
import shared.EventLogger
import shared.ExternalImageObserver
import shared.HostServices
import shared.InternalImageObserver
import shared.ParamMap
import shared.ServiceLocator

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.bytedance.common.utility.DeviceUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.locallife.dito.core.DitoLifecycleOwner
import com.ss.android.ugc.aweme.screenshot.OnScreenShotListener
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object ScreenShotHelper {
    @JvmField
    val TMP_FILE_NAMES = arrayOf("tmp.png")
    @JvmField
    val SCREENSHOT_KEYWORDS = arrayOf(
        // 英文 screenshot
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        // 英文 screencapture
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        // 英文 screencap
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap",
        // 中文 截屏/录屏
        "截屏",
        "截屏录屏"
    )
    @JvmField
    val internalObserver = InternalImageObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI)
    @JvmField
    val externalObserver = ExternalImageObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    @JvmField
    val registered = AtomicBoolean(false)
    @JvmField
    val observers = CopyOnWriteArrayList<WeakReference<OnScreenShotListener>>()
    val lifecycleOwner by lazy { FakeLifecycleOwner() }

    /**
     * Owns its own LifecycleRegistry, so the external registration gets a lifecycle that this
     * object moves by hand rather than one tied to a screen.
     */
    class FakeLifecycleOwner : DitoLifecycleOwner {
        override val lifecycleRegistry = LifecycleRegistry(this)

        override fun getLifecycle(): Lifecycle = lifecycleRegistry
    }

    @JvmStatic
    fun matchPath(path: String): Boolean {
        // Example: /sdcard/Pictures/Screenshots/Screenshot_01.png lowercases to a string
        // containing screenshot, so the first loop returns true.
        val pathStr = path.lowercase()
        SCREENSHOT_KEYWORDS.forEach {
            if (pathStr.contains(it)) return true
        }
        // Example: on a Huawei device, /sdcard/dcim/camera/tmp.png has no keyword but sits under
        // /dcim/camera/ and contains tmp.png, so it matches.
        if (DeviceUtils.isHuawei()) {
            if (pathStr.contains("/dcim/camera/")) {
                TMP_FILE_NAMES.forEach {
                    if (pathStr.contains(it)) {
                        return true
                    }
                }
            }
        }
        // Reached only when no rule matched, so a rejected path shows up in the log.
        HostServices.getLogger().log(5, "ScreenShotObserver", "onChange: match path failed! path=$path")
        return false
    }

    /**
     * 移除截屏监听器.
     * 当移除的为最后一个时,将被直接卸载监听器.
     */
    @JvmStatic
    fun removeScreenShotObserver(observer: OnScreenShotListener) {
        // Compares each referent to the listener with equality, so every entry holding this
        // listener is dropped.
        observers.removeIf { it.get() == observer }
        // Teardown runs only when no entries are left and a registration is in place. Removing one
        // listener while others remain changes nothing else.
        if (observers.isEmpty() && registered.get()) {
            val context = HostServices.getApplication().applicationContext
            // Any failure from the resolver or the registrar is swallowed, and the flag and
            // lifecycle are still reset afterwards.
            runCatching {
                context.contentResolver.unregisterObserver(internalObserver)
                (ServiceLocator.getService(ContentObserverRegistrar::class.java) as ContentObserverRegistrar)
                    .unregisterContentObserver(context, externalObserver)
            }
            registered.set(false)
            // Steps the lifecycle down in order from RESUMED to DESTROYED, matching the three
            // events sent on registration.
            lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    /**
     * 添加截屏监听器.
     * 当添加的为第一个时,将直接加载监听器.
     *
     * 检查是否命中开关poi_screenshot_share_settings,如果关了则不注册
     */
    @JvmStatic
    fun addScreenShotObserver(observer: OnScreenShotListener) {
        HostServices.getLogger().log(
            5, "ScreenShotObserver", "local life addScreenCaptureObserver = ${observer::class.java.name}"
        )
        // 埋点观察
        val params = ParamMap()
        params.add("listener", observer::class.java.name)
        params.add("local_life", "1")
        // Logged on every call, including repeated adds of the same listener and calls made while
        // registration is disabled.
        EventLogger.logEvent("poi_screenshot_add_observer", params.map)

        // 首次注册入口
        val screenShotModel = HostServices.getSettings().getSettingsValue(
            ScreenShotModel::class.java,
            "poi_screenshot_share_settings", DefaultScreenShotModel.DEFAULT
        ) as ScreenShotModel? ?: DefaultScreenShotModel.DEFAULT
        val forbidScreenShot = screenShotModel.isDisabled()

        // When disabled, no observer is registered, but the listener is still added to the list
        // below.
        if (forbidScreenShot) {
            // 如果前面被关了就拉闸，不执行注册，观察者自然不会注册
            HostServices.getLogger().log(
                4, "ScreenShotHelper",
                "register content observer failed! Disable by poi_screenshot_share_settings"
            )
        } else {
            // 没被拦截，说明需要注册，如果没有执行过注册才执行
            if (!registered.get()) {
                // Android Q 及以上同时监听子 Uri 的变化
                val selfChange = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                val context = HostServices.getApplication().applicationContext
                runCatching {
                    // selfChange is passed as the notifyForDescendants flag, so on API 29 and
                    // later, changes under child Uris of the store also reach the observer.
                    context.contentResolver.registerObserver(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        selfChange,
                        internalObserver
                    )
                    // The owner reaches RESUMED before it is handed to the registrar together with
                    // the external observer.
                    lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                    lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    (ServiceLocator.getService(ContentObserverRegistrar::class.java) as ContentObserverRegistrar)
                        .registerContentObserver(
                            context,
                            selfChange,
                            externalObserver,
                            lifecycleOwner
                        )
                }.onFailure {
                    HostServices.getLogger().log(
                        6, "ScreenShotHelper", "register content observer failed! ${it.message}"
                    )
                }
                // Set even when the block above failed, so later adds do not retry until the last
                // listener has been removed.
                registered.set(true)
            }
        }

        // A listener already in the list is not added twice. This early return skips only the add,
        // because registration has already run above.
        observers.forEach {
            if (it.get() == observer) return
        }
        observers.add(WeakReference(observer))
    }

    @JvmStatic
    fun ContentResolver.registerObserver(
        uri: Uri, notify: Boolean, observer: InternalImageObserver?
    ) {
        // The observer is tagged with the current callback context before any check, even when the
        // call later turns out to be intercepted.
        observer?.let { CallbackContextCarrier.captureAndSet(it) }
        // If either shouldSkip check returns true, the hook is bypassed and the call goes straight
        // to the real registration at the end.
        if (!HeliosOptimize.shouldSkip(100600, this)) {
            val args = arrayOf<Any?>(uri, notify, observer)
            if (!HeliosOptimize.shouldSkip(100600, this, args)) {
                val hook = HeliosApiHook()
                val info = ExtraInfo(false, "(Landroid/net/Uri;ZLandroid/database/ContentObserver;)V")
                info.setHashTokenValue(1031149378)
                info.psm = 0
                // An intercepting result returns without registering the observer.
                if (hook.preInvoke(
                        100600, "android/content/ContentResolver", "registerContentObserver", this, args,
                        "void", info
                    ).isIntercept()
                ) {
                    return
                }
            }
        }
        this.registerContentObserver(uri, notify, observer)
    }

    @JvmStatic
    fun ContentResolver.unregisterObserver(observer: InternalImageObserver) {
        // Follows the same flow as registerObserver: a skip goes directly to the real call, an
        // intercept leaves the observer registered, and otherwise it is unregistered.
        if (HeliosOptimize.shouldSkip(100601, this)) {
            this.unregisterContentObserver(observer)
            return
        }
        val args = arrayOf<Any?>(observer)
        if (HeliosOptimize.shouldSkip(100601, this, args)) {
            this.unregisterContentObserver(observer)
            return
        }
        val hook = HeliosApiHook()
        val info = ExtraInfo(false, "(Landroid/database/ContentObserver;)V")
        info.setHashTokenValue(496208260)
        info.psm = 0
        if (hook.preInvoke(
                100601, "android/content/ContentResolver", "unregisterContentObserver", this, args, "void",
                info
            ).isIntercept()
        ) {
            return
        }
        this.unregisterContentObserver(observer)
    }
}
