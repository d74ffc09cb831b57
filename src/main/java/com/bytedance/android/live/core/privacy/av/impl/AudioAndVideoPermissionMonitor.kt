/*
 * Watches the dialog fragments of a live room's activity and reports when one of them appears to
 * cover the screen or goes away again. startMonitor registers fragment lifecycle callbacks on the
 * activity's support FragmentManager. Each resume posts an OnFragmentResumedRunnable one second
 * later; it filters by white list, black list, detect paths and CoverDetector, then adds the
 * fragment to a shared list. A show event fires only for the first fragment in that list, and a
 * hide event fires on pause for any fragment that was added. endMonitor unregisters the callbacks
 * and drops the activity and callback, so it must follow startMonitor on the same instance.
 */
package com.bytedance.android.live.core.privacy.av.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bytedance.android.live.GsonHelper
import com.bytedance.android.live.core.log.ALogger
import com.bytedance.android.live.core.monitor.LiveTracingMonitor
import com.bytedance.android.live.core.privacy.av.utils.CoverDetector
import com.bytedance.android.live.core.setting.LiveInfraSettingKeys
import com.bytedance.android.livesdkapi.depend.model.live.ILiveMode
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import java.lang.ref.WeakReference
import org.json.JSONObject
import app.model.ViewUtils

/**
 * One instance serves one live mode; its sceneName picks which page config the filters use.
 */
class AudioAndVideoPermissionMonitor(val mode: ILiveMode) {

    /**
     * Held weakly so the monitor does not keep a finished activity alive; it is set only when
     * startMonitor received a FragmentActivity.
     */
    @SuppressLint("all")
    var activityRef: WeakReference<FragmentActivity>? = null
        private set

    /**
     * Fragments that passed the checks and are still unpaused; a non-empty list means the
     * full-screen state has already been reported as shown.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Read once at construction, so a changed setting takes effect only for monitors created
     * afterwards.
     */
    val checkConfig = LiveInfraSettingKeys.LIVE_AV_PRIVACY_COVER_PAGE_AUTO_CLOSE.value

    /**
     * "audio" and "video" get their own configs and any other scene gets the default; the result
     * may be null, so every use goes through ?. and a null config matches no list.
     */
    private val pageConfig = when (mode.sceneName) {
        "audio" -> checkConfig.getAudioPageConfig()
        "video" -> checkConfig.getVideoPageConfig()
        else -> checkConfig.getDefaultPageConfig()
    }

    var callback: FullScreenPageStateChangeCallback? = null
        private set

    /**
     * Both the delayed resume checks and the removals on pause go through this handler.
     */
    private val handler: TransmitHandler = TransmitHandler(ViewUtils.getLooper()).also {
        QmiHandler.setName2(it, "AudioAndVideoPermissionMonitor_<init>_handler")
    }

    private val fragmentLifeCycleCb = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // The check runs 1000 ms after resume instead of inside the callback.
            handler.postAtTime(OnFragmentResumedRunnable(this@AudioAndVideoPermissionMonitor, f), f, SystemClock.uptimeMillis() + 1000)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            // The hide report is skipped for fragments that never entered the list. With dialogs A
            // and B both listed, pausing A reports A hidden but keeps the shown state because B
            // remains, and only pausing B also sends the false state callback.
            handler.removeCallbacksAndMessages(f)
            if (fragments.remove(f)) {
                reportFullScreenFragment(false, null, f)
            } else {
                return
            }

            if (fragments.isNotEmpty()) {
                return
            }

