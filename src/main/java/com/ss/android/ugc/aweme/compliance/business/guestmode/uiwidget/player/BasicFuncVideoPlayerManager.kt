/*
 * Binds a guest-mode video item's container to a player and relays play events. Building the
 * manager adds a full-size TextureView to the container through SurfaceProvider, which holds a
 * Surface while the texture lives. Each OnUIPlayListener callback is passed unchanged to
 * playerComponent, and while that is null the event is dropped.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.PlayerComponent
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent

/**
 * The guest-mode video item's player: it plays into the item's video container. The player's
 * events go to the player part that plays now (playerComponent, none once stopped); playState is
 * 2 playing, 3 paused, 0 stopped.
 */
class BasicFuncVideoPlayerManager(val container: ViewGroup) : OnUIPlayListener {
    val player = BasicFuncVideoPlayer()

    var playerComponent: PlayerComponent? = null

    /**
     * Set by callers; no method here changes it.
     */
    var playState: Int = 0

    /** Whether the player was started for an item. */
    var started: Boolean = false

    val surfaceProvider = SurfaceProvider(container)

    /** The surface of a texture view in the video container, once its texture is there. */
    class SurfaceProvider(container: ViewGroup) : TextureView.SurfaceTextureListener {
        val textureView = TextureView(container.context)
        // Null until the texture becomes available and again after it is destroyed, so readers
        // must expect null.
        var surface: Surface? = null
            private set

        init {
            textureView.surfaceTextureListener = this
            container.addView(textureView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            // A new Surface is wrapped around each texture that becomes available.
            surface = Surface(texture)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            // Releasing here and returning true lets the TextureView release the SurfaceTexture
            // itself; the Surface is not used again.
            surface?.release()
            surface = null
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        }
    }

    override fun onPlayPrepare(sourceId: String?) {
        // Only the component set when the event arrives hears it; replacing playerComponent
        // redirects all later events.
        playerComponent?.onPlayPrepare(sourceId)
    }

    override fun onPlaying(sourceId: String?) {
        playerComponent?.onPlaying(sourceId)
    }

    override fun onPausePlay(sourceId: String?) {
        playerComponent?.onPausePlay(sourceId)
    }

    override fun onResumePlay(sourceId: String?) {
        playerComponent?.onResumePlay(sourceId)
    }

    override fun onPlayStop(sourceId: String?) {
        playerComponent?.onPlayStop(sourceId)
    }

    override fun onRenderFirstFrame(sourceId: String?, event: PlayerFirstFrameEvent?) {
        playerComponent?.onRenderFirstFrame(sourceId, event)
    }

    override fun onSeekEnd(sourceId: String?, isSeekDone: Boolean) {
        playerComponent?.onSeekEnd(sourceId, isSeekDone)
    }

    override fun onPlayProgressChange(sourceId: String?, position: Long, duration: Long) {
        playerComponent?.onPlayProgressChange(sourceId, position, duration)
    }

    override fun onPlayCompleted(sourceId: String?) {
        playerComponent?.onPlayCompleted(sourceId)
    }
}
