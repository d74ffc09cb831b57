/*
 * Drives video playback in the image-and-text feed through a lazily built VideoPlayManager.
 * onStateAttached adds a scroll listener and subscribes three observers: two on poiViewModel keys
 * and one on the data center. onPluginDestroy removes those same instances. The hidden, visibility
 * and refresh hooks attach pause, or resume and autoplay, listeners to the fragment's
 * RecyclerView. The observers toggle canPlayVideos and pause, clear selectedTag on tag change, and
 * stop every other visible video when one is played manually.
 */
package com.ss.android.ugc.aweme.poidetail.comment.plugin

import X.AutoPlayScrollListener
import X.DitoPageState
import X.DitoViewUtils
import X.PauseVideoListener
import X.PoiVideoScrollListener
import X.RecyclerViewPositionUtil
import X.ResumeVideoListener
import X.UgcFeedViewContract
import X.VideoPlayManager
import X.VideoPlayManagerInitializer
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin
import org.json.JSONObject

/**
 * 图文流内视频播放插件.
 * <p>
 * 负责视频播放和暂停.
 */
class PoiBusinessUgcVideoPlayPlugin : PoiDetailBizContainerPlugin() {

    /**
     * Always true; the JvmField exposes it as a plain field.
     */
    @JvmField
    val canAutoPlay: Boolean = true

    /**
     * Built on first access through VideoPlayManagerInitializer; any hook or observer that touches
     * it triggers creation.
     */
    val videoPlayManager: VideoPlayManager by lazy(VideoPlayManagerInitializer(this))

    /**
     * Kept in fields so onPluginDestroy can remove the exact instance that was registered; a new
     * instance would not match.
     */
    val tagChangedObserver: Observer<JSONObject> =
        TagChangedObserver(this)

    val poiVideoPlayObserver: Observer<JSONObject> =
        PoiVideoPlayObserver(this)

    /**
     * Unlike the two fields above, this one implements androidx.lifecycle.Observer with a non-null
     * payload.
     */
    private val playVideoManuallyObserver = ObservePlayVideoManuallyObserver(this)

    /**
     * A PoiVideoScrollListener is added only when the fragment and its RecyclerView are found; the
     * live-data subscriptions happen regardless.
     */
    override fun onStateAttached(pageState: DitoPageState) {
        this@PoiBusinessUgcVideoPlayPlugin.fragment?.let {
            DitoViewUtils.findRecyclerView(it)?.addOnScrollListener(PoiVideoScrollListener(this))
        }

        poiViewModel.getLiveData<JSONObject>(
            1,
            "can_play_poi_videos"
        ).observeForever(poiVideoPlayObserver)
        /**
         * 播放指定视频时停止其他可见的视频
         */
        requireViewModel().dataCenter.getLiveData<JSONObject>(
            1,
            "event_on_play_video"
        ).observeForever(playVideoManuallyObserver)

        poiViewModel
            .getLiveData<JSONObject>(
                1,
                "pn_select_poi_common_tag"
            ).observeForever(tagChangedObserver)
    }

    /**
     * Acts only when the fragment exists and reports isHidden false. It then attaches a
     * ResumeVideoListener and an AutoPlayScrollListener.
     */
    override fun onStateHidden(pageState: DitoPageState) {
        if (fragment?.isHidden == false) {
            videoPlayManager.run {
                this@PoiBusinessUgcVideoPlayPlugin.fragment?.let {
                    // 开启播放
                    DitoViewUtils.findRecyclerView(it)?.let { recyclerView ->
                        VideoPlayManager.attachListener(recyclerView, ResumeVideoListener())
                        VideoPlayManager.attachListener(
                            recyclerView,
                            AutoPlayScrollListener(this)
                        )
                        // 播放状态不为 2 时同步给当前的 feed view
                        if (playState != 2) {
                            // When playState is 2 the feed view is left alone; any other value is
                            // copied onto the view findFeedView returns, if any.
                            findFeedView(recyclerView)?.playState = playState
                        }
                    }
                }
            }
        }
    }

