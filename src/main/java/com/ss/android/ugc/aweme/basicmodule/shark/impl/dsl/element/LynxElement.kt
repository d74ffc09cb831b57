/*
 * Hosts an embedded Lynx card in a DiamondBulletContainerView, reusing a cached container when the
 * config's lynxViewCache holds one. createViewInternal returns the cached view or a new one.
 * onViewCreated either refreshes a cached view with initData through an UpdateDataEvent, or builds
 * the card URI from the schema plus flag-driven query parameters and starts a full load. The
 * cacheLynxView getter is shared by view creation, event sending and first-screen handling.
 * isInited and shouldMob gate the deprecated tracking path, which can fire only after the view is
 * inited, either through cache reuse or through onFirstScreen.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element

import X.BusyOptHolder
import X.ElementReporter
import X.ExtraParamsHolder
import X.FluencyFlag
import X.ImageOptFlag
import X.InitDataParam
import X.JsonDataHolder
import X.LoadOptFlag
import X.LoadPriority
import X.LynxAdapter
import X.LynxClientDelegate
import X.LynxClientListener
import X.LynxConfig
import X.LynxEvent
import X.LynxLoadHelper
import X.LynxLoadInfo
import X.LynxViewCache
import X.PreloadState
import X.ReloadState
import X.UriConverter
import X.UseCardModeFlag
import X.ViewUtils
import X.VisibilityListener
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.dux.tools.removeFromParent
import com.bytedance.ies.bullet.core.event.UpdateDataEvent
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.ViewElement
import com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.layout.DiamondBulletContainerView
import com.ss.android.ugc.aweme.bullet.utils.BulletUriBuilder
import com.ss.android.ugc.aweme.utils.GsonProvider
import org.json.JSONObject

/**
 * 内嵌lynx卡片组件
 *
 * 属性：
 *   1、initData: 传给lynx的初始化数据
 *   2、schema: 内嵌lynx卡片的地址
 */
open class LynxElement : ViewElement<DiamondBulletContainerView>() {

    /**
     * Raw initData string; callers substitute "{}" when it is null, and mSchema falls back to an
     * empty string.
     */
    val mInitData: String?
        get() = getAttribute("initData") as String?

    val mSchema: String
        get() = (getAttribute("schema") as String?) ?: ""

    override fun bindEvent(view: DiamondBulletContainerView) {
        super.bindEvent(view)
        visibleListeners.add(VisibilityListener(this))
    }

    override fun createViewInternal(context: Context): DiamondBulletContainerView {
        val cacheView = cacheLynxView
        // A cached container is detached from its old parent before reuse and counts as already
        // inited, which checkAndMobToLynx requires.
        if (cacheView != null) {
            cacheView.removeFromParent()
            isInited = true
            return cacheView
        } else {
            val view = DiamondBulletContainerView(context)

            return view
        }
    }

