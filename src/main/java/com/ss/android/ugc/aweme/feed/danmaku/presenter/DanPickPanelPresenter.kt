/*
 * Connects a feed item's danmaku pick panel to the activity-wide dialog manager, and forwards pick
 * signals from the fragment's DanPickVM to this presenter. On bind it registers the panel callback
 * and a dismiss listener under one fixed panel name. It keeps the manager so that onUnBind can
 * remove that same listener. A model with no fragment skips all of this and leaves any earlier
 * manager in place.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import shared.DanPickPanelCallback
import shared.DanPickPanelState
import shared.DanmakuFeedModel
import shared.DialogShowingManagerProvider
import lambdas.PresenterAction
import lambdas.PresenterCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanPickVM
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager

class DanPickPanelPresenter : DanBasePresenter() {
    var isPanelShown = false

    var dialogShowingManager: DialogShowingManager? = null
    var panelState: DanPickPanelState? = null
    val dismissListener = PresenterAction(this, 80)
    val panelCallback = DanPickPanelCallback(this)

    override fun onUnBind() {
        super.onUnBind()
        // This removes the exact listener instance added in onFeedModelBind; if bind returned
        // early the manager is still null and nothing is removed.
        dialogShowingManager?.removeDialogListener(PICK_PANEL_NAME, dismissListener)
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        val fragment = feedModel.fragment ?: return
        dialogShowingManager = DialogShowingManagerProvider.getManager(feedModel.activity).also {
            it.registerDialog(
                PICK_PANEL_NAME,
                panelCallback,
                fragment
            )
            it.addDialogListener(
                PICK_PANEL_NAME,
                fragment,
                dismissListener
            )
        }

        val d = ViewModelProviders.of(fragment).get(DanPickVM::class).pickSignal
        val pickAction = PresenterCallback(this, 122)
        // The observer is bound to the fragment's lifecycle, so it stops receiving pick states
        // once that fragment is destroyed.
        d.observe(fragment, Observer { state ->
            pickAction.invoke(state)
        })
    }

    companion object {
        private const val PICK_PANEL_NAME = "jx_pick_panel"
    }

}