            if (checkConfig.isPageStateCallbackEnabled()) {
                callback?.onTargetPageStateChanged(false, "")
            }
        }
    }

    /**
     * Does nothing when monitoring is disabled or the context is not a FragmentActivity; false
     * means fragments nested in other fragments are not observed.
     */
    fun startMonitor(context: Context, callback: FullScreenPageStateChangeCallback) {
        if (!checkConfig.isMonitorEnabled()) return
        if (context is FragmentActivity) {
            val fmLifeCallbackRegistry: FragmentManager? = context.supportFragmentManager

            fmLifeCallbackRegistry?.registerFragmentLifecycleCallbacks(fragmentLifeCycleCb, false)

            activityRef = WeakReference(context)
            this.callback = callback
        }
    }

    /**
     * Gated by the same setting as startMonitor, so with monitoring disabled both calls are
     * no-ops.
     */
    fun endMonitor() {

        if (!checkConfig.isMonitorEnabled()) {
            return
        }

        activityRef?.get()?.let {
            it.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifeCycleCb)
        }
        activityRef = null
        callback = null
    }

    /**
     * Sends one raw tracing event whose name depends on newPageShowed; the fragment hash in the
     * extra data lets a show event be paired with its hide event.
     */
    private fun reportFullScreenFragment(newPageShowed: Boolean, url: String?, fragment: Fragment) {
        if (!checkConfig.isReportEnabled()) {
            ALogger.i(TAG, "AudioAndVideoPermissionMonitor,report disabled")
            return
        }
        // Null when no callback is set; org.json's put with a null value removes the key, so
        // isRunning is then left out.
        val isRunning = callback?.isLiveStreamRunning()
        ALogger.i(
            TAG,
            "AudioAndVideoPermissionMonitor,meet detect rule,fragment=$fragment,newPageIsShowed=$newPageShowed,isRunning=$isRunning"
        )

        val jsonObject = JSONObject().apply {
            put("tag", fragment.tag)
            put("name", fragment.javaClass.simpleName)
            if (!url.isNullOrEmpty()) {
                put("url", url)
            }
            put("isRunning", isRunning)
        }
        val extData = JSONObject().apply {
            put("fragment_hash", fragment.hashCode())
        }
        if (newPageShowed) {
            LiveTracingMonitor.monitorRawEvent(
                TRACING_LIVE_AV_CHECK_FULL_SCREEN_FRAGMENT_SHOW_EVENT,
                jsonObject, null, extData
            )
        } else {
            LiveTracingMonitor.monitorRawEvent(
                TRACING_LIVE_AV_CHECK_FULL_SCREEN_FRAGMENT_HIDE_EVENT,
                jsonObject, null, extData
            )
        }
    }

    /**
     * Despite the name, this returns true both for a tag in the black list and for a page whose
     * URL path is in the detect paths, and both make the caller report without a cover check.
     */
    private fun isInBlackList(fragment: Fragment): Boolean {
        val tag = fragment.tag
        if (pageConfig?.getBlackListTags()?.contains(tag) == true) {
            return true
        }
        fragment.arguments?.let {
            var url = it.getString("url")

            // A hybrid_pop_vo argument replaces the plain url with common_hybrid_param.url from
            // its Gson tree; if that conversion throws, the url argument is kept.
            val popVo = it.get("hybrid_pop_vo")

            if (popVo != null) {
                runCatching {
                    val gsonTree = GsonHelper.get().toJsonTree(popVo).asJsonObject
                    url = gsonTree.getAsJsonObject("common_hybrid_param")
                        ?.get("url")?.asString

                }
            }

            ALogger.i(TAG, "AudioAndVideoPermissionMonitor,url=$url should detect")

            if (!url.isNullOrEmpty()) {
                // Only the path is compared, so the scheme, host and query do not affect matching.
                val path = Uri.parse(url).path
                if (path.isNullOrEmpty()) {
                    return false
                }
                if (pageConfig?.getDetectPaths()?.contains(path) == true) {
                    ALogger.i(TAG, "AudioAndVideoPermissionMonitor,path=$path should detect")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Captures the monitor and the fragment; every early return leaves the fragment unlisted and
     * unreported.
     */
    private class OnFragmentResumedRunnable(
        private val monitor: AudioAndVideoPermissionMonitor,
        private val fragment: Fragment
    ) : Runnable {

        override fun run() {
            val args = fragment.arguments

            // Prefers the url argument and otherwise asks the callback to extract a URL from
            // hybrid_pop_vo; an unparsable URL yields a null path.
            val path = if (args == null) {
                null
            } else {
                var urlParam = args.getString("url")

                if (urlParam.isNullOrEmpty()) {
                    val hybridPopVo = args.get("hybrid_pop_vo")

                    if (hybridPopVo != null) {
                        urlParam = monitor.callback?.getUrl(hybridPopVo)
                    }

                    if (urlParam.isNullOrEmpty()) {
                        null
                    } else {
                        runCatching { Uri.parse(urlParam).path }.getOrNull()
                    }
                } else {
                    runCatching { Uri.parse(urlParam).path }.getOrNull()
                }
            }

            // Only dialog fragments are checked
            if (fragment !is DialogFragment) return

            // An error while reading the white list aborts the check.
            val inWhiteList = runCatching {
                monitor.pageConfig?.getWhiteListTags()?.contains(fragment.tag) == true
            }.getOrElse { return }

            // runCatching is inline, so the returns inside exit run() itself, and any exception
            // also aborts without a report.
            runCatching {
                if (inWhiteList) {
                    ALogger.i(
                        TAG,
                        "AudioAndVideoPermissionMonitor,in white list :${fragment.tag}"
                    )
                    return
                }

                // Pages in the black list are always reported
                if (monitor.isInBlackList(fragment)) {
                    ALogger.i(
                        TAG,
                        "AudioAndVideoPermissionMonitor,in black list :${fragment.tag}"
                    )
                } else {
                    // Detect paths are consulted only when a path was resolved.
                    val pageConfigPath = if (path.isNullOrEmpty()) null else monitor.pageConfig?.getDetectPaths()

                    if (!path.isNullOrEmpty() && pageConfigPath?.contains(path) == true) {
                        ALogger.i(
                            TAG,
                            "AudioAndVideoPermissionMonitor,path=$path should detect"
                        )
                    } else {
                        // Without the activity, the dialog's decor view or the fragment's view,
                        // nothing can be measured and the fragment is skipped.
                        val activity = fragment.activity
                        val fragmentRootView = fragment.dialog?.window?.let { ViewUtils.getDecorView(it) }
                        val fragmentContentView = fragment.view
                        if (activity == null || fragmentRootView == null || fragmentContentView == null) {
                            ALogger.i(
                                TAG,
                                "AudioAndVideoPermissionMonitor,activity:$activity,fragmentRootView:$fragmentRootView,fragmentContentView:$fragmentContentView,fragment:$fragment,dialog:${fragment.dialog}"
                            )
                            return
                        }

                        val detector = CoverDetector()
                        // A fragment that matched no list is reported only when CoverDetector
                        // finds it covering the activity's decor view.
                        if (!detector.isCoveredByNewPage(
                                activity.window?.let { ViewUtils.getDecorView(it) },
                                fragmentRootView,
                                fragmentContentView
                            )
                        ) {
                            return
                        }
                    }
                }
            }.onFailure { return }

            // The delay means the fragment may already be detached by now.
            if (fragment.isDetached) return

            // Adds the fragment only once, so a repeated resume does not grow the list.
            if (!ViewUtils.listContains(fragment, monitor.fragments)) {
                ViewUtils.listAdd(fragment, monitor.fragments)
            }

            if (monitor.fragments.size > 1) {
                // 上一个页面已经上报过，ignore
                return
            }

            // Passes the resolved path as the reported url, and the key is omitted when it is
            // empty.
            monitor.reportFullScreenFragment(true, path, fragment)
            if (monitor.checkConfig.isPageStateCallbackEnabled()) {
                monitor.callback?.onTargetPageStateChanged(true, "")
            }
        }
    }

    /**
     * Supplied by the host: it tells whether the stream is live, resolves URLs from pop objects,
     * and receives show and hide state changes.
     */
    interface FullScreenPageStateChangeCallback {
        fun isLiveStreamRunning(): Boolean

        fun getUrl(hybridPopVo: Any): String?

        fun onTargetPageStateChanged(isShow: Boolean, url: String)
    }

    /**
     * TAG prefixes every log line, and the two event names tell show reports from hide reports.
     */
    companion object {
        private const val TAG = "AudioAndVideoPrivacy"
        private const val TRACING_LIVE_AV_CHECK_FULL_SCREEN_FRAGMENT_SHOW_EVENT =
            "ttlive_av_check_full_screen_fragment_show"
        private const val TRACING_LIVE_AV_CHECK_FULL_SCREEN_FRAGMENT_HIDE_EVENT =
            "ttlive_av_check_full_screen_fragment_hide"
    }
}
