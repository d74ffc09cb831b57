/*
 * Shows in player mode whether danmaku is open for the bound video and reacts to clicks and state
 * changes. On bind it keeps the video, asks the lazily provided service whether danmaku is open
 * under the lazily provided source, and sets one of two icon images from the answer. It then
 * attaches a click listener built from the video, presenter and model. observeVM registers a
 * player-mode state observer, built around this presenter, under the same source on the context's
 * lifecycle owner; unbind clears the stored state.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import X.DanmakuFeedModel
import X.DanmakuState
import X.PlayerModeStateObserver
import X.ViewUtils2
import Y.LazyProvider
import Y.PlayerModeClickListener
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.lifeservices.R

class DanFeedPlayerModeViewPresenter : DanBasePresenter() {
    var danmakuState: DanmakuState? = null
    var aweme: Aweme? = null
    val danmakuSource = lazy(LazyProvider(35))
    val danmakuService = lazy(LazyProvider(36))

    override fun onUnBind() {
        danmakuState = null
        super.onUnBind()
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        // A model without a video leaves the previous video and icon in place.
        val aweme = feedModel.aweme ?: return
        this.aweme = aweme
        val service = danmakuService.value as IDanmakuService
        val source = danmakuSource.value as String
        updateIcon(service.isDanmakuOpen(source, this.aweme?.aid))
        ViewUtils2.setClickListener(view, PlayerModeClickListener(aweme, this, feedModel, 19))
    }

    /**
     * Receives the service's open state; both branches write to the same image view, so each bind
     * overwrites the last icon.
     */
    fun updateIcon(visible: Boolean) {
        if (visible) {
            query.find(R.id.b_n).image(2131234522)
        } else {
            query.find(R.id.b_n).image(2131234494)
        }
    }

    override fun observeVM(fragment: Fragment) {
        DanmakuService.getService().apply {
            observeDanmakuState(
                qContext.lifecycleOwner(),
                PlayerModeStateObserver(this@DanFeedPlayerModeViewPresenter),
                danmakuSource.value as String, true
            )
        }
    }
}