    override fun onViewCreated(view: DiamondBulletContainerView) {
        super.onViewCreated(view)

        // All loading below is skipped unless the adapter is a LynxAdapter.
        if (adapter is LynxAdapter) {
            val config = globalConfig
            // view cached under this element's cache id
            val cacheView = config?.lynxViewCache?.let { cache ->
                cache.cacheMap.get(LynxViewCache.cacheId(this))?.get() as? DiamondBulletContainerView
            }
            // The view is treated as already loaded only when the cacheMap entry for this
            // element's id is this very view. A view found only through the per-type list in
            // cacheLynxView, or a freshly created one, takes the full load path.
            if (cacheView == view) {
                // use cache
                if (view.isPreload) {
                    // A preloading view gets its lifecycle swapped for one built from PreloadState
                    // with a client listener for this element, so the remaining preload callbacks
                    // reach it.
                    val preloadLifeCycle = LynxAdapter.createLoadDelegate(this, PreloadState(), view)
                    preloadLifeCycle.lynxClient = LynxClientListener(this, view)
                    view.replacePreloadLifeCycle(preloadLifeCycle)
                }
                // Null initData is treated as "{}" and unparsable text as an empty object, so the
                // update below always has a JSON payload.
                val json: JSONObject = try {
                    JSONObject(JSONTokenerGetter.get(mInitData ?: "{}"))
                } catch (e: Throwable) {
                    JSONObject()
                }
                val jsonData = JsonDataHolder(json)
                LynxAdapter.putHolder(this, config?.elementConfig, jsonData)
                // The cached card is not reloaded; the data is pushed to it as an update event.
                view.onEvent(UpdateDataEvent(ViewUtils.toJsonString(json)))
                // Cache reuse counts as a finished load. The finish time is recorded, the preload
                // manager is told, and the load is reported to both the config listener and the
                // default reporter.
                this.perfData?.loadFinishTime = SystemClock.elapsedRealtime()
                config?.preloadManager()?.onLoaded(this)

                LynxLoadInfo(
                        1,
                        mSchema,
                        1
                ).apply {
                    elementId = this@LynxElement.id
                    elementType = this@LynxElement.type
                    config?.elementConfig?.listener?.onLoad(this@LynxElement, this, this@LynxElement.perfData)
                    ElementReporter.defaultListener.value.onLoad(this@LynxElement, this, this@LynxElement.perfData)
                }
            } else {
                // The holder collects the init data, the client delegate and the LynxConfig, keyed
                // by class, and travels with the load request in loadUri below.
                val holder = ContextProviderFactory()
                val listener = LynxClientDelegate(this, view)

                val lynxInitData = LynxInitDataWrapper.fromString(mInitData ?: "{}")
                val initData = InitDataParam(lynxInitData)
                LynxAdapter.putHolder(this, config?.elementConfig, initData)
                holder.registerHolder(LynxInitDataWrapper::class.java, lynxInitData)
                holder.registerHolder(ILynxClientDelegate::class.java, listener)
                val lynxInput = LynxConfig().apply {
                    this.schema = mSchema
                    this.priority = LoadPriority.NORMAL
                }
                holder.registerHolder(LynxConfig::class.java, lynxInput)
                val reloadState = ReloadState()
                val delegate = LynxAdapter.createLoadDelegate(this, reloadState, view)
                val oldSchema = mSchema
                if (!TextUtils.equals(mSchema, oldSchema)) {
                    view.canReload = false
                    val cachedView = config?.lynxViewCache?.let { cache ->
                        cache.cacheMap.get(LynxViewCache.cacheId(this))?.get() as? DiamondBulletContainerView
                    }
                    if (cachedView == view) {
                        LynxLoadHelper.reloadSchema(mSchema)
                    }
                }

                val loadOpt = LoadOptFlag.lazyConfig
                val useNewSchema = loadOpt.value.isEnabled() == true && loadOpt.value.isEnabledByDefault() == true
                // With the load option enabled and on by default, the schema is parsed as is;
                // otherwise it passes through BulletUriBuilder.oldToNew first.
                val uri = if (useNewSchema) {
                    Uri.parse(oldSchema)
                } else {
                    BulletUriBuilder.oldToNew(oldSchema)
                }
                val builder = uri.buildUpon()
                if (FluencyFlag.isEnabled) {
                    builder.appendQueryParameter("enable_fluency_collection", "1")
                }
                ExtraParamsHolder.provider?.let {
                    // Extra query parameters are added only for provider modes 1 and 2, and
                    // entries with a null key or value are dropped.
                    when (if (it.mode() == 1) 1 else if (it.mode() == 2) 2 else 0){
                        1, 2 -> {
                            it.queryParams()?.forEach { extra ->
                                if (extra != null) {
                                    val key = extra.key()
                                    val value = extra.value()
                                    if (key != null && value != null) {
                                        builder.appendQueryParameter(key, value)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }

                val imageOpt = ImageOptFlag.lazyConfig
                if (imageOpt.value.isEnabled() == true && imageOpt.value.isEnabledByDefault() == true) {
                    // The bid check reads the original schema URI, not the builder. So
                    // bid=life_service is added, and bound to the view, only when the schema had
                    // no bid.
                    if (uri.getQueryParameter("bid") == null) {
                        builder.appendQueryParameter("bid", "life_service")
                        view.bind("life_service")
                    }
                    builder.appendQueryParameter("enable_image_load_opt", "1")
                }
                if (ImageOptFlag.isEnabled()) {
                    builder.appendQueryParameter("lynx_image_opt_config",
                            imageOpt.value.configJson().orEmpty())
                }

                if (BusyOptHolder.lazyConfig.value.isEnabled() == true) {
                    // The busy-thread config is serialised with Gson. If serialisation throws, the
                    // parameter is still sent with an empty value.
                    val busyOptConfigJson = try {
                        GsonProvider.get().gson.toJson(BusyOptHolder.lazyConfig.value)
                    } catch (e: Throwable) {
                        null
                    }
                    builder.appendQueryParameter("main_thread_busy_opt_config",
                            busyOptConfigJson ?: "")
                }

                if (UseCardModeFlag.lazyFlag.value) {
                    val useCardMode = uri.getQueryParameter("use_card_mode")
                    // use_card_mode=1 is added only when the schema lacks a non-empty value for
                    // it.
                    if (useCardMode.isNullOrEmpty()) {
                        builder.appendQueryParameter("use_card_mode", "1")
                    }
                }

                val newUri = builder.build()
                // The URI goes through UriConverter before the view loads it with the holder and
                // the ReloadState delegate.
                view.loadUri(UriConverter.convert(newUri), null, holder, delegate)
            }
        }
    }

    /**
     * mob
     */
    @Deprecated("deprecated")
    var shouldMob: Boolean = false

    private fun sendLynxEvent() {
        // Sends an empty JSON payload as a LynxEvent; nothing happens when there is no cached
        // view.
        val obj = JSONObject()
        val cacheView = cacheLynxView
        if (cacheView != null) {
            val event = LynxEvent(obj)
            cacheView.onEvent(event)
        }
    }

    @Deprecated("")
    fun checkAndMobToLynx() {
        // Fires only when both flags are set and the tracker accepts this element's mUnique.
        // shouldMob is cleared only after a send, so a refused attempt can be retried.
        if (shouldMob && isInited) {
            if (globalConfig?.mobTracker?.shouldTrack("onSkylightShowChanged", mUnique) == true) {
                sendLynxEvent()
                mUnique?.let {
                    globalConfig?.mobTracker?.track("onSkylightShowChanged", it)
                }
                shouldMob = false
            }
        }
    }

    fun onFirstScreen() {
        // With a LynxAdapter, the call marks the first screen and attaches the cached view,
        // returning before isInited or tracking are touched. Any other adapter marks the element
        // inited and tries the tracking event.
        val lynxAdapter = adapter as? LynxAdapter
        if (lynxAdapter != null) {
            lynxAdapter.firstScreen = true
            lynxAdapter.attachCachedView(this, cacheLynxView)
            return
        }
        isInited = true
        checkAndMobToLynx()
    }

    @Deprecated("deprecated")
    var isInited: Boolean = false

    val cacheLynxView: DiamondBulletContainerView?
        get() {
            val cache = globalConfig?.lynxViewCache
            // A non-empty per-type views collection decides the result even when it has no entry
            // for mCardType, in which case null is returned. The cacheMap entry for this element's
            // id is used only when that collection is missing or empty.
            cache?.views?.let { cacheList ->
                val viewByType = cacheList.get(mCardType) as? DiamondBulletContainerView
                if (cacheList.size() > 0) {
                    return viewByType
                }
            }
            return globalConfig?.lynxViewCache?.
            cacheMap?. // can access multi cards by cache id.
            get(LynxViewCache.cacheId(this))?.
            get() as? DiamondBulletContainerView
        }

    override fun onDestroy() {
        // Adds nothing beyond the base cleanup.
        super.onDestroy()
    }
}
