package com.ss.android.ugc.aweme.feed.quick.presenter

import android.view.View
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QAsyncPresenter

/**
 * Base of a feed item's two-step presenters: the sync bind keeps the item's params, the item and
 * the page's event type for the subclass; an unbind reaches the subclass as onAsyncUnBind, and
 * the item's page being selected as asyncPageSelected.
 */
open class FeedKtAsyncPresenter : QAsyncPresenter() {
    lateinit var videoItemParams: VideoItemParams

    var mAweme: Aweme? = null

    /** Whether a sync bind has handed this presenter its item's params yet. */
    fun isVideoItemParamsInitialized(): Boolean = this::videoItemParams.isInitialized

    var mEventType: String? = null

    override fun syncBind(model: QModel) {
        onSyncBind(model)
    }

    override fun asyncBind(model: QModel, view: View) {
        onAsyncBind(model, view)
    }

    open fun onAsyncBind(model: QModel, view: View) {
    }

    open fun onSyncBind(model: QModel?) {
        // Any other model leaves the last item in place.
        if (model is VideoItemParams) {
            videoItemParams = model
            mAweme = model.aweme
            mEventType = model.eventType
        }
    }

    /** Called when the page of this item becomes the selected one. */
    open fun asyncPageSelected() {
    }

    override fun asyncUnBind() {
        onAsyncUnBind()
    }

    open fun onAsyncUnBind() {
    }
}
