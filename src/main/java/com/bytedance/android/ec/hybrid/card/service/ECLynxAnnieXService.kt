/*
 * Pre-creates AnnieX Lynx views and keeps them grouped by page, where a page is an Activity hash
 * code joined with a scene name. preCreate builds the model and view and reports start, success or
 * failure to PreCreateMonitor. savePreCreateInstance records the session id under the page key,
 * saves the model and view through PreCreateUtil under a page-plus-session key, and collects the
 * listener's subscriber. The first save for a page attaches PreCreatePageCleaner, which drops that
 * page's entries on ON_DESTROY. preCreateLock guards both maps.
 */
package com.bytedance.android.ec.hybrid.card.service

import X.ECPreCreateConfig
import X.LynxLoadTiming
import X.PreCreateListener
import X.PreCreateMonitor
import X.PreCreateParams
import X.PreCreateRequest
import X.PreCreateUtil
import X.ViewLazyInit
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.android.anniex.api.createLynxView
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber
import com.bytedance.android.ec.hybrid.findActivity
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import java.util.concurrent.CopyOnWriteArraySet

internal object ECLynxAnnieXService {
    private val preCreateInstances by lazy { hashMapOf<String, ArrayList<String>>() }
    private val pageListeners by lazy { hashMapOf<String, CopyOnWriteArraySet<ECSubscriber>>() }
    private val cacheLock = Any()
    private val preCreateLock = Any()
    private val pageKeyCache = lazy { hashMapOf<String, String>() }
    private val viewLazy = lazy(ViewLazyInit())

    fun enablePreCreate(): Boolean {
        return ECPreCreateConfig.current().enable &&
                ECPreCreateConfig.current().lynxPreCreate
    }

    /**
     * 预创建LynxView，并返回Pair<AnnieXLynxModel, AnnieXLynxView>
     */
    fun preCreate(request: PreCreateRequest): Pair<AnnieXLynxModel, AnnieXLynxView>? {
        PreCreateMonitor.report(-1, 0, "create", null, null)
        return try {
            val context = request.context()
            if (PreCreateUtil.ensureLynxInitLazy.value) {
                AnnieX.ensureLynxInitialized(context)
            }
            // The start time is taken before the model is built and travels with the url inside
            // the PreCreateListener.
            val loadTiming = LynxLoadTiming().apply {
                this.startTime = System.currentTimeMillis()
            }
            ECHybrid.getHostABService()?.getExperimentVersion()
            val uri = Uri.parse(null)
            val url = uri.toString()
            // The JS runtime stays on unless the parameter is present and not "true": absent gives
            // true, "false" or "abc" gives false.
            val enableJsRuntime = uri.getQueryParameter("enable_js_runtime")?.toBoolean() != false
            val enableStrictMode = uri.getQueryParameter("enable_lynx_strict_mode")?.toBoolean() == true
            // A missing thread_strategy means 0; a non-numeric value throws NumberFormatException,
            // which the catch below turns into a failure report.
            val threadStrategy = uri.getQueryParameter("thread_strategy")?.toInt() ?: 0
            val lynxModel = PreCreateUtil.createLynxModel(
                uri,
                PreCreateParams(request.context(), enableJsRuntime, enableStrictMode, threadStrategy),
                PreCreateListener(url, loadTiming)
            )
            val lynxView = AnnieX.createLynxView(request.context(), lynxModel)
            PreCreateMonitor.report(1, 0, "create", null, null)
            Pair(lynxModel, lynxView)
        } catch (e: Throwable) {
            // Any Throwable from init, parsing or creation ends here, so callers get null and
            // never a half-built pair.
            PreCreateMonitor.report(0, 2, "create", null, null)
            null
        }
    }

    /**
     * 生成页面key，先简单粗暴的通过页面的Activity Hashcode来区分
     */
    private fun buildPageKey(context: Context, sceneName: String): String {
        // When no Activity is found the key becomes "null_<scene>", shared by every such context;
        // distinct Activities with equal hash codes would also share one key.
        return "${context.findActivity()?.hashCode()}_${sceneName}"
    }


    private fun buildInstanceKey(pageKey: String, instanceId: String): String {
        // For page "12345_feed" and session "abc" this gives "12345_feed_abc";
        // PreCreatePageCleaner rebuilds the same string to remove entries.
        return "${pageKey}_${instanceId}"
    }

    fun savePreCreateInstance(
        context: Context,
        sceneName: String,
        pair: Pair<AnnieXLynxModel, AnnieXLynxView>
    ) {
        val pageKey = buildPageKey(context, sceneName)
        val instanceKey = buildInstanceKey(pageKey, pair.first.sessionId)

        synchronized(preCreateLock) {
            // Only the first save for a page creates its list and attaches a cleaner; if the
            // Activity is not a LifecycleOwner, no cleaner is attached and ON_DESTROY removes
            // nothing.
            if (preCreateInstances.containsKey(pageKey).not()) {
                preCreateInstances[pageKey] = arrayListOf()

                (context.findActivity() as? LifecycleOwner)
                    ?.lifecycle?.addObserver(PreCreatePageCleaner(pageKey))
            }

            val instanceList = preCreateInstances[pageKey]
            // A repeated sessionId is appended again, so the cleaner later removes that key twice.
            instanceList?.add(pair.first.sessionId)

            PreCreateUtil.saveModel(pair.first, instanceKey)
            PreCreateUtil.saveView(pair.second, instanceKey)

            // Listeners are keyed by page key, so PreCreatePageCleaner removes them with the page.
            if (pageListeners.containsKey(pageKey).not()) {
                pageListeners[pageKey] = CopyOnWriteArraySet()
            }
            ((pair.first.realLynxEventListener  as? PreCreateListener)?.subscriber)?.let {
                pageListeners[pageKey]?.add(it)
            }
        }
    }

    /**
     * Clearing is safe to repeat: a second run finds no list for the page key and removes nothing.
     */
    class PreCreatePageCleaner(private val pageKey: String) : ByteXGenericLifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun clear() {

            val instanceList: ArrayList<String>?
            synchronized(preCreateLock) {
                // Both maps are detached under the lock, while model and view removal runs outside
                // it; a save arriving afterwards starts a fresh list and attaches a new cleaner.
                instanceList = preCreateInstances.remove(pageKey)
                pageListeners.remove(pageKey)
            }

            instanceList?.forEach { instanceId ->
                val instanceKey = buildInstanceKey(pageKey, instanceId)
                PreCreateUtil.removeModel(instanceKey)
                PreCreateUtil.removeView(instanceKey)
            }
            instanceList?.clear()
        }

        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                clear()
            }
        }
    }
}
