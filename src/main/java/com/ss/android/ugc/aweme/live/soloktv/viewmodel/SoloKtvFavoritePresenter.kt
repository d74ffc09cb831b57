/*
 * Sends a favorite action for a solo KTV song and reports the outcome to the view for the song
 * held in ktvMusic. The caller sets ktvMusic before requesting, and the bound model commits a
 * FavoriteTask on its handler. The success or failure callback then passes ktvMusic to the view,
 * and does nothing when it is null.
 */
package com.ss.android.ugc.aweme.live.soloktv.viewmodel

import X.FavoriteTask
import X.SoloKtvView

import com.bytedance.android.livesdk.message.model.KtvMusic
import com.bytedance.common.utility.collection.WeakHandler
import com.ss.android.ugc.aweme.base.TaskManager
import com.ss.android.ugc.aweme.common.BaseModel
import com.ss.android.ugc.aweme.common.BasePresenter
import com.ss.android.ugc.aweme.utils.UserUtils

class SoloKtvFavoritePresenter : BasePresenter<BaseModel<Unit>, SoloKtvView>() {
    @JvmField
    var ktvMusic: KtvMusic? = null

    override fun onSuccess() {
        this.ktvMusic?.let {
            this.mView?.showFavorite(it)
        }
    }

    override fun onFailed(e: Exception) {
        this.ktvMusic?.let {
            this.mView?.showFavoriteError(it)
        }
    }

    init {
        bindModel(object : BaseModel<Unit>() {
            override fun sendRequest(vararg args: Any?): Boolean {
                if (!super.sendRequest(*args)) {
                    return false
                }
                val mHandler: WeakHandler = this.mHandler
                // Expected args are id, action type and extra id in that order, but FavoriteTask
                // takes the action type first.
                val id = args[0] as Long
                val actionType = args[1] as Int
                val extraId = args[2] as Long
                // No favorite request is sent in children mode
                if (!UserUtils.isChildrenMode()) {
                    TaskManager.inst().commit(mHandler, FavoriteTask(actionType, id, extraId), 1)
                }
                return true
            }

            override fun checkParams(vararg args: Any?): Boolean {
                return true
            }
        })
    }
}
