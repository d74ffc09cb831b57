/*
 * Loads a solo KTV detail for an id and forwards the result to the bound view. Callers go through
 * the bound model's sendRequest, which commits a DetailLoadTask on the model's handler, and the
 * BasePresenter callbacks then route success or failure back to SoloKtvView.
 */
package com.ss.android.ugc.aweme.live.soloktv.viewmodel

import X.DetailLoadTask
import X.SoloKtvDetail
import X.SoloKtvView

import com.bytedance.common.utility.collection.WeakHandler
import com.ss.android.ugc.aweme.base.TaskManager
import com.ss.android.ugc.aweme.common.BaseModel
import com.ss.android.ugc.aweme.common.BasePresenter
import com.ss.android.ugc.aweme.utils.UserUtils

class SoloKtvDetailPresenter : BasePresenter<BaseModel<SoloKtvDetail>, SoloKtvView>() {
    override fun onSuccess() {
        this.mView?.showDetail(mModel.getData())
    }

    override fun onFailed(e: Exception) {
        this.mView?.showError(e)
    }

    init {
        bindModel(object : BaseModel<SoloKtvDetail>() {
            override fun sendRequest(vararg args: Any?): Boolean {
                if (!super.sendRequest(*args)) {
                    return false
                }
                val mHandler: WeakHandler = this.mHandler
                // checkParams accepts anything, so args must hold a Long at index 0 or this cast
                // throws.
                val id = args[0] as Long
                // No detail request is sent in children mode
                if (!UserUtils.isChildrenMode()) {
                    TaskManager.inst().commit(mHandler, DetailLoadTask(id), 0)
                }
                // True is returned even in children mode, when nothing is committed.
                return true
            }

            override fun checkParams(vararg args: Any?): Boolean {
                return true
            }
        })
    }
}
