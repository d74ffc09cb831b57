/*
 * Shows an overlay on the player while the stream is paused or banned, and removes it when the
 * stream returns to normal. bindClient subscribes to the client's SEI, first-frame and released
 * events. Each SEI string is parsed on a PlayerTaskManager task, and any stream_status it carries
 * is posted into statusLiveData. The status observer is registered only after the first frame
 * arrives. Release clears the view and resets the status to 0. Detaching the player view
 * unregisters all four observers, and nothing here subscribes again on attach.
 */
package com.bytedance.android.livesdkapi.roomplayer

import util.ViewUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.bytedance.android.live.player.api.LivePlayer
import com.bytedance.android.livesdkapi.player.PlayerTaskManager
import com.ss.android.ugc.aweme.compat.nullable.Observer
import org.json.JSONObject
import java.util.concurrent.Callable

class LivePlayerStatusController(private val playerView: AbsLivePlayerView) :
    ILivePlayerStatusController {

    override var currentStatusView: View? = null

    /**
     * Starts at 0, meaning normal, so no overlay exists until SEI reports another status.
     */
    private val statusLiveData = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Null SEI is ignored, and parsing is handed off to PlayerTaskManager rather than done in the
     * callback.
     */
    private val seiObserver = object : Observer<String> {
        override fun onChanged(rawData: String?) {
            rawData?.let { sei ->
                PlayerTaskManager.inst().commit(Callable { handleStreamState(sei) })
            }
        }
    }

    // 1: paused, 2: banned, 0: normal
    private val statusObserver = object : Observer<Int> {
        // Codes other than 0, 1 and 2 fall through and leave the current view untouched.
        override fun onChanged(status: Int?) {
            status?.let {
                when (status) {
                    1 -> {
                        showStatusView("pause")
                    }
                    2 -> {
                        showStatusView("banned")
                    }
                    0 -> {
                        removeStatusView()
                    }
                }
            }
        }
    }

    private val firstFrameObserver = object : Observer<Boolean> {
        override fun onChanged(received: Boolean?) {
            if (received == true) {
                statusLiveData.observeForever(statusObserver)
            }
        }
    }

    private val releasedObserver = object : Observer<Boolean> {
        override fun onChanged(released: Boolean?) {
            // Removes the view directly, so the "normal" log in removeStatusView is skipped.
            // Assigning value uses LiveData setValue, which must run on the main thread.
            if (released == true) {
                currentStatusView?.let {
                    ViewUtils.removeView(it, playerView)
                    currentStatusView = null
                }
                statusLiveData.value = 0
            }
        }
    }

    init {
        playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                playerView.client?.eventHub?.seiUpdate?.removeObserver(seiObserver)
                playerView.client?.eventHub?.firstFrame?.removeObserver(firstFrameObserver)
                playerView.client?.eventHub?.released?.removeObserver(releasedObserver)
                statusLiveData.removeObserver(statusObserver)
            }
        })
    }

    /**
     * Logs only when a view was actually removed, so repeated 0 statuses stay silent.
     */
    override fun removeStatusView() {
        currentStatusView?.let {
            ViewUtils.removeView(it, playerView)
            currentStatusView = null
            playerView.client?.logger()?.logPlayerMessage("stream state update to : normal")
        }
    }

    override fun changeLayoutParams(targetParams: ViewGroup.LayoutParams) {
        currentStatusView?.let {
            ViewUtils.setLayoutParams(it, targetParams)
        }
        currentStatusView?.invalidate()
    }

    override fun bindClient(client: ILivePlayerClient?) {
        // A null client is ignored, and existing subscriptions are left as they are.
        if (client == null) {
            return
        }
        client.eventHub.seiUpdate.observeForever(seiObserver)
        client.eventHub.firstFrame.observeForever(firstFrameObserver)
        client.eventHub.released.observeForever(releasedObserver)
    }

    override fun showStatusView(status: String) {
        // Only one overlay exists at a time. For example, status 1 then 2 keeps the first view,
        // because the second call returns here.
        if (currentStatusView != null) return

        playerView.client?.logger()?.logPlayerMessage("stream state -> $status")

        currentStatusView = LivePlayer.playerService().getLiveStatusErrorView(
            playerView.context,
            playerView.client?.context()?.useScene
        ).view

        // The status view is only attached when the render view uses margin layout params
        (playerView.renderView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val params = ViewGroup.MarginLayoutParams(it)
            // Only in landscape does the overlay copy the render view's measured size, for example
            // 1920x1080. Otherwise it keeps the copied width, height and margins.
            if (playerView.renderView.width > playerView.renderView.height) {
                params.width = playerView.renderView.width
                params.height = playerView.renderView.height
            }
            playerView.addView(currentStatusView, params)
            playerView.client?.logger()?.logPlayerMessage("stream state update to : $status, view : $currentStatusView")
        }
    }

    // Reads the stream state carried by the SEI and hands it to the status observer
    private fun handleStreamState(sei: String) {
        // Malformed SEI is dropped without changing the status.
        val json = try {
            JSONObject(sei)
        } catch (e: Exception) {
            return
        }
        if (json.has("stream_status")) {
            // postValue is used because this runs on a worker task. optInt yields 0 for a
            // non-numeric value, which counts as normal.
            statusLiveData.postValue(json.optInt("stream_status"))
        }
    }
}
