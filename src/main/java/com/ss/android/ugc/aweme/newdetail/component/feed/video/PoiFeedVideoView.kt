package com.ss.android.ugc.aweme.newdetail.component.feed.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * A POI feed card's video: it shows the bound video's cover, and its click runs the card's
 * listener. This build holds no video player, so a play try shows the cover only.
 */
class PoiFeedVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the played video was shared from; the card clears it when it stops showing. */
    class ShareInfo {
        var source: String? = null

        fun updateSource(source: String) {
            this.source = source
        }

        /** The extra the POI rating card attaches to the share (cleared with ""). */
        var extra: String? = null
            private set

        fun setExtraInfo(extra: String?) {
            this.extra = extra
        }

        fun setShareExtra(extra: String?) {
            this.extra = extra
        }
    }

    private val coverView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    var aweme: Aweme? = null
        private set

    @get:JvmName("shareInfoValue")
    var shareInfo: ShareInfo? = null
        private set

    fun getShareInfo(): ShareInfo? = shareInfo

    /** What a play try is given (the card passes it back as it is). */
    var playConfig: Any? = null

    var videoPlayMobParams: Map<String, String>? = null
        private set

    private var onCoverFinalSet: (() -> Unit)? = null
    private var updateCoverLayoutParams: ((View) -> Unit)? = null
    private var textureSizeUpdater: ((View) -> Unit)? = null

    fun setOnCoverFinalSet(listener: () -> Unit) {
        onCoverFinalSet = listener
    }

    fun setClickAwemeListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun setUpdateCoverLayoutParams(updater: (View) -> Unit) {
        updateCoverLayoutParams = updater
    }

    fun setUpdateTextureViewSize(updater: (View) -> Unit) {
        textureSizeUpdater = updater
    }

    fun setVideoPlayMobParams(params: Map<String, String>) {
        videoPlayMobParams = params
    }

    /** Shows [aweme]'s cover, laid out by the card, and tells the card once it is set. */
    fun bind(aweme: Aweme?) {
        this.aweme = aweme
        shareInfo = ShareInfo()
        updateCoverLayoutParams?.invoke(coverView)
        FrescoHelper.bindImage(coverView, aweme?.video?.cover)
        onCoverFinalSet?.invoke()
    }

    /** No player is built in: the cover stays. */
    @Suppress("UNUSED_PARAMETER")
    fun tryPlay(config: Any?) {
    }

    /** Lets go of the bound video. */
    fun release() {
        aweme = null
        shareInfo = null
    }

    // The video as the POI rating card (PoiUgcFlowFeedView) sets it up.

    /** Where the card shows (a PoiUgcSceneType value). */
    var ugcSceneType: Int = 0

    /** The card's name for its videos ("poi_ugc_flow_feed"). */
    var identifier: String? = null

    /** Whether the video plays without sound. */
    var needMuted: Boolean = true

    var updateLayoutParams: ((View) -> Unit)?
        get() = updateCoverLayoutParams
        set(value) {
            updateCoverLayoutParams = value
        }

    var updateTextureViewSize: ((View) -> Unit)?
        get() = textureSizeUpdater
        @JvmName("updateTextureViewSizeTo")
        set(value) {
            textureSizeUpdater = value
        }

    var clickAwemeListener: OnClickListener? = null
        @JvmName("clickAwemeListenerTo")
        set(value) {
            field = value
            setOnClickListener(value)
        }

    /** Told when the video starts; no player is built in, so it is never told. */
    var onPlayVideo: (() -> Unit)? = null

    /** The video shown. */
    val currentData: Aweme?
        get() = aweme

    fun bindAweme(aweme: Aweme?) = bind(aweme)

    /** Shows [aweme] again. */
    fun refresh(aweme: Aweme?) = bind(aweme)

    /** No player is built in: nothing plays, so nothing pauses. */
    fun pause() {
    }
}
