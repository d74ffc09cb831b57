/*
 * Hosts a Lynx page inside a player layer through a BulletContainerView and feeds it tracking
 * parameters. The host pushes track data, sync data, extra params and an author provider into
 * fields, and each setter then calls a subclass hook. bindContainerData reads lynx_url and
 * raw_data. On the first bind it loads the URL with rendering presets and a context built by
 * buildTrackParams. After the page has loaded, later binds only send the same parameters as an
 * UpdateDataEvent. Setters called before a bind therefore shape what the page receives, because
 * buildTrackParams reads the current field values each time.
 */
package com.ss.android.ugc.aweme.poi.player.layer

import X.AuthorInfoProvider
import X.ContainerData
import X.CustomGlobalPropsProvider
import X.DefaultLynxClientDelegate
import X.Layer
import X.LayerEvent
import X.ViewModelInjector
import X.ViewUtils
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.util.SchemaUtil
import com.bytedance.commerce.base.util.ScreenUtil
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.event.UpdateDataEvent
import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate
import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.bytedance.ies.ugc.aweme.cube.impl.CubeServiceImpl
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.bullet.api.CustomGlobalProps
import com.ss.android.ugc.aweme.bullet.utils.BulletUriBuilder
import com.ss.android.ugc.aweme.poi.track.TrackSessionViewModel
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import org.json.JSONObject

public abstract class AbsLynxLayer(val activity: Activity) : Layer {
    private var trackData: JsonObject? = null
    private var syncData: String? = null
    private var extraParams: JsonObject? = null
    private var authorInfoProvider: AuthorInfoProvider? = null
    /**
     * Kotlin lazy creates the view on first access, whether that comes from onCreateView,
     * bindContainerData or release.
     */
    val containerView: BulletContainerView by lazy { BulletContainerView(activity) }

    /**
     * Runs only from onLayerAttached; the other final callbacks here do nothing.
     */
    abstract fun onBindContainer()
    abstract fun onTrackDataChanged()
    abstract fun onSyncDataChanged()
    abstract fun onExtraParamsChanged()
    abstract fun onAuthorInfoChanged()
    /**
     * Applied to the container each time onCreateView runs.
     */
    abstract fun createLayoutParams(): ViewGroup.LayoutParams

    final override fun onLayerDetached() {

    }

    final override fun onLayerAttached() {
        onBindContainer()
    }

    final override fun onRenderStart() {

    }

    final override fun onError(e: Throwable) {

    }

    final override fun release() {
        containerView.release()
    }

    final override fun onCreateView(parent: ViewGroup): View {
        return containerView.apply {
            ViewUtils.setLayoutParams(this, createLayoutParams())
        }
    }

    /**
     * Each setter stores the value before calling its hook, so the hook sees the new value;
     * passing null clears the field.
     */
    final override fun setTrackData(trackData: JsonObject?) {
        this.trackData = trackData
        onTrackDataChanged()
    }

    final override fun setAuthorInfoProvider(authorInfoProvider: AuthorInfoProvider?) {
        this.authorInfoProvider = authorInfoProvider
        onAuthorInfoChanged()
    }

    final override fun setExtraParams(extraParams: JsonObject?) {
        this.extraParams = extraParams
        onExtraParamsChanged()
    }

    final override fun setSyncData(data: String?) {
        syncData = data
        onSyncDataChanged()
    }

    final override fun onProgressUpdate(position: Int, duration: Int) {

    }

    final override fun onPlayCompleted() {

    }

    final override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    final override fun onEvent(event: LayerEvent) {

    }