    /**
     * Only turning visible attaches a PauseVideoListener; turning invisible does nothing here.
     */
    override fun onVisibilityChanged(visibility: Boolean) {
        if (visibility) {
            videoPlayManager.run {
                this@PoiBusinessUgcVideoPlayPlugin.fragment?.let {
                    DitoViewUtils.findRecyclerView(it)?.let { recyclerView ->
                        VideoPlayManager.attachListener(recyclerView, PauseVideoListener())
                    }
                }
            }
        }
    }

    override fun onStateRefresh(pageState: DitoPageState) {
        videoPlayManager.run {
            this@PoiBusinessUgcVideoPlayPlugin.fragment?.let {
                DitoViewUtils.findRecyclerView(it)?.let { recyclerView ->
                    VideoPlayManager.attachListener(recyclerView, PauseVideoListener())
                }
            }
        }
    }

    /**
     * Each removal uses the same source, type id and key as its subscription in onStateAttached.
     */
    override fun onPluginDestroy(pageState: DitoPageState) {
        poiViewModel
            .getLiveData<JSONObject>(
                1,
                "pn_select_poi_common_tag"
            ).removeObserver(tagChangedObserver)
        poiViewModel.getLiveData<JSONObject>(
            1,
            "can_play_poi_videos"
        ).removeObserver(poiVideoPlayObserver)
        requireViewModel().dataCenter.getLiveData<JSONObject>(
            1,
            "event_on_play_video"
        ).removeObserver(playVideoManuallyObserver)
    }

    private class PoiVideoPlayObserver(
        private val plugin: PoiBusinessUgcVideoPlayPlugin
    ) : Observer<JSONObject> {

        override fun onChanged(t: JSONObject?) {
            // A null payload throws here; a missing or non-Boolean "data" reads as false and leads
            // to a pause.
            val canPlayVideo = t!!.optBoolean("data")
            /**
             * 不可播放时主动暂停
             */
            if (!canPlayVideo) {
                plugin.videoPlayManager.run {
                    plugin.fragment?.let { fragment ->
                        DitoViewUtils.findRecyclerView(fragment)?.let { recycler ->
                            VideoPlayManager.attachListener(recycler, PauseVideoListener())
                        }
                    }
                }
            }
            // Stored after the pause step, so the manager's flag always ends as the last received
            // value.
            plugin.videoPlayManager.canPlayVideos = canPlayVideo
        }
    }

    /**
     * 切换 tag 后重置已选 tag
     */
    private class TagChangedObserver(
        private val plugin: PoiBusinessUgcVideoPlayPlugin
    ) : Observer<JSONObject> {
        override fun onChanged(it: JSONObject?) {
            // Any emission clears the selection; the payload is not read.
            plugin.videoPlayManager.selectedTag = null
        }
    }

    private class ObservePlayVideoManuallyObserver(
        private val plugin: PoiBusinessUgcVideoPlayPlugin
    ) : androidx.lifecycle.Observer<JSONObject> {
        override fun onChanged(payload: JSONObject) {
            plugin.fragment?.let {
                DitoViewUtils.findRecyclerView(it)?.let { recyclerView ->
                    if (recyclerView.layoutManager == null) {
                        return@let
                    }
                    // Returns early when either end of the visible range is null.
                    val range = RecyclerViewPositionUtil.findVisibleRange(
                        plugin.fragment?.let { fragment -> DitoViewUtils.findRecyclerView(fragment) }
                    )
                    val start = range.first
                    val end = range.second
                    if (start == null || end == null) {
                        return@let
                    }
                    // Walks the range inclusively. Example: start 3, end 5 checks 3, 4 and 5, and
                    // the break at 5 ends the loop.
                    var curPos: Int = start
                    while (curPos <= end) {
                        val holder = recyclerView.findViewHolderForAdapterPosition(curPos)
                        // Positions with no bound holder, or with a child that is not a
                        // UgcFeedViewContract, are skipped.
                        val subView = (holder as? AbsDynamicViewHolder)?.childView
                        if (subView is UgcFeedViewContract) {
                            // Every checked view whose aweme aid differs from the payload's "data"
                            // string is stopped, including views with no aweme. Only the matching
                            // one keeps playing.
                            if (subView.aweme?.aid != payload.optString("data")) {
                                subView.stopPlayback()
                            }
                        }

                        if (curPos == end) {
                            break
                        }
                        curPos++
                    }
                }
            }
        }
    }
}