    /**
     * Every value is a string, and null becomes "". Entries are put in order, so later keys
     * overwrite earlier ones. With blank syncData and extraParams {"raw_data":1}, raw_data is
     * first set from rawData and then replaced by "1". Gson's toString writes JSON text, so a
     * string element "x" is stored with its quotes as "\"x\"".
     */
    fun buildTrackParams(rawData: String?): Map<String, Any> {
        // The injector may return null, in which case trace_session_id is "".
        val sessionViewModel =
            ViewModelInjector.injectViewModel(activity, TrackSessionViewModel::class.java)
        return buildMap {
            put("raw_data", rawData.orEmpty())
            // Non-blank syncData replaces the per-key flattening of extraParams, but extra_params
            // is still added whole below.
            if (!syncData.isNullOrBlank()) {
                put("sync_data", syncData.orEmpty())
            } else {
                extraParams?.keySet()?.forEach { key ->
                    put(key, extraParams?.get(key)?.toString().orEmpty())
                }
            }
            put("track_data", trackData?.toString().orEmpty())
            put("extra_params", extraParams?.toString().orEmpty())
            put("author_id", authorInfoProvider?.getAuthorInfo()?.authorId.orEmpty())
            put("trace_session_id", sessionViewModel?.traceId.orEmpty())
        }
    }

    final override fun bindContainerData(containerData: ContainerData?) {
        // A missing container data object, a missing lynx_url or a blank lynx_url ends the bind
        // without doing anything.
        val data = containerData?.getData() ?: return
        if (!data.has("lynx_url")) return
        val url = data["lynx_url"].asString.takeUnless { it.isNullOrBlank() } ?: return
        val rawData: String? = if (data.has("raw_data")) data["raw_data"].asString else null
        // Once the page has loaded, only the data is refreshed and the URL is ignored, so a
        // changed lynx_url does not reload the page.
        if (containerView.isLoadSuccess) {
            containerView.onEvent(
                UpdateDataEvent(
                    JSONObject().apply {
                        buildTrackParams(rawData).forEach { (key, value) ->
                            put(key, value)
                        }
                    }
                )
            )
            return
        }
        val sessionViewModel =
            ViewModelInjector.injectViewModel(activity, TrackSessionViewModel::class.java)
        val traceId = sessionViewModel?.traceId.orEmpty()
        // Adds trace_session_id and the current font scale to the URL; if the helper returns null,
        // the plain URL is loaded without them.
        val _url = SchemaUtil.appendOrSetParams(
            url, mapOf("trace_session_id" to traceId, "font_scale" to LargeFontModeService.getInstance()
            .getCurrentFontScale().toString())
        ) ?: url
        containerView.loadUri(
            BulletUriBuilder.oldToNew(_url),
            Bundle().apply {
                // Presets the Lynx size as full screen width by 100 dp and enables the safe-point
                // preset.
                putInt("lynx_preset_width_spec", ScreenUtil.getScreenWidth())
                putInt("lynx_preset_height_spec", getDp(100))
                putBoolean("preset_safe_point", true)
                // Both experiments default to 0. If the preload flag is 1, multi-threaded
                // rendering is used and the two main-thread flags are set to false. If only the
                // thread flag is 1, multi-threaded rendering is used alone. If neither is 1,
                // PART_ON_LAYOUT is used.
                val preloadExperiment =
                    ABManager.getInstance().getIntValue(true, "poi_lynx_preload_experiment", 31744, 0) == 1
                val useMultiThreads =
                    ABManager.getInstance().getIntValue(true, "poi_dove_lynx_thread_strategy", 31744, 0) == 1
                if (useMultiThreads || preloadExperiment) {
                    putInt("thread_strategy", ThreadStrategyForRendering.MULTI_THREADS.id())
                    if (preloadExperiment) {
                        putBoolean("render_temp_in_main", false) // 是否在主线程渲染
                        putBoolean("read_res_info_in_main", false) // 是否在主线程读取图片资源
                    }
                } else {
                    putInt("thread_strategy", ThreadStrategyForRendering.PART_ON_LAYOUT.id())
                }
            },
            CubeServiceImpl.getCubeService()
                .createContextProviderFactory(buildTrackParams(rawData)).apply {
                    // The context factory is built from the same parameters as the first load, and
                    // the custom global props provider is registered on it.
                    registerProvider(CustomGlobalProps::class.java, CustomGlobalPropsProvider())
                },
            object : IBulletLifeCycle.Base() {
                // Overrides only the Lynx client; every other lifecycle callback keeps the Base
                // behavior.
                override var lynxClient: ILynxClientDelegate? = DefaultLynxClientDelegate()
            }
        )
    }
}
